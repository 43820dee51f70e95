package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response for getting the difference
 * between two configurations, one of this device and status and one at the device
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "configurationProfileDiff"
})
@XmlRootElement(name = "getCompareConfigurationProfileResponseResponse")
public class GetCompareConfigurationProfileResponseResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // Optional; when status reports a failure, this diff is usually absent and may be null.
    protected ConfigurationProfileDiff configurationProfileDiff;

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
     * Gets the value of the configurationProfileDiff property.
     *
     * @return
     *     possible object is
     *     {@link ConfigurationProfileDiff }
     *
     */
    public ConfigurationProfileDiff getConfigurationProfileDiff() {
        return configurationProfileDiff;
    }

    /**
     * Sets the value of the configurationProfileDiff property.
     *
     * @param value
     *     allowed object is
     *     {@link ConfigurationProfileDiff }
     *
     */
    public void setConfigurationProfileDiff(ConfigurationProfileDiff value) {
        this.configurationProfileDiff = value;
    }

}
