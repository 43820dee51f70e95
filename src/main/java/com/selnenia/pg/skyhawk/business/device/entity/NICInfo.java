/*
 * Pairs a NIC identifier with its logical network interface capabilities as a serializable value;
 * NIC port info holds one of these and puts its toString output at the start of its own.
 */
package com.selnenia.pg.skyhawk.business.device.entity;

import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;

import java.io.Serializable;

/**
 * 
 * Entity to represent NIC Information
 *
 */
public class NICInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // NIC Identifier
    private String nicIdentifier;

    // NIC Capabilities
    private LogicalNetworkInterfaceCapabilities nicCapabilities;

    public String getNicIdentifier() {
        return nicIdentifier;
    }

    public void setNicIdentifier(String nicIdentifier) {
        this.nicIdentifier = nicIdentifier;
    }

    public LogicalNetworkInterfaceCapabilities getNicCapabilities() {
        return nicCapabilities;
    }

    public void setNicCapabilities(LogicalNetworkInterfaceCapabilities nicCapabilities) {
        this.nicCapabilities = nicCapabilities;
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("NIC Info: \n");
        // The identifier is labelled FQDD in the printed text.
        str.append("FQDD: ").append(this.getNicIdentifier()).append("\n");
        // Capabilities may be absent; when null their line is skipped rather than printed as null.
        if (this.getNicCapabilities() != null) {
            str.append(this.getNicCapabilities().toString()).append("\n");
        }
        return str.toString();
    }
}
