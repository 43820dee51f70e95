/*
 * Builds one IOModuleEntity per entry row of getioinfo by joining each row with data from the two
 * command objects the caller passes in. For present modules it also sends one getniccfg command
 * per module. The version summary is fetched once before the loop. Module lookups go through
 * EnumModInfoCmd, which keeps its getmodinfo answer, so repeated lookups do not resend that
 * command. The result keeps the getioinfo row order.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.IOModuleEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.IoInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.SwitchVersionSummary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The IO modules of a modular chassis (racadm getioinfo), each joined with its module entry (service tag,
 * from getmodinfo), its row of the version summary (firmware and hardware versions, from getversion) and, when
 * present, its management network settings (getniccfg -m module). The IO module's slot name is its number.
 */
public class EnumIOModuleCmd extends RacadmBaseCommand {

    public EnumIOModuleCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public List<IOModuleEntity> execute(EnumModInfoCmd modInfoCmd, EnumVersionSummaryCmd versionSummaryCmd) throws Exception {
        List<IOModuleEntity> result = new ArrayList<IOModuleEntity>();
        // Fetched once here so that every IO row is matched against the same list instead of
        // asking again per module.
        List<SwitchVersionSummary> versions = versionSummaryCmd.getAllSwitchVersionSummarys();
        for (IoInfo io : EnumModInfoCmd.entries(sendRacadmCommand("getioinfo"), IoInfo.class)) {
            IOModuleEntity iom = new IOModuleEntity();
            iom.setNumber(io.getIO());
            iom.setSlot(io.getIO());
            iom.setName(io.getName());
            iom.setFabric(io.getType());
            iom.setRole(io.getRole());
            iom.setPresent("Present".equalsIgnoreCase(io.getPresence()));
            iom.setPowerStatus(io.getPower());
            // Matched with sameName, which ignores case and every non-alphanumeric character:
            // "switch-1" finds "Switch1". When nothing matches, the service tag stays null.
            ModInfo module = modInfoCmd.getModInfoForModule(io.getIO());
            if (module != null) {
                iom.setServiceTag(module.getSvcTag());
            }
            // There is no break, so if several summary rows match, the last one's versions win. If
            // none matches, both versions stay null.
            for (SwitchVersionSummary version : versions) {
                if (EnumModInfoCmd.sameName(io.getIO(), version.getSwitch())) {
                    iom.setFirmwareVersion(version.getFWVersion());
                    iom.setHardwareVersion(version.getHWVersion());
                }
            }
            // Absent modules get no getniccfg call, so their network fields stay null and DHCP
            // stays false.
            if (iom.isPresent()) {
                Document nic = sendRacadmCommand("getniccfg -m " + io.getIO());
                iom.setIpAddress(value(nic, "IP_Address"));
                iom.setSubnetMask(value(nic, "Subnet_Mask"));
                iom.setGateway(value(nic, "Gateway"));
                iom.setMacAddress(value(nic, "MAC_Address"));
                // True only for the exact text "1". A missing DHCP_Enabled element yields null,
                // which gives false.
                iom.setDhcpEnbaled("1".equals(value(nic, "DHCP_Enabled")));
            }
            result.add(iom);
        }
        return result;
    }

    /**
     * Returns the text of the first element with that tag found anywhere in the document, or null
     * when there is none.
     */
    private static String value(Document doc, String name) {
        NodeList nodes = doc.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }
}
