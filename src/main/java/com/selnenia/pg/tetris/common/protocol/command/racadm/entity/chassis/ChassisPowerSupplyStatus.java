package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields. propOrder names the Java fields in the order their elements are written,
 * and leaving a mapped field out of it makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisPowerSupplyStatus", propOrder = { "name", "presence", "powerState", "inputCurrent", "inputVolts",
        "outputRatedPower" })
public class ChassisPowerSupplyStatus {

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Presence")
    protected String presence;

    @XmlElement(name = "Power_State")
    protected String powerState;

    // Current, voltage and rated power are kept as the text received. No numeric parsing or unit
    // handling happens here, so a missing element gives null rather than zero.
    @XmlElement(name = "Input_Current")
    protected String inputCurrent;

    @XmlElement(name = "Input_Volts")
    protected String inputVolts;

    @XmlElement(name = "Output_Rated_Power")
    protected String outputRatedPower;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the presence property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPresence() {
        return presence;
    }

    /**
     * Sets the value of the presence property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPresence(String value) {
        this.presence = value;
    }

    /**
     * Gets the value of the powerState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the inputCurrent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputCurrent() {
        return inputCurrent;
    }

    /**
     * Sets the value of the inputCurrent property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputCurrent(String value) {
        this.inputCurrent = value;
    }

    /**
     * Gets the value of the inputVolts property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputVolts() {
        return inputVolts;
    }

    /**
     * Sets the value of the inputVolts property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputVolts(String value) {
        this.inputVolts = value;
    }

    /**
     * Gets the value of the outputRatedPower property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputRatedPower() {
        return outputRatedPower;
    }

    /**
     * Sets the value of the outputRatedPower property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputRatedPower(String value) {
        this.outputRatedPower = value;
    }

}
