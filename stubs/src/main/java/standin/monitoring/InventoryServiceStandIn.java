/*
 * Stand-in for the monitoring inventory service of the ops console integration (stubs/, see README): not the service
 * rebuilt (it reads network switches over SNMP and storage arrays over their REST interface), a plain HTTP server on
 * 127.0.0.1 answering the two GET resources that the monitoring discovery (003 MonitorDeviceManagerImpl
 * doDiscoverAndMonitor, at the address of the setting spectre.monitoring.inventory.url) reads:
 *   /scalable?ipaddress=&user=&password=&communitystring=&wsmnport=&snmpport=&devicetype=  and  /detailed?...
 * Both answer {"Inventory":{"System":[...]},"CompTree":{...}} for the device at that address when the device type
 * is its kind and the credentials are its own (a switch: its SNMP community string; an array: user and password);
 * /detailed adds the device's components to the component tree. An unknown address, another device type or wrong
 * credentials answer 404 (the discovery then reports the device unreachable).
 * State (properties, one device per address):
 *   device.<address>.kind       NetworkSwitch or ME4
 *   device.<address>.serviceTag, .model, .hostName, .firmware, .health (default OK)
 *   device.<address>.community  a switch's SNMP community string; .user and .password an array's
 * Run alone: java -cp target/classes standin.monitoring.InventoryServiceStandIn [port [state.properties]]
 * (defaults 5000, no devices; stubs/monitoring/devices.properties describes a switch and an array)
 */
package standin.monitoring;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class InventoryServiceStandIn {

    private final Properties state = new Properties();
    private HttpServer server;

    /** Sets one state entry (see the top of this file). */
    public synchronized InventoryServiceStandIn set(String key, String value) {
        state.setProperty(key, value);
        return this;
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String body;
        synchronized (this) {
            body = ("/scalable".equals(path) || "/detailed".equals(path)) && "GET".equals(exchange.getRequestMethod())
                    ? inventory(query, "/detailed".equals(path)) : null;
        }
        byte[] bytes = (body == null ? "Not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private String inventory(Map<String, String> query, boolean detailed) {
        String address = query.get("ipaddress");
        String device = "device." + address + ".";
        String kind = state.getProperty(device + "kind");
        boolean switchAsked = "NetworkSwitch".equals(kind) && "NetworkSwitch".equals(query.get("devicetype"))
                && state.getProperty(device + "community", "").equals(query.get("communitystring"));
        boolean arrayAsked = "ME4".equals(kind) && "ME4".equals(query.get("devicetype"))
                && state.getProperty(device + "user", "").equals(query.get("user"))
                && state.getProperty(device + "password", "").equals(query.get("password"));
        if (!switchAsked && !arrayAsked) {
            return null;
        }
        String tag = state.getProperty(device + "serviceTag");
        JSONObject system = new JSONObject();
        system.put("Key", tag);
        system.put("PrimaryStatus", state.getProperty(device + "health", "OK"));
        if (switchAsked) {
            system.put("_Type", "NetworkSwitch");
            system.put("ServiceTag", tag);
            system.put("SwitchIPv4", address);
            system.put("Model", state.getProperty(device + "model"));
            system.put("Hostname", state.getProperty(device + "hostName"));
            system.put("FirmwareVersion", state.getProperty(device + "firmware"));
        } else {
            system.put("_Type", "ME4");
            system.put("url", "https://" + address);
            system.put("system-name", state.getProperty(device + "hostName"));
            system.put("product-id", state.getProperty(device + "model"));
            system.put("sc-fw", state.getProperty(device + "firmware"));
        }
        JSONArray systems = new JSONArray();
        systems.add(system);
        JSONObject inventory = new JSONObject();
        inventory.put("System", systems);
        JSONObject tree = new JSONObject();
        JSONArray components = new JSONArray();
        if (detailed) {
            components.add("System");
        }
        tree.put(tag, components);
        JSONObject answer = new JSONObject();
        answer.put("Inventory", inventory);
        answer.put("CompTree", tree);
        return answer.toJSONString();
    }

    public static void main(String[] args) throws IOException {
        InventoryServiceStandIn standIn = new InventoryServiceStandIn();
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) {
                standIn.state.load(in);
            }
        }
        int port = standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
        System.out.println("Monitoring inventory service stand-in on 127.0.0.1:" + port);
    }
}
