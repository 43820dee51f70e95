/*
 * Declares the firmware update operations as methods taking a Device or an UpdateSource, often
 * with an UpdateMethod, launch IDs and job IDs; most are declared to throw Exception, so callers
 * must handle failures. Several run operations come in pairs that differ only by a trailing Long
 * job ID. The chassis status poll takes its HTTP client, REST client and CreateJob from the
 * caller.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.firmwareUpdate.FirmwareUpdateImplementation;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJob;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;

import org.apache.http.client.HttpClient;

public interface FwUpdateMgr {

	/**
	 * This overload and the next differ only in the trailing Long JobID.
	 */
	public void runFWUpdateOnServerUsingInstallFromRepository(Device device, UpdateSource updateSource, UpdateMethod updateMethod, String LaunchId, Long JobID)throws Exception;


	public void runFWUpdateOnServerUsingInstallFromRepository(Device device, UpdateSource updateSource, UpdateMethod updateMethod, String LaunchId)throws Exception;

	/**
	 * Returns a list of strings and takes a poll timeout from the caller; a later overload with
	 * the same name omits the trailing JobID.
	 */
	public List<String> runFwUpdateOnServerUsingInstallFromURI(Device device, UpdateSource updateSource,
			UpdateMethod updateMethod, long pollTimeout, String deviceLaunchId, Long JobID)throws Exception;
	
	public String pollCatalogDownloadStatus(Device device, String jobId)throws Exception;

	public String createNfsRepository(UpdateSource updateSource, long jobId)throws Exception;

	public RepoDetail getRepoDetails(UpdateSource updateSource, String repoName, boolean isSMBflag) throws Exception;

	public boolean getRebootOption(UpdateMethod updateMethod)throws Exception;

	public boolean getLicenseBitsForiDRAC(Device device) throws Exception;


	/**
	 * Takes no argument, so the status it reports comes from the implementing object rather than
	 * from a device passed in.
	 */
	public boolean isiDracLcUpdateStatus();

	public boolean isFirmwareUpdateChassisstatus();

	public boolean isAnyUpdateApplicable(Device device, UpdateSource updateSource);

	public boolean checkIfAnySelectedComponentIsUpdatable(Long jobId, Long deviceId, Long userId) throws Exception;
	
	/**
	 * Unlike most methods here, it declares no checked exception; it takes the whole target device
	 * list plus a source key.
	 */
	public String createRepositoryForLctFwUpdate(UpdateSource updateSource, List<InfrastructureDevice> targetDeviceList, String updateSourceKey);

	public void createAndScheduleRebootJob(Device targetDevice) throws Exception;
	
	public List<String> runFwUpdateOnServerUsingInstallFromURI(Device device, UpdateSource updateSource,
			UpdateMethod updateMethod, long pollTimeout, String deviceLaunchId)throws Exception;
	public void runFwUpdateOnModularChassis(Device device, UpdateSource updateSource, UpdateMethod updateMethod,
			String LaunchId, Long JobID) throws Exception;
	
	/**
	 * The caller supplies and keeps the clients and the CreateJob, so their setup stays outside
	 * this method.
	 */
	public String pollModularChasisFWUpdateStatus(FirmwareUpdateImplementation firmwareUpdate, HttpClient httpClient,
													RestClient restClient,CreateJob createJob) throws Exception;
}
