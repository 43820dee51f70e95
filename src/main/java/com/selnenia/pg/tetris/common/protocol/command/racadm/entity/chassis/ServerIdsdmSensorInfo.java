package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** One SD card module sensor of a server's internal dual SD module (racadm getsensorinfo on the iDRAC). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverIdsdmSensorInfo")
public class ServerIdsdmSensorInfo {

    @XmlElement(name = "Sensor_Name")
    protected String sensorName;
    @XmlElement(name = "Status")
    protected String status;

    public String getSensorName() { return sensorName; }
    public void setSensorName(String value) { this.sensorName = value; }
    public String getStatus() { return status; }
    public void setStatus(String value) { this.status = value; }
}
