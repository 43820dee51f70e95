package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status", "configurationProfileDiff" })
@XmlRootElement(name = "compareConfigurationProfileResponse")
public class CompareConfigurationProfileResponse {

    // Required status. It is written first, before the optional diff.
    @XmlElement(required = true)
    protected Status status;
    // Optional and has no required flag, so it may be null, for example when the status reports a
    // failure. Callers should check for null before using it.
    protected ConfigurationProfileDiff configurationProfileDiff;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is
     *         {@link Status }
     *         
     */
    public Status getStatus() {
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
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the configurationProfileDiff property.
     * 
     * @return possible object is
     *         {@link ConfigurationProfileDiff }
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
