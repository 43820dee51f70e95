package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerCredential complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ServerCredential">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Username" type="tns:Username"/>
 *         &lt;element name="oldPassword" type="tns:Password"/>
 *         &lt;element name="newPassword" type="tns:Password"/>
 *         &lt;element name="ServerName" type="tns:ServerType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerCredential", propOrder = { "username", "oldPassword", "newPassword",
        "serverName" })
public class ServerCredential {

	// Only this field and ServerName have explicit capitalised element names; the two password
	// elements take the lowercase field names, so the wire names are mixed-case by design.
	@XmlElement(name = "Username", required = true)
	protected String username;
	// Element name is taken from the field, so renaming this field changes the XML tag to match.
	@XmlElement(required = true)
	protected String oldPassword;
	// Same naming rule as oldPassword; the value is held and marshalled as plain text.
	@XmlElement(required = true)
	protected String newPassword;
	// Although named serverName, this holds a ServerType constant, not a free-text host name;
	// unknown strings on input cannot bind to it.
	@XmlElement(name = "ServerName", required = true)
	protected ServerType serverName;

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
	 * Gets the value of the oldPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOldPassword() {
		return oldPassword;
	}

	/**
	 * Sets the value of the oldPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOldPassword(String value) {
		this.oldPassword = value;
	}

	/**
	 * Gets the value of the newPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * Sets the value of the newPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNewPassword(String value) {
		this.newPassword = value;
	}

	/**
	 * Gets the value of the serverName property.
	 * 
	 * @return possible object is {@link ServerType }
	 * 
	 */
	public ServerType getServerName() {
		// Null when the element was missing or held a value outside the ServerType constants.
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
