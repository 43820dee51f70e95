package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

/**
 * Base of the commands that invoke a method of the controller's lifecycle service (DCIM_LCService).
 */
public abstract class LCServiceBaseCmd extends WSManBaseCommand {

    protected final WSManageSession session;

    protected LCServiceBaseCmd(String ipAddr, String userName, String passwd, String method) {
        super(ipAddr, userName, passwd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LCService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_LCService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:LCService");
        session.setInvokeCommand(method);
    }
}
