/*
 * Stand-in for an MX modular chassis' REST interface (stubs/, see README): not the chassis rebuilt, a plain HTTP
 * server on 127.0.0.1 answering the GET resources that the program's chassis discovery reads (040 spectre.ngm
 * ngmInventoryImplementation, at the paths of ngmURIs) from a small state of devices: the devices (all, or those a
 * $filter of "Field eq value" conditions picks), the device types, the management domain of each chassis, a device's
 * firmware inventory (InventoryDetails('deviceSoftware')) and a storage sled's disks
 * (InventoryDetails('storagePhysicalDisks')). Requests need Basic authentication with the stand-in's user and
 * password (else 401); other resources answer 404.
 * State (properties, one device per id):
 *   device.<id>.type         1000 server, 2000 chassis, 3000 storage sled, 4000 network IOM, 8000 storage IOM
 *   device.<id>.serviceTag, .model, .name, .address (its management address; none: no management entry)
 *   device.<id>.chassis      the id of the chassis a sled or IO module sits in; .slot its slot
 *   device.<id>.role         a chassis' domain role: 3000 lead, 3001 member, 3002 standalone (default)
 *   device.<id>.firmware.<n> componentId|version|description (installed)
 *   device.<id>.disk.<n>     capacity|state, e.g. 960 GB|Present
 * Run alone: java -cp target/classes standin.ngm.ChassisRestStandIn [port [user password [state.properties]]]
 * (defaults 8445 root secret, no devices; stubs/ngm/chassis.properties describes one chassis)
 */
