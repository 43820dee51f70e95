/*
 * Maps the device_software_version_info table, one row per combination of device, instance id and
 * update source, holding text columns such as criticality, baseline version, update action, names,
 * paths and catalog category. The three key parts live in the embedded
 * DeviceSoftwareVersionInfoPK, and the entity's accessors for them reach straight into its fields,
 * so the key is filled through the entity. Equality and hashing of the entity depend only on that
 * key, so two objects with the same key compare equal whatever their other columns hold.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "device_software_version_info")
public class DeviceSoftwareVersionInfo {

	public DeviceSoftwareVersionInfo() {

	}

	/**
	 * Created with the entity and never replaced by any method here, so the key accessors below
	 * can write into it from the start.
	 */
	@EmbeddedId
	private DeviceSoftwareVersionInfoPK pk = new DeviceSoftwareVersionInfoPK();

	/**
	 * These three start as empty strings, so a new object's getters return non-null values until
	 * set; with field access a loaded row whose column is null overwrites them with null.
	 */
	@Column(name = "criticality")
	private String criticality = "";

	@Column(name = "baseline_version")
	private String baselineVersion = "";

	@Column(name = "update_action")
	private String updateAction = "";

	@Column(name = "descriptive_name")
	private String descriptiveName;

	@Column(name = "path_information")
	private String pathInformation;

	@Column(name = "unique_identifier")
	private String uniqueIdentifier;

	@Column(name = "package_path")
	private String packagePath;
	
	@Column(name = "catalog_category")
	private String category;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the key, matching equals; a null key gives 31 * 1 + 0 = 31, otherwise the
		// result is 31 + pk.hashCode().
		result = prime * result + ((pk == null) ? 0 : pk.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeviceSoftwareVersionInfo other = (DeviceSoftwareVersionInfo) obj;
		// Compares only the keys, with two null keys counting as equal, so the descriptive columns
		// never affect equality or set membership.
		if (pk == null) {
			if (other.pk != null) {
				return false;
			}
		} else if (!pk.equals(other.pk)) {
			return false;
		}
		return true;
	}

	public InfrastructureDevice getInfrastructureDevice() {
		// Reads the key's private field directly, which the language allows because the key class
		// is nested in this one; the key's own getter is skipped.
		return pk.infrastructureDevice;
	}

	public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
		pk.infrastructureDevice = infrastructureDevice;
	}

	public String getInstanceId() {
		return pk.instanceId;
	}

	public void setInstanceId(String instanceId) {
		pk.instanceId = instanceId;
	}

	public UpdateSource getUpdateSource() {
		return pk.updateSource;
	}

	public void setUpdateSource(UpdateSource updateSource) {
		pk.updateSource = updateSource;
	}

	public String getCriticality() {
		return criticality;
	}

	public void setCriticality(String criticality) {
		this.criticality = criticality;
	}

	public String getBaselineVersion() {
		return baselineVersion;
	}

	public void setBaselineVersion(String baselineVersion) {
		this.baselineVersion = baselineVersion;
	}

	public String getUpdateAction() {
		return updateAction;
	}

	public void setUpdateAction(String updateAction) {
		this.updateAction = updateAction;
	}

	public String getDescriptiveName() {
		return descriptiveName;
	}

	public void setDescriptiveName(String descriptiveName) {
		this.descriptiveName = descriptiveName;
	}

	public String getPathInformation() {
		return pathInformation;
	}

	public void setPathInformation(String pathInformation) {
		this.pathInformation = pathInformation;
	}

	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	public String getPackagePath() {
		return packagePath;
	}

	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	@Embeddable
	public static class DeviceSoftwareVersionInfoPK implements Serializable {

		private static final long serialVersionUID = 1L;

		@ManyToOne
		@JoinColumn(name = "device_id")
		private InfrastructureDevice infrastructureDevice;

		@Column(name = "instance_id")
		private String instanceId;

		@ManyToOne
		@JoinColumn(name = "source_id")
		private UpdateSource updateSource;

		/**
		 * @return the infrastructureDevice
		 */
		public InfrastructureDevice getInfrastructureDevice() {
			return infrastructureDevice;
		}

		/**
		 * @param infrastructureDevice
		 *            the infrastructureDevice to set
		 */
		public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
			this.infrastructureDevice = infrastructureDevice;
		}

		/**
		 * @return the instanceId
		 */
		public String getInstanceId() {
			return instanceId;
		}

		/**
		 * @param instanceId
		 *            the instanceId to set
		 */
		public void setInstanceId(String instanceId) {
			this.instanceId = instanceId;
		}

		/**
		 * @return the updateSource
		 */
		public UpdateSource getUpdateSource() {
			return updateSource;
		}

		/**
		 * @param updateSource
		 *            the updateSource to set
		 */
		public void setUpdateSource(UpdateSource updateSource) {
			this.updateSource = updateSource;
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
			// Hashes instance id, device and source in that order, a null counting as 0; with all
			// three null the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791, and with only
			// instanceId "a" (hash 97) set it is (31 + 97) * 31 * 31 = 123008.
			result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
			result = prime * result + ((infrastructureDevice == null) ? 0 : infrastructureDevice.hashCode());
			result = prime * result + ((updateSource == null) ? 0 : updateSource.hashCode());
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
			if (getClass() != obj.getClass()) {
				return false;
			}
			DeviceSoftwareVersionInfoPK other = (DeviceSoftwareVersionInfoPK) obj;
			// Each of the three parts matches when both are null or its own equals agrees, and the
			// key is equal only when all three match, the same fields that hashCode uses.
			if (instanceId == null) {
				if (other.instanceId != null) {
					return false;
				}
			} else if (!instanceId.equals(other.instanceId)) {
				return false;
			}
			if (infrastructureDevice == null) {
				if (other.infrastructureDevice != null) {
					return false;
				}
			} else if (!infrastructureDevice.equals(other.infrastructureDevice)) {
				return false;
			}
			if (updateSource == null) {
				if (other.updateSource != null) {
					return false;
				}
			} else if (!updateSource.equals(other.updateSource)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public String toString() {
		// Lists four descriptive columns only and leaves out the key parts, so rows for different
		// devices can print the same text.
		return "DeviceSoftwareVersionInfo [criticality=" + criticality + ", baselineVersion=" + baselineVersion
				+ ", updateAction=" + updateAction + ", descriptiveName=" + descriptiveName + "]";
	}

}
