/*
 * Registers, lists and removes management consoles held as RegisteredSCVMM records, and checks and
 * updates the credentials used to reach them. Registration reads Windows credentials from a
 * connection profile, saves the record, then has a console module from ConsoleFactoryService
 * enroll this appliance, deleting the record again if that fails. For consoles whose type string
 * contains "SCOM", getConsoleType fills the scomConsoleDetails cache that registration and the
 * shared-folder setup later read. Removal deletes scheduled tasks, static device caches, inventory
 * rows and the shared folder tree before calling the console module's de-enroll, while a
 * background thread does the SCOM-side work. The cleanUpNetworkSwithcJobs, cleanUpChasicJobs and
 * cleanUpServerJobs methods remove tasks and rows for one device class each, matching names by
 * suffix.
 */
package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr;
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
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqConsoleType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreWarning;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.FileSystemUtils;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * The class implements method  for registering, fetching, and unregistering SCVMM server
 * 
 *
 */
public class SpectreConfigurationMgrImpl implements SpectreConfigurationMgr {
	
	/**
	 * Returns the live map rather than a copy, so callers that change it change the state that
	 * registerTejasInSCVMM and getConsoleType read.
	 */
	@Override
	public Map<String, List<RegisteredSCOM>> getscomConsoleDetails() {
		return scomConsoleDetails;
	}
	
	@Override
	public void clearScomConsoleDetails(){
		// After clearing, the next getConsoleType call for a console takes the first-call path
		// again: it only caches the servers, without saving them or writing the JSON file.
		scomConsoleDetails.clear();
	}
	
	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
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
	 * Logger
	 */
	protected static final Logger log = Logger.getLogger(SpectreConfigurationMgrImpl.class);
	
	/**
	 * Matched as a substring of exception messages in both validateServerCredential methods to
	 * tell a rejected login from other failures.
	 */
	private static final String INVALID_CREDENTIAL  = "401 Unauthorized";
	private static final String SUCCESS_ERROR_CODE = "0";
	private static final String SCCM = "SCCM";
	private static final String SCVMM = "SCVMM";
	private static final String SCOM = "SCOM";
	private static final String IG_INVALID_USER="Not a Valid User";
	private static final String IG_ERROR_CODE="-7";

	/**
	 * These fields carry no autowiring annotation, nor do connectionProfileDAO and
	 * fwRepoCleanupMgr, so they arrive through their setters. SetAdministratorPassword and
	 * registerServer turn a null DAO or repository here into error 1035.
	 */
	ApplicationIdentificationDAO pwDAO;
	RegisteredSCVMMRepository registeredSCVMMRepo;
	private static final String NFS_PATH_MP = null;

	/**
	 * This variable holds whether denroll is in progress or not.
	 */
	public static volatile boolean denrollInProgress  = false;
	/**
	 * This variable holds scom multiple console details
	 */
	private Map<String, List<RegisteredSCOM>> scomConsoleDetails = new HashMap<>();

	/**
	 * Script path handed to powershell by updatePreviousOverrides. Its trailing space is trimmed
	 * for the argument array but kept in the logged command text.
	 */
	private static final String CALL_PREVIOUS_OVERRIDES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/"+ "classes/com/selnenia/tejas/ig/ps/command/CallGetPreviousVersionOverrides.ps1 ";
	/**
	 * The flag strings have a space on both sides so they can be concatenated into the log line;
	 * updatePreviousOverrides trims them before putting them in the argument array.
	 */
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	
	
	/**
	 * @return the passwordHelper
	 */
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	/**
	 * @param passwordHelper the passwordHelper to set
	 */
	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	/**
	 * Decrypts stored profile passwords before they go into request attributes or ContextInfo. It
	 * also decrypts the stored console and VG passwords that validateServerChange compares
	 * against.
	 */
	@Autowired
	private PasswordHelper passwordHelper;
	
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
	
	private FwRepoCleanupMgr fwRepoCleanupMgr;
	
	@Autowired
	private NetworkSwitchRepository switchRepository;

	@Autowired
	private SCOMEnrollManager scomEnrollManager;
	
	@Autowired
	MonitorTaskManager monitorTaskManager;
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/**
	 * Replaces the stored application password after checking that the caller knows the current
	 * one. The checks run in this order: a missing DAO gives 1035, either argument null gives 100
	 * naming the passwords, and a current password unequal to FetchApplicationID gives 220001.
	 * SetApplicationID is called only on an exact match.
	 */
	@Override
	public void SetAdministratorPassword(String currentPassword, String newPassword) 
	{
		if(null == pwDAO)
		{
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(1035);
			throw pwError; 
		}

		if( null != currentPassword && null != newPassword)
		{
			String password = pwDAO.FetchApplicationID();			
			if(currentPassword.equals(password))
			{
				pwDAO.SetApplicationID(newPassword);
			}
			else
			{
				RuntimeSpectreException pwError = new RuntimeSpectreException();
				pwError.setErrorID(220001);
				throw pwError;			
			}
		}
		else
		{
			RuntimeSpectreException pwError = new RuntimeSpectreException();
			pwError.setErrorID(100);
			pwError.addAttribute("provided or new password");
			throw pwError; 
		}
	}
	
	/**
	 * Returns the caller's credentials. It prefers the Spring request attributes "USER_LOGGED" and
	 * "USER_ID" in request scope (0), and falls back to TejasUserContext when no request is bound
	 * to the thread. It returns null unless both name and password are found. registerTejasInSCVMM
	 * and unRegisterTejasInSCVMM write the same two keys, so later in the same request this yields
	 * the console account.
	 */
	public UserDetail getUserFromCurrentThreadContext(){
		
		String username = null, pswd = null;
		
		UserDetail user = null;

		if(RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",0);
		    pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",0);
		} else {
			
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if(ctx != null){
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.debug("Getting context user name :"+ ctx.getUserName());
			} else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		
		if( null != username && null != pswd){

			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);

		}
		return user;
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized void registerServer(RegisteredSCVMM registeredSCVMM,String ConsoleType) {
		String consoleCredentialXML = "";
		String domainName = "";
		//find only credential params
	        consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());

	        CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
	        // Keeps only the first domain label. A domain "corp.example.local" with user "svc"
	        // gives "corp\svc", and "CORP" gives "CORP\svc". getEnrolledConsoleByHostname uses the
	        // full domain instead.
	        if (cpParams.getWindows().getDomain().contains(".")) {
	        	 domainName = cpParams.getWindows().getDomain().split("\\.")[0];
	        	 log.info("Domain name after split of DOT is :"+domainName);
	        } else {
	        	domainName = cpParams.getWindows().getDomain();
	        	log.info("Domain name without DOT is :"+domainName);
	        }
	        	
	        registeredSCVMM.setScvmmAdminUserName(domainName+"\\"+cpParams.getWindows().getUserName());
		registeredSCVMM.setCreationTime(new Date());
		
		if(null == registeredSCVMMRepo)
		{
		    RuntimeSpectreException error = new RuntimeSpectreException();
		    error.setErrorID(1035);
		    throw error; 
		}
		
		// The duplicate test ignores case and never fires for SCOM types, so several SCOM
		// registrations may share a console name. Error 1079 stops registration before anything is
		// saved.
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		String consoleName = registeredSCVMM.getConsoleName();

		for (RegisteredSCVMM regSCVMM : regSCVMMList)
		{
		    if (regSCVMM.getConsoleName().equalsIgnoreCase(consoleName) && !ConsoleType.contains(SpectreConfigurationMgrImpl.SCOM))
		    {
				String msg = FriendlyLogMessage.createLogMessage("Console Name already registered.");
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			
				log.info("Console Name already registered.");
			   
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(1079);
				throw error;
		    }
		}

		try
		{
		    log.info("tejasdbstarts");
		    // The record is saved before the console is contacted, and both catch blocks delete
		    // it, so a failed enrollment leaves no row. A RuntimeSpectreException keeps its own
		    // ID; any other exception becomes 1075.
		    registeredSCVMMRepo.createOrUpdate(registeredSCVMM);
		    // For SCOM types only the record is saved here; registerApplianceIPInConsole is not
		    // called for them.
		    if (!ConsoleType.contains(SpectreConfigurationMgrImpl.SCOM))
		    {
				registerApplianceIPInConsole(registeredSCVMM, ConsoleType);
		    }
		}
		catch (RuntimeSpectreException e)
		{
		    registeredSCVMMRepo.delete(registeredSCVMM);
		    log.info("registerServer: Catching specific exception for runtime spectre and throwing. "+e);
		    throw e;
		}
		catch (Exception e)
		{
		    registeredSCVMMRepo.delete(registeredSCVMM);
		    RuntimeSpectreException error = new RuntimeSpectreException();
		    error.setErrorID(1075);
		    throw error;
		}
		finally 
		{
			// Runs after both success and failure, so fwRepoCleanupMgr's cleanup task starts on
			// every call that reaches the save. Errors thrown earlier, such as 1079 or 1035, skip
			// it.
			postRegister();	
		}
		
	}
	
