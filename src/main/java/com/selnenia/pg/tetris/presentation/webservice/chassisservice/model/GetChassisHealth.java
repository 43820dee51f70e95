/*
 * JAXB-bound request body asking for one chassis's health by service tag. Field access lets JAXB
 * bind serviceTag directly, bypassing the accessors.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChassisHealth", propOrder = { "serviceTag" })
public class GetChassisHealth {

    // Required in the schema only; Java callers can still leave it null.
    @XmlElement(required = true)
    protected String serviceTag;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
