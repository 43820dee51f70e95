package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request pairing the console with the license server details; propOrder fixes the element
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleDetails", "licenseServerDetails" })
@XmlRootElement(name = "EnrollConsole")
public class EnrollConsole {

	// ConsoleDetails, not ConsoleDetail, which is a different type.
	@XmlElement(name = "ConsoleDetails", required = true)
	protected ConsoleDetails consoleDetails;
	// The element name is plural, but the type is the single LicenseServerDetail.
	@XmlElement(name = "LicenseServerDetails", required = true)
	protected LicenseServerDetail licenseServerDetails;

	/**
	 * Gets the value of the consoleDetails property.
	 * 
	 * @return possible object is {@link ConsoleDetails }
	 * 
	 */
	public ConsoleDetails getConsoleDetails() {
		return consoleDetails;
	}

	/**
	 * Sets the value of the consoleDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleDetails }
	 * 
	 */
	public void setConsoleDetails(ConsoleDetails value) {
		this.consoleDetails = value;
	}

	/**
	 * Gets the value of the licenseServerDetails property.
	 * 
	 * @return possible object is {@link LicenseServerDetail }
	 * 
	 */
	public LicenseServerDetail getLicenseServerDetails() {
		return licenseServerDetails;
	}

	/**
	 * Sets the value of the licenseServerDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link LicenseServerDetail }
	 * 
	 */
	public void setLicenseServerDetails(LicenseServerDetail value) {
		this.licenseServerDetails = value;
	}

}
