/*
 * Holds the chassis energy reading, which JAXB unmarshals straight into the field because field
 * access bypasses the accessors.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The chassis energy statistics of racadm getpminfo (value and unit, e.g. "12.5 kWh"). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisEnergyMonitoringStatus")
public class ChassisEnergyMonitoringStatus {

    /**
     * Number and unit stay in one string, so a total means splitting off the unit and parsing the
     * number. The field is null when the element is missing.
     */
    @XmlElement(name = "System_Energy_Consumption")
    protected String systemEnergyConsumption;

    public String getSystemEnergyConsumption() { return systemEnergyConsumption; }
    public void setSystemEnergyConsumption(String value) { this.systemEnergyConsumption = value; }
}
