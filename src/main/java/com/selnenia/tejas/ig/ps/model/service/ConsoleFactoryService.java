/*
 * Chooses which console module serves a request. It takes the console type from the ContextInfo,
 * or detects it by running a PowerShell console-type script through PSCommandProcessor, then
 * matches that text against SCCM, SCVMM or SCOM. Building the service loads the PowerShell command
 * properties into one static Properties object that all instances share. Before detection, a
 * version file is checked, and if it mentions "Tejas" the context's appliance address is set to
 * "Tejas".
 */
package com.selnenia.tejas.ig.ps.model.service;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.selnenia.tejas.ig.ps.model.service.impl.SCCMConsoleModule;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;
import com.selnenia.tejas.ig.ps.model.service.impl.SCVMMConsoleModule;
import com.selnenia.tejas.ig.ps.process.PSCommandProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConsoleFactoryService {
	/**
	 * Static and shared by all callers; getConsoleModuleInstance returns a module chosen for each
	 * call and does not keep it here.
	 */
	private static IConsoleModule consoleModule;
	private static Logger log = Logger.getLogger(ConsoleFactoryService.class);
	/**
	 * This field is static, so it is loaded once and then reused by every instance and caller.
	 */
	public static Properties commandpropertyFile = null;
	public PSCommandProcessor cmdProcessor = new PSCommandProcessor();
	/**
	 * The directory can be overridden with the system property tejas.configscripts.dir. Without
	 * it, the built-in default path is used.
	 */
	private final String VERSION_DIRECTORY = System.getProperty("tejas.configscripts.dir", "/usr/share/webapps/spectre/configscripts");
	private final String VERSION_FILE = "version.txt";
	private final String tejasVersion = "Tejas";
		
	public ConsoleFactoryService() {
		
		// Every construction calls the loader, but the file is read only while commandpropertyFile
		// is still null.
		String filepath = UtilityConstants.PS_COMMAND_FILES;
		commandpropertyFile = loadPSPropertiesFile(filepath);
	}
	
	public GatewayResponse getConsoleType(ContextInfo contextInfo){
		log.info("fetching the console type with authentication: " + contextInfo.getAuthenticationType());
		GatewayResponse consoleDetails = new GatewayResponse();
		try {
			String versionConfigFile = VERSION_DIRECTORY + File.separatorChar + VERSION_FILE;
			String fileContents = "";
			
			Path path = Paths.get(versionConfigFile); 
			Charset charset = StandardCharsets.UTF_8; 
			// A missing version file is not an error: detection just goes ahead without setting
			// the appliance address.
			if (path.toFile().exists()) { 
				
				fileContents = new String(Files.readAllBytes(path), charset);
				
				// The match ignores case. For example, contents "TEJAS build" lowercase to "tejas
				// build", which contain "tejas", so the address is set.
				if (fileContents != null && !fileContents.isEmpty() && fileContents.toLowerCase().contains(tejasVersion.toLowerCase())) {
					contextInfo.setTejasApplianceAddress("Tejas");
				}
			}
			List<String> command;
			// "console_type" is passed to generateCommand as the script location, alongside the
			// execution script and invoke constants.
			String psFileLocation = "console_type";
			command = cmdProcessor
					.generateCommand(UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
			consoleDetails = cmdProcessor.commandProcessor(command);
		} catch (Exception e) {
			// If the failure happens before the call to commandProcessor, the caller still gets
			// the empty GatewayResponse created above rather than null.
			log.error("Exception in getting Console Type: " + e);
		}
		return consoleDetails;
	}
	
	/**
	 * A null or empty console type in the context triggers detection, which builds a new service
	 * and runs the console-type script.
	 */
	public static IConsoleModule getConsoleModuleInstance(ContextInfo contextInfo){
		String consoleType = null;
		if(contextInfo.getConsoleType()!=null && !contextInfo.getConsoleType().equals("")){
			consoleType = contextInfo.getConsoleType();
		}else{
			consoleType = new ConsoleFactoryService().getConsoleType(contextInfo).getDescription();
		}
		log.info("consoleType"+consoleType);
		// Reached when detection yields a response whose description is null, such as the empty
		// response returned after a failure.
		if(consoleType == null){
			return null;
		}
		IConsoleModule module = null;
		
		// These are case-sensitive substring tests, checked in this order. A type text containing
		// both SCCM and SCOM text therefore gets the SCCM module.
		if(consoleType.contains(UtilityConstants.CONSOLES.SCCM.toString())){
			module = new SCCMConsoleModule();
		}else if (consoleType.contains(UtilityConstants.CONSOLES.SCVMM.toString())){
			module = new SCVMMConsoleModule();
		}
		else if (consoleType.contains(UtilityConstants.CONSOLES.SCOM.toString())){
			module = new SCOMConsoleModule();
		}
		// If no type matches, null is returned.
		return module;
	}
	/**
	 * Returns the cached Properties once it is non-null. If opening the file fails, the field
	 * stays null and the next call tries again. If load fails after the object is created, the
	 * field keeps that object and the file is not reread.
	 */
	public	static Properties loadPSPropertiesFile(String filepath) {
		log.info("inside loadPSPropertiesFile");
		if (commandpropertyFile == null) {
			try (InputStream io = new FileInputStream(filepath)) {
				commandpropertyFile = new Properties();
				commandpropertyFile.load(io);
			} catch (IOException e) {
				log.error("IOExeption : " + e);

			} catch (Exception e) {
				log.error("Exception : " + e);
			}
		}
		return commandpropertyFile;
	}
}
