/*
 * Carries three chassis power readings that JAXB writes straight into the fields through field
 * access, so the setters matter only to code that builds the object by hand. No value is parsed:
 * power numbers keep their unit and timestamps stay as the tool's text.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The chassis power readings of racadm getpminfo (values as the tool gives them, e.g. "1500 W"). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisPowerMonitoringStatus")
public class ChassisPowerMonitoringStatus {

    @XmlElement(name = "Peak_System_Power")
    protected String peakSystemPower;
    /**
     * Records when the peak in peakSystemPower was seen. No date parsing happens here, so any time
     * comparison or arithmetic is left to the caller.
     */
    @XmlElement(name = "Peak_System_Power_Timestamp")
    protected String peakSystemPowerTimestamp;
    /**
     * Left null when the input lacks the element, like every field in this class.
     */
    @XmlElement(name = "Minimum_System_Power_Start_Time")
    protected String minimumSystemPowerStartTime;

    public String getPeakSystemPower() { return peakSystemPower; }
    public void setPeakSystemPower(String value) { this.peakSystemPower = value; }
    public String getPeakSystemPowerTimestamp() { return peakSystemPowerTimestamp; }
    public void setPeakSystemPowerTimestamp(String value) { this.peakSystemPowerTimestamp = value; }
    public String getMinimumSystemPowerStartTime() { return minimumSystemPowerStartTime; }
    public void setMinimumSystemPowerStartTime(String value) { this.minimumSystemPowerStartTime = value; }
}
