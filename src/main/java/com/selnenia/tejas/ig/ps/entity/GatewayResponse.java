package com.selnenia.tejas.ig.ps.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the element order as Code, Description,
 * ConsoleDetails. A renamed field must also be renamed in propOrder, or the JAXB context fails to
 * build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GatewayResponse", propOrder = { "code", "description",
		"consoleDetails" })
public class GatewayResponse {

	// Serialized as the enum constant name, either SUCCESS or FAIL.
	@XmlElement(name = "Code", required = true)
	protected PsResponseEnum code;
	@XmlElement(name = "Description", required = true)
	protected String description;
	// Has no setter. Callers add entries through the list that getConsoleDetails returns.
	@XmlElement(name = "ConsoleDetails", required = true)
	protected List<PSObject> consoleDetails;

	/**
	 * Gets the value of the code property.
	 * 
	 * @return possible object is {@link PsResponseEnum }
	 * 
	 */
	public PsResponseEnum getCode() {
		return code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *            allowed object is {@link PsResponseEnum }
	 * 
	 */
	public void setCode(PsResponseEnum value) {
		this.code = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the live list of the consoleDetails property, creating it on first access.
	 * 
	 * @return list of {@link PSObject }
	 * 
	 */
	public List<PSObject> getConsoleDetails() {
		// Created lazily, so a response with no details still returns an empty list rather than
		// null.
		if (consoleDetails == null) {
			consoleDetails = new ArrayList<PSObject>();
		}
		return this.consoleDetails;
	}

}
