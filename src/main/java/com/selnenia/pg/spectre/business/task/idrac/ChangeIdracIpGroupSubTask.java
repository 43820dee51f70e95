/*
 * Runs the single step of the change-iDRAC-IP task. It reads key=value pairs from the parent
 * task's parameter string, writes an in-progress history entry, and passes the service tag and
 * network settings to ServerConfigurationMgr.changeIdracIpAddress. The manager comes in through
 * setServerConfigMgr, which ChangeIdracIpGroupTask calls when it creates this subtask, and cleanup
 * clears it again. Failures are logged as user-facing errors. They are then either rethrown or
 * handed to ExceptionUtilities.handleRuntimeSpectre.
 */
package com.selnenia.pg.spectre.business.task.idrac;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class ChangeIdracIpGroupSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(ChangeIdracIpGroupSubTask.class);

	private ServerConfigurationMgr serverConfigMgr;
	/**
	 * Error code that getHostErrorMessageCode reports; it starts empty and cleanup sets it back to
	 * empty.
	 */
	private String sErrMsg = "";

	@Override
	protected void processTask(Device host) throws Exception {

		logger.info("ChangeIdracIpInfo subTask called for host: " + host.getName());

		try {
			// Each setting starts as an empty string and keeps that value when its key is absent,
			// blank or "null", so the manager can receive empty values.
			String svcTag = "";
			String newIpAddress = "";
			String subnetMask = "";
			String defGateway = "";
			String primaryDns = "";
			String secDns = "";
			String dnsSuffix = "";
				
			String params = group.getTask().getParameters();
			String [] splitStr = params.split(":");
			
			for (int i = 0; i < splitStr.length; i++ )
			{
				String [] tmp = splitStr[i].split("=");
				// A piece without '=' gives a single element and is skipped, and any text after a
				// second '=' is dropped.
				if (tmp.length > 1)
				{
					if((tmp[1].trim().isEmpty() || tmp[1].trim().equalsIgnoreCase("null")))
					{
						continue; 
					}
					// Keys are trimmed and matched case-insensitively, unknown keys are ignored,
					// and a repeated key keeps its last value.
					if (tmp[0].trim().equalsIgnoreCase("serviceTag"))
					{
						svcTag = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("newIpAddress"))
					{
						newIpAddress = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("subnetMask"))
					{
						subnetMask= tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("defaultGateway"))
					{
						defGateway = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("primaryDns"))
					{
						primaryDns = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("secondaryDns"))
					{
						secDns = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("dnsSuffix"))
					{
						dnsSuffix = tmp[1].trim();
					}
				}
			}

			// The history entry is written before the change is attempted, so the task shows as in
			// progress, with the service tag as detail, even if the call below throws.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_CHANGE_IP_INFO", "TASK_CHANGE_IP_INFO_DETAIL", new String[] {svcTag});
			serverConfigMgr.changeIdracIpAddress(svcTag, newIpAddress, subnetMask, defGateway, primaryDns, secDns, dnsSuffix);
			String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_SUCCESS", new String[] {svcTag});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg );
		}
		catch(RuntimeSpectreException re) {
			// Caught ahead of the generic handler so that it is logged as a user-facing error and
			// rethrown unchanged rather than converted.
			logger.error(re);
			String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_FAILED", new String[] {re.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw re;
		}
		catch(Exception e) {
			// Any other exception gets the same user-facing log, and then the friendly message,
			// not the raw exception, goes to handleRuntimeSpectre.
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage("UPDATE_IDRAC_IP_INFO_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267122, new String[] {msg});
		}
		logger.info("change iDRAC IP address subTask processTask exited for host: " + host.getName());
	}

	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/**
	 * After this, processTask fails until setServerConfigMgr is called again, because the manager
	 * is null.
	 */
	protected void cleanup() {
		super.cleanup();
		serverConfigMgr=null;
		sErrMsg = "";
	}

	/**
	 * No credentials are needed for the host device; the group task's setCredentials likewise does
	 * nothing.
	 */
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

}
