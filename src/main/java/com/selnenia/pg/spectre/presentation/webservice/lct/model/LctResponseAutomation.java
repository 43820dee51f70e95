package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lctMetadataJsonString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "lctMetadataJsonString" })
@XmlRootElement(name = "lctResponseAutomation")
public class LctResponseAutomation {

	// The metadata goes back as a single string, not as structured XML.
	@XmlElement(required = true)
	protected String lctMetadataJsonString;

	/**
	 * Gets the value of the lctMetadataJsonString property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLctMetadataJsonString() {
		return lctMetadataJsonString;
	}

	/**
	 * Sets the value of the lctMetadataJsonString property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLctMetadataJsonString(String value) {
		this.lctMetadataJsonString = value;
	}

}
