/*
 * Declares a SOAP web-service contract, via JAX-WS annotations, for managing VCenter servers and
 * their hosts. Its operations cover extension registration, lookups of registered VCenters, hosts,
 * users and trees, alert definitions and event subscriptions, session ids, users and roles, and
 * host actions such as reboot, maintenance mode, adding to a data center or cluster, host profiles
 * and batched configuration tasks. It also covers database backup, certificate import,
 * credentials, compliance and license queries. Most operations use wrapped style, where the
 * request and response wrapper classes carry the parameters. Those marked BARE exchange one
 * request document for one response document. Every operation declares SpectreFaultMsg as its
 * checked failure.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import com.selnenia.pg.spectre.event.Event;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertDefinition;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Cluster;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.DataCenter;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscription;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Extension;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetCIMCredentialsRequest;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetCIMCredentialsResponse;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetHostComplianceData;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterRegisteredNameRequest;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterRegisteredNameResponse;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterTreeRequest;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterTreeResponse;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterUserRequestType;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterUserResponseType;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.Host;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostAddresses;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostComplianceDataResponse;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostConfigTaskStatus;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostConfigTasks;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostConnectSpec;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostDeviceLicensesRequest;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostDeviceLicensesResponse;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostSystem;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.IsDellHostRequestType;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.IsDellHostResponseType;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.MonitorTaskToken;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.TaskDetail;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCUser;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenter;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterUser;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterWithVersion;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.oasis_open.docs.wsn.t_1.ObjectFactory;

/**
 * The target namespace here is repeated on every operation's SOAP action, parameter and result, so
 * the WSDL and the JAXB element names all agree. The name sets the port type name. Changing either
 * of them changes the wire contract, so clients built against the old WSDL would stop matching
 * requests or responses.
 */
