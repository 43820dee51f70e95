/*
 * Imports a management pack into a console in the background, after running a cleanup script once
 * for each registered management-server FQDN. init submits an instance to a one-thread pool and
 * shuts the pool down, discarding the Future, so call's returned description is not seen by init's
 * caller. call pauses and checks agent health. Only on SUCCESS does it run the cleanup scripts in
 * list order, delegate the import to consoleModule.importMP, write the IP through writeIpInConsole
 * and return the import description; otherwise it returns null. Only the mode DefaultInstall logs
 * user-facing start and completion messages.
 */
package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class ImportMPInSCOM implements Callable<String>{

	
	SCOMConsoleModule consoleModule;
	ContextInfo contextInfo;
	String nfspath;
	String mode;
	String params;
	List<RegisteredSCOM> scomfqdnlist;
	/**
	 * trim removes the trailing spaces for the argument array, but the logged command keeps them
	 * before the MSIP flag.
	 */
	private static final String CALL_RemoveDSMPS70Suite = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallRemoveDSMPS70Suite.ps1  ";
	private static final String CALL_PREVIOUS_OVERRIDES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallGetPreviousVersionOverrides.ps1 ";
	/**
	 * The flag names are padded with spaces for the logged command; trimmed copies are used as
	 * separate arguments.
	 */
	private static String PASS_ARG = " -password ";
    private static String USER_ARG = " -user ";
    private static String MSIP_ARG = " -MSIP ";
	private static Logger log = Logger.getLogger(ImportMPInSCOM.class);


	public ImportMPInSCOM(SCOMConsoleModule consoleModule, ContextInfo contextInfo, String nfspath, List<RegisteredSCOM> scomfqdnlist, String mode, String params){
		this.consoleModule = consoleModule;
		this.contextInfo = contextInfo;
		this.nfspath = nfspath;
		this.mode = mode;
		this.params = params;
		this.scomfqdnlist = scomfqdnlist;
	}

	@Override
	public String call() throws Exception {
		GatewayResponse importMPResponse = null;
		Thread.sleep(1000);
		GatewayResponse response = consoleModule.callAgentHealth(contextInfo);
		if (response.getCode().equals(PsResponseEnum.SUCCESS))
		{
			// mode must be non-null; the comparison is exact and case-sensitive.
			if(mode.equals("DefaultInstall"))
			{
				String msg= FriendlyLogMessage.createLogMessage("Dell Management Pack Import Started for "+contextInfo.getConsoleFQDN());
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			}
			// scomfqdnlist must be non-null, and an empty list runs no cleanup. Cleanup failures
			// are only logged, so the import runs regardless.
			for(RegisteredSCOM regscom: scomfqdnlist){
				String ms = regscom.getMsFqdn();
				executeCleanUPRegistry(contextInfo,ms );

			}
			importMPResponse = consoleModule.importMP(contextInfo, nfspath, mode, params );

			if(mode.equals("DefaultInstall"))
			{
				String complete_msg= FriendlyLogMessage.createLogMessage("Dell Management Pack Import Completed for "+contextInfo.getConsoleFQDN());
				log.log(SpectreLogLevel.USER_FACING_INFO, complete_msg);
			}
			// importMP must return a non-null response, since its description is read here and
			// returned.
			log.info("Import Dell Management Pack Detailed Status for "+contextInfo.getConsoleFQDN()+":"+ importMPResponse.getDescription());
			consoleModule.writeIpInConsole(contextInfo);

			return importMPResponse.getDescription();
		}
		return null;
	}


	private void executeCleanUPRegistry(ContextInfo contextInfo, String msfqdn) {
		String userName = contextInfo.getDomainUsername();
        String password = contextInfo.getPassword();
        String msIP = MSIP_ARG + msfqdn;
        String user = USER_ARG + userName;

		// Passes named script parameters, such as -MSIP host -user name -password secret, with
		// each flag and each value as its own argument.
		String[] cmd = { "powershell", "-File", CALL_RemoveDSMPS70Suite.trim(), MSIP_ARG.trim(), msfqdn,
				USER_ARG.trim(), userName, PASS_ARG.trim(), password };
		
		String log_cmd = "powershell " + CALL_RemoveDSMPS70Suite + msIP + user + "******";
		log.info("command"+log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		try {
			Process p = Runtime.getRuntime().exec(cmd); 
			reader = new BufferedReader(new  
					InputStreamReader(p.getInputStream()) );  
			String line = null;  

			errorreader  = new BufferedReader(new  
					InputStreamReader(p.getErrorStream()) ); 
			// Reading stderr to end of stream blocks until the script closes it; the exit code is
			// not read.
			while((line=errorreader.readLine()) != null){  
				log.error("error in execution: " + line); 
			} 

		} catch (IOException e1) {
			// Only IOException is caught, and it is logged without its message; other exceptions
			// propagate out through call.
			log.error("Exception while cleaning registry");
		}

	}


	public static void init(SCOMConsoleModule consoleModule, ContextInfo contextInfo, String nfspath, List<RegisteredSCOM> scomfqdnlist, String mode, String params){
		ExecutorService executor = Executors.newFixedThreadPool(1);
		Callable<String> callable = new ImportMPInSCOM(consoleModule, contextInfo, nfspath, scomfqdnlist, mode, params);
		executor.submit(callable);
		executor.shutdown();

	}


}
