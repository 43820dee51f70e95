/*
 * Holds switch-wide settings mapped to the GlobalSwitchSettings XML type: a network config block,
 * MAC-to-VLAN mappings, STP configuration and two optional flags. JAXB reads and writes the fields
 * directly, so the accessors serve only Java callers.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds every non-static, non-transient field, and propOrder must then name each of
 * them by field name, in the order the elements appear in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalSwitchSettings", propOrder = {
    "networkConfigs",
    "macBasedvLAN",
    "iscsi",
    "stpConfiguration",
    "enabledFlowControl"
})
public class GlobalSwitchSettings {

    @XmlElement(name = "NetworkConfigs")
    protected NetworkConfigs networkConfigs;
    @XmlElement(name = "MacBasedvLAN")
    protected List<MacBasedvLANMapping> macBasedvLAN;
    // This is a wrapper Boolean rather than boolean, so a missing iSCSI element stays null instead
    // of false, and a null value is left out when marshalling.
    @XmlElement(name = "iSCSI")
    protected Boolean iscsi;
    @XmlElement(name = "STPConfiguration")
    protected STPConfiguration stpConfiguration;
    @XmlElement(name = "EnabledFlowControl")
    protected Boolean enabledFlowControl;

    public NetworkConfigs getNetworkConfigs() {
        return networkConfigs;
    }

    public void setNetworkConfigs(NetworkConfigs value) {
        this.networkConfigs = value;
    }

    // There is no setter; callers add to the returned list, which is created empty on the first
    // call and is the same object the field holds.
    public List<MacBasedvLANMapping> getMacBasedvLAN() {
        if (macBasedvLAN == null) {
            macBasedvLAN = new ArrayList<MacBasedvLANMapping>();
        }
        return this.macBasedvLAN;
    }

    public Boolean isISCSI() {
        return iscsi;
    }

    public void setISCSI(Boolean value) {
        this.iscsi = value;
    }

    public STPConfiguration getSTPConfiguration() {
        return stpConfiguration;
    }

    public void setSTPConfiguration(STPConfiguration value) {
        this.stpConfiguration = value;
    }

    public Boolean isEnabledFlowControl() {
        return enabledFlowControl;
    }

    public void setEnabledFlowControl(Boolean value) {
        this.enabledFlowControl = value;
    }
}
