package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogDBParam;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * This is the abstract base class for the Spectre Task Framework.  It contains 
 * default methods to manage a group task.   Concrete group task classes will override
 * a few methods to customize the processing.
 *
 * Group tasks are a collection of tasks to be done on multiple hosts in parallel with
 * a number of threads.  Each host is processed by a SubTask.
 *
 */
public abstract class TetrisBaseTask implements StatefulJob {
	private static Logger logger = Logger.getLogger(TetrisBaseTask.class);
	/**
	 * Log4j Logger for the class.  This should be used locally in order to include
	 * the class name in the logging output.
	 */
	protected Logger log = Logger.getLogger(getClass().getName());
	
	/**
	 * DAO to per-form task persistence work.  This is looked up from the Spring
	 * application context in the constructor.
	 */
	protected TetrisTaskSchedulerRepository taskSchedulerRepository;
 	
	/**
	 * This is the task's spring application context.  It is used to look up
	 * the beans needed by the task and its subtasks.
	 */
	protected static ApplicationContext appContext;
	
	/**
	 * DAO to per-form localized messages persistence work.  This is looked up from the Spring
	 * application context in the constructor.
	 */
	private LocalizedMessageRepository localizedMessageRepository;
	
	
	/**
	 * DAO to per-form device persistence work.  This is looked up from the Spring
	 * application context in the constructor.
	 */
	private DeviceManagementConsoleRepository deviceMgmtRepository;
	
	/**
	 * DAO to perform work in the job and log center database grid tables
	 */
	public JobAndLogCenterHelper jobAndLogCenterHelper;
	

	/**
	 * Getter for localized message repository
	 * 
	 * @return LocalizedMessageRepository 
	 */
	public LocalizedMessageRepository getLocalizedMessageRepository() {
		return localizedMessageRepository;
	}

	/**
	 * Setter for localized message repository
	 * 
	 * @param localizedMessageRepository LocalizedMessageRepository
	 */
	public void setLocalizedMessageRepository(
			LocalizedMessageRepository localizedMessageRepository) {
		this.localizedMessageRepository = localizedMessageRepository;
	}


	/**
	 *  TODO: Get rid of isSuccessfulJob, totalHostsFailed, totalHostsFinished and just depend
	 *  on total count in the countdown latch
	 */
	
	/**
	 * Thread safe tally of failed child tasks.
	 */
	private AtomicInteger totalHostsFailed = new AtomicInteger();
		
	/**
	 * Record to determine if the entire task is a success or failure
	 */
	protected boolean isSuccessfulJob = true;
	
	/**
	 * Task group name.  This is set in the findTaskInfoEntry method
	 * and used in creating log messages.
	 */
	protected String groupName = null;

	/**
	 * Signals when all group subtasks are complete so that the group task
	 * can move to done status.
	 */
	protected CountDownLatch doneSignal;
	
	/**
	 * Aggregation of the task repository Task
	 */
	protected Task task;
	
	/**
	 * Aggregation of the task repository History
	 */
	protected TaskExecutionHistory taskExHistory;
	
	/**
	 * When set to true, this identifies this task as a queue bhr
	 */
	protected boolean isQueueBhr = false;
	
	private String taskParams = null;

	/**
	 * All beans are looked up from the static Spring context, so the context must be ready before
	 * any task is built; getTaskExecutorName is called from this constructor, so an override must
	 * not rely on subclass fields.
	 */
	protected TetrisBaseTask() {
		
		appContext = SpringUtil.getApplicationContext();
		String taskExecutorName = getTaskExecutorName();
		logger.debug("Task Executor Name for task type: "+this.getClass().getName()+" is: "+taskExecutorName);
		taskExecutor = (ThreadPoolExecutor)appContext.getBean(taskExecutorName);
		log.info("Obtained App context = " + appContext);
		
		// Get task scheduler repository using spring bean name.
		taskSchedulerRepository =  (TetrisTaskSchedulerRepository) appContext.getBean("taskSchedulerRepository");
		
		//get localized messages from db
		localizedMessageRepository = (LocalizedMessageRepository) appContext.getBean("localizedMessagesDAO");
		
		// Get Device Management Console repository
		deviceMgmtRepository = (DeviceManagementConsoleRepository) appContext.getBean("deviceMgmtConsoleRepository");
		
		log.info("Obtained task scheduler repository = " + taskSchedulerRepository);
		
		//Initialize the device queue
		deviceQueue = new ConcurrentLinkedQueue<Device>();
	}

	/**
	 * Subclasses override this to run their child tasks on another executor bean.
	 */
	protected String getTaskExecutorName(){
		return "mainTaskThreadPool";
	}
	
