package com.selnenia.pg.spectre.business.security.trustedApplication;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * Selects TrustedApplicationSecurityModule through getIdentificationType; carries the application id it checks.
 */
public class TrustedApplicationIdentification extends Identification{

	private String applicationId;

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}
