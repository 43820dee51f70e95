/*
 * JAXB binding for the GetSessionId complex type: a request holding a vCenter address, credentials
 * and a session lifetime in minutes, written in that order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetSessionId complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSessionId", propOrder = {"vCenterIP", "userName", "password", "livingTimeInMinutes"})
public class GetSessionId {

    @XmlElement(name = "vCenterIP", required = true)
    protected String vCenterIP;
    // The element names UserName and Password are capitalised while the fields are not, so the XML
    // spelling differs from the Java names.
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "Password", required = true)
    protected String password;
    // A primitive int, so this element is always written, and it reads as 0 when it is unset or
    // absent from the input. The unit is minutes, for example 30 for half an hour.
    @XmlElement(name = "LivingTimeInMinutes")
    protected int livingTimeInMinutes;

    public String getVCenterIP() {
        return vCenterIP;
    }

    public void setVCenterIP(String value) {
        this.vCenterIP = value;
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

    public int getLivingTimeInMinutes() {
        return livingTimeInMinutes;
    }

    public void setLivingTimeInMinutes(int value) {
        this.livingTimeInMinutes = value;
    }

}
