/*
 * Checks the CommonService endpoint's URL test against a local HTTP server that is started and
 * then stopped, and its share-path test on a path that ends in a file name. Both tests share one
 * Spring context opened before them and closed after them.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.CommonServicePort;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;
import com.sun.net.httpserver.HttpServer;

/**
 * The CommonService endpoint as spring/spectre.xml wires it (CommonServiceMgrImpl over the appliance's URL
 * connection manager): a URL is tested by connecting to it, a share folder path must not name a file.
 */
public class CommonServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void aUrlAnswersOnlyWhileItsServerRuns() throws Exception {
        CommonServicePort port = ctx.getBean(CommonServicePort.class);
        // Port 0 lets the operating system pick a free port; the one it picked is read back from
        // getAddress when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/catalog", exchange -> {
            // The declared length of 2 matches the two bytes of "ok" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/catalog";
        try {
            assertTrue(port.testURLConnection(url));
        } finally {
            // The server is stopped in finally, so it does not outlive a failed assertion; a delay
            // of 0 stops it at once.
            server.stop(0);
        }
        try {
            // Once the server is down, the same URL makes the endpoint throw a fault rather than
            // return false.
            port.testURLConnection(url);
            fail("a URL whose server is down was reported reachable");
        } catch (SpectreFaultMsg expected) {
        }
    }

    @Test
    public void aShareFolderPathNamingAFileIsNotValid() throws Exception {
        // The path ends in catalog.xml, a file name, so it fails the folder-path check whatever
        // the credentials are.
        ShareInfo info = ctx.getBean(CommonServicePort.class)
                .testNetworkShareConnection("\\\\127.0.0.1\\updates\\catalog.xml", "admin", "secret", true);
        assertFalse(info.isIsValidPath());
        // A path that is not valid is also reported as not readable.
        assertFalse(info.isCanRead());
    }
}
