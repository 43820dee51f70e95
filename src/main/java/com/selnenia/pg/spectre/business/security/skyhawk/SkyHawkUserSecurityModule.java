/*
 * Turns a username and password identification into a list of permissions. The username "admin" is
 * handed to the trusted application module with the password as the application id. Any other user
 * is authenticated through the Shiro SecurityManager, checked for being enabled, and given the
 * privilege names of every permission in every role. Failures surface as RuntimeSpectreException
 * with an error id. The repository, security manager and trusted application module come in
 * through setters and must be set before findPermissions is called.
 */
package com.selnenia.pg.spectre.business.security.skyhawk;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.spectre.business.security.UserRepository;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.business.security.entity.User;
import com.selnenia.pg.spectre.business.security.trustedApplication.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.business.security.trustedApplication.TrustedApplicationSecurityModule;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.UsernamePasswordToken;

public class SkyHawkUserSecurityModule implements SecurityModule<SkyHawkUserIdentification> {

	private UserRepository userDAO;
	private org.apache.shiro.mgt.SecurityManager securityManager;
	private TrustedApplicationSecurityModule trustedApplicationModule;

	@Override
	public Class<SkyHawkUserIdentification> getIdentificationType() {
		return SkyHawkUserIdentification.class;
	}

	@Override
	public List<Permission> findPermissions(SkyHawkUserIdentification id) {
		try {
			// Calling equals on the literal means a null username takes the Shiro path instead of
			// throwing here.
			if ("admin".equals(id.getUsername())) { //$NON-NLS-1$
				// Using trusted application to verify password and
				// permissions from outside of what Shiro implements.
				TrustedApplicationIdentification tai = new TrustedApplicationIdentification();
				tai.setApplicationId(id.getPassword());
				List<Permission> permissions = trustedApplicationModule.findPermissions(tai);
				// A result counts as failed when it is null, empty, or a single permission whose
				// privilege is empty. For example, one entry with privilege "" fails, while two
				// entries where one is empty pass.
				if (permissions == null || permissions.size() == 0 || (permissions.size() == 1 && permissions.get(0).getPrivilege().length() == 0)) {
					RuntimeSpectreException exception = new RuntimeSpectreException("Authentication Failed"); //$NON-NLS-1$
					exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_AUTHENTICATION_FAILURE.getErrorCode());
					throw exception;
				}
				return permissions;

			} else {
				UsernamePasswordToken newToken = new UsernamePasswordToken(id.getUsername(), id.getPassword());
				try {
					// Only whether an AuthenticationException is thrown matters; the returned
					// subject information is not used.
					securityManager.authenticate(newToken);
				} catch (AuthenticationException ex) {
					RuntimeSpectreException exception = new RuntimeSpectreException("Authentication Failed"); //$NON-NLS-1$
					exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_AUTHENTICATION_FAILURE.getErrorCode());
					throw exception;
				}

				// A login with no stored user gives null here, so the next line throws
				// NullPointerException, which the outer catch rewraps with the PLACE_HOLDER_ALPHA
				// error id.
				User u = userDAO.getUserByLogin(newToken.getUsername());
				if (!u.isEnabled()) {
					RuntimeSpectreException exception = new RuntimeSpectreException("Account is disabled"); //$NON-NLS-1$
					exception.addAttribute("Account is disabled");
					exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_USER_DISABLED.getErrorCode());
					throw exception;
				}
				List<Permission> permissions = new ArrayList<Permission>();

				// There is no deduplication: a permission reached through two roles appears twice
				// in the list.
				for (Role r : u.getRoles()) {
					for (com.selnenia.pg.spectre.business.security.entity.Permission p : r.getPermissions()) {
						Permission permission = new Permission();
						permission.setEntity(""); //$NON-NLS-1$
						permission.setPrivilege(p.getName());
						permissions.add(permission);
					}
				}
				return permissions;
			}

		} catch (Exception ex) {
			// The module's own exceptions pass through unchanged so that their error ids survive;
			// any other exception is wrapped, and its message is copied into the attribute.
			if (ex instanceof RuntimeSpectreException) {
				throw (RuntimeSpectreException) ex;
			}
			ex.printStackTrace();
			RuntimeSpectreException exception = new RuntimeSpectreException(ex.getMessage());
			exception.addAttribute(ex.getMessage());
			exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_PLACE_HOLDER_ALPHA.getErrorCode());
			throw exception;
		}

	}

	@Override
	public String getUserName(SkyHawkUserIdentification id) {
		// A null identification yields a null user name instead of an exception.
		if (id != null) {
			return id.getUsername();
		}
		return null;
	}

	public org.apache.shiro.mgt.SecurityManager getSecurityManager() {
		return securityManager;
	}

	public void setSecurityManager(org.apache.shiro.mgt.SecurityManager securityManager) {
		this.securityManager = securityManager;
	}

	public UserRepository getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserRepository userDAO) {
		this.userDAO = userDAO;
	}

	public TrustedApplicationSecurityModule getTrustedApplicationModule() {
		return trustedApplicationModule;
	}

	public void setTrustedApplicationModule(TrustedApplicationSecurityModule trustedApplicationModule) {
		this.trustedApplicationModule = trustedApplicationModule;
	}

}
