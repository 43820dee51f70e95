/*
 * Mirrors connection profile changes as run-as accounts in an external virtualization gateway,
 * reached through the injected integration adapter. Each public operation maps a profile name to
 * an account name by adding RUNASACC_PREFIX, then routes to one private helper that builds a
 * request, posts it under the name of the current user, and turns gateway failures into
 * RuntimeSpectreException. The current user comes from the Spring request scope, or from the
 * thread-local user context when no request is bound, so every call needs one of those to be
 * populated. Updates are done as a remove followed by a fresh create.
 */
package com.selnenia.pg.spectre.business.connectionprofile;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileConsoleExtention;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Connection Profile Console Extension Interface implementation
 * 
 * 
 */
public class ConnectionProfileConsoleExtentionImpl implements
		ConnectionProfileConsoleExtention {

	private static Logger log = Logger
			.getLogger(ConnectionProfileConsoleExtentionImpl.class);

	/**
	 * Prepended to every profile name to form the gateway account name, so profile "lab1" maps to
	 * RUNASACC_PREFIX + "lab1"; create, remove and lookup must all use the same prefix or they
	 * would address different accounts.
	 */
	private static final String RUNASACC_PREFIX = "Dell_";
	/**
	 * Matched with contains rather than equals against the gateway's response text, so any
	 * response that includes this token counts as success.
	 */
	private static final String VG_SUCCESS_RESPONSE = "SUCCESS";

	/**
	 * Field injection by Spring; the setter below allows wiring it by hand, for example in tests.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Getters and setters exist alongside the autowired fields so the collaborators can also be
	 * set explicitly.
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public void addConnectionProfile(ConnectionProfile cp) throws Exception {
		log.debug("creating run as account with name:" + cp.getName());
		// Only the first credential is read; an empty credentials list makes get(0) throw before
		// any gateway call.
		Credential creds = (Credential) cp.getCredentialsList().get(0);
		String paramsXML = creds.getParametersXml();
		// The manager parses the credential's parameter XML into a typed object holding the device
		// user name and password.
		CredentialParams cpParams = this.connectionProfileMgr
				.getCredentialParamsObject(paramsXML);
		// Without device parameters no account is created and the method returns normally, so such
		// a profile has no matching gateway account.
		if (cpParams.getDevice() != null) {
			// call local method
			createVGRunAsAccount(cp.getName(), cp.getDescription(), cpParams
					.getDevice().getUserName(), cpParams.getDevice()
					.getPassword());

			log.debug("run as account for Device created sucessfully");
		}
	}

	public void updateConnectionProfile(ConnectionProfile existingCp,
			ConnectionProfile newCp) throws Exception {
		// 1. delete an existing run as account
		log.debug("deleting old runAsAccount with name:"
				+ existingCp.getName());
		// The old account is removed before the new one is created; if creation then fails, the
		// old account stays removed and the exception reaches the caller.
		removeVGRunAsAccount(existingCp.getName());
		log.debug("done deleting old runAsAccount");

		// 2. add the new run as account
		log.debug("creating a runAsAccount with the name:" + newCp.getName());
		// Reuses the add path, so the new profile goes through the same first-credential and
		// device checks.
		this.addConnectionProfile(newCp);
	}

	public List<ConnectionProfile> getConnectionProfile(
			List<ConnectionProfile> cpList) throws Exception {
		List<ConnectionProfile> returnList = new ArrayList<ConnectionProfile>();
		// Makes one gateway lookup per profile, in list order; a lookup exception aborts the whole
		// filter instead of skipping that profile.
		for (ConnectionProfile cp : cpList) {
			String connectionProfileName = cp.getName();
			// True only when the gateway reports success with error code "0"; a success response
			// with any other code drops the profile from the result.
			boolean isRunAsAccountPresent = getVGRunAsAccount(connectionProfileName);
			if (isRunAsAccountPresent)
				returnList.add(cp);
		}
		return returnList;
	}

	public void deleteConnectionProfile(ConnectionProfile cp) throws Exception {
		log.debug("deleteing run as account for CP with name:" + cp.getName());
		removeVGRunAsAccount(cp.getName());
		log.debug("done deleting");
	}

	/**
	 * Get the current User from the Spring REquest Scope or from the
	 * ThreadLocal
	 * 
	 * @return UserDetail
	 */
	public UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		// Request attributes take priority; when a request is bound the thread-local context is
		// never consulted, even if the request attributes are missing.
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			// The user name is read from the request attribute "USER_LOGGED" and the second value
			// from "USER_ID", both in request scope.
			username = (String) RequestContextHolder
					.getRequestAttributes()
					.getAttribute("USER_LOGGED",
							RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID",
							RequestAttributes.SCOPE_REQUEST);
		} else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if (ctx != null) {
				log.info("got context from threadLocal" + ctx);
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.info("Getting context user name :" + ctx.getUserName());
			} else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		// A user is built only when both values are present; otherwise null is returned, and
		// callers must handle that.
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

	/**
	 * The below function creates a run as account in VG. The run as account
	 * name is the connection profile name with the run as account prefix.
	 * User-name and password are read from the corresponding connection
	 * profile's device details.
	 * 
	 * @throws RuntimeSpectreException
	 * 
	 */
	private void createVGRunAsAccount(String raConnProfile,
			String raConnProfileDesc, String raName, String raPass)
			throws RuntimeSpectreException {
		log.debug("inside ConnProfileIMP:::createVGRunAsAccount-start");
		VirtualizationGateWayResponse response = null;
		ReqCreateRunAsAcc request = new ReqCreateRunAsAcc();
		// The parameter is reassigned to the prefixed name, so later log lines and the
		// null-response error attribute carry the gateway account name, not the bare profile name.
		raConnProfile = RUNASACC_PREFIX + raConnProfile;
		request.setRunAsAccName(raConnProfile);
		log.debug("inside ConnProfileIMP:::createVGRunAsAccount- RunAsuserAcc"
				+ raConnProfile);
		request.setRunAsDesc(raConnProfileDesc);
		request.setRunAsUserName(raName);
		request.setRunAsPwd(raPass);
		log.debug("Trying to create : Run As Account Name -"
				+ request.getRunAsAccName());
		// The user lookup happens before any call is posted; only this helper checks for a missing
		// user and fails early with IllegalStateException.
		UserDetail user = getUserFromCurrentThreadContext();
		if (user == null) {
			throw new IllegalStateException(
					"No user context available to create run as account "
							+ raConnProfile);
		}
		try {
			// Posted as the "SCCreateRunAsAcc" operation; the adapter deserialises the reply into
			// VirtualizationGateWayResponse, which is why the result is cast.
			response = (VirtualizationGateWayResponse) scvmmIntegrationAdapter
					.postResponse(false, "SCCreateRunAsAcc", request,
							VirtualizationGateWayResponse.class,
							user.getName());
		} catch (Exception e) {
			// Any adapter exception is replaced by a connection-failure error; the original is
			// only logged at debug level and is not attached as a cause here.
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
					+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			throw exception;
		}
		if (response != null) {
			log.debug("response.getResponse is: " + response.getResponse());
			log.debug("response.getERRORCODE is: " + response.getERRORCODE());
			log.debug("response.getERRORDESCRIPTION is: "
					+ response.getERRORDESCRIPTION());
			log.debug("response.getDescription() is: "
					+ response.getDescription());
			log.debug("inside ConnProfileIMP:::createVGRunAsAccount-exit");
			log.debug("call came from VG into Tejas, getErrorCode is :"
					+ response.getERRORCODE());
			// A reply that does not contain the success token becomes an error-response exception
			// carrying the gateway's error description.
			if (response.getResponse().contains(VG_SUCCESS_RESPONSE)) {
				log.debug("Not Raising exception, since getDescription is + :"
						+ response.getDescription());
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
						+ response.getERRORDESCRIPTION());
			} else {
				log.debug("Raising exception, since getDescription is :"
						+ response.getDescription());
				log.debug("Raising exception, since getERRORDESCRIPTION is :"
						+ response.getERRORDESCRIPTION());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE
								.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				throw exception;
			}
		} else {
			// A null reply is treated as a failure of its own, with the prefixed account name
			// attached so the caller can tell which account was affected.
			log.debug("reponse is null");
			log.debug("Raising exception, since null response came for createRunAsAcc from VG:"
					+ raConnProfile);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());
			exception.addAttribute(raConnProfile);
			throw exception;
		}
	}

	/**
	 * The below function removes a run as account in VG.
	 * 
	 */
	private void removeVGRunAsAccount(String raConnProfile)
			throws RuntimeSpectreException {

		log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-start");
		VirtualizationGateWayResponse response = null;
		// Keeps the unprefixed profile name, because the non-success error below reports the
		// profile name while the null-response error reports the prefixed account name.
		String credentialProfile = raConnProfile;
		ReqRemoveRunAsAcc request = new ReqRemoveRunAsAcc();
		raConnProfile = RUNASACC_PREFIX + raConnProfile;
		request.setRunAsAccName(raConnProfile);
		log.debug("Run As account to be deleted:-"
				+ request.getRunAsAccName());

		try {
			// Posted as "SCRemoveRunAsAcc" under the current user's name, with the same exception
			// mapping as creation.
			response = (VirtualizationGateWayResponse) scvmmIntegrationAdapter
					.postResponse(false, "SCRemoveRunAsAcc", request,
							VirtualizationGateWayResponse.class,
							getUserFromCurrentThreadContext().getName());
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
					+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			throw exception;
		}

		log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-exit");
		if (response != null) {
			log.debug("response.getResponse is: " + response.getResponse());
			log.debug("response.getERRORCODE is: " + response.getERRORCODE());
			log.debug("response.getERRORDESCRIPTION is: "
					+ response.getERRORDESCRIPTION());
			log.debug("response.getDescription() is: "
					+ response.getDescription());
			log.debug("call came from VG into Tejas, getResponse is :"
					+ response.getResponse());
			// Only the success token is checked for removal; the error code is not inspected.
			if (response.getResponse().contains(VG_SUCCESS_RESPONSE)) {
				log.debug("Not Raising exception, since getDescription is + :"
						+ response.getResponse());
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
						+ response.getERRORDESCRIPTION());
			} else {
				log.debug("Raising exception, since getDescription is + :"
						+ response.getResponse());
				log.debug("Raising exception, since getERRORDESCRIPTION is :"
						+ response.getERRORDESCRIPTION());
				// A failed removal is reported with the connection-profile modify-failure code
				// rather than the generic gateway error code used by create and lookup.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_MODIFY_FAILURE
								.getErrorCode());
				exception.addAttribute(credentialProfile);
				throw exception;
			}

		} else {

			log.debug("response object is null");
			log.info("Raising exception, since null response came for RemoveRunAsAcc from VG :"
					+ raConnProfile);
			// As in creation, a null reply is raised with the null-response code and the prefixed
			// name.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());

			exception.addAttribute(raConnProfile);
			throw exception;
		}
	}

	/**
	 * The below function checks in VG whether the run as account for the
	 * given connection profile exists.
	 * 
	 * @return true if the run as account exists
	 * 
	 */
	private boolean getVGRunAsAccount(String connectionProfileName) {

		// Stays false unless both the success token and error code "0" are seen, so "account
		// absent" is a normal false result, not an exception.
		boolean result = false;
		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-start");
		VirtualizationGateWayResponse response = null;
		ReqGetRunAsAcc request = new ReqGetRunAsAcc();
		connectionProfileName = RUNASACC_PREFIX + connectionProfileName;
		request.setRunAsAccName(connectionProfileName);
		log.debug("Run As account to be fetched from scvmm:-"
				+ request.getRunAsAccName());

		try {
			// Posted as "SCGetRunAsAcc"; any adapter exception becomes a connection-failure error,
			// so callers of the filter see an exception instead of false.
			response = (VirtualizationGateWayResponse) scvmmIntegrationAdapter
					.postResponse(false, "SCGetRunAsAcc", request,
							VirtualizationGateWayResponse.class,
							getUserFromCurrentThreadContext().getName());
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
					+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			throw exception;
		}

		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-exit");
		if (response != null) {
			log.debug("response.getResponse is: " + response.getResponse());
			log.debug("response.getERRORCODE is: " + response.getERRORCODE());
			log.debug("response.getERRORDESCRIPTION is: "
					+ response.getERRORDESCRIPTION());
			log.debug("response.getDescription() is: "
					+ response.getDescription());
			if (response.getResponse().contains(VG_SUCCESS_RESPONSE)) {
				log.debug("Not Raising exception, since getDescription is + :"
						+ response.getResponse());
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
						+ response.getERRORDESCRIPTION());
				// The code is compared with equals on the string "0", so a reply like "00" or " 0"
				// would not count as existing.
				if (response.getERRORCODE().equals("0")) {
					log.debug("Run as account exists");
					result = true;
				}
			} else {
				log.debug("Raising exception, since getDescription is + :"
						+ response.getResponse());
				log.debug("Raising exception, since getERRORDESCRIPTION is :"
						+ response.getERRORDESCRIPTION());
				// A reply without the success token is treated as a gateway error, not as a
				// missing account.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE
								.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				throw exception;
			}

		} else {
			log.info("Raising exception, since null response came for getRunAsAcc from VG :"
					+ connectionProfileName);
			// A null reply is raised rather than reported as false, so an unreachable gateway
			// never quietly empties the filtered list.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());
			exception.addAttribute(connectionProfileName);
			throw exception;
		}
		return result;
	}
}
