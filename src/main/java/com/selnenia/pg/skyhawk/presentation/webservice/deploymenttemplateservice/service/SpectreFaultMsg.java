/*
 * A checked exception for the SpectreFault SOAP fault, letting callers catch a service fault with
 * both a message and the structured detail bean from getFaultInfo.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private SpectreFault faultInfo;

	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		// Stored as given, so a null detail stays null.
		this.faultInfo = faultInfo;
	}

	public SpectreFaultMsg(String message, SpectreFault faultInfo,
			Throwable cause) {
		// Keeps the underlying cause for exception chaining.
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
	 */
	public SpectreFault getFaultInfo() {
		return faultInfo;
	}

}
