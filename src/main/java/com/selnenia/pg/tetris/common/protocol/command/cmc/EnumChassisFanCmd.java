/*
 * Builds the fan list of a chassis from two racadm answers. Sensor rows are filtered down to fan
 * speed sensors and trimmed, and each one is matched by name to a module entry that supplies
 * presence, power state and health. The no-argument methods build fresh EnumModInfoCmd and
 * EnumSensorInfoCmd objects from the stored connection settings. M1000e runs through the Stomp
 * path, and VRTX differs only in its sensor class and its units column.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisFanEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.StompSensorInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.VrtxSensorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fans of a modular chassis through racadm: each fan speed sensor (getsensorinfo) joined with the
 * fan's module entry (getmodinfo) for its presence, power state and health. The sensor columns differ by
 * chassis model (M1000e and FX2 one way, VRTX another), hence one method per model. The methods without
 * arguments read both answers themselves; the others take commands whose answers the caller shares.
 */
public class EnumChassisFanCmd {

    /**
     * Compared ignoring case against either type column, so "fanspeed" or "FANSPEED" also qualify.
     */
    private static final String FAN_SENSOR = "FanSpeed";

    /**
     * These four values are used only to build the two helper commands; this class sends nothing
     * itself.
     */
    private final String ipAddr;
    private final String userName;
    private final String passwd;
    private final boolean bCertCheck;

    public EnumChassisFanCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.bCertCheck = bCertCheck;
    }

    public List<ChassisFanEntity> executeForM1000e() throws Exception {
        return executeForM1000e(modInfoCmd(), sensorInfoCmd());
    }

    public List<ChassisFanEntity> executeForStomp() throws Exception {
        return executeForStomp(modInfoCmd(), sensorInfoCmd());
    }

    public List<ChassisFanEntity> executeForVrtx() throws Exception {
        return executeForVrtx(modInfoCmd(), sensorInfoCmd());
    }

    /**
     * Uses the same parsing as executeForStomp, so any change there also changes the M1000e
     * results.
     */
    public List<ChassisFanEntity> executeForM1000e(EnumModInfoCmd modInfoCmd, EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        return executeForStomp(modInfoCmd, sensorInfoCmd);
    }

    public List<ChassisFanEntity> executeForStomp(EnumModInfoCmd modInfoCmd, EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        List<ChassisFanEntity> fans = new ArrayList<ChassisFanEntity>();
        for (StompSensorInfo sensor : sensorInfoCmd.getSensorInfo(StompSensorInfo.class)) {
            // A sensor counts as a fan when either of its two type fields, once trimmed, reads
            // FanSpeed; a row with both fields null is skipped.
            if (FAN_SENSOR.equalsIgnoreCase(trim(sensor.getSenType())) || FAN_SENSOR.equalsIgnoreCase(trim(sensor.getSensorType()))) {
                fans.add(fan(modInfoCmd, sensor.getSensorName(), sensor.getStatus(), sensor.getReading(), sensor.getUnits(),
                        sensor.getLW(), sensor.getUW(), sensor.getLC(), sensor.getUC()));
            }
        }
        return fans;
    }

    public List<ChassisFanEntity> executeForVrtx(EnumModInfoCmd modInfoCmd, EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        List<ChassisFanEntity> fans = new ArrayList<ChassisFanEntity>();
        for (VrtxSensorInfo sensor : sensorInfoCmd.getSensorInfo(VrtxSensorInfo.class)) {
            if (FAN_SENSOR.equalsIgnoreCase(trim(sensor.getSenType())) || FAN_SENSOR.equalsIgnoreCase(trim(sensor.getSensorType()))) {
                fans.add(fan(modInfoCmd, sensor.getSensorName(), sensor.getStatus(), sensor.getReading(),
                        sensor.getSensorUnits() != null ? sensor.getSensorUnits() : sensor.getUnits(),
                        sensor.getLW(), sensor.getUW(), sensor.getLC(), sensor.getUC()));
            }
        }
        return fans;
    }

    /**
     * The thresholds are taken in the order lw, uw, lc, uc, so callers must pass the sensor's
     * getters in that same order.
     */
    private static ChassisFanEntity fan(EnumModInfoCmd modInfoCmd, String name, String status, String reading, String units,
            String lw, String uw, String lc, String uc) throws Exception {
        ChassisFanEntity fan = new ChassisFanEntity();
        fan.setName(trim(name));
        fan.setStatus(trim(status));
        fan.setReading(trim(reading));
        fan.setUnits(trim(units));
        fan.setLw(trim(lw));
        fan.setUw(trim(uw));
        fan.setLc(trim(lc));
        fan.setUc(trim(uc));
        // The module is looked up by the trimmed sensor name; null means no module entry matched.
        ModInfo module = modInfoCmd.getModInfoForModule(fan.getName());
        if (module != null) {
            // Presence is true only for the word Present in any case; "Not Present", blank or null
            // all give false.
            fan.setPresent("Present".equalsIgnoreCase(trim(module.getPresence())));
            fan.setPowerState(trim(module.getPwrState()));
            fan.setHealth(trim(module.getHealth()));
        } else {
            // a fan the module list does not name is known only by its sensor
            fan.setPresent(true);
            // The power state stays null, and health is copied from the already trimmed sensor
            // status.
            fan.setHealth(fan.getStatus());
        }
        return fan;
    }

    /**
     * Each call builds a new command, so every no-argument execute reads both answers afresh.
     */
    private EnumModInfoCmd modInfoCmd() {
        return new EnumModInfoCmd(ipAddr, userName, passwd, bCertCheck);
    }

    private EnumSensorInfoCmd sensorInfoCmd() {
        return new EnumSensorInfoCmd(ipAddr, userName, passwd, bCertCheck);
    }

    private static String trim(String s) {
        // This null-safe trim is applied to every field, so whitespace padding from racadm never
        // reaches the entity or the comparisons above.
        return s == null ? null : s.trim();
    }
}
