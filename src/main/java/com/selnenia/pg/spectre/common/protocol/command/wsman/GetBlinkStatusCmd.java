/*
 * Sends the getchassisidentify command to the server's OS agent and reads two tags from the
 * returned XML document. State gives the blinking flag and Timeout gives the seconds, and text()
 * takes the first matching element of each.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Reads from the server's OS agent whether its identify light blinks and for how many seconds it was set
 * (the agent's State 1 and Timeout).
 */
public class GetBlinkStatusCmd extends OSAgentCmd {

    public GetBlinkStatusCmd(String ipAddr, WsmanCredentials credentials) {
        super(ipAddr, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
    }

    @Override
    public BlinkStatus execute() throws Exception {
        Document reply = sendAgentCommand("omacmd=getchassisidentify daname=hipda");
        BlinkStatus status = new BlinkStatus();
        // Only the exact text "1" counts as blinking, so a missing State tag or any other value
        // gives false.
        status.setBlinking("1".equals(text(reply, "State")));
        String timeout = text(reply, "Timeout");
        // A missing or empty Timeout becomes 0. Any other text must be an integer, because
        // Integer.parseInt throws on values such as "30s".
        status.setTimeout(timeout == null || timeout.isEmpty() ? 0 : Integer.parseInt(timeout));
        return status;
    }

    private static String text(Document reply, String name) {
        NodeList nodes = reply.getElementsByTagName(name);
        // Returns null when the tag is absent. Otherwise it takes the trimmed text of the first
        // element with that name, wherever it sits in the document.
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
