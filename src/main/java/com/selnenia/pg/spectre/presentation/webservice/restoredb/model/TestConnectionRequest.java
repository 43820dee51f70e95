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
 *              &lt;/sequence&gt;
 *            &lt;/restriction&gt;
 *          &lt;/complexContent&gt;
 *        &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "path", "consoleProfileID" })
@XmlRootElement(name = "testConnectionRequest")
public class TestConnectionRequest {

	// Same path and consoleProfileID pair as the backup and restore requests, but without
	// encryptionPassword. Elements are emitted in propOrder: path, then consoleProfileID.
	@XmlElement(required = true)
	protected String path;
	// Required in the schema only. Unmarshalling still leaves this field null when the element is
	// absent.
	@XmlElement(required = true)
	protected String consoleProfileID;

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

}