	/**
	 * The execute method is the Quartz entry point for all task classes.
	 * Once the setup for the task is complete, runTasks forks the child
	 * threads.  This task class manages forking the 
	 * child threads and such including scheduler status updates.
	 */
	@Override
	public void execute(JobExecutionContext jec) throws JobExecutionException {

		
		log.info("Locating Task");
		
		try {

			appContext = SpringUtil.getApplicationContext();
			jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
			long taskId = jec.getJobDetail().getJobDataMap().getLong("taskId");
			Date fireTime = jec.getFireTime();
			boolean isOnDemand = jec.getMergedJobDataMap().getBoolean("isOnDemand");
			Date nextFireTime = jec.getNextFireTime();

			// The flag is taken from the job detail's own data map, and only a Boolean true sets
			// queue behaviour.
			Object isQueueBehaviour = jec.getJobDetail().getJobDataMap().get("isQueueBehaviour");
			if((isQueueBehaviour != null) && (Boolean)isQueueBehaviour){
				isQueueBhr = true;
			}
			if(logger.isDebugEnabled() && (jec.getMergedJobDataMap().getString("taskParams") == null)){
				logger.debug("The value of the taskParams is: null");
			} else if (logger.isDebugEnabled()) {
				logger.debug("The value of the taskParams is: "+jec.getMergedJobDataMap().getString("taskParams"));
			}
			if(logger.isDebugEnabled()){
				logger.debug("Calling SpectreBaseTask.setTaskParams()");
			}
			setTaskParams(jec.getMergedJobDataMap().getString("taskParams"));
			if(logger.isDebugEnabled()){
				logger.debug("Calling SpectreBaseTask.findTaskInfoEntry()");
			}
			findTaskInfoEntry(taskId, fireTime, isOnDemand, nextFireTime);

			// The task is loaded by findTaskInfoEntry just before this, and the device repository
			// needs it as user context before any device lookup.
			deviceMgmtRepository.setUserContext(task);

            //try to prepare for task - failure indicates failure to get set-up data into a state where the task can be executed and the nature of
            // of the failure indicates a terminal exception that requires admin intervention and task is flagged FAILED.
			try {
//don't check cancelled for these special task types
	            if (task.getTaskType().getName().getValue().equalsIgnoreCase("INVENTORY") ||
	            	task.getTaskType().getName().getValue().equalsIgnoreCase("WARRANTY") ||
	            	task.getTaskType().getName().getValue().equalsIgnoreCase("FIRMWAREUPDATE") ||
	            	task.getTaskType().getName().getValue().equalsIgnoreCase("FIRMWAREUPDATEFORDEPLOYMENT") || 
                    !(task.getCancelled() || task.getDisabled())) {

	                prepareTask();

	            } else {
	                log.info("Task of type " + task.getTaskType().getName().getValue() + " has been cancelled or put on hold");
	                return;
	            }
			} catch (Throwable e) {
				log.error("SpectreBaseTask - prepareTask exception: ", e);
				// The history row may be null here if preparation failed before it was inserted.
				updateTaskAndHistoryOnPrepareFailure(e);
                
				
				
				return;
			}
            
            // fork the subtasks
			if(logger.isDebugEnabled()){
				logger.debug("SpectreBaseTask - calling runTasks()");
			}
			runTasks();
				
		}catch(Throwable e){
			log.error("SpectreBaseTask - likely runTasks() exception: ", e);
			updateTaskHistoryUnknownGroupFailure(e);
				
		}finally{
			if(logger.isDebugEnabled()){
				logger.debug("SpectreBaseTask - calling SpectreBaseTask.cleanUp()");
			}
			cleanUp();	
		}

	}

	/**
	 * prep for running sub tasks failed - we have sufficient data details to handle the failure reporting
	 * @param e
	 */
	private void updateTaskHistoryUnknownGroupFailure(Throwable e) {
		if (taskExHistory == null) {
			log.error("No task history row exists to record the group failure");
			return;
		}

        // A RuntimeSpectreException carries its own localized message; any other error gets the
        // generic preparing-failure message.
        if(e instanceof RuntimeSpectreException) {
            // if we wrapper a groupname inside localized message, we could return the same localized message.
            updateTaskHistory(TaskStatus.FAILED,  ( (RuntimeSpectreException)e ).generateLocalizedMessage() );     
        } else {
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_PREPARING_FAILURE", getTaskGroupName());
			updateTaskHistory(TaskStatus.FAILED,  localizedMessage);
        }
        
	}

