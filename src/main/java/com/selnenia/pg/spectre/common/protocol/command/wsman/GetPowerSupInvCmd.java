package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Retrieves the power supply inventory through the server agent (the data access module's SendCmd, as the other
 * inventory commands) and returns it as a document with a PowerSupplies root and one PowerSupply element per power
 * supply object of the reply; null when the reply holds none.
 */
public class GetPowerSupInvCmd extends InventoryBaseCommand {

    public GetPowerSupInvCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    @Override
    public Document execute() throws Exception {
        WSManageSession session = getSession();
        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        session.addUserParam("CommandAndArguments",
                "daname=dceda omacmd=getchildlist recurse=true ons=Root showbody=true showobjhead=true");
        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
        Addressing response = session.sendInvokeRequest();
        String content = getSubStr(XmlHelper.convertDocumenttoString(session.extractAddressBody(response)));
        Document reply = convertStringToXMLDocument(content);

        NodeList supplies = reply.getElementsByTagName("PowerSupplyObj");
        if (supplies.getLength() == 0) {
            return null;
        }
        Document document = reply.getImplementation().createDocument(null, "PowerSupplies", null);
        for (int i = 0; i < supplies.getLength(); i++) {
            Element supply = document.createElement("PowerSupply");
            for (org.w3c.dom.Node child = supplies.item(i).getFirstChild(); child != null; child = child.getNextSibling()) {
                supply.appendChild(document.importNode(child, true));
            }
            document.getDocumentElement().appendChild(supply);
        }
        return document;
    }
}
