/*
 * Runs a firmware update across a cluster group through the integration gateway. It derives the
 * cluster name from the group name, reads the gateway host from the first registered SCVMM entry,
 * gets a license for every server in the group, builds an update repository on the gateway share
 * and copies the hotfix config file beside it. It then starts the cluster-aware update job, checks
 * once that it is running, hands it to the job tracker and parses the report text to decide
 * success. It also asks the gateway to write and copy an HTML report, then refreshes the group's
 * software inventory. The igFqdnName field, set by getIgFqdnName, is read by the cab expansion,
 * repository and run steps, so it must be filled first. processTask catches the exception of any
 * failed step itself; its finally block always requests repository cleanup and then throws one
 * coded exception unless the parsed status contains "succeeded".
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.fwupdate.FwUpdateUtility;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCleanUpCauRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqExpandCabFile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateReport;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRunCauUpdate;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResCleanUpCauRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResExpandCabFile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateReport;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResRunCauUpdate;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds one piece of state of its own, igFqdnName, filled during processTask. All other
 * collaborators used below (gateway, repositories, managers, group id and name, update source) are
 * inherited from FirmwareUpdateGroupSubTask.
 */
public class ClusterUpdateGroupSubTask extends FirmwareUpdateGroupSubTask {

	// constants declarations.

	/** The CAU hotfix config file name. */
	private static final String CAU_HOTFIX_CONFIF_FILE_NAME = "DELL_UPDATE_SUU.xml";

	/** The CAU hotfix config file location. */
	private static final String CAU_HOTFIX_CONFIG_FILE_SRC_LOCATION = "/usr/share/webapps/spectre/configscripts/DELL_UPDATE_SUU.xml";

	/** The IG update share. */
	private static final String IG_UPDATE_SHARE = "\\UPDATE\\";

	/** The CAU job poll interval. */
	private static final long CAU_JOB_POLL_INTERVAL = 30;
	
	/** The CAU job poll retry. */
	private static final long CAU_JOB_POLL_RETRY = 6;
	
	/** The CAU report file format. */
	private static final String CAU_REPORT_FILE_FORMAT = "html";
	
	/** The CAU report files location. */
	private final String CAU_REPORTS_LOCATION = "/usr/share/tomcatTejas/logs/caureports/";
	
	/** The SUU cab file. */
	private static final String SUU_CAB_FILE = IG_UPDATE_SHARE + "SUU_ENGINE\\*.cab";
	
	/** The update success. */
	private static final String UPDATE_SUCCESS = "succeeded";
	
	/** The ig fqdn name. */
	private String igFqdnName = null;
	
	/** The Constant logger. */
	private static final Logger logger= Logger.getLogger(ClusterUpdateGroupSubTask.class);

