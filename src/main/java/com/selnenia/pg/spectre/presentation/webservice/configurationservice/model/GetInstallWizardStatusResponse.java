package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * GetInstallWizardStatus object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetInstallWizardStatusResponse", propOrder = {"isInstallWizardOn"})
public class GetInstallWizardStatusResponse {

    // A primitive boolean, so an absent element unmarshals as false and "off" cannot be told from
    // "not sent".
    @XmlElement(name = "IsInstallWizardOn")
    protected boolean isInstallWizardOn;

    /**
     * Checks whether install wizard is on/off
     *
     * @return true if the install wizard is on
     */
    public boolean isIsInstallWizardOn() {
        // The doubled "Is" in the name follows the JavaBean rule for a boolean field that already
        // starts with "is".
        return isInstallWizardOn;
    }

    /**
     * Sets isInstallWizardOn property with either, install wizard is on/off
     *
     * @param value allowed object is {@link boolean }
     */
    public void setIsInstallWizardOn(boolean value) {
        this.isInstallWizardOn = value;
    }

}
