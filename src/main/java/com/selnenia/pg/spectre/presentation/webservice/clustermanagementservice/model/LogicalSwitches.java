package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogicalSwitches complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogicalSwitches">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="switchId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="switchName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalSwitches", propOrder = {
    "switchId",
    "switchName"
})
public class LogicalSwitches {

    // switchId comes before switchName here, while NetworkSwitchDetails uses the reverse order.
    // The two types are not interchangeable on the wire.
    protected long switchId;
    // Required in the schema but not enforced on unmarshal, so switchName may be null.
    @XmlElement(required = true)
    protected String switchName;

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

}
