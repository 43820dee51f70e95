package com.selnenia.pg.spectre.business.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.selnenia.pg.dclm.client.exception.UnsupportedDCLMVersionException;

/**
 * The licence server check of the appliance set-up (TejasLicenseHelper.checkDCLMConnectivity): a licence server that
 * offers no dynamic capacity licences is refused, whatever licence data it holds (the only one reachable here is the
 * stand-in, which offers none).
 */
public class LicenceServerCheckTest {

    @Test
    public void aLicenceServerWithoutDynamicCapacityLicencesIsRefused() throws Exception {
        try {
            TejasLicenseHelper.checkDCLMConnectivity("https://127.0.0.1:8543/dclm", "admin", "secret");
            fail("the set-up went on with a licence server that offers no dynamic capacity licences");
        } catch (UnsupportedDCLMVersionException refused) {
            assertEquals(500009, refused.getErrorCode());
        }
    }
}
