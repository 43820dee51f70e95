package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubnetDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubnetDetail", propOrder = {
        "subnetId", "vlanId"})
public class SubnetDetail {

    // Both required in the schema; absent elements leave null when not validated.
    @XmlElement(required = true)
    protected String subnetId;
    // Held as a String, so no numeric range is checked here.
    @XmlElement(required = true)
    protected String vlanId;

    /**
     * Gets the value of the subnetId property.
     *
     * @return possible object is {@link String }
     */
    public String getSubnetId() {
        return subnetId;
    }

    /**
     * Sets the value of the subnetId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSubnetId(String value) {
        this.subnetId = value;
    }

    /**
     * Gets the value of the vlanId property.
     *
     * @return possible object is {@link String }
     */
    public String getVlanId() {
        return vlanId;
    }

    /**
     * Sets the value of the vlanId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVlanId(String value) {
        this.vlanId = value;
    }

}
