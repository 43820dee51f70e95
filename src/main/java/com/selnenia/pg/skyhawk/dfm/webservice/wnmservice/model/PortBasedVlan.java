package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents port based vlan configuration.
 *           
 * 
 * <p>Java class for portBasedVlan complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="portBasedVlan">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startVlanID" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="endVlanID" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="vlanTagging" type="{http://pg.selnenia.com/om/networking/nbi}VlanTagging" default="UNTAGGED"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "portBasedVlan", propOrder = {
        "startVlanID",
        "endVlanID",
        "vlanTagging"
})
public class PortBasedVlan{

    // BigInteger follows xs:integer, so no range limit applies in Java; no check here that start
    // does not exceed end.
    @XmlElement(required = true)
    protected BigInteger startVlanID;
    @XmlElement(required = true)
    protected BigInteger endVlanID;
    // The default UNTAGGED applies during unmarshal only when the element is present but empty.
    // When it is absent, or the object is built in Java, the field stays null.
    @XmlElement(defaultValue = "UNTAGGED")
    protected VlanTagging vlanTagging;

    /**
     * 
     *                         This will specify the starting Vlan #.
     *                       
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStartVlanID() {
        return startVlanID;
    }

    /**
     * Sets the value of the startVlanID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStartVlanID(BigInteger value) {
        this.startVlanID = value;
    }

    /**
     * 
     *                         This will specify the ending Vlan #.
     *                       
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEndVlanID() {
        return endVlanID;
    }

    /**
     * Sets the value of the endVlanID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEndVlanID(BigInteger value) {
        this.endVlanID = value;
    }

    /**
     * Gets the value of the vlanTagging property.
     * 
     * @return
     *     possible object is
     *     {@link VlanTagging }
     *     
     */
    public VlanTagging getVlanTagging() {
        return vlanTagging;
    }

    /**
     * Sets the value of the vlanTagging property.
     * 
     * @param value
     *     allowed object is
     *     {@link VlanTagging }
     *     
     */
    public void setVlanTagging(VlanTagging value) {
        this.vlanTagging = value;
    }

}
