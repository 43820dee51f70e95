/*
 * Declares the SOAP contract of the task scheduler service as a JAX-WS endpoint interface, the
 * proxy type that TaskSchedulerService.getTaskSchedulerServicePort returns. Its operations create,
 * modify, delete, cancel and run jobs, and read jobs and their execution results, filtered by job
 * type with a console network address, user name, status, cutoff time or pagination. Each call is
 * wrapped: the arguments are placed in the bean named by @RequestWrapper and the result is read
 * from the @ResponseWrapper bean. Every operation declares SpectreFaultMsg, so a SpectreFault from
 * the service reaches the caller as that checked exception.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service;

import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.HostListDetails;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ObjectFactory;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "TaskSchedulerServicePort", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
@XmlSeeAlso({
    // Adds the three ObjectFactory classes (the model types, the SpectreFault bean types and the
    // jobschedule types) to the JAXB context built for this interface. Their types can then be
    // marshalled and unmarshalled even where no method signature names them, and removing one
    // leaves its types unknown to the binding.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class
})
public interface TaskSchedulerServicePort {


    /**
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJob", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/DeleteJob")
    @RequestWrapper(localName = "DeleteJob", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJob")
    @ResponseWrapper(localName = "DeleteJobResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobResponse")
    public void deleteJob(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CancelCurrentlyRunningJob", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/CancelCurrentlyRunningJob")
    @RequestWrapper(localName = "CancelCurrentlyRunningJob", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJob")
    @ResponseWrapper(localName = "CancelCurrentlyRunningJobResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelCurrentlyRunningJobResponse")
    public void cancelCurrentlyRunningJob(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param type
     * @param status
     * @param olderThan
     * @return
     *     returns int
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteJobsByStatus", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/DeleteJobsByStatus")
    @WebResult(name = "RecordsEffected", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "DeleteJobsByStatus", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatus")
    @ResponseWrapper(localName = "DeleteJobsByStatusResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.DeleteJobsByStatusResponse")
    public int deleteJobsByStatus(
        @WebParam(name = "Type", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "Status", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobStatus status,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String consoleNetworkAddress,
        @WebParam(name = "OlderThan", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        XMLGregorianCalendar olderThan)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ModifyJob", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/ModifyJob")
    @RequestWrapper(localName = "ModifyJob", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ModifyJob")
    @ResponseWrapper(localName = "ModifyJobResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.ModifyJobResponse")
    public void modifyJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        Job job)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param timeZoneOffset
     * @param consoleNetworkAddress
     * @param type
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByTypeWithTimeZoneOffset", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetAllJobsByTypeWithTimeZoneOffset")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeWithTimeZoneOffset", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeWithTimeZoneOffset")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public List<Job> getAllJobsByTypeWithTimeZoneOffset(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String consoleNetworkAddress,
        @WebParam(name = "TimeZoneOffset", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        int timeZoneOffset)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param userName
     * @param type
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByType", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetAllJobsByType")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByType")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeResponse")
    public List<Job> getAllJobsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String userName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param userName
     * @param pagination
     * @param type
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllJobsByTypeAndUserName", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetAllJobsByTypeAndUserName")
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeAndUserName", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserName")
    @ResponseWrapper(localName = "GetAllJobsByTypeAndUserNameResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse")
    public JobResponse getAllJobsByTypeAndUserName(
        @WebParam(name = "JobPagination", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobPagination pagination,
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String userName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param type
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResult>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsByType", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetJobExecutionResultsByType")
    @WebResult(name = "JobExecutionResults", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsByType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByType")
    @ResponseWrapper(localName = "GetJobExecutionResultsByTypeResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsByTypeResponse")
    public List<JobExecutionResult> getJobExecutionResultsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param jobExecutionResultID
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobExecutionResultsDetail", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetJobExecutionResultsDetail")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetail")
    @ResponseWrapper(localName = "GetJobExecutionResultsDetailResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobExecutionResultsDetailResponse")
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail(
        @WebParam(name = "JobExecutionResultID", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        long jobExecutionResultID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param type
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobExecutionResultsDetail>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLatestJobExecutionResultsDetailByType", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetLatestJobExecutionResultsDetailByType")
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetLatestJobExecutionResultsDetailByType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByType")
    @ResponseWrapper(localName = "GetLatestJobExecutionResultsDetailByTypeResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetLatestJobExecutionResultsDetailByTypeResponse")
    public List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNow", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/RunJobNow")
    @RequestWrapper(localName = "RunJobNow", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNow")
    @ResponseWrapper(localName = "RunJobNowResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowResponse")
    public void runJobNow(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param type
     * @param owner
     * @param role
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateRunJobNow", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/CreateRunJobNow")
    @RequestWrapper(localName = "CreateRunJobNow", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateRunJobNowType")
    @ResponseWrapper(localName = "CreateRunJobNowResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowResponse")
    public void createRunJobNow(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        String consoleNetworkAddress,
		@WebParam(name = "owner", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
		String owner,
		@WebParam(name = "role", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
		String role)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunJobNowOnSelectedHosts", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/RunJobNowOnSelectedHosts")
    @RequestWrapper(localName = "RunJobNowOnSelectedHosts", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHosts")
    @ResponseWrapper(localName = "RunJobNowOnSelectedHostsResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.RunJobNowOnSelectedHostsResponse")
    public void runJobNowOnSelectedHosts(
        @WebParam(name = "hosts", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        HostListDetails hostList)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param job
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateJob", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/CreateJob")
    @WebResult(name = "Id", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "CreateJob", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateJob")
    @ResponseWrapper(localName = "CreateJobResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CreateJobResponse")
    public long createJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        Job job)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param id
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetJobByExecutionResultsID", action = "http://pg.selnenia.com/tetris/taskschedulerservice/ws/GetJobByExecutionResultsID")
    @WebResult(name = "job", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobByExecutionResultsID", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsID")
    @ResponseWrapper(localName = "GetJobByExecutionResultsIDResponse", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetJobByExecutionResultsIDResponse")
    public Job getJobByExecutionResultsID(
        @WebParam(name = "executionResultsID", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws")
        long id)
        throws SpectreFaultMsg
    ;

}
