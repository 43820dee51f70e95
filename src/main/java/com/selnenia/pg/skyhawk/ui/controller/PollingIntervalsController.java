/*
 * Serves the JSON endpoints that read and save two recurring scheduler jobs: the health status
 * check and the device inventory. Each handler asks the scheduler adapter for jobs of one type,
 * uses only the first job returned, and converts between the scheduler's JobSchedule data and the
 * UI's coded strings ("hourN", "weekdayN", "timeN"). A Throwable raised inside a handler's try
 * block is logged and replaces the response with the base class's failure response. Saving the
 * inventory settings first sends the schedule and then looks up the job again to set its disabled
 * flag.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.TaskSchedulerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisInventoryPollingSettingsRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStatusPollingSettingsRequest;
import com.selnenia.pg.skyhawk.ui.model.UIChassisInventoryPollingSettings;
import com.selnenia.pg.skyhawk.ui.model.UIStatusPollingSettings;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**  
 * Controller to provide service methods to handle the 'HealthAndPerfomance.PollingIntervals' code in the UI.
 * Each handler's return value is returned as the request's response.
 */
@Controller
public class PollingIntervalsController extends BaseController{
	private static final Logger log = Logger.getLogger(PollingIntervalsController.class);
	
	@Autowired
	TaskSchedulerServiceAdapter taskSchedulerServiceAdapter;
	
	public TaskSchedulerServiceAdapter getTaskSchedulerServiceAdater() {
		return taskSchedulerServiceAdapter;
	}

	/**
	 * Replaces the injected adapter; every handler reads this field at call time, so a replacement
	 * applies to later requests.
	 */
	public void setTaskSchedulerServiceAdapterr(TaskSchedulerServiceAdapter taskSchedulerServiceAdapter) {
		this.taskSchedulerServiceAdapter = taskSchedulerServiceAdapter;
	}
		
