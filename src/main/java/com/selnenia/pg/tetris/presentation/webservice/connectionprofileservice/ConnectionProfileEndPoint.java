/*
 * Exposes connection profile management as a SOAP endpoint. It converts between web-service model
 * objects and the persistence ConnectionProfile entity through ProfileDTOAssembler, and hands
 * storage and lookups to ConnectionProfileMgr. Most operations first register log parameters on
 * jobAndLogCenterHelper (a log category and, where one is given, the console host name) and clear
 * them in a finally block, so the log context lasts for one call. Add and update share one
 * validation and persistence helper. In most operations, failures from the manager or the
 * assembler are logged and rethrown as SpectreFaultMsg, carrying a fault built by
 * SpectreSoapFaultFactory from the caught exception.
 */
package com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Transport end point implementation for Connection Profile Management web service.
 * 
 */
@WebService(endpointInterface="com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort")
public class ConnectionProfileEndPoint implements ConnectionProfilePort
{
	private static Logger log = Logger.getLogger(ConnectionProfileEndPoint.class);
	/**
	 * Has no injection annotation here and is set only through setConnectionProfileMgr, so the
	 * wiring must call that setter. Every operation except getAllDeviceTypes uses it.
	 */
	private ConnectionProfileMgr connectionProfileMgr;
	/**
	 * Field-injected and also settable. The operations use it to add log parameters before their
	 * work and remove them in finally.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	/**
	 * Fixed text returned in every successful delete response.
	 */
	private final String DELETE_SUCCESS_MSG = "Connection profile deleted successfully";

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}
	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	/**
	 * Picks a log category from the first credential and the caller, then creates the profile.
	 * With a console context, the profile is stored with the console host name as its FQDN. The
	 * response carries the new id from the manager.
	 */
	@Override
	public AddConnectionProfileResponse addConnectionProfile(AddConnectionProfileRequest parameters) throws SpectreFaultMsg{

		try{
			log.debug("inside addConnectionprofile");
			// The first credential alone picks the log category. An empty or null list is first
			// passed to createOrUpdateConnectionProfile, whose validation reports the
			// empty-list fault.
			List<Credential> credList = parameters.getProfile() == null ? null : parameters.getProfile().getCredentialList();
			if (credList == null || credList.isEmpty()) {
				createOrUpdateConnectionProfile(parameters.getProfile(), false, null);
			}
			Credential credential = credList.get(0); 
			log.debug("credential type:" + credential.getCredentialType());
			log.debug("jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext():" + jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext());
			// Default console label used when the request has no console context; the host name
			// replaces it otherwise.
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(parameters.getConsoleContextParam() != null) {
				consoleAddr = parameters.getConsoleContextParam().getHostName();
			}
			// Device credentials log under GENERIC with the console address. Other types log as
			// multi-console, and a caller named ADMIN in any letter case is logged under the admin
			// portal label instead of the console address. Example: a non-device credential sent
			// by "Admin" with host h1 is logged with the admin portal label, not h1.
			if (credential.getCredentialType().intValue() == CredentialTypeEnum.DEVICE.getId()){
				log.debug("cp is of device type, consoleAddr:" + consoleAddr);
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);
			} else if (jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext().equalsIgnoreCase("ADMIN")) {
				log.debug("cp is not of device type");
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, ConsoleLogType.ADMINPORTAL.getLabel());
			} else{
				log.debug("cp is not of device type, consoleAddr:" + consoleAddr);
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			}

			AddConnectionProfileResponse response = new AddConnectionProfileResponse();

			ConnectionProfile wsProfile = parameters.getProfile();
			int cpId;

			// Both branches pass the request's console context through as it is, null or not. Only
			// a non-null context sets the stored FQDN inside the helper.
			if (parameters.getConsoleContextParam() == null){
				cpId = createOrUpdateConnectionProfile(wsProfile, false,null);
			}else{
				ConsoleParameters consoleParam = parameters.getConsoleContextParam();
				cpId = createOrUpdateConnectionProfile(wsProfile, false,consoleParam);
			}

			response.setProfileId(cpId);
			log.debug("Connection Profile created with id:"+cpId);
			return response;
		}finally{
			// Clearing in finally pairs with addLogDBParams on every exit path. That includes the
			// validation fault thrown before any parameters were added.
			jobAndLogCenterHelper.removeLogDBParams();
		}


	}
	/**
	 * Shared by add and update, so name, length and credential-list rules apply to both. Checks
	 * run in order: blank name (after trim), trimmed name over 250 characters, then null or empty
	 * credential list; the first failing rule becomes the fault. A null profile or profile name
	 * counts as a blank name.
	 */
	private int createOrUpdateConnectionProfile(ConnectionProfile wsProfile, boolean isUpdate, ConsoleParameters consoleParam) throws SpectreFaultMsg{
		if(wsProfile == null || wsProfile.getProfileName() == null || wsProfile.getProfileName().trim().isEmpty()){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_EMPTY.getErrorCode());
			log.warn(exception.getMessage());

			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exception);
			throw new SpectreFaultMsg(null, spectreFault);
		}else if(wsProfile.getProfileName().trim().length() > 250){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG.getErrorCode());
			exception.addAttribute(Integer.toString(250));
			log.warn(exception.getMessage());

			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exception);
			throw new SpectreFaultMsg(null, spectreFault);

		}else if(wsProfile.getCredentialList() == null || wsProfile.getCredentialList().size() == 0){
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_CREDENTIAL_LIST_EMPTY.getErrorCode());
			log.warn(exception.getMessage());

			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exception);
			throw new SpectreFaultMsg(null, spectreFault);
		}else{
			log.debug("coverting Ws profile to CP");
			try {
				// Conversion runs inside the try, so an exception thrown while assembling the
				// entity becomes a SpectreFaultMsg.
				com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile cp = ProfileDTOAssembler.getCPfromWSProfile(wsProfile,connectionProfileMgr);
				// Update ignores consoleParam and returns the id held by the assembled entity. The
				// manager's success flag is only logged, so a false result still returns normally.
				if (isUpdate) {
					boolean isSuccess = connectionProfileMgr.updateConnectionProfile(cp);
					log.info("UpdateConnectionProfile  sucess:"+isSuccess);
					return cp.getConnectionProfileId();
				}else{
					if(consoleParam!=null){// if consoleParam is null then it is non-console context and profile will be added with no console context 
						log.info("Setting console FQDN " + consoleParam.getHostName() + " in to CP: ");
						cp.setConsoleFqdn(consoleParam.getHostName());   
					}
					log.info("Adding CP ");
					// Only the add path returns the id produced by the manager; the assembled
					// entity's id is not read here.
					int profileId = connectionProfileMgr.addConnectionProfile(cp);
					log.info("addConnectionProfile: new profile id: " + profileId);
					return profileId;
				}
			} 
			catch(SpectreDAOException e)
			{
				// DAO and generic failures both become a fault built from the caught exception.
				// The two catches differ only in what they log.
				log.info("SpectreDAOException e");
				log.error(e.getMessage(), e);
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(e);
				throw new SpectreFaultMsg(null, spectreFault);
			}
			catch(Exception e)
			{
				log.error(e.getMessage(), e);
				log.info("Exception e");
				SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(e);
				throw new SpectreFaultMsg(null, spectreFault);
			}
		} 
	}
	/**
	 * Validates and stores changes to an existing profile. The console context only selects the
	 * logged console address and is never written to the profile.
	 */
	@Override
	public UpdateConnectionProfileResponse updateConnectionProfile(UpdateConnectionProfileRequest parameters) throws SpectreFaultMsg{

		try{
			log.debug("inside UpdateConnectionprofile");
			List<Credential> credList = parameters.getProfile() == null ? null : parameters.getProfile().getCredentialList();
			// Same first-credential rule as add. A null or empty list is reported by the
			// validation inside createOrUpdateConnectionProfile before any credential is read.
			if (credList == null || credList.isEmpty()) {
				createOrUpdateConnectionProfile(parameters.getProfile(), true, null);
			}
			Credential credential = credList.get(0); 
			log.debug("credential type:" + credential.getCredentialType());
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(parameters.getConsoleContextParam() != null) {
				consoleAddr = parameters.getConsoleContextParam().getHostName();
			}
			// Unlike add, there is no ADMIN branch. Non-device credentials always log as
			// multi-console with the console host or the default label.
			if (credential.getCredentialType().intValue() == CredentialTypeEnum.DEVICE.getId()){
				log.debug("cp is of device type, consoleAddr:" + consoleAddr);
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleAddr);
			} else{
				log.debug("cp is not of device type or console param is null");
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			}

			// The response is returned empty; the id from the helper is only logged.
			UpdateConnectionProfileResponse response = new UpdateConnectionProfileResponse();

			ConnectionProfile wsProfile = parameters.getProfile();
			int cpId = createOrUpdateConnectionProfile(wsProfile, true,null);
			log.debug("Connection Profile updated for id:" + cpId);
			return response;
		}
		finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}


	}
	/**
	 * Sets multi-console log parameters with the console host (or the default label), deletes by
	 * id and returns the fixed success text.
	 */
	@Override
	public DeleteConnectionProfileResponse deleteConnectionProfile(DeleteConnectionProfileRequest request) throws SpectreFaultMsg{

		try{

			log.debug("Delete connection profile with ID:"+request.getProfileId());

			String consoleAddr = ConsoleLogType.None.getLabel();
			if(request.getConsoleContextParam() != null) {
				consoleAddr = request.getConsoleContextParam().getHostName();
			}
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);

			DeleteConnectionProfileResponse response=new DeleteConnectionProfileResponse();
			try {
				// Any exception from the manager is logged, then replaced by a generic runtime
				// exception for error id 235014. The client sees that exception's message and
				// fault, not the original cause.
				connectionProfileMgr.deleteConnectionProfile(request.getProfileId());
			}catch(Exception e){
				log.error(e.getMessage(), e);
				RuntimeSpectreException genericException = ExceptionUtilities.getSpectreRuntimeException(235014);
				throw new SpectreFaultMsg(genericException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(genericException));
			}

			response.setReturnMessage(DELETE_SUCCESS_MSG);
			return response;

		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Returns every profile when no console context is given, otherwise the manager's profiles for
	 * that context. Each is converted to the web model in the order the manager returns them.
	 */
	@Override
	public GetAllConnectionProfileResponse getAllConnectionProfile(GetAllConnectionProfileRequest parameters) throws SpectreFaultMsg{
		log.info("Entering getAllConnectionProfile()");
		try{

			GetAllConnectionProfileResponse response = new GetAllConnectionProfileResponse();
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			List<com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile> connectionProfileList = null;
			try{
				if(parameters.getConsoleContextParam() == null){
					log.info("Console params is null");
					connectionProfileList= connectionProfileMgr.getConnectionProfile();
				}else {
					String consoleFqdn = parameters.getConsoleContextParam().getHostName();
					log.info("In getAllConnectionProfile(), console fqdn is: " + consoleFqdn);
					connectionProfileList = connectionProfileMgr.getConnectionProfile(parameters.getConsoleContextParam());

				}
				// One failing conversion ends the whole call with a fault; no partial list is
				// returned.
				for(com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp : connectionProfileList){
					ConnectionProfile wsProfile = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
					response.getProfiles().add(wsProfile);
				}
			}
			catch(SpectreDAOException e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
			catch(Exception e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}

			return response;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Loads one profile by id and converts it to the web model. Both a missing profile and
	 * conversion errors end in a fault.
	 */
	@Override
	public GetConnectionProfileResponse getConnectionProfile(GetConnectionProfileRequest request) throws SpectreFaultMsg{
		try{

			log.info("getConnectionProfiles for ID: " + request.getProfileId());

			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			GetConnectionProfileResponse response = new GetConnectionProfileResponse();
			// Placeholder that is overwritten after a successful lookup. Every failure path
			// throws, so this empty object is never returned.
			ConnectionProfile cp = new ConnectionProfile();
			try {
				com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp = connectionProfileMgr.getConnectionProfile(request.getProfileId());

				// A missing profile is reported with the invalid credential id error code, which the
				// RuntimeSpectreException catch below turns into the fault.
				if(tcp == null){
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_INVALID_CREDENTIAL_ID.getErrorCode());
					log.warn(exception.getMessage());

					throw exception;
				}

				cp = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
			}catch (RuntimeSpectreException ex){
				// A RuntimeSpectreException thrown by the assembler is also handled here and
				// logged as a warning. Other failures fall to the next catch and are logged as
				// errors.
				log.warn(ex.getMessage());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			}catch(Exception exp){
				log.error("Error retrieving Connection Profile  " + exp);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
			}
			response.setProfile(cp);
			log.debug("returning Connection Profile");
			return response;

		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Maps the web defaults type to the entity enum and marks the given profile id as the default
	 * for it. The response is empty on success.
	 */
	@Override
	public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(MarkConnectionProfileDefaultsRequest parameters) throws SpectreFaultMsg{
		try{
			log.info("mark connection profile has been called");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			MarkConnectionProfileDefaultsResponse response = new MarkConnectionProfileDefaultsResponse();
			log.debug("getconnectionProfileID:" + parameters.getConnectionProfileId());
			// A null profile id object fails here with a NullPointerException.
			log.debug("getDefaultType:" + parameters.getConnectionProfileId().getDefaultsType());
			log.debug("cpID:" + parameters.getConnectionProfileId().getConnectionProfileId());

			try {
				// The web enum is mapped to the entity enum by name, so both enums must keep matching
				// constant names or valueOf throws IllegalArgumentException, which becomes a fault
				// like a manager failure.
				DefaultsType defaultsType = DefaultsType.valueOf(parameters.getConnectionProfileId().getDefaultsType().toString());
				int cpId = parameters.getConnectionProfileId().getConnectionProfileId();
				log.debug("Marking connection profile default:" + defaultsType + "with:" + cpId);
				connectionProfileMgr.markConnectionProfileDefaults(cpId,defaultsType);
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}

			return response;

		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Looks up the default profile for a defaults type. There is no catch here, so exceptions from
	 * valueOf or the manager leave the method as they are, not as SpectreFaultMsg.
	 */
	@Override
	public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(GetConnectionProfileDefaultsRequest parameters) throws SpectreFaultMsg{
		try{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			GetConnectionProfileDefaultsResponse response = new GetConnectionProfileDefaultsResponse();
			log.debug("search type for :" + parameters.getDefaultsType().name());
			DefaultsType defaultsType = DefaultsType.valueOf(parameters.getDefaultsType().name());

			log.debug("Get CP defaults for:" + defaultsType);
			ConnectionProfileDefaults cpDefaults = connectionProfileMgr.findConnectionProfileDefaults(defaultsType);
			// -1 means no default. It stays when cpDefaults is null or has no linked profile; for
			// example, a null result from findConnectionProfileDefaults yields id -1.
			int cpId = -1;
			if(cpDefaults != null && cpDefaults.getConnectionProfile() != null){
				log.debug("cpDefaults is not null:" + cpDefaults);
				cpId = cpDefaults.getConnectionProfile().getConnectionProfileId();
			}
			com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults wsCPDefaults = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults();
			// The request's own web enum is echoed back, not the converted entity enum.
			wsCPDefaults.setDefaultsType(parameters.getDefaultsType());
			wsCPDefaults.setConnectionProfileId(cpId); 
			response.setDefaultConnectionProfile(wsCPDefaults);
			log.debug("returning cp default id:"+cpId);

			return response;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Returns all credential types from the manager converted to the web model. Types 3 and 4 are
	 * left out when the console type is scom in any letter case.
	 */
	@Override
	public GetAllCredentialTypeResponse getAllCredentialTypes(GetAllCredentialTypeRequest parameters) throws SpectreFaultMsg{
		try{
			GetAllCredentialTypeResponse response = new GetAllCredentialTypeResponse();

			log.debug("Get all credential types called");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// Read once per call, before the loop, and applied to every type.
			String consoleType = ConsoleType.getConsoleType();
			log.info("console type.." + consoleType);
			try{

				for(CredentialType credType : connectionProfileMgr.getAllCredentialTypes()) {
					// Conversion runs for every type, including ones the filter then drops. A
					// conversion failure on a dropped type still ends the call with a fault.
					CredentialTypes wscredType = ProfileDTOAssembler.getWSCredentialTypes(credType);
					// types 3 and 4 are FTP and proxy credentials
					if("scom".equalsIgnoreCase(consoleType) &&   ( credType.getType() == 3 || credType.getType() == 4 )) {
						log.info("FTP and Proxy credential types are not reqired to scom");
					}else {
						response.getAllTypes().add(wscredType);
					}
				}

			}
			catch(SpectreDAOException e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
			catch(Exception e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}

			return response;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Same flow as getAllConnectionProfile, but the manager filters by the requested credential
	 * type, with or without the console context.
	 */
	@Override
	public GetAllCPByCredentialTypeResponse getAllCPByCredentialType(GetAllCPByCredentialTypeRequest parameters) throws SpectreFaultMsg{
		try{

			GetAllCPByCredentialTypeResponse response = new GetAllCPByCredentialTypeResponse();
			log.debug("Get all connection profiles by credential type called");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			List<com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile> connectionProfileList = null;
			try{
				if(parameters.getConsoleContextParam() == null){
					log.info("In getAllCPByCredentialType(),Console params is null");
					connectionProfileList= connectionProfileMgr.geAllCPByCredentialType(parameters.getCredentialType());
				}else {
					String consoleFqdn = parameters.getConsoleContextParam().getHostName();
					log.info("In getAllCPByCredentialType(), console fqdn is: " + consoleFqdn);
					connectionProfileList = connectionProfileMgr.geAllCPByCredentialType(parameters.getCredentialType(),parameters.getConsoleContextParam());

				}
				// Every returned entity is converted; a failure in any one of them ends the call
				// with a fault.
				for(com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp : connectionProfileList){
					ConnectionProfile wsProfile = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
					response.getProfiles().add(wsProfile);
				}

			}
			catch(SpectreDAOException e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
			catch(Exception e)
			{
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}

			return response;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}
	/**
	 * Builds a fixed list without calling the manager or setting log parameters. The two device
	 * names are always included, plus Network Switch when the console type is SCOM in any letter
	 * case.
	 */
	@Override
	public GetAllDeviceTypeResponse getAllDeviceTypes(GetAllDeviceTypeRequest parameters) throws SpectreFaultMsg {
		GetAllDeviceTypeResponse response = new GetAllDeviceTypeResponse();
		response.getDeviceType().add( "CMC");
		response.getDeviceType().add("iDRAC");
		// Case-insensitive, so this matches the same console type that getAllCredentialTypes tests
		// as lowercase scom.
		if("SCOM".equalsIgnoreCase(ConsoleType.getConsoleType())){
			response.getDeviceType().add("Network Switch");
		}
		return response;
	}
	
}
