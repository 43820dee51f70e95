/*
 * Contract for checking and recording cached login sessions keyed by an Identification's
 * credentials.
 */
package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;

public interface TejasSecuritySessionMgr {
	boolean validUserSession(Identification identification);
	void setUserSession(Identification identification);
}
