/*
 * Runs one WS-Management invoke against the DCIM_OEM_DataAccessModule1 instance to get a chassis
 * child list, and returns the reply as a DOM whose Root elements are renamed ChassisSummary. The
 * constructor takes the session from the base command once. execute then sets the resource URI,
 * selectors, command string and SEND_CMD method on that session before sending. The reply body is
 * turned to text, trimmed by getSubStr, renamed and parsed only when ChassisSummary appears in it.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class GetChassisSummaryInvIDRACCmd extends InventoryBaseCommand {

    private WSManageSession session = null;

    private static final Logger logger = Logger.getLogger(GetChassisSummaryInvIDRACCmd.class);

    public GetChassisSummaryInvIDRACCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        // The password is never written to the trace; "####" is logged in its place.
        if (logger.isTraceEnabled()) {
            logger.trace(String
                    .format("Entering constructor: GetChassisSummaryInvIDRACCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
                            ipAddr, userName, "####", Boolean.toString(bCertCheck)));
        }

        session = getSession();
        logger.trace("Exiting constructor: GetChassisSummaryInvIDRACCmd()");
    }

    @Override
    public Document execute() throws Exception {
        logger.trace("Entering function: execute()");
        Document tempDoc = null;

        // Every request setting must be on the session before sendInvokeRequest, which sends
        // whatever the session holds at that moment.
        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");

        session.addUserParam("CommandAndArguments", "daname=dceda omacmd=getchildlist byobjtype=322 byobjtype=417");

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());

        Addressing response = session.sendInvokeRequest();

        tempDoc = session.extractAddressBody(response);

        String strContent = XmlHelper.convertDocumenttoString(tempDoc);

        Document document = null;

        strContent = getSubStr(strContent);
        // Only the opening and closing tags of Root elements are renamed; "Root" inside text or
        // longer tag names is left as it is.
        strContent = strContent.replaceAll("<(/?)Root(?=[\\s/>])", "<$1ChassisSummary");

        // If the text has no Root tag and no ChassisSummary text of its own, nothing is parsed and
        // execute returns null, so callers must handle a null Document.
        if (strContent.contains("ChassisSummary")) {
            document = convertStringToXMLDocument(strContent);
        }

        logger.trace("Exiting function: execute()");
        return document;
    }

}
