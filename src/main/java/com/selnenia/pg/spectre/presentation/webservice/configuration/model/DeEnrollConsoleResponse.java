package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both flags default to false when missing from the response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "isDeenroll", "isIgDown" })
@XmlRootElement(name = "DeEnrollConsoleResponse")
public class DeEnrollConsoleResponse {

	protected boolean isDeenroll;
	// Element name isIgDown matches the field name exactly.
	protected boolean isIgDown;

	/**
	 * Gets the value of the isDeenroll property.
	 * 
	 */
	public boolean isIsDeenroll() {
		return isDeenroll;
	}

	/**
	 * Sets the value of the isDeenroll property.
	 * 
	 */
	public void setIsDeenroll(boolean value) {
		this.isDeenroll = value;
	}

	/**
	 * Gets the value of the isIgDown property.
	 * 
	 */
	public boolean isIsIgDown() {
		return isIgDown;
	}

	/**
	 * Sets the value of the isIgDown property.
	 * 
	 */
	public void setIsIgDown(boolean value) {
		this.isIgDown = value;
	}

}
