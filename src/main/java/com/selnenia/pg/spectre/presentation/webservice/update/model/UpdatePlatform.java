package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdatePlatform complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdatePlatform">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="brand" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="systemID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="display" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdatePlatform", propOrder = {
    "brand",
    "systemID",
    "display"
})
public class UpdatePlatform {

    // All three are schema-required but may be null in memory. Field names must match propOrder.
    @XmlElement(required = true)
    protected String brand;
    // This is text, so leading zeros or letters are kept exactly as received.
    @XmlElement(required = true)
    protected String systemID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String display;

    /**
     * Gets the value of the brand property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the systemID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemID() {
        return systemID;
    }

    /**
     * Sets the value of the systemID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSystemID(String value) {
        this.systemID = value;
    }

    /**
     * Gets the value of the display property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDisplay(String value) {
        this.display = value;
    }

}
