package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LicenseSummary complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="totalLicenseCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="consumedLicenseCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseSummary", propOrder = { "totalLicenseCount", "consumedLicenseCount", "version" })
public class LicenseSummary {

	// Unlike LicenseDetails, these counts are strings, matching the xsd:string in the schema. A
	// value such as "10" must be parsed by the caller, and non-numeric or empty text is not
	// rejected here.
	@XmlElement(required = true)
	protected String totalLicenseCount;
	// This is the same string form as totalLicenseCount. It can be null when the element is
	// missing, despite required, so callers must check before parsing.
	@XmlElement(required = true)
	protected String consumedLicenseCount;
	// version is free text and is not compared against the version field in LicenseDetails.
	@XmlElement(required = true)
	protected String version;

	/**
	 * Gets the value of the totalLicenseCount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalLicenseCount() {
		return totalLicenseCount;
	}

	/**
	 * Sets the value of the totalLicenseCount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalLicenseCount(String value) {
		this.totalLicenseCount = value;
	}

	/**
	 * Gets the value of the consumedLicenseCount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsumedLicenseCount() {
		return consumedLicenseCount;
	}

	/**
	 * Sets the value of the consumedLicenseCount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsumedLicenseCount(String value) {
		this.consumedLicenseCount = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
