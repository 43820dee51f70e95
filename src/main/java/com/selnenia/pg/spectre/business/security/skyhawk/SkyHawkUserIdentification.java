/*
 * Carries a user name and password as an Identification, so a login can be passed wherever an
 * Identification is expected.
 */
package com.selnenia.pg.spectre.business.security.skyhawk;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * An appliance user's name and password, resolved by SkyHawkUserSecurityModule.
 */
public class SkyHawkUserIdentification extends Identification {

	/**
	 * Both fields are kept exactly as set, with no checks.
	 */
	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
