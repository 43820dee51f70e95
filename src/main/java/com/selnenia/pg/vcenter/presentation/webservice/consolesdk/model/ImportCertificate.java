/*
 * Request payload carrying one required vCenter address string.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportCertificate", propOrder = {
    "vCenterIP"
})
public class ImportCertificate {

    // With no explicit name, the element is vCenterIP from the field, not the VCenterIP used by
    // GetVCenterUserGroup.
    @XmlElement(required = true)
    protected String vCenterIP;

    public String getVCenterIP() {
        return vCenterIP;
    }

    public void setVCenterIP(String value) {
        this.vCenterIP = value;
    }

}
