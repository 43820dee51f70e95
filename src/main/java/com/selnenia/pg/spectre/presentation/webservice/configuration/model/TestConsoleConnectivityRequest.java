/*
 * Bundles console details, license server details and a test-connection flag into a
 * TestConsoleConnectivityRequest root element. JAXB binds fields directly and emits them in
 * propOrder, which lists Java field names even where the XML names differ.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains console details and license server details
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"consoleDetails", "licenseServerDetails", "isTestConnection"})
@XmlRootElement(name = "TestConsoleConnectivityRequest")
public class TestConsoleConnectivityRequest {

    // Capitalised element names here mean the incoming XML must use ConsoleDetails and
    // LicenseServerDetails, not the field names.
    @XmlElement(name = "ConsoleDetails", required = true)
    protected ConsoleDetails consoleDetails;
    @XmlElement(name = "LicenseServerDetails", required = true)
    protected LicenseServerDetail licenseServerDetails;
    // No annotation, so the element is named isTestConnection; as a primitive it defaults to false
    // when omitted.
    protected boolean isTestConnection;

    public ConsoleDetails getConsoleDetails() {
        return consoleDetails;
    }

    public void setConsoleDetails(ConsoleDetails value) {
        this.consoleDetails = value;
    }

    public LicenseServerDetail getLicenseServerDetails() {
        return licenseServerDetails;
    }

    public void setLicenseServerDetails(LicenseServerDetail value) {
        this.licenseServerDetails = value;
    }

    public boolean isIsTestConnection() {
        return isTestConnection;
    }

    public void setIsTestConnection(boolean value) {
        this.isTestConnection = value;
    }

}
