package com.selnenia.pg.skyhawk.business.license;

import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

/**
 * Responsible for handling the storing, retrieval, and validation of licenses.
 */
public interface LicenseMgr {
	void initialize();
	
	/**
	 * Store the given license in a repository.
	 * @param licenseDetails
	 * @return the id of the stored license, or an empty string if the license was not stored.
	 */
	String storeLicense(LicenseDetails licenseDetails, Boolean warningsPreventStore);
	
	LicenseDetails validateLicense(byte[] license) throws RuntimeSpectreException;
	
    /**
     * Get the current License.
     * @return the current license details.
     * 
     */
	LicenseDetails getLicense();
}
