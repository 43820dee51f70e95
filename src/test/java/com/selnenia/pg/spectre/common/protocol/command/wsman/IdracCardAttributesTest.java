/*
 * Checks the system lockdown test that iDracCardEnumerationUtil makes from the card's
 * SystemLockdown attribute. Setting the attribute to "Enabled" on the device turns the result
 * true. A refused login yields false rather than an exception. The credentials test moves the
 * controller login to a new account and back. In between, the old login gets an IOException naming
 * 401. ChangeIDRACCrendentials returns -1 when the Users.2 user name does not match the account
 * given, and 0 when it does.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.iDracCardEnumerationUtil;

import java.io.IOException;

import org.junit.Test;

/** The controller card's attributes: the system lockdown check the appliance makes before configuring a server. */
public class IdracCardAttributesTest extends StandInTestBase {

    @Test
    public void systemLockdownFollowsTheCardAttribute() throws Exception {
        iDracCardEnumerationUtil util = new iDracCardEnumerationUtil();
        // The device starts without lockdown, so the first check is false.
        assertFalse(util.isSystemLockDownModeEnabled(IP, USER, PASSWORD));
        device.find("DCIM_iDRACCardEnumeration", "AttributeName", "SystemLockdown").put("CurrentValue", "Enabled");
        assertTrue(util.isSystemLockDownModeEnabled(IP, USER, PASSWORD));
        // a controller that refuses the login: no lockdown is reported
        assertFalse(util.isSystemLockDownModeEnabled(IP, USER, "wrong"));

        String mask = null;
        for (IDRACCardStringView view : new EnumerateIDRACCardStrCmd(IP, USER, PASSWORD).execute()) {
            // Views are matched on display name. The last match wins, and mask stays null when
            // none matches.
            if ("Net Mask".equals(view.getAttributeDisplayName())) {
                mask = view.getCurrentValue();
            }
        }
        assertEquals("255.0.0.0", mask);
    }

    @Test
    public void accountCredentialsBecomeTheControllerLogin() throws Exception {
        // After this update, only the deploy account with its new password is accepted.
        assertEquals(Integer.valueOf(0),
                new UpdateIDRACCredentialsWithState(IP, USER, PASSWORD, "deploy", "n3w-pw").execute());
        try {
            new EnumerateiDRACCardViewCmd(IP, USER, PASSWORD).execute();
            fail("the old login still accepted");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("401"));
        }
        // The update also leaves the Users.2 account slot enabled.
        assertEquals("Enabled", device.find("DCIM_iDRACCardEnumeration", "AttributeName", "Users.2#Enable")
                .get("CurrentValue"));
        // an account the controller does not hold is not changed
        device.find("DCIM_iDRACCardString", "AttributeName", "Users.2#UserName").put("CurrentValue", "other");
        assertEquals(Integer.valueOf(-1), new ChangeIDRACCrendentials(IP, "deploy", "n3w-pw", "x", "y").execute());
        // The name is restored so the following change finds its account.
        device.find("DCIM_iDRACCardString", "AttributeName", "Users.2#UserName").put("CurrentValue", "deploy");
        // Moves the login back to USER and PASSWORD. Without this, the closing enumeration with
        // the original login would be refused.
        assertEquals(Integer.valueOf(0), new ChangeIDRACCrendentials(IP, "deploy", "n3w-pw", USER, PASSWORD).execute());
        assertEquals("Enterprise", new EnumerateiDRACCardViewCmd(IP, USER, PASSWORD).execute().getModel());
    }
}
