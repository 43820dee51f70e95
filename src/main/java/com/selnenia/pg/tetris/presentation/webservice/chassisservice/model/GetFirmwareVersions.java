/*
 * JAXB-bound request body asking for the firmware versions of one chassis, identified by service
 * tag and bound by field access.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFirmwareVersions", propOrder = { "serviceTag" })
public class GetFirmwareVersions {

    // Required for the schema only; the setter does not reject null.
    @XmlElement(required = true)
    protected String serviceTag;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
