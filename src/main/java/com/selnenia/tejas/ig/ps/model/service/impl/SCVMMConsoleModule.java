/*
 * Maps each console operation of IConsoleModule to a fixed script key and runs it through a
 * PSCommandProcessor. The key, the caller's ContextInfo and two UtilityConstants values go into
 * generateCommand, and the resulting command list goes to commandProcessor, whose GatewayResponse
 * is returned. Most operations delegate to executePS, a few build and run the command inline, and
 * several return null or the stored result without running anything. Every run writes its result
 * into the shared output field, so a method returns whatever that field holds when it finishes.
 * Exceptions are logged rather than thrown, despite the IOException in each signature.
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

public class SCVMMConsoleModule implements IConsoleModule {
	/**
	 * Holds the most recent GatewayResponse produced by any operation on this instance, and each
	 * run overwrites it. Methods that run nothing but return it hand back whatever the last run
	 * left, which is null before any run. Being public, outside code can also read or replace it
	 * between calls.
	 */
	public GatewayResponse output;
	/**
	 * log.error(e) passes the exception as the message object, so log4j writes its string form
	 * rather than a stack trace.
	 */
	private static Logger log = Logger.getLogger(SCVMMConsoleModule.class);
	/**
	 * One processor per module instance, shared by executePS and by the methods that build their
	 * command inline.
	 */
	private PSCommandProcessor cmdProcessor = new PSCommandProcessor();
	
/**
 * As a field initializer this load runs during construction, before any operation can be called on
 * the instance.
 */
