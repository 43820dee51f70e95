package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetLicenseUsage object
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLicenseUsageResponse", propOrder = {"licenseInfo"})
public class GetLicenseUsageResponse {

    // Required in the schema, yet the field stays null until set; marshalling a null still omits
    // the element.
    @XmlElement(name = "LicenseInfo", required = true)
    protected LicenseInfo licenseInfo;

    /**
     * Gets the value of the licenseInfo property.
     *
     * @return possible object is {@link LicenseInfo }
     */
    public LicenseInfo getLicenseInfo() {
        // Returns the held instance itself, so changes made by callers show up in this response.
        return licenseInfo;
    }

    /**
     * Sets the value of the licenseInfo property.
     *
     * @param value allowed object is {@link LicenseInfo }
     */
    public void setLicenseInfo(LicenseInfo value) {
        this.licenseInfo = value;
    }

}
