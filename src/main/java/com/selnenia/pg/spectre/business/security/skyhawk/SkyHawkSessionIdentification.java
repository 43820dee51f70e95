/*
 * Carries a single session id as an Identification, so it can be passed wherever an Identification
 * is expected.
 */
package com.selnenia.pg.spectre.business.security.skyhawk;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * A user interface session, resolved by SkyHawkSessionSecurityModule.
 */
public class SkyHawkSessionIdentification extends Identification {

	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
