/*
 * Builds a monitoring task for one console address and registers it with the injected
 * TetrisTaskScheduler. createMonitoringTask first calls monitorDeviceJob to assemble the Task
 * entity. It then passes the entity to addTask and schedules it only when the returned identifier
 * is not negative. Task names end in a timestamp that is precise to the millisecond, so two tasks
 * of the same type created within the same millisecond get the same name.
 */
package com.selnenia.pg.spectre.business.monitor;

import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;

public class MonitorTaskManagerImpl implements MonitorTaskManager {

    private static Logger logger = Logger.getLogger(MonitorTaskManagerImpl.class);

    /**
     * Formats the current time as 17 digits (year, month, day, hour, minute, second, millisecond),
     * which makes each task name distinct at millisecond resolution.
     */
    public String getCurrentTimeStamp(){
        // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        SimpleDateFormat format= new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date now= new Date();
        String date= format.format(now);
        return date;
    }

    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;

    @Override
    public Long createMonitoringTask(String userName, String consoleFqdn, String schedule, String type) throws Exception {
        
        Task monitoringTask = monitorDeviceJob(userName, consoleFqdn, schedule, type);

        // The returned long is boxed to Long when it is returned, so callers receive it even when
        // it is negative and no schedule was made.
        long taskId = taskSchedulerMgr.addTask(monitoringTask);

        // Schedule a task if its a new task and properly persisted.
        if (taskId >= 0) {
            taskSchedulerMgr.scheduleTask(taskId);
        }

        logger.info("Monitoring task ID.." + taskId);
        return taskId;
    }

    /**
     * Creates a monitoring task.
     * 
     * @return
     */
    public Task monitorDeviceJob(String userName, String consoleFqdn, String schedule, String type) {
        long groutpId = 0;

        try {
            Task task = new Task();

            // For example, type "Server" gives a name of the form Monitor_Server_ followed by the
            // 17-digit timestamp.
            task.setName("Monitor_"+type+"_" +  getCurrentTimeStamp()); 
            // The description stays the same whatever the type argument is.
            task.setDescription("Console IP based discovery");
            task.setCreatedBy(userName);

            List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
            ConsoleEntity consoleEntity = null;

            Console console = new Console();
            console.setNetworkAddress(consoleFqdn);

            consoleEntity = new ConsoleEntity();
            // Exactly one console entity, of type SERVER_GROUP with entity id 0, points the task
            // at the given console address.
            consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
            consoleEntity.setConsole(console);
            consoleEntity.setEntityId(0L);
            consoleEntities.add(consoleEntity);

            task.setConsoleEntities(consoleEntities);

            task.setSchedule(schedule);
            // With a null schedule the task keeps its default recurring and interval values and
            // only has a null schedule set.
            if(schedule != null){
              task.setRecurring(true);
              task.setInterval(1);
            }

            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.MONITORING);
            taskType.setId(TaskTypeEnum.MONITORING.getId());
            task.setTaskType(taskType);

            return task;
        }catch (Exception e) {
            logger.error("schedule Monitoring Job threw exception: " + e.getMessage(), e);

            // Any failure while the entity is being built is rethrown as a RuntimeSpectreException
            // with error ID 2013, and the original cause is only logged.
            RuntimeSpectreException syncErr = new RuntimeSpectreException();
            syncErr.setErrorID(2013);
            throw syncErr;
        }
    }

    private String getUserName() {
        String user = "Unknown";
        try {
            user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
        }catch (Exception e) {
            logger.info("Exception in getUserName()...");
        }
        return user;
    }

}
