package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisOnboardData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisOnboardData", propOrder = {
        "chassisIP",
        "wiringGuid"
})
public class ChassisOnboardData {

    // ChassisIP is required and stored as given; it is not checked as an address here. WiringGuid
    // is optional, so null omits it.
    @XmlElement(name = "ChassisIP", required = true)
    protected String chassisIP;
    @XmlElement(name = "WiringGuid")
    protected String wiringGuid;

    /**
     * Gets the value of the chassisIP property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChassisIP() {
        return chassisIP;
    }

    /**
     * Sets the value of the chassisIP property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChassisIP(String value) {
        this.chassisIP = value;
    }

    /**
     * Gets the value of the wiringGuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWiringGuid() {
        return wiringGuid;
    }

    /**
     * Sets the value of the wiringGuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWiringGuid(String value) {
        this.wiringGuid = value;
    }

}