@WebService(targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", name = "ConsoleSDKPort")
@XmlSeeAlso({
    // XmlSeeAlso adds these JAXB object factories to the binding context. That lets types not
    // reachable from the method signatures be marshalled and unmarshalled, such as the event and
    // fault types, WS-Addressing, WS-BaseFaults, WS-Resource and WS-Notification elements.
    // Removing an entry would leave those elements unknown to JAXB at runtime. Only this first
    // factory is referenced by its imported simple name. The rest are fully qualified because
    // every factory class shares the name ObjectFactory.
    ObjectFactory.class,
    com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ObjectFactory.class,
    org.w3._2005._08.addressing.ObjectFactory.class,
    com.selnenia.pg.spectre.event.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class,
    org.oasis_open.docs.wsrf.r_2.ObjectFactory.class,
    org.oasis_open.docs.wsn.b_2.ObjectFactory.class
})
public interface ConsoleSDKPort {

    /**
     * 
     * @param extension
     * @param vCenter
     */
    @WebMethod(operationName = "RegisterExtension", action = "http://pg.vendor.example/vcenter/consolesdk/ws/RegisterExtension")
    @RequestWrapper(localName = "RegisterExtension", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RegisterExtension")
    @ResponseWrapper(localName = "RegisterExtensionResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RegisterExtensionResponse")
    public void registerExtension(
        @WebParam(name = "VCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        VCenter vCenter,
        @WebParam(name = "Extension", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        Extension extension)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenter>
     */
    @WebMethod(operationName = "FindRegisteredVCenters", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindRegisteredVCenters")
    @WebResult(name = "VCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindRegisteredVCenters", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRegisteredVCenters")
    @ResponseWrapper(localName = "FindRegisteredVCentersResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRegisteredVCentersResponse")
    public List<VCenter> findRegisteredVCenters()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterWithVersion>
     */
    @WebMethod(operationName = "FindRegisteredVCentersWithVersion", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindRegisteredVCentersWithVersion")
    @WebResult(name = "VCenterWithVersion", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindRegisteredVCentersWithVersion", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRegisteredVCenters")
    @ResponseWrapper(localName = "FindRegisteredVCentersWithVersionResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRegisteredVCentersWithVersionResponse")
    public List<VCenterWithVersion> findRegisteredVCentersWithVersion()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vCenter
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostSystem>
     */
    @WebMethod(operationName = "FindAllHostsOnVCenter", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindAllHostsOnVCenter")
    @WebResult(name = "HostSystem", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindAllHostsOnVCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAllHostsOnVCenter")
    @ResponseWrapper(localName = "FindAllHostsOnVCenterResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAllHostsOnVCenterResponse")
    public List<HostSystem> findAllHostsOnVCenter(
        @WebParam(name = "VCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        VCenter vCenter)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vCenterIP
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterUser>
     */
    @WebMethod(operationName = "GetVCenterUserGroup", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetVCenterUserGroup")
    @WebResult(name = "VCenterUserGroup", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "GetVCenterUserGroup", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterUserGroup")
    @ResponseWrapper(localName = "GetVCenterUserGroupResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterUserGroupResponse")
    public List<VCenterUser> getVCenterUserGroup(
        @WebParam(name = "VCenterIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vCenterIP)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterTreeResponse
     */
    @WebMethod(operationName = "GetVCenterTree", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetVCenterTree")
    @WebResult(name = "getVCenterTreeResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetVCenterTreeResponse getVCenterTree(
        @WebParam(name = "getVCenterTreeRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        GetVCenterTreeRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterRegisteredNameResponse
     */
    @WebMethod(operationName = "GetVCenterRegisteredName", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetVCenterRegisteredName")
    @WebResult(name = "getVCenterRegisteredNameResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetVCenterRegisteredNameResponse getVCenterRegisteredName(
        @WebParam(name = "getVCenterRegisteredNameRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        GetVCenterRegisteredNameRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param event
     */
    @WebMethod(operationName = "PostEvent", action = "http://pg.vendor.example/vcenter/consolesdk/ws/PostEvent")
    @RequestWrapper(localName = "PostEvent", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.PostEvent")
    @ResponseWrapper(localName = "PostEventResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.PostEventResponse")
    public void postEvent(
        @WebParam(name = "event", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        Event event)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertDefinition>
     */
    @WebMethod(operationName = "FindAllAlerts", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindAllAlerts")
    @WebResult(name = "alerts", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindAllAlerts", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAllAlerts")
    @ResponseWrapper(localName = "FindAllAlertsResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAllAlertsResponse")
    public List<AlertDefinition> findAllAlerts()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param eventID
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertDefinition
     */
    @WebMethod(operationName = "FindAlert", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindAlert")
    @WebResult(name = "alert", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindAlert", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlert")
    @ResponseWrapper(localName = "FindAlertResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlertResponse")
    public AlertDefinition findAlert(
        @WebParam(name = "eventID", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        int eventID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.IsDellHostResponseType
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/isDellHost")
    @WebResult(name = "isDellHostResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public IsDellHostResponseType isDellHost(
        @WebParam(name = "isDellHostRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        IsDellHostRequestType parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vcenterIP
     * @param managedObjectID
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/getHostIP")
    @WebResult(name = "HostIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "getHostIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetHostIPRequest")
    @ResponseWrapper(localName = "getHostIPResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetHostIPResponseType")
    public String getHostIP(
        @WebParam(name = "vcenterIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vcenterIP,
        @WebParam(name = "managedObjectID", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String managedObjectID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetVCenterUserResponseType
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/getVCenterUser")
    @WebResult(name = "getVCenterUserResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetVCenterUserResponseType getVCenterUser(
        @WebParam(name = "getVCenterUserRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        GetVCenterUserRequestType parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vcenterIPAddress
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscription
     */
    @WebMethod(operationName = "FindEventSubscription", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindEventSubscription")
    @WebResult(name = "subscription", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindEventSubscription", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindEventSubscription")
    @ResponseWrapper(localName = "FindEventSubscriptionResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindEventSubscriptionResponse")
    public EventSubscription findEventSubscription(
        @WebParam(name = "vcenterIPAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vcenterIPAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param subscription
     * @param vcenterIPAddress
     */
    @WebMethod(operationName = "UpdateEventSubscription", action = "http://pg.vendor.example/vcenter/consolesdk/ws/UpdateEventSubscription")
    @RequestWrapper(localName = "UpdateEventSubscription", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.UpdateEventSubscription")
    @ResponseWrapper(localName = "UpdateEventSubscriptionResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.UpdateEventSubscriptionResponse")
    public void updateEventSubscription(
        @WebParam(name = "vcenterIPAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vcenterIPAddress,
        @WebParam(name = "subscription", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        EventSubscription subscription)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerObjectId
     * @param vmmServerAddress
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "CheckAlertsActiveStatus", action = "http://pg.vendor.example/vcenter/consolesdk/ws/CheckAlertsActiveStatus")
    @WebResult(name = "status", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "CheckAlertsActiveStatus", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.CheckAlertsActiveStatus")
    @ResponseWrapper(localName = "CheckAlertsActiveStatusResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.CheckAlertsActiveStatusResponse")
    public boolean checkAlertsActiveStatus(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "vmmServerObjectId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerObjectId)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerObjectId
     * @param vmmServerAddress
     */
    @WebMethod(operationName = "RestoreDefaultAlerts", action = "http://pg.vendor.example/vcenter/consolesdk/ws/RestoreDefaultAlerts")
    @RequestWrapper(localName = "RestoreDefaultAlerts", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RestoreDefaultAlerts")
    @ResponseWrapper(localName = "RestoreDefaultAlertsResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RestoreDefaultAlertsResponse")
    public void restoreDefaultAlerts(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "vmmServerObjectId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerObjectId)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param enable
     * @param vmmServerObjectId
     * @param vmmServerAddress
     */
    @WebMethod(operationName = "ConfigureAlerts", action = "http://pg.vendor.example/vcenter/consolesdk/ws/ConfigureAlerts")
    @RequestWrapper(localName = "ConfigureAlerts", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ConfigureAlerts")
    @ResponseWrapper(localName = "ConfigureAlertsResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ConfigureAlertsResponse")
    public void configureAlerts(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "vmmServerObjectId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerObjectId,
        @WebParam(name = "enable", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        boolean enable)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vCenterIP
     * @param userName
     * @param password
     * @param livingTimeInMinutes
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetSessionId", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetSessionId")
    @WebResult(name = "sessionId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "GetSessionId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetSessionId")
    @ResponseWrapper(localName = "GetSessionIdResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetSessionIdResponse")
    public String getSessionId(
        @WebParam(name = "vCenterIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vCenterIP,
        @WebParam(name = "UserName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String userName,
        @WebParam(name = "Password", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String password,
        @WebParam(name = "LivingTimeInMinutes", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        int livingTimeInMinutes)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod(operationName = "FindDRSDisabledClusters", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindDRSDisabledClusters")
    @WebResult(name = "clusterName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindDRSDisabledClusters", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindDRSDisabledClusters")
    @ResponseWrapper(localName = "FindDRSDisabledClustersResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindDRSDisabledClustersResponse")
    public List<String> findDRSDisabledClusters(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param pluginName
     * @param password
     * @param userName
     * @param vmmServerAddress
     */
    @WebMethod(operationName = "UnRegisterExtension", action = "http://pg.vendor.example/vcenter/consolesdk/ws/UnRegisterExtension")
    @RequestWrapper(localName = "UnRegisterExtension", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.UnRegisterExtension")
    @ResponseWrapper(localName = "UnRegisterExtensionResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.UnRegisterExtensionResponse")
    public void unRegisterExtension(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "UserName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String userName,
        @WebParam(name = "Password", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String password,
        @WebParam(name = "pluginName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String pluginName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param domain
     * @param username
     * @param password
     */
    @WebMethod(operationName = "CreateOrUpdateUser", action = "http://pg.vendor.example/vcenter/consolesdk/ws/CreateOrUpdateUser")
    @RequestWrapper(localName = "CreateOrUpdateUser", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.CreateOrUpdateUser")
    @ResponseWrapper(localName = "CreateOrUpdateUserResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.CreateOrUpdateUserResponse")
    public void createOrUpdateUser(
        @WebParam(name = "domain", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String domain,
        @WebParam(name = "username", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String username,
        @WebParam(name = "password", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String password)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vCenterUser
     * @param role
     * @param hostnameOrIp
     */
    @WebMethod(operationName = "AssignUserToRole", action = "http://pg.vendor.example/vcenter/consolesdk/ws/AssignUserToRole")
    @RequestWrapper(localName = "AssignUserToRole", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AssignUserToRole")
    @ResponseWrapper(localName = "AssignUserToRoleResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AssignUserToRoleResponse")
    public void assignUserToRole(
        @WebParam(name = "hostnameOrIp", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String hostnameOrIp,
        @WebParam(name = "role", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String role,
        @WebParam(name = "VCenterUser", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        VCUser vCenterUser)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @param forceReboot
     * @param managedHostId
     */
    @WebMethod(operationName = "RebootHost", action = "http://pg.vendor.example/vcenter/consolesdk/ws/RebootHost")
    @RequestWrapper(localName = "RebootHost", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RebootHost")
    @ResponseWrapper(localName = "RebootHostResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.RebootHostResponse")
    public void rebootHost(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "managedHostId", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String managedHostId,
        @WebParam(name = "forceReboot", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        boolean forceReboot)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param token
     */
    @WebMethod(operationName = "MonitorUpdateTask", action = "http://pg.vendor.example/vcenter/consolesdk/ws/MonitorUpdateTask")
    @RequestWrapper(localName = "MonitorUpdateTask", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.MonitorUpdateTask")
    @ResponseWrapper(localName = "MonitorUpdateTaskResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.MonitorUpdateTaskResponse")
    public void monitorUpdateTask(
        @WebParam(name = "token", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        MonitorTaskToken token)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/findHostProfiles")
    @WebResult(name = "profileName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "findHostProfiles", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindHostProfiles")
    @ResponseWrapper(localName = "findHostProfilesResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindHostProfilesResponse")
    public List<String> findHostProfiles(
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @param dataCenter
     * @param hostConnectSpec
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/addHostToDataCenter")
    @WebResult(name = "vmmHostID", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "addHostToDataCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AddHostToDataCenter")
    @ResponseWrapper(localName = "addHostToDataCenterResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AddHostToDataCenterResponse")
    public String addHostToDataCenter(
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "dataCenter", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        DataCenter dataCenter,
        @WebParam(name = "hostConnectSpec", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        HostConnectSpec hostConnectSpec)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @param cluster
     * @param hostConnectSpec
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://pg.vendor.example/vcenter/consolesdk/ws/addHostToCluster")
    @WebResult(name = "vmmHostID", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "addHostToCluster", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AddHostToCluster")
    @ResponseWrapper(localName = "addHostToClusterResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AddHostToClusterResponse")
    public String addHostToCluster(
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "cluster", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        Cluster cluster,
        @WebParam(name = "hostConnectSpec", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        HostConnectSpec hostConnectSpec)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @param host
     * @param profileName
     */
    @WebMethod(operationName = "ApplyHostProfileToHost", action = "http://pg.vendor.example/vcenter/consolesdk/ws/ApplyHostProfileToHost")
    @RequestWrapper(localName = "ApplyHostProfileToHost", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ApplyHostProfileToHost")
    @ResponseWrapper(localName = "ApplyHostProfileToHostResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ApplyHostProfileToHostResponse")
    public void applyHostProfileToHost(
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "host", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        Host host,
        @WebParam(name = "profileName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String profileName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param sharePassword
     * @param shareUsername
     * @param shareUrl
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "BackupDatabase", action = "http://pg.vendor.example/vcenter/consolesdk/ws/BackupDatabase")
    @WebResult(name = "filename", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "BackupDatabase", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.BackupDatabase")
    @ResponseWrapper(localName = "BackupDatabaseResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.BackupDatabaseResponse")
    public String backupDatabase(
        @WebParam(name = "shareUrl", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String shareUrl,
        @WebParam(name = "shareUsername", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String shareUsername,
        @WebParam(name = "sharePassword", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String sharePassword)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param VMMServerAddress
     * @param hostName
     */
    @WebMethod(operationName = "EnterMaintenanceMode", action = "http://pg.vendor.example/vcenter/consolesdk/ws/EnterMaintenanceMode")
    @RequestWrapper(localName = "EnterMaintenanceMode", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EnterMaintenanceMode")
    @ResponseWrapper(localName = "EnterMaintenanceModeResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EnterMaintenanceModeResponse")
    public void enterMaintenanceMode(
        @WebParam(name = "hostName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String hostName,
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String VMMServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param VMMServerAddress
     * @param hostName
     */
    @WebMethod(operationName = "ExitMaintenanceMode", action = "http://pg.vendor.example/vcenter/consolesdk/ws/ExitMaintenanceMode")
    @RequestWrapper(localName = "ExitMaintenanceMode", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ExitMaintenanceMode")
    @ResponseWrapper(localName = "ExitMaintenanceModeResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ExitMaintenanceModeResponse")
    public void exitMaintenanceMode(
        @WebParam(name = "hostName", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String hostName,
        @WebParam(name = "VMMServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String VMMServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vCenterIP
     */
    @WebMethod(operationName = "ImportCertificate", action = "http://pg.vendor.example/vcenter/consolesdk/ws/ImportCertificate")
    @RequestWrapper(localName = "ImportCertificate", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ImportCertificate")
    @ResponseWrapper(localName = "ImportCertificateResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ImportCertificateResponse")
    public void importCertificate(
        @WebParam(name = "vCenterIP", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vCenterIP)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetCIMCredentialsResponse
     */
    @WebMethod(operationName = "GetCIMCredentials", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetCIMCredentials")
    @WebResult(name = "GetCIMCredentialsResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetCIMCredentialsResponse getCIMCredentials(
        @WebParam(name = "GetCIMCredentialsRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        GetCIMCredentialsRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @param removeFromMaintenanceModeAfterReboot
     * @param reboot
     * @param tasks
     * @param hostAddresses
     */
    @WebMethod(operationName = "ConfigureHosts", action = "http://pg.vendor.example/vcenter/consolesdk/ws/ConfigureHosts")
    @RequestWrapper(localName = "ConfigureHosts", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ConfigureHosts")
    @ResponseWrapper(localName = "ConfigureHostsResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ConfigureHostsResponse")
    public void configureHosts(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "hostAddresses", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        HostAddresses hostAddresses,
        @WebParam(name = "tasks", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        HostConfigTasks tasks,
        @WebParam(name = "reboot", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        boolean reboot,
        @WebParam(name = "removeFromMaintenanceModeAfterReboot", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        boolean removeFromMaintenanceModeAfterReboot)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param vmmServerAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostConfigTaskStatus>
     */
    @WebMethod(operationName = "GetCurrentHostConfigTasks", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetCurrentHostConfigTasks")
    @WebResult(name = "taskStatuses", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "GetCurrentHostConfigTasks", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetCurrentHostConfigTasks")
    @ResponseWrapper(localName = "GetCurrentHostConfigTasksResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.GetCurrentHostConfigTasksResponse")
    public List<HostConfigTaskStatus> getCurrentHostConfigTasks(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getHostComplianceDataRequest
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostComplianceDataResponse
     */
    @WebMethod(operationName = "GetHostComplianceData", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetHostComplianceData")
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
        @WebParam(name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        GetHostComplianceData getHostComplianceDataRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostAddress
     * @param vmmServerAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.TaskDetail>
     */
    @WebMethod(operationName = "FindRecentUpdateTasks", action = "http://pg.vendor.example/vcenter/consolesdk/ws/FindRecentUpdateTasks")
    @WebResult(name = "tasks", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
    @RequestWrapper(localName = "FindRecentUpdateTasks", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRecentUpdateTasks")
    @ResponseWrapper(localName = "FindRecentUpdateTasksResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", className = "com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindRecentUpdateTasksResponse")
    public List<TaskDetail> findRecentUpdateTasks(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String vmmServerAddress,
        @WebParam(name = "hostAddress", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws")
        String hostAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getHostsLicensesRequest
     * @return
     *     returns com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.HostDeviceLicensesResponse
     */
    @WebMethod(operationName = "GetHostsLicenses", action = "http://pg.vendor.example/vcenter/consolesdk/ws/GetHostsLicenses")
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostsLicenses(
        @WebParam(name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.vendor.example/vcenter/consolesdk/ws", partName = "parameters")
        HostDeviceLicensesRequest getHostsLicensesRequest)
        throws SpectreFaultMsg
    ;

}
