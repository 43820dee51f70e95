package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.StaticNetworkConfiguration;
import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The skyhawk area as the program wires it (spring/skyhawk.xml over the database and web-service runtime, in the
 * context of {@link SpectreTestSupport}), and the request objects its tests send.
 */
public final class SkyhawkTestSupport {

    private SkyhawkTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() {
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass"); // the key the administrator's first password makes
        // the tetris and spectre areas: the task framework and the managers the skyhawk scheduler and endpoints take,
        // with the areas whose beans spectre.xml takes
        return SpectreTestSupport.startContext();
    }

    /** A static network 10.<net>.0.0/24 with gateway .1, primary DNS .2 and the given ranges (start, end, ...). */
    public static NetworkConfiguration staticNetwork(String name, int net, String... range) {
        NetworkConfiguration network = new NetworkConfiguration();
        network.setName(name);
        network.setType(NetworkType.PRIVATE_LAN);
        network.setVlanId(net);
        network.setIsStatic(true);
        StaticNetworkConfiguration properties = new StaticNetworkConfiguration();
        properties.setSubnet("255.255.255.0");
        properties.setGateway("10." + net + ".0.1");
        properties.setPrimaryDns("10." + net + ".0.2");
        for (int i = 0; i < range.length; i += 2) {
            IpRange ipRange = new IpRange();
            ipRange.setStartingIp(range[i]);
            ipRange.setEndingIp(range[i + 1]);
            properties.getIpRange().add(ipRange);
        }
        network.setStaticProperties(properties);
        return network;
    }

    /** Runs the action and checks that it raises the error code. */
    public static void assertRefused(SkyHawkMgmtErrorCode code, Runnable action) {
        try {
            action.run();
            fail("accepted, expected " + code);
        } catch (RuntimeSpectreException e) {
            assertEquals(code.toString(), code.getErrorCode(), e.getErrorID());
        }
    }
}
