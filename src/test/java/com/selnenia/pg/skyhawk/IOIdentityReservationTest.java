package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.ApplicationSummaryPort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * A template's identities reserved from a sub pool through the IO identity manager: what the pool lacks is made
 * from the pool types of data.sql (MAC for LAN, MAC and IQN for iSCSI, MAC with port and node names for FCoE),
 * counting on from the last identity issued; the dashboard's pool summary counts them in use.
 */
public class IOIdentityReservationTest {

    private static GenericXmlApplicationContext ctx;
    private static IOIdentityMgr identities;
    private static String poolId;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
        identities = ctx.getBean("iOIdentityManager", IOIdentityMgr.class);
        IOPool pool = new IOPool();
        pool.setName("rack-b");
        ctx.getBean("iOPoolManager", IOPoolMgr.class).createPool(pool);
        poolId = pool.getId();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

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
        assertEquals("[null 02:00:00:00:00:01 null, null 02:00:00:00:00:02 null]", first.toString());
        assertEquals("[null 02:00:00:00:00:03 null]", reserve(IOIdentityType.MAC_LAN, "t2", 1).toString());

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
        assertEquals("[MAC_LAN 0/3, ISCSI 0/2, FCOE 0/1]", summary.toString());
    }

    @Test
    public void reservingFromAnUnknownPoolIsRefused() {
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_IO_FAILED_TO_RESERVE_IDENTITIES, new Runnable() {
            public void run() {
                identities.reserveIdentities(IOIdentityType.MAC_LAN, "t5", 1, Calendar.HOUR, 1, "no-such-pool");
            }
        });
    }
}
