/*
 * Maps the device_credential_map table, where each row links one InfrastructureDevice to one
 * Credential and records an operation type. The row's key is the embedded DeviceCredentialMapPK,
 * which holds both many-to-one references. The entity's device and credential accessors read and
 * write through that key, so callers set the device and credential on the entity and the key is
 * filled in. The association overrides name the key's join columns device_id and credential_id.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;

import java.io.Serializable;

import javax.persistence.AssociationOverride;
import javax.persistence.AssociationOverrides;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "device_credential_map")
@AssociationOverrides({
		// The names pk.infrastructureDevice and pk.credential must match the field path into the
		// embedded key, so renaming a key field means changing these strings too.
		@AssociationOverride(name = "pk.infrastructureDevice", joinColumns = @JoinColumn(name = "device_id")),
		@AssociationOverride(name = "pk.credential", joinColumns = @JoinColumn(name = "credential_id")) })
public class DeviceCredentialMap {

	// Created with the entity so the delegating accessors below can write into it straight away;
	// after setPk(null) each of them would throw NullPointerException.
	@EmbeddedId
	private DeviceCredentialMapPK pk = new DeviceCredentialMapPK();

	@Column(name = "operation_type")
	private String operationType;

	/**
	 * @return the pk
	 */
	public DeviceCredentialMapPK getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            the pk to set
	 */
	public void setPk(DeviceCredentialMapPK pk) {
		this.pk = pk;
	}

	/**
	 * @return the infrastructureDevice
	 */
	public InfrastructureDevice getInfrastructureDevice() {
		return pk.getInfrastructureDevice();
	}

	/**
	 * @param infrastructureDevice
	 *            the infrastructureDevice to set
	 */
	public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
		// Writes into the key, so this changes the row's identity rather than an ordinary column.
		pk.setInfrastructureDevice(infrastructureDevice);
	}

	/**
	 * @return the credential
	 */
	public Credential getCredential() {
		return pk.getCredential();
	}

	/**
	 * @param credential
	 *            the credential to set
	 */
	public void setCredential(Credential credential) {
		pk.setCredential(credential);
	}

	/**
	 * @return the operationType
	 */
	public String getOperationType() {
		return operationType;
	}

	/**
	 * @param operationType
	 *            the operationType to set
	 */
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	@Embeddable
	public static class DeviceCredentialMapPK implements Serializable {

		private static final long serialVersionUID = 1L;

		@ManyToOne
		private InfrastructureDevice infrastructureDevice;

		@ManyToOne
		private Credential credential;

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
		 * @return the credential
		 */
		public Credential getCredential() {
			return credential;
		}

		/**
		 * @param credential
		 *            the credential to set
		 */
		public void setCredential(Credential credential) {
			this.credential = credential;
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
			// Uses the same two fields as equals, so equal keys hash alike; a null counts as 0,
			// and with both null the result is 31 * (31 * 1 + 0) + 0 = 961.
			result = prime * result + ((credential == null) ? 0 : credential.hashCode());
			result = prime * result + ((infrastructureDevice == null) ? 0 : infrastructureDevice.hashCode());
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
			DeviceCredentialMapPK other = (DeviceCredentialMapPK) obj;
			// Each reference matches when both are null or the referenced object's own equals
			// agrees, and the key is equal only when both references match.
			if (credential == null) {
				if (other.credential != null) {
					return false;
				}
			} else if (!credential.equals(other.credential)) {
				return false;
			}
			if (infrastructureDevice == null) {
				if (other.infrastructureDevice != null) {
					return false;
				}
			} else if (!infrastructureDevice.equals(other.infrastructureDevice)) {
				return false;
			}
			return true;
		}
	}
}
