/*
 * Authenticates and authorizes users against a local user store and a virtualization gateway
 * reached through SCVMMIntegrationAdapter. authenticateUser checks the stored, decrypted password
 * first and falls back to the gateway, updating or creating the local user when the gateway
 * accepts the password. Each gateway call first needs a user from getUserFromCurrentThreadContext,
 * read from request attributes or a thread-local context. When none is found, it returns false or
 * the "unsucessful" marker without calling out. AuthorizeUser matches role names in the text from
 * getSCVMMUserRole, and authenticateTejasAdmin compares a password with a value from
 * ApplicationIdentificationDAO.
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
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class SecurityHelperForSCVMM {
	private static final Logger log = Logger.getLogger(SecurityHelperForSCVMM.class);

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	/**
	 * Unlike the neighbouring fields this one has no annotation, so it is assigned only through
	 * setUserMngtRepository. authenticateUser needs it set.
	 */
	private UserManagementRepository userMngtRepository;
	
	@Autowired
	private PasswordHelper passwordHelper;
	
	/**
	 * Package-private, so classes in the same package can reach it without the accessors.
	 */
	@Autowired
	ApplicationIdentificationDAO pwDAO;
	

	/**
	 * @return the scvmmIntegrationAdapter
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	/**
	 * @param scvmmIntegrationAdapter
	 *            the scvmmIntegrationAdapter to set
	 */
	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	

	/**
	 * @return the userMngtRepository
	 */
	public UserManagementRepository getUserMngtRepository() {
		return userMngtRepository;
	}

	/**
	 * @param userMngtRepository the userMngtRepository to set
	 */
	public void setUserMngtRepository(UserManagementRepository userMngtRepository) {
		this.userMngtRepository = userMngtRepository;
	}	

	/**
	 * @return the passwordHelper
	 */
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	/**
	 * @param passwordHelper the passwordHelper to set
	 */
	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	
	/**
	 * @return the pwDAO
	 */
	public ApplicationIdentificationDAO getPwDAO() {
		return pwDAO;
	}

	/**
	 * @param pwDAO the pwDAO to set
	 */
	public void setPwDAO(ApplicationIdentificationDAO pwDAO) {
		this.pwDAO = pwDAO;
	}

	

	/**
	 * This method returns list of roles assigned to user None or Windows Admin
	 * or DA
	 * 
	 * @return String RoleList
	 */
	public String getSCVMMUserRole(String UserName) throws RuntimeSpectreException {
		log.debug("inside GetSCVMMUserRole-start");
		GatewayResponse response = null;
		ReqGetUserRole request = new ReqGetUserRole();
		request.setUserName(UserName);		
		// The context user must be resolved before the gateway call, whose last argument is that
		// user's name. Without one the method returns the "unsucessful" marker that AuthorizeUser
		// checks for.
		UserDetail currentUser = getUserFromCurrentThreadContext();
		if (currentUser == null) {
			log.error("User is null in the current context. VG call will not be made");
			return "unsucessful";
		}
		try {
			
			// Any adapter exception is replaced by a gateway connection failure carrying the
			// requested user name; the original message is only logged at debug level.
			response = scvmmIntegrationAdapter.postResponse(false,"GetUserRole", request, VirtualizationGateWayResponse.class, currentUser.getName());
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			exception.addAttribute(UserName);
			throw exception;
		}	
		
		log.debug("Response is" + response.getCode() + response.getDescription());
		log.debug("inside GetSCVMMUserRole-exit");
		if (response != null) {
			log.info("call came from VG");
			// Only a SUCCESS code yields the description text. Any other code falls through to the
			// same "unsucessful" marker returned for a missing context user.
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				return response.getDescription().toString();
			}
		}
		return "unsucessful";
	}

	
	
	/**
	 * This method is used to authenticate the Tejas Admin
	 * @return true if the password matches the stored application id
	 */
	public boolean authenticateTejasAdmin(String pwd){
		// The comparison is exact and case-sensitive. A null stored value makes equals throw
		// NullPointerException, while a null pwd simply gives false.
		String localPwd=pwDAO.FetchApplicationID();
		if(localPwd.equals(pwd))
		return true;		
		else
		return false;		
	}
	
	
	/**
	 * This method is used to Authenticate user against the Local DB and against SCVMM VG
	 * @param userName
	 * @param pwd
	 * @return true if the user exists in DB and using this pwd, false if it does not 
	 * @throws RuntimeSpectreException
	 */
	public boolean authenticateUser(String userName, String pwd,String consoleFqdn) throws RuntimeSpectreException{
		// Only the first user returned for the name is considered.
		List<UserDetail> details = userMngtRepository.getUserByName(userName);
		if(details!=null && details.size()!=0){
			
			UserDetail userDetail = details.get(0);
			String storedpwd = passwordHelper.decryptUserPassword(userDetail.getPassword());
			log.debug("user found in DB validating him against the DB");
			// A matching stored password authenticates without contacting the gateway.
			if(storedpwd!= null && storedpwd.equals(pwd))
			{
				log.debug("user pwd is valid, validated aginst DB");
				return true;
			}	
			// A stored password that does not match still gets a gateway check. If the gateway
			// accepts, the new password is encrypted and saved, so the next login with it succeeds
			// locally.
			boolean isAuthenticUser = AuthenticateSCVMMUser(userName, pwd,consoleFqdn);
			if(isAuthenticUser)
				{
				log.debug("user pwd is valid, validated aginst SCVMM, updating DB as well");
				userDetail.setPassword(passwordHelper.encryptUserPassword(pwd));
				userMngtRepository.modifyPassword(userDetail);
				}
			log.debug("user pwd valid:"+isAuthenticUser);
			return isAuthenticUser;
			
		}
		else{
			// An unknown user accepted by the gateway is created as ACTIVE with the encrypted
			// password; a rejected one leaves the store untouched. Gateway failures propagate as
			// RuntimeSpectreException from AuthenticateSCVMMUser.
			boolean isAuthenticUser = AuthenticateSCVMMUser(userName, pwd,consoleFqdn);			
			if (isAuthenticUser){	
				UserDetail userDetail= new UserDetail();
				userDetail.setName(userName);
				userDetail.setPassword(passwordHelper.encryptUserPassword(pwd));
				userDetail.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
				userMngtRepository.createUser(userDetail);			
			}
			return isAuthenticUser;
		}
	}	
	/**
	 * This method is used to obtain the user information from the current thread context
	 */
	public UserDetail getUserFromCurrentThreadContext()
	{
			String username = null;
			String pswd = null;
			UserDetail user = null;
			// A request bound to the thread takes precedence: its USER_LOGGED and USER_ID
			// attributes are read, and the thread-local context is not consulted even when those
			// attributes are absent.
			if (RequestContextHolder.getRequestAttributes() != null) {
				log.info(" getting current user from RequestContext");
				username = (String) RequestContextHolder.getRequestAttributes().getAttribute(
						"USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
				pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",
						RequestAttributes.SCOPE_REQUEST);
			} else {
				log.info(" getting current user from  threadLocal");
				Context ctx = TejasUserContext.getUserContext();
				if (ctx != null) {
					log.info("got context from threadLocal"+ctx);
					username = ctx.getUserName();
					pswd = ctx.getUserPwd();
					log.info("Getting context user name :"+ctx.getUserName());					
				} else {
					log.error("getUserFromCurrentThreadContext: unable to get user context");
				}
			}
		// A user is built only when both name and password were found. A half-filled context
		// therefore gives null, which the gateway callers treat as no user.
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
		
	}
	/**
	 * This method is used to authenticate a user against SCVMM without a console FQDN.
	 * @param UserName
	 * @param Password
	 * @return
	 * @throws RuntimeSpectreException
	 */
	public boolean AuthenticateSCVMMUser(String UserName, String Password) throws RuntimeSpectreException {
		log.debug("inside AuthenticateSCVMMUser-start");
		GatewayResponse response = null;
		ReqAuthenticateUser request = new ReqAuthenticateUser();
		request.setUserName(UserName);
		// The gateway receives the password as encrypted by PasswordHelper rather than the plain
		// value given.
		request.setPassword(passwordHelper.encryptPasswordForVG(Password)); // encrypting password before passing on to VG
		UserDetail userDetail = getUserFromCurrentThreadContext();
		// This overload requires a context user but does not pass it to the adapter; the call
		// carries only the request.
		if(userDetail==null)
		{
			log.error("User is null in hte current context. IG call will not be made");
			return false;
		}

		try {
			response = scvmmIntegrationAdapter.postResponse(false,"AuthenticateUser", request,
					VirtualizationGateWayResponse.class);
		} catch (Exception e) {
			log.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}

		log.debug("Response is" + response.getCode() + response.getDescription());
		log.debug("inside AuthenticateSCVMMUser-exit" + response.getCode());
		if (response != null) {
			log.info("call came from VG" + response.getCode().toString().equalsIgnoreCase(PsResponseEnum.SUCCESS.toString()));
			// Success is matched by comparing the code's string form with SUCCESS
			// case-insensitively, whereas the three-argument overload compares with equals.
			if (response.getCode().toString().equalsIgnoreCase(PsResponseEnum.SUCCESS.toString())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method is used to authenticate a user against SCVMM for the given console FQDN.
	 * @param UserName
	 * @param Password
	 * @return
	 * @throws RuntimeSpectreException
	 */
	public boolean AuthenticateSCVMMUser(String UserName, String Password,String consoleFqdn) throws RuntimeSpectreException {
		log.info("inside AuthenticateSCVMMUser-start");
		GatewayResponse response = null;
		ReqAuthenticateUser request = new ReqAuthenticateUser();
		request.setUserName(UserName);
		request.setPassword(passwordHelper.encryptPasswordForVG(Password)); // encrypting password before passing on to VG
		UserDetail userDetail = getUserFromCurrentThreadContext();
		if(userDetail==null)
		{
			log.error("User is null in hte current context. IG call will not be made");
			return false;
		}

		try {
			// Passes the name being authenticated and the console FQDN to the adapter, not the
			// context user's name.
			response = scvmmIntegrationAdapter.postResponse(false,"AuthenticateUser", request,
					VirtualizationGateWayResponse.class,UserName,consoleFqdn);
		} catch (Exception e) {
			log.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}

		log.debug("Response is" + response.getCode() + response.getDescription());
		log.debug("inside AuthenticateSCVMMUser-exit");
		if (response != null) {
			log.info("call came from VG" + response.getCode().equals(PsResponseEnum.SUCCESS));
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * This method extracts the Role list for the user and checks for an admin role
	 * 
	 * @param UserName
	 * @throws RuntimeSpectreException
	 */
	public boolean AuthorizeUser(String UserName) throws RuntimeSpectreException {
		// Role matching is by substring, so a list such as DelegatedAdmin,Reader authorizes. Any
		// other text, including the "unsucessful" marker, yields false.
		String UserRoleList = getSCVMMUserRole(UserName);
		log.debug("inside AuthorizeUser-Entry, UserRoleList: " + UserRoleList);
		if (UserRoleList != null) {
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
