/*
 * JAXB bean for one name and version pair; with field access and no element annotations, the XML
 * elements take the field names name and version, in that order.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The firmware version of one component of a chassis (component name and version).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisFirmwareVersionDTO", propOrder = { "name", "version" })
public class ChassisFirmwareVersionDTO {

    // Both strings are kept as sent, and each is null when its element is absent.
    protected String name;
    protected String version;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
