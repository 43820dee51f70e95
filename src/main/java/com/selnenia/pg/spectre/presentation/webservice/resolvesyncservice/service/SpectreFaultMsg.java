package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Maps this exception to the SpectreFault detail element, so the name and namespace must match the
 * fault schema.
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
		// faultInfo becomes the fault's detail element; it may be null if the caller passes null.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.
	 *         SpectreFault
	 */
	public SpectreFault getFaultInfo() {
		return faultInfo;
	}

}
