/*
 * Supplies canned task-scheduler data to the UI through the TaskSchedulerServiceAdapter contract,
 * building model objects in memory instead of calling a service. getAllJobs and getJobById fill
 * their results with fixed strings and with ids taken from a loop counter or from the argument.
 * Every time field in both results comes from getDate, which always produces the same instant.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.service.TaskSchedulerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.BriefJobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;

import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SampleTaskSchedulerServiceAdapter implements
		TaskSchedulerServiceAdapter {

	@Override
	public List<Job> getAllJobsByType(JobType jobType, String networkAddress)
			throws SpectreFaultClientException {
		return null;
	}

	@Override
	public JobList getAllJobs(JobPagination pagination)
			throws SpectreFaultClientException {

		// A null pagination yields null rather than an empty list. Any non-null pagination
		// produces the same page, because none of its contents are read.
		if (pagination == null)
			return null;

		JobList list = new JobList();
		// The total is fixed at 1000 while only 20 jobs are added, so paging controls report far
		// more pages than this sample can fill.
		list.setTotalRecords(1000);

		// The index i drives every varying field. For example, i = 3 gives id 129815, name Name-3,
		// progress 3 and no start or end time.
		for (int i = 0; i < 20; i++) {

			BriefJobSummary js = new BriefJobSummary();
			js.setDescription("Description: " + i);
			// Only even indices get timestamps, so the page mixes jobs that have times with jobs
			// that have none.
			if (i % 2 == 0)
				js.setEndTime(getDate());
			js.setId(129812 + i);
			js.setName("Name-" + i);
			js.setProgress("" + i);
			js.setStartedBy("StartedBy:" + i);
			if (i % 2 == 0)
				js.setStartTime(getDate());
			js.setStatus("Suc");

			list.getJob().add(js);
		}

		return list;
	}

	@Override
	public JobSummary getJobById(long jobExecutionResultID)
			throws SpectreFaultClientException {
		JobSummary js = null;
		// Only this one id produces a summary; any other id returns null, which callers must treat
		// as not found.
		if (jobExecutionResultID == 54321) {
			js = new JobSummary();
			js.setDescription("Job Description");
			js.setId(jobExecutionResultID);
			js.setName("Job Name");
			js.setProgress("Progress 100%");
			js.setStartedBy("Started By User");
			js.setEndTime(getDate());
			js.setStartTime(getDate());
			js.setStatus("Finished");

			// The first subtask leaves its name and times unset, while the second sets both.
			SubTaskSummary subTask = new SubTaskSummary();
			subTask.setExecutionDetails("Exec details");
			subTask.setId(654321);
			subTask.setStatus("Not Finished");
			js.getSubTask().add(subTask);

			subTask = new SubTaskSummary();
			subTask.setExecutionDetails("Exec details2");
			subTask.setId(654322);
			subTask.setName("Sub task Name2");
			subTask.setStatus("Not Finished");
			subTask.setEndTime(getDate());
			subTask.setStartTime(getDate());
			js.getSubTask().add(subTask);
		}

		return js;
	}

	@Override
	public void scheduleStatusCheckJob(JobSchedule jobSchedule)
			throws SpectreFaultClientException {

	}

	@Override
	public void scheduleInventoryAllDevices(JobSchedule jobSchedule)
			throws SpectreFaultClientException {

	}

	@Override
	public void modifyJob(Job job) throws SpectreFaultClientException {

	}

	@Override
	public void runJobNow(Long id) throws SpectreFaultClientException {

	}

	@Override
	public TaskSummary getTaskSummaryByJobId(JobType jobType)
			throws SpectreFaultClientException {
		return null;
	}

	@Override
	public int purgerQueued(List<JobStatus> jobstatus,
			XMLGregorianCalendar purgeDateUI) throws SpectreFaultClientException {
		return 0;
	}

	/**
	 * Each call builds a new factory and calendar and returns a fresh object holding the same
	 * instant, so all sample timestamps compare equal.
	 */
	public XMLGregorianCalendar getDate() {
		XMLGregorianCalendar date2 = null;
		try {
			// GregorianCalendar months are zero-based, so the month argument 1 is the second
			// month. The fields are read in the JVM default time zone.
			GregorianCalendar gregory = new GregorianCalendar(2013, 1, 12, 10,
					18, 2);
			// If creating the factory or converting the calendar fails, date2 keeps its null and
			// null is returned in place of a timestamp.
			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			date2 = datatypeFactory.newXMLGregorianCalendar(gregory);
		} catch (Throwable thr) {

		}

		return date2;
	}
}
