package com.selnenia.clarity.sdk.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.plus.jndi.EnvEntry;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.FrameworkServlet;

/**
 * The webapp as the web UIs see it (test helper): web.xml with its java:comp/env entries, and an HTTPS connector,
 * since the UIs' adapters call the program's SOAP endpoints at https://soapServicesBaseUrl. A test class starts it
 * before its tests and stops it after them; requests keep the session cookie of the last sign-in.
 */
public final class UiServer {

    private static Server server;
    private static String httpPortSetting;
    private static String base;
    private static WebAppContext webapp;

    private UiServer() {
    }

    /** Starts the webapp; returns http://127.0.0.1:port. */
    public static String start() throws Exception {
        // both connectors bind port 0 before the webapp starts; the webapp's settings take the ports they got
        server = new Server();
        ServerConnector httpConnector = new ServerConnector(server);
        httpConnector.setHost("127.0.0.1");
        server.addConnector(httpConnector);
        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setKeyStorePath(keyStore().getAbsolutePath());
        ssl.setKeyStorePassword("changeit");
        ssl.setKeyStoreType("PKCS12");
        HttpConfiguration https = new HttpConfiguration();
        https.addCustomizer(new SecureRequestCustomizer(false));
        ServerConnector sslConnector = new ServerConnector(server, new SslConnectionFactory(ssl, "http/1.1"),
                new HttpConnectionFactory(https));
        sslConnector.setHost("127.0.0.1");
        server.addConnector(sslConnector);
        httpConnector.open();
        sslConnector.open();
        int httpPort = httpConnector.getLocalPort();
        int httpsPort = sslConnector.getLocalPort();
        // the program's own clients of its endpoints (e.g. the SOAP security handler) read this setting
        httpPortSetting = System.setProperty("spectre.http.port", Integer.toString(httpPort));
        // the SNMP trap listener of the program on a free port, as other checkouts may run their tests meanwhile
        try (DatagramSocket free = new DatagramSocket(0)) {
            System.setProperty("orion.snmp.trap.port", Integer.toString(free.getLocalPort()));
        }

        webapp = new WebAppContext("src/main/webapp", "/");
        webapp.setParentLoaderPriority(true);
        webapp.setThrowUnavailableOnStartupException(true);
        Configuration.ClassList.setServerDefault(server).addAfter("org.eclipse.jetty.webapp.FragmentConfiguration",
                "org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration");
        new EnvEntry(webapp, "soapServicesBaseUrl", "127.0.0.1:" + httpsPort, true);
        new EnvEntry(webapp, "servicesURLBasePort", Integer.toString(httpsPort), true);
        server.setHandler(webapp);
        server.start();
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        base = "http://127.0.0.1:" + httpPort;
        return base;
    }

    /** The Spring context of a UI's DispatcherServlet ("clarity", "skyhawk", "adminportal"). */
    public static WebApplicationContext uiContext(String ui) {
        return (WebApplicationContext) webapp.getServletContext().getAttribute(FrameworkServlet.SERVLET_CONTEXT_PREFIX + ui);
    }

    /** The program's root Spring context. */
    public static WebApplicationContext rootContext() {
        return WebApplicationContextUtils.getRequiredWebApplicationContext(webapp.getServletContext());
    }

    public static void stop() throws Exception {
        server.stop();
        server = null;
        webapp = null;
        if (httpPortSetting == null) {
            System.clearProperty("spectre.http.port");
        } else {
            System.setProperty("spectre.http.port", httpPortSetting);
        }
        base = null;
    }

    /** A self-signed key for 127.0.0.1, made by the JDK's keytool. */
    private static File keyStore() throws Exception {
        File file = new File("target/ui-test-keystore.p12");
        if (!file.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "ui", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        return file;
    }

    /** Signs in through the UI's own login URL with the form fields its login page sends. */
    public static HttpURLConnection login(String ui, String user, String password) throws IOException {
        String form = "UserName=" + URLEncoder.encode(user, "UTF-8") + "&Password=" + URLEncoder.encode(password, "UTF-8");
        return send("POST", "/" + ui + "/login", "application/x-www-form-urlencoded", form);
    }

    public static HttpURLConnection postJson(String path, String json) throws IOException {
        return send("POST", path, "application/json", json);
    }

    public static HttpURLConnection get(String path) throws IOException {
        return send("GET", path, null, null);
    }

    public static String body(HttpURLConnection http) throws IOException {
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        return in == null ? "" : IOUtils.toString(in, StandardCharsets.UTF_8);
    }

    private static HttpURLConnection send(String method, String path, String type, String content) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setInstanceFollowRedirects(false);
        http.setRequestMethod(method);
        if (content != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", type);
            try (OutputStream out = http.getOutputStream()) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
        }
        return http;
    }
}
