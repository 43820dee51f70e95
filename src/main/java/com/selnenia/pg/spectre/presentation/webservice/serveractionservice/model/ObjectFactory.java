/*
 * Maps the XML elements of the server-action web service namespace to Java model types, so that a
 * JAXB context built over this package can marshal and unmarshal those messages. The class holds
 * only static QName constants and stateless factory methods, so it shares no mutable state between
 * calls. Each no-argument method returns a new empty bean. Each annotated method wraps an already
 * filled bean in a JAXBElement named by one of the constants. To send a message, a bean from a
 * no-argument method is filled and then passed to the matching element method before marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB looks for this annotation when it scans the package, then reads every XmlElementDecl method
 * below to learn which element name belongs to which Java type.
 */
@XmlRegistry
public class ObjectFactory {
  /**
   * Every constant uses the same namespace string. Each one must match, character for character,
   * the namespace and name in the annotation of the method that uses it. If only one side is
   * edited, a marshalled wrapper carries the constant's name, while unmarshalling resolves the
   * annotation's name, so the two stop round-tripping. This element name ends in Request, but the
   * type it wraps is UpdateHostCSIOR, not a class with that suffix.
   */
  private static final QName _UpdateHostCSIORRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "UpdateHostCSIORRequest");
  private static final QName _ResetCertificate_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ResetCertificate");
  private static final QName _ClearLEDResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ClearLEDResponse");
  private static final QName _RestartSnmpListener_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "RestartSnmpListener");
  private static final QName _LaunchiDracResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "LaunchiDracResponse");
  private static final QName _UpdateHostCSIORResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "UpdateHostCSIORResponse");
  /**
   * Like the UpdateHostCSIOR case, this Request element wraps the unsuffixed type
   * InstallOMSAonESX.
   */
  private static final QName _InstallOMSAonESXRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "InstallOMSAonESXRequest");
  private static final QName _SetOMSAURLRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "SetOMSAURLRequest");
  private static final QName _ImportCertificateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ImportCertificateResponse");
  private static final QName _ImportCertificate_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ImportCertificate");
  private static final QName _RestartSnmpListenerResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "RestartSnmpListenerResponse");
  private static final QName _CreateCSRResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "CreateCSRResponse");
  /**
   * The reverse mismatch: this element name has no Request suffix, yet it wraps
   * GetWarrantyPurchaseURLRequest.
   */
  private static final QName _GetWarrantyPurchaseURL_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetWarrantyPurchaseURL");
  private static final QName _BlinkLEDResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "BlinkLEDResponse");
  private static final QName _ClearLEDRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ClearLEDRequest");
  private static final QName _GetLEDStatusResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetLEDStatusResponse");
  private static final QName _GetiDracAddresses_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetiDracAddresses");
  /**
   * The fault element is declared and wrapped exactly like the request and response elements;
   * nothing in this class handles it differently.
   */
  private static final QName _ServerActionFault_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionFault");
  private static final QName _BlinkLEDRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "BlinkLEDRequest");
  private static final QName _GetWarrantyPurchaseURLResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetWarrantyPurchaseURLResponse");
  private static final QName _GetCertificateInfoResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetCertificateInfoResponse");
  private static final QName _LaunchiDracRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "LaunchiDracRequest");
  private static final QName _GetCertificateInfo_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetCertificateInfo");
  /**
   * Again the element name lacks the suffix, while the wrapped type is UploadLicenseRequest.
   */
  private static final QName _UploadLicense_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "UploadLicense");
  private static final QName _GetLEDStatusRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetLEDStatusRequest");
  private static final QName _UploadLicenseResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "UploadLicenseResponse");
  private static final QName _LaunchOMSAResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "LaunchOMSAResponse");
  private static final QName _LaunchOMSARequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "LaunchOMSARequest");
  private static final QName _CreateCSR_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "CreateCSR");
  private static final QName _ResetCertificateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "ResetCertificateResponse");
  private static final QName _EnableEventResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "EnableEventResponse");
  private static final QName _EnableEventRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "EnableEventRequest");
  private static final QName _SetOMSAURLResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "SetOMSAURLResponse");
  private static final QName _GetiDracAddressesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "GetiDracAddressesResponse");
  private static final QName _InstallOMSAonESXResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serveraction/ws", "InstallOMSAonESXResponse");

  /**
   * Each no-argument factory builds a new instance with the type's default constructor on every
   * call. Nothing is cached or pre-filled, so a caller must set every field the message needs
   * before marshalling.
   */
  public GetLEDStatusResponse createGetLEDStatusResponse() {
    return new GetLEDStatusResponse();
  }

  /**
   * The bean built here is the one wrapped under the element name UpdateHostCSIORRequest by
   * createUpdateHostCSIORRequest further down.
   */
  public UpdateHostCSIOR createUpdateHostCSIOR() {
    return new UpdateHostCSIOR();
  }

  public RestartSnmpListenerResponse createRestartSnmpListenerResponse() {
    return new RestartSnmpListenerResponse();
  }

  public CreateCSRResponse createCreateCSRResponse() {
    return new CreateCSRResponse();
  }

  public BlinkLEDRequest createBlinkLEDRequest() {
    return new BlinkLEDRequest();
  }

  public CreateCSR createCreateCSR() {
    return new CreateCSR();
  }

  public GetCertificateInfoResponse createGetCertificateInfoResponse() {
    return new GetCertificateInfoResponse();
  }

  /**
   * TurnOnNTPServers and its response, GetNTPServers and its response, TurnOffNTPServers and its
   * response, RebootAppliance and its response, and ZipSpectreLogs and its response get only a
   * bean factory here. None of them has a QName constant or an XmlElementDecl method in this
   * class.
   */
  public TurnOnNTPServers createTurnOnNTPServers() {
    return new TurnOnNTPServers();
  }

  public ResetCertificateResponse createResetCertificateResponse() {
    return new ResetCertificateResponse();
  }

  public GetNTPServersResponse createGetNTPServersResponse() {
    return new GetNTPServersResponse();
  }

  public BlinkLEDResponse createBlinkLEDResponse() {
    return new BlinkLEDResponse();
  }

  public LaunchOMSAResponse createLaunchOMSAResponse() {
    return new LaunchOMSAResponse();
  }

  public SetOMSAURLRequest createSetOMSAURLRequest() {
    return new SetOMSAURLRequest();
  }

  public EnableEventResponse createEnableEventResponse() {
    return new EnableEventResponse();
  }

  public GetNTPServers createGetNTPServers() {
    return new GetNTPServers();
  }

  public ClearLEDResponse createClearLEDResponse() {
    return new ClearLEDResponse();
  }

  public LaunchOMSARequest createLaunchOMSARequest() {
    return new LaunchOMSARequest();
  }

  /**
   * The fault bean from this method becomes an XML fault element only after it is passed to
   * createServerActionFault(ServerActionFault) below.
   */
  public ServerActionFault createServerActionFault() {
    return new ServerActionFault();
  }

  /**
   * This name is overloaded. The no-argument form returns a bare bean, while the one-argument form
   * further down returns that bean wrapped as the ResetCertificate element. Overload resolution
   * picks the form from the argument list alone, so both must keep distinct parameter lists. The
   * same pairing holds for every type that has both an empty factory and an element declaration.
   */
  public ResetCertificate createResetCertificate() {
    return new ResetCertificate();
  }

  public ImportCertificateResponse createImportCertificateResponse() {
    return new ImportCertificateResponse();
  }

  public TurnOffNTPServersResponse createTurnOffNTPServersResponse() {
    return new TurnOffNTPServersResponse();
  }

  public TurnOnNTPServersResponse createTurnOnNTPServersResponse() {
    return new TurnOnNTPServersResponse();
  }

  public GetWarrantyPurchaseURLResponse createGetWarrantyPurchaseURLResponse() {
    return new GetWarrantyPurchaseURLResponse();
  }

  /**
   * CertificateDetail has no element declaration here, so this factory yields only a bean. In the
   * XML it can appear only as content nested inside some other element's type.
   */
  public CertificateDetail createCertificateDetail() {
    return new CertificateDetail();
  }

  public GetCertificateInfo createGetCertificateInfo() {
    return new GetCertificateInfo();
  }

  public InstallOMSAonESXResponse createInstallOMSAonESXResponse() {
    return new InstallOMSAonESXResponse();
  }

  /**
   * The element method for this type is createInstallOMSAonESXRequest, not an overload of
   * createInstallOMSAonESX, because the element name differs from the class name.
   */
  public InstallOMSAonESX createInstallOMSAonESX() {
    return new InstallOMSAonESX();
  }

  public GetLEDStatusRequest createGetLEDStatusRequest() {
    return new GetLEDStatusRequest();
  }

  /**
   * Its element wrapper is createUploadLicense, because the element is named UploadLicense rather
   * than UploadLicenseRequest.
   */
  public UploadLicenseRequest createUploadLicenseRequest() {
    return new UploadLicenseRequest();
  }

  public TurnOffNTPServers createTurnOffNTPServers() {
    return new TurnOffNTPServers();
  }

  public RebootAppliance createRebootAppliance() {
    return new RebootAppliance();
  }

  public SetOMSAURLResponse createSetOMSAURLResponse() {
    return new SetOMSAURLResponse();
  }

  public GetiDracAddresses createGetiDracAddresses() {
    return new GetiDracAddresses();
  }

  public GetiDracAddressesResponse createGetiDracAddressesResponse() {
    return new GetiDracAddressesResponse();
  }

  public LaunchiDracResponse createLaunchiDracResponse() {
    return new LaunchiDracResponse();
  }

  public ZipSpectreLogsResponse createZipSpectreLogsResponse() {
    return new ZipSpectreLogsResponse();
  }

  public RestartSnmpListener createRestartSnmpListener() {
    return new RestartSnmpListener();
  }

  public UpdateHostCSIORResponse createUpdateHostCSIORResponse() {
    return new UpdateHostCSIORResponse();
  }

  /**
   * NTPServerInfo, like CertificateOverall and KVPair below, has a bean factory and no element
   * declaration of its own.
   */
  public NTPServerInfo createNTPServerInfo() {
    return new NTPServerInfo();
  }

  public ZipSpectreLogs createZipSpectreLogs() {
    return new ZipSpectreLogs();
  }

  public ImportCertificate createImportCertificate() {
    return new ImportCertificate();
  }

  public UploadLicenseResponse createUploadLicenseResponse() {
    return new UploadLicenseResponse();
  }

  /**
   * The wrapping method for this bean is createGetWarrantyPurchaseURL, which uses the element name
   * without the Request suffix.
   */
  public GetWarrantyPurchaseURLRequest createGetWarrantyPurchaseURLRequest() {
    return new GetWarrantyPurchaseURLRequest();
  }

  public CertificateOverall createCertificateOverall() {
    return new CertificateOverall();
  }

  public EnableEventRequest createEnableEventRequest() {
    return new EnableEventRequest();
  }

  /**
   * KVPair has no QName constant here. Any KVPair in a message must therefore sit inside another
   * declared element's content.
   */
  public KVPair createKVPair() {
    return new KVPair();
  }

  public ClearLEDRequest createClearLEDRequest() {
    return new ClearLEDRequest();
  }

  public RebootApplianceResponse createRebootApplianceResponse() {
    return new RebootApplianceResponse();
  }

  public LaunchiDracRequest createLaunchiDracRequest() {
    return new LaunchiDracRequest();
  }

  /**
   * Each element method follows one pattern: the annotation registers the element name and
   * namespace for unmarshalling, and the body builds a wrapper around the given value for
   * marshalling. The wrapper carries that QName, the declared Java class, a null scope and the
   * value, which is stored as passed. For example, a filled UpdateHostCSIOR passed here is
   * marshalled as an UpdateHostCSIORRequest element in the service namespace.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UpdateHostCSIORRequest")
  public JAXBElement<UpdateHostCSIOR> createUpdateHostCSIORRequest(UpdateHostCSIOR value) {
    // A null scope makes JAXBElement use its GlobalScope marker, which is how a top-level element
    // declaration is represented. The declared type is given as the class literal because generics
    // are erased at run time.
    return new JAXBElement<>(_UpdateHostCSIORRequest_QNAME, UpdateHostCSIOR.class, null, value);
  }

  /**
   * One-argument overload of createResetCertificate(). It wraps a bean the caller has already
   * filled, rather than creating one.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ResetCertificate")
  public JAXBElement<ResetCertificate> createResetCertificate(ResetCertificate value) {
    return new JAXBElement<>(_ResetCertificate_QNAME, ResetCertificate.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ClearLEDResponse")
  public JAXBElement<ClearLEDResponse> createClearLEDResponse(ClearLEDResponse value) {
    return new JAXBElement<>(_ClearLEDResponse_QNAME, ClearLEDResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RestartSnmpListener")
  public JAXBElement<RestartSnmpListener> createRestartSnmpListener(RestartSnmpListener value) {
    return new JAXBElement<>(_RestartSnmpListener_QNAME, RestartSnmpListener.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchiDracResponse")
  public JAXBElement<LaunchiDracResponse> createLaunchiDracResponse(LaunchiDracResponse value) {
    return new JAXBElement<>(_LaunchiDracResponse_QNAME, LaunchiDracResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UpdateHostCSIORResponse")
  public JAXBElement<UpdateHostCSIORResponse> createUpdateHostCSIORResponse(UpdateHostCSIORResponse value) {
    return new JAXBElement<>(_UpdateHostCSIORResponse_QNAME, UpdateHostCSIORResponse.class, null, value);
  }

  /**
   * The element name carries a Request suffix, but the declared type is InstallOMSAonESX, so the
   * wrapper's declared class and the generic parameter are both that unsuffixed type.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "InstallOMSAonESXRequest")
  public JAXBElement<InstallOMSAonESX> createInstallOMSAonESXRequest(InstallOMSAonESX value) {
    return new JAXBElement<>(_InstallOMSAonESXRequest_QNAME, InstallOMSAonESX.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "SetOMSAURLRequest")
  public JAXBElement<SetOMSAURLRequest> createSetOMSAURLRequest(SetOMSAURLRequest value) {
    return new JAXBElement<>(_SetOMSAURLRequest_QNAME, SetOMSAURLRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ImportCertificateResponse")
  public JAXBElement<ImportCertificateResponse> createImportCertificateResponse(ImportCertificateResponse value) {
    return new JAXBElement<>(_ImportCertificateResponse_QNAME, ImportCertificateResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ImportCertificate")
  public JAXBElement<ImportCertificate> createImportCertificate(ImportCertificate value) {
    return new JAXBElement<>(_ImportCertificate_QNAME, ImportCertificate.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RestartSnmpListenerResponse")
  public JAXBElement<RestartSnmpListenerResponse> createRestartSnmpListenerResponse(RestartSnmpListenerResponse value) {
    return new JAXBElement<>(_RestartSnmpListenerResponse_QNAME, RestartSnmpListenerResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "CreateCSRResponse")
  public JAXBElement<CreateCSRResponse> createCreateCSRResponse(CreateCSRResponse value) {
    return new JAXBElement<>(_CreateCSRResponse_QNAME, CreateCSRResponse.class, null, value);
  }

  /**
   * The method name follows the element name, GetWarrantyPurchaseURL, while the parameter and
   * declared class are GetWarrantyPurchaseURLRequest. Swapping either to a differently named class
   * would change the registered mapping.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetWarrantyPurchaseURL")
  public JAXBElement<GetWarrantyPurchaseURLRequest> createGetWarrantyPurchaseURL(GetWarrantyPurchaseURLRequest value) {
    return new JAXBElement<>(_GetWarrantyPurchaseURL_QNAME, GetWarrantyPurchaseURLRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "BlinkLEDResponse")
  public JAXBElement<BlinkLEDResponse> createBlinkLEDResponse(BlinkLEDResponse value) {
    return new JAXBElement<>(_BlinkLEDResponse_QNAME, BlinkLEDResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ClearLEDRequest")
  public JAXBElement<ClearLEDRequest> createClearLEDRequest(ClearLEDRequest value) {
    return new JAXBElement<>(_ClearLEDRequest_QNAME, ClearLEDRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetLEDStatusResponse")
  public JAXBElement<GetLEDStatusResponse> createGetLEDStatusResponse(GetLEDStatusResponse value) {
    return new JAXBElement<>(_GetLEDStatusResponse_QNAME, GetLEDStatusResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetiDracAddresses")
  public JAXBElement<GetiDracAddresses> createGetiDracAddresses(GetiDracAddresses value) {
    return new JAXBElement<>(_GetiDracAddresses_QNAME, GetiDracAddresses.class, null, value);
  }

  /**
   * The fault element is wrapped the same way as any message, with global scope and the
   * ServerActionFault class as its declared type.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ServerActionFault")
  public JAXBElement<ServerActionFault> createServerActionFault(ServerActionFault value) {
    return new JAXBElement<>(_ServerActionFault_QNAME, ServerActionFault.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "BlinkLEDRequest")
  public JAXBElement<BlinkLEDRequest> createBlinkLEDRequest(BlinkLEDRequest value) {
    return new JAXBElement<>(_BlinkLEDRequest_QNAME, BlinkLEDRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetWarrantyPurchaseURLResponse")
  public JAXBElement<GetWarrantyPurchaseURLResponse> createGetWarrantyPurchaseURLResponse(GetWarrantyPurchaseURLResponse value) {
    return new JAXBElement<>(_GetWarrantyPurchaseURLResponse_QNAME, GetWarrantyPurchaseURLResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetCertificateInfoResponse")
  public JAXBElement<GetCertificateInfoResponse> createGetCertificateInfoResponse(GetCertificateInfoResponse value) {
    return new JAXBElement<>(_GetCertificateInfoResponse_QNAME, GetCertificateInfoResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchiDracRequest")
  public JAXBElement<LaunchiDracRequest> createLaunchiDracRequest(LaunchiDracRequest value) {
    return new JAXBElement<>(_LaunchiDracRequest_QNAME, LaunchiDracRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetCertificateInfo")
  public JAXBElement<GetCertificateInfo> createGetCertificateInfo(GetCertificateInfo value) {
    return new JAXBElement<>(_GetCertificateInfo_QNAME, GetCertificateInfo.class, null, value);
  }

  /**
   * Registers UploadLicense as the element name for UploadLicenseRequest, so unmarshalling an
   * UploadLicense element yields that Request type inside the wrapper.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UploadLicense")
  public JAXBElement<UploadLicenseRequest> createUploadLicense(UploadLicenseRequest value) {
    return new JAXBElement<>(_UploadLicense_QNAME, UploadLicenseRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetLEDStatusRequest")
  public JAXBElement<GetLEDStatusRequest> createGetLEDStatusRequest(GetLEDStatusRequest value) {
    return new JAXBElement<>(_GetLEDStatusRequest_QNAME, GetLEDStatusRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UploadLicenseResponse")
  public JAXBElement<UploadLicenseResponse> createUploadLicenseResponse(UploadLicenseResponse value) {
    return new JAXBElement<>(_UploadLicenseResponse_QNAME, UploadLicenseResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchOMSAResponse")
  public JAXBElement<LaunchOMSAResponse> createLaunchOMSAResponse(LaunchOMSAResponse value) {
    return new JAXBElement<>(_LaunchOMSAResponse_QNAME, LaunchOMSAResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchOMSARequest")
  public JAXBElement<LaunchOMSARequest> createLaunchOMSARequest(LaunchOMSARequest value) {
    return new JAXBElement<>(_LaunchOMSARequest_QNAME, LaunchOMSARequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "CreateCSR")
  public JAXBElement<CreateCSR> createCreateCSR(CreateCSR value) {
    return new JAXBElement<>(_CreateCSR_QNAME, CreateCSR.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ResetCertificateResponse")
  public JAXBElement<ResetCertificateResponse> createResetCertificateResponse(ResetCertificateResponse value) {
    return new JAXBElement<>(_ResetCertificateResponse_QNAME, ResetCertificateResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "EnableEventResponse")
  public JAXBElement<EnableEventResponse> createEnableEventResponse(EnableEventResponse value) {
    return new JAXBElement<>(_EnableEventResponse_QNAME, EnableEventResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "EnableEventRequest")
  public JAXBElement<EnableEventRequest> createEnableEventRequest(EnableEventRequest value) {
    return new JAXBElement<>(_EnableEventRequest_QNAME, EnableEventRequest.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "SetOMSAURLResponse")
  public JAXBElement<SetOMSAURLResponse> createSetOMSAURLResponse(SetOMSAURLResponse value) {
    return new JAXBElement<>(_SetOMSAURLResponse_QNAME, SetOMSAURLResponse.class, null, value);
  }

  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetiDracAddressesResponse")
  public JAXBElement<GetiDracAddressesResponse> createGetiDracAddressesResponse(GetiDracAddressesResponse value) {
    return new JAXBElement<>(_GetiDracAddressesResponse_QNAME, GetiDracAddressesResponse.class, null, value);
  }

  /**
   * The last declaration follows the same pattern. A new element needs a QName constant in the
   * block above, a method with a matching annotation, and a constant and annotation that agree on
   * both name and namespace.
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "InstallOMSAonESXResponse")
  public JAXBElement<InstallOMSAonESXResponse> createInstallOMSAonESXResponse(InstallOMSAonESXResponse value) {
    return new JAXBElement<>(_InstallOMSAonESXResponse_QNAME, InstallOMSAonESXResponse.class, null, value);
  }
}
