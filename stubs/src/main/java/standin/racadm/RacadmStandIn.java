/*
 * Stand-in for the remote access controller's command line tool (stubs/, see README): not the tool
 * rebuilt, a plain program answering the `racadm -r <host> -u <user> -p <password> <command>` calls
 * the project makes, from a small state kept in files (one per host) under the folder the environment
 * variable RACADM_STANDIN_STATE names (default: <tmp>/racadm-standin). Accepted credentials are
 * root/secret unless that folder's credentials.properties says otherwise (user=, password=).
 * Commands: config/getconfig -g group -o object [-i index] [value] (a quoted value is kept without its quotes),
 * getractime [-z], setractime -z zone|-l time, setchassisname name, remoteimage -s|-d|-c, serveraction
 * powerup|powerdown|powercycle|hardreset|graceshutdown|powerstatus, racreset, getsysinfo (of the chassis controller
 * when the state says chassis=true); of a modular chassis: getactiveerrors [-m module] (its modules not in health OK),
 * getniccfg -m module, setniccfg -m module -d|-s ip mask gateway|-v [vlan priority] (no vlan: cleared) (DHCP hands out 127.0.1.<n>), getversion
 * [-m module] (the switch modules), deploy -m module -u user -p password; getmodinfo, getsensorinfo, getpbinfo and
 * getpminfo from the chassis modules (state keys module.<name>.presence|power|health|svctag over a default
 * layout; fan.<n>.speed, psu.<n>.watts; the redundancy policy set with config -g cfgChassisPower -o
 * cfgChassisRedundancyPolicy 0|1|2), and of a server with an internal dual SD module (idsdm.present=true,
 * idsdm.redundancy, idsdm.sd<n>.status) its SD and redundancy sensors. -S (stop on certificate errors) is taken.
 * The chassis inventory commands (controller network and chassis identity in getsysinfo, PCIe, KVM, IO modules, storage,
 * licences, versions, temperatures) are answered by ChassisInventoryStandIn.
 * Exit code 0 on success, 1 on a refused command, 2 on a failed login.
 */
