package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCInfo;

/**
 * The chassis controller's own information (racadm getsysinfo): its date and time, the primary and standby
 * controller versions, the last firmware update and the hardware version. A refused login or command raises an
 * exception, which is how a credential test of a chassis reads it.
 */
public class EnumSysInfoCmd extends RacadmBaseCommand {

    public EnumSysInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public CMCInfo getCMCInfoEntity() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getsysinfo").getDocumentElement(), CMCInfo.class);
    }
}
