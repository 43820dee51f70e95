/*
 * Manages scheduled tasks by storing each Task through the repository and mirroring it as a Quartz
 * job. The job key is the task id in a group named by the task-type value, and the trigger is
 * "spectreTrigger" plus the id in that same group. getSchedulerToUse picks one of three injected
 * schedulers by task type, so every add, trigger, reschedule or delete must pick the same one for
 * the key to be found. DEPLOYMENT tasks have queue behaviour: DeploymentQueueInit writes a history
 * row with one detail per server when the task is scheduled, switches it between ON_HOLD and
 * SCHEDULED when it is modified, and cancels it with a server status reset. Tasks are created by
 * addTask, which refuses a second recurring task of some types on one console, and then
 * scheduleTask; the default-job creators follow that order with fixed cron schedules.
 */
package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.spectre.business.task.entity.TaskHostList;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PoolDetailList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PoolDetails;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import javax.persistence.EntityNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("taskSchedulerMgr")
public class TaskSchedulerMgrImpl
    implements TaskSchedulerMgr {

    /**
     * Hooks that keep a queue-style task's execution history in step with its scheduling: execute
     * on first scheduling, holdOn or holdOff when modifyTask disables or enables it, and cancel on
     * cancellation. getHistoryQueueInitializer returns an implementation only for DEPLOYMENT, so
     * callers test isQueueBehavior first rather than receive null.
     */
    private interface HistoryQueueInit {
        public void execute(JobDetail job, Task task);

        public void holdOn(Task newTask, Task oldTask);

        public void cancel(Task task);

        public void holdOff(Task newTask, Task oldTask);

    }

    /**
     * As an inner class it reads the outer instance's repositories, inventory service and logger
     * directly, so it only works inside a wired TaskSchedulerMgrImpl.
     */
    private class DeploymentQueueInit
        implements HistoryQueueInit {

        public DeploymentQueueInit() {
            super();
        }

        /**
         * Builds the single history row and one detail row per server of the deployment group,
         * then flags the job data. scheduleTask calls this before addJob, so the flag is in the
         * JobDataMap when Quartz stores the job.
         */
        @Override
        public void execute(JobDetail job, Task task) {
            TaskExecutionHistory taskExHistory = createHistory(task, "Deployment job created.");
            createHistoryDetailsAsScheduled(task, taskExHistory);
            job.getJobDataMap().put("isQueueBehaviour", new Boolean(true));
        }

        /**
         * Replaces the task's whole history list with a new one-element list holding this row. Its
         * start time is the task's nextRun at call time, which scheduleTask overwrites once Quartz
         * reports the real first fire time. A disabled task starts ON_HOLD, matching the trigger
         * that scheduleTask pauses.
         */
        private TaskExecutionHistory createHistory(Task task, String message) {
            TaskExecutionHistory taskExHistory = new TaskExecutionHistory();
            taskExHistory.setStartTime(task.getNextRun());
            taskExHistory.setExecutedBy(task.getCreatedBy());
            taskExHistory.setLastUpdateTime(SpectreUtils.getUTCDate());
            // setting the status by default to SCHEDULED
            if (task.getDisabled() == false) {
                taskExHistory.setStatus(TaskStatus.SCHEDULED);
            } else {
                taskExHistory.setStatus(TaskStatus.ON_HOLD);
            }
            taskExHistory.setTask(task);
            List<TaskExecutionHistory> historyList = new LinkedList<TaskExecutionHistory>();
            historyList.add(taskExHistory);
            task.setTaskExecutionHistory(historyList);
            taskExHistory.setMessage(message);
            return taskExHistory;
        }

        /**
         * Reads the entity id of the first console entity as a deployment group id, so the task
         * needs at least one console entity. For each DeployableServer in the group, the device is
         * looked up or created by iDRAC IP, renamed to the service tag, linked to the server id
         * through entityId and saved before a detail row points at it.
         */
        private void createHistoryDetailsAsScheduled(Task task, TaskExecutionHistory history) {
            List<ConsoleEntity> entities = task.getConsoleEntities();
            logger.debug("createTaskDetailAsScheduled");
            logger.debug("ID " + entities.get(0).getEntityId());
            List<DeployableServer> servers =
                deploymentRepository.findDeployableServerByGroupId(entities.get(0).getEntityId());
            if (servers != null) {
                logger.debug("Servers found. " + servers.size());
            }
            List<TaskExecutionDetailHistory> dtls = new LinkedList<TaskExecutionDetailHistory>();
            for (DeployableServer entity : servers) {
                // The out-of-band type makes setCredentials take the login recorded for the iDRAC
                // rather than a connection-profile credential.
                Device dev = findDeviceByIP(entity.getiDRACIP(), CredentialType.OutOfBandCredential);
                dev.setName(entity.getServiceTag());
                dev.setIP(entity.getiDRACIP());
                // cancel later reads this entityId back as the DeployableServer id when it resets
                // the server's status.
                dev.setEntityId(entity.getServerId());
                inventoryService.saveDeviceRequiredTrans(dev);
                logger.debug(" finding devices for " + entity.getHostName());
                TaskExecutionDetailHistory dtlHistory = new TaskExecutionDetailHistory();
                dtls.add(dtlHistory);
                dtlHistory.setStartTime(task.getNextRun());
                dtlHistory.setTaskExecutionHistory(history);
                dtlHistory.setDevice(dev);
                // Detail status follows the same disabled rule as its parent history row, so the
                // row and its details always start in the same state.
                if (task.getDisabled() == false) {
                    dtlHistory.setStatus(TaskStatus.SCHEDULED);
                } else {
                    dtlHistory.setStatus(TaskStatus.ON_HOLD);
                }
            }
            history.setTaskExecutionDetailHistory(dtls);
        }

        /**
         * Returns a stored device for the IP, or creates and saves one. A null lookup makes the
         * debug line throw NullPointerException, which is caught so control reaches the creation
         * branch. Any other lookup error is logged and also ends in creation. Credential type and
         * login are set in memory only; the caller saves the device afterwards.
         */
        protected Device findDeviceByIP(String IP, CredentialType cred) {
            Device device = null;
            try {
                device = inventoryService.findDeviceByIP(IP);
                logger.debug("The device id is " + device.getId());

            } catch (NullPointerException npe) {
                logger.info("Could not find device in database, creating new device...");
            } catch (Exception e) {
                logger.error("Could not define device in database due to error: " + e, e);
            }
            if (device == null) {
                device = new Device();
                device.setIP(IP);
                device.setName(IP);
                // The new row is saved with only IP and name; credentials reach the database when
                // the caller saves again.
                inventoryService.saveDeviceRequiredTrans(device);
            }
            device.setCredentialType(cred);
            setCredentials(device, IP);
            return device;
        }

        /**
         * Only InBandCredential reads from connection profiles; any other type, including null,
         * reads the iDRAC login recorded for the host. A missing credential or any exception
         * leaves the login name and password unchanged, and the exception is only logged.
         */
        protected void setCredentials(Device device, String IPOrName) {
            // get credential from IP
            WsmanCredentials credential = null;
            IDRACInfo info = null;
            try {
                if (device != null && device.getCredentialType() != null
                    && device.getCredentialType().equals(CredentialType.InBandCredential)) {
                    credential = connectionProfileRepository.getInbandCredentialsForHost(IPOrName);
                    if (credential != null) {
                        device.setLoginName(credential.getUserid());
                        device.setLoginPassword(credential.getPassword());
                    }
                } else {
                    info = inventoryService.getIDracInfoForHostIP(IPOrName);
                    if (device != null && info != null) {
                        device.setLoginName(info.getUserName());
                        device.setLoginPassword(info.getPassword());
                    }

                }
            } catch (Exception e) {
                logger.error("Could not find credentials for Host:  " + IPOrName, e);
            }
        }

        /**
         * Called by modifyTask when the task becomes disabled. It moves the stored task's history
         * list onto the incoming task so the save keeps it, then marks the latest row and all its
         * details ON_HOLD. The list must be non-empty. Start times take newTask's nextRun, which
         * modifyTask has already set to null.
         */
        @Override
        public void holdOn(Task newTask, Task oldTask) {
            newTask.setTaskExecutionHistory(oldTask.getTaskExecutionHistory());
            int index = newTask.getTaskExecutionHistory().size() - 1;
            TaskExecutionHistory hist = newTask.getTaskExecutionHistory().get(index);
            hist.setStatus(TaskStatus.ON_HOLD);
            hist.setLastUpdateTime(SpectreUtils.getUTCDate());
            hist.setStartTime(newTask.getNextRun());
            List<TaskExecutionDetailHistory> dtls = hist.getTaskExecutionDetailHistory();
            for (TaskExecutionDetailHistory dtl : dtls) {
                dtl.setStatus(TaskStatus.ON_HOLD);
                dtl.setStartTime(newTask.getNextRun());
            }
        }

        /**
         * Mirror of holdOn for an enabled task. The latest row and its details return to
         * SCHEDULED, whatever status they held, and their start time becomes the nextRun Quartz
         * reported from rescheduling.
         */
        @Override
        public void holdOff(Task newTask, Task oldTask) {
            newTask.setTaskExecutionHistory(oldTask.getTaskExecutionHistory());
            int index = newTask.getTaskExecutionHistory().size() - 1;
            TaskExecutionHistory hist = newTask.getTaskExecutionHistory().get(index);
            hist.setStatus(TaskStatus.SCHEDULED);
            hist.setLastUpdateTime(SpectreUtils.getUTCDate());
            hist.setStartTime(newTask.getNextRun());
            List<TaskExecutionDetailHistory> dtls = hist.getTaskExecutionDetailHistory();
            for (TaskExecutionDetailHistory dtl : dtls) {
                dtl.setStatus(TaskStatus.SCHEDULED);
                dtl.setStartTime(newTask.getNextRun());
            }
        }

        /**
         * Sets the cancelled flag, then for queue types looks only at the latest history row. A
         * row that has not started is closed at once, with every detail cancelled and each
         * detail's server reset to UNCONFIGURED. Any other status counts as running and becomes
         * CANCELLING.
         */
        @Override
        public void cancel(Task task) {
            task.setCancelled(true);
            boolean isRunning = true;
            if (isQueueBehavior(task.getTaskType().getName())) {
                // if the last one in the history is ON HOLD or SCHEDULED, will
                // always mark it cancelled
                int index = task.getTaskExecutionHistory().size() - 1;
                TaskExecutionHistory hist = task.getTaskExecutionHistory().get(index);
                if (hist.getStatus().equals(TaskStatus.ON_HOLD) || hist.getStatus().equals(TaskStatus.SCHEDULED)) {
                    isRunning = false;
                }
                // Update and end times are stamped before the status is decided, so both outcomes
                // carry them.
                hist.setLastUpdateTime(SpectreUtils.getUTCDate());
                hist.setEndTime(SpectreUtils.getUTCDate());
                if (isRunning == false) {
                    hist.setStatus(TaskStatus.CANCELLED);
                    hist.setStartTime(SpectreUtils.getUTCDate());
                    List<TaskExecutionDetailHistory> dtls = hist.getTaskExecutionDetailHistory();
                    for (TaskExecutionDetailHistory dtl : dtls) {
                        dtl.setStartTime(SpectreUtils.getUTCDate());
                        dtl.setEndTime(SpectreUtils.getUTCDate());
                        dtl.setStatus(TaskStatus.CANCELLED);
                        // If a DeployableServer or Server is missing, this throws out of the loop,
                        // so later details keep their old status and the task is not saved here.
                        updateServerStatus(dtl.getDevice().getEntityId(), ServerStatusEnum.UNCONFIGURED);
                    }
                } else {
                    hist.setStatus(TaskStatus.CANCELLING);
                }

            }
            // For non-queue types, only the cancelled flag has changed when this save runs.
            taskSchedulerRepository.updateTaskUIUpdate(task);
        }

        /**
         * Writes the status in two places: the DeployableServer found by id, and the
         * non-provisioned Server matched by that server's iDRAC IP, which stores the enum's
         * numeric id. If either row is missing, a RuntimeSpectreException is thrown with the
         * server id or service tag as its attribute. The DeployableServer save has already been
         * issued when the Server lookup fails.
         */
        private void updateServerStatus(long serverID, ServerStatusEnum status)
            throws RuntimeSpectreException {
            if (logger.isDebugEnabled()) {
                logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server id: "
                    + serverID);
            }
            // update status for DeployableServer
            DeployableServer server = deploymentRepository.findDeployableServerById(serverID);
            if (server == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267066);
                exception.addAttribute(Long.toString(serverID));
                throw exception;
            }
            server.setStatus(status);
            deploymentRepository.createOrUpdateDeployableServer(server);
            if (logger.isDebugEnabled()) {
                logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel()
                    + " on server: " + server.getiDRACIP());
            }
            // update status for Server_detail
            if (logger.isDebugEnabled()) {
                logger.debug("GETTING Server_DETAIL with ip: " + server.getiDRACIP());
            }
            Server svr = provisionRepository.getNonProvisionedServerByIP(server.getiDRACIP());
            if (svr == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Error while calling updateServerStatus for status: " + status.getLabel()
                        + " on server: " + server.getiDRACIP() + " Server not found.");
                }
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("GOT Server_DETAIL with ip: " + server.getiDRACIP());
            }
            svr.setServerStatus(status.getId());
            provisionRepository.updateServerStatusRequiredTrans(svr);
            if (logger.isDebugEnabled()) {
                logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: "
                    + server.getiDRACIP());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Exiting updateServerStatus for status: " + status.getLabel() + " on server: "
                    + server.getiDRACIP());
            }
        }

    }

    /**
     * @see TaskSchedulerMgr#addTask(Task)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public long addTask(Task task)
        throws Exception {
        // The listed types are allowed once per console. The lookup uses the console of the first
        // console entity, and any existing task of the same type there raises 237003 with the type
        // label. Other types are stored with no check. The returned id is read from the task after
        // createTask and is what scheduleTask expects.
        logger.info("Entering addTask(Task)");
        TaskTypeEnum taskTypeEnum = task.getTaskType().getName();
        if (taskTypeEnum == TaskTypeEnum.INVENTORY || taskTypeEnum == TaskTypeEnum.WARRANTY
            || taskTypeEnum == TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY
            || taskTypeEnum == TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK
            || taskTypeEnum == TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD) {
            // For these types, the task must carry at least one console entity with a console.
            String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
            List<Task> existingTasks = getAllTasksByType(taskTypeEnum, consoleNetworkAddress);
            if (existingTasks != null && !existingTasks.isEmpty()) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(237003);
                exception.addAttribute(taskTypeEnum.getLabel());
                throw exception;
            }
        }
        taskSchedulerRepository.createTask(task);
        return task.getId();
    }

    /**
     * Bean names of the executors that getThreadSummary reports on, in output order. Each must
     * resolve to a ThreadPoolExecutor bean, or the cast there fails.
     */
    private static final String[] threadPools = {"mainTaskThreadPool", "mainDeploymentTaskThreadPool",
        "discoveryOnboardingPool", "inventoryPool", "deployThreadPool", "actionThreadPool", "complianceCheckPool",
        "statusCheckPool"};

    /**
     * Returns a fresh initializer only for DEPLOYMENT and null for every other type. Callers guard
     * with isQueueBehavior, which accepts the same single type.
     */
    private HistoryQueueInit getHistoryQueueInitializer(TaskTypeEnum taskTypeEnum) {
        if (taskTypeEnum.equals(TaskTypeEnum.DEPLOYMENT)) {
            return new DeploymentQueueInit();
        }
        return null;
    }

    /**
     * Decides which types go through HistoryQueueInit. It must stay in step with
     * getHistoryQueueInitializer, since a type accepted here without an initializer would give
     * callers a null init.
     */
    private boolean isQueueBehavior(TaskTypeEnum taskTypeEnum) {
        if (TaskTypeEnum.DEPLOYMENT.equals(taskTypeEnum)) {
            return true;
        }
        return false;
    }

    /**
     * Plain delegation without a transaction annotation, unlike getTaskExecutionHistoryByTaskId
     * below.
     */
    @Override
    public List<TaskExecutionHistory> findTaskHistoryByTaskID(long taskID) {
        return taskSchedulerRepository.findTaskHistoryByTaskID(taskID);
    }

    /**
     * @see TaskSchedulerMgr#scheduleTask(long)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void scheduleTask(long taskId)
        throws Exception {

        // The job class name comes from the stored task-type row and must name an org.quartz.Job
        // subclass, or asSubclass throws. storeDurably keeps the job after its triggers are gone,
        // so runTaskNow can still fire it.
        Task task = taskSchedulerRepository.findTaskById(taskId);
        logger.info("Found task in DB with ID: " + taskId);
        TaskTypeEnum taskTypeEnum = task.getTaskType().getName();
        String groupName = taskTypeEnum.getValue();
        Class<?> jobClass = Class.forName(taskSchedulerRepository.findTaskType(taskTypeEnum).getClassName());
        JobDetail job = JobBuilder.newJob(jobClass.asSubclass(org.quartz.Job.class))
            .withIdentity(String.valueOf(taskId), groupName).storeDurably().build();
        job.getJobDataMap().put("taskId", taskId);

        // The trigger is built before any history is written, so a bad cron expression fails with
        // ParseException before devices and deployment rows are saved.
        Trigger trigger = createTrigger(task);
        if (isQueueBehavior(taskTypeEnum)) {
            HistoryQueueInit init = getHistoryQueueInitializer(taskTypeEnum);
            init.execute(job, task);
            // Saves the new history and detail rows; their start times still hold the
            // pre-scheduling nextRun and are corrected below.
            taskSchedulerRepository.updateTaskUIUpdate(task);
        }
        Date nextRun = null;
        Scheduler myScheduler = getSchedulerToUse(task);
        // With replace set to true, addJob overwrites any stored job under the same key.
        // scheduleJob then returns the first fire time, which is converted to UTC for nextRun.
        myScheduler.addJob(job, true);
        nextRun = myScheduler.scheduleJob(trigger);
        // A disabled task is still scheduled and then paused, so enabling it later through
        // modifyTask only has to reschedule the existing trigger key.
        if (task.getDisabled()) {
            myScheduler.pauseTrigger(trigger.getKey());
            task.setNextRun(null);
            logger
                .info(" Task : " + job.getKey() + " has"
                    + " been created in disabled state.");
        } else {
            task.setNextRun(SpectreUtils.getUTCDate(nextRun));
            logger.info(" Task : " + job.getKey() + " has been" + " scheduled to run at: " + nextRun
                + " local time.");
        }
        // Index 0 is the row that execute created. It and each detail now take the real next run,
        // or null when the task is disabled.
        if (isQueueBehavior(taskTypeEnum)) {
            TaskExecutionHistory history = task.getTaskExecutionHistory().get(0);
            history.setStartTime(task.getNextRun());
            List<TaskExecutionDetailHistory> dtls = history.getTaskExecutionDetailHistory();
            for (TaskExecutionDetailHistory dtl : dtls) {
                dtl.setStartTime(task.getNextRun());
            }
        }
        // This second save writes nextRun and the corrected start times.
        taskSchedulerRepository.updateTaskUIUpdate(task);
    }

    /**
     * Chooses the Quartz scheduler for a task. scheduleTask, runTaskNow, deleteTask,
     * cancelTaskByHistoryID and modifyTask all call this, so a task must map to the same scheduler
     * each time or its job key is not found. SH_HEALTH_STATUS_CHECK uses the SNMP-trap scheduler,
     * the listed SH_ types use the non-persistent one, and every other type uses the default bean.
     */
    private Scheduler getSchedulerToUse(Task task) {
        Scheduler myScheduler = scheduler;
        if (task.getTaskType().getName() == TaskTypeEnum.SH_HEALTH_STATUS_CHECK) {
            myScheduler = nonPersistentSnmpTrapTaskSchedulerFactoryBean;
        } else if (task.getTaskType().getName() == TaskTypeEnum.SH_CHASSIS_CONNECTIVITY
            || task.getTaskType().getName() == TaskTypeEnum.SH_SERVER_ACTION
            || task.getTaskType().getName() == TaskTypeEnum.SH_DEVICE_INVENTORY
            || task.getTaskType().getName() == TaskTypeEnum.SH_REFERENCE_SERVER
            || task.getTaskType().getName() == TaskTypeEnum.SH_REFERENCE_DEVICE
            || task.getTaskType().getName() == TaskTypeEnum.SH_DISCOVER_DEVICE
            || task.getTaskType().getName() == TaskTypeEnum.SH_CONFIGURE_DEVICE
            || task.getTaskType().getName() == TaskTypeEnum.SH_COMPLIANCE_CHECK) {

            // SH_SERVER_ACTION moves only for power actions, and indexOf must be above zero.
            // Parameters "op=POWER_ON" give index 3 and qualify, while a string starting with
            // POWER_ON gives 0 and stays on the default scheduler, as do null parameters.
            if (task.getTaskType().getName() != TaskTypeEnum.SH_SERVER_ACTION) {
                logger.info("Using non persistent multi-threaded scheduler.");
                myScheduler = nonPersistentTaskSchedulerFactoryBean;
            } else if (task.getParameters() != null
                && ((task.getParameters().indexOf("POWER_OFF") > 0) || (task.getParameters().indexOf("POWER_ON") > 0))) {
                logger.info("Using non persistent multi-threaded scheduler.");
                myScheduler = nonPersistentTaskSchedulerFactoryBean;
            }

        }
        return myScheduler;
    }

    /**
     * Deletes finished execution history of one type, status and console that is older than a
     * date, and returns the count deleteJobsByIds reports. Only CANCELLED, FAILED or SUCCESSFUL
     * pass validation, compared by value ignoring case; others give 267111. A blank address or a
     * null date gives 267112.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deleteJobsByStatus(TaskTypeEnum taskType, TaskStatus taskStatus, String consoleNetworkAddress,
        Date olderThan)
        throws Exception {

        logger.info("Entering into business method deleteJobsByStatus()");

        int recordsEffected = 0;
        try {
            // validate the input
            if (!taskStatus.getValue().equalsIgnoreCase(TaskStatus.CANCELLED.getValue())
                && !taskStatus.getValue().equalsIgnoreCase(TaskStatus.FAILED.getValue())
                && !taskStatus.getValue().equalsIgnoreCase(TaskStatus.SUCCESSFUL.getValue())) {
                throw ExceptionUtilities.getSpectreRuntimeException(267111);
            }

            if (consoleNetworkAddress == null || consoleNetworkAddress.trim().isEmpty() || olderThan == null) {
                throw ExceptionUtilities.getSpectreRuntimeException(267112);
            }

            List<TaskExecutionHistory> histories =
                taskSchedulerRepository.getTaskExecutionHistoryByStatus(taskType, taskStatus, consoleNetworkAddress,
                    olderThan);

            if (histories != null && !histories.isEmpty()) {
                // These are the history rows' own ids, and they are what deleteJobsByIds receives.
                List<Long> taskIds = new ArrayList<Long>();
                for (int i = 0; i < histories.size(); i++) {
                    taskIds.add(new Long(histories.get(i).getId()));
                }

                recordsEffected = taskSchedulerRepository.deleteJobsByIds(taskIds);
            }

        } catch (RuntimeSpectreException ex) {
            // Validation errors pass through unchanged. Anything else, including the
            // NullPointerException from a null taskStatus, is rewrapped as 267027 with the
            // original message.
            throw ex;
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,
                e.getMessage());
        }

        logger.info("Exiting from business method deleteJobsByStatus()");
        return recordsEffected;
    }

    /**
     * Runs a console's INVENTORY task now after adding hosts to its host list. Having no INVENTORY
     * task, or a disabled one, gives 237004. When several tasks match, the loop leaves the id of
     * the last one in list order.
     */
    @Override
    public void runTaskNow(String vCenterIPorHostName, List<String> hostList)
        throws Exception {
        List<Task> inventoryTask =
            taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.INVENTORY, vCenterIPorHostName);

        if (inventoryTask.size() == 0) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237004);
            throw exception;
        }

        long taskId = 0;

        for (Task currentTask : inventoryTask) {
            taskId = currentTask.getId();
        }
        Task task = taskSchedulerRepository.findTaskById(taskId);
        if (task.getDisabled()) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237004);
            throw exception;
        }

        // update host list in task and save it back
        List<TaskHostList> hostsList = new ArrayList<TaskHostList>();
        List<TaskHostList> existingHosts = task.getTaskHostList();
        if (existingHosts != null) {
            hostsList.addAll(existingHosts);
        }

        // Each requested host is compared, ignoring case, with the hosts already stored, and only
        // unmatched names are added. With "esx1" stored and "ESX1", "esx2" requested, the list
        // ends as esx1, esx2.
        for (String currenthost : hostList) {
            TaskHostList currentHost = new TaskHostList();
            currentHost.setHostName(currenthost);
            currentHost.setTask(task);
            if (existingHosts != null && !existingHosts.isEmpty()) {
                boolean hostExistsinList = false;
                for (TaskHostList existingHost : existingHosts) {
                    if (existingHost.getHostName().equalsIgnoreCase(currenthost)) {
                        hostExistsinList = true;
                    }
                }
                if (!hostExistsinList) {
                    hostsList.add(currentHost);
                }
            } else {
                hostsList.add(currentHost);
            }
        }
        task.setTaskHostList(hostsList);
        // The host list is saved before the job is fired, so the stored task already holds the
        // added hosts when it runs.
        taskSchedulerRepository.updateTaskUIUpdate(task);
        runTaskNow(taskId);

    }

    /**
     * @see TaskSchedulerMgr#runTaskNow(long)
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void runTaskNow(long taskId)
        throws Exception {

        // Fires the existing durable job once, outside its trigger, under the same id and group
        // key that scheduleTask built. The isOnDemand map goes to the one-off trigger Quartz
        // creates, so it applies to this firing only. A missing task surfaces as
        // EntityNotFoundException and becomes 237001.
        try {
            logger.info("Business Layer runTask starts");
            Task task = taskSchedulerRepository.findTaskById(taskId);
            logger.info("Running task " + task.getName());
            String groupName = task.getTaskType().getName().getValue();
            Scheduler myScheduler = getSchedulerToUse(task);
            JobDataMap map = new JobDataMap();
            map.put("isOnDemand", true);
            myScheduler.triggerJob(new JobKey(String.valueOf(task.getId()), groupName), map);
            logger.info("Task with id " + taskId + " has been scheduled to run immediately.");
            String msg =
                FriendlyLogMessage.createLogMessage("TASK_RAN",
                    new String[] {task.getName(), String.valueOf(taskId)});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

            logger.info("Business Layer runTask ends");

        } catch (EntityNotFoundException e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237001);
            exception.addAttribute(String.valueOf(taskId));
            throw exception;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteTask(long id)
        throws Exception {
        // Removes the Quartz job before the database row. deleteJob also drops the job's triggers
        // and returns false, rather than throwing, when no job has that key. A missing task maps
        // to 237002.
        try {
            logger.info("Deleting Task " + id);
            Task deleteTask = taskSchedulerRepository.findTaskById(id);
            String jobName = String.valueOf(deleteTask.getId());
            String groupName = deleteTask.getTaskType().getName().getValue();
            logger.info("Deleting Quartz job with name " + jobName + " and group " + groupName);
            Scheduler myScheduler = getSchedulerToUse(deleteTask);
            myScheduler.deleteJob(new JobKey(jobName, groupName));
            taskSchedulerRepository.deleteTask(id);
            logger.info("Deleted task " + id);
            String msg =
                FriendlyLogMessage.createLogMessage("TASK_DELETED", new String[] {deleteTask.getName(),
                    String.valueOf(id)});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (EntityNotFoundException e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237002);
            exception.addAttribute(String.valueOf(id));
            throw exception;
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelTaskByHistoryID(long historyID)
        throws Exception {

        // Finds the task that owns the given history row. Deployment tasks lose their schedule and
        // next run before cancel, which saves the task, so it shows no pending run. Other types
        // only get the cancelled flag set in the repository.
        logger.info("Cancel Task " + historyID);
        Task task = taskSchedulerRepository.getJobByExecutionResultsID(historyID);
        String groupName = task.getTaskType().getName().getValue();
        String jobName = String.valueOf(task.getId());
        if (isQueueBehavior(task.getTaskType().getName())) {
            task.setSchedule(null);
            task.setNextRun(null);
            HistoryQueueInit init = getHistoryQueueInitializer(task.getTaskType().getName());
            // if the last one in the history is ON HOLD or SCHEDULED, will
            // always mark it cancelled
            init.cancel(task);
        } else {
            taskSchedulerRepository.changeCancelStateTaskById(task.getId(), true);
        }
        // In both branches the job and its triggers are deleted afterwards, so the task does not
        // fire again on its schedule.
        Scheduler myScheduler = getSchedulerToUse(task);
        myScheduler.deleteJob(new JobKey(jobName, groupName));
        logger.info("Cancelled task " + task.getId());
        String msg =
            FriendlyLogMessage.createLogMessage("TASK_CANCELLED",
                new String[] {String.valueOf(task.getId())});
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyTask(Task task)
        throws Exception {

        // Reschedules a stored task with the incoming task's schedule and saves the incoming task
        // over it. Both the old trigger key and the scheduler come from the stored task, so they
        // match what scheduleTask created.
        Long taskId = task.getId();
        try {
            logger.info("Modifying Task Id: " + taskId);
            Task modifyTask = taskSchedulerRepository.findTaskById(taskId);
            String triggerName = "spectreTrigger" + String.valueOf(taskId);
            String oldGroupName = modifyTask.getTaskType().getName().getValue();
            logger.info("Modifying Quartz job with name " + taskId + " and group " + oldGroupName);
            // createTrigger takes the incoming task's id, so the new trigger gets the same name;
            // its group comes from the incoming task's type.
            Trigger trigger = createTrigger(task);
            Scheduler myScheduler = getSchedulerToUse(modifyTask);
            // rescheduleJob replaces the old trigger with the new one and returns the new first
            // fire time.
            Date nextRun = myScheduler.rescheduleJob(new TriggerKey(triggerName, oldGroupName), trigger);
            // Creation and last-run data are taken from the stored row, so the save keeps them
            // whatever the incoming task holds.
            task.setCreationTime(modifyTask.getCreationTime());
            task.setCreatedBy(modifyTask.getCreatedBy());
            task.setLastRun(modifyTask.getLastRun());
            // Disabling pauses the new trigger; a later enable is another modifyTask call, which
            // replaces the paused trigger with a running one.
            if (task.getDisabled()) {
                myScheduler.pauseTrigger(trigger.getKey());
                task.setNextRun(null);
                if (isQueueBehavior(modifyTask.getTaskType().getName())) {
                    HistoryQueueInit init = getHistoryQueueInitializer(modifyTask.getTaskType().getName());
                    init.holdOn(task, modifyTask);
                }
            } else {
                task.setNextRun(SpectreUtils.getUTCDate(nextRun));
                // if any pending history queue, handle hold off
                if (isQueueBehavior(modifyTask.getTaskType().getName())) {
                    HistoryQueueInit init = getHistoryQueueInitializer(modifyTask.getTaskType().getName());
                    init.holdOff(task, modifyTask);
                }
            }
            logger.info("Modifying Task into DB to run at " + nextRun);
            taskSchedulerRepository.updateTaskUIUpdate(task);
            logger.info("Modified Task " + taskId);
            String msg =
                FriendlyLogMessage.createLogMessage("TASK_MODIFIED", new String[] {modifyTask.getName(),
                    String.valueOf(taskId)});
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        } catch (EntityNotFoundException e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237000);
            exception.addAttribute(String.valueOf(taskId));
            throw exception;
        } catch (SchedulerException e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(237006);
            throw exception;
        }
    }

    /**
     * Builds a trigger named "spectreTrigger" plus the task id, in the task-type group, bound to
     * the job key that scheduleTask uses. A null schedule fires once at the current time. A
     * schedule with at least two slashes, each with a character before it, is read as a day, hour
     * and minute interval that repeats forever. Anything else must parse as a Quartz cron
     * expression, or ParseException is thrown.
     */
    private Trigger createTrigger(Task task)
        throws ParseException {

        Trigger trigger = null;
        Date jobStartDate;
        String triggerName = "spectreTrigger" + task.getId();
        String groupName = task.getTaskType().getName().getValue();
        String jobName = String.valueOf(task.getId());

        if (task.getSchedule() == null) {
            Calendar cal = Calendar.getInstance();
            jobStartDate = cal.getTime();
            // no schedule: fire once, immediately
            trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).forJob(jobName, groupName)
                .startAt(jobStartDate).build();

        } else if (task.getSchedule().matches(".+/.+/.*")) {
            // cron scheduling interval
            JobSchedule js = TaskDTOAssembler.getJobScheduleFromCronExpression(task.getSchedule());
            TimeInterval ti = js.getInterval();
            // The first run is at the moment of scheduling, followed by one run per computed
            // interval.
            jobStartDate = new Date();

            trigger =
                TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).forJob(jobName, groupName)
                    .startAt(jobStartDate).withSchedule(SimpleScheduleBuilder.simpleSchedule().repeatForever()
                    .withIntervalInMilliseconds(SpectreUtils.getMillisecondsInInterval(ti.getDays(), ti.getHour(), ti.getMinute(), 0)))
                    .build();
        } else {
            // cron scheduling
            // Without UTC, cron fields would be read in the server's local zone.
            trigger = TriggerBuilder.newTrigger().withIdentity(triggerName, groupName).forJob(jobName, groupName)
                .withSchedule(CronScheduleBuilder.cronSchedule(new CronExpression(task.getSchedule()))
                    .inTimeZone(TimeZone.getTimeZone("UTC"))).build();

        }
        return trigger;
    }

    /**
     * @see TaskSchedulerMgr#getAllTasks(JobPagination)
     */
    @Override
    @Transactional(readOnly = true)
    public TaskListDTO getAllTasks(JobPagination pagination) {

        // Read-only transaction; paging is done by the repository from the pagination argument.
        logger.info("Getting all tasks ");
        return taskSchedulerRepository.getAllTasks(pagination);
    }

    /**
     * @see TaskSchedulerMgr#getAllTasksByType(TaskTypeEnum, String)
     */
    @Override
    @Transactional(readOnly = true)
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum, String consoleNetworkAddress) {
        // addTask's duplicate check and both delete helpers go through this console-scoped query.
        logger.info("Getting all tasks for type " + taskTypeEnum + " and consoleNetworkAddress "
            + consoleNetworkAddress);
        return taskSchedulerRepository.getAllTasksByType(taskTypeEnum, consoleNetworkAddress);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Task> getAllTasksByType(TaskTypeEnum taskTypeEnum) {
        // Same query across all consoles.
        logger.info("Getting all tasks for type " + taskTypeEnum);
        return taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskExecutionHistory> getTaskExecutionHistoryByType(TaskTypeEnum taskTypeEnum,
        String consoleNetworkAddress) {

        // Read-only delegation; filtering and ordering belong to the repository query.
        logger.info("Getting task execution history for type " + taskTypeEnum + "and consoleNetworkAddress "
            + consoleNetworkAddress);
        return taskSchedulerRepository.getTaskExecutionHistoryByType(taskTypeEnum, consoleNetworkAddress);
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskExecutionDetailHistory> getTaskExecutionHistoryDetails(long taskExecutionHistoryId) {
        // Read-only delegation returning the detail rows of one history row.
        logger.info("Getting tasks execution history details for id " + taskExecutionHistoryId);
        return taskSchedulerRepository.getTaskExecutionHistoryDetails(taskExecutionHistoryId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskExecutionHistory> getTaskExecutionHistoryByTaskId(long taskId) {
        logger.info("Getting tasks execution history for task id " + taskId);
        // Read-only variant of findTaskHistoryByTaskID above.
        return taskSchedulerRepository.getTaskExecutionHistoryByTaskId(taskId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskExecutionDetailHistory> getLatestJobExecutionResultsDetailByType(TaskTypeEnum taskTypeEnum,
        String consoleNetworkAddress) {

        logger.info("Getting latest task execution history for type " + taskTypeEnum);
        // Delegates to the repository's latest-completed query for the type and console.
        return taskSchedulerRepository.getLatestCompletedTaskExecutionDetailHistory(taskTypeEnum,
            consoleNetworkAddress);
    }

    /**
     * @see TaskSchedulerMgr#deleteInventoryTask(java.lang.String)
     */
    @Override
    public void deleteInventoryTask(String consoleNetworkAddress)
        throws Exception {
        // Deletes each INVENTORY task of the console through deleteTask, which removes both the
        // Quartz job and the row. A failure on one task stops the loop and leaves the later ones
        // in place.
        List<Task> existingTasks = getAllTasksByType(TaskTypeEnum.INVENTORY, consoleNetworkAddress);
        if (existingTasks != null && !existingTasks.isEmpty()) {
            for (Task current : existingTasks) {
                deleteTask(current.getId());
            }
        }

    }

    /**
     * @see TaskSchedulerMgr#deleteWarrantyTask(java.lang.String)
     */
    @Override
    public void deleteWarrantyTask(String consoleNetworkAddress)
        throws Exception {
        // Same as deleteInventoryTask for WARRANTY tasks.
        List<Task> existingTasks = getAllTasksByType(TaskTypeEnum.WARRANTY, consoleNetworkAddress);
        if (existingTasks != null && !existingTasks.isEmpty()) {
            for (Task current : existingTasks) {
                deleteTask(current.getId());
            }
        }
    }

    @Override
    @Transactional
    public int deleteTaskExecutionHistoryCreatedBefore(int daysToKeep) {
        // The day count is passed to the repository unchanged, and its row count is returned.
        return taskSchedulerRepository.deleteTaskExecutionHistory(daysToKeep);
    }

    @Override
    @Transactional
    public int purgeTaskExecutionHistory(int maxRows) {
        // The row limit is passed to the repository unchanged, and its row count is returned.
        return taskSchedulerRepository.purgeTaskExecutionHistory(maxRows);
    }

    @Override
    @Transactional(readOnly = true)
    public Task getJobByID(long jobId) {
        return taskSchedulerRepository.getJobByID(jobId);
    }

    @Override
    @Transactional(readOnly = true)
    public Task getJobByExecutionResultsID(long executionResultsID) {
        return taskSchedulerRepository.getJobByExecutionResultsID(executionResultsID);
    }

    /**
     * Resolves the console network address for a host in two tries: first the name as given, then
     * the host name or IP that the inventory records for it as an iDRAC IP. Returns null when both
     * fail, since lookupVMMConsole never returns a blank string.
     */
    private String getVMMConsole(String targetHost) {
        String vmmHost = null;

        // try looking for targetHost as provided
        logger.info("Trying to find vmmHost for the given host: " + targetHost);
        vmmHost = lookupVMMConsole(targetHost);

        // If failed, try looking for targetHost as iDrac IP
        if (StringUtils.isBlank(vmmHost)) {
            logger.info("Trying to find vmmHost for the given host as iDrac IP: " + targetHost);
            String newTargetHost = inventoryService.getHostNameOrIpFromIDracIP(targetHost);
            if (StringUtils.isNotBlank(newTargetHost)) {
                vmmHost = lookupVMMConsole(newTargetHost);
            } else {
                logger
                    .warn("getVMMConsole: cannot find the given host in connection profile: targetHost=" + targetHost);
            }
        }
        return vmmHost;
    }

    /**
     * Like lookupVMMConsole but returns the mapped console entity's name rather than the console
     * address. It takes the first DNS address whose mapping has a non-blank console address, and
     * returns null when none does.
     */
    private String findHostRegisteredName(String targetHost) {
        // Get Hostname or Ip Address for given server...
        String registeredHost = null;
        List<String> hosts = DNSJavaResolver.getAddressList(targetHost);
        for (String currentAddress : hosts) {
            ProfileConsoleEntityMap map =
                connectionProfileRepository.findProfileConsoleEntityMapByHostName(currentAddress);
            if ((map != null) && (map.getProfileConsole() != null)
                && StringUtils.isNotBlank(map.getProfileConsole().getNetworkAddress())) {
                registeredHost = map.getProfileConsoleEntity().getName();
                break;
            }
        }
        return registeredHost;

    }

    /**
     * Tries each address that DNSJavaResolver returns for the host, in order, and stops at the
     * first whose profile mapping has a console with a non-blank network address.
     */
    private String lookupVMMConsole(String targetHost) {
        String vmmHost = null;
        // Get Hostname or Ip Address for given server...
        List<String> hosts = DNSJavaResolver.getAddressList(targetHost);
        for (String currentAddress : hosts) {
            ProfileConsoleEntityMap map =
                connectionProfileRepository.findProfileConsoleEntityMapByHostName(currentAddress);
            if ((map != null) && (map.getProfileConsole() != null)
                && StringUtils.isNotBlank(map.getProfileConsole().getNetworkAddress())) {
                vmmHost = map.getProfileConsole().getNetworkAddress();
                break;
            }
        }
        return vmmHost;
    }

    /**
     * Finds the name the host is registered under, then the console that owns it, and runs that
     * console's INVENTORY task for this one host. If either lookup fails, it only logs a warning
     * and returns, so the caller sees no error.
     */
    @Override
    public void runTaskNow(String targetHost)
        throws Exception {
        List<String> targetList = new ArrayList<String>();
        String sRegistredHost = findHostRegisteredName(targetHost);
        if (sRegistredHost == null) {
            logger.warn("runTaskNow: cannot find registered name for host: " + targetHost);
        } else {
            logger.info("runTaskNow: host: " + targetHost + " registered as " + sRegistredHost);
            targetList.add(sRegistredHost);

            String vmmHost = getVMMConsole(sRegistredHost);

            if (StringUtils.isBlank(vmmHost)) {
                logger.warn("runTaskNow: cannot get vmmHost for given host: " + targetHost);
            } else {
                runTaskNow(vmmHost, targetList);
            }
        }
    }

    @Override
    public List<Task> getTaskByLastCreationTS() {
        logger.info("Getting latest task by creation date and time stamp.");
        return taskSchedulerRepository.getTaskByLastCreationTS();
    }

    /**
     * Deletes execution histories in the given statuses that are older than olderThan, then
     * deletes their tasks unless the type is one of the kept recurring types or BACKUP. Only the
     * history count is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int PurgeJobByStatusDate(List<TaskStatus> taskStatus, Date olderThan)
        throws Exception {
        logger.info("Entering into business method PurgeJobByStatusDate()");

        int recordsEffected = 0;

        try {
            if (olderThan != null) {
                List<TaskExecutionHistory> histories =
                    taskSchedulerRepository.getTaskExecutionHistoryByStatusDate(taskStatus, olderThan);
                // Keyed by task id, so a task with several matching histories is handled once.
                // Histories for tasks 5, 5 and 9 with types DEPLOYMENT, DEPLOYMENT and BACKUP give
                // {5=DEPLOYMENT, 9=BACKUP}: all three histories go, task 5 is deleted and task 9
                // is kept.
                HashMap<Long, TaskTypeEnum> taskMap = new HashMap<Long, TaskTypeEnum>();
                if (histories != null && !histories.isEmpty()) {
                    List<Long> taskIds = new ArrayList<Long>();
                    for (int i = 0; i < histories.size(); i++) {
                        taskIds.add(new Long(histories.get(i).getId()));
                        taskMap.put(histories.get(i).getTask().getId(), histories.get(i).getTask().getTaskType()
                            .getName());
                    }

                    // Histories are deleted before their tasks.
                    recordsEffected = taskSchedulerRepository.deleteJobsByIds(taskIds);
                    for (Map.Entry<Long, TaskTypeEnum> entry : taskMap.entrySet()) {
                        TaskTypeEnum taskType = entry.getValue();

                        if (taskType != TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK
                            && taskType != TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY
                            && taskType != TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD
                            && taskType != TaskTypeEnum.BACKUP) {
                            // Only the task row is removed here; unlike deleteTask, no Quartz job
                            // is deleted.
                            taskSchedulerRepository.deleteTask(entry.getKey());
                        }
                    }

                }
            } else {
                logger.error(String.format("Please specifiy the date"));
                SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(),
                    "olderThan is null");
            }

        } catch (RuntimeSpectreException ex) {
            throw ex;
        } catch (Exception e) {
            // Other exceptions are logged and rethrown unchanged, so checked exceptions reach the
            // caller through the throws clause.
            logger.error("Exception while processing PurgetJobByStatusDate method", e);
            throw e;
        }

        logger.info("Exiting from business method PurgeJobsByStatusDate()");
        return recordsEffected;
    }

    /**
     * Creates and schedules the SH_RECURRING_DEVICE_INVENTORY task on the console stored under the
     * fixed network address, with owner set to system. Any failure is logged and replaced by a
     * SKYHAWK_SCHEDULER_GEN error. That includes addTask's refusal of a second task of this type
     * on the console, so a second call ends in that error.
     */
    @Override
    public void createDefaultInventoryJob() {
        Job job = null;
        Task task = null;
        try {
            logger.info("Creating Default status check job to run every 4 hours");
            JobType jobType = JobType.SH_RECURRING_DEVICE_INVENTORY;

            // find console using network address
            Console skyhawkConsole = taskSchedulerRepository.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk");
            // A missing console makes this line throw, and the catch turns that into the scheduler
            // error.
            job = TaskDTOAssembler.createDefaultJob(skyhawkConsole.getNetworkAddress(), jobType);
            // clear the job id
            job.setId(null);
            // update the owner
            job.setOwner("system");
            job.setConsoleId(skyhawkConsole.getId());
            List<JobTarget> jobTargets = job.getJobTarget();
            // Target ids are cleared along with the job id, so the converted entities carry no
            // ids.
            for (JobTarget jt : jobTargets) {
                jt.setJobTargetId(null);
            }
            // convert into task entity

            task = TaskDTOAssembler.getEntityForJob(job);

            TaskType taskType = new TaskType();
            // TaskTypeEnum.valueOf needs a constant with the same name as the JobType; a mismatch
            // throws IllegalArgumentException, which ends in the scheduler error.
            taskType.setName(TaskTypeEnum.valueOf(jobType.name()));
            taskType.setId(TaskTypeEnum.valueOf(jobType.name()).getId());
            task.setTaskType(taskType);
            task.setName(InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setDescription(InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setParameters("");

            task.setDisabled(false);
            // Quartz fields: second 0, minute 0, hour 2, any month, day-of-week 1, which Quartz
            // counts as Sunday. With no slashes, createTrigger reads it as cron in UTC, so it
            // fires at 02:00 UTC each Sunday.
            task.setSchedule("0 0 2 ? * 1 *");

            long taskId = addTask(task);
            // scheduleTask reloads the task by this id to build its Quartz job and trigger.
            if (taskId >= 0) {
                scheduleTask(taskId);
            }

        } catch (Exception e) {
            logger.error("Error creating task ", e);
            // The original exception is only logged; the thrown error carries the code without a
            // cause.
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
            throw rse;
        }
    }

    /**
     * Same steps as createDefaultInventoryJob, for SH_RECURRING_HEALTH_STATUS_CHECK, with the same
     * duplicate rule and error mapping.
     */
    @Override
    public void createDefaultStatusCheckJob() {
        Job job = null;
        Task task = null;
        try {
            logger.info("Creating Default status check job to run every 4 hours");
            JobType jobType = JobType.SH_RECURRING_HEALTH_STATUS_CHECK;

            // find console using network address
            Console skyhawkConsole = taskSchedulerRepository.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk");
            job = TaskDTOAssembler.createDefaultJob(skyhawkConsole.getNetworkAddress(), jobType);
            // clear the job id
            job.setId(null);
            // update the owner
            job.setOwner("system");
            job.setConsoleId(skyhawkConsole.getId());
            List<JobTarget> jobTargets = job.getJobTarget();
            for (JobTarget jt : jobTargets) {
                jt.setJobTargetId(null);
            }
            // convert into task entity

            task = TaskDTOAssembler.getEntityForJob(job);

            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.valueOf(jobType.name()));
            taskType.setId(TaskTypeEnum.valueOf(jobType.name()).getId());
            task.setTaskType(taskType);
            task.setName(InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setDescription(InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setParameters("");

            task.setDisabled(false);
            // Hour field 0/6 means every 6 hours from hour 0, so it fires at 00:00, 06:00, 12:00
            // and 18:00 UTC. It has one slash, fewer than the interval pattern needs, so it is
            // read as cron.
            task.setSchedule("0 0 0/6 * * ? *");

            long taskId = addTask(task);
            if (taskId >= 0) {
                scheduleTask(taskId);
            }

        } catch (Exception e) {
            logger.error("Error creating task ", e);
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
            throw rse;
        }
    }

    /**
     * Looks up each pool bean by name at call time and reports its active thread count and queue
     * length. Both values are snapshots from ThreadPoolExecutor and can change while the loop
     * runs.
     */
    @Override
    public PoolDetailList getThreadSummary() {
        ApplicationContext appContext = SpringUtil.getApplicationContext();
        PoolDetailList retVal = new PoolDetailList();
        for (String currPoolName : threadPools) {
            ThreadPoolExecutor currTaskExecutor = (ThreadPoolExecutor) appContext.getBean(currPoolName);
            PoolDetails currPool = new PoolDetails();
            currPool.setName(currPoolName);
            currPool.setActiveThreads(currTaskExecutor.getActiveCount());
            currPool.setQueuedThreads(currTaskExecutor.getQueue().size());
            retVal.getPoolDetails().add(currPool);
        }
        return retVal;
    }

    /**
     * Injected by Spring; DeploymentQueueInit reads these fields through the outer instance as
     * well.
     */
    @Autowired
    private TaskSchedulerRepository taskSchedulerRepository;
    @Autowired
    private DeploymentRepository deploymentRepository;
    @Autowired
    private InventoryService inventoryService;
    @Autowired
    private ProvisionRepository provisionRepository;
    @Autowired
    private ConnectionProfileRespository connectionProfileRepository;

    /**
     * Default scheduler for every task type that getSchedulerToUse does not route elsewhere.
     */
    @Autowired
    @Qualifier("taskSchedulerFactoryBean")
    private Scheduler scheduler;

    /**
     * Used for the listed SH_ device tasks and for SH_SERVER_ACTION power actions.
     */
    @Autowired
    @Qualifier("nonPersistentTaskSchedulerFactoryBean")
    private Scheduler nonPersistentTaskSchedulerFactoryBean;

    /**
     * Used only for SH_HEALTH_STATUS_CHECK tasks.
     */
    @Autowired
    @Qualifier("nonPersistentSnmpTrapTaskSchedulerFactoryBean")
    private Scheduler nonPersistentSnmpTrapTaskSchedulerFactoryBean;

    /**
     * Shared with the inner class; user-facing success messages go through it at
     * SpectreLogLevel.USER_FACING_SUCCESS.
     */
    private static Logger logger = Logger.getLogger(TaskSchedulerMgrImpl.class);

    /**
     * Same steps as createDefaultInventoryJob, for SH_RECURRING_CATALOG_DOWNLOAD, with the same
     * duplicate rule and error mapping.
     */
    @Override
    public void createCatalogDownloadJob() {
        Job job = null;
        Task task = null;
        try {
            logger.info("Creating catalog download job to run once in  4 hours");
            JobType jobType = JobType.SH_RECURRING_CATALOG_DOWNLOAD;

            // find console using network address
            Console skyhawkConsole = taskSchedulerRepository.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk");
            job = TaskDTOAssembler.createDefaultJob(skyhawkConsole.getNetworkAddress(), jobType);
            // clear the job id
            job.setId(null);
            // update the owner
            job.setOwner("system");
            job.setConsoleId(skyhawkConsole.getId());
            List<JobTarget> jobTargets = job.getJobTarget();
            for (JobTarget jt : jobTargets) {
                jt.setJobTargetId(null);
            }
            // convert into task entity

            task = TaskDTOAssembler.getEntityForJob(job);

            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.valueOf(jobType.name()));
            taskType.setId(TaskTypeEnum.valueOf(jobType.name()).getId());
            task.setTaskType(taskType);
            task.setName(InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setDescription(InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.valueOf(jobType.name()), ""));
            task.setParameters("");

            task.setDisabled(false);
            // Every 4 hours from hour 0: 00:00, 04:00, 08:00, 12:00, 16:00 and 20:00 UTC, six runs
            // a day, read as cron because it has one slash.
            task.setSchedule("0 0 0/4 * * ? *");

            long taskId = addTask(task);
            if (taskId >= 0) {
                scheduleTask(taskId);
            }

        } catch (Exception e) {
            logger.error("Error creating task ", e);
            RuntimeSpectreException rse = new RuntimeSpectreException();
            rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
            throw rse;
        }
    }
}
