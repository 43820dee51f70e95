package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _AddServersToServerGroup_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws", "AddServersToServerGroup");
    /**
     * The local name starts with a lower-case letter, unlike most names in this class. XML names
     * are case-sensitive, so "UpdateDefaultOOBCredential" would be treated as a different element
     * and would not bind to OOBCredential.
     */
    private final static QName _UpdateDefaultOOBCredential_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "updateDefaultOOBCredential");
    private final static QName _AddServiceTagRequest_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "AddServiceTagRequest");
    private final static QName _AddServersToServerGroupResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "AddServersToServerGroupResponse");
    /**
     * The element is named UndiscoverServerByIdResponse, but it is bound to the type
     * UndiscoverServerIdResponse further down. A rename based on the element name alone would miss
     * that type.
     */
    private final static QName _UndiscoverServerByIdResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "UndiscoverServerByIdResponse");
    /**
     * DeleteServiceTagsResponse, ServiceTagResponse, DeleteServiceTagResponse and
     * ValidationFlagsResponse all wrap a plain Boolean. Without these QNames there would be no
     * element name to give that Boolean.
     */
    private final static QName _DeleteServiceTagsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "DeleteServiceTagsResponse");
    private final static QName _ServiceTagResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws", "ServiceTagResponse");
    private final static QName _RunComplianceCheckResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "RunComplianceCheckResponse");
    /**
     * This is lower-case "makeServerDeployable", paired with "makeServerDeployableResponse" below.
     * Changing the case of either one breaks binding for that element only; the other names keep
     * working.
     */
    private final static QName _MakeServerDeployable_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "makeServerDeployable");
    private final static QName _GetDefaultOOBCredentials_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "GetDefaultOOBCredentials");
    private final static QName _FindServersByServerGroupResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindServersByServerGroupResponse");
    /**
     * This is lower-case "addServiceTags", while the matching response below is
     * "addServiceTagsResponse". Both spellings must stay exactly as they are, because the element
     * name on the wire has to match this string.
     */
    private final static QName _AddServiceTags_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws", "addServiceTags");
    private final static QName _FindServerByServiceTagResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindServerByServiceTagResponse");
    private final static QName _FindServersByServerGroup_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindServersByServerGroup");
    /**
     * DeleteServiceTagRequest carries a bare String. DeleteServiceTagsRequest carries a
     * ServiceTagsList. The singular and plural forms differ in content type, not just in name.
     */
    private final static QName _DeleteServiceTagRequest_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "DeleteServiceTagRequest");
    private final static QName _FindServerByServiceTag_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindServerByServiceTag");
    private final static QName _DeleteServiceTagsRequest_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "DeleteServiceTagsRequest");
    /**
     * RunComplianceCheck and GetComplianceResolutionDetails are two different elements that both
     * carry GetComplianceResolutionDetailsType. The element name, not the type, is what tells the
     * two requests apart.
     */
    private final static QName _RunComplianceCheck_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "RunComplianceCheck");
    /**
     * AddServiceTagRequest and UpdateServiceTagRequest share ServiceTagDetails. Only this QName
     * decides whether a marshalled object reads as an add or as an update.
     */
    private final static QName _UpdateServiceTagRequest_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "UpdateServiceTagRequest");
    private final static QName _GetComplianceResolutionDetails_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "GetComplianceResolutionDetails");
    /**
     * IDracValidationFlagsResponse and ValidationFlagsRequest both carry ValidationFlags. By
     * contrast, ValidationFlagsResponse carries only a Boolean, so a response under that name has
     * no flag fields.
     */
    private final static QName _IDracValidationFlagsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "IDracValidationFlagsResponse");
    private final static QName _AddServiceTagsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "addServiceTagsResponse");
    private final static QName _FindAllClearServiceTags_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindAllClearServiceTags");
    private final static QName _ValidationFlagsRequest_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "ValidationFlagsRequest");
    private final static QName _GetDefaultOOBCredentialsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "GetDefaultOOBCredentialsResponse");
    private final static QName _MakeServerDeployableResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "makeServerDeployableResponse");
    /**
     * The element is FindAllClearServiceTagsResponse, but its content type is
     * FindClearServiceTagsResponse. The two names differ, so search by both when changing either
     * one.
     */
    private final static QName _FindAllClearServiceTagsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "FindAllClearServiceTagsResponse");
    private final static QName _UndiscoverServersById_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "UndiscoverServersById");
    private final static QName _DeleteServiceTagResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "DeleteServiceTagResponse");
    private final static QName _ValidationFlagsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "ValidationFlagsResponse");
    private final static QName _GetComplianceResolutionDetailsResponse_QNAME = new QName(
	    "http://provisioning.example/spectre/provisioning/ws",
	    "GetComplianceResolutionDetailsResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AddServiceTagsType }
     * 
     */
    public AddServiceTagsType createAddServiceTagsType() {
	// Type-only factories like this return empty instances with default field values. They attach
	// no element name.
	return new AddServiceTagsType();
    }

    /**
     * Create an instance of {@link FindAllClearServiceTags }
     * 
     */
    public FindAllClearServiceTags createFindAllClearServiceTags() {
	return new FindAllClearServiceTags();
    }

    /**
     * Create an instance of {@link FindAllServers }
     * 
     */
    public FindAllServers createFindAllServers() {
	return new FindAllServers();
    }

    /**
     * Create an instance of {@link ResolutionDetails }
     * 
     */
    public ResolutionDetails createResolutionDetails() {
	// This method builds only the content object. Marshalling it as a root element still requires
	// a matching element declaration.
	return new ResolutionDetails();
    }

    /**
     * Create an instance of {@link FindServerByServiceTag }
     * 
     */
    public FindServerByServiceTag createFindServerByServiceTag() {
	return new FindServerByServiceTag();
    }

    /**
     * Create an instance of {@link IdracResetReboot }
     * 
     */
    public IdracResetReboot createIdracResetReboot() {
	return new IdracResetReboot();
    }

    /**
     * Create an instance of {@link MakeServerDeployableType }
     * 
     */
    public MakeServerDeployableType createMakeServerDeployableType() {
	return new MakeServerDeployableType();
    }

    /**
     * Create an instance of {@link ServerPagination }
     * 
     */
    public ServerPagination createServerPagination() {
	return new ServerPagination();
    }

    /**
     * Create an instance of {@link RunComplianceCheckResponse }
     * 
     */
    public RunComplianceCheckResponse createRunComplianceCheckResponse() {
	return new RunComplianceCheckResponse();
    }

    /**
     * Create an instance of {@link Credentials }
     * 
     */
    public Credentials createCredentials() {
	return new Credentials();
    }

    /**
     * Create an instance of {@link OOBCredential }
     * 
     */
    public OOBCredential createOOBCredential() {
	return new OOBCredential();
    }

    /**
     * Create an instance of {@link UndiscoverIdList }
     * 
     */
    public UndiscoverIdList createUndiscoverIdList() {
	return new UndiscoverIdList();
    }

    /**
     * Create an instance of {@link FindServerByServiceTagFault }
     * 
     */
    public FindServerByServiceTagFault createFindServerByServiceTagFault() {
	return new FindServerByServiceTagFault();
    }

    /**
     * Create an instance of {@link UpdateDefaultOOBCredentialResponse }
     * 
     */
    public UpdateDefaultOOBCredentialResponse createUpdateDefaultOOBCredentialResponse() {
	return new UpdateDefaultOOBCredentialResponse();
    }

    /**
     * Create an instance of {@link GetDefaultOOBCredentialsResponse }
     * 
     */
    public GetDefaultOOBCredentialsResponse createGetDefaultOOBCredentialsResponse() {
	return new GetDefaultOOBCredentialsResponse();
    }

    /**
     * Create an instance of {@link FindAllHostsPaginationResponse }
     * 
     */
    public FindAllHostsPaginationResponse createFindAllHostsPaginationResponse() {
	return new FindAllHostsPaginationResponse();
    }

    /**
     * Create an instance of {@link AddServiceTagsTypeResponse }
     * 
     */
    public AddServiceTagsTypeResponse createAddServiceTagsTypeResponse() {
	return new AddServiceTagsTypeResponse();
    }

    /**
     * Create an instance of {@link FindAllServersResponse }
     * 
     */
    public FindAllServersResponse createFindAllServersResponse() {
	return new FindAllServersResponse();
    }

    /**
     * Create an instance of {@link FindNonProvisionedServersPagination }
     * 
     */
    public FindNonProvisionedServersPagination createFindNonProvisionedServersPagination() {
	return new FindNonProvisionedServersPagination();
    }

    /**
     * Create an instance of {@link GetComplianceResolutionDetailsResponse }
     * 
     */
    public GetComplianceResolutionDetailsResponse createGetComplianceResolutionDetailsResponse() {
	return new GetComplianceResolutionDetailsResponse();
    }

    /**
     * Create an instance of {@link UndiscoverTagList }
     * 
     */
    public UndiscoverTagList createUndiscoverTagList() {
	return new UndiscoverTagList();
    }

    /**
     * Create an instance of {@link IssueInfo }
     * 
     */
    public IssueInfo createIssueInfo() {
	return new IssueInfo();
    }

    /**
     * Create an instance of {@link ServerListDetailsDTO }
     * 
     */
    public ServerListDetailsDTO createServerListDetailsDTO() {
	return new ServerListDetailsDTO();
    }

    /**
     * Create an instance of {@link FindServersByServerGroupFault }
     * 
     */
    public FindServersByServerGroupFault createFindServersByServerGroupFault() {
	return new FindServersByServerGroupFault();
    }

    /**
     * Create an instance of {@link GetComplianceResolutionDetailsTypeList }
     * 
     */
    public GetComplianceResolutionDetailsTypeList createGetComplianceResolutionDetailsTypeList() {
	return new GetComplianceResolutionDetailsTypeList();
    }

    /**
     * Create an instance of {@link AddServersToServerGroup }
     * 
     */
    public AddServersToServerGroup createAddServersToServerGroup() {
	return new AddServersToServerGroup();
    }

    /**
     * Create an instance of {@link ServiceComplianceTagsList }
     * 
     */
    public ServiceComplianceTagsList createServiceComplianceTagsList() {
	return new ServiceComplianceTagsList();
    }

    /**
     * Create an instance of {@link FindServersByServerGroup }
     * 
     */
    public FindServersByServerGroup createFindServersByServerGroup() {
	return new FindServersByServerGroup();
    }

    /**
     * Create an instance of {@link GetComplianceResolutionDetailsType }
     * 
     */
    public GetComplianceResolutionDetailsType createGetComplianceResolutionDetailsType() {
	return new GetComplianceResolutionDetailsType();
    }

    /**
     * Create an instance of {@link FindServerByServiceTagResponse }
     * 
     */
    public FindServerByServiceTagResponse createFindServerByServiceTagResponse() {
	return new FindServerByServiceTagResponse();
    }

    /**
     * Create an instance of {@link ComplianceResponse }
     * 
     */
    public ComplianceResponse createComplianceResponse() {
	return new ComplianceResponse();
    }

    /**
     * Create an instance of {@link AllServersByServerGroup }
     * 
     */
    public AllServersByServerGroup createAllServersByServerGroup() {
	return new AllServersByServerGroup();
    }

    /**
     * Create an instance of {@link AddServersToServerGroupResponse }
     * 
     */
    public AddServersToServerGroupResponse createAddServersToServerGroupResponse() {
	return new AddServersToServerGroupResponse();
    }

    /**
     * Create an instance of {@link ServiceTagDetails }
     * 
     */
    public ServiceTagDetails createServiceTagDetails() {
	return new ServiceTagDetails();
    }

    /**
     * Create an instance of {@link FindServersByServerGroupResponse }
     * 
     */
    public FindServersByServerGroupResponse createFindServersByServerGroupResponse() {
	return new FindServersByServerGroupResponse();
    }

    /**
     * Create an instance of {@link FindAllHostsPagination }
     * 
     */
    public FindAllHostsPagination createFindAllHostsPagination() {
	return new FindAllHostsPagination();
    }

    /**
     * Create an instance of {@link FindNonProvisionedServersPaginationResponse
     * }
     * 
     */
    public FindNonProvisionedServersPaginationResponse createFindNonProvisionedServersPaginationResponse() {
	return new FindNonProvisionedServersPaginationResponse();
    }

    /**
     * Create an instance of {@link FindNonProvisionedServerResponse }
     * 
     */
    public FindNonProvisionedServerResponse createFindNonProvisionedServerResponse() {
	return new FindNonProvisionedServerResponse();
    }

    /**
     * Create an instance of {@link ValidationFlags }
     * 
     */
    public ValidationFlags createValidationFlags() {
	return new ValidationFlags();
    }

    /**
     * Create an instance of {@link UndiscoverServerIdResponse }
     * 
     */
    public UndiscoverServerIdResponse createUndiscoverServerIdResponse() {
	return new UndiscoverServerIdResponse();
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
	return new Pagination();
    }

    /**
     * Create an instance of {@link ServiceTagsList }
     * 
     */
    public ServiceTagsList createServiceTagsList() {
	return new ServiceTagsList();
    }

    /**
     * Create an instance of {@link FindAllNonProvisionedServers }
     * 
     */
    public FindAllNonProvisionedServers createFindAllNonProvisionedServers() {
	return new FindAllNonProvisionedServers();
    }

    /**
     * Create an instance of {@link UndiscoverServers }
     * 
     */
    public UndiscoverServers createUndiscoverServers() {
	return new UndiscoverServers();
    }

    /**
     * Create an instance of {@link UndiscoverIds }
     * 
     */
    public UndiscoverIds createUndiscoverIds() {
	return new UndiscoverIds();
    }

    /**
     * Create an instance of {@link UndiscoverServerResponse }
     * 
     */
    public UndiscoverServerResponse createUndiscoverServerResponse() {
	return new UndiscoverServerResponse();
    }

    /**
     * Create an instance of {@link GetDefaultOOBCredentials }
     * 
     */
    public GetDefaultOOBCredentials createGetDefaultOOBCredentials() {
	return new GetDefaultOOBCredentials();
    }

    /**
     * Create an instance of {@link Issue }
     * 
     */
    public Issue createIssue() {
	return new Issue();
    }

    /**
     * Create an instance of {@link MakeServerDeployableResponse }
     * 
     */
    public MakeServerDeployableResponse createMakeServerDeployableResponse() {
	return new MakeServerDeployableResponse();
    }

    /**
     * Create an instance of {@link FindClearServiceTagsResponse }
     * 
     */
    public FindClearServiceTagsResponse createFindClearServiceTagsResponse() {
	return new FindClearServiceTagsResponse();
    }

    /**
     * Create an instance of {@link DeleteServiceTags }
     * 
     */
    public DeleteServiceTags createDeleteServiceTags() {
	return new DeleteServiceTags();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddServersToServerGroup }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "AddServersToServerGroup")
    public JAXBElement<AddServersToServerGroup> createAddServersToServerGroup(
	    AddServersToServerGroup value) {
	// The third argument is the scope class. Null marks the element as global, so it may appear as
	// a document root; a non-null scope would limit it to appear inside that class only. The
	// declared class argument must be the type the element carries; a mismatch fails when the
	// element is bound.
	return new JAXBElement<AddServersToServerGroup>(
		_AddServersToServerGroup_QNAME,
		AddServersToServerGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link OOBCredential }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "updateDefaultOOBCredential")
    public JAXBElement<OOBCredential> createUpdateDefaultOOBCredential(
	    OOBCredential value) {
	// The OOBCredential type carries the element name updateDefaultOOBCredential. A bare
	// OOBCredential instance has no root element name of its own, so this wrapper is needed to
	// marshal it as a request.
	return new JAXBElement<OOBCredential>(_UpdateDefaultOOBCredential_QNAME, OOBCredential.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ServiceTagDetails }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "AddServiceTagRequest")
    public JAXBElement<ServiceTagDetails> createAddServiceTagRequest(
	    ServiceTagDetails value) {
	// The same ServiceTagDetails value marshals as an add or an update, depending on which of the
	// two factory methods wraps it.
	return new JAXBElement<ServiceTagDetails>(_AddServiceTagRequest_QNAME,
		ServiceTagDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddServersToServerGroupResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "AddServersToServerGroupResponse")
    public JAXBElement<AddServersToServerGroupResponse> createAddServersToServerGroupResponse(
	    AddServersToServerGroupResponse value) {
	return new JAXBElement<AddServersToServerGroupResponse>(
		_AddServersToServerGroupResponse_QNAME,
		AddServersToServerGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link UndiscoverServerIdResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "UndiscoverServerByIdResponse")
    public JAXBElement<UndiscoverServerIdResponse> createUndiscoverServerByIdResponse(
	    UndiscoverServerIdResponse value) {
	// The generic type and the class argument name UndiscoverServerIdResponse, while the element
	// is UndiscoverServerByIdResponse. This method is the one place where the two are tied
	// together.
	return new JAXBElement<UndiscoverServerIdResponse>(
		_UndiscoverServerByIdResponse_QNAME,
		UndiscoverServerIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "DeleteServiceTagsResponse")
    public JAXBElement<Boolean> createDeleteServiceTagsResponse(Boolean value) {
	// The value may be null. A JAXBElement holding null marshals as an empty element or as
	// xsi:nil, depending on the marshaller, so callers should not expect absence to mean false.
	return new JAXBElement<Boolean>(_DeleteServiceTagsResponse_QNAME,
		Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "ServiceTagResponse")
    public JAXBElement<Boolean> createServiceTagResponse(Boolean value) {
	// This wraps a Boolean under ServiceTagResponse. Only the element name distinguishes this
	// result from the other Boolean responses.
	return new JAXBElement<Boolean>(_ServiceTagResponse_QNAME,
		Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RunComplianceCheckResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "RunComplianceCheckResponse")
    public JAXBElement<RunComplianceCheckResponse> createRunComplianceCheckResponse(
	    RunComplianceCheckResponse value) {
	// This declaration uses the same name as the RunComplianceCheckResponse type. The type-only
	// factory above and this element factory are separate overloads that differ in their
	// parameter.
	return new JAXBElement<RunComplianceCheckResponse>(
		_RunComplianceCheckResponse_QNAME,
		RunComplianceCheckResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MakeServerDeployableType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "makeServerDeployable")
    public JAXBElement<MakeServerDeployableType> createMakeServerDeployable(
	    MakeServerDeployableType value) {
	// The lower-case name is kept here to match _MakeServerDeployable_QNAME and the annotation
	// above. All three must agree.
	return new JAXBElement<MakeServerDeployableType>(
		_MakeServerDeployable_QNAME, MakeServerDeployableType.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetDefaultOOBCredentials }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "GetDefaultOOBCredentials")
    public JAXBElement<GetDefaultOOBCredentials> createGetDefaultOOBCredentials(
	    GetDefaultOOBCredentials value) {
	return new JAXBElement<GetDefaultOOBCredentials>(
		_GetDefaultOOBCredentials_QNAME,
		GetDefaultOOBCredentials.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindServersByServerGroupResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindServersByServerGroupResponse")
    public JAXBElement<FindServersByServerGroupResponse> createFindServersByServerGroupResponse(
	    FindServersByServerGroupResponse value) {
	return new JAXBElement<FindServersByServerGroupResponse>(
		_FindServersByServerGroupResponse_QNAME,
		FindServersByServerGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddServiceTagsType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "addServiceTags")
    public JAXBElement<AddServiceTagsType> createAddServiceTags(
	    AddServiceTagsType value) {
	// This goes with the lower-case addServiceTags QName. The createAddServiceTagsType factory
	// above only creates the content; it does not name the element.
	return new JAXBElement<AddServiceTagsType>(_AddServiceTags_QNAME,
		AddServiceTagsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindServerByServiceTagResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindServerByServiceTagResponse")
    public JAXBElement<FindServerByServiceTagResponse> createFindServerByServiceTagResponse(
	    FindServerByServiceTagResponse value) {
	return new JAXBElement<FindServerByServiceTagResponse>(
		_FindServerByServiceTagResponse_QNAME,
		FindServerByServiceTagResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindServersByServerGroup }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindServersByServerGroup")
    public JAXBElement<FindServersByServerGroup> createFindServersByServerGroup(
	    FindServersByServerGroup value) {
	return new JAXBElement<FindServersByServerGroup>(
		_FindServersByServerGroup_QNAME,
		FindServersByServerGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "DeleteServiceTagRequest")
    public JAXBElement<String> createDeleteServiceTagRequest(String value) {
	// A String payload means the request element carries just the text of the tag, with no nested
	// structure.
	return new JAXBElement<String>(_DeleteServiceTagRequest_QNAME,
		String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindServerByServiceTag }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindServerByServiceTag")
    public JAXBElement<FindServerByServiceTag> createFindServerByServiceTag(
	    FindServerByServiceTag value) {
	return new JAXBElement<FindServerByServiceTag>(
		_FindServerByServiceTag_QNAME, FindServerByServiceTag.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ServiceTagsList }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "DeleteServiceTagsRequest")
    public JAXBElement<ServiceTagsList> createDeleteServiceTagsRequest(
	    ServiceTagsList value) {
	// Deleting several tags uses ServiceTagsList, while deleting a single tag uses a bare String.
	// Changing one does not change the other.
	return new JAXBElement<ServiceTagsList>(_DeleteServiceTagsRequest_QNAME,
		ServiceTagsList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetComplianceResolutionDetailsType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "RunComplianceCheck")
    public JAXBElement<GetComplianceResolutionDetailsType> createRunComplianceCheck(
	    GetComplianceResolutionDetailsType value) {
	// This reuses the request type of GetComplianceResolutionDetails. Any field added to that type
	// also appears in RunComplianceCheck requests.
	return new JAXBElement<GetComplianceResolutionDetailsType>(
		_RunComplianceCheck_QNAME,
		GetComplianceResolutionDetailsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ServiceTagDetails }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "UpdateServiceTagRequest")
    public JAXBElement<ServiceTagDetails> createUpdateServiceTagRequest(
	    ServiceTagDetails value) {
	// This method differs from createAddServiceTagRequest only in the QName. The payload type is
	// the same.
	return new JAXBElement<ServiceTagDetails>(_UpdateServiceTagRequest_QNAME,
		ServiceTagDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetComplianceResolutionDetailsType }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "GetComplianceResolutionDetails")
    public JAXBElement<GetComplianceResolutionDetailsType> createGetComplianceResolutionDetails(
	    GetComplianceResolutionDetailsType value) {
	// This shares GetComplianceResolutionDetailsType with createRunComplianceCheck, so a change to
	// that type affects both operations.
	return new JAXBElement<GetComplianceResolutionDetailsType>(
		_GetComplianceResolutionDetails_QNAME,
		GetComplianceResolutionDetailsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidationFlags }
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "IDracValidationFlagsResponse")
    public JAXBElement<ValidationFlags> createIDracValidationFlagsResponse(
	    ValidationFlags value) {
	// The response carries full ValidationFlags content, unlike ValidationFlagsResponse, which
	// carries a Boolean.
	return new JAXBElement<ValidationFlags>(_IDracValidationFlagsResponse_QNAME,
		ValidationFlags.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AddServiceTagsTypeResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "addServiceTagsResponse")
    public JAXBElement<AddServiceTagsTypeResponse> createAddServiceTagsResponse(
	    AddServiceTagsTypeResponse value) {
	// The element name is lower-case addServiceTagsResponse, and the content type is
	// AddServiceTagsTypeResponse.
	return new JAXBElement<AddServiceTagsTypeResponse>(
		_AddServiceTagsResponse_QNAME,
		AddServiceTagsTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindAllClearServiceTags }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindAllClearServiceTags")
    public JAXBElement<FindAllClearServiceTags> createFindAllClearServiceTags(
	    FindAllClearServiceTags value) {
	return new JAXBElement<FindAllClearServiceTags>(
		_FindAllClearServiceTags_QNAME,
		FindAllClearServiceTags.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidationFlags }
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "ValidationFlagsRequest")
    public JAXBElement<ValidationFlags> createValidationFlagsRequest(
	    ValidationFlags value) {
	// The request and the IDrac response share the ValidationFlags type but use different element
	// names.
	return new JAXBElement<ValidationFlags>(_ValidationFlagsRequest_QNAME,
		ValidationFlags.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetDefaultOOBCredentialsResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "GetDefaultOOBCredentialsResponse")
    public JAXBElement<GetDefaultOOBCredentialsResponse> createGetDefaultOOBCredentialsResponse(
	    GetDefaultOOBCredentialsResponse value) {
	return new JAXBElement<GetDefaultOOBCredentialsResponse>(
		_GetDefaultOOBCredentialsResponse_QNAME,
		GetDefaultOOBCredentialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link MakeServerDeployableResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "makeServerDeployableResponse")
    public JAXBElement<MakeServerDeployableResponse> createMakeServerDeployableResponse(
	    MakeServerDeployableResponse value) {
	return new JAXBElement<MakeServerDeployableResponse>(
		_MakeServerDeployableResponse_QNAME,
		MakeServerDeployableResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindClearServiceTagsResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "FindAllClearServiceTagsResponse")
    public JAXBElement<FindClearServiceTagsResponse> createFindAllClearServiceTagsResponse(
	    FindClearServiceTagsResponse value) {
	// The element name contains "All", but the type name does not. The pairing between them is
	// fixed only here.
	return new JAXBElement<FindClearServiceTagsResponse>(
		_FindAllClearServiceTagsResponse_QNAME,
		FindClearServiceTagsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UndiscoverIds }
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "UndiscoverServersById")
    public JAXBElement<UndiscoverIds> createUndiscoverServersById(
	    UndiscoverIds value) {
	// UndiscoverServersById carries UndiscoverIds, which is not the UndiscoverIdList type created
	// above.
	return new JAXBElement<UndiscoverIds>(_UndiscoverServersById_QNAME,
		UndiscoverIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "DeleteServiceTagResponse")
    public JAXBElement<Boolean> createDeleteServiceTagResponse(Boolean value) {
	// Deleting a single tag answers with a bare Boolean under its own element name, separate from
	// DeleteServiceTagsResponse.
	return new JAXBElement<Boolean>(_DeleteServiceTagResponse_QNAME,
		Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "ValidationFlagsResponse")
    public JAXBElement<Boolean> createValidationFlagsResponse(Boolean value) {
	// This is the Boolean-only validation response, distinct from IDracValidationFlagsResponse.
	return new JAXBElement<Boolean>(_ValidationFlagsResponse_QNAME,
		Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetComplianceResolutionDetailsResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://provisioning.example/spectre/provisioning/ws", name = "GetComplianceResolutionDetailsResponse")
    public JAXBElement<GetComplianceResolutionDetailsResponse> createGetComplianceResolutionDetailsResponse(
	    GetComplianceResolutionDetailsResponse value) {
	// The type and the element share a name, and this method wraps the type so it can be sent as a
	// root element.
	return new JAXBElement<GetComplianceResolutionDetailsResponse>(
		_GetComplianceResolutionDetailsResponse_QNAME,
		GetComplianceResolutionDetailsResponse.class, null, value);
    }

}
