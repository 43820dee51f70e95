package com.selnenia.pg.spectre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SkyhawkUserIdentification;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.AdminConfigurationPort;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;

import java.net.ServerSocket;
import java.util.Collections;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxb.JAXBDataBinding;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.EndpointImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The program starts as the web application it ships (web.xml, the root Spring context on PostgreSQL, CXF), every
 * endpoint bean answers its WSDL at /Spectre/<ServiceName>, the task schedulers run, and a SOAP call reaches the
 * endpoint's code.
 */
public class StartTest {

    private static final String ADMIN_PASSWORD = "Adm1n!pass";

    private static Server server;
    private static String base;
    private static WebApplicationContext context;

    @BeforeClass
    public static void startServer() throws Exception {
        // the SNMP trap listener of the program on a free port, as other checkouts may run their tests meanwhile
        try (DatagramSocket free = new DatagramSocket(0)) {
            System.setProperty("orion.snmp.trap.port", Integer.toString(free.getLocalPort()));
        }
        // and the event message broker
        if (System.getProperty("spectre.events.broker.url") == null) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                System.setProperty("spectre.events.broker.url", "tcp://127.0.0.1:" + free.getLocalPort());
            }
            System.setProperty("spectre.events.broker.dir", new File("target/events-broker").getAbsolutePath());
        }
        // the appliance as shipped (its passwords file with an empty admin entry), and the port the program's own SOAP
        // clients (the security handlers) call
        File root = new File("target/appliance-start");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("spectre.http.port", Integer.toString(port));
        server = new Server(port);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        webapp.setParentLoaderPriority(true);
        webapp.setThrowUnavailableOnStartupException(true);
        server.setHandler(webapp);
        server.start();
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/Spectre";
        context = WebApplicationContextUtils.getRequiredWebApplicationContext(webapp.getServletContext());
        // the first run: the admin password set through the program with an empty current one
        client(SpectreConfigurationPort.class, "/SpectreConfigurationService").setAdminPassword("", ADMIN_PASSWORD);
    }

    private static <T> T client(Class<T> port, String path) {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(port);
        factory.setAddress(base + path);
        return port.cast(factory.create());
    }

    /** The admin password set at the start is changed, then changed back through the admin configuration service. */
    @Test
    public void theAdminPasswordIsChangedAndTheNewOneSignsIn() throws Exception {
        SecurityServicePort security = client(SecurityServicePort.class, "/SecurityService");
        client(SpectreConfigurationPort.class, "/SpectreConfigurationService").setAdminPassword(ADMIN_PASSWORD, "Chang3d!pass");
        assertEquals("*", security.findSpectrePermissions(trusted("Chang3d!pass")).get(0).getPrivilege());
        assertEquals("", security.findSpectrePermissions(trusted(ADMIN_PASSWORD)).get(0).getPrivilege());
        client(AdminConfigurationPort.class, "/AdminConfigurationService").setAdminPassword("Chang3d!pass", ADMIN_PASSWORD);
        assertEquals("*", security.findSpectrePermissions(trusted(ADMIN_PASSWORD)).get(0).getPrivilege());
    }

    private static SpectreSecurity trusted(String password) {
        TrustedApplicationIdentification id = new TrustedApplicationIdentification();
        id.setType("TrustedApplicationIdentification");
        id.setApplicationId(password);
        SpectreSecurity security = new SpectreSecurity();
        security.setIdentification(id);
        return security;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        System.clearProperty("spectre.http.port");
        System.clearProperty("spectremanager.root");
    }

    @Test
    public void everyPublishedEndpointAnswersItsWsdl() throws Exception {
        Map<String, EndpointImpl> endpoints = context.getBeansOfType(EndpointImpl.class);
        assertFalse(endpoints.isEmpty());
        for (EndpointImpl endpoint : endpoints.values()) {
            String serviceName = endpoint.getServiceName().getLocalPart();
            try (InputStream in = new URL(base + endpoint.getAddress() + "?wsdl").openStream()) {
                assertTrue(serviceName, IOUtils.toString(in, StandardCharsets.UTF_8).contains("name=\"" + serviceName + "\""));
            }
        }
    }

    @Test
    public void everyTaskSchedulerRuns() throws Exception {
        Map<String, Scheduler> schedulers = context.getBeansOfType(Scheduler.class);
        assertFalse(schedulers.isEmpty());
        for (Map.Entry<String, Scheduler> scheduler : schedulers.entrySet()) {
            assertTrue(scheduler.getKey(), scheduler.getValue().isStarted() && !scheduler.getValue().isInStandbyMode());
        }
    }

    @Test
    public void soapCallReachesTheEndpoint() throws Exception {
        String tag = "STARTTEST" + System.nanoTime();
        File log = new File("/var/tmp/" + tag + ".log");
        String body = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<n:SetInstallationErrorReguest xmlns:n=\"http://pg.selnenia.com/spectre/nonwindowsosd/ws\">"
                + "<n:serviceTag>" + tag + "</n:serviceTag><n:errorMessage>installation completed</n:errorMessage>"
                + "</n:SetInstallationErrorReguest></s:Body></s:Envelope>";
        HttpURLConnection http = (HttpURLConnection) new URL(base + "/NonWindowsOSD").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        http.setRequestProperty("SOAPAction", "\"http://pg.selnenia.com/spectre/nonwindowsosd/SetInstallationError\"");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try {
            assertEquals(200, http.getResponseCode());
            assertEquals("installation completed", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
        } finally {
            log.delete();
        }
    }

    @Test
    public void skyhawkEndpointsKnowTheSignedInUserAndRefuseCallersWithout() throws Exception {
        ManagementTemplate template = new ManagementTemplate();
        template.setName("start-" + System.nanoTime());
        template.setDescription("made by the admin");
        ManagementTemplatePort admin = managementTemplates("admin", ADMIN_PASSWORD);
        String id = admin.createManagementTemplate(template);
        assertEquals("admin", admin.getManagementTemplate(id).getCreatedBy());
        try {
            managementTemplates(null, null).getManagementTemplate(id);
            fail("a caller without a security header was served");
        } catch (WebServiceException refused) {
            // the security handler's fault
        }
    }

    /** Handshake: a server's controller that names a well-formed service tag gets the iDRAC default profile's user. */
    @Test
    public void handshakeGivesAServerTheDefaultCredentials() throws Exception {
        org.springframework.mock.web.MockHttpServletRequest request = new org.springframework.mock.web.MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", "admin");
        org.springframework.web.context.request.RequestContextHolder.setRequestAttributes(
                new org.springframework.web.context.request.ServletRequestAttributes(request));
        int profileId;
        try {
            com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails device = new com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails();
            device.setUserName("handshake-user");
            device.setPassword("handshake-pass");
            com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams params = new com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams();
            params.setDevice(device);
            com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential credential =
                    new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential();
            credential.setCredentialType(com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum.DEVICE.getId());
            credential.setCredentialParams(params);
            com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile profile =
                    new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile();
            profile.setProfileName("handshake-" + System.nanoTime());
            profile.getCredentialList().add(credential);
            com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest add =
                    new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest();
            add.setProfile(profile);
            profileId = context.getBean("connectionProfileEndPoint",
                    com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort.class)
                    .addConnectionProfile(add).getProfileId();
        } finally {
            org.springframework.web.context.request.RequestContextHolder.resetRequestAttributes();
        }
        final int id = profileId;
        new org.springframework.transaction.support.TransactionTemplate(context.getBean(
                org.springframework.transaction.PlatformTransactionManager.class)).execute(status -> {
            context.getBean("tetrisConnectionProfileMgr", com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr.class)
                    .markConnectionProfileDefaults(id, com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType.IDRAC);
            return null;
        });

        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap.class);
        factory.setAddress(base + "/Handshake");
        com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap handshake =
                (com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap) factory.create();
        assertEquals("handshake-user", handshake.getCredentials("BCDFGH1").getUserID());
        // a malformed service tag gets none
        assertEquals(null, handshake.getCredentials("not-a-tag"));
    }

    /** A client of the skyhawk management template service, as the 030 UI calls it (user name and password). */
    private static ManagementTemplatePort managementTemplates(String user, String password) throws Exception {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(ManagementTemplatePort.class);
        factory.setAddress(base + "/ManagementTemplateService");
        ManagementTemplatePort client = (ManagementTemplatePort) factory.create();
        if (user != null) {
            SkyhawkUserIdentification id = new SkyhawkUserIdentification();
            id.setUsername(user);
            id.setPassword(password);
            SpectreSecurity security = new SpectreSecurity();
            security.setIdentification(id);
            ((BindingProvider) client).getRequestContext().put(Header.HEADER_LIST, Collections.singletonList(
                    new Header(new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity"),
                            new ObjectFactory().createSpectreSecurity(security), new JAXBDataBinding(ObjectFactory.class))));
        }
        return client;
    }
}
