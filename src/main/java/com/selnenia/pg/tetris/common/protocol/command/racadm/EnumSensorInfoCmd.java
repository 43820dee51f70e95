package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;

import java.util.List;

import org.w3c.dom.Document;

/**
 * The sensors of a modular chassis (racadm getsensorinfo): fan speeds, temperatures, power supplies. The
 * answer is read once per command object; each sensor row is bound to the sensor entity of the chassis
 * model (StompSensorInfo for M1000e and FX2 columns, VrtxSensorInfo for VRTX ones).
 */
public class EnumSensorInfoCmd extends RacadmBaseCommand {

    private Document answer;

    public EnumSensorInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** Every sensor row of the chassis, as the given sensor entity. */
    public <T> List<T> getSensorInfo(Class<T> type) throws Exception {
        return EnumModInfoCmd.entries(getAnswer(), type);
    }

    private synchronized Document getAnswer() throws Exception {
        if (answer == null) {
            answer = sendRacadmCommand("getsensorinfo");
        }
        return answer;
    }
}
