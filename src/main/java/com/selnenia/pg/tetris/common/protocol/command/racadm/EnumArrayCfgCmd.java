package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EquallogicArrayConfig;

/**
 * The configuration of an EqualLogic storage array blade in a chassis slot (racadm getarraycfg -m module):
 * its member name and address, the group it belongs to and the group's address, the fabric it uses.
 */
public class EnumArrayCfgCmd extends RacadmBaseCommand {

    public EnumArrayCfgCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** The array in that module (e.g. "server-3"); null when the chassis reports none there. */
    public EquallogicArrayConfig getArrayCfg(String moduleName) throws Exception {
        EquallogicArrayConfig config = EnumModInfoCmd.bind(sendRacadmCommand("getarraycfg -m " + moduleName).getDocumentElement(),
                EquallogicArrayConfig.class);
        return config.getMemberName() == null && config.getGroupName() == null ? null : config;
    }
}
