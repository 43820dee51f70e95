package com.selnenia.pg.spectre.business.security.vmmApplication;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * Selects VMMApplicationSecurityModule through getIdentificationType; carries the encrypted application id it checks.
 */
public class VMMApplicationIdentification  extends Identification {

	private String applicationId;

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
}
