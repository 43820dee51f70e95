package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;

/**
 * The RAID levels a template names ("RAID 0", "RAID 1", "RAID 5", as the hardware profile model writes them) with the
 * level value the controller's RAID service takes for them.
 */
public enum RaidTypesEnum {

    RAID_0("RAID 0", RaidWSManEnumValues.RAID0),
    RAID_1("RAID 1", RaidWSManEnumValues.RAID1),
    RAID_5("RAID 5", RaidWSManEnumValues.RAID5);

    private final String raidDisplayString;
    private final RaidWSManEnumValues raidType;

    RaidTypesEnum(String raidDisplayString, RaidWSManEnumValues raidType) {
        this.raidDisplayString = raidDisplayString;
        this.raidType = raidType;
    }

    /** The level named so, or null. */
    public static RaidTypesEnum getRaidByDisplayStr(String displayString) {
        for (RaidTypesEnum raid : values()) {
            if (raid.raidDisplayString.equals(displayString)) {
                return raid;
            }
        }
        return null;
    }

    public String getRaidDisplayString() {
        return raidDisplayString;
    }

    /** The RAIDLevel value of the RAID service's methods. */
    public String getRaidType() {
        return raidType.getDisplayString();
    }
}
