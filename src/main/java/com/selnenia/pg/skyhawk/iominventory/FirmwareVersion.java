package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FirmwareVersion complex type.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FirmwareVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CurrentVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastUpdated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p> */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareVersion", propOrder = {
    "currentVersion",
    "lastUpdated"
})
public class FirmwareVersion {

    // Optional string element. It is null when absent.
    @XmlElement(name = "CurrentVersion")
    protected String currentVersion;
    // Mapped to xs:dateTime. Null when absent.
    @XmlElement(name = "LastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;

    /** 
     * Gets the value of the currentVersion property.
     * 
     * @return possible object is {@link String } */
    public String getCurrentVersion() {
        return currentVersion;
    }

    /** 
     * Sets the value of the currentVersion property.
     * 
     * @param value allowed object is {@link String } */
    public void setCurrentVersion(String value) {
        this.currentVersion = value;
    }

    /** 
     * Gets the value of the lastUpdated property.
     * 
     * @return possible object is {@link XMLGregorianCalendar } */
    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    /** 
     * Sets the value of the lastUpdated property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar } */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

}
