/*
 * Implements the console-module contract for one console type by launching PowerShell scripts and
 * turning their outcome into a GatewayResponse. Three paths exist. writeIpInConsole and
 * authenticateUser build a command through PSCommandProcessor and take its response.
 * callAgentHealth hands a fixed argument list to the same processor. importMP and
 * deEnrollSCOMConsole start the import script directly with Runtime.exec, stream its standard
 * output into a log file and set SUCCESS on exit code 0. Every method that builds a response
 * stores it in the shared output field before returning it, and the remaining methods return
 * either that field or null without running anything.
 */
package com.selnenia.tejas.ig.ps.model.service.impl;

import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;
import com.selnenia.tejas.ig.ps.process.PSCommandProcessor;
import com.selnenia.tejas.ig.ps.process.RedirectToFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The single output field persists across calls, so a method that only returns the field hands
 * back whatever the previous call on this instance left there, or null on a fresh instance.
 */
public class SCOMConsoleModule implements IConsoleModule
{

	/**
	 * The trailing space lets the constant be concatenated straight into the logged command line;
	 * where it becomes a process argument it is trimmed so the path carries no stray space.
	 */
	private static final String CALL_IMPORT_MP_SCRIPT = UtilityConstants.PS_MAIN_PATH + "CallDellMPImportScript.ps1 ";
	
	/**
	 * Same trailing-space convention; callAgentHealth trims it before passing it as the -File
	 * argument.
	 */
	private static final String CALL_AGENT_HEALTH = UtilityConstants.PS_MAIN_PATH + "CallAgentHealthResourceMonitorOverride.ps1 ";

    /**
     * One processor per module instance, shared by writeIpInConsole, callAgentHealth and
     * authenticateUser.
     */
    private PSCommandProcessor cmdProcessor = new PSCommandProcessor();
    /**
     * Overwritten by each method that builds a response; methods that build none return its
     * current value.
     */
    public GatewayResponse output;
    /**
     * Loaded once per instance, at construction, from the file named by PS_COMMAND_FILES.
     */
    public Properties commandpropertyFile = ConsoleFactoryService.loadPSPropertiesFile(UtilityConstants.PS_COMMAND_FILES);
	
	private static Logger log = Logger.getLogger(SCOMConsoleModule.class);

    @Override
    public GatewayResponse enrollConsole(ContextInfo contextInfo) throws IOException
    {
    	// Runs no script and always reports SUCCESS.
    	output = new GatewayResponse();
        output.setCode(PsResponseEnum.SUCCESS);
        return output;
    }
    
