package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type. The following schema fragment
 * specifies the expected content contained within this class.
 * 
 * <pre>
 *        &lt;complexType&gt;
 *          &lt;complexContent&gt;
 *            &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *              &lt;sequence&gt;
 *                &lt;element ref="path"/&gt;
 *                &lt;element ref="consoleProfileID"/&gt;
 *                &lt;element ref="encryptionPassword"/&gt;
 *              &lt;/sequence&gt;
 *            &lt;/restriction&gt;
 *          &lt;/complexContent&gt;
 *        &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "path", "consoleProfileID",
		"encryptionPassword" })
@XmlRootElement(name = "restoreDatabaseRequest")
public class RestoreDatabaseRequest {

	// Same element layout as BackupDatabaseRequest, but the root element name
	// restoreDatabaseRequest tells the two apart on the wire. Changes to one shape are not
	// mirrored in the other.
	@XmlElement(required = true)
	protected String path;
	// Field access means JAXB writes this field directly, bypassing setConsoleProfileID.
	@XmlElement(required = true)
	protected String consoleProfileID;
	// Stored and marshalled as plain text, and this class never clears it.
	@XmlElement(required = true)
	protected String encryptionPassword;

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the consoleProfileID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsoleProfileID() {
		return consoleProfileID;
	}

	/**
	 * Sets the value of the consoleProfileID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsoleProfileID(String value) {
		this.consoleProfileID = value;
	}

	/**
	 * Gets the value of the encryptionPassword property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEncryptionPassword() {
		return encryptionPassword;
	}

	/**
	 * Sets the value of the encryptionPassword property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEncryptionPassword(String value) {
		this.encryptionPassword = value;
	}

}
