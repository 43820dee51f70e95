/*
 * Drives the host side of deploying a non-Windows OS to a server reached through its iDRAC. It
 * creates work directories, mounts NFS shares and ISO images, and copies files to and from SMB
 * shares with smbclient. It also rewrites kickstart and boot configuration text and builds images
 * by running external commands. Shell work goes through RunUnixCommand, which counts any stderr
 * output as failure, or through RunSMBCommand, which goes by exit code; both let a
 * spectremanager.root system property redirect a leading sudo. Remote steps send WS-Man commands
 * that boot from or attach an ISO on a share, then poll the returned job through
 * jobStatusCheckCmd, turning each failure into a RuntimeSpectreException with an error ID and
 * attributes.
 */
package com.selnenia.pg.spectre.business.nonwindowsdeployment.utility;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToNetworkISOCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectRFSISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DisconnectRFSISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NoRouteToHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Methods take all deployment data as parameters; the only instance state is the injected manager
 * and fixed retry, delay and label values, and hardwareProfileMgr is filled only when Spring
 * creates the instance.
 */
public class NonWindowsUtility {
	
	private static final Logger logger = Logger.getLogger(NonWindowsUtility.class);
	
	/**
	 * Retry count and delay that both polling paths hand to JobStatusCheckCmd; how they are
	 * applied is up to that command.
	 */
	private int MAX_RETRY_COUNT = 20;
	private int SLEEP_IN_MILLIS = 30000;
	
	/**
	 * Used only by InvokeBootToNetworkISO, to ask whether the target is ready for the next LC
	 * service command.
	 */
	@Autowired
	private HardwareProfileMgr hardwareProfileMgr;
	
	/**
	 * Default labels returned by retrieveVolumeLabel: this one for any non-RHEL OS name, the RHEL
	 * one when the config yields no label.
	 */
	final String ESXI_VOL_LABEL = "ESX5ic";
	final String RHEL_VOL_COM_LABEL = "RHEL-7.0 Server.x86_64";
	final String SPACE = " ";
	/**
	 * Escaped form of a space as it appears inside a label in the boot configuration;
	 * retrieveVolumeLabel turns it back into SPACE.
	 */
	final String HEX_SPACE = "\\x20";
	/**
	 * Prefix searched in the RHEL config; the label is the text after it up to the next space.
	 */
	final String VOLUMEID_LABEL = "inst.stage2=hd:LABEL=";
	
	
	/**
	 * Creates mountDir with mode 777 through sudo, opens its permissions again with chmod -R, then
	 * mounts the NFS export read-write. Only the mount step's outcome is returned, because the
	 * mkdir result is overwritten.
	 */
	public boolean mountNFSShare(ShareDetails shareDetails, String mountDir) throws IOException, InterruptedException{
		boolean isSuccess = false;
		boolean permissionChanged = false;
		String[] makeDirCmd= {"sudo", "mkdir", "-p", "-m", "777", mountDir};
		isSuccess = RunUnixCommand(makeDirCmd);
		String[] mountCmd= {"chmod", "-R", "777", mountDir};
		permissionChanged = RunUnixCommand(mountCmd);
		// The export path is shareIP, a colon, a slash, then shareName; IP host with name isos
		// gives host:/isos.
		mountCmd= new String[] {"sudo", "mount", "-t", "nfs", "-o", "rw", shareDetails.getShareIP() +":/"+ shareDetails.getShareName(), mountDir};
		isSuccess = RunUnixCommand(mountCmd);
		return isSuccess;
	}
	
	/**
	 * Creates mountDir and downloads the share's ISO file into it with smbclient rather than
	 * mounting the share. The returned flag comes from smbclient's exit code, and the chmod
	 * afterwards applies to the directory itself, not recursively to the downloaded file.
	 */
	public boolean mountCIFSShare(ShareDetails shareDetails, String mountDir)throws IOException, InterruptedException{
		boolean isSuccess = false;
		boolean permissionChanged = false;
		String[] makeDirCmd= {"sudo", "mkdir", "-p", "-m", "777", mountDir};
		isSuccess = RunUnixCommand(makeDirCmd);
		
		// smbclient runs two commands in one session: lcd switches its local directory to
		// mountDir, then get copies the ISO there. The -U value has the form
		// workgroup/user%password. Both names pass through smbArgument, which quotes them and
		// rejects characters that would end or split the command string.
		String [] mountCmdArray={"sudo",
				"smbclient", 
				"//"+shareDetails.getShareIP()+"/"+shareDetails.getShareName(),
				"-U", shareDetails.getShareWorkGroup() + "/" +shareDetails.getShareUserName()+"%"+shareDetails.getSharePIN(),
				"-m", "SMB3",
				"-c", "lcd " + smbArgument(mountDir) + "; get " + smbArgument(shareDetails.getIsoFile())};
		isSuccess = RunSMBCommand(mountCmdArray);
		String[] mountCmd= {"chmod", "777", mountDir};
		permissionChanged = RunUnixCommand(mountCmd);
		return isSuccess;
	}
	/**
	 * Creates isoMountDir, then loop-mounts the file at nfsMount/isoFile onto it read-only; the
	 * result is the mount's outcome.
	 */
	public boolean mountISO(ShareDetails shareDetails, String nfsMount,String isoMountDir)throws IOException, InterruptedException{
		boolean isSuccess = false;
		String[] makeDirCmd= {"sudo", "mkdir", "-p", "-m", "777", isoMountDir};
		isSuccess = RunUnixCommand(makeDirCmd);
		String[] mountCmd= {"chmod", "-R", "777", isoMountDir};
		RunUnixCommand(mountCmd);
		mountCmd= new String[] {"sudo", "mount", "-o", "ro,loop", nfsMount + "/"+shareDetails.getIsoFile(), isoMountDir};
		isSuccess = RunUnixCommand(mountCmd);
		return isSuccess;
		
	}
    /**
     * Copies the mounted ISO tree with cp -a, keeping modes and links, then runs chmod -R 755 on
     * isoExtractedLocation/tempWorkSpace. The result comes from the copy alone.
     */
    public boolean extractISO(String isoMountDir, String isoExtractedLocation, String tempWorkSpace)throws IOException, InterruptedException{
		boolean permissionChanged = false;
		String[] makeDirCmd= {"cp", "-a", isoMountDir, isoExtractedLocation};
		boolean isSuccess = RunUnixCommand(makeDirCmd);
		makeDirCmd= new String[] {"chmod", "-R", "755", isoExtractedLocation+File.separatorChar+tempWorkSpace};
		permissionChanged = RunUnixCommand(makeDirCmd);
		return isSuccess;
		
	}
    

	
	/**
	 * Forced unmount (-f) through sudo of whatever is mounted at mountDir.
	 */
	public boolean umountNFSShare(String mountDir)throws IOException, InterruptedException{
		String[] mountCmd= {"sudo", "umount", "-f", mountDir};
		boolean isSuccess = RunUnixCommand(mountCmd);
		return isSuccess;
	}
	
