package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ConnectionProfile complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="ConnectionProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="profileDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="creationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" nillable="true"/>
 *         &lt;element name="updatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" nillable="true"/>
 *         &lt;element name="createdBy" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="updatedBy" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="protocolType" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CredentialList" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionProfile", propOrder = { "profileId", "profileName",
		"profileDescription", "creationDate", "updatedDate", "createdBy",
		"updatedBy", "protocolType", "credentialList" })
public class ConnectionProfile {

	// profileId must appear in the XML but may be nil, so a null Integer is written as an explicit
	// nil element rather than being left out.
	@XmlElement(required = true, type = Integer.class, nillable = true)
	protected Integer profileId;
	// profileName and profileDescription are required but not nillable, so a null value here is
	// simply left out when marshalling, which gives XML the schema rejects.
	@XmlElement(required = true)
	protected String profileName;
	@XmlElement(required = true)
	protected String profileDescription;
	// Both dates map to xs:dateTime and may be sent as nil, so a profile that has not been saved
	// yet can carry null for them.
	@XmlElement(required = true, nillable = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationDate;
	@XmlElement(required = true, nillable = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar updatedDate;
	// createdBy, updatedBy and protocolType are required yet nillable; null is written as an
	// explicit nil element, not dropped.
	@XmlElement(required = true, nillable = true)
	protected String createdBy;
	@XmlElement(required = true, nillable = true)
	protected String updatedBy;
	@XmlElement(required = true, nillable = true)
	protected String protocolType;
	// The Java field credentialList is written as the XML element CredentialList; propOrder refers
	// to the field name, and the element name comes from this annotation.
	@XmlElement(name = "CredentialList", required = true)
	protected List<Credential> credentialList;

	/**
	 * Gets the value of the profileId property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getProfileId() {
		return profileId;
	}

	/**
	 * Sets the value of the profileId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setProfileId(Integer value) {
		this.profileId = value;
	}

	/**
	 * Gets the value of the profileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProfileName() {
		return profileName;
	}

	/**
	 * Sets the value of the profileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProfileName(String value) {
		this.profileName = value;
	}

	/**
	 * Gets the value of the profileDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProfileDescription() {
		return profileDescription;
	}

	/**
	 * Sets the value of the profileDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProfileDescription(String value) {
		this.profileDescription = value;
	}

	/**
	 * Gets the value of the creationDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationDate() {
		return creationDate;
	}

	/**
	 * Sets the value of the creationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationDate(XMLGregorianCalendar value) {
		this.creationDate = value;
	}

	/**
	 * Gets the value of the updatedDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Sets the value of the updatedDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setUpdatedDate(XMLGregorianCalendar value) {
		this.updatedDate = value;
	}

	/**
	 * Gets the value of the createdBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * Sets the value of the createdBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCreatedBy(String value) {
		this.createdBy = value;
	}

	/**
	 * Gets the value of the updatedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Sets the value of the updatedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUpdatedBy(String value) {
		this.updatedBy = value;
	}

	/**
	 * Gets the value of the protocolType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtocolType() {
		return protocolType;
	}

	/**
	 * Sets the value of the protocolType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtocolType(String value) {
		this.protocolType = value;
	}

	/**
	 * Gets the value of the credentialList property.
	 * <p/>
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is no set method for
	 * the credentialList property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCredentialList().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Credential }
	 * 
	 * 
	 */
	public List<Credential> getCredentialList() {
		// The list is created lazily on first access, so this getter never returns null even when
		// no CredentialList element was unmarshalled.
		if (credentialList == null) {
			credentialList = new ArrayList<>();
		}
		// The live list is returned, not a copy, so adding to or clearing it changes what gets
		// marshalled for this profile.
		return this.credentialList;
	}

}
