/*
 * Boots a server to an ISO image on a network share through its iDRAC, then waits for the
 * resulting job, as a base for concrete subtasks. bootToNetworkISO resets the attempt counter and
 * calls bootToNetworkISOAndPoll. That method asks the deployment repository to start the boot,
 * turns a failed response or a job ID of "0" into RuntimeSpectreException 267069, and then polls
 * the job status. When the failure carries the LC code OSD33, the server is power-rebooted, the
 * code waits until getDriverPackInfo answers again, and the boot is tried once more. Three empty
 * audit hooks let subclasses record progress and failure, and the repositories must be set through
 * the setters before any boot call.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import org.apache.log4j.Logger;

public abstract class SpectreBootToISOBaseSubTask extends SpectreBaseSubTask {

	/**
	 * Used for logging
	 */
	private static final Logger logger = Logger.getLogger(SpectreBootToISOBaseSubTask.class);

	/**
	 * Maximum retry count for the job status check
	 */
	private int MAX_RETRY_COUNT = 20;	

	/**
	 * Sleep time interval between the successive calls to job status check
	 */
	private int SLEEP_IN_MILLIS = 30000;

	/**
	 * iDRAC error code that triggers a reboot and a retry
	 */
	private String OSD33 = "OSD33";

	/**
	 * Call count for entering bootToNetworkISOAndPoll
	 */
	private int callCount = 1;

	/**
	 * @param hwProfileMgr
	 *            the hwProfileMgr to set
	 */
	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

	public void setProvisionRepository(
			ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public void setDeploymentRepository(DeploymentRepository repository) {
		this.deploymentRepository = repository;
	}

	/**
	 * Manager for hardware profiles
	 */
	protected HardwareProfileMgr hwProfileMgr;

	/**
	 * DAO for provision
	 */
	protected ProvisionRepository provisionRepository;

	/**
	 * DAO for Deployment operations
	 */
	protected DeploymentRepository deploymentRepository;

	/**
	 * Method boots up device to ISO
	 * @throws Exception 
	 */
	protected void bootToNetworkISO(final Device device,
			final String serviceTag, final String iDRACIPAddress,
			final String iDRACUserName, final String iDRACPassword,
			final String isoIPAddress, final String isoShareName,
			final int shareType, final String shareUserName,
			final String sharePassword, final String domain,
			final String strImageName) throws Exception {
		
		if(logger.isDebugEnabled()){
			logger.debug("Entered bootToNetworkISO for iDRAC: "+iDRACIPAddress);
		}
		
		try{
			// Reset here so the debug log numbers the first attempt 1 and the OSD33 retry 2.
			callCount = 1;
			bootToNetworkISOAndPoll(device,serviceTag,iDRACIPAddress,iDRACUserName,iDRACPassword,isoIPAddress,isoShareName,shareType,
					shareUserName,sharePassword,domain,strImageName);
		}
		catch (RuntimeSpectreException e) {
			// Only OSD33 earns a second attempt; any other RuntimeSpectreException is logged and
			// rethrown unchanged.
			if(isOSD33(e))
			{
				// If the retry fails too, its exception leaves this method directly, because the
				// sibling catch (Exception) below does not catch exceptions thrown from within
				// this catch block.
				retryForOSD33(device,serviceTag,iDRACIPAddress,iDRACUserName,iDRACPassword,isoIPAddress,isoShareName,shareType,
						shareUserName,sharePassword,domain,strImageName);
				
				if(logger.isDebugEnabled()){
					logger.debug("Exiting bootToNetworkISO for iDRAC: "+iDRACIPAddress);
				}
			}
			else
			{
				logger.error("Call bootToNetworkISOAndPoll(bootToNetworkISO) failed for iDRAC: "+iDRACIPAddress,e);
				throw e;
			}
		} catch (Exception e) {
			logger.error("Call bootToNetworkISOAndPoll(bootToNetworkISO) failed for iDRAC: "+iDRACIPAddress,e);
			throw e;
		}
	}

	private void retryForOSD33(final Device device,String serviceTag,
			final String iDRACIPAddress, final String iDRACUserName,
			final String iDRACPassword, final String isoIPAddress,
			final String isoShareName, final int shareType,
			final String shareUserName, final String sharePassword,
			final String domain, final String strImageName) {
		if(logger.isDebugEnabled()){
			logger.debug("Entered retryForOSD33 for iDRAC: "+iDRACIPAddress);
		}
		// The second attempt follows whether or not rebootIDRAC reports that the server came back.
		rebootIDRAC(iDRACUserName,iDRACPassword,iDRACIPAddress);
		try{
			bootToNetworkISOAndPoll(device,serviceTag,iDRACIPAddress,iDRACUserName,iDRACPassword,isoIPAddress,isoShareName,shareType,
					shareUserName,sharePassword,domain,strImageName);
			
			if(logger.isDebugEnabled()){
				logger.debug("Exiting retryForOSD33 for iDRAC: "+iDRACIPAddress);
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("retryForOSD33 failed for iDRAC: "+iDRACIPAddress,ex);
			throw ex;
		}
		
	}

	private boolean isOSD33(RuntimeSpectreException exception) {
		// The constant is on the left, so a null LC error code simply yields false.
		return OSD33.equals(exception.getLCErrorCode());
		
	}

	/**
	 * Throws only RuntimeSpectreException. Any other exception is wrapped with error ID 267069 and
	 * the attributes "BootToNetworkISO", the iDRAC IP and the original message, in that order.
	 */
	private void bootToNetworkISOAndPoll(final Device device, final String serviceTag,
			final String iDRACIPAddress, final String iDRACUserName,
			final String iDRACPassword, final String isoIPAddress,
			final String isoShareName, final int shareType,
			final String shareUserName, final String sharePassword,
			final String domain, final String strImageName) throws RuntimeSpectreException {
		CommandResponse commandResponse;
		try {
			if(logger.isDebugEnabled()){
				logger.debug("Calling bootToNetworkISOAndPoll "+(callCount++)+" time for iDRAC: "+iDRACIPAddress);
				}
			commandResponse = deploymentRepository.bootToNetworkISO(
					iDRACIPAddress, iDRACUserName, iDRACPassword,
					isoIPAddress, isoShareName, shareType, shareUserName,
					sharePassword, domain, strImageName);
			
			if(null!=commandResponse){
				// The hook receives the raw response before success is judged, so it also sees
				// failed responses.
				auditBootToNetworkISOProgress(serviceTag, device, commandResponse);
			}			
			
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling bootToISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				
				exception.addAttribute("BootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				
				throw exception;

			}

			// A job ID of "0" counts as a failure even when isbSuccess is true, because there is
			// no job to poll.
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling bootToISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				
				exception.addAttribute("BootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				
				throw exception;

			}

			if (logger.isDebugEnabled()) {
				logger.debug("Calling jobStatusCheckCmd for "
						+ iDRACIPAddress + " and JobID "
						+ commandResponse.getJobID());
			}
			// Blocks while polling, using the sleep interval and retry count fields; whatever it
			// throws goes through the catches below.
			deploymentRepository.jobStatusCheckCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword,
					commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
		} catch (RuntimeSpectreException e) {
			// The 267069 exceptions thrown above also arrive here, so the failure hook runs for
			// them before the rethrow. Wrapped non-Spectre exceptions skip the hook.
			auditBootToNetworkISOFailure(serviceTag, device, e);
			throw e;
		} catch (Exception e) {

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			
			exception.addAttribute("BootToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			
			throw exception;
		}
		// Reached only after the job status check has returned normally.
		auditJobStatusCheckProgress(serviceTag, device);
		if(logger.isDebugEnabled()){
			logger.debug("Exiting bootToNetworkISOAndPoll "+callCount+" time for iDRAC: "+iDRACIPAddress);
		}
	}

	/**
	 * This hook and the two below do nothing here; subclasses override them to record audit
	 * entries.
	 */
	protected void auditBootToNetworkISOProgress(String serviceTag, Device device,
			CommandResponse commandResponse) {
		
	}
	
	protected void auditJobStatusCheckProgress(String serviceTag, Device host) {
		
		
	}

	protected void auditBootToNetworkISOFailure(String serviceTag, Device device,
			Exception e) {
		
		
	}

	
	private boolean rebootIDRAC(final String iDRACUserName,
			final String iDRACPassword, final String iDRACIPAddress) {

		if(logger.isDebugEnabled()){
			logger.debug("Reboot the server with iDRAC IP: "+iDRACIPAddress);
			}

		try {			
			// The int result is only logged; whether the server is back is decided by the wait
			// that follows.
			int retVal = deploymentRepository.powerBoot(iDRACIPAddress, iDRACUserName, iDRACPassword, PowerBootCmd.PowerRebootEnum.REBOOT);
			
			if(logger.isDebugEnabled()){
				logger.debug("Reboot the server with iDRAC IP: "+iDRACIPAddress+ " completed with result: " +retVal);
			}
			
			return checkIfSystemCompletedReboot(iDRACUserName,iDRACPassword,iDRACIPAddress);
			
		} catch (Exception e) {
			// Thread.sleep inside the wait can throw InterruptedException; the interrupt flag is
			// restored before false is returned.
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			logger.error("Exception thrown when calling getDriverPackInfo: "+e.getMessage());
			return false;
		} 

	}
	
	protected boolean checkIfSystemCompletedReboot(final String iDRACUserName,
			final String iDRACPassword, final String iDRACIPAddress) throws InterruptedException {
		if(logger.isDebugEnabled()){
			logger.debug("Calling checkIfSystemCompletedReboot on server with iDRAC IP: "+iDRACIPAddress);
			}
						
	
		// Fixed 60 s pause before the first probe. Each probe that fails with error 267132 sleeps
		// 30 s. Any other RuntimeSpectreException retries at once, and any other exception gives
		// up with false. Worst case with 267132 every time: 60 s + 20 × 30 s = 11 minutes, plus
		// the call times.
		Thread.sleep(60000);
		int i=0;
				
		while(i<20)
		{
			try {
				deploymentRepository.getDriverPackInfo(iDRACIPAddress, iDRACUserName, iDRACPassword);
				break;
			} catch (RuntimeSpectreException e) {
				if(e.getErrorID()==267132 ){
					Thread.sleep(30000L);
				}
				
			}catch (Exception e) {	
				logger.error("Exception thrown when calling getDriverPackInfo: "+e.getMessage());
				return false;
			}
			i++;
		}
		
		// i reaches 20 only when no probe succeeded, because a successful probe breaks out with i
		// below 20.
		if(i==20)
		{
			logger.error("getDriverPackInfo did not give valid response in " + (i+1) +" retries" );
			return false;
		}
		return true;		
		
	}
}
