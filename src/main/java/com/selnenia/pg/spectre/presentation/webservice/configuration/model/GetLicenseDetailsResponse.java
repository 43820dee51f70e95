package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="LicenseDetails" type="LicenseDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "licenseDetails" })
@XmlRootElement(name = "GetLicenseDetailsResponse")
public class GetLicenseDetailsResponse {

	// LicenseDetails may repeat any number of times, including zero. JAXB writes into this field
	// directly, so it may still be null inside the object even though the getter hides it.
	@XmlElement(name = "LicenseDetails")
	protected List<LicenseDetails> licenseDetails;

	/**
	 * Gets the value of the licenseDetails property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the licenseDetails property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLicenseDetails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LicenseDetails }
	 * 
	 * 
	 */
	public List<LicenseDetails> getLicenseDetails() {
		// The list is created on first access, so callers never see null. Zero LicenseDetails
		// elements and a missing list both come back as an empty list.
		if (licenseDetails == null) {
			licenseDetails = new ArrayList<LicenseDetails>();
		}
		return this.licenseDetails;
	}

}
