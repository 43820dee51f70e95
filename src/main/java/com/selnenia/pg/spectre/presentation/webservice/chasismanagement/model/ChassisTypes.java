package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a numeric chassis type id with its display name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisTypes", propOrder = {
    "chassisTypeId",
    "chassisTypeDisplayName"
})
public class ChassisTypes {

    // Defaults to 0 when absent, since it is a primitive long.
    protected long chassisTypeId;
    @XmlElement(required = true)
    protected String chassisTypeDisplayName;

    /**
     * Gets the value of the chassisTypeId property.
     * 
     */
    public long getChassisTypeId() {
        return chassisTypeId;
    }

    /**
     * Sets the value of the chassisTypeId property.
     * 
     */
    public void setChassisTypeId(long value) {
        this.chassisTypeId = value;
    }

    /**
     * Gets the value of the chassisTypeDisplayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisTypeDisplayName() {
        return chassisTypeDisplayName;
    }

    /**
     * Sets the value of the chassisTypeDisplayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisTypeDisplayName(String value) {
        this.chassisTypeDisplayName = value;
    }

}
