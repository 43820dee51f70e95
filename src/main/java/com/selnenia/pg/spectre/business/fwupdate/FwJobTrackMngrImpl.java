/*
 * Tracks firmware update jobs on a server's management controller, and a cluster update task
 * through a gateway, turning status changes into user-facing log messages. The two install
 * trackers work in rounds: they fetch each job's status with getLifycycleJobStatus and resolve a
 * display name with getComponentName. They keep the last seen status per job in a map, so
 * processJobStatus logs only changes, then decide completion and sleep
 * POLL_DURATION_IN_MILLISECONDS before the next round, up to a fixed number of tries. The
 * repository path also refetches its job list each round and may call processSecondRebootForBIOS.
 * Every tracking method blocks the calling thread until it finishes.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRepoBasedUpdateListCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.integration.updateconfiguration.jpa.UpdatableGroupConfigRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetCauUpdateStstus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class FwJobTrackMngrImpl implements FwJobTrackMngr {
	private static Logger logger = Logger.getLogger(FwJobTrackMngrImpl.class);

	@Autowired
	private UpdatableGroupConfigRepository updatableGroupConfigRepository;
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	/**
	 * Upper bound on poll rounds; with the 3-minute sleep between rounds, 120 rounds add up to
	 * about 6 hours of waiting before a timeout is reported.
	 */
	private static long MAX_TRY_FOR_DIRECT = 120;
	private static long MAX_TRY_FOR_GET_REPO_JOB_LIST = 120;

	/**
	 * 180000 ms is 3 minutes between poll rounds of both install trackers.
	 */
	private static long POLL_DURATION_IN_MILLISECONDS = 180000;
	private static final String TIME_OUT_DISPLAY = "Timeout";

	/**
	 * Seeded into the status map before the first poll so that the first real status of every job
	 * is always logged.
	 */
	private static final String INITIAL_STATUS = "INIT";
	private static final String JOB_COMPLETED = "Completed";
	private static final String JOB_FAILED = "Failed";
	/**
	 * Synthetic status used when a job has no id or no status yet; processJobStatus shows it to
	 * the user as "Started".
	 */
	private static final String JOB_NEW = "New Update Job";
	private static final String JOB_DOWNLOADED = "Downloaded";
	private static final String JOB_SCHEDULED = "Scheduled";
	private static final String JOB_RUNNING = "Running";

	private static final String CAU_JOB_COMPLETED = "Completed";
	private static final String CAU_JOB_FAILED = "Failed";
	private static final String CAU_JOB_RUNNING = "Running";
	/**
	 * Running and Pending are the only states that keep the cluster tracking loop going.
	 */
	private static final String CAU_JOB_PENDING = "Pending";
	private static final String CAU_JOB_CANCELLED = "Cancelled";

	private static final String[] CAU_JOB_STATUS_SET = new String[] { CAU_JOB_COMPLETED, CAU_JOB_FAILED,
			CAU_JOB_RUNNING, CAU_JOB_CANCELLED };

	/**
	 * Base unit for the 20-minute BIOS threshold and the 5-minute wait in
	 * processSecondRebootForBIOS.
	 */
	private static long ONEMINUTE_IN_MILLISECONDS = 60000;
	/**
	 * Compared case-insensitively with the component name from the device software repository to
	 * decide whether a second reboot applies.
	 */
	private static final String BIOS = "BIOS";

	/**
	 * This method actively polls for the status of the job
	 */

	@Override
	public boolean trackJobStatusForInstallFromURIs(Device device, ServerDevice serverDevice, List<String> jobList,
			boolean rebootNow) {

		boolean successReturnValue = true;
		String iDRACIP = device.getIdracIP();
		String iDRACUserName = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		String iDRACPort = "443";
		boolean certCheck = false;

		logger.debug("in trackJobStatusForInstallFromURIs " + iDRACIP);
		// Keep polling till all jobs are either Completed or Failed or timeout has
		// occurred
		int pollTry = 0;
		boolean trackCompleted = true;

		Map<String, String> labelStatusMap = new HashMap<String, String>();
		// With an empty jobList the first pass finds nothing pending, so the method returns true
		// without sleeping.
		for (String entry : jobList) {
			labelStatusMap.put(entry, INITIAL_STATUS);
		}
		logger.info("ComponentJob Map " + jobList);

		// Keep polling till all jobs are either Completed or Failed or timeout has
		// occurred
		do {
			pollTry++;
			logger.debug("Poll Try" + pollTry);
			for (String jobId : jobList) {
				logger.debug("For jobID " + jobId);
				LifeCycleJob aJobStatus = getLifycycleJobStatus(iDRACIP, iDRACPort, iDRACUserName, iDRACPassword,
						certCheck, jobId);
				String latestJobStatus = null;
				// A null result, such as when the controller does not answer during a reboot,
				// leaves the job's previous status in the map, so it still counts as pending.
				if (aJobStatus != null && aJobStatus.getJobStatus() != null) {
					String componentName = "Unknown";
					String jobName = aJobStatus.getJobName();
					logger.debug("Job name is " + jobName);
					if (jobName != null) {
						String nameFromJob = getComponentName(serverDevice, jobName);
						if (nameFromJob != null) {
							componentName = nameFromJob;
						}
					}
					latestJobStatus = aJobStatus.getJobStatus();
					logger.debug("Processing Latest jobStatus as " + latestJobStatus);
					String currentStatus = labelStatusMap.get(jobId);
					// Logs only the first real status and later changes; the comparison ignores
					// case, so "running" after "Running" is not logged again.
					if (currentStatus.equalsIgnoreCase(INITIAL_STATUS)
							|| !currentStatus.equalsIgnoreCase(latestJobStatus)) {
						processJobStatus(componentName, latestJobStatus, iDRACIP, rebootNow);
						labelStatusMap.put(jobId, latestJobStatus);
					}

				} else {
					logger.debug("jobstatus is null");
				}
			}

			// check for Completion
			trackCompleted = true;
			// A job is settled when it is Completed or Failed; without rebootNow, Scheduled also
			// counts as settled.
			for (String jobId : jobList) {
				String jobStatus = labelStatusMap.get(jobId);
				if (rebootNow && ((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
						&& !jobStatus.equalsIgnoreCase(JOB_FAILED)))) {
					trackCompleted = false;
				}
				if (!rebootNow && ((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
						&& !jobStatus.equalsIgnoreCase(JOB_FAILED) && (!jobStatus.equalsIgnoreCase(JOB_SCHEDULED))))) {
					trackCompleted = false;
				}
			}

			// Sleeps only when something is still pending, so a pass that finishes everything
			// returns at once.
			if (!trackCompleted) {
				try {
					Thread.sleep(POLL_DURATION_IN_MILLISECONDS);
				} catch (InterruptedException e) {
					logger.warn("Thread is interrupted.");
					// Restores the interrupt flag and leaves the loop; pollTry is then below the
					// limit, so the timeout report is skipped and the final check judges the last
					// seen statuses.
					Thread.currentThread().interrupt();
					break;
				}

			}
		}
		while ((pollTry < MAX_TRY_FOR_DIRECT) && !trackCompleted);

		// After the last round every job that is not Completed or Failed is reported as Timeout,
		// using its job id as the label because no component name is kept per job, and the method
		// returns false.
		if (!trackCompleted && pollTry >= MAX_TRY_FOR_DIRECT) {

			logger.debug("Showing timeout for remaining jobs");
			for (String jobId : jobList) {
				String jobStatus = labelStatusMap.get(jobId);
				if (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
						&& !(jobStatus.equalsIgnoreCase(JOB_FAILED))) {
					processJobStatus(jobId, TIME_OUT_DISPLAY, iDRACIP, rebootNow);
				}
			}
			successReturnValue = false;
			return successReturnValue;
		}

		// Success needs every job Completed with rebootNow, or Completed or Scheduled without it;
		// e.g. {Scheduled, Completed} staged gives true, while {Scheduled, Failed} gives false.
		for (String jobId : jobList) {
			String jobStatus = labelStatusMap.get(jobId);
			if (rebootNow && !jobStatus.equalsIgnoreCase(JOB_COMPLETED)) {
				successReturnValue = false;
				break;
			}
			if (!rebootNow && (!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
					&& !(jobStatus.equalsIgnoreCase(JOB_SCHEDULED)))) {
				successReturnValue = false;
				break;
			}
		}
		return successReturnValue;
	}

	/**
	 * This method actively polls for the status of the job
	 */

	@Override
	public boolean trackJobStatusForInstallFromRepo(Device device, ServerDevice serverDevice, boolean rebootNow) {
		// Without rebootNow this method does no polling and reports success at once, so the later
		// !rebootNow branches only apply to the other tracker's rules.
		if (!rebootNow) {
			logger.info("InstallFromRepo Staged FW update polling is not supported.");
			return true;
		}

		boolean successReturnValue = true;
		String iDRACIP = device.getIdracIP();
		logger.debug("in trackJobStatusForInstallFromRepo " + iDRACIP);
		String iDRACPort = "443";
		String iDRACUserName = device.getLoginName();
		String iDRACPassword = device.getLoginPassword();
		boolean certCheck = false;
		Map<String, String> componentJobMap = new HashMap<String, String>();
		Map<String, String> componentStatusMap = new HashMap<String, String>();
		// Counts first sightings of Running, so startTimeAfterReboot is taken once across all
		// components and rounds.
		int count = 0;
		long startTimeAfterReboot = 0;
		// Keeps the BIOS second reboot from being scheduled more than once.
		boolean isSecondRebootCompleted = false;

		// Keep polling till all jobs are either Completed or Failed
		int pollTry = 0;
		boolean trackCompleted = true;
		do {
			pollTry++;
			logger.debug("Poll Try " + pollTry);
			// The list of component instance id to job id is fetched fresh each round, so
			// components that appear later are picked up.
			componentJobMap.clear();
			componentJobMap = getJobsAfterInstallFromRepo(device.getIdracIP(), iDRACPort, iDRACUserName, iDRACPassword,
					certCheck);
			// A null list ends tracking as complete; an empty list runs no entries and the
			// completion check then judges the statuses kept from earlier rounds.
			if (componentJobMap == null || componentJobMap.entrySet() == null) {
				logger.info("GetRepoBasedUpdateList size is zero");
				trackCompleted = true;
			} else {
				logger.info("Got " + componentJobMap + " jobs.");
				for (Map.Entry<String, String> anEntry : componentJobMap.entrySet()) {
					String componentInstanceId = anEntry.getKey();

					String jobId = anEntry.getValue();
					String componenetName = getComponentName(serverDevice.getDeviceId(), componentInstanceId);
					String latestJobStatus = null;
					// A listed component with an empty job id has no job to query yet, so it is
					// shown as a new job.
					if (jobId == null || jobId.isEmpty()) {
						logger.debug("For component " + componentInstanceId + " job has started.");
						latestJobStatus = JOB_NEW;
					} else {
						LifeCycleJob job = getLifycycleJobStatus(iDRACIP, iDRACPort, iDRACUserName, iDRACPassword,
								certCheck, jobId);
						// When no status comes back, the previous status is kept, or JOB_NEW on
						// first sight, so a missed answer during reboot never moves a component
						// backwards.
						if (job == null || job.getJobStatus() == null) {
							if (!componentStatusMap.containsKey(componentInstanceId)) {
								latestJobStatus = JOB_NEW;
							} else {
								latestJobStatus = componentStatusMap.get(componentInstanceId);
							}
						} else {
							latestJobStatus = job.getJobStatus();
							if (latestJobStatus.equalsIgnoreCase(JOB_RUNNING)) {
								// Time is taken when the job status is Running for the first time after reboot
								// and persisted in startTimeAfterReboot
								if (count == 0) {
									startTimeAfterReboot = System.currentTimeMillis();
									count++;
								}
							}
							logger.debug("Job status is " + latestJobStatus);
						}
					}
					// Logs and records only the first status or a change, keyed by component
					// instance id.
					if (!componentStatusMap.containsKey(componentInstanceId)
							|| !(componentStatusMap.get(componentInstanceId).equalsIgnoreCase(latestJobStatus))) {
						processJobStatus(componenetName, latestJobStatus, iDRACIP, rebootNow);
						componentStatusMap.put(componentInstanceId, latestJobStatus);
					}

					logger.info("componentStatusMap size ::::::: " + componentStatusMap.size()
							+ "    latestJobStatus::::: " + latestJobStatus);

					// The second reboot is attempted only while exactly one component is tracked,
					// it is BIOS, it is Running, and no reboot has been scheduled yet; before 20
					// minutes have passed the call returns false and is retried on the next
					// 3-minute round.
					if (componentStatusMap.size() == 1 && BIOS.equalsIgnoreCase(componenetName)
							&& latestJobStatus.equalsIgnoreCase(JOB_RUNNING) && !isSecondRebootCompleted) {
						try {
							isSecondRebootCompleted = processSecondRebootForBIOS(componentStatusMap, device,
									startTimeAfterReboot);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// start check for Completion
				trackCompleted = true;

				// Completion is judged on componentStatusMap, which keeps components from earlier
				// rounds even if the latest list no longer contains them.
				for (Entry<String, String> entry : componentStatusMap.entrySet()) {
					String jobStatus = entry.getValue();
					logger.debug("Jobstatus of " + entry.getKey() + " is " + jobStatus);
					if (rebootNow && ((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
							&& !jobStatus.equalsIgnoreCase(JOB_FAILED)))) {
						trackCompleted = false;
					}
					if (!rebootNow && ((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
							&& !jobStatus.equalsIgnoreCase(JOB_FAILED) && (!jobStatus.equalsIgnoreCase(JOB_SCHEDULED))))) {
						trackCompleted = false;
					}
				}
				// end check for completion
			}

			if (!trackCompleted) {
				// sleep before the next poll
				try {
					Thread.sleep(POLL_DURATION_IN_MILLISECONDS);
				} catch (InterruptedException e) {
					logger.warn("Thread is interrupted.");
					Thread.currentThread().interrupt();
					break;
				}
			}

		}
		while ((pollTry < MAX_TRY_FOR_GET_REPO_JOB_LIST) && !trackCompleted);

		// On timeout one message covers the whole device instead of one per component.
		if (!trackCompleted && pollTry >= MAX_TRY_FOR_GET_REPO_JOB_LIST) {

			logger.debug("Showing timeout for remaining jobs");
			String param = "Getting status of firmware update jobs for " + iDRACIP + " is timed out.";
			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_COMPONENT_STATUS",
					new String[] { param });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			successReturnValue = false;
			return successReturnValue;
		}

		// Returns true only if every tracked component ended Completed; any Failed component gives
		// false.
		for (Entry<String, String> entry : componentStatusMap.entrySet()) {
			String jobStatus = entry.getValue();
			if (rebootNow && !jobStatus.equalsIgnoreCase(JOB_COMPLETED)) {
				successReturnValue = false;
				break;
			}
			if (!rebootNow && ((!jobStatus.equalsIgnoreCase(JOB_COMPLETED)
					&& !(jobStatus.equalsIgnoreCase(JOB_SCHEDULED))))) {
				successReturnValue = false;
				break;
			}
		}
		return successReturnValue;
	}

	/**
	 * Schedules a second reboot of the server once a BIOS update job has been
	 * running for at least 20 minutes, then waits 5 minutes.
	 * 
	 * @param componentStatusMap
	 * @param device
	 * @param startTimeAfterReboot
	 * @return true if the reboot job was scheduled
	 * @throws Exception
	 */
	public boolean processSecondRebootForBIOS(Map<String, String> componentStatusMap, Device device,
			long startTimeAfterReboot) throws Exception {
		logger.info("ProcessSecondRebootForBIOS has started on  Device Ip" + device.getIdracIP());

		// The elapsed time does not depend on the entry, so the entries only add to the log and
		// the first entry that passes the check schedules the reboot and returns.
		for (Entry<String, String> anEntry : componentStatusMap.entrySet()) {
			String componentInstanceId = anEntry.getKey();
			String jobStatus = anEntry.getValue();
			boolean jobStatusIsrunning = false;
			logger.info("componentStatusMap ::::::: componentInstanceId ::: " + anEntry.getKey() + "    JobStatus::::"
					+ anEntry.getValue());

			// time calculation took for BIOS
			long currentEndTimeAfterReboot = System.currentTimeMillis();

			// A start time of 0 makes the elapsed time the whole epoch in milliseconds, which
			// passes the check at once; the tracker sets the start before calling, at the first
			// Running status.
			long totalTimeAfterReboot = currentEndTimeAfterReboot - startTimeAfterReboot;
			logger.info("startTimeAfterReboot:::: " + startTimeAfterReboot + "    currentEndTimeAfterReboot ::::"
					+ currentEndTimeAfterReboot + "    totalTimeAfterReboot::::  " + (totalTimeAfterReboot));

			// time calculation ended
			if (totalTimeAfterReboot >= (20 * ONEMINUTE_IN_MILLISECONDS)) {
				try {
					// server reboot through WS man call
					logger.debug(
							"Start ::::: Calling WS man command for createAndScheduleRebootJob     Device Ip"
									+ device.getIdracIP());
					// A new FwUpdateMgrImpl is constructed with new on every call rather than
					// injected.
					FwUpdateMgrImpl ImpObj = new FwUpdateMgrImpl();
					ImpObj.createAndScheduleRebootJob(device);
					logger.debug(
							"Finished  ::::: Calling WS man command for createAndScheduleRebootJob     Device Ip"
									+ device.getIdracIP());

					// Sleep for 5 minutes for the server be heart beat to complete second reboot
					logger.debug("sleep started : Device Ip" + device.getIdracIP());
					// Blocks for 300,000 ms; together with the tracker's own 3-minute sleep, about
					// 8 minutes pass before the next status poll.
					Thread.sleep(5 * ONEMINUTE_IN_MILLISECONDS);
					logger.debug("sleep Ended:   Device Ip" + device.getIdracIP());

					logger.info("ProcessSecondRebootForBIOS() finished on      Device Ip" + device.getIdracIP()
							+ " with return status True.");
					return true;
				} catch (Exception e) {
					// A failure is logged and the loop moves to the next entry, which may try the
					// reboot again; if none succeeds the method returns false.
					e.printStackTrace();
				}
			} // If TotalTime exceeds 20 min After job started running ends
		} // For loop ends

		logger.info(
				"ProcessSecondRebootForBIOS() finished on      Device Ip" + device.getIdracIP() + " with return status false.");
		return false;
	}

	/**
	 * Builds one user-facing line for a label and status; the log level is chosen with
	 * case-sensitive equals, so Completed gives success, Failed or Timeout give error, and
	 * anything else, including "completed" in lower case, gives info.
	 */
	private void processJobStatus(String label, String jobStatus, String iDRACIP, boolean rebootNow) {
		logger.debug("For label " + label + " job status is " + jobStatus);
		if (jobStatus.equalsIgnoreCase(JOB_NEW)) {
			jobStatus = "Started";
		}
		String param = "Firmware update Job for " + label + " of " + iDRACIP + " is " + jobStatus;
		String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_COMPONENT_STATUS", new String[] { param });
		SpectreLogLevel logLevel = null;
		if (jobStatus.equals(JOB_COMPLETED)) {
			logLevel = SpectreLogLevel.USER_FACING_SUCCESS;
		} else if (jobStatus.equals(JOB_FAILED) || jobStatus.equals(TIME_OUT_DISPLAY)) {
			logLevel = SpectreLogLevel.USER_FACING_ERROR;
		} else {
			logLevel = SpectreLogLevel.USER_FACING_INFO;
		}

		logger.log(logLevel, msg);
	}

	/**
	 * Returns the command's map of component instance id to job id; on an exception it reports
	 * code 200272, and if that call returns, the empty map made at the start is returned.
	 */
	private Map<String, String> getJobsAfterInstallFromRepo(String iDRACIP, String iDRACPort, String iDRACUser,
			String iDRACPassword, boolean certCheck) {
		logger.debug("In getJobsAfterInstallFromRepo");

		Map<String, String> targetJobMap = new HashMap<String, String>();

		GetRepoBasedUpdateListCmd cmd = new GetRepoBasedUpdateListCmd(iDRACIP, iDRACPort, iDRACUser, iDRACPassword,
				certCheck);
		try {
			targetJobMap = cmd.execute();
		} catch (Exception e) {
			logger.error("Exception in getJobsAfterInstallFromRepo");
			ExceptionUtilities.handleRuntimeSpectre(200272, new String[] {});

		}
		logger.debug("End getJobsAfterInstallFromRepo");

		return targetJobMap;

	}

	/**
	 * Returns the first job the command reports, or null when the list is empty or any exception
	 * occurs; SOAP errors are logged as a likely reboot, and other exceptions are only logged.
	 */
	private LifeCycleJob getLifycycleJobStatus(String iDRACIP, String iDRACPort, String iDRACUser, String iDRACPassword,
			boolean certCheck, String jobId) {
		logger.info("In getJobStatus in " + iDRACIP + " for " + jobId);

		JobStatusCmd jobStatusCmd = new JobStatusCmd(iDRACIP, iDRACPort, iDRACUser, iDRACPassword);
		jobStatusCmd.setJobID(jobId);
		LifeCycleJob jobStatus = null;

		try {
			List<LifeCycleJob> job = jobStatusCmd.execute();
			if (job != null && job.size() > 0) {
				logger.debug("getJobStatus job is NOT null or empty");
				jobStatus = job.get(0);
			}
		} catch (SOAPException se) {
			// ignore this as it is due to reboot
			logger.info("SOAPException. Assuming it is rebooting, ignoring.");
		} catch (Exception e) {
			logger.debug("Exception getJobStatus");
		}
		logger.debug("End getJobStatus");
		return jobStatus;
	}

	/**
	 * Pulls a component instance id out of the job name: "update:DCIM:A:B" matches the first
	 * pattern and gives "DCIM:A", the greedy group stopping at the last colon, while "update:XYZ"
	 * falls to the second pattern and gives "XYZ"; a name matching neither looks up the empty
	 * string.
	 */
	private String getComponentName(ServerDevice serverDevice, String jobName) {
		Pattern patternForComponentId11G = Pattern.compile("update:(DCIM:.+):.+$");
		Matcher matcherForComponentId11G = patternForComponentId11G.matcher(jobName);

		Pattern patternForComponentId12G = Pattern.compile("update:(.+)$");
		Matcher matcherForComponentId12G = patternForComponentId12G.matcher(jobName);

		String componentInstanceId = "";

		if (matcherForComponentId11G.find()) {
			componentInstanceId = matcherForComponentId11G.group(1);

		} else if (matcherForComponentId12G.find()) {
			componentInstanceId = matcherForComponentId12G.group(1);

		}

		String componentName = getComponentName(serverDevice.getDeviceId(), componentInstanceId);
		return componentName;
	}

	/**
	 * Looks up installed software by device id and a partial instance id; null when nothing
	 * matches, in which case the URI tracker keeps "Unknown" as the label.
	 */
	private String getComponentName(Long deviceId, String instanceId) {
		DeviceSoftware deviceSoftware = infrastructureDeviceRepository.getDeviceSoftwareByPartialInstanceId(deviceId,
				instanceId);
		if (deviceSoftware != null) {	
			return deviceSoftware.getName();
		}
		return null;
	}

	/**
	 * Accessors allow the repositories to be set without autowiring.
	 */
	public UpdatableGroupConfigRepository getUpdatableGroupConfigRepository() {
		return updatableGroupConfigRepository;
	}

	public void setUpdatableGroupConfigRepository(UpdatableGroupConfigRepository updatableGroupConfigRepository) {
		this.updatableGroupConfigRepository = updatableGroupConfigRepository;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/**
	 * Polls one job until a wall-clock deadline, with timeout and pollInterval in seconds; e.g.
	 * timeout 600 and pollInterval 30 give a 10-minute deadline and about 20 polls.
	 */
	@Override
	public boolean trackDeviceJobStatus(Device device, String jobId, long timeout, long pollInterval) {
		logger.debug("Entering trackDeviceJobStatus().......");
		logger.debug("Passed job Id is: " + jobId);
		String iDRACPort = "443";
		boolean returnStatus = false;
		boolean certCheck = false;

		try {
			long pollTimeout = System.currentTimeMillis() + (timeout * 1000);

			// Only Completed (true) and Failed (false) end the loop early; any other status or a
			// null job keeps polling.
			while (System.currentTimeMillis() < pollTimeout) {
				String jobStatus = null;

				logger.debug("Polling job status for job ID " + jobId);
				LifeCycleJob job = getLifycycleJobStatus(device.getIdracIP(), iDRACPort, device.getLoginName(),
						device.getLoginPassword(), certCheck, jobId);

				// If we get a valid job return status depending upon the status.
				if (job != null && job.getJobStatus() != null) {
					jobStatus = job.getJobStatus();
					logger.debug("Job status is " + jobStatus);
					if (jobStatus.equalsIgnoreCase(JOB_COMPLETED)) {
						logger.info(job.getMessage());
						logger.info("Job " + jobId + " success");
						returnStatus = true;
						return returnStatus;
					} else if (jobStatus.equalsIgnoreCase(JOB_FAILED)) {
						logger.error(job.getMessage());
						logger.error("Job " + jobId + " failed");
						returnStatus = false;
						return returnStatus;
					}
				}

				// Wait before the next poll.
				try {
					// The sleep always follows a non-final poll, so the last one can run past the
					// deadline by up to one pollInterval.
					Thread.sleep((pollInterval * 1000));
				} catch (InterruptedException e) {
					logger.warn("Thread is interrupted." + e.getMessage());
					Thread.currentThread().interrupt();
					break;
				}
			}

			// Reached on deadline or interrupt, in which case returnStatus is still false.
			logger.info("Job " + jobId + " status tracking completed");
		} catch (Exception exp) {
			logger.info("Exception while tracking job :" + jobId);
			logger.debug(exp.getMessage());
		}
		return returnStatus;
	}

	/**
	 * Polls the gateway for the cluster task's State until it leaves Running or Pending or the
	 * retry budget runs out, sleeping cauPollInterval seconds before each request.
	 */
	@Override
	public boolean trackClusterUpdateTaskState(String clusterFqdnName, String jobId,
			SCVMMIntegrationAdapter integrationGatewayObject, long cauPollInterval, long cauPollRetry, String consoleFQDN,String sharePath ) {

		logger.info("Entering trackClusterUpdateStatus() for cluster  " + clusterFqdnName + " with job ID: " + jobId);
		ReqGetCauUpdateStstus cauUpdateStatusRequest = new ReqGetCauUpdateStstus();
		ResGetCauUpdateStstus cauUpdateStatusResponse = null;
		String cauJobStatus = CAU_JOB_RUNNING;
		GatewayResponse gresponse = null;
		cauUpdateStatusRequest.setJobId(jobId);
		cauUpdateStatusRequest.setHotfixSharePath(sharePath);
		long retryCount = cauPollRetry;
		boolean returnUpdateStatus = true;
		while ((cauJobStatus.equalsIgnoreCase(CAU_JOB_RUNNING)
				|| cauJobStatus.equalsIgnoreCase(CAU_JOB_PENDING)) && retryCount >= 0) {
			cauUpdateStatusResponse = null;
			try {
				Thread.sleep(cauPollInterval * 1000);

				gresponse = integrationGatewayObject.getConsoleBasedIGResponse(false, "GetCauUpdateStatus",
						cauUpdateStatusRequest, ResGetCauUpdateStstus.class, consoleFQDN);
				// A missing response costs one retry and marks the result false until a later
				// Finished state.
				if (gresponse == null) {
					retryCount--;
					logger.info("retryCount : " + retryCount);
					returnUpdateStatus = false;
					logger.info("Cluster update status response for " + clusterFqdnName + " with job ID: " + jobId
							+ " is null");
					continue;
				}

				cauUpdateStatusResponse = new ResGetCauUpdateStstus();
				// Error code and description are copied, but only the run state drives the loop.
				cauUpdateStatusResponse.setERRORCODE(gresponse.getCode().toString());
				cauUpdateStatusResponse.setERRORDESCRIPTION(gresponse.getDescription());
				List<PSObject> pslist = gresponse.getConsoleDetails();
				// Every entry is scanned, so if several carry the key "State" the last one wins.
				for (PSObject psobject : pslist) {
					if (psobject.getKey().equals("State")) {
						cauUpdateStatusResponse.setCauRunState(psobject.getValue());
					}
				}

				logger.info("Cluster update status return code is: " + cauUpdateStatusResponse.getCauRunState());
				logger.info("Cluster update status return message is: " + gresponse.getDescription());
				// Finished is compared case-sensitively; it ends the loop because it is neither
				// Running nor Pending, with a true result.
				if (cauUpdateStatusResponse.getCauRunState().equals("Finished")) {
					retryCount = cauPollRetry;
					returnUpdateStatus = true;
					logger.info("Update status for cluster  " + clusterFqdnName + " with job ID: " + jobId + " is: "
							+ cauUpdateStatusResponse.getCauRunState());
					cauJobStatus = cauUpdateStatusResponse.getCauRunState();
					continue;
				} else {
					// Any answer resets the retry budget; a state other than Running or Pending
					// ends the loop with false.
					retryCount = cauPollRetry;
					logger.info("retryCount : " + retryCount);
					returnUpdateStatus = false;
					cauJobStatus = cauUpdateStatusResponse.getCauRunState();
					logger.info("when the job is not finished, Status: " + cauJobStatus);
				}
			} catch (Exception e) {
				// Exceptions, including a failure while reading the response, count as one failed
				// try.
				logger.error("Caught Exception while tracking cluster " + clusterFqdnName
						+ " with job Id " + jobId + " update status . "
						+ e.getMessage());
				logger.debug(e.getMessage());
				retryCount--;
				returnUpdateStatus = false;
			}
		}

		logger.info("returning the updateStatus " + returnUpdateStatus);
		return returnUpdateStatus;
	}

}
