package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Deployment subtask built on the boot-to-ISO base: it tracks firmware jobs, checks the hypervisor
 * against server generation, takes a license and assigns the deployed server to an update group.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

	private DeploymentProgressMgr deploymentProgressMgr;

	private OperatingSystemProfile osProfile;

	private boolean bWarning = false;

	private ServerDeviceRepository serverDeviceRepository;

	private UpdateCenterCore updateCenterCore;

	private FwUpdateMgr fwUpdateMgr;

	private String fwCommandUsed;

	private FwJobTrackMngr jobTrackMngr;

	/**
	 * Returns true only when the tracker for the command in use reports success; jobList is read
	 * only on the InstallFromURI path.
	 */
	private boolean performFwTrackingOnServer(Device newHost, ServerDevice server, List<String> jobList)
			throws Exception {
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: " + newHost.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on " + fwCommandUsed);

		boolean isFwUpdateSuccesful = false;
		boolean rebootNow = fwUpdateMgr.getRebootOption(UpdateMethod.AGENT_FREE_APPLY_NOW);

		// fwCommandUsed must be set before this call; if it is null, equals throws, and any value
		// other than the two names leaves the result false with no tracking done.
		if (fwCommandUsed.equals("InstallFromRepo")) {
			logger.debug("Command used for FW update is INSTALL_FROM_REPO, calling "
					+ "method trackJobStatusForInstallFromRepo()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromRepo(newHost, server, rebootNow);
		} else if (fwCommandUsed.equals("InstallFromURI")) {
			logger.debug("Command used for FW update is INSTALL_FROM_URI, calling "
					+ "method trackJobStatusForInstallFromURIs()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromURIs(newHost, server, jobList, rebootNow);
		}

		logger.debug("Exiting the method performFwTrackingOnServer()");
		return isFwUpdateSuccesful;
	}

	private void processGroupAssignmentAfterOSD(ServerDevice server) {
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if (existingGroup != null) {
			logger.debug("Existing Group is " + existingGroup.getGroupName());
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// Takes the first host only; an empty host list throws here before any group change is
		// made.
		Host host = server.getHost().get(0);
		// The group is chosen first so that the status update and the save below persist the new
		// assignment together.
		addServerToGroup(server, host);
		provisionRepository.updateServerStatus(server);
		serverDeviceRepository.createOrUpdateServer(server);
		// Throws if addServerToGroup left the group null, for example when a cluster or chassis
		// group could not be created.
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}

	/*
	 * This method defines Group Policy for server assignment.
	 */
	private void addServerToGroup(ServerDevice serverDevice, Host host) {

		InfrastructureGroup defaultUnassignedGroup = updateCenterCore
				.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		InfrastructureGroup defaultHostGroup = updateCenterCore
				.findInfrastructureGroupByName("Default Host Update Group");
		logger.debug("In adding server " + serverDevice.getServiceTag() + " to group method. Host parameter is "
				+ (host == null ? "null" : "not null"));
		logger.debug("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId()) {
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = updateCenterCore
					.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
		} else {
			// Server is present in a cluster
			if (host != null && host.getCluster_fqdn() != null && !host.getCluster_fqdn().isEmpty()) {
				logger.debug("Assigning to Cluster Group for " + host.getCluster_fqdn());
				String clusterGroupName = updateCenterCore.getClusterGroupName(host.getCluster_fqdn());
				InfrastructureGroup clusterInfraGroup = updateCenterCore
						.findInfrastructureGroupByName(clusterGroupName);
				// The cluster group is created on first use; if creation throws, the group stays
				// null and the log line below throws.
				if (clusterInfraGroup == null) {
					try {
						Long groupId = updateCenterCore.createInfrastructureGroup(clusterGroupName,
								"System Generated Cluster Group",
								GroupTypeEnum.CLUSTER_UPDATE_GROUP, host.getConsoleFqdn());
						clusterInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
					}
				}
				serverDevice.setInfraGroup(clusterInfraGroup);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ clusterInfraGroup.getGroupName());

			}
			// Server is present as a blade in a chassis
			else if (serverDevice.getChassisServiceTag() != null
					&& !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag())) {
				logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
				String chassisGroupName = updateCenterCore.getChassisGroupName(serverDevice
						.getChassisServiceTag());
				InfrastructureGroup chassisInfraGroup = updateCenterCore
						.findInfrastructureGroupByName(chassisGroupName);
				if (chassisInfraGroup == null) {
					try {
						Long groupId = updateCenterCore.createInfrastructureGroup(chassisGroupName,
								"System Generated Chassis Group",
								GroupTypeEnum.CHASSIS_UPDATE_GROUP);
						chassisInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
					}
				}
				serverDevice.setInfraGroup(chassisInfraGroup);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ chassisInfraGroup.getGroupName());
			} else {
				InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
				// Without a host, a server in a host, cluster or default-unassigned group moves to
				// default unassigned; a server in any other group keeps it.
				if (currentInfraGroup != null
						&& (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
								|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP || currentInfraGroup
								.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group")) && host == null) {
					serverDevice.setInfraGroup(defaultUnassignedGroup);
					logger.info("Moving to default unassigned from " + currentInfraGroup.getGroupName());
				} else if (currentInfraGroup != null
						&& (currentInfraGroup.getGroupName().equalsIgnoreCase(
								"Default Unassigned Servers Update Group") || currentInfraGroup.getGroupType()
								.getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP) && (host != null)) {
					serverDevice.setInfraGroup(defaultHostGroup);
					logger.info("Moving to default host from " + currentInfraGroup.getGroupName());
				} else if (currentInfraGroup == null && host == null) {
					serverDevice.setInfraGroup(defaultUnassignedGroup);
					logger.info("Moving to default unassigned from none.");
				} else if (currentInfraGroup == null && host != null) {
					serverDevice.setInfraGroup(defaultHostGroup);
					logger.info("Moving to default host from none.");
				} else {
					logger.info("Group has not changed after discovery.");
				}
			}
		}
	}

	/**
	 * Only one case fails: the profile's hypervisor version matches the version unsupported on 11G
	 * and the server is 11th generation. That case cancels the deployment and marks the server
	 * UNCONFIGURED.
	 */
	private boolean isModelAndHypervisorVersionSupported(Device newHost, DeployableServer server) {
		boolean isSupported = true;
		String unsupportedHyperVisor = null;
		// Uses the first server with this service tag; an empty result throws.
		List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
		ServerDevice svr = svrs.get(0);
		if (deploymentProgressMgr != null) {
			unsupportedHyperVisor = deploymentProgressMgr.getVersionNotSupportedOn11G();
		} else {

			logger.debug("Unable to retrieve the Unsupported Hypervisor version");
		}
		// If the unsupported version could not be read it stays null, equalsIgnoreCase returns
		// false and every profile passes.
		if (osProfile.getHypervVersion() != null && !osProfile.getHypervVersion().isEmpty()) {
			if (osProfile.getHypervVersion().equalsIgnoreCase(unsupportedHyperVisor)
					&& svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				cancelled(newHost);
				updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
				if (logger.isDebugEnabled()) {
					logger.debug("Deployment of " + unsupportedHyperVisor + "cancelled on iDRAC IP: "
							+ server.getiDRACIP());
				}
				isSupported = false;
			} else {
				isSupported = true;
			}
		} else {
			isSupported = true;
		}
		return isSupported;
	}

	private boolean isLicenseAcquiredSuccesful(DeployableServer server) throws Exception {
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil.getBean("tejasLicenseManagerImpl");
		// Asks for one Deployment license against the server's service tag.
		if (licMngr.acquireLicense("Deployment", server.getServiceTag(), 1)) {
			log.info("Get license success");
			return true;
		} else {
			log.error("Get license Failed");
			return false;
		}
	}

	private void performISODeploy(Device host, DeployableServer server) throws Exception {

		if (logger.isDebugEnabled()) {
			logger.debug("performISODeploy called for server iDRAC IP: " + server.getiDRACIP());
		}
		// The outer handler passes RuntimeSpectreException on unchanged and wraps any other
		// Exception in error 267094, with the iDRAC IP and the message as attributes.
		try {
			String isoName = null;
			try {
				// A cancelled task is marked cancelled and returns before the ISO is deployed, so
				// no failure is recorded.
				if (isCancelled()) {
					cancelled(host);
					return;
				}
				isoName = performDeployISO(host, server);
			} catch (RuntimeSpectreException e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE",
						e.getLCErrorCode(), e.getLCErrorStr(), true);
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeploy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				throw e;
			} catch (Exception e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE");
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeployy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				throw e;
			} catch (Throwable e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE");
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeployyy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				// A Throwable that is not an Exception is wrapped as RuntimeException. The sibling
				// catch clauses of this try do not see it, so it reaches the outer handler and
				// becomes error 267094.
				throw new RuntimeException(e);
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

}
