/*
 * Abstract base for iDRAC commands that only forwards the address and credentials to
 * WSManBaseCommand's constructor.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

public abstract class AbstractIdrac extends WSManBaseCommand {

    protected AbstractIdrac(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
    }

}
