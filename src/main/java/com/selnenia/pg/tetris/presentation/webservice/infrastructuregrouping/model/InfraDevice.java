/*
 * JAXB bean describing one device and the group it belongs to. Through field access, the six
 * fields map to elements of the same names in the propOrder sequence.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the InfraDevice complex type of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infraDevice", propOrder = { "deviceId", "name", "deviceServiceTag", "deviceGroupId", "deviceGroupName", "isUpdatesScheduled" })
public class InfraDevice {

    // The ids are boxed Longs, so an absent id element gives null, not 0; the strings are also
    // null when absent.
    protected Long deviceId;
    protected String name;
    protected String deviceServiceTag;
    protected Long deviceGroupId;
    protected String deviceGroupName;
    // Primitive, so a device sent without this element reads as not scheduled.
    protected boolean isUpdatesScheduled;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long value) {
        this.deviceId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDeviceServiceTag() {
        return deviceServiceTag;
    }

    public void setDeviceServiceTag(String value) {
        this.deviceServiceTag = value;
    }

    public Long getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(Long value) {
        this.deviceGroupId = value;
    }

    public String getDeviceGroupName() {
        return deviceGroupName;
    }

    public void setDeviceGroupName(String value) {
        this.deviceGroupName = value;
    }

    // The property itself is named isUpdatesScheduled, so the boolean getter adds another is
    // prefix. JAXB reads the field directly here.
    public boolean isIsUpdatesScheduled() {
        return isUpdatesScheduled;
    }

    public void setIsUpdatesScheduled(boolean value) {
        this.isUpdatesScheduled = value;
    }

}
