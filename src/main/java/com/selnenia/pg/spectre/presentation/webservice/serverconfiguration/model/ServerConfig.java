package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Class captures the data required for server configurations
 *  
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerConfig", propOrder = {"serviceTag", "idracip",  "useDHCPforIP", "ipAddress", "subNetMask", "defaultGateway", "preferredDNSServer", "alternateDNSServer", "hostName", "nicForMgmtTasks", "inBandCredentials","outOfBandCredentials" })
public class ServerConfig {

    // Marked required so the schema gives it minOccurs of one; JAXB does not reject a missing
    // element on unmarshal, so this field can still be null.
    @XmlElement(required = true)
    protected String serviceTag;
    
    // The XML element is named iDRACIP, not idracip, so renaming the field leaves the wire name
    // unchanged, while changing this name breaks existing clients.
    @XmlElement(name = "iDRACIP",required = true)
    protected String idracip;
    
    // A Boolean rather than a boolean, so an absent element stays null instead of defaulting to
    // false; callers must handle null.
    protected Boolean useDHCPforIP;
    
    // Optional in the schema, like the other network fields up to alternateDNSServer; any of them
    // may be null after unmarshalling.
    protected String ipAddress;
    
    protected String subNetMask;
    
    protected String defaultGateway;
    
    protected String preferredDNSServer;
    
    protected String alternateDNSServer;
    
    // Required in the schema, together with nicForMgmtTasks and inBandCredentials.
    @XmlElement(required = true)
    protected String hostName;
    
    @XmlElement(required = true)
    protected String nicForMgmtTasks;
    
    // Only in-band credentials are required; out-of-band credentials below may be absent.
    @XmlElement(required = true)
    protected Credentials inBandCredentials;
    
    protected Credentials outOfBandCredentials;

    
    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }
    
    /**
     * Gets the value of the iDRACIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the iDRACIP property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }
    
    /**
     * Gets the value of the useDHCPforIP property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }    
     */
    public Boolean isUseDHCPforIP() {
        // The name starts with "is" but returns a Boolean wrapper, so bean-style tools may not see
        // it as a property getter; field access keeps XML binding independent of it.
        return useDHCPforIP;
    }

    /**
     * Sets the value of the useDHCPforIP property.
     * 
     * @param value
     *              allowed object is
     *              {@link Boolean }    
     */
    public void setUseDHCPforIP(Boolean value) {
        this.useDHCPforIP = value;
    }
    
    
    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }
    
    /**
     * Gets the value of the subNetMask property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getSubNetMask() {
        return subNetMask;
    }

    /**
     * Sets the value of the subNetMask property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setSubNetMask(String value) {
        this.subNetMask = value;
    }
    
    /**
     * Gets the value of the defaultGateway property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }
    
    /**
     * Gets the value of the preferredDNSServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getPreferredDNSServer() {
        return preferredDNSServer;
    }

    /**
     * Sets the value of the preferredDNSServer property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setPreferredDNSServer(String value) {
        this.preferredDNSServer = value;
    }
    
    /**
     * Gets the value of the alternateDNSServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getAlternateDNSServer() {
        return alternateDNSServer;
    }

    /**
     * Sets the value of the alternateDNSServer property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setAlternateDNSServer(String value) {
        this.alternateDNSServer = value;
    }
    
    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    
    /**
     * Gets the value of the nicForMgmtTasks property.
     * 
     * @return
     *     possible object is
     *     {@link String }    
     */
    public String getNicForMgmtTasks() {
        return nicForMgmtTasks;
    }

    /**
     * Sets the value of the nicForMgmtTasks property.
     * 
     * @param value
     *              allowed object is
     *              {@link String }    
     */
    public void setNicForMgmtTasks(String value) {
        this.nicForMgmtTasks = value;
    }
    

    /**
     * Gets the value of the inBandCredentials property.
     * 
     * @return
     *     possible object is
     *     {@link Credentials }    
     */
    public Credentials getInBandCredentials() {
        return inBandCredentials;
    }

    /**
     * Sets the value of the inBandCredentials property.
     * 
     * @param value
     *              allowed object is
     *              {@link Credentials }    
     */
    public void setInBandCredentials(Credentials value) {
        this.inBandCredentials = value;
    }
    
    /**
     * Gets the value of the outOfBandCredentials property.
     * 
     * @return
     *     possible object is
     *     {@link Credentials }    
     */
    public Credentials getOutOfBandCredentials() {
        return outOfBandCredentials;
    }

    /**
     * Sets the value of the outOfBandCredentials property.
     * 
     * @param value
     *              allowed object is
     *              {@link Credentials }    
     */
    public void setOutOfBandCredentials(Credentials value) {
        this.outOfBandCredentials = value;
    }
    
    
}
