package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

/**
 * Parameter names (and a few fixed values) of the RAID service methods and their replies.
 */
public enum RaidWSManMethParmEnum {

    DefaultController("RAID.Integrated.1-1"),
    DiskType("DiskType"),
    Diskprotocol("DiskProtocol"),
    FastInitialization("Fast"),
    Initialize("Initialize"),
    InstanceID("InstanceID"),
    JobID("JobID"),
    LifeCycleURI("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LifecycleJob"),
    PDArray("PDArray"),
    RAIDLevel("RAIDLevel"),
    RaidLevel("RAIDLevel"),
    RebootJobType("RebootJobType"),
    ReturnValue("ReturnValue"),
    ScheduledStartTime("ScheduledStartTime"),
    SpanDepth("SpanDepth"),
    SpanLength("SpanLength"),
    Success("0"),
    Target("Target"),
    VDPropNameArray("VDPropNameArray"),
    VDPropNameArrayIn("VDPropNameArrayIn"),
    VDPropValueArray("VDPropValueArray"),
    VDPropValueArrayIn("VDPropValueArrayIn"),
    VDRaidEnumArray("VDRAIDEnumArray"),
    VirtualDiskArray("VirtualDiskArray"),
    VirtualDiskName("VirtualDiskName");

    private final String displayString;

    RaidWSManMethParmEnum(String displayString) {
        this.displayString = displayString;
    }

    /** The name or value as the controller's RAID service writes it. */
    public String getDisplayString() {
        return displayString;
    }
}
