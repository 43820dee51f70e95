/*
 * Maps one row of maintainable_group_config_device_detail to a JPA entity that ties a
 * MaintainableGroupConfig and an InfrastructureGroup to an optional device id, a preserve-data
 * flag and an image path. Both links are many-to-one foreign keys, so many detail rows can share
 * one config or group; the config is fetched lazily and the group eagerly. The transid key is
 * generated by the persistence provider with strategy AUTO naming the
 * SEQ_MAINTAINABLE_GROUP_CONFIG_DEVICE_DETAIL generator, and equals and hashCode use that key
 * alone. MaintenanceGroupConfigRepository reads these rows by config id, or by config id together
 * with a device id.
 */
package com.selnenia.pg.spectre.integration.devicebackup.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Persistence;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * MaintainableGroupDeviceDetail class maps maintainable_group_config_device_detail table to
 * entity.
 */
@Entity
@Table(name = "maintainable_group_config_device_detail")
public class MaintainableGroupDeviceDetail {
    /**
     * MaintainableGroupConfig entity
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "maintainable_instance_id")
    private MaintainableGroupConfig maintainableGroupConfig;

    /**
     * InfrastructureGroup entity
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "infrastructure_group_id")
    private InfrastructureGroup infrastructureGroup;

    /**
     * Infrastructure Device Id maps to Spectre's Infrastructure Device Identifier which could be
     * NULL
     */
    @Column(name = "infrastructure_device_id", nullable = true)
    private Long infrastructureDevice;

    /**
     * preserve data on device
     */
    @Column(name = "preserve_data")
    private Boolean preserveData;

    /**
     * Path to latest device image
     */
    @Column(name = "device_image")
    private String device_image;

    /**
     * PK
     */
    @Id
    @SequenceGenerator(name = "MAINTAINABLE_GROUP_CONFIG_DEVICE_DETAIL_SEQ", sequenceName = "SEQ_MAINTAINABLE_GROUP_CONFIG_DEVICE_DETAIL")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "MAINTAINABLE_GROUP_CONFIG_DEVICE_DETAIL_SEQ")
    @Column(name = "transid")
    private Long recordId;

    /**
     * @return the device_image
     */
    public String getDevice_image() {
        return device_image;
    }

    /**
     * @param device_image the device_image to set
     */
    public void setDevice_image(String device_image) {
        this.device_image = device_image;
    }

    /**
     * Because the association is LAZY, the returned config may not be loaded until one of its
     * members is used.
     */
    public MaintainableGroupConfig getMaintainableGroupConfig() {
        return maintainableGroupConfig;
    }

    public void setMaintainableGroupConfig(MaintainableGroupConfig maintainableGroupConfig) {
        this.maintainableGroupConfig = maintainableGroupConfig;
    }

    public InfrastructureGroup getInfrastructureGroup() {
        return infrastructureGroup;
    }

    public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
        this.infrastructureGroup = infrastructureGroup;
    }

    /**
     * Held as a bare Long id rather than an entity reference; null is allowed by the column
     * mapping.
     */
    public Long getInfrastructureDevice() {
        return infrastructureDevice;
    }

    public void setInfrastructureDevice(Long infrastructureDevice) {
        this.infrastructureDevice = infrastructureDevice;
    }

    public Boolean getPreserveData() {
        return preserveData;
    }

    public void setPreserveData(Boolean preserveData) {
        this.preserveData = preserveData;
    }

    public Long getRecordId() {
        return recordId;
    }

    /**
     * Changing the key changes hashCode and equals, so don't change it while the object sits in a
     * hash-based collection.
     */
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null recordId gives 31, and recordId 10 gives 31*1+10 = 41.
        result = prime * result + ((recordId == null) ? 0 : recordId.hashCode());
        return result;
    }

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
        MaintainableGroupDeviceDetail other = (MaintainableGroupDeviceDetail) obj;
        // Two unsaved details with null keys count as equal, regardless of config, group or
        // device.
        if (recordId == null) {
            if (other.recordId != null) {
                return false;
            }
        }
        else if (!recordId.equals(other.recordId)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the config only when it is already loaded, so the lazy reference is not forced to
     * load; recordId and device_image are left out.
     */
    @Override
    public String toString() {
        // A null config prints as null, a loaded one through its own toString (id and job name),
        // and an unloaded one as the placeholder text; the group is fetched eagerly, so it is
        // printed directly.
        return "MaintainableGroupDeviceDetail [maintainableGroupConfig="
                + (maintainableGroupConfig == null
                        || Persistence.getPersistenceUtil().isLoaded(maintainableGroupConfig)
                                ? maintainableGroupConfig : "<not loaded>")
                + ", infrastructureGroup=" + infrastructureGroup
                + ", infrastructureDevice=" + infrastructureDevice + ", preserveData="
                + preserveData + "]";
    }
}
