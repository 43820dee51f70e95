/*
 * Summarizes one credential for listing as a JAXB bean: id, name, a free-text type, and counts of
 * the devices and templates using it, bound by field access in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Summary of a credential: its id, name, type and how many devices and templates use it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialBrief", propOrder = {
    "id",
    "name",
    "type",
    "numberOfDevices",
    "numberOfTemplates"
})
public class CredentialBrief {

    @XmlElement(name = "Id")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    // A plain String, not an enum, so any type text passes through unchecked.
    @XmlElement(name = "Type")
    protected String type;

    // Primitive int, so an absent NumberOfDevices reads as 0, the same as a credential no device
    // uses.
    @XmlElement(name = "NumberOfDevices")
    protected int numberOfDevices;

    // Also 0 when absent; neither count is computed here, only carried.
    @XmlElement(name = "NumberOfTemplates")
    protected int numberOfTemplates;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public int getNumberOfDevices() {
        return numberOfDevices;
    }

    public void setNumberOfDevices(int value) {
        this.numberOfDevices = value;
    }

    public int getNumberOfTemplates() {
        return numberOfTemplates;
    }

    public void setNumberOfTemplates(int value) {
        this.numberOfTemplates = value;
    }
}
