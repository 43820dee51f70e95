/*
 * Carries the read and write community strings of an SNMP v2 credential for XML binding. It has
 * the same shape as the v1 type but uses its own element names, so the two are not interchangeable
 * in XML.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SNMPV2Credentials", propOrder = {
    "snmpV2ReadCommunity",
    "snmpV2WriteCommunity"
})
public class SNMPV2Credentials {

    // Renaming these fields requires matching changes to the propOrder list above.
    @XmlElement(name = "SnmpV2ReadCommunity")
    protected String snmpV2ReadCommunity;
    @XmlElement(name = "SnmpV2WriteCommunity")
    protected String snmpV2WriteCommunity;

    public String getSnmpV2ReadCommunity() {
        return snmpV2ReadCommunity;
    }

    public void setSnmpV2ReadCommunity(String value) {
        this.snmpV2ReadCommunity = value;
    }

    public String getSnmpV2WriteCommunity() {
        return snmpV2WriteCommunity;
    }

    public void setSnmpV2WriteCommunity(String value) {
        this.snmpV2WriteCommunity = value;
    }

}
