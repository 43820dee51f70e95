/*
 * Checked exception carrying a SpectreFault bean as the SOAP fault detail. It is bound by
 * @WebFault to the SpectreFault element in the fault namespace, and callers read that detail back
 * through getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@SuppressWarnings("JavaDoc")
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 *
	 */
	private SpectreFault faultInfo;

	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * Also keeps the underlying cause for stack traces.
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
