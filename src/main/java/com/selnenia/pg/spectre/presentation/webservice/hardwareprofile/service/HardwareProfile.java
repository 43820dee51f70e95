package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ApplyIdracConfigurationResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", name = "HardwareProfile")
@XmlSeeAlso({ com.selnenia.pg.spectre.fault.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.ObjectFactory.class,
		com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory.class })
public interface HardwareProfile {

	/**
	 * Finds the profile identified by the given id
	 * 
	 * @param profileID
	 *            - the id of the profile
	 * @return the profile
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfile")
	@WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
	@RequestWrapper(localName = "findProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile")
	@ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
	Profile findProfile(@WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileID)
			throws SpectreFaultMsg;

	/**
	 * Finds all profiles from the persistence
	 * 
	 * @param vmmServerAddress
	 *            - the vmm server ip address
	 * 
	 * @return the list of profiles
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findProfiles")
	@WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
	@RequestWrapper(localName = "findProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfiles")
	@ResponseWrapper(localName = "findProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse")
	List<Profile> findProfiles(@WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String vmmServerAddress)
			throws SpectreFaultMsg;

	/**
	 * Creates the given profile
	 * 
	 * @param profile
	 *            - the profile to create
	 * @return the created profile, in the wrapper of a find (as the clients read it)
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/createProfile")
	@WebResult(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
	@RequestWrapper(localName = "createProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile")
	@ResponseWrapper(localName = "findProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse")
	Profile createProfile(@WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") SimpleProfile profile)
			throws SpectreFaultMsg;

	/**
	 * Deletes the profile identified by the given id
	 * 
	 * @param profileID
	 *            - the id of the profile to delete
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfile")
	@RequestWrapper(localName = "deleteProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile")
	@ResponseWrapper(localName = "deleteProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfileResponse")
	void deleteProfile(@WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileID)
			throws SpectreFaultMsg;

	/**
	 * Deletes profiles identified by the given ids
	 * 
	 * @param profileIDs
	 *            - the ids of the profiles to delete
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/deleteProfiles")
	@RequestWrapper(localName = "deleteProfiles", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfiles")
	@ResponseWrapper(localName = "deleteProfilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfilesResponse")
	void deleteProfiles(@WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") List<Long> profileIDs)
			throws SpectreFaultMsg;

	/**
	 * Saves the changes to the given profile
	 * 
	 * @param profile
	 *            - the profile with the changes
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfile")
	@RequestWrapper(localName = "editProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile")
	@ResponseWrapper(localName = "editProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileResponse")
	void editProfile(@WebParam(name = "profile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") Profile profile)
			throws SpectreFaultMsg;

	/**
	 * Find all templates with the given Profile association
	 * 
	 * @param profileID
	 *            - the id of the profile
	 * @return the list of templates having the given profile id
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findTemplatesWithProfile")
	@WebResult(name = "DeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
	@RequestWrapper(localName = "findTemplatesWithProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindTemplatesWithProfile")
	@ResponseWrapper(localName = "DeploymentTemplateNamesList", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplatesType")
	List<DeploymentTemplates> findTemplatesWithProfile(@WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileID)
			throws SpectreFaultMsg;

	/**
	 * Finds the boot device order detail for the given hardware profile
	 * 
	 * @param hardwareProfileName
	 *            - the name of the hardware profile
	 * @return the boot order detail
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/findBootOrderDetails")
	@WebResult(name = "BootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd")
	@RequestWrapper(localName = "findBootOrderDetails", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetails")
	@ResponseWrapper(localName = "findBootOrderDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindBootOrderDetailsResponse")
	BootOrderDetails findBootOrderDetails(@WebParam(name = "hardwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String hardwareProfileName)
			throws SpectreFaultMsg;

	/**
	 * Duplicate the profile identified by the given id and save as new profile
	 * with the given name
	 * 
	 * @param profileIDToCopy
	 *            - the id of the profile to duplicate
	 * @param profileName
	 *            - the new profile name
	 * @return the id of the new profile
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/duplicateProfile")
	@WebResult(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws")
	@RequestWrapper(localName = "duplicateProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfile")
	@ResponseWrapper(localName = "duplicateProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DuplicateProfileResponse")
	long duplicateProfile(
			@WebParam(name = "profileIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileIDToCopy,
			@WebParam(name = "profileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String profileName)
			throws SpectreFaultMsg;

	/**
	 * Rename the profile identified by the given id and with the given new name
	 * 
	 * @param profileIDToRename
	 *            - the id of the profile to rename
	 * @param newProfileName
	 *            - the new profile name
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/renameProfile")
	@RequestWrapper(localName = "renameProfile", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfile")
	@ResponseWrapper(localName = "renameProfileResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RenameProfileResponse")
	void renameProfile(
			@WebParam(name = "profileIDToRename", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileIDToRename,
			@WebParam(name = "newProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String newProfileName)
			throws SpectreFaultMsg;

	/**
	 * Apply the given iDRAC configuration
	 * 
	 * @param applyConfiguration
	 *            - the configuration to apply
	 * @return the status information of the configuration changed
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/applyIdracConfiguration")
	@WebResult(name = "ApplyIdracConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	ApplyIdracConfigurationResponse applyIdracConfiguration(
			@WebParam(partName = "parameters", name = "ApplyConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") ApplyConfiguration applyConfiguration)
			throws SpectreFaultMsg;

	/**
	 * Performs the clone raid configuration for the given hardware profile
	 * 
	 * @param harwareProfileName
	 *            - the name of the hardware profile
	 * @param raidConfiguration
	 *            - the raid configuration
	 */
	@WebMethod(operationName = "PerformCloneRaidConfiguration", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformCloneRaidConfiguration")
	@RequestWrapper(localName = "PerformCloneRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CloneRaidConfiguration")
	@ResponseWrapper(localName = "PerformCloneRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
	void performCloneRaidConfiguration(
			@WebParam(name = "harwareProfileName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String harwareProfileName,
			@WebParam(name = "RaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") RaidConfiguration raidConfiguration)
			throws SpectreFaultMsg;

	/**
	 * Performs the express raid configuration on the server with the given
	 * address and service tag
	 * 
	 * @param ipAddress
	 *            - the address of the server
	 * @param serviceTag
	 *            - the service tag of the server
	 * @param userName
	 *            - the user name for the server
	 * @param password
	 *            - the password for the server
	 */
	@WebMethod(operationName = "PerformExpressRaidConfiguration", action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/PerformExpressRaidConfiguration")
	@RequestWrapper(localName = "PerformExpressRaidConfiguration", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfiguration")
	@ResponseWrapper(localName = "PerformExpressRaidConfigurationResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidConfigurationResponse")
	void performExpressRaidConfiguration(
			@WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String ipAddress,
			@WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String serviceTag,
			@WebParam(name = "userName", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String userName,
			@WebParam(name = "password", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String password)
			throws SpectreFaultMsg;

	/**
	 * Updates the name and description of the profile identified by the given
	 * id
	 * 
	 * @param profileID
	 *            - the id of the profile
	 * @param name
	 *            - the new profile name
	 * @param description
	 *            - the new profile description
	 * @param vmmServerAddress
	 *            - the vmm server ip address
	 * @throws SpectreFaultMsg
	 *             - indicates a profile persistence exception
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/HardwareProfile/ws/editProfileForNameAndDesc")
	@RequestWrapper(localName = "editProfileForNameAndDesc", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDesc")
	@ResponseWrapper(localName = "editProfileForNameAndDescResponse", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfileForNameAndDescResponse")
	void editProfileForNameAndDesc(
			@WebParam(name = "profileID", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") long profileID,
			@WebParam(name = "name", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String name,
			@WebParam(name = "description", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String description,
			@WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws") String vmmServerAddress)
			throws SpectreFaultMsg;

}
