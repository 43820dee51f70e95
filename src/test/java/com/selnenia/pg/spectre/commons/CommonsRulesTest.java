package com.selnenia.pg.spectre.commons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.common.SNMPInfo;
import com.selnenia.pg.spectre.business.common.messagereaders.EventMessageReader;
import com.selnenia.pg.spectre.business.event.SNMPEventRepository;
import com.selnenia.pg.spectre.business.event.SNMPEventRepositoryHelper;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.utilities.CommandExecutor;
import com.selnenia.pg.spectre.utilities.SecureDocumentBuilder;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.business.common.messagereaders.MessageReaderFactory;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.utilities.CSVBasicValidation;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Date;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

/**
 * The rules the shared commons classes rest on: log and message codes, exceptions and the SOAP faults made from
 * them, XML and date conversions, share paths and versions.
 */
public class CommonsRulesTest {

    @Test
    public void friendlyLogMessageKeepsCodeAndAttributes() {
        String stored = FriendlyLogMessage.createLogMessage("MISSED_TASK", "Inventory", "nightly");
        assertEquals("MISSED_TASK||Inventory||nightly", stored);
        FriendlyLogMessage msg = new FriendlyLogMessage("INFORMATION", stored, "MISCELLANEOUS", "admin");
        // no bundle text for the code: the code is the message
        assertEquals("MISSED_TASK", msg.getMessage());
        assertArrayEquals(new String[] { "Inventory", "nightly" }, msg.getAttributesArray());
    }

    @Test
    public void exceptionsCarryErrorIdAndAttributes() {
        RuntimeSpectreException e = ExceptionUtilities.getSpectreRuntimeException(272009, new Object[] { "10.0.0.5", 7 });
        assertEquals(272009, e.getErrorID());
        assertEquals(java.util.Arrays.asList("10.0.0.5", "7"), e.getAttributesList());
        try {
            ExceptionUtilities.handleInvalidArgs("SharePath");
            fail();
        } catch (InvalidArguments expected) {
            assertEquals(100, expected.getErrorID());
            assertEquals("SharePath", expected.getAttributesList().get(0));
        }
    }

    @Test
    public void faultTakesTheInnermostErrorIdAndUnknownErrorsGetTheGenericOne() {
        RuntimeSpectreException inner = ExceptionUtilities.getSpectreRuntimeException(2000);
        SpectreFault fault = SpectreSoapFaultFactory.getInstance().createFaultInstance(new RuntimeSpectreException(inner));
        assertEquals(2000, fault.getID());
        assertEquals("Reading the license failed.", fault.getMessage());
        assertEquals("CRITICAL", fault.getSeverity());

        fault = SpectreSoapFaultFactory.getInstance().createFaultInstance(new IllegalStateException("boom"));
        assertEquals(267027, fault.getID());
    }

    @Test
    public void snmpTrapCodesRoundTripAndGoToTheEventReader() {
        String code = SNMPInfo.toFormattedString("1.3.6.1.4.1.674.10892.5", 6, 2101);
        SNMPInfo info = SNMPInfo.fromFormattedString(code);
        assertEquals("1.3.6.1.4.1.674.10892.5", info.getEnterpriseId());
        assertEquals(6, info.getGenericId());
        assertEquals(2101, info.getSpecificId());
        assertNull(SNMPInfo.fromFormattedString("SPECTRESNMPMSG_x_y"));
        assertEquals("EventMessageReader", MessageReaderFactory.createReader(code).getClass().getSimpleName());
    }

