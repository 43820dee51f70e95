/*
 * Request payload holding one required vCenter address string, bound to XML through its field.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVCenterRegisteredNameRequest", propOrder = {
    "vcenterIP"
})
public class GetVCenterRegisteredNameRequest {

    // The element name comes from the field, vcenterIP, in lower case. This differs from the
    // VCenterIP spelling that GetVCenterUserGroup uses.
    @XmlElement(required = true)
    protected String vcenterIP;

    public String getVcenterIP() {
        return vcenterIP;
    }

    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

}
