/*
 * Holds a chassis controller's time settings as a JAXB bean: the NTP flag and server list, a time
 * zone id, and date and time kept as plain strings. Field access binds each field to its element
 * in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Time settings of a chassis controller: NTP on/off with its servers, the time zone id, and a manual date and time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisNTPConfiguration", propOrder = {
    "enableNTP",
    "ntpServer",
    "timeZone",
    "date",
    "time"
})
public class ChassisNTPConfiguration {

    @XmlElement(name = "EnableNTP")
    protected boolean enableNTP;

    @XmlElement(name = "NTPServer")
    protected List<String> ntpServer;

    // Boxed Integer, unlike the int keys of the other chassis beans, so a missing TimeZone stays
    // null instead of becoming 0.
    @XmlElement(name = "TimeZone")
    protected Integer timeZone;

    @XmlElement(name = "Date")
    protected String date;

    @XmlElement(name = "Time")
    protected String time;

    public boolean isEnableNTP() {
        return enableNTP;
    }

    public void setEnableNTP(boolean value) {
        this.enableNTP = value;
    }

    // Creates the list on first call and returns it live; servers are added to the returned list,
    // since there is no setter, and a false enableNTP does not clear it.
    public List<String> getNTPServer() {
        if (ntpServer == null) {
            ntpServer = new ArrayList<String>();
        }
        return this.ntpServer;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer value) {
        this.timeZone = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String value) {
        this.date = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String value) {
        this.time = value;
    }
}
