package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Device User details
 * <p/>
 * <p>
 * Java class for deviceUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceUser", propOrder = {"userID", "password", "privilege"})
public class DeviceUser {

    // The user ID and password are required, while privilege is optional. When the privilege
    // element is missing, the field is left null.
    @XmlElement(required = true)
    protected String userID;
    @XmlElement(required = true)
    protected String password;
    protected DeviceUserPrivilege privilege;

    /**
     * Gets the value of the userID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPassword() {
        // The password is held and marshalled as plain text, with no transformation in this class.
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the privilege property.
     *
     * @return possible object is
     * {@link DeviceUserPrivilege }
     */
    public DeviceUserPrivilege getPrivilege() {
        // Null means no privilege was given. This class supplies no default level.
        return privilege;
    }

    /**
     * Sets the value of the privilege property.
     *
     * @param value allowed object is
     *              {@link DeviceUserPrivilege }
     */
    public void setPrivilege(DeviceUserPrivilege value) {
        this.privilege = value;
    }

}
