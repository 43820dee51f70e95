/*
 * Grants all-or-nothing permissions to a caller that presents an application id. The id is
 * compared with one read through a FileSystemPasswordStorageDAO, which is built from the path
 * given to the constructor. A match yields a single wildcard permission and any other value a
 * single permission with empty entity and privilege, so the result is a one-element list either
 * way. The user name reported is fixed and does not depend on the identification.
 */
package com.selnenia.pg.spectre.business.security.trustedApplication;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Security module.  Validates that a user is allowed access to a given portion of the system, based on provided credentials.
 *
 */
public class TrustedApplicationSecurityModule implements SecurityModule<TrustedApplicationIdentification> {
	/**
	 * Created once in the constructor; findPermissions asks it for the stored id on each call.
	 */
	private ApplicationIdentificationDAO appCredentials;
	
	/**
	 * Reads the trusted application id from the given passwords file.
	 *
	 */
	public TrustedApplicationSecurityModule(String passwordsFilePath){
		appCredentials = new FileSystemPasswordStorageDAO(passwordsFilePath);
	}

	@Override
	public List<Permission> findPermissions(TrustedApplicationIdentification id) {
		String providedPassword = id.getApplicationId();
		String localPassword = appCredentials.FetchApplicationID();
		// Exact, case-sensitive String comparison of the provided id against the stored one.
		if (providedPassword.equals(localPassword))
		{
			List<Permission> permissions = new ArrayList<Permission>();
			Permission fullAccess = new Permission();
			fullAccess.setEntity("*");
			fullAccess.setPrivilege("*");
			permissions.add(fullAccess);
			return permissions;
		}
		else
		{
			// A denial is still a non-empty list, so a caller cannot tell access from denial by
			// list size alone and must read the entity and privilege values.
			List<Permission> permissions = new ArrayList<Permission>();
			Permission noAccess = new Permission();
			noAccess.setEntity("");
			noAccess.setPrivilege("");
			permissions.add(noAccess);
			return permissions;
		}
	}
	

	@Override
	public String getUserName(TrustedApplicationIdentification id)
	{
		return "admin";
	}
	

	@Override
	public Class<TrustedApplicationIdentification> getIdentificationType()
	{
		return TrustedApplicationIdentification.class;
	}
}
