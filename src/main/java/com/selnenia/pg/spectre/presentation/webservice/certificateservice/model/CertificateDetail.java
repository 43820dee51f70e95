package com.selnenia.pg.spectre.presentation.webservice.certificateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for certificateDetail complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificateDetail", propOrder = { "commonName", "organizationUnit",
		"organization", "locality", "state", "country", "emailAddress",
		"subjectAlternativeName1", "subjectAlternativeName2" })
public class CertificateDetail {

	// Access is by field, so each field name is the XML element name and must also appear in
	// propOrder, or JAXB context creation fails. required only makes the element mandatory in the
	// schema. Unmarshalling without schema validation still accepts a missing element and leaves
	// the field null.
	@XmlElement(required = true)
	protected String commonName;
	@XmlElement(required = true)
	protected String organizationUnit;
	@XmlElement(required = true)
	protected String organization;
	@XmlElement(required = true)
	protected String locality;
	@XmlElement(required = true)
	protected String state;
	@XmlElement(required = true)
	protected String country;
	// The last three elements carry no required flag, so they are optional in the schema, and a
	// null value is left out when marshalling.
	protected String emailAddress;
	// There are only two alternative name slots. A third needs a new field and a propOrder entry,
	// which changes the element sequence that clients send.
	protected String subjectAlternativeName1;
	protected String subjectAlternativeName2;

	/**
	 * Gets the value of the commonName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommonName() {
		return commonName;
	}

	/**
	 * Sets the value of the commonName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommonName(String value) {
		this.commonName = value;
	}

	/**
	 * Gets the value of the organizationUnit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrganizationUnit() {
		return organizationUnit;
	}

	/**
	 * Sets the value of the organizationUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrganizationUnit(String value) {
		this.organizationUnit = value;
	}

	/**
	 * Gets the value of the organization property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrganization() {
		return organization;
	}

	/**
	 * Sets the value of the organization property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrganization(String value) {
		this.organization = value;
	}

	/**
	 * Gets the value of the locality property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocality() {
		return locality;
	}

	/**
	 * Sets the value of the locality property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocality(String value) {
		this.locality = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the country property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Sets the value of the country property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCountry(String value) {
		this.country = value;
	}

	/**
	 * Gets the value of the emailAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Sets the value of the emailAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmailAddress(String value) {
		this.emailAddress = value;
	}

	/**
	 * Gets the value of the subjectAlternativeName1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubjectAlternativeName1() {
		return subjectAlternativeName1;
	}

	/**
	 * Sets the value of the subjectAlternativeName1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubjectAlternativeName1(String value) {
		this.subjectAlternativeName1 = value;
	}

	/**
	 * Gets the value of the subjectAlternativeName2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubjectAlternativeName2() {
		return subjectAlternativeName2;
	}

	/**
	 * Sets the value of the subjectAlternativeName2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubjectAlternativeName2(String value) {
		this.subjectAlternativeName2 = value;
	}
}
