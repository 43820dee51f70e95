package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

/**
 * Turns the server on or off, or resets it (RequestStateChange of DCIM_ComputerSystem). Returns the
 * method's ReturnValue (0: done).
 */
public class PowerBootCmd extends WSManBaseCommand {

    /** The power actions and their requested CIM states. */
    public enum PowerRebootEnum {
        TURN_ON(2), TURN_OFF(3), REBOOT(11);

        private final int requestedState;

        PowerRebootEnum(int requestedState) {
            this.requestedState = requestedState;
        }

        public int getRequestedState() {
            return requestedState;
        }
    }

    private final WSManageSession session;

    public PowerBootCmd(String ipAddr, String userName, String passwd, PowerRebootEnum powerReboot) {
        this(ipAddr, userName, passwd, false, powerReboot);
    }

    public PowerBootCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, PowerRebootEnum powerReboot) {
        super(ipAddr, userName, passwd, bCertCheck);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_ComputerSystem));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("Name", "srv:system");
        session.setInvokeCommand("RequestStateChange");
        session.addUserParam("RequestedState", Integer.toString(powerReboot.getRequestedState()));
    }

    @Override
    public Integer execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        return returnValue == null ? Integer.valueOf(-1) : Integer.valueOf(returnValue.trim());
    }
}
