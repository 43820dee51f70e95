package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lag complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="lag">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lagID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="portNames" type="{}strings" minOccurs="0"/>
 *         &lt;element name="lagMode" type="{}lagMode"/>
 *         &lt;element name="bandwidth" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vlans" type="{}vlans" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lag", propOrder = {
    "lagID",
    "description",
    "portNames",
    "lagMode",
    "bandwidth",
    "vlans"
})
public class Lag {

    // lagID and lagMode are required by the schema. Every other field may be null when its element
    // is absent.
    @XmlElement(required = true)
    protected String lagID;
    protected String description;
    // Holds the port names in the strings wrapper type. Null means the element was absent, which
    // is not the same as an empty list.
    protected Strings portNames;
    @XmlElement(required = true)
    protected LagMode lagMode;
    // Bandwidth is kept as free text, so nothing here checks or parses its format.
    protected String bandwidth;
    // Optional. Null means no vlans element was present.
    protected Vlans vlans;

    /**
     * Gets the value of the lagID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLagID() {
        return lagID;
    }

    /**
     * Sets the value of the lagID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLagID(String value) {
        this.lagID = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the portNames property.
     * 
     * @return possible object is {@link Strings }
     * 
     */
    public Strings getPortNames() {
        return portNames;
    }

    /**
     * Sets the value of the portNames property.
     * 
     * @param value allowed object is {@link Strings }
     * 
     */
    public void setPortNames(Strings value) {
        this.portNames = value;
    }

    /**
     * Gets the value of the lagMode property.
     * 
     * @return possible object is {@link LagMode }
     * 
     */
    public LagMode getLagMode() {
        return lagMode;
    }

    /**
     * Sets the value of the lagMode property.
     * 
     * @param value allowed object is {@link LagMode }
     * 
     */
    public void setLagMode(LagMode value) {
        this.lagMode = value;
    }

    /**
     * Gets the value of the bandwidth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBandwidth() {
        return bandwidth;
    }

    /**
     * Sets the value of the bandwidth property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBandwidth(String value) {
        this.bandwidth = value;
    }

    /**
     * Gets the value of the vlans property.
     * 
     * @return possible object is {@link Vlans }
     * 
     */
    public Vlans getVlans() {
        return vlans;
    }

    /**
     * Sets the value of the vlans property.
     * 
     * @param value allowed object is {@link Vlans }
     * 
     */
    public void setVlans(Vlans value) {
        this.vlans = value;
    }

}
