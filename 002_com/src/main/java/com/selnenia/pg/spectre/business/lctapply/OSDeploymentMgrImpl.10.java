package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToISOFromVFlashCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteISOFromVFlashCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachDriversCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DownloadISOToVFlashCmd;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/*
 * Runs OS deployment steps against an iDRAC: booting and downloading
 * VFlash ISOs, detaching LC drivers, and performing post-OS-deployment updates
 * such as server status and infrastructure group assignment for Linux hosts.
 */
public class OSDeploymentMgrImpl implements OSDeploymentMgr {

	private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);

	@Autowired
	private ProvisionRepository provisionPostgresDao;
	@Autowired
	private RegisteredSCVMMRepository scvmmHibernateDao;
	@Autowired
	private DeploymentRepository deploymentDAO;
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	@Autowired
	private UpdateCenterCore UpdateCenterCore;

	private int MAX_RETRY_COUNT = 20;
	private int SLEEP_IN_MILLIS = 30000;

	private boolean bootToVFlashAndPoll(boolean isNetworkfallback, Device host,
			String serviceTag, String idracIP, String idracUserName,
			String idracPIN) {
		boolean rebootStatus = true;
		try
		{
			logger.debug("Calling bootToVFlashAndPoll time for iDRAC: " + idracIP);
			BootToISOFromVFlashCmd bootToVflashiso = new BootToISOFromVFlashCmd(idracIP, idracUserName, idracPIN);
			CommandResponse commandResponse = (CommandResponse) bootToVflashiso.execute();
			logger.debug("returned from deploymentDAO bootToVFlashAndPoll():"
					+ commandResponse);
			if (commandResponse.isbSuccess()) {
				logger.debug("in if commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				// A job ID of "0" means the command returned no job to track, so it is treated as
				// a failure even though the call reported success.
				if (!"0".equals(commandResponse.getJobID())) {
					logger.debug("Calling jobStatusCheckCmd for " + idracIP
							+ " and JobID " + commandResponse.getJobID());
					// Polls the job up to MAX_RETRY_COUNT times, waiting SLEEP_IN_MILLIS between
					// tries: 20 × 30 s, which is at most about 10 minutes.
					deploymentDAO.jobStatusCheckCmd(idracIP, idracUserName,
							idracPIN, commandResponse.getJobID(), commandResponse.getResourceURI(),
							SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				} 
				else {
					rebootStatus = false;
					if (logger.isDebugEnabled()) {
						logger.debug("Error calling bootToVFlashAndPoll for "
								+ idracIP + " with error "
								+ commandResponse.getDetails());
					}
					// When network fallback is on, failures return false instead of throwing, so
					// the caller can try a network boot instead.
					if(!isNetworkfallback)
					{
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(267069);
						exception.addAttribute("bootToVFlashISO");
						exception.addAttribute(idracIP);
						exception.addAttribute(commandResponse.getDetails());
						throw exception; 
					}
					logger.info("Network fallback enabled : " + isNetworkfallback);
				}
			} 
			else {
				rebootStatus = false;
				logger.debug("in else commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				logger.debug("Error calling bootToVFlashAndPoll for "
						+ idracIP + " with error "
						+ commandResponse.getDetails());
				if(!isNetworkfallback)
				{
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("bootToVFlashISO");
					exception.addAttribute(idracIP);
					exception.addAttribute(commandResponse.getDetails());
					throw exception; 
				}
				logger.info("Network fallback enabled : " + isNetworkfallback);
			}

		} 
		catch (RuntimeSpectreException e) {
			rebootStatus = false;
			logger.error("RuntimeSpectreException:" + e);
			throw e; 
		}
		catch (Exception e) {			
			rebootStatus = false;
			logger.error("Exception:" + e);
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("bootToVFlashISO");
				exception.addAttribute(idracIP);
				exception.addAttribute(e.getMessage());
				throw exception; 
			}
			logger.info("Network fallback enabled : " + isNetworkfallback);
		}
		logger.debug("Exiting bootToVFlashAndPoll  time for iDRAC: " + idracIP);
		return rebootStatus;
	}

	private boolean downloadISOToVFlash(boolean isNetworkfallback,
			Device host, String name, String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String isoIPAddress,
			String isoShareName,int shareType,String shareUserName,String sharePassword,String iSODomain,
			String isoName) throws RuntimeSpectreException {
		boolean result = true;

		DownloadISOToVFlashCmd downloadvflash = new DownloadISOToVFlashCmd(
				iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress,
				isoShareName, isoName, shareType, shareUserName, sharePassword, iSODomain);
		try {

			CommandResponse commandResponse = (CommandResponse) downloadvflash
					.execute();
			logger.debug("returned from deploymentDAO downloadISOToVFlash():"
					+ commandResponse);
			if (commandResponse.isbSuccess()) {
				logger.debug("commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				if (!"0".equals(commandResponse.getJobID())) {
					logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress
							+ " and JobID " + commandResponse.getJobID());
					// Polls every 60 s, up to 20 times, which is at most about 20 minutes.
					deploymentDAO.jobStatusCheckCmd(iDRACIPAddress,
							iDRACUserName, iDRACPassword, commandResponse
									.getJobID(), commandResponse.getResourceURI(),
							1000 * 60, MAX_RETRY_COUNT, false);
					// Fixed 2-minute wait after the download job finishes, before the ISO is used.
					Thread.sleep(2*60*1000);
				} else {
					if (logger.isDebugEnabled()) {
						logger.debug("Error calling downloadISOToVFlash for "
								+ iDRACIPAddress + " with error "
								+ commandResponse.getDetails());
					}
					result = false;
					if(!isNetworkfallback)
					{
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(267069);
						exception.addAttribute("bootToVFlashISO");
						exception.addAttribute(iDRACIPAddress);
						exception.addAttribute(commandResponse.getDetails());
						throw exception;
					}
					logger.info("Network fallback enabled : " + isNetworkfallback);
				}
			} else {
				result = false;
				logger.debug("in else commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				logger.debug("Error calling downloadISOToVFlash for "
						+ iDRACIPAddress + " with error "
						+ commandResponse.getDetails());
				if(!isNetworkfallback){

					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("downloadISOToVFlash");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				}
				logger.info("Network fallback enabled : " + isNetworkfallback);
			}

		} catch (RuntimeSpectreException e) {
			result = false;
			logger.debug("rebootToVFlash : RuntimeSpectreException  generated:"+ e);
			if(!isNetworkfallback)throw e;
		} catch (InterruptedException e) {
			result = false;
			logger
					.debug("rebootToVFlash: interrupt exception generated:" + e);	
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267094);
				// Uses the Device's iDRAC IP rather than the iDRACIPAddress parameter, so host
				// must not be null on the error path.
				exception.addAttribute(host.getIdracIP());
				exception.addAttribute(e.getMessage());
				throw exception;
			}
		}
		catch (Exception e) {
			result = false;
			logger.debug("rebootToVFlash: exception generated:" + e);
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267094);
				exception.addAttribute(host.getIdracIP());
				exception.addAttribute(e.getMessage());
				throw exception;
			}
		} 
		return result;
	}

	private boolean deleteVFlashISO(String idracIP, String idracCUser,String idracPIN) {
		boolean result = false;
		DeleteISOFromVFlashCmd deleteVflashISO = new DeleteISOFromVFlashCmd(idracIP, idracCUser, idracPIN);
		try {

			Object response = deleteVflashISO.execute();
			logger.debug("returned from deploymentDAO deleteVFlashISO():"
					+ response);
			// Success here only means execute() did not throw; the response itself is not checked.
			result = true;
		} catch (Exception e) {
			result = false;
			logger.error("Failed to delete VFlash ISO");
		}
		return result;
	}
	
	private boolean detachLCDrivers(String idracIP, String idracCUser,String idracPIN) {
		boolean result = false;
		DetachDriversCmd detachCmd = new DetachDriversCmd(idracIP, idracCUser, idracPIN);
		try {
			Object obj = detachCmd.execute();
			// The command result is compared as text against "true"; any other value counts as
			// failure, and a null result ends up in the catch.
			if(Boolean.TRUE.toString().equals(obj.toString()))
			{
				result = true;
				logger.debug("returned from DetachDriversCmd():" + obj);
			}else{
				result = false;
				logger.error("Failed to delete VFlash ISO");
			}
		} catch (Exception e) {
			result = false;
			logger.error("Failed to Detach LC Drivers" +e.getMessage());
		}
		return result;
	}
	
	@Override
	public void performLinuxPostOsdActivities(String idracIP, String serviceTag, String hostName, String osVersion, String osName, 
			String consoleFqdn, String consoleType) throws Exception
	{
		String infoMsg;

		try {
			logger.debug("Performing Linux post OSD activities");
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_START", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_INFO, infoMsg);
			updateLinuxDeployedServerStatus(idracIP, serviceTag, hostName, OperationalStatusEnum.DEPLOYED, osVersion, osName, consoleFqdn, consoleType);
			logger.info("Post OSD activities for iDRAC " + idracIP + " completed successfully");
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_SUCCESS", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, infoMsg);
		} catch (Exception e) {
			// Logs the failure and emits the user-facing failure message, then rethrows to the
			// caller.
			logger.error("Error while adding to host group: " + e.getMessage());
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_FAILED", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, infoMsg);
			throw e;
		}
	}
	
	public void updateLinuxDeployedServerStatus(String idracIP, String serviceTag, String hostName, OperationalStatusEnum status, String osVersion, String osName, String consoleFqdn, String consoleType) throws Exception
	{
		try {

			logger.debug("Entering updateLinuxDeployedServerStatus() for server: "
					+ idracIP);
			logger.debug("OS Version is: " + osVersion);
			logger.debug("Server host name is: " + hostName);
			logger.debug("console type is: " + consoleType);
			List<ServerDevice> svrs = provisionPostgresDao
					.findAllServersByServiceTag(serviceTag);
			if (CollectionUtils.isEmpty(svrs)) {
				logger
						.debug("Can not perform post OSD activities for server: "
								+ idracIP + " As server not found");
				String infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_FAILED",new String[]{osName,idracIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, infoMsg);
				// This exception is caught by the handler at the end of this method, so a missing
				// server is logged but never reaches the caller.
				throw new Exception();
			}

			// Several servers may share a service tag; only the first is updated.
			ServerDevice svr = svrs.get(0);

			if (OperationalStatusEnum.DEPLOYED == status) {

				logger
						.debug("Updating Host information");
				Host host = new Host();
				host.setHostName(hostName);
				host.setOsVersion(osVersion);
				host.setOsName(osName);
				host.setConsoleAddress(consoleFqdn);
				host.setConsoleFqdn(consoleFqdn);
				// Only the console type decides the registration id. For a console type of "SCVMM"
				// the fixed -99999 is stored and no group name is set. Any other type looks up the
				// registration by console FQDN, so a missing registration throws, and the caller
				// swallows that below. consoleType must not be null.
				if (consoleType.equalsIgnoreCase("SCVMM")) {
					host.setRegistered_scvmmId(-99999L);
				} else {
					RegisteredSCVMM registeredScvmm = scvmmHibernateDao
							.getRegisteredSCVMMByHostName(consoleFqdn);

					logger.debug("registeredScvmm.getRegisteredScvmmId():"
							+ registeredScvmm.getRegisteredScvmmId());

					host.setRegistered_scvmmId(registeredScvmm
							.getRegisteredScvmmId());
					host.setGroup_name("Managed Dell Lifecycle Controller(" + osName + ")");
				}

				List<Host> hostList = new ArrayList<Host>();
				hostList.add(host);
				// Links both sides of the server–host relation before the server is saved.
				host.setServer(svr);
				svr.setHost(hostList);

				//Group assignment after OSD
				processLinuxGroupAssignmentAfterOSD(svr);
			}

			// The status row is filled in for every status, not only DEPLOYED, and the server is
			// saved afterwards; for DEPLOYED the server has already been saved once inside the
			// group assignment.
			OperationalStatus opStatus = new com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus();
			opStatus.setOperationStatus(status.getId().longValue());
			opStatus.setDescription(status.toString());
			svr.setOperationalStatus(opStatus);
			provisionPostgresDao.updateServerStatus(svr);

			logger.debug("Updated ServerStatus on Servers for status: "
					+ status.getLabel() + " on server: " + idracIP);

			logger.debug("Exiting updateServerStatus for status: "
					+ status.getLabel() + " on server: " + idracIP);

		} catch (Exception e) {
			logger.error("Failed to perform post OS activities for server: "
					+ idracIP);
		}
	}
	
	/**
	 * Assigns the Linux deployed server to its infrastructure group.
	 * 
	 * @param serverDevice
	 *            the server device
	 * @param host
	 *            the deployed host, or null
	 */

	private void addLinuxDeployedServerToGroup(ServerDevice serverDevice, Host host) {
		InfrastructureGroup defaultUnassignedGroup = UpdateCenterCore.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		// The result of this lookup is discarded; the default Windows host group is only matched
		// by name further down.
		UpdateCenterCore.findInfrastructureGroupByName("Default Host Update Group");
		InfrastructureGroup defaultLinuxHostGroup = UpdateCenterCore.findInfrastructureGroupByName("Default Non-Windows Host Update Group");
		logger.debug("In adding server "+serverDevice.getServiceTag()+" to group method. Host parameter is "+(host==null?"null":"not null"));
		//Quarantined server
		logger.debug("GLOBAL STAUS "+serverDevice.getGlobalStatus().getGlobalStatus());
		// Quarantined servers go to the non-compliant group whatever their host or chassis state,
		// so this check must stay ahead of the cluster and chassis cases.
		if(serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue())
		{
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = UpdateCenterCore.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}
		//cluster case
		if(host != null && host.getCluster_fqdn()!= null && !host.getCluster_fqdn().isEmpty())
		{
			logger.debug("Assigning to Cluster Group for "+host.getCluster_fqdn());
			String clusterGroupName = UpdateCenterCore.getClusterGroupName(host.getCluster_fqdn());
			InfrastructureGroup clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(clusterGroupName);
			if(clusterInfraGroup == null)
			{
				try{
					Long groupId = UpdateCenterCore.createInfrastructureGroup(clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP, host.getConsoleFqdn());
					clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				}catch (Exception e) {
				}
			}
			serverDevice.setInfraGroup(clusterInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+" added to "+clusterInfraGroup.getGroupName());
			return;
		}
		//chassis case
		if(serverDevice.getChassisServiceTag() != null && !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag()))
		{
			logger.debug("Assigning to Chassis Group for "+serverDevice.getChassisServiceTag());
			String chassisGroupName = UpdateCenterCore.getChassisGroupName(serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(chassisGroupName);
			if(chassisInfraGroup == null)
			{
				try{
					Long groupId = UpdateCenterCore.createInfrastructureGroup(chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				}catch (Exception e) {
				}
			}
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+" added to "+chassisInfraGroup.getGroupName());
			return;
		}

		//server
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		// With no host, a server sitting in a host, cluster or unassigned group is sent back to
		// the default unassigned group.
		if(currentInfraGroup != null && 
				(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP ||
				currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP ||
				currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group"))
			&& host == null)
		{
			//serverDevice's host details are deleted. needs to be moved to default unassigned
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from "+currentInfraGroup.getGroupName());
			return;
		}
		else if (currentInfraGroup != null &&
				(currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group") ||
						currentInfraGroup.getGroupName().equalsIgnoreCase("Default Host Update Group") ||
						currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP) && 
						host != null)
		{
			//serverDevice is in default unassigned/host/cluster and now host has been deployed. Needs to moved to default non-Windows host group
			serverDevice.setInfraGroup(defaultLinuxHostGroup);
			logger.info("Moving to default host from "+currentInfraGroup.getGroupName());
			return;
		}
		else if(currentInfraGroup == null && host == null)
		{
			//serverDevice was just discovered. And has no host details. Needs to moved to default unassigned
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
			return;
		}
		else if(currentInfraGroup == null && host != null)
		{
			//serverDevice has no group yet but has a host. Needs to moved to default non-Windows host group
			serverDevice.setInfraGroup(defaultLinuxHostGroup);
			logger.info("Moving to default host from none.");
			return;
		}
		else
		{
			logger.info("Group has not changed after discovery.");
			return;
		}
	}

	/**
	 * Assigns the server to a group after OS deployment and saves it.
	 * 
	 * @param server
	 *            the server device
	 */
	private void processLinuxGroupAssignmentAfterOSD(ServerDevice server) {
		// Saves the server twice after group assignment: first through the provision repository,
		// then through the server device repository. Relies on the host list already set on the
		// server, so it is only reached from the DEPLOYED branch, where that list holds exactly
		// one host.
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id "+infrastructureId+" to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if(existingGroup != null)
		{
			logger.debug("Existing Group is "+existingGroup.getGroupName());
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType "+existingGroup);
		}

		// since we are one to one mapping, first entry would be the host.
		Host host = server.getHost().get(0);
		logger.debug("Adding server to hostgroup");
		addLinuxDeployedServerToGroup(server, host);


		logger.debug("Updating server...");
		provisionPostgresDao.updateServerStatus(server);
		logger.debug("returned from updateServerStatus");
		serverDeviceRepository.createOrUpdateServer(server);
		logger.debug("returned from createOrUpdateServer");
		logger.info("Moved to "+server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}
	
}
