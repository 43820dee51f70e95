package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	
	private OperatingSystemProfile osProfile;
	private HardwareProfile hardwareProfile;
	private ServerConfigurationMgr serverConfigMgr;
	
	private int csirChange;

	private boolean bWarning = false;
	
	private void performHardwareConfig(Device host, DeployableServer server) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("performHardwareConfig called for server iDRAC IP: " + server.getiDRACIP());
		}
		
		try {
			try{
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// The result is kept in a field rather than a local, so it stays visible on the
				// instance after this method returns. Here it is only logged and never checked, so
				// a failing status code does not stop the steps that follow.
				csirChange = deploymentRepository.changeCSIRStatus( server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(),
						ChangeCSIRStatusCmd.CSIREnum.Enabled );
				
				if (logger.isDebugEnabled()) {
					logger.debug("CSIR for server iDRAC IP: " + server.getiDRACIP() + " completed with result: " + csirChange);
				}
				
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// The reboot follows CSIR enabling and comes before any RAID, BIOS or boot step.
				// resetIDRAC blocks until the Lifecycle Controller reports ready, so later
				// configuration calls do not reach an iDRAC that is still restarting.
				resetIDRAC( host, server );
				
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_ENABLED");
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
				}

				// bWarning stays true once set. Nothing in this file resets it, so a later
				// successful run on the same instance still carries the earlier warning.
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				// Rethrowing hands the exception to the outer handler. That handler keeps a
				// nonzero error ID and stamps 267093 when the ID is 0, so a failure here never
				// falls through to the IPMI, RAID, BIOS or boot steps.
				throw e;
			}catch (Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				// Errors and runtime exceptions are already caught above, so this branch only sees
				// other throwables such as Errors. Wrapping one in RuntimeException sends it to
				// the outer generic handler, where it becomes a RuntimeSpectreException with ID
				// 267093.
				throw new RuntimeException(e);
			}
			
			
			// look up the server to decide whether IPMI over LAN has to be set
			List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
			// An empty or null lookup result fails the whole step with error 267008, keyed by
			// service tag. Because that ID is nonzero, the outer handler leaves it unchanged.
			if (CollectionUtils.isEmpty(svrs)) {
				logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP() + " Server not found.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
			// When several servers share a service tag, only the first entry returned is used for
			// the generation check.
			ServerDevice svr = svrs.get(0);
			
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());

			boolean isModularServer = deploymentRepository.isModularServer(sessionDetail);
			boolean is11gMachine = false;
			// This compares the generation string, so a null generation throws here. The outer
			// handler then reports it with ID 267093.
			if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
				is11gMachine = true;
			}
			
			logger.debug(" System is modular isModularServer::" + isModularServer + " is11gMachine::" + is11gMachine);
			
			// IPMI over LAN is set only for modular 11g machines
			if(isModularServer && is11gMachine){
				try {
					serverConfigMgr.setIpmiOverLan(server.getServiceTag(), true);
					
				}catch (RuntimeSpectreException e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw e;
				}catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw e;
				}catch (  Throwable e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw new RuntimeException(e);
				}
			}
			
			//perform the RAID configuration here
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				performRAIDConfig(host, server);

			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//perform the BIOS configuration
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				
				performBIOSConfig(host, server);
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//perform the BOOT configuration
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				performBOOTConfig(host, server);				
				
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				// hardwareProfile must be non-null for this message. A null value would throw
				// inside the catch and replace the boot failure with a NullPointerException.
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//NIC configuration step: only the cancellation check is done here
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP());
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//update the idrac configuration here
			if (osProfile == null) {
				try {
					// create wsman credentials from the device 
					WsmanCredentials credentials = new WsmanCredentials();
					credentials.setUserid(host.getLoginName());
					credentials.setPassword(host.getLoginPassword());
					
					performIDRACConfig( host, server, credentials );
					
				}catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
					}

					
					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE" );
					
					//not updating any error code here
					if (logger.isDebugEnabled()) {
						logger.debug("performIDRACConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}					
				}
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("performHardwareConfig completed for server iDRAC IP: " + server.getiDRACIP());
			}
		}catch (RuntimeSpectreException e) {
			//check if there is a valid error ID present in the exception
			if (e.getErrorID() == 0) {
				//no error id specified, use the generic deployment failure id
				e.setErrorID(267093);
				e.addAttribute(server.getiDRACIP());
			}

			throw e;
		} catch (Exception e) {
			//do not allow unknown exceptions to propagate
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267093);
			exception.addAttribute(server.getiDRACIP());
			
			throw exception;
		}
		
	}

	private void resetIDRAC(Device host, DeployableServer server) throws InterruptedException{
		if (logger.isDebugEnabled()) {
			logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP());
		}

		// retVal is only logged, so a failed reboot request still goes on to wait for LC ready.
		int retVal = deploymentRepository.powerBoot( server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT );
		
		//wait for LC ready after the ** server reboot**
		SessionDetail sd = new SessionDetail();
		sd.setIpAddress(server.getiDRACIP());
		sd.setUserName(host.getLoginName());
		sd.setPassword(host.getLoginPassword());
		
		// The timeouts are in milliseconds. 10 * 60 * 1000L = 600000 (10 minutes) and 5 * 60 *
		// 1000L = 300000 (5 minutes). The L suffix makes the products long.
		serverConfigMgr.waitForLCReadyStatus(sd, 10 * 60 * 1000L, 5 * 60 * 1000L);
		
		if (logger.isDebugEnabled()) {
			logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP() + " completed with result: " + retVal);
		}
	}
	
	/**
	 * This method never throws: every failure is logged and swallowed. The return value reflects
	 * only the ISO detach, so a failed job-queue clear is not visible to the caller.
	 */
	private boolean detachAndCleanup(Device host, DeployableServer server) {
		boolean isISODetachSuccessful = false;
		
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Calling detachISO for " + server.getiDRACIP());
			}
			
			isISODetachSuccessful = deploymentRepository.detachISO(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
			
			if (logger.isDebugEnabled()) {
				logger.debug("Calling CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
			}

			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());

			// This clears all iDRAC jobs for the server using the JID_CLEARALL identifier. It runs
			// even when the ISO detach returned false.
			deploymentRepository.deleteJobCmd(sessionDetail, "JID_CLEARALL");
			
			if (logger.isDebugEnabled()) {
				logger.debug("Completed CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
			}
		} catch (Exception e) {
			// just log the exception
			logger.error("detachAndCleanup failed for server iDRAC IP: " + server.getiDRACIP() + " with exception " + e.getMessage(), e);
		}
		
		return isISODetachSuccessful;
	}
	
	
}
