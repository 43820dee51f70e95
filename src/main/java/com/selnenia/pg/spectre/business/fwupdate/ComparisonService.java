package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;

/**
 * Interface that supports updates to the comparison data used to determine the need for an update.
 */
public interface ComparisonService {

	/**
	 * All repository paths built by implementations share this directory prefix, under the appliance root folder
	 * (setting spectremanager.root; unset: /).
	 */
	public static final String REPO_DIR_PREFIX = System.getProperty("spectremanager.root", "") + "/nfsstage/repository/";

	/**
	 * Builds a set of updates and places them in a repository.
	 * 
	 * @return A path to the repository of updates
	 */
	public String createRepositoryForUpdate(UpdateSource updateSource, InfrastructureDeviceRepository idr, UpdatableGroupMngr ugm, 
  			  Long gid, String un, String pw, String hn, String ip, String sh, 
  			  String lp, String proxyHost, String proxyPort, Long jobId) throws Exception;

	/**
	 * Builds a repository from the update source for the given updatable group configuration and
	 * returns its path.
	 */
	public String createRepositoryForDRM(UpdateSource updateSource, UpdatableGroupConfig ugc) throws Exception;
	
	/**
	 * Deletes a repository of updates
	 * 
	 * @param path - path to directory containing the repository
	 */
	public void clearRepository(String path);
	
	/**
	 * Acts to refresh comparison data for a single device
	 * 
	 * @param deviceId
	 */
	public void updateComparisonForDevice(Long deviceId);

	/**
	 * Acts to refresh comparison data for a single source
	 * 
	 * @param sourceId
	 */
	public void updateComparisonForSource(Long sourceId);
	
	/**
	 * Clears comparison data for a single device
	 * 
	 * @param deviceId
	 */
	public void clearComparisonForDevice(Long deviceId);

	/**
	 * Clears comparison data for a single source
	 * 
	 * @param sourceId
	 */
	public void clearComparisonForSource(Long sourceId);
	
	/**
	 * Creates a repository of update source packages for a group.
	 */
	public String createMultiRepository(UpdateSource updateSource, 
	  			                        Long gid) throws Exception;

	/**
	 * Creates a repository for a cluster-aware update of the given devices.
	 */
	public boolean createCauRepository(List<InfrastructureDevice> devices, 
									   UpdateSource updateSource, 
									   long cauId, 
                                       String repositoryName,
									   String un, 
									   String pw, 
									   String hn, 
									   String ip, 
									   String sh, 
									   String lp, 
									   String proxyHost, 
									   String proxyPort) throws Exception;


    
	/**
	 * Variant keyed by an explicit repository name and device list instead of a group id. un, pw,
	 * hn, ip, sh, lp and the proxy settings are passed through unchanged.
	 */
	public String createRepositoryForUpdate(UpdateSource updateSource, InfrastructureDeviceRepository idr, UpdateCenterMngr ucm,
			String repositoryName,
  			  String un, String pw, String hn, String ip, String sh, 
  			  String lp, String proxyHost, String proxyPort, List<InfrastructureDevice> devices) throws Exception;

	/**
	 * Builds a multi-package repository for the listed devices under the given repository name and
	 * returns its path.
	 */
	public String createMultiRepository(UpdateSource updateSource, UpdateCenterMngr ucm,
			String repositoryName, List<InfrastructureDevice> devices) throws Exception;
	
	/**
	 * Named, device-list counterpart of the two-argument createRepositoryForDRM.
	 */
	public String createRepositoryForDRM(UpdateSource updateSource, UpdateCenterMngr ugc,
			String repositoryName, List<InfrastructureDevice> devices) throws Exception;

	/**
	 * Same as the first createRepositoryForUpdate, with an added server name and server device
	 * repository.
	 */
	public String createRepositoryForUpdate(UpdateSource updateSource, InfrastructureDeviceRepository idr, UpdatableGroupMngr ugm, 
  			  Long gid, String un, String pw, String hn, String ip, String sh, 
  			  String lp, String proxyHost, String proxyPort, Long jobId, String serverName, ServerDeviceRepository sdr) throws Exception;

	/**
	 * Same as createMultiRepository(updateSource, gid), with the repository name given by the
	 * caller.
	 */
	public String createMultiRepository(UpdateSource updateSource, 
                                       Long gid,
                                       String repositoryName) throws Exception;
}
