/*
 * Enumerates DCIM_NumericSensor through EnumerateViewCmd, with or without a named controller, and
 * newView() supplies the DCIMNumericSensorType filled for each sensor.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNumericSensorType;

/**
 * Lists the server's numeric sensors (enumeration of DCIM_NumericSensor): readings and thresholds.
 */
public class EnumerateNumericSensor extends EnumerateViewCmd<DCIMNumericSensorType> {

    public EnumerateNumericSensor() {
        super("DCIM_NumericSensor");
    }

    public EnumerateNumericSensor(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_NumericSensor");
    }

    @Override
    protected DCIMNumericSensorType newView() {
        return new DCIMNumericSensorType();
    }
}
