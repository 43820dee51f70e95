package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the fields directly, so the getter's lazy creation is bypassed
 * during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "licenseDetails" })
@XmlRootElement(name = "AddLicenseRequest")
public class AddLicenseRequest {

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
		// A request with no LicenseDetails elements gives an empty list here, never null.
		if (licenseDetails == null) {
			licenseDetails = new ArrayList<LicenseDetails>();
		}
		// The live list is returned, so callers add items through it; no setter exists.
		return this.licenseDetails;
	}

}
