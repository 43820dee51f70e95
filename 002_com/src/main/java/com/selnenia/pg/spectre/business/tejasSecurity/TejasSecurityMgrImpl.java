/*
 * Checks an Identification and, on success, records the caller in request-scope attributes. A null
 * or empty user name or user ID fails at once. AdminPortal requests pass only for the name "admin"
 * with the value accepted by authenticateTejasAdmin. VMMClient requests need a registered console
 * and pass authenticateUser, unless they come from the security handler, which is accepted as is.
 * Any other Identification type returns false.
 */
package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.business.common.SecurityHelperForSCVMM;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class TejasSecurityMgrImpl implements TejasSecurityMgr {
	protected static Logger log = Logger.getLogger(TejasSecurityMgrImpl.class);

	@Autowired
	private SecurityHelperForSCVMM securityHelperForSCVMM;

	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	@Override
	public boolean validateUser(Identification identification, boolean isRequestFromSecurityHandler) {
		String userName = identification.getUserName();
		// The value from getUserID is what both helper calls check and what is stored as USER_ID.
		String pwd = identification.getUserID();

		log.debug("userID in incoming header:" + userName);

		// This runs before any request attribute is written, so a rejected request leaves the
		// context untouched.
		if (userName == null || pwd == null || StringUtils.isEmpty(userName) || StringUtils.isEmpty(pwd)) {
			log.debug("Invalid userName or Password found in header!");
			return false;
		}
		boolean isAuthorized = false;
		log.debug("identification.getType:" + identification.getClass());

		if(identification instanceof AdminPortal){
			log.debug("AdminPortal request ...");
			if ("admin".equals(userName)) {

				// USER_LOGGED and USER_ID are stored even when this check returns false.
				isAuthorized = securityHelperForSCVMM.authenticateTejasAdmin(pwd);
				/*
				 * store user info in request context
				 */
				RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", userName,
						RequestAttributes.SCOPE_REQUEST);
				RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", pwd, RequestAttributes.SCOPE_REQUEST);

			} else {
				log.info("UnAuthorized! because admin user name not valid");
				return false;
			}
			
		}else if(identification instanceof VMMClient){ //Client's request (VMM)
			boolean isEnrolledConsole = false;
			log.debug("VMM client request...");
			log.debug("setting requestContext in handler for VMM client"+userName);
			String consoleFQDN = null;	
			// The address is stored only when the identification carries one, then read back, so a
			// CONSOLE_FQDN set earlier in the same request is used otherwise.
			if(identification.getSCVMMAddress() != null){
				RequestContextHolder.getRequestAttributes().setAttribute("CONSOLE_FQDN", identification.getSCVMMAddress(),
						RequestAttributes.SCOPE_REQUEST);
			}
			consoleFQDN = (String) RequestContextHolder.getRequestAttributes().getAttribute("CONSOLE_FQDN", RequestAttributes.SCOPE_REQUEST);
			/*
			 * requests coming from the security handler skip the
			 * registration check and authentication
			 */
			if(!isRequestFromSecurityHandler){
				// An unregistered console does not return false: it logs a user-facing message and
				// throws RuntimeSpectreException with a set error ID.
				if(registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN)!=null)
					isEnrolledConsole = true;
				if(!isEnrolledConsole){
					String message = FriendlyLogMessage.createLogMessage("Enroll_Invalid_Console", new String[]{consoleFQDN});
					log.log(SpectreLogLevel.USER_FACING_INFO, message);
					RuntimeSpectreException error = new RuntimeSpectreException();
					error.setErrorID(5700737);
					throw error;
				}	
				log.debug("VMM client request...");
				log.debug("setting requestContext in handler for VMM client"+userName);
				log.debug("identification.getSCVMMAddress():" + identification.getSCVMMAddress());
				/*
				 * store user info in request context
				 */
				RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", userName,
						RequestAttributes.SCOPE_REQUEST);
				RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", pwd, RequestAttributes.SCOPE_REQUEST);
				log.debug("setting requestContext in handler done");
				isAuthorized = securityHelperForSCVMM.authenticateUser(userName, pwd ,consoleFQDN);
			} else {
				// Handler requests get no registration check, no authentication and no USER_LOGGED
				// or USER_ID attributes.
				isAuthorized = true;
			}
		}
		// Stays false for Identification types that are neither AdminPortal nor VMMClient.
		return isAuthorized;
	}

}
