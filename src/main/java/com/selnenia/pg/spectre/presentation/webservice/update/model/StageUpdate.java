package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StageUpdate complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StageUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="updateToken" type="HardwareUpdateToken"/>
 *         &lt;element name="doReboot" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="forceReboot" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="removeFromMaintenanceModeAfterUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StageUpdate", propOrder = {
    "updateToken",
    "doReboot",
    "forceReboot",
    "removeFromMaintenanceModeAfterUpdate"
})
public class StageUpdate {

    // Required in the schema only. A null token marshals as no element.
    @XmlElement(required = true)
    protected HardwareUpdateToken updateToken;
    // Primitive, so an absent element leaves the default false, and a missing value cannot be told
    // apart from an explicit false.
    protected boolean doReboot;
    // Primitive, defaulting to false when absent, like doReboot.
    protected boolean forceReboot;
    // Primitive, defaulting to false when absent.
    protected boolean removeFromMaintenanceModeAfterUpdate;

    /**
     * Gets the value of the updateToken property.
     * 
     * @return possible object is {@link HardwareUpdateToken }
     * 
     */
    public HardwareUpdateToken getUpdateToken() {
        return updateToken;
    }

    /**
     * Sets the value of the updateToken property.
     * 
     * @param value allowed object is {@link HardwareUpdateToken }
     * 
     */
    public void setUpdateToken(HardwareUpdateToken value) {
        this.updateToken = value;
    }

    /**
     * Gets the value of the doReboot property.
     * 
     */
    public boolean isDoReboot() {
        // Never null. It returns false when the request omitted the element.
        return doReboot;
    }

    /**
     * Sets the value of the doReboot property.
     * 
     */
    public void setDoReboot(boolean value) {
        this.doReboot = value;
    }

    /**
     * Gets the value of the forceReboot property.
     * 
     */
    public boolean isForceReboot() {
        return forceReboot;
    }

    /**
     * Sets the value of the forceReboot property.
     * 
     */
    public void setForceReboot(boolean value) {
        this.forceReboot = value;
    }

    /**
     * Gets the value of the removeFromMaintenanceModeAfterUpdate property.
     * 
     */
    public boolean isRemoveFromMaintenanceModeAfterUpdate() {
        return removeFromMaintenanceModeAfterUpdate;
    }

    /**
     * Sets the value of the removeFromMaintenanceModeAfterUpdate property.
     * 
     */
    public void setRemoveFromMaintenanceModeAfterUpdate(boolean value) {
        this.removeFromMaintenanceModeAfterUpdate = value;
    }

}
