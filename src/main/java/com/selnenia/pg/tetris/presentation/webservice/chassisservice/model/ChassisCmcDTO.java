package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * Contains the Chassis CMC Details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisCmcDTO", propOrder = {
    "name",
    "firmwareVersion",
    "hardwareVersion",
    "lastUpdateTime",
    "cmcLocation",
    "dnsDomainName",
    "dhcpForDns",
    "ipv4Enabled",
    "dhcpEnabled",
    "subnetMask",
    "gateway",
    "preferredDnsServer",
    "alternateDnsServer",
    "redundancyMode"
})
public class ChassisCmcDTO {

    // Field access: JAXB binds these fields by name and writes them in propOrder order. Renaming a
    // field renames its element and must be matched in propOrder, or creating the JAXBContext
    // fails.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String firmwareVersion;
    @XmlElement(required = true)
    protected String hardwareVersion;
    // Written in xs:dateTime lexical form. Parts left undefined on the calendar, such as the
    // timezone, are left out of the text rather than defaulted.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdateTime;
    @XmlElement(required = true)
    protected String cmcLocation;
    @XmlElement(required = true)
    protected String dnsDomainName;
    // Boolean rather than boolean, so "not known" can be carried. With nillable = true, a null is
    // written as an element with xsi:nil="true" instead of being dropped, and such an element
    // reads back as null.
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean dhcpForDns;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean ipv4Enabled;
    @XmlElement(required = true, type = Boolean.class, nillable = true)
    protected Boolean dhcpEnabled;
    // Addresses and masks are plain text. Nothing here checks their format, so any string passes
    // through unchanged.
    @XmlElement(required = true)
    protected String subnetMask;
    @XmlElement(required = true)
    protected String gateway;
    @XmlElement(required = true)
    protected String preferredDnsServer;
    @XmlElement(required = true)
    protected String alternateDnsServer;
    // Free text, not a fixed set of values, so the schema accepts anything here.
    @XmlElement(required = true)
    protected String redundancyMode;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the hardwareVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Sets the value of the hardwareVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHardwareVersion(String value) {
        this.hardwareVersion = value;
    }

    /**
     * Gets the value of the lastUpdateTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Sets the value of the lastUpdateTime property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastUpdateTime(XMLGregorianCalendar value) {
        // Stores the caller's calendar object itself. XMLGregorianCalendar is mutable, so later
        // changes made by the caller show up in this DTO.
        this.lastUpdateTime = value;
    }

    /**
     * Gets the value of the cmcLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCmcLocation() {
        return cmcLocation;
    }

    /**
     * Sets the value of the cmcLocation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCmcLocation(String value) {
        this.cmcLocation = value;
    }

    /**
     * Gets the value of the dnsDomainName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDnsDomainName() {
        return dnsDomainName;
    }

    /**
     * Sets the value of the dnsDomainName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDnsDomainName(String value) {
        this.dnsDomainName = value;
    }

    /**
     * Gets the value of the dhcpForDns property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDhcpForDns() {
        // May return null. Unboxing the result straight into a boolean throws
        // NullPointerException; the same holds for isIpv4Enabled and isDhcpEnabled.
        return dhcpForDns;
    }

    /**
     * Sets the value of the dhcpForDns property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDhcpForDns(Boolean value) {
        this.dhcpForDns = value;
    }

    /**
     * Gets the value of the ipv4Enabled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIpv4Enabled() {
        return ipv4Enabled;
    }

    /**
     * Sets the value of the ipv4Enabled property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIpv4Enabled(Boolean value) {
        this.ipv4Enabled = value;
    }

    /**
     * Gets the value of the dhcpEnabled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDhcpEnabled() {
        return dhcpEnabled;
    }

    /**
     * Sets the value of the dhcpEnabled property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDhcpEnabled(Boolean value) {
        this.dhcpEnabled = value;
    }

    /**
     * Gets the value of the subnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    /**
     * Gets the value of the gateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets the value of the gateway property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGateway(String value) {
        this.gateway = value;
    }

    /**
     * Gets the value of the preferredDnsServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreferredDnsServer() {
        return preferredDnsServer;
    }

    /**
     * Sets the value of the preferredDnsServer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPreferredDnsServer(String value) {
        this.preferredDnsServer = value;
    }

    /**
     * Gets the value of the alternateDnsServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlternateDnsServer() {
        return alternateDnsServer;
    }

    /**
     * Sets the value of the alternateDnsServer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAlternateDnsServer(String value) {
        this.alternateDnsServer = value;
    }

    /**
     * Gets the value of the redundancyMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedundancyMode() {
        return redundancyMode;
    }

    /**
     * Sets the value of the redundancyMode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRedundancyMode(String value) {
        this.redundancyMode = value;
    }

}
