package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the primitive field, so a missing element reads back as false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "licenseAdded" })
@XmlRootElement(name = "AddLicenseResponse")
public class AddLicenseResponse {

	// Defaults to false, which cannot be told apart from an explicit false in the XML.
	protected boolean licenseAdded;

	/**
	 * Gets the value of the licenseAdded property.
	 * 
	 */
	public boolean isLicenseAdded() {
		return licenseAdded;
	}

	/**
	 * Sets the value of the licenseAdded property.
	 * 
	 */
	public void setLicenseAdded(boolean value) {
		this.licenseAdded = value;
	}

}
