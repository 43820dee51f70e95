package com.selnenia.pg.tetris.business.task.entity;

import java.util.Hashtable;
import java.util.Map;

/**
 * TaskTypeEnum is an enum that defines the possible types of a task. Use the getValue to get the defined value
 * to be used in business tasks.
 *
 */

public enum TaskTypeEnum
{

    /** Inventory. */
    INVENTORY("Inventory", "INVENTORY", 1L),

    /** Deployment. */
    DEPLOYMENT("Deployment", "DEPLOYMENT", 2L),

    /** Warranty. */
    WARRANTY("Warranty", "WARRANTY", 3L),

    /** Update. */
    UPDATE("Firmware Update", "UPDATE", 4L),

    /** Unit test. */
    UNITTEST("UNITTEST", "UNITTEST", 5L),

    /** Backup. */
    BACKUP("BACKUP", "BACKUP", 6L),

    /** x-press RAID */
    XPRESSRAID("XPRESSRAID", "XPRESSRAID", 7L),

    /** PXE Boot */
    PXEBOOT("PXEBOOT", "PXEBOOT", 8L),

    /** Driver Pack Attach */
    DRIVERPACKATTACH("DRIVERPACKATTACH", "DRIVERPACKATTACH", 9L),

    /** Boot To Network ISO */
    BOOTTONETWORKISO("BOOTTONETWORKISO", "BOOTTONETWORKISO", 10L),

    /** Boot To HD */
    BOOTTOHD("BOOTTOHD", "BOOTTOHD", 11L),

    /** Detach */
    DETACH("DETACH", "DETACH", 12L),

    /** CSIR */
    CSIR("CSIR", "CSIR", 13L),

    /** Simple PXE */
    SIMPLEPXE("SIMPLEPXE", "SIMPLEPXE", 14L),

    /** Change IP Info. */
    CHANGEIPINFO("CHANGEIPINFO", "CHANGEIPINFO", 15L),

    /** RemoveHypervisor */
    REMOVEHYPERVISOR("REMOVEHYPERVISOR", "REMOVEHYPERVISOR", 16L),

    /** DisablePXE */
    DISABLEPXE("DISABLEPXE", "DISABLEPXE", 17L),

    /** IPMI over LAN */
    IPMIOVERLAN("IPMIOVERLAN", "IPMIOVERLAN", 18L),

    /** EnableVT */
    ENABLEVT("ENABLEVT", "ENABLEVT", 19L),

    /** IDRAC iso image connectNetworkISOImage */
    CONNECTTONETWORKISO("CONNECTTONETWORKISO", "CONNECTTONETWORKISO", 20L),

    /** Boot To NetworkISOImage via racadm */
    BOOTTONETWORKISORACADM("BOOTTONETWORKISORACADM", "BOOTTONETWORKISORACADM", 21L),

    /** FIRMWARE Update task */
    FIRMWARE_UPDATE("FIRMWARE_UPDATE", "FIRMWAREUPDATE", 22L),

    /** Firmware Update for Deployment Task. */
    FIRMWAREUPDATEFORDEPLOYMENT("FIRMWAREUPDATEFORDEPLOYMENT", "FIRMWAREUPDATEFORDEPLOYMENT", 23L),

    /** Manual Discovery Task. */
    MANUALDISCOVERY("Manual Discovery", "MANUALDISCOVERY", 24L),

    /** WinPE Update Task. */
    WINPEUPDATE("WinPE Update", "WINPEUPDATE", 25L),

    /** Host Firmware Update Task. */
    HOSTFIRMWAREUPDATE("Firmware Update", "HOSTFIRMWAREUPDATE", 26L),
    
    /** Unassigned Server Firmware Update Task. */
    UNASSIGNEDSERVERFIRMWAREUPDATE("Firmware Update", "UNASSIGNEDSERVERFIRMWAREUPDATE", 27L),    

    /** Chasis Firmware Update Task. */
    CHASISFIRMWAREUPDATE("Firmware Update", "CHASISFIRMWAREUPDATE", 29L),

    /** Generic group Firmware Update Task. */
    GENERICGROUPFIRMWAREUPDATE("Firmware Update", "GENERICGROUPFIRMWAREUPDATE", 33L),

    /** Cluster Firmware Update Task. */
    CLUSTERFIRMWAREUPDATE("Firmware Update", "CLUSTERFIRMWAREUPDATE", 30L),

    /** VMM Sync Hosts Task. */
    VMMSYNCHRONIZEHOSTS("VMM SYNCHRONIZEHOSTS", "VMMSYNCHRONIZEHOSTS", 28L),
    
    /** Cleanup Task. */
    APPLIANCECLEANUP("Appliance", "APPLIANCECLEANUP", 31L),

    /** Update Source Polling Task. */
    UPDATESOURCEPOLLING("Update Source Polling", "UPDATESOURCEPOLLING", 32L),

    /** Export/Import Task. */
    EXPORTIMPORT("Export/Import", "EXPORTIMPORT", 34L);

    /** The id of the entry. */
    private Long id;

    /**
     * Labels are not unique: several firmware update types share "Firmware Update", so a label
     * cannot identify a type.
     */
    private String label;

    /**
     * The value may differ from name(); for FIRMWARE_UPDATE the value is "FIRMWAREUPDATE".
     */
    private String value;

    /**
     * Ids do not follow declaration order; for example CHASISFIRMWAREUPDATE is 29 and
     * GENERICGROUPFIRMWAREUPDATE is 33. Each id is unique from 1 to 34.
     */
    private TaskTypeEnum(String label, String value, Long id)
    {
        this.label = label;
        this.value = value;
        this.id = id;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }

    public Long getId()
    {
        return id;
    }

    @Override
    public String toString()
    {
        // toString gives the label, which may be shared by several types.
        return label;
    }

    /**
     * Returns the list of values.
     * 
     * @return map of constant names to ids
     */
    public static Map<String, Long> getLOV()
    {
        // A Hashtable has no iteration order, so callers cannot rely on the order of entries. The
        // keys are constant names, not values or labels.
        Map<String, Long> lov = new Hashtable<String, Long>();
        for (TaskTypeEnum raidMethod : TaskTypeEnum.values())
            lov.put(raidMethod.name(), raidMethod.getId());
        return lov;
    }
}
