package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ConnectionProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionProfile", propOrder = {
    "profileId",
    "profileName",
    "profileDescription",
    "creationDate",
    "updatedDate",
    "createdBy",
    "updatedBy",
    "profileType",
    "credentialList"
})
public class ConnectionProfile {

    // Boxed and nillable so the element can be sent as xsi:nil, for example for a profile that has
    // no id assigned yet.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer profileId;

    // Required, but JAXB does not check it when marshalling; a null name drops the element.
    @XmlElement(required = true)
    protected String profileName;

    // Required in the schema, so a null description yields output that fails schema validation.
    @XmlElement(required = true)
    protected String profileDescription;

    // Nillable dateTime, so a missing creation time is written as xsi:nil rather than omitted.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;

    // Nillable like creationDate; null is written as an explicit nil element.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updatedDate;

    // Nillable, so null appears as an xsi:nil element instead of being dropped.
    @XmlElement(required = true, nillable = true)
    protected String createdBy;

    // Nillable like createdBy, so a null value is sent as explicit nil.
    @XmlElement(required = true, nillable = true)
    protected String updatedBy;

    // Optional element with no XmlElement annotation; null simply omits it, and an unknown text
    // value does not map to a constant.
    protected ConnectionProfileType profileType;

    // Elements are named CredentialList, one per credential, with no wrapper element around them.
    @XmlElement(name = "CredentialList")
    protected List<Credential> credentialList;

    /**
     * Gets the value of the profileId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProfileId() {
        // May be null when the element was nil or the profile is new.
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setProfileId(Integer value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the profileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the value of the profileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileName(String value) {
        this.profileName = value;
    }

    /**
     * Gets the value of the profileDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileDescription() {
        return profileDescription;
    }

    /**
     * Sets the value of the profileDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileDescription(String value) {
        this.profileDescription = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the updatedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Sets the value of the updatedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUpdatedDate(XMLGregorianCalendar value) {
        this.updatedDate = value;
    }

    /**
     * Gets the value of the createdBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the updatedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the value of the updatedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdatedBy(String value) {
        this.updatedBy = value;
    }

    /**
     * Gets the value of the profileType property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionProfileType }
     *     
     */
    public ConnectionProfileType getProfileType() {
        return profileType;
    }

    /**
     * Sets the value of the profileType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionProfileType }
     *     
     */
    public void setProfileType(ConnectionProfileType value) {
        this.profileType = value;
    }

    /**
     * Gets the value of the credentialList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentialList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCredentialList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Credential }
     * 
     * 
     */
    public List<Credential> getCredentialList() {
        // Creating the list lazily means callers never get null, but an empty list and an absent
        // list both marshal to no elements.
        if (credentialList == null) {
            // Not thread safe; two threads reaching this at once can each install a separate list.
            credentialList = new ArrayList<Credential>();
        }
        // Live list: adding to it changes the marshalled output, which is why there is no setter.
        return this.credentialList;
    }

}
