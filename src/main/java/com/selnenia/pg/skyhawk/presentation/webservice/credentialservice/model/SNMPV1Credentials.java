/*
 * Carries the read and write community strings of an SNMP v1 credential for XML binding. Either
 * string may be null, and a null string writes no element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SNMPV1Credentials", propOrder = {
    "snmpV1ReadCommunity",
    "snmpV1WriteCommunity"
})
public class SNMPV1Credentials {

    // The element names are capitalized as in the schema, which differs from the field names
    // listed in propOrder.
    @XmlElement(name = "SnmpV1ReadCommunity")
    protected String snmpV1ReadCommunity;
    @XmlElement(name = "SnmpV1WriteCommunity")
    protected String snmpV1WriteCommunity;

    public String getSnmpV1ReadCommunity() {
        return snmpV1ReadCommunity;
    }

    public void setSnmpV1ReadCommunity(String value) {
        this.snmpV1ReadCommunity = value;
    }

    public String getSnmpV1WriteCommunity() {
        return snmpV1WriteCommunity;
    }

    public void setSnmpV1WriteCommunity(String value) {
        this.snmpV1WriteCommunity = value;
    }

}
