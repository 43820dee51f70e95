/*
 * Rewrites the boot menu files of an unpacked ISO so the installer boots from a kickstart file
 * over NFS, and fills a kickstart template for the same deployment. Each boot file is read from
 * the payload tree, copied line by line into a buffer, and written to the matching path with
 * "payload" replaced by "extract". Only lines after a default-entry marker get the kickstart URL,
 * the network arguments and "nfsopts=tcp" inserted. The kickstart file is written into the payload
 * directory, and its relative name is returned for callers.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask.DeploymentISOType;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Collection;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 *         This class is responsible to create boot Config and KSTART files for
 *         the ISO deployments.
 */

public class ISORebindImpl implements ISORebind {

	/**
	 * Used only for the template choice and for a failed appliance IP lookup in
	 * createKickStartFile.
	 */
	private static final Logger logger = Logger.getLogger(ISORebindImpl.class);

	/**
	 * Return the path of the file isolinux.cfg found under the provided
	 * location
	 *
	 * @param isoPayload
	 * @return
	 */
	private static String getSourceISOLinuxCfgLocation(final String isoPayload){
		// Extensions are given without the dot, as FileUtils.listFiles expects.
		final String[] extensions = { "cfg" };
		// get all files with cfg extension
		final File dir = new File(isoPayload);
		// The search is recursive, so isolinux.cfg may sit in any subdirectory of the payload.
		final Collection<File> list = FileUtils.listFiles(dir, extensions, true);
		// Fails early with a separate message when the tree holds no .cfg file at all.
		if (list.isEmpty()) {
			throw new RuntimeException("No file with extension cfg found");
		}
		// Returns the first case-insensitive match in the listing's iteration order, so with
		// several copies the one chosen is not fixed by this code.
		for (final File file : list) {
			if (file.getName().equalsIgnoreCase("isolinux.cfg")) {
				return file.getPath();
			}
		}
		throw new RuntimeException("isolinux.cfg not found in the iso image provided");
	}

	/**
	 * Return the path of the isolinux.cfg file in the modified ISO, derived
	 * from the source path by replacing "payload" with "extract".
	 *
	 * @param filePath
	 * @return
	 */
	private String getTargetISOLinuxCfgLocation(final String filePath){
		// Take the directory part before isolinux.cfg and map it to the extract location
		return filePath.substring(0, filePath.indexOf("isolinux.cfg")).replace("payload", "extract") + "isolinux.cfg";
	}

	/**
	 * Return the path of the boot.cfg file in the modified ISO, derived from
	 * the source path by replacing "payload" with "extract".
	 *
	 * @param filePath
	 * @return
	 */
	private String getTargetISOBootCfgLocation(final String filePath) {
		// Take the directory part before boot.cfg and map it to the extract location
		return filePath.substring(0, filePath.indexOf("boot.cfg")).replace("payload", "extract") + "boot.cfg";
	}

	/**
	 * Copies isoPayload/boot.cfg to the extract tree and, after the bootstate=0 line, inserts the
	 * kickstart URL and network arguments behind "runweasel"; returns whether the marker was seen,
	 * and the file is written even when it was not.
	 */
	@Override
	public boolean createISOBOOTConfigFile(final String isoFileIP, final String strDirectory, final String isoExtracted, final String isoPayload,
			final boolean bUseDHCP, final String serverIP, final String strKSFileName, final String gateway, final String netmask, final String preferredDNS,
			final String alternateDNS, final String nicForMgmt, final int vLanID) throws IOException {
		// The marker is lowercase and is matched against the lowercased line, so the match ignores
		// case.
		String strDefault = "bootstate=0";
		boolean bFound = false;
		String strIP = "";

		// With DHCP only the device and VLAN are passed; e.g. nic "vmnic1" and VLAN 20 give
		// "netdevice=vmnic1  vlanid=20 ", with the doubled space coming from the two appends.
		if (bUseDHCP) {
			if ((nicForMgmt != null) && (!nicForMgmt.trim().isEmpty())) {
				strIP = "netdevice=" + nicForMgmt + " ";
			}
			// A VLAN ID of -1 means no VLAN argument.
			if (vLanID != -1) {
				strIP = strIP + " vlanid=" + vLanID;
			}
			strIP = strIP + " ";
		} else {
			// Static addressing uses the seven-argument overload, which emits ip=, gateway=,
			// netmask=, nameserver= and so on.
			strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID);
		}

