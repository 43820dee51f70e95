package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PowerBudgetStatus;

/** The power budget of a modular chassis (racadm getpbinfo): power health, redundancy and its policy. */
public class EnumPbInfoCmd extends RacadmBaseCommand {

    public EnumPbInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public PowerBudgetStatus getPowerBudgetStatus() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getpbinfo").getDocumentElement(), PowerBudgetStatus.class);
    }
}
