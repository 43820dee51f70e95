package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Reads the server's system id (the model number the generation checks compare) from its OS agent.
 * Returns the id's decimal text.
 */
public class GetSystemIdCmd extends OSAgentCmd {

    public GetSystemIdCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    @Override
    public String execute() throws Exception {
        return sendAgentCommand("omacmd=getsystemid daname=hipda").getDocumentElement().getTextContent().trim();
    }
}
