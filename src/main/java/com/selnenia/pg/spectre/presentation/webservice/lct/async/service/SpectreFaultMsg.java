package com.selnenia.pg.spectre.presentation.webservice.lct.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Checked exception that JAX-WS raises for a SOAP fault whose detail is a SpectreFault element in
 * the fault namespace. The name and namespace must match the fault schema for the detail to be
 * mapped here.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

	/** The fault info. */
	private SpectreFault faultInfo;

	/**
	 * Instantiates a new spectre fault msg.
	 *
	 * @param message
	 *            the message
	 * @param faultInfo
	 *            the fault info
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo) {
		// The message becomes the exception message and carries the fault string.
		super(message);
		// Holds the structured fault detail; it may be null if none was supplied.
		this.faultInfo = faultInfo;
	}

	/**
	 * Instantiates a new spectre fault msg.
	 *
	 * @param message
	 *            the message
	 * @param faultInfo
	 *            the fault info
	 * @param cause
	 *            the cause
	 */
	public SpectreFaultMsg(String message, SpectreFault faultInfo,
			Throwable cause) {
		// Keeps the underlying cause so the full failure chain appears in stack traces.
		super(message, cause);
		// Same detail field as the two-argument form.
		this.faultInfo = faultInfo;
	}

	/**
	 * Gets the fault info.
	 *
	 * @return the fault info
	 */
	public SpectreFault getFaultInfo() {
		// JAX-WS reads this getter to build the fault detail, so it must keep this name and return
		// type.
		return faultInfo;
	}

}
