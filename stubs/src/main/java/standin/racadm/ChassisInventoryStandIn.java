/*
 * Part of the racadm stand-in (stubs/, see README and RacadmStandIn): the answers a chassis controller gives to
 * the chassis inventory commands, from the same per-host state. Commands: getconfig -g group [-i index] (the objects of
 * the controller's configuration groups below, as config -g -o [-i] set them), getredundancymode (redundant when cmc.standby=true),
 * getpciecfg -a (two shared PCIe slots; pcie.<n>.server maps a slot to a server slot, "0" unassigns it),
 * getkvminfo, getioinfo (the switch modules; a switch's model from module.Switch-<n>.model), getfanoffset (fan.offset), getarraycfg -m server-<n> (a server
 * module whose module.Server-<n>.bladetype names an EqualLogic array; arraycfg.server-<n>.group|member|ip),
 * license view (the controller, and the licences license.<n>.name|status|type|expiration|entitlement the state
 * lists: none by default; it only reports them), raid get controllers|vdisks|pdisks|enclosures -o (one
 * controller with one enclosure, raid.pdisks disks (default 2) and one virtual disk over them), and for
 * getversion the server, controller and main board tables, for getsensorinfo the temperature sensor
 * (temp.ambient, default 22).
 */
package standin.racadm;

import java.util.List;
import java.util.Properties;

/**
 * Prints the answers to a chassis controller's inventory commands from a per-host Properties state
 * and returns their exit codes. answer matches the lowercased first word of the command, prints
 * the reply and returns 0, or 1 after an ERROR line, or null when none of its branches applies.
 * Configuration groups come from default tables built once when the class loads. A value the state
 * holds under RacadmStandIn.key(group, object, index) overrides a group's default. Columns are
 * padded through RacadmStandIn.row, and the raid tables size each column from its longest cell.
 * versionTables and temperatureRow print or return the rows that make up the getversion tables and
 * the getsensorinfo temperature line.
 */
final class ChassisInventoryStandIn {

    private static final String CONTROLLER = "RAID.ChassisIntegrated.1-1";
    private static final String ENCLOSURE = "Enclosure.Internal.0-0:" + CONTROLLER;

    /** The objects of the configuration groups the controller lists (getconfig -g group [-i index]), with their
     * values until a config command sets them (user 1 is the controller's root account). */
    private static final java.util.Map<String, String[]> GROUPS = new java.util.HashMap<String, String[]>();
    /** The groups held once per index, and how many indexes each has. */
    private static final java.util.Map<String, Integer> INDEXED = new java.util.HashMap<String, Integer>();

    static {
        group(0, "cfgThermal", "cfgThermalEnhancedCoolingMode=0");
        group(0, "cfgKVMInfo", "cfgKVMAccessToCMCEnable=0", "cfgKVMFrontPanelEnable=0");
        group(0, "cfgChassisPower", "cfgChassisPowerCap=0", "cfgChassisPowerCapBTU=0", "cfgChassisPowerCapPercent=0",
                "cfgChassisRedundancyPolicy=1", "cfgChassisPerformanceOverRedundancy=0", "cfgChassisDynamicPSUEngagementEnable=0");
        group(0, "cfgLanNetworking", "cfgNicVLanEnable=0", "cfgNicVLanID=1", "cfgDNSServer1=0.0.0.0", "cfgDNSServer2=0.0.0.0",
                "cfgDNSDomainName=", "cfgDNSDomainNameFromDHCP=0", "cfgDNSRegisterRac=0", "cfgDNSRacName=");
        group(0, "cfgSerial", "cfgSerialSshEnable=1", "cfgSerialTelnetEnable=0");
        group(0, "cfgRemoteHosts", "cfgRhostsNtpEnable=0", "cfgRhostsNtpServer1=", "cfgRhostsNtpServer2=",
                "cfgRhostsNtpServer3=", "cfgRhostsSmtpServerIpAddr=");
        group(0, "cfgAlerting", "cfgAlertingEnable=0", "cfgAlertingSourceEmailName=");
        group(0, "cfgLocation", "cfgLocationDataCenter=", "cfgLocationAisle=", "cfgLocationRack=", "cfgLocationRackslot=");
        group(4, "cfgTraps", "cfgTrapsEnable=0", "cfgTrapsAlertDestIPAddr=", "cfgTrapsCommunityName=");
        group(4, "cfgEmailAlert", "cfgEmailAlertEnable=0", "cfgEmailAlertAddress=", "cfgEmailAlertEmailName=");
        group(16, "cfgUserAdmin", "cfgUserAdminUserName=", "cfgUserAdminPrivilege=0x00000000", "cfgUserAdminEnable=0");
    }

