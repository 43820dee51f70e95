/*
 * Reschedules, pauses and resumes scheduler tasks, keyed by a device-kind id: 1 is Server, 2 is
 * Chassis, and any other value is NetworkSwitch. Tasks of a TaskTypeEnum are loaded from the
 * repository and filtered by name. Their "@"-separated schedule strings are rewritten with a new
 * interval in milliseconds and, when scheduling, a randomly delayed start time, then handed back
 * to the scheduler. For Server, pausing and resuming metrics also runs a powershell script on its
 * own thread to switch threshold monitoring off or on in the console.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomoverrides;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class SCOMConfigurationOverridesMgrImpl implements SCOMConfigurationOverridesMgr {

	/**
	 * Resolved once, when the class is loaded, so SpringUtil must already hold a context by then.
	 */
	protected static ApplicationContext appContext = SpringUtil.getApplicationContext();

	/**
	 * Looked up by bean name when each instance is built, unlike the two fields below, which
	 * Spring fills by injection.
	 */
	protected TetrisTaskSchedulerRepository schedulerRepository = (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");

	private static final Logger logger = Logger.getLogger(SCOMConfigurationOverridesMgrImpl.class);

	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;

	@Autowired
	MonitorDeviceManager deviceManager;

	/**
	 * Absolute path of the script that changeThresholdMonitoringInConsole runs; the argument
	 * constants below keep leading and trailing spaces for the log line and are trimmed for the
	 * process arguments.
	 */
	private static String CALL_ENABLETHRESHOLDMONITORING_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallEnableThresholdMonitoring.ps1";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String DeviceType = " -deviceType ";
	private static String MODE = " -mode ";
	private static String ENABLE_OVERRIDE = " -enableOverride ";

	@Override
	public void scheduleMonitoringTask(String healthInterval, long id) {
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.SCOMMONITORING;
		scheduleTaskNow(healthInterval, id, taskTypeEnum);
	}

	// Update Discovery Task(Network Switches, Servers and Chassis)
	@Override
	public void scheduleDiscoveryTask(String discoveryInterval, long id) {

		TaskTypeEnum taskTypeEnum = TaskTypeEnum.DISCOVERYFORMONITORING;

		scheduleTaskNow(discoveryInterval, id, taskTypeEnum);

		// schedule syn task always
		TaskTypeEnum synctask = TaskTypeEnum.MONITORING;

		// Uses the same interval, but scheduleSyncTask matches task names by a different fragment
		// and with different kind names.
		scheduleSyncTask(discoveryInterval, id, synctask);

	}

	@Override
	public void pauseMetricsTask(long id) {

		// The id-to-suffix mapping here matches scheduleTaskNow and resumeMetricsTask, so a task
		// paused with one id is resumed with the same id.
		String type = new String();
		if (id == 1) {
			type = "Server";
		} else if (id == 2) {
			type = "Chassis";
		} else {
			type = "NetworkSwitch";
		}

		TetrisTaskScheduler taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;
		List<Task> taskList = schedulerRepository.getAllTasksByType(taskTypeEnum);
		// Performance and threshold tasks are stopped together, which mirrors scheduleMetricsTask
		// scheduling both types.
		taskList.addAll(schedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING));
		for (Task task : taskList) {
			if (task.getName().endsWith(type)) {
				try {
					// A failure to stop one task is logged and the loop moves on to the remaining
					// tasks.
					taskSchedulerMgr.stopTask(task);
				} catch (Exception e) {
					logger.error("Error in deleting task Threshold and Performance Metrics");
				}
			}
		}
		
		
		// The console call runs on a new thread so that the script, which may take up to five
		// minutes, does not block this method; its errors are only logged.
		if (type.equals("Server")) {
			new Thread() {
			    public void run() {
			    	try{
				        String consoleFqdn=scomintegrationRepository.getScom().getMsFqdn();
				        CredentialParams creds=deviceManager.getMSCredentials(consoleFqdn);
				        changeThresholdMonitoringInConsole(consoleFqdn,creds,"No");
			    	}catch (Exception e) {
			    		logger.error("Error in diabling ThresholdMonitoringInConsole");
			    	}
			    }
			}.start();
		}
		
   }
	
	@Override
	public void scheduleMetricsTask(String metricsInterval, long id) {

		TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;
		scheduleTaskNow(metricsInterval, id, taskTypeEnum);

		TaskTypeEnum taskTypeThreshold = TaskTypeEnum.THRESHOLDMONITORING;
		scheduleTaskNow(metricsInterval, id, taskTypeThreshold);
	}

	@Override
	public void resumeMetricsTask(String metricsInterval, long id) {
		String type = new String();
		if (id == 1) {
			type = "Server";
		} else if (id == 2) {
			type = "Chassis";
		} else {
			type = "NetworkSwitch";
		}

		TetrisTaskScheduler taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;
		List<Task> taskList = schedulerRepository.getAllTasksByType(taskTypeEnum);
		taskList.addAll(schedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING));
		// Parsed once before the loop, so a non-numeric interval throws before any task is
		// touched.
		Long mtricsInterval = Long.valueOf(metricsInterval);

		for (Task task : taskList) {
			if (task.getName().endsWith(type)) {

				String schedule = task.getSchedule();
				logger.info("old metrics task with " + schedule);
				// Only the interval field at index 1 is replaced; unlike scheduleTaskNow, no start
				// time is added or changed. For example "a@60000@t" with interval "120" becomes
				// "a@120000@t".
				String[] scheduleArr = schedule.split("@");
				if (scheduleArr.length >= 2) {
					scheduleArr[1] = String.valueOf((mtricsInterval * 1000));

				}

				StringBuilder newSchedule = new StringBuilder();
				for (String sch : scheduleArr) {
					newSchedule = newSchedule.append(sch + "@");
				}
				int index = newSchedule.length();
				// Removes the "@" appended after the last field, so the rebuilt string has the
				// same field count as the split.
				newSchedule.deleteCharAt(index - 1);
				logger.info("new metricstask modifies with " + newSchedule);
				task.setSchedule(newSchedule.toString());
				try {
					// The task is resumed before its new schedule is saved; if resuming throws,
					// modifyTask is skipped for that task.
					taskSchedulerMgr.resumeTask(task);
					logger.info("Task is resumed");
					taskSchedulerMgr.modifyTask(task);
					logger.info("Task is modified");
				} catch (Exception e) {
					logger.error("Error in modifying/resuming task Threshold and Performance Metrics");
				}
			}
		}
		
		if(type.equals("Server")){
	        new Thread() {
	            public void run() {
	                try{
	                	String consoleFqdn=scomintegrationRepository.getScom().getMsFqdn();
	                	// Passes "Yes" for the override flag, the opposite of the "No" that
	                	// pauseMetricsTask sends.
	                	changeThresholdMonitoringInConsole(consoleFqdn,deviceManager.getMSCredentials(consoleFqdn),"Yes");
	                }catch (Exception e) {
	                	logger.error("Error in enableThresholdMonitoringInConsole");
					}
	            }
	        }.start();
		}

	}

	/**
	 * Runs the threshold-monitoring script against the console with its Windows credentials, with
	 * the third argument sent as the -enableOverride value. Failures to start or wait on the
	 * process are logged and not rethrown, but a null credential fails before the try and reaches
	 * the caller.
	 */
	void changeThresholdMonitoringInConsole(String consoleFqdn, CredentialParams cred, String disable) throws Exception {
		String msIP = MSIP_ARG + consoleFqdn;
		String user = USER_ARG + cred.getWindows().getUserName();
		String path = DeviceType + "Server" + MODE + "Detailed" + ENABLE_OVERRIDE + disable;
		// Each flag and value is a separate process argument, so values with spaces need no
		// quoting.
		String[] cmd = { "powershell", "-File", CALL_ENABLETHRESHOLDMONITORING_SCRIPT,
				MSIP_ARG.trim(), consoleFqdn,
				USER_ARG.trim(), cred.getWindows().getUserName(),
				PASS_ARG.trim(), cred.getWindows().getPassword(),
				DeviceType.trim(), "Server",
				MODE.trim(), "Detailed",
				ENABLE_OVERRIDE.trim(), disable };
		// Same command as above, but with the password replaced by asterisks so that it never
		// reaches the log.
		String log_cmd = "powershell " + CALL_ENABLETHRESHOLDMONITORING_SCRIPT + msIP + user + "*****" + path;
		logger.info("changeThresholdMonitoringInConsole Command: " + log_cmd);
		try {
			// Script output and errors are merged into this JVM's standard output rather than read
			// here.
			Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
			// Closing stdin means the script gets end-of-input if it tries to read.
			p.getOutputStream().close();
			// Waits at most five minutes; if the script is still running, it is destroyed without
			// waiting again.
			if (!p.waitFor(5, TimeUnit.MINUTES)) {
				p.destroy();
			}
		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}

	}

	@Override
	public void scheduleDiscoveryTaskNow(String discoveryInterval, long id) {

		// reschedule a discovery task

		TaskTypeEnum taskTypeEnum = TaskTypeEnum.DISCOVERYFORMONITORING;
		scheduleTaskNow(discoveryInterval, id, taskTypeEnum);

		// schedule syn task always
		TaskTypeEnum synctask = TaskTypeEnum.MONITORING;

		scheduleSyncTask(discoveryInterval, id, synctask);

	}

	// Sync task is for newly added hosts to be included in monitoring.
	private void scheduleSyncTask(String discoveryInterval, long id, TaskTypeEnum synctask) {
		// These kind names differ from the ones in scheduleTaskNow because they are matched
		// against sync task names such as "Monitor_CMC_...".
		String type = new String();
		if (id == 1) {
			type = "SERVER";
		} else if (id == 2) {
			type = "CMC";
		} else {
			type = "NetworkSwitch";
		}

		TetrisTaskScheduler taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
		List<Task> taskList = schedulerRepository.getAllTasksByType(synctask);
		
		Long discInterval = Long.valueOf(discoveryInterval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			// Monitor_CMC_
			if (task.getName().contains("Monitor_" + type + "_") && (task.getSchedule() != null)) {
				StringBuilder newSchedule = new StringBuilder();
				ct++;
				String schedule = task.getSchedule();

				logger.info("old task with " + schedule);
				String[] scheduleArr = schedule.split("@");

				scheduleArr[1] = String.valueOf((discInterval * 1000));

				// next run is shifted by a random number of minutes to spread the tasks
				Calendar now = Calendar.getInstance();
				Random random = new Random();
				// The delay spreads tasks over 0 to 3×N−1 minutes for N tasks of this type; with 4
				// tasks that is 0 to 11 minutes. The list is never empty inside the loop, so the
				// bound is positive.
				int x = random.nextInt((taskList.size() * 3));
				now.add(Calendar.MINUTE, x);
				size = task.getCollectionSize();

				// Fields run seconds, minutes, hours, day of month, month, "?", year; the month
				// adds 1 and the year adds 1900 because Date counts from zero and from 1900.
				String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " "
						+ String.valueOf(now.getTime().getMinutes()) + " " + String.valueOf(now.getTime().getHours())
						+ " " + String.valueOf(now.getTime().getDate()) + " "
						+ String.valueOf(now.getTime().getMonth() + 1) + " ? "
						+ String.valueOf(now.getTime().getYear() + 1900);
				// With three fields the start time is replaced; with two it is appended after
				// rebuilding; with other counts it is left out.
				if (scheduleArr.length == 3) {
					scheduleArr[2] = plusOverrideTime;
				}
				for (String sch : scheduleArr) {
					newSchedule = newSchedule.append(sch + "@");
				}
				int index = newSchedule.length();
				newSchedule.deleteCharAt(index - 1);
				if (scheduleArr.length == 2) {

					newSchedule.append("@" + plusOverrideTime);
				}

				logger.info("new task modifies with " + newSchedule);
				task.setSchedule(newSchedule.toString());
				try {
					taskSchedulerMgr.modifyTask(task);

				} catch (Exception e) {
					logger.error("Error in modifying task" + synctask.getValue());
				}
			}

		}

	}

	@Override
	public void updateFPMTask(String consoleFqdn, String deviceType, String discoveryMode) {
		logger.info("Inside updateFPMTask>>");
		String MONITORING_COMMAND = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallMonitoringLevel.ps1";
		CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);
		String user = cred.getWindows().getUserName();
		String pass = cred.getWindows().getPassword();
		// Maps the display name to the same kind name the task suffixes use; other device types
		// pass through unchanged.
		if (deviceType.equalsIgnoreCase("Network Switches")) {
			deviceType = "NetworkSwitch";
		}

		// The Windows user name and password are read from the credentials for this console before
		// the call.
		FMPTaskUpdate.init(consoleFqdn, user, pass, deviceType, discoveryMode);
	}

	private void scheduleTaskNow(String interval, long id, TaskTypeEnum taskType) {

		// Suffix matched with endsWith against task names.
		String type = new String();
		if (id == 1) {
			type = "Server";
		} else if (id == 2) {
			type = "Chassis";
		} else {
			type = "NetworkSwitch";
		}

		TetrisTaskScheduler taskSchedulerMgr = (TetrisTaskScheduler) appContext.getBean("taskSchedulerMgr");
		List<Task> taskList = schedulerRepository.getAllTasksByType(taskType);

		Long discInterval = Long.valueOf(interval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			if (task.getName().endsWith(type)) {
				StringBuilder newSchedule = new StringBuilder();
				ct++;
				String schedule = task.getSchedule();

				logger.info("old task with " + schedule);
				String[] scheduleArr = schedule.split("@");

				// The interval is set only when the schedule has at least two "@" fields. An
				// unparsable interval fails on the Long.valueOf above.
				if (scheduleArr.length >= 2) {
					// Interval seconds become milliseconds: "300" gives 300000.
					scheduleArr[1] = String.valueOf((discInterval * 1000));
				}

				// next run is shifted by a random number of minutes to spread the tasks
				Calendar now = Calendar.getInstance();
				Random random = new Random();
				// The same random start-time spread as in scheduleSyncTask, so tasks rescheduled
				// in one call do not all start in the same minute.
				int x = random.nextInt((taskList.size() * 3));
				now.add(Calendar.MINUTE, x);
				size = task.getCollectionSize();

				String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " "
						+ String.valueOf(now.getTime().getMinutes()) + " " + String.valueOf(now.getTime().getHours())
						+ " " + String.valueOf(now.getTime().getDate()) + " "
						+ String.valueOf(now.getTime().getMonth() + 1) + " ? "
						+ String.valueOf(now.getTime().getYear() + 1900);
				if (scheduleArr.length == 3) {
					scheduleArr[2] = plusOverrideTime;
				}
				for (String sch : scheduleArr) {
					newSchedule = newSchedule.append(sch + "@");
				}
				int index = newSchedule.length();
				newSchedule.deleteCharAt(index - 1);
				// A two-field schedule such as "n@300000" gains a third field, giving
				// "n@300000@<start time>".
				if (scheduleArr.length == 2) {

					newSchedule.append("@" + plusOverrideTime);
				}

				logger.info("new task modifies with " + newSchedule);
				task.setSchedule(newSchedule.toString());
				try {
					// The schedule is saved even if an earlier task in the list failed; each
					// failure is only logged with its task type.
					taskSchedulerMgr.modifyTask(task);
				} catch (Exception e) {
					logger.error("Error in modifying task" + taskType.getValue());
				}
			}
		}
	}

}
