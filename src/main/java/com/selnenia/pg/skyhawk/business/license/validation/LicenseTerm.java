package com.selnenia.pg.skyhawk.business.license.validation;

/**
 * License terms. parseLicense stores their names, and licenseHasTerm reads them back with valueOf.
 */
public enum LicenseTerm {
	Evaluation,
	Perpetual
}
