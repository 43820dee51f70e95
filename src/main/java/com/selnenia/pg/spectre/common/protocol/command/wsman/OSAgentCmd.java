package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Base of the commands answered by the server's OS agent through the controller's data access module
 * (SendCmd of DCIM_OEM_DataAccessModule1 with the agent's command and arguments). The agent's reply is the
 * XML text of the ReturnValue, returned as a document with a root element.
 */
public abstract class OSAgentCmd extends InventoryBaseCommand {

    protected final WSManageSession session;

    protected OSAgentCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        session = getSession();
    }

    /**
     * Sends the agent command and returns its reply (root element "root"). A reply that is only a failed
     * agent status (SMStatus other than 0) is thrown as an exception naming the command.
     */
    protected Document sendAgentCommand(String commandAndArguments) throws Exception {
        session.setResourceUri(getResourceURI());
        session.getSelectors().clear();
        session.getUserParam().clear();
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        session.addUserParam("CommandAndArguments", commandAndArguments);
        session.setInvokeCommand(WSManMethodEnum.SEND_CMD.toString());
        Addressing response = session.sendInvokeRequest();
        String content = getSubStr(XmlHelper.convertDocumenttoString(session.extractAddressBody(response)));
        Document reply = convertStringToXMLDocument(content);
        NodeList status = reply.getElementsByTagName("SMStatus");
        if (status.getLength() == 1 && reply.getDocumentElement().getChildNodes().getLength() == 1
                && !"0".equals(status.item(0).getTextContent().trim())) {
            throw new IllegalStateException("The OS agent of " + session.getIpAddress() + " refused '"
                    + commandAndArguments + "': status " + status.item(0).getTextContent().trim());
        }
        return reply;
    }
}
