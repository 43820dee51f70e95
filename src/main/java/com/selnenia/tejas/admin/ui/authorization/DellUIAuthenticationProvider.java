/*
 * Authenticates username and password logins for Spring Security against TejasSecurityAdapter.
 * authenticate hands the token to authenticateUser, which calls validateUser and turns its two
 * flags into a User holding the single authority "*". Exceptions from that call are mapped to
 * AuthenticationException types. authenticate then refuses locked accounts and wraps the User in a
 * new authenticated token, so callers see BadCredentialsException, LockedException or
 * AuthenticationCredentialsNotFoundException.
 */
package com.selnenia.tejas.admin.ui.authorization;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.tejas.admin.ui.adapter.service.TejasSecurityAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.security.authentication.AuthenticationCredentialsNotFoundException;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;

public class DellUIAuthenticationProvider implements AuthenticationProvider {

	private static final Logger log = Logger
	.getLogger(DellUIAuthenticationProvider.class);

	/**
	 * Must be set through the setter before authenticate runs; if it is null, the call in
	 * authenticateUser throws inside the try and surfaces as
	 * AuthenticationCredentialsNotFoundException with a null message.
	 */
	private TejasSecurityAdapter tejasSecurityAdapter;

	/**
	 *  
	 * @return TejasSecurityAdapter
	 */
	public TejasSecurityAdapter getTejasSecurityAdapter() {
		return tejasSecurityAdapter;
	}

	/**
	 * 
	 * @param tejasSecurityAdapter
	 */
	public void setTejasSecurityAdapter(TejasSecurityAdapter tejasSecurityAdapter) {
		this.tejasSecurityAdapter = tejasSecurityAdapter;
	}

	/* (non-Javadoc)
	 * @see org.springframework.security.authentication.AuthenticationProvider#authenticate(org.springframework.security.core.Authentication)
	 */
	@Override
	public Authentication authenticate(Authentication auth)
	throws AuthenticationException {

		UsernamePasswordAuthenticationToken token = (UsernamePasswordAuthenticationToken) auth;
		UserDetails user = authenticateUser(token);
		if (!user.isAccountNonLocked()) {
			log.info("account is locked so booting out");
			throw new LockedException("User account is locked");
		}

		// The three-argument constructor marks the token authenticated, with the User from
		// authenticateUser as principal, which BaseController.getUsername later reads back.
		UsernamePasswordAuthenticationToken result = new UsernamePasswordAuthenticationToken(
				user, auth.getCredentials(), user.getAuthorities());

		result.setDetails(auth.getDetails());

		return result;

	}

	@Override
	public boolean supports(Class<? extends Object> auth) {
		return (UsernamePasswordAuthenticationToken.class
		.isAssignableFrom(auth));
	}

	@SuppressWarnings("rawtypes")
	private UserDetails authenticateUser(UsernamePasswordAuthenticationToken auth)
	throws AuthenticationException {

		// An empty-string password passes this check; only a null principal, an empty username or
		// a null password is rejected.
		if (null == auth.getPrincipal()
				|| ((String) auth.getPrincipal()).length() == 0
				|| null == auth.getCredentials()) {

			log.error("Authentication token was invalid");
			throw new BadCredentialsException("LoginError.invalid");

		} else {
			try{
				String username = (String) auth.getPrincipal();
				String password = (String) auth.getCredentials();	
				log.info("INVOKING THE Tejas SECURITY SERVICE validateUser");
				boolean isAuthentic = false;
				boolean isAccountLocked = false;
				// Index 0 is read as the authentic flag and index 1 as the locked flag; a shorter
				// list or a null entry throws here and the last catch turns it into
				// AuthenticationCredentialsNotFoundException.
				List<Boolean> authenticationDetails = tejasSecurityAdapter.validateUser(username,password);
				isAuthentic = (boolean) authenticationDetails.get(0);
				isAccountLocked = (boolean) authenticationDetails.get(1);
				log.info("INVOKED THE Tejas SECURITY SERVICE validateUser done with return value:"
						+ isAuthentic);

				List<GrantedAuthority> lstAuthorities = new ArrayList<GrantedAuthority>();

				if (isAuthentic) {
					log.info("PRIVILEGE granted for the user to log in");
					lstAuthorities.add(new SimpleGrantedAuthority("*"));

				} else {
					log.info("not authentic so booting out");
					throw new BadCredentialsException("LoginError.invalid");
				}

				// The fourth boolean is accountNonLocked: a result of [true, true] builds a User
				// with accountNonLocked false, so authenticate throws LockedException; [false,
				// any] never reaches this line.
				return new User((String) auth.getPrincipal(),
						(String) auth.getCredentials(), true, true, true, !isAccountLocked,
						lstAuthorities);
			}
			catch(SpectreFaultClientException e)
			{
				log.error("Exception from the SecurityService",e);
				if(e.getSpectreFaults()!=null && !e.getSpectreFaults().isEmpty()){
					SpectreFault fault=e.getSpectreFaults().get(0);
					// Only the first fault decides the outcome: one of the three listed IDs passes
					// its message on, and any other ID gives a null message.
					if(fault.getID()==240035 || fault.getID()==240032 || fault.getID()==5701471)//password and username fail
					{
						throw new AuthenticationCredentialsNotFoundException(fault.getMessage());
					}
					else // system error
					{
						throw new AuthenticationCredentialsNotFoundException(null);
					}
				}
				else // system error
				{
					throw new AuthenticationCredentialsNotFoundException(null);
				}
				
			}
			catch(AuthenticationException e)
			{
				// Rethrows the BadCredentialsException from a failed check unchanged, so the broad
				// catch below cannot replace it with a credentials-not-found error.
				throw e;
			}
			catch(Exception e)
			{
				log.error("Exception from the SecurityService",e);
				throw new AuthenticationCredentialsNotFoundException(null);
			}
		}

	}

}
