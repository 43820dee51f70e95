/*
 * Declares the JAX-WS endpoint contract for a SOAP port type: each method maps to one operation,
 * and the annotations fix the XML element names, namespaces, SOAP action URIs and wrapper beans
 * that clients see on the wire. Methods carrying RequestWrapper and ResponseWrapper use
 * document/literal wrapped style, where parameters and results become child elements of generated
 * JAXB beans. Methods marked with a BARE SOAPBinding place their single parameter and their result
 * directly in the message body as their own elements. Every operation except
 * getDefaultOOBCredentials declares SpectreFaultMsg, which the runtime maps to a declared WSDL
 * fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice;

import com.selnenia.pg.tetris.commontypes.Server;
import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name becomes the WSDL port type name, and the namespace applies to every element below that
 * names no other. XmlSeeAlso adds the four listed ObjectFactory classes to the JAXB context, so
 * types they register can be marshalled even when no method signature refers to them.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ProvisioningPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ObjectFactory.class, com.selnenia.pg.tetris.commontypes.ObjectFactory.class, com.selnenia.pg.spectre.firmwareupdate.ws.ObjectFactory.class})
public interface ProvisioningPort {

    // The response element is FindAllNonProvisionedServersResponse, but it binds to the bean class
    // FindNonProvisionedServerResponse. The localName controls the XML and the className controls
    // the Java binding, so a rename must keep both in step with the generated model. Each list
    // entry is written as a repeated NonProvisionedServers element inside the wrapper.
    @WebResult(name = "NonProvisionedServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllNonProvisionedServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers")
    @WebMethod(operationName = "FindAllNonProvisionedServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllNonProvisionedServers")
    @ResponseWrapper(localName = "FindAllNonProvisionedServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse")
    public List<Server> findAllNonProvisionedServers() throws SpectreFaultMsg;

    // As with the operation above, the response localName ends in "ServersResponse" while the bean
    // class is FindAllServerResponse. Each Server in the returned list appears as one AllServers
    // child element.
    @WebResult(name = "AllServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers")
    @WebMethod(operationName = "FindAllServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllServers")
    @ResponseWrapper(localName = "FindAllServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServerResponse")
    public List<Server> findAllServers() throws SpectreFaultMsg;

    // The single String parameter is carried as a ServiceTag child of the FindServerByServiceTag
    // wrapper. Only one Server comes back, under the element name AllServersByServiceTag.
    @WebResult(name = "AllServersByServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindServerByServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTag")
    @WebMethod(operationName = "FindServerByServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindServerByServiceTag")
    @ResponseWrapper(localName = "FindServerByServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse")
    public Server findServerByServiceTag(
        @WebParam(name = "ServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // In bare style the ServiceTagDetails object itself is the body element AddServiceTagRequest,
    // with no operation wrapper around it. The boolean result is sent as a ServiceTagResponse
    // element. The update and delete operations below reuse that response element name in the same
    // namespace. Because bare parts refer to global schema elements, all three should keep the
    // same boolean return type.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "AddServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/AddServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean addServiceTag(
        @WebParam(partName = "details", name = "AddServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagDetails details
    ) throws SpectreFaultMsg;

    // This has the same bare shape as addServiceTag and takes the same ServiceTagDetails type.
    // Only the request element name, UpdateServiceTagRequest, and the action URI tell the two
    // requests apart.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "UpdateServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/UpdateServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean updateServiceTag(
        @WebParam(partName = "details", name = "UpdateServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagDetails details
    ) throws SpectreFaultMsg;

    // The raw String is the whole body element DeleteServiceTagRequest, so the request holds one
    // text value and no wrapper. Compare deleteServiceTags, which takes a ServiceTagsList instead.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "DeleteServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/DeleteServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTag(
        @WebParam(partName = "serviceTag", name = "DeleteServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // No parameters, so the FindAllClearServiceTags wrapper has no children. Each returned
    // ServiceTagDetails is written as one ClearServiceTags element in the response wrapper.
    @WebResult(name = "ClearServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllClearServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllClearServiceTags")
    @WebMethod(operationName = "FindAllClearServiceTags", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllClearServiceTags")
    @ResponseWrapper(localName = "FindAllClearServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails> findAllClearServiceTags() throws SpectreFaultMsg;

    // The ValidationFlags object is sent bare as the ValidationFlagsRequest element, under the
    // WSDL part name "parameters". The boolean result returns as ValidationFlagsResponse.
    @WebResult(name = "ValidationFlagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "SetIDracValidationFlags", action = "http://pg.selnenia.com/spectre/provisioning/ws/SetIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean setIDracValidationFlags(
        @WebParam(partName = "parameters", name = "ValidationFlagsRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags parameters
    ) throws SpectreFaultMsg;

    // This bare operation has no input parameter, so the request carries no body element naming
    // the operation; the SOAP action URI is the part of the request that identifies it. The reply
    // is a ValidationFlags object under IDracValidationFlagsResponse.
    @WebResult(name = "IDracValidationFlagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "FindIDracValidationFlags", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags findIDracValidationFlags() throws SpectreFaultMsg;

    // Unlike every other method here, this declares no SpectreFaultMsg. An implementation can
    // therefore only fail with an unchecked exception, which reaches the client as a generic SOAP
    // fault rather than the declared fault type. The Credentials result is the credential child of
    // the response wrapper.
    @WebResult(name = "credential", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetDefaultOOBCredentials", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentials")
    @WebMethod(operationName = "GetDefaultOOBCredentials", action = "http://pg.selnenia.com/spectre/provisioning/ws/GetDefaultOOBCredentials")
    @ResponseWrapper(localName = "GetDefaultOOBCredentialsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse")
    public com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials getDefaultOOBCredentials();

    // With no operationName set, the operation name defaults to the method name, addServiceTags,
    // which matches the lowercase wrapper localName. The ServiceTagsList travels as a serviceTags
    // child of the AddServiceTagsType wrapper. Each returned String becomes one serviceTag
    // element.
    @WebResult(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "addServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsType")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/addServiceTags")
    @ResponseWrapper(localName = "addServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse")
    public List<String> addServiceTags(
        @WebParam(name = "serviceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList serviceTags
    ) throws SpectreFaultMsg;

    // Both Strings are children of the updateDefaultOOBCredential wrapper, bound to the
    // OOBCredential bean, and they are matched by element name. The method returns void, but a
    // wrapped operation still answers with an empty updateDefaultOOBCredentialResponse element, so
    // a client can tell success from the declared fault.
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.OOBCredential")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/updateDefaultOOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse")
    public void updateDefaultOOBCredential(
        @WebParam(name = "username", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String username,
        @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String password
    ) throws SpectreFaultMsg;

    // This uses the same ServiceTagsList type as addServiceTags, but in bare style: the list
    // object itself is the DeleteServiceTagsRequest body element rather than a child of a wrapper.
    // The boolean result uses the part name "response", where the other bare operations use
    // "parameters".
    @WebResult(name = "DeleteServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "response")
    @WebMethod(operationName = "DeleteServiceTags", action = "http://pg.selnenia.com/spectre/provisioning/ws/DeleteServiceTags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTags(
        @WebParam(partName = "serviceTags", name = "DeleteServiceTagsRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagsList serviceTags
    ) throws SpectreFaultMsg;

    // The operation and request element are named UndiscoverServers, but the wrapper bean is
    // UndiscoverTags and the response element is the singular UndiscoverServerResponse. Any of
    // these names can change on its own without touching the Java method. The returned strings are
    // repeated invalidTags elements.
    @WebResult(name = "invalidTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "UndiscoverServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTags")
    @WebMethod(operationName = "UndiscoverServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/UndiscoverServers")
    @ResponseWrapper(localName = "UndiscoverServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse")
    public List<String> undiscoverServers(
        @WebParam(name = "serviceTagList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList serviceTagList
    ) throws SpectreFaultMsg;

    // Takes an UndiscoverIdList inside the UndiscoverServersById wrapper and returns no value. The
    // client still receives an empty UndiscoverServerByIdResponse element, or SpectreFaultMsg on
    // failure.
    @RequestWrapper(localName = "UndiscoverServersById", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIds")
    @WebMethod(operationName = "UndiscoverServersById", action = "http://pg.selnenia.com/spectre/provisioning/ws/UndiscoverServersById")
    @ResponseWrapper(localName = "UndiscoverServerByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse")
    public void undiscoverServersById(
        @WebParam(name = "serverIdList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIdList serverIdList
    ) throws SpectreFaultMsg;

    // Two children, serverList and consoleNetworkAddress, are unpacked from the
    // GetComplianceResolutionDetails wrapper into the two parameters by element name. The single
    // ResolutionDetails result returns under the ResolutionDetails element.
    @WebResult(name = "ResolutionDetails", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetComplianceResolutionDetails", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @WebMethod(operationName = "GetComplianceResolutionDetails", action = "http://pg.selnenia.com/spectre/provisioning/ws/GetComplianceResolutionDetails")
    @ResponseWrapper(localName = "GetComplianceResolutionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse")
    public ResolutionDetails getComplianceResolutionDetails(
        @WebParam(name = "serverList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // The request wrapper reuses the bean class GetComplianceResolutionDetailsType from
    // getComplianceResolutionDetails under a different element name, RunComplianceCheck. A change
    // to that bean therefore alters the request of both operations. The result element is named
    // serviceTag, as in addServiceTags, but here each entry is a ComplianceResponse. This causes
    // no clash, because in wrapped style each is a local element inside its own response wrapper.
    @WebResult(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "RunComplianceCheck", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @WebMethod(operationName = "RunComplianceCheck", action = "http://pg.selnenia.com/spectre/provisioning/ws/RunComplianceCheck")
    @ResponseWrapper(localName = "RunComplianceCheckResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse")
    public List<ComplianceResponse> runComplianceCheck(
        @WebParam(name = "serverList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // The operation name defaults to the method name, makeServerDeployable. The single String is
    // passed as the serviceTag child of the MakeServerDeployableType wrapper, and an empty
    // makeServerDeployableResponse element signals completion.
    @RequestWrapper(localName = "makeServerDeployable", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableType")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/makeServerDeployable")
    @ResponseWrapper(localName = "makeServerDeployableResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse")
    public void makeServerDeployable(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;
}
