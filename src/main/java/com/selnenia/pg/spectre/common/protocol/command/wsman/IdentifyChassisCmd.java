/*
 * Shared base that turns the identify light on or off with one IdentifyChassis invoke. The
 * constructor sets the service's selectors and the IdentifyState parameter, so a subclass only
 * chooses the state and the duration, and execute sends and checks ReturnValue.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

/**
 * Base of BlinkLED/UnblinkLED: turns the server's identify light on (for a number of seconds) or off
 * through its controller (IdentifyChassis of DCIM_SystemManagementService). Returns 0; a refusal is thrown.
 */
public abstract class IdentifyChassisCmd extends WSManBaseCommand {

    private final WSManageSession session;

    protected IdentifyChassisCmd(String ipAddr, String userName, String passwd, boolean on, int timeout) {
        super(ipAddr, userName, passwd, false);
        session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_SystemManagementService"));
        session.addSelector("CreationClassName", "DCIM_SystemManagementService");
        session.addSelector("Name", "DCIM:SystemManagementService");
        session.addSelector("SystemCreationClassName", "DCIM_ComputerSystem");
        session.addSelector("SystemName", "srv:system");
        session.setInvokeCommand("IdentifyChassis");
        // State 1 turns the light on and 0 turns it off. DurationLimit is added only when turning
        // on, so timeout has no effect when turning off.
        session.addUserParam("IdentifyState", on ? "1" : "0");
        if (on) {
            session.addUserParam("DurationLimit", Integer.toString(timeout));
        }
    }

    @Override
    public Integer execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        // Any ReturnValue other than "0", including a missing one, is thrown with the controller's
        // error code and text. Success returns 0.
        if (!"0".equals(returnValue)) {
            throw new IllegalStateException("IdentifyChassis on " + session.getIpAddress() + " returned "
                    + returnValue + ": " + getLCErrorCode() + " " + getLCErrorStr());
        }
        return Integer.valueOf(0);
    }
}
