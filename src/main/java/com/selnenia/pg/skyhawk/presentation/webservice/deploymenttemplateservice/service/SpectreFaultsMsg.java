/*
 * A checked exception for the SpectreFaults SOAP fault, letting callers catch a service fault with
 * both a message and the structured detail bean from getFaultInfo.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service;

import com.selnenia.pg.spectre.fault.SpectreFaults;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFaults", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultsMsg extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private SpectreFaults faultInfo;

	public SpectreFaultsMsg(String message, SpectreFaults faultInfo) {
		super(message);
		// Stored as given, so a null detail stays null.
		this.faultInfo = faultInfo;
	}

	public SpectreFaultsMsg(String message, SpectreFaults faultInfo,
			Throwable cause) {
		// Keeps the underlying cause for exception chaining.
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFaults
	 */
	public SpectreFaults getFaultInfo() {
		return faultInfo;
	}

}
