/*
 * Authenticates web-service callers described by an Identification and keeps a lockout for the
 * admin login. validateUser picks a path by the kind of caller. Admin portal requests must use the
 * name "admin" and are refused while the lockout is active. If they have no cached session in
 * TejasSecuritySessionMgr, they are checked through SecurityHelperForSCVMM and the session is
 * cached on success. VMM client and automation requests store the console FQDN in request scope.
 * They then either need an enrolled console or, when they come from the security handler, go
 * through the session cache and authenticateUserWithAD. The failure count and lock time are static
 * and guarded by the class monitor, so all instances share them, while AccountStatus belongs to
 * each instance.
 */
package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.business.common.SecurityHelperForSCVMM;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class TejasSecurityMgrImpl implements TejasSecurityMgr
{
	protected static Logger log = Logger.getLogger(TejasSecurityMgrImpl.class);
	private static boolean locked = false;
	/**
	 * Consecutive failed admin logins, shared by all instances; it is reset to 0 on success or
	 * once the lockout window has passed.
	 */
	private static int failedLoginCount = 0;
	/**
	 * Epoch 0 means no lock is in force: the time since it is far larger than LOCKOUTDURATION, so
	 * the lockout test fails.
	 */
	private static Date lockedAt = new Date(0);
	/**
	 * Lockout window in milliseconds: 60 * 1000 = 60000, counted from the failure that reached
	 * MAXIMUMATTEMPT.
	 */
	private static final long LOCKOUTDURATION = 60 * 1000;
	private static final int MAXIMUMATTEMPT = 3;
	/**
	 * Per-instance status set to LOCKED or ACTIVE by the lockout methods and read by
	 * validateUserStatus; it does not re-check the time itself.
	 */
	public String AccountStatus = AccountStatus_ACTIVE;
	private static final String NEW = "New";
	/**
	 * Instance monitor that serializes admin password checks; it is separate from the class
	 * monitor that guards the lockout counters.
	 */
	Object lock = new Object();
	
	public String getAccountStatus() {
		return AccountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		AccountStatus = accountStatus;
	}
	
	@Autowired
	private SecurityHelperForSCVMM securityHelperForSCVMM;
	
	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	
	@Autowired
	private TejasSecuritySessionMgr tejasSecuritySessionMgr;
	
	
	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;
	
	/**
	 * This will Validate the usedID and Password provided in header.
	 */
    @Override
    public boolean validateUser(Identification identification, boolean isRequestFromSecurityHandler) 
    {
    	 // The getUserID value is used as the password, and the sender version set to "New" marks
    	 // a fresh login attempt.
    	 String userName = identification.getUserName();
    	 String pwd = identification.getUserID();
    	 String newSession = identification.getSenderVersion();
    	log.debug("userID in incoming header:" + userName);
    	
    	// Missing credentials are refused before any lockout step, so they never count as a failed
    	// attempt.
    	if (userName  == null || pwd == null || StringUtils.isEmpty(userName) || StringUtils.isEmpty(pwd))
    	{
    		log.debug("Invalid userName or Password found in header!");
    		return false;
    	}    	
    	boolean isAuthorized =false;
    	String AUTOMATION_IDENTIFICATION = "automation";
    	log.debug("identification.getType:"+identification.getClass());
    	if(identification instanceof AdminPortal)    		
    	{	
    		log.debug("AdminPortal request ...");
    		// Only the exact, case-sensitive name "admin" passes; any other name returns false
    		// without counting a failure.
    		if(!"admin".equals(userName))
        	{
        		log.info("UnAuthorized! because admin user name not valid");
        		return false;
        	}
    		// A fresh login is refused with error 5701471 while locked, even if a cached session
    		// would otherwise match.
    		if(newSession != null &&  NEW.equalsIgnoreCase(newSession) && checkAccountStatus()){
    			log.info("The account is locked, returning false");
    			RuntimeSpectreException error = new RuntimeSpectreException();
    			error.setErrorID(5701471);
    			log.error("Throwing error " + error.getErrorID());
    			throw error;
    		}
    		
    		// A caller that still has a live session skips the lock check; all others hit error
    		// 5701471 while the lock is in force.
    		if(!tejasSecuritySessionMgr.validUserSession(identification)){
    			if(checkAccountStatus()) {
    				log.info("The account is locked, returning false");
    				RuntimeSpectreException error = new RuntimeSpectreException();
        			error.setErrorID(5701471);
        			log.error("Throwing error " + error.getErrorID());
        			throw error;
    			}    			
    		}

    		if (tejasSecuritySessionMgr.validUserSession(identification))
    		{
    			isAuthorized = true;
            }
    		else
    		{
    			synchronized(lock) {    				
	    			isAuthorized =  securityHelperForSCVMM.authenticateTejasAdmin(pwd);
	    			// RequestContextHolder must have a request bound to the current thread here,
	    			// or getRequestAttributes returns null.
	    			RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", userName, RequestAttributes.SCOPE_REQUEST);
	    			RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", pwd, RequestAttributes.SCOPE_REQUEST); 
	    			log.info("value for password authentication : " + isAuthorized);
	    			if (isAuthorized)
	    			{
	    				tejasSecuritySessionMgr.setUserSession(identification);
	    			}
    			}
    		}
    		
    		// Success clears the counters. A failure adds one, and the third consecutive failure
    		// sets lockedAt to now.
    		if(isAuthorized){
    			resetLockoutVariables();
    		} else {
    			log.info("The password must be incorrect");
    			String status = logFailedLoginAttempt();
    			if (status.equals(AccountStatus_LOCKED)) {
    				log.info("The Accound status is locked ");
    			}
    		}
    		
    		// Right after the failure that reaches the limit, checkAccountStatus reports locked,
    		// so the caller gets 5701471 instead of false. For example, a count of 2 plus one
    		// failure gives 3 with a time difference near 0, so the request is refused.
    		if(!tejasSecuritySessionMgr.validUserSession(identification)){
    			if(checkAccountStatus()) {
    				RuntimeSpectreException error = new RuntimeSpectreException();
    				error.setErrorID(5701471);
    				log.error("Throwing error " + error.getErrorID());
    				throw error;
    			}
    		}
    		
    		
		}    	
    	else if(identification instanceof  VMMClient || (identification.getType() != null && identification.getType().equals(AUTOMATION_IDENTIFICATION)))
    	{
    		boolean isEnrolledConsole = false;
    		log.debug("VMM client request...");
    		log.debug("setting requestContext in handler for VMM client"+userName);
             
    		String consoleFQDN = null;
    		
            // The address is written only when present, so consoleFQDN may be a value stored
            // earlier in the same request, or null.
            if (identification.getSCVMMAddress() != null)
    		{
            	RequestContextHolder.getRequestAttributes().setAttribute("CONSOLE_FQDN", identification.getSCVMMAddress(), RequestAttributes.SCOPE_REQUEST);
    		}
            
            log.debug("setting the consoleFQDN parameter"); 
            consoleFQDN= (String) RequestContextHolder.getRequestAttributes().getAttribute("CONSOLE_FQDN", RequestAttributes.SCOPE_REQUEST);
    		
    		
    		// Outside the security handler, every call re-checks enrollment and authenticates
    		// again, with no session cache.
    		if (!isRequestFromSecurityHandler)
    		{
    			/*
    			 * Logic to determine if the request is for an Enrolled Console.
    			 * If this request returns true, proceed with the request, else throw an exception
    			 */
    		
	    			if (registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN) != null)
	            	{
	            		isEnrolledConsole = true;
	            		// Check if De-enrollment for SCOM console is not in Progress, else throw an Exception
	            		RegisteredSCVMM regConsole = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN);
	            		if (regConsole != null)
	            		{
	            			// For a SCOM console, a running or conflicting de-enroll or forced
	            			// de-enroll job refuses the request with 5700737.
	            			if (regConsole.getType().equals(ConsoleType.SCOM))
	    					{
	    						log.info("for SCOM console validate if De enrollment is not in progress");
	    						if(spectreConfigurationMgr.validateConflictingJobs(TaskTypeEnum.DEENROLLSCOMCONSOLE)
	    								|| spectreConfigurationMgr.validateConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE))
	    						{
	    							log.info("a de enrollment job is in progress, hence throwing error");
	    							RuntimeSpectreException error = new RuntimeSpectreException();
	    							error.setErrorID(5700737);
	    				    		throw error;
	    						}
	    					}
	            		}
	            		
	            	} 
	            	
	        		// An unregistered console gets a user-facing log entry and the same error
	        		// 5700737.
	        		if (!isEnrolledConsole)
	            	{
	            		String[] replaceParams = new String[] { consoleFQDN };
				        String message = FriendlyLogMessage.createLogMessage("Enroll_Invalid_Console", replaceParams);
				        log.log(SpectreLogLevel.USER_FACING_INFO, message);
	        			RuntimeSpectreException error = new RuntimeSpectreException();
	            		error.setErrorID(5700737);
	            		throw error;
	            	}
	        		
	        		log.debug("For Enrolled VMM client request...");
	        		log.debug("setting requestContext in handler for VMM client "+userName);
            		log.debug("identification.getSCVMMAddress(): "+identification.getSCVMMAddress());
            		RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", userName, RequestAttributes.SCOPE_REQUEST);
	    			RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", pwd, RequestAttributes.SCOPE_REQUEST); 
	    			log.debug("setting requestContext in handler done");
	    			isAuthorized = securityHelperForSCVMM.authenticateUser(userName, pwd, consoleFQDN);
    		}
    		else
    		{
    			if (tejasSecuritySessionMgr.validUserSession(identification))
    			{
    				isAuthorized = true;
                }
    			else
    			{
            		isAuthorized = authenticateUserWithAD(identification, consoleFQDN);
    			}
    		}
    		
    	}	
    	return isAuthorized;
	}

     /**
      * Synchronized on the instance; the session check is repeated inside it so that callers who
      * waited can reuse a session an earlier caller just cached. Failures here do not touch the
      * lockout counters.
      */
     public synchronized boolean authenticateUserWithAD (Identification identification, String consoleFQDN)
    {
    	 log.debug("authenticateUserWithAD for user: "+identification.getUserName());
    	 
    	 if (tejasSecuritySessionMgr.validUserSession(identification))
 		 {
 			return true;
         }
    	 
    	 log.debug("For Security Handler client request...");
         log.debug("setting requestContext in handler for VMM client "+identification.getUserName());
    	 log.debug("identification.getSCVMMAddress(): "+identification.getSCVMMAddress());
    	 RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", identification.getUserName(), RequestAttributes.SCOPE_REQUEST);
    	 RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", identification.getUserID(), RequestAttributes.SCOPE_REQUEST); 
		 log.debug("setting requestContext in handler done");
		 
		 boolean isAuthorized = securityHelperForSCVMM.authenticateUser(identification.getUserName(), identification.getUserID(), consoleFQDN); 
		 
		 if (isAuthorized)
		 {
			tejasSecuritySessionMgr.setUserSession(identification);
		 }
		 return isAuthorized;
    	 
    }
    
    /**
     * Locked only when the count is at least 3 and at most 60000 ms have passed since lockedAt;
     * afterwards a LOCKED status, or a count left at the limit by another instance, is cleared on
     * the next call.
     */
    public boolean checkAccountStatus(){
    	log.info("inside checkAccountStatus");
    	boolean isAccountLocked = false;
    	synchronized (TejasSecurityMgrImpl.class) {
		Date now = new Date();
		// Example: with the third failure at time T, a call at T+30000 gives a difference of 30000
		// ≤ 60000, which means locked. At T+61000 the second branch clears the counters.
		long differnce = now.getTime() - lockedAt.getTime();
		if (failedLoginCount >= MAXIMUMATTEMPT && differnce <= LOCKOUTDURATION) {
			isAccountLocked = true;
			AccountStatus = AccountStatus_LOCKED;
			log.error("The account is locked.");			
		} else if ((AccountStatus.equals(AccountStatus_LOCKED) || failedLoginCount >= MAXIMUMATTEMPT)
				&& differnce > LOCKOUTDURATION) { 
			/* the account status is reset if the user tries to 
			 * log in after the lockout duration. 
			 */
			log.info("Unlock the account and reset values ");
			resetLockoutVariables();
		}
    	}
		return isAccountLocked;
    }
    
    /**
     * Returns LOCKED or ACTIVE and copies it into AccountStatus. While locked, failures neither
     * raise the count nor move lockedAt, so the lock lasts 60 s from the failure that reached the
     * limit.
     */
    public String  logFailedLoginAttempt() {
    	log.info("inside logFailedLoginAttempt");
    	String failedAttemptLogged = AccountStatus_ACTIVE;
    	synchronized (TejasSecurityMgrImpl.class) {
    	// checkAccountStatus takes the same class monitor, which Java allows because the monitor
    	// is reentrant.
    	if(checkAccountStatus()) {
    		log.error("The account is already locked at " + lockedAt + " thus not incrementing the variables.");
    		failedAttemptLogged = AccountStatus_LOCKED;
    	} else {
    		++failedLoginCount;
        	log.info("The total continous Failed Login attempts are : "+ failedLoginCount);
    			// checkAccountStatus resets the count once the window has passed, so in practice
    			// the count reaches the limit at exactly 3 here.
    			if(failedLoginCount >= MAXIMUMATTEMPT ){
        			lockedAt = new Date();
        			log.error("Marked the account locked at "+ lockedAt);
        			failedAttemptLogged = AccountStatus_LOCKED;
        		}
    	}
    	
    	AccountStatus = failedAttemptLogged;
    	}
    	return failedAttemptLogged;
    }
    
    
    /**
     * Clears the shared count and lock time under the class monitor, then marks this instance
     * ACTIVE.
     */
    public void resetLockoutVariables() {
    	log.info("inside resetLockoutVariables");
    	synchronized (TejasSecurityMgrImpl.class) {
    	failedLoginCount = 0;
		lockedAt = new Date(0);
    	}
		AccountStatus = AccountStatus_ACTIVE;		
    }
    
	@Override
	public boolean validateUserStatus() {
		log.info("inside validateUserStatus and account status : " + AccountStatus);
		if(AccountStatus.equals(AccountStatus_LOCKED)) {
			return true;
		}
		return false;
	}
}
