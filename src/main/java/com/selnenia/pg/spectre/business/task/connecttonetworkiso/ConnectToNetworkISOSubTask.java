/*
 * Connects a network ISO image to one device and waits for the resulting job. processTask takes an
 * OS profile ID from the task's first console entity and, if it is positive, calls
 * connectToNetworkISO with the task parameters as the service tag. That method disconnects any
 * existing image, loads the OS profile, and splits its ISO location into host, share and image
 * name for connectToNetworkISOAndPoll, which sends the command, checks the response and polls the
 * job. cleanup then deletes the OS profile whose ID processTask stored in osProfileID.
 */
package com.selnenia.pg.spectre.business.task.connecttonetworkiso;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Description: This class implements/extends the base sub-task for connecting
 * a network ISO image on one device
 * 
 */
public class ConnectToNetworkISOSubTask extends TetrisBaseSubTask {
	
	/**
	 * Both values are passed to jobStatusCheckCmd as the retry count and the sleep time in
	 * milliseconds. No other code here reads them.
	 */
	private int MAX_RETRY_COUNT=10;
	private int SLEEP_IN_MILLIS=60000;
	
	private static final Logger logger = Logger.getLogger(ConnectToNetworkISOSubTask.class);
	private ServerConfigurationMgr serverConfigMgr;
	protected ServerConfigurationRepository serverConfigRepository;
	protected HardwareProfileMgr hwProfileMgr;
	protected ProvisionRepository provisionRepository;
	private OperatingSystemProfileRepository osRepository;
	protected DeploymentRepository deploymentRepository;
	
