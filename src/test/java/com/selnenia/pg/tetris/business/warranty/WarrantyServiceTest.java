package com.selnenia.pg.tetris.business.warranty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.Date;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;
import com.selnenia.pg.spectre.presentation.webservice.warranty.WarrantyServiceEndPoint;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;
import com.sun.net.httpserver.HttpServer;

/**
 * WarrantyService as spring/tetris.xml publishes it: the warranties stored for a host come back by host name as one
 * asset with its entitlements; a host with none gets an empty answer. The warranty job (010 WarrantyTask) as the task
 * scheduler runs it.
 */
public class WarrantyServiceTest {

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
    public void storedWarrantiesOfAHostAreAnsweredByHostName() throws Exception {
        final SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);
        final WarrantyRepository repository = ctx.getBean("warrantyRepository", WarrantyRepository.class);
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Device device = new Device();
            device.setHostName("esx-warranty-1");
            sessionFactory.getCurrentSession().save(device);
            Warranty warranty = new Warranty();
            warranty.setDevice(device);
            warranty.setServiceTag("WTY0001");
            warranty.setEntitlementType("EXTENDED");
            warranty.setProvider("support");
            warranty.setStartDate(new Date());
            warranty.setEndDate(new Date());
            warranty.setDaysLeft(30);
            try {
                repository.saveOrUpdateWarranty(warranty);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return null;
        });

        WarrantyServiceEndPoint endPoint = ctx.getBean("warrantyWebService", WarrantyServiceEndPoint.class);
        AssetWarranty asset = endPoint.getWarrantyByHostName("esx-warranty-1");
        assertEquals("WTY0001", asset.getServiceTag());
        assertEquals("esx-warranty-1", asset.getHostName());
        assertEquals(1, asset.getEntitlement().size());
        assertEquals("Extended", asset.getEntitlement().get(0).getEntitlementType());
        assertEquals(Integer.valueOf(30), asset.getEntitlement().get(0).getDaysLeft());
        assertNull(endPoint.getWarrantyByHostName("no-such-host"));
    }

    /** The warranty job (010 WarrantyTask) takes the manager by the name warrantyMgr as the tetris WarrantyMgr. */
    @Test
    public void theWarrantyJobsManagerIsTheTetrisOne() {
        assertTrue(ctx.getBean("warrantyMgr") instanceof WarrantyMgr);
    }

    /** With no proxy set (no setting http.proxyHost) the warranty job asks the asset service's address directly and,
     *  reaching it, goes on to the console's inventoried hosts (none here). */
    @Test
    public void theWarrantyJobWithoutAProxyConnectsDirectly() throws Exception {
        HttpServer assetSite = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        assetSite.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write('<');
            exchange.close();
        });
        assetSite.start();
        try {
            ctx.getBean("configurationService", ConfigurationService.class).setProperty("webservice.asset.wsdl",
                    "http://127.0.0.1:" + assetSite.getAddress().getPort() + "/AssetService?wsdl");
            Job job = new Job();
            job.setName("warranty without proxy");
            job.setType(JobType.WARRANTY);
            job.setOwner("admin");
            job.setRole("Administrator");
            job.setConsoleNetworkAddress("127.0.0.1");
            JobSchedule schedule = new JobSchedule();
            schedule.setRunNow(true);
            schedule.setInterval(new TimeInterval());
            job.setSchedule(schedule);
            JobTarget target = new JobTarget();
            target.setType(JobTargetType.HOST_SYSTEM);
            target.setName("127.0.0.1");
            job.getJobTarget().add(target);
            long taskId = ctx.getBean("taskSchedulerEndPoint", TaskSchedulerServicePort.class).createJob(job);
            JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class));
            String message = null;
            for (int i = 0; i < 60 && message == null; i++) {
                Thread.sleep(500);
                message = jdbc.query("select m.msg_code from task_execution_history h join localized_msg_codes m"
                        + " on m.message_group = h.message where h.task_id = ?",
                        rs -> rs.next() ? rs.getString(1) : null, taskId);
            }
            assertEquals("TASK_WARRANTY_NO_HOST", message);
        } finally {
            assetSite.stop(0);
        }
    }
}
