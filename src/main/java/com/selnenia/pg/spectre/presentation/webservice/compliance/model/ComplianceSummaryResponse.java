package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverId", "serviceTag", "complianceStatus", "componentsNonCompliant", "componentsInLctNotInDevice",
        "attributesNotCompliant"})
@XmlRootElement(name = "ComplianceSummaryResponse")
public class ComplianceSummaryResponse {

    // Like the counts below, this is a primitive long, so a missing element reads as 0.
    protected long                serverId;
    @XmlElement(required = true)
    protected String              serviceTag;
    // A free string rather than LctComplianceStatus, so values outside that enum are accepted here
    // without error.
    @XmlElement(required = true)
    protected String              complianceStatus;
    // The three counts are independent longs and nothing here checks that they are consistent or
    // non-negative.
    protected long                componentsNonCompliant;
    // Written in the order set by propOrder, after componentsNonCompliant and before
    // attributesNotCompliant.
    protected long                componentsInLctNotInDevice;
    protected long                attributesNotCompliant;

    /**
     * Gets the value of the serverId property.
     * 
     */
    public long getServerId() {
        return serverId;
    }

    /**
     * Sets the value of the serverId property.
     * 
     */
    public void setServerId(long value) {
        this.serverId = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the complianceStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComplianceStatus() {
        return complianceStatus;
    }

    /**
     * Sets the value of the complianceStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComplianceStatus(String value) {
        this.complianceStatus = value;
    }

    /**
     * Gets the value of the componentsNonCompliant property.
     * 
     */
    public long getComponentsNonCompliant() {
        return componentsNonCompliant;
    }

    /**
     * Sets the value of the componentsNonCompliant property.
     * 
     */
    public void setComponentsNonCompliant(long value) {
        this.componentsNonCompliant = value;
    }

    /**
     * Gets the value of the componentsInLctNotInDevice property.
     * 
     */
    public long getComponentsInLctNotInDevice() {
        return componentsInLctNotInDevice;
    }

    /**
     * Sets the value of the componentsInLctNotInDevice property.
     * 
     */
    public void setComponentsInLctNotInDevice(long value) {
        this.componentsInLctNotInDevice = value;
    }

    /**
     * Gets the value of the attributesNotCompliant property.
     * 
     */
    public long getAttributesNotCompliant() {
        return attributesNotCompliant;
    }

    /**
     * Sets the value of the attributesNotCompliant property.
     * 
     */
    public void setAttributesNotCompliant(long value) {
        this.attributesNotCompliant = value;
    }

}
