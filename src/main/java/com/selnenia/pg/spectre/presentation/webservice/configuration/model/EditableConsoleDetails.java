package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the credentials as a nested ConsoleCredential, not as flat username and password fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EditableConsoleDetails", propOrder = { "registeredScvmmId", "consoleName", "consoleDescription",
		"consoleFqdn", "consoleProfileId", "consoleCredential", "authenticationType" })
public class EditableConsoleDetails {

	// Primitive, so 0 when the element is missing.
	@XmlElement(name = "RegisteredScvmmId")
	protected int registeredScvmmId;
	@XmlElement(name = "ConsoleName", required = true)
	protected String consoleName;
	@XmlElement(name = "ConsoleDescription", required = true)
	protected String consoleDescription;
	@XmlElement(name = "ConsoleFqdn", required = true)
	protected String consoleFqdn;
	// Unannotated, so the element is lowercase consoleProfileId.
	protected int consoleProfileId;
	// Nested element; its password sits inside ConsoleCredential as plain text.
	@XmlElement(name = "ConsoleCredential", required = true)
	protected ConsoleCredential consoleCredential;
	// No explicit name, so the element is lowercase authenticationType.
	@XmlElement(required = true)
	protected String authenticationType;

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

	/**
	 * Gets the value of the consoleDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleDescription() {
		return consoleDescription;
	}

	/**
	 * Sets the value of the consoleDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleDescription(String value) {
		this.consoleDescription = value;
	}

	/**
	 * Gets the value of the consoleFqdn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	/**
	 * Sets the value of the consoleFqdn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleFqdn(String value) {
		this.consoleFqdn = value;
	}

	/**
	 * Gets the value of the consoleProfileId property.
	 * 
	 */
	public int getConsoleProfileId() {
		return consoleProfileId;
	}

	/**
	 * Sets the value of the consoleProfileId property.
	 * 
	 */
	public void setConsoleProfileId(int value) {
		this.consoleProfileId = value;
	}

	/**
	 * Gets the value of the consoleCredential property.
	 * 
	 * @return possible object is {@link ConsoleCredential }
	 * 
	 */
	public ConsoleCredential getConsoleCredential() {
		return consoleCredential;
	}

	/**
	 * Sets the value of the consoleCredential property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleCredential }
	 * 
	 */
	public void setConsoleCredential(ConsoleCredential value) {
		this.consoleCredential = value;
	}

	/**
	 * Gets the value of the authenticationType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthenticationType() {
		return authenticationType;
	}

	/**
	 * Sets the value of the authenticationType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthenticationType(String value) {
		this.authenticationType = value;
	}

}
