/*
 * JAXB root element listing the devices of a group as repeated devices elements.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getAllDevicesByGroupIdResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "devices" })
@XmlRootElement(name = "getAllDevicesByGroupIdResponse")
public class GetAllDevicesByGroupIdResponse {

    protected List<InfraDevice> devices;

    // Creates the list on the first call, so callers add devices to the returned live list without
    // a null check. If none are added, no devices element is written.
    public List<InfraDevice> getDevices() {
        if (devices == null) {
            devices = new ArrayList<InfraDevice>();
        }
        return this.devices;
    }

}
