package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type bound to the CredentialParams root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wsman",
    "snmp"
})
@XmlRootElement(name = "CredentialParams")
public class CredentialParams {

    // Both children are optional; either may be null after unmarshal when its element is absent.
    protected WsmanCredentialDetails wsman;
    protected SNMPDetails snmp;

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

}
