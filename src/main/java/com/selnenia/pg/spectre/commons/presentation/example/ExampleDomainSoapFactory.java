/*
 * Supplies the SOAP fault base factory with two resource bundle names, one for fault details and
 * one for an error code map, both naming fixture mock bundles.
 */
package com.selnenia.pg.spectre.commons.presentation.example;

import com.selnenia.pg.spectre.commons.presentation.SoapFaultBaseFactory;

public class ExampleDomainSoapFactory extends SoapFaultBaseFactory{
	
	@Override
	protected String getDomainBundleName() {
		return "com.selnenia.pg.spectre.commons.presentation.fixture.ExceptionDtlsMock";
	}
	
	/**
	 * Created eagerly when the class loads; getInstance hands out this one shared object.
	 */
	private static final ExampleDomainSoapFactory factory = new ExampleDomainSoapFactory();

	public static ExampleDomainSoapFactory getInstance() {
		return factory;
	}
	
	@Override
	protected String getDomainErrorCodeMapBundleName() {
		return "com.selnenia.pg.spectre.commons.presentation.fixture.ExceptionCodeMapMock";
	}
}
