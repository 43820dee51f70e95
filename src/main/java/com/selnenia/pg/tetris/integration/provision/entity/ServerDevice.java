/*
 * Persists a server as a subclass entity of InfrastructureDevice, keeping its own columns in
 * server_device and joining that row to the parent device row by key. Alongside hardware, licence
 * and status columns, it owns two child collections, network interfaces and hosts. Each child
 * collection is mapped by a server field on the child, so the child row's foreign key is what
 * links it to this server. Cascade ALL on both collections means persisting, merging or removing a
 * server applies the same operation to its children.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * PrimaryKeyJoinColumn makes server_device_id this table's key and also the reference to device_id
 * in the parent table, so one ServerDevice is read from both rows.
 */
@Entity
@Table(name = "server_device")
@PrimaryKeyJoinColumn(name = "server_device_id", referencedColumnName = "device_id")
public class ServerDevice extends InfrastructureDevice implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Limited to 128 characters; the other string columns here use the provider's default length.
	 */
	@Column(name = "platform_guid", length = 128)
    private String platformGUID;
    
    @Column(name="generation")
    private String generation;
    
    @Column(name = "manufacturer")
    private String manufacturer;

    @Column(name = "device_license")
    private String deviceLicense;

    /**
     * Integer rather than int, so null can stand for a count that was never set, unlike the
     * primitive flags below, which read false on a new object.
     */
    @Column(name = "numberOfCPU")
    private Integer numberOfCPU;

    @Column(name = "totalMemory")
    private Integer totalMemory;

    /**
     * Primitive boolean: a newly built server reports false here until the setter is called.
     */
    @Column(name = "sd_card_presence")
    private boolean sdCardPresence;

    @Column(name = "chassis_service_tag")
    private String chassisServiceTag;

    @Column(name = "csior_status")
    private boolean csiorStatus;
    
    @Column(name = "template")
    private String template;

    // the health and operating system the monitoring reads, and whether the server holds a console licence
    @Column(name = "health_status")
    private String healthStatus;

    @Column(name = "os_name")
    private String osName;

    @Column(name = "license_consumed")
    private boolean licenseConsumed;
    
    /**
     * Only the key of an OperationalStatus row is stored in operational_status, and there is no
     * cascade, so the status given must already be persisted when the server is saved.
     */
    @ManyToOne
    @JoinColumn(name = "operational_status")
    private OperationalStatus operationalStatus;

    /**
     * Loaded together with the server and ordered by the displayOrder field of each interface when
     * read, not by ServerNetworkInterface.compareTo.
     */
    @OneToMany(mappedBy = "server", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Column(name = "server_device_id", nullable = false)
    @OrderBy("displayOrder asc")
    private List<ServerNetworkInterface> networkInterface;
    
    /**
     * @OneToMany annotation marks the collection to hold the host device(s)
     *            attached to the server.
     */
    @OneToMany(mappedBy = "server", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Column(name = "server_device_id", nullable = false)
    private List<Host> host;
    
    public String getPlatformGUID() {
        return platformGUID;
    }

    public void setPlatformGUID(final String platformGUID) {
        this.platformGUID = platformGUID;
    }

	public String getManufacturer() {
		return manufacturer;
	}
	
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	public Integer getNumberOfCPU() {
		return numberOfCPU;
	}
	
	public void setNumberOfCPU(Integer numberOfCPU) {
		this.numberOfCPU = numberOfCPU;
	}
	
	public Integer getTotalMemory() {
		return totalMemory;
	}
	
	public void setTotalMemory(Integer totalMemory) {
		this.totalMemory = totalMemory;
	}
	
	public boolean isSdCardPresence() {
		return sdCardPresence;
	}
	
	public void setSdCardPresence(boolean sdCardPresence) {
		this.sdCardPresence = sdCardPresence;
	}
	
	public String getChassisServiceTag() {
		return chassisServiceTag;
	}
	
	public void setChassisServiceTag(String chassisServiceTag) {
		this.chassisServiceTag = chassisServiceTag;
	}
	
	public boolean isCsiorStatus() {
		return csiorStatus;
	}
	
	public void setCsiorStatus(boolean csiorStatus) {
		this.csiorStatus = csiorStatus;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}
	
	public List<ServerNetworkInterface> getNetworkInterface() {
		return networkInterface;
	}
	
	/**
	 * Because the mapping is owned by ServerNetworkInterface.server, each element must have its
	 * server set to this device, or its foreign key is not written.
	 */
	public void setNetworkInterface(List<ServerNetworkInterface> networkInterface) {
		this.networkInterface = networkInterface;
	}
	
    public OperationalStatus getOperationalStatus() {
		return operationalStatus;
	}

	public void setOperationalStatus(OperationalStatus operationalStatus) {
		this.operationalStatus = operationalStatus;
	}

	public String getGeneration() {
		return generation;
	}

	public void setGeneration(String generation) {
		this.generation = generation;
	}

	public String getDeviceLicense() {
		return deviceLicense;
	}

	public void setDeviceLicense(String deviceLicense) {
		this.deviceLicense = deviceLicense;
	}

	/**
     * @return the host
     */
	public List<Host> getHost() {
        // The list is loaded lazily, so reading its elements needs an open persistence context.
        return host;
	}
    
	/**
     * @param host the host to set
     */
	public void setHost(List<Host> host) {
        // The Host side owns the link, so each element needs its server field pointing at this
        // device for the link to be stored.
        this.host = host;
	}

	public String getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public boolean isLicenseConsumed() {
		return licenseConsumed;
	}

	public void setLicenseConsumed(boolean licenseConsumed) {
		this.licenseConsumed = licenseConsumed;
	}
}
