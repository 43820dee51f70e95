/*
 * JPA entity for one row of the infrastructure_device table, with JOINED inheritance, so each
 * subclass keeps its own table joined to this one on device_id. Plain columns hold the scalar
 * device data. ManyToOne and OneToOne links point at lookup rows (status, type, power state,
 * license status, group). The OneToMany collections name a mappedBy path, so the child entities
 * hold the foreign keys and this side only mirrors them. Equality and hashing use deviceId alone,
 * which stays null until the sequence assigns it on persist.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;

/**
 * Device Classes
 */

@Entity
@Table(name = "infrastructure_device")
@Inheritance(strategy = InheritanceType.JOINED)
public class InfrastructureDevice implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until the provider draws a value from seq_infrastructure_device.
	 * equals and hashCode read only this field, so two unsaved instances compare equal, and an
	 * instance's hash changes once the id is assigned.
	 */
	@Id
	@SequenceGenerator(name = "seq_infrastructure_device", sequenceName = "seq_infrastructure_device")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_infrastructure_device")
	@Column(name = "device_id")
	private Long deviceId;

	/**
	 * Stored as the global_status foreign key column, and fetched together with the device rather
	 * than on first access.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "global_status")
	@ForeignKey(name = "fk_global_status")
	private DeviceStatus globalStatus;

	@Column(name = "model")
	private String model;

	@Column(name = "identifier")
	private String identifier;

	@ManyToOne
	@JoinColumn(name = "device_type")
	@ForeignKey(name = "fk_device_type")
	private DeviceType deviceType;
	
	/**
	 * A primitive long, so a new instance starts at 0 rather than null, and 0 cannot be told apart
	 * from an unassigned value.
	 */
	@Column(name = "lct_id")
	private long lctID;
	
	@Column(name = "assigned_lct_name")
	private String assignedLctName;
	
	@Column(name = "lct_compliance_status")
	private String lctComplianceStatus;
	
	@Column(name = "lockdown_state")
	private String lockDownState;
	
	@Column(name = "pms_fqdn")
	private String pmsFqdn;
	
	/**
	 * Like deviceType and deviceLicenseStatus, this is a plain ManyToOne with no cascade, so the
	 * referenced row must already exist when the device is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "power_state")
	@ForeignKey(name = "fk_power_state")
	private PowerState powerState;

	@Column(name = "assetTag")
	private String assetTag;

	@Column(name = "serviceTag")
	private String serviceTag;
	
	@Column(name = "last_inventory_time")
	private Date lastInventoryTime;
	
	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	@Column(name = "system_id")
	private long systemID;
	
	public String getPmsFqdn() {
		return pmsFqdn;
	}

	public void setPmsFqdn(String pmsFqdn) {
		this.pmsFqdn = pmsFqdn;
	}

	public String getLctComplianceStatus() {
		return lctComplianceStatus;
	}

	public void setLctComplianceStatus(String lctComplianceStatus) {
		this.lctComplianceStatus = lctComplianceStatus;
	}

	public String getAssignedLctName() {
		return assignedLctName;
	}

	public void setAssignedLctName(String assignedLctName) {
		this.assignedLctName = assignedLctName;
	}

	

	public String getLockDownState() {
		return lockDownState;
	}
	
	public void setLockDownState(String status) {
		lockDownState=status;
		
	}

	/**
	 * The DeviceManagement side owns the link through its device property, so adding to this list
	 * alone writes no foreign key. CascadeType.ALL carries persist, merge and remove from the
	 * device down to these rows. The list starts empty, so the getter returns null only after a
	 * null is set.
	 */
	@OneToMany(mappedBy = "device", cascade = CascadeType.ALL)
	private List<DeviceManagement> deviceManagement = new LinkedList<DeviceManagement>();

	/**
	 * The device is reached through the child's embedded key pk. This field is left uninitialized,
	 * so getDeviceSoftware returns null on a new instance until it is set or loaded. The Hibernate
	 * SAVE_UPDATE cascade adds to the JPA cascades.
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	private Set<DeviceSoftware> deviceSoftware;

	/**
	 * Starts as an empty HashSet, so element equality and hashing come from
	 * DeviceSoftwareVersionInfo. Hibernate MERGE cascade is layered on CascadeType.ALL.
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.MERGE)
	private Set<DeviceSoftwareVersionInfo> versionInfo = new HashSet<DeviceSoftwareVersionInfo>();

	public long getLctID() {
		return lctID;
	}

	public void setLctID(long lctID) {
		this.lctID = lctID;
	}

	public Set<DeviceSoftwareVersionInfo> getVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(Set<DeviceSoftwareVersionInfo> versionInfo) {
		this.versionInfo = versionInfo;
	}

	/**
	 * Owned by GroupDeviceAssociation through its embedded key pk. The list starts empty and is
	 * loaded only when first accessed.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	private List<GroupDeviceAssociation> groupDeviceAssociation = new LinkedList<GroupDeviceAssociation>();

	/**
	 * Unlike the mappedBy collections, this link is a group_id column on this table, and it is
	 * fetched eagerly with the device.
	 */
	@OneToOne(fetch = FetchType.EAGER )
	@JoinColumn(name = "group_id")
	private InfrastructureGroup infraGroup;

	/**
	 * Not initialized, so getCredential returns null on a new instance until a list is set or the
	 * association is loaded.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	private List<DeviceCredentialMap> credential;

	public List<GroupDeviceAssociation> getGroupDeviceAssociation() {
		return groupDeviceAssociation;
	}

	public void setGroupDeviceAssociation(List<GroupDeviceAssociation> groupDeviceAssociation) {
		this.groupDeviceAssociation = groupDeviceAssociation;
	}
	
	public Long getDeviceId() {
		return deviceId;
	}



	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}

	public DeviceStatus getGlobalStatus() {
		return globalStatus;
	}

	public void setGlobalStatus(DeviceStatus globalStatus) {
		this.globalStatus = globalStatus;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public PowerState getPowerState() {
		return powerState;
	}

	public void setPowerState(PowerState powerState) {
		this.powerState = powerState;
	}

	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public Set<DeviceSoftware> getDeviceSoftware() {
		return deviceSoftware;
	}

	public void setDeviceSoftware(Set<DeviceSoftware> deviceSoftware) {
		this.deviceSoftware = deviceSoftware;
	}

	public List<DeviceManagement> getDeviceManagement() {
		return deviceManagement;
	}

	public void setDeviceManagement(List<DeviceManagement> deviceManagement) {
		this.deviceManagement = deviceManagement;
	}

	public List<DeviceCredentialMap> getCredential() {
		return credential;
	}

	public Date getLastInventoryTime() {
		return lastInventoryTime;
	}

	public void setLastInventoryTime(Date lastInventoryTime) {
		this.lastInventoryTime = lastInventoryTime;
	}

	public void setCredential(List<DeviceCredentialMap> credential) {
		this.credential = credential;
	}

	@ManyToOne
	@JoinColumn(name = "device_license_status")
	@ForeignKey(name = "fk_device_license_state")
	private DeviceLicenseStatus deviceLicenseStatus;

	public DeviceLicenseStatus getDeviceLicenseStatus() {
		return deviceLicenseStatus;
	}

	public void setDeviceLicenseStatus(DeviceLicenseStatus deviceLicenseStatus) {
		this.deviceLicenseStatus = deviceLicenseStatus;
	}

	public InfrastructureGroup getInfraGroup() {
		return infraGroup;
	}

	public void setInfraGroup(InfrastructureGroup infraGroup) {
		this.infraGroup = infraGroup;
	}

	public long getSystemID() {
		return systemID;
	}

	public void setSystemID(long systemID) {
		this.systemID = systemID;
	}

	/**
	 * Starts from 1 and folds in the id with multiplier 31. For deviceId 5 the result is 31 * 1 +
	 * 5 = 36, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
		return result;
	}

	/**
	 * getClass() must match exactly, so an instance of a joined subclass is never equal to a base
	 * InfrastructureDevice with the same id. Two instances that both have a null id count as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InfrastructureDevice other = (InfrastructureDevice) obj;
		if (deviceId == null) {
			if (other.deviceId != null)
				return false;
		} else if (!deviceId.equals(other.deviceId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Reads only two scalar fields, so printing a device touches no lazy collection and
		// triggers no load.
		return "InfrastructureDevice [deviceId=" + deviceId + ", serviceTag=" + serviceTag + "]";
	}

}
