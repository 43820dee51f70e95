package com.selnenia.pg.spectre.business.security.trustedApplication;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * Marker type that selects TrustedApplicationSecurityModule through getIdentificationType.
 */
public class TrustedApplicationIdentification extends Identification{

}