	/**
	 * Contacts the console through registerTejasInSCVMM. On true it logs a user-facing success
	 * message picked by the first of "SCVMM", "SCCM" and "SCOM" the type contains, then passes
	 * both credential profile IDs to updateConnectionProfile. On false it deletes the record and
	 * throws 1075. Exceptions from registerTejasInSCVMM pass straight through, leaving the
	 * deletion to registerServer.
	 */
	@Override
	public void registerApplianceIPInConsole(RegisteredSCVMM registeredSCVMM, String ConsoleType) {
		if(registerTejasInSCVMM(registeredSCVMM,ConsoleType)){
			log.info("After creating profile in console: "+ConsoleType);
			if (ConsoleType.contains(SpectreConfigurationMgrImpl.SCVMM)){
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL");
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCVMM server sucessfully");
				
			} else if (ConsoleType.contains(SpectreConfigurationMgrImpl.SCCM)){
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL_SCCM");
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCCM server sucessfully");
				
			} else if (ConsoleType.contains(SpectreConfigurationMgrImpl.SCOM)){
				String msg = FriendlyLogMessage.createLogMessage("REGISTRATION_SUCCESSFULL_SCOM");
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("Registered with SCOM server sucessfully");
				
			}
			updateConnectionProfile(registeredSCVMM);
		}
		else{ 
			registeredSCVMMRepo.delete(registeredSCVMM);
			log.info("Register with SCVMM/SCCM/SCOM failed");
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RegisteredSCVMM getRegisteredSCVMMServer() {
		// Returns the first record in repository order, or null when none is registered.
		// validateServerCredential(ServerCredential) works on this single record.
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		if(regSCVMMList.size() > 0) {
			RegisteredSCVMM reg =  regSCVMMList.get(0);
			log.debug("reg scvmm .getVGusername:"+reg.getVgUserName());
			return reg;
		}
		return null;
	}
	
	@Override
	public List<RegisteredSCVMM> getRegisteredSCVMMServers() {
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		if(regSCVMMList.size() >= 0) {
			return regSCVMMList;
		}
		return null;
	}

	/**
	 * Linear search over all registrations by FQDN, ignoring case; returns null when no record
	 * matches.
	 */
	@Override
	public RegisteredSCVMM getEnrolledConsoles(String Console_FQDN) 
	{	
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
	 * Enrolls this appliance with the console in the record and returns whether the enrollment
	 * succeeded. It writes the console user, decrypted password and FQDN into request attributes,
	 * so without a bound request it ends in 1075. For SCOM types it also runs the
	 * previous-overrides script and the pack import. A null response, or a code other than SUCCESS
	 * or FAIL, gives false. FAIL throws a mapped error, and any other exception becomes 1075.
	 */
	private boolean registerTejasInSCVMM(RegisteredSCVMM registeredSCVMM,String ConsoleType) {
		
		String consoleCredentialXML = "";
		GatewayResponse response = null;
		log.info("inside registerTejasInSCVMM -start");
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		String applianceIP = null;

		try {
			// If the local host cannot be resolved, the method returns false before any
			// credentials are read.
			InetAddress Address = InetAddress.getLocalHost();
			log.info("inside registerTejasInSCVMM - Got the local FQDN as " + Address.getHostName() + " " + Address.getHostAddress());
			request.setTejasFQDN(Address.getHostName());
			applianceIP = Address.getHostAddress();
		} catch (Exception e) {
			log.error("inside registerTejasInSCVMM - Exception occured while getting the FQDN");
			log.error(e);
			return false;
		}

		try{
			log.debug("Setting scvmm admin user and passwd in context");
	        	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());

	        	CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);	

			RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", cpParams.getWindows().getUserName(), 0); 
			// The stored profile password is decrypted before it is placed in request scope under
			// "USER_ID".
			RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), 0);

			RequestContextHolder.getRequestAttributes().setAttribute("Console_FQDN", registeredSCVMM.getScvmmFqdn(), 0);
			log.info("console_fqdn" + registeredSCVMM.getScvmmFqdn() + " Admin username : "+registeredSCVMM.getScvmmAdminUserName());

			String console_fdn = registeredSCVMM.getScvmmFqdn();
			String user_id = registeredSCVMM.getScvmmAdminUserName();
			
			String passwordString = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", 0).toString();
			// The admin name passed here is already in domain-backslash-user form, as set by
			// registerServer.
			ContextInfo contextInfo = scvmmIntegrationAdapter.createContextInfo(console_fdn, user_id, cpParams,ConsoleType);
			IConsoleModule console = ConsoleFactoryService
					.getConsoleModuleInstance(contextInfo);
			response = console.enrollConsole(contextInfo);
			// Builds a UNC-style path to the pack folder on this appliance from the address
			// ContextInfo reports. Each doubled backslash in the literal becomes one, which gives
			// two leading backslashes.
			String NFS_PATH_MP = "\\\\" + contextInfo.getTejasApplianceAddress()+ "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";
			log.info("NFS_PATH:"+NFS_PATH_MP);
			if (ConsoleType.contains(SpectreConfigurationMgrImpl.SCOM)){
			
				List<RegisteredSCOM> scomfqdnlist = null;
				// Each pass replaces the copy, so the surviving list is that of the last key the
				// map yields; with one cached console FQDN it is that console's server list. With
				// an empty map the script and import are skipped, but
				// scomEnrollManager.updatePreviousOverrides still runs.
				for (String fqKey :scomConsoleDetails.keySet()){
						scomfqdnlist=new ArrayList<>(scomConsoleDetails.get(fqKey));
				}
				if(scomfqdnlist!=null)
				{
				log.info("scomfqdnlist-size :"+scomfqdnlist.size());
				updatePreviousOverrides(contextInfo);
				ImportMPInSCOM.init(new SCOMConsoleModule(), contextInfo, NFS_PATH_MP, scomfqdnlist, 
						"DefaultInstall", "server,chassis,networkswitches");
				}
				  scomEnrollManager.updatePreviousOverrides(contextInfo.getConsoleFQDN());
			}
				  
			log.debug("inside registerTejasInSCVMM -exit");
			// Enrollment has already been attempted above, so for SCOM types the script and import
			// run even when the response turns out null or unsuccessful.
			if (null == response) {
				return false;
			}
			if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
				if (response.getCode().equals(PsResponseEnum.FAIL)) {
					log.error("Error while registering Console : Error Code:"
							+ response.getCode() + "Error Msg:"
							+ response.getDescription());
					RuntimeSpectreException error = new RuntimeSpectreException();
					// Only the entry whose key equals the enroll Code constant sets an ID. For
					// example, a value of "-6" gives 2076, and any unlisted value gives 1075. The
					// error is thrown after the loop whatever the entries held, so a FAIL response
					// always ends in an exception.
					List<PSObject> psobjlist = response.getConsoleDetails();
					for(PSObject  psone : psobjlist)
				        {
						
						if (psone.getKey().equals(
								UtilityConstants.ENROLLPS.Code.toString()))
						{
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
					                case "-28":
							                error.setErrorID(2077);
							                break;
					                case "-4":
						                error.setErrorID(2010);
						                break;
					                default:
					                	error.setErrorID(1075);   
					            }
						}
				        }
				        throw error;
				}
					
