package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model package.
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
     * Every element name shares this one namespace. The local part is the wire name and need not
     * match a Java class name. For example, "GetStorageDetail" wraps GetStorageDetailRequest.
     */
    private final static QName _InventoryStringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringRequest");
    private final static QName _GetStorageDetail_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetStorageDetail");
    private final static QName _GetInventoryOverview_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetInventoryOverview");
    private final static QName _GetHostDeviceLicensesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostDeviceLicensesResponse");
    private final static QName _GetInventoryOverviewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetInventoryOverviewResponse");
    private final static QName _GetStorageDetailResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetStorageDetailResponse");
    /**
     * This local name starts with a lowercase "get", unlike most others. The case must match
     * exactly or the element will not be recognised.
     */
    private final static QName _GetiDRACInfoForMultipleHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForMultipleHostIPResponse");
    private final static QName _GetHostComplianceDataResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataResponse");
    private final static QName _InventoryStringFault_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringFault");
    /**
     * This also starts with lowercase "get"; a QName comparison is case-sensitive.
     */
    private final static QName _GetiDRACInfoForHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForHostIPResponse");
    private final static QName _GetPowerMonitoringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringRequest");
    private final static QName _GetComplianceStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatusResponse");
    private final static QName _GetHostComplianceDataRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataRequest");
    /**
     * This local name carries a "Get" prefix, but it is bound to HostDeviceLicensesRequest; the
     * class name has no such prefix.
     */
    private final static QName _GetHostDeviceLicensesRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostDeviceLicensesRequest");
    /**
     * This element is bound to PowerMonitoring, not to the GetPowerMonitoringResponse class that
     * createGetPowerMonitoringResponse() creates.
     */
    private final static QName _GetPowerMonitoringResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringResponse");
    private final static QName _InventoryStringResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringResponse");
    private final static QName _GetComplianceStatus_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatus");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetPowerMonitoringRequest }
     * 
     */
    public GetPowerMonitoringRequest createGetPowerMonitoringRequest() {
        // This method shares its name with the JAXBElement factory further down. The no-argument
        // form returns the bare object; the one-argument form wraps it as a root element.
        return new GetPowerMonitoringRequest();
    }

    /**
     * Create an instance of {@link LicensableDevice }
     * 
     */
    public LicensableDevice createLicensableDevice() {
        return new LicensableDevice();
    }

    /**
     * Create an instance of {@link HardwareInventory }
     * 
     */
    public HardwareInventory createHardwareInventory() {
        return new HardwareInventory();
    }

    /**
     * Create an instance of {@link GetComplianceStatus }
     * 
     */
    public GetComplianceStatus createGetComplianceStatus() {
        return new GetComplianceStatus();
    }

    /**
     * Create an instance of {@link HostDeviceLicensesResponse }
     * 
     */
    public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
        return new HostDeviceLicensesResponse();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIPFault }
     * 
     */
    public GetiDRACInfoForHostIPFault createGetiDRACInfoForHostIPFault() {
        return new GetiDRACInfoForHostIPFault();
    }

    /**
     * Create an instance of {@link StorageDetail }
     * 
     */
    public StorageDetail createStorageDetail() {
        return new StorageDetail();
    }

    /**
     * Create an instance of {@link MemoryInfo }
     * 
     */
    public MemoryInfo createMemoryInfo() {
        return new MemoryInfo();
    }

    /**
     * Create an instance of {@link ChassisInfo }
     * 
     */
    public ChassisInfo createChassisInfo() {
        return new ChassisInfo();
    }

    /**
     * Create an instance of {@link PowerMonitoring }
     * 
     */
    public PowerMonitoring createPowerMonitoring() {
        return new PowerMonitoring();
    }

    /**
     * Create an instance of {@link InventoryStringResponseFault }
     * 
     */
    public InventoryStringResponseFault createInventoryStringResponseFault() {
        return new InventoryStringResponseFault();
    }

    /**
     * Create an instance of {@link SetCIMCredentialsforHostResponse }
     * 
     */
    public SetCIMCredentialsforHostResponse createSetCIMCredentialsforHostResponse() {
        return new SetCIMCredentialsforHostResponse();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForMultipleHostIP }
     * 
     */
    public GetiDRACInfoForMultipleHostIP createGetiDRACInfoForMultipleHostIP() {
        return new GetiDRACInfoForMultipleHostIP();
    }

    /**
     * Create an instance of {@link HeadRoom }
     * 
     */
    public HeadRoom createHeadRoom() {
        return new HeadRoom();
    }

    /**
     * Create an instance of {@link GetStorageDetailResponse }
     * 
     */
    public GetStorageDetailResponse createGetStorageDetailResponse() {
        return new GetStorageDetailResponse();
    }

    /**
     * Create an instance of {@link RemoteAccessCard }
     * 
     */
    public RemoteAccessCard createRemoteAccessCard() {
        return new RemoteAccessCard();
    }

    /**
     * Create an instance of {@link OMSA }
     * 
     */
    public OMSA createOMSA() {
        return new OMSA();
    }

    /**
     * Create an instance of {@link Enclosure }
     * 
     */
    public Enclosure createEnclosure() {
        return new Enclosure();
    }

    /**
     * Create an instance of {@link ComplianceStatus }
     * 
     */
    public ComplianceStatus createComplianceStatus() {
        return new ComplianceStatus();
    }

    /**
     * Create an instance of {@link IDRACInfo }
     * 
     */
    public IDRACInfo createIDRACInfo() {
        return new IDRACInfo();
    }

    /**
     * Create an instance of {@link InventoryOverview }
     * 
     */
    public InventoryOverview createInventoryOverview() {
        return new InventoryOverview();
    }

    /**
     * Create an instance of {@link LicenseFeature }
     * 
     */
    public LicenseFeature createLicenseFeature() {
        return new LicenseFeature();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIP }
     * 
     */
    public GetiDRACInfoForHostIP createGetiDRACInfoForHostIP() {
        return new GetiDRACInfoForHostIP();
    }

    /**
     * Create an instance of {@link Optional }
     * 
     */
    public Optional createOptional() {
        return new Optional();
    }

    /**
     * Create an instance of {@link HostComplianceDataResponse }
     * 
     */
    public HostComplianceDataResponse createHostComplianceDataResponse() {
        return new HostComplianceDataResponse();
    }

    /**
     * Create an instance of {@link InventoryStringRequestType }
     * 
     */
    public InventoryStringRequestType createInventoryStringRequestType() {
        return new InventoryStringRequestType();
    }

    /**
     * Create an instance of {@link GetStorageDetailRequest }
     * 
     */
    public GetStorageDetailRequest createGetStorageDetailRequest() {
        return new GetStorageDetailRequest();
    }

    /**
     * Create an instance of {@link PhysicalDisk }
     * 
     */
    public PhysicalDisk createPhysicalDisk() {
        return new PhysicalDisk();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIPResponseType }
     * 
     */
    public GetiDRACInfoForHostIPResponseType createGetiDRACInfoForHostIPResponseType() {
        return new GetiDRACInfoForHostIPResponseType();
    }

    /**
     * Create an instance of {@link DeviceLicense }
     * 
     */
    public DeviceLicense createDeviceLicense() {
        return new DeviceLicense();
    }

    /**
     * Create an instance of {@link GetComplianceStatusResponse }
     * 
     */
    public GetComplianceStatusResponse createGetComplianceStatusResponse() {
        return new GetComplianceStatusResponse();
    }

    /**
     * Create an instance of {@link MemoryList }
     * 
     */
    public MemoryList createMemoryList() {
        return new MemoryList();
    }

    /**
     * Create an instance of {@link Connector }
     * 
     */
    public Connector createConnector() {
        return new Connector();
    }

    /**
     * Create an instance of {@link PowerStatistics }
     * 
     */
    public PowerStatistics createPowerStatistics() {
        return new PowerStatistics();
    }

    /**
     * Create an instance of {@link GetInventoryOverviewResponse }
     * 
     */
    public GetInventoryOverviewResponse createGetInventoryOverviewResponse() {
        return new GetInventoryOverviewResponse();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHostsResponse }
     * 
     */
    public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
        return new GetInventoryCompletedHostsResponse();
    }

    /**
     * Create an instance of {@link GetInventoryOverviewRequest }
     * 
     */
    public GetInventoryOverviewRequest createGetInventoryOverviewRequest() {
        return new GetInventoryOverviewRequest();
    }

    /**
     * Create an instance of {@link Memory }
     * 
     */
    public Memory createMemory() {
        return new Memory();
    }

    /**
     * Create an instance of {@link HardwareLicense }
     * 
     */
    public HardwareLicense createHardwareLicense() {
        return new HardwareLicense();
    }

    /**
     * Create an instance of {@link Controller }
     * 
     */
    public Controller createController() {
        return new Controller();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHosts }
     * 
     */
    public GetInventoryCompletedHosts createGetInventoryCompletedHosts() {
        return new GetInventoryCompletedHosts();
    }

    /**
     * Create an instance of {@link Processor }
     * 
     */
    public Processor createProcessor() {
        return new Processor();
    }

    /**
     * Create an instance of {@link PCISlot }
     * 
     */
    public PCISlot createPCISlot() {
        return new PCISlot();
    }

    /**
     * Create an instance of {@link SetCIMCredentialsforHost }
     * 
     */
    public SetCIMCredentialsforHost createSetCIMCredentialsforHost() {
        return new SetCIMCredentialsforHost();
    }

    /**
     * Create an instance of {@link License }
     * 
     */
    public License createLicense() {
        return new License();
    }

    /**
     * Create an instance of {@link CSIOR }
     * 
     */
    public CSIOR createCSIOR() {
        return new CSIOR();
    }

    /**
     * Create an instance of {@link HostIPAddress }
     * 
     */
    public HostIPAddress createHostIPAddress() {
        return new HostIPAddress();
    }

    /**
     * Create an instance of {@link Feature }
     * 
     */
    public Feature createFeature() {
        return new Feature();
    }

    /**
     * Create an instance of {@link GetHostComplianceData }
     * 
     */
    public GetHostComplianceData createGetHostComplianceData() {
        return new GetHostComplianceData();
    }

    /**
     * Create an instance of {@link HostDeviceLicensesRequest }
     * 
     */
    public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
        return new HostDeviceLicensesRequest();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForMultipleHostIPResponseType }
     * 
     */
    public GetiDRACInfoForMultipleHostIPResponseType createGetiDRACInfoForMultipleHostIPResponseType() {
        return new GetiDRACInfoForMultipleHostIPResponseType();
    }

    /**
     * Create an instance of {@link Required }
     * 
     */
    public Required createRequired() {
        return new Required();
    }

    /**
     * Create an instance of {@link InventoryStringResponseType }
     * 
     */
    public InventoryStringResponseType createInventoryStringResponseType() {
        return new InventoryStringResponseType();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHostsResponse.InventoryCompletedMap }
     * 
     */
    public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
        // The nested class is created through its outer class name because it is a static member
        // type of GetInventoryCompletedHostsResponse.
        return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
    }

    /**
     * Create an instance of {@link GetPowerMonitoringResponse }
     * 
     */
    public GetPowerMonitoringResponse createGetPowerMonitoringResponse() {
        // This returns the GetPowerMonitoringResponse type. The element named
        // GetPowerMonitoringResponse, however, carries a PowerMonitoring value, built by the
        // overload that takes an argument.
        return new GetPowerMonitoringResponse();
    }

    /**
     * Create an instance of {@link NIC }
     * 
     */
    public NIC createNIC() {
        return new NIC();
    }

    /**
     * Create an instance of {@link PowerSupply }
     * 
     */
    public PowerSupply createPowerSupply() {
        return new PowerSupply();
    }

    /**
     * Create an instance of {@link FRU }
     * 
     */
    public FRU createFRU() {
        return new FRU();
    }

    /**
     * Create an instance of {@link HostComplianceData }
     * 
     */
    public HostComplianceData createHostComplianceData() {
        return new HostComplianceData();
    }

    /**
     * Create an instance of {@link VirtualDisk }
     * 
     */
    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringRequest")
    public JAXBElement<InventoryStringRequestType> createInventoryStringRequest(InventoryStringRequestType value) {
        // The null scope declares a global element, so it can appear as a document root. The value
        // is wrapped without being copied or checked.
        return new JAXBElement<InventoryStringRequestType>(_InventoryStringRequest_QNAME, InventoryStringRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDetailRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetail")
    public JAXBElement<GetStorageDetailRequest> createGetStorageDetail(GetStorageDetailRequest value) {
        // The element name GetStorageDetail differs from the Java type it carries. Callers that
        // look elements up by class name will not find it under that name.
        return new JAXBElement<GetStorageDetailRequest>(_GetStorageDetail_QNAME, GetStorageDetailRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverview")
    public JAXBElement<GetInventoryOverviewRequest> createGetInventoryOverview(GetInventoryOverviewRequest value) {
        return new JAXBElement<GetInventoryOverviewRequest>(_GetInventoryOverview_QNAME, GetInventoryOverviewRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesResponse")
    public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(HostDeviceLicensesResponse value) {
        return new JAXBElement<HostDeviceLicensesResponse>(_GetHostDeviceLicensesResponse_QNAME, HostDeviceLicensesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverviewResponse")
    public JAXBElement<GetInventoryOverviewResponse> createGetInventoryOverviewResponse(GetInventoryOverviewResponse value) {
        return new JAXBElement<GetInventoryOverviewResponse>(_GetInventoryOverviewResponse_QNAME, GetInventoryOverviewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDetailResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetailResponse")
    public JAXBElement<GetStorageDetailResponse> createGetStorageDetailResponse(GetStorageDetailResponse value) {
        return new JAXBElement<GetStorageDetailResponse>(_GetStorageDetailResponse_QNAME, GetStorageDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForMultipleHostIPResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForMultipleHostIPResponse")
    public JAXBElement<GetiDRACInfoForMultipleHostIPResponseType> createGetiDRACInfoForMultipleHostIPResponse(GetiDRACInfoForMultipleHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForMultipleHostIPResponseType>(_GetiDRACInfoForMultipleHostIPResponse_QNAME, GetiDRACInfoForMultipleHostIPResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostComplianceDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataResponse")
    public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(HostComplianceDataResponse value) {
        // HostComplianceDataResponse is carried under an element whose local name adds a "Get"
        // prefix.
        return new JAXBElement<HostComplianceDataResponse>(_GetHostComplianceDataResponse_QNAME, HostComplianceDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringFault")
    public JAXBElement<InventoryStringResponseFault> createInventoryStringFault(InventoryStringResponseFault value) {
        return new JAXBElement<InventoryStringResponseFault>(_InventoryStringFault_QNAME, InventoryStringResponseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForHostIPResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForHostIPResponse")
    public JAXBElement<GetiDRACInfoForHostIPResponseType> createGetiDRACInfoForHostIPResponse(GetiDRACInfoForHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForHostIPResponseType>(_GetiDRACInfoForHostIPResponse_QNAME, GetiDRACInfoForHostIPResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPowerMonitoringRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringRequest")
    public JAXBElement<GetPowerMonitoringRequest> createGetPowerMonitoringRequest(GetPowerMonitoringRequest value) {
        return new JAXBElement<GetPowerMonitoringRequest>(_GetPowerMonitoringRequest_QNAME, GetPowerMonitoringRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatusResponse")
    public JAXBElement<GetComplianceStatusResponse> createGetComplianceStatusResponse(GetComplianceStatusResponse value) {
        return new JAXBElement<GetComplianceStatusResponse>(_GetComplianceStatusResponse_QNAME, GetComplianceStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostComplianceData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataRequest")
    public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(GetHostComplianceData value) {
        // The element GetHostComplianceDataRequest carries GetHostComplianceData, whose class name
        // lacks the "Request" suffix.
        return new JAXBElement<GetHostComplianceData>(_GetHostComplianceDataRequest_QNAME, GetHostComplianceData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesRequest")
    public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(HostDeviceLicensesRequest value) {
        return new JAXBElement<HostDeviceLicensesRequest>(_GetHostDeviceLicensesRequest_QNAME, HostDeviceLicensesRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PowerMonitoring }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringResponse")
    public JAXBElement<PowerMonitoring> createGetPowerMonitoringResponse(PowerMonitoring value) {
        // The declared type is PowerMonitoring. Passing a GetPowerMonitoringResponse here will not
        // compile, because the two classes are not the same type.
        return new JAXBElement<PowerMonitoring>(_GetPowerMonitoringResponse_QNAME, PowerMonitoring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringResponse")
    public JAXBElement<InventoryStringResponseType> createInventoryStringResponse(InventoryStringResponseType value) {
        return new JAXBElement<InventoryStringResponseType>(_InventoryStringResponse_QNAME, InventoryStringResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatus")
    public JAXBElement<GetComplianceStatus> createGetComplianceStatus(GetComplianceStatus value) {
        return new JAXBElement<GetComplianceStatus>(_GetComplianceStatus_QNAME, GetComplianceStatus.class, null, value);
    }

}
