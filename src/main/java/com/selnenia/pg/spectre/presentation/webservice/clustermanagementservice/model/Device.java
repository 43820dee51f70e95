/*
 * Describes one device as the nested XML type Device: a numeric id plus service tag, IP address
 * and model strings, written in that order. Fields are bound directly; when an element is absent
 * the id reads 0 and the strings read null.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Device", propOrder = {
        "id",
        "serviceTag",
        "ipAddress",
        "model"
})
public class Device {

    // DeviceDetailList also pairs a long id with service tag and IP strings, but under the element
    // names deviceId, deviceServiceTag and deviceIP.
    protected long id;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String model;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

}
