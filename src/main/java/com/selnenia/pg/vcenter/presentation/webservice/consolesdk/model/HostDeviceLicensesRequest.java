/*
 * Request payload holding one required vCenter address string.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDeviceLicensesRequest", propOrder = {
    "vcenterIP"
})
public class HostDeviceLicensesRequest {

    // The element name vcenterIP comes from the field. It matches GetVCenterRegisteredNameRequest
    // rather than the VCenterIP element of GetVCenterUserGroup.
    @XmlElement(required = true)
    protected String vcenterIP;

    public String getVcenterIP() {
        return vcenterIP;
    }

    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

}
