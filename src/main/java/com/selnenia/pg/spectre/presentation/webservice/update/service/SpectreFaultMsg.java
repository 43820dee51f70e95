package com.selnenia.pg.spectre.presentation.webservice.update.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * This object is used to create a SpectreFaultMsg exception which the UpdatePort web service can throw.
 * 
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/**
	 * The fault detail is carried next to the message, and this is what the SOAP runtime
	 * serializes as the SpectreFault detail element.
	 */
	private SpectreFault faultInfo;

	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * This constructor keeps the underlying cause for server-side logging, and it is the same
	 * cause that getCause later returns.
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public SpectreFault getFaultInfo() {
		return faultInfo;
	}

}
