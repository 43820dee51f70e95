/*
 * Checked exception that JAX-WS maps to and from the UnableToModifyResourcePropertyFault SOAP
 * fault. It keeps the fault detail bean with the message and an optional cause.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.UnableToModifyResourcePropertyFaultType;

@WebFault(name = "UnableToModifyResourcePropertyFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class UnableToModifyResourcePropertyFault extends Exception {

	/**
	 * The detail bean is kept as passed. Both constructors set it, so it changes only through
	 * construction.
	 */
	private UnableToModifyResourcePropertyFaultType faultInfo;

	public UnableToModifyResourcePropertyFault(String message, UnableToModifyResourcePropertyFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public UnableToModifyResourcePropertyFault(String message, UnableToModifyResourcePropertyFaultType faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public UnableToModifyResourcePropertyFaultType getFaultInfo() {
		return faultInfo;
	}

}
