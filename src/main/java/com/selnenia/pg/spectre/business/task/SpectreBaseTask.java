package com.selnenia.pg.spectre.business.task;

import com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType;
import com.selnenia.pg.skyhawk.business.entity.TaskExecutionStepHistory;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;
import org.springframework.context.ApplicationContext;

/**
 * An abstract task to be implemented by specific Spectre jobs. This abstract class handles all
 * thread counting
 */
abstract public class SpectreBaseTask implements StatefulJob {
    private static Logger logger = Logger.getLogger(SpectreBaseTask.class);

    public static final String ChassisPrefixStr = "Chassis - ";
    public static final String IOMPrefixStr = "IOM - ";
    public static final String ServerPrefixStr = "Server - ";
    public static final String SystemUserNameStr = "system";
    public static final String delimiter = "||";
    public static final String escapedDelimiter = "\\|\\|";
    protected static ApplicationContext appContext;

    protected TaskSchedulerRepository taskSchedulerRepository;
    protected InventoryService inventoryService;
    protected ConnectionProfileRespository connectionProfileRepository;

    protected AtomicInteger totalHostsFailed = new AtomicInteger();
    protected boolean isSuccessfulJob = true;

    protected String groupName = null;

    protected CountDownLatch doneSignal;

    protected Task task;

    public TaskExecutionHistory taskExHistory;
    protected boolean isQueueBhr = false;

    ThreadPoolExecutor taskExecutor;
    private static final ReentrantLock startThreadLock = new ReentrantLock();

    private AtomicInteger totalHostsFinished = new AtomicInteger();
    private AtomicInteger totalHostsRunning = new AtomicInteger();
    private AtomicInteger totalHostsCancelled = new AtomicInteger();

    private int totalHostsOverall = 0;
    private int lateAddedHosts = 0;

    private Integer maxChildJobThreadCount;

    public HashMap<String, TaskExecutionDetailHistory> getDtlMap() {
        return dtlMap;
    }

    public void setDtlMap(HashMap<String, TaskExecutionDetailHistory> dtlMap) {
        this.dtlMap = dtlMap;
    }

    private HashMap<String, TaskExecutionDetailHistory> dtlMap;
    private ConcurrentLinkedQueue<Device> deviceQueue;

    /*
     * This number is only used for a special case, when we have more Chassis Firmware update tasks
     * then hosts
     */
    private int iNumberOfChassisTasks = -1;

    protected int getNumberOfChassisTasks() {
        return iNumberOfChassisTasks;
    }

    protected void setNumberOfChassisTasks(int i) {
        iNumberOfChassisTasks = i;
    }

    /**
     * Decrement iNumberOfChassisTasks by one. This is only used to keep track of the number of
     * Chassis Tasks in the case when the number of those Chassis Tasks are more then the number of
     * hosts
     */
    public synchronized void decrementNumberOfChassisTasks() {
        // Synchronized so children can decrement the count concurrently without losing updates.
        iNumberOfChassisTasks--;
    }

    /**
     * If a new host is added then this function should be called to update the total number of host
     * and late added host.
     * 
     * @param count
     *            the number of hosts added
     */
    public synchronized void increaseTotalHostsOverAll(int count) {
        totalHostsOverall += count;
        lateAddedHosts += count;
    }

    protected SpectreBaseTask() {

        // Load overall AppContext for the Task.
        appContext = SpringUtil.getApplicationContext();

        // Load proper task executor, defined in beans xml.
        String taskExecutorName = getTaskExecutorName();
        logger.debug("Task Executor Name for task type: " + this.getClass().getName() + " is: "
                + taskExecutorName);
        taskExecutor = (ThreadPoolExecutor) appContext.getBean(taskExecutorName);
        logger.info("Obtained App context = " + appContext);

        taskSchedulerRepository = (TaskSchedulerRepository) appContext.getBean("spectreTaskSchedulerRepository");
        inventoryService = (InventoryService) appContext.getBean("inventoryService");
        connectionProfileRepository = (ConnectionProfileRespository) appContext
                .getBean("connectionProfileDAO");
        logger.info("Obtained task scheduler repository = " + taskSchedulerRepository);

        deviceQueue = new ConcurrentLinkedQueue<Device>();

        iNumberOfChassisTasks = -1;

    }

    // Get Specific Thread pool executor based on task type.
    // Child classes will override this to do actual task type definations.
    protected String getTaskExecutorName() {
        return "mainTaskThreadPool";
    }

