package com.selnenia.pg.spectre.common.protocol.wsman;

/**
 * Gives the WS-Management clients of the management controllers.
 */
public final class WSManClientFactory {

    private WSManClientFactory() {
    }

    public static IdracWSManClient getIdracWSManClient(String ipAddress, String user, String password) {
        return new IdracWSManClient(ipAddress, user, password);
    }
}
