package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model
 *         package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names share one namespace; each QName must match the name in its XmlElementDecl
     * below, or marshalling and unmarshalling would use different element names.
     */
    private final static QName _GetThreadSummaryResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetThreadSummaryResponse");
    private final static QName _GetAllJobsByTypeWithTimeZoneOffset_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetAllJobsByTypeWithTimeZoneOffset");
    private final static QName _DeleteJobsByStatus_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatus");
    private final static QName _GetThreadSummary_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetThreadSummary");
    /**
     * Every QName is built once as a static constant and reused by every factory call that wraps a
     * value.
     */
    private final static QName _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "GetLatestJobExecutionResultsDetailByTypeResponse");
    private final static QName _DeleteJobsByStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobsByStatusResponse");
    private final static QName _CreateJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJobResponse");
    private final static QName _DeleteJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJob");
    private final static QName _GetJobExecutionResultsDetailResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "GetJobExecutionResultsDetailResponse");
    private final static QName _DeleteJobResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "DeleteJobResponse");
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsDetail");
    private final static QName _GetJobExecutionResultsByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "GetJobExecutionResultsByType");
    private final static QName _RunJobNowOnSelectedHostsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHostsResponse");
    private final static QName _GetLatestJobExecutionResultsDetailByType_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "GetLatestJobExecutionResultsDetailByType");
    private final static QName _RunJobNowOnSelectedHosts_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "RunJobNowOnSelectedHosts");
    private final static QName _CreateJob_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateJob");
    private final static QName _GetJobExecutionResultsByTypeResponse_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws",
            "GetJobExecutionResultsByTypeResponse");
    /**
     * The element is named CreateRunJobNow while its content type is CreateRunJobNowType, so the
     * element name cannot be derived from the class name.
     */
    private final static QName _CreateRunJobNow_QNAME = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "CreateRunJobNow");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model
     */
    public ObjectFactory() {
        // no implementation required for constructor
    }

    /**
     * Create an instance of {@link DeleteJobsByStatus }
     *
     * @return an instance of {@link DeleteJobsByStatus }
     */
    public DeleteJobsByStatus createDeleteJobsByStatus() {
        // The no-argument factories below only call the default constructors; list properties stay
        // null until their getters first create them.
        return new DeleteJobsByStatus();
    }

    /**
     * Create an instance of {@link DeleteJobsByStatusResponse }
     *
     * @return an instance of {@link DeleteJobsByStatusResponse }
     */
    public DeleteJobsByStatusResponse createDeleteJobsByStatusResponse() {
        return new DeleteJobsByStatusResponse();
    }

    /**
     * Create an instance of {@link ThreadDetails }
     *
     * @return an instance of {@link ThreadDetails }
     */
    public ThreadDetails createThreadDetails() {
        return new ThreadDetails();
    }

    /**
     * Create an instance of {@link ScheduleInventoryAllDevicesJob }
     *
     * @return an instance of {@link ScheduleInventoryAllDevicesJob }
     */
    public ScheduleInventoryAllDevicesJob createScheduleInventoryAllDevicesJob() {
        return new ScheduleInventoryAllDevicesJob();
    }

    /**
     * Create an instance of {@link ModifyJob }
     *
     * @return an instance of {@link ModifyJob }
     */
    public ModifyJob createModifyJob() {
        // JAXB finds this registry through the XmlRegistry annotation, so each public create
        // method here is a way JAXB can build the matching type.
        return new ModifyJob();
    }

    /**
     * Create an instance of {@link RunJobNowOnSelectedHostsResponse }
     *
     * @return an instance of {@link RunJobNowOnSelectedHostsResponse }
     */
    public RunJobNowOnSelectedHostsResponse createRunJobNowOnSelectedHostsResponse() {
        return new RunJobNowOnSelectedHostsResponse();
    }

    /**
     * Create an instance of {@link TaskDetail }
     *
     * @return an instance of {@link TaskDetail }
     */
    public TaskDetail createTaskDetail() {
        return new TaskDetail();
    }

    /**
     * Create an instance of {@link JobExecutionResult }
     *
     * @return an instance of {@link JobExecutionResult }
     */
    public JobExecutionResult createJobExecutionResult() {
        return new JobExecutionResult();
    }

    /**
     * Create an instance of {@link ScheduleInventoryAllDevicesJobResponse }
     *
     * @return an instance of {@link ScheduleInventoryAllDevicesJobResponse }
     */
    public ScheduleInventoryAllDevicesJobResponse createScheduleInventoryAllDevicesJobResponse() {
        return new ScheduleInventoryAllDevicesJobResponse();
    }

    /**
     * Create an instance of {@link RunJobNow }
     *
     * @return an instance of {@link RunJobNow }
     */
    public RunJobNow createRunJobNow() {
        return new RunJobNow();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByTypeResponse }
     *
     * @return an instance of {@link GetLatestJobExecutionResultsDetailByTypeResponse }
     */
    public GetLatestJobExecutionResultsDetailByTypeResponse createGetLatestJobExecutionResultsDetailByTypeResponse() {
        return new GetLatestJobExecutionResultsDetailByTypeResponse();
    }

    /**
     * Create an instance of {@link DeleteJobResponse }
     *
     * @return an instance of {@link DeleteJobResponse }
     */
    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    /**
     * Create an instance of {@link TaskSummary }
     *
     * @return an instance of {@link TaskSummary }
     */
    public TaskSummary createTaskSummary() {
        return new TaskSummary();
    }

    /**
     * Create an instance of {@link CreateJobResponse }
     *
     * @return an instance of {@link CreateJobResponse }
     */
    public CreateJobResponse createCreateJobResponse() {
        return new CreateJobResponse();
    }

    /**
     * Create an instance of {@link CreateRunJobNowResponse }
     *
     * @return an instance of {@link CreateRunJobNowResponse }
     */
    public CreateRunJobNowResponse createCreateRunJobNowResponse() {
        return new CreateRunJobNowResponse();
    }

    /**
     * Create an instance of {@link RunJobNowOnSelectedHosts }
     *
     * @return an instance of {@link RunJobNowOnSelectedHosts }
     */
    public RunJobNowOnSelectedHosts createRunJobNowOnSelectedHosts() {
        return new RunJobNowOnSelectedHosts();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsIDResponse }
     *
     * @return an instance of {@link GetJobByExecutionResultsIDResponse }
     */
    public GetJobByExecutionResultsIDResponse createGetJobByExecutionResultsIDResponse() {
        return new GetJobByExecutionResultsIDResponse();
    }

    /**
     * Create an instance of {@link ScheduleStatusCheckJobResponse }
     *
     * @return an instance of {@link ScheduleStatusCheckJobResponse }
     */
    public ScheduleStatusCheckJobResponse createScheduleStatusCheckJobResponse() {
        return new ScheduleStatusCheckJobResponse();
    }

    /**
     * Create an instance of {@link ModifyJobResponse }
     *
     * @return an instance of {@link ModifyJobResponse }
     */
    public ModifyJobResponse createModifyJobResponse() {
        return new ModifyJobResponse();
    }

    /**
     * Create an instance of {@link SubTaskSummary }
     *
     * @return an instance of {@link SubTaskSummary }
     */
    public SubTaskSummary createSubTaskSummary() {
        return new SubTaskSummary();
    }

    /**
     * Create an instance of {@link PurgeJobByStatusDateResponse }
     *
     * @return an instance of {@link PurgeJobByStatusDateResponse }
     */
    public PurgeJobByStatusDateResponse createPurgeJobByStatusDateResponse() {
        return new PurgeJobByStatusDateResponse();
    }

    /**
     * Create an instance of {@link PoolDetails }
     *
     * @return an instance of {@link PoolDetails }
     */
    public PoolDetails createPoolDetails() {
        return new PoolDetails();
    }

    /**
     * Create an instance of {@link Job }
     *
     * @return an instance of {@link Job }
     */
    public Job createJob() {
        return new Job();
    }

    /**
     * Create an instance of {@link CreateJob }
     *
     * @return an instance of {@link CreateJob }
     */
    public CreateJob createCreateJob() {
        return new CreateJob();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeResponse }
     *
     * @return an instance of {@link GetAllJobsByTypeResponse }
     */
    public GetAllJobsByTypeResponse createGetAllJobsByTypeResponse() {
        return new GetAllJobsByTypeResponse();
    }

    /**
     * Create an instance of {@link JobExecutionResultsDetail }
     *
     * @return an instance of {@link JobExecutionResultsDetail }
     */
    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        return new JobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link ScheduleCatalogDownloadJobResponse }
     *
     * @return an instance of {@link ScheduleCatalogDownloadJobResponse }
     */
    public ScheduleCatalogDownloadJobResponse createScheduleCatalogDownloadJobResponse() {
        return new ScheduleCatalogDownloadJobResponse();
    }

    /**
     * Create an instance of {@link HostListDetails }
     *
     * @return an instance of {@link HostListDetails }
     */
    public HostListDetails createHostListDetails() {
        return new HostListDetails();
    }

    /**
     * Create an instance of {@link GetThreadSummaryResponseType }
     *
     * @return an instance of {@link GetThreadSummaryResponseType }
     */
    public GetThreadSummaryResponseType createGetThreadSummaryResponseType() {
        // Types such as GetThreadSummaryResponseType carry no root element of their own; they are
        // written as elements only through the JAXBElement factories further down.
        return new GetThreadSummaryResponseType();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetailResponse }
     *
     * @return an instance of {@link GetJobExecutionResultsDetailResponse }
     */
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    /**
     * Create an instance of {@link GetAllJobsResponse }
     *
     * @return an instance of {@link GetAllJobsResponse }
     */
    public GetAllJobsResponse createGetAllJobsResponse() {
        return new GetAllJobsResponse();
    }

    /**
     * Create an instance of {@link PoolDetailList }
     *
     * @return an instance of {@link PoolDetailList }
     */
    public PoolDetailList createPoolDetailList() {
        return new PoolDetailList();
    }

    /**
     * Create an instance of {@link JobSummary }
     *
     * @return an instance of {@link JobSummary }
     */
    public JobSummary createJobSummary() {
        return new JobSummary();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByTypeResponse }
     *
     * @return an instance of {@link GetJobExecutionResultsByTypeResponse }
     */
    public GetJobExecutionResultsByTypeResponse createGetJobExecutionResultsByTypeResponse() {
        return new GetJobExecutionResultsByTypeResponse();
    }

    /**
     * Create an instance of {@link CreateRunJobNowType }
     *
     * @return an instance of {@link CreateRunJobNowType }
     */
    public CreateRunJobNowType createCreateRunJobNowType() {
        return new CreateRunJobNowType();
    }

    /**
     * Create an instance of {@link ScheduleStatusCheckJob }
     *
     * @return an instance of {@link ScheduleStatusCheckJob }
     */
    public ScheduleStatusCheckJob createScheduleStatusCheckJob() {
        return new ScheduleStatusCheckJob();
    }

    /**
     * Create an instance of {@link GetLatestJobExecutionResultsDetailByType }
     *
     * @return an instance of {@link GetLatestJobExecutionResultsDetailByType }
     */
    public GetLatestJobExecutionResultsDetailByType createGetLatestJobExecutionResultsDetailByType() {
        return new GetLatestJobExecutionResultsDetailByType();
    }

    /**
     * Create an instance of {@link GetJobByExecutionResultsID }
     *
     * @return an instance of {@link GetJobByExecutionResultsID }
     */
    public GetJobByExecutionResultsID createGetJobByExecutionResultsID() {
        return new GetJobByExecutionResultsID();
    }

    /**
     * Create an instance of {@link GetJobById }
     *
     * @return an instance of {@link GetJobById }
     */
    public GetJobById createGetJobById() {
        return new GetJobById();
    }

    /**
     * Create an instance of {@link GetAllJobs }
     *
     * @return an instance of {@link GetAllJobs }
     */
    public GetAllJobs createGetAllJobs() {
        return new GetAllJobs();
    }

    /**
     * Create an instance of {@link GetTaskSummaryByJobTypeResponse }
     *
     * @return an instance of {@link GetTaskSummaryByJobTypeResponse }
     */
    public GetTaskSummaryByJobTypeResponse createGetTaskSummaryByJobTypeResponse() {
        return new GetTaskSummaryByJobTypeResponse();
    }

    /**
     * Create an instance of {@link JobList }
     *
     * @return an instance of {@link JobList }
     */
    public JobList createJobList() {
        return new JobList();
    }

    /**
     * Create an instance of {@link ScheduleCatalogDownloadJob }
     *
     * @return an instance of {@link ScheduleCatalogDownloadJob }
     */
    public ScheduleCatalogDownloadJob createScheduleCatalogDownloadJob() {
        return new ScheduleCatalogDownloadJob();
    }

    /**
     * Create an instance of {@link GetJobByIdResponse }
     *
     * @return an instance of {@link GetJobByIdResponse }
     */
    public GetJobByIdResponse createGetJobByIdResponse() {
        return new GetJobByIdResponse();
    }

    /**
     * Create an instance of {@link DeleteJob }
     *
     * @return an instance of {@link DeleteJob }
     */
    public DeleteJob createDeleteJob() {
        return new DeleteJob();
    }

    /**
     * Create an instance of {@link GetTaskSummaryByJobType }
     *
     * @return an instance of {@link GetTaskSummaryByJobType }
     */
    public GetTaskSummaryByJobType createGetTaskSummaryByJobType() {
        return new GetTaskSummaryByJobType();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsByType }
     *
     * @return an instance of {@link GetJobExecutionResultsByType }
     */
    public GetJobExecutionResultsByType createGetJobExecutionResultsByType() {
        return new GetJobExecutionResultsByType();
    }

    /**
     * Create an instance of {@link SubTaskExecutionSteps }
     *
     * @return an instance of {@link SubTaskExecutionSteps }
     */
    public SubTaskExecutionSteps createSubTaskExecutionSteps() {
        return new SubTaskExecutionSteps();
    }

    /**
     * Create an instance of {@link JobTarget }
     *
     * @return an instance of {@link JobTarget }
     */
    public JobTarget createJobTarget() {
        return new JobTarget();
    }

    /**
     * Create an instance of {@link GetThreadSummaryType }
     *
     * @return an instance of {@link GetThreadSummaryType }
     */
    public GetThreadSummaryType createGetThreadSummaryType() {
        return new GetThreadSummaryType();
    }

    /**
     * Create an instance of {@link JobPagination }
     *
     * @return an instance of {@link JobPagination }
     */
    public JobPagination createJobPagination() {
        return new JobPagination();
    }

    /**
     * Create an instance of {@link GetAllJobsByTypeWithTimeZoneOffset }
     *
     * @return an instance of {@link GetAllJobsByTypeWithTimeZoneOffset }
     */
    public GetAllJobsByTypeWithTimeZoneOffset createGetAllJobsByTypeWithTimeZoneOffset() {
        return new GetAllJobsByTypeWithTimeZoneOffset();
    }

    /**
     * Create an instance of {@link RunJobNowResponse }
     *
     * @return an instance of {@link RunJobNowResponse }
     */
    public RunJobNowResponse createRunJobNowResponse() {
        return new RunJobNowResponse();
    }

    /**
     * Create an instance of {@link PurgeJobByStatusDate }
     *
     * @return an instance of {@link PurgeJobByStatusDate }
     */
    public PurgeJobByStatusDate createPurgeJobByStatusDate() {
        return new PurgeJobByStatusDate();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetail }
     *
     * @return an instance of {@link GetJobExecutionResultsDetail }
     */
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() { //NOPMD
        return new GetJobExecutionResultsDetail(); //NOPMD
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJobResponse }
     *
     * @return an instance of {@link CancelCurrentlyRunningJobResponse }
     */
    public CancelCurrentlyRunningJobResponse createCancelCurrentlyRunningJobResponse() {
        return new CancelCurrentlyRunningJobResponse();
    }

    /**
     * Create an instance of {@link CancelCurrentlyRunningJob }
     *
     * @return an instance of {@link CancelCurrentlyRunningJob }
     */
    public CancelCurrentlyRunningJob createCancelCurrentlyRunningJob() {
        return new CancelCurrentlyRunningJob();
    }

    /**
     * Create an instance of {@link BriefJobSummary }
     *
     * @return an instance of {@link BriefJobSummary }
     */
    public BriefJobSummary createBriefJobSummary() {
        return new BriefJobSummary();
    }

    /**
     * Create an instance of {@link GetAllJobsByType }
     *
     * @return an instance of {@link GetAllJobsByType }
     */
    public GetAllJobsByType createGetAllJobsByType() {
        return new GetAllJobsByType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetThreadSummaryResponseType }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetThreadSummaryResponseType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetThreadSummaryResponse")
    public JAXBElement<GetThreadSummaryResponseType> createGetThreadSummaryResponse(final GetThreadSummaryResponseType value) {
        // The null scope makes this a global element declaration, not one local to an enclosing
        // class.
        return new JAXBElement<GetThreadSummaryResponseType>(_GetThreadSummaryResponse_QNAME, GetThreadSummaryResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeWithTimeZoneOffset }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetAllJobsByTypeWithTimeZoneOffset }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetAllJobsByTypeWithTimeZoneOffset")
    public JAXBElement<GetAllJobsByTypeWithTimeZoneOffset> createGetAllJobsByTypeWithTimeZoneOffset(final GetAllJobsByTypeWithTimeZoneOffset value) {
        // The value is wrapped without a null check, so a null value yields an element with no
        // content.
        return new JAXBElement<GetAllJobsByTypeWithTimeZoneOffset>(_GetAllJobsByTypeWithTimeZoneOffset_QNAME, GetAllJobsByTypeWithTimeZoneOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatus }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatus }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatus")
    public JAXBElement<DeleteJobsByStatus> createDeleteJobsByStatus(final DeleteJobsByStatus value) {
        return new JAXBElement<DeleteJobsByStatus>(_DeleteJobsByStatus_QNAME, DeleteJobsByStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetThreadSummaryType }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetThreadSummaryType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetThreadSummary")
    public JAXBElement<GetThreadSummaryType> createGetThreadSummary(final GetThreadSummaryType value) {
        // Wrapping under the GetThreadSummary name is what lets a GetThreadSummaryType be
        // marshalled as a root element.
        return new JAXBElement<GetThreadSummaryType>(_GetThreadSummary_QNAME, GetThreadSummaryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByTypeResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByTypeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByTypeResponse")
    public JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse> createGetLatestJobExecutionResultsDetailByTypeResponse( //NOPMD
            final GetLatestJobExecutionResultsDetailByTypeResponse value) { //NOPMD
        // The long line is split across two lines only for width; the arguments are the same as in
        // the other factories.
        return new JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse>(_GetLatestJobExecutionResultsDetailByTypeResponse_QNAME, GetLatestJobExecutionResultsDetailByTypeResponse.class, //NOPMD
                null, value); //NOPMD
    } //NOPMD

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatusResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobsByStatusResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobsByStatusResponse")
    public JAXBElement<DeleteJobsByStatusResponse> createDeleteJobsByStatusResponse(final DeleteJobsByStatusResponse value) {
        return new JAXBElement<DeleteJobsByStatusResponse>(_DeleteJobsByStatusResponse_QNAME, DeleteJobsByStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJobResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateJobResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJobResponse")
    public JAXBElement<CreateJobResponse> createCreateJobResponse(final CreateJobResponse value) {
        return new JAXBElement<CreateJobResponse>(_CreateJobResponse_QNAME, CreateJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJob }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJob }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJob")
    public JAXBElement<DeleteJob> createDeleteJob(final DeleteJob value) {
        return new JAXBElement<DeleteJob>(_DeleteJob_QNAME, DeleteJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetailResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetailResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetailResponse")
    public JAXBElement<GetJobExecutionResultsDetailResponse> createGetJobExecutionResultsDetailResponse( //NOPMD
            final GetJobExecutionResultsDetailResponse value) {
        return new JAXBElement<GetJobExecutionResultsDetailResponse>(_GetJobExecutionResultsDetailResponse_QNAME, GetJobExecutionResultsDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteJobResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteJobResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "DeleteJobResponse")
    public JAXBElement<DeleteJobResponse> createDeleteJobResponse(final DeleteJobResponse value) {
        return new JAXBElement<DeleteJobResponse>(_DeleteJobResponse_QNAME, DeleteJobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(
            final GetJobExecutionResultsDetail value) { //NOPMD
        // The element name is the same as the class name here, and the class also has a
        // no-argument factory above.
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME, GetJobExecutionResultsDetail.class, null, value); //NOPMD
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByType }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByType")
    public JAXBElement<GetJobExecutionResultsByType> createGetJobExecutionResultsByType(
            final GetJobExecutionResultsByType value) { //NOPMD
        return new JAXBElement<GetJobExecutionResultsByType>(_GetJobExecutionResultsByType_QNAME, GetJobExecutionResultsByType.class, null, value); //NOPMD
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHostsResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHostsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHostsResponse")
    public JAXBElement<RunJobNowOnSelectedHostsResponse> createRunJobNowOnSelectedHostsResponse( //NOPMD
            final RunJobNowOnSelectedHostsResponse value) {
        return new JAXBElement<RunJobNowOnSelectedHostsResponse>(_RunJobNowOnSelectedHostsResponse_QNAME, RunJobNowOnSelectedHostsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByType }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetLatestJobExecutionResultsDetailByType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByType")
    public JAXBElement<GetLatestJobExecutionResultsDetailByType> createGetLatestJobExecutionResultsDetailByType( //NOPMD
            final GetLatestJobExecutionResultsDetailByType value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByType>(_GetLatestJobExecutionResultsDetailByType_QNAME, GetLatestJobExecutionResultsDetailByType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHosts }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RunJobNowOnSelectedHosts }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "RunJobNowOnSelectedHosts")
    public JAXBElement<RunJobNowOnSelectedHosts> createRunJobNowOnSelectedHosts(final RunJobNowOnSelectedHosts value) {
        return new JAXBElement<RunJobNowOnSelectedHosts>(_RunJobNowOnSelectedHosts_QNAME, RunJobNowOnSelectedHosts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateJob }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateJob }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateJob")
    public JAXBElement<CreateJob> createCreateJob(final CreateJob value) {
        return new JAXBElement<CreateJob>(_CreateJob_QNAME, CreateJob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByTypeResponse }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsByTypeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "GetJobExecutionResultsByTypeResponse")
    public JAXBElement<GetJobExecutionResultsByTypeResponse> createGetJobExecutionResultsByTypeResponse( //NOPMD
            final GetJobExecutionResultsByTypeResponse value) {
        return new JAXBElement<GetJobExecutionResultsByTypeResponse>(_GetJobExecutionResultsByTypeResponse_QNAME, GetJobExecutionResultsByTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateRunJobNowType }{@code >}}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link CreateRunJobNowType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", name = "CreateRunJobNow")
    public JAXBElement<CreateRunJobNowType> createCreateRunJobNow(final CreateRunJobNowType value) {
        // The declared type CreateRunJobNowType.class must agree with the generic parameter, or
        // the element's declared type would not match the value it carries.
        return new JAXBElement<CreateRunJobNowType>(_CreateRunJobNow_QNAME, CreateRunJobNowType.class, null, value);
    }

}
