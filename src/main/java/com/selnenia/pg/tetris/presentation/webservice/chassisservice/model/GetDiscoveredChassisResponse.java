/*
 * JAXB-bound response body listing discovered chassis as repeated chassis elements of
 * InfrastructureDeviceDTO.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDiscoveredChassisResponse", propOrder = { "chassis" })
public class GetDiscoveredChassisResponse {

    protected List<InfrastructureDeviceDTO> chassis;

    // The list is built lazily, so the result is never null. With no setter, callers fill the
    // returned live list.
    public List<InfrastructureDeviceDTO> getChassis() {
        if (chassis == null) {
            chassis = new ArrayList<InfrastructureDeviceDTO>();
        }
        return this.chassis;
    }

}
