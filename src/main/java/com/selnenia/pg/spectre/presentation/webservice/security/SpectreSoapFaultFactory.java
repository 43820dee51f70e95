/*
 * Supplies the bundle names ExceptionCodeMapGeneralBundle and ExceptionsDtlsCommonBundle to the
 * shared base fault factory. One instance is built when the class loads, and getInstance returns
 * it.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.spectre.commons.presentation.SoapFaultBaseFactory;

/**
 * Fault factory backed by the general exception bundles.
 */
class SpectreSoapFaultFactory extends SoapFaultBaseFactory{
	private static final SpectreSoapFaultFactory factory = 
			new SpectreSoapFaultFactory();	

	
	protected String getDomainErrorCodeMapBundleName(){
		return "ExceptionCodeMapGeneralBundle";
	}

	protected String getDomainBundleName() {
		return "ExceptionsDtlsCommonBundle";
	}
	
	public static SpectreSoapFaultFactory getInstance(){
		return factory;
	}



}
