package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for powerBudgetStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="powerBudgetStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="System_Input_Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Peak_System_Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Peak_System_Power_Timestamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Minimum_System_Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Minimum_System_Power_Timestamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Overall_Power_Health" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Redundancy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="System_Input_Power_Cap" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Redundancy_Policy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Dynamic_PSU_Engagement_Enabled" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="System_Input_Max_Power_Capacity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Input_Redundancy_Reserve" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Input_Power_Allocated_to_Servers" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Input_Power_Allocated_to_Chassis_Infrastructure" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Total_Input_Power_Available_for_Allocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Standby_Input_Power_Capacity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Server_Based_Power_Management_Mode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Max_Power_Conservation_Mode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Server_Performance_Over_Power_Redundancy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "powerBudgetStatus", propOrder = {
    "systemInputPower",
    "peakSystemPower",
    "peakSystemPowerTimestamp",
    "minimumSystemPower",
    "minimumSystemPowerTimestamp",
    "overallPowerHealth",
    "redundancy",
    "systemInputPowerCap",
    "redundancyPolicy",
    "dynamicPSUEngagementEnabled",
    "systemInputMaxPowerCapacity",
    "inputRedundancyReserve",
    "inputPowerAllocatedToServers",
    "inputPowerAllocatedToChassisInfrastructure",
    "totalInputPowerAvailableForAllocation",
    "standbyInputPowerCapacity",
    "serverBasedPowerManagementMode",
    "maxPowerConservationMode",
    "serverPerformanceOverPowerRedundancy"
})
public class PowerBudgetStatus {

    // Access is by field, so JAXB reads and writes these fields directly and ignores the getters
    // and setters. Each element name must match the XML tag exactly, case included, or the value
    // stays null.
    @XmlElement(name = "System_Input_Power")
    protected String systemInputPower;
    @XmlElement(name = "Peak_System_Power")
    protected String peakSystemPower;
    // All values are kept as raw strings. Timestamps and power figures are not parsed here, so
    // callers must convert them and handle null or non-numeric text.
    @XmlElement(name = "Peak_System_Power_Timestamp")
    protected String peakSystemPowerTimestamp;
    @XmlElement(name = "Minimum_System_Power")
    protected String minimumSystemPower;
    @XmlElement(name = "Minimum_System_Power_Timestamp")
    protected String minimumSystemPowerTimestamp;
    @XmlElement(name = "Overall_Power_Health")
    protected String overallPowerHealth;
    @XmlElement(name = "Redundancy")
    protected String redundancy;
    @XmlElement(name = "System_Input_Power_Cap")
    protected String systemInputPowerCap;
    @XmlElement(name = "Redundancy_Policy")
    protected String redundancyPolicy;
    // The tag uses the acronym PSU in capitals while the field keeps it as
    // "dynamicPSUEngagementEnabled". The propOrder entry must spell the field name the same way,
    // or creating the JAXB context fails.
    @XmlElement(name = "Dynamic_PSU_Engagement_Enabled")
    protected String dynamicPSUEngagementEnabled;
    @XmlElement(name = "System_Input_Max_Power_Capacity")
    protected String systemInputMaxPowerCapacity;
    @XmlElement(name = "Input_Redundancy_Reserve")
    protected String inputRedundancyReserve;
    // The lowercase "to" in this tag is part of the expected element name. Normalising its case
    // would stop this field from binding.
    @XmlElement(name = "Input_Power_Allocated_to_Servers")
    protected String inputPowerAllocatedToServers;
    // Renaming any field means updating its propOrder entry too, because propOrder lists Java
    // field names, not XML tag names.
    @XmlElement(name = "Input_Power_Allocated_to_Chassis_Infrastructure")
    protected String inputPowerAllocatedToChassisInfrastructure;
    @XmlElement(name = "Total_Input_Power_Available_for_Allocation")
    protected String totalInputPowerAvailableForAllocation;
    @XmlElement(name = "Standby_Input_Power_Capacity")
    protected String standbyInputPowerCapacity;
    @XmlElement(name = "Server_Based_Power_Management_Mode")
    protected String serverBasedPowerManagementMode;
    @XmlElement(name = "Max_Power_Conservation_Mode")
    protected String maxPowerConservationMode;
    // A missing element leaves its field null rather than empty, so every getter in this class may
    // return null.
    @XmlElement(name = "Server_Performance_Over_Power_Redundancy")
    protected String serverPerformanceOverPowerRedundancy;

