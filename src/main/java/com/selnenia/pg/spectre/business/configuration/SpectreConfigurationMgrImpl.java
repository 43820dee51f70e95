package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr;
import com.selnenia.pg.spectre.business.crypto.service.CryptoService;
import com.selnenia.pg.spectre.business.license.LicenseManager;
import com.selnenia.pg.spectre.business.license.TejasLicenseHelper;
import com.selnenia.pg.spectre.business.monitor.MonitorTaskManager;
import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManager;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMetricsCalculator;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.ChasisManagementDAO;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomDeEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.entity.ScomEnrollmentConfigurationGroup;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrollmentStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqConsoleType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreWarning;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.selnenia.tejas.ig.ps.model.impl.SCOMModule;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.FileSystemUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class SpectreConfigurationMgrImpl implements SpectreConfigurationMgr {

	/**
	 * Both loggers use the same category. Most methods write through log and a few through logger,
	 * so output from both lands in one place.
	 */
	private static final Logger logger = Logger.getLogger(SpectreConfigurationMgrImpl.class);

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	/**
	 * Protected, so subclasses log under this class's category as well.
	 */
	protected static final Logger log = Logger.getLogger(SpectreConfigurationMgrImpl.class);
	/**
	 * Holds the same text that validateServerCredential looks for in gateway exception messages to
	 * detect a rejected login.
	 */
	private static final String INVALID_CREDENTIAL = "401 Unauthorized";
	private static final String SUCCESS_ERROR_CODE = "0";
	private static final String SCCM = "SCCM";
	private static final String SCVMM = "SCVMM";
	private static final String SCOM = "SCOM";
	private static final String IG_INVALID_USER = "Not a Valid User";
	private static final String IG_ERROR_CODE = "-7";
	/**
	 * registerTejasInSCVMM and unRegisterTejasInSCVMM each declare a local variable of the same
	 * name that hides this field, so the share path they build is never stored here.
	 */
	private static final String NFS_PATH_MP = null;
	/**
	 * Set to true by the background thread in unRegisterTejasInSCVMM only while it waits for
	 * deEnrollSCOMConsole, and reset on success or exception. Being volatile, other threads
	 * reading it see the change without locking.
	 */
	public static volatile boolean denrollInProgress = false;
	/**
	 * Has a trailing space. It is trimmed when placed in the process argument array and kept as is
	 * in the logged command line, so the logged pieces stay apart.
	 */
	private static final String CALL_PREVIOUS_OVERRIDES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallGetPreviousVersionOverrides.ps1 ";
	/**
	 * The spaces around each flag matter only for the logged command line; updatePreviousOverrides
	 * trims them before building the real argument array.
	 */
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";	

	/**
	 * Returns the live cache rather than a copy, so a caller that changes the map changes what
	 * registerTejasInSCVMM later reads.
	 */
	@Override
	public Map<String, List<RegisteredSCOM>> getscomConsoleDetails() {
		return scomConsoleDetails;
	}

	/**
	 * After clearing, registerTejasInSCVMM finds no server list for any SCOM FQDN until
	 * getConsoleType runs again for it, so the exports update and management-pack import are
	 * skipped for that registration.
	 */
	@Override
	public void clearScomConsoleDetails() {
		scomConsoleDetails.clear();
	}

	public ChasisManagementDAO getChasisManagementDAO() {
		return chasisManagementDAO;
	}

	public void setChasisManagementDAO(ChasisManagementDAO chasisManagementDAO) {
		this.chasisManagementDAO = chasisManagementDAO;
	}

	public NetworkSwitchRepository getNetworkSwitchRepository() {
		return networkSwitchRepository;
	}

	public void setNetworkSwitchRepository(NetworkSwitchRepository networkSwitchRepository) {
		this.networkSwitchRepository = networkSwitchRepository;
	}

	public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
		return scomEnrollmentConfigRepository;
	}

	public void setScomEnrollmentConfigRepository(SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
		this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
	}

	/**
	 * Injected only through setPwDAO. SetAdministratorPassword throws error 1035 when it is
	 * missing; initializeKeyAfterSPUpgrade dereferences it first.
	 */
	ApplicationIdentificationDAO pwDAO;

	/**
	 * Injected only through the setter. registerServer checks it for null (error 1035), while the
	 * other methods use it directly.
	 */
	RegisteredSCVMMRepository registeredSCVMMRepo;

	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
	}

	public CryptoService getCryptoService() {
		return cryptoService;
	}

	public void setCryptoService(CryptoService cryptoService) {
		this.cryptoService = cryptoService;
	}

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public ApplicationIdentificationDAO getPwDAO() {
		return pwDAO;
	}

	public void setPwDAO(ApplicationIdentificationDAO pwDAO) {
		this.pwDAO = pwDAO;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * The exact text of the appliance's own lclogs entry in /etc/exports. Both updateExportFile
	 * variants find the line to edit by checking whether it contains this text. The enroll variant
	 * rebuilds the line from this text plus one client per management server.
	 */
	private static String lclogstoEdit = "/usr/share/tomcatTejas/lclogs 127.0.0.1(rw,sync,no_subtree_check)";
	// the management groups' files, under the appliance's root folder (setting spectremanager.root; unset: /), where
	// 003 LoadBalanceUtil and MonitorDeviceManagerImpl read them
	private static final String ROOT = System.getProperty("spectremanager.root", "");
	/**
	 * errorMsg and errorDtl are process-wide and are set outside this class.
	 * pollSCOMEnrollmentJobStatus copies them into every response whenever they are non-null,
	 * whichever job is polled.
	 */
	public static String errorMsg = null;
	public static String errorDtl = null;
	/**
	 * Maps a console FQDN, as given to getConsoleType, to one RegisteredSCOM per management
	 * server. containsKey here is case-sensitive, but registerTejasInSCVMM matches keys ignoring
	 * case. It is a plain HashMap: registerServer and unRegisterServer synchronize on this bean,
	 * but getConsoleType does not.
	 */
	private Map<String, List<RegisteredSCOM>> scomConsoleDetails = new HashMap<String, List<RegisteredSCOM>>();
	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * Setter-injected. Every credential lookup in this class reads profile XML through it, and the
	 * key-rotation steps write the re-encrypted XML back through it.
	 */
	private ConnectionProfileDAO connectionProfileDAO;

	@Autowired
	protected ServerDeviceRepository serverDeviceRepository;

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	@Autowired
	ProvisionRepository provisionRepository;

	@Autowired
	private LicenseManager licenseManager;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private ChasisManagementMgr chasisManagementMgr;

	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private SCOMIntegrationRepository scomintegrationRepository;

	/**
	 * Setter-injected and used by postRegister, which runs after every registration attempt,
	 * including failed ones.
	 */
	private FwRepoCleanupMgr fwRepoCleanupMgr;

	/**
	 * A second field of the same repository type as networkSwitchRepository. This one serves the
	 * cleanup, de-enroll and service-tag methods, while networkSwitchRepository serves the device
	 * count and its own getter and setter.
	 */
	@Autowired
	private NetworkSwitchRepository switchRepository;

	@Autowired
	private SCOMEnrollManager scomEnrollManager;
	@Autowired
	MonitorTaskManager monitorTaskManager;

	@Autowired
	private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;

	@Autowired
	private ChasisManagementDAO chasisManagementDAO;

	@Autowired
	private NetworkSwitchRepository networkSwitchRepository;

	@Autowired
	private UserManagementRepository userMngtRepository;

	/**
	 * Setter-injected. Used only on the repeat-key path of SetAdministratorPassword, where it
	 * re-encrypts existing data before the new identity is stored.
	 */
	private CryptoService cryptoService;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Passes the stored application ID as both the current and the new password. As long as the
	 * DAO returns the same value on both reads, the equality check in SetAdministratorPassword
	 * passes, and the key is initialised or the data re-encrypted without the password changing.
	 */
	@Override
	public void initializeKeyAfterSPUpgrade() {

		logger.info("Initializing after sp upgrade");
		String password = pwDAO.FetchApplicationID();
		SetAdministratorPassword(password, password);
		logger.info("Initialized after sp upgrade");
	}

	/**
	 * Order of checks: DAO present (1035), both passwords non-null (100), current password equal
	 * to the stored ID (otherwise 220001). Only then is the key initialised from the new password
	 * and the method branches on whether this is the first key initialisation.
	 */
	@Override
	public void SetAdministratorPassword(String currentPassword, String newPassword) {
		if (null == pwDAO) {
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(1035);
			throw pwError;
		}
		// only check that the passwords are not null
		if (null == currentPassword || null == newPassword) {
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(100);
			pwError.addAttribute("provided or new password");
			throw pwError;
		}

		// Get current password from the database
		String password = pwDAO.FetchApplicationID();
		// Validate the provided old/current password
		if (currentPassword.equals(password)) {
			// status and encryptedPwd are filled in along the path below. A false status from
			// initializeKey ends the method with 220002 before anything is written.
			boolean status = false;
			String encryptedPwd = null;
			EncryptionHelperImpl encryptHelper = new EncryptionHelperImpl();
			// The key is derived from the new password before any encryption, so every encrypt
			// call below, and in the helpers doPostEncryptOps calls, uses the new key.
			status = encryptHelper.initializeKey(newPassword);
			// Every exception in this block, including the 220002 errors raised explicitly inside
			// it, is caught below and replaced by a fresh 220002. Callers therefore see one error
			// ID for every key-handling failure.
			try {
				if (!status) {
					log.error("Failed to set the application identity");
					RuntimeSpectreException pwError = new RuntimeSpectreException();
					pwError.setErrorID(220002);
					throw pwError;
				}
				log.info("First set event type::" + EncryptionHelperImpl.FIRST_KEY_INIT);
				// FIRST_KEY_INIT is a static flag on EncryptionHelperImpl, read after
				// initializeKey. On the first-time path, stored credentials are still encrypted
				// under the old class key, so doPostEncryptOps moves them to the new key after the
				// new identity is saved.
				if (EncryptionHelperImpl.FIRST_KEY_INIT) { // for first time
					encryptedPwd = encryptHelper.encrypt(newPassword);
					if (encryptedPwd == null) {
						log.error("Failed to set the application identity");
						RuntimeSpectreException pwError = new RuntimeSpectreException();
						pwError.setErrorID(220002);
						throw pwError;
					}
					// The identity is saved before the credentials are migrated. If
					// doPostEncryptOps fails part way, the new identity stays stored and the
					// profiles saved before the failure keep their new encryption.
					pwDAO.SetApplicationID(encryptedPwd);
					log.debug("Application login identity preserved");
					// re-encrypt the stored credentials with the new key
					boolean postOpStatus = doPostEncryptOps();
					if (!postOpStatus) {
						log.error("Failed to perform post key operation steps");
						RuntimeSpectreException pwError = new RuntimeSpectreException();
						pwError.setErrorID(220002);
						throw pwError;
					}
				} else { // for second and other time use case
					// The repeat path re-encrypts existing data first and writes the new encrypted
					// identity only if that succeeds. A false reencryptionStatus therefore leaves
					// the previous identity in place. The elapsed time is logged in milliseconds.
					long start = System.currentTimeMillis();
					boolean reencryptionStatus = cryptoService.reEncryptionWithNewKey(newPassword);
					log.info("reencryptionStatus::" + reencryptionStatus);
					long end = System.currentTimeMillis();
					log.info("total time for reencryption in millsec::" + (end - start));
					if (!reencryptionStatus) {
						log.error("Failed to Reset the application identity");
						RuntimeSpectreException pwError = new RuntimeSpectreException();
						pwError.setErrorID(220002);
						throw pwError;
					}
					encryptedPwd = encryptHelper.encrypt(newPassword);
					if (encryptedPwd == null) {
						log.error("Failed to set the application identity");
						RuntimeSpectreException pwError = new RuntimeSpectreException();
						pwError.setErrorID(220002);
						throw pwError;
					}
					pwDAO.SetApplicationID(encryptedPwd);
					log.debug("Application login identity preserved");

					// This only writes a log line; the method itself starts no restart.
					log.info("Rebooting now..");

				}

			} catch (Exception e) {
				log.error("Failed to set password");
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220002);
				throw pwError;
			}

		} else {
			// Reached when the supplied current password differs from the stored one. No key work
			// has been done at this point.
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(220001);
			throw pwError;
		}
	}

	/**
	 * Runs three steps in order: FTP default profile, device default profile, then all profiles
	 * and users. The first exception stops the remaining steps and turns into a false return.
	 * Steps that already finished have already been saved through createOrUpdate.
	 */
	private boolean doPostEncryptOps() {
		boolean status = true;
		try {
			secureFTPDefaultProfile();
			log.info("Done with ftp");
			secureDeviceDefaultProfile();
			log.info("Done with device");
			secureConnectionProfile();
			log.info("Done with conn");
		} catch (Exception e) {
			log.error("Error occured while performing doPostEncryptOps : " + e.getMessage());
			status = false;
		}
		return status;
	}

	/**
	 * Profile id -100 selects the FTP branch of getCredentialParamsObject. Only the first
	 * credential of the profile is rewritten; a missing profile is logged and skipped without
	 * error.
	 */
	private void secureFTPDefaultProfile() throws Exception {
		log.info("Inside secureFTPDefaultProfile : ");
		ConnectionProfile connProfile = connectionProfileDAO.findConnectionProfileById(-100);
		if (connProfile != null) {
			List<Credential> credentialsList = connProfile.getCredentialsList();
			Credential cred = connProfile.getCredentialsList().get(0);
			String paramXML = cred.getParametersXml();

			// The id passed here is the profile's own id, -100, which makes
			// getCredentialParamsObject re-encrypt the FTP password section.
			String updatedParametersXml = getCredentialParamsObject(connProfile.getConnectionProfileId(), paramXML);

			cred.setParametersXml(updatedParametersXml);
			credentialsList.set(0, cred);
			connProfile.setCredentialsList(credentialsList);
			connectionProfileDAO.createOrUpdate(connProfile);
			log.info("updated....: ");
		} else {
			log.info("The default connection profile -100 does not exist");
		}

	}

	/**
	 * For each profile, only the first credential is examined, and each profile must have at least
	 * one. Credential type 1 has its device password re-encrypted, type 2 its windows password,
	 * and any other type is left unchanged. Any exception propagates and aborts the remaining
	 * profiles and users, while already saved profiles keep the change.
	 */
	public void secureConnectionProfile() throws Exception {
		logger.info("updating connection obj.");
		List<ConnectionProfile> connProfileList = connectionProfileDAO.getAllConnectionProfiles();
		for (ConnectionProfile connProfile : connProfileList) {
			if (connProfile.getCredentialsList().get(0).getType().getType() == 1) {
				List<Credential> credentialsList = connProfile.getCredentialsList();
				Credential cred = connProfile.getCredentialsList().get(0);
				String paramXML = cred.getParametersXml();

				String updatedParametersXml = getDeviceCredentialParamObject(paramXML);

				cred.setParametersXml(updatedParametersXml);
				credentialsList.set(0, cred);
				connProfile.setCredentialsList(credentialsList);
				connectionProfileDAO.createOrUpdate(connProfile);
			} else if (connProfile.getCredentialsList().get(0).getType().getType() == 2) {
				List<Credential> credentialsList = connProfile.getCredentialsList();
				Credential cred = connProfile.getCredentialsList().get(0);
				String paramXML = cred.getParametersXml();

				String updatedParametersXml = getWindowsCredentialParamObject(paramXML);

				cred.setParametersXml(updatedParametersXml);
				credentialsList.set(0, cred);
				connProfile.setCredentialsList(credentialsList);
				connectionProfileDAO.createOrUpdate(connProfile);
			}
		}
		logger.info("updated connection obj.");

		// updating all user details encrypted by new class key
		List<UserDetail> userDetails = userMngtRepository.getAllUsers();
		// Each user password is decrypted with the old class key and encrypted with a fresh helper
		// that uses the new key. Leading or trailing spaces in a stored password are dropped by
		// trim before re-encryption.
		for (UserDetail userDetail : userDetails) {
			String storedpwd = passwordHelper.decryptWithOldClassKey(userDetail.getPassword());
			EncryptionHelperImpl encryptHelper = new EncryptionHelperImpl();
			String newpwd = encryptHelper.encrypt(storedpwd.trim());
			userDetail.setPassword("");
			userDetail.setPassword(newpwd.trim());
			userMngtRepository.modifyPassword(userDetail);
		}
		logger.info("updated the details.");
	}

	/**
	 * Parses the XML, re-encrypts the device password when one is present, and serialises the
	 * object again. The XML is re-serialised even when there is no password. A missing device
	 * section makes getDevice() return nothing to test, so the section must exist.
	 */
	public String getDeviceCredentialParamObject(String paramsXML) throws Exception {
		log.info("Inside getDeviceParamObject");
		EncryptionHelperImpl encryptHelper = new EncryptionHelperImpl();
		String plainStringPWD = null;
		CredentialParams cpParams = XmlHelper.xmlToObject(paramsXML, false, CredentialParams.class);

		WsmanCredentialDetails deviceDetails = cpParams.getDevice();
		if (deviceDetails.getPassword() != null) {
			plainStringPWD = passwordHelper.decryptWithOldClassKey(deviceDetails.getPassword());

			plainStringPWD = encryptHelper.encrypt(plainStringPWD.trim());
			deviceDetails.setPassword("");
			deviceDetails.setPassword(plainStringPWD.trim());
			cpParams.setDevice(deviceDetails);
		}
		return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
	}

	/**
	 * Same as getDeviceCredentialParamObject but for the windows section. Credential type 2
	 * profiles come through here from secureConnectionProfile.
	 */
	public String getWindowsCredentialParamObject(String paramsXML) throws Exception {
		log.info("Inside getWinParamObject");
		EncryptionHelperImpl encryptHelper = new EncryptionHelperImpl();
		String plainStringPWD = null;
		CredentialParams cpParams = XmlHelper.xmlToObject(paramsXML, false, CredentialParams.class);

		WindowsCredentialDetails winCredDetails = cpParams.getWindows();
		if (winCredDetails.getPassword() != null) {
			plainStringPWD = passwordHelper.decryptWithOldClassKey(winCredDetails.getPassword());

			plainStringPWD = encryptHelper.encrypt(plainStringPWD.trim());
			winCredDetails.setPassword("");
			winCredDetails.setPassword(plainStringPWD.trim());
			cpParams.setWindows(winCredDetails);
		}
		return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
	}

	/**
	 * Chooses the section to re-encrypt by profile id: -100 for FTP, -99 for device. Any other id
	 * gets its XML parsed and re-serialised with no password change.
	 */
	public String getCredentialParamsObject(long profileId, String paramsXML) throws Exception {
		log.info("Inside getCredentialParamsObject");

		EncryptionHelperImpl encryptHelper = new EncryptionHelperImpl();
		String plainStringPWD = null;
		CredentialParams cpParams = XmlHelper.xmlToObject(paramsXML, false, CredentialParams.class);
		// Both branches decrypt with the old class key, trim, encrypt with the new key and trim
		// the result before writing it back.
		if (profileId == -100) { // FTP

			FtpCredentialDetails ftpDetails = cpParams.getFtp();
			if (ftpDetails.getPassword() != null) {
				plainStringPWD = passwordHelper.decryptWithOldClassKey(ftpDetails.getPassword());
				plainStringPWD = encryptHelper.encrypt(plainStringPWD.trim());
				ftpDetails.setPassword("");
				ftpDetails.setPassword(plainStringPWD.trim());
				cpParams.setFtp(ftpDetails);
			}
		} else if (profileId == -99) { // Device

			WsmanCredentialDetails deviceDetails = cpParams.getDevice();
			if (deviceDetails.getPassword() != null) {
				plainStringPWD = passwordHelper.decryptWithOldClassKey(deviceDetails.getPassword());
				plainStringPWD = encryptHelper.encrypt(plainStringPWD.trim());
				deviceDetails.setPassword("");
				deviceDetails.setPassword(plainStringPWD.trim());
				cpParams.setDevice(deviceDetails);
			}
		}
		return XmlHelper.GetInstance().GetXmlFromObject(cpParams);
	}

	/**
	 * Mirrors secureFTPDefaultProfile for profile -99, whose device password
	 * getCredentialParamsObject re-encrypts.
	 */
	private void secureDeviceDefaultProfile() throws Exception {
		log.info("Inside secureDeviceDefaultProfile : ");
		ConnectionProfile connProfile = connectionProfileDAO.findConnectionProfileById(-99);
		if (connProfile != null) {
			List<Credential> credentialsList = connProfile.getCredentialsList();
			Credential cred = connProfile.getCredentialsList().get(0);
			String paramXML = cred.getParametersXml();

			String updatedParametersXml = getCredentialParamsObject(connProfile.getConnectionProfileId(), paramXML);

			cred.setParametersXml(updatedParametersXml);
			credentialsList.set(0, cred);
			connProfile.setCredentialsList(credentialsList);
			connectionProfileDAO.createOrUpdate(connProfile);
		} else {
			log.info("The default Connection Profile -99 does not exist");
		}

	}

	/**
	 * A thread bound to a request reads only the request attributes, even when they are missing.
	 * Only a thread without request attributes falls back to the thread-local context. USER_ID
	 * holds a password: registerTejasInSCVMM stores the decrypted console password under that key.
	 * The result is null unless both name and password were found.
	 */
	public UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;

		// Example: inside a web request where registerTejasInSCVMM set USER_LOGGED to "svc" and
		// USER_ID to the password, this returns a UserDetail named "svc" without ever consulting
		// the thread-local context.
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");

			username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",
					RequestAttributes.SCOPE_REQUEST);
		} else {

			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();

			if (ctx != null) {
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.debug("Getting context user name :" + ctx.getUserName());
			} else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		if (null != username && null != pswd) { // get user
												// details from
												// the current
												// thread context
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}

		return user;
	}

	/**
	 * synchronized on this bean, so concurrent registrations cannot interleave the duplicate-name
	 * check with the insert. The console's domain and user come from the credential profile given
	 * by getConsoleCredentialId.
	 */
	@Override
	public synchronized void registerServer(RegisteredSCVMM registeredSCVMM, String ConsoleType) {

		String consoleCredentialXML = "";
		String domainName = "";

		consoleCredentialXML = connectionProfileDAO
				.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
		CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
				CredentialParams.class);


		// Example: domain "abc.def" and user "svc" give the admin name "abc\svc".
		// getEnrolledConsoleByHostname later rebuilds the name from the full domain as
		// "abc.def\svc".
		if (cpParams.getWindows().getDomain().contains(".")) { // If the domain contains a dot,
																// use only the first label
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
				log.info("Domain name after split of DOT is :" + domainName);
		} else { // otherwise use the domain as it is
			domainName = cpParams.getWindows().getDomain();
			log.info("Domain name without DOT is :" + domainName);
		}

		// Getting the Console Admin Username
		registeredSCVMM.setScvmmAdminUserName(domainName + "\\" + cpParams.getWindows().getUserName());
		// The creation time is set here, before the duplicate check, so it is stamped on the
		// record even if registration is refused.
		registeredSCVMM.setCreationTime(new Date());


		// Same error ID that SetAdministratorPassword uses for a missing DAO.
		if (null == registeredSCVMMRepo) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1035);
			throw error;
		}

		// check that the console name is unique
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		// The name comparison below ignores case. Consoles whose type contains "SCOM" skip it
		// entirely, so a SCOM console can share a name with an existing record. Any other
		// duplicate ends with error 1079 before anything is stored.
		String consoleName = registeredSCVMM.getConsoleName();

		for (RegisteredSCVMM regSCVMM : regSCVMMList) {
			if (regSCVMM.getConsoleName().equalsIgnoreCase(consoleName)
					&& !ConsoleType.contains("SCOM")) {

				String msg = FriendlyLogMessage.createLogMessage(
						"Console Name already registered.", new String[] {});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.info("Console Name already registered.");

				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1079);
				throw error;
			}

		}

		// add and register with scvmm

		try {
			log.info("tejasdbstarts");
			// The record is stored before the console is contacted, and each failure path below
			// deletes it again. For SCOM types no console call happens here, so registration only
			// stores the record; the console work comes through other calls.
			registeredSCVMMRepo.createOrUpdate(registeredSCVMM);

			// registerApplianceIPInConsole throws on failure, so reaching the end of this block
			// means either the console accepted the appliance or the type is SCOM.
			if (!ConsoleType.contains("SCOM")) {
				registerApplianceIPInConsole(registeredSCVMM, ConsoleType);
			} 

		}

		catch (RuntimeSpectreException e) {

			// catching and specifically rethrowing SpectreException
			registeredSCVMMRepo.delete(registeredSCVMM);

			// Errors with IDs, such as 1078, 2075 or 1075 from the console call, reach the caller
			// unchanged once the record is deleted.
			log.info("registerServer: Catching specific exception for runtime spectre and throwing. " + e);

			throw e;
		} catch (Exception e) {

			registeredSCVMMRepo.delete(registeredSCVMM);

			// Any other exception is replaced by error 1075 after the record is removed.
			RuntimeSpectreException error = new RuntimeSpectreException();

			error.setErrorID(1075);

			throw error;
		}

		finally {
			// Runs after every attempt, successful or not, so each call starts the firmware
			// repository cleanup task.
			postRegister();
		}

	}

	/**
	 * The console type is matched by substring in the order SCVMM, SCCM, SCOM, and the first match
	 * chooses the success message. Only a false result deletes the record here; exceptions from
	 * registerTejasInSCVMM pass through, and registerServer deletes the record in its catch
	 * blocks.
	 */
	@Override
	public void registerApplianceIPInConsole(RegisteredSCVMM registeredSCVMM, String ConsoleType) {
		
		if (registerTejasInSCVMM(registeredSCVMM, ConsoleType)) {
			log.info("After creating profile in console: " + ConsoleType);
			if (ConsoleType.contains("SCVMM")) {
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL",
						new String[] {});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCVMM server sucessfully");
			} else if (ConsoleType.contains("SCCM")) {
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL_SCCM",
						new String[] {});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCCM server sucessfully");
			}else if (ConsoleType.contains("SCOM")) {
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL_SCOM",
						new String[] {});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCOM server sucessfully");
			}			
		} else { // if registration of console fails, remove the record and fail
			// Here a false result means either no response or a non-FAIL failure code; FAIL codes
			// arrive as exceptions instead.
			registeredSCVMMRepo.delete(registeredSCVMM);
			log.info("Register with SCVMM/SCCM/SCOM failed");
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}

		// Reached only on success. It marks both the console and the gateway credential profiles
		// as used by a registered console.
		updateConnectionProfile(registeredSCVMM);
	}

	/**
	 * Takes the first record in repository order and reloads it by FQDN so that user names and
	 * passwords are filled from the credential profiles. If that lookup finds nothing, error
	 * 267008 is thrown. Returns null when nothing is registered.
	 */
	@Override
	public RegisteredSCVMM getRegisteredSCVMMServer() {

		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		if (regSCVMMList.size() > 0) {
			RegisteredSCVMM reg = getEnrolledConsoleByHostname(regSCVMMList.get(0).getScvmmFqdn());
			log.debug("reg scvmm .getVGusername:" + reg.getVgUserName());
			return reg;
		}
		return null;
	}

	/**
	 * Returns the repository's list as it is, including an empty list when nothing is registered.
	 */
	@Override
	public List<RegisteredSCVMM> getRegisteredSCVMMServers() {

		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		if (regSCVMMList.size() >= 0) {
			return regSCVMMList;
		}
		return null;
	}

	/**
	 * FQDNs are compared ignoring case and the first match is returned. The record comes back as
	 * stored, without the user names and passwords that getEnrolledConsoleByHostname fills in.
	 * Returns null when nothing matches.
	 */
	@Override
	public RegisteredSCVMM getEnrolledConsoles(String Console_FQDN) {

		log.info("Passed Console FQDN is :" + Console_FQDN);
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();

		for (RegisteredSCVMM registeredSCVMM : regSCVMMList) {
			log.info("Looping FQDN from DB :" + registeredSCVMM.getScvmmFqdn());
			if (registeredSCVMM.getScvmmFqdn().equalsIgnoreCase(Console_FQDN)) {
				return registeredSCVMM;
			}
		}

		return null;
	}

	/**
	 * Returns false only when the host name cannot be read, when there is no response, or when the
	 * response code is neither SUCCESS nor FAIL. A FAIL code throws a mapped error, and any other
	 * exception becomes 1075.
	 */
	private boolean registerTejasInSCVMM(RegisteredSCVMM registeredSCVMM, String ConsoleType) {
		String consoleCredentialXML = "";
		GatewayResponse response = null;
		log.info("inside registerTejasInSCVMM -start");
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		String applianceIP = null;
		try {
			// Only the host name is sent in the request object. The appliance IP is read only for
			// the log line, and a failure here returns false before any credentials are read.
			InetAddress Address = InetAddress.getLocalHost();
			
			 applianceIP = Utilities.getApplianceIPAddr();
			
			log.info("inside registerTejasInSCVMM - Got the local FQDN as " + Address.getHostName()+" "+applianceIP);
			request.setTejasFQDN(Address.getHostName());
		} catch (Exception e) {
			log.error("inside registerTejasInSCVMM - Exception occured while getting the FQDN");
			log.error(e);
			return false;
		}

		try {

			log.debug("Setting scvmm admin user and passwd in context");

			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);
			// getRequestAttributes must be non-null, so this path works only on a thread bound to
			// a request. Otherwise the resulting exception becomes 1075. The console user and its
			// decrypted password are stored under the keys getUserFromCurrentThreadContext reads,
			// together with the console FQDN.
			RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED",
					cpParams.getWindows().getUserName(), RequestAttributes.SCOPE_REQUEST);
			RequestContextHolder
					.getRequestAttributes().setAttribute("USER_ID",
							passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()),
							RequestAttributes.SCOPE_REQUEST);
			RequestContextHolder.getRequestAttributes().setAttribute("Console_FQDN",
					registeredSCVMM.getScvmmFqdn(), RequestAttributes.SCOPE_REQUEST);
			log.info("console_fqdn" + registeredSCVMM.getScvmmFqdn() + " Admin username : "
					+ registeredSCVMM.getScvmmAdminUserName());
			String console_fdn = registeredSCVMM.getScvmmFqdn();
			String user_id = registeredSCVMM.getScvmmAdminUserName();
			RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID", RequestAttributes.SCOPE_REQUEST)
					.toString();
			 // The admin name passed here was built by registerServer with only the first domain
			 // label. The factory chooses the console module from the returned ContextInfo.
			 ContextInfo contextInfo = this.scvmmIntegrationAdapter.createContextInfo(console_fdn, user_id, cpParams,ConsoleType);
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			// enrollConsole runs before the SCOM steps below, and its response is checked only
			// after them. The export rewrite and pack import therefore run even when enrollment
			// later turns out to have failed.
			response = console.enrollConsole(contextInfo);
			// Builds a UNC-style path to the management-pack share from the appliance address in
			// the context. The SCOM import below receives it.
			String NFS_PATH_MP = "\\\\"+contextInfo.getTejasApplianceAddress()+"\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";			
			log.info("NFS_PATH:"+NFS_PATH_MP);
			
			// The cached server list is found by comparing keys to the console FQDN ignoring case;
			// if several keys match, the last one wins, and its list is copied. With no entry, the
			// exports update, override script and pack import are skipped, but
			// scomEnrollManager.updatePreviousOverrides still runs.
			if(ConsoleType.contains("SCOM")) {
				List<RegisteredSCOM>scomfqdnlist = null;
				for(String fqKey: scomConsoleDetails.keySet()) { 
					if (fqKey.equalsIgnoreCase(console_fdn)) {
						scomfqdnlist = new ArrayList<>(scomConsoleDetails.get(fqKey));
					}
				}
				
				if(scomfqdnlist!=null){
					log.info("scomfqdnlist-size :" + scomfqdnlist.size());
					try {
						// updateExportFile logs its own IOExceptions, so only other exceptions
						// reach this catch. A false return then makes registerApplianceIPInConsole
						// delete the record and throw 1075.
						this.updateExportFile(scomfqdnlist,"enroll");
					} catch (Exception e) {
						log.error("inside registerTejasInSCVMM - Exception occured while updating exports file for NFS access");
						log.error(e.getMessage());
						log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("Failed to update NFS access",
								new String[] {}));
						return false;
					}
				
				// The override script runs before the pack import. ImportMPInSCOM.init receives
				// the "DefaultInstall" mode, the share path, the server list and the device scope
				// "server,chassis,networkswitches".
				updatePreviousOverrides(contextInfo);
				ImportMPInSCOM.init(new SCOMConsoleModule(), contextInfo,NFS_PATH_MP, scomfqdnlist, "DefaultInstall", "server,chassis,networkswitches");
				}
				// Outside the null check, so it runs for every SCOM registration, keyed by the
				// console FQDN from the context.
				scomEnrollManager.updatePreviousOverrides(contextInfo.getConsoleFQDN());
			}
			log.debug("inside registerTejasInSCVMM -exit");

			// A null response returns false, and registerApplianceIPInConsole then deletes the
			// record and throws 1075.
			if (null == response) {
				return false;
			}

			else if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
				// On FAIL, the console details are searched for the enroll code entry and its
				// value is mapped to an error ID: -2 to 1078, -6 to 2076, -5 to 2075, -28 to 2077,
				// -4 to 2010, and any other value to 1075. For example, a code of "-5" ends as
				// error 2075.
				if (response.getCode().equals(PsResponseEnum.FAIL)) {
					log.error("Error while registering Console : Error Code:" + response.getCode() + "Error Msg:"+ response.getDescription());
					RuntimeSpectreException error = new RuntimeSpectreException();
					List<PSObject> psobjlist = response.getConsoleDetails();
					// Every detail is scanned, so if the code key appears more than once, the last
					// mapped value is the one kept. Without any code entry, the error is thrown
					// with no ID set by this method.
					for (PSObject psone : psobjlist) {
						if (psone.getKey().equals(UtilityConstants.ENROLLPS.Code.toString())) {
							switch (psone.getValue())
							{
						case "-2":
							error.setErrorID(1078);
							break;
						case "-6":
							error.setErrorID(2076);
							break;
						case "-5":
							error.setErrorID(2075);
							break;
						case  "-28":
							error.setErrorID(2077);
							break;
						case "-4":
							error.setErrorID(2010);
							break;
						default:
							error.setErrorID(1075);
							break;
							}
						}
					}

					
					// Thrown inside the try, this error is caught by the RuntimeSpectreException
					// handler below and rethrown unchanged.
					throw error;

				} else {
					// Response codes other than SUCCESS and FAIL are reported as a plain false.
					return false;

				}
			}

			return true;
		} catch (RuntimeSpectreException e) {

			// catching and specifically rethrowing SpectreException

			log.info("registerTejasInSCVMM: Catching specific exception for runtime spectre and throwing. " + e);

			throw e;
		} catch (Exception e) {

			// Any unexpected exception, such as a missing windows section in the credential XML,
			// is reported as 1075.
			RuntimeSpectreException error = new RuntimeSpectreException();

			error.setErrorID(1075);

			throw error;
		}

	}

	/**
	 * Runs the override script through the powershell executable and waits only for its output
	 * streams; the exit code is not examined. Every exception is logged and swallowed, so
	 * registration carries on whatever the script does.
	 */
	public void updatePreviousOverrides(ContextInfo contextInfo) {
		log.info("Inside update Previous overrides..");
		String[] previous_overrides = null;
		String log_pervious = null;
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		try {
			// The argument array passes each value as one argument with no shell parsing, so
			// spaces in the user name or password do not split them. The flags are trimmed because
			// the constants carry spaces for the log line.
			previous_overrides = new String[] { "powershell", "-File", CALL_PREVIOUS_OVERRIDES.trim(),
					MSIP_ARG.trim(), contextInfo.getConsoleFQDN(), USER_ARG.trim(), contextInfo.getDomainUsername(),
					PASS_ARG.trim(), contextInfo.getPassword(), "-applianceIP",
					contextInfo.getTejasApplianceAddress() };
			// The logged copy of the command replaces the password with asterisks, while the real
			// array above carries the actual value.
			log_pervious = "powershell " + CALL_PREVIOUS_OVERRIDES + MSIP_ARG + contextInfo.getConsoleFQDN() + USER_ARG
					+ contextInfo.getDomainUsername() + PASS_ARG + " ****** " +" -applianceIP "+contextInfo.getTejasApplianceAddress();

			log.info("command for previous overrides.." + log_pervious);
			// exec starts the process without waiting. The read loops below block until the script
			// closes each stream in turn.
			Process p = Runtime.getRuntime().exec(previous_overrides);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String output;
			// Standard output is drained to its end before the error stream is read.
			while ((output = reader.readLine()) != null) {
				log.debug("previous overrides output: " + output);
			}
			String error;
			while ((error = errorreader.readLine()) != null) {
				log.error("error in execution: " + error);
			}

		} catch (Exception e) {
			log.error("Exception in calling previous overrides script.." + e);

		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (errorreader != null) {
					errorreader.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Compares the submitted old password with the stored one, asks the gateway to validate the
	 * new credential, and saves the password based on the result. Nothing is saved when
	 * validateServerChange finds no change.
	 */
	@Override
	public void validateServerCredential(ServerCredential serverCredential) throws Exception {

		RegisteredSCVMM server = getRegisteredSCVMMServer();

		log.info("validateServerCredential to modify " + serverCredential.getServerName()
				+ " server credentials.");

		GatewayResponse response = null;

		// validateServerChange throws when the old password is wrong and returns false when the
		// new password equals the stored one. In that case no gateway call is made and nothing is
		// saved.
		if (this.validateServerChange(server, serverCredential)) {

			try {
				response = this.scvmmIntegrationAdapter.validateCredentials(serverCredential, server);
			} catch (Exception ex) {

				log.error(" error is " + ex.getMessage());

				// A message containing "401 Unauthorized" becomes BAD_IG_CREDENTIAL with a
				// user-facing log line; any other exception is rethrown unchanged.
				if (ex.getMessage() != null && ex.getMessage().contains("401 Unauthorized")) {

					log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage
							.createLogMessage("BAD_IG_CREDENTIAL", new String[] {}));
					throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_IG_CREDENTIAL.getErrorCode());
				}
				throw ex;
			}

			log.info(" response for check connectivity" + response.getDescription());

			// On FAIL, an SCVMM credential is rejected with an error. Any other server type, such
			// as VG, is saved anyway, the license proxy is invalidated, and a
			// RuntimeSpectreWarning is thrown after the save.
			if (response.getCode().equals(PsResponseEnum.FAIL)) {

					log.info(" Server type selected was " + serverCredential.getServerName()
							+ " and  response for check connectivity" + response.getDescription());

					if (serverCredential.getServerName() == ServerType.SCVMM) {

						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED",
										new String[] {}));

						throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL.getErrorCode());

					} else {

						log.info(" Server type selected was VG and  response for check connectivity"
								+ response.getCode());

						// Update the credential in DB without checking
						// on IG
						updateCredentialInDB(serverCredential, server);

						// Only the VG branch reaches here; the warning below is thrown after the
						// credential is already stored.
						invalidateDCLMProxy();

						throw new RuntimeSpectreWarning(
								SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL_WARNING.getErrorCode());

					}
				} 
				
				else if (response.getCode().equals(PsResponseEnum.SUCCESS)) {

				// On SUCCESS the credential is stored and a success message is logged. The license
				// proxy is invalidated only when the changed credential is VG. Codes other than
				// SUCCESS and FAIL store nothing and raise nothing.
				log.info("response for check connectivity" + response.getCode());
				updateCredentialInDB(serverCredential, server);
				log.log(SpectreLogLevel.USER_FACING_SUCCESS,
						FriendlyLogMessage.createLogMessage("Credential updated successfully.",
								new String[] { serverCredential.getServerName().name() }));
				if (serverCredential.getServerName() == ServerType.VG) {
					invalidateDCLMProxy();
				}
			}
		}

	}

	/**
	 * Asks the gateway for the console type first. SCOM consoles return true right away, after
	 * getConsoleType has cached their servers, created the folders and written
	 * managementconsoles.json, and without checking credentials. Other consoles are validated and
	 * their role list is inspected.
	 */
	@Override
	public boolean validateServerCredential(ConsoleDetails consoleDetail, boolean isRegistered) throws Exception {

		boolean isConnectionSuccess = false;
		String consoleType;
		try {
			// getConsoleType reports its own failures as error 1081; the catch here only logs and
			// rethrows.
			consoleType = getConsoleType(consoleDetail);
			if (consoleType.contains("SCOM")) {
				return true;
			}
		} catch (Exception e) {
			log.info("errormessage" + e.getMessage());
			log.info("errormessage" + e.toString());

			throw e;
		}
		log.info("validateServerCredential to test " + consoleDetail.getConsoleName() + " server credentials."
				+ " with Authentication Type : " + consoleDetail.getAuthenticationType());

		GatewayResponse response = null;

		try {
			log.info("CHECKING FOR ADMIN PORTAL: "+scvmmIntegrationAdapter.getUserFromCurrentConsoleContext(consoleDetail.getConsoleFqdn()).getName());
			// The three-argument validateCredentials is used only when the console is registered,
			// the current console-context user is named "admin" (ignoring case) and a console
			// password was supplied. Every other case uses the two-argument form.
			if (isRegistered && scvmmIntegrationAdapter.getUserFromCurrentConsoleContext(consoleDetail.getConsoleFqdn()).getName().equalsIgnoreCase("admin")&&consoleDetail.getConsolePassword()!=null) {
				response = this.scvmmIntegrationAdapter.validateCredentials(consoleDetail, consoleType,true);
			}
			else {
				response = this.scvmmIntegrationAdapter.validateCredentials(consoleDetail, consoleType);
			}
		} catch (Exception ex) {

			log.error(" Exception is test connection ", ex);

			// The 401 case and every other exception both end as error 1081; the only difference
			// is which log lines are written.
			if (ex.getMessage() != null && ex.getMessage().contains("401 Unauthorized")) {

				log.log(SpectreLogLevel.USER_FACING_ERROR,
						FriendlyLogMessage.createLogMessage("IG_CREDENTIAL_FAILED",
								new String[] {}));
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1081);
				throw exception;
			}
			log.info("Some bad response from IG, it is not 401. May be Host IG FQDN is wrong or port is wrong.");
			log.log(SpectreLogLevel.USER_FACING_ERROR,FriendlyLogMessage.createLogMessage("IG_CREDENTIAL_FAILED",
								new String[] {}));
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(1081);
			throw exception;
		}

		log.info(" response for check connectivity" + response.getDescription());

		// A FAIL code gives error 1081, and any other non-success code gives 1099.
		if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
			log.info("response for check connectivity" + response.getDescription());
			if (response.getCode().equals(PsResponseEnum.FAIL)) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1081);
				throw exception;
			}

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(1099);
			throw exception;
		}

		else if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
			// On SUCCESS the description holds the user's role list.
			String UserRoleList = response.getDescription();
			
			log.info("User role list coming from IG is :" + UserRoleList);
			if (UserRoleList != null) {
				// Only "DelegatedAdmin" or "Administrator" passes. Any other text, including
				// "ReadOnlyAdmin" and "unsucessful", ends as 1099. For example, "ReadOnlyAdmin"
				// satisfies the outer test through its own term, fails the inner one, and raises
				// 1099.
				if (UserRoleList.contains("DelegatedAdmin") || UserRoleList.contains("Administrator")
						|| (UserRoleList.contains("unsucessful") || UserRoleList.contains("ReadOnlyAdmin"))) {
					if (UserRoleList.contains("DelegatedAdmin") || UserRoleList.contains("Administrator")) {
						log.info("User role is of administrator or delegated admin, hence test connection will pass.");
						isConnectionSuccess = true;
					} else {
						log.info(
								"User role is not of an administrator or delegated admin, hence test connection will fail.");
						log.log(SpectreLogLevel.USER_FACING_ERROR,
								FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED",
										new String[] {}));
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(1099);
						throw exception;

					}
				} else {
					log.info(
							"Even if it is other than read only, User role is not of an administrator or delegated admin, hence test connection will fail.");
					log.log(SpectreLogLevel.USER_FACING_ERROR,
							FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED",
									new String[] {}));
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(1099);
					throw exception;

				}

			}
			log.info(" response for check connectivity" + response.getConsoleDetails());
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage(
					"TEST_CONSOLE_CONNECTION_SUCCESS",
					new String[] { consoleDetail.getConsoleName() }));

		}
		// With a null role list none of the checks run, so the method logs success but still
		// returns false.
		return isConnectionSuccess;
	}

	/**
	 * Clears the license helper's cached proxy. It is called after a VG credential change, whether
	 * the gateway accepted it or it was saved with a warning.
	 */
	private void invalidateDCLMProxy() {
		TejasLicenseHelper.invalidateProxy();
	}

	/**
	 * For VG, the new VG password from the request is set and the stored SCVMM password is
	 * replaced by its decrypted form; for SCVMM the roles are reversed. Either way both password
	 * fields hold plain text when the record is saved. Other server types save the record
	 * unchanged.
	 */
	private void updateCredentialInDB(ServerCredential serverCredential, RegisteredSCVMM server) {
		log.debug(" inside updateCredentialInDB call");
		if (serverCredential.getServerName() == ServerType.VG) {
			server.setVgPassword(serverCredential.getNewPassword());
			server.setScvmmPassword(passwordHelper.decryptUserPassword(server.getScvmmPassword()));

		}
		if (serverCredential.getServerName() == ServerType.SCVMM) {
			server.setScvmmPassword(serverCredential.getNewPassword());
			server.setVgPassword(passwordHelper.decryptUserPassword(server.getVgPassword()));

		}

		// Saves through the same repository that registerServer uses, updating the existing
		// record.
		registeredSCVMMRepo.createOrUpdate(server);
	}

	/**
	 * Decrypts the stored password for the selected server type and compares. Example: stored "a",
	 * old "a", new "b" returns true; new "a" returns false; old "x" throws the mismatch error.
	 * Unrecognised server types return false.
	 */
	private boolean validateServerChange(RegisteredSCVMM server, ServerCredential serverCredential)
			throws RuntimeSpectreException {
		// The old password is checked before the new one, so a wrong old password fails even when
		// the new password equals the stored one.
		if (serverCredential.getServerName() == ServerType.SCVMM) {

			if (!serverCredential.getOldPassword()
					.equals(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {
				log.error("current password didnot match for SCVMM");

				throw new RuntimeSpectreException(SpectreMgmtErrorCode.SCVMM_CREDENTIAL_MISMATCH.getErrorCode());
			} else if (!serverCredential.getNewPassword()
					.equals(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {

				log.info("SCVMM password is changed");
				return true;
			}

		} else if (serverCredential.getServerName() == ServerType.VG) {
			if (!serverCredential.getOldPassword()
					.equals(passwordHelper.decryptUserPassword(server.getVgPassword()))) {

				log.error("current password didnot match for VG");

				throw new RuntimeSpectreException(SpectreMgmtErrorCode.IG_CREDENTIAL_MISMATCH.getErrorCode());
			} else if (!serverCredential.getNewPassword()
					.equals(passwordHelper.decryptUserPassword(server.getVgPassword()))) {
				log.info("vg password is changed");
				return true;
			}

		}

		// Reached when the new password equals the stored one, or when the server type is neither
		// SCVMM nor VG.
		log.info("SCVMM and Integration Gateway password has not changed");
		return false;
	}

	/**
	 * Returns "SCOM,<version>" for a SCOM console, or the gateway's detail values joined by commas
	 * for other consoles. Because the whole body is inside the outer try, every exception raised
	 * inside, including the 1081 and 2010 errors thrown here, reaches the caller as a new error
	 * 1081.
	 */
	@Override
	public String getConsoleType(ConsoleDetails consoleDetails) {

		try {
			GatewayResponse response = null;

			new ReqConsoleType();

			String ConsoleType = "";

			try {

				// An exception from the gateway call or a null response both produce 1081.
				response = this.scvmmIntegrationAdapter.getConsoleTypeDetails(consoleDetails);

			} catch (Exception e) {
				log.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1081);
				throw error;
			}

			if (response == null) {
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1081);
				throw error;
			} else {
				// The JSON branch is chosen by a case-sensitive "SCOM" in the description, and the
				// version comes only from the first server in the parsed list.
				if (response.getDescription().contains("SCOM")) {
					try {
						ObjectMapper mapper = new ObjectMapper();
						SCOMConsole scomConsole = mapper.readValue(response.getDescription(), SCOMConsole.class);
						// Example: a parsed first server with version "2019" gives "SCOM,2019".
						// Callers test that string with contains("SCOM").
						ConsoleType = "SCOM," + scomConsole.getServer().get(0).getVersion();
						List<RegisteredSCOM> regSCOMList = new ArrayList<RegisteredSCOM>();
						int index = 0;

						// The cache is filled only when this FQDN is absent, so later calls reuse
						// the first server list even if the console's servers have changed since.
						if (!scomConsoleDetails.containsKey(consoleDetails.getConsoleFqdn())) {

							while (index < scomConsole.getServer().size()) {

								RegisteredSCOM regSCOM = new RegisteredSCOM();
								regSCOM.setMgFadn(scomConsole.getScomManagementGroup());
								regSCOM.setMsFqdn(scomConsole.getServer().get(index++).getManagementServer());
								regSCOMList.add(regSCOM);
							}
							scomConsoleDetails.put(consoleDetails.getConsoleFqdn(), regSCOMList);
						}

						if (scomConsoleDetails.containsKey(consoleDetails.getConsoleFqdn())) {
							// The management group name comes from the first cached server, and
							// every server in one console shares it.
							String mgName = scomConsoleDetails.get(consoleDetails.getConsoleFqdn()).get(0).getMgFadn();

							// A false result ends as 2010 here, which the outer catch turns into
							// 1081.
							if (!createFolder(mgName)) {
								RuntimeSpectreException error = new RuntimeSpectreException();
								error.setErrorID(2010);
								throw error;
							}

							StringBuilder s = new StringBuilder();
							s.append("{");
							for (RegisteredSCOM regSC : scomConsoleDetails.get(consoleDetails.getConsoleFqdn())) {
								logger.info("Console FQDN is: " + consoleDetails.getConsoleFqdn() + ", regSCMSFQDN: "
										+ regSC.getMsFqdn());
								// A server whose FQDN equals the console FQDN, ignoring case, is
								// saved as PRIMARY and every other as SECONDARY. Example: console
								// ms1 with servers ms1 and ms2 gives ms1 PRIMARY and ms2
								// SECONDARY, and the JSON becomes {"ms1":  [],"ms2":  []}.
								if (regSC.getMsFqdn().equalsIgnoreCase(consoleDetails.getConsoleFqdn())) {
									regSC.setType("PRIMARY");
									scomintegrationRepository.saveSCOMManagementServers(regSC);
									s.append("\"" + regSC.getMsFqdn() + "\"");
									s.append(":  [],");
								} else {
									regSC.setType("SECONDARY");
									scomintegrationRepository.saveSCOMManagementServers(regSC);
									s.append("\"" + regSC.getMsFqdn() + "\"");
									s.append(":  [],");
								}
							}
							// Removes the comma left after the last server entry before the
							// closing brace is added.
							if (s.length() > 0) {
								s.deleteCharAt(s.length() - 1);
							}
							s.append("}");
							String jsonStirng = s.toString();
							log.info("jsonString" + jsonStirng);
							// The file sits in the group's toapp/json folder that createFolder
							// just prepared; createNewFile only reports whether it already
							// existed.
							String NFS_LOCATION = ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/";
							File jsonFile = new File(
									NFS_LOCATION + mgName + "/toapp/json/managementconsoles.json");
							/*
							 * create the managementconsoles.json file
							 */
							if (jsonFile.createNewFile()) {
								log.info("managementconsoles json File is created!");
							} else {
								log.info("managementconsoles json File already exists.");
							}

							// The file gets read, write and execute for owner, group and others,
							// the same set createFolder gives its toapp/json folder.
							Set<PosixFilePermission> perms = new HashSet<>();
							perms.add(PosixFilePermission.OWNER_READ);
							perms.add(PosixFilePermission.OWNER_WRITE);
							perms.add(PosixFilePermission.OWNER_EXECUTE);
							perms.add(PosixFilePermission.GROUP_READ);
							perms.add(PosixFilePermission.GROUP_WRITE);
							perms.add(PosixFilePermission.GROUP_EXECUTE);
							perms.add(PosixFilePermission.OTHERS_READ);
							perms.add(PosixFilePermission.OTHERS_WRITE);
							perms.add(PosixFilePermission.OTHERS_EXECUTE);
							Files.setPosixFilePermissions(Paths.get(NFS_LOCATION +
									mgName + "/toapp/json/managementconsoles.json"), perms);
							// FileWriter truncates any earlier content. LoadBalanceUtil then
							// reloads the group from the file just written.
							FileWriter fileWriter = new FileWriter(jsonFile);
							fileWriter.write(jsonStirng);
							fileWriter.flush();
							fileWriter.close();
							LoadBalanceUtil.readfromConsolesJSON(scomConsole.getScomManagementGroup());
						}

						else {
							while (index < scomConsole.getServer().size()) {

								RegisteredSCOM regSCOM = new RegisteredSCOM();
								regSCOM.setMgFadn(scomConsole.getScomManagementGroup());
								regSCOM.setMsFqdn(scomConsole.getServer().get(index++).getManagementServer());
								regSCOMList.add(regSCOM);
							}
							scomConsoleDetails.put(consoleDetails.getConsoleFqdn(), regSCOMList);
						}
					} catch (Exception e) {

						log.error("Exception while getting console Type" + e.getMessage());
						throw e;
					}
				} else {
					log.info("response ConsoleType" + response.getConsoleDetails());
					log.info("response Version" + response.getDescription());

					// Non-SCOM consoles: the detail values are joined with commas. Example:
					// "SCVMM" and "2016" give "SCVMM,2016".
					for (PSObject single : response.getConsoleDetails()) {
						ConsoleType = ConsoleType.concat(single.getValue()) + ",";
					}
					// Drops the trailing comma. With no details the string is empty, substring(0,
					// -1) throws, and the caller receives 1081.
					ConsoleType = ConsoleType.substring(0, ConsoleType.length() - 1);
					log.info("response from IG ConsoleType and Version" + ConsoleType);
				}
			}
			return ConsoleType;
		} catch (Exception exp) {
			// Discards the cause and its error ID, so callers always see 1081.
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
	}

	/**
	 * Deletes the whole management-group tree recursively, including the copied packs and every
	 * group's folders. It returns false when nothing existed to delete, and unRegisterServer then
	 * leaves the in-memory maps as they are.
	 */
	private boolean deleteFolder() {
		// If the file path or directory is wrong then the file is not
		// deleted
		// and the function will return false
		File file = new File(ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/");
		// Spring's FileSystemUtils walks the tree and returns whether the root was deleted.
		boolean result = FileSystemUtils.deleteRecursively(file);
		return result;
	}

	/**
	 * Creates the toapp/json, toscom/json and toscom/mp folders for the group, sets their
	 * permissions and copies the packs. The result is true when copyMPs succeeds, or when
	 * toapp/json was newly created by this call even if the copy failed. It is false otherwise or
	 * on any exception, for example when permissions cannot be set on a non-POSIX file system.
	 */
	private boolean createFolder(String mgName) {

		boolean flag = false;
		try {
			File app_json = new File(ROOT + "//usr//share//tomcatTejas//lclogs//scom//mg//" + mgName + "//toapp//json");
			File scom_json = new File(ROOT + "//usr//share//tomcatTejas//lclogs//scom//mg//" + mgName + "//toscom//json");
			File scom_mp = new File(ROOT + "//usr//share//tomcatTejas//lclogs//scom//mg//" + mgName + "//toscom//mp");

			// java.io.File normalises the doubled separators, so these paths resolve to the same
			// folders as the single-slash Paths used below.
			if (!app_json.exists()) {

				flag = app_json.mkdirs();
			}

			if (!scom_json.exists()) {
				scom_json.mkdirs();
			}

			if (!scom_mp.exists()) {
				scom_mp.mkdirs();
			}
			// permission to read , write and exceute for owner, group and other on toapp/json, which the console
			// writes; the toscom folders, which the appliance alone writes, are not writable by other users
			Set<PosixFilePermission> perms = new HashSet<>();
			perms.add(PosixFilePermission.OWNER_READ);
			perms.add(PosixFilePermission.OWNER_WRITE);
			perms.add(PosixFilePermission.OWNER_EXECUTE);
			perms.add(PosixFilePermission.GROUP_READ);
			perms.add(PosixFilePermission.GROUP_WRITE);
			perms.add(PosixFilePermission.GROUP_EXECUTE);
			perms.add(PosixFilePermission.OTHERS_READ);
			perms.add(PosixFilePermission.OTHERS_WRITE);
			perms.add(PosixFilePermission.OTHERS_EXECUTE);

			Files.setPosixFilePermissions(
					Paths.get(ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/" + mgName + "/toapp/json"), perms);
			// Without others' write permission, the toscom folders end up as rwxrwxr-x.
			perms.remove(PosixFilePermission.OTHERS_WRITE);
			Files.setPosixFilePermissions(
					Paths.get(ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/" + mgName + "/toscom/json"), perms);
			Files.setPosixFilePermissions(
					Paths.get(ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/" + mgName + "/toscom/mp"), perms);

			// Runs after the folders exist. Its success alone is enough to make the result true.
			if (copyMPs()) {
				log.info("All MPS are copied");
				flag = true;
			}

		} catch (Exception e) {
			log.error("Error while creating Management Group Directory" + e);
			flag = false;
		}
		return flag;

	}

	/**
	 * Copies the packs from the web application's class folder into the shared group folder only
	 * when the target is absent. An existing copy is never refreshed until deleteFolder removes
	 * the tree at SCOM de-enroll. A missing source or an IOException returns false.
	 */
	private boolean copyMPs() {

		File srcFolder = new File(ROOT +
				"//usr//share//tomcatTejas//webapps//Spectre//WEB-INF//classes//com//selnenia//tejas//ig//ps//command//DellManagementPacks");
		File destFolder = new File(ROOT + "//usr//share//tomcatTejas//lclogs//scom//mg//DellManagementPacks");

		if (!srcFolder.exists()) {
			log.error(srcFolder.toString() + "Directory does not exist");

			return false;
		} else {
			try {
				// An existing destination counts as success without being compared with the
				// source.
				if (!destFolder.exists()) {
					copyFolder(srcFolder, destFolder);
				}

				return true;
			} catch (IOException e) {
				return false;
			}
		}
	}

	/**
	 * Recurses depth-first, so each folder is created before its children are copied into it. The
	 * top-level target's parent must already exist, which createFolder's mkdirs ensures for the
	 * pack folder. Existing files are overwritten.
	 */
	public static void copyFolder(File src, File dest) throws IOException {

		if (src.isDirectory()) {

			// if directory not exists, create it
			if (!dest.exists()) {
				// mkdir creates one level only, which is enough because the recursion reaches
				// parents before children.
				dest.mkdir();
			}

			// list all the directory contents
			String files[] = src.list();

			for (String file : files) {
				// construct the src and dest file structure
				File srcFile = new File(src, file);
				File destFile = new File(dest, file);
				// recursive copy
				copyFolder(srcFile, destFile);
			}

		} else {
			// if file, then copy it
			// Use bytes stream to support all file types
			try (InputStream in = new FileInputStream(src);
					OutputStream out = new FileOutputStream(dest)) {

				// Copies in 1 KB chunks. Both streams close through try-with-resources, even when
				// a read or write throws.
				byte[] buffer = new byte[1024];

				int length;
				// copy the file content in bytes
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			}

		}
	}

	/**
	 * Talks to SCOMModule directly, with the console's own credentials, instead of going through
	 * the gateway adapter. It returns "SCOM,<version>" only on a SUCCESS response whose
	 * description contains lowercase "scom", and an empty string otherwise. When enrolling, it
	 * also saves the management servers and rewrites managementconsoles.json.
	 */
	@Override
	public String getConsoleType(ConsoleDetails consoleDetails, boolean enrolling) {

		try {
			GatewayResponse response = null;

			String ConsoleType = "";

			CredentialParams cpParamsForConsole = null;

			// A profile id of -1 loads no credentials. Building the ContextInfo below then fails,
			// giving error 1101, which the outer catch replaces with 1081.
			if (consoleDetails.getConsoleProfileId() != -1) {

				log.debug("SCOM Cred ID " + consoleDetails.getConsoleProfileId());
				String consoleCredentialXML = connectionProfileDAO
						.findCredentialsParamXMLByProfileId(consoleDetails.getConsoleProfileId());
				cpParamsForConsole = XmlHelper.xmlToObject(consoleCredentialXML, false,
						CredentialParams.class);
			} 
			try {

				// The password is decrypted from the profile before it goes into the context; the
				// user name is passed without a domain.
				ContextInfo contextInfo = new ContextInfo(consoleDetails.getConsoleFqdn(),
						cpParamsForConsole.getWindows().getUserName(),
						passwordHelper.decryptUserPassword(cpParamsForConsole.getWindows().getPassword()));
				response = new SCOMModule(contextInfo).getConsoleType(contextInfo);
			} catch (Exception e) {
				log.error("Exception while getting consoletype");
				log.error("Exception thrown while executing remote powershell :- " + e.getMessage());
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1101);
				throw error;
			}

			if (response == null) {
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1081);
				throw error;
			} else {
				log.info("response description" + response.getDescription());
				ObjectMapper mapper = new ObjectMapper();
				// Failure codes, and descriptions without "scom", fall through and return the
				// empty type string.
				if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
					if (response.getDescription().contains("scom")) {

						try {

							SCOMConsole scomConsole = mapper.readValue(response.getDescription(), SCOMConsole.class);
							ConsoleType = "SCOM," + scomConsole.getServer().get(0).getVersion();
							// ConsoleType is already set at this point, so a later failure to
							// write the JSON file is only logged and the type is still returned.
							if (enrolling) {
								// A single RegisteredSCOM is reused for every server; its FQDN is
								// overwritten and it is saved again on each pass. No PRIMARY or
								// SECONDARY type is set here, and scomConsoleDetails is not
								// touched.
								RegisteredSCOM regSCOM = new RegisteredSCOM();
								int index = 0;
								StringBuilder s = new StringBuilder();
								s.append("{");
								while (index < scomConsole.getServer().size()) {

									regSCOM.setMgFadn(scomConsole.getScomManagementGroup());
									regSCOM.setMsFqdn(scomConsole.getServer().get(index).getManagementServer());
									s.append("\"" + scomConsole.getServer().get(index).getManagementServer() + "\"");
									s.append(":  [],");
									index++;
									scomintegrationRepository.saveSCOMManagementServers(regSCOM);
								}
								if (s.length() > 0) {
									s.deleteCharAt(s.length() - 1);
								}
								s.append("}");
								String jsonStirng = s.toString();
								log.info("jsonString" + jsonStirng);
								String NFS_LOCATION = ROOT + "/usr/share/tomcatTejas/lclogs/scom/mg/";
								File jsonFile = new File(NFS_LOCATION + scomConsole.getScomManagementGroup()
										+ "/toapp/json/managementconsoles.json");
								// No folder is created here, so the group's toapp/json folder must
								// already exist from createFolder; otherwise the exception is
								// caught and logged below.
								FileWriter fileWriter = new FileWriter(jsonFile);
								fileWriter.write(jsonStirng);
								fileWriter.flush();
								fileWriter.close();

								LoadBalanceUtil.readfromConsolesJSON(scomConsole.getScomManagementGroup());
							}

						} catch (Exception e) {

							// Parse and write errors are swallowed, so the caller gets either the
							// type already set or an empty string.
							log.error("Exception while getting console Type" + e.getMessage());

						}

					}
				}
			}

			log.info("response from IG ConsoleType and Version" + ConsoleType);
			return ConsoleType;
		} catch (Exception exp) {
			// Errors raised inside, including 1101, reach the caller as a new 1081.
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
	}

	/**
	 * Flags both the console credential profile and the gateway credential profile as used by a
	 * registered console. Only registerApplianceIPInConsole calls it, and only after success.
	 */
	public void updateConnectionProfile(RegisteredSCVMM registeredSCVMM) {
		log.info("Enter updateConnectionProfile()");
		this.connectionProfileDAO.updateIsRegistratedConsoleCP(registeredSCVMM.getConsoleCredentialId());
		this.connectionProfileDAO.updateIsRegistratedConsoleCP(registeredSCVMM.getIgCredentialId());
		log.info("Exit updateConnectionProfile()");

	}

	@Override
	public RegisteredSCVMM getEnrolledConsoleByHostname(String consoleFqdn) {

		log.info("Entering the method getEnrolledConsoleByHostname()");
		log.info("consoleFqdn:" + consoleFqdn);
		RegisteredSCVMM scvmm = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFqdn);
		// The FQDN lookup itself is delegated to the repository's query.
		if (scvmm == null) {
			log.error("No registered SCVMM found");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(consoleFqdn);
			throw exception;
		} else {
			String vgCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmm.getIgCredentialId());
			CredentialParams cpParams = XmlHelper.xmlToObject(vgCredentialXML, false,
					CredentialParams.class);

			// Uses the full domain, unlike registerServer, which keeps only the first label.
			// Example: "abc.def" with "svc" gives "abc.def\svc".
			scvmm.setVgUserName(cpParams.getWindows().getDomain() + "\\" + cpParams.getWindows().getUserName());
			// Domain\\User

			log.info("scvmm vg username:" + scvmm.getVgUserName());
			// The password stays in its stored encrypted form; callers decrypt it with
			// passwordHelper.decryptUserPassword.
			scvmm.setVgPassword(cpParams.getWindows().getPassword());
			vgCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmm.getConsoleCredentialId());
			CredentialParams consoleCPParams = XmlHelper.xmlToObject(vgCredentialXML,
					false, CredentialParams.class);
			// Overwrites the admin name that registerServer saved with the full-domain form.
			scvmm.setScvmmAdminUserName(
					consoleCPParams.getWindows().getDomain() + "\\" + consoleCPParams.getWindows().getUserName());
			log.info("scvmm console username:" + scvmm.getScvmmAdminUserName());
			scvmm.setScvmmPassword(consoleCPParams.getWindows().getPassword());
		}

		log.debug("exiting the method getEnrolledConsoleByHostname()");
		return scvmm;
	}
	
	
	/**
	 * Scans every record linearly and returns the first whose id matches, or null. The record
	 * comes back without the credential fill.
	 */
	@Override
	public RegisteredSCVMM getEnrolledConsolebyregisteredSCVMMId(int registeredSCVMMId) {

		log.info("Passed Console FQDN is :" + registeredSCVMMId);
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();

		for (RegisteredSCVMM registeredSCVMM : regSCVMMList) {
			log.info("Looping FQDN from DB :" + registeredSCVMM.getRegisteredScvmmId());
			if (registeredSCVMM.getRegisteredScvmmId() == registeredSCVMMId) {
				return registeredSCVMM;
			}
		}

		return null;
	}

	/**
	 * Filters the repository's list in place, keeping only records whose type equals
	 * ConsoleType.SCOM.
	 */
	@Override
	public List<RegisteredSCVMM> getEnrolledConsoles() {

		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		regSCVMMList.removeIf(reg -> !ConsoleType.SCOM.equals(reg.getType()));
		return regSCVMMList;
	}

	/**
	 * synchronized on the same bean as registerServer. For SCOM it first removes all local
	 * monitoring state; for other types it refuses while tasks are running. Then, unless forced,
	 * it asks the console to de-enroll, and only when that succeeds or is forced are the host
	 * devices and the record deleted.
	 */
	@Override
	public synchronized void unRegisterServer(RegisteredSCVMM registeredSCVMM, String ConsoleType,
			DeEnrollConsoleResponse deEnrollConsoleResponse, boolean isForceDenroll) {
		List<Task> taskList1 = null;
		List<Task> runningTaskList = null;
		log.info("unRegisterServer() with SCVMM/SCCM/SCOM Started");
		FriendlyLogMessage.createLogMessage("De-enroll Started for : " + registeredSCVMM.getScvmmFqdn(), new String[] {});

		// The user-facing start message is logged only for non-SCOM consoles.
		if (!ConsoleType.contains("SCOM")) {
		log.log(SpectreLogLevel.USER_FACING_INFO,
				FriendlyLogMessage.createLogMessage("CLEANUP_REGSCVMM_STARTED",
						new String[] { registeredSCVMM.getScvmmFqdn() }));
		}

		try {

			if (ConsoleType.contains("SCOM")) {
				
				// Gathers tasks of five monitoring and discovery types into one list; the list
				// returned by the first query is extended with addAll.
				TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;
				taskList1 = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
				taskList1.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING));				
				taskList1.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING));				
				taskList1.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING));
				taskList1.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING));				
				log.info("Total tasks size : " + taskList1.size());
				// Log context is set to APPLIANCE before deleting. A task that fails to delete is
				// logged as a user-facing warning, and the loop moves on to the next task.
				jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
				for (Task task : taskList1) {
					try {
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task Threshold and Performance Metrics" + e);
						log.log(SpectreLogLevel.USER_FACING_WARNING,
								FriendlyLogMessage.createLogMessage("CLEANUP_REGSCVMM_TASK_EXCEPTION",
										new String[] { task.getName() }));
					}
				}
				// The static maps of the monitoring classes are cleared only when the folder
				// deletion reports success.
				if (deleteFolder()) {
					LoadBalanceUtil.mstoPMSMap.clear();
					SCOMMonitorTaskEndPoint.taskMonitoringListDevices.clear();
					ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices.clear();
					PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices.clear();
					HealthCalculator.componentHealthMap.clear();
					ThresholdMetricsCalculator.thresholdMetricsMapwithEventIDwithServiceTag.clear();
					log.info("NFS Path shared with scom is deleted");
				}

				try {
					// The management group is found through the console FQDN and then deleted by
					// group name. A missing row throws, and the catch turns it into a warning.
					String mgfqdn = scomintegrationRepository.getScomByFqdn(registeredSCVMM.getScvmmFqdn())
							.getMgFadn();
					scomintegrationRepository.deleteRegScom(mgfqdn);
					log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage(
							"CLEANUP_REGSCVMM_REGSCOM", new String[] { mgfqdn }));
				} catch (Exception e) {
					log.error("Unable to delete in regSCOM " + e);
					log.log(SpectreLogLevel.USER_FACING_WARNING,
							FriendlyLogMessage.createLogMessage("CLEANUP_REGSCVMM_REGSCOM_EXCEPTION",
									new String[] {}));
				}

				try {
					// Undiscovers every server, not only those tied to this console, and releases
					// as many licenses as there were servers. It then zeroes the in-memory device
					// tags and counter and clears the association, discovery group and
					// configuration tables. A failure stops the rest of this block.
					List<ServerDevice> getServersTobeDeleted = provisionRepository.findAllServers();
					List<String> serversSTList = new ArrayList<String>();
					for (ServerDevice sd : getServersTobeDeleted) {
						serversSTList.add(sd.getServiceTag());
					}
					this.provisionRepository.undiscoverServerFromServerDetails(getServersTobeDeleted);
					if(!serversSTList.isEmpty()) {
						log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage(
								"CLEANUP_INFRADEVICE_SCOM", new String[] {serversSTList.toString()}));
					}
					// The number released equals the number of servers just undiscovered, read
					// before the undiscover call.
					licenseManager.relinquishLicense(getServersTobeDeleted.size());
					MonitorDeviceManagerImpl.allDevicestags.clear();
					MonitorDeviceManagerImpl.totalDevices.set(0);
					provisionRepository.deleteFromDeviceAssociation();
					provisionRepository.deleteFromDiscoveryConfigurationGroup();
					provisionRepository.deleteFromConfiguration();

				} catch (Exception e) {
					log.error("Unable to delete/release license for servers");
				}

				try {
					// Chassis ids are sent to deleteChassis as strings.
					List<ChassisDevice> chasssisDeviceList = this.serverDeviceRepository.findChassisDevice();
					List<String> deviceIdlist = new ArrayList<String>();
					for (ChassisDevice cd : chasssisDeviceList) {
						deviceIdlist.add(String.valueOf(cd.getDeviceId())); // get
																			// deviceid
					}
					this.chasisManagementMgr.deleteChassis(deviceIdlist);
				} catch (Exception e) {
					log.error("Deletion of chasssis failed during de-enroll");
				}

				try {
					// Resets the override rows: id 1 becomes "Server" and selected, id 2 "Chassis"
					// and id 3 "Network Switches", both not selected. Every row, including other
					// ids, also receives the shared values below.
					List<SCOMOverrides> overridesEntity = scomintegrationRepository.getSCOMOverrides();
					for (SCOMOverrides overrideEntity : overridesEntity) {
						if (overrideEntity.getId() == 1) {
							overrideEntity.setDeviceType("Server");
							overrideEntity.setDeviceSelected(true);
						} else if (overrideEntity.getId() == 2) {
							overrideEntity.setDeviceType("Chassis");
							overrideEntity.setDeviceSelected(false);
						} else if (overrideEntity.getId() == 3) {
							overrideEntity.setDeviceType("Network Switches");
							overrideEntity.setDeviceSelected(false);
						}
						// These values are stored as strings exactly as written.
						overrideEntity.setDiscoveryType("Scalable");
						overrideEntity.setDiscoveryInterval("86400");
						overrideEntity.setHealthInterval("21600");
						overrideEntity.setMetricsInterval("21600");
						overrideEntity.setMetricsMonitoring("No");
						scomintegrationRepository.saveSCOMOverrides(overrideEntity);
					}
					log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
							.createLogMessage("CLEANUP_REGSCVMM_OVERRIDE", new String[] {}));
				} catch (Exception e) {
					log.error("Unable to set scom override to default");
					log.log(SpectreLogLevel.USER_FACING_WARNING, FriendlyLogMessage.createLogMessage(
							"CLEANUP_REGSCVMM_OVERRIDE_EXCEPTION", new String[] {}));
				}
				// Resets the management-pack import rows; it logs its own errors.
				updateMPStatus();
				
				try {
					// Each switch is deleted and logged by service tag. A failure stops the
					// remaining switches and is reported as a warning.
					List<NetworkSwitchDevice> existingSwitchList = this.switchRepository.getNetworkSwtichDevice();
					for (NetworkSwitchDevice device : existingSwitchList) {

						this.switchRepository.deleteNetworkSwitchDevice(device);
						log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("CLEANUP_NETWORK_SCOM",
								new String[] {device.getServiceTag()}));
					}
					log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("CLEANUP_REGSCVMM_NETWORK",
							new String[] {}));
				} catch (Exception e) {
					log.error("Exceptioin in deleting network switch device..");
					log.log(SpectreLogLevel.USER_FACING_WARNING, FriendlyLogMessage.createLogMessage("CLEANUP_REGSCVMM_NETWORK_EXCEPTION",
							new String[] {}));
				}
				
				try {
					// The last SCOM cleanup step; a failure is only logged.
					LoadBalanceUtil.deenrollDeleteAllDevices();
				} catch (Exception e) {
					log.error("Exception in clearing load balance.." + e);
				}

			} else {
				// Non-SCOM consoles are refused with 1085, carrying the FQDN, while any task
				// against this console FQDN is running. Nothing has been deleted at that point.
				runningTaskList = taskSchedulerRepository
						.findRunningTasksByConsoleFQDN(registeredSCVMM.getScvmmFqdn());
				log.info("runningTaskList Size : " + runningTaskList.size());
				if (runningTaskList.size() > 0) {
					log.info("Un-Register console failed becuase some task is in progress");
					RuntimeSpectreException error = new RuntimeSpectreException();
					error.setErrorID(1085);
					error.addAttribute(registeredSCVMM.getScvmmFqdn());
					throw error;
				}

			}

			// With isForceDenroll set, the console is not contacted at all. For SCOM, the local
			// cleanup above has already run whichever way this goes.
			if (isForceDenroll || unRegisterTejasInSCVMM(registeredSCVMM, ConsoleType, deEnrollConsoleResponse)) {
				List<Host> hostList = serverDeviceRepository
						.getAllHostsByCosoleFqdn(registeredSCVMM.getScvmmFqdn());

				// Collects the device ids of the hosts managed by this console and deletes their
				// infrastructure devices before deleting the console record.
				List<Long> infraDeviceIds = new ArrayList<>();
				if (hostList.size() > 0) {
					for (int i = 0; i < hostList.size(); i++) {
						infraDeviceIds.add(hostList.get(i).getServer().getDeviceId());
					}
					List<InfrastructureDevice> infrastructureDeviceList = infrastructureDeviceRepository
							.findByDeviceIdList(infraDeviceIds);
					for (int j = 0; j < infrastructureDeviceList.size(); j++) {
						this.infrastructureDeviceRepository.deleteDevice(infrastructureDeviceList.get(j));
					}
				}
				// A type containing none of the three substrings still loses its record here, but
				// the response flags stay untouched.
				registeredSCVMMRepo.delete(registeredSCVMM);
				if (ConsoleType.contains("SCVMM")) {
					String msg = FriendlyLogMessage.createLogMessage(
							"UNREGISTRATION_SUCCESSFULL",
							new String[] { registeredSCVMM.getScvmmFqdn() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCVMM server sucessfully");
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);
				} else if (ConsoleType.contains("SCCM")) {
					String msg = FriendlyLogMessage.createLogMessage(
							"UNREGISTRATION_SUCCESSFULL",
							new String[] { registeredSCVMM.getScvmmFqdn() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCCM server sucessfully");
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);
				} else if (ConsoleType.contains("SCOM")) {
					String msg = FriendlyLogMessage.createLogMessage(
							"UNREGISTRATION_SUCCESSFULL",
							new String[] { registeredSCVMM.getScvmmFqdn() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCOM server sucessfully");
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);
				}

			} else {
				// The console could not be reached or refused without a FAIL code. The record is
				// kept, and the flags report the gateway as down with no de-enroll.
				deEnrollConsoleResponse.setIsIgDown(true);
				deEnrollConsoleResponse.setIsDeenroll(false);
			}

		} catch (RuntimeSpectreException e) {

			log.info("unRegisterServer: Catching specific exception for runtime spectre and throwing. " + e);

			throw e;

		} catch (Exception e) {

			// Any non-Spectre exception ends as 1080 with the FQDN attached.
			RuntimeSpectreException error = new RuntimeSpectreException();

			error.setErrorID(1080);

			error.addAttribute(registeredSCVMM.getScvmmFqdn());

			throw error;
		}
	}

	/**
	 * Sets up the request context the same way registerTejasInSCVMM does and has the same need for
	 * a request-bound thread. It returns false when the host name cannot be read, when there is no
	 * response or a non-FAIL failure code, or on an unexpected exception, in which case it also
	 * sets the response flags. A FAIL code throws 1080.
	 */
	private boolean unRegisterTejasInSCVMM(RegisteredSCVMM registeredSCVMM, String ConsoleType,
			DeEnrollConsoleResponse deEnrollConsoleResponse) {
		String consoleCredentialXML = "";
		GatewayResponse response = null;
		log.info("inside unRegisterTejasInSCVMM - started");

		ReqRegisterSCVMM request = new ReqRegisterSCVMM();

		try {
			// The host name only goes into a request object; a failure returns false before any
			// credentials are read.
			InetAddress Address = InetAddress.getLocalHost();
			log.info("inside unRegisterTejasInSCVMM - Got the local FQDN as " + Address.getHostName());
			request.setTejasFQDN(Address.getHostName());
		} catch (Exception e) {
			log.error("inside unRegisterTejasInSCVMM - Exception occured while getting the FQDN");
			log.error(e);

			return false;
		}

		try {

			log.debug("Setting scvmm admin user and passwd in context");
			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
			CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false,
					CredentialParams.class);
			// Stores the console user and its decrypted password under the request keys that
			// getUserFromCurrentThreadContext reads.
			RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED",
					cpParams.getWindows().getUserName(), RequestAttributes.SCOPE_REQUEST);
			RequestContextHolder
					.getRequestAttributes().setAttribute("USER_ID",
							passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()),
							RequestAttributes.SCOPE_REQUEST);
			RequestContextHolder.getRequestAttributes().setAttribute("Console_FQDN",
					registeredSCVMM.getScvmmFqdn(), RequestAttributes.SCOPE_REQUEST);
			log.info("console_fqdn" + registeredSCVMM.getScvmmFqdn());
			String console_fdn = registeredSCVMM.getScvmmFqdn();
			String user_id = registeredSCVMM.getScvmmAdminUserName();
			RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID", RequestAttributes.SCOPE_REQUEST)
					.toString();

			// The admin name comes from the stored record as passed in; the factory chooses the
			// module from the context.
			ContextInfo contextInfo = scvmmIntegrationAdapter.createContextInfo(console_fdn, user_id, cpParams,
					ConsoleType);
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			String tejasApplianceAddress = contextInfo.getTejasApplianceAddress();
			if (tejasApplianceAddress.contains(" ")) {
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");

			}
			// The share path is built from the address held in the context and is handed to the
			// background pack removal.
			String NFS_PATH_MP = "\\\\"+ contextInfo.getTejasApplianceAddress()+"\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";

			// Pack removal runs on a separate thread at the same time as deEnrollConsole below.
			// The thread is never joined, so its outcome appears only in logs and in
			// denrollInProgress, and unRegisterServer can finish and delete records before it
			// completes.
			if (ConsoleType.contains("SCOM")) {
				// remove the management packs from the SCOM console in the background
				new Thread() {
					@Override
					public void run() {
						SCOMConsoleModule cons = new SCOMConsoleModule();
						try {
							jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
							FriendlyLogMessage.createLogMessage(
									"Deletion of Dell EMC Management Packs Started for : "
											+ contextInfo.getConsoleFQDN(),
									new String[] {});
							// True only for the duration of deEnrollSCOMConsole; the success path
							// and the exception path both set it back to false.
							denrollInProgress = true;
							GatewayResponse deresponse = cons.deEnrollSCOMConsole(contextInfo, NFS_PATH_MP);
																			
							denrollInProgress = false;
							// A failure code tells the user to clean the console up by hand; the
							// de-enroll result returned to the caller does not change.
							if (deresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
								FriendlyLogMessage.createLogMessage(
										"Deletion of Dell EMC Management Packs Completed for : "
												+ contextInfo.getConsoleFQDN(),
										new String[] {});
								FriendlyLogMessage.createLogMessage("De-enroll Completed for : "
										+ contextInfo.getConsoleFQDN(), new String[] {});
								log.log(SpectreLogLevel.USER_FACING_INFO,
										FriendlyLogMessage.createLogMessage("CLEANUP_DEVICES_SCOM",
												new String[] { contextInfo.getConsoleFQDN() }));	
							} else {
								FriendlyLogMessage.createLogMessage(
										"Deleting Devices or Uninstalling MPS failed for : "
												+ contextInfo.getConsoleFQDN()
												+ ". Please cleanup the scom console manually. For manual cleanup activities refer the product user document.",
										new String[] {});
								log.log(SpectreLogLevel.USER_FACING_ERROR,
										FriendlyLogMessage.createLogMessage("CLEANUP_DEVICES_SCOM_EXCEPTION",
												new String[] { contextInfo.getConsoleFQDN() }));
							}
						} catch (Exception e) {
							// Resetting the flag here keeps it from staying true after an
							// exception.
							denrollInProgress = false;
							FriendlyLogMessage.createLogMessage("De-enroll Error for : "
									+ contextInfo.getConsoleFQDN(), new String[] {});
							log.log(SpectreLogLevel.USER_FACING_ERROR,
									FriendlyLogMessage.createLogMessage("CLEANUP_DEVICES_SCOM_EXCEPTION",
											new String[] { contextInfo.getConsoleFQDN() }));
							log.error("error during De-enroll on scom console");
						}
					}
				}.start();
			}

			// This synchronous call's response alone decides the return value.
			response = console.deEnrollConsole(contextInfo);
			log.debug("inside unRegisterTejasInSCVMM - exit");

			if (null == response) {
				return false;
			}

			log.info("call came from IG with the code " + response.getCode());

			if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
				// Raised inside the try, the 1080 error passes through the RuntimeSpectreException
				// handler unchanged.
				if (response.getCode().equals(PsResponseEnum.FAIL)) {
					log.error("Error while unRegisterTejasInSCVMM SCVMM : Error Code:" + response.getCode()
							+ "Error Msg:" + response.getDescription());
					RuntimeSpectreException error = new RuntimeSpectreException();
					error.setErrorID(1080);
					error.addAttribute(registeredSCVMM.getScvmmFqdn());
					throw error;
				} else {
					return false;
				}
			}

			return true;

		} catch (RuntimeSpectreException e) {

			// catching and specifically rethrowing SpectreException
			log.info("unRegisterTejasInSCVMM: Catching specific exception for runtime spectre and throwing." + e);
			throw e;

		} catch (Exception e) {
			// Unexpected errors mark the gateway as down; unRegisterServer then sets the same
			// flags again in its else branch.
			deEnrollConsoleResponse.setIsIgDown(true);
			deEnrollConsoleResponse.setIsDeenroll(false);
			return false;

		}

	}
	
	/**
	 * Starts the firmware repository cleanup task through the setter-injected manager.
	 * registerServer calls it from its finally block, so it runs after every attempt.
	 */
	private void postRegister(){
		log.debug("Adding FW repository cleanup task");
		fwRepoCleanupMgr.startCleanupTask();
		log.debug("Added FW repository cleanup task");
	}

	/**
	 * Resets the management-pack import rows: ids 1 and 2 ("Server" and "Chassis") to Install and
	 * selected, id 3 ("Network Switches") to UnInstall and not selected, with no update date.
	 * Other ids are saved unchanged. Errors are logged only.
	 */
	public void updateMPStatus() {
		try {
			List<ServerMPImportStatus> existingMpsList = this.scomintegrationRepository.getServerMPImportStatus();
			for (ServerMPImportStatus mp : existingMpsList) {
				if (mp.getId() == 1) {
					mp.setDeviceType("Server");
					mp.setInstallStatus("Install");
					mp.setDeviceSelected(true);
					mp.setUpdateDate(null);
				} else if (mp.getId() == 2) {
					mp.setDeviceType("Chassis");
					mp.setInstallStatus("Install");
					mp.setDeviceSelected(true);
					mp.setUpdateDate(null);
				} else if (mp.getId() == 3) {
					mp.setDeviceType("Network Switches");
					mp.setInstallStatus("UnInstall");
					mp.setDeviceSelected(false);
					mp.setUpdateDate(null);
				}
				// Saved inside the loop, so rows before a failing one keep their reset.
				this.scomintegrationRepository.saveImportsStatus(mp);
			}
		} catch (Exception e) {
			log.error("Exception in updating MPs status.." + e);
		}
	}

	/**
	 * Deletes a device's discovery configuration by IP address. When a unique group name exists
	 * for that IP, its device associations and discovery group are removed first. The
	 * configuration row for the IP is deleted in every case that reaches it, and all errors are
	 * logged only.
	 */
	void deleteFromConfiguration(String ipAddress) {
		log.info("Inside deleteFromConfiguration.");
		try {
			// double checking if its unique
			String getTaskName = provisionRepository.getUniqueGroupNameFromConfiguration(ipAddress);
			// Without a group name only the configuration row is deleted.
			if (getTaskName != null) {
				try {
					String groupId = provisionRepository.getGrpIdFromConfiguration(ipAddress);
					if (groupId != null) {
						// A group id that is not a number throws here. The inner catch logs it and
						// the configuration row is still deleted below.
						Long gpId = Long.parseLong(groupId);
						provisionRepository.deleteFromDeviceAssociation(gpId);
						provisionRepository.deleteFromDiscoveryConfigurationGroup(gpId);
					}
				} catch (Exception e) {
					log.error("deletion from grp failed" + e);
				}
			}
			provisionRepository.deleteFromConfiguration(ipAddress);

		} catch (Exception e) {
			log.error("error in deleting from configuration.." + e);
		}
	}

	/**
	 * Order of steps: in-memory task maps, discovery tasks, sync tasks, then unit monitor tasks
	 * with inventory and configuration per switch, and finally the switch rows and their health
	 * entries.
	 */
	@Override
	public void cleanUpNetworkSwithcJobs() {
		String type = "NetworkSwitch";
		List<NetworkSwitchDevice> existingSwitchList = this.switchRepository.getNetworkSwtichDevice();

		Map<String, List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		for (String key : t.keySet()) {
			// Tests whether the key ends with the type name. Example: "x_NetworkSwitch" has
			// lastIndexOf 2, which equals 15 - 13, so it is removed; "NetworkSwitch_x" gives 0
			// against 2 and is kept.
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t.remove(key);
			}
		}

		Map<String, List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
		for (String key : t1.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t1.remove(key);
			}
		}
		Map<String, List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		for (String key : t2.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t2.remove(key);
			}
		}

		// Discovery tasks use the same suffix test on the task name; each deletion failure is
		// logged and the loop continues.
		List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
		if (discoveryTasks != null && discoveryTasks.size() > 0) {
			for (Task task : discoveryTasks) {
				log.info("network switch discvoery task name..." + task.getName());
				if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

					try {
						log.info("switch discovery task to be deleted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task discovery task.." + e);
					}
				}
			}
		}
		List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		if (syncTasks != null && syncTasks.size() > 0) {
			for (Task task : syncTasks) {
				log.info("network switch sync task name..." + task.getName());
				// Sync tasks are matched by the substring "Monitor_NetworkSwitch" rather than by
				// suffix, and the match is case-sensitive.
				if (task.getName().contains("Monitor_" + "NetworkSwitch")) {

					try {
						log.info("network switch task to be deleted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task chasis discovery task.." + e);
					}
				}
			}
		}

		try {
			List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);

			// The same unit monitor tasks are checked once for every switch. deleteTask is not
			// wrapped here, so an exception leaves this block and skips the inventory and
			// configuration deletion for the remaining switches.
			if (existingSwitchList.size() > 0) {
				for (NetworkSwitchDevice switchDevice : existingSwitchList) {
					String ip = switchDevice.getIpAddress();
					log.info("switch ip address.." + ip);
					String serviceTag = switchDevice.getServiceTag();
					log.info("Switch service tag.." + serviceTag);
					if (monitoringTasks != null && monitoringTasks.size() > 0) {
						for (Task task : monitoringTasks) {
							log.info("network switch unit monitor task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

								// Once the first switch has deleted the matching tasks, later
								// switches run the same deletion against the already fetched list.
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

					// Inventory and configuration are removed by the switch's IP address, the key
					// deleteFromConfiguration uses.
					this.provisionRepository.deleteSCOMInventory(ip);
					deleteFromConfiguration(ip);
				}

			}
		} catch (Exception e) {
			log.error("Exception in clean up swith devices.." + e);
		}
		try {
			// Uses the switch list read at the start. Health entries are keyed by service tag and
			// removed only if present.
			for (NetworkSwitchDevice device : existingSwitchList) {

				this.switchRepository.deleteNetworkSwitchDevice(device);
				if (HealthCalculator.componentHealthMap.containsKey(device.getServiceTag())) {
					HealthCalculator.componentHealthMap.remove(device.getServiceTag());
				}

			}

		} catch (Exception e) {
			log.error("Exceptioin in deleting network switch device.." + e);
		}

	}

	/**
	 * Same sequence as the switch cleanup with the suffix "Chassis", plus separate passes for
	 * threshold and performance tasks. Example: "x_Chassis" ends with the type and is removed. The
	 * chassis list is read once for the task passes and again at the end for deleteChassis.
	 */
	@Override
	public void cleanUpChasicJobs() {
		log.info("Inside cleanUpChasicJobs.");
		String type = "Chassis";
		Map<String, List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		for (String key : t.keySet()) {
			// The same suffix test as in cleanUpNetworkSwithcJobs, applied to keys of each
			// monitoring map.
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t.remove(key);
			}
		}

		Map<String, List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
		for (String key : t1.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t1.remove(key);
			}
		}
		Map<String, List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		for (String key : t2.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t2.remove(key);
			}
		}
		// Read before any task is deleted. The three per-chassis blocks use each chassis's CMC IP
		// for inventory and configuration deletion.
		List<ChassisDevice> chassisDeviceList = this.serverDeviceRepository.findChassisDevice();
		
		List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
		if (discoveryTasks != null && discoveryTasks.size() > 0) {
			for (Task task : discoveryTasks) {
				log.info("chasis discovery task name..." + task.getName());
				if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

					try {
						log.info("chassis task to be delted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task chasis discovery task.." + e);
					}
				}
			}
		}
		List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		if (syncTasks != null && syncTasks.size() > 0) {
			for (Task task : syncTasks) {
				log.info("Chasssi sync task name..." + task.getName());
				// Sync tasks are matched by the case-sensitive substring "Monitor_CMC".
				if (task.getName().contains("Monitor_" + "CMC")) {
					try {
						log.info("chassis sync task to be deleted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task chasis discovery task.." + e);
					}
				}
			}
		}

		try {
			// Here each unit monitor deletion is wrapped, so one failure does not stop the
			// inventory and configuration cleanup for the other chassis.
			List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);

			if (chassisDeviceList.size() > 0) {
				for (ChassisDevice chassiDevice : chassisDeviceList) {
					String ip = chassiDevice.getCmc_ip();
					log.info("chassis ip address.." + ip);
					String serviceTag = chassiDevice.getServiceTag();
					log.info("chasis service tag.." + serviceTag);
					if (monitoringTasks != null && monitoringTasks.size() > 0) {
						for (Task task : monitoringTasks) {
							log.info("chassi unit monitor task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

								try {
									taskSchedulerMgr.deleteTask(task.getId());
								} catch (Exception e) {
									log.error("Exception in deleting chassis unit monitor task." + e);
								}

							}

						}
					}

					this.provisionRepository.deleteSCOMInventory(ip);
					deleteFromConfiguration(ip);
				}

			}
		} catch (Exception e) {
			log.error("Exception in clean up chasis devices task.." + e);
		}
		try {
			// Threshold deletions are not wrapped individually; the first failure ends this block
			// only.
			List<Task> thresholdTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING);

			if (chassisDeviceList.size() > 0) {
				for (ChassisDevice chassiDevice : chassisDeviceList) {
					String ip = chassiDevice.getCmc_ip();
					log.info("chassis ip address.." + ip);
					String serviceTag = chassiDevice.getServiceTag();
					log.info("chasis service tag.." + serviceTag);

					if (thresholdTasks != null && thresholdTasks.size() > 0) {
						for (Task task : thresholdTasks) {
							log.info("chassis threshold task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {
								log.info("chassis threshold taske to be deleted.." + task.getName());
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

				}

			}
		} catch (Exception e) {
			log.error("Exception in clean up chasis threshold tasks" + e);
		}

		try {
			// Performance tasks are matched by suffix, like the threshold tasks; the IP and
			// service tag read in this loop are not passed on.
			List<Task> performanceTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.PERFORMANCEMETRICS);

			if (chassisDeviceList.size() > 0) {
				for (ChassisDevice chassiDevice : chassisDeviceList) {
					String ip = chassiDevice.getCmc_ip();
					String serviceTag = chassiDevice.getServiceTag();

					if (performanceTasks != null && performanceTasks.size() > 0) {
						for (Task task : performanceTasks) {
							log.info("chassis performance task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {
								log.info("chassis performance task to be deleted.." + task.getName());
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

				}

			}
		} catch (Exception e) {
			log.error("Exception in clean up chasis performance tasks..." + e);
		}

		try {
			// A fresh read after the task cleanup. Ids go to deleteChassis as strings, and health
			// entries are dropped by service tag.
			List<ChassisDevice> chasssisDeviceList = this.serverDeviceRepository.findChassisDevice();
			List<String> deviceIdlist = new ArrayList<String>();
			for (ChassisDevice cd : chasssisDeviceList) {
				deviceIdlist.add(String.valueOf(cd.getDeviceId())); // get
																	// deviceid
				if (HealthCalculator.componentHealthMap.containsKey(cd.getServiceTag())) {
					HealthCalculator.componentHealthMap.remove(cd.getServiceTag());
				}

			}
			this.chasisManagementMgr.deleteChassis(deviceIdlist);
		} catch (Exception e) {
			log.error("Deletion of chasssis failed during de-enroll");
		}

	}

	/**
	 * Same sequence with the suffix "Server"; sync tasks match "Monitor_SERVER" case-sensitively.
	 * Each server's IP comes from its first device-management entry, which must exist. It ends by
	 * undiscovering the servers and releasing their licenses.
	 */
	@Override
	public void cleanUpServerJobs() {
		log.info("Inside cleanUpServerJobs...");
		String type = "Server";
		Map<String, List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		for (String key : t.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t.remove(key);
			}
		}

		Map<String, List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
		for (String key : t1.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t1.remove(key);
			}
		}
		Map<String, List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		for (String key : t2.keySet()) {
			if (key.lastIndexOf(type) == (key.length() - type.length())) {
				log.info("message to remove NetworkSwitch Map " + key);
				t2.remove(key);
			}
		}

		// Read once, before the tasks are deleted, and used by every later block, including the
		// license release.
		List<ServerDevice> serverDeviceList = this.provisionRepository.findAllServers();
		
		List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
		if (discoveryTasks != null && discoveryTasks.size() > 0) {
			for (Task task : discoveryTasks) {
				log.info("server discovery task name..." + task.getName());
				if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

					try {
						log.info("server discovery task to be deleted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task server discovery task.." + e);
					}
				}
			}
		}
		List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		if (syncTasks != null && syncTasks.size() > 0) {
			for (Task task : syncTasks) {
				log.info("server monitoring task name..." + task.getName());
				// This substring match is case-sensitive, so "Monitor_server" would not match.
				if (task.getName().contains("Monitor_" + "SERVER")) {

					try {
						log.info("server monitoring task to be deleted.." + task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting sync server task.." + e);
					}
				}
			}
		}

		try {
			List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);

			if (serverDeviceList.size() > 0) {
				for (ServerDevice serverDevice : serverDeviceList) {
					// A server without a device-management entry throws here and ends this whole
					// block, skipping the servers after it.
					String ip = serverDevice.getDeviceManagement().get(0).getIpAddress();
					log.info("server ip address.." + ip);
					String serviceTag = serverDevice.getServiceTag();
					log.info("server service tag.." + serviceTag);
					if (monitoringTasks != null && monitoringTasks.size() > 0) {
						for (Task task : monitoringTasks) {
							log.info("server unit monitor task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {

								log.info("server unit monitor task to be delted.." + task.getName());
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

					this.provisionRepository.deleteSCOMInventory(ip);
					deleteFromConfiguration(ip);
				}

			}
		} catch (Exception e) {
			log.error("Exception in clean up server monitoring task.." + e);
		}
		try {
			List<Task> thresholdTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING);

			if (serverDeviceList.size() > 0) {
				for (ServerDevice serverDevice : serverDeviceList) {
					String ip = serverDevice.getDeviceManagement().get(0).getIpAddress();
					log.info("server ip address.." + ip);
					String serviceTag = serverDevice.getServiceTag();
					log.info("server service tag.." + serviceTag);

					if (thresholdTasks != null && thresholdTasks.size() > 0) {
						for (Task task : thresholdTasks) {
							log.info("server threash hold monitor task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {
								log.info("server threshold monitor task to be delted." + task.getName());
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

				}
			}
		} catch (Exception e) {
			log.error("Exception in clean up server threshold tasks" + e);
		}

		try {
			List<Task> performanceTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.PERFORMANCEMETRICS);

			if (serverDeviceList.size() > 0) {
				for (ServerDevice serverDevice : serverDeviceList) {
					String ip = serverDevice.getDeviceManagement().get(0).getIpAddress();
					String serviceTag = serverDevice.getServiceTag();

					if (performanceTasks != null && performanceTasks.size() > 0) {
						for (Task task : performanceTasks) {
							log.info("server performance task name..." + task.getName());
							if (task.getName().lastIndexOf(type) == (task.getName().length() - type.length())) {
								log.info("server performance task to be delted.." + task.getName());
								taskSchedulerMgr.deleteTask(task.getId());

							}

						}
					}

				}
			}
		} catch (Exception e) {
			log.error("Exception in clean up server performance tasks..." + e);
		}

		try {
			// One try covers all three steps, so if undiscover fails, the license release and
			// health cleanup are skipped. The number of licenses released equals the number of
			// servers read earlier.
			this.provisionRepository.undiscoverServerFromServerDetails(serverDeviceList);
			licenseManager.relinquishLicense(serverDeviceList.size());
			for (ServerDevice device : serverDeviceList) {
				if (HealthCalculator.componentHealthMap.containsKey(device.getServiceTag())) {
					HealthCalculator.componentHealthMap.remove(device.getServiceTag());
				}
			}
		} catch (Exception e) {
			log.error("Unable to delete/release license for servers");
		}

	}

	/**
	 * Returns the service tags of every server, chassis or network switch, as chosen by param
	 * ignoring case, joined by commas. Example: tags A1 and B2 give "A1,B2". An unknown param or a
	 * failed query gives an empty string.
	 */
	@Override
	public String getServiceTagsAsString(String param) {
		log.info("Inside getServiceTagsAsString");
		String serviceTags = "";
		List<String> serviceTagsList = new ArrayList<String>();
		// Each branch clears the list first, although only one branch can run per call.
		if ("server".equalsIgnoreCase(param)) {
			serviceTagsList.clear();
			try {
				List<ServerDevice> serverDeviceList = this.provisionRepository.findAllServers();
				for (ServerDevice server : serverDeviceList) {
					serviceTagsList.add(server.getServiceTag());
				}

			} catch (Exception e) {
				log.error("exception in getting server service tags..");
			}
		} else if ("chassis".equalsIgnoreCase(param)) {
			serviceTagsList.clear();
			try {
				List<ChassisDevice> chasssisDeviceList = this.serverDeviceRepository.findChassisDevice();
				for (ChassisDevice chassis : chasssisDeviceList) {
					serviceTagsList.add(chassis.getServiceTag());
				}

			} catch (Exception e) {
				log.error("exception in getting server service tags..");
			}
		} else if ("networkswitches".equalsIgnoreCase(param)) {
			serviceTagsList.clear();
			try {
				List<NetworkSwitchDevice> existingSwitchList = this.switchRepository.getNetworkSwtichDevice();
				for (NetworkSwitchDevice networkSwitch : existingSwitchList) {
					serviceTagsList.add(networkSwitch.getServiceTag());
				}
			} catch (Exception e) {
				log.error("exception in getting server service tags..");
			}
		}
		// Appends a comma after every tag, and the trailing one is removed below.
		StringBuffer str = new StringBuffer();
		if (serviceTagsList != null && serviceTagsList.size() > 0) {
			for (int index = 0; index < serviceTagsList.size(); index++) {
				log.info("valid service Tags.get(index)" + serviceTagsList.get(index));
				str.append(serviceTagsList.get(index) + ",");
			}
		}

		// An empty buffer is left as it is, so no matching devices yields "".
		if (str.length() > 0) {
			str.deleteCharAt(str.length() - 1);
		}
		serviceTags = str.toString();
		log.info("service tags as string.." + serviceTags);

		return serviceTags;
	}

	/**
	 * Creates three monitoring tasks with the same schedule string, for "SERVER", "CMC" and
	 * "NetworkSwitch", under the admin name from getEnrolledConsoleByHostname. Any failure,
	 * including 267008 for an unknown FQDN, is logged only, and a failing task stops the ones
	 * after it.
	 */
	@Override
	public void createSyncTasksForSCOM(String consoleFqdn) {
		try {
			// The admin name here is the full-domain form built from the profile, not the
			// first-label form saved at registration.
			RegisteredSCVMM regScvmm = this.getEnrolledConsoleByHostname(consoleFqdn);
			log.info("reg scvmm user>>" + regScvmm.getScvmmAdminUserName());
			monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(), consoleFqdn, "0@21600000@",
					"SERVER");
			monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(), consoleFqdn, "0@21600000@",
					"CMC");
			monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(), consoleFqdn, "0@21600000@",
					"NetworkSwitch");
		} catch (Exception e) {
			log.error("Exception in creating syncTasks for scom..." + e);
		}
	}
	
	/**
	 * For "enroll" and "sync", rewrites /etc/exports so that the appliance's lclogs line lists one
	 * read-write client per management server, keeps a backup and reloads NFS. Any other operation
	 * type only logs and leaves the file untouched.
	 */
	@Override
	public void updateExportFile(List<RegisteredSCOM>scomlist, String OperationType){
		log.info("Inside updateExportFile function! scomlist:"+scomlist.toString());
		// The file is read from and written back to this fixed path; saveExportFile writes the
		// backup alongside it.
		String EXPORT_FIle="/etc/exports";

		StringBuilder strexportBuilder = new StringBuilder();
    	StringBuilder strbackupBuilder = new StringBuilder();
        BufferedReader br = null;
        FileReader fr = null;
       
        try {
            fr = new FileReader(EXPORT_FIle);
            br = new BufferedReader(fr);
            String sCurrentLine;
           
            // Operation names are compared exactly and case-sensitively.
            if(OperationType.equals("enroll") || OperationType.equals("sync")) {
            	while ((sCurrentLine = br.readLine()) != null) {
                    log.debug("CurrentLine: " +sCurrentLine);
                    // The backup holds every original line, trimmed, in the same order.
                    strbackupBuilder.append(sCurrentLine.trim()+"\n");
                    String trimmedLine = sCurrentLine.trim();
                    log.debug("Trimedline:"+ trimmedLine);
                    // Example: with servers ms1 and ms2 the matching line becomes the lclogs entry
                    // followed by " ms1(rw,async,no_subtree_check) ms2(rw,async,no_subtree_check)
                    // ". Clients already on that line are replaced, not kept.
                    if (trimmedLine.contains(lclogstoEdit)) {
                    	if (trimmedLine.contains(lclogstoEdit)) {
                    		trimmedLine = lclogstoEdit;
                    		
                    	}
                    	trimmedLine = trimmedLine+" ";
                    	// Each server adds one client with its own options; the line keeps a
                    	// trailing space after the last client.
                    	for(RegisteredSCOM regScom:scomlist) {
                    		log.info("scomFQDN:"+regScom.getMsFqdn());
                    		trimmedLine = trimmedLine +regScom.getMsFqdn()+"(rw,async,no_subtree_check) ";                    		
                    	}
                    }
                    strexportBuilder.append(trimmedLine+"\n");                   
                }
                // Written only after the whole file has been read; a read failure skips saving
                // entirely.
                saveExportFile(strexportBuilder.toString(), strbackupBuilder.toString());
              }
            else {
            	// Nothing is written for unrecognised operations, so no backup is made either.
            	log.info("No OperationType was found");
            }
        } catch (IOException e) {
            log.error("exception in reading Export file: "+ e.getMessage());
        }
        finally{
            try{
                if(br != null) {
                    br.close();
                }
                if(fr != null) {
                    fr.close();
                }
            }catch(IOException ex){
                log.error("exception in closing the Export file: "+ ex.getMessage());
            }
        }
	}
	
	/**
	 * For "de-enroll", removes one management server from the lclogs line of /etc/exports,
	 * ignoring case, and saves, backs up and reloads in the same way as the enroll variant. The
	 * file is rewritten even when nothing matched.
	 */
	private void updateExportFile(String deenrolledFQDN, String OperationType){
		log.info("Inside updateExportFile function! scom FQDN:"+deenrolledFQDN);
		String EXPORT_FIle="/etc/exports";

		StringBuilder strexportBuilder = new StringBuilder();
    	StringBuilder strbackupBuilder = new StringBuilder();
        BufferedReader br = null;
        FileReader fr = null;       
        try {
            fr = new FileReader(EXPORT_FIle);
            br = new BufferedReader(fr);
            String sCurrentLine;
            
            // The leading space is part of the text removed, so the clients that remain keep
            // single spaces between them. Example: removing ms2 from "...
            // ms1(rw,async,no_subtree_check) ms2(rw,async,no_subtree_check)" leaves only the ms1
            // client.
            String removeSubString=" "+deenrolledFQDN+"(rw,async,no_subtree_check)";  

            if(OperationType.equals("de-enroll")) {
            	while ((sCurrentLine = br.readLine()) != null) {

                    log.debug("CurrentLine: " +sCurrentLine);
                    strbackupBuilder.append(sCurrentLine.trim()+"\n");
                    String trimmedLine = sCurrentLine.trim();
                    log.debug("Trimedline:"+ trimmedLine);

                    if (trimmedLine.contains(lclogstoEdit)) {
                        String replacement = "";                    	
                        // LITERAL stops the parentheses and dots in the FQDN from acting as regex
                        // syntax, and quoteReplacement keeps the empty replacement literal.
                        String updatedLine=  Pattern.compile(removeSubString, Pattern.LITERAL | Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                        .matcher( trimmedLine ).replaceAll(Matcher.quoteReplacement(replacement));
                    	trimmedLine = updatedLine;
                    }                           
                    // Every line, changed or not, is written back trimmed.
                    strexportBuilder.append(trimmedLine+"\n");
               }
            saveExportFile(strexportBuilder.toString(), strbackupBuilder.toString());
          }      
            else {
            	log.info("No OperationType was found");
            }
           }catch (IOException e) {
            log.error("exception writing Export file: " + e.getMessage());
           } finally{
            try{
                if(br != null) {
                    br.close();
                }
                if(fr != null) {
                    fr.close();
                }
            }catch(IOException ex){
                log.error("exception in closing the Export file: "+ ex.getMessage());
            }
        }
	}
	
	/**
	 * Runs "sudo exportfs -ra", which exec splits on whitespace into three arguments, so NFS picks
	 * up the rewritten exports. Standard output is read before the error stream, and all failures
	 * are logged only.
	 */
	private void reinitializeNFSService(){
		try{
		String NFS_Restart="sudo exportfs -ra";  
		    log.info("command execute to re-intialize the NFS service");
	        BufferedReader reader = null;
	        BufferedReader errorreader = null;
	        // The exit code is never checked; success is inferred only from the absence of
	        // exceptions.
	        Process p = Runtime.getRuntime().exec(NFS_Restart);
	        String output;
	        reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
	        while ((output = reader.readLine()) != null) {
	        	log.info("the output of the exportfs command: "+output);
	        }
	        errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
	        String error;
	        while ((error = errorreader.readLine()) != null) {
	            log.error("error in NFS re-initialiazation execution: "+error);
	        }
	    } catch (Exception e) {
	        log.error("Exception in calling NFS_re-intialization: " + e.getMessage());
	    }
	}

	/**
	 * Writes the backup first, then the new exports, then reloads NFS. The existence check only
	 * chooses a log line, and the backup is overwritten every time with the content from before
	 * this change. Because saveFile swallows its own errors, the reload runs even if a write
	 * failed.
	 */
	private void saveExportFile(String exportContent, String exportBackupContent){
		try {
        String EXPORT_File="/etc/exports";
        String EXPORT_BACKUPFILE="/etc/exports_backup";
       
        File CHECK_EXPORT_BACKUPFILE = new File(EXPORT_BACKUPFILE);
        // Missing or present, the backup is written right after.
        if (!CHECK_EXPORT_BACKUPFILE.exists()) {
        	log.info("Export_Backuplife file does not exists");
        } else {
            log.info("Export_Backuplife already exists");
        }
        // The backup is written before the live file, so a failure writing the live file leaves
        // the previous content saved in the backup.
        saveFile(exportBackupContent, EXPORT_BACKUPFILE);
        saveFile(exportContent,EXPORT_File);
        reinitializeNFSService();
      
        } 
    	catch (Exception e) {
    		log.error("In saveExportFile Function: exception writing Export file: "+e.getMessage());
    	}

	}
	
	/**
	 * Overwrites the named file with the given content; errors are logged and not returned to the
	 * caller.
	 */
	private void saveFile(String content, String filename) {
		try {
				FileWriter fileWriter = new FileWriter(filename);
				fileWriter.write(content);
				fileWriter.flush();
				fileWriter.close();
				log.info("closed the "+filename);
		}catch (Exception e) {
			log.error("Exception in calling saveFile: "+e.getMessage());
		}		
	}
	
	/**
	 * Saves an enrollment configuration row and returns its generated id. Returns 0 when the job
	 * name is already taken or the name lookup fails. Callers must treat 0 as "not created".
	 */
	@Override
	public long createScomEnrollmentConfigurationInstance(String job_name, EnrollSCOMConsoleRequest request) {
		log.info("inside createScomEnrollmentConfigurationInstance");
		// 0 is the value returned for a refused or unverifiable job name.
		long groupId = 0;
		// Validating Unique Job Name
		if (this.validateJobNameForEnrollment(job_name)) {
			ScomEnrollmentConfigurationGroup entityObj = new ScomEnrollmentConfigurationGroup();
			entityObj.setJobName(job_name);
			log.info("Request : " + request);
			log.info("setting the ConsoleDetails : " + request.getConsoleDetails());
			log.info("setting the FQDN : " + request.getConsoleDetails().getConsoleFqdn());
			log.info("setting the Name : " + request.getConsoleDetails().getConsoleName());
			log.info("setting the ID :" + request.getConsoleDetails().getConsoleProfileId());
			entityObj.setConsoleFqdn(request.getConsoleDetails().getConsoleFqdn());
			entityObj.setConsoleName(request.getConsoleDetails().getConsoleName());
			entityObj.setCredentialId(request.getConsoleDetails().getConsoleProfileId());
			entityObj.setSnmpTrapCommunityString(request.getSnmpCommunityString());
			log.info("setting the monitoring scope: " + request.getMonitoringScope());
			log.info("setting the monitoring mode: " + request.getMonitoringMode());
			StringBuffer scopeBuffer = new StringBuffer();
			// Example: scopes with values "a" and "b" build "a,b," and the chop below leaves
			// "a,b". With an empty scope list the chop calls substring(0, -1) and throws.
			for (SCOMMonitoringScope scope : request.getMonitoringScope()) {
				log.info("scope is :" + scope);
				scopeBuffer.append(scope.value()).append(",");
			}
			// chopping the last character which is ,
			String scope = scopeBuffer.substring(0, scopeBuffer.length() - 1);
			log.info("Scope : " + scope);
			entityObj.setMonitoringScope(scope);
			entityObj.setMonitoringMode(request.getMonitoringMode().value());
			// The repository returns the generated group id that callers later pass as configId to
			// triggerEnrollScomConsoleTask.
			groupId = scomEnrollmentConfigRepository.saveScomEnrollmentConfiguration(entityObj);
			log.info("GroupId generated: " + groupId);
		} else {
			log.error("Returning back to the EndPoint Class, job name not valid");
		}
		return groupId;
	}

	/**
	 * True only when no enrollment group with this name exists; a repository exception is treated
	 * as an invalid name. Both the enroll and edit-enroll paths call it, so names are unique
	 * across both.
	 */
	private boolean validateJobNameForEnrollment(String job_name) {
		log.info("inside validateJobNameForEnrollment");
		ScomEnrollmentConfigurationGroup configGroup;
		boolean isValidJobName = false;
		try {
			configGroup = scomEnrollmentConfigRepository.getScomEnrollmentConfigurationByName(job_name);
			log.info("Was there any job with the same name : " + configGroup);
			// Only a null lookup result counts as free; any returned group blocks the name.
			if (configGroup == null) {
				log.info("The Job Name is valid");
				isValidJobName = true;
			}
		} catch (Exception e) {
			log.error("Exception Caught in DAO call" + e);
			isValidJobName = false;
		}
		return isValidJobName;
	}

	/**
	 * Builds an in-memory Task only; nothing is saved or scheduled here. The single console entity
	 * links the task to the configuration group through configId and to the console through its
	 * FQDN.
	 */
	@Override
	public Task triggerEnrollScomConsoleTask(String name, String description, String user, boolean runNow,
			long configId, String consoleFQDN, TaskTypeEnum taskType) {
		log.info("inside triggerEnrollScomConsoleTask");
		Task task = null;
		try {
			
			task = new Task();
			task.setName(name);
			task.setDescription(description);
			task.setCreatedBy(user);
			task.setCollectionSize(0);
			task.setClientId(0L);

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = new ConsoleEntity();
			
			Console console = new Console();
			console.setNetworkAddress(consoleFQDN);
			consoleEntity.setName(name);
			consoleEntity.setType(ConsoleEntityType.HOST_SYSTEM);
			consoleEntity.setConsole(console);
			// The entity id is the configuration group id returned by
			// createScomEnrollmentConfigurationInstance.
			consoleEntity.setEntityId(configId);

			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
		

			// The task type carries both the enum and its numeric id.
			TaskType taskTypeEnum = new TaskType();
			taskTypeEnum.setName(taskType);
			taskTypeEnum.setId(taskType.getId());

			task.setTaskType(taskTypeEnum);

		} catch (Exception e) {
			log.error("Error caught while creating Task " + e);
			throw e;
		}

		return task;
	}


	/**
	 * Reads the task by job id and uses only its first history entry. It returns null when there
	 * is no history or no detail list. Otherwise each sub-task's name and status are copied into
	 * the response, along with the overall status and the shared static error fields. Exceptions
	 * are rethrown unchanged.
	 */
	@Override
	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(PollSCOMEnrollmentRequest parameters) throws Exception {
		log.info("inside pollSCOMEnrollmentJobStatus");
		PollSCOMEnrollmentResponse response = null;
		try {
			log.info("Callling the Task Repository");
			// A missing task leaves enrollmentTask null, so the history call below throws and the
			// exception reaches the caller.
			Task enrollmentTask = taskSchedulerRepository.findTaskById(parameters.getJobId());

			if (enrollmentTask.getTaskExecutionHistory() != null
					&& enrollmentTask.getTaskExecutionHistory().size() != 0) {
				log.info("The task history exists");
				// Only the first history entry is used, whichever order the repository returns
				// them in.
				TaskExecutionHistory execHistory = enrollmentTask.getTaskExecutionHistory().get(0);
				log.info("Got the object");
				long exec_history_id = execHistory.getId();
				log.info("The task_execution_history_id : " + exec_history_id);
				if (enrollmentTask != null) {
					List<TaskExecutionDetailHistory> subTaskList = taskSchedulerMgr.getTaskExecutionHistoryDetails(
							enrollmentTask.getTaskExecutionHistory().get(0).getId());
					log.info("ran get task execution _detail_history");
					List<ScomEnrollmentStatus> statusList = new ArrayList<ScomEnrollmentStatus>();
					// The response object is created only here, so a null detail list makes the
					// method return null.
					if (subTaskList != null) {
						response = new PollSCOMEnrollmentResponse();
						for (TaskExecutionDetailHistory subTask : subTaskList) {
							ScomEnrollmentStatus enrollmentStatus = new ScomEnrollmentStatus();
							enrollmentStatus.setSubTaskId(subTask.getId());
							enrollmentStatus.setSubTaskName(subTask.getDevice().getTaskName());
							enrollmentStatus.setSubTaskStatus(subTask.getStatus().getValue());
							log.info("adding into list :" + enrollmentStatus.getSubTaskName() + " "
									+ enrollmentStatus.getSubTaskStatus());
							statusList.add(enrollmentStatus);
						}
						response.setCompleteJobStatus(execHistory.getStatus().getValue());
						log.info("subTasklist: " + statusList.size());
						// Appended to the list the response already holds rather than replacing
						// it.
						response.getEnrollmentStatusList().addAll(statusList);						
						//Adding Error Message response
						if (errorMsg != null) {
							response.setErrMessage(errorMsg);
						}
						if (errorDtl != null) {
							response.setErrDetail(errorDtl);
						}						
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return response;
	}

	/**
	 * Saves a de-enrollment configuration row for the primary management server and returns its
	 * id. Unlike enrollment, no job-name uniqueness check is made.
	 */
	@Override
	public long createScomDeEnrollmentConfigurationInstance(String jobName, String primaryMSName) {
		log.info("inside createScomEnrollmentConfigurationInstance");
		long groupId = 0;
		ScomDeEnrollmentConfigurationGroup configurationgroup = new ScomDeEnrollmentConfigurationGroup();
		configurationgroup.setConsoleFqdn(primaryMSName);
		configurationgroup.setJobName(jobName);
		groupId = scomEnrollmentConfigRepository.saveScomDeEnrollmentConfiguration(configurationgroup);
		log.info("GroupId generated: " + groupId);
		return groupId;
	}

	/**
	 * The parameter order differs from triggerEnrollScomConsoleTask: the first argument is the
	 * console network address and name is the task and entity name. As there, the Task is only
	 * built, not saved.
	 */
	@Override
	public Task triggerDeEnrollScomConsoleTask(String primaryMSName, String description, String user, boolean runNow,
			long configId, String name, TaskTypeEnum taskType) {
		log.info("inside triggerDeEnrollScomConsoleTask for " + taskType.getValue());
		Task task = null;
		try {
			// new task
			task = new Task();
			task.setName(name);
			task.setDescription(description);
			task.setCreatedBy(user);
			task.setCollectionSize(0);
			task.setClientId(0L);

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = new ConsoleEntity();
			Console console = new Console();

			// The primary management server name becomes the console network address that the
			// de-enroll task targets.
			console.setNetworkAddress(primaryMSName);
			consoleEntity.setName(name);
			consoleEntity.setType(ConsoleEntityType.HOST_SYSTEM);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(configId);

			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);

			TaskType taskTypeEnum = new TaskType();
			// enum
			taskTypeEnum.setName(taskType);
			// ID
			taskTypeEnum.setId(taskType.getId());

			task.setTaskType(taskTypeEnum);
		} catch (Exception e) {
			log.error("Error caught while creating Task " + e);
			throw e;
		}
		return task;
	}

	/**
	 * Returns the override rows as the repository gives them; unRegisterServer resets the same
	 * rows during SCOM de-enroll.
	 */
	@Override
	public List<SCOMOverrides> fetchTheOverrideSettingForEnrolledSCOM() {
		// do the jpa call and fetch the details
		return this.scomintegrationRepository.getSCOMOverrides();
	}

	/**
	 * Identical to createScomEnrollmentConfigurationInstance except that the row is flagged as an
	 * edit. It returns 0 for a taken name and throws for an empty scope list in the same way.
	 */
	@Override
	public long createScomEditEnrollmentConfigurationInstance(String job_name,
			SaveEnrollSCOMConsoleRequest request) {
		log.info("inside createScomEnrollmentConfigurationInstance");
		long groupId = 0;
		// Validating Unique Job Name
		if (this.validateJobNameForEnrollment(job_name)) {
			ScomEnrollmentConfigurationGroup entityObj = new ScomEnrollmentConfigurationGroup();
			entityObj.setJobName(job_name);
			log.info("Request : " + request);
			log.info("setting the ConsoleDetails : " + request.getConsoleDetails());
			log.info("setting the FQDN : " + request.getConsoleDetails().getConsoleFqdn());
			log.info("setting the Name : " + request.getConsoleDetails().getConsoleName());
			log.info("setting the ID :" + request.getConsoleDetails().getConsoleProfileId());
			entityObj.setConsoleFqdn(request.getConsoleDetails().getConsoleFqdn());
			entityObj.setConsoleName(request.getConsoleDetails().getConsoleName());
			entityObj.setCredentialId(request.getConsoleDetails().getConsoleProfileId());
			entityObj.setSnmpTrapCommunityString(request.getSnmpCommunityString());
			log.info("setting the monitoring scope: " + request.getMonitoringScope());
			log.info("setting the monitoring mode: " + request.getMonitoringMode());
			StringBuffer scopeBuffer = new StringBuffer();
			for (SCOMMonitoringScope scope : request.getMonitoringScope()) {
				log.info("scope is :" + scope);
				scopeBuffer.append(scope.value()).append(",");
			}
			// chopping the last character which is ,
			String scope = scopeBuffer.substring(0, scopeBuffer.length() - 1);
			log.info("Scope : " + scope);
			entityObj.setMonitoringScope(scope);
			entityObj.setMonitoringMode(request.getMonitoringMode().value());
			// This flag is the only difference from a new enrollment row.
			entityObj.setEditEnroll(true);
			groupId = scomEnrollmentConfigRepository.saveScomEnrollmentConfiguration(entityObj);
			log.info("GroupId generated: " + groupId);
		} else {
			log.error("Returning back to the EndPoint Class, job name not valid");
		}
		return groupId;
	}
	/**
	 * Adds the server, chassis and switch counts, treating a null list as zero. Example: 4
	 * servers, 2 chassis and 1 switch give 7.
	 */
	@Override
	public int fetchTotalNumberofDevicesGettingMonitored() {
		log.info("inside fetchTotalNumberofDevicesGettingMonitored");
		int totalMonitoredDevice = 0;
		try {
			int totalServer = 0;
			List<ServerDevice> serverList = serverDeviceRepository.getAllServer();
			if (serverList != null) {
				totalServer = serverList.size();
			}
			log.info("Total number of servers discovered: " + totalServer);
			int totalChassis = chasisManagementDAO.getChassisCount();
			log.info("Total number of chassis discovered: " + totalChassis);
			int totalNetworkSwitch = 0;
			List<NetworkSwitchDevice> networkList = networkSwitchRepository.getNetworkSwtichDevice();
			if (networkList != null) {
				totalNetworkSwitch = networkList.size();
			}
			log.info("Total number of network switch discovered: " + totalNetworkSwitch);
			// The total is assigned only here, so any exception before this line returns 0 even if
			// some counts were already read.
			totalMonitoredDevice = totalServer + totalChassis + totalNetworkSwitch;
			log.info("Total number of devices getting monitored are: " + totalMonitoredDevice);
		} catch (Exception e) {
			// The error is logged and the 0 set before the try is returned.
			log.error("Exception caught in fetchTotalNumberofDevicesGettingMonitored " + e);
		}
		return totalMonitoredDevice;
	}
	/**
	 * Verify if any task of the given type is still running or waiting in the
	 * system, so that conflicting operations are not run in parallel.
	 */
	@Override
	public boolean validateConflictingJobs(TaskTypeEnum taskType) {
		log.info("inside validateConflictingDeEnrollmentJobs");
		boolean isJobRunning = false;
		List<Task> allTask =

				taskSchedulerRepository.getAllTasksByType(taskType);
		log.info("Total task " + taskType + " Instances : " + allTask.size());

		int taskExecutionHistorySize = allTask.size();
		int taskHistoryIterated = 0;
		// break leaves only the inner loop over history, so the scan goes on over other tasks
		// while the result stays true. A task with no history that is not cancelled counts as
		// pending and ends the scan. Example: a new, uncancelled task returns true, and a task
		// whose only history entry is complete does not.
		for (Task singleTask : allTask) {
			List<TaskExecutionHistory> historyList = taskSchedulerRepository
					.findTaskHistoryByTaskID(singleTask.getId());
			// if any of the Job is of the below status
			if (!historyList.isEmpty()) {
				for (TaskExecutionHistory history : historyList) {
					// Only IN_PROGRESS and WAITING count as running; every other status is
					// ignored.
					if (history.getStatus().equals(TaskStatus.IN_PROGRESS)
							|| history.getStatus().equals(TaskStatus.WAITING)) {
						log.info("The task " + history.getId() + " is " + history.getStatus().getValue());
						isJobRunning = true;
						break;
					}
				}
			} else {
				// A task with no history entry is taken to be just created; only its cancelled
				// flag decides whether it counts.
				log.info("This job must be initalized recently hence has no History entry " + "TaskId: "
						+ singleTask.getId() + " Cancel Status: " + singleTask.getCancelled());
				if (singleTask.getCancelled() == false) {
					isJobRunning = true;
					break;
				}
			}
		}
		return isJobRunning;
	}

	/**
	 * Acts only when asked for FORCEDEENROLLSCOMCONSOLE, and then cancels every
	 * DEENROLLSCOMCONSOLE task. Any other task type returns without doing anything.
	 */
	@Override
	public void cancelConflictingJobs(TaskTypeEnum taskType) throws Exception {
		log.info("inside cancelConflictingJobs for :" + taskType);
		// Log context is set to APPLIANCE so the user-facing cancel messages below are written
		// with it.
		if (taskType.equals(TaskTypeEnum.FORCEDEENROLLSCOMCONSOLE)) {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
			List<Task> allTask = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DEENROLLSCOMCONSOLE);
			int taskExecutionHistorySize = allTask.size();
			int taskHistoryIterated = 0;
			for (Task singleTask : allTask) {
				List<TaskExecutionHistory> historyList = taskSchedulerRepository
						.findTaskHistoryByTaskID(singleTask.getId());
				if (!historyList.isEmpty()) {
					for (TaskExecutionHistory history : historyList) {
						if (history.getStatus().equals(TaskStatus.IN_PROGRESS)
								|| history.getStatus().equals(TaskStatus.WAITING)) {
							// Cancellation goes by history id, so a task with several active
							// history entries has each of them cancelled.
							taskSchedulerMgr.cancelTaskByHistoryID(history.getId());
							log.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage(
									"TASK_FORCE_CANCEL", new String[] { history.getTask().getName() }));
						}
					}
				} else {
					log.info("This job must be initalized recently hence has no History entry, caling cancleTaskById: "
							+ singleTask.getId());
					// Tasks without history are cancelled by task id, whatever their cancelled
					// flag says.
					taskSchedulerMgr.cancelTaskById(singleTask.getId());
				}
			}
		}
	}
}
