/*
 * Root response element carrying device type names as plain strings, one deviceType element per
 * list entry.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetAllDeviceTypeResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceType" })
@XmlRootElement(name = "GetAllDeviceTypeResponse")
public class GetAllDeviceTypeResponse {

    protected List<String> deviceType;

    // Creates the list on first call, so callers always get a non-null live list. With no setter,
    // this getter is the only way to fill it.
    public List<String> getDeviceType() {
        if (deviceType == null) {
            deviceType = new ArrayList<String>();
        }
        return this.deviceType;
    }

}
