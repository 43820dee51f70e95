/*
 * Declares the SOAP contract for managing OS profiles: creating, listing, looking up by id or by
 * name plus scvmmFqdn, duplicating, renaming, modifying and deleting them, and fetching hypervisor
 * profile artifacts and associated deployment templates. A JAX-WS runtime turns this interface
 * into a client proxy or binds it to an endpoint implementation, so any method signature or
 * annotation edit changes the wire format that deployed callers expect. Most operations use
 * wrapped document style, where parameters travel inside a named request element and results
 * inside a named response element. Two operations use bare style and exchange a single model
 * object as the whole message body. Each operation reports failure by throwing SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice;

import com.selnenia.pg.tetris.commontypes.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileModifyDetails;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfilePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, 
 	com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ObjectFactory.class})
public interface OSProfilePort {

    // The OSProfileObjects payload and the ConsoleParameters are wrapped together in a
    // CreateOSProfile element. The long result comes back as a profileId element inside
    // OSProfileIdResponse, and the action string is sent as the SOAPAction for this call.
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "CreateOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateOSProfile")
    @WebMethod(operationName = "CreateOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/CreateOSProfile")
    @ResponseWrapper(localName = "OSProfileIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse")
    public long createOSProfile(
        @WebParam(name = "OSProfileObjects", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects oSProfileObjects,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        com.selnenia.pg.spectre.consolecontext.ConsoleParameters consoleContextParam
    ) throws SpectreFaultMsg;

    // Takes no parameters, so the CreateOSProfile-style request wrapper is an empty
    // GetOSProfileList element. The returned list is carried as profileList elements inside
    // OSProfileListResponse.
    @WebResult(name = "profileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList")
    @WebMethod(operationName = "GetOSProfileList", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileList")
    @ResponseWrapper(localName = "OSProfileListResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails> getOSProfileList() throws SpectreFaultMsg;
    
    
    // Unlike the wrapped operations, BARE style makes the single parameter the entire request body
    // and the return value the entire response body, both as part "parameters". For that reason,
    // request fields must be added to GetHypervisorProfileArtifactsRequest rather than added as
    // extra method parameters.
    @WebResult(name="GetHypervisorProfileArtifactsResponse",targetNamespace="http://pg.selnenia.com/spectre/osprofile/ws",partName = "parameters")
  	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  	@WebMethod(operationName = "GetHypervisorProfileArtifacts", action="http://pg.selnenia.com/spectre/osprofile/ws/GetHypervisorProfileArtifacts")
    public GetHypervisorProfileArtifactsResponse getHypervisorProfileArtifacts(@WebParam (name="GetHypervisorProfileArtifactsRequest",targetNamespace="http://pg.selnenia.com/spectre/osprofile/ws",partName ="parameters")
  		GetHypervisorProfileArtifactsRequest parameters)throws SpectreFaultMsg;

    // Looks up one profile by its numeric profileId. The details come back as an OSProfileDetails
    // element inside OSProfileByIdResponse, the same element name used by the lookup by name and
    // scvmmFqdn.
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileDetailsById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileDetailsById")
    @WebMethod(operationName = "GetOSProfileDetailsById", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsById")
    @ResponseWrapper(localName = "OSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse")
    public com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails getOSProfileDetailsById(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long profileId
    ) throws SpectreFaultMsg;

    // Both strings travel in one request element, GetOSProfileDetailsByNameAndVMmNetworkAddress.
    // Here the wrapper bean classes (OSProfileNameAndVmmNetworkAddress and OSProfileByNameDetails)
    // are named differently from the XML local names. A rename must therefore keep each className
    // and localName pair pointing at the same bean.
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileNameAndVmmNetworkAddress")
    @WebMethod(operationName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsByNameAndVMmNetworkAddress")
    @ResponseWrapper(localName = "OSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails")
    public com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails getOSProfileDetailsByNameAndVMmNetworkAddress(
        @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String profileName,
        @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String scvmmFqdn
    ) throws SpectreFaultMsg;

    // The profileId list and the console context share one DeleteOSProfiles wrapper, so several
    // profiles can be named in a single call. The void return still yields an empty
    // DeleteOSProfilesResponse element, and failures surface only as SpectreFaultMsg.
    @RequestWrapper(localName = "DeleteOSProfiles", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfiles")
    @WebMethod(operationName = "DeleteOSProfiles", action = "http://pg.selnenia.com/spectre/osprofile/ws/DeleteOSProfiles")
    @ResponseWrapper(localName = "DeleteOSProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse")
    public void deleteOSProfiles(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.util.List<java.lang.Long> profileId,
        @WebParam(name = "consoleContextParam", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        com.selnenia.pg.spectre.consolecontext.ConsoleParameters consoleContextParam
    ) throws SpectreFaultMsg;

    // The source profile is chosen by id and the copy gets newName. The long result is returned in
    // a profileId element. The request and response are bound to the ProfileById and
    // ProfileByIdResponse beans rather than to classes named after the operation.
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "DuplicateOSProfileById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileById")
    @WebMethod(operationName = "DuplicateOSProfileById", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileById")
    @ResponseWrapper(localName = "DuplicateOSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse")
    public long duplicateOSProfileById(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long id,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName
    ) throws SpectreFaultMsg;

    // Unlike duplicateOSProfileById, the source profile here is found by existingName together
    // with scvmmFqdn, and the copy is given newName. The result is returned in a profileId
    // element, matching the id-based variant, so callers can handle both variants the same way.
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "DuplicateOSProfileByName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByName")
    @WebMethod(operationName = "DuplicateOSProfileByName", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileByName")
    @ResponseWrapper(localName = "DuplicateOSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse")
    public long duplicateOSProfileByName(
        @WebParam(name = "existingName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String existingName,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName,
        @WebParam(name = "scvmmFqdn", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String scvmmFqdn
    ) throws SpectreFaultMsg;

    // Changes the name of the profile with the given Id to newName, using the RenameProfileById
    // bean as the request wrapper. The void return maps to an empty RenameOSProfileResponse
    // element.
    @RequestWrapper(localName = "RenameOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameProfileById")
    @WebMethod(operationName = "RenameOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/RenameOSProfile")
    @ResponseWrapper(localName = "RenameOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse")
    public void renameOSProfile(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long id,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName
    ) throws SpectreFaultMsg;
    
    // Uses bare style like getHypervisorProfileArtifacts, so the whole OSProfileModifyDetails
    // object is the request body and ModifyOSProfileResponse is the response body. Any change to
    // what a modification carries belongs in those model classes, not in this signature.
    @WebResult(name="ModifyOSProfileResponse",targetNamespace="http://pg.selnenia.com/spectre/osprofile/ws",partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	@WebMethod(operationName = "ModifyOSProfile", action="http://pg.selnenia.com/spectre/osprofile/ws/ModifyOSProfile")
    public ModifyOSProfileResponse modifyOSProfile(@WebParam (name="OSProfileModifyDetails",targetNamespace="http://pg.selnenia.com/spectre/osprofile/ws",partName ="parameters")
		OSProfileModifyDetails parameters)throws SpectreFaultMsg;

    // Lists the deployment templates linked to the given profileId. They arrive as repeated
    // DeploymentTemplates elements inside a DeploymentTemplateNamesList response element, which is
    // bound to the DeploymentTemplatesType bean.
    @WebResult(name = "DeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    @RequestWrapper(localName = "GetAssociatedDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.AssociatedDeploymentTemplatesById")
    @WebMethod(operationName = "GetAssociatedDeploymentTemplates", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetAssociatedDeploymentTemplates")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates> getAssociatedDeploymentTemplates(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long profileId
    ) throws SpectreFaultMsg;
}
