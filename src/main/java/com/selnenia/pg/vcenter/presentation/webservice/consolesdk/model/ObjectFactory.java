package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object Factory class
 *
 */
@XmlRegistry
public class ObjectFactory{
	
	private final static QName _GetCIMCredentialsResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetCIMCredentialsResponse");
	private final static QName _RebootHostResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RebootHostResponse");
	private final static QName _GetVCenterUserGroup_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetVCenterUserGroup");
	/**
	 * The local name starts in lower case ("getVCenterTreeRequest"), unlike the Java field and
	 * class names. Some other elements here do the same: getHostIPResponse,
	 * getVCenterTreeResponse, getVCenterUserRequest, isDellHostResponse, isDellHostRequest,
	 * getVCenterRegisteredNameRequest, getVCenterUserResponse, getVCenterRegisteredNameResponse
	 * and getHostIP. Renaming these to match the Java names changes the XML that is written and
	 * accepted.
	 */
	private final static QName _GetVCenterTreeRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterTreeRequest");
	private final static QName _FindRecentUpdateTasks_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRecentUpdateTasks");
	private final static QName _UnRegisterExtensionResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "UnRegisterExtensionResponse");
	/**
	 * The element carries the suffix "Request", but createGetHostComplianceDataRequest binds it to
	 * the GetHostComplianceData class.
	 */
	private final static QName _GetHostComplianceDataRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetHostComplianceDataRequest");
	private final static QName _ConfigureAlerts_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConfigureAlerts");
	private final static QName _FindDRSDisabledClustersResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindDRSDisabledClustersResponse");
	private final static QName _UnRegisterExtension_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "UnRegisterExtension");
	private final static QName _AssignUserToRole_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "AssignUserToRole");
	private final static QName _PostEvent_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "PostEvent");
	private final static QName _CreateOrUpdateUser_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "CreateOrUpdateUser");
	private final static QName _FindEventSubscriptionResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindEventSubscriptionResponse");
	private final static QName _ImportCertificateResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ImportCertificateResponse");
	private final static QName _FindRecentUpdateTasksResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRecentUpdateTasksResponse");
	private final static QName _FindAllAlertsResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAllAlertsResponse");
	/**
	 * createFindRegisteredVCentersWithVersion binds this element to FindRegisteredVCenters. That
	 * is the same class used for the FindRegisteredVCenters element, so one class appears under
	 * two element names.
	 */
	private final static QName _FindRegisteredVCentersWithVersion_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRegisteredVCentersWithVersion");
	private final static QName _ConfigureHosts_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConfigureHosts");
	private final static QName _GetHostIPResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getHostIPResponse");
	private final static QName _UpdateEventSubscriptionResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "UpdateEventSubscriptionResponse");
	private final static QName _FindAlert_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAlert");
	private final static QName _GetVCenterTreeResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterTreeResponse");
	private final static QName _PostEventResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "PostEventResponse");
	private final static QName _GetVCenterUserRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterUserRequest");
	private final static QName _GetSessionIdResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetSessionIdResponse");
	/**
	 * createGetHostDeviceLicensesResponse binds this element to HostDeviceLicensesResponse, and
	 * the matching request element binds to HostDeviceLicensesRequest. The class names drop the
	 * "Get" prefix that the element names keep.
	 */
	private final static QName _GetHostDeviceLicensesResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetHostDeviceLicensesResponse");
	private final static QName _GetCIMCredentialsRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetCIMCredentialsRequest");
	private final static QName _IsDellHostResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "isDellHostResponse");
	private final static QName _GetHostDeviceLicensesRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetHostDeviceLicensesRequest");
	private final static QName _RegisterExtensionResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RegisterExtensionResponse");
	private final static QName _GetVCenterRegisteredNameRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterRegisteredNameRequest");
	private final static QName _MonitorUpdateTask_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "MonitorUpdateTask");
	private final static QName _GetVCenterUserResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterUserResponse");
	private final static QName _IsDellHostRequest_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "isDellHostRequest");
	private final static QName _CheckAlertsActiveStatusResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "CheckAlertsActiveStatusResponse");
	private final static QName _RestoreDefaultAlerts_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RestoreDefaultAlerts");
	private final static QName _FindAllAlerts_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAllAlerts");
	private final static QName _GetVCenterUserGroupResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetVCenterUserGroupResponse");
	private final static QName _CheckAlertsActiveStatus_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "CheckAlertsActiveStatus");
	private final static QName _GetVCenterRegisteredNameResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getVCenterRegisteredNameResponse");
	private final static QName _RestoreDefaultAlertsResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RestoreDefaultAlertsResponse");
	private final static QName _FindRegisteredVCentersWithVersionResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRegisteredVCentersWithVersionResponse");
	private final static QName _FindEventSubscription_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindEventSubscription");
	private final static QName _GetSessionId_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetSessionId");
	private final static QName _RegisterExtension_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RegisterExtension");
	/**
	 * This is the only request element without a "Request" suffix. It is bound to
	 * GetHostIPRequest, so the class name and the element name differ.
	 */
	private final static QName _GetHostIP_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "getHostIP");
	private final static QName _FindRegisteredVCenters_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRegisteredVCenters");
	private final static QName _UpdateEventSubscription_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "UpdateEventSubscription");
	private final static QName _FindAllHostsOnVCenter_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAllHostsOnVCenter");
	private final static QName _RebootHost_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "RebootHost");
	private final static QName _FindAlertResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAlertResponse");
	private final static QName _CreateOrUpdateUserResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "CreateOrUpdateUserResponse");
	private final static QName _GetHostComplianceDataResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetHostComplianceDataResponse");
	private final static QName _ImportCertificate_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ImportCertificate");
	private final static QName _ConfigureAlertsResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConfigureAlertsResponse");
	private final static QName _GetCurrentHostConfigTasks_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetCurrentHostConfigTasks");
	private final static QName _GetCurrentHostConfigTasksResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "GetCurrentHostConfigTasksResponse");
	private final static QName _FindAllHostsOnVCenterResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindAllHostsOnVCenterResponse");
	private final static QName _FindRegisteredVCentersResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindRegisteredVCentersResponse");
	private final static QName _ConfigureHostsResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "ConfigureHostsResponse");
	private final static QName _AssignUserToRoleResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "AssignUserToRoleResponse");
	private final static QName _MonitorUpdateTaskResponse_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "MonitorUpdateTaskResponse");
	private final static QName _FindDRSDisabledClusters_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "FindDRSDisabledClusters");

	/**
	 * JAXB instantiates this registry reflectively, so it needs a public no-argument constructor.
	 */
	public ObjectFactory() {}

	/**
	 * Create an instance of {@link IsDellHostResponseType }
	 * 
	 */
	public IsDellHostResponseType createIsDellHostResponseType() {
		// The no-argument factory methods return bare, unwrapped objects. Each one has an overload
		// with the same name that takes a value and wraps it in a JAXBElement with an element
		// name.
		return new IsDellHostResponseType();
	}

	/**
	 * Create an instance of {@link ApplyHostProfileToHostFault }
	 * 
	 */
	public ApplyHostProfileToHostFault createApplyHostProfileToHostFault() {
		return new ApplyHostProfileToHostFault();
	}

	/**
	 * Create an instance of {@link AlertDefinition }
	 * 
	 */
	public AlertDefinition createAlertDefinition() {
		return new AlertDefinition();
	}

	/**
	 * Create an instance of {@link TaskDetail }
	 * 
	 */
	public TaskDetail createTaskDetail() {
		return new TaskDetail();
	}

	/**
	 * Create an instance of {@link FindRecentUpdateTasksResponse }
	 * 
	 */
	public FindRecentUpdateTasksResponse createFindRecentUpdateTasksResponse() {
		return new FindRecentUpdateTasksResponse();
	}

	/**
	 * Create an instance of {@link FindDRSDisabledClusters }
	 * 
	 */
	public FindDRSDisabledClusters createFindDRSDisabledClusters() {
		return new FindDRSDisabledClusters();
	}

	/**
	 * Create an instance of {@link GetCIMCredentialsResponse }
	 * 
	 */
	public GetCIMCredentialsResponse createGetCIMCredentialsResponse() {
		return new GetCIMCredentialsResponse();
	}

	/**
	 * Create an instance of {@link RegisterExtensionResponse }
	 * 
	 */
	public RegisterExtensionResponse createRegisterExtensionResponse() {
		return new RegisterExtensionResponse();
	}

	/**
	 * Create an instance of {@link CSIOR }
	 * 
	 */
	public CSIOR createCSIOR() {
		return new CSIOR();
	}

	/**
	 * Create an instance of {@link GetSessionIdResponse }
	 * 
	 */
	public GetSessionIdResponse createGetSessionIdResponse() {
		return new GetSessionIdResponse();
	}

	/**
	 * Create an instance of {@link HostDeviceLicensesResponse }
	 * 
	 */
	public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
		return new HostDeviceLicensesResponse();
	}

	/**
	 * Create an instance of {@link HostConfigTaskStatus }
	 * 
	 */
	public HostConfigTaskStatus createHostConfigTaskStatus() {
		return new HostConfigTaskStatus();
	}

	/**
	 * Create an instance of {@link UpdateEventSubscription }
	 * 
	 */
	public UpdateEventSubscription createUpdateEventSubscription() {
		return new UpdateEventSubscription();
	}

	/**
	 * Create an instance of {@link AddHostToCluster }
	 * 
	 */
	public AddHostToCluster createAddHostToCluster() {
		// AddHostToCluster has a no-argument factory but no @XmlElementDecl in this registry. The
		// same holds for AddHostToDataCenter, EnterMaintenanceMode, ExitMaintenanceMode,
		// ApplyHostProfileToHost, FindHostProfiles and BackupDatabase, and for their responses.
		// This factory therefore gives them no global element name.
		return new AddHostToCluster();
	}

	/**
	 * Create an instance of {@link GetVCenterTreeRequest }
	 * 
	 */
	public GetVCenterTreeRequest createGetVCenterTreeRequest() {
		return new GetVCenterTreeRequest();
	}

	/**
	 * Create an instance of {@link PostEvent }
	 * 
	 */
	public PostEvent createPostEvent() {
		return new PostEvent();
	}

	/**
	 * Create an instance of {@link AddHostToClusterResponse }
	 * 
	 */
	public AddHostToClusterResponse createAddHostToClusterResponse() {
		return new AddHostToClusterResponse();
	}

	/**
	 * Create an instance of {@link GetVCenterRegisteredNameResponse }
	 * 
	 */
	public GetVCenterRegisteredNameResponse createGetVCenterRegisteredNameResponse() {
		return new GetVCenterRegisteredNameResponse();
	}

	/**
	 * Create an instance of {@link PostEventResponse }
	 * 
	 */
	public PostEventResponse createPostEventResponse() {
		return new PostEventResponse();
	}
	
	/**
	 * Create an instance of {@link FindRecentUpdateTasks }
	 * 
	 */
	public FindRecentUpdateTasks createFindRecentUpdateTasks() {
		return new FindRecentUpdateTasks();
	}

	/**
	 * Create an instance of {@link GetVCenterUserGroup }
	 * 
	 */
	public GetVCenterUserGroup createGetVCenterUserGroup() {
		return new GetVCenterUserGroup();
	}

	/**
	 * Create an instance of {@link VCenterNode }
	 * 
	 */
	public VCenterNode createVCenterNode() {
		return new VCenterNode();
	}

	/**
	 * Create an instance of {@link Feature }
	 * 
	 */
	public Feature createFeature() {
		return new Feature();
	}

	/**
	 * Create an instance of {@link RebootHost }
	 * 
	 */
	public RebootHost createRebootHost() {
		return new RebootHost();
	}

	/**
	 * Create an instance of {@link DeviceLicense }
	 * 
	 */
	public DeviceLicense createDeviceLicense() {
		return new DeviceLicense();
	}
	
	/**
	 * Create an instance of {@link UpdateEventSubscriptionResponse }
	 * 
	 */
	public UpdateEventSubscriptionResponse createUpdateEventSubscriptionResponse() {
		return new UpdateEventSubscriptionResponse();
	}

	/**
	 * Create an instance of {@link ConfigureAlertsResponse }
	 * 
	 */
	public ConfigureAlertsResponse createConfigureAlertsResponse() {
		return new ConfigureAlertsResponse();
	}

	/**
	 * Create an instance of {@link AssignUserToRoleResponse }
	 * 
	 */
	public AssignUserToRoleResponse createAssignUserToRoleResponse() {
		return new AssignUserToRoleResponse();
	}

	/**
	 * Create an instance of {@link UnRegisterExtensionResponse }
	 * 
	 */
	public UnRegisterExtensionResponse createUnRegisterExtensionResponse() {
		return new UnRegisterExtensionResponse();
	}

	/**
	 * Create an instance of {@link MonitorTaskToken }
	 * 
	 */
	public MonitorTaskToken createMonitorTaskToken() {
		return new MonitorTaskToken();
	}

	/**
	 * Create an instance of {@link HostComplianceData }
	 * 
	 */
	public HostComplianceData createHostComplianceData() {
		return new HostComplianceData();
	}
	
	/**
	 * Create an instance of {@link FindAllAlerts }
	 * 
	 */
	public FindAllAlerts createFindAllAlerts() {
		return new FindAllAlerts();
	}

	/**
	 * Create an instance of {@link MonitorUpdateTaskResponse }
	 * 
	 */
	public MonitorUpdateTaskResponse createMonitorUpdateTaskResponse() {
		return new MonitorUpdateTaskResponse();
	}

	/**
	 * Create an instance of {@link AddHostToDataCenter }
	 * 
	 */
	public AddHostToDataCenter createAddHostToDataCenter() {
		return new AddHostToDataCenter();
	}

	/**
	 * Create an instance of {@link EnterMaintenanceModeResponse }
	 * 
	 */
	public EnterMaintenanceModeResponse createEnterMaintenanceModeResponse() {
		return new EnterMaintenanceModeResponse();
	}

	/**
	 * Create an instance of {@link ConfigureHostsResponse }
	 * 
	 */
	public ConfigureHostsResponse createConfigureHostsResponse() {
		return new ConfigureHostsResponse();
	}

	/**
	 * Create an instance of {@link VCUser }
	 * 
	 */
	public VCUser createVCUser() {
		return new VCUser();
	}

	/**
	 * Create an instance of {@link GetCurrentHostConfigTasksResponse }
	 * 
	 */
	public GetCurrentHostConfigTasksResponse createGetCurrentHostConfigTasksResponse() {
		return new GetCurrentHostConfigTasksResponse();
	}

	/**
	 * Create an instance of {@link CreateOrUpdateUserResponse }
	 * 
	 */
	public CreateOrUpdateUserResponse createCreateOrUpdateUserResponse() {
		return new CreateOrUpdateUserResponse();
	}

	/**
	 * Create an instance of {@link RegisterExtension }
	 * 
	 */
	public RegisterExtension createRegisterExtension() {
		return new RegisterExtension();
	}

	/**
	 * Create an instance of {@link FindAllHostsOnVCenterResponse }
	 * 
	 */
	public FindAllHostsOnVCenterResponse createFindAllHostsOnVCenterResponse() {
		return new FindAllHostsOnVCenterResponse();
	}

	/**
	 * Create an instance of {@link IsDellHostRequestType }
	 * 
	 */
	public IsDellHostRequestType createIsDellHostRequestType() {
		return new IsDellHostRequestType();
	}

	/**
	 * Create an instance of {@link FindDRSDisabledClustersResponse }
	 * 
	 */
	public FindDRSDisabledClustersResponse createFindDRSDisabledClustersResponse() {
		return new FindDRSDisabledClustersResponse();
	}

	/**
	 * Create an instance of {@link GetVCenterUserResponseType }
	 * 
	 */
	public GetVCenterUserResponseType createGetVCenterUserResponseType() {
		return new GetVCenterUserResponseType();
	}

	/**
	 * Create an instance of {@link GetVCenterUserRequestType }
	 * 
	 */
	public GetVCenterUserRequestType createGetVCenterUserRequestType() {
		return new GetVCenterUserRequestType();
	}

	/**
	 * Create an instance of {@link ImportCertificate }
	 * 
	 */
	public ImportCertificate createImportCertificate() {
		return new ImportCertificate();
	}

	/**
	 * Create an instance of {@link HostConnectSpec }
	 * 
	 */
	public HostConnectSpec createHostConnectSpec() {
		return new HostConnectSpec();
	}

	/**
	 * Create an instance of {@link HostConfigTaskRunInfo }
	 * 
	 */
	public HostConfigTaskRunInfo createHostConfigTaskRunInfo() {
		return new HostConfigTaskRunInfo();
	}

	/**
	 * Create an instance of {@link ConfigureHosts }
	 * 
	 */
	public ConfigureHosts createConfigureHosts() {
		return new ConfigureHosts();
	}

	/**
	 * Create an instance of {@link ExitMaintenanceMode }
	 * 
	 */
	public ExitMaintenanceMode createExitMaintenanceMode() {
		return new ExitMaintenanceMode();
	}

	/**
	 * Create an instance of {@link FindEventSubscriptionResponse }
	 * 
	 */
	public FindEventSubscriptionResponse createFindEventSubscriptionResponse() {
		return new FindEventSubscriptionResponse();
	}

	/**
	 * Create an instance of {@link FindHostProfilesResponse }
	 * 
	 */
	public FindHostProfilesResponse createFindHostProfilesResponse() {
		return new FindHostProfilesResponse();
	}

	/**
	 * Create an instance of {@link GetCurrentHostConfigTasks }
	 * 
	 */
	public GetCurrentHostConfigTasks createGetCurrentHostConfigTasks() {
		return new GetCurrentHostConfigTasks();
	}

	/**
	 * Create an instance of {@link FindRegisteredVCenters }
	 * 
	 */
	public FindRegisteredVCenters createFindRegisteredVCenters() {
		return new FindRegisteredVCenters();
	}

	/**
	 * Create an instance of {@link FindRegisteredVCentersWithVersionResponse }
	 * 
	 */
	public FindRegisteredVCentersWithVersionResponse createFindRegisteredVCentersWithVersionResponse() {
		return new FindRegisteredVCentersWithVersionResponse();
	}

	/**
	 * Create an instance of {@link UnRegisterExtension }
	 * 
	 */
	public UnRegisterExtension createUnRegisterExtension() {
		return new UnRegisterExtension();
	}

	/**
	 * Create an instance of {@link RestoreDefaultAlertsResponse }
	 * 
	 */
	public RestoreDefaultAlertsResponse createRestoreDefaultAlertsResponse() {
		return new RestoreDefaultAlertsResponse();
	}

	/**
	 * Create an instance of {@link GetVCenterRegisteredNameRequest }
	 * 
	 */
	public GetVCenterRegisteredNameRequest createGetVCenterRegisteredNameRequest() {
		return new GetVCenterRegisteredNameRequest();
	}

	/**
	 * Create an instance of {@link GetCIMCredentialsRequest }
	 * 
	 */
	public GetCIMCredentialsRequest createGetCIMCredentialsRequest() {
		return new GetCIMCredentialsRequest();
	}

	/**
	 * Create an instance of {@link EnterMaintenanceMode }
	 * 
	 */
	public EnterMaintenanceMode createEnterMaintenanceMode() {
		return new EnterMaintenanceMode();
	}

	/**
	 * Create an instance of {@link OMSA }
	 * 
	 */
	public OMSA createOMSA() {
		return new OMSA();
	}

	/**
	 * Create an instance of {@link GetSessionId }
	 * 
	 */
	public GetSessionId createGetSessionId() {
		return new GetSessionId();
	}

	/**
	 * Create an instance of {@link License }
	 * 
	 */
	public License createLicense() {
		return new License();
	}

	/**
	 * Create an instance of {@link ApplyHostProfileToHostResponse }
	 * 
	 */
	public ApplyHostProfileToHostResponse createApplyHostProfileToHostResponse() {
		return new ApplyHostProfileToHostResponse();
	}

	/**
	 * Create an instance of {@link VCenterWithVersion }
	 * 
	 */
	public VCenterWithVersion createVCenterWithVersion() {
		return new VCenterWithVersion();
	}

	/**
	 * Create an instance of {@link HostConfigTasks }
	 * 
	 */
	public HostConfigTasks createHostConfigTasks() {
		return new HostConfigTasks();
	}

	/**
	 * Create an instance of {@link ImportCertificateResponse }
	 * 
	 */
	public ImportCertificateResponse createImportCertificateResponse() {
		return new ImportCertificateResponse();
	}

	/**
	 * Create an instance of {@link AssignUserToRole }
	 * 
	 */
	public AssignUserToRole createAssignUserToRole() {
		return new AssignUserToRole();
	}

	/**
	 * Create an instance of {@link ConfigureAlerts }
	 * 
	 */
	public ConfigureAlerts createConfigureAlerts() {
		return new ConfigureAlerts();
	}

	/**
	 * Create an instance of {@link HostComplianceDataResponse }
	 * 
	 */
	public HostComplianceDataResponse createHostComplianceDataResponse() {
		return new HostComplianceDataResponse();
	}

	/**
	 * Create an instance of {@link FindRegisteredVCentersResponse }
	 * 
	 */
	public FindRegisteredVCentersResponse createFindRegisteredVCentersResponse() {
		return new FindRegisteredVCentersResponse();
	}

	/**
	 * Create an instance of {@link GetHostIPResponseType }
	 * 
	 */
	public GetHostIPResponseType createGetHostIPResponseType() {
		return new GetHostIPResponseType();
	}

	/**
	 * Create an instance of {@link CreateOrUpdateUser }
	 * 
	 */
	public CreateOrUpdateUser createCreateOrUpdateUser() {
		return new CreateOrUpdateUser();
	}

	/**
	 * Create an instance of {@link GetHostIPRequest }
	 * 
	 */
	public GetHostIPRequest createGetHostIPRequest() {
		return new GetHostIPRequest();
	}

	/**
	 * Create an instance of {@link FindHostProfiles }
	 * 
	 */
	public FindHostProfiles createFindHostProfiles() {
		return new FindHostProfiles();
	}

	/**
	 * Create an instance of {@link FindEventSubscription }
	 * 
	 */
	public FindEventSubscription createFindEventSubscription() {
		return new FindEventSubscription();
	}

	/**
	 * Create an instance of {@link HostAddresses }
	 * 
	 */
	public HostAddresses createHostAddresses() {
		return new HostAddresses();
	}

	/**
	 * Create an instance of {@link CheckAlertsActiveStatusResponse }
	 * 
	 */
	public CheckAlertsActiveStatusResponse createCheckAlertsActiveStatusResponse() {
		return new CheckAlertsActiveStatusResponse();
	}

	/**
	 * Create an instance of {@link RebootHostResponse }
	 * 
	 */
	public RebootHostResponse createRebootHostResponse() {
		return new RebootHostResponse();
	}

	/**
	 * Create an instance of {@link ApplyHostProfileToHost }
	 * 
	 */
	public ApplyHostProfileToHost createApplyHostProfileToHost() {
		return new ApplyHostProfileToHost();
	}

	/**
	 * Create an instance of {@link RestoreDefaultAlerts }
	 * 
	 */
	public RestoreDefaultAlerts createRestoreDefaultAlerts() {
		return new RestoreDefaultAlerts();
	}

	/**
	 * Create an instance of {@link Cluster }
	 * 
	 */
	public Cluster createCluster() {
		return new Cluster();
	}

	/**
	 * Create an instance of {@link DataCenter }
	 * 
	 */
	public DataCenter createDataCenter() {
		return new DataCenter();
	}
	
	/**
	 * Create an instance of {@link CheckAlertsActiveStatus }
	 * 
	 */
	public CheckAlertsActiveStatus createCheckAlertsActiveStatus() {
		return new CheckAlertsActiveStatus();
	}

	/**
	 * Create an instance of {@link EventSubscription }
	 * 
	 */
	public EventSubscription createEventSubscription() {
		return new EventSubscription();
	}

	/**
	 * Create an instance of {@link HostSystem }
	 * 
	 */
	public HostSystem createHostSystem() {
		return new HostSystem();
	}

	/**
	 * Create an instance of {@link VCenterUser }
	 * 
	 */
	public VCenterUser createVCenterUser() {
		return new VCenterUser();
	}

	/**
	 * Create an instance of {@link GetHostComplianceData }
	 * 
	 */
	public GetHostComplianceData createGetHostComplianceData() {
		return new GetHostComplianceData();
	}

	/**
	 * Create an instance of {@link ExitMaintenanceModeResponse }
	 * 
	 */
	public ExitMaintenanceModeResponse createExitMaintenanceModeResponse() {
		return new ExitMaintenanceModeResponse();
	}

	/**
	 * Create an instance of {@link GetVCenterUserGroupResponse }
	 * 
	 */
	public GetVCenterUserGroupResponse createGetVCenterUserGroupResponse() {
		return new GetVCenterUserGroupResponse();
	}

	/**
	 * Create an instance of {@link FindAlertResponse }
	 * 
	 */
	public FindAlertResponse createFindAlertResponse() {
		return new FindAlertResponse();
	}

	/**
	 * Create an instance of {@link BackupDatabase }
	 * 
	 */
	public BackupDatabase createBackupDatabase() {
		return new BackupDatabase();
	}

	/**
	 * Create an instance of {@link Extension }
	 * 
	 */
	public Extension createExtension() {
		return new Extension();
	}

	/**
	 * Create an instance of {@link GetVCenterTreeResponse }
	 * 
	 */
	public GetVCenterTreeResponse createGetVCenterTreeResponse() {
		return new GetVCenterTreeResponse();
	}

	/**
	 * Create an instance of {@link AddHostToDataCenterResponse }
	 * 
	 */
	public AddHostToDataCenterResponse createAddHostToDataCenterResponse() {
		return new AddHostToDataCenterResponse();
	}

	/**
	 * Create an instance of {@link FindAllHostsOnVCenter }
	 * 
	 */
	public FindAllHostsOnVCenter createFindAllHostsOnVCenter() {
		return new FindAllHostsOnVCenter();
	}

	/**
	 * Create an instance of {@link FindAlert }
	 * 
	 */
	public FindAlert createFindAlert() {
		return new FindAlert();
	}

	/**
	 * Create an instance of {@link HostDeviceLicensesRequest }
	 * 
	 */
	public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
		return new HostDeviceLicensesRequest();
	}

	/**
	 * Create an instance of {@link Host }
	 * 
	 */
	public Host createHost() {
		return new Host();
	}

	/**
	 * Create an instance of {@link BackupDatabaseResponse }
	 * 
	 */
	public BackupDatabaseResponse createBackupDatabaseResponse() {
		return new BackupDatabaseResponse();
	}
	
	/**
	 * Create an instance of {@link FindAllAlertsResponse }
	 * 
	 */
	public FindAllAlertsResponse createFindAllAlertsResponse() {
		return new FindAllAlertsResponse();
	}

	/**
	 * Create an instance of {@link LicensableDevice }
	 * 
	 */
	public LicensableDevice createLicensableDevice() {
		return new LicensableDevice();
	}

	/**
	 * Create an instance of {@link VCenter }
	 * 
	 */
	public VCenter createVCenter() {
		return new VCenter();
	}

	/**
	 * Create an instance of {@link MonitorUpdateTask }
	 * 
	 */
	public MonitorUpdateTask createMonitorUpdateTask() {
		return new MonitorUpdateTask();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCIMCredentialsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetCIMCredentialsResponse")
	public JAXBElement<GetCIMCredentialsResponse> createGetCIMCredentialsResponse(GetCIMCredentialsResponse value) {
		// The third argument, scope, is null, so the element is declared globally rather than
		// local to a containing class. The value is passed through unchecked; a null value gives
		// an element with no content.
		return new JAXBElement<GetCIMCredentialsResponse>(_GetCIMCredentialsResponse_QNAME, GetCIMCredentialsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RebootHostResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RebootHostResponse")
	public JAXBElement<RebootHostResponse> createRebootHostResponse(RebootHostResponse value) {
		return new JAXBElement<RebootHostResponse>(_RebootHostResponse_QNAME, RebootHostResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterUserGroup }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetVCenterUserGroup")
	public JAXBElement<GetVCenterUserGroup> createGetVCenterUserGroup(GetVCenterUserGroup value) {
		return new JAXBElement<GetVCenterUserGroup>(_GetVCenterUserGroup_QNAME, GetVCenterUserGroup.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterTreeRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterTreeRequest")
	public JAXBElement<GetVCenterTreeRequest> createGetVCenterTreeRequest(GetVCenterTreeRequest value) {
		// The wrapper takes its name from _GetVCenterTreeRequest_QNAME, not from the class.
		// Marshalling this object emits the lower-case element "getVCenterTreeRequest".
		return new JAXBElement<GetVCenterTreeRequest>(_GetVCenterTreeRequest_QNAME, GetVCenterTreeRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRecentUpdateTasks }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRecentUpdateTasks")
	public JAXBElement<FindRecentUpdateTasks> createFindRecentUpdateTasks(FindRecentUpdateTasks value) {
		return new JAXBElement<FindRecentUpdateTasks>(_FindRecentUpdateTasks_QNAME, FindRecentUpdateTasks.class, null, value);
	}	

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UnRegisterExtensionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "UnRegisterExtensionResponse")
	public JAXBElement<UnRegisterExtensionResponse> createUnRegisterExtensionResponse(UnRegisterExtensionResponse value) {
		return new JAXBElement<UnRegisterExtensionResponse>(_UnRegisterExtensionResponse_QNAME, UnRegisterExtensionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetHostComplianceData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetHostComplianceDataRequest")
	public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(GetHostComplianceData value) {
		// The method and element names end in "Request", but the declared type is
		// GetHostComplianceData. Callers must pass that class.
		return new JAXBElement<GetHostComplianceData>(_GetHostComplianceDataRequest_QNAME, GetHostComplianceData.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigureAlerts }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ConfigureAlerts")
	public JAXBElement<ConfigureAlerts> createConfigureAlerts(ConfigureAlerts value) {
		return new JAXBElement<ConfigureAlerts>(_ConfigureAlerts_QNAME, ConfigureAlerts.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindDRSDisabledClustersResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindDRSDisabledClustersResponse")
	public JAXBElement<FindDRSDisabledClustersResponse> createFindDRSDisabledClustersResponse(FindDRSDisabledClustersResponse value) {
		return new JAXBElement<FindDRSDisabledClustersResponse>(_FindDRSDisabledClustersResponse_QNAME, FindDRSDisabledClustersResponse.class, null, value);
	}	

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UnRegisterExtension }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "UnRegisterExtension")
	public JAXBElement<UnRegisterExtension> createUnRegisterExtension(UnRegisterExtension value) {
		return new JAXBElement<UnRegisterExtension>(_UnRegisterExtension_QNAME, UnRegisterExtension.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AssignUserToRole }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "AssignUserToRole")
	public JAXBElement<AssignUserToRole> createAssignUserToRole(AssignUserToRole value) {
		return new JAXBElement<AssignUserToRole>(_AssignUserToRole_QNAME, AssignUserToRole.class, null, value);
	}	
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PostEvent }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "PostEvent")
	public JAXBElement<PostEvent> createPostEvent(PostEvent value) {
		return new JAXBElement<PostEvent>(_PostEvent_QNAME, PostEvent.class, null, value);
	}	

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateOrUpdateUser }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "CreateOrUpdateUser")
	public JAXBElement<CreateOrUpdateUser> createCreateOrUpdateUser(CreateOrUpdateUser value) {
		return new JAXBElement<CreateOrUpdateUser>(_CreateOrUpdateUser_QNAME, CreateOrUpdateUser.class, null, value);
	}	

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindEventSubscriptionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindEventSubscriptionResponse")
	public JAXBElement<FindEventSubscriptionResponse> createFindEventSubscriptionResponse(FindEventSubscriptionResponse value) {
		return new JAXBElement<FindEventSubscriptionResponse>(_FindEventSubscriptionResponse_QNAME, FindEventSubscriptionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportCertificateResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ImportCertificateResponse")
	public JAXBElement<ImportCertificateResponse> createImportCertificateResponse(ImportCertificateResponse value) {
		return new JAXBElement<ImportCertificateResponse>(_ImportCertificateResponse_QNAME, ImportCertificateResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRecentUpdateTasksResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRecentUpdateTasksResponse")
	public JAXBElement<FindRecentUpdateTasksResponse> createFindRecentUpdateTasksResponse(FindRecentUpdateTasksResponse value) {
		return new JAXBElement<FindRecentUpdateTasksResponse>(_FindRecentUpdateTasksResponse_QNAME, FindRecentUpdateTasksResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAllAlertsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAllAlertsResponse")
	public JAXBElement<FindAllAlertsResponse> createFindAllAlertsResponse(FindAllAlertsResponse value) {
		return new JAXBElement<FindAllAlertsResponse>(_FindAllAlertsResponse_QNAME, FindAllAlertsResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRegisteredVCenters }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRegisteredVCentersWithVersion")
	public JAXBElement<FindRegisteredVCenters> createFindRegisteredVCentersWithVersion(FindRegisteredVCenters value) {
		// The declared type here is FindRegisteredVCenters, not a WithVersion class. Unmarshalling
		// a FindRegisteredVCentersWithVersion element therefore yields a FindRegisteredVCenters
		// value.
		return new JAXBElement<FindRegisteredVCenters>(_FindRegisteredVCentersWithVersion_QNAME, FindRegisteredVCenters.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigureHosts }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ConfigureHosts")
	public JAXBElement<ConfigureHosts> createConfigureHosts(ConfigureHosts value) {
		return new JAXBElement<ConfigureHosts>(_ConfigureHosts_QNAME, ConfigureHosts.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetHostIPResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getHostIPResponse")
	public JAXBElement<GetHostIPResponseType> createGetHostIPResponse(GetHostIPResponseType value) {
		// The element name is "getHostIPResponse", but the value type is GetHostIPResponseType.
		// The Java type and the element name differ in suffix.
		return new JAXBElement<GetHostIPResponseType>(_GetHostIPResponse_QNAME, GetHostIPResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateEventSubscriptionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "UpdateEventSubscriptionResponse")
	public JAXBElement<UpdateEventSubscriptionResponse> createUpdateEventSubscriptionResponse(UpdateEventSubscriptionResponse value) {
		return new JAXBElement<UpdateEventSubscriptionResponse>(_UpdateEventSubscriptionResponse_QNAME, UpdateEventSubscriptionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAlert }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAlert")
	public JAXBElement<FindAlert> createFindAlert(FindAlert value) {
		return new JAXBElement<FindAlert>(_FindAlert_QNAME, FindAlert.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterTreeResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterTreeResponse")
	public JAXBElement<GetVCenterTreeResponse> createGetVCenterTreeResponse(GetVCenterTreeResponse value) {
		return new JAXBElement<GetVCenterTreeResponse>(_GetVCenterTreeResponse_QNAME, GetVCenterTreeResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PostEventResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "PostEventResponse")
	public JAXBElement<PostEventResponse> createPostEventResponse(PostEventResponse value) {
		return new JAXBElement<PostEventResponse>(_PostEventResponse_QNAME, PostEventResponse.class, null, value);
	}	
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterUserRequestType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterUserRequest")
	public JAXBElement<GetVCenterUserRequestType> createGetVCenterUserRequest(GetVCenterUserRequestType value) {
		return new JAXBElement<GetVCenterUserRequestType>(_GetVCenterUserRequest_QNAME, GetVCenterUserRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionIdResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetSessionIdResponse")
	public JAXBElement<GetSessionIdResponse> createGetSessionIdResponse(GetSessionIdResponse value) {
		return new JAXBElement<GetSessionIdResponse>(_GetSessionIdResponse_QNAME, GetSessionIdResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetHostDeviceLicensesResponse")
	public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(HostDeviceLicensesResponse value) {
		// The element "GetHostDeviceLicensesResponse" maps to the HostDeviceLicensesResponse
		// class.
		return new JAXBElement<HostDeviceLicensesResponse>(_GetHostDeviceLicensesResponse_QNAME, HostDeviceLicensesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCIMCredentialsRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetCIMCredentialsRequest")
	public JAXBElement<GetCIMCredentialsRequest> createGetCIMCredentialsRequest(GetCIMCredentialsRequest value) {
		return new JAXBElement<GetCIMCredentialsRequest>(_GetCIMCredentialsRequest_QNAME, GetCIMCredentialsRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDellHostResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "isDellHostResponse")
	public JAXBElement<IsDellHostResponseType> createIsDellHostResponse(IsDellHostResponseType value) {
		return new JAXBElement<IsDellHostResponseType>(_IsDellHostResponse_QNAME, IsDellHostResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetHostDeviceLicensesRequest")
	public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(HostDeviceLicensesRequest value) {
		return new JAXBElement<HostDeviceLicensesRequest>(_GetHostDeviceLicensesRequest_QNAME, HostDeviceLicensesRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RegisterExtensionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RegisterExtensionResponse")
	public JAXBElement<RegisterExtensionResponse> createRegisterExtensionResponse(RegisterExtensionResponse value) {
		return new JAXBElement<RegisterExtensionResponse>(_RegisterExtensionResponse_QNAME, RegisterExtensionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterRegisteredNameRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterRegisteredNameRequest")
	public JAXBElement<GetVCenterRegisteredNameRequest> createGetVCenterRegisteredNameRequest(GetVCenterRegisteredNameRequest value) {
		return new JAXBElement<GetVCenterRegisteredNameRequest>(_GetVCenterRegisteredNameRequest_QNAME, GetVCenterRegisteredNameRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MonitorUpdateTask }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "MonitorUpdateTask")
	public JAXBElement<MonitorUpdateTask> createMonitorUpdateTask(MonitorUpdateTask value) {
		return new JAXBElement<MonitorUpdateTask>(_MonitorUpdateTask_QNAME, MonitorUpdateTask.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterUserResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterUserResponse")
	public JAXBElement<GetVCenterUserResponseType> createGetVCenterUserResponse(GetVCenterUserResponseType value) {
		return new JAXBElement<GetVCenterUserResponseType>(_GetVCenterUserResponse_QNAME, GetVCenterUserResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IsDellHostRequestType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "isDellHostRequest")
	public JAXBElement<IsDellHostRequestType> createIsDellHostRequest(IsDellHostRequestType value) {
		return new JAXBElement<IsDellHostRequestType>(_IsDellHostRequest_QNAME, IsDellHostRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckAlertsActiveStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "CheckAlertsActiveStatusResponse")
	public JAXBElement<CheckAlertsActiveStatusResponse> createCheckAlertsActiveStatusResponse(CheckAlertsActiveStatusResponse value) {
		return new JAXBElement<CheckAlertsActiveStatusResponse>(_CheckAlertsActiveStatusResponse_QNAME, CheckAlertsActiveStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDefaultAlerts }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RestoreDefaultAlerts")
	public JAXBElement<RestoreDefaultAlerts> createRestoreDefaultAlerts(RestoreDefaultAlerts value) {
		return new JAXBElement<RestoreDefaultAlerts>(_RestoreDefaultAlerts_QNAME, RestoreDefaultAlerts.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAllAlerts }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAllAlerts")
	public JAXBElement<FindAllAlerts> createFindAllAlerts(FindAllAlerts value) {
		return new JAXBElement<FindAllAlerts>(_FindAllAlerts_QNAME, FindAllAlerts.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterUserGroupResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetVCenterUserGroupResponse")
	public JAXBElement<GetVCenterUserGroupResponse> createGetVCenterUserGroupResponse(GetVCenterUserGroupResponse value) {
		return new JAXBElement<GetVCenterUserGroupResponse>(_GetVCenterUserGroupResponse_QNAME, GetVCenterUserGroupResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CheckAlertsActiveStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "CheckAlertsActiveStatus")
	public JAXBElement<CheckAlertsActiveStatus> createCheckAlertsActiveStatus(CheckAlertsActiveStatus value) {
		return new JAXBElement<CheckAlertsActiveStatus>(_CheckAlertsActiveStatus_QNAME, CheckAlertsActiveStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVCenterRegisteredNameResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getVCenterRegisteredNameResponse")
	public JAXBElement<GetVCenterRegisteredNameResponse> createGetVCenterRegisteredNameResponse(GetVCenterRegisteredNameResponse value) {
		return new JAXBElement<GetVCenterRegisteredNameResponse>(_GetVCenterRegisteredNameResponse_QNAME, GetVCenterRegisteredNameResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RestoreDefaultAlertsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RestoreDefaultAlertsResponse")
	public JAXBElement<RestoreDefaultAlertsResponse> createRestoreDefaultAlertsResponse(RestoreDefaultAlertsResponse value) {
		return new JAXBElement<RestoreDefaultAlertsResponse>(_RestoreDefaultAlertsResponse_QNAME, RestoreDefaultAlertsResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRegisteredVCentersWithVersionResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRegisteredVCentersWithVersionResponse")
	public JAXBElement<FindRegisteredVCentersWithVersionResponse> createFindRegisteredVCentersWithVersionResponse(FindRegisteredVCentersWithVersionResponse value) {
		return new JAXBElement<FindRegisteredVCentersWithVersionResponse>(_FindRegisteredVCentersWithVersionResponse_QNAME, FindRegisteredVCentersWithVersionResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindEventSubscription }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindEventSubscription")
	public JAXBElement<FindEventSubscription> createFindEventSubscription(FindEventSubscription value) {
		return new JAXBElement<FindEventSubscription>(_FindEventSubscription_QNAME, FindEventSubscription.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSessionId }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetSessionId")
	public JAXBElement<GetSessionId> createGetSessionId(GetSessionId value) {
		return new JAXBElement<GetSessionId>(_GetSessionId_QNAME, GetSessionId.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RegisterExtension }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RegisterExtension")
	public JAXBElement<RegisterExtension> createRegisterExtension(RegisterExtension value) {
		return new JAXBElement<RegisterExtension>(_RegisterExtension_QNAME, RegisterExtension.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetHostIPRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "getHostIP")
	public JAXBElement<GetHostIPRequest> createGetHostIP(GetHostIPRequest value) {
		// The method is createGetHostIP and the element is "getHostIP", but the wrapped type is
		// GetHostIPRequest.
		return new JAXBElement<GetHostIPRequest>(_GetHostIP_QNAME, GetHostIPRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRegisteredVCenters }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRegisteredVCenters")
	public JAXBElement<FindRegisteredVCenters> createFindRegisteredVCenters(FindRegisteredVCenters value) {
		// The FindRegisteredVCenters class is also used by
		// createFindRegisteredVCentersWithVersion. The QName passed here decides which element
		// name is written.
		return new JAXBElement<FindRegisteredVCenters>(_FindRegisteredVCenters_QNAME, FindRegisteredVCenters.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UpdateEventSubscription }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "UpdateEventSubscription")
	public JAXBElement<UpdateEventSubscription> createUpdateEventSubscription(UpdateEventSubscription value) {
		return new JAXBElement<UpdateEventSubscription>(_UpdateEventSubscription_QNAME, UpdateEventSubscription.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAllHostsOnVCenter }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAllHostsOnVCenter")
	public JAXBElement<FindAllHostsOnVCenter> createFindAllHostsOnVCenter(FindAllHostsOnVCenter value) {
		return new JAXBElement<FindAllHostsOnVCenter>(_FindAllHostsOnVCenter_QNAME, FindAllHostsOnVCenter.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RebootHost }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "RebootHost")
	public JAXBElement<RebootHost> createRebootHost(RebootHost value) {
		return new JAXBElement<RebootHost>(_RebootHost_QNAME, RebootHost.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAlertResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAlertResponse")
	public JAXBElement<FindAlertResponse> createFindAlertResponse(FindAlertResponse value) {
		return new JAXBElement<FindAlertResponse>(_FindAlertResponse_QNAME, FindAlertResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateOrUpdateUserResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "CreateOrUpdateUserResponse")
	public JAXBElement<CreateOrUpdateUserResponse> createCreateOrUpdateUserResponse(CreateOrUpdateUserResponse value) {
		return new JAXBElement<CreateOrUpdateUserResponse>(_CreateOrUpdateUserResponse_QNAME, CreateOrUpdateUserResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostComplianceDataResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetHostComplianceDataResponse")
	public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(HostComplianceDataResponse value) {
		return new JAXBElement<HostComplianceDataResponse>(_GetHostComplianceDataResponse_QNAME, HostComplianceDataResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ImportCertificate }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ImportCertificate")
	public JAXBElement<ImportCertificate> createImportCertificate(ImportCertificate value) {
		return new JAXBElement<ImportCertificate>(_ImportCertificate_QNAME, ImportCertificate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigureAlertsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ConfigureAlertsResponse")
	public JAXBElement<ConfigureAlertsResponse> createConfigureAlertsResponse(ConfigureAlertsResponse value) {
		return new JAXBElement<ConfigureAlertsResponse>(_ConfigureAlertsResponse_QNAME, ConfigureAlertsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCurrentHostConfigTasks }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetCurrentHostConfigTasks")
	public JAXBElement<GetCurrentHostConfigTasks> createGetCurrentHostConfigTasks(GetCurrentHostConfigTasks value) {
		return new JAXBElement<GetCurrentHostConfigTasks>(_GetCurrentHostConfigTasks_QNAME, GetCurrentHostConfigTasks.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetCurrentHostConfigTasksResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "GetCurrentHostConfigTasksResponse")
	public JAXBElement<GetCurrentHostConfigTasksResponse> createGetCurrentHostConfigTasksResponse(GetCurrentHostConfigTasksResponse value) {
		return new JAXBElement<GetCurrentHostConfigTasksResponse>(_GetCurrentHostConfigTasksResponse_QNAME, GetCurrentHostConfigTasksResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindAllHostsOnVCenterResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindAllHostsOnVCenterResponse")
	public JAXBElement<FindAllHostsOnVCenterResponse> createFindAllHostsOnVCenterResponse(FindAllHostsOnVCenterResponse value) {
		return new JAXBElement<FindAllHostsOnVCenterResponse>(_FindAllHostsOnVCenterResponse_QNAME, FindAllHostsOnVCenterResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindRegisteredVCentersResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindRegisteredVCentersResponse")
	public JAXBElement<FindRegisteredVCentersResponse> createFindRegisteredVCentersResponse(FindRegisteredVCentersResponse value) {
		return new JAXBElement<FindRegisteredVCentersResponse>(_FindRegisteredVCentersResponse_QNAME, FindRegisteredVCentersResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ConfigureHostsResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "ConfigureHostsResponse")
	public JAXBElement<ConfigureHostsResponse> createConfigureHostsResponse (ConfigureHostsResponse value) {
		// The space before the parameter list is only layout; the signature is the same as the
		// other wrapper factories.
		return new JAXBElement<ConfigureHostsResponse>(_ConfigureHostsResponse_QNAME, ConfigureHostsResponse.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AssignUserToRoleResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "AssignUserToRoleResponse")
	public JAXBElement<AssignUserToRoleResponse> createAssignUserToRoleResponse (AssignUserToRoleResponse value) {
		return new JAXBElement<AssignUserToRoleResponse>(_AssignUserToRoleResponse_QNAME, AssignUserToRoleResponse.class, null, value);
	}	
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MonitorUpdateTaskResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "MonitorUpdateTaskResponse")
	public JAXBElement<MonitorUpdateTaskResponse> createMonitorUpdateTaskResponse (MonitorUpdateTaskResponse value) {
		return new JAXBElement<MonitorUpdateTaskResponse>(_MonitorUpdateTaskResponse_QNAME, MonitorUpdateTaskResponse.class, null, value);
	}

	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FindDRSDisabledClusters }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/vcenter/consolesdk/ws", name = "FindDRSDisabledClusters")
	public JAXBElement<FindDRSDisabledClusters> createFindDRSDisabledClusters(FindDRSDisabledClusters value) {
		return new JAXBElement<FindDRSDisabledClusters>(_FindDRSDisabledClusters_QNAME, FindDRSDisabledClusters.class, null, value);
	}	
}
