package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The Interface TaskSchedulerServiceAdapter.
 */
public interface TaskSchedulerServiceAdapter {

	/**
	 * Gets all jobs.
	 * 
	 * @param pagination
	 *            the pagination
	 * @return the all jobs
	 * @throws SpectreFaultClientException
	 */
	public JobList getAllJobs(JobPagination pagination) throws SpectreFaultClientException;

	/**
	 * Gets job by Id.
	 * 
	 * @param jobId
	 *            the job id
	 * @return the job by id
	 * @throws SpectreFaultClientException
	 */
	public JobSummary getJobById(long jobId) throws SpectreFaultClientException;

	/**
	 * Purger queued.
	 * 
	 * @param statusList
	 *            the job statuses
	 * @param olderThen
	 *            the older then
	 * @return the result of the purge
	 * @throws SpectreFaultClientException
	 */
	public int purgerQueued(java.util.List<JobStatus> statusList, XMLGregorianCalendar olderThen)
			throws SpectreFaultClientException;

	/**
	 * Jobs of one type filtered by correlation id.
	 */
	public List<Job> getAllJobsByType(JobType jobType, String correlationId) throws SpectreFaultClientException;

	/**
	 * Schedules the recurring device status check job.
	 */
	public void scheduleStatusCheckJob(JobSchedule jobSchedule) throws SpectreFaultClientException;

	/**
	 * Schedules the inventory job for all devices.
	 */
	public void scheduleInventoryAllDevices(JobSchedule jobSchedule) throws SpectreFaultClientException;

	/**
	 * Saves changes to an existing job.
	 */
	public void modifyJob(Job job) throws SpectreFaultClientException;

	/**
	 * Takes a boxed Long, unlike getJobById, which takes a primitive long.
	 */
	public void runJobNow(Long jobId) throws SpectreFaultClientException;

	/**
	 * Despite the method name, the argument is a job type, not a job id.
	 */
	public TaskSummary getTaskSummaryByJobId(JobType jobType) throws SpectreFaultClientException;

}
