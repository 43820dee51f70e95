/*
 * Each getter sends its own getpminfo command and binds the answer's root element to a different
 * entity type through EnumModInfoCmd.bind. Nothing is kept between calls, so reading both power
 * and energy costs two round trips and may see two different moments.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisEnergyMonitoringStatus;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisPowerMonitoringStatus;

/** The power monitoring of a modular chassis (racadm getpminfo): power readings and energy statistics. */
public class EnumPmInfoCmd extends RacadmBaseCommand {

    public EnumPmInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public ChassisPowerMonitoringStatus getPowerMonitoringStatus() throws Exception {
        // JAXB fills only the entity fields whose element names appear under the root. Elements
        // the entity does not map are ignored.
        return EnumModInfoCmd.bind(sendRacadmCommand("getpminfo").getDocumentElement(), ChassisPowerMonitoringStatus.class);
    }

    public ChassisEnergyMonitoringStatus getEnergyMonitoringStatus() throws Exception {
        return EnumModInfoCmd.bind(sendRacadmCommand("getpminfo").getDocumentElement(), ChassisEnergyMonitoringStatus.class);
    }
}
