package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateOperatingSystem complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateOperatingSystem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="osCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osVendor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osDisplay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateOperatingSystem", propOrder = {
    "osCode",
    "osVendor",
    "osDisplay"
})
public class UpdateOperatingSystem {

    // All three are schema-required but may be null in memory. Field names must match propOrder.
    @XmlElement(required = true)
    protected String osCode;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String osVendor;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String osDisplay;

    /**
     * Gets the value of the osCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsCode() {
        // This may be null. No code table is applied here, and the value is returned as received.
        return osCode;
    }

    /**
     * Sets the value of the osCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOsCode(String value) {
        this.osCode = value;
    }

    /**
     * Gets the value of the osVendor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsVendor() {
        return osVendor;
    }

    /**
     * Sets the value of the osVendor property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOsVendor(String value) {
        this.osVendor = value;
    }

    /**
     * Gets the value of the osDisplay property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsDisplay() {
        return osDisplay;
    }

    /**
     * Sets the value of the osDisplay property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOsDisplay(String value) {
        this.osDisplay = value;
    }

}
