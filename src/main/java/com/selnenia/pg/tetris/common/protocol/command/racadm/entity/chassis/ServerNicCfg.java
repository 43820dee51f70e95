package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serverNicCfg complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="serverNicCfg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LOM_Model_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LOM_Fabric_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IPv4_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DHCP_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IP_Address" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Subnet_Mask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IPv6_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Autoconfiguration_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Link_local_Address" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IPv6_Gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VLAN_Enable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VLAN_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VLAN_priority" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverNicCfg", propOrder = {
    "lomModelName",
    "lomFabricType",
    "iPv4Enabled",
    "dhcpEnabled",
    "ipAddress",
    "subnetMask",
    "gateway",
    "iPv6Enabled",
    "autoconfigurationEnabled",
    "linkLocalAddress",
    "iPv6Gateway",
    "vlanEnable",
    "vlanid",
    "vlanPriority"
})
public class ServerNicCfg {

    // Getter names such as getLOMModelName do not follow the field name lomModelName. This works
    // only because access is by field; switching to property access would change the bound names.
    @XmlElement(name = "LOM_Model_Name")
    protected String lomModelName;
    @XmlElement(name = "LOM_Fabric_Type")
    protected String lomFabricType;
    // The field starts with a lowercase "i" ("iPv4Enabled") and propOrder repeats that exact
    // spelling. Any rename must change both places together.
    @XmlElement(name = "IPv4_Enabled")
    protected String iPv4Enabled;
    @XmlElement(name = "DHCP_Enabled")
    protected String dhcpEnabled;
    // Addresses, masks and gateways are kept as unvalidated strings. No format check happens
    // during unmarshalling.
    @XmlElement(name = "IP_Address")
    protected String ipAddress;
    @XmlElement(name = "Subnet_Mask")
    protected String subnetMask;
    @XmlElement(name = "Gateway")
    protected String gateway;
    @XmlElement(name = "IPv6_Enabled")
    protected String iPv6Enabled;
    @XmlElement(name = "Autoconfiguration_Enabled")
    protected String autoconfigurationEnabled;
    // The tag Link_local_Address mixes letter case, and JAXB matches it exactly.
    @XmlElement(name = "Link_local_Address")
    protected String linkLocalAddress;
    @XmlElement(name = "IPv6_Gateway")
    protected String iPv6Gateway;
    @XmlElement(name = "VLAN_Enable")
    protected String vlanEnable;
    // The field "vlanid" is all lowercase while its getter is getVLANID. propOrder uses the field
    // spelling.
    @XmlElement(name = "VLAN_ID")
    protected String vlanid;
    // VLAN_priority has a lowercase "priority" in the tag, unlike the capitalised VLAN_ID and
    // VLAN_Enable.
    @XmlElement(name = "VLAN_priority")
    protected String vlanPriority;

    /**
     * Gets the value of the lomModelName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLOMModelName() {
        return lomModelName;
    }

    /**
     * Sets the value of the lomModelName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLOMModelName(String value) {
        this.lomModelName = value;
    }

    /**
     * Gets the value of the lomFabricType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLOMFabricType() {
        return lomFabricType;
    }

    /**
     * Sets the value of the lomFabricType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLOMFabricType(String value) {
        this.lomFabricType = value;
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
     * @param value allowed object is {@link String }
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setDHCPEnabled(String value) {
        this.dhcpEnabled = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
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
     * @param value allowed object is {@link String }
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setAutoconfigurationEnabled(String value) {
        this.autoconfigurationEnabled = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setLinkLocalAddress(String value) {
        this.linkLocalAddress = value;
    }

    /**
     * Gets the value of the iPv6Gateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPv6Gateway() {
        return iPv6Gateway;
    }

    /**
     * Sets the value of the iPv6Gateway property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIPv6Gateway(String value) {
        this.iPv6Gateway = value;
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
     * @param value allowed object is {@link String }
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
     * @param value allowed object is {@link String }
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setVLANPriority(String value) {
        this.vlanPriority = value;
    }

}
