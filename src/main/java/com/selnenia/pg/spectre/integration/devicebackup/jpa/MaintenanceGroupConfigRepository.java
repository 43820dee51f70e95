package com.selnenia.pg.spectre.integration.devicebackup.jpa;

import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;

import java.util.List;

/**
 * Repository interface for maintain update group configuration
 */
public interface MaintenanceGroupConfigRepository {

    /**
     * Create or update configuration
     * 
     * @param maintainableGroupConfig
     */
    long createOrUpdateConfig(MaintainableGroupConfig maintainableGroupConfig);

    /**
     * Create or update update group device details
     * 
     * @param maintainableGroupDeviceDetail
     */
    void createOrUpdateDeviceDetails(MaintainableGroupDeviceDetail maintainableGroupDeviceDetail);

    /**
     * Update device details
     * 
     * @param maintainableGroupDeviceDetail
     */
    void updateDeviceDetails(MaintainableGroupDeviceDetail maintainableGroupDeviceDetail);

    /**
     * Finds configuration by job name
     * 
     * @param jobName
     */
    MaintainableGroupConfig findByJobName(String jobName);

    /**
     * Finds configuration by id
     * 
     * @param configId
     */
    MaintainableGroupConfig findConfigurationById(long configId);

    /**
     * Finds list of UGCSs by backup protection vault
     * 
     * @param protectionVaultId
     */
    List<MaintainableGroupConfig> findByProtectionVault(Long protectionVaultId);

    /**
     * Finds list of UGCSs by infrastructure group
     * 
     * @param infrastructureGroupId
     */
    List<MaintainableGroupConfig> findByInfrastructureGroup(Long infrastructureGroupId);

    /**
     * Finds list of UGCs by infrastructure device
     * 
     * @param infrastructureDeviceId
     */
    List<MaintainableGroupConfig> findByInfrastructureDevice(Long infrastructureDeviceId);

    /**
     * Finds list of UGCSDetails for a given UGC
     * 
     * @param updateConfigId
     */
    List<MaintainableGroupDeviceDetail> findMaintenanceGroupDeviceDetailByConfigId(Long updateConfigId);

    /**
     * Get UGCSDetail for a given UGC and infrastructure device
     * 
     * @param maintenanceGroupConfigId
     * @param infrastructureDeviceId
     */
    MaintainableGroupDeviceDetail findGroupDeviceDetailByIdAndDevice(Long maintenanceGroupConfigId,
            Long infrastructureDeviceId);
}
