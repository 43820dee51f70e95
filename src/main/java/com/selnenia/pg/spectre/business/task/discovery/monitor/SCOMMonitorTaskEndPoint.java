/*
 * Drains queued device credentials, turning each into a Device and working out a per-group SCOM
 * monitoring task name for it. If the scheduler repository has no task by that name, it creates
 * one and schedules it. Each device is also recorded under that task name in a shared static map.
 * The group part of the name comes from the device's provisioning configuration, or from the SCOM
 * integration repository when syncflag is set. A failed sync lookup skips only that device, while
 * any other exception ends the whole run.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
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

/**
 * 	Endpoint responsible (without remote invocation) for identifying the existence of a
 * 	server monitoring task and else create one. The endpoint is also responsible for 
 * 	having devices for monitoring added to a map where the key is the task name.
 * 
 */
public class SCOMMonitorTaskEndPoint {

	private static final Logger logger = Logger
            .getLogger(SCOMMonitorTaskEndPoint.class);


    /** The Constant SCOM_MONITOR_TASK_NAME. */
    private static final String SCOM_MONITOR_TASK_NAME = "SCOM_MONITOR_TASK_NAME_";

    /**
     * Map of tasks and corresponding collections of devices
     * for which task has been scheduled.
     */
    public static Map<String, List<Device>> taskMonitoringListDevices = new ConcurrentHashMap<String, List<Device>>();

    
    /**
     * Execute Monitoring-
     * 1.Checks if task exists
     * 2.If not create it
     * 3.The task first runs after 1 hour and recurs at the configured monitoring interval
     * Additional: add device for monitoring to map of devices with a task key
     * @param totalHostsDone the total hosts done
     * @param deviceReadyForMonitoring the device ready for monitoring
     * @param consoleFQDN the console FQDN
     * @param taskSchedulerMgr the task scheduler mgr
     */
    public void executeMonitoring(int totalHostsDone, BlockingQueue<DeviceCred> deviceReadyForMonitoring
    		, String consoleFQDN, TetrisTaskScheduler taskSchedulerMgr ,TetrisTaskSchedulerRepository schedulerRepository,
    		SCOMIntegrationRepository scomintegrationRepository,ProvisionRepository provisionRepository,boolean syncflag){
    // A single try wraps the whole loop, so an exception outside the sync lookup stops all devices
    // still left in the queue.
    try {
    	logger.info("Entering executeMonitoring()");
    	// Declared outside the loop, so these keep the previous device's values unless a type
    	// branch below assigns them again.
    	String deviceType=new String();
    	String schedule="";
        int hostretrieved = 0;
        // Stops after totalHostsDone devices or once the queue is empty, whichever comes first; a
        // totalHostsDone of zero or less processes nothing.
        while (hostretrieved < totalHostsDone
                && !deviceReadyForMonitoring.isEmpty()) {

        	// poll removes the head without waiting; the isEmpty check above is what makes an
        	// element expected here.
        	DeviceCred devCred = deviceReadyForMonitoring.poll();
        	logger.info("devCred.getType():"+devCred.getType());
                // Counts every polled device, including those later skipped by the continue in the
                // sync branch.
                hostretrieved++;
            Device dev = new Device();
            // The device IP becomes the Device's idracIP, which the map below uses as the identity
            // for duplicate checks.
            dev.setIdracIP(devCred.getDeviceIP());
            dev.setLoginName(devCred.getUserName());
            dev.setLoginPassword(devCred.getPasswd());
            dev.setName(devCred.getServiceTag());
            dev.setCommuityString(devCred.getCommunityString());
            dev.setWsmanPort(devCred.getWsmanPort());
            dev.setSnmpPort(devCred.getSnmpPort());
            if (devCred.getType().equalsIgnoreCase("CMC") || devCred.getType().equalsIgnoreCase("NGM") ){
            	deviceType=devCred.getType()+"_Chassis";
            	// The repository's interval is appended as text with three zeros, multiplying it
            	// by 1000, so an interval of 300 yields "0@300000@".
            	schedule="0"+"@"+scomintegrationRepository.getMonitoringInterval("Chassis")+"000"+"@";
            } else if (devCred.getType().equalsIgnoreCase("Server")){
            	deviceType="Server"; 
            	schedule="0"+"@"+scomintegrationRepository.getMonitoringInterval("Server")+"000"+"@";
            } else if (devCred.getType().equalsIgnoreCase("NetworkSwitch")){
            	deviceType="NetworkSwitch"; 
            	schedule="0"+"@"+scomintegrationRepository.getMonitoringInterval("Network Switches")+"000"+"@";
            } else if (devCred.getType().equalsIgnoreCase("ME4Storage")){
            	logger.info("setting schedule for ME4 Storage");
            	deviceType="ME4Storage"; 
            	schedule="0"+"@"+scomintegrationRepository.getMonitoringInterval("ME4 Storage")+"000"+"@";
            }
            logger.info("deviceType:"+deviceType);
            logger.info("schedule:"+schedule);
            	Task scomMonitorTask = null;
            	String gpName=null;
            	int size = 0;
            // Non-sync mode takes the group name from the provisioning configuration looked up by
            // device IP.
            if(!syncflag){
            	//to get the group name from the provisioning configuration of the device
            	gpName= provisionRepository.getGroupNameFromConfiguration(dev.getIdracIP());
            	logger.info("gpName for Monitoring:"+devCred.getDeviceIP()+":"+devCred.getServiceTag()+":"+gpName);
            	// The text from the last occurrence of the first matching view keyword to the end
            	// is replaced by a type suffix; for example "Lab_7_serverview" becomes
            	// "Lab_7_Server", and "Lab_7_chassisview" for a CMC becomes "Lab_7_CMC_Chassis". A
            	// name with no keyword is used unchanged.
            	StringBuffer groupTaskName= new StringBuffer(gpName);
            	if(gpName.contains("serverview")){
            		groupTaskName.replace(gpName.lastIndexOf("serverview"),gpName.length(),"Server");
            		gpName=groupTaskName.toString();
            	}else if(gpName.contains("chassisview")){
            		groupTaskName.replace(gpName.lastIndexOf("chassisview"),gpName.length(),devCred.getType()+"_Chassis");
            		gpName=groupTaskName.toString();
            	}else if (gpName.contains("networkswitchview")){
            		groupTaskName.replace(gpName.lastIndexOf("networkswitchview"),gpName.length(),"NetworkSwitch");
            		gpName=groupTaskName.toString();
            	} else if(gpName.contains("me4storageview")){
            		logger.info("gpname contains me4storageview");
            		groupTaskName.replace(gpName.lastIndexOf("me4storageview"),gpName.length(),"ME4Storage");
            		gpName=groupTaskName.toString();
            	}
            	logger.info("gpName:"+gpName);
            	// size is only set in this mode; in sync mode it stays 0 and becomes the new
            	// task's collection size.
            	size=provisionRepository.getCountOfDevicesfromGrpIdFromConfiguration(devCred.getDeviceIP());
            	    scomMonitorTask = schedulerRepository
            			.findTaskByName(SCOM_MONITOR_TASK_NAME
            					+ gpName);
            } else if (syncflag){
            	try{
            		// The monitored device is fetched twice by IP, once for the group id and once
            		// for the group name; any failure is caught below.
            		String syncgpId=String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getDeviceGroupId());
            		String syncgpName=String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getGroupName());
            		// Unlike the schedule branches above, CMC, NGM and Server are matched
            		// case-sensitively here, giving names such as "Lab_7_Server".
            		if(devCred.getType().equals("CMC") || devCred.getType().equals("NGM") ){
                    gpName=syncgpName+"_"+syncgpId+"_"+devCred.getType()+"_Chassis";	
            		
                } else if (devCred.getType().equals("Server")){
                		gpName=syncgpName+"_"+syncgpId+"_Server";
                
                } else if (devCred.getType().equalsIgnoreCase("NetworkSwitch")){
                	gpName=syncgpName+"_"+syncgpId+"_NetworkSwitch";
                } else if (devCred.getType().equalsIgnoreCase("ME4Storage")){
                	logger.info("setting group name for ME4 Storage");
                	gpName=syncgpName+"_"+syncgpId+"_ME4Storage";
                }
            		logger.info("task name:"+SCOM_MONITOR_TASK_NAME + gpName);
        			scomMonitorTask = schedulerRepository
        			.findTaskByName(SCOM_MONITOR_TASK_NAME
        					+ gpName);
        	}catch(Exception e){
        		logger.error("Exception in finding gpName:"+e);
        		// Skips this device; it has already been removed from the queue and counted in
        		// hostretrieved.
        		continue;
            	}
            }
            // A task is created only when none exists under the name; otherwise the existing task
            // is reused and only the device map is updated.
            if (scomMonitorTask == null) {
                Task task = new Task();
                task.setName(SCOM_MONITOR_TASK_NAME+gpName);
                task.setDescription("System generated scom monitoring task.");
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
                // One hour is added before the cron fields are read, so the first run falls an
                // hour after this point.
                Calendar now = Calendar.getInstance();
                now.add(Calendar.HOUR, 1);
                // Builds a cron expression in the order seconds, minutes, hours, day of month,
                // month, '?', year. getMonth is zero-based, hence +1, and getYear counts from
                // 1900, hence +1900. A time of 09:05:30 gives a string starting "30 5 10".
                String plusOneHr = String.valueOf(now.getTime().getSeconds())
                        + " "
                        + String.valueOf(now.getTime().getMinutes())
                        + " "
                        + String.valueOf(now.getTime().getHours())
                        + " "
                        + String.valueOf(now.getTime().getDate())
                        + " "
                        + String.valueOf(now.getTime().getMonth() + 1)
                        + " ? " + String.valueOf(now.getTime().getYear() + 1900);
/**
 * 0@parameter1@parameter2
 * parameter1 -the monitoring interval in milliseconds
 * parameter2 -first execution time as a cron expression, one hour from now
 */
                String whatTime=schedule+plusOneHr;
                // The combined value has the form "0@300000@30 5 10 …", which is the interval
                // followed by the first execution time.
                task.setSchedule(whatTime);
                TaskTypeEnum monitoringType = TaskTypeEnum.SCOMMONITORING;
                TaskType taskType = new TaskType();
                taskType.setName(monitoringType);
                taskType.setId(monitoringType.getId());
                task.setTaskType(taskType);
                // Only a positive id returned by addTask leads to scheduling; otherwise the task
                // is added but never scheduled here.
                long taskId = taskSchedulerMgr.addTask(task);

                // schedule the newly added task
                if (taskId > 0) {
                    taskSchedulerMgr.scheduleTask(taskId);
                    logger.info("Task scheduled and ID is " + taskId);
                }
            }
            
            // The same key built from the prefix and group name is used for the task and for this
            // map, which links devices to their task.
            if (taskMonitoringListDevices.containsKey(SCOM_MONITOR_TASK_NAME+gpName)) {
                List<Device> s = taskMonitoringListDevices
                        .get(SCOM_MONITOR_TASK_NAME+gpName);
                boolean alreadyExists = false;
                for (Device d : s) {
                    // Duplicates are detected by IP alone, so the same IP queued twice under one
                    // task is stored once.
                    if (d.getIdracIP().equals(dev.getIdracIP())){ 
                        alreadyExists = true;
                        break;
                    }
                }
                if (!alreadyExists){
                    s.add(dev);
                }
                // The list was changed in place, so this put stores the same list object again
                // under the same key.
                taskMonitoringListDevices
                        .put(SCOM_MONITOR_TASK_NAME+gpName, s);
                logger.info("devices after appending in monitoring."+
                		taskMonitoringListDevices.get(SCOM_MONITOR_TASK_NAME+gpName).size());
            } else {
            	// The first device for a task key starts a new list.
            	List<Device> temp = new ArrayList<Device>();
                temp.add(dev);
                taskMonitoringListDevices.put(SCOM_MONITOR_TASK_NAME+gpName, temp);
            }
        	}
        }catch (Exception e) {
            // Logs and returns; any devices still in the queue are left there for the caller.
            logger.error("Exception in creating SCOM_MONITORING task",e);
        }
    }
    
}
