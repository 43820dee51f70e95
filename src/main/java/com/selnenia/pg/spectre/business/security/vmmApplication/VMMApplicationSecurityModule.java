/*
 * Decides permissions for a VMM application: the application id from the identification is
 * decrypted through PasswordHelper and compared with the stored value read from the password file
 * given to the constructor. A match yields a single full-access permission, and anything else
 * yields a single permission with empty entity and privilege. getUserName answers admin for every
 * identification.
 */
package com.selnenia.pg.spectre.business.security.vmmApplication;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class VMMApplicationSecurityModule implements SecurityModule<VMMApplicationIdentification>{
private static final Logger logger = Logger.getLogger(VMMApplicationSecurityModule.class);

/**
 * Bound to the password file path once, in the constructor; each findPermissions call reads the
 * stored value through it again.
 */
private ApplicationIdentificationDAO  appCredentials;
private PasswordHelper passwordHelper;
	    
	  public VMMApplicationSecurityModule(String passwordsFilePath, PasswordHelper passwordHelper){
		  this.appCredentials = new FileSystemPasswordStorageDAO(passwordsFilePath );
		  this.passwordHelper = passwordHelper;
	  }
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}
	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	@Override
	public List<Permission> findPermissions(VMMApplicationIdentification id) {
			logger.debug("inside find permission final");
			String providedPassword = passwordHelper.decryptPasswordForVG(id.getApplicationId());
			String localPassword = appCredentials.FetchApplicationIDWithOutEncription();
			
			// Equality is exact and case-sensitive; a null decryption result falls through to the
			// no-access branch, as does any mismatch.
			if(providedPassword != null  && providedPassword.equals(localPassword)){
				logger.log(Priority.INFO,"GRANTING FULL ACCESS");
				Permission fullAccess = new Permission();
				fullAccess.setEntity("*");
				fullAccess.setPrivilege("*");
				List<Permission> permissions = new ArrayList<Permission>();
				permissions.add(fullAccess);
				return  permissions;
				
			}	
			else { 
				// The no-access result is still a one-element list rather than an empty one, so
				// callers see one entry with blank fields.
				Permission noAccess = new Permission();
				noAccess.setEntity("");
				noAccess.setPrivilege("");
				List<Permission> permissions = new ArrayList<Permission>();
				permissions.add(noAccess);
				return  permissions;
				
			}
	
	}
	/**
	 * Like the trusted module, every VMM application is reported as the admin user.
	 */
	@Override
	public String getUserName(VMMApplicationIdentification id) {
		return "admin";
	}
	@Override
	public Class<VMMApplicationIdentification> getIdentificationType() {
		return VMMApplicationIdentification.class;
	}
}
