package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The server delete of the device delete task (005 ServerDeleteService over infraServiceMgr): a rack server that is
 * neither deployed nor in a chassis leaves the appliance's inventory.
 */
public class ServerDeleteServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void aRackServerIsDeleted() throws Exception {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        ServerInventory server = new ServerInventory();
        server.setServiceTag("SRVDEL1");
        devices.createServer(server);
        String guid = devices.getServerFromDBByServiceTag("SRVDEL1").getId();
        assertNotNull(devices.getServerByGUID(guid));

        ServerDeleteService service = new ServerDeleteService();
        service.initialize();
        service.DeleteDevice(guid);
        assertNull(devices.getServerByGUID(guid));
    }

    /**
     * A rack server (no chassis) holding an address of its management network's pool, deleted without force: it
     * leaves the inventory and its address goes back to the pool.
     */
    @Test
    public void aRackServerWithAPoolAddressIsDeleted() throws Exception {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        IPAddressPoolMgr pool = ctx.getBean("ipAddressPoolManager", IPAddressPoolMgr.class);
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration network = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        NetworkConfigurationDTO.translateWSObjectToDAOObject(
                SkyhawkTestSupport.staticNetwork("srvdel-net", 46, "10.46.0.10", "10.46.0.11"), network);
        String networkId = ctx.getBean("networkConfigurationManager", NetworkConfigurationMgr.class).createNetworkConfiguration(network);
        ServerInventory server = new ServerInventory();
        server.setServiceTag("SRVDEL2");
        server.setManagementNetwork(networkId);
        devices.createServer(server);
        String guid = devices.getServerFromDBByServiceTag("SRVDEL2").getId();
        assertTrue(pool.assignIPAddresses(networkId, guid, 1).size() == 1);

        ServerDeleteService service = new ServerDeleteService();
        service.initialize();
        service.setbForce(false);
        service.DeleteDevice(guid);
        assertNull(devices.getServerByGUID(guid));
        assertTrue(pool.getIPAddressesAssignedToGUID(guid, networkId).isEmpty());
    }
}
