package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for VCenter complex type: a registered vCenter, by its address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenter", propOrder = {"ipAddress"})
public class VCenter {

    protected String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

}
