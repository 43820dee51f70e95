/*
 * Singleton fault factory for the security subsystem that gives SoapFaultBaseFactory its own two
 * bundle names. DTOAssembler and SecurityService use it for security error codes.
 */
package com.selnenia.pg.spectre.presentation.user;

import com.selnenia.pg.spectre.commons.presentation.SoapFaultBaseFactory;

public class SpectreSecuritySoapFaultFactory extends SoapFaultBaseFactory
{
	private static final SpectreSecuritySoapFaultFactory factory = new SpectreSecuritySoapFaultFactory();
		
	@Override
	protected String getDomainBundleName() 
	{
		return "SpectreSecuritySubsystemExceptionDtls";
	}

	@Override
	protected String getDomainErrorCodeMapBundleName() 
	{
		return "SpectSecSubsysExceptionMap";
	}
		
	public static SpectreSecuritySoapFaultFactory getInstance()
	{
		return factory;
	}	
}
