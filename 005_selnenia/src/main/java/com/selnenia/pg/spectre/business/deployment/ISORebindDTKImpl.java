/*
 * Rewrites an extracted ISO's isolinux.cfg so that its kernel lines carry network boot arguments,
 * copies a disk image file, and fills placeholders in an additional text file.
 * createISOLINUXConfigFile searches the tree for isolinux.cfg, appends either DHCP VLAN arguments
 * or the static string from getNetworkString to each "initrd=sa.2" line that follows a "label
 * cdrom" line, deletes the source and writes the result to the path from
 * getTargetISOLinuxCfgLocation. copyAddlFile writes a substituted "2"-prefixed copy beside the
 * original and swaps it in only after a full pass without I/O errors.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Holds no state besides the shared logger, so calls on one instance do not affect each other.
 */
public class ISORebindDTKImpl implements ISORebind {

	/** The logger. */
	private static final Logger logger = Logger
			.getLogger(ISORebindDTKImpl.class);

	/**
	 * Returns true when any line contains "label cdrom" in any case, even if no kernel line after
	 * it was changed; throws IOException on read or write failure and RuntimeException when no
	 * isolinux.cfg exists under isoExtracted.
	 */
	@Override
	public boolean createISOLINUXConfigFile(String isoFileIP, String strDirectory,
			String isoExtracted, String isoPayload,boolean bUseDHCP, String serverIP, String strKSFileName,			
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, 
			int vLanID) throws IOException			
	{
		String strDefault = "label cdrom";
		boolean bFound = false;
		String strIP = "";
		
		// With DHCP only the VLAN is passed: vLanID 7 gives " vlanid=7 " and -1 gives a single
		// space.
		if (bUseDHCP) {
			if (vLanID != -1)
				strIP = " vlanid=" + vLanID;
			strIP = strIP + " ";
		}else {
			// Static addressing is encoded by getNetworkString; here vLanID -1 likewise means no
			// VLAN.
			strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID);
		}
		
		StringBuilder text = new StringBuilder();
		String NL = System.getProperty("line.separator");
				
		// The search root is isoExtracted, not isoPayload.
		String filePath = getSourceISOLinuxCfgLocation(isoExtracted);

		File fSourceStore = new File(filePath);
		FileReader frStore = new FileReader(fSourceStore);
		BufferedReader brStore = new BufferedReader(frStore);
			
	
		String incomming = "";
		
		int index = -1;
		
		boolean bSearch = true;
		
		while(bSearch){
			
			incomming = brStore.readLine();
			
			if(incomming == null){
				
				brStore.close();
				frStore.close();
				
				bSearch = false;
				
			}else if((index = incomming.toLowerCase().indexOf(strDefault)) != -1){
				
				logger.debug("found " + strDefault);
				// The flag is never reset, so every later matching kernel line is changed,
				// including those under later labels.
				bFound = true;
				text.append(incomming + NL);
				
			}else if((index = incomming.toLowerCase().indexOf("initrd=sa.2")) != -1 && bFound){
				
				// The "label cdrom" test comes first, so a line holding both markers is copied
				// unchanged; this replacement is a case-sensitive regular expression, unlike the
				// lowercased detection.
				incomming = incomming.replaceAll("baseline1.py", "raid.sh");
				
				logger.debug(incomming);
				// Example: DHCP with vLanID 7 turns "append initrd=sa.2" into "append initrd=sa.2
				// vlanid=7 ".
				text.append(incomming + " " + strIP + NL);
			}else{
				// Lines are rejoined with the platform line separator, whatever the original file
				// used.
				text.append(incomming + NL);
			}
		}
		if(brStore != null)
			brStore.close();
		if(frStore != null)
			frStore.close();
		
		// The source is deleted before the target is written, so when the target path equals the
		// source path the file is rewritten in place; a write failure after this leaves no copy.
		if(fSourceStore != null)
			fSourceStore.delete();
		
		File fDestStore = new File(getTargetISOLinuxCfgLocation(filePath));
		FileWriter fwStore = new FileWriter(fDestStore);
		
		fwStore.write(text.toString());
		fwStore.close();

