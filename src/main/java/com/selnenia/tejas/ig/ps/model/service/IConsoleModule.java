/*
 * Declares the operations a console module offers. Each takes the request's ContextInfo, returns a
 * GatewayResponse and may throw IOException. ConsoleFactoryService.getConsoleModuleInstance
 * returns an SCCMConsoleModule, SCVMMConsoleModule or SCOMConsoleModule through this type, chosen
 * by console type. Callers can therefore invoke these methods without knowing which console is
 * behind them.
 */
package com.selnenia.tejas.ig.ps.model.service;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.io.IOException;

/**
 * Every implementation must provide all of these methods, including those named for a single
 * console. Adding a method here requires changes in all three module classes.
 */
public interface IConsoleModule {	
	/**
	 * Apart from deEnrollSCOMConsole, the ContextInfo is the only argument, so all request data
	 * for these calls has to be set on it beforehand.
	 */
	GatewayResponse enrollConsole(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse deEnrollConsole(ContextInfo contextInfo) throws IOException;
	
	/**
	 * This is the only method with a second argument, an appliance IP string passed separately
	 * from the context.
	 */
	GatewayResponse deEnrollSCOMConsole(ContextInfo contextInfo, String applianceIP) throws IOException;
	
	GatewayResponse getUserRole(ContextInfo contextInfo) throws IOException;

	GatewayResponse authenticateUser(ContextInfo contextInfo) throws IOException;

	GatewayResponse addIGToLibrary(ContextInfo contextInfo) throws IOException;

	GatewayResponse getJobStatus(ContextInfo contextInfo) throws IOException;

	GatewayResponse deleteIGFromLibrary(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse getHostBySMBIOS(ContextInfo contextInfo) throws IOException;

	GatewayResponse removeHostBySMBOISFromConsole(ContextInfo contextInfo) throws IOException;

	GatewayResponse getLogicalNetworkDetails(ContextInfo contextInfo) throws IOException;

	GatewayResponse getAllHosts(ContextInfo contextInfo) throws IOException;

	GatewayResponse deleteHostProfile(ContextInfo contextInfo) throws IOException;

	GatewayResponse getHostProfilesandGroups(ContextInfo contextInfo) throws IOException;

	GatewayResponse createWinPEISO(ContextInfo contextInfo) throws IOException;

	GatewayResponse injectWinPEDriver(ContextInfo contextInfo) throws IOException;

	GatewayResponse performOSD(ContextInfo contextInfo) throws IOException;

	GatewayResponse copyDriverToLibraryServerForStaging(ContextInfo contextInfo) throws IOException;

	GatewayResponse deleteDriverFromLibrarySahre(ContextInfo contextInfo) throws IOException;

	GatewayResponse tagDriversandAddHostToProfile(ContextInfo contextInfo) throws IOException;

	GatewayResponse createRunAsAccount(ContextInfo contextInfo) throws IOException;

	GatewayResponse removeRunAsAccount(ContextInfo contextInfo) throws IOException;

	GatewayResponse getAllRunAsAccount(ContextInfo contextInfo) throws IOException;

	GatewayResponse createCIMShare(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse removeIGShare(ContextInfo contextInfo) throws IOException;

	GatewayResponse removeCIMSMBShare(ContextInfo contextInfo) throws IOException;

	GatewayResponse createLCBootMedia(ContextInfo contextInfo) throws IOException;

	GatewayResponse lcBootMediaCreationJobStatus(ContextInfo contextInfo) throws IOException;

	GatewayResponse isIgRunning(ContextInfo contextInfo) throws IOException;

	GatewayResponse expandCabFile(ContextInfo contextInfo) throws IOException;

	GatewayResponse cleanupCauRepository(ContextInfo contextInfo) throws IOException;

	GatewayResponse generateCauUpdateReport(ContextInfo contextInfo) throws IOException;

	GatewayResponse runCauUpdate(ContextInfo contextInfo) throws IOException;

	GatewayResponse getCauUpdateStatus(ContextInfo contextInfo) throws IOException;

	GatewayResponse getCauUpdateReport(ContextInfo contextInfo) throws IOException;

	GatewayResponse createCauShare(ContextInfo contextInfo) throws IOException;

	/**
	 * These methods carry SCCM in their names, but any module the factory returns exposes them,
	 * whatever console type was matched.
	 */
	GatewayResponse createDDRInSCCM(ContextInfo contextInfo) throws IOException;

	GatewayResponse deleteDDRInSCCM(ContextInfo contextInfo) throws IOException;

	GatewayResponse getHostFromSCCMSmbiosForAutoDiscovery(ContextInfo contextInfo) throws IOException;

	GatewayResponse createDDRinSCCMForAutoDiscovery(ContextInfo contextInfo) throws IOException;

	GatewayResponse driverInjection(ContextInfo contextInfo) throws IOException;

	GatewayResponse drivAndUnmount(ContextInfo contextInfo) throws IOException;

	GatewayResponse isoCreation(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse getTaskSequence(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse getSCCMOSDStatus(ContextInfo contextInfo) throws IOException;

	GatewayResponse getSComputer(ContextInfo contextInfo) throws IOException;
	
	GatewayResponse getOSDJobStatus(ContextInfo contextInfo) throws IOException;

	GatewayResponse creteNewSCVMHost(ContextInfo contextInfo) throws IOException;

	GatewayResponse nonWindowsCollectionCreation(ContextInfo contextInfo) throws IOException;

	GatewayResponse getLogicalSwitchName(ContextInfo contextInfo) throws IOException;

	GatewayResponse createlogicalNetwork(ContextInfo contextInfo) throws IOException;

	GatewayResponse getConsoleHostGroupNames(ContextInfo contextInfo) throws IOException;

	GatewayResponse runPreClusterCreationOSScripts(ContextInfo contextInfo) throws IOException;

	GatewayResponse applyLogicalNetworkSettingsOverHost(ContextInfo contextInfo) throws IOException;

	GatewayResponse validateAndCreateCluster(ContextInfo contextInfo) throws IOException;

	GatewayResponse cleanUpOsScripts(ContextInfo contextInfo) throws IOException;

	GatewayResponse enableStorageSpaces(ContextInfo contextInfo) throws IOException;
}
