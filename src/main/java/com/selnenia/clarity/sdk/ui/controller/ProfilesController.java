/*
 * Exposes HTTP endpoints that create, update, read, list and delete credential profiles,
 * translating between the UI's flat UICredentialProfile objects and the web-service
 * ConnectionProfile model reached through CredentialProfileAdapter. Saves go through
 * MapUICredentialProfileToConnectionProfile, which dispatches on the numeric credential type to a
 * per-type mapper; single reads go the other way through a per-type MapConnectionProfileto...
 * mapper, while list endpoints map inline. Each handler runs its adapter work inside a catch of
 * Throwable and answers with a JobResponse, swapping in the failure response from
 * addFailureResponseInfo when anything throws. Only the first credential in a profile's credential
 * list is read or written. Device profiles also carry a default marker (iDRAC, CMC or network
 * switch) that is applied after saving and recovered on single reads by comparing the profile id
 * with the adapter's current defaults.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.CredentialProfileAdapter;
import com.selnenia.clarity.sdk.ui.model.CredType;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UICreateCredentialProfileRequest;
import com.selnenia.clarity.sdk.ui.model.UICredentialProfile;
import com.selnenia.clarity.sdk.ui.model.UICredentialProfileTypes;
import com.selnenia.clarity.sdk.ui.model.UIDeviceTypes;
import com.selnenia.clarity.sdk.ui.model.UIGetCredentialProfileRequest;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Relies on BaseController for getAllConsoleParameters, which supplies the console context passed
 * to create, update, list and delete calls, and for addFailureResponseInfo, which turns a caught
 * throwable into the JobResponse sent back.
 */
@Controller
public class ProfilesController extends BaseController{
	
	private static final Logger log = Logger.getLogger(ProfilesController.class);
	/**
	 * Injected by Spring; every read, write and default-marking call in this controller goes
	 * through this one adapter.
	 */
	@Autowired
	CredentialProfileAdapter credentialProfileAdapter;
	
