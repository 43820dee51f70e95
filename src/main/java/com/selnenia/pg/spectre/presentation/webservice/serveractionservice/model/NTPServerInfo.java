/*
 * Carries two NTP server names and an on/off status as three ordered elements; JAXB uses the
 * capitalised names from the annotations, not the field names.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NTPServerInfo complex type: the appliance's preferred and secondary NTP servers
 * and whether NTP is on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NTPServerInfo", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer",
    "ntpStatus"
})
public class NTPServerInfo {

    // The element is named PreferNTPServer; the schema requires it, though nothing here rejects
    // null.
    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // Nillable: a null value is marshalled as xsi:nil="true" rather than left out.
    @XmlElement(name = "SecondaryNTPServer", required = true, nillable = true)
    protected String secondaryNTPServer;
    // An enum, so an incoming value other than ON or OFF cannot map to a constant.
    @XmlElement(name = "NTPStatus", required = true)
    protected ServiceStatus ntpStatus;

    public String getPreferNTPServer() {
        return preferNTPServer;
    }

    public void setPreferNTPServer(String value) {
        this.preferNTPServer = value;
    }

    public String getSecondaryNTPServer() {
        return secondaryNTPServer;
    }

    public void setSecondaryNTPServer(String value) {
        this.secondaryNTPServer = value;
    }

    public ServiceStatus getNTPStatus() {
        return ntpStatus;
    }

    public void setNTPStatus(ServiceStatus value) {
        this.ntpStatus = value;
    }
}
