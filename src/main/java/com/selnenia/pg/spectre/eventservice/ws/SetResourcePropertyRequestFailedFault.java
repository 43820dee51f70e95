/*
 * Checked exception that JAX-WS maps to and from the SetResourcePropertyRequestFailedFault SOAP
 * fault. It keeps the detail bean from the fault message, together with the message text and an
 * optional cause.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertyRequestFailedFaultType;

@WebFault(name = "SetResourcePropertyRequestFailedFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class SetResourcePropertyRequestFailedFault extends Exception {

	/**
	 * The detail bean is stored unchanged; callers read the fault's structured content through
	 * getFaultInfo.
	 */
	private SetResourcePropertyRequestFailedFaultType faultInfo;

	public SetResourcePropertyRequestFailedFault(String message, SetResourcePropertyRequestFailedFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public SetResourcePropertyRequestFailedFault(String message, SetResourcePropertyRequestFailedFaultType faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public SetResourcePropertyRequestFailedFaultType getFaultInfo() {
		return faultInfo;
	}

}