    private static void group(int indexes, String name, String... objects) {
        GROUPS.put(name.toLowerCase(), objects);
        if (indexes > 0) {
            INDEXED.put(name.toLowerCase(), indexes);
        }
    }

    private ChassisInventoryStandIn() {
    }

    /** The exit code of a command answered here; null for a command this part does not answer. */
    static Integer answer(Properties state, List<String> command) {
        String verb = command.isEmpty() ? "" : command.get(0).toLowerCase();
        String group = RacadmStandIn.option(command, "-g");
        if ("getconfig".equals(verb) && group != null && RacadmStandIn.option(command, "-o") == null) {
            String[] objects = GROUPS.get(group.toLowerCase());
            String index = RacadmStandIn.option(command, "-i");
            int count = INDEXED.containsKey(group.toLowerCase()) ? INDEXED.get(group.toLowerCase()) : 0;
            if (objects == null || (count > 0) != (index != null) || (index != null && !index.matches("[0-9]+"))
                    || (index != null && (Integer.parseInt(index) < 1 || Integer.parseInt(index) > count))) {
                System.out.println("ERROR: Invalid group " + group + (index == null ? "" : " or index " + index));
                return 1;
            }
            for (String object : objects) {
                String name = object.substring(0, object.indexOf('='));
                String value = object.substring(object.indexOf('=') + 1);
                if ("1".equals(index) && "cfgUserAdmin".equalsIgnoreCase(group)) {
                    value = name.endsWith("UserName") ? "root" : name.endsWith("Privilege") ? "0x00000fff" : "1";
                }
                System.out.println(name + "=" + state.getProperty(RacadmStandIn.key(group, name, index), value));
            }
            return 0;
        } else if ("getredundancymode".equals(verb)) {
            System.out.println("Redundancy Mode = " + ("true".equals(state.getProperty("cmc.standby")) ? "Redundant" : "Non-Redundant"));
            return 0;
        } else if ("getfanoffset".equals(verb)) {
            System.out.println("Fan offset = " + state.getProperty("fan.offset", "Off"));
            return 0;
        } else if ("getpciecfg".equals(verb)) {
            int[] widths = {12, 26, 14, 8, 13, 13, 16, 19, 22, 15, 15};
            System.out.println(RacadmStandIn.row(widths, "<PCIe Slot>", "<Name>", "<Power Status>", "<Fabric>", "<Slot Type>",
                    "<Server Slot>", "<Server Mapping>", "<Assignment status>", "<Allocated Slot Power>", "<PCI Device ID>",
                    "<PCI Vendor ID>"));
            for (int n = 1; n <= 2; n++) {
                String server = state.getProperty("pcie." + n + ".server", Integer.toString(n));
                boolean assigned = !"0".equals(server) && "ON".equals(RacadmStandIn.module(state, "Server-" + server, "power"));
                System.out.println(RacadmStandIn.row(widths, Integer.toString(n), "Stand-in 10GbE Adapter", assigned ? "ON" : "OFF",
                        n <= 1 ? "A" : "B", "Full Height", "0".equals(server) ? "N/A" : server,
                        "0".equals(server) ? "N/A" : "Server-" + server, "0".equals(server) ? "Unassigned" : "Assigned",
                        assigned ? "25 W" : "0 W", "0x0001", "0x0002"));
            }
            return 0;
        } else if ("getkvminfo".equals(verb)) {
            int[] widths = {10, 14, 16, 14, 10};
            System.out.println(RacadmStandIn.row(widths, "<module>", "<presence>", "<model>", "<FW Version>", "<status>"));
            // The KVM row is printed with fixed values whatever the state holds, whereas a real
            // chassis controller reports the KVM module it actually has.
            System.out.println(RacadmStandIn.row(widths, "KVM", "Present", "Stand-in KVM", "01.00.01", "OK"));
            return 0;
        } else if ("getioinfo".equals(verb)) {
            int[] widths = {10, 24, 12, 14, 6, 7, 8};
            System.out.println(RacadmStandIn.row(widths, "<IO>", "<Name>", "<Type>", "<Presence>", "<POST>", "<Power>", "<Role>"));
            for (String m : RacadmStandIn.modules(state)) {
                if (m.startsWith("Switch-")) {
                    boolean present = "Present".equals(RacadmStandIn.module(state, m, "presence"));
                    System.out.println(RacadmStandIn.row(widths, m.toLowerCase(), present ? state.getProperty("module." + m + ".model", "Stand-in 10GbE Switch") : "N/A",
                            "10 GbE KR", present ? "Present" : "Not Present", present ? "OK" : "N/A",
                            RacadmStandIn.module(state, m, "power"), present ? "Master" : "N/A"));
                }
            }
            return 0;
        } else if ("getarraycfg".equals(verb)) {
            String m = RacadmStandIn.option(command, "-m");
            String module = m == null ? null : "Server-" + m.replaceAll("[^0-9]", "");
            if (m == null || !state.getProperty("module." + module + ".bladetype", "").toLowerCase().contains("equallogic")) {
                System.out.println("ERROR: No storage array found in module " + m);
                return 1;
            }
            String key = "arraycfg." + m.toLowerCase() + ".";
            // Only the member name, member IP and group name can be set from the state; the group
            // IP, fabric and status message are fixed, whereas a real controller reports the
            // array's configured values.
            System.out.println("Module ID = " + m.toLowerCase() + "\nMember Name = " + state.getProperty(key + "member", "member-" + m.toLowerCase())
                    + "\nMember IP = " + state.getProperty(key + "ip", "127.0.2." + m.replaceAll("[^0-9]", ""))
                    + "\nGroup Name = " + state.getProperty(key + "group", "group-1") + "\nGroup IP = 127.0.2.100"
                    + "\nFabric Selection = B\nStatus Message = Array configured");
            return 0;
        } else if ("license".equals(verb) && command.size() > 1 && "view".equalsIgnoreCase(command.get(1))) {
            System.out.println("Device = CMC.Integrated.1\nDevice Name = Chassis Management Controller\nStatus = OK"
                    + "\nDevice Description = Chassis Management Controller\nUnique Identifier = "
                    + RacadmStandIn.module(state, "Chassis", "svctag"));
            for (int n = 1; state.getProperty("license." + n + ".name") != null; n++) {
                String key = "license." + n + ".";
                System.out.println("  License #" + n + "\n    Name = " + state.getProperty(key + "name")
                        + "\n    Status = " + state.getProperty(key + "status", "OK") + "\n    Transaction ID = " + n
                        + "\n    License Description = " + state.getProperty(key + "name")
                        + "\n    License Type = " + state.getProperty(key + "type", "PERPETUAL")
                        + "\n    Entitlement ID = " + state.getProperty(key + "entitlement", "N/A")
                        + "\n    License Bound = " + RacadmStandIn.module(state, "Chassis", "svctag")
                        + "\n    Expiration = " + state.getProperty(key + "expiration", "Not Applicable"));
            }
            return 0;
        } else if ("raid".equals(verb) && command.size() > 2 && "get".equalsIgnoreCase(command.get(1))) {
            return raid(state, command.get(2).toLowerCase());
        }
        return null;
    }

