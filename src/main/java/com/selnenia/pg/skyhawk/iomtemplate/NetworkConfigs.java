/*
 * Groups network config entries under one operation. A single Operation element is written before
 * all the Config elements.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfigs", propOrder = {
    "operation",
    "config"
})
public class NetworkConfigs {

    // This class holds a single operation value for the whole block.
    @XmlElement(name = "Operation", required = true)
    protected NetworkConfigOperation operation;
    @XmlElement(name = "Config", required = true)
    protected List<NetworkConfig> config;

    public NetworkConfigOperation getOperation() {
        return operation;
    }

    public void setOperation(NetworkConfigOperation value) {
        this.operation = value;
    }

    // Config is marked required, yet this returns an empty list rather than null when nothing was
    // set. An empty list writes no Config element.
    public List<NetworkConfig> getConfig() {
        if (config == null) {
            config = new ArrayList<NetworkConfig>();
        }
        return this.config;
    }

}
