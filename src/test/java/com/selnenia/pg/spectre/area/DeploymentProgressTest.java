package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

/**
 * A host being installed reports its address (deployment progress service): the server's deployment in progress is
 * found by its service tag and recorded with that address; at a restart deployments left in progress go back to
 * unconfigured.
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
}
