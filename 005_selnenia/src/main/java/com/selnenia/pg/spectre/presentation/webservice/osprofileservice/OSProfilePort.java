/*
 * A JAX-WS service endpoint interface: each method is one SOAP operation of the OSProfile service.
 * A proxy from OSProfile.getOSProfilePort implements it, and calls on the proxy run remotely. For
 * each call the runtime copies the Java arguments into the request wrapper bean named in
 * @RequestWrapper and sends it under the listed SOAPAction. It then reads the element named in
 * @WebResult out of the @ResponseWrapper bean as the return value. A server-side SpectreFault
 * arrives as a SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice;

import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Both ObjectFactory classes are listed so the JAXB context knows the model types and the fault
 * types, which no method signature refers to directly.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", name = "OSProfilePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface OSProfilePort {

    // The OSProfileObjects argument goes inside a CreateOSProfile element, which is bound to the
    // Details class rather than a class of the same name. The long comes from the profileId
    // element of OSProfileIdResponse. Renaming any className, localName or namespace here breaks
    // that wire mapping.
    @ResponseWrapper(localName = "OSProfileIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse")
    @WebMethod(operationName = "CreateOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/CreateOSProfile")
    @RequestWrapper(localName = "CreateOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Details")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public long createOSProfile(
        @WebParam(name = "OSProfileObjects", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects oSProfileObjects
    ) throws SpectreFaultMsg;

    // This operation takes no parameters, so the GetOSProfileList wrapper is sent empty. The
    // returned list holds the repeated profileList elements of the response, bound to the
    // OSProfileList class.
    @ResponseWrapper(localName = "OSProfileListResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileList")
    @WebMethod(operationName = "GetOSProfileList", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileList")
    @RequestWrapper(localName = "GetOSProfileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList")
    @WebResult(name = "profileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Profile> getOSProfileList() throws SpectreFaultMsg;

    // The same profileList result as the unfiltered call, but the request carries a single
    // vCenterNetworkAddr string in an OSProfileListByVCenter wrapper. The response wrapper has its
    // own class, OSProfileListByVCenterResponse.
    @ResponseWrapper(localName = "OSProfileListByVCenterResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListByVCenterResponse")
    @WebMethod(operationName = "GetOSProfileListByVCenter", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileListByVCenter")
    @RequestWrapper(localName = "GetOSProfileListByVCenter", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListByVCenter")
    @WebResult(name = "profileList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Profile> getOSProfileListByVCenter(
        @WebParam(name = "vCenterNetworkAddr", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String vCenterNetworkAddr
    ) throws SpectreFaultMsg;

    // The long profileId is wrapped in the OSProfileId class. The OSProfileDetails element of the
    // OSProfileByIdResponse wrapper, bound to OSProfileByIdDetails, becomes the return value.
    @ResponseWrapper(localName = "OSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdDetails")
    @WebMethod(operationName = "GetOSProfileDetailsById", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsById")
    @RequestWrapper(localName = "GetOSProfileDetailsById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileId")
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails getOSProfileDetailsById(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long profileId
    ) throws SpectreFaultMsg;

    // Both strings go into one OSProfileNameAndVmmNetworkAddress wrapper, in order profileName
    // then vCenterNetworkAddr. The wire parameter name is vCenterNetworkAddr even though the
    // operation name says VMm. The result element OSProfileDetails is shared with the by-id
    // lookup, so both methods return the same model type.
    @ResponseWrapper(localName = "OSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByNameDetails")
    @WebMethod(operationName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetOSProfileDetailsByNameAndVMmNetworkAddress")
    @RequestWrapper(localName = "GetOSProfileDetailsByNameAndVMmNetworkAddress", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileNameAndVmmNetworkAddress")
    @WebResult(name = "OSProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails getOSProfileDetailsByNameAndVMmNetworkAddress(
        @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String profileName,
        @WebParam(name = "vCenterNetworkAddr", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String vCenterNetworkAddr
    ) throws SpectreFaultMsg;

    // There is no @WebResult, so the call returns nothing and success is signalled only by the
    // absence of a SpectreFaultMsg. Each Long in the list becomes one repeated profileId element
    // inside the OSProfileIds wrapper.
    @ResponseWrapper(localName = "DeleteOSProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfilesResponse")
    @WebMethod(operationName = "DeleteOSProfiles", action = "http://pg.selnenia.com/spectre/osprofile/ws/DeleteOSProfiles")
    @RequestWrapper(localName = "DeleteOSProfiles", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIds")
    public void deleteOSProfiles(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.util.List<java.lang.Long> profileId
    ) throws SpectreFaultMsg;

    // This operation sends the source Id and newName in a ProfileById wrapper and returns a long
    // read from the profileId element of ProfileByIdResponse. Note the capitalised wire name Id,
    // unlike profileId in the other operations.
    @ResponseWrapper(localName = "DuplicateOSProfileByIdResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileByIdResponse")
    @WebMethod(operationName = "DuplicateOSProfileById", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileById")
    @RequestWrapper(localName = "DuplicateOSProfileById", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileById")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public long duplicateOSProfileById(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long id,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName
    ) throws SpectreFaultMsg;

    // This variant names the source profile by existingName and adds vCenterNetworkAddr as well as
    // newName. The three strings are marshalled in that order into DuplicateOSProfileByName, and a
    // long is read back from the profileId element.
    @ResponseWrapper(localName = "DuplicateOSProfileByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByNameResponse")
    @WebMethod(operationName = "DuplicateOSProfileByName", action = "http://pg.selnenia.com/spectre/osprofile/ws/DuplicateOSProfileByName")
    @RequestWrapper(localName = "DuplicateOSProfileByName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DuplicateOSProfileByName")
    @WebResult(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public long duplicateOSProfileByName(
        @WebParam(name = "existingName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String existingName,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName,
        @WebParam(name = "vCenterNetworkAddr", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String vCenterNetworkAddr
    ) throws SpectreFaultMsg;

    // A void operation: Id and newName go in a RenameProfileById wrapper and the response wrapper
    // carries no result element. The wire parameter names are Id and newName, so the server side
    // must use the same capitalisation.
    @ResponseWrapper(localName = "RenameOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameOSProfileResponse")
    @WebMethod(operationName = "RenameOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/RenameOSProfile")
    @RequestWrapper(localName = "RenameOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.RenameProfileById")
    public void renameOSProfile(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long id,
        @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        java.lang.String newName
    ) throws SpectreFaultMsg;

    // The same OSProfileObjects type used by createOSProfile is sent here under the element name
    // ProfileDetails, together with ProfileId, both capitalised on the wire. The request is bound
    // to OSProfileModifyDetails, and the void return means only faults report failure.
    @ResponseWrapper(localName = "ModifyOSProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse")
    @WebMethod(operationName = "ModifyOSProfile", action = "http://pg.selnenia.com/spectre/osprofile/ws/ModifyOSProfile")
    @RequestWrapper(localName = "ModifyOSProfile", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileModifyDetails")
    public void modifyOSProfile(
        @WebParam(name = "ProfileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long profileId,
        @WebParam(name = "ProfileDetails", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects profileDetails
    ) throws SpectreFaultMsg;

    // The response wrapper's local name is DeploymentTemplateNamesList, bound to the
    // DeploymentTemplatesType class. The returned list is its repeated DeploymentTemplates
    // elements, and the request carries a single profileId in AssociatedDeploymentTemplatesById.
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplatesType")
    @WebMethod(operationName = "GetAssociatedDeploymentTemplates", action = "http://pg.selnenia.com/spectre/osprofile/ws/GetAssociatedDeploymentTemplates")
    @RequestWrapper(localName = "GetAssociatedDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.AssociatedDeploymentTemplatesById")
    @WebResult(name = "DeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates> getAssociatedDeploymentTemplates(
        @WebParam(name = "profileId", targetNamespace = "http://pg.selnenia.com/spectre/osprofile/ws")
        long profileId
    ) throws SpectreFaultMsg;
}
