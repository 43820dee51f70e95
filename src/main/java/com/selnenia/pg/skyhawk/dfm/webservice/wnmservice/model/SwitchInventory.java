package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for switchInventory complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="switchInventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="switchIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="systemModel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="globalHealth" type="healthStatus" minOccurs="0"/>
 *         &lt;element name="ports" type="switchPorts" minOccurs="0"/>
 *         &lt;element name="firmwareVersion" type="firmwareVersion"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchInventory", propOrder = {
    "switchIP",
    "systemModel",
    "serviceTag",
    "productType",
    "globalHealth",
    "ports",
    "firmwareVersion"
})
public class SwitchInventory {

    // switchIP, systemModel, serviceTag and firmwareVersion are required by the schema; the other
    // three fields are optional.
    @XmlElement(required = true)
    protected String switchIP;
    @XmlElement(required = true)
    protected String systemModel;
    @XmlElement(required = true)
    protected String serviceTag;
    // Optional fields stay null when their element is absent.
    protected String productType;
    protected HealthStatus globalHealth;
    // ports is null when absent, and not an empty SwitchPorts, so callers must check it before
    // calling getValues.
    protected SwitchPorts ports;
    // Although listed last in the field block, propOrder puts firmwareVersion last in the XML too,
    // after ports.
    @XmlElement(required = true)
    protected FirmwareVersion firmwareVersion;

    /**
     * Gets the value of the switchIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchIP() {
        // Returns null when the switchIP element was absent.
        return switchIP;
    }

    /**
     * Sets the value of the switchIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchIP(String value) {
        this.switchIP = value;
    }

    /**
     * Gets the value of the systemModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemModel() {
        // Returns null when the systemModel element was absent.
        return systemModel;
    }

    /**
     * Sets the value of the systemModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemModel(String value) {
        this.systemModel = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        // Returns null when the serviceTag element was absent.
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the productType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductType() {
        // Returns null when no productType was supplied.
        return productType;
    }

    /**
     * Sets the value of the productType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductType(String value) {
        this.productType = value;
    }

    /**
     * Gets the value of the globalHealth property.
     * 
     * @return
     *     possible object is
     *     {@link HealthStatus }
     *     
     */
    public HealthStatus getGlobalHealth() {
        // Returns null when no globalHealth was supplied.
        return globalHealth;
    }

    /**
     * Sets the value of the globalHealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthStatus }
     *     
     */
    public void setGlobalHealth(HealthStatus value) {
        this.globalHealth = value;
    }

    /**
     * Gets the value of the ports property.
     * 
     * @return
     *     possible object is
     *     {@link SwitchPorts }
     *     
     */
    public SwitchPorts getPorts() {
        // Returns null when no ports element was present; an empty ports element gives an object
        // whose list is empty.
        return ports;
    }

    /**
     * Sets the value of the ports property.
     * 
     * @param value
     *     allowed object is
     *     {@link SwitchPorts }
     *     
     */
    public void setPorts(SwitchPorts value) {
        this.ports = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link FirmwareVersion }
     *     
     */
    public FirmwareVersion getFirmwareVersion() {
        // Returns null when the firmwareVersion element was absent.
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link FirmwareVersion }
     *     
     */
    public void setFirmwareVersion(FirmwareVersion value) {
        this.firmwareVersion = value;
    }

}
