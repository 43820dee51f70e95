/*
 * Builds the whole ClearTransferSession request on DCIM_iDRACCardService in the constructor, so
 * execute only sends it and turns the outcome into a CommandResponse. A SOAPException while
 * sending becomes a failed response rather than an exception, while any other exception still
 * propagates. When the controller answers, success means ReturnValue "0". Only failures carry the
 * controller's Message and its error code and text.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;

/**
 * Clears the controller's local transfer area (ClearTransferSession of DCIM_iDRACCardService): the file of the
 * given type that an earlier export or import left there. Success when the controller answers ReturnValue 0.
 */
public class ClearTransferSessionCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(ClearTransferSessionCmd.class);

    private final WSManageSession session;

    public ClearTransferSessionCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd, int fileType,
            int fileOperation) {
        super(iDracIpAddr, iDracUserName, iDracPasswd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_iDRACCardService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_iDRACCardService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:iDRACCardService");
        session.setInvokeCommand("ClearTransferSession");
        // fileType and fileOperation are sent as decimal text, so 2 is sent as "2".
        session.addUserParam("FileType", String.valueOf(fileType));
        session.addUserParam("FileOperation", String.valueOf(fileOperation));
    }

    @Override
    public CommandResponse execute() throws Exception {
        CommandResponse resCmd = new CommandResponse();
        Addressing response;
        try {
            response = session.sendInvokeRequest();
        } catch (SOAPException se) {
            logger.error("Exception in WSMAN execute on ClearTransferSession: " + se);
            // With no answer from the controller, the exception message is used as both the error
            // code and the error string.
            resCmd.setLCErrorCode(se.getMessage());
            resCmd.setLCErrorStr(se.getMessage());
            resCmd.setbSuccess(false);
            return resCmd;
        }
        // Success needs the exact text "0". On success, the details and error fields are left
        // unset.
        resCmd.setbSuccess("0".equals(outputValue(response, "ReturnValue")));
        if (!resCmd.isbSuccess()) {
            resCmd.setDetails(outputValue(response, "Message"));
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
        }
        return resCmd;
    }
}