    /**
     * Generic execution of jobs. This first creates a task. It then proceeds to call subclass to
     * setup data for its own tasks. It then runs its separate child tasks, divided by number of
     * hosts and threads allowed.
     */
    @Override
    public void execute(JobExecutionContext jec) throws JobExecutionException {
        logger.info("Locating Task");
        try {

            // Get Task Id From Job context Data Map
            long taskId = jec.getJobDetail().getJobDataMap().getLong("taskId");
            Date fireTime = jec.getFireTime();
            boolean isOnDemand = jec.getMergedJobDataMap().getBoolean("isOnDemand");
            Date nextFireTime = jec.getNextFireTime();
            Object isQueueBehaviour = jec.getJobDetail().getJobDataMap().get("isQueueBehaviour");
            if (isQueueBehaviour != null && (Boolean) isQueueBehaviour) {
                isQueueBhr = true;
            }

            findTaskInfoEntry(taskId, fireTime, isOnDemand, nextFireTime);

            // is task cancelled?
            // this has to be done after loading task and before children task running
            try {
                // The cancel or hold check must run after the task is loaded and before any child
                // starts; the listed recurring types are never skipped here even when marked
                // cancelled or disabled.
                if ((!task.getTaskType().getName().getValue().equalsIgnoreCase("INVENTORY"))
                        && (!task.getTaskType().getName().getValue().equalsIgnoreCase("WARRANTY"))
                        && (!task.getTaskType().getName().getValue()
                                .equalsIgnoreCase("SH_RecurringHealthStatusCheck"))
                        && (!task.getTaskType().getName().getValue()
                                .equalsIgnoreCase("SH_RECURRING_CATALOG_DOWNLOAD"))
                        && (!task.getTaskType().getName().getValue()
                                .equalsIgnoreCase("FIRMWAREUPDATE"))
                        && (!task.getTaskType().getName().getValue()
                                .equalsIgnoreCase("FIRMWAREUPDATEFORDEPLOYMENT"))
                        && (task.getCancelled() || task.getDisabled())) {
                    logger.info("Task of type " + task.getTaskType().getName().getValue()
                            + " has been cancelled or put on hold");
                    return;
                }

                // setup data for tasks
                prepareTask();

            } catch (Throwable e) {
                logger.error("", e);
                updateTaskAndHistoryOnPrepareFailure(e);
                return;
            }

            // This will run the tasks set up by subclass in prepareTask
            runTasks();
        } catch (Throwable e) {
            logger.error("", e);
            updateTaskHistoryUnknownGroupFailure(e);
        } finally {
            // Give sub classes chance to clean up.
            cleanUp();
        }
    }

    /**
     * Updating the history entry status to Failed
     * 
     * @param e
     *            - exception that caused the failure
     */
    private void updateTaskHistoryUnknownGroupFailure(Throwable e) {
        if (taskExHistory == null) {
            logger.error("No task history exists to record the failure.");
            return;
        }
        if (e instanceof RuntimeSpectreException) {
            updateTaskHistory(TaskStatus.FAILED, SpectreSoapFaultFactory.getInstance()
                    .createFaultInstance((RuntimeSpectreException) e).getMessage());
        } else {
            updateTaskHistory(TaskStatus.FAILED, "Preparing data for " + getTaskGroupName()
                    + " task failed.");
        }
    }

    /**
     * Updating the history entry status to Failed, and all details that were cancelled.
     * Attempting to run the prepareTask method
     * 
     * @param e
     *            - exception that caused the failure
     */
    private void updateTaskAndHistoryOnPrepareFailure(Throwable e) {
        try {
            // Update details only if in queue behavior
            if (isQueueBhr) {
                Iterator<TaskExecutionDetailHistory> lgDtls = dtlMap.values().iterator();
                while (lgDtls.hasNext()) {
                    TaskExecutionDetailHistory lgDtl = lgDtls.next();
                    lgDtl.setStatus(TaskStatus.CANCELLED);
                    lgDtl.setEndTime(SpectreUtils.getUTCDate());
                    taskSchedulerRepository.updateTaskExHistDetail(lgDtl);
                }
            }
            if (e instanceof RuntimeSpectreException) {
                updateTaskHistory(TaskStatus.FAILED, SpectreSoapFaultFactory.getInstance()
                        .createFaultInstance((RuntimeSpectreException) e).getMessage());
            } else {
                updateTaskHistory(TaskStatus.FAILED, "Preparing data for " + getTaskGroupName()
                        + " task failed.");
            }
        } catch (Exception e1) {
            logger.error("UpdatingTaskAndHistory ", e1);
        }

    }

    private void prepareTask() {

        // A map kept from an earlier run is reused rather than replaced.
        if (dtlMap == null) {
            // if retry or re-run task, don't re-initialize
            dtlMap = new HashMap<String, TaskExecutionDetailHistory>();
        }

        // update the last run
        taskSchedulerRepository.updateTaskTimeStamps(task.getId(), task.getLastRun(), task
                .getNextRun(), task.getUpdateTime());

        // taskExHistory only needs to be created once, for the initial run for each task
        logger.info("Creating New Task History for the Task");
        // The history entry is created only on the first run of this instance; later runs move the
        // existing entry back to WAITING.
        if (taskExHistory == null) {
            insertTaskHistory("Preparing the " + getTaskGroupName() + " task.");
        } else {
            updateTaskHistory(TaskStatus.WAITING, "Preparing the " + getTaskGroupName() + " task.");
        }

        logger.info("Calling subclass to setup data for Task.");
        setupDataForTask();

        logger.info("Divide the tasks up by max threads allowed and run.");
    }

