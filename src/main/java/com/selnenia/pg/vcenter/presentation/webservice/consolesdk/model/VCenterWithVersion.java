package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for VCenterWithVersion complex type: a registered vCenter with the version it reports.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VCenterWithVersion", propOrder = {"version"})
public class VCenterWithVersion extends VCenter {

    protected String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
