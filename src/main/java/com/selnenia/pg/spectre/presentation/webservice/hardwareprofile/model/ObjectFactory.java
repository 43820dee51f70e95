package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation of XML content.
 * The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, 
 * element declarations and model groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PerformExpressRaidConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformExpressRaidConfiguration");
    private final static QName _ApplyConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "ApplyConfiguration");
    /**
     * PerformCloneRaidConfiguration wraps CloneRaidConfiguration, not RaidConfiguration, so the
     * element name and the Java type differ here.
     */
    private final static QName _PerformCloneRaidConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformCloneRaidConfiguration");
    /**
     * Both the express and clone response elements carry the same RaidConfigurationResponse type.
     * Only the QName tells them apart on the wire, so these two constants must stay distinct.
     */
    private final static QName _PerformExpressRaidConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformExpressRaidConfigurationResponse");
    private final static QName _PerformCloneRaidConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformCloneRaidConfigurationResponse");
    /**
     * This QName shares its local name with the ApplyIdracConfigurationResponse class, which also
     * has a no-argument factory method below. Both forms exist side by side.
     */
    private final static QName _ApplyIdracConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "ApplyIdracConfigurationResponse");
    /**
     * The element is named DeploymentTemplateNamesList but binds the DeploymentTemplatesType
     * class, so renaming either side on its own breaks the mapping.
     */
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "DeploymentTemplateNamesList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeleteProfilesResponse }
     * 
     */
    public DeleteProfilesResponse createDeleteProfilesResponse() {
        return new DeleteProfilesResponse();
    }

    /**
     * Create an instance of {@link IntegerPossibleValuesType }
     * 
     */
    public IntegerPossibleValuesType createIntegerPossibleValuesType() {
        return new IntegerPossibleValuesType();
    }

    /**
     * Create an instance of {@link ApplyIdracConfigurationResponse }
     * 
     */
    public ApplyIdracConfigurationResponse createApplyIdracConfigurationResponse() {
        return new ApplyIdracConfigurationResponse();
    }

    /**
     * Create an instance of {@link BiosAttributeDependencyData }
     * 
     */
    public BiosAttributeDependencyData createBiosAttributeDependencyData() {
        return new BiosAttributeDependencyData();
    }

    /**
     * Create an instance of {@link DuplicateProfile }
     * 
     */
    public DuplicateProfile createDuplicateProfile() {
        return new DuplicateProfile();
    }

    /**
     * Create an instance of {@link FindProfileResponse }
     * 
     */
    public FindProfileResponse createFindProfileResponse() {
        return new FindProfileResponse();
    }

    /**
     * Create an instance of {@link CharsPossibleValuesType }
     * 
     */
    public CharsPossibleValuesType createCharsPossibleValuesType() {
        return new CharsPossibleValuesType();
    }

    /**
     * Create an instance of {@link AttributeLevelSettings }
     * 
     */
    public AttributeLevelSettings createAttributeLevelSettings() {
        return new AttributeLevelSettings();
    }

    /**
     * Create an instance of {@link EditProfile }
     * 
     */
    public EditProfile createEditProfile() {
        return new EditProfile();
    }

    /**
     * Create an instance of {@link FindProfiles }
     * 
     */
    public FindProfiles createFindProfiles() {
        return new FindProfiles();
    }

    /**
     * Create an instance of {@link Profile }
     * 
     */
    public Profile createProfile() {
        return new Profile();
    }

    /**
     * Create an instance of {@link BiosAttributeDetail }
     * 
     */
    public BiosAttributeDetail createBiosAttributeDetail() {
        return new BiosAttributeDetail();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    /**
     * Create an instance of {@link NumericPossibleValuesType }
     * 
     */
    public NumericPossibleValuesType createNumericPossibleValuesType() {
        return new NumericPossibleValuesType();
    }

    /**
     * Create an instance of {@link CreateProfile }
     * 
     */
    public CreateProfile createCreateProfile() {
        return new CreateProfile();
    }

    /**
     * Create an instance of {@link ParentValueMapping }
     * 
     */
    public ParentValueMapping createParentValueMapping() {
        return new ParentValueMapping();
    }

    /**
     * Create an instance of {@link FindProfilesResponse }
     * 
     */
    public FindProfilesResponse createFindProfilesResponse() {
        return new FindProfilesResponse();
    }

    /**
     * Create an instance of {@link GlobalHotspareInfo }
     * 
     */
    public GlobalHotspareInfo createGlobalHotspareInfo() {
        return new GlobalHotspareInfo();
    }

    /**
     * Create an instance of {@link RaidConfiguration }
     * 
     */
    public RaidConfiguration createRaidConfiguration() {
        return new RaidConfiguration();
    }

    /**
     * Create an instance of {@link Group }
     * 
     */
    public Group createGroup() {
        return new Group();
    }

    /**
     * Create an instance of {@link CloneRaidConfiguration }
     * 
     */
    public CloneRaidConfiguration createCloneRaidConfiguration() {
        return new CloneRaidConfiguration();
    }

    /**
     * Create an instance of {@link Task }
     * 
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes createBootOrderDetailsBootSourcesByBootModes() {
        // Nested classes are reached through their enclosing class and get a factory method named
        // by joining the whole nesting path.
        return new BootOrderDetails.BootSourcesByBootModes();
    }

    /**
     * Create an instance of {@link StringPossibleValuesType }
     * 
     */
    public StringPossibleValuesType createStringPossibleValuesType() {
        return new StringPossibleValuesType();
    }

    /**
     * Create an instance of {@link CreateProfileResponse }
     * 
     */
    public CreateProfileResponse createCreateProfileResponse() {
        return new CreateProfileResponse();
    }

    /**
     * Create an instance of {@link PossibleValue }
     * 
     */
    public PossibleValue createPossibleValue() {
        return new PossibleValue();
    }

    /**
     * Create an instance of {@link BootConfigType }
     * 
     */
    public BootConfigType createBootConfigType() {
        return new BootConfigType();
    }

    /**
     * Create an instance of {@link PhysicalDiskInfo }
     * 
     */
    public PhysicalDiskInfo createPhysicalDiskInfo() {
        return new PhysicalDiskInfo();
    }

    /**
     * Create an instance of {@link BiosSetting }
     * 
     */
    public BiosSetting createBiosSetting() {
        return new BiosSetting();
    }

    /**
     * Create an instance of {@link DeploymentTemplatesType }
     * 
     */
    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    /**
     * Create an instance of {@link EditProfileForNameAndDescResponse }
     * 
     */
    public EditProfileForNameAndDescResponse createEditProfileForNameAndDescResponse() {
        return new EditProfileForNameAndDescResponse();
    }

    /**
     * Create an instance of {@link VirtualDiskInfo }
     * 
     */
    public VirtualDiskInfo createVirtualDiskInfo() {
        return new VirtualDiskInfo();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode createBootOrderDetailsBootSourcesByBootModesBootSourcesByBootMode() {
        // This is the second level of nesting under BootOrderDetails. The method name concatenates
        // every enclosing class name so it does not clash with other factory methods.
        return new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
    }

    /**
     * Create an instance of {@link EditProfileResponse }
     * 
     */
    public EditProfileResponse createEditProfileResponse() {
        return new EditProfileResponse();
    }

    /**
     * Create an instance of {@link DedicatedHotSpareInfo }
     * 
     */
    public DedicatedHotSpareInfo createDedicatedHotSpareInfo() {
        return new DedicatedHotSpareInfo();
    }

    /**
     * Create an instance of {@link DeploymentTemplates }
     * 
     */
    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    /**
     * Create an instance of {@link ValueType }
     * 
     */
    public ValueType createValueType() {
        return new ValueType();
    }

    /**
     * Create an instance of {@link ValueLevelSettings }
     * 
     */
    public ValueLevelSettings createValueLevelSettings() {
        return new ValueLevelSettings();
    }

    /**
     * Create an instance of {@link ApplyConfiguration }
     * 
     */
    public ApplyConfiguration createApplyConfiguration() {
        // This no-argument overload builds the bare ApplyConfiguration bean. The one-argument
        // overload further down wraps such a bean as the ApplyConfiguration root element.
        return new ApplyConfiguration();
    }

    /**
     * Create an instance of {@link ChildAttributeDetails }
     * 
     */
    public ChildAttributeDetails createChildAttributeDetails() {
        return new ChildAttributeDetails();
    }

    /**
     * Create an instance of {@link DeleteProfileResponse }
     * 
     */
    public DeleteProfileResponse createDeleteProfileResponse() {
        return new DeleteProfileResponse();
    }

    /**
     * Create an instance of {@link ReferenceiDRACDetail }
     * 
     */
    public ReferenceiDRACDetail createReferenceiDRACDetail() {
        return new ReferenceiDRACDetail();
    }

    /**
     * Create an instance of {@link BiosAttribute }
     * 
     */
    public BiosAttribute createBiosAttribute() {
        return new BiosAttribute();
    }

    /**
     * Create an instance of {@link DeleteProfile }
     * 
     */
    public DeleteProfile createDeleteProfile() {
        return new DeleteProfile();
    }

    /**
     * Create an instance of {@link ValueRange }
     * 
     */
    public ValueRange createValueRange() {
        return new ValueRange();
    }

    /**
     * Create an instance of {@link RaidConfigurationResponse }
     * 
     */
    public RaidConfigurationResponse createRaidConfigurationResponse() {
        return new RaidConfigurationResponse();
    }

    /**
     * Create an instance of {@link FindBootOrderDetails }
     * 
     */
    public FindBootOrderDetails createFindBootOrderDetails() {
        return new FindBootOrderDetails();
    }

    /**
     * Create an instance of {@link DuplicateProfileResponse }
     * 
     */
    public DuplicateProfileResponse createDuplicateProfileResponse() {
        return new DuplicateProfileResponse();
    }

    /**
     * Create an instance of {@link IDRACconfig }
     * 
     */
    public IDRACconfig createIDRACconfig() {
        return new IDRACconfig();
    }

    /**
     * Create an instance of {@link RaidTopology }
     * 
     */
    public RaidTopology createRaidTopology() {
        return new RaidTopology();
    }

    /**
     * Create an instance of {@link FindBootOrderDetailsResponse }
     * 
     */
    public FindBootOrderDetailsResponse createFindBootOrderDetailsResponse() {
        return new FindBootOrderDetailsResponse();
    }

    /**
     * Create an instance of {@link ControllerInfo }
     * 
     */
    public ControllerInfo createControllerInfo() {
        return new ControllerInfo();
    }

    /**
     * Create an instance of {@link FindTemplatesWithProfile }
     * 
     */
    public FindTemplatesWithProfile createFindTemplatesWithProfile() {
        return new FindTemplatesWithProfile();
    }

    /**
     * Create an instance of {@link BootOrderDetails.HardDrives }
     * 
     */
    public BootOrderDetails.HardDrives createBootOrderDetailsHardDrives() {
        return new BootOrderDetails.HardDrives();
    }

    /**
     * Create an instance of {@link SimpleProfile }
     * 
     */
    public SimpleProfile createSimpleProfile() {
        return new SimpleProfile();
    }

    /**
     * Create an instance of {@link BootSourcesType }
     * 
     */
    public BootSourcesType createBootSourcesType() {
        return new BootSourcesType();
    }

    /**
     * Create an instance of {@link RenameProfile }
     * 
     */
    public RenameProfile createRenameProfile() {
        return new RenameProfile();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSequenceRetry }
     * 
     */
    public BootOrderDetails.BootSequenceRetry createBootOrderDetailsBootSequenceRetry() {
        return new BootOrderDetails.BootSequenceRetry();
    }

    /**
     * Create an instance of {@link RenameProfileResponse }
     * 
     */
    public RenameProfileResponse createRenameProfileResponse() {
        return new RenameProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteProfiles }
     * 
     */
    public DeleteProfiles createDeleteProfiles() {
        return new DeleteProfiles();
    }

    /**
     * Create an instance of {@link EditProfileForNameAndDesc }
     * 
     */
    public EditProfileForNameAndDesc createEditProfileForNameAndDesc() {
        return new EditProfileForNameAndDesc();
    }

    /**
     * Create an instance of {@link FindProfile }
     * 
     */
    public FindProfile createFindProfile() {
        return new FindProfile();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources createBootOrderDetailsBootSourcesByBootModesBootSourcesByBootModeBootSources() {
        // This is the deepest nested type in the factory, three levels below BootOrderDetails.
        // Moving it in the class hierarchy means renaming this method and updating the type path.
        return new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
    }

    /**
     * Create an instance of {@link BootOrderDetails }
     * 
     */
    public BootOrderDetails createBootOrderDetails() {
        return new BootOrderDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformExpressRaidConfiguration")
    public JAXBElement<RaidConfiguration> createPerformExpressRaidConfiguration(RaidConfiguration value) {
        // The third argument is the declared scope. Null marks a global element rather than one
        // local to an enclosing type. The value may be null, which yields an element with no
        // content.
        return new JAXBElement<RaidConfiguration>(_PerformExpressRaidConfiguration_QNAME, RaidConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplyConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "ApplyConfiguration")
    public JAXBElement<ApplyConfiguration> createApplyConfiguration(ApplyConfiguration value) {
        // This overloads createApplyConfiguration() by parameter. JAXB picks this method through
        // its @XmlElementDecl, not through its name, so the annotation's namespace and name must
        // match _ApplyConfiguration_QNAME.
        return new JAXBElement<ApplyConfiguration>(_ApplyConfiguration_QNAME, ApplyConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneRaidConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformCloneRaidConfiguration")
    public JAXBElement<CloneRaidConfiguration> createPerformCloneRaidConfiguration(CloneRaidConfiguration value) {
        // The declared type must be CloneRaidConfiguration.class to match the generic parameter. A
        // different class here would marshal the value under the wrong type information.
        return new JAXBElement<CloneRaidConfiguration>(_PerformCloneRaidConfiguration_QNAME, CloneRaidConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformExpressRaidConfigurationResponse")
    public JAXBElement<RaidConfigurationResponse> createPerformExpressRaidConfigurationResponse(RaidConfigurationResponse value) {
        // This shares RaidConfigurationResponse with the clone response below. Callers choose the
        // element name by choosing the method, so swapping the two sends the wrong response
        // element.
        return new JAXBElement<RaidConfigurationResponse>(_PerformExpressRaidConfigurationResponse_QNAME, RaidConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformCloneRaidConfigurationResponse")
    public JAXBElement<RaidConfigurationResponse> createPerformCloneRaidConfigurationResponse(RaidConfigurationResponse value) {
        // This has the same declared type and scope as the express response above and differs only
        // in QName.
        return new JAXBElement<RaidConfigurationResponse>(_PerformCloneRaidConfigurationResponse_QNAME, RaidConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplyIdracConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "ApplyIdracConfigurationResponse")
    public JAXBElement<ApplyIdracConfigurationResponse> createApplyIdracConfigurationResponse(ApplyIdracConfigurationResponse value) {
        // The wrapper gives the ApplyIdracConfigurationResponse bean an explicit element name. Use
        // it when the bean has to be marshalled as a root element under this namespace.
        return new JAXBElement<ApplyIdracConfigurationResponse>(_ApplyIdracConfigurationResponse_QNAME, ApplyIdracConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentTemplatesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        // The element name DeploymentTemplateNamesList comes from the QName, while the content is
        // typed as DeploymentTemplatesType. A null value produces the element with no content.
        return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
    }

}
