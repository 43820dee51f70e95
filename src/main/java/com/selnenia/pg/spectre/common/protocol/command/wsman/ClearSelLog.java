/*
 * Sets up a ClearLog call on DCIM_SELRecordLog in the constructor. setInstanceID must be called
 * before execute, which selects the log by that id and sends the request. Any ReturnValue other
 * than "0" is thrown as an IllegalStateException carrying the controller's error code and text.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

/**
 * Clears the server's system event log (ClearLog of the DCIM_SELRecordLog named by setInstanceID). Returns
 * true; a refusal of the controller is thrown with its message.
 */
public class ClearSelLog extends WSManBaseCommand {

    private final WSManageSession session;
    /**
     * Null until setInstanceID is called.
     */
    private String instanceID;

    public ClearSelLog(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_SELRecordLog"));
        session.setInvokeCommand("ClearLog");
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    @Override
    public Boolean execute() throws Exception {
        // The old selectors are dropped first, so running again with another instance id selects
        // only that log.
        session.getSelectors().clear();
        session.addSelector("InstanceID", instanceID);
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue)) {
            throw new IllegalStateException("ClearLog of " + instanceID + " on " + session.getIpAddress()
                    + " returned " + returnValue + ": " + getLCErrorCode() + " " + getLCErrorStr());
        }
        return Boolean.TRUE;
    }
}
