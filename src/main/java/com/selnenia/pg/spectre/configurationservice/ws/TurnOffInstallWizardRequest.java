/*
 * JAXB request body naming the console whose install wizard should be turned off. Binding is by
 * field.
 */
package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TurnOffInstallWizardRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOffInstallWizardRequest", propOrder = {"consoleNetworkAddress"})
public class TurnOffInstallWizardRequest {

    // The XML element is ConsoleNetworkAddress, capitalised, unlike the field, and the schema
    // requires it.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;

    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

}
