package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>chassisInfo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisInfo", propOrder = {
        "systemModel",
        "systemAssetTag",
        "serviceTag",
        "expressServiceCode",
        "chassisName",
        "chassisLocation",
        "chassisMidplaneVersion",
        "powerStatus",
        "systemID"
})
public class ChassisInfo {

    /**
     * Gets the value of the systemModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemModel() {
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
     * Gets the value of the systemAssetTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemAssetTag() {
        return systemAssetTag;
    }

    /**
     * Sets the value of the systemAssetTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemAssetTag(String value) {
        this.systemAssetTag = value;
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
        // Service_Tag and Express_Service_Code are held as separate strings, and neither is
        // derived from the other here.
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
     * Gets the value of the expressServiceCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpressServiceCode() {
        return expressServiceCode;
    }

    /**
     * Sets the value of the expressServiceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpressServiceCode(String value) {
        this.expressServiceCode = value;
    }

    /**
     * Gets the value of the chassisName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisName() {
        // Null when Chassis_Name is absent, but an empty element yields an empty string instead,
        // so callers may need to check both.
        return chassisName;
    }

    /**
     * Sets the value of the chassisName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisName(String value) {
        this.chassisName = value;
    }

    /**
     * Gets the value of the chassisLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisLocation() {
        return chassisLocation;
    }

    /**
     * Sets the value of the chassisLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisLocation(String value) {
        this.chassisLocation = value;
    }

    /**
     * Gets the value of the chassisMidplaneVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisMidplaneVersion() {
        return chassisMidplaneVersion;
    }

    /**
     * Sets the value of the chassisMidplaneVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisMidplaneVersion(String value) {
        this.chassisMidplaneVersion = value;
    }

    /**
     * Gets the value of the powerStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPowerStatus() {
        // Power status is raw text, so a state test must compare strings and allow for null when
        // Power_Status is absent.
        return powerStatus;
    }

    /**
     * Sets the value of the powerStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPowerStatus(String value) {
        this.powerStatus = value;
    }

    /**
     * Gets the value of the systemID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemID() {
        // Returns the System_ID text unconverted even if it looks numeric, so leading zeros are
        // kept.
        return systemID;
    }

    /**
     * Sets the value of the systemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemID(String value) {
        this.systemID = value;
    }

    // With field access these annotations fix the XML names, and the getters and setters play no
    // part in binding. Each field must keep the name listed in propOrder, whose nine entries also
    // set the element order when marshalling.
    @XmlElement(name = "System_Model", required = false)
    protected String systemModel;
   
    // The tag is System_AssetTag, with no underscore inside AssetTag, unlike Service_Tag below.
    // Names are matched exactly, case and underscores included.
    @XmlElement(name = "System_AssetTag", required = false)
    protected String systemAssetTag;
    
    @XmlElement(name = "Service_Tag", required = false)
    protected String serviceTag;
    
    @XmlElement(name = "Express_Service_Code", required = false)
    protected String expressServiceCode;
    
    @XmlElement(name = "Chassis_Name", required = false)
    protected String chassisName;
   
    @XmlElement(name = "Chassis_Location", required = false)
    protected String chassisLocation;
 
    @XmlElement(name = "Chassis_Midplane_Version", required = false)
    protected String chassisMidplaneVersion;
    
    @XmlElement(name = "Power_Status", required = false)
    protected String powerStatus;
  
    @XmlElement(name = "System_ID", required = false)
    protected String systemID;
  
}
