package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the get operation; its single child may be absent, since the element is not
 * marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "setupAndConfig"
})
@XmlRootElement(name = "GetSetupAndConfigStatusResponse")
public class GetSetupAndConfigStatusResponse {

    // Not required here, so a response can carry no SetupAndConfig and the getter then returns
    // null.
    @XmlElement(name = "SetupAndConfig")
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
