/*
 * Sets CSIOR on or off for one server, named by the task parameters, and records how that went.
 * processTask splits the parameter string into service tag, address and requested status and marks
 * the host mapping IN_PROGRESS. It then resets the iDRAC and asks the server configuration manager
 * to apply the status. On success with "Enabled", or whenever the manager reports FAIL, the server
 * is rebooted and the code waits for LC to be ready. After that a compliance check runs and the
 * mapping is marked SUCCESSFUL, while any exception marks it FAILED and leaves a user-facing
 * message that getHostErrorMessge reports.
 */
package com.selnenia.pg.spectre.business.task.CSIR;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CSIRGroupSubTask extends SpectreBaseSubTask
{
    private static final Logger logger = Logger.getLogger(CSIRGroupSubTask.class);

    /**
     * In milliseconds these are 600,000 and 300,000; both reboot paths pass them in this order to
     * waitForLCReadyStatus.
     */
    private static final long TEN_MINUTES  = 10 * 60 * 1000L;
    private static final long FIVE_MINUTES = 5 * 60 * 1000L;

    /**
     * The three managers are not created here; the group task hands them in through the setters
     * before processTask runs.
     */
    private ServerConfigurationMgr srvrConfigMgr;
    private DeploymentRepository   deploymentRepository;
    private ProvisionMgr provisionMgr;

    /**
     * Holds the last user-facing failure message for getHostErrorMessge, and cleanup resets it to
     * empty.
     */
    private String                 sErrMsg = "";

    /**
     * These are the result codes that setCSIRStatus returns and processTask branches on.
     */
    private final Integer FAIL                     = -1;
    private final Integer SUCCESS_NO_CHANGE        = 0;
    private final Integer SUCCESS_STATUS_UPDATED   = 1;

    @Override
    protected void processTask(Device host) throws Exception
    {
        logger.info("CSIOR subTask called for host: " + host.getName());

        // Expects the form "tag;address;status", so "TAG;ADDR;Enabled" gives params[0]="TAG" and
        // params[2]="Enabled". With fewer than three fields, indexing throws before the try block,
        // so the host mapping is never set to FAILED.
        String[] params = group.getTask().getParameters().split(";");
        String serviceTag = params[0];
        String ipAddress = params[1];
        String status = params[2];
        Integer response = null;

        try
        {
            // The mapping is set to IN_PROGRESS before any remote work, so that both catch blocks
            // have an entry to overwrite with FAILED.
            srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.IN_PROGRESS);
            SessionDetail sd = srvrConfigMgr.getSessionDetailBySvcTagOrIpAddress(serviceTag, ipAddress);
            // Make sure the host is in a good state prior to execution
            srvrConfigMgr.resetIDRACAndPollUntilBackUp(sd);
            // Call command to turn CSIOR on/off
            response = srvrConfigMgr.setCSIRStatus(sd, status);
            // Both SUCCESS_NO_CHANGE and SUCCESS_STATUS_UPDATED take this branch; only FAIL goes
            // to the reboot-and-verify path below.
            if (response != FAIL)
            {
                if (logger.isDebugEnabled())
                    logger.debug("Completed Set CSIOR (" + status + ") on server: " + sd.getIpAddress() + "(service tag "
                            + serviceTag + ") ");
                // Rebooting if CSIOR was set to 'Enabled'. CSIOR should've become dirty
                // and will be updated with the new inventory on a reboot.
                if (status.equalsIgnoreCase("Enabled"))
                {
                    // The two checks only choose the log text, because the reboot below runs for
                    // either success code whenever the request is "Enabled" (matched in any case).
                    if (response == SUCCESS_NO_CHANGE)
                    {
                        logger.info("CSIOR Status did not change.  Rebooting " + sd.getIpAddress() + "(service tag " + serviceTag
                                + ") to make sure inventory is current.");
                    }
                    if (response == SUCCESS_STATUS_UPDATED)
                    {
                        logger.info("Rebooting server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") due to CSIOR status change.");
                    }
                    deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(),
                            PowerBootCmd.PowerRebootEnum.REBOOT);
                    // LC will now be busy, so we need to loop until it is ready again.
                    srvrConfigMgr.waitForLCReadyStatus(sd, TEN_MINUTES, FIVE_MINUTES);
                }

                // The detail entry is still written as IN_PROGRESS, and the final SUCCESSFUL state
                // is written to the host mapping after the compliance check.
                group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Set CSIOR to " + status
                        + " completed for host: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ", "Set CSIOR to "
                        + status + " completed for host: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ");
            }
            else
            { // Some times it might take few minutes to reflect status change, reboot the server and check status
            	// A FAIL result is not treated as final: the server is rebooted, and once LC is
            	// ready the actual status is read back and compared.
            	logger.info("Server: " + sd.getIpAddress() + "(service tag " + serviceTag + ") CSIOR status has not changed yet... Rebooting.");
            	deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(),
						PowerBootCmd.PowerRebootEnum.REBOOT);
		   		srvrConfigMgr.waitForLCReadyStatus(sd, TEN_MINUTES, FIVE_MINUTES);
    	    	List<String> svcTags = new ArrayList<String>();
				svcTags.add(serviceTag);
    			// Only "Enabled", in any case, means true, so "Disabled" or any other string is
    			// taken as a request to turn CSIOR off.
    			boolean   requestedStatus = status.equalsIgnoreCase("Enabled") ? true : false;
    			// checkCSIORStatus takes a list of tags, and a one-element list is passed so that
    			// element 0 of the result is this server's status.
    			CSIORStatus currentStatus = (CSIORStatus) srvrConfigMgr.checkCSIORStatus(svcTags).get(0);
    			if (currentStatus.isEnabled() == requestedStatus) {
    				logger.info("Completed Set CSIOR (" + status + ") on server: " + sd.getIpAddress() + "(service tag "
    						+ serviceTag + ") ");
					group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Set CSIOR to " + status
							+ " completed for host: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ", "Set CSIOR to "
							+ status + " completed for host: " + sd.getIpAddress() + "(service tag " + serviceTag + ") ");
    			}
    			else
    			{
    				// Unlike the catch blocks, no exception text is available here, so the message
    				// gets an empty argument array.
    				sErrMsg = FriendlyLogMessage.createLogMessage("Set CSIOR failed (service tag " + serviceTag + ") ",
    						new String[0]);
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);
                    ExceptionUtilities.handleRuntimeSpectre(267133, new String[]{sErrMsg});
    			}
            }
            // The compliance check runs for this one server after either branch has finished
            // without an exception.
            List<SvcTagIPMap> map = new ArrayList<SvcTagIPMap>();
            SvcTagIPMap entity = new SvcTagIPMap();
            entity.setIpAddress(ipAddress);
            entity.setServiceTag(serviceTag);
            map.add(entity);
            provisionMgr.runComplianceCheck(map);
            srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.SUCCESSFUL);
        }
        catch (RuntimeSpectreException e)
        {
            // A RuntimeSpectreException is rethrown unchanged, carrying the message as an added
            // attribute. Other exceptions go to handleRuntimeSpectre with code 267133 instead.
            srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.FAILED);
            sErrMsg = FriendlyLogMessage.createLogMessage("Set CSIOR failed (service tag " + serviceTag + ") ",
                    new String[] { e.getMessage() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);
            e.addAttribute(sErrMsg);
            throw e;
        }
        catch (Exception e)
        {
            srvrConfigMgr.updateTaskHostMapping(serviceTag, ipAddress, TaskStatus.FAILED);
            sErrMsg = FriendlyLogMessage.createLogMessage("Set CSIOR failed (service tag " + serviceTag + ") ",
                    new String[] { e.getMessage() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, sErrMsg);
            ExceptionUtilities.handleRuntimeSpectre(267133, new String[]{sErrMsg});
        }
        // This is logged only if no exception escaped the try/catch above.
        logger.info("CSIOR subTask processTask exited for host: " + host.getName());
    }


    @Override
    protected String getHostErrorMessge(Device host)
    {
        // Returns the message from the most recent failure, or "" if none has happened since
        // construction or cleanup.
        return sErrMsg;
    }

    @Override
    protected void cleanup()
    {
        super.cleanup();
        // After cleanup, srvrConfigMgr must be set again through setSrvrMgr before processTask can
        // use it.
        srvrConfigMgr = null;
        sErrMsg = "";
    }

    @Override
    protected boolean isAuthInfoRequired()
    {
        // Returns false, so the base task does not require credentials for this sub-task; the
        // credentials used for reboot come from the SessionDetail lookup instead.
        return false;
    }

    /**
     * Called by the group task's getNewChildTask, as is each setter below.
     */
    public void setSrvrMgr(ServerConfigurationMgr serverConfigMgr)
    {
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