	/**
	 * preparing for task execution failed - we have sufficient data details to handle the failure reporting
	 * @param e
	 */
	private void updateTaskAndHistoryOnPrepareFailure(Throwable e) {
		try{
			//For a queued task, every sub task detail row already exists and is
			//set to cancelled.
			if(isQueueBhr){
				Iterator<TaskExecutionDetailHistory> lgDtls = dtlMap.values().iterator();
				while(lgDtls.hasNext()){
					TaskExecutionDetailHistory lgDtl = lgDtls.next();
					lgDtl.setStatus(TaskStatus.CANCELLED);
					lgDtl.setEndTime(new Date());

					taskSchedulerRepository.updateTaskExHistDetail(lgDtl);
				}
			}
	
			if(e instanceof RuntimeSpectreException) {
	                // if we wrapper a groupname inside localized message, we could return the same localized message.
	            updateTaskHistory(TaskStatus.FAILED,  (( RuntimeSpectreException )e).generateLocalizedMessage() );     
	        } else {
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_PREPARING_FAILURE", getTaskGroupName());
	
	        updateTaskHistory(TaskStatus.FAILED, localizedMessage);
	        }
		} catch (Exception e1) {
			log.error("UpdatingTaskAndHistory ", e1);
		}

		
	}


	/**
	 * attempt to prepare for task execution --< throw exception if failure
	 */
	private void prepareTask() {
		// dtlMap is already filled for a queued task and is created here only for a fresh run.
		if (dtlMap == null){
            dtlMap = new HashMap<String, TaskExecutionDetailHistory>();
        }
        taskSchedulerRepository.updateTaskTimeStamps(task.getId(),
        											 task.getLastRun(),
        											 task.getNextRun(),
        											 task.getUpdateTime());
        log.info("Creating New Task History for the Task");
        // all failures here are terminating - exceptions are caught and status updated where necessary, 
        // the contructors are not expected to fail (OOM)
        
        if (taskExHistory == null) {
            //Insert new task history for the task
        	LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_FRMWK_PREPARING_SUCCESS", getTaskGroupName());
            insertTaskHistory(localizedMessage);
        } else {
            //Update the task history row
        	LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_FRMWK_PREPARING_SUCCESS", getTaskGroupName());            
            updateTaskHistory(TaskStatus.WAITING, localizedMsg);
        }

		//Now set up anything that is special about this kind of task
		log.info("Calling subclass to setup data for Task.");
		// Subclass setup runs after the history row exists, so it can refer to taskExHistory.
		setupDataForTask();
		
		log.info("Divide the tasks up by max threads allowed and run.");
	}
	
	/**
	 * This method is - as it's name suggests - responsible for cleaning up any
	 * unwanted resources that were created during a task's execution.
	 */
	protected void cleanUp(){
		//By default, there is nothing to clean up.  This is meant to be overridden if the sub task
		//needs to do work after the subtasks are completed.
	}

	/**
	 * Method to be used by unit tests to set up the task information.
	 * @Deprecated - legacy code
	 * @param taskID
	 */
	@Deprecated 
	void unitTestMethodExecute(long taskID){
		log.info("Locating Task");
		findTaskInfoEntry(taskID, new Date(), true, new Date());
	}
	
	/**
	 * This method locates the task using the task Id and updates some timestamps in
	 * in the task to today's date and time.  The groupName is also set here by pulling
	 * it out of the task type.
	 * @param taskId
	 * @param fireTime
	 * @param isOnDemand
	 * @param nextFireTime
	 */
	private void findTaskInfoEntry(long taskId, Date fireTime, boolean isOnDemand, 
			Date nextFireTime){
		log.info("executing Task for Task ID: " + taskId);


		// A queued task already has a history row and one detail row per device, so they are
		// loaded and reused instead of being created.
		if(!isQueueBhr) {
			task = taskSchedulerRepository.findTaskByIdNoHistory(taskId);
		} else {
			
			task = taskSchedulerRepository.findTaskById(taskId);
			
			//Fetch the task history and the last history row is only taken into consideration
			log.debug("History size should equal 1 here: " + task.getTaskExecutionHistory().size());
			// Only the first history row is used; an empty history list throws here.
			taskExHistory = task.getTaskExecutionHistory().get(0);
			List<TaskExecutionDetailHistory> dtlsHistory = taskSchedulerRepository.getTaskExecutionHistoryDetails(taskExHistory.getId());
			// The history and task are reloaded through the first detail row, so at least one
			// detail row must exist.
			taskExHistory = dtlsHistory.get(0).getTaskExecutionHistory();
			task = taskExHistory.getTask();
			dtlMap = new HashMap<String, TaskExecutionDetailHistory>();
			for(TaskExecutionDetailHistory dtl : dtlsHistory) {
				dtlMap.put(dtl.getDevice().getName(), dtl);
			}
		}

		task.setLastRun(fireTime);
		maxChildJobThreadCount = task.getTaskType().getMaxTaskConcurrent();
        // A task type with no concurrency limit runs with a single child task.
        if(maxChildJobThreadCount == null) maxChildJobThreadCount = 1;
        // On-demand runs leave the scheduled next run time unchanged.
        if(!isOnDemand){
        	task.setNextRun(nextFireTime);
        }
        task.setUpdateTime(new Date());
        groupName = task.getTaskType().getName().getValue();
		
	}

