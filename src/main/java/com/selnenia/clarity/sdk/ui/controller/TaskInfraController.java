/*
 * Serves the UI endpoints that list, cancel, purge and export jobs. getTaskView reads a job type
 * from the first filter. It builds a JobPagination from the request criteria through
 * getJobPagination, asks TaskServiceAdapter for the current user's jobs and maps each JobSummary
 * into a UIJob. The request's criteria object is shared state: getJobPagination may reset its
 * currentPage, getTaskView writes totalItemsCount into it, and the same object is echoed back in
 * the response. Both service-calling endpoints catch any Throwable and return the response built
 * by addFailureResponseInfo instead.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.TaskServiceAdapter;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobRequest;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.JobTypeMapperEnum;
import com.selnenia.clarity.sdk.ui.model.SortObj;
import com.selnenia.clarity.sdk.ui.model.UICancelScheduledJobsRequest;
import com.selnenia.clarity.sdk.ui.model.UIJob;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Pagination;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This class contains the methods to display tasks for UI
 * 
 */
@Controller
public class TaskInfraController extends BaseController {

	private static final Logger log = Logger.getLogger(TaskInfraController.class);

	/**
	 * Injected by Spring; every job read and cancellation in this controller goes through this
	 * adapter.
	 */
	@Autowired
	TaskServiceAdapter taskSchedulerServiceAdapter;

	public TaskServiceAdapter getTaskSchedulerServiceAdapter() {
		return taskSchedulerServiceAdapter;
	}

	public void setTaskSchedulerServiceAdapter(TaskServiceAdapter taskSchedulerServiceAdapter) {
		this.taskSchedulerServiceAdapter = taskSchedulerServiceAdapter;
	}

