/*
 * Supplies SoapFaultBaseFactory with two resource bundle names, one for exception details and one
 * for the error-code map. It exposes one eagerly created shared instance.
 */
package com.selnenia.pg.spectre.presentation.webservice;

import com.selnenia.pg.spectre.commons.presentation.SoapFaultBaseFactory;

public class SpectreSoapFaultFactory extends SoapFaultBaseFactory {
	protected String getDomainBundleName() {
		return "SpectSubsystemExceptionDtls";
	}

	protected String getDomainErrorCodeMapBundleName() {
		return "SpectSubsysExceptionMap";
	}

	/**
	 * Created when the class loads, and returned by every getInstance call.
	 */
	private static final SpectreSoapFaultFactory factory = new SpectreSoapFaultFactory();

	public static SpectreSoapFaultFactory getInstance() {
		return factory;
	}
}
