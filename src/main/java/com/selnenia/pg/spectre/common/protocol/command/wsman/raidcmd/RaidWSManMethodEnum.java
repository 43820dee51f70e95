package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

/**
 * Methods of the controller's RAID service (DCIM_RAIDService) and job service that the RAID commands invoke.
 */
public enum RaidWSManMethodEnum {

    AssignSpare("AssignSpare"),
    CheckVDValues("CheckVDValues"),
    ClearForeignConfig("ClearForeignConfig"),
    CreateRebootJob("CreateRebootJob"),
    CreateTargetedConfigJob("CreateTargetedConfigJob"),
    CreateVirtualDisk("CreateVirtualDisk"),
    DeleteJobQueue("DeleteJobQueue"),
    DeletePendingConfiguration("DeletePendingConfiguration"),
    GetAvailableDisks("GetAvailableDisks"),
    GetDHSDisks("GetDHSDisks"),
    GetRAIDLevels("GetRAIDLevels"),
    ResetConfig("ResetConfig"),
    SetControllerKey("SetControllerKey");

    private final String displayString;

    RaidWSManMethodEnum(String displayString) {
        this.displayString = displayString;
    }

    /** The name or value as the controller's RAID service writes it. */
    public String getDisplayString() {
        return displayString;
    }
}
