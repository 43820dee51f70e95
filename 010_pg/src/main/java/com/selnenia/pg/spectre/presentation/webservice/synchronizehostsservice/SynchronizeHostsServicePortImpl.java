/*
 * Handles the SOAP synchronize-hosts request by creating one synchronize-hosts task, registering
 * it with the task scheduler and returning the new task id to the caller. synchronizeHosts
 * delegates to createAndScheduleTask. That method first asks the repository for running tasks of
 * the VMMSYNCHRONIZEHOSTS type and refuses with a RuntimeSpectreException if it finds any.
 * Otherwise the manager builds the Task, the scheduler adds it, and the task is scheduled when the
 * returned id is positive. Any exception on this path reaches the client as a SpectreFaultMsg
 * whose fault is built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice;

import com.selnenia.pg.spectre.business.synchronizehosts.SynchronizeHostsMngr;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort")
public class SynchronizeHostsServicePortImpl implements SynchronizeHostsPort {

	private static Logger logger = Logger.getLogger(SynchronizeHostsServicePortImpl.class);
	
	/**
	 * Spring injects the collaborators by field; the setters below let them be wired by hand
	 * instead.
	 */
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Autowired
	private SynchronizeHostsMngr synchronizeHostsMngr;
	
	/**
	 * Repository used to look up already running tasks.
	 */
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;
	
	
	/**
	 * These are instance fields shared by every call on this endpoint; each request keeps its
	 * own job name in a local variable.
	 */
	String jobName = null;
	
	final String jobDescription  = "Synchronize the hosts from SCVMM";
	
	/**
	 * Nothing in this class assigns groupId or schedule, so every task is created with group 0 and
	 * a null schedule.
	 */
	long groupId = 0;
	
	private String schedule;
	
	/**
	 * The running-task lookup uses VMMSYNCHRONIZEHOSTS directly, so this field must keep the same
	 * type for the duplicate check to see tasks created here.
	 */
	private TaskTypeEnum myTaskType = TaskTypeEnum.VMMSYNCHRONIZEHOSTS;

	public SynchronizeHostsMngr getSynchronizeHostsMngr() {
		return synchronizeHostsMngr;
	}

	public void setSynchronizeHostsMngr(SynchronizeHostsMngr synchronizeHostsMngr) {
		this.synchronizeHostsMngr = synchronizeHostsMngr;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}
	
	
	/**
	 * The response carries whatever id createAndScheduleTask returned. Failures, including the
	 * already-running error, are wrapped with a null message and only the fault bean, without the
	 * exception as cause.
	 */
	@Override
	public SynchronizeHostsResponse synchronizeHosts(
			SynchronizeHostsRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering synchronizeHosts()...");
		SynchronizeHostsResponse response = new SynchronizeHostsResponse();
		Long jobId;
		try {
			logger.info("Creating and scheduling tasks.");
			// If addTask returns a non-positive id, that id is still returned and the task is not
			// scheduled.
			jobId = createAndScheduleTask();
			response.setTrackerJobId(jobId);
		} catch (Exception exp) {			
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(exp));
		}
		logger.info("Returning from synchronizeHosts(). Created job Id is: "+jobId);
		return response;
	}
	
	/**
	 * method to create a scheduler task
	 */
	private long createAndScheduleTask() throws Exception {
		long taskId = -1;
		logger.info("Entering createAndScheduleTask()...");
		
		// The name is "Sync_" followed by a 17-digit year-to-millisecond timestamp. The same
		// string also serves as the connected entity name.
		String jobName = "Sync_" + getCurrentTimeStamp();
		String conEntityName = jobName;
		
		if(synchronizeHostsMngr == null){
			logger.info("synchronizeHostsMngr is null");
		}
		
		logger.debug("Checking if Sync job is already triggered: ");
		List<Task> runningTasks = taskSchedulerRepository
				.findRunningTasksByType(TaskTypeEnum.VMMSYNCHRONIZEHOSTS
						.getId());
		logger.debug("Sync jobs already triggered: "+runningTasks.size());
		// A new task is created only when no task of this type is running. Otherwise the call
		// fails, so two synchronizations are never started through this check.
		if (CollectionUtils.isEmpty(runningTasks)) {
			logger.debug("No running task found: ");			
			// The user comes from getUserName, which may yield "Unknown" or null.
			Task task = this.synchronizeHostsMngr.scheduleSynchronizeHostsTask(jobName, jobDescription, getUserName(),
					true, schedule, groupId, conEntityName, this.myTaskType);
			logger.info("Task created of type "+this.myTaskType);
			if(taskSchedulerMgr == null){
				logger.info("taskSchedulerMgr is null");
			}
			// addTask returns the stored task's id, and scheduleTask is called only for a positive
			// id.
			taskId = taskSchedulerMgr.addTask(task);
	
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				logger.info("Task scheduled and ID is "+taskId);
			}
		} else {
			logger.debug("Another Sync Task is already running: ");
			// This error travels back to synchronizeHosts, which turns it into a SOAP fault for
			// the client.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// error raised when a synchronize hosts task is already running
			exception
					.setErrorID(267220);
			throw exception;
		}
		logger.info("Returning from	createAndScheduleTask()."
				+ "Created task Id is: " + taskId);
		return taskId;
	}
	
	/**
	 * returns user who logged in
	 * 
	 * @return the user
	 */
	private String getUserName() {
		// Reads USER_LOGGED in scope 0, which is request scope in Spring's RequestAttributes. With
		// no request bound to the thread, getRequestAttributes returns null, and the resulting
		// exception leaves "Unknown". A missing attribute returns null, not "Unknown".
		logger.info("Entering getUserName()...");
		String user = "Unknown";
		try {
			user = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", 0);
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);
		}
		logger.info("Returning from getUserName()."
				+ "Retreived user is: " + user);
		return user;
	}
	
	public String getCurrentTimeStamp() {
		
		// A new formatter is made per call because SimpleDateFormat is not thread-safe and this
		// endpoint is shared. The time is in the default zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyyMMddHHmmssSSS");
		Date now = new Date();
		String strDate = dateFormat.format(now);
		return strDate;
	}

}
