/*
 * Registers the classes of the OS-profile web-service model with JAXB so a context built on this
 * package can create and bind them. The no-argument create methods hand out empty instances for
 * the unmarshaller or caller to fill. The methods annotated with @XmlElementDecl tie each
 * top-level XML element name in the service namespace to the Java type that carries its content.
 * Each element factory pairs one static QName field with an annotation whose namespace and name
 * must spell the same element; changing one without the other makes the marshalled name disagree
 * with the declared one.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Qualified names of the root elements declared below; each field is read only by the element
     * factory of the matching name, and its namespace string equals the one in that factory's
     * annotation.
     */
    private final static QName _DuplicateOSProfileByIdResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByIdResponse");
    private final static QName _DuplicateOSProfileById_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileById");
    private final static QName _GetOSProfileDetailsByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByName");
    private final static QName _DuplicateOSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByNameResponse");
    private final static QName _DeleteOSProfilesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeleteOSProfilesResponse");
    /**
     * The element name spells "VMm" while the value type spells "Vmm"; XML names are
     * case-sensitive, so this string must match the incoming element exactly and cannot be tidied
     * to agree with the class name.
     */
    private final static QName _GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByNameAndVMmNetworkAddress");
    private final static QName _GetAssociatedDeploymentTemplates_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "GetAssociatedDeploymentTemplates");
    private final static QName _DuplicateOSProfileByName_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileByName");
    private final static QName _RenameOSProfile_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfile");
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "DeploymentTemplateNamesList");
    private final static QName _OSProfileByNameResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileByNameResponse");
    private final static QName _RenameOSProfileResponse_QNAME = new QName("http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfileResponse");

    /**
     * JAXB instantiates the registry reflectively, which needs this public no-argument
     * constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Each plain factory returns a fresh, empty instance with its fields left for the caller or
     * the unmarshaller to set; no call shares state with another.
     */
    public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
        return new AssociatedDeploymentTemplatesById();
    }

    public OSProfileListResponse createOSProfileListResponse() {
        return new OSProfileListResponse();
    }

    public LibServerPathDetails createLibServerPathDetails() {
        return new LibServerPathDetails();
    }

    public ProfileById createProfileById() {
        return new ProfileById();
    }

    public OmsaDetails createOmsaDetails() {
        return new OmsaDetails();
    }

    public OSProfileByIdResponse createOSProfileByIdResponse() {
        return new OSProfileByIdResponse();
    }

    public DeleteOSProfilesResponse createDeleteOSProfilesResponse() {
        return new DeleteOSProfilesResponse();
    }

    public SCCMOperatingSystemProfile createSCCMOperatingSystemProfile() {
        return new SCCMOperatingSystemProfile();
    }

    public ShareDetails createShareDetails() {
        return new ShareDetails();
    }

    public OSProfileObjects createOSProfileObjects() {
        return new OSProfileObjects();
    }

    public ModifyOSProfileResponse createModifyOSProfileResponse() {
        return new ModifyOSProfileResponse();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    public OSProfileByNameDetails createOSProfileByNameDetails() {
        return new OSProfileByNameDetails();
    }

    public Task createTask() {
        return new Task();
    }

    public VflashDetails createVflashDetails() {
        return new VflashDetails();
    }

    public WinPEDetails createWinPEDetails() {
        return new WinPEDetails();
    }

    public OSProfileNameAndVmmNetworkAddress createOSProfileNameAndVmmNetworkAddress() {
        return new OSProfileNameAndVmmNetworkAddress();
    }

    public GetOSProfileList createGetOSProfileList() {
        return new GetOSProfileList();
    }

    public OSProfileIdResponse createOSProfileIdResponse() {
        return new OSProfileIdResponse();
    }

    public GetOSProfileDetailsById createGetOSProfileDetailsById() {
        return new GetOSProfileDetailsById();
    }

    public CreateOSProfile createCreateOSProfile() {
        return new CreateOSProfile();
    }

    public ProfileByIdResponse createProfileByIdResponse() {
        return new ProfileByIdResponse();
    }

    public RenameProfileById createRenameProfileById() {
        return new RenameProfileById();
    }

    public HostGroupDetails createHostGroupDetails() {
        return new HostGroupDetails();
    }

    public GetHypervisorProfileArtifactsRequest createGetHypervisorProfileArtifactsRequest() {
        return new GetHypervisorProfileArtifactsRequest();
    }

    public RenameOSProfileResponse createRenameOSProfileResponse() {
        return new RenameOSProfileResponse();
    }

    public IsoDetails createIsoDetails() {
        return new IsoDetails();
    }

    /**
     * This no-argument method and the one-argument method of the same name further down are
     * overloads: this one builds the bare value object, the other wraps an existing value in its
     * root element.
     */
    public DuplicateOSProfileByName createDuplicateOSProfileByName() {
        return new DuplicateOSProfileByName();
    }

    public NonWindowsOSProfile createNonWindowsOSProfile() {
        return new NonWindowsOSProfile();
    }

    public OSProfileName createOSProfileName() {
        return new OSProfileName();
    }

    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    public OSProfileDetails createOSProfileDetails() {
        return new OSProfileDetails();
    }

    public HypervisorProfileArtifacts createHypervisorProfileArtifacts() {
        return new HypervisorProfileArtifacts();
    }

    public GetHypervisorProfileArtifactsResponse createGetHypervisorProfileArtifactsResponse() {
        return new GetHypervisorProfileArtifactsResponse();
    }

    public DeleteOSProfiles createDeleteOSProfiles() {
        return new DeleteOSProfiles();
    }

    public DuplicateOSProfileByNameResponse createDuplicateOSProfileByNameResponse() {
        return new DuplicateOSProfileByNameResponse();
    }

    public OSProfileList createOSProfileList() {
        return new OSProfileList();
    }

    public OSProfileModifyDetails createOSProfileModifyDetails() {
        return new OSProfileModifyDetails();
    }

    public HostProfileDetails createHostProfileDetails() {
        return new HostProfileDetails();
    }

    public Profile createProfile() {
        return new Profile();
    }

    public CreateModifyProfileDetails createCreateModifyProfileDetails() {
        return new CreateModifyProfileDetails();
    }

    public ProfileDetails createProfileDetails() {
        return new ProfileDetails();
    }

    public HypervVersionDetails createHypervVersionDetails() {
        return new HypervVersionDetails();
    }

    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    public VmmServerDetails createVmmServerDetails() {
        return new VmmServerDetails();
    }

    /**
     * Element factories wrap a value in a JAXBElement carrying the element's QName and declared
     * type, so the marshaller writes it under that name. The null scope argument makes the element
     * global, usable as a message root rather than only inside one enclosing type.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByIdResponse")
    public JAXBElement<ProfileByIdResponse> createDuplicateOSProfileByIdResponse(ProfileByIdResponse value) {
        // Example: passing a ProfileByIdResponse here marshals as a DuplicateOSProfileByIdResponse
        // element; the same value type would appear under a different element name only through a
        // different factory.
        return new JAXBElement(_DuplicateOSProfileByIdResponse_QNAME, ProfileByIdResponse.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileById")
    public JAXBElement<ProfileById> createDuplicateOSProfileById(ProfileById value) {
        return new JAXBElement(_DuplicateOSProfileById_QNAME, ProfileById.class, (Class)null, value);
    }

    /**
     * Element name and value type differ here: a GetOSProfileDetailsByName body carries an
     * OSProfileName, so unmarshalling that element yields a JAXBElement whose getValue() is an
     * OSProfileName.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByName")
    public JAXBElement<OSProfileName> createGetOSProfileDetailsByName(OSProfileName value) {
        return new JAXBElement(_GetOSProfileDetailsByName_QNAME, OSProfileName.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByNameResponse")
    public JAXBElement<DuplicateOSProfileByNameResponse> createDuplicateOSProfileByNameResponse(DuplicateOSProfileByNameResponse value) {
        return new JAXBElement(_DuplicateOSProfileByNameResponse_QNAME, DuplicateOSProfileByNameResponse.class, (Class)null, value);
    }

    /**
     * Same overload pattern as createDeleteOSProfilesResponse() above, since the element shares
     * its name with its value class.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeleteOSProfilesResponse")
    public JAXBElement<DeleteOSProfilesResponse> createDeleteOSProfilesResponse(DeleteOSProfilesResponse value) {
        return new JAXBElement(_DeleteOSProfilesResponse_QNAME, DeleteOSProfilesResponse.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByNameAndVMmNetworkAddress")
    public JAXBElement<OSProfileNameAndVmmNetworkAddress> createGetOSProfileDetailsByNameAndVMmNetworkAddress(OSProfileNameAndVmmNetworkAddress value) {
        return new JAXBElement(_GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME, OSProfileNameAndVmmNetworkAddress.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetAssociatedDeploymentTemplates")
    public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(AssociatedDeploymentTemplatesById value) {
        return new JAXBElement(_GetAssociatedDeploymentTemplates_QNAME, AssociatedDeploymentTemplatesById.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByName")
    public JAXBElement<DuplicateOSProfileByName> createDuplicateOSProfileByName(DuplicateOSProfileByName value) {
        return new JAXBElement(_DuplicateOSProfileByName_QNAME, DuplicateOSProfileByName.class, (Class)null, value);
    }

    /**
     * The request element is RenameOSProfile but its content type is RenameProfileById; the reply
     * is built by createRenameOSProfileResponse at the end, whose value class carries the
     * element's own name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfile")
    public JAXBElement<RenameProfileById> createRenameOSProfile(RenameProfileById value) {
        return new JAXBElement(_RenameOSProfile_QNAME, RenameProfileById.class, (Class)null, value);
    }

    /**
     * DeploymentTemplateNamesList content is DeploymentTemplatesType, not DeploymentTemplates;
     * both classes have plain factories above, so changing this element's payload means editing
     * DeploymentTemplatesType.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        return new JAXBElement(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, (Class)null, value);
    }

    /**
     * The response element's content type is OSProfileByNameDetails rather than a class named
     * after the element, so code reading this element must expect that type from getValue().
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileByNameResponse")
    public JAXBElement<OSProfileByNameDetails> createOSProfileByNameResponse(OSProfileByNameDetails value) {
        return new JAXBElement(_OSProfileByNameResponse_QNAME, OSProfileByNameDetails.class, (Class)null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfileResponse")
    public JAXBElement<RenameOSProfileResponse> createRenameOSProfileResponse(RenameOSProfileResponse value) {
        return new JAXBElement(_RenameOSProfileResponse_QNAME, RenameOSProfileResponse.class, (Class)null, value);
    }
}
