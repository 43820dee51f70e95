/*
 * Wraps the task scheduler SOAP service behind TaskSchedulerServiceAdapter. Each public call
 * builds one JAXB request object from its arguments and sends it through the shared
 * WebServiceTemplate to the address held in defaultServiceUrl. It then returns the matching part
 * of the unmarshalled response, or nothing for the four void calls. The template is created while
 * fields are initialised, and the constructor then gives it a fault resolver and a marshaller
 * bound to the scheduler model package. setDefaultServiceUrl must run before any request, because
 * every call reads the address through getDefaultServiceUrl and it starts as null. All requests go
 * out with the same SkyhawkServiceMessageCallBack(true) callback.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.TaskSchedulerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobs;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsResponse;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobById;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobByIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetTaskSummaryByJobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetTaskSummaryByJobTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ModifyJob;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PurgeJobByStatusDate;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PurgeJobByStatusDateResponse;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.RunJobNow;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleInventoryAllDevicesJob;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleStatusCheckJob;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPTaskSchedulerServiceAdapter implements TaskSchedulerServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPTaskSchedulerServiceAdapter.class);
    /** Default URL to the service. Set by setDefaultServiceUrl. */
    protected String defaultServiceUrl = null;

    /** Template that is used to send the requests / get responses from
     * the services. */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    /**
     * Runs after the field initialisers, so soapServiceTemplate already holds the template that
     * getSoapServiceTemplate created; the constructor only configures that instance.
     */
    public SOAPTaskSchedulerServiceAdapter() {
        // Set the fault resolver.
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

        // set the package whose classes will be marshalled / unmarshalled
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Only classes reachable from this package's JAXB context can be marshalled or
        // unmarshalled, so every request and response type used below must live in this package.
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model");

        // set it
        soapServiceTemplate.setMarshaller(marshaller);
        // jax b can also unmarshall the service responses!
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    /**
     * Returns the default service URL.
     */
    public String getDefaultServiceUrl() {
        // Null until setDefaultServiceUrl has been called; every request method reads the target
        // address from here.
        return defaultServiceUrl;
    }

    /**
     * Sets the default service URL, prefixed with https and the SOAP services base URL.
     * @param defaultServiceUrl the service path
     */
    public void setDefaultServiceUrl(String defaultServiceUrl) {
    	String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    	URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			// The failure is logged and rethrown unchecked, and because the assignment below is
			// skipped, defaultServiceUrl keeps its previous value.
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		// Stores the parsed URL's string form rather than the raw concatenation.
		this.defaultServiceUrl = url.toString();
    }

    /**
     * @return the soapServiceTemplate
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        // Also reached from the field initialiser while the field is still null, which is how the
        // first template gets created.
        if (this.soapServiceTemplate == null) {
            this.soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * @param soapServiceTemplate the soapServiceTemplate to set
     */
    public void setSoapServiceTemplate( WebServiceTemplate soapServiceTemplate ) {
        // A template set here replaces the one configured in the constructor, so it has that fault
        // resolver and marshaller only if the caller sets them on it.
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public JobList getAllJobs(JobPagination pagination) throws SpectreFaultClientException {
        GetAllJobs request = new GetAllJobs();
        // A null pagination leaves the request without one, so no paging element is set.
        if (pagination != null) {
            request.setPagination(pagination);
        }
        // marshalSendAndReceive returns Object; the cast assumes the unmarshalled reply is a
        // GetAllJobsResponse and throws ClassCastException if it is anything else.
        GetAllJobsResponse response = (GetAllJobsResponse) soapServiceTemplate.
            marshalSendAndReceive(getDefaultServiceUrl(), request, 
            		new SkyhawkServiceMessageCallBack(true));
        return response.getJobList();
    }

    @Override
    public JobSummary getJobById(long jobExecutionResultID) throws SpectreFaultClientException {
        GetJobById request = new GetJobById();
        // The id is a primitive long, so unlike the other methods' arguments it is always set on
        // the request.
        request.setJobId(jobExecutionResultID);
        GetJobByIdResponse response = (GetJobByIdResponse) soapServiceTemplate.
        marshalSendAndReceive(getDefaultServiceUrl(), request, 
        		new SkyhawkServiceMessageCallBack(true));
        return response.getJobSummary();
    }

    @Override
    public int purgerQueued( List<JobStatus> status, XMLGregorianCalendar olderDate )
    throws SpectreFaultClientException {
        PurgeJobByStatusDate request = new PurgeJobByStatusDate();
        if (status != null) {
            // The status list is reached through its getter and appended to, not replaced; a null
            // argument adds no statuses.
            request.getStatus().addAll(status);
        }
        if (olderDate != null) {
            // A null date leaves the cutoff unset, so the request then carries only the statuses.
            request.setOlderThanTime(olderDate);
        }
        PurgeJobByStatusDateResponse response = (PurgeJobByStatusDateResponse)
            soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
            		new SkyhawkServiceMessageCallBack(true));
        // Returns the record count the service reports in the response.
        return response.getRecordsEffected();
    }

    @Override
    public List<Job> getAllJobsByType(JobType type, String networkAddress)
    throws SpectreFaultClientException {
        GetAllJobsByType request = new GetAllJobsByType();
        // Type and network address are each optional; whichever is null is simply not set on the
        // request.
        if (type != null) {
            request.setJobType(type);
        }
        if (networkAddress != null) {
            request.setConsoleNetworkAddress(networkAddress);
        }
        GetAllJobsByTypeResponse response = (GetAllJobsByTypeResponse) soapServiceTemplate.
        marshalSendAndReceive(getDefaultServiceUrl(), request,
        		new SkyhawkServiceMessageCallBack(true));
        // Returns the job list from the response as-is.
        return response.getJob();
    }

    @Override
    public void scheduleStatusCheckJob(JobSchedule schedule) throws SpectreFaultClientException {
        ScheduleStatusCheckJob request = new ScheduleStatusCheckJob();
        if (schedule != null) {
            request.setSchedule(schedule);
        }
      // The reply is discarded, so the caller learns of a failure only through an exception raised
      // while sending or resolving a fault.
      soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
    		  new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public void scheduleInventoryAllDevices(JobSchedule schedule) throws SpectreFaultClientException {
        // Same shape as scheduleStatusCheckJob, but it sends the inventory-all-devices request
        // type.
        ScheduleInventoryAllDevicesJob request = new ScheduleInventoryAllDevicesJob();
        if (schedule != null) {
            request.setSchedule(schedule);
        }
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
        		new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public void modifyJob(Job job) throws SpectreFaultClientException {
        ModifyJob request = new ModifyJob();
        // A null job still sends a ModifyJob request, just without a job attached.
        if (job != null) {
            request.setJob(job);
        }
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
        		new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public void runJobNow(Long id) throws SpectreFaultClientException {
        RunJobNow request = new RunJobNow();
        // The boxed id allows null, in which case the request goes out with no id set.
        if (id != null) {
            request.setId(id);
        }
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
        		new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public TaskSummary getTaskSummaryByJobId(JobType type) throws SpectreFaultClientException {
        // The summary is requested by job type; a null type leaves it unset on the request.
        GetTaskSummaryByJobType request = new GetTaskSummaryByJobType();
        if (type != null) {
            request.setJobType(type);
        }

        GetTaskSummaryByJobTypeResponse response = (GetTaskSummaryByJobTypeResponse)
            soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
            		new SkyhawkServiceMessageCallBack(true));

        // Returns the task summary carried in the response.
        return response.getTaskSummary();
    }
}
