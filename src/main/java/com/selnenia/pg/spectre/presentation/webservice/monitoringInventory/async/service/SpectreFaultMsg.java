/*
 * Checked exception that JAX-WS maps to the SpectreFault element of the fault namespace;
 * getFaultInfo supplies the fault bean marshalled as the SOAP fault detail, and the second
 * constructor also keeps the underlying cause.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	private SpectreFault faultInfo;

	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public SpectreFaultMsg(String message, SpectreFault faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public SpectreFault getFaultInfo() {
		return faultInfo;
	}

}
