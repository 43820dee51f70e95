package com.selnenia.pg.spectre.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ESXi version checks that choose the OMSA bundle for a host.
 */
public class HypervisorVersionUtilTest {

    @Test
    public void onlyA5xHostIsEsx5() {
        assertTrue(HypervisorVersionUtil.isESX5("VMware ESXi 5.5.0 build-1331820"));
        assertFalse(HypervisorVersionUtil.isESX5("VMware ESXi 6.5.0 build-4564106"));
    }

    @Test
    public void aVersionWithoutTheVendorPatternComparesAsGreater() {
        assertEquals(1, HypervisorVersionUtil.compareHypervisorVersions("ESXi 6.5.0", "6.5"));
    }
}
