/*
 * Authenticates and authorizes users against a local user store and a remote virtualization
 * gateway. Passwords are first checked against the stored encrypted copy. If that fails, the
 * gateway's AuthenticateUser call decides, and the result is written back by creating or updating
 * the stored user. Authorization asks the gateway's GetUserRole for the user's roles and looks for
 * admin role names in the returned text. Both gateway calls need a current user, read from request
 * attributes or a thread-local context, and gateway exceptions are rethrown as
 * RuntimeSpectreException carrying the connection-failure error ID.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAuthenticateUser;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetUserRole;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class SecurityHelperForSCVMM {

	private static final Logger log = Logger
			.getLogger(SecurityHelperForSCVMM.class);

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Unlike the other dependencies this one is not autowired, so it has to be supplied through
	 * setUserMngtRepository before authenticateUser runs.
	 */
	private UserManagementRepository userMngtRepository;

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	ApplicationIdentificationDAO pwDAO;

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}


	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}


	public UserManagementRepository getUserMngtRepository() {
		return userMngtRepository;
	}


	public void setUserMngtRepository(
			UserManagementRepository userMngtRepository) {
		this.userMngtRepository = userMngtRepository;
	}


	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}


	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}


	public ApplicationIdentificationDAO getPwDAO() {
		return pwDAO;
	}


	public void setPwDAO(ApplicationIdentificationDAO pwDAO) {
		this.pwDAO = pwDAO;
	}


	/**
	 * Returns the gateway's response text only when its error code is "0". Otherwise it returns
	 * the literal "unsucessful", which is also what callers such as AuthorizeUser test for. With
	 * no current user it returns "unsucessful" without contacting the gateway.
	 */
	public String getSCVMMUserRole(String UserName)
			throws RuntimeSpectreException {

		log.debug("inside GetSCVMMUserRole-start");

		VirtualizationGateWayResponse response = null;
		ReqGetUserRole request = new ReqGetUserRole();
		request.setUserName(UserName);
		UserDetail currentUser = getUserFromCurrentThreadContext();
		if (currentUser == null) {
			log
					.error("User is null in the current context. VG call will not be made");
			return "unsucessful";
		}
		try {
			// The current user's name is passed along with the request, so the call is made on
			// behalf of the logged-in user.
			response = scvmmIntegrationAdapter.postResponse(false,
					"GetUserRole", request,
					VirtualizationGateWayResponse.class,
					currentUser.getName());
		} catch (Exception e) {
			log
					.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
							+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			// The user name whose role was requested is attached to the exception as an attribute.
			exception.addAttribute(UserName);
			throw exception;
		}
		log.debug("Response is" + response.getResponse()
				+ response.getERRORCODE() + response.getERRORDESCRIPTION()
				+ response.getDescription());
		log.debug("inside GetSCVMMUserRole-exit");

		if (response != null) {
			log.info("call came from VG");
			// The error code is compared as text, case-insensitively, so any value other than "0"
			// counts as failure.
			if (response.getERRORCODE().toString().equalsIgnoreCase("0")) {
				return response.getResponse().toString();
			}
		}
		return "unsucessful";
	}


	/**
	 * @param pwd
	 */
	public boolean authenticateTejasAdmin(String pwd) {
		// Passes only on exact equality with the value returned by the DAO. Because equals is
		// called on the fetched value, a null pwd gives false.
		String localPwd = pwDAO.FetchApplicationID();
		if (localPwd.equals(pwd)) {
			return true;
		}
		return false;
	}


	/**
	 * @param userName
	 * @param pwd
	 * @throws RuntimeSpectreException
	 * 
	 * Obtain the user details from the DB if not present authenticate user and
	 * add to the DB
	 */
	public boolean authenticateUser(String userName, String pwd)
			throws RuntimeSpectreException {
		List<UserDetail> details = userMngtRepository.getUserByName(userName);
		// For an unknown user the gateway decides. On success the user is stored as ACTIVE with an
		// encrypted password, so later logins can be checked locally.
		if (details == null || details.size() == 0) {
			boolean isAuthenticUser = AuthenticateSCVMMUser(userName, pwd);
			if (isAuthenticUser) {
				UserDetail userDetail = new UserDetail();
				userDetail.setName(userName);
				userDetail.setPassword(passwordHelper.encryptUserPassword(pwd));
				userDetail.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
				userMngtRepository.createUser(userDetail);
			}
			return isAuthenticUser;
		}
		// When several records share the name, only the first one is used.
		UserDetail userDetail = details.get(0);
		String storedpwd = passwordHelper.decryptUserPassword(userDetail
				.getPassword());
		log.debug("user found in DB validating him against the DB");
		// A match against the decrypted stored password returns at once, with no gateway call.
		if (storedpwd != null && storedpwd.equals(pwd)) {
			log.debug("user pwd is valid, validated aginst DB");
			return true;
		}
		// A missing or mismatched stored password falls back to the gateway. On success the stored
		// password is replaced, so a password changed on the gateway side is picked up. On failure
		// the record is left as it was.
		boolean isAuthenticUser = AuthenticateSCVMMUser(userName, pwd);
		if (isAuthenticUser) {
			log
					.debug("user pwd is valid, validated aginst SCVMM, updating DB as well");
			userDetail.setPassword(passwordHelper.encryptUserPassword(pwd));
			userMngtRepository.modifyPassword(userDetail);
		}
		log.debug("user pwd valid:" + isAuthenticUser);
		return isAuthenticUser;
	}


	/**
	 * get the user from current thread context
	 */
	public UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		// A bound web request takes precedence: its "USER_LOGGED" and "USER_ID" attributes are
		// read and the thread-local context is ignored. The thread-local context is used only
		// outside a request.
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID", RequestAttributes.SCOPE_REQUEST);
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
		// A user is returned only when both values were found; otherwise the result is null. The
		// password is stored as read, with no encryption applied here.
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}


	public boolean AuthenticateSCVMMUser(String UserName, String Password)
			throws RuntimeSpectreException {

		log.debug("inside AuthenticateSCVMMUser-start");
		VirtualizationGateWayResponse response = null;
		ReqAuthenticateUser request = new ReqAuthenticateUser();
		request.setUserName(UserName);
		// The password is encrypted for the gateway before it is placed in the request.
		request.setPassword(passwordHelper.encryptPasswordForVG(Password));

		/* the gateway is only called when the current context has a user */
		UserDetail userDetail = getUserFromCurrentThreadContext();
		
		// The context user only decides whether the call is made; unlike in getSCVMMUserRole, its
		// name is not passed to postResponse.
		if (userDetail == null) {
			log
					.error("User is null in hte current context. IG call will not be made");
			return false;
		}

		try {
			response = scvmmIntegrationAdapter.postResponse(false,
					"AuthenticateUser", request,
					VirtualizationGateWayResponse.class);
		} catch (Exception e) {
			log
					.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
							+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			throw exception;
		}
		log.debug("Response is" + response.getResponse()
				+ response.getERRORCODE() + response.getERRORDESCRIPTION()
				+ response.getDescription());
		log.debug("inside AuthenticateSCVMMUser-exit" + response.getERRORCODE());
		if (response != null) {
			log.info("call came from VG"
					+ response.getERRORCODE().toString().equalsIgnoreCase("0"));
			// True only when the error code reads "0"; any other code gives false.
			if (response.getERRORCODE().toString().equalsIgnoreCase("0")) {
				return true;
			}
		}
		return false;
	}


	public boolean AuthorizeUser(String UserName) throws RuntimeSpectreException {

		// Gateway connection failures from getSCVMMUserRole propagate as RuntimeSpectreException
		// instead of producing false.
		String UserRoleList = getSCVMMUserRole(UserName);

		log.debug("inside AuthorizeUser-Entry, UserRoleList: " + UserRoleList);

		if (UserRoleList != null) {
			// Matching is by substring, so "Administrator,ReadOnly" yields true. "unsucessful" and
			// any other text without an admin role yield false.
			if (UserRoleList.contains("DelegatedAdmin")
					|| UserRoleList.contains("Administrator")) {
				return true;
			} else if (UserRoleList.contains("unsucessful")) {
				return false;
			}
		}
		return false;
	}
}
