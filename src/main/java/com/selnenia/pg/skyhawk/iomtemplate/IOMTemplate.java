/*
 * Top-level switch template that ties together asset info, NTP, trap, syslog, time zone, port,
 * global switch, LAG and user settings. Each part is a separate bound object held by reference.
 * The setters store what they are given, so later changes to a nested object show in the template.
 * No element is required, so any part left null is simply absent from the XML.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names fields, not XML elements, which is why it lists laGs and sysLogServers while the
 * elements are LAGs and SysLogServers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMTemplate", propOrder = {
    "switchAssetInfo",
    "ntpConfiguration",
    "trapSettings",
    "sysLogServers",
    "timeZoneConfig",
    "switchPortSettings",
    "globalSwitchSettings",
    "laGs",
    "users"
})
public class IOMTemplate {

    @XmlElement(name = "SwitchAssetInfo")
    protected SwitchAssetInfo switchAssetInfo;
    @XmlElement(name = "NTPConfiguration")
    protected NTPConfiguration ntpConfiguration;
    @XmlElement(name = "TrapSettings")
    protected TrapSettings trapSettings;
    @XmlElement(name = "SysLogServers")
    protected SysLogServers sysLogServers;
    @XmlElement(name = "TimeZoneConfig")
    protected TimeZoneConfig timeZoneConfig;
    @XmlElement(name = "SwitchPortSettings")
    protected SwitchPortSettings switchPortSettings;
    // NetworkProfile also holds the same GlobalSwitchSettings type, as its SwitchSetting element.
    @XmlElement(name = "GlobalSwitchSettings")
    protected GlobalSwitchSettings globalSwitchSettings;
    // Renaming this field needs the matching change in propOrder, or JAXB fails when it builds its
    // context.
    @XmlElement(name = "LAGs")
    protected LAGs laGs;
    @XmlElement(name = "Users")
    protected Users users;

    // Each getter returns the held object or null. None of them creates a default, unlike the list
    // getters in the nested types.
    public SwitchAssetInfo getSwitchAssetInfo() {
        return switchAssetInfo;
    }

    public void setSwitchAssetInfo(SwitchAssetInfo value) {
        this.switchAssetInfo = value;
    }

    public NTPConfiguration getNTPConfiguration() {
        return ntpConfiguration;
    }

    public void setNTPConfiguration(NTPConfiguration value) {
        this.ntpConfiguration = value;
    }

    public TrapSettings getTrapSettings() {
        return trapSettings;
    }

    public void setTrapSettings(TrapSettings value) {
        this.trapSettings = value;
    }

    public SysLogServers getSysLogServers() {
        return sysLogServers;
    }

    public void setSysLogServers(SysLogServers value) {
        this.sysLogServers = value;
    }

    public TimeZoneConfig getTimeZoneConfig() {
        return timeZoneConfig;
    }

    public void setTimeZoneConfig(TimeZoneConfig value) {
        this.timeZoneConfig = value;
    }

    public SwitchPortSettings getSwitchPortSettings() {
        return switchPortSettings;
    }

    public void setSwitchPortSettings(SwitchPortSettings value) {
        this.switchPortSettings = value;
    }

    public GlobalSwitchSettings getGlobalSwitchSettings() {
        return globalSwitchSettings;
    }

    public void setGlobalSwitchSettings(GlobalSwitchSettings value) {
        this.globalSwitchSettings = value;
    }

    public LAGs getLAGs() {
        return laGs;
    }

    public void setLAGs(LAGs value) {
        this.laGs = value;
    }

    public Users getUsers() {
        return users;
    }

    public void setUsers(Users value) {
        this.users = value;
    }
}
