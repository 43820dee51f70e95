package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="overrides" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "overrides" })
@XmlRootElement(name = "saveSCOMOverridesResponse")
public class SaveSCOMOverridesResponse {

	// A primitive boolean, so a reply without the element reads as false, the same as an explicit
	// false.
	protected boolean overrides;

	/**
	 * Gets the value of the overrides property.
	 * 
	 */
	public boolean isOverrides() {
		// Absence and false look the same to the caller.
		return overrides;
	}

	/**
	 * Sets the value of the overrides property.
	 * 
	 */
	public void setOverrides(boolean value) {
		this.overrides = value;
	}

}
