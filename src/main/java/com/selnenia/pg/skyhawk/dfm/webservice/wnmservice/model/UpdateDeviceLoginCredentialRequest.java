/*
 * Request message that names a device and gives it new login credentials. Its XML type is
 * anonymous and it is declared as a root element, so it is marshalled as a whole message, with
 * deviceID before deviceLogin.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents Update device login credential request.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceID", "deviceLogin" })
@XmlRootElement(name = "updateDeviceLoginCredentialRequest")
public class UpdateDeviceLoginCredentialRequest {

    // Both elements are marked required in the schema, but the setters here do not reject null.
    @XmlElement(required = true)
    protected String deviceID;
    @XmlElement(required = true)
    protected DeviceLogin deviceLogin;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public DeviceLogin getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(DeviceLogin value) {
        this.deviceLogin = value;
    }

}
