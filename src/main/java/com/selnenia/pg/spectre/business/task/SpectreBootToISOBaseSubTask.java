/*
 * Runs network ISO operations against a remote target through the injected DeploymentRepository.
 * Each protected entry point resets the shared callCount and hands off to a private "AndPoll"
 * method. That method sends one command and rejects an unsuccessful response or a job ID of "0".
 * Otherwise it blocks in jobStatusCheckCmd until the job is done. RuntimeSpectreExceptions pass
 * through unchanged, and any other exception is wrapped into one with error ID 267069 and
 * attributes for the operation name, the address and the message. deploymentRepository must be set
 * through its setter before any operation runs, and only bootToNetworkISO adds a reboot-and-retry
 * path.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import org.apache.log4j.Logger;

/**
 * Abstract so that concrete subtasks call the protected operations in the order their workflow
 * needs and override the audit hooks, which do nothing here.
 */
public abstract class SpectreBootToISOBaseSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(SpectreBootToISOBaseSubTask.class);
	/**
	 * Passed with SLEEP_IN_MILLIS to jobStatusCheckCmd by the connect, configurable-boot and boot
	 * paths; how the count and interval are used is up to the repository.
	 */
	private int MAX_RETRY_COUNT = 20;
	/**
	 * Passed with SLEEP_IN_MILLIS_FOR_UNPACK only by the unpack path, which gets a larger count
	 * and a longer interval than the other jobs.
	 */
	private int MAX_RETRY_COUNT_FOR_UNPACK = 45;
	private int SLEEP_IN_MILLIS = 30000;
	private int SLEEP_IN_MILLIS_FOR_UNPACK = 60000;
	/**
	 * Compared with the LC error code of a failed boot to choose the reboot-and-retry path in
	 * bootToNetworkISO.
	 */
	private String OSD33 = "OSD33";
	/**
	 * Instance state shared by every AndPoll method and used only in debug messages. Each entry
	 * point resets it to 1, and the "Calling" message post-increments it. A single call therefore
	 * logs "Calling ... 1 time" and then "Exiting ... 2 time".
	 */
	private int callCount = 1;
	/**
	 * Performs every remote call in this class, so it must be injected before any operation is
	 * invoked.
	 */
	protected DeploymentRepository deploymentRepository;
	protected HardwareProfileMgr hwProfileMgr;
	protected ProvisionRepository provisionRepository;

	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public void setDeploymentRepository(DeploymentRepository repository) {
		this.deploymentRepository = repository;
	}

	/**
	 * Returns true when the unpack job completes. On any failure the exception is logged and
	 * rethrown, so false is never returned.
	 */
	protected boolean UnpackAndShare(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String shareIPAddress, String sharePath, int shareType, String shareUserName, String sharePassword, String domain, String osName) throws Exception {
		logger.debug("Entered UnpackAndShare for iDRAC: " + iDRACIPAddress);
		try {
			// Restarts the log numbering for this operation, because the counter is shared with
			// the other operations.
			callCount = 1;
			unpackAndShareAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, shareIPAddress, sharePath, shareType, shareUserName, sharePassword, domain,osName);
		} catch (RuntimeSpectreException e) {
			logger.error("Call unpackAndShareAndPoll(UnpackAndShare) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error("Call unpackAndShareAndPoll(UnpackAndShare) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		}

		return true;
	}

	/**
	 * Issues the unpack-and-share command, checks the response and job ID, then waits on the job.
	 * Unlike the boot paths, it does not call the failure audit hook.
	 */
	private void unpackAndShareAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String shareIPAddress, String sharePath, int shareType, String shareUserName, String sharePassword, String domain,
			String osName) throws RuntimeSpectreException {
		try {
			logger.debug("Calling unpackAndShareAndPoll " + callCount++ + " time for iDRAC: " + iDRACIPAddress);
			// Maps the numeric share type: 0 gives NFS, and every other value, including 1 and 2,
			// keeps the CIFS default. For example, shareType 1 yields CIFS.
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			if (shareType == 0)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;

			if (shareType == 2)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;

			// osName goes in the position where the connect path passes the image name.
			CommandResponse commandResponse = deploymentRepository.unpackAndShare(iDRACIPAddress, iDRACUserName, iDRACPassword, shareIPAddress, sharePath, osName, shareTypeEnum, shareUserName, sharePassword, domain);
			if (!commandResponse.isbSuccess()) {
				logger.debug("Error calling unpackAndShare for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("unpackAndShare");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			} else {
				// A successful response with job ID "0" leaves no job to poll, so it fails with
				// the same error ID as an unsuccessful response.
				if ("0".equals(commandResponse.getJobID())) {
					logger.debug("Error calling unpackAndShare for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("unpackAndShare");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				} else {
					logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID " + commandResponse.getJobID());
					// Blocks until jobStatusCheckCmd returns. An exception from it reaches the
					// catch blocks below, so the progress audit is skipped.
					deploymentRepository.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS_FOR_UNPACK, MAX_RETRY_COUNT_FOR_UNPACK, false);
				}
			}
		} catch (RuntimeSpectreException e) {
			// Rethrown as-is so the error ID and attributes set above are not replaced by the
			// generic wrapper below.
			throw e;
		} catch (Exception e) {
			// Any non-Spectre failure, such as one from the repository call, becomes error 267069
			// with the original message as the third attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("unpackAndShare");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		// Reached only when the job status check returned without throwing, so the hook fires only
		// for completed jobs.
		auditJobStatusCheckProgress(serviceTag, device);
		logger.debug("Exiting unpackAndShareAndPoll " + callCount + " time for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * No-op hook that subclasses may override. It runs after each successfully polled job in the
	 * unpack, connect and boot paths.
	 */
	protected void auditJobStatusCheckProgress(String serviceTag, Device host) {

	}

	/**
	 * Attaches the ISO image through connectToNetworkISOAndPoll. Returns true on success;
	 * otherwise it logs and rethrows, so false is never returned.
	 */
	protected boolean connectToNetworkISO(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain,
			String strImageName) throws Exception {
		if (logger.isDebugEnabled())
			logger.debug("Entered connectToNetworkISO for iDRAC: " + iDRACIPAddress);

		try {
			callCount = 1;
			connectToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
		} catch (RuntimeSpectreException e) {
			logger.error("Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error("Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		}

		return true;
	}

	/**
	 * Connect variant of the AndPoll pattern. It uses the standard wait settings and reports
	 * Spectre failures to the failure audit hook.
	 */
	private void connectToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain,
			String strImageName) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled())
				logger.debug("Calling connectToNetworkISOAndPoll " + callCount++ + " time for iDRAC: " + iDRACIPAddress);
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			if (shareType == 0)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;

			if (shareType == 2)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;

			// The mapped enum, not the raw int, is passed here, so any value other than 0 is sent
			// as CIFS.
			CommandResponse commandResponse = deploymentRepository.connectToNetworkISO(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareTypeEnum, shareUserName, sharePassword, domain);
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled())
					logger.debug("Error calling connectToNetworkISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("connectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			} else {
				if ("0".equals(commandResponse.getJobID())) {
					if (logger.isDebugEnabled())
						logger.debug("Error calling connectToNetworkISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("connectToNetworkISO");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				} else {
					if (logger.isDebugEnabled())
						logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID " + commandResponse.getJobID());
					// Uses the standard SLEEP_IN_MILLIS and MAX_RETRY_COUNT pair rather than the
					// longer unpack values.
					deploymentRepository.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				}
			}
		} catch (RuntimeSpectreException e) {
			// Audits every RuntimeSpectreException from the try block, including the ones built
			// above, before rethrowing. Exceptions of other types are wrapped below without this
			// audit.
			auditBootToNetworkISOFailure(serviceTag, device, e);
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("connectToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		auditJobStatusCheckProgress(serviceTag, device);
		if (logger.isDebugEnabled())
			logger.debug("Exiting connectToNetworkISOAndPoll " + callCount + " time for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * Detaches the ISO with a single synchronous call that returns a boolean. A false result or
	 * any exception ends in a RuntimeSpectreException with error ID 267069; there is no job
	 * polling and no audit.
	 */
	protected void disconnectNetworkISO(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled())
				logger.debug("Calling disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
			boolean commandResponse = deploymentRepository.disconnectNetworkISO(iDRACIPAddress, iDRACUserName, iDRACPassword);
			if (!commandResponse) {
				if (logger.isDebugEnabled())
					logger.debug("Error calling disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("disconnectNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				throw exception;
			}else{
				log.debug("disconnect is successfull");
			}
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("disconnectNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled())
			logger.debug("Exiting disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * Asks the repository to skip the ISO boot image. It follows the same boolean-result pattern
	 * as disconnectNetworkISO and needs no device or service tag.
	 */
	protected void skipISOBootImage(String iDRACIPAddress, String iDRACUserName, String iDRACPassword) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled())
				logger.debug("Calling skipISOBootImage for iDRAC: " + iDRACIPAddress);
			boolean commandResponse = deploymentRepository.skipISOBootImage(iDRACIPAddress, iDRACUserName, iDRACPassword);
			if (!commandResponse) {
				if (logger.isDebugEnabled())
					logger.debug("Error calling skipISOBootImage for iDRAC: " + iDRACIPAddress);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("skipISOBootImage");
				exception.addAttribute(iDRACIPAddress);
				throw exception;
			}
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("skipISOBootImage");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled())
			logger.debug("Exiting skipISOBootImage for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * Entry point for the configurable boot. It resets callCount, returns true on success, and
	 * otherwise logs and rethrows.
	 */
	protected boolean configurableBootToNetworkISO(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain,
			String strImageName) throws Exception {
		if (logger.isDebugEnabled())
			logger.debug("Entered configurableBootToNetworkISO for iDRAC: " + iDRACIPAddress);

		try {
			callCount = 1;
			ConfigurableBootToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
		} catch (RuntimeSpectreException e) {
			logger.error("Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error("Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		}

		return true;
	}

	/**
	 * Like the connect path, but a lockdown LC error code gets its own error ID so callers can
	 * tell it apart from a generic failure.
	 */
	private void ConfigurableBootToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain,
			String strImageName) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled())
				logger.debug("Calling ConfigurableBootToNetworkISOAndPoll " + callCount++ + " time for iDRAC: " + iDRACIPAddress);
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			if (shareType == 0)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;

			if (shareType == 2)
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;

			// A fixed reset type of 0 is always sent, and shareType goes to the repository as the
			// raw int.
			int resetType = 0;
			CommandResponse commandResponse = deploymentRepository.ConfigurableBootToNetworkISO(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType,resetType,shareUserName, sharePassword, domain, strImageName);
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled())
					logger.debug("Error calling connectToNetworkISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
				
				// The lockdown case throws error 580004 with no attributes. It is still caught at
				// the RuntimeSpectreException handler below, so it is audited like any other
				// failure.
				if("LOCKDOWNENABLED".equals(commandResponse.getLCErrorCode())){
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("ConfigurableBootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			} else {
				// The same job-ID rule as the other paths: "0" means there is no job to wait on
				// and counts as a failure.
				if ("0".equals(commandResponse.getJobID())) {
					if (logger.isDebugEnabled())
						logger.debug("Error calling connectToNetworkISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("ConfigurableBootToNetworkISO");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				} else {
					if (logger.isDebugEnabled())
						logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID " + commandResponse.getJobID());
					deploymentRepository.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				}
			}
		} catch (RuntimeSpectreException e) {
			// The failure audit sees both the lockdown exception and the generic 267069 exceptions
			// before they propagate.
			auditBootToNetworkISOFailure(serviceTag, device, e);
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("ConfigurableBootToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		auditJobStatusCheckProgress(serviceTag, device);
		if (logger.isDebugEnabled())
			logger.debug("Exiting ConfigurableBootToNetworkISOAndPoll " + callCount + " time for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * Boots the target from the network ISO and returns nothing. When the first attempt fails with
	 * the OSD33 LC code, it reboots and retries once and returns normally if that succeeds. All
	 * other failures are logged and rethrown.
	 */
	protected void bootToNetworkISO(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain,
			String strImageName) throws Exception {
		if (logger.isDebugEnabled())
			logger.debug("Entered bootToNetworkISO for iDRAC: " + iDRACIPAddress);

		try {
			callCount = 1;
			bootToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
		} catch (RuntimeSpectreException e) {
			// Only a RuntimeSpectreException whose LC error code matches OSD33 takes the retry
			// path. bootToNetworkISOAndPoll has already audited that failure before it reaches
			// here.
			if (isOSD33(e)) {
				retryForOSD33(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
				if (logger.isDebugEnabled())
					logger.debug("Exiting bootToNetworkISO for iDRAC: " + iDRACIPAddress);
				// Returns after a successful retry without logging the first failure as an error.
				return;
			}
			logger.error("Call bootToNetworkISOAndPoll(bootToNetworkISO) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error("Call bootToNetworkISOAndPoll(bootToNetworkISO) failed for iDRAC: " + iDRACIPAddress, e);
			throw e;
		}
	}

	/**
	 * Makes exactly one recovery attempt. It reboots, waits for the target to answer, then calls
	 * bootToNetworkISOAndPoll again. A failed reboot throws error 267069 with a reboot message,
	 * and a second boot failure, even another OSD33, propagates.
	 */
	private void retryForOSD33(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain, String strImageName) {
		if (logger.isDebugEnabled())
			logger.debug("Entered retryForOSD33 for iDRAC: " + iDRACIPAddress);
		// reboot idrac
		if (!rebootIDRAC(iDRACUserName, iDRACPassword, iDRACIPAddress)) {
			logger.error("retryForOSD33 failed for iDRAC: " + iDRACIPAddress + " because the reboot did not complete");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("BootToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute("Reboot did not complete");
			throw exception;
		}
		try {
			// callCount is not reset here, so the retry logs as "Calling bootToNetworkISOAndPoll 2
			// time" after the first attempt used 1.
			bootToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
			if (logger.isDebugEnabled())
				logger.debug("Exiting retryForOSD33 for iDRAC: " + iDRACIPAddress);
			return;
		} catch (RuntimeSpectreException ex) {
			logger.error("retryForOSD33 failed for iDRAC: " + iDRACIPAddress, ex);
			throw ex;
		}
	}

	/**
	 * Calling equals on the constant means a null LC error code simply gives false.
	 */
	private boolean isOSD33(RuntimeSpectreException exception) {
		return OSD33.equals(exception.getLCErrorCode());
	}

	/**
	 * Boot variant of the AndPoll pattern. shareType goes to the repository unmapped, and the
	 * progress audit sees the raw command response.
	 */
	private void bootToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String domain, String strImageName)
			throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled())
				logger.debug("Calling bootToNetworkISOAndPoll " + callCount++ + " time for iDRAC: " + iDRACIPAddress);
			CommandResponse commandResponse = deploymentRepository.bootToNetworkISO(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
			// The progress hook receives the response before success is judged, so overriding
			// subclasses also see unsuccessful responses.
			if (null != commandResponse) {
				auditBootToNetworkISOProgress(serviceTag, device, commandResponse);
			}

			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled())
					logger.debug("Error calling bootToISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("BootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			} else {
				// As in the other paths, a job ID of "0" counts as a failure even when the
				// response reports success.
				if ("0".equals(commandResponse.getJobID())) {
					if (logger.isDebugEnabled())
						logger.debug("Error calling bootToISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("BootToNetworkISO");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				} else {
					if (logger.isDebugEnabled())
						logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID " + commandResponse.getJobID());
					// Waits on the boot job with the standard interval and count. A failure thrown
					// from here is audited by the handler below.
					deploymentRepository.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				}
			}
		} catch (RuntimeSpectreException e) {
			// Audits the failure before bootToNetworkISO checks it for the OSD33 retry, so a
			// retried boot may be audited twice.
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
		auditJobStatusCheckProgress(serviceTag, device);
		if (logger.isDebugEnabled())
			logger.debug("Exiting bootToNetworkISOAndPoll " + callCount + " time for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * No-op hook that subclasses may override. It gets every non-null boot command response.
	 */
	protected void auditBootToNetworkISOProgress(String serviceTag, Device device, CommandResponse commandResponse) {

	}

	/**
	 * No-op hook that subclasses may override. It is invoked for RuntimeSpectreExceptions raised
	 * in the connect, configurable-boot and boot polling paths.
	 */
	protected void auditBootToNetworkISOFailure(String serviceTag, Device device, Exception e) {

	}

	/**
	 * Sends a reboot request and then waits for the target to answer. Any exception, including an
	 * interrupt during the waits, is logged and turns into false instead of propagating. The
	 * return value of powerBoot is only logged.
	 */
	private boolean rebootIDRAC(String iDRACUserName, String iDRACPassword, String iDRACIPAddress) {
		if (logger.isDebugEnabled())
			logger.debug("Reboot the server with iDRAC IP: " + iDRACIPAddress);
		int retVal = 0;
		try {
			retVal = deploymentRepository.powerBoot(iDRACIPAddress, iDRACUserName, iDRACPassword, PowerBootCmd.PowerRebootEnum.REBOOT);
			if (logger.isDebugEnabled())
				logger.debug("Reboot the server with iDRAC IP: " + iDRACIPAddress + " completed with result: " + retVal);
			return checkIfSystemCompletedReboot(iDRACUserName, iDRACPassword, iDRACIPAddress);
		} catch (Exception e) {
			// Restores the interrupt flag because the InterruptedException from the sleeps is
			// swallowed here.
			if (e instanceof InterruptedException)
				Thread.currentThread().interrupt();
			logger.error("Exception thrown when calling getDriverPackInfo: " + e.getMessage());
		}
		return false;
	}
	
	/**
	 * Waits 60000 ms, then probes with getDriverPackInfo up to 20 times and returns true on the
	 * first call that does not throw. Error 267132 sleeps 30000 ms before the next probe, while
	 * other RuntimeSpectreExceptions retry at once. Any other exception returns false immediately.
	 * The worst case is 60000 + 20 × 30000 = 660000 ms of sleeping, plus the time the calls take.
	 */
	protected boolean checkIfSystemCompletedReboot(String iDRACUserName, String iDRACPassword, String iDRACIPAddress) throws InterruptedException {
		if (logger.isDebugEnabled())
			logger.debug("Calling checkIfSystemCompletedReboot on server with iDRAC IP: " + iDRACIPAddress);
		// Keeps probing from starting until 60 seconds after the reboot request returned.
		Thread.sleep(60000);
		int i = 0;
		while (i < 20) {
			try {
				// making this call to see if we get any response from
				// iDRAC.
				deploymentRepository.getDriverPackInfo(iDRACIPAddress, iDRACUserName, iDRACPassword);
				return true;
			} catch (RuntimeSpectreException e) {
				// Only this error ID adds a pause, so other Spectre errors can use up the 20
				// attempts quickly.
				if (e.getErrorID() == 267132) {
					Thread.sleep(30000);
				}
				i++;		
			} catch (Exception e) {
				logger.error("Exception thrown when calling getDriverPackInfo: " + e.getMessage());
				return false;
			}
		}
		logger.error("getDriverPackInfo did not give valid response in " + (i + 1) + " retries");
		return false;
	}
	
}
