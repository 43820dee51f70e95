/*
 * JAXB root element for a request to read a device's inventory by address. It carries the IP, a
 * DeviceType, the login user name and password, and a certificate-check flag, as optional elements
 * bound by field access in the listed order.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.DeviceType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to read the inventory of a device by address and credentials.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ip",
    "deviceType",
    "userName",
    "password",
    "certCheck"
})
@XmlRootElement(name = "InfrastructureDeviceInventoryByIPRequest")
public class InfrastructureDeviceInventoryByIPRequest {

    // The accessors are named getIP and setIP while the field is ip. With field access, JAXB binds
    // the field and ignores the accessor names.
    @XmlElement(name = "IP")
    protected String ip;

    @XmlElement(name = "DeviceType")
    protected DeviceType deviceType;

    @XmlElement(name = "UserName")
    protected String userName;

    @XmlElement(name = "Password")
    protected String password;

    // Primitive boolean, so a request that omits CertCheck unmarshals as false, and the element is
    // always written when marshalled.
    @XmlElement(name = "CertCheck")
    protected boolean certCheck;

    public String getIP() {
        return ip;
    }

    public void setIP(String value) {
        this.ip = value;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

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
}
