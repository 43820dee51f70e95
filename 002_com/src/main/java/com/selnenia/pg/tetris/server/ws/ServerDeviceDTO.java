/*
 * Describes one server device for SOAP exchange, adding hardware, status, host and network
 * interface details to the fields inherited from InfrastructureDeviceDTO. JAXB binds the fields
 * directly and writes the inherited properties before the ones listed in propOrder. A server links
 * to at most one HostDTO and to a list of ServerNetworkInterfaceDTO entries. Several status fields
 * repeat ones on HostDTO but are stored separately, so nothing keeps the two copies in step.
 */
package com.selnenia.pg.tetris.server.ws;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared in this class. A new field here must be added to the
 * list, or JAXB will refuse to build a context for the class.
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
        "osName"
})
public class ServerDeviceDTO extends InfrastructureDeviceDTO {

    // The primitive fields serverId, csiorStatus, cpus and totalMemory cannot be null. An incoming
    // message that omits them leaves 0 or false, which a reader cannot tell apart from a zero or
    // false that was actually sent.
    protected long serverId;

    @XmlElement(required = true)
    protected String chassisServiceTag;

    @XmlElement(required = true)
    protected String generation;

    protected boolean csiorStatus;

    @XmlElement(required = true)
    protected String manufacturer;

    @XmlElement(required = true)
    protected String sdCardAvailable;

    protected int cpus;

    protected int totalMemory;

    @XmlElement(required = true)
    protected OperationalStatusDTO operationalStatus;

    // Unlike most fields here, host is not marked required, so it may be absent from the XML and
    // then stays null; callers of getHost must allow for that.
    protected HostDTO host;

    @XmlElement(required = true)
    protected String slotLocation;

    // The list has no setter. With field access JAXB fills the field directly, and Java callers
    // add or remove entries through the live list that getNetworkInterface returns; each entry
    // becomes a repeated networkInterface child.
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

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long value) {
        this.serverId = value;
    }

    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    public void setChassisServiceTag(String value) {
        this.chassisServiceTag = value;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String value) {
        this.generation = value;
    }

    public boolean isCsiorStatus() {
        return csiorStatus;
    }

    public void setCsiorStatus(boolean value) {
        this.csiorStatus = value;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    public String getSdCardAvailable() {
        return sdCardAvailable;
    }

    public void setSdCardAvailable(String value) {
        this.sdCardAvailable = value;
    }

    public int getCpus() {
        return cpus;
    }

    public void setCpus(int value) {
        this.cpus = value;
    }

    public int getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(int value) {
        this.totalMemory = value;
    }

    public OperationalStatusDTO getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(OperationalStatusDTO value) {
        this.operationalStatus = value;
    }

    public HostDTO getHost() {
        return host;
    }

    public void setHost(HostDTO value) {
        this.host = value;
    }

    public String getSlotLocation() {
        return slotLocation;
    }

    public void setSlotLocation(String value) {
        this.slotLocation = value;
    }

    // On the first call, while the field is still null, this creates an empty list, so the result
    // is never null and every call returns the same instance. For example, two separate calls that
    // each add one interface leave a list of two.
    public List<ServerNetworkInterfaceDTO> getNetworkInterface() {
        if (networkInterface == null) {
            networkInterface = new ArrayList<>();
        }
        return this.networkInterface;
    }

    public DeviceLicenseStatusDTO getDeviceLicenseStatus() {
        return deviceLicenseStatus;
    }

    public void setDeviceLicenseStatus(DeviceLicenseStatusDTO value) {
        this.deviceLicenseStatus = value;
    }

    public String getLctComplianceStatus() {
        return lctComplianceStatus;
    }

    public void setLctComplianceStatus(String value) {
        this.lctComplianceStatus = value;
    }

    public String getAssignedLCTName() {
        return assignedLCTName;
    }

    public void setAssignedLCTName(String value) {
        this.assignedLCTName = value;
    }

    public String getLockDownState() {
        return lockDownState;
    }

    public void setLockDownState(String value) {
        this.lockDownState = value;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String value) {
        this.healthStatus = value;
    }

    // This osName is separate from the osName on the nested HostDTO, and setting one does not
    // change the other.
    public String getOsName() {
        return osName;
    }

    public void setOsName(String value) {
        this.osName = value;
    }

}
