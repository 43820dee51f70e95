package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model
 * package. <p>An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java representation
 * of XML content can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, element declarations and
 * model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _FindAllClearServiceTags_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllClearServiceTags");
	private final static QName _GetDefaultOOBCredentialsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetDefaultOOBCredentialsResponse");
	private final static QName _FindAllServersResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllServersResponse");
	private final static QName _DeleteServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagsResponse");
	/**
	 * The local part here starts with a lowercase letter, unlike most names in this class; XML
	 * names are case sensitive, so it must match the element name exactly as it appears on the
	 * wire.
	 */
	private final static QName _MakeServerDeployable_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"makeServerDeployable");
	private final static QName _MakeServerDeployableResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"makeServerDeployableResponse");
	private final static QName _ValidationFlagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"ValidationFlagsResponse");
	private final static QName _DeleteServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagResponse");
	/**
	 * Lowercase local part, kept exactly as declared; renaming it to an uppercase form would stop
	 * incoming updateDefaultOOBCredential elements from binding.
	 */
	private final static QName _UpdateDefaultOOBCredential_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"updateDefaultOOBCredential");
	private final static QName _DeleteServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagRequest");
	private final static QName _GetDefaultOOBCredentials_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetDefaultOOBCredentials");
	private final static QName _UndiscoverServersById_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UndiscoverServersById");
	private final static QName _GetComplianceResolutionDetails_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetComplianceResolutionDetails");
	/**
	 * Lowercase local part as in the schema; the response name further down follows the same
	 * lowercase form.
	 */
	private final static QName _AddServiceTags_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "addServiceTags");
	private final static QName _AddServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"AddServiceTagRequest");
	private final static QName _RunComplianceCheckResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"RunComplianceCheckResponse");
	private final static QName _FindServerByServiceTag_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindServerByServiceTag");
	private final static QName _DeleteServiceTagsRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"DeleteServiceTagsRequest");
	private final static QName _FindAllNonProvisionedServersResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllNonProvisionedServersResponse");
	private final static QName _FindAllNonProvisionedServers_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllNonProvisionedServers");
	private final static QName _UndiscoverServerByIdResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UndiscoverServerByIdResponse");
	private final static QName _FindAllServers_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "FindAllServers");
	private final static QName _FindServerByServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindServerByServiceTagResponse");
	private final static QName _ServiceTagResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "ServiceTagResponse");
	private final static QName _UpdateServiceTagRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UpdateServiceTagRequest");
	private final static QName _ValidationFlagsRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"ValidationFlagsRequest");
	private final static QName _GetComplianceResolutionDetailsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"GetComplianceResolutionDetailsResponse");
	private final static QName _UndiscoverServerResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"UndiscoverServerResponse");
	private final static QName _UndiscoverServers_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "UndiscoverServers");
	/**
	 * RunComplianceCheck reuses the GetComplianceResolutionDetailsType payload, so two distinct
	 * element names share one Java type and only the QName tells them apart.
	 */
	private final static QName _RunComplianceCheck_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws", "RunComplianceCheck");
	/**
	 * Lowercase to match addServiceTags; the pair must stay consistent with the schema.
	 */
	private final static QName _AddServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"addServiceTagsResponse");
	private final static QName _IDracValidationFlagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"IDracValidationFlagsResponse");
	private final static QName _FindAllClearServiceTagsResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/provisioning/ws",
			"FindAllClearServiceTagsResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RunComplianceCheckResponse }
	 * 
	 */
	public RunComplianceCheckResponse createRunComplianceCheckResponse() {
		// Plain no-argument factory; the JAXB runtime may call these when it builds content
		// objects during unmarshalling, so each must return a fresh instance with no shared state.
		return new RunComplianceCheckResponse();
	}

	/**
	 * Create an instance of {@link UndiscoverTagList }
	 * 
	 */
	public UndiscoverTagList createUndiscoverTagList() {
		return new UndiscoverTagList();
	}

	/**
	 * Create an instance of {@link FindClearServiceTagsResponse }
	 * 
	 */
	public FindClearServiceTagsResponse createFindClearServiceTagsResponse() {
		return new FindClearServiceTagsResponse();
	}

	/**
	 * Create an instance of {@link IssueInfo }
	 * 
	 */
	public IssueInfo createIssueInfo() {
		return new IssueInfo();
	}

	/**
	 * Create an instance of {@link FindNonProvisionedServerResponse }
	 * 
	 */
	public FindNonProvisionedServerResponse createFindNonProvisionedServerResponse() {
		return new FindNonProvisionedServerResponse();
	}

	/**
	 * Create an instance of {@link ServiceTagsList }
	 * 
	 */
	public ServiceTagsList createServiceTagsList() {
		return new ServiceTagsList();
	}

	/**
	 * Create an instance of {@link GetDefaultOOBCredentialsResponse }
	 * 
	 */
	public GetDefaultOOBCredentialsResponse createGetDefaultOOBCredentialsResponse() {
		return new GetDefaultOOBCredentialsResponse();
	}

	/**
	 * Create an instance of {@link AddServiceTagsTypeResponse }
	 * 
	 */
	public AddServiceTagsTypeResponse createAddServiceTagsTypeResponse() {
		return new AddServiceTagsTypeResponse();
	}

	/**
	 * Create an instance of {@link OOBCredential }
	 * 
	 */
	public OOBCredential createOOBCredential() {
		// The OOBCredential instance built here is also the payload type for the
		// updateDefaultOOBCredential element wrapper further down.
		return new OOBCredential();
	}

	/**
	 * Create an instance of {@link FindServerByServiceTag }
	 * 
	 */
	public FindServerByServiceTag createFindServerByServiceTag() {
		return new FindServerByServiceTag();
	}

	/**
	 * Create an instance of {@link UndiscoverServerResponse }
	 * 
	 */
	public UndiscoverServerResponse createUndiscoverServerResponse() {
		return new UndiscoverServerResponse();
	}

	/**
	 * Create an instance of {@link FindAllClearServiceTags }
	 * 
	 */
	public FindAllClearServiceTags createFindAllClearServiceTags() {
		return new FindAllClearServiceTags();
	}

	/**
	 * Create an instance of {@link FindAllNonProvisionedServers }
	 * 
	 */
	public FindAllNonProvisionedServers createFindAllNonProvisionedServers() {
		return new FindAllNonProvisionedServers();
	}

	/**
	 * Create an instance of {@link ServiceTagDetails }
	 * 
	 */
	public ServiceTagDetails createServiceTagDetails() {
		// ServiceTagDetails is the payload of both AddServiceTagRequest and
		// UpdateServiceTagRequest, so one instance type serves two operations.
		return new ServiceTagDetails();
	}

	/**
	 * Create an instance of {@link UndiscoverTags }
	 * 
	 */
	public UndiscoverTags createUndiscoverTags() {
		return new UndiscoverTags();
	}

	/**
	 * Create an instance of {@link ResolutionDetails }
	 * 
	 */
	public ResolutionDetails createResolutionDetails() {
		return new ResolutionDetails();
	}

	/**
	 * Create an instance of {@link UndiscoverServerIdResponse }
	 * 
	 */
	public UndiscoverServerIdResponse createUndiscoverServerIdResponse() {
		return new UndiscoverServerIdResponse();
	}

	/**
	 * Create an instance of {@link FindAllServers }
	 * 
	 */
	public FindAllServers createFindAllServers() {
		return new FindAllServers();
	}

	/**
	 * Create an instance of {@link UndiscoverIds }
	 * 
	 */
	public UndiscoverIds createUndiscoverIds() {
		return new UndiscoverIds();
	}

	/**
	 * Create an instance of {@link Issue }
	 * 
	 */
	public Issue createIssue() {
		return new Issue();
	}

	/**
	 * Create an instance of {@link MakeServerDeployableType }
	 * 
	 */
	public MakeServerDeployableType createMakeServerDeployableType() {
		return new MakeServerDeployableType();
	}

	/**
	 * Create an instance of {@link Credentials }
	 * 
	 */
	public Credentials createCredentials() {
		return new Credentials();
	}

	/**
	 * Create an instance of {@link DeleteServiceTags }
	 * 
	 */
	public DeleteServiceTags createDeleteServiceTags() {
		return new DeleteServiceTags();
	}

	/**
	 * Create an instance of {@link AddServiceTagsType }
	 * 
	 */
	public AddServiceTagsType createAddServiceTagsType() {
		return new AddServiceTagsType();
	}

	/**
	 * Create an instance of {@link GetComplianceResolutionDetailsResponse }
	 * 
	 */
	public GetComplianceResolutionDetailsResponse createGetComplianceResolutionDetailsResponse() {
		return new GetComplianceResolutionDetailsResponse();
	}

	/**
	 * Create an instance of {@link ValidationFlags }
	 * 
	 */
	public ValidationFlags createValidationFlags() {
		// ValidationFlags serves both as the ValidationFlagsRequest payload and as the
		// IDracValidationFlagsResponse payload.
		return new ValidationFlags();
	}

	/**
	 * Create an instance of {@link GetDefaultOOBCredentials }
	 * 
	 */
	public GetDefaultOOBCredentials createGetDefaultOOBCredentials() {
		return new GetDefaultOOBCredentials();
	}

	/**
	 * Create an instance of {@link IdracResetReboot }
	 * 
	 */
	public IdracResetReboot createIdracResetReboot() {
		return new IdracResetReboot();
	}

	/**
	 * Create an instance of {@link FindServerByServiceTagFault }
	 * 
	 */
	public FindServerByServiceTagFault createFindServerByServiceTagFault() {
		return new FindServerByServiceTagFault();
	}

	/**
	 * Create an instance of {@link FindAllServerResponse }
	 * 
	 */
	public FindAllServerResponse createFindAllServerResponse() {
		return new FindAllServerResponse();
	}

	/**
	 * Create an instance of {@link ServiceComplianceTagsList }
	 * 
	 */
	public ServiceComplianceTagsList createServiceComplianceTagsList() {
		return new ServiceComplianceTagsList();
	}

	/**
	 * Create an instance of {@link FindServerByServiceTagResponse }
	 * 
	 */
	public FindServerByServiceTagResponse createFindServerByServiceTagResponse() {
		return new FindServerByServiceTagResponse();
	}

	/**
	 * Create an instance of {@link GetComplianceResolutionDetailsType }
	 * 
	 */
	public GetComplianceResolutionDetailsType createGetComplianceResolutionDetailsType() {
		// This type is shared by the GetComplianceResolutionDetails and RunComplianceCheck
		// elements.
		return new GetComplianceResolutionDetailsType();
	}

	/**
	 * Create an instance of {@link MakeServerDeployableResponse }
	 * 
	 */
	public MakeServerDeployableResponse createMakeServerDeployableResponse() {
		return new MakeServerDeployableResponse();
	}

	/**
	 * Create an instance of {@link UndiscoverIdList }
	 * 
	 */
	public UndiscoverIdList createUndiscoverIdList() {
		return new UndiscoverIdList();
	}

	/**
	 * Create an instance of {@link UpdateDefaultOOBCredentialResponse }
	 * 
	 */
	public UpdateDefaultOOBCredentialResponse createUpdateDefaultOOBCredentialResponse() {
		return new UpdateDefaultOOBCredentialResponse();
	}

	/**
	 * Create an instance of {@link ComplianceResponse }
	 * 
	 */
	public ComplianceResponse createComplianceResponse() {
		return new ComplianceResponse();
	}

	/**
	 * Create an instance of {@link GetComplianceResolutionDetailsTypeList }
	 * 
	 */
	public GetComplianceResolutionDetailsTypeList createGetComplianceResolutionDetailsTypeList() {
		return new GetComplianceResolutionDetailsTypeList();
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link FindAllClearServiceTags}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllClearServiceTags")
	public JAXBElement<FindAllClearServiceTags> createFindAllClearServiceTags(
			FindAllClearServiceTags value) {
		// The third argument is the scope; passing null makes this a global element. The value may
		// be null, which JAXB then treats as a nil element.
		return new JAXBElement<FindAllClearServiceTags>(
				_FindAllClearServiceTags_QNAME, FindAllClearServiceTags.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link GetDefaultOOBCredentialsResponse}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetDefaultOOBCredentialsResponse")
	public JAXBElement<GetDefaultOOBCredentialsResponse> createGetDefaultOOBCredentialsResponse(
			GetDefaultOOBCredentialsResponse value) {
		return new JAXBElement<GetDefaultOOBCredentialsResponse>(
				_GetDefaultOOBCredentialsResponse_QNAME,
				GetDefaultOOBCredentialsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link FindAllServerResponse}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllServersResponse")
	public JAXBElement<FindAllServerResponse> createFindAllServersResponse(
			FindAllServerResponse value) {
		// The element name is plural (FindAllServersResponse) while the Java type is singular
		// (FindAllServerResponse); both names must be kept as they are for the binding to hold.
		return new JAXBElement<FindAllServerResponse>(
				_FindAllServersResponse_QNAME, FindAllServerResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}{@link Boolean }
	 * {@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagsResponse")
	public JAXBElement<Boolean> createDeleteServiceTagsResponse(Boolean value) {
		// Several responses carry only a Boolean; each keeps its own QName, so they stay
		// distinguishable even though the payload type is the same.
		return new JAXBElement<Boolean>(_DeleteServiceTagsResponse_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link MakeServerDeployableType}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "makeServerDeployable")
	public JAXBElement<MakeServerDeployableType> createMakeServerDeployable(
			MakeServerDeployableType value) {
		return new JAXBElement<MakeServerDeployableType>(
				_MakeServerDeployable_QNAME, MakeServerDeployableType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link MakeServerDeployableResponse}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "makeServerDeployableResponse")
	public JAXBElement<MakeServerDeployableResponse> createMakeServerDeployableResponse(
			MakeServerDeployableResponse value) {
		return new JAXBElement<MakeServerDeployableResponse>(
				_MakeServerDeployableResponse_QNAME,
				MakeServerDeployableResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}{@link Boolean }
	 * {@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ValidationFlagsResponse")
	public JAXBElement<Boolean> createValidationFlagsResponse(Boolean value) {
		return new JAXBElement<Boolean>(_ValidationFlagsResponse_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}{@link Boolean }
	 * {@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagResponse")
	public JAXBElement<Boolean> createDeleteServiceTagResponse(Boolean value) {
		return new JAXBElement<Boolean>(_DeleteServiceTagResponse_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link OOBCredential}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "updateDefaultOOBCredential")
	public JAXBElement<OOBCredential> createUpdateDefaultOOBCredential(
			OOBCredential value) {
		return new JAXBElement<OOBCredential>(_UpdateDefaultOOBCredential_QNAME,
				OOBCredential.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}{@link String }{@code
	 * >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagRequest")
	public JAXBElement<String> createDeleteServiceTagRequest(String value) {
		// The payload is a bare String, so this request element carries a single value with no
		// wrapper type around it.
		return new JAXBElement<String>(_DeleteServiceTagRequest_QNAME,
				String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link GetDefaultOOBCredentials}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetDefaultOOBCredentials")
	public JAXBElement<GetDefaultOOBCredentials> createGetDefaultOOBCredentials(
			GetDefaultOOBCredentials value) {
		return new JAXBElement<GetDefaultOOBCredentials>(
				_GetDefaultOOBCredentials_QNAME, GetDefaultOOBCredentials.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link UndiscoverIds}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServersById")
	public JAXBElement<UndiscoverIds> createUndiscoverServersById(
			UndiscoverIds value) {
		return new JAXBElement<UndiscoverIds>(_UndiscoverServersById_QNAME,
				UndiscoverIds.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link GetComplianceResolutionDetailsType }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetComplianceResolutionDetails")
	public JAXBElement<GetComplianceResolutionDetailsType> createGetComplianceResolutionDetails(
			GetComplianceResolutionDetailsType value) {
		return new JAXBElement<GetComplianceResolutionDetailsType>(
				_GetComplianceResolutionDetails_QNAME,
				GetComplianceResolutionDetailsType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link AddServiceTagsType}{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "addServiceTags")
	public JAXBElement<AddServiceTagsType> createAddServiceTags(
			AddServiceTagsType value) {
		return new JAXBElement<AddServiceTagsType>(_AddServiceTags_QNAME,
				AddServiceTagsType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ServiceTagDetails }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "AddServiceTagRequest")
	public JAXBElement<ServiceTagDetails> createAddServiceTagRequest(
			ServiceTagDetails value) {
		// Same payload type as createUpdateServiceTagRequest; callers must pick the factory for
		// the operation they mean, because the QName alone selects the element.
		return new JAXBElement<ServiceTagDetails>(_AddServiceTagRequest_QNAME,
				ServiceTagDetails.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement}{@code <}
	 * {@link RunComplianceCheckResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "RunComplianceCheckResponse")
	public JAXBElement<RunComplianceCheckResponse> createRunComplianceCheckResponse(
			RunComplianceCheckResponse value) {
		return new JAXBElement<RunComplianceCheckResponse>(
				_RunComplianceCheckResponse_QNAME,
				RunComplianceCheckResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindServerByServiceTag }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServerByServiceTag")
	public JAXBElement<FindServerByServiceTag> createFindServerByServiceTag(
			FindServerByServiceTag value) {
		return new JAXBElement<FindServerByServiceTag>(
				_FindServerByServiceTag_QNAME, FindServerByServiceTag.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ServiceTagsList }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "DeleteServiceTagsRequest")
	public JAXBElement<ServiceTagsList> createDeleteServiceTagsRequest(
			ServiceTagsList value) {
		return new JAXBElement<ServiceTagsList>(_DeleteServiceTagsRequest_QNAME,
				ServiceTagsList.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindNonProvisionedServerResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllNonProvisionedServersResponse")
	public JAXBElement<FindNonProvisionedServerResponse> createFindAllNonProvisionedServersResponse(
			FindNonProvisionedServerResponse value) {
		// The element name says "Servers" and "All", while the Java type is
		// FindNonProvisionedServerResponse; the mapping relies on the QName, not the class name.
		return new JAXBElement<FindNonProvisionedServerResponse>(
				_FindAllNonProvisionedServersResponse_QNAME,
				FindNonProvisionedServerResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAllNonProvisionedServers }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllNonProvisionedServers")
	public JAXBElement<FindAllNonProvisionedServers> createFindAllNonProvisionedServers(
			FindAllNonProvisionedServers value) {
		return new JAXBElement<FindAllNonProvisionedServers>(
				_FindAllNonProvisionedServers_QNAME,
				FindAllNonProvisionedServers.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UndiscoverServerIdResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServerByIdResponse")
	public JAXBElement<UndiscoverServerIdResponse> createUndiscoverServerByIdResponse(
			UndiscoverServerIdResponse value) {
		// The element name is UndiscoverServerByIdResponse but the type is
		// UndiscoverServerIdResponse; this pairing is fixed by the QName constant.
		return new JAXBElement<UndiscoverServerIdResponse>(
				_UndiscoverServerByIdResponse_QNAME,
				UndiscoverServerIdResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAllServers }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllServers")
	public JAXBElement<FindAllServers> createFindAllServers(
			FindAllServers value) {
		return new JAXBElement<FindAllServers>(_FindAllServers_QNAME,
				FindAllServers.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindServerByServiceTagResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindServerByServiceTagResponse")
	public JAXBElement<FindServerByServiceTagResponse> createFindServerByServiceTagResponse(
			FindServerByServiceTagResponse value) {
		return new JAXBElement<FindServerByServiceTagResponse>(
				_FindServerByServiceTagResponse_QNAME,
				FindServerByServiceTagResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }
	 * {@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ServiceTagResponse")
	public JAXBElement<Boolean> createServiceTagResponse(Boolean value) {
		return new JAXBElement<Boolean>(_ServiceTagResponse_QNAME,
				Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ServiceTagDetails }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UpdateServiceTagRequest")
	public JAXBElement<ServiceTagDetails> createUpdateServiceTagRequest(
			ServiceTagDetails value) {
		return new JAXBElement<ServiceTagDetails>(_UpdateServiceTagRequest_QNAME,
				ServiceTagDetails.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ValidationFlags }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ValidationFlagsRequest")
	public JAXBElement<ValidationFlags> createValidationFlagsRequest(
			ValidationFlags value) {
		// The request direction for ValidationFlags; the IDrac response below wraps the same type
		// under a different name.
		return new JAXBElement<ValidationFlags>(_ValidationFlagsRequest_QNAME,
				ValidationFlags.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetComplianceResolutionDetailsResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "GetComplianceResolutionDetailsResponse")
	public JAXBElement<GetComplianceResolutionDetailsResponse> createGetComplianceResolutionDetailsResponse(
			GetComplianceResolutionDetailsResponse value) {
		return new JAXBElement<GetComplianceResolutionDetailsResponse>(
				_GetComplianceResolutionDetailsResponse_QNAME,
				GetComplianceResolutionDetailsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UndiscoverServerResponse }{@code >}
	 */
	@XmlElementDecl(
		namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServerResponse")
	public JAXBElement<UndiscoverServerResponse> createUndiscoverServerResponse(
			UndiscoverServerResponse value) {
		return new JAXBElement<UndiscoverServerResponse>(
				_UndiscoverServerResponse_QNAME,
				UndiscoverServerResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UndiscoverTags }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "UndiscoverServers")
	public JAXBElement<UndiscoverTags> createUndiscoverServers(
			UndiscoverTags value) {
		// The UndiscoverServers element carries an UndiscoverTags payload, so the name of the
		// operation and the name of the type differ.
		return new JAXBElement<UndiscoverTags>(_UndiscoverServers_QNAME,
				UndiscoverTags.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetComplianceResolutionDetailsType }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "RunComplianceCheck")
	public JAXBElement<GetComplianceResolutionDetailsType> createRunComplianceCheck(
			GetComplianceResolutionDetailsType value) {
		// The same payload class as createGetComplianceResolutionDetails, but under the
		// RunComplianceCheck name, so the operation is chosen only by the QName.
		return new JAXBElement<GetComplianceResolutionDetailsType>(
				_RunComplianceCheck_QNAME,
				GetComplianceResolutionDetailsType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddServiceTagsTypeResponse }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "addServiceTagsResponse")
	public JAXBElement<AddServiceTagsTypeResponse> createAddServiceTagsResponse(
			AddServiceTagsTypeResponse value) {
		return new JAXBElement<AddServiceTagsTypeResponse>(
				_AddServiceTagsResponse_QNAME,
				AddServiceTagsTypeResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ValidationFlags }{@code >}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "IDracValidationFlagsResponse")
	public JAXBElement<ValidationFlags> createIDracValidationFlagsResponse(
			ValidationFlags value) {
		// The response reuses the request's ValidationFlags type, so both directions travel under
		// separate element names.
		return new JAXBElement<ValidationFlags>(
				_IDracValidationFlagsResponse_QNAME, ValidationFlags.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindClearServiceTagsResponse }{@code >}
	 */
	@XmlElementDecl(
		namespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "FindAllClearServiceTagsResponse")
	public JAXBElement<FindClearServiceTagsResponse> createFindAllClearServiceTagsResponse(
			FindClearServiceTagsResponse value) {
		// The element name has "All" in it while the type FindClearServiceTagsResponse does not;
		// keep both spellings as they are.
		return new JAXBElement<FindClearServiceTagsResponse>(
				_FindAllClearServiceTagsResponse_QNAME,
				FindClearServiceTagsResponse.class, null, value);
	}

}
