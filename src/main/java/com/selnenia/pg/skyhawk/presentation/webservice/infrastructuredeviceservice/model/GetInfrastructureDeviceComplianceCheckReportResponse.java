package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping one ComplianceCheckReport.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"complianceCheckReport"})
@XmlRootElement(name = "GetInfrastructureDeviceComplianceCheckReportResponse")
public class GetInfrastructureDeviceComplianceCheckReportResponse {

    // May be null at runtime when the message is unmarshalled without validation, despite the
    // required flag.
    @XmlElement(name = "ComplianceCheckReport", required = true)
    protected ComplianceCheckReport complianceCheckReport;

    /**
     * Gets the value of the complianceCheckReport property.
     * 
     * @return possible object is {@link ComplianceCheckReport }
     * 
     */
    public ComplianceCheckReport getComplianceCheckReport() {
        return complianceCheckReport;
    }

    /**
     * Sets the value of the complianceCheckReport property.
     * 
     * @param value allowed object is {@link ComplianceCheckReport }
     * 
     */
    public void setComplianceCheckReport(ComplianceCheckReport value) {
        // The report is held by reference, so changing the passed object also changes this
        // response.
        this.complianceCheckReport = value;
    }

}
