package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="NetworkDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="preferredDns" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="alternateDns" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultGateway" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subnetMask" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vLanId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkDetails", propOrder = {
    "hostName",
    "ipAddress",
    "macAddress",
    "preferredDns",
    "alternateDns",
    "defaultGateway",
    "subnetMask",
    "vLanId"
})
public class NetworkDetails {

    // Every field here is optional (minOccurs="0"), so any of them may be null after unmarshal,
    // and null fields are left out when marshalled. Element order is fixed by propOrder, not by
    // the order of declarations.
    protected String hostName;
    // Addresses, DNS servers, gateway and mask are all free-form strings; no format check happens
    // in this class.
    protected String ipAddress;
    protected String macAddress;
    protected String preferredDns;
    protected String alternateDns;
    protected String defaultGateway;
    protected String subnetMask;
    // This is Integer rather than int, so that an absent element reads as null instead of 0. Note
    // the XML element name "vLanId" with a lower-case v. The accessors use getVLanId/setVLanId,
    // which is why propOrder must name the field.
    protected Integer vLanId;

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the macAddress property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the preferredDns property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPreferredDns() {
        return preferredDns;
    }

    /**
     * Sets the value of the preferredDns property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setPreferredDns(String value) {
        this.preferredDns = value;
    }

    /**
     * Gets the value of the alternateDns property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAlternateDns() {
        return alternateDns;
    }

    /**
     * Sets the value of the alternateDns property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setAlternateDns(String value) {
        this.alternateDns = value;
    }

    /**
     * Gets the value of the defaultGateway property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    /**
     * Gets the value of the subnetMask property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    /**
     * Gets the value of the vLanId property.
     *
     * @return possible object is
     *         {@link Integer }
     *
     */
    public Integer getVLanId() {
        // Returns null when the element was missing; unboxing the result into an int would throw.
        return vLanId;
    }

    /**
     * Sets the value of the vLanId property.
     *
     * @param value
     *            allowed object is
     *            {@link Integer }
     *
     */
    public void setVLanId(Integer value) {
        this.vLanId = value;
    }

}