		final StringBuilder text = new StringBuilder();
		final String NL = System.getProperty("line.separator");

		// Parse the boot.cfg file. Create a new boot.cfg file
		final String filePath = isoPayload + "/boot.cfg";
		final File fSourceStore = new File(filePath);
		final FileReader frStore = new FileReader(fSourceStore);

		final BufferedReader brStore = new BufferedReader(frStore);

		String incomming = "";
		int index = -1;
		boolean bSearch = true;
		// Reads until readLine returns null; the reader is closed only on that end-of-file branch.
		while (bSearch) {
			incomming = brStore.readLine();
			if (incomming == null) {
				brStore.close();
				frStore.close();
				bSearch = false;
			} else {
				// index is assigned inside the condition and reused below to split the line at the
				// keyword.
				if ((index = incomming.toLowerCase().indexOf(strDefault)) != -1) {
					// Once set, bFound stays true, so every later "runweasel" line is edited while
					// earlier ones are copied unchanged.
					bFound = true;
					text.append(incomming + NL); // copying the entire line
				} else if (((index = incomming.toLowerCase().indexOf("runweasel")) != -1) && bFound) {
					// only if not present
					if (incomming.indexOf("ks=") == -1) {
						text.append(incomming.substring(0, index + "runweasel".length()) + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " "
								+ strIP + incomming.substring(index + "runweasel".length(), incomming.length()) + " nfsopts=tcp" + NL);
					}
				} else {
					text.append(incomming + NL); // copying the entire line
				}
			}
		}
		// write new file
		final File fDestStore = new File(getTargetISOBootCfgLocation(filePath));
		// FileWriter replaces any file already at the target path.
		final FileWriter fwStore = new FileWriter(fDestStore);
		fwStore.write(text.toString());
		fwStore.close();

