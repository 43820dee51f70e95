/*
 * Checked exception that JAX-WS maps to and from the ResourceUnavailableFault SOAP fault. It keeps
 * the fault detail bean alongside the message and an optional cause.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.r_2.ResourceUnavailableFaultType;

@WebFault(name = "ResourceUnavailableFault", targetNamespace = "http://docs.oasis-open.org/wsrf/r-2")
public class ResourceUnavailableFault extends Exception {

	/**
	 * The detail bean is stored as given; getFaultInfo returns that same reference, or null if
	 * null was passed.
	 */
	private ResourceUnavailableFaultType faultInfo;

	public ResourceUnavailableFault(String message, ResourceUnavailableFaultType faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public ResourceUnavailableFault(String message, ResourceUnavailableFaultType faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public ResourceUnavailableFaultType getFaultInfo() {
		return faultInfo;
	}

}
