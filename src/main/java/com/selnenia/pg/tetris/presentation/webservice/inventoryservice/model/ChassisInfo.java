package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisInfo complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="ChassisInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cmcURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChassisServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BladeLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisInfo", propOrder = {
                "cmcURL", "chassisServiceTag", "bladeLocation"
})
public class ChassisInfo {

    // No name is given, so this element is called "cmcURL" after the field, while the other two
    // map to capitalised names. propOrder lists field names, not element names, and must match the
    // fields or the JAXB context cannot be built.
    @XmlElement(required = true)
    protected String cmcURL;
    // required only shapes the schema. Without a schema set for validation, a missing element
    // leaves the field null, and a null value is left out when marshalling.
    @XmlElement(name = "ChassisServiceTag", required = true)
    protected String chassisServiceTag;
    @XmlElement(name = "BladeLocation", required = true)
    protected String bladeLocation;

    /**
     * Gets the value of the cmcURL property.
     * 
     * @return possible object is {@link String }
     */
    public String getCmcURL() {
        return cmcURL;
    }

    /**
     * Sets the value of the cmcURL property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setCmcURL(String value) {
        this.cmcURL = value;
    }

    /**
     * Gets the value of the chassisServiceTag property.
     * 
     * @return possible object is {@link String }
     */
    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    /**
     * Sets the value of the chassisServiceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setChassisServiceTag(String value) {
        this.chassisServiceTag = value;
    }

    /**
     * Gets the value of the bladeLocation property.
     * 
     * @return possible object is {@link String }
     */
    public String getBladeLocation() {
        return bladeLocation;
    }

    /**
     * Sets the value of the bladeLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBladeLocation(String value) {
        this.bladeLocation = value;
    }

}
