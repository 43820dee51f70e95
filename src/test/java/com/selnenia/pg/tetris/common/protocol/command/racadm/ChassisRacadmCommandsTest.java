/*
 * Runs the racadm command classes against the script at stubs/bin/racadm, which each test reaches
 * through the spectre.racadm.path system property set before and cleared after every test. Before
 * each test a properties file named after the host is written under the temp directory. It marks
 * the host as a chassis and sets a critical Fan-2, an absent PS-2, a fan speed and an idsdm entry
 * with Degraded redundancy. The host name carries System.nanoTime, so each test uses its own state
 * file and a config change made by one test does not carry into the other.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisFanCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisPowerSupplyCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisFanEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPowerSupplyEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisActiveError;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The chassis health commands over racadm (stubs/bin/racadm stand-in, its per-host state written first): fans
 * and power supplies joined with their module entries, power budget and redundancy policy, power and energy
 * readings, a server's SD card redundancy, and a refused login.
 */
public class ChassisRacadmCommandsTest {

    private static final String USER = "root";
    private static final String PASSWORD = "secret";
    /**
     * An instance field, and JUnit 4 creates a new instance for every test method, so each test
     * gets its own host name and state file.
     */
    private final String host = "chassis-" + System.nanoTime();

    @Before
    public void pointAtStandIn() throws Exception {
        // An absolute path, so finding the script does not depend on the current directory.
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        File dir = new File(System.getProperty("java.io.tmpdir"), "racadm-standin");
        dir.mkdirs();
        FileWriter state = new FileWriter(new File(dir, host + ".properties"));
        try {
            // These entries are the values the assertions read back: Fan-2's health, PS-2's
            // presence, fan 1's speed, and the idsdm presence and redundancy.
            state.write("chassis=true\nmodule.Fan-2.health=Critical\nmodule.PS-2.presence=Not Present\nfan.1.speed=5200\n"
                    + "idsdm.present=true\nidsdm.redundancy=Degraded\n");
        } finally {
            state.close();
        }
    }

    @After
    public void clear() {
        // Cleared after each test so later tests in the JVM do not inherit the path; the state
        // file stays in the temp directory.
        System.clearProperty("spectre.racadm.path");
    }

    @Test
    public void chassisHealthThroughRacadm() throws Exception {
        // Fan-1 is expected to show the seeded speed 5200 with health OK, and Fan-2 the seeded
        // Critical health, which the command reports with status Not OK.
        List<ChassisFanEntity> fans = new EnumChassisFanCmd(host, USER, PASSWORD, false).executeForM1000e();
        assertEquals(2, fans.size());
        assertEquals("Fan-1", fans.get(0).getName());
        assertEquals("5200", fans.get(0).getReading());
        assertEquals("OK", fans.get(0).getHealth());
        assertTrue(fans.get(0).isPresent());
        assertEquals("Critical", fans.get(1).getHealth());
        assertEquals("Not OK", fans.get(1).getStatus());

        List<ChassisPowerSupplyEntity> supplies = new EnumChassisPowerSupplyCmd(host, USER, PASSWORD, false).execute();
        assertEquals(1, supplies.size()); // PS-2 is not in the slot
        assertEquals("PS1", supplies.get(0).getName());
        assertEquals("230 V", supplies.get(0).getInputVolts());
        assertEquals("2700 W", supplies.get(0).getOutputRatedPower());
        assertEquals("OK", supplies.get(0).getHealth());

        // Two server slots with one in use are expected; module info names the supply PS2 while
        // the state file key uses PS-2, and its presence must not read Present.
        EnumModInfoCmd modInfo = new EnumModInfoCmd(host, USER, PASSWORD, false);
        assertEquals(2, modInfo.getServerSlotsCount());
        assertEquals(1, modInfo.getUsedServerSlotsCount());
        assertFalse(modInfo.getModInfoForModule("PS2").getPresence().equalsIgnoreCase("Present"));

        // one supply left: no redundancy; the policy set through config is reported
        assertEquals("No", new EnumPbInfoCmd(host, USER, PASSWORD, false).getPowerBudgetStatus().getRedundancy());
        // Writes policy 0 with a raw config command; the next power budget read reports it as No
        // Redundancy, so this write must come before that check.
        new RacadmBaseCommand(host, USER, PASSWORD, false).sendRacadmCommand("config -g cfgChassisPower -o cfgChassisRedundancyPolicy 0");
        assertEquals("No Redundancy", new EnumPbInfoCmd(host, USER, PASSWORD, false).getPowerBudgetStatus().getRedundancyPolicy());

        EnumPmInfoCmd pm = new EnumPmInfoCmd(host, USER, PASSWORD, false);
        assertEquals("255 W", pm.getPowerMonitoringStatus().getPeakSystemPower());
        // Only the kWh suffix is asserted, not the energy figure.
        assertTrue(pm.getEnergyMonitoringStatus().getSystemEnergyConsumption().endsWith(" kWh"));

        EnumServerSensorInfoCmd server = new EnumServerSensorInfoCmd(host, USER, PASSWORD, false);
        // With idsdm present, two idsdm sensor entries are expected, and the redundancy lookup by
        // sensor name and type returns the seeded Degraded status.
        assertEquals(2, server.getServerIdsdmSensorInfo().size());
        assertEquals("Degraded", server.getServerRedundancySensorInfo("idsdm redundancy", "idsdm").get(0).getStatus());

        // A wrong password must make the call throw with Login failed in its message, rather than
        // return a status.
        try {
            new EnumPbInfoCmd(host, USER, "wrong", false).getPowerBudgetStatus();
            fail("the chassis refused the login");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("Login failed"));
        }
    }

    @Test
    public void activeErrorsAndControllerInformation() throws Exception {
        // Only Fan-2, seeded as Critical, is expected among the active errors, with that severity.
        List<ChassisActiveError> errors = new EnumChassisActiveErrorsCmd(host, USER, PASSWORD, false).getActiveErrors();
        assertEquals(1, errors.size());
        assertEquals("Fan-2", errors.get(0).getModuleID());
        assertEquals("Critical", errors.get(0).getSeverity());
        // A known module with no errors gives an empty list, while an unknown one such as Fan-9
        // throws with Invalid module in the message.
        assertTrue(new EnumChassisActiveErrorsCmd(host, USER, PASSWORD, false).getActiveErrorsForModule("Fan-1")
                .isEmpty());
        try {
            new EnumChassisActiveErrorsCmd(host, USER, PASSWORD, false).getActiveErrorsForModule("Fan-9");
            fail("unknown module accepted");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Invalid module"));
        }
        // The primary controller version is expected to be 6.21, the same firmware version the
        // chassis inventory test finds stored.
        assertEquals("6.21", new EnumSysInfoCmd(host, USER, PASSWORD, false).getCMCInfoEntity().getPrimaryCMCVersion());
    }
}
