/*
 * Maps one installed software component of a device to a device_software row whose key is an
 * embedded pair of device and instance id. Callers reach the key only through the device and
 * instance-id accessors, which write straight into the embedded pk object, and equality and
 * hashing go through that same pk. Every other field is a plain column copied as given, with the
 * type held as a link to a SoftwareType row.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One software component (firmware, driver) installed on an infrastructure device as its inventory reported it,
 * persisted in the device_software table, keyed by the device and the component's instance id. Installed
 * components have the status "Installed".
 */
@Entity
@Table(name = "device_software")
public class DeviceSoftware implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created with the entity, so the key accessors never see a null pk; a row loaded by JPA gets
	 * its key filled from device_id and instance_id.
	 */
	@EmbeddedId
	private DeviceSoftwarePK pk = new DeviceSoftwarePK();

	/**
	 * Joins on software_type; with no fetch attribute a ManyToOne is eager by default, so loading
	 * a component also loads its type row.
	 */
	@ManyToOne
	@JoinColumn(name = "software_type")
	private SoftwareType softwareType;

	@Column(name = "name")
	private String name;

	@Column(name = "version")
	private String version;

	@Column(name = "status")
	private String status;

	/**
	 * installationDate and installDate are separate columns mapped independently, and nothing here
	 * copies one into the other.
	 */
	@Column(name = "installationDate")
	private String installationDate;

	@Column(name = "manufacturer")
	private String manufacturer;

	@Column(name = "vendorId")
	private String vendorId;

	@Column(name = "subVendorId")
	private String subVendorId;

	@Column(name = "subDeviceId")
	private String subDeviceId;

	@Column(name = "componentId")
	private String componentId;

	@Column(name = "component_device_id")
	private String componentDeviceId;

	@Column(name = "description")
	private String description;

	/**
	 * Boxed, so null means no value was given, which is distinct from false.
	 */
	@Column(name = "updatable")
	private Boolean firmwareUpdatable;

	@Column(name = "build_number")
	private String buildNumber;

	@Column(name = "component_type")
	private String componentType;

	@Column(name = "install_date")
	private String installDate;

	/**
	 * Primitive, so a component built in code is stored with false until setIsEntity is called.
	 */
	@Column(name = "is_entity")
	private boolean isEntity;

	@Column(name = "major_version")
	private String majorVersion;

	@Column(name = "minor_version")
	private String minorVersion;

	@Column(name = "release_date")
	private String releaseDate;

	@Column(name = "revision_number")
	private String revisionNumber;

	public InfrastructureDevice getInfrastructureDevice() {
		return pk.infrastructureDevice;
	}

	public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
		pk.infrastructureDevice = infrastructureDevice;
	}

	public String getInstanceId() {
		return pk.InstanceId;
	}

	public void setInstanceId(String instanceId) {
		pk.InstanceId = instanceId;
	}

	public SoftwareType getSoftwareType() {
		return softwareType;
	}

	public void setSoftwareType(SoftwareType softwareType) {
		this.softwareType = softwareType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInstallationDate() {
		return installationDate;
	}

	public void setInstallationDate(String installationDate) {
		this.installationDate = installationDate;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getSubVendorId() {
		return subVendorId;
	}

	public void setSubVendorId(String subVendorId) {
		this.subVendorId = subVendorId;
	}

	public String getSubDeviceId() {
		return subDeviceId;
	}

	public void setSubDeviceId(String subDeviceId) {
		this.subDeviceId = subDeviceId;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getComponentDeviceId() {
		return componentDeviceId;
	}

	public void setComponentDeviceId(String componentDeviceId) {
		this.componentDeviceId = componentDeviceId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getFirmwareUpdatable() {
		return firmwareUpdatable;
	}

	public void setFirmwareUpdatable(Boolean firmwareUpdatable) {
		this.firmwareUpdatable = firmwareUpdatable;
	}

	public String getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getInstallDate() {
		return installDate;
	}

	public void setInstallDate(String installDate) {
		this.installDate = installDate;
	}

	/**
	 * Named getIsEntity rather than isIsEntity, so bean tools read the property as "isEntity".
	 */
	public boolean getIsEntity() {
		return isEntity;
	}

	public void setIsEntity(boolean isEntity) {
		this.isEntity = isEntity;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getRevisionNumber() {
		return revisionNumber;
	}

	public void setRevisionNumber(String revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	@Override
	public int hashCode() {
		// Hashes only the key, so the hash changes if the device or instance id is set after the
		// object has gone into a hash-based collection; set both first.
		return pk.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Two components are equal when their keys are, even if other columns differ, e.g. two
		// loaded copies of device 7, instance "A" with different versions.
		return obj instanceof DeviceSoftware && pk.equals(((DeviceSoftware) obj).pk);
	}

	/**
	 * Key of a device_software row: the device (device_id) and the component instance id (instance_id).
	 */
	@Embeddable
	public static class DeviceSoftwarePK implements Serializable {

		private static final long serialVersionUID = 1L;

		@ManyToOne
		@JoinColumn(name = "device_id")
		private InfrastructureDevice infrastructureDevice;

		@Column(name = "instance_id")
		private String InstanceId;

		@Override
		public int hashCode() {
			// A device not yet linked, or one with no id yet, hashes as null; comparing by id
			// rather than by device object lets copies of the same device from different loads
			// match.
			Long deviceId = infrastructureDevice == null ? null : infrastructureDevice.getDeviceId();
			return java.util.Objects.hash(deviceId, InstanceId);
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof DeviceSoftwarePK)) {
				return false;
			}
			DeviceSoftwarePK other = (DeviceSoftwarePK) obj;
			// Both sides reduce to device ids first; Objects.equals treats two nulls as equal, so
			// two keys with no device and the same instance id compare equal.
			Long deviceId = infrastructureDevice == null ? null : infrastructureDevice.getDeviceId();
			Long otherDeviceId = other.infrastructureDevice == null ? null : other.infrastructureDevice.getDeviceId();
			return java.util.Objects.equals(deviceId, otherDeviceId) && java.util.Objects.equals(InstanceId, other.InstanceId);
		}
	}
}
