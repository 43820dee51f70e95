package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _AddServersToServerGroup_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"AddServersToServerGroup");
	/**
	 * The local part starts in lower case ("updateDefaultOOBCredential") while most names here are
	 * capitalised. This case is part of the element name on the wire and must be kept as is.
	 */
	private final static QName _UpdateDefaultOOBCredential_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"updateDefaultOOBCredential");
	private final static QName _AddServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "AddServiceTagRequest");
	private final static QName _AddServersToServerGroupResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"AddServersToServerGroupResponse");
	/**
	 * The element is "UndiscoverServerByIdResponse", but its factory method below binds it to the
	 * class UndiscoverServerIdResponse. The names differ, so searching by element name will not
	 * find the class.
	 */
	private final static QName _UndiscoverServerByIdResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UndiscoverServerByIdResponse");
	private final static QName _DeleteServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagsResponse");
	/**
	 * Three elements (ServiceTagResponse, DeleteServiceTagResponse, DeleteServiceTagsResponse)
	 * plus ValidationFlagsResponse all wrap a plain Boolean. Only the QName inside the JAXBElement
	 * tells them apart.
	 */
	private final static QName _ServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "ServiceTagResponse");
	private final static QName _RunComplianceCheckResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"RunComplianceCheckResponse");
	/**
	 * This name also starts in lower case, and so does its response
	 * "makeServerDeployableResponse". Changing the case would give a different element.
	 */
	private final static QName _MakeServerDeployable_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "makeServerDeployable");
	private final static QName _GetDefaultOOBCredentials_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetDefaultOOBCredentials");
	private final static QName _FindServersByServerGroupResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindServersByServerGroupResponse");
	/**
	 * This one, "addServiceTags", and its response "addServiceTagsResponse" are lower case as
	 * well.
	 */
	private final static QName _AddServiceTags_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "addServiceTags");
	private final static QName _FindServerByServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindServerByServiceTagResponse");
	private final static QName _FindServersByServerGroup_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindServersByServerGroup");
	private final static QName _DeleteServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "DeleteServiceTagRequest");
	private final static QName _FindServerByServiceTag_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "FindServerByServiceTag");
	private final static QName _DeleteServiceTagsRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagsRequest");
	/**
	 * RunComplianceCheck and GetComplianceResolutionDetails both carry
	 * GetComplianceResolutionDetailsType. The payload class alone cannot tell the two requests
	 * apart.
	 */
	private final static QName _RunComplianceCheck_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "RunComplianceCheck");
	/**
	 * UpdateServiceTagRequest and AddServiceTagRequest both carry ServiceTagDetails, so the
	 * element name is what separates an add from an update.
	 */
	private final static QName _UpdateServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UpdateServiceTagRequest");
	private final static QName _GetComplianceResolutionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetComplianceResolutionDetails");
	private final static QName _IDracValidationFlagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"IDracValidationFlagsResponse");
	private final static QName _AddServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "addServiceTagsResponse");
	private final static QName _FindAllClearServiceTags_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllClearServiceTags");
	/**
	 * ValidationFlagsRequest and IDracValidationFlagsResponse both carry ValidationFlags. After
	 * unmarshalling, check the JAXBElement name, not the value's class, to know which one arrived.
	 */
	private final static QName _ValidationFlagsRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"ValidationFlagsRequest");
	private final static QName _GetDefaultOOBCredentialsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetDefaultOOBCredentialsResponse");
	private final static QName _MakeServerDeployableResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"makeServerDeployableResponse");
	/**
	 * The element is "FindAllClearServiceTagsResponse", but it is bound to the class
	 * FindClearServiceTagsResponse, whose name has no "All".
	 */
	private final static QName _FindAllClearServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllClearServiceTagsResponse");
	/**
	 * The element is "UndiscoverServersById", but its payload type is UndiscoverIds, not a class
	 * of the same name.
	 */
	private final static QName _UndiscoverServersById_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "UndiscoverServersById");
	private final static QName _DeleteServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagResponse");
	private final static QName _ValidationFlagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "ValidationFlagsResponse");
	private final static QName _GetComplianceResolutionDetailsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetComplianceResolutionDetailsResponse");

	 /**
	  * Creates a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model
	  * 
	  */
	 public ObjectFactory() {
	 }

	 /**
	  * Create an instance of {@link UndiscoverIds }
	  * 
	  */
	 public UndiscoverIds createUndiscoverIds() {
		 // Each no-argument creator returns a new, unshared instance on every call. JAXB may also
		 // call these creators while unmarshalling, so they must stay public and take no
		 // parameters.
		 return new UndiscoverIds();
	 }

	 /**
	  * Create an instance of {@link FindServerByServiceTag }
	  * 
	  */
	 public FindServerByServiceTag createFindServerByServiceTag() {
		 return new FindServerByServiceTag();
	 }

	 /**
	  * Create an instance of {@link IssueInfo }
	  * 
	  */
	 public IssueInfo createIssueInfo() {
		 return new IssueInfo();
	 }

	 /**
	  * Create an instance of {@link FindNonProvisionedServersPaginationResponse }
	  * 
	  */
	 public FindNonProvisionedServersPaginationResponse createFindNonProvisionedServersPaginationResponse() {
		 return new FindNonProvisionedServersPaginationResponse();
	 }

	 /**
	  * Create an instance of {@link AllServersByServerGroup }
	  * 
	  */
	 public AllServersByServerGroup createAllServersByServerGroup() {
		 return new AllServersByServerGroup();
	 }

	 /**
	  * Create an instance of {@link DeleteServiceTags }
	  * 
	  */
	 public DeleteServiceTags createDeleteServiceTags() {
		 return new DeleteServiceTags();
	 }

	 /**
	  * Create an instance of {@link FindServersByServerGroupFault }
	  * 
	  */
	 public FindServersByServerGroupFault createFindServersByServerGroupFault() {
		 return new FindServersByServerGroupFault();
	 }

	 /**
	  * Create an instance of {@link AddServersToServerGroup }
	  * 
	  */
	 public AddServersToServerGroup createAddServersToServerGroup() {
		 return new AddServersToServerGroup();
	 }

	 /**
	  * Create an instance of {@link GetAllUnassignedServersAndHostsIPRequest }
	  * 
	  */
	 public GetAllUnassignedServersAndHostsIPRequest createGetAllUnassignedServersAndHostsIPRequest() {
		 return new GetAllUnassignedServersAndHostsIPRequest();
	 }

	 /**
	  * Create an instance of {@link FindAllClearServiceTags }
	  * 
	  */
	 public FindAllClearServiceTags createFindAllClearServiceTags() {
		 return new FindAllClearServiceTags();
	 }

	 /**
	  * Create an instance of {@link GetAllUnassignedServersAndHostsIPResponse }
	  * 
	  */
	 public GetAllUnassignedServersAndHostsIPResponse createGetAllUnassignedServersAndHostsIPResponse() {
		 return new GetAllUnassignedServersAndHostsIPResponse();
	 }

	 /**
	  * Create an instance of {@link FindAllNonProvisionedServers }
	  * 
	  */
	 public FindAllNonProvisionedServers createFindAllNonProvisionedServers() {
		 return new FindAllNonProvisionedServers();
	 }

	 /**
	  * Create an instance of {@link GetDefaultOOBCredentials }
	  * 
	  */
	 public GetDefaultOOBCredentials createGetDefaultOOBCredentials() {
		 return new GetDefaultOOBCredentials();
	 }

	 /**
	  * Create an instance of {@link FindAllHostGroups }
	  * 
	  */
	 public FindAllHostGroups createFindAllHostGroups() {
		 return new FindAllHostGroups();
	 }

	 /**
	  * Create an instance of {@link UpdateDefaultOOBCredentialResponse }
	  * 
	  */
	 public UpdateDefaultOOBCredentialResponse createUpdateDefaultOOBCredentialResponse() {
		 return new UpdateDefaultOOBCredentialResponse();
	 }

	 /**
	  * Create an instance of {@link Pagination }
	  * 
	  */
	 public Pagination createPagination() {
		 return new Pagination();
	 }

	 /**
	  * Create an instance of {@link ServerPagination }
	  * 
	  */
	 public ServerPagination createServerPagination() {
		 return new ServerPagination();
	 }

	 /**
	  * Create an instance of {@link FindNonProvisionedServerResponse }
	  * 
	  */
	 public FindNonProvisionedServerResponse createFindNonProvisionedServerResponse() {
		 return new FindNonProvisionedServerResponse();
	 }

	 /**
	  * Create an instance of {@link OOBCredential }
	  * 
	  */
	 public OOBCredential createOOBCredential() {
		 return new OOBCredential();
	 }

	 /**
	  * Create an instance of {@link UndiscoverTagList }
	  * 
	  */
	 public UndiscoverTagList createUndiscoverTagList() {
		 return new UndiscoverTagList();
	 }

	 /**
	  * Create an instance of {@link ServiceTagDetails }
	  * 
	  */
	 public ServiceTagDetails createServiceTagDetails() {
		 return new ServiceTagDetails();
	 }

	 /**
	  * Create an instance of {@link FindNonProvisionedServersPagination }
	  * 
	  */
	 public FindNonProvisionedServersPagination createFindNonProvisionedServersPagination() {
		 return new FindNonProvisionedServersPagination();
	 }

	 /**
	  * Create an instance of {@link FindServerByServiceTagFault }
	  * 
	  */
	 public FindServerByServiceTagFault createFindServerByServiceTagFault() {
		 return new FindServerByServiceTagFault();
	 }

	 /**
	  * Create an instance of {@link ValidationFlags }
	  * 
	  */
	 public ValidationFlags createValidationFlags() {
		 return new ValidationFlags();
	 }

	 /**
	  * Create an instance of {@link FindAllHostGroupsResponse }
	  * 
	  */
	 public FindAllHostGroupsResponse createFindAllHostGroupsResponse() {
		 return new FindAllHostGroupsResponse();
	 }

	 /**
	  * Create an instance of {@link FindAllHostsPagination }
	  * 
	  */
	 public FindAllHostsPagination createFindAllHostsPagination() {
		 return new FindAllHostsPagination();
	 }

	 /**
	  * Create an instance of {@link ServiceTagsList }
	  * 
	  */
	 public ServiceTagsList createServiceTagsList() {
		 return new ServiceTagsList();
	 }

	 /**
	  * Create an instance of {@link GetComplianceResolutionDetailsType }
	  * 
	  */
	 public GetComplianceResolutionDetailsType createGetComplianceResolutionDetailsType() {
		 return new GetComplianceResolutionDetailsType();
	 }

	 /**
	  * Create an instance of {@link FindServersByServerGroup }
	  * 
	  */
	 public FindServersByServerGroup createFindServersByServerGroup() {
		 return new FindServersByServerGroup();
	 }

	 /**
	  * Create an instance of {@link IdracResetReboot }
	  * 
	  */
	 public IdracResetReboot createIdracResetReboot() {
		 return new IdracResetReboot();
	 }

	 /**
	  * Create an instance of {@link UndiscoverServers }
	  * 
	  */
	 public UndiscoverServers createUndiscoverServers() {
		 return new UndiscoverServers();
	 }

	 /**
	  * Create an instance of {@link FindClearServiceTagsResponse }
	  * 
	  */
	 public FindClearServiceTagsResponse createFindClearServiceTagsResponse() {
		 return new FindClearServiceTagsResponse();
	 }

	 /**
	  * Create an instance of {@link ResolutionDetails }
	  * 
	  */
	 public ResolutionDetails createResolutionDetails() {
		 return new ResolutionDetails();
	 }

	 /**
	  * Create an instance of {@link FindAllServers }
	  * 
	  */
	 public FindAllServers createFindAllServers() {
		 return new FindAllServers();
	 }

	 /**
	  * Create an instance of {@link FindServerByServiceTagResponse }
	  * 
	  */
	 public FindServerByServiceTagResponse createFindServerByServiceTagResponse() {
		 return new FindServerByServiceTagResponse();
	 }

	 /**
	  * Create an instance of {@link Credentials }
	  * 
	  */
	 public Credentials createCredentials() {
		 return new Credentials();
	 }

	 /**
	  * Create an instance of {@link RunComplianceCheckResponse }
	  * 
	  */
	 public RunComplianceCheckResponse createRunComplianceCheckResponse() {
		 return new RunComplianceCheckResponse();
	 }

	 /**
	  * Create an instance of {@link UndiscoverServerIdResponse }
	  * 
	  */
	 public UndiscoverServerIdResponse createUndiscoverServerIdResponse() {
		 return new UndiscoverServerIdResponse();
	 }

	 /**
	  * Create an instance of {@link MakeServerDeployableType }
	  * 
	  */
	 public MakeServerDeployableType createMakeServerDeployableType() {
		 return new MakeServerDeployableType();
	 }

	 /**
	  * Create an instance of {@link ComplianceResponse }
	  * 
	  */
	 public ComplianceResponse createComplianceResponse() {
		 return new ComplianceResponse();
	 }

	 /**
	  * Create an instance of {@link FindAllHostsPaginationResponse }
	  * 
	  */
	 public FindAllHostsPaginationResponse createFindAllHostsPaginationResponse() {
		 return new FindAllHostsPaginationResponse();
	 }

	 /**
	  * Create an instance of {@link GetComplianceResolutionDetailsResponse }
	  * 
	  */
	 public GetComplianceResolutionDetailsResponse createGetComplianceResolutionDetailsResponse() {
		 return new GetComplianceResolutionDetailsResponse();
	 }

	 /**
	  * Create an instance of {@link Issue }
	  * 
	  */
	 public Issue createIssue() {
		 return new Issue();
	 }

	 /**
	  * Create an instance of {@link GetComplianceResolutionDetailsTypeList }
	  * 
	  */
	 public GetComplianceResolutionDetailsTypeList createGetComplianceResolutionDetailsTypeList() {
		 return new GetComplianceResolutionDetailsTypeList();
	 }

	 /**
	  * Create an instance of {@link MakeServerDeployableResponse }
	  * 
	  */
	 public MakeServerDeployableResponse createMakeServerDeployableResponse() {
		 return new MakeServerDeployableResponse();
	 }

	 /**
	  * Create an instance of {@link UndiscoverServerResponse }
	  * 
	  */
	 public UndiscoverServerResponse createUndiscoverServerResponse() {
		 return new UndiscoverServerResponse();
	 }

	 /**
	  * Create an instance of {@link GetDefaultOOBCredentialsResponse }
	  * 
	  */
	 public GetDefaultOOBCredentialsResponse createGetDefaultOOBCredentialsResponse() {
		 return new GetDefaultOOBCredentialsResponse();
	 }

	 /**
	  * Create an instance of {@link ServiceComplianceTagsList }
	  * 
	  */
	 public ServiceComplianceTagsList createServiceComplianceTagsList() {
		 return new ServiceComplianceTagsList();
	 }

	 /**
	  * Create an instance of {@link AddServiceTagsTypeResponse }
	  * 
	  */
	 public AddServiceTagsTypeResponse createAddServiceTagsTypeResponse() {
		 return new AddServiceTagsTypeResponse();
	 }

	 /**
	  * Create an instance of {@link ServerListDetailsDTO }
	  * 
	  */
	 public ServerListDetailsDTO createServerListDetailsDTO() {
		 return new ServerListDetailsDTO();
	 }

	 /**
	  * Create an instance of {@link AddServersToServerGroupResponse }
	  * 
	  */
	 public AddServersToServerGroupResponse createAddServersToServerGroupResponse() {
		 return new AddServersToServerGroupResponse();
	 }

	 /**
	  * Create an instance of {@link FindServersByServerGroupResponse }
	  * 
	  */
	 public FindServersByServerGroupResponse createFindServersByServerGroupResponse() {
		 return new FindServersByServerGroupResponse();
	 }

	 /**
	  * Create an instance of {@link AddServiceTagsType }
	  * 
	  */
	 public AddServiceTagsType createAddServiceTagsType() {
		 return new AddServiceTagsType();
	 }

	 /**
	  * Create an instance of {@link FindAllServersResponse }
	  * 
	  */
	 public FindAllServersResponse createFindAllServersResponse() {
		 return new FindAllServersResponse();
	 }

	 /**
	  * Create an instance of {@link UndiscoverIdList }
	  * 
	  */
	 public UndiscoverIdList createUndiscoverIdList() {
		 return new UndiscoverIdList();
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link AddServersToServerGroup }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "AddServersToServerGroup")
	 public JAXBElement<AddServersToServerGroup> createAddServersToServerGroup(
			 AddServersToServerGroup value) {
		 // The third argument, null, is the scope, which marks this as a global element
		 // declaration rather than one local to another type. Every wrapper method in this class
		 // passes null. This method shares its name with the no-argument
		 // createAddServersToServerGroup above; the parameter selects this element-wrapping
		 // overload.
		 return new JAXBElement<AddServersToServerGroup>(
				 _AddServersToServerGroup_QNAME, AddServersToServerGroup.class, null,
				 value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link OOBCredential }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "updateDefaultOOBCredential")
	 public JAXBElement<OOBCredential> createUpdateDefaultOOBCredential(
			 OOBCredential value) {
		 // The element name comes from the QName, not from OOBCredential. The same class could
		 // therefore be serialised under a different root if it were wrapped elsewhere.
		 return new JAXBElement<OOBCredential>(_UpdateDefaultOOBCredential_QNAME,
				 OOBCredential.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link ServiceTagDetails }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "AddServiceTagRequest")
	 public JAXBElement<ServiceTagDetails> createAddServiceTagRequest(
			 ServiceTagDetails value) {
		 // Uses the same ServiceTagDetails type as createUpdateServiceTagRequest, so only the
		 // QName chosen here marks the element as an add request.
		 return new JAXBElement<ServiceTagDetails>(_AddServiceTagRequest_QNAME,
				 ServiceTagDetails.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link AddServersToServerGroupResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "AddServersToServerGroupResponse")
	 public JAXBElement<AddServersToServerGroupResponse> createAddServersToServerGroupResponse(
			 AddServersToServerGroupResponse value) {
		 return new JAXBElement<AddServersToServerGroupResponse>(
				 _AddServersToServerGroupResponse_QNAME,
				 AddServersToServerGroupResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link UndiscoverServerIdResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServerByIdResponse")
	 public JAXBElement<UndiscoverServerIdResponse> createUndiscoverServerByIdResponse(
			 UndiscoverServerIdResponse value) {
		 return new JAXBElement<UndiscoverServerIdResponse>(
				 _UndiscoverServerByIdResponse_QNAME,
				 UndiscoverServerIdResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagsResponse")
	 public JAXBElement<Boolean> createDeleteServiceTagsResponse(Boolean value) {
		 // A null value is accepted by JAXBElement and marshals as a nil element, not as an absent
		 // one. A caller must not read it as false.
		 return new JAXBElement<Boolean>(_DeleteServiceTagsResponse_QNAME,
				 Boolean.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ServiceTagResponse")
	 public JAXBElement<Boolean> createServiceTagResponse(Boolean value) {
		 // Shares the Boolean payload type with the other response wrappers. Keep this QName
		 // distinct from theirs, or two elements would become indistinguishable.
		 return new JAXBElement<Boolean>(_ServiceTagResponse_QNAME, Boolean.class,
				 null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link RunComplianceCheckResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "RunComplianceCheckResponse")
	 public JAXBElement<RunComplianceCheckResponse> createRunComplianceCheckResponse(
			 RunComplianceCheckResponse value) {
		 return new JAXBElement<RunComplianceCheckResponse>(
				 _RunComplianceCheckResponse_QNAME,
				 RunComplianceCheckResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link MakeServerDeployableType }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "makeServerDeployable")
	 public JAXBElement<MakeServerDeployableType> createMakeServerDeployable(
			 MakeServerDeployableType value) {
		 return new JAXBElement<MakeServerDeployableType>(_MakeServerDeployable_QNAME,
				 MakeServerDeployableType.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link GetDefaultOOBCredentials }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetDefaultOOBCredentials")
	 public JAXBElement<GetDefaultOOBCredentials> createGetDefaultOOBCredentials(
			 GetDefaultOOBCredentials value) {
		 return new JAXBElement<GetDefaultOOBCredentials>(
				 _GetDefaultOOBCredentials_QNAME, GetDefaultOOBCredentials.class, null,
				 value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindServersByServerGroupResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServersByServerGroupResponse")
	 public JAXBElement<FindServersByServerGroupResponse> createFindServersByServerGroupResponse(
			 FindServersByServerGroupResponse value) {
		 return new JAXBElement<FindServersByServerGroupResponse>(
				 _FindServersByServerGroupResponse_QNAME,
				 FindServersByServerGroupResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link AddServiceTagsType }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "addServiceTags")
	 public JAXBElement<AddServiceTagsType> createAddServiceTags(
			 AddServiceTagsType value) {
		 return new JAXBElement<AddServiceTagsType>(_AddServiceTags_QNAME,
				 AddServiceTagsType.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindServerByServiceTagResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServerByServiceTagResponse")
	 public JAXBElement<FindServerByServiceTagResponse> createFindServerByServiceTagResponse(
			 FindServerByServiceTagResponse value) {
		 return new JAXBElement<FindServerByServiceTagResponse>(
				 _FindServerByServiceTagResponse_QNAME,
				 FindServerByServiceTagResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindServersByServerGroup }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServersByServerGroup")
	 public JAXBElement<FindServersByServerGroup> createFindServersByServerGroup(
			 FindServersByServerGroup value) {
		 return new JAXBElement<FindServersByServerGroup>(
				 _FindServersByServerGroup_QNAME, FindServersByServerGroup.class, null,
				 value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagRequest")
	 public JAXBElement<String> createDeleteServiceTagRequest(String value) {
		 // The payload is a bare String with no wrapper class, so the service tag text is the
		 // element's whole content.
		 return new JAXBElement<String>(_DeleteServiceTagRequest_QNAME,
				 String.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindServerByServiceTag }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServerByServiceTag")
	 public JAXBElement<FindServerByServiceTag> createFindServerByServiceTag(
			 FindServerByServiceTag value) {
		 return new JAXBElement<FindServerByServiceTag>(_FindServerByServiceTag_QNAME,
				 FindServerByServiceTag.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link ServiceTagsList }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagsRequest")
	 public JAXBElement<ServiceTagsList> createDeleteServiceTagsRequest(
			 ServiceTagsList value) {
		 // The same ServiceTagsList type has a no-argument creator above, which builds an empty
		 // instance. This method only wraps an instance the caller has already filled.
		 return new JAXBElement<ServiceTagsList>(_DeleteServiceTagsRequest_QNAME,
				 ServiceTagsList.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceResolutionDetailsType }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "RunComplianceCheck")
	 public JAXBElement<GetComplianceResolutionDetailsType> createRunComplianceCheck(
			 GetComplianceResolutionDetailsType value) {
		 // The method name says RunComplianceCheck, but its payload type is named for
		 // GetComplianceResolutionDetails. This is intended: both requests share that type.
		 return new JAXBElement<GetComplianceResolutionDetailsType>(
				 _RunComplianceCheck_QNAME,
				 GetComplianceResolutionDetailsType.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link ServiceTagDetails }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UpdateServiceTagRequest")
	 public JAXBElement<ServiceTagDetails> createUpdateServiceTagRequest(
			 ServiceTagDetails value) {
		 return new JAXBElement<ServiceTagDetails>(_UpdateServiceTagRequest_QNAME,
				 ServiceTagDetails.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceResolutionDetailsType }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetComplianceResolutionDetails")
	 public JAXBElement<GetComplianceResolutionDetailsType> createGetComplianceResolutionDetails(
			 GetComplianceResolutionDetailsType value) {
		 return new JAXBElement<GetComplianceResolutionDetailsType>(
				 _GetComplianceResolutionDetails_QNAME,
				 GetComplianceResolutionDetailsType.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link ValidationFlags }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "IDracValidationFlagsResponse")
	 public JAXBElement<ValidationFlags> createIDracValidationFlagsResponse(
			 ValidationFlags value) {
		 // Shares ValidationFlags with createValidationFlagsRequest. Only the QName decides
		 // whether it is written as a request or as a response.
		 return new JAXBElement<ValidationFlags>(_IDracValidationFlagsResponse_QNAME,
				 ValidationFlags.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link AddServiceTagsTypeResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "addServiceTagsResponse")
	 public JAXBElement<AddServiceTagsTypeResponse> createAddServiceTagsResponse(
			 AddServiceTagsTypeResponse value) {
		 return new JAXBElement<AddServiceTagsTypeResponse>(
				 _AddServiceTagsResponse_QNAME, AddServiceTagsTypeResponse.class, null,
				 value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindAllClearServiceTags }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllClearServiceTags")
	 public JAXBElement<FindAllClearServiceTags> createFindAllClearServiceTags(
			 FindAllClearServiceTags value) {
		 return new JAXBElement<FindAllClearServiceTags>(
				 _FindAllClearServiceTags_QNAME, FindAllClearServiceTags.class, null,
				 value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link ValidationFlags }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ValidationFlagsRequest")
	 public JAXBElement<ValidationFlags> createValidationFlagsRequest(
			 ValidationFlags value) {
		 return new JAXBElement<ValidationFlags>(_ValidationFlagsRequest_QNAME,
				 ValidationFlags.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link GetDefaultOOBCredentialsResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetDefaultOOBCredentialsResponse")
	 public JAXBElement<GetDefaultOOBCredentialsResponse> createGetDefaultOOBCredentialsResponse(
			 GetDefaultOOBCredentialsResponse value) {
		 return new JAXBElement<GetDefaultOOBCredentialsResponse>(
				 _GetDefaultOOBCredentialsResponse_QNAME,
				 GetDefaultOOBCredentialsResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link MakeServerDeployableResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "makeServerDeployableResponse")
	 public JAXBElement<MakeServerDeployableResponse> createMakeServerDeployableResponse(
			 MakeServerDeployableResponse value) {
		 return new JAXBElement<MakeServerDeployableResponse>(
				 _MakeServerDeployableResponse_QNAME,
				 MakeServerDeployableResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link FindClearServiceTagsResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllClearServiceTagsResponse")
	 public JAXBElement<FindClearServiceTagsResponse> createFindAllClearServiceTagsResponse(
			 FindClearServiceTagsResponse value) {
		 // The method name follows the element (with "All"), while the value type is
		 // FindClearServiceTagsResponse (without "All"). Renaming either side breaks the binding.
		 return new JAXBElement<FindClearServiceTagsResponse>(
				 _FindAllClearServiceTagsResponse_QNAME,
				 FindClearServiceTagsResponse.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link UndiscoverIds }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServersById")
	 public JAXBElement<UndiscoverIds> createUndiscoverServersById(
			 UndiscoverIds value) {
		 // Wraps UndiscoverIds under the element name UndiscoverServersById. The class
		 // UndiscoverIdList is a separate type and is not used by this element.
		 return new JAXBElement<UndiscoverIds>(_UndiscoverServersById_QNAME,
				 UndiscoverIds.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagResponse")
	 public JAXBElement<Boolean> createDeleteServiceTagResponse(Boolean value) {
		 return new JAXBElement<Boolean>(_DeleteServiceTagResponse_QNAME,
				 Boolean.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ValidationFlagsResponse")
	 public JAXBElement<Boolean> createValidationFlagsResponse(Boolean value) {
		 return new JAXBElement<Boolean>(_ValidationFlagsResponse_QNAME,
				 Boolean.class, null, value);
	 }

	 /**
	  * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceResolutionDetailsResponse }{@code >}
	  * 
	  */
	 @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetComplianceResolutionDetailsResponse")
	 public JAXBElement<GetComplianceResolutionDetailsResponse> createGetComplianceResolutionDetailsResponse(
			 GetComplianceResolutionDetailsResponse value) {
		 return new JAXBElement<GetComplianceResolutionDetailsResponse>(
				 _GetComplianceResolutionDetailsResponse_QNAME,
				 GetComplianceResolutionDetailsResponse.class, null, value);
	 }

}
