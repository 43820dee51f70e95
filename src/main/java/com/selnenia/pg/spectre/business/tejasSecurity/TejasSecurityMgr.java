package com.selnenia.pg.spectre.business.tejasSecurity;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;

public interface TejasSecurityMgr
{
	/*
	 * Constants for account status LOCKED or ACTIVE
	 */
	public static final String AccountStatus_LOCKED = "LOCKED";
	public static final String AccountStatus_ACTIVE = "ACTIVE";
	
    /** Return true if the user matching the Identification data is authorized
     */
    public boolean validateUser(Identification identification, boolean isRequestFromSecurityHandler);
    
    
    /**
     * Returns true when the account is currently marked LOCKED, so true means locked rather than
     * valid.
     */
    public boolean validateUserStatus();
}
