/*
 * Gives each test a new ManagementControllerStandIn that accepts USER and PASSWORD, and points the
 * WS-Man commands at it through JVM-wide system properties. These are set before every test and
 * cleared after it.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import org.junit.After;
import org.junit.Before;

import standin.wsman.ManagementControllerStandIn;

/** Starts a fresh management controller stand-in on loopback per test and points the WS-Man commands at it. */
public abstract class StandInTestBase {

    protected static final String IP = "127.0.0.1";
    protected static final String USER = "root";
    protected static final String PASSWORD = "secret";

    protected ManagementControllerStandIn device;

    @Before
    public void startDevice() throws Exception {
        device = new ManagementControllerStandIn(USER, PASSWORD);
        // The commands read the scheme and port from these properties. start(0) is passed port 0,
        // and the port it returns is the one published.
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(device.start(0)));
    }

    @After
    public void stopDevice() {
        // Clearing the properties after stopping keeps later tests in the same JVM from reaching a
        // port nothing listens on.
        device.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
    }
}
