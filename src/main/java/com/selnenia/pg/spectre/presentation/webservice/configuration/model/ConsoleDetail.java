package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Element names are mixed case: some are set explicitly, and the rest take the Java field name as
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsoleDetail", propOrder = { "registeredScvmmId", "consoleName", "consoleDescription", "consoleFqdn",
		"consoleType", "creationTime", "updationTime", "username", "password", "authenticationType" })
public class ConsoleDetail {

	// Defaults to 0 when the element is absent, because the field is a primitive int.
	@XmlElement(name = "RegisteredScvmmId")
	protected int registeredScvmmId;
	@XmlElement(name = "ConsoleName", required = true)
	protected String consoleName;
	@XmlElement(name = "ConsoleDescription", required = true)
	protected String consoleDescription;
	@XmlElement(name = "ConsoleFqdn", required = true)
	protected String consoleFqdn;
	// No explicit name, so the element is lowercase consoleType, unlike the capitalised elements
	// around it.
	@XmlElement(required = true)
	protected String consoleType;
	// Bound as xsd:dateTime; a null value leaves the element out despite required.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationTime;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar updationTime;
	// The element is Username, while ConsoleDetails uses consoleUsername for the same kind of
	// value.
	@XmlElement(name = "Username", required = true)
	protected String username;
	// The password is sent as plain element text.
	@XmlElement(name = "Password", required = true)
	protected String password;
	@XmlElement(required = true)
	protected String authenticationType;
	// An XML attribute, not an element, so it sits on the ConsoleDetail tag and takes no place in
	// propOrder.
	@XmlAttribute(name = "ServerName", required = true)
	protected ServerType serverName;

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
	 * Gets the value of the consoleType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleType() {
		return consoleType;
	}

	/**
	 * Sets the value of the consoleType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleType(String value) {
		this.consoleType = value;
	}

	/**
	 * Gets the value of the creationTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationTime() {
		return creationTime;
	}

	/**
	 * Sets the value of the creationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationTime(XMLGregorianCalendar value) {
		this.creationTime = value;
	}

	/**
	 * Gets the value of the updationTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getUpdationTime() {
		return updationTime;
	}

	/**
	 * Sets the value of the updationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setUpdationTime(XMLGregorianCalendar value) {
		this.updationTime = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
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

	/**
	 * Gets the value of the serverName property.
	 * 
	 * @return possible object is {@link ServerType }
	 * 
	 */
	public ServerType getServerName() {
		return serverName;
	}

	/**
	 * Sets the value of the serverName property.
	 * 
	 * @param value
	 *            allowed object is {@link ServerType }
	 * 
	 */
	public void setServerName(ServerType value) {
		this.serverName = value;
	}

}
