/*
 * Names one target device in a CreateClusterRequest by service tag, IP and numeric id, as the
 * nested XML type DeviceDetailList. Each instance holds a single device, and the request's
 * repeated element forms the list.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceDetailList", propOrder = {
        "deviceServiceTag",
        "deviceIP",
        "deviceId"
})
public class DeviceDetailList {
    @XmlElement(required = true)
    protected String deviceServiceTag;
    @XmlElement(required = true)
    protected String deviceIP;
    // Primitive long, read as 0 when the element is absent.
    protected long deviceId;

    public String getDeviceServiceTag() {
        return deviceServiceTag;
    }


    public void setDeviceServiceTag(String value) {
        this.deviceServiceTag = value;
    }


    public String getDeviceIP() {
        return deviceIP;
    }


    public void setDeviceIP(String value) {
        this.deviceIP = value;
    }


    public long getDeviceId() {
        return deviceId;
    }


    public void setDeviceId(long value) {
        this.deviceId = value;
    }

}
