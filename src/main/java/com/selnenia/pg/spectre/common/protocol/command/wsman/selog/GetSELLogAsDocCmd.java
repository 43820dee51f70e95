package com.selnenia.pg.spectre.common.protocol.command.wsman.selog;

import com.selnenia.pg.spectre.common.protocol.command.wsman.InventoryBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;

/**
 * Reads the server's system event log through the server agent (the data access module's getesmlog, as
 * GetSELLogCmd) and returns the reply's log as a document (its entries under one root element) for the inventory.
 */
public class GetSELLogAsDocCmd extends InventoryBaseCommand {

    public GetSELLogAsDocCmd(String hostName, String user, String pw, boolean bCertCheck) {
        super(hostName, user, pw, bCertCheck);
        WSManageSession session = getSession();
        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        session.addUserParam("CommandAndArguments", "daname=hipda omacmd=getesmlog");
        session.setInvokeCommand("SendCmd");
    }

    @Override
    public Document execute() throws Exception {
        WSManageSession session = getSession();
        Addressing result = session.sendInvokeRequest();
        String content = XmlHelper.convertDocumenttoString(session.extractAddressBody(result));
        return convertStringToXMLDocument(getSubStr(content));
    }
}
