/*
 * Sets the CSIOR status on one server named by the task's parameter string, then runs a compliance
 * check for it. processTask marks the host mapping IN_PROGRESS, resolves a session, resets the
 * iDRAC, then calls setCSIRStatus. Depending on the result code and the requested status, it may
 * reboot and wait for LC readiness, and it writes a history entry before running compliance and
 * marking the mapping SUCCESSFUL. Any exception marks the mapping FAILED and stores a message in
 * sErrMsg, which getHostErrorMessageCode returns. All three setters must be called before
 * processTask runs.
 */
package com.selnenia.pg.spectre.business.task.CSIR;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CSIRGroupSubTask extends TetrisBaseSubTask 
{
	private static final Logger logger = Logger.getLogger(CSIRGroupSubTask.class);
	/**
	 * Millisecond counts (600000 and 300000), passed together to waitForLCReadyStatus after every
	 * reboot.
	 */
	private static final long TEN_MINUTES = 1000 * 60 * 10;
	private static final long FIVE_MINUTES = 1000 * 60 * 5;

	private ServerConfigurationMgr srvrConfigMgr;
	private DeploymentRepository deploymentRepository;
	private ProvisionMgr provisionMgr;
	/**
	 * Written on each failure path and read by getHostErrorMessageCode; cleanup resets it to
	 * empty.
	 */
	private String sErrMsg="";
	
	/**
	 * Result codes that setCSIRStatus's return value is compared against.
	 */
	private final Integer FAIL = -1; 
	private final Integer SUCCESS_NO_CHANGE = 0;
	private final Integer SUCCESS_STATUS_UPDATED = 1; 
	
	@Override
	protected void processTask(Device host) throws Exception 
	{
		logger.info("CSIOR subTask called for host: " + host.getName());

		/*
		 * There are three parms A. ServiceTag, B.IP, C. Status Ex:
		 * ABC1234;203.0.113.10;Disabled
		 */
		String[] params = this.group.getTask().getParameters().split(";");
		// A parameter string with fewer than three fields throws here, before the try, so the host
		// mapping is never marked FAILED.
		String serviceTag = params[0];
		String ipAddress = params[1];
		String status = params[2];
		Integer response = null;
		try
		{
			// Set first so the catch blocks can move this mapping to FAILED on any later error.
			srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.IN_PROGRESS);
			SessionDetail sd = srvrConfigMgr.getSessionDetailBySvcTagOrIpAddress(serviceTag, ipAddress);
			
			//Reset idrac and wait until idrac is back up.
			srvrConfigMgr.resetIDRACAndPollUntilBackUp(sd);
			
			response = srvrConfigMgr.setCSIRStatus(sd, status);
			if(response != FAIL)
			{
				if (logger.isDebugEnabled()) logger.debug("Completed Set CSIOR (" + status + ") on server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ");

				// A requested status of "Disabled" (any case) skips the reboot and only records
				// success.
				if(status.equalsIgnoreCase("Enabled"))
				{
					//Whenever CSIOR is requested as Enabled the server is rebooted, whether or not the status changed.
					if(response == SUCCESS_NO_CHANGE)
					{
						logger.info("CSIOR Status did not change.  Rebooting " + sd.getIpAddress() + "(service tag " + serviceTag + ") to make sure inventory is current.");
					}
					if(response == SUCCESS_STATUS_UPDATED)
					{
						logger.info("Rebooting server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") due to CSIOR status change.");
					}
					
					deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
					srvrConfigMgr.waitForLCReadyStatus(sd, TEN_MINUTES , FIVE_MINUTES);
				}
				
				group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_SET_CSIOR_SUCCESS", "TASK_SET_CSIOR_SUCCESS", new String[] {status,sd.getIpAddress(),serviceTag});
			}
			else
			{
				// A FAIL result is not final: the server is rebooted, and the status is read back
				// to decide the outcome.
				logger.info("Server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") CSIOR status has not changed yet... Rebooting.");
				
				deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
				srvrConfigMgr.waitForLCReadyStatus(sd, TEN_MINUTES, FIVE_MINUTES);
				List<String> svcTags = new ArrayList<String>();
				svcTags.add(serviceTag);
				boolean requestedStatus = status.equalsIgnoreCase("Enabled"); 
				// checkCSIORStatus is given a one-tag list, so the first entry is this server's
				// status.
				CSIORStatus currentStatus = srvrConfigMgr.checkCSIORStatus(svcTags).get(0);
				// Success only when the read-back flag equals the request, e.g. "Enabled" needs
				// isEnabled() true.
				if(currentStatus.isEnabled() == (requestedStatus))
				{
					logger.info("Completed Set CSIOR (" + status + ") on server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ");
					group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_SET_CSIOR_SUCCESS", "TASK_SET_CSIOR_SUCCESS", new String[] {status,sd.getIpAddress(),serviceTag});
				}
				else
				{
					// The second message argument is empty because no exception text exists on
					// this path.
					sErrMsg = FriendlyLogMessage.createLogMessage("SET_CSIOR_FAILED", new String[] {serviceTag,""});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);
					ExceptionUtilities.handleRuntimeSpectre(267133, new String[] { sErrMsg });
				}
			}

			//After CSIOR has been set on a host, run compliance for this host.
			List<SvcTagIPMap> map = new ArrayList<SvcTagIPMap>();
			// Built from the parameter IP, not the session's, and reached by every non-throwing
			// path above.
			SvcTagIPMap entity = new SvcTagIPMap();
			entity.setIpAddress(ipAddress);
			entity.setServiceTag(serviceTag);
			map.add(entity);
			provisionMgr.runComplianceCheck(map);
			
			srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.SUCCESSFUL);
		}
		catch (RuntimeSpectreException e) 
		{
			// A RuntimeSpectreException is rethrown with the friendly message attached, while
			// other exceptions are passed to handleRuntimeSpectre with code 267133.
			srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.FAILED);
			sErrMsg = FriendlyLogMessage.createLogMessage("SET_CSIOR_FAILED", new String[] {serviceTag,e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);
			e.addAttribute(sErrMsg);
			throw e;
		}
		catch (Exception e) 
		{
			srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.FAILED);
			sErrMsg = FriendlyLogMessage.createLogMessage("SET_CSIOR_FAILED", new String[] {serviceTag,e.getMessage()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);		
			ExceptionUtilities.handleRuntimeSpectre(267133, new String[] { sErrMsg });
		}
		logger.info("CSIOR subTask processTask exited for host: " + host.getName());

	}

	/*
	 * Returns the error message recorded while processing the task.
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/*
	 * Releases references and clears the error message.
	 */
	@Override
	protected void cleanup() {
		// Clears the message so a reused instance does not report an earlier host's error.
		super.cleanup();
		srvrConfigMgr = null;
		sErrMsg = "";
	}

	/*
	 * The system authentication credentials are not required before this
	 * task can be run.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * Called by CSIRGroupTask.getNewChildTask with the managers that its init loaded.
	 */
	public void setSrvrMgr(ServerConfigurationMgr serverConfigMgr) {
		this.srvrConfigMgr = serverConfigMgr;
	}

	public void setDeployRepository(DeploymentRepository deploymentRepository)
	{
		this.deploymentRepository = deploymentRepository;
	}

	public ProvisionMgr getProvisionMgr() {
		return provisionMgr;
	}

	public void setProvisionMgr(ProvisionMgr provisionMgr) {
		this.provisionMgr = provisionMgr;
	}
}