	/**
	 * This is the "main" method that forks each of the child
	 * tasks and manages the thread pool.
	 * @throws Exception 
	 */
	protected void runTasks(
	) throws Exception {
		List <Device> devices = null;
		// A failure to resolve devices is rethrown, so execute marks the group FAILED.
		try {
			devices = getDevices();
		} catch (Exception e){
			logger.error("SpectreBaseTask - getDevices() in runTasks() failed: ", e); 
			logger.error("SpectreBaseTask - runTasks() aborted");
			throw e;
		}
	        
		totalHostsOverall = devices.size();
		// The latch is sized to the device count, not to the child task count, because it counts
		// down once per device that reaches a terminal status.
		doneSignal = new CountDownLatch(totalHostsOverall);
	        
		if (logger.isDebugEnabled()){
			logger.debug("Total number of hosts overall: " + totalHostsOverall);
		}
			
		//Create the child tasks in accordance with the maxChildJobThreadCount
		LinkedList<TetrisBaseSubTask> childTasks = createChildTasksByHostAndThreadCount(devices, maxChildJobThreadCount);
	              
		//Initialize the counter for the number of total devices
		//Total devices is not known at the time of task history creation.
		LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_FRMWK_RUNNING_STATUS", getTaskGroupName(), Integer.toString(totalHostsOverall));
		// The device total is only known now, so the running message is written here instead of at
		// history creation.
		updateTaskHistory(TaskStatus.IN_PROGRESS, localizedMessage);
		
		//Create the task history detail for the each individual child task
		initializeTaskHistoryDetail(devices);

		// Populate devices into a queue
		initializeDeviceQueue(devices);
		
		//Loop through all the tasks enqueueing as it goes
		int curTaskNum = 0;
		for (TetrisBaseSubTask childTask : childTasks) {
			if (logger.isDebugEnabled()){
				logger.debug("Starting subtask " + ++curTaskNum + " of " + totalHostsOverall);
			}
	        childTask.setGroup(this);
			//manage the thread through the thread pool executor
	        appContext = SpringUtil.getApplicationContext();
			jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
			logger.debug("in run task of tetrisbasetask:jobAndLogCenterHelper:"+jobAndLogCenterHelper);
			childTask.setJobAndLogCenterHelper(jobAndLogCenterHelper);
			taskExecutor.execute(childTask);
			if (logger.isDebugEnabled()) {
				logger.debug("Countdown to: " + doneSignal.getCount());
	            logger.debug("Task Group: " + getTaskGroupName() + " Active Count: " + taskExecutor.getActiveCount() +
	                    " Current Pool Size: " + " " + taskExecutor.getPoolSize() + " Core Pool Size: " +
	                    taskExecutor.getCorePoolSize() + " Max Pool Size: " + taskExecutor.getMaximumPoolSize());
	        }
		}
		
		//if there are no subtasks, wrap up now because we may never get an all-subtasks-have-finished event
		appContext = SpringUtil.getApplicationContext();
		jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
		logger.debug("in run task of tetrisbasetask before logging :jobAndLogCenterHelper:"+jobAndLogCenterHelper);
		// With zero devices the latch starts at zero and no sub task ever reports a terminal
		// status, so the group must be finished here; the await below then returns at once.
		if (totalHostsOverall == 0) {
			logger.debug("No sub task fired, making group task complete.");
			
	        String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_NO_SUB_TASK", getTaskGroupName().toString(), getTask().getName().toString());
	        
			// These task types log through the helper with the appliance log type; the other types
			// use the console-based attributes.
			if((getTask().getTaskType().getId()== TaskTypeEnum.APPLIANCECLEANUP.getId().longValue() && jobAndLogCenterHelper!=null) ||
					((getTask().getTaskType().getId() == TaskTypeEnum.ENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null)) ||
					((getTask().getTaskType().getId()== TaskTypeEnum.DEENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null))||
					((getTask().getTaskType().getId() == TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null)))
				{
				jobAndLogCenterHelper.addLogDBParams(null,LogType.APPLIANCE);
			}else if(getTask().getTaskType().getId() == TaskTypeEnum.UPDATESOURCEPOLLING.getId().longValue()&& jobAndLogCenterHelper!=null){
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
				// For update source polling the username attribute is replaced with an empty
				// string.
				FriendlyLogMessage.removeDBAttr(LogDBParam.USERNAME.getLabel());
				FriendlyLogMessage.addDBAttr(LogDBParam.USERNAME.getLabel(), "");
			}
			else{
				// This reads the first console entity, so a task with no console entities throws
				// here.
				addTetrisBaseTaskLogDBParam();
			}
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
	              
			if((getTask().getTaskType().getId()== TaskTypeEnum.APPLIANCECLEANUP.getId().longValue() || getTask().getTaskType().getId() == TaskTypeEnum.UPDATESOURCEPOLLING.getId().longValue()) && jobAndLogCenterHelper!=null){
				jobAndLogCenterHelper.removeLogDBParams();
				}
			else{
				removeTetrisBaseTaskLogDBParam();
			}
			updateFinished();
		}
	        
		//Now wait for the subtasks to complete
		try {
			// Returns when every device has reached a terminal status or when updateFinished
			// drains the latch.
			doneSignal.await();
			logger.debug("Group task completed");
			//log the complete message
	        String msg = FriendlyLogMessage.createLogMessage("GROUP_TASK_COMPLETE", getTaskGroupName().toString(), getTask().getName().toString());
	        
			if((getTask().getTaskType().getId()== TaskTypeEnum.APPLIANCECLEANUP.getId().longValue() && jobAndLogCenterHelper!=null) ||
					((getTask().getTaskType().getId() == TaskTypeEnum.ENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null)) ||
					((getTask().getTaskType().getId()== TaskTypeEnum.DEENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null))||
					((getTask().getTaskType().getId() == TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE.getId().longValue() && jobAndLogCenterHelper!=null)))
				{
				jobAndLogCenterHelper.addLogDBParams(null,LogType.APPLIANCE);
			}else if(getTask().getTaskType().getId() == TaskTypeEnum.UPDATESOURCEPOLLING.getId().longValue()&& jobAndLogCenterHelper!=null){
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
				FriendlyLogMessage.removeDBAttr(LogDBParam.USERNAME.getLabel());
				FriendlyLogMessage.addDBAttr(LogDBParam.USERNAME.getLabel(), "");
			}
			else{
				addTetrisBaseTaskLogDBParam();
			}
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
	              
			if((getTask().getTaskType().getId()== TaskTypeEnum.APPLIANCECLEANUP.getId().longValue() || getTask().getTaskType().getId() == TaskTypeEnum.UPDATESOURCEPOLLING.getId().longValue()) && jobAndLogCenterHelper!=null){
				jobAndLogCenterHelper.removeLogDBParams();
				}
			else{
				removeTetrisBaseTaskLogDBParam();
			}
		} catch (InterruptedException e) {
			log.error("Waiting Quartz Thread interrupted- " + e.toString());
			LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_24HRS_TIMEOUT");
			updateTaskHistory(TaskStatus.FAILED, localizedMsg);
		}
	}

