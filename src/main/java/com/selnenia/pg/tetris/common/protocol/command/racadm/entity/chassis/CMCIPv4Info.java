package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>CMCIPv4Info complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cMCIPv4Info", propOrder = {
        "iPv4Enabled",
        "currentIPAddress",
        "currentIPGateway",
        "currentIPNetmask",
        "dhcpEnabled",
        "currentDNSServer1",
        "currentDNSServer2",
        "dnsServersFromDHCP"
})
public class CMCIPv4Info {

    /**
     * Gets the value of the iPv4Enabled property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPv4Enabled() {
        // Returns null when IPv4_Enabled was absent, since required is false and no default is
        // set. The flag is kept as raw text, not a boolean.
        return iPv4Enabled;
    }

    /**
     * Sets the value of the iPv4Enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPv4Enabled(String value) {
        // No check is made on the value. Whatever string is set is marshalled as is, and null
        // leaves the element out.
        this.iPv4Enabled = value;
    }

    /**
     * Gets the value of the currentIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentIPAddress() {
        return currentIPAddress;
    }

    /**
     * Sets the value of the currentIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentIPAddress(String value) {
        this.currentIPAddress = value;
    }

    /**
     * Gets the value of the currentIPGateway property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentIPGateway() {
        return currentIPGateway;
    }

    /**
     * Sets the value of the currentIPGateway property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentIPGateway(String value) {
        this.currentIPGateway = value;
    }

    /**
     * Gets the value of the currentIPNetmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentIPNetmask() {
        return currentIPNetmask;
    }

    /**
     * Sets the value of the currentIPNetmask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentIPNetmask(String value) {
        this.currentIPNetmask = value;
    }

    /**
     * Gets the value of the dhcpEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDHCPEnabled() {
        return dhcpEnabled;
    }

    /**
     * Sets the value of the dhcpEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDHCPEnabled(String value) {
        this.dhcpEnabled = value;
    }

    /**
     * Gets the value of the currentDNSServer1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentDNSServer1() {
        return currentDNSServer1;
    }

    /**
     * Sets the value of the currentDNSServer1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentDNSServer1(String value) {
        this.currentDNSServer1 = value;
    }

    /**
     * Gets the value of the currentDNSServer2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentDNSServer2() {
        return currentDNSServer2;
    }

    /**
     * Sets the value of the currentDNSServer2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentDNSServer2(String value) {
        this.currentDNSServer2 = value;
    }

    /**
     * Gets the value of the dnsServersFromDHCP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDNSServersFromDHCP() {
        return dnsServersFromDHCP;
    }

    /**
     * Sets the value of the dnsServersFromDHCP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDNSServersFromDHCP(String value) {
        this.dnsServersFromDHCP = value;
    }

    // Because the class uses field access, these annotations rather than the getters decide the
    // XML names, so renaming getIPv4Enabled changes nothing on the wire. The Java field name must
    // still match its entry in propOrder, or building the JAXB context fails.
    @XmlElement(name = "IPv4_Enabled", required = false)
    protected String iPv4Enabled;
    
    // Address, gateway and netmask stay unparsed strings, and nothing here checks their format.
    @XmlElement(name = "Current_IP_Address", required = false)
    protected String currentIPAddress;
    
    @XmlElement(name = "Current_IP_Gateway", required = false)
    protected String currentIPGateway;
    
    @XmlElement(name = "Current_IP_Netmask", required = false)
    protected String currentIPNetmask;
    
    // DHCP_Enabled is text like the other flags, so any test of it is a string comparison, and a
    // missing element gives null.
    @XmlElement(name = "DHCP_Enabled", required = false)
    protected String dhcpEnabled;
    
    @XmlElement(name = "Current_DNS_Server_1", required = false)
    protected String currentDNSServer1;
    
    @XmlElement(name = "Current_DNS_Server_2", required = false)
    protected String currentDNSServer2;
    
    // This element name uses a lowercase "from", unlike the other names here. Matching is
    // case-sensitive, so it must equal the incoming XML exactly.
    @XmlElement(name = "DNS_Servers_from_DHCP", required = false)
    protected String dnsServersFromDHCP;
}
