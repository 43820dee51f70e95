/*
 * Exposes credential (connection) profile operations to a web UI as JSON endpoints under
 * /credentialprofile. The operations are create or update, fetch one, several list views, type
 * lists, default device types and delete. Each handler calls the injected CredentialProfileAdapter
 * and copies ConnectionProfile data field by field into UI model objects, then wraps the result in
 * a JobResponse. Any Throwable is caught and turned into a failure response by
 * addFailureResponseInfo from the base class. Private mappers work in both directions, one per
 * credential kind: UI to ConnectionProfile for saving, and ConnectionProfile to UI for reading.
 * Every read and write goes through only the first credential of a profile.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;
import com.selnenia.tejas.admin.ui.adapter.service.CredentialProfileAdapter;
import com.selnenia.tejas.admin.ui.model.CredType;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.UICreateCredentialProfileRequest;
import com.selnenia.tejas.admin.ui.model.UICredentialProfile;
import com.selnenia.tejas.admin.ui.model.UICredentialProfileTypes;
import com.selnenia.tejas.admin.ui.model.UIDeviceTypes;
import com.selnenia.tejas.admin.ui.model.UIGetCredentialProfileRequest;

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
 * Keeps no per-request state: the only instance fields are the logger and the injected adapter,
 * which every handler uses for all of its reads and writes.
 */
@Controller
public class ProfilesController extends BaseController {

	private static final Logger log = Logger.getLogger(ProfilesController.class);

	/**
	 * Injected by Spring; every endpoint uses it, and so does the device read mapper, which asks
	 * it for the current iDRAC and CMC default profile ids.
	 */
	@Autowired
	CredentialProfileAdapter credentialProfileAdapter;

