/*
 * Deploys an operating system onto a bare-metal server through its remote management controller
 * and a virtualization gateway (VG), then records the deployed host and moves the server into an
 * update group. In performOSDThroughSCVMM, input is validated, any stale console host with the
 * same SMBIOS GUID is removed, and LC drivers may be staged into a per-server host profile. It
 * then attaches a boot ISO, starts an SCExecOSDeployment job, polls that job's progress to decide
 * when to detach or disconnect the ISO, and removes shares and profiles in finally blocks.
 * performOSDThroughSCCM boots the server from a network ISO or from VFlash and asks the gateway
 * once for completion; performLinuxPostOsdActivities only records the host and regroups it.
 * Controller commands share one pattern: issue the command, reject a failed response or a job id
 * of "0", then hand the job id to jobStatusCheckCmd with a sleep interval and a poll count.
 */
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
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import org.springframework.util.CollectionUtils;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.DNSRecord;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import java.io.IOException;
import java.util.UUID;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import java.util.ArrayList;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMNonWindowsOSDActivity;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMWindowsOSDStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToISOFromVFlashCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteISOFromVFlashCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachDriversCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DownloadISOToVFlashCmd;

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
	
	/**
	 * Resolves the numeric connection profile id carried by a DeployableServer to a
	 * ConnectionProfile; performSCVMMOSDeployment reads only its name, which runNewSCVMHost sends
	 * as the account name after prefixing DELL_PREFIX.
	 */
	@Autowired
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	
	/**
	 * Returns the credential XML stored for a profile id; getSCVMMDetail parses that XML into
	 * CredentialParams twice, once for the gateway account and once for the console admin account.
	 */
	@Autowired
	private ConnectionProfileRepository tetrisConnectionProfileDAO;
	
	/** ServerDeviceRepository **/	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	/** UpdateCenterCore**/
	@Autowired
	private UpdateCenterCore UpdateCenterCore;
	
	/**
	 * Used only by deleteHostFromSCVMM, which takes the user detail from the current thread
	 * context instead of receiving a user name parameter like the other gateway calls.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/**
	 * A second credential lookup by profile id, used by connectWinPEISOToIdrac to fetch the share
	 * credential named by the OS profile's credential id; the id is narrowed from long to int
	 * before the call.
	 */
	@Autowired
	private ConnectionProfileDAO connectionProfileDAO;
	
	/** Defines the max number of retry attempts **/
	private int MAX_RETRY_COUNT = 20;
	/** Defines the sleep interval (in millis) between two retry attempts **/
	private int SLEEP_IN_MILLIS = 30000;
	
	/**
	 * Substring tested against the server model. A match makes fetchHostNICDetails refresh NIC
	 * data, and together with an 11g server it switches the deployment protocol from SMASH to
	 * IPMI.
	 */
	private final String POWER_EDGE_M = "PowerEdge M";
	
	/**
	 * Prepended to the connection profile name in runNewSCVMHost, so the gateway receives
	 * DELL_PREFIX followed by the stored profile name rather than the bare name.
	 */
	public static final String DELL_PREFIX = "Dell_";
	
	/**
	 * Protocol names sent in the deployment request. performSCVMMOSDeployment starts with SMASH
	 * and switches to IPMI only when the model contains POWER_EDGE_M and the server is 11g.
	 */
	private final String IPMI = "IPMI";
	
	private final String SMASH = "SMASH";
	
	/**
	 * Compared with the string error code of ResGetHostBySMBIOS in checkIfServerExistInSCVMMM;
	 * CreateAndSendGetHostFromSMBiosRequestToVG fills that code from the gateway's PsResponseEnum
	 * value via toString, so the two must spell the success value the same way.
	 */
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";

	/**
	 * Compared case-insensitively with the IsCompleted value of a job status; equality means the
	 * gateway reports the job as completed and ends the non-intermediate polling loop.
	 */
	public static final String VG_JOB_COMPLETE = "True";

	/**
	 * Status string that keeps both polling loops in getJobStatusOfNewSCVMHost running; any other
	 * status, compared case-insensitively, ends the loop and leads to the success or failure
	 * checks after it.
	 */
	public static final String VG_JOB_RUNNING = "Running";	
	
	public static final String VG_JOB_CANCELED = "Canceled";
	
	public static String LIB_SHARE_NAME = null;
	
	/**
	 * Two minutes, 2 * 60 * 1000 = 120000 ms. Used as the fixed wait after starting the deployment
	 * job and after a completed VFlash download job.
	 */
	private static final int TWO_MINS_IN_MILISECS = 2 * 60 * 1000;
	
	/**
	 * One minute, 60000 ms. It is the pause between job status polls in getJobStatusOfNewSCVMHost
	 * and the poll interval passed to jobStatusCheckCmd for the VFlash download job.
	 */
	private int ONE_MIN_IN_MILLIS = 1 * 60 * 1000;
	
	
	/** Defines the max number of retry attempts for unpacking **/
	private int MAX_RETRY_COUNT_FOR_UNPACK = 45;
	/** Defines the sleep interval (in millis) between two retry attempts for unpacking **/
	private int SLEEP_IN_MILLIS_FOR_UNPACK = 60000;
	
	/**
	 * Attempt limit for the do-while detach loops. With 3, a detach that keeps failing is tried
	 * exactly three times (count 1, 2, 3), after which the loop ends without raising anything.
	 */
	private static final int MAX_TRY_FOR_DETACH = 3;

	
	private static final String SCCM_NON_WIN_OSD_COLLECTION_PREFIX = "Managed Dell Lifecycle Controller";
	
	
	/**
	 * This method displays all beans set as per spring
	 */
	private void displayBeans() {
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
		// Only logs the deployment inputs. host, osProfile and deployableServer are dereferenced
		// without null checks, so callers must pass non-null objects.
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
		// Static addressing needs both a logical network and an IP pool. When DHCP is off, a null
		// or empty value in either one fails with error 267211 and the host name as attribute.
		// With DHCP on, neither field is checked, so a DHCP deployment passes with both empty.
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
		// The host to remove is identified only by its SMBIOS GUID. postResponse is called with
		// true as its first argument here, while every other gateway call in this class passes
		// false.
		ReqRemoveSCVMMHost request = new ReqRemoveSCVMMHost();
		request.setSmBIOSGUID(smbiosGuid);		
		try {	
			response = scvmmIntegrationAdapter.postResponse(true, "RemoveSCVMMHostBySMBiosGuid", request, VirtualizationGateWayResponse.class, jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext(), consoleFqdn);
			logger.debug("Returned from vg");
		}catch (Exception e){
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			// Any exception from the gateway call is replaced by SPECTRE_VG_CONNECTION_FAILURE, so
			// callers cannot tell a transport error from other failures raised inside the adapter.
			FriendlyLogMessage.createLogMessage("IG_NOT_FUNCTIONAL", new String[] {consoleFqdn});
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
		if(response != null)
		{
			logger.debug("response.getResponse is: "+response.getDescription());
	        logger.debug("response.getERRORCODE is: "+ response.getCode());
	        // Only PsResponseEnum.SUCCESS counts as removed. Another code throws with an LC error
	        // string and no error id, while a null response throws SPECTRE_VG_NULL_RESPONSE;
	        // performISODeploy catches all of these and continues.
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

		// Everything that can fail the deployment runs in this first block. A failure in
		// validation or in performISODeploy is logged and rethrown, so the server is only marked
		// DEPLOYED after performISODeploy returns normally.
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
		
		// Recording the deployed state is best effort: any exception from updateServerStatus or
		// from group assignment is logged and swallowed, so a finished deployment still returns
		// normally even when the inventory update fails.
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
	 * Shared attempt counter used only inside log messages. Each wrapper (connectToNetworkISO,
	 * configurableBootToNetworkISO, UnpackAndShare, unPackAndAttach, bootToNetworkISO) sets it to
	 * 1, and its polling helper post-increments it while logging, so a single call logs "1 time".
	 */
	private int callCount = 1;
	
	
	/**
	 * This method returns the session details
	 * @param host
	 * @return
	 */
	private SessionDetail getSessionDetail(Device host) {
		logger.debug("Entering method usedHostProfile()");
		// Copies the device's controller address, login name and password into a new
		// SessionDetail; callers use it for the LC readiness checks and as the target of the NIC
		// refresh.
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
		// Reads the boot source settings straight from the controller. A null or empty list fails
		// early with 267171 and the host name, before any share, profile or ISO has been created,
		// so nothing needs cleaning up.
		List<BootSourceSettingDetails> bootSettings = serverConfigMgr.findBootSettings(host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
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
		// The console registration is looked up by the FQDN passed in. Without a match it throws
		// 267008 with the host name, so every statement after this may assume a non-null
		// registration.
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
		CredentialParams cpParams = XmlHelper.xmlToObject(vgCredentialXML,false,CredentialParams.class);
		scvmm.setVgUserName(cpParams.getWindows().getDomain() + "\\" + cpParams.getWindows().getUserName());
		logger.debug("scvmm vg username:" + scvmm.getVgUserName());
		// The passwords are copied as they appear in the XML. RemoveShareFromLibServer,
		// CreateStagingShareInVG and the other VG calls run them through decryptUserPassword
		// before use, and these setters change the entity the DAO returned.
		scvmm.setVgPassword(cpParams.getWindows().getPassword());
		
        String consoleCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(scvmm.getConsoleCredentialId());
		logger.debug("consoleCredentialXML found:" + (consoleCredentialXML != null));
		CredentialParams consoleCPParams = XmlHelper.xmlToObject(consoleCredentialXML,false,CredentialParams.class);
		scvmm.setScvmmAdminUserName(consoleCPParams.getWindows().getDomain() + "\\" + consoleCPParams.getWindows().getUserName());
		logger.debug("scvmm console username:" + scvmm.getScvmmAdminUserName());
		scvmm.setScvmmPassword(consoleCPParams.getWindows().getPassword());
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
		try{
		// Any RuntimeSpectreException from the lookup, including the null-response error raised
		// when the gateway does not answer SUCCESS, is treated as "not present", so deployment
		// continues without deleting a host.
		response = CreateAndSendGetHostFromSMBiosRequestToVG(svr, SMBIOSGuid, userName, consoleFqdn);
		}catch(RuntimeSpectreException e) {
			logger.info("Exception while calling IG for getting host");
			return false;
		}
		if(response != null) {
			logger.info("Response is not null");
			// The host counts as present only when the code string equals VG_SUCCESS_RESPONSE and
			// the returned GUID equals the requested one after both are lower-cased, so GUIDs that
			// differ only in letter case still match.
			if(response.getERRORCODE().equals(VG_SUCCESS_RESPONSE) && response.getSmbiosGuid().toLowerCase().equals(SMBIOSGuid.toLowerCase())) {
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
		// Holds the result of the first attempt only, and that value is what this method returns;
		// performSCVMMOSDeployment returns false whenever it completes, so a normal return yields
		// false.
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
			
			// A second attempt happens only when LC drivers were requested, no retry has been
			// marked yet, and the failure came from polling the new host's job (either of the two
			// job-status error ids). Any other failure, or a second failure, is rethrown to
			// performISODeploy.
			int errorID = e.getErrorID();
			
			if(osProfile.isUseLCDrivers() && (retrySCVMMDeploy.getRetryOSD() == false 
					&& (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode() 
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE.getErrorCode()))) {
				String msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION", new String[]{host.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.debug(" removing ling and stage share in performISODeployUTIL exception");
				RemoveShareFromLibServer(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
				DeleteStagingShareInVG(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
				// The library and staging shares for this GUID were just removed, so setting the
				// flag makes performISODeploy's finally block skip removing them again. The second
				// call is outside any try, so its exception leaves this method directly and its
				// return value is discarded.
				retrySCVMMDeploy.setRetryOSD(true);
				logger.debug("retrying osd");
				performSCVMMOSDeployment(host, usedHostProfile, svr, scvmm, SMBIOSGuid, 
						sessionDetail, is11gMachine , osProfile, deployableServer,consoleFqdn,userName);
			}else {
				logger.error("in else throwing error:" + e);
				throw e;
			}
		}
		return LCJobFailureState;
	}


	
	/**
	 * Runs one console deployment end to end: resolve the console registration, pick the first
	 * server record for the service tag, remove any stale console host with the same SMBIOS GUID,
	 * check boot settings, optionally build a driver-tagged host profile, deploy, and clean up in
	 * finally. mainHostProfile is the profile named by the OS profile; usedHostProfile differs
	 * from it only after driver tagging succeeded, and that difference is what the finally block
	 * keys on.
	 */
	private void performISODeploy(Device host,
			OperatingSystemProfile osProfile, String consoleFqdn,
			String userName, DeployableServer deployableServer) throws Exception {
		logger.info("Entering the method performISODeploy()");
		// RetryOSD is passed by reference to performISODeployUTIL, so a retry marked there is
		// visible to the finally block here; it starts false.
		RetryOSD retrySCVMMDeploy = new RetryOSD();
		retrySCVMMDeploy.setRetryOSD(false);
		logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy);
		logger.info("userName:"+userName+", consoleFqdn:"+consoleFqdn);
		Boolean is11gMachine = false;
		// getScvmmDetails() and its host profile must be non-null: the host profile is read here
		// without a check, and the finally block calls equals on it.
		String mainHostProfile = osProfile.getScvmmDetails().getHostProfile();
		String usedHostProfile = mainHostProfile;
		logger.info("mainHostProfile:"+mainHostProfile+", usedHostProfile:"+usedHostProfile);
		// 1.Fetch Spectre Console VM-Manager detail
		RegisteredSCVMM scvmm = getSCVMMDetail(consoleFqdn,
				host);
		// 2.Fetch server 11G or 12G detail
		List<ServerDevice> svrs = provisionPostgresDao
				.findAllServersByServiceTag(host.getName());

		logger.info("returned after getting ServerDevice:"+svrs);
		// Only the first server record for the service tag is used. This lookup runs before the
		// try blocks, so a failure here skips the failure log and the finally cleanup.
		ServerDevice svr = svrs.get(0);

		// 3.Check server if exist in SCVMM
		// 4.If Exist, then remove the server from SCVMM here
		String SMBIOSGuid = svr.getPlatformGUID();
		logger.info("checking with SCVMM if already exists for server "
				+ host.getIdracIP());
		// Stale-host removal is best effort: a RuntimeSpectreException from the lookup or the
		// delete is logged and deployment goes on, leaving any old console entry in place.
		try {
			if (checkIfServerExistInSCVMMM(host, svr, SMBIOSGuid, userName,
					consoleFqdn)) {
				logger.info("host exists in scvmm");
				deleteHostFromSCVMM(SMBIOSGuid, consoleFqdn);
				logger.info("returned from delete scvmm host");
			} else {
				logger.info("host doesn't exist in scvmm");
			}
		} catch (RuntimeSpectreException e) {
			// failed to delete from SCVMM, Log it here
			logger.error("Error occurred while checking and deleting host from scvmm");
		}
		// 5.Get Current session detail for (iLOK, iLO cred,..)
		try {

			// From here on, a failure logs COMPLETED_ISO_DEPLOYMENT_FAILED through one of the
			// catch blocks, and the finally block runs whether or not deployment succeeded.
			String msg = FriendlyLogMessage.createLogMessage(
					"TASK_DEPLOYMENT_ISO_INSTALL_PREPARE",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			SessionDetail sessionDetail = getSessionDetail(host);

			// Boot settings are checked before any driver work, so a server without boot sources
			// fails before staging shares or host profiles exist.
			validateBootSettings(host);

			
			String generation = svr.getGeneration();
			// Only an exact match with Generation11's string marks the server as 11g. An 11g
			// server later attaches the ISO with connectToNetworkISO and disconnects it mid-job;
			// other generations use configurableBootToNetworkISO and detach it.
			if (generation.equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				is11gMachine = true;
				logger.debug("System is 11th genration:"
						+ host.getIdracIP());
			}
			logger.info("osProfile.isUseLCDrivers():"
					+ osProfile.isUseLCDrivers());
			// Check if LC Driver/Firmware need to be Applied
			if (osProfile.isUseLCDrivers()) {

				logger.info("Lc driver injection has been selected");
				// prepForLCDriverInjection catches its own exceptions. It returns the new
				// per-server profile name when every step succeeded, and mainHostProfile when any
				// step failed after cleaning up what it had created.
				usedHostProfile = prepForLCDriverInjection(host,
						deployableServer, scvmm, svr, mainHostProfile,
						sessionDetail, osProfile, userName, consoleFqdn);
				// host profile unchanged by driver injection: mark for retry
				if(mainHostProfile.equals(usedHostProfile)){
					// An unchanged profile after drivers were requested means preparation failed.
					// Marking the retry flag keeps performISODeployUTIL from attempting a
					// driverless retry, since the deployment already runs with the main profile.
					retrySCVMMDeploy.setRetryOSD(true);
					logger.debug("setting retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());
				}
			}
			logger.info("after lc driver injection");
			logger.info("usedHostProfile:"+usedHostProfile);
			logger.info("mainHostProfile:"+mainHostProfile);
			logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());

			logger.info("LC driver injection code done");

			// Result of the ISO deploy, true meaning the LC job failed
			boolean LCJobFailureState = false;
			// Perform ISO Deploy

			LCJobFailureState = performISODeployUTIL(host, usedHostProfile, svr,
					scvmm, SMBIOSGuid, sessionDetail, is11gMachine, osProfile,
					userName, deployableServer, consoleFqdn,retrySCVMMDeploy);

		} catch (RuntimeSpectreException e) {
			// For the three job-status failure ids, the controller address is added as one more
			// message attribute before the exception is rethrown; other ids pass through with
			// their attributes unchanged.
			int errorID = e.getErrorID();
			if (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE
					.getErrorCode()
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode()
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
							.getErrorCode()) {
				e.addAttribute(host.getIdracIP());
			}
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.info("Error while calling performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			throw e;
		} catch (InterruptedException e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callingg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			// Interrupts and all other non-project exceptions are wrapped the same way: error
			// 267094 with the controller address and the original message as attributes.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {

			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callinggg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} finally {
			logger.info("in finally block");
			logger.info("usedHostProfile:"+usedHostProfile);
			logger.info("mainHostProfile:"+mainHostProfile);
			logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());
			// Cleanup runs only when a driver-tagged profile was actually used. The library and
			// staging shares are removed unless the retry flag is set, because a retry in
			// performISODeployUTIL already removed them; the tagged host profile is deleted in
			// every case.
			if(!mainHostProfile.equals(usedHostProfile)){
				if(osProfile.isUseLCDrivers()){
					
					if(!retrySCVMMDeploy.getRetryOSD()){// lib and staging shares are deleted only when no retry is marked
						logger.debug("deleting lib and staging share");
						RemoveShareFromLibServer(scvmm, svr.getPlatformGUID(),	userName,	consoleFqdn);
					    DeleteStagingShareInVG(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
					    logger.debug("deleted stage share from vg");
					}
					// DeleteHostProfile logs its failures and returns false instead of throwing,
					// so a failure here does not replace an exception already leaving the try
					// block.
					DeleteHostProfile(scvmm, usedHostProfile, userName, consoleFqdn);
					logger.debug("deleted host profile");
				}
			}
		}
		
		logger.info("Exiting the method performISODeploy()");
	}

	
	
	/**
	 * Used to get Host Server detail from SCVMM using SMBIOS GUID
	 * 
	 * @param {@link
	 * 			   ServerDevice} svr , SMBIOSGuid UUID and userName 
	 * @return 
	 * 			{@link ResGetHostBySMBIOS} filled from the gateway response
	 * @throws RuntimeSpectreException if the gateway call fails or no
	 *         successful response came back
	 */
	private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(
			ServerDevice svr, String uuid, String userName, String consoleFqdn )
			throws RuntimeSpectreException {
		logger.info("Entering the method CreateAndSendGetHostFromSMBiosRequestToVG()");
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		request.setSmBiosGuid(uuid);
		logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-"+request.getSmBiosGuid());
		// The lookup uses the caller's user name and console FQDN; only the SMBIOS GUID goes into
		// the request body.
		try {
			// Send the GetHostBySmbiosGuid request to the virtualization gateway
			GatewayResponse gresponse = this.scvmmIntegrationAdapter.postResponse(false,
					"GetHostBySmbiosGuid", request, ResGetHostBySMBIOS .class,userName,consoleFqdn);
			logger.info("got the response from PSComandProcessor : "+gresponse );

			// Only a SUCCESS response is parsed. Any other code leaves response null, which the
			// null check after the try turns into SPECTRE_VG_NULL_RESPONSE.
			if (gresponse != null
					&& gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
				response = new ResGetHostBySMBIOS();
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				// Each returned key/value pair is compared case-insensitively with the
				// GETHOSTBYSMBIOSPS key names and copied into the matching field. Unknown keys are
				// ignored, a repeated key keeps its last value, and a key that never appears
				// leaves its field null.
				List<PSObject> pslist = gresponse.getConsoleDetails();
				for (int i = 0; i < pslist.size(); i++) {
					if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.Guid
											.toString())) {
						response.setSmbiosGuid(pslist.get(i).getValue());
					}
					else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName
											.toString())) {
						response.setHostName(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress
											.toString())) {
						response.setIdracIp(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.BMCType
											.toString())) {
						response.setProtocol(pslist.get(i).getValue());
					}

					else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion
											.toString())) {
						response.setMarkedForDeletion(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster
											.toString())) {
						response.setClusterFQDN(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())) {
						response.setFQDN(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())) {
						response.setOsName(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())) {
						response.setOsVersion(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())) {
						response.setGroupName(pslist.get(i).getValue());
					}
				
				
				}

			}
			else{
				logger.info("Response Filed, value: "+response);
			}

		} catch (Exception e) {
			// This catch also covers the parsing loop, so a failure there is reported as a
			// connection failure. Its attribute is the host name of the server's first host entry,
			// so svr.getHost() needs at least one entry for this branch to build the exception.
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			exception.addAttribute(svr.getHost().get(0).getHostName());

			throw exception;
		}
		// A null response always raises the null-response error, so the logging below never
		// sees a null response.
		if(response == null)
		{
			logger.info("Response is:: "+response+" eq to NULLLLLLLL svr.getHost() ::"+svr.getHost()+" ::::::::: svr.getHost().size() "+(svr.getHost() == null ? 0 : svr.getHost().size()));
			{
				logger.info("Raising exception, since null response came for GetHostBySmbiosGuid from VG:");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
						.getErrorCode());
				exception.addAttribute("hjhjk");
				throw exception;
			}
		}
		
		logger.info("response.getERRORCODE is: "+response.getERRORCODE());
		logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
		logger.info("response.getIdracIp() is: "+response.getIdracIp());
		logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
		logger.info("response.getProtocol() is: "+response.getProtocol());
		logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());

		return response;
	}



	/**
	 * Used to refresh the host NIC details of a blade server
	 * 
	 * @param {@link
	 * 			   Device}
	 * @param {@link
	 * 			   SessionDetail}  
	 * @return List&lt;{@link IdracNICDetails}&gt; if the server is a blade,
	 *         otherwise null
	 * @throws RuntimeSpectreException if the server is not found or the
	 *         refresh fails
	 */
	private List<IdracNICDetails> fetchHostNICDetails(Device server,
			SessionDetail sessionDetail) {

		if (logger.isDebugEnabled()) {
			logger.info("Calling fetchHostNICDetails on server: "
					+ server.getIdracIP());
		}

		// Used to get ServerDevice
		List<ServerDevice> svrs = provisionPostgresDao
				.findAllServersByServiceTag(server.getName());

		// An unknown service tag fails with 267008 and the tag as attribute, the same id
		// getSCVMMDetail uses when no console registration exists.
		if (CollectionUtils.isEmpty(svrs)) {
			logger.error("Error while calling fetchHostNICDetails on server: "
					+ server.getIdracIP() + " Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(server.getName());
			throw exception;
		}
		ServerDevice svr = svrs.get(0);

		// Invoke updateHostNicDetails method to refresh NIC data
		List<IdracNICDetails> lstNICs = null;
		// Only models whose name contains POWER_EDGE_M get their NIC data refreshed. For any other
		// model the method returns null rather than an empty list.
		if (svr.getModel().contains(POWER_EDGE_M)) {
			if (logger.isDebugEnabled()) {
				logger.debug("server: " + server.getIdracIP() + " is a blade");
			}
			try {
				lstNICs = provisionService.updateHostNicDetails(sessionDetail);

			} catch (RuntimeSpectreException e) {
				// Project exceptions from the NIC refresh pass through with their own ids; any
				// other exception becomes 267107 with the controller address.
				logger.error("Error while calling updateHostNicDetails on server: "
						+ server.getIdracIP());
				throw e;
			} catch (Exception e) {
				logger.error("Error while calling updateHostNicDetails on server: "
						+ server.getIdracIP());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267107);
				exception.addAttribute(server.getIdracIP());
				throw exception;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting fetchHostNICDetails on server: "
					+ server.getIdracIP());
		}
		return lstNICs;

	}


	/**
	 * This method performs SCVMM OS Deployment on the given hosts.
	 * 
	 * @param host
	 *            the server to deploy
	 * @return <code>false</code> once the deployment workflow has completed
	 * @throws RuntimeSpectreException
	 */
	private Boolean performSCVMMOSDeployment(Device host,
			String usedHostProfile, ServerDevice svr, RegisteredSCVMM scvmm,
			String SMBIOSGuid, SessionDetail sessionDetail,
			Boolean is11gMachine, OperatingSystemProfile osProfile,
			DeployableServer deployableServer, String consoleFqdn, String userName)
			throws RuntimeSpectreException {

		logger.info("inside performSCVMMOSDeployment");
        logger.info("inside performSCVMMOSDeployment: username:"+userName);
		// ISOConnectionState records whether an ISO may still be attached. Each success path
		// resets it to false, so the finally block detaches or disconnects only when an exception
		// left the ISO in place.
		Boolean ISOConnectionState = false;
		Boolean LCJobFailure = false;
		String msg = null;
		try {
			/*
			 * Check LC Dataman state for busy
			 */
			if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {

				// A busy LC data manager is reported to the user and handleSpectreRuntimeException
				// is called with SPECTRE_CHECK_LC_BUSY before any ISO is attached.
				msg = FriendlyLogMessage.createLogMessage(
						"INVALID_DATA_MANAGER_STATE",
						new String[] { sessionDetail.getIpAddress() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
						.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
			}

			// The ISO is attached before the deployment job starts. connectWinPEISOToIdrac returns
			// false without connecting anything when the OS profile has no credential id, and
			// deployment then continues.
			ISOConnectionState = connectWinPEISOToIdrac(scvmm, host,
					is11gMachine, osProfile);
			logger.debug("performSCVMMOSDeployment : "
					+ "ISOConnectionState : " + ISOConnectionState);

			// invoke new_scvm_host API

			String hostGroup = osProfile.getScvmmDetails().getHostGroup();
			logger.debug("hostGroup:" + hostGroup);

			// The deployable server must carry a connection profile id; the profile's name is sent
			// by runNewSCVMHost as the account name.
			int cpId = deployableServer.getConnectionProfileId().intValue();

			logger.debug("tetrisConnectionProfileMgr:"
					+ tetrisConnectionProfileMgr);
			ConnectionProfile connProfile = tetrisConnectionProfileMgr
					.getConnectionProfile(cpId);
			String cpName = connProfile.getName();			
			logger.debug("cpName:" + cpName);

			// One random UUID serves as both the job identifier and the discovery identifier, and
			// both are only logged.
			String discoveryIdentifier = UUID.randomUUID().toString(); 
			String jobIdentifier = discoveryIdentifier; 
			boolean useDHCP = deployableServer.isUseDHCPForIP();
			String nicForMgmt = deployableServer.getNicForMgmtTasks();
			String ipadress = deployableServer.getIpAddress();
			String ipPool = deployableServer.getIpPool();
			String hostName = deployableServer.getHostName();
			String logicalNetwork = deployableServer.getLogicalNetwork();
			logger.debug("SMBIOSGuid: " + SMBIOSGuid + " IPAddress: "
					+ host.getIdracIP() + " Service Tag: " + host.getName()
					+ " server.getNicForMgmtTasks(): " + nicForMgmt
					+ " server.isUseDHCPForIP(): " + useDHCP
					+ " server.getLogicalNetwork(): " + logicalNetwork
					+ " server.getSubNetmask(): "
					+ deployableServer.getSubNetmask() + " hostProfile: "
					+ usedHostProfile + " hostGroup: " + hostGroup
					+ " jobIdentifier: " + jobIdentifier
					+ " discoveryIdentifier: " + discoveryIdentifier);

			// This separate UUID is the job identifier actually placed in the deployment request;
			// the GUID polled later is whatever the gateway returns.
			String newSCVMjobID = UUID.randomUUID().toString();

			String model = svr.getModel();
			logger.debug("model: " + model);
			// Protocol defaults to SMASH. For example, a model containing POWER_EDGE_M on a
			// Generation11 server gives IPMI, while the same model on a later generation, or any
			// other model on Generation11, stays SMASH.
			String Protocol = SMASH;
			if (model.contains(POWER_EDGE_M) == true && is11gMachine == true) {
				Protocol = IPMI;
			}

			// Readiness is checked a second time, with isReadyForNextCmd rather than the LC
			// variant, after the ISO has been attached and just before the job starts.
			if (!hardwareProfileMgr.isReadyForNextCmd(sessionDetail)) {

				msg = FriendlyLogMessage.createLogMessage(
						"INVALID_DATA_MANAGER_STATE",
						new String[] { sessionDetail.getIpAddress() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
						.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
			}

			msg = FriendlyLogMessage.createLogMessage(
					"INVOKING_OS_DEPLOYMENT_IN_SCVMM",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			Thread.sleep(1000);

			// runNewSCVMHost returns the gateway's description text, and that text is used as the
			// job GUID for every status poll below.
			String retIDNewScvmHost = runNewSCVMHost(host.getIdracIP(),
					hostGroup, usedHostProfile, useDHCP, nicForMgmt, cpName,
					SMBIOSGuid, newSCVMjobID, logicalNetwork, host.getName(),
					ipadress, ipPool, hostName, Protocol, userName, consoleFqdn);

			
			logger.debug("returned from runNewSCVMHost(), retIDNewScvmHost:"	+ retIDNewScvmHost);


			// Fixed two-minute wait between starting the job and the first status poll.
			Thread.sleep(TWO_MINS_IN_MILISECS); // sleep for 2 minutes

			// Non-11g servers wait until the job reaches the ISO-boot stage (progress 37 or one of
			// the listed deployment subtasks), then detach the ISO with up to MAX_TRY_FOR_DETACH
			// attempts. A detach that still fails after three tries is not raised, and
			// ISOConnectionState is cleared either way.
			if (is11gMachine == false) {
				
				logger.info("Machine is not of 11th Generation");
				
				logger.debug("checking job status");
				// check for job status till 37%, then detach the ISO
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true, userName, consoleFqdn);				
				msg = FriendlyLogMessage.createLogMessage(
						"ISO_DEPLOYMENT_IN_PROGRESS", new String[] {
								host.getIdracIP(), "37" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
					/*
					 * Detaching and cleaning up
					 */
				boolean isDetachSuccessful = false;
				int detachTryCount = 0;
				do {
					detachTryCount++;
					isDetachSuccessful = detachAndCleanup(host);
					if (isDetachSuccessful)
					{
						logger.info("Successfully detached the ISO");
					}				
				} while ((!isDetachSuccessful)
						&& (detachTryCount < MAX_TRY_FOR_DETACH));
				ISOConnectionState = false;

			} else {															
				// 11g servers wait for the ISO-boot stage, tell the controller to skip the ISO
				// boot image, wait for the hard-disk stage (progress of at least 38 with
				// RebootAndWaitInstallationFinishSubtask), then disconnect the network ISO.
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true,userName, consoleFqdn);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
						new String[] { host.getIdracIP(), "37" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);							
				skipISOBootImage(host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword());
				getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, false,userName, consoleFqdn);
				msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
						new String[] { host.getIdracIP(), "40" });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				Thread.sleep(1000);
				disconnectNetworkISO(host, host.getName(), host.getIdracIP(),
						host.getLoginName(), host.getLoginPassword());
				ISOConnectionState = false;

			}

			// The final poll waits until the job stops running or reports completion; anything
			// other than progress 100 at that point throws
			// SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE, one of the ids that allows a retry.
			getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false,userName, consoleFqdn);
			msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS",
					new String[] { host.getIdracIP(), "90" });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			// Non-11g servers get a second detach and job clear after the job completes; its
			// boolean result is not checked, since detachAndCleanup never throws.
			if (is11gMachine == false) {
				detachAndCleanup(host);
				ISOConnectionState = false;
			}

			Thread.sleep(1000);
			
			Thread.sleep(1000);

			msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_SUCCESS",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			if (logger.isDebugEnabled()) {
				logger.info("Completed performDeployISO on server iDRAC IP: "
						+ host.getIdracIP());
			}
			// Always false on this path, so a normal return from this method always yields false.
			return LCJobFailure;

		} catch (RuntimeSpectreException e) {
			// Project exceptions are rethrown with their ids intact, so the job-status error ids
			// reach the retry check in performISODeployUTIL unchanged.
			logger.info("performSCVMMOSDeployment : new-scvm host failed because of : "
					+ e.getMessage());
			throw e;
		} catch (InterruptedException e) {
			logger.info("performSCVMMOSDeployment : interrupt exception generated");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {
			logger.info("performSCVMMOSDeployment : exception generated :" + e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}

		finally {

			// Runs on every exit. When an exception left the ISO attached, non-11g servers detach
			// it and clear jobs, while 11g servers disconnect the network ISO. If that disconnect
			// fails, resetIDRAC reboots the server and the disconnect is tried once more; a second
			// failure is only logged, so the exception already in flight is the one the caller
			// sees.
			if (ISOConnectionState == true) {
				if (!is11gMachine) {
					if (logger.isDebugEnabled()) {
						logger.info("performSCVMMOSDeployment : de-attaching ISO since deploy ISO failed and Exception raised"
								+ "for idrac : " + host.getIdracIP());
					}
					detachAndCleanup(host);
				}

				else {
					if (logger.isDebugEnabled()) {
						logger.info("performSCVMMOSDeployment : disconnecting ISO since deploy ISO failed and Exception raised"
								+ "for idrac : " + host.getIdracIP());
					}
					try {
						disconnectNetworkISO(host, host.getName(),
								host.getIdracIP(), host.getLoginName(),
								host.getLoginPassword());
					} catch (Exception e) {
						try {
							resetIDRAC(host);
							disconnectNetworkISO(host, host.getName(),
									host.getIdracIP(), host.getLoginName(),
									host.getLoginPassword());
						} catch (Exception e1) {
							if (logger.isDebugEnabled()) {
								logger.info("performSCVMMOSDeployment : disconnecting ISO failed even after retry"
										+ "for idrac : " + host.getIdracIP());
							}
						}
					}
				}

			}
		} // ends finally
	}


	/**
	 * This moethod connects to WinPE specified staged ISO on CIFS share
	 * 
	 * @param host
	 *            as Device
	 * @return boolean status
	 */
	private Boolean connectWinPEISOToIdrac(RegisteredSCVMM scvmm, Device host,
			Boolean is11gMachine, OperatingSystemProfile osProfile)
			throws RuntimeSpectreException {
		logger.info("inside connectWinPEISOToIdrac");
		try {
			String consoleCredentialXML = "";
			CredentialParams cpParams;
			// Without a credential id on the OS profile, nothing is connected and false is
			// returned, so performSCVMMOSDeployment continues with ISOConnectionState false and
			// its finally block has nothing to undo.
			if (osProfile.getCredentialId() != null) {
				consoleCredentialXML = connectionProfileDAO
						.findCredentialsParamXMLByProfileId((int) osProfile
								.getCredentialId().longValue());
				cpParams = XmlHelper.xmlToObject(
						consoleCredentialXML, false, CredentialParams.class);
			} else {
				logger.info("returning from connectWinPEISOToIdrac,getCredentialId can not be null.");
				return false;
			}

			boolean connectionStat = false;
			String msg = null;
			String isoName = null;

			/*
			 * Parsing the ISO path to get ISO file name
			 */
			String ISOPath = osProfile.getIsoLocation();
			isoName = SpectreUtils.getIsoFileNameFromCIFSPath(ISOPath);

			logger.info("isoName :::: " + isoName);

			String shareTypeStr = osProfile.getShareType();
			// "CIFS" in any letter case maps to 2; any other value, including null, maps to 0. The
			// polling helpers turn 0 into NFS and 2 into CIFS.
			int shareType = 2; // CIFS
			if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
				shareType = 2; // CIFS
			} else {
				shareType = 0;
			}

			// split "domain\\user" into user name and domain
			String[] userToks = cpParams.getWindows().getUserName()
					.split("\\\\");
			String ISOUserName = null;
			String ISODomain = null;
			if (userToks.length >= 2) {
				ISOUserName = userToks[1];
				ISODomain = userToks[0];
			} else {
				ISOUserName = userToks[0];
				ISODomain = null;
			}

			// Whatever domain the split produced is replaced by the credential's separate domain
			// field, which may be null.
			ISODomain = cpParams.getWindows().getDomain();

			logger.info("ISOUserName:" + ISOUserName + "");
			logger.info("ISODomain:" + ISODomain + "");

			// The stored password is decrypted here and handed in plain form to the controller
			// command as the share password.
			String ISOPassword = passwordHelper.decryptUserPassword(cpParams
					.getWindows().getPassword());

			logger.info(ISOPath);

			String staginServerIp = null;

			// The staging server is the gateway host resolved to an IP address.
			// ResolveHostNameToIP returns null when the name is neither an FQDN nor a host name.
			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());

			String StagingFolder = SpectreUtils.getStagingFolderFromISOPath(
					ISOPath, staginServerIp);

			// A null IP and a null staging folder both fail with 310037, carrying the gateway FQDN
			// as attribute and logging RESOLVING_HOSTNAME_TO_IP_FAILED.
			if (staginServerIp == null || StagingFolder == null) {
				logger.error("connectWinPEISOToIdrac() - "
						+ "Could not resolve from host name to IP for host : "
						+ scvmm.getVgFqdn());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
				msg = FriendlyLogMessage.createLogMessage(
						"RESOLVING_HOSTNAME_TO_IP_FAILED",
						new String[] { scvmm.getVgFqdn() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}

			logger.info("connectWinPEISOToIdrac() - "
					+ "Resolved IP for staging host: " + staginServerIp);

			logger.info("StagingFolder: " + StagingFolder + " IPAddress: "
					+ host.getIdracIP() + " service tag: " + host.getName()
					+ " " + "host login name: " + host.getLoginName()
					+ " staginServerIp: " + staginServerIp + " shareType: "
					+ shareType + " ISOUserName: " + ISOUserName
					+ " ISODomain: " + ISODomain + " shareTypeStr: "
					+ shareTypeStr + " isoName: " + isoName
					+ "is11gMachine : " + is11gMachine);

			// 11g servers attach the ISO with connectToNetworkISO; other generations use
			// configurableBootToNetworkISO, which passes nAlwaysBoot as 0 to the controller.
			if (is11gMachine == true) {
				logger.info("Server is of 11th Generation calling connectToNetworkISO");
				connectionStat = connectToNetworkISO(host, host.getName(),
						host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword(), staginServerIp, StagingFolder,
						shareType, ISOUserName, ISOPassword, ISODomain, isoName);
			} else {
				logger.info("Server is not of 11th Generation calling configurableBootToNetworkISO");
				connectionStat = configurableBootToNetworkISO(host,
						host.getName(), host.getIdracIP(), host.getLoginName(),
						host.getLoginPassword(), staginServerIp, StagingFolder,
						shareType, ISOUserName, ISOPassword, ISODomain, isoName);
			}

			logger.info("connectWinPEISOToIdrac : network ISO connection successfull");

			msg = FriendlyLogMessage.createLogMessage(
					"CONNECTED_WINPE_ISO_TO_IDRAC",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			Thread.sleep(1000);
			logger.info("Exiting the method connectWinPEISOToIdrac():"
					+ "connectionStat:" + connectionStat);
			// connectionStat is true whenever this line is reached, because both connect helpers
			// either return true or throw.
			return connectionStat;
		} catch (RuntimeSpectreException e) {
			logger.debug("connectWinPEISOToIdrac : RuntimeSpectreException  generated:" + e);
			throw e;
		} catch (InterruptedException e) {
			logger.info("connectWinPEISOToIdrac:interrupt exception generated:" + e);
			// Interrupts and other non-project exceptions become 267094 with the controller
			// address and message; project exceptions such as 310037 or 580004 pass through
			// unchanged.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {
			logger.debug("connectWinPEISOToIdrac: exception generated:" + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}

	}


	/**
	 * Returns null without any lookup when the name passes neither isFQDN nor isHostName;
	 * otherwise it returns a copy of the IP string from the DNS record. An IOException from the
	 * lookup propagates to the caller. bootToNetworkLCMediaISO and rebootToVFlash call
	 * validateIPAddress first and resolve only names that are not dotted IPv4 addresses.
	 */
	private String ResolveHostNameToIP(String hostName) throws IOException {
		logger.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname "
				+ hostName);

		String resolvedIP = null;
		if (DNSJavaResolver.isFQDN(hostName)
				|| DNSJavaResolver.isHostName(hostName)) {
			DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
			resolvedIP = new String(dNSRecord.getIpAddress());
		}
		return resolvedIP;
	}


	/**
	 * Connects the network ISO to the iDRAC.
	 * 
	 * @param device
	 * @param serviceTag
	 * @param iDRACIPAddress
	 * @param isoIPAddress
	 * @param isoShareName
	 * @param shareType
	 * @param shareUserName
	 * @param sharePassword
	 * @return
	 * @throws Exception
	 * @throws RuntimeSpectreException
	 */
	protected boolean connectToNetworkISO(Device device, String serviceTag,
			String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
			String isoIPAddress, String isoShareName, int shareType,
			String shareUserName, String sharePassword, String domain,
			String strImageName) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.info("Entered connectToNetworkISO for iDRAC: "
					+ iDRACIPAddress);
		}
		try {
			// Resets the shared attempt counter before the one polling call; nothing loops here,
			// so the count appears only in log messages.
			callCount = 1;
			connectToNetworkISOAndPoll(device, serviceTag, iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					shareType, shareUserName, sharePassword, domain,
					strImageName);

			logger.info("Exititng the method connectToNetworkISO()");
			// Returns true only after the controller job has been polled. A failure is rethrown,
			// never turned into false, so callers cannot get false from this method.
			return true;

		} catch (RuntimeSpectreException e) {
			logger.error(
					"Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: "
							+ "RuntimeSpectreException:" + iDRACIPAddress, e);
			throw e;
		} catch (Exception e) {
			logger.error(
					"Call connectToNetworkISOAndPoll(connectToNetworkISO) failed for iDRAC: "
							+ "Exception:" + iDRACIPAddress, e);
			throw e;
		}
	}


	/**
	 * API to invoke an operation on remote systemx
	 */
	private void connectToNetworkISOAndPoll(Device device, String serviceTag,
			String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
			String isoIPAddress, String isoShareName, int shareType,
			String shareUserName, String sharePassword, String domain, String strImageName)
			throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling connectToNetworkISOAndPoll " + callCount++
						+ " time for iDRAC: " + iDRACIPAddress);
			}

			// shareType 0 selects NFS and 2 selects CIFS; any other value keeps the CIFS default.
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS; 
			if (shareType == 0) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;	
			}
			if (shareType == 2) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			}
			CommandResponse commandResponse = deploymentDAO
					.connectToNetworkISO(iDRACIPAddress, iDRACUserName,
							iDRACPassword, isoIPAddress, isoShareName, strImageName,
							shareTypeEnum, shareUserName, sharePassword, domain);
			// A command that failed outright throws 267069 with the command name, the controller
			// address and the response details as attributes.
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("connectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			// A job id of "0" means the controller queued no job. In that case LOCKDOWNENABLED in
			// the LC error code maps to 580004; any other code throws 267069.
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				if (commandResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("connectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			if (logger.isDebugEnabled()) {
				logger.info("Calling jobStatusCheckCmd for " + iDRACIPAddress
						+ " and JobID " + commandResponse.getJobID());
			}
			// Hands the job to jobStatusCheckCmd with SLEEP_IN_MILLIS between polls and at most
			// MAX_RETRY_COUNT polls, so 30000 ms times 20 gives a budget of about ten minutes.
			deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
					iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS,
					MAX_RETRY_COUNT, false);
		} catch (RuntimeSpectreException e) {
			logger.error("RuntimeSpectreException:" + e);
			throw e;
		} catch (Exception e) {
			logger.error("Exception:" + e);
			// Non-project exceptions, including ones from the DAO or the job polling, become
			// 267069 with their message as the last attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("connectToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled()) {
			logger.info("Exiting connectToNetworkISOAndPoll " + callCount
					+ " time for iDRAC: " + iDRACIPAddress);
		}
	}



	/**
	 * Same wrapper shape as connectToNetworkISO, used for non-11g servers: it resets callCount,
	 * runs ConfigurableBootToNetworkISOAndPoll once, and returns true or rethrows.
	 */
	protected boolean configurableBootToNetworkISO(Device device,
			String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword, String domain, String strImageName) throws Exception
	{
		logger.info("Entered configurableBootToNetworkISO for iDRAC: "
				+ iDRACIPAddress);

		try 
		{
			callCount = 1;
			ConfigurableBootToNetworkISOAndPoll(device, serviceTag,
					iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress,
					isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
			logger.info("Exiting the method configurableBootToNetworkISO()");
		} 
		catch (RuntimeSpectreException e) 
		{
			logger.error(
					"Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: RuntimeSpectreException:"
							+ iDRACIPAddress, e);
			throw e;
		}
		catch (Exception e) 
		{
			logger.error(
					"Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC:Exception:"
							+ iDRACIPAddress, e);
			throw e;
		}
		return true;
	}


	/**
	 * API to invoke an operation on remote systemx
	 * 
	 * @throws RuntimeSpectreException
	 */
	private void ConfigurableBootToNetworkISOAndPoll(Device device,
			String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword, String domain, String strImageName)
			throws RuntimeSpectreException {
		try {
			logger.info("Calling ConfigurableBootToNetworkISOAndPoll "
					+ callCount++ + " time for iDRAC: " + iDRACIPAddress);
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS; // For CIFS
			if (shareType == 0) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;	//For NFS
			}
			if (shareType == 2) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			}
			// nAlwaysBoot is fixed at 0 and passed to the controller together with the raw int
			// shareType.
			int nAlwaysBoot = 0;
			CommandResponse commandResponse = deploymentDAO
					.ConfigurableBootToNetworkISO(iDRACIPAddress, iDRACUserName,
							iDRACPassword, isoIPAddress, isoShareName,
							shareType, nAlwaysBoot,
							shareUserName, sharePassword, domain, strImageName);
			logger.info("returned from deploymentDAO ConfigurableBootToNetworkISO():"
					+ commandResponse);
			// The order of checks differs from connectToNetworkISOAndPoll: here the
			// LOCKDOWNENABLED test runs when the command itself failed, and a zero job id after a
			// successful command always throws 267069.
			if (commandResponse.isbSuccess()) {
				logger.info("in if commandResponse.isbSuccess():"
						+ commandResponse.isbSuccess());
			} else {
				logger.debug("in else commandResponse.isbSuccess():"
						+ commandResponse.isbSuccess());
				logger.debug("Error calling connectToNetworkISO for "
						+ iDRACIPAddress + " with error "
						+ commandResponse.getDetails());
				if (commandResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("ConfigurableBootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("ConfigurableBootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			logger.info("Calling jobStatusCheckCmd for " + iDRACIPAddress
					+ " and JobID " + commandResponse.getJobID());
			// The same polling budget as the other ISO commands: MAX_RETRY_COUNT polls,
			// SLEEP_IN_MILLIS apart.
			deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
					iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS,
					MAX_RETRY_COUNT, false);
		} catch (RuntimeSpectreException e) {
			logger.error("RuntimeSpectreException:" + e);
			throw e;
		} catch (Exception e) {
			logger.error("Exception:" + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("ConfigurableBootToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		logger.debug("Exiting ConfigurableBootToNetworkISOAndPoll "
				+ callCount + " time for iDRAC: " + iDRACIPAddress);
	}


	/**
	 * Debug dump of the deployment request's fields, called once by runNewSCVMHost just before the
	 * request is posted.
	 */
	private void displayOSDRequest(ReqOSD request) {
		logger.debug("Entering displayOSDRequest():" + request);
		logger.debug("Trying to new-scvmhost : Run As Account Name :"
				+ request.getCpName());
		logger.debug("request.getIDracIPAdress(iDracIPAdress) :"
				+ request.getIDracIPAddress());
		logger.debug("request.getHostProfile(hostProfile) :"
				+ request.getHostProfileName());
		logger.debug("request.getSmBiosId(SmBIOSID); "
				+ request.getSmBiosId());
		logger.debug("request.getHostGroup() :"
				+ request.getHostGroupName());
		logger.debug("request.getIsDHCP() :" + request.getIsDHCP());
		logger.debug("request.getMACAddrMgmtNIC() :"
				+ request.getMacAddress());
		logger.debug("request.getJobIdentifier :"
				+ request.getJobIdentifier());
		logger.debug("request.getLogNWName : "
				+ request.getLogNWName());
		logger.debug("request.getServerSvcTag() :"
				+ request.getServerSvcTag());
		logger.debug("request.getStaticIPAddress() :"
				+ request.getStaticIPAddress());
		logger.debug("request.getSubnet() :" + request.getSubnet());
		logger.debug("request.getHostName() :" + request.getHostName());
		logger.debug("request.getProtocol() :" + request.getProtocol());
		logger.debug("Exiting displayOSDRequest()");
	}


	/**
	 * Builds the SCExecOSDeployment request and posts it through the gateway. On SUCCESS it
	 * returns the response description, which the caller uses as the job GUID to poll.
	 * performSCVMMOSDeployment passes the deployable server's IP pool in the Subnet parameter and
	 * its IP address in IPAddress, so the request's subnet field carries the pool name.
	 */
	private String runNewSCVMHost(String iDracIPAdress, String hostGroup,
			String hostProfile, boolean isDHCP, String MACAddrMgmtNIC,
			String cpName, String smBiosId, String jobID, String LogicalNWName,
			String serviceTag, String IPAddress, String Subnet,
			String hostName, String protocol, String userName,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside runNewSCVMHost");
		logger.info("user name :" + userName);
		VirtualizationGateWayResponse response = null;
		ReqOSD request = new ReqOSD();
		// The connection profile name is sent with DELL_PREFIX in front, so a profile named
		// "rack-a" reaches the gateway as DELL_PREFIX followed by "rack-a".
		cpName = DELL_PREFIX + cpName;
		request.setCpName(cpName);
		request.setIDracIPAddress(iDracIPAdress);
		request.setHostProfileName(hostProfile);
		request.setSmBiosId(smBiosId);
		request.setHostGroupName(hostGroup);
		request.setHostName(hostName);
		// The DHCP flag is sent as the string "true" or "false".
		request.setIsDHCP(Boolean.toString(isDHCP));
		request.setMacAddress(MACAddrMgmtNIC);
		request.setJobIdentifier(jobID);
		request.setLogNWName(LogicalNWName);
		request.setServerSvcTag(serviceTag);
		request.setStaticIPAddress(IPAddress);
		request.setSubnet(Subnet);
		request.setProtocol(protocol);
		displayOSDRequest(request);

		GatewayResponse gresponse;
		try {
			gresponse = scvmmIntegrationAdapter
					.postResponse(false, "SCExecOSDeployment",
							request, VirtualizationGateWayResponse.class,
							userName, consoleFqdn);
			logger.info("returned from scvmmIntegrationAdapter.postResponse(), response:"
					+ response);
		} catch (Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer:- "
					+ e.getMessage());
			// Any exception from the post becomes SPECTRE_VG_CONNECTION_FAILURE with the
			// controller address.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			exception.addAttribute(iDracIPAdress);
			throw exception;
		}
		logger.info("inside runNewSCVMHost:::NewSCVMHost-VG-exit");
		if (gresponse != null) {
			logger.info("response.getERRORCODE is: "+gresponse.getCode());
			logger.info("response.getDescription() is: " + gresponse.getDescription());
			// A non-SUCCESS code throws SPECTRE_VG_NEW_SCVM_HOST_FAILURE with the gateway
			// description and the controller address; a null response throws
			// SPECTRE_VG_NULL_RESPONSE.
			if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
				logger.info("Not Raising exception, since getDescription is + :"
						+ gresponse.getDescription());
				logger.info("Not Raising exception, since getERRORDESCRIPTION is + :"
						+ gresponse.getDescription());
				return gresponse.getDescription();
			}else{
				logger.info("Raising exception, since getDescription is :"
						+ gresponse.getDescription());
				logger.info("Raising exception, since getERRORDESCRIPTION is :"
						+ gresponse.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
				.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE
						.getErrorCode());
		exception.addAttribute(gresponse.getDescription());
		exception.addAttribute(iDracIPAdress);
		throw exception;		}
		} else {
			logger.info("Raising exception, since null response came for New-SCVMHost from VG for IDRAC:" + iDracIPAdress);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());
			exception.addAttribute(iDracIPAdress);
			throw exception;
		}
	}


	/**
	 * Polls GetSCJobStatus once a minute until a stage is reached. With isIntermediateState true,
	 * it returns as soon as the ISO-boot stage (isISOBoot) or the hard-disk stage (not isISOBoot)
	 * appears or progress hits 100, and throws if the job stops running first. With it false, it
	 * waits for the job to stop running or complete and throws unless the last progress was
	 * exactly 100. isISOBoot is read only in the intermediate mode.
	 */
	private void getJobStatusOfNewSCVMHost(String jobGuid, boolean isIntermediateState, boolean isISOBoot, String userName, String consoleFqdn)
			throws RuntimeSpectreException 
	{
		logger.info("inside getJobStatusOfNewSCVMHost jobGuid: " + jobGuid);
		ResJobStatus response = null;
		
		if(isIntermediateState == true)
		{
			logger.info("checking for Intermediate State");
			do {
				response = getSCJobStatus(jobGuid, userName, consoleFqdn);
				logger.debug(
						"call came from VG into Tejas, response.getStatusString() is :"
								+ response.getStatusString());
				logger.debug("in if, since getProgressValue is + :"
						+ response.getProgressValue());
	
				// ProgressValue must hold an integer string. getSCJobStatus stores an empty string
				// when the value is null and leaves the field unset when the key is absent, and
				// parseInt raises NumberFormatException for both.
				int progress = Integer.parseInt(response.getProgressValue());
				String descriptionCode = response.getDescriptionCode();
				// ISO-boot stage: progress of at least 37, or a description code naming one of
				// four deployment subtasks, compared ignoring case; progress 12 with
				// DeployUsingLAN already returns. The hard-disk stage needs both progress of at
				// least 38 and RebootAndWaitInstallationFinishSubtask, so progress 40 with another
				// code keeps polling.
				if (isISOBoot && (progress >= 37 || 
						("DeployUsingLAN".compareToIgnoreCase(descriptionCode) == 0) ||  
						("DeployUsingBITSOverHTTPSProgress".compareToIgnoreCase(descriptionCode) == 0) || 
						("DeployVHDSubtask".compareToIgnoreCase(descriptionCode) == 0) || 
						("ConvertVHDSubtask".compareToIgnoreCase(descriptionCode) == 0)))
				{
	
					logger.debug("OS deployment has booted to ISO : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}
				else if (!isISOBoot && (progress >= 38 && 
						("RebootAndWaitInstallationFinishSubtask".compareToIgnoreCase(descriptionCode) == 0)))
				{
					logger.debug("OS deployment has booted to harddisk : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}
				else
				{
					logger.debug("in else, since getCmdletName is + :"
							+ response.getCmdletName());
					logger.debug("in else, since getDescriptionCode is + :"
							+ response.getDescriptionCode());
					logger.debug("in else, since getProgressValue is + :"
							+ response.getProgressValue());
					logger.debug("in else, since getERRORDESCRIPTION is + :"
							+ response.getERRORDESCRIPTION());
					logger.debug("in else, since getStatusString is + :"
							+ response.getStatusString());
					logger.debug("in else, since getProblem is + :"
							+ response.getProblem());
					logger.debug("in else, since getErrorType is + :"
							+ response.getErrorType());
					int progressValue = Integer.parseInt(response.getProgressValue());
					// Progress 100 ends the wait successfully in intermediate mode even if the
					// target stage was never reported.
					if (progressValue == 100) {
						logger.info("Job in scvmm is successfull, returning");
						return;
					} 
					try {
						// One-minute pause between polls; an interrupt or any other exception from
						// the sleep becomes SPECTRE_VG_THREAD_SLEEP_FAILURE.
						Thread.sleep(ONE_MIN_IN_MILLIS);
					} catch (Exception e) {
						logger.debug("Raising exception, since Thread.sleep failed :");
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception
								.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE
										.getErrorCode());
						throw exception;
					}
				}
			} while (VG_JOB_RUNNING.compareToIgnoreCase(response.getStatusString()) == 0);
			// Reached only when the status stopped being Running without the target stage or 100
			// being seen, for example a job reported as Canceled; the error carries the job's
			// error description and GUID.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode());
			exception.addAttribute(response.getERRORDESCRIPTION());
			exception.addAttribute(jobGuid);
			throw exception;
		}	
		else
		{
			// Holds the progress from the last poll, which the check after the loop compares with
			// 100.
			int progress = 0;
			// Poll until the job is completed or no longer running
			do {
				response = getSCJobStatus(jobGuid, userName, consoleFqdn);
				logger.debug(
						"call came from VG into Tejas, response.getStatusString() is :"
								+ response.getStatusString());
				logger.debug("in else, since getProgressValue is + :"
						+ response.getProgressValue());
					progress = Integer.parseInt(response.getProgressValue());
					logger.debug("in else, since getCmdletName is + :"
							+ response.getCmdletName());
					logger.debug("in else, since getDescriptionCode is + :"
							+ response.getDescriptionCode());
					logger.debug("in else, since getStatusString is + :"
							+ response.getStatusString());
					logger.debug("in else, since getProgressValue is + :"
							+ response.getProgressValue());
					logger.debug("in else, since getProblem is + :"
							+ response.getProblem());
					logger.debug("in else, since getErrorType is + :"
							+ response.getErrorType());
				// The one-minute pause follows every poll, including the last one, so this mode
				// always adds a minute after the job has stopped.
				try {
					Thread.sleep(ONE_MIN_IN_MILLIS);
				} catch (Exception e) {
					logger.info("Raising exception, since Thread.sleep failed :");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception
							.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE
									.getErrorCode());
					throw exception;
				}
			} while (!(VG_JOB_COMPLETE.compareToIgnoreCase(response.getIsCompleted()) == 0) && (VG_JOB_RUNNING.compareToIgnoreCase(response.getStatusString()) == 0));
			// For example, a job that ends with IsCompleted True and progress 100 returns
			// normally, while one that stops with status Failed at progress 60 throws with its
			// error description and the job GUID.
			if (progress == 100) {
				logger.info("Job is successfull");
				return;
			} else {
				logger.info("getDescription is :"
						+ response.getDescriptionCode());
				logger.info("getProblem is + :"
						+ response.getProblem());
				logger.info("Raising exception, since new-scvmhost job failed.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
								.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				exception.addAttribute(jobGuid);
				throw exception;
			}
		}
	}

	
	/**
	 * Posts GetSCJobStatus for one job GUID and copies the returned key/value pairs into a
	 * ResJobStatus. Keys are matched case-sensitively, a null value is stored as an empty string,
	 * and an absent key leaves that field at its default. A non-SUCCESS code still returns the
	 * ResJobStatus without any fields filled; only a transport exception or a null response
	 * throws.
	 */
	private ResJobStatus getSCJobStatus(String jobGuid, String userName, String consoleFqdn) throws RuntimeSpectreException {
		
		logger.info("inside getSCJobStatus of OSDeploymentMgrImpl");
		
		// Created up front so the non-SUCCESS path can return it empty.
		ResJobStatus response = new ResJobStatus();
		GatewayResponse gresponse = null;
		ReqGetSCJob request = new ReqGetSCJob();
		
		/*
		 * 1. call VG integration layer
		 * 2. see response and take action according to response
		 */
		 
		request.setJobGUID(jobGuid);

		logger.info("Trying to run getSCJobStatus : jobGuid :"+request.getJobGUID());
		try
		{
			//Call Virtualization Gateway Integration Layer
			gresponse = scvmmIntegrationAdapter.postResponse(false,"GetSCJobStatus",request, ResJobStatus.class, userName, consoleFqdn);
		}
		catch(Exception e)
		{
			//Exception thrown by VG layer, send Exception
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			logger.info(e.getStackTrace());
			RuntimeSpectreException exception = new RuntimeSpectreException() ;
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			exception.addAttribute(jobGuid);
			throw exception;
		}
		
		logger.info("inside getSCJobStatus-VG-exit of OSDeploymentMgrImpl");
		
		if(gresponse!=null)
		{
			logger.info("Response is not NULL");
			logger.info("response.getERRORCODE is: " + gresponse.getCode());
			logger.info("response.getERRORDESCRIPTION is: " + gresponse.getDescription());
			if(gresponse.getCode().equals(PsResponseEnum.SUCCESS))
			{
				logger.info("Response is SUCCESS");
				List<PSObject> pslist = gresponse.getConsoleDetails();
				// Key names must match exactly, such as "ProgressValue" or "StatusString"; a key
				// arriving as "progressvalue" would be skipped and its field left unset.
				for (PSObject psobject : pslist)
				{
					if(psobject.getKey().equals("ErrorType"))
					{
						String errorType = null;
						
						if (psobject.getValue() == null)
							errorType = "";
						else
							errorType = psobject.getValue();
						
						logger.info("errorType :::: " + errorType);
						response.setErrorType(errorType);
					}
					if(psobject.getKey().equals("Problem"))
					{
						String problem = null;
						
						if (psobject.getValue() == null)
							problem = "";
						else
							problem = psobject.getValue();
						
						logger.info("problem :::: " + problem);
						response.setProblem(problem);
					}
					if(psobject.getKey().equals("DisplayableErrorCode"))
					{
						String dispErrCode = null;
						
						if (psobject.getValue() == null)
							dispErrCode = "";
						else
							dispErrCode = psobject.getValue();
						
						logger.info("dispErrCode :::: " + dispErrCode);
						response.setDisplayableErrorCode(dispErrCode);
					}
					if(psobject.getKey().equals("CmdletName"))
					{
						String cmdletName = null;
						
						if (psobject.getValue() == null)
							cmdletName = "";
						else
							cmdletName = psobject.getValue();
						
						logger.info("cmdletName :::: " + cmdletName);
						response.setCmdletName(cmdletName);
					}
					if(psobject.getKey().equals("DescriptionName"))
					{
						String desc = null;
						
						if (psobject.getValue() == null)
							desc = "";
						else
							desc = psobject.getValue();
						
						logger.info("desc :::: " + desc);
						response.setDescriptionName(desc);
					}
					if(psobject.getKey().equals("DescriptionCode"))
					{
						String descCode = null;
						
						if (psobject.getValue() == null)
							descCode = "";
						else
							descCode = psobject.getValue();
						
						logger.info("descCode :::: " + descCode);
						response.setDescriptionCode(descCode);
					}
					if(psobject.getKey().equals("IsCompleted"))
					{
						String isCompleted = null;
						
						if (psobject.getValue() == null)
							isCompleted = "";
						else
							isCompleted = psobject.getValue();
						
						logger.info("isCompleted :::: " + isCompleted);
						response.setIsCompleted(isCompleted);
					}
					if(psobject.getKey().equals("Name"))
					{
						String name = null;
						
						if (psobject.getValue() == null)
							name = "";
						else
							name = psobject.getValue();
						
						logger.info("name :::: " + name);
						response.setName(name);
					}
					if(psobject.getKey().equals("ProgressValue"))
					{
						String progressVal = null;
						
						if (psobject.getValue() == null)
							progressVal = "";
						else
							progressVal = psobject.getValue();
						
						logger.info("progressVal :::: " + progressVal);
						response.setProgressValue(progressVal);
					}
					if(psobject.getKey().equals("ResultName"))
					{
						String resultName = null;
						
						if (psobject.getValue() == null)
							resultName = "";
						else
							resultName = psobject.getValue();
						
						logger.info("resultName :::: " + resultName);
						response.setResultName(resultName);
					}
					if(psobject.getKey().equals("StatusString"))
					{
						String status = null;
						
						if (psobject.getValue() == null)
							status = "";
						else
							status = psobject.getValue();
						
						logger.info("status :::: " + status);
						response.setStatusString(status);
					}					
				}			
			}
			
			logger.info("call came from VG into Tejas, getStatusString is :" + response.getStatusString());
			return response;
		}
		else
		{
			logger.info("Raising exception, since null response came for getSCJobStatus from VG for IDRAC:"+request.getJobGUID());
			RuntimeSpectreException exception = new RuntimeSpectreException() ;
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
		}		
	}

	
	/**
	 * Tells the controller to skip the ISO boot image. A false result throws 267069 inside the
	 * try, and the catch below wraps that into a new 267069 that also carries the first
	 * exception's message.
	 */
	protected void skipISOBootImage(String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling skipISOBootImage for iDRAC: " + iDRACIPAddress);
			}
			boolean commandResponse = deploymentDAO.skipISOBootImage(iDRACIPAddress, iDRACUserName, iDRACPassword);
			if (!commandResponse) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling skipISOBootImage for iDRAC: " + iDRACIPAddress);
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("skipISOBootImage");
				exception.addAttribute(iDRACIPAddress);
				throw exception;
			}
		} catch (Exception e) {
			// Every exception, including the one raised for a false result just above, ends here
			// as 267069 with the command name and controller address.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("skipISOBootImage");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled()) {
			logger.info("Exiting skipISOBootImage for iDRAC: " + iDRACIPAddress);
		}
	}

	
	protected void disconnectNetworkISO(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword) throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
			}
			boolean commandResponse = deploymentDAO.disconnectNetworkISO(iDRACIPAddress, iDRACUserName, iDRACPassword);
			if (!commandResponse) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("disconnectNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				throw exception;
			}
			logger.debug("disconnect is successfull");
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("disconnectNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Exiting disconnectNetworkISO for iDRAC: " + iDRACIPAddress);
		}
	}

	
	/**
	 * Detaches the ISO and then always sends a JID_CLEARALL job deletion, even when the detach
	 * returned false, unless the detach call itself threw. Only the detach result is returned, and
	 * every exception is logged and turned into false, so callers can loop on it without a try
	 * block.
	 */
	private boolean detachAndCleanup(Device host) {
		boolean isISODetachSuccessful = false;
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling detachISO for " + host.getIdracIP());
			}
			isISODetachSuccessful = deploymentDAO.detachISO(host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
			
			if (logger.isDebugEnabled()) {
				logger.info("Calling CLEARALL for server with iDRAC IP: " + host.getIdracIP());
			}
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(host.getIdracIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());
	
			// JID_CLEARALL is passed as the job id to delete; the result of this call is not
			// checked.
			deploymentDAO.deleteJobCmd(sessionDetail, "JID_CLEARALL");
			
			if (logger.isDebugEnabled()) {
				logger.debug("Completed CLEARALL for server with iDRAC IP: " + host.getIdracIP());
			}
		} catch (Exception e) {
			// Proceeding ahead; we only log when there is an exception
			logger.error("detachAndCleanup failed for server iDRAC IP: " + host.getIdracIP() + " with exception " + e.getMessage(), e);
		}				
		return isISODetachSuccessful;
	}

	
	/**
	 * Power-reboots the server through the controller, then blocks in waitForLCReadyStatus with
	 * the arguments 600000 ms and 300000 ms (10 and 5 minutes). The powerBoot return value is only
	 * logged. It is called only as the recovery step before a second ISO disconnect attempt.
	 */
	private void resetIDRAC(Device host) throws InterruptedException {
		if (logger.isDebugEnabled()) {
			logger.info("Reboot the server with iDRAC IP: " + host.getIdracIP());
		}	    	
		int retVal= deploymentDAO.powerBoot(host.getIdracIP(), host.getLoginName(), host.getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
		SessionDetail sd=new SessionDetail();
		sd.setIpAddress(host.getIdracIP());
		sd.setUserName(host.getLoginName());
		sd.setPassword(host.getLoginPassword());
		
		//Wait for LC to get ready
		serverConfigMgr.waitForLCReadyStatus(sd, 10 * 60 * 1000L, 5* 60 * 1000L);
		
		if (logger.isDebugEnabled()) {
			logger.info("Reboot the server with iDRAC IP: " + host.getIdracIP() + " completed with result: " + retVal);
		}
	}

	
	
	/**
	 * Removes the library share registered for this server's GUID on the gateway host. It never
	 * throws for gateway problems: an exception, a null response or a non-SUCCESS code is logged
	 * as DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED and returns false, so it can run inside catch
	 * and finally blocks.
	 */
	private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid, String userName, String consoleFqdn) {
		logger.info("inside RemoveShareFromLibServer");
		GatewayResponse gresponse = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		
		// The share path field carries only the server GUID, the same value
		// AddLibraryServerAndLibraryShareToSCVMM registered.
		request.setIGSharePath(serverUuid); 
		request.setIGfqdn(scvmm.getVgFqdn());
		// decrypt the VG user password first
		request.setIGPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());
		
		logger.info("Trying to RemoveShareFromLibServer : Library server :"+request.getIGfqdn());
		logger.debug("request.getServerUuid :" + request.getIGSharePath());
		logger.debug("request.VG user user(); " + request.getIGUser());
		try {
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCRemoveIGShare", request, GatewayResponse.class, userName, consoleFqdn);
		} catch(Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getIGfqdn(), serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
		if (gresponse == null) {
			logger.info("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getIGfqdn(), serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
		logger.debug("inside RemoveShareFromLibServer-VG-exit");
		/*
		 Check if everything worked as expected.
		 */
		if (PsResponseEnum.SUCCESS.equals(gresponse.getCode())) {
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED", new String[]{request.getIGfqdn(), serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);		
			return true;
		}
		logger.info("Raising exception, since getDescription is :"+gresponse.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getIGfqdn(), serverUuid});
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
	}


	/**
	 * Removes the LCDRIVER sub-share created for this GUID by CreateStagingShareInVG, using the
	 * same account fields. Although it declares RuntimeSpectreException, every gateway failure is
	 * only logged as DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED before the method returns.
	 */
	private void DeleteStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid, String userName, String consoleFqdn) throws RuntimeSpectreException {
		logger.info("inside DeleteStagingShareInVG");
		GatewayResponse gresponse = null;
		ReqSMBShare request = new ReqSMBShare();
		
		// The sub-share name and the GUID must match those given to CreateStagingShareInVG so the
		// gateway removes the same share.
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);
		// decrypt the VG user password first
		request.setAccPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		
		// The VG user name is split at the backslash: "lab\ops" sets domain "lab" and user "ops",
		// while a name without a backslash sets only the user and leaves the domain unset.
		String[] splitStrings = scvmm.getVgUserName().split("\\\\");
		if (splitStrings.length >= 2) {
			request.setAccDomain(splitStrings[0]);
			request.setAccUser(splitStrings[1]);
		} else {
			request.setAccUser(splitStrings[0]);
		}
		
		logger.info("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
		logger.info("request.VG user domain(); " + request.getAccDomain());
		logger.info("request.VG user user(); " + request.getAccUser());
		try {
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCCIMRemoveSMBShare", request, GatewayResponse.class, userName, consoleFqdn);
		} catch(Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED", new String[]{serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}
		if (gresponse == null) {
			logger.info("Raising exception, since null response came for CreateStagingShareInVG from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED", new String[]{serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}
		
		if (PsResponseEnum.SUCCESS.equals(gresponse.getCode())) {
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED", new String[]{serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return;
		}
		
		// Else condition 
		{
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED", new String[]{serverUuid});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
	}

	
	/**
	 * Deletes a host profile by name through SCDeleteHostProfile. Like the other cleanup calls it
	 * logs failures and returns false instead of throwing, so it can run from finally and catch
	 * blocks without replacing an exception in flight.
	 */
	private boolean DeleteHostProfile(RegisteredSCVMM scvmm, String hostProfile, String userName, String consoleFqdn) throws RuntimeSpectreException {
		logger.info("inside DeleteHostProfile");
		GatewayResponse response = null;
		ReqDeleteHostprofile request = new ReqDeleteHostprofile();
		
		request.setHostProfile(hostProfile);
	
		logger.info("Trying to DeleteHostProfile : ");
		logger.debug("request.hostprofile folder() :" +request.getHostProfile());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCDeleteHostProfile", request, GatewayResponse.class, userName, consoleFqdn);
		}
		catch(Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
		if (response == null) {
			logger.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
		logger.info("call came from VG into Tejas, getErrorCode is :" + response.getCode());
		
		if (PsResponseEnum.SUCCESS.equals(response.getCode())) {
			logger.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_SUCCEEDED", new String[]{hostProfile});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}
		logger.debug("Raising exception, since getDescription is :" + response.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
	}


    /**
     * Prepares a driver-tagged host profile in fixed order: LC readiness, driver presence for the
     * OS version, staging share, LC readiness again, unpack the drivers to the share, register the
     * share as a library, then tag the drivers into a copy of the host profile. It returns the
     * copy's name on success. Any exception is swallowed: the resources created so far are removed
     * using the stat flags, a retry-without-drivers message is logged, and mainHostProfile is
     * returned.
     */
    private String prepForLCDriverInjection(Device host, DeployableServer server, RegisteredSCVMM scvmm,
            ServerDevice svr, String mainHostProfile, SessionDetail sessionDetail, OperatingSystemProfile osProfile,
            String createdBy, String consoleFqdn) {
        boolean unpackstat = false;
        boolean driverCopyStat = false;
        boolean tagStat = false;
        boolean stagingStat = false;
        String msg = null;
        String usedHostProfile = mainHostProfile;
        logger.info("Inside prepForLCDriverInjection");
        try {

            // getHypervVersion() supplies the OS name used for the driver lookup, so it must
            // equal, ignoring case, a driver pack name reported by the controller.
            String osName = osProfile.getHypervVersion();

            // Check if LC is busy
            if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
                // A busy LC is reported before anything is created, so the catch below has nothing
                // to undo on this path.
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                        new String[]{sessionDetail.getIpAddress()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                // Raise Exception saying "LC is Busy"
                ExceptionUtilities
                        .handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            // Check if Driver exists
            if (!CheckIfDriverExistsInLC(host, osName)) {

                // When no driver pack matches, 310036 is thrown after a one-second pause, and the
                // catch below falls back to the main profile.
                logger.error("Drivers not found for " + osName + " in server " + server.getiDRACIP());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310036);
                exception.addAttribute(server.getiDRACIP());
                exception.addAttribute(osName);

                msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT",
                        new String[]{server.getiDRACIP(), osName});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                Thread.sleep(1000);

                throw exception;
            }

            logger.info("prepForLCDriverInjection : driver exists in LC");

            // Call Create Staging Share
            stagingStat = CreateStagingShareInVG(scvmm, svr.getPlatformGUID(), createdBy, consoleFqdn);
            // stagingStat is true from here on, because CreateStagingShareInVG either returns true
            // or throws; the catch relies on it to remove the share.
            logger.info("prepForLCDriverInjection : Staging share created");

            // Call Unpack And Share and wait
            String stagingShare = "\\\\" + scvmm.getVgFqdn() + "\\" + svr.getPlatformGUID();
            // The console sees the share as two backslashes, the gateway FQDN, a backslash and the
            // GUID, while the controller gets the folder "/" followed by the GUID on the resolved
            // gateway IP; GUID g therefore gives the folder "/g".
            String stagingFolder = new String("/");
            stagingFolder += svr.getPlatformGUID();

            // Check if LC is busy
            if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {

                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                        new String[]{sessionDetail.getIpAddress()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                // Raise Exception saying "LC is Busy"
                ExceptionUtilities
                        .handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            // Unpacking uses the unpack polling budget: at most MAX_RETRY_COUNT_FOR_UNPACK polls,
            // SLEEP_IN_MILLIS_FOR_UNPACK apart, which is 45 times 60000 ms or about 45 minutes.
            unpackstat = UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);

            logger.info("prepForLCDriverInjection : UnpackAndShareAndWait successfull");

            // Call AddLibraryServerAndLibraryShareToSCVMM
            driverCopyStat = AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID(),
                    createdBy, consoleFqdn);

            logger.info("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");

            // Call TagDrivers and add to Host Profile
            if (driverCopyStat == true) {

                logger.info("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);

                // The new profile name is the main name cut to 24 characters, then "_" and the
                // GUID. A 30-character name keeps its first 24 characters; a name of 24 characters
                // or fewer is kept whole.
                if (mainHostProfile.length() > 24)
                    usedHostProfile = mainHostProfile.substring(0, 24) + "_" + svr.getPlatformGUID();
                else
                    usedHostProfile = mainHostProfile + "_" + svr.getPlatformGUID();

                // The gateway receives both the main and the new profile name along with the
                // library share; tagStat turns true only when this call returns SUCCESS.
                tagStat = TagDriversAndAddToHostProfile(scvmm, stagingShare, svr.getPlatformGUID(),
                        mainHostProfile, usedHostProfile, createdBy, consoleFqdn);

                logger.info("prepForLCDriverInjection : TagDriversAndAddToHostProfile successfull");

            }

            return usedHostProfile;

        } catch (Exception e) {

            // Cleanup undoes only what succeeded: the library share if it was registered, the
            // staging share if it was created, and the tagged profile if tagging finished. Each
            // helper logs its own failures, so cleanup goes on past them.
            logger.info(
                    "preparing for LC driver injection failed because of following error." + e.getMessage());

            // Clean ups
            if (driverCopyStat == true) {
                logger.info("prepForLCDriverInjection : Removing Share From LibServer");
                RemoveShareFromLibServer(scvmm, svr.getPlatformGUID(), createdBy, consoleFqdn);
            }

            if (stagingStat == true) {
                logger.info("prepForLCDriverInjection : Deleting Staging Share In VG");
                DeleteStagingShareInVG(scvmm, svr.getPlatformGUID(), createdBy, consoleFqdn);
            }

            if (tagStat == true) {
                logger.info("prepForLCDriverInjection : Deleting HostProfile");
                DeleteHostProfile(scvmm, usedHostProfile, createdBy, consoleFqdn);
            }

            msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION",
                    new String[]{server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            // Returning the unchanged main profile is how performISODeploy learns that preparation
            // failed.
            return mainHostProfile;
        }

    }


    /**
     * Returns true when any driver pack name reported by the controller, trimmed, equals osName
     * ignoring case, so a reported " X " matches "x". Any error fetching or scanning the list,
     * including a null list or a null osName, throws 310036 and logs DRIVERS_NOT_PRESENT, the same
     * error the callers raise for a real miss.
     */
    private boolean CheckIfDriverExistsInLC(Device device, String osName)
            throws RuntimeSpectreException {

        try {

            List<String> osVersionsList = deploymentDAO.getDriverPackInfo(device.getIdracIP(),
                    device.getLoginName(), device.getLoginPassword());
            for (String s : osVersionsList) {
                if (osName.equalsIgnoreCase(s.trim())) {
                    logger.info("Driver Found in Idrac :" + device.getIdracIP()
                            + " for OsVersion: " + osName);
                    return true;
                }

            }

        }
        // Raise exception on any error
        catch (Exception e) {

            logger.debug(
                    "Raising exception, since exception raised by GetDriverPackInfo Command for idrac : "
                            + device.getIdracIP());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310036);
            exception.addAttribute(device.getIdracIP());
            exception.addAttribute(osName);

            String msg = FriendlyLogMessage.createLogMessage(
                    "DRIVERS_NOT_PRESENT", new String[]{device.getIdracIP(), osName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }

        logger.info("Driver Not Found in Idrac :" + device.getIdracIP() + " for OsVersion: "
                        + osName);
        return false;

    }


    /**
     * Creates the LCDRIVER sub-share for this GUID on the gateway host with the VG account, and
     * returns true or throws. Transport errors give SPECTRE_VG_CONNECTION_FAILURE, a null response
     * gives SPECTRE_VG_NULL_RESPONSE, and a non-SUCCESS code gives
     * SPECTRE_VG_NEW_SCVM_HOST_FAILURE with the description, each after logging
     * CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED.
     */
    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid, String createdBy,
            String consoleFqdn) throws RuntimeSpectreException {

        logger.info("inside CreateStagingShareInVG");

        GatewayResponse response = null;

        ReqSMBShare request = new ReqSMBShare();
        request.setSubShare("LCDRIVER");
        request.setShareGUID(serverUuid);
        // The stored VG password is decrypted and then encrypted again with encryptPasswordForVG
        // before it is placed in the request; the library-share calls and trackSCCMWindowsOSD
        // prepare it the same way.
        request.setAccPassword(
                passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));

        // Split exactly as in DeleteStagingShareInVG, so creation and removal name the same
        // account.
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");

        // user name with domain information
        if (splitStrings.length >= 2) {
            request.setAccDomain(splitStrings[0]);
            request.setAccUser(splitStrings[1]);
        }
        // user name without domain information
        else {
            request.setAccUser(splitStrings[0]);
        }

        logger.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
        logger.debug("request.VG user domain(); " + request.getAccDomain());
        logger.debug("request.VG user user(); " + request.getAccUser());

        try {

            response = scvmmIntegrationAdapter.postResponse(false, "SCCIMCreateShare", request, VirtualizationGateWayResponse.class, createdBy, consoleFqdn);

        } catch (Exception e) {

            logger.debug(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());

            String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
                    new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }

         // If response is null, raise Exception.
         if (response == null) {

            logger.debug(
                    "Raising exception, since null response came for CreateStagingShareInVG from VG");

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());

            String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
                    new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }

        logger.debug("inside CreateStagingShareInVG-VG-exit");
        logger.debug("call came from VG into Tejas, getErrorCode is :" + response.getCode());

        // On success the staging share was created in VG, so don't raise exception.
        if (PsResponseEnum.SUCCESS.equals(response.getCode())) {
            logger.debug("Not Raising exception, since getDescription is + :" + response.getDescription());

            String msg = FriendlyLogMessage
                    .createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

            return true;

        }
        // If error, then raise Exception.
        else {
            logger.debug("Raising exception, since getDescription is :" + response.getDescription());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());

            String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
                    new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }

    }


    /**
     * Resolves the gateway host to an IP, splits the VG account into user and domain, decrypts its
     * password, and asks the controller to unpack the drivers for osName onto the CIFS staging
     * folder. A resolution failure gives 310037. Any failure of the unpack itself, including
     * project exceptions with other ids such as 580004, is replaced by 310038 with the server's
     * address.
     */
    private boolean UnpackAndShareAndWait(RegisteredSCVMM scvmm, DeployableServer server, ServerDevice svr, Device host,
            String osName, String stagingFolder) throws RuntimeSpectreException {

        String staginServerIp = null;

        // CIFS = 2, NFS = 0
        int shareType = 2;

        // The try wraps only the lookup; the 310037 thrown for a null IP is not an IOException, so
        // it passes straight out.
        try {

            staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());

            if (staginServerIp == null) {

                logger.error(
                        "UnpackAndShareAndWait() - Could not resolve from host name to IP for host : "
                                + scvmm.getVgFqdn());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310037);
                exception.addAttribute(scvmm.getVgFqdn());

                String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
                        new String[]{scvmm.getVgFqdn()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                throw exception;
            }

        } catch (IOException e) {

            logger.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : "
                    + scvmm.getVgFqdn());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310037);
            exception.addAttribute(scvmm.getVgFqdn());

            String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
                    new String[]{scvmm.getVgFqdn()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }

        logger.info("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp);

        // get the domain if present in scvmm username
        String[] userToks = scvmm.getVgUserName().split("\\\\");
        String stagingUser = null;
        String stagingDomain = null;
        if (userToks.length >= 2) {
            stagingUser = userToks[1];
            stagingDomain = userToks[0];
        } else {
            stagingUser = userToks[0];
            stagingDomain = null;
        }

        // Unlike the gateway share calls, the controller receives the decrypted password without
        // any encryption for the gateway.
        String vgPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());

        logger.info("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp
                + " staging username: " + stagingUser + " stagingFolder: " + stagingFolder
                + " idrac IP " + host.getIdracIP() + " idrac user name " + host.getLoginName()
                + " idrac password ### ");

        try {
            logger.info("UnpackAndShareAndWait() - Sending UnpackAndShare command to LC of idrac : "
                    + host.getIdracIP());
            return UnpackAndShare(host, host.getName(), host.getIdracIP(), host.getLoginName(),
                    host.getLoginPassword(), staginServerIp, stagingFolder, shareType, stagingUser,
                    vgPassword, stagingDomain, osName);
        } catch (Exception e) {

            logger.error("UnpackAndShareAndWait() - Unpack and Share command failed for iDrac IP : "
                    + server.getiDRACIP());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310038);
            exception.addAttribute(server.getiDRACIP());

            String msg = FriendlyLogMessage.createLogMessage("UNPACK_AND_SHARE_DRIVERS_FAILED",
                    new String[]{server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            throw exception;
        }
    }


    /**
     * Wrapper that resets callCount and runs unpackAndShareAndPoll once; it returns true after the
     * job has been polled and otherwise rethrows.
     */
    protected boolean UnpackAndShare(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName,
            String iDRACPassword, String shareIPAddress, String sharePath, int shareType, String shareUserName,
            String sharePassword, String domain, String osName) throws Exception {

        logger.info("Entered UnpackAndShare for iDRAC: " + iDRACIPAddress);

        try {
            callCount = 1;

            unpackAndShareAndPoll(device, serviceTag, iDRACIPAddress, iDRACUserName, iDRACPassword, shareIPAddress,
                    sharePath, shareType, shareUserName, sharePassword, domain, osName);

        } catch (RuntimeSpectreException e) {
            logger.error("Call unpackAndShareAndPoll(UnpackAndShare) failed for iDRAC: " + iDRACIPAddress, e);

            throw e;
        } catch (Exception e) {
            logger.error("Call unpackAndShareAndPoll(UnpackAndShare) failed for iDRAC: " + iDRACIPAddress, e);

            throw e;
        }

        return true;
    }


    /**
     * 
     * Sends the unpackAndShare command to the LC and polls the resulting job until it completes.
     * 
     * @param device
     * @param serviceTag
     * @param iDRACIPAddress
     * @param iDRACUserName
     * @param iDRACPassword
     * @param shareIPAddress
     * @param sharePath
     * @param shareType
     * @param shareUserName
     * @param sharePassword
     * @param domain
     * @param osName
     * @throws RuntimeSpectreException
     */
    private void unpackAndShareAndPoll(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName,
            String iDRACPassword, String shareIPAddress, String sharePath, int shareType, String shareUserName,
            String sharePassword, String domain, String osName) throws RuntimeSpectreException {

        try {

            logger.info(
                    "Calling unpackAndShareAndPoll " + callCount++ + " time for iDRAC: " + iDRACIPAddress);

            ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
            if (shareType == 0) {
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;
            }
            if (shareType == 2) {
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
            }

            // The controller writes the unpacked drivers to sharePath on shareIPAddress using the
            // given account; osName chooses which driver pack is unpacked.
            CommandResponse commandResponse = deploymentDAO.unpackAndShare(iDRACIPAddress, iDRACUserName,
                    iDRACPassword, shareIPAddress, sharePath, osName, shareTypeEnum, shareUserName, sharePassword,
                    domain);

            // An unsuccessful command throws 267069 with the command name, controller address and
            // details.
            if (!commandResponse.isbSuccess()) {
                logger.debug("Error calling unpackAndShare for " + iDRACIPAddress + " with error "
                        + commandResponse.getDetails());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267069);
                exception.addAttribute("unpackAndShare");
                exception.addAttribute(iDRACIPAddress);
                exception.addAttribute(commandResponse.getDetails());

                throw exception;
            }

            // No job was created
            if ("0".equals(commandResponse.getJobID())) {
                logger.debug("Error calling unpackAndShare for " + iDRACIPAddress + " with error "
                        + commandResponse.getDetails());

                // Throw Runtime Exception
                if (commandResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {

                    RuntimeSpectreException excep = new RuntimeSpectreException();

                    // Raise Exception for Lockdown option
                    excep.setErrorID(580004);

                    throw excep;
                } else {

                    RuntimeSpectreException exception = new RuntimeSpectreException();
                    exception.setErrorID(267069);
                    exception.addAttribute("unpackAndShare");
                    exception.addAttribute(iDRACIPAddress);
                    exception.addAttribute(commandResponse.getDetails());

                    throw exception;
                }
            } else {

                logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID "
                        + commandResponse.getJobID());

                // Uses the unpack budget, MAX_RETRY_COUNT_FOR_UNPACK (45) polls at
                // SLEEP_IN_MILLIS_FOR_UNPACK (60000 ms), about 45 minutes, compared with about ten
                // minutes for the ISO commands.
                deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword,
                        commandResponse.getJobID(), commandResponse.getResourceURI(),
                        SLEEP_IN_MILLIS_FOR_UNPACK, MAX_RETRY_COUNT_FOR_UNPACK, false);
            }

        } catch (RuntimeSpectreException e) {
            // Project exceptions, including 580004 for lockdown, are rethrown with their ids; only
            // other exceptions become 267069.
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267069);
            exception.addAttribute("unpackAndShare");
            exception.addAttribute(iDRACIPAddress);
            exception.addAttribute(e.getMessage());

            throw exception;
        }
        logger.debug("Exiting unpackAndShareAndPoll " + (callCount) + " time for iDRAC: " + iDRACIPAddress);
    }


	/**
	 * Registers the gateway host and this server's share, named by its GUID, as a library through
	 * SCAddIGToLibrary. It returns true or throws, with the same three error ids as
	 * CreateStagingShareInVG. libShare only appears in the user-facing messages.
	 */
	private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm,
			String libShare,
			String serverUuid,
			String createdBy,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside AddLibraryServerAndLibraryShareToSCVMM");

		GatewayResponse gresponse = null;
		ReqAddIGToLibrary request = new ReqAddIGToLibrary();

		request.setIGSharePath(serverUuid);

		request.setIGfqdn(scvmm.getVgFqdn());
		request.setIGPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());

		logger.info("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :"+request.getIGfqdn());
		logger.info("request.getServerUuid :"+request.getIGSharePath());
		logger.info("request.VG user user(); "+request.getIGUser());

		try
		{
			// The account fields sent here match RemoveShareFromLibServer's, so the share
			// registered here can later be removed by GUID.
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCAddIGToLibrary", request,VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
		}
		catch (Exception e)
		{
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());	
			String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}


		// A null response throws SPECTRE_VG_NULL_RESPONSE after logging
		// MAKING_IG_AS_LIBRARY_SERVER_FAILED; a non-SUCCESS code throws
		// SPECTRE_VG_NEW_SCVM_HOST_FAILURE with the gateway description.
		if (gresponse == null)
		{
			logger.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		else
		{
			logger.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
			logger.debug("call came from VG into Tejas, getErrorCode is :"+gresponse.getCode());
			if( PsResponseEnum.SUCCESS.equals(gresponse.getCode()))
			{
				logger.debug("Not Raising exception, since getDescription is + :"+gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String [] {libShare} );
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				return true;
			}
			else
			{
				logger.debug("Raising exception, since getDescription is :"+gresponse.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
				exception.addAttribute(gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}
		}	
	}


	/**
	 * Sends the library share, the server GUID, the existing host profile name and the new profile
	 * name to SCTagDriversAndAddToHostProfile. It returns true on SUCCESS and otherwise throws
	 * like the other setup calls, after logging TAGGING_DRIVERS_FAILED.
	 */
	private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm,
			String libShare,
			String serverUuid,
			String hostProfile,
			String newHostProfile,
			String createdBy,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside TagDriversAndAddToHostProfile");

		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		GatewayResponse gresponse = null;

		request.setLibShare(libShare);

		request.setServerUuid(serverUuid);
		request.setHostProfile(hostProfile);
		request.setNewHostProfile(newHostProfile);

		logger.debug("Trying to TagDriversAndAddToHostProfile : Library Share :"+request.getLibShare());
		logger.debug("request.getServerUuid :"+request.getServerUuid());
		logger.debug("request.hostprofile folder() :"+request.getHostProfile());
		logger.debug("request.NewHostprofile folder() :"+request.getNewHostProfile());

		try
		{
			// Transport errors become SPECTRE_VG_CONNECTION_FAILURE, so prepForLCDriverInjection's
			// catch handles them like any other setup failure.
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCTagDriversAndAddToHostProfile", request,VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
		}
		catch (Exception e)
		{
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());	
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}


		if (gresponse == null)
		{
			logger.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		else
		{
			logger.info("inside TagDriversAndAddToHostProfile-VG-exit");	

			if( PsResponseEnum.SUCCESS.equals(gresponse.getCode()))
			{
				String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_SUCCEEDED", new String [] {serverUuid} );
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				return true;
			}
			else
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
				exception.addAttribute(gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				throw exception;
			}
		}	
	}


	/**
	 * Assigns the deployed server to an update group and persists it.
	 * @param server the deployed server
	 */
	private void processGroupAssignmentAfterOSD(ServerDevice server){
		//Update Inventory Group
		long infrastructureId = server.getDeviceId();		
		// The device id is only logged; the group is chosen by addServerToGroup from the server's
		// status, host and chassis data.
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();		
		if (existingGroup != null) {
			logger.debug("Existing Group is " + existingGroup.getGroupName() );
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// Takes the first host entry; updateServerStatus has just set a list holding only the new
		// host.
		Host host = server.getHost().get(0);		
		addServerToGroup(server, host);
		// After addServerToGroup changed the group in memory, the server is saved twice, first
		// through updateServerStatus and then through createOrUpdateServer.
		provisionPostgresDao.updateServerStatus(server);
		logger.debug("returned from updateServerStatus");
		serverDeviceRepository.createOrUpdateServer(server);
		logger.debug("returned from createOrUpdateServer");
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}


	/**
	 * Chooses the update group in priority order. Quarantined servers go to the non-compliant
	 * group, a host in a cluster goes to that cluster's group, and a server whose chassis tag
	 * differs from its own tag goes to the chassis group. Otherwise the current group and whether
	 * a host exists decide between default unassigned, default host, or no change. It only sets
	 * the group in memory; the caller persists it.
	 */
	private void addServerToGroup(ServerDevice serverDevice, Host host) {

		// Both default groups are looked up up front because several branches below fall back to
		// them.
		InfrastructureGroup defaultUnassignedGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP);
		InfrastructureGroup defaultHostGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_HOST_UPDATE_GROUP);

		logger.info("In adding server " + serverDevice.getServiceTag() + " to group method. Host parameter is "
				+ (host == null ? "null" : "not null"));

		//A quarantined server goes to the non-compliant group
		logger.debug("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		// Global status is compared with QUARANTINED's id, and this check wins over every cluster,
		// chassis or default rule.
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId()){
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_NON_COMPLIANT_GROUP);
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}

		// Only a non-null, non-empty cluster FQDN on the host selects the cluster group.
		if (host != null && host.getCluster_fqdn() != null && !host.getCluster_fqdn().isEmpty()) {
			logger.debug("Assigning to Cluster Group for " +host.getCluster_fqdn() );
			String clusterGroupName = UpdateCenterCore.getClusterGroupName(host.getCluster_fqdn());
			InfrastructureGroup clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(clusterGroupName);
			// The cluster group is created on first use, and the console FQDN of the host is
			// passed in. If creation throws, the server falls back to the default host group.
			if (clusterInfraGroup == null) {
				try {
					Long groupId = UpdateCenterCore.createInfrastructureGroup(clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP , host.getConsoleFqdn());
					clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
					logger.error("Could not create cluster group " + clusterGroupName, e);
					clusterInfraGroup = defaultHostGroup;
				}
			}
			serverDevice.setInfraGroup(clusterInfraGroup);
			logger.info("Server " + serverDevice.getServiceTag() + " added to " + clusterInfraGroup.getGroupName());
			return;			
		}
		else if (serverDevice.getChassisServiceTag() != null && !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag()) ) {
			// A chassis tag equal to the server's own tag, ignoring case, does not select a
			// chassis group, so such a server falls through to the default rules.
			logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
			String chassisGroupName = UpdateCenterCore.getChassisGroupName(serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(chassisGroupName);
			// The chassis group is created on first use without a console FQDN. As with the
			// cluster branch, a failed creation falls back to a default group.
			if (chassisInfraGroup == null) {
				try {
					Long groupId = UpdateCenterCore.createInfrastructureGroup(chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
					logger.error("Could not create chassis group " + chassisGroupName, e);
					chassisInfraGroup = (host == null) ? defaultUnassignedGroup : defaultHostGroup;
				}
			}
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server " + serverDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());
			return;
		}

		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		// Without a host, a server in a host, cluster or Linux host group, or in default
		// unassigned, is moved to default unassigned; for default unassigned that reassigns the
		// same group.
		if ((currentInfraGroup != null &&
				(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
				|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP
				|| currentInfraGroup.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP)
			    || (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.LINUX_HOST_UPDATE_GROUP))) && host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from " + currentInfraGroup.getGroupName());
			return;
		}
		else if ((currentInfraGroup != null &&
				(currentInfraGroup.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP)
						|| (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP)
						|| (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.LINUX_HOST_UPDATE_GROUP))) && host != null) {
			// With a host, a server in default unassigned, a cluster group or a Linux host group
			// moves to the default host group. A server already in a host group, a chassis group
			// or any other group falls to the last branch and keeps it.
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from " + currentInfraGroup.getGroupName());
			return;
		}
		else if ((currentInfraGroup == null) && host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none." );
		}
		else if ((currentInfraGroup == null) && host != null) {
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from none." );
		}
		else {
			logger.info("Group has not changed after discovery.");
		}
	}


	/**
	 * Loads the server by service tag, failing with 267008 when none exists. For DEPLOYED it
	 * replaces the host record for this console with one built from the deployment inputs and
	 * regroups the server, then writes the new operational status; other statuses only update the
	 * operational status.
	 */
	private void updateServerStatus(DeployableServer server, OperationalStatusEnum status, OperatingSystemProfile osProfile, String consoleFqdn) throws RuntimeSpectreException {
		logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());

		List<ServerDevice> svrs = provisionPostgresDao.findAllServersByServiceTag(server.getServiceTag());

		if (CollectionUtils.isEmpty(svrs)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error while calling updateServerStatus for status: " + status.getLabel()
						+ " on server: " + server.getiDRACIP() + " Server not found.");
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(server.getServiceTag());
			throw exception;
		}

		ServerDevice svr = svrs.get(0);

		if (OperationalStatusEnum.DEPLOYED == status) {

			logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");

			int consoleID = 0;
			// findConsoleId maps the console FQDN to its id, and clearHost is given the server and
			// that id before the new Host is attached.
			consoleID = serverDeviceRepository.findConsoleId(consoleFqdn);
			serverDeviceRepository.clearHost(svr, consoleID);
			Host host = new Host();
			host.setHostName(server.getHostName());
			logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
			host.setOsVersion(osProfile.getHypervVersion());
			host.setConsoleAddress(consoleFqdn);
			host.setConsoleFqdn(consoleFqdn);
			host.setGroup_name(osProfile.getScvmmDetails().getHostGroup());
			// The registration is looked up again by FQDN; if none exists the next line fails, and
			// performOSDThroughSCVMM logs and swallows that failure.
			RegisteredSCVMM registeredScvmm = scvmmHibernateDao.getRegisteredSCVMMByHostName(consoleFqdn);
			logger.debug("registeredScvmm.getRegisteredScvmmId():" + registeredScvmm.getRegisteredScvmmId());
			host.setRegistered_scvmmId(registeredScvmm.getRegisteredScvmmId());
			logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());

			// The new list holds just this host, linked on both sides, which is the entry
			// processGroupAssignmentAfterOSD reads as host 0.
			List<Host> hostList = new ArrayList<>();
			hostList.add(host);
			host.setServer(svr);
			svr.setHost(hostList);

			/* Once OSD Updates the Host information, proceed for group assignment */
			processGroupAssignmentAfterOSD(svr);
		}

		// The status is written after group assignment, so for DEPLOYED the DAO's
		// updateServerStatus runs twice: once inside processGroupAssignmentAfterOSD and once here
		// with the new status.
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(status.getId());
		opStatus.setDescription(status.toString());

		svr.setOperationalStatus(opStatus);
		provisionPostgresDao.updateServerStatus(svr);

		logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
		logger.info("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
	}


	/**
	 * Entry point for the ISO-boot deployment: it logs the beans and runs performISOBoot, which
	 * boots the server from the configured ISO and asks the gateway for completion. Failures are
	 * logged and rethrown. Unlike performOSDThroughSCVMM, no server status or host record is
	 * written here; the second try block only logs.
	 */
	@Override
	public void performOSDThroughSCCM(final Device host, final SCCMOperatingSystemProfile osProfile,
			String consoleFqdn, DeployableServer deployableServer,
			final String createdBy)
	throws Exception {
		try {
			logger.info("Entering the method performOSDThroughSCVMM()");

			displayBeans();

			performISOBoot(host, osProfile, consoleFqdn, createdBy, deployableServer);

			logger.debug("Exiting the method performOSDThroughSCVMM()");
		} catch(Exception e) {
			logger.error("exception in performOSDThroughSCVMM() :" + e);
			throw e;
		}

		try {
			logger.debug("Updating server operational status");
		} catch (Exception e) {
			logger.error("Error while adding to host group:"+e);
		}
	}


	/**
	 * This is method to perform ISO Boot for a target Host.
	 * @param: host: DCIM Device class type object containing target host
	 *            attribute's
	 * @param: osProfile: SCCM Operating system Profile object containing OS
	 *            Profile attributes.
	 * @param: consoleFqdn: Variable containing SCVMM Server Fqdn of the target
	 *            Host details
	 * @param: userName: Variable containing the SCVMM created by username
	 * @param: deployableServer: DeployableServer details object
	 */
	@SuppressWarnings("unused")
	private void performISOBoot(Device host,
			SCCMOperatingSystemProfile osProfile, String consoleFqdn,
			String userName, DeployableServer deployableServer) throws Exception {
		logger.info("Entering the method performISOBoot()");
		logger.debug("userName:" + userName + ", consoleFqdn:" + consoleFqdn);
		try {
			// isLCDriverAttached ends up true or the method throws, since unPackAndAttach never
			// returns false; trackSCCMWindowsOSD uses it to decide whether drivers must be
			// detached.
			Boolean is11gMachine = false;
			Boolean ISOConnectionState = false;
			Boolean isLCDriverAttached = false;

			// The console registration supplies the VG account used by trackSCCMWindowsOSD and the
			// gateway FQDN used in messages.
			RegisteredSCVMM scvmm = getSCVMMDetail(consoleFqdn, host);

			String msg = FriendlyLogMessage.createLogMessage(
					"TASK_DEPLOYMENT_ISO_INSTALL_PREPARE", new String[] {host.getIdracIP()});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			SessionDetail sessionDetail = getSessionDetail(host);

			List<ServerDevice> svrs = provisionPostgresDao
					.findAllServersByServiceTag(host.getName());

			logger.debug("returned after getting ServerDevice:" + svrs);

			// Only the first server record is used; an empty list throws
			// IndexOutOfBoundsException, which the generic catch turns into 580005.
			ServerDevice svr = svrs.get(0);

			if (svr.getGeneration().equals(
					DiscoverServerDevice.SystemGeneration.Generation11
							.toString())) {
				is11gMachine = true;
				logger.debug("System is 11th genration:" + host.getIdracIP());
			}

			// 11g servers are checked with isReadyForNextLCCmd and later generations with
			// isReadyForNextLCServiceCmd; a busy controller leads to handleSpectreRuntimeException
			// with 570046 in both cases.
			if (is11gMachine) {
				// check if ready for next lc command
				if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
					msg = FriendlyLogMessage.createLogMessage(
							"INVALID_DATA_MANAGER_STATE", new String[] {
									sessionDetail.getIpAddress()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
							.handleSpectreRuntimeException(570046);
				}
			} else {
				// check if ready for next service command
				if (!hardwareProfileMgr
						.isReadyForNextLCServiceCmd(sessionDetail)) {
					msg = FriendlyLogMessage.createLogMessage(
							"INVALID_DATA_MANAGER_STATE", new String[] {host.getIdracIP()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
							.handleSpectreRuntimeException(570046);

				}
			}

			// LC drivers are used only when the string flag equals "true" ignoring case; null,
			// empty or any other value skips them.
			if (osProfile.getUseLCDrivers() != null
					&& !osProfile.getUseLCDrivers().isEmpty()
					&& osProfile.getUseLCDrivers().equalsIgnoreCase("true")) {

				logger.debug("Calling UnPack and Attach LC driver operation");

				isLCDriverAttached = unPackAndAttach(host, deployableServer,
						scvmm, svr, sessionDetail, osProfile, userName,
						consoleFqdn);

				if (isLCDriverAttached) {
					logger.debug("Successfully completed UnPack and Attach LC driver operation");
				} else {
					logger.debug("Failed to UnPack and Attach LC driver operation");
				}

			}
                        
                        // 3 min sleep before booting into the ISO
                        Thread.sleep(180000);

                        
			// The method name is matched lower-cased: networkboot boots a network ISO,
			// stageisoandreboot downloads the ISO to VFlash and boots it, and reboottovflash boots
			// an ISO already on VFlash. Any other value selects nothing, yet the method still
			// waits and tracks completion.
			switch (osProfile.getOsdMethod().toLowerCase()) {
			case "networkboot":
				logger.debug("OSD method : Boot To Network ISO ");

				ISOConnectionState = bootToNetworkLCMediaISO(scvmm, host,
						is11gMachine, osProfile);

				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			case "stageisoandreboot":
				logger.debug("OSD method : Stage ISO to VFlash and Reboot< ");

				// With staging, a download failure with network fallback enabled continues to the
				// network ISO inside rebootToVFlash instead of failing here.
				ISOConnectionState = rebootToVFlash(true, scvmm, host,
						is11gMachine, osProfile, sessionDetail);

				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			case "reboottovflash":
				logger.debug("OSD method : Reboot To VFlash");
				ISOConnectionState = rebootToVFlash(false, scvmm, host,
						is11gMachine, osProfile, sessionDetail);
				logger.debug("performISOBoot : ISOConnectionState : "
						+ ISOConnectionState);
				break;
			default:
				break;
			}

			// Track the ISO Deployment Completion
			// 10Min Sleep
			Thread.sleep(600000);
			// After a fixed 600000 ms (10 minute) wait, one status request decides the outcome.
			// trackSCCMWindowsOSD also detaches and disconnects the ISO and, when drivers were
			// attached, detaches them.
			boolean osdStatus = trackSCCMWindowsOSD(consoleFqdn, scvmm,
					userName, svr.getServiceTag(), host, isLCDriverAttached);

			// A false status throws 570051, which the RuntimeSpectreException catch below handles
			// like any other failure, detaching drivers and the ISO again.
			if (!osdStatus) {
				msg = FriendlyLogMessage.createLogMessage(
						"COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {host.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute(host.getIdracIP());
				throw exception;
			}

		} catch (RuntimeSpectreException e) {
			// The same attribute rule as performISODeploy applies to the three job-status ids. LC
			// drivers are then detached whether or not they were attached, and the ISO detach is
			// tried up to three times before the exception is rethrown.
			int errorID = e.getErrorID();
			if ((errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE
					.getErrorCode())
					|| (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode())
					|| (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
							.getErrorCode())) {
				e.addAttribute(host.getIdracIP());
			}

			// try to detach once ISO failed to deploy

			// Detach LC drivers

			logger.debug("detaching LC drivers ");
			// detachLCDrivers returns false instead of throwing, so this call cannot replace the
			// exception being handled.
			detachLCDrivers(host.getIdracIP(), host.getLoginName(),
					host.getLoginPassword());

			logger.debug("detached LC drivers");

			boolean isDetachSuccessful = false;
			int detachTryCount = 0;
			int MAX_DETACH_RETRY = 3;
			do {
				detachTryCount++;
				isDetachSuccessful = detachAndCleanup(host);
				if (isDetachSuccessful) {
					logger.info("Successfully detached the ISO");
				}
			} while (!isDetachSuccessful && detachTryCount < MAX_DETACH_RETRY);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while calling performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			throw e;

		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED", new String[] {host.getIdracIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callinggg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}

			// Non-project exceptions, including interrupts from the long sleeps, become 580005
			// with the controller address; this branch performs no detach.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(580005);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		logger.info("Exiting the method performISOBoot()");
	}


	/**
	 * Checks that the controller has a driver pack for the profile's OS name, then unpacks and
	 * attaches it, returning true on success. A missing pack throws 310036 after a one-second
	 * pause, and a failed unpack rethrows from UnpackAndAttachAndPoll, so it never returns false.
	 */
	private Boolean unPackAndAttach(Device host,
			DeployableServer deployableServer, RegisteredSCVMM scvmm,
			ServerDevice svr, SessionDetail sessionDetail,
			SCCMOperatingSystemProfile osProfile, String userName,
			String consoleFqdn) throws Exception 
	{
		
		String msg=null;
		String osName = osProfile.getOsName();
		Boolean unpackAndAttachStatus=false;

		logger.info("Entered UnpackAndAttach for iDRAC: "
				+ host.getIdracIP());
		boolean isLCDriverAvailable = CheckIfDriverExistsInLC(host, osName);
		if (isLCDriverAvailable) {
			logger.debug("unPackAndAttach : driver exists in LC");
			try {
				// Resets the shared attempt counter before the single polling call.
				callCount = 1;
				msg = FriendlyLogMessage
						.createLogMessage("UNPACK_AND_ATTACH_DRIVERS_START_INFO", new String[] {host.getIdracIP(), osName});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				UnpackAndAttachAndPoll(host, host.getIdracIP(),
						host.getLoginName(), host.getLoginPassword(), osName);

				unpackAndAttachStatus = true;

				msg = FriendlyLogMessage.createLogMessage(
						"UNPACK_AND_ATTACH_DRIVERS_INFO",
						new String[] {host.getIdracIP(), osName});
		
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			} catch (RuntimeSpectreException e) {
				logger.error("Call unPackAndAttach failed for iDRAC: "
						+ host.getIdracIP(), e);
				throw e;
			} catch (Exception e) {
				logger.error("Call unPackAndAttach failed for iDRAC: "
						+ host.getIdracIP(), e);
				throw e;
			}
			logger.debug("unPackAndAttach : UnpackAndShareAndWait successfull");
		} else {
			logger.error("Drivers not found for " + osName + " in server "
					+ host.getIdracIP());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310036);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(osName);

			msg = FriendlyLogMessage.createLogMessage(
					"DRIVERS_NOT_PRESENT", new String[]{host.getIdracIP(), osName});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			// defer for 1 sec before failing
			Thread.sleep(1000);

			throw exception;

		}
		return unpackAndAttachStatus;
	}


	/**
	 * Issues unpackAndAttach for osName and polls the job with the unpack budget of 45 polls,
	 * 60000 ms apart. A zero job id gives 580004 when LC lockdown is reported and 310051
	 * otherwise, and any other non-project exception also becomes 310051 with the command name and
	 * controller address.
	 */
	private void UnpackAndAttachAndPoll(Device host, String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String osName)
			throws Exception {

		try {
			logger.info("Calling UnpackAndAttachAndPoll " + callCount++
					+ " time for iDRAC: " + iDRACIPAddress);

			CommandResponse commandResponse = deploymentDAO
					.unpackAndAttach(iDRACIPAddress, iDRACUserName,
							iDRACPassword, osName);
			String exceptionMsg = null;
			// When bSuccess is false the failure is raised as 310051 with the device details, so
			// the caller does not report the drivers as attached.
			if (commandResponse.isbSuccess()) {
				// A successful command can still carry job id "0", meaning nothing was queued.
				if ("0".equals(commandResponse.getJobID())) {
					logger.debug("Error calling UnpackAndAttach for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());

					if (commandResponse.getLCErrorCode().equals(
							"LOCKDOWNENABLED")) {
						RuntimeSpectreException excep = new RuntimeSpectreException();
						excep.setErrorID(580004);
						throw excep;
					} else {
						exceptionMsg = commandResponse.getDetails();
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(310051);
						exception.addAttribute("unpackAndAttach");
						exception.addAttribute(iDRACIPAddress);
						exception.addAttribute(exceptionMsg);
						throw exception;
					}
				}

				logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress
						+ " and JobID " + commandResponse.getJobID());
				// Same unpack budget as unpackAndShareAndPoll, since both commands work on a
				// driver pack.
				deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
						iDRACPassword, commandResponse.getJobID(),
						commandResponse.getResourceURI(),
						SLEEP_IN_MILLIS_FOR_UNPACK, MAX_RETRY_COUNT_FOR_UNPACK,
						false);
			} else {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310051);
				exception.addAttribute("unpackAndAttach");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
		} catch (RuntimeSpectreException e) {
			throw e;

		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310051);
			exception.addAttribute("unpackAndAttach");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());

			throw exception;
		}
		logger.info("Exiting unpackAndShareAndPoll " + callCount
				+ " time for iDRAC: " + iDRACIPAddress);
	}


    /**
     * Accepts only four dot-separated parts that each parse as an integer from 0 to 255; three
     * parts, or a part of 256 or a letter, return false. A null argument is not handled.
     */
    public boolean validateIPAddress(String ipAddress) {

        String[] tokens = ipAddress.split("\\.");

        if (tokens.length != 4)
            return false;

        // Each part is parsed separately, and a parse failure returns false instead of throwing.
        for (String str : tokens) {

            try {

                int i = Integer.parseInt(str);

                if (i < 0 || i > 255)
                    return false;

            } catch (Exception ex) {

                return false;

            }

        }

        return true;
    }


    /**
     * Boots the server from a network ISO given as a UNC path in the profile, using the share
     * user, domain and password stored in the profile itself rather than a credential profile. It
     * returns true once the controller job has been polled, and otherwise throws.
     */
    private Boolean bootToNetworkLCMediaISO(RegisteredSCVMM scvmm, Device host,
            Boolean is11gMachine,
            SCCMOperatingSystemProfile osProfile)
            throws RuntimeSpectreException {
        logger.info("inside bootToNetworkLCMediaISO");

        try {
            boolean connectionStat = false;
            String msg = null;

            String fullPath = osProfile.getIsoName();
            // The path is split at backslashes: two backslashes, then host, share, sub and
            // image.iso give the parts "", "", host, share, sub, image.iso, so part 2 is the
            // server and part 3 the first folder. Fewer than four parts throws
            // ArrayIndexOutOfBoundsException, which becomes 267094.
            String[] paths = fullPath.split("\\\\");
            String ipAddress = paths[2];// Here 2 for getting IP address or
            // Host name
            String tempStr = paths[3];
            String isoName = paths[paths.length - 1];

            // The staging folder runs from the first occurrence of the first folder name up to the
            // character before the file name. For the path above it is "share\sub".
            int firstIndexOfStagingFolder = fullPath.indexOf(tempStr);

            logger.debug("firstIndexOfStagingFolder() -  "
                    + firstIndexOfStagingFolder);

            int lastIndexOfStagingFolder = fullPath.indexOf(isoName) - 1;

            logger.debug("lastIndexOfStagingFolder() -  "
                    + lastIndexOfStagingFolder);

            String StagingFolder = fullPath.substring(
                    firstIndexOfStagingFolder, lastIndexOfStagingFolder);

            String shareTypeStr = osProfile.getShareType();

            int shareType = 2;// CIFS as default

            if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
                shareType = 2;// CIFS
            } else {
                shareType = 0;// NFS
            }

            // Share credentials come straight from the profile; the domain may be null and is
            // passed on as is.
            String ISOUserName = osProfile.getIsoUsername();

            String ISODomain = osProfile.getIsoDomain();
            logger.info("ISOUserName:" + ISOUserName);
            logger.info("ISODomain:" + ISODomain);

            // The password is passed as stored in the profile, with no decryption step here.
            String ISOPassword = osProfile.getIsoPassword();

            String staginServerIp = null;
            // A dotted IPv4 address is used as is; any other server string is resolved through
            // DNS. A null result throws 310037 with the gateway FQDN as attribute.
            if (validateIPAddress(ipAddress) == false) {
                staginServerIp = ResolveHostNameToIP(ipAddress);
            } else {
                staginServerIp = ipAddress;
            }

            if (staginServerIp == null) {
                logger.error("bootToNetworkLCMediaISO() - Could not resolve from host name to IP for host : "
                        + scvmm.getVgFqdn());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310037);
                exception.addAttribute(scvmm.getVgFqdn());

                msg = FriendlyLogMessage.createLogMessage(
                        "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm
                            .getVgFqdn()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                throw exception;

            }
            logger.debug("connectWinPEISOToIdrac() - Resolved IP for staging host: "
                    + staginServerIp);

            logger.debug("StagingFolder: "
                    + StagingFolder
                    + " IPAddress: "
                    + host.getIdracIP()
                    + " service tag: "
                    + host.getName()
                    + " host login name: "
                    + host.getLoginName()
                    + " staginServerIp: "
                    + staginServerIp
                    + " shareType: "
                    + shareType
                    + " ISOUserName: "
                    + ISOUserName
                    + " ISODomain: "
                    + ISODomain
                    + " shareTypeStr: "
                    + shareTypeStr
                    + " isoName: "
                    + isoName
                    + "is11gMachine : "
                    + is11gMachine);

            logger.debug("calling bootToNetworkISO");

            // bootToNetworkISO returns true or throws, so connectionStat is true whenever
            // execution continues past this call.
            connectionStat = bootToNetworkISO(host, host.getName(),
                    host.getIdracIP(), host.getLoginName(),
                    host.getLoginPassword(), staginServerIp, StagingFolder,
                    shareType, ISOUserName, ISOPassword, ISODomain, isoName);

            logger.debug("bootToNetworkLCMediaISO : network ISO connection successfull");

            msg = FriendlyLogMessage.createLogMessage(
                    "CONNECTED_WINPE_ISO_TO_IDRAC", new String[] {
                                    host.getIdracIP()});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            // defer for 1 sec
            Thread.sleep(1000);

            logger.debug("Exiting the method bootToNetworkLCMediaISO():" +
                    "connectionStat:" + connectionStat);
            return connectionStat;
        } catch (RuntimeSpectreException e) {
            logger.debug("bootToNetworkLCMediaISO : RuntimeSpectreException  generated:" + e);
            throw e;
        } catch (InterruptedException e) {
            logger.debug("connectWinPEISOToIdrac:interrupt exception generated:" + e);

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;

        } catch (Exception e) {
            logger.debug("connectWinPEISOToIdrac: exception generated:" + e);

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }

    }


    /**
     * Wrapper that resets callCount and runs bootToNetworkISOAndPoll once, returning true or
     * rethrowing.
     */
    private boolean bootToNetworkISO(Device device,
            String serviceTag,
            String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
            String isoIPAddress, String isoShareName, int shareType,
            String shareUserName, String sharePassword, String domain,
            String strImageName) throws Exception {
        logger.info("Entered bootToNetworkISO for iDRAC: "
                + iDRACIPAddress);
        try {
            logger.debug("Exiting the method bootToNetworkISO()");
            callCount = 1;
            bootToNetworkISOAndPoll(
                    device,
                    serviceTag,
                    iDRACIPAddress,
                    iDRACUserName,
                    iDRACPassword,
                    isoIPAddress,
                    isoShareName,
                    shareType,
                    shareUserName,
                    sharePassword,
                    domain,
                    strImageName);

            return true;
        } catch (RuntimeSpectreException e) {
            logger.error(
                    "Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: RuntimeSpectreException:" + iDRACIPAddress,
                    e);
            throw e;
        } catch (Exception e) {
            logger.error(
                    "Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC:Exception:" + iDRACIPAddress,
                    e);
            throw e;
        }

    }


    /**
     * Issues the controller's boot-to-network-ISO command with the raw int share type and polls
     * the job with the ISO budget of MAX_RETRY_COUNT polls, SLEEP_IN_MILLIS apart. An unsuccessful
     * command or a zero job id throws 267069; this path does not check for lockdown.
     */
    private void bootToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress,
            String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType,
            String shareUserName, String sharePassword, String domain, String strImageName) throws RuntimeSpectreException {
        try {
            logger.info("Calling bootToNetworkISOAndPoll " + (callCount++)+ " time for iDRAC: " + iDRACIPAddress);
            ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
            if (shareType == 0)
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;
            if (shareType == 2)
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;

            CommandResponse commandResponse = (deploymentDAO.bootToNetworkISO(iDRACIPAddress, iDRACUserName,
                    iDRACPassword, isoIPAddress, isoShareName,shareType,
                    shareUserName, sharePassword, domain, strImageName));

            logger.debug("returned from deploymentDAO bootToNetworkISO():"+commandResponse);
            if (commandResponse.isbSuccess() != true){
            	logger.debug("in else commandResponse.isbSuccess():"+commandResponse.isbSuccess());
                logger.debug("Error calling bootToNetworkISO for " + iDRACIPAddress + " with error " + commandResponse.getDetails());
                RuntimeSpectreException ex = new RuntimeSpectreException();
                ex.setErrorID(267069);
                ex.addAttribute("ConfigurableBootToNetworkISO");
                ex.addAttribute(iDRACIPAddress);
                ex.addAttribute(commandResponse.getDetails());
                throw ex;
            }
            logger.debug("in if commandResponse.isbSuccess():"+commandResponse.isbSuccess());
            // A zero job id after a successful command also throws 267069, carrying the response
            // details.
            if ("0".equals(commandResponse.getJobID())) {

                if (logger.isDebugEnabled())
                    logger.debug("Error calling bootToNetworkISO for " + iDRACIPAddress + " with error "
                            + commandResponse.getDetails());
                RuntimeSpectreException ex = new RuntimeSpectreException();
                ex.setErrorID(267069);
                ex.addAttribute("ConfigurableBootToNetworkISO");
                ex.addAttribute(iDRACIPAddress);
                ex.addAttribute(commandResponse.getDetails());
                throw ex;
            }
            logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress + " and JobID " + commandResponse.getJobID());

            deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword,
                    commandResponse.getJobID(), commandResponse.getResourceURI(), SLEEP_IN_MILLIS, MAX_RETRY_COUNT,
                    false);
        } catch (RuntimeSpectreException e) {
            logger.error("RuntimeSpectreException:"+e);
            throw e;
        } catch (Exception e) {
        	logger.error("Exception:"+e);
            RuntimeSpectreException ex = new RuntimeSpectreException();
            ex.setErrorID(267069);
            ex.addAttribute("ConfigurableBootToNetworkISO");
            ex.addAttribute(iDRACIPAddress);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
        logger.debug("Exiting bootToNetworkISOAndPoll "+callCount+" time for iDRAC: " + iDRACIPAddress);
    }


    /**
     * Posts SCCMNonWindowsOSDActivity to create a collection for one OS and service tag; being
     * synchronized, concurrent calls on one instance run one at a time. consoleCred must hold the
     * user name at index 0 and the plain password at index 1, and only the password is encrypted
     * for the gateway. A non-SUCCESS code only logs NON_WIN_SCCM_COLL_CREATION_FAILED and returns,
     * while transport errors and a null response throw.
     */
    @Override
    public synchronized void createSCCMCollection(
            NonWindowsOSProfile nonWindowsOsProfile, String consoleType,
            String consoleFqdn, String[] consoleCred, String createdBy) {
        logger.info("!!!!synchronized!!! ");
        ReqSCCMNonWindowsOSDActivity request = new ReqSCCMNonWindowsOSDActivity();
        request.setVMMServerHost(consoleFqdn);
        request.setDelUserName(consoleCred[0]);
        // The caller supplies the password in plain form; it is encrypted for the gateway without
        // a decryption step first.
        request.setDelPwd(passwordHelper.encryptPasswordForVG(consoleCred[1]));
        // The collection name is a fixed text, then "0", the OS name and "1"; an OS named "X"
        // gives the fixed text followed by "0X1".
        request.setCollectionName("Managed Dell Lifecycle Controller0"
                + nonWindowsOsProfile.getOsName() + "1");

        request.setOsName(nonWindowsOsProfile.getOsName());
        request.setServiceTag(nonWindowsOsProfile.getTargetServiceTag());

        logger.info("console FQDN : " + request.getVMMServerHost());
        logger.info("console User : " + request.getDelUserName());
        logger.info("collection : " + request.getCollectionName());
        logger.info("os name : " + request.getOsName());
        logger.info("service Tag : " + request.getServiceTag());

        GatewayResponse response = null;
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                    "SCCMNonWindowsOSDActivity", request,
                    VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
        } catch (Exception e) {
            logger.debug("Exception thrown from Virtualization Gateway Integration Layer :- "
                    + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception
            .setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
                    .getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage(
                    "NON_WIN_SCCM_COLL_CREATION_FAILED", new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }

        // A null response throws SPECTRE_VG_NULL_RESPONSE after logging the creation failure.
        if (response == null) {
            logger.debug("Raising exception, since null response came for from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
                    .getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage(
                    "NON_WIN_SCCM_COLL_CREATION_FAILED", new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        if (response.getCode().equals(PsResponseEnum.SUCCESS))  
        {
            logger.debug("non windows collection created sccessfully");
            String msg = FriendlyLogMessage.createLogMessage(
                    "NON_WIN_SCCM_COLL_CREATED", new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }  
        else{
            logger.debug("failed to create non windows collection");
            String msg = FriendlyLogMessage.createLogMessage(
                    "NON_WIN_SCCM_COLL_CREATION_FAILED", new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }
    }



    /**
     * Makes one SCCMWindowsOSDStatus request for the service tag and returns true only for a
     * SUCCESS code; it does not poll. After a response it detaches the ISO (up to three tries),
     * disconnects the network ISO and, when drivers were attached, detaches them. A transport
     * error runs the same cleanup before throwing SPECTRE_VG_CONNECTION_FAILURE, while a null
     * response throws SPECTRE_VG_NULL_RESPONSE with no cleanup.
     */
    public boolean trackSCCMWindowsOSD(String consoleFqdn,
            RegisteredSCVMM scvmm, String createdBy, String serviceTag,
            Device host, Boolean isLCDriverAttached) {
        String msg = "";
        boolean osdStatus = false;

        ReqSCCMWindowsOSDStatus request = new ReqSCCMWindowsOSDStatus();
        request.setVMMServerHost(consoleFqdn);
        // The VG password is decrypted and encrypted again for the gateway, as in the share calls.
        request.setDelPwd(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm
                .getVgPassword())));
        request.setDelUserName(scvmm.getVgUserName());
        request.setServiceTag(serviceTag);

        logger.info("console FQDN : " + request.getVMMServerHost());
        logger.info("console User : " + request.getDelUserName());
        logger.info("service Tag : " + request.getServiceTag());

        msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_PROGRESS",
                new String[] { "Windows", host.getIdracIP() });
        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

        GatewayResponse gresponse = null;
        VirtualizationGateWayResponse response = null;
        try {
            gresponse = scvmmIntegrationAdapter.postResponse(false,
                    "SCCMWindowsOSDStatus", request,
                    VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
        } catch (Exception e) {
            logger.debug("Exception thrown from Virtualization Gateway Integration Layer :- "
                    + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception
            .setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
                    .getErrorCode());
            msg = FriendlyLogMessage.createLogMessage("OSD_SCCM_FAILED",
                    new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            // Try up to three times to detach the ISO before cleaning up
            boolean isDetachSuccessful = false;
            int detachTryCount = 0;
            do {
                detachTryCount++;
                isDetachSuccessful = detachAndCleanup(host);
                if (isDetachSuccessful)
                    logger.info("Successfully detached the ISO");
            } while ((!isDetachSuccessful) && detachTryCount < MAX_TRY_FOR_DETACH);
            // If the disconnect fails, it throws 267069, which leaves this branch before the
            // driver detach and instead of the connection-failure exception.
            logger.debug("disconnecting the network iso");
            disconnectNetworkISO(host, host.getName(), host.getIdracIP(),
                    host.getLoginName(), host.getLoginPassword());
            logger.debug("disconnected the network iso");
            if (isLCDriverAttached) {
                logger.debug("detaching LC drivers ");
                detachLCDrivers(host.getIdracIP(), host.getLoginName(),
                        host.getLoginPassword());
                logger.debug("detached LC drivers");
            }

            throw exception;
        }

        if (gresponse == null) {
            logger.debug("Raising exception, since null response came for from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
                    .getErrorCode());
            msg = FriendlyLogMessage.createLogMessage("OSD_SCCM_FAILED",
                    new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        // Any non-SUCCESS code is reported as NON_WIN_OSD_TIMEOUT and returns false; the caller
        // turns false into 570051.
        if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
            osdStatus = true;
            logger.debug("sccm windows os deployment completed sccessfully");
            msg = FriendlyLogMessage.createLogMessage(
                    "COMPLETED_ISO_DEPLOYMENT_SUCCESS",
                    new String[] { host.getIdracIP() });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
        } else {
            logger.debug("sccm windows os deployment failed");
            msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_TIMEOUT",
                    new String[] {});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }

        // Cleanup runs for success and failure alike, because the server no longer needs the ISO
        // once the gateway has answered.
        boolean isDetachSuccessful = false;
        int detachTryCount = 0;
        do {
            detachTryCount++;
            isDetachSuccessful = detachAndCleanup(host);
            if (isDetachSuccessful)
                logger.info("Successfully detached the ISO");
        } while ((!isDetachSuccessful) && detachTryCount < MAX_TRY_FOR_DETACH);
        // A failed disconnect throws 267069 here, so the driver detach below is skipped and
        // osdStatus is not returned.
        logger.debug("disconnecting the network iso");
        disconnectNetworkISO(host, host.getName(), host.getIdracIP(),
                host.getLoginName(), host.getLoginPassword());
        logger.debug("disconnected the network iso");
        if (isLCDriverAttached) {
            logger.debug("detaching LC drivers ");
            detachLCDrivers(host.getIdracIP(), host.getLoginName(),
                    host.getLoginPassword());
            logger.debug("detached LC drivers");
        }
        return osdStatus;
    }


    /**
     * Boots the server from an ISO on the controller's VFlash. With stagingRequired true it first
     * deletes any VFlash ISO and downloads the ISO from its UNC share; with false it boots
     * whatever is already there. If the download or boot fails and network fallback is on, it
     * falls back to bootToNetworkLCMediaISO; with fallback off those failures throw.
     */
    private Boolean rebootToVFlash(boolean stagingRequired,
            RegisteredSCVMM scvmm, Device host, Boolean is11gMachine,
            SCCMOperatingSystemProfile osProfile, SessionDetail sessionDetail)
                    throws RuntimeSpectreException {
        logger.info("inside rebootToVFlash, Staging : " + stagingRequired);

        // Starts true so that the boot step runs when no staging is requested.
        boolean connectionStat = true;
        String msg = null;
        try {
            if (stagingRequired) {
                // ISO name is a UNC path: \\server\folder\...\image.iso
                String fullPath = osProfile.getIsoName();
                // The ISO name is split exactly as in bootToNetworkLCMediaISO; fewer than four
                // parts throws and becomes 267094.
                String[] paths = fullPath.split("\\\\");

                String ipAddress = paths[2];
                String tempStr = paths[3];
                String isoName = paths[paths.length - 1];
                // The staging folder starts at the first folder segment after the server name and
                // ends before the backslash that precedes the file name. With
                // "\\srv\iso\win.iso" the folder is "iso".
                int firstIndexOfStagingFolder = fullPath.indexOf(tempStr,
                        fullPath.indexOf(ipAddress) + ipAddress.length());
                int lastIndexOfStagingFolder = fullPath.lastIndexOf(isoName) - 1;
                String StagingFolder = fullPath.substring(
                        firstIndexOfStagingFolder, lastIndexOfStagingFolder);

                String shareTypeStr = osProfile.getShareType();
                int shareType = 2;
                if ("CIFS".equalsIgnoreCase(shareTypeStr)) {
                    shareType = 2;
                } else {
                    shareType = 0;
                }

                String ISOUserName = osProfile.getIsoUsername();
                String ISODomain = osProfile.getIsoDomain();
                logger.info("ISOUserName:"+ISOUserName);
                logger.info("ISODomain:"+ISODomain);
                String ISOPassword = osProfile.getIsoPassword();

                String staginServerIp = null;
                if (!validateIPAddress(ipAddress)) {
                    staginServerIp = ResolveHostNameToIP(ipAddress);
                } else {
                    staginServerIp = ipAddress;
                }
                if (staginServerIp == null) {
                    logger.error("rebootToVFlash() - Could not resolve from host name to IP for host : "
                            + scvmm.getVgFqdn());
                    RuntimeSpectreException exception = new RuntimeSpectreException();
                    exception.setErrorID(310037);
                    exception.addAttribute(scvmm.getVgFqdn());
                    msg = FriendlyLogMessage
                            .createLogMessage(
                                    "RESOLVING_HOSTNAME_TO_IP_FAILED",
                                    new String[] { scvmm.getVgFqdn() });
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw exception;
                }
                logger.debug("rebootToVFlash() - Resolved IP for staging host: "
                        + staginServerIp);

                logger.debug("StagingFolder: " + StagingFolder + " IPAddress: "
                        + host.getIdracIP() + " service tag: " + host.getName() + 
                        " host login name: " + host.getLoginName()
                        + " staginServerIp: " + staginServerIp
                        + " shareType: " + shareType + " ISOUserName: "
                        + ISOUserName + " ISODomain: " + ISODomain
                        + " shareTypeStr: " + shareTypeStr + " isoName: "
                        + isoName + "is11gMachine : " + is11gMachine);

                // The result of deleting the old VFlash ISO is only logged; the download is
                // attempted either way.
                boolean vflashdelete = deleteVFlashISO(host.getIdracIP(),
                        host.getLoginName(), host.getLoginPassword());
                if (vflashdelete) {
                    logger.info("rebootToVFlash() - deleted VFlash ISO successfully");
                } else {
                    logger.info("rebootToVFlash() - failed to deleted VFlash ISO");
                }

                logger.info("rebootToVFlash() - Downloading ISO to VFlash");
                msg = FriendlyLogMessage.createLogMessage(
                        "OSD_SCCM_DOWNLOAD_VFLASH_INFO", new String[] {});
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                
                // With fallback on, a failed download comes back as false instead of an exception;
                // with fallback off, downloadISOToVFlash throws on every failure.
                connectionStat = downloadISOToVFlash(osProfile.isNetworkfallback(), host, host.getName(),
                        host.getIdracIP(), host.getLoginName(),
                        host.getLoginPassword(), staginServerIp, StagingFolder,
                        shareType, ISOUserName, ISOPassword, ISODomain, isoName); 
                if (connectionStat) {
                    logger.info("rebootToVFlash() - download ISO to VFlash successfully");
                    msg = FriendlyLogMessage.createLogMessage(
                            "OSD_SCCM_DOWNLOAD_VFLASH_SUCCESS",
                            new String[] {});
                    logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

                } else {
                    if (!osProfile.isNetworkfallback()){
                        logger.error("rebootToVFlash() - Could not download ISO to VFlash");

                        RuntimeSpectreException exception = new RuntimeSpectreException();
                        exception.setErrorID(310037);
                        exception.addAttribute(scvmm.getVgFqdn());
                        msg = FriendlyLogMessage.createLogMessage(
                                "OSD_SCCM_DOWNLOAD_VFLASH_FAILED",
                                new String[] {});
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                        throw exception;
                    } 
                    else{
                        logger.info("rebootToVFlash() -  Could not download ISO to VFlash");
                        msg = FriendlyLogMessage.createLogMessage(
                                "OSD_SCCM_DOWNLOAD_VFLASH_FAILED",
                                new String[] {});
                        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    }
                }
            }

            // The boot step runs only after a successful download or when no staging was needed,
            // and only after a fixed 180000 ms (3 minute) wait.
            if (connectionStat) {
                logger.info("rebootToVFlash() -  Rebooting to ISO from VFlash");
                msg = FriendlyLogMessage.createLogMessage(
                        "OSD_SCCM_REBOOT_VFLASH_INFO",
                        new String[] { scvmm.getVgFqdn() });
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

                Thread.sleep(180000);

                connectionStat = bootToVFlash(osProfile.isNetworkfallback(), host,
                        host.getName(), host.getIdracIP(),
                        host.getLoginName(), host.getLoginPassword());

            }

            // For example, with fallback on, a failed download leaves connectionStat false, skips
            // the VFlash boot, and boots the network ISO from the same UNC path instead; its
            // result becomes the return value.
            if (!connectionStat && osProfile.isNetworkfallback()) {
                msg = FriendlyLogMessage
                        .createLogMessage(
                                "OSD_SCCM_REBOOT_VFLASH_FAILED",
                                new String[] {});
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                msg = FriendlyLogMessage.createLogMessage(
                        "OSD_SCCM_FAILOVER_INFO",
                        new String[] {});
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
                logger.debug("OSD failover to network iso : Boot To Network ISO ");
                connectionStat = bootToNetworkLCMediaISO(scvmm, host, is11gMachine, osProfile);
                logger.debug("OSD failover to network iso : "
                        + connectionStat);


            }


        } catch (RuntimeSpectreException e) {
            logger.debug("rebootToVFlash : RuntimeSpectreException  generated:"+e);
            throw e;
        } catch (InterruptedException e) {
            logger.debug("rebootToVFlash: interrupt exception generated:"+e);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        } catch (Exception e) {
            logger.debug("rebootToVFlash: exception generated:"+e);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(host.getIdracIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
        return connectionStat;
    }


    /**
     * With fallback on, any failure from bootToVFlashAndPoll becomes a false result; with it off
     * the exception is rethrown. status starts true and is replaced by the helper's result.
     */
    private boolean bootToVFlash(boolean isNetworkfallback, Device host, String serviceTag, String idracIP,
            String idracUserName, String idracPIN) throws Exception {
        logger.debug("Entered bootToVFlash for iDRAC: " + idracIP);
        boolean status = true;
        try {
            logger.debug("Exiting the method bootToVFlash()");
            status = bootToVFlashAndPoll(isNetworkfallback, host, serviceTag, idracIP, idracUserName, idracPIN);
        } catch (RuntimeSpectreException e) {
            status = false;
            logger.error("Call bootToVFlashAndPoll() failed for iDRAC: RuntimeSpectreException:" + idracIP, e);
            if (!isNetworkfallback){
                throw e;
            }
        } catch (Exception e) {
            status = false;
            logger.error("Call bootToVFlashAndPoll() failed for iDRAC:Exception:" + idracIP, e);
            if (!isNetworkfallback){
                throw e;
            }

        }
        return status;
    }


	/**
	 * Runs BootToISOFromVFlashCmd directly rather than through deploymentDAO, then polls the job
	 * with the ISO budget. An unsuccessful command or a zero job id yields false with fallback on
	 * and 267069 with fallback off. Project exceptions are always rethrown by the catch, even with
	 * fallback on, and bootToVFlash then turns them into false.
	 */
	private boolean bootToVFlashAndPoll(boolean isNetworkfallback, Device host,
			String serviceTag, String idracIP, String idracUserName,
			String idracPIN) {
		boolean rebootStatus = true;
		try
		{
			logger.debug("Calling bootToVFlashAndPoll time for iDRAC: " + idracIP);
			BootToISOFromVFlashCmd bootToVflashiso = new BootToISOFromVFlashCmd(idracIP, idracUserName, idracPIN);
			CommandResponse commandResponse = bootToVflashiso.execute();
			logger.debug("returned from deploymentDAO bootToVFlashAndPoll():"
					+ commandResponse);
			if (commandResponse.isbSuccess()) {
				logger.debug("in if commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				// A real job id is polled; a job id of "0" means nothing was queued and counts as
				// a failed boot.
				if (!"0".equals(commandResponse.getJobID())) {
					logger.debug("Calling jobStatusCheckCmd for " + idracIP
							+ " and JobID " + commandResponse.getJobID());
					deploymentDAO.jobStatusCheckCmd(idracIP, idracUserName,
							idracPIN, commandResponse.getJobID(), commandResponse.getResourceURI(),
							SLEEP_IN_MILLIS, MAX_RETRY_COUNT, false);
				} 
				else {
					rebootStatus = false;
					if (logger.isDebugEnabled()) {
						logger.debug("Error calling bootToVFlashAndPoll for "
								+ idracIP + " with error "
								+ commandResponse.getDetails());
					}
					if(!isNetworkfallback)
					{
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(267069);
						exception.addAttribute("bootToVFlashISO");
						exception.addAttribute(idracIP);
						exception.addAttribute(commandResponse.getDetails());
						throw exception; 
					}
					logger.info("Network fallback enabled : " + isNetworkfallback);
				}
			} 
			else {
				rebootStatus = false;
				logger.debug("in else commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				logger.debug("Error calling bootToVFlashAndPoll for "
						+ idracIP + " with error "
						+ commandResponse.getDetails());
				if(!isNetworkfallback)
				{
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("bootToVFlashISO");
					exception.addAttribute(idracIP);
					exception.addAttribute(commandResponse.getDetails());
					throw exception; 
				}
				logger.info("Network fallback enabled : " + isNetworkfallback);
			}

		} 
		catch (RuntimeSpectreException e) {
			// Project exceptions are rethrown regardless of the fallback flag; bootToVFlash
			// decides what happens to them.
			rebootStatus = false;
			logger.error("RuntimeSpectreException:" + e);
			throw e; 
		}
		catch (Exception e) {			
			rebootStatus = false;
			logger.error("Exception:" + e);
			// Other exceptions are swallowed when fallback is on, leaving rebootStatus false.
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267069);
				exception.addAttribute("bootToVFlashISO");
				exception.addAttribute(idracIP);
				exception.addAttribute(e.getMessage());
				throw exception; 
			}
			logger.info("Network fallback enabled : " + isNetworkfallback);
		}
		logger.debug("Exiting bootToVFlashAndPoll  time for iDRAC: " + idracIP);
		return rebootStatus;
	}


	/**
	 * Runs DownloadISOToVFlashCmd and, when a job is created, polls it with ONE_MIN_IN_MILLIS
	 * between polls and MAX_RETRY_COUNT polls, then waits two more minutes. Every failure sets
	 * false and is swallowed when fallback is on. With fallback off it throws 267069 for command
	 * failures and 267094 for interrupts and other exceptions.
	 */
	private boolean downloadISOToVFlash(boolean isNetworkfallback,
			Device host, String name, String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String isoIPAddress,
			String isoShareName,int shareType,String shareUserName,String sharePassword,String iSODomain,
			String isoName) throws RuntimeSpectreException {
		boolean result = true;

		DownloadISOToVFlashCmd downloadvflash = new DownloadISOToVFlashCmd(
				iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress,
				isoShareName, isoName, shareType, shareUserName, sharePassword, iSODomain);
		try {

			CommandResponse commandResponse = downloadvflash
					.execute();
			logger.debug("returned from deploymentDAO downloadISOToVFlash():"
					+ commandResponse);
			if (commandResponse.isbSuccess()) {
				logger.debug("commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				// Only a real job id is polled; "0" means no download job was queued and is
				// treated as a failed download.
				if (!"0".equals(commandResponse.getJobID())) {
					logger.debug("Calling jobStatusCheckCmd for " + iDRACIPAddress
							+ " and JobID " + commandResponse.getJobID());
					deploymentDAO.jobStatusCheckCmd(iDRACIPAddress,
							iDRACUserName, iDRACPassword, commandResponse
									.getJobID(), commandResponse.getResourceURI(),
							ONE_MIN_IN_MILLIS, MAX_RETRY_COUNT, false);
					// The extra TWO_MINS_IN_MILISECS wait follows a completed download job before
					// the method returns true.
					Thread.sleep(TWO_MINS_IN_MILISECS);
				} else {
					if (logger.isDebugEnabled()) {
						logger.debug("Error calling downloadISOToVFlash for "
								+ iDRACIPAddress + " with error "
								+ commandResponse.getDetails());
					}
					result = false;
					if(!isNetworkfallback)
					{
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(267069);
						exception.addAttribute("bootToVFlashISO");
						exception.addAttribute(iDRACIPAddress);
						exception.addAttribute(commandResponse.getDetails());
						throw exception;
					}
					logger.info("Network fallback enabled : " + isNetworkfallback);
				}
			} else {
				result = false;
				logger.debug("in else commandResponse.isbSuccess():" + commandResponse.isbSuccess());
				logger.debug("Error calling downloadISOToVFlash for "
						+ iDRACIPAddress + " with error "
						+ commandResponse.getDetails());
				if(!isNetworkfallback){

					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267069);
					exception.addAttribute("downloadISOToVFlash");
					exception.addAttribute(iDRACIPAddress);
					exception.addAttribute(commandResponse.getDetails());
					throw exception;
				}
				logger.info("Network fallback enabled : " + isNetworkfallback);
			}

		} catch (RuntimeSpectreException e) {
			// With fallback off, the 267069 raised above for a failed command passes through this
			// catch unchanged.
			result = false;
			logger.debug("rebootToVFlash : RuntimeSpectreException  generated:"+ e);
			if(!isNetworkfallback)throw e;
		} catch (InterruptedException e) {
			result = false;
			logger
					.debug("rebootToVFlash: interrupt exception generated:" + e);	
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267094);
				exception.addAttribute(host.getIdracIP());
				exception.addAttribute(e.getMessage());
				throw exception;
			}
		}
		catch (Exception e) {
			result = false;
			logger.debug("rebootToVFlash: exception generated:" + e);
			if(!isNetworkfallback)
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267094);
				exception.addAttribute(host.getIdracIP());
				exception.addAttribute(e.getMessage());
				throw exception;
			}
		} 
		return result;
	}


	/**
	 * Returns true whenever DeleteISOFromVFlashCmd.execute returns without throwing, whatever the
	 * returned object holds; an exception gives false. rebootToVFlash only logs the result.
	 */
	private boolean deleteVFlashISO(String idracIP, String idracCUser,String idracPIN) {
		boolean result = false;
		DeleteISOFromVFlashCmd deleteVflashISO = new DeleteISOFromVFlashCmd(idracIP, idracCUser, idracPIN);
		try {

			Object response = deleteVflashISO.execute();
			logger.debug("returned from deploymentDAO deleteVFlashISO():"
					+ response);
			result = true;
		} catch (Exception e) {
			result = false;
			logger.error("Failed to delete VFlash ISO");
		}
		return result;
	}

	
	/**
	 * The command counts as successful only when its result's string form equals "true"; any other
	 * value, a null result or an exception gives false and is logged, never thrown, so callers can
	 * run it during cleanup.
	 */
	private boolean detachLCDrivers(String idracIP, String idracCUser,String idracPIN) {
		boolean result = false;
		DetachDriversCmd detachCmd = new DetachDriversCmd(idracIP, idracCUser, idracPIN);
		try {
			Object obj = detachCmd.execute();
			if(Boolean.TRUE.toString().equals(obj.toString()))
			{
				result = true;
				logger.debug("returned from DetachDriversCmd():" + obj);
			}else{
				result = false;
				logger.error("Failed to delete VFlash ISO");
			}
		} catch (Exception e) {
			result = false;
			logger.error("Failed to Detach LC Drivers" +e.getMessage());
		}
		return result;
	}

	
	/**
	 * Records a non-Windows deployment: it logs the start, calls updateLinuxDeployedServerStatus
	 * with DEPLOYED, and logs success. Any failure logs LCT_OSD_POST_ACTIVITIES_FAILED and is
	 * rethrown, so a server that cannot be found logs that message twice, once in the callee and
	 * once here.
	 */
	@Override
	public void performLinuxPostOsdActivities(String idracIP, String serviceTag, String hostName, String osVersion, String osName, 
			String consoleFqdn, String consoleType) throws Exception
	{
		String infoMsg;

		try {
			logger.debug("Performing Linux post OSD activities");
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_START", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_INFO, infoMsg);
			updateLinuxDeployedServerStatus(idracIP, serviceTag, hostName, OperationalStatusEnum.DEPLOYED, osVersion, osName, consoleFqdn, consoleType);
			logger.info("Post OSD activities for iDRAC " + idracIP + " completed successfully");
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_SUCCESS", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, infoMsg);
		} catch (Exception e) {
			logger.error("Error while adding to host group: " + e.getMessage());
			infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_FAILED", new String[]{osName,idracIP});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, infoMsg);
			throw e;
		}
	}

	
	/**
	 * Loads the first server record for the service tag. For DEPLOYED it attaches a single new
	 * Host built from the given names and regroups the server, then writes the operational status.
	 * Unlike updateServerStatus, no existing host data for the console is cleared first.
	 */
	public void updateLinuxDeployedServerStatus(String idracIP, String serviceTag, String hostName, OperationalStatusEnum status, String osVersion, String osName, String consoleFqdn, String consoleType) throws Exception
	{
		try {

			logger.debug("Entering updateLinuxDeployedServerStatus() for server: "
					+ idracIP);
			logger.debug("OS Version is: " + osVersion);
			logger.debug("Server host name is: " + hostName);
			logger.debug("console type is: " + consoleType);
			List<ServerDevice> svrs = provisionPostgresDao
					.findAllServersByServiceTag(serviceTag);
			// An unknown service tag logs the failure message and throws a plain Exception, which
			// the catch at the end logs and rethrows.
			if (CollectionUtils.isEmpty(svrs)) {
				logger
						.debug("Can not perform post OSD activities for server: "
								+ idracIP + " As server not found");
				String infoMsg = FriendlyLogMessage.createLogMessage("LCT_OSD_POST_ACTIVITIES_FAILED",new String[]{osName,idracIP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, infoMsg);
				// This exception is logged by the handler at the end of this method and then passed
				// on to the caller.
				throw new Exception();
			}

			ServerDevice svr = svrs.get(0);

			if (OperationalStatusEnum.DEPLOYED == status) {

				logger
						.debug("Updating Host information");
				// The new host carries both the OS version and the OS name, and the console FQDN
				// fills both its address and its FQDN fields.
				Host host = new Host();
				host.setHostName(hostName);
				host.setOsVersion(osVersion);
				host.setOsName(osName);
				host.setConsoleAddress(consoleFqdn);
				host.setConsoleFqdn(consoleFqdn);
				// Only the console type decides the registration id. For a console type of "SCVMM"
				// the fixed -99999 is stored and no group name is set. Any other type looks up the
				// registration by console FQDN, so a missing registration throws, and the handler
				// below passes that on. consoleType must not be null.
				if (consoleType.equalsIgnoreCase("SCVMM")) {
					host.setRegistered_scvmmId(-99999L);
				} else {
					RegisteredSCVMM registeredScvmm = scvmmHibernateDao
							.getRegisteredSCVMMByHostName(consoleFqdn);

					logger.debug("registeredScvmm.getRegisteredScvmmId():"
							+ registeredScvmm.getRegisteredScvmmId());

					host.setRegistered_scvmmId(registeredScvmm
							.getRegisteredScvmmId());
					host.setGroup_name("Managed Dell Lifecycle Controller(" + osName + ")");
				}

				// Linking the list on both sides makes this host entry 0, which
				// processLinuxGroupAssignmentAfterOSD reads.
				List<Host> hostList = new ArrayList<Host>();
				hostList.add(host);
				host.setServer(svr);
				svr.setHost(hostList);

				//Group assignment after OSD
				processLinuxGroupAssignmentAfterOSD(svr);
			}

			// The status is written after regrouping, so for DEPLOYED the DAO's updateServerStatus
			// runs twice, as in the Windows path.
			OperationalStatus opStatus = new com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus();
			opStatus.setOperationStatus(status.getId().longValue());
			opStatus.setDescription(status.toString());
			svr.setOperationalStatus(opStatus);
			provisionPostgresDao.updateServerStatus(svr);

			logger.debug("Updated ServerStatus on Servers for status: "
					+ status.getLabel() + " on server: " + idracIP);

			logger.debug("Exiting updateServerStatus for status: "
					+ status.getLabel() + " on server: " + idracIP);

		} catch (Exception e) {
			logger.error("Failed to perform post OS activities for server: "
					+ idracIP);
			throw e;
		}
	}

	
	/**
	 * Assigns the Linux deployed server to its infrastructure group.
	 * 
	 * @param serverDevice
	 *            the server device
	 * @param host
	 *            the deployed host, or null
	 */

	private void addLinuxDeployedServerToGroup(ServerDevice serverDevice, Host host) {
		InfrastructureGroup defaultUnassignedGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP);
		UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_HOST_UPDATE_GROUP);
		InfrastructureGroup defaultLinuxHostGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_LINUX_HOST_GROUP);
		logger.debug("In adding server "+serverDevice.getServiceTag()+" to group method. Host parameter is "+(host==null?"null":"not null"));
		//Quarantined server
		logger.debug("GLOBAL STAUS "+serverDevice.getGlobalStatus().getGlobalStatus());
		// Quarantine wins over every other rule here too; the status id is compared as a long.
		if(serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue())
		{
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = UpdateCenterCore.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_NON_COMPLIANT_GROUP);
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}
		//cluster case
		if(host != null && host.getCluster_fqdn()!= null && !host.getCluster_fqdn().isEmpty())
		{
			logger.debug("Assigning to Cluster Group for "+host.getCluster_fqdn());
			String clusterGroupName = UpdateCenterCore.getClusterGroupName(host.getCluster_fqdn());
			InfrastructureGroup clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(clusterGroupName);
			if(clusterInfraGroup == null)
			{
				try{
					Long groupId = UpdateCenterCore.createInfrastructureGroup(clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP, host.getConsoleFqdn());
					clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				}catch (Exception e) {
					logger.error("Could not create cluster group " + clusterGroupName, e);
					// A failed cluster group creation falls back to the default Linux host group
					// rather than the default host group.
					clusterInfraGroup = defaultLinuxHostGroup;
				}
			}
			serverDevice.setInfraGroup(clusterInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+" added to "+clusterInfraGroup.getGroupName());
			return;
		}
		//chassis case
		if(serverDevice.getChassisServiceTag() != null && !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag()))
		{
			logger.debug("Assigning to Chassis Group for "+serverDevice.getChassisServiceTag());
			String chassisGroupName = UpdateCenterCore.getChassisGroupName(serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(chassisGroupName);
			if(chassisInfraGroup == null)
			{
				try{
					Long groupId = UpdateCenterCore.createInfrastructureGroup(chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				}catch (Exception e) {
					logger.error("Could not create chassis group " + chassisGroupName, e);
					// A failed chassis group creation falls back to default unassigned when there
					// is no host, and to the default Linux host group when there is one.
					chassisInfraGroup = (host == null) ? defaultUnassignedGroup : defaultLinuxHostGroup;
				}
			}
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+" added to "+chassisInfraGroup.getGroupName());
			return;
		}

		//server
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		// Unlike addServerToGroup, a Linux host group is not in the no-host list, so a server
		// there without a host keeps its group. With a host, a server in default unassigned, the
		// default host group or a cluster group moves to the default Linux host group.
		if(currentInfraGroup != null && 
				(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP ||
				currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP ||
				currentInfraGroup.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP))
			&& host == null)
		{
			//serverDevice's host details are deleted. needs to be moved to default unassigned
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from "+currentInfraGroup.getGroupName());
			return;
		}
		else if (currentInfraGroup != null &&
				(currentInfraGroup.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP) ||
						currentInfraGroup.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_HOST_UPDATE_GROUP) ||
						currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP) && 
						host != null)
		{
			//serverDevice is in default unassigned/host/cluster and now host has been deployed. Needs to moved to default non-Windows host group
			serverDevice.setInfraGroup(defaultLinuxHostGroup);
			logger.info("Moving to default host from "+currentInfraGroup.getGroupName());
			return;
		}
		else if(currentInfraGroup == null && host == null)
		{
			//serverDevice was just discovered. And has no host details. Needs to moved to default unassigned
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
			return;
		}
		else if(currentInfraGroup == null && host != null)
		{
			//serverDevice has no group yet but has a host. Needs to moved to default non-Windows host group
			serverDevice.setInfraGroup(defaultLinuxHostGroup);
			logger.info("Moving to default host from none.");
			return;
		}
		else
		{
			logger.info("Group has not changed after discovery.");
			return;
		}
	}


	/**
	 * Assigns the server to a group after OS deployment and saves it.
	 * 
	 * @param server
	 *            the server device
	 */
	private void processLinuxGroupAssignmentAfterOSD(ServerDevice server) {
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id "+infrastructureId+" to Group");
		// The existing group is read only for logging; the new group is chosen by
		// addLinuxDeployedServerToGroup.
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if(existingGroup != null)
		{
			logger.debug("Existing Group is "+existingGroup.getGroupName());
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType "+existingGroup);
		}

		// since we are one to one mapping, first entry would be the host.
		Host host = server.getHost().get(0);
		// Takes host entry 0, the single host updateLinuxDeployedServerStatus has just set.
		logger.debug("Adding server to hostgroup");
		addLinuxDeployedServerToGroup(server, host);


		logger.debug("Updating server...");
		// As in processGroupAssignmentAfterOSD, the server is saved through both repositories
		// after its group was changed in memory.
		provisionPostgresDao.updateServerStatus(server);
		logger.debug("returned from updateServerStatus");
		serverDeviceRepository.createOrUpdateServer(server);
		logger.debug("returned from createOrUpdateServer");
		logger.info("Moved to "+server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}
}
