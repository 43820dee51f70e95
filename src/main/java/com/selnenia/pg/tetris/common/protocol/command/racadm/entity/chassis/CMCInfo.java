package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>CMCInfo complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cMCInfo", propOrder = {
        "cmcDateTime",
        "primaryCMCLocation",
        "primaryCMCVersion",
        "standbyCMCVersion",
        "lastFirmwareUpdate",
        "hardwareVersion"
})
public class CMCInfo {

    /**
     * Gets the value of the cmcDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCMCDateTime() {
        // The date and time are kept as the raw text of CMC_Date_Time, with no parsing or time
        // zone handling here. An absent element gives null.
        return cmcDateTime;
    }

    /**
     * Sets the value of the cmcDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCMCDateTime(String value) {
        this.cmcDateTime = value;
    }

    /**
     * Gets the value of the primaryCMCLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryCMCLocation() {
        return primaryCMCLocation;
    }

    /**
     * Sets the value of the primaryCMCLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryCMCLocation(String value) {
        this.primaryCMCLocation = value;
    }

    /**
     * Gets the value of the primaryCMCVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryCMCVersion() {
        return primaryCMCVersion;
    }

    /**
     * Sets the value of the primaryCMCVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryCMCVersion(String value) {
        this.primaryCMCVersion = value;
    }

    /**
     * Gets the value of the standbyCMCVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStandbyCMCVersion() {
        // Null when Standby_CMC_Version is missing, so callers cannot assume a standby value is
        // present.
        return standbyCMCVersion;
    }

    /**
     * Sets the value of the standbyCMCVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStandbyCMCVersion(String value) {
        this.standbyCMCVersion = value;
    }

    /**
     * Gets the value of the lastFirmwareUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastFirmwareUpdate() {
        return lastFirmwareUpdate;
    }

    /**
     * Sets the value of the lastFirmwareUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastFirmwareUpdate(String value) {
        this.lastFirmwareUpdate = value;
    }

    /**
     * Gets the value of the hardwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Sets the value of the hardwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHardwareVersion(String value) {
        this.hardwareVersion = value;
    }

    // The same field-access rule applies here: the XML names come from these annotations, and
    // propOrder lists the Java field names. Renaming cmcDateTime therefore means updating
    // propOrder too, or the JAXB context fails to build.
    @XmlElement(name = "CMC_Date_Time", required = false)
    protected String cmcDateTime;
    
    @XmlElement(name = "Primary_CMC_Location", required = false)
    protected String primaryCMCLocation;
    
    @XmlElement(name = "Primary_CMC_Version", required = false)
    protected String primaryCMCVersion;
    
    @XmlElement(name = "Standby_CMC_Version", required = false)
    protected String standbyCMCVersion;
    
    // Last_Firmware_Update is also plain text, so sorting by it compares strings, not times.
    @XmlElement(name = "Last_Firmware_Update", required = false)
    protected String lastFirmwareUpdate;
    
    @XmlElement(name = "Hardware_Version", required = false)
    protected String hardwareVersion;
 
}
