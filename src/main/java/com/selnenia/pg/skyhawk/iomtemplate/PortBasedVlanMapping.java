package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortBasedVlanMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PortBasedVlanMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vlanId" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}VlanId"/>
 *         &lt;element name="vlanTagging" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}VlanTagging" default="UNTAGGED" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortBasedVlanMapping", propOrder = {
    "vlanId",
    "vlanTagging"
})
public class PortBasedVlanMapping {

    // A primitive int, so an absent vlanId reads back as 0 rather than null; the schema makes the
    // element required.
    protected int vlanId;
    // The default applies only when an empty element is present; an absent element leaves the
    // field null, so callers must treat null as UNTAGGED themselves.
    @XmlElement(defaultValue = "UNTAGGED")
    protected VlanTagging vlanTagging;

    /**
     * Gets the value of the vlanId property.
     * 
     */
    public int getVlanId() {
        return vlanId;
    }

    /**
     * Sets the value of the vlanId property.
     * 
     */
    public void setVlanId(int value) {
        this.vlanId = value;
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
