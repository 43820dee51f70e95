/*
 * Registers the XML elements and bean types of the OS profile web service model with JAXB. The
 * plain create methods each return a new empty bean for callers to fill through its setters. The
 * JAXBElement methods wrap a filled bean under a fixed qualified element name so it can be
 * marshalled as a top-level element of the service namespace. Each of those methods reads one
 * static QName constant, and that constant must agree with the namespace and name in the method's
 * own XmlElementDecl annotation.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * XmlRegistry is what lets JAXB scan this class for the XmlElementDecl methods below; without it
 * the top-level element names would not be registered when a JAXBContext is built from this
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All twelve QNames share one namespace string, and it is repeated in every XmlElementDecl
     * below; changing it in one place only would make the marshalled element name differ from the
     * declared one, so unmarshalling that element would fail to match.
     */
    private final static QName _DuplicateOSProfileByIdResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByIdResponse");
    private final static QName _DuplicateOSProfileById_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileById");
    private final static QName _GetOSProfileDetailsByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByName");
    private final static QName _DuplicateOSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByNameResponse");
    private final static QName _DeleteOSProfilesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeleteOSProfilesResponse");
    /**
     * XML names are case-sensitive, so the mixed casing "VMm" here must stay exactly as written
     * even though the wrapped class spells it "Vmm"; a client sending any other casing would not
     * match this element.
     */
    private final static QName _GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByNameAndVMmNetworkAddress");
    private final static QName _GetAssociatedDeploymentTemplates_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetAssociatedDeploymentTemplates");
    private final static QName _DuplicateOSProfileByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByName");
    private final static QName _RenameOSProfile_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfile");
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeploymentTemplateNamesList");
    private final static QName _OSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileByNameResponse");
    private final static QName _RenameOSProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfileResponse");
    
    /**
     * Each no-argument create method calls the bean's default constructor and returns a new
     * instance per call, keeping no state in the factory, so one ObjectFactory can be shared
     * freely between threads.
     */
    public OmsaDetails createOmsaDetails() {
        return new OmsaDetails();
    }

    public VmmServerDetails createVmmServerDetails() {
        return new VmmServerDetails();
    }

    public GetHypervisorProfileArtifactsRequest createGetHypervisorProfileArtifactsRequest() {
        return new GetHypervisorProfileArtifactsRequest();
    }

    public HypervisorProfileArtifacts createHypervisorProfileArtifacts() {
        return new HypervisorProfileArtifacts();
    }

    public OSProfileModifyDetails createOSProfileModifyDetails() {
        return new OSProfileModifyDetails();
    }

    public LibServerPathDetails createLibServerPathDetails() {
        return new LibServerPathDetails();
    }

    public OSProfileIdResponse createOSProfileIdResponse() {
        return new OSProfileIdResponse();
    }

    public Profile createProfile() {
        return new Profile();
    }

    public ProfileByIdResponse createProfileByIdResponse() {
        return new ProfileByIdResponse();
    }

    public NonWindowsOSProfile createNonWindowsOSProfile() {
        return new NonWindowsOSProfile();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    public RenameProfileById createRenameProfileById() {
        return new RenameProfileById();
    }

    public WinPEDetails createWinPEDetails() {
        return new WinPEDetails();
    }

    public HypervVersionDetails createHypervVersionDetails() {
        return new HypervVersionDetails();
    }

    /**
     * Overloaded by createRenameOSProfileResponse(RenameOSProfileResponse), which instead wraps an
     * existing bean as a named element; the parameter list alone picks which one runs.
     */
    public RenameOSProfileResponse createRenameOSProfileResponse() {
        return new RenameOSProfileResponse();
    }

    public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
        return new AssociatedDeploymentTemplatesById();
    }

    public VflashDetails createVflashDetails() {
        return new VflashDetails();
    }

    public GetHypervisorProfileArtifactsResponse createGetHypervisorProfileArtifactsResponse() {
        return new GetHypervisorProfileArtifactsResponse();
    }

    public HostProfileDetails createHostProfileDetails() {
        return new HostProfileDetails();
    }

    public IsoDetails createIsoDetails() {
        return new IsoDetails();
    }

    public ProfileById createProfileById() {
        return new ProfileById();
    }

    public DeleteOSProfilesResponse createDeleteOSProfilesResponse() {
        return new DeleteOSProfilesResponse();
    }

    public OSProfileByIdResponse createOSProfileByIdResponse() {
        return new OSProfileByIdResponse();
    }

    public ShareDetails createShareDetails() {
        return new ShareDetails();
    }

    /**
     * The name is "create" plus the class name CreateOSProfile, which produces the doubled prefix;
     * callers must use it as written.
     */
    public CreateOSProfile createCreateOSProfile() {
        return new CreateOSProfile();
    }

    public OSProfileObjects createOSProfileObjects() {
        return new OSProfileObjects();
    }

    public OSProfileByNameDetails createOSProfileByNameDetails() {
        return new OSProfileByNameDetails();
    }

    public OSProfileListResponse createOSProfileListResponse() {
        return new OSProfileListResponse();
    }

    /**
     * The one-argument overload of this name returns a JAXBElement wrapper rather than a new bean.
     */
    public DuplicateOSProfileByName createDuplicateOSProfileByName() {
        return new DuplicateOSProfileByName();
    }

    public OSProfileName createOSProfileName() {
        return new OSProfileName();
    }

    public ModifyOSProfileResponse createModifyOSProfileResponse() {
        return new ModifyOSProfileResponse();
    }

    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    public DeleteOSProfiles createDeleteOSProfiles() {
        return new DeleteOSProfiles();
    }

    /**
     * Shares its name with the wrapping method that takes a DuplicateOSProfileByNameResponse
     * argument.
     */
    public DuplicateOSProfileByNameResponse createDuplicateOSProfileByNameResponse() {
        return new DuplicateOSProfileByNameResponse();
    }

    public HostGroupDetails createHostGroupDetails() {
        return new HostGroupDetails();
    }

    public GetOSProfileDetailsById createGetOSProfileDetailsById() {
        return new GetOSProfileDetailsById();
    }

    public SCCMOperatingSystemProfile createSCCMOperatingSystemProfile() {
        return new SCCMOperatingSystemProfile();
    }

    public OSProfileDetails createOSProfileDetails() {
        return new OSProfileDetails();
    }

    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    public CreateModifyProfileDetails createCreateModifyProfileDetails() {
        return new CreateModifyProfileDetails();
    }

    public OSProfileNameAndVmmNetworkAddress createOSProfileNameAndVmmNetworkAddress() {
        return new OSProfileNameAndVmmNetworkAddress();
    }

    public Task createTask() {
        return new Task();
    }

    public ProfileDetails createProfileDetails() {
        return new ProfileDetails();
    }

    public OSProfileList createOSProfileList() {
        return new OSProfileList();
    }

    public GetOSProfileList createGetOSProfileList() {
        return new GetOSProfileList();
    }

    /**
     * A null scope argument to JAXBElement makes each of these a global element rather than one
     * local to another type; the declared type passed with it is the class JAXB reads and writes
     * for the element content.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByIdResponse")
    public JAXBElement<ProfileByIdResponse> createDuplicateOSProfileByIdResponse(ProfileByIdResponse value) {
        // Marshalling a ProfileByIdResponse through this method writes an element named
        // DuplicateOSProfileByIdResponse in the service namespace, not one named after the class,
        // which is why the element name here must come from the constant.
        return new JAXBElement<ProfileByIdResponse>(_DuplicateOSProfileByIdResponse_QNAME, ProfileByIdResponse.class, null, value);
    }

    /**
     * The element DuplicateOSProfileById carries ProfileById content, so request and response
     * differ only by the wrapping element, not by any field of the bean.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileById")
    public JAXBElement<ProfileById> createDuplicateOSProfileById(ProfileById value) {
        return new JAXBElement<ProfileById>(_DuplicateOSProfileById_QNAME, ProfileById.class, null, value);
    }

    /**
     * A lookup by name is sent as an OSProfileName bean wrapped under the
     * GetOSProfileDetailsByName element.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByName")
    public JAXBElement<OSProfileName> createGetOSProfileDetailsByName(OSProfileName value) {
        return new JAXBElement<OSProfileName>(_GetOSProfileDetailsByName_QNAME, OSProfileName.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByNameResponse")
    public JAXBElement<DuplicateOSProfileByNameResponse> createDuplicateOSProfileByNameResponse(DuplicateOSProfileByNameResponse value) {
        return new JAXBElement<DuplicateOSProfileByNameResponse>(_DuplicateOSProfileByNameResponse_QNAME, DuplicateOSProfileByNameResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeleteOSProfilesResponse")
    public JAXBElement<DeleteOSProfilesResponse> createDeleteOSProfilesResponse(DeleteOSProfilesResponse value) {
        return new JAXBElement<DeleteOSProfilesResponse>(_DeleteOSProfilesResponse_QNAME, DeleteOSProfilesResponse.class, null, value);
    }

    /**
     * Ties the oddly cased element name from the constant to OSProfileNameAndVmmNetworkAddress
     * content; renaming either the constant's local part or this annotation alone breaks that
     * match.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByNameAndVMmNetworkAddress")
    public JAXBElement<OSProfileNameAndVmmNetworkAddress> createGetOSProfileDetailsByNameAndVMmNetworkAddress(OSProfileNameAndVmmNetworkAddress value) {
        return new JAXBElement<OSProfileNameAndVmmNetworkAddress>(_GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME, OSProfileNameAndVmmNetworkAddress.class, null, value);
    }

    /**
     * The element GetAssociatedDeploymentTemplates holds AssociatedDeploymentTemplatesById
     * content, so the by-id request bean is reused under a different element name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetAssociatedDeploymentTemplates")
    public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(AssociatedDeploymentTemplatesById value) {
        return new JAXBElement<AssociatedDeploymentTemplatesById>(_GetAssociatedDeploymentTemplates_QNAME, AssociatedDeploymentTemplatesById.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByName")
    public JAXBElement<DuplicateOSProfileByName> createDuplicateOSProfileByName(DuplicateOSProfileByName value) {
        return new JAXBElement<DuplicateOSProfileByName>(_DuplicateOSProfileByName_QNAME, DuplicateOSProfileByName.class, null, value);
    }

    /**
     * RenameOSProfile wraps RenameProfileById, while its reply at 260 wraps a class whose name
     * matches the element.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfile")
    public JAXBElement<RenameProfileById> createRenameOSProfile(RenameProfileById value) {
        return new JAXBElement<RenameProfileById>(_RenameOSProfile_QNAME, RenameProfileById.class, null, value);
    }

    /**
     * The element DeploymentTemplateNamesList carries a DeploymentTemplatesType value, a different
     * class from the DeploymentTemplates bean created at 177.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
    }

    /**
     * The reply element OSProfileByNameResponse carries OSProfileByNameDetails content.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileByNameResponse")
    public JAXBElement<OSProfileByNameDetails> createOSProfileByNameResponse(OSProfileByNameDetails value) {
        return new JAXBElement<OSProfileByNameDetails>(_OSProfileByNameResponse_QNAME, OSProfileByNameDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfileResponse")
    public JAXBElement<RenameOSProfileResponse> createRenameOSProfileResponse(RenameOSProfileResponse value) {
        // Same pattern as the other wrappers: the constant supplies the element name, and the
        // class literal fixes the content type to RenameOSProfileResponse.
        return new JAXBElement<RenameOSProfileResponse>(_RenameOSProfileResponse_QNAME, RenameOSProfileResponse.class, null, value);
    }
    
}
