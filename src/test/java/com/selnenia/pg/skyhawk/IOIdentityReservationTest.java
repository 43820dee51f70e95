/*
 * Shares one skyhawk context, and one IO pool created in setup, across tests run in name order.
 * Reserved identities accumulate, and each test expects values that continue from those issued
 * before it. aDraftTemplateReservesNothing runs first and issues nothing. missingIdentities...
 * then reserves LAN, iSCSI and FCoE identities directly and checks the pool summary.
 * reservingFromAnUnknownPoolIsRefused follows, and theVirtualConnections... finally reserves
 * through the infrastructure device service. Renaming a test, or running one alone, changes the
 * values it sees.
 */
package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.ApplicationSummaryPort;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionInstance;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * A template's identities reserved from a sub pool through the IO identity manager: what the pool lacks is made
 * from the pool types of data.sql (MAC for LAN, MAC and IQN for iSCSI, MAC with port and node names for FCoE),
 * counting on from the last identity issued; the dashboard's pool summary counts them in use. The infrastructure
 * device service reserves them for each virtual connection of a finished deployment template (after the counts above):
 * each reservation hands out further identities, and the iSCSI boot connection an address of its static network.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IOIdentityReservationTest {

    /**
     * Started once for the class; its database carries the reserved identities from one test to
     * the next.
     */
    private static GenericXmlApplicationContext ctx;
    /**
     * Identity manager used by the direct reservations and by the per-template count at the end.
     */
    private static IOIdentityMgr identities;
    /**
     * Id of the pool created in setup. Every reservation and every virtual connection of this
     * class draws from it.
     */
    private static String poolId;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
        identities = ctx.getBean("iOIdentityManager", IOIdentityMgr.class);
        // The pool is created with only a name, and its id is read back from the same object after
        // createPool.
        IOPool pool = new IOPool();
        pool.setName("rack-b");
        ctx.getBean("iOPoolManager", IOPoolMgr.class).createPool(pool);
        poolId = pool.getId();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    /**
     * Reserves count identities of the type for the template from the class's pool, with time unit
     * Calendar.HOUR and amount 1. It checks that each identity is RESERVED and tagged with the
     * template. Each is rendered as MAC address, value and secondary value separated by spaces,
     * with "null" for unset parts.
     */
    private static List<String> reserve(IOIdentityType type, String template, int count) {
        List<String> values = new ArrayList<String>();
        for (IOIdentity identity : identities.reserveIdentities(type, template, count, Calendar.HOUR, 1, poolId)) {
            assertEquals("RESERVED", identity.getState());
            assertEquals(template, identity.getTemplateId());
            values.add(identity.getMacAddress() + " " + identity.getValue() + " " + identity.getSecondaryValue());
        }
        return values;
    }

    @Test
    public void missingIdentitiesAreMadeFromTheSeedAndCountOnFromTheLastOne() throws Exception {
        List<String> first = reserve(IOIdentityType.MAC_LAN, "t1", 2);
        // The first two LAN MACs end in 01 and 02, and the t2 reservation continues with 03, so
        // numbering runs per identity type across templates, not per template. LAN identities have
        // only a value, with no separate MAC or secondary value.
        assertEquals("[null 02:00:00:00:00:01 null, null 02:00:00:00:00:02 null]", first.toString());
        assertEquals("[null 02:00:00:00:00:03 null]", reserve(IOIdentityType.MAC_LAN, "t2", 1).toString());

        // iSCSI identities carry a MAC plus an initiator name as value, both counting from 1 in
        // their own range. The FCoE identity has a MAC plus two names, value and secondary, that
        // end in the same bytes as its MAC: 02:00:00:02:00:01.
        assertEquals("[02:00:00:01:00:01 iqn.2014-01.localdomain:initiator-000001 null,"
                + " 02:00:00:01:00:02 iqn.2014-01.localdomain:initiator-000002 null]",
                reserve(IOIdentityType.ISCSI, "t3", 2).toString());
        assertEquals("[02:00:00:02:00:01 20:01:02:00:00:02:00:01 20:00:02:00:00:02:00:01]",
                reserve(IOIdentityType.FCOE, "t4", 1).toString());

        List<String> summary = new ArrayList<String>();
        for (PoolLandingSummary pool : ctx.getBean("ApplicationSummaryService", ApplicationSummaryPort.class)
                .getPoolsLandingSummary()) {
            summary.add(pool.getIOIdentityType() + " " + pool.getAddressesAvailable() + "/" + pool.getAddressesInuse());
        }
        // Each type shows 0 available and in use exactly what was reserved above (3 LAN, 2 iSCSI,
        // 1 FCoE), so no spare identities are made ahead of a reservation.
        assertEquals("[MAC_LAN 0/3, ISCSI 0/2, FCOE 0/1]", summary.toString());
    }

    @Test
    public void reservingFromAnUnknownPoolIsRefused() {
        // An unknown pool id fails with the reservation error code.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_IO_FAILED_TO_RESERVE_IDENTITIES, new Runnable() {
            public void run() {
                identities.reserveIdentities(IOIdentityType.MAC_LAN, "t5", 1, Calendar.HOUR, 1, "no-such-pool");
            }
        });
    }

    /**
     * Builds a virtual connection of the given type that draws from the class's pool, named after
     * the type with "-r" when redundant. Given a network id, it becomes a boot connection with a
     * static initiator IP on that network.
     */
    private static VirtualConnection connection(ConnectionType type, boolean redundant, String network) {
        VirtualConnection connection = new VirtualConnection();
        connection.setName(type + (redundant ? "-r" : ""));
        connection.setType(type);
        connection.setRedundancy(redundant);
        connection.setIOIdentityPool(poolId);
        if (network != null) {
            connection.setBootNetwork(true);
            connection.setInitiatorIPStatic(true);
            VirtualConnectionNetworks ref = new VirtualConnectionNetworks();
            ref.setNetworkConfiureRef(network);
            connection.getNetworkRef().add(ref);
        }
        return connection;
    }

    /**
     * Creates a deployment template with the given draft flag and connections through the manager
     * and returns its id.
     */
    private static String template(String name, boolean draft, VirtualConnection... connections) {
        DeploymentTemplate template = new DeploymentTemplate();
        template.setName(name);
        template.setIsDraft(draft);
        template.setServerAttributes(new ServerTemplate());
        template.getVirtualConnetionRef().addAll(Arrays.asList(connections));
        return ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class).createDeploymentTemplate(template);
    }

    /**
     * Reserves through the web service bean for the template and the servers. Each instance is
     * rendered as server, type, MAC, initiator identity, initiator IP and bootable flag. The lines
     * are sorted, so the assertion does not depend on the order the service returns them.
     */
    private static List<String> reserveFor(String template, String... servers) throws Exception {
        List<String> values = new ArrayList<String>();
        for (VirtualConnectionWithServerReference reserved : ctx.getBean("infrastructureDeviceWebService",
                InfrastructureDeviceServicePort.class).reserveVirtualConnectionByDeploymentTemplate(template,
                Arrays.asList(servers)).getVirtualConnectionInstance()) {
            VirtualConnectionInstance vc = reserved.getVirtualConnection();
            values.add(reserved.getServerInventoryRef() + " " + vc.getVirtualConnectionType() + " " + vc.getMAC() + " "
                    + vc.getInitiatorIdentity() + " " + vc.getInitiatorIP() + " " + vc.isBootable());
        }
        Collections.sort(values);
        return values;
    }

    @Test
    public void aDraftTemplateReservesNothing() {
        // The draft is refused before any identity is handed out, so the LAN numbering seen by the
        // tests after it still starts at 01.
        final String draft = template("vc-draft", true, connection(ConnectionType.LAN, false, null));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS, new Runnable() {
            public void run() {
                ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class).reserveVCByDeploymentTemplate(draft,
                        Arrays.asList("srv-1"));
            }
        });
    }

    @Test
    public void theVirtualConnectionsOfATemplateGetIdentitiesOfTheirPool() throws Exception {
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration network = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        NetworkConfigurationDTO.translateWSObjectToDAOObject(
                SkyhawkTestSupport.staticNetwork("iscsi-net", 40, "10.40.0.10", "10.40.0.11"), network);
        String networkId = ctx.getBean("networkConfigurationManager", NetworkConfigurationMgr.class)
                .createNetworkConfiguration(network);
        // Three connections from the class's pool: a redundant LAN connection, an iSCSI boot
        // connection on the static network, and an FCoE connection.
        String template = template("vc-ready", false, connection(ConnectionType.LAN, true, null),
                connection(ConnectionType.SAN_I_SCSI, false, networkId), connection(ConnectionType.SAN_F_CO_E, false, null));

        assertEquals("[srv-1 LAN 02:00:00:00:00:04 null null false, srv-1 LAN 02:00:00:00:00:05 null null false,"
                + " srv-1 SAN_F_CO_E 02:00:00:02:00:02 20:01:02:00:00:02:00:02 null false,"
                + " srv-1 SAN_I_SCSI 02:00:00:01:00:03 iqn.2014-01.localdomain:initiator-000003 10.40.0.10 true]",
                reserveFor(template, "srv-1").toString());
        assertEquals("[srv-1 LAN 02:00:00:00:00:06 null null false, srv-1 LAN 02:00:00:00:00:07 null null false,"
                + " srv-1 SAN_F_CO_E 02:00:00:02:00:03 20:01:02:00:00:02:00:03 null false,"
                + " srv-1 SAN_I_SCSI 02:00:00:01:00:04 iqn.2014-01.localdomain:initiator-000004 10.40.0.11 true]",
                reserveFor(template, "srv-1").toString());
        // Two rounds of four identities each give 8 identities tagged with this template's id, all
        // RESERVED.
        int reserved = 0;
        for (IOIdentity identity : identities.findIdentitiesWithDeploymentTemplateByPool(poolId)) {
            if (template.equals(identity.getTemplateId())) {
                assertEquals("RESERVED", identity.getState());
                reserved++;
            }
        }
        assertEquals(8, reserved);
        // the iSCSI boot connection's static network has no address left
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_INSUFFICIENT_ADDRESSES_IN_POOL, () -> ctx.getBean("infraServiceMgr",
                InfrastructureDeviceMgr.class).reserveVCByDeploymentTemplate(template, Arrays.asList("srv-2")));
    }
}
