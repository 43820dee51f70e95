/*
 * JAXB bean with field access that maps nine fields to capitalised elements in the propOrder
 * sequence. The three measurements are strings, each followed by two XMLGregorianCalendar fields
 * that bound its interval. Setters store values as given, with no check that a start comes before
 * its end.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Power statistics of a server as the tetris inventory service returns them: energy consumption, peak power and
 * peak current, each with the start and end of the interval it covers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerStatistics", propOrder = { "energyConsumption", "energyConsumptionStartDateTime", "energyConsumptionEndDateTime", "systemPeakPower", "systemPeakPowerStartDateTime", "systemPeakPowerEndDateTime", "systemPeakAmps", "peakAmpsStartDateTime", "peakAmpsEndDateTime" })
public class PowerStatistics {

    // Kept as text, so the bean neither parses the number nor knows its unit; an absent element
    // leaves null.
    @XmlElement(name = "EnergyConsumption")
    protected String energyConsumption;

    // Start and end of the consumption interval. Each may be null on its own, so a reader cannot
    // assume both are present.
    @XmlElement(name = "EnergyConsumptionStartDateTime")
    protected XMLGregorianCalendar energyConsumptionStartDateTime;

    @XmlElement(name = "EnergyConsumptionEndDateTime")
    protected XMLGregorianCalendar energyConsumptionEndDateTime;

    // Peak power, as text, with its own interval in the next two fields, separate from the
    // consumption interval.
    @XmlElement(name = "SystemPeakPower")
    protected String systemPeakPower;

    @XmlElement(name = "SystemPeakPowerStartDateTime")
    protected XMLGregorianCalendar systemPeakPowerStartDateTime;

    @XmlElement(name = "SystemPeakPowerEndDateTime")
    protected XMLGregorianCalendar systemPeakPowerEndDateTime;

    // Peak current, as text. The two fields after it use shorter element names without the System
    // prefix: PeakAmpsStartDateTime and PeakAmpsEndDateTime.
    @XmlElement(name = "SystemPeakAmps")
    protected String systemPeakAmps;

    @XmlElement(name = "PeakAmpsStartDateTime")
    protected XMLGregorianCalendar peakAmpsStartDateTime;

    @XmlElement(name = "PeakAmpsEndDateTime")
    protected XMLGregorianCalendar peakAmpsEndDateTime;


    public String getEnergyConsumption() {
        return energyConsumption;
    }

    public void setEnergyConsumption(String value) {
        this.energyConsumption = value;
    }


    // Returns the stored calendar object itself; XMLGregorianCalendar is mutable, so changing the
    // returned value changes this bean.
    public XMLGregorianCalendar getEnergyConsumptionStartDateTime() {
        return energyConsumptionStartDateTime;
    }

    // Stores the reference given, so later changes the caller makes to that calendar show up here
    // too.
    public void setEnergyConsumptionStartDateTime(XMLGregorianCalendar value) {
        this.energyConsumptionStartDateTime = value;
    }


    public XMLGregorianCalendar getEnergyConsumptionEndDateTime() {
        return energyConsumptionEndDateTime;
    }

    public void setEnergyConsumptionEndDateTime(XMLGregorianCalendar value) {
        this.energyConsumptionEndDateTime = value;
    }


    public String getSystemPeakPower() {
        return systemPeakPower;
    }

    public void setSystemPeakPower(String value) {
        this.systemPeakPower = value;
    }


    public XMLGregorianCalendar getSystemPeakPowerStartDateTime() {
        return systemPeakPowerStartDateTime;
    }

    public void setSystemPeakPowerStartDateTime(XMLGregorianCalendar value) {
        this.systemPeakPowerStartDateTime = value;
    }


    public XMLGregorianCalendar getSystemPeakPowerEndDateTime() {
        return systemPeakPowerEndDateTime;
    }

    public void setSystemPeakPowerEndDateTime(XMLGregorianCalendar value) {
        this.systemPeakPowerEndDateTime = value;
    }


    public String getSystemPeakAmps() {
        return systemPeakAmps;
    }

    public void setSystemPeakAmps(String value) {
        this.systemPeakAmps = value;
    }


    public XMLGregorianCalendar getPeakAmpsStartDateTime() {
        return peakAmpsStartDateTime;
    }

    public void setPeakAmpsStartDateTime(XMLGregorianCalendar value) {
        this.peakAmpsStartDateTime = value;
    }


    public XMLGregorianCalendar getPeakAmpsEndDateTime() {
        return peakAmpsEndDateTime;
    }

    // Setting null leaves this element out of the next marshalled output.
    public void setPeakAmpsEndDateTime(XMLGregorianCalendar value) {
        this.peakAmpsEndDateTime = value;
    }

}
