/*
 * Drains up to totalHostsDone queued device credentials and makes sure each device's group has one
 * performance-metrics task. A group is identified by a task name: the prefix plus a group name,
 * which comes from provisioning configuration or, in sync mode, from the integration repository's
 * monitor device record. A missing task is created as recurring, starts one hour from now, and is
 * stopped right after scheduling unless metrics are enabled in Detailed discovery mode. Every
 * processed device is then recorded, once per IP address, in the static map
 * taskperformanceMetricsListDevices under its task name. A failure for one device is logged and
 * the loop goes on to the next device.
 */
package com.selnenia.pg.spectre.business.monitor;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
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

public class PerformanceMetricsTaskManagerImpl implements PerformanceMetricsTaskManager {
	private static final Logger logger = Logger.getLogger(PerformanceMetricsTaskManagerImpl.class);
	/**
	 * Static, so it is shared by all instances and outlives each call; keys are full task names
	 * and values are the devices attached to that task.
	 */
	public static Map<String, List<Device>> taskperformanceMetricsListDevices = new ConcurrentHashMap<String, List<Device>>();
	String PERFORMANCE_METRICS_TASK_NAME = "PERFORMANCE_METRICS_TASK_NAME_";

	@Override
	public void createPerformanceMetricsTask(int totalHostsDone,
                                             BlockingQueue<DeviceCred> deviceReadyForMetrics,
                                             String consoleFQDN, TetrisTaskScheduler taskSchedulerMgr,
                                             TetrisTaskSchedulerRepository schedulerRepository,
                                             SCOMIntegrationRepository scomintegrationRepository, ProvisionRepository provisionRepository,
                                             boolean syncflag) 
	{
		try 
		{ 
			// These are declared outside the loop, so a device whose type matches none of the
			// branches below keeps the values set for the previous device, or these defaults if it
			// is the first device.
			String metricsEnabled = "No";
			String discoveryMode = "Scalable";
			String schedule = "";
			String deviceType=new String();
			int ctr = 0;  
			// poll does not block, and ctr counts every polled device, including ones that are
			// skipped, so at most totalHostsDone devices are consumed per call.
			while(ctr<totalHostsDone && !deviceReadyForMetrics.isEmpty())
			{
				DeviceCred devCred = deviceReadyForMetrics.poll();
				ctr++;
				try {
				boolean flag = false;
				if(devCred.getType().equalsIgnoreCase("Server"))
				{
					metricsEnabled=scomintegrationRepository.getMetricsEnabled("Server");
					discoveryMode=scomintegrationRepository.getDiscoveryMode("Server");
					// The repository interval gets "000" appended: an interval of 15 becomes
					// "0@15000@", and the start expression is added to the end later.
					schedule = "0@"+scomintegrationRepository.getMetricsInterval("Server")+"000@";
					deviceType = "Server"; 
				}
				else if(devCred.getType().equalsIgnoreCase("CMC") || devCred.getType().equalsIgnoreCase("NGM"))
				{
					metricsEnabled=scomintegrationRepository.getMetricsEnabled("Chassis");
					discoveryMode=scomintegrationRepository.getDiscoveryMode("Chassis");
					schedule = "0@"+scomintegrationRepository.getMetricsInterval("Chassis")+"000@";
					deviceType = "Chassis"; 
				}
				else if(devCred.getType().equalsIgnoreCase("NetworkSwitch")){
					// Network switches get neither a task nor an entry in the device map, but they
					// still count toward ctr.
					continue;
				}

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
				// In non-sync mode, everything from the last view suffix to the end of the group
				// name is replaced. For example, "Lab_serverview" becomes "Lab_Server", and
				// "Lab_chassisview" for a CMC becomes "Lab_CMC_Chassis".
				if(!syncflag){   
					gpName = provisionRepository.getGroupNameFromConfiguration(dev.getIdracIP());
					logger.info("gpName for Monitoring:"+gpName);
					StringBuffer groupTaskName = new StringBuffer(gpName);
					if(gpName.contains("serverview")){
						groupTaskName.replace(gpName.lastIndexOf("serverview"), gpName.length() ,"Server");
						gpName = groupTaskName.toString();

					}else if(gpName.contains("chassisview")){
						groupTaskName.replace(gpName.lastIndexOf("chassisview"),gpName.length(),devCred.getType()+"_Chassis");
						gpName = groupTaskName.toString();

					}else if(gpName.contains("networkswitchview")){
						groupTaskName.replace(gpName.lastIndexOf("networkswitchview"), gpName.length() ,"NetworkSwitch");
						gpName = groupTaskName.toString();
					}
					// size is set only here, so tasks created in sync mode get a collection size
					// of 0.
					size = provisionRepository.getCountOfDevicesfromGrpIdFromConfiguration(devCred.getDeviceIP());
					// An existing task with the same name is reused; this prevents a second task
					// for a group that already has one.
					scomMonitorTask = schedulerRepository.findTaskByName(PERFORMANCE_METRICS_TASK_NAME+gpName);
				}
				else{
					try{

						// In sync mode the name is groupName_groupId plus a suffix, for example
						// "Lab_7_Server". The type is matched case-sensitively here, so any type
						// other than exact "CMC", "NGM" or "Server" gets the NetworkSwitch suffix.
						String syncgpId = String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getDeviceGroupId());
						String syncgpName = String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getGroupName());
						if(devCred.getType().equals("CMC") || devCred.getType().equals("NGM"))
						{
							gpName = syncgpName+"_"+ syncgpId + "_"+devCred.getType()+"_Chassis";
						}
						else if(devCred.getType().equals("Server"))
						{
							gpName = syncgpName+"_"+ syncgpId + "_Server";
						}
						else
						{
							gpName = syncgpName+"_"+ syncgpId + "_NetworkSwitch";
						}
						scomMonitorTask = schedulerRepository.findTaskByName(PERFORMANCE_METRICS_TASK_NAME+gpName);
					}
					catch(Exception e)
					{
						logger.error("Exception in finding gpName:"+e);
						// If the monitor device record or its group cannot be read, the device is
						// skipped without a task or a map entry.
						continue;
					}
				}

				if(scomMonitorTask == null)
				{
					Task task = new Task();
					task.setName(PERFORMANCE_METRICS_TASK_NAME+gpName);

					task.setDescription("System generated scom performace metrics task.");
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
					consoleEntity.setEntityId(Long.MIN_VALUE);
					consoleEntities.add(consoleEntity);

					task.setConsoleEntities(consoleEntities);

					// Start time one hour from now, as a cron-style expression appended to the interval schedule
					Calendar now = Calendar.getInstance();
					now.add(Calendar.HOUR, 1);
					// Builds "seconds minutes hours day month ? year" from the time one hour
					// ahead, in the default time zone. One is added to the month because Date
					// months count from 0, and 1900 is added to the year because getYear counts
					// from 1900.
					String plusOneHr = String.valueOf(now.getTime().getSeconds())+" "+String.valueOf(now.getTime().getMinutes())+" "+String.valueOf(now.getTime().getHours())+" "+String.valueOf(now.getTime().getDate())+" "+String.valueOf(now.getTime().getMonth()+1)+" ? "+String.valueOf(now.getTime().getYear()+1900);
					String whatTime = schedule + plusOneHr;

					task.setSchedule(whatTime);

					TaskTypeEnum monitoringType = TaskTypeEnum.PERFORMANCEMETRICS;
					TaskType taskType = new TaskType();
					taskType.setName(monitoringType);
					taskType.setId(monitoringType.getId());
					task.setTaskType(taskType);
					// Both values must match exactly, including case; any other combination
					// creates the task disabled and sets flag.
					if(metricsEnabled.equals("Yes") && discoveryMode.equals("Detailed"))	{
						task.setDisabled(false);
					}
					// Task will be stopped if disabled
					else 
					{
						task.setDisabled(true);
						flag = true;
					}

					long taskId = taskSchedulerMgr.addTask(task);

					// An identifier of 0 or below is not scheduled. MonitorTaskManagerImpl, by
					// contrast, also schedules an identifier of 0.
					if(taskId > 0){
						taskSchedulerMgr.scheduleTask(taskId);
						logger.info("Task scheduled and ID is "+taskId);
					}
					// Task will be scheduled but will be stopped
					if(flag){
						// stopTask receives the Task entity, not the identifier, and runs whenever
						// flag is set, even if addTask returned an identifier that was not
						// scheduled.
						taskSchedulerMgr.stopTask(task);
						logger.info("Task scheduled is stopped for taskId:  "+taskId);
					}
				}
				// The device is recorded whether the task was just created or already existed.
				// Duplicates are detected by comparing IP addresses with equals.
				if(taskperformanceMetricsListDevices.containsKey(PERFORMANCE_METRICS_TASK_NAME+gpName))
				{
					List<Device> s = taskperformanceMetricsListDevices.get(PERFORMANCE_METRICS_TASK_NAME+gpName);
					boolean alreadyExists = false;
					for (Device d : s){
						if(d.getIdracIP().equals(dev.getIdracIP())){
							alreadyExists = true;
							break;
						}
					}
					if(!alreadyExists){
						s.add(dev);
					}

					taskperformanceMetricsListDevices.put(PERFORMANCE_METRICS_TASK_NAME+gpName, s);
				}
				else
				{
					List<Device> temp = new ArrayList<Device>();
					temp.add(dev);
					taskperformanceMetricsListDevices.put(PERFORMANCE_METRICS_TASK_NAME+gpName, temp);
				}
				}
				catch(Exception e)
				{
					// This catch lets one bad device, such as a null group name or a failed
					// repository call, be skipped while the rest of the queue is processed.
					logger.error("Exception in creating PERFORMANCE_METRICS task for a device", e);
				}
			}
		}
		catch(Exception e)
		{
			// Catches anything thrown outside the per-device block; the exception is only logged
			// and is not reported to the caller.
			logger.error("Exception in creating PERFORMANCE_METRICS task", e);
		}

	}

}
