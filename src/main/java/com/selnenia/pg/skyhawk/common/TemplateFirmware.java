package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Define the firmware section in template
 *             
 * 
 * <p>Java class for TemplateFirmware complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateFirmware">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IncludeInTemplate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="UpgradeToNewest" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="DeviceModelList" type="{http://pg.selnenia.com/skyhawk/common}DeviceModelList"/>
 *         &lt;element name="KeepIfNewer" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateFirmware", propOrder = {
    "includeInTemplate",
    "upgradeToNewest",
    "deviceModelList",
    "keepIfNewer"
})
public class TemplateFirmware {

    // defaultValue applies only when the element is present but empty; a fully absent element
    // leaves the Java default false, not true.
    @XmlElement(name = "IncludeInTemplate", defaultValue = "true")
    protected boolean includeInTemplate;
    // Like includeInTemplate, an absent element reads as false, even though the schema default is
    // true.
    @XmlElement(name = "UpgradeToNewest", defaultValue = "true")
    protected boolean upgradeToNewest;
    // This required element may still be null on an object built in code; callers reading the list
    // must check for that.
    @XmlElement(name = "DeviceModelList", required = true)
    protected DeviceModelList deviceModelList;
    // The schema default of true is applied only for an empty element; a missing element gives
    // false.
    @XmlElement(name = "KeepIfNewer", defaultValue = "true")
    protected boolean keepIfNewer;

    /**
     * Gets the value of the includeInTemplate property.
     * 
     */
    public boolean isIncludeInTemplate() {
        // A new instance returns false until this is set, despite the schema default.
        return includeInTemplate;
    }

    /**
     * Sets the value of the includeInTemplate property.
     * 
     */
    public void setIncludeInTemplate(boolean value) {
        this.includeInTemplate = value;
    }

    /**
     * Gets the value of the upgradeToNewest property.
     * 
     */
    public boolean isUpgradeToNewest() {
        return upgradeToNewest;
    }

    /**
     * Sets the value of the upgradeToNewest property.
     * 
     */
    public void setUpgradeToNewest(boolean value) {
        this.upgradeToNewest = value;
    }

    /**
     * Gets the value of the deviceModelList property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceModelList }
     *     
     */
    public DeviceModelList getDeviceModelList() {
        return deviceModelList;
    }

    /**
     * Sets the value of the deviceModelList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceModelList }
     *     
     */
    public void setDeviceModelList(DeviceModelList value) {
        this.deviceModelList = value;
    }

    /**
     * Gets the value of the keepIfNewer property.
     * 
     */
    public boolean isKeepIfNewer() {
        return keepIfNewer;
    }

    /**
     * Sets the value of the keepIfNewer property.
     * 
     */
    public void setKeepIfNewer(boolean value) {
        this.keepIfNewer = value;
    }

}