    /**
     * Method for subclass tasks to clean up when the job has completed or failed.
     */
    protected void cleanUp() {

    }

    /**
     * Method for the unit tests to run the execute method.
     * 
     * @param taskID
     *            the id of the task to run
     */
    @Deprecated
    void unitTestMethodExecute(long taskID) {
        logger.info("Locating Task");
        findTaskInfoEntry(taskID, new Date(), true, new Date());
    }

    /**
     * Loads the task for the given Task Id and, in queue behaviour, its TaskExecutionHistory and
     * detail entries.
     * 
     * @param taskId
     *            - the Id of the task
     * @param fireTime
     *            - the time that the quartz scheduler fired the job
     * @param isOnDemand
     *            - whether or not the task is a scheduled task, or on demand
     * @param nextFireTime
     *            - the next time that the scheduler will fire the job
     */
    private void findTaskInfoEntry(long taskId, Date fireTime, boolean isOnDemand,
            Date nextFireTime) {
        logger.info("executing Task for Task ID: " + taskId);

        // Outside queue behaviour the task is loaded without history. In queue behaviour the first
        // history entry and its details must already exist: an empty history or detail list throws
        // here, and the task and history are then taken back from the first detail so all three
        // refer to the same loaded objects.
        if (!isQueueBhr) {
            task = taskSchedulerRepository.findTaskByIdNoHistory(taskId);
        } else {
            task = taskSchedulerRepository.findTaskById(taskId);
            logger.debug("History size should equal 1 here: "
                    + task.getTaskExecutionHistory().size());
            taskExHistory = task.getTaskExecutionHistory().get(0);
            List<TaskExecutionDetailHistory> dtlsHistory = taskSchedulerRepository
                    .getTaskExecutionHistoryDetails(taskExHistory.getId());
            taskExHistory = dtlsHistory.get(0).getTaskExecutionHistory();
            task = taskExHistory.getTask();

            // Details are keyed by device name; a second detail with the same device name replaces
            // the first.
            dtlMap = new HashMap<String, TaskExecutionDetailHistory>();
            for (TaskExecutionDetailHistory dtl : dtlsHistory) {
                dtlMap.put(dtl.getDevice().getName(), dtl);
            }
        }

        task.setLastRun(SpectreUtils.getUTCDate(fireTime));
        maxChildJobThreadCount = task.getTaskType().getMaxTaskConcurrent();
        // A task type with no concurrency limit runs with a single child thread.
        if (maxChildJobThreadCount == null) {
            maxChildJobThreadCount = 1;
        }

        // Only scheduled runs record the next fire time; on demand runs leave nextRun as loaded.
        if (!isOnDemand) {
            task.setNextRun(SpectreUtils.getUTCDate(nextFireTime));
        }
        task.setUpdateTime(SpectreUtils.getUTCDate());
        groupName = task.getTaskType().getName().getValue();
    }

    /**
     * Creates the child tasks, initializes the history details and device queue, starts the
     * children and waits up to 24 hours for all hosts to finish.
     */
    protected void runTasks() {

        List<Device> devices = getDevices();
        totalHostsOverall = devices.size();
        // The latch counts one per host from the initial device list; each finished host counts it
        // down once, so an empty list opens it at once and the await returns without waiting.
        doneSignal = new CountDownLatch(totalHostsOverall);

        LinkedList<SpectreBaseSubTask> childTasks = createChildTasksByHostAndThreadCount(devices,
                maxChildJobThreadCount);

        if (totalHostsOverall > 0) {
            updateTaskHistory(TaskStatus.IN_PROGRESS, "Running " + getTaskGroupName() + " for "
                    + totalHostsOverall + " host.");
        } else {
            updateTaskHistory(TaskStatus.SUCCESSFUL, "No hosts found to run this task.");
        }

        // create one task detail entry for each device
        initializeTaskHistoryDetail(devices);

        initializeDeviceQueue(devices);

        // start up any children and pass them the instance of this base task.
        try {
            startThreadLock.lock();
            for (SpectreBaseSubTask childTask : childTasks) {
                childTask.setGroup(this);
                taskExecutor.execute(childTask);
            }
        } finally {
            startThreadLock.unlock();
        }

        // try to wait the signal that all children are done.
        try {
            // The wait gives up after 24 hours without an error; only an interrupt marks the
            // history FAILED.
            doneSignal.await(24L, TimeUnit.HOURS);
        } catch (InterruptedException e) {
            logger.error("Waiting Quartz Thread interrupted- " + e.toString());
            updateTaskHistory(TaskStatus.FAILED, "Job took longer then 24 hours. Releasing resources.");
        }

    }

