/*
 * JAX-WS client-side endpoint interface for a SOAP service that creates, lists, looks up,
 * duplicates, renames, modifies and deletes OS profiles, and fetches hypervisor profile artifacts
 * and associated deployment templates. Each of its eleven operations is declared three times under
 * one operationName and SOAP action. A polling form returns Response<T>. A callback form takes an
 * AsyncHandler<T> and returns Future<?>. A synchronous form blocks, unwraps the element named by
 * @WebResult (for example the long profileId inside OSProfileIdResponse) and declares
 * SpectreFaultMsg. The JAX-WS runtime builds the proxy that implements all three forms from these
 * annotations.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.client;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileModifyDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse;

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
 * The name and targetNamespace here, together with each method's operationName, action, wrapper
 * localName and parameter names, must match the service's WSDL exactly, or the server will not
 * recognise requests and the client will not bind responses. Most operations use the default
 * wrapped style, so listed arguments become children of a request wrapper such as CreateOSProfile.
 * GetHypervisorProfileArtifacts and ModifyOSProfile use BARE style instead: one request object is
 * sent as the whole body, and the response object comes back as is. The asyncHandler argument has
 * an empty namespace and only carries the callback, so it is not serialised into the message.
 */
@WebService(name = "OSProfilePort", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
@XmlSeeAlso({
    // Lists the ObjectFactory of each package whose types appear on the wire: this service's
    // model, the console context, the fault types and the shared common types. JAXB then adds
    // their classes to the binding context even when a method signature does not name them
    // directly, such as fault detail types. A request or reply using a type outside these packages
    // would fail to marshal or unmarshal unless its factory were added here.
    ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.tetris.commontypes.ObjectFactory.class
})
public interface OSProfilePort {


    /**
     * 
     * @param osProfileObjects
     * @param consoleContextParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse>
     */
    @WebMethod(operationName = "CreateOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/CreateOSProfile")
    @RequestWrapper(localName = "CreateOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateOSProfile")
    @ResponseWrapper(localName = "OSProfileIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse")
    public Response<OSProfileIdResponse> createOSProfileAsync(
            @WebParam(name = "OSProfileObjects", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            OSProfileObjects osProfileObjects,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam);

    /**
     * 
     * @param osProfileObjects
     * @param consoleContextParam
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "CreateOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/CreateOSProfile")
    @RequestWrapper(localName = "CreateOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateOSProfile")
    @ResponseWrapper(localName = "OSProfileIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse")
    public Future<?> createOSProfileAsync(
            @WebParam(name = "OSProfileObjects", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            OSProfileObjects osProfileObjects,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<OSProfileIdResponse> asyncHandler);

    /**
     * 
     * @param osProfileObjects
     * @param consoleContextParam
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/CreateOSProfile")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "CreateOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateOSProfile")
    @ResponseWrapper(localName = "OSProfileIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse")
    public long createOSProfile(
            @WebParam(name = "OSProfileObjects", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            OSProfileObjects osProfileObjects,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse>
     */
    @WebMethod(operationName = "GetOSProfileList", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileList")
    @RequestWrapper(localName = "GetOSProfileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList")
    @ResponseWrapper(localName = "OSProfileListResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse")
    public Response<OSProfileListResponse> getOSProfileListAsync();

    /**
     * 
     * @param asyncHandler
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetOSProfileList", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileList")
    @RequestWrapper(localName = "GetOSProfileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList")
    @ResponseWrapper(localName = "OSProfileListResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse")
    public Future<?> getOSProfileListAsync(
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<OSProfileListResponse> asyncHandler);

    /**
     * 
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetOSProfileList", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileList")
    @WebResult(name = "profileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList")
    @ResponseWrapper(localName = "OSProfileListResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse")
    public List<OSProfileDetails> getOSProfileList()
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse>
     */
    @WebMethod(operationName = "GetHypervisorProfileArtifacts", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetHypervisorProfileArtifacts")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetHypervisorProfileArtifactsResponse> getHypervisorProfileArtifactsAsync(
            @WebParam(name = "GetHypervisorProfileArtifactsRequest", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            GetHypervisorProfileArtifactsRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetHypervisorProfileArtifacts", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetHypervisorProfileArtifacts")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getHypervisorProfileArtifactsAsync(
            @WebParam(name = "GetHypervisorProfileArtifactsRequest", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            GetHypervisorProfileArtifactsRequest parameters,
            @WebParam(name = "GetHypervisorProfileArtifactsResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<GetHypervisorProfileArtifactsResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetHypervisorProfileArtifacts", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetHypervisorProfileArtifacts")
    @WebResult(name = "GetHypervisorProfileArtifactsResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetHypervisorProfileArtifactsResponse getHypervisorProfileArtifacts(
            @WebParam(name = "GetHypervisorProfileArtifactsRequest", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            GetHypervisorProfileArtifactsRequest parameters)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param profileId
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse>
     */
    @WebMethod(operationName = "GetOSProfileDetailsById", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsById")
    @RequestWrapper(localName = "GetOSProfileDetailsById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileDetailsById")
    @ResponseWrapper(localName = "OSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse")
    public Response<OSProfileByIdResponse> getOSProfileDetailsByIdAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId);

    /**
     * 
     * @param asyncHandler
     * @param profileId
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetOSProfileDetailsById", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsById")
    @RequestWrapper(localName = "GetOSProfileDetailsById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileDetailsById")
    @ResponseWrapper(localName = "OSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse")
    public Future<?> getOSProfileDetailsByIdAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<OSProfileByIdResponse> asyncHandler);

    /**
     * 
     * @param profileId
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetOSProfileDetailsById", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsById")
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileDetailsById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileDetailsById")
    @ResponseWrapper(localName = "OSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse")
    public OSProfileDetails getOSProfileDetailsById(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param scvmmFqdn
     * @param profileName
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails>
     */
    @WebMethod(operationName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsByNameAndVMmNetworkAddress")
    @RequestWrapper(localName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileNameAndVmmNetworkAddress")
    @ResponseWrapper(localName = "OSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails")
    public Response<OSProfileByNameDetails> getOSProfileDetailsByNameAndVMmNetworkAddressAsync(
            @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String profileName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn);

    /**
     * 
     * @param asyncHandler
     * @param scvmmFqdn
     * @param profileName
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsByNameAndVMmNetworkAddress")
    @RequestWrapper(localName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileNameAndVmmNetworkAddress")
    @ResponseWrapper(localName = "OSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails")
    public Future<?> getOSProfileDetailsByNameAndVMmNetworkAddressAsync(
            @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String profileName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<OSProfileByNameDetails> asyncHandler);

    /**
     * 
     * @param scvmmFqdn
     * @param profileName
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsByNameAndVMmNetworkAddress")
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileNameAndVmmNetworkAddress")
    @ResponseWrapper(localName = "OSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails")
    public OSProfileDetails getOSProfileDetailsByNameAndVMmNetworkAddress(
            @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String profileName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param profileId
     * @param consoleContextParam
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse>
     */
    @WebMethod(operationName = "DeleteOSProfiles", action = "http://pg.selnenia.com/spectre/osprofile/ws/DeleteOSProfiles")
    @RequestWrapper(localName = "DeleteOSProfiles", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfiles")
    @ResponseWrapper(localName = "DeleteOSProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse")
    public Response<DeleteOSProfilesResponse> deleteOSProfilesAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            List<Long> profileId,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam);

    /**
     * 
     * @param asyncHandler
     * @param consoleContextParam
     * @param profileId
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DeleteOSProfiles", action = "http://pg.selnenia.com/spectre/osprofile/ws/DeleteOSProfiles")
    @RequestWrapper(localName = "DeleteOSProfiles", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfiles")
    @ResponseWrapper(localName = "DeleteOSProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse")
    public Future<?> deleteOSProfilesAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            List<Long> profileId,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<DeleteOSProfilesResponse> asyncHandler);

    /**
     * 
     * @param profileId
     * @param consoleContextParam
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteOSProfiles", action = "http://pg.selnenia.com/spectre/osprofile/ws/DeleteOSProfiles")
    @RequestWrapper(localName = "DeleteOSProfiles", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfiles")
    @ResponseWrapper(localName = "DeleteOSProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse")
    public void deleteOSProfiles(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            List<Long> profileId,
            @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            ConsoleParameters consoleContextParam)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param newName
     * @param id
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse>
     */
    @WebMethod(operationName = "DuplicateOSProfileById", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileById")
    @RequestWrapper(localName = "DuplicateOSProfileById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileById")
    @ResponseWrapper(localName = "DuplicateOSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse")
    public Response<ProfileByIdResponse> duplicateOSProfileByIdAsync(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName);

    /**
     * 
     * @param asyncHandler
     * @param newName
     * @param id
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DuplicateOSProfileById", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileById")
    @RequestWrapper(localName = "DuplicateOSProfileById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileById")
    @ResponseWrapper(localName = "DuplicateOSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse")
    public Future<?> duplicateOSProfileByIdAsync(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<ProfileByIdResponse> asyncHandler);

    /**
     * 
     * @param newName
     * @param id
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DuplicateOSProfileById", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileById")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "DuplicateOSProfileById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileById")
    @ResponseWrapper(localName = "DuplicateOSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse")
    public long duplicateOSProfileById(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param scvmmFqdn
     * @param existingName
     * @param newName
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse>
     */
    @WebMethod(operationName = "DuplicateOSProfileByName", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileByName")
    @RequestWrapper(localName = "DuplicateOSProfileByName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByName")
    @ResponseWrapper(localName = "DuplicateOSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse")
    public Response<DuplicateOSProfileByNameResponse> duplicateOSProfileByNameAsync(
            @WebParam(name = "existingName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String existingName,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn);

    /**
     * 
     * @param scvmmFqdn
     * @param asyncHandler
     * @param existingName
     * @param newName
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "DuplicateOSProfileByName", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileByName")
    @RequestWrapper(localName = "DuplicateOSProfileByName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByName")
    @ResponseWrapper(localName = "DuplicateOSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse")
    public Future<?> duplicateOSProfileByNameAsync(
            @WebParam(name = "existingName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String existingName,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<DuplicateOSProfileByNameResponse> asyncHandler);

    /**
     * 
     * @param scvmmFqdn
     * @param existingName
     * @param newName
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DuplicateOSProfileByName", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileByName")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "DuplicateOSProfileByName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByName")
    @ResponseWrapper(localName = "DuplicateOSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse")
    public long duplicateOSProfileByName(
            @WebParam(name = "existingName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String existingName,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName,
            @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String scvmmFqdn)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param newName
     * @param id
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse>
     */
    @WebMethod(operationName = "RenameOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/RenameOSProfile")
    @RequestWrapper(localName = "RenameOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameProfileById")
    @ResponseWrapper(localName = "RenameOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse")
    public Response<RenameOSProfileResponse> renameOSProfileAsync(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName);

    /**
     * 
     * @param asyncHandler
     * @param newName
     * @param id
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "RenameOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/RenameOSProfile")
    @RequestWrapper(localName = "RenameOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameProfileById")
    @ResponseWrapper(localName = "RenameOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse")
    public Future<?> renameOSProfileAsync(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<RenameOSProfileResponse> asyncHandler);

    /**
     * 
     * @param newName
     * @param id
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RenameOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/RenameOSProfile")
    @RequestWrapper(localName = "RenameOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameProfileById")
    @ResponseWrapper(localName = "RenameOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse")
    public void renameOSProfile(
            @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long id,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            String newName)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse>
     */
    @WebMethod(operationName = "ModifyOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/ModifyOSProfile")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ModifyOSProfileResponse> modifyOSProfileAsync(
            @WebParam(name = "OSProfileModifyDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            OSProfileModifyDetails parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ModifyOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/ModifyOSProfile")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> modifyOSProfileAsync(
            @WebParam(name = "OSProfileModifyDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            OSProfileModifyDetails parameters,
            @WebParam(name = "ModifyOSProfileResponse", targetNamespace = "", partName = "asyncHandler")
            AsyncHandler<ModifyOSProfileResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ModifyOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/ModifyOSProfile")
    @WebResult(name = "ModifyOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ModifyOSProfileResponse modifyOSProfile(
            @WebParam(name = "OSProfileModifyDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", partName = "parameters")
            OSProfileModifyDetails parameters)
            throws SpectreFaultMsg
    ;

    /**
     * 
     * @param profileId
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType>
     */
    @WebMethod(operationName = "GetAssociatedDeploymentTemplates", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetAssociatedDeploymentTemplates")
    @RequestWrapper(localName = "GetAssociatedDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.AssociatedDeploymentTemplatesById")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType")
    public Response<DeploymentTemplatesType> getAssociatedDeploymentTemplatesAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId);

    /**
     * 
     * @param asyncHandler
     * @param profileId
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetAssociatedDeploymentTemplates", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetAssociatedDeploymentTemplates")
    @RequestWrapper(localName = "GetAssociatedDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.AssociatedDeploymentTemplatesById")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType")
    public Future<?> getAssociatedDeploymentTemplatesAsync(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId,
            @WebParam(name = "asyncHandler", targetNamespace = "")
            AsyncHandler<DeploymentTemplatesType> asyncHandler);

    /**
     * 
     * @param profileId
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAssociatedDeploymentTemplates", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetAssociatedDeploymentTemplates")
    @WebResult(name = "DeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetAssociatedDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.AssociatedDeploymentTemplatesById")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType")
    public List<DeploymentTemplates> getAssociatedDeploymentTemplates(
            @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
            long profileId)
            throws SpectreFaultMsg
    ;

}
