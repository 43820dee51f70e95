/*
 * Checked exception that JAX-WS maps to and from the InvalidModificationFault SOAP fault. It keeps
 * the fault's detail bean alongside the message and an optional cause.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.InvalidModificationFaultType;

@WebFault(name = "InvalidModificationFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class InvalidModificationFault extends Exception {

	/**
	 * The detail bean is stored exactly as passed, so it is null if the caller passes null.
	 */
	private InvalidModificationFaultType faultInfo;

	public InvalidModificationFault(String message, InvalidModificationFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public InvalidModificationFault(String message, InvalidModificationFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public InvalidModificationFaultType getFaultInfo() {
		return faultInfo;
	}

}
