/*
 * Carries out SCOM console operations by running PowerShell scripts, one script file per
 * operation. Almost every method follows the same path. It takes a fresh ScomCommandHelper from
 * getScomCommandHelper, and asks it to generateCommand from the console details, a script file
 * name constant and any string arguments. It then hands that command to executePowerShell and
 * returns the resulting GatewayResponse unchanged. The only state shared between calls is the
 * injected PasswordHelper and ConnectionProfileDAO, which every helper receives. No method catches
 * exceptions, so errors from command generation or execution reach the caller.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ScomIntegrationAdapterImpl implements ScomIntegrationAdapter {

	/**
	 * Filled by Spring field injection and handed to every ScomCommandHelper this class creates.
	 */
	@Autowired
	private PasswordHelper passwordHelper;

	/**
	 * Set only through setConnectionProfileDAO; until then it is null, and any helper created
	 * earlier receives null.
	 */
	private ConnectionProfileDAO connectionProfileDAO;
	
	/**
	 * Each constant below is the script file name given to generateCommand, so changing one
	 * changes which script that operation runs.
	 */
	private final String CHECKREMOTEPSANDVALIDCREDENTIALS = "CheckRemotePSAndValidCredentials.ps1";
	private final String ISUSERLOCALADMIN = "IsUserLocalAdmin.ps1";
	private final String GETSCOMVERSION = "GetScomVersion.ps1";
	private final String ISUSERSCOMADMIN = "IsUserSCOMAdmin.ps1";
	private final String GETPERSISTENCEVERSIONSTORAGEMAX = "GetPersistenceVersionStorageMax.ps1";
	private final String GETWINDOWSFEATURE = "GetWindowsFeature.ps1";
	private final String INSTALLWINDOWSFEATURE = "InstallWindowsFeature.ps1";
	private final String SETPERSISTENCEVERSIONSTORAGEMAX = "SetPersistenceVersionStorageMax.ps1";
	private final String CALLCREATEDELLMPREGISTRYENTRY = "CallCreateDellMPRegistryEntry.ps1";
	private final String CALLCREATEDELLMPFOLDERANDCOPYMPS = "CallCreateDellMPFolderAndCopyMPs.ps1";
	private final String CALLGETMGDETAILS = "CallGetMGDetails.ps1";
	private final String CALLMPIMPORT = "CallMPImport.ps1";
	private final String GETSNMPRUNASACCOUNT = "GetSNMPRunAsAccount.ps1";
	private final String CALLCREATESNMPRUNASACCOUNT = "CallCreateSNMPRunAsAccount.ps1";
	private final String CALLUPDATESNMPRUNASACCOUNT = "CallUpdateSNMPRunAsAccount.ps1";
	private final String CALLCREATEORUPDATEAPPLIANCEIPOVERRIDE = "CallCreateOrUpdateApplianceIPOverride.ps1";
	private final String EVENTVIEWERLOGONSCOM = "LogEventOnSCOM.ps1";
	private final String UNINSTALLWINDOWSFEATURE = "UnInstallWindowsFeature.ps1";
	private final String GETDELLINSTALLEDMPLIST = "GetInstalledMPList.ps1";
	private final String UNINSTALLSCOMMP = "CallDeleteMP.ps1";
	private final String DELETEMPFOLDERFROMSCOM = "CallDeleteMPFolder.ps1";
	private final String DELETEREGISTRYFROMSCOM = "CallDeleteDellMPRegistryEntry.ps1";
	private final String CHECKIFMPINSTALLED = "CheckIfMPInstalled.ps1";
	private final String CREATEFMPOVERRIDE = "CallCreateFMPOverrides.ps1";
	private final String CALLCHECKIFMPCOPIED = "CallCheckIfMPCopied.ps1";
	private final String CALLREMOVESNMPRUNASACCOUNT ="CallRemoveSNMPRunAsAccount.ps1";
	private final String CALLSYNCONSOLESCRIPT = "CallSynConsoleScript.ps1";
	private final String CALLFORMATIMPORTLOG = "CallFormatImportDellMPLogs.ps1";


	
	protected final static Logger log = Logger.getLogger(ScomIntegrationAdapterImpl.class);

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	/**
	 * Affects only helpers created after this call, because each helper receives the field's value
	 * when it is built.
	 */
	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	/**
	 * A no-argument constructor lets the bean be created first and wired afterwards through field
	 * injection and the setter.
	 */
	public ScomIntegrationAdapterImpl() {};
	

	


	@Override
	public  <T> GatewayResponse checkPowerShellEnabledAndValidCredentials(ConsoleDetails consoleDetail) throws Exception {

		GatewayResponse gatewayResponse =null;
		
		// A new helper per call means no helper instance is shared between calls.
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		// Only the console details and the script name go into this command; there are no extra
		// arguments.
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CHECKREMOTEPSANDVALIDCREDENTIALS);
		
		// The initial null is always replaced here, so the method returns whatever the helper
		// produced.
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}
	
	@Override
	public <T> GatewayResponse checkApplianceConnectivity(
			ConsoleDetails consoleDetail) throws Exception {
		
		GatewayResponse gatewayResponse =new GatewayResponse();
		
		// to do check the connection
		new ScomCommandHelper(passwordHelper, connectionProfileDAO);
		
		gatewayResponse.setCode(PsResponseEnum.SUCCESS);
		
		return gatewayResponse;
	}

	/**
	 * Runs the SCOM admin check script for the console's user, with no extra arguments.
	 */
	@Override
	public  <T> GatewayResponse userIsSCOMAdmin(ConsoleDetails consoleDetail) throws Exception {

		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,ISUSERSCOMADMIN);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * Runs the local admin check script, with no extra arguments.
	 */
	@Override
	public <T> GatewayResponse userHasLocalAdminRights(
			ConsoleDetails consoleDetail) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,ISUSERLOCALADMIN);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		

	}

	/**
	 * Runs the SCOM version script; the version comes back in the GatewayResponse produced by the
	 * helper.
	 */
	@Override
	public <T> GatewayResponse getScomVersion(ConsoleDetails consoleDetail) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,GETSCOMVERSION);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * Reads the persistence version storage setting via its script, with no extra arguments.
	 */
	@Override
	public <T> GatewayResponse getPersistenceVersionStorageMax(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,GETPERSISTENCEVERSIONSTORAGEMAX);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
				
	}
	
	/**
	 * Runs the FMP override creation script; it needs only the console details.
	 */
	@Override
	public <T> GatewayResponse createFMPOverride(ConsoleDetails consoleDetail) throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CREATEFMPOVERRIDE);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
				
	}

	/**
	 * The feature name is the single extra argument after the script name.
	 */
	@Override
	public <T> GatewayResponse getWindowsFeature(
			ConsoleDetails consoleDetail, String featureName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,GETWINDOWSFEATURE,featureName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}
	
	/**
	 * The management pack name is the single extra argument to the installed-pack check script.
	 */
	@Override
	public <T> GatewayResponse checkIfMPInstalled(
			ConsoleDetails consoleDetail, String mpName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CHECKIFMPINSTALLED,mpName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * Same argument shape as getWindowsFeature; only the script differs.
	 */
	@Override
	public <T> GatewayResponse installWindowsFeature(
			ConsoleDetails consoleDetail, String featureName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,INSTALLWINDOWSFEATURE,featureName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * The value, named registryName here, is forwarded as the single argument to the set script.
	 */
	@Override
	public <T> GatewayResponse setPersistenceVersionStorageMax(
			ConsoleDetails consoleDetail, String registryName)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,SETPERSISTENCEVERSIONSTORAGEMAX, registryName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	@Override
	public <T> GatewayResponse setCallCreateDellMPRegistryEntry(ConsoleDetails consoleDetail, String registryName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLCREATEDELLMPREGISTRYENTRY);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * The nfsPath value is forwarded as the single argument to the folder-creation and copy
	 * script.
	 */
	@Override
	public <T> GatewayResponse setCreateDellMPFolderAndCopyMPs(ConsoleDetails consoleDetail, String nfsPath) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLCREATEDELLMPFOLDERANDCOPYMPS, nfsPath);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Runs the management group details script with no extra arguments.
	 */
	@Override
	public <T> GatewayResponse getMGDetails(ConsoleDetails consoleDetail) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLGETMGDETAILS);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Passes packName before subFolder; the arguments are given to generateCommand in this order,
	 * so swapping them changes what the import script receives.
	 */
	@Override
	public GatewayResponse importManagementPack(ConsoleDetails consoleDetail, String packName, String subFolder)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLMPIMPORT, packName,subFolder);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Shares the CALLMPIMPORT script with the overload above but omits the subfolder argument.
	 */
	@Override
	public GatewayResponse importManagementPack(ConsoleDetails consoleDetail, String packName)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLMPIMPORT, packName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Passes the community string first and the Run As account name second.
	 */
	@Override
	public GatewayResponse createSnmpRunAsAccount(ConsoleDetails consoleDetail, String communityString, String runAsAccName)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLCREATESNMPRUNASACCOUNT, communityString,runAsAccName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Identical argument order to createSnmpRunAsAccount; only the update script differs.
	 */
	@Override
	public GatewayResponse updateSnmpRunAsAccount(ConsoleDetails consoleDetail, String communityString, String runAsAccName)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLUPDATESNMPRUNASACCOUNT, communityString,runAsAccName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Only the account name is needed to look up the Run As account.
	 */
	@Override
	public GatewayResponse getSnmpRunAsAccount(ConsoleDetails consoleDetail, String runAsAccName)
			throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,GETSNMPRUNASACCOUNT, runAsAccName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * The appliance IP is the single argument to the create-or-update override script.
	 */
	@Override
	public GatewayResponse callCreateOrUpdateApplianceIPOverride(ConsoleDetails consoleDetail, String applianceIp)
			throws Exception {

		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLCREATEORUPDATEAPPLIANCEIPOVERRIDE, applianceIp);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}
	
	@Override
	public GatewayResponse createLogOnEventViewer(ConsoleDetails consoleDetail, 
			String alertMessage,
			String eventId,
			String source, 
			String logName,
			String eventType
			
			) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		// The order given to generateCommand differs from the parameter order: a call with ("Disk
		// full", "101", "App", "Application", "Error") as alertMessage, eventId, source, logName,
		// eventType gives the script "Application", "App", "101", "Error", "Disk full" after its
		// name.
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,EVENTVIEWERLOGONSCOM,
																				logName, 
																				source, 
																				eventId, 
																				eventType,
																				alertMessage);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
	}

	/**
	 * Mirrors installWindowsFeature with the uninstall script; the feature name is the only
	 * argument.
	 */
	@Override
	public GatewayResponse uninstallWindowsFeature(
			ConsoleDetails consoleDetails, String featureName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetails,UNINSTALLWINDOWSFEATURE,featureName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * @return a new scomCommandHelper
	 */
	public ScomCommandHelper getScomCommandHelper() {
		// Reads both fields at call time, so a helper reflects whatever DAO and password helper
		// are set when it is requested.
		return new ScomCommandHelper(this.passwordHelper, this.connectionProfileDAO);
	}

	/**
	 * The prefix string is passed to the installed-pack listing script as its single argument.
	 */
	@Override
	public GatewayResponse getAllDellInstalledMPFromScom(ConsoleDetails consoleDetail,
			String mpPrefixString) throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,GETDELLINSTALLEDMPLIST,mpPrefixString);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * Removes one management pack, named by mpName, through the delete script.
	 */
	@Override
	public GatewayResponse uninstallDellMPFromScom(ConsoleDetails consoleDetail, String mpName)
			throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,UNINSTALLSCOMMP,mpName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * The primary management server name is the single argument to the folder deletion script.
	 */
	@Override
	public <T> GatewayResponse deleteMPShareFolderFromScom(ConsoleDetails consoleDetail,
			String primaryMSName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,DELETEMPFOLDERFROMSCOM,primaryMSName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}
	
	/**
	 * The management server name is the single argument to the registry entry deletion script.
	 */
	@Override
	public <T> GatewayResponse deleteRegistryFromScom(ConsoleDetails consoleDetail,
			String msName) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,DELETEREGISTRYFROMSCOM,msName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * Runs the copied-pack check script with no extra arguments.
	 */
	@Override
	public <T> GatewayResponse checkDellMPFolderAndMPs(
			ConsoleDetails consoleDetail) throws Exception {
		
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLCHECKIFMPCOPIED);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	/**
	 * The Run As account name is the only argument to the removal script.
	 */
	@Override
	public <T> GatewayResponse removeSNMPRunAsaccountFromScom(
			ConsoleDetails consoleDetail, String runAsAccName)  throws Exception{
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLREMOVESNMPRUNASACCOUNT,runAsAccName);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	@Override
	public <T> GatewayResponse syncConsole(ConsoleDetails consoleDetail,String mgName, String writeJson)
			throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		// mgName precedes writeJson in the command.
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLSYNCONSOLESCRIPT,mgName,writeJson);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}

	@Override
	public <T> GatewayResponse formatImportMPLogs(ConsoleDetails consoleDetail,
			String scriptPointer, String applianceIp) throws Exception {
		GatewayResponse gatewayResponse =null;
		
		ScomCommandHelper scomCommandHelper = getScomCommandHelper();
		
		// scriptPointer precedes applianceIp in the command given to the log-formatting script.
		List<String> command = scomCommandHelper.generateCommand(consoleDetail,CALLFORMATIMPORTLOG,scriptPointer,applianceIp);
		
		gatewayResponse = scomCommandHelper.executePowerShell(command);
		
		return gatewayResponse;
		
	}



}
