/*
 * Request carrying license contents as one required text element named LicenseContents.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UploadLicenseRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadLicenseRequest", propOrder = {"licenseContents"})
public class UploadLicenseRequest {

    // The whole license travels as a single string; an empty string is passed on as is, and a
    // missing element leaves it null.
    @XmlElement(name = "LicenseContents", required = true)
    protected String licenseContents;

    public String getLicenseContents() {
        return licenseContents;
    }

    public void setLicenseContents(String value) {
        this.licenseContents = value;
    }

}
