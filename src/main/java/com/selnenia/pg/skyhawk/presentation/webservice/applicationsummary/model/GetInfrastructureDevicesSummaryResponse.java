/*
 * Response root element holding a single InfrastructureDevicesSummary, which in turn lists
 * per-device-type counts and server and scan figures. The setter stores the reference exactly as
 * given.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infrastructureDevicesSummary"
})
@XmlRootElement(name = "GetInfrastructureDevicesSummaryResponse")
public class GetInfrastructureDevicesSummaryResponse {

    // Written as an InfrastructureDevicesSummary element; the field is null until it is set or
    // unmarshalled, whatever required says.
    @XmlElement(name = "InfrastructureDevicesSummary", required = true)
    protected InfrastructureDevicesSummary infrastructureDevicesSummary;

    public InfrastructureDevicesSummary getInfrastructureDevicesSummary() {
        return infrastructureDevicesSummary;
    }

    public void setInfrastructureDevicesSummary(InfrastructureDevicesSummary value) {
        this.infrastructureDevicesSummary = value;
    }

}
