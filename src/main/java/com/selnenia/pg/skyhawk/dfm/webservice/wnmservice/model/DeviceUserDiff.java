package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceUserDiff complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceUserDiff", propOrder = {"diffType", "deviceUser"})
public class DeviceUserDiff {

    // Every user diff carries both the kind of change and the user it applies to.
    @XmlElement(required = true)
    protected DiffType diffType;
    // The user record keeps its own fields, including the password, as they appear in DeviceUser.
    @XmlElement(required = true)
    protected DeviceUser deviceUser;

    /**
     * Gets the value of the diffType property.
     *
     * @return possible object is
     * {@link DiffType }
     */
    public DiffType getDiffType() {
        return diffType;
    }

    /**
     * Sets the value of the diffType property.
     *
     * @param value allowed object is
     *              {@link DiffType }
     */
    public void setDiffType(DiffType value) {
        this.diffType = value;
    }

    /**
     * Gets the value of the deviceUser property.
     *
     * @return possible object is
     * {@link DeviceUser }
     */
    public DeviceUser getDeviceUser() {
        return deviceUser;
    }

    /**
     * Sets the value of the deviceUser property.
     *
     * @param value allowed object is
     *              {@link DeviceUser }
     */
    public void setDeviceUser(DeviceUser value) {
        this.deviceUser = value;
    }

}
