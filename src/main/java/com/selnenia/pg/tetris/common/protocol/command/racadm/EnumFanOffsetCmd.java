package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.FanOffset;

/**
 * The fan speed offset the chassis applies to its fans (racadm getfanoffset: "Fan offset = ..."), on the models
 * whose fans take one (not the M1000e).
 */
public class EnumFanOffsetCmd extends RacadmBaseCommand {

    public EnumFanOffsetCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public FanOffset getFanOffset() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getfanoffset").getDocumentElement(), FanOffset.class);
    }
}
