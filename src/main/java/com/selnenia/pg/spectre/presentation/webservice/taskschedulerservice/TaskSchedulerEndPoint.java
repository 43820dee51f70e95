package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.business.task.TaskListDTO;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.BriefJobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.HostListDetails;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PoolDetailList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is the implementation of the TaskSchedulerServicePort web service interface
 * 
 */
@WebService(endpointInterface ="com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort")
@Component("taskSchedulerWebService")
public class TaskSchedulerEndPoint implements TaskSchedulerServicePort {
	private static Logger log = Logger.getLogger(TaskSchedulerEndPoint.class);
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	@Autowired
	private LocalizedMessageRepository localizedMessagesDAO;
	
	@Resource WebServiceContext wsContext;
	
    @Override
    public long createJob(Job job) throws SpectreFaultMsg {
    	try 
    	{
    		log.info("Create job called!");
    		validateJob(job);
			//The Job's ID has no relevance for the create job call, so
			//null out the id property ignore anything the caller might
			//have sent. Also do the same with Job Target IDs
			job.setId(null);
			job.setConsoleId(null);
			
			List<JobTarget> jobTargets = job.getJobTarget();
			for (JobTarget jt : jobTargets){
				jt.setJobTargetId(null);
			}

			Task task = TaskDTOAssembler.getEntityForJob(job);
			long taskId = taskSchedulerMgr.addTask(task);
			// A negative id from addTask means no task was stored, so nothing is scheduled. The
			// value is still returned to the caller.
			if (taskId >= 0)
			{
				taskSchedulerMgr.scheduleTask(taskId);
			}
    		return taskId;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			// Every failure is logged and converted into a SOAP fault by the factory, so clients
			// only ever see SpectreFaultMsg.
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }

    @Override
    public void deleteJob(long id) throws SpectreFaultMsg { 	
	    try 
	    {
	    	log.info("Delete job called!");
	    	taskSchedulerMgr.deleteTask(id);
			return;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }

    @Override
    public void runJobNow(long id) throws SpectreFaultMsg {
		try 
		{
	    	log.info("RunJobNow called!");
			taskSchedulerMgr.runTaskNow(id);
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }

    @Override
    public JobList getAllJobs(JobPagination pagination) throws SpectreFaultMsg { 
    	TaskListDTO taskList = taskSchedulerMgr.getAllTasks(pagination);
    	JobList jobList = new JobList();
    	// A null task list yields an empty JobList, while the total record count is still copied
    	// from the DTO.
    	if (taskList.getTaskList() != null){
	    	for (Task task : taskList.getTaskList()){
	    		List <TaskExecutionHistory> executions = taskSchedulerMgr.getTaskExecutionHistoryByTaskId(task.getId());
	    		BriefJobSummary summary = TaskDTOAssembler.getBriefJobSummaryForTask(task, executions);
	    		jobList.getJob().add(summary);
	    	}
    	}
    	jobList.setTotalRecords(taskList.getTotalRecords());
    	return jobList;    	
    }

    @Override
    public JobSummary getJobById(long jobId) throws SpectreFaultMsg { 
    	Task task = null;
    	try 
    	{
    		log.info("getJobById called: " + jobId);
    		task = taskSchedulerMgr.getJobByID(jobId);
    		
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		// A missing job becomes a SKYHAWK_JOB_UNKOWN fault carrying the requested id. This is
		// thrown outside the try blocks, so it is not rewrapped by the generic handler.
		if (task == null){
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_JOB_UNKOWN.getErrorCode(),new Long(jobId).toString());
		}
		try 
		{
    		List <TaskExecutionHistory> executions = taskSchedulerMgr.getTaskExecutionHistoryByTaskId(jobId);
    		JobSummary summary = TaskDTOAssembler.getJobSummaryForTask(task, executions);
    		
    		//get the most recent history's details, if there are any.
    		if ((executions != null) && (!executions.isEmpty()))
    		{
        		// The last element is taken as the most recent execution. This relies on the
        		// manager returning history in ascending order.
        		List <TaskExecutionDetailHistory> tedhList = taskSchedulerMgr.getTaskExecutionHistoryDetails(executions.get(executions.size() - 1).getId());
        		TaskDTOAssembler.addJobExecutionDetails(summary, tedhList);
        		putIntoWords(summary.getSubTask());
    		}
    		
    		return summary;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
    		
    }
    
    /**
     * The sub tasks' summaries and details as texts: the tetris tasks store them as message groups.
     */
    private void putIntoWords(List<SubTaskSummary> subTasks) {
    	for (SubTaskSummary subTask : subTasks) {
    		subTask.setExecutionSummary(LocalizedMessage.textOf(localizedMessagesDAO, subTask.getExecutionSummary(), false));
    		subTask.setExecutionDetails(LocalizedMessage.textOf(localizedMessagesDAO, subTask.getExecutionDetails(), true));
    		putIntoWords(subTask.getSubTaskChildSummaryList());
    	}
    }

    @Override
    public List<Job> getAllJobsByType(JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
    	try 
    	{
    		log.info("getAllJobsByType called!");
    		
    		if (jobType == null)
    		{
    			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Type"});
    		}
    		
    		log.info(TaskTypeEnum.valueOf(jobType.name()));
    		if(StringUtils.isBlank(consoleNetworkAddress))
    		{
    			// A blank console address is replaced by a fixed placeholder, so the lookup always
    			// receives a non-blank value.
    			consoleNetworkAddress = "dummy_vcenter_for_skyhawk";
    		}
    		List <Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);    		
      		List <Job> jobList = new ArrayList<Job>();
      		for(Task task : taskList){
    			jobList.add(TaskDTOAssembler.getDTOForTask(task));
    		}
    		return jobList;    		
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}    	
    }
    
    @Override
    public List<Job> getAllJobsByTypeWithTimeZoneOffset(JobType jobType, String consoleNetworkAddress, int TimeZoneOffsetInMinutes) throws SpectreFaultMsg {
    	try 
    	{
    		log.info("getAllJobsByTypeWithTimeZoneOffset called!: TimeZoneOffsetInMinutes: " + TimeZoneOffsetInMinutes);
    		
    		if (jobType == null)
    		{
    			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Type"});
    		}
    		
    		log.info(TaskTypeEnum.valueOf(jobType.name()));
    		
    		// Unlike getAllJobsByType, the console address is passed through unchanged, even when
    		// it is blank.
    		List <Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);    		
      		List <Job> jobList = new ArrayList<Job>();
      		Job myJob;
      		for(Task task : taskList){
      			myJob = TaskDTOAssembler.getDTOForTask(task);
      			
      			//check if we need to adjust day of week and time
    			if ((myJob != null) && (myJob.getSchedule() != null) && (myJob.getSchedule().getDaysAndTimeOfWeek() != null) && (TimeZoneOffsetInMinutes != 0))
    			{
    				//calculate local time based on time offset
      				myJob.getSchedule().getDaysAndTimeOfWeek().setTimeZoneOffset(TimeZoneOffsetInMinutes);
      				UpdateDaysIfNeeded(myJob, false);  				
    			}

    			jobList.add(myJob);
    		}

    		return jobList;    		
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}    	
    }

    @Override
    public List<JobExecutionResult> getJobExecutionResultsByType(JobType jobType, String consoleNetworkAddress)throws SpectreFaultMsg {
    	try 
    	{
    		log.info("getJobExecutionResultsByType called!");
    		if (jobType == null)
    		{
    			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Type"});
    		}
   		
    		List <TaskExecutionHistory> tehList = taskSchedulerMgr.getTaskExecutionHistoryByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
      		List <JobExecutionResult> jerList = new ArrayList<JobExecutionResult>();
      		for(TaskExecutionHistory teh : tehList)
      		{
      			jerList.add(TaskDTOAssembler.getDTOForTaskExecutionHistory(teh));
    		}
    		log.debug("Number of rows returned: "+jerList.size());
    		return jerList;    		
		} catch (Exception e) 
			{
				log.error(e.getMessage(), e);			
				SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				throw msg;
			}
     	
    }

    @Override
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail(long jobExecutionResultID)throws SpectreFaultMsg {
    	try 
    	{
    		log.info("getJobExecutionResultsDetail called!");
    		
    		List <TaskExecutionDetailHistory> tedhList = taskSchedulerMgr.getTaskExecutionHistoryDetails(jobExecutionResultID);
    		List <JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
      		for(TaskExecutionDetailHistory tedh : tedhList){
      			jobDetailList.add(TaskDTOAssembler.getDTOForTaskExecutionDetailHistory(tedh));
    		}
      		
      		return jobDetailList;
    		
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
     	
    }

    @Override
    public List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
    	try 
    	{
    		log.info("getJobExecutionResultsDetail called!");
    		
    		if (jobType == null)
    		{
    			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Type"});
    		}
    		
    		List <TaskExecutionDetailHistory> tedhList = taskSchedulerMgr.getLatestJobExecutionResultsDetailByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
    		List <JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
      		for(TaskExecutionDetailHistory tedh : tedhList){
      			jobDetailList.add(TaskDTOAssembler.getDTOForTaskExecutionDetailHistory(tedh));
    		}
      		
      		return jobDetailList;
    		
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }
    
    
    @Override
    public void modifyJob(Job job) throws SpectreFaultMsg {
    	
    	try 
    	{
    		log.info("modify job called!");
			validateJob(job);
			taskSchedulerMgr.modifyTask(TaskDTOAssembler.getEntityForJob(job));
			return;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }
    
    /**
	 * Validates that the given job DTO object is not null,
	 * that it has a name, a type and a console network address.
	 * Also validates that it has a schedule object defined with
	 * a day and time of week, an interval or an instant, and at
	 * least one job target, each with a type. An exception is
	 * thrown if any of these validations fail. This used by the
	 * create and modify methods
	 * @param job the Job to validate
	 */
    private void validateJob(Job job){
		if(job == null){
			ExceptionUtilities.handleInvalidArgs(new String[]{"Job"});
		}
		
		if(job.getName() == null){
			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Name"});
		}
		
		if(job.getType() == null){
			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Type"});
		}
		
		if(job.getConsoleNetworkAddress() == null){
			ExceptionUtilities.handleInvalidArgs(new String[]{"Console Network Address"});
		}
		
		if(job.getSchedule() == null)
		{
			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Schedule"});
		}
		
		// At least one of the three schedule forms must be present. Which of them wins when
		// several are set is decided by the assembler.
		if(job.getSchedule().getDaysAndTimeOfWeek() == null && 
				job.getSchedule().getInstant() == null && job.getSchedule().getInterval() == null )
		{
			ExceptionUtilities.handleInvalidArgs(new String[]{"Day and Time of Week, Interval, Instant"});
		}
		
		//check if we need to adjust day of week and time
		if ((job.getSchedule().getDaysAndTimeOfWeek() != null) && (job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset() != 0))
		{
	  		UpdateDaysIfNeeded(job, true);  				
		}
		
        List<JobTarget> jobTargets = job.getJobTarget();		
		if ((jobTargets == null) || jobTargets.isEmpty()){
			ExceptionUtilities.handleInvalidArgs(new String[]{"Job Target"});
		}
		
		//Make sure that all of the job targets made it in properly
		for (JobTarget jt : jobTargets){
			JobTargetType jtType = jt.getType();
			if(jtType == null){
				ExceptionUtilities.handleInvalidArgs(new String[]{"Job Target Type"});			}
		}
		
    }
    
    /**
     * Rotates the weekday flags of a days-and-time-of-week schedule by one day when the offset
     * moves the job's time across midnight. It mutates the job in place. It requires a schedule
     * with a non-null DaysAndTimeOfWeek and time. bDoingSetOnJob selects the write direction
     * (true) or the read direction (false).
     */
    public void UpdateDaysIfNeeded(Job job, boolean bDoingSetOnJob)
    {
    	Calendar currentTime;
    	
		log.info("Job has schedule with timezone offset: " + job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset()
				+ " time = " +job.getSchedule().getDaysAndTimeOfWeek().getTime().toString());

		//if all days are true, we dont have to worry about adjusting day on week since all 7 days are set to true anyway!
		if ( job.getSchedule().getDaysAndTimeOfWeek().isFriday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isSaturday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isSunday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isMonday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isTuesday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isWednesday() &&
				job.getSchedule().getDaysAndTimeOfWeek().isThursday())
		{
			log.info("All days are selected, no need to adjust day for timezone offset");
		}
		else
		{
			//we need to adjust day based on day/time based on time zone offset passed in
			currentTime = Calendar.getInstance();
			// clear() removes the current milliseconds and fields, so the reference instant
			// depends only on the job's hour and minute.
			currentTime.clear();
			// Reading the fields in UTC keeps the default server time zone and its daylight saving
			// rules out of the day boundary check.
			currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
			
			//put the job's time on a fixed reference date so we can detect that it has "gone beyond" the day
			currentTime.set(2011, 1, 10, job.getSchedule().getDaysAndTimeOfWeek().getTime().getHour(), job.getSchedule().getDaysAndTimeOfWeek().getTime().getMinute(),0);

			log.info("jobTime = " + currentTime.toString());

			int dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH);
			
			//subtracting because offset is in minutes "away" from UTC
			int lTotalOffset = job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset();
			// The offset is in minutes and is subtracted, so a positive offset moves the time
			// earlier. Example: 02:00 with an offset of 300 gives 21:00 on the previous reference
			// day, so the day of month drops from 10 to 9.
			currentTime.setTimeInMillis(currentTime.getTimeInMillis() - (lTotalOffset * 60 * 1000));
			
			// Only a change of calendar day matters here. Offsets that keep the time inside the
			// same day leave the weekday flags untouched.
			if (dayOfMonth != currentTime.get(Calendar.DAY_OF_MONTH)) //check if it crossed day barrier
			{
				log.info("Time went beyond day boundary. We need to adjust days in schedule");
				//time crossed D boundary
				if (bDoingSetOnJob)
				{
					AdjustDays(job,  (dayOfMonth > currentTime.get(Calendar.DAY_OF_MONTH)));
				}
				else
				{
					AdjustDays(job,  (dayOfMonth < currentTime.get(Calendar.DAY_OF_MONTH)));
				}
			}
			else
			{
				log.info("Time did not went beyond day boundary. We do not need to do anything!!!");
			}
			
		}    
    }
    
    /**
     * Rotates the seven weekday flags by one position. Index 0 is Monday and index 6 is Sunday.
     * With adjustUp, each set day moves to the next day and Sunday wraps to Monday: Monday and
     * Sunday become Tuesday and Monday. Without it, Monday wraps to Sunday. The number of set days
     * is preserved.
     */
    public void AdjustDays(Job job, boolean adjustUp)
    {
    		boolean []dayOfWeek = new boolean[] {job.getSchedule().getDaysAndTimeOfWeek().isMonday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isTuesday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isWednesday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isThursday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isFriday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isSaturday(),
    			job.getSchedule().getDaysAndTimeOfWeek().isSunday()},
    		dayOfWeekNew = new boolean[] { false, false, false, false, false, false, false};
    		int iAdjustIndex = 0;
    		
    	
			for (int i =0; i < 7; i++)
			{
				if (adjustUp)
				{
					iAdjustIndex = i + 1;
					// Sunday wraps around to Monday.
					if ( i == 6)
					{
						iAdjustIndex = 0;
					}
					if (dayOfWeek[i])
					{
						dayOfWeekNew[iAdjustIndex] = true;
					}
				}
				else
				{
					// Monday wraps around to Sunday.
					if (i == 0)
					{
						iAdjustIndex = 6;
					}
					else
					{
						iAdjustIndex = i - 1;
					}
					if (dayOfWeek[i])
					{
						dayOfWeekNew[iAdjustIndex] = true;
					}
				}
			}    			


			log.info("Schedule Before: " + job.getSchedule().getDaysAndTimeOfWeek().isMonday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isTuesday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isWednesday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isThursday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isFriday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isSaturday() + ":"
			+ job.getSchedule().getDaysAndTimeOfWeek().isSunday());
			

			// All seven setters are called, so any day not produced by the rotation is cleared.
			job.getSchedule().getDaysAndTimeOfWeek().setMonday(dayOfWeekNew[0]);
			job.getSchedule().getDaysAndTimeOfWeek().setTuesday(dayOfWeekNew[1]);
			job.getSchedule().getDaysAndTimeOfWeek().setWednesday(dayOfWeekNew[2]);
			job.getSchedule().getDaysAndTimeOfWeek().setThursday(dayOfWeekNew[3]);
			job.getSchedule().getDaysAndTimeOfWeek().setFriday(dayOfWeekNew[4]);
			job.getSchedule().getDaysAndTimeOfWeek().setSaturday(dayOfWeekNew[5]);
			job.getSchedule().getDaysAndTimeOfWeek().setSunday(dayOfWeekNew[6]);
			
			log.info("Schedule After: " + job.getSchedule().getDaysAndTimeOfWeek().isMonday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isTuesday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isWednesday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isThursday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isFriday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isSaturday() + ":"
					+ job.getSchedule().getDaysAndTimeOfWeek().isSunday());
    }
    
    /**
     * Cancels a job that is currently in execution 
     * @param id the execution history ID of the job that needs to be canceled
     */
	@Override
    public void cancelCurrentlyRunningJob(long id)throws SpectreFaultMsg {
    	try 
    	{
    		log.info("Cancel job called!");    		
    		taskSchedulerMgr.cancelTaskByHistoryID(id);
    		return;    		
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
    }

	 @Override
	public Job getJobByExecutionResultsID(long executionResultsID) throws SpectreFaultMsg {
	     try 
	    { 	
	    	log.info("get job by history ID!");
	    	Task task = taskSchedulerMgr.getJobByExecutionResultsID(executionResultsID);
			return TaskDTOAssembler.getDTOForTask(task);
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}   
	}

    /**
     * Deletes all jobs which end with a specified status
     * @param jobType the type of the job
     * @param status the terminal status of the job
     * @param consoleNetworkAddress the console which the job touches
     * @param olderThan the date on or before which the job executions were created
     * @return the number of records affected
     * @throws SpectreFaultMsg if the deletion fails
     */
 	@Override
 	public int deleteJobsByStatus(JobType jobType, JobStatus status, String consoleNetworkAddress, XMLGregorianCalendar olderThan) throws SpectreFaultMsg {
 		log.info("Entering into webservice method deleteJobsByStatus()");
 		int recordsEffected = 0;
 		try 
		{
 			// Null jobType, status or olderThan fail inside the try block and are reported as a
 			// fault. Enum names must match between the web and task enums.
 			recordsEffected = taskSchedulerMgr.deleteJobsByStatus(TaskTypeEnum.valueOf(jobType.name()), TaskStatus.valueOf(status.name()), consoleNetworkAddress, olderThan.toGregorianCalendar().getTime());
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
 		log.info("Exiting from webservice method deleteJobsByStatus()");
 		return recordsEffected;
 	}
 	
 	
 	@Override
 	public void runJobNowOnSelectedHosts(HostListDetails hosts) throws SpectreFaultMsg{
 		try 
 		{
 	    	log.info("RunJobNow called!");
 			taskSchedulerMgr.runTaskNow(hosts.getVCenterIPorHostName(),hosts.getHostList());
 		} catch (Exception e) 
 		{
 			log.error(e.getMessage(), e);
 			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
 			throw msg;
 		}
 		
 	}
 	
 	@Override
 	public void createRunJobNow(JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
		log.info("createRunJobNow STARTS");

  		Job job = null;
  		List<Task> taskList = null;
  		Task task = null;
 		try {
  			//get all tasks by given job type and consoleNetworkAddress
				taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
	    		
				//If Job is exists then run it
	    		if(taskList!=null && taskList.size()>0)
	    		{
	    			log.info(" Job Aleady exist");
	    			task = taskList.get(0);
	    			taskSchedulerMgr.runTaskNow(task.getId());
	    		}
	    		else //If job is does not exists then create the job and run it once
	    		{
	    			log.info(" Job Does't exists");
	    			//The Job's ID has no relevance for the create job call, so
	    			//null out the id property ignore anything the caller might
	    			//have sent. Also do the same with Job Target IDs
	    			
	    			//Get the default job class based on jobType
	    			job = TaskDTOAssembler.createDefaultJob(consoleNetworkAddress, jobType);
	    			
	    			// nullify ID's in Job 
	    			job.setId(null);
	    			job.setConsoleId(null);
	    			
	    			// nullify ID's jonbtargets for given Job
	    			List<JobTarget> jobTargets = job.getJobTarget();
	    			for (JobTarget jt : jobTargets){
	    				jt.setJobTargetId(null);
	    			}
	    			
	    			// Converting Job to Task
	    			task = TaskDTOAssembler.getEntityForJob(job);
	    				
	    			//Add Task i.e Job in database
	    			long taskId = taskSchedulerMgr.addTask(task);
	    			
	    			//Scedule and run the job
	    			if (taskId >= 0)
	    			{
	    				taskSchedulerMgr.scheduleTask(taskId);    			
	    				taskSchedulerMgr.runTaskNow(taskId);
	    			}
	    		}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		log.info(" createRunJobNow ENDS");
	}
 	
 	    
    private void throwException(int errorCode) throws SpectreFaultMsg {
		throwException(errorCode,null);
	}
    private void throwException(int errorCode, String message)
			throws SpectreFaultMsg {
		SpectreFault spectreFault = getFault(errorCode,message);
		throw new SpectreFaultMsg(null, spectreFault);
	}
    
    /**
     * The message is both the exception text and its only attribute, so the fault factory can
     * place it into the error text for the code.
     */
    private SpectreFault getFault(int errorCode,String message){
    	RuntimeSpectreException exception = null;
		if(message!=null){
			exception = new RuntimeSpectreException(message);
			exception.addAttribute(message);
		}else{
			exception = new RuntimeSpectreException();
		}
		exception.setErrorID(errorCode);
		log.warn(exception.getMessage());
		return SpectreSoapFaultFactory.getInstance().createFaultInstance(exception);		
    }

	@Override
	public int purgeJobByStatusDate(List<JobStatus> status,	XMLGregorianCalendar olderThanGregorian)
			throws SpectreFaultMsg {
		
    	log.info("Entering into webservice method PurgeJobByStatusDate");
    	List<TaskStatus> statusT = new ArrayList<TaskStatus>();
    	int recordsEffected = 0;
    	try {
    		// This calendar is not used afterwards. Only the Date instance drives the cutoff.
    		Calendar currentTime = Calendar.getInstance();
    		currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
    		Date olderThan = new Date();
    		if(olderThanGregorian != null)
    		{
    			olderThan = olderThanGregorian.toGregorianCalendar().getTime();
    			// The cutoff is pushed to 23:59:59 of the given date in the server's default zone,
    			// so executions from that whole day are included. Without a date, the cutoff is
    			// the current moment.
    			olderThan.setHours(23);
    			olderThan.setMinutes(59);
    			olderThan.setSeconds(59);
    		}
			if((status != null) && (status.size() > 0))
			{
				for(JobStatus s: status)
				{
					statusT.add(TaskStatus.valueOf(s.name()));
				}
			}
			// An empty or null status list falls back to the three terminal states, so a purge
			// never targets jobs that are still pending or running.
			if(statusT.size()==0){
				statusT.add(TaskStatus.CANCELLED);
				statusT.add(TaskStatus.FAILED);
				statusT.add(TaskStatus.SUCCESSFUL);
			}
    		// Conversion happens after the end-of-day adjustment, so the adjusted local time is
    		// what gets turned into UTC.
    		Date utcDate = SpectreUtils.getUTCDate(olderThan);
			log.info("UTC Date to use for purge log = " + utcDate.toString());
			recordsEffected = taskSchedulerMgr.PurgeJobByStatusDate(statusT, utcDate);
			
			//record user facing message
			if (recordsEffected > 0)
			{
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.MISCELLANEOUS,
						getLoggedInUserName(), new String[] { "JOBS_PURGE_SUCCESS", recordsEffected+"" });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
			
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		log.info("Exiting from webservice method PurgeJobsByStatusDate()");
		return recordsEffected;	
	}

	/**
	 * Update the default status check job with the passed-in job schedule information
	 * @param schedule the job schedule configuration
	 * @throws SpectreFaultMsg if the job could not be updated
	 */
	@Override
	public void scheduleStatusCheckJob(JobSchedule schedule) throws SpectreFaultMsg {
    	try 
    	{
    		//looking for the existing health status check job
    		List <Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK);

    		Task modifiedTask = null;
    		if ((taskList != null) && !(taskList.isEmpty()))
    		{
    			modifiedTask = taskList.get(0);
    		}
    		
    		// When the recurring job is missing, it is recreated and looked up again. If it is
    		// still missing, get(0) throws and the caller receives a fault.
    		if (modifiedTask == null)
    		{
    			//try to add a new one to the database as a recovery process
    			taskSchedulerMgr.createDefaultStatusCheckJob();
    			//looking for it again
        		taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK);
        		modifiedTask = taskList.get(0);
    		}

    		// change task
			String taskSchedule = TaskDTOAssembler.getCronExpression(schedule);
			
			// A blank cron expression is rejected before the existing task is changed, so the
			// stored schedule is never overwritten with nothing.
			if(StringUtils.isBlank(taskSchedule)){
				ExceptionUtilities.handleInvalidArgs(new String[]{"Job Schedule"});
			}

    		modifiedTask.setSchedule(taskSchedule);
			taskSchedulerMgr.modifyTask(modifiedTask);
			return;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		
	}
	
	/**
	 * Gets the user name, if available in wsContext. Else, returns a default user name
	 * May be called in non-context places also, hence required this. 
	 * 
	 * @return String user name
	 */
	private String getLoggedInUserName()
	{
		// This name is returned when there is no web service context or when the permission lookup
		// fails for any reason.
		String sUserName = "Default-Admin";
		try
		{
			
			String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			sUserName = userName;
		}
		catch (Exception e)
		{
			//ignore it
		}
		return sUserName;
	}

	@Override
	public PoolDetailList getThreadSummary() throws SpectreFaultMsg {
		PoolDetailList retVal = null;
		try {
			retVal = taskSchedulerMgr.getThreadSummary();
		}catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		return retVal;
	}
	
	/**
	 * Update the default catalog download job with the passed-in job schedule information
	 * @param schedule the job schedule configuration
	 * @throws SpectreFaultMsg if the job could not be updated
	 */
	@Override
	public void scheduleCatalogDownloadJob(JobSchedule schedule) throws SpectreFaultMsg {
    	try 
    	{
    		//looking for the existing catalog download job
    		List <Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD);

    		Task modifiedTask = null;
    		if ((taskList != null) && !(taskList.isEmpty()))
    		{
    			modifiedTask = taskList.get(0);
    		}
    		
    		if (modifiedTask == null)
    		{
    			//try to add a new one to the database as a recovery process
    			taskSchedulerMgr.createCatalogDownloadJob();
    			//looking for it again
        		taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD);
        		modifiedTask = taskList.get(0);
    		}

    		// change task
			String taskSchedule = TaskDTOAssembler.getCronExpression(schedule);
			
			if(StringUtils.isBlank(taskSchedule)){
				ExceptionUtilities.handleInvalidArgs(new String[]{"Job Schedule"});
			}

    		modifiedTask.setSchedule(taskSchedule);
			taskSchedulerMgr.modifyTask(modifiedTask);
			return;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	/**
	 * Update the default inventory all device job with the passed-in job schedule information
	 * @param schedule the job schedule configuration
	 * @throws SpectreFaultMsg if the job could not be updated
	 */
	@Override
	public void scheduleInventoryAllDevicesJob(JobSchedule schedule) throws SpectreFaultMsg {
    	try 
    	{
    		//looking for the existing device inventory job
    		List <Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY);

    		Task modifiedTask = null;
    		if ((taskList != null) && !(taskList.isEmpty()))
    		{
    			modifiedTask = taskList.get(0);
    		}
    		
    		if (modifiedTask == null)
    		{
    			//try to add a new one to the database as a recovery process
    			taskSchedulerMgr.createDefaultInventoryJob();
    			//looking for it again
        		taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY);
        		modifiedTask = taskList.get(0);
    		}

    		// change task
			String taskSchedule = TaskDTOAssembler.getCronExpression(schedule);
			
			if(StringUtils.isBlank(taskSchedule)){
				ExceptionUtilities.handleInvalidArgs(new String[]{"Job Schedule"});
			}

    		modifiedTask.setSchedule(taskSchedule);
			taskSchedulerMgr.modifyTask(modifiedTask);
			return;
		} catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public TaskSummary getTaskSummaryByJobType(JobType jobType) throws SpectreFaultMsg 
	{		
		try
		{   
			log.info("GetTaskSummaryByJobType called!");
			
			if (null == jobType)
			{
				ExceptionUtilities.handleInvalidArgs(new String [] {"Job Type"});
			}
			
			List<JobSummary> jobList = new ArrayList<JobSummary>();     
			// Passing "" makes getAllJobsByType use its placeholder console address. Each job is
			// then reloaded through getJobById to obtain its execution details.
			List<Job>jobs = this.getAllJobsByType(jobType, "");
			for (Job job : jobs)
			{
				JobSummary jobSummary = this.getJobById(job.getId());
				jobList.add(jobSummary);
			}
			TaskSummary result = JobStatusAssembler.CreateStatus(jobList);		
			return result;		
		}
		catch (Exception e) 
		{
			log.error(e.getMessage(), e);			
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}	
	}
}
