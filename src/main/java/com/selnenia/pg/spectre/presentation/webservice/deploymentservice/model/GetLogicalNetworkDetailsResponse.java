package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "logicalNetworkDetails"})
@XmlRootElement(name = "GetLogicalNetworkDetailsResponse")
public class GetLogicalNetworkDetailsResponse {

    // Optional; null when the element is absent, so callers must check before reading the counts
    // and lists.
    protected LogicalNetworkDetails logicalNetworkDetails;

    /**
     * Gets the value of the logicalNetworkDetails property.
     *
     * @return possible object is {@link LogicalNetworkDetails }
     */
    public LogicalNetworkDetails getLogicalNetworkDetails() {
        // May return null.
        return logicalNetworkDetails;
    }

    /**
     * Sets the value of the logicalNetworkDetails property.
     *
     * @param value allowed object is {@link LogicalNetworkDetails }
     */
    public void setLogicalNetworkDetails(LogicalNetworkDetails value) {
        this.logicalNetworkDetails = value;
    }

}
