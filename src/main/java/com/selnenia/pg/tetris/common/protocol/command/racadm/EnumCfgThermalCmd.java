package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EnhancedCoolingMode;

/**
 * The chassis thermal settings (racadm getconfig -g cfgThermal): whether the enhanced cooling mode is on
 * (cfgThermalEnhancedCoolingMode, "0" off).
 */
public class EnumCfgThermalCmd extends RacadmBaseCommand {

    public EnumCfgThermalCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public EnhancedCoolingMode getEnhancedCoolingMode() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getconfig -g cfgThermal").getDocumentElement(), EnhancedCoolingMode.class);
    }
}
