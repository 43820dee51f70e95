/*
 * Exposes the task scheduler as a SOAP endpoint. Each port method turns incoming Job and JobType
 * values into Task entities and TaskTypeEnum constants, using TaskDTOAssembler and valueOf by
 * constant name, then calls TetrisTaskScheduler and converts the results back to web-service
 * models. Each overridden port method calls addLogDBParams on the shared helper at the start,
 * calls removeLogDBParams in a finally block, and turns any exception into a SpectreFaultMsg.
 * Weekly schedules carry a timezone offset in minutes: validateJob shifts the selected weekdays on
 * write, and getAllJobsByTypeWithTimeZoneOffset shifts them the other way on read. History
 * messages are replaced with text for the request locale before they are returned.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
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
import java.util.Collections;
import java.util.Comparator;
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

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort")
@Component("taskSchedulerWebService")
public class TaskSchedulerEndPoint implements TaskSchedulerServicePort {

	/**
	 * One logger is shared by all instances. It records entry into each call and the before and
	 * after weekday flags of every day shift.
	 */
	private static org.apache.log4j.Logger log = Logger
			.getLogger(TaskSchedulerEndPoint.class);

	/**
	 * Spring injects this scheduler manager. Every job operation below delegates to it, including
	 * the two trigger switches at the end of the class.
	 */
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	/**
	 * Resolves the message values stored on execution history rows into LocalizedMessage objects,
	 * which give the text for the request locale.
	 */
	@Autowired
	private LocalizedMessageRepository localizedMessagesDAO;

	/**
	 * Every port method uses this helper in pairs. addLogDBParams is called inside the try, and
	 * removeLogDBParams is called in the finally, so the removal runs even if the add or the work
	 * after it throws.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper
	 *            the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		// Lets the injected helper be replaced, for example by a test double, without going
		// through Spring.
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	@Override
	public long createJob(Job job) throws SpectreFaultMsg {
		try {
			log.info("Create job called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Validation runs before anything is stored. It can also shift the weekday flags of a
			// weekly schedule that has a nonzero timezone offset, so the task is built from the
			// adjusted days.
			validateJob(job);
			// The id, the console id and each target id are cleared, so values the caller sent for
			// them are not carried into the new task entity.
			job.setId(null);
			job.setConsoleId(null);
			List<JobTarget> jobTargets = job.getJobTarget();
			for (JobTarget jt : jobTargets) {
				jt.setJobTargetId(null);
			}

			Task task = TaskDTOAssembler.getEntityForJob(job);

			long taskId = this.taskSchedulerMgr.addTask(task);

			// Only a non-negative id from addTask is scheduled. A negative id is still returned to
			// the caller, but no schedule is set for it.
			if (taskId >= 0)
				this.taskSchedulerMgr.scheduleTask(taskId);

			return taskId;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			e.printStackTrace();
			// The fault carries no message text of its own. Its detail comes from the factory,
			// which builds it from the caught exception.
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	@Override
	public void deleteJob(long id) throws SpectreFaultMsg {
		try {
			log.info("Delete job called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Deletion is by task id. Any failure reaches the client as a SpectreFaultMsg, not as
			// the raw exception.
			this.taskSchedulerMgr.deleteTask(id);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public void runJobNow(long id) throws SpectreFaultMsg {
		try {
			log.info("RunJobNow called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Starts the task with this id straight away, independent of its schedule.
			this.taskSchedulerMgr.runTaskNow(id);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public List<Job> getAllJobsByType(JobType jobType,
			String consoleNetworkAddress) throws SpectreFaultMsg {
		try {
			log.info("getAllJobsByType called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// This check must come before jobType.name(), which is dereferenced on the next lines.
			if (jobType == null)
				ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
			log.info(TaskTypeEnum.valueOf(jobType.name()));
			List<Task> taskList = this.taskSchedulerMgr.getAllTasksByType(
					TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
			List<Job> jobList = new ArrayList<Job>();
			// Each task becomes a Job DTO in the order the manager returned them. An empty task
			// list gives an empty result.
			for (Task task : taskList) {
				jobList.add(TaskDTOAssembler.getDTOForTask(task));
			}
			return jobList;

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public List<Job> getAllJobsByTypeWithTimeZoneOffset(JobType jobType,
			String consoleNetworkAddress, int TimeZoneOffsetInMinutes) throws SpectreFaultMsg {
		try {
			log.info("getAllJobsByTypeWithTimeZoneOffset called!: TimeZoneOffsetInMinutes: " + TimeZoneOffsetInMinutes);
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			if (jobType == null)
				ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
			log.info(TaskTypeEnum.valueOf(jobType.name()));
			List<Task> taskList = this.taskSchedulerMgr.getAllTasksByType(
					TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);
			List<Job> jobList = new ArrayList<Job>();
			for (Task task : taskList) {
				Job myJob = TaskDTOAssembler.getDTOForTask(task);
				// Only jobs with a weekly days-and-time schedule and a nonzero offset are changed.
				// Everything else is added unchanged, and a null DTO is still added to the list.
				if (myJob != null && myJob.getSchedule() != null
						&& myJob.getSchedule().getDaysAndTimeOfWeek() != null && TimeZoneOffsetInMinutes != 0) {
					// The caller's offset is written onto the returned schedule, replacing
					// whatever offset the stored task had. The weekday shift that follows is
					// computed from this offset.
					myJob.getSchedule().getDaysAndTimeOfWeek().setTimeZoneOffset(TimeZoneOffsetInMinutes);
					// Passing false selects the read direction: the shift goes opposite to the one
					// validateJob applies when storing with the same offset and time.
					UpdateDaysIfNeeded(myJob, false);
				}
				jobList.add(myJob);
			}
			return jobList;

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public List<JobExecutionResult> getJobExecutionResultsByType(
			JobType jobType, String consoleNetworkAddress)
			throws SpectreFaultMsg {
		try {
			log.info("getJobExecutionResultsByType called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			if (jobType == null)
				ExceptionUtilities.handleInvalidArgs("JOB_TYPE");

			List<TaskExecutionHistory> tehList = this.taskSchedulerMgr
					.getTaskExecutionHistoryByType(TaskTypeEnum
							.valueOf(jobType.name()), consoleNetworkAddress);
			List<JobExecutionResult> jerList = new ArrayList<JobExecutionResult>();
			for (TaskExecutionHistory teh : tehList) {
				// The history row's message value is used as the lookup key for the localized
				// message. It is then overwritten on the entity with the text for the request
				// locale before the DTO is built.
				LocalizedMessage msg = this.localizedMessagesDAO
						.findLocalizedMessage(teh.getMessage());
				teh.setMessage(msg.getLocalizedMessageString(LocaleHelper
						.getLocale()));
				jerList.add(TaskDTOAssembler.getDTOForTaskExecutionHistory(teh));
			}
			log.debug("Number of rows returned: " + jerList.size());
			return jerList;

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public List<JobExecutionResultsDetail> getJobExecutionResultsDetail(
			long jobExecutionResultID) throws SpectreFaultMsg {
		LocalizedMessage msg = null;
		try {
			log.info("getJobExecutionResultsDetail called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			List<TaskExecutionDetailHistory> tedhList = this.taskSchedulerMgr
					.getTaskExecutionHistoryDetails(jobExecutionResultID);
			List<JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
			// Detail and summary are localized separately, and only when they are non-empty. The
			// detail text comes from the variant that includes a date.
			for (TaskExecutionDetailHistory tedh : tedhList) {
				if (tedh.getExecutionDetail() != null
						&& !tedh.getExecutionDetail().isEmpty()) {
					msg = this.localizedMessagesDAO
							.findLocalizedMessage(tedh.getExecutionDetail());
					tedh.setExecutionDetail(msg
							.getLocalizedMessageStringWithDate(LocaleHelper
									.getLocale()));
				}
				if (tedh.getExecutionSummary() != null
						&& !tedh.getExecutionSummary().isEmpty()) {
					msg = this.localizedMessagesDAO
							.findLocalizedMessage(tedh.getExecutionSummary());
					tedh.setExecutionSummary(msg
							.getLocalizedMessageString(LocaleHelper
									.getLocale()));
				}
				jobDetailList.add(TaskDTOAssembler
						.getDTOForTaskExecutionDetailHistory(tedh));
			}
			return jobDetailList;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msgg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msgg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(
			JobType jobType, String consoleNetworkAddress) throws SpectreFaultMsg {
		try {
			log.info("getJobExecutionResultsDetail called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			if (jobType == null)
				ExceptionUtilities.handleInvalidArgs("JOB_TYPE");

			// Unlike getJobExecutionResultsDetail, these rows are converted as they come from the
			// manager, with no message localization.
			List<TaskExecutionDetailHistory> tedhList = this.taskSchedulerMgr
					.getLatestJobExecutionResultsDetailByType(
							TaskTypeEnum.valueOf(jobType.name()),
							consoleNetworkAddress);

			List<JobExecutionResultsDetail> jobDetailList = new ArrayList<JobExecutionResultsDetail>();
			for (TaskExecutionDetailHistory tedh : tedhList) {
				jobDetailList.add(TaskDTOAssembler
						.getDTOForTaskExecutionDetailHistory(tedh));
			}
			return jobDetailList;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public void modifyJob(Job job) throws SpectreFaultMsg {
		try {
			log.info("modify job called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The same validation as createJob runs here, including the weekday shift. Ids are
			// left as sent, so the assembled entity keeps the id of the task to modify.
			validateJob(job);
			this.taskSchedulerMgr
					.modifyTask(TaskDTOAssembler.getEntityForJob(job));
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	private void validateJob(Job job) {
		if (job == null)
			ExceptionUtilities.handleInvalidArgs("JOB");
		if (job.getName() == null)
			ExceptionUtilities.handleInvalidArgs("JOB_NAME");
		if (job.getType() == null)
			ExceptionUtilities.handleInvalidArgs("JOB_TYPE");
		if (job.getRole() == null)
			ExceptionUtilities.handleInvalidArgs("USER_ROLE");
		if (job.getConsoleNetworkAddress() == null)
			ExceptionUtilities.handleInvalidArgs("CONSOLE_NETWORK_ADDRESS");
		if (job.getSchedule() == null)
			ExceptionUtilities.handleInvalidArgs("JOB_SCHEDULE");
		// A schedule needs at least one of three forms: weekly days and time, an instant, or an
		// interval. All three null is reported under DAY_AND_TIME.
		if (job.getSchedule().getDaysAndTimeOfWeek() == null
				&& job.getSchedule().getInstant() == null
				&& job.getSchedule().getInterval() == null)
			ExceptionUtilities.handleInvalidArgs("DAY_AND_TIME");

		// On write, a weekly schedule with a nonzero offset has its weekday flags shifted in place
		// on the incoming job. The entity built afterwards therefore stores the shifted days.
		if (job.getSchedule().getDaysAndTimeOfWeek() != null
				&& job.getSchedule().getDaysAndTimeOfWeek()
						.getTimeZoneOffset() != 0) {
			UpdateDaysIfNeeded(job, true);
		}

		// The list must be non-empty, and each target must carry a type. A failure is reported
		// through handleInvalidArgs with a key naming the missing field.
		List<JobTarget> jobTargets = job.getJobTarget();
		if (jobTargets == null || jobTargets.isEmpty())
			ExceptionUtilities.handleInvalidArgs("JOB_TARGET");

		for (JobTarget jt : jobTargets) {
			JobTargetType jtType = jt.getType();
			if (jtType == null)
				ExceptionUtilities.handleInvalidArgs("JOB_TARGET_TYPE");
		}

	}

	/**
	 * Works in place on the job's weekly schedule and expects the schedule, its days-and-time part
	 * and its time to be non-null. bDoingSetOnJob true is the write path used by validateJob;
	 * false is the read path.
	 */
	public void UpdateDaysIfNeeded(Job job, boolean bDoingSetOnJob) {
		// The schedule's days are given for its timezone offset.
		// If applying the offset to the scheduled time crosses a day boundary,
		// the selected days are shifted by one day.
		log.info("indside UpdateDaysIfNeeded " + job.getSchedule());
		log.info("indside UpdateDaysIfNeeded1 " + job.getSchedule().getDaysAndTimeOfWeek());
		log.info("indside UpdateDaysIfNeeded12 " + job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset());
		log.info("indside UpdateDaysIfNeeded13 " + job.getSchedule().getDaysAndTimeOfWeek().getTime());

		log.info("Job has schedule with timezone offset: "
				+ job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset()
				+ " time = "
				+ job.getSchedule().getDaysAndTimeOfWeek().getTime()
						.toString());

		if (job.getSchedule().getDaysAndTimeOfWeek().isFriday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isSaturday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isSunday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isMonday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isTuesday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isWednesday()
				&& job.getSchedule().getDaysAndTimeOfWeek().isThursday()) {
			// If all the weekdays are selected, then we need not to adjust anything
			// Even if we adjust, it will be same
			log.info("All days are selected, no need to adjust day for timezone offset");
		}
		else
		{
			// A cleared UTC calendar on a fixed date isolates the hour and minute, so the only
			// thing the offset can change is whether the time crosses midnight.
			Calendar currentTime = Calendar.getInstance();
			currentTime.clear();
			currentTime.setTimeZone(TimeZone.getTimeZone("UTC"));
			//Copy time user has sent.
			currentTime.set(Calendar.YEAR, 2011);
			currentTime.set(Calendar.MONTH, 1);
			currentTime.set(Calendar.DAY_OF_MONTH,10);
			currentTime.set(Calendar.HOUR_OF_DAY, job.getSchedule().getDaysAndTimeOfWeek().getTime().getHour());
			currentTime.set(Calendar.MINUTE,job.getSchedule().getDaysAndTimeOfWeek().getTime().getMinute());
			currentTime.set(Calendar.SECOND,0);
			log.info("jobTime = "+currentTime.toString());
			//Remember day
			int dayOfMonth = currentTime.get(Calendar.DAY_OF_MONTH);
			//Apply this timezone offset
			currentTime.setTimeInMillis(currentTime.getTimeInMillis() - (job.getSchedule().getDaysAndTimeOfWeek().getTimeZoneOffset()*60*1000));		
			// Example: time 23:00 with offset -120 gives 23:00 plus 120 minutes, which is 01:00 on
			// day 11. Day 11 differs from day 10, so the days are shifted. Offset 60 at 12:00
			// gives 11:00 on day 10, so nothing is shifted.
			if (dayOfMonth != currentTime.get(Calendar.DAY_OF_MONTH))
			{
				log.info("Time went beyond day boundary. We need to adjust days in schedule");
				if (bDoingSetOnJob)
				{
					// Write path: if the adjusted time moved to a later day (10 < 11), adjustUp is
					// false and each day moves one earlier. If it moved to an earlier day, the
					// days move one later.
					AdjustDays(job, !(dayOfMonth<currentTime.get(Calendar.DAY_OF_MONTH)));
				}
				else
				{
					// Read path: this is the mirror of the write case. Moving to day 11 gives
					// adjustUp true and shifts each day one later, which undoes the earlier write
					// shift for the same offset and time.
					AdjustDays(job, !(dayOfMonth>currentTime.get(Calendar.DAY_OF_MONTH)));
				}
			}
			else
				log.info("Time did not went beyond day boundary. We do not need to do anything!!!");
		}
	}

	/**
	 * The flags are read in Monday to Sunday order into index 0 to 6. Index 6 wraps to 0 when
	 * shifting up, and 0 wraps to 6 when shifting down. Example: Monday and Sunday shifted up
	 * become Tuesday and Monday; shifted down they become Sunday and Saturday.
	 */
	public void AdjustDays(Job job, boolean adjustUp) {
		//Shift each selected day by one, wrapping around the week.
		boolean dayOfWeek[] = new boolean[]{
				job.getSchedule().getDaysAndTimeOfWeek().isMonday(),
				job.getSchedule().getDaysAndTimeOfWeek().isTuesday(),
				job.getSchedule().getDaysAndTimeOfWeek().isWednesday(),
				job.getSchedule().getDaysAndTimeOfWeek().isThursday(),
				job.getSchedule().getDaysAndTimeOfWeek().isFriday(),
				job.getSchedule().getDaysAndTimeOfWeek().isSaturday(),
				job.getSchedule().getDaysAndTimeOfWeek().isSunday()};

		// A separate array keeps new flags from being read back as old ones during the loop.
		// Because it starts all false, unselected days stay unselected.
		boolean dayOfWeekNew[] = new boolean[]{false,false,false,false,false,false,false};
		int iAdjustIndex = 0;
		for (int i=0;i<7;i++)
		{
			if (adjustUp)
			{
				iAdjustIndex = i+1;
				if (i == 6)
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
				if (i == 0)
				{
					iAdjustIndex = 6;
				}
				else iAdjustIndex = i-1;
				if (dayOfWeek[i])
				{
					dayOfWeekNew[iAdjustIndex] = true;
				}

			}
		}
		log.info("Schedule Before: "+ job.getSchedule().getDaysAndTimeOfWeek().isMonday() + ":" 
				+ job.getSchedule().getDaysAndTimeOfWeek().isTuesday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isWednesday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isThursday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isFriday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isSaturday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isSunday());
		// The schedule is written only after the full shifted week is built, so each setter gets
		// its final value.
		job.getSchedule().getDaysAndTimeOfWeek().setMonday(dayOfWeekNew[0]);
		job.getSchedule().getDaysAndTimeOfWeek().setTuesday(dayOfWeekNew[1]);
		job.getSchedule().getDaysAndTimeOfWeek().setWednesday(dayOfWeekNew[2]);
		job.getSchedule().getDaysAndTimeOfWeek().setThursday(dayOfWeekNew[3]);
		job.getSchedule().getDaysAndTimeOfWeek().setFriday(dayOfWeekNew[4]);
		job.getSchedule().getDaysAndTimeOfWeek().setSaturday(dayOfWeekNew[5]);
		job.getSchedule().getDaysAndTimeOfWeek().setSunday(dayOfWeekNew[6]);

		log.info("Schedule After: "+ job.getSchedule().getDaysAndTimeOfWeek().isMonday() + ":" 
				+ job.getSchedule().getDaysAndTimeOfWeek().isTuesday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isWednesday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isThursday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isFriday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isSaturday() + ":"
				+ job.getSchedule().getDaysAndTimeOfWeek().isSunday());

	}

	@Override
	public void cancelCurrentlyRunningJob(long id) throws SpectreFaultMsg {
		try {
			log.info("Cancel job called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Cancels by execution history id, not by task id. cancelScheduledJob is the method
			// that cancels by task id.
			this.taskSchedulerMgr.cancelTaskByHistoryID(id);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	@Override
	public Job getJobByExecutionResultsID(long executionResultsID)
			throws SpectreFaultMsg {
		try {
			log.info("get job by history ID!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Looks up the task that produced the given execution history row and returns it as a
			// Job DTO.
			Task task = this.taskSchedulerMgr
					.getJobByExecutionResultsID(executionResultsID);
			return TaskDTOAssembler.getDTOForTask(task);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	@Override
	public int deleteJobsByStatus(JobType jobType, JobStatus status,
			String consoleNetworkAddress, XMLGregorianCalendar olderThan)
			throws SpectreFaultMsg {
		log.info("Entering into webservice method deleteJobsByStatus()");
		int recordsEffected = 0;
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The type and status are mapped by constant name, and olderThan is converted to a
			// java.util.Date. The returned count comes from the manager, and the method returns it
			// after the finally block has run.
			recordsEffected = this.taskSchedulerMgr.deleteJobsByStatus(
					TaskTypeEnum.valueOf(jobType.name()), TaskStatus
							.valueOf(status.name()), consoleNetworkAddress,
							olderThan.toGregorianCalendar().getTime());
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		log.info("Exiting from webservice method deleteJobsByStatus()");
		return recordsEffected;
	}

	@Override
	public void runJobNowOnSelectedHosts(HostListDetails hosts)
			throws SpectreFaultMsg {
		try {
			log.info("RunJobNow called!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The run is always of INVENTORY type, whatever jobs exist. It targets the hosts
			// listed under the given vCenter address or host name.
			this.taskSchedulerMgr.runTaskNow(
					hosts.getVCenterIPorHostName(), hosts.getHostList(), TaskTypeEnum.INVENTORY);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public void createRunJobNow(JobType jobType, String consoleNetworkAddress,
			String owner, String role) throws SpectreFaultMsg {
		log.info("createRunJobNow STARTS");
		Job job = null;
		List<Task> taskList = null;
		Task task = null;
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			taskList = this.taskSchedulerMgr.getAllTasksByType(
					TaskTypeEnum.valueOf(jobType.name()), consoleNetworkAddress);

			// If tasks of this type already exist for the console, only the first one returned is
			// run. Otherwise a default job is built, stored, scheduled and run.
			if (taskList != null && taskList.size() > 0) {
				log.info(" Job Aleady exist");

				task = taskList.get(0);
				this.taskSchedulerMgr.runTaskNow(task.getId());

			} else {
				log.info(" Job Does't exists");
				job = TaskDTOAssembler.createDefaultJob(consoleNetworkAddress,
						jobType, owner, role);
				// As in createJob, the ids are cleared so the default job is stored as a new task.
				job.setId(null);
				job.setConsoleId(null);
				List<JobTarget> jobTargets = job.getJobTarget();
				for (JobTarget jt : jobTargets) {
					jt.setJobTargetId(null);
				}

				task = TaskDTOAssembler.getEntityForJob(job);

				long taskId = this.taskSchedulerMgr.addTask(task);

				// Scheduling comes before the immediate run, and both depend on addTask returning
				// a non-negative id.
				if (taskId >= 0) {
					this.taskSchedulerMgr.scheduleTask(taskId);
					this.taskSchedulerMgr.runTaskNow(taskId);
				}

			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		log.info(" createRunJobNow ENDS");
	}

	@Override
	public JobResponse getAllJobsByTypeAndUserName(final JobPagination pagination, JobType jobType, String userName, ConsoleParameters consoleContextParam)
			throws SpectreFaultMsg {
		try {
			log.info("getAllJobsByTypeAndUserName called!");
			log.debug("consoleContextParam:" + consoleContextParam);
			log.debug("consoleContextParam.getHostName():" + (consoleContextParam == null ? null : consoleContextParam.getHostName()));
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			JobResponse jobResponse = new JobResponse();
			if (StringUtils.isEmpty(userName))
				ExceptionUtilities.handleInvalidArgs("userName");
			TaskDetail taskDetail = null;
			log.debug("JobType is " + jobType);
			// Firmware update jobs come from a separate lookup. For ALL, the task type is left
			// null, which the manager receives as its type filter.
			if (jobType == JobType.FIRMWAREUPDATE) {
				taskDetail = this.taskSchedulerMgr.getFrimwareJobsForUserName(pagination, userName, consoleContextParam);
			} else {
				TaskTypeEnum taskType = null;
				if (jobType != JobType.ALL) {
					log.info(" Job type is All");
					taskType = TaskTypeEnum.valueOf(jobType.name());
				}
				log.debug("Task type is " + taskType);
				taskDetail = this.taskSchedulerMgr.getAllJobsByTypeAndUserName(pagination, taskType, userName, consoleContextParam);
			}
			// The manager's page is sorted in place by schedule date and time, ascending or
			// descending according to the pagination flag.
			List<TaskDTO> taskList = taskDetail.getTaskDTO();
			if (pagination.getPagination().isAscending()) {
				Collections.sort(taskList, new Comparator<TaskDTO>() {
					public int compare(TaskDTO td1, TaskDTO td2) {
						return td1.getScheduleDatetime().compareTo(td2.getScheduleDatetime());
					}
				});
			} else {
				Collections.sort(taskList, new Comparator<TaskDTO>() {
					public int compare(TaskDTO td1, TaskDTO td2) {
						return td2.getScheduleDatetime().compareTo(td1.getScheduleDatetime());
					}
				});
			}
			List<JobSummary> jobList = new ArrayList<JobSummary>();
			for (TaskDTO tasksdto : taskList) {
				jobList.add(TaskDTOAssembler.getDTOForTask(tasksdto));
			}

			// The total comes from the manager's count, not from the size of this page, so paging
			// clients see the full number of records.
			jobResponse.setTotalRecords(taskDetail.getTotalRecords());
			jobResponse.getJobSummary().addAll(jobList);
			return jobResponse;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public String getJobStatusByTaskID(long taskID)
			throws SpectreFaultMsg {
		try {
			log.info("get job status by  taskID!");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The status string comes from the manager and is returned as it is.
			String jobStatus = this.taskSchedulerMgr
					.getJobStatusByTaskID(taskID);
			log.info("returned status is: " + jobStatus);
			return jobStatus;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	@WebMethod(operationName = "CancelScheduledJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelScheduledJob")
	@WebResult(name = "CancelScheduleJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public CancelScheduleJobResponse cancelScheduledJob(

			@WebParam(partName = "parameters", name = "CancelScheduleJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
			CancelScheduleJobRequest parameters)
			throws SpectreFaultMsg {
		try {
			// With no console context, an empty address is passed to the log helper instead of
			// null.
			String consoleAddr = "";
			if (parameters.getConsoleContextParam() != null)
				consoleAddr = parameters.getConsoleContextParam().getHostName();
			log.debug("consoleAddr:" + consoleAddr);
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);
			List<Long> ids = parameters.getId();
			// The ids are cancelled one by one in request order. An exception stops the loop at
			// the failing id, after the calls for the earlier ids have already been made.
			for (Long id : ids) {
				log.info("Cancel job called for task id !=" + id);
				this.taskSchedulerMgr.cancelTaskById(id);
			}
			log.info("Cancel job called!");

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return null;
	}

	/**
	 * Unlike the port methods, these two trigger switches neither set log parameters nor wrap
	 * exceptions. Any failure from the manager reaches the caller unchanged.
	 */
	public void turnOffSchedulerTriggers() {
		log.info("came into turnOffSchedulerTriggers>>>\n");
		taskSchedulerMgr.turnOffSchedulerTriggers();
		log.info("Ended turnOffSchedulerTriggers>>>\n");
	}

	public void turnOnSchedulerTriggers() {
		log.info("came into turnOnSchedulerTriggers>>>\n");
		taskSchedulerMgr.turnOnSchedulerTriggers();
		log.info("Ended turnOnSchedulerTriggers>>>\n");
	}

}