	/**
	 * Service call to get Status Polling Settings (Health and performance UI)
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="pollingintervals/getstatuspollingsettings",method=RequestMethod.GET)
	@ResponseBody
	public JobResponse getStatusPollingSettings() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		// Created before the lookup so that when no job exists the response carries an empty
		// settings object rather than null.
		UIStatusPollingSettings responseObj = new UIStatusPollingSettings();
		
		try {
		
			// Only the first job of this type is read; any further jobs of the same type are
			// ignored.
			List<Job> jobs = taskSchedulerServiceAdapter.getAllJobsByType(JobType.SH_RECURRING_HEALTH_STATUS_CHECK, "");
			if (jobs!=null && !jobs.isEmpty()) {
				Job job = jobs.get(0);
				if (job.getSchedule() != null && job.getSchedule().getInterval()!=null) {
					// The UI code is "hour" plus the interval's hour count, e.g. an interval of 4
					// hours becomes "hour4"; other interval fields are not reported.
					responseObj.timeInterval = "hour"+job.getSchedule().getInterval().getHour();
				}
			}
						

			jobResponse.responseObj = responseObj; 

		} catch (Throwable t) {
			log.error("getStatusPollingSettings() - Exception from service call",t);
			// The failure response replaces the whole response, so the settings object built so
			// far is not returned.
			jobResponse = addFailureResponseInfo(t);
						
		} 
 
		// The JSON string is built on every call, even when debug logging is off, because the
		// concatenation runs before the logger is called.
		log.debug("getStatusPollingSettings() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
	/**
	 * Service call to save PollingSettings (Health and performance UI)
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="pollingintervals/savestatuspollingsettings",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse saveStatusPollingSettings(@RequestBody JobStatusPollingSettingsRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		try {
		
			// With no requestObj nothing is scheduled and an empty success response is returned.
			if (request.requestObj!=null) {
				JobSchedule schedule = new JobSchedule();
				if (request.requestObj.timeInterval!=null) {
					// Reverses the "hourN" code, e.g. "hour6" gives 6; a value without "hour"
					// leaves an empty string, and parseInt then throws NumberFormatException,
					// which the catch below turns into a failure response.
					int hour = Integer.parseInt(StringUtils.substringAfter(request.requestObj.timeInterval, "hour"));
					// A negative hour, like a null timeInterval, leaves the schedule without an
					// interval, and that schedule is still sent to the scheduler.
					if (hour >= 0) {
						TimeInterval interval = new TimeInterval();
						interval.setHour(hour);
						schedule.setInterval(interval);
					}
				}
				taskSchedulerServiceAdapter.scheduleStatusCheckJob(schedule);

			}

		} catch (Throwable t) {
			log.error("saveStatusPollingSettings() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
 
		log.debug("saveStatusPollingSettings() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
	/**
	 * Service call to get Chassis Inventory Polling Settings (Health and performance UI)
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="pollingintervals/getchassisinventorypollingsettings",method=RequestMethod.GET)
	@ResponseBody
	public JobResponse getChassisInventoryPollingSettings() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		UIChassisInventoryPollingSettings responseObj = new UIChassisInventoryPollingSettings();
		
		try {
		
			List<Job> jobs = taskSchedulerServiceAdapter.getAllJobsByType(JobType.SH_RECURRING_DEVICE_INVENTORY, "");
			if (jobs!=null && !jobs.isEmpty()) {
				Job job = jobs.get(0);
				// A null disabled flag is treated the same as disabled.
				if (job.isDisabled() == null || job.isDisabled()) {
					responseObj.enableScheduledScan = false;
				} else {
					responseObj.enableScheduledScan = true;
				}
				if (job.getSchedule() != null && job.getSchedule().getDaysAndTimeOfWeek()!=null) {
					// Starts as weekly; it becomes daily below only when more than one day is set
					// and a time is stored.
					responseObj.scheduleOption = "weekly";
					// more than one scheduled day is reported as a daily schedule
					int count = 0;
					// Each matching day overwrites scheduleDay, so the last set day wins, e.g.
					// Monday and Friday give "weekday5" with count 2; with no day set, scheduleDay
					// stays unset.
					if (job.getSchedule().getDaysAndTimeOfWeek().isSunday()) {
						responseObj.scheduleDay = "weekday0";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isMonday()) {
						responseObj.scheduleDay = "weekday1";	
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isTuesday()) {
						responseObj.scheduleDay = "weekday2";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isWednesday()) {
						responseObj.scheduleDay = "weekday3";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isThursday()) {
						responseObj.scheduleDay = "weekday4";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isFriday()) {
						responseObj.scheduleDay = "weekday5";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().isSaturday()) {
						responseObj.scheduleDay = "weekday6";
						count++;
					}
					if (job.getSchedule().getDaysAndTimeOfWeek().getTime()!=null) {
						// Reads only the hour of day, using GMT when the stored time has no zone
						// of its own, e.g. a stored 14:00 GMT gives "time14"; this matches the GMT
						// calendar the save handler builds.
						int hour =  job.getSchedule().getDaysAndTimeOfWeek().getTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null).get(java.util.Calendar.HOUR_OF_DAY);
						// The save handler sets all seven days for a daily scan, so a daily
						// schedule reads back as daily here.
						if (count > 1) {
							responseObj.scheduleOption = "daily";
							responseObj.scheduleTimeDaily = "time"+ hour;
						} else {
							// With one day or none, the hour goes to the weekly field and the
							// daily field stays unset.
							responseObj.scheduleTimeWeekly = "time"+ hour;
						}
					}
				}
			}
						

			jobResponse.responseObj = responseObj; 

		} catch (Throwable t) {
			log.error("getChassisInventoryPollingSettings() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
 
		log.debug("getChassisInventoryPollingSettings() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
	/**
	 * Service call to start Chassis Inventory Polling Settings (Health and performance UI)
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="pollingintervals/inventorychassises",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse inventoryChassises(@RequestBody JobRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		try {
		
			List<Job> jobs = taskSchedulerServiceAdapter.getAllJobsByType(JobType.SH_RECURRING_DEVICE_INVENTORY, "");
			if (jobs!=null && !jobs.isEmpty()) {
				Job job = jobs.get(0);	
				// Starts the first inventory job immediately; the request body is not read, and
				// when no job exists the response is a success with nothing run.
				taskSchedulerServiceAdapter.runJobNow(job.getId());
			}

		} catch (Throwable t) {
			log.error("inventoryChassises() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
 
		log.debug("inventoryChassises() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
	/**
	 * Service call to save Chassis Inventory Polling Settings (Health and performance UI)
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="pollingintervals/savechassisinventorypollingsettings",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse saveChassisInventoryPollingSettings(@RequestBody JobChassisInventoryPollingSettingsRequest request) throws ServletException, IOException {
		log.debug("saveChassisInventoryPollingSettings() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		
		try {
		
			if ( request.requestObj!=null) {
				JobSchedule schedule = new JobSchedule();
				
				// When scanning is disabled no schedule is sent; the only effect is the disabled
				// flag set further down.
				if (request.requestObj.enableScheduledScan == true) {
					// Without a scheduleOption, the empty schedule built above is still sent to
					// the scheduler.
					if (request.requestObj.scheduleOption!=null && request.requestObj.scheduleOption != null) {
						boolean daily = false;
						// Any option other than exactly "daily" is handled as weekly.
						if (request.requestObj.scheduleOption.equals("daily")) {
							daily = true;
						}
						DaysAndTimeOfWeek days = new DaysAndTimeOfWeek(); 
						// Daily sets all seven days; weekly sets only the day that scheduleDay
						// names, e.g. "weekday3" sets Wednesday, and a value matching no day sets
						// none.
						if (daily || request.requestObj.scheduleDay!=null) {
							if (daily || request.requestObj.scheduleDay.equals("weekday0"))
								days.setSunday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday1"))
								days.setMonday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday2"))
								days.setTuesday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday3"))
								days.setWednesday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday4"))
								days.setThursday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday5"))
								days.setFriday(true);
							if (daily || request.requestObj.scheduleDay.equals("weekday6"))
								days.setSaturday(true);
						}
						if (daily) {
							// Reverses the "timeN" code, e.g. "time8" gives 8; scheduleTimeDaily
							// is read without a null check, and a value without "time" makes
							// parseInt throw, which ends in a failure response.
							int hour = Integer.parseInt(StringUtils.substringAfter(request.requestObj.scheduleTimeDaily, "time"));
							
							// Uses the current date in GMT with the hour set and minutes and
							// seconds zeroed; the date part is today's, and the read handler uses
							// only the hour.
							java.util.GregorianCalendar todayDate = new java.util.GregorianCalendar(java.util.TimeZone
									.getTimeZone("GMT"));
							todayDate.clear(java.util.Calendar.HOUR_OF_DAY);
							todayDate.clear(java.util.Calendar.MINUTE);
							todayDate.clear(java.util.Calendar.SECOND);

							todayDate.set(java.util.Calendar.HOUR_OF_DAY, hour);
							todayDate.set(java.util.Calendar.MINUTE, 0);
							todayDate.set(java.util.Calendar.SECOND, 0);
							
							days.setTime(javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(todayDate));
						} else {
							// A weekly schedule without a time keeps its days but leaves the time
							// unset.
							if (request.requestObj.scheduleTimeWeekly!=null) {
								int hour = Integer.parseInt(StringUtils.substringAfter(request.requestObj.scheduleTimeWeekly, "time"));
								
								java.util.GregorianCalendar todayDate = new java.util.GregorianCalendar(java.util.TimeZone
										.getTimeZone("GMT"));
								todayDate.clear(java.util.Calendar.HOUR_OF_DAY);
								todayDate.clear(java.util.Calendar.MINUTE);
								todayDate.clear(java.util.Calendar.SECOND);

								todayDate.set(java.util.Calendar.HOUR_OF_DAY, hour);
								todayDate.set(java.util.Calendar.MINUTE, 0);
								todayDate.set(java.util.Calendar.SECOND, 0);
								
								days.setTime(javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(todayDate));
							}
						}
						schedule.setDaysAndTimeOfWeek(days);
					}
					
					// Scheduling runs before the lookup below, so the disabled flag is set on the
					// job as it stands after scheduling.
					taskSchedulerServiceAdapter.scheduleInventoryAllDevices(schedule);
				}
				
				List<Job> jobs = taskSchedulerServiceAdapter.getAllJobsByType(JobType.SH_RECURRING_DEVICE_INVENTORY, "");
				if (jobs!=null && !jobs.isEmpty()) {
					Job job = jobs.get(0);
					// The disabled flag is the inverse of enableScheduledScan and is written
					// whether or not a schedule was just sent; with no inventory job found,
					// nothing is changed.
					job.setDisabled(!request.requestObj.enableScheduledScan);
					taskSchedulerServiceAdapter.modifyJob(job);
				}

			}

		} catch (Throwable t) {
			log.error("saveChassisInventoryPollingSettings() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
 
		log.debug("saveChassisInventoryPollingSettings() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
}
