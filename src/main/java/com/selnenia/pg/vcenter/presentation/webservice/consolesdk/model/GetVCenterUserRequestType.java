/*
 * Request payload with a required vCenter address followed by a required session ID, in that fixed
 * element order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVCenterUserRequestType", propOrder = {
    "vcenterIP",
    "sessionID"
})
public class GetVCenterUserRequestType {

    @XmlElement(required = true)
    protected String vcenterIP;
    // This is spelled sessionID, with a capital ID, while GetSessionIdResponse uses sessionId.
    // Because element names follow the fields, the two XML elements are named differently.
    @XmlElement(required = true)
    protected String sessionID;

    public String getVcenterIP() {
        return vcenterIP;
    }

    public void setVcenterIP(String value) {
        this.vcenterIP = value;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String value) {
        this.sessionID = value;
    }

}
