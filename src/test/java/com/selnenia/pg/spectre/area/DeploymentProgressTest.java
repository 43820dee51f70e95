package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.business.deployment.DeploymentMgr;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

/**
 * A host being installed reports its address (deployment progress service): the server's deployment in progress is
 * found by its service tag and recorded with that address; at a restart deployments left in progress go back to
 * unconfigured. A deployment stores its group with whether any of its servers takes its address by DHCP.
 */
public class DeploymentProgressTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void hostAddressIsRecordedOnTheDeploymentInProgressAndARestartResetsIt() {
        DeploymentRepository deployments = ctx.getBean("deploymentDAO", DeploymentRepository.class);
        DeployableServer server = new DeployableServer();
        server.setServiceTag("DPT0001");
        server.setiDRACIP("127.0.0.31");
        server.setStatus(ServerStatusEnum.IN_PROGRESS);
        deployments.createOrUpdateDeployableServer(server);

        ctx.getBean("deploymentProgressServiceMgr", DeploymentProgressMgr.class).updateHostDetails("DPT0001", "127.0.0.32");
        assertEquals("127.0.0.32",
                deployments.findDeployableServerByServiceTagAndStatus("DPT0001", OperationalStatusEnum.IN_PROGRESS).getIpAddress());

        deployments.resetUnfinishedEntries();
        assertNull(deployments.findDeployableServerByServiceTagAndStatus("DPT0001", OperationalStatusEnum.IN_PROGRESS));
        assertEquals("127.0.0.31",
                deployments.findDeployableServerByServiceTagAndStatus("DPT0001", OperationalStatusEnum.UNCONFIGURED).getiDRACIP());
    }

    /** A host asking for its identity with no deployment in progress is told so, not given an empty identity. */
    @Test
    public void identityOfAServerWithNoDeploymentInProgressIsRefused() {
        try {
            ctx.getBean("deploymentProgressServiceMgr", DeploymentProgressMgr.class).getIdentity("DPT0002", "00:11:22:33:44:55");
            fail("an identity was returned for a server with no deployment in progress");
        } catch (RuntimeSpectreException refused) {
            assertEquals(267076, refused.getErrorID());
        }
    }

    /** A deployment whose first server takes its address by DHCP and whose last one does not: its group uses DHCP. */
    @Test
    public void aGroupWithAnyServerOnDhcpIsStoredAsUsingDhcp() throws Exception {
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
            for (String tag : new String[] {"R6493A", "R6493B"}) {
                ServerDevice device = new ServerDevice();
                device.setServiceTag(tag);
                device.setIdentifier(tag);
                device.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.UNCONFIGURED.getId()));
                device.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
                session.save(device);
            }
            return null;
        });
        DeploymentTemplate template = new DeploymentTemplate();
        template.setName("r64-93-template");
        template.setHardwareProfileId(0L);
        template.setVcenterNetworkAddress("r64-93.example");
        long templateId = ctx.getBean(DeploymentTemplateRepository.class).createOrUpdateDeploymentTemplate(template);
        DeployableServer dhcp = new DeployableServer();
        dhcp.setServiceTag("R6493A");
        dhcp.setiDRACIP("127.0.0.93");
        dhcp.setUseDHCPForIP(true);
        DeployableServer fixed = new DeployableServer();
        fixed.setServiceTag("R6493B");
        fixed.setiDRACIP("127.0.0.94");
        fixed.setIpAddress("192.0.2.94");
        ctx.getBean("deploymentServiceMgr", DeploymentMgr.class).deployServers(templateId, Arrays.asList(dhcp, fixed),
                "admin", true, false, null, "d", ClientTypeEnum.SPECTRE.name(), "r64-93 deployment");
        assertTrue(ctx.getBean("deploymentDAO", DeploymentRepository.class)
                .findDeployableGroupByName("r64-93 deployment", "r64-93.example").isHasDHCPForIP());
    }
}
