/*
 * Catalogue of task kinds, each constant carrying a display label, a value string and a numeric
 * id. The label is what toString yields, so string concatenation and logging show it rather than
 * the constant name, while getLOV maps each constant's name to its id. The ids shown run from 1 to
 * 68 with each used once, though they are not assigned in declaration order.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.util.Hashtable;
import java.util.Map;

/**
 * The Enum TaskTypeEnum.
 */
public enum TaskTypeEnum {

    /** The inventory. */
    INVENTORY("Inventory","INVENTORY", 1L),
    /** The deployment. */
    DEPLOYMENT("Deployment","DEPLOYMENT", 2L),
    /** The warranty. */
    WARRANTY("Warranty","WARRANTY", 3L),
    /** The update. */
    UPDATE("Firmware Update","UPDATE", 4L),
    /** The unittest. */
    UNITTEST("UNITTEST","UNITTEST", 5L),
    /** The backup. */
    BACKUP("BACKUP","BACKUP", 6L),
    /** The xpressraid. */
    XPRESSRAID("XPRESSRAID","XPRESSRAID", 7L),
    /** The pxeboot. */
    PXEBOOT("PXEBOOT","PXEBOOT", 8L),
    /** The driverpackattach. */
    DRIVERPACKATTACH("DRIVERPACKATTACH","DRIVERPACKATTACH", 9L),
    /** The boottonetworkiso. */
    BOOTTONETWORKISO("BOOTTONETWORKISO","BOOTTONETWORKISO", 10L),
    /** The boottohd. */
    BOOTTOHD("BOOTTOHD","BOOTTOHD", 11L),
    /** The detach. */
    DETACH("DETACH","DETACH", 12L),
    /** The csir. */
    CSIR("CSIR","CSIR", 13L),
    /** The simplepxe. */
    SIMPLEPXE("SIMPLEPXE","SIMPLEPXE", 14L),
    /** The changeipinfo. */
    CHANGEIPINFO("CHANGEIPINFO","CHANGEIPINFO", 15L),
    /** The removehypervisor. */
    REMOVEHYPERVISOR("REMOVEHYPERVISOR","REMOVEHYPERVISOR", 16L),
    /** The disablepxe. */
    DISABLEPXE("DISABLEPXE","DISABLEPXE", 17L),
    /** The ipmioverlan. */
    IPMIOVERLAN("IPMIOVERLAN","IPMIOVERLAN", 18L),
    /** The enablevt. */
    ENABLEVT("ENABLEVT","ENABLEVT", 19L),
    /** The connecttonetworkiso. */
    CONNECTTONETWORKISO("CONNECTTONETWORKISO","CONNECTTONETWORKISO", 20L),
    /** The boottonetworkisoracadm. */
    BOOTTONETWORKISORACADM("BOOTTONETWORKISORACADM","BOOTTONETWORKISORACADM", 21L),
    
    /**
     * The value drops the underscore of the constant name, so getValue() and name() differ here
     * and lookups by value and by name need different strings.
     */
    FIRMWARE_UPDATE("FIRMWARE_UPDATE","FIRMWAREUPDATE", 22L), 
    
    FIRMWAREUPDATEFORDEPLOYMENT("FIRMWAREUPDATEFORDEPLOYMENT","FIRMWAREUPDATEFORDEPLOYMENT", 23L), 
    
    MANUALDISCOVERY("Manual Discovery","MANUALDISCOVERY", 24L), 
    
    WINPEUPDATE("WinPE Update", "WINPEUPDATE", 25L),
    
    /**
     * Six constants share the label Firmware Update, so a label or toString result does not
     * identify one constant; use the value, name or id to tell them apart.
     */
    HOSTFIRMWAREUPDATE("Firmware Update", "HOSTFIRMWAREUPDATE", 26L),
    
    UNASSIGNEDSERVERFIRMWAREUPDATE("Firmware Update", "UNASSIGNEDSERVERFIRMWAREUPDATE", 27L),
    
    /**
     * Ids from here to VMMSYNCHRONIZEHOSTS run 29, 33, 30, then 28, so ordinal() does not track
     * id, and a new id must be checked against the whole list rather than just the last entry.
     */
    CHASISFIRMWAREUPDATE("Firmware Update", "CHASISFIRMWAREUPDATE", 29L),
    
    GENERICGROUPFIRMWAREUPDATE("Firmware Update", "GENERICGROUPFIRMWAREUPDATE", 33L),
    
    CLUSTERFIRMWAREUPDATE("Firmware Update", "CLUSTERFIRMWAREUPDATE", 30L),
    
    VMMSYNCHRONIZEHOSTS("VMM SYNCHRONIZEHOSTS", "VMMSYNCHRONIZEHOSTS", 28L),
    
    APPLIANCECLEANUP("Appliance", "APPLIANCECLEANUP", 31L),
    
    UPDATESOURCEPOLLING("Update Source Polling", "UPDATESOURCEPOLLING", 32L),
    
    EXPORTIMPORT("Export/Import", "EXPORTIMPORT", 34L),
    
    LCLOGEXPORT("LC Log Export", "LCLOGEXPORT", 35L),
    
    PARTREPLACEMENT("Part Replacement Configuration", "PARTREPLACEMENT", 36L),
    
    LCTAPPLY("OT Apply", "LCTAPPLY", 37L),
    
    LCBOOTMEDIA("LC Boot Media", "LCBOOTMEDIA", 38L),
    
