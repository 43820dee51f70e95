package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

/** Blinks the server's identify light for timeout seconds, through its OS agent. Returns true. */
public class BlinkLEDCmd extends OSAgentCmd {

    private final int timeout;

    public BlinkLEDCmd(String ipAddr, WsmanCredentials credentials, int timeout) {
        super(ipAddr, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
        this.timeout = timeout;
    }

    @Override
    public Boolean execute() throws Exception {
        sendAgentCommand("omacmd=identifychassis state=on timeout=" + timeout + " daname=hipda");
        return Boolean.TRUE;
    }
}
