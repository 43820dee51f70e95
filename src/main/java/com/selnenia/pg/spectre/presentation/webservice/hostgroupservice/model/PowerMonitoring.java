package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerMonitoring complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerMonitoring", propOrder = {
    "hostName",
    "serviceTag",
    "powerBudget",
    "currentProfile",
    "warningThreshold",
    "failureThreshold",
    "instantReserveCapacity",
    "peakReserveCapacity",
    "energyConsumption",
    "energyConsumptionStartDate",
    "energyConsumptionEndDate",
    "systemPeakPower",
    "systemPeakPowerStartDate",
    "systemPeakPowerEndDate",
    "systemPeakAmps",
    "systemPeakAmpsStartDate",
    "systemPeakAmpsEndDate"
})
public class PowerMonitoring {

    // HostName is required, and the assembler fills it from the inventory overview name.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    // The service tag is null when the inventory overview could not be read for the host.
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // The budget, profile and threshold elements are optional and omitted when null.
    @XmlElement(name = "PowerBudget")
    protected String powerBudget;
    @XmlElement(name = "CurrentProfile")
    protected String currentProfile;
    @XmlElement(name = "WarningThreshold")
    protected String warningThreshold;
    @XmlElement(name = "FailureThreshold")
    protected String failureThreshold;
    @XmlElement(name = "InstantReserveCapacity")
    protected String instantReserveCapacity;
    @XmlElement(name = "PeakReserveCapacity")
    protected String peakReserveCapacity;
    // The energy reading is paired with a start and end date that bound the period it covers.
    // Changing one without the others makes the period inconsistent.
    @XmlElement(name = "EnergyConsumption")
    protected String energyConsumption;
    @XmlElement(name = "EnergyConsumptionStartDate")
    protected String energyConsumptionStartDate;
    @XmlElement(name = "EnergyConsumptionEndDate")
    protected String energyConsumptionEndDate;
    // The peak power and peak amps readings each have their own start and end dates, kept as
    // separate strings.
    @XmlElement(name = "SystemPeakPower")
    protected String systemPeakPower;
    @XmlElement(name = "SystemPeakPowerStartDate")
    protected String systemPeakPowerStartDate;
    @XmlElement(name = "SystemPeakPowerEndDate")
    protected String systemPeakPowerEndDate;
    // The element names here must stay as they are, since clients bind to them. propOrder above
    // must list every field in the same order.
    @XmlElement(name = "SystemPeakAmps")
    protected String systemPeakAmps;
    @XmlElement(name = "SystemPeakAmpsStartDate")
    protected String systemPeakAmpsStartDate;
    @XmlElement(name = "SystemPeakAmpsEndDate")
    protected String systemPeakAmpsEndDate;

    /**
     * Gets the value of the hostName property.

     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.

     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.

     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.

     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the powerBudget property.

     */
    public String getPowerBudget() {
        return powerBudget;
    }

    /**
     * Sets the value of the powerBudget property.

     */
    public void setPowerBudget(String value) {
        this.powerBudget = value;
    }

    /**
     * Gets the value of the currentProfile property.

     */
    public String getCurrentProfile() {
        return currentProfile;
    }

    /**
     * Sets the value of the currentProfile property.

     */
    public void setCurrentProfile(String value) {
        this.currentProfile = value;
    }

    /**
     * Gets the value of the warningThreshold property.

     */
    public String getWarningThreshold() {
        return warningThreshold;
    }

    /**
     * Sets the value of the warningThreshold property.

     */
    public void setWarningThreshold(String value) {
        this.warningThreshold = value;
    }

    /**
     * Gets the value of the failureThreshold property.

     */
    public String getFailureThreshold() {
        return failureThreshold;
    }

    /**
     * Sets the value of the failureThreshold property.

     */
    public void setFailureThreshold(String value) {
        this.failureThreshold = value;
    }

    /**
     * Gets the value of the instantReserveCapacity property.

     */
    public String getInstantReserveCapacity() {
        return instantReserveCapacity;
    }

    /**
     * Sets the value of the instantReserveCapacity property.

     */
    public void setInstantReserveCapacity(String value) {
        this.instantReserveCapacity = value;
    }

    /**
     * Gets the value of the peakReserveCapacity property.

     */
    public String getPeakReserveCapacity() {
        return peakReserveCapacity;
    }

    /**
     * Sets the value of the peakReserveCapacity property.

     */
    public void setPeakReserveCapacity(String value) {
        this.peakReserveCapacity = value;
    }

    /**
     * Gets the value of the energyConsumption property.

     */
    public String getEnergyConsumption() {
        return energyConsumption;
    }

    /**
     * Sets the value of the energyConsumption property.

     */
    public void setEnergyConsumption(String value) {
        this.energyConsumption = value;
    }

    /**
     * Gets the value of the energyConsumptionStartDate property.

     */
    public String getEnergyConsumptionStartDate() {
        return energyConsumptionStartDate;
    }

    /**
     * Sets the value of the energyConsumptionStartDate property.

     */
    public void setEnergyConsumptionStartDate(String value) {
        this.energyConsumptionStartDate = value;
    }

    /**
     * Gets the value of the energyConsumptionEndDate property.

     */
    public String getEnergyConsumptionEndDate() {
        return energyConsumptionEndDate;
    }

    /**
     * Sets the value of the energyConsumptionEndDate property.

     */
    public void setEnergyConsumptionEndDate(String value) {
        this.energyConsumptionEndDate = value;
    }

    /**
     * Gets the value of the systemPeakPower property.

     */
    public String getSystemPeakPower() {
        return systemPeakPower;
    }

    /**
     * Sets the value of the systemPeakPower property.

     */
    public void setSystemPeakPower(String value) {
        this.systemPeakPower = value;
    }

    /**
     * Gets the value of the systemPeakPowerStartDate property.

     */
    public String getSystemPeakPowerStartDate() {
        return systemPeakPowerStartDate;
    }

    /**
     * Sets the value of the systemPeakPowerStartDate property.

     */
    public void setSystemPeakPowerStartDate(String value) {
        this.systemPeakPowerStartDate = value;
    }

    /**
     * Gets the value of the systemPeakPowerEndDate property.

     */
    public String getSystemPeakPowerEndDate() {
        return systemPeakPowerEndDate;
    }

    /**
     * Sets the value of the systemPeakPowerEndDate property.

     */
    public void setSystemPeakPowerEndDate(String value) {
        this.systemPeakPowerEndDate = value;
    }

    /**
     * Gets the value of the systemPeakAmps property.

     */
    public String getSystemPeakAmps() {
        return systemPeakAmps;
    }

    /**
     * Sets the value of the systemPeakAmps property.

     */
    public void setSystemPeakAmps(String value) {
        this.systemPeakAmps = value;
    }

    /**
     * Gets the value of the systemPeakAmpsStartDate property.

     */
    public String getSystemPeakAmpsStartDate() {
        return systemPeakAmpsStartDate;
    }

    /**
     * Sets the value of the systemPeakAmpsStartDate property.

     */
    public void setSystemPeakAmpsStartDate(String value) {
        this.systemPeakAmpsStartDate = value;
    }

    /**
     * Gets the value of the systemPeakAmpsEndDate property.

     */
    public String getSystemPeakAmpsEndDate() {
        return systemPeakAmpsEndDate;
    }

    /**
     * Sets the value of the systemPeakAmpsEndDate property.

     */
    public void setSystemPeakAmpsEndDate(String value) {
        this.systemPeakAmpsEndDate = value;
    }

}
