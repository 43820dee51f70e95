/*
 * Tells JAXB how to build each type in the inventory-service message model, and which root element
 * names map to which of those types. The no-argument create methods return a fresh empty instance.
 * The one-argument create methods wrap a given value in a JAXBElement under one of the QName
 * constants below, so that types without a root element of their own can be marshalled as one. The
 * factory's only fields are static final QNames, so an instance carries no state of its own.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * XmlRegistry lets a JAXBContext built from this class, or from a port interface that lists it in
 * XmlSeeAlso, pick up the element declarations below.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * All of these QNames share one namespace. Each local part must equal the name in the
	 * XmlElementDecl of the method that uses it; otherwise a document written through that method
	 * carries an element name that the declaration does not map back to the same type.
	 */
	private static final QName _GetStorageDetail_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetStorageDetail");
	private static final QName _InventoryStringResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"InventoryStringResponse");
	private static final QName _GetHostDeviceLicensesRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetHostDeviceLicensesRequest");
	private static final QName _GetStorageDetailResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetStorageDetailResponse");
	private static final QName _InventoryStringFault_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"InventoryStringFault");
	private static final QName _GetInventoryOverviewResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetInventoryOverviewResponse");
	private static final QName _GetHostDeviceLicensesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetHostDeviceLicensesResponse");
	/**
	 * This local part starts with a lower-case letter, unlike most others. XML names are
	 * case-sensitive, so it must stay exactly as written.
	 */
	private static final QName _GetiDRACInfoForHostIPResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"getiDRACInfoForHostIPResponse");
	private static final QName _InventoryStringRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"InventoryStringRequest");
	private static final QName _GetPowerMonitoringResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetPowerMonitoringResponse");
	private static final QName _GetHostComplianceDataResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetHostComplianceDataResponse");
	private static final QName _GetInventoryOverview_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetInventoryOverview");
	private static final QName _GetComplianceStatus_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetComplianceStatus");
	private static final QName _GetHostComplianceDataRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetHostComplianceDataRequest");
	/**
	 * This one also starts in lower case, which matches its XmlElementDecl.
	 */
	private static final QName _GetiDRACInfoForMultipleHostIPResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"getiDRACInfoForMultipleHostIPResponse");
	private static final QName _GetPowerMonitoringRequest_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetPowerMonitoringRequest");
	private static final QName _GetComplianceStatusResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/inventoryservice/ws",
			"GetComplianceStatusResponse");

	/**
	 * JAXB creates the registry reflectively, so it needs this public no-argument constructor.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument create method returns a new, empty model object on every call, so one
	 * caller filling it in never affects another.
	 */
	public Enclosure createEnclosure() {
		return new Enclosure();
	}

	public VirtualDisk createVirtualDisk() {
		return new VirtualDisk();
	}

	public Memory createMemory() {
		return new Memory();
	}

	public MemoryList createMemoryList() {
		return new MemoryList();
	}

	public GetStorageDetailRequest createGetStorageDetailRequest() {
		return new GetStorageDetailRequest();
	}

	/**
	 * This no-argument overload builds the bare response object. The one-argument
	 * createGetInventoryOverviewResponse further down wraps such an object as a root element, so
	 * choose by whether a JAXBElement is needed.
	 */
	public GetInventoryOverviewResponse createGetInventoryOverviewResponse() {
		return new GetInventoryOverviewResponse();
	}

	public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
		return new GetInventoryCompletedHostsResponse();
	}

	public OMSA createOMSA() {
		return new OMSA();
	}

	public RemoteAccessCard createRemoteAccessCard() {
		return new RemoteAccessCard();
	}

	/**
	 * This method is overloaded the same way as createGetInventoryOverviewResponse: here it
	 * creates the object, and below it wraps the object as the GetComplianceStatusResponse
	 * element.
	 */
	public GetComplianceStatusResponse createGetComplianceStatusResponse() {
		return new GetComplianceStatusResponse();
	}

	public GetInventoryOverviewRequest createGetInventoryOverviewRequest() {
		return new GetInventoryOverviewRequest();
	}

	public GetPowerMonitoringResponse createGetPowerMonitoringResponse() {
		return new GetPowerMonitoringResponse();
	}

	public MemoryInfo createMemoryInfo() {
		return new MemoryInfo();
	}

	public FRU createFRU() {
		return new FRU();
	}

	public GetiDRACInfoForHostIPFault createGetiDRACInfoForHostIPFault() {
		return new GetiDRACInfoForHostIPFault();
	}

	/**
	 * InventoryCompletedMap is nested inside GetInventoryCompletedHostsResponse, so this method's
	 * name joins the outer and inner class names.
	 */
	public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
		return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
	}

	public License createLicense() {
		return new License();
	}

	public HostComplianceData createHostComplianceData() {
		return new HostComplianceData();
	}

	public PhysicalDisk createPhysicalDisk() {
		return new PhysicalDisk();
	}

	public InventoryStringResponseFault createInventoryStringResponseFault() {
		return new InventoryStringResponseFault();
	}

	public CSIOR createCSIOR() {
		return new CSIOR();
	}

	public SetCIMCredentialsforHostResponse createSetCIMCredentialsforHostResponse() {
		return new SetCIMCredentialsforHostResponse();
	}

	public LicenseFeature createLicenseFeature() {
		return new LicenseFeature();
	}

	public HardwareInventory createHardwareInventory() {
		return new HardwareInventory();
	}

	/**
	 * The same class also serves as the GetComplianceStatus root element through the one-argument
	 * overload below. There is no separate Request class for it.
	 */
	public GetComplianceStatus createGetComplianceStatus() {
		return new GetComplianceStatus();
	}

	public DeviceLicense createDeviceLicense() {
		return new DeviceLicense();
	}

	public LicensableDevice createLicensableDevice() {
		return new LicensableDevice();
	}

	public HostComplianceDataResponse createHostComplianceDataResponse() {
		return new HostComplianceDataResponse();
	}

	public HostDeviceLicensesResponse createHostDeviceLicensesResponse() {
		return new HostDeviceLicensesResponse();
	}

	public GetSoftwareInventoryXmlResponse createGetSoftwareInventoryXmlResponse() {
		return new GetSoftwareInventoryXmlResponse();
	}

	public Feature createFeature() {
		return new Feature();
	}

	public GetiDRACInfoForHostIPResponseType createGetiDRACInfoForHostIPResponseType() {
		return new GetiDRACInfoForHostIPResponseType();
	}

	public InventoryOverview createInventoryOverview() {
		return new InventoryOverview();
	}

	public HardwareLicense createHardwareLicense() {
		return new HardwareLicense();
	}

	public GetiDRACInfoForMultipleHostIPResponseType createGetiDRACInfoForMultipleHostIPResponseType() {
		return new GetiDRACInfoForMultipleHostIPResponseType();
	}

	public InventoryStringResponseType createInventoryStringResponseType() {
		return new InventoryStringResponseType();
	}

	public StorageDetail createStorageDetail() {
		return new StorageDetail();
	}

	public SetCIMCredentialsforHost createSetCIMCredentialsforHost() {
		return new SetCIMCredentialsforHost();
	}

	public IDRACInfo createIDRACInfo() {
		return new IDRACInfo();
	}

	public InventoryStringRequestType createInventoryStringRequestType() {
		return new InventoryStringRequestType();
	}

	public NIC createNIC() {
		return new NIC();
	}

	public PowerStatistics createPowerStatistics() {
		return new PowerStatistics();
	}

	public Controller createController() {
		return new Controller();
	}

	public GetSoftwareInventoryXmlRequest createGetSoftwareInventoryXmlRequest() {
		return new GetSoftwareInventoryXmlRequest();
	}

	public PowerMonitoring createPowerMonitoring() {
		return new PowerMonitoring();
	}

	public GetiDRACInfoForHostIP createGetiDRACInfoForHostIP() {
		return new GetiDRACInfoForHostIP();
	}

	public Connector createConnector() {
		return new Connector();
	}

	public HostDeviceLicensesRequest createHostDeviceLicensesRequest() {
		return new HostDeviceLicensesRequest();
	}

	/**
	 * This is the bare object; the one-argument overload near the end wraps it as the
	 * GetPowerMonitoringRequest element.
	 */
	public GetPowerMonitoringRequest createGetPowerMonitoringRequest() {
		return new GetPowerMonitoringRequest();
	}

	public GetHostComplianceData createGetHostComplianceData() {
		return new GetHostComplianceData();
	}

	public GetiDRACInfoForMultipleHostIP createGetiDRACInfoForMultipleHostIP() {
		return new GetiDRACInfoForMultipleHostIP();
	}

	public HeadRoom createHeadRoom() {
		return new HeadRoom();
	}

	public PowerSupply createPowerSupply() {
		return new PowerSupply();
	}

	/**
	 * This creates the bare object, while the one-argument overload below returns it wrapped as
	 * the GetStorageDetailResponse element.
	 */
	public GetStorageDetailResponse createGetStorageDetailResponse() {
		return new GetStorageDetailResponse();
	}

	public ComplianceStatus createComplianceStatus() {
		return new ComplianceStatus();
	}

	public PCISlot createPCISlot() {
		return new PCISlot();
	}

	public ChassisInfo createChassisInfo() {
		return new ChassisInfo();
	}

	public GetInventoryCompletedHosts createGetInventoryCompletedHosts() {
		return new GetInventoryCompletedHosts();
	}

	public HostIPAddress createHostIPAddress() {
		return new HostIPAddress();
	}

	/**
	 * Optional here is this package's model class, not java.util.Optional.
	 */
	public Optional createOptional() {
		return new Optional();
	}

	public Required createRequired() {
		return new Required();
	}

	public Processor createProcessor() {
		return new Processor();
	}

	/**
	 * The root element GetStorageDetail carries a GetStorageDetailRequest, so the element name and
	 * the class name differ. Unmarshalling a GetStorageDetail element yields a JAXBElement whose
	 * value is that request type.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetail")
	public JAXBElement<GetStorageDetailRequest> createGetStorageDetail(
			GetStorageDetailRequest value) {
		// A null scope marks the element as global, declared at the schema's top level rather than
		// inside another type; every declaration here does the same.
		return new JAXBElement<GetStorageDetailRequest>(
				_GetStorageDetail_QNAME, GetStorageDetailRequest.class, null,
				value);
	}

	/**
	 * The element drops the Type suffix that the Java class InventoryStringResponseType carries.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringResponse")
	public JAXBElement<InventoryStringResponseType> createInventoryStringResponse(
			InventoryStringResponseType value) {
		return new JAXBElement<InventoryStringResponseType>(
				_InventoryStringResponse_QNAME,
				InventoryStringResponseType.class, null, value);
	}

	/**
	 * The element name adds a Get prefix that the HostDeviceLicensesRequest class lacks, and its
	 * response partner below follows the same pattern.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesRequest")
	public JAXBElement<HostDeviceLicensesRequest> createGetHostDeviceLicensesRequest(
			HostDeviceLicensesRequest value) {
		return new JAXBElement<HostDeviceLicensesRequest>(
				_GetHostDeviceLicensesRequest_QNAME,
				HostDeviceLicensesRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetStorageDetailResponse")
	public JAXBElement<GetStorageDetailResponse> createGetStorageDetailResponse(
			GetStorageDetailResponse value) {
		return new JAXBElement<GetStorageDetailResponse>(
				_GetStorageDetailResponse_QNAME,
				GetStorageDetailResponse.class, null, value);
	}

	/**
	 * The fault element is named InventoryStringFault, while its class is
	 * InventoryStringResponseFault.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringFault")
	public JAXBElement<InventoryStringResponseFault> createInventoryStringFault(
			InventoryStringResponseFault value) {
		return new JAXBElement<InventoryStringResponseFault>(
				_InventoryStringFault_QNAME,
				InventoryStringResponseFault.class, null, value);
	}

	/**
	 * This one-argument overload wraps an existing response object instead of creating one.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverviewResponse")
	public JAXBElement<GetInventoryOverviewResponse> createGetInventoryOverviewResponse(
			GetInventoryOverviewResponse value) {
		return new JAXBElement<GetInventoryOverviewResponse>(
				_GetInventoryOverviewResponse_QNAME,
				GetInventoryOverviewResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostDeviceLicensesResponse")
	public JAXBElement<HostDeviceLicensesResponse> createGetHostDeviceLicensesResponse(
			HostDeviceLicensesResponse value) {
		return new JAXBElement<HostDeviceLicensesResponse>(
				_GetHostDeviceLicensesResponse_QNAME,
				HostDeviceLicensesResponse.class, null, value);
	}

	/**
	 * The lower-case element name matches the QName constant it uses.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForHostIPResponse")
	public JAXBElement<GetiDRACInfoForHostIPResponseType> createGetiDRACInfoForHostIPResponse(
			GetiDRACInfoForHostIPResponseType value) {
		return new JAXBElement<GetiDRACInfoForHostIPResponseType>(
				_GetiDRACInfoForHostIPResponse_QNAME,
				GetiDRACInfoForHostIPResponseType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryStringRequest")
	public JAXBElement<InventoryStringRequestType> createInventoryStringRequest(
			InventoryStringRequestType value) {
		return new JAXBElement<InventoryStringRequestType>(
				_InventoryStringRequest_QNAME,
				InventoryStringRequestType.class, null, value);
	}

	/**
	 * The GetPowerMonitoringResponse element carries PowerMonitoring directly. A
	 * GetPowerMonitoringResponse class also exists, but this element does not use it.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringResponse")
	public JAXBElement<PowerMonitoring> createGetPowerMonitoringResponse(
			PowerMonitoring value) {
		return new JAXBElement<PowerMonitoring>(
				_GetPowerMonitoringResponse_QNAME, PowerMonitoring.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataResponse")
	public JAXBElement<HostComplianceDataResponse> createGetHostComplianceDataResponse(
			HostComplianceDataResponse value) {
		return new JAXBElement<HostComplianceDataResponse>(
				_GetHostComplianceDataResponse_QNAME,
				HostComplianceDataResponse.class, null, value);
	}

	/**
	 * The GetInventoryOverview element wraps GetInventoryOverviewRequest, the same naming split as
	 * GetStorageDetail.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetInventoryOverview")
	public JAXBElement<GetInventoryOverviewRequest> createGetInventoryOverview(
			GetInventoryOverviewRequest value) {
		return new JAXBElement<GetInventoryOverviewRequest>(
				_GetInventoryOverview_QNAME, GetInventoryOverviewRequest.class,
				null, value);
	}

	/**
	 * Here the element and the class share the name GetComplianceStatus, and the no-argument
	 * overload above creates the value to pass in.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatus")
	public JAXBElement<GetComplianceStatus> createGetComplianceStatus(
			GetComplianceStatus value) {
		return new JAXBElement<GetComplianceStatus>(
				_GetComplianceStatus_QNAME, GetComplianceStatus.class, null,
				value);
	}

	/**
	 * The element name ends in Request, but its class GetHostComplianceData does not.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetHostComplianceDataRequest")
	public JAXBElement<GetHostComplianceData> createGetHostComplianceDataRequest(
			GetHostComplianceData value) {
		return new JAXBElement<GetHostComplianceData>(
				_GetHostComplianceDataRequest_QNAME,
				GetHostComplianceData.class, null, value);
	}

	/**
	 * This is the multiple-host counterpart of the single-host declaration above, and it also uses
	 * a lower-case element name.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "getiDRACInfoForMultipleHostIPResponse")
	public JAXBElement<GetiDRACInfoForMultipleHostIPResponseType> createGetiDRACInfoForMultipleHostIPResponse(
			GetiDRACInfoForMultipleHostIPResponseType value) {
		return new JAXBElement<GetiDRACInfoForMultipleHostIPResponseType>(
				_GetiDRACInfoForMultipleHostIPResponse_QNAME,
				GetiDRACInfoForMultipleHostIPResponseType.class, null, value);
	}

	/**
	 * The element and class names match here. The no-argument createGetPowerMonitoringRequest
	 * above and this overload differ only in returning the bare object or its root-element
	 * wrapper.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetPowerMonitoringRequest")
	public JAXBElement<GetPowerMonitoringRequest> createGetPowerMonitoringRequest(
			GetPowerMonitoringRequest value) {
		return new JAXBElement<GetPowerMonitoringRequest>(
				_GetPowerMonitoringRequest_QNAME,
				GetPowerMonitoringRequest.class, null, value);
	}

	/**
	 * Adding a new root element needs both a QName constant at the top and a method like this one,
	 * with an XmlElementDecl whose name matches that constant.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "GetComplianceStatusResponse")
	public JAXBElement<GetComplianceStatusResponse> createGetComplianceStatusResponse(
			GetComplianceStatusResponse value) {
		return new JAXBElement<GetComplianceStatusResponse>(
				_GetComplianceStatusResponse_QNAME,
				GetComplianceStatusResponse.class, null, value);
	}
}
