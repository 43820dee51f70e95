/*
 * Authenticates Spring Security requests against a remote SOAP security service. The supplied
 * credentials are sent as a trusted application ID, and the caller gets a ROLE_ADMIN token only if
 * the service returns a permission whose entity and privilege are both "*". Before that, the
 * provider asks the service whether the account is locked. After a failed check it logs a failed
 * login attempt, and that response decides whether the error reports a lockout. The service and
 * its port are built lazily from a static WSDL URL, so the URL must be set before the first
 * authentication.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi.security;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.security.ws.CheckAccountLockoutRequest;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptRequest;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptResponse;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.ResetLockoutDataRequest;
import com.selnenia.pg.spectre.security.ws.SecurityService;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public class SpectreSecurityAuthenticationProvider implements AuthenticationProvider {
	/**
	 * Cached once built; setting another WSDL URL afterwards does not replace it.
	 */
	static SecurityService service = null;
	static SecurityServicePort servicePort = null;

	/**
	 * Static, so the instance setter changes the URL for every instance.
	 */
	static String securityServiceWsdl = "";
   public String getSecurityServiceWsdl(){
   return securityServiceWsdl;    	
   }
   public void setSecurityServiceWsdl(String securityServiceWsdl){
	   SpectreSecurityAuthenticationProvider.securityServiceWsdl = securityServiceWsdl; 
   }

	/**
	 * Builds the service on first use. An empty or malformed URL throws RuntimeSpectreException
	 * with error ID 1035 and leaves the cache null, so the next call tries again.
	 */
	static SecurityService getService() {
		
		if (null == service) {
			if (securityServiceWsdl.isEmpty()) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(1035);
				throw ex;
			}
			try {
				URL wsdlUrl = new URL(securityServiceWsdl);
				service = new SecurityService(wsdlUrl);
			} catch (MalformedURLException e) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(1035);
				throw ex;
			}
		}
		return service;

	}

	static SecurityServicePort getServicePort() {
		if (null == servicePort) {
			servicePort = getService().getSecurityServicePort();
		}
		return servicePort;
	}

	@Override
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {
		// The credentials object's string form becomes the application ID sent to the service.
		String credentials = authentication.getCredentials().toString();
		boolean locked = false;
		ObjectFactory securityFactory = new ObjectFactory();
		
		SpectreSecurity security = securityFactory.createSpectreSecurity();
		TrustedApplicationIdentification trustedApp = securityFactory.createTrustedApplicationIdentification();
		trustedApp.setApplicationId(credentials);
		security.setIdentification(trustedApp);
		
		try {
			// The lockout check comes first, so a locked account is rejected before its
			// credentials are checked.
			locked = getServicePort().checkAccountLockout(new CheckAccountLockoutRequest()).isStatus();
			if (locked) {
				throw new BadCredentialsException("Account is locked.");
			}
		} catch (SpectreFaultMsg msg) {
			throw new BadCredentialsException("Unable to verify account status.", msg);
		}
		List<SpectrePermission> permissions;
		try {
			permissions = getServicePort().findSpectrePermissions(security);
		} catch (SpectreFaultMsg e) {
			LogFailedLoginAttemptResponse res = null;
			// A fault while logging the attempt is ignored and leaves res null, which selects the
			// password message rather than the lockout message.
			try {
				res = getServicePort().logFailedLoginAttempt(new LogFailedLoginAttemptRequest());
			} catch (SpectreFaultMsg msg) {
			}
			if (res != null && res.isStatus()) {
				throw new BadCredentialsException("Invalid Credentials. Account locked.");
			} else {
				throw new BadCredentialsException("Incorrect Admin Password");
			}
		}
		if (permissions != null && !permissions.isEmpty()) {
			for (SpectrePermission permission : permissions) {
				// Only a permission with "*" for both entity and privilege grants access; the
				// first such entry ends the loop.
				if (permission.getEntity().equals("*") && permission.getPrivilege().equals("*")) {
					List<GrantedAuthority> lstAuthorities = new ArrayList<GrantedAuthority>();
					lstAuthorities.add(new SimpleGrantedAuthority("ROLE_ADMIN"));
					try {
						// Lockout data is reset only on success; a fault here is ignored and does
						// not block the login.
						getServicePort().resetLockoutData(new ResetLockoutDataRequest());
					} catch (SpectreFaultMsg e) {
					}
					return new UsernamePasswordAuthenticationToken(authentication.getPrincipal(),
							authentication.getCredentials(), lstAuthorities);
				}
			}
		}
		// Reached when the list is null, empty or has no wildcard entry; this is handled the same
		// way as a fault from the permission lookup.
		LogFailedLoginAttemptResponse res = null;
		try {
			res = getServicePort().logFailedLoginAttempt(new LogFailedLoginAttemptRequest());
		} catch (SpectreFaultMsg msg) {
		}
		if (res != null && res.isStatus()) {
			throw new BadCredentialsException("Invalid Credentials. Account locked.");
		} else {
			throw new BadCredentialsException("Incorrect Admin Password");
		}
	}

	@Override
	public boolean supports(Class<? extends Object> clazz) {
		// Returning true makes Spring offer every Authentication type to this provider.
		return true;
	}

}
