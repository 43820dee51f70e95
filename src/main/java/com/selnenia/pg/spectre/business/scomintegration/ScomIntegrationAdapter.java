/*
 * Declares the SCOM console operations the business layer can request: credential and permission
 * checks, reading and setting console values, installing and removing Windows features and
 * management packs, SNMP Run As account handling, overrides, event logging, console sync and
 * import-log formatting. Each operation takes the ConsoleDetails of the target console plus its
 * own string arguments, and reports the outcome as a GatewayResponse. Failures can also surface as
 * thrown exceptions. ScomIntegrationAdapterImpl fulfils most of these operations by running one
 * named PowerShell script per call.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

public interface ScomIntegrationAdapter {

	/**
	 * In the shown implementation this runs a credential and remote PowerShell check script
	 * against the console with no extra arguments.
	 */
	public <T> GatewayResponse checkPowerShellEnabledAndValidCredentials(
			ConsoleDetails consoleDetail) throws Exception;
	public <T> GatewayResponse checkApplianceConnectivity(
			ConsoleDetails consoleDetail) throws Exception;

	public <T> GatewayResponse userIsSCOMAdmin(ConsoleDetails consoleDetail) throws Exception;

	public <T> GatewayResponse userHasLocalAdminRights(
			ConsoleDetails consoleDetail) throws Exception;

	public <T> GatewayResponse getScomVersion(ConsoleDetails consoleDetail)  throws Exception;

	public <T> GatewayResponse getPersistenceVersionStorageMax(
			ConsoleDetails consoleDetail) throws Exception;

	/**
	 * The string is the Windows feature name; the implementation passes it as the only script
	 * argument.
	 */
	public <T> GatewayResponse getWindowsFeature(ConsoleDetails consoleDetail, String string) throws Exception;

	public <T> GatewayResponse installWindowsFeature(ConsoleDetails consoleDetail, String string) throws Exception;

	public <T> GatewayResponse setPersistenceVersionStorageMax(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse setCallCreateDellMPRegistryEntry(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse setCreateDellMPFolderAndCopyMPs(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse getMGDetails(ConsoleDetails consoleDetail)  throws Exception;

	/**
	 * The implementation passes packName and then subFolder to the import script, in that order.
	 */
	public <T> GatewayResponse importManagementPack(ConsoleDetails consoleDetail,
			String packName, String subFolder) throws Exception;

	/**
	 * Uses the same import script as the three-argument form but without a subfolder argument.
	 */
	public <T> GatewayResponse importManagementPack(ConsoleDetails consoleDetail,
			String packName) throws Exception;

	/**
	 * Create and update take the same two values in the same order and differ only in the script
	 * they run.
	 */
	public <T> GatewayResponse createSnmpRunAsAccount(ConsoleDetails consoleDetail,
			String communityString, String runAsAccName) throws Exception;

	public <T> GatewayResponse updateSnmpRunAsAccount(ConsoleDetails consoleDetail,
			String communityString, String runAsAccName) throws Exception;

	public <T> GatewayResponse getSnmpRunAsAccount(ConsoleDetails consoleDetail,
			String runAsAccName) throws Exception;

	public <T> GatewayResponse callCreateOrUpdateApplianceIPOverride(ConsoleDetails consoleDetail,
			String applianceIp) throws Exception;

	public <T> GatewayResponse checkIfMPInstalled(ConsoleDetails consoleDetail,
			String mpName) throws Exception;

	public <T> GatewayResponse createFMPOverride(ConsoleDetails consoleDetail) throws Exception;

	/**
	 * The implementation reorders these values before building the command, so callers should not
	 * assume the script receives them in declaration order.
	 */
	public <T> GatewayResponse createLogOnEventViewer(ConsoleDetails consoleDetail,String alertMessage,
			String eventId, String source,String logName,String eventType) throws Exception;

	public <T> GatewayResponse uninstallWindowsFeature(ConsoleDetails consoleDetail, String string) throws Exception;

	public <T> GatewayResponse getAllDellInstalledMPFromScom(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse uninstallDellMPFromScom(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse deleteMPShareFolderFromScom(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse deleteRegistryFromScom(ConsoleDetails consoleDetail,
			String string) throws Exception;

	public <T> GatewayResponse checkDellMPFolderAndMPs(ConsoleDetails consoleDetail) throws Exception;

	public <T> GatewayResponse removeSNMPRunAsaccountFromScom(ConsoleDetails consoleDetail,
			String string) throws Exception;

	/**
	 * The implementation forwards mgName and writeJson to the sync script in that order.
	 */
	public <T> GatewayResponse syncConsole(ConsoleDetails consoleDetail,String mgName,
			String writeJson) throws Exception;

	public <T> GatewayResponse formatImportMPLogs(ConsoleDetails consoleDetail,
			String scriptPointer, String applianceIp) throws Exception;

}
