/*
 * Holds one redundancy sensor row, which JAXB fills straight into the fields through field access;
 * the setters serve code that builds rows itself.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** One redundancy sensor of a server (racadm getsensorinfo on the iDRAC): its name, status and type. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverRedundancySensorInfo")
public class ServerRedundancySensorInfo {

    @XmlElement(name = "Sensor_Name")
    protected String sensorName;
    @XmlElement(name = "Status")
    protected String status;
    /**
     * Kept as text, so grouping sensors by type means comparing strings. The field is null when
     * the input has no Type element.
     */
    @XmlElement(name = "Type")
    protected String type;

    public String getSensorName() { return sensorName; }
    public void setSensorName(String value) { this.sensorName = value; }
    public String getStatus() { return status; }
    public void setStatus(String value) { this.status = value; }
    public String getType() { return type; }
    public void setType(String value) { this.type = value; }
}
