/*
 * Maps one row of device_credential_map, which links an InfrastructureDevice to a Credential. The
 * row's identity is the pair of references held in the embedded DeviceCredentialMapPK. The
 * association overrides store those references in device_id and credential_id, and operation_type
 * holds extra text. The device and credential accessors on the outer class read and write through
 * pk, so the key object holds all of this row's relationship state.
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

/**
 * Association class used for mapping credentials to devices
 * 
 */
@Entity
@Table(name = "device_credential_map")
@AssociationOverrides({ @AssociationOverride(name = "pk.infrastructureDevice", joinColumns = @JoinColumn(name = "device_id")) , @AssociationOverride(name = "pk.credential",
        joinColumns = @JoinColumn(name = "credential_id")) })
public class DeviceCredentialMap {
    /**
     * composite key that associates credential to inventory item
     */
    @EmbeddedId
    private DeviceCredentialMapPK pk = new DeviceCredentialMapPK();
    // Stored as free text, and nothing in this class limits its values.
    @Column(name = "operation_type")
    private String operationType;

    /**
     * default constructor
     */
    public DeviceCredentialMap() {
    }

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
        // Replacing the key swaps both references at once. The accessors below read through pk, so
        // it must not be null.
        this.pk = pk;
    }

    /**
     * Convenience getter
     * 
     * @return
     */
    public InfrastructureDevice getInfrastructureDevice() {
        return this.pk.getInfrastructureDevice();
    }

    /**
     * Convenience setter
     * 
     * @param infrastructureDevice
     */
    public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
        // Changing a key part of a row that is already persisted changes its identifier, which JPA
        // does not allow on a managed entity, so set both parts before the first save.
        this.pk.setInfrastructureDevice(infrastructureDevice);
    }

    /**
     * Convenience getter
     * 
     * @return
     */
    public Credential getCredential() {
        return this.pk.getCredential();
    }

    /**
     * Convenience setter
     * 
     * @param credential
     */
    public void setCredential(Credential credential) {
        this.pk.setCredential(credential);
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * class defining primary key for device credential map
     * 
     */
    @Embeddable
    public static class DeviceCredentialMapPK implements Serializable {
        /**
         * An embedded id class must be Serializable and define equals and hashCode, and this class
         * meets all three.
         */
        private static final long serialVersionUID = 1L;
        /**
         * inventory item that is associated with credential profile
         */
        @ManyToOne
        private InfrastructureDevice infrastructureDevice;
        /**
         * credential profile that is associated with inventory item
         */
        @ManyToOne
        private Credential credential;

        /**
         * default constructor
         */
        public DeviceCredentialMapPK() {
        }

        /**
         * @return the associatedInfrastructureDevice
         */
        public InfrastructureDevice getInfrastructureDevice() {
            return infrastructureDevice;
        }

        /**
         * @param associatedDevice
         *            the associatedInfrastructureDevice to set
         */
        public void setInfrastructureDevice(InfrastructureDevice associatedDevice) {
            this.infrastructureDevice = associatedDevice;
        }

        /**
         * @return the associatedCredential
         */
        public Credential getCredential() {
            return credential;
        }

        /**
         * @param associatedCredential
         *            the associatedCredential to set
         */
        public void setCredential(Credential associatedCredential) {
            this.credential = associatedCredential;
        }

        /**
         * Combines both references with the multiplier 31, counting null as 0. With both null:
         * result = 31 * (31 * 1 + 0) + 0 = 961.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.credential == null) ? 0 : this.credential.hashCode());
            result = prime * result + ((this.infrastructureDevice == null) ? 0 : this.infrastructureDevice.hashCode());
            return result;
        }

        /**
         * Two keys are equal only when both references match, two nulls counting as a match. It
         * uses the same two fields as hashCode, so equal keys always hash alike.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Compares exact classes instead of using instanceof, so an instance of a subclass is
            // never equal to a plain key.
            if (getClass() != obj.getClass()) {
                return false;
            }
            DeviceCredentialMapPK other = (DeviceCredentialMapPK) obj;
            if (this.credential == null) {
                if (other.credential != null) {
                    return false;
                }
            } else if (!this.credential.equals(other.credential)) {
                return false;
            }
            if (this.infrastructureDevice == null) {
                if (other.infrastructureDevice != null) {
                    return false;
                }
            } else if (!this.infrastructureDevice.equals(other.infrastructureDevice)) {
                return false;
            }
            return true;
        }

    }
}
