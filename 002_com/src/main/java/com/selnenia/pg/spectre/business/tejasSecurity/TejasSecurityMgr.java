package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;

public interface TejasSecurityMgr {
	/**
	 * Authenticate the given credentials in Identification against the VMM and
	 * other securities for Admin portal
	 * 
	 * @param credentials
	 * @return true if success else false
	 */
	public boolean validateUser(Identification credentials, boolean isRequestFromSecurityHandler);

}
