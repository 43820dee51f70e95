package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents NTP server information.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NTPServerInfo", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer",
    "ntpStatus"
})
public class NTPServerInfo {

    // The explicit name gives the element a leading capital, which differs from the Java field
    // name. Renaming the field in Java leaves the wire format unchanged.
    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // Required together with nillable means the element must appear but may carry xsi:nil. A null
    // value is therefore written as an empty nil element, not left out.
    @XmlElement(name = "SecondaryNTPServer", required = true, nillable = true)
    protected String secondaryNTPServer;
    // The status is marshalled under the capitalised element name NTPStatus.
    @XmlElement(name = "NTPStatus", required = true)
    protected ServiceStatus ntpStatus;

    /**
     * Gets the value of the preferNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferNTPServer() {
        return preferNTPServer;
    }

    /**
     * Sets the value of the preferNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferNTPServer(String value) {
        this.preferNTPServer = value;
    }

    /**
     * Gets the value of the secondaryNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryNTPServer() {
        // Returns null both when the element was nil and when it was missing.
        return secondaryNTPServer;
    }

    /**
     * Sets the value of the secondaryNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryNTPServer(String value) {
        this.secondaryNTPServer = value;
    }

    /**
     * Gets the value of the ntpStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceStatus }
     *     
     */
    public ServiceStatus getNTPStatus() {
        return ntpStatus;
    }

    /**
     * Sets the value of the ntpStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceStatus }
     *     
     */
    public void setNTPStatus(ServiceStatus value) {
        this.ntpStatus = value;
    }

}
