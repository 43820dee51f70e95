/*
 * Boots one server from a network ISO in two steps. It first detaches any ISO already attached,
 * then calls the inherited twelve-argument bootToNetworkISO with the server's session credentials
 * and the share details of an OS profile. processTask treats the task parameters as the server's
 * service tag and the first console entity's ID as the OS profile ID. The audit overrides write
 * IN_PROGRESS history entries at the base class's progress and failure points.
 * deploymentRepository is inherited, and the owning task injects it and the other collaborators
 * through setters.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * SubTask is used for performing per device task
 * 
 * 
 */
public class BootToNetworkISOSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(BootToNetworkISOSubTask.class);
	private ServerConfigurationMgr serverConfigMgr;
	private OperatingSystemProfileRepository osRepository;
	/**
	 * processTask and cleanup share this field, and cleanup deletes the profile with this ID. A
	 * value of -1 means the task had no console entity.
	 */
	private long osProfileID;

	/**
	 * This method is called by task framework to perform the unit level task.
	 */
	@Override
	protected void processTask(Device device) throws Exception {

		logger.info("BootToNetworkISO processTask called for host: " + device.getName());
		Task task = group.getTask();

		// The ID is read before the try block, so a missing or non-positive ID simply skips the
		// work.
		osProfileID = getOSProfileID(task);

		try {
			if (osProfileID > 0) {
				bootToNetworkISO(task.getParameters(), osProfileID, device);
			}
		} catch (Exception e) {
			throw e;
		}

		logger.info("BootToNetworkISO processTask exited for host: " + device.getName());
	}

	/**
	 * Workflow for BootToNetworkISO:<br>
	 * detach any attached ISO, then boot the server to the network ISO
	 * described by the OS profile.
	 * 
	 * @param serviceTag
	 * @param osProfileID
	 * @param device
	 * @throws Exception
	 */
	private void bootToNetworkISO(String serviceTag, long osProfileID, Device device) throws Exception {

		logger.info("Entering bootToNetworkISO() ");

		try{
			// The session detail looked up by service tag supplies the address and credentials for
			// both the detach call and the boot call.
			SessionDetail destSessionDetail = serverConfigMgr.getSessionDetail(serviceTag);
			// The detach runs before the profile is loaded, so a detach failure stops the workflow
			// before any boot attempt.
			deploymentRepository.detachISO(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(), destSessionDetail.getPassword());
			OperatingSystemProfile osProfile = getOsRepository().findOSProfileById(osProfileID);

			bootToNetworkISO(device, serviceTag, destSessionDetail.getIpAddress(), destSessionDetail.getUserName(), destSessionDetail.getPassword(), 
					getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()),
					getShareName(osProfile.getIsoLocation(), osProfile.getShareType()), 
					DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(), 
					osProfile.getUsername(), osProfile.getPassword(), osProfile.getDomain(),
					getImageName(osProfile.getIsoLocation(), osProfile.getShareType()));
		}catch(Exception e){
			// Any failure in the lookup, the detach or the boot is logged and written to history
			// with the exception message under IN_PROGRESS status. The exception is then rethrown
			// unchanged.
			logger.error(e);
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, 
					"Command to mount iso failed for service: " + serviceTag , "Command Failed with error :" + e.getMessage() );
			throw e;
		}
		logger.info("Exiting bootToNetworkISO() ");
	}


	/**
	 * This hook override records the failure message as an IN_PROGRESS entry, not as a failure
	 * status.
	 */
	@Override
	protected void auditBootToNetworkISOFailure(String serviceTag, Device device, Exception e){
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, 
				"Command to mount iso failed for service: " + serviceTag , "Command Failed with error :" + e.getMessage() );

	}

	/**
	 * Records the job ID returned by the mount command.
	 */
	@Override
	protected void auditBootToNetworkISOProgress(String serviceTag, Device device, CommandResponse commandResponse){
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, 
				"Command to mount iso returned Successfully for serviceTag : " + serviceTag, "Command is successfull. Job ID returned :" + commandResponse.getJobID());
	}

	@Override
	protected void auditJobStatusCheckProgress(String serviceTag, Device host) {
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, 
				"ISO installation successful started for host: " + serviceTag, "ISO installation successful started for host: " + serviceTag);

	}

	/**
	 * Returns the entity ID of the first console entity, or -1 when the list is empty or its first
	 * item is null.
	 */
	private long getOSProfileID(Task task) {
		if (!CollectionUtils.isEmpty(task.getConsoleEntities())) {
			ConsoleEntity consoleEntity = (ConsoleEntity) task.getConsoleEntities().get(0);
			if (null != consoleEntity) {
				return consoleEntity.getEntityId();
			}
		}
		return -1;
	}


	/**
	 * Delete previous cloned /created static profile
	 */
	@Override
	protected void cleanup() {
		// super.cleanup runs first, and then the profile is deleted. osRepository must still be
		// set at this point, so nothing may clear it earlier.
		super.cleanup();
		osRepository.deleteOSProfileById(osProfileID);
		serverConfigMgr = null;
		deploymentRepository = null;
		osRepository = null;
	}

	/**
	 * This is overriden as we dont' need auth. info for Networkshare. Credentials for Network share we should get from 
	 * os profile details.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * Home grown injector.
	 */
	
	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}
	/**
	 * Home grown injector.	
	 */
	@Override
	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	public OperatingSystemProfileRepository getOsRepository() {
		return osRepository;
	}

	public void setOsRepository(OperatingSystemProfileRepository osRepository) {
		this.osRepository = osRepository;
	}

	/**
	 * Returns the host part of the ISO location. For NFS it is the text before ":/", so
	 * "srv:/export/x.iso" gives "srv". Otherwise it is the text before the first slash, after the
	 * two leading characters of a UNC path are dropped, so \\srv\share\x.iso gives "srv".
	 */
	private String getIPAddress(String isoLocation,	String shareType) {
		String separator = "/";
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,	DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			separator = ":/";
		} else {
			// Non-NFS locations need at least two characters, or substring(2) throws.
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
		}
		String isoIPAddress = StringUtils.substringBefore(tmp, separator);
		return isoIPAddress;
	}

	/**
	 * For NFS the share name runs from the first slash to the last one, so
	 * "srv:/export/isos/x.iso" gives "/export/isos". For UNC paths the location becomes
	 * srv/share/dir/x.iso after conversion, with start 4 and end 9, giving "share".
	 */
	private String getShareName(String isoLocation, String shareType) {
		String separator = "/";
		int start = 0;
		int end = 0;
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,	DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			start = StringUtils.indexOf(tmp, separator);
			end = StringUtils.lastIndexOf(tmp, separator);
		} else {
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
			start = StringUtils.indexOf(tmp, separator) + 1;
			end = StringUtils.indexOf(tmp, separator, start);
		}
		String shareName = StringUtils.substring(tmp, start, end);
		return shareName;
	}

	/**
	 * NFS keeps only the file name after the last slash. UNC keeps everything past host and share,
	 * so \\srv\share\dir\x.iso gives "dir/x.iso".
	 */
	private String getImageName(String isoLocation, String shareType) {
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,	DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			return StringUtils.substringAfterLast(tmp, "/");
		} else {
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
			return StringUtils.substringAfter(StringUtils.substringAfter(tmp, "/"), "/");
		}
	}
}
