/*
 * Turns IPMI over LAN on or off for one server. processTask reads a service tag and an enable flag
 * from the task's parameter string and records an in-progress history entry. It then calls the
 * server configuration manager and logs a user-facing success or failure message. The manager
 * comes from the group task's setter and is released in cleanup.
 */
package com.selnenia.pg.spectre.business.task.idrac;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class SetIpmiOverLanGroupSubTask extends SpectreBaseSubTask {
    private static final Logger logger = Logger.getLogger(SetIpmiOverLanGroupSubTask.class);
    private ServerConfigurationMgr serverConfigMgr;
    /**
     * Only ever set to "" in this class, so getHostErrorMessge returns an empty string for every
     * host.
     */
    private String sErrMsg = "";

    @Override
    protected void processTask(Device host) throws Exception {
	logger.info("SetIpmiOverLanGroupSubTask called for host: " + host.getName());
	try {
	    String serviceTag = "";
	    // Defaults to enabling; the flag becomes false only when setEnable carries a non-empty
	    // value other than true.
	    boolean isSetEnable = true;

	    String params = group.getTask().getParameters();
	    // parameters come as "key=value" pairs separated by ':'
	    String[] splitStr = params.split(":");

	    // Pairs are split on ':' and then on '=', with keys trimmed and matched ignoring case.
	    // "setEnable=TRUE" enables and "setEnable=no" disables. "setEnable=" and "setEnable=null"
	    // are skipped, so the default of true stays.
	    for (int i = 0; i < splitStr.length; i++) {
		String[] tmp = splitStr[i].split("=");
		if (tmp.length > 1 && !tmp[1].trim().isEmpty() && !tmp[1].trim().equalsIgnoreCase("null")) {
		    if (tmp[0].trim().equalsIgnoreCase("serviceTag")) {
			serviceTag = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("setEnable")) {
			isSetEnable = tmp[1].trim().equalsIgnoreCase("true");
		    }
		}
	    }
	    group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Set Ipmi Over Lan is running",
		    "Set Ipmi Over Lan request for host " + serviceTag);

	    serverConfigMgr.setIpmiOverLan(serviceTag, isSetEnable);

	    String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_SUCCESS", new String[] { serviceTag });
	    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	} catch (RuntimeSpectreException re) {
	    logger.error(re);
	    String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_FAILED", new String[] { re.getMessage() });
	    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    throw re;
	} catch (Exception e) {
	    logger.error(e);
	    String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_FAILED", new String[] { e.getMessage() });
	    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    ExceptionUtilities.handleRuntimeSpectre(267137, new String[] { msg });
	}
	logger.info("IPMI Over LAN subTask processTask exited for host: " + host.getName());
    }

    @Override
    protected String getHostErrorMessge(Device host) {
	return sErrMsg;
    }

    @Override
    protected void cleanup() {
	super.cleanup();
	serverConfigMgr = null;
	sErrMsg = "";
    }

    @Override
    protected boolean isAuthInfoRequired() {
	return false;
    }

    public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
	this.serverConfigMgr = serverConfigMgr;
    }
}
