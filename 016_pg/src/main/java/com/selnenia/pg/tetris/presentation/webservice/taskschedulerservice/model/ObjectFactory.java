/*
 * Registers with JAXB the constructors and top-level element names for the task scheduler
 * service's XML messages, so a JAXBContext built on this package can create and bind these types.
 * The no-argument methods return new instances that callers fill through the types' own setters.
 * The annotated methods wrap a filled instance in a JAXBElement that carries its element name.
 * Those names come from static QName constants in one shared namespace, so each constant, its
 * @XmlElementDecl and its method must stay in step. The class holds no instance state, so any
 * instance behaves like any other.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CreateRunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNowResponse");
    private final static QName _DeleteJobsByStatus_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatus");
    private final static QName _ModifyJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "ModifyJob");
    private final static QName _RunJobNowOnSelectedHostsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHostsResponse");
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsDetail");
    private final static QName _GetAllJobsByTypeWithTimeZoneOffset_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByTypeWithTimeZoneOffset");
    private final static QName _GetJobExecutionResultsByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByType");
    private final static QName _GetLatestJobExecutionResultsDetailByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByType");
    private final static QName _DeleteJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJob");
    private final static QName _ModifyJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "ModifyJobResponse");
    private final static QName _DeleteJobsByStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatusResponse");
    private final static QName _RunJobNowOnSelectedHosts_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHosts");
    private final static QName _GetJobExecutionResultsByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByTypeResponse");
    private final static QName _CreateJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJob");
    private final static QName _DeleteJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobResponse");
    /**
     * The element named here holds a CreateRunJobNowType rather than a class named after the
     * element, so searching for a CreateRunJobNow class will not find its content type.
     */
    private final static QName _CreateRunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNow");
    private final static QName _RunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNow");
    private final static QName _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByTypeResponse");
    /**
     * RunJobNowResponse and CreateRunJobNowResponse are distinct element names bound to the same
     * RunJobNowResponse class; only the QName inside the wrapping JAXBElement tells the two
     * replies apart.
     */
    private final static QName _RunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowResponse");
    private final static QName _CreateJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJobResponse");

    /**
     * JAXB can create the registry reflectively, which needs this public constructor to take no
     * arguments; it sets nothing because all shared data is static.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method calls the type's no-argument constructor and returns the
     * result. Nothing is cached, so every call yields a separate object that the caller owns and
     * fills before marshalling.
     */
    public Job createJob() {
        return new Job();
    }

    /**
     * This method and createCreateJob(CreateJob) share a name and differ only in their parameters.
     * This one builds an empty request body; the other wraps an existing body as the CreateJob
     * element.
     */
    public CreateJob createCreateJob() {
        return new CreateJob();
    }

    /**
     * This registry declares no top-level element for CancelScheduleJobRequest, only this
     * constructor method, so nothing here can wrap it in a JAXBElement.
     */
    public CancelScheduleJobRequest createCancelScheduleJobRequest() {
        return new CancelScheduleJobRequest();
    }

    public GetAllJobsByTypeResponse createGetAllJobsByTypeResponse() {
        return new GetAllJobsByTypeResponse();
    }

    public JobExecutionResult createJobExecutionResult() {
        return new JobExecutionResult();
    }

    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    public GetJobExecutionResultsByType createGetJobExecutionResultsByType() {
        return new GetJobExecutionResultsByType();
    }

    public JobResponse createJobResponse() {
        return new JobResponse();
    }

    /**
     * CreateRunJobNowType is the content type of the CreateRunJobNow element (see
     * createCreateRunJobNow), so build the body here and wrap it there.
     */
    public CreateRunJobNowType createCreateRunJobNowType() {
        return new CreateRunJobNowType();
    }

    public JobSummary createJobSummary() {
        return new JobSummary();
    }

    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() {
        return new GetJobExecutionResultsDetail();
    }

    public RunJobNowOnSelectedHostsResponse createRunJobNowOnSelectedHostsResponse() {
        return new RunJobNowOnSelectedHostsResponse();
    }

    public GetJobByExecutionResultsID createGetJobByExecutionResultsID() {
        return new GetJobByExecutionResultsID();
    }

    public DeleteJobsByStatus createDeleteJobsByStatus() {
        return new DeleteJobsByStatus();
    }

    public GetJobStatusByTaskID createGetJobStatusByTaskID() {
        return new GetJobStatusByTaskID();
    }

    public JobPagination createJobPagination() {
        return new JobPagination();
    }

    public CancelCurrentlyRunningJob createCancelCurrentlyRunningJob() {
        return new CancelCurrentlyRunningJob();
    }

    public GetAllJobsByTypeAndUserName createGetAllJobsByTypeAndUserName() {
        return new GetAllJobsByTypeAndUserName();
    }

    public GetJobExecutionResultsByTypeResponse createGetJobExecutionResultsByTypeResponse() {
        return new GetJobExecutionResultsByTypeResponse();
    }

    public ModifyJobResponse createModifyJobResponse() {
        return new ModifyJobResponse();
    }

    public GetJobStatusByTaskIDResponse createGetJobStatusByTaskIDResponse() {
        return new GetJobStatusByTaskIDResponse();
    }

    public GetAllJobsByTypeAndUserNameResponse createGetAllJobsByTypeAndUserNameResponse() {
        return new GetAllJobsByTypeAndUserNameResponse();
    }

    public CancelScheduleJobResponse createCancelScheduleJobResponse() {
        return new CancelScheduleJobResponse();
    }

    public RunJobNowOnSelectedHosts createRunJobNowOnSelectedHosts() {
        return new RunJobNowOnSelectedHosts();
    }

    public DeleteJob createDeleteJob() {
        return new DeleteJob();
    }

    public GetLatestJobExecutionResultsDetailByType createGetLatestJobExecutionResultsDetailByType() {
        return new GetLatestJobExecutionResultsDetailByType();
    }

    public RunJobNow createRunJobNow() {
        return new RunJobNow();
    }

    public GetAllJobsByTypeWithTimeZoneOffset createGetAllJobsByTypeWithTimeZoneOffset() {
        return new GetAllJobsByTypeWithTimeZoneOffset();
    }

    public GetLatestJobExecutionResultsDetailByTypeResponse createGetLatestJobExecutionResultsDetailByTypeResponse() {
        return new GetLatestJobExecutionResultsDetailByTypeResponse();
    }

    public DeleteJobsByStatusResponse createDeleteJobsByStatusResponse() {
        return new DeleteJobsByStatusResponse();
    }

    public GetJobByExecutionResultsIDResponse createGetJobByExecutionResultsIDResponse() {
        return new GetJobByExecutionResultsIDResponse();
    }

    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        return new JobExecutionResultsDetail();
    }

    public CancelCurrentlyRunningJobResponse createCancelCurrentlyRunningJobResponse() {
        return new CancelCurrentlyRunningJobResponse();
    }

    public ModifyJob createModifyJob() {
        return new ModifyJob();
    }

    public Pagination createPagination() {
        return new Pagination();
    }

    public JobTarget createJobTarget() {
        return new JobTarget();
    }

    public RunJobNowResponse createRunJobNowResponse() {
        return new RunJobNowResponse();
    }

    public CreateJobResponse createCreateJobResponse() {
        return new CreateJobResponse();
    }

    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    public GetAllJobsByType createGetAllJobsByType() {
        return new GetAllJobsByType();
    }

    public HostListDetails createHostListDetails() {
        return new HostListDetails();
    }

    /**
     * Wraps a RunJobNowResponse under the CreateRunJobNowResponse name. The same class is wrapped
     * as RunJobNowResponse by createRunJobNowResponse, so a sender picks the element by picking
     * the method. A receiver reads JAXBElement.getName() to learn which of the two replies
     * arrived, because the value alone looks the same either way.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createCreateRunJobNowResponse(RunJobNowResponse value) {
        // The third argument is the scope; null marks a global element, matching the default scope
        // of @XmlElementDecl. The value is stored as given, and if it is null, isNil() on the
        // element returns true.
        return new JAXBElement<RunJobNowResponse>(_CreateRunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * The namespace and name here repeat those in _DeleteJobsByStatus_QNAME. JAXB reads the
     * annotation to build its element map, while the method body supplies the name used at
     * runtime. Renaming one without the other makes marshalled output carry a name that
     * unmarshalling does not map back to DeleteJobsByStatus.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatus")
    public JAXBElement<DeleteJobsByStatus> createDeleteJobsByStatus(DeleteJobsByStatus value) {
        return new JAXBElement<DeleteJobsByStatus>(_DeleteJobsByStatus_QNAME, DeleteJobsByStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJob")
    public JAXBElement<ModifyJob> createModifyJob(ModifyJob value) {
        return new JAXBElement<ModifyJob>(_ModifyJob_QNAME, ModifyJob.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHostsResponse")
    public JAXBElement<RunJobNowOnSelectedHostsResponse> createRunJobNowOnSelectedHostsResponse(RunJobNowOnSelectedHostsResponse value) {
        return new JAXBElement<RunJobNowOnSelectedHostsResponse>(_RunJobNowOnSelectedHostsResponse_QNAME, RunJobNowOnSelectedHostsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(GetJobExecutionResultsDetail value) {
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME, GetJobExecutionResultsDetail.class, null, value);
    }

    /**
     * The JAXBElement's declared type must be the class the element is bound to; passing a
     * subclass instance still works, and JAXB then records the subclass when marshalling.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByTypeWithTimeZoneOffset")
    public JAXBElement<GetAllJobsByTypeWithTimeZoneOffset> createGetAllJobsByTypeWithTimeZoneOffset(GetAllJobsByTypeWithTimeZoneOffset value) {
        return new JAXBElement<GetAllJobsByTypeWithTimeZoneOffset>(_GetAllJobsByTypeWithTimeZoneOffset_QNAME, GetAllJobsByTypeWithTimeZoneOffset.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByType")
    public JAXBElement<GetJobExecutionResultsByType> createGetJobExecutionResultsByType(GetJobExecutionResultsByType value) {
        return new JAXBElement<GetJobExecutionResultsByType>(_GetJobExecutionResultsByType_QNAME, GetJobExecutionResultsByType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByType")
    public JAXBElement<GetLatestJobExecutionResultsDetailByType> createGetLatestJobExecutionResultsDetailByType(GetLatestJobExecutionResultsDetailByType value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByType>(_GetLatestJobExecutionResultsDetailByType_QNAME, GetLatestJobExecutionResultsDetailByType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJob")
    public JAXBElement<DeleteJob> createDeleteJob(DeleteJob value) {
        return new JAXBElement<DeleteJob>(_DeleteJob_QNAME, DeleteJob.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJobResponse")
    public JAXBElement<ModifyJobResponse> createModifyJobResponse(ModifyJobResponse value) {
        return new JAXBElement<ModifyJobResponse>(_ModifyJobResponse_QNAME, ModifyJobResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatusResponse")
    public JAXBElement<DeleteJobsByStatusResponse> createDeleteJobsByStatusResponse(DeleteJobsByStatusResponse value) {
        return new JAXBElement<DeleteJobsByStatusResponse>(_DeleteJobsByStatusResponse_QNAME, DeleteJobsByStatusResponse.class, null, value);
    }

    /**
     * Wraps a RunJobNowOnSelectedHosts request; createRunJobNowOnSelectedHostsResponse wraps the
     * reply under its own name. Each direction has its own QName constant, so they cannot be mixed
     * up by name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHosts")
    public JAXBElement<RunJobNowOnSelectedHosts> createRunJobNowOnSelectedHosts(RunJobNowOnSelectedHosts value) {
        return new JAXBElement<RunJobNowOnSelectedHosts>(_RunJobNowOnSelectedHosts_QNAME, RunJobNowOnSelectedHosts.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByTypeResponse")
    public JAXBElement<GetJobExecutionResultsByTypeResponse> createGetJobExecutionResultsByTypeResponse(GetJobExecutionResultsByTypeResponse value) {
        return new JAXBElement<GetJobExecutionResultsByTypeResponse>(_GetJobExecutionResultsByTypeResponse_QNAME, GetJobExecutionResultsByTypeResponse.class, null, value);
    }

    /**
     * This overload wraps a filled CreateJob as the CreateJob element. If CreateJob has no root
     * element annotation of its own, JAXB has no element name for the bare object, so marshal the
     * returned JAXBElement instead.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJob")
    public JAXBElement<CreateJob> createCreateJob(CreateJob value) {
        return new JAXBElement<CreateJob>(_CreateJob_QNAME, CreateJob.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobResponse")
    public JAXBElement<DeleteJobResponse> createDeleteJobResponse(DeleteJobResponse value) {
        return new JAXBElement<DeleteJobResponse>(_DeleteJobResponse_QNAME, DeleteJobResponse.class, null, value);
    }

    /**
     * The generic argument and class literal name the content type, CreateRunJobNowType, not the
     * element. Unmarshalling a CreateRunJobNow element therefore yields a JAXBElement whose
     * getValue() returns a CreateRunJobNowType.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNow")
    public JAXBElement<CreateRunJobNowType> createCreateRunJobNow(CreateRunJobNowType value) {
        return new JAXBElement<CreateRunJobNowType>(_CreateRunJobNow_QNAME, CreateRunJobNowType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNow")
    public JAXBElement<RunJobNow> createRunJobNow(RunJobNow value) {
        return new JAXBElement<RunJobNow>(_RunJobNow_QNAME, RunJobNow.class, null, value);
    }

    /**
     * Like the other response wrappers, this pairs with a request wrapper, here
     * createGetLatestJobExecutionResultsDetailByType, whose element name differs only by the
     * Response suffix.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByTypeResponse")
    public JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse> createGetLatestJobExecutionResultsDetailByTypeResponse(GetLatestJobExecutionResultsDetailByTypeResponse value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse>(_GetLatestJobExecutionResultsDetailByTypeResponse_QNAME, GetLatestJobExecutionResultsDetailByTypeResponse.class, null, value);
    }

    /**
     * Wraps a RunJobNowResponse under the RunJobNowResponse name. Use
     * createCreateRunJobNowResponse instead when the reply belongs to a CreateRunJobNow request;
     * the payload class is the same for both.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createRunJobNowResponse(RunJobNowResponse value) {
        return new JAXBElement<RunJobNowResponse>(_RunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * Like every element factory here, this builds a new JAXBElement on each call around the value
     * passed in, so changes made to that value before marshalling show up in the output.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJobResponse")
    public JAXBElement<CreateJobResponse> createCreateJobResponse(CreateJobResponse value) {
        return new JAXBElement<CreateJobResponse>(_CreateJobResponse_QNAME, CreateJobResponse.class, null, value);
    }

}
