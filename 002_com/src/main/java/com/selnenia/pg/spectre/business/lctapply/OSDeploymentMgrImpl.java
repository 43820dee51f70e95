package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveSCVMMHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class OSDeploymentMgrImpl implements OSDeploymentMgr {
	
	/** Define the static LOG for this class **/
	private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);
	
	/** provisionDao **/
	@Autowired
	private ProvisionRepository provisionPostgresDao;

	/** server config manager **/
	@Autowired
	private ServerConfigurationMgr serverConfigMgr;
		
	/** provision service **/
	@Autowired
	private ProvisionMgr provisionService;
	
	/** scvmmServerDao **/
	@Autowired
	private RegisteredSCVMMRepository scvmmHibernateDao;
	
	/** Scvmm Gateway Adapter **/
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	/** Hardware Profile Mgr **/
	@Autowired
	private HardwareProfileMgr hardwareProfileMgr;
	
	
	/** passwordHelper **/
	@Autowired
	private PasswordHelperImpl passwordHelper;
	
	/** Deployment DAO **/
	@Autowired
	private DeploymentRepository deploymentDAO;
	
	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	
	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;
	
	/** ServerDeviceRepository **/	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	/** UpdateCenterCore**/
	@Autowired
	private UpdateCenterCore UpdateCenterCore;
	
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;
	
	/** Defines the max number of retry attempts **/
	private int MAX_RETRY_COUNT = 20;
	/** Defines the sleep interval (in millis) between two retry attempts **/
	private int SLEEP_IN_MILLIS = 30000;
	
	private final String POWER_EDGE_M = "PowerEdge M";
	
	public static final String DELL_PREFIX = "Dell_";
	
	private final String IPMI = "IPMI";
	
	private final String SMASH = "SMASH";
	
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";

	public static final String VG_JOB_COMPLETE = "True";

	public static final String VG_JOB_RUNNING = "Running";	
	
	public static final String VG_JOB_CANCELED = "Canceled";
	
	/**
	 * Static and mutable, so the value is shared by every instance of this class.
	 */
	public static String LIB_SHARE_NAME = null;
	
	private static final int TWO_MINS_IN_MILISECS = 2 * 60 * 1000;
	
	private int ONE_MIN_IN_MILLIS = 1 * 60 * 1000;
	
	
	/** Defines the max number of retry attempts for unpacking **/
	private int MAX_RETRY_COUNT_FOR_UNPACK = 45;
	/** Defines the sleep interval (in millis) between two retry attempts for unpacking **/
	private int SLEEP_IN_MILLIS_FOR_UNPACK = 60000;
	
	private static final int MAX_TRY_FOR_DETACH = 3;

	
	private static final String SCCM_NON_WIN_OSD_COLLECTION_PREFIX = "Managed Dell Lifecycle Controller";
	
	
	/**
	 * This method displays all beans set as per spring
	 */
	private void displayBeans() {
		// Logs only the injected references, which helps confirm that Spring wiring is complete
		// before deployment.
		logger.debug("Entering the method displayBeans()");
		logger.debug("provisionPostgresDao:" + this.provisionPostgresDao);
		logger.debug("serverConfigMgr:" + this.serverConfigMgr);
		logger.debug("provisionService:" + this.provisionService);
		logger.debug("scvmmHibernateDao:" + this.scvmmHibernateDao);
		logger.debug("scvmmIntegrationAdapter:" + this.scvmmIntegrationAdapter);
		logger.debug("hardwareProfileMgr:" + this.hardwareProfileMgr);
		logger.debug("passwordHelper:" + this.passwordHelper);
		logger.debug("deploymentDAO:" + this.deploymentDAO);
		logger.debug("tetrisConnectionProfileMgr:" + this.tetrisConnectionProfileMgr);
		logger.debug("tetrisConnectionProfileDAO:" + this.tetrisConnectionProfileDAO);
		logger.debug("Exiting the method displayBeans()");
		
	}
	
	
	/**
	 * This method displays the osdParam
	 * @param host
	 * @param osProfile
	 * @param consoleFqdn
	 * @param deployableServer
	 * @param createdBy
	 */
	private void displayOsdParam(Device host, OperatingSystemProfile osProfile, String consoleFqdn, DeployableServer deployableServer, String createdBy) {
		// Only names, addresses and flags are logged here; the credentials carried by the host are
		// not.
		logger.info("Entering the method displayOsdParam()");
		logger.info("host ip:" + host.getIdracIP());
		logger.info("osProfile name:" + osProfile.getName());
		logger.info("console Fqdn:" + consoleFqdn);
		logger.info("task created by:" + createdBy);
		logger.info("deployableServer.getHostName():" + deployableServer.getHostName());
		logger.info("deployableServer.getNicForMgmtTasks():" + deployableServer.getNicForMgmtTasks());
		logger.info("deployableServer.getConnectionProfileId():" + deployableServer.getConnectionProfileId());
		logger.info("deployableServer.isUseDHCPForIP():" + deployableServer.isUseDHCPForIP());
		logger.info("Exiting the method displayOsdParam()");
		
	}
	
	/**
	 * Validate OSD parameters
	 * @param host
	 * @param osProfile
	 * @param consoleFqdn
	 * @param deployableServer
	 * @param createdBy
	 * @throws RuntimeSpectreException
	 */
	private void validateOSDParams(Device host, OperatingSystemProfile osProfile, String consoleFqdn, DeployableServer deployableServer, String createdBy) throws RuntimeSpectreException {
		logger.info("Entering the method validateOSDParams()");
		// Static addressing needs both a logical network and an IP pool; with DHCP neither is
		// checked. Empty strings are treated the same as null.
		if(!deployableServer.isUseDHCPForIP() && (deployableServer.getLogicalNetwork() == null || deployableServer.getLogicalNetwork().equalsIgnoreCase("") || deployableServer.getIpPool() == null || deployableServer.getIpPool().equalsIgnoreCase(""))) {
			logger.info("attributes required for static network configuration is null or empty: " + host.getName());
			logger.error("attributes required for static network configuration is null or empty: " + host.getName());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267211);
			exception.addAttribute(host.getName());
			throw exception;
		}
		logger.info("Exiting the method validateOSDParams()");
		
	}
	
	/**
	 * delete host from SCVMM.
	 * @param smbiosGuid
	 * @param consoleFqdn - VG FQDN
	 */
	private void deleteHostFromSCVMM(String smbiosGuid, String consoleFqdn) {
		logger.info("Entering the method deleteHostFromSCVMM()");
		GatewayResponse response = null;
		ReqRemoveSCVMMHost request = new ReqRemoveSCVMMHost();
		request.setSmBIOSGUID(smbiosGuid);		
		try {	
			response = scvmmIntegrationAdapter.postResponse(true, "RemoveSCVMMHostBySMBiosGuid", request, VirtualizationGateWayResponse.class, jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext(), consoleFqdn);
			logger.debug("Returned from vg");
		}catch (Exception e){
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			FriendlyLogMessage.createLogMessage("IG_NOT_FUNCTIONAL", new String[] {consoleFqdn});
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
		// Every outcome other than a SUCCESS code raises an exception, so a normal return means
		// the host removal was confirmed.
		if(response != null)
		{
			logger.debug("response.getResponse is: "+response.getDescription());
	        logger.debug("response.getERRORCODE is: "+ response.getCode());
	        // PsResponseEnum.SUCCESS is compared by equals, so a null code throws
	        // NullPointerException.
	        if(response.getCode().equals(PsResponseEnum.SUCCESS)){
	            logger.debug("VG response is success");
	            logger.info("Exiting the method deleteHostFromSCVMM()");
	            return;
	        }else{
	        	logger.debug("Raising exception as vg response is not successful");
	        	RuntimeSpectreException exception = new RuntimeSpectreException();
	        	exception.setLCErrorStr("host deletion failed in scvmm");
				throw exception;
	        }			        
		}
		else{
			logger.debug("Response is null");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
		}						
	}
	
	/**
	 * perform OSD using bootable ISO image through SCVMM
	 * @param host
	 * @param osProfile
	 * @param consoleFqdn
	 * @throws Exception
	 */
	@Override
	public void performOSDThroughSCVMM(Device host, OperatingSystemProfile osProfile, String consoleFqdn, DeployableServer deployableServer, String createdBy) throws Exception {

		// Order matters: parameters are validated before any deployment work, and any exception is
		// logged and rethrown so the status update below is skipped.
		try {
			logger.info("Entering the method performOSDThroughSCVMM()");
			displayBeans();
			displayOsdParam(host, osProfile, consoleFqdn, deployableServer, createdBy);			
			validateOSDParams(host, osProfile, consoleFqdn, deployableServer, createdBy);
			performISODeploy(host, osProfile, consoleFqdn, createdBy, deployableServer);
			logger.info("Exiting the method performOSDThroughSCVMM()");
		}  
		catch (Exception e) {
			logger.info("exception in performOSDThroughSCVMM() :" + e);
			logger.error("exception in performOSDThroughSCVMM() :" + e);
			throw e;
		}
		
		// Status update failures are logged and swallowed so a completed deployment is not
		// reported as failed; it runs only when the deployment block above did not throw.
		try {	
			//After OSD deployment , mark the server as deployed
			logger.info("Updating server operational status");
			updateServerStatus(deployableServer, OperationalStatusEnum.DEPLOYED, osProfile, consoleFqdn);
		} catch (Exception e) {
			logger.info("Error while adding to host group:" + e);
			logger.error("Error while adding to host group:" + e);
		}
		
	}
	
	/**
	 * Instance state; it is shared across calls on the same bean and is not synchronized.
	 */
	private int callCount = 1;
	
	
	/**
	 * This method returns the session details
	 * @param host
	 * @return
	 */
	private SessionDetail getSessionDetail(Device host) {
		logger.debug("Entering method usedHostProfile()");
		// Built from the host's iDRAC address and login, so later WS-Man calls act on the
		// management controller rather than on the OS.
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(host.getIdracIP());
		sessionDetail.setUserName(host.getLoginName());
		sessionDetail.setPassword(host.getLoginPassword());
		logger.debug("Exiting method usedHostProfile()");
		return sessionDetail;
	}

	
	/**
	 * Validates that the host has boot source settings
	 * @param host
	 */
	private void validateBootSettings(Device host) throws Exception {
		logger.debug("Entering the method getBootSettings()");
		List<BootSourceSettingDetails> bootSettings = serverConfigMgr.findBootSettings(host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
		// Deployment needs at least one boot source on the host; a null or empty list stops it
		// with an error naming the host.
		if(bootSettings == null || bootSettings.isEmpty()) {
			logger.error("No boot source settings found on host: " + host.getName());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267171);
			exception.addAttribute(host.getName());
			throw exception;
		}
		logger.debug("Exiting the method getBootSettings()");
	}
	
	
	/**
	 * From SCVMM vgCredentialid and consoleCredentialId obtain vgUserName,vgPassword,consoleUserName,consolePassword
	 * @param consoleFqdn
	 * @param host
	 * @return
	 */
	private RegisteredSCVMM getSCVMMDetail(String consoleFqdn, Device host) {
		logger.debug("Entering into method getSCVMMDetail()");
		// The SCVMM is looked up by the console FQDN; with no registration the deployment stops
		// with an error naming the host.
		RegisteredSCVMM scvmm = scvmmHibernateDao.getRegisteredSCVMMByHostName(consoleFqdn);
		if(scvmm == null) {
			logger.error("No registered SCVMM found");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(host.getName());
			throw exception;
		}
		
		//Based on credentialid get vgusername and password and set the RegisteredSCVMM object
        String vgCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(scvmm.getIgCredentialId());
		logger.debug("vgCredentialXML found:" + (vgCredentialXML != null));
		// Missing XML or a profile without Windows credentials would cause a failure here or on
		// the getWindows() call below.
		CredentialParams cpParams = XmlHelper.xmlToObject(vgCredentialXML,false,CredentialParams.class);
		scvmm.setVgUserName(cpParams.getWindows().getDomain() + "\\" + cpParams.getWindows().getUserName());
		logger.debug("scvmm vg username:" + scvmm.getVgUserName());
		scvmm.setVgPassword(cpParams.getWindows().getPassword());
		
        // The console credentials are resolved the same way from a separate profile, so the SCVMM
        // admin account can differ from the gateway account.
        String consoleCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(scvmm.getConsoleCredentialId());
		logger.debug("consoleCredentialXML found:" + (consoleCredentialXML != null));
		CredentialParams consoleCPParams = XmlHelper.xmlToObject(consoleCredentialXML,false,CredentialParams.class);
		scvmm.setScvmmAdminUserName(consoleCPParams.getWindows().getDomain() + "\\" + consoleCPParams.getWindows().getUserName());
		logger.debug("scvmm console username:" + scvmm.getScvmmAdminUserName());
		scvmm.setScvmmPassword(consoleCPParams.getWindows().getPassword());
		// This logs the whole RegisteredSCVMM after the passwords have been set on it.
		logger.debug("Exiting the method getSCVMMDetail():" + scvmm);
		return scvmm;
	}
	
	
	
	/**
	 * Checks whether a server exist in SCVMM
	 * @param host
	 * @param svr
	 * @param SMBIOSGuid
	 * @param userName
	 * @param consoleFqdn
	 * @return
	 */
	private boolean checkIfServerExistInSCVMMM(Device host, ServerDevice svr, String SMBIOSGuid, String userName, String consoleFqdn) {
		logger.info("Entering the method checkIfServerExistInSCVMMM()");
		ResGetHostBySMBIOS response = null;
		// A gateway error is treated as "server not present" rather than failing the caller.
		try{
		response = CreateAndSendGetHostFromSMBiosRequestToVG(svr, SMBIOSGuid, userName, consoleFqdn);
		}catch(RuntimeSpectreException e) {
			logger.info("Exception while calling IG for getting host");
			return false;
		}
		if(response != null) {
			logger.info("Response is not null");
			// Counts as present only when the gateway reports SUCCESS and returns the same SMBIOS
			// GUID, compared case-insensitively. A null GUID in the response would throw here.
			if(response.getERRORCODE().equals("SUCCESS") && response.getSmbiosGuid().toLowerCase().equals(SMBIOSGuid.toLowerCase())) {
				logger.error("The server with SMBios GUID " + SMBIOSGuid + "already exists in SCVMM");
				return true;	
			}
		}
		logger.info("Server is not present in SCVMM, Server GUID " + SMBIOSGuid);
		logger.info("Exiting the method checkIfServerExistInSCVMMM()");
		return false;		
	}
	
	/**
	 * Performs the SCVMM OS deployment and retries it once without LC driver injection when it fails
	 * @param host
	 * @param usedHostProfile
	 * @param svr
	 * @param scvmm
	 * @param SMBIOSGuid
	 * @param sessionDetail
	 * @param is11gMachine
	 * @param osProfile
	 * @param userName
	 * @param deployableServer
	 * @param consoleFqdn
	 * @param retrySCVMMDeploy
	 * @return
	 */
	private Boolean performISODeployUTIL(Device host, String usedHostProfile, ServerDevice svr, RegisteredSCVMM scvmm, String SMBIOSGuid, SessionDetail sessionDetail, Boolean is11gMachine, OperatingSystemProfile osProfile, String userName, DeployableServer deployableServer, String consoleFqdn,RetryOSD retrySCVMMDeploy) {
		logger.info("Entering the method performISODeployUTIL()");
		logger.info("performISODeployUTIL user name:" + userName);
		// Stays false when the first attempt throws and the retry path is taken.
		Boolean LCJobFailureState = false;
		try {
			// Initiate ISO deploy
			LCJobFailureState = performSCVMMOSDeployment(host, usedHostProfile, svr, scvmm, SMBIOSGuid, 
					sessionDetail, is11gMachine , osProfile, deployableServer,consoleFqdn,userName);
			logger.info("Exiting the method performISODeployUTIL(), LCJobFailureState:" + LCJobFailureState);
		} catch(RuntimeSpectreException e) {
			logger.info("performISODeployUTIL exception");
			logger.info("osProfile.isUseLCDrivers():" + osProfile.isUseLCDrivers());
			logger.info("performISODeployUTIL exception" + e);
			logger.info("performISODeployUTIL exception" + e.getLCErrorStr());
			logger.info("performISODeployUTIL exception" + e.getLCErrorCode());
			logger.info("retrySCVMMDeploy:" + e.getErrorID());
			logger.info("retrySCVMMDeploy:" + e.getMessage());
			logger.info("retrySCVMMDeploy:" + e.getLocalizedMessage());
			logger.info("retrySCVMMDeploy:" + retrySCVMMDeploy.getRetryOSD());
			
			int errorID = e.getErrorID();
			
			// The single retry happens only when the profile uses LC drivers, no retry has been
			// made yet, and the error is one of the two SCVMM host job failures; any other failure
			// is rethrown unchanged.
			if(osProfile.isUseLCDrivers() && (retrySCVMMDeploy.getRetryOSD() == false 
					&& (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode() 
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE.getErrorCode()))) {
				String msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION", new String[]{host.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.debug(" removing ling and stage share in performISODeployUTIL exception");
				// The library share and the staging share from the first attempt are removed
				// before retrying so the second deployment starts from a clean share state for
				// this platform GUID.
				RemoveShareFromLibServer(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
				DeleteStagingShareInVG(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
				// The flag is set before the second attempt so that a failure inside it does not
				// trigger a further retry, because the caller's RetryOSD object carries the state
				// across calls.
				retrySCVMMDeploy.setRetryOSD(true);
				logger.debug("retrying osd");
				// The result of the retried deployment is discarded, so after a successful retry
				// the method returns false for LCJobFailureState; an exception from the retry
				// propagates to the caller.
				performSCVMMOSDeployment(host, usedHostProfile, svr, scvmm, SMBIOSGuid, 
						sessionDetail, is11gMachine , osProfile, deployableServer,consoleFqdn,userName);
			}else {
				logger.error("in else throwing error:" + e);
				throw e;
			}
		}
		return LCJobFailureState;
	}
	
}
