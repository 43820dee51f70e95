/*
 * Turns queued device credentials into Device objects and makes sure each device's group has a
 * recurring SCOM monitoring task. Each device is then filed under that task's name in a shared
 * static map. The group part of the task name comes from the provisioning configuration when
 * syncflag is false, and from the SCOM monitor device record when it is true. When no task with
 * that name exists, one is built, added through the scheduler and scheduled. A failed group lookup
 * in sync mode skips only that device. Any other exception is logged and ends the whole loop.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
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

public class SCOMMonitorTaskEndPoint {
    private static final Logger logger = Logger.getLogger(SCOMMonitorTaskEndPoint.class);
    
    /**
     * The prefix plus the group name forms the task name. The same string is used for the task
     * lookup, the new task's name and the map key, so all three must stay in step.
     */
    private static final String SCOM_MONITOR_TASK_NAME = "SCOM_MONITOR_TASK_NAME_";

    /**
     * Static, so it is shared by every instance and caller. The map itself is concurrent, but the
     * lists stored in it are plain ArrayLists that are appended to in place.
     */
    public static Map<String, List<Device>> taskMonitoringListDevices = new ConcurrentHashMap<String, List<Device>>();

    /**
     * At most totalHostsDone devices are taken, and fewer when the queue empties first. Nothing is
     * returned; results show only as scheduled tasks and entries in taskMonitoringListDevices.
     */
    public void executeMonitoring(int totalHostsDone, BlockingQueue<DeviceCred> deviceReadyForMonitoring,
            String consoleFQDN, TetrisTaskScheduler taskSchedulerMgr,
            TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository,
            SCOMIntegrationRepository scomintegrationRepository, ProvisionRepository provisionRepository, boolean syncflag) {
        try {
            String deviceType = new String();
            // Both variables are declared outside the loop. A device whose type matches none of
            // the branches below keeps the schedule of the previous device, or the empty string if
            // it is the first one.
            String schedule = "";
            int hostretrieved = 0;
            while (hostretrieved < totalHostsDone && !deviceReadyForMonitoring.isEmpty()) {
                DeviceCred devCred = deviceReadyForMonitoring.poll();
                hostretrieved++;
                Device dev = new Device();
                dev.setIdracIP(devCred.getDeviceIP());
                dev.setLoginName(devCred.getUserName());
                dev.setLoginPassword(devCred.getPasswd());
                dev.setName(devCred.getServiceTag());
                dev.setCommuityString(devCred.getCommunityString());
                dev.setWsmanPort(devCred.getWsmanPort());
                dev.setSnmpPort(devCred.getSnmpPort());

                // The type check here ignores case. The schedule prefix joins the interval between
                // fixed parts; an interval of 5 gives "0@5000@".
                if (devCred.getType().equalsIgnoreCase("CMC") || (devCred.getType().equalsIgnoreCase("NGM"))) {
                    deviceType = devCred.getType() + "_Chassis";
                    schedule = "0@" + scomintegrationRepository.getMonitoringInterval("Chassis") + "000@";
                } else if (devCred.getType().equalsIgnoreCase("Server")) {
                    deviceType = "Server";
                    schedule = "0@" + scomintegrationRepository.getMonitoringInterval("Server") + "000@";
                } else if (devCred.getType().equalsIgnoreCase("NetworkSwitch")) {
                    deviceType = "NetworkSwitch";
                    schedule = "0@" + scomintegrationRepository.getMonitoringInterval("Network Switches") + "000@";
                }

                Task scomMonitorTask = null;
                String gpName = null;
                int size = 0;
                // In non-sync mode the group name comes from the provisioning configuration by IP.
                // Its trailing view suffix is swapped for the device kind, and the device count
                // becomes the task's collection size.
                if (syncflag == false) {
                    gpName = provisionRepository.getGroupNameFromConfiguration(dev.getIdracIP());
                    logger.info("gpName for Monitoring:" + devCred.getDeviceIP() + ":" + devCred.getServiceTag() + ":"
                            + gpName);
                    StringBuffer groupTaskName = new StringBuffer(gpName);
                    // The text from the last occurrence of the suffix to the end is replaced. For
                    // example, "Rack1_serverview" becomes "Rack1_Server". A null group name throws
                    // here and is caught by the outer catch, which stops the loop.
                    if (gpName.contains("serverview")) {
                        groupTaskName.replace(gpName.lastIndexOf("serverview"), gpName.length(), "Server");
                        gpName = groupTaskName.toString();
                    } else if (gpName.contains("chassisview")) {
                        groupTaskName.replace(gpName.lastIndexOf("chassisview"), gpName.length(), devCred.getType()
                                + "_Chassis");
                        gpName = groupTaskName.toString();
                    } else if (gpName.contains("networkswitchview")) {
                        groupTaskName.replace(gpName.lastIndexOf("networkswitchview"), gpName.length(),
                                "NetworkSwitch");
                        gpName = groupTaskName.toString();
                    }
                    // The size is set only on this path; tasks created in sync mode get a
                    // collection size of 0.
                    size = provisionRepository.getCountOfDevicesfromGrpIdFromConfiguration(devCred.getDeviceIP());
                    scomMonitorTask = tetrisTaskSchedulerRepository.findTaskByName(SCOM_MONITOR_TASK_NAME + gpName);
                } else {
                    try {
                        // If this lookup fails, the device is skipped and no task is made for it.
                        String syncgpId = String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getDeviceGroupId());
                        String syncgpName = String.valueOf(scomintegrationRepository.getMonitorDeviceByIp(devCred.getDeviceIP()).getDeviceGroup().getGroupName());                    
                        // Unlike the schedule choice above, these checks are case-sensitive. Any
                        // type other than exactly CMC, NGM or Server is named as NetworkSwitch;
                        // group "Rack1" with id 12 and type "Server" gives "Rack1_12_Server".
                        if (devCred.getType().equals("CMC") || (devCred.getType().equals("NGM"))) {
                            gpName = syncgpName+"_"+syncgpId+"_"+devCred.getType()+"_Chassis";
                        } else if (devCred.getType().equals("Server")) {
                            gpName = syncgpName+"_"+syncgpId+"_"+"Server";
                        } else {
                                gpName = syncgpName+"_"+syncgpId+"_"+"NetworkSwitch";
                            }
                        scomMonitorTask = tetrisTaskSchedulerRepository.findTaskByName(SCOM_MONITOR_TASK_NAME + gpName);
                    } catch (Exception e) {
                        logger.error("Exception in finding gpName:" + e);
                        // Skips to the next device without adding it to the map. The counter has
                        // already been raised, so the skipped device still counts toward
                        // totalHostsDone.
                        continue;
                    }
                }
                // A task is created only when none has this name. An existing task is reused as it
                // is, and its schedule and collection size are not changed.
                if (scomMonitorTask == null) {

                    Task task = new Task();

                    task.setName(SCOM_MONITOR_TASK_NAME + gpName);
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

                    com.selnenia.pg.tetris.business.task.entity.Console console = new com.selnenia.pg.tetris.business.task.entity.Console();
                    console.setNetworkAddress(consoleFQDN);
                    consoleEntity.setConsole(console);
                    consoleEntity.setEntityId(Long.MIN_VALUE);

                    consoleEntities.add(consoleEntity);

                    task.setConsoleEntities(consoleEntities);

                    // First run is one hour from now
                    Calendar now = Calendar.getInstance();
                    now.add(Calendar.HOUR, 1);

                    // Builds "seconds minutes hours day month ? year" from the time one hour
                    // ahead. Date counts months from 0 and years from 1900, hence the +1 and
                    // +1900. For 14:05:30 on day 3, the string starts "30 5 14 3".
                    String plusOneHr = String.valueOf(now.getTime().getSeconds()) + " "
                            + String.valueOf(now.getTime().getMinutes()) + " "
                            + String.valueOf(now.getTime().getHours()) + " "
                            + String.valueOf(now.getTime().getDate()) + " "
                            + String.valueOf(now.getTime().getMonth() + 1) + " ? "
                            + String.valueOf(now.getTime().getYear() + 1900);

                    // The interval prefix and the start time are joined, as in "0@5000@30 5 14 3
                    // ...".
                    String whatTime = schedule + plusOneHr;
                    task.setSchedule(whatTime);

                    TaskTypeEnum monitoringType = TaskTypeEnum.SCOMMONITORING;
                    TaskType taskType = new TaskType();
                    taskType.setName(monitoringType);
                    taskType.setId(monitoringType.getId());

                    task.setTaskType(taskType);

                    long taskId = taskSchedulerMgr.addTask(task);

                    // The task is scheduled only for a positive id. Otherwise nothing is logged,
                    // but the device is still recorded in the map below.
                    if (taskId > 0) {
                        taskSchedulerMgr.scheduleTask(taskId);

                        logger.info("Task scheduled and ID is " + taskId);
                    }

                }

                // Devices are compared by iDRAC IP, so a device seen again under the same task
                // name is not listed twice.
                if (taskMonitoringListDevices.containsKey(SCOM_MONITOR_TASK_NAME + gpName)) {
                    List<Device> s = taskMonitoringListDevices.get(SCOM_MONITOR_TASK_NAME + gpName);
                    boolean alreadyExists = false;
                    for (Device d : s) {
                        if (d.getIdracIP().equals(dev.getIdracIP())) {
                            alreadyExists = true;
                            break;
                        }
                    }

                    if (!alreadyExists) {
                        s.add(dev);
                    }

                    // The list was changed in place, so this put stores the same reference again.
                    taskMonitoringListDevices.put(SCOM_MONITOR_TASK_NAME + gpName, s);

                    logger.info("devices after appending in monitoring."
                            + taskMonitoringListDevices.get(SCOM_MONITOR_TASK_NAME + gpName).size());

                } else {
                    List<Device> temp = new ArrayList<Device>();
                    temp.add(dev);
                    taskMonitoringListDevices.put(SCOM_MONITOR_TASK_NAME + gpName, temp);
                }

            }
        } catch (Exception e) {
            logger.error("Exception in creating SCOM_MONITORING task", e);

        }

    }

}
