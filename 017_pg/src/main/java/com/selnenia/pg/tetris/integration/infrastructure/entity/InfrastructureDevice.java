/*
 * Maps one managed device row with its status, type, power, license and compliance values, plus
 * collections of management records, software, version info, group links and credentials. Each
 * collection is linked back to the device by a key on the other side. Identity rests on deviceId
 * alone: equals and hashCode ignore every other field, so two loaded copies of one row compare
 * equal.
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
 * JOINED inheritance keeps subclass columns in separate tables that share device_id as key, so
 * loading a subclass instance joins those tables to this one.
 */
@Entity
@Table(name = "infrastructure_device")
@Inheritance(strategy = InheritanceType.JOINED)
public class InfrastructureDevice implements Serializable {

	/**
	 * This class holds the list of infrastructure devices created in TETRiS
	 * system
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the database sequence on persist; it stays null on a new instance until then.
	 */
	@Id
	@SequenceGenerator(name = "seq_infrastructure_device", sequenceName = "seq_infrastructure_device")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_infrastructure_device")
	@Column(name = "device_id")
	private Long deviceId;

	/**
	 * Loaded together with the device on every fetch, unlike the lazy collections below.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "global_status")
	@ForeignKey(name = "fk_global_status")
	private DeviceStatus globalStatus;

	@Column(name = "model")
	private String model; // Physical model of the device such as PowerEdge 720

	@Column(name = "identifier")
	private String identifier; // This can be the IP address of the device or a
								// unique identifier of the device representing
								// different vendors

	@ManyToOne
	@JoinColumn(name = "device_type")
	@ForeignKey(name = "fk_device_type")
	private DeviceType deviceType; // Critical field that identifies the nature
									// of device such as a physical server or
									// chassis. Other device types such as actual
									// hypervisors such as VMware and KVM also
									// can be present

	@Column(name = "lct_id")
	private long lctID;

	@Column(name = "assigned_lct_name")
	private String assignedLctName;

	@Column(name = "lct_compliance_status")
	private String lctComplianceStatus;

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

//--Lock Down State--
	@Column(name = "lockdown_state")
	private String lockDownState;

	public String getLockDownState() {
		return lockDownState;
	}

	public void setLockDownState(String status) {
		lockDownState = status;
	}
	

	@ManyToOne
	@JoinColumn(name = "power_state")
	@ForeignKey(name = "fk_power_state")
	private PowerState powerState;

	@Column(name = "assetTag")
	private String assetTag;

	@Column(name = "serviceTag")
	private String serviceTag; // Device serial number

	@Column(name = "last_inventory_time")
	private Date lastInventoryTime;

	/**
	 * Primitive, so it reads 0 when never set rather than null.
	 */
	@Column(name = "system_id")
	private long systemID;

	@ManyToOne
	@JoinColumn(name = "device_license_status")
	@ForeignKey(name = "fk_device_license_state")
	private DeviceLicenseStatus deviceLicenseStatus;

	/**
	 * The below list will have all the device management types applied for this
	 * device
	 * 
	 */
	@OneToMany(mappedBy = "device", cascade = CascadeType.ALL)
	private List<DeviceManagement> deviceManagement = new LinkedList<DeviceManagement>();

	/**
	 * This set captures the software associated with a device such as that of
	 * firmware.
	 * 
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private Set<DeviceSoftware> deviceSoftware;

	/**
	 * Unlike deviceSoftware, only Hibernate MERGE is added on top of the JPA cascade. This set
	 * starts empty through the constructor instead of null.
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.MERGE})
	private Set<DeviceSoftwareVersionInfo> versionInfo;

	
	/**
	 * The backing field is a primitive long, so a device with no assigned id reads 0.
	 */
	public long getLctID() {
		return lctID;
	}

	public void setLctID(long lctID) {
		this.lctID = lctID;
	}

	/**
	 * Constructor
	 */
	public InfrastructureDevice() {
		// Only versionInfo is created here. deviceSoftware and credential stay null until they are
		// set or loaded, so check them before iterating.
		versionInfo = new HashSet<DeviceSoftwareVersionInfo>();
	}

	public Set<DeviceSoftwareVersionInfo> getVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(Set<DeviceSoftwareVersionInfo> versionInfo) {
		this.versionInfo = versionInfo;
	}

	/**
	 * The below list stores all the groups this device belongs to. If this
	 * list is empty, no grouping applied. A device can be grouped in
	 * different groups.
	 * 
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private List<GroupDeviceAssociation> groupDeviceAssociation = new LinkedList<GroupDeviceAssociation>();

	/**
	 * A single, eagerly loaded group held through the group_id column, kept apart from the many
	 * group links in groupDeviceAssociation.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "group_id")
	private InfrastructureGroup infraGroup;

	/**
	 * Not initialized, so getCredential returns null on a new device.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private List<DeviceCredentialMap> credential;

	/**
	 * Returns the live list. The group side's list has no cascade, so a link added here is saved
	 * through this device's SAVE_UPDATE cascade.
	 */
	public List<GroupDeviceAssociation> getGroupDeviceAssociation() {
		return groupDeviceAssociation;
	}

	public void setGroupDeviceAssociation(
			List<GroupDeviceAssociation> groupDeviceAssociation) {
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

	/**
	 * @return the lastInventoryTime
	 */
	public Date getLastInventoryTime() {
		return lastInventoryTime;
	}

	/**
	 * @param lastInventoryTime
	 *            the lastInventoryTime to set
	 */
	public void setLastInventoryTime(Date lastInventoryTime) {
		this.lastInventoryTime = lastInventoryTime;
	}

	public void setCredential(List<DeviceCredentialMap> credential) {
		this.credential = credential;
	}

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
	 * Hashes only deviceId, giving 31 when it is null; a device put into a hash set before persist
	 * lands in a different bucket once the id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((deviceId == null) ? 0 : deviceId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check, so a device and a subclass instance with the same id are not equal.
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

	/**
	 * Prints only the id and service tag and reads no lazy collection, so it triggers no loading.
	 */
	@Override
	public String toString() {
		return "InfrastructureDevice [deviceId=" + deviceId + ", serviceTag="
				+ serviceTag + "]";
	}

}
