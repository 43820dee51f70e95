/*
 * Checked exception that the JAX-WS runtime builds from a SOAP fault of the named element. It
 * carries the fault detail bean, which callers read through getFaultInfo.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	private com.selnenia.pg.spectre.fault.SpectreFault faultInfo;

	public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public com.selnenia.pg.spectre.fault.SpectreFault getFaultInfo() {
		return faultInfo;
	}
}
