/*
 * Applies the express-default RAID configuration to one server, named by the service tag passed as
 * the group task's parameters. processTask checks CSIR, then performRAIDConfig builds a session
 * with sessDetail, which follows the provision repository from server to device management to
 * credential and parses the credential's parameter XML for user name and password. It checks that
 * session with validateSessionDtl and calls the hardware profile manager, whose result picks the
 * progress message written to the task history. The managers and repository are injected by
 * setters before processTask runs.
 */
package com.selnenia.pg.spectre.business.task.raid;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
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

public class RaidXpressGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger.getLogger(RaidXpressGroupSubTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private String sErrMsg = "";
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
		logger.info("Raid subTask called for host: " + host.getName());
		String params = group.getTask().getParameters();
		// The catch rethrows every exception as it is, so failures from the CSIR check or the RAID
		// steps reach the base class unchanged.
		try {
			// Checking CSIOR
				serverConfigMgr.checkCSIREnabled(params);
				// The RAID result string is recorded in the task history inside performRAIDConfig;
				// processTask does not use the return value.
				performRAIDConfig(params, host);
			
		} catch (Exception e) {
			throw e;
		}
		logger.info("Raid subTask processTask exited for host: " + host.getName());
	}

	/**
	 * Perform the RAID Configuration
	 * 
	 * @param serviceTag
	 */
	private String performRAIDConfig(String serviceTag, Device host) {
		logger.info("Start Xpress RAID Task");
		// Session lookup and validation both run before any RAID work, so a null session or a
		// blank IP, user name or password throws here before the hardware profile manager is
		// called.
		SessionDetail sessDtl = sessDetail(serviceTag);
		validateSessionDtl(sessDtl);

		// The temporary profile carries the EXPRESS_DEFAULTS action value, and the RAID session
		// carries the IP, service tag, user name and password from the validated session.
		String retResult = hwProfileMgr.performRaidConfiguration(
				DTOAssembler.createTempHardwareProfile("", ReferenceDefaultActionType.EXPRESS_DEFAULTS.value()),
				DTOAssembler.createRaidSession(sessDtl.getIpAddress(), sessDtl.getServiceTag(), sessDtl.getUserName(),
						sessDtl.getPassword()));

		// A non-empty result goes into the TASK_RAID_XPRESS_DETAIL message next to
		// host.getIdracIP(); null or "" picks the TASK_RAID_XPRESS_NO_WARNING message with that IP
		// only.
		if (retResult != null && retResult.length() > 0) {
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_RAID_XPRESS", "TASK_RAID_XPRESS_DETAIL",
					new String[] { host.getIdracIP(), retResult });
		} else {
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_RAID_XPRESS", "TASK_RAID_XPRESS_NO_WARNING",
					new String[] { host.getIdracIP() });
		}
		logger.info("End Xpress RAID task");
		return retResult;
	}

	/**
	 * This returns "" in every case, since sErrMsg is set only to "", at declaration and in
	 * cleanup.
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/**
	 * After the base cleanup, drops the hardware profile, provision and server configuration
	 * references and resets the error code.
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
		hwProfileMgr = null;
		provisionRepository = null;
		serverConfigMgr = null;
		sErrMsg = "";
	}

	/**
	 * Throws RuntimeSpectreException for a null session and for an IP, user name or password that
	 * is null or only whitespace; a password of "  " trims to "" and is rejected.
	 */
	public void validateSessionDtl(SessionDetail sess) {
		if (sess == null) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
		if (sess.getIpAddress() == null || sess.getIpAddress().trim().equals("") || sess.getUserName() == null
				|| sess.getUserName().trim().equals("") || sess.getPassword() == null
				|| sess.getPassword().trim().equals("")) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
	}

	/**
	 * The base is asked for no auth info; sessDetail supplies the credentials from the provision
	 * data.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * Only null and "" count as a missing tag here; a tag made of blanks passes this check and
	 * goes on to the lookup.
	 */
	public SessionDetail sessDetail(String serviceTag) {

		if (serviceTag == null || serviceTag.length() <= 0) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SERVICE_TAG", new String[] { serviceTag });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { "" });
		}
		SessionDetail sessDtl = new SessionDetail();
		ServerDevice svr = null;
		
		List<ServerDevice> svrs = null;  
		svrs=getProvisionRepository().findAllServersByServiceTag(serviceTag);
		if (svrs != null && !CollectionUtils.isEmpty(svrs)){
			// When several servers share the tag, the first in the returned list is used.
			svr=svrs.get(0);
		}else {
			// An empty or null result is logged and handed to handleRuntimeSpectre under 267008,
			// with the tag in the message.
			String msg = "Unable to find server with service tag: " + serviceTag;
			log.error(msg);
			ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
		}
		// Each get(0) takes the first entry only: the first device management record, then its
		// device's first credential; an empty list at either step throws
		// IndexOutOfBoundsException.
		DeviceManagement deviceManagement = svr.getDeviceManagement().get(0);
		DeviceCredentialMap credentialMapEntry = deviceManagement
				.getDevice().getCredential().get(0);
		Credential credential = credentialMapEntry.getCredential();
		// The credential's parameter XML is parsed by the connection profile manager; user name
		// and password come from its device element, while the IP comes from the device management
		// record.
		CredentialParams credentialParams = connectionProfileMgr
				.getCredentialParamsObject(credential.getParametersXml());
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
