/*
 * Holds one IOM login credential as a JAXB-bound XML type: user name, password, a
 * certificate-check flag, a credential type, an enable password and optional SNMP v1, v2 and v3
 * blocks. JAXB reads and writes the fields directly and emits the elements in the propOrder
 * sequence. The accessors only read or replace a field, with no checks or copying.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the fields and ignores the accessors. The propOrder entries are
 * Java field names, so renaming a field without updating this list makes building the JAXB context
 * fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMCredential", propOrder = {
    "userName",
    "password",
    "certCheck",
    "type",
    "enablePassword",
    "snmpv1Credentials",
    "snmpv2Credentials",
    "snmpv3Credentials"
})
public class IOMCredential {

    // The required flag marks the element as mandatory in the schema. A null value is still simply
    // left out when marshalling.
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "Password", required = true)
    protected String password;
    // Because this is a primitive, an absent CertCheck element leaves it false, and it is always
    // written on output.
    @XmlElement(name = "CertCheck")
    protected boolean certCheck;
    @XmlElement(name = "Type", required = true)
    protected IOMCredType type;
    @XmlElement(name = "EnablePassword")
    protected String enablePassword;
    // The three SNMP blocks are independent. Any, all or none may be set, and a null block
    // produces no element.
    @XmlElement(name = "SNMPV1Credentials")
    protected SNMPV1Credentials snmpv1Credentials;
    @XmlElement(name = "SNMPV2Credentials")
    protected SNMPV2Credentials snmpv2Credentials;
    @XmlElement(name = "SNMPV3Credentials")
    protected SNMPV3Credentials snmpv3Credentials;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public boolean isCertCheck() {
        return certCheck;
    }

    public void setCertCheck(boolean value) {
        this.certCheck = value;
    }

    public IOMCredType getType() {
        return type;
    }

    public void setType(IOMCredType value) {
        this.type = value;
    }

    public String getEnablePassword() {
        return enablePassword;
    }

    public void setEnablePassword(String value) {
        this.enablePassword = value;
    }

    public SNMPV1Credentials getSNMPV1Credentials() {
        return snmpv1Credentials;
    }

    public void setSNMPV1Credentials(SNMPV1Credentials value) {
        this.snmpv1Credentials = value;
    }

    public SNMPV2Credentials getSNMPV2Credentials() {
        return snmpv2Credentials;
    }

    public void setSNMPV2Credentials(SNMPV2Credentials value) {
        this.snmpv2Credentials = value;
    }

    public SNMPV3Credentials getSNMPV3Credentials() {
        return snmpv3Credentials;
    }

    public void setSNMPV3Credentials(SNMPV3Credentials value) {
        this.snmpv3Credentials = value;
    }

}
