package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response for synchronizing a configuration profile
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "configurationProfile"
})
@XmlRootElement(name = "getConfigurationProfileResponseResponse")
public class GetConfigurationProfileResponseResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // This is the same profile type as in GetConfigurationProfileResponse. It may be null if the
    // request is still pending or has failed.
    protected ConfigurationProfile configurationProfile;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public com.selnenia.pg.skyhawk.dfm.wnmcommon.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(com.selnenia.pg.skyhawk.dfm.wnmcommon.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the configurationProfile property.
     *
     * @return
     *     possible object is
     *     {@link ConfigurationProfile }
     *
     */
    public ConfigurationProfile getConfigurationProfile() {
        return configurationProfile;
    }

    /**
     * Sets the value of the configurationProfile property.
     *
     * @param value
     *     allowed object is
     *     {@link ConfigurationProfile }
     *
     */
    public void setConfigurationProfile(ConfigurationProfile value) {
        this.configurationProfile = value;
    }

}
