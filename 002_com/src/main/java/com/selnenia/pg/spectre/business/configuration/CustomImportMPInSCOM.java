/*
 * Runs a management-pack import against a console in the background by launching PowerShell
 * scripts, with an optional device-deletion step first. init wraps the arguments in an instance,
 * submits it to a single-thread executor and shuts the executor down, so the worker ends after
 * this one task. call pauses, checks agent health, and only on a SUCCESS code runs the delete
 * script (uninstall mode with service tags) and then the import script. Start, completion and
 * failure messages are logged at user-facing levels only for the params values server, chassis and
 * networkswitches. call returns null whenever it completes normally.
 */
package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;
import com.selnenia.tejas.ig.ps.process.RedirectToFile;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class CustomImportMPInSCOM implements Callable<String>{

	private static Logger logger = Logger.getLogger(CustomImportMPInSCOM.class);
	SCOMConsoleModule consoleModule;
	ContextInfo contextInfo;
	String nfspath;
	String mode;
	String params;
	String serviceTags;
	String tejasApplianceAddress;
	/**
	 * trim removes the trailing space for the argument array, but the logged command keeps it,
	 * where it separates the path from the console FQDN.
	 */
	private static final String CALL_IMPORT_MP_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDellMPImportScript.ps1 ";
	public static final String CALL_DELETEDELLDEVICES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeleteDellDevice.ps1";

	public CustomImportMPInSCOM(SCOMConsoleModule consoleModule, ContextInfo contextInfo, String nfspath, String mode, String tejasApplianceAddress,String params,String serviceTags){
		this.consoleModule = consoleModule;
		this.contextInfo = contextInfo;
		this.nfspath = nfspath;
		this.mode = mode;
		this.serviceTags = serviceTags;
		this.tejasApplianceAddress = tejasApplianceAddress;
		this.params = params;
	}

	@Override
	public String call() throws Exception {
		GatewayResponse importMPResponse = null;

		Thread.sleep(1000);
		// Any code other than SUCCESS skips both scripts, and call returns null.
		GatewayResponse response = consoleModule.callAgentHealth(contextInfo);
		if (response.getCode().equals(PsResponseEnum.SUCCESS))
		{
			if(tejasApplianceAddress.contains(" "))
			{
				// The replacement string is regex-escaped, so each space becomes the four
				// characters backslash, n, backslash, r; for example "a b" becomes a\n\rb with
				// literal backslashes, passed as one script argument.
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}

			logger.info("Params.."+params);
			logger.info("mode.."+mode);
			logger.info("service tags to be deleted from scom."+serviceTags);

			// user facing status
			if("server".equalsIgnoreCase(params))
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC Server Management Pack " +  mode + "ation is Stared.");
			else if ("chassis".equalsIgnoreCase(params))
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC Chassis Management Pack " +  mode + "ation is Stared.");
			else if ("networkswitches".equalsIgnoreCase(params))
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC NetworkSwitch Management Pack " +  mode + "ation is Stared.");

			
			// mode must match uninstall exactly, case included. serviceTags is read only in that
			// mode, so it may be null otherwise, and an empty value skips deletion.
			if("uninstall".equals(mode) && serviceTags.length() > 0)
			{
				logger.info("mode is uninstall");
				// The list is copied into an ArrayList because the list from Arrays.asList is
				// fixed-size and the tags are appended below.
				List<String> deletecmd = new ArrayList<String>(Arrays.asList("powershell", "-File", CALL_DELETEDELLDEVICES.trim(),
						contextInfo.getConsoleFQDN(), contextInfo.getDomainUsername(), contextInfo.getPassword()));
				// Tags are whitespace-separated: "  T1   T2 " yields the arguments T1 and T2. An
				// all-whitespace value yields one empty string, which the check drops.
				for (String tag : serviceTags.trim().split("\\s+")) {
					if (!tag.isEmpty())
						deletecmd.add(tag);
				}

				String del_log_cmd = "powershell " + CALL_DELETEDELLDEVICES
						+" "+ contextInfo.getConsoleFQDN()+ " " +contextInfo.getDomainUsername()+" "+ "*******"+" "+ serviceTags;

				logger.info("deleteDevicesFromSCOM in uninstall command: " + del_log_cmd);
				BufferedReader reader = null;
				BufferedReader errorreader = null;
				try {
					Process p = Runtime.getRuntime().exec(deletecmd.toArray(new String[deletecmd.size()])); 
					reader = new BufferedReader(new  
							InputStreamReader(p.getInputStream()) );  
					String line = null;  

					errorreader  = new BufferedReader(new  
							InputStreamReader(p.getErrorStream()) ); 
					new RedirectToFile(p.getInputStream(), "OUTPUT").start();
					// Stdout is drained on its own thread and stderr here; the ten-minute
					// waitFor bounds the wait for exit.
					while((line=errorreader.readLine()) != null){  
						logger.error("error in execution: " + line); 
					} 
					// The boolean result of the timed wait is not used; destroy then ends the
					// process if it is still running.
					p.waitFor(10, TimeUnit.MINUTES);
					p.destroy();


				} catch (Exception e) {

					RuntimeSpectreException  configError = new RuntimeSpectreException();
					configError.setErrorID(2011);
					// A failure here is only logged, so the import below still runs.
					logger.error("Error executing powershell" +e.getMessage());
				}finally {
					try {
						if (reader != null)
							reader.close();
						if(errorreader != null)
							errorreader.close();
					} catch (Exception e) {
					}
				}
			}
			

			importMPResponse = new GatewayResponse();
			// The arguments are positional, with no parameter names, so their order decides what
			// each script parameter receives.
			String[] cmd = { "powershell", "-File", CALL_IMPORT_MP_SCRIPT.trim(), contextInfo.getConsoleFQDN(), contextInfo.getDomainUsername(),
					contextInfo.getPassword(), nfspath, mode, tejasApplianceAddress, params };

			String log_cmd = "powershell " + CALL_IMPORT_MP_SCRIPT + contextInfo.getConsoleFQDN()+ " " +contextInfo.getDomainUsername()+ " "+"******"+" "+nfspath+" "+ mode+" "+ tejasApplianceAddress+" "+params;
			logger.info("cusom import MP command.." + log_cmd);

			FileOutputStream fos = null;
			try {
				// The file is opened without append, so each run replaces the previous log; only
				// the script's standard output is written to it.
				fos = new FileOutputStream("//usr//share//tomcatTejas//logs//"+"PowershellExecutionImportMP.logs"); 
				Process p = Runtime.getRuntime().exec(cmd);

				// Both streams are drained on their own threads so the script cannot stall on a
				// full pipe while waitFor blocks.
				RedirectToFile errorReader = new RedirectToFile(p.getErrorStream(), "ERROR");
				RedirectToFile outputReader = new RedirectToFile(p.getInputStream(), "OUTPUT", fos);

				errorReader.start();
				outputReader.start();

				int exitVal = p.waitFor();
				// Joining the output reader before flush and close makes sure all standard output
				// reaches the file; the error reader is not joined.
				outputReader.join();
				// A nonzero exit logs neither a completion nor a failure message; the failure
				// message comes only from an exception.
				if (exitVal == 0){
					importMPResponse.setCode(PsResponseEnum.SUCCESS);

					//[Friendly Message for Successful Imports]
					if("server".equalsIgnoreCase(params))
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC Server Management Pack " +  mode + "ation is Completed.");
					else if ("chassis".equalsIgnoreCase(params))
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC Chassis Management Pack " +  mode + "ation is Completed.");
					else if ("networkswitches".equalsIgnoreCase(params))
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "DellEMC NetworkSwitch Management Pack " +  mode + "ation is Completed.");
				}
				fos.flush();
			} catch (Exception e) {

				//[Friendly Message for Failed Imports]
				if("server".equalsIgnoreCase(params))
					logger.log(SpectreLogLevel.USER_FACING_ERROR, "DellEMC Server Management Pack " +  mode + "ation is Failed.");
				else if ("chassis".equalsIgnoreCase(params))
					logger.log(SpectreLogLevel.USER_FACING_ERROR, "DellEMC Chassis Management Pack " +  mode + "ation is Failed.");
				else if ("networkswitches".equalsIgnoreCase(params))
					logger.log(SpectreLogLevel.USER_FACING_ERROR, "DellEMC NetworkSwitch Management Pack " +  mode + "ation is Failed.");

				RuntimeSpectreException  configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell" +e.getMessage());
			}finally {
				// An IOException from close is not caught here, so it leaves call as an exception.
				if (fos != null)
					fos.close();
			}
		}
		return null;
	}
	
	/**
	 * Returns at once. The Future from submit is not kept, so the task's result and any exception
	 * it throws are not seen by the caller; shutdown still lets the submitted task run to
	 * completion.
	 */
	public static void init(SCOMConsoleModule consoleModule, ContextInfo contextInfo, String nfspath, String mode, String tejasApplianceAddress,String params,String serviceTags){
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Callable<String> callable = new CustomImportMPInSCOM(consoleModule, contextInfo, nfspath, mode, tejasApplianceAddress, params,serviceTags);
		executor.submit(callable);
		executor.shutdown();
	}


}
