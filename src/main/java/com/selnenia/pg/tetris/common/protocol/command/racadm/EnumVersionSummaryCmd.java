package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.MainBoardVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.SwitchVersionSummary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The firmware version summary of a modular chassis (racadm getversion): one table each for the server slots
 * (with the kind of blade in each), the switches, the chassis controllers and the main board components. The
 * answer is read once per command object and kept.
 */
public class EnumVersionSummaryCmd extends RacadmBaseCommand {

    private static final String EQUALLOGIC = "equallogic";

    private Document answer;

    public EnumVersionSummaryCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** The server slots holding an EqualLogic storage array blade. */
    public List<ServerVersionSummary> getAllServerVersionEquallogicSummarys() throws Exception {
        List<ServerVersionSummary> result = new ArrayList<ServerVersionSummary>();
        for (ServerVersionSummary server : rows("Server", ServerVersionSummary.class)) {
            if (server.getBladeType() != null && server.getBladeType().toLowerCase().contains(EQUALLOGIC)) {
                result.add(server);
            }
        }
        return result;
    }

    public List<CMCVersionSummary> getAllCMCVersionSummarys() throws Exception {
        return rows("CMC_Version", CMCVersionSummary.class);
    }

    public List<MainBoardVersionSummary> getAllMainBoardSummarys() throws Exception {
        return rows("Chassis_Infrastructure", MainBoardVersionSummary.class);
    }

    public List<SwitchVersionSummary> getAllSwitchVersionSummarys() throws Exception {
        return rows("Switch", SwitchVersionSummary.class);
    }

    private <T> List<T> rows(String column, Class<T> type) throws Exception {
        List<T> result = new ArrayList<T>();
        for (Element row : EnumModInfoCmd.rowsWithColumn(getAnswer(), column)) {
            result.add(EnumModInfoCmd.bind(row, type));
        }
        return result;
    }

    private synchronized Document getAnswer() throws Exception {
        if (answer == null) {
            answer = sendRacadmCommand("getversion");
        }
        return answer;
    }
}
