package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

/**
 * Base of the commands that invoke a method of the controller's BIOS service (DCIM_BIOSService) on the
 * server's BIOS (target BIOS.Setup.1-1).
 */
public abstract class BIOSServiceBaseCmd extends WSManBaseCommand {

    /** The BIOS device of the server. */
    public static final String BIOS_TARGET = "BIOS.Setup.1-1";

    protected final WSManageSession session;

    protected BIOSServiceBaseCmd(String ipAddr, String userName, String passwd, String method) {
        super(ipAddr, userName, passwd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_BIOSService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_BIOSService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:BIOSService");
        session.setInvokeCommand(method);
        session.addUserParam("Target", BIOS_TARGET);
    }
}
