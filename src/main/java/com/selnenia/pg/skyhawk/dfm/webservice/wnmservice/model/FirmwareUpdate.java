package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information for performing device firmware upgrade.
 *
 *
 * <p>Java class for firmwareUpdate complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "firmwareUpdate", propOrder = {
    "protocol",
    "targetVersion",
    "userID",
    "password",
    "locationURL"
})
public class FirmwareUpdate {

    // Optional in the schema; when the element is absent, protocol stays null rather than taking a
    // default constant.
    protected FirmwareUpdateProtocol protocol;
    protected String targetVersion;
    // userID and password are plain optional strings that are carried as given; nothing here
    // checks them or requires them together.
    protected String userID;
    protected String password;
    // locationURL is the only required element in this type. The order of elements on the wire
    // follows propOrder, not the order of declaration.
    @XmlElement(required = true)
    protected String locationURL;

    /**
     * Gets the value of the protocol property.
     *
     * @return
     *     possible object is
     *     {@link FirmwareUpdateProtocol }
     *
     */
    public FirmwareUpdateProtocol getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     *
     * @param value
     *     allowed object is
     *     {@link FirmwareUpdateProtocol }
     *
     */
    public void setProtocol(FirmwareUpdateProtocol value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the targetVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTargetVersion() {
        return targetVersion;
    }

    /**
     * Sets the value of the targetVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTargetVersion(String value) {
        this.targetVersion = value;
    }

    /**
     * Gets the value of the userID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the locationURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocationURL() {
        return locationURL;
    }

    /**
     * Sets the value of the locationURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocationURL(String value) {
        this.locationURL = value;
    }

}
