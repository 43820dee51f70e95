/*
 * Runs the per-device step of a boot-to-hard-disk task. It reads the service tag from the owning
 * group's task parameters, resolves a session for that server and checks CSIR is enabled. It then
 * sets the boot order to hard disk and reboots the server unless that step already restarted it.
 * The group injects the four managers through setters before the run, and cleanup clears them.
 * Failures are logged as user-facing errors and either rethrown as the original
 * RuntimeSpectreException with a message attribute, or handed to
 * ExceptionUtilities.handleRuntimeSpectre.
 */
package com.selnenia.pg.spectre.business.task.hdboot;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class HdBootGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = org.apache.log4j.Logger.getLogger(HdBootGroupSubTask.class);

	private HardwareProfileMgr hwProfileMgr;
	private BootConfigMgr bootManager;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;

	private String sErrMsg = "";

	@Override
    protected void processTask(Device device) throws Exception {
		logger.info("HD_Boot subTask called for host: " + device.getName());
        // The task parameters hold the service tag; the device argument is only used for logging
        // and the history record, not for addressing the server.
        String serviceTag = this.group.getTask().getParameters();
        // Resolved outside the try, so an exception here skips the HD_BOOT_CONFIG_FAILED logging
        // below and propagates unchanged.
        SessionDetail sd = hwProfileMgr.getSessionDetailFromSvcTag(serviceTag);
        try {
          serverConfigMgr.checkCSIREnabled(serviceTag);
	      // True means the boot-order update already restarted the server, so the second reboot is
	      // skipped; false leads to an explicit REBOOT using the session's address and
	      // credentials.
	      boolean isRebootedForBoot = bootManager.updateBootOrderForHD(sd);
	      if (!isRebootedForBoot){
		      deploymentRepository.powerBoot(sd.getIpAddress(), sd.getUserName(), sd.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
		      this.group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device, 
			      "TASK_HD_BOOT_SUCCESS", "TASK_HD_BOOT_SUCCESS_DETAIL", 
			      new String[] {sd.getIpAddress()});
	      } else {
		      // Same success record as the other branch; the branches differ only in whether this
		      // method issued the reboot itself.
		      this.group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, device, 
			      "TASK_HD_BOOT_SUCCESS", "TASK_HD_BOOT_SUCCESS_DETAIL", 
			      new String[] {sd.getIpAddress()});
	      }
          String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_SUCCESS", new String[] {sd.getIpAddress()});
          logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }catch(RuntimeSpectreException re){
        	// This clause comes before the general Exception clause, so a RuntimeSpectreException
        	// keeps its type and is rethrown with the friendly message attached, instead of being
        	// wrapped.
        	String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_FAILED", new String[] {re.getMessage()});
	    logger.error(msg, re);
	    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    re.addAttribute(msg);
	    throw re;
        }catch (Exception e) {
    		String msg = FriendlyLogMessage.createLogMessage("HD_BOOT_CONFIG_FAILED", new String[] {e
                    .getMessage()});
    		logger.error(msg, e);
    		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		    // Any other exception is passed to the framework helper with code 267144 and the
		    // friendly message as its only argument.
		    ExceptionUtilities.handleRuntimeSpectre(267144, new String[] {msg});
        }
    	logger.info("HD_Boot subTask processTask exited for host: " + device.getName());
    }
	
	@Override
    protected String getHostErrorMessageCode(Device host) {
	    // The field starts empty and cleanup resets it to empty; this class assigns it nowhere
	    // else.
	    return sErrMsg;
    }
	
	@Override
	protected void cleanup() {
		// The managers are cleared after the base cleanup, so a reused instance needs all four
		// setters called again before processTask.
		super.cleanup();
		this.hwProfileMgr=null;
		this.deploymentRepository = null;
		this.serverConfigMgr = null;
		bootManager = null;
		sErrMsg="";
	}
	
	@Override
	protected boolean isAuthInfoRequired() {
		// No framework credentials are needed, because address, user and password come from the
		// session resolved by service tag.
		return false;
	}
	
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}
	
	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}
	
	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
    		this.serverConfigMgr = serverConfigMgr;
    }
	
	public void setBootManager(BootConfigMgr bootManager) {
		this.bootManager = bootManager;
	}

	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}
}
