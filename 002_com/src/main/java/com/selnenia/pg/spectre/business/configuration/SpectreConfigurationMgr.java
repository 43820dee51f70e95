package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;

import java.util.List;
import java.util.Map;

public interface SpectreConfigurationMgr {

	/**
	 * Sets the administrator password.
	 * 
	 * @param userName
	 * @param password
	 */
	void SetAdministratorPassword(String userName, String password);

	/**
	 * Registers a console.
	 * 
	 * @param registerServerObject
	 * @param currentUserName
	 */
	void registerServer(RegisteredSCVMM registerServerObject, String currentUserName);
	
	/**
	 * No comment in this interface says whether the console must be registered before this is
	 * called.
	 */
	void registerApplianceIPInConsole(RegisteredSCVMM registerServerObject, String applianceIpAddress);

	/**
	 * Retrieves the registered console.
	 * 
	 * @return
	 */
	RegisteredSCVMM getRegisteredSCVMMServer();

	/**
	 * Method to retrieve list of Vmm consoles
	 * 
	 * @return
	 */
	List<RegisteredSCVMM> getRegisteredSCVMMServers();

	/**
	 * Overloaded with the ConsoleDetails form below, which also returns a success flag.
	 */
	void validateServerCredential(ServerCredential serverCredential) throws Exception;

	RegisteredSCVMM getEnrolledConsoles(String hostName);

	/**
	 * Validates the provided credentials and, unless only a check is requested, registers the console or servers.
	 *    
	 * @param consoleDetails : console or server details together with the credentials to validate
	 * @param checkOnly : only check the credentials
	 * @return : true for success 
	 * @throws Exception
	 */
	boolean validateServerCredential(ConsoleDetails consoleDetails, boolean checkOnly) throws Exception;
	
	/**
	 * @param  consoleDetails : console or server details together with the credentials
	 * @param  checkOnly : only check the credentials
	 * @return : return the console type as a String
	 */
	String getConsoleType(ConsoleDetails consoleDetails, boolean checkOnly);
	
	/**
	 * Returns the details of an enrolled console.
	 *    
	 * @param hostName
	 * @return : details of the enrolled console with the given host name
	 */
	RegisteredSCVMM getEnrolledConsoleByHostname(String hostName);
	
	/**
	 * Returns the details of an enrolled console.
	 *    
	 * @param registeredScvmmId
	 * @return : details of the enrolled console with the given id
	 */
	RegisteredSCVMM getEnrolledConsolebyregisteredSCVMMId(int registeredScvmmId);
	
	void unRegisterServer(RegisteredSCVMM registeredSCVMM, String currentUser, DeEnrollConsoleResponse response,
			boolean deleteAppByServer);

	/**
	 * Overloaded with the two-argument form that also takes checkOnly.
	 */
	String getConsoleType(ConsoleDetails consoleDetails);

	/**
	 * Map keys are strings and each maps to a list of registered SCOM consoles;
	 * clearScomConsoleDetails empties the same data.
	 */
	Map<String, List<RegisteredSCOM>> getscomConsoleDetails();
	
	void clearScomConsoleDetails();
	
	List<RegisteredSCVMM> getEnrolledConsoles();
	
	public void cleanUpNetworkSwithcJobs();
	
	public void cleanUpChasicJobs();
	
	public void cleanUpServerJobs();
	 /**
     *
     * @param serviceTags : service tag details
     * @return : String of service tags separated by ","
     */
    String getServiceTagsAsString(String serviceTags);
    
    void createSyncTasksForSCOM(String hostName);
	
}
