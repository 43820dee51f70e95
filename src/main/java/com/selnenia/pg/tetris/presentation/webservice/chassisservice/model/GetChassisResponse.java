/*
 * JAXB-bound response body that returns one chassis as an InfrastructureDeviceDTO. Field access
 * binds device directly, so the getter and setter hold no logic.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChassisResponse", propOrder = { "device" })
public class GetChassisResponse {

    // Declared required in the schema, yet a response built in Java can still carry null here.
    @XmlElement(required = true)
    protected InfrastructureDeviceDTO device;

    public InfrastructureDeviceDTO getDevice() {
        return device;
    }

    public void setDevice(InfrastructureDeviceDTO value) {
        this.device = value;
    }

}
