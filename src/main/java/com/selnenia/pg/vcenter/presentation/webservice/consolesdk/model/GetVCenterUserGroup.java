/*
 * Request payload carrying one required vCenter address string.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVCenterUserGroup", propOrder = {
    "vCenterIP"
})
public class GetVCenterUserGroup {

    // The element is named VCenterIP explicitly, so the XML keeps that spelling while the
    // accessors are getVCenterIP and setVCenterIP.
    @XmlElement(name = "VCenterIP", required = true)
    protected String vCenterIP;

    public String getVCenterIP() {
        return vCenterIP;
    }

    public void setVCenterIP(String value) {
        this.vCenterIP = value;
    }

}