	private void initializeDeviceQueue(List <Device> hosts) {
		for(Device host : hosts){
			deviceQueue.add(host);
		}
	}
	
	/**
	 * This method creates child tasks based on the thread count.
	 * @param hosts
	 * @param threadcount
	 * @return
	 */
	private LinkedList<TetrisBaseSubTask> createChildTasksByHostAndThreadCount(List <Device> hosts, int threadcount) {
		
        LinkedList<TetrisBaseSubTask> childTasks = new LinkedList<TetrisBaseSubTask>(); 
		// The number of child tasks is the smaller of the device count and the thread limit; with
		// 10 devices and a limit of 3, three child tasks are created and they take devices from
		// the shared device queue.
		for (int count = 0; count < hosts.size() && count < threadcount; count++) {
			childTasks.add(getNewChildTask());
		}
		return childTasks;
	}

	public boolean isTaskCancelled(){
		return taskSchedulerRepository.checkIfTaskCancelled(task.getId());
	}
	
	/**
	 * This method inserts the task execution history
	 * @param localizedMessage
	 */
	private void insertTaskHistory(LocalizedMessage localizedMessage) {
		taskExHistory = new TaskExecutionHistory();
		taskExHistory.setStartTime(new Date());
		taskExHistory.setExecutedBy(task.getCreatedBy());
		taskExHistory.setLastUpdateTime(new Date());
		taskExHistory.setStatus(TaskStatus.WAITING);
		taskExHistory.setTask(task);
		if(localizedMessage != null){
			taskExHistory.setMessage(localizedMessage.getMessageGroup());
			getLocalizedMessageRepository().persist(localizedMessage);
		}
		taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
	}

	/**
	 * This method updates the task execution history row
	 * @param status
	 * @param localizedMessage
	 */
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	private synchronized void updateTaskHistory(TaskStatus status, LocalizedMessage localizedMessage) {
		taskExHistory.setStatus(status);
		taskExHistory.setLastUpdateTime(new Date());
		// Only terminal statuses stamp the end time of the history row.
		if(status.equals(TaskStatus.FAILED) || status.equals(TaskStatus.CANCELLED) || status.equals(TaskStatus.SUCCESSFUL)){
			taskExHistory.setEndTime(new Date());
		}
		if(localizedMessage != null){
			taskExHistory.setMessage(localizedMessage.getMessageGroup());
			getLocalizedMessageRepository().persist(localizedMessage);
		}
		// The same create call is used for update; it is handed the existing taskExHistory object.
		taskSchedulerRepository.createTaskExecutionHistory(taskExHistory);
	}
	
