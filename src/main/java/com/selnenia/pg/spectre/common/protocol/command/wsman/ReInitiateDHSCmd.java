package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;

/**
 * Makes the controller discover its provisioning server again (ReInitiateDHS of DCIM_LCService): the server to
 * contact and when auto-discovery runs. The response holds the method's ReturnValue ("0": done) and, when the
 * controller refused, its message.
 */
public class ReInitiateDHSCmd extends LCServiceBaseCmd {

    /** When the controller runs auto-discovery (the method's PerformAutoDiscovery values). */
    public enum PerformAutoDiscoveryEnum {
        Off(1), Now(2), NextBoot(3);

        private final int value;

        PerformAutoDiscoveryEnum(int value) {
            this.value = value;
        }
    }

    public ReInitiateDHSCmd(String ipAddr, String userName, String passwd, String provisioningServer,
            PerformAutoDiscoveryEnum performAutoDiscovery) {
        super(ipAddr, userName, passwd, "ReInitiateDHS");
        session.addUserParam("ProvisioningServer", provisioningServer);
        session.addUserParam("ResetToFactoryDefaults", "FALSE");
        session.addUserParam("PerformAutoDiscovery", Integer.toString(performAutoDiscovery.value));
    }

    @Override
    public CommandResponse execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        CommandResponse result = new CommandResponse();
        result.setReturnCode(outputValue(response, "ReturnValue"));
        result.setReturnMessage(getLCErrorStr());
        return result;
    }
}
