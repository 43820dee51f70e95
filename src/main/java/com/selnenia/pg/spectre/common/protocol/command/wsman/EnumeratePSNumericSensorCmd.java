package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;

/**
 * Lists the server's power sensors with their readings and thresholds (enumeration of DCIM_PSNumericSensor), one PSNumericView each.
 */
public class EnumeratePSNumericSensorCmd extends EnumerateViewCmd<PSNumericView> {

    public EnumeratePSNumericSensorCmd() {
        super("DCIM_PSNumericSensor");
    }

    public EnumeratePSNumericSensorCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_PSNumericSensor");
    }

    @Override
    protected PSNumericView newView() {
        return new PSNumericView();
    }
}
