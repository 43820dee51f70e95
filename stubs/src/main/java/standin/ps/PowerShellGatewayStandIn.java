/*
 * Stand-in for the PowerShell gateway of the ops/VM-manager consoles (stubs/, see README): not the gateway
 * rebuilt (it runs PowerShell on the consoles' hosts, which these machines lack), a plain program answering the
 * calls of the 053 console modules (PSCommandProcessor runs `bash <tejas.ps.dir>sh/psScript.sh <invoke.ps1>
 * <console> <user> <password> <appliance FQDN> <appliance address or operation data> <command key>`).
 * The command key is looked up in sh/psfiles.properties (key = operation); the consoles are files
 * <console>.properties under the state folder (setting ps.standin.state, given by psScript.sh: the environment
 * variable PS_STANDIN_STATE, else target/ps-standin of the checkout): type (SCVMM, SCCM or SCOM), version,
 * user.<name>.password, user.<name>.role, and the hosts the console manages: host.<SMBIOS GUID>.name, .cluster,
 * .group; an ops console (SCOM) its managementgroup and managementserver.<FQDN>. Operations: consoleType (an ops
 * console's as JSON: consoleType, scomManagementGroup, server [managementServer, version]), authenticateUser,
 * userRole, enroll and deenroll (they record or remove enrolled.<appliance FQDN>), hostBySmbios (the host of the SMBIOS GUID given as operation data; an empty Guid when
 * the console manages none). The deployment commands of the console's library: logicalSwitches (the names of the
 * logical switches logicalswitch.<name>.hostGroup, "Switches:a;b"), logicalNetworks (the counts and lists of the logical
 * networks logicalnetwork.<name>, whose value is the subnets of its one site "subnet=VLAN;...": "LogicalNetworkList:a;b"
 * and "LogicalNetworkDefList:a_0&a&subnet=VLAN|subnet=VLAN;..."), createLogicalNetworks (operation data
 * switch$hostGroup$networks JSON: a new switch in a host group hostgroup.<name> of the console, its networks kept),
 * createLCBootMedia (data source,destination: a boot media bootmedia.<destination> made from a WinPE image
 * image.<source> of the library), injectWinPEDriver (data vgPassword,domain,user,DTK path,job name,publish,WIM path,ISO
 * name: the DTK drivers recorded on the WIM image image.<WIM>.drivers, the job winpejob.<name>), winPEJobStatus
 * (data vgPassword,domain,user,job name: the job's result, "STATUS:validResponse") and createWinPEISO (data ISO name,WIM
 * path,...: an ISO iso.<name> of a WIM image whose drivers were injected); for a deployment newSCVMHost (data run-as
 * account,controller address,host profile,SMBIOS GUID,host group,host name,DHCP,MAC,job id,...: a new host of the
 * console in a host group hostgroup.<name> with a host profile hostprofile.<name>, answered with its job id job.<id>)
 * and jobStatus (data job id: the job's state); the console's hosts, host groups and host profiles: hosts (Count and the
 * Details "controller address_name_cluster_group;" of each host.<SMBIOS GUID>, its address host.<GUID>.ip, which
 * newSCVMHost records), hostProfilesAndGroups (the counts and lists "name&id" of hostprofile.<name> and hostgroup.<name>,
 * the id their value or else the name, the library shares libraryshare.<path> and the Hyper-V versions
 * hypervversion.<version>) and hostGroupNames ("Groups:a;b");
 * the console's run as accounts runas.<name> (value: its user): createRunAsAccount (data name,password,user,description),
 * removeRunAsAccount (data name) and runAsAccounts ("AllRAA:a;b", every account's name).
 * Every call signs in to the console with the user and
 * password it is given. Output as the gateway prints it: a line SUCCESS or FAIL, then a description line of
 * "key:value" pairs separated by commas. An unknown console, a refused sign-in or a command the stand-in does not
 * answer gives FAIL.
 */
