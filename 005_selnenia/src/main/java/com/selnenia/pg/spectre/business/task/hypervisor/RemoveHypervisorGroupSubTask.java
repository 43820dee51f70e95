/*
 * Removes the hypervisor from one server, treating the task's whole parameter string as a service
 * tag. processTask first runs the enabled check on that string. RemoveHypervisor then builds a
 * session from the stored server record through getSession and checks it with validateSessionDtl.
 * It hands the session to the hardware profile manager between an in-progress history update and a
 * successful one. The group task injects the three managers through setters before processTask
 * runs, and cleanup releases them.
 */
package com.selnenia.pg.spectre.business.task.hypervisor;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class RemoveHypervisorGroupSubTask extends SpectreBaseSubTask {
    private static final Logger logger = Logger.getLogger(RemoveHypervisorGroupSubTask.class);
    private HardwareProfileMgr hwProfileMgr;
    private ProvisionRepository provisionRepository;
    private ServerConfigurationMgr serverConfigMgr;

    public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
	this.hwProfileMgr = hwProfileMgr;
    }

    public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
	this.serverConfigMgr = serverConfigMgr;
    }

    @Override
    protected void processTask(Device host) throws Exception {
	logger.info("Remove hypervisor processTask called for host: " + host.getName());
	// The same parameter string goes to the enabled check and, as the service tag, to the server
	// lookup.
	String params = group.getTask().getParameters();
	try {
	    // This check runs before any lookup, so if it throws, no session is built and no history
	    // entry is written. The exit log below is reached only when both calls return normally.
	    serverConfigMgr.checkCSIREnabled(params);
	    RemoveHypervisor(params, host);
	} catch (Exception e) {
	    throw e;
	}
	logger.info("Remove hypervisor processTask exited for host: " + host.getName());
    }

    private void RemoveHypervisor(String serviceTag, Device host) throws Exception {
	logger.info("Start Remove Hypervisor Task");
	SessionDetail sessDtl = getSession(serviceTag);
	// The session is validated before the in-progress update, so a server with missing credentials
	// fails without the host ever being marked as running.
	validateSessionDtl(sessDtl);
	try {
	    group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Remove hypervisor running for host: ",
		    "Remove hypervisor running for host: ");
	    // If this throws a RuntimeSpectreException, the history stays at in-progress and the
	    // exception is logged and rethrown. Other exception types are not caught by this block.
	    hwProfileMgr.RemoveHypervisor(sessDtl);
	    group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, "Remove hypervisor successful for host: ",
		    "Remove hypervisor successful for host: ");
	} catch (RuntimeSpectreException e) {
	    logger.info("Remove hypervisor failed with error : " + e.getMessage());
	    throw e;
	}
	logger.info("Exiting Remove Hypervisor task");
    }

    @Override
    protected void cleanup() {
	super.cleanup();
	hwProfileMgr = null;
	provisionRepository = null;
	serverConfigMgr = null;
    }

    /**
     * Rejects a null session, or one whose address, user name or password is null or only
     * whitespace. In either case it logs a user-facing message and throws RuntimeSpectreException;
     * for example, a password of "  " fails the second check.
     */
    public void validateSessionDtl(SessionDetail sess) {
	if (sess == null) {
	    String msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION", new String[0]);
	    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    throw new RuntimeSpectreException(msg);
	}
	if (sess.getIpAddress() == null || sess.getIpAddress().trim().equals("") || sess.getUserName() == null
		|| sess.getUserName().trim().equals("") || sess.getPassword() == null
		|| sess.getPassword().trim().equals("")) {
	    String msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS", new String[0]);
	    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    throw new RuntimeSpectreException(msg);
	}
    }

    @Override
    protected boolean isAuthInfoRequired() {
	return false;
    }

    public SessionDetail getSession(String serviceTag) {
	// service tags are seven alphanumeric characters without vowels
	if (serviceTag == null
		|| serviceTag.length() <= 0
		|| !SpectreUtils.isMatch(serviceTag, "^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$")) {
	    String msg = "ServiceTag : " + serviceTag + " has invalid format.";
	    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { "" });
	}

	SessionDetail sessDtl = new SessionDetail();
	Server svr = null;
	List<Server> svrs = null;

	// When several servers share the tag, only the first one returned supplies the address and
	// credentials. A null or empty result is logged and reported through the utility with code
	// 267008.
	svrs = getProvisionRepository().findAllServersByServiceTag(serviceTag);
	if (svrs != null && !CollectionUtils.isEmpty(svrs)) {
	    svr = svrs.get(0);
	} else {
	    String msg = "Unable to find server with service tag: " + serviceTag;
	    log.error(msg);
	    ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
	}

	sessDtl.setIpAddress(svr.getIpAddress());
	sessDtl.setUserName(svr.getUsername());
	sessDtl.setPassword(svr.getPassword());
	sessDtl.setServiceTag(serviceTag);
	return sessDtl;
    }

    /**
     * @param provisionRepository
     *            the provisionRepository to set
     */
    public void setProvisionRepository(ProvisionRepository provisionRepository) {
	this.provisionRepository = provisionRepository;
    }

    /**
     * @return the provisionRepository
     */
    public ProvisionRepository getProvisionRepository() {
	return provisionRepository;
    }
}