    private void initializeDeviceQueue(List<Device> hosts) {
        for (Device host : hosts) {
            deviceQueue.add(host);
        }
    }

    /**
     * @param hosts
     *            the hosts to run the task on
     * @param threadcount
     *            the maximum number of child tasks
     * @return the child tasks to execute
     */
    private LinkedList<SpectreBaseSubTask> createChildTasksByHostAndThreadCount(List<Device> hosts,
            int threadcount) {

        LinkedList<SpectreBaseSubTask> childTasks = new LinkedList<SpectreBaseSubTask>();

        // When a positive number of chassis tasks is set, threadcount children are created even if
        // there are fewer hosts, since the children serve the chassis tasks rather than one host
        // each.
        if (iNumberOfChassisTasks > 0) {
            // create the correct number of new child tasks up to the limit of max threads
            for (int count = 0; count < threadcount; count++) {
                childTasks.add(getNewChildTask());
            }

        } else {
            // create the correct number of new child tasks up to the limit of max threads
            for (int count = 0; count < hosts.size() && count < threadcount; count++) {
                childTasks.add(getNewChildTask());
            }
        }

        return childTasks;
    }

    /**
     * Returns true if this task should be cancelled. Used as important function by children when
     * calling out to doTheJob. The will either skip out right or set there own update flag so they
     * don't have to by constantly checking with the task group.
     * 
     * @return boolean true when the taskgroups task should be cancelled.
     */
    public boolean isTaskCancelled() {
        return taskSchedulerRepository.checkIfTaskCancelled(task.getId());
    }

