/*
 * Fills in an ESXi kickstart template file in place from a NonWindowsOSProfile's network, host
 * name, root password and console-account values. modifyKSTemplate reads the whole file and builds
 * replacement commands for either DHCP or static addressing. It swaps whole template lines for
 * those commands (an empty replacement deletes the line), then substitutes single placeholder
 * tokens, and writes the result back to the same path. randomSalt feeds the root password hash,
 * and retriveConsoleUser splits a backslash-qualified account name into domain and user.
 */
package com.selnenia.pg.spectre.business.nonwindowsdeployment.utility;

import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;

public class ESXiUtility {

	/**
	 * Exactly 64 characters, so an 8-character salt gives 64^8 = 2^48 combinations.
	 */
	private static final String SALT_CHARS = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final int SALT_LENGTH = 8;
	private static final SecureRandom SALT_RANDOM = new SecureRandom();

	/**
	 * String.replace is literal and replaces every occurrence, so the template must contain the
	 * exact line texts used below; any text not found is left as it is.
	 */
	public static void modifyKSTemplate(NonWindowsOSProfile nonwindowsOSDetails,String ksFile) throws IOException{

		// read the file
		String fileContents="", line = "";
		Path path = Paths.get(ksFile);
		Charset charset = StandardCharsets.UTF_8;
		fileContents = new String(Files.readAllBytes(path), charset);

		String ks_conf_bootproto ="ks_conf_bootproto";
		String ks_conf_gateway ="ks_conf_gateway";
		String ks_conf_hostname ="ks_conf_hostname";
		// Replaced by the OpenBSDMD5.crypt hash of the root password with a fresh random salt,
		// each "$" in the hash written as "\$".
		String ks_conf_root_pw ="ks_conf_root_pw";
		String ks_conf_vmknic ="ks_conf_vmknic";        
		String ks_conf_sccm_ws_ip ="ks_conf_sccm_ws_ip";
		String ks_conf_sccm_ws_port ="ks_conf_sccm_ws_port";
		String ks_conf_dns_server1= "ks_conf_dns_server1";
		String ks_conf_dns_server2= "ks_conf_dns_server2";
		String ks_conf_sccm_user_domain = "ks_conf_sccm_user_domain";
		String ks_conf_sccm_user ="ks_conf_sccm_user";
		String ks_conf_sccm_pin ="ks_conf_sccm_pin";
		String ks_conf_net_device_v ="";
		// The same device name goes into the generated localcli command and replaces the
		// ks_conf_vmknic token.
		String ks_conf_vmknic_v = "vmk0";                // Default device is vmk0
		String[] userparts = retriveConsoleUser(nonwindowsOSDetails.getScvmmUser());
		String ks_conf_sccm_ws_ip_v = nonwindowsOSDetails.getScvmmHost();
		String ks_conf_sccm_ws_port_v = "443";
		// With no backslash the domain is empty and the whole name, or "" if it is null, becomes
		// the user.
		String ks_conf_sccm_user_domain_v =  userparts != null ? userparts[0] : "";
		String ks_conf_sccm_user_v = userparts != null ? userparts[1] : (nonwindowsOSDetails.getScvmmUser() != null ? nonwindowsOSDetails.getScvmmUser() : "");
		String ks_conf_sccm_pin_v = nonwindowsOSDetails.getScvmmPass();
		String esxGatewayCmdTemplate = "esxcfg-route ks_conf_gateway";
		String esxGatewayCmd = "";
		String esxhostnameCmdTemplate = "esxcli system hostname set --host ks_conf_hostname";
		String esxhostnameCmd = "";
		String esxDNSsrv1CmdTemplate = "esxcli network ip dns server add -s ks_conf_dns_server1";
		String esxDNSsrv1Cmd = "";
		String esxDNSsrv2CmdTemplate = "esxcli network ip dns server add -s ks_conf_dns_server2";
		String esxDNSsrv2Cmd = "";
		StringBuilder networkString = new StringBuilder();
		StringBuilder locacliCmdLine = new StringBuilder();

		String bootprotoVal = "static";
		String hostnameVal = nonwindowsOSDetails.getHostName();

		// Commands left as "" delete their template line: under DHCP the gateway and network lines
		// go, and the DNS lines also go when DNS comes from DHCP.
		if(nonwindowsOSDetails.isEnableDHCP()){
			bootprotoVal = "dhcp";
			locacliCmdLine.append("localcli network ip interface ipv4 set").append(" -t dhcp").append(" -i ").append(ks_conf_vmknic_v);
			if(nonwindowsOSDetails.isEnableDNSFromDHCP()){
				locacliCmdLine.append(" --peer-dns true");
			}else{
				// The DNS getters must return non-null strings here; an empty server drops that
				// esxcli DNS line.
				if(!nonwindowsOSDetails.getFirstDNSServer().isEmpty()){
					esxDNSsrv1Cmd = esxDNSsrv1CmdTemplate.replace(ks_conf_dns_server1, nonwindowsOSDetails.getFirstDNSServer());
				}
				if(!nonwindowsOSDetails.getSecondDNSServer().isEmpty()){
					esxDNSsrv2Cmd = esxDNSsrv2CmdTemplate.replace(ks_conf_dns_server2, nonwindowsOSDetails.getSecondDNSServer());
				}
			}
			// Only the DHCP branch sets the host name through esxcli; the static branch carries it
			// in the network line instead.
			esxhostnameCmd = esxhostnameCmdTemplate.replace(ks_conf_hostname, hostnameVal);

		}else{

			bootprotoVal = "static";
			// Network String
			networkString.append(" --ip=").append(nonwindowsOSDetails.getIpAddress()).append(" --netmask=")
			.append(nonwindowsOSDetails.getSubnetMask()).append(" --gateway=").append(nonwindowsOSDetails.getDefaultGateway())
			.append(" --nameserver=").append(nonwindowsOSDetails.getFirstDNSServer());
			if(!nonwindowsOSDetails.getSecondDNSServer().isEmpty()){
				networkString.append(",").append(nonwindowsOSDetails.getSecondDNSServer());
			}
			networkString.append(" --hostname=").append(hostnameVal);
			locacliCmdLine.append("localcli network ip interface ipv4 set").append(" -t static").append(" -i ").append(ks_conf_vmknic_v).append(" -I ")
			.append(nonwindowsOSDetails.getIpAddress()).append(" --netmask=").append(nonwindowsOSDetails.getSubnetMask());
			// An empty gateway leaves esxGatewayCmd as "", so the esxcfg-route line is removed.
			if(!nonwindowsOSDetails.getDefaultGateway().isEmpty()){
				esxGatewayCmd = esxGatewayCmdTemplate.replace(ks_conf_gateway, nonwindowsOSDetails.getDefaultGateway());
			}
		}


		// Both texts, including the leading space of the second, must match the file character for
		// character or nothing is replaced.
		String locacliInPre = "localcli network ip interface ipv4 set -I ks_conf_static_ip -t ks_conf_bootproto -i ks_conf_vmknic --netmask=ks_conf_net_mask";
		String networkKSline1 = " --ip=ks_conf_static_ip --netmask=ks_conf_net_mask --gateway=ks_conf_gateway --hostname=ks_conf_hostname";


		//**** Network Replace****
		fileContents = fileContents.replace(networkKSline1, networkString);
		// Whole-line replacements run before token substitution because these lines contain
		// ks_conf_bootproto, ks_conf_vmknic, ks_conf_gateway and ks_conf_hostname; substituting
		// tokens first would stop them matching.
		fileContents = fileContents.replace(locacliInPre, locacliCmdLine);
		fileContents = fileContents.replace(esxGatewayCmdTemplate, esxGatewayCmd);
		//**** Host Name ****
		fileContents = fileContents.replace(esxhostnameCmdTemplate, esxhostnameCmd);
		//***** DNS SERVER 1 ****
		fileContents = fileContents.replace(esxDNSsrv1CmdTemplate, esxDNSsrv1Cmd);
		//***** DNS SERVER 2 ****
		fileContents = fileContents.replace(esxDNSsrv2CmdTemplate, esxDNSsrv2Cmd);


		// **** Boot Proto ****
		fileContents = fileContents.replace(ks_conf_bootproto, bootprotoVal);
		//**** Root password ****
		fileContents = fileContents.replace(ks_conf_root_pw, OpenBSDMD5.crypt(nonwindowsOSDetails.getRootPass(), randomSalt()).replace("$", "\\$"));
		//**** Vmknic *****
		fileContents = fileContents.replace(ks_conf_vmknic, ks_conf_vmknic_v);
		//**** SCCM ****
		fileContents = fileContents.replace(ks_conf_sccm_ws_ip, ks_conf_sccm_ws_ip_v);
		fileContents = fileContents.replace(ks_conf_sccm_ws_port, ks_conf_sccm_ws_port_v);
		// Must run before the ks_conf_sccm_user replacement: that token is a prefix of this one,
		// so the reverse order would turn "ks_conf_sccm_user_domain" into the user name followed
		// by "_domain".
		fileContents = fileContents.replace(ks_conf_sccm_user_domain, ks_conf_sccm_user_domain_v);
		fileContents = fileContents.replace(ks_conf_sccm_user, ks_conf_sccm_user_v);
		fileContents = fileContents.replace(ks_conf_sccm_pin, ks_conf_sccm_pin_v);

		// Overwrites the template in place, so the original template text is not kept.
		Files.write(path, fileContents.getBytes(charset));
	}


	/**
	 * Builds a random crypt salt.
	 *
	 * @return a salt made of crypt alphabet characters
	 */
	private static String randomSalt() {
		StringBuilder salt = new StringBuilder(SALT_LENGTH);
		for (int i = 0; i < SALT_LENGTH; i++) {
			// Each character is drawn independently and uniformly from SALT_CHARS with the shared
			// SecureRandom.
			salt.append(SALT_CHARS.charAt(SALT_RANDOM.nextInt(SALT_CHARS.length())));
		}
		return salt.toString();
	}


	/**
	 * Splits a "DOMAIN\\user" name into its domain and user parts.
	 *
	 * @param userName
	 *            the console user name
	 * @return the split parts, or null if the name has no backslash
	 */
	private static String[] retriveConsoleUser(String userName) {
		String[] userparts = null;
		if (userName != null && !userName.isEmpty() && userName.contains("\\")) {
			// The regex "\\\\" matches one backslash, so "CORP\alice" splits into {"CORP",
			// "alice"}.
			userparts = userName.split("\\\\");
		}
		return userparts;
	}

}
