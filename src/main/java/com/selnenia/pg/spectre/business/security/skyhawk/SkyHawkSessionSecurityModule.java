/*
 * Security module for session identifications that returns null permissions and a fixed user name
 * for any identification. It holds a Shiro SecurityManager that is set and read through its
 * accessors.
 */
package com.selnenia.pg.spectre.business.security.skyhawk;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;

import java.util.List;

public class SkyHawkSessionSecurityModule implements SecurityModule<SkyHawkSessionIdentification> {
	private org.apache.shiro.mgt.SecurityManager securityManager;

	@Override
	public Class<SkyHawkSessionIdentification> getIdentificationType() {
		return SkyHawkSessionIdentification.class;
	}

	@Override
	public List<Permission> findPermissions(SkyHawkSessionIdentification id) {
		// Callers get null, not an empty list, and must check for it.
		return null;
	}

	@Override
	public String getUserName(SkyHawkSessionIdentification id) {
		// The same name is returned for every identification, including null.
		return "Shiro Session";
	}

	public org.apache.shiro.mgt.SecurityManager getSecurityManager() {
		return securityManager;
	}

	public void setSecurityManager(org.apache.shiro.mgt.SecurityManager securityManager) {
		this.securityManager = securityManager;
	}
}
