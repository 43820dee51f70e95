/*
 * Each getter sends its own raid get command with the -o option. It turns every entry element of
 * the answer into one entity through EnumModInfoCmd.entries. Nothing is cached, so every call is a
 * fresh round trip. The four lists are not linked in code; callers join them by FQDD.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.DiskEnclosure;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PhysicalDisk;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.RaidController;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.VirtualDisk;

import java.util.List;

/**
 * The shared storage of a chassis (racadm raid get controllers|vdisks|pdisks|enclosures -o): each object one
 * row, keyed by its FQDD (the section identifier column); a disk's FQDD holds its controller's.
 */
public class EnumRaidCmd extends RacadmBaseCommand {

    public EnumRaidCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public List<RaidController> getAllRaidControllers() throws Exception {
        // entries finds entry elements at any depth under the root. When the answer has none, the
        // result is an empty list, not null.
        return EnumModInfoCmd.entries(sendRacadmCommand("raid get controllers -o"), RaidController.class);
    }

    public List<VirtualDisk> getAllVirtualDisks() throws Exception {
        return EnumModInfoCmd.entries(sendRacadmCommand("raid get vdisks -o"), VirtualDisk.class);
    }

    public List<PhysicalDisk> getAllPhysicalDisks() throws Exception {
        return EnumModInfoCmd.entries(sendRacadmCommand("raid get pdisks -o"), PhysicalDisk.class);
    }

    public List<DiskEnclosure> getAllDiskEnclosures() throws Exception {
        return EnumModInfoCmd.entries(sendRacadmCommand("raid get enclosures -o"), DiskEnclosure.class);
    }
}
