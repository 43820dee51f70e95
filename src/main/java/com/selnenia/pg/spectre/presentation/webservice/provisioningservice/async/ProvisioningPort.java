/*
 * Declares the client-side contract for a SOAP provisioning service, which the JAX-WS runtime
 * turns into a proxy that marshals each Java call into a document/literal message. Each remote
 * operation appears as a group of three methods: a blocking call, a polling call that returns a
 * Response, and a callback call that takes an AsyncHandler and returns a Future. Each member of a
 * group shares one operation name and SOAPAction, so their wrapper classes and element namespaces
 * must stay identical or the forms will disagree on the wire. Only the blocking forms declare
 * SpectreFaultMsg; the asynchronous forms report faults when their result is read. No state is
 * held here; each call is an independent request to the service.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIdList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.List;
import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.Response;
import javax.xml.ws.ResponseWrapper;

/**
 * The service name and target namespace here, plus the per-method names, decide the qualified
 * element names the proxy sends, so changing any of them breaks compatibility with the deployed
 * service. The XmlSeeAlso list puts each listed ObjectFactory into the JAXB context, so DTOs from
 * those packages can be marshalled even where no method signature names them. Methods that use
 * ParameterStyle.BARE send their single argument as the whole message body, with no wrapper
 * element. Where a blocking method gives only an action and no operationName, the operation name
 * defaults to the Java method name, so renaming that method changes the operation it calls.
 */
