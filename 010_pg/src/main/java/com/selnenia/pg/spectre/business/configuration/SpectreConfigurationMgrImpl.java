/*
 * Runs the configuration actions for an external SCVMM server and a virtualization gateway:
 * changing the application administrator password, registering this host with SCVMM, and changing
 * stored SCVMM or gateway passwords. Registration and credential changes share
 * RegisteredSCVMMRepository; registerServer adds a record only when the repository holds none, and
 * later reads take the first record. Credentials reach the gateway adapter through the request
 * attributes USER_LOGGED and USER_ID, which getUserFromCurrentThreadContext also reads, falling
 * back to a thread-local context. A credential change goes through validateServerChange, then the
 * adapter's credential check, then updateCredentialInDB, and the DCLM proxy is invalidated after
 * gateway password changes.
 */
package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.license.TejasLicenseHelper;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreWarning;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.net.InetAddress;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;

/*
 * This class provides implementation of the operations performed related to configuration for the external systems
 * such as SCVMM, DCLM, VG etc. All the actions that are initiated from the UI for configuration
 * or registration with external systems are executed here
 * 
 * @see SpectreConfigurationMgr
 */
public class SpectreConfigurationMgrImpl implements SpectreConfigurationMgr {

	/**
	 * Source and store of the administrator password; SetAdministratorPassword raises error 1035
	 * when it is unset.
	 */
	ApplicationIdentificationDAO pwDAO;
	/**
	 * Holds the SCVMM registration record; registerServer raises error 1035 when it is unset.
	 */
	RegisteredSCVMMRepository registeredSCVMMRepo;
	protected static final Logger log = Logger.getLogger(SpectreConfigurationMgrImpl.class);
	/**
	 * Text searched for in adapter exception messages to tell a rejected gateway credential apart
	 * from other failures.
	 */
	private static final String INVALID_CREDENTIAL = "401 Unauthorized";
	/**
	 * Gateway error code for success; registerTejasInSCVMM treats any other value as a failed
	 * registration.
	 */
	private static final String SUCCESS_ERROR_CODE = "0";

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	/**
	 * Decrypts the stored SCVMM and gateway passwords before they are compared, sent or re-saved.
	 */
	@Autowired
	private PasswordHelper passwordHelper;

	/**
	 * Sends the registration request and the credential checks to the gateway.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	public ApplicationIdentificationDAO getPwDAO() {
		return pwDAO;
	}

	public void setPwDAO(ApplicationIdentificationDAO pwDAO) {
		this.pwDAO = pwDAO;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/*
	 * (non-Javadoc) Setter associated with the administrator password
	 * 
	 * @see com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr#
	 * SetAdministratorPassword(java.lang.String, java.lang.String)
	 */
	@Override
	public void SetAdministratorPassword(String currentPassword, String newPassword) {
		// This check runs before the argument checks, so a missing DAO is reported even when the
		// passwords are null.
		if (null == pwDAO) {
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(1035);
			throw pwError;
		}
		if (null == currentPassword || null == newPassword) {
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(100);
			pwError.addAttribute("provided or new password");
			throw pwError;
		}

		// The new password is stored only when the current one matches the stored value exactly;
		// on a mismatch nothing is stored and error 220001 is raised.
		String password = pwDAO.FetchApplicationID();
		if (currentPassword.equals(password)) {
			pwDAO.SetApplicationID(newPassword);
		} else {
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(220001);
			throw pwError;
		}
	}

