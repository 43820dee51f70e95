/*
 * Caches logins as salted SHA-256 keys that map to the time the session was created, so repeat
 * calls within the timeout skip full authentication. setUserSession stores or refreshes the
 * creation time, and validUserSession accepts a key only while that time plus sessionTimeout is
 * still in the future. The map and the salt are static: all instances share them, and a new salt
 * on each class load makes all earlier keys useless.
 */
package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.log4j.Logger;

public class TejasSecuritySessionMgrImpl implements TejasSecuritySessionMgr {
	
	private static Map<String,Long> sessionMap = new ConcurrentHashMap<String, Long>();
	private static final String SESSION_SALT = generateSalt();
	private static Integer timeInMillies = 60000; //1 min to millies
	private static Integer sessionTimeoutDefault= 5*timeInMillies; //5 mins to millies
	private  Integer sessionTimeout = sessionTimeoutDefault;
	
	protected static Logger logger = Logger.getLogger(TejasSecuritySessionMgrImpl.class);
	
	@Override
	public boolean validUserSession(Identification identification) {
		// Using the key is not the same as refreshing it: only setUserSession resets the time, so
		// a session ends a fixed interval after it was last created.
		String session = generateSession(identification.getUserName(), identification.getUserID());
		if (sessionMap.containsKey(session)) {
			return isSessionActive(identification.getUserName(), session);
		}
		else {
			return false;
		}		
	}
	
	@Override
	public void setUserSession(Identification identification) {
		String session = generateSession(identification.getUserName(), identification.getUserID());
		setSessionTimeout(identification.getUserName(), session);
	}
	
	private String generateSession(String userName, String userID) {
		String name = userName.toLowerCase();
		// The name is lowercased, so name case does not matter but userID case does. The length
		// prefix keeps the two fields apart: "ab"+"c" hashes "2:abc" and "a"+"bc" hashes "1:abc".
		return DigestUtils.sha256Hex(SESSION_SALT + name.length() + ":" + name + userID);
	}
	
	private static String generateSalt() {
		// 32 random bytes, hex-encoded into 64 characters, drawn once per class load.
		byte[] salt = new byte[32];
		new SecureRandom().nextBytes(salt);
		return Hex.encodeHexString(salt);
	}
	
	private boolean isSessionActive(String userName, String session) {	
		// Active while created + timeout - now > 0. With the 300000 ms default, a session created
		// at t is accepted up to t+299999.
		if ((sessionMap.get(session) + sessionTimeout - System.currentTimeMillis()) > 0){
			return true;
		}
		else {
			logger.info("Session expired for user: "+ userName);
			return false;
		}		
	}
	
	private void setSessionTimeout(String userName, String session) {
		sessionMap.put(session, System.currentTimeMillis());
		logger.info("Session created for user: "+ userName);
	}

	public Integer getSessionTimeout() {
		return sessionTimeout;
	}

	/**
	 * The timeout is given in minutes; values below the current timeout keep the current one.
	 */
	public void setSessionTimeout(Integer sessionTimeout) {
		// Example with the 300000 ms default, where 300000/60000 is 5 minutes: passing 3 keeps
		// 300000, while 10 gives 600000. A null argument fails when it is unboxed.
		this.sessionTimeout = (sessionTimeout < this.sessionTimeout/timeInMillies) ? this.sessionTimeout : sessionTimeout * timeInMillies;
	}
	

}
