/*
 * Holds SNMP v3 settings for XML binding: community strings, a user name, authorization and
 * privacy protocol codes, and the two passwords. Each field is optional and written in propOrder
 * sequence. The accessors pass values through without any validation or pairing between a protocol
 * and its password.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SNMPV3Credentials", propOrder = {
    "snmpV3ReadCommunity",
    "snmpV3WriteCommunity",
    "userName",
    "authorizationProtocol",
    "authorizationPassword",
    "privacyProtocol",
    "privacyPassword"
})
public class SNMPV3Credentials {

    @XmlElement(name = "SnmpV3ReadCommunity")
    protected String snmpV3ReadCommunity;
    @XmlElement(name = "SnmpV3WriteCommunity")
    protected String snmpV3WriteCommunity;
    // This user name is separate from the one in IOMCredential, and the code does not link the
    // two.
    @XmlElement(name = "UserName")
    protected String userName;
    // BigInteger binds to an unbounded XML integer. Callers converting the value to int or long
    // must handle values out of range.
    @XmlElement(name = "AuthorizationProtocol")
    protected BigInteger authorizationProtocol;
    @XmlElement(name = "AuthorizationPassword")
    protected String authorizationPassword;
    // The privacy protocol and its password are set independently, so a protocol may arrive with
    // no password, or the other way round.
    @XmlElement(name = "PrivacyProtocol")
    protected BigInteger privacyProtocol;
    @XmlElement(name = "PrivacyPassword")
    protected String privacyPassword;

    public String getSnmpV3ReadCommunity() {
        return snmpV3ReadCommunity;
    }

    public void setSnmpV3ReadCommunity(String value) {
        this.snmpV3ReadCommunity = value;
    }

    public String getSnmpV3WriteCommunity() {
        return snmpV3WriteCommunity;
    }

    public void setSnmpV3WriteCommunity(String value) {
        this.snmpV3WriteCommunity = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public BigInteger getAuthorizationProtocol() {
        return authorizationProtocol;
    }

    public void setAuthorizationProtocol(BigInteger value) {
        this.authorizationProtocol = value;
    }

    public String getAuthorizationPassword() {
        return authorizationPassword;
    }

    public void setAuthorizationPassword(String value) {
        this.authorizationPassword = value;
    }

    public BigInteger getPrivacyProtocol() {
        return privacyProtocol;
    }

    public void setPrivacyProtocol(BigInteger value) {
        this.privacyProtocol = value;
    }

    public String getPrivacyPassword() {
        return privacyPassword;
    }

    public void setPrivacyPassword(String value) {
        this.privacyPassword = value;
    }

}
