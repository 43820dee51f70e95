package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;
import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;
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
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class ISORebindImpl implements ISORebind {

	private static final Logger logger = Logger.getLogger( ISORebindImpl.class );
	
	/**
	 * Searches isoPayload and all its subdirectories for .cfg files and returns the path of the
	 * first one named isolinux.cfg, ignoring case. Throws RuntimeException when there is no .cfg
	 * file at all, or when none of them has that name.
	 */
	private static String getSourceISOLinuxCfgLocation(String isoPayload) {

		String[] extensions = { "cfg" };

		File dir = new File( isoPayload );

		Collection list = FileUtils.listFiles( dir, extensions, true );

		if (list.isEmpty()) {
			throw new RuntimeException( "No file with extension cfg found" );
		}

		Iterator Files = list.iterator();
		File file;
		while (Files.hasNext()) {
			file = (File) Files.next();
			if (file.getName().equalsIgnoreCase( "isolinux.cfg" )) {
				return file.getPath();
			}
		}

		throw new RuntimeException( "isolinux.cfg not found in the iso image provided" );

	}

	/**
	 * Cuts the path at the first "isolinux.cfg" and replaces every "payload" in the directory part
	 * with "extract". For example, /x/payload/isolinux/isolinux.cfg becomes
	 * /x/extract/isolinux/isolinux.cfg.
	 */
	private  String getTargetISOLinuxCfgLocation(String filePath) {
		return filePath.substring( 0, filePath.indexOf( "isolinux.cfg" ) ).replace( "payload", "extract" ) + "isolinux.cfg";
	}

	/**
	 * Same mapping as for isolinux.cfg: /x/payload/boot.cfg becomes /x/extract/boot.cfg.
	 */
	private String getTargetISOBootCfgLocation(String filePath) {
		return filePath.substring( 0, filePath.indexOf( "boot.cfg" ) ).replace( "payload", "extract" ) + "boot.cfg";
	}

	@Override
	public boolean createISOBOOTConfigFile(String isoFileIP, String strDirectory, String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName,
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, int vLanID) throws IOException {

		// Lines are matched in lower case, so this marker is found whatever its case in the file.
		String strDefault = "bootstate=0";
		boolean bFound = false;
        String strIP ="";
        
        // In DHCP mode only the NIC and the VLAN are passed, and -1 means no VLAN. For example,
        // NIC vmnic1 with VLAN 20 gives "netdevice=vmnic1  vlanid=20 ".
        if(bUseDHCP){
        	if (nicForMgmt != null && !nicForMgmt.trim().isEmpty()) {
        		strIP = "netdevice=" + nicForMgmt + " ";
            }
            if (vLanID != -1) {
            	strIP =  strIP + " vlanid=" + vLanID;
            }
            
            strIP += " ";
            
        } else {
        	// In static mode the seven-argument overload builds the ip=, gateway=, netmask=,
        	// nameserver=, netdevice= and vlanid= text.
        	strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt,
    				vLanID);
        }
    			
		StringBuilder text = new StringBuilder();
		String NL = System.getProperty( "line.separator" );

		// boot.cfg is read from the payload root directly, while isolinux.cfg is searched for.
		String filePath = isoPayload + "/boot.cfg";
		
		File fSourceStore = new File(filePath);

		FileReader frStore = null;
		BufferedReader brStore = null;
		FileWriter fwStore = null;

		try {

			frStore = new FileReader( fSourceStore );
			brStore = new BufferedReader( frStore );

			String incomming = "";
			int index = -1;
			boolean bSearch = true;

			// Reads to end of file and keeps every line. Lines before the bootstate=0 marker pass
			// through unchanged, and every later line containing runweasel gets the kickstart
			// parameters.
			while (bSearch) {

				incomming = brStore.readLine();

				if (incomming == null) {
					bSearch = false;
				} else if ((index = incomming.toLowerCase().indexOf( strDefault )) != -1) {
					bFound = true;
					text.append( incomming + NL );
				} else if ((index = incomming.toLowerCase().indexOf( "runweasel" )) != -1 && bFound) {
					// A line that already has ks= (case-sensitive check) is copied as it is, so no
					// second ks= is added.
					if (!(incomming.indexOf( "ks=" ) == -1)) {
						// we don't need to do anything but leave it there
						text.append( incomming + NL );
					} else {
						text.append( incomming.substring( 0, index + "runweasel".length() ) + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " " + strIP +
								incomming.substring( index + "runweasel".length(), incomming.length() ) + " nfsopts=tcp" + NL );
					}
				} else {
					text.append( incomming + NL );
				}

			}

			// The output is written whether or not the marker was found, so a false result still
			// leaves an unmodified copy at the extract path.
			File fDestStore = new File(getTargetISOBootCfgLocation(filePath));
			fwStore = new FileWriter( fDestStore );
			fwStore.write( text.toString() );

		} finally {
			// Closing in finally releases the reader and the writer even when reading or writing
			// throws.
			Utilities.closeStreamQuietly( fwStore );
			Utilities.closeStreamQuietly( brStore );
			Utilities.closeStreamQuietly( frStore );
		}
		return bFound;
	}

	@Override
	public boolean createISOLINUXConfigFile(String isoFileIP, String strDirectory, String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName,
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, int vLanID) throws IOException {

		// Either marker starts the section whose kernel lines are edited.
		String strDefaultESXi = "default menu.c32";
		String strDefaultESX = "menu default";
		boolean bFound = false;
		String strIP = "";

		if (bUseDHCP) {
        	if (nicForMgmt != null && !nicForMgmt.trim().isEmpty()) {
        		strIP = "netdevice=" + nicForMgmt + " ";
            }
            if (vLanID != -1) {
            	strIP =  strIP + " vlanid=" + vLanID;
            }
            strIP += " ";
        } else {
        	strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt,
    				vLanID);
        }
		
		StringBuilder text = new StringBuilder();
		String NL = System.getProperty( "line.separator" );

		// isolinux.cfg may sit at any depth under the payload, so its path comes from the
		// recursive search.
		String filePath = getSourceISOLinuxCfgLocation( isoPayload );

		File fSourceStore = new File(filePath);

		FileReader frStore = null;
		BufferedReader brStore = null;
		FileWriter fwStore = null;

		try {

			frStore = new FileReader( fSourceStore );
			brStore = new BufferedReader( frStore );

			String incomming = "";
			int index = -1;
			boolean bSearch = true;

			while (bSearch) {

				incomming = brStore.readLine();

				if (incomming == null) {
					bSearch = false;
				} else if (((index = incomming.toLowerCase().indexOf( strDefaultESXi )) != -1) || ((index = incomming.toLowerCase().indexOf( strDefaultESX )) != -1)) {
					bFound = true;
					text.append( incomming + NL );
				} else if ((index = incomming.toLowerCase().indexOf( "vmkboot.gz" )) != -1 && bFound) {
					if (!(incomming.indexOf( "ks=" ) == -1)) {
						// we don't need to do anything but leave it there
						text.append( incomming + NL );
					} else {
						text.append( incomming.substring( 0, index + "vmkboot.gz".length() ) + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " " + strIP +
								incomming.substring( index + "vmkboot.gz".length(), incomming.length() ) + " nfsopts=tcp" + NL );
					}
				} else if ((index = incomming.toLowerCase().indexOf( "initrd.img" )) != -1 && bFound) {
					if (!(incomming.indexOf( "ks=" ) == -1)) {
						// we don't need to do anything but leave it there
						text.append( incomming + NL );
					} else {
						// The parameters are appended at the end of the initrd.img line instead of
						// being inserted after the matched name.
						text.append( incomming + " ks=nfs://" + isoFileIP + strDirectory + strKSFileName + " " + strIP + " nfsopts=tcp" + NL );
					}
				} else {
					text.append( incomming + NL );
				}

			}

			File fDestStore = new File(getTargetISOLinuxCfgLocation( filePath ));
			fwStore = new FileWriter( fDestStore );
			fwStore.write( text.toString() );

		} finally {
			Utilities.closeStreamQuietly( fwStore );
			Utilities.closeStreamQuietly( brStore );
			Utilities.closeStreamQuietly( frStore );
		}

		return bFound;

	}

	@Override
	public String createKickStartFile(String isoServerIP, String strDirectory, String isoPayload, String strKSUUID, DeploymentGroupTask.DeploymentISOType ESXType, boolean bUseDHCP, String serverIP, String device,
			String gateway, String preferredDNS, String alternateDNS, String netmask, String hostname, String taskName, boolean bInstallOMSA, InstallationTypeEnum bInstallMediaType)
			throws IOException {
		String incomming = "";
		String fileName = "";
		String replacement = "";
		// ESX4 and ESXi4 pick their own templates, and every other type uses the ESXI5 templates.
		// bInstallOMSA chooses between the template with OMSA and the one without.
		if (ESXType == DeploymentGroupTask.DeploymentISOType.ESX4) {
			if (bInstallOMSA) {
				fileName = "ksESX.cfg";
			} else {
				fileName = "ksESX-noomsa.cfg";
			}
		} else if (ESXType == DeploymentGroupTask.DeploymentISOType.ESXi4) {
			if (bInstallOMSA) {
				fileName = "ksESXI.cfg";
			} else {
				fileName = "ksESXI-noomsa.cfg";
			}
		} else {
			if (bInstallOMSA) {
				fileName = "ksESXI5.cfg";
			} else {
				fileName = "ksESXI5-noomsa.cfg";
			}
		}
		
		logger.debug("Kickstart File used: " + fileName);
		
		try{
			// A null or empty appliance IP throws. A SocketException is only logged, which leaves
			// replacement as "", so <APPLIANCE_IP> is then replaced with an empty string.
			replacement = Utilities.getApplianceIPAddrByIP(taskName);
			if(replacement == null || replacement.length() == 0){
				throw new RuntimeException("Appliance IP cannot be found for Name: " + taskName);
			}
		}catch(SocketException se){
			logger.error("createKickStartFile:IP address of the appliance could not be fetched.",se);
		}
		
		// The template is read from deployment/<fileName> on the context class loader.
		File fSourceStore = new File(Thread.currentThread().getContextClassLoader().getResource("deployment/" + fileName).getFile());

		// The returned name starts with "/", so it can be appended directly to isoPayload here and
		// to the NFS directory in the boot lines.
		String ksFileName = "/" + "ks_" + strKSUUID + ".cfg";
		File fDestStore = new File(isoPayload + ksFileName);

		FileReader frStore = null;
		FileWriter fwStore = null;

		BufferedReader brStore = null;
		BufferedWriter bwStore = null;
		try {

			frStore = new FileReader( fSourceStore );
			fwStore = new FileWriter( fDestStore );

			brStore = new BufferedReader( frStore );
			bwStore = new BufferedWriter( fwStore );

			boolean bSearch = true;

			while (bSearch) {
				incomming = brStore.readLine();

				if (incomming != null) {
					// Each template line gets at most one rule, tested in this order: appliance IP
					// placeholder, install condition placeholder, NFS install line, network line,
					// and otherwise a plain copy.
					if ((incomming.indexOf("<APPLIANCE_IP>") != -1)) {
						bwStore.write( incomming.replaceAll("<APPLIANCE_IP>", replacement) );
						bwStore.newLine();
					} else if(incomming.indexOf( "<INSTALL_CONDITION>" ) != -1) {
						// The placeholder is replaced with the install media type's toString,
						// trimmed and in lower case.
						bwStore.write( incomming.replaceAll( "<INSTALL_CONDITION>", bInstallMediaType.toString().trim().toLowerCase()) );
						bwStore.newLine();
					} else if (incomming.startsWith( "install nfs --server=" )) {
						String[] agruments = { isoServerIP, strDirectory };
						// The template line is used as a MessageFormat pattern, with {0} the NFS
						// server IP and {1} the directory. Single quotes in that line are taken as
						// MessageFormat quoting.
						bwStore.write( MessageFormat.format( incomming, (Object[]) agruments ) );
						bwStore.newLine();
					} else if (incomming.startsWith( "network" )) {
						// we will overwrite the static config regardless on what
						// are the values for DHCP or Static
						bwStore.write( getNetworkString( serverIP, device, gateway, preferredDNS, alternateDNS, netmask, hostname, bUseDHCP ) );
						// Any line that starts with "network" is replaced entirely, so the
						// template's own network values never reach the output.
						bwStore.newLine();
					} else {
						bwStore.write( incomming );
						bwStore.newLine();
					}
				} else {
					bSearch = false;
				}
			}

		} finally {
			Utilities.closeStreamQuietly( brStore );
			Utilities.closeStreamQuietly( frStore );
			Utilities.closeStreamQuietly( bwStore );
			Utilities.closeStreamQuietly( fwStore );
		}
		return ksFileName;
	}

	private String getNetworkString(String serverIP, String device, String gateway, String preferredDNS, String alternateDNS, String netmask, String hostname, boolean bUseDHCP) {

		StringBuilder text = new StringBuilder();

		if (bUseDHCP) {
			text.append( "network --bootproto=dhcp " );
			if (device != null && device.trim().length() != 0) {
				text.append( " --device=" + device );
			}
		} else {
			text.append( "network --bootproto=static " );
			if (device != null && device.trim().length() != 0) {
				text.append( " --device=" + device );
			}
			text.append( " --ip=" + serverIP );
			text.append( " --gateway=" + gateway );
			if (preferredDNS != null && preferredDNS.trim().length() != 0) {
				text.append( " --nameserver=" );
				// Quotes are added only when both DNS servers are present, so that the
				// comma-separated pair stays one value.
				if (alternateDNS != null && alternateDNS.trim().length() != 0) {
					text.append( "\"" );
				}
				text.append( preferredDNS );
				if (alternateDNS != null && alternateDNS.trim().length() != 0) {
					text.append( "," + alternateDNS + "\"" );
				}

			}
			if (netmask != null && netmask.trim().length() != 0) {
				text.append( " --netmask=" + netmask );
			}
			if (hostname != null && hostname.trim().length() != 0) {
				text.append( " --hostname=" + hostname );
			}
		}

		return text.toString();
	}

	/**
	 * Builds boot-line network parameters. ip= is always present, and each further parameter
	 * appears only when it is non-blank, or for the VLAN when it is not -1. An alternate DNS
	 * becomes a second nameserver= token.
	 */
	private String getNetworkString(String serverIP, String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmtTasks,
			int vLanID) {

		StringBuilder text = new StringBuilder();
		// Boot parameters for a static IP setup
		text.append( "ip=" + serverIP );
		if (gateway != null && gateway.trim().length() != 0) {
			text.append( " gateway=" + gateway );
		}
		if (netmask != null && netmask.trim().length() != 0) {
			text.append( " netmask=" + netmask );
		}
		if (preferredDNS != null && preferredDNS.trim().length() != 0) {
			text.append( " nameserver=" + preferredDNS );
		}
		if (alternateDNS != null && alternateDNS.trim().length() != 0) {
			text.append( " nameserver=" + alternateDNS );
		}
		if (nicForMgmtTasks != null && nicForMgmtTasks.trim().length() != 0) {
			text.append( " netdevice=" + nicForMgmtTasks );
		}
		if (vLanID != -1) {
			text.append( " vlanid=" + vLanID );
		}

		return text.toString();
	}

	/**
	 * The copy operations are empty here and return at once.
	 */
	@Override
	public void copyFile(String fileName, String taskName, String isoPayload, String svcTag, String contents) throws IOException {
		return;
	}

	@Override
	public void copyDDFile(String srcPath, String destPath, String fileName) throws IOException {
		return;
	}

	@Override
	public void copyAddlFile(String fileName, String isoExtract, String serviceTag, String applianceIp, String isConfigureStatic, String hostIp, String hostname, String macAddr, String flexAddress,
			boolean is12gMachine, int vLanId, String netmask, String gateway, String preferredDNS, String alternateDNS, String rootpw) throws IOException {
		return;
	}

}
