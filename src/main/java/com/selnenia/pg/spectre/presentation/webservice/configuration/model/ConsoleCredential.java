package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder; reordering fields does not change the XML, but editing
 * propOrder does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsoleCredential", propOrder = { "credentialId", "credentialName", "credentialDesc", "userName",
		"domain", "password" })
public class ConsoleCredential {

	// As a primitive int it is always written and defaults to 0 when absent on input.
	protected int credentialId;
	// required only shapes the generated schema; JAXB does not reject a null value when
	// marshalling.
	@XmlElement(required = true)
	protected String credentialName;
	@XmlElement(required = true)
	protected String credentialDesc;
	@XmlElement(required = true)
	protected String userName;
	@XmlElement(required = true)
	protected String domain;
	// The password travels as plain element text in the message body.
	@XmlElement(required = true)
	protected String password;

	/**
	 * Gets the value of the credentialId property.
	 * 
	 */
	public int getCredentialId() {
		return credentialId;
	}

	/**
	 * Sets the value of the credentialId property.
	 * 
	 */
	public void setCredentialId(int value) {
		this.credentialId = value;
	}

	/**
	 * Gets the value of the credentialName property.
	 * 
	 */
	public String getCredentialName() {
		return credentialName;
	}

	/**
	 * Sets the value of the credentialName property.
	 * 
	 */
	public void setCredentialName(String value) {
		this.credentialName = value;
	}

	/**
	 * Gets the value of the credentialDesc property.
	 * 
	 */
	public String getCredentialDesc() {
		return credentialDesc;
	}

	/**
	 * Sets the value of the credentialDesc property.
	 * 
	 */
	public void setCredentialDesc(String value) {
		this.credentialDesc = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the domain property.
	 * 
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * Sets the value of the domain property.
	 * 
	 */
	public void setDomain(String value) {
		this.domain = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

}
