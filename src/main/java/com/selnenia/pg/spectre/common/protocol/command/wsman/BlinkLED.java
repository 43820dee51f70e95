package com.selnenia.pg.spectre.common.protocol.command.wsman;

/** Blinks the server's identify light for timeout seconds, through its controller. */
public class BlinkLED extends IdentifyChassisCmd {

    public BlinkLED(String ipAddr, String userName, String passwd, int timeout) {
        super(ipAddr, userName, passwd, true, timeout);
    }
}
