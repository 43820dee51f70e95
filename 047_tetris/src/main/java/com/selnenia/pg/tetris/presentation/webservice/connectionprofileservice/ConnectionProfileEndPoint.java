/*
 * Serves connection profile operations as a SOAP endpoint. Each operation unpacks its request,
 * calls the ConnectionProfileMgr held in a field, and uses ProfileDTOAssembler to convert between
 * web service models and business entities. Add and update both go through
 * createOrUpdateConnectionProfile. That method validates the profile, converts it, and then adds
 * or updates depending on the converted entity's id. Most operations log failures and rethrow them
 * as SpectreFaultMsg built by SpectreSoapFaultFactory. The manager is only reachable through the
 * field that setConnectionProfileMgr fills, so it must be set before any operation is invoked.
 */
package com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.DeleteConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.UpdateConnectionProfileResponse;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.dao.DataIntegrityViolationException;

/**
 * This class represents the Connection Profile service interface
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service.ConnectionProfilePort")
public class ConnectionProfileEndPoint implements ConnectionProfilePort {

	private static Logger log = Logger.getLogger(ConnectionProfileEndPoint.class);

	/**
	 * Filled only by setConnectionProfileMgr and null until then; every operation reaches the
	 * manager through this field.
	 */
	private ConnectionProfileMgr connectionProfileMgr;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	@Override
	public AddConnectionProfileResponse addConnectionProfile(AddConnectionProfileRequest parameters) throws SpectreFaultMsg {
		log.debug("inside addConnectionprofile");

		AddConnectionProfileResponse response = new AddConnectionProfileResponse();
		ConnectionProfile wsProfile = parameters.getProfile();

		// A null profile is not rejected here; createOrUpdateConnectionProfile rejects it
		// before it reads the name.
		if (wsProfile != null)
			wsProfile.setProfileId(null); /* drop any id passed by the caller so a new profile is created */

		// Because the id was cleared above, the converted entity keeps the id it was constructed
		// with. The add-or-update choice below therefore depends on that starting id rather than
		// on anything the caller sent.
		int cpId = createOrUpdateConnectionProfile(wsProfile);
		response.setProfileId(cpId);
		log.debug("Connection Profile created with id:" + cpId);
		return response;

	}

	/**
	 * Validates the name and the credential list, converts the profile, and then adds or updates
	 * it, returning the resulting profile id. Validation failures are thrown as faults before the
	 * try block, so they are not wrapped a second time by its catches. Per-credential checks
	 * happen later, during conversion.
	 */
	private int createOrUpdateConnectionProfile(ConnectionProfile wsProfile) throws SpectreFaultMsg {
		RuntimeSpectreException exception;
		/* Profile name should not be empty */
		if (wsProfile == null || wsProfile.getProfileName() == null || wsProfile.getProfileName().trim().isEmpty()) {
			exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_EMPTY.getErrorCode());
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}

		/* Profile name should not be > 250 chars */
		if (wsProfile.getProfileName().trim().length() > 250) {
			exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG.getErrorCode());
			// The limit of 250 is attached to the error as an attribute alongside the error code.
			exception.addAttribute(Integer.toString(250));
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}

		// Only an absent or empty list is rejected here; the contents of each credential are
		// checked by ProfileDTOAssembler.
		if (wsProfile.getCredentialList() == null || wsProfile.getCredentialList().size() == 0) {

			exception = new RuntimeSpectreException();

			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_CREDENTIAL_LIST_EMPTY.getErrorCode());
			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}

		log.debug("coverting Ws profile to CP");
		try {
			// Conversion runs inside the try, so a RuntimeSpectreException from a blank username,
			// password, community string, version or service tag is wrapped into a fault.
			com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile cp = ProfileDTOAssembler.getCPfromWSProfile(wsProfile, connectionProfileMgr);
			// An id of zero or less means add and returns the new id from the manager. A positive
			// id means update. For example, id 12 updates profile 12 and returns 12.
			if (cp.getConnectionProfileId() <= 0) {
				int profileId = connectionProfileMgr.addConnectionProfile(cp);
				log.info("addConnectionProfile: new profile id: " + profileId);
				return profileId;
			}

			else {
				try {

					// The success flag is only logged; the returned id does not depend on it.
					boolean isSuccess = connectionProfileMgr.updateConnectionProfile(cp);

					log.info("UpdateConnectionProfile  sucess:" + isSuccess);

					String msg = FriendlyLogMessage.createLogMessage("CONNECTION_PROFILE_MODIFIED", cp.getName(),
							String.valueOf(cp.getConnectionProfileId()));
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

					return cp.getConnectionProfileId();

				} catch (DataIntegrityViolationException div) {
					// An integrity violation whose message mentions device_credential_map is
					// reported as a missing credential. Both this exception and the rethrown
					// original are caught by the outer catch (Exception) and turned into a fault.
					if (div.getMessage().contains("device_credential_map")) {
						exception = new RuntimeSpectreException();
						exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CREDENTIAL_NOT_FOUND.getErrorCode());
						throw exception;
					}

					throw div;
				}
			}
		} catch (SpectreDAOException e) {

			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));

		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	/**
	 * Unlike add, this keeps the caller's id, so a positive id updates an existing profile. A
	 * missing or non-positive id falls through to creating a new one. The resulting id is only
	 * logged; the response carries none.
	 */
	@Override
	public UpdateConnectionProfileResponse updateConnectionProfile(UpdateConnectionProfileRequest parameters) throws SpectreFaultMsg {
		log.debug("inside UpdateConnectionprofile");
		UpdateConnectionProfileResponse response = new UpdateConnectionProfileResponse();

		ConnectionProfile wsProfile = parameters.getProfile();
		int cpId = createOrUpdateConnectionProfile(wsProfile);
		log.debug("Connection Profile updated for id:" + cpId);

		return response;
	}

	@Override
	public DeleteConnectionProfileResponse deleteConnectionProfile(DeleteConnectionProfileRequest request) throws SpectreFaultMsg {
		log.debug("Delete connection profile with ID:" + request.getProfileId());

		// The profile id is passed to the manager unchecked; any failure there comes back as a
		// fault.
		DeleteConnectionProfileResponse response = new DeleteConnectionProfileResponse();
		try {
			connectionProfileMgr.deleteConnectionProfile(request.getProfileId());
		} catch (SpectreDAOException e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}

	@Override
	public GetAllConnectionProfileResponse getAllConnectionProfile(GetAllConnectionProfileRequest parameters) throws SpectreFaultMsg {
		GetAllConnectionProfileResponse response = new GetAllConnectionProfileResponse();

		log.debug("Get all connection profiles called");
		try {
			// Profiles are converted one at a time. An exception on any of them abandons the call
			// with a fault, so no partial list is returned.
			for (com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile tcp : connectionProfileMgr.getConnectionProfile()) {
				ConnectionProfile wsProfile = ProfileDTOAssembler.getWSProfileFromCP(tcp);
				response.getProfiles().add(wsProfile);
			}
		} catch (SpectreDAOException e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}

	@Override
	public GetConnectionProfileResponse getConnectionProfile(GetConnectionProfileRequest request) throws SpectreFaultMsg {
		log.info("getConnectionProfiles for ID: " + request.getProfileId());
		RuntimeSpectreException exception;

		// Only negative ids are refused here. For example, -1 is rejected at once, while 0 is
		// passed on to the manager.
		if (request.getProfileId() < 0) {
			// throw fault
			exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_ID_LESS_THAN_ZERO.getErrorCode());

			log.warn(exception.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exception));
		}

		GetConnectionProfileResponse response = new GetConnectionProfileResponse();
		// This empty placeholder is replaced on success. Every failure path throws, so the
		// placeholder is never returned.
		ConnectionProfile cp = new ConnectionProfile();
		try {
			com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile tcp = connectionProfileMgr.getConnectionProfile(request.getProfileId());

			// A null from the manager is thrown inside the try. It is caught by the
			// RuntimeSpectreException handler below, logged at warn level again, and wrapped into
			// a fault.
			if (tcp == null) {
				exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());

				log.warn(exception.getMessage());
				throw exception;
			}
			cp = ProfileDTOAssembler.getWSProfileFromCP(tcp);
		} catch (RuntimeSpectreException ex) {
			log.warn(ex.getMessage());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

		} catch (Exception exp) {

			// Exceptions other than RuntimeSpectreException are logged at error level before being
			// wrapped.
			log.error("Error retrieving Connection Profile  " + exp);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		}
		response.setProfile(cp);
		log.debug("returning Connection Profile");
		return response;
	}

	@Override
	public MarkConnectionProfileDefaultsResponse markConnectionProfileDefaults(MarkConnectionProfileDefaultsRequest parameters)
			throws SpectreFaultMsg {
		MarkConnectionProfileDefaultsResponse response = new MarkConnectionProfileDefaultsResponse();
		log.debug("getconnectionProfileID:" + parameters.getConnectionProfileId());
		log.debug("getDefaultType:" + parameters.getConnectionProfileId().getDefaultsType());
		log.debug("cpID:" + parameters.getConnectionProfileId().getConnectionProfileId());

		try {
			// Maps the web service enum onto the business enum by constant name; a name with no match
			// throws IllegalArgumentException, which is wrapped into a fault.
			DefaultsType defaultsType = DefaultsType.valueOf(parameters.getConnectionProfileId().getDefaultsType().toString());
			// The id is read from the same nested object that holds the defaults type.
			int cpId = parameters.getConnectionProfileId().getConnectionProfileId();

			log.debug("Marking connection profile default:" + defaultsType + "with:" + cpId);
			// Manager failures are caught here and converted to SpectreFaultMsg.
			connectionProfileMgr.markConnectionProfileDefaults(cpId, defaultsType);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		return response;
	}

	/**
	 * This operation has no catch, so an exception from the enum mapping or the manager propagates
	 * as is rather than as a SpectreFaultMsg.
	 */
	@Override
	public GetConnectionProfileDefaultsResponse getConnectionProfileDefaults(GetConnectionProfileDefaultsRequest parameters)
			throws SpectreFaultMsg {
		GetConnectionProfileDefaultsResponse response = new GetConnectionProfileDefaultsResponse();

		// Maps the web service enum onto the business enum by constant name.
		DefaultsType defaultsType = DefaultsType.valueOf(parameters.getDefaultsType().toString());

		log.debug("Get CP defaults for:" + defaultsType);

		ConnectionProfileDefaults cpDefaults = connectionProfileMgr.findConnectionProfileDefaults(defaultsType);

		// -1 is the id reported when there is no defaults record or the record has no profile
		// attached.
		int cpId = -1;

		if (cpDefaults != null && cpDefaults.getConnectionProfile() != null) {
			log.debug("cpDefaults is not null:" + cpDefaults);
			cpId = cpDefaults.getConnectionProfile().getConnectionProfileId();
			log.debug("CPid Is:" + cpId);
		}

		com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults wsCPDefaults = new com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults();

		// The response echoes the request's web service enum, not the mapped business value.
		wsCPDefaults.setDefaultsType(parameters.getDefaultsType());
		wsCPDefaults.setConnectionProfileId(cpId);

		response.setDefaultConnectionProfile(wsCPDefaults);

		log.debug("returning cp default id:" + cpId);
		return response;
	}

}
