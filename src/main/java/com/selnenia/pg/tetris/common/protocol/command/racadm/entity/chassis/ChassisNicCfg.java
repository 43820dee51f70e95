package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this class through its fields, not its accessors, so only the field annotations
 * decide element names. Every entry in propOrder must be a Java field name, not an XML element
 * name. Each mapped field must appear there, or building the JAXB context fails. The listed order
 * is also the order elements are written on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisNicCfg", propOrder = { "nicEnabled", "iPv4Enabled", "dhcpEnabled", "staticIPAddress", "staticSubnetMask",
        "staticGateway", "currentIPAddress", "currentSubnetMask", "currentGateway", "iPv6Enabled", "autoconfigurationEnabled",
        "staticIPv6Address", "staticIPv6Gateway", "linkLocalAddress", "currentIPv6Address1", "currentIPv6Gateway", "speed",
        "duplex", "vlanEnable", "vlanid", "vlanPriority", "redundantMode" })
public class ChassisNicCfg {

    // Every setting is kept as the raw string from the reply. Nothing here checks or converts
    // values, and an element absent from the input leaves its field null.
    @XmlElement(name = "NIC_Enabled")
    protected String nicEnabled;

    // The field is spelled "iPv4Enabled" while the accessors say "IPv4". Under field access only
    // the field spelling counts, so a rename must also update the matching propOrder entry.
    @XmlElement(name = "IPv4_Enabled")
    protected String iPv4Enabled;

    @XmlElement(name = "DHCP_Enabled")
    protected String dhcpEnabled;

    @XmlElement(name = "Static_IP_Address")
    protected String staticIPAddress;

    @XmlElement(name = "Static_Subnet_Mask")
    protected String staticSubnetMask;

    @XmlElement(name = "Static_Gateway")
    protected String staticGateway;

    @XmlElement(name = "Current_IP_Address")
    protected String currentIPAddress;

    @XmlElement(name = "Current_Subnet_Mask")
    protected String currentSubnetMask;

    @XmlElement(name = "Current_Gateway")
    protected String currentGateway;

    // The same spelling rule applies here: propOrder refers to "iPv6Enabled", not to the accessor
    // name.
    @XmlElement(name = "IPv6_Enabled")
    protected String iPv6Enabled;

    @XmlElement(name = "Autoconfiguration_Enabled")
    protected String autoconfigurationEnabled;

    @XmlElement(name = "Static_IPv6_Address")
    protected String staticIPv6Address;

    @XmlElement(name = "Static_IPv6_Gateway")
    protected String staticIPv6Gateway;

    @XmlElement(name = "Link_Local_Address")
    protected String linkLocalAddress;

    @XmlElement(name = "Current_IPv6_Address_1")
    protected String currentIPv6Address1;

    @XmlElement(name = "Current_IPv6_Gateway")
    protected String currentIPv6Gateway;

    // Speed, duplex and the VLAN fields are plain text. A numeric-looking value is never parsed
    // here, so callers that need a number must convert it themselves and handle null or
    // non-numeric text.
    @XmlElement(name = "Speed")
    protected String speed;

    @XmlElement(name = "Duplex")
    protected String duplex;

    @XmlElement(name = "VLAN_Enable")
    protected String vlanEnable;

    // The VLAN_ID element maps to a field spelled entirely in lower case, and propOrder must use
    // that exact spelling.
    @XmlElement(name = "VLAN_ID")
    protected String vlanid;

    // Element names are matched case-sensitively. This name and Redundant_mode have a lower-case
    // second word, unlike the rest. Input spelled any other way leaves the field null instead of
    // failing.
    @XmlElement(name = "VLAN_priority")
    protected String vlanPriority;

    @XmlElement(name = "Redundant_mode")
    protected String redundantMode;

