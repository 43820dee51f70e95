package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.ApplyIDracConfigurationWsman;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.integration.database.jpa.HardwareProfileDAO;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

/** RAID and controller attribute configuration of the hardware profiles, through their DAO, on the stand-in. */
public class RaidAndIdracConfigurationTest extends StandInTestBase {

    private static final String CTRL = "RAID.Integrated.1-1";

    private final HardwareProfileDAO dao = new HardwareProfileDAO();
    private final SessionDetail session = new SessionDetail();

    @Before
    public void session() {
        session.setIpAddress(IP);
        session.setUserName(USER);
        session.setPassword(PASSWORD);
    }

    private List<KeyValuePair> createRaid1(List<RaidViewPDEntity> disks) {
        List<KeyValuePair> params = new ArrayList<KeyValuePair>();
        params.add(new KeyValuePair(RaidWSManMethParmEnum.Target.getDisplayString(), CTRL));
        for (RaidViewPDEntity disk : disks) {
            params.add(new KeyValuePair(RaidWSManMethParmEnum.PDArray.getDisplayString(), disk.getFdqqPD()));
        }
        params.add(new KeyValuePair(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString(),
                RaidWSManMethParmEnum.RAIDLevel.getDisplayString()));
        params.add(new KeyValuePair(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString(),
                RaidWSManEnumValues.RAID1.getDisplayString()));
        return (List<KeyValuePair>) dao.CreateVirtualDisk(session, params);
    }

    private static String value(List<KeyValuePair> pairs, String key) {
        for (KeyValuePair pair : pairs) {
            if (pair.getKey().equals(key)) {
                return pair.getValue();
            }
        }
        return null;
    }

    @Test
    public void raid1IsCreatedAndShowsInTheTopology() throws Exception {
        assertEquals(CTRL, dao.getRaidControllerView(session).get(0).getFqddCtrl());
        List<RaidViewPDEntity> disks = dao.getRaidPDView(session);
        assertEquals(3, disks.size());
        assertEquals("8", disks.get(0).getRaidStatus());
        assertEquals("No", disks.get(0).getAssignSparePD());

        List<KeyValuePair> created = createRaid1(disks.subList(0, 2));
        assertEquals(RaidWSManMethParmEnum.Success.getDisplayString(), value(created, "ReturnValue"));
        assertEquals("Disk.Virtual.0:" + CTRL, value(created, RaidWSManMethParmEnum.InstanceID.getDisplayString()));

        RaidConfigDetails topology = dao.getRaidTopologyDetail(session).get(0);
        assertEquals("3", topology.getCountPD());
        // the controller's slot number, which the hardware profile screen reads as a number
        assertEquals("1", topology.getLocationCtrl());
        assertEquals(1, topology.getRaidCtrlVD().size());
        assertEquals("4", topology.getRaidCtrlVD().get(0).getRaidTypesVD());
        assertEquals(2, topology.getRaidCtrlVD().get(0).getRaidCtrlPD().size());
        assertEquals(Long.valueOf(2), topology.getRaidCtrlVD().get(0).getSpanLengthVD());
    }

    @Test
    public void tooFewDisksAreRefusedAndAResetClearsTheDisks() throws Exception {
        List<KeyValuePair> refused = createRaid1(dao.getRaidPDView(session).subList(0, 1));
        assertEquals("2", value(refused, "ReturnValue"));
        assertEquals("STOR015", value(refused, "MessageID"));
        assertEquals(null, value(refused, RaidWSManMethParmEnum.InstanceID.getDisplayString()));

        createRaid1(dao.getRaidPDView(session).subList(1, 3));
        assertEquals(1, dao.virtualDiskView(session).size());
        dao.resetConfig(session, Arrays.asList(
                new KeyValuePair(RaidWSManMethParmEnum.Target.getDisplayString(), CTRL)));
        assertTrue(dao.virtualDiskView(session).isEmpty());
    }

    @Test
    public void controllerAttributesAreAppliedOrRefused() throws Exception {
        ApplyIDracConfigurationWsman apply = new ApplyIDracConfigurationWsman();
        IDracConfigWsman config = new IDracConfigWsman();
        Attribute ipmi = new Attribute();
        ipmi.setInstanceID("iDRAC.Embedded.1#IPMILan.1#Enable");
        ipmi.setCurrentValue("Enabled");
        config.getAttribute().add(ipmi);
        assertEquals("Applied Successfully", apply.applyConfiguration(session, config));
        assertEquals("Enabled", device.find("DCIM_iDRACCardEnumeration", "AttributeName", "IPMILan.1#Enable")
                .get("CurrentValue"));

        ipmi.setCurrentValue("Sometimes");
        assertEquals("2", apply.applyConfiguration(session, config));
        assertFalse("Sometimes".equals(device.find("DCIM_iDRACCardEnumeration", "AttributeName", "IPMILan.1#Enable")
                .get("CurrentValue")));
    }
}
