package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the RequestStateChange_INPUT root element; propOrder puts RequestedState before
 * TimeoutPeriod on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestedState", "timeoutPeriod" })
@XmlRootElement(name = "RequestStateChange_INPUT")
public class RequestStateChangeINPUT {

	// This field uses the nested RequestStateChangeINPUT.RequestedState, not the top-level
	// RequestedState class of the same name in this package.
	@XmlElement(name = "RequestedState", required = true, nillable = true)
	protected RequestedState requestedState;
	// Both elements are required and nillable, so a null value is sent as an explicit nil element.
	@XmlElement(name = "TimeoutPeriod", required = true, nillable = true)
	protected CimDateTime timeoutPeriod;

	/**
	 * Gets the value of the requestedState property.
	 * 
	 * @return possible object is {@link RequestedState }
	 * 
	 */
	public RequestedState getRequestedState() {
		return requestedState;
	}

	/**
	 * Sets the value of the requestedState property.
	 * 
	 * @param value
	 *            allowed object is {@link RequestedState }
	 * 
	 */
	public void setRequestedState(RequestedState value) {
		this.requestedState = value;
	}

	/**
	 * Gets the value of the timeoutPeriod property.
	 * 
	 * @return possible object is {@link CimDateTime }
	 * 
	 */
	public CimDateTime getTimeoutPeriod() {
		return timeoutPeriod;
	}

	/**
	 * Sets the value of the timeoutPeriod property.
	 * 
	 * @param value
	 *            allowed object is {@link CimDateTime }
	 * 
	 */
	public void setTimeoutPeriod(CimDateTime value) {
		this.timeoutPeriod = value;
	}

	/**
	 * <p>
	 * Java class for an inner type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class RequestedState extends CimAnySimpleType {
	}

}