	@RequestMapping(value = "/credentialprofile/savecredentialprofile", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse createOrUpdateCredentialProfile(
			@RequestBody UICreateCredentialProfileRequest request) throws ServletException, IOException{
		// Starts as a fresh response; on the update branch nothing below sets responseCode, so the
		// response keeps whatever JobResponse starts with unless an exception replaces it.
		JobResponse jobResponse = new JobResponse();
		int profileID = 0;
		try {
			UICredentialProfile profile = request.requestObj;

			
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			
			ConnectionProfile cp = null;
			// A null id selects the create branch; any non-null id is parsed as an integer and
			// treated as an update, so a non-numeric id throws NumberFormatException and ends in
			// the failure response.
			if (profile.id != null){
				profileID = Integer.parseInt(profile.id);
				// The stored profile is fetched first so the mapper can edit its existing first
				// credential in place rather than building a new one.
				cp = credentialProfileAdapter.GetCredentialProfile(profileID);
				log.info("createOrUpdateCredentialProfile() - Got profile update request with id " + profile.id + " Name:" + profile.name);
				MapUICredentialProfileToConnectionProfile(cp,profile,true);
				credentialProfileAdapter.UpdateCredentialProfile(cp, consoleParameters);
				// Default marking happens only after the update call has returned, so a failed
				// update never changes the defaults.
				CredType type = CredType.returnType(Integer.parseInt(profile.credentialType));
				if (type == CredType.Device) {
					// Comparisons ignore case, so the "IDRAC" value produced by
					// MapConnectionProfiletoUIDeviceProfile matches "iDRAC" here; "None" matches
					// no branch and leaves every default untouched.
					if (profile.isDefault.equalsIgnoreCase("iDRAC")) {
						log.debug("IDRAC default type has been selected");
						credentialProfileAdapter.markDefaultCPForiDRAC(profileID);					
					} else if (profile.isDefault.equalsIgnoreCase("CMC")) {
						log.debug("CMC default type has been selected");
						credentialProfileAdapter.markDefaultCPForCMC(profileID);
					} else if (profile.isDefault.equalsIgnoreCase("NETWORKSWITCH")) {
						log.debug("NetworkSwitch default type has been selected");
						credentialProfileAdapter.markDefaultCPForNetworkSwitch(profileID);
					}
				}
			} else {
				//create
				cp = new ConnectionProfile();
				// The mapper appends a newly built credential to the empty profile; update is
				// false, so no profile id is set before creation.
				MapUICredentialProfileToConnectionProfile(cp,profile,false);
				log.debug("Before : createOrUpdateCredentialProfile() - Got profile creation request with name " + profile.name);
				log.info("In createOrUpdateCredentialProfile(), console FQDN is: " + consoleParameters.getHostName());
				// The adapter returns the new profile's id; only a value greater than zero counts
				// as success, and that id is then used to mark defaults.
				profileID = credentialProfileAdapter.CreateCredentialProfile(cp, consoleParameters);
				log.debug("After : createOrUpdateCredentialProfile() - Got profile creation request with name " + profile.name);
				if (profileID > 0){
					log.debug("createOrUpdateCredentialProfile() - Profile succesfully created with id " + profileID);
					jobResponse.responseCode = 0;
					// Same default-marking chain as the update branch, run only once the profile
					// exists so the adapter has a valid id to mark.
					CredType type = CredType.returnType(Integer.parseInt(profile.credentialType));
					if (type == CredType.Device) {
						if (profile.isDefault.equalsIgnoreCase("iDRAC")) {
							log.debug("IDRAC default type has been selected");
							credentialProfileAdapter.markDefaultCPForiDRAC(profileID);					
						} else if (profile.isDefault.equalsIgnoreCase("CMC")) {
							log.debug("CMC default type has been selected");
							credentialProfileAdapter.markDefaultCPForCMC(profileID);
						} else if (profile.isDefault.equalsIgnoreCase("NETWORKSWITCH")) {
							log.info("NetworkSwitch default type has been selected");
							credentialProfileAdapter.markDefaultCPForNetworkSwitch(profileID);
						}
					}
					
				}else{
					log.debug("createOrUpdateCredentialProfile() - Profile creation/update failed with return-id " + profileID);
					jobResponse.responseCode = -1;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage="Profile creation failed";
					jobResponse.errorObj.errorDetails="Profile creation failed as profile returned was invalid";
				}
								
			}
		} catch (Throwable t) {
			log.error("createOrUpdateCredentialProfile() - Exception from service call",t);
			// Any throwable, including parse errors on id or credentialType, replaces the partly
			// built response entirely.
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("createOrUpdateCredentialProfile() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value = "/credentialprofile/getcredentialprofile", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getCredentialProfile(
			@RequestBody UIGetCredentialProfileRequest request) {
		log.debug("getCredentialProfile() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		// The request body carries the profile id directly as requestObj.
		int profileId = request.requestObj;
		try {
			ConnectionProfile cp = credentialProfileAdapter.GetCredentialProfile(profileId);
			// When the stored profile has no credential list, no responseObj is set and the caller
			// gets an otherwise empty response.
			if (cp.getCredentialList() != null){
				Credential creds = cp.getCredentialList().get(0);
				UICredentialProfile profile = new UICredentialProfile();
				//Switch on type of credentials and map as per the profile type.
				if (creds.getCredentialParams().getDevice() != null){
					MapConnectionProfiletoUIDeviceProfile(cp, profile);
				}else if (creds.getCredentialParams().getWindows() != null){
					MapConnectionProfiletoUIWindowsProfile(cp, profile);
				}else if (creds.getCredentialParams().getFtp() != null){
					MapConnectionProfiletoUIFTPProfile(cp, profile);
				}else if (creds.getCredentialParams().getProxy() != null){
					MapConnectionProfiletoUIProxyProfile(cp, profile);
				}
				jobResponse.responseObj = profile;
			}
		} catch (Throwable t) {
			log.error("getCredentialProfile() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}

	@RequestMapping(value = "/credentialprofile/getallcredentialprofiles", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getCredentialProfiles() {
		log.debug("getCredentialProfiles() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			// Lists profiles of all types for the current console context and maps each one inline
			// to a summary object.
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.GetAllCredentialProfile(getAllConsoleParameters());
			log.debug("getCredentialProfiles() - Recieved " + listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				//Map Credentials from webservices to UI objects
				UICredentialProfile profile = new UICredentialProfile();
				// String.valueOf is used for the id here, while the other mappers call toString on
				// the same value.
				profile.id=String.valueOf(cp.getProfileId());
				profile.name = cp.getProfileName();
				profile.description=cp.getProfileDescription();
				profile.dateCreated=cp.getCreationDate().toString();
				profile.dateModified=cp.getUpdatedDate().toString();
				int type = cp.getCredentialList().get(0).getCredentialType();
				// The display label is the type's string value with " Credential Profile"
				// appended, the same form MapCredentialProfileTypeToUICredentialProfileType
				// produces.
				profile.credentialType = CredType.returnType(type).returnStringValue() + " Credential Profile";
				Credential credential = cp.getCredentialList().get(0); //making assumption that only one credential is set per profile
				// The switch fills only what the list view needs: username for all four known
				// types, plus the proxy URL for proxy and the stored default type for device; an
				// unknown type keeps just the common fields.
				switch(CredType.returnType(type)) {
				case Device:
					log.debug("CP is of device type");
					// Here the default marker is read from the stored credential, unlike the
					// single-profile read, which compares the id with the adapter's current
					// defaults.
					profile.isDefault = credential.getDefaultType();
					WsmanCredentialDetails wsmanCred = credential.getCredentialParams().getDevice();
					profile.username = wsmanCred.getUserName();
					break;
				case Proxy:
					log.debug("CP is of Proxy type");
					ProxyCredentialDetails proxyCredDetails = credential.getCredentialParams().getProxy();
					profile.username = proxyCredDetails.getUserName();
					profile.proxyServerUrl = proxyCredDetails.getProxyServerUrl();
					break;
				case FTP:
					log.debug("CP is of FTP type");
					profile.username = credential.getCredentialParams().getFtp().getUserName();
					break;
				case Windows:
					log.debug("CP is of Windows type");
					profile.username = credential.getCredentialParams().getWindows().getUserName();
					break;
				default:
					log.debug("CP not defined");
				
				}		
				responseObj.add(profile);
				
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Set after the catch, so a failure response still carries every profile mapped before the
		// exception was thrown.
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	@RequestMapping(value = "/credentialprofile/getdevicecredentialprofiles", method = RequestMethod.GET)
	public @ResponseBody JobResponse getAllDeviceCredentialProfiles() {
		log.debug("getCredentialProfiles for device - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			log.info("In getAllDeviceCredentialProfiles, console FQDN is: " + consoleParameters.getHostName());
			// Only device profiles are requested, and each summary keeps the first credential's
			// stored default type so the UI can show which one is default.
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.GetAllDeviceCredentialProfile(consoleParameters);
			log.debug("getCredentialProfiles for device - Recieved " + listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				//Map Credentials from webservices to UI objects
				UICredentialProfile profile = new UICredentialProfile();
				profile.id=cp.getProfileId().toString();
				profile.name = cp.getProfileName();
				profile.description=cp.getProfileDescription();
				profile.dateCreated=cp.getCreationDate().toString();
				profile.dateModified=cp.getUpdatedDate().toString();
				profile.isDefault=cp.getCredentialList().get(0).getDefaultType();
				log.info("deault.." + profile.isDefault);
				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		// As in the other list endpoints, a failure response keeps the profiles mapped so far.
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	
	@RequestMapping(value = "/credentialprofile/getallcredentialprofiletypes", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getCredentialProfileTypes() {
		log.debug("getCredentialProfileTypes() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfileTypes> responseObj = new ArrayList<UICredentialProfileTypes>();
		try {
			// Each credential type from the service becomes one id/name pair through
			// MapCredentialProfileTypeToUICredentialProfileType.
			List<CredentialTypes> listProfileTypes = credentialProfileAdapter.GetAllCredentialProfileTypes();
			log.debug("getCredentialProfilesTypes() - Recieved " + listProfileTypes.size() + " profiles from webservices");
			for (CredentialTypes cpt : listProfileTypes) {
				//Map Credentials Type from webservices to UI objects
				UICredentialProfileTypes uiCPT = new UICredentialProfileTypes();
				MapCredentialProfileTypeToUICredentialProfileType(cpt,uiCPT);
				responseObj.add(uiCPT);
			}

		} catch (Throwable t) {
			log.error("getCredentailProfileTypes() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	@RequestMapping(value = "/credentialprofile/getalldefaultcredentialprofiles", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getDeviceTypes() {
		log.debug("getDeviceTypes() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIDeviceTypes> responseObj = new ArrayList<UIDeviceTypes>();
		try {
			
		// Device-type names come back as plain strings; their position in the list becomes their
		// id in the response.
		List<String> listDeviceTypes = credentialProfileAdapter.GetAllDefaultDeviceTypes();
		log.debug("getDeviceTypes() - Recieved " + listDeviceTypes.size() + " profiles from webservices");
		UIDeviceTypes none = new UIDeviceTypes();
		// The synthetic "None" entry takes id 0, so real names start at 1.
		none.id = Integer.toString(0);
		none.name = "None";
		//None is always the first option
		responseObj.add(none);
		// Ids are the list index plus one: for a list of two names, the first gets "1" and the
		// second "2", after "None" with "0".
		for(int i = 0; i<listDeviceTypes.size(); i++)
		{
			UIDeviceTypes uiDT = new UIDeviceTypes();
			uiDT.id = Integer.toString(i + 1);
			uiDT.name = listDeviceTypes.get(i);
			responseObj.add(uiDT);
		}
		}catch (Throwable t) {
		log.error("getDeviceTypes() - Exception from service call",t);
		jobResponse = addFailureResponseInfo(t);
		}
		// On failure the list keeps whatever was added before the throw, possibly just the "None"
		// entry.
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	
	@RequestMapping(value = "/credentialprofile/deletecredentialprofile", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse deleteCredentialProfile(
			@RequestBody UIGetCredentialProfileRequest request) throws ServletException, IOException{
		JobResponse jobResponse = new JobResponse();
		try {
			int profileId = request.requestObj;
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			
			// No result is checked from the delete call; the response reports success with code 0
			// whenever it returns without throwing.
			credentialProfileAdapter.DeleteCredentialProfile(profileId, consoleParameters);
			log.debug("deleteCredentialProfile() - Profile succesfully deleted with id " + profileId);
			jobResponse.responseCode = 0;
		} catch (Throwable t) {
			log.error("deleteCredentialProfile() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("deleteCredentialProfile() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value = "/credentialprofile/getCredentialsByType", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getAllCredentialProfilesByType(
			@RequestBody UIRequestObject credentialType) {

		// A null body ends the request with a null return before any response object is built.
		if(credentialType==null)
		{
			log.info("CredentialType received is null");
			return null;
		}
		log.info("getCredentialProfiles for device - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			// The type arrives as a string in requestObj; a non-numeric value throws
			// NumberFormatException, which the catch turns into a failure response with an empty
			// list.
			Integer type = Integer.parseInt(credentialType.requestObj);
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.getAllCredentialProfilesByType(type);
			log.info("getCredentialProfiles for device - Recieved " + listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				//Map Credentials from webservices to UI objects
				UICredentialProfile profile = new UICredentialProfile();
				profile.id=cp.getProfileId().toString();
				profile.name = cp.getProfileName();
				profile.description=cp.getProfileDescription();
				profile.dateCreated=cp.getCreationDate().toString();
				profile.dateModified=cp.getUpdatedDate().toString();
				profile.isDefault=cp.getCredentialList().get(0).getDefaultType();
				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	
	/**
	 * The update flag is passed unchanged to the per-type mapper, which uses it to choose between
	 * editing the existing first credential and appending a new one.
	 */
	private void MapUICredentialProfileToConnectionProfile(
			ConnectionProfile cp, UICredentialProfile profile,boolean update) {
		// Parsing happens before dispatch, so a missing or non-numeric credentialType throws to
		// the caller's catch; a type outside the four cases leaves cp unchanged.
		CredType type = CredType.returnType(Integer.parseInt(profile.credentialType));
		switch(type){
			case FTP: {
				MapUIFTPProfileToConnectionProfile(cp, profile, update);
				break;
			}
			case Windows: {
				MapUIWindowsProfileToConnectionProfile(cp, profile, update);
				break;
			}
			case Device:{
				MapUIDeviceProfileToConnectionProfile(cp, profile, update);
				break;
			}
			
			case Proxy: {
				MapUIProxyProfileToConnectionProfile(cp, profile, update);
				break;
			}
			default:
		}
		log.debug("MapUICredentialProfileToConnectionProfile() - profile username " + profile.username);
								
	}

	private void MapUIProxyProfileToConnectionProfile(ConnectionProfile cp,
			UICredentialProfile profile, boolean update) {
		
		ProxyCredentialDetails proxyCredDetails;
		
		// On update the profile id is re-parsed from the UI value and the existing proxy details
		// object of the first credential is edited in place.
		if (update==Boolean.TRUE){
			//Update Profile Request
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIProxyProfileToConnectionProfile() - Got the update request for profile id:" + cp.getProfileId());
			proxyCredDetails = cp.getCredentialList().get(0).getCredentialParams().getProxy();
					
		}else {
			//Insert Profile Request
			log.debug("MapUIProxyProfileToConnectionProfile() - Got the create request for profile name:" + profile.name);

			// On create a credential, its params and a proxy details object are built and linked
			// so that writing to proxyCredDetails below lands inside cp.
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();

			proxyCredDetails = new ProxyCredentialDetails();
			credParams.setProxy(proxyCredDetails);
			creds.setCredentialParams(credParams);
			cp.getCredentialList().add(creds);
		}
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		// The later get(0) calls expect the credential appended above to be the first in the list
		// when creating.
		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		
		// Username, password and proxy URL are copied as given, on create and update alike,
		// replacing whatever was stored before.
		proxyCredDetails.setUserName(profile.username);
		proxyCredDetails.setPassword(profile.password);
		proxyCredDetails.setProxyServerUrl(profile.proxyServerUrl);
	}

	private void MapUIFTPProfileToConnectionProfile(ConnectionProfile cp,
			UICredentialProfile profile, boolean update) {
		
		FtpCredentialDetails FTPCredDetails;
		
		// Same update/create split as the proxy mapper, but the details object is an FTP one held
		// under the credential params' FTP slot.
		if (update==Boolean.TRUE){
			//Update Profile Request
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIFTPProfileToConnectionProfile() - Got the update request for profile id:" + cp.getProfileId());
			FTPCredDetails = cp.getCredentialList().get(0).getCredentialParams().getFtp();
					
		}else {
			//Insert Profile Request
			log.debug("MapUIFTPProfileToConnectionProfile() - Got the create request for profile name:" + profile.name);

			
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();

			FTPCredDetails = new FtpCredentialDetails();
			credParams.setFtp(FTPCredDetails);
			creds.setCredentialParams(credParams);
			cp.getCredentialList().add(creds);
		}
		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		
		// Only username and password are carried for FTP; they are copied as given and replace the
		// stored values on update.
		FTPCredDetails.setUserName(profile.username);
		FTPCredDetails.setPassword(profile.password);
	}

	private void MapUIWindowsProfileToConnectionProfile(ConnectionProfile cp,
			UICredentialProfile profile, boolean update) {
		
		WindowsCredentialDetails windowsCredDetails ;
		
		// Same update/create split as the other mappers, using the Windows slot of the credential
		// params.
		if (update==Boolean.TRUE){
			//Update Profile Request
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIWindowsProfileToConnectionProfile() - Got the update request for profile id:" + cp.getProfileId());
			windowsCredDetails = cp.getCredentialList().get(0).getCredentialParams().getWindows();
					
		}else {
			//Insert Profile Request
			log.debug("MapUIWindowsProfileToConnectionProfile() - Got the create request for profile name:" + profile.name);

			
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();

			windowsCredDetails = new WindowsCredentialDetails();
			credParams.setWindows(windowsCredDetails);
			creds.setCredentialParams(credParams);
			cp.getCredentialList().add(creds);

		}
		
		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		
		// Windows credentials also carry a domain, copied from the UI object along with username
		// and password.
		windowsCredDetails.setUserName(profile.username);
		windowsCredDetails.setPassword(profile.password);
		windowsCredDetails.setDomain(profile.domain);
	}

	private void MapUIDeviceProfileToConnectionProfile(ConnectionProfile cp,
			UICredentialProfile profile, boolean update) {
		
		WsmanCredentialDetails wsmanCredDetails;
		
		// Same update/create split, using the device slot, whose details type is
		// WsmanCredentialDetails.
		if (update==Boolean.TRUE){
			//Update Profile Request
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIDeviceProfileToConnectionProfile() - Got the update request for device profile id:" + cp.getProfileId());
			wsmanCredDetails = cp.getCredentialList().get(0).getCredentialParams().getDevice();
					
		}else {
			//Insert Profile Request
			log.debug("MapUIDeviceProfileToConnectionProfile() - Got the create request for profile name:" + profile.name);
			
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();
			wsmanCredDetails = new WsmanCredentialDetails();
			credParams.setDevice(wsmanCredDetails);
			creds.setCredentialParams(credParams);
			cp.getCredentialList().add(creds);
		}
		
		// Device profiles keep the community string and both port numbers on the credential
		// itself, and the protocol type on the profile, rather than in the details object.
		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.getCredentialList().get(0).setCommunityString(profile.communityString);
		cp.getCredentialList().get(0).setWsmanportNumber(profile.portNumber);
		cp.getCredentialList().get(0).setSnmpportNumber(profile.portNumberSnmp);
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		cp.setProtocolType(profile.protocolType);
		
		// The certificate-check flag from the UI is stored with the username and password in the
		// device details.
		wsmanCredDetails.setUserName(profile.username);
		wsmanCredDetails.setPassword(profile.password);
		wsmanCredDetails.setCertificateCheck(profile.iDracCertificateCheck);
	}


	private void MapCredentialProfileTypeToUICredentialProfileType(
			CredentialTypes credType, UICredentialProfileTypes uiCPT) {
		// The UI id is the service's numeric type id as a string, so it can be sent back as
		// credentialType when saving.
		uiCPT.id = Integer.toString(credType.getTypeId());
	//Append ' Credential Profile' at end of credentail type's name.
		uiCPT.name= CredType.returnType(credType.getTypeId()).returnStringValue() + " Credential Profile";
	} 
		
	private void MapConnectionProfiletoUIProxyProfile(ConnectionProfile cp,
			UICredentialProfile profile) {
		profile.id=cp.getProfileId().toString();
		profile.name = cp.getProfileName();
		profile.description=cp.getProfileDescription();
		profile.dateCreated=cp.getCreationDate().toString();
		profile.dateModified=cp.getUpdatedDate().toString();
		// credentialType is set from the enum's own int value for this mapper's type, not read
		// from the stored credential.
		profile.credentialType = String.valueOf(CredType.Proxy.returnIntValue());
		// The credential list is checked for null, but when present its first element and its
		// proxy details are read without further checks.
		if (cp.getCredentialList() != null){
			Credential creds = cp.getCredentialList().get(0);
			ProxyCredentialDetails proxyCreds = creds.getCredentialParams().getProxy();
			profile.password=proxyCreds.getPassword();
			profile.username=proxyCreds.getUserName();
			profile.proxyServerUrl = proxyCreds.getProxyServerUrl();
		}
	}

	private void MapConnectionProfiletoUIFTPProfile(ConnectionProfile cp,
			UICredentialProfile profile) {
		profile.id=cp.getProfileId().toString();
		profile.name = cp.getProfileName();
		profile.description=cp.getProfileDescription();
		profile.dateCreated=cp.getCreationDate().toString();
		profile.dateModified=cp.getUpdatedDate().toString();
		profile.credentialType = String.valueOf(CredType.FTP.returnIntValue());
		if (cp.getCredentialList() != null){
			Credential creds = cp.getCredentialList().get(0);
			// Reads the FTP details of the first credential; only password and username are copied
			// back.
			FtpCredentialDetails winCreds = creds.getCredentialParams().getFtp();
			profile.password=winCreds.getPassword();
			profile.username=winCreds.getUserName();
		}
		
	}

	private void MapConnectionProfiletoUIWindowsProfile(ConnectionProfile cp,
			UICredentialProfile profile) {
		profile.id=cp.getProfileId().toString();
		profile.name = cp.getProfileName();
		profile.description=cp.getProfileDescription();
		profile.dateCreated=cp.getCreationDate().toString();
		profile.dateModified=cp.getUpdatedDate().toString();
		profile.credentialType = String.valueOf(CredType.Windows.returnIntValue());
		if (cp.getCredentialList() != null){
			Credential creds = cp.getCredentialList().get(0);
			// Reads the Windows details of the first credential, including the domain.
			WindowsCredentialDetails winCreds = creds.getCredentialParams().getWindows();
			profile.password=winCreds.getPassword();
			profile.username=winCreds.getUserName();
			profile.domain = winCreds.getDomain();
		}
		
	}

	private void MapConnectionProfiletoUIDeviceProfile(ConnectionProfile cp,
			UICredentialProfile profile) {
		profile.id=cp.getProfileId().toString();
		profile.name = cp.getProfileName();
		profile.description=cp.getProfileDescription();
		profile.dateCreated=cp.getCreationDate().toString();
		profile.dateModified=cp.getUpdatedDate().toString();
		profile.protocolType=cp.getProtocolType();
		profile.credentialType = String.valueOf(CredType.Device.returnIntValue());
		if (cp.getCredentialList() != null){
			Credential creds = cp.getCredentialList().get(0);
			WsmanCredentialDetails wsmanCred = creds.getCredentialParams().getDevice();
			
			log.info("Determining default.");
			// Up to three adapter lookups are compared with this profile's id in the order iDRAC,
			// CMC, network switch; the first match wins and "None" is used otherwise, values the
			// save path recognises because it compares without case.
			if(cp.getProfileId().intValue() == credentialProfileAdapter.getDefaultCPForiDRAC()) {
				profile.isDefault = "IDRAC";
			} else if (cp.getProfileId().intValue() == credentialProfileAdapter.getDefaultCPForCMC()) {
				profile.isDefault = "CMC";
			} else if (cp.getProfileId().intValue() == credentialProfileAdapter.getDefaultCPForNetworkSwitch()) {
				profile.isDefault = "NETWORKSWITCH";
			} else {
				profile.isDefault = "None";
			}
			
			profile.password=wsmanCred.getPassword();
			profile.username=wsmanCred.getUserName();
			profile.iDracCertificateCheck = wsmanCred.isCertificateCheck();
			
			// Community string and both ports are read from the credential, mirroring where
			// MapUIDeviceProfileToConnectionProfile stores them.
			profile.communityString = creds.getCommunityString();
			profile.portNumber = creds.getWsmanportNumber();
			profile.portNumberSnmp = creds.getSnmpportNumber();
			
		}
		
	}
}
