/*
 * Prepares the extracted files of a DTK boot ISO for deployment. createISOLINUXConfigFile finds
 * isolinux.cfg under the extracted tree. In the section that follows "label cdrom", it appends
 * network boot arguments to each initrd line: only a VLAN id for DHCP, or the static settings
 * built by getNetworkString. It then deletes the source and writes the result to the path from
 * getTargetISOLinuxCfgLocation. copyAddlFile fills placeholder tokens in a template by writing a
 * "2"-prefixed copy and swapping it in only after every line is written, while copyDDFile copies a
 * single file between directories.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;
import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.IssueCommands;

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

/* 
 * Deals with DTK baseos flow.
 */
public class ISORebindDTKImpl implements ISORebind{
	/**
	 * The only field, so the methods share no other state between calls.
	 */
	private static final Logger logger = Logger.getLogger(ISORebindDTKImpl.class);

		
	
	/**
	 * This method deals with the isolinux.cfg file.
	 */
	@Override
	public boolean createISOLINUXConfigFile(String isoFileIP, String strDirectory, String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName, String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, int vLanID) throws IOException
	{
		// Section marker, matched against each lowercased line, so "LABEL CDROM" matches as well.
		String strDefault = "label cdrom";
		// Becomes true once the marker is seen and is the return value, so false tells the caller
		// that no cdrom label was found and no arguments were appended.
		boolean bFound = false;
		String strIP = "";
		if(bUseDHCP)
		{
			// With DHCP only the VLAN is passed; vLanID 10 gives " vlanid=10 ", and -1 means no
			// VLAN and leaves a single space.
			if(vLanID != -1) {
				strIP = " vlanid="+vLanID;
			}
			strIP = strIP + " ";
		}
		else
		{			
			strIP = getNetworkString(serverIP, gateway, netmask, preferredDNS, alternateDNS, nicForMgmt, vLanID);
		}

		StringBuilder text = new StringBuilder();
		String NL = System.getProperty("line.separator");
		FileReader frStore = null;
		BufferedReader brStore = null;
		FileWriter fwStore = null;
						
		try
		{			
			// Recursive search of the extracted tree; it throws a RuntimeException rather than
			// returning null when the file is absent.
			String filePath = getSourceISOLinuxCfgLocation(isoExtracted);
			File fSourceStore = new File(filePath);
			
			
            frStore = new FileReader(fSourceStore);
            brStore = new BufferedReader(frStore);

            String incomming = "";
            int index = -1;
            boolean bSearch = true;

			// Every line is copied into text, with the platform line separator after each, so the
			// output uses the host's line endings whatever the source used.
			while (bSearch)
			{
				incomming = brStore.readLine();
				if (incomming == null)
				{
					bSearch = false;
					continue;
				}

				// The result in index is not read; only the match matters. A line holding the
				// marker is copied unchanged.
				if ((index = incomming.toLowerCase().indexOf(strDefault)) != -1)
				{
					logger.debug("found " + strDefault);
					bFound = true;
					text.append(incomming + NL);
				}
				else if (((index = incomming.toLowerCase().indexOf("initrd=sa.2")) != -1) && bFound)
				{
					// Applies to every initrd=sa.2 line after the marker, not just the first. In
					// DHCP mode with VLAN 10, "append initrd=sa.2 baseline1.py" becomes "append
					// initrd=sa.2 raid.sh  vlanid=10 ". replaceAll reads the dot in the pattern as
					// any character.
					incomming = incomming.replaceAll("baseline1.py", "raid.sh");
					logger.debug(incomming);
					text.append(incomming + " " + strIP + NL);
				}
				else
				{
					text.append(incomming + NL);
				}
			}

            if (fSourceStore != null)
            {
                // The source is removed before the target is written, since its content is already
                // held in text; when the path contains no "payload", the target is the same path,
                // so the file is simply rewritten.
                fSourceStore.delete();
            }

			File fDestStore = new File(getTargetISOLinuxCfgLocation(filePath));
			
            fwStore = new FileWriter(fDestStore);
            fwStore.write(text.toString());
		}
		finally
		{
			// Runs on success and failure alike, closing the writer last.
			Utilities.closeStreamQuietly(brStore);
			Utilities.closeStreamQuietly(frStore);
			Utilities.closeStreamQuietly(fwStore);
		}

		return bFound;
	}
	