	/**
	 * Returns one page of jobs for the requested type. Without a paginationObj the adapter gets a
	 * null JobPagination and totalItemsCount is left untouched.
	 */
	@RequestMapping(value = "job/getjobs", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getTaskView(@RequestBody JobRequest request) {
		log.debug("getTaskView - JobRequest recieved with following " + request.toJSON());
		log.info("gettTaskView - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIJob> responseObj = new ArrayList<UIJob>();
		// Default key into the job type map, kept when the request has no usable filter.
		String jobType = "All";
		String jobName = null;
		// If there is a filter defined in request and a job type is defined,
		// take the job type from the first filter
		try {

			// Only the first filter and its first target value are read; an empty filter or target
			// list throws, and the catch below keeps the "All" default.
			if (request != null && request.criteriaObj != null) {
				if (request.criteriaObj.filterObj != null && (request.criteriaObj.filterObj.get(0).opTarget != null)) {
					jobType = request.criteriaObj.filterObj.get(0).opTarget.get(0).toString();
					log.info("job type defined: " + jobType);
				}

			}
		} catch (Throwable t) {
			log.info("Job type not defined.");
		}

		try {

			JobPagination jobPagination = null;
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
				jobPagination = getJobPagination(request.criteriaObj);
			}

			// Translates the UI job type into the name the service expects; a type missing from
			// the map yields null, which is passed to the adapter unchanged.
			jobName = JobTypeMapperEnum.getJobTypeStatusMap().get(jobType);
			log.debug("getTaskView: Jobname = " + jobName);

			// Console parameters from the base controller go to the adapter along with the
			// pagination, job name and user name.
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			log.info("in task view consoleParameters:" + consoleParameters);
			if (null != consoleParameters) {
				log.info("in task view consoleParameters hostname:" + consoleParameters.getHostName());
			}

			// Read Tasks from backend...
			GetAllJobsByTypeAndUserNameResponse taskResponse = taskSchedulerServiceAdapter.getAllTaskByType(
					jobPagination, jobName, getUsername(),consoleParameters);
			if (null != taskResponse && !taskResponse.getJob().getJobSummary().isEmpty()) {
				if (jobPagination != null) {
					// Written into the request's criteria so the count reaches the UI when that
					// object is echoed into the response.
					request.criteriaObj.paginationObj.totalItemsCount = taskResponse.getJob().getTotalRecords();
				}

				// Map each job summary to a UI job
				for (JobSummary task : taskResponse.getJob().getJobSummary()) {

					UIJob job = new UIJob();

					log.info("getTaskView: populating job = " + task.getName());
					job.id = task.getId().toString();
					job.name = task.getName();
					job.description = task.getDescription();
					job.status = task.getStatus().value();
					log.info("Job Status is "+((task.getType() == null)? "Null":task.getType()));
					if (task.getType() != null) {
						job.type = task.getType().name();
					}
					// Replaces the raw enum name with the display value of the JobTypeMapperEnum
					// constant of the same name; if none exists, valueOf throws
					// IllegalArgumentException and the whole call ends in the failure response.
					if (task.getType() != null) {						
						job.type = JobTypeMapperEnum.valueOf(task.getType().name()).getDisplayValue();						
					}				
					if (task.getLastRun() != null) {
						job.startTime = task.getLastRun().toString();
					}
					if (task.getEndTime() != null) {
					job.endTime = task.getEndTime().toString();	
					}
					job.completionStatus = task.getCompletionStatus();
					responseObj.add(job);

				}
			} else if (jobPagination != null) {

				// An empty result with pagination reports zero items so the UI pager shows an
				// empty list.
				request.criteriaObj.paginationObj.totalItemsCount = 0;

			}

		} catch (Throwable t) {
			log.error("getTaskView - Exception from service call", t);
			t.printStackTrace();
			// The failure response replaces the one built so far, but the lines after still attach
			// any UIJobs collected before the error and the request criteria.
			jobResponse = addFailureResponseInfo(t);

		}
		jobResponse.responseObj = responseObj;
		jobResponse.criteriaObj = request.criteriaObj;

		log.debug("getTaskView - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Cancels the requested scheduled jobs
	 * 
	 * @param uiCancelScheduledJobsRequest
	 *            the jobs to cancel
	 */

	@RequestMapping(value = "/job/canceljobs", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse cancelScheduledJobs(@RequestBody UICancelScheduledJobsRequest uiCancelScheduledJobsRequest)
			throws ServletException, IOException {
		log.info("Cancel Scheduled Job call recieved " + uiCancelScheduledJobsRequest.requestObj);
		JobResponse jobResponse = new JobResponse();
		try {

			ConsoleParameters consoleParameters = getAllConsoleParameters();
			// Hands the requested job identifiers straight to the adapter with the console
			// parameters.
			taskSchedulerServiceAdapter.cancelScheduledJobs(uiCancelScheduledJobsRequest.requestObj, consoleParameters);

		} catch (Throwable t) {
			log.error("Exception from service call in cancelScheduledJobs method", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Set to true whether or not the cancel call threw, so a failure shows only through the
		// response addFailureResponseInfo built.
		jobResponse.responseObj = true;

		return jobResponse;

	}

	/**
	 * Builds the service page and sort spec, returning null only for null criteria. Offset is
	 * currentPage times rowCountPerPage: page 3 with 20 rows gives 60. If a total of 50 is already
	 * known, 60 is past the end, so offset and currentPage both reset to 0 and the first page is
	 * fetched. A total of 0 skips that check.
	 */
	protected static JobPagination getJobPagination(CriteriaObj criteriaObj) {

		JobPagination jobPagination = null;

		if (criteriaObj != null) {
			int intOffset = 0;
			jobPagination = new JobPagination();
			// The Pagination is attached up front so the sort order below has an object to write
			// to even without paginationObj.
			Pagination Page = new Pagination();
			jobPagination.setPagination(Page);

			if (criteriaObj.paginationObj != null) {
				intOffset = criteriaObj.paginationObj.currentPage * criteriaObj.paginationObj.rowCountPerPage;
				if (criteriaObj.paginationObj.totalItemsCount > 0 && intOffset >= criteriaObj.paginationObj.totalItemsCount) {
					intOffset = 0;
					criteriaObj.paginationObj.currentPage = 0;
				}
				jobPagination.getPagination().setOffset(intOffset);

				jobPagination.getPagination().setLimit(criteriaObj.paginationObj.rowCountPerPage);
			}

			// Only the first sort entry is used, and no sort is set when its field is null.
			if (criteriaObj.sortObj != null && !criteriaObj.sortObj.isEmpty()) {
				SortObj sortObj = criteriaObj.sortObj.get(0);

				if (sortObj.field != null) {

					// The first three field names match in any case, the rest only in exact camel
					// case; any unknown field sorts by NAME.
					if (sortObj.field.equalsIgnoreCase("name")) {
						jobPagination.setSortBy(JobSortField.NAME);
					} else if (sortObj.field.equalsIgnoreCase("status")) {
						jobPagination.setSortBy(JobSortField.STATUS);
					} else if (sortObj.field.equalsIgnoreCase("type")) {
						jobPagination.setSortBy(JobSortField.TYPE);
					} else if (sortObj.field.equals("startTime")) {
						jobPagination.setSortBy(JobSortField.START_TIME);
					} else if (sortObj.field.equals("endTime")) {
						jobPagination.setSortBy(JobSortField.END_TIME);
					} else if (sortObj.field.equals("startedBy")) {
						jobPagination.setSortBy(JobSortField.STARTED_BY);
					} else if (sortObj.field.equals("description")) {
						jobPagination.setSortBy(JobSortField.DESCRIPTION);
					} else { // defaults to name
						jobPagination.setSortBy(JobSortField.NAME);
					}
					// Order 1 means ascending; any other value, such as 0 or -1, means descending.
					if (sortObj.order == 1) {
						jobPagination.getPagination().setAscending(true);
					} else {
						jobPagination.getPagination().setAscending(false);
					}
				}
			}
		}
		return jobPagination;
	}

	/**
	 * Performs no purge: it answers with responseCode -1 and a fixed not-available message,
	 * echoing the request criteria.
	 */
	@RequestMapping(value = "job/purgejobs", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse purgejobs(@RequestBody JobRequest request) {

		log.debug("inside purgejobs method");
		JobResponse jobResponse = new JobResponse();
		jobResponse.criteriaObj = request.criteriaObj;
		jobResponse.responseCode = -1;
		jobResponse.errorObj = new ErrorObj();
		jobResponse.errorObj.errorMessage = "This feature is not available for Beta release.";

		return jobResponse;

	}

	/**
	 * Answers the GET with the fixed not-available text as the plain response body.
	 */
	@RequestMapping(value = "job/exporttocsv", method = RequestMethod.GET)
	@ResponseBody
	public String exportJobs(String response) {

		log.debug("exportALLjobs - Called by UI");
		String builder = null;
		builder = "This feature is not available for Beta release.";

		log.debug(builder);

		return builder;
	}
}
