/*
 * Declares the SOAP contract of a task scheduler service as a JAX-WS endpoint interface: creating,
 * changing, deleting, running and cancelling jobs, scheduling status-check, catalog-download and
 * inventory jobs, listing and purging jobs, reading execution results and per-host details, and
 * reporting thread pool details. Each operation is bound to a fixed operation name and SOAPAction
 * in one shared namespace, and to request and response wrapper classes that the JAX-WS runtime
 * marshals through JAXB. Clients and the implementing class both depend on these strings, so
 * renaming an operation, parameter or wrapper changes the wire format and breaks callers built
 * from the published contract. The long that createJob returns under the element name Id uses the
 * same element name that deleteJob and runJobNow give their parameter. Every operation declares
 * SpectreFaultMsg, so service errors reach callers as SOAP faults rather than as unchecked
 * exceptions.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service;

import com.selnenia.pg.skyhawk.common.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.HostListDetails;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PoolDetailList;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name attribute sets the port type name, and targetNamespace matches the namespace repeated
 * on every operation, parameter and wrapper below, so all of them must change together. XmlSeeAlso
 * adds four ObjectFactory classes to the JAXB context, so it can bind types that are not reachable
 * from the method signatures alone. Among them are the JobSchedule type taken by the three
 * schedule operations and the fault types behind SpectreFaultMsg.
 * getAllJobsByTypeWithTimeZoneOffset reuses the GetAllJobsByTypeResponse wrapper of
 * getAllJobsByType, so both operations return the same response element and any change to that
 * wrapper affects both.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "TaskSchedulerServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ObjectFactory.class})
public interface TaskSchedulerServicePort {

    /**
     * Create a new job
     * 
     * @param job
     * @return returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateJob")
    @WebResult(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "CreateJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CreateJob")
    @ResponseWrapper(localName = "CreateJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CreateJobResponse")
    public long createJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job
    ) throws SpectreFaultMsg;

    /**
     * Schedule a status check job
     * 
     * @param schedule
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleStatusCheckJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ScheduleStatusCheckJob")
    @RequestWrapper(localName = "ScheduleStatusCheckJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleStatusCheckJob")
    @ResponseWrapper(localName = "ScheduleStatusCheckJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleStatusCheckJobResponse")
    public void scheduleStatusCheckJob(
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        com.selnenia.pg.tetris.jobschedule.JobSchedule schedule
    ) throws SpectreFaultMsg;

    /**
     * Schedule a catalog download job
     * 
     * @param schedule
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleCatalogDownloadJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ScheduleCatalogDownloadJob")
    @RequestWrapper(localName = "ScheduleCatalogDownloadJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleCatalogDownloadJob")
    @ResponseWrapper(localName = "ScheduleCatalogDownloadJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleCatalogDownloadJobResponse")
    public void scheduleCatalogDownloadJob(
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        com.selnenia.pg.tetris.jobschedule.JobSchedule schedule
    ) throws SpectreFaultMsg;

    /**
     * Schedule a complete inventory job for all devices
     * 
     * @param schedule
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ScheduleInventoryAllDevicesJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ScheduleInventoryAllDevicesJob")
    @RequestWrapper(localName = "ScheduleInventoryAllDevicesJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleInventoryAllDevicesJob")
    @ResponseWrapper(localName = "ScheduleInventoryAllDevicesJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ScheduleInventoryAllDevicesJobResponse")
    public void scheduleInventoryAllDevicesJob(
        @WebParam(name = "Schedule", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        com.selnenia.pg.tetris.jobschedule.JobSchedule schedule
    ) throws SpectreFaultMsg;

    /**
     * Modify the job identified by the id set in the Job object
     * 
     * @param job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ModifyJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ModifyJob")
    @RequestWrapper(localName = "ModifyJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ModifyJob")
    @ResponseWrapper(localName = "ModifyJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.ModifyJobResponse")
    public void modifyJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job
    ) throws SpectreFaultMsg;

    /**
     * Delete the job identified by the id
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJob")
    @RequestWrapper(localName = "DeleteJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.DeleteJob")
    @ResponseWrapper(localName = "DeleteJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.DeleteJobResponse")
    public void deleteJob(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    /**
     * Run the job identified by the id now
     * 
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNow")
    @RequestWrapper(localName = "RunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.RunJobNow")
    @ResponseWrapper(localName = "RunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.RunJobNowResponse")
    public void runJobNow(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    /**
     * Runs job on the selected hosts.
     * 
     * 
     * @param hosts
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNowOnSelectedHosts", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNowOnSelectedHosts")
    @RequestWrapper(localName = "RunJobNowOnSelectedHosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHosts")
    @ResponseWrapper(localName = "RunJobNowOnSelectedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHostsResponse")
    public void runJobNowOnSelectedHosts(
        @WebParam(name = "hosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        HostListDetails hosts
    ) throws SpectreFaultMsg;

    /**
     * Returns a list of all the jobs
     * 
     * 
     * @param pagination
     * @return returns com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobs", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobs")
    @WebResult(name = "JobList", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobs", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobs")
    @ResponseWrapper(localName = "GetAllJobsResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsResponse")
    public com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobList getAllJobs(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobPagination pagination
    ) throws SpectreFaultMsg;

    /**
     * Returns a specific job described by its ID
     * 
     * 
     * @param jobId
     * @return returns com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobById", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobById")
    @WebResult(name = "JobSummary", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobById", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobById")
    @ResponseWrapper(localName = "GetJobByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobByIdResponse")
    public com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary getJobById(
        @WebParam(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long jobId
    ) throws SpectreFaultMsg;

    /**
     * Purge all jobs in <status> that are older than <olderThanTime>
     * 
     * 
     * @param statuses
     * @param olderThanTime
     * @return returns int
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "PurgeJobByStatusDate", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/PurgeJobByStatusDate")
    @WebResult(name = "RecordsEffected", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "PurgeJobByStatusDate", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PurgeJobByStatusDate")
    @ResponseWrapper(localName = "PurgeJobByStatusDateResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.PurgeJobByStatusDateResponse")
    public int purgeJobByStatusDate(
        @WebParam(name = "Status", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus> statuses,
        @WebParam(name = "OlderThanTime", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        javax.xml.datatype.XMLGregorianCalendar olderThanTime
    ) throws SpectreFaultMsg;

    /**
     * Return a list of all the jobs for a given type
     * 
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByType")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByType")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public java.util.List<Job> getAllJobsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    /**
     * Return a task summary for a given task type
     * 
     * 
     * @param jobType
     * @return returns com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetTaskSummaryByJobType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetTaskSummaryByJobType")
    @WebResult(name = "TaskSummary", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetTaskSummaryByJobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetTaskSummaryByJobType")
    @ResponseWrapper(localName = "GetTaskSummaryByJobTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetTaskSummaryByJobTypeResponse")
    public com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary getTaskSummaryByJobType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType jobType
    ) throws SpectreFaultMsg;

    /**
     * Return a list of all the jobs for a given type in a given time zone
     * 
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @param timeZoneOffset
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByTypeWithTimeZoneOffset", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByTypeWithTimeZoneOffset")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeWithTimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeWithTimeZoneOffset")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job> getAllJobsByTypeWithTimeZoneOffset(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress,
        @WebParam(name = "TimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        int timeZoneOffset
    ) throws SpectreFaultMsg;

    /**
     * Return a list of all the job execution results for a given job type
     * 
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResult>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsByType")
    @WebResult(name = "JobExecutionResults", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByType")
    @ResponseWrapper(localName = "GetJobExecutionResultsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByTypeResponse")
    public java.util.List<JobExecutionResult> getJobExecutionResultsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    /**
     * Return a list of the detailed job execution result for a given job execution result
     * 
     * 
     * @param jobExecutionResultId
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsDetail", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsDetail")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetail")
    @ResponseWrapper(localName = "GetJobExecutionResultsDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetailResponse")
    public java.util.List<JobExecutionResultsDetail> getJobExecutionResultsDetail(
        @WebParam(name = "JobExecutionResultID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long jobExecutionResultId
    ) throws SpectreFaultMsg;

    /**
     * Return a list of the detailed results of the latest job execution for a given job type
     * 
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLatestJobExecutionResultsDetailByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetLatestJobExecutionResultsDetailByType")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetLatestJobExecutionResultsDetailByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByType")
    @ResponseWrapper(localName = "GetLatestJobExecutionResultsDetailByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByTypeResponse")
    public java.util.List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    /**
     * Cancels the currently running job
     * 
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CancelCurrentlyRunningJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelCurrentlyRunningJob")
    @RequestWrapper(localName = "CancelCurrentlyRunningJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJob")
    @ResponseWrapper(localName = "CancelCurrentlyRunningJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJobResponse")
    public void cancelCurrentlyRunningJob(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    /**
     * Return a job information based on a JobExecutionResult ID
     * 
     * 
     * @param executionResultsID
     * @return returns com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobByExecutionResultsID", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobByExecutionResultsID")
    @WebResult(name = "job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobByExecutionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsID")
    @ResponseWrapper(localName = "GetJobByExecutionResultsIDResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsIDResponse")
    public com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job getJobByExecutionResultsID(
        @WebParam(name = "executionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long executionResultsID
    ) throws SpectreFaultMsg;

    /**
     * Removes jobs of a job type, based on job status and a date.
     * 
     * 
     * @param type
     * @param status
     * @param consoleNetworkAddress
     * @param olderThan
     * @return returns int
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJobsByStatus", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJobsByStatus")
    @WebResult(name = "RecordsEffected", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "DeleteJobsByStatus", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatus")
    @ResponseWrapper(localName = "DeleteJobsByStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatusResponse")
    public int deleteJobsByStatus(
        @WebParam(name = "Type", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "Status", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobStatus status,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress,
        @WebParam(name = "OlderThan", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        javax.xml.datatype.XMLGregorianCalendar olderThan
    ) throws SpectreFaultMsg;

    // Takes the same JobType and ConsoleNetworkAddress pair that getAllJobsByType uses, and
    // returns nothing, so callers get no job id back. getThreadSummary below is the same in this
    // respect. Its request wrapper class ends in Type while the local name does not, so the
    // element on the wire is CreateRunJobNow even though the Java class is CreateRunJobNowType.
    @WebMethod(operationName = "CreateRunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateRunJobNow")
    @RequestWrapper(localName = "CreateRunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CreateRunJobNowType")
    @ResponseWrapper(localName = "CreateRunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.CreateRunJobNowResponse")
    public void createRunJobNow(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    /**
     * return the details of available pool
     */
    @WebMethod(operationName = "GetThreadSummary", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetThreadSummary")
    @WebResult(name = "PoolDetailList", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetThreadSummary", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetThreadSummaryType")
    @ResponseWrapper(localName = "GetThreadSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.GetThreadSummaryResponseType")
    public PoolDetailList getThreadSummary() throws SpectreFaultMsg;
}