    LCTCOMPLIANCE("OT Compliance", "LCTCOMPLIANCE", 39L),
    
    MONITORING("Inventory Monitoring", "MONITORING", 40L),
    
    DISCOVERYFORMONITORING("Discovery Monitoring", "DISCOVERYFORMONITORING", 41L),
    
    SCOMMONITORING("Scom Monitoring", "SCOMMONITORING", 42L),
    
    PERFORMANCEMETRICS("Performance Metrics", "PERFORMANCEMETRICS", 43L),
    
    CHASSISDISCOVERY("Modular System Discovery", "CHASSISDISCOVERY", 44L),
    
    THRESHOLDMONITORING("Threshold Monitoring", "THRESHOLDMONITORING", 45L),
    
    CREATELOGICALSWITCH("Logical Switch Creation", "CREATELOGICALSWITCH", 46L),
    

    CREATECLUSTER("Create Cluster", "CREATECLUSTER", 47L),
    
    ENROLLSCOMCONSOLE("Enroll SCOM Console", "ENROLLSCOMCONSOLE", 48L),    //Task for enroll SCOM Console
    
    DEENROLLSCOMCONSOLE("De-Enroll SCOM Console", "DEENROLLSCOMCONSOLE", 49L),
    
    FORCEDEENROLLSCOMCONSOLE("Force De-Enroll SCOM Console", "FORCEDEENROLLSCOMCONSOLE", 50L),
    /** The skyhawk task types (005 spectre TaskTypeEnum), their ids after the ones above (task_type_id). */
    SH_CHASSIS_CONNECTIVITY("Sh_ChassisConnectivity", "Sh_ChassisConnectivity", 51L),
    /**
     * For these entries value equals label in mixed case, unlike the upper-case constant names, so
     * Enum.valueOf(getValue()) throws IllegalArgumentException for them.
     */
    SH_DEVICE_ONBOARDING("SH_DeviceOnboarding", "SH_DeviceOnboarding", 52L),
    SH_DEVICE_INVENTORY("SH_DeviceInventory", "SH_DeviceInventory", 53L),
    SH_RECURRING_DEVICE_INVENTORY("SH_RecurringDeviceInventory", "SH_RecurringDeviceInventory", 54L),
    SH_DEVICE_DELETE("SH_DeviceDelete", "SH_DeviceDelete", 55L),
    SH_DEPLOY_DEVICE("SH_DeployDevice", "SH_DeployDevice", 56L),
    SH_SERVER_ACTION("SH_ServerAction", "SH_ServerAction", 57L),
    SH_HEALTH_STATUS_CHECK("SH_HealthStatusCheck", "SH_HealthStatusCheck", 58L),
    SH_RECURRING_HEALTH_STATUS_CHECK("SH_RecurringHealthStatusCheck", "SH_RecurringHealthStatusCheck", 59L),
    SH_ATTACH_DEPLOYMENT("SH_AttachDeployment", "SH_AttachDeployment", 60L),
    SH_DETACH_DEPLOYMENT("SH_DetachDeployment", "SH_DetachDeployment", 61L),
    SH_MIGRATE_DEPLOYMENT("SH_MigrateDeployment", "SH_MigrateDeployment", 62L),
    SH_REFERENCE_SERVER("SH_ReferenceServer", "SH_ReferenceServer", 63L),
    SH_COMPLIANCE_CHECK("SH_ComplianceCheck", "SH_ComplianceCheck", 64L),
    SH_RECURRING_CATALOG_DOWNLOAD("SH_RecurringCatalogDownload", "SH_RecurringCatalogDownload", 65L),
    SH_REFERENCE_DEVICE("SH_ReferenceDevice", "SH_ReferenceDevice", 66L),
    SH_DISCOVER_DEVICE("SH_DiscoverDevice", "SH_DiscoverDevice", 67L),
    /**
     * The highest id in use is 68.
     */
    SH_CONFIGURE_DEVICE("SH_ConfigureDevice", "SH_ConfigureDevice", 68L);

    /** The label. */
    private String label;

    /** The value. */
    private String value;

    /** The id. */
    private Long id;

   
    /**
     * Instantiates a new task type enum.
     * 
     * @param label
     *            the label
     * @param value
     *            the value
     * @param id
     *            the id
     */
    TaskTypeEnum( String label, String value, Long id) {
        this.label = label;
        this.value = value;
        this.id = id;
    }

    /**
     * Gets the label.
     * 
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public String getValue() {
        // The value equals name() for every constant except FIRMWARE_UPDATE and the SH_ entries.
        return value;
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Because the label is returned, Enum.valueOf(x.toString()) fails for many constants; for
        // example UPDATE gives Firmware Update, which matches no constant name.
        return this.label;
    }
    
    /**
     * Builds a map from each constant's name(), not its value or label, to its id;
     * FIRMWARE_UPDATE, for example, is keyed FIRMWARE_UPDATE with 22. A new Hashtable is made on
     * each call, so one caller's changes do not reach another, and its iteration order does not
     * follow declaration order.
     */
    public static Map<String,Long> getLOV() {
        Hashtable<String,Long> map = new Hashtable<String,Long>();
        for(TaskTypeEnum enumEntry : TaskTypeEnum.values()) {
            // Hashtable refuses null keys and values; every id given above is non-null, and
            // constant names are unique, so the map ends with one entry per constant and no put
            // overwrites another.
            map.put(enumEntry.name(), enumEntry.getId());
        }
        return map;
    }
}
