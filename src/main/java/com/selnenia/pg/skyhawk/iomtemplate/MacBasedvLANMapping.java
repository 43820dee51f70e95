/*
 * One MAC-to-VLAN mapping entry: an add or remove operation, a MAC address and a VLAN number.
 * GlobalSwitchSettings holds a list of these.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MacBasedvLANMapping", propOrder = {
    "macBasedvLANMappingOperation",
    "macAddress",
    "vlan"
})
public class MacBasedvLANMapping {

    @XmlElement(name = "MacBasedvLANMappingOperation", required = true)
    protected MacBasedvLANMappingOperation macBasedvLANMappingOperation;
    // The MAC address is an unchecked String, so any format is accepted.
    @XmlElement(name = "MACAddress", required = true)
    protected String macAddress;
    // This is a primitive int, so it is always written. It defaults to 0 when the vLAN element is
    // missing, and that cannot be told apart from an explicit 0.
    @XmlElement(name = "vLAN")
    protected int vlan;

    public MacBasedvLANMappingOperation getMacBasedvLANMappingOperation() {
        return macBasedvLANMappingOperation;
    }

    public void setMacBasedvLANMappingOperation(MacBasedvLANMappingOperation value) {
        this.macBasedvLANMappingOperation = value;
    }

    public String getMACAddress() {
        return macAddress;
    }

    public void setMACAddress(String value) {
        this.macAddress = value;
    }

    public int getVLAN() {
        return vlan;
    }

    public void setVLAN(int value) {
        this.vlan = value;
    }

}
