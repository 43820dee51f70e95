package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.idrac.GetChassisManagementMonitoring;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNumericSensorType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FanView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RollupStatusCollection;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.SellLogEntry;
import com.selnenia.pg.spectre.common.protocol.wsman.IdracWSManClient;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.integration.database.jpa.DellStorageBuilder;
import com.selnenia.pg.tetris.integration.database.jpa.ServerActionDAO;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceDAO;

/** Storage and health views, the system event log and the identify light against the controller stand-in. */
public class ServerViewAndLogCommandsTest extends StandInTestBase {

    @Test
    public void storageDocumentOfTheBuilderHoldsTheControllersDisks() throws Exception {
        SessionDetail server = new SessionDetail();
        server.setIpAddress(IP);
        server.setUserName(USER);
        server.setPassword(PASSWORD);
        String storage = DellStorageBuilder.BuildStorageXML(IP, server);
        assertTrue(storage, storage.contains("<Name>Stand-in RAID Controller</Name>"));
        assertEquals(device.instances("DCIM_PhysicalDiskView").size(), storage.split("<ObjID type=\"Disk.Bay.").length - 1);
        assertEquals(1, new EnumerateEnclosureViewcmd(IP, USER, PASSWORD).execute().size());
    }

    /** An embedded controller without a PCI slot, and disks on two channels of a controller without enclosures. */
    @Test
    public void storageDocumentOfControllersWithoutSlotOrEnclosures() throws Exception {
        SessionDetail server = new SessionDetail();
        server.setIpAddress(IP);
        server.setUserName(USER);
        server.setPassword(PASSWORD);
        device.find("DCIM_ControllerView", "FQDD", "RAID.Integrated.1-1").put("PCISlot", "");
        String storage = DellStorageBuilder.BuildStorageXML(IP, server);
        assertTrue(storage, storage.contains("<Name>Stand-in RAID Controller</Name>"));

        device.find("DCIM_ControllerView", "FQDD", "RAID.Integrated.1-1").put("PCISlot", "1");
        device.instances("DCIM_EnclosureView").clear();
        device.instances("DCIM_PhysicalDiskView").get(2).put("Connector", "1");
        storage = DellStorageBuilder.BuildStorageXML(IP, server);
        String channels = storage.substring(storage.indexOf("<Channels "));
        assertEquals(storage, 2, channels.split("<Channel>").length - 1);
        assertTrue(storage, channels.contains("<Channel>0</Channel>") && channels.contains("<Channel>1</Channel>"));
    }

    @Test
    public void healthViewsThroughTheClient() throws Exception {
        List<FanView> fans = new IdracWSManClient(IP, USER, PASSWORD).execute(new EnumerateFanViewCmd());
        assertEquals(2, fans.size());
        assertEquals("5040", fans.get(0).getCurrentReading());
        assertEquals("3", fans.get(0).getRedundancyStatus());

        IdracWSManClient client = new IdracWSManClient(IP, USER, PASSWORD);
        DCIMNumericSensorType inlet = client.execute(new EnumerateNumericSensor()).get(0);
        assertEquals(2, inlet.getSensorType());
        assertEquals("42", inlet.getUpperThresholdCritical());
        assertEquals(3, client.execute(new EnumerateNICCapabilitiesCmd()).get(0).getFCoEBootSupport());
        assertEquals("RAID", client.execute(new EnumerateRAIDEnumCmd()).get(0).getCurrentValue());

        device.find("DCIM_RollupStatusCollection", "CollectionName", "MemoryRollupStatus").put("RollupStatus", "3");
        for (RollupStatusCollection rollup : new EnumerateRollupStatusCollectionCmd(IP, USER, PASSWORD).execute()) {
            assertEquals(rollup.getCollectionName(), "MemoryRollupStatus".equals(rollup.getCollectionName()) ? 3 : 1,
                    rollup.getRollupStatus());
        }
    }

    @Test
    public void eventLogIsListedAndClearedByItsInstance() throws Exception {
        List<SellLogEntry> entries = new EnumerateSellLogEntryCmd(IP, USER, PASSWORD).execute();
        assertEquals(2, entries.size());
        assertEquals("3", entries.get(1).getPerceivedSeverity());

        ClearSelLog wrong = new ClearSelLog(IP, USER, PASSWORD);
        wrong.setInstanceID("DCIM:SEL:9");
        try {
            wrong.execute();
            fail("unknown log cleared");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("SEL1"));
        }
        ClearSelLog clear = new ClearSelLog(IP, USER, PASSWORD);
        clear.setInstanceID(new EnumerateSelRecordLog(IP, USER, PASSWORD).execute());
        assertTrue(clear.execute());
        assertTrue(new EnumerateSellLogEntryCmd(IP, USER, PASSWORD).execute().isEmpty());
    }

    @Test
    public void identifyLightSetOnTheControllerIsSeenAndStoppedByTheAgentThroughTheServerActionDAO() throws Exception {
        WsmanCredentials credentials = new WsmanCredentials();
        credentials.setUserid(USER);
        credentials.setPassword(PASSWORD);
        ServerActionDAO dao = new ServerActionDAO();
        dao.blinkLEDon12G(IP, USER, PASSWORD, 300);
        BlinkStatus status = dao.getBlinkStatus(IP, credentials);
        assertTrue(status.isBlinking());
        assertEquals(300, status.getTimeout());

        dao.unBlinkLED(IP, credentials);
        assertFalse(dao.getBlinkStatus(IP, credentials).isBlinking());
    }

    @Test
    public void connectionTestsReachTheControllerAndTheAgent() throws Exception {
        assertEquals("iDRAC.Embedded.1-1", new GetIdracId(IP, USER, PASSWORD, "443", false).execute());
        assertEquals("1234", new GetSystemIdCmd(IP, USER, PASSWORD, false).execute());
        try {
            new GetIdracId(IP, USER, "wrong", "443", false).execute();
            fail("wrong password accepted");
        } catch (java.io.IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("401"));
        }
    }

    @Test
    public void chassisMonitoringSettingAndBiosAttributesThroughTheClient() throws Exception {
        assertTrue(new GetChassisManagementMonitoring(IP, USER, PASSWORD).execute());
        device.find("DCIM_iDRACCardEnumeration", "AttributeName", "ChassisControl.1#ChassisManagementMonitoring")
                .put("CurrentValue", "Disabled");
        assertFalse(new GetChassisManagementMonitoring(IP, USER, PASSWORD).execute());

        List<DCIMBIOSEnumerationType> bios = new IdracWSManClient(IP, USER, PASSWORD).execute(new EnumerateBIOSAttributeCmd());
        assertEquals(device.instances("DCIM_BIOSEnumeration").size(), bios.size());
        assertEquals("BootMode", bios.get(0).getAttributeName().getValue());
    }

    @Test
    public void chassisControllerFirmwareThroughTheServerDeviceDAO() throws Exception {
        SessionDetail cmc = new SessionDetail();
        cmc.setIpAddress(IP);
        cmc.setUserName(USER);
        cmc.setPassword(PASSWORD);
        List<DCIMSoftwareIdentityType> firmware = new ServerDeviceDAO().enumerateSoftwareIdentityCMC(cmc);
        assertEquals(device.instances("DCIM_SoftwareIdentity").size(), firmware.size());
        assertEquals("2.1.7", firmware.get(0).getVersionString().getValue());
    }
}
