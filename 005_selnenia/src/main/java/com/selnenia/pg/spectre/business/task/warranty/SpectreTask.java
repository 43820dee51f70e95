package com.selnenia.pg.spectre.business.task.warranty;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.context.ApplicationContext;

/**
 * Abstract class to be used for spectre tasks 
 * @deprecated this class is deprecated
 */
@Deprecated
public abstract class SpectreTask implements Job
{
	
	protected TaskSchedulerRepository taskSchedulerRepository;
	/**
	 * Static and overwritten by every constructor call, so all instances share whichever context
	 * was fetched last.
	 */
	protected static ApplicationContext appContext;
	
	protected Task task;
	protected TaskExecutionHistory teh = new TaskExecutionHistory();
	/**
	 * Position of teh in the task's history list, used by updateTask to find teh again after a
	 * save. It stays 0 when the task had no history yet, which matches the single entry added
	 * then.
	 */
	private int tehIndex = 0;//index for current execution history
	protected List<TaskExecutionDetailHistory> tedhList = new ArrayList<TaskExecutionDetailHistory>();
	
	private static Logger log = Logger.getLogger(SpectreTask.class);
	protected InventoryRepository inventoryDAO;
	protected InventoryService inventoryService;

	/**
	 * basic execute method that sets up the task execution history in the db
	 */
	@Override
	public void execute(JobExecutionContext jec) throws JobExecutionException {
		
		long taskId = jec.getJobDetail().getJobDataMap().getLong("taskId");
		
		log.info("executing Task for Task ID: " + taskId);
		
		// A later execute call on the same instance replaces task but keeps the same teh object,
		// since teh is only created at field initialization.
		task = taskSchedulerRepository.findTaskById(taskId);
		
		//update task execution time
		task.setLastRun(SpectreUtils.getUTCDate(jec.getFireTime()));
		
		//update next run only for recurring task
		if (!(jec.getMergedJobDataMap().getBoolean("isOnDemand")))
			task.setNextRun(SpectreUtils.getUTCDate(jec.getNextFireTime()));
		
		// lastRun, nextRun and updateTime are set on the object here but reach the db only at the
		// first updateTask call.
		task.setUpdateTime(SpectreUtils.getUTCDate());
		
		//create taskExecutionHistory
		teh.setStartTime(SpectreUtils.getUTCDate());
		teh.setExecutedBy(task.getCreatedBy());
		teh.setLastUpdateTime(SpectreUtils.getUTCDate());
		
		// If the task had no history, the new list is attached through setTaskExecutionHistory
		// below and tehIndex keeps its value.
		List<TaskExecutionHistory> tehList = task.getTaskExecutionHistory();
		
		//create new tehList if it does not exist and set index to new one - this should happen only once.
		if (tehList == null){
			tehList = new ArrayList<TaskExecutionHistory>();
		}else{
			//else get index for new teh in tehList
			tehIndex = tehList.size();
		}
		
		//set task to in progress
		teh.setStatus(TaskStatus.IN_PROGRESS);
		teh.setTask(task);
		
		// teh becomes the last element, so its index equals the list size read just before adding.
		tehList.add(teh);
		
		task.setTaskExecutionHistory(tehList);
		
		// tedhList is the live detail list of teh, so getCurrentDetailHistory sees rows added
		// through teh.getTaskExecutionDetailHistory().
		teh.setTaskExecutionDetailHistory(tedhList);
	}
	
	/**
	 * Constructor
	 */
	protected SpectreTask(){
		//get appcontext
		appContext = SpringUtil.getApplicationContext();
		// Dependencies are looked up by bean name, so each of these names must exist in the
		// context or construction fails.
		log.info("Obtained App context = " + appContext);
		
		//build dependant objects
		taskSchedulerRepository = (TaskSchedulerRepository)appContext.getBean("taskSchedulerRepository");
		log.info("Obtained task scheduler repository = " + taskSchedulerRepository);
		
		inventoryDAO = (InventoryRepository)appContext.getBean("inventoryDAO");
		
		inventoryService = (InventoryService)appContext.getBean("inventoryService");
	}
	
	/**
	 * gets the current task execution history entry for this task
	 * @return the current task execution history
	 */
	protected TaskExecutionHistory getTaskExecutionHistory()
	{
		return this.teh;
	}
	
