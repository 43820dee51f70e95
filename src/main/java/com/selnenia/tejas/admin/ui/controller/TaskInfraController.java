/*
 * Spring MVC endpoints that let an admin UI list, cancel, purge and export scheduler jobs,
 * delegating real work to the injected TaskServiceAdapter. getTaskView reads the first filter
 * value as the job type, turns the paging and sort criteria into a JobPagination through
 * getJobPagination, calls the adapter and converts each returned JobSummary into a UIJob. It sends
 * the request's criteria back with the total row count written in. Errors in service calls are
 * caught as Throwable and turned into failure responses through the inherited
 * addFailureResponseInfo. Purge and CSV export only answer with a not-available notice.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Pagination;
import com.selnenia.tejas.admin.ui.adapter.service.TaskServiceAdapter;
import com.selnenia.tejas.admin.ui.model.CriteriaObj;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.JobRequest;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.JobTypeMapperEnum;
import com.selnenia.tejas.admin.ui.model.SortObj;
import com.selnenia.tejas.admin.ui.model.UICancelScheduledJobsRequest;
import com.selnenia.tejas.admin.ui.model.UIJob;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class TaskInfraController extends BaseController {

	private static final Logger log = Logger.getLogger(TaskInfraController.class);

	public TaskInfraController() {
		super();
	}

	/**
	 * Injected by Spring; the setter below lets the adapter be replaced, since every service call
	 * in this controller goes through this field.
	 */
	@Autowired
	TaskServiceAdapter taskSchedulerServiceAdapter;
	
	/**
	 * @return the taskSchedulerServiceAdapter
	 */
	public TaskServiceAdapter getTaskSchedulerServiceAdapter() {
		return taskSchedulerServiceAdapter;
	}

	/**
	 * @param taskSchedulerServiceAdapter the taskSchedulerServiceAdapter to set
	 */
	public void setTaskSchedulerServiceAdapter(TaskServiceAdapter taskSchedulerServiceAdapter) {
		this.taskSchedulerServiceAdapter = taskSchedulerServiceAdapter;
	}

	/**
	 * getTaskView() - Method that fetches tasks from Task Infra and prepares the
	 * response to be sent to UI
	 * 
	 * @param request
	 * @return JobResponse
	 */
	@RequestMapping(value="job/getjobs", method= RequestMethod.POST)
	@ResponseBody
	public JobResponse getTaskView(@RequestBody JobRequest request) {
		log.debug("getTaskView - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIJob> responseObj = new ArrayList<UIJob>();
		String jobType = "All";
		String jobName = null;
		try{
		 // Only the first filter entry and its first target are read; an empty list throws, is
		 // caught below, and leaves jobType as "All".
		 if(request != null && request.criteriaObj != null && request.criteriaObj.filterObj != null && request.criteriaObj.filterObj.get(0).opTarget != null) {
		jobType = request.criteriaObj.filterObj.get(0).opTarget.get(0).toString();
		log.info("job type defined: "+jobType);
		 }
		}catch(Throwable t){
		log.info("Job type not defined.");	
		}
		try {
			JobPagination pagination = null;
			if(request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null){
				pagination = getJobPagination(request.criteriaObj);
			}
			// Maps the UI filter text to the job name passed to the service; a type the map lacks
			// gives null.
			jobName = JobTypeMapperEnum.getJobTypeStatusMap().get(jobType);
			// The user name argument is the fixed text "TejasAdmin", not the value from
			// getUsername.
			GetAllJobsByTypeAndUserNameResponse jobs = taskSchedulerServiceAdapter.getAllTaskByType(pagination, jobName, "TejasAdmin");
			if (null != jobs && !jobs.getJob().getJobSummary().isEmpty()) {
				if (pagination != null) {
					// The total is written into the request's own pagination object, which goes
					// back to the UI as jobResponse.criteriaObj.
					request.criteriaObj.paginationObj.totalItemsCount = jobs.getJob().getTotalRecords();
				}
				for (JobSummary job : jobs.getJob().getJobSummary()) {
					UIJob uijob = new UIJob();
					uijob.id = job.getId().toString();
					uijob.name = job.getName();
					uijob.description = job.getDescription();
					uijob.status = job.getStatus().value();
					if (job.getType() != null) {
						uijob.type = job.getType().name();
					}
					if (job.getType() != null) {
						// Replaces the raw enum name with its display value; valueOf throws
						// IllegalArgumentException when no JobTypeMapperEnum constant has that
						// name, which ends the loop in the catch below.
						uijob.type = JobTypeMapperEnum.valueOf(job.getType().name()).getDisplayValue();
					}
					if (job.getLastRun() != null) {
						uijob.startTime = job.getLastRun().toString();
					}
					if (job.getEndTime() != null) {
						uijob.endTime = job.getEndTime().toString();

					}
					uijob.completionStatus = job.getCompletionStatus();
					responseObj.add(uijob);
				}
			}
			else if (pagination != null) {
				// A paged request with no jobs reports a total of zero so the UI shows an empty
				// table.
				request.criteriaObj.paginationObj.totalItemsCount = 0;
			}

		} catch (Throwable t) {
			log.error("getTaskView - Exception from service call", t);
			t.printStackTrace();
			// Replaces the response with failure info; responseObj is still set below to whatever
			// jobs were converted before the error.
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getTaskView - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}
	
	@RequestMapping(value = "/job/canceljobs", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse cancelScheduledJobs(@RequestBody UICancelScheduledJobsRequest uiCancelScheduledJobsRequest) throws ServletException, IOException {
		log.info("Cancel Scheduled Job call recieved "+uiCancelScheduledJobsRequest.requestObj);
		JobResponse jobResponse = new JobResponse();
		try {
			taskSchedulerServiceAdapter.cancelScheduledJobs(uiCancelScheduledJobsRequest.requestObj);
		} catch (Throwable t) {
			log.error("Exception from service call in cancelScheduledJobs method", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Set to true even when the cancel call threw; a failure shows only in what
		// addFailureResponseInfo filled in.
		jobResponse.responseObj = true;
		return jobResponse;
	}
	
	/**
	 * getJobPagination - fetches the table sort and pagination parameters from
	 * UI
	 * 
	 * @param requestObj
	 * @return JobPagination
	 */
	protected static JobPagination getJobPagination(CriteriaObj requestObj) {
		JobPagination pagination = null;
		if (requestObj != null) {
			int index = 0;
			pagination = new JobPagination();
			Pagination Page = new Pagination();
			pagination.setPagination(Page);
			if (requestObj.paginationObj != null) {
				// Offset is page times page size, so page 2 with 10 rows gives offset 20.
				index = requestObj.paginationObj.currentPage * requestObj.paginationObj.rowCountPerPage;
				// With a known total of 15, offset 20 is past the end, so both offset and
				// currentPage fall back to 0; a total of 0 means unknown and skips this check.
				if ((requestObj.paginationObj.totalItemsCount > 0)
						&& (index >= requestObj.paginationObj.totalItemsCount)) {
					index = 0;
					requestObj.paginationObj.currentPage = 0;
				}
				pagination.getPagination().setOffset(index);
				pagination.getPagination().setLimit(requestObj.paginationObj.rowCountPerPage);
			}
			if (requestObj.sortObj != null && !requestObj.sortObj.isEmpty()) {
				// Only the first sort entry is used.
				SortObj s = requestObj.sortObj.get(0);
				if (s.field != null) {
					// name, status and type match case-insensitively; the other fields need the
					// exact case, and any unmatched field sorts by NAME.
					if (s.field.equalsIgnoreCase("name")) {
						pagination.setSortBy(JobSortField.NAME);
					} else if (s.field.equalsIgnoreCase("status")) {
						pagination.setSortBy(JobSortField.STATUS);
					} else if (s.field.equalsIgnoreCase("type")) {
						pagination.setSortBy(JobSortField.TYPE);
					} else if (s.field.equals("startTime")) {
						pagination.setSortBy(JobSortField.START_TIME);
					} else if (s.field.equals("endTime")) {
						pagination.setSortBy(JobSortField.END_TIME);
					} else if (s.field.equals("startedBy")) {
						pagination.setSortBy(JobSortField.STARTED_BY);
					} else if (s.field.equals("description")) {
						pagination.setSortBy(JobSortField.DESCRIPTION);
					} else {
						pagination.setSortBy(JobSortField.NAME);
					}

					// Order 1 means ascending; any other value gives descending. A null field
					// leaves both sort field and direction unset.
					if (s.order == 1) {
						pagination.getPagination().setAscending(true);
					} else {
						pagination.getPagination().setAscending(false);
					}
				}
			}
		}
		return pagination;
	}

	@Override
	public String getUsername() {
		log.debug("getUsername - Attempting to get username");
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Assumes the authenticated principal is a UserDetails; another principal type makes the
		// cast throw ClassCastException.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		log.info(" current logged in user "+ user.getUsername());
		return user.getUsername();
	}

	/**
	 * purgejobs - Purging jobs is not available; answers with an error response
	 * @param request
	 * @return JobResponse
	 */
	@RequestMapping(value="job/purgejobs", method= RequestMethod.POST)
	@ResponseBody
	public JobResponse purgejobs(@RequestBody JobRequest request) {
		log.debug("inside purgejobs method");
		JobResponse jobResponse = new JobResponse();
		jobResponse.criteriaObj = request.criteriaObj;
		// Responds with code -1 and an error message; nothing is sent to the scheduler.
		jobResponse.responseCode = -1;
		jobResponse.errorObj = new ErrorObj();
		jobResponse.errorObj.errorMessage = "This feature is not available for Beta release.";
		return jobResponse;
	}

	/**
	 * exportJobs - CSV export is not available; returns a notice text
	 * @param response
	 * @return String
	 */
	@RequestMapping(value="job/exporttocsv", method= RequestMethod.GET)
	@ResponseBody
	public String exportJobs(String response) {
		log.debug("exportALLjobs - Called by UI");
		String builder=null;
		// The response parameter is not read; every call returns this fixed notice.
		builder="This feature is not available for Beta release.";
		log.debug(builder);
		return builder;
	}

}
