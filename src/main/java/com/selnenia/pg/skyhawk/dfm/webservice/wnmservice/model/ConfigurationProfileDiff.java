package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configurationProfileDiff complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurationProfileDiff", propOrder = {"switchAsset", "sysLogServers", "timeZoneConfig",
        "deviceUsers"})
public class ConfigurationProfileDiff {

    // A diff carries only these four sections, in this order. The other parts of a configuration
    // profile have no diff form here.
    protected SwitchAssetDiff switchAsset;
    // Each list has a getter but no setter. Callers fill a list by adding to the live list that
    // the getter returns.
    protected List<SysLogServerDiff> sysLogServers;
    protected TimeZoneConfigDiff timeZoneConfig;
    protected List<DeviceUserDiff> deviceUsers;

    /**
     * Gets the value of the switchAsset property.
     *
     * @return possible object is
     * {@link SwitchAssetDiff }
     */
    public SwitchAssetDiff getSwitchAsset() {
        return switchAsset;
    }

    /**
     * Sets the value of the switchAsset property.
     *
     * @param value allowed object is
     *              {@link SwitchAssetDiff }
     */
    public void setSwitchAsset(SwitchAssetDiff value) {
        this.switchAsset = value;
    }

    /**
     * Gets the value of the sysLogServers property.
     *
     * @return
     * possible object is
     * {@link SysLogServerDiff }
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSysLogServers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SysLogServerDiff }
     */
    public List<SysLogServerDiff> getSysLogServers() {
        // The list is created on first access, so the getter never returns null. An empty list is
        // marshalled with no elements.
        if (sysLogServers == null) {
            sysLogServers = new ArrayList<SysLogServerDiff>();
        }
        return this.sysLogServers;
    }

    /**
     * Gets the value of the timeZoneConfig property.
     *
     * @return possible object is
     * {@link TimeZoneConfigDiff }
     */
    public TimeZoneConfigDiff getTimeZoneConfig() {
        return timeZoneConfig;
    }

    /**
     * Sets the value of the timeZoneConfig property.
     *
     * @param value allowed object is
     *              {@link TimeZoneConfigDiff }
     */
    public void setTimeZoneConfig(TimeZoneConfigDiff value) {
        this.timeZoneConfig = value;
    }

    /**
     * Gets the value of the deviceUsers property.
     *
     * @return
     * possible object is
     * {@link DeviceUserDiff }
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceUsers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceUserDiff }
     */
    public List<DeviceUserDiff> getDeviceUsers() {
        // This follows the same lazy pattern as sysLogServers. The returned list is live, so
        // changes to it alter this diff directly.
        if (deviceUsers == null) {
            deviceUsers = new ArrayList<DeviceUserDiff>();
        }
        return this.deviceUsers;
    }

}
