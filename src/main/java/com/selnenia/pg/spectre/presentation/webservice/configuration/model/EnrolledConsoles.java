package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnrolledConsoles complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EnrolledConsoles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConsoleDetail" type="ConsoleDetail" minOccurs="0"/>
 *         &lt;element name="LicenseServerDetails" type="LicenseServerDetail" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnrolledConsoles", propOrder = { "consoleDetail", "licenseServerDetails" })
public class EnrolledConsoles {

	// Both elements are optional, so either getter can return null after unmarshalling when the
	// element was absent. The XML names are capitalized and differ from the field names, so
	// renaming a field does not change the wire format, but changing the name attribute does.
	@XmlElement(name = "ConsoleDetail")
	protected ConsoleDetail consoleDetail;
	// The XML element is named LicenseServerDetails in the plural but holds a single
	// LicenseServerDetail, not a list. A second occurrence in a document does not map to this
	// field.
	@XmlElement(name = "LicenseServerDetails")
	protected LicenseServerDetail licenseServerDetails;

	/**
	 * Gets the value of the consoleDetail property.
	 * 
	 * @return possible object is {@link ConsoleDetail }
	 * 
	 */
	public ConsoleDetail getConsoleDetail() {
		return consoleDetail;
	}

	/**
	 * Sets the value of the consoleDetail property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleDetail }
	 * 
	 */
	public void setConsoleDetail(ConsoleDetail value) {
		this.consoleDetail = value;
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
