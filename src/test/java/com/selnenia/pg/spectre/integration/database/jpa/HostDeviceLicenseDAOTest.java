/*
 * Runs the host licence DAO against a controller, reached through the inherited IP, USER and
 * PASSWORD, that holds no licences. The licence list it fetches is empty, and the compliance check
 * must throw instead of passing.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;

/** The licence reads of the host licence DAO against a controller that holds no licence: the check stays refused. */
public class HostDeviceLicenseDAOTest extends StandInTestBase {

    @Test
    public void controllerWithoutLicencesGivesNoneAndFailsTheComplianceCheck() throws Exception {
        HostDeviceLicenseDAO dao = new HostDeviceLicenseDAO();
        IDRACInfo idrac = new IDRACInfo();
        idrac.setiDRACIP(IP);
        idrac.setUserName(USER);
        idrac.setPassword(PASSWORD);
        assertTrue(dao.getDeviceLicensesFromiDRAC(idrac).isEmpty());
        try {
            dao.isServerLicenseComliant(IP, USER, PASSWORD);
            fail("licence check passed");
        } catch (Exception e) {
            // The message must name ShowLicenseBits, which pins the step that refused the check.
            // The message is also passed as the assertion text so a failure shows it.
            assertTrue(e.getMessage(), e.getMessage().contains("ShowLicenseBits"));
        }
    }
}
