/*
 * Groups a connection profile's credentials into one XML root element, CredentialParams, with up
 * to six optional child objects. The type is anonymous, so it exists only as this root element,
 * and JAXB binds the fields directly in the propOrder sequence. Any child may be null: an absent
 * element leaves its field null, and a null field is not written.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wsman",
    "snmp",
    "windows",
    "device",
    "ftp",
    "proxy"
})
@XmlRootElement(name = "CredentialParams")
public class CredentialParams {

    // Without @XmlElement, element names default to the field names, e.g. wsman and snmp,
    // qualified by the package namespace.
    protected WsmanCredentialDetails wsman;
    protected SNMPDetails snmp;
    // Credentials of the other kinds of profile: Windows console, device, FTP and proxy.
    protected WindowsCredentialDetails windows;
    // device reuses the WsmanCredentialDetails type. It has the same XML shape as wsman but is a
    // separate element and a separate object.
    protected WsmanCredentialDetails device;
    protected FtpCredentialDetails ftp;
    protected ProxyCredentialDetails proxy;

    public WsmanCredentialDetails getWsman() {
        return wsman;
    }

    public void setWsman(WsmanCredentialDetails value) {
        this.wsman = value;
    }

    public SNMPDetails getSnmp() {
        return snmp;
    }

    public void setSnmp(SNMPDetails value) {
        this.snmp = value;
    }

    public WindowsCredentialDetails getWindows() {
        return windows;
    }

    public void setWindows(WindowsCredentialDetails value) {
        this.windows = value;
    }

    public WsmanCredentialDetails getDevice() {
        return device;
    }

    public void setDevice(WsmanCredentialDetails value) {
        this.device = value;
    }

    public FtpCredentialDetails getFtp() {
        return ftp;
    }

    public void setFtp(FtpCredentialDetails value) {
        this.ftp = value;
    }

    public ProxyCredentialDetails getProxy() {
        return proxy;
    }

    public void setProxy(ProxyCredentialDetails value) {
        this.proxy = value;
    }

}
