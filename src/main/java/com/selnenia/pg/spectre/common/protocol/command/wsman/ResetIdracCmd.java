package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

/**
 * Restarts the management controller (iDRACReset of DCIM_iDRACCardService) with the given request type as its
 * Force parameter. Returns the method's ReturnValue ("0": done).
 */
public class ResetIdracCmd extends WSManBaseCommand {

    public ResetIdracCmd(String ipAddr, String userName, String passwd, String requestType) {
        super(ipAddr, userName, passwd);
        WSManageSession session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_iDRACCardService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_iDRACCardService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:iDRACCardService");
        session.setInvokeCommand("iDRACReset");
        session.addUserParam("Force", requestType);
    }

    @Override
    public Object execute() throws Exception {
        return outputValue(getSession().sendInvokeRequest(), "ReturnValue");
    }
}
