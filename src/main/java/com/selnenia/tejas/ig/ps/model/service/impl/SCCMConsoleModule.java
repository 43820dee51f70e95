/*
 * Runs configuration-management console operations as PowerShell scripts, one script key per
 * operation. Each working method hands PSCommandProcessor.generateCommand the execution script
 * constant, its own key, the caller's ContextInfo and the invoke constant, then runs the resulting
 * list with commandProcessor. The GatewayResponse is stored in the shared output field and
 * returned from there. Because that field outlives each call, a method that fails or does no work
 * returns whatever the last successful call stored, or null on a fresh instance. Four methods turn
 * failures into IOException, the rest only log them.
 */
package com.selnenia.tejas.ig.ps.model.service.impl;

import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;
import com.selnenia.tejas.ig.ps.process.PSCommandProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Every operation follows the same key, build, run and store path, so a new operation needs only a
 * new key and a copy of that block. Which methods rethrow decides whether callers see a failure or
 * an earlier result.
 */
public class SCCMConsoleModule implements IConsoleModule {

	
	/**
	 * Holds the last successful script result for the whole instance and is read back by every
	 * method. Concurrent calls on one instance overwrite each other, and a failed call leaves the
	 * previous value in place.
	 */
	public GatewayResponse output=null;
	
	/**
	 * A single static logger shared by all instances; caught exceptions are passed to
	 * error(Object), which logs the exception's string form.
	 */
	private static Logger log = Logger.getLogger(SCCMConsoleModule.class);

	/**
	 * One processor per instance is reused by every method, so it both builds each command list
	 * and runs it.
	 */
	private PSCommandProcessor cmdProcessor = new PSCommandProcessor();
	

	/**
	 * Loaded during field initialization, so the properties file is read again each time an
	 * instance is created.
	 */
	public Properties commandpropertyFile = ConsoleFactoryService
			.loadPSPropertiesFile(UtilityConstants.PS_COMMAND_FILES);


	/**
	 * Runs the enroll_console_sccm script. Any exception is logged and then rethrown as
	 * IOException, so the caller never receives an older output by mistake.
	 */
	@Override
	public GatewayResponse enrollConsole(ContextInfo contextInfo) throws IOException {
		try {
	
			// key of the ps1 file to run
			String psFileLocation = "enroll_console_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			// Assigning the field before returning is what lets the no-op methods later in the
			// class hand this result back.
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
			// Wrapping keeps the original exception as the cause, so callers can still inspect
			// what went wrong in the processor.
			throw new IOException(e);
		}
		return output;
	

	
	}

	/**
	 * Runs deenroll_console_sccm. Failures are only logged, so after a failure this returns the
	 * previous output; for example, an earlier successful enroll followed by a failing de-enroll
	 * gives the caller the enroll response.
	 */
	@Override
	public GatewayResponse deEnrollConsole(ContextInfo contextInfo) throws IOException {
		
			
			try {
	
				// key of the ps1 file to run
				String psFileLocation = "deenroll_console_sccm";		
				
		
				// Fill the command to execute with parameters
				List<String> command = cmdProcessor
						.generateCommand(
								UtilityConstants.PS_EXECUTION_SCRIPT,
								psFileLocation, contextInfo,
								UtilityConstants.PS_INVOKE_PS);
			
				output = cmdProcessor.commandProcessor(command);			
			} catch (Exception e) {
				log.error(e);
			}
			return output;
		
	}


	/**
	 * Runs get_User_Role_SCCM with the caller's context. It logs failures and falls back to the
	 * shared field like the other log-only methods.
	 */
	@Override
	public GatewayResponse getUserRole(ContextInfo contextInfo) throws IOException {
		
			
			try {
	
				// key of the ps1 file to run
				String psFileLocation = "get_User_Role_SCCM";		
				
		
				// Fill the command to execute with parameters
				List<String> command = cmdProcessor
						.generateCommand(
								UtilityConstants.PS_EXECUTION_SCRIPT,
								psFileLocation, contextInfo,
								UtilityConstants.PS_INVOKE_PS);
			
				output = cmdProcessor.commandProcessor(command);			
			} catch (Exception e) {
				log.error(e);
			}
			return output;
		
	}


