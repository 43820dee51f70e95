/*
 * Tests whether a host accepts TCP connections on given ports, and treats one successful connect
 * as reachable.
 */
package com.selnenia.pg.orion.common.utilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.log4j.Logger;

public class PingUtil {

    private static final Logger LOGGER = Logger.getLogger(PingUtil.class);

    /**
     * Resolves the name, then opens a socket with a 100 ms connect limit and closes it at once. A
     * resolution or connect failure clears the socket reference, and that is what makes the result
     * false.
     */
    public boolean canConnect(String ipAddress, int port, long timeout) {
        Socket socket = null;

        try {
            InetAddress inet = InetAddress.getByName(ipAddress);
            InetSocketAddress addr = new InetSocketAddress(inet, port);

            socket = new Socket();

            socket.connect(addr, 100);
        }
        catch (IOException e) {
            socket = null;

            LOGGER.debug("Could not connect to host " + ipAddress + "  on port " + port);
        }
        finally {
            if (socket != null) {
                try {
                    socket.close();
                }
                catch (IOException e) {
                    LOGGER.warn("Failed to close socket to host " + ipAddress + " port " + port, e);
                }
            }
        }

        return (socket != null);
    }

    public boolean isReachable(String ipAddress, Integer[] portsToCheck) {
        boolean ret = false;

        // Short-circuit OR: once a port answers, the remaining ports are not tried; an empty array
        // gives false.
        for (Integer port : portsToCheck) {
            ret = ret || canConnect(ipAddress, port, 100L);
        }

        return ret;
    }

    public boolean isReachable(String ipAddress) {
        // Default ports are 7, then 80.
        return isReachable(ipAddress, new Integer[] { 7, 80 });
    }

}
