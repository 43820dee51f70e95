/*
 * Declares server configuration operations keyed mostly by IP address, service tag or a
 * SessionDetail. Many come in pairs: one method returns a long and takes request data or a
 * TaskTypeEnum, such as unpackAndAttachDriverPack, requestSetCSIRStatus, createChangeIdracIpTask
 * and createSetIpmiOverLanTask. Its partner does the step directly from a SessionDetail or an
 * address.
 */
package com.selnenia.pg.spectre.business.serverconfiguration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CSIRStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ServerConfig;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UnpackAndAttachRequest;

import java.util.List;

public interface ServerConfigurationMgr {

	/**
	 * Powers on, off or reboots the server at the given address.
	 */

	boolean powerBootServer(String ipAddress, PowerBootCmd.PowerRebootEnum powerReboot) throws Exception;

	/**
	 * Finds a SessionDetail from a service tag alone; getSessionDetailBySvcTagOrIpAddress accepts
	 * either key.
	 */
	SessionDetail getSessionDetail(String svcTag) throws Exception;

	long createBootToNetworkISOJob(String ipAddress, OperatingSystemProfile osProfile) throws Exception;

	List<String> getDriverPackInfo(String ipAddress) throws Exception;

	long unpackAndAttachDriverPack(UnpackAndAttachRequest driverInfo);

	/**
	 * Direct counterpart of unpackAndAttachDriverPack: works from a resolved SessionDetail and a
	 * workspace string and returns a CommandResponse rather than a long.
	 */
	CommandResponse unpackAndAttachDriverPackTask(SessionDetail sessionDetail, String enterpriseWorkspace)
			throws Exception;

	long getJobId(String ipAddress, TaskTypeEnum taskType) throws Exception;

	long detach(String serverIPAddress);

	boolean detachDriver(SessionDetail sessionDetail) throws Exception;

	boolean detachISO(SessionDetail sessionDetail) throws Exception;

	/**
	 * Takes a job run id, a page number and an explicit ServerConfig list. The interface does not
	 * fix the page base, the page size or the accepted sortBy strings.
	 */
	List<DeployableServer> getDeployableServers(long jobRunId, int page, boolean includeNonDeployable,
			List<ServerConfig> servers, String sortBy, InstallationTypeEnum osType) throws Exception;

	String updateiDRACCrendentials(String serverIPAddress, String newUserName, String newPassword) throws Exception;

	long requestSetCSIRStatus(CSIRStatusRequest csiRStatusData);

	/**
	 * operation is a free String here, while the repository's changeCSIRStatus takes a
	 * ChangeCSIRStatusCmd.CSIREnum, so a call passed down needs the string mapped onto that enum.
	 */
	Integer setCSIRStatus(SessionDetail sessionDetail, String operation) throws Exception;

	/**
	 * Returns nothing, so apart from a normal return its only declared outcome is
	 * RuntimeSpectreException; the repository's isCSIREnabled gives a boolean instead.
	 */
	void checkCSIREnabled(String ipAddress) throws RuntimeSpectreException;

	List<CSIORStatus> checkCSIORStatus(List<String> serviceTags) throws RuntimeSpectreException;

	void changeIdracIpAddress(String serverIPAddress, String newIdracIpAddress, String subnet, String gateway,
			String dns1, String dns2, String domain);

	long createChangeIdracIpTask(TaskTypeEnum taskType, String serverIPAddress, String newIdracIpAddress,
			String subnet, String gateway, String dns1, String dns2, String domain);

	/**
	 * taskType comes last here and in creaDisablePxeTask, but first in createChangeIdracIpTask and
	 * createSetIpmiOverLanTask, so argument order must be checked per method.
	 */
	long createRemoveHypervisorTask(String serverIPAddress, TaskTypeEnum taskType);

	long creaDisablePxeTask(String serverIPAddress, TaskTypeEnum taskType);

	String clearJobs(String serverIPAddress, boolean waitTillReboot) throws Exception;

	int getJobCount(String serverIPAddress) throws Exception;

	void setIpmiOverLan(String serverIPAddress, boolean enable);

	long createSetIpmiOverLanTask(TaskTypeEnum taskType, String ipAddress, boolean enable);

	void idracReset(String serverIPAddress, String resetType);

	NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String ipAddress) throws Exception;

	boolean disconnectNetworkISOImage(SessionDetail sessionDetail) throws Exception;

	long createConnectNetworkISOImageJob(String ipAddress, OperatingSystemProfile osProfile, String image)
			throws Exception;

	boolean performBootToNetworkIsoImage_racAdm(String ipAddress, String userName, String password, int bootTimeOut,
			String iso, String image, String mediaType, String cifsPath) throws Exception;

	long createBootToNetworkISORacAdmJob(String ipAddress, OperatingSystemProfile osProfile) throws Exception;

	/**
	 * timeout and interval are longs with no unit fixed here; the post-CSIOR variant below takes
	 * only a timeout, and both match repository methods of the same name.
	 */
	boolean waitForLCReadyStatus(SessionDetail sessionDetail, long timeout, long interval);

	boolean waitForLCReadyStatusPostCSIOR(SessionDetail sessionDetail, long timeout);

	boolean attachDetachVirtualMedia_racAdm(String serverIPAddress, String iso, String url, boolean attach)
			throws Exception;

	List<BootSourceSettingDetails> findBootSettings(String ipAddress, String username, String password)
			throws Exception;

	void resetIDRACAndPollUntilBackUp(SessionDetail sessionDetail) throws Exception;

	SessionDetail getSessionDetailBySvcTagOrIpAddress(String svcTag, String IpAddress) throws Exception;

	/**
	 * taskId is a String, unlike the long values that the create and request methods return.
	 */
	void updateTaskHostMapping(String taskId, String modelNumber, TaskStatus taskStatus);

}
