/*
 * Request payload with a required vCenter address and a boolean showHosts flag, in that element
 * order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVCenterTreeRequest", propOrder = {
    "vcenterIP",
    "showHosts"
})
public class GetVCenterTreeRequest {

    @XmlElement(required = true)
    protected String vcenterIP;
    // The primitive field starts false, and the defaultValue attribute does not set it. An
    // instance built in code keeps showHosts false until setShowHosts(true) is called.
    @XmlElement(defaultValue = "true")
    protected boolean showHosts;

    public String getVcenterIP() {
        return vcenterIP;
    }

    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

    public boolean isShowHosts() {
        return showHosts;
    }

    public void setShowHosts(boolean value) {
        this.showHosts = value;
    }

}
