/*
 * Changes the iDRAC network settings of one server. processTask parses the task's parameter string
 * into a service tag, a new address, a subnet mask, a gateway, two DNS servers and a DNS suffix.
 * It records an in-progress history entry and passes all seven values to the server configuration
 * manager. It then logs a user-facing success or failure message. The manager is injected by the
 * group task's setter and released in cleanup.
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

public class ChangeIdracIpGroupSubTask extends SpectreBaseSubTask {
    private static final Logger logger = Logger.getLogger(ChangeIdracIpGroupSubTask.class);
    private ServerConfigurationMgr serverConfigMgr;
    /**
     * Only ever set to the empty string in this class, so getHostErrorMessge returns "" for every
     * host.
     */
    private String sErrMsg = "";

    @Override
    protected void processTask(Device host) throws Exception {
	logger.info("ChangeIdracIpInfo subTask called for host: " + host.getName());
	try {
	    // Each setting stays "" unless the parameters give it a usable value.
	    String serviceTag = "";
	    String newIpAddress = "";
	    String subnetMask = "";
	    String defaultGateway = "";
	    String primaryDns = "";
	    String secondaryDns = "";
	    String dnsSuffix = "";

	    String params = group.getTask().getParameters();
	    // parameters come as "key=value" pairs separated by ':'
	    String[] splitStr = params.split(":");

	    for (int i = 0; i < splitStr.length; i++) {
		String[] tmp = splitStr[i].split("=");
		if (tmp.length > 1 && !tmp[1].trim().isEmpty() && !tmp[1].trim().equalsIgnoreCase("null")) {
		    if (tmp[0].trim().equalsIgnoreCase("serviceTag")) {
			serviceTag = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("newIpAddress")) {
			newIpAddress = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("subnetMask")) {
			subnetMask = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("defaultGateway")) {
			defaultGateway = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("primaryDns")) {
			primaryDns = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("secondaryDns")) {
			secondaryDns = tmp[1].trim();
		    } else if (tmp[0].trim().equalsIgnoreCase("dnsSuffix")) {
			dnsSuffix = tmp[1].trim();
		    }
		}
	    }
	    group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Change iDrac IP Information is running",
		    "IP information change request for host " + serviceTag);

	    serverConfigMgr.changeIdracIpAddress(serviceTag, newIpAddress, subnetMask, defaultGateway, primaryDns,
		    secondaryDns, dnsSuffix);

	    String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_SUCCESS", new String[] { serviceTag });
	    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	} catch (RuntimeSpectreException re) {
	    logger.error(re);
	    String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_FAILED",
		    new String[] { re.getMessage() });
	    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    throw re;
	} catch (Exception e) {
	    logger.error(e);
	    String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_FAILED", new String[] { e.getMessage() });
	    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    ExceptionUtilities.handleRuntimeSpectre(267122, new String[] { msg });
	}
	logger.info("change iDRAC IP address subTask processTask exited for host: " + host.getName());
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
