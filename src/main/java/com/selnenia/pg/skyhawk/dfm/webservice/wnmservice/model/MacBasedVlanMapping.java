package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for macBasedVlanMapping complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="macBasedVlanMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vlan" type="{}networkType"/>
 *         &lt;element name="vlanID" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "macBasedVlanMapping", propOrder = {
    "macAddress",
    "vlan",
    "vlanID"
})
public class MacBasedVlanMapping {

    // All three fields are required by the schema.
    @XmlElement(required = true)
    protected String macAddress;
    // Despite the name vlan, this holds a NetworkType category, while vlanID below holds the
    // number.
    @XmlElement(required = true)
    protected NetworkType vlan;
    // Maps xsd:integer, so it is unbounded. No VLAN range is enforced here.
    @XmlElement(required = true)
    protected BigInteger vlanID;

    /**
     * Gets the value of the macAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the vlan property.
     * 
     * @return possible object is {@link NetworkType }
     * 
     */
    public NetworkType getVlan() {
        return vlan;
    }

    /**
     * Sets the value of the vlan property.
     * 
     * @param value allowed object is {@link NetworkType }
     * 
     */
    public void setVlan(NetworkType value) {
        this.vlan = value;
    }

    /**
     * Gets the value of the vlanID property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getVlanID() {
        return vlanID;
    }

    /**
     * Sets the value of the vlanID property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setVlanID(BigInteger value) {
        this.vlanID = value;
    }

}
