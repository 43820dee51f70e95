/*
 * Holds shared names for the key vault: its folder, the keystore and password file paths built
 * from it, the keystore type, aliases and a delimiter.
 */
package com.selnenia.pg.tetris.commons.utilities;

public class CrytoUtilConstants {

	// The key vault folder; the system property spectre.kvault.dir points it elsewhere.
	public static final String keystoreVaultDir = System.getProperty("spectre.kvault.dir", "/etc/kvault");
	/**
	 * Built once at class load, so setting the property later has no effect; by default this is
	 * /etc/kvault/pkstore.p12.
	 */
	public static final String keystoreVault = keystoreVaultDir + "/pkstore.p12";
	public static final String keypassVault = keystoreVaultDir + "/psstore.properties";

	public static final String DEFAULTKEYSTORETYPE = "PKCS12";
	public static final String pkAlias ="pkalias";
	public static final String psPrefix = "pskprefix";

	public static final String DELIMITER = "#PSK#";
	
	public static final String keystoreFileName = "pkstore.p12";
	public static final String keypassFileName = "psstore.properties";
	
	public static final String tpkAlias = "tpkalias";	
}
