/*
 * Declares the cluster management SOAP contract as a JAX-WS endpoint interface. Clients get a
 * dynamic proxy implementing it from ClusterManagementService.getClusterManagementServicePort,
 * whose port QName matches the name and namespace set here. Each method takes one request object,
 * which JAXB marshals as the entire SOAP body element, and returns the unmarshalled response
 * element. The interface holds no state between calls, so each call is one independent request and
 * reply. A SOAP fault carrying a SpectreFault detail reaches the caller as the checked
 * SpectreFaultMsg, which every method declares.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice;

import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllClusterTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllClusterTypesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllHostGroupNamesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllHostGroupNamesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetApplicableOperationalTemplatesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetApplicableOperationalTemplatesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetClusterNodesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetClusterNodesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style means the single parameter is not wrapped in an operation element, so the WebParam
 * and WebResult names below are the exact body element names the WSDL must declare. XmlSeeAlso
 * adds the console context, model and fault ObjectFactory classes to the JAXB context so that
 * types from all three packages can be bound when requests, responses and fault details are
 * handled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", name = "ClusterManagementServicePort")
@XmlSeeAlso({com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ClusterManagementServicePort {

    // This operation shows the mapping every method below follows. Calling getAllClusterTypes
    // sends a getAllClusterTypesRequest element in the service namespace, with the SOAPAction
    // ending in /getAllClusterTypes, and returns the getAllClusterTypesResponse element from the
    // reply. The Java parameter name plays no part on the wire; only the WebParam name and
    // namespace do.
    @WebResult(name = "getAllClusterTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getAllClusterTypes")
    public GetAllClusterTypesResponse getAllClusterTypes(
        @WebParam(partName = "parameters", name = "getAllClusterTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetAllClusterTypesRequest getAllClusterTypesRequest
    ) throws SpectreFaultMsg;

    // This is a separate operation from getDiscoveredClusters below, with its own action and its
    // own request and response elements, so changing one element's schema leaves the other's wire
    // format untouched.
    @WebResult(name = "getDiscoveredClustersPaginationResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getDiscoveredClustersPagination")
    public GetDiscoveredClustersPaginationResponse getDiscoveredClustersPagination(
        @WebParam(partName = "parameters", name = "getDiscoveredClustersPaginationRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetDiscoveredClustersPaginationRequest parameters
    ) throws SpectreFaultMsg;

    // The parameter is named parameters here, as in its two neighbours, while other methods use
    // the element name; either way, only the WebParam annotation sets the binding.
    @WebResult(name = "getDiscoveredClustersResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getDiscoveredClusters")
    public GetDiscoveredClustersResponse getDiscoveredClusters(
        @WebParam(partName = "parameters", name = "getDiscoveredClustersRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetDiscoveredClustersRequest parameters
    ) throws SpectreFaultMsg;

    // The action strings and element names must stay in step with the WSDL the server publishes,
    // so rename them together or the message will not be matched.
    @WebResult(name = "getClusterNodesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getClusterNodes")
    public GetClusterNodesResponse getClusterNodes(
        @WebParam(partName = "parameters", name = "getClusterNodesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetClusterNodesRequest parameters
    ) throws SpectreFaultMsg;

    // Like every method here it declares only SpectreFaultMsg; other failures, such as transport
    // errors, come from the proxy as an unchecked WebServiceException instead.
    @WebResult(name = "getDeviceListForClusterCreationResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getDeviceListForClusterCreation")
    public GetDeviceListForClusterCreationResponse getDeviceListForClusterCreation(
        @WebParam(partName = "parameters", name = "getDeviceListForClusterCreationRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetDeviceListForClusterCreationRequest getDeviceListForClusterCreationRequest
    ) throws SpectreFaultMsg;

    // The call returns only after the reply arrives, since the interface declares no asynchronous
    // variants, so a slow creation blocks the calling thread for the whole round trip.
    @WebResult(name = "createClusterResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/createCluster")
    public CreateClusterResponse createCluster(
        @WebParam(partName = "parameters", name = "createClusterRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        CreateClusterRequest createClusterRequest
    ) throws SpectreFaultMsg;

    // Its request and response types come from the model package, whose ObjectFactory is listed in
    // XmlSeeAlso, as do those of every other operation here.
    @WebResult(name = "getApplicableOperationalTemplatesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getApplicableOperationalTemplates")
    public GetApplicableOperationalTemplatesResponse getApplicableOperationalTemplates(
        @WebParam(partName = "parameters", name = "getApplicableOperationalTemplatesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetApplicableOperationalTemplatesRequest getApplicableOperationalTemplatesRequest
    ) throws SpectreFaultMsg;

    // This reads logical switches; the create operation that follows uses a Java name that differs
    // from its element names.
    @WebResult(name = "getLogicalSwitchesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getLogicalSwitches")
    public GetLogicalSwitchesResponse getLogicalSwitches(
        @WebParam(partName = "parameters", name = "getLogicalSwitchesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetLogicalSwitchesRequest getLogicalSwitchesRequest
    ) throws SpectreFaultMsg;

    // The Java method and SOAPAction say createLogicalNetwork, while the body elements are
    // createLogicalSwitchRequest and createLogicalSwitchResponse. Renaming either side must keep
    // the other as the WSDL declares it, or the server will not match the message.
    @WebResult(name = "createLogicalSwitchResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/createLogicalNetwork")
    public CreateLogicalSwitchResponse createLogicalNetwork(
        @WebParam(partName = "parameters", name = "createLogicalSwitchRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        CreateLogicalSwitchRequest createLogicalSwitchRequest
    ) throws SpectreFaultMsg;

    // To add an operation, write a new method with matching WebResult, WebMethod action and
    // WebParam names, plus request and response classes in the model package.
    @WebResult(name = "getAllHostGroupNamesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/ClusterManagementService/ws/getAllHostGroupNames")
    public GetAllHostGroupNamesResponse getAllHostGroupNames(
        @WebParam(partName = "parameters", name = "getAllHostGroupNamesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws")
        GetAllHostGroupNamesRequest getAllHostGroupNamesRequest
    ) throws SpectreFaultMsg;
}
