/*
 * Runs a management-pack install or uninstall on a console as a background job by launching
 * PowerShell scripts. init wraps the inputs in a new instance and hands it to a single-thread
 * executor, so the caller returns at once. call waits one second, asks the console module for
 * agent health, and goes on only when the health response is SUCCESS. In uninstall mode with
 * service tags, it first runs a device-delete script, then runs the import script. User-facing
 * messages report start, completion or failure, worded by device type.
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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Each instance carries the inputs of one request, and init creates a fresh one for every
 * submission.
 */
public class CustomImportMPInSCOM implements Callable<String>
{  
	SCOMConsoleModule consoleModule;
	ContextInfo contextInfo;
	private static Logger logger = Logger.getLogger(CustomImportMPInSCOM.class);
	/**
	 * The trailing space separates the path from the FQDN in the logged command string; the
	 * argument array uses the trimmed path.
	 */
	private static final String CALL_IMPORT_MP_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDellMPImportScript.ps1 ";
	String nfspath;
	String mode;
	String serviceTags;
	String tejasApplianceAddress;
	String params;
	public static final String CALL_DELETEDELLDEVICES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeleteDellDevice.ps1";
	
	public CustomImportMPInSCOM(SCOMConsoleModule consoleModule,ContextInfo contextInfo, String nfspath, String mode,
			String tejasApplianceAddress, String params, String serviceTags)
	{
		this.consoleModule = consoleModule;
		this.contextInfo = contextInfo;
		this.nfspath=nfspath;
		this.mode=mode;
		this.serviceTags=serviceTags;
		this.tejasApplianceAddress = tejasApplianceAddress;
		this.params = params;
	}

