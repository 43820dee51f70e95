package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

/** Stops the server's identify light, through its OS agent. Returns true. */
public class UnBlinkLEDCmd extends OSAgentCmd {

    public UnBlinkLEDCmd(String ipAddr, WsmanCredentials credentials) {
        super(ipAddr, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
    }

    @Override
    public Boolean execute() throws Exception {
        sendAgentCommand("omacmd=identifychassis state=off daname=hipda");
        return Boolean.TRUE;
    }
}
