/*
 * Runs the single sub-task of a remove-hypervisor group. With the service tag from the group's
 * task parameters, it checks CSIR is enabled and builds a SessionDetail from stored provisioning
 * data. It validates that session, asks the hardware profile manager to remove the hypervisor, and
 * records success in the task history. getSession takes the first matching server, its first
 * management entry and that entry's first credential, then parses the credential's parameter XML
 * through the connection profile manager. The managers and repository arrive through setters and
 * are cleared in cleanup.
 */
package com.selnenia.pg.spectre.business.task.hypervisor;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class RemoveHypervisorGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = org.apache.log4j.Logger
			.getLogger(RemoveHypervisorGroupSubTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private ProvisionRepository provisionRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private ConnectionProfileMgr connectionProfileMgr;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("Remove hypervisor processTask called for host: " + host.getName());
		// The parameters are the service tag; host is used only for logging and the history
		// record.
		String params = group.getTask().getParameters();
		try {
			// This runs before any lookup, so an exception from it ends the run before a session
			// is built.
			serverConfigMgr.checkCSIREnabled(params);
			RemoveHypervisor(params, host);
		} catch (Exception e) {
			// Rethrown as is, so the framework sees whatever type the callee threw.
			throw e;
		}
		logger.info("Remove hypervisor processTask exited for host: " + host.getName());
	}

	private void RemoveHypervisor(String serviceTag, Device host) throws Exception {
		logger.info("Start Remove Hypervisor Task");
		SessionDetail sessDtl = this.getSession(serviceTag);
		// Validated before the remove call, so a session lacking address, user name or password
		// never reaches the hardware profile manager.
		validateSessionDtl(sessDtl);

		try {

			this.hwProfileMgr.RemoveHypervisor(sessDtl);

			// Both the summary and the detail use the same message key with no arguments.
			group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, "TASK_REMOVE_HYPERVISOR_SUCCESS", "TASK_REMOVE_HYPERVISOR_SUCCESS", new String[] {});
		}catch (RuntimeSpectreException e) {
			// Only RuntimeSpectreException gets this log line; other exception types propagate
			// without it.
			logger.info("Remove hypervisor failed with error : " +e.getMessage());
			throw e;
		} 

		logger.info("Exiting Remove Hypervisor task");

	}

	@Override
	protected void cleanup() {
		super.cleanup();
		this.hwProfileMgr=null;
		this.provisionRepository = null;
		this.serverConfigMgr = null;
		this.connectionProfileMgr = null;
	}

	/**
	 * Rejects a null session, then any session whose IP, user name or password is null or blank
	 * after trimming. For example, a password of three spaces trims to an empty string and fails
	 * with INVALID_PARAMERTERS.
	 */
	public void validateSessionDtl(SessionDetail sess){

		if(sess==null){
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
		if((sess.getIpAddress()==null || sess.getIpAddress().trim().equals(""))
				|| (sess.getUserName()==null || sess.getUserName().trim().equals(""))
				|| (sess.getPassword()==null || sess.getPassword().trim().equals(""))){

			String msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public com.selnenia.pg.tetris.common.servcom.SessionDetail getSession(String serviceTag) {
		// A null or empty tag is reported with code 267056; a tag of only spaces has positive
		// length and passes this check.
		if (serviceTag == null || serviceTag.length() <= 0) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SERVICE_TAG",  new String[] {serviceTag});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267056,
					new String[] {""});
		}
		SessionDetail sessDtl = new SessionDetail();
		ServerDevice svr = null;
		List<ServerDevice> svrs = null;
		svrs = this.getProvisionRepository().findAllServersByServiceTag(
				serviceTag);
		// With no matching server, code 267008 is reported with a message naming the tag;
		// otherwise the first match is used, even if several servers share the tag.
		if (svrs == null || CollectionUtils.isEmpty(svrs)) {
			String msg = "Unable to find server with service tag: "+ serviceTag;
			log.error(msg);
			ExceptionUtilities.handleRuntimeSpectre(267008,
					new String[] {msg});
		}else {
			svr = svrs.get(0);
		}
		// Credentials come from the first management entry of the first matching server
		DeviceManagement deviceManagement = svr.getDeviceManagement().get(0);
		DeviceCredentialMap credentialMapEntry = deviceManagement
				.getDevice().getCredential().get(0);
		Credential credential = credentialMapEntry.getCredential();
		// User name and password are read from the parsed parameter XML, not from the credential
		// entity, so connectionProfileMgr must be set before getSession runs.
		CredentialParams credentialParams = connectionProfileMgr
				.getCredentialParamsObject(credential.getParametersXml());
		// The address comes from the management entry, while user and password come from the
		// parsed credential.
		sessDtl.setIpAddress(deviceManagement.getIpAddress());
		sessDtl.setUserName(credentialParams.getDevice().getUserName());
		sessDtl.setPassword(credentialParams.getDevice().getPassword());
		sessDtl.setServiceTag(serviceTag);
		return sessDtl;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}
}
