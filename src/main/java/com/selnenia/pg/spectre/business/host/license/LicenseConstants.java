/*
 * Holds four license feature names as string constants, each equal to its own field name.
 */
package com.selnenia.pg.spectre.business.host.license;

public class LicenseConstants {

	public static final String IDRAC_ENTERPRISE = "IDRAC_ENTERPRISE";
	public static final String USC_OS_DEPLOYMENT = "USC_OS_DEPLOYMENT";
	public static final String USC_FIRMWARE_UPDATE = "USC_FIRMWARE_UPDATE";
	public static final String AUTO_DISCOVERY = "AUTO_DISCOVERY";
	
}