		// bFound tells the caller whether a "label cdrom" section was present.
		return bFound;
		
	}
	
	/**
	 * Starts with "ip=" plus serverIP, even when that is null, then adds each other value only if
	 * non-blank; serverIP "S", gateway "G", blank netmask and vLanID 7 give "ip=S gateway=G
	 * vlanid=7". Both DNS values use the same "nameserver=" key.
	 */
	private String getNetworkString(String serverIP, String gateway, String netmask, String preferredDNS, String alternateDNS,String nicForMgmtTasks, int vLanID){
		
		StringBuilder text = new StringBuilder();
	
		text.append("ip=" + serverIP);
		
		if(gateway != null && gateway.trim().length() != 0)
			text.append(" gateway=" + gateway);
		
		if(netmask != null && netmask.trim().length() != 0)
			text.append(" netmask=" + netmask);
		
		if(preferredDNS != null && preferredDNS.trim().length() != 0)
			text.append(" nameserver=" + preferredDNS);
		
		if(alternateDNS != null && alternateDNS.trim().length() != 0)
			text.append(" nameserver=" + alternateDNS);
				
		if(nicForMgmtTasks != null && nicForMgmtTasks.trim().length() != 0)
			text.append(" netdevice=" + nicForMgmtTasks);
		
		if (vLanID != -1)
			text.append(" vlanid=" + vLanID);
		
		return text.toString();
	}

	/**
	 * Takes a directory root and returns the path of the first file named isolinux.cfg, ignoring
	 * case, that the recursive listing yields.
	 */
	private static String getSourceISOLinuxCfgLocation(String isoPayload) {
		String[] extensions = new String[] {"cfg"};
		File dir = new File(isoPayload);
		// Lists only files ending in "cfg" at any depth; a missing or unreadable root is reported
		// by FileUtils.
		Collection<File> list = FileUtils.listFiles(dir,extensions, true);
		if(list.isEmpty()){
			throw new RuntimeException("No file with extension cfg found");
		}
		
		Iterator<File> iterator = list.iterator();
		while(iterator.hasNext()){		
			File file = iterator.next();
			if(file.getName().equalsIgnoreCase("isolinux.cfg")){
				return file.getPath();
			}
		}
		// Reached when .cfg files exist but none is named isolinux.cfg.
		throw new RuntimeException("isolinux.cfg not found in the iso image provided");
	}		
	
	// Same location as the source file, but under the "extract" tree instead of "payload".
	private String getTargetISOLinuxCfgLocation(String filePath) {
		// Keeps everything before the first "isolinux.cfg" (in any case) in the path and swaps every "payload"
		// in that prefix for "extract"; if no directory name contains "payload", the output path
		// equals the source path.
		return filePath.substring(0, filePath.toLowerCase().indexOf("isolinux.cfg")).replace("payload", "extract")+"isolinux.cfg";	
	}

	@Override
	public boolean createISOBOOTConfigFile(String isoFileIP, String strDirectory,
			String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName,			
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmtTasks, int vLanID) throws IOException		
	{
		return false;
	}				

	@Override
	public String createKickStartFile(String isoServerIP, String strDirectory,
			String isoPayload, String strKSUUID, DeploymentGroupTask.DeploymentISOType isESX, boolean bUseDHCP, String serverIP, 
			String device, String gateway, String preferredDNS, String alternateDNS, String netmask, 
			String hostname, String taskName, boolean bINstallOMSA,
			InstallationTypeEnum bInstallMediaType) throws IOException {
		return null;
	}


	@Override
	public void copyDDFile(String srcPath, String destPath, String fileName) throws IOException {
	
		logger.debug("Copying IMAGEDD file "+ srcPath + "/"+ fileName + " to destination directory "+ destPath);	        
    	File srcFile = new File(srcPath + "/" + fileName);
    	File destFile = new File(destPath + "/" + fileName);
    	try{
    		// With preserveFileDate false the copy gets the current modification time instead of
    		// the source's.
    		FileUtils.copyFile(srcFile, destFile, false);
    	}
    	catch(Exception e){
    		logger.error("fileCopyCmd failed with error: " + e.getMessage());
	        // Any failure, including a missing source, becomes an IOException naming only the
	        // file, and the original cause is kept only in the log message.
	        throw new IOException ("Error while copying Imagedd file: "+ fileName);
    	}
		
	}
	
	@Override
	public void copyFile(String fileName, String taskName, String isoPayload, String svcTag, String contents) throws IOException{
		return;
	}

	/**
	 * Each placeholder takes its trimmed value, or "" when null; only the first placeholder in the
	 * checked order is substituted on a line, though all its occurrences there are replaced.
	 */
	@Override
	public void copyAddlFile(String fileName, String isoExtract, String serviceTag, String applianceIp,
							String isConfigureStatic, String hostIp, String hostname, String macAddr, String flexAddress,
							boolean is12gMachine, int vLanId, String netmask, String gateway, String preferredDNS,
							String alternateDNS, String rootpw) throws IOException {
		String incomming = "";
		// A missing source file makes the FileReader constructor throw before any temporary file
		// is created.
		File fSrcStore = new File(isoExtract+"/"+fileName);
		FileReader frStore = new FileReader(fSrcStore);
		BufferedReader brStore = new BufferedReader(frStore);
		// Placeholders are substituted into a temporary "2"-prefixed copy that replaces the original afterwards.
		File fDestStore = new File(isoExtract+"/2"+fileName);
		FileWriter fwStore;
		try{
			// If the temporary file cannot be opened, the reader is closed before rethrowing so
			// the source is not left open.
			fwStore = new FileWriter(fDestStore);
		}catch(IOException e){
			brStore.close();
			throw e;
		}
		BufferedWriter bwStore = new BufferedWriter(fwStore); 
		
		logger.info("Source File: "+isoExtract+"/"+fileName+", Destination File: "+isoExtract+"/2"+fileName);
		boolean bDone = false;
		
		try{
			while(true){
				incomming = brStore.readLine();
				if(incomming == null){					
					break;
				}else{			
					if(incomming.indexOf("<SERVICE_TAG>") != -1){
						// replaceAll treats the value as a regex replacement, so "$" and "\" in it
						// are interpreted rather than written literally.
						incomming = incomming.replaceAll("<SERVICE_TAG>", (serviceTag == null) ? "" : serviceTag.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<APPLIANCE_IP>") != -1){
						incomming = incomming.replaceAll("<APPLIANCE_IP>", (applianceIp == null) ? "" : applianceIp.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<CONFIGURE_STATIC>") != -1){
						incomming = incomming.replaceAll("<CONFIGURE_STATIC>", (isConfigureStatic == null) ? "" : isConfigureStatic.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<HOST_IP>") != -1){
						incomming = incomming.replaceAll("<HOST_IP>", (hostIp == null) ? "" : hostIp.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<HOST_NAME>") != -1){
						incomming = incomming.replaceAll("<HOST_NAME>", (hostname == null) ? "" : hostname.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<MAC_ADDRESS>") != -1){
						incomming = incomming.replaceAll("<MAC_ADDRESS>", (macAddr == null) ? "" : macAddr.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<FLEX_ADDRESS>") != -1){
						incomming = incomming.replaceAll("<FLEX_ADDRESS>", (flexAddress == null) ? "" : flexAddress.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<IS_12G_MACHINE>") != -1){
						// The boolean is written as "True" or "False" with a capital first letter.
						incomming = incomming.replaceAll("<IS_12G_MACHINE>", (is12gMachine==true) ? "True" : "False");
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<VLAN_ID>") != -1){
						// The VLAN id is written in decimal as given, including -1.
						incomming = incomming.replaceAll("<VLAN_ID>", vLanId+"");
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<SUBNET_MASK>") != -1){
						incomming = incomming.replaceAll("<SUBNET_MASK>", (netmask == null) ? "" : netmask.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<DEFAULT_GATEWAY>") != -1){
						incomming = incomming.replaceAll("<DEFAULT_GATEWAY>", (gateway == null) ? "" : gateway.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<PREFFERED_DNS>") != -1){
						incomming = incomming.replaceAll("<PREFFERED_DNS>", (preferredDNS == null) ? "" : preferredDNS.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<ALTERNATE_DNS>") != -1){
						incomming = incomming.replaceAll("<ALTERNATE_DNS>", (alternateDNS == null) ? "" : alternateDNS.trim());
						bwStore.write(incomming);
						bwStore.newLine();
					}else if(incomming.indexOf("<HOST_PASSWORD>") != -1){
						// Literal replacement so passwords containing '$' or '\' are written unchanged.
						incomming = incomming.replace("<HOST_PASSWORD>", (rootpw == null) ? "" : rootpw);
						bwStore.write(incomming);
						bwStore.newLine();
					}else{
						bwStore.write(incomming);
						bwStore.newLine();
					}
				}
			}
			// Set only after end of input, so any I/O exception leaves it false and keeps the
			// original file.
			bDone = true;
		}catch(IOException e){
			logger.error(e.getMessage());
			throw e;
		}
		finally{
			// Closing the BufferedWriter flushes buffered lines to the temporary file before the
			// swap below.
			if(bwStore!=null)
				bwStore.close(); 
			if(brStore!=null)
				brStore.close();
			if(fwStore!=null)
				fwStore.close();
			if(frStore!=null)
				frStore.close();
			
			// The original file is deleted and replaced by the "2"-prefixed copy only when every
			// line was written without a read or write error.
			File file = new File(isoExtract+"/"+fileName);
			if(bDone && file.exists()){
				file.delete();
			}
			file = null;
			
			file = new File(isoExtract+"/2"+fileName);
			// On failure the "2"-prefixed copy is left on disk beside the untouched original.
			if(bDone)
				file.renameTo(new File(isoExtract+"/"+fileName));
			file = null;
		}
		
	}
}
