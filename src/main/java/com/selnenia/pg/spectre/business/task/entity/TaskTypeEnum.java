/*
 * Lists the task types, each with a display label, a stored value and a numeric id running from 1
 * to 41 in declaration order. Label and value usually match but not always: BACKUP has label
 * BACKUP and value Backup, and FIRMWARE_UPDATE has value FIRMWAREUPDATE. getLOV builds a lookup
 * from constant name to id.
 */
package com.selnenia.pg.spectre.business.task.entity;

import java.util.Hashtable;
import java.util.Map;

public enum TaskTypeEnum {
	INVENTORY("Inventory", "INVENTORY", 1L), 
	DEPLOYMENT("Deployment", "DEPLOYMENT", 2L), 
	WARRANTY("Warranty", "WARRANTY", 3L),
	UPDATE("Firmware Update", "UPDATE", 4L), 
	UNITTEST("UNITTEST", "UNITTEST", 5L),
	BACKUP("BACKUP","Backup" , 6L),
	XPRESSRAID("XPRESSRAID","XPRESSRAID",7L),
	PXEBOOT("PXEBOOT","PXEBOOT", 8L),
	DRIVERPACKATTACH("DRIVERPACKATTACH","DRIVERPACKATTACH", 9L),
	BOOTTONETWORKISO("BOOTTONETWORKISO","BOOTTONETWORKISO", 10L),
	BOOTTOHD("BOOTTOHD","BOOTTOHD", 11L),
	DETACH("DETACH","DETACH",12L),
	CSIR("CSIR","CSIR",13L),
	SIMPLEPXE("SIMPLEPXE","SIMPLEPXE",14L),
	CHANGEIPINFO("CHANGEIPINFO","CHANGEIPINFO",15L),
	REMOVEHYPERVISOR("REMOVEHYPERVISOR","REMOVEHYPERVISOR",16L),
	DISABLEPXE("DISABLEPXE","DISABLEPXE",17L),
	IPMIOVERLAN("IPMIOVERLAN","IPMIOVERLAN",18L),
	ENABLEVT("ENABLEVT","ENABLEVT",19L),
	CONNECTTONETWORKISO("CONNECTTONETWORKISO","CONNECTTONETWORKISO",20L),
	BOOTTONETWORKISORACADM("BOOTTONETWORKISORACADM","BOOTTONETWORKISORACADM",21L),
	FIRMWARE_UPDATE("FIRMWARE_UPDATE","FIRMWAREUPDATE",22L),
	FIRMWAREUPDATEFORDEPLOYMENT("FIRMWAREUPDATEFORDEPLOYMENT","FIRMWAREUPDATEFORDEPLOYMENT",23L),
	SH_CHASSIS_CONNECTIVITY("Sh_ChassisConnectivity","Sh_ChassisConnectivity",24L),
	SH_DEVICE_ONBOARDING("SH_DeviceOnboarding","SH_DeviceOnboarding",25L),
	SH_DEVICE_INVENTORY("SH_DeviceInventory","SH_DeviceInventory",26L),
	SH_RECURRING_DEVICE_INVENTORY("SH_RecurringDeviceInventory","SH_RecurringDeviceInventory",27L),
	SH_DEVICE_DELETE("SH_DeviceDelete","SH_DeviceDelete",28L),
	SH_DEPLOY_DEVICE("SH_DeployDevice","SH_DeployDevice",29L),
	SH_SERVER_ACTION("SH_ServerAction","SH_ServerAction",30L),
	SH_HEALTH_STATUS_CHECK("SH_HealthStatusCheck","SH_HealthStatusCheck",31L),
	SH_RECURRING_HEALTH_STATUS_CHECK("SH_RecurringHealthStatusCheck","SH_RecurringHealthStatusCheck",32L),
	SH_ATTACH_DEPLOYMENT("SH_AttachDeployment","SH_AttachDeployment",33L),
	SH_DETACH_DEPLOYMENT("SH_DetachDeployment","SH_DetachDeployment",34L),
	SH_MIGRATE_DEPLOYMENT("SH_MigrateDeployment","SH_MigrateDeployment",35L),
	SH_REFERENCE_SERVER("SH_ReferenceServer","SH_ReferenceServer",36L),
	SH_COMPLIANCE_CHECK("SH_ComplianceCheck","SH_ComplianceCheck",37L),
	SH_RECURRING_CATALOG_DOWNLOAD("SH_RecurringCatalogDownload","SH_RecurringCatalogDownload",38L),
	SH_REFERENCE_DEVICE("SH_ReferenceDevice","SH_ReferenceDevice",39L),
	SH_DISCOVER_DEVICE("SH_DiscoverDevice","SH_DiscoverDevice",40L),
	SH_CONFIGURE_DEVICE("SH_ConfigureDevice","SH_ConfigureDevice",41L);

	private Long id;
	private String label;
	private String value;

	/**
	 * Arguments come as label, value, id; the id is the number that getLOV returns for the
	 * constant.
	 */
	private  TaskTypeEnum(String label, String value, Long id)
	{
		this.label = label;
		this.value = value;
		this.id = id;
		
	}
	
	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Gives the label, so UPDATE prints as Firmware Update and SH_DEVICE_INVENTORY as
	 * SH_DeviceInventory, not as the constant name that getLOV uses for its keys.
	 */
	public String toString() {
		return label;
	}
	
	
	/**
	 * Builds a new map on each call, keyed by name() rather than by label or value:
	 * FIRMWARE_UPDATE maps to 22 and BACKUP to 6. Callers may change the result without affecting
	 * later calls.
	 */
	public static Map<String, Long> getLOV()
	{
		// Hashtable rejects null keys and values; every id here is a non-null literal, so no put
		// fails. Iterating the map does not follow declaration order.
		Map<String, Long> lov = new Hashtable<String, Long>();
		for (TaskTypeEnum raidMethod : TaskTypeEnum.values())
		{
			// Each id and each name is distinct, so no entry overwrites another and the map holds
			// exactly one entry per constant.
			lov.put(raidMethod.name(), raidMethod.getId());
		}
		
		return lov;
	}	
}
