package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both values are primitives, so absent elements read back as 0 and false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registeredScvmmId", "isForceDeEnrollConsole" })
@XmlRootElement(name = "DeEnrollConsoleRequest")
public class DeEnrollConsoleRequest {

	@XmlElement(name = "RegisteredScvmmId")
	protected int registeredScvmmId;
	// The isIs accessor names come from the field already starting with "is"; the XML element is
	// isForceDeEnrollConsole.
	protected boolean isForceDeEnrollConsole;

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

	/**
	 * Gets the value of the isForceDeEnrollConsole property.
	 * 
	 */
	public boolean isIsForceDeEnrollConsole() {
		return isForceDeEnrollConsole;
	}

	/**
	 * Sets the value of the isForceDeEnrollConsole property.
	 * 
	 */
	public void setIsForceDeEnrollConsole(boolean value) {
		this.isForceDeEnrollConsole = value;
	}

}
