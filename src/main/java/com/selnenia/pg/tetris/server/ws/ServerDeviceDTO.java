package com.selnenia.pg.tetris.server.ws;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerDeviceDTO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerDeviceDTO", propOrder = {
    "serverId",
    "chassisServiceTag",
    "generation",
    "csiorStatus",
    "manufacturer",
    "sdCardAvailable",
    "cpus",
    "totalMemory",
    "operationalStatus",
    "host",
    "slotLocation",
    "networkInterface",
    "deviceLicenseStatus",
    "lctComplianceStatus",
    "assignedLCTName",
    "lockDownState",
    "healthStatus",
    "osName",
    "alertRelayServer"
})
public class ServerDeviceDTO
    extends InfrastructureDeviceDTO
{

    // Every field must appear in propOrder, and in the same order, or the JAXB context fails to
    // build. Primitive fields such as this one are always written, so an unset value goes out as 0
    // or false rather than being left out.
    protected long serverId;
    // The required flag only shapes the schema (minOccurs of 1). Marshalling does not reject a
    // null value; it just omits the element, so receivers may still see the element missing.
    @XmlElement(required = true)
    protected String chassisServiceTag;
    @XmlElement(required = true)
    protected String generation;
    // Because this is a primitive boolean, the getter is named isCsiorStatus, not getCsiorStatus.
    // An unset value is sent as false, so a receiver cannot tell "not set" from "false".
    protected boolean csiorStatus;
    @XmlElement(required = true)
    protected String manufacturer;
    @XmlElement(required = true)
    protected String sdCardAvailable;
    // An unset count is sent as 0, which a receiver cannot tell apart from a real zero.
    protected int cpus;
    protected int totalMemory;
    @XmlElement(required = true)
    protected OperationalStatusDTO operationalStatus;
    // This is the only object field without the required flag, so the schema lets the host element
    // be absent. Callers of getHost must handle null.
    protected HostDTO host;
    @XmlElement(required = true)
    protected String slotLocation;
    @XmlElement(required = true)
    protected List<ServerNetworkInterfaceDTO> networkInterface;
    @XmlElement(required = true)
    protected DeviceLicenseStatusDTO deviceLicenseStatus;
    @XmlElement(required = true)
    protected String lctComplianceStatus;
    @XmlElement(required = true)
    protected String assignedLCTName;
    @XmlElement(required = true)
    protected String lockDownState;
    @XmlElement(required = true)
    protected String healthStatus;
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String alertRelayServer;

    /**
     * Gets the value of the serverId property.
     * 
     */
    public long getServerId() {
        return serverId;
    }

    /**
     * Sets the value of the serverId property.
     * 
     */
    public void setServerId(long value) {
        this.serverId = value;
    }

    /**
     * Gets the value of the chassisServiceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    /**
     * Sets the value of the chassisServiceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisServiceTag(String value) {
        this.chassisServiceTag = value;
    }

    /**
     * Gets the value of the generation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeneration(String value) {
        this.generation = value;
    }

    /**
     * Gets the value of the csiorStatus property.
     * 
     */
    public boolean isCsiorStatus() {
        return csiorStatus;
    }

    /**
     * Sets the value of the csiorStatus property.
     * 
     */
    public void setCsiorStatus(boolean value) {
        this.csiorStatus = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the sdCardAvailable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSdCardAvailable() {
        return sdCardAvailable;
    }

    /**
     * Sets the value of the sdCardAvailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSdCardAvailable(String value) {
        this.sdCardAvailable = value;
    }

    /**
     * Gets the value of the cpus property.
     * 
     */
    public int getCpus() {
        return cpus;
    }

    /**
     * Sets the value of the cpus property.
     * 
     */
    public void setCpus(int value) {
        this.cpus = value;
    }

    /**
     * Gets the value of the totalMemory property.
     * 
     */
    public int getTotalMemory() {
        return totalMemory;
    }

    /**
     * Sets the value of the totalMemory property.
     * 
     */
    public void setTotalMemory(int value) {
        this.totalMemory = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link OperationalStatusDTO }
     *     
     */
    public OperationalStatusDTO getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationalStatusDTO }
     *     
     */
    public void setOperationalStatus(OperationalStatusDTO value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link HostDTO }
     *     
     */
    public HostDTO getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDTO }
     *     
     */
    public void setHost(HostDTO value) {
        this.host = value;
    }

    /**
     * Gets the value of the slotLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotLocation() {
        return slotLocation;
    }

    /**
     * Sets the value of the slotLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotLocation(String value) {
        this.slotLocation = value;
    }

    /**
     * Gets the value of the networkInterface property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkInterface property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkInterface().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerNetworkInterfaceDTO }
     * 
     * 
     */
    public List<ServerNetworkInterfaceDTO> getNetworkInterface() {
        // The list is created on first access so callers never receive null and can add items in
        // place. A freshly unmarshalled object with no interfaces also gets an empty, writable
        // list here. The list is not synchronized.
        if (networkInterface == null) {
            networkInterface = new ArrayList<ServerNetworkInterfaceDTO>();
        }
        // This returns the live list, not a copy, so anything a caller changes is marshalled with
        // this object.
        return this.networkInterface;
    }

    /**
     * Gets the value of the deviceLicenseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceLicenseStatusDTO }
     *     
     */
    public DeviceLicenseStatusDTO getDeviceLicenseStatus() {
        return deviceLicenseStatus;
    }

    /**
     * Sets the value of the deviceLicenseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceLicenseStatusDTO }
     *     
     */
    public void setDeviceLicenseStatus(DeviceLicenseStatusDTO value) {
        this.deviceLicenseStatus = value;
    }

    /**
     * Gets the value of the lctComplianceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLctComplianceStatus() {
        return lctComplianceStatus;
    }

    /**
     * Sets the value of the lctComplianceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLctComplianceStatus(String value) {
        this.lctComplianceStatus = value;
    }

    /**
     * Gets the value of the assignedLCTName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssignedLCTName() {
        return assignedLCTName;
    }

    /**
     * Sets the value of the assignedLCTName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssignedLCTName(String value) {
        this.assignedLCTName = value;
    }

    /**
     * Gets the value of the lockDownState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLockDownState() {
        return lockDownState;
    }

    /**
     * Sets the value of the lockDownState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLockDownState(String value) {
        this.lockDownState = value;
    }

    /**
     * Gets the value of the healthStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * Sets the value of the healthStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHealthStatus(String value) {
        this.healthStatus = value;
    }

    /**
     * Gets the value of the osName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the alertRelayServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlertRelayServer() {
        return alertRelayServer;
    }

    /**
     * Sets the value of the alertRelayServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlertRelayServer(String value) {
        this.alertRelayServer = value;
    }

}