    private HashMap <String, TaskExecutionDetailHistory> dtlMap;
	/**
	 * This method initializes task history details of the sub tasks
	 * @param hosts
	 */
	private void initializeTaskHistoryDetail(List <Device> hosts) {

		logger.info("entering insertTaskHistoryDetails");
		
		List<TaskExecutionDetailHistory> detailList = new LinkedList<TaskExecutionDetailHistory>();
		if (hosts != null && !hosts.isEmpty()) {
			
			if(!isQueueBhr){
				for (Device host : hosts) {
					TaskExecutionDetailHistory dtlHistory = new TaskExecutionDetailHistory();
					dtlMap.put(host.getName(), dtlHistory);
					dtlHistory.setStartTime(new Date());
					dtlHistory.setTaskExecutionHistory(taskExHistory);
					dtlHistory.setDevice(host);
					dtlHistory.setStatus(TaskStatus.WAITING);
					detailList.add(dtlHistory);
				}
			} else {
				 for (Device host : hosts) {
                     TaskExecutionDetailHistory dtlHistory = dtlMap.get(host.getName());
                  	 dtlHistory.setStartTime(new Date());
					 dtlHistory.setTaskExecutionHistory(taskExHistory);
					 dtlHistory.setDevice(host);
					 dtlHistory.setStatus(TaskStatus.WAITING);
                     detailList.add(dtlHistory);
                 }
			}
			taskSchedulerRepository.saveTaskExHistDetails(detailList);
		} else {
			logger.info("There are no hosts for this child task.");
		}
	}

