package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.service.TaskSchedulerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobJobStatusItemRequest;
import com.selnenia.pg.skyhawk.ui.model.JobPurgeQueueRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIQueuedJob;
import com.selnenia.pg.skyhawk.ui.model.UIQueuedJobSummary;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.BriefJobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**  
 * Controller to provide service methods to handle the 'QueuedJobs' code in the UI.
 * Each handler's return value is returned as the request's response.
 */
@Controller
public class QueuedJobController extends BaseController{
	private static final Logger log = Logger.getLogger(QueuedJobController.class);
	
	@Autowired
	TaskSchedulerServiceAdapter taskSchedulerServiceAdapter;
	
	public TaskSchedulerServiceAdapter getTaskSchedulerServiceAdater() {
		return taskSchedulerServiceAdapter;
	}

	public void setTaskSchedulerServiceAdapterr(TaskSchedulerServiceAdapter taskSchedulerServiceAdapter) {
		this.taskSchedulerServiceAdapter = taskSchedulerServiceAdapter;
	}
	
	
	/**
	 * Service call to return all the jobs in the queue
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="queuedjob/getqueuedjoblist",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse getQueuedJobList(@RequestBody JobRequest request) throws ServletException, IOException {
		log.debug("getQueuedJobById() - JobRequest recieved with following "+request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIQueuedJobSummary> responseObj = new ArrayList<UIQueuedJobSummary>();
		
		try {
			JobPagination pagination = null;
			// Without pagination criteria, the scheduler is asked with a null pagination.
			if (request!=null && request.criteriaObj != null && request.criteriaObj.paginationObj != null ) {
				pagination = getJobPagination(request.criteriaObj);
				
			}
			JobList response = taskSchedulerServiceAdapter.getAllJobs(pagination);
			if(null!=response && !response.getJob().isEmpty() ){
				if (pagination !=null ) {
					// The total is written into the request's criteria, which is echoed back
					// below, so the UI learns the full count for paging.
					request.criteriaObj.paginationObj.totalItemsCount = response.getTotalRecords();
				}
					for( BriefJobSummary job: response.getJob() )
					{
						UIQueuedJobSummary uiJob = new UIQueuedJobSummary();

						// Ids are sent to the UI as strings.
						uiJob.id = new Long(job.getId()).toString();
						uiJob.name = job.getName();
						if (job.getStatusEnum()!=null)
							uiJob.status = job.getStatusEnum().value();
						uiJob.statusmessage = job.getStatus();
						uiJob.progress = job.getProgress();
						if (job.getStartTime()!=null)
							uiJob.startTime = MappingUtils.getTimeShort(job.getStartTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), (XMLGregorianCalendar) null));
						if (job.getEndTime()!=null)
							uiJob.endTime = MappingUtils.getTimeShort(job.getEndTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), (XMLGregorianCalendar) null));
						uiJob.startedBy = job.getStartedBy();
						uiJob.description = job.getDescription();
						
						responseObj.add(uiJob);
					}
				
			}

		} catch (Throwable t) {
			log.error("getQueuedJobList() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
		// These are set after the catch, so a failure response still carries the jobs mapped so
		// far and the request's criteria.
		jobResponse.responseObj = responseObj; 
		jobResponse.criteriaObj = request.criteriaObj;
 
		log.debug("getQueuedJobList() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	
	/**
	 * Service call to return the job specified by 'id' in request parameter
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 * @throws IOException if error occurs
	 */
	@RequestMapping(value="queuedjob/getqueuedjobbyid",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse getQueuedJobById(@RequestBody JobIDRequest request) throws ServletException, IOException {
		log.debug("getQueuedJobById() - JobRequest recieved with following "+request.toJSON());
		// A request that fails validation returns at once, without calling the scheduler.
		JobResponse jobResponse = validateIDRequest(request);
		if (jobResponse.errorObj!=null) {
			log.debug("getQueuedJobById() - JobResponse sent with validation error "+jobResponse.toJSON());
			return jobResponse;
		}
		UIQueuedJob responseObj = null;
		
		try {
			// A non-numeric id makes parseLong throw, which becomes a failure response through the
			// catch below.
			JobSummary response = taskSchedulerServiceAdapter.getJobById(Long.parseLong(request.requestObj.id));
			if(null!=response ){
					responseObj = new UIQueuedJob();

					responseObj.id = new Long(response.getId()).toString();
					responseObj.name = response.getName();
					responseObj.status = MappingUtils.parseJobStatusToUIIcon(response.getStatusEnum());
					responseObj.statusmessage = response.getDescription();
					if (response.getProgress()!=null) {
						try {
							// Progress arrives as text and is trimmed before parsing.
							responseObj.progress = Integer.valueOf(response.getProgress().trim());
						} catch (NumberFormatException e) {
							// non-numeric progress is left unset
						}
					}
					if (response.getStartTime()!=null)
						responseObj.startTime = MappingUtils.getTime(response.getStartTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), (XMLGregorianCalendar) null));
					if (response.getEndTime()!=null)
						responseObj.endTime = MappingUtils.getTime(response.getEndTime().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), (XMLGregorianCalendar) null));
					responseObj.startedBy = response.getStartedBy();
					responseObj.description = response.getDescription();
					// Every sub task of the job is added to the response in the order the
					// scheduler returns them.
					for( SubTaskSummary result: response.getSubTask() )
					{
						responseObj.subTasks.add(MappingUtils.parseJobSubTaskToJson(result));
					}
				
			}

		} catch (Throwable t) {
			log.error("getQueuedJobById() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 
		jobResponse.responseObj = responseObj; 
		jobResponse.criteriaObj = request.criteriaObj;
 
		log.debug("getQueuedJobById() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}
	

	/**
	 * Common method to assemble pagination for job request
	 * @param request = this is coming from a user. Will contain pagination and sort information
	 * @return a Job Pagination object with sort and pagination information assembled using 'criteriaObj'
	 */
	protected static JobPagination getJobPagination(CriteriaObj request) {
		JobPagination pagination = null;
		if (request != null) {
			int index = 0;
			pagination = new JobPagination();
			if (request.paginationObj != null ) {
				// The offset is page times page size. Page 2 with 25 rows gives 50. If the known
				// total is 40, that offset is past the end, so it resets to 0.
				index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				// start over from the first page when the offset is past the known total
				if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {
					index = 0;
				}
				pagination.setOffset(index);
				pagination.setLimit(request.paginationObj.rowCountPerPage);
			}
			// Only the first sort entry is used. If its field is null, no sort is set.
			if (request.sortObj!=null && !request.sortObj.isEmpty()) {
				SortObj sort = request.sortObj.get(0);
				if (sort.field != null) {
					// name, status and progress match in any case, while the remaining fields must
					// match exactly. Any other field sorts by name.
					if (sort.field.equalsIgnoreCase("name")) {
						pagination.setSortBy(JobSortField.NAME);
					} else if (sort.field.equalsIgnoreCase("status")) {
						pagination.setSortBy(JobSortField.STATUS);
					} else if (sort.field.equalsIgnoreCase("progress")) {
						pagination.setSortBy(JobSortField.PROGRESS);
					} else if (sort.field.equals("startTime")) {
						pagination.setSortBy(JobSortField.START_TIME);
					} else if (sort.field.equals("endTime")) {
						pagination.setSortBy(JobSortField.END_TIME);
					} else if (sort.field.equals("startedBy")) {
						pagination.setSortBy(JobSortField.STARTED_BY);
					} else if (sort.field.equals("description")) {
						pagination.setSortBy(JobSortField.DESCRIPTION);
					} else {
						pagination.setSortBy(JobSortField.NAME);
					}
					
					// An order of 1 sorts ascending; any other value sorts descending.
					if (sort.order == 1) {
						pagination.setAscending(true);
					} else {
						pagination.setAscending(false);
					}
				}
	
			}
			
		}
		return pagination;
	}
	
	/**
	 * Service call to purge job by filters (named)
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 */
	@RequestMapping(value="queuedjob/purgequeue",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse purgeQueue(@RequestBody JobPurgeQueueRequest request) {
		log.debug("purgeQueue() - JobRequest recieved with following "+request.toJSON());

		JobResponse jobResponse = new JobResponse();

		
		try {
			List<JobStatus> status = new ArrayList<JobStatus>();
			// Only flags that are present and true add a status. With none set, an empty list is
			// passed to the scheduler.
			if (request.requestObj.successfulStatus!=null && request.requestObj.successfulStatus== true) {
				status.add(JobStatus.SUCCESSFUL);
			}
			if (request.requestObj.failedStatus!=null && request.requestObj.failedStatus== true) {
				status.add(JobStatus.FAILED);
			}
			if (request.requestObj.cancelledStatus!=null && request.requestObj.cancelledStatus == true) {
				status.add(JobStatus.CANCELLED);
			} 
			XMLGregorianCalendar date = null;
			if (request.requestObj.olderThan != null) {
				DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
				// olderThan is expected in MM/dd/yyyy form. The end-of-day time is appended so
				// jobs from that whole day count as older. Joda parses it in the JVM's default
				// time zone.
				DateTime uidate = formatter.parseDateTime(request.requestObj.olderThan+" 23:59:59");
				
				GregorianCalendar c  = uidate.toGregorianCalendar();
				date = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
			}
			taskSchedulerServiceAdapter.purgerQueued(status, date);

		} catch (IllegalArgumentException e) {
			// A date that does not match the pattern throws IllegalArgumentException. This must be
			// caught before Throwable so it is reported as a date format error and not as a
			// service failure.
			jobResponse = addInvalidRequestInfo("error.InvalidDateFormat", null, null);
			return jobResponse;
		} catch (Throwable t) {
			log.error("purgeQueue() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
						
		} 

		log.debug("purgeQueue() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
		
	}

	
	/**
	 * Service call to export jobs; not implemented, always answers with an invalid request error
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 */
	@RequestMapping(value="queuedjob/exportjobs",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse exportJobs(@RequestBody JobRequest request) {
		JobResponse jobResponse = addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
		return jobResponse;
		
	}
	
	/**
	 * Service call to retry a job; not implemented, always answers with an invalid request error
	 * @param request = this is coming from a user
	 * @return a JobResponse object, our the web service transport
	 */
	@RequestMapping(value="queuedjob/retryjob",method=RequestMethod.POST)
	@ResponseBody
	public JobResponse retryJob(@RequestBody JobJobStatusItemRequest request) {
		JobResponse jobResponse = addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);

		return jobResponse;
		
	}
	

	
}
