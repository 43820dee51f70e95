/*
 * Stores a rack server with a fixed service tag through infraServiceMgr, deletes it with
 * ServerDeleteService and checks that lookup by guid then finds nothing. The Spring context is
 * started once for the class and closed afterwards.
 */
package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;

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
        // The guid is read back by service tag, since the inventory assigns it on create.
        String guid = devices.getServerFromDBByServiceTag("SRVDEL1").getId();
        assertNotNull(devices.getServerByGUID(guid));

        ServerDeleteService service = new ServerDeleteService();
        // initialize() runs before DeleteDevice; a null from getServerByGUID afterwards shows the
        // server is gone.
        service.initialize();
        service.DeleteDevice(guid);
        assertNull(devices.getServerByGUID(guid));
    }
}
