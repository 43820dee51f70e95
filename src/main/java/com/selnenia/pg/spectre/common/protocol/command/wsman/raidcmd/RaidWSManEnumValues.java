package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

/**
 * Values of the RAID service's parameters: RAID levels (R<n> as the virtual disk views report them, the
 * named levels as the methods take them), disk type and protocol "all", the reboot type and start time of a config
 * job, and how the integrated controller is named.
 */
public enum RaidWSManEnumValues {

    ControllerContains("raid.integrated"),
    DiskProtocolAll("7"),
    DiskTypeAll("3"),
    NO_RAID("NO_RAID"),
    NoRAID("1"),
    R1("1"),
    R2("2"),
    R4("4"),
    R64("64"),
    R128("128"),
    R2048("2048"),
    R8192("8192"),
    R16384("16384"),
    RAID0("2"),
    RAID1("4"),
    RAID5("64"),
    RAID6("128"),
    RAID10("2048"),
    RAID50("8192"),
    RAID60("16384"),
    RaidIntegrated("RAID.Integrated"),
    Reboot("1"),
    ScheduledStatTimeNow("TIME_NOW");

    private final String displayString;

    RaidWSManEnumValues(String displayString) {
        this.displayString = displayString;
    }

    /** The name or value as the controller's RAID service writes it. */
    public String getDisplayString() {
        return displayString;
    }
}
