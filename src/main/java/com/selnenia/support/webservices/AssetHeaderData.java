package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for AssetHeaderData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssetHeaderData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Buid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Region" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemModel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemShipDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetHeaderData", propOrder = {
    "serviceTag",
    "systemID",
    "buid",
    "region",
    "systemType",
    "systemModel",
    "systemShipDate"
})
public class AssetHeaderData {

    // propOrder above fixes the element order to the schema sequence. A new field must be listed
    // there too, or JAXB rejects the class. The six string elements are optional and come back
    // null when omitted.
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    @XmlElement(name = "SystemID")
    protected String systemID;
    @XmlElement(name = "Buid")
    protected String buid;
    @XmlElement(name = "Region")
    protected String region;
    @XmlElement(name = "SystemType")
    protected String systemType;
    @XmlElement(name = "SystemModel")
    protected String systemModel;
    // SystemShipDate is the only required element here. JAXB does not validate against the schema
    // by default, so a response without it still unmarshals, leaving this field null.
    @XmlElement(name = "SystemShipDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar systemShipDate;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        // Stored as given, with no check on the tag's format or length.
        this.serviceTag = value;
    }

    /**
     * Gets the value of the systemID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemID() {
        return systemID;
    }

    /**
     * Sets the value of the systemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemID(String value) {
        this.systemID = value;
    }

    /**
     * Gets the value of the buid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuid() {
        return buid;
    }

    /**
     * Sets the value of the buid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuid(String value) {
        this.buid = value;
    }

    /**
     * Gets the value of the region property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegion(String value) {
        this.region = value;
    }

    /**
     * Gets the value of the systemType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemType() {
        return systemType;
    }

    /**
     * Sets the value of the systemType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemType(String value) {
        this.systemType = value;
    }

    /**
     * Gets the value of the systemModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemModel() {
        return systemModel;
    }

    /**
     * Sets the value of the systemModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemModel(String value) {
        this.systemModel = value;
    }

    /**
     * Gets the value of the systemShipDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getSystemShipDate() {
        // Returns the stored calendar itself, not a copy. Changing it changes this record.
        return systemShipDate;
    }

    /**
     * Sets the value of the systemShipDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setSystemShipDate(XMLGregorianCalendar value) {
        // Stored as given. Marshalling writes it in xs:dateTime form, with a time zone only if one
        // is set on the value.
        this.systemShipDate = value;
    }

}
