/*
 * Declares the client contract for a SOAP service that creates, finds, copies, renames, edits and
 * deletes hardware profiles. It also lists the deployment templates tied to a profile, reads boot
 * order details, applies an ApplyConfiguration, and runs express or clone RAID configuration.
 * JAX-WS turns each method call into a SOAP message for the operation named by its action,
 * operationName and wrapper annotations. Every operation comes in three forms bound to the same
 * operation: a blocking call that throws SpectreFaultMsg and returns the unwrapped result, a
 * polling form returning a Response of the whole reply bean, and a callback form that takes an
 * AsyncHandler and returns a Future.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.client;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyIdracConfigurationResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfilesResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplatesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDescResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;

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
 * The name and targetNamespace must match the portType in the service's WSDL, because JAX-WS
 * builds the qualified names of every message from them. The same namespace is repeated in each
 * wrapper and parameter below, so changing it in one place alone stops the messages from matching.
 * XmlSeeAlso adds both ObjectFactory classes to the JAXB context. That lets one proxy marshal the
 * model types and unmarshal the fault detail types from the separate fault package.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "HardwareProfile")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface HardwareProfile {
	
    // Sends a SimpleProfile inside the createProfile request wrapper. The reply is read through
    // the findProfileResponse wrapper, which is the same FindProfileResponse bean that findProfile
    // uses, and its profile child is unwrapped into the returned Profile. The caller therefore
    // gets back a Profile rather than the SimpleProfile it sent. Because both operations share
    // FindProfileResponse, changing that class changes what createProfile and findProfile return.
    // A failure reported by the service arrives as SpectreFaultMsg.
    @WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
    @RequestWrapper(localName = "createProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/createProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Profile createProfile(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        SimpleProfile profile
    ) throws SpectreFaultMsg
    ;

    /**
     * This API finds a hardware profile with the profileID input
     * @param profileID
     * @return Hardware profile with all the data.
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
    @RequestWrapper(localName = "findProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Profile findProfile(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    ) throws SpectreFaultMsg
    ;

    /**
     * This API returns the hardware profiles for the given VMM server address.
     * @return List<Profile> - list of hardware profiles
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
    @RequestWrapper(localName = "findProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfiles")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfiles")
    @ResponseWrapper(localName = "findProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse")
    public List<Profile> findProfiles(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress
    ) throws SpectreFaultMsg
    ;

    /**
     * delete the profile with profileID
     * @param profileID
     * @throws SpectreFaultMsg
     */
    @RequestWrapper(localName = "deleteProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfile")
    @ResponseWrapper(localName = "deleteProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfileResponse")
    public void deleteProfile(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    ) throws SpectreFaultMsg
    ;

    // Sends the whole list in one deleteProfiles request, with each Long as its own repeated
    // profileID element in list order. For example, a list holding 3 and 7 goes out as two
    // profileID elements, 3 then 7. An empty list sends a request with no profileID elements, and
    // this interface does not guard against that. Nothing is returned on success, and a failure
    // surfaces as SpectreFaultMsg.
    @RequestWrapper(localName = "deleteProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfiles")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfiles")
    @ResponseWrapper(localName = "deleteProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfilesResponse")
    public void deleteProfiles(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        List<java.lang.Long> profileID
    ) throws SpectreFaultMsg
    ;

    /**
     * Duplicates the profileID with new name and return new id
     * @param profileIDToCopy
     * @param profileName
     * @return long - newly created profileID
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
    @RequestWrapper(localName = "duplicateProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/duplicateProfile")
    @ResponseWrapper(localName = "duplicateProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfileResponse")
    public long duplicateProfile(
        @WebParam(name = "profileIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToCopy,
        @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String profileName
    ) throws SpectreFaultMsg
    ;

    /**
     * As this method's name, this rename the profile
     * @param profileIDToRename
     * @param newProfileName
     * @throws SpectreFaultMsg
     */
    @RequestWrapper(localName = "renameProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/renameProfile")
    @ResponseWrapper(localName = "renameProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfileResponse")
    public void renameProfile(
        @WebParam(name = "profileIDToRename", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToRename,
        @WebParam(name = "newProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String newProfileName
    ) throws SpectreFaultMsg
    ;

    /**
     * @param profile - hardware profile with full data
     * @throws SpectreFaultMsg
     */
    @RequestWrapper(localName = "editProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfile")
    @ResponseWrapper(localName = "editProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileResponse")
    public void editProfile(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        Profile profile
    ) throws SpectreFaultMsg
    ;

    /**
     * finds template attached to the hardware profile
     * @param profileID
     * @return List<DeploymentTemplates>
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "DeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
    @RequestWrapper(localName = "findTemplatesWithProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindTemplatesWithProfile")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findTemplatesWithProfile")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplatesType")
    public List<DeploymentTemplates> findTemplatesWithProfile(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    ) throws SpectreFaultMsg
    ;

    // Looks boot order details up by profile name, not by the numeric id that the profile methods
    // use. The result element BootOrderDetails is declared in the HardwareProfile xsd namespace,
    // not the ws namespace used by the other results. When unwrapping, JAX-WS therefore matches
    // only a child of findBootOrderDetailsResponse in that xsd namespace. If either this
    // declaration or the service's reply changes namespace, the blocking form no longer finds its
    // result.
    @WebResult(name = "BootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd")
    @RequestWrapper(localName = "findBootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetails")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findBootOrderDetails")
    @ResponseWrapper(localName = "findBootOrderDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetailsResponse")
    public BootOrderDetails findBootOrderDetails(
        @WebParam(name = "hardwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String hardwareProfileName
    )throws SpectreFaultMsg;

    /**
     * Applies idrac settings.
     * @param applyConfiguration
     * @throws SpectreFaultMsg
     */
    @WebResult(name = "ApplyIdracConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/applyIdracConfiguration")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ApplyIdracConfigurationResponse applyIdracConfiguration(
        @WebParam(name = "ApplyConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", partName = "parameters")
        ApplyConfiguration applyConfiguration
    ) throws SpectreFaultMsg
    ;

    /**
     * @param ipAddress
     * @param serviceTag
     * @param userName
     * @param password
     * @throws SpectreFaultMsg
     */
    @RequestWrapper(localName = "PerformExpressRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformExpressRaidConfiguration", operationName = "PerformExpressRaidConfiguration")
    @ResponseWrapper(localName = "PerformExpressRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public void performExpressRaidConfiguration(
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String ipAddress,
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String serviceTag,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String password
    ) throws SpectreFaultMsg
    ;

    /**
     * @param ipAddress
     * @param serviceTag
     * @param userName
     * @param password
     */
    @RequestWrapper(localName = "PerformExpressRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformExpressRaidConfiguration", operationName = "PerformExpressRaidConfiguration")
    @ResponseWrapper(localName = "PerformExpressRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public Response<RaidConfigurationResponse> performExpressRaidConfigurationAsync(
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String ipAddress,
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String serviceTag,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String password
    );

    /**
     * @param ipAddress
     * @param serviceTag
     * @param userName
     * @param password
     * @param asyncHandler
     */
    @RequestWrapper(localName = "PerformExpressRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformExpressRaidConfiguration", operationName = "PerformExpressRaidConfiguration")
    @ResponseWrapper(localName = "PerformExpressRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public Future<?> performExpressRaidConfigurationAsync(
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String ipAddress,
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String serviceTag,
        @WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String userName,
        @WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String password,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RaidConfigurationResponse> asyncHandler
    );

    
    // Polling form of PerformCloneRaidConfiguration. It returns at once, and Response.get blocks
    // until the reply arrives, then yields the RaidConfigurationResponse bean. The async forms
    // declare no SpectreFaultMsg, so a service fault surfaces from get as an ExecutionException
    // whose cause carries it. PerformExpressRaidConfiguration decodes its replies into the same
    // class, so changing it affects both RAID operations. The operationName maps every clone
    // method onto one WSDL operation despite their differing Java names.
    @RequestWrapper(localName = "PerformCloneRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CloneRaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformCloneRaidConfiguration", operationName = "PerformCloneRaidConfiguration")
    @ResponseWrapper(localName = "PerformCloneRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public Response<RaidConfigurationResponse> performCloneRaidConfigurationAsync(
        @WebParam(name = "harwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String harwareProfileName,
        @WebParam(name = "RaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        RaidConfiguration raidConfiguration
    );

    
    // Callback form of the clone operation. The AsyncHandler, as the last parameter, is not part
    // of the message. It is invoked with a Response once the reply or a fault is ready, and the
    // returned Future can be polled or cancelled. The handler runs on a thread chosen by the
    // JAX-WS runtime, so it should not rely on the caller's thread or on locks the caller holds.
    @RequestWrapper(localName = "PerformCloneRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CloneRaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformCloneRaidConfiguration", operationName = "PerformCloneRaidConfiguration")
    @ResponseWrapper(localName = "PerformCloneRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public Future<?> performCloneRaidConfigurationAsync(
        @WebParam(name = "harwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String harwareProfileName,
        @WebParam(name = "RaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        RaidConfiguration raidConfiguration,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RaidConfigurationResponse> asyncHandler
    );

    // Blocking form: it takes the profile name and a RaidConfiguration to apply, and returns
    // nothing on success. The name is sent under the element name harwareProfileName exactly as
    // written. The RaidConfiguration goes as a nested element inside the CloneRaidConfiguration
    // wrapper. Renaming either element in one form but not in the others would make the three
    // clone forms send different messages.
    @RequestWrapper(localName = "PerformCloneRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CloneRaidConfiguration")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformCloneRaidConfiguration", operationName = "PerformCloneRaidConfiguration")
    @ResponseWrapper(localName = "PerformCloneRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
    public void performCloneRaidConfiguration(
        @WebParam(name = "harwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String harwareProfileName,
        @WebParam(name = "RaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        RaidConfiguration raidConfiguration
    ) throws SpectreFaultMsg
    ;


    // Unlike the blocking form, which hands back only the BootOrderDetails child, this returns the
    // whole FindBootOrderDetailsResponse bean. The caller must read the details out of it after
    // Response.get. The operationName is needed here because the Java method name ends in Async
    // and would otherwise not map to findBootOrderDetails.
    @WebMethod(operationName = "findBootOrderDetails", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findBootOrderDetails")
    @RequestWrapper(localName = "findBootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetails")
    @ResponseWrapper(localName = "findBootOrderDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetailsResponse")
    public Response<FindBootOrderDetailsResponse> findBootOrderDetailsAsync(
        @WebParam(name = "hardwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String hardwareProfileName
    );

    // Callback form of the boot order lookup. The AsyncHandler receives a Response of
    // FindBootOrderDetailsResponse. Calling get on it inside the handler either yields that bean
    // or throws ExecutionException when the service returned a fault. The returned Future is typed
    // only as Future<?>, so the typed result is read through the handler's Response.
    @WebMethod(operationName = "findBootOrderDetails", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findBootOrderDetails")
    @RequestWrapper(localName = "findBootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetails")
    @ResponseWrapper(localName = "findBootOrderDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetailsResponse")
    public Future<?> findBootOrderDetailsAsync(
        @WebParam(name = "hardwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String hardwareProfileName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindBootOrderDetailsResponse> asyncHandler
    );
    
    // Uses BARE parameter style, like the blocking form. The ApplyConfiguration bean is itself the
    // body element with no wrapper around it, and the reply is the ApplyIdracConfigurationResponse
    // element itself. So here, unlike the wrapped operations, the polling result type is the same
    // type that the blocking form returns. No extra unwrapping step differs between the forms.
    @WebMethod(operationName = "applyIdracConfiguration", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/applyIdracConfiguration")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<ApplyIdracConfigurationResponse> applyIdracConfigurationAsync(
        @WebParam(name = "ApplyConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", partName = "parameters")
        ApplyConfiguration applyConfiguration
    );


    // Callback form in BARE style. ApplyConfiguration stays the sole body part, named parameters.
    // The AsyncHandler, being the last parameter, adds no part to the message and is invoked with
    // a Response holding ApplyIdracConfigurationResponse once the reply arrives. Faults reach the
    // handler as ExecutionException from that Response's get.
    @WebMethod(operationName = "applyIdracConfiguration", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/applyIdracConfiguration")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> applyIdracConfigurationAsync(
        @WebParam(name = "ApplyConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", partName = "parameters")
        ApplyConfiguration applyConfiguration,
        @WebParam(name = "applyIdracConfigurationResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ApplyIdracConfigurationResponse> asyncHandler
    );

    // Sends the full Profile in an editProfile wrapper. The blocking form is void, so the
    // EditProfileResponse obtained from get carries no value that the blocking form exposes and
    // works as the sign that the edit finished. A fault appears as ExecutionException from get
    // instead of SpectreFaultMsg.
    @RequestWrapper(localName = "editProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile")
    @WebMethod(operationName = "editProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfile")
    @ResponseWrapper(localName = "editProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileResponse")
    public Response<EditProfileResponse> editProfileAsync(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        Profile profile
    );


    // Callback form of editProfile. The handler's Response yields EditProfileResponse when the
    // edit completed, or throws ExecutionException when it failed. A handler that never calls get
    // will therefore not notice a fault.
    @RequestWrapper(localName = "editProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile")
    @WebMethod(operationName = "editProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfile")
    @ResponseWrapper(localName = "editProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileResponse")
    public Future<?> editProfileAsync(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        Profile profile,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<EditProfileResponse> asyncHandler
    );

    // The id is a primitive long, so every request carries a value. An id of 0 or a negative id is
    // sent as given, and any check on it is left to the service. Response.get returns the
    // DeleteProfileResponse bean once the delete is answered.
    @RequestWrapper(localName = "deleteProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile")
    @WebMethod(operationName = "deleteProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfile")
    @ResponseWrapper(localName = "deleteProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfileResponse")
    public Response<DeleteProfileResponse> deleteProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    );

    // Callback form of deleteProfile. The call returns before the delete finishes, so a caller
    // that immediately lists profiles with findProfiles may still see the deleted profile. To
    // avoid this, wait for the handler or the Future before listing.
    @RequestWrapper(localName = "deleteProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile")
    @WebMethod(operationName = "deleteProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfile")
    @ResponseWrapper(localName = "deleteProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfileResponse")
    public Future<?> deleteProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<DeleteProfileResponse> asyncHandler
    );

    // Polling form of the batch delete. Each Long becomes one repeated profileID element in list
    // order, exactly as in the blocking deleteProfiles. Response.get yields
    // DeleteProfilesResponse, or throws ExecutionException wrapping the service fault.
    @RequestWrapper(localName = "deleteProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfiles")
    @WebMethod(operationName = "deleteProfiles", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfiles")
    @ResponseWrapper(localName = "deleteProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfilesResponse")
    public Response<DeleteProfilesResponse> deleteProfilesAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        List<java.lang.Long> profileID
    );

    // Callback form of the batch delete, whose handler receives a Response of
    // DeleteProfilesResponse. Keep the list passed in unchanged until the Future is done, because
    // the interface makes no promise about when the runtime reads it.
    @RequestWrapper(localName = "deleteProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfiles")
    @WebMethod(operationName = "deleteProfiles", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfiles")
    @ResponseWrapper(localName = "deleteProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfilesResponse")
    public Future<?> deleteProfilesAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        List<java.lang.Long> profileID,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<DeleteProfilesResponse> asyncHandler
    );

    // The blocking duplicateProfile returns the new id as a long, but this form returns the
    // DuplicateProfileResponse wrapper. The new profileID must be read from that wrapper after
    // get. For example, copying profile 12 under a new name makes get return a bean holding
    // whatever id the service assigned to the copy.
    @WebMethod(operationName = "duplicateProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/duplicateProfile")
    @RequestWrapper(localName = "duplicateProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfile")
    @ResponseWrapper(localName = "duplicateProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfileResponse")
    public Response<DuplicateProfileResponse> duplicateProfileAsync(
        @WebParam(name = "profileIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToCopy,
        @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String profileName
    );

    // Callback form of duplicateProfile, whose handler gets the same DuplicateProfileResponse.
    // Code that needs the new id, for instance to rename or edit the copy next, must run from the
    // handler or after the Future completes.
    @WebMethod(operationName = "duplicateProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/duplicateProfile")
    @RequestWrapper(localName = "duplicateProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfile")
    @ResponseWrapper(localName = "duplicateProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfileResponse")
    public Future<?> duplicateProfileAsync(
        @WebParam(name = "profileIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToCopy,
        @WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String profileName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<DuplicateProfileResponse> asyncHandler
    );

    // Sends the id under profileIDToRename and the new name under newProfileName, the same element
    // names as the blocking renameProfile, which keeps every form interchangeable. get returns
    // RenameProfileResponse. The blocking form is void, so that bean carries no value the blocking
    // form exposes.
    @RequestWrapper(localName = "renameProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfile")
    @WebMethod(operationName = "renameProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/renameProfile")
    @ResponseWrapper(localName = "renameProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfileResponse")
    public Response<RenameProfileResponse> renameProfileAsync(
        @WebParam(name = "profileIDToRename", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToRename,
        @WebParam(name = "newProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String newProfileName
    );

    // Callback form of renameProfile. The handler receives a Response of RenameProfileResponse and
    // sees any fault as ExecutionException from its get.
    @RequestWrapper(localName = "renameProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfile")
    @WebMethod(operationName = "renameProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/renameProfile")
    @ResponseWrapper(localName = "renameProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfileResponse")
    public Future<?> renameProfileAsync(
        @WebParam(name = "profileIDToRename", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileIDToRename,
        @WebParam(name = "newProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String newProfileName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<RenameProfileResponse> asyncHandler
    );

    // Returns the FindProfileResponse wrapper rather than the bare Profile that the blocking
    // findProfile hands back. createProfileAsync returns the same bean. Read the profile element
    // from it after get.
    @WebMethod(operationName = "findProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfile")
    @RequestWrapper(localName = "findProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Response<FindProfileResponse> findProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    );

    // Callback form of findProfile. The AsyncHandler is typed on FindProfileResponse, matching the
    // class named in ResponseWrapper, so the handler must unwrap the Profile itself.
    @WebMethod(operationName = "findProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfile")
    @RequestWrapper(localName = "findProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Future<?> findProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindProfileResponse> asyncHandler
    );

    // Filters by vmmServerAddress, just like findProfiles, but returns the FindProfilesResponse
    // bean instead of the unwrapped List of Profile. In the blocking form, the repeated profile
    // elements of that bean are collected into the list.
    @WebMethod(operationName = "findProfiles", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfiles")
    @RequestWrapper(localName = "findProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfiles")
    @ResponseWrapper(localName = "findProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse")
    public Response<FindProfilesResponse> findProfilesAsync(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress
    );

    // Callback form of findProfiles. The handler reads the profiles from the FindProfilesResponse
    // in its Response. The interface does no checking of the address string before it is sent.
    @WebMethod(operationName = "findProfiles", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfiles")
    @RequestWrapper(localName = "findProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfiles")
    @ResponseWrapper(localName = "findProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse")
    public Future<?> findProfilesAsync(
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindProfilesResponse> asyncHandler
    );

    // Polling form of createProfile. As in the blocking form, the reply uses the
    // findProfileResponse wrapper. get therefore returns FindProfileResponse, and the created
    // Profile must be read from it.
    @RequestWrapper(localName = "createProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile")
    @WebMethod(operationName = "createProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/createProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Response<FindProfileResponse> createProfileAsync(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        SimpleProfile profile
    );

    // Callback form of createProfile. The handler is typed on FindProfileResponse rather than a
    // create-specific class, because this operation's reply wrapper is the findProfile one.
    @RequestWrapper(localName = "createProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile")
    @WebMethod(operationName = "createProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/createProfile")
    @ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
    public Future<?> createProfileAsync(
        @WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        SimpleProfile profile,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindProfileResponse> asyncHandler
    );
    
 
    // The reply wrapper here is named DeploymentTemplateNamesList and bound to
    // DeploymentTemplatesType, not to a class named after the operation. get returns that whole
    // type. The blocking findTemplatesWithProfile instead unwraps its DeploymentTemplates children
    // into a list.
    @RequestWrapper(localName = "findTemplatesWithProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindTemplatesWithProfile")
    @WebMethod(operationName = "findTemplatesWithProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findTemplatesWithProfile")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplatesType")
    public Response<DeploymentTemplatesType> findTemplatesWithProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID
    );

    
    // Callback form of findTemplatesWithProfile. The handler's Response holds the
    // DeploymentTemplatesType bean, so handler code reaches the same templates that the blocking
    // form returns by going through that bean.
    @RequestWrapper(localName = "findTemplatesWithProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindTemplatesWithProfile")
    @WebMethod(operationName = "findTemplatesWithProfile", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findTemplatesWithProfile")
    @ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplatesType")
    public Future<?> findTemplatesWithProfileAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<DeploymentTemplatesType> asyncHandler
    );    
    
    /**
     * edits name and desc
     * @param profileID
     * @param name
     * @param description
     * @param vmmServerAddress
     * @throws SpectreFaultMsg
     */
    @RequestWrapper(localName = "editProfileForNameAndDesc", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDesc")
    @WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfileForNameAndDesc")
    @ResponseWrapper(localName = "editProfileForNameAndDescResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDescResponse")
    public void editProfileForNameAndDesc(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "name", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String name,
        @WebParam(name = "description", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String description,
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress
    ) throws SpectreFaultMsg
    ;
   
    /**
     * edits name and desc
     * @param profileID
     * @param name
     * @param description
     * @param vmmServerAddress
     */
    @RequestWrapper(localName = "editProfileForNameAndDesc", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDesc")
    @WebMethod(operationName = "editProfileForNameAndDesc", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfileForNameAndDesc")
    @ResponseWrapper(localName = "editProfileForNameAndDescResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDescResponse")
    public Response<EditProfileForNameAndDescResponse> editProfileForNameAndDescAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "name", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String name,
        @WebParam(name = "description", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String description,
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress
    );
   
    // Callback form of editProfileForNameAndDesc. All four values, including vmmServerAddress, go
    // into the EditProfileForNameAndDesc wrapper. The handler receives a Response of
    // EditProfileForNameAndDescResponse, and faults are raised as ExecutionException from its get.
    @RequestWrapper(localName = "editProfileForNameAndDesc", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDesc")
    @WebMethod(operationName = "editProfileForNameAndDesc", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfileForNameAndDesc")
    @ResponseWrapper(localName = "editProfileForNameAndDescResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDescResponse")
    public Future<?> editProfileForNameAndDescAsync(
        @WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        long profileID,
        @WebParam(name = "name", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String name,
        @WebParam(name = "description", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String description,
        @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
        String vmmServerAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<EditProfileForNameAndDescResponse> asyncHandler
    );
}
