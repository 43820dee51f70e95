package com.selnenia.pg.spectre.common.protocol.command.wsman;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the server's current date and time from its OS agent. Returns it as a currentTime element (CIM
 * datetime text), the element the power monitoring readers look for beside the reading times.
 */
public class GetServerTimeCmd extends OSAgentCmd {

    public GetServerTimeCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    @Override
    public Element execute() throws Exception {
        Document reply = sendAgentCommand("omacmd=getcurrenttime daname=dceda");
        Element currentTime = reply.createElement("currentTime");
        currentTime.setTextContent(reply.getDocumentElement().getTextContent().trim());
        return currentTime;
    }
}
