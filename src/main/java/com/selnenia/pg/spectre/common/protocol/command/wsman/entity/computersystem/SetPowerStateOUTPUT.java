/*
 * Maps the SetPowerState_OUTPUT root element, whose only child is ReturnValue, and JAXB fills it
 * through the field.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output of CIM_ComputerSystem's SetPowerState method: its return value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnValue" })
@XmlRootElement(name = "SetPowerState_OUTPUT")
public class SetPowerStateOUTPUT {

    // Nillable and required: a null value is marshalled as an xsi:nil element, and a nil element
    // in the input gives null.
    @XmlElement(name = "ReturnValue", required = true, nillable = true)
    protected CimUnsignedInt returnValue;
}
