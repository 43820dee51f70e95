package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortViewTopOfRackSwitch complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortViewTopOfRackSwitch", propOrder = {
    "macAddress",
    "systemName",
    "systemDescription"
})
public class PortViewTopOfRackSwitch {

    // All three values are plain strings with no format check, so a MAC address is stored as
    // given, in any notation or case.
    protected String macAddress;
    protected String systemName;
    protected String systemDescription;

    /**
     * Gets the value of the macAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMacAddress(String value) {
        // No validation or normalisation happens here; null clears the value, and a null field is
        // left out when marshalled.
        this.macAddress = value;
    }

    /**
     * Gets the value of the systemName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSystemName(String value) {
        this.systemName = value;
    }

    /**
     * Gets the value of the systemDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSystemDescription() {
        return systemDescription;
    }

    /**
     * Sets the value of the systemDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSystemDescription(String value) {
        this.systemDescription = value;
    }

}
