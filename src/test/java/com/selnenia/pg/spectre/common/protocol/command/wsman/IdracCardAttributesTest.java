package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.iDracCardEnumerationUtil;

import org.junit.Test;

/** The controller card's attributes: the system lockdown check the appliance makes before configuring a server. */
public class IdracCardAttributesTest extends StandInTestBase {

    @Test
    public void systemLockdownFollowsTheCardAttribute() throws Exception {
        iDracCardEnumerationUtil util = new iDracCardEnumerationUtil();
        assertFalse(util.isSystemLockDownModeEnabled(IP, USER, PASSWORD));
        device.find("DCIM_iDRACCardEnumeration", "AttributeName", "SystemLockdown").put("CurrentValue", "Enabled");
        assertTrue(util.isSystemLockDownModeEnabled(IP, USER, PASSWORD));
        // a controller that refuses the login: no lockdown is reported
        assertFalse(util.isSystemLockDownModeEnabled(IP, USER, "wrong"));

        String mask = null;
        for (IDRACCardStringView view : new EnumerateIDRACCardStrCmd(IP, USER, PASSWORD).execute()) {
            if ("Net Mask".equals(view.getAttributeDisplayName())) {
                mask = view.getCurrentValue();
            }
        }
        assertEquals("255.0.0.0", mask);
    }
}