    /**
     * Creates the TaskExecutionHistory for this task, or reuses a single waiting entry with an
     * empty message.
     * 
     * @param message
     *            the message of a newly created history entry
     */
    private void insertTaskHistory(String message) {

        boolean bCreateNewTask = true;

        List<TaskExecutionHistory> list = taskSchedulerRepository.getTaskExecutionHistoryByTaskId(task
                .getId());
        // A single WAITING entry with an empty, non-null message is reused. Several existing
        // entries are all deleted first, so at most one history entry remains per task.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                TaskExecutionHistory taskExHistory = list.get(0);
                if (taskExHistory.getStatus() == TaskStatus.WAITING && taskExHistory.getMessage() != null
                        && taskExHistory.getMessage().length() == 0) {
                    bCreateNewTask = false;
                }
            } else {
                taskSchedulerRepository.deleteTaskExecutionHistoryByTaskID(task.getId());
            }
        }

        if (bCreateNewTask) {
            taskExHistory = new TaskExecutionHistory();
            taskExHistory.setStartTime(SpectreUtils.getUTCDate());
            taskExHistory.setExecutedBy(task.getCreatedBy());
            taskExHistory.setLastUpdateTime(SpectreUtils.getUTCDate());
            taskExHistory.setStatus(TaskStatus.WAITING);
            taskExHistory.setTask(task);
            taskExHistory.setProgress("0");
            taskExHistory.setMessage(message);
            taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
        } else {
            taskExHistory = list.get(0);
        }

    }

    private void updateProgress() {
        int iProgress = 0;
        // Progress is finished hosts as a whole percentage, truncated and capped at 100. Example:
        // 2 of 3 hosts finished gives 200 / 3 = 66.
        if (totalHostsOverall > 0) {
            iProgress = (totalHostsFinished.get() * 100) / totalHostsOverall;
        }

        if (iProgress > 100) {
            iProgress = 100;
        }

        taskExHistory.setProgress("" + iProgress);
        taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
    }

    /**
     * Updates the TaskHistory for this current taskGroup with the status and the comment message
     * 
     * @param status
     *            the new TaskStatus
     * @param message
     *            the message to associate with this taskHistory change
     */
    protected synchronized void updateTaskHistory(TaskStatus status, String message) {

        taskExHistory.setStatus(status);
        taskExHistory.setLastUpdateTime(SpectreUtils.getUTCDate());
        // Terminal statuses stamp the end time and force progress to 100; a null message keeps the
        // previous one.
        if (status.equals(TaskStatus.FAILED)
                || status.equals(TaskStatus.CANCELLED)
                || status.equals(TaskStatus.SUCCESSFUL)) {
            taskExHistory.setEndTime(SpectreUtils.getUTCDate());
            taskExHistory.setProgress("100");
        }
        if (message != null)
            taskExHistory.setMessage(message);

        taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
    }

    /**
     * Insert a row for the given tasks history into the TaskExecutionDetailHistory table. This task
     * detail entry is so that the child classes can associate what they do in the job with an
     * individual host.
     * <P>
     * Top level devices are saved first; devices with a parent host get the detail id of their
     * parent in a second pass. In queue behaviour the existing detail entries are reused.
     * 
     * @param hosts
     *            the List hosts whos task history are being initialized.
     */
    private void initializeTaskHistoryDetail(List<Device> hosts) {

        logger.info("entering insertTaskHistoryDetails");

        List<TaskExecutionDetailHistory> detailList = new LinkedList<TaskExecutionDetailHistory>();

        if (hosts != null && hosts.isEmpty() == false) {

            TaskExecutionDetailHistory dtlHistory = null;
            int firstPassCount = 0;

            // create one entry for each device
            for (Device host : hosts) {

                // for the first pass, only make history details for top level devices
                if (host.getParentHostName() == null) {
                    if (!isQueueBhr) {
                        dtlHistory = new TaskExecutionDetailHistory();
                        dtlMap.put(host.getName(), dtlHistory);
                    } else {
                        dtlHistory = dtlMap.get(host.getName());
                    }
                    dtlHistory.setStartTime(SpectreUtils.getUTCDate());
                    dtlHistory.setTaskExecutionHistory(taskExHistory);
                    dtlHistory.setDevice(host);
                    dtlHistory.setStatus(TaskStatus.WAITING);
                    detailList.add(dtlHistory);
                    firstPassCount++;
                }
            }

            // save the top level device details to the db
            taskSchedulerRepository.saveTaskExHistDetails(detailList);

            // A second pass is needed only when some devices have a parent host.
            if (hosts.size() > firstPassCount) {

                // for the second pass, make task details for any that did have a top level parent
                HashMap<String, Long> hostNameToTaskDetailId = new HashMap<String, Long>();

                // get the IDs of the taskDetails for first pass devices
                List<TaskExecutionHistory> myOwnHistoryList = taskSchedulerRepository
                        .getTaskExecutionHistoryByTaskId(task.getId());
                for (TaskExecutionHistory myOwnHistory : myOwnHistoryList) {
                    for (TaskExecutionDetailHistory parentTask : myOwnHistory
                            .getTaskExecutionDetailHistory()) {
                        hostNameToTaskDetailId.put(parentTask.getDevice().getName(), parentTask
                                .getId());
                    }
                }

                // for each device find it's parent, and set the proper parent ID in it's detail
                // history
                for (Device host : hosts) {

                    if (host.getParentHostName() != null) {

                        if (!isQueueBhr) {
                            dtlHistory = new TaskExecutionDetailHistory();
                        } else {
                            dtlHistory = dtlMap.get(host.getName());
                        }
                        dtlMap.put(host.getName(), dtlHistory);
                        dtlHistory.setStartTime(SpectreUtils.getUTCDate());
                        dtlHistory.setTaskExecutionHistory(taskExHistory);
                        dtlHistory.setDevice(host);
                        dtlHistory.setStatus(TaskStatus.WAITING);
                        dtlHistory.setParentId(hostNameToTaskDetailId.get(host
                                .getParentHostName()));
                        detailList.add(dtlHistory);
                    }
                }

                // save next row of child device details to db
                taskSchedulerRepository.saveTaskExHistDetails(detailList);
            }
        } else {
            logger.info("There are no hosts for this child task.");
        }

    }

    /**
     * Updates the DetailHistory for the given Host with the given status.
     * 
     * @param status
     *            the new TaskStatus
     * @param host
     *            - the Host to update
     * @param detail
     *            - the message to associate with the Host
     */
    public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, String summary,
            String detail) {

        // STARTING is counted as a running host but stored as IN_PROGRESS.
        if (status.equals(TaskStatus.STARTING)) {
            totalHostsRunning.getAndIncrement();
            status = TaskStatus.IN_PROGRESS;
        }
        // The host must have a detail entry from initializeTaskHistoryDetail; an unknown host name
        // throws here.
        TaskExecutionDetailHistory dtlHistory = dtlMap.get(host.getName());

        String detailString = null;
        if (dtlHistory.getExecutionDetail() != null) {
            detailString = dtlHistory.getExecutionDetail();
        }
        // New detail text is appended on its own line; a null detail keeps the existing text.
        if (detail != null) {
            if (detailString != null) {
                detailString = detailString + '\n' + detail;
            } else {
                detailString = detail;
            }
        }
        dtlHistory.setExecutionDetail(detailString);
        dtlHistory.setExecutionSummary(summary);
        dtlHistory.setStatus(status);

        // Every terminal status counts toward finished hosts exactly once per call, so reporting a
        // terminal status twice for one host overcounts finishes and latch countdowns.
        if (status.equals(TaskStatus.FAILED) || status.equals(TaskStatus.SUCCESSFUL)
                || status.equals(TaskStatus.CANCELLED)) {

            // increase number of hosts finished
            totalHostsFinished.getAndIncrement();

            dtlHistory.setEndTime(SpectreUtils.getUTCDate());
            // Closes the last recorded step with the host's end time.
            if (dtlHistory.getTaskExecutionStepHistory() != null
                    && dtlHistory.getTaskExecutionStepHistory().size() > 0) {
                dtlHistory.getTaskExecutionStepHistory().get(
                        dtlHistory.getTaskExecutionStepHistory().size() - 1).setEndDate(
                        dtlHistory.getEndTime());
            }

            if (status.equals(TaskStatus.FAILED)) {
                // update number of failed hosts
                isSuccessfulJob = false;
                totalHostsFailed.getAndIncrement();
            }
            if (status.equals(TaskStatus.CANCELLED)) {
                // update number of cancelled hosts
                totalHostsCancelled.getAndIncrement();
                isSuccessfulJob = false;
            }

            if (checkIfFinished()) {

                // Outside queue behaviour the task's host list is deleted once all hosts are done.
                if (isQueueBhr == false && task.getTaskHostList() != null
                        && task.getTaskHostList().isEmpty() == false) {
                    taskSchedulerRepository.deleteTaskHostList(task.getTaskHostList());
                }

                updateFinished();
            } else {

                updateProgress();
            }

            // Hosts added through increaseTotalHostsOverAll are not in the latch count, so the
            // first lateAddedHosts finished hosts consume the surplus instead of counting down;
            // otherwise the latch would reach zero before the late hosts were done. Example: 3
            // initial hosts plus 2 late ones gives a latch of 3 and lateAddedHosts of 2, so 5
            // finishes make 3 countdowns.
            if (lateAddedHosts == 0) {

                // Signal the calling TaskGroup that the processing of one of the threads has
                // completed.
                doneSignal.countDown();

            } else {
                lateAddedHosts--;
            }

        }

        taskSchedulerRepository.updateTaskExHistDetail(dtlHistory);
    }

    /**
     * Time of the last progress nudge in updateTaskStep, starting from construction.
     */
    private Long currentTime = System.currentTimeMillis();

    /**
     * Subclass Tasks should use this method to update their log with details of steps that they
     * have reached during a task execution.
     * 
     * @param host
     *            the Host that is having its task updated
     * @param attribs
     *            the list of messages delimited by || characters
     */
    public synchronized void updateTaskStep(Device host, String... attribs) {

        // Steps for hosts without a detail entry, or with no messages, are ignored.
        TaskExecutionDetailHistory dtlHistory = dtlMap.get(host.getName());

        if (dtlHistory != null) {

            String msg = null;
            if (attribs != null && attribs.length > 0) {

                StringBuilder builder = new StringBuilder();
                // Messages are joined with the "||" delimiter. Example: "a", "b" gives "a||b".
                for (int i = 0; i < attribs.length; i++) {
                    builder.append(attribs[i]);
                    if (i < attribs.length - 1) {
                        builder.append(delimiter);
                    }
                }
                msg = builder.toString();
            }

            if (msg != null) {
                // at most once a minute, nudge the overall progress forward
                Long timeNow = System.currentTimeMillis();
                // At most once a minute a step nudges overall progress up by one, stopping at 98
                // so only completion reaches 100; a progress value that is not a number is left
                // unchanged.
                if ((timeNow - currentTime) > 60000) {
                    currentTime = timeNow;
                    String sProgress = taskExHistory.getProgress();
                    try {
                        int iProgress = Integer.parseInt(sProgress);
                        if (iProgress >= 0 && iProgress < 98) {
                            iProgress++;
                            taskExHistory.setProgress("" + iProgress);
                            taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
                        }
                    } catch (Exception e) {
                    }
                }

                TaskExecutionStepHistory execStep = new TaskExecutionStepHistory();
                execStep.setStartDate(SpectreUtils.getUTCDate());
                execStep.setDetails(msg);
                execStep.setTaskDetails(dtlHistory);

                if (dtlHistory.getTaskExecutionStepHistory() == null) {
                    dtlHistory.setTaskExecutionStepHistory(new ArrayList<TaskExecutionStepHistory>());
                }

                // Each new step closes the previous one at its own start time.
                if (dtlHistory.getTaskExecutionStepHistory().size() > 0) {
                    dtlHistory.getTaskExecutionStepHistory().get(
                            dtlHistory.getTaskExecutionStepHistory().size() - 1).setEndDate(
                            execStep.getStartDate());
                }

                dtlHistory.getTaskExecutionStepHistory().add(execStep);
                taskSchedulerRepository.updateTaskExHistDetail(dtlHistory);
            }
        }
    }

    /**
     * Updates the DetailHistory for the given Host with the given status.
     * 
     * @param status
     *            the new TaskStatus
     * @param host
     *            - the Host to update
     * @param detail
     *            - the message to associate with the Host
     * @param LCErrorCode
     *            - holds LC error code as provided by iDRAC
     * @param LCErrorStr
     *            - holds LC error message as provided by iDRAC
     */
    public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, String summary,
            String detail, String LCErrorCode, String LCErrorStr) {

        if (status.equals(TaskStatus.STARTING)) {
            totalHostsRunning.getAndIncrement();
            status = TaskStatus.IN_PROGRESS;
        }
        TaskExecutionDetailHistory dtlHistory = dtlMap.get(host.getName());

        String detailString = null;
        if (dtlHistory.getExecutionDetail() != null) {
            detailString = dtlHistory.getExecutionDetail();
        }
        if (detail != null) {
            if (detailString != null) {
                detailString = detailString + '\n' + detail;
            } else {
                detailString = detail;
            }
        }
        dtlHistory.setExecutionDetail(detailString);
        dtlHistory.setExecutionSummary(summary);
        dtlHistory.setStatus(status);

        // update iDRAC LC Error code and message
        dtlHistory.setLCErrorCode(LCErrorCode);
        dtlHistory.setLCErrorStr(LCErrorStr);

        if (status.equals(TaskStatus.FAILED) || status.equals(TaskStatus.SUCCESSFUL)
                || status.equals(TaskStatus.CANCELLED)) {

            /* increase number of hosts finished */
            totalHostsFinished.getAndIncrement();

            dtlHistory.setEndTime(SpectreUtils.getUTCDate());
            // Closes the last recorded step with the host's end time.
            if (dtlHistory.getTaskExecutionStepHistory() != null
                    && dtlHistory.getTaskExecutionStepHistory().size() > 0) {
                dtlHistory.getTaskExecutionStepHistory().get(
                        dtlHistory.getTaskExecutionStepHistory().size() - 1).setEndDate(
                        dtlHistory.getEndTime());
            }

            if (status.equals(TaskStatus.FAILED)) {
                /* update number of failed hosts */
                isSuccessfulJob = false;
                totalHostsFailed.getAndIncrement();
            }
            if (status.equals(TaskStatus.CANCELLED)) {
                /* update number of cancelled hosts */
                totalHostsCancelled.getAndIncrement();
                isSuccessfulJob = false;
            }

            if (checkIfFinished()) {

                // Outside queue behaviour the task's host list is deleted once all hosts are done.
                if (isQueueBhr == false && task.getTaskHostList() != null
                        && task.getTaskHostList().isEmpty() == false) {
                    taskSchedulerRepository.deleteTaskHostList(task.getTaskHostList());
                }

                updateFinished();
            } else {

                updateProgress();
            }

            // Same accounting as the other overload: finishes beyond the initial host count are
            // absorbed by lateAddedHosts so the latch of initial hosts reaches zero only after
            // every host, late ones included, has finished.
            if (lateAddedHosts == 0) {
                /*
                 * Signal the calling TaskGroup that the processing of one of the threads has
                 * completed.
                 */
                doneSignal.countDown();
            } else {
                lateAddedHosts--;
            }

        }

        taskSchedulerRepository.updateTaskExHistDetail(dtlHistory);
    }

    /**
     * This is called when all children tasks are finished. Text messages are created according to
     * the number of hosts that failed.
     */
    private void updateFinished() {
        // Any cancelled host makes the whole task CANCELLED; otherwise any failure makes it
        // FAILED. The success count is total minus cancelled and failed, e.g. 10 hosts, 2
        // cancelled, 1 failed gives 7 of 10.
        if (totalHostsCancelled.get() == 0) {
            if (isSuccessfulJob == false) {
                updateTaskHistory(TaskStatus.FAILED, "Could not finish "
                        + getTaskGroupName() + " on " + totalHostsOverall
                        + " host. " + totalHostsFailed + " failed.");
            } else {
                updateTaskHistory(TaskStatus.SUCCESSFUL, "Successfully finished with "
                        + getTaskGroupName() + " on " + totalHostsOverall
                        + " host.");
            }
        } else {
            updateTaskHistory(TaskStatus.CANCELLED, "Successfully finished "
                    + getTaskGroupName() + " with "
                    + (totalHostsOverall - (totalHostsCancelled.get() + totalHostsFailed.get()))
                    + " of " + totalHostsOverall + " host. "
                    + totalHostsCancelled + " host cancelled. "
                    + totalHostsFailed + " host failed.");
        }
    }

    /**
     * Checks whether all hosts of this task have finished.
     * 
     * @return true if the number of finished hosts equals the total number of hosts
     */
    protected boolean checkIfFinished() {

        // check if this task is good to end
        if (totalHostsFinished.intValue() == totalHostsOverall) {
            return true;
        }

        return false;
    }

    /**
     * Returns the list of devices defined for this SpectreBaseTasks consoleEntitys.
     * 
     * @return the devices of the task's console entities
     */

    protected List<Device> getDevices() {

        LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();

        // Each console entity becomes a device looked up by name, with no credential type, so
        // credentials come from the iDRAC lookup.
        for (ConsoleEntity entity : entities) {
            // Find device with given credential from the database.
            // If not found create a new device with given credentials
            Device dev = findDeviceByName(entity.getName(), null);
            devices.add(dev);
        }

        return devices;
    }

    /**
     * Sets Login Credentials for the device found by IP Address or Name.
     * 
     * @param device
     *            device to whom the credentials are to be set
     * @param IPOrName
     *            IP Address or Name of the device
     */
    protected void setCredentials(Device device, String IPOrName) {

        // Get credentials for host
        WsmanCredentials credential = null;

        // Try & assign credentials
        try {
            // If InBand Credential is present, use it
            if (null != device
                    && null != device.getCredentialType()
                    && device.getCredentialType().equals(CredentialType.InBandCredential)) {
                credential = connectionProfileRepository.getInbandCredentialsForHost(IPOrName);
                if (credential != null) {
                    device.setLoginName(credential.getUserid());
                    device.setLoginPassword(credential.getPassword());
                    device.setCertificateCheck(credential.isCertificateCheck());
                }
            }
            // Else, (for now) default to iDRAC
            else {
                IDRACInfo info = inventoryService.getIDracInfoForHostIP(IPOrName);
                if (null != device && null != info) {
                    device.setLoginName(info.getUserName());
                    device.setLoginPassword(info.getPassword());
                    device.setCertificateCheck(info.isCertificateCheck());
                }
            }
        } catch (Exception e) {
            logger.error("Could not find credentials for Host:  " + IPOrName);
        }
    }

    /**
     * Returns a Device for the given IP. If one does not exist it creates it with the given
     * Credential
     * 
     * @param IP
     *            IP Address of the device which is to be returned
     * @param cred
     *            Set the credential in the device
     * @return Device from DB if found, else new created device which will be saved in DB
     */
    protected Device findDeviceByIP(String IP, CredentialType cred) {

        // Get device from db
        Device device = null;

        try {
            // A null result makes the debug line throw NullPointerException, which is how a
            // missing device reaches the create path below.
            device = inventoryService.findDeviceByIP(IP);
            logger.debug("The device has an id of " + device.getId());
        } catch (NullPointerException npe) {
            logger.info("Could not find device in database, creating new device...");
        } catch (Exception e) {
            logger.error("Could not define device in database due to error: " + e);
        }

        // A device not found, or whose lookup failed, is created with the IP as its name and saved
        // before use.
        if (device == null) {
            device = new Device();
            device.setIP(IP);
            device.setName(IP);
            inventoryService.saveDevice(device);
        }
        device.setCredentialType(cred);

        // Setting the proper Credentials on the device
        setCredentials(device, IP);

        return device;
    }

    /**
     * Returns a Device for the given name. If one does not exist it creates it with the given
     * Credential
     * 
     * @param name
     *            Name of the device which is to be returned
     * @param cred
     *            Set the credential in the device
     * @return Device from DB if found, else new created device which will be saved in DB
     */
    protected Device findDeviceByName(String name, CredentialType cred) {

        // Get device from db
        Device device = null;

        try {
            device = inventoryService.findDevice(name);
        } catch (Exception e) {
            logger.error("Could not define device in database due to error: " + e);
        }

        // A device not found, or whose lookup failed, is created with the name as its IP and saved
        // before use.
        if (device == null) {
            device = new Device();
            device.setName(name);
            device.setIP(name);
            inventoryService.saveDevice(device);
        }
        // The credential type is overwritten even on a stored device, so passing null selects the
        // iDRAC credentials.
        device.setCredentialType(cred);

        // Setting the proper Credentials on the device
        setCredentials(device, name);

        return device;
    }

    /**
     * @return the deviceQueue
     */
    public ConcurrentLinkedQueue<Device> getDeviceQueue() {
        return deviceQueue;

    }

    /**
     * Lets the subclass set up the data it needs before the child tasks are run.
     */
    abstract protected void setupDataForTask();

    /**
     * Returns the name of this task group, used in the history messages.
     * 
     * @return the task group name
     */
    abstract protected String getTaskGroupName();

    /**
     * @return a new child task to be executed in a thread
     */

    abstract protected SpectreBaseSubTask getNewChildTask();

    /**
     * @return the task associated with this SpectreBaseTask
     */
    public Task getTask() {
        return task;
    }

}
