/*
 * Persists a managed device in infrastructure_device as the root of a JOINED inheritance tree, so
 * subclass tables join to it by the sequence-generated device_id. It links the device to its
 * status, type, power state and license lookups. It also links the device to its management,
 * software, version info, group membership and credential rows, and to a single infrastructure
 * group. The child collections are mapped by the back-reference on the other side, either device
 * or pk.infrastructureDevice inside embedded keys, and cascade all operations. Identity in equals
 * and hashCode rests on deviceId alone.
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

@Entity
@Table(name = "infrastructure_device")
@Inheritance(strategy = InheritanceType.JOINED)
public class InfrastructureDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	public InfrastructureDevice() {

	}

	/**
	 * Assigned from seq_infrastructure_device on persist. It stays null on a new instance, which
	 * affects equals and hashCode below.
	 */
	@Id
	@SequenceGenerator(name = "seq_infrastructure_device", sequenceName = "seq_infrastructure_device")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_infrastructure_device")
	@Column(name = "device_id")
	private Long deviceId;

	/**
	 * Loaded eagerly with the device. The other many-to-one lookups use the JPA default fetch,
	 * which for many-to-one is also eager.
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
	 * Primitive long, so an unset system id is stored as 0 rather than null.
	 */
	@Column(name = "system_id")
	private long systemID;

	@ManyToOne
	@JoinColumn(name = "device_license_status")
	@ForeignKey(name = "fk_device_license_state")
	private DeviceLicenseStatus deviceLicenseStatus;

	/**
	 * Owned by the device field on DeviceManagement. The list starts empty, so callers can add to
	 * it without a null check.
	 */
	@OneToMany(mappedBy = "device", cascade = CascadeType.ALL)
	private List<DeviceManagement> deviceManagement = new LinkedList<>();

	/**
	 * Unlike versionInfo, this set has no initializer and stays null on a new instance until it is
	 * set or loaded. The Hibernate SAVE_UPDATE cascade adds to the JPA cascade for session save
	 * and update calls.
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private Set<DeviceSoftware> deviceSoftware;
	
	/**
	 * Backed by a HashSet of entries whose equality comes from their composite key. Adding a
	 * second entry with the same device, instanceId and source leaves one element.
	 */
	@OneToMany(mappedBy = "pk.infrastructureDevice", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.MERGE })
	private Set<DeviceSoftwareVersionInfo> versionInfo = new HashSet<DeviceSoftwareVersionInfo>();
	
	/**
	 * @return the versionInfo
	 */
	public Set<DeviceSoftwareVersionInfo> getVersionInfo() {
		return versionInfo;
	}

	/**
	 * @param versionInfo the versionInfo to set
	 */
	public void setVersionInfo(Set<DeviceSoftwareVersionInfo> versionInfo) {
		this.versionInfo = versionInfo;
	}

	/**
	 * Group membership rows are keyed by pk.infrastructureDevice. The list starts empty and also
	 * cascades through Hibernate SAVE_UPDATE.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private List<GroupDeviceAssociation> groupDeviceAssociation = new LinkedList<>();

	/**
	 * A single group, loaded eagerly and referenced through this table's group_id column. It is
	 * separate from the group links kept in groupDeviceAssociation.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "group_id")
	private InfrastructureGroup infraGroup;

	/**
	 * Credential links are held in the join entity's embedded key. Like deviceSoftware, this list
	 * is null until it is set or loaded.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.infrastructureDevice", cascade = CascadeType.ALL)
	@Cascade({ org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private List<DeviceCredentialMap> credential;

	/**
	 * @return the groupDeviceAssociation
	 */
	public List<GroupDeviceAssociation> getGroupDeviceAssociation() {
		return groupDeviceAssociation;
	}

	/**
	 * @param groupDeviceAssociation
	 *            the groupDeviceAssociation to set
	 */
	public void setGroupDeviceAssociation(List<GroupDeviceAssociation> groupDeviceAssociation) {
		this.groupDeviceAssociation = groupDeviceAssociation;
	}

	/**
	 * @return the deviceId
	 */
	public Long getDeviceId() {
		return deviceId;
	}

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(Long deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the globalStatus
	 */
	public DeviceStatus getGlobalStatus() {
		return globalStatus;
	}

	/**
	 * @param globalStatus
	 *            the globalStatus to set
	 */
	public void setGlobalStatus(DeviceStatus globalStatus) {
		this.globalStatus = globalStatus;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param model
	 *            the model to set
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier
	 *            the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the deviceType
	 */
	public DeviceType getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType
	 *            the deviceType to set
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * @return the powerState
	 */
	public PowerState getPowerState() {
		return powerState;
	}

	/**
	 * @param powerState
	 *            the powerState to set
	 */
	public void setPowerState(PowerState powerState) {
		this.powerState = powerState;
	}

	/**
	 * @return the assetTag
	 */
	public String getAssetTag() {
		return assetTag;
	}

	/**
	 * @param assetTag
	 *            the assetTag to set
	 */
	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	/**
	 * @return the serviceTag
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * @param serviceTag
	 *            the serviceTag to set
	 */
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	/**
	 * @return the deviceSoftware
	 */
	public Set<DeviceSoftware> getDeviceSoftware() {
		return deviceSoftware;
	}

	/**
	 * @param deviceSoftware
	 *            the deviceSoftware to set
	 */
	public void setDeviceSoftware(Set<DeviceSoftware> deviceSoftware) {
		this.deviceSoftware = deviceSoftware;
	}

	/**
	 * @return the deviceManagement
	 */
	public List<DeviceManagement> getDeviceManagement() {
		return deviceManagement;
	}

	/**
	 * @param deviceManagement
	 *            the deviceManagement to set
	 */
	public void setDeviceManagement(List<DeviceManagement> deviceManagement) {
		this.deviceManagement = deviceManagement;
	}

	/**
	 * @return the credential
	 */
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

	/**
	 * @return the infraGroup
	 */
	public InfrastructureGroup getInfraGroup() {
		return infraGroup;
	}

	/**
	 * @param infraGroup
	 *            the infraGroup to set
	 */
	public void setInfraGroup(InfrastructureGroup infraGroup) {
		this.infraGroup = infraGroup;
	}

	/**
	 * @return the systemID
	 */
	public long getSystemID() {
		return systemID;
	}

	/**
	 * @param systemID
	 *            the systemID to set
	 */
	public void setSystemID(long systemID) {
		this.systemID = systemID;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With deviceId 5 the result is 31 * 1 + 5 = 36; a null id contributes 0, giving 31.
		result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class. With JOINED inheritance, a subclass instance is
		// therefore never equal to a plain InfrastructureDevice holding the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		InfrastructureDevice other = (InfrastructureDevice) obj;
		// Two devices whose ids are both null compare equal, so unsaved devices count as one
		// element in a HashSet until their ids are assigned.
		if (deviceId == null) {
			if (other.deviceId != null) {
				return false;
			}
		} else if (!deviceId.equals(other.deviceId)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only the id and service tag, without touching the collections or lookups.
		return "InfrastructureDevice [deviceId=" + deviceId + ", serviceTag=" + serviceTag + "]";
	}

}
