package com.selnenia.pg.tetris.presentation.webservice.filterservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Name and namespace must match the fault element declared for the operation so the SOAP fault
 * detail maps back to SpectreFault.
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
		// faultInfo may be null; nothing here checks it.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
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
		return faultInfo;
	}

}