	/**
	 * Create or update Credential Profile
	 * @param request the request to be processed
	 * @return the JobResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "/credentialprofile/savecredentialprofile", method = { RequestMethod.POST })
	@ResponseBody
	public JobResponse createOrUpdateCredentialProfile(
			@RequestBody UICreateCredentialProfileRequest request)
			throws ServletException, IOException {
		// Starts as a fresh response; the create path sets responseCode 0 on success, and the
		// catch block below replaces the whole object.
		JobResponse jobResponse = new JobResponse();
		// Only a credentialType equal to this code, ignoring case, is mapped and saved; every
		// other value gets the error response in the final else branch, with no adapter call.
		String credType = "2";
		try {

			// A null requestObj makes the next line throw, and the catch block turns that into a
			// failure response.
			UICredentialProfile profile = request.requestObj;
			log.info("First ENTRY:"+profile.credentialType);
			
			// Calling equalsIgnoreCase on the constant means a null credentialType fails the check
			// instead of throwing.
			if(credType.equalsIgnoreCase(profile.credentialType)){
				// Parses the accepted code, for example "2" becomes 2, and converts it through
				// CredType.returnType for the type checks below.
				CredType type= CredType.returnType(Integer.parseInt( profile.credentialType)) ;
				log.info("Credential type coming from UI is:"+type.returnStringValue());
				// Only the Windows type goes on to save; any other type that passed the code check
				// returns the untouched response, with no error object set.
				if(type==CredType.Windows){
			int profileID =0;
			// A non-null id means update: the stored profile is loaded and edited in place. A null
			// id means create, which builds a new ConnectionProfile.
			if (profile.id != null) {
				// A non-numeric id throws NumberFormatException, which the catch block turns into
				// a failure response.
				profileID = Integer.parseInt(profile.id);
				// Loading the stored profile first lets the mapper edit its existing first
				// credential instead of appending a second one.
				ConnectionProfile cp = credentialProfileAdapter.GetCredentialProfile(profileID);
				log.info("createOrUpdateCredentialProfile() - Got profile update request with id " + profile.id + " Name:" + profile.name);
				// Passing true makes the mapper copy profile.id onto cp and reuse the loaded
				// credential details.
				MapUICredentialProfileToConnectionProfile(cp, profile, true);
				credentialProfileAdapter.UpdateCredentialProfile(cp);

				//Update the default type accordingly
				if (type == CredType.Device) {
					if (profile.isDefault.equalsIgnoreCase("iDRAC")) {
						log.debug("IDRAC default type has been selected");
						credentialProfileAdapter.markDefaultCPForiDRAC(profileID);
					} else if (profile.isDefault.equalsIgnoreCase("CMC")) {
						log.debug("CMC default type has been selected");
						credentialProfileAdapter.markDefaultCPForCMC(profileID);
					}
				}

			} else {
				// The new profile starts with no credentials; the mapper appends one, and that
				// credential becomes index 0.
				ConnectionProfile cp = new ConnectionProfile();
				MapUICredentialProfileToConnectionProfile(cp, profile, false);
				log.debug("Before : createOrUpdateCredentialProfile() - Got profile creation request with name " + profile.name);
				// The adapter returns the new profile's id, and only a positive id counts as
				// success here.
				profileID = credentialProfileAdapter.CreateCredentialProfile(cp);
				log.debug("After : createOrUpdateCredentialProfile() - Got profile creation request with name " + profile.name);
				// A zero or negative id leaves the response without a response code or error
				// object.
				if (profileID > 0) {
					log.debug("createOrUpdateCredentialProfile() - Profile succesfully created with id "+ profileID);
					jobResponse.responseCode = 0;

					// Same default marking as on the update path, but keyed on the newly returned
					// id.
					if (type == CredType.Device) {
						if (profile.isDefault.equalsIgnoreCase("iDRAC")) {
							log.debug("IDRAC default type has been selected");
							credentialProfileAdapter.markDefaultCPForiDRAC(profileID);
						} else if (profile.isDefault.equalsIgnoreCase("CMC")) {
							log.debug("CMC default type has been selected");
							credentialProfileAdapter.markDefaultCPForCMC(profileID);
						}
					}

				} 
			}
			}
			}else{
				// Reached for any credentialType other than the accepted code, including null;
				// sets code -1 and an error object the UI can show.
				log.debug("Other than windows, no other credential profiles can be created.");
				jobResponse.responseCode = -1;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "Profile creation failed.";
				jobResponse.errorObj.errorDetails = "Profile creation failed as only windows profile can be created.";
			}
		} catch (Throwable t) {
			// Parse errors, null data and adapter failures all land here, are logged with their
			// stack trace and are replaced by the base class failure response.
			log.error("createOrUpdateCredentialProfile() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		} 
		// Logs the final response, whichever path built it.
		log.debug("createOrUpdateCredentialProfile() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Get the credential profile
	 * @param request the JobRequest to process
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getcredentialprofile", method = { RequestMethod.POST })
	@ResponseBody
	public JobResponse getCredentialProfile(@RequestBody UIGetCredentialProfileRequest request) {
		log.debug("getCredentialProfile() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		// The request body carries only the id of the profile to fetch.
		int profileId = request.requestObj;
		try {
			ConnectionProfile cp = credentialProfileAdapter.GetCredentialProfile(profileId);
			// A null credential list leaves responseObj unset, so the caller gets a response with
			// no profile and no error.
			if (cp.getCredentialList() != null) {
				// Only the first credential decides the profile kind; an empty list throws here
				// and is caught as a failure.
				Credential creds = cp.getCredentialList().get(0);

				UICredentialProfile profile = new UICredentialProfile();
				// Checks the parameter slots in this order: device, Windows, FTP, proxy. The first
				// non-null slot picks the mapper; if none is set, the profile is returned with
				// every field unset.
				if (creds.getCredentialParams().getDevice() != null) {
					MapConnectionProfiletoUIDeviceProfile(cp, profile);
				} else if (creds.getCredentialParams().getWindows() != null) {
					MapConnectionProfiletoUIWindowsProfile(cp, profile);
				} else if (creds.getCredentialParams().getFtp() != null) {
					MapConnectionProfiletoUIFTPProfile(cp, profile);
				} else if (creds.getCredentialParams().getProxy() != null) {
					MapConnectionProfiletoUIProxyProfile(cp, profile);
				}

				jobResponse.responseObj = profile;

			}
		} catch (Throwable t) {
			log.error("getCredentialProfile() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}
	
	/**
	 * Get the credential profile for Admin UI
	 * @param request the JobRequest to process
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getadmincredentialprofile", method = { RequestMethod.POST })
	@ResponseBody
	public JobResponse getAdminCredentialProfile(@RequestBody UIGetCredentialProfileRequest request) {
		// Takes the same request as getCredentialProfile, but always maps the result as a Windows
		// profile, whatever type is stored.
		log.info("getCredentialProfile() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		int profileId = request.requestObj;
		try {
			ConnectionProfile cp = credentialProfileAdapter .GetCredentialProfile(profileId);
			if (cp.getCredentialList() != null) {
				Credential creds = cp.getCredentialList().get(0);
				UICredentialProfile profile = new UICredentialProfile();
				// Maps as Windows without checking which parameter slot is filled; a profile with
				// no Windows parameters throws inside the mapper, and the catch returns a failure.
				MapConnectionProfiletoUIWindowsProfile(cp, profile);
				// Cleared after mapping, so this field is sent as null to the admin UI.
				profile.protocolType = null;
				jobResponse.responseObj = profile;
				log.info("getAdminCredentialProfile() - "+ jobResponse);
			}
		} catch (Throwable t) {
			log.error("getCredentialProfile() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}



	/**
	 * Get all the credential profiles
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getallcredentialprofiles", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getCredentialProfiles() {
		log.debug("getCredentialProfiles() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		// Created outside the try block and attached after the catch, so profiles mapped before an
		// exception are still returned alongside the failure information.
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.GetAllCredentialProfile();
			log.debug("getCredentialProfiles() - Recieved "+ listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				UICredentialProfile profile = new UICredentialProfile();

				profile.id = String.valueOf(cp.getProfileId()); // id
				profile.name = cp.getProfileName(); // name
				profile.description = cp.getProfileDescription(); // desc

				// Both dates are converted with toString, so a null date in any profile throws and
				// stops the listing at that profile.
				profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
				profile.dateModified = cp.getUpdatedDate().toString();
				// The first credential's numeric type drives both the label text and the switch
				// below.
				int type = cp.getCredentialList().get(0).getCredentialType();
				// Appends " Credential Profile" to the type's string value, so this listing sends
				// a readable label rather than the numeric code that the single-profile read
				// sends.
				profile.credentialType = CredType.returnType(type).returnStringValue() + " Credential Profile";

				Credential credential = cp.getCredentialList().get(0);
				// Reads only the details slot that matches the type: device adds the default
				// marker, proxy adds its server URL, and unknown types keep only the common
				// fields.
				switch (CredType.returnType(type)) {
				case Device:
					log.debug("CP is of device type");
					profile.isDefault = credential.getDefaultType(); // whether o not its default cp
					profile.username = credential.getCredentialParams().getDevice().getUserName();
					break;
				case FTP:
					log.debug("CP is of FTP type");
					profile.username = credential.getCredentialParams().getFtp().getUserName();
					break;
				case Proxy:
					log.debug("CP is of Proxy type");
					ProxyCredentialDetails proxyCredDetails = credential.getCredentialParams().getProxy();
					profile.username = proxyCredDetails.getUserName();
					profile.proxyServerUrl = proxyCredDetails.getProxyServerUrl();
					break;
				case Windows:
					log.debug("CP is of Windows type");
					profile.username = credential.getCredentialParams().getWindows().getUserName();
					break;
				default:
					log.debug("CP not defined");
					break;

				}
				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// Set after the catch block, so a failure response built by addFailureResponseInfo also
		// carries the possibly partial list.
		jobResponse.responseObj = responseObj;

		return jobResponse;
	}
	
	/**
	 * Get all device credentials 
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getdevicecredentialprofiles", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getAllDeviceCredentialProfiles() {
		log.debug("getCredentialProfiles for device - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			// Device profiles come from a dedicated adapter call; unlike the full listing, no
			// username or type label is filled in.
			List<ConnectionProfile> listProfiles =credentialProfileAdapter.GetAllDeviceCredentialProfile();
			log.debug("getCredentialProfiles for device - Recieved "+ listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				UICredentialProfile profile = new UICredentialProfile();
				// getProfileId returns an object here, so a null id throws on toString and ends
				// the listing.
				profile.id = cp.getProfileId().toString();
				profile.name = cp.getProfileName(); // name
				profile.description = cp.getProfileDescription(); // desc
				profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
				profile.dateModified = cp.getUpdatedDate().toString();
				// The default marker is taken as the service sends it, from the first credential.
				profile.isDefault = cp.getCredentialList().get(0).getDefaultType();// default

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
	 * Get all windows credentials 
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getwindowscredentialprofiles", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getAllWindowsCredentialProfiles() {
		log.debug("getCredentialProfiles for device - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			// Asks the adapter only for profiles with the Windows type code; the mapping below
			// matches the device listing, with no username.
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.getAllCredentialProfilesByType(CredType.Windows.returnIntValue());
			log.debug("getCredentialProfiles for device - Recieved "+ listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				UICredentialProfile profile = new UICredentialProfile();
				profile.id = cp.getProfileId().toString();
				profile.name = cp.getProfileName(); // name
				profile.description = cp.getProfileDescription(); // desc
				profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
				profile.dateModified = cp.getUpdatedDate().toString();
				profile.isDefault = cp.getCredentialList().get(0).getDefaultType();// default

				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	
	/**
	 * getAllCredentialProfile for admin UI 
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getalladmincredentialprofiles", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getAllCredentialProfile() {
		log.info("inside getAllCredentialProfile");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
		try {
			// Runs the same Windows-only query as getAllWindowsCredentialProfiles, but this
			// mapping also fills the username and the type label for the admin list.
			List<ConnectionProfile> listProfiles = credentialProfileAdapter.getAllCredentialProfilesByType(CredType.Windows.returnIntValue());
			log.info("getAllCredentialProfile for device - Recieved "+ listProfiles.size() + " profiles from webservices");
			for (ConnectionProfile cp : listProfiles) {
				UICredentialProfile profile = new UICredentialProfile();
				profile.id = cp.getProfileId().toString();
				profile.name = cp.getProfileName(); // name
				profile.description = cp.getProfileDescription(); // desc
				profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
				profile.dateModified = cp.getUpdatedDate().toString();
				profile.isDefault = cp.getCredentialList().get(0).getDefaultType();// default
				Credential credential = cp.getCredentialList().get(0);
				// Reads the Windows slot directly; a returned profile with no Windows parameters
				// throws, and the list is returned up to that point with failure information.
				profile.username=credential.getCredentialParams().getWindows().getUserName();
				int type = credential.getCredentialType();
				profile.credentialType = CredType.returnType(type).returnStringValue() + " Credential Profile";

				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfiles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}
	

	/**
	 * Admin variant of the type listing: fetches every type from the service but keeps only type
	 * id 2, the same code that createOrUpdateCredentialProfile accepts.
	 */
	@RequestMapping(value = "/credentialprofile/getalladmincredentialprofiletypes", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getAllAdminCredentialProfileType() {
		log.info("inside getAllCredentialProfile");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfileTypes> responseObj = new ArrayList<UICredentialProfileTypes>();
		try {
			List<CredentialTypes> listProfileTypes = credentialProfileAdapter.GetAllCredentialProfileTypes();
			log.info("getCredentialProfilesTypes() - Recieved "+listProfileTypes.size() + " profiles from webservices");
			for (CredentialTypes cpt : listProfileTypes) {
				// For example, if the service returns types 1, 2 and 3, the response holds only
				// the entry for id 2; if there is no type 2, the list is empty.
				if (cpt.getTypeId() == 2) {
					UICredentialProfileTypes uiCPT = new UICredentialProfileTypes();
					MapCredentialProfileTypeToUICredentialProfileType(cpt,uiCPT);
					responseObj.add(uiCPT);
				}
			}
		} catch (Throwable t) {
			log.error("getCredentailProfileTypes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}

	
	/**
	 * Get credential profile type
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getallcredentialprofiletypes", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getCredentialProfileTypes() {
		log.debug("getCredentialProfileTypes() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UICredentialProfileTypes> responseObj = new ArrayList<UICredentialProfileTypes>();
		try {
			List<CredentialTypes> listProfileTypes = credentialProfileAdapter.GetAllCredentialProfileTypes();
			log.debug("getCredentialProfilesTypes() - Recieved "+listProfileTypes.size() + " profiles from webservices");
			for (CredentialTypes cpt : listProfileTypes) {
				// Each type becomes an id string plus a label; unlike the admin variant, no type
				// is filtered out.
				UICredentialProfileTypes uiCPT = new UICredentialProfileTypes();
				MapCredentialProfileTypeToUICredentialProfileType(cpt, uiCPT);
				responseObj.add(uiCPT);
			}
		} catch (Throwable t) {
			log.error("getCredentailProfileTypes() - Exception from service call",t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}

	/**
	 * Get the device types
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getalldefaultcredentialprofiles", method = { RequestMethod.GET })
	@ResponseBody
	public JobResponse getDeviceTypes() {
		log.debug("getDeviceTypes() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIDeviceTypes> responseObj = new ArrayList<UIDeviceTypes>();
		try {
			// Throws before the None entry is added, so a failed service call returns an empty
			// list with the failure information.
			List<String> listDeviceTypes = credentialProfileAdapter.GetAllDefaultDeviceTypes();
			log.debug("getDeviceTypes() - Recieved " + listDeviceTypes.size()+ " profiles from webservices");
			
			// A "None" entry with id "0" always comes first; it matches the isDefault value that
			// the device read mapper sends for a profile that is not a default.
			UIDeviceTypes none = new UIDeviceTypes();
			none.id = Integer.toString(0);
			none.name = "None";
			responseObj.add(none);			
			
			for ( int i = 0; i < listDeviceTypes.size(); i++ ) {
				UIDeviceTypes uiDT = new UIDeviceTypes();

				// Ids are list positions, not service ids: a service list of two names yields ids
				// "0" for None, then "1" and "2".
				uiDT.id = Integer.toString(i + 1);
				uiDT.name = listDeviceTypes.get(i);

				responseObj.add(uiDT);
			}
		} catch (Throwable t) {
			log.error("getDeviceTypes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}

	/**
	 * Delete the profile
	 * @param request the delete request
	 * @return the JobResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestMapping(value = "/credentialprofile/deletecredentialprofile", method = { RequestMethod.POST })
	@ResponseBody
	public JobResponse deleteCredentialProfile(
			@RequestBody UIGetCredentialProfileRequest request)
			throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try {

			int profileId = request.requestObj;
			// The adapter call is the only step; if it throws, responseCode 0 is never set, and
			// the failure response is built instead.
			credentialProfileAdapter.DeleteCredentialProfile(profileId);
			log.debug("deleteCredentialProfile() - Profile succesfully deleted with id "+ profileId);
			jobResponse.responseCode = 0;

		} catch (Throwable t) {
			log.error("deleteCredentialProfile() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("deleteCredentialProfile() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	
	/**
	 * Get all the profiles of specified type
	 * @param credentialType request object containing the type
	 * @return the JobResponse
	 */
	@RequestMapping(value = "/credentialprofile/getCredentialsByType", method = { RequestMethod.POST })
	@ResponseBody
	public JobResponse getAllCredentialProfilesByType(@RequestBody UIRequestObject credentialType) {
		// A null request body makes the method return null instead of a JobResponse.
		if (credentialType != null) {
			log.info("getCredentialProfiles for device - JobRequest recieved ");
			JobResponse jobResponse = new JobResponse();
			List<UICredentialProfile> responseObj = new ArrayList<UICredentialProfile>();
			try {
				// requestObj holds the type code as text; non-numeric input throws
				// NumberFormatException, and the catch returns the failure response with an empty
				// list.
				Integer type = Integer.parseInt(credentialType.requestObj);
				List<ConnectionProfile> listProfiles = credentialProfileAdapter.getAllCredentialProfilesByType(type);
				log.info("getCredentialProfiles for device - Recieved "+ listProfiles.size() + " profiles from webservices");
				for (ConnectionProfile cp : listProfiles) {
					UICredentialProfile profile = new UICredentialProfile();
					profile.id = cp.getProfileId().toString();
					profile.name = cp.getProfileName(); // name
					profile.description = cp.getProfileDescription(); // desc
					profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
					profile.dateModified = cp.getUpdatedDate().toString();
					profile.isDefault = cp.getCredentialList().get(0).getDefaultType();

					responseObj.add(profile);
				}

			} catch (Throwable t) {
				log.error("getCredentailProfiles() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
			// Attached after the catch, as in the other list endpoints, so partial results survive
			// a failure part way through.
			jobResponse.responseObj = responseObj;
			return jobResponse;
		}
		log.info("CredentialType received is null");
		return null;

	}

	/*
	 * ############################Private Methods############################
	 * ##########################################
	 */

	/**
	 * UI Object to connection profile object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 * @param update whether an existing profile is being updated
	 */
	private void MapUICredentialProfileToConnectionProfile(ConnectionProfile cp, UICredentialProfile profile, boolean update) {

		// Parses the type code again and dispatches to the matching mapper; an unmatched type
		// leaves cp as it was, and the caller still sends it to the adapter.
		CredType type = CredType.returnType(Integer.parseInt(profile.credentialType));

		switch (type) {
		case Device:
			MapUIDeviceProfileToConnectionProfile(cp, profile, update);
			break;
		case FTP:
			MapUIFTPProfileToConnectionProfile(cp, profile, update);
			break;
		case Proxy:
			MapUIProxyProfileToConnectionProfile(cp, profile, update);
			break;
		case Windows:
			MapUIWindowsProfileToConnectionProfile(cp, profile, update);
			break;
		default:
			break;

		}
		// Logs the username only; the password set by the mappers is not logged.
		log.debug("MapUICredentialProfileToConnectionProfile() - profile username "+ profile.username);
	}


	/**
	 * UI Object to connection profile object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 * @param update whether an existing profile is being updated
	 */
	private void MapUIProxyProfileToConnectionProfile(ConnectionProfile cp,
			UICredentialProfile profile, boolean update) {
		ProxyCredentialDetails proxyCredDetails = null;
		// Compares as a plain boolean. True means cp was loaded from the service and already holds
		// at least one credential; false means cp is new and its credential list is empty.
		if (update == Boolean.TRUE) {
			// On update, the id from the UI is copied back onto the loaded object, so a
			// non-numeric id throws here.
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIProxyProfileToConnectionProfile() - Got the update request for profile id:" + cp.getProfileId());

			// Edits the proxy details of the first stored credential in place; a stored profile
			// with no proxy slot gives null here, and the setters below then throw.
			proxyCredDetails = cp.getCredentialList().get(0)
					.getCredentialParams().getProxy();

		} else {
			log.debug("MapUIProxyProfileToConnectionProfile() - Got the create request for profile name:"+ profile.name);
			// Builds the chain Credential, then CredentialParams, then ProxyCredentialDetails,
			// linking each object into its parent by reference.
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();
			proxyCredDetails = new ProxyCredentialDetails();
			credParams.setProxy(proxyCredDetails);
			creds.setCredentialParams(credParams);
			// Appends to the list that getCredentialList returns; for a new ConnectionProfile this
			// credential becomes index 0, which the lines below rely on.
			cp.getCredentialList().add(creds);
		}

		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);

		// Writes the numeric type onto the first credential in both modes, for example 3 from the
		// string "3".
		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		// proxyCredDetails is the same object that is linked into cp, so these setters change what
		// the adapter later sends.
		proxyCredDetails.setUserName(profile.username);
		proxyCredDetails.setPassword(profile.password);
		proxyCredDetails.setProxyServerUrl(profile.proxyServerUrl);

	}

	/**
	 * UI Object to connection profile object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 * @param update whether an existing profile is being updated
	 */
	private void MapUIFTPProfileToConnectionProfile(ConnectionProfile cp, UICredentialProfile profile,
			boolean update) {

		FtpCredentialDetails FTPCredDetails = null;
		if (update == Boolean.TRUE) {
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIFTPProfileToConnectionProfile() - Got the update request for profile id:" + cp.getProfileId());

			// Same update pattern as the proxy mapper, but it takes the FTP slot of the first
			// stored credential.
			FTPCredDetails = cp.getCredentialList().get(0).getCredentialParams().getFtp();

		} else {
			log.debug("MapUIFTPProfileToConnectionProfile() - Got the create request for profile name:"+profile.name);
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();
			FTPCredDetails = new  FtpCredentialDetails();
			credParams.setFtp(FTPCredDetails);
			creds.setCredentialParams(credParams);
			// On create, the new FTP credential becomes index 0 of an empty list, so the next line
			// sets the type on it.
			cp.getCredentialList().add(creds);
		}

		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		// Only the username and password are stored for FTP, through the details object already
		// linked into cp.
		FTPCredDetails.setUserName(profile.username);
		FTPCredDetails.setPassword(profile.password);
	}

	/**
	 * UI Object to connection profile object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 * @param update whether an existing profile is being updated
	 */
	private void MapUIWindowsProfileToConnectionProfile(ConnectionProfile cp, UICredentialProfile profile,
			boolean update) {
		WindowsCredentialDetails windowsCredDetails = null;
		if (update == Boolean.TRUE) {
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIWindowsProfileToConnectionProfile() - Got the update request for profile id:"+cp.getProfileId());
			// On update, takes the Windows slot of the first stored credential; that credential is
			// edited in place and not replaced.
			windowsCredDetails = cp.getCredentialList().get(0).getCredentialParams().getWindows();

		} else {
			log.debug("MapUIWindowsProfileToConnectionProfile() - Got the create request for profile name:"+ profile.name);
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();
			windowsCredDetails = new WindowsCredentialDetails();
			credParams.setWindows(windowsCredDetails);
			creds.setCredentialParams(credParams);
			// The appended credential is index 0 only when cp started empty, which holds for the
			// create path in createOrUpdateCredentialProfile.
			cp.getCredentialList().add(creds);
		}

		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		windowsCredDetails.setUserName(profile.username);
		windowsCredDetails.setPassword(profile.password);
		// The domain is the extra field that Windows credentials carry compared with FTP.
		windowsCredDetails.setDomain(profile.domain);
	}

	/**
	 * UI Object to connection profile object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 * @param update whether an existing profile is being updated
	 */
	private void MapUIDeviceProfileToConnectionProfile(ConnectionProfile cp, UICredentialProfile profile,
			boolean update) {
		WsmanCredentialDetails wsmanCredDetails = null;
		if (update == Boolean.TRUE) {
			cp.setProfileId(Integer.parseInt(profile.id));
			log.debug("MapUIDeviceProfileToConnectionProfile() - Got the update request for device profile id:"	+ cp.getProfileId());

			// Device profiles keep their details in the device slot, typed as
			// WsmanCredentialDetails, and updates edit that object in place.
			wsmanCredDetails = cp.getCredentialList().get(0).getCredentialParams().getDevice();

		} else {
			log.debug("MapUIDeviceProfileToConnectionProfile() - Got the create request for profile name:"+ profile.name);
			Credential creds = new Credential();
			CredentialParams credParams = new CredentialParams();
			wsmanCredDetails = new WsmanCredentialDetails();
			credParams.setDevice(wsmanCredDetails);
			creds.setCredentialParams(credParams);
			cp.getCredentialList().add(creds);
		}

		cp.getCredentialList().get(0).setCredentialType(Integer.parseInt(profile.credentialType));
		cp.setProfileName(profile.name);
		cp.setProfileDescription(profile.description);
		wsmanCredDetails.setUserName(profile.username);
		wsmanCredDetails.setPassword(profile.password);
		// Copies the UI's certificate check flag; the device read mapper reads it back into the
		// same UI field.
		wsmanCredDetails.setCertificateCheck(profile.iDracCertificateCheck);
	}

	
	/**
	 * CredentialProfileType to ui object
	 * @param credType the credential type
	 * @param uiCPT the credential object
	 */
	private void MapCredentialProfileTypeToUICredentialProfileType(CredentialTypes credType, UICredentialProfileTypes uiCPT) {
		// The type id becomes a string id, and the label is the CredType string value plus "
		// Credential Profile", the same label format the full listing uses.
		uiCPT.id = Integer.toString(credType.getTypeId());
		uiCPT.name = CredType.returnType(credType.getTypeId()).returnStringValue()+ " Credential Profile";
	}

	/**
	 * Connection profile to UI object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 */
	private void MapConnectionProfiletoUIProxyProfile( ConnectionProfile cp, UICredentialProfile profile) {

		// The common fields are copied first; the dates use toString, so a null date throws and
		// getCredentialProfile returns a failure.
		profile.id = cp.getProfileId().toString(); // id
		profile.name = cp.getProfileName(); // name
		profile.description = cp.getProfileDescription(); // desc
		profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
		profile.dateModified = cp.getUpdatedDate().toString();;

		// Sends the numeric code as text, the form that createOrUpdateCredentialProfile parses,
		// rather than a display label.
		profile.credentialType = String.valueOf(CredType.Proxy.returnIntValue());
		if(cp.getCredentialList() != null) {
			Credential creds = cp.getCredentialList().get(0);
			ProxyCredentialDetails proxyCreds = creds.getCredentialParams().getProxy();
			// The stored password is copied into the response together with the username and the
			// server URL.
			profile.password = proxyCreds.getPassword();
			profile.username = proxyCreds.getUserName();
			profile.proxyServerUrl =  proxyCreds.getProxyServerUrl();
		}
	}

	/**
	 * Connection profile to UI object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 */
	private void MapConnectionProfiletoUIFTPProfile( ConnectionProfile cp, UICredentialProfile profile) {
		profile.id = cp.getProfileId().toString(); // id
		profile.name = cp.getProfileName(); // name
		profile.description = cp.getProfileDescription(); // desc
		profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
		profile.dateModified = cp.getUpdatedDate().toString();;
		// Sets the FTP numeric code as text, matching what the save path parses.
		profile.credentialType = String.valueOf(CredType.FTP.returnIntValue());

		if(cp.getCredentialList() != null) {
			Credential creds = cp.getCredentialList().get(0);
			FtpCredentialDetails winCreds = creds.getCredentialParams().getFtp();
			// Reads the FTP slot of the first credential; a null slot throws here.
			profile.password = winCreds.getPassword();
			profile.username = winCreds.getUserName();

		}

	}

	/**
	 * Connection profile to UI object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 */
	private void MapConnectionProfiletoUIWindowsProfile(ConnectionProfile cp, UICredentialProfile profile) {
		profile.id = cp.getProfileId().toString(); // id
		profile.name = cp.getProfileName(); // name
		profile.description = cp.getProfileDescription(); // desc
		profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
		profile.dateModified = cp.getUpdatedDate().toString();;
		// Sets the Windows code as text; getAdminCredentialProfile also calls this mapper, then
		// clears protocolType.
		profile.credentialType = String.valueOf(CredType.Windows.returnIntValue());

		if(cp.getCredentialList() != null) {
			Credential creds = cp.getCredentialList().get(0);
			WindowsCredentialDetails winCreds = creds.getCredentialParams().getWindows();
			profile.password = winCreds.getPassword();
			profile.username = winCreds.getUserName();
			// The domain is returned together with the credentials, mirroring what the Windows
			// save mapper writes.
			profile.domain = winCreds.getDomain();
		}

	}

	/**
	 * Connection profile to UI object  
	 * @param cp the connection profile
	 * @param profile the credential profile
	 */
	private void MapConnectionProfiletoUIDeviceProfile(ConnectionProfile cp, UICredentialProfile profile) {
		profile.id = cp.getProfileId().toString(); // id
		profile.name = cp.getProfileName(); // name
		profile.description = cp.getProfileDescription(); // desc
		profile.dateCreated = cp.getCreationDate().toString(); // Create_Date
		profile.dateModified = cp.getUpdatedDate().toString();;
		// Sets the device code as text; isDefault is worked out below from adapter lookups rather
		// than from the stored credential.
		profile.credentialType = String.valueOf(CredType.Device.returnIntValue());

		if(cp.getCredentialList() != null) {
			Credential creds = cp.getCredentialList().get(0);
			WsmanCredentialDetails wsmanCred = creds.getCredentialParams().getDevice();
			log.info("Determining default.");
			// Compares this id with the adapter's current iDRAC default first, then with the CMC
			// default, so an id that matches both is reported as "IDRAC". Each device read makes
			// up to two adapter calls.
			if(cp.getProfileId()==credentialProfileAdapter.getDefaultCPForiDRAC()){
				// The save path compares isDefault with "iDRAC" ignoring case, so this uppercase
				// value is accepted again when the profile is saved.
				profile.isDefault = "IDRAC";
			} else if(cp.getProfileId()==credentialProfileAdapter.getDefaultCPForCMC()){
				profile.isDefault = "CMC";
			} else {
				// Matches the name of the first entry from getDeviceTypes, so a UI selector built
				// from that list can show it.
				profile.isDefault = "None";
			}

			profile.password = wsmanCred.getPassword();
			profile.username = wsmanCred.getUserName();
			// Reads back the certificate check flag that MapUIDeviceProfileToConnectionProfile
			// writes.
			profile.iDracCertificateCheck = wsmanCred.isCertificateCheck();
		}

	}

}
