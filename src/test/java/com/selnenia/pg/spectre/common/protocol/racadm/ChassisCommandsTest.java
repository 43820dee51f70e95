/*
 * Checks chassis commands on two paths. Chassis and blade views are read over WS-Man from the
 * device StandInTestBase starts. Switch network settings and versions are read and written by
 * IOMUtils through the racadm program at stubs/bin/racadm. The second path needs the racadm path
 * property and a Spring context from SkyhawkTestSupport handed to SpringUtil before IOMUtils is
 * called. Both are undone in finally, so a failing assertion does not leave them set.
 */
package com.selnenia.pg.spectre.common.protocol.racadm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.device.IOMUtils;
import com.selnenia.pg.spectre.common.protocol.command.cmc.EnumNicCfgCmd;
import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumBladeServerViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.BladeServerViewEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Chassis commands: the chassis and blade views over WS-Man (management controller stand-in), and the switch
 * network settings and versions the skyhawk IOM services read through racadm (racadm stand-in, stubs/bin/racadm).
 */
public class ChassisCommandsTest extends StandInTestBase {

    @Test
    public void chassisAndBladeViews() throws Exception {
        // The chassis service tag, status and rack location come from the device's chassis data.
        ModularChassisViewEntity chassis = new EnumModularChassisViewCmd(IP, USER, PASSWORD, false).execute();
        assertEquals("CHSTDIN", chassis.getServiceTag());
        assertEquals("1", chassis.getPrimaryStatus());
        assertEquals("R1", chassis.getPhysicalLocationRack());

        List<BladeServerViewEntity> blades = new EnumBladeServerViewCmd(IP, USER, PASSWORD, false).execute();
        assertEquals(1, blades.size()); // empty slots are left out
        BladeServerViewEntity blade = blades.get(0);
        assertEquals("STDIN01", blade.getServiceTag());
        assertEquals("PowerEdge M630", blade.getModel());
        assertEquals("127.0.0.1", blade.getIPv4Address());
        // Generation is a number, while the other blade fields read here are strings or a flag.
        assertEquals(13, blade.getGeneration());
        assertFalse(blade.isDHCPEnabled());
        // the empty slot 9 is the lower half of the blade in slot 1
        assertEquals(BladeServerViewEntity.BLADE_TYPE.FULL, blade.getType());
    }

    @Test
    public void switchNetworkSettingsThroughTheChassis() throws Exception {
        // The path is made absolute here, against the current working directory.
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        // nanoTime gives a chassis name not used before in this JVM.
        String chassis = "chassis-" + System.nanoTime();
        GenericXmlApplicationContext ctx = SkyhawkTestSupport.startContext();
        try {
            // The context is handed to SpringUtil before any IOMUtils call.
            new SpringUtil().setApplicationContext(ctx);
            // Setting a static address returns that address. The NIC read afterwards confirms DHCP
            // is off, along with the gateway and mask just set.
            assertEquals("10.9.0.5", IOMUtils.setIPAddress(chassis, USER, PASSWORD, "switch-1", false, "10.9.0.5",
                    "255.255.255.0", "10.9.0.1"));
            assertTrue(IOMUtils.isStaticIPAddress(chassis, USER, PASSWORD, "switch-1"));
            DeviceNicCfgEntity nic = new EnumNicCfgCmd(chassis, USER, PASSWORD, false, "switch-1").execute();
            assertFalse(nic.isbDHCPEnabled());
            assertEquals("10.9.0.1", nic.getIpv4Gateway());
            assertEquals("255.255.255.0", nic.getIpv4SubnetMask());
            // back to DHCP: the address the chassis network hands out
            assertEquals("127.0.1.1", IOMUtils.setIPAddress(chassis, USER, PASSWORD, "switch-1", true, null, null, null));
            assertFalse(IOMUtils.isStaticIPAddress(chassis, USER, PASSWORD, "switch-1"));
            // The version is read from switch-2, so the settings changed on switch-1 play no part.
            assertEquals("9.10.0.0", IOMUtils.getFirwareVersion(chassis, USER, PASSWORD, "switch-2"));
            try {
                // A refused racadm login surfaces as RuntimeSpectreException from the
                // spectre.commons.exception package.
                IOMUtils.getIPAddress(chassis, USER, "wrong", "switch-1", false);
                fail("the chassis refused the login");
            } catch (RuntimeSpectreException expected) {
                // the refused racadm login is the device's error reply
            }
        } finally {
            // This runs even when an assertion fails, so neither the property nor the context
            // outlives the test.
            System.clearProperty("spectre.racadm.path");
            ctx.close();
        }
    }
}
