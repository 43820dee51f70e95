package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CfgKvmInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.KvmInfo;

import java.util.List;

/**
 * The chassis's KVM module: its presence, model, firmware version and status (racadm getkvminfo) and its
 * settings (racadm getconfig -g cfgKVMInfo: access to the chassis controller's console, front panel use).
 */
public class EnumKvmInfoCmd extends RacadmBaseCommand {

    public EnumKvmInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** The KVM module; null when the chassis lists none. */
    public KvmInfo getKvmInfo() throws Exception {
        List<KvmInfo> kvms = EnumModInfoCmd.entries(sendRacadmCommand("getkvminfo"), KvmInfo.class);
        return kvms.isEmpty() ? null : kvms.get(0);
    }

    public CfgKvmInfo getCfgKvmInfo() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getconfig -g cfgKVMInfo").getDocumentElement(), CfgKvmInfo.class);
    }
}
