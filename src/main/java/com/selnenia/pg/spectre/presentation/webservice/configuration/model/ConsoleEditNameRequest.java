package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type of the root element ConsoleEditNameRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleName" })
@XmlRootElement(name = "ConsoleEditNameRequest")
public class ConsoleEditNameRequest {

	// A null name leaves the element out on marshalling; required does not prevent that.
	@XmlElement(name = "ConsoleName", required = true)
	protected String consoleName;

	/**
	 * Gets the value of the consoleName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleName() {
		return consoleName;
	}

	/**
	 * Sets the value of the consoleName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleName(String value) {
		this.consoleName = value;
	}

}
