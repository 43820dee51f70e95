/*
 * Describes one receiver of SNMP traps for JAXB binding: the target, the community string, the
 * port and the SNMP version. All four elements are required and are written in that order, with
 * JAXB reading the fields directly.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Represents any trap destination.
 *
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trapDestination", propOrder = { "destination", "communityString", "port", "snmpVersion" })
public class TrapDestination {

    @XmlElement(required = true)
    protected String destination;
    @XmlElement(required = true)
    protected String communityString;
    // BigInteger matches an unbounded XML integer; no range check is made here, so a value outside
    // the usual 0 to 65535 port range passes through unchanged.
    @XmlElement(required = true)
    protected BigInteger port;
    // The setters copy any value they are given, including null, without checking it.
    @XmlElement(required = true)
    protected SnmpVersion snmpVersion;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String value) {
        this.destination = value;
    }

    public String getCommunityString() {
        return communityString;
    }

    public void setCommunityString(String value) {
        this.communityString = value;
    }

    public BigInteger getPort() {
        return port;
    }

    public void setPort(BigInteger value) {
        this.port = value;
    }

    public SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    public void setSnmpVersion(SnmpVersion value) {
        this.snmpVersion = value;
    }

}
