package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

/**
 * Base of the firmware update commands: one session to the controller on the given port; each command sets up its
 * own service, method and parameters and reads the reply in execute().
 */
public abstract class UpdateBaseCmd extends WSManBaseCommand {

    protected UpdateBaseCmd(String ipAddr, int port, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, Integer.toString(port), bCertCheck);
    }
}
