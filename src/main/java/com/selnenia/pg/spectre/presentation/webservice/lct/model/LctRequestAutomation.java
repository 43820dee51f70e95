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
 *         &lt;element name="lctMetadata" type="LctMetadata"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "lctMetadata" })
@XmlRootElement(name = "lctRequestAutomation")
public class LctRequestAutomation {

	// Required wrapper around one LctMetadata; nothing stops it being null in Java.
	@XmlElement(required = true)
	protected LctMetadata lctMetadata;

	/**
	 * Gets the value of the lctMetadata property.
	 * 
	 * @return possible object is {@link LctMetadata }
	 * 
	 */
	public LctMetadata getLctMetadata() {
		return lctMetadata;
	}

	/**
	 * Sets the value of the lctMetadata property.
	 * 
	 * @param value
	 *            allowed object is {@link LctMetadata }
	 * 
	 */
	public void setLctMetadata(LctMetadata value) {
		this.lctMetadata = value;
	}

}
