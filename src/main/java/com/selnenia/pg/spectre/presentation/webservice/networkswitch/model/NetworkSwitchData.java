package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkSwitchData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkSwitchData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="firmwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="healthStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="alertRelayServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkSwitchData", propOrder = {
        "ipAddress",
        "hostName",
        "serviceTag",
        "model",
        "firmwareVersion",
        "healthStatus",
        "alertRelayServer"
})
public class NetworkSwitchData {

    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String model;
    @XmlElement(required = true)
    protected String firmwareVersion;
    @XmlElement(required = true)
    protected String healthStatus;
    @XmlElement(required = true)
    protected String alertRelayServer;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the healthStatus property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * Sets the value of the healthStatus property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setHealthStatus(String value) {
        this.healthStatus = value;
    }

    /**
     * Gets the value of the alertRelayServer property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getAlertRelayServer() {
        return alertRelayServer;
    }

    /**
     * Sets the value of the alertRelayServer property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setAlertRelayServer(String value) {
        this.alertRelayServer = value;
    }

}
