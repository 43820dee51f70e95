package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enhancedCoolingMode", propOrder = { "cfgThermalEnhancedCoolingMode" })
public class EnhancedCoolingMode {

    // With no @XmlElement, the element name defaults to this field name. Renaming the field
    // changes the expected element and must be matched in propOrder.
    protected String cfgThermalEnhancedCoolingMode;

    /**
     * Gets the value of the cfgThermalEnhancedCoolingMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCfgThermalEnhancedCoolingMode() {
        return cfgThermalEnhancedCoolingMode;
    }

    /**
     * Sets the value of the cfgThermalEnhancedCoolingMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCfgThermalEnhancedCoolingMode(String value) {
        this.cfgThermalEnhancedCoolingMode = value;
    }

}
