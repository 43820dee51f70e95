/*
 * JAXB-bound response body that wraps a single ChassisHealthDTO returned for a health request.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChassisHealthResponse", propOrder = { "chassisHealth" })
public class GetChassisHealthResponse {

    // Not marked required, so the element may be absent, and the getter then returns null.
    protected ChassisHealthDTO chassisHealth;

    public ChassisHealthDTO getChassisHealth() {
        return chassisHealth;
    }

    public void setChassisHealth(ChassisHealthDTO value) {
        this.chassisHealth = value;
    }

}
