/*
 * Fills in a Kickstart template file in place from a non-Windows OS profile, then returns the same
 * path. modifyKSTemplate reads the whole file as UTF-8 and chooses DHCP or static networking. It
 * replaces fixed placeholder tokens and template lines with profile values by plain string
 * replacement, then writes the result over the original file. retriveConsoleUser splits the SCVMM
 * user into the domain and user values for two of those tokens. Every replacement works on the
 * output of the one before, so the order of the calls decides what later tokens still match.
 */
package com.selnenia.pg.spectre.business.nonwindowsdeployment.utility;

import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class RHELUtility {
    /**
     * Each replace call changes every occurrence of its token, and a token missing from the
     * template is skipped without error. The DNS-server getters must not return null, because
     * isEmpty is called on their results directly.
     */
    public static String modifyKSTemplate(NonWindowsOSProfile nonwindowsOSDetails, String ksFile) throws IOException {

        String ks_conf_bootproto = "ks_conf_bootproto";
        String ks_conf_static_ip = "ks_conf_static_ip";
        String ks_conf_root_pw = "ks_conf_root_pw";
        String ks_conf_sccm_ws_ip = "ks_conf_sccm_ws_ip";
        String ks_conf_sccm_ws_port = "ks_conf_sccm_ws_port";
        String ks_conf_sccm_user_domain = "ks_conf_sccm_user_domain";
        String ks_conf_sccm_user = "ks_conf_sccm_user";
        String ks_conf_sccm_pin = "ks_conf_sccm_pin";
        String ks_conf_servicetag = "ks_conf_servicetag";
        String ks_conf_rhel_lang = "ks_conf_rhel_lang";
        String ks_conf_rhel_keyboard = "ks_conf_rhel_keyboard";
        String ks_conf_rhel_timezone = "ks_conf_rhel_timezone";

        String ks_conf_net_device_v = "";
         // For "CORP\admin" this gives domain "CORP" and user "admin". A name with no backslash
         // gives an empty domain and the whole name as the user.
         String [] userparts = retriveConsoleUser(nonwindowsOSDetails.getScvmmUser()); 
        String ks_conf_sccm_ws_ip_v = nonwindowsOSDetails.getScvmmHost();
        String ks_conf_sccm_user_domain_v = userparts[0];
        String ks_conf_sccm_user_v = userparts[1];
        String ks_conf_sccm_pin_v = nonwindowsOSDetails.getScvmmPass();
        String assignStaticIPCmd = "sh /tmp/assignIp.sh";
        String assignDHCPIPCmd = "sh /tmp/dhcpIp.sh";
        // These exact template lines mark the two resolv.conf nameserver commands. Each is either
        // rewritten with a real address below or deleted near the end.
        String ks_rhel_resolv_nam_serv1 = "echo \"\"nameserver nameserver1\"\" >> /mnt/sysimage/etc/resolv.conf";
        String ks_rhel_resolv_nam_serv2 = "echo \"\"nameserver nameserver2\"\" >> /mnt/sysimage/etc/resolv.conf";
        String ks_conf_rhel_peerdns = "ks_conf_rhel_peerdns";
        String ks_conf_rhel_peerdns_v = "no";
        String ks_conf_servicetag_v = nonwindowsOSDetails.getTargetServiceTag();
        StringBuilder networkString = new StringBuilder();
        String bootprotoVal = "static";
        String hostNameVal = nonwindowsOSDetails.getHostName();

        String fileContents = "";
        Path path = Paths.get(ksFile);
        Charset charset = StandardCharsets.UTF_8;
        fileContents = new String(Files.readAllBytes(path), charset);

        // Removing the assignStaticIPCmd line here, or the assignDHCPIPCmd line in the static
        // branch, leaves only the script command that matches the chosen mode.
        if (nonwindowsOSDetails.isEnableDHCP()) {
            bootprotoVal = "dhcp";
            fileContents = fileContents.replace(assignStaticIPCmd, "");
            networkString.append(" --hostname=" + hostNameVal);
            // peerdns becomes "yes" only for DHCP with DNS taken from DHCP. Otherwise each
            // non-empty DNS server address is written into its nameserver marker line.
            if (nonwindowsOSDetails.isEnableDNSFromDHCP()) {
                ks_conf_rhel_peerdns_v = "yes";
            } else {
                if (!nonwindowsOSDetails.getFirstDNSServer().isEmpty())
                    fileContents = fileContents.replace(ks_rhel_resolv_nam_serv1,
                            String.format("echo \"\"nameserver %s\"\" >> /mnt/sysimage/etc/resolv.conf",
                                    nonwindowsOSDetails.getFirstDNSServer()));
                if (!nonwindowsOSDetails.getSecondDNSServer().isEmpty())
                    fileContents = fileContents.replace(ks_rhel_resolv_nam_serv2,
                            String.format("echo \"\"nameserver %s\"\" >> /mnt/sysimage/etc/resolv.conf",
                                    nonwindowsOSDetails.getSecondDNSServer()));
            }

        } else {
            networkString.append(" --ip=" + nonwindowsOSDetails.getIpAddress());
            networkString.append(" --netmask=" + nonwindowsOSDetails.getSubnetMask());
            networkString.append(" --gateway=" + nonwindowsOSDetails.getDefaultGateway());
            networkString.append(" --nameserver=" + nonwindowsOSDetails.getFirstDNSServer());
            if (!nonwindowsOSDetails.getSecondDNSServer().isEmpty())
                networkString.append("," + nonwindowsOSDetails.getSecondDNSServer());
            networkString.append(" --hostname=" + hostNameVal);

            fileContents = fileContents.replace(assignDHCPIPCmd, "");

        }

        // The template must contain this exact sequence for the network options to be substituted.
        // The whole sequence is replaced, so its --noipv6 option is not in the output.
        String networkKSCommand = " --ip " + ks_conf_static_ip + " --netmask ks_conf_net_mask"
                + " --gateway ks_conf_gateway" + " --noipv6" + " --hostname ks_conf_hostname";

        fileContents = fileContents.replace(networkKSCommand, networkString);
        fileContents = fileContents.replace(ks_conf_bootproto, bootprotoVal);
        fileContents = fileContents.replace(ks_conf_root_pw, OpenBSDMD5.crypt(nonwindowsOSDetails.getRootPass(),
                "S" + nonwindowsOSDetails.getTargetServiceTag()));
        fileContents = fileContents.replace(ks_conf_sccm_ws_ip, ks_conf_sccm_ws_ip_v);
        fileContents = fileContents.replace(ks_conf_sccm_ws_port, "443");
        // The domain token has to be replaced before ks_conf_sccm_user, because that token is its
        // prefix. In the other order, "ks_conf_sccm_user_domain" would become the user name
        // followed by "_domain".
        fileContents = fileContents.replace(ks_conf_sccm_user_domain, ks_conf_sccm_user_domain_v);
        fileContents = fileContents.replace(ks_conf_sccm_user, ks_conf_sccm_user_v);
        fileContents = fileContents.replace(ks_conf_sccm_pin, ks_conf_sccm_pin_v);
        fileContents = fileContents.replace(ks_conf_servicetag, ks_conf_servicetag_v);
        fileContents = fileContents.replace(ks_conf_rhel_lang, nonwindowsOSDetails.getLanguage());

        fileContents = fileContents.replace(ks_conf_rhel_keyboard, nonwindowsOSDetails.getKeyboard());
        fileContents = fileContents.replace(ks_conf_rhel_timezone, nonwindowsOSDetails.getTimeZone());

        // Any nameserver marker line still present at this point is deleted. That covers static
        // mode, DNS from DHCP, and an empty server value.
        fileContents = fileContents.replace(ks_rhel_resolv_nam_serv1, "");
        fileContents = fileContents.replace(ks_rhel_resolv_nam_serv2, "");
        fileContents = fileContents.replace(ks_conf_rhel_peerdns, ks_conf_rhel_peerdns_v);
        Files.write(path, fileContents.getBytes(charset));
        return ksFile;

    }
	/**
	 * With no backslash, returns {"", userName}, and a null name becomes an empty user. With a
	 * backslash, returns the split parts, so "A\B\C" gives three parts and the caller reads only
	 * the first two.
	 */
	private static String[] retriveConsoleUser(String userName) {
		String[] userparts = {"", userName == null ? "" : userName};
		if (userName != null && !userName.isEmpty()) {
			if (userName.contains("\\")) {
				userparts = userName.split("\\\\");
			} 
		}
		return userparts;
	}
}
