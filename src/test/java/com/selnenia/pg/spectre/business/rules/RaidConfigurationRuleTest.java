package com.selnenia.pg.spectre.business.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

/**
 * The RAID configuration rule RulesFactory gives: with the limits of the rule parameters, a virtual disk may hold
 * at most the maximum of physical disks, its dedicated hot spares not counted; the RAID configuration rules
 * RuleBuilder builds apply the dedicated hot spare strategy to the topology.
 */
public class RaidConfigurationRuleTest {

    private static RaidTopology topology(int physicalDisks, int hotSpares) {
        VirtualDiskInfo vd = new VirtualDiskInfo();
        for (int i = 0; i < physicalDisks; i++) {
            vd.getPDInfo().add(new PhysicalDiskInfo());
        }
        for (int i = 0; i < hotSpares; i++) {
            vd.getDHInfo().add(new DedicatedHotSpareInfo());
        }
        ControllerInfo controller = new ControllerInfo();
        controller.getVDInfo().add(vd);
        RaidTopology raid = new RaidTopology();
        raid.getCtrlInfo().add(controller);
        return raid;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void physicalDisksBeyondTheMaximumPerVirtualDiskAreRefused() throws Exception {
        GenericRule<RuleParameters, Object> rule = RulesFactory.getRuleInstance(RuleTypeEnum.RAIDCONFIGRULE);
        rule.setRuleParameters(new RuleParameters(1, 3, DHSStrategy.DEFAULT, "127.0.0.1"));
        RaidTopology fits = topology(4, 1);
        assertSame(fits, rule.applyRule(fits));
        try {
            rule.applyRule(topology(5, 1));
            fail("a virtual disk of four data disks passed a maximum of three");
        } catch (RuntimeSpectreException expected) {
        }
    }

    @Test
    public void aVirtualDiskWithoutANameStaysInTheTopology() throws Exception {
        RaidTopology raid = topology(2, 0);
        VirtualDiskInfo vd = raid.getCtrlInfo().get(0).getVDInfo().get(0);
        RuleExecutor.executeRules(RuleBuilder.buildRules(new RuleParameters(0, 3, DHSStrategy.DEFAULT, "127.0.0.1"),
                RuleTypeEnum.RAIDCONFIGRULE), raid);
        assertEquals(Arrays.asList(vd), raid.getCtrlInfo().get(0).getVDInfo());
    }
}