    /**
     * Gets the value of the systemInputPower property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemInputPower() {
        return systemInputPower;
    }

    /**
     * Sets the value of the systemInputPower property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSystemInputPower(String value) {
        this.systemInputPower = value;
    }

    /**
     * Gets the value of the peakSystemPower property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPeakSystemPower() {
        return peakSystemPower;
    }

    /**
     * Sets the value of the peakSystemPower property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPeakSystemPower(String value) {
        this.peakSystemPower = value;
    }

    /**
     * Gets the value of the peakSystemPowerTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPeakSystemPowerTimestamp() {
        return peakSystemPowerTimestamp;
    }

    /**
     * Sets the value of the peakSystemPowerTimestamp property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPeakSystemPowerTimestamp(String value) {
        this.peakSystemPowerTimestamp = value;
    }

    /**
     * Gets the value of the minimumSystemPower property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMinimumSystemPower() {
        return minimumSystemPower;
    }

    /**
     * Sets the value of the minimumSystemPower property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMinimumSystemPower(String value) {
        this.minimumSystemPower = value;
    }

    /**
     * Gets the value of the minimumSystemPowerTimestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMinimumSystemPowerTimestamp() {
        return minimumSystemPowerTimestamp;
    }

    /**
     * Sets the value of the minimumSystemPowerTimestamp property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMinimumSystemPowerTimestamp(String value) {
        this.minimumSystemPowerTimestamp = value;
    }

    /**
     * Gets the value of the overallPowerHealth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOverallPowerHealth() {
        return overallPowerHealth;
    }

    /**
     * Sets the value of the overallPowerHealth property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOverallPowerHealth(String value) {
        this.overallPowerHealth = value;
    }

    /**
     * Gets the value of the redundancy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedundancy() {
        return redundancy;
    }

    /**
     * Sets the value of the redundancy property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRedundancy(String value) {
        this.redundancy = value;
    }

    /**
     * Gets the value of the systemInputPowerCap property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemInputPowerCap() {
        return systemInputPowerCap;
    }

    /**
     * Sets the value of the systemInputPowerCap property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSystemInputPowerCap(String value) {
        this.systemInputPowerCap = value;
    }

    /**
     * Gets the value of the redundancyPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedundancyPolicy() {
        return redundancyPolicy;
    }

    /**
     * Sets the value of the redundancyPolicy property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRedundancyPolicy(String value) {
        this.redundancyPolicy = value;
    }

    /**
     * Gets the value of the dynamicPSUEngagementEnabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDynamicPSUEngagementEnabled() {
        return dynamicPSUEngagementEnabled;
    }

    /**
     * Sets the value of the dynamicPSUEngagementEnabled property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDynamicPSUEngagementEnabled(String value) {
        this.dynamicPSUEngagementEnabled = value;
    }

    /**
     * Gets the value of the systemInputMaxPowerCapacity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemInputMaxPowerCapacity() {
        return systemInputMaxPowerCapacity;
    }

    /**
     * Sets the value of the systemInputMaxPowerCapacity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSystemInputMaxPowerCapacity(String value) {
        this.systemInputMaxPowerCapacity = value;
    }

    /**
     * Gets the value of the inputRedundancyReserve property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputRedundancyReserve() {
        return inputRedundancyReserve;
    }

    /**
     * Sets the value of the inputRedundancyReserve property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInputRedundancyReserve(String value) {
        this.inputRedundancyReserve = value;
    }

    /**
     * Gets the value of the inputPowerAllocatedToServers property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputPowerAllocatedToServers() {
        return inputPowerAllocatedToServers;
    }

    /**
     * Sets the value of the inputPowerAllocatedToServers property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInputPowerAllocatedToServers(String value) {
        this.inputPowerAllocatedToServers = value;
    }

    /**
     * Gets the value of the inputPowerAllocatedToChassisInfrastructure property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputPowerAllocatedToChassisInfrastructure() {
        return inputPowerAllocatedToChassisInfrastructure;
    }

    /**
     * Sets the value of the inputPowerAllocatedToChassisInfrastructure property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInputPowerAllocatedToChassisInfrastructure(String value) {
        this.inputPowerAllocatedToChassisInfrastructure = value;
    }

    /**
     * Gets the value of the totalInputPowerAvailableForAllocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTotalInputPowerAvailableForAllocation() {
        return totalInputPowerAvailableForAllocation;
    }

    /**
     * Sets the value of the totalInputPowerAvailableForAllocation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTotalInputPowerAvailableForAllocation(String value) {
        this.totalInputPowerAvailableForAllocation = value;
    }

    /**
     * Gets the value of the standbyInputPowerCapacity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStandbyInputPowerCapacity() {
        return standbyInputPowerCapacity;
    }

    /**
     * Sets the value of the standbyInputPowerCapacity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStandbyInputPowerCapacity(String value) {
        this.standbyInputPowerCapacity = value;
    }

    /**
     * Gets the value of the serverBasedPowerManagementMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerBasedPowerManagementMode() {
        return serverBasedPowerManagementMode;
    }

    /**
     * Sets the value of the serverBasedPowerManagementMode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerBasedPowerManagementMode(String value) {
        this.serverBasedPowerManagementMode = value;
    }

    /**
     * Gets the value of the maxPowerConservationMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaxPowerConservationMode() {
        return maxPowerConservationMode;
    }

    /**
     * Sets the value of the maxPowerConservationMode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMaxPowerConservationMode(String value) {
        this.maxPowerConservationMode = value;
    }

    /**
     * Gets the value of the serverPerformanceOverPowerRedundancy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerPerformanceOverPowerRedundancy() {
        return serverPerformanceOverPowerRedundancy;
    }

    /**
     * Sets the value of the serverPerformanceOverPowerRedundancy property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerPerformanceOverPowerRedundancy(String value) {
        this.serverPerformanceOverPowerRedundancy = value;
    }

}
