package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ChassisInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for InventoryOverview complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="InventoryOverview">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModelName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PowerState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IDRACIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NICIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AssetTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Warranty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WarrantyStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WarrantyNotificationEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="OperatingSystem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperatingSystemVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BIOSFirmware" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IDRACFirmware" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectionProfileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InventoryStatus" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="SystemIDExt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="isBlade" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ChassisInfo" type="ChassisInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryOverview", propOrder = {"modelName", "hostName", "serviceTag", "powerState", "idracipAddress",
        "nicipAddress", "assetTag", "warranty", "warrantyStatus", "warrantyNotificationEnabled", "operatingSystem",
        "operatingSystemVersion", "biosFirmware", "idracFirmware", "connectionProfileName", "inventoryStatus",
        "systemIDExt", "isBlade", "chassisInfo"})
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
    @XmlElement(name = "AssetTag", required = true)
    protected String assetTag;
    @XmlElement(name = "Warranty", required = true)
    protected String warranty;
    @XmlElement(name = "WarrantyStatus", required = true)
    protected String warrantyStatus;
    // As a primitive boolean, a missing element reads as false, so "absent" cannot be told apart
    // from "disabled".
    @XmlElement(name = "WarrantyNotificationEnabled")
    protected boolean warrantyNotificationEnabled;
    @XmlElement(name = "OperatingSystem", required = true)
    protected String operatingSystem;
    @XmlElement(name = "OperatingSystemVersion", required = true)
    protected String operatingSystemVersion;
    @XmlElement(name = "BIOSFirmware", required = true)
    protected String biosFirmware;
    @XmlElement(name = "IDRACFirmware", required = true)
    protected String idracFirmware;
    @XmlElement(name = "ConnectionProfileName", required = true)
    protected String connectionProfileName;
    // The schema type is dateTime and the value is held as an XMLGregorianCalendar, despite the
    // "Status" name.
    @XmlElement(name = "InventoryStatus", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar inventoryStatus;
    // As a primitive int, a missing element reads as 0.
    @XmlElement(name = "SystemIDExt")
    protected int systemIDExt;
    // There is no @XmlElement here, so the XML name is the field name, isBlade, unlike its
    // capitalized neighbors. The accessor pair is isIsBlade and setIsBlade.
    protected boolean isBlade;
    // ChassisInfo is optional (minOccurs 0) and may stay null.
    @XmlElement(name = "ChassisInfo")
    protected ChassisInfo chassisInfo;

    /**
     * Gets the value of the modelName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * Sets the value of the modelName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setModelName(String value) {
        this.modelName = value;
    }

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the powerState property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the idracipAddress property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIDRACIPAddress() {
        return idracipAddress;
    }

    /**
     * Sets the value of the idracipAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIDRACIPAddress(String value) {
        this.idracipAddress = value;
    }

    /**
     * Gets the value of the nicipAddress property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNICIPAddress() {
        return nicipAddress;
    }

    /**
     * Sets the value of the nicipAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNICIPAddress(String value) {
        this.nicipAddress = value;
    }

    /**
     * Gets the value of the assetTag property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAssetTag() {
        return assetTag;
    }

    /**
     * Sets the value of the assetTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAssetTag(String value) {
        this.assetTag = value;
    }

    /**
     * Gets the value of the warranty property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getWarranty() {
        return warranty;
    }

    /**
     * Sets the value of the warranty property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWarranty(String value) {
        this.warranty = value;
    }

    /**
     * Gets the value of the warrantyStatus property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    /**
     * Sets the value of the warrantyStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWarrantyStatus(String value) {
        this.warrantyStatus = value;
    }

    /**
     * Gets the value of the warrantyNotificationEnabled property.
     */
    public boolean isWarrantyNotificationEnabled() {
        return warrantyNotificationEnabled;
    }

    /**
     * Sets the value of the warrantyNotificationEnabled property.
     */
    public void setWarrantyNotificationEnabled(boolean value) {
        this.warrantyNotificationEnabled = value;
    }

    /**
     * Gets the value of the operatingSystem property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOperatingSystem() {
        return operatingSystem;
    }

    /**
     * Sets the value of the operatingSystem property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperatingSystem(String value) {
        this.operatingSystem = value;
    }

    /**
     * Gets the value of the operatingSystemVersion property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    /**
     * Sets the value of the operatingSystemVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperatingSystemVersion(String value) {
        this.operatingSystemVersion = value;
    }

    /**
     * Gets the value of the biosFirmware property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBIOSFirmware() {
        return biosFirmware;
    }

    /**
     * Sets the value of the biosFirmware property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBIOSFirmware(String value) {
        this.biosFirmware = value;
    }

    /**
     * Gets the value of the idracFirmware property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIDRACFirmware() {
        return idracFirmware;
    }

    /**
     * Sets the value of the idracFirmware property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIDRACFirmware(String value) {
        this.idracFirmware = value;
    }

    /**
     * Gets the value of the connectionProfileName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the inventoryStatus property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getInventoryStatus() {
        return inventoryStatus;
    }

    /**
     * Sets the value of the inventoryStatus property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setInventoryStatus(XMLGregorianCalendar value) {
        this.inventoryStatus = value;
    }

    /**
     * Gets the value of the systemIDExt property.
     */
    public int getSystemIDExt() {
        return systemIDExt;
    }

    /**
     * Sets the value of the systemIDExt property.
     */
    public void setSystemIDExt(int value) {
        this.systemIDExt = value;
    }

    /**
     * Gets the value of the isBlade property.
     */
    public boolean isIsBlade() {
        return isBlade;
    }

    /**
     * Sets the value of the isBlade property.
     */
    public void setIsBlade(boolean value) {
        this.isBlade = value;
    }

    /**
     * Gets the value of the chassisInfo property.
     *
     * @return possible object is
     *         {@link ChassisInfo }
     */
    public ChassisInfo getChassisInfo() {
        return chassisInfo;
    }

    /**
     * Sets the value of the chassisInfo property.
     *
     * @param value allowed object is
     *              {@link ChassisInfo }
     */
    public void setChassisInfo(ChassisInfo value) {
        this.chassisInfo = value;
    }

}
