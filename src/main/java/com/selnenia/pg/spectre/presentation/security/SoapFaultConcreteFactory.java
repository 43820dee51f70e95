/*
 * Singleton fault factory for general errors that names its two resource bundles for
 * SoapFaultBaseFactory. SecurityService uses it for errors outside the security code range.
 */
package com.selnenia.pg.spectre.presentation.security;

import com.selnenia.pg.spectre.commons.presentation.SoapFaultBaseFactory;

public final class SoapFaultConcreteFactory extends SoapFaultBaseFactory
{
	private static final SoapFaultConcreteFactory instance = new SoapFaultConcreteFactory();
	
	private SoapFaultConcreteFactory()
	{
		
	}
	
	public static SoapFaultConcreteFactory getInstance()
	{
		return instance;
	}

	protected String getDomainBundleName() 
	{
		return "ExceptionCodeMapGeneralBundle";
	}


	protected String getDomainErrorCodeMapBundleName() 
	{
		return "ExceptionsDtlsCommonBundle";
	}

}
