/*
 * Boots one server from a network ISO through a racadm-based call, using share details taken from
 * an OS profile. processTask reads the profile ID from the task's first console entity and loads
 * the profile. It splits the profile's ISO location into host, share and image name, and passes
 * these with the task parameters to ServerConfigurationMgr, while task history records progress
 * and success. The profile ID is kept in a field so that cleanup can delete that same profile,
 * which relies on processTask having run first.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class BootToNetworkISORacAdmSubTask extends SpectreBaseSubTask {

	private static final Logger logger = Logger.getLogger(BootToNetworkISORacAdmSubTask.class);
	
	private ServerConfigurationMgr serverConfigMgr;
	private OperatingSystemProfileRepository osRepository;
	/**
	 * processTask sets this and cleanup reads it. It stays 0 until processTask runs, and it is -1
	 * when the task has no console entity.
	 */
	private long osProfileID;

	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public OperatingSystemProfileRepository getOsRepository() {
		return osRepository;
	}

	public void setOsRepository(OperatingSystemProfileRepository osRepository) {
		this.osRepository = osRepository;
	}

	/**
	 * This method is called by task framework to perform the unit level task.
	 */
	@Override
	protected void processTask(Device device) throws Exception {
		logger.info("BootToNetworkISORacAdmSubTask processTask called for host: " + device.getName());
		try {

			Task task = group.getTask();
			osProfileID = getOSProfileID(task);
			// A zero or negative ID means no profile was attached, and the sub-task then does
			// nothing but log.
			if (osProfileID > 0) {
				// Fetch OS Profile details
				OperatingSystemProfile osProfile = getOsRepository().findOSProfileById(osProfileID);
				group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
						"BootToNetworkISORacAdm running for host: " + device.getIdracIP(), "BootToNetworkISORacAdm is in progress");

				boolean result = getServerConfigMgr()
				.performBootToNetworkIsoImage_racAdm(task.getParameters(),
						getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()),
						getShareName(osProfile.getIsoLocation(), osProfile.getShareType()), 
						DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(), 
						osProfile.getUsername(), osProfile.getPassword(), osProfile.getDomain(),
						getImageName(osProfile.getIsoLocation(), osProfile.getShareType()));
				
				// A false result is passed to ExceptionUtilities.handleRuntimeSpectre with a
				// message naming the host, instead of recording a SUCCESSFUL entry.
				if(result){
					group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device,
							"BootToNetworkISORacAdm successful for host: " + device.getIdracIP(), "BootToNetworkISORacAdm is completed with success");
				}else{
					ExceptionUtilities.handleRuntimeSpectre(
							267027,
							new String[] { "Unable to finish BootToNetworkISORacAdm job due to unknown reasons against host: " + device.getIdracIP() });
				}

			}
		} catch (Exception e) {
			// Exceptions are only logged and rethrown, so the failure still reaches the caller.
			logger.error("processTask() failed with Exception: " + e.getMessage());
			throw e;
		}
		logger.info("BootToNetworkISORacAdmSubTask exited for host: " + device.getName());
	}


	private long getOSProfileID(Task task) {
		if (!CollectionUtils.isEmpty(task.getConsoleEntities())) {
			// Only the first console entity is consulted, and its entity ID serves as the OS
			// profile ID.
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
		super.cleanup();
		osRepository.deleteOSProfileById(osProfileID);
		serverConfigMgr = null;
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
	 * For NFS the host is the text before ":/", so "srv:/export/x.iso" gives "srv". Other types
	 * expect a UNC path: the two leading characters are dropped and backslashes become slashes, so
	 * \\srv\share\x.iso gives "srv".
	 */
	private String getIPAddress(String isoLocation,	String shareType) {
		String separator = "/";
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,	DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			separator = ":/";
		} else {
			// Non-NFS locations must be at least two characters long, or substring(2) throws.
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
		}
		String isoIPAddress = StringUtils.substringBefore(tmp, separator);
		return isoIPAddress;
	}

	/**
	 * The NFS share name spans from the first slash to the last one, so "srv:/export/isos/x.iso"
	 * gives "/export/isos". For UNC paths it is the segment after the host: \\srv\share\dir\x.iso
	 * becomes srv/share/dir/x.iso, with start 4 and end 9, giving "share".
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
	 * The NFS image name is the text after the last slash ("x.iso"). For UNC paths it is
	 * everything past host and share, so \\srv\share\dir\x.iso gives "dir/x.iso", subfolders
	 * included.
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
