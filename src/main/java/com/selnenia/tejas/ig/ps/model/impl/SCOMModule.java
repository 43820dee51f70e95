/*
 * Runs SCOM console operations through a single bash script, passing it an operation keyword and
 * the ContextInfo given to the constructor. getConsoleType, getAuthenticateUser and enroll each
 * build a fresh GetConsoleTypeCommandProcessor and hand it the script command, their keyword and
 * the stored context. They return whatever GatewayResponse it produces. The only state they share
 * is the constructor's context, which is fixed for the module's lifetime.
 */
package com.selnenia.tejas.ig.ps.model.impl;

import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.model.service.ISCConsolePSModule;
import com.selnenia.tejas.ig.ps.process.GetConsoleTypeCommandProcessor;

import java.io.IOException;

import org.apache.log4j.Logger;

public class SCOMModule implements ISCConsolePSModule {

	private ContextInfo moduleContext;
	private static Logger log = Logger.getLogger(SCOMModule.class);
	/**
	 * The full shell command string: bash followed by the script path. The path is PS_DIR with
	 * "sh/scom.sh" appended directly, so PS_DIR needs a trailing separator for the path to
	 * resolve.
	 */
	private static final String COMMAND_FILE = "bash " + UtilityConstants.PS_DIR + "sh/scom.sh";
	private static final String SUCCESS_CODE = "0";
	private static final String FAILURE_CODE = "1";
		
	/**
	 * The context stored here is what every script call below passes to the processor.
	 */
	public SCOMModule(ContextInfo moduleContext) {
		
		this.moduleContext = moduleContext;
	}

	public GatewayResponse getConsoleType(ContextInfo cInfo) throws IOException {
		GatewayResponse output = null;
		// A new processor is created on every call, so no processor state carries over between
		// calls.
		GetConsoleTypeCommandProcessor cmdProcessor =  new GetConsoleTypeCommandProcessor();
		try {
			// Any exception is logged at error level and swallowed, so the caller gets null rather
			// than an error.
			output = cmdProcessor.commandProcessor(COMMAND_FILE, "consoleType", moduleContext);
		} catch (Exception ex) {
			log.error("consoleType script call failed", ex);
		}
		return output;
	}
	
	/**
	 * Sends the keyword "getAuthenticateUser" with no extra argument. Like getConsoleType, the
	 * script gets only the stored context.
	 */
	@Override
	public GatewayResponse getAuthenticateUser() throws IOException {
		GatewayResponse output = null;
		GetConsoleTypeCommandProcessor cmdProcessor =  new GetConsoleTypeCommandProcessor();
		try {
			// Exceptions thrown here are caught below, so this method never actually throws
			// despite its IOException clause.
			output = cmdProcessor.commandProcessor(COMMAND_FILE, "getAuthenticateUser", moduleContext);
		} catch (Exception ex) {
			log.error("getAuthenticateUser script call failed", ex);
		}
		return output;
	}

	/**
	 * The same script and processor as getConsoleType, with the keyword "enrollSCOM".
	 */
	public GatewayResponse enroll(ContextInfo cInfo, String applianceIP) throws IOException {
		GatewayResponse output = null;
		GetConsoleTypeCommandProcessor cmdProcessor =  new GetConsoleTypeCommandProcessor();
		try {
			// applianceIP goes to the processor as an extra argument after the context. The other
			// two keyword calls pass none.
			output = cmdProcessor.commandProcessor(COMMAND_FILE, "enrollSCOM", moduleContext, applianceIP);
		} catch (Exception ex) {
			log.error("enrollSCOM script call failed", ex);
		}
		return output;
	}

	@Override
	public GatewayResponse getSCApplicationProfile() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse removeSCApplicationProfile() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse performOSDeployment() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getJobStatus() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getHostBySMBIOS() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse deleteHostProfile() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse RemoveHostBySMBiosGuidFromSCVMM() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse deleteIGLibraryShare() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getAllHosts() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getConsoleDetails() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getWinPEISOCreation() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getRunAsAcc() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getUserRole() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse createRunasacc() throws IOException {
		return null;
	}

	@Override
	public GatewayResponse removeRunAsAcc() throws IOException {
		return null;
	}

}
