package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LicenseInfo object
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseInfo", propOrder = {
    "maxNoOfHosts",
    "maxNoOfVCenters",
    "licenseMode",
    "noOfHosts"
})
public class LicenseInfo {

    // All int fields default to 0 when their element is absent, so 0 cannot be told apart from
    // "not sent".
    @XmlElement(name = "MaxNoOfHosts")
    protected int maxNoOfHosts;
    @XmlElement(name = "MaxNoOfVCenters")
    protected int maxNoOfVCenters;
    // The only required element here; it is a free-form String with no check on allowed modes.
    @XmlElement(name = "LicenseMode", required = true)
    protected String licenseMode;
    // Not checked against maxNoOfHosts, so for example noOfHosts 12 with maxNoOfHosts 10 is held
    // as given.
    @XmlElement(name = "NoOfHosts")
    protected int noOfHosts;

    /**
     * Gets the value of the maxNoOfHosts property.
     *
     */
    public int getMaxNoOfHosts() {
        return maxNoOfHosts;
    }

    /**
     * Sets the value of the maxNoOfHosts property.
     *
     */
    public void setMaxNoOfHosts(int value) {
        this.maxNoOfHosts = value;
    }

    /**
     * Gets the value of the maxNoOfVCenters property.
     *
     */
    public int getMaxNoOfVCenters() {
        return maxNoOfVCenters;
    }

    /**
     * Sets the value of the maxNoOfVCenters property.
     *
     */
    public void setMaxNoOfVCenters(int value) {
        this.maxNoOfVCenters = value;
    }

    /**
     * Gets the value of the licenseMode property.
     *
     * @return possible object is {@link String }
     */
    public String getLicenseMode() {
        return licenseMode;
    }

    /**
     * Sets the value of the licenseMode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLicenseMode(String value) {
        this.licenseMode = value;
    }

    /**
     * Gets the value of the noOfHosts property.
     *
     */
    public int getNoOfHosts() {
        return noOfHosts;
    }

    /**
     * Sets the value of the noOfHosts property.
     *
     */
    public void setNoOfHosts(int value) {
        this.noOfHosts = value;
    }

}
