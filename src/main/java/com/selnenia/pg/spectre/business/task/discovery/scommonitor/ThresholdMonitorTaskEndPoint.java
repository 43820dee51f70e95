/*
 * Turns queued device credentials into recurring threshold-monitoring tasks, one per device group,
 * and records which devices belong to each task. executeThresholdMonitoring polls up to
 * totalHostsDone entries. For each, it derives a group name from the provisioning configuration
 * or, when syncflag is set, from the monitored device's group in the integration repository. It
 * then looks up a task named with the fixed prefix plus that group name; when none exists it
 * builds, adds and schedules one, and stops it straight away unless metrics are enabled in
 * detailed mode. Every handled device is then added to the static map under the task name, which
 * ThresholdMonitorsGroupTask.getDevices later reads, so both sides depend on the same name.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class ThresholdMonitorTaskEndPoint {

	private static final Logger logger = Logger
			.getLogger(ThresholdMonitorTaskEndPoint.class);

	/**
	 * Prefix of every task name and map key built here; for example, group "abc_Server" gives
	 * THRESHOLD_MONITOR_TASK_NAME_abc_Server.
	 */
	private static final String THRESHOLD_MONITOR_TASK_NAME = "THRESHOLD_MONITOR_TASK_NAME_";
	/**
	 * Shared by all instances and read by the group task: it maps a full task name to that task's
	 * devices. The map itself is concurrent, but each value is a plain ArrayList that is changed
	 * in place below.
	 */
	public static Map<String, List<Device>> taskThresholdMonitoringListDevices = new ConcurrentHashMap<String, List<Device>>();

	public void executeThresholdMonitoring(int totalHostsDone,
			MonitorDeviceManager deviceManager,
			BlockingQueue<DeviceCred> deviceReadyForThresholdMonitoring,
			String consoleFQDN, TetrisTaskScheduler taskSchedulerMgr,
			TetrisTaskSchedulerRepository schedulerRepository,
			SCOMIntegrationRepository scomintegrationRepository,
			ProvisionRepository provisionRepository, boolean syncflag) {

		try {

			// These are declared outside the loop, so a device whose type matches none of the
			// branches below keeps the settings of the previous device, or these defaults on the
			// first pass.
			String metricsEnabled = "No", discoveryMode = "Scalable";
			String deviceType = new String();
			String schedule = "";
			int ctr = 0;
			// ctr caps the number of polls at totalHostsDone even if more entries are queued;
			// skipped devices still count toward it.
			while (ctr < totalHostsDone
					&& !deviceReadyForThresholdMonitoring.isEmpty()) {
				ctr++;
				DeviceCred devCred = deviceReadyForThresholdMonitoring.poll();
				boolean flag = false;
				if (devCred.getType().equalsIgnoreCase("Server")) {
					metricsEnabled = scomintegrationRepository
							.getMetricsEnabled("Server");
					discoveryMode = scomintegrationRepository
							.getDiscoveryMode("Server");
					// The interval gets three zeros appended, so an interval of 5 yields the
					// prefix 0@5000@, and the first-run time is appended after it later.
					schedule = "0@"
							+ scomintegrationRepository
									.getMetricsInterval("Server") + "000@";
					deviceType = "Server";
				} else if (devCred.getType().equalsIgnoreCase("CMC")
						|| devCred.getType().equalsIgnoreCase("NGM")) {
					metricsEnabled = scomintegrationRepository
							.getMetricsEnabled("Chassis");
					discoveryMode = scomintegrationRepository
							.getDiscoveryMode("Chassis");
					schedule = "0@"
							+ scomintegrationRepository
									.getMetricsInterval("Chassis") + "000@";
					deviceType = "Chassis";
				} else if (devCred.getType().equalsIgnoreCase("NetworkSwitch")) {
					continue;

				}

				// Copies the queued credentials, including the password, into the Device that is
				// stored in the shared map; the service tag becomes the device name.
				Device dev = new Device();
				dev.setIdracIP(devCred.getDeviceIP());
				dev.setLoginName(devCred.getUserName());
				dev.setLoginPassword(devCred.getPasswd());
				dev.setName(devCred.getServiceTag());
				dev.setCommuityString(devCred.getCommunityString());
				dev.setWsmanPort(devCred.getWsmanPort());
				dev.setSnmpPort(devCred.getSnmpPort());

				Task scomMonitorTask = null;

				String gpName = null;
				int size = 0;
				// The group's device count is looked up only on this path; on the sync path size
				// stays 0 and becomes a new task's collection size.
				if (!syncflag) {

					gpName = provisionRepository
							.getGroupNameFromConfiguration(dev.getIdracIP());
					logger.info("gpName for Monitoring:" + gpName);
					// The view suffix is replaced from its last occurrence to the end:
					// "abc_serverview" becomes "abc_Server", and with type CMC "abc_chassisview"
					// becomes "abc_CMC_Chassis". A name with none of the suffixes is used
					// unchanged. A null name makes this constructor throw, which the outer catch
					// logs, ending the whole batch.
					StringBuffer groupTaskName = new StringBuffer(gpName);
					if (gpName.contains("serverview")) {
						groupTaskName.replace(
								gpName.lastIndexOf("serverview"),
								gpName.length(), "Server");
						gpName = groupTaskName.toString();
					} else if (gpName.contains("chassisview")) {
						groupTaskName.replace(
								gpName.lastIndexOf("chassisview"),
								gpName.length(), devCred.getType() + "_"
										+ "Chassis");
						gpName = groupTaskName.toString();
					} else if (gpName.contains("networkswitchview")) {
						groupTaskName.replace(
								gpName.lastIndexOf("networkswitchview"),
								gpName.length(), "NetworkSwitch");
						gpName = groupTaskName.toString();
					}

					size = provisionRepository
							.getCountOfDevicesfromGrpIdFromConfiguration(devCred
									.getDeviceIP());

					scomMonitorTask = schedulerRepository
							.findTaskByName(THRESHOLD_MONITOR_TASK_NAME + gpName);
				} else {
					// On a lookup failure the device is skipped, so no task is created or
					// registered for it.
					try {
						String syncgpId = String
								.valueOf(scomintegrationRepository
										.getMonitorDeviceByIp(
												devCred.getDeviceIP())
										.getDeviceGroup().getDeviceGroupId());
						String syncgpName = String
								.valueOf(scomintegrationRepository
										.getMonitorDeviceByIp(
												devCred.getDeviceIP())
										.getDeviceGroup().getGroupName());
						// These checks are case-sensitive, unlike the ones above. For example,
						// group "abc" with id 12 and type NGM gives "abc_12_NGM_Chassis", and any
						// type other than exactly CMC, NGM or Server gets the NetworkSwitch
						// suffix.
						if (devCred.getType().equals("CMC")
								|| devCred.getType().equals("NGM")) {
							gpName = syncgpName + "_" + syncgpId + "_"
									+ devCred.getType() + "_" + "Chassis";
						} else if (devCred.getType().equals("Server")) {
							gpName = syncgpName + "_" + syncgpId + "_"
									+ "Server";
						} else {
							gpName = syncgpName + "_" + syncgpId + "_"
									+ "NetworkSwitch";
						}

						scomMonitorTask = schedulerRepository
								.findTaskByName(THRESHOLD_MONITOR_TASK_NAME + gpName);
					} catch (Exception e) {
						logger.error("Exception in finding gpName:" + e);
						continue;
					}
				}

				// A task is created only when none with this name exists; an existing task is left
				// as it is, but the device is still registered below.
				if (scomMonitorTask == null) {
					Task task = new Task();
					task.setName(THRESHOLD_MONITOR_TASK_NAME + gpName);
					task.setDescription("System generated threshold monitors task");
					task.setCreatedBy("SCOMAdmin");
					task.setCollectionSize(size);
					task.setClientId(0L);
					task.setInterval(1);
					task.setRecurring(true);
					List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
					ConsoleEntity consoleEntity = new ConsoleEntity();
					consoleEntity.setName("N.A.");
					consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
					Console console = new Console();
					console.setNetworkAddress(consoleFQDN);
					consoleEntity.setConsole(console);
					// This is for Threshold Monitor Task.
					consoleEntity.setEntityId(Long.MIN_VALUE);
					consoleEntities.add(consoleEntity);
					task.setConsoleEntities(consoleEntities);
					// First run is one hour from now.
					Calendar now = Calendar.getInstance();
					now.add(Calendar.HOUR, 1);
					// Builds a "seconds minutes hours day month ? year" expression from the time
					// one hour ahead, shifting the month to 1 to 12 and adding 1900 to the year,
					// and appends it after the interval prefix.
					String plusOneHr = String.valueOf(now.getTime()
							.getSeconds())
							+ " "
							+ String.valueOf(now.getTime().getMinutes())
							+ " "
							+ String.valueOf(now.getTime().getHours())
							+ " "
							+ String.valueOf(now.getTime().getDate())
							+ " "
							+ String.valueOf(now.getTime().getMonth() + 1)
							+ " ? "
							+ String.valueOf(now.getTime().getYear() + 1900);
					String whatTime = schedule + plusOneHr;
					task.setSchedule(whatTime);
					TaskTypeEnum monitoringType = TaskTypeEnum.THRESHOLDMONITORING;
					TaskType taskType = new TaskType();
					taskType.setName(monitoringType);
					taskType.setId(monitoringType.getId());
					task.setTaskType(taskType);
					// The task is enabled only when metrics are "Yes" and the mode is "Detailed";
					// otherwise it is still added and scheduled under its name, and then stopped.
					if (metricsEnabled.equals("Yes")
							&& discoveryMode.equals("Detailed")) {
						task.setDisabled(false);
					} else {
						task.setDisabled(true);
						flag = true;
					}

					logger.info("Task created of type " + monitoringType);
					long taskId = taskSchedulerMgr.addTask(task);
					// Scheduling is skipped when addTask returns zero or a negative id.
					if (taskId > 0) {
						taskSchedulerMgr.scheduleTask(taskId);
						logger.info("Task scheduled and ID is " + taskId);
					}
					if (flag) {
						taskSchedulerMgr.stopTask(task);
						logger.info("Task scheduled is stopped for taskId:  "
								+ taskId);
					}
				}
				// Duplicates are found by iDRAC IP, so a device queued again for the same group is
				// stored once; the put stores the same list object back.
				if (taskThresholdMonitoringListDevices
						.containsKey(THRESHOLD_MONITOR_TASK_NAME + gpName)) {
					List<Device> s = taskThresholdMonitoringListDevices
							.get(THRESHOLD_MONITOR_TASK_NAME + gpName);
					boolean alreadyExists = false;
					for (Device d : s) {
						if (d.getIdracIP().equals(dev.getIdracIP())) {
							alreadyExists = true;
							break;
						}
					}
					if (!alreadyExists)
						s.add(dev);

					taskThresholdMonitoringListDevices.put(
							THRESHOLD_MONITOR_TASK_NAME + gpName, s);
				} else {

					// The first device seen for this task name starts a new list.
					List<Device> temp = new ArrayList<Device>();
					temp.add(dev);
					taskThresholdMonitoringListDevices.put(
							THRESHOLD_MONITOR_TASK_NAME + gpName, temp);

				}

			}
		} catch (Exception e) {
			// Any exception ends the loop, so entries not yet polled stay queued for a later call.
			logger.error("Exception in creating THRESHOLD_MONITOR_TASK_NAME task", e);
		}

	}
}
