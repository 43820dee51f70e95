/*
 * Fetches FRU inventory by invoking the SEND_CMD method with a fixed getchildlist command on the
 * DCIM_OEM_DataAccessModule1 instance in root/dcim/sysman. The reply body is serialized to text
 * and its escaped markup is unescaped. Element names are rewritten into a FRUS root with FRU
 * children, and the text is parsed into the returned Document, or null is returned when no FRU
 * appears.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class GetFRUSInvCmd extends InventoryBaseCommand {

    private WSManageSession session = null;

    private static final Logger logger = Logger.getLogger(GetFRUSInvCmd.class);

    public GetFRUSInvCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        if (logger.isTraceEnabled()) {
            logger.trace(String
                    .format("Entering constructor: GetFRUSInvCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
                            ipAddr, userName, "####", Boolean.toString(bCertCheck)));
        }

        session = getSession();
        logger.trace("Exiting constructor: GetFRUSInvCmd()");
    }

    @Override
    public Document execute() throws Exception {
        logger.trace("Entering function: execute()");
        Document tempDoc = null;

        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");

        String cmdStr = "omacmd=getchildlist recurse=true ons=Root showbody=true showobjhead=true byobjtype=384 byobjtype=385 byobjtype=389 debugXMLFile=fru omausrmask=7 omausrinfo=administrator omausrtruemask=4 localLogin=TRUE daname=dceda";

        session.addUserParam("CommandAndArguments", cmdStr);

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());

        Addressing response = null;

        response = session.sendInvokeRequest();

        Document document = null;

        tempDoc = session.extractAddressBody(response);

        String content = XmlHelper.convertDocumenttoString(tempDoc);
        // The command output arrives as escaped text inside the body; turning &lt; and &gt; back
        // into brackets makes it parseable markup. Only these two entities are unescaped, so
        // others such as &amp; remain as they are.
        content = content.replaceAll("&lt;", "<");
        content = content.replaceAll("&gt;", ">");
        // Order matters: root becomes FRUS first, and the three object names below are matched
        // against the already renamed text. Each replacement hits every occurrence, in text values
        // as well as in tags.
        content = content.replaceAll("root", "FRUS");
        content = content.replaceAll("FRUSMBIOSObj", "FRU");
        content = content.replaceAll("FRUIPMIObj", "FRU");
        content = content.replaceAll("FRUBoardInfoObj", "FRU");

        // "FRUS" itself contains "FRU", so any renamed root is enough to pass this check.
        if (content.contains("FRU")) {
            document = convertStringToXMLDocument(content);
        }

        logger.trace("Exiting function: execute()");
        return document;
    }
}
