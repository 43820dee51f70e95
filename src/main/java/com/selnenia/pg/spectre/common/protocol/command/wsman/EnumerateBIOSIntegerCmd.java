/*
 * Fetches every DCIM_BIOSInteger instance over the command's own session: the constructor points
 * the session at that class's resource URI, and execute() unmarshals each enumerated item into a
 * DCIMBIOSIntegerType without filtering.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;

import java.util.List;

/**
 * The server's BIOS attributes of kind Integer (enumeration of DCIM_BIOSInteger).
 */
public class EnumerateBIOSIntegerCmd extends WSManBaseCommand {

    public EnumerateBIOSIntegerCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_BIOSInteger"));
    }

    @Override
    public List<DCIMBIOSIntegerType> execute() throws Exception {
        return enumerateAs(DCIMBIOSIntegerType.class);
    }
}
