/*
 * Declares storage operations for update group configurations: saving a configuration, its device
 * detail rows and its filter associations, and reading configurations back by job name, id, update
 * source, infrastructure group or device. Device details and custom server model filters are read
 * by configuration id, so the other methods are keyed to the configuration they hang off.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.jpa;

import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGrpConfigFilterAssociation;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;

import java.util.List;

/**
 * Repository for Update Group configuration data
 *
 */
public interface UpdatableGroupConfigRepository {

    /**
     * Returns a long, the same type findConfigurationById takes as its configuration id.
     */
    long createOrUpdateConfig(UpdatableGroupConfig updatableGroupConfig);
    
    void createOrUpdateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail);
    
    /**
     * Takes a whole list of associations in one call.
     */
    void saveUpdateConfigFilterAssociationDetails(List<UpdatableGrpConfigFilterAssociation> filterAssociationList);
    
    void updateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail);

    UpdatableGroupConfig findByJobName(String profileName);

    UpdatableGroupConfig findConfigurationById(long updateConfigId); 

    List<UpdatableGroupConfig> findByUpdateSource(Long updateSourceId);
    
    List<UpdatableGroupConfig> findByInfrastructureGroup(Long infrastructureGroupId);
    
    List<UpdatableGroupConfig> findByInfrastructureDevice(Long infrastructureDeviceId);
    
    boolean findIfComponentIsSelected (Long updateConfigId);
    
    public List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigId (final Long updateConfigId);

    /**
     * Narrows the configuration's device details to those for one device id.
     */
    List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigIdForDevice(Long updateConfigId, Long deviceId);

	/**
	 * Combines two keys: the configuration id and a filter type id.
	 */
	List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(Long updateConfigId,Integer filterTypeId);

}
