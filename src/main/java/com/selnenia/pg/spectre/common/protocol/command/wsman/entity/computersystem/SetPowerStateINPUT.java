/*
 * Maps the SetPowerState_INPUT root element: the requested power state and a time. propOrder
 * writes PowerState before Time, and JAXB accesses the fields directly.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of CIM_ComputerSystem's SetPowerState method: the power state and when to reach it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "powerState", "time" })
@XmlRootElement(name = "SetPowerState_INPUT")
public class SetPowerStateINPUT {

    // Required and nillable: when the field is null, the element is still written, with xsi:nil
    // set to true.
    @XmlElement(name = "PowerState", required = true, nillable = true)
    protected PowerState powerState;
    // Holds one CimDateTime wrapper; its own fields decide which date-time form goes inside.
    @XmlElement(name = "Time", required = true, nillable = true)
    protected CimDateTime time;

    // An anonymous nested type, so the PowerState element gets its type inline instead of by a
    // schema type name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PowerState extends CimUnsignedInt {
    }
}