		return bFound;
	}

	/**
	 * Same rewrite as for boot.cfg but on isolinux.cfg, found by recursive search; the marker is
	 * either of two default-menu forms and the arguments go after vmkboot.gz or at the end of an
	 * initrd.img line.
	 */
	@Override
	public boolean createISOLINUXConfigFile(final String isoFileIP, final String strDirectory, final String isoExtracted, final String isoPayload,
			final boolean bUseDHCP, final String serverIP, final String strKSFileName, final String gateway, final String netmask, final String preferredDNS,
			final String alternateDNS, final String nicForMgmt, final int vLanID) throws IOException {

		// Two markers are accepted so that either menu layout sets bFound.
		String strDefaultESXi = "default menu.c32";
		String strDefaultESX = "menu default";

		boolean bFound = false;
		String strIP = "";

		if (bUseDHCP) {
			if ((nicForMgmt != null) && (!nicForMgmt.trim().isEmpty())) {
				strIP = "netdevice=" + nicForMgmt + " ";
			}
			if (vLanID != -1) {
				strIP = strIP + " vlanid=" + vLanID;
			}
			strIP = strIP + " ";
		} else {
			strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID);
		}

		final StringBuilder text = new StringBuilder();
		final String NL = System.getProperty("line.separator");

		// Parse the isolinux.cfg file. Create a new isolinux.cfg file
		final String filePath = getSourceISOLinuxCfgLocation(isoPayload);
		final File fSourceStore = new File(filePath);
		final FileReader frStore = new FileReader(fSourceStore);

		final BufferedReader brStore = new BufferedReader(frStore);

		String incomming = "";
		int index = -1;
		boolean bSearch = true;
		while (bSearch) {
			incomming = brStore.readLine();
			if (incomming == null) {
				brStore.close();
				frStore.close();
				bSearch = false;
			} else {
				// The second indexOf runs only when the first misses, so index always belongs to
				// the marker that matched.
				if (((index = incomming.toLowerCase().indexOf(strDefaultESXi)) != -1)
						|| ((index = incomming.toLowerCase().indexOf(strDefaultESX)) != -1)) {
					bFound = true;
					text.append(incomming + NL); // copying the entire line
				} else if (((index = incomming.toLowerCase().indexOf("vmkboot.gz")) != -1) && bFound) {
					// only if not present
					if (incomming.indexOf("ks=") == -1) {
						// The arguments go right after "vmkboot.gz" and the rest of the original
						// line follows them, e.g. "append vmkboot.gz --- vmkernel.gz" keeps " ---
						// vmkernel.gz" after the inserted text.
						text.append(incomming.substring(0, index + "vmkboot.gz".length()) + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " "
								+ strIP + incomming.substring(index + "vmkboot.gz".length(), incomming.length()) + " nfsopts=tcp" + NL);
					}
				} else if (((index = incomming.toLowerCase().indexOf("initrd.img")) != -1) && bFound) {
					// For initrd.img lines nothing is spliced in; the kickstart URL and arguments
					// are appended to the end of the line.
					if (incomming.indexOf("ks=") == -1) {
						text.append(incomming + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " " + strIP + " nfsopts=tcp" + NL);
					}
				} else {
					text.append(incomming + NL); // copying the entire line
				}
			}

		}
		// write new file
		final File fDestStore = new File(getTargetISOLinuxCfgLocation(filePath));
		final FileWriter fwStore = new FileWriter(fDestStore);
		fwStore.write(text.toString());
		fwStore.close();

		return bFound;
	}

	/**
	 * Fills a kickstart template from the classpath and writes it as ks_<uuid>.cfg in the payload
	 * directory, substituting placeholders, the NFS install line and the network line; returns the
	 * name with its leading slash.
	 */
	@Override
	public String createKickStartFile(final String isoServerIP, final String strDirectory, final String isoPayload, final String strKSUUID, final DeploymentISOType ESXType,
			final boolean bUseDHCP, final String serverIP, final String device, final String gateway, final String preferredDNS, final String alternateDNS, final String netmask,
			final String hostname,final String taskName, final boolean bInstallOMSA,final InstallationTypeEnum bInstallMediaType) throws IOException {

		String incomming = "";
		String fileName = "";
		String replacement = "";
		// ESX4 and ESXi4 have their own templates and any other type falls to the ESXi 5 template;
		// the OMSA flag picks the full or the "-noomsa" variant.
		if (ESXType == DeploymentISOType.ESX4) {
			if (bInstallOMSA)
				fileName = "ksESX.cfg";
			else {
				fileName = "ksESX-noomsa.cfg";
			}
		} else if (ESXType == DeploymentISOType.ESXi4) {
			if (bInstallOMSA)
				fileName = "ksESXI.cfg";
			else {
				fileName = "ksESXI-noomsa.cfg";
			}
		} else {
			if (bInstallOMSA)
				fileName = "ksESXI5.cfg";
			else {
				fileName = "ksESXI5-noomsa.cfg";
			}
		}

		logger.debug("Kickstart File used: " + fileName);

		// The resource URL's path is used as a plain file path, so the template must exist as a
		// file under deployment/ on the context class loader's classpath.
		final File fSourceStore = new File(Thread.currentThread().getContextClassLoader().getResource("deployment/" + fileName).getFile());

		// The leading slash lets the name be appended directly to a directory path, both here and
		// by callers.
		final String ksFileName = "/ks_" + strKSUUID + ".cfg";
		final File fDestStore = new File(isoPayload + ksFileName);

		final FileReader frStore = new FileReader(fSourceStore);
		final FileWriter fwStore = new FileWriter(fDestStore);
		final BufferedReader brStore = new BufferedReader(frStore);

		final BufferedWriter bwStore = new BufferedWriter(fwStore);

		// These fill placeholders {0} and {1} in the template's "install nfs" line.
		final String agruments[] = { isoServerIP, strDirectory };


		 try {
			// An empty or null result aborts with a RuntimeException; a SocketException is only
			// logged and leaves replacement as "", so <APPLIANCE_IP> is then replaced with
			// nothing.
			replacement = Utilities.getApplianceIPAddrByIP(taskName);
			if(replacement == null || replacement.length() == 0) throw new RuntimeException("Appliance IP cannot be found for Name: "+taskName);
		} catch (final SocketException se) {
			logger.error("createKickStartFile:IP address of the appliance could not be fetched.",se);
			}


		boolean bSearch = true;
		while (bSearch) {
			incomming = brStore.readLine();
			if (incomming == null) {
				bwStore.close();
				brStore.close();
				frStore.close();
				fwStore.close();
				bSearch = false;
			} else {
				if (incomming.indexOf("<APPLIANCE_IP>") != -1) {
						// replaceAll treats the replacement as a regex replacement string, where
						// "$" and "\" are special; a dotted IP address has neither.
						bwStore.write(incomming.replaceAll("<APPLIANCE_IP>", replacement));
						bwStore.newLine();
				}else if(incomming.indexOf("<INSTALL_CONDITION>") != -1){
					// The installation type is written as its trimmed, lowercased toString.
					bwStore.write(incomming.replaceAll("<INSTALL_CONDITION>", bInstallMediaType.toString().trim().toLowerCase()));
					bwStore.newLine();

				} else if (incomming.startsWith("install nfs --server=")) {
					// MessageFormat also treats apostrophes in the template line as quote
					// characters.
					bwStore.write(MessageFormat.format(incomming, (Object[]) agruments));
					bwStore.newLine();
				} else if (incomming.startsWith("network")) {
					// Any line starting with "network" is replaced whole by the generated line,
					// not edited.
					bwStore.write(getNetworkString(serverIP, device, gateway, preferredDNS, alternateDNS, netmask, hostname, bUseDHCP));
					bwStore.newLine();
				} else {
					bwStore.write(incomming);
					bwStore.newLine();
				}
			}
		}

		return ksFileName;
	}

	/**
	 * Builds the kickstart "network" line, either DHCP or static.
	 */
	private String getNetworkString(final String serverIP, final String device, final String gateway, final String preferredDNS, final String alternateDNS,
			final String netmask, final String hostname, final boolean bUseDHCP) {
		final StringBuilder text = new StringBuilder();
		if (bUseDHCP) {
			text.append("network --bootproto=dhcp ");
			if ((device != null) && (device.trim().length() != 0)) {
				text.append(" --device=" + device);
			}
		} else {
			text.append("network --bootproto=static ");
			if ((device != null) && (device.trim().length() != 0)) {
				text.append(" --device=" + device);
			}
			text.append(" --ip=" + serverIP);
			text.append(" --gateway=" + gateway);
			if ((preferredDNS != null) && (preferredDNS.trim().length() != 0)) {
				text.append(" --nameserver=");
				if ((alternateDNS != null) && (alternateDNS.trim().length() != 0)) {
					text.append("\"");
				}
				text.append(preferredDNS);
				if ((alternateDNS != null) && (alternateDNS.trim().length() != 0))
					text.append("," + alternateDNS + "\"");
			}
			if ((netmask != null) && (netmask.trim().length() != 0)) {
				text.append(" --netmask=" + netmask);
			}
			if ((hostname != null) && (hostname.trim().length() != 0)) {
				text.append(" --hostname=" + hostname);
			}
		}

		return text.toString();
	}

	/**
	 * Builds the static network boot arguments appended to the kernel line.
	 */
	private String getNetworkString(final String serverIP, final String gateway, final String netmask, final String preferredDNS, final String alternateDNS,
			final String nicForMgmtTasks, final int vLanID) {
		final StringBuilder text = new StringBuilder();

		// ip= is always written; every later argument is added only when non-blank, and a VLAN ID
		// of -1 omits vlanid.
		text.append("ip=" + serverIP);
		if ((gateway != null) && (gateway.trim().length() != 0)) {
			text.append(" gateway=" + gateway);
		}
		if ((netmask != null) && (netmask.trim().length() != 0)) {
			text.append(" netmask=" + netmask);
		}
		if ((preferredDNS != null) && (preferredDNS.trim().length() != 0)) {
			text.append(" nameserver=" + preferredDNS);
		}
		if ((alternateDNS != null) && (alternateDNS.trim().length() != 0)) {
			text.append(" nameserver=" + alternateDNS);
		}
		if ((nicForMgmtTasks != null) && (nicForMgmtTasks.trim().length() != 0)) {
			text.append(" netdevice=" + nicForMgmtTasks);
		}
		if (vLanID != -1) {
			text.append(" vlanid=" + vLanID);
		}
		return text.toString();
	}

	@Override
	public void copyFile(final String fileName, final String taskName, final String isoPayload, final String svcTag, final String contents)
			throws IOException {
	}

	@Override
	public void copyDDFile(final String srcPath, final String destPath, final String fileName) throws IOException {
	}

	@Override
	public void copyAddlFile(final String fileName, final String isoExtract, final String serviceTag, final String applianceIp, final String isConfigureStatic, final String hostIp, final String hostname,final String macAddr, final String flexAddress, final boolean is12gMachine, int vLanId, String netmask, String gateway, String preferredDNS, String  alternateDNS, String rootpw) throws IOException {
	}

}