				return false;
			}
			return true;
		} catch(RuntimeSpectreException e){
				log.info("registerTejasInSCVMM: Catching specific exception for runtime spectre and throwing. "+e);
				throw e;
		}
		catch (Exception e) {
			
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1075);
			throw error;
		}
		
	}
	/*
	 * This method is to know the previous version and overrides on enrollment.
	 */
	public void updatePreviousOverrides(ContextInfo contextInfo){
	    // Runs the script with console FQDN, domain user, password and appliance address as
	    // separate argv entries, so values with spaces need no quoting. The logged copy shows
	    // asterisks in place of the password. Standard output is read to its end and then standard
	    // error, and both are only logged. Failures are logged and not rethrown, so enrollment
	    // carries on regardless.
	    log.info("Inside update Previous overrides..");
 
	    BufferedReader reader = null;
	    BufferedReader errorreader = null;
	    try{
	      String[] previous_overrides = {"powershell", "-File", CALL_PREVIOUS_OVERRIDES.trim(),
	          MSIP_ARG.trim(), contextInfo.getConsoleFQDN(),
	          USER_ARG.trim(), contextInfo.getDomainUsername(),
	          PASS_ARG.trim(), contextInfo.getPassword(),
	          "-applianceIP", contextInfo.getTejasApplianceAddress()};
	      String log_pervious = "powershell "+CALL_PREVIOUS_OVERRIDES+MSIP_ARG+contextInfo.getConsoleFQDN()+USER_ARG+contextInfo.getDomainUsername()+PASS_ARG+" ****** "+" -applianceIP "+contextInfo.getTejasApplianceAddress();
	      log.info("command for previous overrides.."+log_pervious);
	      Process p = Runtime.getRuntime().exec(previous_overrides);
	      reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
	      errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
	      String output;
	      while ((output = reader.readLine()) != null) {
	        log.debug("previous overrides output: " + output);
	      }
	      String error;
	      while ((error = errorreader.readLine()) != null) {
	        log.error("error in execution: " + error);
	      }
	    } catch (Exception e){
	      log.error("Exception in calling previous overrides script.."+ e);
	    } finally{
	      // Closing in finally releases both pipes even when reading throws; errors on close are
	      // ignored.
	      try{
	        if(reader != null) reader.close();
	        if(errorreader != null) errorreader.close();
	      } catch(Exception e){
	        
	      }
	    }
	 
	  }
	/**
	 * Changes the stored SCVMM or VG password after checking the old one and testing the new one.
	 * validateServerChange throws on a wrong old password and returns false when the new one
	 * equals the stored one; in that case nothing is sent or saved. Exceptions whose message
	 * contains "401 Unauthorized" become BAD_IG_CREDENTIAL, and other exceptions propagate
	 * unchanged.
	 */
	@Override
	public void validateServerCredential(ServerCredential serverCredential) throws Exception {
		
		RegisteredSCVMM server = getRegisteredSCVMMServer();
		log.info("validateServerCredential to modify " + serverCredential.getServerName() + " server credentials.");
				
		GatewayResponse response = null;
		if(!validateServerChange(server,serverCredential))
			return;

		try {
				response = scvmmIntegrationAdapter.validateCredentials(serverCredential, server);	
		} catch (Exception ex) {
			log.error(" error is " + ex.getMessage());
			if(ex.getMessage().contains(INVALID_CREDENTIAL)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("BAD_IG_CREDENTIAL"));
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_IG_CREDENTIAL.getErrorCode());
			}
			throw ex;
		}
		log.info(" response for check connectivity" + response.getDescription());
		
		// On FAIL, an SCVMM change is rejected. A VG change is still saved and the proxy
		// invalidated before a warning is thrown, so a RuntimeSpectreWarning from here means the
		// new VG password is already stored. A code that is neither FAIL nor SUCCESS changes
		// nothing and returns quietly.
		if(response.getCode().equals(PsResponseEnum.FAIL))
		{
			log.info(" Server type selected was " + serverCredential.getServerName() + " and  response for check connectivity" + response.getDescription());
			if(serverCredential.getServerName() == ServerType.SCVMM) {
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED"));
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL.getErrorCode());
			} else {
				log.info(" Server type selected was VG and  response for check connectivity" + response.getCode());
				updateCredentialInDB(serverCredential, server);
				invalidateDCLMProxy();
				throw new RuntimeSpectreWarning(SpectreMgmtErrorCode.BAD_SCVMM_CREDENTIAL_WARNING.getErrorCode());
			}
		} else if(response.getCode().equals(PsResponseEnum.SUCCESS)) {
			log.info("response for check connectivity" + response.getCode());
			updateCredentialInDB(serverCredential, server);
			String temp = "Credential updated successfully.";
			StringBuilder requestBuilder = new StringBuilder();
			requestBuilder.append(serverCredential.getServerName().name());
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage(
						temp, requestBuilder.toString())); 
			// Only VG changes invalidate TejasLicenseHelper's proxy, in both the success path and
			// the warning path.
			if(serverCredential.getServerName() == ServerType.VG) {
				invalidateDCLMProxy();
			}
		}
		
	}
	
	/**
	 * Tests a console's credentials and returns true only for accounts whose role description
	 * contains "DelegatedAdmin" or "Administrator". getConsoleType runs first, which also fills
	 * the SCOM FQDN cache as a side effect. A type containing "SCOM" returns true at once, with no
	 * credential test. Exceptions, FAIL and other codes map to 1081 or 1099.
	 */
	@Override
	public boolean validateServerCredential(ConsoleDetails consoleDetail,boolean isRegistered) throws Exception {

		GatewayResponse response = null;
		String consoleType = null;
		boolean isConnectionSuccess = false;
		try {
			// getConsoleType throws its own RuntimeSpectreException, which is logged here and
			// rethrown unchanged.
			consoleType = getConsoleType(consoleDetail);
			if(consoleType.contains(SCOM))
			{
				return true; 
				
			}
		}
		catch ( Exception e)
		{   log.info("errormessage"+e.getMessage());
		    log.info("errormessage"+e.toString());
			throw e;
		}
		log.info("validateServerCredential to test " + consoleDetail.getConsoleName() 
				+ " server credentials. with Authentication Type : " + consoleDetail.getAuthenticationType() );

		try {
			log.info("CHECKING FOR ADMIN PORTAL: " + this.scvmmIntegrationAdapter.getUserFromCurrentConsoleContext(consoleDetail.getConsoleFqdn()).getName());
			// The three-argument validation is used only for a registered console whose current
			// console-context user is "admin" (any case) and only when a password was supplied.
			// Every other request uses the two-argument form.
			if(isRegistered && this.scvmmIntegrationAdapter.getUserFromCurrentConsoleContext(consoleDetail.getConsoleFqdn()).getName().equalsIgnoreCase("admin")
					&& consoleDetail.getConsolePassword() != null)
			{
				log.info("ADMIN PORTAL REQUEST : " + this.scvmmIntegrationAdapter.getUserFromCurrentConsoleContext(consoleDetail.getConsoleFqdn()).getName());
				response = scvmmIntegrationAdapter.validateCredentials(consoleDetail, consoleType, true);
				
			}
			else
			{
				response = scvmmIntegrationAdapter.validateCredentials(consoleDetail, consoleType);	
			}
		} catch (Exception ex) {
			log.error(" Exception is test connection ", ex);
			// Both branches throw 1081; the 401 test changes only the log text.
			if(ex.getMessage().contains(INVALID_CREDENTIAL)) {
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREDENTIAL_FAILED"));
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1081);
				throw exception;
			} else {
				log.info("Some bad response from IG, it is not 401. May be Host IG FQDN is wrong or port is wrong.");
				log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREDENTIAL_FAILED"));
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1081);
				throw exception;
			}
		}

		
		log.info(" response for check connectivity" + response.getDescription());
		
		if (!response.getCode().equals(PsResponseEnum.SUCCESS))
		{
		    log.info("response for check connectivity" + response.getDescription());
			if (response.getCode().equals(PsResponseEnum.FAIL))
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(1081);
				throw exception;
    		} 
    		else
    		{
    			RuntimeSpectreException exception = new RuntimeSpectreException();
    			exception.setErrorID(1099);
				throw exception;
    		}	    	
    	}
		else if(response.getCode().equals(PsResponseEnum.SUCCESS))
		{
			String UserRoleList = response.getDescription();
			log.info("User role list coming from IG is :"+UserRoleList);
			// The role tests run in order. "DelegatedAdmin" passes at the first test, while
			// "ReadOnlyAdmin" contains neither accepted word and fails with 1099. A null
			// description skips all the tests, so the success message is logged but false is
			// returned.
			if (UserRoleList != null) {
				if (UserRoleList.contains("DelegatedAdmin") || UserRoleList.contains("Administrator")) {
					log.info("User role is of administrator or delegated admin, hence test connection will pass.");
					isConnectionSuccess = true;
				} else if (UserRoleList.contains("unsucessful") || UserRoleList.contains("ReadOnlyAdmin")) {
					log.info("User role is not of an administrator or delegated admin, hence test connection will fail.");
					log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED"));
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(1099);
					throw exception;
				} else {
					log.info("Even if it is other than read only, User role is not of an administrator or delegated admin, hence test connection will fail.");
					log.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("SCVMM_CREDENTIAL_FAILED"));
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(1099);
					throw exception;
				}
			}
			// Reached only with a null description or an accepted role, since every other role
			// throws above.
			log.info(" response for check connectivity" + response.getConsoleDetails());
			String temp = "TEST_CONSOLE_CONNECTION_SUCCESS";
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage(
					temp,consoleDetail.getConsoleName())); 
	    	
			}
		return isConnectionSuccess;
	}
	private void invalidateDCLMProxy() {
		TejasLicenseHelper.invalidateProxy();
	}
	/**
	 * Stores the new password in the field for the chosen server type. The other stored password
	 * goes through decryptUserPassword before createOrUpdate, so the record is saved with one new
	 * and one decrypted password. Any other server type saves the record unchanged.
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
		registeredSCVMMRepo.createOrUpdate(server);
	}

	//Check for new password of old password is changed
	private boolean validateServerChange(RegisteredSCVMM server, ServerCredential serverCredential) throws RuntimeSpectreException {
		// Returns true only when the old password matches the stored decrypted one and the new one
		// differs from it. A wrong old password throws SCVMM_CREDENTIAL_MISMATCH or
		// IG_CREDENTIAL_MISMATCH. An unchanged password, or any other server type, returns false.
		if (serverCredential.getServerName() == ServerType.SCVMM) {
			if(!serverCredential.getOldPassword().equalsIgnoreCase(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {
				log.error("current password didnot match for SCVMM");
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.SCVMM_CREDENTIAL_MISMATCH.getErrorCode());
				}

			if(!serverCredential.getNewPassword().equalsIgnoreCase(passwordHelper.decryptUserPassword(server.getScvmmPassword()))) {
				log.info("SCVMM password is changed");
				return true;
			}
		
		} else if (serverCredential.getServerName() == ServerType.VG) {
			if(!serverCredential.getOldPassword().equalsIgnoreCase(passwordHelper.decryptUserPassword(server.getVgPassword()))){
				
				log.error("current password didnot match for VG");
				throw new RuntimeSpectreException(SpectreMgmtErrorCode.IG_CREDENTIAL_MISMATCH.getErrorCode());
				}

			if(!serverCredential.getNewPassword().equalsIgnoreCase(passwordHelper.decryptUserPassword(server.getVgPassword()))) {
				log.info("vg password is changed");
				return true;
			}
		
		} 
		log.info("SCVMM and Integration Gateway password has not changed");
		return false;
	}

	/**
	 * Asks the adapter which console sits at the FQDN and returns a comma-separated type string.
	 * For SCOM this takes two calls per FQDN. The first only caches the management servers in
	 * scomConsoleDetails. A later call finds the FQDN cached, creates the group folders, saves
	 * each server and writes managementconsoles.json. Failures outside the SCOM block all surface
	 * as 1081.
	 */
	@Override
	public String getConsoleType(ConsoleDetails consoleDetails) {
		try{
		GatewayResponse response = null;
		ReqConsoleType request = new ReqConsoleType();
		String ConsoleType = "";
		try {
			response = scvmmIntegrationAdapter.getConsoleTypeDetails(consoleDetails);
		} catch (Exception e) {
			log.error("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}

		// A null response and an adapter exception both give 1081.
		if (null == response) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
		if (response.getDescription().contains("SCOM")){
			try{
				ObjectMapper mapper = new ObjectMapper();
				SCOMConsole scomConsole= mapper.readValue(response.getDescription(),SCOMConsole.class);
				// The type becomes "SCOM", a comma, then the version of the first listed server
				// only.
				ConsoleType="SCOM,"+ ((SCOMServer)scomConsole.getServer().get(0)).getVersion();
				List<RegisteredSCOM> regSCOMList = new  ArrayList<RegisteredSCOM>();
				int index = 0;
				if(scomConsoleDetails.containsKey(consoleDetails.getConsoleFqdn())){
					String mgName = scomConsoleDetails.get(consoleDetails.getConsoleFqdn()).get(0).getMgFadn();
					// The 2010 thrown on a createFolder failure is caught by the catch around this
					// block and only logged. The method then still returns the SCOM type string,
					// and after a JSON parse error it returns the empty string.
					if(!createFolder(mgName)){
						RuntimeSpectreException error = new RuntimeSpectreException();
						error.setErrorID(2010);
						throw error;
					}
					// Builds a JSON object with one empty array per server. Servers "ms1" and
					// "ms2" give {"ms1":  [],"ms2":  []} once the last comma is removed.
					StringBuilder s = new StringBuilder("{");
					for(RegisteredSCOM regSC : scomConsoleDetails.get(consoleDetails.getConsoleFqdn())){
						// Each cached server is marked PRIMARY before it is saved through the SCOM
						// repository.
						regSC.setType("PRIMARY");
						scomintegrationRepository.saveSCOMManagementServers(regSC);
						s.append("\""+regSC.getMsFqdn()+"\"");
						s.append(":  [],");
					}
					if(s.length() > 0)
						s.deleteCharAt(s.length() - 1);
					s.append("}");
					String jsonStirng = s.toString();
					log.info("jsonString"+jsonStirng);
					String NFS_LOCATION ="/usr/share/tomcatTejas/lclogs/scom/mg/";
					File jsonFile= new File(NFS_LOCATION+mgName+"/toapp/json/managementconsoles.json");
					// createNewFile only reports whether the file was new. The content below is
					// written either way, and FileWriter replaces any earlier content.
					if (jsonFile.createNewFile()) {
						log.info("managementconsoles json File is created!");
					} else {
						log.info("managementconsoles json File already exists.");
					}
					
									
			        Set<PosixFilePermission> perms = new HashSet<>();
			        //add permissions
			        perms.add(PosixFilePermission.OWNER_READ);
			        perms.add(PosixFilePermission.OWNER_WRITE);
			        perms.add(PosixFilePermission.OWNER_EXECUTE);

			        perms.add(PosixFilePermission.GROUP_READ);
			        perms.add(PosixFilePermission.GROUP_WRITE);
			        perms.add(PosixFilePermission.GROUP_EXECUTE);

			        perms.add(PosixFilePermission.OTHERS_READ);
			        perms.add(PosixFilePermission.OTHERS_WRITE);
			        perms.add(PosixFilePermission.OTHERS_EXECUTE);
								
					//permission to be set to the json file
		            Files.setPosixFilePermissions(Paths.get(NFS_LOCATION+mgName+"/toapp/json/managementconsoles.json"), perms);

					FileWriter fileWriter = new FileWriter(jsonFile);
					
					fileWriter.write(jsonStirng);
					fileWriter.flush();
					fileWriter.close();
				
					// Called only after the file is flushed and closed, with the group name parsed
					// from the response.
					LoadBalanceUtil.readfromConsolesJSON(scomConsole.getScomManagementGroup());
				} else {
					// First call for this FQDN: builds one RegisteredSCOM per management server,
					// all in the same group, and caches them under the console FQDN without saving
					// them.
					while(index <scomConsole.getServer().size()){
						RegisteredSCOM regSCOM = new RegisteredSCOM();
						regSCOM.setMgFadn(scomConsole.getScomManagementGroup());
						regSCOM.setMsFqdn((((SCOMServer) scomConsole.getServer().get(index)).getManagementServer()));
						index++;
						regSCOMList.add(regSCOM);
						
					}
					scomConsoleDetails.put(consoleDetails.getConsoleFqdn(), regSCOMList );
				} 
			} 	catch (Exception e) {
				log.error("Exception while getting console Type" + e.getMessage());
			}

		} else {
			log.info("response ConsoleType" + response.getConsoleDetails());
			log.info("response Version" + response.getDescription());
			// Non-SCOM types join the value of each detail with commas; values "A" and "B" give
			// "A,B". An empty detail list makes the substring call fail, and the outer catch
			// reports that as 1081.
			for (PSObject single: response.getConsoleDetails()){
				ConsoleType =  ConsoleType.concat(single.getValue())+",";
			}
			ConsoleType=ConsoleType.substring(0,ConsoleType.length()-1);
			log.info("response from IG ConsoleType and Version" + ConsoleType);
		}
		return ConsoleType;
		}
		catch(Exception exp)
		{
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
	}
	
	/**
	 * Deletes the whole shared group tree, including the copied pack folder. unRegisterServer
	 * clears the static device caches only when this returns true.
	 */
	private boolean deleteFolder() {
		File file= new File("/usr/share/tomcatTejas/lclogs/scom/mg/");
		boolean result = FileSystemUtils.deleteRecursively(file);
		return result;
	}

	/**
	 * Creates toapp/json, toscom/json and toscom/mp under the group folder, then copies the pack
	 * folder. The result is true when copyMPs succeeds, or when toapp/json was created by this
	 * call even if copying failed. Any exception gives false.
	 */
	private boolean createFolder(String mgName){
		boolean flag = false;
		try{
			 File app_json = new File("//usr//share//tomcatTejas//lclogs//scom//mg//"+mgName+"//toapp//json");
			 File scom_json = new File("//usr//share//tomcatTejas//lclogs//scom//mg//"+mgName+"//toscom//json");
			 File	scom_mp = new File("//usr//share//tomcatTejas//lclogs//scom//mg//"+mgName+"//toscom//mp");
			 if(!app_json.exists()){
				 flag = app_json.mkdirs();
			 }
			 if(!scom_json.exists()){
				 scom_json.mkdirs();
			 }
			 if(!scom_mp.exists()){
				 scom_mp.mkdirs();
			 }
			 
			//set permission to the destination directories.
	        Set<PosixFilePermission> perms = new HashSet<>();
	        //add permissions
	        perms.add(PosixFilePermission.OWNER_READ);
	        perms.add(PosixFilePermission.OWNER_WRITE);
	        perms.add(PosixFilePermission.OWNER_EXECUTE);

	        perms.add(PosixFilePermission.GROUP_READ);
	        perms.add(PosixFilePermission.GROUP_WRITE);
	        perms.add(PosixFilePermission.GROUP_EXECUTE);

	        perms.add(PosixFilePermission.OTHERS_READ);
	        perms.add(PosixFilePermission.OTHERS_WRITE);
	        perms.add(PosixFilePermission.OTHERS_EXECUTE);
					
			//permission to be set to directories: toapp/json, which the console writes, for every user; the toscom
			//folders, which the appliance alone writes, not writable by other users
            Files.setPosixFilePermissions(Paths.get("/usr/share/tomcatTejas/lclogs/scom/mg/"+mgName+"/toapp/json"), perms);
            // The same permission set object is reused, so toapp/json must get its permissions
            // before OTHERS_WRITE is removed for the two toscom folders.
            perms.remove(PosixFilePermission.OTHERS_WRITE);
            Files.setPosixFilePermissions(Paths.get("/usr/share/tomcatTejas/lclogs/scom/mg/"+mgName+"/toscom/json"), perms);
            Files.setPosixFilePermissions(Paths.get("/usr/share/tomcatTejas/lclogs/scom/mg/"+mgName+"/toscom/mp"), perms);
           	if(copyMPs()){
           		log.info("All MPS are copied");
           		flag = true;
           	}
           	
			 
		} catch(Exception e){
			log.error("Error while creating Management Group Directory"+e);
			flag = false;
		}
		return flag;
	}

	/**
	 * Copies the bundled pack folder to the shared location only when the destination does not yet
	 * exist. An existing destination is left as it is and counts as success. A missing source, or
	 * an IOException during the copy, gives false.
	 */
	private boolean copyMPs(){
		File srcFolder = new File("//usr//share//tomcatTejas//webapps//Spectre//WEB-INF//classes//com//selnenia//tejas//ig//ps//command//DellManagementPacks");
    	File destFolder = new File("//usr//share//tomcatTejas//lclogs//scom//mg//DellManagementPacks");
    	
    	//make sure source exists
    	if(!srcFolder.exists()){
    		log.error(srcFolder.toString()+"Directory does not exist");
    		return false;
    	}else{
    		try{
    			 if(!destFolder.exists()){
    				 copyFolder(srcFolder,destFolder);
    			 }
    			
    		}catch(IOException e){
    			return false;
    		}
    	}
    	return true;
	}

	/**
	 * Recursive copy of a file or folder tree. Folders are made one level at a time with mkdir,
	 * which works because each parent is created before its children. Files are copied in
	 * 1024-byte chunks until read returns no more bytes.
	 */
	public static void copyFolder(File src, File dest) throws IOException{
    	if(src.isDirectory()){
    		//if directory not exists, create it
    		if(!dest.exists()){
    		   dest.mkdir();
    		}

    		//list all the directory contents
    		String files[] = src.list();

    		for (String file : files) {
    		   //construct the src and dest file structure
    		   File srcFile = new File(src, file);
    		   File destFile = new File(dest, file);
    		   //recursive copy
    		   copyFolder(srcFile,destFile);
    		}

    	}else{
    		//if file, then copy it
    		//Use bytes stream to support all file types
    		InputStream in = new FileInputStream(src);
    	        OutputStream out = new FileOutputStream(dest); 

    	        byte[] buffer = new byte[1024];

    	        int length;
    	        //copy the file content in bytes 
    	        while ((length = in.read(buffer)) > 0){
    	    	   out.write(buffer, 0, length);
    	        }

    	        in.close();
    	        out.close();
    	}
    }
	/**
	 * Finds the console type by querying the console directly through an SCOMModule instead of the
	 * adapter. With a profile ID of -1 no credentials are loaded, so building ContextInfo fails
	 * and is reported as 1101. Only a SUCCESS response whose description contains lowercase "scom"
	 * produces a type; otherwise the empty string is returned.
	 */
	@Override
	public String getConsoleType(ConsoleDetails consoleDetails, boolean enrolling) {
		
		try{
		GatewayResponse response = null;
		String ConsoleType = "";
		CredentialParams cpParamsForConsole = null;

		if(consoleDetails.getConsoleProfileId() != -1) {
			log.debug("SCOM Cred ID " + consoleDetails.getConsoleProfileId());
		String consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(consoleDetails
							.getConsoleProfileId() );
			cpParamsForConsole = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
		}

		try {
			ContextInfo contextInfo = new ContextInfo(consoleDetails.getConsoleFqdn(),cpParamsForConsole.getWindows().getUserName(), passwordHelper.decryptUserPassword(cpParamsForConsole.getWindows().getPassword()));
			SCOMModule scomModule = new SCOMModule(contextInfo);
			response =scomModule.getConsoleType(contextInfo);
		} catch (Exception e) {
			log.error("Exception while getting consoletype");
			log.error("Exception thrown while executing remote powershell :- " + e.getMessage());
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1101);
			throw error;
		}

		// A null response gives 1081, while failures inside the module call above give 1101.
		if (null == response) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
		log.info("response description" + response.getDescription()); 
		ObjectMapper mapper = new ObjectMapper();
		if(response.getCode().equals(PsResponseEnum.SUCCESS) && response.getDescription().contains("scom")){
			try{
				SCOMConsole scomConsole= mapper.readValue(response.getDescription(),SCOMConsole.class);
				ConsoleType="SCOM,"+ ((SCOMServer)scomConsole.getServer().get(0)).getVersion();
				   // When enrolling, one RegisteredSCOM object is reused, re-filled and saved once
				   // per management server. The same JSON shape as in getConsoleType's second call
				   // is written, but no folders are created and no permissions set. The group's
				   // toapp/json folder must already exist, or FileWriter fails and the error is
				   // only logged.
				   if(enrolling) {
					   RegisteredSCOM regSCOM = new RegisteredSCOM();
					   int index = 0;
					   StringBuilder s = new StringBuilder("{");
					   while(index <scomConsole.getServer().size()){
						   	regSCOM.setMgFadn(scomConsole.getScomManagementGroup());
						   	regSCOM.setMsFqdn((((SCOMServer) scomConsole.getServer().get(index)).getManagementServer()));
						   	s.append("\""+((SCOMServer)scomConsole.getServer().get(index)).getManagementServer()+"\"");
						    s.append(":  [],");
						    index++;
					    	scomintegrationRepository.saveSCOMManagementServers(regSCOM);
						   	} 
					   if(s.length() > 0)
						   s.deleteCharAt(s.length() - 1);
					   s.append("}");
					   String jsonStirng = s.toString();
					   log.info("jsonString"+jsonStirng);
					   String NFS_LOCATION ="/usr/share/tomcatTejas/lclogs/scom/mg/";
					   File jsonFile= new File(NFS_LOCATION+scomConsole.getScomManagementGroup()+"/toapp/json/managementconsoles.json");
					   FileWriter fileWriter = new FileWriter(jsonFile);
					   fileWriter.write(jsonStirng);
				   	   fileWriter.flush();
				   	   fileWriter.close();
					   
				   	   LoadBalanceUtil.readfromConsolesJSON(scomConsole.getScomManagementGroup());
				   }
				} catch (Exception e) {
				log.error("Exception while getting console Type" + e.getMessage());
			}

		} 
		log.info("response from IG ConsoleType and Version" + ConsoleType);
		return ConsoleType;
		}
		catch(Exception exp){
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1081);
			throw error;
		}
	}
	

	/**
	 * Passes both the console and the IG credential profile IDs to updateIsRegistratedConsoleCP.
	 * Within this class it is called only after a successful enrollment.
	 */
	public void updateConnectionProfile(RegisteredSCVMM registeredSCVMM) {
		
		log.info("Enter updateConnectionProfile()");
		connectionProfileDAO.updateIsRegistratedConsoleCP(registeredSCVMM
				.getConsoleCredentialId());
		connectionProfileDAO.updateIsRegistratedConsoleCP(registeredSCVMM
				.getIgCredentialId());
		log.info("Exit updateConnectionProfile()");
	}
	
	/**
	 * {@inheritDoc}*
	 */
	@Override
	public RegisteredSCVMM getEnrolledConsoleByHostname(String consoleFqdn) {
		// Loads a record by console host name and rebuilds its IG and console user names as full
		// domain, backslash, user; for example "corp.example.local\svc". Passwords are copied from
		// the profiles as stored, without decryptUserPassword. A missing record gives 267008 with
		// the FQDN as attribute.
		log.info("Entering the method getEnrolledConsoleByHostname()");
		String vgCredentialXML = "";

		log.info("consoleFqdn:" + consoleFqdn);

		RegisteredSCVMM scvmm = registeredSCVMMRepo
				.getRegisteredSCVMMByHostName(consoleFqdn);
		if (scvmm == null) {
			log.error("No registered SCVMM found");

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(consoleFqdn);
			throw exception;

		}

		vgCredentialXML = connectionProfileDAO
				.findCredentialsParamXMLByProfileId(scvmm.getIgCredentialId());

		CredentialParams cpParams = XmlHelper.xmlToObject(vgCredentialXML,
				false, CredentialParams.class);

		scvmm.setVgUserName(cpParams.getWindows().getDomain()+"\\"+cpParams.getWindows().getUserName());
		log.info("scvmm vg username:"+scvmm.getVgUserName());
		scvmm.setVgPassword(cpParams.getWindows().getPassword());

		vgCredentialXML = connectionProfileDAO
				.findCredentialsParamXMLByProfileId(scvmm.getConsoleCredentialId());

		CredentialParams consoleCPParams = XmlHelper.xmlToObject(
				vgCredentialXML, false, CredentialParams.class);
		scvmm.setScvmmAdminUserName(consoleCPParams.getWindows().getDomain()+"\\"+consoleCPParams.getWindows().getUserName());
		log.info("scvmm console username:"+scvmm.getScvmmAdminUserName());
		scvmm.setScvmmPassword(consoleCPParams.getWindows().getPassword());
		
		log.debug("exiting the method getEnrolledConsoleByHostname()");
		return scvmm;
	}

	@Override
	public RegisteredSCVMM getEnrolledConsolebyregisteredSCVMMId(int registeredSCVMMId) 
	{   
		// Linear search by numeric record ID; returns null when none matches.
		log.info("Passed Console FQDN is :" + registeredSCVMMId);
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
			for (RegisteredSCVMM registeredSCVMM : regSCVMMList) {
				log.info("Looping FQDN from DB :" + registeredSCVMM.getRegisteredScvmmId());
				if (registeredSCVMM.getRegisteredScvmmId()==registeredSCVMMId) {
					return registeredSCVMM;
				}
			}	
		return null;
	}

	@Override
	public List<RegisteredSCVMM> getEnrolledConsoles() {

		// Filters in place, keeping only records whose type equals ConsoleType.SCOM, so the list
		// from getAllRegisteredSCVMM is changed before it is returned.
		List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		Iterator<RegisteredSCVMM> iterator = regSCVMMList.iterator();
		while (iterator.hasNext()) {
			RegisteredSCVMM reg = iterator.next();
			if (!ConsoleType.SCOM.equals(reg.getType())) {
				iterator.remove();
			}
		}
		return regSCVMMList;
	}

	/**
	 * Removes a console registration. SCOM types clear local state first, each step in its own try
	 * so one failure does not stop the rest. This covers tasks of five types, the shared folder
	 * and static caches, SCOM rows, servers and their licenses, chassis, override and pack
	 * defaults, switches and load-balance data. Other types are refused with 1085 while tasks for
	 * the FQDN run. The console is then de-enrolled unless forced, and only after that are the
	 * record and its hosts' devices deleted.
	 */
	@Override
	public synchronized void unRegisterServer(RegisteredSCVMM registeredSCVMM,String consoleType,DeEnrollConsoleResponse deEnrollConsoleResponse, boolean isForceDenroll) {
		log.info("unRegisterServer() with SCVMM/SCCM/SCOM Started");

		try {
			if (consoleType.contains(SpectreConfigurationMgrImpl.SCOM)) {
				TaskTypeEnum taskTypeEnum = TaskTypeEnum.PERFORMANCEMETRICS;

				// The list returned for PERFORMANCEMETRICS is extended in place with the other
				// four task types.
				List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
				taskList.addAll(taskSchedulerRepository
						.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING));
				taskList.addAll(taskSchedulerRepository
						.getAllTasksByType(TaskTypeEnum.SCOMMONITORING));
				taskList.addAll(taskSchedulerRepository
						.getAllTasksByType(TaskTypeEnum.MONITORING));
				taskList.addAll(taskSchedulerRepository
						.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING));
				log.info("Total tasks size : " + taskList.size());
				// Per-task failures are logged and skipped, so one undeletable task does not keep
				// the others.
				for (Task task : taskList) {
					try {
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						log.error("Error in deleting task Threshold and Performance Metrics");
					}
				}
				//delete all files under NFS path which is shared with scom
				if(deleteFolder()){
					LoadBalanceUtil.mstoPMSMap.clear();
					SCOMMonitorTaskEndPoint.taskMonitoringListDevices.clear();
					ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices.clear();
					PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices.clear();
					HealthCalculator.componentHealthMap.clear();
					ThresholdMetricsCalculator.thresholdMetricsMapwithEventIDwithServiceTag.clear();
					log.info("NFS Path shared with scom is deleted");
				}
				
				try{
					// A missing SCOM row makes this lookup throw; like every step in this branch,
					// the error is only logged.
					String mgfqdn = scomintegrationRepository.getScomByFqdn(registeredSCVMM.getScvmmFqdn()).getMgFadn();
					scomintegrationRepository.deleteRegScom(mgfqdn);
				} catch (Exception e){
					log.error("Unable to delete in regSCOM");
				}
				try{
					List<ServerDevice> getServersTobeDeleted = provisionRepository.findAllServers();
					provisionRepository.undiscoverServerFromServerDetails(getServersTobeDeleted);
					// The number of licenses released equals the number of servers found before
					// the undiscover call.
					licenseManager.relinquishLicense(getServersTobeDeleted.size());
					//clearing map after deleting all servers...
					MonitorDeviceManagerImpl.allDevicestags.clear();
					// Resets the static device registry after all servers are undiscovered,
					// setting its counter to 0.
					MonitorDeviceManagerImpl.totalDevices.set(0);
					provisionRepository.deleteFromDeviceAssociation();
					provisionRepository.deleteFromDiscoveryConfigurationGroup();
					provisionRepository.deleteFromConfiguration();
				} catch (Exception e){
					log.error("Unable to delete/release license for servers");
				}
				try{
					List<ChassisDevice> chasssisDeviceList = serverDeviceRepository.findChassisDevice();
					List<String> deviceIdlist = new ArrayList<String>();
					for(ChassisDevice cd : chasssisDeviceList  ) {
						deviceIdlist.add(String.valueOf(cd.getDeviceId()));
					}
					chasisManagementMgr.deleteChassis(deviceIdlist);
				} catch (Exception e){
					log.error("Deletion of chasssis failed during de-enroll");
				}
				try{
					List<SCOMOverrides> overridesEntity = scomintegrationRepository.getSCOMOverrides();
					// Resets override rows by ID: 1 becomes a selected "Server" row, 2 an
					// unselected "Chassis" row, and every other ID an unselected "Network
					// Switches" row. All rows get the same discovery type, interval strings and
					// metrics flag.
					for(SCOMOverrides overrideEntity : overridesEntity){
						if(overrideEntity.getId() == 1){
							overrideEntity.setDeviceType("Server");
							overrideEntity.setDeviceSelected(true);
						} else if(overrideEntity.getId() == 2){
							overrideEntity.setDeviceType("Chassis");
							overrideEntity.setDeviceSelected(false);
						}else{
							overrideEntity.setDeviceType("Network Switches");
							overrideEntity.setDeviceSelected(false);
						}
						overrideEntity.setDiscoveryType("Scalable");
						overrideEntity.setDiscoveryInterval("86400");
						overrideEntity.setHealthInterval("21600");
						overrideEntity.setMetricsInterval("21600");
						overrideEntity.setMetricsMonitoring("No");
			        	scomintegrationRepository.saveSCOMOverrides(overrideEntity);
					}
				} catch (Exception e){
					log.error("Unable to set scom override to default");
				}
	        	
				//reset MP import status
				updateMPStatus();
				
	        	//network switch de-enroll
	        	try{ 
	        		// Switch rows are deleted one by one. A failure stops the remaining switch
	        		// deletions but not the load-balance clearing that follows.
	        		List<NetworkSwitchDevice> existingSwitchList = switchRepository.getNetworkSwtichDevice();
	        		for(NetworkSwitchDevice device : existingSwitchList){
	    				switchRepository.deleteNetworkSwitchDevice(device);
	    			}
	            } catch (Exception e){
	            	log.error("Exceptioin in deleting network switch device.."+e);
	            }
	        	//clear LoadBalance
	        	try {
	        		LoadBalanceUtil.deenrollDeleteAllDevices();
	        	} catch (Exception e) {
	        		log.error("Exception in clearing load balance.."+e);
	        	}
				
			} else {
				// Only non-SCOM consoles are blocked by running tasks; for SCOM the tasks were
				// deleted above instead.
				List<Task> runningTaskList = taskSchedulerRepository.findRunningTasksByConsoleFQDN(registeredSCVMM.getScvmmFqdn());
				log.info("runningTaskList Size : " + runningTaskList.size());

				if (runningTaskList.size() > 0) {
					log.info("Un-Register console failed becuase some task is in progress");
					RuntimeSpectreException error = new RuntimeSpectreException();
					error.setErrorID(1085);
					error.addAttribute(registeredSCVMM.getScvmmFqdn());
					throw error;
				}
			}
			
		
			
			// With isForceDenroll the console call is skipped by short-circuit. When that call
			// returns false, the record stays and the response marks IG as down. For SCOM types
			// the local cleanup above has already happened by then.
			if(!isForceDenroll && !unRegisterTejasInSCVMM(registeredSCVMM,consoleType,deEnrollConsoleResponse)){
				deEnrollConsoleResponse.setIsIgDown(true);
				deEnrollConsoleResponse.setIsDeenroll(false);
			}else{
				List<Host> hostList = serverDeviceRepository.getAllHostsByCosoleFqdn(registeredSCVMM.getScvmmFqdn());
				List<Long> infraDeviceIds = new ArrayList<>();
				// Infrastructure devices are found through the device IDs of the hosts' servers,
				// so they are deleted before the registration itself.
				if(hostList.size() > 0){
					for(int i=0;i<hostList.size();i++){
						infraDeviceIds.add(((Host)(hostList.get(i))).getServer().getDeviceId());
					}
					List<InfrastructureDevice> infrastructureDeviceList = infrastructureDeviceRepository.findByDeviceIdList(infraDeviceIds);
					for(int j=0;j<infrastructureDeviceList.size();j++){
							infrastructureDeviceRepository.deleteDevice(infrastructureDeviceList.get(j));
					}
			
				}		
				registeredSCVMMRepo.delete(registeredSCVMM);
				if (consoleType.contains(SpectreConfigurationMgrImpl.SCVMM)) {
					String msg = FriendlyLogMessage.createLogMessage("UNREGISTRATION_SUCCESSFULL", registeredSCVMM.getScvmmFqdn());
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCVMM server sucessfully");
					// Each branch sets the same flags. A type containing none of the three strings
					// leaves the flags unchanged even though the record was deleted.
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);

				} else if (consoleType.contains(SpectreConfigurationMgrImpl.SCCM)) {
					String msg = FriendlyLogMessage.createLogMessage("UNREGISTRATION_SUCCESSFULL", registeredSCVMM.getScvmmFqdn());
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCCM server sucessfully");
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);
					
				} else if (consoleType.contains(SpectreConfigurationMgrImpl.SCOM)) {
					
					String msg = FriendlyLogMessage.createLogMessage("UNREGISTRATION_SUCCESSFULL",registeredSCVMM.getScvmmFqdn());
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					log.info("Un-Registered with SCOM server sucessfully");
					deEnrollConsoleResponse.setIsIgDown(false);
					deEnrollConsoleResponse.setIsDeenroll(true);
					
				}
		           
			}
		} catch(RuntimeSpectreException e){
			log.info("unRegisterServer: Catching specific exception for runtime spectre and throwing. " + e);
			throw e;
		} 
		catch (Exception e) {
			// Any exception other than RuntimeSpectreException becomes 1080 carrying the console
			// FQDN.
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(1080);
			error.addAttribute(registeredSCVMM.getScvmmFqdn());
			throw error;
		}

	}

	

	/**
	 * De-enrolls the appliance using the same request-attribute and ContextInfo setup as
	 * registerTejasInSCVMM. For SCOM types it starts a thread for the SCOM-side de-enroll, then
	 * calls deEnrollConsole without waiting for it. A null result, or one that is neither SUCCESS
	 * nor FAIL, gives false. FAIL throws 1080 with the FQDN. Other exceptions set the response's
	 * IG-down flags and return false.
	 */
	private boolean unRegisterTejasInSCVMM(RegisteredSCVMM registeredSCVMM,String ConsoleType,DeEnrollConsoleResponse deEnrollConsoleResponse) {
		
		String consoleCredentialXML = "";
		GatewayResponse response = null;
		log.info("inside unRegisterTejasInSCVMM - started");
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();

		try {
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
	        	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(registeredSCVMM.getConsoleCredentialId());
	        	CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);	
	        	
	        	RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", cpParams.getWindows().getUserName(), 0); 
			RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), 0);

			RequestContextHolder.getRequestAttributes().setAttribute("Console_FQDN", registeredSCVMM.getScvmmFqdn(), 0);
			log.info("console_fqdn" + registeredSCVMM.getScvmmFqdn());

			String console_fdn = registeredSCVMM.getScvmmFqdn();
			String user_id = registeredSCVMM.getScvmmAdminUserName();
			String passwordString = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", 0).toString();
			ContextInfo contextInfo = scvmmIntegrationAdapter.createContextInfo(console_fdn, user_id, cpParams,ConsoleType);
			IConsoleModule console = ConsoleFactoryService
					.getConsoleModuleInstance(contextInfo);
				
			String tejasApplianceAddress = contextInfo.getTejasApplianceAddress();
			if(tejasApplianceAddress.contains(" ")) {
				tejasApplianceAddress = tejasApplianceAddress.replaceAll(" ", "\\\\n\\\\r");
			}
			String NFS_PATH_MP = "\\\\" + contextInfo.getTejasApplianceAddress()
			+ "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\DellManagementPacks";
			if (ConsoleType.contains(SpectreConfigurationMgrImpl.SCOM)) {
				// The thread captures contextInfo and the share path. It resets denrollInProgress
				// on both the normal and the exception path, and reports the outcome only through
				// user-facing log messages, never to the caller.
				new Thread() {
					 @Override
			         public void run() {
						 SCOMConsoleModule cons = new SCOMConsoleModule();
			        	 try {
			        		 
					        	String complete_msg =  FriendlyLogMessage.createLogMessage("De-enroll Started for : " + contextInfo.getConsoleFQDN());
					        	log.log(SpectreLogLevel.USER_FACING_INFO, complete_msg);
	
					         	denrollInProgress = true;
					        	GatewayResponse deresponse = cons.deEnrollSCOMConsole(contextInfo,NFS_PATH_MP);
					        	
					        	denrollInProgress = false;
			        			if (deresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
									String complete_msg1 =  FriendlyLogMessage.createLogMessage("De-enroll Completed for : " + contextInfo.getConsoleFQDN());
				        			log.log(SpectreLogLevel.USER_FACING_INFO, complete_msg1);
			        			} else {
			        				String complete_msg1 =  FriendlyLogMessage.createLogMessage("Deleting Devices or Uninstalling MPS failed for : "
			        						+ contextInfo.getConsoleFQDN()
			        						+ ". Please cleanup the scom console manually. For manual cleanup activities refer the product user document.");
				        			log.log(SpectreLogLevel.USER_FACING_ERROR, complete_msg1);
			        			}
			        		 
			        	 }catch (Exception e){
			        		 denrollInProgress = false;
			        		 String complete_msg1 =  FriendlyLogMessage.createLogMessage("De-enroll Error for : " + contextInfo.getConsoleFQDN());
			        		 log.log(SpectreLogLevel.USER_FACING_INFO, complete_msg1);
			        		 log.error("error during De-enroll on scom console");
			        	 }
			         }   
				}.start();
			}
			
			// Runs on the calling thread while the SCOM thread started above may still be working.
			response = console.deEnrollConsole(contextInfo);
			
			log.debug("inside unRegisterTejasInSCVMM - exit");

			if (null == response) {
				return false;
			}

			log.info("call came from IG with the code " + response.getCode());
			if (!response.getCode().equals(PsResponseEnum.SUCCESS)) {
				if (response.getCode().equals(PsResponseEnum.FAIL)) {
					log.error("Error while unRegisterTejasInSCVMM SCVMM : Error Code:" + response.getCode() + "Error Msg:" + response.getDescription());
						RuntimeSpectreException error = new RuntimeSpectreException();
						error.setErrorID(1080);
						error.addAttribute(registeredSCVMM.getScvmmFqdn());
						throw error;
					} 
		
				return false;
		      }
			return true;
		} catch(RuntimeSpectreException e){
			log.info("unRegisterTejasInSCVMM: Catching specific exception for runtime spectre and throwing." + e);
			throw e;
		}catch (Exception e) {
			deEnrollConsoleResponse.setIsIgDown(true);
			deEnrollConsoleResponse.setIsDeenroll(false);	
			return false;
		} 
	}
	/**
	 * Starts fwRepoCleanupMgr's cleanup task, so that field must have been set through its setter
	 * before registration.
	 */
	private void postRegister() {
		log.debug("Adding FW repository cleanup task");	
		fwRepoCleanupMgr.startCleanupTask();
		log.debug("Added FW repository cleanup task");	
	}
	
	/*
	 * This method will update MP status in DB after SCOM de-enroll  
	 */
	
	public void updateMPStatus(){
		
		// Resets pack import rows 1 and 2 to "Install" and selected, and row 3 to "UnInstall" and
		// unselected, clearing their update dates. Rows with other IDs are saved unchanged. Errors
		// are only logged, so de-enroll goes on.
		try{
			List<ServerMPImportStatus> existingMpsList = scomintegrationRepository.getServerMPImportStatus();
			for(ServerMPImportStatus mp : existingMpsList){
				if(mp.getId() == 1){
					mp.setDeviceType("Server");
					mp.setInstallStatus("Install");
					mp.setDeviceSelected(true);
					mp.setUpdateDate(null);
				} else if(mp.getId() == 2){
					mp.setDeviceType("Chassis");
					mp.setInstallStatus("Install");
					mp.setDeviceSelected(true);
					mp.setUpdateDate(null);
				} else if(mp.getId() == 3){
					mp.setDeviceType("Network Switches");
					mp.setInstallStatus("UnInstall");
					mp.setDeviceSelected(false);
					mp.setUpdateDate(null);
				}
				scomintegrationRepository.saveImportsStatus(mp);
			}
		} catch(Exception e){
			log.error("Exception in updating MPs status.."+e);
		}
	}

	/**
	 * Deletes configuration rows for a device IP. Group associations and the discovery group go
	 * first, but only when a unique group name exists and the group ID parses as a long. A failure
	 * there, such as a non-numeric ID, is logged and the configuration row is still deleted. Every
	 * error is logged and none is thrown.
	 */
	void deleteFromConfiguration(String ipAddress) {
		log.info("Inside deleteFromConfiguration.");
		try {
			String getTaskName = provisionRepository
					.getUniqueGroupNameFromConfiguration(ipAddress);
			if (getTaskName != null) {
				try {
					String groupId = provisionRepository
							.getGrpIdFromConfiguration(ipAddress);
					if(groupId != null) {
						Long gpId = Long.parseLong(groupId);
						provisionRepository
								.deleteFromDeviceAssociation(gpId);
						provisionRepository
								.deleteFromDiscoveryConfigurationGroup(gpId);
					}
				} catch (Exception e) {
					log.error("deletion from grp failed" + e);
				}
			}
			provisionRepository.deleteFromConfiguration(ipAddress);
		} catch(Exception e) {
			log.error("error in deleting from configuration.." + e);
		}

	}
	
	/*
	 * Removes network switch tasks, cached entries and devices.
	 */     
	  
	@Override
	public void cleanUpNetworkSwithcJobs() {
			// Removes network-switch state: cached device lists; discovery, sync and SCOM
			// monitoring tasks; inventory and configuration rows; switch rows; and health entries.
			// Cache keys and task names match when they end with "NetworkSwitch"; for
			// "abcNetworkSwitch", lastIndexOf gives 3, equal to 16 minus 13. Sync tasks match
			// instead by containing "Monitor_NetworkSwitch".
			String type = "NetworkSwitch";
			// Read once up front and reused both for the inventory cleanup and for the final row
			// deletion.
			List<NetworkSwitchDevice> existingSwitchList = switchRepository.getNetworkSwtichDevice();
			
			//for nw swtich sync deletion
			Map <String,List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
			for (String  key:t.keySet()) {
				if (key.lastIndexOf(type) ==(key.length()-type.length())){
					log.info("message to remove NetworkSwitch Map "+ key);
					t.remove(key);
				}
			}
			//performance metrices deletion
			Map<String,List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
			for (String  key:t1.keySet()) {
				if (key.lastIndexOf(type) ==(key.length()-type.length())){
					log.info("message to remove NetworkSwitch Map "+ key);
					t1.remove(key);
				}
			}
			//threashold metrices
			Map<String,List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
			for (String  key:t2.keySet()) {
				if (key.lastIndexOf(type) ==(key.length()-type.length())){
					log.info("message to remove NetworkSwitch Map "+ key);
					t2.remove(key);
				}
			}
			
			//removal of discovery jobs
			List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
			if (discoveryTasks != null && discoveryTasks.size() > 0){
				for (Task task : discoveryTasks) {
					log.info("network switch discvoery task name..."+ task.getName());
					if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
						try {
							log.info("switch discovery task to be deleted.."+ task.getName());
							taskSchedulerMgr.deleteTask(task.getId());
						} catch (Exception e){
							log.error("Error in deleting task discovery task.."+e);
						}
					}
				}
			}
			
			//removal of sync or monitoring jobs
			List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
			if (syncTasks != null && syncTasks.size() > 0){
				for (Task task : syncTasks) {
					log.info("network switch sync task name..."+ task.getName());
					if ((task.getName().contains("Monitor_NetworkSwitch"))){
						try {
							log.info("network switch task to be deleted.."+ task.getName());
							taskSchedulerMgr.deleteTask(task.getId());
						} catch (Exception e){
							log.error("Error in deleting task chasis discovery task.."+e);
						}
					}
				}
			}
			//scom monitoring 
			
			try {
				// Here a failing deleteTask, inventory delete or configuration delete is not
				// caught per item and ends the loop for the remaining switches. The switch rows
				// are still deleted by the next block.
				List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);
				if(existingSwitchList.size() > 0){
					for(NetworkSwitchDevice switchDevice : existingSwitchList){
						String ip = switchDevice.getIpAddress();
						log.info("switch ip address.."+ip);
						String serviceTag = switchDevice.getServiceTag();
						log.info("Switch service tag.."+serviceTag);
						if(monitoringTasks != null && monitoringTasks.size() > 0){
							for(Task task : monitoringTasks){
								log.info("network switch unit monitor task name..."+task.getName());
								if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
									taskSchedulerMgr.deleteTask(task.getId());
								}
							}
						}
						//remove form scomInvestory
						provisionRepository.deleteSCOMInventory(ip);
	                    deleteFromConfiguration(ip);

					}
				}
			
		} catch (Exception e){
			log.error("Exception in clean up swith devices.." +e);
		}
		try{
			// Health entries are keyed by service tag and removed together with each switch row.
			for(NetworkSwitchDevice device : existingSwitchList){
				switchRepository.deleteNetworkSwitchDevice(device);
				if(HealthCalculator.componentHealthMap.containsKey(device.getServiceTag())){
					HealthCalculator.componentHealthMap.remove(device.getServiceTag());
				}
			}
		} catch (Exception e){
			log.error("Exceptioin in deleting network switch device.." +e);
		}
	}

	@Override
	public void cleanUpChasicJobs() {
		// Chassis counterpart of the switch cleanup. It matches "Chassis" suffixes for cache keys
		// and task names and "Monitor_CMC" for sync tasks, uses each chassis's CMC IP for
		// inventory and configuration deletes, and also removes threshold and performance tasks.
		// Chassis rows go last through chasisManagementMgr, with device IDs as strings, and their
		// health entries are cleared.
		log.info("Inside cleanUpChasicJobs.");
		String type = "Chassis";
		Map <String,List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		for (String  key:t.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t.remove(key);
			}
		}
		Map<String,List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
		for (String  key:t1.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t1.remove(key);
			}
		}
		Map<String,List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		for (String  key:t2.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t2.remove(key);
			}
		}
		
		// Read before any deletion; the final block reads the chassis list again rather than
		// reusing this one.
		List<ChassisDevice> chassisDeviceList = serverDeviceRepository.findChassisDevice();
		//Removal of chasis discovery jobs
		List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
		if (discoveryTasks != null && discoveryTasks.size() > 0){
			for (Task task : discoveryTasks) {
				log.info("chasis discovery task name..."+ task.getName());
				if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
					try {
						log.info("chassis task to be delted.."+ task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e){
						log.error("Error in deleting task chasis discovery task.."+e);
					}
				}
			}
		}
		
		//Removal of sync or monitoring jobs
		List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		if (syncTasks != null && syncTasks.size() > 0){
			for (Task task : syncTasks) {
				log.info("Chasssi sync task name..."+ task.getName());
				if ((task.getName().contains("Monitor_CMC"))){
					try {
						log.info("chassis sync task to be deleted.."+ task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e){
						log.error("Error in deleting task chasis discovery task.."+e);
					}
				}
			}
		}
		
		//deleting scom monitoring tasks loop
		try {
			List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);
			if(chassisDeviceList.size() > 0){
				for(ChassisDevice chassiDevice : chassisDeviceList){
					String ip = chassiDevice.getCmc_ip();
					log.info("chassis ip address.."+ip);
					String serviceTag = chassiDevice.getServiceTag();
					log.info("chasis service tag.."+serviceTag);
					if(monitoringTasks != null && monitoringTasks.size() > 0){
						for(Task task : monitoringTasks){
							log.info("chassi unit monitor task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								// Unlike the threshold and performance loops below,
								// monitoring-task failures here are caught per task.
								try{
									taskSchedulerMgr.deleteTask(task.getId());
								} catch (Exception e){
									log.error("Exception in deleting chassis unit monitor task."+e);
								}
							}
						}
					}
					//remove form scomInvestory
					provisionRepository.deleteSCOMInventory(ip);
	        		deleteFromConfiguration(ip);
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up chasis devices task.." +e);
		}
		
		//deleting chasis threashold jobs
		try {
			// A failing deleteTask here is not caught per task and ends threshold cleanup for the
			// remaining chassis; the performance block below behaves the same way.
			List<Task> thresholdTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING);
			if(chassisDeviceList.size() > 0){
				for(ChassisDevice chassiDevice : chassisDeviceList){
					String ip = chassiDevice.getCmc_ip();
					log.info("chassis ip address.."+ip);
					String serviceTag = chassiDevice.getServiceTag();
					log.info("chasis service tag.."+serviceTag);
					if(thresholdTasks != null && thresholdTasks.size() > 0){
						for(Task task : thresholdTasks){
							log.info("chassis threshold task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								log.info("chassis threshold taske to be deleted.."+task.getName());taskSchedulerMgr.deleteTask(task.getId());
							}
						}
					}
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up chasis threshold tasks" +e);
		}
		
		//deleting chasis performance monitoring jobs
		try {
			List<Task> performanceTasks =taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.PERFORMANCEMETRICS);
			if(chassisDeviceList.size() > 0){
				for(ChassisDevice chassiDevice : chassisDeviceList){
					String ip = chassiDevice.getCmc_ip();
					String serviceTag = chassiDevice.getServiceTag();
					if(performanceTasks != null && performanceTasks.size() > 0){
						for(Task task : performanceTasks){
							log.info("chassis performance task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								log.info("chassis performance task to be deleted.."+task.getName());taskSchedulerMgr.deleteTask(task.getId());
							}
						}
					}
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up chasis performance tasks..." +e);
		}
		
		//remove from chasis table
		try{
			List<ChassisDevice> chasssisDeviceList = serverDeviceRepository.findChassisDevice();
			List<String> deviceIdlist = new ArrayList<String>();
			for(ChassisDevice cd : chasssisDeviceList  ) {
				deviceIdlist.add(String.valueOf(cd.getDeviceId()));
				if(HealthCalculator.componentHealthMap.containsKey(cd.getServiceTag())){
					HealthCalculator.componentHealthMap.remove(cd.getServiceTag());
				}
			}
			chasisManagementMgr.deleteChassis(deviceIdlist);
		}catch(Exception e) {
			log.error("Deletion of chasssis failed during de-enroll");
		}
		
		
		
	}

	@Override
	public void cleanUpServerJobs() {
		// Server counterpart of the chassis cleanup, matching "Server" suffixes and
		// "Monitor_SERVER" sync names. Each server's IP comes from its first device-management
		// entry. Servers are undiscovered last, one license is released per server found, and
		// their health entries are removed.
		log.info("Inside cleanUpServerJobs...");
		String type = "Server";
		Map <String,List<Device>> t = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		for (String  key:t.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t.remove(key);
			}
		}
		Map<String,List<Device>> t1 = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;
		for (String  key:t1.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t1.remove(key);
			}
		}
		Map<String,List<Device>> t2 = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		for (String  key:t2.keySet()) {
			if (key.lastIndexOf(type) ==(key.length()-type.length())){
				log.info("message to remove NetworkSwitch Map "+ key);
				t2.remove(key);
			}
		}
		
		// Read once; this list feeds the monitoring, threshold and performance loops as well as
		// the final undiscover.
		List<ServerDevice> serverDeviceList = provisionRepository.findAllServers();
		//deleting discovery jobs
		List<Task> discoveryTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.DISCOVERYFORMONITORING);
		if (discoveryTasks != null && discoveryTasks.size() > 0){
			for (Task task : discoveryTasks) {
				log.info("server discovery task name..."+ task.getName());
				if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
					try {
						log.info("server discovery task to be deleted.."+ task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e){
						log.error("Error in deleting task server discovery task.."+e);
					}
				}
			}
		}
		
		//removal of server sync or monitoring jobs
		List<Task> syncTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		if (syncTasks != null && syncTasks.size() > 0){
			for (Task task : syncTasks) {
				log.info("server monitoring task name..."+ task.getName());
				if ((task.getName().contains("Monitor_SERVER"))){
					try {
						log.info("server monitoring task to be deleted.."+ task.getName());
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e){
						log.error("Error in deleting sync server task.."+e);
					}
				}
			}
		}
		
		//deleting scom monitoring tasks loop
		try {
			List<Task> monitoringTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING);
			if(serverDeviceList.size() > 0){
				for(ServerDevice serverDevice : serverDeviceList){
					// The cast and index 0 need each server to have a device-management entry. An
					// empty list throws and ends this block for the remaining servers.
					String ip = ((DeviceManagement)serverDevice.getDeviceManagement().get(0)).getIpAddress();
					log.info("server ip address.."+ip);
					String serviceTag = serverDevice.getServiceTag();
					log.info("server service tag.."+serviceTag);
					if(monitoringTasks != null && monitoringTasks.size() > 0){
						for(Task task : monitoringTasks){
							log.info("server unit monitor task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								log.info("server unit monitor task to be delted.."+task.getName());
								taskSchedulerMgr.deleteTask(task.getId());
							}
						}
					}
					//remove form scomInvestory
					provisionRepository.deleteSCOMInventory(ip);
	        		this.deleteFromConfiguration(ip);
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up server monitoring task.." +e);
		}
		
		//deleting threashold jobs
		try {
			List<Task> thresholdTasks = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.THRESHOLDMONITORING);
			if(serverDeviceList.size() > 0){
				for(ServerDevice serverDevice : serverDeviceList){
					String ip = ((DeviceManagement)serverDevice.getDeviceManagement().get(0)).getIpAddress();
					log.info("server ip address.."+ip);
					String serviceTag = serverDevice.getServiceTag();
					log.info("server service tag.."+serviceTag);
					if(thresholdTasks != null && thresholdTasks.size() > 0){
						for(Task task : thresholdTasks){
							log.info("server threash hold monitor task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								log.info("server threshold monitor task to be delted."+task.getName());
								taskSchedulerMgr.deleteTask(task.getId());
							}
						}
					}
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up server threshold tasks" +e);
		}
		
		//deleting server performance monitoring jobs
		try {
			List<Task> performanceTasks =taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.PERFORMANCEMETRICS);
			if(serverDeviceList.size() > 0){
				for(ServerDevice serverDevice : serverDeviceList){
					String ip = ((DeviceManagement)serverDevice.getDeviceManagement().get(0)).getIpAddress();
					String serviceTag = serverDevice.getServiceTag();
					if(performanceTasks != null && performanceTasks.size() > 0){
						for(Task task : performanceTasks){
							log.info("server performance task name..."+task.getName());
							if (task.getName().lastIndexOf(type) ==(task.getName().length()-type.length())){
								log.info("server performance task to be delted.."+task.getName());
								taskSchedulerMgr.deleteTask(task.getId());
							}
						}
					}
				}
			}
		}catch (Exception e){
			log.error("Exception in clean up server performance tasks..." +e);
		}
		
		//delete servers/undiscover and release license
		try{
			provisionRepository.undiscoverServerFromServerDetails(serverDeviceList);
			licenseManager.relinquishLicense(serverDeviceList.size());
			for(ServerDevice device : serverDeviceList){
				if(HealthCalculator.componentHealthMap.containsKey(device.getServiceTag())){
					HealthCalculator.componentHealthMap.remove(device.getServiceTag());
				}
			}
		} catch (Exception e){
			log.error("Unable to delete/release license for servers");
		}
	}

	@Override
	public String getServiceTagsAsString(String param) {
		// Returns the service tags of all servers, chassis or network switches, chosen by param
		// ignoring case ("server", "chassis" or "networkswitches"), joined by commas: tags "A1"
		// and "B2" give "A1,B2". Any other param, or no devices, gives the empty string. A lookup
		// failure keeps whatever tags were collected before it.
		log.info("Inside getServiceTagsAsString");
		String serviceTags = "";
		List<String> serviceTagsList = new ArrayList<String>();
		if("server".equalsIgnoreCase(param)){
			serviceTagsList.clear();
			try{
				List<ServerDevice> serverDeviceList = provisionRepository.findAllServers();
				for(ServerDevice server : serverDeviceList) {
					serviceTagsList.add(server.getServiceTag());
				}
			} catch (Exception e){
				log.error("exception in getting server service tags..");
			}
		} else if("chassis".equalsIgnoreCase(param)){
			serviceTagsList.clear();
			try{
				List<ChassisDevice> chasssisDeviceList = serverDeviceRepository.findChassisDevice();
				for(ChassisDevice chassis : chasssisDeviceList  ) {
					serviceTagsList.add(chassis.getServiceTag());
				}
			} catch (Exception e){
				log.error("exception in getting server service tags..");
			}
		} else if("networkswitches".equalsIgnoreCase(param)){
			serviceTagsList.clear();
			try{
				List<NetworkSwitchDevice> existingSwitchList = switchRepository.getNetworkSwtichDevice();
				for(NetworkSwitchDevice networkSwitch : existingSwitchList){
					serviceTagsList.add(networkSwitch.getServiceTag());
				}
			} catch (Exception e){
				log.error("exception in getting server service tags..");
			}
		}
		
		StringBuffer str = new StringBuffer();
		if(serviceTagsList != null && serviceTagsList.size() > 0){
			for(int index = 0; index<serviceTagsList.size();index++){
				log.info("valid service Tags.get(index)"+serviceTagsList.get(index));
				str.append(serviceTagsList.get(index)+",");
			}
		}
		// Drops the trailing comma; skipped when nothing was appended.
		if (str.length() > 0)
			str.deleteCharAt(str.length() - 1);
		serviceTags = str.toString();
		log.info("service tags as string.." +serviceTags);
		return serviceTags;	
	}

	@Override
	public void createSyncTasksForSCOM(String consoleFqdn){
		
		// Creates three monitoring tasks for the console's admin user, one each for "SERVER",
		// "CMC" and "NetworkSwitch", all with the same schedule string. These category words also
		// appear in the cleanup methods' sync-task name filters. Any failure, including 267008 for
		// an unknown FQDN, is logged, and the remaining creations are skipped.
		try{
		RegisteredSCVMM regScvmm = getEnrolledConsoleByHostname(consoleFqdn);
		log.info("reg scvmm user>>"+ regScvmm.getScvmmAdminUserName());
		monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(),consoleFqdn, "0@21600000@", "SERVER");
		monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(),consoleFqdn, "0@21600000@", "CMC");	
		monitorTaskManager.createMonitoringTask(regScvmm.getScvmmAdminUserName(),consoleFqdn, "0@21600000@", "NetworkSwitch");
		} catch(Exception e){
			log.error("Exception in creating syncTasks for scom..."+e);
		}
	}
	
}
