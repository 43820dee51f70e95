package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity for WSMAN Stop Service
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"returnValue"})
@XmlRootElement(name = "StopService_OUTPUT")
public class StopServiceOUTPUT {

    // Required and nillable, so an unset return value is written as a nil element.
    @XmlElement(name = "ReturnValue", required = true, nillable = true)
    protected CimUnsignedInt returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return possible object is {@link CimUnsignedInt }
     * 
     */
    public CimUnsignedInt getReturnValue() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value allowed object is {@link CimUnsignedInt }
     * 
     */
    public void setReturnValue(CimUnsignedInt value) {
        this.returnValue = value;
    }

}
