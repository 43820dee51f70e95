package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;

import org.w3c.dom.NodeList;

/**
 * Whether the chassis controllers of a chassis stand in for each other (racadm getredundancymode:
 * "Redundancy Mode = Redundant" with a standby controller, else "Non-Redundant").
 */
public class EnumChassisRedundancyModeCmd extends RacadmBaseCommand {

    private final String model;

    public EnumChassisRedundancyModeCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, String model) {
        super(ipAddr, userName, passwd, bCertCheck);
        this.model = model;
    }

    public String getRedundancyMode() throws Exception {
        NodeList mode = sendRacadmCommand("getredundancymode").getElementsByTagName("Redundancy_Mode");
        if (mode.getLength() == 0) {
            throw new Exception("the controller of the " + model + " chassis reported no redundancy mode");
        }
        return mode.item(0).getTextContent();
    }
}