	@Override
	public String call() throws Exception 
	{
		
		
		// The one-second pause runs on the executor thread, so it delays the job but not the
		// caller of init.
		final long sleep = 1000L;
		Thread.sleep(sleep);
		
		GatewayResponse response = consoleModule.callAgentHealth(contextInfo);
		logger.debug("agent health response:" +response.getCode());
		logger.debug("Device type: "+params);
		// If agent health is anything but SUCCESS, call skips both scripts and returns null.
		if (response.getCode().equals(PsResponseEnum.SUCCESS)) 
		{
			
			if(tejasApplianceAddress.contains(" "))
			{
				// replaceAll reads the replacement as escaped, so each space becomes a literal
				// backslash-n, backslash-r pair; "a b" becomes a\n\rb as four literal characters
				// between a and b.
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}
			logger.info("Params.." + params);
			logger.info("mode.." + mode);
			logger.info("service tags to be deleted from scom." + serviceTags);
			// mode is joined to "ation", so "install" yields "installation". If params matches
			// none of the four types, no start message is logged.
			if("server".equalsIgnoreCase(params))
			{
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
						"DellEMC Server Management Pack " + mode + "ation is Started.");
			}
			else if("chassis".equalsIgnoreCase(params))
			{
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
						"DellEMC Chassis Management Pack " + mode + "ation is Started.");
			}
			else if("networkswitches".equalsIgnoreCase(params))
			{
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
						"DellEMC NetworkSwitch Management Pack " + mode + "ation is Started.");
			}
			else if("ME4Storage".equalsIgnoreCase(params))
			{
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
						"DellEMC ME4 Storage Management Pack " + mode + "ation is Started.");
			}
			
			// The mode test is case-sensitive, unlike the params tests. serviceTags must not be
			// null when mode is "uninstall", because length() is called on it.
			if ("uninstall".equals(mode) && serviceTags.length() > 0)
			{
				logger.info("mode is uninstall");
				// quoteList turns tags "A1,B2" into 'A1','B2', so each tag stays a separate
				// literal for the script.
				String[] deletecmd = { "powershell", CALL_DELETEDELLDEVICES, quoteArg(contextInfo.getConsoleFQDN()),
						quoteArg(contextInfo.getDomainUsername()), quoteArg(contextInfo.getPassword()), quoteList(serviceTags) };
				// Only the logged copy masks the password; the executed array passes it quoted.
				String del_log_cmd = "powershell " + CALL_DELETEDELLDEVICES + " " + contextInfo.getConsoleFQDN() + " "
						+ contextInfo.getDomainUsername() + " " + "*******" + " " + serviceTags;
				logger.info("deleteDevicesFromSCOM in uninstall command: " + del_log_cmd);
				
				BufferedReader reader = null;
				BufferedReader errorreader = null;
				try
				{

					Process p = Runtime.getRuntime().exec(deletecmd);
					reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
					errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
					String error = null;
					// RedirectToFile drains stdout on its own thread while this thread reads
					// stderr.
					new RedirectToFile(p.getInputStream(), "OUTPUT").start();
					// Stdout is drained on its own thread and stderr here, to the end before waiting.
					while ((error = errorreader.readLine()) != null)
					{
						logger.error("error in execution: " + error);
					}
					// waitFor returns after ten minutes at most; destroy then ends the script if
					// it is still running.
					p.waitFor(10, TimeUnit.MINUTES);
					p.destroy();
				}
				catch (Exception e)
				{
					// A delete failure is only logged, and the import below still runs.
					RuntimeSpectreException configError = new RuntimeSpectreException();
					configError.setErrorID(2011);
					logger.error("Error executing powershell" + e.getMessage());
				}
				finally
				{
					try
					{
						if (null != reader)
						{
							reader.close();
						}
						if (null != errorreader)
						{
							errorreader.close();
						}
					}
					catch (Exception e)
					{
					}
				}
			}
			GatewayResponse output = new GatewayResponse();
			// The arguments go in this order: FQDN, user, password, NFS path, mode, appliance
			// address list, device type. Each one is quoted except the address list, whose items
			// are quoted one by one.
			String[] cmd = { "powershell", CALL_IMPORT_MP_SCRIPT.trim(), quoteArg(contextInfo.getConsoleFQDN()),
					quoteArg(contextInfo.getDomainUsername()), quoteArg(contextInfo.getPassword()), quoteArg(nfspath),
					quoteArg(mode), quoteList(tejasApplianceAddress), quoteArg(params) };
			String log_cmd = "powershell " + CALL_IMPORT_MP_SCRIPT + contextInfo.getConsoleFQDN() + " " + contextInfo.getDomainUsername() + " "
					+ "******" + " " + nfspath + " " + mode + " " + tejasApplianceAddress + " " + params;
			logger.info("custom import MP command.." + log_cmd);		
			FileOutputStream  fos = null;
			try
			{
				// FileOutputStream truncates this log on each run, so it holds only the latest
				// import's output.
				fos = new FileOutputStream("//usr//share//tomcatTejas//logs//PowershellExecutionImportMP.logs");
				Process p = Runtime.getRuntime().exec(cmd);
				RedirectToFile errorReader = new RedirectToFile(p.getErrorStream(), "ERROR");
				RedirectToFile outputReader = new RedirectToFile(p.getInputStream(), "OUTPUT",fos);
				// Both streams are drained on their own threads, so the script cannot stall on a
				// full pipe buffer.
				errorReader.start();
				outputReader.start();
				// The exit code decides whether completion or failure is reported.
				int exitVal = p.waitFor();
				// Joining the output reader ensures all stdout reaches the file before flush and
				// close.
				outputReader.join();
				if (exitVal == 0)
				{
					output.setCode(PsResponseEnum.SUCCESS);
					//[Friendly Message for Successful Imports]
					if("server".equalsIgnoreCase(params))
					{
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
								"DellEMC Server Management Pack " + mode + "ation is Completed.");
					}
					else if("chassis".equalsIgnoreCase(params))
					{
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
								"DellEMC Chassis Management Pack " + mode + "ation is Completed.");
					}
					else if("networkswitches".equalsIgnoreCase(params))
					{
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
								"DellEMC NetworkSwitch Management Pack " + mode + "ation is Completed.");
					}
					else if("ME4Storage".equalsIgnoreCase(params))
					{
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
								"DellEMC ME4 Storage Management Pack " + mode + "ation is Completed.");
					}
				}
				else
				{
					// A non-zero exit is thrown so that it reaches the same catch, which logs the
					// type-specific failure message.
					throw new IllegalStateException("script exited with code " + exitVal);
				}
				fos.flush();
				// On success call returns null, and the finally block still closes the log stream.
				return null;

			}
			catch (Exception e)
			{
				// Failures are reported only through logs; call itself returns null instead of
				// throwing.
				if("server".equalsIgnoreCase(params))
				{
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							"DellEMC Server Management Pack " + mode + "ation is Failed.");
				}
				else if("chassis".equalsIgnoreCase(params))
				{
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							"DellEMC Chassis Management Pack " + mode + "ation is Failed.");
				}
				else if("networkswitches".equalsIgnoreCase(params))
				{
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							"DellEMC NetworkSwitch Management Pack " + mode + "ation is Failed.");
				}
				else if("ME4Storage".equalsIgnoreCase(params))
				{
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							"DellEMC ME4 Storage Management Pack " + mode + "ation is Failed.");
				}
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell" + e.getMessage());
			}
			finally
			{
				if (fos != null)
				{
					fos.close();
				}
			}
		}
		
		return null;
		
	}
	
	/**
	 * Wraps the value as a PowerShell single-quoted literal and doubles any embedded quotes, so
	 * O'Brien becomes 'O''Brien' and null becomes ''.
	 */
	private static String quoteArg(String value)
	{
		String text = value == null ? "" : value;
		return "'" + text.replace("'", "''") + "'";
	}

	private static String quoteList(String value)
	{
		if (value == null)
		{
			return quoteArg(value);
		}
		// The limit of -1 keeps empty items, so "a,,b," becomes 'a','','b','' with four items.
		String[] items = value.split(",", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.length; i++)
		{
			if (i > 0)
			{
				sb.append(',');
			}
			sb.append(quoteArg(items[i]));
		}
		return sb.toString();
	}

	/*
	 *init function to use multithreaded process
	 */
    public static void init(SCOMConsoleModule consoleModule, ContextInfo contextInfo, String nfspath, String mode, String tejasApplianceAddress, String params,
    		String serviceTags)
	{
		// A new executor is made per call. shutdown lets the submitted task finish but accepts no
		// more. The Future is not kept, so init returns without any result from call.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Callable<String> callable = new CustomImportMPInSCOM(consoleModule, contextInfo, nfspath, mode, tejasApplianceAddress, params,serviceTags);
		executor.submit(callable);
		executor.shutdown();
	}
    
}
