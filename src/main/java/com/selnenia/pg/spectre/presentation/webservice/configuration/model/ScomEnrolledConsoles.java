package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ScomEnrolledConsoles complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ScomEnrolledConsoles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="regScvmmId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="consoleFqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="enrollmentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="scomMG" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="updationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="enrolstatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ScomManagementServers" type="ScomManagementServers" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomEnrolledConsoles", propOrder = {
    "regScvmmId",
    "consoleFqdn",
    "enrollmentName",
    "scomMG",
    "creationTime",
    "updationTime",
    "description",
    "enrolstatus",
    "scomManagementServers"
})
public class ScomEnrolledConsoles {

    // A primitive int defaults to 0. It is written even when never set, because primitive fields
    // are always marshalled.
    protected int regScvmmId;
    @XmlElement(required = true)
    protected String consoleFqdn;
    @XmlElement(required = true)
    protected String enrollmentName;
    @XmlElement(required = true)
    protected String scomMG;
    // Marshalled as xs:dateTime. It keeps whatever timezone the XMLGregorianCalendar carries and
    // does no conversion.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationTime;
    // Same handling as creationTime. Nothing here checks that it is not earlier than creationTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar updationTime;
    @XmlElement(required = true)
    protected String description;
    // A free-form string. No enum constrains the values it may hold.
    @XmlElement(required = true)
    protected String enrolstatus;
    // The XML element name starts with a capital S, while the Java field starts lower case. Like
    // the other list fields, it allows zero or more entries and has no setter.
    @XmlElement(name = "ScomManagementServers")
    protected List<ScomManagementServers> scomManagementServers;

    /**
     * Gets the value of the regScvmmId property.
     * 
     */
    public int getRegScvmmId() {
        return regScvmmId;
    }

    /**
     * Sets the value of the regScvmmId property.
     * 
     */
    public void setRegScvmmId(int value) {
        this.regScvmmId = value;
    }

    /**
     * Gets the value of the consoleFqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    /**
     * Sets the value of the consoleFqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleFqdn(String value) {
        this.consoleFqdn = value;
    }

    /**
     * Gets the value of the enrollmentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnrollmentName() {
        return enrollmentName;
    }

    /**
     * Sets the value of the enrollmentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnrollmentName(String value) {
        this.enrollmentName = value;
    }

    /**
     * Gets the value of the scomMG property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScomMG() {
        return scomMG;
    }

    /**
     * Sets the value of the scomMG property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScomMG(String value) {
        this.scomMG = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationTime(XMLGregorianCalendar value) {
        this.creationTime = value;
    }

    /**
     * Gets the value of the updationTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getUpdationTime() {
        return updationTime;
    }

    /**
     * Sets the value of the updationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setUpdationTime(XMLGregorianCalendar value) {
        this.updationTime = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enrolstatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnrolstatus() {
        return enrolstatus;
    }

    /**
     * Sets the value of the enrolstatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnrolstatus(String value) {
        this.enrolstatus = value;
    }

    /**
     * Gets the value of the scomManagementServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scomManagementServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScomManagementServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScomManagementServers }
     * 
     * 
     */
    public List<ScomManagementServers> getScomManagementServers() {
        // Lazily created, so the getter never returns null. Modify the list through the returned
        // reference.
        if (scomManagementServers == null) {
            scomManagementServers = new ArrayList<ScomManagementServers>();
        }
        return this.scomManagementServers;
    }

}