package standin.racadm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class RacadmStandIn {

    private RacadmStandIn() {
    }

    public static void main(String[] args) throws IOException {
        System.exit(run(args));
    }

    static int run(String[] args) throws IOException {
        String host = null;
        String user = null;
        String password = null;
        List<String> command = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if ("-r".equals(args[i]) && i + 1 < args.length) {
                host = args[++i];
            } else if ("-u".equals(args[i]) && i + 1 < args.length && command.isEmpty()) {
                user = args[++i];
            } else if ("-p".equals(args[i]) && i + 1 < args.length && command.isEmpty()) {
                password = args[++i];
            } else if ("-S".equals(args[i]) && command.isEmpty()) {
                // The -S flag is dropped without effect, since no connection or certificate is
                // involved here, while the real tool uses it to stop on certificate errors.
                continue;
            } else {
                command.add(args[i]);
            }
        }
        File dir = new File(System.getenv("RACADM_STANDIN_STATE") != null ? System.getenv("RACADM_STANDIN_STATE")
                : System.getProperty("java.io.tmpdir") + "/racadm-standin");
        dir.mkdirs();
        Properties credentials = load(new File(dir, "credentials.properties"));
        if (host == null || !credentials.getProperty("user", "root").equals(user)
                || !credentials.getProperty("password", "secret").equals(password)) {
            System.out.println("ERROR: Login failed - invalid username or password");
            return 2;
        }
        File stateFile = new File(dir, host.replaceAll("[^A-Za-z0-9.:-]", "_") + ".properties");
        // one call at a time changes a host's state: the jobs run racadm from several threads at once
        try (RandomAccessFile lockFile = new RandomAccessFile(new File(dir, stateFile.getName() + ".lock"), "rw");
                FileLock lock = lockFile.getChannel().lock()) {
            Properties state = load(stateFile);
            int code = execute(state, command);
            OutputStream out = new FileOutputStream(stateFile);
            try {
                state.store(out, "racadm stand-in state of " + host);
            } finally {
                out.close();
            }
            return code;
        }
    }

    private static int execute(Properties state, List<String> command) {
        String verb = command.isEmpty() ? "" : command.get(0).toLowerCase();
        Integer inventory = ChassisInventoryStandIn.answer(state, command);
        if (inventory != null) {
            return inventory;
        }
        if ("config".equals(verb) || "getconfig".equals(verb)) {
            String group = option(command, "-g");
            String object = option(command, "-o");
            if (group == null || object == null) {
                System.out.println("ERROR: Invalid syntax: -g and -o are required");
                return 1;
            }
            String index = option(command, "-i");
            String key = key(group, object, index);
            if ("getconfig".equals(verb)) {
                System.out.println(state.getProperty(key, "0"));
                return 0;
            }
            List<String> words = new ArrayList<String>(command.subList(1, command.size()));
            for (String flag : new String[] {"-g", "-o", "-i"}) {
                int at = words.indexOf(flag);
                if (at >= 0 && at + 1 < words.size()) {
                    words.subList(at, at + 2).clear();
                }
            }
            if (words.isEmpty()) {
                System.out.println("ERROR: Invalid syntax: no value given for " + object);
                return 1;
            }
            state.setProperty(key, String.join(" ", words).replaceAll("^\"(.*)\"$", "$1"));
            System.out.println("Object value modified successfully");
            return 0;
        } else if ("remoteimage".equals(verb)) {
            if (command.contains("-s")) {
                System.out.println("true".equals(state.getProperty("remoteimage.enabled"))
                        ? "Remote File Share is Enabled\nUserName\nPassword\nShareName " + state.getProperty("remoteimage.share", "")
                        : "Remote File Share is Disabled\nUserName\nPassword\nShareName");
                return 0;
            } else if (command.contains("-d")) {
                if (!"true".equals(state.getProperty("remoteimage.enabled"))) {
                    System.out.println("ERROR: Remote File Share is not connected");
                    return 1;
                }
                state.setProperty("remoteimage.enabled", "false");
                System.out.println("Disable Remote File Started. Please check status using -s option to know Remote File Share is ENABLED or DISABLED.");
                return 0;
            } else if (command.contains("-c") && option(command, "-l") != null) {
                state.setProperty("remoteimage.enabled", "true");
                state.setProperty("remoteimage.share", option(command, "-l"));
                System.out.println("Remote Image is now Configured");
                return 0;
            }
            System.out.println("ERROR: Invalid remoteimage option");
            return 1;
        } else if ("serveraction".equals(verb) && command.size() > 1) {
            String action = command.get(1).toLowerCase();
            if ("powerstatus".equals(action)) {
                System.out.println("Server power status: " + state.getProperty("power", "ON"));
                return 0;
            } else if ("powerup".equals(action) || "powercycle".equals(action) || "hardreset".equals(action)) {
                // Power cycle and hard reset just leave the power ON at once, where a real server
                // actually goes off and back on.
                state.setProperty("power", "ON");
            } else if ("powerdown".equals(action) || "graceshutdown".equals(action)) {
                state.setProperty("power", "OFF");
            } else {
                System.out.println("ERROR: Invalid server action " + action);
                return 1;
            }
            System.out.println("Server power operation successful");
            return 0;
        } else if ("getractime".equals(verb)) {
            // The time shown is this machine's own clock, and a time stored by setractime -l is
            // never read back, whereas the real tool's setractime changes the controller's clock.
            System.out.println(new java.util.Date() + (command.contains("-z") ? "\ntimezone: " + state.getProperty("ractime.zone", "UTC") : ""));
            return 0;
        } else if ("setractime".equals(verb) && (option(command, "-z") != null || option(command, "-l") != null)) {
            if (option(command, "-z") != null) {
                state.setProperty("ractime.zone", option(command, "-z"));
            }
            if (option(command, "-l") != null) {
                state.setProperty("ractime.local", option(command, "-l"));
            }
            System.out.println("The time was set successfully.");
            return 0;
        } else if ("setchassisname".equals(verb) && command.size() == 2) {
            state.setProperty("chassis.name", command.get(1).replaceAll("^\"(.*)\"$", "$1"));
            System.out.println("The chassis name was set successfully.");
            return 0;
        } else if ("racreset".equals(verb)) {
            // A reset only raises a counter and the state stays reachable at once, while a real
            // controller restarts and stays unreachable for a while.
            state.setProperty("resets", Integer.toString(Integer.parseInt(state.getProperty("resets", "0")) + 1));
            System.out.println("RAC reset operation initiated successfully. It may take up to a minute for the RAC to come online again.");
            return 0;
        } else if ("getsysinfo".equals(verb) && "true".equals(state.getProperty("chassis"))) {
            // Date/time, MAC address and hardware version are fixed texts, where a real chassis
            // controller reports its current clock and its own hardware.
            System.out.println("CMC Information:\nCMC Date/Time = Mon Jan 01 00:00:00 2024\nPrimary CMC Location = CMC-1"
                    + "\nPrimary CMC Version = " + state.getProperty("cmc.version", "6.21") + "\nStandby CMC Version = N/A"
                    + "\nLast Firmware Update = Mon Jan 01 2024 00:00\nHardware Version = A09"
                    + "\n\nCMC Network Information:\nMAC Address = 02:00:00:00:00:01\nDNS CMC Name = cmc-"
                    + module(state, "Chassis", "svctag").toLowerCase() + "\nCurrent DNS Domain = " + state.getProperty("dns.domain", "localdomain")
                    + "\nRegister DNS CMC Name = " + state.getProperty("cfglannetworking.cfgdnsregisterrac", "0")
                    + "\nVLAN Enabled = " + state.getProperty("cfglannetworking.cfgnicvlanenable", "0")
                    + "\nVLAN ID = " + state.getProperty("cfglannetworking.cfgnicvlanid", "1")
                    + "\n\nCMC IPv4 Information:\nIPv4 Enabled = 1\nCurrent IP Address = " + state.getProperty("cmc.ip", "127.0.0.1")
                    + "\nCurrent IP Gateway = 127.0.0.1\nCurrent IP Netmask = 255.0.0.0\nDHCP Enabled = 0"
                    + "\nCurrent DNS Server 1 = 127.0.0.1\nCurrent DNS Server 2 = 0.0.0.0\nDNS Servers from DHCP = 0"
                    + "\n\nChassis Information:\nSystem Model = " + state.getProperty("model", "Stand-in Modular Chassis")
                    + "\nChassis Midplane Version = " + state.getProperty("midplane.version", "1.1")
                    + "\nSystem AssetTag = " + state.getProperty("asset.tag", "00000") + "\nService Tag = " + module(state, "Chassis", "svctag")
                    + "\nChassis Name = " + state.getProperty("chassis.name", "CMC-" + module(state, "Chassis", "svctag")) + "\nChassis Location = " + state.getProperty("location", "[UNDEFINED]")
                    + "\nPower Status = ON");
            return 0;
        } else if ("getactiveerrors".equals(verb)) {
            String only = option(command, "-m");
            if (only != null && !modules(state).contains(only)) {
                System.out.println("ERROR: Invalid module " + only);
                return 1;
            }
            for (String m : modules(state)) {
                String health = module(state, m, "health");
                if ((only == null || only.equals(m)) && !"OK".equals(health) && !"N/A".equals(health)) {
                    System.out.println("Module ID = " + m + "\nSeverity = " + health + "\nMessage = " + m
                            + " health is " + health + "\n");
                }
            }
            return 0;
        } else if ("getsysinfo".equals(verb)) {
            // The firmware version, model, service tag and date are fixed values, not read from
            // any state, unlike a real controller's report.
            System.out.println("RAC Information:\nRAC Date/Time = Mon Jan 01 00:00:00 2024\nFirmware Version = 3.30\n\nSystem Information:\nSystem Model = Stand-in Rack Server\nService Tag = STDIN01\nPower Status = "
                    + state.getProperty("power", "ON"));
            return 0;
        } else if ("getniccfg".equals(verb) && option(command, "-m") != null) {
            String m = "nic." + option(command, "-m").toLowerCase();
            System.out.println("IPv4 settings:\nNIC Enabled     = 1\nDHCP Enabled    = " + state.getProperty(m + ".dhcp", "1")
                    + "\nIP Address      = " + state.getProperty(m + ".ip", dhcpAddress(option(command, "-m")))
                    + "\nSubnet Mask     = " + state.getProperty(m + ".mask", "255.255.255.0")
                    + "\nGateway         = " + state.getProperty(m + ".gateway", "127.0.1.254"));
            return 0;
        } else if ("setniccfg".equals(verb) && option(command, "-m") != null) {
            String m = "nic." + option(command, "-m").toLowerCase();
            int s = command.indexOf("-s");
            int v = command.indexOf("-v");
            if (v >= 0) {
                if (v + 1 < command.size()) {
                    state.setProperty(m + ".vlan", command.get(v + 1));
                    state.setProperty(m + ".vlan.priority", v + 2 < command.size() ? command.get(v + 2) : "0");
                } else {
                    state.remove(m + ".vlan");
                    state.remove(m + ".vlan.priority");
                }
            } else if (command.contains("-d")) {
                state.setProperty(m + ".dhcp", "1");
                state.setProperty(m + ".ip", dhcpAddress(option(command, "-m")));
            } else if (s >= 0 && s + 3 < command.size()) {
                state.setProperty(m + ".dhcp", "0");
                state.setProperty(m + ".ip", command.get(s + 1));
                state.setProperty(m + ".mask", command.get(s + 2));
                state.setProperty(m + ".gateway", command.get(s + 3));
            } else {
                System.out.println("ERROR: Invalid syntax: -d or -s <ip> <mask> <gateway> is required");
                return 1;
            }
            System.out.println("Network settings of " + option(command, "-m") + " modified successfully");
            return 0;
        } else if ("getversion".equals(verb)) {
            String only = option(command, "-m");
            System.out.println("<Switch>    <Model Name>               <HW Version>  <FW Version>");
            for (int i = 1; i <= 2; i++) {
                if (only == null || only.equalsIgnoreCase("switch-" + i)) {
                    System.out.println("switch-" + i + "    Stand-in 10GbE Switch      X01           "
                            + state.getProperty("version.switch-" + i, "9.10.0.0"));
                }
            }
            ChassisInventoryStandIn.versionTables(state, only);
            return 0;
        } else if ("deploy".equals(verb) && option(command, "-m") != null && option(command, "-u") != null
                && option(command, "-p") != null) {
            // Only the user is stored and the -p password is dropped, while the real deploy
            // command sets the module's credentials.
            state.setProperty("deploy." + option(command, "-m").toLowerCase() + ".user", option(command, "-u"));
            System.out.println("Credentials of " + option(command, "-m") + " configured successfully");
            return 0;
        } else if ("getmodinfo".equals(verb)) {
            System.out.println(row(MOD_COLUMNS, "<module>", "<presence>", "<pwrState>", "<health>", "<svcTag>"));
            for (String m : modules(state)) {
                System.out.println(row(MOD_COLUMNS, m, module(state, m, "presence"), module(state, m, "power"),
                        module(state, m, "health"), module(state, m, "svctag")));
            }
            return 0;
        } else if ("getsensorinfo".equals(verb)) {
            System.out.println(row(SENSOR_COLUMNS, "<senType>", "<Num>", "<sensorName>", "<status>", "<reading>", "<units>",
                    "<LW>", "<UW>", "<LC>", "<UC>"));
            for (String m : modules(state)) {
                if (m.startsWith("Fan-") && "Present".equals(module(state, m, "presence"))) {
                    String n = m.substring(4);
                    int speed = "ON".equals(module(state, m, "power")) ? Integer.parseInt(state.getProperty("fan." + n + ".speed", "4800")) : 0;
                    String status = speed >= 2000 && speed <= 14000 && "OK".equals(module(state, m, "health")) ? "OK" : "Not OK";
                    System.out.println(row(SENSOR_COLUMNS, "FanSpeed", n, m, status, Integer.toString(speed), "rpm",
                            "2000", "14000", "1500", "14500"));
                }
            }
            System.out.println(ChassisInventoryStandIn.temperatureRow(state, SENSOR_COLUMNS));
            if ("true".equals(state.getProperty("idsdm.present"))) {
                System.out.println("\nSensor Type : SD CARD");
                System.out.println(row(SD_COLUMNS, "<Sensor Name>", "<Status>", "<State>"));
                for (int i = 1; i <= 2; i++) {
                    System.out.println(row(SD_COLUMNS, "SD" + i, state.getProperty("idsdm.sd" + i + ".status", "Good"), "Present"));
                }
                System.out.println("\nSensor Type : REDUNDANCY");
                System.out.println(row(SD_COLUMNS, "<Sensor Name>", "<Status>", "<Type>"));
                System.out.println(row(SD_COLUMNS, "IDSDM Redundancy", state.getProperty("idsdm.redundancy", "Full Redundant"), "IDSDM"));
            }
            return 0;
        } else if ("getpbinfo".equals(verb)) {
            int ok = 0;
            int present = 0;
            for (String m : modules(state)) {
                if (m.startsWith("PS-") && "Present".equals(module(state, m, "presence"))) {
                    present++;
                    ok += "OK".equals(module(state, m, "health")) ? 1 : 0;
                }
            }
            String policy = state.getProperty("cfgchassispower.cfgchassisredundancypolicy", "1");
            System.out.println("[Power Budget Status]\nSystem Input Power = " + inputPower(state) + " W"
                    + "\nOverall Power Health = " + (ok == present && present > 0 ? "OK" : "Not OK")
                    + "\nRedundancy = " + ("0".equals(policy) || ok < 2 ? "No" : "Yes")
                    + "\nRedundancy Policy = " + ("0".equals(policy) ? "No Redundancy" : "2".equals(policy) ? "Power Supply Redundancy" : "Grid Redundancy")
                    + "\n\n[Power Supply Status]");
            System.out.println(row(PSU_COLUMNS, "<Name>", "<Power State>", "<Input Volts>", "<Output Rated Power>"));
            for (String m : modules(state)) {
                if (m.startsWith("PS-") && "Present".equals(module(state, m, "presence"))) {
                    boolean on = "ON".equals(module(state, m, "power"));
                    System.out.println(row(PSU_COLUMNS, "PS" + m.substring(3), on ? "Online" : "Off", on ? "230 V" : "0 V",
                            state.getProperty("psu." + m.substring(3) + ".watts", "2700") + " W"));
                }
            }
            return 0;
        } else if ("getpminfo".equals(verb)) {
            long now = System.currentTimeMillis();
            int power = inputPower(state);
            String since = state.getProperty("pm.since", new java.util.Date(now).toString());
            long last = Long.parseLong(state.getProperty("pm.last", Long.toString(now)));
            double energy = Double.parseDouble(state.getProperty("pm.energy", "0")) + power * (now - last) / 3600000000.0;
            if (power > Integer.parseInt(state.getProperty("pm.peak", "-1"))) {
                state.setProperty("pm.peak", Integer.toString(power));
                state.setProperty("pm.peak.time", new java.util.Date(now).toString());
            }
            state.setProperty("pm.since", since);
            state.setProperty("pm.last", Long.toString(now));
            state.setProperty("pm.energy", Double.toString(energy));
            System.out.println("[Real-Time Power Statistics]\nSystem Input Power = " + power + " W"
                    + "\nPeak System Power = " + state.getProperty("pm.peak") + " W"
                    + "\nPeak System Power Start Time = " + since
                    + "\nPeak System Power Timestamp = " + state.getProperty("pm.peak.time")
                    + "\nMinimum System Power Start Time = " + since
                    + "\n\n[Real-Time Energy Statistics]\nSystem Energy Consumption = " + String.format("%.3f", energy) + " kWh"
                    + "\nSystem Energy Consumption Start Time = " + since);
            return 0;
        }
        System.out.println("ERROR: Invalid subcommand specified.");
        return 1;
    }

    private static final int[] MOD_COLUMNS = {16, 14, 12, 10, 10};
    private static final int[] SENSOR_COLUMNS = {12, 7, 15, 10, 11, 9, 8, 8, 8, 8};
    private static final int[] SD_COLUMNS = {20, 18, 10};
    private static final int[] PSU_COLUMNS = {8, 15, 15, 20};

    /** A table line with each cell left-aligned in its column (at least two blanks between cells). */
    static String row(int[] widths, String... cells) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < cells.length; i++) {
            String cell = cells[i] == null ? "" : cells[i];
            line.append(cell);
            for (int pad = Math.max(widths[i] - cell.length(), 2); i + 1 < cells.length && pad > 0; pad--) {
                line.append(' ');
            }
        }
        return line.toString();
    }

    /** The chassis modules: the default layout, and any other module the state names. */
    static List<String> modules(Properties state) {
        List<String> modules = new ArrayList<String>(java.util.Arrays.asList("Chassis", "Fan-1", "Fan-2", "PS-1", "PS-2",
                "Server-1", "Server-2", "Switch-1"));
        for (String key : state.stringPropertyNames()) {
            if (key.startsWith("module.") && key.lastIndexOf('.') > 7 && !modules.contains(key.substring(7, key.lastIndexOf('.')))) {
                modules.add(key.substring(7, key.lastIndexOf('.')));
            }
        }
        return modules;
    }

    static String module(Properties state, String module, String what) {
        String value = state.getProperty("module." + module + "." + what);
        if (value != null) {
            return value;
        }
        boolean present = !"Server-2".equals(module);
        if ("presence".equals(what)) {
            return present ? "Present" : "Not Present";
        } else if ("power".equals(what)) {
            return present ? "ON" : "N/A";
        } else if ("health".equals(what)) {
            return present ? "OK" : "N/A";
        }
        return "Chassis".equals(module) ? "CHSTDIN" : module.startsWith("Server-") && present ? "SRVSTD" + module.substring(7) : "N/A";
    }

    /** Input power of the chassis: 30 W base, 15 W per running fan or switch, 180 W per running server. */
    private static int inputPower(Properties state) {
        int watts = 30;
        for (String m : modules(state)) {
            if ("Present".equals(module(state, m, "presence")) && "ON".equals(module(state, m, "power"))) {
                watts += m.startsWith("Server-") ? 180 : m.startsWith("Fan-") || m.startsWith("Switch-") ? 15 : 0;
            }
        }
        return watts;
    }

    /** The address the chassis network's DHCP hands a module: 127.0.1.<number in the module's name>. */
    private static String dhcpAddress(String module) {
        String digits = module.replaceAll("[^0-9]", "");
        return "127.0.1." + (digits.isEmpty() ? "1" : digits);
    }

    /** The state key of a configuration object (of one index of an indexed group). */
    static String key(String group, String object, String index) {
        return (group + "." + object).toLowerCase() + (index == null ? "" : "." + index);
    }

    static String option(List<String> command, String name) {
        int i = command.indexOf(name);
        return i >= 0 && i + 1 < command.size() ? command.get(i + 1) : null;
    }

    private static Properties load(File file) throws IOException {
        Properties p = new Properties();
        if (file.exists()) {
            InputStream in = new FileInputStream(file);
            try {
                p.load(in);
            } finally {
                in.close();
            }
        }
        return p;
    }
}
