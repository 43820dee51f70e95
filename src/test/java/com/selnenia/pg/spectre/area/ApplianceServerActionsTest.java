package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.CertificateServicePort;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.WarrantyRenewInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.service.ConfigurationServicePort;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSARequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.SpectreFaultMsg;

/**
 * The appliance's own settings through its endpoints, on a copy of stubs/appliance (spectremanager.root): the NTP
 * servers and the certificate's signing request, import, details and reset change that folder, never the machine;
 * the configuration service's detail log and warranty settings.
 */
public class ApplianceServerActionsTest {

    private static final File ROOT = new File("target/appliance-actions");
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        FileUtils.deleteDirectory(ROOT);
        FileUtils.copyDirectory(new File("stubs/appliance"), ROOT);
        System.setProperty("spectremanager.root", ROOT.getAbsolutePath());
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        System.clearProperty("spectremanager.root");
    }

    @Test
    public void ntpServersAreTurnedOnAndOff() throws Exception {
        ServerActionPort actions = ctx.getBean(ServerActionPort.class);
        actions.turnOnNTPServers("127.0.0.2", "ntp.lab.local");
        NTPServerInfo ntp = actions.getNTPServers();
        assertEquals("127.0.0.2", ntp.getPreferNTPServer());
        assertEquals("ntp.lab.local", ntp.getSecondaryNTPServer());
        assertEquals(ServiceStatus.ON, ntp.getNTPStatus());
        assertTrue(FileUtils.readFileToString(new File(ROOT, "etc/ntp.conf"), StandardCharsets.UTF_8)
                .startsWith("server 127.0.0.2 prefer"));

        actions.turnOffNTPServers();
        assertEquals(ServiceStatus.OFF, actions.getNTPServers().getNTPStatus());
    }

    /** Turning the NTP servers on restarts ntpd, so a running daemon takes the new servers. */
    @Test
    public void turningNtpServersOnRestartsTheDaemon() throws Exception {
        ctx.getBean(ServerActionPort.class).turnOnNTPServers("127.0.0.3", "ntp.lab.local");
        assertTrue(FileUtils.readFileToString(new File(ROOT, "var/log/service.log"), StandardCharsets.UTF_8)
                .contains("ntpd restart"));
    }

    @Test
    public void signedCertificateIsImportedAndTheDefaultOnePutBack() throws Exception {
        CertificateServicePort certificates = ctx.getBean(CertificateServicePort.class);
        CertificateDetail detail = new CertificateDetail();
        detail.setCommonName("appliance.lab.local");
        detail.setOrganization("Lab");
        detail.setOrganizationUnit("Ops");
        detail.setLocality("Austin");
        detail.setState("Texas");
        detail.setCountry("US");
        detail.setSubjectAlternativeName1("127.0.0.1");
        CreateCSRRequest csr = new CreateCSRRequest();
        csr.setCertificateDetail(detail);
        String request = certificates.createCSR(csr).getResponse();
        assertTrue(request, request.startsWith("-----BEGIN CERTIFICATE REQUEST-----"));

        // the customer's CA signs the request (here: with the request's own key)
        File customer = new File(ROOT, "usr/share/webapps/spectre/configscripts/customer");
        File csrFile = new File(customer, "request.csr");
        File crtFile = new File(customer, "signed.crt");
        FileUtils.writeStringToFile(csrFile, request, StandardCharsets.UTF_8);
        Process sign = new ProcessBuilder("openssl", "x509", "-req", "-days", "30", "-in", csrFile.getPath(),
                "-signkey", new File(customer, "localhost.key").getPath(), "-out", crtFile.getPath()).inheritIO().start();
        assertEquals(0, sign.waitFor());
        ImportCertificateRequest certificate = new ImportCertificateRequest();
        certificate.setCertificateContent(Base64.getEncoder().encodeToString(FileUtils.readFileToByteArray(crtFile)));
        assertEquals("importSuccess", certificates.importCertificate(certificate).getResponse());
        assertEquals("appliance.lab.local",
                certificates.certificateDetails(new CertificateDetailsRequest()).getSubject().getCommonName());
        // the server actions' certificate information (the 030 screens) reads the same certificate
        assertEquals("appliance.lab.local", ctx.getBean(ServerActionPort.class).getCertificateInfo().getSubject().getCommonName());

        assertEquals("resetSuccess", certificates.resetCertificate(new ResetCertificateRequest()).getResponse());
        assertFalse("appliance.lab.local".equals(
                certificates.certificateDetails(new CertificateDetailsRequest()).getSubject().getCommonName()));
    }

    /** The OMSA console of a vCenter no OMSA address is set for: refused with the error that says so (234010). */
    @Test
    public void launchingOmsaOfAVCenterWithoutAnAddressIsRefusedAsSuch() throws Exception {
        LaunchOMSARequest launch = new LaunchOMSARequest();
        launch.setVCenterIPorHostName("vcenter-without-omsa.lab.local");
        try {
            ctx.getBean(ServerActionPort.class).launchOMSA(launch);
            fail("no OMSA address is set for the vCenter");
        } catch (SpectreFaultMsg refused) {
            assertEquals(234010, refused.getFaultInfo().getID());
        }
    }

    /** The configuration service turns the WS-Management detail log on and off and answers the warranty settings. */
    @Test
    public void wsmanDetailLogIsTurnedOnAndOffAndWarrantySettingsAnswered() throws Exception {
        ConfigurationServicePort configuration = ctx.getBean(ConfigurationServicePort.class);
        AppenderSkeleton wsman = (AppenderSkeleton) Logger.getLogger("com.sun.ws.management").getAppender("wsman");
        configuration.turnOnWSManDetailLogging();
        assertEquals(Level.TRACE, wsman.getThreshold());
        configuration.turnOffWSManDetailLogging();
        assertEquals(Level.OFF, wsman.getThreshold());

        WarrantyRenewInfo warranty = configuration.getWarrantyRenew();
        assertEquals(90, warranty.getWarningThreshold());
        assertEquals(30, warranty.getCriticalThreshold());
    }
}