	/**
	 * Runs a single command string, which Runtime.exec splits on whitespace with no shell and no
	 * quoting, so arguments containing spaces cannot be passed this way. The rewrite applies only
	 * when the string begins with "sudo ": with root /opt/sm, "sudo mount x y" becomes
	 * "/opt/sm/usr/bin/sudo mount x y". Failure means any stderr output, not a non-zero exit.
	 */
	public static boolean RunUnixCommand(String makeDirCmd)throws IOException, InterruptedException{
		// as RunSMBCommand: sudo is the usr/bin/sudo of the appliance folder the setting spectremanager.root names
		String root = System.getProperty("spectremanager.root", "");
		if (!root.isEmpty() && makeDirCmd.startsWith("sudo ")) {
			makeDirCmd = root + "/usr/bin/" + makeDirCmd;
		}
    	logger.info("running unix command in rununixcmd : "+makeDirCmd);
		try{
			return waitForUnixCommand(Runtime.getRuntime().exec(makeDirCmd));
		}catch(IOException | InterruptedException e){
			logger.error("Failed to execute unix command " );
			throw e;
		}
	}
	
	/**
	 * Array form: each element is one argument, so names with spaces stay intact. The array is
	 * cloned before its first element is replaced, so the caller's array keeps "sudo".
	 */
	private static boolean RunUnixCommand(String[] cmdArray)throws IOException, InterruptedException{
		String root = System.getProperty("spectremanager.root", "");
		if (!root.isEmpty() && "sudo".equals(cmdArray[0])) {
			cmdArray = cmdArray.clone();
			cmdArray[0] = root + "/usr/bin/sudo";
		}
		logger.info("running unix command in rununixcmd : "+String.join(" ", cmdArray));
		try{
			return waitForUnixCommand(Runtime.getRuntime().exec(cmdArray));
		}catch(IOException | InterruptedException e){
			logger.error("Failed to execute unix command " );
			throw e;
		}
	}
	
	/**
	 * Wraps a value in double quotes for smbclient's -c command string so that spaces survive.
	 * Before anything runs, it throws IOException on ';' (which separates smbclient commands), '"'
	 * (which would close the quote) and line breaks. Example: /tmp/ws 1 becomes "/tmp/ws 1", while
	 * a;b is refused. A null value becomes the quoted text null through String.valueOf.
	 */
	private static String smbArgument(String value) throws IOException{
		String text = String.valueOf(value);
		if(text.indexOf(';') >= 0 || text.indexOf('"') >= 0 || text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0){
			throw new IOException("Invalid character in smbclient argument: " + text);
		}
		return "\"" + text + "\"";
	}
	
