package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Exception thrown by the SCOMConfigurationOverrides service for a SpectreFault.
 * 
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
		// faultInfo is kept separately from the message; it is the SpectreFault detail carried in
		// the SOAP fault.
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param faultInfo
	 * @param message
	 * @param cause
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
		// May be null if the exception was built with a null fault bean.
		return faultInfo;
	}

}
