/*
 * Grants all-or-nothing access by comparing the application id in a
 * TrustedApplicationIdentification with a stored value fetched through a
 * FileSystemPasswordStorageDAO built from a password file path. A match yields one Permission with
 * * as entity and privilege, and anything else yields one with empty strings.
 */
package com.selnenia.pg.spectre.business.security.trustedApplication;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class TrustedApplicationSecurityModule implements SecurityModule<TrustedApplicationIdentification>{
	private static final Logger logger = Logger.getLogger(TrustedApplicationSecurityModule.class);
	private ApplicationIdentificationDAO  appCredentials;

	    
	  /**
	   * The DAO is created once here from the file path and serves every later findPermissions
	   * call.
	   */
	  public TrustedApplicationSecurityModule(String passwordsFilePath){
		  appCredentials = new FileSystemPasswordStorageDAO(passwordsFilePath );
	  }
	@Override
	public Permission findPermissions(TrustedApplicationIdentification id) {		
		logger.debug("inside find permission final");
		String providedPassword = id.getApplicationId();
		// The stored value is fetched on every call and compared directly, with no decryption
		// step, unlike the VMM module.
		String localPassword = appCredentials.FetchApplicationIDWithOutEncription();		
		// A null provided id never matches, even when the stored value is also null, and equals
		// makes the comparison case-sensitive.
		if(providedPassword != null  && providedPassword.equals(localPassword)){
			logger.log(Priority.INFO,"GRANTING FULL ACCESS");
			Permission fullAccess = new Permission();
			fullAccess.setEntity("*");
			fullAccess.setPrivilege("*");
			return  fullAccess;
			
		}	
		else { 
			Permission noAccess = new Permission();
			noAccess.setEntity("");
			noAccess.setPrivilege("");
			return  noAccess;
			
		}
		
		
	}
	@Override
	public Class<TrustedApplicationIdentification> getIdentificationType() {		
		return TrustedApplicationIdentification.class;
	}
}
