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
@XmlType(name = "", propOrder = {"complianceDetailSummary"})
@XmlRootElement(name = "ComplianceDetailSummaryResponse")
public class ComplianceDetailSummaryResponse {

    // The single required child wraps the whole detail payload; leaving it null gives a response
    // with no summary element.
    @XmlElement(required = true)
    protected ComplianceDetailSummary complianceDetailSummary;

    /**
     * Gets the value of the complianceDetailSummary property.
     * 
     * @return possible object is {@link ComplianceDetailSummary }
     * 
     */
    public ComplianceDetailSummary getComplianceDetailSummary() {
        return complianceDetailSummary;
    }

    /**
     * Sets the value of the complianceDetailSummary property.
     * 
     * @param value
     *            allowed object is {@link ComplianceDetailSummary }
     * 
     */
    public void setComplianceDetailSummary(ComplianceDetailSummary value) {
        this.complianceDetailSummary = value;
    }

}
