/*
 * Groups the supported SNMP version, authorization protocol and privacy protocol mappings that are
 * reported as IOM credential defaults. Each of the three child objects wraps its own list of
 * SupportedMapping entries. The accessors here only swap whole child objects.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order to versions, then authorization protocols, then privacy
 * protocols.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMCredentialsDefaultMappings", propOrder = {
    "supportedIOMSNMPVersions",
    "supportedAuthorizationProtocols",
    "supportedIOMPrivacyProtocols"
})
public class IOMCredentialsDefaultMappings {

    @XmlElement(name = "SupportedIOMSNMPVersions")
    protected SupportedIOMSNMPVersions supportedIOMSNMPVersions;
    // The Java field name, the XML element name and the class name differ here. Only the
    // annotation decides what appears in the XML.
    @XmlElement(name = "SupportedAuthorizationProtocols")
    protected SupportedIOMAuthorizationProtocols supportedAuthorizationProtocols;
    @XmlElement(name = "SupportedIOMPrivacyProtocols")
    protected SupportedIOMPrivacyProtocols supportedIOMPrivacyProtocols;

    public SupportedIOMSNMPVersions getSupportedIOMSNMPVersions() {
        return supportedIOMSNMPVersions;
    }

    public void setSupportedIOMSNMPVersions(SupportedIOMSNMPVersions value) {
        this.supportedIOMSNMPVersions = value;
    }

    public SupportedIOMAuthorizationProtocols getSupportedAuthorizationProtocols() {
        return supportedAuthorizationProtocols;
    }

    public void setSupportedAuthorizationProtocols(SupportedIOMAuthorizationProtocols value) {
        this.supportedAuthorizationProtocols = value;
    }

    public SupportedIOMPrivacyProtocols getSupportedIOMPrivacyProtocols() {
        return supportedIOMPrivacyProtocols;
    }

    public void setSupportedIOMPrivacyProtocols(SupportedIOMPrivacyProtocols value) {
        this.supportedIOMPrivacyProtocols = value;
    }

}
