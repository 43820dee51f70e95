/*
 * Runs the update catalog client against a loopback HTTP server that serves a fixed map of paths
 * to bytes. Class setup gzips the catalog, registers it with one package file and starts the
 * server, and every test reaches that server through the shared host string. The tests cover the
 * connectivity check, download and extraction of the gzipped catalog, comparison of one inventory
 * with the catalog and with a baseline, and a repository built from the comparison.
 */
package com.selnenia.esg.duec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.esg.duec.client.compare.UpdateInformation;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The update catalog client (DUECClientProxy) against an HTTP update source on the loopback: connectivity
 * check, catalog download and extraction, comparison of inventories with the catalog and with each other, and
 * a repository of the applicable packages.
 */
public class DUECClientTest {

    /**
     * BASE is a placeholder for the package base location; the BIOS component carries a
     * componentID while the NIC component carries four device ID attributes instead.
     */
    private static final String CATALOG = "<Manifest baseLocation=\"BASE\" releaseID=\"A00\">"
            + "<SoftwareComponent path=\"FOLDER1/BIOS_2.1.exe\" packageID=\"PKG1\" vendorVersion=\"2.1.0\""
            + " name=\"BIOS\" criticality=\"Urgent\" category=\"BI\" componentID=\"159\"/>"
            + "<SoftwareComponent path=\"FOLDER2/NIC_7.4.exe\" packageID=\"PKG2\" vendorVersion=\"7.4\""
            + " name=\"NIC\" vendorID=\"14e4\" deviceID=\"165f\" subVendorID=\"1028\" subDeviceID=\"1f5b\"/>"
            + "<SoftwareBundle name=\"win\" systemID=\"0639\" bundleType=\"BTW64\">"
            + "<Package path=\"FOLDER1/BIOS_2.1.exe\"/><Package path=\"FOLDER2/NIC_7.4.exe\"/></SoftwareBundle>"
            + "</Manifest>";
    /**
     * The BIOS sits at 2.0.19, below the catalog's 2.1.0, and the NIC at 7.4, equal to it; the
     * NIC's IDs are upper case here and lower case in the catalog, yet the tests expect the two to
     * be paired.
     */
    private static final String INVENTORY = "<SVMInventory lang=\"\"><System systemID=\"0639\" deviceID=\"17\">"
            + "<Device componentID=\"159\" display=\"BIOS\"><Application componentType=\"BIOS\" version=\"2.0.19\"/></Device>"
            + "<Device componentID=\"\" vendorID=\"14E4\" deviceID=\"165F\" subVendorID=\"1028\" subDeviceID=\"1F5B\" display=\"NIC 1\">"
            + "<Application componentType=\"FRMW\" version=\"7.4\"/></Device></System></SVMInventory>";

    private static HttpServer server;
    private static String host;
    /**
     * Maps a request path to its response body and is read by the handler, so entries go in before
     * the server starts; the NIC package has no entry.
     */
    private static final Map<String, byte[]> files = new HashMap<String, byte[]>();

