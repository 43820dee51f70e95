/*
 * Converts between the task-scheduler business entities and the web-service DTOs in both
 * directions, and between JobSchedule objects and the seven-field cron strings stored on tasks.
 * Outbound, getDTOForTask, the summary builders and the execution-result builders copy entity
 * fields into DTOs, translate TaskStatus into JobStatus and resolve step messages through a
 * resource bundle loaded on first use. Inbound, getEntityForJob rebuilds a Task with its console
 * entities, task type and a cron schedule from getCronExpression. getJobScheduleFromCronExpression
 * reads back the three cron shapes that getCronExpression writes: weekly days, repeating interval,
 * or one-off instant. All members are static, and the only shared state is the message bundle
 * reader.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.BriefJobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskExecutionSteps;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class TaskDTOAssembler {
	private static Logger log = Logger.getLogger(TaskDTOAssembler.class);	
    /**
     * Bundle reader for step messages, created by getMessage on first use and then kept for every
     * later call.
     */
    private static ResourceBundleReader taskMessages = null;
    /**
     * Resolves a stored step message of the form key||arg1||arg2: the text before the first || is
     * the bundle key and each later piece becomes a positional argument. For example "KEY||a||b"
     * looks up KEY with arguments a and b, while "KEY" alone uses the no-argument lookup. Any
     * exception from the lookup returns a fallback string naming the raw message instead of
     * propagating.
     */
    private static String getMessage(String sMsg)
    {
		if (sMsg == null)
			return "Resource string is empty";
		if (taskMessages == null)
			taskMessages = new ResourceBundleReader( new Locale("en"), "TaskSchedulerMessageBundle"); //$NON-NLS-1$
		 String[] data = sMsg.split("\\|\\|");
		 String slogCode = data[0];
		 if (slogCode == null)
			 return "Resource string not found.";
		try{
		 
		 List<Object> attributes = new LinkedList<Object> ();
		   
		    for (int i=1;i<data.length;i++) attributes.add(data[i]);
		    
			 if (attributes != null && attributes.size() > 0) 
					return taskMessages.getString(slogCode, attributes.toArray()); //$NON-NLS-1$
	  			else
	  				return taskMessages.getString(slogCode); //$NON-NLS-1$
		}
		catch(Exception ex)
		{
			return "Resource " + sMsg + " not found";
		}
    }
	/**
	 * Builds the outbound Job DTO from a Task. The task must have at least one console entity,
	 * because the console address and id are taken from the first one; with an empty list get(0)
	 * throws. The schedule is converted only when the task has a cron string.
	 */
	public static Job getDTOForTask(Task task){
		Job job = new Job();
		
		job.setId(task.getId());
		job.setName(task.getName());
		job.setDescription(task.getDescription());
		job.setOwner(task.getCreatedBy());
		job.setParameters(task.getParameters());
		job.setDisabled(task.getDisabled());
		job.setNextRun( SpectreUtils.date2UTCGregorian(task.getNextRun()) );
		job.setLastRun( SpectreUtils.date2UTCGregorian(task.getLastRun()) );
		job.setCollectionSize(task.getCollectionSize());
		
		// The job type values are those of the spectre task types (BACKUP is "Backup" there, "BACKUP" in the tetris enum).
		JobType jt = JobType.fromValue(com.selnenia.pg.spectre.business.task.entity.TaskTypeEnum.valueOf(task.getTaskType().getName().name()).getValue());
		job.setType(jt);
		if( task.getSchedule() != null )
			job.setSchedule(getJobScheduleFromCronExpression(task.getSchedule()));
                
		Console console = task.getConsoleEntities().get(0).getConsole();
		// The address is lower-cased and trimmed, so the DTO value may differ in form from the
		// stored one.
		job.setConsoleNetworkAddress(console.getNetworkAddress().toLowerCase().trim());
		
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		JobTarget jobTarget = null;
		// Each console entity becomes one JobTarget, with its entity type mapped to JobTargetType
		// by constant name; a type name absent from JobTargetType makes valueOf throw.
		for( ConsoleEntity ce : consoleEntities ){
			jobTarget = new JobTarget();
			jobTarget.setEntityId(ce.getEntityId());
			jobTarget.setJobTargetId(ce.getId());
			jobTarget.setName(ce.getName());
			jobTarget.setType(JobTargetType.valueOf(ce.getType().name()));
			job.getJobTarget().add(jobTarget);
		}
		
		job.setConsoleId(console.getId());
		
		return job;
	}
	
	/**
	 * Returns null for a null task; otherwise fills a new BriefJobSummary through
	 * addBriefJobSummary.
	 */
	public static BriefJobSummary getBriefJobSummaryForTask(Task task, List<TaskExecutionHistory> executions){
		if( task == null )
			return null;
		
		BriefJobSummary briefJobSummary = new BriefJobSummary();
		addBriefJobSummary( task,briefJobSummary,executions);
		return briefJobSummary;
	}
	
	/**
	 * Shared filler for BriefJobSummary and JobSummary. The last element of executions is taken as
	 * the latest run, so the list is expected in chronological order; its status, starter, times
	 * and progress are copied, and both status fields stay unset when that run has no status.
	 */
	private static void addBriefJobSummary( Task task, 
			BriefJobSummary briefJobSummary,List<TaskExecutionHistory> executions){
		briefJobSummary.setId(task.getId());
		briefJobSummary.setName(task.getName());
	
		
		if( executions != null && !executions.isEmpty() ){
			TaskExecutionHistory history = executions.get(executions.size()-1);
			if( history.getStatus() != null ){
				briefJobSummary.setStatus(history.getStatus().getLabel());	
				briefJobSummary.setStatusEnum(getJobStatusFromTaskStatus(history.getStatus()));
			}
			briefJobSummary.setStartedBy(history.getExecutedBy());
			if( history.getStartTime() != null )
				briefJobSummary.setStartTime(SpectreUtils.date2Gregorian(history.getStartTime()));
			if( history.getEndTime() != null )
				briefJobSummary.setEndTime(SpectreUtils.date2Gregorian(history.getEndTime()));
			briefJobSummary.setProgress(history.getProgress());
		}
		// Without any execution history the task creator is reported as the starter.
		if( executions == null || executions.isEmpty() )
			briefJobSummary.setStartedBy(task.getCreatedBy());
		briefJobSummary.setDescription(task.getDescription());
		// The type is reported by the tetris enum's value here, whereas getDTOForTask goes through
		// the spectre enum.
		briefJobSummary.setType(task.getTaskType().getName().getValue());
		
		
	}
	
	/**
	 * Fills the same fields as the brief summary; sub-task details are added separately by
	 * addJobExecutionDetails.
	 */
	public static JobSummary getJobSummaryForTask(Task task, List<TaskExecutionHistory> executions){
		if( task == null )
			return null;
		
		JobSummary jobSummary = new JobSummary();
		
		addBriefJobSummary(task, jobSummary,executions);
		
		return jobSummary;
	}
	
	
	/**
	 * Rebuilds the sub-task tree of a summary in two passes over the detail list. The first pass
	 * adds every detail with no parent as a top-level sub-task and indexes it by id; the second
	 * attaches each detail with a parent under that indexed entry. Only one level of nesting
	 * results: a detail whose parent is itself a child, or whose parent id is not in the list, is
	 * added at the top level after all parentless entries.
	 */
	public static void addJobExecutionDetails(JobSummary jobSummary,List<TaskExecutionDetailHistory> taskExecutionDetailHistoryList){
		HashMap<Long,SubTaskSummary> parentSummaryMap = new HashMap<Long,SubTaskSummary>();
		
		SubTaskSummary summary = null;
		SubTaskSummary parent = null;
		SubTaskSummary child = null;
		// Existing sub-tasks are cleared first, so repeated calls replace rather than duplicate
		// them; a null list leaves the summary with none.
		jobSummary.getSubTask().clear();
              
		if(taskExecutionDetailHistoryList != null){
			for( TaskExecutionDetailHistory detail : taskExecutionDetailHistoryList ){
				if( detail.getParentId() == null ){
					summary = getSubTaskSummaryForTaskExecutionHistory(detail);     
					jobSummary.getSubTask().add(summary);
					parentSummaryMap.put(detail.getId(), summary);
				}
			}
		
			// This pass runs only after the map from the first pass is complete, so a child listed
			// before its parent is still nested correctly.
			for( TaskExecutionDetailHistory detail : taskExecutionDetailHistoryList ){
				if( detail.getParentId() != null ){
					parent = parentSummaryMap.get(detail.getParentId());
					child = getSubTaskSummaryForTaskExecutionHistory(detail);
					if( parent != null ){
						parent.getSubTaskChildSummaryList().add(child );
					}else{
						jobSummary.getSubTask().add(child);
					}
				}
			}
		}
	}
	
	
	/**
	 * Maps each TaskStatus constant to the JobStatus of the same name; null and any constant not
	 * listed fall back to WAITING, unlike the valueOf mapping used for execution results.
	 */
	private static JobStatus getJobStatusFromTaskStatus(TaskStatus taskStatus ){
		if( taskStatus == null )
			return JobStatus.WAITING;
		
		if( taskStatus == TaskStatus.CANCELLED )
			return JobStatus.CANCELLED;
		
		if( taskStatus == TaskStatus.CANCELLING )
			return JobStatus.CANCELLING;
		
		if( taskStatus == TaskStatus.FAILED )
			return JobStatus.FAILED;
		
		if( taskStatus == TaskStatus.IN_PROGRESS )
			return JobStatus.IN_PROGRESS;
		
		if( taskStatus == TaskStatus.ON_HOLD )
			return JobStatus.ON_HOLD;
		
		if( taskStatus == TaskStatus.SCHEDULED )
			return JobStatus.SCHEDULED;
		
		if( taskStatus == TaskStatus.STARTING )
			return JobStatus.STARTING;
		
		if( taskStatus == TaskStatus.SUCCESSFUL )
			return JobStatus.SUCCESSFUL;
		
		if( taskStatus == TaskStatus.UPDATED )
			return JobStatus.UPDATED;
		
		if( taskStatus == TaskStatus.WAITING )
			return JobStatus.WAITING;
		
		return JobStatus.WAITING;
		
	}
	
	
	/**
	 * Builds one sub-task summary from a detail record, returning null for null input. The device
	 * IP becomes the name and the device name becomes the guid, both left unset without a device.
	 * Each step's details are resolved through getMessage.
	 */
	public static SubTaskSummary getSubTaskSummaryForTaskExecutionHistory(TaskExecutionDetailHistory teh){
		if( teh == null )
			return null;
		
		SubTaskSummary stb = new SubTaskSummary();
		
		stb.setId(teh.getId());
		if (teh.getDevice() != null)
			stb.setName(teh.getDevice().getIP());
		stb.setStartTime(SpectreUtils.date2Gregorian(teh.getStartTime()));
		stb.setEndTime(SpectreUtils.date2Gregorian(teh.getEndTime()));
		if( teh.getStatus() != null ){
			stb.setStatus(teh.getStatus().getLabel());
			
		}
		
		stb.setStatusEnum(getJobStatusFromTaskStatus(teh.getStatus()));
		stb.setExecutionDetails(teh.getExecutionDetail());
		stb.setExecutionSummary(teh.getExecutionSummary());
		if (teh.getDevice() != null)
			stb.setGuid(teh.getDevice().getName());
		if (teh.getTaskExecutionStepHistory() != null && teh.getTaskExecutionStepHistory().size() > 0)
		{
			for (int i =0;i < teh.getTaskExecutionStepHistory().size();i++)
			{
				SubTaskExecutionSteps step = new SubTaskExecutionSteps(); 
				String sMsg = teh.getTaskExecutionStepHistory().get(i).getDetails(); 			 
				step.setDetails(getMessage(sMsg));
				step.setEndTime(SpectreUtils.date2Gregorian(teh.getTaskExecutionStepHistory().get(i).getEndDate()));
				step.setStartTime(SpectreUtils.date2Gregorian(teh.getTaskExecutionStepHistory().get(i).getStartDate()));
				// a step without both timestamps is still running; on failure only the last step is marked failed
				if (step.getStartTime() != null && step.getEndTime() != null)
				{
					// Example: a FAILED detail with three completed steps gives SUCCESSFUL,
					// SUCCESSFUL, FAILED, while a detail in any other status marks all completed
					// steps SUCCESSFUL.
					if (teh.getStatus() == TaskStatus.FAILED)
					{
						if (i == teh.getTaskExecutionStepHistory().size() -1)  step.setStatusEnum(JobStatus.FAILED);
						else step.setStatusEnum(JobStatus.SUCCESSFUL);
					}
					else step.setStatusEnum(JobStatus.SUCCESSFUL);
				}
				else step.setStatusEnum(JobStatus.IN_PROGRESS);
				stb.getSubTaskExecutionSteps().add(step);
			}
		}
		return stb;
	}

	/**
	 * Converts a run record to a JobExecutionResult using UTC times. Status is mapped by constant
	 * name, so it must be non-null and exist in JobStatus, or valueOf throws; task name,
	 * description and collection size are copied only when the run has a task.
	 */
	public static JobExecutionResult getDTOForTaskExecutionHistory(TaskExecutionHistory teh){
		JobExecutionResult jer = new JobExecutionResult();
				
		jer.setId(teh.getId());
		
		jer.setEndTime(SpectreUtils.date2UTCGregorian(teh.getEndTime()));
		jer.setExecutedBy(teh.getExecutedBy());
		jer.setLastUpdatedTime( SpectreUtils.date2UTCGregorian(teh.getLastUpdateTime()));
		jer.setMessage(teh.getMessage());
		jer.setProgress(teh.getProgress());
		jer.setStartTime(SpectreUtils.date2UTCGregorian(teh.getStartTime()));
		jer.setStatus(JobStatus.valueOf(teh.getStatus().name()));
		
		if(teh.getTask() != null){
			jer.setCollectionSize(teh.getTask().getCollectionSize());
			jer.setName(teh.getTask().getName());
			jer.setDescription(teh.getTask().getDescription());
		}
		return jer;
	}
	
	
	/**
	 * Rebuilds a Task entity from a Job DTO, the reverse of getDTOForTask. Id and collection size
	 * are copied only when present, and a null disabled flag becomes false. The job type is
	 * required, since its name picks the TaskTypeEnum constant.
	 */
	public static Task getEntityForJob( Job job ){
		Task task = new Task();
		task.setName(job.getName());
		task.setDescription(job.getDescription());
		task.setCreatedBy(job.getOwner());
		task.setParameters(job.getParameters());
		task.setDisabled( job.isDisabled() == null ? false : job.isDisabled() );
		if( job.getCollectionSize() != null)
			task.setCollectionSize(job.getCollectionSize());
		if( job.getId() != null )
			task.setId(job.getId());
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		List<JobTarget> jobTargets = job.getJobTarget();
		ConsoleEntity consoleEntity = null;
		
		// A single Console instance is shared by every ConsoleEntity built below, carrying the
		// job's network address and, when given, its id.
		Console console = new Console();
		console.setNetworkAddress(job.getConsoleNetworkAddress());
		if( job.getConsoleId() != null)
			console.setId(job.getConsoleId());
		
		for( JobTarget jobTarget : jobTargets ){
			consoleEntity = new ConsoleEntity();
			if ( jobTarget.getJobTargetId() != null )
				consoleEntity.setId(jobTarget.getJobTargetId());
			consoleEntity.setEntityId(jobTarget.getEntityId());
			consoleEntity.setName(jobTarget.getName());
			consoleEntity.setType(ConsoleEntityType.valueOf(jobTarget.getType().name()));
			consoleEntity.setConsole(console);
			consoleEntities.add(consoleEntity);
		}
		task.setConsoleEntities(consoleEntities );
		
		// No schedule on the job leaves the task schedule unset; a run-now schedule sets it to
		// null, and otherwise the cron string from getCronExpression is stored, which is itself
		// null when no schedule shape is filled in.
		if( job.getSchedule() != null){
			if( job.getSchedule().isRunNow() != null && job.getSchedule().isRunNow() ){
				task.setSchedule(null);
			}else{
				task.setSchedule(getCronExpression(job.getSchedule()));
			}
		}
		TaskType taskType = new TaskType();
		// The TaskTypeEnum is chosen by the JobType constant name and its own id is copied, so the
		// two enums must share constant names.
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.valueOf(job.getType().name());
		taskType.setName(taskTypeEnum);
		taskType.setId(taskTypeEnum.getId());
		task.setTaskType(taskType);
		
		return task;
	}
	
	/**
	 * Converts a detail record to a JobExecutionResultsDetail with UTC times. The record needs a
	 * device and a status whose name exists in JobStatus; host and name both receive the device
	 * name, and IP the device IP.
	 */
	public static JobExecutionResultsDetail getDTOForTaskExecutionDetailHistory(TaskExecutionDetailHistory tedh){
		JobExecutionResultsDetail jerd = new JobExecutionResultsDetail();
		
		jerd.setEndTime(SpectreUtils.date2UTCGregorian(tedh.getEndTime()));
		jerd.setExecutionDetail(tedh.getExecutionDetail());
		jerd.setExecutionSummary(tedh.getExecutionSummary());
		jerd.setId(tedh.getId());
		jerd.setProgress(tedh.getProgress());
		jerd.setStartTime(SpectreUtils.date2UTCGregorian(tedh.getStartTime()));
		jerd.setStatus(JobStatus.valueOf(tedh.getStatus().name()));
		jerd.setHost(tedh.getDevice().getName());
		jerd.setName(tedh.getDevice().getName());
		
		jerd.setIP(tedh.getDevice().getIP());
		return jerd;
	}
		
	
	/**
	 * Turns a JobSchedule into a seven-field cron string, seconds through year. Shapes are tried
	 * in a fixed order: a weekly schedule with at least one day set wins, then an interval with
	 * any nonzero part, then a one-off instant; with none of these the result is null.
	 */
	public static String getCronExpression( JobSchedule js ){		
		DaysAndTimeOfWeek datow = js.getDaysAndTimeOfWeek();		
		if( datow != null &&
				(datow.isMonday() || datow.isTuesday() || datow.isWednesday() || datow.isThursday() ||
				datow.isFriday() || datow.isSaturday() || datow.isSunday())){
			return getCronExpressionFromDateTimeOfWeek(datow);
		}
		
		TimeInterval ti = js.getInterval();
		if( ti != null && ( ti.getDays() != 0 || ti.getHour() != 0 || ti.getMinute() != 0 )){
			return getCronExpressionFromTimeInterval(ti);			
		}
		
		XMLGregorianCalendar instant = js.getInstant();		
		if( instant != null )	
			return getCronExpressionFromInstant( instant);
		 
		return null;
	}

	
	/**
	 * Writes a weekly expression: time converted to UTC, day of month '?', any month, the chosen
	 * days as Calendar weekday numbers (Sunday 1 to Saturday 7) and any year. Example: Monday and
	 * Friday at 14:30 UTC gives "0 30 14 ? * 2,6 *".
	 */
	private static String getCronExpressionFromDateTimeOfWeek( DaysAndTimeOfWeek datow ){
		//  Seconds Minutes Hours DayofMonth Month WeekDays

		String cronStr = "0";		
		GregorianCalendar utcCal = getGregorianCalendarWithUTCTime(datow.getTime());		
		cronStr += " " + utcCal.get(Calendar.MINUTE);
		cronStr += " " + utcCal.get(Calendar.HOUR_OF_DAY);
		
		//Day of Month
		cronStr += " ? * ";		
		//Weekdays
		Set<Integer> days = new TreeSet<Integer>();
		if( datow.isSunday())
			days.add(Calendar.SUNDAY);
		
		if( datow.isMonday() )
			days.add(Calendar.MONDAY);
		
		if( datow.isTuesday() )
			days.add(Calendar.TUESDAY);
		if( datow.isWednesday() )
			days.add(Calendar.WEDNESDAY);
		
		if( datow.isThursday() )
			days.add(Calendar.THURSDAY);
		
		if( datow.isFriday() )
			days.add(Calendar.FRIDAY);
		if( datow.isSaturday() )
			days.add(Calendar.SATURDAY);
		
		// The TreeSet yields days in ascending order without duplicates, and getCronExpression
		// only calls here with at least one day set, so the first next() always has an element.
		Iterator<Integer> i = days.iterator();
		cronStr += i.next();
		while( i.hasNext() ){			
			cronStr += "," + i.next();
		}
		
		cronStr += " *";
		
		return cronStr;
	}
	
	private static String getCronExpressionFromTimeInterval( TimeInterval ti ){
		//  Seconds Minutes Hours DayofMonth Month WeekDays
		String cronStr = "0";
		int minute = ti.getMinute();
		int hour = ti.getHour();
		int day = ti.getDays();
		
		cronStr += minute == 0 ? " 0" : " 0/" + minute;
		if(  minute == 0){
			cronStr += hour == 0 ? " 0" : " 0/" +hour;
		}else{
			cronStr += hour == 0 ? " *" : " 0/" +hour;
		}
				
		// With minute and hour both zero the day count must be nonzero, because getCronExpression
		// only calls here when some part is nonzero, so the day step is written without a check.
		if( minute == 0 && hour == 0){
			cronStr += " */" + day;
		}else{
			cronStr += day == 0 ? " *" : " */" + day;
		}
		
		cronStr += " * ? *";		
		
		return cronStr;
	}
	
	/**
	 * Writes a one-off expression from the instant's UTC minute, hour, day, month and year with
	 * weekday '?'; the year field limits it to a single run.
	 */
	private static String getCronExpressionFromInstant( XMLGregorianCalendar instant ){		
		GregorianCalendar utcCal = getGregorianCalendarWithUTCTime(instant);
		//  Seconds Minutes Hours DayofMonth Month WeekDays
		String cronStr = "0";
		cronStr += " " +utcCal.get(Calendar.MINUTE);
		cronStr += " " +utcCal.get(Calendar.HOUR_OF_DAY);
		cronStr += " " +utcCal.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so January is written as 1.
		cronStr += " " +(utcCal.get(Calendar.MONTH) + 1);
		cronStr += " ?";
		cronStr += " " +utcCal.get(Calendar.YEAR);
		return cronStr;
	}
	
	
	/**
	 * Parses the seven-field strings that the getCronExpression helpers write, split on single
	 * spaces, so a string with fewer fields throws. Any '/' in the minute, hour or day-of-month
	 * field means an interval; otherwise a '?' weekday means an instant, and anything else is read
	 * as a comma list of weekday numbers plus a time of day.
	 */
	public static JobSchedule getJobScheduleFromCronExpression(String cronExpr){
		JobSchedule js = new JobSchedule();
		String[] cronFields = cronExpr.split(" ");
		int second = Integer.parseInt(cronFields[0]);
		String minute = cronFields[1];
		String hour = cronFields[2];
		String dayOfMonth = cronFields[3];
		String month = cronFields[4];
		String dayOfWeek = cronFields[5];
		String year = cronFields[6];	
		
		if( minute.contains("/") || hour.contains("/") || dayOfMonth.contains("/")){
			TimeInterval ti = new TimeInterval();
			if( minute.contains("/"))
				ti.setMinute(Integer.valueOf(minute.substring(minute.indexOf("/")+1)));
			else
				ti.setMinute(0);
				
			if( hour.contains("/"))
				ti.setHour(Integer.valueOf(hour.substring(hour.indexOf("/")+1)));
			else
				ti.setHour(0);
			
			if( dayOfMonth.contains("/"))
				ti.setDays(Integer.valueOf(dayOfMonth.substring(dayOfMonth.indexOf("/")+1)));
			else
				ti.setDays(0);
			
			js.setInterval(ti);
		}else if( "?".equals(dayOfWeek)){
			// The instant is built in the default time zone from the parsed fields, with the month
			// shifted back to Calendar's zero-based count, and then passed to date2UTCGregorian.
			Calendar cal = new GregorianCalendar();
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND,  second);
			cal.set(Calendar.MINUTE, Integer.parseInt(minute));
			cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));

			cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonth));
			cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
			cal.set(Calendar.YEAR, Integer.parseInt(year));
			
			js.setInstant(SpectreUtils.date2UTCGregorian(cal.getTime()));		
		}else{
			DaysAndTimeOfWeek datow = new DaysAndTimeOfWeek();
			// Example: "2,6" sets Monday and Friday; numbers outside 1 to 7 match no case and are
			// skipped.
			StringTokenizer st = new StringTokenizer(dayOfWeek, ",");
			while( st.hasMoreTokens() ){
				int element = Integer.parseInt(st.nextToken());
				switch(element){
				case Calendar.SUNDAY:
					datow.setSunday(true);
					break;
				case Calendar.MONDAY:
					datow.setMonday(true);
					break;
				case Calendar.TUESDAY:
					datow.setTuesday(true);
					break;
				case Calendar.WEDNESDAY:
					datow.setWednesday(true);
					break;
				case Calendar.THURSDAY:
					datow.setThursday(true);
					break;
				case Calendar.FRIDAY:
					datow.setFriday(true);
					break;
				case Calendar.SATURDAY:
					datow.setSaturday(true);
					break;
				}
			}
			
			// Only the time of day is parsed for a weekly schedule; the date part of the stored
			// time is the current date.
			Calendar cal = new GregorianCalendar();
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND, second);
			cal.set(Calendar.MINUTE, Integer.parseInt(minute));
			cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));		
			
			datow.setTime(SpectreUtils.date2UTCGregorian(cal.getTime()));
			js.setDaysAndTimeOfWeek(datow);
		}
		
		return js;
	}
	
	
	/**
	 * XMLGregorianCalendar keeps its offset in minutes, and Integer.MIN_VALUE means no offset was
	 * given, so in that case the fields are left as they are. For 10:00 with an offset of +60 the
	 * returned calendar reads 09:00.
	 */
	private static GregorianCalendar getGregorianCalendarWithUTCTime( XMLGregorianCalendar instant ){
		GregorianCalendar gCal = instant.toGregorianCalendar();		
		if( instant.getTimezone() != Integer.MIN_VALUE){
			gCal.add(Calendar.MINUTE, -instant.getTimezone());
		}
		return gCal;
	}
	
	
		/**
		 * Creates the default job for a console, owned by "SpectreDefaultJob", with no id or
		 * console id and a single host-system target that has no entity id. The description uses
		 * the TaskTypeEnum constant with the same name as jobType, so a JobType without a matching
		 * constant makes valueOf throw.
		 */
		public static Job createDefaultJob(String consoleNetworkAddress, JobType jobType){
//			Builds a disabled job of the given type, scheduled weekly on Sunday at 03:00.
			Job job = new Job();
			JobTarget target = new JobTarget();
			JobSchedule schedule = new JobSchedule();
			XMLGregorianCalendar cal = null;
			
			Date date=new Date();
			DaysAndTimeOfWeek dTime = new DaysAndTimeOfWeek();
			dTime.setSunday(true);
			// The time is set to 03:00:00; only the date part comes from the current time.
			date.setHours(03);
			// Date's deprecated setters act in the default time zone, and the milliseconds of the
			// current time are kept.
			date.setMinutes(0);
			date.setSeconds(0);
			cal = SpectreUtils.date2Gregorian(date);
			dTime.setTime(cal);
			
			job.setCollectionSize(0);
			// A null console id makes getEntityForJob leave the Console id unset.
			job.setConsoleId(null);
			job.setConsoleNetworkAddress(consoleNetworkAddress);
			job.setDescription(TaskTypeEnum.valueOf(jobType.name()) + " default Job");
			job.setDisabled(true);
			job.setId(null);
			job.setName(jobType.value());
			job.setOwner("SpectreDefaultJob");
			job.setType(jobType);
			
			target.setName("Host System");
			target.setType(JobTargetType.HOST_SYSTEM);
			
			job.getJobTarget().add(target);
			schedule.setDaysAndTimeOfWeek(dTime);
			job.setSchedule(schedule);

		return job;
	}
}
