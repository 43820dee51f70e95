/*
 * Checks the read-only identity pool views. The test stores one MAC pool type, one pool and three
 * MAC identities, then reads them back through four queries: the pool manager's landing,
 * usage-brief and usage-details queries, and the identity repository's paged brief list. The type
 * and the pool are stored before the identities because each identity points at both. The expected
 * counts follow from the states array: two AVAILABLE and one ASSIGNED, all three in pool rack-a.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.MACIdentityBrief;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityRepository;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The identity pool summaries the dashboard and the IO identity screens read (read-only views over the identities,
 * their pool types and sub pools).
 */
public class IdentityPoolViewsTest {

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
    public void identitiesAreCountedPerTypeStateAndSubPoolAndListedWithTheirPool() {
        IOPoolRepository pools = ctx.getBean("iOPoolDAO", IOPoolRepository.class);
        IOIdentityRepository identities = ctx.getBean("iOIdentityDAO", IOIdentityRepository.class);
        IOPoolType mac = new IOPoolType();
        mac.setType("MAC_LAN");
        mac.setPoolSize(100);
        pools.create(mac);
        IOPool pool = new IOPool();
        pool.setName("rack-a");
        pools.create(pool);
        // The index gives the identities values ending 00, 01 and 02. Appending a single digit
        // keeps the MAC form only while there are at most ten identities.
        String[] states = { "AVAILABLE", "AVAILABLE", "ASSIGNED" };
        for (int i = 0; i < states.length; i++) {
            IOIdentity identity = new IOIdentity();
            identity.setValue("00:50:56:00:00:0" + i);
            identity.setMacAddress(identity.getValue());
            identity.setState(states[i]);
            identity.setIOPool(pool);
            identity.setIOPoolType(mac);
            identities.create(identity);
        }

        IOPoolMgr manager = ctx.getBean("iOPoolManager", IOPoolMgr.class);
        // The landing rows are keyed by state, so the counts can be checked without relying on the
        // order of the rows.
        Map<String, Long> landing = new HashMap<String, Long>();
        for (IOPoolLandingView view : manager.findIOPoolLandingInfo("MAC_LAN")) {
            landing.put(view.getState(), view.getCount());
        }
        assertEquals(Long.valueOf(2), landing.get("AVAILABLE"));
        assertEquals(Long.valueOf(1), landing.get("ASSIGNED"));

        int inPool = 0;
        // Rows for other pools are skipped. Summing over every row with this pool's id lets the
        // check hold whether the pool comes back as one row or as several; 2 + 1 gives the
        // expected 3.
        for (IOPoolUsageBrief brief : manager.findIOPoolUsageBrief()) {
            if (brief.getPoolId().equals(pool.getId())) {
                assertEquals("rack-a", brief.getPoolName());
                inPool += brief.getCount();
            }
        }
        assertEquals(3, inPool);
        // Every detail row for the pool must have type MAC_LAN. If no rows come back, the loop
        // checks nothing.
        for (IOPoolUsageDetails details : manager.findIOPoolUsageDetails(pool.getId())) {
            assertEquals("MAC_LAN", details.getType());
        }

        // Asks for the first page of at most 2 rows sorted by state, so only 2 of the 3 identities
        // come back. ASSIGNED is expected first, as it sorts before AVAILABLE ('S' comes before
        // 'V'), and its row must carry the pool's name.
        List<MACIdentityBrief> listed = identities.findMACBrief(0, 2, "state", true);
        assertEquals(2, listed.size());
        assertEquals("ASSIGNED", listed.get(0).getState());
        assertEquals("rack-a", listed.get(0).getPoolName());
    }
}
