package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerIdsdmSensorInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerRedundancySensorInfo;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The sensors of a server, read from its iDRAC (racadm getsensorinfo): the redundancy sensors (rows with a
 * Type column) and the SD card modules of the internal dual SD module (the other rows naming an SD card).
 */
public class EnumServerSensorInfoCmd extends RacadmBaseCommand {

    public EnumServerSensorInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** The SD card modules the server reports; empty when it has no internal dual SD module. */
    public List<ServerIdsdmSensorInfo> getServerIdsdmSensorInfo() throws Exception {
        List<ServerIdsdmSensorInfo> result = new ArrayList<ServerIdsdmSensorInfo>();
        for (Element row : EnumModInfoCmd.rowsWithColumn(sendRacadmCommand("getsensorinfo"), "Sensor_Name")) {
            if (row.getElementsByTagName("Type").getLength() == 0) {
                ServerIdsdmSensorInfo info = EnumModInfoCmd.bind(row, ServerIdsdmSensorInfo.class);
                String name = info.getSensorName() == null ? "" : info.getSensorName().toUpperCase();
                if (name.contains("SD")) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /** The redundancy sensors of that name and type (both case ignored). */
    public List<ServerRedundancySensorInfo> getServerRedundancySensorInfo(String sensorName, String type) throws Exception {
        List<ServerRedundancySensorInfo> result = new ArrayList<ServerRedundancySensorInfo>();
        for (Element row : EnumModInfoCmd.rowsWithColumn(sendRacadmCommand("getsensorinfo"), "Type")) {
            ServerRedundancySensorInfo info = EnumModInfoCmd.bind(row, ServerRedundancySensorInfo.class);
            if (sensorName.equalsIgnoreCase(trim(info.getSensorName())) && type.equalsIgnoreCase(trim(info.getType()))) {
                result.add(info);
            }
        }
        return result;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
