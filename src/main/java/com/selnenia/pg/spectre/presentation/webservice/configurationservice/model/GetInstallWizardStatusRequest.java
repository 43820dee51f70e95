package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 *
 * GetInstallWizardStatus object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetInstallWizardStatusRequest", propOrder = {"consoleNetworkAddress"})
public class GetInstallWizardStatusRequest {

    // The XML element name is capitalised while the field is not; the schema requires this
    // element, but a null field is not rejected by the setter.
    @XmlElement(name = "ConsoleNetworkAddress", required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the consoleNetworkAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getConsoleNetworkAddress() {
        // May be null when the element was absent or the setter was never called.
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

}
