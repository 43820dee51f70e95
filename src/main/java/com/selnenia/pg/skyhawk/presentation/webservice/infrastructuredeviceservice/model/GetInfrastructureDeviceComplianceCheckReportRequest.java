/*
 * Wraps one device GUID string under the GetInfrastructureDeviceComplianceCheckReportRequest root
 * element through JAXB field binding.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous schema type, so it appears in XML only as this root
 * element and cannot be referenced by type elsewhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deviceGuid"})
@XmlRootElement(name = "GetInfrastructureDeviceComplianceCheckReportRequest")
public class GetInfrastructureDeviceComplianceCheckReportRequest {

    @XmlElement(name = "DeviceGuid", required = true)
    protected String deviceGuid;

    /**
     * Gets the value of the deviceGuid property.
     * 
     */
    public String getDeviceGuid() {
        return deviceGuid;
    }

    /**
     * Sets the value of the deviceGuid property.
     * 
     */
    public void setDeviceGuid(String value) {
        this.deviceGuid = value;
    }

}
