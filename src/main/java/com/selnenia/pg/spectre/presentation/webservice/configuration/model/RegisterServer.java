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
 *         &lt;element name="ServerDetailsList" type="tns:ServerDetails" maxOccurs="unbounded"/>
 *         &lt;element name="LicenseServerDetails" type="tns:LicenseServerDetail"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverDetailsList", "licenseServerDetails" })
@XmlRootElement(name = "RegisterServer")
public class RegisterServer {

	// The schema puts no upper bound on this list and requires at least one entry, but nothing
	// here enforces that, so an empty list marshals with no ServerDetailsList elements.
	@XmlElement(name = "ServerDetailsList", required = true)
	protected List<ServerDetails> serverDetailsList;
	// Marked required, yet a null value is still accepted and simply omitted when marshalling.
	@XmlElement(name = "LicenseServerDetails", required = true)
	protected LicenseServerDetail licenseServerDetails;

	/**
	 * Gets the value of the serverDetailsList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the serverDetailsList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServerDetailsList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ServerDetails }
	 * 
	 * 
	 */
	public List<ServerDetails> getServerDetailsList() {
		// Lazy creation means this getter never returns null, and the first call on an
		// unmarshalled object without entries leaves an empty list in the field.
		if (serverDetailsList == null) {
			serverDetailsList = new ArrayList<ServerDetails>();
		}
		return this.serverDetailsList;
	}

	/**
	 * Gets the value of the licenseServerDetails property.
	 * 
	 * @return possible object is {@link LicenseServerDetail }
	 * 
	 */
	public LicenseServerDetail getLicenseServerDetails() {
		// This may return null when the caller never set it, despite the required flag.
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
