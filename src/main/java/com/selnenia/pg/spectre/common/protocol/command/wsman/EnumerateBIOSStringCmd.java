/*
 * Fetches every DCIM_BIOSString instance over the command's own session: the constructor points
 * the session at that class's resource URI, and execute() unmarshals each enumerated item into a
 * DCIMBIOSStringType without filtering.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;

import java.util.List;

/**
 * The server's BIOS attributes of kind String (enumeration of DCIM_BIOSString).
 */
public class EnumerateBIOSStringCmd extends WSManBaseCommand {

    public EnumerateBIOSStringCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_BIOSString"));
    }

    @Override
    public List<DCIMBIOSStringType> execute() throws Exception {
        return enumerateAs(DCIMBIOSStringType.class);
    }
}
