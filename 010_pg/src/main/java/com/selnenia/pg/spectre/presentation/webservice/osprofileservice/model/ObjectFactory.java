package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _DuplicateOSProfileByIdResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByIdResponse");
    private final static QName _DuplicateOSProfileById_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileById");
    private final static QName _GetOSProfileDetailsByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByName");
    private final static QName _DuplicateOSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByNameResponse");
    private final static QName _DeleteOSProfilesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeleteOSProfilesResponse");
    /**
     * The "VMm" casing is part of the element name and must stay exactly as written so it matches
     * the declaration and clients that already use it.
     */
    private final static QName _GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws",
            "GetOSProfileDetailsByNameAndVMmNetworkAddress");
    private final static QName _GetAssociatedDeploymentTemplates_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetAssociatedDeploymentTemplates");
    private final static QName _DuplicateOSProfileByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByName");
    private final static QName _RenameOSProfile_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfile");
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeploymentTemplateNamesList");
    private final static QName _OSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileByNameResponse");
    private final static QName _RenameOSProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfileResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetHypervisorProfileArtifactsRequest }
     * 
     */
    public GetHypervisorProfileArtifactsRequest createGetHypervisorProfileArtifactsRequest() {
        // Each no-argument factory returns a fresh instance with every field at its default: null
        // references and 0 for long ids.
        return new GetHypervisorProfileArtifactsRequest();
    }

    /**
     * Create an instance of {@link IsoDetails }
     * 
     */
    public IsoDetails createIsoDetails() {
        return new IsoDetails();
    }

    /**
     * Create an instance of {@link Task }
     * 
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * Create an instance of {@link OSProfileIdResponse }
     * 
     */
    public OSProfileIdResponse createOSProfileIdResponse() {
        // OSProfileIdResponse carries @XmlRootElement, so it marshals on its own without a
        // JAXBElement wrapper.
        return new OSProfileIdResponse();
    }

    /**
     * Create an instance of {@link HypervisorProfileArtifacts }
     * 
     */
    public HypervisorProfileArtifacts createHypervisorProfileArtifacts() {
        return new HypervisorProfileArtifacts();
    }

    /**
     * Create an instance of {@link OSProfileName }
     * 
     */
    public OSProfileName createOSProfileName() {
        return new OSProfileName();
    }

    /**
     * Create an instance of {@link HypervVersionDetails }
     * 
     */
    public HypervVersionDetails createHypervVersionDetails() {
        return new HypervVersionDetails();
    }

    /**
     * Create an instance of {@link Credentials }
     * 
     */
    public Credentials createCredentials() {
        return new Credentials();
    }

    /**
     * Create an instance of {@link CreateModifyProfileDetails }
     * 
     */
    public CreateModifyProfileDetails createCreateModifyProfileDetails() {
        return new CreateModifyProfileDetails();
    }

    /**
     * Create an instance of {@link OSProfileListResponse }
     * 
     */
    public OSProfileListResponse createOSProfileListResponse() {
        // The new instance's list is still null; it is created on the first call to
        // getProfileList.
        return new OSProfileListResponse();
    }

    /**
     * Create an instance of {@link DeleteOSProfilesResponse }
     * 
     */
    public DeleteOSProfilesResponse createDeleteOSProfilesResponse() {
        return new DeleteOSProfilesResponse();
    }

    /**
     * Create an instance of {@link VmmServerDetails }
     * 
     */
    public VmmServerDetails createVmmServerDetails() {
        return new VmmServerDetails();
    }

    /**
     * Create an instance of {@link DuplicateOSProfileByName }
     * 
     */
    public DuplicateOSProfileByName createDuplicateOSProfileByName() {
        return new DuplicateOSProfileByName();
    }

    /**
     * Create an instance of {@link OSProfileDetails }
     * 
     */
    public OSProfileDetails createOSProfileDetails() {
        // OSProfileDetails has no @XmlRootElement, so it is sent only nested, or wrapped through
        // createOSProfileByNameResponse via OSProfileByNameDetails.
        return new OSProfileDetails();
    }

    /**
     * Create an instance of {@link OSProfileObjects }
     * 
     */
    public OSProfileObjects createOSProfileObjects() {
        return new OSProfileObjects();
    }

    /**
     * Create an instance of {@link ProfileByIdResponse }
     * 
     */
    public ProfileByIdResponse createProfileByIdResponse() {
        return new ProfileByIdResponse();
    }

    /**
     * Create an instance of {@link DeleteOSProfiles }
     * 
     */
    public DeleteOSProfiles createDeleteOSProfiles() {
        return new DeleteOSProfiles();
    }

    /**
     * Create an instance of {@link GetOSProfileList }
     * 
     */
    public GetOSProfileList createGetOSProfileList() {
        return new GetOSProfileList();
    }

    /**
     * Create an instance of {@link Profile }
     * 
     */
    public Profile createProfile() {
        return new Profile();
    }

    /**
     * Create an instance of {@link OSProfileByIdResponse }
     * 
     */
    public OSProfileByIdResponse createOSProfileByIdResponse() {
        return new OSProfileByIdResponse();
    }

    /**
     * Create an instance of {@link OSProfileList }
     * 
     */
    public OSProfileList createOSProfileList() {
        return new OSProfileList();
    }

    /**
     * Create an instance of {@link ProfileById }
     * 
     */
    public ProfileById createProfileById() {
        return new ProfileById();
    }

    /**
     * Create an instance of {@link ProfileDetails }
     * 
     */
    public ProfileDetails createProfileDetails() {
        return new ProfileDetails();
    }

    /**
     * Create an instance of {@link ModifyOSProfileResponse }
     * 
     */
    public ModifyOSProfileResponse createModifyOSProfileResponse() {
        return new ModifyOSProfileResponse();
    }

    /**
     * Create an instance of {@link AssociatedDeploymentTemplatesById }
     * 
     */
    public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
        return new AssociatedDeploymentTemplatesById();
    }

    /**
     * Create an instance of {@link GetOSProfileDetailsById }
     * 
     */
    public GetOSProfileDetailsById createGetOSProfileDetailsById() {
        return new GetOSProfileDetailsById();
    }

    /**
     * Create an instance of {@link DeploymentTemplates }
     * 
     */
    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    /**
     * Create an instance of {@link VflashDetails }
     * 
     */
    public VflashDetails createVflashDetails() {
        return new VflashDetails();
    }

    /**
     * Create an instance of {@link OSProfileNameAndVmmNetworkAddress }
     * 
     */
    public OSProfileNameAndVmmNetworkAddress createOSProfileNameAndVmmNetworkAddress() {
        return new OSProfileNameAndVmmNetworkAddress();
    }

    /**
     * Create an instance of {@link GetHypervisorProfileArtifactsResponse }
     * 
     */
    public GetHypervisorProfileArtifactsResponse createGetHypervisorProfileArtifactsResponse() {
        return new GetHypervisorProfileArtifactsResponse();
    }

    /**
     * Create an instance of {@link RenameOSProfileResponse }
     * 
     */
    public RenameOSProfileResponse createRenameOSProfileResponse() {
        return new RenameOSProfileResponse();
    }

    /**
     * Create an instance of {@link DuplicateOSProfileByNameResponse }
     * 
     */
    public DuplicateOSProfileByNameResponse createDuplicateOSProfileByNameResponse() {
        return new DuplicateOSProfileByNameResponse();
    }

    /**
     * Create an instance of {@link DeploymentTemplatesType }
     * 
     */
    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    /**
     * Create an instance of {@link OSProfileModifyDetails }
     * 
     */
    public OSProfileModifyDetails createOSProfileModifyDetails() {
        return new OSProfileModifyDetails();
    }

    /**
     * Create an instance of {@link LibServerPathDetails }
     * 
     */
    public LibServerPathDetails createLibServerPathDetails() {
        return new LibServerPathDetails();
    }

    /**
     * Create an instance of {@link OSProfileByNameDetails }
     * 
     */
    public OSProfileByNameDetails createOSProfileByNameDetails() {
        return new OSProfileByNameDetails();
    }

    /**
     * Create an instance of {@link WinPEDetails }
     * 
     */
    public WinPEDetails createWinPEDetails() {
        return new WinPEDetails();
    }

    /**
     * Create an instance of {@link RenameProfileById }
     * 
     */
    public RenameProfileById createRenameProfileById() {
        return new RenameProfileById();
    }

    /**
     * Create an instance of {@link OmsaDetails }
     * 
     */
    public OmsaDetails createOmsaDetails() {
        return new OmsaDetails();
    }

    /**
     * Create an instance of {@link HostProfileDetails }
     * 
     */
    public HostProfileDetails createHostProfileDetails() {
        return new HostProfileDetails();
    }

    /**
     * Create an instance of {@link CreateOSProfile }
     * 
     */
    public CreateOSProfile createCreateOSProfile() {
        return new CreateOSProfile();
    }

    /**
     * Create an instance of {@link HostGroupDetails }
     * 
     */
    public HostGroupDetails createHostGroupDetails() {
        return new HostGroupDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileByIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByIdResponse")
    public JAXBElement<ProfileByIdResponse> createDuplicateOSProfileByIdResponse(ProfileByIdResponse value) {
        // The third argument, scope, is null, so the element is global in the namespace. The same
        // ProfileByIdResponse type is reused for this response.
        return new JAXBElement<ProfileByIdResponse>(_DuplicateOSProfileByIdResponse_QNAME, ProfileByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileById")
    public JAXBElement<ProfileById> createDuplicateOSProfileById(ProfileById value) {
        // ProfileById serves as the duplicate request body; its newName holds the name for the
        // copy.
        return new JAXBElement<ProfileById>(_DuplicateOSProfileById_QNAME, ProfileById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OSProfileName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByName")
    public JAXBElement<OSProfileName> createGetOSProfileDetailsByName(OSProfileName value) {
        // OSProfileName has no @XmlRootElement of its own, so it must be wrapped in this element
        // to be marshalled as GetOSProfileDetailsByName.
        return new JAXBElement<OSProfileName>(_GetOSProfileDetailsByName_QNAME, OSProfileName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DuplicateOSProfileByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByNameResponse")
    public JAXBElement<DuplicateOSProfileByNameResponse> createDuplicateOSProfileByNameResponse(DuplicateOSProfileByNameResponse value) {
        return new JAXBElement<DuplicateOSProfileByNameResponse>(_DuplicateOSProfileByNameResponse_QNAME, DuplicateOSProfileByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteOSProfilesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeleteOSProfilesResponse")
    public JAXBElement<DeleteOSProfilesResponse> createDeleteOSProfilesResponse(DeleteOSProfilesResponse value) {
        return new JAXBElement<DeleteOSProfilesResponse>(_DeleteOSProfilesResponse_QNAME, DeleteOSProfilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OSProfileNameAndVmmNetworkAddress }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByNameAndVMmNetworkAddress")
    public JAXBElement<OSProfileNameAndVmmNetworkAddress> createGetOSProfileDetailsByNameAndVMmNetworkAddress(OSProfileNameAndVmmNetworkAddress value) {
        // The element is bound only through this QName; the type name
        // OSProfileNameAndVmmNetworkAddress does not appear on the wire.
        return new JAXBElement<OSProfileNameAndVmmNetworkAddress>(_GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME, OSProfileNameAndVmmNetworkAddress.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssociatedDeploymentTemplatesById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetAssociatedDeploymentTemplates")
    public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(AssociatedDeploymentTemplatesById value) {
        // The element name GetAssociatedDeploymentTemplates differs from the type name
        // AssociatedDeploymentTemplatesById, so look up mappings by QName rather than by class.
        return new JAXBElement<AssociatedDeploymentTemplatesById>(_GetAssociatedDeploymentTemplates_QNAME, AssociatedDeploymentTemplatesById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DuplicateOSProfileByName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByName")
    public JAXBElement<DuplicateOSProfileByName> createDuplicateOSProfileByName(DuplicateOSProfileByName value) {
        return new JAXBElement<DuplicateOSProfileByName>(_DuplicateOSProfileByName_QNAME, DuplicateOSProfileByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameProfileById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfile")
    public JAXBElement<RenameProfileById> createRenameOSProfile(RenameProfileById value) {
        // The element name RenameOSProfile maps to the type RenameProfileById; the two names do
        // not match.
        return new JAXBElement<RenameProfileById>(_RenameOSProfile_QNAME, RenameProfileById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentTemplatesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OSProfileByNameDetails }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileByNameResponse")
    public JAXBElement<OSProfileByNameDetails> createOSProfileByNameResponse(OSProfileByNameDetails value) {
        // The response element OSProfileByNameResponse wraps OSProfileByNameDetails, which in turn
        // holds a single OSProfileDetails.
        return new JAXBElement<OSProfileByNameDetails>(_OSProfileByNameResponse_QNAME, OSProfileByNameDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameOSProfileResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfileResponse")
    public JAXBElement<RenameOSProfileResponse> createRenameOSProfileResponse(RenameOSProfileResponse value) {
        return new JAXBElement<RenameOSProfileResponse>(_RenameOSProfileResponse_QNAME, RenameOSProfileResponse.class, null, value);
    }

}
