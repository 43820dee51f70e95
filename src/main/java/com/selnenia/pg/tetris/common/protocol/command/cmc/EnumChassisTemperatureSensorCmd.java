/*
 * Filters the rows that the caller's EnumSensorInfoCmd supplies down to temperature sensors and
 * copies each match into a ChassisTemperatureSensorEntity with every text value trimmed. The
 * caller picks the method for the chassis's row layout and passes the command, whose
 * getSensorInfo(Class) yields typed rows. No state is kept between calls, and each call returns a
 * new list that is empty when nothing matches. executeForM1000e and executeForStomp read
 * StompSensorInfo rows; executeForVrtx reads VrtxSensorInfo rows.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisTemperatureSensorEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.StompSensorInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.VrtxSensorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The temperature sensors of a modular chassis, from the chassis's sensor list (racadm getsensorinfo, the
 * caller's command object whose answer the fan step shares). The sensor columns differ by chassis model (M1000e
 * and FX2 one way, VRTX another), hence one method per model.
 */
public class EnumChassisTemperatureSensorCmd {

    /**
     * Compared whole and case-insensitively with a trimmed type column, so "temp" and " TEMP "
     * match but "Temperature" does not.
     */
    private static final String TEMPERATURE_SENSOR = "Temp";

    public EnumChassisTemperatureSensorCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        // the sensor list comes from the caller's command object, which holds the chassis's address
    }

    public List<ChassisTemperatureSensorEntity> executeForM1000e(EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        return executeForStomp(sensorInfoCmd);
    }

    public List<ChassisTemperatureSensorEntity> executeForStomp(EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        List<ChassisTemperatureSensorEntity> sensors = new ArrayList<ChassisTemperatureSensorEntity>();
        for (StompSensorInfo s : sensorInfoCmd.getSensorInfo(StompSensorInfo.class)) {
            // Either type column may carry the match. A row with both columns null is skipped,
            // because equalsIgnoreCase(null) returns false.
            if (TEMPERATURE_SENSOR.equalsIgnoreCase(trim(s.getSenType())) || TEMPERATURE_SENSOR.equalsIgnoreCase(trim(s.getSensorType()))) {
                sensors.add(sensor(s.getSensorName(), s.getNum(), s.getStatus(), s.getReading(), s.getUnits(),
                        s.getLW(), s.getUW(), s.getLC(), s.getUC()));
            }
        }
        return sensors;
    }

    public List<ChassisTemperatureSensorEntity> executeForVrtx(EnumSensorInfoCmd sensorInfoCmd) throws Exception {
        List<ChassisTemperatureSensorEntity> sensors = new ArrayList<ChassisTemperatureSensorEntity>();
        for (VrtxSensorInfo s : sensorInfoCmd.getSensorInfo(VrtxSensorInfo.class)) {
            if (TEMPERATURE_SENSOR.equalsIgnoreCase(trim(s.getSenType())) || TEMPERATURE_SENSOR.equalsIgnoreCase(trim(s.getSensorType()))) {
                // Units come from getSensorUnits when it is non-null, otherwise from getUnits. An
                // empty but non-null SensorUnits still wins.
                sensors.add(sensor(s.getSensorName(), s.getNum(), s.getStatus(), s.getReading(),
                        s.getSensorUnits() != null ? s.getSensorUnits() : s.getUnits(), s.getLW(), s.getUW(), s.getLC(), s.getUC()));
            }
        }
        return sensors;
    }

    private static ChassisTemperatureSensorEntity sensor(String name, String num, String status, String reading, String units,
            String lw, String uw, String lc, String uc) {
        ChassisTemperatureSensorEntity sensor = new ChassisTemperatureSensorEntity();
        sensor.setSensorName(trim(name));
        sensor.setNum(trim(num));
        sensor.setStatus(trim(status));
        sensor.setReading(trim(reading));
        sensor.setSensorUnits(trim(units));
        sensor.setLw(trim(lw));
        sensor.setUw(trim(uw));
        sensor.setLc(trim(lc));
        sensor.setUc(trim(uc));
        return sensor;
    }

    /**
     * Null-tolerant trim, so missing columns stay null in the entity instead of throwing
     * NullPointerException.
     */
    private static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
