package com.selnenia.pg.spectre.users;

import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.business.tejasSecurity.TejasSecurityMgrImpl;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

import java.io.File;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Collections;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.commons.io.FileUtils;
import org.apache.cxf.Bus;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxb.JAXBDataBinding;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * The users and events area as the program wires it (spring/users-events.xml over the database, web-service, commons
 * and tetris runtime, with annotation-config and the application context holder as in applicationContext.xml), its SOAP endpoints served over HTTP on a free
 * loopback port (bound before the context starts) as the CXF servlet of web.xml serves them, and the appliance configuration folder copied under
 * target/ so that tests never change the checkout's. The appliance key is made in target/ too; the admin password
 * is {@link #ADMIN_PASSWORD}.
 */
public final class UsersTestSupport {

    public static final String ADMIN_PASSWORD = "Adm1n!pass";

    private static GenericXmlApplicationContext ctx;
    private static Server server;
    private static String base;

    private UsersTestSupport() {
    }

    public static GenericXmlApplicationContext startContext() throws Exception {
        File root = new File("target/appliance-test");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        for (String dir : new String[] { "usr/bin", "usr/sbin", "sbin", "root/CA" }) {
            for (File script : new File(root, dir).listFiles()) {
                script.setExecutable(true);
            }
        }
        File vault = new File("target/kvault-test");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit(ADMIN_PASSWORD);
        FileSystemPasswordStorageDAO passwords = new FileSystemPasswordStorageDAO(new File(root, "etc/passwords").getPath());
        passwords.SetApplicationID(passwords.EncryptPassword(ADMIN_PASSWORD));
        // the HTTP port is bound here, before the context reads it, so that no other checkout's test can take it
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.open();
        server.addConnector(connector);
        int port = connector.getLocalPort();
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        // the event message broker on a free port of this machine, its store under target/ (read once per JVM)
        if (System.getProperty("spectre.events.broker.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("spectre.events.broker.url", "tcp://127.0.0.1:" + free.getLocalPort());
            }
            System.setProperty("spectre.events.broker.dir", new File("target/events-broker").getAbsolutePath());
        }
        System.setProperty("spectre.http.port", Integer.toString(port));
        // the SNMP trap listener on a free UDP port of this machine
        if (System.getProperty("spectre.snmp.trap.port") == null) {
            try (DatagramSocket free = new DatagramSocket(0)) {
                System.setProperty("spectre.snmp.trap.port", Integer.toString(free.getLocalPort()));
            }
        }
        ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new org.springframework.core.io.ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        AnnotationConfigUtils.registerAnnotationConfigProcessors(ctx);
        ctx.registerBeanDefinition("springUtil", new RootBeanDefinition(SpringUtil.class));
        // the TejasSecurity header check of spring/spectre.xml that the handler of tetris.xml's ConnectionProfileService
        // takes (these tests call the endpoint beans, not over SOAP)
        ctx.getBeanFactory().registerSingleton("tejasSecurityMgr", new TejasSecurityMgrImpl());
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/webservices.xml", "classpath:spring/commons.xml",
                "classpath:spring/tetris.xml", "classpath:spring/users-events.xml");
        ctx.refresh();

        ServletContextHandler handler = new ServletContextHandler();
        CXFNonSpringServlet cxf = new CXFNonSpringServlet();
        cxf.setBus(ctx.getBean(Bus.class));
        handler.addServlet(new ServletHolder(cxf), "/Spectre/*");
        server.setHandler(handler);
        server.start();
        base = "http://127.0.0.1:" + port + "/Spectre";
        return ctx;
    }

    public static void stop() throws Exception {
        server.stop();
        ctx.close();
    }

    /** The address the area's endpoints are served under (http://127.0.0.1:port/Spectre). */
    public static String base() {
        return base;
    }

    /** A SOAP client of one of the area's endpoints (path such as "/UserService"), signed in as the admin. */
    public static <T> T client(Class<T> port, String path) throws JAXBException {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(port);
        factory.setAddress(base + path);
        T client = port.cast(factory.create());
        TrustedApplicationIdentification admin = new TrustedApplicationIdentification();
        admin.setType("TrustedApplicationIdentification");
        admin.setApplicationId(ADMIN_PASSWORD);
        SpectreSecurity security = new SpectreSecurity();
        security.setIdentification(admin);
        ((BindingProvider) client).getRequestContext().put(Header.HEADER_LIST, Collections.singletonList(
                new Header(new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity"),
                        new ObjectFactory().createSpectreSecurity(security), new JAXBDataBinding(ObjectFactory.class))));
        return client;
    }
}
