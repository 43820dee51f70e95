package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response with status information about the device
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "globalHealth"
})
@XmlRootElement(name = "getGlobalHealthResponse")
public class GetGlobalHealthResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // globalHealth is optional; a null value means no health element was sent.
    protected HealthStatus globalHealth;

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
     * Gets the value of the globalHealth property.
     *
     * @return
     *     possible object is
     *     {@link HealthStatus }
     *
     */
    public HealthStatus getGlobalHealth() {
        return globalHealth;
    }

    /**
     * Sets the value of the globalHealth property.
     *
     * @param value
     *     allowed object is
     *     {@link HealthStatus }
     *
     */
    public void setGlobalHealth(HealthStatus value) {
        this.globalHealth = value;
    }

}
