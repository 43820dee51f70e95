package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used inside EnrollConsole; unlike ConsoleDetail it carries no id, times or ServerName attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsoleDetails", propOrder = { "consoleName", "consoleDescription", "consoleFqdn", "consoleProfileId",
    "consoleUsername", "consolePassword", "authenticationType" })
public class ConsoleDetails {

	// Names set explicitly make these elements capitalised; the rest keep the lowercase field
	// names.
	@XmlElement(name = "ConsoleName", required = true)
	protected String consoleName;
	@XmlElement(name = "ConsoleDescription", required = true)
	protected String consoleDescription;
	@XmlElement(name = "ConsoleFqdn", required = true)
	protected String consoleFqdn;
	// No annotation, so the element is consoleProfileId, and it defaults to 0 when absent.
	protected int consoleProfileId;
	@XmlElement(required = true)
	protected String consoleUsername;
	// Sent as plain element text; required is enforced only by schema validation, if that is
	// enabled.
	@XmlElement(required = true)
	protected String consolePassword;
	// Kept as a free string; the code applies no set of allowed values.
	@XmlElement(required = true)
	protected String authenticationType;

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
	 * Gets the value of the consoleUsername property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleUsername() {
		return consoleUsername;
	}

	/**
	 * Sets the value of the consoleUsername property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleUsername(String value) {
		this.consoleUsername = value;
	}

	/**
	 * Gets the value of the consolePassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsolePassword() {
		return consolePassword;
	}

	/**
	 * Sets the value of the consolePassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsolePassword(String value) {
		this.consolePassword = value;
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
