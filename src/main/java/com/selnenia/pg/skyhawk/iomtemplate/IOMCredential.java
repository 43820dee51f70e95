/*
 * Carries the SNMP and CLI login details for one IOM, bound to the IOMCredential XML type. All
 * seven elements are marked required and are written in propOrder order. The getter and setter
 * pairs add no checks, so any field may hold null in Java.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMCredential", propOrder = {
    "snmpVersion",
    "readCommunity",
    "writeCommunity",
    "cliProtocol",
    "cliUser",
    "cliPassword",
    "cliEnablePassword"
})
public class IOMCredential {

    // Only this element has an explicit name; the others take their field names, such as
    // readCommunity or cliEnablePassword, as element names.
    @XmlElement(name = "SNMPVersion", required = true)
    protected SNMPVersion snmpVersion;
    // The required flag shapes the schema JAXB would generate. It does not stop an unmarshalled
    // document from omitting the element, which leaves the field null.
    @XmlElement(required = true)
    protected String readCommunity;
    @XmlElement(required = true)
    protected String writeCommunity;
    // This is written as TELNET or SSH, the CLIProtocol constant names.
    @XmlElement(required = true)
    protected CLIProtocol cliProtocol;
    @XmlElement(required = true)
    protected String cliUser;
    @XmlElement(required = true)
    protected String cliPassword;
    @XmlElement(required = true)
    protected String cliEnablePassword;

    public SNMPVersion getSNMPVersion() {
        return snmpVersion;
    }

    public void setSNMPVersion(SNMPVersion value) {
        this.snmpVersion = value;
    }

    public String getReadCommunity() {
        return readCommunity;
    }

    public void setReadCommunity(String value) {
        this.readCommunity = value;
    }

    public String getWriteCommunity() {
        return writeCommunity;
    }

    public void setWriteCommunity(String value) {
        this.writeCommunity = value;
    }

    public CLIProtocol getCliProtocol() {
        return cliProtocol;
    }

    public void setCliProtocol(CLIProtocol value) {
        this.cliProtocol = value;
    }

    public String getCliUser() {
        return cliUser;
    }

    public void setCliUser(String value) {
        this.cliUser = value;
    }

    public String getCliPassword() {
        return cliPassword;
    }

    public void setCliPassword(String value) {
        this.cliPassword = value;
    }

    public String getCliEnablePassword() {
        return cliEnablePassword;
    }

    public void setCliEnablePassword(String value) {
        this.cliEnablePassword = value;
    }

}
