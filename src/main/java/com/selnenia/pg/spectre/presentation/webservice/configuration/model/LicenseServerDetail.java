package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LicenseServerDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseServerDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LicenseWebConsoleUrl" type="tns:LicenseWebConsoleUrl"/>
 *         &lt;element name="LicenseWebServiceUrl" type="tns:LicenseWebServiceUrl"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseServerDetail", propOrder = { "licenseWebConsoleUrl",
        "licenseWebServiceUrl" })
public class LicenseServerDetail {

	// The element names differ in case from the fields, so the XML tags are fixed by these
	// annotations and not by the Java names.
	@XmlElement(name = "LicenseWebConsoleUrl", required = true)
	protected String licenseWebConsoleUrl;
	// The propOrder on the class puts this element after the console URL, so reordering the fields
	// has no effect on the output.
	@XmlElement(name = "LicenseWebServiceUrl", required = true)
	protected String licenseWebServiceUrl;

	/**
	 * Gets the value of the licenseWebConsoleUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLicenseWebConsoleUrl() {
		// Both URLs are plain strings with no format check here; null is possible when the element
		// was absent.
		return licenseWebConsoleUrl;
	}

	/**
	 * Sets the value of the licenseWebConsoleUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLicenseWebConsoleUrl(String value) {
		this.licenseWebConsoleUrl = value;
	}

	/**
	 * Gets the value of the licenseWebServiceUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLicenseWebServiceUrl() {
		return licenseWebServiceUrl;
	}

	/**
	 * Sets the value of the licenseWebServiceUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLicenseWebServiceUrl(String value) {
		// No validation happens on set, so an empty or malformed URL passes through to marshalling
		// unchanged.
		this.licenseWebServiceUrl = value;
	}

}
