package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails;
import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseSummary;

import java.util.List;

/**
 * Contract for license acquisition, release, availability and the stored license records.
 */
public interface LicenseDAO {

	boolean acquireLicense();

	/**
	 * The argument is the number of licenses returned to the pool, and it is subtracted from the
	 * consumed count.
	 */
	boolean relinquishLicense(int updatesCount);

	boolean isLicenseAvailable();

	/**
	 * The method that will give all the details of the license within the
	 * spectre instance.
	 * 
	 * @return
	 */

	List<LicenseDetails> viewLicenseDetails();

	/**
	 * Returns null when no summary row exists.
	 */
	LicenseSummary getLicenseSummary();

	public int getAvailableLicenses();

	/**
	 * Inserts the license details to the DB
	 * 
	 * @param licData
	 * @return
	 */
	public LicenseDetails insertLicenseDetails(LicenseDetails licData);

}
