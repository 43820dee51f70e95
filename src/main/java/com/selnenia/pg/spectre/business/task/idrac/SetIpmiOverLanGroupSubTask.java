/*
 * Runs the single step of the IPMI-over-LAN task. It parses the service tag and an enable flag
 * from the parent task's key=value parameter string, writes an in-progress history entry, and
 * calls ServerConfigurationMgr.setIpmiOverLan. SetIpmiOverLanGroupTask supplies the manager
 * through setServerConfigMgr before the step runs, and cleanup clears it. Failures are logged as
 * user-facing errors, then rethrown or handed to ExceptionUtilities.handleRuntimeSpectre.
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

public class SetIpmiOverLanGroupSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(SetIpmiOverLanGroupSubTask.class);

	private ServerConfigurationMgr serverConfigMgr;
	private String sErrMsg = "";

	@Override
	protected void processTask(Device host) throws Exception {

		logger.info("SetIpmiOverLanGroupSubTask called for host: " + host.getName());

		try {
			String svcTag = "";
			// Defaults to enabling: it stays true when setEnable is absent, blank or "null".
			boolean isSetEnable = true;
			String params = group.getTask().getParameters();
			// Pieces split on ':' and then '=', so values cannot hold either character; pieces
			// without '=' are skipped, keys match case-insensitively, and the last repeat of a key
			// wins.
			String [] splitStr = params.split(":");
			
			for (int i = 0; i < splitStr.length; i++ )
			{
				String [] tmp = splitStr[i].split("=");
				if (tmp.length > 1)
				{
					if((tmp[1].trim().isEmpty() || tmp[1].trim().equalsIgnoreCase("null")))
					{
						continue; 
					}
					if (tmp[0].trim().equalsIgnoreCase("serviceTag"))
					{
						svcTag = tmp[1].trim();
					}
					else if (tmp[0].trim().equalsIgnoreCase("setEnable"))
					{
						// Any value other than "true", in any case, disables, so "setEnable=no"
						// and "setEnable=1" both give false.
						isSetEnable = tmp[1].trim().equalsIgnoreCase("true");

					}
				}
			}

			// Written before the call below, so the entry exists even when setting IPMI fails.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_SET_IPMI", "TASK_SET_IPMI_DETAIL", new String[] {svcTag});
			serverConfigMgr.setIpmiOverLan(svcTag, isSetEnable);
			String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_SUCCESS", new String[] {svcTag});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg );
		}
		catch(RuntimeSpectreException re) {
			// Caught before the generic handler so it is rethrown unchanged after the user-facing
			// log.
			logger.error(re);
			String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_FAILED", new String[] {re.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw re;
		}
		catch(Exception e) {
			// Other exceptions are converted through handleRuntimeSpectre using the friendly
			// message.
			logger.error(e);
			String msg = FriendlyLogMessage.createLogMessage("IPMI_OVER_LAN_FAILED", new String[] {e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre(267137, new String[] {msg});
		}
		logger.info("IPMI Over LAN subTask processTask exited for host: " + host.getName());
	}

	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/**
	 * Leaves the manager null, so processTask fails until setServerConfigMgr is called again.
	 */
	protected void cleanup() {
		super.cleanup();
		serverConfigMgr=null;
		sErrMsg = "";
	}

	protected boolean isAuthInfoRequired() {
		return false;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

}