	/**
	 * Runs authenticate_user_sccm and, like enrollConsole, rethrows any failure as IOException
	 * instead of returning the earlier output.
	 */
	@Override
	public GatewayResponse authenticateUser(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "authenticate_user_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
			throw new IOException(e);
		}
		return output;

	}

	/**
	 * Runs nothing and returns the shared field as it stands: null on a new instance, otherwise
	 * the result of whichever script ran last.
	 */
	@Override
	public GatewayResponse addIGToLibrary(ContextInfo contextInfo) throws IOException {
		
		return output;
	}

	/**
	 * Same pass-through as addIGToLibrary, so the value returned is unrelated to any job in the
	 * given context.
	 */
	@Override
	public GatewayResponse getJobStatus(ContextInfo contextInfo) throws IOException {
		return output;
		
	}

	@Override
	public GatewayResponse deleteIGFromLibrary(ContextInfo contextInfo) throws IOException {
		return output;
	
	}

	/**
	 * Runs get_SCCM_Host. What the host lookup uses is whatever generateCommand takes from
	 * contextInfo; this method adds nothing of its own.
	 */
	@Override
	public GatewayResponse getHostBySMBIOS(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "get_SCCM_Host";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs delete_hots_bysmbios. Only the log shows a failure, and the caller then receives the
	 * prior output.
	 */
	@Override
	public GatewayResponse removeHostBySMBOISFromConsole(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "delete_hots_bysmbios";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs nothing and returns the shared field unchanged.
	 */
	@Override
	public GatewayResponse getLogicalNetworkDetails(ContextInfo contextInfo) throws IOException {
		return output;
		
	}

	/**
	 * Runs sccm_get_allhosts. The context is still passed to generateCommand, so any parameters it
	 * fills come from the caller.
	 */
	@Override
	public GatewayResponse getAllHosts(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "sccm_get_allhosts";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs winpe_isocreation_sccm. Failures are logged and the previous output is returned.
	 */
	@Override
	public GatewayResponse createWinPEISO(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "winpe_isocreation_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs winpe_driverinjection_sccm. This is a different key from driver_injection, which
	 * driverInjection uses.
	 */
	@Override
	public GatewayResponse injectWinPEDriver(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "winpe_driverinjection_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs nothing and returns the shared field.
	 */
	@Override
	public GatewayResponse performOSD(ContextInfo contextInfo) throws IOException {
		
		return output;
		
	}

	/**
	 * Returns the shared field unchanged. Like the other pass-through methods, it can return
	 * non-null data left by an unrelated call.
	 */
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
		return output;
		
	}

	/**
	 * The parameter is named contextinfo here but is unused; the method returns the shared field.
	 */
	@Override
	public GatewayResponse copyDriverToLibraryServerForStaging(ContextInfo contextinfo) throws IOException {
		
		return output;
	}

	@Override
	public GatewayResponse deleteDriverFromLibrarySahre(ContextInfo contextInfo) throws IOException {
		
		return output;
	}

	@Override
	public GatewayResponse tagDriversandAddHostToProfile(ContextInfo contextInfo) throws IOException {
		
		return output;
	}

	/**
	 * Uses the same delete_hots_bysmbios key as removeHostBySMBOISFromConsole, so both methods run
	 * the same script with whatever the given context supplies.
	 */
	@Override
	public GatewayResponse deleteHostProfile(ContextInfo contextInfo) throws IOException {
		
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "delete_hots_bysmbios";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;

	}

	/**
	 * Runs sccim_create_share. Only the log records a failure.
	 */
	@Override
	public GatewayResponse createCIMShare(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "sccim_create_share";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	
	}

	/**
	 * Runs sccim_remove_share, which pairs with createCIMShare's key. Errors are logged, not
	 * thrown.
	 */
	@Override
	public GatewayResponse removeIGShare(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "sccim_remove_share";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;

		
		
	}

	/**
	 * Unlike the pass-through methods, this one returns null outright, so callers get null here
	 * even after earlier calls succeeded.
	 */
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

	/**
	 * Runs sccm_isIG_running. A failure returns the previous output, which may come from an
	 * unrelated operation rather than a running-state result.
	 */
	@Override
	public GatewayResponse isIgRunning(ContextInfo contextInfo) throws IOException {
		
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "sccm_isIG_running";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Returns null without running anything. The cluster-aware-update methods that follow do the
	 * same.
	 */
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

	/**
	 * Runs create_DDR_sccm. Failures are logged and the shared field is returned.
	 */
	@Override
	public GatewayResponse createDDRInSCCM(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "create_DDR_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs create_ddr_autodiscovery, a separate key from create_DDR_sccm, with the same
	 * log-and-return handling.
	 */
	@Override
	public GatewayResponse createDDRinSCCMForAutoDiscovery(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "create_ddr_autodiscovery";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
		
	}

	/**
	 * Runs delete_ddr_sccm. The result is stored in the shared field like every other script run.
	 */
	@Override
	public GatewayResponse deleteDDRInSCCM(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "delete_ddr_sccm";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs getsccmhost_autodiscovery. A failure returns whatever was stored before.
	 */
	@Override
	public GatewayResponse getHostFromSCCMSmbiosForAutoDiscovery(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "getsccmhost_autodiscovery";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * The only method that logs its entry and logs the command list both before and after running
	 * it, so the log shows how far a call got.
	 */
	@Override
	public GatewayResponse driverInjection(ContextInfo contextInfo) throws IOException {
		try {
			log.info("Entering driverInjection");
			// key of the ps1 file to run
			String psFileLocation = "driver_injection";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		// String concatenation uses List.toString, so the log shows each argument as built from
		// contextInfo, in the form [first, second, ...].
		log.info(" driverInjection: command "+command);
			output = cmdProcessor.commandProcessor(command);
			// Reached only if commandProcessor returned without throwing; its absence in the log
			// marks a failure inside the run.
			log.info(" driverInjection After: command"+command);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
		
	}

	/**
	 * Runs driv_and_unmount. Failures are logged only.
	 */
	@Override
	public GatewayResponse drivAndUnmount(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "driv_and_unmount";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
	}

	/**
	 * Runs iso_creation, a separate key from winpe_isocreation_sccm, with the same log-and-return
	 * handling.
	 */
	@Override
	public GatewayResponse isoCreation(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "iso_creation";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		return output;
		
		
	}

	/**
	 * Runs get_sccm_task_sequence between two log lines.
	 */
	@Override
	public GatewayResponse getTaskSequence(ContextInfo contextInfo) throws IOException {
		// The same text is logged before and after the run, so a single entry without a partner
		// marks where a call stopped.
		log.info("After: getTaskSequence");
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "get_sccm_task_sequence";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
		}
		log.info("After: getTaskSequence");
		return output;
		
	}

	/**
	 * Runs get_sccm_windows_status and is one of the four methods that rethrow failures as
	 * IOException.
	 */
	@Override
	public GatewayResponse getSCCMOSDStatus(ContextInfo contextInfo) throws IOException {
		try {
		


		// key of the ps1 file to run
		String psFileLocation = "get_sccm_windows_status";		
		

		// Fill the command to execute with parameters
		List<String> command = cmdProcessor
				.generateCommand(
						UtilityConstants.PS_EXECUTION_SCRIPT,
						psFileLocation, contextInfo,
						UtilityConstants.PS_INVOKE_PS);
	
		output = cmdProcessor.commandProcessor(command);			
	} catch (Exception e) {
		log.error(e);
		throw new IOException(e);
	}
	return output;
	}

	/**
	 * Returns null without running a script. The methods down to createCauShare behave the same
	 * way.
	 */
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

	/**
	 * Runs sccm_create_non_windows_collection. Failures are rethrown as IOException, so a failed
	 * collection creation never returns an earlier output.
	 */
	@Override
	public GatewayResponse nonWindowsCollectionCreation(ContextInfo contextInfo) throws IOException {
		try {
			
			
			// key of the ps1 file to run
			String psFileLocation = "sccm_create_non_windows_collection";		
			
	
			// Fill the command to execute with parameters
			List<String> command = cmdProcessor
					.generateCommand(
							UtilityConstants.PS_EXECUTION_SCRIPT,
							psFileLocation, contextInfo,
							UtilityConstants.PS_INVOKE_PS);
		
			output = cmdProcessor.commandProcessor(command);			
		} catch (Exception e) {
			log.error(e);
			throw new IOException(e);
		}
		return output;

	}

	/**
	 * The nfspath argument is ignored and null is returned.
	 */
	@Override
	public GatewayResponse deEnrollSCOMConsole(ContextInfo contextInfo, String nfspath) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse getLogicalSwitchName(ContextInfo contextInfo) throws IOException {
		return null;
	}

	/**
	 * Returns null. This and the remaining methods to the end of the class run no script and leave
	 * the shared output untouched.
	 */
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

	/**
	 * Returns null without touching the shared field, so a later pass-through call still returns
	 * the last script result.
	 */
	@Override
	public GatewayResponse enableStorageSpaces(ContextInfo contextInfo) throws IOException {
		return null;
	}
}
