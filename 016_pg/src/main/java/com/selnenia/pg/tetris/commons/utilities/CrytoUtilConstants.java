package com.selnenia.pg.tetris.commons.utilities;

public class CrytoUtilConstants {

	public static final String keystoreVaultDir = "/etc/kvault";
	public static final String keystoreVault = "/etc/kvault/pkstore.p12";
	public static final String keypassVault = "/etc/kvault/psstore.properties";

	public static final String DEFAULTKEYSTORETYPE = "PKCS12";
	public static final String pkAlias ="pkalias";
	public static final String psPrefix = "pskprefix";

	public static final String DELIMITER = "#PSK#";
	
	public static final String keystoreFileName = "pkstore.p12";
	public static final String keypassFileName = "psstore.properties";
	
	public static final String tpkAlias = "tpkalias";	
}