package standin.ngm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ChassisRestStandIn {

    private static final Pattern INVENTORY = Pattern.compile("/api/DeviceService/Devices\\((\\d+)\\)/InventoryDetails\\('(\\w+)'\\)");
    private static final Pattern CONDITION = Pattern.compile("(\\w+) eq '?([^']*)'?");
    private static final String[][] DEVICE_TYPES = {{"1000", "SERVER", "Sled server"}, {"2000", "CHASSIS", "Chassis"},
            {"3000", "STORAGE", "Storage sled"}, {"4000", "NETWORK_IOM", "Network IO module"},
            {"8000", "STORAGE_IOM", "Storage IO module"}};

    private final String user;
    private final String password;
    private final Properties state = new Properties();
    private HttpServer server;

    public ChassisRestStandIn(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** Sets one state entry (see the top of this file). */
    public synchronized ChassisRestStandIn set(String key, String value) {
        state.setProperty(key, value);
        return this;
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        synchronized (this) {
            String path = exchange.getRequestURI().getPath();
            Matcher inventory = INVENTORY.matcher(path);
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = error("Unable to authenticate the user");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error(exchange.getRequestMethod() + " is not supported on " + path);
            } else if (path.equals("/api/DeviceService/Devices")) {
                body = list("#DeviceService.DeviceCollection", devices(exchange.getRequestURI().getQuery()));
            } else if (path.equals("/api/DeviceService/DeviceType")) {
                List<Object> types = new ArrayList<Object>();
                for (String[] type : DEVICE_TYPES) {
                    types.add(map("DeviceType", Integer.valueOf(type[0]), "Name", type[1], "Description", type[2]));
                }
                body = list("#DeviceService.DeviceType", types);
            } else if (path.equals("/api/ManagementDomainService/Domains")) {
                body = list("#ManagementDomainService.Domain", domains());
            } else if (inventory.matches() && state.getProperty("device." + inventory.group(1) + ".type") != null) {
                body = inventory(inventory.group(1), inventory.group(2));
                status = body == null ? 404 : 200;
            } else {
                body = null;
                status = 404;
            }
            if (status == 404) {
                body = error("No resource " + path);
            }
        }
        byte[] bytes = json(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean authorized(String header) {
        String expected = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return header != null && header.equals("Basic " + expected);
    }

    private TreeSet<Integer> ids() {
        TreeSet<Integer> ids = new TreeSet<Integer>();
        for (String key : state.stringPropertyNames()) {
            if (key.startsWith("device.") && key.endsWith(".type")) {
                ids.add(Integer.valueOf(key.substring(7, key.length() - 5)));
            }
        }
        return ids;
    }

    private String get(int id, String name) {
        return state.getProperty("device." + id + "." + name);
    }

    /** The devices, as the device service lists them, that every "Field eq value" condition of the filter picks. */
    private List<Object> devices(String query) {
        List<Object> devices = new ArrayList<Object>();
        for (int id : ids()) {
            Map<String, Object> device = device(id);
            boolean picked = true;
            if (query != null && query.startsWith("$filter=")) {
                for (String condition : query.substring(8).split(" and ")) {
                    Matcher m = CONDITION.matcher(condition.trim());
                    picked &= m.matches() && m.group(2).equals(String.valueOf(device.get(m.group(1))));
                }
            }
            if (picked) {
                devices.add(device);
            }
        }
        return devices;
    }

    private Map<String, Object> device(int id) {
        String chassis = get(id, "chassis");
        String chassisTag = chassis == null ? get(id, "serviceTag") : get(Integer.parseInt(chassis), "serviceTag");
        List<Object> management = new ArrayList<Object>();
        if (get(id, "address") != null) {
            management.add(map("ManagementId", id, "NetworkAddress", get(id, "address"), "ManagementProfile",
                    list(map("ManagementId", id, "ManagementURL", "https://" + get(id, "address") + ":443/"))));
        }
        Map<String, Object> device = map("@odata.id", "/api/DeviceService/Devices(" + id + ")", "Id", id,
                "Type", Integer.valueOf(get(id, "type")), "Identifier", get(id, "serviceTag"),
                "DeviceServiceTag", get(id, "serviceTag"), "ChassisServiceTag", chassisTag, "Model", get(id, "model"),
                "DeviceName", get(id, "name"), "AssetTag", "", "DeviceManagement", management);
        if (chassis != null) {
            device.put("SlotConfiguration", map("ChassisId", chassis, "SlotNumber", get(id, "slot"),
                    "ChassisServiceTag", chassisTag, "ChassisName", get(Integer.parseInt(chassis), "name")));
        }
        return device;
    }

    /** One management domain per chassis, named by its address. */
    private List<Object> domains() {
        List<Object> domains = new ArrayList<Object>();
        for (int id : ids()) {
            if ("2000".equals(get(id, "type"))) {
                String role = get(id, "role") == null ? "3002" : get(id, "role");
                domains.add(map("Id", domains.size() + 1, "DeviceId", id, "Identifier", get(id, "serviceTag"),
                        "Name", get(id, "name"), "PublicAddress", get(id, "address") == null ? list() : list(get(id, "address")),
                        "DomainRoleTypeId", Integer.valueOf(role), "Local", domains.isEmpty()));
            }
        }
        return domains;
    }

    private Map<String, Object> inventory(String id, String type) {
        List<Object> info = new ArrayList<Object>();
        for (int n = 1; ; n++) {
            if ("deviceSoftware".equals(type) && state.getProperty("device." + id + ".firmware." + n) != null) {
                String[] part = state.getProperty("device." + id + ".firmware." + n).split("\\|");
                info.add(map("ComponentId", part[0], "Version", part[1], "DeviceDescription", part[2],
                        "InstanceId", "DCIM:INSTALLED#" + id + "__" + part[0], "SoftwareType", "FRMW",
                        "Status", "Installed", "InstallationDate", "2026-01-01 00:00:00.000"));
            } else if ("storagePhysicalDisks".equals(type) && state.getProperty("device." + id + ".disk." + n) != null) {
                String[] part = state.getProperty("device." + id + ".disk." + n).split("\\|");
                info.add(map("Id", n, "DeviceId", Integer.valueOf(id), "SlotId", n, "Capacity", part[0], "State", part[1]));
            } else {
                break;
            }
        }
        if (!"deviceSoftware".equals(type) && !"storagePhysicalDisks".equals(type)) {
            return null;
        }
        return map("@odata.id", "/api/DeviceService/Devices(" + id + ")/InventoryDetails('" + type + "')",
                "InventoryType", type, "InventoryInfo", info);
    }

    private static Map<String, Object> list(String context, List<Object> values) {
        return map("@odata.context", "/api/$metadata" + context, "@odata.count", values.size(), "value", values);
    }

    private static Map<String, Object> error(String message) {
        return map("error", map("code", "Base.1.0.GeneralError", "message", message));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static List<Object> list(Object... values) {
        return new ArrayList<Object>(java.util.Arrays.asList(values));
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        } else if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        } else if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws Exception {
        ChassisRestStandIn chassis = new ChassisRestStandIn(args.length > 1 ? args[1] : "root", args.length > 2 ? args[2] : "secret");
        if (args.length > 3) {
            try (InputStream in = new FileInputStream(args[3])) {
                chassis.state.load(in);
            }
        }
        System.out.println("chassis REST stand-in on 127.0.0.1:" + chassis.start(args.length > 0 ? Integer.parseInt(args[0]) : 8445) + "/api/");
    }
}
