/*
 * Exposes the appliance's configuration operations as a JAX-WS SOAP endpoint. Each operation
 * checks its request, then hands the work to SpectreConfigurationMgr, ScomEnrolmentMgr, the
 * license managers, the task scheduler or a repository, and maps the results into the model types
 * of the web service. Many operations wrap their work in jobAndLogCenterHelper.addLogDBParams and
 * a finally that calls removeLogDBParams, so log output written in between carries a log type, and
 * they turn exceptions into SpectreFaultMsg through SpectreSoapFaultFactory. Plain console
 * enrollment and de-enrollment run synchronously. SCOM enrollment, edit and de-enrollment instead
 * persist a configuration instance, build a Task, add it to TetrisTaskScheduler and return the
 * task ID as a job ID, which callers poll later. Most of those SCOM task operations first call
 * validateConflictingJobs for the three SCOM task types and refuse to start when one of them
 * reports a running job.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration;

import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.spectre.business.configuration.CustomImportMPInSCOM;
import com.selnenia.pg.spectre.business.configuration.ServerTypeEnum;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.license.LicenseManager;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.integration.LicenseDAO;
import com.selnenia.pg.spectre.integration.scom.entity.DeviceMonitoring;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeviceMonitoringStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableSCOMConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.IGCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringMode;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveMonitoringStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerMPImportStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa.JobAndLogCenterRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;

/**
 * The annotation binds this class to the SpectreConfigurationPort service interface. Every request
 * shares the injected collaborators held in the fields below, and no operation method assigns a
 * field, so the instance carries no per-request state between calls.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort")
public class SpectreConfigurationEndpoint implements SpectreConfigurationPort {

	/**
	 * SpectreConfigurationEndpoint Class Web service End points class for all
	 * configuration related..
	 * 
	 */

	private static final Logger log = Logger
			.getLogger(SpectreConfigurationEndpoint.class);
	SpectreConfigurationMgr configurationMgr;

	public SpectreConfigurationMgr getConfigurationMgr() {
		return configurationMgr;
	}

	/**
	 * This setter is the only place in this class where configurationMgr gets a value.
	 */
	public void setConfigurationMgr(SpectreConfigurationMgr configurationMgr) {
		this.configurationMgr = configurationMgr;
	}

	/**
	 * Used by testConsoleConnectivity to validate console credentials and by
	 * getScomEnrolledConsole, which returns its result unchanged.
	 */
	@Autowired
	public ScomEnrolmentMgr scomEnrolmentMgr;

	/**
	 * Used only by importDefaultLicenseFile, which imports a license file from a path under a user
	 * name.
	 */
	@Autowired
	TetrisLicenseManager licensMgr;

	/**
	 * Has the same type as connectionProfileRepository below, and both are injected by type. The
	 * two edit readers use this field; importDellMPs uses the other one.
	 */
	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;

	/**
	 * Operations pair addLogDBParams with removeLogDBParams in a finally block, so the log
	 * parameters are cleared even when a call fails.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Only deEnrollConsole uses this, to delete the friendly log messages stored for a console
	 * address after that console is unregistered.
	 */
	@Autowired
	JobAndLogCenterRepository jobAndLogCenterRepository;

	/**
	 * Assigned only through setDclmLicenseFile. importDefaultLicenseFile resolves it with
	 * Resource.getFile, which fails for resources that are not backed by a file; that failure is
	 * caught and logged there.
	 */
	private Resource dclmLicenseFile;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Not autowired; setFwRepoCleanupMgr is its only assignment. postRegister dereferences it, and
	 * registerServer catches and only logs whatever that call throws.
	 */
	private FwRepoCleanupMgr fwRepoCleanupMgr;
	/**
	 * Supplies the license summary row that getLicenseSummary reads; a null summary is shown as
	 * zero counts there.
	 */
	@Autowired
	private LicenseDAO licenseDAO;
	/**
	 * Validates and imports license content in importLicense and lists license entries in
	 * getLicenseDetails.
	 */
	@Autowired
	private LicenseManager licenseManager;
	/**
	 * Holds the MP import status rows and the single device monitoring row that the MP and
	 * monitoring operations read and write.
	 */
	@Autowired
	private SCOMIntegrationRepository scomintegrationRepository;
	/**
	 * importDellMPs uses this to build the ContextInfo whose appliance address forms the share
	 * path.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	/**
	 * Looks up a registered console by host name, both for MP import and for naming de-enrollment
	 * jobs.
	 */
	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepository;
	@Autowired
	ConnectionProfileRepository connectionProfileRepository;

	/**
	 * In the SCOM branch of deEnrollConsole, this deletes the connection profiles kept for each
	 * unregistered console FQDN.
	 */
	@Autowired
	ConnectionProfileMgr connectionProfileMgr;

	/**
	 * The SCOM task helpers call addTask first and then scheduleTask with the returned ID;
	 * scheduling happens only when that ID is positive.
	 */
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * editSCOMEnrolledConsole uses this to decrypt the SNMP community string stored in a
	 * connection profile.
	 */
	@Autowired
	private PasswordHelper passwordHelper;

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	/*
	 * Patterns for Input Validations
	 */

	private static final Pattern fqdnPattern = Pattern
			.compile(
					"(?=^.{1,254}$)(^(?:(?!\\d+\\.|-)[a-zA-Z0-9_\\-]{1,63}(?<!-)\\.?)+(?:[a-zA-Z]{2,})$)",
					Pattern.CASE_INSENSITIVE);

	/**
	 * This description goes on both enrollment tasks and edit-enrollment tasks, because both are
	 * built by createAndScheduleTasksForSCOMEnrollment.
	 */
	private static final String SCOM_ENROLL_TASK_DESC = "Wizard based SCOM Console Enrollment";
	/**
	 * Passed to the task factory methods of configurationMgr for every SCOM enrollment and
	 * de-enrollment task.
	 */
	private static final String ADMIN = "Admin";
	private static final String SCOM_DEENROLL_TASK_DESC = "SCOM Console DeEnrollment";
	private static final String SCOM_FORCE_DEENROLL_TASK_DESC = "SCOM Console Forced DeEnrollment";
	/**
	 * Prefix of de-enrollment job names. For forced runs, replaceAll swaps every occurrence of it
	 * for FORCEDEENROLL; the prefix has no regex metacharacters, so it matches literally.
	 */
	private static final String DEENROLL = "DeEnroll_";
	/**
	 * Replaces DEENROLL in forced job names, so "DeEnroll_Lab_1700000000000" becomes
	 * "ForceDeEnroll_Lab_1700000000000".
	 */
	private static final String FORCEDEENROLL = "ForceDeEnroll_";

	/**
	 * setAdminPassword Sets Admin Password
	 * 
	 * @param currentPassword
	 *            current Password
	 * @param newPassword
	 *            new Password to be set
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public void setAdminPassword(String currentPassword, String newPassword)
			throws SpectreFaultMsg {
		// A single catch covers the null check, the password policy and the manager call. Any
		// exception from them reaches the caller as a SpectreFaultMsg with null message text.
		try {
			// From here until the finally block, log output is tagged with the APPLIANCE log type.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			// Calling SpectreConfigurationMgr's SetAdministratorPassword method
			if (null == configurationMgr) {
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(1035);
				throw pwError;
			}
			// The null test must come first because isValidPassword calls length() on its
			// argument. currentPassword is passed on below without any check here.
			if (null == newPassword
					|| (!isValidPassword(newPassword))) {
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220003);
				throw pwError;
			}
			// Only a newPassword that passed the policy (eight or more characters, with an
			// upper-case letter, a lower-case letter, a digit and a special character) reaches the
			// manager.
			configurationMgr.SetAdministratorPassword(currentPassword, newPassword);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw msg;
		} finally {
			// Runs on success and on failure, so the APPLIANCE tag never outlives this call.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * registerServer Registers the servers with Spectre Appliance
	 * 
	 * @param serverDetailsList
	 *            VG and SCVMM Server Details
	 * @param licenseServer
	 *            Spectre Micro Services(DCLM) details
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public void registerServer(List<ServerDetails> serverDetailsList,
			LicenseServerDetail licenseServer) throws SpectreFaultMsg {
		// This outer try only rethrows. Its purpose is the finally that clears the log parameters,
		// whichever inner stage fails.
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			// These flags record whether at least one SCVMM entry and at least one VG entry
			// appeared in the list.
			boolean isScvmmPresent = false, isVGPresent = false;
			// Input Validations
			ServerDetails vgServer = null;
			try {
				// Argument errors reported through handleInvalidArgs are caught below as
				// InvalidArguments and become a fault that carries the listed argument name, such
				// as "Server_Details".
				if (serverDetailsList == null) {
					ExceptionUtilities
							.handleInvalidArgs(new String[] { "Server_Details" });
				}
				// Each entry is classified by comparing the ServerTypeEnum string with
				// getServerName().value(). Entries of any other type are ignored, and if the list
				// holds duplicates, each one is validated and the last VG entry ends up in
				// vgServer.
				for (ServerDetails serverDetails : serverDetailsList) {
					if (ServerTypeEnum.SCVMM.toString().equals(
							serverDetails.getServerName().value())) {
						isScvmmPresent = true;
						// The "SCVMM" prefix names the failing field in the error, for example
						// "SCVMM_FQDN" or "SCVMM_Password".
						isValidServerDetails(serverDetails, "SCVMM");
					}
					if (ServerTypeEnum.VG.toString().equals(
							serverDetails.getServerName().value())) {
						isVGPresent = true;
						vgServer = serverDetails;

						isValidServerDetails(serverDetails, "VG");
						// A port of zero is rejected for the VG entry only; the SCVMM port is
						// never checked.
						if (serverDetails.getPort() == 0) {
							ExceptionUtilities
									.handleInvalidArgs(new String[] { "VG_port_number" });
						}
					}
				}
				// Both types are required. A list with only a VG entry passes the loop and then
				// fails here with "SCVMM_Server_Details".
				if (!isVGPresent)
					ExceptionUtilities
							.handleInvalidArgs(new String[] { "VG_Server_Details" });
				if (!isScvmmPresent)
					ExceptionUtilities
							.handleInvalidArgs(new String[] { "SCVMM_Server_Details" });
			} catch (InvalidArguments e) {
				SpectreFaultMsg msg = new SpectreFaultMsg(
						null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(e));
				throw msg;
			}

			// Conversion starts only after validation succeeds. It merges the list entries and
			// licenseServer into one RegisteredSCVMM, which is then registered with an empty
			// console type.
			RegisteredSCVMM regSCVMM = DTOAssembler.convertServerDetails(
					serverDetailsList, licenseServer);
			try {
				if (null == configurationMgr) {
					RuntimeSpectreException configError = new RuntimeSpectreException();
					configError.setErrorID(1035);
					throw configError;
				}
				// The empty string is the console type argument; enrollConsole passes a real
				// console type in this position.
				configurationMgr.registerServer(regSCVMM, "");
			} catch (Exception e) {
				SpectreFaultMsg msg = new SpectreFaultMsg(
						null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(e));
				throw msg;
			}

			// Registration has already succeeded by this point, so a failure in the
			// post-registration step is logged and the call still returns normally.
			try {
				postRegister();
			} catch (Exception e) {
				// ignoring this error, it is not critical
				log.error(
						"Exception in post register SCVMM activities.",
						e);
			}
		} catch (Exception e) {
			// Rethrows the SpectreFaultMsg built by the inner blocks, unchanged.
			throw e;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Starts the cleanup task of fwRepoCleanupMgr. registerServer calls this only after
	 * registration succeeded and only logs anything it throws.
	 */
	private void postRegister() {
		fwRepoCleanupMgr.startCleanupTask();
	}

	/**
	 * Installs default license file.
	 */
	private void importDefaultLicenseFile(ServerDetails vgServer) {
		// Resolves dclmLicenseFile to an absolute path and imports it under the VG user name. Any
		// failure is logged, reported with a user-facing "failed" message and swallowed, so
		// callers never see an exception.
		log.info("inside importDefaultLicenseFile");
		try {
			String defaulLicenseFile = dclmLicenseFile.getFile()
					.getAbsolutePath();
			log.info("License file at location " + defaulLicenseFile);
			licensMgr
					.importLicenseFile(vgServer.getUsername(), defaulLicenseFile);
		} catch (Exception e) {
			log.error("error importing default license file. Ignoring error and completing setup ."
					+ e.getMessage());
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
					.createLogMessage("IMPORT_DEFAULT_LIC_FAILED", new String[0]));

			// Returning early keeps the success message below from being logged after a failure.
			return;
		}
		log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
				.createLogMessage("IMPORT_DEFAULT_LIC_SUCCESS", new String[0]));
	}

	/**
	 * Checks connectivity to license server. Also checks if the credentials
	 * provided for the same are valid credentials
	 */
	private static boolean checkLicenseServerConnectivity(
			LicenseServerDetail licServer, ServerDetails vgServer)
			throws Exception {
		// Only the URL and the user name are logged; the password goes to the connectivity check
		// and nowhere else.
		log.info("checking DCML connectivity for URL : "
				+ licServer.getLicenseWebServiceUrl() + "   for user "
				+ vgServer.getUsername());
		// The method is static and cannot reach the injected fields, so the manager is fetched by
		// bean name. This lookup sits outside the try, so a failed lookup or cast propagates as it
		// is.
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil
				.getBean("tejasLicenseManagerImpl");
		try {
			// A false result returns false without an exception. Only exceptions thrown by the
			// check are converted below.
			if (licMngr.checkLicenseServerConnectivity(
					licServer.getLicenseWebServiceUrl(), vgServer.getUsername(),
					vgServer.getPassword())) {
				log.info("connectivity to DCLM done");

			} else {
				return false;
			}
		} catch (Exception e) {
			log.info("instance error " + e.getClass());
			// The default error ID is 1085. For a BaseDCLMClientException, its own error code
			// replaces 1085 and a connectivity attribute is added; other exceptions keep 1085. The
			// original exception is not attached to the new one here.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(1085);
			if (e instanceof BaseDCLMClientException) {
				exception.setErrorID(((BaseDCLMClientException) e)
						.getErrorCode());
				exception.addAttribute("connectivity to dclm failed");
			}
			throw exception;
		}
		return true;
	}

	/**
	 * getRegisteredServer Get the Registered SCVMM Details
	 * 
	 * @return RegisteredServers Appliance details used by SCVMM Microsoft System
	 *         Center Virtual Machine Manager
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public RegisteredServers getRegisteredServer() throws SpectreFaultMsg {
		// Delegates without a null check on configurationMgr. When no server is registered it
		// returns null rather than an empty RegisteredServers, and callers must handle that.
		RegisteredSCVMM registeredSCVMM = configurationMgr
				.getRegisteredSCVMMServer();
		if (registeredSCVMM != null) {
			RegisteredServers response = new RegisteredServers();
			LicenseServerDetail lcServer = new LicenseServerDetail();
			// DTOAssembler fills the list returned by response.getServerDetailsList() in place, so
			// the response carries the converted entries without any explicit setter.
			DTOAssembler.convertServerDetails(registeredSCVMM,
					response.getServerDetailsList(), lcServer);

			return response;
		} else {
			return null;
		}
	}

	/**
	 * Requires an FQDN that passes isFQDN and a username and a password that are neither null nor
	 * empty, and reports the first failure as serverName plus a suffix. For example, a VG entry
	 * with a blank password reports "VG_Password". A username made only of spaces passes.
	 */
	private static void isValidServerDetails(ServerDetails serverDetails,
			String serverName) {
		if (!isFQDN(serverDetails.getFqdn()))
			ExceptionUtilities.handleInvalidArgs(new String[] { serverName
					+ "_FQDN" });
		if (null == serverDetails.getUsername()
				|| "".equals(serverDetails.getUsername()))
			ExceptionUtilities.handleInvalidArgs(new String[] { serverName
					+ "_UserName" });
		if (null == serverDetails.getPassword()
				|| "".equals(serverDetails.getPassword()))
			ExceptionUtilities.handleInvalidArgs(new String[] {
					serverName + "_Password", });

	}

	/**
	 * Checks only the console FQDN; the console type is used just to build the error key, such as
	 * "SCOM_FQDN". testConsoleConnectivity passes the console name as the type, so its key becomes
	 * that name plus "_FQDN".
	 */
	private static void isValidConsoleDetails(ConsoleDetails consoleDetails,
			String consoleType) {

		log.info("inside isValidConsoleDetails");
		try {
			if (!isFQDN(consoleDetails.getConsoleFqdn()))
				ExceptionUtilities.handleInvalidArgs(new String[] { consoleType
						+ "_FQDN" });
		} catch (Exception exception) {
			// Rethrows unchanged, so an InvalidArguments reaches the caller's own InvalidArguments
			// handling.
			throw exception;
		}
	}

	/**
	 * The argument must be non-null. The checks run in a fixed order and return false at the first
	 * failure. For example, "Passw0rd!" passes: nine characters, with 'P' upper case, 'a' lower
	 * case, '!' special and '0' a digit. "password1!" fails the upper-case test.
	 */
	private static boolean isValidPassword(String aString) {
		int iMinPasswordSize = 8;
		boolean isValid = true;

		// length() counts UTF-16 code units, so a character outside the Basic Multilingual Plane
		// counts as two toward the minimum of eight.
		if (aString.length() < iMinPasswordSize) {

			return false;
		}
		if (!containsUpperCase(aString)) {

			return false;
		}
		if (!containsLowerCase(aString)) {

			return false;
		}
		if (!containsSpecialCharacter(aString)) {
			return false;
		}
		if (!containsNumber(aString)) {

			return false;
		}
		return isValid;
	}

	// At least one upper case exists in user password
	private static boolean containsUpperCase(String aString) {
		boolean upperFound = false;
		for (char c : aString.toCharArray()) {
			// Character.isUpperCase works on Unicode, so a non-ASCII capital letter such as 'É'
			// also meets this rule.
			if (Character.isUpperCase(c) && Character.isLetter(c)) {
				upperFound = true;
				break;
			}
		}
		return upperFound;
	}

	// At least one lower case exists in user password
	private static boolean containsLowerCase(String aString) {
		boolean lowerFound = false;
		for (char c : aString.toCharArray()) {
			if (Character.isLowerCase(c) && Character.isLetter(c)) {
				lowerFound = true;
				break;
			}
		}
		return lowerFound;
	}

	// At least one Special Character exists in user password
	private static boolean containsSpecialCharacter(String aString) {
		boolean NonCharacterFound = false;
		for (char c : aString.toCharArray()) {
			// Any character that is neither a letter nor a digit counts as special, including a
			// space or an underscore.
			if ((!Character.isLetter(c)) && (!Character.isDigit(c))) {
				NonCharacterFound = true;
				break;
			}
		}
		return NonCharacterFound;
	}

	// At least one numericfound exists in user password
	private static boolean containsNumber(String aString) {
		boolean numberFound = false;
		for (char c : aString.toCharArray()) {
			// Character.isDigit also accepts non-ASCII Unicode digits, not only '0' to '9'.
			if (Character.isDigit(c)) {
				numberFound = true;
				break;
			}
		}
		return numberFound;
	}

	/**
	 * Checks to see if the passed fully qualified host name is valid
	 */
	public static boolean isFQDN(String fqdnVal) {
		// Pattern.matcher throws NullPointerException for null input. The catch turns that, and
		// any other exception, into false, so a missing FQDN fails validation instead of escaping.
		try {
			Matcher matcher = fqdnPattern.matcher(fqdnVal);
			return matcher.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * These annotations set the SOAP action and the wrapper element names for this operation; the
	 * response uses the RegisterServerResponse wrapper class.
	 */
	@Override
	@WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
	@RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	public void updateServerCredential(@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential)
			throws SpectreFaultMsg {
		try {
			log.info("calling updateServerCredential WS");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			String[] messageParamsArr = new String[1];
			// A server name of "VG", in any case, picks the first display label for the
			// user-facing log; every other server name picks the second.
			messageParamsArr[0] = (serverCredential.getServerName().name()
					.equalsIgnoreCase("VG") ? "Integration Gateway"
					: "SCVMM Administrator");
			String msg = FriendlyLogMessage.createLogMessage(
					"CREDENTIAL_UPDATE_CALLED", messageParamsArr);
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);

			// Outcomes are reported only through exceptions. A normal return ends the call with no
			// response payload.
			configurationMgr.validateServerCredential(serverCredential);

		} catch (Exception ex) {
			log.error(" error is " + ex.getMessage());

			// Unlike setAdminPassword, this fault carries the exception message as its text.
			SpectreFaultMsg msg = new SpectreFaultMsg(
					ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw msg;

		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	public Resource getDclmLicenseFile() {
		return dclmLicenseFile;
	}

	public void setDclmLicenseFile(Resource dclmLicenseFile) {
		this.dclmLicenseFile = dclmLicenseFile;
	}

	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
	}

	/**
	 * enrollConsole Enrolls the Consoles..
	 * 
	 * @param consoleDetails
	 *            Details of the console
	 * @param licenseServerDetails
	 *            Spectre Micro Services(DCLM) details
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public void enrollConsole(ConsoleDetails consoleDetails,
			LicenseServerDetail licenseServerDetails) throws SpectreFaultMsg {
		try {
			log.info("Entering enrollConsole()...");
			// getting console Type
			String ConsoleType = configurationMgr.getConsoleType(consoleDetails);
			log.info("Response Received with Console type and Version"
					+ ConsoleType);
			// Enrollment log output from this point is tagged APPLIANCE until the finally clears
			// it.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			// Input Validations
			try {
				// A null consoleDetails is reported as "Console_Details"; otherwise only the FQDN
				// format is checked.
				if (consoleDetails == null) {
					ExceptionUtilities
							.handleInvalidArgs(new String[] { "Console_Details" });
				}
				isValidConsoleDetails(consoleDetails, ConsoleType);
			} catch (InvalidArguments e) {
				throw e;
			}

			// check whether the IG has been already associated with SC workflow
			// context.
			if (checkIgHasAlreadyAssociated(consoleDetails.getConsoleFqdn()
					.toLowerCase())) {
				// Reached when a registered entry's VG FQDN equals the requested console FQDN,
				// ignoring case. The request is refused with error ID 2078.
				log.error("Failed to enroll the Microsoft console as the OMIMSSC Appliance has already been associated with the same Microsoft console.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(2078);
				throw exception;
			}

			// check whether the same Console has been already associated
			// with SC workflow context by another appliance.

			if (checkScConsoleHasAlreadyAssociated(consoleDetails
					.getConsoleFqdn().toLowerCase())) {
				// Reached when a registered entry's console FQDN already equals the requested one.
				// A user-facing message naming the FQDN is logged before the request is refused
				// with error ID 1083.
				String[] messageParamsArr = new String[1];
				messageParamsArr[0] = consoleDetails.getConsoleFqdn();
				String msg = FriendlyLogMessage.createLogMessage(
						"SC_CONSOLE_ALREADY_REGISTERED", messageParamsArr);
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);

				log.info("Failed to enroll the console as the console "
						+ consoleDetails.getConsoleFqdn()
						+ " already registered by another Appliance.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1083);
				throw exception;
			}

			log.info("going to get console detials from DTOAssembler");

			// Raises error ID 1035 when no configuration manager was injected.
			if (null == configurationMgr) {
				log.info("The configuration Manager is null");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(1035);
				throw configError;
			}
			// In the SCOM branch, the map is looked up with the FQDN exactly as sent, not
			// lower-cased. If the FQDN is not a key, nothing is registered and the call returns
			// normally.
			if (ConsoleType.contains("SCOM")) {
				Map<String, List<RegisteredSCOM>> scomConsoles = configurationMgr
						.getscomConsoleDetails();
				// If Scom association API called
				if (scomConsoles
						.containsKey(consoleDetails.getConsoleFqdn())) {
					// Get value
					List<RegisteredSCOM> consolesList = scomConsoles
							.get(consoleDetails.getConsoleFqdn());
					// Each RegisteredSCOM in the group is registered under its own MS FQDN, and
					// only the entry whose FQDN matches the request, ignoring case, also gets the
					// appliance IP. For example, a request for ms1.lab with group [ms1.lab,
					// ms2.lab] registers both but writes the IP only to ms1.lab. The map is
					// cleared afterwards, and that clear is skipped if any registration throws.
					for (RegisteredSCOM regSCOM : consolesList) {
						ConsoleDetails consoleDet = saveAllMultipleConsolesInManagementGrp(
								consoleDetails, regSCOM);
						RegisteredSCVMM regSCVMM = DTOAssembler
								.convertConsoleDetails(consoleDet,
										licenseServerDetails, ConsoleType);
						log.info("Enrollment starts");
						configurationMgr.registerServer(regSCVMM, ConsoleType);
						// Check if passed management group mentioned in SPC is
						// MSFQDN of Management Group itself or MNSFQDN
						// If MSFQDN save ApplianceIP in this Console
						if (consoleDetails.getConsoleFqdn()
								.compareToIgnoreCase(consoleDet.getConsoleFqdn()) == 0)
							configurationMgr.registerApplianceIPInConsole(
									regSCVMM, ConsoleType);
					}

					// Associate setup on all the system centers is complete
					// Clear Scom console detail table.
					configurationMgr.clearScomConsoleDetails();
				}

				// Run with old Code for other flows
			} else {
				// Non-SCOM consoles take the single-registration path, with no lookup in the SCOM
				// console map.
				RegisteredSCVMM regSCVMM = DTOAssembler.convertConsoleDetails(
						consoleDetails, licenseServerDetails, ConsoleType);
				log.info("Got RegisteredSCVMM from DTO Assembler");
				log.info("Enrollment starts");
				configurationMgr.registerServer(regSCVMM, ConsoleType);

			}
		} catch (Exception exp) {
			// Every failure, including the InvalidArguments rethrown above, ends up here as a
			// fault whose text is the exception message.
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(exp);
			SpectreFaultMsg msg = new SpectreFaultMsg(exp.getMessage(),
					spectreFault);
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Builds a new ConsoleDetails for one member of the group. It takes its FQDN from
	 * regSCOM.getMsFqdn() and copies seven values from the request: name, description,
	 * credentials, authentication type and profile ID. Nothing is persisted here.
	 */
	private ConsoleDetails saveAllMultipleConsolesInManagementGrp(
			ConsoleDetails consoleDetails, RegisteredSCOM regSCOM) {

		ConsoleDetails consoleDet = new ConsoleDetails();

		// Make changes to consoleDet for regSCOM
		consoleDet.setConsoleFqdn(regSCOM.getMsFqdn());
		consoleDet.setAuthenticationType(consoleDetails.getAuthenticationType());
		consoleDet.setConsoleDescription(consoleDetails.getConsoleDescription());
		consoleDet.setConsoleName(consoleDetails.getConsoleName());
		consoleDet.setConsolePassword(consoleDetails.getConsolePassword());
		consoleDet
				.setConsoleProfileId(consoleDetails.getConsoleProfileId());
		consoleDet.setConsoleUsername(consoleDetails.getConsoleUsername());

		return consoleDet;

	}

	/**
	 * getEnrolledConsole Get the details of the enrolled consoles
	 * 
	 * @return Details of the enrolled consoles list
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg {
		// A null list from the manager makes this return null, while an empty list returns an
		// empty list. Each registered entry becomes one EnrolledConsoles holding one
		// ConsoleDetail.
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr
				.getRegisteredSCVMMServers();
		List<EnrolledConsoles> enrolledConsolesList = new ArrayList<EnrolledConsoles>();
		EnrolledConsoles enrolledConsoles = null;
		ConsoleDetail consoleDetail = null;
		if (registeredSCVMMList != null) {
			for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
				enrolledConsoles = new EnrolledConsoles();
				consoleDetail = new ConsoleDetail();
				consoleDetail.setConsoleFqdn(regSCVMM.getScvmmFqdn());
				consoleDetail.setConsoleType((regSCVMM.getType()).value());
				consoleDetail.setConsoleName(regSCVMM.getConsoleName());
				consoleDetail.setConsoleDescription(regSCVMM
						.getConsoledescription());
				consoleDetail.setRegisteredScvmmId(regSCVMM
						.getRegisteredScvmmId());
				log.info("Going to set creation time and updation time.");
				// The two timestamps are converted differently: the creation time goes through
				// convertDateToXMLGregorian in the JVM default time zone, and the update time goes
				// through DateTimeUtils.date2UTCGregorian. Null dates are left unset.
				if (regSCVMM.getCreationTime() != null)
					consoleDetail
							.setCreationTime((convertDateToXMLGregorian(regSCVMM
									.getCreationTime())));
				if (regSCVMM.getUpdateTime() != null)
					consoleDetail.setUpdationTime(DateTimeUtils
							.date2UTCGregorian(regSCVMM.getUpdateTime()));
				enrolledConsoles.setConsoleDetail(consoleDetail);
				enrolledConsolesList.add(enrolledConsoles);
			}
			LicenseServerDetail lcServer = new LicenseServerDetail();

			return enrolledConsolesList;
		} else {
			return null;
		}
	}

	@Override
	public TestConsoleConnectivityResponse testConsoleConnectivity(
			TestConsoleConnectivityRequest parameters) throws SpectreFaultMsg {
		// Stays false unless validateCredential returns, and then takes its value. A false result
		// still produces a normal response, whereas an exception becomes a fault.
		boolean isConnectionSuccess = false;
		try {
			log.info("calling testConsoleConnectivity WS");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			try {
				// A request without console details is rejected as "Console_Details" before any
				// log message names the console.
				if (parameters.getConsoleDetails() == null) {
					log.info("Not a console: admin portal");
					ExceptionUtilities
							.handleInvalidArgs(new String[] { "Console_Details" });
				}
				// The console name is used as the error-key prefix, so a bad FQDN on console "Lab"
				// reports "Lab_FQDN".
				isValidConsoleDetails(parameters.getConsoleDetails(), parameters
						.getConsoleDetails().getConsoleName());
			} catch (InvalidArguments invalidArgumentException) {

				throw invalidArgumentException;
			}
			ConsoleDetails consoleDetails = parameters.getConsoleDetails();
			String[] messageParamsArr = new String[1];
			messageParamsArr[0] = consoleDetails.getConsoleName();
			log.log(
					SpectreLogLevel.USER_FACING_INFO,
					FriendlyLogMessage.createLogMessage(
							"SCOM_CONSOLE_TEST_CONNECTION_CALLED",
							messageParamsArr));

			// The success message below is logged whenever validateCredential returns, whichever
			// boolean it gives.
			isConnectionSuccess = scomEnrolmentMgr
					.validateCredential(parameters.getConsoleDetails());
			String[] message = new String[1];
			message[0] = (parameters.getConsoleDetails().getConsoleName());
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage
					.createLogMessage("SCOM_CONSOLE_TEST_CONNECTION_SUCCESS",
							message));

		} catch (Exception ex) {

			log.error(" error is " + ex.getMessage());
			// The null check guards the failure message when the request had no console details.
			ConsoleDetails failedDetails = parameters.getConsoleDetails();
			String[] message = new String[1];
			message[0] = (failedDetails == null ? null : failedDetails.getConsoleName());
			log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage
					.createLogMessage("SCOM_CONSOLE_TEST_CONNECTION_FAILED",
							message));

			// A RuntimeSpectreException has its error ID raised by 100 before the fault is built,
			// so 2078 would become 2178, and the console FQDN is appended to its attributes. Other
			// exception types are wrapped unchanged.
			if (ex instanceof RuntimeSpectreException) {
				RuntimeSpectreException rExp = (RuntimeSpectreException) ex;
				rExp.setErrorID(rExp.getErrorID() + 100);

				if (failedDetails != null) {
					rExp.getAttributesList().add(
							failedDetails.getConsoleFqdn());
				}
			}

			SpectreFaultMsg msg = new SpectreFaultMsg(
					ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw msg;

		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		// Built only after the try finishes normally; every failure path has already thrown.
		TestConsoleConnectivityResponse response = new TestConsoleConnectivityResponse();
		response.setTestResponse(isConnectionSuccess);

		return response;
	}

	/**
	 * The date must be non-null, because Calendar.setTime dereferences it. The new
	 * GregorianCalendar uses the JVM default zone, so the XML value carries the local offset.
	 * Returns null only if DatatypeFactory cannot be created.
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian(Date date) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		} catch (DatatypeConfigurationException exp) {
			log.error(exp, exp);
			return null;
		}
	}

	/**
	 * checkIgHasAlreadyAssociated Gets information from DB to see that the IG
	 * has or not
	 * 
	 * @param igFqdn
	 *            IG FQDN
	 * @return false/true
	 */

	private boolean checkIgHasAlreadyAssociated(String igFqdn) {
		log.info("Entering checkIgHasAlreadyRegistered(). Passed IG FQDN is: "
				+ igFqdn);
		boolean result = false;
		// Scans every registered entry and stops at the first whose VG FQDN equals igFqdn,
		// ignoring case.
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr
				.getRegisteredSCVMMServers();
		for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
			log.info("IG from DB is: " + regSCVMM.getVgFqdn());
			if ((regSCVMM.getVgFqdn()).equalsIgnoreCase(igFqdn)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * check that the same Console has been already associated with SC workflow
	 * context by another appliance
	 * 
	 * @param consoleFqdn
	 *            Console FQDN
	 * @return false/true
	 */

	private boolean checkScConsoleHasAlreadyAssociated(String consoleFqdn) {
		log.info("Entering checkScConsoleHasAlreadyAssociated(). Passed console FQDN is: "
				+ consoleFqdn);
		boolean result = false;
		// Scans every registered entry and stops at the first whose console FQDN equals
		// consoleFqdn, ignoring case. The result is true when any such entry exists.
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr
				.getRegisteredSCVMMServers();
		log.info("Got the resgisteredSCVMM List: " + registeredSCVMMList);
		for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
			log.info("SC console from DB is: " + regSCVMM.getVgFqdn());
			if ((regSCVMM.getScvmmFqdn()).equalsIgnoreCase(consoleFqdn)) {
				result = true;
				break;
			}
		}
		if (!result) {
			log.info("returning false");
		}
		return result;
	}

	@Override
	public EditEnrolledConsoleResponse editEnrolledConsole(
			EditEnrolledConsoleRequest parameters) throws SpectreFaultMsg {

		log.info("Entering to  getEditEnrolledConsole");

		log.debug("parameters:  " + parameters);
		// Returns a null response when no entry has the given registered ID.
		RegisteredSCVMM regSCVMM = configurationMgr
				.getEnrolledConsolebyregisteredSCVMMId(parameters
						.getRegisteredScvmmId());

		log.info("regSCVMM....." + (regSCVMM == null ? null : regSCVMM.getConsoleCredentialId()));
		EditEnrolledConsoleResponse getEditEnrolledConsoleResponse = null;
		EditableConsoleDetails editableConsoleDetails = null;
		ConsoleCredential consoleCredential = null;
		IGCredential igCredential = null;
		ConnectionProfile connectionProfile = null;
		String consoleCredentialXML = "";
		String domainName = "";
		String userName = "";
		String password = "";
		CredentialParams cpParams = null;

		if (regSCVMM != null) {
			getEditEnrolledConsoleResponse = new EditEnrolledConsoleResponse();
			editableConsoleDetails = new EditableConsoleDetails();
			editableConsoleDetails.setRegisteredScvmmId(regSCVMM
					.getRegisteredScvmmId());
			editableConsoleDetails.setConsoleFqdn(regSCVMM.getScvmmFqdn());
			editableConsoleDetails.setConsoleDescription(regSCVMM
					.getConsoledescription());

			editableConsoleDetails.setConsoleName(regSCVMM.getConsoleName());
			editableConsoleDetails.setConsoleProfileId(regSCVMM
					.getConsoleCredentialId());
			// The console credential profile supplies the description, ID and name copied into
			// consoleCredential.
			connectionProfile = tetrisConnectionProfileDAO
					.getConnectionProfiles(regSCVMM.getConsoleCredentialId());

			log.info("connectionProfile:  " + connectionProfile.getName()
					+ "desc :" + connectionProfile.getDescription());

			consoleCredential = new ConsoleCredential();
			consoleCredential.setCredentialDesc(connectionProfile
					.getDescription());

			consoleCredential.setCredentialId(connectionProfile
					.getConnectionProfileId());
			consoleCredential.setCredentialName(connectionProfile.getName());

			log.info(" Enter findCredentialsParamXMLByProfileId");
			// The stored credential XML is parsed into CredentialParams. A dotted Windows domain
			// is cut to its first label, so "corp.example.local" becomes "corp"; a domain without
			// a dot is used as it is.
			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(regSCVMM
							.getConsoleCredentialId());
			log.info(" Exit findCredentialsParamXMLByProfileId");
			cpParams = XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			if (cpParams.getWindows().getDomain().contains(".")) {
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
			} else {
				domainName = cpParams.getWindows().getDomain();
			}
			userName = cpParams.getWindows().getUserName();

			password = cpParams.getWindows().getPassword();
			consoleCredential.setDomain(domainName);
			// the stored password is not handed out: the edit form takes the password anew
			consoleCredential.setPassword("");
			consoleCredential.setUserName(userName);

			editableConsoleDetails.setConsoleCredential(consoleCredential);

			// The same profile lookup, XML parsing and domain trimming run again for the IG
			// credential. Unlike the console credential, the stored password is copied into
			// igCredential.
			connectionProfile = tetrisConnectionProfileDAO
					.getConnectionProfiles(regSCVMM.getIgCredentialId());

			igCredential = new IGCredential();
			igCredential.setCredentialDesc(connectionProfile.getDescription());
			igCredential.setCredentialId(connectionProfile
					.getConnectionProfileId());
			igCredential.setCredentialName(connectionProfile.getName());

			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(regSCVMM
							.getIgCredentialId());

			cpParams = XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			if (cpParams.getWindows().getDomain().contains(".")) {
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
			} else {
				domainName = cpParams.getWindows().getDomain();
			}
			userName = cpParams.getWindows().getUserName();

			password = cpParams.getWindows().getPassword();
			igCredential.setDomain(domainName);
			igCredential.setPassword(password);
			igCredential.setUserName(userName);

			// Only editableConsoleDetails is set on the response.
			getEditEnrolledConsoleResponse
					.setEditableConsoleDetails(editableConsoleDetails);
			log.info("Before return");
		}

		return getEditEnrolledConsoleResponse;

	}

	/**
	 * deEnrollConsole De enrolls the consoles
	 * 
	 * @param deEnrollConsoleRequest
	 *            request holding the registered Console Id
	 * @return
	 * @throws SpectreFaultMsg
	 *             SpectreFaultMessage. Contains details of the occurred
	 *             exception
	 */
	@Override
	public DeEnrollConsoleResponse deEnrollConsole(
			DeEnrollConsoleRequest deEnrollConsoleRequest)
			throws SpectreFaultMsg {

		log.info("Entering deEnrollConsole()...");
		try {
			log.info("registeredConsoleId : "
					+ deEnrollConsoleRequest.getRegisteredScvmmId());
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			DeEnrollConsoleResponse deEnrollConsoleResponse = new DeEnrollConsoleResponse();

			// When the ID matches nothing, regSCVMM is null and the type test below throws; the
			// catch reports that as a fault.
			RegisteredSCVMM regSCVMM = configurationMgr
					.getEnrolledConsolebyregisteredSCVMMId(deEnrollConsoleRequest
							.getRegisteredScvmmId());
			// Non-SCOM consoles unregister just this entry. The force flag is passed through, and
			// the manager fills the shared response.
			if (!(regSCVMM.getType()).value().equals("SCOM")) {
				configurationMgr.unRegisterServer(regSCVMM,
						(regSCVMM.getType()).value(), deEnrollConsoleResponse,
						deEnrollConsoleRequest.isIsForceDeEnrollConsole());
			}
			else {
				// For SCOM, every entry returned by getEnrolledConsoles is unregistered, not only
				// the requested one. Each entry has its own try: a failure is logged, the loop
				// moves on, and the profile and log cleanup is skipped only for the entry that
				// failed.
				List<RegisteredSCVMM> regSCVMMToUnregister = configurationMgr
						.getEnrolledConsoles();
				for (RegisteredSCVMM reg : regSCVMMToUnregister) {
					try {
						configurationMgr.unRegisterServer(reg,
								(reg.getType()).value(),
								deEnrollConsoleResponse,deEnrollConsoleRequest.isIsForceDeEnrollConsole());
					
						log.debug(" Calling configurationMgr.unRegisterServer successfuly called ::::: ");
						
						
						String consoleFqdn = reg.getScvmmFqdn();
					
						// Connection profiles and friendly log messages are deleted only after
						// unregistering succeeds, so a console that stays registered keeps its
						// credentials and messages.
						connectionProfileMgr.deleteConnectionProfilesForConsoleFqdn(consoleFqdn);
						
						jobAndLogCenterRepository.deleteFriendlyLogMsgsForConsoleAddress(consoleFqdn);
						
					} catch (Exception e) {
						log.error(" Exception Occured in SpectreConfigurationEndpoint ###### ",e);
					}
				}
			}
			// The response is returned even when some SCOM entries failed, so per-entry failures
			// show up only in the log.
			return deEnrollConsoleResponse;

		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public ConsoleEditNameResponse logEditConsoleChange(
			ConsoleEditNameRequest parameters) throws SpectreFaultMsg {
		// This operation only writes an activity-log entry and returns null. There is no catch, so
		// exceptions, such as a NullPointerException from a null request at this line, are not
		// converted to SpectreFaultMsg.
		log.info("Activity LOG ENTRY for display the edit of enrolled console has been done"
				+ parameters.getConsoleName());
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			String[] messageParamsArr = new String[1];
			messageParamsArr[0] = (parameters.getConsoleName());
			String msg = FriendlyLogMessage.createLogMessage(
					"EDIT_CONSOLE_SUCCESSFUL", messageParamsArr);
			log.info("ACTIVITY LOG MESSAGE: " + msg);
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			return null;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public ImportLicenseResponse importLicense(ImportLicenseRequest request)
			throws SpectreFaultMsg {
		log.info("Inside importLicense in Endpoint..");
		ImportLicenseResponse response = new ImportLicenseResponse();
		// The value of getFileName is passed on as the license content. A null request fails here,
		// outside the try and so without fault conversion.
		String licenseFileData = request.getFileName();
		try {
			// License import logs under the GENERIC type, unlike the APPLIANCE type used by most
			// operations here.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			log.info("before calling manager..");

			// Null or empty content is rejected with the same 580001 error and user-facing message
			// as content that fails validation.
			if (licenseFileData == null
					|| licenseFileData.equalsIgnoreCase("")) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,
						"Failed to import the license file since it is an invalid license file.");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(580001);
				throw configError;
			}
			// Validation runs before import, so importLicense receives only content that
			// validateLicenseFile accepted.
			boolean isValidLicense = licenseManager
					.validateLicenseFile(licenseFileData);
			if (!isValidLicense) {
				log.log(SpectreLogLevel.USER_FACING_ERROR,
						"Failed to import the license file since it is an invalid license file.");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(580001);
				throw configError;
			}
			licenseManager.importLicense(licenseFileData);
			log.info("after calling manager.");

		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		// The response carries no fields; success is signalled by the absence of a fault.
		return response;
	}

	@Override
	public GetLicenseDetailsResponse getLicenseDetails(
			GetLicenseDetailsRequest request) throws SpectreFaultMsg {
		List<LicenseDetails> licenseDetails = new ArrayList<LicenseDetails>();
		// There is no try here, so exceptions from the manager or the mapping propagate without
		// fault conversion.
		List<com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails> licDetails = licenseManager
				.viewLicenseDetails();
		for (com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails licDetail : licDetails) {
			LicenseDetails licenseDetail = new LicenseDetails();
			licenseDetail.setProductName(licDetail.getName());
			licenseDetail.setProductID(licDetail.getProductID());
			licenseDetail.setProductDescription(licDetail
					.getProductDescription());
			licenseDetail.setDescription(licDetail.getDescription());
			licenseDetail.setEntitlementID(licDetail.getEntitlementID());
			licenseDetail.setVersion(licDetail.getLicenseVersion());
			// The import date comes from the upload date, and the valid-from date comes from the
			// update date.
			licenseDetail.setImportDate(convertDateToXMLGregorian(licDetail
					.getUploadDate()));
			licenseDetail.setValidFrom(convertDateToXMLGregorian(licDetail
					.getUpdateDate()));
			// intValue narrows each count to int.
			licenseDetail.setTotalLicenseCount(licDetail
					.getTotalLicenseCount().intValue());
			licenseDetail.setConsumedLicenseCount(licDetail
					.getConsumedLicenseCount().intValue());
			licenseDetail.setSupportedGenerations(licDetail
					.getSupportedGenerations());
			licenseDetails.add(licenseDetail);
		}
		GetLicenseDetailsResponse response = new GetLicenseDetailsResponse();
		response.getLicenseDetails().addAll(licenseDetails);
		return response;
	}

	@Override
	public GetLicenseSummaryResponse getLicenseSummary(
			GetLicenseSummaryRequest parameters) throws SpectreFaultMsg {
		LicenseSummary licenseSummary = new LicenseSummary();
		com.selnenia.pg.spectre.business.licensemanager.entity.LicenseSummary licSummary = licenseDAO.getLicenseSummary();
		// A missing summary row is reported as "0" for both counts; the counts are sent as
		// strings.
		licenseSummary.setConsumedLicenseCount(String.valueOf(licSummary == null ? 0l
				: licSummary.getConsumedLicenseCount()));
		licenseSummary.setTotalLicenseCount(String.valueOf(licSummary == null ? 0l
				: licSummary.getTotalLicenseCount()));
		GetLicenseSummaryResponse response = new GetLicenseSummaryResponse();
		response.setLicenseSummary(licenseSummary);
		return response;
	}

	@Override
	public GetServerMPImportStatusResponse getServerMPImportStatus(
			GetServerMPImportStatusRequest request) throws SpectreFaultMsg {
		List<ServerMPImportStatus> importMPStatausList = new ArrayList<ServerMPImportStatus>();
		// The repository call sits outside the try, so only failures while mapping rows become
		// faults.
		List<com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus> importMPStatausEntity = scomintegrationRepository
				.getServerMPImportStatus();
		try {
			for (com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus importStatusEntity : importMPStatausEntity) {

				ServerMPImportStatus importStatusModel = new ServerMPImportStatus();
				importStatusModel.setId(importStatusEntity.getId());
				importStatusModel.setDeviceType(importStatusEntity
						.getDeviceType());
				importStatusModel.setInstallStatus(importStatusEntity
						.getInstallStatus());
				importStatusModel.setIsDeviceSelected(importStatusEntity
						.isDeviceSelected());
				importMPStatausList.add(importStatusModel);
			}
		} catch (Exception e) {
			log.error("Exception in getting server MP imported status.. " + e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
		GetServerMPImportStatusResponse response = new GetServerMPImportStatusResponse();
		response.getServerMPInstallStatus().addAll(importMPStatausList);
		return response;
	}

	@Override
	public ImportDellMPsResponse importDellMPs(ImportDellMPsRequest request)
			throws SpectreFaultMsg {
		boolean flag = true;
		// The request and its console detail are dereferenced before the try, so a missing console
		// detail fails without the flag-based error handling below.
		String consoleFqdn = request.getConsoleDetail().getConsoleFqdn();
		log.info("inside importDellMPs..console fqdn>>" + consoleFqdn);
		log.info("user name.."+request.getConsoleDetail().getUsername());
		// Log output for this import is tagged with the console FQDN as well as the GENERIC type.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
				consoleFqdn);
		List<ServerMPImportStatus> statusList = request
				.getServerMPInstallStatus();
		ConsoleDetail consoleDetail = request.getConsoleDetail();
		log.info("scvmmid.." + consoleDetail.getRegisteredScvmmId());

		ImportDellMPsResponse response = new ImportDellMPsResponse();
		try {
			// Every status row is loaded by ID, overwritten with the request's values, stamped
			// with the current date and saved, whether or not it is selected. Only selected rows
			// then trigger work on the console.
			for (ServerMPImportStatus statusModel : statusList) {
				log.info("Device type.." + statusModel.getDeviceType());
				log.info("Device selected.."
						+ statusModel.isIsDeviceSelected());
				log.info("install status..."
						+ statusModel.getInstallStatus());
				com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus importStatusEntity = scomintegrationRepository
						.getServerMPStatusById(statusModel.getId());
				importStatusEntity.setId(statusModel.getId());
				importStatusEntity.setDeviceType(statusModel.getDeviceType());
				importStatusEntity.setInstallStatus(statusModel
						.getInstallStatus());
				importStatusEntity.setDeviceSelected(statusModel
						.isIsDeviceSelected());
				importStatusEntity.setUpdateDate(new Date());
				scomintegrationRepository.saveImportsStatus(importStatusEntity);
				if (statusModel.isIsDeviceSelected()) {

					// For a selected row, the console registered under the FQDN supplies the
					// credential profile whose parsed XML, together with the admin user name,
					// builds a ContextInfo of type "SCOM".
					RegisteredSCVMM registeredSCVMM = registeredSCVMMRepository
							.getRegisteredSCVMMByHostName(consoleFqdn);
					String consoleCredentialXML = connectionProfileRepository
							.findCredentialsParamXMLByProfileId(registeredSCVMM
									.getConsoleCredentialId());
					CredentialParams cpParams = XmlHelper
							.xmlToObject(consoleCredentialXML, false,
									CredentialParams.class);
					String user_id = registeredSCVMM.getScvmmAdminUserName();
					ContextInfo contextInfo = scvmmIntegrationAdapter
							.createContextInfo(consoleFqdn, user_id,
									cpParams, "SCOM");
					String appalianceIp = contextInfo
							.getTejasApplianceAddress();
					log.info("Appliance ip.."
							+ contextInfo.getTejasApplianceAddress());
					// Builds a UNC path of the form \\<appliance address> followed by the fixed
					// directory in the literal. The backslashes are doubled only because of Java
					// string escaping.
					String NFS_PATH_MP = "\\\\"
							+ contextInfo.getTejasApplianceAddress()
							+ "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";
					log.info("NFS_PATH:" + NFS_PATH_MP);
					// Mode and device type are lower-cased, and "network switches" becomes
					// "networkswitches", so the cleanup tests below match.
					String mode = statusModel.getInstallStatus()
							.toLowerCase();
					String params = statusModel.getDeviceType()
							.toLowerCase();
					String serviceTags = "";
					
					if(params.equalsIgnoreCase("network switches"))
						params="networkswitches";
					
					// Service tags are fetched only for an uninstall; an install passes an empty
					// string.
					if (("uninstall").equals(mode))
						serviceTags = configurationMgr.getServiceTagsAsString(params);

					CustomImportMPInSCOM.init(new SCOMConsoleModule(),
							contextInfo, NFS_PATH_MP, mode, appalianceIp,
							params, serviceTags);
				// After an uninstall, the cleanup method for the row's device type runs. An
				// install, or any other device type, triggers no cleanup.
				if (params.equalsIgnoreCase("server")
						&& mode.equalsIgnoreCase("uninstall")) {
					configurationMgr.cleanUpServerJobs();
				} else if (params.equalsIgnoreCase("chassis")
						&& mode.equalsIgnoreCase("uninstall")) {
					configurationMgr.cleanUpChasicJobs();
				} else if (params.equalsIgnoreCase("networkswitches")  && mode.equalsIgnoreCase("uninstall") ) {
					configurationMgr.cleanUpNetworkSwithcJobs();
				}
				}
			}
		} catch (Exception e) {
			// The first exception stops the remaining rows. Rows saved before it stay saved, and
			// the caller learns of the failure only through the false flag, not through a fault.
			log.error("Error in saving import MPS..." + e);
			flag = false;
		} finally {		
			jobAndLogCenterHelper.removeLogDBParams();
		}
		response.setImpotsMP(flag);
		return response;
	}

	@Override
	public GetMonitoringStatusResponse getDeviceMonitoringStatus(
			GetMonitoringStatusRequest request) throws SpectreFaultMsg {
		// Any failure is logged and swallowed. A missing row or an error returns the model with
		// none of its fields set.
		GetMonitoringStatusResponse response = new GetMonitoringStatusResponse();
		DeviceMonitoringStatus model = new DeviceMonitoringStatus();
		try {
			DeviceMonitoring deviceMonitoring = scomintegrationRepository
					.getDeviceMonitoringStatus();
			if (deviceMonitoring != null) {
				model.setMonitoringId(deviceMonitoring.getMonitoringId());
				model.setMonitorChassis(deviceMonitoring.isMonitorChassis());
				model.setMonitorServers(deviceMonitoring.isMonitorServers());
				model.setMonitorSwitches(deviceMonitoring.isMonitorSwitches());
			}

		} catch (Exception e) {
			log.error("Exception in getting monitoring status.." + e);
		}
		response.setDeviceMonitoringStatus(model);

		return response;
	}

	@Override
	public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(
			SaveMonitoringStatusRequest request) throws SpectreFaultMsg {
		boolean flag = true;
		SaveMonitoringStatusResponse response = new SaveMonitoringStatusResponse();
		DeviceMonitoringStatus model = request.getDeviceMonitoringStatus();
		try {
			// Only an existing monitoring row is updated. If none is returned, the resulting
			// exception is caught and the response reports false.
			DeviceMonitoring monitor = scomintegrationRepository
					.getDeviceMonitoringStatus();
			monitor.setMonitoringId(model.getMonitoringId());
			monitor.setMonitorServers(model.isMonitorServers());
			monitor.setMonitorChassis(model.isMonitorChassis());
			monitor.setMonitorSwitches(model.isMonitorSwitches());
			monitor.setUpdateDate(new Date());
			scomintegrationRepository.saveDeviceMonitoringStatus(monitor);
		} catch (Exception e) {
			flag = false;
			log.error("Exception in updating device monitoring.." + e);
		}
		response.setDeviceMonitor(flag);
		return response;
	}

	@Override
	public EnrollSCOMConsoleResponse enrollSCOMConsole(
			EnrollSCOMConsoleRequest parameters) throws SpectreFaultMsg {
		log.info("inside enrollSCOMConsole");
		try {
			// Unlike saveEnrollSCOMConsole and the de-enrollment operations, this does not check
			// for conflicting SCOM jobs before scheduling.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			// The configuration instance is persisted before the task is created, so the task can
			// refer to its group ID.
			HashMap<String, Long> enrollScomData = processAndPersistInputDataForScomEnrollment(parameters);

			EnrollSCOMConsoleResponse response = new EnrollSCOMConsoleResponse();
			Long jobId = createAndScheduleTasksForSCOMEnrollment(enrollScomData,
					parameters.getConsoleDetails().getConsoleFqdn());

			response.setJobId(jobId);

			return response;
		} catch (Exception e) {
			log.error("Exception occured " + e);
			throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	private HashMap<String, Long> processAndPersistInputDataForScomEnrollment(
			EnrollSCOMConsoleRequest parameters) {

		log.info("inside processAndPersistInputDataForScomEnrollment");

		// The map holds exactly one entry, job name to configuration group ID, built for the
		// scheduling helper.
		HashMap<String, Long> enrollScomConsoleMap = new HashMap<String, Long>();

		Date now = new Date();
		// The name joins the console name and the current epoch milliseconds, for example
		// "Enroll_Lab_1700000000000".
		String job_name = "Enroll_"
				+ parameters.getConsoleDetails().getConsoleName() + "_"
				+ now.getTime();

		long group_id = configurationMgr
				.createScomEnrollmentConfigurationInstance(job_name,
						parameters);

		enrollScomConsoleMap.put(job_name, group_id);

		return enrollScomConsoleMap;

	}

	private Long createAndScheduleTasksForSCOMEnrollment(
			HashMap<String, Long> enrollScomData, String consoleFQDN)
			throws Exception {
		log.info("inside createAndScheduleTasksForSCOMEnrollment");

		// Starts at 0 and ends as the ID of the last task added. A non-positive ID is returned as
		// it is, without scheduling.
		Long jobId = 0l;
		for (Map.Entry<String, Long> keySet : enrollScomData.entrySet()) {
			// Reads the group ID through a second map lookup, which returns the same value as the
			// entry.
			long configGroupId = enrollScomData.get(keySet.getKey());
			// Edit-enrollment also comes through here, so both enroll and edit tasks share the
			// ENROLLSCOMCONSOLE type that the conflict checks look for.
			TaskTypeEnum tasktype = TaskTypeEnum.ENROLLSCOMCONSOLE;
			String name = keySet.getKey();
			boolean runNow = true;
			// process task creation
			Task task = configurationMgr.triggerEnrollScomConsoleTask(name,
					SCOM_ENROLL_TASK_DESC, ADMIN, runNow,
					configGroupId, consoleFQDN,tasktype);

			// Adding must come before scheduling, because scheduleTask takes the ID that addTask
			// returns.
			long taskId = taskSchedulerMgr.addTask(task);
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				log.info("Task scheduled and ID is " + taskId);
			}
			jobId = taskId;
		}

		return jobId;

	}

	@Override
	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(
			PollSCOMEnrollmentRequest parameters) throws SpectreFaultMsg {
		log.info("inside pollSCOMEnrollmentJobStatus for Job Id: "
				+ parameters.getJobId());
		try {

			// Delegates entirely to the manager; any exception from it becomes a fault.
			return configurationMgr.pollSCOMEnrollmentJobStatus(parameters);
		} catch (Exception e) {
			log.error("Exception occured at polling the Enrollment Job Status :"
					+ e);
			throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public GetScomEnrolledConsoleResponse getScomEnrolledConsole(
			GetScomEnrolledConsoleRequest parameters) throws SpectreFaultMsg {
		
		log.info("inside GetScomEnrolledConsoleResponse");

		try {

			// Returns the manager's response unchanged; any exception becomes a fault.
			return scomEnrolmentMgr.getScomEnrolledConsole(parameters);
		} catch (Exception e) {
			log.error("Exception occurred at polling the Enrollment Job Status :"
					+ e);
			throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

	}


	@Override
	public DeEnrollSCOMConsoleResponse deEnrollSCOMConsole(
			DeEnrollSCOMConsoleRequest parameters) throws SpectreFaultMsg {
		log.info("inside deEnrollSCOMConsole");

		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			// De-enrollment is refused with error ID 6000048 if a de-enroll, forced de-enroll or
			// enroll/edit job is running.
			boolean isDeEnrollmentRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.DEENROLLSCOMCONSOLE);

			boolean isForceDeEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE);

			boolean isEditEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.ENROLLSCOMCONSOLE);

			if (isDeEnrollmentRunning || isForceDeEnrollRunning
					|| isEditEnrollRunning) {
				// Return response saying Job already running
				RuntimeSpectreException specEx = new RuntimeSpectreException();
				specEx.setErrorID(6000048);
				throw specEx;
			}

			String enrollmentName="";
			// The job name uses the registered console name when an entry exists for the primary
			// MS host name; otherwise the empty name makes the naming helper fall back to the MS
			// name.
			RegisteredSCVMM dbData = registeredSCVMMRepository
					.getRegisteredSCVMMByHostName(parameters
							.getPrimaryMSName());
			if(dbData!=null)
				enrollmentName = dbData.getConsoleName();

			HashMap<String, Long> deEnrollMap = processAndPersistInputDataForScomDeEnrollment(
					parameters.getPrimaryMSName(), false,enrollmentName);

			DeEnrollSCOMConsoleResponse response = new DeEnrollSCOMConsoleResponse();
			// The returned job ID is the scheduled task ID that callers poll.
			long taskId = createAndScheduleTasksForSCOMDeEnrollment(
					deEnrollMap, parameters.getPrimaryMSName(), false);

			response.setJobId(taskId);

			return response;
		} catch (Exception e) {
			log.error("Exception occured " + e);
			throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();

		}

	}

	@Override
	public ForceDeEnrollSCOMConsoleResponse forceDeEnrollSCOMConsole(
			ForceDeEnrollSCOMConsoleRequest parameters) throws SpectreFaultMsg {
		log.info("inside forceDeEnrollSCOMConsole");
		try {

			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			// Forced de-enrollment is refused with error ID 6000049 only when another forced job
			// or an enroll/edit job is running; a plain de-enrollment does not block it.
			boolean isForceDeEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE);

			boolean isEditEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.ENROLLSCOMCONSOLE);

			if (isForceDeEnrollRunning || isEditEnrollRunning) {
				// Return response saying Job already running
				RuntimeSpectreException specEx = new RuntimeSpectreException();
				specEx.setErrorID(6000049);
				throw specEx;
			} else {
				// First check if De enrollment job running then cancel it

				boolean isDeEnrollmentRunning = configurationMgr
						.validateConflictingJobs(TaskTypeEnum.DEENROLLSCOMCONSOLE);
				if (isDeEnrollmentRunning)
					configurationMgr
							.cancelConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE);
			}
			String enrollmentName="";
			RegisteredSCVMM dbData = registeredSCVMMRepository
					.getRegisteredSCVMMByHostName(parameters
							.getPrimaryMSName());
			if(dbData!=null)
				enrollmentName = dbData.getConsoleName();
			HashMap<String, Long> deEnrollMap = processAndPersistInputDataForScomDeEnrollment(
					parameters.getPrimaryMSName(), true,enrollmentName);

			ForceDeEnrollSCOMConsoleResponse response = new ForceDeEnrollSCOMConsoleResponse();
			long taskId = createAndScheduleTasksForSCOMDeEnrollment(
					deEnrollMap, parameters.getPrimaryMSName(), true);

			response.setJobId(taskId);

			return response;
		} catch (Exception e) {
			log.error("Exception occured during Force De Enrollment : " + e);
			// Unlike the plain de-enrollment, this fault has null message text.
			SpectreFaultMsg msg = new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw msg;
		} finally {

			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	private HashMap<String, Long> processAndPersistInputDataForScomDeEnrollment(
			String primaryMSName, boolean isForced,String enrollmentName) {
		log.info("inside processAndPersistInputDataForScomDeEnrollment for PMS: "
				+ primaryMSName + " and isForced: " + isForced);

		HashMap<String, Long> deenrollScomConsoleMap = new HashMap<String, Long>();
		Date now = new Date();
		String name = "";
		// A non-empty enrollment name is preferred over the primary MS name, for example
		// "DeEnroll_Lab_1700000000000" rather than "DeEnroll_ms1.lab_1700000000000".
		if(!enrollmentName.isEmpty()){
			name = DEENROLL + enrollmentName + "_" + now.getTime();
		}
		else{
		name = DEENROLL + primaryMSName + "_" + now.getTime();
		}
		if (isForced) {
			log.info("Changing the task name to Forced De enrollmet ");
			// replaceAll rewrites every occurrence of the prefix, including any inside the
			// enrollment name itself.
			name = name.replaceAll(DEENROLL, FORCEDEENROLL);
		}

		long group_id = configurationMgr
				.createScomDeEnrollmentConfigurationInstance(name, primaryMSName);

		deenrollScomConsoleMap.put(name, group_id);

		return deenrollScomConsoleMap;

	}

	private Long createAndScheduleTasksForSCOMDeEnrollment(
			HashMap<String, Long> deEnrollMap, String primaryMSname,
			boolean isForced) throws Exception {
		log.info("inside createAndScheduleTasksForSCOMDeEnrollment");
		// The primary MS name goes in the first argument and the job name in the sixth, the
		// reverse of the enrollment helper's order.
		Long jobId = 0l;
		for (Map.Entry<String, Long> keySet : deEnrollMap.entrySet()) {
			long configGroupId = deEnrollMap.get(keySet.getKey());
			String name = keySet.getKey();
			TaskTypeEnum tasktype = TaskTypeEnum.DEENROLLSCOMCONSOLE;
			String description = SCOM_DEENROLL_TASK_DESC;
			// The forced flag switches both the task type and the description, so conflict checks
			// can tell forced jobs from plain ones.
			if (isForced) {
				log.info("Changing the task type to Forced De enrollmet ");
				tasktype = TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE;
				description = SCOM_FORCE_DEENROLL_TASK_DESC;
			}

			boolean runNow = true;
			// process task creation
			Task task = configurationMgr.triggerDeEnrollScomConsoleTask(
					primaryMSname, description, ADMIN, runNow,
					configGroupId, name, tasktype);

			long taskId = taskSchedulerMgr.addTask(task);
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				log.info("Task scheduled and ID is " + taskId);
			}
			jobId = taskId;
		}

		return jobId;
	}

	@Override
	public EditSCOMEnrolledConsoleResponse editSCOMEnrolledConsole(
			EditSCOMEnrolledConsoleRequest parameters) throws SpectreFaultMsg {

		log.info("inside editSCOMEnrolledConsole");

		// Returns a null response when no entry has the given registered ID.
		RegisteredSCVMM regSCVMM = configurationMgr
				.getEnrolledConsolebyregisteredSCVMMId(parameters
						.getRegisteredScvmmId());

		log.info("regSCVMM....." + (regSCVMM == null ? null : regSCVMM.getConsoleCredentialId()));
		EditSCOMEnrolledConsoleResponse getEditEnrolledConsoleResponse = null;
		EditableSCOMConsoleDetails editableConsoleDetails = null;
		ConsoleCredential consoleCredential = null;
		ConnectionProfile connectionProfile = null;
		String consoleCredentialXML = "";
		String domainName = "";
		String userName = "";
		String password = "";
		/* mode/scope */
		SCOMMonitoringMode monitoringMode = null;
		List<SCOMMonitoringScope> monitoringScope = new ArrayList<SCOMMonitoringScope>();
		CredentialParams cpParams = null;

		if (regSCVMM != null) {
			getEditEnrolledConsoleResponse = new EditSCOMEnrolledConsoleResponse();
			editableConsoleDetails = new EditableSCOMConsoleDetails();
			editableConsoleDetails.setRegisteredScvmmId(regSCVMM
					.getRegisteredScvmmId());
			editableConsoleDetails.setConsoleFqdn(regSCVMM.getScvmmFqdn());

			editableConsoleDetails.setConsoleName(regSCVMM.getConsoleName());
			// The console credential profile provides the name, ID and description shown in the
			// edit form.
			connectionProfile = tetrisConnectionProfileDAO
					.getConnectionProfiles(regSCVMM.getConsoleCredentialId());

			log.info("Connection Profile inside registered_scvmm: "
					+ connectionProfile.getName());

			consoleCredential = new ConsoleCredential();
			consoleCredential.setCredentialDesc(connectionProfile
					.getDescription());

			consoleCredential.setCredentialId(connectionProfile
					.getConnectionProfileId());
			consoleCredential.setCredentialName(connectionProfile.getName());

			log.info(" Enter findCredentialsParamXMLByProfileId");
			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(regSCVMM
							.getConsoleCredentialId());
			log.info(" Exit findCredentialsParamXMLByProfileId");
			// The Windows domain is trimmed to its first label, as in editEnrolledConsole.
			cpParams = XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			if (cpParams.getWindows().getDomain().contains(".")) {
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
			} else {
				domainName = cpParams.getWindows().getDomain();
			}
			userName = cpParams.getWindows().getUserName();

			password = cpParams.getWindows().getPassword();
			consoleCredential.setDomain(domainName);
			// Unlike editEnrolledConsole, the stored password is copied into the response here.
			consoleCredential.setPassword(password);
			consoleCredential.setUserName(userName);

			editableConsoleDetails.setConsoleCredential(consoleCredential);

			/* Get the monitoring scope and mode */
			List<SCOMOverrides> overrides = configurationMgr
					.fetchTheOverrideSettingForEnrolledSCOM();

			if (overrides != null && !overrides.isEmpty()) {
				for (SCOMOverrides singleOverride : overrides) {
					log.info("The " + singleOverride.getDeviceType()
							+ " is selected to "
							+ singleOverride.getDiscoveryType() + " "
							+ singleOverride.isDeviceSelected());
					if (singleOverride.isDeviceSelected()) {
						// Device is selected
						// Lets check to which scope it belongs
						log.info("setting the device type / monitoring Scope");
						if (singleOverride.getDeviceType().equals(
								SCOMMonitoringScope.SERVER.value())) {
							monitoringScope.add(SCOMMonitoringScope.SERVER);
						}
						if (singleOverride.getDeviceType().equals(
								SCOMMonitoringScope.CHASSIS.value())) {
							monitoringScope.add(SCOMMonitoringScope.CHASSIS);

						}
						if (singleOverride.getDeviceType()
								.equals(SCOMMonitoringScope.NETWORK_SWITCHES
										.value()))
							monitoringScope
									.add(SCOMMonitoringScope.NETWORK_SWITCHES);
						// Extract Monitoring Mode
						log.info("setting the discovery type/ monitoring Mode");
						if (singleOverride.getDiscoveryType().equals(
								SCOMMonitoringMode.DETAILED.value())) {
							monitoringMode = SCOMMonitoringMode.DETAILED;
						}
						if (singleOverride.getDiscoveryType().equals(
								SCOMMonitoringMode.SCALABLE.value())) {
							monitoringMode = SCOMMonitoringMode.SCALABLE;
						}
					}
				}

			}
			log.info("The enrolled console had mode " + monitoringMode
					+ " and scope " + monitoringScope);
			editableConsoleDetails.setMonitoringMode(monitoringMode);
			editableConsoleDetails.getMonitoringScope().addAll(
					monitoringScope);

			// Set the snmp community String that was stored during enrollment
			log.info("Get the snmp community String stored during enrollment");
			// The SNMP community string comes from the profile with this fixed name and is
			// decrypted with passwordHelper. When the profile is missing, an empty string is
			// returned.
			String RUN_AS_ACC_NAME = "DellEMC_OMIMSSC_SNMP_RunAsAccount";
			ConnectionProfile snmpCP = tetrisConnectionProfileDAO
					.findCredentialsByName(RUN_AS_ACC_NAME);
			String snmpCPXML = "";
			String snmpCommunityString = "";
			CredentialParams snmpParams;
			if (snmpCP != null) {
				log.info("the CredentialProfile Exist ");
				snmpCPXML = tetrisConnectionProfileDAO
						.findCredentialsParamXMLByProfileId(snmpCP
								.getConnectionProfileId());
				snmpParams = XmlHelper.xmlToObject(
						snmpCPXML, false, CredentialParams.class);
				snmpCommunityString = passwordHelper
						.decryptUserPassword(snmpParams.getDevice()
								.getPassword());
			}
			editableConsoleDetails.setSnmpCommunityString(snmpCommunityString);
			log.info("Found the snmp community String");

			// The count comes from the manager, the same source that getMonitoringModeLimit
			// compares against its limit.
			editableConsoleDetails.setTotalMonitoreDevice(configurationMgr
					.fetchTotalNumberofDevicesGettingMonitored());

			getEditEnrolledConsoleResponse
					.setEditableSCOMConsoleDetails(editableConsoleDetails);

		}

		return getEditEnrolledConsoleResponse;
	}

	@Override
	public SaveEnrollSCOMConsoleResponse saveEnrollSCOMConsole(
			SaveEnrollSCOMConsoleRequest parameters) throws SpectreFaultMsg {
		log.info("inside saveEnrollSCOMConsole");
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			// Edit-enrollment is refused with error ID 6000050 when any of the three SCOM job
			// types is running.
			boolean isDeEnrollmentRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.DEENROLLSCOMCONSOLE);

			boolean isForceDeEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE);

			boolean isEditEnrollRunning = configurationMgr
					.validateConflictingJobs(TaskTypeEnum.ENROLLSCOMCONSOLE);

			if (isDeEnrollmentRunning || isForceDeEnrollRunning
					|| isEditEnrollRunning) {
				// Return response saying Job already running
				RuntimeSpectreException specEx = new RuntimeSpectreException();
				specEx.setErrorID(6000050);
				throw specEx;
			}

			// Persists an edit configuration instance under a name such as
			// "EditEnroll_Lab_1700000000000".
			HashMap<String, Long> enrollScomData = processAndPersistInputDataForScomEditEnrollment(parameters);

			SaveEnrollSCOMConsoleResponse response = new SaveEnrollSCOMConsoleResponse();
			// Reuses the enrollment scheduler, so the edit runs as an ENROLLSCOMCONSOLE task.
			Long jobId = createAndScheduleTasksForSCOMEnrollment(enrollScomData,
					parameters.getConsoleDetails().getConsoleFqdn());

			response.setJobId(jobId);

			return response;
		} catch (Exception e) {
			log.error("Exception occured " + e);
			throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	private HashMap<String, Long> processAndPersistInputDataForScomEditEnrollment(
			SaveEnrollSCOMConsoleRequest parameters) {

		log.info("inside processAndPersistInputDataForScomEnrollment");

		HashMap<String, Long> enrollScomConsoleMap = new HashMap<String, Long>();

		Date now = new Date();
		String job_name = "EditEnroll_"
				+ parameters.getConsoleDetails().getConsoleName() + "_"
				+ now.getTime();

		long group_id = configurationMgr
				.createScomEditEnrollmentConfigurationInstance(job_name,
						parameters);

		enrollScomConsoleMap.put(job_name, group_id);

		return enrollScomConsoleMap;

	}

	@Override
	public GetMonitoringModeLimitResponse getMonitoringModeLimit(
			GetMonitoringModeLimitRequest parameters) throws SpectreFaultMsg {
		log.info("inside getMonitoringModeLimit");
		// Below API returns the total number of devices being monitored
		try {

			// The inner try converts failures to faults, and the outer finally clears the log
			// parameters even after that rethrow.
			int totalDevices;

			try {
				jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

				totalDevices = configurationMgr
						.fetchTotalNumberofDevicesGettingMonitored();
				log.info("endpoint count : " + totalDevices);
				GetMonitoringModeLimitResponse response = new GetMonitoringModeLimitResponse();
				log.info("response object created");
				response.setErrorCode("LIMIT_NOT_EXCEEDED");
				log.info("value set to NOt Exceeding");
				log.info("parameter : " + parameters);
				// Only the detailed mode is checked against the limit. With 301 monitored devices,
				// detailed gives LIMIT_EXCEEDED and scalable gives LIMIT_NOT_EXCEEDED; exactly 300
				// does not exceed. A request with no selected mode throws here and becomes a
				// fault.
				if (parameters != null
						&& parameters.getSelectedMode().equalsIgnoreCase(
								SCOMMonitoringMode.DETAILED.value())) {
					log.info("what is the mode : "
							+ parameters.getSelectedMode());
					if (totalDevices > 300) {
						// detailed mode above the device limit
						response.setErrorCode("LIMIT_EXCEEDED");
						String[] messageParamsArr = new String[0];

						log.log(SpectreLogLevel.USER_FACING_WARNING,
								FriendlyLogMessage.createLogMessage(
										"LIMIT_EXCEEDED_WARNING",
										messageParamsArr));
					}
				}
				return response;
			} catch (Exception e) {
				log.error("Exception occured " + e);
				throw new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory
						.getInstance().createFaultInstance(e));
			}
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	@Override
	public ConfigurationJobStatusResponse getConfigurationJobStatus(
			ConfigurationJobStatusRequest prameters) throws SpectreFaultMsg {
		log.info("inside getConfigurationJobStatus");
		ConfigurationJobStatusResponse response = new ConfigurationJobStatusResponse();
		// Check is De enrollment & Force De enrollment running
		boolean isDeEnrollmentRunning = configurationMgr
				.validateConflictingJobs(TaskTypeEnum.DEENROLLSCOMCONSOLE);

		boolean isForceDeEnrollRunning = configurationMgr
				.validateConflictingJobs(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE);

		boolean isEditEnrollRunning = configurationMgr
				.validateConflictingJobs(TaskTypeEnum.ENROLLSCOMCONSOLE);

		log.info("isEnrollmentRunning: " + isDeEnrollmentRunning
				+ " isForceDeEnrollmentRunning: " + isForceDeEnrollRunning
				+ " isDeenrollmentRunning: " + isEditEnrollRunning);

		response.setIsDeEnrollJobRunning(isDeEnrollmentRunning);
		// The ENROLLSCOMCONSOLE result covers both enrollment and edit-enrollment, since both
		// schedule tasks of that type.
		response.setIsEnrollmentJobRunning(isEditEnrollRunning);
		response.setIsForceDeEnrollRunning(isForceDeEnrollRunning);
		log.info("exiting getConfigurationJobStatus");
		return response;

	}

}
