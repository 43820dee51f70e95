package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>cfgKvmInfo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cfgKvmInfo", propOrder = {
        "cfgKVMAccessToCMCEnable",
        "cfgKVMFrontPanelEnable"
})
public class CfgKvmInfo {

    /**
     * Gets the value of the cfgKVMAccessToCMCEnable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCfgKVMAccessToCMCEnable() {
        // Null if the element was absent. The enable flag is kept as text, not a boolean.
        return cfgKVMAccessToCMCEnable;
    }

    /**
     * Sets the value of the cfgKVMAccessToCMCEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCfgKVMAccessToCMCEnable(String value) {
        this.cfgKVMAccessToCMCEnable = value;
    }

    /**
     * Gets the value of the cfgKVMFrontPanelEnable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCfgKVMFrontPanelEnable() {
        return cfgKVMFrontPanelEnable;
    }

    /**
     * Sets the value of the cfgKVMFrontPanelEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCfgKVMFrontPanelEnable(String value) {
        this.cfgKVMFrontPanelEnable = value;
    }

    // These fields carry no @XmlElement, so with field access JAXB binds them under their own
    // names, cfgKVMAccessToCMCEnable and cfgKVMFrontPanelEnable. Renaming a field changes the
    // element name it expects.
    protected String cfgKVMAccessToCMCEnable;
    
    protected String cfgKVMFrontPanelEnable;
  
}
