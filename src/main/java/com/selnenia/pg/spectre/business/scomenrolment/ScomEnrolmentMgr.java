package com.selnenia.pg.spectre.business.scomenrolment;

import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse;

import java.util.List;
import java.util.Map;

/**
 * Every method except the status accessors, loadAndSaveMGdata and deassociateCredentialProfile
 * declares a checked Exception, so callers must catch or rethrow it.
 */
public interface ScomEnrolmentMgr {
	/**
	 * Test method to check whether WinRM is running fine or not.
	 * 
	 * @param consoleDetails
	 * @return
	 */
	boolean testConnection(ConsoleDetails consoleDetails) throws Exception;

	/**
	 * validateCredential method validates whether provided credential is correct or
	 * not
	 * 
	 * @param consoleDetails
	 * @return
	 */
	boolean validateCredential(ConsoleDetails consoleDetails) throws Exception;

	/**
	 * Collects and stores to the DB all information (MG, MS details) regarding the
	 * managementGroup
	 * 
	 * @param consoleDetails
	 * @return
	 */
	ManagementGroup collectManagementGroupMetaData(ConsoleDetails consoleDetails) throws Exception;

	/**
	 * Configures the prerequsite scripts and task. Creates a dummy webpool and site
	 * for updating the site bindings.
	 * 
	 * @param consoleDetails
	 * @param managementGroup
	 * @param polledData
	 * @return
	 */
	boolean applyConfigurations(ConsoleDetails consoleDetails, ManagementGroup managementGroup, List<String> polledData,
			String managementPacksBackupLoc, boolean vmconsoleFlag) throws Exception;

	/**
	 * Copies the Management packs from the source location to Console target
	 * location.
	 * 
	 * @param consoleDetails
	 * @param skipBackup
	 * @return
	 */
	boolean copyManagementPacks(ConsoleDetails consoleDetails, boolean skipBackup) throws Exception;

	/**
	 * This method would go through config menu to import MP and DASHBOARDS
	 * 
	 * @param consoleDetails
	 * @return
	 */
	boolean importManagementPacks(ConsoleDetails consoleDetails, List<String> mpLocationsPolledData, String locationStr,
			boolean isImportDashboard, boolean isRestoreMP) throws Exception;

	/**
	 * Modifying or Creating SNMP RunAs account in Management Server.
	 * 
	 * @param consoleDetails
	 * @return
	 */
	boolean createOrUpdateSnmpRunAsAccount(ConsoleDetails consoleDetails, String accName) throws Exception;

	/**
	 * This method will delete the MP from the SCOM Console
	 * 
	 * @param mpPresent
	 * @return
	 */
	boolean deleteMPFromSCOM(String mpPresent) throws Exception;

	/**
	 * This method does the SIS cleanup activity on the Management server which are
	 * enrolled as part of SPECTRE
	 * 
	 * @param managementServer
	 * @return
	 */
	boolean cleanupRegistryAndMPFolderinMS(String managementServer) throws Exception;

	/**
	 * This method revert back the prerequiste configuration done in Management
	 * server
	 * 
	 * @param managementServer
	 * @return
	 */
	boolean revertPrereqConfigurationOnMS(String managementServer) throws Exception;

	/**
	 * This method deletes the managementgroup and management server related
	 * information from SPECTRE database
	 * 
	 * @param consoleName
	 * @return
	 */
	boolean deleteMGDetailsFromAppliance(String consoleName) throws Exception;

	/**
	 * This method performances housekeeping activity of the argeted console
	 * 
	 * @return
	 */
	boolean cleanupEnrolledConsoleActivity(String consoleName) throws Exception;

	/**
	 * get Console Enrolment Stastus
	 * 
	 * @return
	 */
	String getEnrolStatus();

	/**
	 * gets the enrolled Console details
	 */
	GetScomEnrolledConsoleResponse getScomEnrolledConsole(GetScomEnrolledConsoleRequest in) throws Exception;

	/**
	 * Set Enrolment Status
	 * 
	 * @param value
	 */
	void setEnrolStatus(String value);

	/**
	 * Gets the Managmenet group details which is enrolled in the appliance
	 * 
	 * @return
	 */
	ManagementGroup getEnrolledManagementGroup() throws Exception;

	/**
	 * get The current critical options of the connected Management group and
	 * synchronize with the MP Backedup Location
	 * 
	 * @return
	 */
	Map<String, List<String>> syncConsoleData() throws Exception;

	/**
	 * update the FeatureManagement TimeOut Value
	 * 
	 * @param consoleDetails
	 * @param mpLocationsPolledData
	 * @param taskTimeOutValue
	 */
	void updateFMPTask(ConsoleDetails consoleDetails, List<String> mpLocationsPolledData, String taskTimeOutValue)
			throws Exception;

	/**
	 * Returns nothing and declares no exception, so failures cannot reach the caller through this
	 * signature.
	 */
	void loadAndSaveMGdata();

	Map<String, List<String>> updateConsoleData() throws Exception;

	String getPrimaryFqdn() throws Exception;

	/**
	 * Takes the credential profile by numeric id only.
	 */
	void deassociateCredentialProfile(int credId);

}
