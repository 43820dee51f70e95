package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class holds the default mapping IOM,Server and Chassis templates for the credential
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialServiceDefaultMappings", propOrder = { "serverCredentialsDefaultMappings", "chassisCredentialsDefaultMappings", "iomCredentialsDefaultMappings" })
public class CredentialServiceDefaultMappings {

    // All three mappings are optional elements and stay null when absent from the XML. They are
    // written in propOrder sequence: server, chassis, then IOM.
    @XmlElement(name = "ServerCredentialsDefaultMappings")
    protected ServerCredentialsDefaultMappings serverCredentialsDefaultMappings;
    // Chassis mappings have no fields of their own, so this element carries no content beyond its
    // presence.
    @XmlElement(name = "ChassisCredentialsDefaultMappings")
    protected ChassisCredentialsDefaultMappings chassisCredentialsDefaultMappings;
    @XmlElement(name = "IOMCredentialsDefaultMappings")
    protected IOMCredentialsDefaultMappings iomCredentialsDefaultMappings;

    /**
     * Gets the value of the serverCredentialsDefaultMappings property.
     * 
     * @return
     *     possible object is
     *     {@link ServerCredentialsDefaultMappings }
     *     
     */
    public ServerCredentialsDefaultMappings getServerCredentialsDefaultMappings() {
        return serverCredentialsDefaultMappings;
    }

    /**
     * Sets the value of the serverCredentialsDefaultMappings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerCredentialsDefaultMappings }
     *     
     */
    public void setServerCredentialsDefaultMappings(ServerCredentialsDefaultMappings value) {
        this.serverCredentialsDefaultMappings = value;
    }

    /**
     * Gets the value of the chassisCredentialsDefaultMappings property.
     * 
     * @return
     *     possible object is
     *     {@link ChassisCredentialsDefaultMappings }
     *     
     */
    public ChassisCredentialsDefaultMappings getChassisCredentialsDefaultMappings() {
        return chassisCredentialsDefaultMappings;
    }

    /**
     * Sets the value of the chassisCredentialsDefaultMappings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChassisCredentialsDefaultMappings }
     *     
     */
    public void setChassisCredentialsDefaultMappings(ChassisCredentialsDefaultMappings value) {
        this.chassisCredentialsDefaultMappings = value;
    }

    /**
     * Gets the value of the iomCredentialsDefaultMappings property.
     * 
     * @return
     *     possible object is
     *     {@link IOMCredentialsDefaultMappings }
     *     
     */
    public IOMCredentialsDefaultMappings getIOMCredentialsDefaultMappings() {
        // The accessor names use upper-case IOM while the field uses iom. Field access means the
        // XML element name comes from the annotation, not from these methods.
        return iomCredentialsDefaultMappings;
    }

    /**
     * Sets the value of the iomCredentialsDefaultMappings property.
     * 
     * @param value
     *     allowed object is
     *     {@link IOMCredentialsDefaultMappings }
     *     
     */
    public void setIOMCredentialsDefaultMappings(IOMCredentialsDefaultMappings value) {
        this.iomCredentialsDefaultMappings = value;
    }

}
