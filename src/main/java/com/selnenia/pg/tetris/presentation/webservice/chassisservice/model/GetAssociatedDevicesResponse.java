/*
 * JAXB-bound response body carrying the devices associated with a request, marshalled as repeated
 * devices elements of InfrastructureDeviceDTO.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAssociatedDevicesResponse", propOrder = { "devices" })
public class GetAssociatedDevicesResponse {

    protected List<InfrastructureDeviceDTO> devices;

    // The list is created on first call, so callers never get null. With no setter, callers add to
    // the returned live list.
    public List<InfrastructureDeviceDTO> getDevices() {
        if (devices == null) {
            devices = new ArrayList<InfrastructureDeviceDTO>();
        }
        return this.devices;
    }

}
