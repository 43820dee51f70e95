/*
 * Gives JAXB a registry of constructors for the task scheduler service's schema types, and of
 * wrappers that turn payload objects into named XML elements. The no-argument create methods
 * return fresh, empty instances that the runtime or callers then fill through setters. The
 * one-argument create methods pair a payload with one of the QName constants held in the static
 * fields, producing a JAXBElement whose element name and declared type the marshaller writes and
 * the unmarshaller matches on input. All element names share the single service namespace, which
 * matches the package-level schema annotation, so qualified names line up on both sides.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Marks the class as a JAXB registry, so a context built on this package reads its factory methods
 * and its XmlElementDecl mappings; the element declarations below are only picked up from a class
 * carrying this annotation.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant is the qualified name of one global element, built once at class load and
     * handed to every JAXBElement the matching wrapper creates. The XmlElementDecl annotation on
     * that wrapper repeats the namespace and name on its own, so the two copies must be kept
     * identical when either is edited.
     */
    private final static QName _RunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "RunJobNowResponse");
    /**
     * This element name differs from its Java type: the CreateRunJobNowResponse element carries a
     * RunJobNowResponse payload, as its wrapper method further down shows.
     */
    private final static QName _CreateRunJobNowResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "CreateRunJobNowResponse");
    private final static QName _CreateJob_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "CreateJob");
    private final static QName _GetJobExecutionResultsByTypeResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetJobExecutionResultsByTypeResponse");
    /**
     * CreateRunJobNow maps to the CreateRunJobNowType class, not to a class of the same name.
     */
    private final static QName _CreateRunJobNow_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "CreateRunJobNow");
    private final static QName _GetLatestJobExecutionResultsDetailByType_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByType");
    private final static QName _RunJobNowOnSelectedHostsResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "RunJobNowOnSelectedHostsResponse");
    private final static QName _RunJobNowOnSelectedHosts_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "RunJobNowOnSelectedHosts");
    private final static QName _ModifyJobResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "ModifyJobResponse");
    private final static QName _ModifyJob_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "ModifyJob");
    private final static QName _DeleteJobsByStatusResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "DeleteJobsByStatusResponse");
    private final static QName _CreateJobResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "CreateJobResponse");
    private final static QName _DeleteJob_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "DeleteJob");
    private final static QName _RunJobNow_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "RunJobNow");
    private final static QName _DeleteJobResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "DeleteJobResponse");
    private final static QName _GetJobExecutionResultsByType_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetJobExecutionResultsByType");
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetJobExecutionResultsDetail");
    private final static QName _GetAllJobsByTypeWithTimeZoneOffset_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetAllJobsByTypeWithTimeZoneOffset");
    private final static QName _DeleteJobsByStatus_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "DeleteJobsByStatus");
    private final static QName _GetLatestJobExecutionResultsDetailByTypeResponse_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "GetLatestJobExecutionResultsDetailByTypeResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model
     * 
     */
    public ObjectFactory() {
    }

    
    /**
     * Returns a new, empty request whose hosts field stays null until setHosts is called, even
     * though the class marks that element as required.
     */
    public RunJobNowOnSelectedHosts createRunJobNowOnSelectedHosts() {
        return new RunJobNowOnSelectedHosts();
    }

    
    public GetJobExecutionResultsByTypeResponse createGetJobExecutionResultsByTypeResponse() {
        return new GetJobExecutionResultsByTypeResponse();
    }

    
    public CreateJob createCreateJob() {
        return new CreateJob();
    }

    
    /**
     * This type has no QName constant and no element wrapper in this factory, so this factory
     * offers no way to wrap it as a named element.
     */
    public GetJobByExecutionResultsIDResponse createGetJobByExecutionResultsIDResponse() {
        return new GetJobByExecutionResultsIDResponse();
    }

    
    public RunJobNowOnSelectedHostsResponse createRunJobNowOnSelectedHostsResponse() {
        return new RunJobNowOnSelectedHostsResponse();
    }

    
    public DeleteJob createDeleteJob() {
        return new DeleteJob();
    }

    
    public DeleteJobsByStatusResponse createDeleteJobsByStatusResponse() {
        return new DeleteJobsByStatusResponse();
    }

    
    /**
     * JobSummary likewise has only this plain constructor method here.
     */
    public JobSummary createJobSummary() {
        return new JobSummary();
    }

    
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    
    public CreateJobResponse createCreateJobResponse() {
        return new CreateJobResponse();
    }

    
    /**
     * Returns a Pagination whose offset and limit are 0 and whose ascending flag is false, the
     * Java defaults for its primitive fields; callers must set all three, since an unset value
     * looks the same as an explicit zero or false.
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    
    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    
    public JobTarget createJobTarget() {
        return new JobTarget();
    }

    
    public GetLatestJobExecutionResultsDetailByTypeResponse createGetLatestJobExecutionResultsDetailByTypeResponse() {
        return new GetLatestJobExecutionResultsDetailByTypeResponse();
    }

    
    public GetAllJobsByTypeAndUserName createGetAllJobsByTypeAndUserName() {
        return new GetAllJobsByTypeAndUserName();
    }

    
    /**
     * Overloaded with the one-argument createRunJobNowResponse further down, and the argument
     * count picks the overload. This form only constructs the payload, which has no fields and so
     * marshals as an element with no children.
     */
    public RunJobNowResponse createRunJobNowResponse() {
        return new RunJobNowResponse();
    }

    
    /**
     * CreateRunJobNowType is the payload type for the CreateRunJobNow element wrapped further
     * down.
     */
    public CreateRunJobNowType createCreateRunJobNowType() {
        return new CreateRunJobNowType();
    }

    
    /**
     * The new request's id is 0 until setId is called, because the field is a primitive long.
     */
    public RunJobNow createRunJobNow() {
        return new RunJobNow();
    }

    
    public GetAllJobsByTypeResponse createGetAllJobsByTypeResponse() {
        return new GetAllJobsByTypeResponse();
    }

    
    public DeleteJobsByStatus createDeleteJobsByStatus() {
        return new DeleteJobsByStatus();
    }

    
    public JobResponse createJobResponse() {
        return new JobResponse();
    }

    
    public JobPagination createJobPagination() {
        return new JobPagination();
    }

    
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() {
        return new GetJobExecutionResultsDetail();
    }

    
    public ModifyJob createModifyJob() {
        return new ModifyJob();
    }

    
    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        return new JobExecutionResultsDetail();
    }

    
    public Job createJob() {
        return new Job();
    }

    
    public CancelCurrentlyRunningJobResponse createCancelCurrentlyRunningJobResponse() {
        return new CancelCurrentlyRunningJobResponse();
    }

    
    public JobExecutionResult createJobExecutionResult() {
        return new JobExecutionResult();
    }

    
    /**
     * CancelCurrentlyRunningJob and its response have plain factories only; no element wrapper for
     * either appears below.
     */
    public CancelCurrentlyRunningJob createCancelCurrentlyRunningJob() {
        return new CancelCurrentlyRunningJob();
    }

    
    public GetAllJobsByTypeAndUserNameResponse createGetAllJobsByTypeAndUserNameResponse() {
        return new GetAllJobsByTypeAndUserNameResponse();
    }

    
    public GetAllJobsByType createGetAllJobsByType() {
        return new GetAllJobsByType();
    }

    
    public GetJobExecutionResultsByType createGetJobExecutionResultsByType() {
        return new GetJobExecutionResultsByType();
    }

    
    /**
     * HostListDetails is the type of the required hosts element inside RunJobNowOnSelectedHosts.
     */
    public HostListDetails createHostListDetails() {
        return new HostListDetails();
    }

    
    public GetLatestJobExecutionResultsDetailByType createGetLatestJobExecutionResultsDetailByType() {
        return new GetLatestJobExecutionResultsDetailByType();
    }

    
    public ModifyJobResponse createModifyJobResponse() {
        return new ModifyJobResponse();
    }

    
    public GetAllJobsByTypeWithTimeZoneOffset createGetAllJobsByTypeWithTimeZoneOffset() {
        return new GetAllJobsByTypeWithTimeZoneOffset();
    }

    
    public GetJobByExecutionResultsID createGetJobByExecutionResultsID() {
        return new GetJobByExecutionResultsID();
    }

    
    /**
     * Declares RunJobNowResponse as a global element in the service namespace. When it is
     * marshalled, the returned wrapper supplies the element name, because the payload class
     * carries only an XmlType and no element name of its own.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "RunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createRunJobNowResponse(RunJobNowResponse value) {
        // The third argument is the scope; passing null makes JAXB treat the element as global.
        // The value is wrapped as given, with no checks.
        return new JAXBElement<RunJobNowResponse>(_RunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    
    /**
     * Wraps the same RunJobNowResponse type as the method above, but under the
     * CreateRunJobNowResponse name, so one empty payload class serves two response elements; the
     * QName chosen, not the object, decides which element is written.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "CreateRunJobNowResponse")
    public JAXBElement<RunJobNowResponse> createCreateRunJobNowResponse(RunJobNowResponse value) {
        // The declared type stays RunJobNowResponse.class; only the QName constant differs from
        // the method above.
        return new JAXBElement<RunJobNowResponse>(_CreateRunJobNowResponse_QNAME, RunJobNowResponse.class, null, value);
    }

    
    /**
     * From here on, each wrapper method pairs one constant above with one payload class, and the
     * method name matches the no-argument factory for that class where one exists.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "CreateJob")
    public JAXBElement<CreateJob> createCreateJob(CreateJob value) {
        return new JAXBElement<CreateJob>(_CreateJob_QNAME, CreateJob.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetJobExecutionResultsByTypeResponse")
    public JAXBElement<GetJobExecutionResultsByTypeResponse> createGetJobExecutionResultsByTypeResponse(GetJobExecutionResultsByTypeResponse value) {
        return new JAXBElement<GetJobExecutionResultsByTypeResponse>(_GetJobExecutionResultsByTypeResponse_QNAME, GetJobExecutionResultsByTypeResponse.class, null, value);
    }

    
    /**
     * The element name CreateRunJobNow differs from its payload class, so unmarshalling a
     * CreateRunJobNow element yields a JAXBElement whose value is a CreateRunJobNowType.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "CreateRunJobNow")
    public JAXBElement<CreateRunJobNowType> createCreateRunJobNow(CreateRunJobNowType value) {
        return new JAXBElement<CreateRunJobNowType>(_CreateRunJobNow_QNAME, CreateRunJobNowType.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByType")
    public JAXBElement<GetLatestJobExecutionResultsDetailByType> createGetLatestJobExecutionResultsDetailByType(GetLatestJobExecutionResultsDetailByType value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByType>(_GetLatestJobExecutionResultsDetailByType_QNAME, GetLatestJobExecutionResultsDetailByType.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "RunJobNowOnSelectedHostsResponse")
    public JAXBElement<RunJobNowOnSelectedHostsResponse> createRunJobNowOnSelectedHostsResponse(RunJobNowOnSelectedHostsResponse value) {
        return new JAXBElement<RunJobNowOnSelectedHostsResponse>(_RunJobNowOnSelectedHostsResponse_QNAME, RunJobNowOnSelectedHostsResponse.class, null, value);
    }

    
    /**
     * Wraps a request whose hosts element is required by its class; the wrapper passes the request
     * through as given, so callers set hosts beforehand.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "RunJobNowOnSelectedHosts")
    public JAXBElement<RunJobNowOnSelectedHosts> createRunJobNowOnSelectedHosts(RunJobNowOnSelectedHosts value) {
        return new JAXBElement<RunJobNowOnSelectedHosts>(_RunJobNowOnSelectedHosts_QNAME, RunJobNowOnSelectedHosts.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "ModifyJobResponse")
    public JAXBElement<ModifyJobResponse> createModifyJobResponse(ModifyJobResponse value) {
        return new JAXBElement<ModifyJobResponse>(_ModifyJobResponse_QNAME, ModifyJobResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "ModifyJob")
    public JAXBElement<ModifyJob> createModifyJob(ModifyJob value) {
        return new JAXBElement<ModifyJob>(_ModifyJob_QNAME, ModifyJob.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "DeleteJobsByStatusResponse")
    public JAXBElement<DeleteJobsByStatusResponse> createDeleteJobsByStatusResponse(DeleteJobsByStatusResponse value) {
        return new JAXBElement<DeleteJobsByStatusResponse>(_DeleteJobsByStatusResponse_QNAME, DeleteJobsByStatusResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "CreateJobResponse")
    public JAXBElement<CreateJobResponse> createCreateJobResponse(CreateJobResponse value) {
        return new JAXBElement<CreateJobResponse>(_CreateJobResponse_QNAME, CreateJobResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "DeleteJob")
    public JAXBElement<DeleteJob> createDeleteJob(DeleteJob value) {
        return new JAXBElement<DeleteJob>(_DeleteJob_QNAME, DeleteJob.class, null, value);
    }

    
    /**
     * Example: a RunJobNow with setId(42) wrapped here marshals to a RunJobNow element holding one
     * Id child with the text 42, both qualified with the service namespace because the package
     * schema sets the qualified element form.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "RunJobNow")
    public JAXBElement<RunJobNow> createRunJobNow(RunJobNow value) {
        return new JAXBElement<RunJobNow>(_RunJobNow_QNAME, RunJobNow.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "DeleteJobResponse")
    public JAXBElement<DeleteJobResponse> createDeleteJobResponse(DeleteJobResponse value) {
        return new JAXBElement<DeleteJobResponse>(_DeleteJobResponse_QNAME, DeleteJobResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetJobExecutionResultsByType")
    public JAXBElement<GetJobExecutionResultsByType> createGetJobExecutionResultsByType(GetJobExecutionResultsByType value) {
        return new JAXBElement<GetJobExecutionResultsByType>(_GetJobExecutionResultsByType_QNAME, GetJobExecutionResultsByType.class, null, value);
    }

    
    /**
     * GetJobExecutionResultsDetail is wrapped here, while its response type has only the plain
     * factory near the top.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(GetJobExecutionResultsDetail value) {
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME, GetJobExecutionResultsDetail.class, null, value);
    }

    
    /**
     * Of the get-all-jobs requests, only this time zone offset variant gets an element wrapper
     * here; GetAllJobsByType and GetAllJobsByTypeAndUserName have plain factories only.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetAllJobsByTypeWithTimeZoneOffset")
    public JAXBElement<GetAllJobsByTypeWithTimeZoneOffset> createGetAllJobsByTypeWithTimeZoneOffset(GetAllJobsByTypeWithTimeZoneOffset value) {
        return new JAXBElement<GetAllJobsByTypeWithTimeZoneOffset>(_GetAllJobsByTypeWithTimeZoneOffset_QNAME, GetAllJobsByTypeWithTimeZoneOffset.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "DeleteJobsByStatus")
    public JAXBElement<DeleteJobsByStatus> createDeleteJobsByStatus(DeleteJobsByStatus value) {
        return new JAXBElement<DeleteJobsByStatus>(_DeleteJobsByStatus_QNAME, DeleteJobsByStatus.class, null, value);
    }

    
    /**
     * The last wrapper. Adding a new element takes a QName constant, a no-argument factory if the
     * type is new, and a method like this one with a matching namespace and name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", name = "GetLatestJobExecutionResultsDetailByTypeResponse")
    public JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse> createGetLatestJobExecutionResultsDetailByTypeResponse(GetLatestJobExecutionResultsDetailByTypeResponse value) {
        return new JAXBElement<GetLatestJobExecutionResultsDetailByTypeResponse>(_GetLatestJobExecutionResultsDetailByTypeResponse_QNAME, GetLatestJobExecutionResultsDetailByTypeResponse.class, null, value);
    }

}