    @BeforeClass
    public static void startUpdateSite() throws IOException {
        // The GZIP stream must be closed before toByteArray, because closing writes the last
        // compressed data and the trailer.
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(gz);
        out.write(CATALOG.getBytes(StandardCharsets.UTF_8));
        out.close();
        files.put("/catalog/catalog.xml.gz", gz.toByteArray());
        files.put("/FOLDER1/BIOS_2.1.exe", "bios 2.1 package".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port; host is built from the bound port afterwards.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                byte[] body = files.get(ex.getRequestURI().getPath());
                // A length of -1 means no body, so an unknown path gets a bare 404; for 200 the
                // exact byte count is declared first.
                ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    OutputStream os = ex.getResponseBody();
                    os.write(body);
                    os.close();
                }
                ex.close();
            }
        });
        server.start();
        host = "127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopUpdateSite() {
        server.stop(0);
    }

    @Test
    public void catalogOfAnHttpSourceIsCheckedDownloadedAndExtracted() throws Exception {
        DUECClient client = new DUECClientProxy();
        File dir = Files.createTempDirectory("catalog").toFile();
        // The check passes for a path answered with 200 and fails for one answered with 404.
        assertTrue(client.checkHTTPConnect(host, null, null, null, null, 0, "catalog", "catalog.xml.gz", false));
        assertFalse(client.checkHTTPConnect(host, null, null, null, null, 0, "catalog", "missing.xml.gz", false));

        assertTrue(client.downloadFileFromHTTP(host, null, null, null, null, 0, "catalog", "catalog.xml.gz", dir.getPath(), false));
        // Extraction writes catalog.xml, the archive name without .gz, whose text must equal what
        // setup compressed.
        assertTrue(client.extractGZipCatalog(new File(dir, "catalog.xml.gz").getPath(), dir.getPath()));
        assertEquals(CATALOG, new String(Files.readAllBytes(new File(dir, "catalog.xml").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void inventoryIsComparedWithTheCatalogAndRepositoryHoldsTheUpgrades() throws Exception {
        DUECClient client = new DUECClientProxy();
        File catalog = File.createTempFile("Catalog", ".xml");
        Files.write(catalog.toPath(), CATALOG.replace("BASE", "http://" + host).getBytes(StandardCharsets.UTF_8));

        // Results are keyed by the inventory's systemID, one entry per catalog component.
        HashMap<String, ArrayList<UpdateInformation>> updates = client.getApplicableUpdates(INVENTORY, catalog.getPath(), "", true);
        ArrayList<UpdateInformation> forSystem = updates.get("0639");
        assertEquals(2, forSystem.size());
        // List order is not relied on: the BIOS entry is picked by package ID and the NIC is the
        // other one.
        UpdateInformation bios = forSystem.get(0).getUniqueIdentifier().equals("PKG1") ? forSystem.get(0) : forSystem.get(1);
        // 2.0.19 installed against 2.1.0 in the catalog gives UPGRADE, with the catalog's version
        // and criticality upper-cased from Urgent.
        assertEquals("UPGRADE", bios.getUpdateAction());
        assertEquals("2.1.0", bios.getVersion());
        assertEquals("URGENT", bios.getCriticality());
        assertEquals("BI", bios.getCategory());
        assertEquals("BIOS", bios.getSourceName());
        UpdateInformation nic = bios == forSystem.get(0) ? forSystem.get(1) : forSystem.get(0);
        assertEquals("EQUAL", nic.getUpdateAction());
        // A catalog path that does not exist yields null, not an empty map.
        assertNull(client.getApplicableUpdates(INVENTORY, "/no/such/Catalog.xml", "", true));

        File repo = Files.createTempDirectory("repo").toFile();
        assertTrue(client.createRepository(forSystem, catalog.getPath(), repo.getPath(), null, null, null, 0, null,
                null, null, "http://" + host, repo.getPath(), "HTTP"));
        assertEquals("bios 2.1 package", new String(Files.readAllBytes(new File(repo, "FOLDER1/BIOS_2.1.exe").toPath()),
                StandardCharsets.UTF_8));
        assertTrue(new File(repo, "Catalog.xml").isFile());
        // Only the BIOS package is copied, under its catalog path; the NIC is EQUAL and has no
        // file on the server.
        assertFalse(new File(repo, "FOLDER2/NIC_7.4.exe").exists());
    }

    @Test
    public void systemsAreComparedWithABaselineInventory() {
        // The baseline holds BIOS 2.1.0 and NIC 7.2, so the device's NIC at 7.4 is above it.
        String baseline = INVENTORY.replace("2.0.19", "2.1.0").replace("version=\"7.4\"", "version=\"7.2\"");
        HashMap<String, ArrayList<UpdateInformation>> result =
                new DUECClientProxy().getNonCompliantUpdates("base", baseline, "device", INVENTORY);
        // These results are keyed by the System element's deviceID, 17, not by its systemID.
        ArrayList<UpdateInformation> forDevice = result.get("17");
        assertEquals(2, forDevice.size());
        for (UpdateInformation u : forDevice) {
            if (u.getTargetIdentifier().equals("159")) {
                assertEquals("UPGRADE", u.getUpdateAction());
                assertEquals("2.1.0", u.getVersion());
            } else {
                assertEquals("DOWNGRADE", u.getUpdateAction());
                assertEquals("NIC 1", u.getSourceName());
            }
        }
        // An empty baseline inventory yields null.
        assertNull(new DUECClientProxy().getNonCompliantUpdates("base", "", "device", INVENTORY));
    }
}
