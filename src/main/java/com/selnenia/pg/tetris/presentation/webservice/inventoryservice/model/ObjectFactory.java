package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.LicenseFeature;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every QName here shares one namespace, and the local part must match the schema element name
	 * exactly, including case, or JAXB will fail to bind that element.
	 */
	private static final QName _GetStorageDetailResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetStorageDetailResponse");
	private static final QName _GetInventoryOverviewResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetInventoryOverviewResponse");
	/**
	 * The local part begins with a lowercase "get", unlike most element names here, so it must not
	 * be "corrected" to match the Java constant name.
	 */
	private static final QName _GetiDRACInfoForMultipleHostIPResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "getiDRACInfoForMultipleHostIPResponse");
	/**
	 * The element is named GetStorageDetail, but its content type is GetStorageDetailRequest, so
	 * the element name and the Java class name differ.
	 */
	private static final QName _GetStorageDetail_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetStorageDetail");
	private static final QName _InventoryStringRequest_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "InventoryStringRequest");
	private static final QName _GetInventoryOverview_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetInventoryOverview");
	private static final QName _GetHostDeviceLicensesResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetHostDeviceLicensesResponse");
	/**
	 * The Java type for this element is HostDeviceLicensesRequest, which has no "Get" prefix, so
	 * it cannot be found by searching for the element name.
	 */
	private static final QName _GetHostDeviceLicensesRequest_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetHostDeviceLicensesRequest");
	/**
	 * This response element wraps PowerMonitoring directly rather than GetPowerMonitoringResponse,
	 * even though both classes exist.
	 */
	private static final QName _GetPowerMonitoringResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetPowerMonitoringResponse");
	private static final QName _InventoryStringResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "InventoryStringResponse");
	private static final QName _GetComplianceStatus_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetComplianceStatus");
	private static final QName _GetHostComplianceDataResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetHostComplianceDataResponse");
	/**
	 * The element is InventoryStringFault, but it binds to InventoryStringResponseFault, so the
	 * two names do not match.
	 */
	private static final QName _InventoryStringFault_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "InventoryStringFault");
	/**
	 * Like the multiple-host response, this local part starts with a lowercase "get" and must stay
	 * that way to match the schema.
	 */
	private static final QName _GetiDRACInfoForHostIPResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "getiDRACInfoForHostIPResponse");
	private static final QName _GetPowerMonitoringRequest_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetPowerMonitoringRequest");
	/**
	 * The element is GetHostComplianceDataRequest, but its Java type is GetHostComplianceData,
	 * with no Request suffix.
	 */
	private static final QName _GetHostComplianceDataRequest_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetHostComplianceDataRequest");
	private static final QName _GetComplianceStatusResponse_QNAME = new QName("http://pg.selnenia.com/tetris/inventoryservice/ws", "GetComplianceStatusResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link IDRACInfo }
	 * 
	 */
	public IDRACInfo createIDRACInfo() {
		// Each no-argument factory method returns a new, empty instance, so every field starts at
		// its Java default: null for references, false or 0 for primitives.
		return new IDRACInfo();
	}

	/**
	 * Create an instance of {@link Controller }
	 * 
	 */
	public Controller createController() {
		return new Controller();
	}

	/**
	 * Create an instance of {@link GetPowerMonitoringRequest }
	 * 
	 */
	public GetPowerMonitoringRequest createGetPowerMonitoringRequest() {
		return new GetPowerMonitoringRequest();
	}

	/**
	 * Create an instance of {@link GetComplianceStatus }
	 * 
	 */
	public GetComplianceStatus createGetComplianceStatus() {
		return new GetComplianceStatus();
	}

	/**
	 * Create an instance of {@link FRU }
	 * 
	 */
	public FRU createFRU() {
		return new FRU();
	}

	/**
	 * Create an instance of {@link Memory }
	 * 
	 */
	public Memory createMemory() {
		return new Memory();
	}

	/**
	 * Create an instance of {@link SetCIMCredentialsforHostResponse }
	 * 
	 */
	public SetCIMCredentialsforHostResponse createSetCIMCredentialsforHostResponse() {
		return new SetCIMCredentialsforHostResponse();
	}

	/**
	 * Create an instance of {@link HostComplianceDataResponse }
	 * 
	 */
	public HostComplianceDataResponse createHostComplianceDataResponse() {
		return new HostComplianceDataResponse();
	}

	/**
	 * Create an instance of {@link GetStorageDetailRequest }
	 * 
	 */
	public GetStorageDetailRequest createGetStorageDetailRequest() {
		return new GetStorageDetailRequest();
	}

	/**
	 * Create an instance of {@link GetiDRACInfoForHostIPFault }
	 * 
	 */
	public GetiDRACInfoForHostIPFault createGetiDRACInfoForHostIPFault() {
		return new GetiDRACInfoForHostIPFault();
	}

	/**
	 * Create an instance of {@link PCISlot }
	 * 
	 */
	public PCISlot createPCISlot() {
		return new PCISlot();
	}

	/**
	 * Create an instance of {@link HardwareInventory }
	 * 
	 */
	public HardwareInventory createHardwareInventory() {
		return new HardwareInventory();
	}

	/**
	 * Create an instance of
	 * {@link GetInventoryCompletedHostsResponse.InventoryCompletedMap }
	 * 
	 */
	public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
		// The nested map type is created on its own, so a caller has to attach it to a
		// GetInventoryCompletedHostsResponse itself; this method does not link them.
		return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
	}

	/**
	 * Create an instance of {@link HostComplianceData }
	 * 
	 */
	public HostComplianceData createHostComplianceData() {
		return new HostComplianceData();
	}

	/**
	 * Create an instance of {@link GetComplianceStatusResponse }
	 * 
	 */
	public GetComplianceStatusResponse createGetComplianceStatusResponse() {
		return new GetComplianceStatusResponse();
	}

	/**
	 * Create an instance of {@link HostDeviceLicensesRequest }
	 * 
	 */
	public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
		return new HostDeviceLicensesRequest();
	}

	/**
	 * Create an instance of {@link PowerMonitoring }
	 * 
	 */
	public PowerMonitoring createPowerMonitoring() {
		return new PowerMonitoring();
	}

	/**
	 * Create an instance of {@link GetiDRACInfoForMultipleHostIPResponseType }
	 * 
	 */
	public GetiDRACInfoForMultipleHostIPResponseType createGetiDRACInfoForMultipleHostIPResponseType() {
		return new GetiDRACInfoForMultipleHostIPResponseType();
	}

	/**
	 * Create an instance of {@link Connector }
	 * 
	 */
	public Connector createConnector() {
		return new Connector();
	}

	/**
	 * Create an instance of {@link HeadRoom }
	 * 
	 */
	public HeadRoom createHeadRoom() {
		return new HeadRoom();
	}

	/**
	 * Create an instance of {@link LicenseFeature }
	 * 
	 */
	public LicenseFeature createLicenseFeature() {
		return new LicenseFeature();
	}

	/**
	 * Create an instance of {@link Processor }
	 * 
	 */
	public Processor createProcessor() {
		return new Processor();
	}

	/**
	 * Create an instance of {@link GetiDRACInfoForMultipleHostIP }
	 * 
	 */
	public GetiDRACInfoForMultipleHostIP createGetiDRACInfoForMultipleHostIP() {
		return new GetiDRACInfoForMultipleHostIP();
	}

	/**
	 * Create an instance of {@link HostIPAddress }
	 * 
	 */
	public HostIPAddress createHostIPAddress() {
		return new HostIPAddress();
	}

	/**
	 * Create an instance of {@link InventoryStringResponseType }
	 * 
	 */
	public InventoryStringResponseType createInventoryStringResponseType() {
		return new InventoryStringResponseType();
	}

	/**
	 * Create an instance of {@link Feature }
	 * 
	 */
	public Feature createFeature() {
		return new Feature();
	}

	/**
	 * Create an instance of {@link HardwareLicense }
	 * 
	 */
	public HardwareLicense createHardwareLicense() {
		return new HardwareLicense();
	}

	/**
	 * Create an instance of {@link PhysicalDisk }
	 * 
	 */
	public PhysicalDisk createPhysicalDisk() {
		return new PhysicalDisk();
	}

	/**
	 * Create an instance of {@link GetiDRACInfoForHostIP }
	 * 
	 */
	public GetiDRACInfoForHostIP createGetiDRACInfoForHostIP() {
		return new GetiDRACInfoForHostIP();
	}

	/**
	 * Create an instance of {@link OMSA }
	 * 
	 */
	public OMSA createOMSA() {
		return new OMSA();
	}

	/**
	 * Create an instance of {@link GetStorageDetailResponse }
	 * 
	 */
	public GetStorageDetailResponse createGetStorageDetailResponse() {
		// This overload takes no argument and builds the plain bean; the one-argument overload
		// below wraps a bean as a root element, so the two share a name but do different jobs.
		return new GetStorageDetailResponse();
	}

	/**
	 * Create an instance of {@link SetCIMCredentialsforHost }
	 * 
	 */
	public SetCIMCredentialsforHost createSetCIMCredentialsforHost() {
		return new SetCIMCredentialsforHost();
	}

	/**
	 * Create an instance of {@link Required }
	 * 
	 */
	public Required createRequired() {
		return new Required();
	}

	/**
	 * Create an instance of {@link DeviceLicense }
	 * 
	 */
	public DeviceLicense createDeviceLicense() {
		return new DeviceLicense();
	}

	/**
	 * Create an instance of {@link InventoryOverview }
	 * 
	 */
	public InventoryOverview createInventoryOverview() {
		return new InventoryOverview();
	}

	/**
	 * Create an instance of {@link GetPowerMonitoringResponse }
	 * 
	 */
	public GetPowerMonitoringResponse createGetPowerMonitoringResponse() {
		return new GetPowerMonitoringResponse();
	}

	/**
	 * Create an instance of {@link GetInventoryOverviewResponse }
	 * 
	 */
	public GetInventoryOverviewResponse createGetInventoryOverviewResponse() {
		return new GetInventoryOverviewResponse();
	}

	/**
	 * Create an instance of {@link MemoryList }
	 * 
	 */
	public MemoryList createMemoryList() {
		return new MemoryList();
	}

	/**
	 * Create an instance of {@link PowerStatistics }
	 * 
	 */
	public PowerStatistics createPowerStatistics() {
		return new PowerStatistics();
	}

	/**
	 * Create an instance of {@link MemoryInfo }
	 * 
	 */
	public MemoryInfo createMemoryInfo() {
		return new MemoryInfo();
	}

	/**
	 * Create an instance of {@link ComplianceStatus }
	 * 
	 */
	public ComplianceStatus createComplianceStatus() {
		return new ComplianceStatus();
	}

	/**
	 * Create an instance of {@link GetiDRACInfoForHostIPResponseType }
	 * 
	 */
	public GetiDRACInfoForHostIPResponseType createGetiDRACInfoForHostIPResponseType() {
		return new GetiDRACInfoForHostIPResponseType();
	}

	/**
	 * Create an instance of {@link RemoteAccessCard }
	 * 
	 */
	public RemoteAccessCard createRemoteAccessCard() {
		return new RemoteAccessCard();
	}

	/**
	 * Create an instance of {@link GetHostComplianceData }
	 * 
	 */
	public GetHostComplianceData createGetHostComplianceData() {
		return new GetHostComplianceData();
	}

	/**
	 * Create an instance of {@link GetInventoryCompletedHostsResponse }
	 * 
	 */
	public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
		return new GetInventoryCompletedHostsResponse();
	}

	/**
	 * Create an instance of {@link ChassisInfo }
	 * 
	 */
	public ChassisInfo createChassisInfo() {
		return new ChassisInfo();
	}

	/**
	 * Create an instance of {@link GetInventoryOverviewRequest }
	 * 
	 */
	public GetInventoryOverviewRequest createGetInventoryOverviewRequest() {
		return new GetInventoryOverviewRequest();
	}

	/**
	 * Create an instance of {@link License }
	 * 
	 */
	public License createLicense() {
		return new License();
	}

	/**
	 * Create an instance of {@link InventoryStringResponseFault }
	 * 
	 */
	public InventoryStringResponseFault createInventoryStringResponseFault() {
		return new InventoryStringResponseFault();
	}

	/**
	 * Create an instance of {@link Optional }
	 * 
	 */
	public Optional createOptional() {
		return new Optional();
	}

	/**
	 * Create an instance of {@link InventoryStringRequestType }
	 * 
	 */
	public InventoryStringRequestType createInventoryStringRequestType() {
		return new InventoryStringRequestType();
	}

	/**
	 * Create an instance of {@link LicensableDevice }
	 * 
	 */
	public LicensableDevice createLicensableDevice() {
		return new LicensableDevice();
	}

	/**
	 * Create an instance of {@link GetInventoryCompletedHosts }
	 * 
	 */
	public GetInventoryCompletedHosts createGetInventoryCompletedHosts() {
		return new GetInventoryCompletedHosts();
	}

	/**
	 * Create an instance of {@link NIC }
	 * 
	 */
	public NIC createNIC() {
		return new NIC();
	}

	/**
	 * Create an instance of {@link CSIOR }
	 * 
	 */
	public CSIOR createCSIOR() {
		return new CSIOR();
	}

	/**
	 * Create an instance of {@link HostDeviceLicensesResponse }
	 * 
	 */
	public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
		return new HostDeviceLicensesResponse();
	}

	/**
	 * Create an instance of {@link VirtualDisk }
	 * 
	 */
	public VirtualDisk createVirtualDisk() {
		return new VirtualDisk();
	}

	/**
	 * Create an instance of {@link PowerSupply }
	 * 
	 */
	public PowerSupply createPowerSupply() {
		return new PowerSupply();
	}

	/**
	 * Create an instance of {@link StorageDetail }
	 * 
	 */
	public StorageDetail createStorageDetail() {
		return new StorageDetail();
	}

	/**
	 * Create an instance of {@link Enclosure }
	 * 
	 */
	public Enclosure createEnclosure() {
		return new Enclosure();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStorageDetailResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetStorageDetailResponse")
	public JAXBElement<GetStorageDetailResponse> createGetStorageDetailResponse(GetStorageDetailResponse value) {
		// Each JAXBElement factory passes null as the scope, which declares the element global, so
		// it can be marshalled as a document root. The value is stored as given, and null is
		// accepted here.
		return new JAXBElement<GetStorageDetailResponse>(_GetStorageDetailResponse_QNAME, GetStorageDetailResponse.class, null,
		        value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetInventoryOverviewResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetInventoryOverviewResponse")
	public JAXBElement<GetInventoryOverviewResponse> createGetInventoryOverviewResponse(GetInventoryOverviewResponse value) {
		return new JAXBElement<GetInventoryOverviewResponse>(_GetInventoryOverviewResponse_QNAME,
		        GetInventoryOverviewResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetiDRACInfoForMultipleHostIPResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "getiDRACInfoForMultipleHostIPResponse")
	public JAXBElement<GetiDRACInfoForMultipleHostIPResponseType> createGetiDRACInfoForMultipleHostIPResponse(
	        GetiDRACInfoForMultipleHostIPResponseType value) {
		// The element name has a lowercase "get", while the Java method uses an uppercase "Get",
		// so renaming either side alone breaks the mapping between them.
		return new JAXBElement<GetiDRACInfoForMultipleHostIPResponseType>(_GetiDRACInfoForMultipleHostIPResponse_QNAME,
		        GetiDRACInfoForMultipleHostIPResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStorageDetailRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetStorageDetail")
	public JAXBElement<GetStorageDetailRequest> createGetStorageDetail(GetStorageDetailRequest value) {
		// The declared type passed here must be the same class as the generic parameter; if the
		// two differ, JAXB marshals the wrong schema type.
		return new JAXBElement<GetStorageDetailRequest>(_GetStorageDetail_QNAME, GetStorageDetailRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryStringRequestType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "InventoryStringRequest")
	public JAXBElement<InventoryStringRequestType> createInventoryStringRequest(InventoryStringRequestType value) {
		return new JAXBElement<InventoryStringRequestType>(_InventoryStringRequest_QNAME, InventoryStringRequestType.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetInventoryOverviewRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetInventoryOverview")
	public JAXBElement<GetInventoryOverviewRequest> createGetInventoryOverview(GetInventoryOverviewRequest value) {
		return new JAXBElement<GetInventoryOverviewRequest>(_GetInventoryOverview_QNAME, GetInventoryOverviewRequest.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HostDeviceLicensesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetHostDeviceLicensesResponse")
	public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(HostDeviceLicensesResponse value) {
		return new JAXBElement<HostDeviceLicensesResponse>(_GetHostDeviceLicensesResponse_QNAME,
		        HostDeviceLicensesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HostDeviceLicensesRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetHostDeviceLicensesRequest")
	public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(HostDeviceLicensesRequest value) {
		return new JAXBElement<HostDeviceLicensesRequest>(_GetHostDeviceLicensesRequest_QNAME, HostDeviceLicensesRequest.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PowerMonitoring }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetPowerMonitoringResponse")
	public JAXBElement<PowerMonitoring> createGetPowerMonitoringResponse(PowerMonitoring value) {
		// GetPowerMonitoringResponse is built around PowerMonitoring, so a
		// GetPowerMonitoringResponse bean cannot be passed to this method.
		return new JAXBElement<PowerMonitoring>(_GetPowerMonitoringResponse_QNAME, PowerMonitoring.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryStringResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "InventoryStringResponse")
	public JAXBElement<InventoryStringResponseType> createInventoryStringResponse(InventoryStringResponseType value) {
		return new JAXBElement<InventoryStringResponseType>(_InventoryStringResponse_QNAME, InventoryStringResponseType.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetComplianceStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetComplianceStatus")
	public JAXBElement<GetComplianceStatus> createGetComplianceStatus(GetComplianceStatus value) {
		return new JAXBElement<GetComplianceStatus>(_GetComplianceStatus_QNAME, GetComplianceStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HostComplianceDataResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetHostComplianceDataResponse")
	public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(HostComplianceDataResponse value) {
		return new JAXBElement<HostComplianceDataResponse>(_GetHostComplianceDataResponse_QNAME,
		        HostComplianceDataResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryStringResponseFault }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "InventoryStringFault")
	public JAXBElement<InventoryStringResponseFault> createInventoryStringFault(InventoryStringResponseFault value) {
		// Fault content is built through this element, so the fault element name stays
		// InventoryStringFault even though the class is InventoryStringResponseFault.
		return new JAXBElement<InventoryStringResponseFault>(_InventoryStringFault_QNAME, InventoryStringResponseFault.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetiDRACInfoForHostIPResponseType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "getiDRACInfoForHostIPResponse")
	public JAXBElement<GetiDRACInfoForHostIPResponseType> createGetiDRACInfoForHostIPResponse(
	        GetiDRACInfoForHostIPResponseType value) {
		return new JAXBElement<GetiDRACInfoForHostIPResponseType>(_GetiDRACInfoForHostIPResponse_QNAME,
		        GetiDRACInfoForHostIPResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetPowerMonitoringRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetPowerMonitoringRequest")
	public JAXBElement<GetPowerMonitoringRequest> createGetPowerMonitoringRequest(GetPowerMonitoringRequest value) {
		return new JAXBElement<GetPowerMonitoringRequest>(_GetPowerMonitoringRequest_QNAME, GetPowerMonitoringRequest.class,
		        null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetHostComplianceData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetHostComplianceDataRequest")
	public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(GetHostComplianceData value) {
		// The method name says Request, matching the element, while the parameter is
		// GetHostComplianceData; any rename has to keep the QName constant and the annotation in
		// step.
		return new JAXBElement<GetHostComplianceData>(_GetHostComplianceDataRequest_QNAME, GetHostComplianceData.class, null,
		        value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetComplianceStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", name = "GetComplianceStatusResponse")
	public JAXBElement<GetComplianceStatusResponse> createGetComplianceStatusResponse(GetComplianceStatusResponse value) {
		return new JAXBElement<GetComplianceStatusResponse>(_GetComplianceStatusResponse_QNAME,
		        GetComplianceStatusResponse.class, null, value);
	}

}
