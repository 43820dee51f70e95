package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.commontypes.Server;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model package.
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

    private final static QName _UnpackAndAttachDriverPackRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UnpackAndAttachDriverPackRequest"); 
    /**
     * Request elements that carry a bare String have no wrapper class of their own, so this QName
     * is the only thing that names them on the wire.
     */
    private final static QName _EnableVTRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "EnableVTRequest"); // NOPMD
    private final static QName _FindIPForServiceTagResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindIPForServiceTagResponse"); 
    private final static QName _BootToNetworkISOResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISOResponse"); 
    private final static QName _CheckCSIORStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "CheckCSIORStatusResponse"); 
    private final static QName _PowerBootResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "PowerBootResponse"); // NOPMD
    private final static QName _GetDriverPackInfoRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetDriverPackInfoRequest");
    private final static QName _UnpackAndAttachDriverPackResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UnpackAndAttachDriverPackResponse"); 
    private final static QName _FindSystemPowerStateResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindSystemPowerStateResponse"); 
    private final static QName _DeployHypervisorResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DeployHypervisorResponse"); 
    private final static QName _DisablePXERequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "DisablePXERequest"); // NOPMD
    private final static QName _UpdateiDRACCredentialsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UpdateiDRACCredentialsResponse"); 
    private final static QName _ChangeIdracIpAddressResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ChangeIdracIpAddressResponse"); 
    private final static QName _DisablePXEResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "DisablePXEResponse"); // NOPMD
    private final static QName _DiscoverServerResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerResponse"); 
    /**
     * The element name here has no Request suffix, yet its factory wraps
     * ConnectToNetworkISORequest. Keep the element name and the Java type name distinct when
     * renaming either one.
     */
    private final static QName _ConnectToNetworkISO_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConnectToNetworkISO"); 
    private final static QName _RemoveHypervisorResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "RemoveHypervisorResponse"); 
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobExecutionResultsDetail");
    private final static QName _GetJobCountRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobCountRequest");
    private final static QName _UpdateiDRACCredentialsRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UpdateiDRACCredentialsRequest");
    /**
     * This element name matches the CheckCSIORStatus class, but its factory wraps
     * CheckCSIORStatusRequest. A message using this element therefore unmarshals to the Request
     * type, not to CheckCSIORStatus.
     */
    private final static QName _CheckCSIORStatus_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "CheckCSIORStatus"); // NOPMD
    private final static QName _DiscoverServerRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerRequest");
    private final static QName _GetJobCountResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobCountResponse");
    private final static QName _SetDefaultiDRACCredentialsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetDefaultiDRACCredentialsResponse"); 
    private final static QName _RemoveHypervisorRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "RemoveHypervisorRequest"); 
    /**
     * Despite its name, this element is declared with a Long value, while the request side uses
     * CSIRStatusRequest under SetCSIRStatusRequest.
     */
    private final static QName _CSIRStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "CSIRStatusResponse"); 
    private final static QName _IDRACReset_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "IDRACReset"); // NOPMD
    private final static QName _BootToHDResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "BootToHDResponse"); // NOPMD
    private final static QName _SetIpmiOverLanResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetIpmiOverLanResponse"); 
    private final static QName _GetNetworkIsoImageConnectionInfo_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetNetworkIsoImageConnectionInfo");
    private final static QName _ConnectToNetworkISOResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConnectToNetworkISOResponse"); 
    private final static QName _BootToHDRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "BootToHDRequest"); // NOPMD
    private final static QName _ClearJobsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "ClearJobsResponse"); // NOPMD
    private final static QName _SetIpmiOverLan_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "SetIpmiOverLan"); // NOPMD
    private final static QName _DeployHypervisorRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DeployHypervisorRequest"); 
    private final static QName _DiscoverServerAndCleanResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerAndCleanResponse"); 
    private final static QName _DetachResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "DetachResponse"); // NOPMD
    private final static QName _SimplePXEBootResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SimplePXEBootResponse");
    private final static QName _FindIPForServiceTag_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindIPForServiceTag");
    private final static QName _PXEBootServerRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PXEBootServerRequest");
    private final static QName _GetNetworkIsoImageConnectionInfoResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetNetworkIsoImageConnectionInfoResponse");
    /**
     * This element and the RacAdm one below share the BootToNetworkISORequest payload type. Only
     * the QName tells the two operations apart.
     */
    private final static QName _BootToNetworkISO_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISO"); 
    private final static QName _GetDriverPackInfoResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetDriverPackInfoResponse");
    private final static QName _DetachRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "DetachRequest"); // NOPMD
    private final static QName _ConfigureRAID1Response_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConfigureRAID1Response"); 
    private final static QName _SimplePXEBootRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SimplePXEBootRequest");
    private final static QName _ClearJobsRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "ClearJobsRequest"); // NOPMD
    private final static QName _GetJobExecutionResultsDetailResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobExecutionResultsDetailResponse");
    private final static QName _IDRACResetResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "IDRACResetResponse"); 
    private final static QName _PXEBootServerResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PXEBootServerResponse");
    private final static QName _PowerBootRequest_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "PowerBootRequest");
    private final static QName _SetDefaultiDRACCredentialsRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetDefaultiDRACCredentialsRequest"); 
    private final static QName _ConfigureRAID1Request_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConfigureRAID1Request");
    private final static QName _EnableVTResponse_QNAME = new QName("http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "EnableVTResponse"); // NOPMD
    /**
     * This reuses BootToNetworkISORequest, and its response reuses BootToNetworkISOResponse.
     * Changing either class affects both the plain and the RacAdm operations.
     */
    private final static QName _BootToNetworkISORacAdm_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISORacAdm");
    private final static QName _FindSystemPowerStateRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindSystemPowerStateRequest");
    private final static QName _BootToNetworkISORacAdmResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISORacAdmResponse");
    private final static QName _ChangeIdracIpAddress_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ChangeIdracIpAddress"); 
    private final static QName _SetCSIRStatusRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetCSIRStatusRequest");
    /**
     * This shares IDRACConnectionInfo with DiscoverServerRequest, and both discover responses
     * share Server. A field change in either commontypes class alters two messages at once.
     */
    private final static QName _DiscoverServerAndCleanRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerAndCleanRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Credentials }
     * 
     */
    public Credentials createCredentials() {
        // The no-argument creators build empty beans for types that JAXB can bind directly. They
        // set no fields, so callers must fill in every value the schema requires before
        // marshalling.
        return new Credentials();
    }

    /**
     * Create an instance of {@link UnpackAndAttachRequest }
     * 
     */
    public UnpackAndAttachRequest createUnpackAndAttachRequest() {
        return new UnpackAndAttachRequest();
    }

    /**
     * Create an instance of {@link BootToNetworkISOResponse }
     * 
     */
    public BootToNetworkISOResponse createBootToNetworkISOResponse() {
        // This no-argument overload and the JAXBElement overload of the same name differ only by
        // parameter. The first builds the bean itself, and the second wraps an existing bean as a
        // global element.
        return new BootToNetworkISOResponse();
    }

    /**
     * Create an instance of {@link NetworkIsoImageConnectionInfoResponse }
     * 
     */
    public NetworkIsoImageConnectionInfoResponse createNetworkIsoImageConnectionInfoResponse() {
        return new NetworkIsoImageConnectionInfoResponse();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISORequest }
     * 
     */
    public ConnectToNetworkISORequest createConnectToNetworkISORequest() {
        return new ConnectToNetworkISORequest();
    }

    /**
     * Create an instance of {@link DriverPackInfo }
     * 
     */
    public DriverPackInfo createDriverPackInfo() {
        return new DriverPackInfo();
    }

    /**
     * Create an instance of {@link JobExecutionResult }
     * 
     */
    public JobExecutionResult createJobExecutionResult() {
        return new JobExecutionResult();
    }

    /**
     * Create an instance of {@link JobExecutionResultsDetail }
     * 
     */
    public JobExecutionResultsDetail createJobExecutionResultsDetail() {
        return new JobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link ConfigureRAID1Fault }
     * 
     */
    public ConfigureRAID1Fault createConfigureRAID1Fault() {
        // A fault bean is built here like any other type. Whether it is thrown as a fault is
        // decided outside this factory.
        return new ConfigureRAID1Fault();
    }

    /**
     * Create an instance of {@link ServerConfig }
     * 
     */
    public ServerConfig createServerConfig() {
        return new ServerConfig();
    }

    /**
     * Create an instance of {@link IsoFileLocation }
     * 
     */
    public IsoFileLocation createIsoFileLocation() {
        return new IsoFileLocation();
    }

    /**
     * Create an instance of {@link UserNamePassword }
     * 
     */
    public UserNamePassword createUserNamePassword() {
        return new UserNamePassword();
    }

    /**
     * Create an instance of {@link IpmiInfo }
     * 
     */
    public IpmiInfo createIpmiInfo() {
        return new IpmiInfo();
    }

    /**
     * Create an instance of {@link IDracIpInfo }
     * 
     */
    public IDracIpInfo createIDracIpInfo() {
        return new IDracIpInfo();
    }

    /**
     * Create an instance of {@link ManualDiscoverServerIPRangeResponse }
     * 
     */
    public ManualDiscoverServerIPRangeResponse createManualDiscoverServerIPRangeResponse() {
        return new ManualDiscoverServerIPRangeResponse();
    }

    /**
     * Create an instance of {@link ClearJobsType }
     * 
     */
    public ClearJobsType createClearJobsType() {
        return new ClearJobsType();
    }

    /**
     * Create an instance of {@link FindIPForServiceTagResponse }
     * 
     */
    public FindIPForServiceTagResponse createFindIPForServiceTagResponse() {
        return new FindIPForServiceTagResponse();
    }

    /**
     * Create an instance of {@link CSIRStatusRequest }
     * 
     */
    public CSIRStatusRequest createCSIRStatusRequest() {
        return new CSIRStatusRequest();
    }

    /**
     * Create an instance of {@link PowerBootRequest }
     * 
     */
    public PowerBootRequest createPowerBootRequest() {
        return new PowerBootRequest();
    }

    /**
     * Create an instance of {@link IDRACResetResponse }
     * 
     */
    public IDRACResetResponse createIDRACResetResponse() {
        return new IDRACResetResponse();
    }

    /**
     * Create an instance of {@link BootToNetworkISORequest.BootToNetworkISODetails }
     * 
     */
    public BootToNetworkISORequest.BootToNetworkISODetails createBootToNetworkISORequestBootToNetworkISODetails() {
        // Nested static types get their own creator, named after the outer and inner class joined
        // together, so that JAXB can instantiate them during unmarshalling.
        return new BootToNetworkISORequest.BootToNetworkISODetails();
    }

    /**
     * Create an instance of {@link IDRACResetRequest }
     * 
     */
    public IDRACResetRequest createIDRACResetRequest() {
        return new IDRACResetRequest();
    }

    /**
     * Create an instance of {@link CheckCSIORStatusResponse }
     * 
     */
    public CheckCSIORStatusResponse createCheckCSIORStatusResponse() {
        return new CheckCSIORStatusResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetail }
     * 
     */
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail() {
        return new GetJobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link ManualDiscoverServerIPRangeRequest }
     * 
     */
    public ManualDiscoverServerIPRangeRequest createManualDiscoverServerIPRangeRequest() {
        return new ManualDiscoverServerIPRangeRequest();
    }

    /**
     * Create an instance of {@link GetJobCountType }
     * 
     */
    public GetJobCountType createGetJobCountType() {
        return new GetJobCountType();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISOResponse }
     * 
     */
    public ConnectToNetworkISOResponse createConnectToNetworkISOResponse() {
        return new ConnectToNetworkISOResponse();
    }

    /**
     * Create an instance of {@link BootToNetworkISORequest }
     * 
     */
    public BootToNetworkISORequest createBootToNetworkISORequest() {
        return new BootToNetworkISORequest();
    }

    /**
     * Create an instance of {@link CheckCSIORStatus }
     * 
     */
    public CheckCSIORStatus createCheckCSIORStatus() {
        // The CheckCSIORStatus bean exists independently of the CheckCSIORStatus element, which
        // wraps a different type.
        return new CheckCSIORStatus();
    }

    /**
     * Create an instance of {@link FindSystemPowerStateResponse }
     * 
     */
    public FindSystemPowerStateResponse createFindSystemPowerStateResponse() {
        return new FindSystemPowerStateResponse();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISORequest.ConnectToNetworkISODetails }
     * 
     */
    public ConnectToNetworkISORequest.ConnectToNetworkISODetails createConnectToNetworkISORequestConnectToNetworkISODetails() {
        return new ConnectToNetworkISORequest.ConnectToNetworkISODetails();
    }

    /**
     * Create an instance of {@link UpdateiDRACCredentialsRequest }
     * 
     */
    public UpdateiDRACCredentialsRequest createUpdateiDRACCredentialsRequest() {
        return new UpdateiDRACCredentialsRequest();
    }

    /**
     * Create an instance of {@link ManualDiscoverServerIPRequest }
     * 
     */
    public ManualDiscoverServerIPRequest createManualDiscoverServerIPRequest() {
        return new ManualDiscoverServerIPRequest();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetailResponse }
     * 
     */
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse() {
        return new GetJobExecutionResultsDetailResponse();
    }

    /**
     * Create an instance of {@link DeployHypervisorRequest }
     * 
     */
    public DeployHypervisorRequest createDeployHypervisorRequest() {
        return new DeployHypervisorRequest();
    }

    /**
     * Create an instance of {@link CheckCSIORStatusRequest }
     * 
     */
    public CheckCSIORStatusRequest createCheckCSIORStatusRequest() {
        return new CheckCSIORStatusRequest();
    }

    /**
     * Create an instance of {@link SetDefaultiDRACCredentialsResponse }
     * 
     */
    public SetDefaultiDRACCredentialsResponse createSetDefaultiDRACCredentialsResponse() {
        return new SetDefaultiDRACCredentialsResponse();
    }

    /**
     * Create an instance of {@link ManualDiscoverServerIPResponse }
     * 
     */
    public ManualDiscoverServerIPResponse createManualDiscoverServerIPResponse() {
        return new ManualDiscoverServerIPResponse();
    }

    /**
     * Create an instance of {@link FindIPForServiceTag }
     * 
     */
    public FindIPForServiceTag createFindIPForServiceTag() {
        return new FindIPForServiceTag();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnpackAndAttachRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UnpackAndAttachDriverPackRequest")
    public JAXBElement<UnpackAndAttachRequest> createUnpackAndAttachDriverPackRequest(final UnpackAndAttachRequest value) {
        // Every wrapper below passes null as the scope, which makes the element global rather than
        // local to an enclosing type. The declared type argument must equal the generic parameter,
        // or JAXB cannot bind the element. A null value yields a JAXBElement whose isNil() is
        // true, marshalled as a nil element rather than omitted.
        return new JAXBElement<UnpackAndAttachRequest>(_UnpackAndAttachDriverPackRequest_QNAME,
                UnpackAndAttachRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "EnableVTRequest")
    public JAXBElement<String> createEnableVTRequest(final String value) {
        // The payload is a plain String, so the element content is text with no child elements.
        return new JAXBElement<String>(_EnableVTRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTagResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindIPForServiceTagResponse")
    public JAXBElement<FindIPForServiceTagResponse> createFindIPForServiceTagResponse(
            final FindIPForServiceTagResponse value) {
        return new JAXBElement<FindIPForServiceTagResponse>(_FindIPForServiceTagResponse_QNAME,
                FindIPForServiceTagResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISOResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISOResponse")
    public JAXBElement<BootToNetworkISOResponse> createBootToNetworkISOResponse(final BootToNetworkISOResponse value) {
        return new JAXBElement<BootToNetworkISOResponse>(_BootToNetworkISOResponse_QNAME,
                BootToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckCSIORStatusResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CheckCSIORStatusResponse")
    public JAXBElement<CheckCSIORStatusResponse> createCheckCSIORStatusResponse(final CheckCSIORStatusResponse value) {
        return new JAXBElement<CheckCSIORStatusResponse>(_CheckCSIORStatusResponse_QNAME,
                CheckCSIORStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PowerBootResponse")
    public JAXBElement<Boolean> createPowerBootResponse(final Boolean value) {
        // The Boolean is boxed, so a null response is possible and is marshalled as nil rather
        // than false.
        return new JAXBElement<Boolean>(_PowerBootResponse_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetDriverPackInfoRequest")
    public JAXBElement<String> createGetDriverPackInfoRequest(final String value) {
        return new JAXBElement<String>(_GetDriverPackInfoRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UnpackAndAttachDriverPackResponse")
    public JAXBElement<Long> createUnpackAndAttachDriverPackResponse(final Long value) {
        // Long responses are boxed. A null value becomes nil rather than zero, so readers must
        // check for null before unboxing.
        return new JAXBElement<Long>(_UnpackAndAttachDriverPackResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSystemPowerStateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindSystemPowerStateResponse")
    public JAXBElement<FindSystemPowerStateResponse> createFindSystemPowerStateResponse(
            final FindSystemPowerStateResponse value) {
        return new JAXBElement<FindSystemPowerStateResponse>(_FindSystemPowerStateResponse_QNAME,
                FindSystemPowerStateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DeployHypervisorResponse")
    public JAXBElement<Long> createDeployHypervisorResponse(final Long value) {
        return new JAXBElement<Long>(_DeployHypervisorResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DisablePXERequest")
    public JAXBElement<String> createDisablePXERequest(final String value) {
        return new JAXBElement<String>(_DisablePXERequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UpdateiDRACCredentialsResponse")
    public JAXBElement<String> createUpdateiDRACCredentialsResponse(final String value) {
        return new JAXBElement<String>(_UpdateiDRACCredentialsResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ChangeIdracIpAddressResponse")
    public JAXBElement<Long> createChangeIdracIpAddressResponse(final Long value) {
        return new JAXBElement<Long>(_ChangeIdracIpAddressResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DisablePXEResponse")
    public JAXBElement<Long> createDisablePXEResponse(final Long value) {
        return new JAXBElement<Long>(_DisablePXEResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Server }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerResponse")
    public JAXBElement<Server> createDiscoverServerResponse(final Server value) {
        // Server comes from commontypes, so that package must also be known to the JAXB context
        // for this element to marshal.
        return new JAXBElement<Server>(_DiscoverServerResponse_QNAME, Server.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConnectToNetworkISORequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConnectToNetworkISO")
    public JAXBElement<ConnectToNetworkISORequest> createConnectToNetworkISO(final ConnectToNetworkISORequest value) {
        return new JAXBElement<ConnectToNetworkISORequest>(_ConnectToNetworkISO_QNAME,
                ConnectToNetworkISORequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "RemoveHypervisorResponse")
    public JAXBElement<Long> createRemoveHypervisorResponse(final Long value) {
        return new JAXBElement<Long>(_RemoveHypervisorResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(
            final GetJobExecutionResultsDetail value) {
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME,
                GetJobExecutionResultsDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobCountType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobCountRequest")
    public JAXBElement<GetJobCountType>
            createGetJobCountRequest(final GetJobCountType value) {
        return new JAXBElement<GetJobCountType>(_GetJobCountRequest_QNAME, GetJobCountType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateiDRACCredentialsRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UpdateiDRACCredentialsRequest")
    public JAXBElement<UpdateiDRACCredentialsRequest> createUpdateiDRACCredentialsRequest(
            final UpdateiDRACCredentialsRequest value) {
        return new JAXBElement<UpdateiDRACCredentialsRequest>(_UpdateiDRACCredentialsRequest_QNAME,
                UpdateiDRACCredentialsRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckCSIORStatusRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CheckCSIORStatus")
    public JAXBElement<CheckCSIORStatusRequest> createCheckCSIORStatus(final CheckCSIORStatusRequest value) {
        // The QName used here is _CheckCSIORStatus_QNAME, not a ...Request name. The element on
        // the wire is CheckCSIORStatus even though the value is a CheckCSIORStatusRequest.
        return new JAXBElement<CheckCSIORStatusRequest>(_CheckCSIORStatus_QNAME, CheckCSIORStatusRequest.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACConnectionInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerRequest")
    public JAXBElement<IDRACConnectionInfo> createDiscoverServerRequest(final IDRACConnectionInfo value) {
        // IDRACConnectionInfo is also from commontypes, and the same type is reused for
        // DiscoverServerAndCleanRequest further down.
        return new JAXBElement<IDRACConnectionInfo>(_DiscoverServerRequest_QNAME, IDRACConnectionInfo.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobCountResponse")
    public JAXBElement<Integer> createGetJobCountResponse(final Integer value) {
        // This is the only Integer payload in the registry. All other numeric responses are Long,
        // so changing it would alter the schema type the clients expect.
        return new JAXBElement<Integer>(_GetJobCountResponse_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetDefaultiDRACCredentialsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetDefaultiDRACCredentialsResponse")
    public JAXBElement<SetDefaultiDRACCredentialsResponse> createSetDefaultiDRACCredentialsResponse(
            final SetDefaultiDRACCredentialsResponse value) {
        return new JAXBElement<SetDefaultiDRACCredentialsResponse>(_SetDefaultiDRACCredentialsResponse_QNAME,
                SetDefaultiDRACCredentialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "RemoveHypervisorRequest")
    public JAXBElement<String> createRemoveHypervisorRequest(final String value) {
        return new JAXBElement<String>(_RemoveHypervisorRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CSIRStatusResponse")
    public JAXBElement<Long> createCSIRStatusResponse(final Long value) {
        return new JAXBElement<Long>(_CSIRStatusResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACResetRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "IDRACReset")
    public JAXBElement<IDRACResetRequest> createIDRACReset(final IDRACResetRequest value) {
        return new JAXBElement<IDRACResetRequest>(_IDRACReset_QNAME, IDRACResetRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToHDResponse")
    public JAXBElement<Long> createBootToHDResponse(final Long value) {
        return new JAXBElement<Long>(_BootToHDResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetIpmiOverLanResponse")
    public JAXBElement<Long> createSetIpmiOverLanResponse(final Long value) {
        return new JAXBElement<Long>(_SetIpmiOverLanResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetNetworkIsoImageConnectionInfo")
    public JAXBElement<String> createGetNetworkIsoImageConnectionInfo(final String value) {
        return new JAXBElement<String>(_GetNetworkIsoImageConnectionInfo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConnectToNetworkISOResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConnectToNetworkISOResponse")
    public JAXBElement<ConnectToNetworkISOResponse>
            createConnectToNetworkISOResponse(final ConnectToNetworkISOResponse value) {
        return new JAXBElement<ConnectToNetworkISOResponse>(_ConnectToNetworkISOResponse_QNAME,
                ConnectToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToHDRequest")
    public JAXBElement<String> createBootToHDRequest(final String value) {
        return new JAXBElement<String>(_BootToHDRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ClearJobsResponse")
    public JAXBElement<String> createClearJobsResponse(final String value) {
        return new JAXBElement<String>(_ClearJobsResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IpmiInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetIpmiOverLan")
    public JAXBElement<IpmiInfo> createSetIpmiOverLan(final IpmiInfo value) {
        return new JAXBElement<IpmiInfo>(_SetIpmiOverLan_QNAME, IpmiInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeployHypervisorRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DeployHypervisorRequest")
    public JAXBElement<DeployHypervisorRequest>
            createDeployHypervisorRequest(final DeployHypervisorRequest value) {
        return new JAXBElement<DeployHypervisorRequest>(_DeployHypervisorRequest_QNAME, DeployHypervisorRequest.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Server }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerAndCleanResponse")
    public JAXBElement<Server>
            createDiscoverServerAndCleanResponse(final Server value) {
        // This method gives the same Server type as DiscoverServerResponse. The two differ only in
        // QName.
        return new JAXBElement<Server>(_DiscoverServerAndCleanResponse_QNAME, Server.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DetachResponse")
    public JAXBElement<Long> createDetachResponse(final Long value) {
        return new JAXBElement<Long>(_DetachResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SimplePXEBootResponse")
    public JAXBElement<Long> createSimplePXEBootResponse(final Long value) {
        return new JAXBElement<Long>(_SimplePXEBootResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTag }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindIPForServiceTag")
    public JAXBElement<FindIPForServiceTag> createFindIPForServiceTag(final FindIPForServiceTag value) {
        return new JAXBElement<FindIPForServiceTag>(_FindIPForServiceTag_QNAME, FindIPForServiceTag.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PXEBootServerRequest")
    public JAXBElement<String> createPXEBootServerRequest(final String value) {
        return new JAXBElement<String>(_PXEBootServerRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NetworkIsoImageConnectionInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetNetworkIsoImageConnectionInfoResponse")
    public JAXBElement<NetworkIsoImageConnectionInfoResponse>
            createGetNetworkIsoImageConnectionInfoResponse(
                    final NetworkIsoImageConnectionInfoResponse value) {
        return new JAXBElement<NetworkIsoImageConnectionInfoResponse>(_GetNetworkIsoImageConnectionInfoResponse_QNAME,
                NetworkIsoImageConnectionInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISORequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISO")
    public JAXBElement<BootToNetworkISORequest> createBootToNetworkISO(final BootToNetworkISORequest value) {
        return new JAXBElement<BootToNetworkISORequest>(_BootToNetworkISO_QNAME, BootToNetworkISORequest.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DriverPackInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetDriverPackInfoResponse")
    public JAXBElement<DriverPackInfo>
            createGetDriverPackInfoResponse(final DriverPackInfo value) {
        return new JAXBElement<DriverPackInfo>(_GetDriverPackInfoResponse_QNAME, DriverPackInfo.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DetachRequest")
    public JAXBElement<String> createDetachRequest(final String value) {
        return new JAXBElement<String>(_DetachRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConfigureRAID1Response")
    public JAXBElement<Long> createConfigureRAID1Response(final Long value) { 
        return new JAXBElement<Long>(_ConfigureRAID1Response_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SimplePXEBootRequest")
    public JAXBElement<String> createSimplePXEBootRequest(final String value) {
        return new JAXBElement<String>(_SimplePXEBootRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearJobsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ClearJobsRequest")
    public JAXBElement<ClearJobsType>
            createClearJobsRequest(final ClearJobsType value) {
        return new JAXBElement<ClearJobsType>(_ClearJobsRequest_QNAME, ClearJobsType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetailResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobExecutionResultsDetailResponse")
    public JAXBElement<GetJobExecutionResultsDetailResponse>
            createGetJobExecutionResultsDetailResponse(final GetJobExecutionResultsDetailResponse value) {
        return new JAXBElement<GetJobExecutionResultsDetailResponse>(_GetJobExecutionResultsDetailResponse_QNAME,
                GetJobExecutionResultsDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACResetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "IDRACResetResponse")
    public JAXBElement<IDRACResetResponse> createIDRACResetResponse(final IDRACResetResponse value) {
        return new JAXBElement<IDRACResetResponse>(_IDRACResetResponse_QNAME, IDRACResetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PXEBootServerResponse")
    public JAXBElement<Long> createPXEBootServerResponse(final Long value) {
        return new JAXBElement<Long>(_PXEBootServerResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PowerBootRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PowerBootRequest")
    public JAXBElement<PowerBootRequest> createPowerBootRequest(final PowerBootRequest value) {
        return new JAXBElement<PowerBootRequest>(_PowerBootRequest_QNAME, PowerBootRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserNamePassword }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetDefaultiDRACCredentialsRequest")
    public JAXBElement<UserNamePassword>
            createSetDefaultiDRACCredentialsRequest(final UserNamePassword value) {
        // This request is bound to UserNamePassword, not to the Credentials type, even though both
        // are created by this factory.
        return new JAXBElement<UserNamePassword>(_SetDefaultiDRACCredentialsRequest_QNAME, UserNamePassword.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConfigureRAID1Request")
    public JAXBElement<String> createConfigureRAID1Request(final String value) {
        return new JAXBElement<String>(_ConfigureRAID1Request_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "EnableVTResponse")
    public JAXBElement<Long> createEnableVTResponse(final Long value) {
        return new JAXBElement<Long>(_EnableVTResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISORequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISORacAdm")
    public JAXBElement<BootToNetworkISORequest>
            createBootToNetworkISORacAdm(final BootToNetworkISORequest value) {
        // The same class is used as for BootToNetworkISO. Only _BootToNetworkISORacAdm_QNAME
        // selects this operation.
        return new JAXBElement<BootToNetworkISORequest>(_BootToNetworkISORacAdm_QNAME, BootToNetworkISORequest.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindSystemPowerStateRequest")
    public JAXBElement<String> createFindSystemPowerStateRequest(final String value) {
        return new JAXBElement<String>(_FindSystemPowerStateRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISOResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISORacAdmResponse")
    public JAXBElement<BootToNetworkISOResponse>
            createBootToNetworkISORacAdmResponse(final BootToNetworkISOResponse value) {
        // The RacAdm response reuses BootToNetworkISOResponse under its own element name.
        return new JAXBElement<BootToNetworkISOResponse>(_BootToNetworkISORacAdmResponse_QNAME,
                BootToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDracIpInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ChangeIdracIpAddress")
    public JAXBElement<IDracIpInfo> createChangeIdracIpAddress(final IDracIpInfo value) {
        return new JAXBElement<IDracIpInfo>(_ChangeIdracIpAddress_QNAME, IDracIpInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CSIRStatusRequest }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetCSIRStatusRequest")
    public JAXBElement<CSIRStatusRequest> createSetCSIRStatusRequest(final CSIRStatusRequest value) {
        // The element is SetCSIRStatusRequest while the bean is CSIRStatusRequest. The Set prefix
        // exists only in the element name.
        return new JAXBElement<CSIRStatusRequest>(_SetCSIRStatusRequest_QNAME, CSIRStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACConnectionInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerAndCleanRequest")
    public JAXBElement<IDRACConnectionInfo> createDiscoverServerAndCleanRequest(final IDRACConnectionInfo value) {
        // This method has the same payload type as createDiscoverServerRequest. Keep the two
        // QNames distinct, since JAXB resolves the element by name alone.
        return new JAXBElement<IDRACConnectionInfo>(_DiscoverServerAndCleanRequest_QNAME, IDRACConnectionInfo.class,
                null, value);
    }

}
