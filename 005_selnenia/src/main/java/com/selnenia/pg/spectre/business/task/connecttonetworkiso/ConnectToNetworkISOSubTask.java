/*
 * Mounts an operating-system ISO image from a network share onto a device's management controller
 * as one step of a task. processTask takes the OS profile id from the task's first console entity,
 * and only if it is positive does it fetch the session for the task-parameter string. It then
 * disconnects any mounted network image, splits the profile's ISO location into host, share and
 * image name by share type, and issues the connect command before polling its job. Progress and
 * failures go to the task history, and failures are rethrown. cleanup deletes the profile whose id
 * processTask stored in osProfileID, so it relies on processTask having run first.
 */
package com.selnenia.pg.spectre.business.task.connecttonetworkiso;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class ConnectToNetworkISOSubTask extends SpectreBaseSubTask {

	/**
	 * Passed to jobStatusCheckCmd together with SLEEP_IN_MILLIS, as the retry limit and the wait
	 * in milliseconds between job status checks.
	 */
	private int MAX_RETRY_COUNT = 10;
	private int SLEEP_IN_MILLIS = 60000;
    private static final Logger logger = Logger.getLogger(ConnectToNetworkISOSubTask.class);
	private ServerConfigurationMgr serverConfigMgr;
	protected ServerConfigurationRepository serverConfigRepository;
	protected HardwareProfileMgr hwProfileMgr;
	protected ProvisionRepository provisionRepository;
	private OperatingSystemProfileRepository osRepository;
	protected DeploymentRepository deploymentRepository;
	/**
	 * Set by processTask and read by cleanup; it stays 0 if cleanup runs without a prior
	 * processTask.
	 */
	private long osProfileID;
	
	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public void setDeploymentRepository(
			DeploymentRepository repository) {
		deploymentRepository = repository;
	}
	
    @Override
    protected void processTask(Device device) throws Exception {
    	logger.info("ConnectToNetworkISOSubTask processTask called for host: " +device.getName());
        Task task = group.getTask();
		// A value of -1 means the task had no usable console entity, and the whole step is then
		// skipped without error.
		osProfileID = getOSProfileID(task);
		try {
			if (osProfileID>0) {
				// The task's parameter string serves as the service tag used to look up the
				// controller session.
				connectToNetworkISO(task.getParameters(), osProfileID, device);
			}
		} catch (Exception ex) {
			// Rethrows the same exception unchanged, so the caller sees the original failure.
			throw ex;
		} 
    	logger.info("ConnectToNetworkISOSubTask processTask exited for host: " +device.getName());
    }

	private void connectToNetworkISO(String serviceTag, long osProfileID, Device device) throws Exception {
        logger.info("Entering connectToNetworkISO() ");
		try{
			// disconnect and connect
			SessionDetail destSessionDetail = serverConfigMgr.getSessionDetail(serviceTag);
			serverConfigRepository.disconnectNetworkISOImage(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(), destSessionDetail.getPassword());
			OperatingSystemProfile osProfile = getOsRepository().findOSProfileById(osProfileID);
			connectToNetworkISOAndPoll(
					device,
					serviceTag,
					destSessionDetail.getIpAddress(),
					destSessionDetail.getUserName(),
					destSessionDetail.getPassword(),
					getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()),
					getShareName(osProfile.getIsoLocation(), osProfile.getShareType()),
					DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(),
					osProfile.getUsername(), osProfile.getPassword(),
					osProfile.getDomain(),
					getImageName(osProfile.getIsoLocation(), osProfile.getShareType()));
		} catch(Exception ex){
			logger.error(ex);
			// Failures raised inside connectToNetworkISOAndPoll have already written a history
			// entry there, so those failures leave two entries.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "Command to mount iso failed for service: " + serviceTag, "Command Failed with error :"+ ex.getMessage());
			throw ex;
		} 
        logger.info("Exiting connectToNetworkISO() ");
	}

	private long getOSProfileID(Task task) {
		if (!CollectionUtils.isEmpty(task.getConsoleEntities())) {
			// Only the first console entity is consulted; any others are ignored.
			ConsoleEntity consoleEntity = (ConsoleEntity) task.getConsoleEntities().get(0);
			if (null != consoleEntity) {
				return consoleEntity.getEntityId();
			}
		}
		return -1;// error
	}
	
	@Override
	protected void cleanup() {
		super.cleanup();
		// Deletes with whatever id processTask stored, including -1 when no console entity was
		// found.
		osRepository.deleteOSProfileById(osProfileID);
		// Dropping these references means a later processTask on this instance needs its setters
		// called again first.
		serverConfigMgr = null;
		serverConfigRepository = null;
		osRepository = null;
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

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
	 * For NFS, "nas:/exports/iso/os.iso" is cut before ":/" to give "nas". Any other share type is
	 * treated as CIFS: "\\nas\share\os.iso" loses its first two characters, becomes
	 * "nas/share/os.iso" and is cut before "/" to give "nas".
	 */
	private String getIPAddress(String isoLocation, String shareType) {
		String separator = "/";
		String tmp = isoLocation;
        if (StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
        	separator = ":/";
        } else {   // cifs
        	// substring(2) assumes a leading pair of characters such as the UNC "\\"; a location
        	// shorter than two characters throws here.
        	tmp = isoLocation.substring(2);
            tmp = tmp.replace("\\", "/");
        }
        String isoIPAddress = StringUtils.substringBefore(tmp, separator);
		return isoIPAddress;
	}

	/**
	 * NFS takes the text between the first and last "/": "nas:/exports/iso/os.iso" gives
	 * "/exports/iso", with its leading slash kept. CIFS takes only the segment after the host:
	 * "nas/share/os.iso" gives start 4 and end 9, so the result is "share".
	 */
	private String getShareName(String isoLocation, String shareType) {
		String separator = "/";
		int start = 0;
		int end  = 0;
		String tmp = isoLocation;
        if (StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
            start = StringUtils.indexOf(tmp, separator);
            end = StringUtils.lastIndexOf(tmp, separator);
        } else {   // cifs
        	tmp = isoLocation.substring(2);
            tmp = tmp.replace("\\", "/");

            start = StringUtils.indexOf(tmp, separator)+1;
            // If no further "/" follows the share, end is -1, and StringUtils.substring counts a
            // negative end from the string's end.
            end = StringUtils.indexOf(tmp, separator, start);
        }
        
        String shareName = StringUtils.substring(tmp, start, end);
		return shareName;
	}
	
	/**
	 * NFS returns the text after the last "/", so "…/iso/os.iso" gives "os.iso". CIFS drops host
	 * and share, so "nas/share/iso/os.iso" gives "iso/os.iso", the path below the share.
	 */
	private String getImageName(String isoLocation, String shareType) {
		String tmp = isoLocation;
        if (StringUtils.equalsIgnoreCase(shareType, DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
        	return StringUtils.substringAfterLast(tmp, "/");	
        } else {   // cifs
        	tmp = isoLocation.substring(2);
            tmp = tmp.replace("\\", "/");
            return StringUtils.substringAfter(StringUtils.substringAfter(tmp, "/"), "/");
        }
	}

	public void setServerConfigRepository(
			ServerConfigurationRepository serverConfigRepository) {
		this.serverConfigRepository = serverConfigRepository;
	}
	
	private void connectToNetworkISOAndPoll(Device device,
			String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword,
			String domain, String strImageName) throws Exception {

		try {
			// The integer from the profile's share type is mapped back to the command enum; any
			// value other than NFS's becomes CIFS.
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = (shareType == ConnectNetworkISOImageCmd.ShareTypeEnum.NFS
					.toInt()) ? ConnectNetworkISOImageCmd.ShareTypeEnum.NFS
					: ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;

			CommandResponse commandResponse = serverConfigRepository
					.connectNetworkISOImage(iDRACIPAddress, iDRACUserName,
							iDRACPassword, isoIPAddress, isoShareName,
							strImageName, shareTypeEnum, shareUserName,
							sharePassword, domain);
			// A null response is only skipped here. It is reported as a failure after the history
			// update.
			if (null != commandResponse) {
				group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
						"Command to connect iso returned Successfully for serviceTag : "
								+ serviceTag,
						"Command is successful. Job ID returned :"
								+ commandResponse.getJobID());
			}
			if (null == commandResponse) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("ConnectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute("No response returned");
				throw exception;
			}
			// A response flagged as unsuccessful becomes error 267069, carrying the controller's
			// LC error code and string for the caller.
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("ConnectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				exception.setLCErrorCode(commandResponse.getLCErrorCode());
				exception.setLCErrorStr(commandResponse.getLCErrorStr());
				throw exception;
			}

			// A job ID of "0" is treated as failure even when the success flag is set, because
			// there is no job to poll.
			if ("0".equals(commandResponse.getJobID())) {

				if (logger.isDebugEnabled()) {
					logger.debug("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("ConnectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				exception.setLCErrorCode(commandResponse.getLCErrorCode());
				exception.setLCErrorStr(commandResponse.getLCErrorStr());
				throw exception;
			}

			if (logger.isDebugEnabled()) {
				logger.debug("Calling jobStatusCheckCmd for "
						+ iDRACIPAddress + " and JobID "
						+ commandResponse.getJobID());
			}
			// Waits on the returned job using the retry count and sleep interval from the fields;
			// reaching the success entry below depends on this call returning without throwing.
			deploymentRepository.jobStatusCheckCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT,
					false);
		} catch (Exception ex) {
			// Each failure from this block, including the exceptions built above, is recorded once
			// here before being rethrown.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
					"Command to mount iso failed for service: " + serviceTag,
					"Command Failed with error :" + ex.getMessage());			
			throw ex;
		}
		// Reached only after the job check returns normally, so the success entry is written after
		// polling, not when the command is merely accepted.
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
				"Connect Network ISO successful for host: " + serviceTag,
				"Connect Network ISO successful for host: " + serviceTag);
	}

}
