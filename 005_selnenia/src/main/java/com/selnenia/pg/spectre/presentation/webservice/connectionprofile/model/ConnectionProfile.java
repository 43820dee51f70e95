package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ConnectionProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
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
 *         &lt;element name="inBandWSManCredential" type="WsmanCredential"/>
 *         &lt;element name="outOfBandWSManCredential" type="WsmanCredential"/>
 *         &lt;element name="console" type="Console" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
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
    "inBandWSManCredential",
    "outOfBandWSManCredential",
    "console"
})
public class ConnectionProfile {

    // The Integer type lets the element be sent with xsi:nil, which unmarshals to null. For
    // example, a profile being added may carry a nil id, while a stored one carries its number.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer profileId;
    // Required, but an empty string still satisfies the schema, and a missing element unmarshals
    // to null unless the schema is validated.
    @XmlElement(required = true)
    protected String profileName;
    @XmlElement(required = true)
    protected String profileDescription;
    // Required but nillable, so the element must appear and may be empty with xsi:nil. A nil value
    // reads back as null.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updatedDate;
    // Nillable like the dates, so null here is a legal value on the wire, not just a missing
    // field.
    @XmlElement(required = true, nillable = true)
    protected String createdBy;
    @XmlElement(required = true, nillable = true)
    protected String updatedBy;
    // Both credential elements are required and not nillable, so a null credential is left out on
    // marshal and yields output that fails the schema.
    @XmlElement(required = true)
    protected WsmanCredential inBandWSManCredential;
    @XmlElement(required = true)
    protected WsmanCredential outOfBandWSManCredential;
    // Optional (minOccurs 0). When null, the console element is left out of the XML entirely.
    protected Console console;

    /**
     * Gets the value of the profileId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getProfileId() {
        // Returns null when the id was sent as nil or never set.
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
     * Gets the value of the inBandWSManCredential property.
     * 
     * @return
     *     possible object is
     *     {@link WsmanCredential }
     *     
     */
    public WsmanCredential getInBandWSManCredential() {
        return inBandWSManCredential;
    }

    /**
     * Sets the value of the inBandWSManCredential property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsmanCredential }
     *     
     */
    public void setInBandWSManCredential(WsmanCredential value) {
        this.inBandWSManCredential = value;
    }

    /**
     * Gets the value of the outOfBandWSManCredential property.
     * 
     * @return
     *     possible object is
     *     {@link WsmanCredential }
     *     
     */
    public WsmanCredential getOutOfBandWSManCredential() {
        return outOfBandWSManCredential;
    }

    /**
     * Sets the value of the outOfBandWSManCredential property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsmanCredential }
     *     
     */
    public void setOutOfBandWSManCredential(WsmanCredential value) {
        this.outOfBandWSManCredential = value;
    }

    /**
     * Gets the value of the console property.
     * 
     * @return
     *     possible object is
     *     {@link Console }
     *     
     */
    public Console getConsole() {
        // May be null, since console is optional; callers should check before use.
        return console;
    }

    /**
     * Sets the value of the console property.
     * 
     * @param value
     *     allowed object is
     *     {@link Console }
     *     
     */
    public void setConsole(Console value) {
        this.console = value;
    }

}
