package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * Operations for enrolling and de-enrolling SCVMM and SCOM consoles, validating their credentials,
 * and managing the jobs and settings tied to them.
 */
public interface SpectreConfigurationMgr
{
	/**
	 * Sets the administrator password.
	 *
	 * @param userName
	 *            the administrator user name
	 * @param password
	 *            the new administrator password
	 */
	public void SetAdministratorPassword(String userName, String password);

	/**
	 * Registers the given SCVMM together with the appliance address that the console uses to reach
	 * it.
	 */
	public void registerServer(RegisteredSCVMM scvmm,String tejasApplianceAddress);

	public void registerApplianceIPInConsole(RegisteredSCVMM scvmm, String applianceIPAddress);
	
	
	/**
	 * Get the registered SCVMM server
	 */
	public RegisteredSCVMM getRegisteredSCVMMServer();

	public List<RegisteredSCVMM> getRegisteredSCVMMServers();
	
	/**
	 * Throws if the credential fails validation.
	 */
	public void validateServerCredential(ServerCredential credential) throws Exception;
	

	public RegisteredSCVMM getEnrolledConsoles(String enrollmentId);
	
	/**
	 * Overloaded with the method above; this form reports the result and also takes whether the
	 * credentials are being updated.
	 */
	public boolean validateServerCredential(ConsoleDetails consoleDetails, boolean isCredUpdate) throws Exception;
	
	public String getConsoleType(ConsoleDetails consoleDetails, boolean isCredUpdate);
	
	/**
	 * return the registered SCOM configuration and roles. 
	 */
	public Map <String, List<RegisteredSCOM>>  getscomConsoleDetails();
	
	/**
	 * Clear the SCOM consoleDetails cache
	 */
	public void clearScomConsoleDetails();
	

	public RegisteredSCVMM getEnrolledConsoleByHostname(String fqdn);

		
	public RegisteredSCVMM getEnrolledConsolebyregisteredSCVMMId(int scvmmId);
	

	/**
	 * Results go into the supplied deEnrollConsoleResponse; condetected is passed through as
	 * given.
	 */
	public void unRegisterServer(RegisteredSCVMM registeredSCVMM, String applianceName, DeEnrollConsoleResponse deEnrollConsoleResponse, boolean condetected);

	/**
	 * Overload without the credential-update flag.
	 */
	public String getConsoleType(ConsoleDetails consoleDetails); 	
	
	public List<RegisteredSCVMM> getEnrolledConsoles();

	public void cleanUpNetworkSwithcJobs();
	
	public void cleanUpChasicJobs();

	public void cleanUpServerJobs();

	/**
	 * Returns the service tags for the console as a single string.
	 */
	public String getServiceTagsAsString(String consoleFqdn);
	
	public void createSyncTasksForSCOM(String msName);

	public void updateExportFile(List<RegisteredSCOM> consoleDetails, String infoExportNFSPath);
	
	/**
	 * Create a instance for SCOM Enrolling console
	 * @return id - id of the instance created.
	 */
	public long createScomEnrollmentConfigurationInstance(String type, EnrollSCOMConsoleRequest enrollmentRequest);
	
	/**
	 * The id should come from a createScom...ConfigurationInstance call; the console password is
	 * handed straight to the task.
	 */
	public Task triggerEnrollScomConsoleTask(String userName, String fqdn, String applianceAddress, boolean isEnroll, long id,
			String consolePass, TaskTypeEnum type);

	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(PollSCOMEnrollmentRequest pollRequest) throws Exception;
	
	/**
	 * isForced is a String rather than a boolean.
	 */
	public long createScomDeEnrollmentConfigurationInstance(String scomFqdn ,String isForced);
	public Task triggerDeEnrollScomConsoleTask(String userName, String fqdn, String applianceAddress, boolean isEnroll, long id,
			String consolePass,TaskTypeEnum type);

	public List<SCOMOverrides> fetchTheOverrideSettingForEnrolledSCOM();

	/**
	 * Returns the id of the new instance, which the trigger methods take.
	 */
	public long createScomEditEnrollmentConfigurationInstance(String consoleType, SaveEnrollSCOMConsoleRequest UserRequest);
	/**
	 * This Method is used to fetch all the devices which are in discovered/monitored state from SCOM
	 */
	public int fetchTotalNumberofDevicesGettingMonitored();
	
	/**
	 * validates if conflicting jobs are already executing
	 */
	public boolean validateConflictingJobs(TaskTypeEnum taskType);
	
	/**
	 * cancels all the jobs that are in conflict with current taskType
	 */
	public void cancelConflictingJobs(TaskTypeEnum taskType) throws Exception;
	
	/**
	 * initializes the SP keys after SP upgrade
	 */
	public void initializeKeyAfterSPUpgrade();
}
