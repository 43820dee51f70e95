package com.selnenia.clarity.sdk.ui.model;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * SpringSecurity User object.
 * Used as a UserDetails object to store users' application specific data.
 * TejasUser keeps application specific data such as the user ID.
 *
 */
public class TejasUser extends User{
	/**
	 * Kept separately from the superclass fields so the application id can be read without the
	 * password.
	 */
	private String userID;

	public TejasUser(String username, String userID, boolean enabled, boolean accountNonExpired, boolean credentialsNonExpired, boolean accountNonLocked,
			Collection<? extends GrantedAuthority> authorities) {
		// userID is passed as the password argument to User, so the stored credential equals the
		// user id.
		super(username, userID, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
		// Stores the same value again for getUserID.
		setUserID(userID);
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String applicationID) {
		this.userID = applicationID;
	}
}
