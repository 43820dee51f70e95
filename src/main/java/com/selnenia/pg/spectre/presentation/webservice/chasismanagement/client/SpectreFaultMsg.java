package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.client;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Mapped from a SOAP fault whose detail element is SpectreFault in the fault namespace; name and
 * namespace must match the schema for the runtime to pick this class.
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
	 * @param message
	 * @param faultInfo
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		// Stored as given with no null check, so getFaultInfo may return null.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
		// Keeps the underlying cause for stack traces while the fault bean carries the server's
		// detail.
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
	 */
	public SpectreFault getFaultInfo() {
		// Returns the same object held by this exception, not a copy.
		return faultInfo;
	}

}
