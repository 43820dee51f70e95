/*
 * Sends one racadm getsysinfo call and binds four typed sections from the same XML answer, then
 * copies their fields into a single ChassisCMCViewEntity. Strings pass through as bound. The last
 * firmware update text becomes a Date through a fixed US-locale pattern, and the three IPv4
 * switches become booleans. A failure of the call or of any bind propagates out of execute.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisCMCViewEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCIPv4Info;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCNetworkInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * The chassis controller's view of itself and its chassis, through racadm getsysinfo: its controller, network,
 * IPv4 and chassis sections joined in one entity. Yes/no settings are "1" when on.
 */
public class EnumChassisCMCViewCmd extends RacadmBaseCommand {

    /**
     * Day and month names are matched in English because the parser is built with Locale.US. Under
     * a non-English default locale, every parse would fail without it.
     */
    private static final String DATE_FORMAT = "EEE MMM dd HH:mm:ss yyyy";

    public EnumChassisCMCViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public ChassisCMCViewEntity execute() throws Exception {
        // One round trip serves all four sections; each bind reads the root element of the answer.
        Element answer = sendRacadmCommand("getsysinfo").getDocumentElement();
        CMCInfo cmc = EnumModInfoCmd.bind(answer, CMCInfo.class);
        CMCNetworkInfo network = EnumModInfoCmd.bind(answer, CMCNetworkInfo.class);
        CMCIPv4Info ipv4 = EnumModInfoCmd.bind(answer, CMCIPv4Info.class);
        ChassisInfo chassis = EnumModInfoCmd.bind(answer, ChassisInfo.class);

        ChassisCMCViewEntity view = new ChassisCMCViewEntity();
        // chassis, cmc, network and ipv4 are used without null checks, so each bind must return an
        // object or execute throws a NullPointerException.
        view.setChassisName(chassis.getChassisName());
        view.setSystemModel(chassis.getSystemModel());
        view.setServiceTag(chassis.getServiceTag());
        view.setAssetTag(chassis.getSystemAssetTag());
        view.setChassisLocation(chassis.getChassisLocation());
        view.setPrimaryCMCLocation(cmc.getPrimaryCMCLocation());
        view.setPrimaryCMCVersion(cmc.getPrimaryCMCVersion());
        view.setHardwareVersion(cmc.getHardwareVersion());
        // A missing or unparseable timestamp leaves the date null instead of failing the whole
        // view.
        view.setLastFirmwareUpdateTime(date(cmc.getLastFirmwareUpdate()));
        view.setDnsCMCName(network.getDNSCMCName());
        view.setCurrentDNSDomain(network.getCurrentDNSDomain());
        view.setMacAddress(network.getMACAddress());
        view.setCurrentIpAddress(ipv4.getCurrentIPAddress());
        view.setCurrentIpNetmask(ipv4.getCurrentIPNetmask());
        view.setCurrentIpGateway(ipv4.getCurrentIPGateway());
        view.setCurrentDNSServer1(ipv4.getCurrentDNSServer1());
        view.setCurrentDNSServer2(ipv4.getCurrentDNSServer2());
        // Only the exact text "1" counts as on: "0", null, " 1" and "Enabled" all give false.
        view.setIpv4Enabled("1".equals(ipv4.getIPv4Enabled()));
        view.setDhcpEnabled("1".equals(ipv4.getDHCPEnabled()));
        view.setDnsServersFromDhcp("1".equals(ipv4.getDNSServersFromDHCP()));
        return view;
    }

    /** The controller's date form ("Mon Jan 01 00:00:00 2024"); null when absent or in another form. */
    private static Date date(String text) {
        try {
            // A new SimpleDateFormat is built on each call because instances are not thread-safe
            // to share. parse(String) ignores any text left over after a full match.
            return text == null ? null : new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