    private static int raid(Properties state, String what) {
        int disks = Integer.parseInt(state.getProperty("raid.pdisks", "2"));
        if ("controllers".equals(what)) {
            table(new String[] {"section identifier", "Status", "RollupStatus", "Name", "FirmwareVersion", "DriverVersion",
                "RebuildRate", "BgiRate", "CheckConsistencyRate", "ReconstructRate", "PatrolReadRate", "PatrolReadMode",
                "CacheMemorySize", "SlotType"},
                new String[] {CONTROLLER, "Ok", "Ok", "Stand-in Shared RAID Controller", "23.14.06.0013", "N/A", "30 %", "30 %",
                    "30 %", "30 %", "30 %", "Automatic", "1024 MB", "N/A"});
        } else if ("enclosures".equals(what)) {
            table(new String[] {"section identifier", "Status", "RollupStatus", "Name", "BayId", "FirmwareVersion", "SasAddress",
                "SlotCount"},
                new String[] {ENCLOSURE, "Ok", "Ok", "Stand-in Storage Enclosure", "1", "1.05", "0x500056B3", "25"});
        } else if ("pdisks".equals(what)) {
            String[][] rows = new String[disks][];
            for (int i = 0; i < disks; i++) {
                rows[i] = new String[] {"Disk.Bay." + i + ":" + ENCLOSURE, "Ok", "Ok", "Physical Disk 0:0:" + i, "Online",
                    "558.38 GB", "No", "SAS", "HDD", "Yes".equals(state.getProperty("raid.pdisk." + i + ".hotspare")) ? "Yes" : "No",
                    "STANDIN" + i, "12", "2023"};
            }
            table(new String[] {"section identifier", "Status", "RollupStatus", "Name", "State", "Size", "FailurePredicted",
                "BusProtocol", "MediaType", "Hotspare", "SerialNumber", "ManufacturedWeek", "ManufacturedYear"}, rows);
        } else if ("vdisks".equals(what)) {
            table(new String[] {"section identifier", "Status", "RollupStatus", "Name", "State", "Layout", "Size", "MediaType",
                "ReadPolicy", "WritePolicy", "BadBlocksFound", "Secured", "RemainingRedundancy"},
                new String[] {"Disk.Virtual.0:" + CONTROLLER, "Ok", "Ok", "Virtual Disk 0", "Online", "Raid-1",
                    "558.38 GB", "HDD", "Adaptive Read Ahead", "Write Back", "No", "No", Integer.toString(Math.max(disks - 1, 0))});
        } else {
            System.out.println("ERROR: Invalid raid object " + what);
            return 1;
        }
        return 0;
    }

