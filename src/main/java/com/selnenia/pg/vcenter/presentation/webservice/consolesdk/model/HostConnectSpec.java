/*
 * Holds three required strings, a host name or address, a login name and a login password, bound
 * to XML in that order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hostConnectSpec", propOrder = {
    "hostNameAddress",
    "loginName",
    "loginPassword"
})
public class HostConnectSpec {

    // The setters store values as given, with no null, empty or format check, so a blank host or
    // login reaches the XML unchanged.
    @XmlElement(required = true)
    protected String hostNameAddress;
    @XmlElement(required = true)
    protected String loginName;
    @XmlElement(required = true)
    protected String loginPassword;

    public String getHostNameAddress() {
        return hostNameAddress;
    }

    public void setHostNameAddress(String value) {
        this.hostNameAddress = value;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String value) {
        this.loginName = value;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String value) {
        this.loginPassword = value;
    }

}
