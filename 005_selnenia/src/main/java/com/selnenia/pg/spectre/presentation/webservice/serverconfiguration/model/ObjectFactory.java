/*
 * Maps the XML elements of the server configuration web service onto Java types, so that a JAXB
 * context can marshal and unmarshal the service's messages. JAXB reads the class through its
 * registry annotation. The no-argument create methods make each bound class known to the context
 * and hand callers a fresh, empty payload. Each one-argument method annotated as an element
 * declaration pairs one global element name with the Java type carried inside it. The QName
 * constants are static, built once when the class loads, and each is read by exactly one element
 * method; instances hold no fields. Where several elements carry the same Java type, the create
 * method that is called, not the value's class, decides which element name is written.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.commontypes.Server;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry annotation is what makes JAXB treat the annotated methods below as element
 * declarations when a context is built from this class or its package. Without it the name-to-type
 * pairs would not be registered, and elements whose content is a plain String, Long, Integer or
 * Boolean would have no Java class of their own to carry the name.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Every QName below uses the same namespace URI, and each local part equals the name in the
     * element declaration that reads it. Editing only one side makes the annotation and the
     * element actually built disagree. This element, ConnectToNetworkISO, carries a
     * ConnectToNetworkISORequest, so its name drops the type's Request suffix.
     */
    private final static QName _ConnectToNetworkISO_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConnectToNetworkISO");
    /**
     * This name is shared by a class and by a no-argument create method. The constant is used only
     * by the one-argument overload that wraps an existing response.
     */
    private final static QName _IDRACResetResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "IDRACResetResponse");
    /**
     * The content of this element is a bare Long rather than a bound class, so the element name is
     * the only thing that tells this message apart from the other Long-valued replies.
     */
    private final static QName _SimplePXEBootResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SimplePXEBootResponse");
    /**
     * This request element carries only a String, and no request class exists for it in this
     * factory.
     */
    private final static QName _GetDriverPackInfoRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetDriverPackInfoRequest");
    /**
     * The element name keeps the Get prefix, but its content class,
     * NetworkIsoImageConnectionInfoResponse, does not.
     */
    private final static QName _GetNetworkIsoImageConnectionInfoResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "GetNetworkIsoImageConnectionInfoResponse");
    private final static QName _ConnectToNetworkISOResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConnectToNetworkISOResponse");
    /**
     * Like several other reply elements here, this one carries a Long, so a caller must pick this
     * exact factory method to get the DetachResponse name.
     */
    private final static QName _DetachResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DetachResponse");
    private final static QName _GetDriverPackInfoResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetDriverPackInfoResponse");
    private final static QName _EnableVTResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "EnableVTResponse");
    /**
     * The element name contains DriverPack, while the class it carries is UnpackAndAttachRequest.
     */
    private final static QName _UnpackAndAttachDriverPackRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UnpackAndAttachDriverPackRequest");
    private final static QName _BootToHDRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToHDRequest");
    private final static QName _GetJobExecutionResultsDetailResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "GetJobExecutionResultsDetailResponse");
    /**
     * The element named SetIpmiOverLan carries an IpmiInfo payload. Its reply,
     * SetIpmiOverLanResponse, carries a Long.
     */
    private final static QName _SetIpmiOverLan_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetIpmiOverLan");
    /**
     * Here the element and the class it wraps share the name FindIPForServiceTag, unlike most of
     * the request elements.
     */
    private final static QName _FindIPForServiceTag_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindIPForServiceTag");
    /**
     * This is one of two element names whose content is BootToNetworkISOResponse; the other is
     * BootToNetworkISORacAdmResponse.
     */
    private final static QName _BootToNetworkISOResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISOResponse");
    private final static QName _PXEBootServerResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PXEBootServerResponse");
    private final static QName _FindSystemPowerStateRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindSystemPowerStateRequest");
    /**
     * This reply carries a String, while the matching request element carries the bound class
     * UpdateiDRACCredentialsRequest.
     */
    private final static QName _UpdateiDRACCredentialsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UpdateiDRACCredentialsResponse");
    /**
     * This request element has no Request suffix and carries a String. Its reply element is
     * GetNetworkIsoImageConnectionInfoResponse.
     */
    private final static QName _GetNetworkIsoImageConnectionInfo_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "GetNetworkIsoImageConnectionInfo");
    private final static QName _PowerBootRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PowerBootRequest");
    private final static QName _CheckCSIORStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "CheckCSIORStatusResponse");
    /**
     * The element and its content class are both named GetJobExecutionResultsDetail.
     */
    private final static QName _GetJobExecutionResultsDetail_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobExecutionResultsDetail");
    private final static QName _RemoveHypervisorRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "RemoveHypervisorRequest");
    /**
     * ClearJobsRequest carries a ClearJobsType, and its reply ClearJobsResponse carries a String.
     */
    private final static QName _ClearJobsRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ClearJobsRequest");
    private final static QName _SetIpmiOverLanResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetIpmiOverLanResponse");
    /**
     * The payload of this element is a UserNamePassword, not a class named after the element.
     */
    private final static QName _SetDefaultiDRACCredentialsRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "SetDefaultiDRACCredentialsRequest");
    private final static QName _ClearJobsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ClearJobsResponse");
    private final static QName _DisablePXERequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DisablePXERequest");
    private final static QName _SimplePXEBootRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SimplePXEBootRequest");
    private final static QName _BootToHDResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToHDResponse");
    /**
     * SetCSIRStatusRequest carries CSIRStatusRequest, and the reply element is CSIRStatusResponse,
     * without the Set prefix.
     */
    private final static QName _SetCSIRStatusRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SetCSIRStatusRequest");
    /**
     * Both DiscoverServerResponse and DiscoverServerAndCleanResponse carry a Server from the
     * common types package.
     */
    private final static QName _DiscoverServerResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerResponse");
    /**
     * SubscribeToDAndHRequest carries SubscribeToServerNotificationRequest. The reply
     * SubscribeToDAndHResponse carries SubscribeToDAndHRes.
     */
    private final static QName _SubscribeToDAndHRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SubscribeToDAndHRequest");
    /**
     * This is the second element name for BootToNetworkISOResponse content, used by
     * createBootToNetworkISORacAdmResponse.
     */
    private final static QName _BootToNetworkISORacAdmResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "BootToNetworkISORacAdmResponse");
    private final static QName _ChangeIdracIpAddressResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ChangeIdracIpAddressResponse");
    private final static QName _DisablePXEResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DisablePXEResponse");
    private final static QName _DiscoverServerAndCleanResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerAndCleanResponse");
    private final static QName _DeployHypervisorRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DeployHypervisorRequest");
    private final static QName _EnableVTRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "EnableVTRequest");
    /**
     * The element CheckCSIORStatus carries CheckCSIORStatusRequest. It does not carry the class
     * named CheckCSIORStatus, which this factory creates separately.
     */
    private final static QName _CheckCSIORStatus_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "CheckCSIORStatus");
    private final static QName _SubscribeToDAndHResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "SubscribeToDAndHResponse");
    /**
     * DiscoverServerRequest and DiscoverServerAndCleanRequest both carry an IDRACConnectionInfo
     * from the common types package.
     */
    private final static QName _DiscoverServerRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerRequest");
    private final static QName _UpdateiDRACCredentialsRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "UpdateiDRACCredentialsRequest");
    private final static QName _ConfigureRAID1Request_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConfigureRAID1Request");
    /**
     * GetJobCountResponse is the only element in this factory whose content is an Integer.
     */
    private final static QName _GetJobCountResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobCountResponse");
    /**
     * This element name writes Idrac in mixed case, unlike names such as IDRACReset. XML names are
     * case-sensitive, so the spelling must match the schema exactly.
     */
    private final static QName _ChangeIdracIpAddress_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ChangeIdracIpAddress");
    private final static QName _ConfigureRAID1Response_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "ConfigureRAID1Response");
    private final static QName _CSIRStatusResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "CSIRStatusResponse");
    /**
     * The element IDRACReset carries IDRACResetRequest.
     */
    private final static QName _IDRACReset_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "IDRACReset");
    private final static QName _DeployHypervisorResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DeployHypervisorResponse");
    /**
     * GetJobCountRequest carries a GetJobCountType payload.
     */
    private final static QName _GetJobCountRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "GetJobCountRequest");
    private final static QName _SetDefaultiDRACCredentialsResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "SetDefaultiDRACCredentialsResponse");
    private final static QName _FindIPForServiceTagResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindIPForServiceTagResponse");
    /**
     * PowerBootResponse is the only element here whose content is a Boolean.
     */
    private final static QName _PowerBootResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PowerBootResponse");
    /**
     * BootToNetworkISO and BootToNetworkISORacAdm both carry a BootToNetworkISORequest.
     */
    private final static QName _BootToNetworkISO_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "BootToNetworkISO");
    private final static QName _FindSystemPowerStateResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "FindSystemPowerStateResponse");
    private final static QName _UnpackAndAttachDriverPackResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "UnpackAndAttachDriverPackResponse");
    private final static QName _PXEBootServerRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "PXEBootServerRequest");
    private final static QName _DetachRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DetachRequest");
    private final static QName _DiscoverServerAndCleanRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "DiscoverServerAndCleanRequest");
    private final static QName _RemoveHypervisorResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws", "RemoveHypervisorResponse");
    /**
     * This last constant pairs with createBootToNetworkISORacAdm and reuses the same request type
     * as BootToNetworkISO.
     */
    private final static QName _BootToNetworkISORacAdm_QNAME = new QName(
            "http://pg.selnenia.com/spectre/serverconfiguration/ws",
            "BootToNetworkISORacAdm");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link CheckCSIORStatus }
     * 
     */
    public CheckCSIORStatus createCheckCSIORStatus()
    {
        // Each call returns a new CheckCSIORStatus. This class is not what the CheckCSIORStatus
        // element carries, so an instance of it cannot be passed to createCheckCSIORStatus below,
        // which takes a CheckCSIORStatusRequest.
        return new CheckCSIORStatus();
    }

    /**
     * Create an instance of {@link GetJobCountType }
     * 
     */
    public GetJobCountType createGetJobCountType()
    {
        // The empty GetJobCountType built here is the payload for createGetJobCountRequest. The
        // caller fills its fields before wrapping it.
        return new GetJobCountType();
    }

    /**
     * Create an instance of {@link IDracIpInfo }
     * 
     */
    public IDracIpInfo createIDracIpInfo()
    {
        // IDracIpInfo is the content of the ChangeIdracIpAddress element: build it here, populate
        // it, then wrap it with createChangeIdracIpAddress.
        return new IDracIpInfo();
    }

    /**
     * Create an instance of {@link CheckCSIORStatusRequest }
     * 
     */
    public CheckCSIORStatusRequest createCheckCSIORStatusRequest()
    {
        // This is the type the element named CheckCSIORStatus carries.
        return new CheckCSIORStatusRequest();
    }

    /**
     * Create an instance of {@link CheckCSIORStatusResponse }
     * 
     */
    public CheckCSIORStatusResponse createCheckCSIORStatusResponse()
    {
        // The one-argument method of the same name wraps an instance of this class as a
        // CheckCSIORStatusResponse element; this form only constructs the object.
        return new CheckCSIORStatusResponse();
    }

    /**
     * Create an instance of {@link SubscribeToDAndHRes }
     * 
     */
    public SubscribeToDAndHRes createSubscribeToDAndHRes()
    {
        // SubscribeToDAndHRes is the content of the SubscribeToDAndHResponse element, whose name
        // differs from the class name.
        return new SubscribeToDAndHRes();
    }

    /**
     * Create an instance of {@link UpdateiDRACCredentialsRequest }
     * 
     */
    public UpdateiDRACCredentialsRequest createUpdateiDRACCredentialsRequest()
    {
        // This method shares its name with an element wrapper further down. Java picks the
        // overload by argument count, so the call with no argument never yields a JAXBElement.
        return new UpdateiDRACCredentialsRequest();
    }

    /**
     * Create an instance of {@link DriverPackInfo }
     * 
     */
    public DriverPackInfo createDriverPackInfo()
    {
        // DriverPackInfo travels as the content of GetDriverPackInfoResponse, while the matching
        // request element carries only a String.
        return new DriverPackInfo();
    }

    /**
     * Create an instance of {@link IDRACResetResponse }
     * 
     */
    public IDRACResetResponse createIDRACResetResponse()
    {
        // The overload taking an IDRACResetResponse returns a JAXBElement instead of this bare
        // object. Together the two let callers build the payload first and then give it its
        // element name.
        return new IDRACResetResponse();
    }

    /**
     * Create an instance of {@link FindIPForServiceTagResponse }
     * 
     */
    public FindIPForServiceTagResponse createFindIPForServiceTagResponse()
    {
        // The overload that takes a FindIPForServiceTagResponse wraps the object this returns
        // under the element of the same name.
        return new FindIPForServiceTagResponse();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetailResponse }
     * 
     */
    public GetJobExecutionResultsDetailResponse createGetJobExecutionResultsDetailResponse()
    {
        // The result can be passed straight to the one-argument overload to become a
        // GetJobExecutionResultsDetailResponse element.
        return new GetJobExecutionResultsDetailResponse();
    }

    /**
     * Create an instance of {@link SubscribeToServerNotificationRequest }
     * 
     */
    public SubscribeToServerNotificationRequest createSubscribeToServerNotificationRequest()
    {
        // This class is carried by the element SubscribeToDAndHRequest; no element in this factory
        // is named after the class itself.
        return new SubscribeToServerNotificationRequest();
    }

    /**
     * Create an instance of {@link JobExecutionResult }
     * 
     */
    public JobExecutionResult createJobExecutionResult()
    {
        // JobExecutionResult has no element declaration here, so it can appear only nested inside
        // another bound type, never as a root message.
        return new JobExecutionResult();
    }

    /**
     * Create an instance of {@link CSIRStatusRequest }
     * 
     */
    public CSIRStatusRequest createCSIRStatusRequest()
    {
        // The CSIRStatusRequest returned here is wrapped by createSetCSIRStatusRequest, whose
        // element name adds a Set prefix.
        return new CSIRStatusRequest();
    }

    /**
     * Create an instance of {@link IpmiInfo }
     * 
     */
    public IpmiInfo createIpmiInfo()
    {
        // IpmiInfo is the payload of the SetIpmiOverLan element.
        return new IpmiInfo();
    }

    /**
     * Create an instance of {@link ConfigureRAID1Fault }
     * 
     */
    public ConfigureRAID1Fault createConfigureRAID1Fault()
    {
        // No element declaration in this factory wraps ConfigureRAID1Fault. The
        // ConfigureRAID1Request and ConfigureRAID1Response elements carry a String and a Long.
        return new ConfigureRAID1Fault();
    }

    /**
     * Create an instance of {@link DeployHypervisorRequest }
     * 
     */
    public DeployHypervisorRequest createDeployHypervisorRequest()
    {
        // The element named DeployHypervisorRequest wraps this class; its reply,
        // DeployHypervisorResponse, carries a Long.
        return new DeployHypervisorRequest();
    }

    /**
     * Create an instance of {@link ServerConfig }
     * 
     */
    public ServerConfig createServerConfig()
    {
        // ServerConfig has no element declaration in this factory, so it is reachable only as part
        // of another bound type.
        return new ServerConfig();
    }

    /**
     * Create an instance of {@link ClearJobsType }
     * 
     */
    public ClearJobsType createClearJobsType()
    {
        // An empty ClearJobsType is returned. It becomes a ClearJobsRequest element only through
        // createClearJobsRequest.
        return new ClearJobsType();
    }

    /**
     * Create an instance of {@link SetDefaultiDRACCredentialsResponse }
     * 
     */
    public SetDefaultiDRACCredentialsResponse createSetDefaultiDRACCredentialsResponse()
    {
        // The overload taking a SetDefaultiDRACCredentialsResponse wraps the object this returns,
        // while the matching request element carries a UserNamePassword.
        return new SetDefaultiDRACCredentialsResponse();
    }

    /**
     * Create an instance of {@link BootToNetworkISORequest }
     * 
     */
    public BootToNetworkISORequest createBootToNetworkISORequest()
    {
        // BootToNetworkISORequest is carried by two element names, BootToNetworkISO and
        // BootToNetworkISORacAdm. The object alone does not say which one it will be sent as.
        return new BootToNetworkISORequest();
    }

    /**
     * Create an instance of {@link Credentials }
     * 
     */
    public Credentials createCredentials()
    {
        // Credentials has no element declaration in this factory; it is used only inside other
        // bound types.
        return new Credentials();
    }

    /**
     * Create an instance of {@link NetworkIsoImageConnectionInfoResponse }
     * 
     */
    public NetworkIsoImageConnectionInfoResponse createNetworkIsoImageConnectionInfoResponse()
    {
        // This class is the content of the element GetNetworkIsoImageConnectionInfoResponse, which
        // carries an extra Get prefix.
        return new NetworkIsoImageConnectionInfoResponse();
    }

    /**
     * Create an instance of {@link IsoFileLocation }
     * 
     */
    public IsoFileLocation createIsoFileLocation()
    {
        // IsoFileLocation has no element declaration in this factory, so it never appears as a
        // root element on its own.
        return new IsoFileLocation();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISOResponse }
     * 
     */
    public ConnectToNetworkISOResponse createConnectToNetworkISOResponse()
    {
        // This returns an empty response object; the one-argument overload of the same name gives
        // it the ConnectToNetworkISOResponse element name.
        return new ConnectToNetworkISOResponse();
    }

    /**
     * Create an instance of {@link UserNamePassword }
     * 
     */
    public UserNamePassword createUserNamePassword()
    {
        // UserNamePassword is the content of the SetDefaultiDRACCredentialsRequest element.
        return new UserNamePassword();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISORequest.ConnectToNetworkISODetails }
     * 
     */
    public ConnectToNetworkISORequest.ConnectToNetworkISODetails createConnectToNetworkISORequestConnectToNetworkISODetails()
    {
        // The nested class is created without an enclosing ConnectToNetworkISORequest instance,
        // which shows it is a static member class. The result must still be attached to a request
        // by the caller.
        return new ConnectToNetworkISORequest.ConnectToNetworkISODetails();
    }

    /**
     * Create an instance of {@link FindIPForServiceTag }
     * 
     */
    public FindIPForServiceTag createFindIPForServiceTag()
    {
        // The overload taking a FindIPForServiceTag wraps this object under the element of the
        // same name.
        return new FindIPForServiceTag();
    }

    /**
     * Create an instance of {@link PowerBootRequest }
     * 
     */
    public PowerBootRequest createPowerBootRequest()
    {
        // The overload taking a PowerBootRequest wraps the object returned here. The reply element
        // for this request, PowerBootResponse, carries a Boolean.
        return new PowerBootRequest();
    }

    /**
     * Create an instance of {@link ConnectToNetworkISORequest }
     * 
     */
    public ConnectToNetworkISORequest createConnectToNetworkISORequest()
    {
        // The object returned here is carried by the element ConnectToNetworkISO, which lacks the
        // Request suffix.
        return new ConnectToNetworkISORequest();
    }

    /**
     * Create an instance of {@link BootToNetworkISORequest.BootToNetworkISODetails }
     * 
     */
    public BootToNetworkISORequest.BootToNetworkISODetails createBootToNetworkISORequestBootToNetworkISODetails()
    {
        // As with the other nested details class, this is a static member of
        // BootToNetworkISORequest. The new object is not linked to any request until the caller
        // sets it there.
        return new BootToNetworkISORequest.BootToNetworkISODetails();
    }

    /**
     * Create an instance of {@link UnpackAndAttachRequest }
     * 
     */
    public UnpackAndAttachRequest createUnpackAndAttachRequest()
    {
        // UnpackAndAttachRequest is the content of the UnpackAndAttachDriverPackRequest element.
        return new UnpackAndAttachRequest();
    }

    /**
     * Create an instance of {@link GetJobExecutionResultsDetail }
     * 
     */
    public GetJobExecutionResultsDetail createGetJobExecutionResultsDetail()
    {
        // The element of the same name is built by the overload that takes a
        // GetJobExecutionResultsDetail.
        return new GetJobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link IDRACResetRequest }
     * 
     */
    public IDRACResetRequest createIDRACResetRequest()
    {
        // IDRACResetRequest is wrapped by createIDRACReset, whose element name has no Request
        // suffix.
        return new IDRACResetRequest();
    }

    /**
     * Create an instance of {@link FindSystemPowerStateResponse }
     * 
     */
    public FindSystemPowerStateResponse createFindSystemPowerStateResponse()
    {
        // The one-argument overload wraps this object as a FindSystemPowerStateResponse element;
        // the matching request element carries only a String.
        return new FindSystemPowerStateResponse();
    }

    /**
     * Create an instance of {@link BootToNetworkISOResponse }
     * 
     */
    public BootToNetworkISOResponse createBootToNetworkISOResponse()
    {
        // This object can be sent as either BootToNetworkISOResponse or
        // BootToNetworkISORacAdmResponse, depending on which wrapper is called.
        return new BootToNetworkISOResponse();
    }

    /**
     * Create an instance of {@link JobExecutionResultsDetail }
     * 
     */
    public JobExecutionResultsDetail createJobExecutionResultsDetail()
    {
        // JobExecutionResultsDetail has no element declaration here, unlike the similarly named
        // GetJobExecutionResultsDetail and GetJobExecutionResultsDetailResponse.
        return new JobExecutionResultsDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConnectToNetworkISORequest }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConnectToNetworkISO")
    public JAXBElement<ConnectToNetworkISORequest> createConnectToNetworkISO(
            ConnectToNetworkISORequest value)
    {
        // The third argument is the scope. A null scope marks the element as global, a top-level
        // declaration in the namespace rather than one local to an enclosing type, and every
        // wrapper in this factory passes null. The declared type given here is what JAXB uses to
        // write the content.
        return new JAXBElement<ConnectToNetworkISORequest>(_ConnectToNetworkISO_QNAME,
                ConnectToNetworkISORequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACResetResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "IDRACResetResponse")
    public JAXBElement<IDRACResetResponse> createIDRACResetResponse(IDRACResetResponse value)
    {
        // For example, passing a new IDRACResetResponse yields an element named IDRACResetResponse
        // in the service namespace, with declared type IDRACResetResponse and that object as its
        // value.
        return new JAXBElement<IDRACResetResponse>(_IDRACResetResponse_QNAME,
                IDRACResetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SimplePXEBootResponse")
    public JAXBElement<Long> createSimplePXEBootResponse(Long value)
    {
        // For example, createSimplePXEBootResponse(7L) marshals as a SimplePXEBootResponse element
        // with text content 7. A null argument gives an element whose isNil reports true.
        return new JAXBElement<Long>(_SimplePXEBootResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetDriverPackInfoRequest")
    public JAXBElement<String> createGetDriverPackInfoRequest(String value)
    {
        // The String becomes the text content of a GetDriverPackInfoRequest element; the reply to
        // it carries a DriverPackInfo instead.
        return new JAXBElement<String>(_GetDriverPackInfoRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link NetworkIsoImageConnectionInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetNetworkIsoImageConnectionInfoResponse")
    public JAXBElement<NetworkIsoImageConnectionInfoResponse> createGetNetworkIsoImageConnectionInfoResponse(
            NetworkIsoImageConnectionInfoResponse value)
    {
        // The wrapped NetworkIsoImageConnectionInfoResponse is written under the longer element
        // name that starts with Get.
        return new JAXBElement<NetworkIsoImageConnectionInfoResponse>(
                _GetNetworkIsoImageConnectionInfoResponse_QNAME,
                NetworkIsoImageConnectionInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConnectToNetworkISOResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConnectToNetworkISOResponse")
    public JAXBElement<ConnectToNetworkISOResponse> createConnectToNetworkISOResponse(
            ConnectToNetworkISOResponse value)
    {
        // The element name and the declared type match here, both ConnectToNetworkISOResponse.
        return new JAXBElement<ConnectToNetworkISOResponse>(_ConnectToNetworkISOResponse_QNAME,
                ConnectToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DetachResponse")
    public JAXBElement<Long> createDetachResponse(Long value)
    {
        // A Long passed here, for example 42L, is written as a DetachResponse element with text
        // 42. The same number passed to another Long wrapper would carry a different element name.
        return new JAXBElement<Long>(_DetachResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DriverPackInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetDriverPackInfoResponse")
    public JAXBElement<DriverPackInfo> createGetDriverPackInfoResponse(DriverPackInfo value)
    {
        // The name is taken from the GetDriverPackInfoResponse constant, while the content type is
        // DriverPackInfo.
        return new JAXBElement<DriverPackInfo>(_GetDriverPackInfoResponse_QNAME,
                DriverPackInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "EnableVTResponse")
    public JAXBElement<Long> createEnableVTResponse(Long value)
    {
        // Only the element name set here separates an EnableVTResponse from the other replies that
        // carry a Long.
        return new JAXBElement<Long>(_EnableVTResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnpackAndAttachRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UnpackAndAttachDriverPackRequest")
    public JAXBElement<UnpackAndAttachRequest> createUnpackAndAttachDriverPackRequest(
            UnpackAndAttachRequest value)
    {
        // The declared type is UnpackAndAttachRequest, while the element name comes from the
        // UnpackAndAttachDriverPackRequest constant.
        return new JAXBElement<UnpackAndAttachRequest>(_UnpackAndAttachDriverPackRequest_QNAME,
                UnpackAndAttachRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToHDRequest")
    public JAXBElement<String> createBootToHDRequest(String value)
    {
        // The String argument becomes the whole content of the BootToHDRequest element; it has no
        // request class to hold further fields.
        return new JAXBElement<String>(_BootToHDRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetJobExecutionResultsDetailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobExecutionResultsDetailResponse")
    public JAXBElement<GetJobExecutionResultsDetailResponse> createGetJobExecutionResultsDetailResponse(
            GetJobExecutionResultsDetailResponse value)
    {
        // This wrapper overloads the no-argument create method of the same name, differing only by
        // the parameter.
        return new JAXBElement<GetJobExecutionResultsDetailResponse>(
                _GetJobExecutionResultsDetailResponse_QNAME,
                GetJobExecutionResultsDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IpmiInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetIpmiOverLan")
    public JAXBElement<IpmiInfo> createSetIpmiOverLan(IpmiInfo value)
    {
        // The IpmiInfo argument is sent under the element name SetIpmiOverLan, not under a name
        // derived from its class.
        return new JAXBElement<IpmiInfo>(_SetIpmiOverLan_QNAME, IpmiInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTag }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindIPForServiceTag")
    public JAXBElement<FindIPForServiceTag> createFindIPForServiceTag(FindIPForServiceTag value)
    {
        // The element and the declared type share the name FindIPForServiceTag; the no-argument
        // overload supplies the value to pass in.
        return new JAXBElement<FindIPForServiceTag>(_FindIPForServiceTag_QNAME,
                FindIPForServiceTag.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISOResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISOResponse")
    public JAXBElement<BootToNetworkISOResponse> createBootToNetworkISOResponse(
            BootToNetworkISOResponse value)
    {
        // This is one of the two wrappers for BootToNetworkISOResponse content, and it produces
        // the plain BootToNetworkISOResponse name.
        return new JAXBElement<BootToNetworkISOResponse>(_BootToNetworkISOResponse_QNAME,
                BootToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PXEBootServerResponse")
    public JAXBElement<Long> createPXEBootServerResponse(Long value)
    {
        // The Long is written as the text of a PXEBootServerResponse element, for example 3L as
        // text 3.
        return new JAXBElement<Long>(_PXEBootServerResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindSystemPowerStateRequest")
    public JAXBElement<String> createFindSystemPowerStateRequest(String value)
    {
        // The String is sent as a FindSystemPowerStateRequest element, and the reply element
        // carries a FindSystemPowerStateResponse object.
        return new JAXBElement<String>(_FindSystemPowerStateRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UpdateiDRACCredentialsResponse")
    public JAXBElement<String> createUpdateiDRACCredentialsResponse(String value)
    {
        // This reply carries its String as text content, while the matching request element wraps
        // a bound class.
        return new JAXBElement<String>(_UpdateiDRACCredentialsResponse_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetNetworkIsoImageConnectionInfo")
    public JAXBElement<String> createGetNetworkIsoImageConnectionInfo(String value)
    {
        // The request element GetNetworkIsoImageConnectionInfo takes a String, and its reply is
        // built by createGetNetworkIsoImageConnectionInfoResponse.
        return new JAXBElement<String>(_GetNetworkIsoImageConnectionInfo_QNAME, String.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PowerBootRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PowerBootRequest")
    public JAXBElement<PowerBootRequest> createPowerBootRequest(PowerBootRequest value)
    {
        // The element name PowerBootRequest matches the class it carries, and the reply element
        // carries a Boolean.
        return new JAXBElement<PowerBootRequest>(_PowerBootRequest_QNAME, PowerBootRequest.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckCSIORStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CheckCSIORStatusResponse")
    public JAXBElement<CheckCSIORStatusResponse> createCheckCSIORStatusResponse(
            CheckCSIORStatusResponse value)
    {
        // The wrapped CheckCSIORStatusResponse is written under the name CheckCSIORStatusResponse.
        // Its request counterpart is the element CheckCSIORStatus, not one named
        // CheckCSIORStatusRequest.
        return new JAXBElement<CheckCSIORStatusResponse>(_CheckCSIORStatusResponse_QNAME,
                CheckCSIORStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobExecutionResultsDetail }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobExecutionResultsDetail")
    public JAXBElement<GetJobExecutionResultsDetail> createGetJobExecutionResultsDetail(
            GetJobExecutionResultsDetail value)
    {
        // The GetJobExecutionResultsDetail argument is sent under the element of the same name.
        return new JAXBElement<GetJobExecutionResultsDetail>(_GetJobExecutionResultsDetail_QNAME,
                GetJobExecutionResultsDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "RemoveHypervisorRequest")
    public JAXBElement<String> createRemoveHypervisorRequest(String value)
    {
        // A String argument is written as the text of a RemoveHypervisorRequest element, and the
        // reply carries a Long.
        return new JAXBElement<String>(_RemoveHypervisorRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClearJobsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ClearJobsRequest")
    public JAXBElement<ClearJobsType> createClearJobsRequest(ClearJobsType value)
    {
        // The ClearJobsType argument is sent under the name ClearJobsRequest, so a receiver must
        // recognize that element name rather than the class name.
        return new JAXBElement<ClearJobsType>(_ClearJobsRequest_QNAME, ClearJobsType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetIpmiOverLanResponse")
    public JAXBElement<Long> createSetIpmiOverLanResponse(Long value)
    {
        // Only the element name set here separates the reply to SetIpmiOverLan from the other
        // Long-valued replies.
        return new JAXBElement<Long>(_SetIpmiOverLanResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserNamePassword }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetDefaultiDRACCredentialsRequest")
    public JAXBElement<UserNamePassword> createSetDefaultiDRACCredentialsRequest(
            UserNamePassword value)
    {
        // The UserNamePassword argument is written under SetDefaultiDRACCredentialsRequest, while
        // the reply carries a SetDefaultiDRACCredentialsResponse object.
        return new JAXBElement<UserNamePassword>(_SetDefaultiDRACCredentialsRequest_QNAME,
                UserNamePassword.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ClearJobsResponse")
    public JAXBElement<String> createClearJobsResponse(String value)
    {
        // The reply to a ClearJobsType request is a String, written as the text of a
        // ClearJobsResponse element.
        return new JAXBElement<String>(_ClearJobsResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DisablePXERequest")
    public JAXBElement<String> createDisablePXERequest(String value)
    {
        // DisablePXERequest carries its String as text, and its reply, DisablePXEResponse, carries
        // a Long.
        return new JAXBElement<String>(_DisablePXERequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SimplePXEBootRequest")
    public JAXBElement<String> createSimplePXEBootRequest(String value)
    {
        // SimplePXEBootRequest takes a String, and the matching reply, SimplePXEBootResponse,
        // takes a Long.
        return new JAXBElement<String>(_SimplePXEBootRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToHDResponse")
    public JAXBElement<Long> createBootToHDResponse(Long value)
    {
        // The Long argument is written as BootToHDResponse text, the reply paired with the
        // String-valued BootToHDRequest.
        return new JAXBElement<Long>(_BootToHDResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CSIRStatusRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetCSIRStatusRequest")
    public JAXBElement<CSIRStatusRequest> createSetCSIRStatusRequest(CSIRStatusRequest value)
    {
        // The CSIRStatusRequest argument is sent as SetCSIRStatusRequest, and the matching reply
        // element, CSIRStatusResponse, carries a Long.
        return new JAXBElement<CSIRStatusRequest>(_SetCSIRStatusRequest_QNAME,
                CSIRStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Server }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerResponse")
    public JAXBElement<Server> createDiscoverServerResponse(Server value)
    {
        // The Server content comes from the common types package but is still named within this
        // service's namespace. The same Server object could instead be sent as
        // DiscoverServerAndCleanResponse.
        return new JAXBElement<Server>(_DiscoverServerResponse_QNAME, Server.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SubscribeToServerNotificationRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SubscribeToDAndHRequest")
    public JAXBElement<SubscribeToServerNotificationRequest> createSubscribeToDAndHRequest(
            SubscribeToServerNotificationRequest value)
    {
        // The SubscribeToServerNotificationRequest argument is written under
        // SubscribeToDAndHRequest, so the element and class names differ completely.
        return new JAXBElement<SubscribeToServerNotificationRequest>(_SubscribeToDAndHRequest_QNAME,
                SubscribeToServerNotificationRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISOResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISORacAdmResponse")
    public JAXBElement<BootToNetworkISOResponse> createBootToNetworkISORacAdmResponse(
            BootToNetworkISOResponse value)
    {
        // The declared type is BootToNetworkISOResponse, but the name comes from the RacAdm
        // constant. Calling createBootToNetworkISOResponse instead with the same object would
        // write the other element name.
        return new JAXBElement<BootToNetworkISOResponse>(
                _BootToNetworkISORacAdmResponse_QNAME,
                BootToNetworkISOResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ChangeIdracIpAddressResponse")
    public JAXBElement<Long> createChangeIdracIpAddressResponse(Long value)
    {
        // The reply to ChangeIdracIpAddress carries a Long, written as text such as 5 for 5L.
        return new JAXBElement<Long>(_ChangeIdracIpAddressResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DisablePXEResponse")
    public JAXBElement<Long> createDisablePXEResponse(Long value)
    {
        // This builds the DisablePXEResponse reply with its Long as the element text.
        return new JAXBElement<Long>(_DisablePXEResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Server }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerAndCleanResponse")
    public JAXBElement<Server> createDiscoverServerAndCleanResponse(Server value)
    {
        // The declared type is Server, the same as in createDiscoverServerResponse; only the QName
        // passed here distinguishes the two replies.
        return new JAXBElement<Server>(_DiscoverServerAndCleanResponse_QNAME, Server.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeployHypervisorRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DeployHypervisorRequest")
    public JAXBElement<DeployHypervisorRequest> createDeployHypervisorRequest(
            DeployHypervisorRequest value)
    {
        // Overloads the no-argument create method of the same name; this form wraps an existing
        // DeployHypervisorRequest under that element name.
        return new JAXBElement<DeployHypervisorRequest>(_DeployHypervisorRequest_QNAME,
                DeployHypervisorRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "EnableVTRequest")
    public JAXBElement<String> createEnableVTRequest(String value)
    {
        // EnableVTRequest carries its String as text, and the reply, EnableVTResponse, carries a
        // Long.
        return new JAXBElement<String>(_EnableVTRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckCSIORStatusRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CheckCSIORStatus")
    public JAXBElement<CheckCSIORStatusRequest> createCheckCSIORStatus(CheckCSIORStatusRequest value)
    {
        // The declared type is CheckCSIORStatusRequest, while the element name is
        // CheckCSIORStatus. Passing an object of the class CheckCSIORStatus does not compile here,
        // because the parameter type differs.
        return new JAXBElement<CheckCSIORStatusRequest>(_CheckCSIORStatus_QNAME,
                CheckCSIORStatusRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscribeToDAndHRes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SubscribeToDAndHResponse")
    public JAXBElement<SubscribeToDAndHRes> createSubscribeToDAndHResponse(SubscribeToDAndHRes value)
    {
        // SubscribeToDAndHRes is written under the longer name SubscribeToDAndHResponse.
        return new JAXBElement<SubscribeToDAndHRes>(_SubscribeToDAndHResponse_QNAME,
                SubscribeToDAndHRes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACConnectionInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerRequest")
    public JAXBElement<IDRACConnectionInfo> createDiscoverServerRequest(IDRACConnectionInfo value)
    {
        // The IDRACConnectionInfo argument is sent as DiscoverServerRequest. The same object
        // passed to createDiscoverServerAndCleanRequest would be sent under that other element
        // name instead.
        return new JAXBElement<IDRACConnectionInfo>(_DiscoverServerRequest_QNAME,
                IDRACConnectionInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateiDRACCredentialsRequest }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UpdateiDRACCredentialsRequest")
    public JAXBElement<UpdateiDRACCredentialsRequest> createUpdateiDRACCredentialsRequest(
            UpdateiDRACCredentialsRequest value)
    {
        // The wrapped request object is named UpdateiDRACCredentialsRequest, and the reply element
        // carries a String.
        return new JAXBElement<UpdateiDRACCredentialsRequest>(_UpdateiDRACCredentialsRequest_QNAME,
                UpdateiDRACCredentialsRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConfigureRAID1Request")
    public JAXBElement<String> createConfigureRAID1Request(String value)
    {
        // ConfigureRAID1Request carries a String, and its reply, ConfigureRAID1Response, carries a
        // Long.
        return new JAXBElement<String>(_ConfigureRAID1Request_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobCountResponse")
    public JAXBElement<Integer> createGetJobCountResponse(Integer value)
    {
        // The declared type is Integer, so a value such as 12 is written as the text 12 of a
        // GetJobCountResponse element. A null argument gives an element whose isNil reports true.
        return new JAXBElement<Integer>(_GetJobCountResponse_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDracIpInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ChangeIdracIpAddress")
    public JAXBElement<IDracIpInfo> createChangeIdracIpAddress(IDracIpInfo value)
    {
        // The IDracIpInfo argument is written under the element ChangeIdracIpAddress, which has no
        // Request suffix.
        return new JAXBElement<IDracIpInfo>(_ChangeIdracIpAddress_QNAME, IDracIpInfo.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ConfigureRAID1Response")
    public JAXBElement<Long> createConfigureRAID1Response(Long value)
    {
        // The Long reply to ConfigureRAID1Request is written as the text of a
        // ConfigureRAID1Response element.
        return new JAXBElement<Long>(_ConfigureRAID1Response_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "CSIRStatusResponse")
    public JAXBElement<Long> createCSIRStatusResponse(Long value)
    {
        // The reply to SetCSIRStatusRequest uses the name CSIRStatusResponse without the Set
        // prefix, with a Long as its text.
        return new JAXBElement<Long>(_CSIRStatusResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACResetRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "IDRACReset")
    public JAXBElement<IDRACResetRequest> createIDRACReset(IDRACResetRequest value)
    {
        // The IDRACResetRequest argument is sent under IDRACReset, and the reply element
        // IDRACResetResponse carries a bound class.
        return new JAXBElement<IDRACResetRequest>(_IDRACReset_QNAME, IDRACResetRequest.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DeployHypervisorResponse")
    public JAXBElement<Long> createDeployHypervisorResponse(Long value)
    {
        // DeployHypervisorResponse carries a Long, unlike its request element, which wraps a bound
        // class.
        return new JAXBElement<Long>(_DeployHypervisorResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJobCountType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "GetJobCountRequest")
    public JAXBElement<GetJobCountType> createGetJobCountRequest(GetJobCountType value)
    {
        // The GetJobCountType argument is written under GetJobCountRequest, whose reply carries an
        // Integer.
        return new JAXBElement<GetJobCountType>(_GetJobCountRequest_QNAME, GetJobCountType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetDefaultiDRACCredentialsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "SetDefaultiDRACCredentialsResponse")
    public JAXBElement<SetDefaultiDRACCredentialsResponse> createSetDefaultiDRACCredentialsResponse(
            SetDefaultiDRACCredentialsResponse value)
    {
        // This wraps an existing SetDefaultiDRACCredentialsResponse under the element of the same
        // name; the no-argument overload supplies a fresh one.
        return new JAXBElement<SetDefaultiDRACCredentialsResponse>(
                _SetDefaultiDRACCredentialsResponse_QNAME,
                SetDefaultiDRACCredentialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTagResponse }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindIPForServiceTagResponse")
    public JAXBElement<FindIPForServiceTagResponse> createFindIPForServiceTagResponse(
            FindIPForServiceTagResponse value)
    {
        // The wrapped FindIPForServiceTagResponse is written under the element of the same name
        // and answers the FindIPForServiceTag element.
        return new JAXBElement<FindIPForServiceTagResponse>(_FindIPForServiceTagResponse_QNAME,
                FindIPForServiceTagResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PowerBootResponse")
    public JAXBElement<Boolean> createPowerBootResponse(Boolean value)
    {
        // The declared type is Boolean, so Boolean.TRUE is written as the text true of a
        // PowerBootResponse element.
        return new JAXBElement<Boolean>(_PowerBootResponse_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISORequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISO")
    public JAXBElement<BootToNetworkISORequest> createBootToNetworkISO(BootToNetworkISORequest value)
    {
        // The BootToNetworkISORequest argument becomes a BootToNetworkISO element.
        // createBootToNetworkISORacAdm takes the same type but writes the other name.
        return new JAXBElement<BootToNetworkISORequest>(_BootToNetworkISO_QNAME,
                BootToNetworkISORequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSystemPowerStateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "FindSystemPowerStateResponse")
    public JAXBElement<FindSystemPowerStateResponse> createFindSystemPowerStateResponse(
            FindSystemPowerStateResponse value)
    {
        // The wrapped FindSystemPowerStateResponse is the reply to the String-valued
        // FindSystemPowerStateRequest.
        return new JAXBElement<FindSystemPowerStateResponse>(_FindSystemPowerStateResponse_QNAME,
                FindSystemPowerStateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "UnpackAndAttachDriverPackResponse")
    public JAXBElement<Long> createUnpackAndAttachDriverPackResponse(Long value)
    {
        // The Long reply to UnpackAndAttachDriverPackRequest is written under the name
        // UnpackAndAttachDriverPackResponse.
        return new JAXBElement<Long>(_UnpackAndAttachDriverPackResponse_QNAME, Long.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "PXEBootServerRequest")
    public JAXBElement<String> createPXEBootServerRequest(String value)
    {
        // PXEBootServerRequest carries its String as text, and its reply, PXEBootServerResponse,
        // carries a Long.
        return new JAXBElement<String>(_PXEBootServerRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DetachRequest")
    public JAXBElement<String> createDetachRequest(String value)
    {
        // The String argument is written as DetachRequest text, and the reply, DetachResponse,
        // carries a Long.
        return new JAXBElement<String>(_DetachRequest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IDRACConnectionInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "DiscoverServerAndCleanRequest")
    public JAXBElement<IDRACConnectionInfo> createDiscoverServerAndCleanRequest(
            IDRACConnectionInfo value)
    {
        // The declared type is IDRACConnectionInfo, as in createDiscoverServerRequest; only the
        // element name differs between the two requests.
        return new JAXBElement<IDRACConnectionInfo>(_DiscoverServerAndCleanRequest_QNAME,
                IDRACConnectionInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "RemoveHypervisorResponse")
    public JAXBElement<Long> createRemoveHypervisorResponse(Long value)
    {
        // The reply to the String-valued RemoveHypervisorRequest is a Long, written as the text of
        // RemoveHypervisorResponse.
        return new JAXBElement<Long>(_RemoveHypervisorResponse_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BootToNetworkISORequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "BootToNetworkISORacAdm")
    public JAXBElement<BootToNetworkISORequest> createBootToNetworkISORacAdm(
            BootToNetworkISORequest value)
    {
        // The BootToNetworkISORequest argument is sent under BootToNetworkISORacAdm. Its reply is
        // built by createBootToNetworkISORacAdmResponse, which also wraps
        // BootToNetworkISOResponse.
        return new JAXBElement<BootToNetworkISORequest>(_BootToNetworkISORacAdm_QNAME,
                BootToNetworkISORequest.class, null, value);
    }

}
