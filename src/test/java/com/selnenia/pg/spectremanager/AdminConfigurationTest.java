package com.selnenia.pg.spectremanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.users.UsersTestSupport;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.AdminConfigurationPort;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.SpectreFaultMsg;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The admin configuration endpoint over the appliance configuration folder (a copy of stubs/appliance).
 */
public class AdminConfigurationTest {

    private static GenericXmlApplicationContext ctx;
    private static AdminConfigurationPort admin;

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
        admin = ctx.getBean("adminConfigurationEndpoint", AdminConfigurationPort.class);
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    @Test
    public void timeZonesAreListedAndTheCurrentOneIsReadFromTheClockSettings() throws Exception {
        boolean found = false;
        for (TimeZoneDetail zone : admin.getTimeZonesList().getTimeZoneDetail()) {
            if (zone.getTimeZoneName().equals("Asia/Kolkata")) {
                found = true;
                assertEquals(19800, zone.getUtcOffset());
                assertTrue("a half-hour zone has no DST", !zone.isHasDST());
            }
        }
        assertTrue(found);
        TimeZoneSetting current = admin.getCurrentTimeZone();
        assertEquals("America/New_York", current.getTimeZoneName());
        assertTrue(current.isUseDST());
    }

    @Test
    public void aTimeZoneOutsideTheListOrWithDaylightSavingItLacksIsRefused() throws Exception {
        TimeZoneSetting setting = new TimeZoneSetting();
        setting.setTimeZoneName("Mars/Olympus_Mons");
        try {
            admin.setCurrentTimeZone(setting);
            fail("unknown zone accepted");
        } catch (SpectreFaultMsg expected) {
        }
        setting.setTimeZoneName("Asia/Kolkata");
        setting.setUseDST(true);
        try {
            admin.setCurrentTimeZone(setting);
            fail("DST accepted for a zone without it");
        } catch (SpectreFaultMsg expected) {
        }
        assertEquals("America/New_York", admin.getCurrentTimeZone().getTimeZoneName());
    }

    /** A static address replaces DHCP in the interface settings; back to DHCP drops the address. */
    @Test
    public void networkSettingsTakeAStaticAddressAndGoBackToDhcp() throws Exception {
        File ifcfg = new File(System.getProperty("spectremanager.root"), "etc/sysconfig/network-scripts/ifcfg-eth0");
        NetworkConfigInfo network = new NetworkConfigInfo();
        network.setUseDhcpDns(true);
        network.setIpAddress("127.0.0.7");
        network.setNetmask("255.0.0.0");
        network.setGateway("127.0.0.1");
        admin.setNetworkConfig(network);
        List<String> lines = FileUtils.readLines(ifcfg, StandardCharsets.UTF_8);
        assertTrue(lines.toString(), lines.contains("BOOTPROTO=static") && lines.contains("IPADDR=127.0.0.7")
                && !lines.contains("BOOTPROTO=dhcp"));

        network.setUseDhcpNetwork(true);
        admin.setNetworkConfig(network);
        lines = FileUtils.readLines(ifcfg, StandardCharsets.UTF_8);
        assertTrue(lines.toString(), lines.contains("BOOTPROTO=dhcp") && !lines.contains("IPADDR=127.0.0.7"));
    }

    /** Name servers without a secondary one or a search domain: only the given server is written. */
    @Test
    public void dnsWithOnlyAPrimaryServerWritesNoNullEntries() throws Exception {
        File resolv = new File(System.getProperty("spectremanager.root"), "etc/resolv.conf");
        admin.editDnsConfig(java.net.InetAddress.getLocalHost().getHostName(), "127.0.0.2", null, null, null);
        List<String> lines = FileUtils.readLines(resolv, StandardCharsets.UTF_8);
        assertTrue(lines.toString(), lines.contains("nameserver 127.0.0.2") && !lines.toString().contains("null"));
    }

    // appliance time zone (the 030 screens' ids)
    /** A zone set without its daylight saving time runs the appliance on a GMT zone; the zone chosen is reported. */
    @Test
    public void applianceZoneIsTheChosenOneWhileTheSystemRunsOnAGmtZone() throws Exception {
        try {
            admin.setApplianceCurrentTimeZone(0);
            fail("the id of no zone accepted");
        } catch (SpectreFaultMsg expected) {
        }
        TimeZoneSetting setting = new TimeZoneSetting();
        setting.setTimeZoneName("Europe/Paris");
        admin.setCurrentTimeZone(setting);
        assertEquals("(UTC+01:00) Europe/Paris", admin.getApplianceCurrentTimeZone().getTimeZoneName());
        setting.setTimeZoneName("America/New_York");
        setting.setUseDST(true);
        admin.setCurrentTimeZone(setting);
    }
}
