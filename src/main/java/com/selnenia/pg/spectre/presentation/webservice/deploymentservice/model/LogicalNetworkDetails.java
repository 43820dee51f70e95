package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogicalNetworkDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetworkDetails", propOrder = {
        "logicalNetworksCount", "logicalNetworkDefCount", "logicalNetworks", "logicalNetworkDefs"})
public class LogicalNetworkDetails {

    // The counts are stored separately from the lists; nothing here ties them to the list sizes,
    // so they can disagree.
    protected int logicalNetworksCount;
    protected int logicalNetworkDefCount;
    // Neither list has a setter; JAXB writes the fields directly and callers add through the
    // getters.
    protected List<LogicalNetworkDetail> logicalNetworks;
    protected List<LogicalNetworkDefDetail> logicalNetworkDefs;

    /**
     * Gets the value of the logicalNetworksCount property.
     */
    public int getLogicalNetworksCount() {
        return logicalNetworksCount;
    }

    /**
     * Sets the value of the logicalNetworksCount property.
     */
    public void setLogicalNetworksCount(int value) {
        this.logicalNetworksCount = value;
    }

    /**
     * Gets the value of the logicalNetworkDefCount property.
     */
    public int getLogicalNetworkDefCount() {
        return logicalNetworkDefCount;
    }

    /**
     * Sets the value of the logicalNetworkDefCount property.
     */
    public void setLogicalNetworkDefCount(int value) {
        this.logicalNetworkDefCount = value;
    }

    /**
     * Gets the value of the logicalNetworks property, creating the list if needed.
     *
     * @return live list of {@link LogicalNetworkDetail }
     */
    public List<LogicalNetworkDetail> getLogicalNetworks() {
        // Created on first access, so callers never see null.
        if (logicalNetworks == null) {
            logicalNetworks = new ArrayList<>();
        }
        return this.logicalNetworks;
    }

    /**
     * Gets the value of the logicalNetworkDefs property, creating the list if needed.
     *
     * @return live list of {@link LogicalNetworkDefDetail }
     */
    public List<LogicalNetworkDefDetail> getLogicalNetworkDefs() {
        // Created on first access, so callers never see null.
        if (logicalNetworkDefs == null) {
            logicalNetworkDefs = new ArrayList<>();
        }
        // Returns the live list, not a copy.
        return this.logicalNetworkDefs;
    }

}
