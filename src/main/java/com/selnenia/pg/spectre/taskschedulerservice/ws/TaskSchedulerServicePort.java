/*
 * Declares the SOAP contract that a client proxy implements, with one wrapped document operation
 * per method. The runtime builds the request element from the @RequestWrapper class, fills its
 * children from the @WebParam names, sends it with the SOAPAction in action, and returns the
 * @WebResult child of the reply. Void methods are not one-way, so the caller still blocks until
 * the response wrapper arrives. Declared server faults arrive as the checked SpectreFaultMsg;
 * transport and runtime failures surface as unchecked WebServiceException.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "TaskSchedulerServicePort")
@XmlSeeAlso({com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, ObjectFactory.class})
public interface TaskSchedulerServicePort {

    // Sends the long in an Id element inside RunJobNow and returns once RunJobNowResponse comes
    // back.
    @RequestWrapper(localName = "RunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.RunJobNow")
    @ResponseWrapper(localName = "RunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.RunJobNowResponse")
    @WebMethod(operationName = "RunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNow")
    public void runJobNow(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    // Same shape as runJobNow: one Id element in, an empty reply out, with SpectreFaultMsg on a
    // server fault.
    @RequestWrapper(localName = "DeleteJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.DeleteJob")
    @ResponseWrapper(localName = "DeleteJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.DeleteJobResponse")
    @WebMethod(operationName = "DeleteJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJob")
    public void deleteJob(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    // The four filters become Type, Status, ConsoleNetworkAddress and OlderThan children in that
    // order; the int returned is read from the RecordsEffected element of the reply.
    @WebResult(name = "RecordsEffected", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "DeleteJobsByStatus", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.DeleteJobsByStatus")
    @ResponseWrapper(localName = "DeleteJobsByStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.DeleteJobsByStatusResponse")
    @WebMethod(operationName = "DeleteJobsByStatus", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/DeleteJobsByStatus")
    public int deleteJobsByStatus(
        @WebParam(name = "Type", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType type,
        @WebParam(name = "Status", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobStatus status,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress,
        @WebParam(name = "OlderThan", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        XMLGregorianCalendar olderThan
    ) throws SpectreFaultMsg;

    // The whole Job is marshalled as a Job element, so any field the server needs must be set on
    // the object before the call.
    @RequestWrapper(localName = "ModifyJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.ModifyJob")
    @ResponseWrapper(localName = "ModifyJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.ModifyJobResponse")
    @WebMethod(operationName = "ModifyJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/ModifyJob")
    public void modifyJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job
    ) throws SpectreFaultMsg;

    // Results are unmarshalled from the repeated JobExecutionResults elements of the reply into
    // the returned list.
    @WebResult(name = "JobExecutionResults", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobExecutionResultsByType")
    @ResponseWrapper(localName = "GetJobExecutionResultsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobExecutionResultsByTypeResponse")
    @WebMethod(operationName = "GetJobExecutionResultsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsByType")
    public List<JobExecutionResult> getJobExecutionResultsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // Unlike the other operations, the parameter element here is the lowercase id, and the name
    // must match the schema exactly because XML element names are case-sensitive.
    @RequestWrapper(localName = "CancelCurrentlyRunningJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.CancelCurrentlyRunningJob")
    @ResponseWrapper(localName = "CancelCurrentlyRunningJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.CancelCurrentlyRunningJobResponse")
    @WebMethod(operationName = "CancelCurrentlyRunningJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CancelCurrentlyRunningJob")
    public void cancelCurrentlyRunningJob(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long id
    ) throws SpectreFaultMsg;

    // Returns the long read from the Id element of CreateJobResponse.
    @WebResult(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "CreateJob", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.CreateJob")
    @ResponseWrapper(localName = "CreateJobResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.CreateJobResponse")
    @WebMethod(operationName = "CreateJob", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateJob")
    public long createJob(
        @WebParam(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        Job job
    ) throws SpectreFaultMsg;
    
    // The request is bound to CreateRunJobNowType and the reply to the same RunJobNowResponse
    // class that runJobNow uses, so changing that class changes both operations.
    @RequestWrapper(localName = "CreateRunJobNow", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.CreateRunJobNowType")
    @ResponseWrapper(localName = "CreateRunJobNowResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.RunJobNowResponse")
    @WebMethod(operationName = "CreateRunJobNow", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/CreateRunJobNow")
    public void createRunJobNow(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;
    
    
    // Each Job element in GetAllJobsByTypeResponse becomes one entry of the returned list.
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetAllJobsByType")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetAllJobsByTypeResponse")
    @WebMethod(operationName = "GetAllJobsByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByType")
    public List<Job> getAllJobsByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // Adds an int TimeZoneOffset element to the getAllJobsByType request and reuses the
    // GetAllJobsByTypeResponse wrapper, so both operations unmarshal their replies the same way.
    @WebResult(name = "Job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetAllJobsByTypeWithTimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetAllJobsByTypeWithTimeZoneOffset")
    @ResponseWrapper(localName = "GetAllJobsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetAllJobsByTypeResponse")
    @WebMethod(operationName = "GetAllJobsByTypeWithTimeZoneOffset", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetAllJobsByTypeWithTimeZoneOffset")
    public List<Job> getAllJobsByTypeWithTimeZoneOffset(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress,
        @WebParam(name = "TimeZoneOffset", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        int timeZoneOffset
    ) throws SpectreFaultMsg;

    // The result element here is the lowercase job, not Job as in the list operations, and it is
    // unwrapped into a single Job.
    @WebResult(name = "job", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobByExecutionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobByExecutionResultsID")
    @ResponseWrapper(localName = "GetJobByExecutionResultsIDResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobByExecutionResultsIDResponse")
    @WebMethod(operationName = "GetJobByExecutionResultsID", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobByExecutionResultsID")
    public Job getJobByExecutionResultsID(
        @WebParam(name = "executionResultsID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long executionResultsID
    ) throws SpectreFaultMsg;

    // Takes the same JobType and ConsoleNetworkAddress pair as the other by-type queries and
    // returns the repeated JobExecutionResultsDetail elements as a list.
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetLatestJobExecutionResultsDetailByType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetLatestJobExecutionResultsDetailByType")
    @ResponseWrapper(localName = "GetLatestJobExecutionResultsDetailByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetLatestJobExecutionResultsDetailByTypeResponse")
    @WebMethod(operationName = "GetLatestJobExecutionResultsDetailByType", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetLatestJobExecutionResultsDetailByType")
    public List<JobExecutionResultsDetail> getLatestJobExecutionResultsDetailByType(
        @WebParam(name = "JobType", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        JobType jobType,
        @WebParam(name = "ConsoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // Looks up detail rows by one JobExecutionResultID and returns them in the same list form as
    // getLatestJobExecutionResultsDetailByType.
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
    @RequestWrapper(localName = "GetJobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobExecutionResultsDetail")
    @ResponseWrapper(localName = "GetJobExecutionResultsDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.GetJobExecutionResultsDetailResponse")
    @WebMethod(operationName = "GetJobExecutionResultsDetail", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/GetJobExecutionResultsDetail")
    public List<JobExecutionResultsDetail> getJobExecutionResultsDetail(
        @WebParam(name = "JobExecutionResultID", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        long jobExecutionResultID
    ) throws SpectreFaultMsg;

    // All host selection travels in one HostListDetails object, sent as the lowercase hosts
    // element.
    @RequestWrapper(localName = "RunJobNowOnSelectedHosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.RunJobNowOnSelectedHosts")
    @ResponseWrapper(localName = "RunJobNowOnSelectedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", className = "com.selnenia.pg.spectre.taskschedulerservice.ws.RunJobNowOnSelectedHostsResponse")
    @WebMethod(operationName = "RunJobNowOnSelectedHosts", action = "http://pg.selnenia.com/spectre/taskschedulerservice/ws/RunJobNowOnSelectedHosts")
    public void runJobNowOnSelectedHosts(
        @WebParam(name = "hosts", targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws")
        HostListDetails hosts
    ) throws SpectreFaultMsg;
}
