/*
 * Registers the XML binding for the OS profile web service model. It gives the JAXB runtime a way
 * to create each bound model type, and it maps every global element name in the service namespace
 * to the Java type that carries that element's content. The no-argument factory methods only
 * return fresh instances. The methods annotated with XmlElementDecl wrap a given value in a
 * JAXBElement tagged with one of the static QName constants, and that tag is the element name
 * written when a request or reply is marshalled. Element names and content types are not one to
 * one, so the element a value goes out as is chosen by which wrapper method is called, not by the
 * value's class.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * XmlRegistry marks this class as the place where a JAXBContext built for the package finds its
 * factory methods and element declarations. Each new global element of the service therefore needs
 * both a QName constant and an XmlElementDecl method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the service namespace with a local element name. The constants are static,
     * final and immutable, so every instance and thread shares them. The namespace and local part
     * must equal the namespace and name in the XmlElementDecl of the method that uses the
     * constant; otherwise the element is declared under one name and written under another.
     */
    private final static QName _GetOSProfileDetailsById_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsById");
    private final static QName _OSProfileIdResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileIdResponse");
    private final static QName _DuplicateOSProfileByIdResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "DuplicateOSProfileByIdResponse");
    /**
     * The local part keeps the mixed case VMm exactly as written. QName comparison is case
     * sensitive, so respelling it as Vmm to match the content type would change the element on the
     * wire and break matching with the other side.
     */
    private final static QName _GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "GetOSProfileDetailsByNameAndVMmNetworkAddress");
    private final static QName _ModifyOSProfile_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "ModifyOSProfile");
    private final static QName _DeleteOSProfilesResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "DeleteOSProfilesResponse");
    private final static QName _GetOSProfileList_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileList");
    private final static QName _OSProfileByNameResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileByNameResponse");
    private final static QName _GetOSProfileDetailsByName_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "GetOSProfileDetailsByName");
    private final static QName _OSProfileListByVCenterResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "OSProfileListByVCenterResponse");
    private final static QName _OSProfileListResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileListResponse");
    private final static QName _RenameOSProfileResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfileResponse");
    private final static QName _CreateOSProfile_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "CreateOSProfile");
    /**
     * The request element here is GetAssociatedDeploymentTemplates, while the matching names-list
     * element further down uses a different naming pattern. Each constant must be looked up by its
     * own local part rather than inferred from its neighbours.
     */
    private final static QName _GetAssociatedDeploymentTemplates_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "GetAssociatedDeploymentTemplates");
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "DeploymentTemplateNamesList");
    private final static QName _OSProfileByIdResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "OSProfileByIdResponse");
    private final static QName _GetOSProfileListByVCenter_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "GetOSProfileListByVCenter");
    private final static QName _ModifyOSProfileResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "ModifyOSProfileResponse");
    private final static QName _DuplicateOSProfileByNameResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "DuplicateOSProfileByNameResponse");
    private final static QName _DeleteOSProfiles_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "DeleteOSProfiles");
    private final static QName _RenameOSProfile_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "RenameOSProfile");
    private final static QName _DuplicateOSProfileByName_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws",
            "DuplicateOSProfileByName");
    private final static QName _DuplicateOSProfileById_QNAME = new QName(
            "http://pg.selnenia.com/spectre/osprofile/ws", "DuplicateOSProfileById");

    /**
     * The public no-argument constructor lets the binding runtime instantiate the registry
     * reflectively. The class keeps no instance state, so any number of instances behave the same.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory builds an object through the type's own no-argument constructor and
     * returns it unwrapped. Nothing is cached or shared, so two calls always give two distinct
     * objects that callers fill in before wrapping or sending.
     */
    public RenameOSProfileResponse createRenameOSProfileResponse() {
        return new RenameOSProfileResponse();
    }

    public GetOSProfileList createGetOSProfileList() {
        return new GetOSProfileList();
    }

    public IsoDetails createIsoDetails() {
        return new IsoDetails();
    }

    public ProfileByIdResponse createProfileByIdResponse() {
        return new ProfileByIdResponse();
    }

    public ModifyOSProfileResponse createModifyOSProfileResponse() {
        return new ModifyOSProfileResponse();
    }

    public Profile createProfile() {
        return new Profile();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    public OSProfileObjects createOSProfileObjects() {
        return new OSProfileObjects();
    }

    public OSProfileList createOSProfileList() {
        return new OSProfileList();
    }

    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    public DuplicateOSProfileByName createDuplicateOSProfileByName() {
        return new DuplicateOSProfileByName();
    }

    /**
     * CreateModifyProfileDetails is only created here, never wrapped in an element by this
     * registry. It reaches XML only as content nested inside another bound type.
     */
    public CreateModifyProfileDetails createCreateModifyProfileDetails() {
        return new CreateModifyProfileDetails();
    }

    public OSProfileId createOSProfileId() {
        return new OSProfileId();
    }

    public DuplicateOSProfileByNameResponse createDuplicateOSProfileByNameResponse() {
        return new DuplicateOSProfileByNameResponse();
    }

    public ProfileById createProfileById() {
        return new ProfileById();
    }

    public DeleteOSProfilesResponse createDeleteOSProfilesResponse() {
        return new DeleteOSProfilesResponse();
    }

    public OSProfileByIdDetails createOSProfileByIdDetails() {
        return new OSProfileByIdDetails();
    }

    public OSProfileListByVCenterResponse createOSProfileListByVCenterResponse() {
        return new OSProfileListByVCenterResponse();
    }

    public OSProfileIds createOSProfileIds() {
        return new OSProfileIds();
    }

    public OSProfileByNameDetails createOSProfileByNameDetails() {
        return new OSProfileByNameDetails();
    }

    public OSProfileNameAndVmmNetworkAddress createOSProfileNameAndVmmNetworkAddress() {
        return new OSProfileNameAndVmmNetworkAddress();
    }

    public OSProfileModifyDetails createOSProfileModifyDetails() {
        return new OSProfileModifyDetails();
    }

    public ProfileDetails createProfileDetails() {
        return new ProfileDetails();
    }

    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    public VmmServerDetails createVmmServerDetails() {
        return new VmmServerDetails();
    }

    public RenameProfileById createRenameProfileById() {
        return new RenameProfileById();
    }

    public Task createTask() {
        return new Task();
    }

    public OSProfileListByVCenter createOSProfileListByVCenter() {
        return new OSProfileListByVCenter();
    }

    public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
        return new AssociatedDeploymentTemplatesById();
    }
    /**
     * Java overloading lets this method and the one-argument wrapper below share a name: this one
     * creates the content object, and the other wraps an existing one in the element of that name.
     * The same pairing holds for the list, rename, modify, delete, duplicate-by-name and
     * list-by-location factories, so a call with no argument and a call with one return different
     * kinds of object.
     */
    public OSProfileIdResponse createOSProfileIdResponse() {
        return new OSProfileIdResponse();
    }
    public OSProfileName createOSProfileName() {
        return new OSProfileName();
    }

    public OSProfileDetails createOSProfileDetails() {
        return new OSProfileDetails();
    }
    
    /**
     * Details has no element named after it; it is the content the CreateOSProfile element wraps.
     * A create request is therefore typically built from an object made here and then passed to
     * createCreateOSProfile.
     */
    public Details createDetails() {
        return new Details();
    }

    /**
     * Each element factory wraps the value it is given in a JAXBElement that names the element to
     * write. The wrapper holds that same object rather than a copy, so changes made to the value
     * after wrapping still appear in the output. Here a bare OSProfileId becomes the
     * GetOSProfileDetailsById request.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsById")
    public JAXBElement<OSProfileId> createGetOSProfileDetailsById(OSProfileId value) {
        // A null scope makes JAXBElement record the global scope, matching these top-level
        // declarations in the namespace. A null value is also accepted, and the resulting element
        // reports isNil() as true.
        return new JAXBElement<OSProfileId>(_GetOSProfileDetailsById_QNAME,
                OSProfileId.class, null, value);
    }
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileIdResponse")
    public JAXBElement<OSProfileIdResponse> createOSProfileIdResponse(OSProfileIdResponse value) {
        return new JAXBElement<OSProfileIdResponse>(_OSProfileIdResponse_QNAME,
                OSProfileIdResponse.class, null, value);
    }

    /**
     * The content type need not share the element's name. ProfileByIdResponse is only the declared
     * type; the written name DuplicateOSProfileByIdResponse comes from the QName alone, so
     * renaming the Java class would leave the XML unchanged.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByIdResponse")
    public JAXBElement<ProfileByIdResponse> createDuplicateOSProfileByIdResponse(ProfileByIdResponse value) {
        return new JAXBElement<ProfileByIdResponse>(
                _DuplicateOSProfileByIdResponse_QNAME, ProfileByIdResponse.class, null,
                value);
    }

    /**
     * The method and annotation keep the VMm spelling of the QName while the content class is
     * spelled Vmm. Only the annotation and the QName affect the XML, so the annotation and the
     * QName are the two places to edit together.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByNameAndVMmNetworkAddress")
    public JAXBElement<OSProfileNameAndVmmNetworkAddress> createGetOSProfileDetailsByNameAndVMmNetworkAddress(
        OSProfileNameAndVmmNetworkAddress value) {
        return new JAXBElement<OSProfileNameAndVmmNetworkAddress>(
                _GetOSProfileDetailsByNameAndVMmNetworkAddress_QNAME,
                OSProfileNameAndVmmNetworkAddress.class, null, value);
    }

    /**
     * A modify request carries an OSProfileModifyDetails. Its reply is declared separately through
     * the one-argument createModifyOSProfileResponse, which has a type of its own.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "ModifyOSProfile")
    public JAXBElement<OSProfileModifyDetails> createModifyOSProfile(OSProfileModifyDetails value) {
        return new JAXBElement<OSProfileModifyDetails>(_ModifyOSProfile_QNAME,
                OSProfileModifyDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeleteOSProfilesResponse")
    public JAXBElement<DeleteOSProfilesResponse> createDeleteOSProfilesResponse(DeleteOSProfilesResponse value) {
        return new JAXBElement<DeleteOSProfilesResponse>(
                _DeleteOSProfilesResponse_QNAME, DeleteOSProfilesResponse.class, null,
                value);
    }

    /**
     * Here the element name and content type coincide. A GetOSProfileList can be made by the
     * no-argument overload and then passed to this one to become the list request.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileList")
    public JAXBElement<GetOSProfileList> createGetOSProfileList(GetOSProfileList value) {
        return new JAXBElement<GetOSProfileList>(_GetOSProfileList_QNAME,
    	    	GetOSProfileList.class, null, value);
    }

    /**
     * Lookup by name replies with OSProfileByNameDetails, while lookup by id replies with
     * OSProfileByIdDetails under OSProfileByIdResponse. Code that reads replies must therefore
     * handle two separate detail types rather than one shared class.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileByNameResponse")
    public JAXBElement<OSProfileByNameDetails> createOSProfileByNameResponse(OSProfileByNameDetails value) {
        return new JAXBElement<OSProfileByNameDetails>(_OSProfileByNameResponse_QNAME,
    	    	OSProfileByNameDetails.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileDetailsByName")
    public JAXBElement<OSProfileName> createGetOSProfileDetailsByName(OSProfileName value) {
        return new JAXBElement<OSProfileName>(_GetOSProfileDetailsByName_QNAME,
    	    	OSProfileName.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileListByVCenterResponse")
    public JAXBElement<OSProfileListByVCenterResponse> createOSProfileListByVCenterResponse(
        OSProfileListByVCenterResponse value) {
        return new JAXBElement<OSProfileListByVCenterResponse>(
                _OSProfileListByVCenterResponse_QNAME, OSProfileListByVCenterResponse.class,
                null, value);
    }

    /**
     * The list reply element is OSProfileListResponse, but its content type is OSProfileList. An
     * OSProfileList made by the no-argument factory is written under this element only when passed
     * here.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileListResponse")
    public JAXBElement<OSProfileList> createOSProfileListResponse(OSProfileList value) {
        return new JAXBElement<OSProfileList>(_OSProfileListResponse_QNAME,
    	    	OSProfileList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfileResponse")
    public JAXBElement<RenameOSProfileResponse> createRenameOSProfileResponse(RenameOSProfileResponse value) {
        return new JAXBElement<RenameOSProfileResponse>(_RenameOSProfileResponse_QNAME,
    	    	RenameOSProfileResponse.class, null, value);
    }

    /**
     * CreateOSProfile is the only element shown that wraps Details. Passing a Details object
     * through this method is how a create request becomes a root element.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "CreateOSProfile")
    public JAXBElement<Details> createCreateOSProfile(Details value) {
        return new JAXBElement<Details>(_CreateOSProfile_QNAME, Details.class,
    	    	null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetAssociatedDeploymentTemplates")
    public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(
        AssociatedDeploymentTemplatesById value) {
        return new JAXBElement<AssociatedDeploymentTemplatesById>(
                _GetAssociatedDeploymentTemplates_QNAME,
                AssociatedDeploymentTemplatesById.class, null, value);
    }

    /**
     * DeploymentTemplateNamesList carries DeploymentTemplatesType, not DeploymentTemplates. The
     * parameter is typed, so passing the other class is rejected at compile time.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        return new JAXBElement<DeploymentTemplatesType>(
                _DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class,
                null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfileByIdResponse")
    public JAXBElement<OSProfileByIdDetails> createOSProfileByIdResponse(OSProfileByIdDetails value) {
        return new JAXBElement<OSProfileByIdDetails>(_OSProfileByIdResponse_QNAME,
    	    	OSProfileByIdDetails.class, null, value);
    }

    /**
     * The list request filtered by location wraps an OSProfileListByVCenter, and its reply reuses
     * the same-named response type. Both ends of this exchange therefore have one type per
     * element.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "GetOSProfileListByVCenter")
    public JAXBElement<OSProfileListByVCenter> createGetOSProfileListByVCenter(OSProfileListByVCenter value) {
        return new JAXBElement<OSProfileListByVCenter>(
                _GetOSProfileListByVCenter_QNAME, OSProfileListByVCenter.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "ModifyOSProfileResponse")
    public JAXBElement<ModifyOSProfileResponse> createModifyOSProfileResponse(ModifyOSProfileResponse value) {
        return new JAXBElement<ModifyOSProfileResponse>(
                _ModifyOSProfileResponse_QNAME, ModifyOSProfileResponse.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByNameResponse")
    public JAXBElement<DuplicateOSProfileByNameResponse> createDuplicateOSProfileByNameResponse(
        DuplicateOSProfileByNameResponse value) {
        return new JAXBElement<DuplicateOSProfileByNameResponse>(
                _DuplicateOSProfileByNameResponse_QNAME,
                DuplicateOSProfileByNameResponse.class, null, value);
    }

    /**
     * DeleteOSProfiles wraps an OSProfileIds value, and its reply is the DeleteOSProfilesResponse
     * element declared above.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DeleteOSProfiles")
    public JAXBElement<OSProfileIds> createDeleteOSProfiles(OSProfileIds value) {
        return new JAXBElement<OSProfileIds>(_DeleteOSProfiles_QNAME,
    	    	OSProfileIds.class, null, value);
    }

    /**
     * The rename request wraps RenameProfileById, while the rename reply reuses the
     * RenameOSProfileResponse type under the element of the same name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "RenameOSProfile")
    public JAXBElement<RenameProfileById> createRenameOSProfile(RenameProfileById value) {
        return new JAXBElement<RenameProfileById>(_RenameOSProfile_QNAME,
    	    	RenameProfileById.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileByName")
    public JAXBElement<DuplicateOSProfileByName> createDuplicateOSProfileByName(DuplicateOSProfileByName value) {
        return new JAXBElement<DuplicateOSProfileByName>(_DuplicateOSProfileByName_QNAME,
    	    	DuplicateOSProfileByName.class, null, value);
    }

    /**
     * Duplicating by id sends a ProfileById and is answered through DuplicateOSProfileByIdResponse
     * with a ProfileByIdResponse. Duplicating by name instead uses one type per element for both
     * request and reply.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "DuplicateOSProfileById")
    public JAXBElement<ProfileById> createDuplicateOSProfileById(ProfileById value) {
        return new JAXBElement<ProfileById>(_DuplicateOSProfileById_QNAME,
    	    	ProfileById.class, null, value);
    }

}
