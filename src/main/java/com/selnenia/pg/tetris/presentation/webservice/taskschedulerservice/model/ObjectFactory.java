package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * 
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.tetris.presentation.webservice
 * .taskschedulerservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can consist
 * of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups. Factory methods for each of
 * these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _CreateRunJobNowResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNowResponse");
    /**
     * These constants are static and final, and a QName is immutable, so one instance is shared by
     * every JAXBElement this factory creates, across all threads.
     */
    private final static QName _DeleteJobsByStatus_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatus");
    private final static QName _ModifyJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "ModifyJob");
    private final static QName _RunJobNowOnSelectedHostsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHostsResponse");
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsDetail");
    private final static QName _GetAllJobsByTypeWithTimeZoneOffset_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByTypeWithTimeZoneOffset");
    private final static QName _GetJobExecutionResultsByType_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByType");
    private final static QName _GetLatestJobExecutionResultsDetailByType_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByType");
    private final static QName _DeleteJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "DeleteJob");
    private final static QName _ModifyJobResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "ModifyJobResponse");
    private final static QName _DeleteJobsByStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatusResponse");
    private final static QName _RunJobNowOnSelectedHosts_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHosts");
    private final static QName _GetJobExecutionResultsByTypeResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByTypeResponse");
    private final static QName _CreateJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "CreateJob");
    private final static QName _DeleteJobResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobResponse");
    private final static QName _CreateRunJobNow_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNow");
    private final static QName _RunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "RunJobNow");
    private final static QName _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByTypeResponse");
    private final static QName _RunJobNowResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowResponse");
    private final static QName _CreateJobResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJobResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived classes for package: com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetJobStatusByTaskID }
     * 
     */
    public GetJobStatusByTaskID createGetJobStatusByTaskID() {
        // Several classes built here, this one among them, have no element declaration in this
        // registry. No JAXBElement wrapper for them is available from this factory.
        return new GetJobStatusByTaskID();
    }

    /**
     * Create an instance of {@link RunJobNowResponse }
     * 
     */
    public RunJobNowResponse createRunJobNowResponse() {
        // This returns a bare instance. To marshal it as either the RunJobNowResponse or the
        // CreateRunJobNowResponse element, pass it to the matching wrapping method below.
        return new RunJobNowResponse();
    }

    /**
     * Create an instance of {@link HostListDetails }
     * 
     */
    public HostListDetails createHostListDetails() {
        return new HostListDetails();
    }

    /**
     * Create an instance of {@link CreateJobResponse }
     * 
     */
    public CreateJobResponse createCreateJobResponse() {
        return new CreateJobResponse();
    }

    /**
     * Create an instance of {@link CancelScheduleJobResponse }
     * 
     */
    public CancelScheduleJobResponse createCancelScheduleJobResponse() {
        // CancelScheduleJobResponse, CancelScheduleJobRequest, CancelCurrentlyRunningJob and its
        // response get plain constructors only. None of them has a matching QName constant or an
        // @XmlElementDecl method in this class.
        return new CancelScheduleJobResponse();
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
     * Create an instance of {@link RunJobNowOnSelectedHostsResponse }
     * 
     */
    public RunJobNowOnSelectedHostsResponse createRunJobNowOnSelectedHostsResponse() {
        return new RunJobNowOnSelectedHostsResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetailResponse }
     * 
     */
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJobResponse }
     * 
     */
    public CancelCurrentlyRunningJobResponse createCancelCurrentlyRunningJobResponse() {
        return new CancelCurrentlyRunningJobResponse();
    }

    /**
     * Create an instance of {@link DeleteJobsByStatusResponse }
     * 
     */
    public DeleteJobsByStatusResponse createDeleteJobsByStatusResponse() {
        return new DeleteJobsByStatusResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByType }
     * 
     */
    public GetJobExecutionResultsByType createGetJobExecutionResultsByType() {
        return new GetJobExecutionResultsByType();
    }

    /**
     * Create an instance of {@link JobResponse }
     * 
     */
    public JobResponse createJobResponse() {
        return new JobResponse();
    }

    /**
     * Create an instance of {@link GetAllJobsByType }
     * 
     */
    public GetAllJobsByType createGetAllJobsByType() {
        return new GetAllJobsByType();
    }

    /**
     * Create an instance of {@link RunJobNowOnSelectedHosts }
     * 
     */
    public RunJobNowOnSelectedHosts createRunJobNowOnSelectedHosts() {
        return new RunJobNowOnSelectedHosts();
    }

    /**
     * Create an instance of {@link RunJobNow }
     * 
     */
    public RunJobNow createRunJobNow() {
        return new RunJobNow();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetail }
     * 
     */
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() {
        return new GetJobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link ModifyJob }
     * 
     */
    public ModifyJob createModifyJob() {
        return new ModifyJob();
    }

    /**
     * Create an instance of {@link DeleteJob }
     * 
     */
    public DeleteJob createDeleteJob() {
        return new DeleteJob();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeWithTimeZoneOffset }
     * 
     */
    public GetAllJobsByTypeWithTimeZoneOffset createGetAllJobsByTypeWithTimeZoneOffset() {
        return new GetAllJobsByTypeWithTimeZoneOffset();
    }

    /**
     * Create an instance of {@link DeleteJobsByStatus }
     * 
     */
    public DeleteJobsByStatus createDeleteJobsByStatus() {
        return new DeleteJobsByStatus();
    }

    /**
     * Create an instance of {@link JobPagination }
     * 
     */
    public JobPagination createJobPagination() {
        // Both JobPagination and Pagination are built here as separate classes. Neither has an
        // element declaration in this registry.
        return new JobPagination();
    }

    /**
     * Create an instance of {@link CreateRunJobNowType }
     * 
     */
    public CreateRunJobNowType createCreateRunJobNowType() {
        // This returns the type that the CreateRunJobNow element wraps. To send it as that
        // element, pass the result to createCreateRunJobNow.
        return new CreateRunJobNowType();
    }

    /**
     * Create an instance of {@link CreateJob }
     * 
     */
    public CreateJob createCreateJob() {
        return new CreateJob();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByTypeResponse }
     * 
     */
    public GetLatestJobExecutionResultsDetailByTypeResponse createGetLatestJobExecutionResultsDetailByTypeResponse() {
        return new GetLatestJobExecutionResultsDetailByTypeResponse();
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJob }
     * 
     */
    public CancelCurrentlyRunningJob createCancelCurrentlyRunningJob() {
        return new CancelCurrentlyRunningJob();
    }

    /**
     * Create an instance of {@link JobExecutionResultsDetail }
     * 
     */
    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        return new JobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link ModifyJobResponse }
     * 
     */
    public ModifyJobResponse createModifyJobResponse() {
        return new ModifyJobResponse();
    }

    /**
     * Create an instance of {@link Job }
     * 
     */
    public Job createJob() {
        // Job is built as a plain object with no element declaration here. Instances are meant to
        // be nested inside the request and response types rather than sent as a root element.
        return new Job();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeAndUserName }
     * 
     */
    public GetAllJobsByTypeAndUserName createGetAllJobsByTypeAndUserName() {
        return new GetAllJobsByTypeAndUserName();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsID }
     * 
     */
    public GetJobByExecutionResultsID createGetJobByExecutionResultsID() {
        return new GetJobByExecutionResultsID();
    }

    /**
     * Create an instance of {@link JobTarget }
     * 
     */
    public JobTarget createJobTarget() {
        return new JobTarget();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeAndUserNameResponse }
     * 
     */
    public GetAllJobsByTypeAndUserNameResponse createGetAllJobsByTypeAndUserNameResponse() {
        return new GetAllJobsByTypeAndUserNameResponse();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByType }
     * 
     */
    public GetLatestJobExecutionResultsDetailByType createGetLatestJobExecutionResultsDetailByType() {
        return new GetLatestJobExecutionResultsDetailByType();
    }

    /**
     * Create an instance of {@link JobSummary }
     * 
     */
    public JobSummary createJobSummary() {
        return new JobSummary();
    }

    /**
     * Create an instance of {@link CancelScheduleJobRequest }
     * 
     */
    public CancelScheduleJobRequest createCancelScheduleJobRequest() {
        return new CancelScheduleJobRequest();
    }

    /**
     * Create an instance of {@link GetJobStatusByTaskIDResponse }
     * 
     */
    public GetJobStatusByTaskIDResponse createGetJobStatusByTaskIDResponse() {
        return new GetJobStatusByTaskIDResponse();
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsIDResponse }
     * 
     */
    public GetJobByExecutionResultsIDResponse createGetJobByExecutionResultsIDResponse() {
        return new GetJobByExecutionResultsIDResponse();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeResponse }
     * 
     */
    public GetAllJobsByTypeResponse createGetAllJobsByTypeResponse() {
        return new GetAllJobsByTypeResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByTypeResponse }
     * 
     */
    public GetJobExecutionResultsByTypeResponse createGetJobExecutionResultsByTypeResponse() {
        return new GetJobExecutionResultsByTypeResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createCreateRunJobNowResponse(RunJobNowResponse value) {
        // The element name here is CreateRunJobNowResponse, but the value type is
        // RunJobNowResponse, the same class that createRunJobNowResponse wraps under
        // RunJobNowResponse. The QName passed in is the only thing that decides which element name
        // the marshaller writes. Passing the wrong constant would silently send a response under
        // the other operation's element name.
        return new JAXBElement<RunJobNowResponse>(_CreateRunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatus }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatus }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatus")
    public JAXBElement<DeleteJobsByStatus> createDeleteJobsByStatus(DeleteJobsByStatus value) {
        // The element name and class name are both DeleteJobsByStatus. The wrapper adds only the
        // QName and the declared type, so the value's own fields go out unchanged.
        return new JAXBElement<DeleteJobsByStatus>(_DeleteJobsByStatus_QNAME, DeleteJobsByStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyJob }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ModifyJob }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJob")
    public JAXBElement<ModifyJob> createModifyJob(ModifyJob value) {
        // ModifyJob follows the same pattern as the others: a shared static QName, a null scope,
        // and the class literal as the declared type.
        return new JAXBElement<ModifyJob>(_ModifyJob_QNAME, ModifyJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHostsResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHostsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHostsResponse")
    public JAXBElement<RunJobNowOnSelectedHostsResponse> createRunJobNowOnSelectedHostsResponse(
            RunJobNowOnSelectedHostsResponse value) {
        // The declared type RunJobNowOnSelectedHostsResponse.class must agree with the generic
        // parameter. JAXBElement uses it as the declared type when marshalling, and an instance of
        // a subclass would then be written with an xsi:type attribute.
        return new JAXBElement<RunJobNowOnSelectedHostsResponse>(_RunJobNowOnSelectedHostsResponse_QNAME,
                RunJobNowOnSelectedHostsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(
            GetJobExecutionResultsDetail value) {
        // GetJobExecutionResultsDetail has an element declaration, but its response
        // GetJobExecutionResultsDetailResponse does not. The response is built only through the
        // no-argument factory.
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME,
                GetJobExecutionResultsDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeWithTimeZoneOffset }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeWithTimeZoneOffset }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByTypeWithTimeZoneOffset")
    public JAXBElement<GetAllJobsByTypeWithTimeZoneOffset> createGetAllJobsByTypeWithTimeZoneOffset(
            GetAllJobsByTypeWithTimeZoneOffset value) {
        // Only the WithTimeZoneOffset variant of GetAllJobsByType has an element declaration here.
        // GetAllJobsByType and GetAllJobsByTypeAndUserName are built by plain constructors only.
        return new JAXBElement<GetAllJobsByTypeWithTimeZoneOffset>(_GetAllJobsByTypeWithTimeZoneOffset_QNAME,
                GetAllJobsByTypeWithTimeZoneOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByType")
    public JAXBElement<GetJobExecutionResultsByType> createGetJobExecutionResultsByType(
            GetJobExecutionResultsByType value) {
        // This is paired with the GetJobExecutionResultsByTypeResponse wrapper. Both names share
        // the namespace held in the constants above.
        return new JAXBElement<GetJobExecutionResultsByType>(_GetJobExecutionResultsByType_QNAME,
                GetJobExecutionResultsByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetLatestJobExecutionResultsDetailByType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByType")
    public JAXBElement<GetLatestJobExecutionResultsDetailByType> createGetLatestJobExecutionResultsDetailByType(
            GetLatestJobExecutionResultsDetailByType value) {
        // The element name, the QName constant and the class all read
        // GetLatestJobExecutionResultsDetailByType. Renaming one of the three without the others
        // breaks the round trip through the unmarshaller.
        return new JAXBElement<GetLatestJobExecutionResultsDetailByType>(_GetLatestJobExecutionResultsDetailByType_QNAME,
                GetLatestJobExecutionResultsDetailByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJob }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJob }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJob")
    public JAXBElement<DeleteJob> createDeleteJob(DeleteJob value) {
        // The DeleteJob and DeleteJobResponse elements each have their own QName, and each is
        // bound to the class of the same name.
        return new JAXBElement<DeleteJob>(_DeleteJob_QNAME, DeleteJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyJobResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ModifyJobResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "ModifyJobResponse")
    public JAXBElement<ModifyJobResponse> createModifyJobResponse(ModifyJobResponse value) {
        // Each response element has its own wrapping method. A response class placed inside a
        // request element's wrapper would marshal, but under the request's element name.
        return new JAXBElement<ModifyJobResponse>(_ModifyJobResponse_QNAME, ModifyJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatusResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatusResponse")
    public JAXBElement<DeleteJobsByStatusResponse> createDeleteJobsByStatusResponse(DeleteJobsByStatusResponse value) {
        // The scope is null here as well, so this element is treated as global, just like the
        // request DeleteJobsByStatus.
        return new JAXBElement<DeleteJobsByStatusResponse>(_DeleteJobsByStatusResponse_QNAME,
                DeleteJobsByStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHosts }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHosts }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHosts")
    public JAXBElement<RunJobNowOnSelectedHosts> createRunJobNowOnSelectedHosts(RunJobNowOnSelectedHosts value) {
        // This wraps the request form. The matching response goes through
        // createRunJobNowOnSelectedHostsResponse, which uses its own QName.
        return new JAXBElement<RunJobNowOnSelectedHosts>(_RunJobNowOnSelectedHosts_QNAME,
                RunJobNowOnSelectedHosts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByTypeResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByTypeResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByTypeResponse")
    public JAXBElement<GetJobExecutionResultsByTypeResponse> createGetJobExecutionResultsByTypeResponse(
            GetJobExecutionResultsByTypeResponse value) {
        // The response element's QName is a distinct constant, so the request and response are
        // never confused, even though their names share a prefix.
        return new JAXBElement<GetJobExecutionResultsByTypeResponse>(_GetJobExecutionResultsByTypeResponse_QNAME,
                GetJobExecutionResultsByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJob }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateJob }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJob")
    public JAXBElement<CreateJob> createCreateJob(CreateJob value) {
        // This overloads the no-argument createCreateJob. The element name and the class name
        // match here, unlike the CreateRunJobNow pair.
        return new JAXBElement<CreateJob>(_CreateJob_QNAME, CreateJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobResponse")
    public JAXBElement<DeleteJobResponse> createDeleteJobResponse(DeleteJobResponse value) {
        // The value is wrapped as given. No check is made that a DeleteJob was sent before this
        // response is created.
        return new JAXBElement<DeleteJobResponse>(_DeleteJobResponse_QNAME, DeleteJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateRunJobNowType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateRunJobNowType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNow")
    public JAXBElement<CreateRunJobNowType> createCreateRunJobNow(CreateRunJobNowType value) {
        // The element CreateRunJobNow is bound to CreateRunJobNowType, not to a class named
        // CreateRunJobNow. Callers that build a CreateRunJobNow request must come through this
        // method so that the element name and the declared type stay paired.
        return new JAXBElement<CreateRunJobNowType>(_CreateRunJobNow_QNAME, CreateRunJobNowType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNow }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNow }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNow")
    public JAXBElement<RunJobNow> createRunJobNow(RunJobNow value) {
        // This overloads the no-argument createRunJobNow. The wrapping form is the one to use when
        // the payload has to be marshalled as the RunJobNow root element.
        return new JAXBElement<RunJobNow>(_RunJobNow_QNAME, RunJobNow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetLatestJobExecutionResultsDetailByTypeResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link GetLatestJobExecutionResultsDetailByTypeResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByTypeResponse")
    public JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse> createGetLatestJobExecutionResultsDetailByTypeResponse(
            GetLatestJobExecutionResultsDetailByTypeResponse value) {
        // This is the longest element name in the registry. It must be spelled identically in the
        // QName constant and in the annotation above, because neither of the two is derived from
        // the other.
        return new JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse>(
                _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME,
                GetLatestJobExecutionResultsDetailByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createRunJobNowResponse(RunJobNowResponse value) {
        // This overloads the no-argument createRunJobNowResponse, which builds a bare
        // RunJobNowResponse. This one wraps an existing value as the RunJobNowResponse element.
        // The two differ only by their parameter, so removing the argument at a call site changes
        // which method is bound, and with it the return type.
        return new JAXBElement<RunJobNowResponse>(_RunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJobResponse }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateJobResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJobResponse")
    public JAXBElement<CreateJobResponse> createCreateJobResponse(CreateJobResponse value) {
        // This overloads the no-argument createCreateJobResponse. It wraps the given
        // CreateJobResponse under the CreateJobResponse element name instead of creating a new
        // instance.
        return new JAXBElement<CreateJobResponse>(_CreateJobResponse_QNAME, CreateJobResponse.class, null, value);
    }

}
