/*
 * Describes one link aggregation group entry: whether to add or remove it, its port-channel
 * number, a description, its member port names, static or dynamic mode, and bandwidth. LAGs
 * gathers instances of this class in its list.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LAG", propOrder = {
    "lagOperation",
    "portChannelNumber",
    "description",
    "portNames",
    "lagMode",
    "bandwidth"
})
public class LAG {

    @XmlElement(name = "LAGOperation", required = true)
    protected LAGOperation lagOperation;
    // BigInteger sets no range limit, so any value, including zero or a negative number, is stored
    // as given.
    @XmlElement(name = "PortChannelNumber", required = true)
    protected BigInteger portChannelNumber;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // Each name is written as its own PortNames element, repeated in list order; an empty list
    // writes none.
    @XmlElement(name = "PortNames")
    protected List<String> portNames;
    @XmlElement(name = "LAGMode", required = true)
    protected LAGMode lagMode;
    // Bandwidth is free text, not a number, so no unit or format is checked.
    @XmlElement(name = "Bandwidth", required = true)
    protected String bandwidth;

    public LAGOperation getLAGOperation() {
        return lagOperation;
    }

    public void setLAGOperation(LAGOperation value) {
        this.lagOperation = value;
    }

    public BigInteger getPortChannelNumber() {
        return portChannelNumber;
    }

    public void setPortChannelNumber(BigInteger value) {
        this.portChannelNumber = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Returns the live list, created on the first call. Add port names to it directly, since there
    // is no setter.
    public List<String> getPortNames() {
        if (portNames == null) {
            portNames = new ArrayList<String>();
        }
        return this.portNames;
    }

    public LAGMode getLAGMode() {
        return lagMode;
    }

    public void setLAGMode(LAGMode value) {
        this.lagMode = value;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String value) {
        this.bandwidth = value;
    }

}
