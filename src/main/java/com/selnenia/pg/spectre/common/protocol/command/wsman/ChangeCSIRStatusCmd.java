/*
 * Builds the whole SetAttribute request on DCIM_LCService in the constructor, selectors and
 * attribute name and value included, so execute only sends it and maps the answer. A ReturnValue
 * of "0" gives 0. Any other answer is logged with the controller's error and reported as -1.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * Turns the controller's Collect System Inventory on Restart on or off (SetAttribute of
 * DCIM_LCService). Returns the method's ReturnValue, or -1 when the controller refused
 * (getLCErrorCode()/getLCErrorStr() then tell why).
 */
public class ChangeCSIRStatusCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(ChangeCSIRStatusCmd.class);

    /** The attribute's values. */
    public enum CSIREnum {
        /**
         * The constant's name is sent as the attribute value, so Disabled sends "Disabled".
         */
        Enabled, Disabled
    }

    /**
     * Kept from the constructor so that execute sends the request already set up there.
     */
    private final WSManageSession session;

    public ChangeCSIRStatusCmd(String ipAddr, String userName, String passwd, CSIREnum status) {
        super(ipAddr, userName, passwd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LCService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_LCService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:LCService");
        session.setInvokeCommand("SetAttribute");
        // The attribute name comes from EnumerateCSIRCmd, so the value read there and the value
        // set here belong to the same attribute.
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), EnumerateCSIRCmd.CSIR_ATTRIBUTE);
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), status.toString());
    }

    @Override
    public Integer execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        // Only the exact text "0" counts as success.
        if (!"0".equals(returnValue)) {
            logger.error("CSIOR change on " + session.getIpAddress() + " refused: " + getLCErrorCode() + " "
                    + getLCErrorStr());
            return Integer.valueOf(-1);
        }
        return Integer.valueOf(0);
    }
}