    /**
     * Gets the value of the nicEnabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNICEnabled() {
        // Accessor names such as getNICEnabled differ from the field names. JAXB does not use
        // accessors under field access, so renaming one never changes the XML.
        return nicEnabled;
    }

    /**
     * Sets the value of the nicEnabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNICEnabled(String value) {
        // The value is stored as given, null included. A null field is left out when the object is
        // marshalled.
        this.nicEnabled = value;
    }

    /**
     * Gets the value of the iPv4Enabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPv4Enabled() {
        return iPv4Enabled;
    }

    /**
     * Sets the value of the iPv4Enabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIPv4Enabled(String value) {
        this.iPv4Enabled = value;
    }

    /**
     * Gets the value of the dhcpEnabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDHCPEnabled() {
        return dhcpEnabled;
    }

    /**
     * Sets the value of the dhcpEnabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDHCPEnabled(String value) {
        this.dhcpEnabled = value;
    }

    /**
     * Gets the value of the staticIPAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticIPAddress() {
        return staticIPAddress;
    }

    /**
     * Sets the value of the staticIPAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStaticIPAddress(String value) {
        this.staticIPAddress = value;
    }

    /**
     * Gets the value of the staticSubnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticSubnetMask() {
        return staticSubnetMask;
    }

    /**
     * Sets the value of the staticSubnetMask property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStaticSubnetMask(String value) {
        this.staticSubnetMask = value;
    }

    /**
     * Gets the value of the staticGateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticGateway() {
        return staticGateway;
    }

    /**
     * Sets the value of the staticGateway property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStaticGateway(String value) {
        this.staticGateway = value;
    }

    /**
     * Gets the value of the currentIPAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentIPAddress() {
        return currentIPAddress;
    }

    /**
     * Sets the value of the currentIPAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrentIPAddress(String value) {
        this.currentIPAddress = value;
    }

    /**
     * Gets the value of the currentSubnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentSubnetMask() {
        return currentSubnetMask;
    }

    /**
     * Sets the value of the currentSubnetMask property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrentSubnetMask(String value) {
        this.currentSubnetMask = value;
    }

    /**
     * Gets the value of the currentGateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentGateway() {
        return currentGateway;
    }

    /**
     * Sets the value of the currentGateway property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrentGateway(String value) {
        this.currentGateway = value;
    }

    /**
     * Gets the value of the iPv6Enabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPv6Enabled() {
        return iPv6Enabled;
    }

    /**
     * Sets the value of the iPv6Enabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIPv6Enabled(String value) {
        this.iPv6Enabled = value;
    }

    /**
     * Gets the value of the autoconfigurationEnabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAutoconfigurationEnabled() {
        return autoconfigurationEnabled;
    }

    /**
     * Sets the value of the autoconfigurationEnabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAutoconfigurationEnabled(String value) {
        this.autoconfigurationEnabled = value;
    }

    /**
     * Gets the value of the staticIPv6Address property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticIPv6Address() {
        return staticIPv6Address;
    }

    /**
     * Sets the value of the staticIPv6Address property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStaticIPv6Address(String value) {
        this.staticIPv6Address = value;
    }

    /**
     * Gets the value of the staticIPv6Gateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticIPv6Gateway() {
        return staticIPv6Gateway;
    }

    /**
     * Sets the value of the staticIPv6Gateway property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStaticIPv6Gateway(String value) {
        this.staticIPv6Gateway = value;
    }

    /**
     * Gets the value of the linkLocalAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLinkLocalAddress() {
        return linkLocalAddress;
    }

    /**
     * Sets the value of the linkLocalAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLinkLocalAddress(String value) {
        this.linkLocalAddress = value;
    }

    /**
     * Gets the value of the currentIPv6Address1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentIPv6Address1() {
        return currentIPv6Address1;
    }

    /**
     * Sets the value of the currentIPv6Address1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrentIPv6Address1(String value) {
        this.currentIPv6Address1 = value;
    }

    /**
     * Gets the value of the currentIPv6Gateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentIPv6Gateway() {
        return currentIPv6Gateway;
    }

    /**
     * Sets the value of the currentIPv6Gateway property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCurrentIPv6Gateway(String value) {
        this.currentIPv6Gateway = value;
    }

    /**
     * Gets the value of the speed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpeed() {
        return speed;
    }

    /**
     * Sets the value of the speed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSpeed(String value) {
        this.speed = value;
    }

    /**
     * Gets the value of the duplex property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDuplex() {
        return duplex;
    }

    /**
     * Sets the value of the duplex property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDuplex(String value) {
        this.duplex = value;
    }

    /**
     * Gets the value of the vlanEnable property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVLANEnable() {
        return vlanEnable;
    }

    /**
     * Sets the value of the vlanEnable property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVLANEnable(String value) {
        this.vlanEnable = value;
    }

    /**
     * Gets the value of the vlanid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVLANID() {
        return vlanid;
    }

    /**
     * Sets the value of the vlanid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVLANID(String value) {
        this.vlanid = value;
    }

    /**
     * Gets the value of the vlanPriority property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVLANPriority() {
        return vlanPriority;
    }

    /**
     * Sets the value of the vlanPriority property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVLANPriority(String value) {
        this.vlanPriority = value;
    }

    /**
     * Gets the value of the redundantMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedundantMode() {
        return redundantMode;
    }

    /**
     * Sets the value of the redundantMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRedundantMode(String value) {
        this.redundantMode = value;
    }

}
