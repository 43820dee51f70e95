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
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PerformExpressRaidConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformExpressRaidConfiguration");
    private final static QName _ApplyConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "ApplyConfiguration");
    private final static QName _PerformCloneRaidConfiguration_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformCloneRaidConfiguration");
    private final static QName _PerformExpressRaidConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformExpressRaidConfigurationResponse");
    private final static QName _PerformCloneRaidConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "PerformCloneRaidConfigurationResponse");
    private final static QName _ApplyIdracConfigurationResponse_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "ApplyIdracConfigurationResponse");
    private final static QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/HardwareProfile/ws", "DeploymentTemplateNamesList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of 
     * schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes createBootOrderDetailsBootSourcesByBootModes() {
        // Nested types such as BootOrderDetails.BootSourcesByBootModes are created through their
        // own factory methods, and the method name spells out the full nesting path. The deeper
        // nested types below follow the same pattern.
        return new BootOrderDetails.BootSourcesByBootModes();
    }

    /**
     * Create an instance of {@link DuplicateProfile }
     * 
     */
    public DuplicateProfile createDuplicateProfile() {
        return new DuplicateProfile();
    }

    /**
     * Create an instance of {@link NumericPossibleValuesType }
     * 
     */
    public NumericPossibleValuesType createNumericPossibleValuesType() {
        return new NumericPossibleValuesType();
    }

    /**
     * Create an instance of {@link BiosAttributeDependencyData }
     * 
     */
    public BiosAttributeDependencyData createBiosAttributeDependencyData() {
        return new BiosAttributeDependencyData();
    }

    /**
     * Create an instance of {@link IDRACconfig }
     * 
     */
    public IDRACconfig createIDRACconfig() {
        return new IDRACconfig();
    }

    /**
     * Create an instance of {@link IntegerPossibleValuesType }
     * 
     */
    public IntegerPossibleValuesType createIntegerPossibleValuesType() {
        return new IntegerPossibleValuesType();
    }

    /**
     * Create an instance of {@link BootConfigType }
     * 
     */
    public BootConfigType createBootConfigType() {
        return new BootConfigType();
    }

    /**
     * Create an instance of {@link BootSourcesType }
     * 
     */
    public BootSourcesType createBootSourcesType() {
        return new BootSourcesType();
    }

    /**
     * Create an instance of {@link AttributeLevelSettings }
     * 
     */
    public AttributeLevelSettings createAttributeLevelSettings() {
        return new AttributeLevelSettings();
    }

    /**
     * Create an instance of {@link DuplicateProfileResponse }
     * 
     */
    public DuplicateProfileResponse createDuplicateProfileResponse() {
        return new DuplicateProfileResponse();
    }

    /**
     * Create an instance of {@link ApplyIdracConfigurationResponse }
     * 
     */
    public ApplyIdracConfigurationResponse createApplyIdracConfigurationResponse() {
        return new ApplyIdracConfigurationResponse();
    }

    /**
     * Create an instance of {@link RaidConfiguration }
     * 
     */
    public RaidConfiguration createRaidConfiguration() {
        return new RaidConfiguration();
    }

    /**
     * Create an instance of {@link FindBootOrderDetails }
     * 
     */
    public FindBootOrderDetails createFindBootOrderDetails() {
        return new FindBootOrderDetails();
    }

    /**
     * Create an instance of {@link FindProfilesResponse }
     * 
     */
    public FindProfilesResponse createFindProfilesResponse() {
        return new FindProfilesResponse();
    }

    /**
     * Create an instance of {@link CreateProfileResponse }
     * 
     */
    public CreateProfileResponse createCreateProfileResponse() {
        return new CreateProfileResponse();
    }

    /**
     * Create an instance of {@link EditProfileForNameAndDesc }
     * 
     */
    public EditProfileForNameAndDesc createEditProfileForNameAndDesc() {
        return new EditProfileForNameAndDesc();
    }

    /**
     * Create an instance of {@link FindProfileResponse }
     * 
     */
    public FindProfileResponse createFindProfileResponse() {
        return new FindProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteProfilesResponse }
     * 
     */
    public DeleteProfilesResponse createDeleteProfilesResponse() {
        return new DeleteProfilesResponse();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    /**
     * Create an instance of {@link Group }
     * 
     */
    public Group createGroup() {
        return new Group();
    }

    /**
     * Create an instance of {@link EditProfile }
     * 
     */
    public EditProfile createEditProfile() {
        return new EditProfile();
    }

    /**
     * Create an instance of {@link DedicatedHotSpareInfo }
     * 
     */
    public DedicatedHotSpareInfo createDedicatedHotSpareInfo() {
        return new DedicatedHotSpareInfo();
    }

    /**
     * Create an instance of {@link BiosSetting }
     * 
     */
    public BiosSetting createBiosSetting() {
        return new BiosSetting();
    }

    /**
     * Create an instance of {@link ParentValueMapping }
     * 
     */
    public ParentValueMapping createParentValueMapping() {
        return new ParentValueMapping();
    }

    /**
     * Create an instance of {@link CharsPossibleValuesType }
     * 
     */
    public CharsPossibleValuesType createCharsPossibleValuesType() {
        return new CharsPossibleValuesType();
    }

    /**
     * Create an instance of {@link FindBootOrderDetailsResponse }
     * 
     */
    public FindBootOrderDetailsResponse createFindBootOrderDetailsResponse() {
        return new FindBootOrderDetailsResponse();
    }

    /**
     * Create an instance of {@link FindTemplatesWithProfile }
     * 
     */
    public FindTemplatesWithProfile createFindTemplatesWithProfile() {
        return new FindTemplatesWithProfile();
    }

    /**
     * Create an instance of {@link DeleteProfiles }
     * 
     */
    public DeleteProfiles createDeleteProfiles() {
        return new DeleteProfiles();
    }

    /**
     * Create an instance of {@link BootOrderDetails.HardDrives }
     * 
     */
    public BootOrderDetails.HardDrives createBootOrderDetailsHardDrives() {
        return new BootOrderDetails.HardDrives();
    }

    /**
     * Create an instance of {@link EditProfileResponse }
     * 
     */
    public EditProfileResponse createEditProfileResponse() {
        return new EditProfileResponse();
    }

    /**
     * Create an instance of {@link RaidTopology }
     * 
     */
    public RaidTopology createRaidTopology() {
        return new RaidTopology();
    }

    /**
     * Create an instance of {@link ApplyConfiguration }
     * 
     */
    public ApplyConfiguration createApplyConfiguration() {
        return new ApplyConfiguration();
    }

    /**
     * Create an instance of {@link RenameProfile }
     * 
     */
    public RenameProfile createRenameProfile() {
        return new RenameProfile();
    }

    /**
     * Create an instance of {@link CloneRaidConfiguration }
     * 
     */
    public CloneRaidConfiguration createCloneRaidConfiguration() {
        return new CloneRaidConfiguration();
    }

    /**
     * Create an instance of {@link BiosAttribute }
     * 
     */
    public BiosAttribute createBiosAttribute() {
        return new BiosAttribute();
    }

    /**
     * Create an instance of {@link EditProfileForNameAndDescResponse }
     * 
     */
    public EditProfileForNameAndDescResponse createEditProfileForNameAndDescResponse() {
        return new EditProfileForNameAndDescResponse();
    }

    /**
     * Create an instance of {@link ValueRange }
     * 
     */
    public ValueRange createValueRange() {
        return new ValueRange();
    }

    /**
     * Create an instance of {@link SimpleProfile }
     * 
     */
    public SimpleProfile createSimpleProfile() {
        return new SimpleProfile();
    }

    /**
     * Create an instance of {@link ValueType }
     * 
     */
    public ValueType createValueType() {
        return new ValueType();
    }

    /**
     * Create an instance of {@link DeploymentTemplates }
     * 
     */
    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    /**
     * Create an instance of {@link StringPossibleValuesType }
     * 
     */
    public StringPossibleValuesType createStringPossibleValuesType() {
        return new StringPossibleValuesType();
    }

    /**
     * Create an instance of {@link FindProfiles }
     * 
     */
    public FindProfiles createFindProfiles() {
        return new FindProfiles();
    }

    /**
     * Create an instance of {@link DeleteProfileResponse }
     * 
     */
    public DeleteProfileResponse createDeleteProfileResponse() {
        return new DeleteProfileResponse();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode createBootOrderDetailsBootSourcesByBootModesBootSourcesByBootMode() {
        // The name concatenates every enclosing class name, so each level of nesting lengthens it.
        // Renaming an outer class changes the expected method name for every type nested inside
        // it.
        return new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
    }

    /**
     * Create an instance of {@link RaidConfigurationResponse }
     * 
     */
    public RaidConfigurationResponse createRaidConfigurationResponse() {
        return new RaidConfigurationResponse();
    }

    /**
     * Create an instance of {@link PhysicalDiskInfo }
     * 
     */
    public PhysicalDiskInfo createPhysicalDiskInfo() {
        return new PhysicalDiskInfo();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources }
     * 
     */
    public BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources createBootOrderDetailsBootSourcesByBootModesBootSourcesByBootModeBootSources() {
        // This is the deepest nesting level in the factory, sitting four classes down under
        // BootOrderDetails.
        return new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
    }

    /**
     * Create an instance of {@link GlobalHotspareInfo }
     * 
     */
    public GlobalHotspareInfo createGlobalHotspareInfo() {
        return new GlobalHotspareInfo();
    }

    /**
     * Create an instance of {@link CreateProfile }
     * 
     */
    public CreateProfile createCreateProfile() {
        return new CreateProfile();
    }

    /**
     * Create an instance of {@link DeleteProfile }
     * 
     */
    public DeleteProfile createDeleteProfile() {
        return new DeleteProfile();
    }

    /**
     * Create an instance of {@link ControllerInfo }
     * 
     */
    public ControllerInfo createControllerInfo() {
        return new ControllerInfo();
    }

    /**
     * Create an instance of {@link DeploymentTemplatesType }
     * 
     */
    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    /**
     * Create an instance of {@link BootOrderDetails.BootSequenceRetry }
     * 
     */
    public BootOrderDetails.BootSequenceRetry createBootOrderDetailsBootSequenceRetry() {
        return new BootOrderDetails.BootSequenceRetry();
    }

    /**
     * Create an instance of {@link BiosAttributeDetail }
     * 
     */
    public BiosAttributeDetail createBiosAttributeDetail() {
        return new BiosAttributeDetail();
    }

    /**
     * Create an instance of {@link BootOrderDetails }
     * 
     */
    public BootOrderDetails createBootOrderDetails() {
        return new BootOrderDetails();
    }

    /**
     * Create an instance of {@link FindProfile }
     * 
     */
    public FindProfile createFindProfile() {
        return new FindProfile();
    }

    /**
     * Create an instance of {@link RenameProfileResponse }
     * 
     */
    public RenameProfileResponse createRenameProfileResponse() {
        return new RenameProfileResponse();
    }

    /**
     * Create an instance of {@link PossibleValue }
     * 
     */
    public PossibleValue createPossibleValue() {
        return new PossibleValue();
    }

    /**
     * Create an instance of {@link Profile }
     * 
     */
    public Profile createProfile() {
        return new Profile();
    }

    /**
     * Create an instance of {@link Task }
     * 
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * Create an instance of {@link VirtualDiskInfo }
     * 
     */
    public VirtualDiskInfo createVirtualDiskInfo() {
        return new VirtualDiskInfo();
    }

    /**
     * Create an instance of {@link ChildAttributeDetails }
     * 
     */
    public ChildAttributeDetails createChildAttributeDetails() {
        return new ChildAttributeDetails();
    }

    /**
     * Create an instance of {@link ValueLevelSettings }
     * 
     */
    public ValueLevelSettings createValueLevelSettings() {
        return new ValueLevelSettings();
    }

    /**
     * Create an instance of {@link ReferenceiDRACDetail }
     * 
     */
    public ReferenceiDRACDetail createReferenceiDRACDetail() {
        return new ReferenceiDRACDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformExpressRaidConfiguration")
    public JAXBElement<RaidConfiguration> createPerformExpressRaidConfiguration(RaidConfiguration value) {
        // The null scope makes this a global element declaration rather than one local to an
        // enclosing type. The QName given here is the element name written when marshalling, not
        // the class name. For example, a RaidConfiguration wrapped here comes out as
        // PerformExpressRaidConfiguration.
        return new JAXBElement<RaidConfiguration>(_PerformExpressRaidConfiguration_QNAME, RaidConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplyConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "ApplyConfiguration")
    public JAXBElement<ApplyConfiguration> createApplyConfiguration(ApplyConfiguration value) {
        // This overload of createApplyConfiguration takes a value and wraps it as the global
        // ApplyConfiguration element. The no-argument overload above only builds the bare object
        // with no element name attached.
        return new JAXBElement<ApplyConfiguration>(_ApplyConfiguration_QNAME, ApplyConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneRaidConfiguration }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformCloneRaidConfiguration")
    public JAXBElement<CloneRaidConfiguration> createPerformCloneRaidConfiguration(CloneRaidConfiguration value) {
        // The element name PerformCloneRaidConfiguration is bound to the CloneRaidConfiguration
        // class. The element name and the Java type therefore do not follow the same naming
        // pattern.
        return new JAXBElement<CloneRaidConfiguration>(_PerformCloneRaidConfiguration_QNAME, CloneRaidConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformExpressRaidConfigurationResponse")
    public JAXBElement<RaidConfigurationResponse> createPerformExpressRaidConfigurationResponse(RaidConfigurationResponse value) {
        // PerformExpressRaidConfigurationResponse and PerformCloneRaidConfigurationResponse both
        // wrap RaidConfigurationResponse. The type alone cannot tell the two replies apart; only
        // the QName chosen by the factory method decides which element is written.
        return new JAXBElement<RaidConfigurationResponse>(_PerformExpressRaidConfigurationResponse_QNAME, RaidConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RaidConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "PerformCloneRaidConfigurationResponse")
    public JAXBElement<RaidConfigurationResponse> createPerformCloneRaidConfigurationResponse(RaidConfigurationResponse value) {
        // This method uses the same value type as createPerformExpressRaidConfigurationResponse
        // but a different QName, so picking the wrong method emits the other element name.
        return new JAXBElement<RaidConfigurationResponse>(_PerformCloneRaidConfigurationResponse_QNAME, RaidConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplyIdracConfigurationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "ApplyIdracConfigurationResponse")
    public JAXBElement<ApplyIdracConfigurationResponse> createApplyIdracConfigurationResponse(ApplyIdracConfigurationResponse value) {
        // This overload of createApplyIdracConfigurationResponse wraps an existing instance under
        // its global element name. The no-argument overload above only constructs the object.
        return new JAXBElement<ApplyIdracConfigurationResponse>(_ApplyIdracConfigurationResponse_QNAME, ApplyIdracConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentTemplatesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        // The element name DeploymentTemplateNamesList is bound to DeploymentTemplatesType. That
        // is a different class from DeploymentTemplates, which has its own no-argument factory
        // method above.
        return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
    }

}
