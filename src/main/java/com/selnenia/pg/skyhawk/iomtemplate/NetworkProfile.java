/*
 * Pairs switch-wide and per-port settings, reusing the GlobalSwitchSettings and SwitchPortSettings
 * types that IOMTemplate also holds.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkProfile", propOrder = {
    "switchSetting",
    "portsettings"
})
public class NetworkProfile {

    @XmlElement(name = "SwitchSetting", required = true)
    protected GlobalSwitchSettings switchSetting;
    // The element is spelled Portsettings, with a lowercase s. Documents that use PortSettings
    // would not bind to this field, so the spelling must stay as it is.
    @XmlElement(name = "Portsettings", required = true)
    protected SwitchPortSettings portsettings;

    public GlobalSwitchSettings getSwitchSetting() {
        return switchSetting;
    }

    public void setSwitchSetting(GlobalSwitchSettings value) {
        this.switchSetting = value;
    }

    public SwitchPortSettings getPortsettings() {
        return portsettings;
    }

    public void setPortsettings(SwitchPortSettings value) {
        this.portsettings = value;
    }

}
