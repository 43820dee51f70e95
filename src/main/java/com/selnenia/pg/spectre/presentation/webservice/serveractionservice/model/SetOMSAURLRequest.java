/*
 * Request pairing vCenterIPorHostName with a URL string, both required and sent in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SetOMSAURLRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOMSAURLRequest", propOrder = {"vCenterIPorHostName", "omsaUrl"})
public class SetOMSAURLRequest {

    // The element is named after the field; the getter capitalises the V, which does not affect
    // the XML.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;
    // Mapped to the element OMSAUrl; the URL is held as plain text with no parsing here.
    @XmlElement(name = "OMSAUrl", required = true)
    protected String omsaUrl;

    public String getVCenterIPorHostName() {
        return vCenterIPorHostName;
    }

    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

    public String getOMSAUrl() {
        return omsaUrl;
    }

    public void setOMSAUrl(String value) {
        this.omsaUrl = value;
    }

}
