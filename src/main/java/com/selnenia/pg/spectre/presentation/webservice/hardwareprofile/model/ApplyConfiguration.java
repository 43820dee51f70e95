package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ApplyConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="ApplyConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyConfiguration", propOrder = {"profileId", "ipAddress",
		"userName", "password"})
public class ApplyConfiguration {

	// A primitive long, so an absent profileId element leaves 0 rather than null; callers cannot
	// tell a missing id from id 0.
	protected long profileId;
	// required = true only marks the element as mandatory in the generated schema; JAXB does not
	// reject a null ipAddress when marshalling.
	@XmlElement(required = true)
	protected String ipAddress;
	@XmlElement(required = true)
	protected String userName;
	// Held as plain text in this object and written out as an ordinary element when marshalled.
	@XmlElement(required = true)
	protected String password;

	/**
	 * Gets the value of the profileId property.
	 *
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * Sets the value of the profileId property.
	 *
	 */
	public void setProfileId(long value) {
		this.profileId = value;
	}

	/**
	 * Gets the value of the ipAddress property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the userName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the password property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPassword(String value) {
		this.password = value;
	}

}
