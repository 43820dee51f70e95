/*
 * Holds string constants for component type names, pool and undefined value markers and an asset
 * tag attribute name; RAID serves as an FQDD prefix in ComplianceSubComponent.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

public class LCTAttributes {
	public static final String	BIOS		= "BIOS";
	public static final String	IDRAC		= "IDRAC";
	public static final String	RAID		= "RAID";
	public static final String	AHCI		= "AHCI";
	public static final String	CNA		= "CNA";
	public static final String ISPOOLVALUE = "Pool Value";
	public static final String ISUNDEFINED = "Undefined";
	
	public static final String AssestTag= "AssetTag";
}
