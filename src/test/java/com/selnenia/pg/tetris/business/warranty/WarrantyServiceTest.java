package com.selnenia.pg.tetris.business.warranty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;
import com.selnenia.pg.spectre.presentation.webservice.warranty.WarrantyServiceEndPoint;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;
import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * WarrantyService as spring/tetris.xml publishes it: the warranties stored for a host come back by host name as one
 * asset with its entitlements; a host with none gets an empty answer.
 */
public class WarrantyServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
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
}
