/*
 * Checked exception that carries a SpectreFault payload with its message; the WebFault annotation
 * binds it to the SpectreFault element so a web service fault can carry its details.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/**
	 * Stored as given and never copied or checked, so getFaultInfo returns this same reference,
	 * which may be null.
	 */
	private SpectreFault faultInfo;

	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public SpectreFault getFaultInfo() {
		return faultInfo;
	}

}
