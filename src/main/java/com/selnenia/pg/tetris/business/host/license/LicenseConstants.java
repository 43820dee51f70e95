package com.selnenia.pg.tetris.business.host.license;

/**
 * Class does not do anything except have String constants.
 */
public class LicenseConstants {
	public static final String IDRAC_ENTERPRISE = "IDRAC_ENTERPRISE";
	public static final String USC_OS_DEPLOYMENT = "USC_OS_DEPLOYMENT";
	public static final String USC_FIRMWARE_UPDATE = "USC_FIRMWARE_UPDATE";
	public static final String AUTO_DISCOVERY = "AUTO_DISCOVERY";
}
