package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkSwitchDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkSwitchDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="switchName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="switchId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkSwitchDetails", propOrder = {
    "switchName",
    "switchId"
})
public class NetworkSwitchDetails {

    // The field order follows propOrder: switchName, then switchId. This is the opposite of
    // LogicalSwitches.
    @XmlElement(required = true)
    protected String switchName;
    // This is a primitive, so a missing switchId reads as 0.
    protected long switchId;

    /**
     * Gets the value of the switchName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchName() {
        return switchName;
    }

    /**
     * Sets the value of the switchName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchName(String value) {
        this.switchName = value;
    }

    /**
     * Gets the value of the switchId property.
     * 
     */
    public long getSwitchId() {
        return switchId;
    }

    /**
     * Sets the value of the switchId property.
     * 
     */
    public void setSwitchId(long value) {
        this.switchId = value;
    }

}
