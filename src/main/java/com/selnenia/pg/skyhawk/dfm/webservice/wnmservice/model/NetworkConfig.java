package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for networkConfig complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="{}networkType" minOccurs="0"/>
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
@XmlType(name = "networkConfig", propOrder = {
    "name",
    "description",
    "type",
    "vlanID"
})
public class NetworkConfig {

    // name, description and type are optional and may be null. Only vlanID is required by the
    // schema.
    protected String name;
    protected String description;
    protected NetworkType type;
    // Maps xsd:integer, so it is unbounded. No VLAN range is enforced here.
    @XmlElement(required = true)
    protected BigInteger vlanID;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the type property.
     * 
     * @return possible object is {@link NetworkType }
     * 
     */
    public NetworkType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link NetworkType }
     * 
     */
    public void setType(NetworkType value) {
        this.type = value;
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
