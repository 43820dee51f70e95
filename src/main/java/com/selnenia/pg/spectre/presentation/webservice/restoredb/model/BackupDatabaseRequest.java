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
@XmlRootElement(name = "backupDatabaseRequest")
public class BackupDatabaseRequest {

	// JAXB fills this field directly because access is FIELD, so the setter is not called during
	// unmarshalling. Required marks the element mandatory in the schema, but a missing element
	// still leaves this field null.
	@XmlElement(required = true)
	protected String path;
	// Elements must appear in propOrder sequence: path, then consoleProfileID, then
	// encryptionPassword. Reordering the fields does not change the wire order.
	@XmlElement(required = true)
	protected String consoleProfileID;
	// Held as plain text in memory and marshalled as element text. Nothing in this class masks or
	// clears it.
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