	/*
	 * This is a helper method to form the network configuration.
	 */
	private String getNetworkString(String serverIP,
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmtTasks, int vLanID) {
		StringBuilder text = new StringBuilder();

		text.append("ip=" + serverIP);

		if(gateway != null && gateway.trim().length() != 0) {
			text.append(" gateway=" + gateway);
		}

		if(netmask != null && netmask.trim().length() != 0) {
			text.append(" netmask=" + netmask);
		}

		if(preferredDNS != null && preferredDNS.trim().length() != 0) {
			text.append(" nameserver=" + preferredDNS);
		}

		// When both DNS servers are set, two separate nameserver= entries are emitted, preferred
		// first.
		if(alternateDNS != null && alternateDNS.trim().length() != 0) {
			text.append(" nameserver=" + alternateDNS);
		}

		if(nicForMgmtTasks != null && nicForMgmtTasks.trim().length() != 0) {
			text.append(" netdevice=" + nicForMgmtTasks);
		}

		if(vLanID != -1) {
			text.append(" vlanid="+vLanID);
		} 
		
		return text.toString();
	}
	
	/**
	 * This is a helper method to get the isolinux.cfg file path from the extracted ISO's directory.
	 * @param isoPayload
	 * @return
	 */
	@SuppressWarnings({ "unchecked" })
	private static String getSourceISOLinuxCfgLocation(String isoPayload) {
		// Lists every .cfg file below the directory, recursively.
		String[] extensions = new String[] { "cfg" };
		File dir = new File(isoPayload);
		Collection list = FileUtils.listFiles(dir, extensions, true);

		// Two distinct failures: no .cfg file at all, versus .cfg files of which none is named
		// isolinux.cfg.
		if (list.isEmpty()) {
			throw new RuntimeException("No file with extension cfg found");
		}
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			File file = (File) iterator.next();
			// The name is compared case-insensitively, and the first match in listing order is
			// used when several exist.
			if (file.getName().equalsIgnoreCase("isolinux.cfg")) {
				return file.getPath();
			}
			
		}
		throw new RuntimeException("isolinux.cfg not found in the iso image provided");
	}

	/*
	 * This is a helper method to get the target isolinux.cfg location.
	 */
	private String getTargetISOLinuxCfgLocation(String filePath) {
		// Maps the payload tree to the extract tree. For example,
		// "/a/payload/isolinux/isolinux.cfg" becomes "/a/extract/isolinux/isolinux.cfg". Every
		// "payload" in the directory part is replaced, and the index looks for the name in
		// any case, as the lookup does.
		return filePath.substring(0, filePath.toLowerCase().indexOf("isolinux.cfg")).replace("payload", "extract") + "isolinux.cfg";
	}

	@Override
	public void copyDDFile(String srcPath, String destPath, String fileName)
			throws IOException {
		logger.debug("Copying IMAGEDD file " + srcPath + "/" +
				fileName + " to destination directory " + destPath);
		// Source and destination are joined with "/", so both paths name directories and the file
		// keeps its name.
		File srcFile = new File(srcPath + "/" + fileName);
		File destFile = new File(destPath + "/" + fileName);
		try{
			// Commons IO copyFile overwrites an existing destination file.
			FileUtils.copyFile(srcFile, destFile);
		}catch (Exception e) {
			// Any exception, runtime ones included, is logged and rethrown as an IOException that
			// carries only the file name, without the original cause.
			logger.error("fileCopyCmd failed with error: " + e.getMessage());
			throw new IOException("Error while copying Imagedd file: " + fileName);
		}
		
	}

	@Override
	public void copyFile(String fileName, String taskName, String isoPayload,
			String svcTag, String contents) throws IOException {
		
	}

	@Override
	public void copyAddlFile(String fileName, String isoExtract,
			String serviceTag, String applianceIp, String isConfigureStatic,
			String hostIp, String hostname, String macAddr,
			String flexAddress, boolean is12gMachine, int vLanId,
			String netmask, String gateway, String preferredDNS,
			String alternateDNS, String rootpw) throws IOException {
		
		String incomming = "";
		
		FileReader frStore = null;
		BufferedReader brStore = null;
		FileWriter fwStore = null;
		BufferedWriter bwStore = null;
		boolean bDone = false;
		try
		{			
			File fSrcStore = new File(isoExtract + "/" + fileName);
			
            frStore = new FileReader(fSrcStore);
            brStore = new BufferedReader(frStore);
            
            // The output goes to a sibling whose name has "2" prepended, e.g. "ks.cfg" becomes
            // "2ks.cfg", so the original stays intact until every line has been written.
            File fDestStore = new File(isoExtract + "/2" + fileName);
			
            fwStore = new FileWriter(fDestStore);
            bwStore = new BufferedWriter(fwStore);
            logger.info("Source File: " + isoExtract + "/" + fileName + ", Destination File: " + isoExtract + "/2" + fileName);
            while ((incomming = brStore.readLine()) != null)
            {
            	// Only the first token found in this order is replaced on a line; a line holding
            	// both <HOST_IP> and <HOST_NAME> gets only the IP. Null string values become empty
            	// and others are trimmed.
            	if(incomming.indexOf("<SERVICE_TAG>") != -1){
            		bwStore.write(incomming.replaceAll("<SERVICE_TAG>", (serviceTag == null) ? "" : serviceTag.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<APPLIANCE_IP>") != -1){
            		bwStore.write(incomming.replaceAll("<APPLIANCE_IP>", (applianceIp == null) ? "" : applianceIp.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<CONFIGURE_STATIC>") != -1){
            		bwStore.write(incomming.replaceAll("<CONFIGURE_STATIC>", (isConfigureStatic == null) ? "" : isConfigureStatic.trim()) );
            		bwStore.newLine();
            	} 
            	else if(incomming.indexOf("<HOST_IP>") != -1){
            		bwStore.write(incomming.replaceAll("<HOST_IP>", (hostIp == null) ? "" : hostIp.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<HOST_NAME>") != -1){
            		bwStore.write(incomming.replaceAll("<HOST_NAME>", (hostname == null) ? "" : hostname.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<MAC_ADDRESS>") != -1){
            		bwStore.write(incomming.replaceAll("<MAC_ADDRESS>", (macAddr == null) ? "" : macAddr.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<FLEX_ADDRESS>") != -1){
            		bwStore.write(incomming.replaceAll("<FLEX_ADDRESS>", (flexAddress == null) ? "" : flexAddress.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<IS_12G_MACHINE>") != -1){
            		// The boolean is written as the words True or False.
            		bwStore.write(incomming.replaceAll("<IS_12G_MACHINE>", is12gMachine ? "True" : "False") );
            		bwStore.newLine();
            	} 
            	else if(incomming.indexOf("<VLAN_ID>") != -1){
            		// The VLAN id is written as a number; -1 is written as given.
            		bwStore.write(incomming.replaceAll("<VLAN_ID>", vLanId+"") );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<SUBNET_MASK>") != -1){
            		bwStore.write(incomming.replaceAll("<SUBNET_MASK>", (netmask == null) ? "" : netmask.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<DEFAULT_GATEWAY>") != -1){
            		bwStore.write(incomming.replaceAll("<DEFAULT_GATEWAY>", (gateway == null) ? "" : gateway.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<PREFFERED_DNS>") != -1){
            		bwStore.write(incomming.replaceAll("<PREFFERED_DNS>", (preferredDNS == null) ? "" : preferredDNS.trim()) );
            		bwStore.newLine();
            	}
            	else if(incomming.indexOf("<ALTERNATE_DNS>") != -1){
            		bwStore.write(incomming.replaceAll("<ALTERNATE_DNS>", (alternateDNS == null) ? "" : alternateDNS.trim()) );
            		bwStore.newLine();
            	}	
            	else if(incomming.indexOf("<HOST_PASSWORD>") != -1){
            		// literal replacement so '$' or '\' in the password are kept as typed
            		bwStore.write(incomming.replace("<HOST_PASSWORD>", (rootpw == null) ? "" : rootpw) );
            		bwStore.newLine();
            	}else{
	            	// Lines without a known token are copied unchanged.
	            	bwStore.write(incomming);
	            	bwStore.newLine();
            	}
            }
            // Set only after the loop finishes, and checked in finally so the swap happens only
            // for a complete copy.
            bDone = true;
		}
		catch(IOException e){
			// Logged and rethrown; finally still closes the streams but skips the swap, so the
			// original stays and the "2" file may be partly written.
			logger.error(e.getMessage());
			throw e;
		}
		finally
		{
			// The buffered writer is closed first so its buffered text is flushed to disk before
			// the file is renamed.
			Utilities.closeStreamQuietly(bwStore);
			Utilities.closeStreamQuietly(brStore);
			Utilities.closeStreamQuietly(fwStore);
			Utilities.closeStreamQuietly(frStore);
            // Only after every line was written is the original file deleted and the temporary
            // file renamed in its place; the rename result is not checked.
            File file = new File(isoExtract + "/" + fileName);
            if (bDone && file.exists()) {
                // Deleting the original first lets the rename succeed on platforms that refuse to
                // rename over an existing file.
                file.delete();
            }
            file = null;
            file = new File(isoExtract + "/2" + fileName);
            if (bDone)
                file.renameTo(new File(isoExtract + "/" + fileName));
            file = null;
		}
	}

	@Override
	public String createKickStartFile(String isoServerIP,
			String strDirectory, String isoPayload, String strKSUUID,
			DeploymentGroupTask.DeploymentISOType isESX, boolean bUseDHCP, String serverIP,
			String device, String gateway, String preferredDNS,
			String alternateDNS, String netmask, String hostname, String taskName, boolean bINstallOMSA, InstallationTypeEnum bInstallMediaType) throws IOException {
		return null;
	}

	@Override
	public boolean createISOBOOTConfigFile(String isoFileIP,
			String strDirectory, String isoExtracted, String isoPayload,
			boolean bUseDHCP, String serverIP, String strKSFileName,
			String gateway, String netmask, String preferredDNS,
			String alternateDNS, String nicForMgmtTasks, int vLanID)
			throws IOException {
		return false;
	}
}
