/*
 * Maps the inventory web service's XML elements and types to Java classes for JAXB, so a
 * JAXBContext built from this registry knows every class and top-level element it has to handle.
 * The zero-argument methods each build one empty model object. The one-argument methods wrap an
 * existing object in a JAXBElement that carries a fixed qualified name, and that name decides
 * which top-level element the object is written as when marshalled. The only shared state is the
 * seventeen static final QName constants, each read by exactly one wrapping method, so no call
 * order is needed and every method can be called any number of times.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.CSIOR;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ChassisInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Connector;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Controller;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DeviceLicense;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Enclosure;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Feature;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetStorageDetailRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetStorageDetailResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPFault;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareLicense;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseFault;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicensableDevice;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.License;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Memory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryList;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.OMSA;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Optional;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerSupply;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.RemoteAccessCard;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Required;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.VirtualDisk;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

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
     * This local name starts with a lowercase letter, unlike most of its neighbours. XML names
     * compare case-sensitively, so changing the case would stop it matching documents that use
     * this element.
     */
    private final static QName _GetiDRACInfoForHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForHostIPResponse");
    private final static QName _InventoryStringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "InventoryStringRequest");
    private final static QName _GetPowerMonitoringResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringResponse");
    private final static QName _GetHostComplianceDataResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataResponse");
    private final static QName _GetInventoryOverview_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetInventoryOverview");
    private final static QName _GetComplianceStatus_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatus");
    private final static QName _GetHostComplianceDataRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetHostComplianceDataRequest");
    /**
     * Like the single-host constant above, this name begins in lowercase and must keep that exact
     * spelling for elements to match.
     */
    private final static QName _GetiDRACInfoForMultipleHostIPResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "getiDRACInfoForMultipleHostIPResponse");
    private final static QName _GetPowerMonitoringRequest_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetPowerMonitoringRequest");
    private final static QName _GetComplianceStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/inventoryservice/ws", "GetComplianceStatusResponse");

    /**
     * The empty public constructor keeps the class instantiable, including by reflection. It sets
     * nothing because all state is static and final.
     */
    public ObjectFactory() {
    }

    /**
     * Each zero-argument factory returns a new, unpopulated object on every call, with no caching
     * or shared instance. The caller owns the result and fills its fields. These types come from
     * the imported model package unless their name has no import.
     */
    public IDRACInfo createIDRACInfo() {
        return new IDRACInfo();
    }

    public Optional createOptional() {
        return new Optional();
    }

    public SetCIMCredentialsforHost createSetCIMCredentialsforHost() {
        return new SetCIMCredentialsforHost();
    }

    public Enclosure createEnclosure() {
        return new Enclosure();
    }

    public HardwareLicense createHardwareLicense() {
        return new HardwareLicense();
    }

    public CSIOR createCSIOR() {
        return new CSIOR();
    }

    /**
     * PowerStatistics has no import, so Java's name resolution takes it from this same package
     * rather than the imported model package. The same holds for GetSoftwareInventoryXmlRequest,
     * GetSoftwareInventoryXmlResponse, NIC, Processor, HostDeviceLicensesResponse, FRU, PCISlot,
     * LicenseFeature and PowerMonitoring. A same-named class added to the imported package would
     * not change which class these methods build.
     */
    public PowerStatistics createPowerStatistics() {
        return new PowerStatistics();
    }

    public GetHostComplianceData createGetHostComplianceData() {
        return new GetHostComplianceData();
    }

    public MemoryList createMemoryList() {
        return new MemoryList();
    }

    public License createLicense() {
        return new License();
    }

    public GetSoftwareInventoryXmlRequest createGetSoftwareInventoryXmlRequest() {
        return new GetSoftwareInventoryXmlRequest();
    }

    /**
     * The nested map type is created without any enclosing GetInventoryCompletedHostsResponse
     * instance, which Java only allows for a static nested class. The new map is therefore not
     * tied to any response object when returned.
     */
    public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
        return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
    }

    public InventoryOverview createInventoryOverview() {
        return new InventoryOverview();
    }

    /**
     * This name is overloaded. The zero-argument form builds the bare request, and the
     * one-argument form further down wraps an existing request under its element name. The same
     * split by parameter count applies to createGetStorageDetailResponse,
     * createGetComplianceStatus, createGetInventoryOverviewResponse and
     * createGetComplianceStatusResponse, so check the argument count when calling any of them.
     */
    public GetPowerMonitoringRequest createGetPowerMonitoringRequest() {
        return new GetPowerMonitoringRequest();
    }

    public Controller createController() {
        return new Controller();
    }

    public GetiDRACInfoForMultipleHostIP createGetiDRACInfoForMultipleHostIP() {
        return new GetiDRACInfoForMultipleHostIP();
    }

    public NIC createNIC() {
        return new NIC();
    }

    public RemoteAccessCard createRemoteAccessCard() {
        return new RemoteAccessCard();
    }

    public GetStorageDetailRequest createGetStorageDetailRequest() {
        return new GetStorageDetailRequest();
    }

    public Connector createConnector() {
        return new Connector();
    }

    /**
     * The licence request type is imported while its response counterpart,
     * HostDeviceLicensesResponse, resolves to this package. The two sides of that exchange
     * therefore live in different packages.
     */
    public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
        return new HostDeviceLicensesRequest();
    }

    public GetComplianceStatus createGetComplianceStatus() {
        return new GetComplianceStatus();
    }

    public MemoryInfo createMemoryInfo() {
        return new MemoryInfo();
    }

    public GetiDRACInfoForHostIPFault createGetiDRACInfoForHostIPFault() {
        return new GetiDRACInfoForHostIPFault();
    }

    public GetInventoryOverviewResponse createGetInventoryOverviewResponse() {
        return new GetInventoryOverviewResponse();
    }

    public GetComplianceStatusResponse createGetComplianceStatusResponse() {
        return new GetComplianceStatusResponse();
    }

    public Required createRequired() {
        return new Required();
    }

    public GetSoftwareInventoryXmlResponse createGetSoftwareInventoryXmlResponse() {
        return new GetSoftwareInventoryXmlResponse();
    }

    public InventoryStringRequestType createInventoryStringRequestType() {
        return new InventoryStringRequestType();
    }

    public Processor createProcessor() {
        return new Processor();
    }

    public GetiDRACInfoForMultipleHostIPResponseType createGetiDRACInfoForMultipleHostIPResponseType() {
        return new GetiDRACInfoForMultipleHostIPResponseType();
    }

    public GetPowerMonitoringResponse createGetPowerMonitoringResponse() {
        return new GetPowerMonitoringResponse();
    }

    public HardwareInventory createHardwareInventory() {
        return new HardwareInventory();
    }

    public LicensableDevice createLicensableDevice() {
        return new LicensableDevice();
    }

    /**
     * This builds the same-package HostDeviceLicensesResponse. The GetHostDeviceLicensesResponse
     * element declared further down wraps this type.
     */
    public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
        return new HostDeviceLicensesResponse();
    }

    public FRU createFRU() {
        return new FRU();
    }

    public ComplianceStatus createComplianceStatus() {
        return new ComplianceStatus();
    }

    public HostIPAddress createHostIPAddress() {
        return new HostIPAddress();
    }

    public GetiDRACInfoForHostIPResponseType createGetiDRACInfoForHostIPResponseType() {
        return new GetiDRACInfoForHostIPResponseType();
    }

    public HeadRoom createHeadRoom() {
        return new HeadRoom();
    }

    public Feature createFeature() {
        return new Feature();
    }

    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    public GetiDRACInfoForHostIP createGetiDRACInfoForHostIP() {
        return new GetiDRACInfoForHostIP();
    }

    public GetInventoryCompletedHosts createGetInventoryCompletedHosts() {
        return new GetInventoryCompletedHosts();
    }

    public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
        return new GetInventoryCompletedHostsResponse();
    }

    public StorageDetail createStorageDetail() {
        return new StorageDetail();
    }

    public PCISlot createPCISlot() {
        return new PCISlot();
    }

    public HostComplianceData createHostComplianceData() {
        return new HostComplianceData();
    }

    public GetStorageDetailResponse createGetStorageDetailResponse() {
        return new GetStorageDetailResponse();
    }

    public GetInventoryOverviewRequest createGetInventoryOverviewRequest() {
        return new GetInventoryOverviewRequest();
    }

    public LicenseFeature createLicenseFeature() {
        return new LicenseFeature();
    }

    public PhysicalDisk createPhysicalDisk() {
        return new PhysicalDisk();
    }

    public InventoryStringResponseFault createInventoryStringResponseFault() {
        return new InventoryStringResponseFault();
    }

    public DeviceLicense createDeviceLicense() {
        return new DeviceLicense();
    }

    public Memory createMemory() {
        return new Memory();
    }

    public HostComplianceDataResponse createHostComplianceDataResponse() {
        return new HostComplianceDataResponse();
    }

    /**
     * PowerMonitoring is the payload type that the GetPowerMonitoringResponse element declares. It
     * is distinct from the imported GetPowerMonitoringResponse class that
     * createGetPowerMonitoringResponse() builds with no arguments.
     */
    public PowerMonitoring createPowerMonitoring() {
        return new PowerMonitoring();
    }

    public OMSA createOMSA() {
        return new OMSA();
    }

    public InventoryStringResponseType createInventoryStringResponseType() {
        return new InventoryStringResponseType();
    }

    public PowerSupply createPowerSupply() {
        return new PowerSupply();
    }

    public SetCIMCredentialsforHostResponse createSetCIMCredentialsforHostResponse() {
        return new SetCIMCredentialsforHostResponse();
    }

    public ChassisInfo createChassisInfo() {
        return new ChassisInfo();
    }

    /**
     * The element is named GetStorageDetail, but its declared type is GetStorageDetailRequest. A
     * request object marshalled through this method appears under the element name without the
     * Request suffix. Both the annotation and the constant must keep that shorter name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetail")
    public JAXBElement<GetStorageDetailRequest> createGetStorageDetail(GetStorageDetailRequest value) {
        // Passing null as the scope makes JAXBElement use its global scope, marking this as a
        // top-level element rather than one local to an enclosing type. Nothing here checks the
        // value for null, so whatever reference is given is placed into the element as is.
        return new JAXBElement<GetStorageDetailRequest>(_GetStorageDetail_QNAME, GetStorageDetailRequest.class, null, value);
    }

    /**
     * The element name drops the Type suffix that the Java class carries. The wrapper is what
     * links InventoryStringResponse to InventoryStringResponseType when writing XML.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringResponse")
    public JAXBElement<InventoryStringResponseType> createInventoryStringResponse(InventoryStringResponseType value) {
        return new JAXBElement<InventoryStringResponseType>(_InventoryStringResponse_QNAME, InventoryStringResponseType.class, null, value);
    }

    /**
     * The element name has a Get prefix that the Java type HostDeviceLicensesRequest lacks. Code
     * looking for one by the other's name will not find it.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesRequest")
    public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(HostDeviceLicensesRequest value) {
        return new JAXBElement<HostDeviceLicensesRequest>(_GetHostDeviceLicensesRequest_QNAME, HostDeviceLicensesRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetailResponse")
    public JAXBElement<GetStorageDetailResponse> createGetStorageDetailResponse(GetStorageDetailResponse value) {
        return new JAXBElement<GetStorageDetailResponse>(_GetStorageDetailResponse_QNAME, GetStorageDetailResponse.class, null, value);
    }


    /**
     * The fault element is named InventoryStringFault but wraps the InventoryStringResponseFault
     * type. The word Response appears only on the Java side.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringFault")
    public JAXBElement<InventoryStringResponseFault> createInventoryStringFault(InventoryStringResponseFault value) {
        return new JAXBElement<InventoryStringResponseFault>(_InventoryStringFault_QNAME, InventoryStringResponseFault.class, null, value);
    }

    /**
     * This one-argument overload wraps an existing overview response. The declared type equals the
     * element's local name here, unlike several other elements in this registry.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverviewResponse")
    public JAXBElement<GetInventoryOverviewResponse> createGetInventoryOverviewResponse(GetInventoryOverviewResponse value) {
        return new JAXBElement<GetInventoryOverviewResponse>(_GetInventoryOverviewResponse_QNAME, GetInventoryOverviewResponse.class, null, value);
    }

    /**
     * This wraps the same-package HostDeviceLicensesResponse under a name with a Get prefix. It
     * pairs with the request element declared above for the licence exchange.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesResponse")
    public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(HostDeviceLicensesResponse value) {
        return new JAXBElement<HostDeviceLicensesResponse>(_GetHostDeviceLicensesResponse_QNAME, HostDeviceLicensesResponse.class, null, value);
    }

    /**
     * The lowercase element name is paired with a capitalised Java type that ends in ResponseType.
     * Only the wrapper and its annotation connect the two spellings.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForHostIPResponse")
    public JAXBElement<GetiDRACInfoForHostIPResponseType> createGetiDRACInfoForHostIPResponse(GetiDRACInfoForHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForHostIPResponseType>(_GetiDRACInfoForHostIPResponse_QNAME, GetiDRACInfoForHostIPResponseType.class, null, value);
    }

    /**
     * The request element drops the Type suffix of its Java class, mirroring the
     * InventoryStringResponse declaration above.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringRequest")
    public JAXBElement<InventoryStringRequestType> createInventoryStringRequest(InventoryStringRequestType value) {
        return new JAXBElement<InventoryStringRequestType>(_InventoryStringRequest_QNAME, InventoryStringRequestType.class, null, value);
    }

    /**
     * The declared type is PowerMonitoring, not the GetPowerMonitoringResponse class. A response
     * element built here carries a PowerMonitoring payload, and passing a
     * GetPowerMonitoringResponse object does not compile.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringResponse")
    public JAXBElement<PowerMonitoring> createGetPowerMonitoringResponse(PowerMonitoring value) {
        return new JAXBElement<PowerMonitoring>(_GetPowerMonitoringResponse_QNAME, PowerMonitoring.class, null, value);
    }

    /**
     * The element and its Java type share the HostComplianceDataResponse part of their names,
     * apart from the element's Get prefix.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataResponse")
    public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(HostComplianceDataResponse value) {
        return new JAXBElement<HostComplianceDataResponse>(_GetHostComplianceDataResponse_QNAME, HostComplianceDataResponse.class, null, value);
    }

    /**
     * The element is named GetInventoryOverview but declares GetInventoryOverviewRequest. A
     * request wrapped here is written without the Request suffix in its element name.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverview")
    public JAXBElement<GetInventoryOverviewRequest> createGetInventoryOverview(GetInventoryOverviewRequest value) {
        return new JAXBElement<GetInventoryOverviewRequest>(_GetInventoryOverview_QNAME, GetInventoryOverviewRequest.class, null, value);
    }

    /**
     * This overload wraps an existing GetComplianceStatus object. The element name and type name
     * match exactly.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatus")
    public JAXBElement<GetComplianceStatus> createGetComplianceStatus(GetComplianceStatus value) {
        return new JAXBElement<GetComplianceStatus>(_GetComplianceStatus_QNAME, GetComplianceStatus.class, null, value);
    }

    /**
     * The naming is the reverse of the overview request: the element carries the Request suffix,
     * while its declared type, GetHostComplianceData, does not.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataRequest")
    public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(GetHostComplianceData value) {
        return new JAXBElement<GetHostComplianceData>(_GetHostComplianceDataRequest_QNAME, GetHostComplianceData.class, null, value);
    }


    /**
     * The second lowercase element name wraps GetiDRACInfoForMultipleHostIPResponseType. It must
     * keep the same exact case as the constant it reads.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForMultipleHostIPResponse")
    public JAXBElement<GetiDRACInfoForMultipleHostIPResponseType> createGetiDRACInfoForMultipleHostIPResponse(GetiDRACInfoForMultipleHostIPResponseType value) {
        return new JAXBElement<GetiDRACInfoForMultipleHostIPResponseType>(_GetiDRACInfoForMultipleHostIPResponse_QNAME, GetiDRACInfoForMultipleHostIPResponseType.class, null, value);
    }

    /**
     * The element name and declared type both read GetPowerMonitoringRequest. Its response element
     * declared above, however, wraps PowerMonitoring rather than a matching Response class.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringRequest")
    public JAXBElement<GetPowerMonitoringRequest> createGetPowerMonitoringRequest(GetPowerMonitoringRequest value) {
        return new JAXBElement<GetPowerMonitoringRequest>(_GetPowerMonitoringRequest_QNAME, GetPowerMonitoringRequest.class, null, value);
    }

    /**
     * The last declaration wraps an existing compliance status response under its own element
     * name. Every QName constant is used once among these wrapping methods, so adding an element
     * means adding both a constant and a method.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatusResponse")
    public JAXBElement<GetComplianceStatusResponse> createGetComplianceStatusResponse(GetComplianceStatusResponse value) {
        return new JAXBElement<GetComplianceStatusResponse>(_GetComplianceStatusResponse_QNAME, GetComplianceStatusResponse.class, null, value);
    }

}
