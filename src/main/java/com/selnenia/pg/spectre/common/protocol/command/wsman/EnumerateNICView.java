package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMNICViewType;

import java.util.List;

/**
 * Lists the server's network adapters (enumeration of DCIM_NICView): FQDD, MAC addresses, product name, PCI ids.
 */
public class EnumerateNICView extends WSManBaseCommand {

    public EnumerateNICView(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateNICView(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_NICView"));
    }

    @Override
    public List<DCIMNICViewType> execute() throws Exception {
        return enumerateAs(DCIMNICViewType.class);
    }
}
