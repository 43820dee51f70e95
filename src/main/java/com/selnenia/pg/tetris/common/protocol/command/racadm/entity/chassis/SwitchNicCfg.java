package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for switchNicCfg complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="switchNicCfg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DHCP_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IP_Address" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Subnet_Mask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchNicCfg", propOrder = {
    "dhcpEnabled",
    "ipAddress",
    "subnetMask",
    "gateway"
})
public class SwitchNicCfg {

    // This type has the same four tags as the matching fields in ServerNicCfg, but it is a
    // separate type with its own propOrder.
    @XmlElement(name = "DHCP_Enabled")
    protected String dhcpEnabled;
    // The address fields are raw strings that are not validated when unmarshalled.
    @XmlElement(name = "IP_Address")
    protected String ipAddress;
    @XmlElement(name = "Subnet_Mask")
    protected String subnetMask;
    // A missing element leaves the field null, so callers must check for null before using it.
    @XmlElement(name = "Gateway")
    protected String gateway;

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

}
