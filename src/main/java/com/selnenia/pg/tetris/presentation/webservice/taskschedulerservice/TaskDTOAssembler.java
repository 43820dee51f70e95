/*
 * Converts between the task-scheduler web-service models (Job, JobSummary, JobExecutionResult,
 * JobExecutionResultsDetail) and the business entities (Task, TaskDTO and the execution history
 * records), and translates a JobSchedule to and from the cron-style string stored on a Task.
 * getEntityForJob writes the schedule through getCronExpression, and getDTOForTask(Task) reads it
 * back through getJobScheduleFromCronExpression. Recurring schedules use a separate @-joined
 * string whose start and end sections are instant crons. Before cron fields are read, times are
 * shifted to UTC by getGregorianCalendarWithUTCTime. Every method is static, and the logger is the
 * only shared state.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class TaskDTOAssembler {

	/**
	 * The logger instance for this class.
	 */
	private static final Logger logger = Logger
			.getLogger(TaskDTOAssembler.class);

	/**
	 * Requires a task type whose name value matches a JobType constant, otherwise valueOf throws
	 * IllegalArgumentException. It also requires at least one console entity, because the console
	 * is read from index 0.
	 */
	public static Job getDTOForTask(Task task) {

		Job job = new Job();
		job.setId(task.getId());
		job.setName(task.getName());
		job.setDescription(task.getDescription());
		job.setOwner(task.getCreatedBy());
		job.setParameters(task.getParameters());
		job.setDisabled(task.getDisabled());
		job.setNextRun(DateTimeUtils.date2UTCGregorian(task.getNextRun()));
		job.setLastRun(DateTimeUtils.date2UTCGregorian(task.getLastRun()));
		job.setCollectionSize(task.getCollectionSize());

		// Fill enum JobType from the job type string in the object
		JobType jt = JobType.valueOf(task.getTaskType().getName().getValue());

		job.setType(jt);
		// A null schedule string leaves the Job without a schedule. Otherwise the string must be a
		// seven-field cron in one of the three forms that getJobScheduleFromCronExpression
		// recognises.
		if (task.getSchedule() != null) {
			job.setSchedule(getJobScheduleFromCronExpression(task
					.getSchedule()));
		}

		// Fill the console address from the first ConsoleEntity's Console
		// object
		Console console = task.getConsoleEntities().get(0).getConsole();
		// Only the first entity's console is read. Its address is lowercased and trimmed, and its
		// id is set on the job at the end, so the consoles of the other entities are never
		// consulted.
		job.setConsoleNetworkAddress(console.getNetworkAddress().toLowerCase()
				.trim());

		// Add job targets to the Job target list
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();

		// Each console entity becomes one JobTarget. The type is mapped by constant name, so
		// ConsoleEntityType and JobTargetType must share names or valueOf throws.
		for (ConsoleEntity ce : consoleEntities) {
			JobTarget jobTarget = new JobTarget();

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
	 * The status is mapped from the history enum to JobStatus by constant name. Collection size,
	 * name and description are copied only when the history record is linked to a task; otherwise
	 * they stay unset.
	 */
	public static JobExecutionResult getDTOForTaskExecutionHistory(
			TaskExecutionHistory teh) {

		JobExecutionResult jer = new JobExecutionResult();

		jer.setId(teh.getId());
		jer.setEndTime(DateTimeUtils.date2UTCGregorian(teh.getEndTime()));
		jer.setExecutedBy(teh.getExecutedBy());
		jer.setLastUpdatedTime(DateTimeUtils.date2UTCGregorian(teh
				.getLastUpdateTime()));
		jer.setMessage(teh.getMessage());
		jer.setProgress(teh.getProgress());
		jer.setStartTime(DateTimeUtils.date2UTCGregorian(teh.getStartTime()));
		jer.setStatus(JobStatus.valueOf(teh.getStatus().name()));
		if (teh.getTask() != null) {
			jer.setCollectionSize(teh.getTask().getCollectionSize());
			jer.setName(teh.getTask().getName());
			jer.setDescription(teh.getTask().getDescription());
		}
		return jer;

	}

	/**
	 * Builds a new Task from a Job. A null disabled flag becomes false. Id and collection size are
	 * set only when present, so a new job leaves the entity defaults in place.
	 */
	public static Task getEntityForJob(Job job) {

		Task task = new Task();
		task.setName(job.getName());
		task.setDescription(job.getDescription());
		task.setCreatedBy(job.getOwner());
		task.setParameters(job.getParameters());
		task.setDisabled(job.isDisabled() == null ? false : job.isDisabled()
				.booleanValue());
		if (job.getCollectionSize() != null) {
			task.setCollectionSize(job.getCollectionSize());
		}

		if (job.getId() != null) {
			task.setId(job.getId());
		}

		// Fill console entity's
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		List<JobTarget> jobTargets = job.getJobTarget();
		ConsoleEntity consoleEntity = null;
		// One Console instance, built from the job's address and optional id, is shared by every
		// ConsoleEntity created in the loop below.
		Console console = new Console();
		console.setNetworkAddress(job.getConsoleNetworkAddress());
		if (job.getConsoleId() != null) {
			console.setId(job.getConsoleId());
		}
		for (JobTarget jobTarget : jobTargets) {
			consoleEntity = new ConsoleEntity();
			if (jobTarget.getJobTargetId() != null) {
				consoleEntity.setId(jobTarget.getJobTargetId());
			}
			consoleEntity.setEntityId(jobTarget.getEntityId());
			consoleEntity.setName(jobTarget.getName());
			consoleEntity.setType(ConsoleEntityType.valueOf(jobTarget.getType()
					.name()));
			consoleEntity.setConsole(console);

			consoleEntities.add(consoleEntity);
		}
		task.setConsoleEntities(consoleEntities);

		// Fill schedule information
		if (job.getSchedule() != null) {
			// runNow set to true clears the schedule even when days, interval or instant are also
			// filled in. A job without any schedule leaves setSchedule uncalled.
			if (job.getSchedule().isRunNow() != null
					&& job.getSchedule().isRunNow()) {
				task.setSchedule(null);
			} else {
				task.setSchedule(getCronExpression(job.getSchedule()));
			}
		}

		// Fill job type string from job type enum
		TaskType taskType = new TaskType();
		// The JobType constant name must also exist in TaskTypeEnum. The TaskType id is taken from
		// the enum constant rather than from the job.
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.valueOf(job.getType().name());

		taskType.setName(taskTypeEnum);
		taskType.setId(taskTypeEnum.getId());
		task.setTaskType(taskType);

		return task;
	}

	/**
	 * Host and name are both filled from the device name, and IP comes from the same device, so
	 * the record must have a device attached.
	 */
	public static JobExecutionResultsDetail getDTOForTaskExecutionDetailHistory(
			TaskExecutionDetailHistory tedh) {

		JobExecutionResultsDetail jerd = new JobExecutionResultsDetail();
		jerd.setEndTime(DateTimeUtils.date2UTCGregorian(tedh.getEndTime()));
		jerd.setExecutionDetail(tedh.getExecutionDetail());
		jerd.setExecutionSummary(tedh.getExecutionSummary());
		jerd.setId(tedh.getId());
		jerd.setProgress(tedh.getProgress());
		jerd.setStartTime(DateTimeUtils.date2UTCGregorian(tedh.getStartTime()));
		jerd.setStatus(JobStatus.valueOf(tedh.getStatus().name()));
		jerd.setHost(tedh.getDevice().getName());
		jerd.setName(tedh.getDevice().getName());
		jerd.setIP(tedh.getDevice().getIP());

		return jerd;
	}

	/**
	 * Returns the first schedule kind that is actually configured, or null when none is. For
	 * example, a schedule with Monday ticked and an interval of 15 minutes yields the day-of-week
	 * cron, and the interval is ignored.
	 */
	public static String getCronExpression(JobSchedule js) {

		// We will use the following priority preference :
		// DateTimeOfWeek > Interval > Instant
		// Instant will be a one time execution only
		DaysAndTimeOfWeek datow = js.getDaysAndTimeOfWeek();

		if ((datow != null)
				&& (datow.isMonday() || datow.isTuesday()
						|| datow.isWednesday() || datow.isThursday()
						|| datow.isFriday() || datow.isSaturday() || datow
							.isSunday())) {

			return getCronExpressionFromDateTimeOfWeek(datow);
		}

		TimeInterval ti = js.getInterval();
		// An interval counts only when at least one of days, hour or minute is nonzero. This check
		// keeps the interval builder from receiving an all-zero interval.
		if ((ti != null) && (ti.getDays() != 0 || ti.getHour() != 0 || ti
				.getMinute() != 0)) {

			return getCronExpressionFromTimeInterval(ti);
		}

		XMLGregorianCalendar instant = js.getInstant();
		if (instant != null) {
			// An instant equal to or later than the current time is accepted. An earlier one is
			// logged and passed to ExceptionUtilities with an error code.
			if (instant.compare(DateTimeUtils.date2Gregorian(new Date())) >= 0) {
				return getCronExpressionFromInstant(instant);
			} else {
				logger.error("Based on configured schedule, the given trigger will never fire as the time provided is a time in the past");
				ExceptionUtilities
						.handleSpectreRuntimeException(267208);
			}
		}

		// No schedule configured
		return null;

	}

	/**
	 * Transforms the given JobSchedule object into a recurring expression
	 * string of the form
	 * {frequency}@{wait}[@{start time cron}][@{end time cron}].
	 */
	public static String getRecurringExpression(JobSchedule js) {
		// The sections are joined with "@", matching the parser below.
		StringBuilder expression = new StringBuilder();

		// Example: frequency 1, wait 1000 and a start of 1 June 2019 00:00 UTC give "1@1000@0 0 0
		// 1 6 ? 2019". Without a recurrence the result is null, even if other schedule kinds are
		// set.
		Recurrence recurrence = js.getRecurrence();
		if (recurrence != null) {

			expression.append(recurrence.getFrequency());
			expression.append("@");
			expression.append(recurrence.getWait());

			XMLGregorianCalendar startTime = recurrence.getStartTime();
			if (startTime != null) {
				expression.append("@");
				expression.append(getCronExpressionFromInstant(startTime));
			}

			XMLGregorianCalendar endTime = recurrence.getEndTime();
			if (endTime != null) {
				expression.append("@");
				expression.append(getCronExpressionFromInstant(endTime));
			}

			return expression.toString();
		}

		return null;
	}

	/**
	 * Transforms the recurring expression
	 * {frequency}@{wait}[@{start time cron}][@{end time cron}] into a
	 * JobSchedule object.
	 */
	public static JobSchedule getJobScheduleFromRecurringExpression(
			String recurringExpression) {
		// eg- 1@1000@0 0 0 1 6 ? 2019

		// To verify if this is a recurring expression
		if (!recurringExpression.contains("@"))
			return null;

		// @-separated sections
		Pattern recurExprPattern = Pattern
				.compile("([0-9]*)@([0-9]+)@?([^@]*)?@?([^@]*)?");
		// Group 1 is the optional frequency digits, group 2 the required wait digits, and groups 3
		// and 4 the optional start and end sections. If the whole string does not match, or the
		// frequency is empty, freq stays null or empty and parseInt below throws
		// NumberFormatException.
		Matcher recurExprmatcher = recurExprPattern.matcher(recurringExpression);

		String freq = null, wait = null, startTime = null, endTime = null;

		if (recurExprmatcher.matches()) {
			freq = recurExprmatcher.group(1);
			wait = recurExprmatcher.group(2);

			startTime = recurExprmatcher.group(3);
			endTime = recurExprmatcher.group(4);
		}

		JobSchedule js = new JobSchedule();
		Recurrence recur = new Recurrence();

		recur.setFrequency(Integer.parseInt(freq));
		recur.setWait(Long.parseLong(wait));
		logger.debug("Freq and Wait: " + wait);

		// Each section is parsed as a cron, and its result is kept only when it comes back as an
		// instant, that is, when its day-of-week field is "?" and no field contains "/". A section
		// that parses as a day-of-week or interval schedule is dropped.
		if (startTime != null && !startTime.isEmpty()) {
			startTime = startTime.trim();

			JobSchedule stSched = getJobScheduleFromCronExpression(startTime);
			if (stSched != null && stSched.getInstant() != null) {
				logger.debug("Start Time: " + stSched.getInstant());
				recur.setStartTime(stSched.getInstant());
			}
		}

		if (endTime != null && !endTime.isEmpty()) {
			endTime = endTime.trim();

			JobSchedule etSched = getJobScheduleFromCronExpression(endTime);
			if (etSched != null && etSched.getInstant() != null) {
				recur.setEndTime(etSched.getInstant());
			}
		}

		js.setRecurrence(recur);

		return js;

	}

	/**
	 * Produces "0 M H ? * days *" from the UTC time of day. For example, Monday and Friday at
	 * 14:30 UTC give "0 30 14 ? * 2,6 *". Sunday is 1 and Saturday is 7, matching the parser's
	 * switch.
	 */
	private static String getCronExpressionFromDateTimeOfWeek(
			DaysAndTimeOfWeek datow) {

		String cronStr = "0";

		GregorianCalendar utcCal = getGregorianCalendarWithUTCTime(datow
				.getTime());

		cronStr += " " + utcCal.get(Calendar.MINUTE);
		cronStr += " " + utcCal.get(Calendar.HOUR_OF_DAY);

		cronStr += " ?" + " * ";

		Set<Integer> days = new TreeSet<Integer>();

		if (datow.isSunday()) {
			days.add(1);
		}

		if (datow.isMonday()) {
			days.add(2);
		}

		if (datow.isTuesday()) {
			days.add(3);
		}

		if (datow.isWednesday()) {
			days.add(4);
		}

		if (datow.isThursday()) {
			days.add(5);
		}

		if (datow.isFriday()) {
			days.add(6);
		}

		if (datow.isSaturday()) {
			days.add(7);
		}

		// The TreeSet sorts the day numbers ascending. next() is called before hasNext(), so at
		// least one day must be ticked; getCronExpression checks this, and createDefaultJob ticks
		// Sunday.
		Iterator<Integer> i = days.iterator();
		cronStr += i.next();
		while (i.hasNext()) {
			cronStr += "," + i.next();
		}

		cronStr += " *";

		return cronStr;

	}

	private static String getCronExpressionFromTimeInterval(TimeInterval ti) {

		String cronStr = "0";

		int minute = ti.getMinute();
		int hour = ti.getHour();
		int day = ti.getDays();

		cronStr += minute == 0 ? " 0" : " 0/" + minute;

		// When minutes are stepped, a zero hour becomes "*" so the minute step repeats every hour.
		// When minutes are zero, a zero hour becomes "0".
		if (minute == 0) {
			cronStr += hour == 0 ? " 0" : " 0/" + hour;
		} else {
			cronStr += hour == 0 ? " *" : " 0/" + hour;
		}

		// With both minute and hour zero the day step is always written, because getCronExpression
		// only calls this method when at least one field is nonzero, which here means days.
		if (minute == 0 && hour == 0) {
			cronStr += " */" + day;
		} else {
			cronStr += day == 0 ? " *" : " */" + day;
		}

		cronStr += " * ?" + " *";

		return cronStr;

	}

	/**
	 * Seconds are always 0, and the day-of-week field is "?", which is the marker the parser uses
	 * to recognise an instant. The month is shifted by one because Calendar months start at zero.
	 * For example, 1 June 2019 00:00 UTC gives "0 0 0 1 6 ? 2019".
	 */
	private static String getCronExpressionFromInstant(XMLGregorianCalendar instant) {

		// Convert the instant time to UTC time
		GregorianCalendar utcCal = getGregorianCalendarWithUTCTime(instant);
		String cronStr = "0";

		cronStr += " " + utcCal.get(Calendar.MINUTE);
		cronStr += " " + utcCal.get(Calendar.HOUR_OF_DAY);
		cronStr += " " + utcCal.get(Calendar.DAY_OF_MONTH);
		cronStr += " " + (utcCal.get(Calendar.MONTH) + 1);
		cronStr += " ?";
		cronStr += " " + utcCal.get(Calendar.YEAR);

		return cronStr;

	}

	/**
	 * Generates a JobSchedule object from the given cron expression. Every
	 * JobSchedule object will be configured with only one type of schedule.
	 */
	public static JobSchedule getJobScheduleFromCronExpression(String cronExpr) {

		// Expects at least seven space-separated fields, or the array access throws
		// ArrayIndexOutOfBoundsException. The kind of schedule is chosen by order: any "/" in
		// minute, hour or day-of-month means an interval; otherwise a "?" day-of-week means an
		// instant; anything else is read as a day-of-week list.
		JobSchedule js = new JobSchedule();
		// Cron expression of the format "Sec Min Hr DoM Mon DoW Year"
		String[] cronFields = cronExpr.split(" ");

		// The seconds field must be a plain integer in every branch, as written by the three cron
		// builders.
		int second = Integer.parseInt(cronFields[0]);
		String minute = cronFields[1];
		String hour = cronFields[2];
		String dayOfMonth = cronFields[3];
		String month = cronFields[4];
		String dayOfWeek = cronFields[5];
		String year = cronFields[6];

		// Each field without "/" gives 0 for that unit. So "0 0/15 * * * ? *" becomes minute 15,
		// hour 0, days 0, which getCronExpression rebuilds into the same string.
		if ((minute.contains("/")) || (hour.contains("/"))
				|| (dayOfMonth.contains("/"))) {

			TimeInterval ti = new TimeInterval();

			if (minute.contains("/")) {
				ti.setMinute(Integer.valueOf(minute.substring(minute
						.indexOf("/") + 1)));
			} else {
				ti.setMinute(0);
			}

			if (hour.contains("/")) {
				ti.setHour(Integer.valueOf(hour.substring(hour.indexOf("/") + 1)));
			} else {
				ti.setHour(0);
			}

			if (dayOfMonth.contains("/")) {
				ti.setDays(Integer.valueOf(dayOfMonth.substring(dayOfMonth
						.indexOf("/") + 1)));
			} else {
				ti.setDays(0);
			}

			js.setInterval(ti);

		} else if ("?".equals(dayOfWeek)) {

			// Assume that its an Instant schedule

			Calendar cal = new GregorianCalendar();
			// Milliseconds are cleared so the instant carries whole seconds. Every date and time
			// field is then overwritten from the cron, so the current date on the fresh calendar
			// does not leak through.
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND, second);
			cal.set(Calendar.MINUTE, Integer.parseInt(minute));
			cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
			cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonth));
			// Months go from 0-11
			cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
			cal.set(Calendar.YEAR, Integer.parseInt(year));

			logger.debug("Setting instant: ");
			js.setInstant(DateTimeUtils.date2UTCGregorian(cal.getTime()));

		} else {

			// Assume a DateTimeOfWeek config
			DaysAndTimeOfWeek datow = new DaysAndTimeOfWeek();

			// Tokens 1 to 7 set Sunday to Saturday, mirroring getCronExpressionFromDateTimeOfWeek.
			// Other numbers fall through the switch unchanged, and a non-numeric token makes
			// parseInt throw.
			StringTokenizer st = new StringTokenizer(dayOfWeek, ",");
			while (st.hasMoreTokens()) {

				int element = Integer.parseInt(st.nextToken());
				switch (element) {
				case (1):
					datow.setSunday(true);
					break;

				case (2):
					datow.setMonday(true);
					break;

				case (3):
					datow.setTuesday(true);
					break;

				case (4):
					datow.setWednesday(true);
					break;

				case (5):
					datow.setThursday(true);
					break;

				case (6):
					datow.setFriday(true);
					break;

				case (7):
					datow.setSaturday(true);
					break;

				}
			}

			// Only the time of day is overwritten here, so the resulting value keeps the current
			// date. Only its time part carries meaning for the day-of-week schedule.
			Calendar cal = new GregorianCalendar();
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.SECOND, second);
			cal.set(Calendar.MINUTE, Integer.parseInt(minute));
			cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
			datow.setTime(DateTimeUtils.date2UTCGregorian(cal.getTime()));

			js.setDaysAndTimeOfWeek(datow);
		}

		return js;

	}

	/**
	 * Converts an {@link XMLGregorianCalendar} instance into
	 * {@link GregorianCalendar} instance adjusting the time field in the
	 * calendar instance to be UTC standard.
	 * 
	 * @param instant
	 *            The instance which should be converted to the UTC time.
	 * @return The {@link GregorianCalendar} instance with the UTC time.
	 */
	private static GregorianCalendar getGregorianCalendarWithUTCTime(
			XMLGregorianCalendar instant) {

		// The offset in minutes is subtracted from the converted calendar's fields, so the fields
		// read back by the cron builders hold the UTC time; a value with no timezone is left as
		// converted, in the JVM default zone.
		GregorianCalendar gCal = instant.toGregorianCalendar();

		// Do the minute compensation if needed to reach UTC value
		if (instant.getTimezone() != DatatypeConstants.FIELD_UNDEFINED) {
			// Example: an instant of 10:00 with a timezone of +120 minutes converts to a calendar
			// showing 10:00. Adding -120 minutes leaves 08:00 in its fields, which the cron
			// builders then read as the UTC time.
			gCal.add(Calendar.MINUTE, -instant.getTimezone());
		}

		return gCal;
	}

	/**
	 * Creates a job with the given parameters and default values.
	 * 
	 * @param consoleNetworkAddress
	 *            The console address for the job.
	 * @param jobType
	 *            The value of the jobType.
	 * @param owner
	 *            The owner of the job.
	 * @param role
	 *            The role name to be linked with the job.
	 * @return A job object with the given parameters.
	 */
	public static Job createDefaultJob(String consoleNetworkAddress,
			JobType jobType, String owner, String role) {
		// Builds a disabled job with collection size 0, no ids, one "Host System" target of type
		// HOST_SYSTEM, and a Sunday-only day-of-week schedule. The jobType must also name a
		// TaskTypeEnum constant, or building the description throws.
		Job job = new Job();
		JobTarget target = new JobTarget();
		JobSchedule schedule = new JobSchedule();
		XMLGregorianCalendar cal = null;
		Date date = new Date();
		DaysAndTimeOfWeek dTime = new DaysAndTimeOfWeek();
		dTime.setSunday(true);
		// The default job runs on Sundays at 03:00:00 in the JVM default zone.
		date.setHours(3);
		date.setMinutes(0);
		date.setSeconds(0);
		cal = DateTimeUtils.date2Gregorian(date);
		dTime.setTime(cal);

		job.setCollectionSize(0);
		job.setConsoleId(null);
		job.setConsoleNetworkAddress(consoleNetworkAddress);
		// The description is the TaskTypeEnum constant's string form followed by " default Job",
		// while the name is the JobType's value string.
		job.setDescription(TaskTypeEnum.valueOf(jobType.name()) + " default Job");
		job.setDisabled(true);
		job.setId(null);
		job.setName(jobType.value());
		job.setOwner(owner);
		job.setRole(role);
		job.setType(jobType);

		target.setName("Host System");
		target.setType(JobTargetType.HOST_SYSTEM);
		job.getJobTarget().add(target);

		schedule.setDaysAndTimeOfWeek(dTime);

		job.setSchedule(schedule);

		return job;
	}

	/**
	 * Builds a summary from the flat TaskDTO. Firmware update types are matched without regard to
	 * case, but every other type goes through valueOf, which needs the exact constant name.
	 */
	public static JobSummary getDTOForTask(TaskDTO tasksdto) {

		JobSummary job = new JobSummary();

		job.setId(tasksdto.getTaskId());
		job.setName(tasksdto.getTaskName());
		job.setDescription(tasksdto.getTaskDescription());
		job.setCompletionStatus((tasksdto.getTaskCompletionStatus()));
		logger.info("getting the Job Type from backend"
				+ tasksdto.getTaskType());

		// All firmware update task types map to the FIRMWAREUPDATE job type
		if (tasksdto.getTaskType().equalsIgnoreCase(
				TaskTypeEnum.HOSTFIRMWAREUPDATE.name())) {
			job.setType(JobType.FIRMWAREUPDATE);
		} else if (tasksdto.getTaskType().equalsIgnoreCase(
				TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.name())) {
			job.setType(JobType.FIRMWAREUPDATE);
		} else if (tasksdto.getTaskType().equalsIgnoreCase(
				TaskTypeEnum.CLUSTERFIRMWAREUPDATE.name())) {
			job.setType(JobType.FIRMWAREUPDATE);
		} else if (tasksdto.getTaskType().equalsIgnoreCase(
				TaskTypeEnum.CHASISFIRMWAREUPDATE.name())) {
			job.setType(JobType.FIRMWAREUPDATE);
		} else if (tasksdto.getTaskType().equalsIgnoreCase(
				TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.name())) {
			job.setType(JobType.FIRMWAREUPDATE);
		} else {
			// An unknown type is only logged, so the summary is returned with no type set rather
			// than failing.
			try {
				job.setType(JobType.valueOf(tasksdto.getTaskType()));
			} catch (IllegalArgumentException iae) {
				logger.error("Cannot convert TaskType to JobType "
						+ tasksdto.getTaskType());
			}
		}
		logger.debug("Job Type is " + job.getType());

		// The schedule datetime is exposed as the last run. Both times are converted only when
		// present.
		if (tasksdto.getScheduleDatetime() != null) {
			job.setLastRun(DateTimeUtils.date2Gregorian(tasksdto
					.getScheduleDatetime()));
		}
		if (tasksdto.getEndTime() != null) {
			job.setEndTime(DateTimeUtils
					.date2Gregorian(tasksdto.getEndTime()));
		}

		logger.info("getting the Job status from backend"
				+ tasksdto.getTaskStatus());
		// Unlike the other status mappings in this class, which use valueOf on the enum name, this
		// one maps through fromValue on the status string.
		job.setStatus(JobStatus.fromValue(tasksdto.getTaskStatus()));

		return job;

	}

}
