/*
 * Supplies one shared SOAP fault factory, created when the class loads, whose overrides give the
 * base factory the two bundle names it asks for: exception details and the error-code map.
 */
package com.selnenia.pg.tetris.presentation.webservice;

import com.selnenia.pg.tetris.commons.presentation.SoapFaultBaseFactory;

public class SpectreSoapFaultFactory extends SoapFaultBaseFactory {

	public static SpectreSoapFaultFactory getInstance() {
		return factory;
	}

	private static final SpectreSoapFaultFactory factory = new SpectreSoapFaultFactory();

	@Override
	protected String getDomainBundleName() {
		return "SpectSubsystemExceptionDtls";
	}

	@Override
	protected String getDomainErrorCodeMapBundleName() {
		return "SpectSubsysExceptionMap";
	}
}
