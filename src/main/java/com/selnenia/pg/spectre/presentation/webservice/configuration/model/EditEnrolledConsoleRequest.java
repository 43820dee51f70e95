/*
 * JAXB root element EditEnrolledConsoleRequest that holds one integer, mapped to its
 * RegisteredScvmmId child element.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the field annotations, not the accessors, drive the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registeredScvmmId" })
@XmlRootElement(name = "EditEnrolledConsoleRequest")
public class EditEnrolledConsoleRequest {

	// A primitive int, so a request that was never set still marshals this element with the value
	// 0.
	@XmlElement(name = "RegisteredScvmmId")
	protected int registeredScvmmId;

	/**
	 * Gets the value of the registeredScvmmId property.
	 * 
	 */
	public int getRegisteredScvmmId() {
		return registeredScvmmId;
	}

	/**
	 * Sets the value of the registeredScvmmId property.
	 * 
	 */
	public void setRegisteredScvmmId(int value) {
		this.registeredScvmmId = value;
	}

}
