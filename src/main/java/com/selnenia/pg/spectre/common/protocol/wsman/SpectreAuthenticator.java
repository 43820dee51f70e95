package com.selnenia.pg.spectre.common.protocol.wsman;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * The credentials the appliance gives when a connection asks for them: the proxy's user and password for
 * any proxy, and for the server of the address they were set up for.
 */
public class SpectreAuthenticator extends Authenticator {

    private static final Logger logger = Logger.getLogger(SpectreAuthenticator.class);

    private final String userName;
    private final String password;
    private final String host;

    public SpectreAuthenticator(String userName, String password, String url) {
        this.userName = userName;
        this.password = password;
        String h = null;
        try {
            h = url == null ? null : URI.create(url.trim()).getHost();
        } catch (IllegalArgumentException e) {
            logger.debug("Not an address: " + url, e);
        }
        this.host = h;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        if (userName == null || password == null) {
            return null;
        }
        if (getRequestorType() == RequestorType.PROXY
                || (host != null && host.equalsIgnoreCase(getRequestingHost()))) {
            return new PasswordAuthentication(userName, password.toCharArray());
        }
        return null;
    }
}
