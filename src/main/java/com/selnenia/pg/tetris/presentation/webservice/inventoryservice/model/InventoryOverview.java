package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for InventoryOverview complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="InventoryOverview"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="PowerState" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IDRACIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NICIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="AssetTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Warranty" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="WarrantyStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="WarrantyNotificationEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="OperatingSystem" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="OperatingSystemVersion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BIOSFirmware" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="IDRACFirmware" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ConnectionProfileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="InventoryStatus" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="SystemIDExt" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="isBlade" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="ChassisInfo" type="ChassisInfo" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryOverview", propOrder = {"modelName", "hostName", "serviceTag", "powerState", "idracipAddress", "nicipAddress", "assetTag", "warranty",
        "warrantyStatus", "warrantyNotificationEnabled", "operatingSystem", "operatingSystemVersion", "biosFirmware", "idracFirmware", "connectionProfileName",
        "inventoryStatus", "systemIDExt", "isBlade", "chassisInfo"})
public class InventoryOverview {

    @XmlElement(name = "ModelName", required = true)
    protected String modelName;
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    @XmlElement(name = "PowerState", required = true)
    protected String powerState;
    @XmlElement(name = "IDRACIPAddress", required = true)
    protected String idracipAddress;
    @XmlElement(name = "NICIPAddress", required = true)
    protected String nicipAddress;
    @XmlElement(name = "AssetTag")
    protected String assetTag;
    @XmlElement(name = "Warranty")
    protected String warranty;
    @XmlElement(name = "WarrantyStatus")
    protected String warrantyStatus;
    // This is a primitive, so an absent element reads as false and the value is always written
    // out. An unset value and an explicit false cannot be told apart.
    @XmlElement(name = "WarrantyNotificationEnabled")
    protected boolean warrantyNotificationEnabled;
    @XmlElement(name = "OperatingSystem", required = true)
    protected String operatingSystem;
    @XmlElement(name = "OperatingSystemVersion", required = true)
    protected String operatingSystemVersion;
    @XmlElement(name = "BIOSFirmware")
    protected String biosFirmware;
    @XmlElement(name = "IDRACFirmware")
    protected String idracFirmware;
    @XmlElement(name = "ConnectionProfileName", required = true)
    protected String connectionProfileName;
    // This is serialized as an xs:dateTime. It is a timestamp, whatever the name suggests.
    @XmlElement(name = "InventoryStatus", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar inventoryStatus;
    // The element is optional, but the int field turns absence into 0 and always emits a value.
    // Only a nullable Integer would preserve absence.
    @XmlElement(name = "SystemIDExt")
    protected int systemIDExt;
    // With no @XmlElement, the element name comes from the field name "isBlade". The primitive
    // means a missing value reads as false.
    protected boolean isBlade;
    // This is optional and stays null when the input carries no chassis element.
    @XmlElement(name = "ChassisInfo")
    protected ChassisInfo chassisInfo;

    /**
     * Gets the value of the modelName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * Sets the value of the modelName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModelName(String value) {
        this.modelName = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the powerState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the idracipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACIPAddress() {
        return idracipAddress;
    }

    /**
     * Sets the value of the idracipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRACIPAddress(String value) {
        this.idracipAddress = value;
    }

    /**
     * Gets the value of the nicipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNICIPAddress() {
        return nicipAddress;
    }

    /**
     * Sets the value of the nicipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNICIPAddress(String value) {
        this.nicipAddress = value;
    }

    /**
     * Gets the value of the assetTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAssetTag() {
        return assetTag;
    }

    /**
     * Sets the value of the assetTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAssetTag(String value) {
        this.assetTag = value;
    }

    /**
     * Gets the value of the warranty property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWarranty() {
        return warranty;
    }

    /**
     * Sets the value of the warranty property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWarranty(String value) {
        this.warranty = value;
    }

    /**
     * Gets the value of the warrantyStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    /**
     * Sets the value of the warrantyStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWarrantyStatus(String value) {
        this.warrantyStatus = value;
    }

    /**
     * Gets the value of the warrantyNotificationEnabled property.
     * 
     */
    public boolean isWarrantyNotificationEnabled() {
        return warrantyNotificationEnabled;
    }

    /**
     * Sets the value of the warrantyNotificationEnabled property.
     * 
     */
    public void setWarrantyNotificationEnabled(boolean value) {
        this.warrantyNotificationEnabled = value;
    }

    /**
     * Gets the value of the operatingSystem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperatingSystem() {
        return operatingSystem;
    }

    /**
     * Sets the value of the operatingSystem property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperatingSystem(String value) {
        this.operatingSystem = value;
    }

    /**
     * Gets the value of the operatingSystemVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    /**
     * Sets the value of the operatingSystemVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperatingSystemVersion(String value) {
        this.operatingSystemVersion = value;
    }

    /**
     * Gets the value of the biosFirmware property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBIOSFirmware() {
        return biosFirmware;
    }

    /**
     * Sets the value of the biosFirmware property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBIOSFirmware(String value) {
        this.biosFirmware = value;
    }

    /**
     * Gets the value of the idracFirmware property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACFirmware() {
        return idracFirmware;
    }

    /**
     * Sets the value of the idracFirmware property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRACFirmware(String value) {
        this.idracFirmware = value;
    }

    /**
     * Gets the value of the connectionProfileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the inventoryStatus property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getInventoryStatus() {
        return inventoryStatus;
    }

    /**
     * Sets the value of the inventoryStatus property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setInventoryStatus(XMLGregorianCalendar value) {
        this.inventoryStatus = value;
    }

    /**
     * Gets the value of the systemIDExt property.
     * 
     */
    public int getSystemIDExt() {
        return systemIDExt;
    }

    /**
     * Sets the value of the systemIDExt property.
     * 
     */
    public void setSystemIDExt(int value) {
        this.systemIDExt = value;
    }

    /**
     * Gets the value of the isBlade property.
     * 
     */
    public boolean isIsBlade() {
        return isBlade;
    }

    /**
     * Sets the value of the isBlade property.
     * 
     */
    public void setIsBlade(boolean value) {
        this.isBlade = value;
    }

    /**
     * Gets the value of the chassisInfo property.
     * 
     * @return possible object is {@link ChassisInfo }
     * 
     */
    public ChassisInfo getChassisInfo() {
        return chassisInfo;
    }

    /**
     * Sets the value of the chassisInfo property.
     * 
     * @param value
     *            allowed object is {@link ChassisInfo }
     * 
     */
    public void setChassisInfo(ChassisInfo value) {
        this.chassisInfo = value;
    }

}