    /** A table whose header cells are the column names in angle brackets, each cell padded to its widest value. */
    private static void table(String[] header, String[]... rows) {
        int[] widths = new int[header.length];
        for (int i = 0; i < header.length; i++) {
            widths[i] = header[i].length() + 4;
            for (String[] row : rows) {
                widths[i] = Math.max(widths[i], row[i].length() + 2);
            }
        }
        String[] cells = new String[header.length];
        for (int i = 0; i < header.length; i++) {
            cells[i] = "<" + header[i] + ">";
        }
        System.out.println(RacadmStandIn.row(widths, cells));
        for (String[] row : rows) {
            System.out.println(RacadmStandIn.row(widths, row));
        }
    }

    /** The getversion tables besides the switches': the server slots, the chassis controllers, the main board. */
    static void versionTables(Properties state, String only) {
        String m = only == null ? "" : only.toLowerCase();
        if (m.isEmpty() || m.startsWith("server-")) {
            int[] widths = {10, 17, 30};
            System.out.println(RacadmStandIn.row(widths, "<Server>", "<iDRAC Version>", "<Blade Type>"));
            for (String module : RacadmStandIn.modules(state)) {
                if (module.startsWith("Server-") && "Present".equals(RacadmStandIn.module(state, module, "presence"))
                        && (m.isEmpty() || m.equalsIgnoreCase(module))) {
                    // Every present server shows the same iDRAC version 2.60, whereas a real
                    // chassis controller reports each blade's own firmware version.
                    System.out.println(RacadmStandIn.row(widths, module.toLowerCase(), "2.60",
                            state.getProperty("module." + module + ".bladetype", "Stand-in Blade Server")));
                }
            }
        }
        if (m.isEmpty() || m.startsWith("cmc-")) {
            int[] widths = {8, 15};
            System.out.println(RacadmStandIn.row(widths, "<CMC>", "<CMC Version>"));
            for (int n = 1; n <= ("true".equals(state.getProperty("cmc.standby")) ? 2 : 1); n++) {
                if (m.isEmpty() || m.equals("cmc-" + n)) {
                    System.out.println(RacadmStandIn.row(widths, "cmc-" + n, state.getProperty("cmc.version", "6.21")));
                }
            }
        }
        if (m.isEmpty()) {
            int[] widths = {26, 14, 10};
            System.out.println(RacadmStandIn.row(widths, "<Chassis Infrastructure>", "<FW Version>", "<FQDD>"));
            System.out.println(RacadmStandIn.row(widths, "Main Board", state.getProperty("mainboard.version", "1.05"),
                    "System.Chassis.1#Infrastructure.1"));
        }
    }

    /** The getsensorinfo row of the chassis's ambient temperature sensor, in the sensor table's columns. */
    static String temperatureRow(Properties state, int[] widths) {
        int reading = Integer.parseInt(state.getProperty("temp.ambient", "22"));
        return RacadmStandIn.row(widths, "Temp", "1", "Ambient_Temp", reading <= 40 ? "OK" : "Not OK", Integer.toString(reading),
                "celcius", "N/A", "40", "N/A", "50");
    }
}
