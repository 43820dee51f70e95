/*
 * Exposes the task scheduler as a SOAP endpoint that turns web-service Job models into Task
 * entities and back, using TaskDTOAssembler. Each operation logs the call, hands the work to the
 * injected task scheduler manager, and wraps any exception in a SOAP fault built by the shared
 * fault factory. Job-name-based enums are mapped onto TaskTypeEnum and TaskStatus by constant
 * name, so the two sets must keep matching names. Weekly schedules carry a time-zone offset in
 * minutes. UpdateDaysIfNeeded and AdjustDays rotate the selected weekdays by one when applying
 * that offset moves the job time across midnight. This happens on the incoming path through
 * validateJob and on the outgoing path in getAllJobsByTypeWithTimeZoneOffset.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobRequest;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.HostListDetails;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring-managed bean that is also published as the implementation of the task scheduler service
 * port. All scheduling state lives behind the two injected collaborators, and the only per-call
 * state is in the Job objects, which the methods edit in place.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort")
@Component("taskSchedulerWebService")
public class TaskSchedulerEndPoint implements TaskSchedulerServicePort {

    private static Logger log = Logger.getLogger(TaskSchedulerEndPoint.class);

    /**
     * Receives all task creation, scheduling, running, cancelling and querying calls; the endpoint
     * keeps no task state of its own.
     */
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;
    
    /**
     * Looks up the localized text for message keys stored in execution history, used only by the
     * two execution-result methods that translate messages.
     */
    @Autowired
    private LocalizedMessageRepository localizedMessagesDAO;

    /**
     * Validates the job, strips every identifier so the assembled Task is added as a new record,
     * and schedules it only when the manager returns a non-negative id. The returned id is
     * whatever addTask produced, so a negative value reaches the caller without scheduling.
     */
    @Override
    public long createJob(Job job) throws SpectreFaultMsg {
        try {         
            log.info("Create job called!");
            validateJob(job);
            // The job id, console id and target ids are cleared after validation, so ids sent by
            // the client are ignored rather than used to address existing rows.
            job.setId(null);
            job.setConsoleId(null);
            List<JobTarget> jobTargets = job.getJobTarget();
            for (JobTarget jt : jobTargets)
                jt.setJobTargetId(null);

            // validateJob may already have rotated the weekdays for a non-zero time-zone offset,
            // so the entity is built from the adjusted schedule.
            Task task = TaskDTOAssembler.getEntityForJob(job);
            long taskId = taskSchedulerMgr.addTask(task);
            // Scheduling depends on a successful add; a negative id skips scheduleTask.
            if (taskId >= 0)
                taskSchedulerMgr.scheduleTask(taskId);
            return taskId;
        } catch (Exception e) {
			// Any exception, including validation failures, is logged and rethrown to the SOAP
			// client as a fault; this method also prints the stack trace.
			log.error(e.getMessage(), e);
			e.printStackTrace();
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Deletes the task with the given id through the manager; failures become a SOAP fault.
     */
    @Override
    public void deleteJob(long id) throws SpectreFaultMsg {
        try {
            log.info("Delete job called!");
            taskSchedulerMgr.deleteTask(id);
        } catch (Exception e) {
			log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Triggers an immediate run of an existing task by id, independent of its schedule.
     */
    @Override
    public void runJobNow(long id) throws SpectreFaultMsg {
        try {
            log.info("RunJobNow called!");
            taskSchedulerMgr.runTaskNow(id);
        } catch (Exception e) {
			log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Lists every task of the requested type for a console network address, converted to Job
     * models without any time-zone adjustment.
     */
    @Override
    public List<Job> getAllJobsByType(JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
        try {
            log.info("getAllJobsByType called!");
            if (jobType == null) {
                ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
            }
            // TaskTypeEnum.valueOf throws IllegalArgumentException when the JobType name has no
            // matching constant; the catch below turns that into a fault.
            log.info(TaskTypeEnum.valueOf(jobType.name()));
            List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
            List<Job> jobList = new ArrayList<Job>();
            for (Task task : taskList) {
                jobList.add(TaskDTOAssembler.getDTOForTask(task));
            }
            return jobList;
        } catch (Exception e) {
			log.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
    }
    
    /**
     * Same lookup as getAllJobsByType, but each weekly schedule is shifted for the caller's offset
     * in minutes before it is returned. An offset of zero returns the jobs unchanged.
     */
    @Override
    public List<Job> getAllJobsByTypeWithTimeZoneOffset(JobType jobType, String consoleNetworkAddress, 
    		int TimeZoneOffsetInMinutes) throws SpectreFaultMsg {
        try {
            log.info("getAllJobsByTypeWithTimeZoneOffset called!: TimeZoneOffsetInMinutes: " + TimeZoneOffsetInMinutes);
            if (jobType == null) {
                ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
            }
            log.info(TaskTypeEnum.valueOf(jobType.name()));
            List<Task> taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
            List<Job> jobList = new ArrayList<Job>();
            for (Task task : taskList) {
            	Job myJob = TaskDTOAssembler.getDTOForTask(task);
            	// Only jobs that have a weekly days-and-time schedule and a non-zero offset are
            	// adjusted. Instant or interval schedules pass through as stored.
            	if (myJob != null && myJob.getSchedule() != null && myJob.getSchedule().getDaysAndTimeOfWeek() != null && 
            		TimeZoneOffsetInMinutes != 0) {
            		myJob.getSchedule().getDaysAndTimeOfWeek().setTimeZoneOffset(TimeZoneOffsetInMinutes);
            		UpdateDaysIfNeeded(myJob, false);
            	}
                jobList.add(myJob);
            }
            return jobList;
        } catch (Exception e) {
			log.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
    }
    
    
    /**
     * Returns the execution history for a job type and console, with each stored message key
     * replaced by its text in the current request locale.
     */
    @Override
    public List<JobExecutionResult> getJobExecutionResultsByType(JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
        try {
            log.info("getJobExecutionResultsByType called!");
            if (jobType == null) {
                ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
            }
            List<TaskExecutionHistory> tehList = taskSchedulerMgr
                        .getTaskExecutionHistoryByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
            List<JobExecutionResult> jerList = new ArrayList<JobExecutionResult>();
            for (TaskExecutionHistory teh : tehList) {
                // The history message is used as a lookup key and overwritten with the localized
                // string on the same entity before conversion.
                LocalizedMessage msg = localizedMessagesDAO.findLocalizedMessage(teh.getMessage());
                teh.setMessage(msg.getLocalizedMessageString(LocaleHelper.getLocale()));
                jerList.add(TaskDTOAssembler.getDTOForTaskExecutionHistory(teh));
            }
            log.debug("Number of rows returned: " + jerList.size());
            return jerList;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Returns the detail rows for one execution result, translating the detail and summary keys
     * into the request locale. The detail text uses the date-bearing variant of the localized
     * string.
     */
    @Override
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail(long jobExecutionResultID) throws SpectreFaultMsg {
    	LocalizedMessage msg = null;
        try {
            log.info("getJobExecutionResultsDetail called!");
            List<TaskExecutionDetailHistory> tedhList = taskSchedulerMgr.getTaskExecutionHistoryDetails(jobExecutionResultID);
            List<JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
            for (TaskExecutionDetailHistory tedh : tedhList) {
            	// Null or empty detail keys are left as they are, so only real keys are looked up.
            	if (tedh.getExecutionDetail() != null && !tedh.getExecutionDetail().isEmpty())
                {
    	        	msg = localizedMessagesDAO.findLocalizedMessage(tedh.getExecutionDetail());
    	        	tedh.setExecutionDetail(msg.getLocalizedMessageStringWithDate(LocaleHelper.getLocale()));
                }
	        	// The summary is translated independently of the detail, with the plain localized
	        	// string that carries no date.
	        	if (tedh.getExecutionSummary() != null && !tedh.getExecutionSummary().isEmpty())
	        	{
		        	msg = localizedMessagesDAO.findLocalizedMessage(tedh.getExecutionSummary());
		        	tedh.setExecutionSummary(msg.getLocalizedMessageString(LocaleHelper.getLocale()));
	        	}
                jobDetailList.add(TaskDTOAssembler.getDTOForTaskExecutionDetailHistory(tedh));
            }
            return jobDetailList;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msgg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msgg;
        }
    }
    
    
    /**
     * Returns the latest execution detail rows for a job type and console. Unlike
     * getJobExecutionResultsDetail, the detail and summary fields are passed through as stored
     * without localization.
     */
    @Override
    public List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(JobType jobType, String consoleNetworkAddress) 
    										throws SpectreFaultMsg {
        try {
            log.info("getJobExecutionResultsDetail called!");
            if (jobType == null) {
                ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
            }
            List<TaskExecutionDetailHistory> tedhList = taskSchedulerMgr.getLatestJobExecutionResultsDetailByType(
            												TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
            List<JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
            for (TaskExecutionDetailHistory tedh : tedhList) {
                jobDetailList.add(TaskDTOAssembler.getDTOForTaskExecutionDetailHistory(tedh));
            }
            return jobDetailList;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Validates and then replaces an existing task. Unlike createJob, ids in the job and its
     * targets are kept, so the assembled entity carries the client's ids to modifyTask.
     */
    @Override
    public void modifyJob(Job job) throws SpectreFaultMsg {
        try {
            log.info("modify job called!");
            validateJob(job);
            taskSchedulerMgr.modifyTask(TaskDTOAssembler.getEntityForJob(job));
        } catch (Exception e) {
			log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }
     
    /**
     * Checks the required job fields in order and reports each missing one through
     * ExceptionUtilities.handleInvalidArgs with a field key such as JOB_NAME or JOB_TARGET. As a
     * side effect it rewrites the weekdays of a weekly schedule that has a non-zero offset.
     */
    private void validateJob(Job job)
    {
        if (job == null) {
            ExceptionUtilities.handleInvalidArgs("JOB");
        }
        
        if (job.getName() == null) {
            ExceptionUtilities.handleInvalidArgs("JOB_NAME");
        }
        if (job.getType() == null) {
            ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
        }

        if (job.getRole() == null) {
            ExceptionUtilities.handleInvalidArgs("USER_ROLE");
        }

        if (job.getConsoleNetworkAddress() == null) {
            ExceptionUtilities.handleInvalidArgs("CONSOLE_NETWORK_ADDRESS");
        }

        if (job.getSchedule() == null) {
            ExceptionUtilities.handleInvalidArgs("JOB_SCHEDULE");
        }

        // A schedule must define at least one of three forms: weekly days and time, a single
        // instant, or an interval. All three null is rejected.
        if (job.getSchedule().getDaysAndTimeOfWeek() == null &&
        	job.getSchedule().getInstant() == null &&
        	job.getSchedule().getInterval() == null) {
            ExceptionUtilities.handleInvalidArgs("DAY_AND_TIME");
        }
        
        // This is the incoming direction of the offset conversion, and it changes the caller's Job
        // object before it is turned into an entity.
        if (job.getSchedule().getDaysAndTimeOfWeek() != null && job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset() != 0)
        {
        	UpdateDaysIfNeeded(job, true);
        }

        // At least one target is required, and each target below must declare a type.
        List<JobTarget> jobTargets = job.getJobTarget();
        if (jobTargets == null || jobTargets.isEmpty()) {
            ExceptionUtilities.handleInvalidArgs("JOB_TARGET");
        }
        
        for (JobTarget jt : jobTargets)
        {
            JobTargetType jtType = jt.getType();
            if (jtType == null)
                ExceptionUtilities.handleInvalidArgs("JOB_TARGET_TYPE");
        }
       
    }
    
    /**
     * Decides whether applying the offset moves the weekly job time onto another calendar day and,
     * if so, rotates the selected weekdays by one. The bDoingSetOnJob flag is true when saving a
     * job and false when returning one, and for the same time and offset the two paths pick
     * opposite directions. A job's schedule, its days-and-time part and its time must all be
     * non-null before calling.
     */
    public void UpdateDaysIfNeeded(Job job, boolean bDoingSetOnJob)
    {
    	log.info("indside UpdateDaysIfNeeded " + job.getSchedule());
        log.info("indside UpdateDaysIfNeeded1 " + job.getSchedule().getDaysAndTimeOfWeek());
        log.info("indside UpdateDaysIfNeeded12 " + job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset());
        log.info("indside UpdateDaysIfNeeded13 " + job.getSchedule().getDaysAndTimeOfWeek().getTime());
        log.info("Job has schedule with timezone offset: " + job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset() +
        			" time = " + job.getSchedule().getDaysAndTimeOfWeek().getTime().toString());
    	
    	// With all seven days selected a one-day rotation would give the same set, so the calendar
    	// work is skipped.
    	if ( job.getSchedule().getDaysAndTimeOfWeek().isFriday() && 
         	     job.getSchedule().getDaysAndTimeOfWeek().isSaturday() && 
         	     job.getSchedule().getDaysAndTimeOfWeek().isSunday() &&
         	     job.getSchedule().getDaysAndTimeOfWeek().isMonday() &&
         	     job.getSchedule().getDaysAndTimeOfWeek().isTuesday() &&
         	     job.getSchedule().getDaysAndTimeOfWeek().isWednesday() &&
         	     job.getSchedule().getDaysAndTimeOfWeek().isThursday())
         	{
         		//every day schedule, no need to adjust
         		log.info("All days are selected, no need to adjust day for timezone offset");
         	}
         	else
         	{
         		// A cleared UTC calendar is used only as a scratch clock. Only the hour and minute
         		// of the job matter; the year, month and day are fixed.
         		Calendar currentTime = Calendar.getInstance();
         		currentTime.clear();
                currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The month argument is zero-based in Calendar. The fixed day 10 lies mid-month,
                // so a shift of less than a day can only move to day 9 or day 11, and the day
                // comparison below gives the direction.
                currentTime.set(2011,1,10,job.getSchedule().getDaysAndTimeOfWeek().getTime().getHour(),
                		job.getSchedule().getDaysAndTimeOfWeek().getTime().getMinute(), 0);
                log.info("jobTime = " + currentTime.toString());
                
             	// The offset in minutes is subtracted as milliseconds. For example, 01:00 with
             	// offset 120 becomes 23:00 on day 9, and 23:00 with offset -120 becomes 01:00 on
             	// day 11.
             	int dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH);
             	// shift job time backward by the timezone offset
                currentTime.setTimeInMillis(currentTime.getTimeInMillis() - (job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset() * 60 * 1000));
                // A changed day of month means the shifted time crossed midnight; otherwise the
                // weekdays stay as they are.
                if (dayOfMonth != currentTime.get(Calendar.DAY_OF_MONTH))
                {
                    log.info("Time went beyond day boundary. We need to adjust days in schedule");

                    // When saving, a move to the previous day (10 > 9) rotates up, and a move to
                    // the next day rotates down. When returning, the test is reversed, so the
                    // returning path undoes what the saving path did.
                    if (bDoingSetOnJob)
                    {
                            AdjustDays(job,(dayOfMonth > currentTime.get(Calendar.DAY_OF_MONTH))? true: false);
                    }
                    else
                    {
                            AdjustDays(job,(dayOfMonth < currentTime.get(Calendar.DAY_OF_MONTH))? true: false);
                    }
                }
                else
                {
                    log.info("Time did not went beyond day boundary. We do not need to do anything!!!");
                }
         	}
    }
    
    /**
     * Rotates the selected weekdays by one position in a Monday-first array. Up moves each day to
     * the next one and wraps Sunday to Monday; down moves each day to the previous one and wraps
     * Monday to Sunday. For example, Monday and Friday moved up become Tuesday and Saturday.
     */
    public void AdjustDays(Job job, boolean adjustUp){
    	boolean dayOfWeek[] = { job.getSchedule().getDaysAndTimeOfWeek().isMonday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isTuesday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isWednesday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isThursday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isFriday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isSaturday(),
    							job.getSchedule().getDaysAndTimeOfWeek().isSunday()
    	};
    	// The result goes into a separate array so a day just moved is not read again and shifted
    	// twice within the same loop.
    	boolean dayOfWeekNew[] = { false, false, false, false, false, false, false };
    	
		int iAdjustIndex = 0;
    	// Index 0 is Monday and index 6 is Sunday, matching the order in which dayOfWeek was
    	// filled and in which the setters below write back.
    	for (int i = 0; i < 7; i++){
   			if (adjustUp)
    		{
    			iAdjustIndex = i + 1;
    	    	if (i==6)
    	    		iAdjustIndex = 0;
    			
        		if (dayOfWeek[i])
        		{
        			dayOfWeekNew[iAdjustIndex]= true;
        		} 
    		}
    		else
    		{
    			if (i== 0)
					iAdjustIndex = 6;
    			else
    				iAdjustIndex = i - 1;
    			
        		if (dayOfWeek[i])
        		{
        			dayOfWeekNew[iAdjustIndex]= true;
        		} 
    		}
    	}
    	
    	log.info("Schedule Before: " + job.getSchedule().getDaysAndTimeOfWeek().isMonday()  
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isTuesday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isWednesday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isThursday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isFriday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isSaturday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isSunday() );
    	
    	//set new dayOfWeek
		job.getSchedule().getDaysAndTimeOfWeek().setMonday(dayOfWeekNew[0]);
		// The remaining days are written back from the rotated array, so every weekday flag is
		// overwritten, including days that become unselected.
		job.getSchedule().getDaysAndTimeOfWeek().setTuesday(dayOfWeekNew[1]);
		job.getSchedule().getDaysAndTimeOfWeek().setWednesday(dayOfWeekNew[2]);
		job.getSchedule().getDaysAndTimeOfWeek().setThursday(dayOfWeekNew[3]);
		job.getSchedule().getDaysAndTimeOfWeek().setFriday(dayOfWeekNew[4]);
		job.getSchedule().getDaysAndTimeOfWeek().setSaturday(dayOfWeekNew[5]);
		job.getSchedule().getDaysAndTimeOfWeek().setSunday(dayOfWeekNew[6]);
		
		log.info("Schedule After: " + job.getSchedule().getDaysAndTimeOfWeek().isMonday()  
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isTuesday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isWednesday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isThursday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isFriday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isSaturday()
    			+ ":" + job.getSchedule().getDaysAndTimeOfWeek().isSunday() );
    }

    /**
     * Cancels a running execution, identified by its execution history id rather than by a task
     * id.
     */
    @Override
    public void cancelCurrentlyRunningJob(long id) throws SpectreFaultMsg {
        try {
            log.info("Cancel job called!");
            taskSchedulerMgr.cancelTaskByHistoryID(id);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                    .createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Looks up the task that produced a given execution result and returns it as a Job without any
     * time-zone adjustment.
     */
    @Override
    public Job getJobByExecutionResultsID(long executionResultsID) throws SpectreFaultMsg {
        try {
            log.info("get job by history ID!");
            Task task =    taskSchedulerMgr.getJobByExecutionResultsID(executionResultsID); 
            return TaskDTOAssembler.getDTOForTask(task);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Deletes tasks of a type and status for a console that are older than the given time, and
     * returns the count reported by the manager.
     */
    @Override
    public int deleteJobsByStatus(JobType  jobType, JobStatus status, String consoleNetworkAddress, XMLGregorianCalendar olderThan) throws SpectreFaultMsg {
        log.info("Entering into webservice method deleteJobsByStatus()");
        int recordsEffected=0;
        try {
            // Both enums are mapped by constant name, and the XML calendar is converted to a Date.
            // A null jobType, status or olderThan raises an exception here that becomes a fault.
            recordsEffected= taskSchedulerMgr.deleteJobsByStatus(TaskTypeEnum.valueOf(jobType.name()),TaskStatus.valueOf(status.name()),consoleNetworkAddress,olderThan.toGregorianCalendar().getTime());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
        log.info("Exiting from webservice method deleteJobsByStatus()");
        return recordsEffected;
    }
    
    /**
     * Runs an inventory task right away against the listed hosts of the given vCenter address or
     * host name; the task type is fixed to INVENTORY whatever the hosts hold.
     */
    @Override
    public void runJobNowOnSelectedHosts(HostListDetails hosts) throws SpectreFaultMsg {
        try
        {
            log.info("RunJobNow called!");
            taskSchedulerMgr.runTaskNow(hosts.getVCenterIPorHostName(), hosts.getHostList(), TaskTypeEnum.INVENTORY);
        }
        catch(Exception e)
        {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;

        }
     }
    
    /**
     * Ensures a task of the given type exists for the console and runs it immediately. It reuses
     * an existing task, or else creates, schedules and runs a default one built from the owner and
     * role.
     */
    @Override
    public void createRunJobNow(JobType jobType, String consoleNetworkAddress,  String owner, String role) throws SpectreFaultMsg
    {
    	log.info("createRunJobNow STARTS");
    	Job job = null;
    	List<Task> taskList=null;
    	Task task = null;
    	try
    	{
    		taskList = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
    		// When several tasks of this type exist, only the first one in the returned list is
    		// run.
    		if(taskList!=null && taskList.size()>0 )
    		{
    			log.info(" Job Aleady exist");
    			task = taskList.get(0);
    			taskSchedulerMgr.runTaskNow(task.getId());
    		}
    		else
    		{
    			log.info(" Job Does't exists");
	    		// The default job does not go through validateJob. Its ids are cleared the same
	    		// way as in createJob so that it is added as a new task.
	    		job= TaskDTOAssembler.createDefaultJob(consoleNetworkAddress, jobType, owner, role);
				job.setId(null);
	            job.setConsoleId(null);
	            List<JobTarget> jobTargets = job.getJobTarget();
	            for (JobTarget jt : jobTargets)
	                jt.setJobTargetId(null);

	            task = TaskDTOAssembler.getEntityForJob(job);
	            long taskId = taskSchedulerMgr.addTask(task);
	            // A new task is scheduled and then run at once, and both steps require a
	            // non-negative id from addTask.
	            if (taskId >= 0) {
	                taskSchedulerMgr.scheduleTask(taskId);
	            	taskSchedulerMgr.runTaskNow(taskId);
	            }
	            
    		}
    	}
    	catch(Exception e)
        {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;

        }
    	log.info(" createRunJobNow ENDS");
    }
    
    /**
     * Returns one page of job summaries for a user, together with the total record count so the
     * client can page. An empty or null userName is reported as an invalid argument.
     */
    @Override
    public JobResponse getAllJobsByTypeAndUserName(JobPagination pagination,JobType jobType, String userName) throws SpectreFaultMsg {
        try {
            log.info("getAllJobsByTypeAndUserName called!");
            JobResponse jobResponse = new JobResponse();
            if (StringUtils.isEmpty(userName)) {
                ExceptionUtilities.handleInvalidArgs("userName");
            }
            log.debug("JobType is " + jobType);
            TaskDetail taskDetail;
            // Firmware update jobs are fetched through a separate manager query, and that query
            // takes no task type.
            if(jobType == JobType.FIRMWAREUPDATE){
                 taskDetail = taskSchedulerMgr.getFrimwareJobsForUserName(pagination, userName);
            }else{
                TaskTypeEnum taskType = null;
                // For JobType.ALL the task type stays null when passed to the manager; every other
                // value is mapped by constant name.
                if (jobType != JobType.ALL) {
                	log.info(" Job type is All");
                    taskType = TaskTypeEnum.valueOf(jobType.name());
                }
                log.debug("Task type is " + taskType);
                taskDetail = taskSchedulerMgr.getAllJobsByTypeAndUserName(pagination, taskType, userName);
            }
            // The summaries are converted from the TaskDTO page, and the total comes from the same
            // TaskDetail, so both describe one query.
            List<TaskDTO> taskList = taskDetail.getTaskDTO();
            List<JobSummary> jobList = new ArrayList<JobSummary>();
            for (TaskDTO tasksdto : taskList) {
               jobList.add(TaskDTOAssembler.getDTOForTask(tasksdto));
            }
            jobResponse.setTotalRecords(taskDetail.getTotalRecords());
            jobResponse.getJobSummary().addAll(jobList);
            return jobResponse;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
    }

    
    /**
     * Returns the manager's status string for a task id unchanged, logging it first.
     */
    @Override
    public String getJobStatusByTaskID(long taskID) throws SpectreFaultMsg {
        try {
        	log.info("get job status by  taskID!");
        	String jobStatus =    taskSchedulerMgr.getJobStatusByTaskID(taskID);
        	log.info("returned status is: " + jobStatus);
            return jobStatus;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(e));
            throw msg;
        }
    }
    
    /**
     * Operation mapped with a bare parameter style, so the request element itself is the single
     * parameter and the response element is the whole result.
     */
    @Override
    @WebMethod(operationName = "CancelScheduledJob", 
			action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelScheduledJob")
	@WebResult(name = "CancelScheduleJobResponse", 
				targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public CancelScheduleJobResponse cancelScheduledJob(
			@WebParam(name = "CancelScheduleJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", 
					partName = "parameters") 
			CancelScheduleJobRequest parameters) throws SpectreFaultMsg 
    {
        try {
        	// Ids are cancelled one at a time in list order. An exception stops the loop, so the
        	// ids after the failing one are not attempted. An empty list cancels nothing.
        	List<Long> ids = parameters.getId();
            for (Long id : ids) 
            {
                log.info("Cancel job called for task id !=" + id);
                taskSchedulerMgr.cancelTaskById(id);
        	}
            log.info("Cancel job called!");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                    .createFaultInstance(e));
            throw msg;
        }
		// The operation returns null instead of a response object.
		return null;
	}
    
}
