/*
 * Declares the SOAP contract for server provisioning: listing servers and host groups, managing
 * service tags, checking compliance, undiscovering servers and reading or setting credentials and
 * validation flags. A JAX-WS runtime can expose an implementation through this interface, or build
 * a client proxy from it. Each method maps to one operation in a single provisioning namespace.
 * Most operations use wrapped document style, where the runtime builds the named wrapper bean and
 * places each parameter in it as a child element. The BARE operations send their one argument as
 * the whole message body. The interface holds no state and imposes no order of calls.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice;

import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIdList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ValidationFlags;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", name = "ProvisioningPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.firmwareupdate.ws.ObjectFactory.class, com.selnenia.pg.tetris.commons.ws.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.tetris.server.ws.ObjectFactory.class})
public interface ProvisioningPort {

    // Takes no arguments, so the FindAllNonProvisionedServers request wrapper has no children.
    // Each returned ServerDeviceDTO becomes a repeated NonProvisionedServers element. Note that
    // the response wrapper's localName is FindNonProvisionedServerResponse, not the operation name
    // plus "Response", and peers must match that exact element.
    @WebResult(name = "NonProvisionedServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllNonProvisionedServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers")
    @WebMethod(operationName = "FindAllNonProvisionedServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllNonProvisionedServers")
    @ResponseWrapper(localName = "FindNonProvisionedServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse")
    public java.util.List<ServerDeviceDTO> findAllNonProvisionedServers()
        throws SpectreFaultMsg;

    // Has the same shape as findAllNonProvisionedServers: an empty request wrapper and a list of
    // ServerDeviceDTO. Here each item is written as an AllServers element inside
    // FindAllServersResponse.
    @WebResult(name = "AllServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers")
    @WebMethod(operationName = "FindAllServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllServers")
    @ResponseWrapper(localName = "FindAllServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse")
    public java.util.List<ServerDeviceDTO> findAllServers()
        throws SpectreFaultMsg;

    // Uses BARE style, so no wrapper bean is involved. The
    // GetAllUnassignedServersAndHostsIPRequest object is itself the body element, and the returned
    // object is the entire response body. Any field added to either model class therefore changes
    // the message directly. The partName "parameters" must match the part name in the service
    // description.
    @WebResult(name = "GetAllUnassignedServersAndHostsIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "GetAllUnassignedServersAndHostsIP", action = "http://pg.selnenia.com/spectre/provisioning/ws/GetAllUnassignedServersAndHostsIP")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetAllUnassignedServersAndHostsIPResponse getAllUnassignedServersAndHostsIP(

        @WebParam(partName = "parameters", name = "GetAllUnassignedServersAndHostsIPRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        GetAllUnassignedServersAndHostsIPRequest parameters
    ) throws SpectreFaultMsg;

    // The three arguments become child elements of the FindAllHostsPagination wrapper in
    // declaration order: ServerPagination, consoleContextParam, hostGroupName. Renaming a
    // @WebParam name or reordering the parameters changes the wire format. The result is returned
    // as one ServerListDetailsDTO element.
    @WebResult(name = "ServerListDetailsDTO", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllHostsPagination", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination")
    @WebMethod(operationName = "FindAllHostsPagination", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllHostsPagination")
    @ResponseWrapper(localName = "FindAllHostsPaginationResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse")
    public com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO findAllHostsPagination(

        @WebParam(name = "ServerPagination", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination serverPagination,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.consolecontext.ConsoleParameters consoleContextParam,
        @WebParam(name = "hostGroupName", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String hostGroupName
    ) throws SpectreFaultMsg;

    // Takes only the console context and returns a list of strings. Each string is serialized as a
    // separate consoleHostGroups element inside FindAllHostGroupsResponse.
    @WebResult(name = "consoleHostGroups", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllHostGroups", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroups")
    @WebMethod(operationName = "FindAllHostGroups", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllHostGroups")
    @ResponseWrapper(localName = "FindAllHostGroupsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse")
    public java.util.List<java.lang.String> findAllHostGroups(

        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.consolecontext.ConsoleParameters consoleContextParam
    )    throws SpectreFaultMsg;

    // Returns the same ServerListDetailsDTO result type as findAllHostsPagination. It takes only
    // the ServerPagination object, with no console context and no host group name.
    @WebResult(name = "ServerListDetailsDTO", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindNonProvisionedServersPagination", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPagination")
    @WebMethod(operationName = "FindNonProvisionedServersPagination", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindNonProvisionedServersPagination")
    @ResponseWrapper(localName = "FindNonProvisionedServersPaginationResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse")
    public com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO findNonProvisionedServersPagination(

        @WebParam(name = "ServerPagination", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination serverPagination
    ) throws SpectreFaultMsg;

    // Looks up by a single service-tag string and returns one ServerDeviceDTO, not a list. The
    // result element is still named AllServersByServiceTag.
    @WebResult(name = "AllServersByServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindServerByServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTag")
    @WebMethod(operationName = "FindServerByServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindServerByServiceTag")
    @ResponseWrapper(localName = "FindServerByServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServerByServiceTagResponse")
    public com.selnenia.pg.tetris.server.ws.ServerDeviceDTO findServerByServiceTag(

        @WebParam(name = "ServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // serverGroup is a primitive int, so its element cannot be null or omitted. A caller cannot
    // express "no group"; any value, including 0, is sent as a real number. The matching servers
    // come back as a list of ServerDeviceDTO.
    @WebResult(name = "AllServersByServerGroup", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindServersByServerGroup", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroup")
    @WebMethod(operationName = "FindServersByServerGroup", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindServersByServerGroup")
    @ResponseWrapper(localName = "FindServersByServerGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindServersByServerGroupResponse")
    public java.util.List<com.selnenia.pg.tetris.server.ws.ServerDeviceDTO> findServersByServerGroup(

        @WebParam(name = "serverGroup", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        int serverGroup
    ) throws SpectreFaultMsg;

    // Declares no @WebResult and returns void, so the AddServersToServerGroupResponse wrapper is
    // sent empty. Each string in serviceTags is written as a repeated element with the singular
    // name serviceTag. The group is the same primitive int as in findServersByServerGroup.
    @RequestWrapper(localName = "AddServersToServerGroup", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroup")
    @WebMethod(operationName = "AddServersToServerGroup", action = "http://pg.selnenia.com/spectre/provisioning/ws/AddServersToServerGroup")
    @ResponseWrapper(localName = "AddServersToServerGroupResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServersToServerGroupResponse")
    public void addServersToServerGroup(

        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.util.List<java.lang.String> serviceTags,
        @WebParam(name = "serverGroup", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        int serverGroup
    ) throws SpectreFaultMsg;

    // Uses BARE style. The ServiceTagDetails object is sent as the AddServiceTagRequest body
    // element, and the boolean comes back as the ServiceTagResponse element. updateServiceTag and
    // deleteServiceTag reuse that same response element name, so only the request element and the
    // SOAP action tell these operations apart.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "AddServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/AddServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean addServiceTag(

        @WebParam(partName = "details", name = "AddServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagDetails details
    ) throws SpectreFaultMsg;

    // Mirrors addServiceTag with the same ServiceTagDetails payload and the same boolean
    // ServiceTagResponse. Only the body element is different, UpdateServiceTagRequest instead of
    // AddServiceTagRequest, along with the action.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "UpdateServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/UpdateServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean updateServiceTag(

        @WebParam(partName = "details", name = "UpdateServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagDetails details
    ) throws SpectreFaultMsg;

    // Uses BARE style with a plain String. The message body is a single DeleteServiceTagRequest
    // element whose text is the service tag, with no surrounding object.
    @WebResult(name = "ServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "DeleteServiceTag", action = "http://pg.selnenia.com/spectre/provisioning/ws/DeleteServiceTag")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTag(

        @WebParam(partName = "serviceTag", name = "DeleteServiceTagRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // Takes no arguments. Each ServiceTagDetails result is a ClearServiceTags element. The
    // response wrapper element is FindAllClearServiceTagsResponse, but it binds to the class
    // FindClearServiceTagsResponse, so a rename must keep those two aligned.
    @WebResult(name = "ClearServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "FindAllClearServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllClearServiceTags")
    @WebMethod(operationName = "FindAllClearServiceTags", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindAllClearServiceTags")
    @ResponseWrapper(localName = "FindAllClearServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindClearServiceTagsResponse")
    public java.util.List<ServiceTagDetails> findAllClearServiceTags()
    throws SpectreFaultMsg;

    // Uses BARE style. The whole ValidationFlags object is sent as the ValidationFlagsRequest
    // element, and a boolean comes back as ValidationFlagsResponse. findIDracValidationFlags
    // returns the same ValidationFlags type, so a value read there can be passed straight back
    // here.
    @WebResult(name = "ValidationFlagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "SetIDracValidationFlags", action = "http://pg.selnenia.com/spectre/provisioning/ws/SetIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean setIDracValidationFlags(

        @WebParam(partName = "parameters", name = "ValidationFlagsRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ValidationFlags parameters
    ) throws SpectreFaultMsg;

    // Uses BARE style with no parameter, so no request body element is declared. The response body
    // is the ValidationFlags object under the IDracValidationFlagsResponse element.
    @WebResult(name = "IDracValidationFlagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "parameters")
    @WebMethod(operationName = "FindIDracValidationFlags", action = "http://pg.selnenia.com/spectre/provisioning/ws/FindIDracValidationFlags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ValidationFlags findIDracValidationFlags()
    throws SpectreFaultMsg;

    // This is the only operation here without a throws SpectreFaultMsg clause. A server-side
    // failure cannot reach the caller as that declared fault, and a JAX-WS client receives it as a
    // runtime web service exception instead. The returned Credentials object is the credential
    // element inside GetDefaultOOBCredentialsResponse.
    @WebResult(name = "credential", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetDefaultOOBCredentials", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentials")
    @WebMethod(operationName = "GetDefaultOOBCredentials", action = "http://pg.selnenia.com/spectre/provisioning/ws/GetDefaultOOBCredentials")
    @ResponseWrapper(localName = "GetDefaultOOBCredentialsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetDefaultOOBCredentialsResponse")
    public Credentials getDefaultOOBCredentials();

    // @WebMethod sets no operationName, so JAX-WS uses the method name addServiceTags, with its
    // lower-case first letter. The request bean class is AddServiceTagsType, and it carries the
    // ServiceTagsList as its serviceTags child. Each returned string is a repeated serviceTag
    // element.
    @WebResult(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "addServiceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsType")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/addServiceTags")
    @ResponseWrapper(localName = "addServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.AddServiceTagsTypeResponse")
    public java.util.List<java.lang.String> addServiceTags(

        @WebParam(name = "serviceTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagsList serviceTags
    ) throws SpectreFaultMsg;

    // No operationName is given, so the operation is named updateDefaultOOBCredential. Its request
    // wrapper binds to the class OOBCredential, which carries username and password as two child
    // elements in that order. The method returns void, so the response wrapper is empty. The shape
    // differs from the Credentials object that getDefaultOOBCredentials returns.
    @RequestWrapper(localName = "updateDefaultOOBCredential", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.OOBCredential")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/updateDefaultOOBCredential")
    @ResponseWrapper(localName = "updateDefaultOOBCredentialResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UpdateDefaultOOBCredentialResponse")
    public void updateDefaultOOBCredential(

        @WebParam(name = "username", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String username,
        @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String password
    ) throws SpectreFaultMsg;

    // Uses BARE style. The ServiceTagsList object is the DeleteServiceTagsRequest body element.
    // The boolean result uses partName "response", where the other BARE operations use
    // "parameters", and it must match the part name in the service description.
    @WebResult(name = "DeleteServiceTagsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", partName = "response")
    @WebMethod(operationName = "DeleteServiceTags", action = "http://pg.selnenia.com/spectre/provisioning/ws/DeleteServiceTags")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean deleteServiceTags(

        @WebParam(partName = "serviceTags", name = "DeleteServiceTagsRequest", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        ServiceTagsList serviceTags
    ) throws SpectreFaultMsg;

    // The tag list and the console context are the two children of the UndiscoverServers wrapper.
    // The returned strings are written as repeated invalidTags elements inside a response element
    // named UndiscoverServerResponse, in the singular.
    @WebResult(name = "invalidTags", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "UndiscoverServers", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServers")
    @WebMethod(operationName = "UndiscoverServers", action = "http://pg.selnenia.com/spectre/provisioning/ws/UndiscoverServers")
    @ResponseWrapper(localName = "UndiscoverServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse")
    public java.util.List<java.lang.String> undiscoverServers(

        @WebParam(name = "serviceTagList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        UndiscoverTagList serviceTagList,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.consolecontext.ConsoleParameters consoleContextParam
    )    throws SpectreFaultMsg;

    // Takes an UndiscoverIdList in the UndiscoverServersById wrapper, whose bean class is
    // UndiscoverIds. It returns void, so unlike undiscoverServers the caller receives no per-item
    // result, only an empty response or a fault.
    @RequestWrapper(localName = "UndiscoverServersById", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverIds")
    @WebMethod(operationName = "UndiscoverServersById", action = "http://pg.selnenia.com/spectre/provisioning/ws/UndiscoverServersById")
    @ResponseWrapper(localName = "UndiscoverServerByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerIdResponse")
    public void undiscoverServersById(

        @WebParam(name = "serverIdList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        UndiscoverIdList serverIdList
    ) throws SpectreFaultMsg;

    // serverList and consoleNetworkAddress become the two children of the
    // GetComplianceResolutionDetails element, which is bound to the class
    // GetComplianceResolutionDetailsType. The result is a single ResolutionDetails element.
    @WebResult(name = "ResolutionDetails", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "GetComplianceResolutionDetails", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @WebMethod(operationName = "GetComplianceResolutionDetails", action = "http://pg.selnenia.com/spectre/provisioning/ws/GetComplianceResolutionDetails")
    @ResponseWrapper(localName = "GetComplianceResolutionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsResponse")
    public com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ResolutionDetails getComplianceResolutionDetails(

        @WebParam(name = "serverList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // The request wrapper uses the same class, GetComplianceResolutionDetailsType, as
    // getComplianceResolutionDetails, with the same two parameters, but under the element name
    // RunComplianceCheck. A change to that class therefore alters both requests. Each
    // ComplianceResponse in the result is written as a serviceTag element.
    @WebResult(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
    @RequestWrapper(localName = "RunComplianceCheck", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsType")
    @WebMethod(operationName = "RunComplianceCheck", action = "http://pg.selnenia.com/spectre/provisioning/ws/RunComplianceCheck")
    @ResponseWrapper(localName = "RunComplianceCheckResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.RunComplianceCheckResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse> runComplianceCheck(

        @WebParam(name = "serverList", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList serverList,
        @WebParam(name = "consoleNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String consoleNetworkAddress
    ) throws SpectreFaultMsg;

    // No operationName is given, so the operation is named makeServerDeployable. It takes one
    // serviceTag string in the MakeServerDeployableType wrapper and returns void, so success is
    // signalled by an empty makeServerDeployableResponse and failure by SpectreFaultMsg.
    @RequestWrapper(localName = "makeServerDeployable", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableType")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/makeServerDeployable")
    @ResponseWrapper(localName = "makeServerDeployableResponse", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws", className = "com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.MakeServerDeployableResponse")
    public void makeServerDeployable(

        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/provisioning/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;
}
