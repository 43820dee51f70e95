package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="{}simpleProfile"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"profile"})
@XmlRootElement(name = "createProfile")
public class CreateProfile {

	// The root wrapper carries exactly one profile, required by the schema.
	@XmlElement(required = true)
	protected SimpleProfile profile;

	/**
	 * Gets the value of the profile property.
	 *
	 * @return possible object is {@link SimpleProfile }
	 *
	 */
	public SimpleProfile getProfile() {
		return profile;
	}

	/**
	 * Sets the value of the profile property.
	 *
	 * @param value
	 *            allowed object is {@link SimpleProfile }
	 *
	 */
	public void setProfile(SimpleProfile value) {
		this.profile = value;
	}

}
