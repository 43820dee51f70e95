package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "vmmServer", "userName" })
@XmlRootElement(name = "GetDashBoardEntryRequest")
public class GetDashBoardEntryRequest {

	// Passed to the manager unchecked; it is null when the client omits the element.
	protected String vmmServer;

	// May be null as well when absent; null handling is left to the manager.
	protected String userName;

	/**
	 * Gets the value of the vmmServer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmmServer() {
		return vmmServer;
	}

	/**
	 * Sets the value of the vmmServer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVmmServer(String value) {
		this.vmmServer = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

}