	/**
	 * TODO can reduce public interface by hiding localizezdmessages
	 * 
	 * This method updates the task history detail row
	 * 
	 * @Deprecated
	 */
	@Deprecated
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, String summaryMessageCode, String detailMessageCode, String ... params){
		LocalizedMessage summaryLocalizedMessage = createLocalizedInfoMessage(summaryMessageCode, params);
		LocalizedMessage detailLocalizedMessage = createLocalizedInfoMessage(detailMessageCode, params);
		updateTaskHistoryDetail(status, host, summaryLocalizedMessage, detailLocalizedMessage);
	}
	
	/**
	 * TODO can reduce public interface by hiding localizezdmessages
	 * 
	 * This method updates the task history detail row
	 * @Deprecated
	 */
	@Deprecated
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, String summaryMessageCode, String detailMessageCode, String LCErrorCode, String LCErrorStr, boolean blog, String ... params){
		LocalizedMessage summaryLocalizedMessage = createLocalizedInfoMessage(summaryMessageCode, params);
		LocalizedMessage detailLocalizedMessage = createLocalizedInfoMessage(detailMessageCode, params);
		updateTaskHistoryDetail(status, host, summaryLocalizedMessage, detailLocalizedMessage, LCErrorCode, LCErrorStr, blog);
	}

    private AtomicInteger totalHostsFinished = new AtomicInteger();
	
    private AtomicInteger totalHostsRunning = new AtomicInteger();
    private AtomicInteger totalHostsCancelled= new AtomicInteger();
    private int totalHostsOverall;
    
    private Integer maxChildJobThreadCount;
    
    private ThreadPoolExecutor taskExecutor;
    
    private ConcurrentLinkedQueue<Device> deviceQueue;
    
    private ConcurrentHashMap<Device, Integer> waitCountMap = new ConcurrentHashMap<Device, Integer>();
    
	/**
	 * Convenience form with no LC error details and no logging flag.
	 */
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, LocalizedMessage summaryLocalizedMessage, LocalizedMessage detailLocalizedMessage){
		updateTaskHistoryDetail(status, host, summaryLocalizedMessage, detailLocalizedMessage, null, null, false);
	}
	
	/**
	 * This method updates the task history detail row
	 * @param status
	 * @param host
	 * @param summaryLocalizedMessage
	 * @param detailLocalizedMessage
	 */
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, LocalizedMessage summaryLocalizedMessage, LocalizedMessage detailLocalizedMessage, String LCErrorCode, String LCErrorStr, boolean blog){
		// STARTING is never stored on the detail row; it bumps the running count and is recorded
		// as IN_PROGRESS.
		if(status.equals(TaskStatus.STARTING)){
			totalHostsRunning.getAndIncrement();
			status = TaskStatus.IN_PROGRESS;
		}
		
		//Pull the detail row from the map
		TaskExecutionDetailHistory dtlHistory = dtlMap.get(host.getName());
		String detailString = null;
		if(dtlHistory.getExecutionDetail() != null){
			detailString = dtlHistory.getExecutionDetail();
		}
		if(detailLocalizedMessage != null){
			// New detail text is added after the existing detail message group, so the detail
			// column builds up over the run rather than being replaced.
			if(detailString != null){
				LocalizedMessage existingDetailsLocalizedMessage = getLocalizedMessageRepository().findLocalizedMessage(detailString);
				detailLocalizedMessage.prependLocalizedMessage(existingDetailsLocalizedMessage);
			}
			getLocalizedMessageRepository().persist(detailLocalizedMessage);
			detailString = detailLocalizedMessage.getMessageGroup();
		}
		dtlHistory.setExecutionDetail(detailString);
		if(summaryLocalizedMessage != null){
			getLocalizedMessageRepository().persist(summaryLocalizedMessage);
			dtlHistory.setExecutionSummary(summaryLocalizedMessage.getMessageGroup());
		}
		dtlHistory.setStatus(status);
		if(null != LCErrorCode) {
			dtlHistory.setLCErrorCode(LCErrorCode);
		}
		if(null != LCErrorStr) {
			dtlHistory.setLCErrorStr(LCErrorStr);
		}
		//Count the latch down only once the sub task reaches a terminal state
		//(failed, successful or cancelled).
		if(status.equals(TaskStatus.FAILED) || status.equals(TaskStatus.SUCCESSFUL) || status.equals(TaskStatus.CANCELLED)){
			// Only terminal statuses count the latch down, so each device must report exactly one
			// of FAILED, SUCCESSFUL or CANCELLED, or the awaiting Quartz thread blocks forever.
			doneSignal.countDown();
			if (logger.isDebugEnabled()) {
				logger.debug("updateTaskHistoryDetail - Countdown decremented to: " + doneSignal.getCount());
	        }
			
			totalHostsFinished.getAndIncrement();
			dtlHistory.setEndTime(new Date());

			if(status.equals(TaskStatus.FAILED)) {
				isSuccessfulJob = false;
				
				totalHostsFailed.getAndIncrement();
			}
			if(status.equals(TaskStatus.CANCELLED)) {
				totalHostsCancelled.getAndIncrement();
				//A cancelled sub task also marks the job as not successful
				isSuccessfulJob = false;
			}
			// The last device to finish closes the group; with 5 devices, the fifth terminal
			// update makes totalHostsFinished equal 5 and writes the group status.
			if(checkIfFinished()){
				updateFinished();
			}
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("updateTaskHistoryDetail - Status = " + status + 
						" countdown NOT decremented: " + doneSignal.getCount());
			}
		}
		taskSchedulerRepository.updateTaskExHistDetail(dtlHistory);
	}

	
	/**
	 * Returns null for a null code, so the matching summary or detail column is left unchanged.
	 */
	private LocalizedMessage createLocalizedInfoMessage(String messageCode, String ... params) {
		LocalizedMessage localizedMsg = null;
		if(null != messageCode){
			if(null == params){
				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, messageCode);
			}
			else{
				localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, messageCode, params);
			}
		}
		return localizedMsg;
	}

	private void updateFinished() {
		// Any cancelled device makes the whole group CANCELLED, whatever failed; the message
		// reports done as overall minus cancelled minus failed, so with 10 devices, 2 cancelled
		// and 1 failed it reports 7.
		if (totalHostsCancelled.get() == 0){
			if (!isSuccessfulJob) {
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_FAILED_STATUS", getTaskGroupName(), Integer.toString(totalHostsOverall), totalHostsFailed.toString());
				updateTaskHistory(TaskStatus.FAILED, localizedMessage);
			} else {
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS, "TASK_FRMWK_COMPLETED_STATUS", getTaskGroupName(), Integer.toString(totalHostsOverall));
				updateTaskHistory(TaskStatus.SUCCESSFUL, localizedMessage);
			}
		}else{
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_FRMWK_CANCELLED_STATUS", getTaskGroupName(), Integer.toString(totalHostsOverall-(totalHostsCancelled.get()+totalHostsFailed.get())), Integer.toString(totalHostsOverall),totalHostsCancelled.toString(), totalHostsFailed.toString());
			updateTaskHistory(TaskStatus.CANCELLED, localizedMessage);
	
		}
		// Draining the latch releases the thread blocked in runTasks' await even when
		// updateFinished runs before every sub task has counted down, for example when there are
		// no devices at all.
		while (doneSignal.getCount()>0) {
			doneSignal.countDown();
		}
	}

	/**
	 * The taskGroup is done when the number of finished SubTasks is equal to the overall number of subtasks in the group
	 * @return boolean
	 */
	protected boolean checkIfFinished(){
		// Finished devices include failed and cancelled ones, not just successful.
		if(totalHostsFinished.intValue() == totalHostsOverall)
			return true;
		return false;
	}

	/**
	 * This method gets the devices information which is related to this task by looking at the ConsoleEntities
	 * @return LinkedList<Device>
	 */
	protected List <Device> getDevices() {

        LinkedList<Device> devices = new LinkedList<Device>();

		// One device is looked up by name for each console entity, in list order, with no
		// credential type.
		List<ConsoleEntity> entities = task.getConsoleEntities();

		for (ConsoleEntity entity : entities) {
			Device dev;
			dev = findDeviceByName(entity.getName(), null);
			devices.add(dev);
		}
		
	    return devices;
        
    } 
	
	protected abstract void setCredentials(Device iDevice, String credentials);
    
    protected abstract Device findDeviceByIP(String alertIPAddress, Device.CredentialType credentialType);
    
    protected abstract Device findDeviceByName(String name, Device.CredentialType credentialType);

	public ConcurrentLinkedQueue<Device> getDeviceQueue() {
		return deviceQueue;
	}

	public ConcurrentHashMap<Device, Integer> getWaitCountMap() {
		return waitCountMap;
	}

	/**
	 * This is the abstract method called by the "main"
	 * processing logic of this class.  Subclasses 
	 * should override this method in order to perform any
	 * special processing for their non-generic class.
	 * This will include actions such as changing the status
	 * on devices, setting task history summary, etc.
	 */
	protected abstract void setupDataForTask();
	

	
	/**
	 * This is an abstract method to get the task group name.  This
	 * is used primarily in logging and tracing to identify which type
	 * of group task is being processed.
	 * @return string with task group name
	 */
	protected abstract String getTaskGroupName();
	
	protected abstract TetrisBaseSubTask getNewChildTask();
	
	public Task getTask() {
		return task;
	}

	public String getTaskParams() {
		return taskParams;
	}
	
	public void setTaskParams(String params){
		taskParams = params;
	}

	public int getTotalHostsOverall() {
		return totalHostsOverall;
	}

	public AtomicInteger getTotalHostsFailed() {
		return totalHostsFailed;
	}
	
	/**
	 * The conflict lookup uses the upper-cased group name of the given task.
	 */
	public Task getConflictingTask(Device host, TetrisBaseTask group){
		
		
		Task conflictingTask = taskSchedulerRepository.getConflictingTask(host,group.getTaskGroupName().toUpperCase());
				
		return conflictingTask;
		
	}
	
	public boolean isTaskconflictingType(TetrisBaseTask group){
		String tasktype = group.getTaskGroupName();
		// Every group name outside this list counts as a conflicting type; the comparison ignores
		// case.
		if((!tasktype.equalsIgnoreCase("Inventory"))&&(!tasktype.equalsIgnoreCase("WinPE Update"))&&(!tasktype.equalsIgnoreCase("Manual Discovery")&&(!tasktype.equalsIgnoreCase("Inventory Monitoring"))&&(!tasktype.equalsIgnoreCase("Scom Monitoring"))&&(!tasktype.equalsIgnoreCase("Discovery Monitoring"))&&(!tasktype.equalsIgnoreCase("Performance Metrics"))&&(!tasktype.equalsIgnoreCase("Threshold Monitoring")))){
			return true;
		}
		
		return false;
	}
	
	/**
	 *This method adds the logging params to the thread context. This is required to logging to database.
	 */
	public void addTetrisBaseTaskLogDBParam() {
		
		logger.info("Entering the method addTetrisBaseTaskLogDBParam()");
		
		appContext = SpringUtil.getApplicationContext();
		jobAndLogCenterHelper = (JobAndLogCenterHelper)appContext.getBean("jobAndLogCenterHelper");
		logger.info("jobAndLogCenterHelper:"+jobAndLogCenterHelper);
		// The username is lower-cased and then trimmed before it goes into the thread's log
		// attributes.
		String userName = jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext().toLowerCase();
		logger.info("username in addTetrisBaseTaskLogDBParam:"+userName);
		FriendlyLogMessage.addDBAttr(LogDBParam.LOGTYPE.getLabel(), LogType.GENERIC.getLabel().trim());
		FriendlyLogMessage.addDBAttr(LogDBParam.USERNAME.getLabel(), userName.trim());

		List<ConsoleEntity> cetL = task.getConsoleEntities(); 
		// Only the first console entity supplies the console address; a null address leaves the
		// attribute unset.
		ConsoleEntity cet = cetL.get(0);
		logger.debug("task console hostname :"+cet.getConsole().getNetworkAddress());
		String consoleAddr = cet.getConsole().getNetworkAddress();
		if(consoleAddr!=null){
			FriendlyLogMessage.addDBAttr(LogDBParam.CONSOLE.getLabel(),consoleAddr);
		
		}
		
		logger.info("Exiting the method addTetrisBaseTaskLogDBParam()");
	}
	
	/**
	 *This method removes the logging params to the thread context. 
	 */
	public void removeTetrisBaseTaskLogDBParam() {

		logger.info("Entering the method removeTetrisBaseTaskLogDBParam()");
		FriendlyLogMessage.removeDBAttr(LogDBParam.LOGTYPE.getLabel());
		FriendlyLogMessage.removeDBAttr(LogDBParam.USERNAME.getLabel());
		FriendlyLogMessage.removeDBAttr(LogDBParam.CONSOLE.getLabel());
		logger.info("Exiting the method removeTetrisBaseTaskLogDBParam()");

	}
}
