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

    private final static QName _GetStorageDetail_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetStorageDetail");

    private final static QName _InventoryStringResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringResponse");

    private final static QName _GetHostDeviceLicensesRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostDeviceLicensesRequest");

    private final static QName _GetStorageDetailResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetStorageDetailResponse");

    private final static QName _InventoryStringFault_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringFault");

    private final static QName _GetInventoryOverviewResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetInventoryOverviewResponse");

    private final static QName _GetHostDeviceLicensesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostDeviceLicensesResponse");

    /**
     * The local name starts with a lowercase letter, unlike the others. It must match the schema
     * exactly, so the case cannot be normalised here.
     */
    private final static QName _GetiDRACInfoForHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForHostIPResponse");

    private final static QName _InventoryStringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringRequest");

    private final static QName _GetPowerMonitoringResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringResponse");

    private final static QName _GetHostComplianceDataResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataResponse");

    private final static QName _GetInventoryOverview_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetInventoryOverview");

    private final static QName _GetComplianceStatus_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatus");

    private final static QName _GetHostComplianceDataRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataRequest");

    /**
     * The local name is lowercase here as well, to match the declaration on its factory method.
     */
    private final static QName _GetiDRACInfoForMultipleHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForMultipleHostIPResponse");

    private final static QName _GetPowerMonitoringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringRequest");

    private final static QName _GetComplianceStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatusResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MemoryList }
     * 
     */
    public MemoryList createMemoryList() {
        return new MemoryList();
    }

    /**
     * Create an instance of {@link RemoteAccessCard }
     * 
     */
    public RemoteAccessCard createRemoteAccessCard() {
        return new RemoteAccessCard();
    }

    /**
     * Create an instance of {@link PowerMonitoring }
     * 
     */
    public PowerMonitoring createPowerMonitoring() {
        return new PowerMonitoring();
    }

    /**
     * Create an instance of {@link HostComplianceData }
     * 
     */
    public HostComplianceData createHostComplianceData() {
        return new HostComplianceData();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIP }
     * 
     */
    public GetiDRACInfoForHostIP createGetiDRACInfoForHostIP() {
        return new GetiDRACInfoForHostIP();
    }

    /**
     * Create an instance of {@link PowerSupply }
     * 
     */
    public PowerSupply createPowerSupply() {
        return new PowerSupply();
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
     * Create an instance of {@link GetiDRACInfoForMultipleHostIPResponseType }
     * 
     */
    public GetiDRACInfoForMultipleHostIPResponseType createGetiDRACInfoForMultipleHostIPResponseType() {
        return new GetiDRACInfoForMultipleHostIPResponseType();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHosts }
     * 
     */
    public GetInventoryCompletedHosts createGetInventoryCompletedHosts() {
        return new GetInventoryCompletedHosts();
    }

    /**
     * Create an instance of {@link Optional }
     * 
     */
    public Optional createOptional() {
        return new Optional();
    }

    /**
     * Create an instance of {@link GetInventoryOverviewResponse }
     * 
     */
    public GetInventoryOverviewResponse createGetInventoryOverviewResponse() {
        return new GetInventoryOverviewResponse();
    }

    /**
     * Create an instance of {@link Controller }
     * 
     */
    public Controller createController() {
        return new Controller();
    }

    /**
     * Create an instance of {@link GetSoftwareInventoryXmlRequest }
     * 
     */
    public GetSoftwareInventoryXmlRequest createGetSoftwareInventoryXmlRequest() {
        return new GetSoftwareInventoryXmlRequest();
    }

    /**
     * Create an instance of {@link GetPowerMonitoringResponse }
     * 
     */
    public GetPowerMonitoringResponse createGetPowerMonitoringResponse() {
        return new GetPowerMonitoringResponse();
    }

    /**
     * Create an instance of {@link HostComplianceDataResponse }
     * 
     */
    public HostComplianceDataResponse createHostComplianceDataResponse() {
        return new HostComplianceDataResponse();
    }

    /**
     * Create an instance of {@link GetStorageDetailResponse }
     * 
     */
    public GetStorageDetailResponse createGetStorageDetailResponse() {
        return new GetStorageDetailResponse();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHostsResponse }
     * 
     */
    public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
        return new GetInventoryCompletedHostsResponse();
    }

    /**
     * Create an instance of {@link HardwareLicense }
     * 
     */
    public HardwareLicense createHardwareLicense() {
        return new HardwareLicense();
    }

    /**
     * Create an instance of {@link HeadRoom }
     * 
     */
    public HeadRoom createHeadRoom() {
        return new HeadRoom();
    }

    /**
     * Create an instance of {@link SetCIMCredentialsforHostResponse }
     * 
     */
    public SetCIMCredentialsforHostResponse createSetCIMCredentialsforHostResponse() {
        return new SetCIMCredentialsforHostResponse();
    }

    /**
     * Create an instance of {@link GetComplianceStatus }
     * 
     */
    public GetComplianceStatus createGetComplianceStatus() {
        return new GetComplianceStatus();
    }

    /**
     * Create an instance of {@link InventoryStringRequestType }
     * 
     */
    public InventoryStringRequestType createInventoryStringRequestType() {
        return new InventoryStringRequestType();
    }

    /**
     * Create an instance of {@link GetPowerMonitoringRequest }
     * 
     */
    public GetPowerMonitoringRequest createGetPowerMonitoringRequest() {
        return new GetPowerMonitoringRequest();
    }

    /**
     * Create an instance of {@link ChassisInfo }
     * 
     */
    public ChassisInfo createChassisInfo() {
        return new ChassisInfo();
    }

    /**
     * Create an instance of {@link OMSA }
     * 
     */
    public OMSA createOMSA() {
        return new OMSA();
    }

    /**
     * Create an instance of {@link SetCIMCredentialsforHost }
     * 
     */
    public SetCIMCredentialsforHost createSetCIMCredentialsforHost() {
        return new SetCIMCredentialsforHost();
    }

    /**
     * Create an instance of {@link LicensableDevice }
     * 
     */
    public LicensableDevice createLicensableDevice() {
        return new LicensableDevice();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIPFault }
     * 
     */
    public GetiDRACInfoForHostIPFault createGetiDRACInfoForHostIPFault() {
        return new GetiDRACInfoForHostIPFault();
    }

    /**
     * Create an instance of {@link GetSoftwareInventoryXmlResponse }
     * 
     */
    public GetSoftwareInventoryXmlResponse createGetSoftwareInventoryXmlResponse() {
        return new GetSoftwareInventoryXmlResponse();
    }

    /**
     * Create an instance of {@link CSIOR }
     * 
     */
    public CSIOR createCSIOR() {
        return new CSIOR();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForMultipleHostIP }
     * 
     */
    public GetiDRACInfoForMultipleHostIP createGetiDRACInfoForMultipleHostIP() {
        return new GetiDRACInfoForMultipleHostIP();
    }

    /**
     * Create an instance of {@link InventoryStringResponseFault }
     * 
     */
    public InventoryStringResponseFault createInventoryStringResponseFault() {
        return new InventoryStringResponseFault();
    }

    /**
     * Create an instance of {@link FRU }
     * 
     */
    public FRU createFRU() {
        return new FRU();
    }

    /**
     * Create an instance of {@link GetInventoryOverviewRequest }
     * 
     */
    public GetInventoryOverviewRequest createGetInventoryOverviewRequest() {
        return new GetInventoryOverviewRequest();
    }

    /**
     * Create an instance of {@link HardwareInventory }
     * 
     */
    public HardwareInventory createHardwareInventory() {
        return new HardwareInventory();
    }

    /**
     * Create an instance of {@link HostDeviceLicensesResponse }
     * 
     */
    public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
        return new HostDeviceLicensesResponse();
    }

    /**
     * Create an instance of {@link PhysicalDisk }
     * 
     */
    public PhysicalDisk createPhysicalDisk() {
        return new PhysicalDisk();
    }

    /**
     * Create an instance of {@link GetHostComplianceData }
     * 
     */
    public GetHostComplianceData createGetHostComplianceData() {
        return new GetHostComplianceData();
    }

    /**
     * Create an instance of {@link PowerStatistics }
     * 
     */
    public PowerStatistics createPowerStatistics() {
        return new PowerStatistics();
    }

    /**
     * Create an instance of {@link LicenseFeature }
     * 
     */
    public LicenseFeature createLicenseFeature() {
        return new LicenseFeature();
    }

    /**
     * Create an instance of {@link NIC }
     * 
     */
    public NIC createNIC() {
        return new NIC();
    }

    /**
     * Create an instance of {@link Connector }
     * 
     */
    public Connector createConnector() {
        return new Connector();
    }

    /**
     * Create an instance of {@link HostDeviceLicensesRequest }
     * 
     */
    public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
        return new HostDeviceLicensesRequest();
    }

    /**
     * Create an instance of {@link IDRACInfo }
     * 
     */
    public IDRACInfo createIDRACInfo() {
        return new IDRACInfo();
    }

    /**
     * Create an instance of {@link License }
     * 
     */
    public License createLicense() {
        return new License();
    }

    /**
     * Create an instance of {@link VirtualDisk }
     * 
     */
    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    /**
     * Create an instance of {@link StorageDetail }
     * 
     */
    public StorageDetail createStorageDetail() {
        return new StorageDetail();
    }

    /**
     * Create an instance of {@link HostIPAddress }
     * 
     */
    public HostIPAddress createHostIPAddress() {
        return new HostIPAddress();
    }

    /**
     * Create an instance of {@link MemoryInfo }
     * 
     */
    public MemoryInfo createMemoryInfo() {
        return new MemoryInfo();
    }

    /**
     * Create an instance of {@link InventoryOverview }
     * 
     */
    public InventoryOverview createInventoryOverview() {
        return new InventoryOverview();
    }

    /**
     * Create an instance of {@link PCISlot }
     * 
     */
    public PCISlot createPCISlot() {
        return new PCISlot();
    }

    /**
     * Create an instance of {@link InventoryStringResponseType }
     * 
     */
    public InventoryStringResponseType createInventoryStringResponseType() {
        return new InventoryStringResponseType();
    }

    /**
     * Create an instance of {@link GetiDRACInfoForHostIPResponseType }
     * 
     */
    public GetiDRACInfoForHostIPResponseType createGetiDRACInfoForHostIPResponseType() {
        return new GetiDRACInfoForHostIPResponseType();
    }

    /**
     * Create an instance of {@link Memory }
     * 
     */
    public Memory createMemory() {
        return new Memory();
    }

    /**
     * Create an instance of {@link ComplianceStatus }
     * 
     */
    public ComplianceStatus createComplianceStatus() {
        return new ComplianceStatus();
    }

    /**
     * Create an instance of {@link GetInventoryCompletedHostsResponse.InventoryCompletedMap }
     * 
     */
    public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
        // The nested map type is created through its outer class, so its factory method name joins
        // both names.
        return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
    }

    /**
     * Create an instance of {@link Feature }
     * 
     */
    public Feature createFeature() {
        return new Feature();
    }

    /**
     * Create an instance of {@link Processor }
     * 
     */
    public Processor createProcessor() {
        return new Processor();
    }

    /**
     * Create an instance of {@link Enclosure }
     * 
     */
    public Enclosure createEnclosure() {
        return new Enclosure();
    }

    /**
     * Create an instance of {@link GetStorageDetailRequest }
     * 
     */
    public GetStorageDetailRequest createGetStorageDetailRequest() {
        return new GetStorageDetailRequest();
    }

    /**
     * Create an instance of {@link Required }
     * 
     */
    public Required createRequired() {
        return new Required();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDetailRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetStorageDetailRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetail")
    public JAXBElement<GetStorageDetailRequest> createGetStorageDetail(GetStorageDetailRequest value) {
        // The wrapper holds a null scope, so the element is global rather than local to one parent
        // type. The element name GetStorageDetail differs from the type name
        // GetStorageDetailRequest, so the instance must be wrapped to marshal under this name.
        return new JAXBElement<GetStorageDetailRequest>(_GetStorageDetail_QNAME, GetStorageDetailRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringResponse")
    public JAXBElement<InventoryStringResponseType> createInventoryStringResponse(InventoryStringResponseType value) {
        return new JAXBElement<InventoryStringResponseType>(_InventoryStringResponse_QNAME, InventoryStringResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesRequest")
    public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(HostDeviceLicensesRequest value) {
        // The element GetHostDeviceLicensesRequest carries the type HostDeviceLicensesRequest. The
        // element name, not the class name, is what appears in the XML.
        return new JAXBElement<HostDeviceLicensesRequest>(_GetHostDeviceLicensesRequest_QNAME, HostDeviceLicensesRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStorageDetailResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetStorageDetailResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetailResponse")
    public JAXBElement<GetStorageDetailResponse> createGetStorageDetailResponse(GetStorageDetailResponse value) {
        return new JAXBElement<GetStorageDetailResponse>(_GetStorageDetailResponse_QNAME, GetStorageDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseFault }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InventoryStringResponseFault }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringFault")
    public JAXBElement<InventoryStringResponseFault> createInventoryStringFault(InventoryStringResponseFault value) {
        // The element name InventoryStringFault differs from the class
        // InventoryStringResponseFault. Keep both the QName and the declared type in step when
        // renaming either.
        return new JAXBElement<InventoryStringResponseFault>(_InventoryStringFault_QNAME, InventoryStringResponseFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverviewResponse")
    public JAXBElement<GetInventoryOverviewResponse> createGetInventoryOverviewResponse(GetInventoryOverviewResponse value) {
        return new JAXBElement<GetInventoryOverviewResponse>(_GetInventoryOverviewResponse_QNAME, GetInventoryOverviewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HostDeviceLicensesResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesResponse")
    public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(HostDeviceLicensesResponse value) {
        return new JAXBElement<HostDeviceLicensesResponse>(_GetHostDeviceLicensesResponse_QNAME, HostDeviceLicensesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForHostIPResponseType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForHostIPResponseType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForHostIPResponse")
    public JAXBElement<GetiDRACInfoForHostIPResponseType> createGetiDRACInfoForHostIPResponse(GetiDRACInfoForHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForHostIPResponseType>(_GetiDRACInfoForHostIPResponse_QNAME, GetiDRACInfoForHostIPResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InventoryStringRequestType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link InventoryStringRequestType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringRequest")
    public JAXBElement<InventoryStringRequestType> createInventoryStringRequest(InventoryStringRequestType value) {
        return new JAXBElement<InventoryStringRequestType>(_InventoryStringRequest_QNAME, InventoryStringRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PowerMonitoring }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link PowerMonitoring }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringResponse")
    public JAXBElement<PowerMonitoring> createGetPowerMonitoringResponse(PowerMonitoring value) {
        // The GetPowerMonitoringResponse element carries a PowerMonitoring value directly. It does
        // not use the GetPowerMonitoringResponse class, which is created separately above.
        return new JAXBElement<PowerMonitoring>(_GetPowerMonitoringResponse_QNAME, PowerMonitoring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostComplianceDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HostComplianceDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataResponse")
    public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(HostComplianceDataResponse value) {
        return new JAXBElement<HostComplianceDataResponse>(_GetHostComplianceDataResponse_QNAME, HostComplianceDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetInventoryOverviewRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverview")
    public JAXBElement<GetInventoryOverviewRequest> createGetInventoryOverview(GetInventoryOverviewRequest value) {
        // The request element GetInventoryOverview uses the GetInventoryOverviewRequest type, so
        // both names refer to one message.
        return new JAXBElement<GetInventoryOverviewRequest>(_GetInventoryOverview_QNAME, GetInventoryOverviewRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceStatus }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetComplianceStatus }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatus")
    public JAXBElement<GetComplianceStatus> createGetComplianceStatus(GetComplianceStatus value) {
        return new JAXBElement<GetComplianceStatus>(_GetComplianceStatus_QNAME, GetComplianceStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostComplianceData }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetHostComplianceData }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataRequest")
    public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(GetHostComplianceData value) {
        // The element GetHostComplianceDataRequest wraps the GetHostComplianceData type.
        return new JAXBElement<GetHostComplianceData>(_GetHostComplianceDataRequest_QNAME, GetHostComplianceData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForMultipleHostIPResponseType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetiDRACInfoForMultipleHostIPResponseType }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForMultipleHostIPResponse")
    public JAXBElement<GetiDRACInfoForMultipleHostIPResponseType> createGetiDRACInfoForMultipleHostIPResponse(GetiDRACInfoForMultipleHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForMultipleHostIPResponseType>(_GetiDRACInfoForMultipleHostIPResponse_QNAME, GetiDRACInfoForMultipleHostIPResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPowerMonitoringRequest }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPowerMonitoringRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringRequest")
    public JAXBElement<GetPowerMonitoringRequest> createGetPowerMonitoringRequest(GetPowerMonitoringRequest value) {
        return new JAXBElement<GetPowerMonitoringRequest>(_GetPowerMonitoringRequest_QNAME, GetPowerMonitoringRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComplianceStatusResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetComplianceStatusResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatusResponse")
    public JAXBElement<GetComplianceStatusResponse> createGetComplianceStatusResponse(GetComplianceStatusResponse value) {
        return new JAXBElement<GetComplianceStatusResponse>(_GetComplianceStatusResponse_QNAME, GetComplianceStatusResponse.class, null, value);
    }

}
