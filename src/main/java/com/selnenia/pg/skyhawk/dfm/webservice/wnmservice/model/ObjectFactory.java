package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is built for the package, so every element and type that
 * must unmarshal needs a factory method or element declaration here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name must match the schema exactly; a mismatch makes the root element
     * unrecognised on unmarshal.
     */
    private final static QName _GetDFMSystemInfoRequest_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi", "getDFMSystemInfoRequest");

    /**
     * A public no-argument constructor is needed so JAXB can instantiate the registry
     * reflectively.
     */
    public ObjectFactory(){
    }

    /**
     * Create an instance of {@link DeviceUser }
     * 
     */
    public DeviceUser createDeviceUser() {
        // Each create method returns a fresh empty instance with all fields null; required
        // elements are not filled in by the factory.
        return new DeviceUser();
    }

    /**
     * Create an instance of {@link NetworkConfigs }
     * 
     */
    public NetworkConfigs createNetworkConfigs() {
        return new NetworkConfigs();
    }

    /**
     * Create an instance of {@link AddDeviceRequest }
     * 
     */
    public AddDeviceRequest createAddDeviceRequest() {
        return new AddDeviceRequest();
    }

    /**
     * Create an instance of {@link SwitchInventory }
     * 
     */
    public SwitchInventory createSwitchInventory() {
        return new SwitchInventory();
    }

    /**
     * Create an instance of {@link Connectivity }
     * 
     */
    public Connectivity createConnectivity() {
        return new Connectivity();
    }

    /**
     * Create an instance of {@link GetInventoryResponseRequest }
     * 
     */
    public GetInventoryResponseRequest createGetInventoryResponseRequest() {
        // Request wrapper for fetching the outcome of an earlier inventory call; it is distinct
        // from GetInventoryRequest, which starts one.
        return new GetInventoryResponseRequest();
    }

    /**
     * Create an instance of {@link ResetDeviceConfigurationResponse }
     * 
     */
    public ResetDeviceConfigurationResponse createResetDeviceConfigurationResponse() {
        return new ResetDeviceConfigurationResponse();
    }

    /**
     * Create an instance of {@link AsyncSetDCBModeRequest }
     * 
     */
    public AsyncSetDCBModeRequest createAsyncSetDCBModeRequest() {
        // Async request types have their own factory methods; removing one stops JAXB from mapping
        // that element even if its class still exists.
        return new AsyncSetDCBModeRequest();
    }

    /**
     * Create an instance of {@link GetStatusResponse }
     * 
     */
    public GetStatusResponse createGetStatusResponse() {
        return new GetStatusResponse();
    }

    /**
     * Create an instance of {@link GetCompareConfigurationProfileResponseResponse }
     * 
     */
    public GetCompareConfigurationProfileResponseResponse createGetCompareConfigurationProfileResponseResponse() {
        // The doubled Response suffix is kept as named, since the class name follows the schema
        // element name.
        return new GetCompareConfigurationProfileResponseResponse();
    }

    /**
     * Create an instance of {@link GetConfigurationProfileResponseResponse }
     * 
     */
    public GetConfigurationProfileResponseResponse createGetConfigurationProfileResponseResponse() {
        return new GetConfigurationProfileResponseResponse();
    }

    /**
     * Create an instance of {@link SwitchPortConfig }
     * 
     */
    public SwitchPortConfig createSwitchPortConfig() {
        return new SwitchPortConfig();
    }

    /**
     * Create an instance of {@link ConfigurationProfileDiff }
     * 
     */
    public ConfigurationProfileDiff createConfigurationProfileDiff() {
        return new ConfigurationProfileDiff();
    }

    /**
     * Create an instance of {@link AuditTrailFilter }
     * 
     */
    public AuditTrailFilter createAuditTrailFilter() {
        return new AuditTrailFilter();
    }

    /**
     * Create an instance of {@link GetDCBModeRequest }
     * 
     */
    public GetDCBModeRequest createGetDCBModeRequest() {
        return new GetDCBModeRequest();
    }

    /**
     * Create an instance of {@link PhysicalEndpoint }
     * 
     */
    public PhysicalEndpoint createPhysicalEndpoint() {
        return new PhysicalEndpoint();
    }

    /**
     * Create an instance of {@link DeployNetworkProfileRequest }
     * 
     */
    public DeployNetworkProfileRequest createDeployNetworkProfileRequest() {
        return new DeployNetworkProfileRequest();
    }

    /**
     * Create an instance of {@link FirmwareVersion }
     * 
     */
    public FirmwareVersion createFirmwareVersion() {
        return new FirmwareVersion();
    }

    /**
     * Create an instance of {@link AsyncUpdateFirmwareRequest }
     * 
     */
    public AsyncUpdateFirmwareRequest createAsyncUpdateFirmwareRequest() {
        // Firmware update is exposed here only in async form; no synchronous request type is
        // registered in this factory.
        return new AsyncUpdateFirmwareRequest();
    }

    /**
     * Create an instance of {@link MacBasedVlanMappings }
     * 
     */
    public MacBasedVlanMappings createMacBasedVlanMappings() {
        return new MacBasedVlanMappings();
    }

    /**
     * Create an instance of {@link PhysicalLink }
     * 
     */
    public PhysicalLink createPhysicalLink() {
        return new PhysicalLink();
    }

    /**
     * Create an instance of {@link CliCredential }
     * 
     */
    public CliCredential createCliCredential() {
        return new CliCredential();
    }

    /**
     * Create an instance of {@link TrapTypes }
     * 
     */
    public TrapTypes createTrapTypes() {
        return new TrapTypes();
    }

    /**
     * Create an instance of {@link TrapConfig }
     * 
     */
    public TrapConfig createTrapConfig() {
        return new TrapConfig();
    }

    /**
     * Create an instance of {@link AsyncDeployNetworkProfileRequest }
     * 
     */
    public AsyncDeployNetworkProfileRequest createAsyncDeployNetworkProfileRequest() {
        return new AsyncDeployNetworkProfileRequest();
    }

    /**
     * Create an instance of {@link CancelResponse }
     * 
     */
    public CancelResponse createCancelResponse() {
        return new CancelResponse();
    }

    /**
     * Create an instance of {@link Lags }
     * 
     */
    public Lags createLags() {
        return new Lags();
    }

    /**
     * Create an instance of {@link GetAuditTrailRecordsResponse }
     * 
     */
    public GetAuditTrailRecordsResponse createGetAuditTrailRecordsResponse() {
        return new GetAuditTrailRecordsResponse();
    }

    /**
     * Create an instance of {@link RemoveDeviceResponse }
     * 
     */
    public RemoveDeviceResponse createRemoveDeviceResponse() {
        return new RemoveDeviceResponse();
    }

    /**
     * Create an instance of {@link TrapDestination }
     * 
     */
    public TrapDestination createTrapDestination() {
        return new TrapDestination();
    }

    /**
     * Create an instance of {@link CompareConfigurationProfileResponse }
     * 
     */
    public CompareConfigurationProfileResponse createCompareConfigurationProfileResponse() {
        return new CompareConfigurationProfileResponse();
    }

    /**
     * Create an instance of {@link PortBasedVlan }
     * 
     */
    public PortBasedVlan createPortBasedVlan() {
        return new PortBasedVlan();
    }

    /**
     * Create an instance of {@link GetConnectivityResponse }
     * 
     */
    public GetConnectivityResponse createGetConnectivityResponse() {
        return new GetConnectivityResponse();
    }

    /**
     * Create an instance of {@link GetStatusRequest }
     * 
     */
    public GetStatusRequest createGetStatusRequest() {
        return new GetStatusRequest();
    }

    /**
     * Create an instance of {@link GetConfigurationProfileRequest }
     * 
     */
    public GetConfigurationProfileRequest createGetConfigurationProfileRequest() {
        return new GetConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link DeployConfigurationProfileResponse }
     * 
     */
    public DeployConfigurationProfileResponse createDeployConfigurationProfileResponse() {
        return new DeployConfigurationProfileResponse();
    }

    /**
     * Create an instance of {@link NtpConfig }
     * 
     */
    public NtpConfig createNtpConfig() {
        return new NtpConfig();
    }

    /**
     * Create an instance of {@link TrapDestinations }
     * 
     */
    public TrapDestinations createTrapDestinations() {
        return new TrapDestinations();
    }

    /**
     * Create an instance of {@link CliConfig }
     * 
     */
    public CliConfig createCliConfig() {
        return new CliConfig();
    }

    /**
     * Create an instance of {@link GetConfigurationProfileResponse }
     * 
     */
    public GetConfigurationProfileResponse createGetConfigurationProfileResponse() {
        return new GetConfigurationProfileResponse();
    }

    /**
     * Create an instance of {@link GetAuditTrailRecordsRequest }
     * 
     */
    public GetAuditTrailRecordsRequest createGetAuditTrailRecordsRequest() {
        return new GetAuditTrailRecordsRequest();
    }

    /**
     * Create an instance of {@link LogicalEndpoint }
     * 
     */
    public LogicalEndpoint createLogicalEndpoint() {
        return new LogicalEndpoint();
    }

    /**
     * Create an instance of {@link AsyncResponse }
     * 
     */
    public AsyncResponse createAsyncResponse() {
        return new AsyncResponse();
    }

    /**
     * Create an instance of {@link RemoveNetworkProfileRequest }
     * 
     */
    public RemoveNetworkProfileRequest createRemoveNetworkProfileRequest() {
        return new RemoveNetworkProfileRequest();
    }

    /**
     * Create an instance of {@link ResetDeviceConfigurationRequest }
     * 
     */
    public ResetDeviceConfigurationRequest createResetDeviceConfigurationRequest() {
        return new ResetDeviceConfigurationRequest();
    }

    /**
     * Create an instance of {@link FirmwareUpdate }
     * 
     */
    public FirmwareUpdate createFirmwareUpdate() {
        return new FirmwareUpdate();
    }

    /**
     * Create an instance of {@link TimeZoneConfig }
     * 
     */
    public TimeZoneConfig createTimeZoneConfig() {
        return new TimeZoneConfig();
    }

    /**
     * Create an instance of {@link RemoveNetworkProfileResponse }
     * 
     */
    public RemoveNetworkProfileResponse createRemoveNetworkProfileResponse() {
        return new RemoveNetworkProfileResponse();
    }

    /**
     * Create an instance of {@link DeployConfigurationProfileRequest }
     * 
     */
    public DeployConfigurationProfileRequest createDeployConfigurationProfileRequest() {
        return new DeployConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link ConnectedEndpoint }
     * 
     */
    public ConnectedEndpoint createConnectedEndpoint() {
        return new ConnectedEndpoint();
    }

    /**
     * Create an instance of {@link NetworkConfig }
     * 
     */
    public NetworkConfig createNetworkConfig() {
        return new NetworkConfig();
    }

    /**
     * Create an instance of {@link RemoveDeviceRequest }
     * 
     */
    public RemoveDeviceRequest createRemoveDeviceRequest() {
        return new RemoveDeviceRequest();
    }

    /**
     * Create an instance of {@link SwitchPortConfigs }
     * 
     */
    public SwitchPortConfigs createSwitchPortConfigs() {
        return new SwitchPortConfigs();
    }

    /**
     * Create an instance of {@link SwitchPorts }
     * 
     */
    public SwitchPorts createSwitchPorts() {
        return new SwitchPorts();
    }

    /**
     * Create an instance of {@link DeviceLogin }
     * 
     */
    public DeviceLogin createDeviceLogin() {
        return new DeviceLogin();
    }

    /**
     * Create an instance of {@link SnmpCredentials }
     * 
     */
    public SnmpCredentials createSnmpCredentials() {
        return new SnmpCredentials();
    }

    /**
     * Create an instance of {@link Strings }
     * 
     */
    public Strings createStrings() {
        // Strings is a schema wrapper type and must stay registered for elements that carry a list
        // of strings.
        return new Strings();
    }

    /**
     * Create an instance of {@link AsyncCompareConfigurationProfileRequest }
     * 
     */
    public AsyncCompareConfigurationProfileRequest createAsyncCompareConfigurationProfileRequest() {
        return new AsyncCompareConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link EndpointPort }
     * 
     */
    public EndpointPort createEndpointPort() {
        return new EndpointPort();
    }

    /**
     * Create an instance of {@link UpdateDeviceLoginCredentialResponse }
     * 
     */
    public UpdateDeviceLoginCredentialResponse createUpdateDeviceLoginCredentialResponse() {
        return new UpdateDeviceLoginCredentialResponse();
    }

    /**
     * Create an instance of {@link AddDeviceResponse }
     * 
     */
    public AddDeviceResponse createAddDeviceResponse() {
        return new AddDeviceResponse();
    }

    /**
     * Create an instance of {@link GetInventoryResponse }
     * 
     */
    public GetInventoryResponse createGetInventoryResponse() {
        return new GetInventoryResponse();
    }

    /**
     * Create an instance of {@link ConfigurationProfile }
     * 
     */
    public ConfigurationProfile createConfigurationProfile() {
        return new ConfigurationProfile();
    }

    /**
     * Create an instance of {@link GlobalSwitchConfig }
     * 
     */
    public GlobalSwitchConfig createGlobalSwitchConfig() {
        return new GlobalSwitchConfig();
    }

    /**
     * Create an instance of {@link VNICs }
     * 
     */
    public VNICs createVNICs() {
        return new VNICs();
    }

    /**
     * Create an instance of {@link DeviceCapabilities }
     * 
     */
    public DeviceCapabilities createDeviceCapabilities() {
        return new DeviceCapabilities();
    }

    /**
     * Create an instance of {@link DeployNetworkProfileResponse }
     * 
     */
    public DeployNetworkProfileResponse createDeployNetworkProfileResponse() {
        return new DeployNetworkProfileResponse();
    }

    /**
     * Create an instance of {@link GetInventoryResponseResponse }
     * 
     */
    public GetInventoryResponseResponse createGetInventoryResponseResponse() {
        // Pairs with GetInventoryResponseRequest as the reply carrying the inventory result.
        return new GetInventoryResponseResponse();
    }

    /**
     * Create an instance of {@link Inventory }
     * 
     */
    public Inventory createInventory() {
        return new Inventory();
    }

    /**
     * Create an instance of {@link CancelRequest }
     * 
     */
    public CancelRequest createCancelRequest() {
        return new CancelRequest();
    }

    /**
     * Create an instance of {@link SnmpCredential }
     * 
     */
    public SnmpCredential createSnmpCredential() {
        return new SnmpCredential();
    }

    /**
     * Create an instance of {@link VNIC }
     * 
     */
    public VNIC createVNIC() {
        return new VNIC();
    }

    /**
     * Create an instance of {@link GetConfigurationProfileResponseRequest }
     * 
     */
    public GetConfigurationProfileResponseRequest createGetConfigurationProfileResponseRequest() {
        // Pairs with GetConfigurationProfileResponseResponse; both must stay registered for the
        // request and its reply to round-trip.
        return new GetConfigurationProfileResponseRequest();
    }

    /**
     * Create an instance of {@link NetworkProfile }
     * 
     */
    public NetworkProfile createNetworkProfile() {
        return new NetworkProfile();
    }

    /**
     * Create an instance of {@link DfmSystemInfo }
     * 
     */
    public DfmSystemInfo createDfmSystemInfo() {
        return new DfmSystemInfo();
    }

    /**
     * Create an instance of {@link GetDCBModeResponse }
     * 
     */
    public GetDCBModeResponse createGetDCBModeResponse() {
        return new GetDCBModeResponse();
    }

    /**
     * Create an instance of {@link AsyncGetConfigurationProfileRequest }
     * 
     */
    public AsyncGetConfigurationProfileRequest createAsyncGetConfigurationProfileRequest() {
        return new AsyncGetConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link LogicalLink }
     * 
     */
    public LogicalLink createLogicalLink() {
        return new LogicalLink();
    }

    /**
     * Create an instance of {@link SwitchPort }
     * 
     */
    public SwitchPort createSwitchPort() {
        return new SwitchPort();
    }

    /**
     * Create an instance of {@link AuditTrailRecord }
     * 
     */
    public AuditTrailRecord createAuditTrailRecord() {
        return new AuditTrailRecord();
    }

    /**
     * Create an instance of {@link SysLogServers }
     * 
     */
    public SysLogServers createSysLogServers() {
        return new SysLogServers();
    }

    /**
     * Create an instance of {@link AsyncGetInventoryRequest }
     * 
     */
    public AsyncGetInventoryRequest createAsyncGetInventoryRequest() {
        return new AsyncGetInventoryRequest();
    }

    /**
     * Create an instance of {@link UpdateDeviceLoginCredentialRequest }
     * 
     */
    public UpdateDeviceLoginCredentialRequest createUpdateDeviceLoginCredentialRequest() {
        return new UpdateDeviceLoginCredentialRequest();
    }

    /**
     * Create an instance of {@link Lag }
     * 
     */
    public Lag createLag() {
        return new Lag();
    }

    /**
     * Create an instance of {@link AuditTrailFilterCondition }
     * 
     */
    public AuditTrailFilterCondition createAuditTrailFilterCondition() {
        return new AuditTrailFilterCondition();
    }

    /**
     * Create an instance of {@link GetConnectivityRequest }
     * 
     */
    public GetConnectivityRequest createGetConnectivityRequest() {
        return new GetConnectivityRequest();
    }

    /**
     * Create an instance of {@link SwitchAssetDiff }
     * 
     */
    public SwitchAssetDiff createSwitchAssetDiff() {
        return new SwitchAssetDiff();
    }

    /**
     * Create an instance of {@link GetCompareConfigurationProfileResponseRequest }
     * 
     */
    public GetCompareConfigurationProfileResponseRequest createGetCompareConfigurationProfileResponseRequest() {
        // Pairs with GetCompareConfigurationProfileResponseResponse for fetching a comparison
        // result.
        return new GetCompareConfigurationProfileResponseRequest();
    }

    /**
     * Create an instance of {@link SysLogServer }
     * 
     */
    public SysLogServer createSysLogServer() {
        return new SysLogServer();
    }

    /**
     * Create an instance of {@link GetInventoryRequest }
     * 
     */
    public GetInventoryRequest createGetInventoryRequest() {
        return new GetInventoryRequest();
    }

    /**
     * Create an instance of {@link GetDFMSystemInfoResponse }
     * 
     */
    public GetDFMSystemInfoResponse createGetDFMSystemInfoResponse() {
        // No matching request class is created here; the request side is declared through the
        // JAXBElement method below.
        return new GetDFMSystemInfoResponse();
    }

    /**
     * Create an instance of {@link DeviceIdentifier }
     * 
     */
    public DeviceIdentifier createDeviceIdentifier() {
        return new DeviceIdentifier();
    }

    /**
     * Create an instance of {@link GetGlobalHealthResponse }
     * 
     */
    public GetGlobalHealthResponse createGetGlobalHealthResponse() {
        return new GetGlobalHealthResponse();
    }

    /**
     * Create an instance of {@link AsyncDeployConfigurationProfileRequest }
     * 
     */
    public AsyncDeployConfigurationProfileRequest createAsyncDeployConfigurationProfileRequest() {
        return new AsyncDeployConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link CompareConfigurationProfileRequest }
     * 
     */
    public CompareConfigurationProfileRequest createCompareConfigurationProfileRequest() {
        return new CompareConfigurationProfileRequest();
    }

    /**
     * Create an instance of {@link SwitchAsset }
     * 
     */
    public SwitchAsset createSwitchAsset() {
        return new SwitchAsset();
    }

    /**
     * Create an instance of {@link MacBasedVlanMapping }
     * 
     */
    public MacBasedVlanMapping createMacBasedVlanMapping() {
        return new MacBasedVlanMapping();
    }

    /**
     * Create an instance of {@link DeviceUsers }
     * 
     */
    public DeviceUsers createDeviceUsers() {
        return new DeviceUsers();
    }

    /**
     * Create an instance of {@link StpConfig }
     * 
     */
    public StpConfig createStpConfig() {
        return new StpConfig();
    }

    /**
     * Create an instance of {@link DeviceUserDiff }
     * 
     */
    public DeviceUserDiff createDeviceUserDiff() {
        return new DeviceUserDiff();
    }

    /**
     * Create an instance of {@link Vlans }
     * 
     */
    public Vlans createVlans() {
        return new Vlans();
    }

    /**
     * Create an instance of {@link GetGlobalHealthRequest }
     * 
     */
    public GetGlobalHealthRequest createGetGlobalHealthRequest() {
        return new GetGlobalHealthRequest();
    }

    /**
     * Create an instance of {@link TimeZoneConfigDiff }
     * 
     */
    public TimeZoneConfigDiff createTimeZoneConfigDiff() {
        return new TimeZoneConfigDiff();
    }

    /**
     * Create an instance of {@link SysLogServerDiff }
     * 
     */
    public SysLogServerDiff createSysLogServerDiff() {
        return new SysLogServerDiff();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi", name = "getDFMSystemInfoRequest")
    public JAXBElement<Object> createGetDFMSystemInfoRequest(Object value) {
        // The request element has no dedicated class, so its content is typed as Object. The scope
        // argument is null, which makes it a global element declaration. Any value, including
        // null, is wrapped without checks.
        return new JAXBElement<Object>(_GetDFMSystemInfoRequest_QNAME, Object.class, null, value);
    }

}
