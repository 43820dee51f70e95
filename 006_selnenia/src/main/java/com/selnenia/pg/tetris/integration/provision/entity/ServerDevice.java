/*
 * Maps a server device onto the server_device table, whose server_device_id key joins to the
 * device_id key of the parent InfrastructureDevice row, so each server is stored across both
 * tables. The entity holds hardware attributes, a many-to-one link to an OperationalStatus row,
 * and two child lists of network interfaces and hosts. The child side of each list owns the join
 * through its "server" property, and all operations cascade to the children. The CPU count and
 * memory getters return 0 when their columns are null.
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

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * The Class Server represents the server entity
 * 
 * 
 */
@Entity
@Table(name = "server_device")
@PrimaryKeyJoinColumn(name = "server_device_id", referencedColumnName = "device_id")
public class ServerDevice extends InfrastructureDevice implements Serializable {
	

	private static final long serialVersionUID = 1L;

	
	/**
	 * Column is capped at 128 characters, so a longer value fails when it is written to the
	 * database.
	 */
	@Column(name = "platform_guid", length = 128)
	private String platformGUID;

	
	@Column(name = "generation")
	private String generation;

	@Column(name = "manufacturer")
	private String manufacturer;
	
	@Column(name = "device_license")
	private String deviceLicense;

	/**
	 * Nullable wrapper; getNumberOfCPU turns a null into 0 for callers.
	 */
	@Column(name = "numberOfCPU")
	private Integer numberOfCPU;
	
	@Column(name = "totalMemory")
	private Integer totalMemory;
	
	/**
	 * Primitive boolean, so a newly built server starts with false until it is set.
	 */
	@Column(name = "sd_card_presence")
	private boolean sdCardPresence;
	
	@Column(name = "chassis_service_tag")
	private String chassisServiceTag;
	
	@Column(name = "csior_status")
	private boolean csiorStatus;
	
	@Column(name = "template")
	private String template;
	
	/**
	 * Each server points to one shared OperationalStatus row through the operational_status
	 * column, with the foreign key constraint named fk_global_status.
	 */
	@ManyToOne
	@JoinColumn(name = "operational_status")
	@ForeignKey(name ="fk_global_status")
	private OperationalStatus operationalStatus;
	
	/**
	 * LazyCollectionOption.FALSE overrides fetch=LAZY, so the interfaces load together with the
	 * server. mappedBy means ServerNetworkInterface.server holds the join, and every row comes
	 * back sorted by displayOrder in ascending order.
	 */
	@LazyCollection(LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "server", cascade = {CascadeType.ALL},  fetch=FetchType.LAZY)
	@Column(name = "server_device_id", nullable = false)
	@OrderBy("displayOrder asc")
	private List<ServerNetworkInterface> networkInterface;
	
	@LazyCollection(LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "server", cascade = {CascadeType.ALL},  fetch=FetchType.LAZY)
	@Column(name = "server_device_id", nullable = false)
	private List<Host> host;

	public String getPlatformGUID() {
		return platformGUID;
	}

	public void setPlatformGUID(String platformGUID) {
		this.platformGUID = platformGUID;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * A null column gives 0, not null. For example, a server saved without a CPU count reports 0,
	 * so callers cannot tell "unknown" apart from zero.
	 */
	public Integer getNumberOfCPU() {
		if(numberOfCPU==null){
			return 0;
		}
		return numberOfCPU;
	}

	public void setNumberOfCPU(Integer numberOfCPU) {
		this.numberOfCPU = numberOfCPU;
	}

	/**
	 * Same null-to-0 rule as getNumberOfCPU.
	 */
	public Integer getTotalMemory() {
		if (totalMemory == null) {
			return 0;
		}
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

	/**
	 * Returns the mapped list itself, so callers that add or remove entries change the collection
	 * Hibernate tracks and cascades.
	 */
	public List<ServerNetworkInterface> getNetworkInterface() {
		return networkInterface;
	}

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
	 * Returns the live host list; clearHost in ServerDeviceDAO reads and edits this same list.
	 */
	public List<Host> getHost() {
		return host;
	}

	public void setHost(List<Host> host) {
		this.host = host;
	}
	
	

	}
