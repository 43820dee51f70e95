package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedNetworkConfiguration;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service.NetworkConfigurationPort;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * A static network configuration as the network service creates it (validated, translated, stored by the
 * network configuration manager), then its IP address pool through the pool manager and the dashboard view.
 */
public class NetworkAddressPoolTest {

    private static GenericXmlApplicationContext ctx;
    private static NetworkConfigurationMgr networks;
    private static IPAddressPoolMgr pool;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
        networks = ctx.getBean("networkConfigurationManager", NetworkConfigurationMgr.class);
        pool = ctx.getBean("ipAddressPoolManager", IPAddressPoolMgr.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static String create(NetworkConfiguration ws) {
        new ValidatedNetworkConfiguration(ws);
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration dao = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        try {
            NetworkConfigurationDTO.translateWSObjectToDAOObject(ws, dao);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return networks.createNetworkConfiguration(dao);
    }

    @Test
    public void addressesAreAssignedReservedAndReleasedFromTheNetworksRanges() {
        String id = create(SkyhawkTestSupport.staticNetwork("pool-net", 20, "10.20.0.10", "10.20.0.12", "10.20.0.20", "10.20.0.21"));
        IPAddressPoolUsage usage = networks.getIPAddressPoolUsageByNetworkID(id);
        assertEquals(5, usage.getTotalNumberOfAddresses());
        assertEquals(5, usage.getNumberOfAvailableAddresses());
        assertTrue("no template names the network yet", networks.getTemplatesByNetworkID(id).isEmpty());

        assertEquals(new HashSet<String>(Arrays.asList("10.20.0.10", "10.20.0.11")), pool.assignIPAddresses(id, "server-a", 2));
        assertEquals(2, pool.getIPAddressesAssignedToGUID("server-a", id).size());
        String reserved = pool.reserveIPAddresses(id, "chassis-b", Calendar.HOUR, 1);
        assertEquals("10.20.0.12", reserved);
        assertEquals(Collections.singleton(reserved), pool.getIPAddressesReservedToGUID("chassis-b", id));
        assertEquals(Collections.singleton(reserved), pool.assignIPAddresses(id, "chassis-b", Collections.singleton(reserved)));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_ADDRESS_ASSIGNED_TO_OTHER,
                () -> pool.assignIPAddresses(id, "iom-c", Collections.singleton("10.20.0.10")));
        assertTrue("more than the pool holds", pool.assignIPAddresses(id, "iom-c", 3).isEmpty());

        NetworkLandingView landing = null;
        for (NetworkLandingView view : ctx.getBean("iOPoolManager", IOPoolMgr.class).findNetworkLandingInfo(0)) {
            if (view.getNetworkId().equals(id)) {
                landing = view;
            }
        }
        assertEquals(Integer.valueOf(2), landing.getAvailableCount());
        assertEquals(Integer.valueOf(3), landing.getInUseCount());

        pool.releaseIPAddresses(pool.getIPAddressesAssignedToGUID("server-a", id), id);
        usage = networks.getIPAddressPoolUsageByNetworkID(id);
        assertEquals(4, usage.getNumberOfAvailableAddresses());
        assertEquals(Collections.emptySet(), pool.getIPAddressesAssignedToGUID("server-a", id));
    }

    @Test
    public void anAddressAlreadyInAnotherNetworksPoolIsRefused() {
        create(SkyhawkTestSupport.staticNetwork("first-net", 30, "10.30.0.10", "10.30.0.20"));
        NetworkConfiguration second = SkyhawkTestSupport.staticNetwork("second-net", 30, "10.30.0.15", "10.30.0.25");
        second.setVlanId(31);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_DUPLICATE_IP_ERROR, () -> create(second));
    }

    @Test
    public void aStaticNetworkWithoutRangesIsUpdated() throws Exception {
        NetworkConfiguration network = SkyhawkTestSupport.staticNetwork("rangeless-net", 40);
        network.setId(create(network));
        network.setDescription("no ranges");
        networks.updateNetworkConfiguration(network, "admin");
        assertEquals("no ranges", networks.findNetworkConfigurationById(network.getId()).getDescription());
    }

    @Test
    public void aPageOfOneNetworkTypeCountsOnlyThatType() throws Exception {
        create(SkyhawkTestSupport.staticNetwork("count-private-net", 50));
        for (int net = 51; net <= 53; net++) {
            NetworkConfiguration network = SkyhawkTestSupport.staticNetwork("count-public-net-" + net, net);
            network.setType(NetworkType.PUBLIC_LAN);
            create(network);
        }
        NetworkPagination pagination = new NetworkPagination();
        pagination.setLimit(2);
        pagination.setAscending(true);
        BriefNetworkConfigurationList page = ctx.getBean("networkConfigurationWebService", NetworkConfigurationPort.class)
                .getAllBriefNetworkConfigurations(NetworkType.PUBLIC_LAN, pagination);
        assertEquals(2, page.getNetworkConfiguration().size());
        assertEquals(3, page.getTotalRecords());
    }
}
