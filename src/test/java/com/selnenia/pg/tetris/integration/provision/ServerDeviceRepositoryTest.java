package com.selnenia.pg.tetris.integration.provision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

/**
 * Servers and the hosts they run through the server device repository as spring/tetris.xml wires it: the hosts of a
 * console split into those deployed as non-Windows hosts and those registered with the console, and clearing a
 * server's hosts of one console leaves the others.
 */
public class ServerDeviceRepositoryTest {

    private static GenericXmlApplicationContext ctx;
    private static ServerDeviceRepository repo;
    private static TransactionTemplate tx;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
        repo = ctx.getBean("serverDeviceRepository", ServerDeviceRepository.class);
        tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static Host host(ServerDevice server, String name, long consoleId) {
        Host host = new Host();
        host.setHostName(name);
        host.setConsoleFqdn("vmm.example.test");
        host.setRegistered_scvmmId(consoleId);
        host.setServer(server);
        return host;
    }

    @Test
    public void hostsOfAConsoleAreSplitAndClearedPerConsole() {
        final ServerDevice server = new ServerDevice();
        server.setServiceTag("SRV0001");
        server.setIdentifier("SRV0001");
        List<Host> hosts = new ArrayList<Host>();
        hosts.add(host(server, "linux-host", -99999L));
        hosts.add(host(server, "windows-host", 7L));
        server.setHost(hosts);
        tx.execute(status -> { repo.createOrUpdateServer(server); return null; });

        assertEquals("linux-host", repo.getAllLinuxHostsByCosoleFqdn("VMM.example.test").get(0).getHostName());
        assertEquals("windows-host", repo.getAllHostsByCosoleFqdnAndRegistedToScConsole("vmm.example.test").get(0).getHostName());
        assertEquals(2, repo.getHostsByInfraDeviceID(server.getDeviceId()).size());

        tx.execute(status -> {
            repo.clearHost(repo.findFullObjectById(server.getDeviceId()), 7);
            return null;
        });
        List<Host> left = repo.getHostsByInfraDeviceID(server.getDeviceId());
        assertEquals(1, left.size());
        assertEquals("linux-host", left.get(0).getHostName());
        assertEquals("linux-host", repo.getHostNameByInfraDeviceId(server.getDeviceId()));
        assertTrue(repo.getAllHostsByCosoleFqdnAndRegistedToScConsole("vmm.example.test").isEmpty());
    }

    @Test
    public void serverIsFoundByItsManagementAddress() {
        final ServerDevice server = new ServerDevice();
        server.setServiceTag("SRV0002");
        server.setIdentifier("SRV0002");
        DeviceManagement management = new DeviceManagement();
        management.setIpAddress("192.0.2.45");
        management.setDevice(server);
        server.getDeviceManagement().add(management);
        tx.execute(status -> { repo.createOrUpdateServer(server); return null; });

        ServerDevice found = repo.findByIPAddress("192.0.2.45");
        assertEquals(server.getDeviceId(), found.getDeviceId());
        assertEquals("SRV0002", found.getServiceTag());
    }

    @Test
    public void serverIsFoundByTheAddressOfItsHost() {
        final ServerDevice server = new ServerDevice();
        server.setServiceTag("SRV0003");
        server.setIdentifier("SRV0003");
        Host host = host(server, "esx-by-address", 7L);
        host.setHostIP("192.0.2.46");
        List<Host> hosts = new ArrayList<Host>();
        hosts.add(host);
        server.setHost(hosts);
        tx.execute(status -> { repo.createOrUpdateServer(server); return null; });

        assertEquals(server.getDeviceId(), repo.findByHostIPAddress("192.0.2.46").getDeviceId());
    }
}
