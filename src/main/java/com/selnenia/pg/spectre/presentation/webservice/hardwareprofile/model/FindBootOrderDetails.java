/*
 * JAXB root element findBootOrderDetails whose only content is a hardware profile name, keyed by a
 * string rather than the numeric ID that FindProfile carries.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hardwareProfileName" })
@XmlRootElement(name = "findBootOrderDetails")
public class FindBootOrderDetails {

    // Required in the schema; a missing element still unmarshals to null unless validation is
    // enabled.
    @XmlElement(required = true)
    protected String hardwareProfileName;

    public String getHardwareProfileName() {
        return this.hardwareProfileName;
    }

    public void setHardwareProfileName(final String value) {
        this.hardwareProfileName = value;
    }
}