public 	Properties commandpropertyFile = ConsoleFactoryService.loadPSPropertiesFile(UtilityConstants.PS_COMMAND_FILES);
	

	/**
	 * Delegates to executePS, which already catches exceptions and sets output to null. A failed
	 * run therefore returns null here rather than an earlier response.
	 */
	@Override
	public GatewayResponse enrollConsole(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "enroll_console_scvmm";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse deEnrollConsole(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "deenroll_console_scvmm";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getUserRole(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "get_User_Role_SCVMM";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Builds and runs the command inline with the same four arguments executePS uses. The catch
	 * also resets output to null, so a failure returns null instead of the previous operation's
	 * response.
	 */
	@Override
	public GatewayResponse authenticateUser(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "authenticate_user_scvmm";

			List<String> command = cmdProcessor.generateCommand(
					UtilityConstants.PS_EXECUTION_SCRIPT,
					psFileLocation      ,contextInfo,
					UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		} catch (Exception e) {
			log.error(e);
			output = null;
		}

		return output;
	}

	@Override
	public GatewayResponse addIGToLibrary(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "add_ig_to_library";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Runs no script and returns output as the last operation on this instance left it, or null if
	 * nothing has run yet.
	 */
	@Override
	public GatewayResponse getJobStatus(ContextInfo contextInfo)
			throws IOException {
		return output;
	}

	@Override
	public GatewayResponse deleteIGFromLibrary(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "delete_Ig_LibraryShare";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}
	

	/**
	 * Through executePS, a failure leaves output null and this method returns null.
	 */
	@Override
	public GatewayResponse getHostBySMBIOS(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "getHostBy_SMBIOS";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Same path as the other delegating methods; the response depends entirely on what
	 * commandProcessor builds from the script key and context.
	 */
	@Override
	public GatewayResponse removeHostBySMBOISFromConsole(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "remove_hostBy_SmBiosGuid_scvmm";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getLogicalNetworkDetails(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "get_logical_networks";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Example path: getAllHosts(ctx) calls executePS("get_SCVMM_Host", ctx), which calls
	 * generateCommand(PS_EXECUTION_SCRIPT, "get_SCVMM_Host", ctx, PS_INVOKE_PS). The returned list
	 * goes to commandProcessor, and its response is stored in output and returned. If
	 * generateCommand throws, output becomes null and getAllHosts returns null.
	 */
	@Override
	public GatewayResponse getAllHosts(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "get_SCVMM_Host";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse createWinPEISO(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "winpe_isocreation_sccm";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse injectWinPEDriver(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "winpe_driverinjection_sccm";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Runs no script and returns the current output value, so the result is whatever the previous
	 * operation stored, or null.
	 */
	@Override
	public GatewayResponse performOSD(ContextInfo contextInfo) throws IOException {
		return output;
	}

	/**
	 * The run-as-account methods (create, remove, get) each run one independent script; nothing
	 * here orders them or passes results between them.
	 */
	@Override
	public GatewayResponse createRunAsAccount(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "create_Run_As_Acc";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse removeRunAsAccount(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "remove_Run_As_Acc";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getAllRunAsAccount(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "get_Run_as_Acc";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * The parameter is named contextinfo here but is used exactly like contextInfo in the other
	 * methods.
	 */
	@Override
	public GatewayResponse copyDriverToLibraryServerForStaging(
			ContextInfo contextinfo) throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "copyDriverToLibraryServer_FromStaging";
			output = executePS(psFileLocation, contextinfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse deleteDriverFromLibrarySahre(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "delete_DriverFromLibraryShare_SCVMM";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse tagDriversandAddHostToProfile(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "tag_drivers_addToHost";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse deleteHostProfile(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "delete_host_Profile";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse createCIMShare(ContextInfo contextInfo) throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "sccim_create_share";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse removeIGShare(ContextInfo contextInfo) throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "sccim_remove_share";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Uses the same sccim_remove_share key as removeIGShare, so both operations produce the same
	 * command for a given context.
	 */
	@Override
	public GatewayResponse removeCIMSMBShare(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "sccim_remove_share";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Returns executePS directly without a local try. executePS catches exceptions itself and
	 * yields null on failure.
	 */
	@Override
	public GatewayResponse createLCBootMedia(ContextInfo contextInfo) throws IOException {
		return executePS("create_lc_boot_media", contextInfo);
	}

	/**
	 * Returns null without running anything and leaves output unchanged; callers must handle a
	 * null response.
	 */
	@Override
	public GatewayResponse lcBootMediaCreationJobStatus(ContextInfo contextInfo) throws IOException {
		return null;
	}

	/**
	 * Returns null without running anything and leaves output unchanged.
	 */
	@Override
	public GatewayResponse isIgRunning(ContextInfo contextInfo) throws IOException {
		return null;
	}

	@Override
	public GatewayResponse expandCabFile(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "expand_cab_file";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * The five CAU methods each run one script per call. This class keeps no state between them
	 * beyond output, so callers decide the order, for example run before status before report.
	 */
	@Override
	public GatewayResponse cleanupCauRepository(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "cleanup_caurepository";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse generateCauUpdateReport(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "generate_cauUpdate_report";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse runCauUpdate(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "run_cauUpdate";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getCauUpdateStatus(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_cauUpdate_status";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getCauUpdateReport(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_cauUpdate_report";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Each of the next four DDR and auto-discovery methods returns null and runs nothing.
	 */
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

	/**
	 * Builds the command inline and logs the full command list before and after running it. On an
	 * exception output is not reset, so this returns whatever output held before the call.
	 */
	@Override
	public GatewayResponse driverInjection(ContextInfo contextInfo) throws IOException {
		String psFileLocation;
		 
		try {
			log.info("Entering driverInjection");
			psFileLocation = "driver_injection";

			List<String> command = cmdProcessor.generateCommand(
					UtilityConstants.PS_EXECUTION_SCRIPT,
					psFileLocation      ,contextInfo,
					UtilityConstants.PS_INVOKE_PS);
			// Concatenation uses the list's toString, so every element that generateCommand
			// produced appears in the log.
			log.info(" driverInjection: command "+command);
			output = cmdProcessor.commandProcessor(command);
			log.info(" driverInjection After: command"+command);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse drivAndUnmount(ContextInfo contextInfo) throws IOException {
		String psFileLocation;
		try {
			psFileLocation = "driv_and_unmount";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Inline build like driverInjection. After a failure the method returns the previous value of
	 * output, not null.
	 */
	@Override
	public GatewayResponse isoCreation(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "iso_creation";
			List<String> command = cmdProcessor.generateCommand(
					UtilityConstants.PS_EXECUTION_SCRIPT,
					psFileLocation      ,contextInfo,
					UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Inline build and run. A failure is logged and output keeps its prior value, which is then
	 * returned.
	 */
	@Override
	public GatewayResponse getTaskSequence(ContextInfo contextInfo) throws IOException {
		log.info("After: getTaskSequence");

		try {
			String psFileLocation = "get_sccm_task_sequence";
			List<String> command = cmdProcessor.generateCommand(
					UtilityConstants.PS_EXECUTION_SCRIPT,
					psFileLocation      ,contextInfo,
					UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		} catch (Exception e) {
			log.error(e);
		}
		log.info("After: getTaskSequence");
		return output;
	}

	/**
	 * Delegates to executePS, so a failed run returns null.
	 */
	@Override
	public GatewayResponse getSCCMOSDStatus(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_sccm_windows_status";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getSComputer(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "find_sc_computer";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Unlike getJobStatus, this one actually runs a script and returns a fresh response.
	 */
	@Override
	public GatewayResponse getOSDJobStatus(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_Job_Status";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Delegates to executePS; the host details come only from the context passed in.
	 */
	@Override
	public GatewayResponse creteNewSCVMHost(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "new_SCVM_Host";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse getHostProfilesandGroups(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "gethost_profile_group";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse createCauShare(ContextInfo contextInfo) throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "create_cau_share";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Returns null without running anything.
	 */
	@Override
	public GatewayResponse nonWindowsCollectionCreation(ContextInfo contextInfo)
			throws IOException {

		return null;
	}
	
	/**
	 * Returns null without running anything; neither argument is read.
	 */
	@Override
	public GatewayResponse deEnrollSCOMConsole(ContextInfo contextInfo, String nfspath)
			throws IOException {
		return null;
	}
	

	@Override
	public GatewayResponse getLogicalSwitchName(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_logical_switches";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse createlogicalNetwork(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "create_logical_networks";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}
	
	
	/**
	 * Central runner: argument order is the execution-script constant, the script key, the
	 * context, then the invoke constant. It catches every Exception, including IOException, so
	 * callers never receive one from here. Setting output to null on failure keeps an earlier
	 * response from being returned for a failed run.
	 */
	public GatewayResponse executePS(String psFileLocation, ContextInfo contextInfo) throws IOException{
		
		try { 
			List<String> command = cmdProcessor.generateCommand(
					UtilityConstants.PS_EXECUTION_SCRIPT,
					psFileLocation       ,contextInfo, 
					UtilityConstants.PS_INVOKE_PS);
			output = cmdProcessor.commandProcessor(command);
		} catch (Exception e) {
			log.error(e);
			output = null;
		}
		return output;
	}

	@Override
	public GatewayResponse getConsoleHostGroupNames(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "get_hostgroup_names";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * The cluster steps (pre-cluster scripts, logical network settings, validate and create,
	 * cleanup, storage spaces) are separate calls. This class does not sequence them or check that
	 * an earlier step succeeded.
	 */
	@Override
	public GatewayResponse runPreClusterCreationOSScripts(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "run_pre_cluster_creation_os_scripts";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Result is null if executePS failed, which callers can use to decide whether to continue to
	 * cluster validation.
	 */
	@Override
	public GatewayResponse applyLogicalNetworkSettingsOverHost(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "apply_logical_network_settings_over_host";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse validateAndCreateCluster(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "validate_and_create_cluster";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	@Override
	public GatewayResponse cleanUpOsScripts(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "cleanup_os_scripts";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}

	/**
	 * Same delegation pattern; a null return signals that the run threw before or during
	 * commandProcessor.
	 */
	@Override
	public GatewayResponse enableStorageSpaces(ContextInfo contextInfo)
			throws IOException {
		String psFileLocation;

		try {
			psFileLocation = "enable_storage_spaces_direct";
			output = executePS(psFileLocation, contextInfo);
		} catch (Exception e) {
			log.error(e);
		}
		return output;
	}
}
