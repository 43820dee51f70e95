package com.selnenia.pg.spectre.common.protocol.command.wsman;

/** Stops the server's identify light, through its controller. */
public class UnblinkLED extends IdentifyChassisCmd {

    public UnblinkLED(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false, 0);
    }
}
