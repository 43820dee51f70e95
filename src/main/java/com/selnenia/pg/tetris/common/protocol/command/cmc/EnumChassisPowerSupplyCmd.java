package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPowerSupplyEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The power supplies of a modular chassis through racadm: the power supply table of getpbinfo (name, input
 * volts, rated output power, power state), each joined with the supply's module entry (getmodinfo) for its
 * presence and health.
 */
public class EnumChassisPowerSupplyCmd extends RacadmBaseCommand {

    private final String ipAddr;
    private final String userName;
    private final String passwd;
    private final boolean bCertCheck;

    public EnumChassisPowerSupplyCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.bCertCheck = bCertCheck;
    }

    public List<ChassisPowerSupplyEntity> execute() throws Exception {
        return execute(new EnumModInfoCmd(ipAddr, userName, passwd, bCertCheck));
    }

    public List<ChassisPowerSupplyEntity> execute(EnumModInfoCmd modInfoCmd) throws Exception {
        List<ChassisPowerSupplyEntity> supplies = new ArrayList<ChassisPowerSupplyEntity>();
        for (Element row : EnumModInfoCmd.rowsWithColumn(sendRacadmCommand("getpbinfo"), "Output_Rated_Power")) {
            ChassisPowerSupplyEntity supply = new ChassisPowerSupplyEntity();
            supply.setName(cell(row, "Name"));
            supply.setInputVolts(cell(row, "Input_Volts"));
            supply.setOutputRatedPower(cell(row, "Output_Rated_Power"));
            supply.setPowerState(cell(row, "Power_State"));
            ModInfo module = modInfoCmd.getModInfoForModule(supply.getName());
            if (module != null) {
                supply.setPresent("Present".equalsIgnoreCase(module.getPresence()));
                supply.setHealth(module.getHealth());
            } else {
                // a supply the module list does not name is present when the budget table lists it
                supply.setPresent(true);
            }
            supplies.add(supply);
        }
        return supplies;
    }

    private static String cell(Element row, String column) {
        NodeList cells = row.getElementsByTagName(column);
        String text = cells.getLength() == 0 ? null : cells.item(0).getTextContent().trim();
        return text == null || text.isEmpty() ? null : text;
    }
}
