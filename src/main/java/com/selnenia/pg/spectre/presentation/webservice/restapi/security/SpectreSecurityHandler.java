/*
 * Spring Security authentication provider that rejects every attempt with a
 * BadCredentialsException. It also reports support for every authentication type, so any manager
 * that consults it gets a failure from it.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi.security;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

public class SpectreSecurityHandler implements AuthenticationProvider {

	@Override
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {
		throw new BadCredentialsException("Incorrect Admin Password");
	}

	@Override
	public boolean supports(Class<? extends Object> clazz) {
		return true;
	}

}
