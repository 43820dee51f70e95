package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="profileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID" })
@XmlRootElement(name = "findTemplatesWithProfile")
public class FindTemplatesWithProfile {

	// There is no @XmlElement here, so the element is named after the field, profileID, unlike the
	// capitalised names used elsewhere. Renaming the field breaks the wire name.
	protected long profileID;

	/**
	 * Gets the value of the profileID property.
	 * 
	 */
	public long getProfileID() {
		// This returns 0 when profileID was absent, because the field is primitive.
		return profileID;
	}

	/**
	 * Sets the value of the profileID property.
	 * 
	 */
	public void setProfileID(long value) {
		this.profileID = value;
	}

}
