package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMInventory complex type.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOMInventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ManagementIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SystemModel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Ports" type="{http://pg.selnenia.com/cim/networking/IOMInventory}PortInfos"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FabricType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IOAggregatorType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GlobalHealth" type="{http://pg.selnenia.com/cim/networking/IOMInventory}HealthStatus" minOccurs="0"/>
 *         &lt;element name="PowerState" type="{http://pg.selnenia.com/cim/networking/IOMInventory}PowerStatus" minOccurs="0"/>
 *         &lt;element name="FirmwareInfo" type="{http://pg.selnenia.com/cim/networking/IOMInventory}FirmwareVersion"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p> */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMInventory", propOrder = {
    "managementIP",
    "systemModel",
    "ports",
    "serviceTag",
    "location",
    "fabricType",
    "ioAggregatorType",
    "globalHealth",
    "powerState",
    "firmwareInfo"
})
public class IOMInventory {

    // Required elements are marked with required = true. JAXB does not fill them in when they are
    // missing, so the fields can still be null after unmarshalling.
    @XmlElement(name = "ManagementIP", required = true)
    protected String managementIP;
    @XmlElement(name = "SystemModel", required = true)
    protected String systemModel;
    // Port list wrapper. Its element and every nested type belong to the IOMInventory namespace
    // declared in package-info.
    @XmlElement(name = "Ports", required = true)
    protected PortInfos ports;
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    @XmlElement(name = "Location")
    protected String location;
    @XmlElement(name = "FabricType")
    protected String fabricType;
    // The element name "IOAggregatorType" and the getter name getIOAggregatorType keep the
    // uppercase IO, while the field name starts in lowercase.
    @XmlElement(name = "IOAggregatorType")
    protected String ioAggregatorType;
    // Optional enum element. A value outside HealthStatus cannot be mapped to a constant.
    @XmlElement(name = "GlobalHealth")
    protected HealthStatus globalHealth;
    // Optional enum element. Null when absent.
    @XmlElement(name = "PowerState")
    protected PowerStatus powerState;
    // Required in the schema, but nothing here enforces a non-null value.
    @XmlElement(name = "FirmwareInfo", required = true)
    protected FirmwareVersion firmwareInfo;

    /** 
     * Gets the value of the managementIP property.
     * 
     * @return possible object is {@link String } */
    public String getManagementIP() {
        return managementIP;
    }

    /** 
     * Sets the value of the managementIP property.
     * 
     * @param value allowed object is {@link String } */
    public void setManagementIP(String value) {
        this.managementIP = value;
    }

    /** 
     * Gets the value of the systemModel property.
     * 
     * @return possible object is {@link String } */
    public String getSystemModel() {
        return systemModel;
    }

    /** 
     * Sets the value of the systemModel property.
     * 
     * @param value allowed object is {@link String } */
    public void setSystemModel(String value) {
        this.systemModel = value;
    }

    /** 
     * Gets the value of the ports property.
     * 
     * @return possible object is {@link PortInfos } */
    public PortInfos getPorts() {
        return ports;
    }

    /** 
     * Sets the value of the ports property.
     * 
     * @param value allowed object is {@link PortInfos } */
    public void setPorts(PortInfos value) {
        this.ports = value;
    }

    /** 
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String } */
    public String getServiceTag() {
        return serviceTag;
    }

    /** 
     * Sets the value of the serviceTag property.
     * 
     * @param value allowed object is {@link String } */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /** 
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String } */
    public String getLocation() {
        return location;
    }

    /** 
     * Sets the value of the location property.
     * 
     * @param value allowed object is {@link String } */
    public void setLocation(String value) {
        this.location = value;
    }

    /** 
     * Gets the value of the fabricType property.
     * 
     * @return possible object is {@link String } */
    public String getFabricType() {
        return fabricType;
    }

    /** 
     * Sets the value of the fabricType property.
     * 
     * @param value allowed object is {@link String } */
    public void setFabricType(String value) {
        this.fabricType = value;
    }

    /** 
     * Gets the value of the ioAggregatorType property.
     * 
     * @return possible object is {@link String } */
    public String getIOAggregatorType() {
        return ioAggregatorType;
    }

    /** 
     * Sets the value of the ioAggregatorType property.
     * 
     * @param value allowed object is {@link String } */
    public void setIOAggregatorType(String value) {
        this.ioAggregatorType = value;
    }

    /** 
     * Gets the value of the globalHealth property.
     * 
     * @return possible object is {@link HealthStatus } */
    public HealthStatus getGlobalHealth() {
        return globalHealth;
    }

    /** 
     * Sets the value of the globalHealth property.
     * 
     * @param value allowed object is {@link HealthStatus } */
    public void setGlobalHealth(HealthStatus value) {
        this.globalHealth = value;
    }

    /** 
     * Gets the value of the powerState property.
     * 
     * @return possible object is {@link PowerStatus } */
    public PowerStatus getPowerState() {
        return powerState;
    }

    /** 
     * Sets the value of the powerState property.
     * 
     * @param value allowed object is {@link PowerStatus } */
    public void setPowerState(PowerStatus value) {
        this.powerState = value;
    }

    /** 
     * Gets the value of the firmwareInfo property.
     * 
     * @return possible object is {@link FirmwareVersion } */
    public FirmwareVersion getFirmwareInfo() {
        return firmwareInfo;
    }

    /** 
     * Sets the value of the firmwareInfo property.
     * 
     * @param value allowed object is {@link FirmwareVersion } */
    public void setFirmwareInfo(FirmwareVersion value) {
        this.firmwareInfo = value;
    }

}
