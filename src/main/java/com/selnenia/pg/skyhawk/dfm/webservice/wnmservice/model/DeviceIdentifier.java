package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An object uniquely identifying a device
 * <p/>
 * <p>
 * Java class for deviceIdentifier complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <p>
 *
 * <pre>
 * &lt;complexType name="deviceIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceIdentifier", propOrder = {"deviceIP", "macAddress"})
public class DeviceIdentifier {

    // The IP address and the MAC address are both required. Together they make up the identifying
    // pair, and neither is validated for format here.
    @XmlElement(required = true)
    protected String deviceIP;
    @XmlElement(required = true)
    protected String macAddress;

    /**
     * Gets the value of the deviceIP property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceIP() {
        // The address is kept as plain text, so no parsing or normalisation is applied.
        return deviceIP;
    }

    /**
     * Sets the value of the deviceIP property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceIP(String value) {
        this.deviceIP = value;
    }

    /**
     * Gets the value of the macAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMacAddress() {
        // The MAC address is an unvalidated string. Different spellings of the same address
        // compare as different strings.
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

}
