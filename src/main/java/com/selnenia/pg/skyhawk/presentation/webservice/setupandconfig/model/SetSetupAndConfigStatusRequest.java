package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the set operation; the body must carry exactly one SetupAndConfig child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setupAndConfig"
})
@XmlRootElement(name = "SetSetupAndConfigStatusRequest")
public class SetSetupAndConfigStatusRequest {

    // Marked required, so the schema expects this element, but the setter still accepts null.
    @XmlElement(name = "SetupAndConfig", required = true)
    protected SetupAndConfig setupAndConfig;

    /**
     * Gets the value of the setupAndConfig property.
     * 
     * @return
     *     possible object is
     *     {@link SetupAndConfig }
     *     
     */
    public SetupAndConfig getSetupAndConfig() {
        return setupAndConfig;
    }

    /**
     * Sets the value of the setupAndConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetupAndConfig }
     *     
     */
    public void setSetupAndConfig(SetupAndConfig value) {
        this.setupAndConfig = value;
    }

}
