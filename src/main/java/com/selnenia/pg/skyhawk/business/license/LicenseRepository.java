/*
 * Storage contract for the business license entity: save one and read the current one back.
 */
package com.selnenia.pg.skyhawk.business.license;

import com.selnenia.pg.skyhawk.business.entity.LicenseDetails;

public interface LicenseRepository {
	String storeLicense(LicenseDetails details);
    LicenseDetails getLicense();    
}
