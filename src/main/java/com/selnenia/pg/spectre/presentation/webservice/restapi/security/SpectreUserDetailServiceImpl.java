/*
 * Implements Spring's UserDetailsService so it can be plugged in where one is required. Every
 * name, including null, yields a null result rather than an exception.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi.security;

import org.springframework.dao.DataAccessException;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class SpectreUserDetailServiceImpl implements UserDetailsService{

	@Override
	public UserDetails loadUserByUsername(String name) throws UsernameNotFoundException, DataAccessException {
		// No user lookup is performed
		return null;
	}

}
