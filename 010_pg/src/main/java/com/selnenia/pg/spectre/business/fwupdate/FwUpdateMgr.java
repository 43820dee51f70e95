package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;

/**
 * This interface provides functionality for invoking firmware update on server
 */
public interface FwUpdateMgr {
	/**
	 * Runs firmware update on the server using install from repository
	 * 
	 * @param device
	 * @param source
	 * @param method
	 * @param catalogFileURL
	 * @param jblRetryFwJobId
	 * @throws Exception
	 */
	public void runFWUpdateOnServerUsingInstallFromRepository(Device device, UpdateSource source, UpdateMethod method,
			String catalogFileURL, Long jblRetryFwJobId) throws Exception;

	/**
	 * Runs firmware update on the server using install from URI
	 * 
	 * @param device
	 * @param source
	 * @param method
	 * @param timeout
	 * @param catFileName
	 * @param catalogId
	 * @throws Exception
	 */

	public List<String> runFwUpdateOnServerUsingInstallFromURI(Device device, UpdateSource source,
			UpdateMethod method, long timeout, String catFileName, Long catalogId) throws Exception;

	/**
	 * Polls the status of the catalog download job
	 * 
	 * @param device
	 * @param jobId
	 * @throws Exception
	 */
	public String pollCatalogDownloadStatus(Device device, String jobId) throws Exception;

	/**
	 * Gets the reboot operation for the given update
	 * 
	 * @param updateMethod
	 * @throws Exception
	 */
	public boolean getRebootOption(UpdateMethod updateMethod) throws Exception;

	/**
	 * Get the license info of the server, to check if it is enterprise licensed
	 * 
	 * @param device
	 * @throws Exception
	 */
	public boolean getLicenseBitsForiDRAC(Device device) throws Exception;

	/**
	 * Gets requested details of the update repository
	 * 
	 * @param source
	 * @param catalogFileLocation
	 * @param onlyNfsShare
	 * @throws Exception
	 */
	public RepoDetail getRepoDetails(UpdateSource source, String catalogFileLocation, boolean onlyNfsShare)
			throws Exception;

	/**
	 * Creates an NFS repository from the update source and waits up to the given timeout.
	 */
	public String createNfsRepository(UpdateSource source, long timeout) throws Exception;

	/**
	 * Reports the iDRAC Lifecycle Controller update status flag.
	 */
	public boolean isiDracLcUpdateStatus();

	/**
	 * True when the source offers at least one update applicable to the device.
	 */
	public boolean isAnyUpdateApplicable(Device device, UpdateSource source);

	/**
	 * Checks, for a job, device and catalog, whether any selected component can be updated.
	 */
	public boolean checkIfAnySelectedComponentIsUpdatable(Long jobId, Long deviceId,
			Long catalogId) throws Exception;
}
