package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RegisteredServers complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegisteredServers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerDetailsList" type="tns:ServerDetails" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LicenseServerDetails" type="tns:LicenseServerDetail" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisteredServers", propOrder = { "serverDetailsList", "licenseServerDetails" })
public class RegisteredServers {

	// Unlike RegisterServer, this list is optional in the schema, so a response may legitimately
	// carry no server entries.
	@XmlElement(name = "ServerDetailsList")
	protected List<ServerDetails> serverDetailsList;
	// Optional here, so callers must handle a null license detail in any response.
	@XmlElement(name = "LicenseServerDetails")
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
		// The getter returns the same list instance each time, and additions made through it are
		// what get marshalled; there is no setter to replace it.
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
		// Null is expected whenever the LicenseServerDetails element was absent.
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
