package com.selnenia.pg.spectre.business.common;

/**
 * Holds WQL query strings run against DCIM classes on an iDRAC. Attribute and instance names
 * inside them must match exactly.
 */
public class FilterConstants {
	public static final String BIOS_ENUMERATION_FRM_STATE_SYS_PROFILE = "select * from DCIM_BIOSEnumeration where AttributeName like '%MemOpMode%' or AttributeName like '%SysProfile%'";
	
	// Lifecycle Controller attribute for the CSIOR state
	public static final String LC_ENUMERATION_CSIOR_STATE = "select * from DCIM_LCEnumeration where  InstanceID = 'LifecycleController.Embedded.1#LCAttributes.1#CollectSystemInventoryOnRestart'";
	
	//Fetch installed SoftwareIdentities
	public static final String DCIM_SOFTWARE_IDENTITY_INSTALLED = "select * from DCIM_SoftwareIdentity where Status='Installed'";

	// SNMPAgentTrap ids for IPv6
	public static final String  IDRAC_CARD_STRING_IPV6_SNMPTRAP = "select * from DCIM_iDRACCardString where InstanceID='iDRAC.Embedded.1#IPv6.1#Address1' or GroupID like '%SNMPTrapIPv4%'";
	
	// SNMPAgentTrap ids
	public static final String  IDRAC_CARD_STRING_SNMPTRAP = "select * from DCIM_iDRACCardString where GroupID like '%SNMPTrapIPv4%'";
	
	// SNMPAgentAlert ids
	public static final String  IDRAC_CARD_STRING_SNMPAlert = "select * from DCIM_iDRACCardString where GroupID like '%SNMPAlert%' and AttributeName='Destination'";

	//Attribute names of iDRAC Card
	public static final String  IDRAC_CARD_STRING_LOCKDOWN = "select * from DCIM_iDRACCardEnumeration where InstanceID='iDRAC.Embedded.1#Lockdown.1#SystemLockdown'";
	/**
	 * A single select matching either attribute name, so one query returns both the UserName and the Password rows
	 * for every Users group.
	 */
	public static final String  IDRAC_CARD_STRING_USER = "select * from DCIM_iDRACCardString where GroupID like '%Users%' and (AttributeName='UserName' or AttributeName='Password')";

}