	/**
	 * Builds the command from the execution script, the key "enroll_console_scom", the request
	 * context and the invoke mode, then returns the processor's response as is. Any exception from
	 * building or running is logged and replaced by a fresh FAIL response instead of propagating.
	 */
	public GatewayResponse writeIpInConsole(ContextInfo contextInfo) throws IOException
    {
		try
		{
			String psFileLocation = "enroll_console_scom";
			List<String> command = cmdProcessor.generateCommand(UtilityConstants.PS_EXECUTION_SCRIPT, psFileLocation, contextInfo, UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		}
		catch (Exception e)
		{
			log.error(e);
			output = new GatewayResponse();
			output.setCode(PsResponseEnum.FAIL);
		}
        return output;
    }
	/**
	 * Passes the console FQDN, domain user and password as three script arguments and returns the
	 * processor's response. Exceptions, including the one thrown by contains when the appliance
	 * address is null, become a FAIL response.
	 */
	public GatewayResponse callAgentHealth(ContextInfo contextInfo) throws IOException
    {
		try
		{
			String tejasApplianceAddress = contextInfo.getTejasApplianceAddress();
			// spaces in the address are replaced by escaped line breaks
			if(tejasApplianceAddress.contains(" "))
			{
				// In Java source "\\\\n\\\\r" is the regex replacement \\n\\r, which writes
				// literal backslashes: "a b" becomes the six characters a\n\rb.
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}
			// each value is one argument, which -File hands to the script as it is
			List<String> cmd = Arrays.asList("powershell", "-File", CALL_AGENT_HEALTH.trim(), contextInfo.getConsoleFQDN(), contextInfo.getDomainUsername(), contextInfo.getPassword());
			output = cmdProcessor.commandProcessor(cmd);
		}
		catch (Exception e)
		{
			log.error(e);
			output = new GatewayResponse();
			output.setCode(PsResponseEnum.FAIL);
		}
        return output;
    }
	/**
	 * Runs the import script with console FQDN, domain user, password, NFS path, mode and
	 * appliance address, followed by any extra words from params. It waits for the script to
	 * finish and reports SUCCESS on exit code 0. Once the process stage is reached, the
	 * description always points at the execution log file; exceptions thrown before then are only
	 * logged by the outer handler.
	 */
	public GatewayResponse importMP(ContextInfo contextInfo,String nfspath,String mode,String params) throws IOException
    {
		try
		{
			String tejasApplianceAddress = contextInfo.getTejasApplianceAddress();
			if(tejasApplianceAddress.contains(" "))
			{
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}
	
			boolean res = false;
				
				output = new GatewayResponse();
				// Copied into an ArrayList because the list from Arrays.asList has a fixed size
				// and would throw UnsupportedOperationException on the add calls below.
				List<String> cmd = new ArrayList<String>(Arrays.asList("powershell", CALL_IMPORT_MP_SCRIPT.trim(), contextInfo.getConsoleFQDN(), contextInfo.getDomainUsername(), contextInfo.getPassword(), nfspath, mode, tejasApplianceAddress));
				if(params != null)
				{
					// Example: params "  -a   b " trims to "-a   b" and splits into "-a" and "b",
					// each its own argument. A blank params trims to "", which splits into a
					// single empty string that the isEmpty check drops.
					for(String param : params.trim().split("\\s+"))
					{
						if(!param.isEmpty())
						{
							cmd.add(param);
						}
					}
				}
				// The password is masked with asterisks in this copy. params is appended unsplit,
				// so a null params shows up as the word null in the log.
				String log_cmd = "powershell "+CALL_IMPORT_MP_SCRIPT+contextInfo.getConsoleFQDN()+" "+contextInfo.getDomainUsername()+" "+"******"+" "+nfspath+" "+mode+" "+tejasApplianceAddress+" "+params;
				log.info("ImportMP powershell:"+log_cmd); 
				
				try{
					
					// The path is prefixed by the spectremanager.root system property, or by
					// nothing when it is unset. FileOutputStream truncates the file, so each
					// import or de-enroll run replaces the previous run's log.
					try (FileOutputStream fos = new FileOutputStream(System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/logs/PowershellExecutionImportMP.logs")) {
		            final Process p = Runtime.getRuntime().exec(cmd.toArray(new String[0]));
		            RedirectToFile errorReader = new RedirectToFile(p.getErrorStream(), "ERROR");
		            RedirectToFile outputReader = new RedirectToFile(p.getInputStream(), "OUTPUT", fos);  
		            // Both streams are drained on their own threads before waitFor, so the script
		            // cannot stall on a full output or error pipe while this thread waits.
		            errorReader.start();
		            outputReader.start();
		            // Blocks with no timeout until the script exits.
		            int exitVal = p.waitFor();
		            
		            // Only exit code 0 sets a code here; any other exit value leaves the code as
		            // the freshly created response holds it.
		            if(exitVal == 0)
	                {
	                	output.setCode(PsResponseEnum.SUCCESS);
	                }
		            // Joining the output reader ensures all script output has reached fos before
		            // it is flushed and closed.
		            outputReader.join();
		            fos.flush();
		            fos.close();
					}
				}catch(Exception e)
				{
					// Covers failure to open the log file, failure to start the process, and an
					// interrupt during waitFor. Each marks the response FAIL but still falls
					// through to setting the description.
					log.error("Error executing powershell"+e.getMessage());
					output.setCode(PsResponseEnum.FAIL);
				}
				output.setDescription("Refer..... /usr/share/tomcatTejas/logs/PowershellExecutionImportMP.logs...");
		}
		catch (Exception e)
		{
			log.error(e);
		}
        return output;
    }

	@Override
	public GatewayResponse deEnrollConsole(ContextInfo contextInfo) throws IOException
	{
		// Reports SUCCESS without running a script; the script-driven de-enrollment is
		// deEnrollSCOMConsole.
		output = new GatewayResponse();
        output.setCode(PsResponseEnum.SUCCESS);
        return output;
	}

	/**
	 * Runs no command and returns the output field as it stands.
	 */
	@Override
	public GatewayResponse getUserRole(ContextInfo contextInfo) throws IOException {
		return output;
	}

	/**
	 * Same pattern as writeIpInConsole, with the key "authenticate_user_scom" selecting the
	 * command.
	 */
	@Override
	public GatewayResponse authenticateUser(ContextInfo contextInfo) throws IOException {
		try
		{
			String psFileLocation = "authenticate_user_scom";
			List<String> command = cmdProcessor.generateCommand(UtilityConstants.PS_EXECUTION_SCRIPT, psFileLocation, contextInfo, UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		}
		catch (Exception e)
		{
			log.error(e);
			output = new GatewayResponse();
			output.setCode(PsResponseEnum.FAIL);
		}
		return output;
	}
	
	@Override
	public GatewayResponse addIGToLibrary(ContextInfo contextInfo) throws IOException
	{
		return output;
	}

	@Override
	public GatewayResponse getJobStatus(ContextInfo contextInfo) throws IOException 
	{
		return output;
	}

	@Override
	public GatewayResponse deleteIGFromLibrary(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse getHostBySMBIOS(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse removeHostBySMBOISFromConsole(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse getLogicalNetworkDetails(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse getAllHosts(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse createWinPEISO(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse injectWinPEDriver(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse performOSD(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse createRunAsAccount(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse removeRunAsAccount(ContextInfo contextInfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse getAllRunAsAccount(ContextInfo contextInfo) throws IOException {
		// Like enrollConsole, always reports SUCCESS without contacting the console.
		output = new GatewayResponse();
        output.setCode(PsResponseEnum.SUCCESS);
        return output;
	}

	@Override
	public GatewayResponse copyDriverToLibraryServerForStaging(ContextInfo contextinfo) throws IOException {
		return output;
	}

	@Override
	public GatewayResponse deleteDriverFromLibrarySahre(ContextInfo contextInfo) throws IOException {
		// Like most operations below, returns null rather than a response, so a caller must check
		// for null before reading a code.
		return null;
	}

	@Override
	public GatewayResponse tagDriversandAddHostToProfile(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse deleteHostProfile(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createCIMShare(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse removeIGShare(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse removeCIMSMBShare(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createLCBootMedia(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse lcBootMediaCreationJobStatus(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse isIgRunning(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse expandCabFile(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse cleanupCauRepository(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse generateCauUpdateReport(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse runCauUpdate(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getCauUpdateStatus(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getCauUpdateReport(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createDDRInSCCM(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createDDRinSCCMForAutoDiscovery(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse deleteDDRInSCCM(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getHostFromSCCMSmbiosForAutoDiscovery(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse driverInjection(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse drivAndUnmount(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse isoCreation(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getTaskSequence(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getSCCMOSDStatus(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getSComputer(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getOSDJobStatus(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse creteNewSCVMHost(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getHostProfilesandGroups(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createCauShare(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse nonWindowsCollectionCreation(ContextInfo contextInfo) throws IOException {
		return null;
	}

	/**
	 * Runs the same import script as importMP, with mode fixed to "denroll" and no extra params.
	 * It uses the same exit-code rule and the same description.
	 */
	@Override
	public GatewayResponse deEnrollSCOMConsole(ContextInfo contextInfo, String nfspath) throws IOException {
		try
		{
			String tejasApplianceAddress = contextInfo.getTejasApplianceAddress();
			if(tejasApplianceAddress.contains(" "))
			{
				// Same space-to-literal-\n\r rewrite as in importMP, so the script receives the
				// address in the same form on both paths.
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}
	
			boolean res = false;
			
			output = new GatewayResponse();
			String mode = "denroll";
			// A plain array is enough here because no arguments are appended after construction.
			String[] cmd = {"powershell", CALL_IMPORT_MP_SCRIPT.trim(), contextInfo.getConsoleFQDN(), contextInfo.getDomainUsername(), contextInfo.getPassword(), nfspath, mode, tejasApplianceAddress};
			String log_cmd = "powershell "+CALL_IMPORT_MP_SCRIPT+contextInfo.getConsoleFQDN()+" "+contextInfo.getDomainUsername()+" "+"******"+" "+nfspath+" "+mode+" "+tejasApplianceAddress;
			log.info("Denroll Command powershell:"+log_cmd); 
			
			try{
				
				// Shares the import log path, so a de-enroll run overwrites the log of the last
				// import.
				try (FileOutputStream fos = new FileOutputStream(System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/logs/PowershellExecutionImportMP.logs")) {
	            final Process p = Runtime.getRuntime().exec(cmd);
	            RedirectToFile errorReader = new RedirectToFile(p.getErrorStream(), "ERROR");
	            RedirectToFile outputReader = new RedirectToFile(p.getInputStream(), "OUTPUT", fos);  
	            errorReader.start();
	            outputReader.start();
	            int exitVal = p.waitFor();
	            
	            if(exitVal == 0)
                {
                	output.setCode(PsResponseEnum.SUCCESS);
                }
	            outputReader.join();
	            fos.flush();
	            fos.close();
				}
			}catch(Exception e)
			{
				// Same handling as importMP: the response becomes FAIL and the description is
				// still set afterwards.
				log.error("Error executing powershell"+e.getMessage());
				output.setCode(PsResponseEnum.FAIL);
			}
			output.setDescription("Refer..... /usr/share/tomcatTejas/logs/PowershellExecutionImportMP.logs...");
		}
		catch (Exception e)
		{
			log.error(e);
		}
        return output;
	}

	@Override
	public GatewayResponse getLogicalSwitchName(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createlogicalNetwork(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getConsoleHostGroupNames(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse runPreClusterCreationOSScripts(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse applyLogicalNetworkSettingsOverHost(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse validateAndCreateCluster(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse cleanUpOsScripts(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse enableStorageSpaces(ContextInfo contextInfo) throws IOException {
		return null;
	}
}
