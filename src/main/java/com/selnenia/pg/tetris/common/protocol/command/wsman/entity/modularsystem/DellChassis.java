package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellChassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         <p>
 *         Java class for dellChassis complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "dellChassis", propOrder = { "audibleAlarm", "breachDescription",
    "cableManagementStrategy", "chassisPackageType", "chassisTypeDescription",
    "currentRequiredOrProduced", "heatGeneration", "inputCurrentType", "inputVoltage",
    "isLocked", "lockPresent", "multipleSystemSupport", "numberOfPowerCords",
    "otherInputCurrentType", "rackMountable", "securityBreach", "vendorCompatibilityStrings",
    "visibleAlarm" })
public class DellChassis extends BasePhysicalElement implements IDellChassis {

    // Field access binds these fields by name, so every field name here must also appear in
    // propOrder, or building the JAXB context fails.
    protected String audibleAlarm;
    protected String breachDescription;
    protected String cableManagementStrategy;
    protected String chassisPackageType;
    protected String chassisTypeDescription;
    protected String currentRequiredOrProduced;
    protected String heatGeneration;
    protected String inputCurrentType;
    // Kept as text with no unit conversion; any parsing is left to callers.
    protected String inputVoltage;
    // The field name, including its "is" prefix, is the XML element name under field access;
    // renaming it changes the wire format.
    protected String isLocked;
    protected String lockPresent;
    protected String multipleSystemSupport;
    // A count held as text; callers must parse it and cope with null or non-numeric content.
    protected String numberOfPowerCords;
    protected String otherInputCurrentType;
    protected String rackMountable;
    protected String securityBreach;
    protected String vendorCompatibilityStrings;
    protected String visibleAlarm;


    /**
     * Gets the value of the audibleAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getAudibleAlarm() {
        // Null when the element was absent from the parsed XML or was never set.
        return audibleAlarm;
    }

    /**
     * Sets the value of the audibleAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setAudibleAlarm(final String value) {
        // Stored unchecked; null makes the element drop out when marshalled.
        this.audibleAlarm = value;
    }

    /**
     * Gets the value of the breachDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getBreachDescription() {
        // Null when the element was absent.
        return breachDescription;
    }

    /**
     * Sets the value of the breachDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setBreachDescription(final String value) {
        // Stored as given without validation.
        this.breachDescription = value;
    }

    /**
     * Gets the value of the cableManagementStrategy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCableManagementStrategy() {
        // Null when the element was absent.
        return cableManagementStrategy;
    }

    /**
     * Sets the value of the cableManagementStrategy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCableManagementStrategy(final String value) {
        // Stored as given.
        this.cableManagementStrategy = value;
    }

    /**
     * Gets the value of the chassisPackageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getChassisPackageType() {
        // Null when the element was absent.
        return chassisPackageType;
    }

    /**
     * Sets the value of the chassisPackageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setChassisPackageType(final String value) {
        // Stored as given.
        this.chassisPackageType = value;
    }

    /**
     * Gets the value of the chassisTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getChassisTypeDescription() {
        // Null when the element was absent.
        return chassisTypeDescription;
    }

    /**
     * Sets the value of the chassisTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setChassisTypeDescription(final String value) {
        // Stored as given.
        this.chassisTypeDescription = value;
    }

    /**
     * Gets the value of the currentRequiredOrProduced property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCurrentRequiredOrProduced() {
        // Null when the element was absent.
        return currentRequiredOrProduced;
    }

    /**
     * Sets the value of the currentRequiredOrProduced property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCurrentRequiredOrProduced(final String value) {
        // Stored as given.
        this.currentRequiredOrProduced = value;
    }

    /**
     * Gets the value of the heatGeneration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHeatGeneration() {
        // Text, not a number; null when absent.
        return heatGeneration;
    }

    /**
     * Sets the value of the heatGeneration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHeatGeneration(final String value) {
        // Stored as given without numeric checks.
        this.heatGeneration = value;
    }

    /**
     * Gets the value of the inputCurrentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getInputCurrentType() {
        // Null when the element was absent.
        return inputCurrentType;
    }

    /**
     * Sets the value of the inputCurrentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setInputCurrentType(final String value) {
        // Stored as given.
        this.inputCurrentType = value;
    }

    /**
     * Gets the value of the inputVoltage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getInputVoltage() {
        // Text, not a number; null when absent.
        return inputVoltage;
    }

    /**
     * Sets the value of the inputVoltage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setInputVoltage(final String value) {
        // Stored as given without numeric checks.
        this.inputVoltage = value;
    }

    /**
     * Gets the value of the isLocked property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getIsLocked() {
        // Returns the raw text; null when absent, so do not assume a boolean.
        return isLocked;
    }

    /**
     * Sets the value of the isLocked property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setIsLocked(final String value) {
        // Any string is accepted here.
        this.isLocked = value;
    }

    /**
     * Gets the value of the lockPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getLockPresent() {
        // Raw text; null when absent.
        return lockPresent;
    }

    /**
     * Sets the value of the lockPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setLockPresent(final String value) {
        // Any string is accepted here.
        this.lockPresent = value;
    }

    /**
     * Gets the value of the multipleSystemSupport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getMultipleSystemSupport() {
        // Null when the element was absent.
        return multipleSystemSupport;
    }

    /**
     * Sets the value of the multipleSystemSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setMultipleSystemSupport(final String value) {
        // Stored as given.
        this.multipleSystemSupport = value;
    }

    /**
     * Gets the value of the numberOfPowerCords property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getNumberOfPowerCords() {
        // Callers parsing this must handle null and non-numeric text.
        return numberOfPowerCords;
    }

    /**
     * Sets the value of the numberOfPowerCords property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setNumberOfPowerCords(final String value) {
        // No range or format check; a negative or non-numeric string is kept.
        this.numberOfPowerCords = value;
    }

    /**
     * Gets the value of the otherInputCurrentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOtherInputCurrentType() {
        // Null when the element was absent.
        return otherInputCurrentType;
    }

    /**
     * Sets the value of the otherInputCurrentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOtherInputCurrentType(final String value) {
        // Stored as given.
        this.otherInputCurrentType = value;
    }

    /**
     * Gets the value of the rackMountable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getRackMountable() {
        // Raw text; null when absent.
        return rackMountable;
    }

    /**
     * Sets the value of the rackMountable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setRackMountable(final String value) {
        // Stored as given.
        this.rackMountable = value;
    }

    /**
     * Gets the value of the securityBreach property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSecurityBreach() {
        // Null when the element was absent.
        return securityBreach;
    }

    /**
     * Sets the value of the securityBreach property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSecurityBreach(final String value) {
        // Stored as given.
        this.securityBreach = value;
    }

    /**
     * Gets the value of the vendorCompatibilityStrings property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVendorCompatibilityStrings() {
        // A single String, so several compatibility values arrive as one text value, not as a
        // list.
        return vendorCompatibilityStrings;
    }

    /**
     * Sets the value of the vendorCompatibilityStrings property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVendorCompatibilityStrings(final String value) {
        // Stored as given.
        this.vendorCompatibilityStrings = value;
    }

    /**
     * Gets the value of the visibleAlarm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVisibleAlarm() {
        // Null when the element was absent.
        return visibleAlarm;
    }

    /**
     * Sets the value of the visibleAlarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVisibleAlarm(final String value) {
        // Stored as given.
        this.visibleAlarm = value;
    }

}
