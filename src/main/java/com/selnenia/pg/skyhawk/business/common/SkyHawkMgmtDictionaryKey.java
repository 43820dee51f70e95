/*
 * Declares a plain enum of thirty-five constants with no fields, constructors or methods.
 */
package com.selnenia.pg.skyhawk.business.common;

public enum SkyHawkMgmtDictionaryKey {

	/**
	 * Each constant's ordinal() follows this declaration order, so inserting, removing or moving
	 * one shifts the ordinals and compareTo results of every constant after it.
	 */
	SERVER_TEMPLATE,
	CHASSIS_TEMPLATE,
	IOM_TEMPLATE,
	TEMPLATE_ID,
	TEMPLATE_NAME,
	MANAGEMENT_NETWORK,
	MANAGEMENT_CREDENTIAL,
	BIOS_ATTRIBUTES,
	BOOT_ORDER_ATTRIBUTES,
	IDRAC_CONFIGURATION,
	RAID_CONFIGURATION,	
	DEPLOYMENT_TEMPLATE,
	DEPLOYMENT_PROFILE,
	SERVER_INVENTORY,
	CHASSIS_INVENTORY,
	IOM_INVENTORY,
	VIRTUAL_MAC_ADDRESS,
	VNIC,
	BANDWIDTH,
	CONNECTION_TYPE,
	NETWORKS,
	TARGET_IDENTITY,
	BOOT_LUN,
	NETWORK,
	INITIATOR_IP,
	INITIATOR_IDENTITY,
	RELATIVE_WEIGHT,
	SEQUENCE_ID,
	ID,
	SMTP_SERVER,
	CHASSIS_VLAN,
	IDRAC_VLAN,
	SERVER,
	CHASSIS,
	IOM
}