package standin.ps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class PowerShellGatewayStandIn {

    private PowerShellGatewayStandIn() {
    }

    public static void main(String[] args) throws IOException {
        System.exit(run(args));
    }

    static int run(String[] args) throws IOException {
        if (args.length < 8) {
            return answer(false, "Usage: psScript.sh invoke.ps1 console user password applianceFqdn applianceAddress command");
        }
        Properties operations = load(new File(args[0]));
        String console = args[2];
        String user = args[3];
        String password = args[4];
        String applianceFqdn = args[5];
        // the console modules send a space of the operation data as the two characters \n\r (PSCommandProcessor)
        String applianceAddress = args[6].replace("\\n\\r", " ");
        String operation = operations.getProperty(args[7]);
        File stateFile = new File(System.getProperty("ps.standin.state", "target/ps-standin"),
                console.replaceAll("[^A-Za-z0-9.:-]", "_") + ".properties");
        if (!stateFile.exists()) {
            return answer(false, "The console " + console + " cannot be reached");
        }
        Properties state = load(stateFile);
        boolean signedIn = password.equals(state.getProperty("user." + user + ".password"));
        if ("authenticateUser".equals(operation)) {
            return answer(signedIn, "STATUS:" + (signedIn ? "Authenticated" : "Denied") + ",SERVER:" + console);
        }
        if (operation == null) {
            return answer(false, args[7] + " is not answered by the PowerShell gateway stand-in");
        }
        if (!signedIn) {
            return answer(false, "STATUS:Access denied for " + user + ",Code:-1");
        }
        if ("consoleType".equals(operation) && "SCOM".equals(state.getProperty("type"))) {
            // an ops console answers its management group and servers as JSON (003 SpectreConfigurationMgrImpl SCOMConsole)
            List<String> servers = names(state, "managementserver.", "");
            StringBuilder json = new StringBuilder();
            for (String server : servers.isEmpty() ? Collections.singletonList(console) : servers) {
                json.append(json.length() == 0 ? "" : ",").append("{\"managementServer\":\"").append(server)
                        .append("\",\"version\":\"").append(state.getProperty("version", "")).append("\"}");
            }
            return answer(true, "{\"consoleType\":\"SCOM\",\"scomManagementGroup\":\"" + state.getProperty("managementgroup", "")
                    + "\",\"server\":[" + json + "]}");
        } else if ("consoleType".equals(operation)) {
            return answer(true, "CONSOLETYPE:" + state.getProperty("type") + ",VERSION:" + state.getProperty("version", ""));
        } else if ("userRole".equals(operation)) {
            return answer(true, "USERROLE:" + state.getProperty("user." + user + ".role", "None") + ",SERVER:" + console);
        } else if ("hostBySmbios".equals(operation)) {
            String host = "host." + applianceAddress + ".";
            boolean known = state.getProperty(host + "name") != null;
            return answer(true, "Guid:" + (known ? applianceAddress : "") + ",ComputerName:" + state.getProperty(host + "name", "")
                    + ",HostCluster:" + state.getProperty(host + "cluster", "") + ",VMHostGroup:"
                    + state.getProperty(host + "group", ""));
        } else if ("logicalSwitches".equals(operation)) {
            return answer(true, "Switches:" + String.join(";", names(state, "logicalswitch.", ".hostGroup")) + ",SERVER:" + console);
        } else if ("logicalNetworks".equals(operation)) {
            List<String> networks = names(state, "logicalnetwork.", "");
            StringBuilder defs = new StringBuilder();
            for (String network : networks) {
                defs.append(defs.length() == 0 ? "" : ";").append(network).append("_0&").append(network).append('&')
                        .append(state.getProperty("logicalnetwork." + network).replace(';', '|'));
            }
            return answer(true, "NetworksCount:" + networks.size() + ",NetworkDefsCount:" + networks.size() + ",LogicalNetworkList:"
                    + String.join(";", networks) + ",LogicalNetworkDefList:" + defs);
        } else if ("hosts".equals(operation)) {
            StringBuilder details = new StringBuilder();
            for (String guid : names(state, "host.", ".name")) {
                String host = "host." + guid + ".";
                details.append(state.getProperty(host + "ip", "")).append('_').append(state.getProperty(host + "name")).append('_')
                        .append(state.getProperty(host + "cluster", "")).append('_').append(state.getProperty(host + "group", "")).append(';');
            }
            return answer(true, "Count:" + names(state, "host.", ".name").size() + (details.length() == 0 ? "" : ",Details:" + details)
                    + ",SERVER:" + console);
        } else if ("hostProfilesAndGroups".equals(operation)) {
            List<String> profiles = names(state, "hostprofile.", "");
            List<String> groups = names(state, "hostgroup.", "");
            List<String> shares = names(state, "libraryshare.", "");
            List<String> versions = names(state, "hypervversion.", "");
            return answer(true, "HostProfileCount:" + profiles.size() + ",HostGroupCount:" + groups.size() + ",LibraryShareCount:"
                    + shares.size() + ",HostProfileList:" + withIds(state, "hostprofile.", profiles) + ",HostGroupList:"
                    + withIds(state, "hostgroup.", groups) + ",LibraryShareList:" + String.join(";", shares) + ",HyperVCount:"
                    + versions.size() + (versions.isEmpty() ? "" : ",HyperVList:" + String.join(";", versions)));
        } else if ("hostGroupNames".equals(operation)) {
            return answer(true, "Groups:" + String.join(";", names(state, "hostgroup.", "")) + ",SERVER:" + console);
        } else if ("runAsAccounts".equals(operation)) {
            return answer(true, "AllRAA:" + String.join(";", names(state, "runas.", "")) + ",SERVER:" + console);
        } else if ("createRunAsAccount".equals(operation)) {
            String[] data = applianceAddress.split(",", 4);
            if (data.length < 3 || state.getProperty("runas." + data[0]) != null) {
                return answer(false, "STATUS:The run as account " + data[0] + " cannot be made,Code:-1");
            }
            state.setProperty("runas." + data[0], data[2]);
        } else if ("removeRunAsAccount".equals(operation)) {
            if (state.remove("runas." + applianceAddress) == null) {
                return answer(false, "STATUS:No run as account " + applianceAddress + ",Code:-1");
            }
        } else if ("createLogicalNetworks".equals(operation)) {
            String[] data = applianceAddress.split("\\$", 3);
            if (data.length < 3 || state.getProperty("logicalswitch." + data[0] + ".hostGroup") != null
                    || state.getProperty("hostgroup." + data[1]) == null) {
                return answer(false, "STATUS:The logical switch " + data[0] + " cannot be made in that host group,Code:-1");
            }
            state.setProperty("logicalswitch." + data[0] + ".hostGroup", data[1]);
            state.setProperty("logicalswitch." + data[0] + ".networks", data[2]);
        } else if ("createLCBootMedia".equals(operation)) {
            String[] data = applianceAddress.split(",");
            if (data.length < 2 || state.getProperty("image." + data[0]) == null) {
                return answer(false, "STATUS:No WinPE image " + data[0] + ",Code:-1");
            }
            state.setProperty("bootmedia." + data[1], data[0]);
        } else if ("injectWinPEDriver".equals(operation)) {
            String[] data = applianceAddress.split(",");
            if (data.length < 8 || state.getProperty("image." + data[6]) == null) {
                return answer(false, "STATUS:No WIM image to inject drivers into,Code:-1");
            }
            state.setProperty("image." + data[6] + ".drivers", data[3]);
            state.setProperty("winpejob." + data[4], data[6]);
        } else if ("winPEJobStatus".equals(operation)) {
            String[] data = applianceAddress.split(",");
            boolean known = data.length >= 4 && state.getProperty("winpejob." + data[3]) != null;
            return answer(known, "STATUS:validResponse,JOB:" + (data.length >= 4 ? data[3] : "") + (known ? "" : " unknown"));
        } else if ("createWinPEISO".equals(operation)) {
            String[] data = applianceAddress.split(",");
            if (data.length < 2 || state.getProperty("image." + data[1] + ".drivers") == null) {
                return answer(false, "STATUS:The WIM image has no drivers injected,Code:-1");
            }
            state.setProperty("iso." + data[0], data[1]);
        } else if ("newSCVMHost".equals(operation)) {
            String[] data = applianceAddress.split(",");
            if (data.length < 14 || state.getProperty("hostgroup." + data[4]) == null
                    || state.getProperty("hostprofile." + data[2]) == null || state.getProperty("host." + data[3] + ".name") != null) {
                return answer(false, "STATUS:The host cannot be added in that host group with that host profile,Code:-1");
            }
            state.setProperty("host." + data[3] + ".name", data[5]);
            state.setProperty("host." + data[3] + ".ip", data[1]);
            state.setProperty("host." + data[3] + ".group", data[4]);
            state.setProperty("job." + data[8], data[5]);
            store(state, stateFile, console);
            return answer(true, data[8]);
        } else if ("jobStatus".equals(operation)) {
            String host = state.getProperty("job." + applianceAddress);
            if (host == null) {
                return answer(false, "STATUS:No job " + applianceAddress + ",Code:-1");
            }
            return answer(true, "Name:New-SCVMHost,CmdletName:New-SCVMHost,StatusString:Completed,IsCompleted:True,ProgressValue:100,"
                    + "DescriptionCode:DeployUsingLAN,ResultName:" + host);
        } else if ("enroll".equals(operation)) {
            state.setProperty("enrolled." + applianceFqdn, applianceAddress);
        } else if ("deenroll".equals(operation)) {
            if (state.remove("enrolled." + applianceFqdn) == null) {
                return answer(false, "STATUS:" + applianceFqdn + " is not enrolled,Code:-1");
            }
        } else {
            return answer(false, args[7] + " is not answered by the PowerShell gateway stand-in");
        }
        store(state, stateFile, console);
        return answer(true, "STATUS:" + ("enroll".equals(operation) ? "Enrolled" : "deenroll".equals(operation) ? "Deenrolled" : "Done")
                + ",Code:0");
    }

    /** The names of the state keys prefix.<name>suffix, sorted. */
    private static List<String> names(Properties state, String prefix, String suffix) {
        List<String> names = new ArrayList<String>();
        for (String key : state.stringPropertyNames()) {
            if (key.startsWith(prefix) && key.endsWith(suffix)) {
                names.add(key.substring(prefix.length(), key.length() - suffix.length()));
            }
        }
        Collections.sort(names);
        return names;
    }

    /** name&id;... with the id the state gives the object (its value), else its name. */
    private static String withIds(Properties state, String prefix, List<String> names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            String id = state.getProperty(prefix + name);
            list.append(list.length() == 0 ? "" : ";").append(name).append('&').append(id.isEmpty() ? name : id);
        }
        return list.toString();
    }

    private static void store(Properties state, File stateFile, String console) throws IOException {
        OutputStream out = new FileOutputStream(stateFile);
        try {
            state.store(out, "PowerShell gateway stand-in: console " + console);
        } finally {
            out.close();
        }
    }

    private static int answer(boolean success, String description) {
        System.out.println(success ? "SUCCESS" : "FAIL");
        System.out.println(description);
        return success ? 0 : 1;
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