	/**
	 * updates the execution message for the task
	 * @param message
	 */
	protected void updateTaskExecutionMessage(String message)
	{
		// Each message change is saved at once, so progress is visible while the task runs.
		teh.setMessage(message);
		updateTask();
	}
	
	/**
	 * marks a task as finished with the given message
	 * @param message
	 */
	protected void markTaskAsFinished(String message)
	{
		// Status and end time must be set before updateTaskExecutionMessage, because that call
		// performs the save.
		teh.setStatus(TaskStatus.SUCCESSFUL);
		teh.setEndTime(SpectreUtils.getUTCDate());
		updateTaskExecutionMessage(message);
	}
	
	/**
	 * marks a task as failed with the given message
	 * @param message
	 */
	protected void markTaskAsFailed(String message)
	{
		teh.setStatus(TaskStatus.FAILED);
		teh.setEndTime(SpectreUtils.getUTCDate());
		updateTaskExecutionMessage(message);
		
	}
	
	/**
	 * update current task in db
	 * this is used after every update to save the message back to the db
	 */
	protected void updateTask()
	{
		// updateTask returns the stored task, and teh and tedhList are re-read from it. Holding
		// the old references after this call would change objects that are no longer saved.
		task = taskSchedulerRepository.updateTask(task);
		teh = task.getTaskExecutionHistory().get(tehIndex);
		tedhList = teh.getTaskExecutionDetailHistory();
	}
	
	/**
	 * created a new detail history for the host - this is to be created before processing the host
	 * Also creates new device if missing
	 * @param hostName
	 */
	protected void createNewDetailHistoryForHost(String hostName)
	{
		// Must be called before any markHost* or updateCurrentDetailHistoryMessage call, because
		// those act on the last detail entry and fail with a null pointer when the list is empty.
		TaskExecutionDetailHistory tedh = new TaskExecutionDetailHistory();
		tedh.setStartTime(SpectreUtils.getUTCDate());
		tedh.setTaskExecutionHistory(teh);
		tedh.setStatus(TaskStatus.IN_PROGRESS);

		teh.getTaskExecutionDetailHistory().add(tedh);
		Device device = null;
		try {
			// A lookup failure is only logged; the host then gets a new unsaved Device carrying
			// just the name.
			device = inventoryDAO.findDevice(hostName);
		} catch (SpectreDAOException e) {
			log.error("",e);
		}
		if(device == null){
			device = new Device ();
			device.setName(hostName);
		}
		// The new tedh is the last entry in the list, so getCurrentDetailHistory returns it here.
		getCurrentDetailHistory().setDevice(device);
		updateTask();
	}
	
	/**
	 * gets the latest tedh - this is use to update the tedh while the task is running.
	 * @return the latest tedh, or null if there is none
	 */
	protected TaskExecutionDetailHistory getCurrentDetailHistory()
	{
		TaskExecutionDetailHistory tedh = null;
		//check to make sure there is an entry
		if(!tedhList.isEmpty())
		{
			//get last entry
			tedh = tedhList.get(tedhList.size()-1);
		}
		
		return tedh;
	}
	
	/**
	 * marks current host as failed
	 * @param executionSummary
	 * @param executionDetail
	 */
	protected void markHostAsFailed(String executionSummary, String executionDetail){
		// This already saves once; the end time and status below are saved by a second updateTask.
		updateCurrentDetailHistoryMessage(executionSummary,executionDetail);
		
		getCurrentDetailHistory().setEndTime(SpectreUtils.getUTCDate());
		getCurrentDetailHistory().setStatus(TaskStatus.FAILED);
		updateTask();
	}
	
	/**
	 * marks current host as finished 
	 * @param executionSummary
	 * @param executionDetail
	 */
	protected void markHostAsFinished(String executionSummary, String executionDetail){
		updateCurrentDetailHistoryMessage(executionSummary,executionDetail);
		
		getCurrentDetailHistory().setEndTime(SpectreUtils.getUTCDate());
		getCurrentDetailHistory().setStatus(TaskStatus.SUCCESSFUL);
		updateTask();
	}
	
	/**
	 * updates current host with the passed in messages
	 * @param executionSummary
	 * @param executionDetail
	 */
	protected void updateCurrentDetailHistoryMessage(String executionSummary, String executionDetail)
	{
		getCurrentDetailHistory().setExecutionDetail(executionDetail);
		getCurrentDetailHistory().setExecutionSummary(executionSummary);
		updateTask();
	}	
}
