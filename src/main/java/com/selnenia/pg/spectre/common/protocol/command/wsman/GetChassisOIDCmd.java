package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

/** Reads the server chassis' system object id from its OS agent. Returns the id's text. */
public class GetChassisOIDCmd extends OSAgentCmd {

    public GetChassisOIDCmd(String ipAddr, WsmanCredentials credentials) {
        super(ipAddr, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
    }

    @Override
    public String execute() throws Exception {
        return sendAgentCommand("omacmd=getchassisoid daname=hipda").getDocumentElement().getTextContent().trim();
    }
}