	/**
	 * processTask sets this and cleanup reads it. If processTask never ran, it still holds the
	 * default 0, and that ID is what goes to deleteOSProfileById.
	 */
	private long osProfileID;

	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}
	
	public void setDeploymentRepository(DeploymentRepository repository) {
		this.deploymentRepository = repository;
	}
	
	@Override
	protected void processTask(Device device) throws Exception {
		logger.info("ConnectToNetworkISOSubTask processTask called for host: " + device.getName());
		Task task = this.group.getTask();
		// An empty or missing console entity list, or a null first entity, gives -1. Any ID at or
		// below 0 skips the connection without an error, and the exit log line still runs.
		osProfileID = getOSProfileID(task);
		try {
			if(osProfileID > 0)
				connectToNetworkISO(task.getParameters(), osProfileID, device);
		} catch (Exception e) {
			throw e;
		}
		logger.info("ConnectToNetworkISOSubTask processTask exited for host: " + device.getName());
	}
	
	private void connectToNetworkISO(String serviceTag, long osProfileID, Device device) throws Exception {
		logger.info("Entering connectToNetworkISO() ");
		try {
			
			// The service tag is the task's parameter string. The session details supply the iDRAC
			// address and credentials for both the disconnect and the connect, not the Device's.
			SessionDetail destSessionDetail = serverConfigMgr.getSessionDetail(serviceTag);
			
			/* disconnect the existing Network ISO */
			serverConfigRepository.disconnectNetworkISOImage(destSessionDetail.getIpAddress(),
						destSessionDetail.getUserName(), destSessionDetail.getPassword());
						
			// The disconnect runs first, so a previously attached image is released before the new
			// one is connected. The ISO location, share type and share credentials all come from
			// this profile.
			OperatingSystemProfile osProfile= getOsRepository().findOSProfileById(osProfileID);
			
			connectToNetworkISOAndPoll(device,serviceTag, destSessionDetail.getIpAddress(),
						destSessionDetail.getUserName(), destSessionDetail.getPassword(),
						getIPAddress(osProfile.getIsoLocation(), osProfile.getShareType()), 
						getShareName(osProfile.getIsoLocation(), osProfile.getShareType()), 
						DTOAssembler.ShareTypeEnum.fromValue(osProfile.getShareType()).getValue(), 
						osProfile.getIsoUsername(), osProfile.getIsoPassword(),osProfile.getIsoDomain(),  
						getImageName(osProfile.getIsoLocation(),osProfile.getShareType()));
			
		} catch (Exception e) {
			// Any failure here or below is recorded once, as a failure history entry with status
			// IN_PROGRESS. It is then rethrown unchanged to processTask.
			logger.error(e);
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
					"TASK_CONNECT_TO_NETWORK_ISO_FAILURE",
					"TASK_CONNECT_TO_NETWORK_ISO_COMMAND_FAILURE",
					new String[] { serviceTag, e.getMessage() });
		    throw e;   
		}
		logger.info("Exiting connectToNetworkISO() ");
	}

	private long getOSProfileID(Task task) {
		if (!CollectionUtils.isEmpty(task.getConsoleEntities())) {
			ConsoleEntity consoleEntity = task.getConsoleEntities().get(0);
			if (null != consoleEntity) {
				return consoleEntity.getEntityId();
			}
		}
		return -1;
	}
	
	@Override
	protected void cleanup() {
		super.cleanup();
		// super.cleanup runs first. The delete must stay before the references are nulled, because
		// it needs osRepository to still be set.
		osRepository.deleteOSProfileById(osProfileID);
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
		return this.osRepository;
	}

	public void setOsRepository(OperatingSystemProfileRepository osRepository) {
		this.osRepository = osRepository;
	}
	
	
	/*
	 * NFS locations are "host:/path"; CIFS locations are UNC paths whose
	 * leading two characters are dropped before splitting on '/'
	 */
	private String getIPAddress(String isoLocation, String shareType) {
		String separator = "/";
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,
				DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			separator = ":/";
		} else {
			// drop the leading UNC prefix and normalise separators
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
		}
		String isoIPAddress = StringUtils.substringBefore(tmp, separator);
		return isoIPAddress;
	}
	
	private String getShareName(String isoLocation, String shareType) {
		String separator = "/";
		int start = 0, end = 0;
		String tmp = isoLocation;

		if (StringUtils.equalsIgnoreCase(shareType,
				DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			start = StringUtils.indexOf(tmp, separator);
			end = StringUtils.lastIndexOf(tmp, separator);

		} else {
			// drop the leading UNC prefix and normalise separators
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
			start = StringUtils.indexOf(tmp, separator) + 1;
			end = StringUtils.indexOf(tmp, separator, start);
		}
		String shareName = StringUtils.substring(tmp, start, end);

		return shareName;
	}

	private String getImageName(String isoLocation, String shareType) {
		String tmp = isoLocation;
		if (StringUtils.equalsIgnoreCase(shareType,
				DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			return StringUtils.substringAfterLast(tmp, "/");
		} else {
			// drop the leading UNC prefix and normalise separators
			tmp = isoLocation.substring(2);
			tmp = tmp.replace("\\", "/");
			return StringUtils.substringAfter(StringUtils.substringAfter(tmp, "/"), "/");
		}
	}
	public void setServerConfigRepository(
			ServerConfigurationRepository serverConfigRepository) {
		this.serverConfigRepository = serverConfigRepository;
	}
	
	/**
	 * Sends the connect command and waits on its job. It throws RuntimeSpectreException when the
	 * response is missing, unsuccessful, or has job ID "0". The final success entry is written
	 * only after jobStatusCheckCmd returns normally.
	 */
	private void connectToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress,String isoShareName, int shareType, String shareUserName,
			String sharePassword,String domain, String strImageName ) throws Exception {

		try {

			// shareType is the integer from the profile's ShareTypeEnum. Only a value equal to the
			// command's NFS code selects NFS; every other value becomes CIFS.
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = shareType == ConnectNetworkISOImageCmd.ShareTypeEnum.NFS.toInt() ? ConnectNetworkISOImageCmd.ShareTypeEnum.NFS
					: ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
				
			CommandResponse commandResponse = serverConfigRepository
					.connectNetworkISOImage(iDRACIPAddress, iDRACUserName, iDRACPassword,
							isoIPAddress, isoShareName, strImageName, shareTypeEnum, shareUserName,
							sharePassword, domain);
			if (null != commandResponse) {
				// This entry with the job ID is written for any non-null response, before the
				// success flag and the job ID are checked. The history can therefore hold it
				// followed by a failure entry.
				group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, 
						"TASK_CONNECT_TO_NETWORK_ISO_COMMAND_SUCCESS",
						"TASK_CONNECT_TO_NETWORK_ISO_COMMAND_SUCCESS_DETAILS",
						new String[] { serviceTag, commandResponse.getJobID() });
			}
			// All three failure branches use the same error ID, the "ConnectToNetworkISO"
			// attribute and the iDRAC address. They differ in the detail attribute and in whether
			// the LC error code and string are copied from the response.
			if (null == commandResponse) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("ConnectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute("No response returned");
				throw exception;
			}
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling connectToNetworkISO for "
							+ iDRACIPAddress
							+ " with error "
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

			// A response flagged as successful but with job ID "0" still fails here, so polling
			// starts only for some other job ID.
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling connectToNetworkISO for "
							+ iDRACIPAddress
							+ " with error "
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
			deploymentRepository.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
					iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS,
					MAX_RETRY_COUNT, false);

		} catch (Exception e) {
			// connectToNetworkISO records the failure in the history once.
		    throw e;   
		}
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,
				"TASK_CONNECT_TO_NETWORK_ISO_COMMAND_SUCCESSFUL",
				"TASK_CONNECT_TO_NETWORK_ISO_COMMAND_SUCCESSFUL",
				new String[] { serviceTag });
	}
	
}
