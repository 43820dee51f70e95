/*
 * Pairs an IOM's address with its IOMCredential and binds them as the IP and Credential elements,
 * in that order.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMLogin", propOrder = {
    "ip",
    "credential"
})
public class IOMLogin {

    // The address is kept as a plain String, and nothing here checks that it is valid.
    @XmlElement(name = "IP", required = true)
    protected String ip;
    @XmlElement(name = "Credential", required = true)
    protected IOMCredential credential;

    public String getIP() {
        return ip;
    }

    public void setIP(String value) {
        this.ip = value;
    }

    public IOMCredential getCredential() {
        return credential;
    }

    public void setCredential(IOMCredential value) {
        this.credential = value;
    }
}
