/*
 * Asks the data access module for a recursive child list with bodies and returns the text of the
 * first Url element in the reply. When that text cannot be found, it returns an empty string.
 * execute sets up the session and sends the invoke; the reply is trimmed and parsed with the
 * base-class helpers, and getURL then reads the document. GetChassisSummaryInvOMSACmd uses the
 * result as its ChassName value.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class GetInvCmcCmd extends InventoryBaseCommand {

    private WSManageSession session = null;

    private static final Logger logger = Logger.getLogger(GetInvCmcCmd.class);

    public GetInvCmcCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        if (logger.isTraceEnabled()) {
            logger.trace(String
                    .format("Entering constructor: GetInvCmcCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
                            ipAddr, userName, "####", Boolean.toString(bCertCheck)));
        }

        session = getSession();
        logger.trace("Exiting constructor: GetInvCmcCmd()");
    }

    @Override
    public String execute() throws Exception {
        logger.trace("Entering function: execute()");
        Document tempDoc = null;

        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");

        // Unlike the chassis summary commands, this string asks for recursion and bodies, which is
        // where the Url element read by getURL comes from.
        String cmdStr = "daname=dceda omacmd=getchildlist recurse=true byobjtype=335 showbody=true";

        session.addUserParam("CommandAndArguments", cmdStr);

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());

        Addressing response = null;

        response = session.sendInvokeRequest();

        tempDoc = session.extractAddressBody(response);
        String strContent = XmlHelper.convertDocumenttoString(tempDoc);
        Document document = null;

        strContent = getSubStr(strContent);
        // The text is parsed with no content check beforehand, unlike the chassis commands.
        document = convertStringToXMLDocument(strContent);

        String url = getURL(document);

        logger.trace("Exiting function: execute()");
        return url;
    }

    /**
     * getElementsByTagName searches every descendant in document order, so only the first Url
     * counts, and its first child supplies the value. Example: "<Url>abc</Url>" gives "abc". An
     * empty Url leaves the result as "". If the first child is an element rather than text,
     * getNodeValue yields null, and null is returned.
     */
    private String getURL(Document doc) throws Exception {
        String tmp = "";
        NodeList nodeList = null;
        nodeList = doc.getElementsByTagName("Url");
        if ((nodeList != null) && (nodeList.item(0) != null) && (nodeList.item(0).getChildNodes() != null)
                && (nodeList.item(0).getChildNodes().item(0) != null)) {
            tmp = nodeList.item(0).getChildNodes().item(0).getNodeValue();
        }
        return tmp;
    }

}
