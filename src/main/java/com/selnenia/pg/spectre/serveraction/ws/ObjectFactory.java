package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.serveraction.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ResetCertificate_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ResetCertificate");
    /**
     * The local name "UpdateHostCSIORRequest" does not match the Java type it carries.
     * createUpdateHostCSIORRequest wraps an UpdateHostCSIOR value under this name. If the constant
     * is renamed to follow the class, the wire element name changes with it.
     */
    private final static QName _UpdateHostCSIORRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "UpdateHostCSIORRequest");
    private final static QName _RestartSnmpListener_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "RestartSnmpListener");
    private final static QName _ClearLEDResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ClearLEDResponse");
    private final static QName _RebootAppliance_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "RebootAppliance");
    private final static QName _ZipSpectreLogsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ZipSpectreLogsResponse");
    private final static QName _LaunchiDracResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "LaunchiDracResponse");
    private final static QName _UpdateHostCSIORResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "UpdateHostCSIORResponse");
    /**
     * This element is named "InstallOMSAonESXRequest" but carries an InstallOMSAonESX value, not
     * an InstallOMSAonESXRequest. Keep the suffix when editing, because the element name on the
     * wire comes from this string and not from the class.
     */
    private final static QName _InstallOMSAonESXRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "InstallOMSAonESXRequest");
    private final static QName _SetOMSAURLRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "SetOMSAURLRequest");
    private final static QName _TurnOffNTPServersResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "TurnOffNTPServersResponse");
    private final static QName _ImportCertificateResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ImportCertificateResponse");
    private final static QName _ImportCertificate_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ImportCertificate");
    private final static QName _RestartSnmpListenerResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "RestartSnmpListenerResponse");
    private final static QName _CreateCSRResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "CreateCSRResponse");
    /**
     * Here the mismatch runs the other way. The element is "GetWarrantyPurchaseURL" with no
     * suffix, yet its value type is GetWarrantyPurchaseURLRequest. The response element still uses
     * the full "GetWarrantyPurchaseURLResponse" name.
     */
    private final static QName _GetWarrantyPurchaseURL_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetWarrantyPurchaseURL");
    private final static QName _BlinkLEDResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "BlinkLEDResponse");
    private final static QName _RebootApplianceResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "RebootApplianceResponse");
    private final static QName _ClearLEDRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ClearLEDRequest");
    private final static QName _GetLEDStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetLEDStatusResponse");
    private final static QName _TurnOnNTPServersResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "TurnOnNTPServersResponse");
    private final static QName _GetiDracAddresses_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetiDracAddresses");
    /**
     * The fault element shares the service namespace with the request and response elements. Its
     * factory method below wraps a ServerActionFault under this name, so renaming it changes the
     * fault element that clients expect.
     */
    private final static QName _ServerActionFault_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ServerActionFault");
    private final static QName _GetNTPServersResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetNTPServersResponse");
    private final static QName _BlinkLEDRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "BlinkLEDRequest");
    private final static QName _TurnOffNTPServers_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "TurnOffNTPServers");
    private final static QName _GetWarrantyPurchaseURLResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetWarrantyPurchaseURLResponse");
    private final static QName _GetCertificateInfoResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetCertificateInfoResponse");
    private final static QName _LaunchiDracRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "LaunchiDracRequest");
    private final static QName _GetCertificateInfo_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetCertificateInfo");
    private final static QName _GetNTPServers_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetNTPServers");
    /**
     * The element is "UploadLicense", while the value class is UploadLicenseRequest. As with the
     * warranty element, the name and the type differ only by the Request suffix, and that suffix
     * must stay off this string.
     */
    private final static QName _UploadLicense_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "UploadLicense");
    private final static QName _GetLEDStatusRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetLEDStatusRequest");
    private final static QName _UploadLicenseResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "UploadLicenseResponse");
    private final static QName _LaunchOMSAResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "LaunchOMSAResponse");
    private final static QName _CreateCSR_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "CreateCSR");
    private final static QName _ResetCertificateResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ResetCertificateResponse");
    private final static QName _LaunchOMSARequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "LaunchOMSARequest");
    private final static QName _TurnOnNTPServers_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "TurnOnNTPServers");
    private final static QName _SetOMSAURLResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "SetOMSAURLResponse");
    private final static QName _GetiDracAddressesResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "GetiDracAddressesResponse");
    private final static QName _InstallOMSAonESXResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "InstallOMSAonESXResponse");
    private final static QName _ZipSpectreLogs_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "ZipSpectreLogs");
    /**
     * Unlike every other constant, this local name is not a top-level element. It is only declared
     * inside TurnOnNTPServers; see the scope on createTurnOnNTPServersSecondaryNTPServer. The Java
     * field carries the TurnOnNTPServers prefix, but the XML name is just "SecondaryNTPServer".
     * Reusing this QName for another element with the same local name would need its own scoped
     * declaration.
     */
    private final static QName _TurnOnNTPServersSecondaryNTPServer_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serveraction/ws", "SecondaryNTPServer");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.selnenia.pg.spectre.serveraction.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ServerActionFault }
     * 
     */
    public ServerActionFault createServerActionFault() {
        // Each no-argument create method only returns a new empty instance. The class carries
        // @XmlRegistry, so JAXB also scans this class for the @XmlElementDecl methods below. These
        // no-argument methods share names with those one-argument overloads, so the overloads are
        // told apart only by their parameter.
        return new ServerActionFault();
    }

    /**
     * Create an instance of {@link LaunchOMSAResponse }
     * 
     */
    public LaunchOMSAResponse createLaunchOMSAResponse() {
        return new LaunchOMSAResponse();
    }

    /**
     * Create an instance of {@link TurnOffNTPServers }
     * 
     */
    public TurnOffNTPServers createTurnOffNTPServers() {
        return new TurnOffNTPServers();
    }

    /**
     * Create an instance of {@link GetLEDStatusResponse }
     * 
     */
    public GetLEDStatusResponse createGetLEDStatusResponse() {
        return new GetLEDStatusResponse();
    }

    /**
     * Create an instance of {@link GetWarrantyPurchaseURLResponse }
     * 
     */
    public GetWarrantyPurchaseURLResponse createGetWarrantyPurchaseURLResponse() {
        return new GetWarrantyPurchaseURLResponse();
    }

    /**
     * Create an instance of {@link LaunchOMSARequest }
     * 
     */
    public LaunchOMSARequest createLaunchOMSARequest() {
        return new LaunchOMSARequest();
    }

    /**
     * Create an instance of {@link CertificateOverall }
     * 
     */
    public CertificateOverall createCertificateOverall() {
        // CertificateOverall has no QName and no JAXBElement method here. It is created only as a
        // plain object, to be nested inside other types, not sent as an element of its own.
        return new CertificateOverall();
    }

    /**
     * Create an instance of {@link ImportCertificate }
     * 
     */
    public ImportCertificate createImportCertificate() {
        return new ImportCertificate();
    }

    /**
     * Create an instance of {@link InstallOMSAonESXResponse }
     * 
     */
    public InstallOMSAonESXResponse createInstallOMSAonESXResponse() {
        return new InstallOMSAonESXResponse();
    }

    /**
     * Create an instance of {@link KVPair }
     * 
     */
    public KVPair createKVPair() {
        // KVPair, like CertificateOverall, NTPServerInfo and CertificateDetail, has only the plain
        // constructor method. None of them can be marshalled on its own as a named root element
        // through this factory.
        return new KVPair();
    }

    /**
     * Create an instance of {@link UploadLicenseRequest }
     * 
     */
    public UploadLicenseRequest createUploadLicenseRequest() {
        // UploadLicenseRequest is the value type of the "UploadLicense" element declared below. No
        // element in this class is named UploadLicenseRequest.
        return new UploadLicenseRequest();
    }

    /**
     * Create an instance of {@link RebootApplianceResponse }
     * 
     */
    public RebootApplianceResponse createRebootApplianceResponse() {
        return new RebootApplianceResponse();
    }

    /**
     * Create an instance of {@link GetNTPServersResponse }
     * 
     */
    public GetNTPServersResponse createGetNTPServersResponse() {
        return new GetNTPServersResponse();
    }

    /**
     * Create an instance of {@link LaunchiDracResponse }
     * 
     */
    public LaunchiDracResponse createLaunchiDracResponse() {
        return new LaunchiDracResponse();
    }

    /**
     * Create an instance of {@link UploadLicenseResponse }
     * 
     */
    public UploadLicenseResponse createUploadLicenseResponse() {
        return new UploadLicenseResponse();
    }

    /**
     * Create an instance of {@link GetCertificateInfoResponse }
     * 
     */
    public GetCertificateInfoResponse createGetCertificateInfoResponse() {
        return new GetCertificateInfoResponse();
    }

    /**
     * Create an instance of {@link CreateCSRResponse }
     * 
     */
    public CreateCSRResponse createCreateCSRResponse() {
        return new CreateCSRResponse();
    }

    /**
     * Create an instance of {@link ImportCertificateResponse }
     * 
     */
    public ImportCertificateResponse createImportCertificateResponse() {
        return new ImportCertificateResponse();
    }

    /**
     * Create an instance of {@link TurnOnNTPServers }
     * 
     */
    public TurnOnNTPServers createTurnOnNTPServers() {
        return new TurnOnNTPServers();
    }

    /**
     * Create an instance of {@link UpdateHostCSIORResponse }
     * 
     */
    public UpdateHostCSIORResponse createUpdateHostCSIORResponse() {
        return new UpdateHostCSIORResponse();
    }

    /**
     * Create an instance of {@link RestartSnmpListenerResponse }
     * 
     */
    public RestartSnmpListenerResponse createRestartSnmpListenerResponse() {
        return new RestartSnmpListenerResponse();
    }

    /**
     * Create an instance of {@link SetOMSAURLResponse }
     * 
     */
    public SetOMSAURLResponse createSetOMSAURLResponse() {
        return new SetOMSAURLResponse();
    }

    /**
     * Create an instance of {@link TurnOffNTPServersResponse }
     * 
     */
    public TurnOffNTPServersResponse createTurnOffNTPServersResponse() {
        return new TurnOffNTPServersResponse();
    }

    /**
     * Create an instance of {@link SetOMSAURLRequest }
     * 
     */
    public SetOMSAURLRequest createSetOMSAURLRequest() {
        return new SetOMSAURLRequest();
    }

    /**
     * Create an instance of {@link GetiDracAddressesResponse }
     * 
     */
    public GetiDracAddressesResponse createGetiDracAddressesResponse() {
        return new GetiDracAddressesResponse();
    }

    /**
     * Create an instance of {@link ClearLEDResponse }
     * 
     */
    public ClearLEDResponse createClearLEDResponse() {
        return new ClearLEDResponse();
    }

    /**
     * Create an instance of {@link GetCertificateInfo }
     * 
     */
    public GetCertificateInfo createGetCertificateInfo() {
        return new GetCertificateInfo();
    }

    /**
     * Create an instance of {@link ClearLEDRequest }
     * 
     */
    public ClearLEDRequest createClearLEDRequest() {
        return new ClearLEDRequest();
    }

    /**
     * Create an instance of {@link LaunchiDracRequest }
     * 
     */
    public LaunchiDracRequest createLaunchiDracRequest() {
        return new LaunchiDracRequest();
    }

    /**
     * Create an instance of {@link ResetCertificate }
     * 
     */
    public ResetCertificate createResetCertificate() {
        return new ResetCertificate();
    }

    /**
     * Create an instance of {@link RebootAppliance }
     * 
     */
    public RebootAppliance createRebootAppliance() {
        return new RebootAppliance();
    }

    /**
     * Create an instance of {@link GetiDracAddresses }
     * 
     */
    public GetiDracAddresses createGetiDracAddresses() {
        return new GetiDracAddresses();
    }

    /**
     * Create an instance of {@link TurnOnNTPServersResponse }
     * 
     */
    public TurnOnNTPServersResponse createTurnOnNTPServersResponse() {
        return new TurnOnNTPServersResponse();
    }

    /**
     * Create an instance of {@link InstallOMSAonESX }
     * 
     */
    public InstallOMSAonESX createInstallOMSAonESX() {
        // InstallOMSAonESX is the value type of the "InstallOMSAonESXRequest" element. Wrap it
        // with createInstallOMSAonESXRequest to get the named element.
        return new InstallOMSAonESX();
    }

    /**
     * Create an instance of {@link BlinkLEDRequest }
     * 
     */
    public BlinkLEDRequest createBlinkLEDRequest() {
        return new BlinkLEDRequest();
    }

    /**
     * Create an instance of {@link ZipSpectreLogsResponse }
     * 
     */
    public ZipSpectreLogsResponse createZipSpectreLogsResponse() {
        return new ZipSpectreLogsResponse();
    }

    /**
     * Create an instance of {@link ZipSpectreLogs }
     * 
     */
    public ZipSpectreLogs createZipSpectreLogs() {
        return new ZipSpectreLogs();
    }

    /**
     * Create an instance of {@link NTPServerInfo }
     * 
     */
    public NTPServerInfo createNTPServerInfo() {
        return new NTPServerInfo();
    }

    /**
     * Create an instance of {@link CertificateDetail }
     * 
     */
    public CertificateDetail createCertificateDetail() {
        return new CertificateDetail();
    }

    /**
     * Create an instance of {@link BlinkLEDResponse }
     * 
     */
    public BlinkLEDResponse createBlinkLEDResponse() {
        return new BlinkLEDResponse();
    }

    /**
     * Create an instance of {@link GetWarrantyPurchaseURLRequest }
     * 
     */
    public GetWarrantyPurchaseURLRequest createGetWarrantyPurchaseURLRequest() {
        // GetWarrantyPurchaseURLRequest is the value type of the "GetWarrantyPurchaseURL" element
        // below. Building the request here gives only the bare object. Wrap it with
        // createGetWarrantyPurchaseURL to get the element with its name.
        return new GetWarrantyPurchaseURLRequest();
    }

    /**
     * Create an instance of {@link RestartSnmpListener }
     * 
     */
    public RestartSnmpListener createRestartSnmpListener() {
        return new RestartSnmpListener();
    }

    /**
     * Create an instance of {@link CreateCSR }
     * 
     */
    public CreateCSR createCreateCSR() {
        return new CreateCSR();
    }

    /**
     * Create an instance of {@link ResetCertificateResponse }
     * 
     */
    public ResetCertificateResponse createResetCertificateResponse() {
        return new ResetCertificateResponse();
    }

    /**
     * Create an instance of {@link UpdateHostCSIOR }
     * 
     */
    public UpdateHostCSIOR createUpdateHostCSIOR() {
        // UpdateHostCSIOR is the value type of the "UpdateHostCSIORRequest" element. Wrap it with
        // createUpdateHostCSIORRequest, not a method named after the class, to get the named
        // element.
        return new UpdateHostCSIOR();
    }

    /**
     * Create an instance of {@link GetLEDStatusRequest }
     * 
     */
    public GetLEDStatusRequest createGetLEDStatusRequest() {
        return new GetLEDStatusRequest();
    }

    /**
     * Create an instance of {@link GetNTPServers }
     * 
     */
    public GetNTPServers createGetNTPServers() {
        return new GetNTPServers();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResetCertificate }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ResetCertificate")
    public JAXBElement<ResetCertificate> createResetCertificate(ResetCertificate value) {
        // The JAXBElement methods all follow one pattern. The QName gives the element name, the
        // class literal gives the declared type, and the third argument is the scope. A null scope
        // means a global element, usable as a document root. The value is stored as given. A null
        // value gives an element whose isNil() is true, not an error.
        return new JAXBElement<ResetCertificate>(_ResetCertificate_QNAME, ResetCertificate.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostCSIOR }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UpdateHostCSIORRequest")
    public JAXBElement<UpdateHostCSIOR> createUpdateHostCSIORRequest(UpdateHostCSIOR value) {
        // The declared type passed here is UpdateHostCSIOR.class, matching the parameter type and
        // not the element name. The QName, the annotation name and the class literal must all
        // change together. If the class literal differs from the real value type, the element's
        // declared type stops matching its content.
        return new JAXBElement<UpdateHostCSIOR>(_UpdateHostCSIORRequest_QNAME,
                UpdateHostCSIOR.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RestartSnmpListener }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RestartSnmpListener")
    public JAXBElement<RestartSnmpListener> createRestartSnmpListener(RestartSnmpListener value) {
        return new JAXBElement<RestartSnmpListener>(_RestartSnmpListener_QNAME,
                RestartSnmpListener.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearLEDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ClearLEDResponse")
    public JAXBElement<ClearLEDResponse> createClearLEDResponse(ClearLEDResponse value) {
        return new JAXBElement<ClearLEDResponse>(_ClearLEDResponse_QNAME, ClearLEDResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RebootAppliance }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RebootAppliance")
    public JAXBElement<RebootAppliance> createRebootAppliance(RebootAppliance value) {
        return new JAXBElement<RebootAppliance>(_RebootAppliance_QNAME, RebootAppliance.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ZipSpectreLogsResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ZipSpectreLogsResponse")
    public JAXBElement<ZipSpectreLogsResponse> createZipSpectreLogsResponse(
            ZipSpectreLogsResponse value) {
        return new JAXBElement<ZipSpectreLogsResponse>(_ZipSpectreLogsResponse_QNAME,
                ZipSpectreLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaunchiDracResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchiDracResponse")
    public JAXBElement<LaunchiDracResponse> createLaunchiDracResponse(LaunchiDracResponse value) {
        return new JAXBElement<LaunchiDracResponse>(_LaunchiDracResponse_QNAME,
                LaunchiDracResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHostCSIORResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UpdateHostCSIORResponse")
    public JAXBElement<UpdateHostCSIORResponse> createUpdateHostCSIORResponse(
            UpdateHostCSIORResponse value) {
        return new JAXBElement<UpdateHostCSIORResponse>(_UpdateHostCSIORResponse_QNAME,
                UpdateHostCSIORResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InstallOMSAonESX }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "InstallOMSAonESXRequest")
    public JAXBElement<InstallOMSAonESX> createInstallOMSAonESXRequest(InstallOMSAonESX value) {
        // This mirrors the UpdateHostCSIOR case. The element name ends in Request, but the
        // declared type is InstallOMSAonESX.class, which is the class the parameter holds.
        return new JAXBElement<InstallOMSAonESX>(_InstallOMSAonESXRequest_QNAME,
                InstallOMSAonESX.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetOMSAURLRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "SetOMSAURLRequest")
    public JAXBElement<SetOMSAURLRequest> createSetOMSAURLRequest(SetOMSAURLRequest value) {
        // A null scope again means a top-level element. The annotation name "SetOMSAURLRequest"
        // matches both the QName and the class name, so nothing here differs from the class
        // naming.
        return new JAXBElement<SetOMSAURLRequest>(_SetOMSAURLRequest_QNAME, SetOMSAURLRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffNTPServersResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "TurnOffNTPServersResponse")
    public JAXBElement<TurnOffNTPServersResponse> createTurnOffNTPServersResponse(
            TurnOffNTPServersResponse value) {
        return new JAXBElement<TurnOffNTPServersResponse>(_TurnOffNTPServersResponse_QNAME,
                TurnOffNTPServersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportCertificateResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ImportCertificateResponse")
    public JAXBElement<ImportCertificateResponse> createImportCertificateResponse(
            ImportCertificateResponse value) {
        return new JAXBElement<ImportCertificateResponse>(_ImportCertificateResponse_QNAME,
                ImportCertificateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportCertificate }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ImportCertificate")
    public JAXBElement<ImportCertificate> createImportCertificate(ImportCertificate value) {
        return new JAXBElement<ImportCertificate>(_ImportCertificate_QNAME, ImportCertificate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RestartSnmpListenerResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RestartSnmpListenerResponse")
    public JAXBElement<RestartSnmpListenerResponse> createRestartSnmpListenerResponse(
            RestartSnmpListenerResponse value) {
        return new JAXBElement<RestartSnmpListenerResponse>(_RestartSnmpListenerResponse_QNAME,
                RestartSnmpListenerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateCSRResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "CreateCSRResponse")
    public JAXBElement<CreateCSRResponse> createCreateCSRResponse(CreateCSRResponse value) {
        return new JAXBElement<CreateCSRResponse>(_CreateCSRResponse_QNAME, CreateCSRResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetWarrantyPurchaseURLRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetWarrantyPurchaseURL")
    public JAXBElement<GetWarrantyPurchaseURLRequest> createGetWarrantyPurchaseURL(
            GetWarrantyPurchaseURLRequest value) {
        // The annotation name "GetWarrantyPurchaseURL" must equal the local part of
        // _GetWarrantyPurchaseURL_QNAME. The declared type is the Request class. A caller looking
        // for createGetWarrantyPurchaseURLRequest(value) will find only the no-argument version.
        return new JAXBElement<GetWarrantyPurchaseURLRequest>(_GetWarrantyPurchaseURL_QNAME,
                GetWarrantyPurchaseURLRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlinkLEDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "BlinkLEDResponse")
    public JAXBElement<BlinkLEDResponse> createBlinkLEDResponse(BlinkLEDResponse value) {
        return new JAXBElement<BlinkLEDResponse>(_BlinkLEDResponse_QNAME, BlinkLEDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RebootApplianceResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "RebootApplianceResponse")
    public JAXBElement<RebootApplianceResponse> createRebootApplianceResponse(
            RebootApplianceResponse value) {
        return new JAXBElement<RebootApplianceResponse>(_RebootApplianceResponse_QNAME,
                RebootApplianceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearLEDRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ClearLEDRequest")
    public JAXBElement<ClearLEDRequest> createClearLEDRequest(ClearLEDRequest value) {
        return new JAXBElement<ClearLEDRequest>(_ClearLEDRequest_QNAME, ClearLEDRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLEDStatusResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetLEDStatusResponse")
    public JAXBElement<GetLEDStatusResponse> createGetLEDStatusResponse(GetLEDStatusResponse value) {
        return new JAXBElement<GetLEDStatusResponse>(_GetLEDStatusResponse_QNAME,
                GetLEDStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnNTPServersResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "TurnOnNTPServersResponse")
    public JAXBElement<TurnOnNTPServersResponse> createTurnOnNTPServersResponse(
            TurnOnNTPServersResponse value) {
        return new JAXBElement<TurnOnNTPServersResponse>(_TurnOnNTPServersResponse_QNAME,
                TurnOnNTPServersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetiDracAddresses }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetiDracAddresses")
    public JAXBElement<GetiDracAddresses> createGetiDracAddresses(GetiDracAddresses value) {
        return new JAXBElement<GetiDracAddresses>(_GetiDracAddresses_QNAME, GetiDracAddresses.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServerActionFault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ServerActionFault")
    public JAXBElement<ServerActionFault> createServerActionFault(ServerActionFault value) {
        // The fault wrapper is global (null scope), like the others. A ServerActionFault can
        // therefore be marshalled as a standalone element under the service namespace.
        return new JAXBElement<ServerActionFault>(_ServerActionFault_QNAME, ServerActionFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNTPServersResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetNTPServersResponse")
    public JAXBElement<GetNTPServersResponse> createGetNTPServersResponse(GetNTPServersResponse value) {
        return new JAXBElement<GetNTPServersResponse>(_GetNTPServersResponse_QNAME,
                GetNTPServersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlinkLEDRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "BlinkLEDRequest")
    public JAXBElement<BlinkLEDRequest> createBlinkLEDRequest(BlinkLEDRequest value) {
        return new JAXBElement<BlinkLEDRequest>(_BlinkLEDRequest_QNAME, BlinkLEDRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOffNTPServers }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "TurnOffNTPServers")
    public JAXBElement<TurnOffNTPServers> createTurnOffNTPServers(TurnOffNTPServers value) {
        return new JAXBElement<TurnOffNTPServers>(_TurnOffNTPServers_QNAME, TurnOffNTPServers.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetWarrantyPurchaseURLResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetWarrantyPurchaseURLResponse")
    public JAXBElement<GetWarrantyPurchaseURLResponse> createGetWarrantyPurchaseURLResponse(
            GetWarrantyPurchaseURLResponse value) {
        return new JAXBElement<GetWarrantyPurchaseURLResponse>(_GetWarrantyPurchaseURLResponse_QNAME,
                GetWarrantyPurchaseURLResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetCertificateInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetCertificateInfoResponse")
    public JAXBElement<GetCertificateInfoResponse> createGetCertificateInfoResponse(
            GetCertificateInfoResponse value) {
        return new JAXBElement<GetCertificateInfoResponse>(_GetCertificateInfoResponse_QNAME,
                GetCertificateInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaunchiDracRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchiDracRequest")
    public JAXBElement<LaunchiDracRequest> createLaunchiDracRequest(LaunchiDracRequest value) {
        return new JAXBElement<LaunchiDracRequest>(_LaunchiDracRequest_QNAME, LaunchiDracRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCertificateInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetCertificateInfo")
    public JAXBElement<GetCertificateInfo> createGetCertificateInfo(GetCertificateInfo value) {
        return new JAXBElement<GetCertificateInfo>(_GetCertificateInfo_QNAME, GetCertificateInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNTPServers }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetNTPServers")
    public JAXBElement<GetNTPServers> createGetNTPServers(GetNTPServers value) {
        return new JAXBElement<GetNTPServers>(_GetNTPServers_QNAME, GetNTPServers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UploadLicenseRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UploadLicense")
    public JAXBElement<UploadLicenseRequest> createUploadLicense(UploadLicenseRequest value) {
        // The method takes an UploadLicenseRequest but names the element "UploadLicense". Changing
        // either the annotation name or the QName alone breaks the link between them.
        return new JAXBElement<UploadLicenseRequest>(_UploadLicense_QNAME, UploadLicenseRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLEDStatusRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetLEDStatusRequest")
    public JAXBElement<GetLEDStatusRequest> createGetLEDStatusRequest(GetLEDStatusRequest value) {
        return new JAXBElement<GetLEDStatusRequest>(_GetLEDStatusRequest_QNAME, GetLEDStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UploadLicenseResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "UploadLicenseResponse")
    public JAXBElement<UploadLicenseResponse> createUploadLicenseResponse(UploadLicenseResponse value) {
        return new JAXBElement<UploadLicenseResponse>(_UploadLicenseResponse_QNAME, UploadLicenseResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaunchOMSAResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchOMSAResponse")
    public JAXBElement<LaunchOMSAResponse> createLaunchOMSAResponse(LaunchOMSAResponse value) {
        return new JAXBElement<LaunchOMSAResponse>(_LaunchOMSAResponse_QNAME, LaunchOMSAResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateCSR }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "CreateCSR")
    public JAXBElement<CreateCSR> createCreateCSR(CreateCSR value) {
        // Both CreateCSR and CreateCSRResponse are declared as global elements. The request
        // element name has no Request suffix, so it matches the class name exactly.
        return new JAXBElement<CreateCSR>(_CreateCSR_QNAME, CreateCSR.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ResetCertificateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ResetCertificateResponse")
    public JAXBElement<ResetCertificateResponse> createResetCertificateResponse(
            ResetCertificateResponse value) {
        return new JAXBElement<ResetCertificateResponse>(_ResetCertificateResponse_QNAME,
                ResetCertificateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaunchOMSARequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "LaunchOMSARequest")
    public JAXBElement<LaunchOMSARequest> createLaunchOMSARequest(LaunchOMSARequest value) {
        return new JAXBElement<LaunchOMSARequest>(_LaunchOMSARequest_QNAME, LaunchOMSARequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurnOnNTPServers }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "TurnOnNTPServers")
    public JAXBElement<TurnOnNTPServers> createTurnOnNTPServers(TurnOnNTPServers value) {
        // This global TurnOnNTPServers element is the scope owner of SecondaryNTPServer. Renaming
        // or removing the TurnOnNTPServers class affects the scoped declaration at the end of this
        // class as well.
        return new JAXBElement<TurnOnNTPServers>(_TurnOnNTPServers_QNAME, TurnOnNTPServers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetOMSAURLResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "SetOMSAURLResponse")
    public JAXBElement<SetOMSAURLResponse> createSetOMSAURLResponse(SetOMSAURLResponse value) {
        return new JAXBElement<SetOMSAURLResponse>(_SetOMSAURLResponse_QNAME, SetOMSAURLResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link GetiDracAddressesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "GetiDracAddressesResponse")
    public JAXBElement<GetiDracAddressesResponse> createGetiDracAddressesResponse(
            GetiDracAddressesResponse value) {
        return new JAXBElement<GetiDracAddressesResponse>(_GetiDracAddressesResponse_QNAME,
                GetiDracAddressesResponse.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link InstallOMSAonESXResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "InstallOMSAonESXResponse")
    public JAXBElement<InstallOMSAonESXResponse> createInstallOMSAonESXResponse(
            InstallOMSAonESXResponse value) {
        return new JAXBElement<InstallOMSAonESXResponse>(_InstallOMSAonESXResponse_QNAME,
                InstallOMSAonESXResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ZipSpectreLogs }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ZipSpectreLogs")
    public JAXBElement<ZipSpectreLogs> createZipSpectreLogs(ZipSpectreLogs value) {
        // ZipSpectreLogs and ZipSpectreLogsResponse follow the plain naming, where the element
        // name equals the class name. As with every global element here, the scope is null.
        return new JAXBElement<ZipSpectreLogs>(_ZipSpectreLogs_QNAME, ZipSpectreLogs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "SecondaryNTPServer", scope = TurnOnNTPServers.class)
    public JAXBElement<String> createTurnOnNTPServersSecondaryNTPServer(String value) {
        // This is the only scoped declaration in the factory. TurnOnNTPServers.class is passed
        // both as the annotation scope and as the JAXBElement scope. That makes
        // "SecondaryNTPServer" valid only as a child of TurnOnNTPServers, not as a root element.
        // Holding the string in a JAXBElement, rather than as a plain String, lets a null value be
        // kept as a nil element, whose isNil() returns true. The scope in the annotation and in
        // the constructor must stay equal. If they differ, the element built here does not match
        // the declaration JAXB registered.
        return new JAXBElement<String>(_TurnOnNTPServersSecondaryNTPServer_QNAME, String.class,
                TurnOnNTPServers.class, value);
    }

}
