/*
 * Declares the operations for preparing update repositories from an online catalog update source
 * and for refreshing or clearing comparison data by device id or by update source id. Repositories
 * are prepared for a single device, for a group configuration, or for a list of servers in a
 * cluster.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;

public interface ComparisonService {
	// repository root directory
	public static final String REPO_DIR_PREFIX = "/nfsstage/repository/";
	
	/**
	 * Unlike the other repository builders, this one also receives the device repository and group
	 * manager to use, plus the share connection details. Its clusterId is a boxed Long, so null
	 * can be passed here but not to createCauRepository.
	 */
	public String createRepositoryForUpdate(UpdateSource onlineCatalogUpdateSource, 
												InfrastructureDeviceRepository iDRepository, 
												UpdatableGroupMngr updatableGMngr, Long deviceId, 
												String shareIp, String shareName,
												String shareUser, String sharePassword,
												String shareType, String shareDomain,
												String shareProtocol, String sharePath,
												Long clusterId) throws Exception;
	
	public String createRepositoryForDRM(UpdateSource onlineCatalogUpdateSource, UpdatableGroupConfig updatableGroupConfig)throws Exception;

	public void clearRepository(String repositoryPath);
	
	public void updateComparisonForDevice(Long deviceId);
	
	public void updateComparisonForSource(Long updateSourceId);
	
	public void clearComparisonForDevice(Long deviceId);
	
	public void clearComparisonForSource(Long updateSourceId);

	public String createMultiRepository(UpdateSource onlineCatalogUpdateSource, 
	        Long deviceId) throws Exception;

    /**
     * Reports its outcome as a boolean rather than a path String, and takes a list of servers
     * instead of a single device id.
     */
    public boolean createCauRepository(List<InfrastructureDevice> ServerlistForcau, 
            UpdateSource onlineCatalogUpdateSource, long clusterId,
            String shareIp, String shareName,
            String shareUser, String sharePassword,
            String shareType,  String shareDomain,
            String shareProtocol, String sharePath,
            String clusterName) throws Exception;
}
