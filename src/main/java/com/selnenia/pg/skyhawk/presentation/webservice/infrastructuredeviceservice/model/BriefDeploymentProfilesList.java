package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of deployment profiles.
 * 
 * <p>
 * Java class for BriefDeploymentProfilesList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BriefDeploymentProfilesList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="BriefDeploymentProfile" type="{http://pg.selnenia.com/skyhawk/InfrastructureDeviceService/ws}BriefDeploymentProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefDeploymentProfilesList", propOrder = { "totalRecords",
		"briefDeploymentProfile" })
public class BriefDeploymentProfilesList {

	// TotalRecords sits in the common namespace, not this service's, so the namespace attribute
	// must stay for it to bind. It is a primitive int, so an absent element reads as 0.
	@XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
	protected int totalRecords;
	// A missing or empty BriefDeploymentProfile sequence leaves this null until the getter creates
	// a list.
	@XmlElement(name = "BriefDeploymentProfile")
	protected List<BriefDeploymentProfile> briefDeploymentProfile;

	/**
	 * Gets the value of the totalRecords property.
	 * 
	 */
	public int getTotalRecords() {
		return totalRecords;
	}

	/**
	 * Sets the value of the totalRecords property.
	 * 
	 */
	public void setTotalRecords(int value) {
		this.totalRecords = value;
	}

	/**
	 * Gets the value of the briefDeploymentProfile property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the briefDeploymentProfile property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBriefDeploymentProfile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BriefDeploymentProfile }
	 * 
	 * 
	 */
	public List<BriefDeploymentProfile> getBriefDeploymentProfile() {
		// Creating the list lazily means the getter never returns null, and callers add items
		// through the returned live list since there is no setter.
		if (briefDeploymentProfile == null) {
			briefDeploymentProfile = new ArrayList<BriefDeploymentProfile>();
		}
		return this.briefDeploymentProfile;
	}

}
