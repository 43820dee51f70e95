/*
 * Exposes connection-profile management as a SOAP web service by turning each port request into
 * calls on an injected ConnectionProfileMgr and converting results between web-service model
 * objects and persistence entities through ProfileDTOAssembler. Add and update share one
 * validating helper that checks the profile name and credential list before converting and saving.
 * Read operations fetch entities from the manager and convert each one into a web-service profile
 * or credential type. Most failures are logged and rethrown as SpectreFaultMsg built by
 * SpectreSoapFaultFactory, so callers receive a SOAP fault rather than a raw exception. The
 * manager is the only shared mutable state and must be injected before requests arrive.
 */
package com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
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
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort")
public class ConnectionProfileEndPoint implements ConnectionProfilePort
{	
	/**
	 * A single static logger serves every instance and request of this endpoint.
	 */
	private static Logger log = Logger.getLogger(ConnectionProfileEndPoint.class);
	
	/**
	 * Set only through the setter below; every operation except getAllDeviceTypes dereferences it,
	 * so it must be injected before the first request.
	 */
	private ConnectionProfileMgr connectionProfileMgr;
	/**
	 * Sent back verbatim as the return message of a successful delete.
	 */
	private final String DELETE_SUCCESS_MSG="Connection profile deleted successfully";

	/**
	 * @return the connectionProfileMgr
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		// Returns the same manager instance that every operation uses.
		return connectionProfileMgr;
	}

	/**
	 * @param connectionProfileMgr the connectionProfileMgr to set
	 */
	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		// Replaces the manager for all later requests; nothing here guards against a null value or
		// a swap while requests are running.
		this.connectionProfileMgr = connectionProfileMgr;
	}


	/**
	 * Delegates all validation and persistence to createOrUpdateConnectionProfile with isUpdate
	 * false, so the response carries the id the manager assigns to the new profile.
	 */
	@Override
	public AddConnectionProfileResponse addConnectionProfile(AddConnectionProfileRequest parameters) throws SpectreFaultMsg 
	{
		log.debug("inside addConnectionprofile");
		AddConnectionProfileResponse response = new  AddConnectionProfileResponse();
		
		// The profile may be null here; the helper turns that into a name-empty fault rather than
		// a NullPointerException.
		ConnectionProfile wsProfile = parameters.getProfile();
		int cpId = createOrUpdateConnectionProfile(wsProfile,false);
		response.setProfileId(cpId);
		log.debug("Connection Profile created with id:" + cpId);
		return response;
	}
	

	/**
	 * create or update connection profile based on isupdate flag
	 * @param wsProfile
	 * @param isUpdate
	 * @return int
	 * @throws SpectreFaultMsg
	 */
	private int createOrUpdateConnectionProfile(ConnectionProfile wsProfile, boolean isUpdate) throws SpectreFaultMsg 
	{
		// The name is trimmed before both checks, so a name of only spaces is rejected as empty
		// and the 250-character limit counts only the trimmed length; a null profile or name is
		// rejected as empty.
		if(wsProfile == null || wsProfile.getProfileName() == null || wsProfile.getProfileName().trim().isEmpty())
		{
			// A profile made only of spaces fails here: "   ".trim() is empty, so the caller gets
			// the name-empty error code.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_EMPTY.getErrorCode());
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
			
		}else if(wsProfile.getProfileName().trim().length() > 250){
			// For example, a 251-character name, or one longer after trimming, takes this branch,
			// while "  abc  " passes with a counted length of 3.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG.getErrorCode());
			// The limit is added as a message attribute, presumably so the fault text can show the
			// allowed maximum.
			exception.addAttribute(Integer.toString(250));
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}
		// Runs only after the name checks pass, so a request with both a bad name and no
		// credentials reports only the name error.
		if(wsProfile.getCredentialList() != null && wsProfile.getCredentialList().size()!=0)
		{
			
			log.debug("coverting Ws profile to CP");
			// Conversion and persistence share one try block, so a failure in ProfileDTOAssembler
			// is wrapped into a SOAP fault exactly like a manager failure.
			try
			{
				//transform web service profile to connection profile
				com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile cp = ProfileDTOAssembler.getCPfromWSProfile(wsProfile,connectionProfileMgr);
				
				// On update, the returned id is the one already inside the converted entity; the
				// manager's boolean result is only logged and does not change the return value.
				if(isUpdate)
				{
					boolean isSuccess = connectionProfileMgr.updateConnectionProfile(cp);
					log.info("UpdateConnectionProfile  sucess:" + isSuccess);
					return cp.getConnectionProfileId();
				}
				else
				{
					// On add, the id comes from the manager, not from the submitted profile.
					int profileId = connectionProfileMgr.addConnectionProfile(cp);
				
					log.info("addConnectionProfile: new profile id: " + profileId);
					return profileId;
				}
				
			}catch (SpectreDAOException e) {
				
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				
			}catch(Exception e){
				
				log.error(e.getMessage(), e);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
		}else{
			// A null or empty credential list ends here with the credential-list-empty error, and
			// nothing is converted or saved.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_CREDENTIAL_LIST_EMPTY.getErrorCode());
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}
	}

	/**
	 * Uses the same validation path as add but with isUpdate true; the resulting id is only
	 * logged, and the response object is returned as constructed.
	 */
	@Override
	public UpdateConnectionProfileResponse updateConnectionProfile(UpdateConnectionProfileRequest parameters) throws SpectreFaultMsg 
	{
		log.debug("inside UpdateConnectionprofile");
		UpdateConnectionProfileResponse response = new  UpdateConnectionProfileResponse();
		ConnectionProfile wsProfile = parameters.getProfile();
		int cpId = createOrUpdateConnectionProfile(wsProfile,true);
		log.debug("Connection Profile updated for id:" + cpId);
		return response;
	}

	/**
	 * The request's profile id is passed straight to the manager; any exception it throws is
	 * replaced by one generic fault, so the cause is recorded only in the log.
	 */
	@Override
	public DeleteConnectionProfileResponse deleteConnectionProfile(DeleteConnectionProfileRequest request) throws SpectreFaultMsg 
	{
		log.debug("Delete connection profile with ID:" + request.getProfileId());
		DeleteConnectionProfileResponse response = new DeleteConnectionProfileResponse();
		try
		{
			connectionProfileMgr.deleteConnectionProfile(request.getProfileId());	
		}catch(Exception e)
		{
			log.error(e.getMessage(), e);
	    	// Unlike the other operations, the fault carries the generic exception's message as
	    	// its text instead of null.
	    	RuntimeSpectreException genericException=ExceptionUtilities.getSpectreRuntimeException(235014);
	    	throw new SpectreFaultMsg(genericException.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(genericException));
		}
		// Reached only when the manager call returned without throwing, so the success message is
		// never sent after a failure.
		response.setReturnMessage(DELETE_SUCCESS_MSG);
		return response;
	}

	

	/**
	 * Builds the list in one pass over every entity from the manager; a conversion failure on any
	 * profile aborts the whole call with a fault, so no partial list is returned.
	 */
	@Override
	public GetAllConnectionProfileResponse getAllConnectionProfile(GetAllConnectionProfileRequest parameters) throws SpectreFaultMsg 
	{
		GetAllConnectionProfileResponse response = new GetAllConnectionProfileResponse();
		log.debug("Get all connection profiles called");
		try
		{
			// getConnectionProfile() with no argument is the manager's list lookup, distinct from
			// the single-id lookup used below.
			for(com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp: connectionProfileMgr.getConnectionProfile())
			{
				ConnectionProfile wsProfile = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
				response.getProfiles().add(wsProfile);
			}
			return response;
				
		}catch(SpectreDAOException e)
	    {
			log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }catch(Exception e)
	    {
	    	log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }
	}

	/**
	 * Looks up one profile by id and converts it; an unknown id becomes a fault instead of an
	 * empty profile.
	 */
	@Override
	public GetConnectionProfileResponse getConnectionProfile(GetConnectionProfileRequest request) throws SpectreFaultMsg 
	{
		log.info("getConnectionProfiles for ID: "+request.getProfileId());
		GetConnectionProfileResponse response = new GetConnectionProfileResponse();
	    // This placeholder is overwritten on success; every failure path throws, so it is never
	    // returned unfilled.
	    ConnectionProfile cp = new ConnectionProfile();
	    try
	    {
	        com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp = connectionProfileMgr.getConnectionProfile(request.getProfileId());
	   
	        // A null entity means the id was not found, signalled with the
	        // SPECTRE_CP_INVALID_CREDENTIAL_ID code.
	        if(tcp == null)
	        {
	            RuntimeSpectreException exception = new RuntimeSpectreException();
	            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_INVALID_CREDENTIAL_ID.getErrorCode());
	            log.warn(exception.getMessage());
	            throw exception;
	        }
	        
	            // Conversion may itself consult the manager, which is why the manager is passed
	            // in.
	            cp = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
	   
	    }catch (RuntimeSpectreException ex) 
	    {
	    	// The not-found exception thrown above lands in this block, so it must stay ahead of
	    	// the general Exception catch to be logged as a warning with its own error code.
	    	log.warn(ex.getMessage());
	    	throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
	    }catch(Exception exp)
	    {
	    	// Any other failure is logged at error level, without a stack trace, before being
	    	// wrapped.
	    	log.error("Error retrieving Connection Profile  "+exp);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
	    }
	    response.setProfile(cp);
	    log.debug("returning Connection Profile");
	    return response;
	}

	/**
	 * Marks one profile as the default for a given defaults type; the request's
	 * getConnectionProfileId() returns a holder with both the type and the profile id.
	 */
	@Override
	public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(MarkConnectionProfileDefaultsRequest parameters) throws SpectreFaultMsg 
	{
		log.info("mark connection profile has been called");
		MarkConnectionProfileDefaultsResponse response = new  MarkConnectionProfileDefaultsResponse();
		
		log.debug("getconnectionProfileID:"+parameters.getConnectionProfileId());
		// These debug lines run before the try block, so a missing holder or type throws
		// NullPointerException here, outside the fault wrapping below.
		log.debug("getDefaultType:"+parameters.getConnectionProfileId().getDefaultsType());
		log.debug("cpID:"+parameters.getConnectionProfileId().getConnectionProfileId());
		try
		{
			// The web-service enum is mapped to the entity enum by constant name, so both enums must
			// keep matching names or valueOf throws IllegalArgumentException, which becomes a fault.
			DefaultsType defaultsType = DefaultsType.valueOf(parameters.getConnectionProfileId().getDefaultsType().toString());
			// The profile id is sent to the manager unchecked; whether it exists is left to the
			// manager.
			int cpId = parameters.getConnectionProfileId().getConnectionProfileId();
			
			log.debug("Marking connection profile default:" + defaultsType + "with:"+cpId);
			// Any failure in the manager becomes a fault; on success the response is returned with
			// no fields set.
			connectionProfileMgr.markConnectionProfileDefaults(cpId, defaultsType);
		}catch(Exception e){
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		
		return response;
	}

	/**
	 * Reports which profile is the default for a type, with -1 standing for no default.
	 */
	@Override
	public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(GetConnectionProfileDefaultsRequest parameters) throws SpectreFaultMsg 
	{
		GetConnectionProfileDefaultsResponse response = new  GetConnectionProfileDefaultsResponse();
		log.debug("search type for :"+parameters.getDefaultsType().name());
		// The enum is mapped by name, as in markConnectionProfileDefaults, but this method has no
		// try block, so an unmatched name or a manager exception reaches the caller unwrapped.
		DefaultsType defaultsType = DefaultsType.valueOf(parameters.getDefaultsType().name());
		log.debug("Get CP defaults for:" + defaultsType);
		
		ConnectionProfileDefaults cpDefaults = connectionProfileMgr.findConnectionProfileDefaults(defaultsType);
		
		// Stays -1 when the manager finds no defaults record or the record has no linked profile.
		int cpId =-1;
		// Both null checks are needed: a defaults record can exist without a profile attached.
		if(cpDefaults != null && cpDefaults.getConnectionProfile() !=null)
		{
			log.debug("cpDefaults is not null:" + cpDefaults);
			cpId = cpDefaults.getConnectionProfile().getConnectionProfileId();
			log.debug("CPid Is:" + cpId);
		}
		
		// Fully qualified because the entity ConnectionProfileDefaults is already imported under
		// the short name.
		com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults wsCPDefaults = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults();
		wsCPDefaults.setDefaultsType(parameters.getDefaultsType());
		wsCPDefaults.setConnectionProfileId(cpId);
		
		response.setDefaultConnectionProfile(wsCPDefaults);
		log.debug("returning cp default id:" + cpId );
		return response;
	}

	/**
	 * Converts every credential type known to the manager into its web-service form, in the order
	 * the manager returns them.
	 */
	@Override
	public GetAllCredentialTypeResponse getAllCredentialTypes(GetAllCredentialTypeRequest parameters)
			throws SpectreFaultMsg
	{
		GetAllCredentialTypeResponse response = new GetAllCredentialTypeResponse();
		log.debug("Get all credential types called");
		try
		{
			// One failing conversion aborts the loop and the whole call becomes a fault.
			for(CredentialType credType: connectionProfileMgr.getAllCredentialTypes())
			{
				CredentialTypes wscredType = ProfileDTOAssembler.getWSCredentialTypes(credType);
				response.getAllTypes().add(wscredType);
			}
			return response;
				
		}catch(SpectreDAOException e)
	    {
			log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }catch(Exception e)
	    {
	    	log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }
	}

	/**
	 * Filters profiles by the requested credential type, passed to the manager unchanged, and
	 * converts each match as getAllConnectionProfile does.
	 */
	@Override
	public GetAllCPByCredentialTypeResponse getAllCPByCredentialType(GetAllCPByCredentialTypeRequest parameters)
			throws SpectreFaultMsg
	{
		GetAllCPByCredentialTypeResponse response = new GetAllCPByCredentialTypeResponse();
		log.debug("Get all connection profiles by credential type called");
		try
		{
			// An empty match list simply yields a response with no profiles.
			for(com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile tcp: 
				connectionProfileMgr.geAllCPByCredentialType(parameters.getCredentialType()) )
			{
				ConnectionProfile wsProfile = ProfileDTOAssembler.getWSProfileFromCP(tcp,connectionProfileMgr);
				response.getProfiles().add(wsProfile);
			}
			return response;
				
		}catch(SpectreDAOException e)
	    {
			log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }catch(Exception e)
	    {
	    	log.error(e.getMessage(), e);
	    	throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	    }
	}

	/**
	 * Returns a fixed list without consulting the manager, so it works even before the manager is
	 * injected.
	 */
	@Override
	public GetAllDeviceTypeResponse getAllDeviceTypes(GetAllDeviceTypeRequest parameters) throws SpectreFaultMsg {
		GetAllDeviceTypeResponse response = new GetAllDeviceTypeResponse();
		
		// The two device types are added in this order on every call.
		response.getDeviceType().add("CMC");
		response.getDeviceType().add("IDRAC");
		
		return response;
	}

}
