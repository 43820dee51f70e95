/*
 * Authenticates username/password tokens against the Tejas security adapter. authenticate hands
 * the token to authenticateUser, which reads the user name, password and console FQDN (carried as
 * the token's details) and rejects passwords shorter than two characters. It then asks
 * tejasSecurityAdapter.validateUser, and on success builds a User with the single "admin"
 * authority. The result is wrapped in a new authenticated token that keeps the original
 * credentials and details. Any failure inside authenticateUser reaches the caller as
 * AuthenticationCredentialsNotFoundException with a null message.
 */
package com.selnenia.clarity.sdk.ui.authorization;

import com.selnenia.clarity.sdk.ui.adapter.TejasSecurityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * This is the implementation class for the AuthenticationProvider in the spring and this provides
 * an entry point for the UI to interact with the security subsystem.
 * 
 */
public class DellUIAuthenticationProvider implements
		AuthenticationProvider {
    private static final Logger log = Logger.getLogger(DellUIAuthenticationProvider.class);
	// Security Service and values to support Spring Security integration.
	@Autowired
	private TejasSecurityAdapter tejasSecurityAdapter;
	
	/**
	 * Only read and written through its accessors here.
	 */
	private String defaultSecurityUrl;

	public Authentication authenticate(Authentication auth)
			throws AuthenticationException {
		// The cast assumes supports() accepted this token; any other token type would throw
		// ClassCastException here.
		UserDetails user = authenticateUser((UsernamePasswordAuthenticationToken) auth);
		// The constructor that takes authorities marks the token as authenticated.
		UsernamePasswordAuthenticationToken result = new UsernamePasswordAuthenticationToken(user,
		        auth.getCredentials(), user.getAuthorities());
		log.info("AUTHENTICATE:"+user.getUsername());
		// Copies the details so the console FQDN set by the login filter stays on the
		// authenticated token.
		result.setDetails(auth.getDetails());
		
		return result;
	}

	public boolean supports(Class<? extends Object> auth) {
		// isAssignableFrom also accepts subclasses of UsernamePasswordAuthenticationToken.
		return (UsernamePasswordAuthenticationToken.class
				.isAssignableFrom(auth));
	}
	
	private UserDetails authenticateUser(UsernamePasswordAuthenticationToken auth)throws AuthenticationException  {
        try {
            log.info("in authenticateUser");
            String username = (String) auth.getPrincipal();
            String password = (String) auth.getCredentials();
            // The details must be a String or null; any other type throws here, and the catch
            // below converts that failure.
            String consoleFqdn = (String)auth.getDetails();
            log.info("in authenticateUser consoleName:"+consoleFqdn);
            // Null, "" and "a" are rejected; "ab" passes this check.
            if (StringUtils.isEmpty(password) || password.length() < 2) {
                log.error("Bad password");
                throw new BadCredentialsException("LoginError.invalid");
            }
            Boolean isValidUser = false;
     
            //every valid user gets the fixed "admin" authority
            List<GrantedAuthority> lstAuthorities = new ArrayList<GrantedAuthority>();
            // TODO: Need to remove this and get authorities from tejas
            lstAuthorities.add(new SimpleGrantedAuthority("admin"));
 
            // A null Boolean from the adapter fails when it is unboxed at the next check and also
            // ends up in the catch.
            isValidUser = tejasSecurityAdapter.validateUser(username, password, consoleFqdn);
            
            if (!isValidUser) {
                log.error(" Either user is not registered in tejas or password is not valid for user");
                throw new BadCredentialsException("LoginError.invalid");
            }
    
            // The four true flags mark the account enabled, not expired, credentials not expired
            // and not locked.
            return new User((String)auth.getPrincipal(), (String)auth.getCredentials(), true, true, true, true,lstAuthorities);
        } catch (Exception e) {
            log.error("Exception from the SecurityService", e);
            // This catch also receives the BadCredentialsException thrown above, so callers always
            // see this exception type with no message.
            throw new AuthenticationCredentialsNotFoundException(null);
        }
	}
	
	public void setDefaultSecurityUrl(String defaultSecurityUrl) {
		this.defaultSecurityUrl = defaultSecurityUrl;
	}
	
	public String getDefaultSecurityUrl() {
		return defaultSecurityUrl;
	}
	
	public TejasSecurityAdapter getTejasSecurityAdapter() {
		return tejasSecurityAdapter;
	}

	public void setTejasSecurityAdapter(TejasSecurityAdapter tejasSecurityAdapter) {
		this.tejasSecurityAdapter = tejasSecurityAdapter;
	}

}
