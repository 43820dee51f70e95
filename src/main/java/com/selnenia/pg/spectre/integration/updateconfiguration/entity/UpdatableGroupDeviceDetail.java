/*
 * JPA entity for one row of updatable_group_device_details, which records a device taking part in
 * an update group. The row links to its parent UpdatableGroupConfig (loaded lazily) and to an
 * InfrastructureGroup (loaded eagerly), and stores the device id, the software or component
 * column, the expected version and the update status. The status is stored as the enum constant's
 * name, e.g. "INIT". The primary key comes from the SEQ_UPDATABLE_GROUP_DEVICE_DETAIL sequence.
 * Equality and hashing use only deviceSoftware, infrastructureDevice, infrastructureGroup and
 * updatableGroupConfig, so recordId, expectedVersion and status never affect them.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "updatable_group_device_details")
public class UpdatableGroupDeviceDetail {

    /**
     * Association backed ref. to the parent updatable group configuration object
     */
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn(name = "updatable_group_id")
    private UpdatableGroupConfig updatableGroupConfig;

    /**
     * Represents the intrastructure group associated with this updatable group config.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "infrastructure_group_id")
    // FK
    private InfrastructureGroup infrastructureGroup;

    /**
     * Id of the infrastructure device included in the update
     */
    @Column(name = "infrastructure_device_id", nullable = true)
    private Long infrastructureDevice;

    /**
     * Software (component type) of the device, stored in the component type column
     */
    @Column(name="component_type_id" , nullable=true)
    private String deviceSoftware;

    /**
     * this is the version expected on the device as a result of updating
     */
    @Column(name="expected_version")
    private String expectedVersion;

    /**
     * Status of the update.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private DeviceUpdateStatus deviceUpdateStatus;

    /**
     * Primary Key
     */
    @Id
    @SequenceGenerator(name = "UPDATE_GROUP_CONFIG_SEQ", sequenceName = "SEQ_UPDATABLE_GROUP_DEVICE_DETAIL" )
    @GeneratedValue(strategy=GenerationType.AUTO,generator="UPDATE_GROUP_CONFIG_SEQ")
    @Column(name = "transid")
    private Long recordId;

    /**
     * Reading this may trigger a lazy load of the parent configuration, which needs an open
     * persistence context.
     */
    public UpdatableGroupConfig getUpdatableGroupConfig() {
        return updatableGroupConfig;
    }

    public void setUpdatableGroupConfig(UpdatableGroupConfig updatableGroupConfig) {
        this.updatableGroupConfig = updatableGroupConfig;
    }

    public InfrastructureGroup getInfrastructureGroup() {
        return infrastructureGroup;
    }

    public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
        this.infrastructureGroup = infrastructureGroup;
    }

    public Long getInfrastructureDevice() {
        return infrastructureDevice;
    }

    public void setInfrastructureDevice(Long infrastructureDevice) {
        this.infrastructureDevice = infrastructureDevice;
    }

    public String getDeviceSoftware() {
        return deviceSoftware;
    }

    public void setDeviceSoftware(String deviceSoftware) {
        this.deviceSoftware = deviceSoftware;
    }

    public String getExpectedVersion() {
        return expectedVersion;
    }

    public void setExpectedVersion(String expectedVersion) {
        this.expectedVersion = expectedVersion;
    }

    public DeviceUpdateStatus getDeviceUpdateStatus() {
        return deviceUpdateStatus;
    }

    public void setDeviceUpdateStatus(DeviceUpdateStatus deviceUpdateStatus) {
        this.deviceUpdateStatus = deviceUpdateStatus;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * Uses the same four fields as equals, so equal details always hash alike; when all four are
     * null the result goes 1, 31, 961, 29791, 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deviceSoftware == null) ? 0 : deviceSoftware.hashCode());
        result = prime * result + ((infrastructureDevice == null) ? 0 : infrastructureDevice.hashCode());
        // Depends on InfrastructureGroup's own hashCode, so two group references hash alike only
        // if that class makes them equal.
        result = prime * result + ((infrastructureGroup == null) ? 0 : infrastructureGroup.hashCode());
        result = prime * result + ((updatableGroupConfig == null) ? 0 : updatableGroupConfig.hashCode());

        return result;
    }

    /**
     * Field-by-field null-aware comparison; the identity check short-circuits, and a different
     * runtime class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UpdatableGroupDeviceDetail other = (UpdatableGroupDeviceDetail) obj;
        // Two nulls count as equal, while null against a value does not, and the same holds for
        // each field checked below.
        if (deviceSoftware == null) {
            if (other.deviceSoftware != null)
                return false;
        } else if (!deviceSoftware.equals(other.deviceSoftware))
            return false;
        if (infrastructureDevice == null) {
            if (other.infrastructureDevice != null)
                return false;
        } else if (!infrastructureDevice.equals(other.infrastructureDevice))
            return false;
        if (infrastructureGroup == null) {
            if (other.infrastructureGroup != null)
                return false;
        } else if (!infrastructureGroup.equals(other.infrastructureGroup))
            return false;
        // Compared last, through UpdatableGroupConfig's own equals, which decides whether two
        // detail rows of the same device under different config instances match.
        if (updatableGroupConfig == null) {
            if (other.updatableGroupConfig != null)
                return false;
        } else if (!updatableGroupConfig.equals(other.updatableGroupConfig))
            return false;
        // All four key fields matched; the version, status and record id may still differ.
        return true;
    }
}
