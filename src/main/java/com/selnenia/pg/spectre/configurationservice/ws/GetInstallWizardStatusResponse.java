package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetInstallWizardStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetInstallWizardStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsInstallWizardOn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetInstallWizardStatusResponse", propOrder = {
    "isInstallWizardOn"
})
public class GetInstallWizardStatusResponse {

    // This is a primitive field, so if the element is absent it reads as false. False therefore
    // cannot be told apart from "not sent".
    @XmlElement(name = "IsInstallWizardOn")
    protected boolean isInstallWizardOn;

    /**
     * Gets the value of the isInstallWizardOn property.
     * 
     */
    public boolean isIsInstallWizardOn() {
        // The getter is named isIsInstallWizardOn because the property name itself starts with
        // "is".
        return isInstallWizardOn;
    }

    /**
     * Sets the value of the isInstallWizardOn property.
     * 
     */
    public void setIsInstallWizardOn(boolean value) {
        this.isInstallWizardOn = value;
    }

}
