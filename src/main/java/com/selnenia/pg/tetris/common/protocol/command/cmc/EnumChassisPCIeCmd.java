/*
 * Sends racadm getpciecfg -a once and turns each entry bound as a PcieSlot into a
 * ChassisPCIeEntity, copying the fields one to one with no trimming or conversion. The list keeps
 * the order in which entries returns them. An answer with no slot entries gives an empty list, and
 * a failed command throws.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPCIeEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PcieSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared PCIe slots of a chassis (racadm getpciecfg -a, one table row per slot): number, name, type,
 * fabric, power, server mapping and assignment, allocated power and the adapter's PCI ids.
 */
public class EnumChassisPCIeCmd extends RacadmBaseCommand {

    public EnumChassisPCIeCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public List<ChassisPCIeEntity> execute() throws Exception {
        List<ChassisPCIeEntity> result = new ArrayList<ChassisPCIeEntity>();
        // One command call covers all slots; nothing is looked up per slot.
        for (PcieSlot slot : EnumModInfoCmd.entries(sendRacadmCommand("getpciecfg -a"), PcieSlot.class)) {
            ChassisPCIeEntity pci = new ChassisPCIeEntity();
            pci.setSlotNumber(slot.getPCIeSlot());
            pci.setSlotName(slot.getName());
            pci.setSlotType(slot.getSlotType());
            pci.setFabric(slot.getFabric());
            // The slot's power status is stored in the entity's powerState field.
            pci.setPowerState(slot.getPowerStatus());
            pci.setServerSlot(slot.getServerSlot());
            pci.setServerMapping(slot.getServerMapping());
            pci.setAssignmentStatus(slot.getAssignmentStatus());
            pci.setAllocatedSlotPower(slot.getAllocatedSlotPower());
            pci.setPciDeviceId(slot.getPCIDeviceID());
            pci.setPciVendorId(slot.getPCIVendorID());
            result.add(pci);
        }
        return result;
    }
}
