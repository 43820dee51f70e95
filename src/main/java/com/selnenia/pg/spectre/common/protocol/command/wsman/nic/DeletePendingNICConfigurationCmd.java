package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.sun.ws.management.addressing.Addressing;

/**
 * Drops the pending attribute values of one NIC port or partition (DeletePendingConfiguration of
 * DCIM_NICService). Returns the ReturnValue ("0" when dropped).
 */
public class DeletePendingNICConfigurationCmd extends NICServiceBaseCmd {

    public DeletePendingNICConfigurationCmd(String ipAddr, String userName, String passwd, String nicFQDD) {
        super(ipAddr, userName, passwd, nicFQDD);
    }

    @Override
    public String execute() throws Exception {
        Addressing response = request("DeletePendingConfiguration").sendInvokeRequest();
        return outputValue(response, "ReturnValue");
    }
}
