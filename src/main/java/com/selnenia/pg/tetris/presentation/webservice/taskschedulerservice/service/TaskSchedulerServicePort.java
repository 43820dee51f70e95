package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobRequest;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.HostListDetails;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Spectre Task Scheduler WS Interface, provides operations
 *  to Create, Modify, and Delete Jobs including Running
 *  Jobs immediately.  In addition this interface provides 
 *  various methods to retrieve JobExecutionResults History
 *  for a particular job type.
 * 
 */
@WebService(name = "TaskSchedulerServicePort", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SuppressWarnings("all")
public interface TaskSchedulerServicePort {


    /**
     * Create a Job within Spectre
     * @param job
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateJob")
    @WebResult(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "CreateJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateJob")
    @ResponseWrapper(localName = "CreateJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateJobResponse")
    public long createJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job)
        throws SpectreFaultMsg
    ;

    /**
     * Modify a job within Spectre.  TaskName, Type, and Target Network
     * Address cannot be updated.
     * @param job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ModifyJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ModifyJob")
    @RequestWrapper(localName = "ModifyJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ModifyJob")
    @ResponseWrapper(localName = "ModifyJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ModifyJobResponse")
    public void modifyJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job)
        throws SpectreFaultMsg
    ;

    /**
     * Delete the Job
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJob")
    @RequestWrapper(localName = "DeleteJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJob")
    @ResponseWrapper(localName = "DeleteJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobResponse")
    public void deleteJob(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * Run the Job, the Current Date/Time of the Console Machine will
     * be used to Design the next Run/Execution date and time.
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNow")
    @RequestWrapper(localName = "RunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNow")
    @ResponseWrapper(localName = "RunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowResponse")
    public void runJobNow(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * Launches the Job immediately against the selected hosts.
     * 
     * @param hosts
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNowOnSelectedHosts", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNowOnSelectedHosts")
    @RequestWrapper(localName = "RunJobNowOnSelectedHosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHosts")
    @ResponseWrapper(localName = "RunJobNowOnSelectedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHostsResponse")
    public void runJobNowOnSelectedHosts(
        @WebParam(name = "hosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        HostListDetails hosts)
        throws SpectreFaultMsg
    ;

    /**
     * Retrieve all the Jobs of the specified Job Type.
     * @param jobType
     * @param userName
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByType")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByType")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public java.util.List<Job> getAllJobsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String userName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     *      Retrieve all the Jobs of the specified Job Type and the specified userName
     * 
     * @param pg
     * @param jobType
     * @param userName
     * @param consoleContextParam
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByTypeAndUserName", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByTypeAndUserName")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeAndUserName", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserName")
    @ResponseWrapper(localName = "GetAllJobsByTypeAndUserNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse")
    public JobResponse getAllJobsByTypeAndUserName(
        @WebParam(name = "JobPagination", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobPagination pg,
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String userName,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        ConsoleParameters consoleContextParam)
        throws SpectreFaultMsg
    ;

    /**
     * 
     *     Returns all the active Jobs associated to the Job Type from
     * the console db installation, taking into consideration the 
     * offset of the console with respect to UTC (in Minutes).
     * 
     * @param type
     * @param consoleNetworkAddress
     * @param timezoneOffset
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByTypeWithTimeZoneOffset", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByTypeWithTimeZoneOffset")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeWithTimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeWithTimeZoneOffset")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public java.util.List<Job> getAllJobsByTypeWithTimeZoneOffset(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String consoleNetworkAddress,
        @WebParam(name = "TimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        int timezoneOffset)
        throws SpectreFaultMsg
    ;

    /**
     * Retrieves the associated JobExecutionResults for a type
     * also filterable by the console network address.
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsByType")
    @WebResult(name = "JobExecutionResults", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByType")
    @ResponseWrapper(localName = "GetJobExecutionResultsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByTypeResponse")
    public java.util.List<JobExecutionResult> getJobExecutionResultsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * Retrieves the JobExecutionResultsDetail for the provided JobExecutionResultID
     * 
     * @param jobExecutionResultID
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsDetail", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsDetail")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetail")
    @ResponseWrapper(localName = "GetJobExecutionResultsDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetailResponse")
    public java.util.List<JobExecutionResultsDetail> getJobExecutionResultsDetail(
        @WebParam(name = "JobExecutionResultID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long jobExecutionResultID)
        throws SpectreFaultMsg
    ;

    /**
     * Retrieves the latest JobExecutionResultsDetail by type and console network address.
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLatestJobExecutionResultsDetailByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetLatestJobExecutionResultsDetailByType")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetLatestJobExecutionResultsDetailByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByType")
    @ResponseWrapper(localName = "GetLatestJobExecutionResultsDetailByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByTypeResponse")
    public java.util.List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * Cancels any currently running instances of the provided job
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CancelCurrentlyRunningJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelCurrentlyRunningJob")
    @RequestWrapper(localName = "CancelCurrentlyRunningJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJob")
    @ResponseWrapper(localName = "CancelCurrentlyRunningJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJobResponse")
    public void cancelCurrentlyRunningJob(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * Retrieves the job status for the given task ID.
     * 
     * @param taskID
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobStatusByTaskID", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobStatusByTaskID")
    @WebResult(name = "jobStatus", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobStatusByTaskID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobStatusByTaskID")
    @ResponseWrapper(localName = "GetJobStatusByTaskIDResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobStatusByTaskIDResponse")
    public String getJobStatusByTaskID(
        @WebParam(name = "taskID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long taskID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     *     This API retrieves the job that is related to the given
     * execution results id.
     * 
     * @param id
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobByExecutionResultsID", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobByExecutionResultsID")
    @WebResult(name = "job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobByExecutionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsID")
    @ResponseWrapper(localName = "GetJobByExecutionResultsIDResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsIDResponse")
    public Job getJobByExecutionResultsID(
        @WebParam(name = "executionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     *     This API deletes jobs by type and status that
     * are older than the date and time provided.
     * 
     * @param type
     * @param status
     * @param consoleNetworkAddress
     * @param olderThan
     * @return
     *     returns int
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJobsByStatus", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJobsByStatus")
    @WebResult(name = "RecordsEffected", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "DeleteJobsByStatus", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatus")
    @ResponseWrapper(localName = "DeleteJobsByStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatusResponse")
    public int deleteJobsByStatus(
        @WebParam(name = "Type", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "Status", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobStatus status,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String consoleNetworkAddress,
        @WebParam(name = "OlderThan", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        XMLGregorianCalendar olderThan)
        throws SpectreFaultMsg
    ;

    /**
     * Runs a job immediately
     * 
     * @param jobType
     * @param consoleNetworkAddress
     * @param owner
     * @param role
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateRunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateRunJobNow")
    @RequestWrapper(localName = "CreateRunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateRunJobNowType")
    @ResponseWrapper(localName = "CreateRunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowResponse")
    public void createRunJobNow(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String consoleNetworkAddress,
        @WebParam(name = "owner", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String owner,
        @WebParam(name = "role", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        String role)
        throws SpectreFaultMsg
    ;

    /**
     * Cancels a scheduled job.
     * @param cancelScheduleJobRequest
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CancelScheduledJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelScheduledJob")
    @WebResult(name = "CancelScheduleJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public CancelScheduleJobResponse cancelScheduledJob(
        @WebParam(partName = "parameters", name = "CancelScheduleJobRequest", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        CancelScheduleJobRequest cancelScheduleJobRequest)
        throws SpectreFaultMsg
    ;
}
