/*
 * Maps one CIM_IPProtocolEndpoint instance between XML and Java. JAXB fills the twelve fields from
 * same-named child elements in no namespace, and the twelve getter and setter pairs only hand
 * those wrapper objects in and out. Each property is a CIM wrapper that holds its text or number
 * plus any extra attributes, so callers read, for example, getIPv4Address().getValue(). No element
 * is required and every one is nillable.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the CIM_IPProtocolEndpoint class: an IP address of the server's management interface (seen in band).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIM_IPProtocolEndpoint_Type")
@XmlRootElement(name = "CIM_IPProtocolEndpoint", namespace = "")
public class CIMIPProtocolEndpointType {

    /**
     * An element missing from the input leaves its field null, and so does one marked xsi:nil. On
     * output a null field becomes an xsi:nil element, so callers must null-check before calling
     * getValue(). This wrapper holds an unsigned short in an int, range 0 to 65535.
     */
    @XmlElement(name = "AddressOrigin", nillable = true, namespace = "")
    protected CimUnsignedShort addressOrigin;
    @XmlElement(name = "Caption", nillable = true, namespace = "")
    protected CimString caption;
    @XmlElement(name = "CreationClassName", nillable = true, namespace = "")
    protected CimString creationClassName;
    @XmlElement(name = "Description", nillable = true, namespace = "")
    protected CimString description;
    @XmlElement(name = "ElementName", nillable = true, namespace = "")
    protected CimString elementName;
    /**
     * The address stays a CimString with whatever text the XML carried; nothing here parses it.
     */
    @XmlElement(name = "IPv4Address", nillable = true, namespace = "")
    protected CimString iPv4Address;
    /**
     * Kept as plain text in the same way as IPv4Address.
     */
    @XmlElement(name = "IPv6Address", nillable = true, namespace = "")
    protected CimString iPv6Address;
    @XmlElement(name = "InstanceID", nillable = true, namespace = "")
    protected CimString instanceID;
    @XmlElement(name = "Name", nillable = true, namespace = "")
    protected CimString name;
    /**
     * The mask is text too, stored exactly as the XML gives it.
     */
    @XmlElement(name = "SubnetMask", nillable = true, namespace = "")
    protected CimString subnetMask;
    @XmlElement(name = "SystemCreationClassName", nillable = true, namespace = "")
    protected CimString systemCreationClassName;
    @XmlElement(name = "SystemName", nillable = true, namespace = "")
    protected CimString systemName;

    /**
     * Each getter returns the stored wrapper itself, so changing its value through the result
     * changes this endpoint as well.
     */
    public CimUnsignedShort getAddressOrigin() {
        return addressOrigin;
    }

    /**
     * Each setter replaces the reference; passing null makes the element marshal as xsi:nil.
     */
    public void setAddressOrigin(CimUnsignedShort value) {
        this.addressOrigin = value;
    }

    public CimString getCaption() {
        return caption;
    }

    public void setCaption(CimString value) {
        this.caption = value;
    }

    public CimString getCreationClassName() {
        return creationClassName;
    }

    public void setCreationClassName(CimString value) {
        this.creationClassName = value;
    }

    public CimString getDescription() {
        return description;
    }

    public void setDescription(CimString value) {
        this.description = value;
    }

    public CimString getElementName() {
        return elementName;
    }

    public void setElementName(CimString value) {
        this.elementName = value;
    }

    /**
     * The field is named iPv4Address and the getter getIPv4Address, while the annotation keeps the
     * element name IPv4Address.
     */
    public CimString getIPv4Address() {
        return iPv4Address;
    }

    public void setIPv4Address(CimString value) {
        this.iPv4Address = value;
    }

    public CimString getIPv6Address() {
        return iPv6Address;
    }

    public void setIPv6Address(CimString value) {
        this.iPv6Address = value;
    }

    public CimString getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(CimString value) {
        this.instanceID = value;
    }

    public CimString getName() {
        return name;
    }

    public void setName(CimString value) {
        this.name = value;
    }

    public CimString getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(CimString value) {
        this.subnetMask = value;
    }

    public CimString getSystemCreationClassName() {
        return systemCreationClassName;
    }

    public void setSystemCreationClassName(CimString value) {
        this.systemCreationClassName = value;
    }

    public CimString getSystemName() {
        return systemName;
    }

    public void setSystemName(CimString value) {
        this.systemName = value;
    }
}
