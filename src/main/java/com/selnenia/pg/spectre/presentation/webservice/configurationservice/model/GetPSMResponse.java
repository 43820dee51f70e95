package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * GetPSM object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPSMResponse", propOrder = {"enabled"})
public class GetPSMResponse {

    // A primitive boolean defaults to false, so a missing Enabled element reads as disabled.
    @XmlElement(name = "Enabled")
    protected boolean enabled;

    /**
     * Gets enabled value to PSM
     *
     * @return possible object is {@link boolean }
     */
    public boolean isEnabled() {
        // Returns false until set or unmarshalled from a true value.
        return enabled;
    }

    /**
     * Sets enabled property with either true or false
     *
     * @param value allowed object is {@link boolean }
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
