package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;

import java.util.List;

/**
 * Reads the server's system view (enumeration of DCIM_SystemView): service tag, model, host name,
 * power state, health rollups. Returns the first instance, or null when the controller has none.
 */
public class EnumerateSystemViewCmd extends WSManBaseCommand {

    public EnumerateSystemViewCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateSystemViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_SystemView));
    }

    @Override
    public DCIMSystemViewType execute() throws Exception {
        List<DCIMSystemViewType> views = enumerateAs(DCIMSystemViewType.class);
        return views.isEmpty() ? null : views.get(0);
    }
}
