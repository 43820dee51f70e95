package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model package.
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


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MigrateDeploymentResponse }
     *
     */
    public MigrateDeploymentResponse createMigrateDeploymentResponse() {
        // Each factory method here returns a new, empty instance on every call, with no caching
        // and no shared state, so callers may mutate the result freely without affecting other
        // callers.
        return new MigrateDeploymentResponse();
    }

    /**
     * Create an instance of {@link PortViewTopOfRackSwitch }
     *
     */
    public PortViewTopOfRackSwitch createPortViewTopOfRackSwitch() {
        // The @XmlRegistry annotation on this class is what lets JAXB find these factory methods
        // when a context is built for this package, so removing the class or its annotation
        // changes how the package is bound.
        return new PortViewTopOfRackSwitch();
    }

    /**
     * Create an instance of {@link ChassisBriefInventoryList }
     *
     */
    public ChassisBriefInventoryList createChassisBriefInventoryList() {
        // Fields of the created object start at their Java defaults: null for references, and list
        // properties stay null until their getter is first called.
        return new ChassisBriefInventoryList();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceFullInventoryRequest }
     *
     */
    public InfrastructureDeviceFullInventoryRequest createInfrastructureDeviceFullInventoryRequest() {
        // The factory holds no fields, so one instance can be shared across threads as long as
        // each returned object is used by one thread at a time.
        return new InfrastructureDeviceFullInventoryRequest();
    }

    /**
     * Create an instance of {@link ValidateIdentityDataRequest }
     *
     */
    public ValidateIdentityDataRequest createValidateIdentityDataRequest() {
        // Adding a new schema type to this package needs a matching create method here, or JAXB
        // cannot build that type through the registry.
        return new ValidateIdentityDataRequest();
    }

    /**
     * Create an instance of {@link ComplianceCheckSettingMismatch }
     *
     */
    public ComplianceCheckSettingMismatch createComplianceCheckSettingMismatch() {
        return new ComplianceCheckSettingMismatch();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceInventoryResponse }
     *
     */
    public InfrastructureDeviceInventoryResponse createInfrastructureDeviceInventoryResponse() {
        return new InfrastructureDeviceInventoryResponse();
    }

    /**
     * Create an instance of {@link BriefInventoryList }
     *
     */
    public BriefInventoryList createBriefInventoryList() {
        return new BriefInventoryList();
    }

    /**
     * Create an instance of {@link AttachDeploymentResponse }
     *
     */
    public AttachDeploymentResponse createAttachDeploymentResponse() {
        return new AttachDeploymentResponse();
    }

    /**
     * Create an instance of {@link ServerPortView }
     *
     */
    public ServerPortView createServerPortView() {
        return new ServerPortView();
    }

    /**
     * Create an instance of {@link GetAllStorageBriefDevices }
     *
     */
    public GetAllStorageBriefDevices createGetAllStorageBriefDevices() {
        return new GetAllStorageBriefDevices();
    }

    /**
     * Create an instance of {@link ServerInventoryNetworking }
     *
     */
    public ServerInventoryNetworking createServerInventoryNetworking() {
        return new ServerInventoryNetworking();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceComplianceCheckResponse }
     *
     */
    public InfrastructureDeviceComplianceCheckResponse createInfrastructureDeviceComplianceCheckResponse() {
        return new InfrastructureDeviceComplianceCheckResponse();
    }

    /**
     * Create an instance of {@link CreateStorageDeviceResponse }
     *
     */
    public CreateStorageDeviceResponse createCreateStorageDeviceResponse() {
        return new CreateStorageDeviceResponse();
    }

    /**
     * Create an instance of {@link ConfigureChassisRequest }
     *
     */
    public ConfigureChassisRequest createConfigureChassisRequest() {
        return new ConfigureChassisRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceReOnBoardResponse }
     *
     */
    public InfrastructureDeviceReOnBoardResponse createInfrastructureDeviceReOnBoardResponse() {
        return new InfrastructureDeviceReOnBoardResponse();
    }

    /**
     * Create an instance of {@link GetInfrastructureDeviceComplianceCheckReportResponse }
     *
     */
    public GetInfrastructureDeviceComplianceCheckReportResponse createGetInfrastructureDeviceComplianceCheckReportResponse() {
        return new GetInfrastructureDeviceComplianceCheckReportResponse();
    }

    /**
     * Create an instance of {@link GetBriefDevicesByCredentialId }
     *
     */
    public GetBriefDevicesByCredentialId createGetBriefDevicesByCredentialId() {
        return new GetBriefDevicesByCredentialId();
    }

    /**
     * Create an instance of {@link GetChassisInventory }
     *
     */
    public GetChassisInventory createGetChassisInventory() {
        return new GetChassisInventory();
    }

    /**
     * Create an instance of {@link BriefServerInventoryList }
     *
     */
    public BriefServerInventoryList createBriefServerInventoryList() {
        return new BriefServerInventoryList();
    }

    /**
     * Create an instance of {@link ChassisBriefInventory }
     *
     */
    public ChassisBriefInventory createChassisBriefInventory() {
        return new ChassisBriefInventory();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceDeleteResponse }
     *
     */
    public InfrastructureDeviceDeleteResponse createInfrastructureDeviceDeleteResponse() {
        return new InfrastructureDeviceDeleteResponse();
    }

    /**
     * Create an instance of {@link ServerInventoryProcessor }
     *
     */
    public ServerInventoryProcessor createServerInventoryProcessor() {
        return new ServerInventoryProcessor();
    }

    /**
     * Create an instance of {@link GetBaselineFirmwareRequest }
     *
     */
    public GetBaselineFirmwareRequest createGetBaselineFirmwareRequest() {
        return new GetBaselineFirmwareRequest();
    }

    /**
     * Create an instance of {@link ComplianceCheckReport }
     *
     */
    public ComplianceCheckReport createComplianceCheckReport() {
        return new ComplianceCheckReport();
    }

    /**
     * Create an instance of {@link GetBriefDevicesByCredentialIdResponse }
     *
     */
    public GetBriefDevicesByCredentialIdResponse createGetBriefDevicesByCredentialIdResponse() {
        return new GetBriefDevicesByCredentialIdResponse();
    }

    /**
     * Create an instance of {@link CreateStorageDeviceRequest }
     *
     */
    public CreateStorageDeviceRequest createCreateStorageDeviceRequest() {
        return new CreateStorageDeviceRequest();
    }

    /**
     * Create an instance of {@link ComplianceCheckCategory }
     *
     */
    public ComplianceCheckCategory createComplianceCheckCategory() {
        return new ComplianceCheckCategory();
    }

    /**
     * Create an instance of {@link GetIOMInventoryByIDRequest }
     *
     */
    public GetIOMInventoryByIDRequest createGetIOMInventoryByIDRequest() {
        return new GetIOMInventoryByIDRequest();
    }

    /**
     * Create an instance of {@link ChassisTopologicalView }
     *
     */
    public ChassisTopologicalView createChassisTopologicalView() {
        return new ChassisTopologicalView();
    }

    /**
     * Create an instance of {@link Device }
     *
     */
    public Device createDevice() {
        // The name Device is used as it stands; the factory only constructs it and sets nothing on
        // it.
        return new Device();
    }

    /**
     * Create an instance of {@link DetachDeploymentRequest }
     *
     */
    public DetachDeploymentRequest createDetachDeploymentRequest() {
        return new DetachDeploymentRequest();
    }

    /**
     * Create an instance of {@link GetAllChassisBriefInventories }
     *
     */
    public GetAllChassisBriefInventories createGetAllChassisBriefInventories() {
        return new GetAllChassisBriefInventories();
    }

    /**
     * Create an instance of {@link BaselineFirmwareVersion }
     *
     */
    public BaselineFirmwareVersion createBaselineFirmwareVersion() {
        return new BaselineFirmwareVersion();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceInventoryByIPRequest }
     *
     */
    public InfrastructureDeviceInventoryByIPRequest createInfrastructureDeviceInventoryByIPRequest() {
        return new InfrastructureDeviceInventoryByIPRequest();
    }

    /**
     * Create an instance of {@link GetDeploymentProfileResponse }
     *
     */
    public GetDeploymentProfileResponse createGetDeploymentProfileResponse() {
        return new GetDeploymentProfileResponse();
    }

    /**
     * Create an instance of {@link GetBriefDeploymentProfilesByTemplateId }
     *
     */
    public GetBriefDeploymentProfilesByTemplateId createGetBriefDeploymentProfilesByTemplateId() {
        return new GetBriefDeploymentProfilesByTemplateId();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceDiscoverResponse }
     *
     */
    public InfrastructureDeviceDiscoverResponse createInfrastructureDeviceDiscoverResponse() {
        return new InfrastructureDeviceDiscoverResponse();
    }

    /**
     * Create an instance of {@link GetBriefDevicesByTemplateResponse }
     *
     */
    public GetBriefDevicesByTemplateResponse createGetBriefDevicesByTemplateResponse() {
        return new GetBriefDevicesByTemplateResponse();
    }

    /**
     * Create an instance of {@link GetIOMTopologicalViewResponse }
     *
     */
    public GetIOMTopologicalViewResponse createGetIOMTopologicalViewResponse() {
        return new GetIOMTopologicalViewResponse();
    }

    /**
     * Create an instance of {@link PortViewNicPartition }
     *
     */
    public PortViewNicPartition createPortViewNicPartition() {
        // The returned partition has a null serverInventoryNetworking and an unallocated VLAN list
        // until the caller sets or reads them.
        return new PortViewNicPartition();
    }

    /**
     * Create an instance of {@link BriefIOMInventory }
     *
     */
    public BriefIOMInventory createBriefIOMInventory() {
        return new BriefIOMInventory();
    }

    /**
     * Create an instance of {@link PortViewPort }
     *
     */
    public PortViewPort createPortViewPort() {
        // The returned port has null fqdd, vendor, product and portViewIom, and its partition list
        // is created lazily on first access.
        return new PortViewPort();
    }

    /**
     * Create an instance of {@link ServerInventorySummary }
     *
     */
    public ServerInventorySummary createServerInventorySummary() {
        return new ServerInventorySummary();
    }

    /**
     * Create an instance of {@link ServerPowerOnRequest }
     *
     */
    public ServerPowerOnRequest createServerPowerOnRequest() {
        return new ServerPowerOnRequest();
    }

    /**
     * Create an instance of {@link GetDeploymentProfile }
     *
     */
    public GetDeploymentProfile createGetDeploymentProfile() {
        return new GetDeploymentProfile();
    }

    /**
     * Create an instance of {@link GetAllChassisBriefInventoriesResponse }
     *
     */
    public GetAllChassisBriefInventoriesResponse createGetAllChassisBriefInventoriesResponse() {
        return new GetAllChassisBriefInventoriesResponse();
    }

    /**
     * Create an instance of {@link GetAllBriefServerInventories }
     *
     */
    public GetAllBriefServerInventories createGetAllBriefServerInventories() {
        return new GetAllBriefServerInventories();
    }

    /**
     * Create an instance of {@link GetChassisBriefInventoriesByIdRequest }
     *
     */
    public GetChassisBriefInventoriesByIdRequest createGetChassisBriefInventoriesByIdRequest() {
        return new GetChassisBriefInventoriesByIdRequest();
    }

    /**
     * Create an instance of {@link ReserveVirtualConnectionByDeploymentTemplate }
     *
     */
    public ReserveVirtualConnectionByDeploymentTemplate createReserveVirtualConnectionByDeploymentTemplate() {
        return new ReserveVirtualConnectionByDeploymentTemplate();
    }

    /**
     * Create an instance of {@link GetAllBriefIOMInventories }
     *
     */
    public GetAllBriefIOMInventories createGetAllBriefIOMInventories() {
        return new GetAllBriefIOMInventories();
    }

    /**
     * Create an instance of {@link ChassisWiringScheme }
     *
     */
    public ChassisWiringScheme createChassisWiringScheme() {
        return new ChassisWiringScheme();
    }

    /**
     * Create an instance of {@link FindBriefChassisInventoriesByDeploymentTemplate }
     *
     */
    public FindBriefChassisInventoriesByDeploymentTemplate createFindBriefChassisInventoriesByDeploymentTemplate() {
        return new FindBriefChassisInventoriesByDeploymentTemplate();
    }

    /**
     * Create an instance of {@link GetFabricPurposeListResponse }
     *
     */
    public GetFabricPurposeListResponse createGetFabricPurposeListResponse() {
        return new GetFabricPurposeListResponse();
    }

    /**
     * Create an instance of {@link GetInfrastructureDeviceComplianceCheckReportRequest }
     *
     */
    public GetInfrastructureDeviceComplianceCheckReportRequest createGetInfrastructureDeviceComplianceCheckReportRequest() {
        return new GetInfrastructureDeviceComplianceCheckReportRequest();
    }

    /**
     * Create an instance of {@link BriefServerInventory }
     *
     */
    public BriefServerInventory createBriefServerInventory() {
        return new BriefServerInventory();
    }

    /**
     * Create an instance of {@link GetServerPortViewResponse }
     *
     */
    public GetServerPortViewResponse createGetServerPortViewResponse() {
        return new GetServerPortViewResponse();
    }

    /**
     * Create an instance of {@link MigrateDeploymentRequest }
     *
     */
    public MigrateDeploymentRequest createMigrateDeploymentRequest() {
        return new MigrateDeploymentRequest();
    }

    /**
     * Create an instance of {@link ChassisGeneralConfiguration }
     *
     */
    public ChassisGeneralConfiguration createChassisGeneralConfiguration() {
        return new ChassisGeneralConfiguration();
    }

    /**
     * Create an instance of {@link GetServerInventoryByIDResponse }
     *
     */
    public GetServerInventoryByIDResponse createGetServerInventoryByIDResponse() {
        return new GetServerInventoryByIDResponse();
    }

    /**
     * Create an instance of {@link StorageBriefInventoryList }
     *
     */
    public StorageBriefInventoryList createStorageBriefInventoryList() {
        return new StorageBriefInventoryList();
    }

    /**
     * Create an instance of {@link GetAllStorageBriefDevicesResponse }
     *
     */
    public GetAllStorageBriefDevicesResponse createGetAllStorageBriefDevicesResponse() {
        return new GetAllStorageBriefDevicesResponse();
    }

    /**
     * Create an instance of {@link ServerUnDeployResponse }
     *
     */
    public ServerUnDeployResponse createServerUnDeployResponse() {
        return new ServerUnDeployResponse();
    }

    /**
     * Create an instance of {@link ServerPowerOffResponse }
     *
     */
    public ServerPowerOffResponse createServerPowerOffResponse() {
        return new ServerPowerOffResponse();
    }

    /**
     * Create an instance of {@link GetChassisTopologicalViewRequest }
     *
     */
    public GetChassisTopologicalViewRequest createGetChassisTopologicalViewRequest() {
        return new GetChassisTopologicalViewRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceInventoryRequest }
     *
     */
    public InfrastructureDeviceInventoryRequest createInfrastructureDeviceInventoryRequest() {
        return new InfrastructureDeviceInventoryRequest();
    }

    /**
     * Create an instance of {@link GetChassisBriefInventoriesByIdResponse }
     *
     */
    public GetChassisBriefInventoriesByIdResponse createGetChassisBriefInventoriesByIdResponse() {
        return new GetChassisBriefInventoriesByIdResponse();
    }

    /**
     * Create an instance of {@link StorageDevice }
     *
     */
    public StorageDevice createStorageDevice() {
        return new StorageDevice();
    }

    /**
     * Create an instance of {@link VirtualConnectionWithServerReference }
     *
     */
    public VirtualConnectionWithServerReference createVirtualConnectionWithServerReference() {
        return new VirtualConnectionWithServerReference();
    }

    /**
     * Create an instance of {@link ChassisControllerInventory }
     *
     */
    public ChassisControllerInventory createChassisControllerInventory() {
        return new ChassisControllerInventory();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceReOnBoardRequest }
     *
     */
    public InfrastructureDeviceReOnBoardRequest createInfrastructureDeviceReOnBoardRequest() {
        return new InfrastructureDeviceReOnBoardRequest();
    }

    /**
     * Create an instance of {@link DetachDeploymentResponse }
     *
     */
    public DetachDeploymentResponse createDetachDeploymentResponse() {
        return new DetachDeploymentResponse();
    }

    /**
     * Create an instance of {@link GetBaselineFirmwareResponse }
     *
     */
    public GetBaselineFirmwareResponse createGetBaselineFirmwareResponse() {
        return new GetBaselineFirmwareResponse();
    }

    /**
     * Create an instance of {@link ServerIdentity }
     *
     */
    public ServerIdentity createServerIdentity() {
        return new ServerIdentity();
    }

    /**
     * Create an instance of {@link GetServerTopologicalViewRequest }
     *
     */
    public GetServerTopologicalViewRequest createGetServerTopologicalViewRequest() {
        return new GetServerTopologicalViewRequest();
    }

    /**
     * Create an instance of {@link DeployInfrastructureDeviceRequest }
     *
     */
    public DeployInfrastructureDeviceRequest createDeployInfrastructureDeviceRequest() {
        return new DeployInfrastructureDeviceRequest();
    }

    /**
     * Create an instance of {@link ChassisInventory }
     *
     */
    public ChassisInventory createChassisInventory() {
        return new ChassisInventory();
    }

    /**
     * Create an instance of {@link BriefDeploymentProfilesPagination }
     *
     */
    public BriefDeploymentProfilesPagination createBriefDeploymentProfilesPagination() {
        return new BriefDeploymentProfilesPagination();
    }

    /**
     * Create an instance of {@link PortViewVlanNetworks }
     *
     */
    public PortViewVlanNetworks createPortViewVlanNetworks() {
        return new PortViewVlanNetworks();
    }

    /**
     * Create an instance of {@link IOMIdentity }
     *
     */
    public IOMIdentity createIOMIdentity() {
        return new IOMIdentity();
    }

    /**
     * Create an instance of {@link GetBriefDeploymentProfilesResponse }
     *
     */
    public GetBriefDeploymentProfilesResponse createGetBriefDeploymentProfilesResponse() {
        return new GetBriefDeploymentProfilesResponse();
    }

    /**
     * Create an instance of {@link FabricTopologicalView }
     *
     */
    public FabricTopologicalView createFabricTopologicalView() {
        return new FabricTopologicalView();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceOnBoardRequest }
     *
     */
    public InfrastructureDeviceOnBoardRequest createInfrastructureDeviceOnBoardRequest() {
        return new InfrastructureDeviceOnBoardRequest();
    }

    /**
     * Create an instance of {@link FindBriefServerInventoriesByDeploymentTemplateResponse }
     *
     */
    public FindBriefServerInventoriesByDeploymentTemplateResponse createFindBriefServerInventoriesByDeploymentTemplateResponse() {
        return new FindBriefServerInventoriesByDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link ChassisOnboardData }
     *
     */
    public ChassisOnboardData createChassisOnboardData() {
        return new ChassisOnboardData();
    }

    /**
     * Create an instance of {@link PortViewIom }
     *
     */
    public PortViewIom createPortViewIom() {
        // The returned IOM view has a null briefIOMInventory, and its two lists are created lazily
        // by their getters.
        return new PortViewIom();
    }

    /**
     * Create an instance of {@link GetServerPortViewRequest }
     *
     */
    public GetServerPortViewRequest createGetServerPortViewRequest() {
        return new GetServerPortViewRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDevicePagination }
     *
     */
    public InfrastructureDevicePagination createInfrastructureDevicePagination() {
        return new InfrastructureDevicePagination();
    }

    /**
     * Create an instance of {@link AttachDeploymentRequest }
     *
     */
    public AttachDeploymentRequest createAttachDeploymentRequest() {
        return new AttachDeploymentRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceComplianceCheckRequest }
     *
     */
    public InfrastructureDeviceComplianceCheckRequest createInfrastructureDeviceComplianceCheckRequest() {
        return new InfrastructureDeviceComplianceCheckRequest();
    }

    /**
     * Create an instance of {@link GetIdentityDataRequest }
     *
     */
    public GetIdentityDataRequest createGetIdentityDataRequest() {
        return new GetIdentityDataRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceOnBoardResponse }
     *
     */
    public InfrastructureDeviceOnBoardResponse createInfrastructureDeviceOnBoardResponse() {
        return new InfrastructureDeviceOnBoardResponse();
    }

    /**
     * Create an instance of {@link GetServerTopologicalViewResponse }
     *
     */
    public GetServerTopologicalViewResponse createGetServerTopologicalViewResponse() {
        return new GetServerTopologicalViewResponse();
    }

    /**
     * Create an instance of {@link ServerInventory }
     *
     */
    public ServerInventory createServerInventory() {
        return new ServerInventory();
    }

    /**
     * Create an instance of {@link BriefDeploymentProfilesList }
     *
     */
    public BriefDeploymentProfilesList createBriefDeploymentProfilesList() {
        return new BriefDeploymentProfilesList();
    }

    /**
     * Create an instance of {@link GetChassisInventoryResponse }
     *
     */
    public GetChassisInventoryResponse createGetChassisInventoryResponse() {
        return new GetChassisInventoryResponse();
    }

    /**
     * Create an instance of {@link ValidateIdentityDataResponse }
     *
     */
    public ValidateIdentityDataResponse createValidateIdentityDataResponse() {
        return new ValidateIdentityDataResponse();
    }

    /**
     * Create an instance of {@link FindBriefServerInventoriesByDeploymentTemplate }
     *
     */
    public FindBriefServerInventoriesByDeploymentTemplate createFindBriefServerInventoriesByDeploymentTemplate() {
        return new FindBriefServerInventoriesByDeploymentTemplate();
    }

    /**
     * Create an instance of {@link BriefDeploymentProfile }
     *
     */
    public BriefDeploymentProfile createBriefDeploymentProfile() {
        return new BriefDeploymentProfile();
    }

    /**
     * Create an instance of {@link FabricPurposeData }
     *
     */
    public FabricPurposeData createFabricPurposeData() {
        return new FabricPurposeData();
    }

    /**
     * Create an instance of {@link ServerPowerOffRequest }
     *
     */
    public ServerPowerOffRequest createServerPowerOffRequest() {
        return new ServerPowerOffRequest();
    }

    /**
     * Create an instance of {@link ServerInventoryFirmwareRevisions }
     *
     */
    public ServerInventoryFirmwareRevisions createServerInventoryFirmwareRevisions() {
        return new ServerInventoryFirmwareRevisions();
    }

    /**
     * Create an instance of {@link GetIdentityDataResponse }
     *
     */
    public GetIdentityDataResponse createGetIdentityDataResponse() {
        return new GetIdentityDataResponse();
    }

    /**
     * Create an instance of {@link GetFabricPurposeListRequest }
     *
     */
    public GetFabricPurposeListRequest createGetFabricPurposeListRequest() {
        return new GetFabricPurposeListRequest();
    }

    /**
     * Create an instance of {@link NetworkIdentity }
     *
     */
    public NetworkIdentity createNetworkIdentity() {
        return new NetworkIdentity();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceDeleteRequest }
     *
     */
    public InfrastructureDeviceDeleteRequest createInfrastructureDeviceDeleteRequest() {
        return new InfrastructureDeviceDeleteRequest();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceInventoryByIPResponse }
     *
     */
    public InfrastructureDeviceInventoryByIPResponse createInfrastructureDeviceInventoryByIPResponse() {
        return new InfrastructureDeviceInventoryByIPResponse();
    }

    /**
     * Create an instance of {@link FabricConfiguration }
     *
     */
    public FabricConfiguration createFabricConfiguration() {
        return new FabricConfiguration();
    }

    /**
     * Create an instance of {@link GetAllBriefIOMInventoriesResponse }
     *
     */
    public GetAllBriefIOMInventoriesResponse createGetAllBriefIOMInventoriesResponse() {
        return new GetAllBriefIOMInventoriesResponse();
    }

    /**
     * Create an instance of {@link PowerSupplyInventory }
     *
     */
    public PowerSupplyInventory createPowerSupplyInventory() {
        return new PowerSupplyInventory();
    }

    /**
     * Create an instance of {@link GetServerInventoryByIDRequest }
     *
     */
    public GetServerInventoryByIDRequest createGetServerInventoryByIDRequest() {
        return new GetServerInventoryByIDRequest();
    }

    /**
     * Create an instance of {@link GetAllBriefServerInventoriesResponse }
     *
     */
    public GetAllBriefServerInventoriesResponse createGetAllBriefServerInventoriesResponse() {
        return new GetAllBriefServerInventoriesResponse();
    }

    /**
     * Create an instance of {@link ServerUnDeployRequest }
     *
     */
    public ServerUnDeployRequest createServerUnDeployRequest() {
        return new ServerUnDeployRequest();
    }

    /**
     * Create an instance of {@link GetChassisTopologicalViewResponse }
     *
     */
    public GetChassisTopologicalViewResponse createGetChassisTopologicalViewResponse() {
        return new GetChassisTopologicalViewResponse();
    }

    /**
     * Create an instance of {@link GetBriefDevicesByTemplate }
     *
     */
    public GetBriefDevicesByTemplate createGetBriefDevicesByTemplate() {
        return new GetBriefDevicesByTemplate();
    }

    /**
     * Create an instance of {@link BriefIOMInventoryList }
     *
     */
    public BriefIOMInventoryList createBriefIOMInventoryList() {
        return new BriefIOMInventoryList();
    }

    /**
     * Create an instance of {@link VirtualConnectionList }
     *
     */
    public VirtualConnectionList createVirtualConnectionList() {
        return new VirtualConnectionList();
    }

    /**
     * Create an instance of {@link IOMInventory }
     *
     */
    public IOMInventory createIOMInventory() {
        return new IOMInventory();
    }

    /**
     * Create an instance of {@link ReserveVirtualConnectionByDeploymentTemplateResponse }
     *
     */
    public ReserveVirtualConnectionByDeploymentTemplateResponse createReserveVirtualConnectionByDeploymentTemplateResponse() {
        return new ReserveVirtualConnectionByDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link ChassisIdentity }
     *
     */
    public ChassisIdentity createChassisIdentity() {
        return new ChassisIdentity();
    }

    /**
     * Create an instance of {@link FindBriefChassisInventoriesByDeploymentTemplateResponse }
     *
     */
    public FindBriefChassisInventoriesByDeploymentTemplateResponse createFindBriefChassisInventoriesByDeploymentTemplateResponse() {
        return new FindBriefChassisInventoriesByDeploymentTemplateResponse();
    }

    /**
     * Create an instance of {@link GetIOMInventoryByIDResponse }
     *
     */
    public GetIOMInventoryByIDResponse createGetIOMInventoryByIDResponse() {
        return new GetIOMInventoryByIDResponse();
    }

    /**
     * Create an instance of {@link DeploymentProfile }
     *
     */
    public DeploymentProfile createDeploymentProfile() {
        return new DeploymentProfile();
    }

    /**
     * Create an instance of {@link GetBriefDeploymentProfilesByTemplateIdResponse }
     *
     */
    public GetBriefDeploymentProfilesByTemplateIdResponse createGetBriefDeploymentProfilesByTemplateIdResponse() {
        return new GetBriefDeploymentProfilesByTemplateIdResponse();
    }

    /**
     * Create an instance of {@link IKVMInventory }
     *
     */
    public IKVMInventory createIKVMInventory() {
        return new IKVMInventory();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceFullInventoryResponse }
     *
     */
    public InfrastructureDeviceFullInventoryResponse createInfrastructureDeviceFullInventoryResponse() {
        return new InfrastructureDeviceFullInventoryResponse();
    }

    /**
     * Create an instance of {@link DeployInfrastructureDeviceResponse }
     *
     */
    public DeployInfrastructureDeviceResponse createDeployInfrastructureDeviceResponse() {
        return new DeployInfrastructureDeviceResponse();
    }

    /**
     * Create an instance of {@link InfrastructureDeviceDiscoverRequest }
     *
     */
    public InfrastructureDeviceDiscoverRequest createInfrastructureDeviceDiscoverRequest() {
        return new InfrastructureDeviceDiscoverRequest();
    }

    /**
     * Create an instance of {@link BladeInventory }
     *
     */
    public BladeInventory createBladeInventory() {
        return new BladeInventory();
    }

    /**
     * Create an instance of {@link GetIOMTopologicalViewRequest }
     *
     */
    public GetIOMTopologicalViewRequest createGetIOMTopologicalViewRequest() {
        return new GetIOMTopologicalViewRequest();
    }

    /**
     * Create an instance of {@link GetBriefDeploymentProfiles }
     *
     */
    public GetBriefDeploymentProfiles createGetBriefDeploymentProfiles() {
        return new GetBriefDeploymentProfiles();
    }

    /**
     * Create an instance of {@link VirtualConnectionInstance }
     *
     */
    public VirtualConnectionInstance createVirtualConnectionInstance() {
        return new VirtualConnectionInstance();
    }

    /**
     * Create an instance of {@link ConfigureChassisResponse }
     *
     */
    public ConfigureChassisResponse createConfigureChassisResponse() {
        return new ConfigureChassisResponse();
    }

    /**
     * Create an instance of {@link IOMInventorySummary }
     *
     */
    public IOMInventorySummary createIOMInventorySummary() {
        return new IOMInventorySummary();
    }

    /**
     * Create an instance of {@link ServerPowerOnResponse }
     *
     */
    public ServerPowerOnResponse createServerPowerOnResponse() {
        // The method order here does not matter to JAXB; lookup is by return type, not by
        // position.
        return new ServerPowerOnResponse();
    }

}
