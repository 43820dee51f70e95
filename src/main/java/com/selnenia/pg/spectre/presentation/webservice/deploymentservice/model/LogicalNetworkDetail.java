package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogicalNetworkDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetworkDetail", propOrder = {
        "networkId", "networkName"})
public class LogicalNetworkDetail {

    // Both fields are required in the schema; without validation an absent element leaves them
    // null.
    @XmlElement(required = true)
    protected String networkId;
    @XmlElement(required = true)
    protected String networkName;

    /**
     * Gets the value of the networkId property.
     *
     * @return possible object is {@link String }
     */
    public String getNetworkId() {
        // May be null if the element was absent and not validated.
        return networkId;
    }

    /**
     * Sets the value of the networkId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNetworkId(String value) {
        this.networkId = value;
    }

    /**
     * Gets the value of the networkName property.
     *
     * @return possible object is {@link String }
     */
    public String getNetworkName() {
        return networkName;
    }

    /**
     * Sets the value of the networkName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNetworkName(String value) {
        this.networkName = value;
    }

}