	/**
	 * Shared by both RunUnixCommand forms. It reads stdout on the calling thread while a second
	 * thread drains stderr, so neither pipe can fill and stall the child. The exit code is not
	 * consulted: the command counts as failed exactly when it wrote anything to stderr, so a tool
	 * that prints only warnings there still reports false.
	 */
	private static boolean waitForUnixCommand(Process p)throws IOException, InterruptedException{
		boolean result	= true;
		StringBuilder sb = new StringBuilder();
		StringBuilder sbErr = new StringBuilder();
        	 BufferedReader reader =new BufferedReader (new InputStreamReader(p.getInputStream()));
        	 BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));
        	 Thread errorDrain = new Thread(() -> {
        		 String errorLine;
        		 try {
        			 while((errorLine = stdError.readLine())!= null){
        				 sbErr.append(errorLine + "\n");
        			 }
        		 } catch (IOException e) {
        			 logger.error("Failed to read unix command error output");
        		 }
        	 });
        	 errorDrain.start();
        	 String line = "";
  		     while ((line = reader.readLine())!= null) {
  				sb.append(line + "\n");
  		     }
  		   // Joining the drain thread after waitFor makes sure sbErr holds all of stderr before it
  		   // is checked.
  		   p.waitFor();
  		   errorDrain.join();
  		   if(sbErr.length() > 0){
  			   result = false;
  		   }
  		   
  		   if(!result){
  			   logger.error("Failed to execute unix command "+sbErr.toString());
  		   }
        	 reader.close();
        	 p.destroy();
        	 logger.info("unix command executed sucessfully" );
    return result;
	}
	
	/**
	 * Unlike RunUnixCommand, the outcome is the exit code: zero gives true and anything else gives
	 * false. A non-zero exit whose stderr contains NT_STATUS_FILE_CLOSED is raised as an
	 * IOException carrying that stderr text, so callers can tell it apart from an ordinary false.
	 */
	public boolean RunSMBCommand(String [] cmdArray) throws IOException, InterruptedException{
		boolean result	= true;
		StringBuilder sb = new StringBuilder();
		StringBuilder sbErr = new StringBuilder();
		try{
			// under the appliance folder the setting spectremanager.root names, its usr/bin/sudo runs the command
			String root = System.getProperty("spectremanager.root", "");
			if (!root.isEmpty() && "sudo".equals(cmdArray[0])) {
				cmdArray = cmdArray.clone();
				cmdArray[0] = root + "/usr/bin/sudo";
			}
			Process p = Runtime.getRuntime().exec(cmdArray);
			  		 
			BufferedReader reader =new BufferedReader (new InputStreamReader(p.getInputStream()));
		  		  BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));	
			// Drains stderr on its own thread while stdout is read here, as in waitForUnixCommand;
			// the join after waitFor makes sbErr complete before it is inspected.
			Thread errorDrain = new Thread(() -> {
				String errorline;
				try {
					while((errorline = stdError.readLine())!= null){
						sbErr.append(errorline + "\n");
					}
				} catch (IOException e) {
					logger.error("Failed to read unix command error output");
				}
			});
			errorDrain.start();
			String line = "";
		  		     while ((line = reader.readLine())!= null) {
		  				sb.append(line + "\n");
		  			}
		  		  int exitCode = p.waitFor();
			      errorDrain.join();
			      // smbclient reports a finished get or put on stderr too; its exit code tells a failure
			      if(exitCode != 0){
			    	   result = false;
			       }
			      logger.info("sbErr:: " + sbErr);
		  		   if(!result){
		  			   logger.info("Failed to execute unix command "+sbErr.toString());
		  			   String errorMsg = sbErr.toString();
		  			   if(errorMsg.contains("NT_STATUS_FILE_CLOSED")) {
		  				 logger.error("throwing IOException..");
		  				throw new IOException(errorMsg);
		  			   }
		  		   }
		        	 reader.close();
		        	 p.destroy();
		        	 logger.info("unix command executed sucessfully: " + result);
		    }
		    catch(IOException | InterruptedException e){
		    	logger.error("Failed to execute unix command " );
		    	throw e;
		    }
		    return result;
	}
	/**
	 * Unmarshals the XML file at specFile with a JAXB context built for specClass, creating a new
	 * context on every call. The result is cast to LinuxLifecycleSpecification, so specClass must
	 * produce that type or a ClassCastException follows.
	 */
	public LinuxLifecycleSpecification retrieveSpecification( String specFile,Class<?> specClass)throws JAXBException{
		LinuxLifecycleSpecification specObj = null;
		try{
			logger.info("retrieving specification file");
			File file = new File(specFile);
			JAXBContext jaxbContext = JAXBContext.newInstance(specClass);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			specObj = (LinuxLifecycleSpecification) jaxbUnmarshaller.unmarshal(file);
			logger.info("retrieving specification file completed successfully");

		}catch(JAXBException e){
			logger.error("Failed to retrieve specification file" );
			throw e;
		}
		return specObj;
	}
	
	/**
	 * Picks the per-OS editor by lower-cased OS name: rhel and esxi edit the template at
	 * ksTempDest through their utility classes, and any other name leaves it untouched. The same
	 * path is returned in every case. The OS name must not be null, since toLowerCase is called on
	 * it.
	 */
	public String prepareKSFile(NonWindowsOSProfile nonwindowsOSDetails, String ksTempDest)throws IOException{
		String osName = nonwindowsOSDetails.getOsName();
		try{
		switch(osName.toLowerCase()){
	
		
		case "rhel":
			RHELUtility.modifyKSTemplate(nonwindowsOSDetails, ksTempDest);
			break;
			
		case "esxi":
			ESXiUtility.modifyKSTemplate(nonwindowsOSDetails, ksTempDest);
			break;
	
		
		default:
			break;
	
		}
		}catch(IOException e){
			logger.error("Failed to prepare KS file" );
			throw e;
		}
		return ksTempDest;
	}
	
	/**
	 * Goes through the string form of RunUnixCommand, so its whitespace splitting and stderr rule
	 * apply to the whole command.
	 */
	public boolean prepareISO(String command) throws IOException, InterruptedException{
		boolean isSuccess = RunUnixCommand(command);
		return isSuccess;
	}
	
	/**
	 * Removes an existing entry of that name before creating the directory; File.delete succeeds
	 * only on files and empty directories, and mkdir creates only the last path element.
	 */
	public void createDirectory(String directory){
		
		File dir = new File(directory);
        if(dir.exists()){
        	dir.delete();
        }
       dir.mkdir();
	}
	
	/**
	 * Overwrites destination if it exists; a failure is logged and rethrown.
	 */
	public void copyfile(String source, String destination) throws IOException{
		try{
		Files.copy(new File(source).toPath(), new File(destination).toPath(),StandardCopyOption.REPLACE_EXISTING);
		}catch(IOException e){
			logger.error("Failed to copy file" );
			throw e;
		}
	}
	
	/**
	 * Reads the file as UTF-8, applies each find/replace pair in list order to the whole text, and
	 * writes it back only when it is writable; otherwise an IOException names the file.
	 * String.replace changes every occurrence, and later pairs see earlier results: with pairs a→b
	 * then b→c, the text a ends as c. An empty list writes the file back unchanged.
	 */
	public void modifyConfigurationFile(List<LinuxLifecycleSpecification.Deployment.BootImage.LinuxConfig.AffectedFile.Content.FindLine> linesToModify, String osConfigFile) throws IOException{
		String fileContents  = "";
		String line = "";
		Path path = Paths.get(osConfigFile);
		Charset charset = StandardCharsets.UTF_8;
		try{
		fileContents = new String(Files.readAllBytes(path), charset);
		for(LinuxLifecycleSpecification.Deployment.BootImage.LinuxConfig.AffectedFile.Content.FindLine lineFound : linesToModify ){
			fileContents = fileContents.replace(lineFound.getFindText(), lineFound.getReplacement());
		}
		
		//if modification is not allowed then path.toFile().canWrite() will return false.
		if (path.toFile().canWrite()) {
			Files.write(path, fileContents.getBytes(charset));
		}
		else {
			logger.error("Failed to modify OS configuration file");
			throw new IOException("OS configuration file is not writable: " + osConfigFile);
		}
		
		}catch(IOException e){
			logger.error("Failed to modify OS configuration file"+ e.getMessage());
			throw e;
		}
		
	}
	
	/**
	 * Same find/replace pass as modifyConfigurationFile over the boot configuration, but without
	 * the writability check, so an unwritable file fails inside Files.write.
	 */
	public void modifyBootConfigurationFile(List<LinuxLifecycleSpecification.Deployment.BootImage.BootConfig.AffectedFile.Content.FindLine> bootConfigToModify, String bootConfigDest) throws IOException{
		
		String fileContents  = "";
		String line = "";
		try{
		Path path = Paths.get(bootConfigDest);
		Charset charset = StandardCharsets.UTF_8;
		fileContents = new String(Files.readAllBytes(path), charset);
		for (LinuxLifecycleSpecification.Deployment.BootImage.BootConfig.AffectedFile.Content.FindLine lineFound : bootConfigToModify) {
			fileContents = fileContents.replace(lineFound.getFindText(), lineFound.getReplacement());
		}
		Files.write(path, fileContents.getBytes(charset));
		 
		}catch(IOException e){
			logger.error("Failed to modify boot configuration file");
			throw e;
		}
		
	}
	
	
	/**
	 * Builds session credentials from the host Device and asks HardwareProfileMgr whether it is
	 * ready for the next LC service command. On a not-ready answer it logs a user-facing message
	 * and hands the busy error code to ExceptionUtilities. It then runs the boot-and-poll sequence
	 * and returns true once that completes without throwing.
	 */
	public boolean InvokeBootToNetworkISO(Device host, NonWindowsOSProfile nonWindowsOSDetails, String workSpace) throws Exception
	{

		logger.debug("Entered bootToNetworkISO for iDRAC: " + nonWindowsOSDetails.getTargetIP());

		try {
			
			SessionDetail sessionDetail = getSessionDetail(host);

			// The readiness check uses host's iDRAC address and login, while the boot command uses
			// the target IP and credentials in nonWindowsOSDetails.
			if (!hardwareProfileMgr.isReadyForNextLCServiceCmd(sessionDetail)) {
				String msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
						new String[] { host.getIdracIP() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());

			}

			logger.debug("Exiting the method bootToNetworkISO()");
			// callCount only numbers the debug log lines in bootToNetworkISOAndPoll.
			int callCount = 1;
			bootToNetworkISOAndPoll(nonWindowsOSDetails, callCount, workSpace);
			return true;
		}
		catch (RuntimeSpectreException e) {
			logger.error("Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: RuntimeSpectreException:" + nonWindowsOSDetails.getTargetIP(), e);
			throw e;
		} catch (Exception e) {
			logger.error("Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC:Exception:" + nonWindowsOSDetails.getTargetIP(), e);
			throw e;
		}
	}

	/**
	 * Sends one BootToNetworkISO command and returns its response as is, including a failed one;
	 * only exceptions are converted. A RuntimeSpectreException passes through, and any other
	 * exception is wrapped with error ID 267069 and the operation name, iDRAC address and message
	 * as attributes.
	 */
	public CommandResponse bootToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
			String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword,
			String workgroup, String strImageName) throws Exception {
		try {
			logger.info("Entering the method bootToNetworkISO() ");

			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword,
					isoIPAddress, isoShareName, strImageName, shareType, shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse = bootToNetworkISO.execute();
			logger.info("Entering the method bootToNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException se) {
			throw se;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Turns the profile into boot command arguments, sends the command and polls the job. Every
	 * failure surfaces as a RuntimeSpectreException: lockdown gives error ID 580004, and anything
	 * else gives 267069 with the operation name, target IP, and details or message.
	 */
	private void bootToNetworkISOAndPoll(NonWindowsOSProfile nonWindowsOSDetails, int callCount, String workSpace) throws RuntimeSpectreException 
	{
		try {

			// callCount++ changes only the local copy: called with 1, this logs 1, and the closing
			// log line reports 2.
			logger.debug("Calling bootToNetworkISOAndPoll " + (callCount++) + " time for iDRAC: " + nonWindowsOSDetails.getTargetIP());

			// The ISO name is the OS name as given, an underscore, then the workspace: rhel and
			// ws1 give rhel_ws1.iso.
			String isoFile = nonWindowsOSDetails.getOsName() + "_" + workSpace + ".iso";
			int shareType = 0;
			// Only the exact string "2" selects share type 2; any other value, null included,
			// leaves 0.
			if ("2".equals(nonWindowsOSDetails.getShareInfo().getShareType())) {

				shareType = 2;
			}
			String shareName = nonWindowsOSDetails.getShareInfo().getShareName();
			// For type 0, a missing leading slash is added, so exports becomes /exports; names
			// already starting with / and all type 2 names are left as they are.
			if (shareType == 0 && shareName != null && ! shareName.startsWith("/")) {
				shareName = "/" + shareName;
			
			}

			CommandResponse commandResponse = bootToNetworkISO(nonWindowsOSDetails.getTargetIP(), nonWindowsOSDetails.getTargetUser(), nonWindowsOSDetails.getTargetPass(), nonWindowsOSDetails.getShareInfo().getShareIP(), shareName, shareType,
					nonWindowsOSDetails.getShareInfo().getShareUserName(), nonWindowsOSDetails.getShareInfo().getSharePIN(), nonWindowsOSDetails.getShareInfo().getShareWorkGroup(), isoFile);
			logger.debug("returned from deploymentDAO bootToNetworkISO():" + commandResponse);

			if (!commandResponse.isbSuccess()) {
				logger.debug("in else commandResponse.isbSuccess():" + commandResponse.isbSuccess());

				logger.debug("Error calling bootToNetworkISO for "+ nonWindowsOSDetails.getTargetIP() +" with error " + commandResponse.getDetails());

				// A failed response whose LC error code is LOCKDOWNENABLED maps to 580004, and
				// every other failure maps to 267069.
				if ((commandResponse.getLCErrorCode()).equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				} else {
					
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("ConfigurableBootToNetworkISO");
					exception.addAttribute(nonWindowsOSDetails.getTargetIP());
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				}
			} else {
				logger.debug("in if commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				// A successful response with job ID "0" carries no job to poll and is treated as
				// an error.
				if ("0".equals(commandResponse.getJobID())) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error calling bootToNetworkISO for "+ nonWindowsOSDetails.getTargetIP() +" with error "+ commandResponse.getDetails());
					}
						
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("ConfigurableBootToNetworkISO");
					exception.addAttribute(nonWindowsOSDetails.getTargetIP());
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				} else {
					logger.debug("Calling jobStatusCheckCmd for " + nonWindowsOSDetails.getTargetIP() + " and JobID "
							+ commandResponse.getJobID());
					// Polls without deleting the job; jobStatusCheckCmd throws unless the job
					// reports success, so reaching the end means the job finished.
					jobStatusCheckCmd(nonWindowsOSDetails.getTargetIP(), nonWindowsOSDetails.getTargetUser(), nonWindowsOSDetails.getTargetPass(), commandResponse.getJobID(),
							commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				}
			}
		} catch (RuntimeSpectreException se) {
			logger.error("RuntimeSpectreException:" + se);
			throw se;	// re-throw
		} catch (Exception e) {
			logger.error("Exception:" + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("ConfigurableBootToNetworkISO");
			exception.addAttribute(nonWindowsOSDetails.getTargetIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		logger.debug("Exiting bootToNetworkISOAndPoll " + (callCount) + " time for iDRAC: " + nonWindowsOSDetails.getTargetIP());
	}

	/**
	 * Runs JobStatusCheckCmd and counts its result as success only when its string form is exactly
	 * "true". Any other result becomes a RuntimeSpectreException with ID 267069, whose message and
	 * third attribute are that result. It also carries the command's LC error code and string, so
	 * pollConnectionStatus can report them. The method therefore returns true or throws, never
	 * false.
	 */
	public boolean jobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID,
			String strResourceURI, int sleepTime, int max_retries, boolean bDeleteJob)throws Exception {
			try {
		
				JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(ipAddr, userName, passwd, jobID,
						strResourceURI, sleepTime, max_retries, bDeleteJob);
				Object obj = jobChCmd.execute();
				if (!Boolean.TRUE.toString().equals(obj.toString())) {
					RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
					ex.setErrorID(267069);
					ex.addAttribute("JobStatusCheck");
					ex.addAttribute(ipAddr);
					ex.addAttribute((String) obj);
					ex.setLCErrorCode(jobChCmd.getLCErrorCode());
					ex.setLCErrorStr(jobChCmd.getLCErrorStr());
					throw ex;
				} else {
					return Boolean.TRUE;
				}
			} catch (RuntimeSpectreException se) {
				logger.error("JobStatusCheck exception occured");
				throw se;
			} catch (Exception e) {
				RuntimeSpectreException ex = new RuntimeSpectreException(e);
				ex.setErrorID(267069);
				ex.addAttribute("JobStatusCheck");
				ex.addAttribute(ipAddr);
				ex.addAttribute(e.getMessage());
				throw ex;
			}
	}
	
	/**
	 * Any exception from the detach command is swallowed and reported only as false, with no log
	 * entry.
	 */
	public boolean detachNetworkISO(NonWindowsOSProfile nonWindowsOSDetails)throws Exception{
		boolean result = false;
		DetachISOImageCmd detachISOImage = new DetachISOImageCmd(nonWindowsOSDetails.getTargetIP(),
				nonWindowsOSDetails.getTargetUser(), nonWindowsOSDetails.getTargetPass());
		try{
		detachISOImage.execute();
		result = true;
		}catch(Exception e){
			result = false;
		}
		return result;
	}
	/**
	 * Same shape for the RFS ISO disconnect, except that a failure is logged before false is
	 * returned.
	 */
	public boolean detachRFSISO(NonWindowsOSProfile nonWindowsOSDetails)throws Exception{
		boolean result = false;
		DisconnectRFSISOImageCmd detachRFSISOImage = new DisconnectRFSISOImageCmd(nonWindowsOSDetails.getTargetIP(),
				nonWindowsOSDetails.getTargetUser(), nonWindowsOSDetails.getTargetPass());
		try{
		detachRFSISOImage.execute();
		result = true;
		}catch(Exception e){
			result = false;
			logger.error("Failed to detach RFS ISO");
		}
		return result;
	}
	
	/**
	 * Checks a command response, then polls its job. A failed response gives 267069 with cmdType
	 * as the first attribute. A successful one with job ID "0" gives 580004 when the LC error code
	 * is LOCKDOWNENABLED and 267069 otherwise. Any other job ID is polled, so every path either
	 * throws or returns true.
	 */
	public boolean pollConnectionStatus(CommandResponse commandResponse, String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String cmdType)throws Exception {
		boolean result = false;
		logger.info("Inside pollConnectionStatus");
		try {
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error calling connectToNetworkISO for " + iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute(cmdType);
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			} else {
				if ("0".equals(commandResponse.getJobID())) {
					if (logger.isDebugEnabled()) {
						logger.debug(
								"Error calling" + cmdType + " for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
					}
					if ((commandResponse.getLCErrorCode()).equals("LOCKDOWNENABLED")) {
						RuntimeSpectreException excep = new RuntimeSpectreException();
						excep.setErrorID(580004);
						throw excep;
					} else {
						logger.info("Exception occured while polling connection status");
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(267069);
						exception.addAttribute(cmdType);
						exception.addAttribute(iDRACIPAddress);
						exception.addAttribute(commandResponse.getDetails());
						throw exception;
					}
				} else {
					if (logger.isDebugEnabled()) {
						logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID "
								+ commandResponse.getJobID());
					}
					logger.info("Invoking  pollConnectionStatus jobStatusCheckCmd");
					jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword,
							commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
					
					result = true;
				}
			}
		} catch (RuntimeSpectreException ex) {
			// When the LC error string is set, it serves as the message key for a user-facing log
			// entry before the exception is rethrown unchanged.
			logger.error(" pollConnectionStatus RuntimeSpectreException occured"+ex.getLCErrorStr());
			if(ex.getLCErrorStr() != null && !ex.getLCErrorStr().isEmpty()){
				String failmsg = FriendlyLogMessage.createLogMessage(ex.getLCErrorStr(), new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
			}
			throw ex;
		}
		catch (Exception e) {
			logger.error(" pollConnectionStatus Execption occured"+e.getMessage());
			throw e;
		
		}
		logger.info("pollConnectionStatus returning status:"+result);
		return result;
	}

	/**
	 * Attaches the ks ISO named from the service tag, matching deleteFromSMBShare: tag ABC123
	 * gives ksABC123.iso. The share type is parsed as an integer here, so a non-numeric value
	 * throws NumberFormatException before any command runs.
	 */
	public boolean attachRFSISO(NonWindowsOSProfile nonWindowsOSDetails)throws Exception{
		logger.info("Inside attachRFSISO");
		String isoFile = "ks" + nonWindowsOSDetails.getTargetServiceTag() + ".iso";
		int shareType = Integer.parseInt(nonWindowsOSDetails.getShareInfo().getShareType());
		boolean result = false;
		String shareName = nonWindowsOSDetails.getShareInfo().getShareName();
		// Same leading-slash rule for type 0 as in bootToNetworkISOAndPoll.
		if (shareType == 0 && shareName != null && !shareName.startsWith("/")) {
			shareName = "/" + shareName;
		
		}
		ConnectRFSISOImageCmd connectRFSISO = new ConnectRFSISOImageCmd(
				nonWindowsOSDetails.getTargetIP(), 
				nonWindowsOSDetails.getTargetUser(),
				nonWindowsOSDetails.getTargetPass(), 
				nonWindowsOSDetails.getShareInfo().getShareIP(), 
				shareName, 
				isoFile, 
				shareType, 
				nonWindowsOSDetails.getShareInfo().getShareUserName(),
				nonWindowsOSDetails.getShareInfo().getSharePIN(),
				nonWindowsOSDetails.getShareInfo().getShareWorkGroup());
		try{
			CommandResponse commandResponse = connectRFSISO.execute();
			logger.info("Polling connection status...");
			result = pollConnectionStatus(commandResponse, nonWindowsOSDetails.getTargetIP(), 
					nonWindowsOSDetails.getTargetUser(), nonWindowsOSDetails.getTargetPass(), "ConnectRFSISOImage");
			logger.info("result of connection status:"+result);
			return result;
			
		}catch(Exception e){
			logger.error("Failed to attach RFS ISO");
			// An unreachable host and a NullPointerException both log the same user-facing
			// not-reachable message; every exception is rethrown.
			if (e instanceof NoRouteToHostException) {
				String failmsg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_IDRAC_NOT_REACHABLE", new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
			} else if (e instanceof NullPointerException) {
				String failmsg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_IDRAC_NOT_REACHABLE", new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
			}
			throw e;
		}
	}
	
	/**
	 * For rhel in any case, reads the config as UTF-8 and takes the text after
	 * inst.stage2=hd:LABEL= up to the next space, turning each \x20 into a space. Example:
	 * "inst.stage2=hd:LABEL=RHEL-7.0\x20Server.x86_64 quiet" yields RHEL-7.0 Server.x86_64. Any
	 * other OS name returns the ESXi label without reading the file.
	 */
	public String retrieveVolumeLabel(String osName, String osConfig)throws IOException{
		
		if(osName.equalsIgnoreCase("rhel")){
			String fileContents  = "";
			String label = "";
			Path path = Paths.get(osConfig);
			Charset charset = StandardCharsets.UTF_8;
			fileContents = new String(Files.readAllBytes(path), charset);
			int index = fileContents.indexOf(VOLUMEID_LABEL);
			// When the prefix is absent, index is -1 and the two derived positions carry no
			// meaning. The check below covers that case, and a label with no following space, by
			// leaving label empty.
			int startIndex = index + VOLUMEID_LABEL.length();
			int nextSpaceIndex = fileContents.indexOf(SPACE, startIndex);
						
			if(index >= 0 && nextSpaceIndex >= 0){
				label = fileContents.substring(startIndex,nextSpaceIndex).replace(HEX_SPACE, SPACE);
			}
			// An empty result, whether the prefix is missing, unterminated or followed directly by
			// a space, falls back to the fixed RHEL label.
			if(label.isEmpty()){
				label = RHEL_VOL_COM_LABEL;
			}
			return label;
		}
		return ESXI_VOL_LABEL;
		
	}
	
	/**
	 * Runs the argument list exactly as given, with no sudo rewrite; success is a zero exit code.
	 */
	public boolean prepareOSISO(List<String> argument) throws InterruptedException, IOException{
		return runCommandProccessBuilder(argument);
	}
	private boolean runCommandProccessBuilder(List<String> argument) throws InterruptedException, IOException {
		boolean result = false;
		ProcessBuilder procBuilder = new ProcessBuilder();
		procBuilder.command(argument);
		 
		try {
		    // Merging stderr into stdout lets one loop drain both streams; unlike RunUnixCommand,
		    // output on stderr does not count as failure.
		    procBuilder.redirectErrorStream(true);
		    Process proc =procBuilder.start();
		    BufferedReader output = new BufferedReader(new InputStreamReader(proc.getInputStream()));
		    while (output.readLine() != null) {
		    	// output is read only so the process does not block on a full pipe
		    }
		    output.close();
		    int ErrorCode=proc.waitFor();
		    result = (ErrorCode==0) ? true:false;
		    
		    
		} catch (IOException e) {
			logger.error("Failed to run unix command" );
			throw e;
		} catch (InterruptedException e) {
			logger.error("Failed to run unix command" );
			throw e;
		}
		return result;
	}
	
	public boolean checkFileExists(String file){
		File tempDir = new File(file);
		if(tempDir.exists()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Copies the iDRAC address and login from the Device into a new SessionDetail for the
	 * readiness check.
	 */
	private SessionDetail getSessionDetail(Device host) {
		logger.debug("Entering method usedHostProfile()");
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(host.getIdracIP());
		sessionDetail.setUserName(host.getLoginName());
		sessionDetail.setPassword(host.getLoginPassword());
		logger.debug("Exiting method usedHostProfile()");
		return sessionDetail;
	}
	
	
	/**
	 * Uploads isoFile from mountDir to the SMB share with smbclient lcd then put, both quoted by
	 * smbArgument; success follows smbclient's exit code.
	 */
	public boolean copyBackToShare(ShareDetails shareDetails, String mountDir,String isoFile ) throws IOException, InterruptedException{
		String [] mountCmdArray={"sudo",
				"smbclient", 
				"//"+shareDetails.getShareIP()+"/"+shareDetails.getShareName(),
				"-U", shareDetails.getShareWorkGroup() + "/" +shareDetails.getShareUserName()+"%"+shareDetails.getSharePIN(),
				"-m", "SMB3",
				"-c", "lcd " + smbArgument(mountDir) + "; put " + smbArgument(isoFile)};
		 boolean isSuccess = RunSMBCommand(mountCmdArray);
		 return isSuccess;
	}
	
	/**
	 * NFS counterpart: copies the file into the mounted share path with sudo cp -f, overwriting
	 * any existing file.
	 */
	public boolean copyBackToShare(String isoDestination, String nfsloc) throws IOException,InterruptedException{
		
		String[] unixCmd = {"sudo", "cp", "-f", isoDestination, nfsloc};
		boolean isSuccess = RunUnixCommand(unixCmd);
		return isSuccess;
		
	}
	
	/**
	 * Recursive forced removal through sudo; it works on files and directories alike, and rm -f
	 * stays silent when the path is missing.
	 */
	public void deleteFile(String path)throws IOException, InterruptedException{
		String[] deleteCmd = {"sudo", "rm", "-rf", path};
		logger.info("KS iso delete command "+String.join(" ", deleteCmd));
		RunUnixCommand(deleteCmd);
	}
	
	/**
	 * Reads the whole file as UTF-8 and matches keywords case-insensitively. A keyword containing
	 * a dash is split once at the first dash, and both halves must occur: abc-xyz needs abc and
	 * xyz, and a-b-c needs a and b-c. Without a dash, the whole keyword must occur. A read failure
	 * is logged at debug level and gives false.
	 */
	public boolean isValidISO(Path path, String keywordText){
		logger.info("validating installer image" + keywordText);
		boolean imageStatus = false;
		Charset charset = StandardCharsets.UTF_8;
		
		if(keywordText.contains("-")){
				String[] keywordArr = keywordText.split("-",2);
				logger.info("Vendor: " + keywordArr[0]);
				logger.info("OS: " + keywordArr[1]);
			try{
				logger.info("Entering if as - is present on keywordText>>\n");
				String fileContents = new String(Files.readAllBytes(path), charset);
				  if(fileContents.toLowerCase().contains(keywordArr[1].toLowerCase()) && fileContents.toLowerCase().contains(keywordArr[0].toLowerCase())){
					imageStatus = true;
					return imageStatus;
				}
			}catch(IOException e){
				logger.debug("failed to validate installer image");
			}
		}
		else{
		try{
			logger.info("Entering else as - is not present on keywordText>>\n");
			String fileContents = new String(Files.readAllBytes(path), charset);
			 if(fileContents.toLowerCase().contains(keywordText.toLowerCase())){
				imageStatus = true;
				return imageStatus;
			}
		}catch(IOException e){
			logger.debug("failed to validate installer image");
		}
	  }
		return imageStatus;
	}
	
	/**
	 * Removes ks plus the service tag plus .iso from the share with smbclient rm, using the same
	 * naming rule as attachRFSISO. An IOException, from smbArgument or a file-closed error, is
	 * logged at debug level and not rethrown; InterruptedException still propagates.
	 */
	public void deleteFromSMBShare(String workSpace, String targetServiceTag, ShareDetails shareDetails) throws InterruptedException {
		logger.debug("deleting KS file from SMB share");
		String ksFile = "ks" + targetServiceTag + ".iso";
		try {
			String[] mountCmdArray = { "sudo", "smbclient", "//" + shareDetails.getShareIP() + "/" + shareDetails.getShareName(),
					"-U", shareDetails.getShareWorkGroup() + "/" + shareDetails.getShareUserName() + "%" + shareDetails.getSharePIN(), "-m", "SMB3",
					"-c", "rm " + smbArgument(ksFile) };
			RunSMBCommand(mountCmdArray);
			logger.debug("successfully delete KS file from SMB share");
		} catch (IOException e) {
			logger.debug("failed delete KS file from SMB share");
		}
	}
	
	/**
	 * Does nothing when the profile has no share details. Otherwise it removes the OS ISO named
	 * from the upper-cased OS name plus the workspace, so rhel and ws1 give RHEL_ws1.iso.
	 * IOException handling matches deleteFromSMBShare.
	 */
	public void deleteOSISOFromSMBShare(String workSpace, NonWindowsOSProfile nonWindowsOSDetails) throws InterruptedException {
		logger.debug("deleting OS ISO file from SMB share");
		ShareDetails shareDetails = nonWindowsOSDetails.getShareInfo();
		if (shareDetails != null) {
			String osISOFile = nonWindowsOSDetails.getOsName().toUpperCase() + "_" + workSpace + ".iso";
			try {
				String[] mountCmdArray = { "sudo", "smbclient", "//" + shareDetails.getShareIP() + "/" + shareDetails.getShareName(),
						"-U", shareDetails.getShareWorkGroup() + "/" + shareDetails.getShareUserName() + "%" + shareDetails.getSharePIN(), "-m", "SMB3",
						"-c", "rm " + smbArgument(osISOFile) };
				RunSMBCommand(mountCmdArray);
				logger.debug("successfully delete OS ISO file from SMB share");
			} catch (IOException e) {
				logger.debug("failed delete OS ISO file from SMB share");
			}
		}
	}

}