	/** 
	 * Cluster update task starts from this method
	 * 
	 * 
	 */
	protected void processTask(Device host) throws Exception {
		// The method returns normally only on a successful update. Any failure, whether from a
		// step check, an exception or a non-success report, surfaces as the single exception
		// thrown from the finally block.
		logger.info("Entering the method processTask()of cluster update task"); 

		// Starts as "failed" so that any exit before the report is parsed counts as a failure in
		// the finally check.
		String cauStatus = "failed";

		// Stays null if the name derivation below throws; cleanup in the finally block then
		// receives null.
		String clusterFqdnName = null;

		boolean suuRepoStatus = false;

		// Set by both catch blocks. The finally block combines it with cauStatus, because the
		// caught exceptions are not rethrown.
		boolean exceptionOccurred = false;
		try {

			logger.info("Cluster group name :"+ getClusterUpdateGroupName() + ", and group Id: " + getClusterUpdateGroupId());

			// For example, a group named "Cluster_abc_Group" yields "abc". A name without
			// "Cluster_" makes the helper throw, which lands in the generic catch below.
			clusterFqdnName = getClusterFqdnNameFromGroup(getClusterUpdateGroupName());
			logger.info("Cluster FQDN name from cluster group is: " + clusterFqdnName);						

			String msg = FriendlyLogMessage.createLogMessage("Firmware update started for cluster group "+getClusterUpdateGroupName());
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			// first delete files from old execution if there are any.

			String reportFile = CAU_REPORTS_LOCATION+clusterFqdnName + "." + CAU_REPORT_FILE_FORMAT;

			// For cluster "abc" this is "/usr/share/tomcatTejas/logs/caureports/abc.html".
			logger.info("Report file location is: "+reportFile);
			
			// Removes a report file left at that local path by an earlier run. A failed delete is
			// only logged and does not stop the update.
			File file = new File(reportFile);
			if (file.exists())
			{
				if(file.delete())
				{
					logger.info("Report file " + reportFile + " deleted");
				}
				else
				{
					logger.info("Failed to delete Report file " + reportFile);
				}
			}


			// Must run before createSuuRepositoryForCluster and perfromClusterFirmwareUpdate. The
			// cab expansion, the repository root and the hotfix root path all build UNC paths from
			// the igFqdnName field this call fills.
			if (!getIgFqdnName())
			{
				logger.error("Failed to get ig fqdn name. Returning from cluster update with Failed status");
				msg = FriendlyLogMessage.createLogMessage("Failed to get IG FQDN name while performing cluster update on cluster group "+getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to  get IG FQDN name"+ getClusterUpdateGroupName());
				throw runException;
			}

			logger.info("Aquiring the license for cluster group servers " + getClusterUpdateGroupName());
			
			// Every server of the group must obtain a license. The helper stops at the first
			// server that fails, and it also fails when the group has no servers.
			if (!aquireHostLicence(getClusterUpdateGroupId())) 
			{
				msg = FriendlyLogMessage.createLogMessage("Failed to aquire license for cluster group "+getClusterUpdateGroupName()+" nodes.");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.info("Failed to get license for the group nodes. Returning cluster update with failed state");
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to get server license for group "+getClusterUpdateGroupName());
				throw runException;
			}

			logger.info("Calling method createSuuRepositoryForCluster()");

			// Expands the SUU cab file and then creates the repository. Only the repository step
			// can make this false; a cab expansion failure is logged and passed over.
			suuRepoStatus = createSuuRepositoryForCluster(clusterFqdnName);

			logger.info("SUU repository creation status for cluster "+clusterFqdnName+" is: " + suuRepoStatus);

			if (!suuRepoStatus)
			{
				msg = FriendlyLogMessage.createLogMessage("SUU repository creation failed for cluster group "+getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.info("SUU repo creation failed. Exiting the method processTask() in Cluster FW update with clusterName :" + getClusterUpdateGroupName());
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create SUU repository for cluster group "+getClusterUpdateGroupName());
				throw runException;
			}

			logger.info("Copying the hofix config file to SUU repository for cluster group: "+getClusterUpdateGroupName());
			
			// Places the hotfix config file in //<gateway>/UPDATE/<cluster>/CAU_Updates, the same
			// folder that the run request below names as its hotfix root path.
			if (!copyCauHotfixConfigFileToIG(clusterFqdnName))
			{
				logger.error("Failed to copy hotfix config file to SUU repository share. Returning from cluster update with Failed status");
				msg = FriendlyLogMessage.createLogMessage("Failed to copy hotfix config file to SUU repository for cluster group "+getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to copy hotfix config file to SUU repository share for cluster group "+getClusterUpdateGroupName());
				throw runException;
			}

			msg = FriendlyLogMessage.createLogMessage("SUU repository creation Success for cluster group "+getClusterUpdateGroupName());
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			logger.info("Calling method perfromClusterFirmwareUpdate().....");

			// Returns the gateway's job id, or "-1" when the command is rejected or gets no
			// response.
			String jobId = perfromClusterFirmwareUpdate(clusterFqdnName);

			// Only null or empty ids stop here: a "0" response without a job id gives null. The
			// "-1" default goes on to the running-state check below.
			if ((jobId == null) || jobId.isEmpty())
			{
				logger.info("Null job id from cluster "+clusterFqdnName+". Returning cluster update with failure");
				msg = FriendlyLogMessage.createLogMessage("Failed to create update task on update coordinator for cluster group"+getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create firmware update job on IG for cluster group "+getClusterUpdateGroupName());
				throw runException;
			}

			// Make sure the CAU run command is actually running before tracking it.
			if (!getCauRunCommandStatus(clusterFqdnName, jobId))
			{
				logger.info("Null job id from cluster "+clusterFqdnName+". Returning cluster update with failure");
				msg = FriendlyLogMessage.createLogMessage("Failed to execute update command on update coordinator for cluster group "+getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				// Waits two minutes before raising the failure, on top of the 30-second wait
				// already spent inside getCauRunCommandStatus.
				Thread.sleep(120000);//Sleep for 2 minutes before reporting the failure.
				RuntimeSpectreException runException = new RuntimeSpectreException("Failed to create firmware update job on IG for cluster group "+getClusterUpdateGroupName());
				throw runException;
			}

			msg = FriendlyLogMessage.createLogMessage("Tracking cluster firmware update for cluster group "+getClusterUpdateGroupName());
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			
			logger.info("Calling method trackClusterFirmwareUpdate()");

			// The tracker's boolean result is only logged inside this helper. Whether the update
			// succeeded is decided from the report text fetched next.
			trackClusterFirmwareUpdate(clusterFqdnName, jobId);

			logger.info("Calling method getClusterFirmwareUpdateReport()");

			// A null report, from a non-zero error code or a null response, makes the parser
			// return "failed".
			String report = getClusterFirmwareUpdateReport(clusterFqdnName);

			cauStatus = getCauUpdateStatusFromReport(report);

			// The parsed status keeps the text after the colon, for example " succeeded" with a
			// leading space, so contains is used rather than equals.
			if (cauStatus.contains(UPDATE_SUCCESS)) 
			{
				logger.info("Cluster aware update Success for cluster " + getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Cluster aware update Success for cluster group "+getClusterUpdateGroupName());
			}
			else
			{
				logger.info("Cluster aware update Failed for cluster " + getClusterUpdateGroupName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, "Cluster aware update Failed for cluster group "+getClusterUpdateGroupName());
			}
			logger.info("Calling method generateClusterFirmwareUpdateReportFile()");

			// The gateway writes the HTML report first. Only when that succeeds is
			// "<cluster>.html", for example "abc.html", copied by the log manager. Neither outcome
			// changes the update result.
			if (!generateClusterFirmwareUpdateReportFile(clusterFqdnName))
			{
				logger.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to generated cluster update report file for cluster group "+getClusterUpdateGroupName());
			}
			else
			{
				logger.log(SpectreLogLevel.USER_FACING_INFO, "Generated cluster update report file for cluster group "+getClusterUpdateGroupName());

				logger.info("Copying the CAU report file ");

				copyClusterFirmwareUpdateReportFile(clusterFqdnName+"."+CAU_REPORT_FILE_FORMAT.toLowerCase());
			}
			
			// Runs whether the report said succeeded or failed, but is skipped when any earlier
			// step threw.
			refreshClusterGroupServerSoftwareInventory();
			logger.info("Exiting the method processTask() in Cluster FW update with cluster group :" + getClusterUpdateGroupName());
		} catch (RuntimeSpectreException re) {
			// Step checks above throw this type on purpose; it is logged and swallowed, and the
			// finally block raises the outward failure.
			exceptionOccurred = true;
			logger.error("Caught run time exception while performing cluster update on group "+getClusterUpdateGroupName());
			logger.info("FW update task failed for cluster group  :" + getClusterUpdateGroupName() + "and error meassage :" + re);
		} catch (Exception e) {
			// Covers exceptions rethrown by the helpers, such as a gateway call failure or a group
			// name that cannot be parsed. It is likewise swallowed, leaving the outcome to the
			// finally block.
			exceptionOccurred = true;
			logger.error("Caught exception while performing cluster update of cluster group "+getClusterUpdateGroupName());
			logger.info(e.getMessage());
			logger.info("FW update task failed for cluster group  :" + getClusterUpdateGroupName() + "and error meassage :" + e);
		}
		finally {

			logger.info("Calling method cleanUpSuuRepository()");

			// Runs on every path, including after an early failure. The helper catches its own
			// exceptions, so control always reaches the status check below.
			cleanUpSuuRepository(clusterFqdnName);
			
			logger.info("Firmware update completed for cluster "+getClusterUpdateGroupName());

			// On failure an exception coded by ExceptionUtilities is thrown from finally. It is
			// the only exception that leaves processTask, because both catch blocks swallow
			// theirs.
			if (exceptionOccurred || !cauStatus.contains(UPDATE_SUCCESS)) {
				RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272011,clusterUpdateGroupName);
				logger.error("Cluster update failed for cluster group "+clusterUpdateGroupName);
				throw runException;
			}
		} 
	}


	/**
	 * Method to acquire server licences
	 */
	private boolean aquireHostLicence(long groupId){

		// Returns true only if the group has at least one server and performLicenseAcquire
		// succeeds for each one. Otherwise it returns false; any exception also gives false.
		logger.info("Entering aquireHostLicence()");

		logger.info("GroupId is: "  + groupId); 

		List<InfrastructureDevice> deviceList = null;
		boolean returnStatus = true;
		try
		{
			// The helper returns an empty list when the DAO call throws. If the DAO returns null,
			// isEmpty below throws and the catch block yields false.
			deviceList = getAllServersByGroupId(groupId);

			if (deviceList.isEmpty())
			{
				logger.error("Server list is null/empty. Returning from aquireHostLicence() ");
				return false;
			}

			// One ServerDevice is reused for every server; only its service tag is overwritten on
			// each pass.
			ServerDevice server = new ServerDevice();

			for (InfrastructureDevice device :  deviceList)
			{
				server.setServiceTag(device.getServiceTag());

				// The first argument is passed as null, and only the service tag identifies the
				// server.
				if(!performLicenseAcquire(null, server))
				{
					logger.info("Server "+device.getServiceTag() + "does not have license");
					logger.info("Returning from  aquireHostLicence()");
					return false;
				}

				logger.info("Aquired license for host: "+device.getServiceTag());
			}
		}
		catch(Exception e)
		{
			// An exception part way through gives false, even if earlier servers already obtained
			// a license.
			returnStatus = false;
			logger.error("Caught exception while aquiring server licenses");
			logger.info(e.getMessage());
		}

		logger.info("Returning from aquireHostLicence() ");

		return returnStatus;
	}


	/**
	 * Returns the list of all servers (as devices) belongs to given group.
	 */
	private List<InfrastructureDevice> getAllServersByGroupId(long groupId) {

		logger.info("Entering getAllServersByGroupId()");

		List<InfrastructureDevice> deviceList = null;

		try
		{
			logger.info("Group Id is: " + groupId);

			// Preset to an empty list so that a DAO exception still returns an empty list rather
			// than null.
			deviceList = new ArrayList<InfrastructureDevice>();

			List<Long> groupIdList = new ArrayList<Long>();

			groupIdList.add(groupId);

			// The query receives an empty device id list and a list holding only this group id.
			List<Long> deviceIdList = new ArrayList<>();

			deviceList = infrastructureDAO.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIdList, groupIdList);
		}
		catch (Exception e)
		{
			logger.error("Caught exception while collecting servers from group Id");
			logger.info(e.getMessage());
		}

		logger.info("Returning getAllServersByGroupId() ");

		return deviceList;
	}


	/**
	 * Method to copy CAU hotfix config file to IG repository share
	 */
	private boolean copyCauHotfixConfigFileToIG(String clusterFqdnName) {

		logger.info("Entering copyCauHotfixConfigFileToIG() with cluster name: " + clusterFqdnName);

		RemoteFile remoteFile = null;
		boolean retStatus = false;

		try
		{
			// Without the registered-SCVMM repository there are no gateway credentials, so the
			// copy cannot start.
			if (registeredSCVMMRepo == null) {
				logger.info("registeredSCVMMRepo is null. Returning ");
				return false;
			}

			// Only the first registered entry is used; its user name, password and FQDN give the
			// share credentials.
			List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();

			String igDomain = null;
			String igUsername = null;
			String igPasswd = null;

			if (regSCVMMList != null && regSCVMMList.size() > 0) {
				RegisteredSCVMM reg = regSCVMMList.get(0);

				if((reg.getVgUserName() == null) || reg.getVgUserName().isEmpty())
				{
					logger.info("IG user name from DB is null");
					return false;
				}

				logger.info("IG user name before split: " + reg.getVgUserName());
				String[] values = reg.getVgUserName().replace("\\", "/").split("/");

				if(values.length == 2)
				{
					igUsername = values[1];
					igDomain = values[0];
				}

				logger.info("IG user name after split: "+igUsername);
				logger.info("IG domain after split : " + igDomain);


				if((reg.getVgPassword() == null) || reg.getVgPassword().isEmpty())
				{
					logger.info("IG passwd from DB is null");
					return false;
				}

				// The stored password is decrypted through passwordHelper before it is used for
				// the CIFS login.
				igPasswd = passwordHelper.decryptUserPassword(reg.getVgPassword());

				if((reg.getVgFqdn() == null) || reg.getVgFqdn().isEmpty())
				{
					logger.info("IG host name/FQDN name is null");
					return false;
				}

				logger.info("IG FQDN: " + reg.getVgFqdn());

				// For gateway "ig" and cluster "abc" this gives "//ig/UPDATE/abc/CAU_Updates". The
				// file is written under that folder as DELL_UPDATE_SUU.xml.
				String url = "//" + reg.getVgFqdn() + "/UPDATE/" + clusterFqdnName + "/CAU_Updates";

				logger.info("IG cluster share URL is: " + url);

				try {
					// A null result means no connection, and the method returns false.
					remoteFile = RemoteFileShare.connectByCIFS(url, igDomain,igUsername,igPasswd, CAU_HOTFIX_CONFIF_FILE_NAME, true);

					logger.info("After cifs share connection....");

					if(remoteFile == null)
					{
						logger.info("Failed to establish cifs share connection with IG. Exiting getClusterUpdateReportFile() with failure");
						return false;
					}
					logger.info("IG cifs share connection successfull");
				} catch (Exception exp) {
					logger.error("Caught exception while connecting to IG cluster update share");
					logger.info(exp.getMessage());
				}

				logger.info("copying hotfix config  file " + CAU_HOTFIX_CONFIG_FILE_SRC_LOCATION +" to "+url+"/"+CAU_HOTFIX_CONFIF_FILE_NAME
						+" location");

				// The result turns true only when sendFile returns without throwing. An exception
				// goes to the outer catch with the result still false.
				RemoteFileShare.sendFile(CAU_HOTFIX_CONFIG_FILE_SRC_LOCATION, remoteFile);

				retStatus = true;
			}			
			else
			{
				// With no registered entry there are no credentials, and the method returns false.
				logger.info("Could not get IG credentials. Cannot copy CAU report from IG");
			}
		}
		catch(Exception e)
		{
			logger.error("Caught exception while copying SUU hotfix config file to IG");
			logger.info(e.getMessage());
		}
		finally
		{
			logger.info("closing the remote share path");

			// Runs on every path, including the early returns above, so the remote file handle is
			// always passed to the close helper.
			Utilities.closeStreamQuietly(remoteFile);

			logger.info("Returning from copyCauHotfixConfigFileToIG()....");
		}

		return retStatus;
	}


	/**
	 * Method to get Cluster FQDN name from group name
	 */
	private String getClusterFqdnNameFromGroup(String groupName) throws Exception
	{
		// Derives the cluster name by cutting the text between "Cluster_" and "_Group".
		String clusterName = null;

		try
		{
			logger.info("Entering getClusterFqdnNameFromGroup() with cluster group name: "+groupName);

			// For "Cluster_abc_Group" the second piece after splitting on "Cluster_" is
			// "abc_Group". A name without "Cluster_" has no index 1 and throws.
			clusterName = groupName.split("Cluster_")[1];

			// The first piece before "_Group" is kept, so "abc_Group" becomes "abc". If "_Group"
			// is absent, the whole remainder is kept.
			clusterName = clusterName.split("_Group")[0];

			logger.info("Returning getClusterFqdnNameFromGroup() with cluster FQDN name: "+clusterName);
		}
		catch(Exception e)
		{
			logger.error("Caught exception while getting cluster FQDN name from cluster group");
			logger.info(e.getMessage());
			// Rethrown after logging, so processTask's generic catch records the failure.
			throw e;
		}

		return clusterName;
	}


	/**
	 * Private method to create SUU repository for cluster.
	 */

	private boolean createSuuRepositoryForCluster(String clusterFqdnName) throws Exception
	{
		// True unless repository creation reports false. The catch block below rethrows, so its
		// false assignment is never returned.
		boolean repoCreationStatus = true;

		try
		{
			logger.info("Entering createSuuRepositoryForCluster() with cluster name: "+getClusterUpdateGroupName());

			// A cab expansion failure is only logged; repository creation continues.
			if (!expandCabFile(clusterFqdnName))
			{
				logger.error("Failed to expand SUU cab file for cluster group: "+clusterUpdateGroupName);
			}
			
			logger.info("SUU cab file expansion done successfully for cluster group: "+clusterUpdateGroupName);


			// The only step that decides the result. It uses the group-derived cluster name and
			// the igFqdnName field.
			if (!createSuuRepository())
			{
				logger.error("Failed to create repository for cluster group: "+clusterUpdateGroupName);
				return false;
			}
			logger.info("SUU repository successfull for cluster group: "+clusterUpdateGroupName);

			logger.info("Exiting createSuuRepositoryForCluster() for cluster name: "+getClusterUpdateGroupName());		
		}
		catch(Exception e)
		{
			repoCreationStatus = false;
			logger.error("Caught exception while creating SUU repository for cluster group "+getClusterUpdateGroupName());
			logger.info(e.getMessage());
			// Exceptions from cab expansion or repository creation propagate to processTask.
			throw e;
		}
		return repoCreationStatus;
	}


	/**
	 * Private method to perform cluster firmware update and get job id result
	 */
	private String perfromClusterFirmwareUpdate(String clusterFqdnName) throws Exception
	{
		logger.info("Entering perfromClusterFirmwareUpdate() with cluster name: "+clusterFqdnName);

		// Returned unchanged when the response is null or its error code is not "0".
		String jobId = "-1";

		ReqRunCauUpdate cauUpdateRequest = null;
		ResRunCauUpdate cauUpdateResponse = null;

		try {
			cauUpdateRequest = new ReqRunCauUpdate();

			logger.info("Cluster IG share path is: \\\\"+igFqdnName+IG_UPDATE_SHARE);

			cauUpdateRequest.setClusterFqdnName(clusterFqdnName);
			cauUpdateRequest.setHotFixConfigFile(CAU_HOTFIX_CONFIF_FILE_NAME);
			// For gateway "ig" and cluster "abc" the root is "\\ig\UPDATE\abc\CAU_Updates", the
			// folder that received the hotfix config file.
			cauUpdateRequest.setHotFixRootPath("\\\\"+igFqdnName+IG_UPDATE_SHARE+clusterFqdnName+"\\CAU_Updates");

			logger.debug("Invoking cluster update command on IG ");
			
			// Sends the "RunCauUpdate" command through the integration gateway and maps the reply
			// to ResRunCauUpdate.
			cauUpdateResponse = integrationGateway.postResponse(false, "RunCauUpdate", cauUpdateRequest, ResRunCauUpdate.class);
 
			if(cauUpdateResponse != null) {

				logger.info("Cau Update response erorr code : " + cauUpdateResponse.getERRORCODE());

				// An error code of "0" means the command was accepted, and only then is the job id
				// taken from the response.
				if (cauUpdateResponse.getERRORCODE().equals("0")) {

					logger.info(cauUpdateResponse.getERRORDESCRIPTION());
					logger.info("Cau update command successfull and jobId is: "+cauUpdateResponse.getJobId());
					logger.info("Cau update command successfull and job status is: "+cauUpdateResponse.getJobState());	

					jobId = cauUpdateResponse.getJobId();
				} else {
					logger.info(cauUpdateResponse.getERRORDESCRIPTION());
					logger.info("Cau update command Unsuccessfull");
				}
			} else {
				logger.info("Cau update command returned with null response");
			}
		} catch (Exception e) {
			logger.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :  "
					+ e.getMessage());
			logger.info(e.getMessage());
			// Gateway exceptions are rethrown to processTask after logging.
			throw e;
		}

		logger.info("Exiting perfromClusterFirmwareUpdate() for cluster name: "+clusterFqdnName);
		return jobId;
	}


	/**
	 * Tracks the CAU update job through the job tracker manager's
	 * trackClusterUpdateTaskState until it completes.
	 */
	private void trackClusterFirmwareUpdate(String clusterFqdnName, String jobId) throws Exception
	{
		try
		{
			logger.info("Entering trackClusterFirmwareUpdate() with cluster: "+clusterFqdnName +" and job id: "+jobId);

			// The cluster name, job id, gateway and the constants 30 and 6 are handed to the
			// tracker as they are. Its boolean only picks which message is logged.
			if (jobTrackMngr.trackClusterUpdateTaskState(clusterFqdnName, jobId, integrationGateway, CAU_JOB_POLL_INTERVAL, CAU_JOB_POLL_RETRY))			
			{
				logger.info("Exiting trackClusterFirmwareUpdate(). Cluster  "+clusterFqdnName+" update job completed successfully");

			}
			else
			{
				logger.info("Exiting trackClusterFirmwareUpdate(). Cluster  "+clusterFqdnName+" update job Failed");
			}

		}
		catch(Exception e)
		{
			logger.error("Exception while tracking cluster firmware update status");
			logger.info(e.getMessage());
			// Rethrown, so a tracking exception ends processTask's try block before the report is
			// read.
			throw e;
		}
	}


	/**
	 * Private method to get generate CAU report file
	 */
	private boolean generateClusterFirmwareUpdateReportFile(String clusterFqdnName) throws Exception
	{
		logger.info("Entering getClusterFirmwareUpdateReportFile() with cluster name: "+clusterFqdnName);

		// True only when the gateway answers the "GenerateCauUpdateReport" command with error code
		// "0".
		boolean reportGenStatus = false;
		ResGetCauUpdateReport generateCauUpdateReportResponse = null;
		ReqGetCauUpdateReport generateCauUpdateReportReq = null;
		try{

			generateCauUpdateReportResponse = new ResGetCauUpdateReport();

			generateCauUpdateReportReq = new ReqGetCauUpdateReport();

			generateCauUpdateReportReq.setClusterFqdnName(clusterFqdnName);
			// Requests the report in "html", the same extension processTask uses for the file it
			// copies.
			generateCauUpdateReportReq.setReportFormat(CAU_REPORT_FILE_FORMAT);

			generateCauUpdateReportResponse = integrationGateway.postResponse(false, "GenerateCauUpdateReport", generateCauUpdateReportReq, ResGetCauUpdateReport.class);

			if(generateCauUpdateReportResponse != null) {

				logger.info("Cau GenerateCauUpdateReport return code : " + generateCauUpdateReportResponse.getERRORCODE());
				logger.info("Cau GenerateCauUpdateReportInFile  return message : " + generateCauUpdateReportResponse.getERRORDESCRIPTION());


				if (generateCauUpdateReportResponse.getERRORCODE().equals("0")) {

					logger.info(generateCauUpdateReportResponse.getERRORDESCRIPTION());
					logger.info("Cau GenerateCauUpdateReportInFile  command successfull");
					reportGenStatus = true;
				} else {
					logger.info(generateCauUpdateReportResponse.getERRORDESCRIPTION());
					logger.info("Cau generate CAU report command Unsuccessfull");
				}
			} else {
				logger.info("GenerateCauUpdateReport command returned with null response while generating update html report");
			}
		} catch (Exception e) {
			logger.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer while generating CAU report file:  "+ e.getMessage());
			logger.info(e.getMessage());
			// Rethrown, so the copy and the inventory refresh in processTask are skipped.
			throw e;
		}

		logger.info("Exiting getClusterFirmwareUpdateReportFile() for cluster name: "+clusterFqdnName);

		return reportGenStatus;
	}


	/**
	 * Private method to get firmware update report for cluster
	 */
	private String getClusterFirmwareUpdateReport(String clusterFqdnName) throws Exception
	{
		logger.info("Entering generateClusterFirmwareUpdateReportFile() with cluster name: "+clusterFqdnName);
		// Stays null unless the gateway answers with error code "0", which the status parser
		// treats as "failed".
		String cauReport = null;
		ResGetCauUpdateReport cauUpdateReportResponse = null;
		ReqGetCauUpdateReport cauUpdateReportReq = null;
		try{

			cauUpdateReportResponse = new ResGetCauUpdateReport();

			cauUpdateReportReq = new ReqGetCauUpdateReport();

			cauUpdateReportReq.setClusterFqdnName(clusterFqdnName);

			// Sends "GetCauUpdateReport" with only the cluster name and no format. The report text
			// comes back in the response body rather than as a file.
			cauUpdateReportResponse = integrationGateway.postResponse(false, "GetCauUpdateReport", cauUpdateReportReq, ResGetCauUpdateReport.class);

			if(cauUpdateReportResponse != null) {

				logger.info("Cau Update response return code : " + cauUpdateReportResponse.getERRORCODE());
				logger.info("Cau Update response return message : " + cauUpdateReportResponse.getERRORDESCRIPTION());


				if (cauUpdateReportResponse.getERRORCODE().equals("0")) {

					logger.info(cauUpdateReportResponse.getERRORDESCRIPTION());
					logger.info("Cau update report for "+clusterFqdnName + " is: " +cauUpdateReportResponse.getCauReport());
					logger.info("Cau getReport command successfull");

					cauReport = cauUpdateReportResponse.getCauReport();
				} else {
					logger.info(cauUpdateReportResponse.getERRORDESCRIPTION());
					logger.info("Cau getReport command Unsuccessfull");
				}
			} else {
				logger.info("GetCauUpdateReport command returned with null response");
			}
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :  "+ e.getMessage());
			logger.debug(e);
			// Logged only at debug level and then rethrown to processTask.
			throw e;
		}

		logger.info("Exiting getClusterFirmwareUpdateReport() for cluster name: "+clusterFqdnName);
		return cauReport;
	}


	/**
	 * Copies cluster update report file
	 */
	private void copyClusterFirmwareUpdateReportFile(String fileToBeCopied) throws Exception
	{
		logger.info("Entering copyClusterFirmwareUpdateReportFile() with cluster name: "+fileToBeCopied);

		// The log manager's boolean is only logged, so a failed copy never affects the update
		// result.
		if (fwUpdateLogMgr.getClusterUpdateReportFile(fileToBeCopied, integrationGateway, passwordHelper))
		{
			logger.info("Successfully copied the cluster update report file.");
		}
		else
		{
			logger.info("Failed to copy the cluster update report file.");
		}

		logger.info("Exiting copyClusterFirmwareUpdateReportFile() with file name: "+fileToBeCopied);
	}


	private void cleanUpSuuRepository(String clusterFqdnName)
	{
		// Asks the gateway to remove the cluster's CAU repository. It never throws, which the
		// finally block in processTask relies on.
		logger.info("Entering cleanUpSuuRepository() with cluster name: " + clusterFqdnName);

		ReqCleanUpCauRepository cleanUpCauRepoRequest = null;
		ResCleanUpCauRepository cleanUpCauRepoResponse = null;

		try {

			cleanUpCauRepoResponse = new ResCleanUpCauRepository();

			cleanUpCauRepoRequest = new ReqCleanUpCauRepository();

			cleanUpCauRepoRequest.setClusterFqdnName(clusterFqdnName);

			// Sends "CleanUpCauRepository" for the given name, which can be null when the name
			// derivation failed.
			cleanUpCauRepoResponse = integrationGateway.postResponse(false, "CleanUpCauRepository", cleanUpCauRepoRequest, ResCleanUpCauRepository.class);

			if(cleanUpCauRepoResponse != null) {

				logger.info("CleanUpCauRepository response return code : " + cleanUpCauRepoResponse.getERRORCODE());
				logger.info("CleanUpCauRepository response return message : " + cleanUpCauRepoResponse.getERRORDESCRIPTION());


				if (cleanUpCauRepoResponse.getERRORCODE().equals("0")) {
					logger.info("CleanUpCauRepository command successfull");
				} else {
					logger.info(cleanUpCauRepoResponse.getERRORDESCRIPTION());
					logger.info("CleanUpCauRepository Unsuccessfull");
				}
			} else {
				logger.info("CleanUpCauRepository command returned with null response");
			}
		} catch (Exception e) {
			// Every exception is swallowed after a debug log, so cleanup problems never mask or
			// replace the update outcome.
			logger.debug("Exception thrown from SCVMM Virtualization Gateway while executing CleanUpCauRepository command :  "+ e.getMessage());
			logger.debug(e);
		}

		logger.info("Exiting cleanUpSuuRepository() for cluster name: " + clusterFqdnName);
	}

	/*
	 *  Expands SUU cab file so that it is ready for Dell Update utility when creating repository
	 *  
	 */
	private boolean expandCabFile(String clusterFqdnName) throws Exception
	{
		logger.info("Entering expandCabFile() ");

		ReqExpandCabFile expandCabFileRequest = null;
		ResExpandCabFile igRepoResponse = null;
		// True only when the gateway answers "ExpandCabFile" with error code "0".
		boolean returnStatus = false;

		try
		{
			
			// For gateway "ig" and cluster "abc" this is
			// "\\ig\UPDATE\abc\CAU_Updates\CAUHotfix_All". It is the same folder that
			// createSuuRepository passes as the repository location under "\\ig".
			String cabFileExpantionDestination = "\\\\"+igFqdnName+IG_UPDATE_SHARE + clusterFqdnName +"\\CAU_Updates" +"\\CAUHotfix_All";
					
			logger.info("Cab file destination dir is: " + cabFileExpantionDestination);

			igRepoResponse = new ResExpandCabFile();
			expandCabFileRequest = new ReqExpandCabFile();

			// For gateway "ig" the source is "\\ig\UPDATE\SUU_ENGINE\*.cab".
			expandCabFileRequest.setCabFile("\\\\"+igFqdnName+SUU_CAB_FILE);
			expandCabFileRequest.setCabFileDestination(cabFileExpantionDestination);
			expandCabFileRequest.setClusterFqdnName(clusterFqdnName);

			igRepoResponse = integrationGateway.postResponse(false, "ExpandCabFile", expandCabFileRequest, ResExpandCabFile.class);

			if(igRepoResponse != null) {

				logger.info("expandCabFile response return code : " + igRepoResponse.getERRORCODE());
				logger.info("expandCabFile response return message : " + igRepoResponse.getERRORDESCRIPTION());


				if (igRepoResponse.getERRORCODE().equals("0")) {
					logger.info("expandCabFile command successfull");
					returnStatus = true;
				} else {
					logger.info(igRepoResponse.getERRORDESCRIPTION());
					logger.info("expandCabFile Unsuccessfull");
				}
			} else {
				logger.info("expandCabFile command returned with null response");
			}
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway while executing expandCabFile command :  "+ e.getMessage());
			logger.debug(e);
			// A gateway exception propagates through createSuuRepositoryForCluster and is not
			// treated like a false result.
			throw e;
		}

		logger.info("Exiting expandCabFile() for cluster name: " + clusterFqdnName);

		return returnStatus;
	}


	/**
	 * Method to parse given CAU report  
	 *  finds the first line containing "Status" and returns the lower-cased
	 *  text after ':', else "failed"
	 */ 
	private String getCauUpdateStatusFromReport(String report)
	{
		logger.info("Entering in to getCauUpdateStatusFromReport()");
		String reportLine = null;
		// Returned for a null or empty report, for no "Status" line, or for any parse exception.
		String status = "failed";
		try
		{
			if ((report == null) || report.isEmpty())
			{
				logger.error("Passed report for parsing is null/empty");
				return status;
			}

			// Splits on the JVM's line separator property, so the lines follow the separator of
			// the host running this code.
			String[] lines = report.split(System.getProperty("line.separator"));

			for (String line: lines)
			{

				logger.info("Line after report split " + line);

				// The match is case-sensitive, and only the first line containing "Status" is
				// used.
				if (line.contains("Status"))
				{
					logger.info("CAU update status from report is: "+line);
					reportLine = line;
					break;
				}
				line = null;
			}

			if((reportLine == null) || reportLine.isEmpty())
			{
				logger.info("Failed to parse cau report ");
				return status;
			}

			// For example, "Status: Succeeded" splits into "Status" and " Succeeded", giving "
			// succeeded". A line without a colon has no index 1; the exception is caught and
			// "failed" is returned. With more colons, only the text between the first and second
			// one is kept.
			String[] cauUpdateStatus = reportLine.split(":");

			status = cauUpdateStatus[1].toLowerCase();

			logger.info("cluster "+getClusterUpdateGroupName() +" update status : "+status);
		}
		catch(Exception e)
		{
			logger.error("Caught exception while parsing CAU report");
			logger.info(e.getMessage());
			return status;
		}
		return status;
	}


	/**
	 * Method to refresh inventory on the cluster group after firmware update.
	 */
	private void refreshClusterGroupServerSoftwareInventory()
	{
		logger.info("Entering refreshClusterGroupServerSoftwareInventory()");
		try
		{
			// Refreshes by group only: one group id and an empty device id list.
			List<Long> groupIds = new ArrayList<Long>();
			groupIds.add(getClusterUpdateGroupId());

			List<Long> deviceIds  = new ArrayList<>();

			refreshInventoryMgr.refreshSoftwareInventoryDetails(deviceIds, groupIds);

			logger.info("Refresh inventory completed");
		}
		catch(Exception e)
		{
			// Refresh errors are only logged, so they never change the update result.
			logger.error("Error in refreshing inventory after firmware upgrrade.");
			logger.info(e.getMessage());
		}
	}


	/**
	 * Create repository for cluster update. 
	 * 
	 * @throws Exception
	 */
	private boolean createSuuRepository() throws Exception {

		logger.info("Entering createSuuRepository()");

		// These stay null when there is no registered entry or the user name has no single domain
		// separator. They are passed to createCauRepository null in that case.
		String igUserName = null;
		String igPasswd = null;
		String igDomain = null;


		try {
			String igRepoLocation = null;

			// The first registered entry supplies the gateway credentials, as in
			// copyCauHotfixConfigFileToIG.
			List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();

			if(regSCVMMList != null && regSCVMMList.size() >0)
			{
				RegisteredSCVMM reg = regSCVMMList.get(0);

				if((reg.getVgUserName() == null) || reg.getVgUserName().isEmpty())
				{
					logger.info("IG user name from DB is null");
					return false;
				}

				logger.info("IG user name before split: " + reg.getVgUserName());
				String[] values = reg.getVgUserName().replace("\\", "/").split("/");

				if(values.length == 2)
				{
					igUserName = values[1];
					igDomain = values[0];
				}

				logger.info("IG user name : "+igUserName);


				if((reg.getVgPassword() == null) || reg.getVgPassword().isEmpty())
				{
					logger.info("IG passwd from DB is null");
					return false;
				}

				igPasswd = passwordHelper.decryptUserPassword(reg.getVgPassword());

				if((reg.getVgFqdn() == null) || reg.getVgFqdn().isEmpty())
				{
					logger.info("IG host name/FQDN name is null");
					return false;
				}

				logger.info("IG FQDN: " + reg.getVgFqdn());

				// Derives the cluster name again from the group name. For "Cluster_abc_Group" this
				// gives "UPDATE\abc\CAU_Updates\CAUHotfix_All", relative to the "\\<gateway>" root
				// passed below.
				igRepoLocation = "UPDATE\\"+getClusterFqdnNameFromGroup(clusterUpdateGroupName)+"\\CAU_Updates\\CAUHotfix_All";

			}

			String drmBaseLocation = null;
			String drmUpdateSrcUsrName = null;
			String drmUpdateSrcPasswd = null;
			String drmDomain = null;


			// Only an update source of type RM contributes source credentials and a base location.
			// For other types those four values stay null.
			if (updateSource.getSourceType().getEnum().equals(SourceTypeEnum.RM)) {
				logger.info("UpdateSource is of DRM type");

				ConnectionProfile connectionProfile = updateSource.getConnectionProfile();
				// Only the first credential of the source's connection profile is used.
				Credential credential = connectionProfile.getCredentialsList().get(0);

				if (connectionProfileMgr == null)
				{
					logger.error("this.connectionProfileMgr is NULL");
				}

				// A null connectionProfileMgr is only logged above, so this call then throws and
				// the exception is rethrown by the catch block.
				CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());

				String drmLocation = updateSource.getSourceLocation();
				logger.info("DRM location is: "+drmLocation);
				// Drops the last path element. For example, "\\srv\share\Catalog.xml" gives
				// "\\srv\share". If the last backslash is at index 0, or there is none, the base
				// location stays null.
				int pos = drmLocation.lastIndexOf("\\");
				if(pos > 0) {
					drmBaseLocation = drmLocation.substring(0, pos);
				}
				logger.info("DRM update source location :" + drmBaseLocation);
				drmUpdateSrcUsrName = credentialParams.getWindows().getUserName();
				drmUpdateSrcPasswd = credentialParams.getWindows().getPassword();
				// The domain is kept only when non-empty; otherwise it stays null.
				if((credentialParams.getWindows().getDomain() != null) && !credentialParams.getWindows().getDomain().isEmpty())
				{
					drmDomain = credentialParams.getWindows().getDomain();
				}

				logger.info("DRM update source user name "+ drmUpdateSrcUsrName);
				logger.info("DRM update source domain name: "+ drmDomain);
			}

			logger.info("IG repository location is: " + igRepoLocation);

			FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();

			if(connectionProfileMgr == null) {
				logger.error("this.connectionProfileMgr is NULL");
			}

			logger.info("Fetching all the servers belongs to cluster group");

			// The servers of the group are passed along so the repository is built for them.
			List<InfrastructureDevice> deviceList = getAllServersByGroupId(clusterUpdateGroupId);

			logger.info("Calling DUEC APi to create repository");

			// The gateway root is "\\" plus igFqdnName, so getIgFqdnName must already have run.
			// The method returns true only when createCauRepository reports success.
			if (fwUpdateUtility.createCauRepository(deviceList, this.updateSource, clusterUpdateGroupId, drmUpdateSrcUsrName, drmUpdateSrcPasswd, drmBaseLocation, drmDomain,
					igUserName, igPasswd , igDomain,  "\\\\"+ igFqdnName, igRepoLocation)) {
				return true;
			}
			logger.error("Failed to create suu repository for cluster group: "+getClusterUpdateGroupName()); 
		} catch (Exception e) {
			logger.error("Caught exception while creating suu repository for cluster group: "+getClusterUpdateGroupName());
			logger.info(e.getMessage());
			throw e;
		}
		return false;
	}


	/**
	 * Method to get ig fqdn name
	 */
	private boolean getIgFqdnName()
	{
		// Fills the igFqdnName field from the first registered entry. It returns false when the
		// repository is missing, the list is empty, the FQDN is empty or an exception occurs.
		logger.info("Entering getIgFqdnName() with cluster name: ");

		try
		{
			if (registeredSCVMMRepo == null) {
				logger.info("registeredSCVMMRepo is null. Returning ");
				return false;
			}

			List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();

			if(regSCVMMList != null && regSCVMMList.size() >0)
			{
				RegisteredSCVMM reg = regSCVMMList.get(0);

				if((reg.getVgFqdn() == null) || reg.getVgFqdn().isEmpty())
				{
					logger.info("IG host name/FQDN name is null");
					return false;
				}

				logger.info("IG FQDN: " + reg.getVgFqdn());

				// The field is shared: expandCabFile, perfromClusterFirmwareUpdate and
				// createSuuRepository build their UNC paths from it.
				igFqdnName = reg.getVgFqdn();

				return true;
			}
		}
		catch(Exception e)
		{
			logger.error("Caught exception while getting ig fqdn name ");
			logger.info(e.getMessage());
		}
		return false;
	}


	/**
	 * Method to get the status of CAU run command status
	 * waits 30 seconds, then returns true only if the command state indicates running
	 */
	private boolean getCauRunCommandStatus(String clusterFqdnName, String jobId)
	{
		logger.info("Entering getCauRunCommandStatus() for cluster  "+clusterFqdnName+ " with job ID: "+jobId);

		ReqGetCauUpdateStstus cauUpdateStatusRequest = new ReqGetCauUpdateStstus();
		ResGetCauUpdateStstus cauUpdateStatusResponse = null;
		// Compared case-insensitively with the run state returned by the gateway.
		String cauJobStatus = "Running";
		cauUpdateStatusRequest.setJobId(jobId);
		boolean returnUpdateStatus = false;

		cauUpdateStatusResponse = null;

		try
		{
			// A single fixed 30-second wait followed by a single query, with no retries. An
			// interrupt during the wait lands in the catch block below and gives false.
			Thread.sleep(30000);

			cauUpdateStatusResponse = integrationGateway.postResponse(false, "GetCauUpdateStatus", cauUpdateStatusRequest, ResGetCauUpdateStstus.class);

			if (cauUpdateStatusResponse == null)
			{
				logger.info("Cluster update run command status response for "+clusterFqdnName+" with job ID: "+jobId+" is null");
			}
			else
			{
				logger.info("Cluster update run command status return code is: "+cauUpdateStatusResponse.getERRORCODE());
				logger.info("Cluster update run command status return message is: "+cauUpdateStatusResponse.getERRORDESCRIPTION());

				// Only error code "0" is accepted, compared case-insensitively. Any other code, or
				// a null response, leaves the result false.
				if( cauUpdateStatusResponse.getERRORCODE().equalsIgnoreCase("0"))
				{
					logger.info("CAU run command status for cluster  "+clusterFqdnName+ " with job ID: "+jobId +" is: "+cauUpdateStatusResponse.getCauRunState());

					// The run state's string form must equal "Running", ignoring case. States such
					// as "Completed" give false, even when the job finished quickly.
					if (cauUpdateStatusResponse.getCauRunState().toString().equalsIgnoreCase(cauJobStatus))
					{
						returnUpdateStatus = true;
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception, including one from a null run state, is logged and gives false.
			logger.error("Caught exception while getting CAU run command status.");
			logger.info(e.getMessage());
		}
		return returnUpdateStatus; 
	}

}
