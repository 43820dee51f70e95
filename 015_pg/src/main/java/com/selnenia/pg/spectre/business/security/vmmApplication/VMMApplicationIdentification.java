package com.selnenia.pg.spectre.business.security.vmmApplication;

import com.selnenia.pg.spectre.business.security.Identification;

/**
 * Marker type that selects VMMApplicationSecurityModule through getIdentificationType.
 */
public class VMMApplicationIdentification  extends Identification {
}
