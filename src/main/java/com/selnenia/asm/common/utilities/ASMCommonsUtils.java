package com.selnenia.asm.common.utilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the appliance itself.
 */
public final class ASMCommonsUtils {

    private ASMCommonsUtils() {
    }

    /**
     * @return the first IPv4 address of an interface that is up and not the loopback
     * @throws SocketException when the interfaces cannot be read or none has such an address
     */
    public static String getApplianceIPAddressOnly() throws SocketException {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.isUp() || nif.isLoopback()) {
                continue;
            }
            for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                if (addr instanceof Inet4Address) {
                    return addr.getHostAddress();
                }
            }
        }
        throw new SocketException("No IPv4 address on a network interface of the appliance");
    }
}