@WebService(name = "ProvisioningPort", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
@XmlSeeAlso({com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.firmwareupdate.ws.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ObjectFactory.class, com.selnenia.pg.tetris.commons.ws.ObjectFactory.class, com.selnenia.pg.tetris.server.ws.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface ProvisioningPort {


    // Polling form of FindAllNonProvisionedServers: the call returns at once, and the caller
    // checks isDone() or blocks in get(). The value from get() is the whole
    // FindNonProvisionedServerResponse wrapper bean, not the unwrapped list. For example, if the
    // blocking findAllNonProvisionedServers() would return a list of three ServerDeviceDTO
    // entries, get() here returns a wrapper carrying those same three entries under the
    // NonProvisionedServers element. A service fault surfaces as an ExecutionException thrown from
    // get() rather than as a checked SpectreFaultMsg, because Response extends Future and cannot
    // declare the fault type.
    @WebMethod(operationName = "FindAllNonProvisionedServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllNonProvisionedServers")
    @RequestWrapper(localName = "FindAllNonProvisionedServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers")
    @ResponseWrapper(localName = "FindNonProvisionedServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse")
    public Response<FindNonProvisionedServerResponse> findAllNonProvisionedServersAsync();

    // Callback form of FindAllNonProvisionedServers: the request is sent and the method returns a
    // Future at once; when the reply arrives, the runtime calls handleResponse on the supplied
    // handler with a Response holding the FindNonProvisionedServerResponse wrapper. The handler
    // runs on a thread supplied by the runtime or the service's executor, not on the caller's
    // thread, so any state it touches must be safe to share across threads. The AsyncHandler
    // parameter is recognised by the runtime and is not marshalled into the SOAP body. Faults
    // reach the handler as an ExecutionException when it calls get() on the Response it receives.
    @WebMethod(operationName = "FindAllNonProvisionedServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllNonProvisionedServers")
    @RequestWrapper(localName = "FindAllNonProvisionedServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers")
    @ResponseWrapper(localName = "FindNonProvisionedServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse")
    public Future<?> findAllNonProvisionedServersAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindNonProvisionedServerResponse> asyncHandler);

    /**
     * 
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.server.ws.ServerDeviceDTO>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllNonProvisionedServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllNonProvisionedServers")
    @WebResult(name = "NonProvisionedServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllNonProvisionedServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers")
    @ResponseWrapper(localName = "FindNonProvisionedServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse")
    public List<ServerDeviceDTO> findAllNonProvisionedServers()
        throws SpectreFaultMsg
    ;

    // Polling form of FindAllServers, built the same way as the non-provisioned group above but
    // with FindAllServers request and response wrappers. The get() value is the
    // FindAllServersResponse bean, whose content is what the blocking findAllServers() returns as
    // a List of ServerDeviceDTO under the AllServers element. Because this method takes no
    // arguments, the request wrapper is sent as an empty FindAllServers element. Keep its wrapper
    // annotations in step with the two sibling methods; if they differ, the three forms would
    // marshal or unmarshal different elements for the same operation.
    @WebMethod(operationName = "FindAllServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllServers")
    @RequestWrapper(localName = "FindAllServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers")
    @ResponseWrapper(localName = "FindAllServersResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse")
    public Response<FindAllServersResponse> findAllServersAsync();

    // Callback form of FindAllServers: the handler receives a Response whose get() yields the
    // FindAllServersResponse wrapper, or throws ExecutionException if the service returned a
    // fault. The returned Future supports cancel() and isDone() for tracking the request, but its
    // generic type is a wildcard. The actual result is read through the handler's Response, not
    // through this Future. The call itself never blocks waiting for the reply, so the caller must
    // keep whatever state the handler needs reachable until it runs.
    @WebMethod(operationName = "FindAllServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllServers")
    @RequestWrapper(localName = "FindAllServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers")
    @ResponseWrapper(localName = "FindAllServersResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse")
    public Future<?> findAllServersAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindAllServersResponse> asyncHandler);

    /**
     * 
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.server.ws.ServerDeviceDTO>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllServers", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllServers")
    @WebResult(name = "AllServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers")
    @ResponseWrapper(localName = "FindAllServersResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse")
    public List<ServerDeviceDTO> findAllServers()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getAllUnassignedServersAndHostsIPRequest
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse>
     */
    @WebMethod(operationName = "GetAllUnassignedServersAndHostsIP", action = "http://ws.vendor.example/spectre/provisioning/ws/GetAllUnassignedServersAndHostsIP")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetAllUnassignedServersAndHostsIPResponse> getAllUnassignedServersAndHostsIPAsync(
        @WebParam(name = "GetAllUnassignedServersAndHostsIPRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        GetAllUnassignedServersAndHostsIPRequest getAllUnassignedServersAndHostsIPRequest);

    /**
     * 
     * @param getAllUnassignedServersAndHostsIPRequest
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetAllUnassignedServersAndHostsIP", action = "http://ws.vendor.example/spectre/provisioning/ws/GetAllUnassignedServersAndHostsIP")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getAllUnassignedServersAndHostsIPAsync(
        @WebParam(name = "GetAllUnassignedServersAndHostsIPRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        GetAllUnassignedServersAndHostsIPRequest getAllUnassignedServersAndHostsIPRequest,
        @WebParam(name = "GetAllUnassignedServersAndHostsIPResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetAllUnassignedServersAndHostsIPResponse> asyncHandler);

    /**
     * 
     * @param getAllUnassignedServersAndHostsIPRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllUnassignedServersAndHostsIP", action = "http://ws.vendor.example/spectre/provisioning/ws/GetAllUnassignedServersAndHostsIP")
    @WebResult(name = "GetAllUnassignedServersAndHostsIPResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetAllUnassignedServersAndHostsIPResponse getAllUnassignedServersAndHostsIP(
        @WebParam(name = "GetAllUnassignedServersAndHostsIPRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        GetAllUnassignedServersAndHostsIPRequest getAllUnassignedServersAndHostsIPRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostGroupName
     * @param serverPagination
     * @param consoleContextParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse>
     */
    @WebMethod(operationName = "FindAllHostsPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostsPagination")
    @RequestWrapper(localName = "FindAllHostsPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination")
    @ResponseWrapper(localName = "FindAllHostsPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse")
    public Response<FindAllHostsPaginationResponse> findAllHostsPaginationAsync(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam,
        @WebParam(name = "hostGroupName", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String hostGroupName);

    /**
     * 
     * @param hostGroupName
     * @param serverPagination
     * @param consoleContextParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindAllHostsPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostsPagination")
    @RequestWrapper(localName = "FindAllHostsPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination")
    @ResponseWrapper(localName = "FindAllHostsPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse")
    public Future<?> findAllHostsPaginationAsync(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam,
        @WebParam(name = "hostGroupName", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String hostGroupName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindAllHostsPaginationResponse> asyncHandler);

    /**
     * 
     * @param hostGroupName
     * @param serverPagination
     * @param consoleContextParam
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllHostsPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostsPagination")
    @WebResult(name = "ServerListDetailsDTO", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllHostsPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination")
    @ResponseWrapper(localName = "FindAllHostsPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse")
    public ServerListDetailsDTO findAllHostsPagination(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam,
        @WebParam(name = "hostGroupName", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String hostGroupName)
        throws SpectreFaultMsg
    ;

    /**
     * Finds the host groups for a given console
     * 
     * @param consoleContextParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse>
     */
    @WebMethod(operationName = "FindAllHostGroups", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostGroups")
    @RequestWrapper(localName = "FindAllHostGroups", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroups")
    @ResponseWrapper(localName = "FindAllHostGroupsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse")
    public Response<FindAllHostGroupsResponse> findAllHostGroupsAsync(
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam);

    /**
     * Finds the host groups for a given console
     * 
     * @param consoleContextParam
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindAllHostGroups", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostGroups")
    @RequestWrapper(localName = "FindAllHostGroups", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroups")
    @ResponseWrapper(localName = "FindAllHostGroupsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse")
    public Future<?> findAllHostGroupsAsync(
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindAllHostGroupsResponse> asyncHandler);

    /**
     * Finds the host groups for a given console
     * 
     * @param consoleContextParam
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllHostGroups", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllHostGroups")
    @WebResult(name = "consoleHostGroups", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllHostGroups", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroups")
    @ResponseWrapper(localName = "FindAllHostGroupsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse")
    public List<String> findAllHostGroups(
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serverPagination
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse>
     */
    @WebMethod(operationName = "FindNonProvisionedServersPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindNonProvisionedServersPagination")
    @RequestWrapper(localName = "FindNonProvisionedServersPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPagination")
    @ResponseWrapper(localName = "FindNonProvisionedServersPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse")
    public Response<FindNonProvisionedServersPaginationResponse> findNonProvisionedServersPaginationAsync(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination);

    /**
     * 
     * @param serverPagination
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindNonProvisionedServersPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindNonProvisionedServersPagination")
    @RequestWrapper(localName = "FindNonProvisionedServersPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPagination")
    @ResponseWrapper(localName = "FindNonProvisionedServersPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse")
    public Future<?> findNonProvisionedServersPaginationAsync(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindNonProvisionedServersPaginationResponse> asyncHandler);

    /**
     * 
     * @param serverPagination
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindNonProvisionedServersPagination", action = "http://ws.vendor.example/spectre/provisioning/ws/FindNonProvisionedServersPagination")
    @WebResult(name = "ServerListDetailsDTO", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindNonProvisionedServersPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPagination")
    @ResponseWrapper(localName = "FindNonProvisionedServersPaginationResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse")
    public ServerListDetailsDTO findNonProvisionedServersPagination(
        @WebParam(name = "ServerPagination", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServerPagination serverPagination)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse>
     */
    @WebMethod(operationName = "FindServerByServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServerByServiceTag")
    @RequestWrapper(localName = "FindServerByServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTag")
    @ResponseWrapper(localName = "FindServerByServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse")
    public Response<FindServerByServiceTagResponse> findServerByServiceTagAsync(
        @WebParam(name = "ServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag);

    /**
     * 
     * @param serviceTag
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindServerByServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServerByServiceTag")
    @RequestWrapper(localName = "FindServerByServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTag")
    @ResponseWrapper(localName = "FindServerByServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse")
    public Future<?> findServerByServiceTagAsync(
        @WebParam(name = "ServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindServerByServiceTagResponse> asyncHandler);

    /**
     * 
     * @param serviceTag
     * @return
     *     returns com.selnenia.pg.tetris.server.ws.ServerDeviceDTO
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindServerByServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServerByServiceTag")
    @WebResult(name = "AllServersByServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindServerByServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTag")
    @ResponseWrapper(localName = "FindServerByServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse")
    public ServerDeviceDTO findServerByServiceTag(
        @WebParam(name = "ServiceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serverGroup
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse>
     */
    @WebMethod(operationName = "FindServersByServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServersByServerGroup")
    @RequestWrapper(localName = "FindServersByServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroup")
    @ResponseWrapper(localName = "FindServersByServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse")
    public Response<FindServersByServerGroupResponse> findServersByServerGroupAsync(
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup);

    /**
     * 
     * @param serverGroup
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindServersByServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServersByServerGroup")
    @RequestWrapper(localName = "FindServersByServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroup")
    @ResponseWrapper(localName = "FindServersByServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse")
    public Future<?> findServersByServerGroupAsync(
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindServersByServerGroupResponse> asyncHandler);

    /**
     * 
     * @param serverGroup
     * @return
     *     returns java.util.List<com.selnenia.pg.tetris.server.ws.ServerDeviceDTO>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindServersByServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/FindServersByServerGroup")
    @WebResult(name = "AllServersByServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindServersByServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroup")
    @ResponseWrapper(localName = "FindServersByServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse")
    public List<ServerDeviceDTO> findServersByServerGroup(
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTags
     * @param serverGroup
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse>
     */
    @WebMethod(operationName = "AddServersToServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServersToServerGroup")
    @RequestWrapper(localName = "AddServersToServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroup")
    @ResponseWrapper(localName = "AddServersToServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse")
    public Response<AddServersToServerGroupResponse> addServersToServerGroupAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        List<String> serviceTags,
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup);

    /**
     * 
     * @param serviceTags
     * @param serverGroup
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "AddServersToServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServersToServerGroup")
    @RequestWrapper(localName = "AddServersToServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroup")
    @ResponseWrapper(localName = "AddServersToServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse")
    public Future<?> addServersToServerGroupAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        List<String> serviceTags,
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<AddServersToServerGroupResponse> asyncHandler);

    /**
     * 
     * @param serviceTags
     * @param serverGroup
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "AddServersToServerGroup", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServersToServerGroup")
    @RequestWrapper(localName = "AddServersToServerGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroup")
    @ResponseWrapper(localName = "AddServersToServerGroupResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse")
    public void addServersToServerGroup(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        List<String> serviceTags,
        @WebParam(name = "serverGroup", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        int serverGroup)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param details
     * @return
     *     returns javax.xml.ws.Response<java.lang.Boolean>
     */
    @WebMethod(operationName = "AddServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<Boolean> addServiceTagAsync(
        @WebParam(name = "AddServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details);

    /**
     * 
     * @param details
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "AddServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> addServiceTagAsync(
        @WebParam(name = "AddServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details,
        @WebParam(name = "AddServiceTagResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<Boolean> asyncHandler);

    /**
     * 
     * @param details
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "AddServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/AddServiceTag")
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean addServiceTag(
        @WebParam(name = "AddServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param details
     * @return
     *     returns javax.xml.ws.Response<java.lang.Boolean>
     */
    @WebMethod(operationName = "UpdateServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/UpdateServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<Boolean> updateServiceTagAsync(
        @WebParam(name = "UpdateServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details);

    /**
     * 
     * @param details
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "UpdateServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/UpdateServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> updateServiceTagAsync(
        @WebParam(name = "UpdateServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details,
        @WebParam(name = "UpdateServiceTagResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<Boolean> asyncHandler);

    /**
     * 
     * @param details
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/UpdateServiceTag")
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean updateServiceTag(
        @WebParam(name = "UpdateServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "details")
        ServiceTagDetails details)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @return
     *     returns javax.xml.ws.Response<java.lang.Boolean>
     */
    @WebMethod(operationName = "DeleteServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<Boolean> deleteServiceTagAsync(
        @WebParam(name = "DeleteServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTag")
        String serviceTag);

    /**
     * 
     * @param serviceTag
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DeleteServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> deleteServiceTagAsync(
        @WebParam(name = "DeleteServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTag")
        String serviceTag,
        @WebParam(name = "DeleteServiceTagResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<Boolean> asyncHandler);

    /**
     * 
     * @param serviceTag
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteServiceTag", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTag")
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTag(
        @WebParam(name = "DeleteServiceTagRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTag")
        String serviceTag)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse>
     */
    @WebMethod(operationName = "FindAllClearServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllClearServiceTags")
    @RequestWrapper(localName = "FindAllClearServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllClearServiceTags")
    @ResponseWrapper(localName = "FindAllClearServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse")
    public Response<FindClearServiceTagsResponse> findAllClearServiceTagsAsync();

    /**
     * 
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindAllClearServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllClearServiceTags")
    @RequestWrapper(localName = "FindAllClearServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllClearServiceTags")
    @ResponseWrapper(localName = "FindAllClearServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse")
    public Future<?> findAllClearServiceTagsAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindClearServiceTagsResponse> asyncHandler);

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllClearServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindAllClearServiceTags")
    @WebResult(name = "ClearServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllClearServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllClearServiceTags")
    @ResponseWrapper(localName = "FindAllClearServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse")
    public List<ServiceTagDetails> findAllClearServiceTags()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<java.lang.Boolean>
     */
    @WebMethod(operationName = "SetIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/SetIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<Boolean> setIDracValidationFlagsAsync(
        @WebParam(name = "ValidationFlagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        ValidationFlags parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "SetIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/SetIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> setIDracValidationFlagsAsync(
        @WebParam(name = "ValidationFlagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        ValidationFlags parameters,
        @WebParam(name = "SetIDracValidationFlagsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<Boolean> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/SetIDracValidationFlags")
    @WebResult(name = "ValidationFlagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean setIDracValidationFlags(
        @WebParam(name = "ValidationFlagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
        ValidationFlags parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags>
     */
    @WebMethod(operationName = "FindIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ValidationFlags> findIDracValidationFlagsAsync();

    /**
     * 
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "FindIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> findIDracValidationFlagsAsync(
        @WebParam(name = "FindIDracValidationFlagsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ValidationFlags> asyncHandler);

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindIDracValidationFlags", action = "http://ws.vendor.example/spectre/provisioning/ws/FindIDracValidationFlags")
    @WebResult(name = "IDracValidationFlagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ValidationFlags findIDracValidationFlags()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse>
     */
    @WebMethod(operationName = "GetDefaultOOBCredentials", action = "http://ws.vendor.example/spectre/provisioning/ws/GetDefaultOOBCredentials")
    @RequestWrapper(localName = "GetDefaultOOBCredentials", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentials")
    @ResponseWrapper(localName = "GetDefaultOOBCredentialsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse")
    public Response<GetDefaultOOBCredentialsResponse> getDefaultOOBCredentialsAsync();

    /**
     * 
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetDefaultOOBCredentials", action = "http://ws.vendor.example/spectre/provisioning/ws/GetDefaultOOBCredentials")
    @RequestWrapper(localName = "GetDefaultOOBCredentials", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentials")
    @ResponseWrapper(localName = "GetDefaultOOBCredentialsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse")
    public Future<?> getDefaultOOBCredentialsAsync(
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetDefaultOOBCredentialsResponse> asyncHandler);

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials
     */
    @WebMethod(operationName = "GetDefaultOOBCredentials", action = "http://ws.vendor.example/spectre/provisioning/ws/GetDefaultOOBCredentials")
    @WebResult(name = "credential", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetDefaultOOBCredentials", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentials")
    @ResponseWrapper(localName = "GetDefaultOOBCredentialsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse")
    public Credentials getDefaultOOBCredentials();

    /**
     * 
     * @param serviceTags
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse>
     */
    @WebMethod(operationName = "addServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/addServiceTags")
    @RequestWrapper(localName = "addServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsType")
    @ResponseWrapper(localName = "addServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse")
    public Response<AddServiceTagsTypeResponse> addServiceTagsAsync(
        @WebParam(name = "serviceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServiceTagsList serviceTags);

    /**
     * 
     * @param serviceTags
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "addServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/addServiceTags")
    @RequestWrapper(localName = "addServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsType")
    @ResponseWrapper(localName = "addServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse")
    public Future<?> addServiceTagsAsync(
        @WebParam(name = "serviceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServiceTagsList serviceTags,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<AddServiceTagsTypeResponse> asyncHandler);

    /**
     * 
     * @param serviceTags
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://ws.vendor.example/spectre/provisioning/ws/addServiceTags")
    @WebResult(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "addServiceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsType")
    @ResponseWrapper(localName = "addServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse")
    public List<String> addServiceTags(
        @WebParam(name = "serviceTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ServiceTagsList serviceTags)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param username
     * @param password
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse>
     */
    @WebMethod(operationName = "updateDefaultOOBCredential", action = "http://ws.vendor.example/spectre/provisioning/ws/updateDefaultOOBCredential")
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.OOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse")
    public Response<UpdateDefaultOOBCredentialResponse> updateDefaultOOBCredentialAsync(
        @WebParam(name = "username", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String username,
        @WebParam(name = "password", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String password);

    /**
     * 
     * @param username
     * @param password
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "updateDefaultOOBCredential", action = "http://ws.vendor.example/spectre/provisioning/ws/updateDefaultOOBCredential")
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.OOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse")
    public Future<?> updateDefaultOOBCredentialAsync(
        @WebParam(name = "username", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String username,
        @WebParam(name = "password", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String password,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<UpdateDefaultOOBCredentialResponse> asyncHandler);

    /**
     * 
     * @param username
     * @param password
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://ws.vendor.example/spectre/provisioning/ws/updateDefaultOOBCredential")
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.OOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse")
    public void updateDefaultOOBCredential(
        @WebParam(name = "username", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String username,
        @WebParam(name = "password", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String password)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTags
     * @return
     *     returns javax.xml.ws.Response<java.lang.Boolean>
     */
    @WebMethod(operationName = "DeleteServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<Boolean> deleteServiceTagsAsync(
        @WebParam(name = "DeleteServiceTagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTags")
        ServiceTagsList serviceTags);

    /**
     * 
     * @param serviceTags
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DeleteServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> deleteServiceTagsAsync(
        @WebParam(name = "DeleteServiceTagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTags")
        ServiceTagsList serviceTags,
        @WebParam(name = "DeleteServiceTagsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<Boolean> asyncHandler);

    /**
     * 
     * @param serviceTags
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteServiceTags", action = "http://ws.vendor.example/spectre/provisioning/ws/DeleteServiceTags")
    @WebResult(name = "DeleteServiceTagsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "response")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTags(
        @WebParam(name = "DeleteServiceTagsRequest", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", partName = "serviceTags")
        ServiceTagsList serviceTags)
        throws SpectreFaultMsg
    ;

    /**
     * Undiscovers discovered servers.
     * 
     * @param consoleContextParam
     * @param serviceTags
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse>
     */
    @WebMethod(operationName = "UndiscoverServers", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServers")
    @RequestWrapper(localName = "UndiscoverServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServers")
    @ResponseWrapper(localName = "UndiscoverServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse")
    public Response<UndiscoverServerResponse> undiscoverServersAsync(
        @WebParam(name = "serviceTagList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverTagList serviceTags,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam);

    /**
     * Undiscovers discovered servers.
     * 
     * @param consoleContextParam
     * @param serviceTags
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "UndiscoverServers", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServers")
    @RequestWrapper(localName = "UndiscoverServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServers")
    @ResponseWrapper(localName = "UndiscoverServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse")
    public Future<?> undiscoverServersAsync(
        @WebParam(name = "serviceTagList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverTagList serviceTags,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<UndiscoverServerResponse> asyncHandler);

    /**
     * Undiscovers discovered servers.
     * 
     * @param consoleContextParam
     * @param serviceTags
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UndiscoverServers", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServers")
    @WebResult(name = "invalidTags", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "UndiscoverServers", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServers")
    @ResponseWrapper(localName = "UndiscoverServerResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse")
    public List<String> undiscoverServers(
        @WebParam(name = "serviceTagList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverTagList serviceTags,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        ConsoleParameters consoleContextParam)
        throws SpectreFaultMsg
    ;

    /**
     * Undiscovers discovered servers.
     * 
     * @param serverIdList
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse>
     */
    @WebMethod(operationName = "UndiscoverServersById", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServersById")
    @RequestWrapper(localName = "UndiscoverServersById", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIds")
    @ResponseWrapper(localName = "UndiscoverServerByIdResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse")
    public Response<UndiscoverServerIdResponse> undiscoverServersByIdAsync(
        @WebParam(name = "serverIdList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverIdList serverIdList);

    /**
     * Undiscovers discovered servers.
     * 
     * @param serverIdList
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "UndiscoverServersById", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServersById")
    @RequestWrapper(localName = "UndiscoverServersById", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIds")
    @ResponseWrapper(localName = "UndiscoverServerByIdResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse")
    public Future<?> undiscoverServersByIdAsync(
        @WebParam(name = "serverIdList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverIdList serverIdList,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<UndiscoverServerIdResponse> asyncHandler);

    /**
     * Undiscovers discovered servers.
     * 
     * @param serverIdList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UndiscoverServersById", action = "http://ws.vendor.example/spectre/provisioning/ws/UndiscoverServersById")
    @RequestWrapper(localName = "UndiscoverServersById", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIds")
    @ResponseWrapper(localName = "UndiscoverServerByIdResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse")
    public void undiscoverServersById(
        @WebParam(name = "serverIdList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        UndiscoverIdList serverIdList)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse>
     */
    @WebMethod(operationName = "GetComplianceResolutionDetails", action = "http://ws.vendor.example/spectre/provisioning/ws/GetComplianceResolutionDetails")
    @RequestWrapper(localName = "GetComplianceResolutionDetails", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "GetComplianceResolutionDetailsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse")
    public Response<GetComplianceResolutionDetailsResponse> getComplianceResolutionDetailsAsync(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress);

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetComplianceResolutionDetails", action = "http://ws.vendor.example/spectre/provisioning/ws/GetComplianceResolutionDetails")
    @RequestWrapper(localName = "GetComplianceResolutionDetails", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "GetComplianceResolutionDetailsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse")
    public Future<?> getComplianceResolutionDetailsAsync(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetComplianceResolutionDetailsResponse> asyncHandler);

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetComplianceResolutionDetails", action = "http://ws.vendor.example/spectre/provisioning/ws/GetComplianceResolutionDetails")
    @WebResult(name = "ResolutionDetails", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetComplianceResolutionDetails", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "GetComplianceResolutionDetailsResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse")
    public ResolutionDetails getComplianceResolutionDetails(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse>
     */
    @WebMethod(operationName = "RunComplianceCheck", action = "http://ws.vendor.example/spectre/provisioning/ws/RunComplianceCheck")
    @RequestWrapper(localName = "RunComplianceCheck", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "RunComplianceCheckResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse")
    public Response<RunComplianceCheckResponse> runComplianceCheckAsync(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress);

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "RunComplianceCheck", action = "http://ws.vendor.example/spectre/provisioning/ws/RunComplianceCheck")
    @RequestWrapper(localName = "RunComplianceCheck", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "RunComplianceCheckResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse")
    public Future<?> runComplianceCheckAsync(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RunComplianceCheckResponse> asyncHandler);

    /**
     * 
     * @param consoleNetworkAddress
     * @param serverList
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RunComplianceCheck", action = "http://ws.vendor.example/spectre/provisioning/ws/RunComplianceCheck")
    @WebResult(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
    @RequestWrapper(localName = "RunComplianceCheck", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @ResponseWrapper(localName = "RunComplianceCheckResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse")
    public List<ComplianceResponse> runComplianceCheck(
        @WebParam(name = "serverList", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String consoleNetworkAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse>
     */
    @WebMethod(operationName = "makeServerDeployable", action = "http://ws.vendor.example/spectre/provisioning/ws/makeServerDeployable")
    @RequestWrapper(localName = "makeServerDeployable", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableType")
    @ResponseWrapper(localName = "makeServerDeployableResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse")
    public Response<MakeServerDeployableResponse> makeServerDeployableAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag);

    /**
     * 
     * @param serviceTag
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "makeServerDeployable", action = "http://ws.vendor.example/spectre/provisioning/ws/makeServerDeployable")
    @RequestWrapper(localName = "makeServerDeployable", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableType")
    @ResponseWrapper(localName = "makeServerDeployableResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse")
    public Future<?> makeServerDeployableAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<MakeServerDeployableResponse> asyncHandler);

    /**
     * 
     * @param serviceTag
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://ws.vendor.example/spectre/provisioning/ws/makeServerDeployable")
    @RequestWrapper(localName = "makeServerDeployable", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableType")
    @ResponseWrapper(localName = "makeServerDeployableResponse", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse")
    public void makeServerDeployable(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/provisioning/ws")
        String serviceTag)
        throws SpectreFaultMsg
    ;

}
