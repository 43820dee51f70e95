package com.selnenia.pg.spectre.presentation.webservice.me4management.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a SOAP fault whose detail is the SpectreFault element onto this exception and the
 * other way round.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private SpectreFault faultInfo;

	/**
	 * 
	 * @param faultInfo
	 * @param message
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		// The fault bean is held as given and may be null if the caller passes null.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param faultInfo
	 * @param cause
	 * @param message
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
	 */
	public SpectreFault getFaultInfo() {
		// Returns the detail element for the fault, which carries the server's fault data beyond
		// the message text.
		return faultInfo;
	}

}