    @Test
    public void eventMessagesFillATenthPlaceholderBeforeTheFirst() {
        SNMPEventRepositoryHelper helper = new SNMPEventRepositoryHelper();
        SNMPEventRepository before = helper.getSnmpEventRepository();
        helper.setSnmpEventRepository((enterprise, generic, specific, locale) -> "$10 on $1");
        try {
            String code = SNMPInfo.toFormattedString("1.3.6.1.4.1.674.10892.5", 6, 2101);
            Object[] attributes = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "slot 10" };
            assertEquals("slot 10 on a", new EventMessageReader().getMessage(code, attributes));
        } finally {
            helper.setSnmpEventRepository(before);
        }
    }

    @Test
    public void jobScheduleSurvivesXml() throws Exception {
        JobSchedule schedule = new JobSchedule();
        DaysAndTimeOfWeek days = new DaysAndTimeOfWeek();
        days.setMonday(true);
        days.setTimeZoneOffset(-330);
        schedule.setDaysAndTimeOfWeek(days);
        Recurrence recurrence = new Recurrence();
        recurrence.setWait(604800000L);
        recurrence.setStartTime(DateTimeUtils.date2Gregorian(new Date(0)));
        schedule.setRecurrence(recurrence);

        String xml = XmlHelper.objectToComplexXmlTypeString(schedule, "JobSchedule");
        JobSchedule back = XmlHelper.complexTypeXMLStrToObject(JobSchedule.class, xml);
        assertTrue(back.getDaysAndTimeOfWeek().isMonday());
        assertFalse(back.getDaysAndTimeOfWeek().isTuesday());
        assertEquals(-330, back.getDaysAndTimeOfWeek().getTimeZoneOffset());
        assertEquals(604800000L, back.getRecurrence().getWait());
        assertEquals(0L, back.getRecurrence().getStartTime().toGregorianCalendar().getTimeInMillis());
        assertNull(XmlHelper.xmlToObject("", false, JobSchedule.class));
    }

    @Test
    public void deviceDateTimesAreReadWithTheirUtcOffset() {
        // 12:00 at UTC+05:30 is 06:30 UTC
        assertEquals(1388557800000L, DateTimeUtils.getEpochTime("20140101120000.000000+330"));
        assertEquals(1388577600000L, DateTimeUtils.getEpochTime("20140101120000.000000-000"));
        assertEquals(0L, DateTimeUtils.getEpochTime("not a date"));
        assertEquals(((2 * 24 + 3) * 60 + 4) * 60000L, DateTimeUtils.getMillisecondsInInterval(2, 3, 4, 0));
    }

    @Test
    public void sharePathsAndVersions() {
        assertTrue(SpectreUtils.isCIFSPath("\\\\server\\share\\dir"));
        assertTrue(SpectreUtils.isNFSPath("server:/export/dir"));
        assertFalse(SpectreUtils.isCIFSPath("server:/export/dir"));
        assertFalse(SpectreUtils.isValidPath("\\\\server\\share", "", "user", ""));
        assertEquals("\\\\10.0.0.1\\share\\dir", SpectreUtils.getStagingFolderFromISOPath("\\\\host\\share\\dir\\x.iso", "10.0.0.1"));
        assertEquals("1.10.0", SpectreUtils.getRecentVersion("1.9.3", "1.10.0"));
        assertEquals("3.1.0", SpectreUtils.stripVersionBuild("3.1.0.1234"));
    }

    @Test
    public void licenceConfigurationKeysAreRead() throws Exception {
        LicenseConfigs configs = new Persister().read(LicenseConfigs.class,
                "<Licenseconfig><Key name=\"MaxNoOfHosts\" value=\"25\"/><Key name=\"Blocking\" value=\"true\"/></Licenseconfig>");
        KeyValue hosts = configs.getKeys().get(0);
        assertEquals(LicenseConfigs.LicenseConfigConstants.MAXNUMOFHOSTS.getKeyName(), hosts.getName());
        assertEquals("25", hosts.getValue());
        assertEquals(2, configs.getKeys().size());
    }

    @Test
    public void systemCommandsAnswerTheirStatusAndOutput() throws Exception {
        CommandResponse ok = ExecuteSystemCommands.getInstance().callCommand("echo appliance");
        assertEquals("0", ok.getReturnCode());
        assertEquals("appliance", ok.getReturnMessage().trim());
        // the raw wait status: exit code 2 reads as 512
        assertEquals("512", ExecuteSystemCommands.getInstance().callCommand("sh -c 'exit 2'").getReturnCode());
        try {
            ExecuteSystemCommands.getInstance().callCommand("echo a; reboot");
            fail("shell control characters are refused");
        } catch (com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException expected) {
        }
    }

    @Test
    public void poolValueCsvMustCoverEveryPoolValueOfTheServer() {
        String scp = "{\"SystemConfiguration\":{\"Component\":[{\"@FQDD\":\"NIC.1\",\"Attribute\":["
                + "{\"@Name\":\"IPv4Address\",\"$\":\"Pool Value\"},{\"@Name\":\"Speed\",\"$\":\"Auto\"}]}]}}";
        String nl = System.lineSeparator();
        String header = "ServiceTag,FQDD,Attribute,Value" + nl;
        assertTrue(CSVBasicValidation.validate(header + "ABC1234,NIC.1,IPv4Address,10.0.0.9" + nl, scp, "ABC1234"));
        // no row for this server, a row without a value, a row for another attribute
        assertFalse(CSVBasicValidation.validate(header + "XYZ9999,NIC.1,IPv4Address,10.0.0.9" + nl, scp, "ABC1234"));
        assertFalse(CSVBasicValidation.validate(header + "ABC1234,NIC.1,IPv4Address, " + nl, scp, "ABC1234"));
        assertFalse(CSVBasicValidation.validate(header + "ABC1234,NIC.1,Speed,1000" + nl, scp, "ABC1234"));
    }

    @Test
    public void poolValueCsvRowsAfterARowWithAnEmptyValueAreRead() {
        String scp = "{\"SystemConfiguration\":{\"Component\":[{\"@FQDD\":\"NIC.1\",\"Attribute\":["
                + "{\"@Name\":\"IPv4Address\",\"$\":\"Pool Value\"}]}]}}";
        String nl = System.lineSeparator();
        assertTrue(CSVBasicValidation.validate("ServiceTag,FQDD,Attribute,Value" + nl + "ABC1234,NIC.1,Speed," + nl
                + "ABC1234,NIC.1,IPv4Address,10.0.0.9" + nl, scp, "ABC1234"));
    }

    @Test
    public void templateMetadataNamesTheProfilesOfItsSelectedComponents() {
        String os = "{\"componentFqdd\":\"OS\",\"componentMetaData\":{\"componentSelected\":%s},"
                + "\"componentGroups\":[{\"componentAttributes\":[{\"attributeName\":\"OSNAME\",\"setValue\":\"WINDOWS\"}]}],"
                + "\"subComponent\":[{\"componentFqdd\":\"WINDOWS\",\"componentGroups\":[{\"componentAttributes\":["
                + "{\"attributeName\":\"HYPERVISORPROFILE\",\"setValue\":\"%s\"},"
                + "{\"attributeName\":\"SHARECREDENTIALPROFILE\",\"setValue\":\"7\"}]}]}]}";
        String selected = "{\"scpComponents\":[" + String.format(os, "true", "12") + "]}";
        assertEquals("12", CSVBasicValidation.getHypervisorProfileInLctMetaData(selected));
        assertTrue(CSVBasicValidation.checkHypervisorProfileInLctMetaData(selected, 12L));
        assertFalse(CSVBasicValidation.checkHypervisorProfileInLctMetaData(selected, 1L));
        assertTrue(CSVBasicValidation.checkCPinMetaData(selected, 7));
        assertFalse(CSVBasicValidation.checkCPinMetaData(selected, 12));

        // set but empty, not selected, unreadable
        assertEquals("", CSVBasicValidation.getHypervisorProfileInLctMetaData(
                "{\"scpComponents\":[" + String.format(os, "true", "") + "]}"));
        String unselected = "{\"scpComponents\":[" + String.format(os, "false", "12") + "]}";
        assertNull(CSVBasicValidation.getHypervisorProfileInLctMetaData(unselected));
        assertFalse(CSVBasicValidation.checkCPinMetaData(unselected, 7));
        assertNull(CSVBasicValidation.getHypervisorProfileInLctMetaData("novalue"));
    }

    @Test
    public void outsideXmlIsParsedWithoutItsDoctype() throws Exception {
        javax.xml.parsers.DocumentBuilder builder = SecureDocumentBuilder.getInstance();
        assertEquals("Product", builder.parse(new org.xml.sax.InputSource(new java.io.StringReader(
                "<Product><OMIMSSC>7.3</OMIMSSC></Product>"))).getDocumentElement().getNodeName());
        try {
            SecureDocumentBuilder.getInstance().parse(new org.xml.sax.InputSource(new java.io.StringReader(
                    "<!DOCTYPE p [<!ENTITY x SYSTEM \"file:///etc/passwd\">]><p>&x;</p>")));
            fail("a DOCTYPE is refused");
        } catch (org.xml.sax.SAXParseException expected) {
        }
    }

    @Test
    public void aCommandThatCannotBeStartedIsAnError() {
        try {
            new CommandExecutor("r64-92-no-such-command").runSystemCommand();
            fail("a command that cannot be started is no empty output");
        } catch (com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException expected) {
            assertEquals(240609, expected.getErrorID());
        }
    }
}
