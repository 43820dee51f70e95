package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to learn which classes and root elements belong to the package.
 * Removing a factory method or declaration can make the matching element unknown to the context.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _GetAllJobsByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByType");
    /**
     * All names share one namespace. A typo in any single URI string yields an element that the
     * peer will not match, with no compile-time error.
     */
    private static final QName _GetAllJobsByTypeWithTimeZoneOffset_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByTypeWithTimeZoneOffset");
    private static final QName _DeleteJobsByStatus_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatus");
    private static final QName _GetAllJobsByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByTypeResponse");
    private static final QName _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByTypeResponse");
    private static final QName _DeleteJobsByStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatusResponse");
    private static final QName _CreateJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJobResponse");
    private static final QName _DeleteJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJob");
    private static final QName _ModifyJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "ModifyJob");
    private static final QName _GetJobExecutionResultsDetailResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsDetailResponse");
    private static final QName _RunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNow");
    private static final QName _DeleteJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobResponse");
    private static final QName _GetJobExecutionResultsDetail_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsDetail");
    private static final QName _GetJobExecutionResultsByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByType");
    private static final QName _RunJobNowOnSelectedHostsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHostsResponse");
    private static final QName _GetLatestJobExecutionResultsDetailByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByType");
    private static final QName _RunJobNowOnSelectedHosts_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHosts");
    private static final QName _ModifyJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "ModifyJobResponse");
    /**
     * This name is used for a RunJobNowResponse payload, not a CreateRunJobNowType. So the same
     * class can appear under two element names, and the QName picks which one is written.
     */
    private static final QName _CreateRunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNowResponse");
    private static final QName _CreateJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJob");
    private static final QName _RunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowResponse");
    private static final QName _GetJobExecutionResultsByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByTypeResponse");
    private static final QName _CreateRunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNow");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.taskschedulerservice.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JobExecutionResultsDetail }
     * 
     */
    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        // The no-argument creators only return empty instances. Primitive fields start at zero,
        // and object fields start null until set.
        return new JobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link CreateRunJobNowType }
     * 
     */
    public CreateRunJobNowType createCreateRunJobNowType() {
        return new CreateRunJobNowType();
    }

    /**
     * Create an instance of {@link JobExecutionResult }
     * 
     */
    public JobExecutionResult createJobExecutionResult() {
        return new JobExecutionResult();
    }

    /**
     * Create an instance of {@link DeleteJobResponse }
     * 
     */
    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    /**
     * Create an instance of {@link DeleteJobsByStatus }
     * 
     */
    public DeleteJobsByStatus createDeleteJobsByStatus() {
        return new DeleteJobsByStatus();
    }

    /**
     * Create an instance of {@link RunJobNowOnSelectedHostsResponse }
     * 
     */
    public RunJobNowOnSelectedHostsResponse createRunJobNowOnSelectedHostsResponse() {
        return new RunJobNowOnSelectedHostsResponse();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeResponse }
     * 
     */
    public GetAllJobsByTypeResponse createGetAllJobsByTypeResponse() {
        return new GetAllJobsByTypeResponse();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByTypeResponse }
     * 
     */
    public GetLatestJobExecutionResultsDetailByTypeResponse createGetLatestJobExecutionResultsDetailByTypeResponse() {
        return new GetLatestJobExecutionResultsDetailByTypeResponse();
    }

    /**
     * Create an instance of {@link RunJobNowOnSelectedHosts }
     * 
     */
    public RunJobNowOnSelectedHosts createRunJobNowOnSelectedHosts() {
        return new RunJobNowOnSelectedHosts();
    }

    /**
     * Create an instance of {@link Job }
     * 
     */
    public Job createJob() {
        // Job and JobTarget have creators but no QName, so they are only used nested inside other
        // elements and never as a standalone root.
        return new Job();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByType }
     * 
     */
    public GetJobExecutionResultsByType createGetJobExecutionResultsByType() {
        return new GetJobExecutionResultsByType();
    }

    /**
     * Create an instance of {@link HostListDetails }
     * 
     */
    public HostListDetails createHostListDetails() {
        return new HostListDetails();
    }

    /**
     * Create an instance of {@link DeleteJob }
     * 
     */
    public DeleteJob createDeleteJob() {
        return new DeleteJob();
    }

    /**
     * Create an instance of {@link ModifyJobResponse }
     * 
     */
    public ModifyJobResponse createModifyJobResponse() {
        return new ModifyJobResponse();
    }

    /**
     * Create an instance of {@link ModifyJob }
     * 
     */
    public ModifyJob createModifyJob() {
        return new ModifyJob();
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJob }
     * 
     */
    public CancelCurrentlyRunningJob createCancelCurrentlyRunningJob() {
        // CancelCurrentlyRunningJob and GetJobByExecutionResultsID have creators but no element
        // declarations here. They cannot be marshalled as a root element through this factory.
        return new CancelCurrentlyRunningJob();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetail }
     * 
     */
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() {
        return new GetJobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsIDResponse }
     * 
     */
    public GetJobByExecutionResultsIDResponse createGetJobByExecutionResultsIDResponse() {
        return new GetJobByExecutionResultsIDResponse();
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJobResponse }
     * 
     */
    public CancelCurrentlyRunningJobResponse createCancelCurrentlyRunningJobResponse() {
        return new CancelCurrentlyRunningJobResponse();
    }

    /**
     * Create an instance of {@link CreateJob }
     * 
     */
    public CreateJob createCreateJob() {
        return new CreateJob();
    }

    /**
     * Create an instance of {@link JobTarget }
     * 
     */
    public JobTarget createJobTarget() {
        return new JobTarget();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByType }
     * 
     */
    public GetLatestJobExecutionResultsDetailByType createGetLatestJobExecutionResultsDetailByType() {
        return new GetLatestJobExecutionResultsDetailByType();
    }

    /**
     * Create an instance of {@link CreateJobResponse }
     * 
     */
    public CreateJobResponse createCreateJobResponse() {
        return new CreateJobResponse();
    }

    /**
     * Create an instance of {@link RunJobNowResponse }
     * 
     */
    public RunJobNowResponse createRunJobNowResponse() {
        return new RunJobNowResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetailResponse }
     * 
     */
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByTypeResponse }
     * 
     */
    public GetJobExecutionResultsByTypeResponse createGetJobExecutionResultsByTypeResponse() {
        return new GetJobExecutionResultsByTypeResponse();
    }

    /**
     * Create an instance of {@link RunJobNow }
     * 
     */
    public RunJobNow createRunJobNow() {
        return new RunJobNow();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsID }
     * 
     */
    public GetJobByExecutionResultsID createGetJobByExecutionResultsID() {
        return new GetJobByExecutionResultsID();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeWithTimeZoneOffset }
     * 
     */
    public GetAllJobsByTypeWithTimeZoneOffset createGetAllJobsByTypeWithTimeZoneOffset() {
        return new GetAllJobsByTypeWithTimeZoneOffset();
    }

    /**
     * Create an instance of {@link DeleteJobsByStatusResponse }
     * 
     */
    public DeleteJobsByStatusResponse createDeleteJobsByStatusResponse() {
        return new DeleteJobsByStatusResponse();
    }

    /**
     * Create an instance of {@link GetAllJobsByType }
     * 
     */
    public GetAllJobsByType createGetAllJobsByType() {
        return new GetAllJobsByType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllJobsByType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByType")
    public JAXBElement<GetAllJobsByType> createGetAllJobsByType(GetAllJobsByType value) {
        // The wrapper's scope is null, so the element is declared globally rather than local to an
        // enclosing type. A null value is accepted and yields an element with no content.
        return new JAXBElement<GetAllJobsByType>(_GetAllJobsByType_QNAME, GetAllJobsByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeWithTimeZoneOffset }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByTypeWithTimeZoneOffset")
    public JAXBElement<GetAllJobsByTypeWithTimeZoneOffset> createGetAllJobsByTypeWithTimeZoneOffset(GetAllJobsByTypeWithTimeZoneOffset value) {
        return new JAXBElement<GetAllJobsByTypeWithTimeZoneOffset>(_GetAllJobsByTypeWithTimeZoneOffset_QNAME, GetAllJobsByTypeWithTimeZoneOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatus")
    public JAXBElement<DeleteJobsByStatus> createDeleteJobsByStatus(DeleteJobsByStatus value) {
        return new JAXBElement<DeleteJobsByStatus>(_DeleteJobsByStatus_QNAME, DeleteJobsByStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByTypeResponse")
    public JAXBElement<GetAllJobsByTypeResponse> createGetAllJobsByTypeResponse(GetAllJobsByTypeResponse value) {
        return new JAXBElement<GetAllJobsByTypeResponse>(_GetAllJobsByTypeResponse_QNAME, GetAllJobsByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByTypeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByTypeResponse")
    public JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse> createGetLatestJobExecutionResultsDetailByTypeResponse(GetLatestJobExecutionResultsDetailByTypeResponse value) {
        // The element name and class name are identical for this operation. Both must change
        // together with the QName constant if either one is renamed.
        return new JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse>(_GetLatestJobExecutionResultsDetailByTypeResponse_QNAME, GetLatestJobExecutionResultsDetailByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatusResponse")
    public JAXBElement<DeleteJobsByStatusResponse> createDeleteJobsByStatusResponse(DeleteJobsByStatusResponse value) {
        return new JAXBElement<DeleteJobsByStatusResponse>(_DeleteJobsByStatusResponse_QNAME, DeleteJobsByStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJobResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJobResponse")
    public JAXBElement<CreateJobResponse> createCreateJobResponse(CreateJobResponse value) {
        return new JAXBElement<CreateJobResponse>(_CreateJobResponse_QNAME, CreateJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJob }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJob")
    public JAXBElement<DeleteJob> createDeleteJob(DeleteJob value) {
        return new JAXBElement<DeleteJob>(_DeleteJob_QNAME, DeleteJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyJob }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJob")
    public JAXBElement<ModifyJob> createModifyJob(ModifyJob value) {
        return new JAXBElement<ModifyJob>(_ModifyJob_QNAME, ModifyJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetailResponse")
    public JAXBElement<GetJobExecutionResultsDetailResponse> createGetJobExecutionResultsDetailResponse(GetJobExecutionResultsDetailResponse value) {
        return new JAXBElement<GetJobExecutionResultsDetailResponse>(_GetJobExecutionResultsDetailResponse_QNAME, GetJobExecutionResultsDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNow")
    public JAXBElement<RunJobNow> createRunJobNow(RunJobNow value) {
        return new JAXBElement<RunJobNow>(_RunJobNow_QNAME, RunJobNow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobResponse")
    public JAXBElement<DeleteJobResponse> createDeleteJobResponse(DeleteJobResponse value) {
        return new JAXBElement<DeleteJobResponse>(_DeleteJobResponse_QNAME, DeleteJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(GetJobExecutionResultsDetail value) {
        // The request and response of an operation use separate QNames. Swapping them would send a
        // response tag where the peer expects a request.
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME, GetJobExecutionResultsDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByType")
    public JAXBElement<GetJobExecutionResultsByType> createGetJobExecutionResultsByType(GetJobExecutionResultsByType value) {
        return new JAXBElement<GetJobExecutionResultsByType>(_GetJobExecutionResultsByType_QNAME, GetJobExecutionResultsByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHostsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHostsResponse")
    public JAXBElement<RunJobNowOnSelectedHostsResponse> createRunJobNowOnSelectedHostsResponse(RunJobNowOnSelectedHostsResponse value) {
        return new JAXBElement<RunJobNowOnSelectedHostsResponse>(_RunJobNowOnSelectedHostsResponse_QNAME, RunJobNowOnSelectedHostsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByType")
    public JAXBElement<GetLatestJobExecutionResultsDetailByType> createGetLatestJobExecutionResultsDetailByType(GetLatestJobExecutionResultsDetailByType value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByType>(_GetLatestJobExecutionResultsDetailByType_QNAME, GetLatestJobExecutionResultsDetailByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHosts }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHosts")
    public JAXBElement<RunJobNowOnSelectedHosts> createRunJobNowOnSelectedHosts(RunJobNowOnSelectedHosts value) {
        return new JAXBElement<RunJobNowOnSelectedHosts>(_RunJobNowOnSelectedHosts_QNAME, RunJobNowOnSelectedHosts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyJobResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJobResponse")
    public JAXBElement<ModifyJobResponse> createModifyJobResponse(ModifyJobResponse value) {
        return new JAXBElement<ModifyJobResponse>(_ModifyJobResponse_QNAME, ModifyJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createCreateRunJobNowResponse(RunJobNowResponse value) {
        // This method is declared for CreateRunJobNowResponse but wraps RunJobNowResponse. Its
        // type argument and class literal have to stay equal to the parameter type, or the element
        // will not round-trip.
        return new JAXBElement<RunJobNowResponse>(_CreateRunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJob }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJob")
    public JAXBElement<CreateJob> createCreateJob(CreateJob value) {
        return new JAXBElement<CreateJob>(_CreateJob_QNAME, CreateJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createRunJobNowResponse(RunJobNowResponse value) {
        // This wraps the same class as createCreateRunJobNowResponse. Only the QName decides which
        // element name appears on the wire.
        return new JAXBElement<RunJobNowResponse>(_RunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByTypeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByTypeResponse")
    public JAXBElement<GetJobExecutionResultsByTypeResponse> createGetJobExecutionResultsByTypeResponse(GetJobExecutionResultsByTypeResponse value) {
        return new JAXBElement<GetJobExecutionResultsByTypeResponse>(_GetJobExecutionResultsByTypeResponse_QNAME, GetJobExecutionResultsByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateRunJobNowType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNow")
    public JAXBElement<CreateRunJobNowType> createCreateRunJobNow(CreateRunJobNowType value) {
        // The element named CreateRunJobNow is bound to CreateRunJobNowType, not to a class of the
        // same name. Any renaming must keep the type, the class literal and the declaration in
        // step.
        return new JAXBElement<CreateRunJobNowType>(_CreateRunJobNow_QNAME, CreateRunJobNowType.class, null, value);
    }

}
