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
 *                &lt;element ref="backUpIpAddress"/&gt;
 *                &lt;element ref="scomMSFqdn" minOccurs="0"/&gt;
 *              &lt;/sequence&gt;
 *            &lt;/restriction&gt;
 *          &lt;/complexContent&gt;
 *        &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "backUpIpAddress", "scomMSFqdn" })
@XmlRootElement(name = "restoreDBAndEnrollRequest")
public class RestoreDBAndEnrollRequest {

	// The only mandatory element here. It has no format check, so any string, including an empty
	// one, is accepted.
	@XmlElement(required = true)
	protected String backUpIpAddress;
	// Declared with minOccurs 0, so it is null when absent and left out of the XML when unset.
	protected String scomMSFqdn;

	/**
	 * Gets the value of the backUpIpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackUpIpAddress() {
		// Returns whatever the caller or unmarshaller stored, and may be null if the element was
		// missing.
		return backUpIpAddress;
	}

	/**
	 * Sets the value of the backUpIpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackUpIpAddress(String value) {
		this.backUpIpAddress = value;
	}

	/**
	 * Gets the value of the scomMSFqdn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getScomMSFqdn() {
		return scomMSFqdn;
	}

	/**
	 * Sets the value of the scomMSFqdn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setScomMSFqdn(String value) {
		this.scomMSFqdn = value;
	}

}
