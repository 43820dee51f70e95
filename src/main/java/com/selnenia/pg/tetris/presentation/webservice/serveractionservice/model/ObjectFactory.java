/*
 * Maps the server-action web service's XML elements to Java model classes for JAXB, in two layers.
 * The no-argument create methods each return a fresh bean. The one-argument overloads wrap a bean
 * in a JAXBElement under a fixed QName, so that JAXB can marshal it or accept it as a top-level
 * element. Each wrapper reads one of the static QName constants, and those must stay in step with
 * the matching @XmlElementDecl annotation. The class keeps no instance state, so any number of
 * instances act the same and calls need no order.
 */
package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSAResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _InstallOMSAonESXRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "InstallOMSAonESXRequest");
    private final static QName _UpdateHostCSIORResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "UpdateHostCSIORResponse");
    private final static QName _ZipSpectreLogsResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ZipSpectreLogsResponse");
    /**
     * The QName carries this service's namespace even though the class it is paired with,
     * LaunchiDracResponse, is imported from the spectre model package.
     */
    private final static QName _LaunchiDracResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "LaunchiDracResponse");
    private final static QName _ResetCertificate_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ResetCertificate");
    private final static QName _UpdateHostCSIORRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "UpdateHostCSIORRequest");
    private final static QName _ClearLEDResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ClearLEDResponse");
    private final static QName _RebootAppliance_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "RebootAppliance");
    private final static QName _GetLEDStatusResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetLEDStatusResponse");
    private final static QName _TurnOnNTPServersResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "TurnOnNTPServersResponse");
    private final static QName _BlinkLEDResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "BlinkLEDResponse");
    private final static QName _RebootApplianceResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "RebootApplianceResponse");
    private final static QName _ClearLEDRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ClearLEDRequest");
    private final static QName _ImportCertificateResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ImportCertificateResponse");
    private final static QName _ImportCertificate_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ImportCertificate");
    private final static QName _CreateCSRResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "CreateCSRResponse");
    private final static QName _GetWarrantyPurchaseURL_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetWarrantyPurchaseURL");
    private final static QName _SetOMSAURLRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "SetOMSAURLRequest");
    private final static QName _TurnOffNTPServersResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "TurnOffNTPServersResponse");
    private final static QName _GetWarrantyPurchaseURLResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetWarrantyPurchaseURLResponse");
    private final static QName _GetCertificateInfoResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetCertificateInfoResponse");
    private final static QName _LaunchiDracRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "LaunchiDracRequest");
    private final static QName _BlinkLEDRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "BlinkLEDRequest");
    private final static QName _TurnOffNTPServers_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "TurnOffNTPServers");
    /**
     * The fault element gets a QName like any request or response, so fault details can be
     * marshalled through the same wrapper path as normal payloads.
     */
    private final static QName _ServerActionFault_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ServerActionFault");
    private final static QName _GetNTPServersResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetNTPServersResponse");
    private final static QName _GetiDracAddresses_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetiDracAddresses");
    private final static QName _InstallOMSAonESXResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "InstallOMSAonESXResponse");
    private final static QName _ZipSpectreLogs_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ZipSpectreLogs");
    private final static QName _SetOMSAURLResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "SetOMSAURLResponse");
    private final static QName _GetiDracAddressesResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetiDracAddressesResponse");
    private final static QName _GetLEDStatusRequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetLEDStatusRequest");
    private final static QName _UploadLicenseResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "UploadLicenseResponse");
    private final static QName _LaunchOMSAResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "LaunchOMSAResponse");
    private final static QName _ResetCertificateResponse_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "ResetCertificateResponse");
    private final static QName _CreateCSR_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "CreateCSR");
    private final static QName _LaunchOMSARequest_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "LaunchOMSARequest");
    private final static QName _TurnOnNTPServers_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "TurnOnNTPServers");
    private final static QName _GetCertificateInfo_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetCertificateInfo");
    private final static QName _GetNTPServers_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "GetNTPServers");
    private final static QName _UploadLicense_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "UploadLicense");
    /**
     * The field name joins the enclosing type and the element, but the local part is only
     * SecondaryNTPServer. The parent type is carried by the scope argument in
     * createTurnOnNTPServersSecondaryNTPServer, not by the name.
     */
    private final static QName _TurnOnNTPServersSecondaryNTPServer_QNAME = new QName("http://pg.selnenia.com/tetris/serveraction/ws", "SecondaryNTPServer");
    
    /**
     * JAXB builds the registry through reflection, which needs this public no-argument
     * constructor. Nothing is initialized here because all the state the class uses sits in static
     * final fields.
     */
    public ObjectFactory() {
    }

   
    /**
     * Each no-argument create method returns a new, unshared bean on every call, with nothing
     * cached. JAXB can use these to instantiate types while unmarshalling, and callers can use
     * them to build payloads before wrapping them.
     */
    public InstallOMSAonESX createInstallOMSAonESX() {
        return new InstallOMSAonESX();
    }

   
    /**
     * Overloaded by createZipSpectreLogsResponse(ZipSpectreLogsResponse): calling it with no
     * argument gives a bare bean, while the one-argument form wraps a bean as a named element.
     */
    public ZipSpectreLogsResponse createZipSpectreLogsResponse() {
        return new ZipSpectreLogsResponse();
    }

   
    public TurnOffNTPServers createTurnOffNTPServers() {
        return new TurnOffNTPServers();
    }

   
    public LaunchiDracRequest createLaunchiDracRequest() {
        return new LaunchiDracRequest();
    }

   
    public UpdateHostCSIORResponse createUpdateHostCSIORResponse() {
        return new UpdateHostCSIORResponse();
    }

   
    public ResetCertificateResponse createResetCertificateResponse() {
        return new ResetCertificateResponse();
    }

   
    public GetWarrantyPurchaseURLResponse createGetWarrantyPurchaseURLResponse() {
        return new GetWarrantyPurchaseURLResponse();
    }

   
    public GetiDracAddressesResponse createGetiDracAddressesResponse() {
        return new GetiDracAddressesResponse();
    }

    
    /**
     * The bean is GetWarrantyPurchaseURLRequest, but its element is registered further down under
     * the shorter name GetWarrantyPurchaseURL. Code that searches by element name will not find a
     * GetWarrantyPurchaseURLRequest element.
     */
    public GetWarrantyPurchaseURLRequest createGetWarrantyPurchaseURLRequest() {
        return new GetWarrantyPurchaseURLRequest();
    }

   
    public ClearLEDRequest createClearLEDRequest() {
        return new ClearLEDRequest();
    }

   
    public TurnOnNTPServers createTurnOnNTPServers() {
        return new TurnOnNTPServers();
    }

   
    public SetOMSAURLResponse createSetOMSAURLResponse() {
        return new SetOMSAURLResponse();
    }

   
    public ImportCertificate createImportCertificate() {
        return new ImportCertificate();
    }

   
    /**
     * This bean is the content type of the ServerActionFault element declared further down. The
     * wrapper form pairs it with that element's QName.
     */
    public ServerActionFault createServerActionFault() {
        return new ServerActionFault();
    }

  
    public LaunchOMSARequest createLaunchOMSARequest() {
        return new LaunchOMSARequest();
    }

   
    public GetNTPServers createGetNTPServers() {
        return new GetNTPServers();
    }

   
    public UploadLicenseResponse createUploadLicenseResponse() {
        return new UploadLicenseResponse();
    }

   
    public GetCertificateInfo createGetCertificateInfo() {
        return new GetCertificateInfo();
    }

    
    public RebootAppliance createRebootAppliance() {
        return new RebootAppliance();
    }

   
    public ZipSpectreLogs createZipSpectreLogs() {
        return new ZipSpectreLogs();
    }

    
    /**
     * The request bean is named UploadLicenseRequest, but createUploadLicense registers its
     * element as UploadLicense. The suffix appears only in the class name.
     */
    public UploadLicenseRequest createUploadLicenseRequest() {
        return new UploadLicenseRequest();
    }

  
    public CreateCSRResponse createCreateCSRResponse() {
        return new CreateCSRResponse();
    }

    
    public GetCertificateInfoResponse createGetCertificateInfoResponse() {
        return new GetCertificateInfoResponse();
    }

    
    public ResetCertificate createResetCertificate() {
        return new ResetCertificate();
    }

    
    public BlinkLEDRequest createBlinkLEDRequest() {
        return new BlinkLEDRequest();
    }

    
    /**
     * This factory declares no element for CertificateDetail, so in this registry it can be
     * created only as a type. It cannot be wrapped here as a named element.
     */
    public CertificateDetail createCertificateDetail() {
        return new CertificateDetail();
    }

    
    public GetLEDStatusResponse createGetLEDStatusResponse() {
        return new GetLEDStatusResponse();
    }

    
    /**
     * Like CertificateDetail, NTPServerInfo has only a bean factory here and no element
     * declaration or QName constant.
     */
    public NTPServerInfo createNTPServerInfo() {
        return new NTPServerInfo();
    }

    
    public GetLEDStatusRequest createGetLEDStatusRequest() {
        return new GetLEDStatusRequest();
    }

    
    public ImportCertificateResponse createImportCertificateResponse() {
        return new ImportCertificateResponse();
    }

    
    public CreateCSR createCreateCSR() {
        return new CreateCSR();
    }

    
    /**
     * CertificateOverall likewise has no matching element declaration in this class, so no
     * JAXBElement wrapper is offered for it.
     */
    public CertificateOverall createCertificateOverall() {
        return new CertificateOverall();
    }

    
    public TurnOffNTPServersResponse createTurnOffNTPServersResponse() {
        return new TurnOffNTPServersResponse();
    }

    
    public SetOMSAURLRequest createSetOMSAURLRequest() {
        return new SetOMSAURLRequest();
    }

    
    /**
     * LaunchOMSAResponse is imported from the spectre model package rather than defined alongside
     * the other beans. Even so, this factory hands it out as part of the same registry.
     */
    public LaunchOMSAResponse createLaunchOMSAResponse() {
        return new LaunchOMSAResponse();
    }

    
    /**
     * The bean class is UpdateHostCSIOR, while its element further down is named
     * UpdateHostCSIORRequest. Its response, by contrast, uses the same name for class and element.
     */
    public UpdateHostCSIOR createUpdateHostCSIOR() {
        return new UpdateHostCSIOR();
    }

    
    public InstallOMSAonESXResponse createInstallOMSAonESXResponse() {
        return new InstallOMSAonESXResponse();
    }

    
    public GetNTPServersResponse createGetNTPServersResponse() {
        return new GetNTPServersResponse();
    }

    
    public ClearLEDResponse createClearLEDResponse() {
        return new ClearLEDResponse();
    }

    
    public TurnOnNTPServersResponse createTurnOnNTPServersResponse() {
        return new TurnOnNTPServersResponse();
    }

    
    public GetiDracAddresses createGetiDracAddresses() {
        return new GetiDracAddresses();
    }

    
    public BlinkLEDResponse createBlinkLEDResponse() {
        return new BlinkLEDResponse();
    }

    
    /**
     * Like createLaunchOMSAResponse, this returns a type imported from the spectre model package.
     */
    public LaunchiDracResponse createLaunchiDracResponse() {
        return new LaunchiDracResponse();
    }

    
    /**
     * KVPair comes from the spectre model package and has no element declaration in this class.
     * This method only makes the type constructible through this registry.
     */
    public KVPair createKVPair() {
        return new KVPair();
    }

    
    public RebootApplianceResponse createRebootApplianceResponse() {
        return new RebootApplianceResponse();
    }

    
    /**
     * From here on, each method wraps a bean in a JAXBElement whose name is the matching QName
     * constant. The second argument is the declared type and the third is the scope, where null
     * means a global element. The element is named InstallOMSAonESXRequest while its content class
     * is InstallOMSAonESX. For example, createInstallOMSAonESXRequest(bean) yields an element with
     * local part InstallOMSAonESXRequest, declared type InstallOMSAonESX.class and scope null.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "InstallOMSAonESXRequest")
    public JAXBElement<InstallOMSAonESX> createInstallOMSAonESXRequest(InstallOMSAonESX value) {
        // value is passed to the constructor unchecked, so a null bean produces a wrapper holding
        // null rather than an exception thrown here.
        return new JAXBElement<InstallOMSAonESX>(_InstallOMSAonESXRequest_QNAME, InstallOMSAonESX.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "UpdateHostCSIORResponse")
    public JAXBElement<UpdateHostCSIORResponse> createUpdateHostCSIORResponse(UpdateHostCSIORResponse value) {
        return new JAXBElement<UpdateHostCSIORResponse>(_UpdateHostCSIORResponse_QNAME, UpdateHostCSIORResponse.class, null, value);
    }

    
    /**
     * This is the element-wrapping counterpart of the no-argument createZipSpectreLogsResponse().
     * Both share a name, and only the parameter list tells them apart.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ZipSpectreLogsResponse")
    public JAXBElement<ZipSpectreLogsResponse> createZipSpectreLogsResponse(ZipSpectreLogsResponse value) {
        return new JAXBElement<ZipSpectreLogsResponse>(_ZipSpectreLogsResponse_QNAME, ZipSpectreLogsResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "LaunchiDracResponse")
    public JAXBElement<LaunchiDracResponse> createLaunchiDracResponse(LaunchiDracResponse value) {
        return new JAXBElement<LaunchiDracResponse>(_LaunchiDracResponse_QNAME, LaunchiDracResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ResetCertificate")
    public JAXBElement<ResetCertificate> createResetCertificate(ResetCertificate value) {
        // The request element ResetCertificate and its class share a name. So do the bean and the
        // response element ResetCertificateResponse, declared later in the file.
        return new JAXBElement<ResetCertificate>(_ResetCertificate_QNAME, ResetCertificate.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "UpdateHostCSIORRequest")
    public JAXBElement<UpdateHostCSIOR> createUpdateHostCSIORRequest(UpdateHostCSIOR value) {
        // This is where the UpdateHostCSIORRequest element is bound to the UpdateHostCSIOR class.
        // The annotation name, the QName field and the class literal must be changed together if
        // any one of them is renamed.
        return new JAXBElement<UpdateHostCSIOR>(_UpdateHostCSIORRequest_QNAME, UpdateHostCSIOR.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ClearLEDResponse")
    public JAXBElement<ClearLEDResponse> createClearLEDResponse(ClearLEDResponse value) {
        return new JAXBElement<ClearLEDResponse>(_ClearLEDResponse_QNAME, ClearLEDResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "RebootAppliance")
    public JAXBElement<RebootAppliance> createRebootAppliance(RebootAppliance value) {
        // RebootAppliance is a global element with null scope, so it can appear as a document
        // root. Its reply uses the separate RebootApplianceResponse element.
        return new JAXBElement<RebootAppliance>(_RebootAppliance_QNAME, RebootAppliance.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetLEDStatusResponse")
    public JAXBElement<GetLEDStatusResponse> createGetLEDStatusResponse(GetLEDStatusResponse value) {
        return new JAXBElement<GetLEDStatusResponse>(_GetLEDStatusResponse_QNAME, GetLEDStatusResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "TurnOnNTPServersResponse")
    public JAXBElement<TurnOnNTPServersResponse> createTurnOnNTPServersResponse(TurnOnNTPServersResponse value) {
        return new JAXBElement<TurnOnNTPServersResponse>(_TurnOnNTPServersResponse_QNAME, TurnOnNTPServersResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "BlinkLEDResponse")
    public JAXBElement<BlinkLEDResponse> createBlinkLEDResponse(BlinkLEDResponse value) {
        return new JAXBElement<BlinkLEDResponse>(_BlinkLEDResponse_QNAME, BlinkLEDResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "RebootApplianceResponse")
    public JAXBElement<RebootApplianceResponse> createRebootApplianceResponse(RebootApplianceResponse value) {
        return new JAXBElement<RebootApplianceResponse>(_RebootApplianceResponse_QNAME, RebootApplianceResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ClearLEDRequest")
    public JAXBElement<ClearLEDRequest> createClearLEDRequest(ClearLEDRequest value) {
        // The ClearLEDRequest element and the ClearLEDRequest class share a name, unlike the
        // InstallOMSAonESX and UpdateHostCSIOR requests.
        return new JAXBElement<ClearLEDRequest>(_ClearLEDRequest_QNAME, ClearLEDRequest.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ImportCertificateResponse")
    public JAXBElement<ImportCertificateResponse> createImportCertificateResponse(ImportCertificateResponse value) {
        return new JAXBElement<ImportCertificateResponse>(_ImportCertificateResponse_QNAME, ImportCertificateResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ImportCertificate")
    public JAXBElement<ImportCertificate> createImportCertificate(ImportCertificate value) {
        return new JAXBElement<ImportCertificate>(_ImportCertificate_QNAME, ImportCertificate.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "CreateCSRResponse")
    public JAXBElement<CreateCSRResponse> createCreateCSRResponse(CreateCSRResponse value) {
        return new JAXBElement<CreateCSRResponse>(_CreateCSRResponse_QNAME, CreateCSRResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetWarrantyPurchaseURL")
    public JAXBElement<GetWarrantyPurchaseURLRequest> createGetWarrantyPurchaseURL(GetWarrantyPurchaseURLRequest value) {
        // The annotation name GetWarrantyPurchaseURL has no Request suffix, yet the declared type
        // is GetWarrantyPurchaseURLRequest.class. The method is named after the element, not the
        // class.
        return new JAXBElement<GetWarrantyPurchaseURLRequest>(_GetWarrantyPurchaseURL_QNAME, GetWarrantyPurchaseURLRequest.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "SetOMSAURLRequest")
    public JAXBElement<SetOMSAURLRequest> createSetOMSAURLRequest(SetOMSAURLRequest value) {
        return new JAXBElement<SetOMSAURLRequest>(_SetOMSAURLRequest_QNAME, SetOMSAURLRequest.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "TurnOffNTPServersResponse")
    public JAXBElement<TurnOffNTPServersResponse> createTurnOffNTPServersResponse(TurnOffNTPServersResponse value) {
        return new JAXBElement<TurnOffNTPServersResponse>(_TurnOffNTPServersResponse_QNAME, TurnOffNTPServersResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetWarrantyPurchaseURLResponse")
    public JAXBElement<GetWarrantyPurchaseURLResponse> createGetWarrantyPurchaseURLResponse(GetWarrantyPurchaseURLResponse value) {
        return new JAXBElement<GetWarrantyPurchaseURLResponse>(_GetWarrantyPurchaseURLResponse_QNAME, GetWarrantyPurchaseURLResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetCertificateInfoResponse")
    public JAXBElement<GetCertificateInfoResponse> createGetCertificateInfoResponse(GetCertificateInfoResponse value) {
        return new JAXBElement<GetCertificateInfoResponse>(_GetCertificateInfoResponse_QNAME, GetCertificateInfoResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "LaunchiDracRequest")
    public JAXBElement<LaunchiDracRequest> createLaunchiDracRequest(LaunchiDracRequest value) {
        // The wrapper's declared type must be the exact class the element was declared with.
        // Passing a subclass instance still records LaunchiDracRequest.class as the declared type.
        return new JAXBElement<LaunchiDracRequest>(_LaunchiDracRequest_QNAME, LaunchiDracRequest.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "BlinkLEDRequest")
    public JAXBElement<BlinkLEDRequest> createBlinkLEDRequest(BlinkLEDRequest value) {
        return new JAXBElement<BlinkLEDRequest>(_BlinkLEDRequest_QNAME, BlinkLEDRequest.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "TurnOffNTPServers")
    public JAXBElement<TurnOffNTPServers> createTurnOffNTPServers(TurnOffNTPServers value) {
        return new JAXBElement<TurnOffNTPServers>(_TurnOffNTPServers_QNAME, TurnOffNTPServers.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ServerActionFault")
    public JAXBElement<ServerActionFault> createServerActionFault(ServerActionFault value) {
        // Wraps fault content under the ServerActionFault element. The bean itself comes from
        // createServerActionFault() with no arguments.
        return new JAXBElement<ServerActionFault>(_ServerActionFault_QNAME, ServerActionFault.class, null, value);
    }

  
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetNTPServersResponse")
    public JAXBElement<GetNTPServersResponse> createGetNTPServersResponse(GetNTPServersResponse value) {
        return new JAXBElement<GetNTPServersResponse>(_GetNTPServersResponse_QNAME, GetNTPServersResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetiDracAddresses")
    public JAXBElement<GetiDracAddresses> createGetiDracAddresses(GetiDracAddresses value) {
        // GetiDracAddresses is a global element. It pairs with GetiDracAddressesResponse, which is
        // wrapped by a separate method below.
        return new JAXBElement<GetiDracAddresses>(_GetiDracAddresses_QNAME, GetiDracAddresses.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "InstallOMSAonESXResponse")
    public JAXBElement<InstallOMSAonESXResponse> createInstallOMSAonESXResponse(InstallOMSAonESXResponse value) {
        return new JAXBElement<InstallOMSAonESXResponse>(_InstallOMSAonESXResponse_QNAME, InstallOMSAonESXResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ZipSpectreLogs")
    public JAXBElement<ZipSpectreLogs> createZipSpectreLogs(ZipSpectreLogs value) {
        return new JAXBElement<ZipSpectreLogs>(_ZipSpectreLogs_QNAME, ZipSpectreLogs.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "SetOMSAURLResponse")
    public JAXBElement<SetOMSAURLResponse> createSetOMSAURLResponse(SetOMSAURLResponse value) {
        return new JAXBElement<SetOMSAURLResponse>(_SetOMSAURLResponse_QNAME, SetOMSAURLResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetiDracAddressesResponse")
    public JAXBElement<GetiDracAddressesResponse> createGetiDracAddressesResponse(GetiDracAddressesResponse value) {
        // Response wrappers follow the same pattern as requests: a fixed QName, the bean class as
        // declared type, and a null scope.
        return new JAXBElement<GetiDracAddressesResponse>(_GetiDracAddressesResponse_QNAME, GetiDracAddressesResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetLEDStatusRequest")
    public JAXBElement<GetLEDStatusRequest> createGetLEDStatusRequest(GetLEDStatusRequest value) {
        return new JAXBElement<GetLEDStatusRequest>(_GetLEDStatusRequest_QNAME, GetLEDStatusRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "UploadLicenseResponse")
    public JAXBElement<UploadLicenseResponse> createUploadLicenseResponse(UploadLicenseResponse value) {
        // The QName constant read here is _UploadLicenseResponse_QNAME, while the request side
        // uses _UploadLicense_QNAME. The two local parts differ only by the Response suffix.
        return new JAXBElement<UploadLicenseResponse>(_UploadLicenseResponse_QNAME, UploadLicenseResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "LaunchOMSAResponse")
    public JAXBElement<LaunchOMSAResponse> createLaunchOMSAResponse(LaunchOMSAResponse value) {
        // The declared type is the LaunchOMSAResponse class from the spectre package, while the
        // element name sits in this service's namespace. The XML name and the Java package are
        // independent.
        return new JAXBElement<LaunchOMSAResponse>(_LaunchOMSAResponse_QNAME, LaunchOMSAResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "ResetCertificateResponse")
    public JAXBElement<ResetCertificateResponse> createResetCertificateResponse(ResetCertificateResponse value) {
        return new JAXBElement<ResetCertificateResponse>(_ResetCertificateResponse_QNAME, ResetCertificateResponse.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "CreateCSR")
    public JAXBElement<CreateCSR> createCreateCSR(CreateCSR value) {
        // CreateCSR and CreateCSRResponse are separate global elements, each with its own QName
        // constant and wrapper method.
        return new JAXBElement<CreateCSR>(_CreateCSR_QNAME, CreateCSR.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "LaunchOMSARequest")
    public JAXBElement<LaunchOMSARequest> createLaunchOMSARequest(LaunchOMSARequest value) {
        // Example: createLaunchOMSARequest(req) returns an element named LaunchOMSARequest in the
        // service namespace. Its declared type is LaunchOMSARequest.class and its scope is null,
        // so JAXB treats it as a top-level element.
        return new JAXBElement<LaunchOMSARequest>(_LaunchOMSARequest_QNAME, LaunchOMSARequest.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "TurnOnNTPServers")
    public JAXBElement<TurnOnNTPServers> createTurnOnNTPServers(TurnOnNTPServers value) {
        // This global TurnOnNTPServers element is distinct from the scoped SecondaryNTPServer
        // element declared at the end. That element is only valid inside TurnOnNTPServers.
        return new JAXBElement<TurnOnNTPServers>(_TurnOnNTPServers_QNAME, TurnOnNTPServers.class, null, value);
    }

  
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetCertificateInfo")
    public JAXBElement<GetCertificateInfo> createGetCertificateInfo(GetCertificateInfo value) {
        return new JAXBElement<GetCertificateInfo>(_GetCertificateInfo_QNAME, GetCertificateInfo.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "GetNTPServers")
    public JAXBElement<GetNTPServers> createGetNTPServers(GetNTPServers value) {
        // GetNTPServers is the last of the plain global declarations before the license upload and
        // the scoped NTP element.
        return new JAXBElement<GetNTPServers>(_GetNTPServers_QNAME, GetNTPServers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UploadLicenseRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "UploadLicense")
    public JAXBElement<UploadLicenseRequest> createUploadLicense(UploadLicenseRequest value) {
        // The element name comes from _UploadLicense_QNAME while the declared type is
        // UploadLicenseRequest.class. Renaming the class would not change the XML element name.
        return new JAXBElement<UploadLicenseRequest>(_UploadLicense_QNAME, UploadLicenseRequest.class, null, value);
    }

    
    /**
     * Unlike every other declaration here, this one sets scope to TurnOnNTPServers.class. JAXB
     * then binds SecondaryNTPServer only when it appears inside TurnOnNTPServers content, not as a
     * root element.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/serveraction/ws", name = "SecondaryNTPServer", scope = TurnOnNTPServers.class)
    public JAXBElement<String> createTurnOnNTPServersSecondaryNTPServer(String value) {
        // The third constructor argument carries the same scope as the annotation, and the
        // declared type is String because the element holds plain text. A null value is passed
        // through unchanged, giving a wrapper with no string.
        return new JAXBElement<String>(_TurnOnNTPServersSecondaryNTPServer_QNAME, String.class, TurnOnNTPServers.class, value);
    }

}