	/*
	 * Returns the user from the request attributes, or from the thread-local
	 * user context when no request is bound; null if none is found.
	 */
	public UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		// A bound request takes priority; the thread-local context is consulted only when no
		// request attributes are bound to the current thread.
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			// Scope 0 is the request scope; USER_LOGGED holds the user name and USER_ID the
			// password, the same keys registerTejasInSCVMM writes.
			username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
			pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", 0);
		} else
		{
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

		// A user is built only when both values were found; if either is missing, null is
		// returned.
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr#
	 * registerServer
	 * (com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM)
	 */
	@Override
	public synchronized void registerServer(RegisteredSCVMM registeredSCVMM) {
		// Synchronized on this instance so that two concurrent calls cannot both see an empty
		// repository and both create a registration.
		if (registeredSCVMMRepo == null) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1035);
			throw error;
		}

		List<RegisteredSCVMM> registeredScvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		// Registration goes ahead only for an empty list; a null list or any existing record leads
		// to error 1070.
		if (registeredScvmmList != null && registeredScvmmList.size() == 0) {
			try {
				// The record is saved before the gateway call and deleted again on any failure, so
				// a failed registration leaves the repository empty.
				registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
				// registerTejasInSCVMM returns false only when the local host name cannot be
				// resolved; gateway failures reach the catch below as exceptions instead.
				if (!registerTejasInSCVMM(registeredSCVMM)) {
					registeredSCVMMRepo.delete(registeredSCVMM);
					log.info("Register with SCVMM failed");
					RuntimeSpectreException error = new RuntimeSpectreException();
					error.setErrorID(1075);
					throw error;
				}

				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL");
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCVMM server sucessfully");

			} catch (Exception e) {
				// delete registeresSCVMM object from db if registration fails
				registeredSCVMMRepo.delete(registeredSCVMM);
				// Every exception from the block above ends here, including the 1075 thrown there,
				// whose record is then deleted a second time; a new 1075 is raised in place of the
				// original error.
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1075);
				throw error;
			}
		} else {
			log.info("register SCVMM server already registred");
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1070);
			throw error;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr#
	 * getRegisteredSCVMMServer()
	 */
	@Override
	public RegisteredSCVMM getRegisteredSCVMMServer() {
		// Returns the first record of the list, or null when the list is empty.
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		if (regSCVMMList.size() > 0) {
			RegisteredSCVMM reg = regSCVMMList.get(0);
			log.debug("reg scvmm .getVGusername:" + reg.getVgUserName());
			return reg;
		}
		return null;

	}

	/*
	 * Registers this host with SCVMM through the integration adapter,
	 * using the SCVMM admin credentials of the given registration.
	 */
	private boolean registerTejasInSCVMM(RegisteredSCVMM registeredSCVMM) {
		log.debug("inside registerTejasInSCVMM -start");
		log.debug("inside registerTejasInSCVMM - scvmm Integration adaptor initialized successfully");
		// The request carries only this host's name; the SCVMM admin credentials travel in the
		// request attributes set below.
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		try {
			// If the local host cannot be resolved, false is returned, which registerServer turns
			// into error 1075 after deleting the record.
			InetAddress Address = InetAddress.getLocalHost();
			log.info("inside registerTejasInSCVMM - Got the local FQDN as " + Address.getHostName());
			request.setTejasFQDN(Address.getHostName());
		} catch (Exception e) {
			log.error("inside registerTejasInSCVMM - Exception occured while getting the FQDN");
			log.error(e);
			return false;
		}

		try {
			// setting user password to context
			log.debug("Setting scvmm admin user and passwd in context");
			// Overwrites the request's USER_LOGGED and USER_ID with the SCVMM admin name and
			// decrypted password, so any later read of them in the same request, such as
			// getUserFromCurrentThreadContext, sees the SCVMM admin instead of the signed-in user.
			RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", registeredSCVMM.getScvmmAdminUserName(), 0);
			RequestContextHolder.getRequestAttributes().setAttribute("USER_ID",
					passwordHelper.decryptUserPassword(registeredSCVMM.getScvmmPassword()), 0);

			VirtualizationGateWayResponse response = scvmmIntegrationAdapter.postResponse(true, "RegisterSCVMMServer", request,
					VirtualizationGateWayResponse.class);
			log.debug(
					"Response is" + response.getResponse() + response.getERRORCODE() + response.getERRORDESCRIPTION() + response.getDescription());
			log.debug("inside registerTejasInSCVMM -exit");
			if (response == null)
				return false;

			log.info("call came from VG with Error code " + response.getERRORCODE());

			// Only the exact string 0 counts as success; any other code, for example 5, throws
			// error 1075.
			if (!response.getERRORCODE().equals(SUCCESS_ERROR_CODE)) {
				log.error("Error while registering SCVMM Error Code:" + response.getERRORCODE() + "Error Msg:"
						+ response.getERRORDESCRIPTION());
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1075);
				throw error;
			}

		} catch (Exception e) {
			// Every failure in this block, including the 1075 thrown above, is replaced by a new
			// 1075.
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}
		return true;
	}

	@Override
	public void validateServerCredential(ServerCredential serverCredential) throws Exception {
		// validateServerChange throws when the supplied old password does not match the stored
		// one, and the gateway is contacted only when the new password differs from the stored
		// one.
		RegisteredSCVMM server = this.getRegisteredSCVMMServer();
		log.info("validateServerCredential to modify " + serverCredential.getServerName() + " server credentials.");
		VirtualizationGateWayResponse response = null;
		if (validateServerChange(server, serverCredential)) {
			/* Authenticate new credential */
			try {
				response = scvmmIntegrationAdapter.validateCredentials(serverCredential, server);

			} catch (Exception ex) {
				log.error(" error is " + ex.getMessage());
				// A message containing 401 Unauthorized becomes a BAD_IG_CREDENTIAL error; any
				// other exception is rethrown unchanged.
				if (ex.getMessage() != null && ex.getMessage().contains(INVALID_CREDENTIAL)) {
					log.log(SpectreLogLevel.USER_FACING_ERROR,
							FriendlyLogMessage.createLogMessage("BAD_IG_CREDENTIAL"));
					throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_IG_CREDENTIAL.getErrorCode());
				}
				throw ex;
			}
			log.info(" response for check connectivity" + response.getERRORCODE());

			// A code other than 0 means the new credential was rejected: for SCVMM nothing is
			// saved, while for the gateway the new password is saved anyway, the proxy is
			// invalidated and a warning is thrown in place of an error.
			if (!(response.getERRORCODE().equalsIgnoreCase("0"))) {
				log.info(" Server type selected was " + serverCredential.getServerName()
						+ " and  response for check connectivity" + response.getERRORCODE());
				if (serverCredential.getServerName() == ServerType.SCVMM) {
					log.log(SpectreLogLevel.USER_FACING_ERROR,
							FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED"));
					throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL.getErrorCode());
				} else {
					log.info(" Server type selected was VG and  response for check connectivity"
							+ response.getERRORCODE());
					// the credential change is still stored in DB
					updateCredentialInDB(serverCredential, server);
					invalidateDCLMProxy();
					throw new RuntimeSpectreWarning(SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL_WARNING.getErrorCode());
				}

			} else {
				// This test always holds here, since the outer test has already ruled out any
				// other code.
				if (response.getERRORCODE().equalsIgnoreCase("0")) {
					log.info(" response for check connectivity" + response.getERRORCODE());
					updateCredentialInDB(serverCredential, server);

					log.log(SpectreLogLevel.USER_FACING_SUCCESS,
							FriendlyLogMessage.createLogMessage("Credential updated successfully.",
									new String[] { serverCredential.getServerName().name() }));

					// Only a gateway change invalidates the DCLM proxy; an SCVMM change does not.
					if (serverCredential.getServerName() == ServerType.VG) {
						invalidateDCLMProxy();
					}
				}
			}

		}

	}

	/**
	 * Invalidates the proxy held by TejasLicenseHelper; it is called after every stored gateway
	 * password change, whether or not the gateway accepted the new password.
	 */
	private void invalidateDCLMProxy() {
		TejasLicenseHelper.invalidateProxy();
	}

	/**
	 * The changed server's field takes the new password as given, and the other server's field is
	 * replaced by its decrypted stored value before createOrUpdate; a server type other than VG or
	 * SCVMM saves the record unchanged.
	 */
	private void updateCredentialInDB(ServerCredential serverCredential, RegisteredSCVMM server) {
		log.debug(" inside updateCredentialInDB call");
		if (serverCredential.getServerName() == ServerType.VG) {
			server.setVgPassword(serverCredential.getNewPassword());
			server.setScvmmPassword(passwordHelper.decryptUserPassword(server.getScvmmPassword()));// setting
																									// decryptedPassword
		}

		if (serverCredential.getServerName() == ServerType.SCVMM) {
			server.setScvmmPassword(serverCredential.getNewPassword());
			server.setVgPassword(passwordHelper.decryptUserPassword(server.getVgPassword()));// setting
																							// decryptedPassword
		}
		registeredSCVMMRepo.createOrUpdate(server);

	}

	/**
	 * Returns true only when the old password matches the decrypted stored one and the new
	 * password differs from it; a wrong old password throws, while an unchanged password or a
	 * server type other than SCVMM or VG returns false, so validateServerCredential does nothing.
	 */
	private boolean validateServerChange(RegisteredSCVMM server, ServerCredential serverCredential)
			throws RuntimeSpectreException {
		if (serverCredential.getServerName() == ServerType.SCVMM) {
			if (!serverCredential.getOldPassword().equals(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {
				log.error("current password didnot match for SCVMM");
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.SCVMM_CREDENTIAL_MISMATCH.getErrorCode());
			}
			// The new password is compared exactly. A change such as "Secret" to "secret"
			// counts as changed and returns true.
			if (!serverCredential.getNewPassword().equals(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {
				log.info("SCVMM password is changed");
				return true;
			}

		} else if (serverCredential.getServerName() == ServerType.VG) {
			if (!serverCredential.getOldPassword().equals(passwordHelper.decryptUserPassword(server.getVgPassword()))) {
				log.error("current password didnot match for VG");
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.IG_CREDENTIAL_MISMATCH.getErrorCode());
			} else if (!serverCredential.getNewPassword().equals(passwordHelper.decryptUserPassword(server.getVgPassword()))) {
				log.info("vg password is changed");
				return true;
			}
		}
		// Reached when the password is unchanged or the server type is neither SCVMM nor VG.
		log.info("SCVMM and Integration Gateway password has not changed");
		return false;
	}
}
