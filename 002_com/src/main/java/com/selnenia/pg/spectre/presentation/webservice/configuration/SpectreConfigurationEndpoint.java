/*
 * Serves the appliance configuration SOAP operations: changing the admin password, registering the
 * SCVMM and VG servers, enrolling, listing, editing and de-enrolling consoles, and testing console
 * connectivity. It also imports and lists licenses, and reads and saves management-pack import
 * choices and device-monitoring settings. Each operation checks the request, turns SOAP model
 * objects into business entities, often through DTOAssembler, and hands them to
 * SpectreConfigurationMgr, the license managers or the SCOM and SCVMM repositories. Most
 * operations wrap their work between jobAndLogCenterHelper.addLogDBParams and removeLogDBParams,
 * with the remove in a finally block so it runs on every path. Failures in the password,
 * registration, enrollment, credential, connectivity, de-enrollment and license-import operations
 * reach the caller as SpectreFaultMsg built by SpectreSoapFaultFactory. The MP-import and
 * monitoring operations instead log the error and return a false flag or an empty model.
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
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.integration.LicenseDAO;
import com.selnenia.pg.spectre.integration.scom.entity.DeviceMonitoring;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeviceMonitoringStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringStatusResponse;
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
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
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
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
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

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort")
public class SpectreConfigurationEndpoint implements SpectreConfigurationPort {
	private final static Logger log = Logger.getLogger(SpectreConfigurationEndpoint.class);

	/**
	 * Not autowired; it is set through setConfigurationMgr. Several operations test it for null
	 * and raise error 1035 when it is missing.
	 */
	SpectreConfigurationMgr configurationMgr;

	/**
	 * License manager used by importDefaultLicenseFile to import the default license file for the
	 * VG user.
	 */
	@Autowired
	TetrisLicenseManager licensMgr;

	/**
	 * Connection-profile repository used by editEnrolledConsole to read profile metadata and
	 * stored credential XML.
	 */
	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Default license file resource injected by setter; importDefaultLicenseFile resolves it to an
	 * absolute file path.
	 */
	private Resource dclmLicenseFile;

	/**
	 * Set by setter; postRegister starts its firmware-repository cleanup task after a successful
	 * registration.
	 */
	private FwRepoCleanupMgr fwRepoCleanupMgr;

	@Autowired
	private LicenseDAO licenseDAO;

	@Autowired
	private LicenseManager licenseManager;

	@Autowired
	private SCOMIntegrationRepository scomintegrationRepository;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepository;

	/**
	 * Second reference to the same repository type; importDellMPs reads console credential XML
	 * through this one rather than tetrisConnectionProfileDAO.
	 */
	@Autowired
	ConnectionProfileRepository connectionProfileRepository;

	@Autowired
	ConnectionProfileMgr connectionProfileMgr;

	public SpectreConfigurationMgr getConfigurationMgr() {
		return configurationMgr;
	}

	/**
	 * @param configurationMgr
	 *            the configurationMgr to set
	 */
	public void setConfigurationMgr(SpectreConfigurationMgr configurationMgr) {
		this.configurationMgr = configurationMgr;
	}

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Checks run in a fixed order: a missing configuration manager gives error 1035 before the
	 * password is looked at, and a null or weak new password gives 220003. Only then is the
	 * manager asked to change the password. Any exception, including those from the manager, is
	 * wrapped into a SpectreFaultMsg.
	 */
	@Override
	public void setAdminPassword(String currentPassword, String newPassword) throws SpectreFaultMsg{
		try{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			if(null == configurationMgr)
			{
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(1035);
				throw pwError;
			}

			// The null test must come first because isValidPassword calls length() on its argument
			// without checking for null.
			if(null==newPassword || !isValidPassword(newPassword))
			{
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220003);
				throw pwError;
			}
			configurationMgr.SetAdministratorPassword(currentPassword,newPassword);
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}


	/**
	 * Validates the list before anything is stored. The list needs at least one SCVMM entry and
	 * one VG entry, and every such entry needs a valid FQDN, username and password; each VG entry
	 * also needs a non-zero port. The list then goes to DTOAssembler and is registered through the
	 * configuration manager. Validation and registration errors become SpectreFaultMsg, while a
	 * failure of the post-registration cleanup is only logged.
	 */
	@Override
	public void registerServer(List<ServerDetails> serverDetailsList, LicenseServerDetail licenseServer)
            throws SpectreFaultMsg {
        try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			boolean isScvmmPresent = false, isVGPresent = false;

			ServerDetails vgServer = null;

			// check if server details are valid
			try {
			// A null list is rejected with the Server_Details key. A non-null list missing a VG or
			// SCVMM entry is rejected with VG_Server_Details or SCVMM_Server_Details, and the VG
			// check runs first.
			if (serverDetailsList != null) {
				for (ServerDetails serverDetails : serverDetailsList) {
					// The server type is matched by comparing the enum's string form with the
					// model's value(), so an entry that is neither SCVMM nor VG is skipped without
					// error.
					if (ServerTypeEnum.SCVMM.toString().equals(serverDetails.getServerName().value())) {
						isScvmmPresent = true;
						isValidServerDetails(serverDetails, "SCVMM");
					}

					if (ServerTypeEnum.VG.toString().equals(serverDetails.getServerName().value())) {
						isVGPresent = true;
						vgServer = serverDetails;
						isValidServerDetails(serverDetails, "VG");
						if (serverDetails.getPort() == 0) {
							ExceptionUtilities.handleInvalidArgs("VG_port_number");
						}
					}
				}
				// check if required serverType is not found
				if (!isVGPresent) {
					ExceptionUtilities.handleInvalidArgs("VG_Server_Details");
				}
				if (!isScvmmPresent) {
					ExceptionUtilities.handleInvalidArgs("SCVMM_Server_Details");
				}

			} else {
				ExceptionUtilities.handleInvalidArgs("Server_Details");
			}
			} catch (InvalidArguments e) {
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				throw msg;
			}
			// Builds the single RegisteredSCVMM entity from the whole server list plus the license
			// server detail; the conversion is done by DTOAssembler.
			RegisteredSCVMM regSCVMM = DTOAssembler.convertServerDetails(serverDetailsList, licenseServer);
			try {
				if (null == configurationMgr) {
					RuntimeSpectreException configError = new RuntimeSpectreException();
					configError.setErrorID(1035);
					throw configError;
				}
				// An empty console type is passed here; enrollConsole passes the detected console
				// type to the same manager method.
				configurationMgr.registerServer(regSCVMM, "");
			} catch (Exception e) {
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				throw msg;
			}

			// Start job to clean up firmware repositories
			try{
				postRegister();
			}catch(Exception e){
				log.error("Exception in post register SCVMM activities." , e);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	private void postRegister() {
		fwRepoCleanupMgr.startCleanupTask();
	}

	/**
	 * Imports the injected default license file for the VG user through licensMgr. Any failure is
	 * logged and written as a user-facing IMPORT_DEFAULT_LIC_FAILED message instead of being
	 * thrown. The early return keeps the success message from being written after a failure.
	 */
	private void importDefaultLicenseFile(ServerDetails vgServer) {
		log.info("inside importDefaultLicenseFile");
		try {
			String defaulLicenseFile = dclmLicenseFile.getFile().getAbsolutePath();
			log.info("License file at location " + defaulLicenseFile);
			licensMgr.importLicenseFile(vgServer.getUsername(), defaulLicenseFile);
		} catch (Exception e) {
			log.error("error importing default license file. Ignoring error and completing setup ." + e.getMessage());
			log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("IMPORT_DEFAULT_LIC_FAILED", new String[] {}));
			return;
		}
		log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("IMPORT_DEFAULT_LIC_SUCCESS", new String[] {}));
	}

	/**
	 * Asks the Tejas license manager bean, looked up from the Spring context, whether the license
	 * web service URL is reachable with the VG credentials. It returns false when the check itself
	 * says no. Any exception is turned into a RuntimeSpectreException with error 1085, or with the
	 * DCLM client's own error code and an explanatory attribute when the cause is a
	 * BaseDCLMClientException.
	 */
	private static boolean checkLicenseServerConnectivity(LicenseServerDetail licServer, ServerDetails vgServer)
	throws Exception {
		log.info("checking DCML connectivity for URL : " + licServer.getLicenseWebServiceUrl() + "   for user "
				+ vgServer.getUsername());
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil.getBean("tejasLicenseManagerImpl");

		try {
			if (!licMngr.checkLicenseServerConnectivity(licServer.getLicenseWebServiceUrl(), vgServer.getUsername(),
					vgServer.getPassword())) {
				return false;
			}
			log.info("connectivity to DCLM done");
		} catch (Exception e) {
			log.info("instance error " + e.getClass());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(1085);
			if (e instanceof BaseDCLMClientException) {
				exception.setErrorID(((BaseDCLMClientException) e).getErrorCode());
				exception.addAttribute("connectivity to dclm failed");
			}
			throw exception;
		}
		return true;
	}

	/**
	 * Returns null when the manager has no registered SCVMM record; otherwise DTOAssembler fills
	 * the response's server list from that record.
	 */
	@Override
	public RegisteredServers getRegisteredServer() throws SpectreFaultMsg {
		RegisteredSCVMM registeredSCVMM = configurationMgr.getRegisteredSCVMMServer();
		if (registeredSCVMM != null) {
			RegisteredServers response = new RegisteredServers();
			LicenseServerDetail lcServer = new LicenseServerDetail();
			DTOAssembler.convertServerDetails(registeredSCVMM, response.getServerDetailsList(), lcServer);
			return response;
		}
		return null;
	}

	/**
	 * Checks run in order FQDN, username, password, and each failing check raises the
	 * InvalidArguments key made from serverName plus a suffix, e.g. "VG_FQDN" or "SCVMM_Password".
	 * An empty string counts as missing for username and password.
	 */
	private static void isValidServerDetails(ServerDetails serverDetails, String serverName){
		// check if FQDN is valid
		if (!isFQDN(serverDetails.getFqdn())) {
			ExceptionUtilities.handleInvalidArgs(serverName + "_FQDN");
		}
		// check if UserName is valid
		if (null == serverDetails.getUsername() || "".equals(serverDetails.getUsername())) {
			ExceptionUtilities.handleInvalidArgs(serverName + "_UserName");
		}
		// check if Password is valid
		if (null == serverDetails.getPassword() || "".equals(serverDetails.getPassword())) {
			ExceptionUtilities.handleInvalidArgs(serverName + "_Password");
		}


	}

	/**
	 * Only the console FQDN is validated. The consoleType argument just prefixes the error key,
	 * e.g. a type of "SCOM" gives "SCOM_FQDN".
	 */
	private static void isValidConsoleDetails(ConsoleDetails consoleDetails, String consoleType){
		log.info("inside isValidConsoleDetails");
		try
		{
		// check if FQDN is valid
		if (!isFQDN(consoleDetails.getConsoleFqdn())) {
			ExceptionUtilities.handleInvalidArgs(consoleType + "_FQDN");
		}
		}
		catch(Exception exception)
		{
			throw exception;
		}
	}

	/**
	 * A password passes only when it has at least 8 characters and contains an uppercase letter, a
	 * lowercase letter, a digit and a character that is neither letter nor digit. Example:
	 * "Passw0rd!" passes, while "Password1" fails for lack of a special character and "Pa0!" fails
	 * on length. The argument must not be null.
	 */
	private static boolean isValidPassword(String aString){
		int iMinPasswordSize = 8;

		if(aString.length() < iMinPasswordSize)
		{
			return false;
		}
		if(!containsUpperCase(aString))
		{
			return false;
		}
		if(!containsLowerCase(aString))
		{
			return false;
		}
		if(!containsSpecialCharacter(aString))
		{
			return false;
		}
		if(!containsNumber(aString))
		{
			return false;
		}
		return true;
	}
	private static boolean containsUpperCase(String aString)
	{
		boolean upperFound = false;
		for (char c : aString.toCharArray())
			if (Character.isUpperCase(c) && Character.isLetter(c))
			{
				upperFound = true;
				break;
			}
		return upperFound;
	}

	private static boolean containsLowerCase(String aString)
	{
		boolean lowerFound = false;
		for (char c : aString.toCharArray())
			if (Character.isLowerCase(c) && Character.isLetter(c))
			{
				lowerFound = true;
				break;
			}
		return lowerFound;
	}

	/**
	 * Any character that is neither a letter nor a digit counts, so a space or punctuation mark
	 * satisfies this check.
	 */
	private static boolean containsSpecialCharacter(String aString)
	{
		boolean nonCharacterFound = false;
		for (char c : aString.toCharArray())
			if (!Character.isLetter(c) && !Character.isDigit(c))
			{
				nonCharacterFound = true;
				break;
			}
		return nonCharacterFound;
	}

	private static boolean containsNumber(String aString)
	{
		boolean numberFound = false;
		for (char c : aString.toCharArray())
			if (Character.isDigit(c))
			{
				numberFound = true;
				break;
			}
		return numberFound;
	}
	private static final Pattern fqdnPattern=Pattern.compile("(?=^.{1,254}$)(^(?:(?!\\d+\\.|-)[a-zA-Z0-9_\\-]{1,63}(?<!-)\\.?)+(?:[a-zA-Z]{2,})$)", Pattern.CASE_INSENSITIVE);
	/**
	 * Any exception during matching, including the NullPointerException that Pattern.matcher
	 * throws for a null input, yields false, so callers get a plain invalid result for a missing
	 * FQDN.
	 */
	public static boolean isFQDN(String fqdnVal){
		try{
			Matcher matcher=fqdnPattern.matcher(fqdnVal);
			return matcher.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Writes a user-facing log entry naming the credential kind, "Integration Gateway" when the
	 * server name is VG and "SCVMM Administrator" otherwise. It then asks the configuration
	 * manager to validate the credential. Unlike setAdminPassword, the fault carries the exception
	 * message as well as the fault instance.
	 */
	@WebMethod(action = "http://pg.selnenia.com/spectre/spectreconfiguration/ws/updateServerCredential")
	@RequestWrapper(localName = "updateServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.UpdateServerCredential")
	@ResponseWrapper(localName = "RegisterServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse")
	@Override
	public void updateServerCredential(
			@WebParam(name = "ServerCredential", targetNamespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws") ServerCredential serverCredential)
			throws SpectreFaultMsg {
		try {
			log.info("calling updateServerCredential WS");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			String msg=FriendlyLogMessage.createLogMessage("CREDENTIAL_UPDATE_CALLED", new String[] {serverCredential.getServerName().name().equalsIgnoreCase("VG")?"Integration Gateway":"SCVMM Administrator"});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			configurationMgr.validateServerCredential(serverCredential);
		} catch (Exception ex) {
			log.error(" error is " + ex.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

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
	 * The console type is detected first because it drives both the validation error key and the
	 * choice between the SCOM path and the single-console path. After the FQDN check, two
	 * duplicate checks run and reject the request with 2078 or 1083. A SCOM console then registers
	 * every management server of its group; any other console registers one record. All
	 * exceptions, including InvalidArguments, are rethrown as SpectreFaultMsg.
	 */
	@Override
	public void enrollConsole(ConsoleDetails consoleDetails, LicenseServerDetail licenseServerDetails)
			throws SpectreFaultMsg {
		try {
			log.info("Entering enrollConsole()...");
			String ConsoleType = configurationMgr.getConsoleType(consoleDetails);
			log.info("Response Received with Console type and Version" + ConsoleType);
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);

			// check if console details are valid
			try {
				if (consoleDetails != null) {
					isValidConsoleDetails(consoleDetails, ConsoleType);
				} else {
					ExceptionUtilities.handleInvalidArgs("Console_Details");
				}
			} catch (InvalidArguments e) {
				throw e;
			}

			// Error 2078 is raised when any registered record's VG FQDN equals the console FQDN,
			// ignoring case.
			if (checkIgHasAlreadyAssociated(consoleDetails.getConsoleFqdn().toLowerCase())) {
				String msg = FriendlyLogMessage.createLogMessage("IG_ALREADY_ASSOCIATED",
						new String[] { consoleDetails.getConsoleFqdn() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.info("Failed to enroll the console as the console " + consoleDetails.getConsoleFqdn()
						+ " already associated with another SC console.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(2078);
				throw exception;
			}

			// Error 1083 is raised when the console FQDN is already stored as a registered console
			// FQDN, ignoring case.
			if (checkScConsoleHasAlreadyAssociated(consoleDetails.getConsoleFqdn().toLowerCase())) {
				String msg = FriendlyLogMessage.createLogMessage("SC_CONSOLE_ALREADY_REGISTERED",
						new String[] { consoleDetails.getConsoleFqdn() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
				log.info("Failed to enroll the console as the console " + consoleDetails.getConsoleFqdn()
						+ " already registered by another Appliance.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1083);
				throw exception;

			}

			log.info("going to get console detials from DTOAssembler");
			if (null == configurationMgr) {
				log.info("The configuration Manager is null");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(1035);
				throw configError;
			}
			
			if(ConsoleType.contains("SCOM"))
			{
				 
			      // The management-group map is keyed by the FQDN as the caller sent it, without
			      // lowercasing. If it has no entry for that FQDN, nothing is registered and the
			      // call returns without error.
			      Map<String, List<RegisteredSCOM>> scomConsoles = configurationMgr.getscomConsoleDetails();
			      if(scomConsoles.containsKey(consoleDetails.getConsoleFqdn()))
			      {
			      	List<RegisteredSCOM> consolesList = scomConsoles.get(consoleDetails.getConsoleFqdn());
			      	// Each management server in the group gets its own registration, built from
			      	// the caller's name, description, credentials and profile id but with that
			      	// server's FQDN.
			      	for(RegisteredSCOM regSCOM :consolesList)
			      	{
			      		
			      		ConsoleDetails consoleDet = saveAllMultipleConsolesInManagementGrp(consoleDetails,regSCOM);
			      		
			      			      		  
						RegisteredSCVMM regSCVMM = DTOAssembler.convertConsoleDetails(consoleDet, licenseServerDetails, ConsoleType);
						
						log.info("Enrollment starts");
						configurationMgr.registerServer(regSCVMM,ConsoleType);
					
					     // Only the management server whose FQDN equals the requested one,
					     // ignoring case, has the appliance IP registered in it; the other group
					     // members are registered without that step.
					     if(consoleDetails.getConsoleFqdn().compareToIgnoreCase(consoleDet.getConsoleFqdn())==0)
					     {
					    	 configurationMgr.registerApplianceIPInConsole(regSCVMM,ConsoleType);
					     }
			      		
			      	}
			      	// Clears the manager's cached SCOM group details only after the whole group
			      	// has been registered. If a registration throws partway, this line is skipped.
			      	configurationMgr.clearScomConsoleDetails();
			      
			      }
	 			
			}
			else
			{
				RegisteredSCVMM regSCVMM = DTOAssembler.convertConsoleDetails(consoleDetails, licenseServerDetails, ConsoleType);
				log.info("Got RegisteredSCVMM from DTO Assembler");
				log.info("Enrollment starts");
				configurationMgr.registerServer(regSCVMM,ConsoleType);
			}
			
		} catch (Exception exp) {
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exp);
			SpectreFaultMsg msg = new SpectreFaultMsg(exp.getMessage(), spectreFault);
			throw msg;
		}

		finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Copies authentication type, description, name, password, profile id and username from the
	 * request, and takes the FQDN from the management server, giving one ConsoleDetails per group
	 * member.
	 */
	private ConsoleDetails saveAllMultipleConsolesInManagementGrp(ConsoleDetails consoleDetails, RegisteredSCOM regSCOM) 
	{
		ConsoleDetails consoleDet = new ConsoleDetails();
					
		consoleDet.setConsoleFqdn(regSCOM.getMsFqdn());
		consoleDet.setAuthenticationType(consoleDetails.getAuthenticationType());
		consoleDet.setConsoleDescription(consoleDetails.getConsoleDescription());
		consoleDet.setConsoleName(consoleDetails.getConsoleName());
		consoleDet.setConsolePassword(consoleDetails.getConsolePassword());
		consoleDet.setConsoleProfileId(consoleDetails.getConsoleProfileId());
		consoleDet.setConsoleUsername(consoleDetails.getConsoleUsername());
		return consoleDet;
			
	}

	/**
	 * Maps every registered record to an EnrolledConsoles entry with FQDN, type, name, description
	 * and id. It returns null when the manager returns null and an empty list when nothing is
	 * registered.
	 */
	@Override
	public List<EnrolledConsoles> getEnrolledConsole() throws SpectreFaultMsg {
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr.getRegisteredSCVMMServers();
		List<EnrolledConsoles> enrolledConsolesList = new ArrayList<>();
		EnrolledConsoles enrolledConsoles = null;
		ConsoleDetail consoleDetail = null;

		if (registeredSCVMMList != null) {
			for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
				enrolledConsoles = new EnrolledConsoles();

				consoleDetail = new ConsoleDetail();

				consoleDetail.setConsoleFqdn(regSCVMM.getScvmmFqdn());
				consoleDetail.setConsoleType(regSCVMM.getType().value());
				consoleDetail.setConsoleName(regSCVMM.getConsoleName());
				consoleDetail.setConsoleDescription(regSCVMM.getConsoledescription());
				consoleDetail.setRegisteredScvmmId(regSCVMM.getRegisteredScvmmId());
				
				log.info("Going to set creation time and updation time.");
				
				// Creation time goes through the local converter, which keeps the JVM default time
				// zone, while update time goes through DateTimeUtils.date2UTCGregorian; either is
				// left unset when the stored date is null.
				if(regSCVMM.getCreationTime()!=null )
				{
					consoleDetail.setCreationTime(convertDateToXMLGregorian(regSCVMM.getCreationTime()));	
				}
				
				if(regSCVMM.getUpdateTime()!=null )
				{
					consoleDetail.setUpdationTime(DateTimeUtils.date2UTCGregorian(regSCVMM.getUpdateTime()));	
				}
				
				enrolledConsoles.setConsoleDetail(consoleDetail);
				enrolledConsolesList.add(enrolledConsoles);
				
				
			}
			LicenseServerDetail lcServer = new LicenseServerDetail();

			return enrolledConsolesList;
		}
		return null;
	}

	/**
	 * Validates the console FQDN, with the console name as the error-key prefix, and then asks the
	 * configuration manager to validate the credentials with the request's test-connection flag.
	 * Its boolean answer becomes the response, and any exception becomes a SpectreFaultMsg, so
	 * false only means the manager reported no connection.
	 */
	@Override
	public TestConsoleConnectivityResponse testConsoleConnectivity(TestConsoleConnectivityRequest parameters) throws SpectreFaultMsg{
		boolean isConnectionSuccess=false;
		try {
			log.info("calling testConsoleConnectivity WS");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			String msg=FriendlyLogMessage.createLogMessage("CONSOLE_TEST_CONNECTION_CALLED", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			try {
			if (parameters.getConsoleDetails() != null) {
				isValidConsoleDetails(parameters.getConsoleDetails(), parameters.getConsoleDetails().getConsoleName());
			} else {
				log.info("Not a console: admin portal");
				ExceptionUtilities.handleInvalidArgs("Console_Details");
			}
			} catch (InvalidArguments invalidArgumentException) {
				throw invalidArgumentException;
	        }
			isConnectionSuccess = configurationMgr.validateServerCredential(parameters.getConsoleDetails(),parameters.isIsTestConnection());
		} catch (Exception ex) {
			log.error(" error is " + ex.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		TestConsoleConnectivityResponse response= new TestConsoleConnectivityResponse();
		response.setTestResponse(isConnectionSuccess);
		return response;
	}

	/**
	 * Converts a Date into an XMLGregorianCalendar through a GregorianCalendar in the JVM default
	 * time zone. Returns null and logs the error when DatatypeFactory cannot be created.
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian(final Date date) {

	    final GregorianCalendar c = new GregorianCalendar();
	    c.setTime(date);
	    XMLGregorianCalendar xgc = null;

	    try {
	        xgc = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);

	    } catch (DatatypeConfigurationException exp) {

	        log.error(exp, exp);
	    }
	    return xgc;

	}

	/**
	 * Linear scan over every registered record, comparing the stored VG FQDN with the given FQDN
	 * while ignoring case; true on the first match.
	 */
	private boolean checkIgHasAlreadyAssociated(String igFqdn) {
		log.info("Entering checkIgHasAlreadyRegistered(). Passed IG FQDN is: " + igFqdn);
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr.getRegisteredSCVMMServers();

		for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
			log.info("IG from DB is: " + regSCVMM.getVgFqdn());
			if (regSCVMM.getVgFqdn().equalsIgnoreCase(igFqdn)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same scan as above but against the stored console FQDN; enrollConsole uses it to raise error
	 * 1083.
	 */
	private boolean checkScConsoleHasAlreadyAssociated(String consoleFqdn) {
		log.info("Entering checkScConsoleHasAlreadyAssociated(). Passed console FQDN is: " + consoleFqdn);
		List<RegisteredSCVMM> registeredSCVMMList = configurationMgr.getRegisteredSCVMMServers();
		log.info("Got the resgisteredSCVMM List: "+ registeredSCVMMList);
		for (RegisteredSCVMM regSCVMM : registeredSCVMMList) {
			log.info("SC console from DB is: " + regSCVMM.getVgFqdn());
			if (regSCVMM.getScvmmFqdn().equalsIgnoreCase(consoleFqdn)) {
				return true;
			}
		}
		log.info("returning false");
		return false;
	}
	
	/**
	 * Returns null when the id matches no record. Otherwise it builds editable details from the
	 * stored record and resolves the console credential profile: its name, description and id come
	 * from the profile, while domain and username come from the profile's stored credential XML
	 * parsed into CredentialParams. The IG credential profile is resolved the same way.
	 */
	@Override
	public EditEnrolledConsoleResponse editEnrolledConsole(EditEnrolledConsoleRequest parameters) throws SpectreFaultMsg {

		log.info("Entering to  getEditEnrolledConsole");
		log.debug("parameters:  " + parameters);
		RegisteredSCVMM regSCVMM = configurationMgr
				.getEnrolledConsolebyregisteredSCVMMId(parameters.getRegisteredScvmmId());
		if (regSCVMM != null) {
			log.info("regSCVMM....." + regSCVMM.getConsoleCredentialId());
		}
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
			editableConsoleDetails.setRegisteredScvmmId(regSCVMM.getRegisteredScvmmId());
			editableConsoleDetails.setConsoleFqdn(regSCVMM.getScvmmFqdn());
			editableConsoleDetails.setConsoleDescription(regSCVMM.getConsoledescription());
			editableConsoleDetails.setConsoleName(regSCVMM.getConsoleName());
			editableConsoleDetails.setConsoleProfileId(regSCVMM.getConsoleCredentialId());
			connectionProfile = tetrisConnectionProfileDAO.getConnectionProfiles(regSCVMM.getConsoleCredentialId());
			log.info("connectionProfile:  " + connectionProfile.getName() + "desc :" + connectionProfile.getDescription());
			consoleCredential = new ConsoleCredential();

			consoleCredential.setCredentialDesc(connectionProfile.getDescription());
			consoleCredential.setCredentialId(connectionProfile.getConnectionProfileId());
			consoleCredential.setCredentialName(connectionProfile.getName());

			log.info(" Enter findCredentialsParamXMLByProfileId");
			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(regSCVMM.getConsoleCredentialId());
			log.info(" Exit findCredentialsParamXMLByProfileId");
			cpParams = (CredentialParams) XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);

			// Only the first label of a dotted domain is kept, e.g. "corp.local" becomes "corp"; a
			// dotless domain is used as stored.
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

			// Reuses the local variables for the IG credential profile, whose id is stored
			// separately from the console credential id on the same record.
			connectionProfile = tetrisConnectionProfileDAO.getConnectionProfiles(regSCVMM.getIgCredentialId());

			igCredential = new IGCredential();

			igCredential.setCredentialDesc(connectionProfile.getDescription());
			igCredential.setCredentialId(connectionProfile.getConnectionProfileId());
			igCredential.setCredentialName(connectionProfile.getName());

			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(regSCVMM.getIgCredentialId());
			cpParams = (CredentialParams) XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);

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

			getEditEnrolledConsoleResponse.setEditableConsoleDetails(editableConsoleDetails);
			log.info("Before return");
		}
		return getEditEnrolledConsoleResponse;
	}

	/**
	 * Method to unregister the server or console from appliance
	 *
	 */
	@Override
	public DeEnrollConsoleResponse deEnrollConsole(DeEnrollConsoleRequest deEnrollConsoleRequest)
			throws SpectreFaultMsg {

		// A non-SCOM record is unregistered on its own. For a SCOM record, each console returned
		// by the manager's getEnrolledConsoles is unregistered with the same response object and
		// force flag, so the outcome depends on those calls. Any exception becomes a
		// SpectreFaultMsg.
		log.info("Entering deEnrollConsole()...");
		try {
			log.info("registeredConsoleId : "+deEnrollConsoleRequest.getRegisteredScvmmId());
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			DeEnrollConsoleResponse deEnrollConsoleResponse = new DeEnrollConsoleResponse();
			RegisteredSCVMM regSCVMM = configurationMgr.getEnrolledConsolebyregisteredSCVMMId(deEnrollConsoleRequest.getRegisteredScvmmId());
			if (!regSCVMM.getType().value().equals("SCOM") ) {
				configurationMgr.unRegisterServer(regSCVMM, regSCVMM.getType().value(), deEnrollConsoleResponse, deEnrollConsoleRequest.isIsForceDeEnrollConsole());
			} else {
				for (RegisteredSCVMM reg : configurationMgr.getEnrolledConsoles()) {
					configurationMgr.unRegisterServer(reg, reg.getType().value(), deEnrollConsoleResponse, deEnrollConsoleRequest.isIsForceDeEnrollConsole());
				}
			}
			return deEnrollConsoleResponse;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}
	/**
	 * Only records a user-facing success entry naming the edited console and always returns null.
	 * The log parameters are added before the try, so the finally that removes them covers the
	 * message calls.
	 */
	@Override
	public ConsoleEditNameResponse logEditConsoleChange(ConsoleEditNameRequest parameters) throws SpectreFaultMsg {
		log.info("Activity LOG ENTRY for display the edit of enrolled console has been done" + parameters.getConsoleName());
		jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
		try {
		 String msg =FriendlyLogMessage.createLogMessage("EDIT_CONSOLE_SUCCESSFUL", new String[]{parameters.getConsoleName()});
		 log.info("ACTIVITY LOG MESSAGE: " + msg);
		 log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return null;
	}  
	
	/**
	 * The request's file-name field carries the license data that is validated and imported. Null
	 * or empty data, or data the license manager rejects, gives error 580001 before anything is
	 * imported. The log type is GENERIC, not APPLIANCE as in the console operations.
	 */
	@Override
	public ImportLicenseResponse importLicense(ImportLicenseRequest request) throws SpectreFaultMsg {
		log.info("Inside importLicense in Endpoint..");
		ImportLicenseResponse response = new ImportLicenseResponse();
		String licenseFileData = request.getFileName();
		try {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			log.info("before calling manager..");
			
			if(licenseFileData == null || licenseFileData.equalsIgnoreCase("")){
				log.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to import the license file since it is an invalid license file.");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(580001);
				throw configError;
			}
			
			boolean isValidLicense = licenseManager.validateLicenseFile(licenseFileData);
			if(!isValidLicense){
				log.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to import the license file since it is an invalid license file.");
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(580001);
				throw configError;
			}
			
			licenseManager.importLicense(licenseFileData);
			log.info("after calling manager.");
		}  catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return response;
	}

	/**
	 * Copies each stored license into the SOAP model; import date comes from the upload date and
	 * valid-from from the update date. Total and consumed counts are narrowed to int with
	 * intValue(). Exceptions here are not wrapped into a SpectreFaultMsg.
	 */
	@Override
	public GetLicenseDetailsResponse getLicenseDetails(GetLicenseDetailsRequest request) throws SpectreFaultMsg {
		List<LicenseDetails> licenseDetails = new ArrayList<>();
		List<com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails> licDetails = licenseManager
				.viewLicenseDetails();
		for (com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails licDetail : licDetails) {
			LicenseDetails licenseDetail = new LicenseDetails();
			licenseDetail.setProductName(licDetail.getName());
			licenseDetail.setProductID(licDetail.getProductID());
			licenseDetail.setProductDescription(licDetail.getProductDescription());
			licenseDetail.setDescription(licDetail.getDescription());
			licenseDetail.setEntitlementID(licDetail.getEntitlementID());
			licenseDetail.setVersion(licDetail.getLicenseVersion());
			licenseDetail.setImportDate(convertDateToXMLGregorian(licDetail.getUploadDate()));
			licenseDetail.setValidFrom(convertDateToXMLGregorian(licDetail.getUpdateDate()));
			licenseDetail.setTotalLicenseCount(licDetail.getTotalLicenseCount().intValue());
			licenseDetail.setConsumedLicenseCount(licDetail.getConsumedLicenseCount().intValue());
			licenseDetail.setSupportedGenerations(licDetail.getSupportedGenerations());
			licenseDetails.add(licenseDetail);
		}

		GetLicenseDetailsResponse response = new GetLicenseDetailsResponse();
		response.getLicenseDetails().addAll(licenseDetails);
		return response;
	}

	@Override
	public GetLicenseSummaryResponse getLicenseSummary(GetLicenseSummaryRequest parameters) throws SpectreFaultMsg {
		LicenseSummary licenseSummary = new LicenseSummary();
		com.selnenia.pg.spectre.business.licensemanager.entity.LicenseSummary licSummary = licenseDAO.getLicenseSummary();
		// A missing summary reports both counts as "0"; the counts are sent as strings.
		licenseSummary.setConsumedLicenseCount(String.valueOf(licSummary==null? 0L : licSummary.getConsumedLicenseCount()));
		licenseSummary.setTotalLicenseCount(String.valueOf(licSummary==null? 0L :licSummary.getTotalLicenseCount()));
		GetLicenseSummaryResponse response = new GetLicenseSummaryResponse();
		response.setLicenseSummary(licenseSummary);
		return response;
	}

	/**
	 * Copies id, device type, install status and selection flag of each stored MP import status. A
	 * failure during copying is logged and the entries copied so far are still returned.
	 */
	@Override
	public GetServerMPImportStatusResponse getServerMPImportStatus(GetServerMPImportStatusRequest request)
			throws SpectreFaultMsg {
		List<ServerMPImportStatus> importMPStatausList = new ArrayList<>();
		List<com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus> importMPStatausEntity = scomintegrationRepository
				.getServerMPImportStatus();
		try {
			for (com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus importStatusEntity : importMPStatausEntity) {
				ServerMPImportStatus importStatusModel = new ServerMPImportStatus();
				importStatusModel.setId(importStatusEntity.getId());
				importStatusModel.setDeviceType(importStatusEntity.getDeviceType());
				importStatusModel.setInstallStatus(importStatusEntity.getInstallStatus());
				importStatusModel.setIsDeviceSelected(importStatusEntity.isDeviceSelected());
				importMPStatausList.add(importStatusModel);
			}
		} catch (Exception e) {
			log.error("Exception in getting server MP imported status.. " + e);
		}
		GetServerMPImportStatusResponse response = new GetServerMPImportStatusResponse();
		response.getServerMPInstallStatus().addAll(importMPStatausList);
		return response;
	}

	/**
	 * Each status in the request overwrites its stored record by id and is saved before any SCOM
	 * action. Selected devices are then installed or uninstalled in the console's management
	 * group. The first exception stops the loop: earlier records stay saved and the response flag
	 * is false. Log parameters carry the console FQDN.
	 */
	@Override
	public ImportDellMPsResponse importDellMPs(ImportDellMPsRequest request) throws SpectreFaultMsg {
		boolean flag = true;

		String consoleFqdn = request.getConsoleDetail().getConsoleFqdn();
		log.info("inside importDellMPs..console fqdn>>" + consoleFqdn);
		log.info("user name.." + request.getConsoleDetail().getUsername());
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);
		List<ServerMPImportStatus> statusList = request.getServerMPInstallStatus();
		ConsoleDetail consoleDetail  = request.getConsoleDetail();

		log.info("scvmmid.."+consoleDetail.getRegisteredScvmmId());
		
		try {
			for (ServerMPImportStatus statusModel : statusList) {
				log.info("Device type.." + statusModel.getDeviceType());
				log.info("Device selected.." + statusModel.isIsDeviceSelected());
				log.info("install status..." + statusModel.getInstallStatus());
				com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus importStatusEntity = scomintegrationRepository
						.getServerMPStatusById(statusModel.getId());
				importStatusEntity.setId(statusModel.getId());
				importStatusEntity.setDeviceType(statusModel.getDeviceType());
				importStatusEntity.setInstallStatus(statusModel.getInstallStatus());
				importStatusEntity.setDeviceSelected(statusModel.isIsDeviceSelected());
				importStatusEntity.setUpdateDate(new Date());
				scomintegrationRepository.saveImportsStatus(importStatusEntity);
				
				
				
				// Only selected devices trigger SCOM work. The console record is found by host
				// name and its credential XML is parsed into CredentialParams, then the SCVMM
				// adapter builds the context that supplies the appliance address.
				if(statusModel.isIsDeviceSelected()){
					RegisteredSCVMM registeredSCVMM = registeredSCVMMRepository.getRegisteredSCVMMByHostName(consoleFqdn);
					String consoleCredentialXML = connectionProfileRepository.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
	            	CredentialParams cpParams = (CredentialParams) XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
	            	String user_id = registeredSCVMM.getScvmmAdminUserName();
					ContextInfo contextInfo = scvmmIntegrationAdapter.createContextInfo(consoleFqdn, user_id, cpParams,"SCOM");

					String appalianceIp = contextInfo.getTejasApplianceAddress();
					log.info("Appliance ip.."+contextInfo.getTejasApplianceAddress());
					// The management packs are read from a UNC path on the appliance's own
					// address, so the context must resolve the appliance address before the path
					// is built.
					String NFS_PATH_MP  = "\\\\"+ contextInfo.getTejasApplianceAddress() + "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";

					log.info("NFS_PATH:"+NFS_PATH_MP);

					// Mode and device type are lowercased before use. Example: install status
					// "Uninstall" with device type "Network Switches" gives mode "uninstall" and
					// params "networkswitches", so service tags are fetched and, after the import
					// step, the network-switch jobs are cleaned up.
					String mode = statusModel.getInstallStatus().toLowerCase();
					String params = statusModel.getDeviceType().toLowerCase();
					String serviceTags="";
					if(params.equalsIgnoreCase("network switches")){
						params = "networkswitches";
					}
					// Only an uninstall fetches the service tags for the device type; for an
					// install an empty string is passed on.
					if("uninstall".equals(mode))
					{
						serviceTags = configurationMgr.getServiceTagsAsString(params);
					}

					CustomImportMPInSCOM.init(new SCOMConsoleModule(), contextInfo, NFS_PATH_MP, mode, appalianceIp, params, serviceTags );
					// Job cleanup runs after CustomImportMPInSCOM.init and only for an uninstall
					// of server, chassis or network-switch packs; any other device type skips
					// cleanup.
					if(params.equalsIgnoreCase("server") && mode.equalsIgnoreCase("uninstall"))
					{
						configurationMgr.cleanUpServerJobs();
					}
					else if(params.equalsIgnoreCase("chassis") && mode.equalsIgnoreCase("uninstall"))
					{
						configurationMgr.cleanUpChasicJobs();
					}
					else if(params.equalsIgnoreCase("networkswitches") && mode.equalsIgnoreCase("uninstall"))
					{
						configurationMgr.cleanUpNetworkSwithcJobs();
					}
				}

			}
		} catch (Exception e) {
			log.error("Error in saving import MPS..." + e);
			flag = false;
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		ImportDellMPsResponse response = new ImportDellMPsResponse();
		response.setImpotsMP(flag);
		return response;
	}

	/**
	 * Returns a model filled from the stored monitoring record. If there is no record, or reading
	 * it fails, the model comes back with its default values and the error is only logged.
	 */
	@Override
	public GetMonitoringStatusResponse getDeviceMonitoringStatus(GetMonitoringStatusRequest request)
			throws SpectreFaultMsg {
		GetMonitoringStatusResponse response = new GetMonitoringStatusResponse();
		DeviceMonitoringStatus model = new DeviceMonitoringStatus();
		try {
			DeviceMonitoring deviceMonitoring = scomintegrationRepository.getDeviceMonitoringStatus();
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

	/**
	 * Overwrites the existing monitoring record with the request's flags and id, stamps the update
	 * date and saves it. Any failure, including the repository returning no record, is logged and
	 * reported as a false flag instead of a fault.
	 */
	@Override
	public SaveMonitoringStatusResponse saveDeviceMonitoringStatus(SaveMonitoringStatusRequest request)
			throws SpectreFaultMsg {
		boolean flag = true;
		SaveMonitoringStatusResponse response = new SaveMonitoringStatusResponse();
		DeviceMonitoringStatus model = request.getDeviceMonitoringStatus();
		try {
			DeviceMonitoring monitor = scomintegrationRepository.getDeviceMonitoringStatus();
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

}
