/*
 * JAXB root element findProfiles whose only field is a vmmServerAddress string.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "vmmServerAddress" })
@XmlRootElement(name = "findProfiles")
public class FindProfiles {

    // Required in the schema but not checked here; the setter stores any value, including null.
    @XmlElement(required = true)
    protected String vmmServerAddress;

    public String getVmmServerAddress() {
        return this.vmmServerAddress;
    }

    public void setVmmServerAddress(final String value) {
        this.vmmServerAddress = value;
    }
}
