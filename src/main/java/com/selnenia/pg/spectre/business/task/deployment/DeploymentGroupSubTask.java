/*
 * Drives the deployment of one server through a fixed sequence: find its deployable record, reject
 * a hypervisor version marked unsupported on an 11th-generation server, acquire a license, and
 * load controller credentials from the connection profile. It then runs up to three optional
 * phases, firmware update, hardware profile and OS deployment, each enabled by whether
 * updateSource, hardwareProfile or osProfile was set. OS deployment goes through the
 * virtualization gateway: the server is attached to a network ISO, a new-host job is started, and
 * the job is polled until it finishes. Each phase records the server's status through
 * updateServerStatus. The fields bWarning, fwCommandUsed and csirChange carry state between
 * methods during a run.
 */
package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.deployment.DeploymentHelper;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqFindSCComputer;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCopyDriversToLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteDriversFromLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.DNSRecord;
import java.io.IOException;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import java.util.UUID;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import java.util.Iterator;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	
	private ConnectionProfileRepository connProfileRepository;
	private ConnectionProfileMgr connectionProfileMgr;
	
	private ProvisionMgr provisionMgr;
	private DeviceManagementConsoleRepository vmConsoleRepository;
	private TetrisTaskScheduler taskScheduleMgr;
	private DeploymentProgressMgr deploymentProgressMgr;
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	
    /**
     * When true, deleteISOFiles also removes the DTK directory kept under the same uuid. It starts
     * false for each new instance.
     */
    private boolean isDTKExtracted = false;
	
	private OperatingSystemProfile osProfile;
	private HardwareProfile hardwareProfile;
	
	private ServerConfigurationMgr serverConfigMgr;
	private PasswordHelperImpl passwordHelper;
	/**
	 * Holds the user recorded by setCreatedBy. Every gateway request in this class passes it as
	 * the last argument of postResponse, so it should be set before any OS deployment call.
	 */
	private String userName;
	/**
	 * Holds the value returned by changeCSIRStatus in performHardwareConfig. The code here only
	 * writes it to the debug log and makes no decision on it.
	 */
	private int csirChange;
	
	/**
	 * Reset to false at the start of processTask and raised whenever a step adds a failure or
	 * with-errors entry to the history. The two history helpers, getHostSuccessMessge and
	 * getHostCancelMessge map it to TASK_SUMMARY_YES or TASK_SUMMARY_NO. A single warning early in
	 * the run therefore marks every later history entry as well.
	 */
	private boolean bWarning = false;

	private ServerDeviceRepository serverDeviceRepository;
	private UpdateCenterCore updateCenterCore;
	private UpdateSource updateSource;
	private FwUpdateMgr fwUpdateMgr;
	private FwUpdateLogMgr fwUpdateLogMgr;
	/**
	 * Set by performFwUpdateOnServer to INSTALL_FROM_URI or INSTALL_FROM_REPO, and read by
	 * performFwTrackingOnServer to pick the matching job tracker. The update call must therefore
	 * run before the tracking call; tracking while the field is still null would throw on the
	 * equals call.
	 */
	private String fwCommandUsed;
	private FwJobTrackMngr jobTrackMngr;
	private RefreshInventoryMgr refreshInventoryMgr;
	/**
	 * When true, a failed or throwing firmware update is logged and the run goes on to the
	 * hardware and OS phases. When false, the server is marked UNCONFIGURED and the failure is
	 * rethrown from processTask.
	 */
	private boolean continueOSDIfFwUpdateFails;
	/**
	 * Passed unchanged to both firmware update paths in performFwUpdateOnServer.
	 */
	private String nfsRepoLocation;
	/**
	 * Identifies the update configuration. processTask uses it to ask whether any selected
	 * component can be updated, and both firmware update paths also receive it.
	 */
	private long updateConfigID;
	/**
	 * Markers stored in fwCommandUsed. The tracking step compares against exactly these two
	 * strings.
	 */
	private static final String INSTALL_FROM_URI = "InstallFromURI";
	private static final String INSTALL_FROM_REPO = "InstallFromRepo";
	
	private ComparisonService comparisonService;
	
	private int MAX_DEPLOYMENT_RETRY_COUNT = 130;
	private int ONE_MIN_IN_MILLIS = 60*1000; //Thread Sleep is done in milliseconds
	
	/**
	 * Upper bound on detachAndCleanup attempts after the ISO boot on servers that are not 11th
	 * generation. With 3, the detach is tried at most three times, and a final failure is only
	 * logged, not raised.
	 */
	private static final int MAX_TRY_FOR_DETACH = 3;
	private static final int RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION = 0;
	private static final int RETRY_ISO_DEPLOY_WITH_LCDRV_INJECTION = 1;
	private static final String INJECT_DRIVER_SUBTASK = "InjectDriverSubtask";
	/**
	 * One of four job description codes that getJobStatusOfNewSCVMHost accepts as proof that the
	 * server has booted from the ISO.
	 */
	private static final String DEPLOY_USING_LAN = "DeployUsingLAN";
	private int isoDeployRetryWithLC = RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION;
	private int isoDeployRetryWithOutLC = RETRY_ISO_DEPLOY_WITHOUT_LCDRV_INJECTION;
	/**
	 * Injected by Spring through the annotation and replaceable through
	 * setScvmmIntegrationAdapter. Every gateway request in this class is sent through its
	 * postResponse method.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
    
   	/**
   	 * Prepended to the connection profile name before it is sent as the account name in the
   	 * find-computer and new-host requests.
   	 */
   	public static final String DELL_PREFIX = "Dell_";
   	/**
   	 * Matched with contains against the response code string in runNewSCVMHost and
   	 * DeleteStagingShareInVG, so the code string has to occur within this value. The other gateway
   	 * calls compare the code with PsResponseEnum.SUCCESS directly.
   	 */
   	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
   	
   	/**
   	 * VG_JOB_COMPLETE is compared, ignoring case, with the job's IsCompleted value, and
   	 * VG_JOB_RUNNING with its StatusString. The polling loops keep going only while the job is not
   	 * complete and still running.
   	 */
   	public static final String VG_JOB_COMPLETE = "True";
   	public static final String VG_JOB_RUNNING = "Running";
   	public static final String VG_JOB_CANCELED = "Canceled";

   	// Time is in millisecs.
       private static final int TWO_MINS_IN_MILISECS = 2 * 60 * 1000;
       /**
        * Pause in processTask after a firmware attempt, before hardware configuration starts.
        * TWO_MINS_IN_MILISECS is the pause after the new-host job is started.
        */
       private static final int FIVE_MINS_IN_MILISECS = 5 * 60 * 1000;

   	/**
   	 * Model substring that marks a blade. fetchHostNICDetails queries NIC details only when the
   	 * model contains it, and performSCVMMOSDeployment switches to IPMI only for an 11th-generation
   	 * model containing it.
   	 */
   	private final String POWER_EDGE_M = "PowerEdge M";
    // Management protocols supported by LC
   	private final String IPMI = "IPMI";
   	/**
   	 * Protocol names sent in the new-host request. SMASH is the default, and IPMI replaces it only
   	 * in the POWER_EDGE_M case.
   	 */
   	private final String SMASH = "SMASH";

    /**
     * Stores the user name on whose behalf every gateway request is sent.
     */
    public void setCreatedBy(String user)
	{
		userName = user;
	}
	
	/**
	 * Removes the named ISO file and the directory keyed by the uuid. The DTK directory under that
	 * uuid is removed only when isDTKExtracted is true.
	 */
	void deleteISOFiles(String isoName, String struuid){

			DeploymentHelper.deleteISOFile(isoName);
			DeploymentHelper.deleteDirectory(struuid);
			if(isDTKExtracted)
				DeploymentHelper.deleteDTKDirectory(struuid);			
	}

	/**
	 * Adds a history entry through the inherited group, choosing the summary code from bWarning at
	 * the moment of the call. A caller that wants the warning reflected in the same entry must set
	 * bWarning first, as the failure handlers below do.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		logger.debug("Inside updateTaskHistoryDetail");
		String summary = "TASK_SUMMARY_NO";
		if(bWarning)
			summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary , detail, params);
	}
	
	/**
	 * Same as the variadic form, but also forwards an LC error code and string plus a log flag,
	 * with no message parameters. performISODeploy uses it to pass on the details carried by a
	 * RuntimeSpectreException.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String LCErrorCode, String LCErrorStr, boolean blog) {
		String summary = "TASK_SUMMARY_NO";
		if(bWarning)
			summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary , detail, LCErrorCode, LCErrorStr, blog, new String[0]);
	}

	/*
	 * Method implemented from its parent class
	 * 
	 * @see
	 * com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#processTask
	 * (com.selnenia.pg.tetris.common.protocol.entity.Device)
	 */
	@Override
	protected void processTask(Device host) throws Exception {
		// The outer try catches only RuntimeSpectreException. One that reaches it without an error
		// ID gets 267206 before being rethrown; one that already has an ID passes unchanged. Other
		// exceptions leave without this defaulting. The phases below run in a fixed order
		// (firmware, then hardware profile, then OS profile), and each is skipped when its input
		// is null.
		try {
		if (logger.isDebugEnabled()) {
			logger.debug("Deployment subTask processTask called for iDRAC: " + host.getName());
		}
		// Cleared first so the summary codes reflect only the steps of this run.
		bWarning = false;
		// A missing deployable record fails before any status is written, because
		// updateServerStatus needs the record.
		DeployableServer server = deploymentRepository.findDeployableServerById(host.getEntityId());
		if (server == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267066);
			exception.addAttribute(host.getName());
			throw exception;
		}
    	// validate the model and Hypervisor's version
    	if (!isModelAndHypervisorVersionSupported(host, server) ) {
    		// The check has already called cancelled and written UNCONFIGURED before returning
    		// false, so this exception only reports the rejection.
    		RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267219);
			exception.addAttribute(server.getiDRACIP());
			throw exception;
    	}
    	
    	// A false result throws 310045 inside this try, and the catch below replaces it with an
    	// equivalent 310045 after writing a user-facing GET_LICENSE_FAILURE message. An exception
    	// from the license manager itself takes the same path.
    	try{
			if (!isLicenseAcquiredSuccesful(server) ) {
				log.error(" Get license failed for service " + server.getiDRACIP());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310045);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
		} catch (Exception e) {
			e.printStackTrace();
			String msg = FriendlyLogMessage.createLogMessage(
					"GET_LICENSE_FAILURE",
					new String[]{server.getiDRACIP()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error("DCLM license acquire failed :-"+e.getStackTrace());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310045);
			exception.addAttribute(server.getServiceTag());
			throw exception;
		}
    	
		// IN_PROGRESS is written only after the license is held, so every failure above leaves the
		// server's previous status in place.
		updateServerStatus(server, OperationalStatusEnum.IN_PROGRESS);
		
		// A null profile id throws on intValue inside the try below. That exception, like every
		// other one from this block, reaches the handler that writes UNCONFIGURED before
		// rethrowing.
		Long id = server.getConnectionProfileId();
		try {
			ConnectionProfile connectionProfile = connProfileRepository
					.findConnectionProfileById(id.intValue());
			if (connectionProfile == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
				exception.addAttribute(server.getConnectionProfileId().toString());
				logger.warn(exception.getMessage());
				throw exception;
			}

			// Only the first credential is used. A null list throws explicitly; an empty list
			// fails on get(0) and reaches the same UNCONFIGURED handler.
			List<Credential> credentialList = connectionProfile.getCredentialsList();
			if (credentialList == null) {
				updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE.getErrorCode());
				exception.addAttribute(server.getConnectionProfileId().toString());
				logger.warn(exception.getMessage());
				throw exception;
			}
			
			Credential credential = credentialList.get(0);
			// The credential's XML parameters are parsed, and the device user and password are
			// copied onto host. Every later controller call in this run reads them back from host.
			CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
			WsmanCredentialDetails wsmanCredentials = credentialParams.getDevice();
			host.setLoginName(wsmanCredentials.getUserName() );
			host.setLoginPassword(wsmanCredentials.getPassword());
			logger.debug("processTask: Setting login = " + host.getLoginName());
		} catch(Exception e) {
			updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
			throw e;
		}
			
		// The firmware phase runs only when an update source is set and the firmware manager
		// reports both an applicable update and an updatable selected component. Otherwise the
		// user sees only NO_UPDATES_ARE_AVAILABLE.
		if (updateSource != null){
		if(getFwUpdateMgr().isAnyUpdateApplicable(host, updateSource) && 
				getFwUpdateMgr().checkIfAnySelectedComponentIsUpdatable(updateConfigID, host.getInfradeviceId() ,updateSource.getSourceId())){
				try {
					logger.info("Deployemnt Template contains Update Source for fw update, calling method to update firmware on server with iDRAC IP:"+ host.getIdracIP());
					// Success needs both the tracking result and isiDracLcUpdateStatus to be true.
					// Either one being false fails the run unless continueOSDIfFwUpdateFails is
					// set.
					boolean isSuccess = performFWUpdate(host);
					boolean isiDracLcUpdateSuccess =  getFwUpdateMgr().isiDracLcUpdateStatus();
					logger.debug("isiDracLcUpdateSuccess:"+isiDracLcUpdateSuccess+", isSuccess:"+isSuccess);
					// The 430003 exception thrown here is caught by the handler just below, which
					// writes UNCONFIGURED a second time and rethrows it.
					if ((isSuccess == false || isiDracLcUpdateSuccess == false) && continueOSDIfFwUpdateFails == false) {
							logger.error("Firmware Update Failed and ContinueOnError has not been selected");
							updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
							RuntimeSpectreException exception = new RuntimeSpectreException();
							exception.setErrorID(430003);
							exception.addAttribute(server.getiDRACIP());
							throw exception;
						}
				}
				catch (Exception e) {
					// With continueOSDIfFwUpdateFails set, any exception from the firmware steps
					// is logged and dropped, so the hardware and OS phases still run.
					if (continueOSDIfFwUpdateFails == false) {
						updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
						throw e;
					} else {
						logger.info("Since continue on error has been selected continue with OSD as FW update failed");
					}
				}
				finally {
					
					// LC logs are collected in the finally block whether the update succeeded,
					// failed or had its failure dropped. If collecting them throws, that exception
					// replaces whichever one was pending.
					logger.debug("Collecting LC logs from iDRAC: " + host.getIdracIP());
					getLcLogsFromIdrac(host);
					logger.debug("Collected LC logs for iDRAC: " + host.getIdracIP());
				}
				
				try {
					// The five-minute pause follows every firmware attempt, including one whose
					// failure was dropped. An interrupted sleep writes UNCONFIGURED and raises the
					// thread-sleep error.
					Thread.sleep(FIVE_MINS_IN_MILISECS);
				} catch (Exception e) {
					log.debug("Raising exception, since Thread.sleep failed :");
					updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
					throw exception;
				}
			}
			else
			{
				String msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_ARE_AVAILABLE", new String[] {host.getIdracIP(), updateSource.getSourceName() });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			}
		}

		// performHardwareConfig returns early when the task is cancelled between its steps. This
		// phase then writes UNCONFIGURED and returns, so the OS phase never starts. Non-Exception
		// throwables are wrapped in RuntimeException after the status write.
		if(hardwareProfile != null) {
			try {
				performHardwareConfig(host, server);
				if (isCancelled() == true) {
					updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
					return;
				}
				// without an OS profile the server ends up configured
				if(osProfile == null) {
					updateServerStatus(server , OperationalStatusEnum.CONFIGURED );
				}
			} catch(Exception e) {
				// on failure the server is marked unconfigured
				updateServerStatus(server ,OperationalStatusEnum.UNCONFIGURED);
				throw e;
			} catch(Throwable e) {
				updateServerStatus(server ,OperationalStatusEnum.UNCONFIGURED);
				throw new RuntimeException(e);
			}
		}
		
		// OS deployment runs after hardware configuration, or alone when there is no hardware
		// profile. On failure, the status falls back to CONFIGURED when a hardware profile was
		// applied and to UNCONFIGURED otherwise, and the error is rethrown.
		if (osProfile != null) {
			try {
			    if(hardwareProfile != null) { // if hw profile is present it would make lc to reboot
	                SessionDetail sd = serverConfigMgr
	                    .getSessionDetail(server.getServiceTag());
	                // The wait uses a session found by service tag and the values 600000 and
	                // 240000 ms (ten and four minutes), where resetIDRAC passes ten and five
	                // minutes.
	                serverConfigMgr.waitForLCReadyStatus(sd, 600000L, 240000L);
			    }
				performISODeploy(host, server);
				// DEPLOYED is the one status that also makes updateServerStatus create the host
				// record and reassign the server's update group.
				updateServerStatus(server, OperationalStatusEnum.DEPLOYED);
			} catch(Exception e) {
				if(hardwareProfile == null)
					updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
				else
					updateServerStatus(server , OperationalStatusEnum.CONFIGURED );
				throw e;
			} catch(Throwable e) {
				if(hardwareProfile == null)
					updateServerStatus(server , OperationalStatusEnum.UNCONFIGURED );
				else
					updateServerStatus(server , OperationalStatusEnum.CONFIGURED );
				throw new RuntimeException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Deployment subTask processTask exited for iDRAC: " + host.getName());
		}
		} catch (RuntimeSpectreException e) {
			if(e.getErrorID() == 0) {
				e.setErrorID(267206);
				logger.error("Failed to process deployment task: " + e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * Runs the firmware update and its tracking for the server whose service tag equals host's
	 * name, and returns the tracker's verdict. Update errors are logged as FIRMWARE_UPDATE_FAILED
	 * and rethrown before tracking, and they skip the inventory refresh. Once tracking starts, the
	 * software inventory is refreshed whether tracking succeeds or throws.
	 */
	private boolean performFWUpdate(Device host) throws Exception {
		logger.info("Entering the method performFWUpdate");

		boolean isFwUpdateSuccesful = false;
		List<ServerDevice> svrs = provisionRepository
				.findAllServersByServiceTag(host.getName());
		// An empty or null server list goes to the else branch at the end, which raises 267008
		// with the host name.
		if (!CollectionUtils.isEmpty(svrs) && svrs != null) {
			ServerDevice svr = svrs.get(0);
			// The generation flag set on host here is what performFwUpdateOnServer reads to choose
			// the update command.
			if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString()))
			{
				logger.debug("server is of 11th generation");
				host.setIs11g(true);
			}
			else{
				logger.debug("server is not of 11th generation");
				host.setIs11g(false);
			}
			List<String> jobIds;
			try {
				logger.info("calling the method performFwUpdateOnServer on server with iDRAC ip:"+host.getIdracIP());
				jobIds = performFwUpdateOnServer(host, svr);
				if(jobIds != null)
				{
					logger.debug("returned from the method performFwUpdateOnServer on server with iDRAC ip:"+host.getIdracIP() +" size of jobIds List:" +jobIds.size());
				}
		    } catch (RuntimeSpectreException e) {
			    logger.info("FW update task failed on server with iDRAC IP :"+host.getIdracIP()+"and error meassage :"+e );
			    String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage() });
			    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			    throw e;
		    } catch (Exception e) {
			    logger.info("FW update task failed on server with iDRAC IP :"+host.getIdracIP()+"and error meassage :"+e );
			    String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage() });
			    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			    throw e;
		    }
			try {
				logger.info("calling the method performFwTrackingOnServer on server with iDRAC ip:"+host.getIdracIP());
				// jobIds comes from the update call. It is an empty list on the repository path,
				// where the tracker does not use it.
				isFwUpdateSuccesful = performFwTrackingOnServer(host, svr, jobIds);
			    
		    } catch (Exception e) {
			    logger.info("FW tracking failed on server with iDRAC IP :"+host.getIdracIP()+"and error meassage :"+e );
			    String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_FAILED", new String[]{host.getIdracIP(), e.getMessage() });
			    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			    throw e;
		    }
		    finally {
			    try {
			    	// Refresh failures are only logged, so they cannot replace the tracking result
			    	// or its exception.
			    	refreshInventoryMgr.refreshSoftwareInventoryDetails(Arrays.asList(new Long[]{svr.getDeviceId()}),new ArrayList());
		        } catch (Exception e) {
		         logger.error("Error in refreshing inventory after firmware upgrrade.");
		        }
		    }
		    
		logger.info("Exiting the method performFWUpdate with status:"+isFwUpdateSuccesful);
		return isFwUpdateSuccesful;
	}
		else {
			logger.debug("Error while fetching the detail of server: "
					+ host.getIdracIP() + " Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(host.getName());
			throw exception;
		}
	}
	
	/**
	 * Chooses the update command and records it in fwCommandUsed for the tracking step.
	 * 11th-generation servers always use install-from-URI. Others use install-from-repository when
	 * getLicenseBitsForiDRAC returns true, and install-from-URI otherwise. Only the URI path
	 * returns job ids.
	 */
	private List<String> performFwUpdateOnServer(Device device, ServerDevice svr) throws Exception {

		logger.debug("performFwUpdateOnServers() called for server iDRAC IP: "+ device.getIdracIP());
		// Starts as an empty list so the repository path, which keeps no job ids, still returns a
		// non-null list.
		List<String> jobIds = new ArrayList<String>();
		
		    if (device.getIs11g())
			{
				logger.debug("Server is of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW, svr.getSystemID(),  nfsRepoLocation, updateConfigID);
				fwCommandUsed = INSTALL_FROM_URI;
			} else if(getFwUpdateMgr().getLicenseBitsForiDRAC(device)) {
				logger.debug("Server is not of 11th generation, calling the method runFwUpdateOnServerUsingInstallFromURI()");
				getFwUpdateMgr().runFWUpdateOnServerUsingInstallFromRepository(device , updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW , nfsRepoLocation, updateConfigID);
				fwCommandUsed = INSTALL_FROM_REPO;	
			} else {
				jobIds = getFwUpdateMgr().runFwUpdateOnServerUsingInstallFromURI(device, updateSource, UpdateMethod.AGENT_FREE_APPLY_NOW, svr.getSystemID(),  nfsRepoLocation, updateConfigID);
				fwCommandUsed = INSTALL_FROM_URI;
			} 
		
		logger.debug("Exiting the method performFwUpdateOnServers()");
		return jobIds;
	}

	/**
	 * Pairs a host id with a host name through plain accessors. Because it extends the enclosing
	 * task, each instance also carries every field of a DeploymentGroupSubTask.
	 */
	private class Details extends DeploymentGroupSubTask {
		String host_id;
		String host_name;

		public String getHost_id() {
			return host_id;
		}

		public void setHost_id(String host_id) {
			this.host_id = host_id;
		}

		public String getHost_name() {
			return host_name;
		}

		public void setHost_name(String host_name) {
			this.host_name = host_name;
		}

	}


	/**
	 * Waits for the firmware jobs using the tracker that matches fwCommandUsed, passing the reboot
	 * choice for apply-now. The URI tracker gets the job id list; the repository tracker does not.
	 * If fwCommandUsed matches neither marker, the result stays false.
	 */
	private boolean performFwTrackingOnServer(Device newHost, ServerDevice server, List<String> jobList)
			throws Exception {
		logger.debug("performFwTrackingOnServer() called for server iDRAC IP: " + newHost.getIdracIP());
		logger.info("FW_TRACK_START");
		logger.debug("Tracking will be based on " + fwCommandUsed);

		boolean isFwUpdateSuccesful = false;
		boolean rebootNow = fwUpdateMgr.getRebootOption(UpdateMethod.AGENT_FREE_APPLY_NOW);

		if (fwCommandUsed.equals(INSTALL_FROM_REPO)) {
			logger.debug("Command used for FW update is INSTALL_FROM_REPO, calling "
					+ "method trackJobStatusForInstallFromRepo()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromRepo(newHost, server, rebootNow);
		} else if (fwCommandUsed.equals(INSTALL_FROM_URI)) {
			logger.debug("Command used for FW update is INSTALL_FROM_URI, calling "
					+ "method trackJobStatusForInstallFromURIs()");
			isFwUpdateSuccesful = jobTrackMngr.trackJobStatusForInstallFromURIs(newHost, server, jobList, rebootNow);
		}

		logger.debug("Exiting the method performFwTrackingOnServer()");
		return isFwUpdateSuccesful;
	}


	/**
	 * Called from updateServerStatus after a successful deployment, once a single new host has
	 * been attached. It logs the current group, lets addServerToGroup pick the new one, and saves
	 * the server through both the provision repository and the server device repository.
	 */
	private void processGroupAssignmentAfterOSD(ServerDevice server) {
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if (existingGroup != null) {
			logger.debug("Existing Group is " + existingGroup.getGroupName());
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// updateServerStatus has just set a one-element host list, so the first entry is the new
		// host.
		Host host = server.getHost().get(0);
		addServerToGroup(server, host);
		provisionRepository.updateServerStatus(server);
		serverDeviceRepository.createOrUpdateServer(server);
		// Throws if addServerToGroup left the group null.
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}


	/*
	 * This method defines Group Policy for server assignment.
	 */
	private void addServerToGroup(ServerDevice serverDevice, Host host) {

		// Decision order: a quarantined server goes to the non-compliant group regardless of host
		// or chassis. Otherwise, a host with a cluster FQDN goes to that cluster's group.
		// Otherwise, a blade (whose chassis tag differs from its own tag) goes to its chassis
		// group. Otherwise, the server's current group and whether it has a host decide between
		// default unassigned, default host or no change. The two default groups are fetched first
		// because several fallbacks use them.
		InfrastructureGroup defaultUnassignedGroup = updateCenterCore
				.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP);
		InfrastructureGroup defaultHostGroup = updateCenterCore
				.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_HOST_UPDATE_GROUP);
		logger.debug("In adding server " + serverDevice.getServiceTag() + " to group method. Host parameter is "
				+ (host == null ? "null" : "not null"));
		logger.debug("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId()) {
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = updateCenterCore
					.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_NON_COMPLIANT_GROUP);
			serverDevice.setInfraGroup(nonCompliantGroup);
		} else {
			// Server is present in a cluster
			if (host != null && host.getCluster_fqdn() != null && !host.getCluster_fqdn().isEmpty()) {
				logger.debug("Assigning to Cluster Group for " + host.getCluster_fqdn());
				// The group name is derived from the cluster FQDN by updateCenterCore, so every
				// host of one cluster maps to the same group. The console FQDN is recorded only
				// when the group is created here.
				String clusterGroupName = updateCenterCore.getClusterGroupName(host.getCluster_fqdn());
				InfrastructureGroup clusterInfraGroup = updateCenterCore
						.findInfrastructureGroupByName(clusterGroupName);
				// The cluster group is created on first use; if creation throws, the server falls
				// back to the default host group.
				if (clusterInfraGroup == null) {
					try {
						Long groupId = updateCenterCore.createInfrastructureGroup(clusterGroupName,
								"System Generated Cluster Group",
								GroupTypeEnum.CLUSTER_UPDATE_GROUP, host.getConsoleFqdn());
						clusterInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
						logger.error("Could not create cluster group " + clusterGroupName, e);
						clusterInfraGroup = defaultHostGroup;
					}
				}
				serverDevice.setInfraGroup(clusterInfraGroup);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ clusterInfraGroup.getGroupName());

			}
			// Server is present as a blade in a chassis
			else if (serverDevice.getChassisServiceTag() != null
					&& !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag())) {
				// A server whose chassis tag equals its own service tag is not treated as a blade
				// and falls through to the default rules. A missing chassis group is created as a
				// CHASSIS_UPDATE_GROUP.
				logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
				String chassisGroupName = updateCenterCore.getChassisGroupName(serverDevice
						.getChassisServiceTag());
				InfrastructureGroup chassisInfraGroup = updateCenterCore
						.findInfrastructureGroupByName(chassisGroupName);
				if (chassisInfraGroup == null) {
					try {
						Long groupId = updateCenterCore.createInfrastructureGroup(chassisGroupName,
								"System Generated Chassis Group",
								GroupTypeEnum.CHASSIS_UPDATE_GROUP);
						chassisInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
						logger.error("Could not create chassis group " + chassisGroupName, e);
						// If creating the chassis group fails, a server without a host falls back
						// to the default unassigned group, and one with a host to the default host
						// group.
						chassisInfraGroup = (host == null) ? defaultUnassignedGroup : defaultHostGroup;
					}
				}
				serverDevice.setInfraGroup(chassisInfraGroup);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ chassisInfraGroup.getGroupName());
			} else {
				// Example: a server in a HOST_UPDATE_GROUP with a null host moves to default
				// unassigned. The same server with a host stays where it is, since a host group is
				// not in the second rule's list. A server with no group goes to default unassigned
				// or default host, depending on host.
				InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
				if (currentInfraGroup != null
						&& (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
								|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP || currentInfraGroup
								.getGroupName().equalsIgnoreCase(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP)) && host == null) {
					serverDevice.setInfraGroup(defaultUnassignedGroup);
					logger.info("Moving to default unassigned from " + currentInfraGroup.getGroupName());
				} else if (currentInfraGroup != null
						&& (currentInfraGroup.getGroupName().equalsIgnoreCase(
								InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP) || currentInfraGroup.getGroupType()
								.getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP) && (host != null)) {
					// Reached only when the host has no cluster FQDN. A server still in default
					// unassigned or in a cluster group moves to the default host group.
					serverDevice.setInfraGroup(defaultHostGroup);
					logger.info("Moving to default host from " + currentInfraGroup.getGroupName());
				} else if (currentInfraGroup == null && host == null) {
					serverDevice.setInfraGroup(defaultUnassignedGroup);
					logger.info("Moving to default unassigned from none.");
				} else if (currentInfraGroup == null && host != null) {
					serverDevice.setInfraGroup(defaultHostGroup);
					logger.info("Moving to default host from none.");
				} else {
					// Any other combination, such as a group of another type with or without a
					// host, keeps the current group.
					logger.info("Group has not changed after discovery.");
				}
			}
		}
	}


	/**
	 * Returns false only when the server is 11th generation and the OS profile names a hypervisor
	 * version equal, ignoring case, to the one the deployment progress manager marks as
	 * unsupported on that generation. In that case it also cancels the host and writes
	 * UNCONFIGURED before returning. The server record used is the first one found for the service
	 * tag.
	 */
	private boolean isModelAndHypervisorVersionSupported(Device newHost, DeployableServer server) {
		boolean isSupported = true;
		String unsupportedHyperVisor = null;
		List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
		ServerDevice svr = svrs.get(0);
		// If the progress manager is absent, the unsupported version stays null.
		// equalsIgnoreCase(null) is false, so every version passes.
		if (deploymentProgressMgr != null) {
			unsupportedHyperVisor = deploymentProgressMgr.getVersionNotSupportedOn11G();
		} else {

			logger.debug("Unable to retrieve the Unsupported Hypervisor version");
		}
		if (osProfile != null && osProfile.getHypervVersion() != null && !osProfile.getHypervVersion().isEmpty()) {
			if (osProfile.getHypervVersion().equalsIgnoreCase(unsupportedHyperVisor)
					&& svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				// cancelled already writes UNCONFIGURED through updateServerStatus; the next line
				// writes the same status again.
				cancelled(newHost);
				updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
				if (logger.isDebugEnabled()) {
					logger.debug("Deployment of " + unsupportedHyperVisor + "cancelled on iDRAC IP: "
							+ server.getiDRACIP());
				}
				isSupported = false;
			} else {
				isSupported = true;
			}
		} else {
			isSupported = true;
		}
		return isSupported;
	}


	/**
	 * Looks up the license manager bean by name on each call and asks for one Deployment license
	 * keyed by the server's service tag. Any exception from the lookup or the request propagates
	 * to processTask, which reports it as a license failure.
	 */
	private boolean isLicenseAcquiredSuccesful(DeployableServer server) throws Exception {
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil.getBean("tejasLicenseManagerImpl");
		if (licMngr.acquireLicense("Deployment", server.getServiceTag(), 1)) {
			log.info("Get license success");
			return true;
		} else {
			log.error("Get license Failed");
			return false;
		}
	}


	/**
	 * Wraps performDeployISO with cancellation and error reporting. Each failure raises bWarning
	 * and adds TASK_DEPLOYMENT_ISO_INSTALL_FAILURE. A RuntimeSpectreException also forwards its LC
	 * error code and string and is rethrown unchanged. Any other exception or throwable ends at
	 * the outer catch, which converts it to 267094 with the controller address and the message.
	 */
	private void performISODeploy(Device host, DeployableServer server) throws Exception {

		if (logger.isDebugEnabled()) {
			logger.debug("performISODeploy called for server iDRAC IP: " + server.getiDRACIP());
		}
		try {
			String isoName = null;
			try {
				// A task cancelled before deployment starts is reported through cancelled, and the
				// method returns normally.
				if (isCancelled()) {
					cancelled(host);
					return;
				}
				isoName = performDeployISO(host, server);
			} catch (RuntimeSpectreException e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE",
						e.getLCErrorCode(), e.getLCErrorStr(), true);
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeploy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				throw e;
			} catch (Exception e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE");
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeployy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				throw e;
			} catch (Throwable e) {
				bWarning = true;
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_FAILURE");
				if (logger.isDebugEnabled()) {
					logger.debug("performISODeployyy exited for server iDRAC IP: " + server.getiDRACIP());
				}
				throw new RuntimeException(e);
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(server.getiDRACIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

	
	/**
	 * Applies the hardware profile in a fixed order: enable CSIR and reboot; set IPMI over LAN on
	 * modular 11th-generation servers; then RAID, BIOS and boot order; and finally the controller
	 * settings when there is no OS profile. Each step checks for cancellation first and returns
	 * quietly if the task is cancelled. A failing step raises bWarning, adds its own failure entry
	 * and stops the rest. The outer handlers give an ID-less RuntimeSpectreException the code
	 * 267093 plus the controller address, and replace any other exception with a new 267093.
	 */
	private void performHardwareConfig(Device host, DeployableServer server) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("performHardwareConfig called for server iDRAC IP: " + server.getiDRACIP());
		}
		
		try {
			try{
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// CSIR is switched on with the host credentials loaded in processTask. The result
				// is kept in csirChange but only logged.
				csirChange = deploymentRepository.changeCSIRStatus( server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(),
						ChangeCSIRStatusCmd.CSIREnum.Enabled );
				
				if (logger.isDebugEnabled()) {
					logger.debug("CSIR for server iDRAC IP: " + server.getiDRACIP() + " completed with result: " + csirChange);
				}
				
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// resetIDRAC reboots the server and blocks until the LC reports ready, so the
				// later steps start against a ready controller. The CSIOR-enabled entry is written
				// only after that wait.
				resetIDRAC( host, server );
				
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_ENABLED");
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_CSIOR_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			// look up the server to decide whether IPMI over LAN has to be set
			List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
			// The device record supplies the generation. An empty result raises 267008 with the
			// service tag, which the outer handler keeps because the ID is already set.
			if (CollectionUtils.isEmpty(svrs)) {
				logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP() + " Server not found.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267008);
				exception.addAttribute(server.getServiceTag());
				throw exception;
			}
			ServerDevice svr = svrs.get(0);
			
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());

			// isModularServer asks the controller itself through the session built above, while
			// the generation comes from the stored device record.
			boolean isModularServer = deploymentRepository.isModularServer(sessionDetail);
			boolean is11gMachine = false;
			if(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())){
				is11gMachine = true;
			}
			
			logger.debug(" System is modular isModularServer::" + isModularServer + " is11gMachine::" + is11gMachine);
			
			// IPMI over LAN is set only for modular 11g machines
			if(isModularServer && is11gMachine){
				try {
					// IPMI over LAN is set by service tag. A failure adds
					// TASK_DEPLOYMENT_IPMI_FAILURE and ends hardware configuration before RAID.
					serverConfigMgr.setIpmiOverLan(server.getServiceTag(), true);
					
				}catch (RuntimeSpectreException e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP());
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw e;
				}catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw e;
				}catch (  Throwable e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing reset on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getMessage() );
					}

					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IPMI_FAILURE");
					
					if (logger.isDebugEnabled()) {
						logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}

					
					throw new RuntimeException(e);
				}
			}
			
			//perform the RAID configuration here
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// performRAIDConfig writes its own success or with-errors entry. Its returned
				// warning text is not used here.
				performRAIDConfig(host, server);

			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performRAIDConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_FAILURE");
				
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//perform the BIOS configuration
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				
				// performBIOSConfig writes its own started and success entries when the profile
				// includes BIOS settings.
				performBIOSConfig(host, server);
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBIOSConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//perform the BOOT configuration
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					cancelled( host );
					return;
				}
				
				// A boot order failure also writes a user-facing
				// ERROR_WHILE_APPLYING_BOOTATTRIBUTES message naming the hardware profile.
				performBOOTConfig(host, server);				
				
				
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
				}

				bWarning = true;
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performBOOTConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_APPLYING_BOOTATTRIBUTES", new String[]{server.getiDRACIP(), hardwareProfile.getName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg );

				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//NIC configuration step: only the cancellation check is done here
			try {
				// skip if the task is already cancelled
				if (isCancelled()) {
					// The handlers below report TASK_DEPLOYMENT_NIC_CONFIG_FAILURE, so an error
					// raised by the cancellation check itself is reported under the NIC step.
					cancelled( host );
					return;
				}
			}catch (RuntimeSpectreException e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP());
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch ( Exception e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw e;
			}catch (  Throwable e) {
				if (logger.isDebugEnabled()) {
					logger.debug("Error while executing performNICConfig on server iDRAC IP: " + server.getiDRACIP() + " with error: " + e.getClass().getName() + ":" +e.getMessage() );
				}
				
				bWarning = true;
				updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_NIC_CONFIG_FAILURE");
				
				//not updating any error code here
				if (logger.isDebugEnabled()) {
					logger.debug("performHardwareConfig exited for server iDRAC IP: " + server.getiDRACIP());
				}

				
				throw new RuntimeException(e);
			}
			
			
			//update the idrac configuration here
			if (osProfile == null) {
				// Unlike the other steps, a failure here is recorded as
				// TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE with bWarning raised, and then swallowed.
				// Hardware configuration still completes, and processTask marks the server
				// CONFIGURED. With an OS profile this step is skipped.
				try {
					// create wsman credentials from the device 
					WsmanCredentials credentials = new WsmanCredentials();
					credentials.setUserid(host.getLoginName());
					credentials.setPassword(host.getLoginPassword());
					
					performIDRACConfig( host, server, credentials );
					
				}catch (Exception e) {
					if (logger.isDebugEnabled()) {
						logger.debug("Error while executing performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
					}

					
					bWarning = true;
					updateTaskHistoryDetail( TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_FAILURE" );
					
					//not updating any error code here
					if (logger.isDebugEnabled()) {
						logger.debug("performIDRACConfig exited for server iDRAC IP: " + server.getiDRACIP());
					}					
				}
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("performHardwareConfig completed for server iDRAC IP: " + server.getiDRACIP());
			}
		}catch (RuntimeSpectreException e) {
			//check if there is a valid error ID present in the exception
			if (e.getErrorID() == 0) {
				//no error id specified, use the generic deployment failure id
				e.setErrorID(267093);
				e.addAttribute(server.getiDRACIP());
			}

			throw e;
		} catch (Exception e) {
			//do not allow unknown exceptions to propagate
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// The original exception's message is not carried over; only the controller address is
			// attached.
			exception.setErrorID(267093);
			exception.addAttribute(server.getiDRACIP());
			
			throw exception;
		}
		
	}


	/**
	 * Sends a power reboot with the host credentials, then blocks in waitForLCReadyStatus with a
	 * 10-minute and a 5-minute value before returning. The reboot's return value is only logged.
	 * performHardwareConfig calls it after enabling CSIR, and performSCVMMOSDeployment calls it
	 * before a second attempt to disconnect the network ISO.
	 */
	private void resetIDRAC(Device host, DeployableServer server) throws InterruptedException{
		if (logger.isDebugEnabled()) {
			logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP());
		}

		int retVal = deploymentRepository.powerBoot( server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), PowerBootCmd.PowerRebootEnum.REBOOT );
		
		//wait for LC ready after the ** server reboot**
		SessionDetail sd = new SessionDetail();
		sd.setIpAddress(server.getiDRACIP());
		sd.setUserName(host.getLoginName());
		sd.setPassword(host.getLoginPassword());
		
		serverConfigMgr.waitForLCReadyStatus(sd, 10 * 60 * 1000L, 5 * 60 * 1000L);
		
		if (logger.isDebugEnabled()) {
			logger.debug("Reboot the server with iDRAC IP: " + server.getiDRACIP() + " completed with result: " + retVal);
		}
	}

	
	/**
	 * Detaches the ISO, then deletes LC jobs using the JID_CLEARALL id. Exceptions are logged, not
	 * raised, and the return value is the detach result alone. A detach that succeeded followed by
	 * a failing job delete still returns true, while a detach that threw returns false. This lets
	 * performSCVMMOSDeployment retry it in a loop.
	 */
	private boolean detachAndCleanup(Device host, DeployableServer server) {
		boolean isISODetachSuccessful = false;
		
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Calling detachISO for " + server.getiDRACIP());
			}
			
			isISODetachSuccessful = deploymentRepository.detachISO(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
			
			if (logger.isDebugEnabled()) {
				logger.debug("Calling CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
			}

			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(server.getiDRACIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());

			deploymentRepository.deleteJobCmd(sessionDetail, "JID_CLEARALL");
			
			if (logger.isDebugEnabled()) {
				logger.debug("Completed CLEARALL for server with iDRAC IP: " + server.getiDRACIP());
			}
		} catch (Exception e) {
			// just log the exception
			logger.error("detachAndCleanup failed for server iDRAC IP: " + server.getiDRACIP() + " with exception " + e.getMessage(), e);
		}
		
		return isISODetachSuccessful;
	}

	
	/**
	 * Reads the installed hypervisor's Name through the hardware profile manager, using the host's
	 * own IP address and the connSpec credentials. It takes the third space-separated word as the
	 * version. For example, a Name of "Hypervisor Server 6.5.0" gives "6.5.0", while a Name with
	 * fewer than three words leaves the version UNKNOWN. An UNKNOWN or empty version, or one that
	 * validateVersions rejects against vCenterVersion, is passed to
	 * ExceptionUtilities.handleSpectreRuntimeException as 267161 with the service tag.
	 */
	private void compareHypervisorAndVcenterVersionsCompatibility(DeployableServer server, ServerConnectSpec connSpec, VCenterDetails vCenterDetails) throws Exception {
		String vCenterVersion = "UNKNOWN";
		String isoVer = "UNKNOWN";
		Map<String,String> isoVersion = hwProfileMgr.EnumerateInstalledHypervisorSoftwareIdentity(server.getIpAddress(), connSpec.getLoginName(), connSpec.getLoginPassword());
		if (isoVersion != null && isoVersion.size() > 0 && isoVersion.containsKey("Name")) {
			String ver[] = isoVersion.get("Name").split(" ");
			if (ver.length >= 3) {
				isoVer = ver[2].trim();
			}
		}
		logger.info("vCenter version: " + vCenterVersion + ", Hypervisor version: " + isoVer);
		if (isoVer.isEmpty() || isoVer.equalsIgnoreCase("UNKNOWN")) {
			ExceptionUtilities.handleSpectreRuntimeException(267161, new String[] {server.getServiceTag()});
		} else if (!VersionsUtility.validateVersions(isoVer, vCenterVersion)) {
			ExceptionUtilities.handleSpectreRuntimeException(267161, new String[] {server.getServiceTag()});
		}
	}

	
	
	/**
	 * Triggers inventory for a freshly deployed host. When the console instance has no inventory
	 * task yet, a default inventory job is built, stripped of its ids, stored, scheduled and run.
	 * Otherwise the existing tasks are run now for just this host name under the DEPLOYMENT task
	 * type. Any failure is logged, raises bWarning and adds TASK_DEPLOYMENT_RUN_INVENTORY_FAILURE
	 * without propagating.
	 */
	private void runInventoryOnHost(VCenterDetails vCenterDetails, String hostName, String iDRACIP, Device device) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
		}
		try {
			List<Task> inventoryTask = taskScheduleMgr.getAllTasksByType(TaskTypeEnum.INVENTORY, vCenterDetails.getvCenterInstance());
			if (inventoryTask.size() == 0){
				//create a inventory job
				log.info("Job doesn't exist--creating new inventory job.");
				Job job = TaskDTOAssembler
						.createDefaultJob(vCenterDetails.getvCenterInstance(), JobType.INVENTORY, "dummy", "dummy");						
				// The job id, console id and every job target id are cleared, so the assembled
				// task entity carries none of the default job's ids into addTask.
				job.setId(null);
				job.setConsoleId(null);
				
				//Clear the job target ids
				List<JobTarget> jobTargets = job.getJobTarget();
				for (JobTarget jt : jobTargets) {
					jt.setJobTargetId(null); 
				}
					
				Task task = TaskDTOAssembler.getEntityForJob(job);
				long taskId = taskScheduleMgr.addTask(task);
				// schedule the new task
				if (taskId >= 0) {
					// Only a non-negative id from addTask is scheduled and run.
					taskScheduleMgr.scheduleTask(taskId);
					taskScheduleMgr.runTaskNow(taskId);					
				}
			}
			else{
				// execute the run now
				List<String> hostLists = new ArrayList<String>();
				hostLists.add(hostName);
				taskScheduleMgr.runTaskNow(vCenterDetails.getvCenterInstance(),hostLists, TaskTypeEnum.DEPLOYMENT);
			}
		} catch (Exception e) {
			// A RuntimeSpectreException is logged through the SOAP fault factory's message rather
			// than with its stack trace.
			if (e instanceof RuntimeSpectreException)
				logger.error("Error running runInventoryOnHost with error: " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage());
			else
				logger.error("Error running runInventoryOnHost", e);
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_RUN_INVENTORY_FAILURE");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed runInventoryOnHost for iDRAC: " + iDRACIP + " and host: " + hostName);
		}
	}


	/**
	 * Records the add-to-connection-profile success entry first, then runs inventory. Since
	 * runInventoryOnHost absorbs its own failures, the catch here mainly covers the history update
	 * itself, which is then reported as the failure entry with bWarning raised.
	 */
	private void addHostToConnectionProfile(VCenterDetails vCenterDetails, String host_id, String hostName, 
			long connectionProfileId, Device device, String iDRACIP) {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling addHostToConnectionProfile for iDRAC: " + iDRACIP + " and host: " + hostName);
		}	
		try {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,	"TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_SUCCESS");
			runInventoryOnHost(vCenterDetails, hostName, iDRACIP, device);
		} catch(Exception e) {
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "TASK_DEPLOYMENT_ADD_HOST_TO_CONNECTION_PROFILE_FAILURE");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed addHostToConnectionProfile for iDRAC: " + iDRACIP + " and host: " + hostName);
		}		
	}
	
	
	private void performNICConfig(Device host, DeployableServer server) {
		// nothing to be done for NIC Config
	}

	
	/**
	 * Applies the profile's controller settings when the profile enables them.
	 * modifyAndApplyIdracConfiguration returns two strings. The second is a status message that
	 * counts as success when it contains "successfully" in any case; otherwise a with-errors entry
	 * carries it. The first tells whether the connection profile user was applied. Returns false
	 * when the settings are disabled, or when an OS profile is set and the first string is
	 * "Connection Profile user not found"; otherwise it returns true.
	 */
	private boolean performIDRACConfig(Device host, DeployableServer server, WsmanCredentials credentials) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		// The session also carries the service tag, which both the config-enabled check and the
		// apply call receive.
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		
		//check if IDRAC configuration flag is set
		if(!hwProfileMgr.isIDRACConfigEnabled(sessDetail, hardwareProfile.getHwProfileConfig())){
			if (logger.isDebugEnabled()) {
				logger.debug("performIDRACConfig did nothing as user has opted to not apply IDRAC on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performIDRACConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return false;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Calling modifyAndApplyIdracConfiguration for " + credentials.getUserid());
		}
		
		String[] retVals = hwProfileMgr.modifyAndApplyIdracConfiguration(sessDetail, hardwareProfile.getHwProfileConfig(), 
				credentials.getUserid(), credentials.getPassword());
		String retVal = retVals[1];
		
		if (logger.isDebugEnabled()) {
			logger.debug("modifyAndApplyIdracConfiguration returned: " + retVal);
		}		
		// Example: "Configuration applied Successfully" lowercases to a string containing
		// "successfully" and gives the success entry. A null message gives the with-errors entry
		// with a null parameter.
		if (retVal != null && (retVal.toLowerCase()).indexOf("successfully") != -1) {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS");
		} else {
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_IDRAC_CONFIG_SUCCESS_WITH_ERRORS", retVal);
		}
		
		// with an os profile, report whether the connection profile user was applied
		if(osProfile != null){
		
			if (retVals[0] != null && retVals[0].equalsIgnoreCase("Connection Profile user not found"))
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("modifyAndApplyIdracConfiguration DID NOT apply connection profile user");
				}
				if (logger.isDebugEnabled()) 
				{
					logger.debug("Completed performIDRACConfig");
				}
				return false;
			}
			else
			{
				if (logger.isDebugEnabled())
				{
					logger.debug("modifyAndApplyIdracConfiguration DID apply connection profile user");
				}
				if (logger.isDebugEnabled()) 
				{
					logger.debug("Completed performIDRACConfig");
				}
				return true;
			}
		}
			
		return true;
	}

	
	/**
	 * Applies the profile's boot order unless its stored boot order details say not to include it.
	 * Only non-blank XML that parses to details with the include flag false skips the step. Blank
	 * XML, or XML that parses to null, still leads to applyBootOrderChanges with both history
	 * entries.
	 */
	private void performBOOTConfig(Device host, DeployableServer server) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		//Retrieve Boot Order Details
		String bootOrderDetailsXml = hwProfileMgr.findBootOrderDetails(hardwareProfile.getName());
		if(StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotEmpty(bootOrderDetailsXml)){
			//Parse XML and convert it to object 
			BootOrderDetails sourceBootOrder = XmlHelper.xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
			if(null != sourceBootOrder && sourceBootOrder.isIncludeBootOrderInProfile() == false){
				if (logger.isDebugEnabled()) {
					logger.debug("performBOOTConfig did nothing as user has opted to not apply BOOT on server iDRAC IP: " + server.getiDRACIP());
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Completed performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
				}
				return;
			}
		}
		
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_STARTED");		
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		
		hwProfileMgr.applyBootOrderChanges(hardwareProfile, sessDetail); 
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BOOT_CONFIG_SUCCESS");
		if (logger.isDebugEnabled()) {
			logger.debug("Completed performBOOTConfig on server iDRAC IP: " + server.getiDRACIP());
		}
	}

	
	/**
	 * True only when the profile's RAID XML yields a reference topology whose include flag is set.
	 * A null topology means there is nothing to apply.
	 */
	protected boolean isRaidIncluded(DeployableServer server){
		logger.debug("Inside  isRaidIncluded");
		if (logger.isDebugEnabled()) {
			logger.debug("INSIDE isRaidIncluded ");
		}
		
		RaidTopology sourceTopology = hwProfileMgr.findReferenceSystemRaidTopology(hardwareProfile.getHwProfileConfig().getRaidConfigXml());
		if (null == sourceTopology){
			return false;
		}
		logger.debug("isRaidIncluded: " + sourceTopology.isIncludeRaidInProfile());
		if (! sourceTopology.isIncludeRaidInProfile()) {
			if (logger.isDebugEnabled()) {
				logger.debug("performRAIDConfig did nothing as user has opted to not apply RAID on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return false;
		}
		
		return true;
	}

	
	/**
	 * This function returns the warnings encountered during RAID Config task, if applicable
	 */
	private String performRAIDConfig(Device host, DeployableServer server) throws Exception {
		// Returns the empty string when RAID is not part of the profile. Otherwise the manager's
		// result is treated as warning text: any non-blank result raises bWarning and is attached
		// to a with-errors entry, while a null or blank result records plain success. The result
		// is returned as the manager gave it, so it can be null.
		logger.debug("Inside performRAIDConfig");
		if (logger.isDebugEnabled()) {
			logger.debug("Calling performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		if(!isRaidIncluded(server)){
			if (logger.isDebugEnabled()) {
				logger.debug("There is no raid configuration to apply, hence proceeding with the next configuration.");
			}
			return "";
		}
		
		// The started entry is written only once RAID is known to be included.
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_STARTED");
		
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		// RAID and BIOS sessions also carry the lifecycle resource URI; the boot and controller
		// sessions do not.
		sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
		String  retResult = null;
		retResult = hwProfileMgr.performRaidConfiguration(hardwareProfile, sessDetail);
		if (retResult != null && retResult.trim().length() > 0) {
			bWarning = true;
			if (logger.isDebugEnabled()) {
				logger.debug("Apply RAID Config successful for iDRAC: " + server.getiDRACIP() + " with warnings: " + retResult);
			}
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, 
				"TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS_WITH_ERRORS", retResult);
		} else {
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_RAID_CONFIG_SUCCESS");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Completed performRAIDConfig on server iDRAC IP: " + server.getiDRACIP());
		}
		
		return retResult;	
		
	}

	
	/**
	 * Applies the profile's BIOS attributes. The include flag of the stored BIOS detail decides
	 * whether the started and success history entries are written around the apply call.
	 */
	private void performBIOSConfig(Device host, DeployableServer server) throws Exception {
        
        if (logger.isDebugEnabled()) {
            logger.debug("Calling performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
        }
		
        BiosAttributeDetail biosAttributeDtl = hwProfileMgr.findBIOSAttributeDetail(hardwareProfile.getName());
        if(biosAttributeDtl.isIncludeBiosInProfile()){
	        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_STARTED");
        }
		SessionDetail sessDetail = new SessionDetail();
		sessDetail.setIpAddress(server.getiDRACIP());
		sessDetail.setUserName(host.getLoginName());
		sessDetail.setPassword(host.getLoginPassword());
		sessDetail.setServiceTag(server.getServiceTag());
		sessDetail.setResourceURI(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
		
		hwProfileMgr.applyBIOSAttributes(hardwareProfile,sessDetail);
		if(!biosAttributeDtl.isIncludeBiosInProfile()){
			if (logger.isDebugEnabled()) {
				logger.debug("performBIOSConfig did nothing as user has opted to not apply BIOS on server iDRAC IP: " + server.getiDRACIP());
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
			}
			return;
		}
		if(biosAttributeDtl.isIncludeBiosInProfile()){
	        updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_BIOS_CONFIG_SUCCESS");
		}	
        if (logger.isDebugEnabled()) {
            logger.debug("Completed performBIOSConfig on server iDRAC IP: " + server.getiDRACIP());
        }
    }

	
	
	/**
	 * Asks the gateway to find the computer matching the controller address, SMBIOS id and service
	 * tag, and returns the description of a successful response. A non-success code raises the
	 * find failure with the controller address and description. A null response raises the
	 * null-response error, and any exception from the post raises the connection failure.
	 */
	private String runFindSCComputer(String iDracIPAdress, String SmBIOSID, String cpName, String serverSvcTag, String discoveryIdentifier, String jobIdentifier) throws RuntimeSpectreException{
        log.info("inside runFindSCComputer");
        GatewayResponse response = null;
        ReqFindSCComputer request = new ReqFindSCComputer();
        cpName = DELL_PREFIX + cpName;
        request.setCpName(cpName);
        request.setIDracIPAddress(iDracIPAdress);
        request.setServerSvcTag(serverSvcTag);
        request.setSmBiosId(SmBIOSID);
        request.setDiscoveryIdentifier(discoveryIdentifier);
        request.setJobIdentifier(jobIdentifier);


        log.info("Trying to findSCComputer : Run As Account Name :"+request.getCpName());
        log.info("request.getIDracIPAdress(iDracIPAdress) :" +request.getIDracIPAddress());
		log.info("request.getServerSvcTag(serverSvcTag); :" +request.getServerSvcTag());
		log.info("request.getSmBiosId(SmBIOSID); " +request.getSmBiosId());
		log.info("request.getDiscoveryIdentifier(discoveryIdentifier) :" +request.getDiscoveryIdentifier());
		log.info("request.getJobIdentifier() :" +request.getJobIdentifier());
		
        try{
            response = scvmmIntegrationAdapter.postResponse(
                    false, "OSDFindSCComputer", request,
                    VirtualizationGateWayResponse.class,userName);

        }catch(Exception e){

            log.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
            log.info(e.getStackTrace());
            RuntimeSpectreException exception =new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;

        }
        
        log.info("inside runFindSCComputer:::findSCComputer-VG-exit");
        
        if(response != null){
            log.info("response.getResponse is: "+response.getCode());
            log.info("response.getDescription() is: "+response.getDescription());
            log.info("call came from VG into Tejas, getErrorCode is :"+response.getDescription());
            if(response.getCode().equals(PsResponseEnum.SUCCESS)){
                log.info("Not Raising exception, since getDescription is + :"+response.getDescription());
                return response.getDescription();
            }
            else{
            	log.info("Raising exception, since getDescription is :"+response.getDescription());
            	
            	RuntimeSpectreException exception =new RuntimeSpectreException();
                
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_FIND_SC_COMPUTER_FAILURE.getErrorCode());
                exception.addAttribute(iDracIPAdress);
                exception.addAttribute(response.getDescription());
                throw exception;
            }    
        }else{
                                
			log.info("Raising exception, since null response came for find-sccomputer from VG for IDRAC:" +iDracIPAdress);
          	RuntimeSpectreException exception =new RuntimeSpectreException();
            
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }

        
    }


    /**
     * Gets the Job status of SCVMM Job with the given Job Id.
     *
     * @param jobGuid The Job GUID of the SCVMM Job.
     *
     * @return The response for getting the job status.
     *
     * @throws RuntimeSpectreException In case of any error.
     */
    private ResJobStatus getSCJobStatus(String jobGuid) throws RuntimeSpectreException {
        // Fetches one status snapshot of a gateway job. The response code and description are
        // always copied, but the console details are read only on SUCCESS: each recognised key
        // fills its matching field, with a null value stored as the empty string. For example, a
        // ProgressValue entry of "45" sets the progress to "45". A null gateway response returns a
        // status object with every field unset. Any exception, including one raised while reading
        // the details, becomes the connection failure carrying the job GUID.
        log.info("inside getSCJobStatus from DeploymentGroupSubTask");
        ReqGetSCJob request = new ReqGetSCJob();
        request.setJobGUID(jobGuid);
        log.info("Trying to run getSCJobStatus : jobGuid :" + request.getJobGUID());
        GatewayResponse gresponse;
        try {
            gresponse = scvmmIntegrationAdapter.postResponse(false, "GetSCJobStatus", request, ResJobStatus.class, userName);

            log.info("inside getSCJobStatus-VG-exit from DeploymentGroupSubTask");
            ResJobStatus resp = new ResJobStatus();
            if (gresponse != null) {
                log.info("Response is not NULL");
                log.info("response.getERRORCODE is: " + gresponse.getCode());
                log.info("response.getERRORDESCRIPTION is: " + gresponse.getDescription());
                resp.setERRORCODE(gresponse.getCode().toString());
                resp.setERRORDESCRIPTION(gresponse.getDescription());
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    log.info("Response is SUCCESS");
                    List<PSObject> pslist = gresponse.getConsoleDetails();

                    // Keys not in the list below are ignored, and a repeated key overwrites the
                    // earlier value.
                    for (PSObject psobject : pslist) {
                        if (psobject.getKey().equals("ErrorType")) {
                            String errorType = null;
                            if (psobject.getValue() == null) {
                                errorType = "";
                            } else {
                                errorType = psobject.getValue();
                            }
                            log.info("errorType :::: " + errorType);
                            resp.setErrorType(errorType);
                        }
                        if (psobject.getKey().equals("Problem")) {
                            String problem = null;
                            if (psobject.getValue() == null) {
                                problem = "";
                            } else {
                                problem = psobject.getValue();
                            }
                            log.info("problem :::: " + problem);
                            resp.setProblem(problem);
                        }
                        if (psobject.getKey().equals("DisplayableErrorCode")) {
                            String dispErrCode = null;
                            if (psobject.getValue() == null) {
                                dispErrCode = "";
                            } else {
                                dispErrCode = psobject.getValue();
                            }
                            log.info("dispErrCode :::: " + dispErrCode);
                            resp.setDisplayableErrorCode(dispErrCode);
                        }
                        if (psobject.getKey().equals("CmdletName")) {
                            String cmdletName = null;
                            if (psobject.getValue() == null) {
                                cmdletName = "";
                            } else {
                                cmdletName = psobject.getValue();
                            }
                            log.info("cmdletName :::: " + cmdletName);
                            resp.setCmdletName(cmdletName);
                        }
                        if (psobject.getKey().equals("DescriptionName")) {
                            String desc = null;
                            if (psobject.getValue() == null) {
                                desc = "";
                            } else {
                                desc = psobject.getValue();
                            }
                            log.info("desc :::: " + desc);
                            resp.setDescriptionName(desc);
                        }
                        if (psobject.getKey().equals("DescriptionCode")) {
                            String descCode = null;
                            if (psobject.getValue() == null) {
                                descCode = "";
                            } else {
                                descCode = psobject.getValue();
                            }
                            log.info("descCode :::: " + descCode);
                            resp.setDescriptionCode(descCode);
                        }

                        if (psobject.getKey().equals("IsCompleted")) {
                            String isCompleted = null;
                            if (psobject.getValue() == null) {
                                isCompleted = "";
                            } else {
                                isCompleted = psobject.getValue();
                            }
                            log.info("isCompleted :::: " + isCompleted);
                            resp.setIsCompleted(isCompleted);
                        }

                        if (psobject.getKey().equals("Name")) {
                            String name = null;
                            if (psobject.getValue() == null) {
                                name = "";
                            } else {
                                name = psobject.getValue();
                            }
                            log.info("name :::: " + name);
                            resp.setName(name);
                        }

                        if (psobject.getKey().equals("ProgressValue")) {
                            String progressVal = null;
                            if (psobject.getValue() == null) {
                                progressVal = "";
                            } else {
                                progressVal = psobject.getValue();
                            }
                            log.info("progressVal :::: " + progressVal);
                            resp.setProgressValue(progressVal);
                        }

                        if (psobject.getKey().equals("ResultName")) {
                            String resultName = null;
                            if (psobject.getValue() == null) {
                                resultName = "";
                            } else {
                                resultName = psobject.getValue();
                            }
                            log.info("resultName :::: " + resultName);
                            resp.setResultName(resultName);
                        }

                        if (psobject.getKey().equals("StatusString")) {
                            String status = null;
                            if (psobject.getValue() == null) {
                                status = "";
                            } else {
                                status = psobject.getValue();
                            }
                            log.info("status :::: " + status);
                            resp.setStatusString(status);
                        }
                    }
                }

            }
            log.info("returning from getSCJobStatus");
            return resp;
        } catch (Exception e) {
            log.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            log.info(e.getStackTrace());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(jobGuid);
            throw exception;
        }
    }


    /**
     * Throws exception if the job for the find SCComputer is not successful.
     *
     * @param jobGuid The Job GUID of the SCVMM Job.
     * @throws com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException
     */
    private void getJobStatusOfFindSCComputer(String jobGuid) throws RuntimeSpectreException {
        // Succeeds only if the snapshot that ended the polling showed progress 100. A sleep
        // follows every poll, including the one that saw completion.
        log.info("inside getJobStatusOfFindSCComputer");
        int progress = 0;
        ResJobStatus response = null;
        // Poll the job once a minute while it is not completed and still running.
        do {
            response = getSCJobStatus(jobGuid);
            log.info("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
            log.info("in if, since getProgressValue is + :" + response.getProgressValue());
            // A progress value that is not a number makes parseInt throw NumberFormatException,
            // which is not converted here.
            progress = Integer.parseInt(response.getProgressValue());

            log.info("in else, since getCmdletName is + :" + response.getCmdletName());
            log.info("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
            log.info("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            log.info("in else, since getStatusString is + :" + response.getStatusString());
            log.info("in else, since getProgressValue is + :" + response.getProgressValue());
            log.info("in else, since getProblem is + :" + response.getProblem());
            log.info("in else, since getErrorType is + :" + response.getErrorType());

            try {
                Thread.sleep(ONE_MIN_IN_MILLIS);
            } catch (final Exception e) {
                log.info("Raising exception, since Thread.sleep failed :");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
                throw exception;
            }


        } while (VG_JOB_COMPLETE.compareToIgnoreCase(response.getIsCompleted()) != 0 && VG_JOB_RUNNING.compareToIgnoreCase(response.getStatusString()) == 0);

        // Example: a snapshot with IsCompleted "False" and status "Running" keeps polling, and one
        // with "True" and progress 100 stops and succeeds. A status that leaves "Running" while
        // progress is 60 stops the loop and raises the find-computer job failure with the error
        // description and the GUID.
        if (progress == 100) {
            log.info("Job is successfull");
            return;
        } else {
            log.info("Raising exception, since new-scvmhost job failed.");
            log.info("getDescription is :" + response.getDescriptionCode());
            log.info("getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            log.info("getProblem is + :" + response.getProblem());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE.getErrorCode());
            exception.addAttribute(response.getERRORDESCRIPTION());
            exception.addAttribute(jobGuid);

            throw exception;
        }

    }


    /**
     * Runs the new SCVMM Host function.
     *
     * @param iDracIPAdress The IDrac IP address of the device.
     * @param hostGroup     The Host Group for the device.
     * @param hostProfile   The host profile for the device
     * @param isDHCP        if using DHCP to get IP Address for device
     * @return The response for running the new SCVMVM Host.
     * @throws com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException
     */
    private String runNewSCVMHost(String iDracIPAdress, String hostGroup, String hostProfile, boolean isDHCP, String MACAddrMgmtNIC, String cpName, String smBiosId, String jobID, String LogicalNWName,
            String serviceTag, String IPAddress, String Subnet, String hostName, String protocol) throws RuntimeSpectreException {

        // Starts the new-host deployment job through the gateway with every network, profile and
        // identity value the host needs; DHCP is sent as "true" or "false". On success it returns
        // the response description, which performSCVMMOSDeployment uses as the job GUID to poll. A
        // non-success code raises the new-host failure with the error description and the given
        // address. A null response or a failed post raises the null-response or connection error.
        log.info("inside runNewSCVMHost");
        VirtualizationGateWayResponse response = null;
        ReqOSD request = new ReqOSD();
        // The Run As account name is sent with a "Dell_" prefix.
        cpName = DELL_PREFIX + cpName;

        request.setCpName(cpName);
        request.setIDracIPAddress(iDracIPAdress);
        request.setHostProfileName(hostProfile);
        request.setSmBiosId(smBiosId);
        request.setHostGroupName(hostGroup);
        request.setHostName(hostName);
        request.setIsDHCP(Boolean.toString(isDHCP));
        request.setMacAddress(MACAddrMgmtNIC);
        request.setJobIdentifier(jobID);
        request.setLogNWName(LogicalNWName);
        request.setServerSvcTag(serviceTag);
        request.setStaticIPAddress(IPAddress);
        request.setSubnet(Subnet);
        request.setProtocol(protocol);

        log.info("Trying to new-scvmhost : Run As Account Name :" + request.getCpName());
        log.info("request.getIDracIPAdress(iDracIPAdress) :" + request.getIDracIPAddress());
        log.info("request.getHostProfile(hostProfile) :" + request.getHostProfileName());
        log.info("request.getSmBiosId(SmBIOSID); " + request.getSmBiosId());
        log.info("request.getHostGroup() :" + request.getHostGroupName());
        log.info("request.getIsDHCP() :" + request.getIsDHCP());
        log.info("request.getMACAddrMgmtNIC() :" + request.getMacAddress());
        log.info("request.getJobIdentifier :" + request.getJobIdentifier());
        log.info("request.getLogNWName : " + request.getLogNWName());
        log.info("request.getServerSvcTag() :" + request.getServerSvcTag());
        log.info("request.getStaticIPAddress() :" + request.getStaticIPAddress());
        log.info("request.getSubnet() :" + request.getSubnet());
        log.info("request.getHostName() :" + request.getHostName());
        log.info("request.getProtocol() :" + request.getProtocol());


        try {
            GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false, "SCExecOSDeployment", request, VirtualizationGateWayResponse.class, userName);
            // The gateway result is rewrapped so the success check below can compare its code as a
            // string. The description fills both description fields.
            if (gresponse != null) {
                response = new VirtualizationGateWayResponse();
                response.setResponse(gresponse.getCode().toString());
                response.setDescription(gresponse.getDescription());
                response.setERRORDESCRIPTION(gresponse.getDescription());
            }
        } catch (Exception e) {
            log.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }


        log.info("inside runNewSCVMHost:::NewSCVMHost-VG-exit");

        if (response != null) {
            log.info("response.getResponse is: " + response.getResponse());
            log.info("response.getERRORCODE is: " + response.getERRORCODE());
            log.info("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
            log.info("response.getDescription() is: " + response.getDescription());

            log.info("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());
            if (VG_SUCCESS_RESPONSE.contains(response.getResponse())) {
                log.info("Not Raising exception, since getDescription is + :" + response.getDescription());
                log.info("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
                return response.getDescription();
            } else {
                log.info("Raising exception, since getDescription is :" + response.getDescription());
                log.info("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
                exception.addAttribute(response.getERRORDESCRIPTION());
                exception.addAttribute(iDracIPAdress);
                throw exception;
            }

        } else {
            log.info("Raising exception, since null response came for New-SCVMHost from VG for IDRAC:" + iDracIPAdress);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }

    }


    /**
     * Check if Drivers exists in idrac LC.
     *
     * @param device The Device for which drivers is being checked.
     *
     * @throws com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException
     */
    private boolean CheckIfDriverExistsInLC(Device device, String osName) throws RuntimeSpectreException {

        // Asks the controller for its driver pack's OS list and returns true when one entry,
        // trimmed, equals osName ignoring case. A lookup failure is not treated as "not found": it
        // raises 310036 with a user-facing DRIVERS_NOT_PRESENT message. prepForLCDriverInjection
        // raises the same code itself when the result is false.
        List<String> osVersionsList;

        try {

            osVersionsList = deploymentRepository.getDriverPackInfo(device.getIdracIP(), device.getLoginName(), device.getLoginPassword());

            //Check if OS Version is present in this list
            for (String s : osVersionsList) {
                if (osName.equalsIgnoreCase(s.trim())) {
                    log.info("Driver Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);
                    return true;
                }
            }

            log.info("Driver Not Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);

        } catch (Exception e) {

            log.debug("Raising exception, since exception raised by GetDriverPackInfo Command for idrac : " + device.getIdracIP());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310036);
            exception.addAttribute(device.getIdracIP());
            exception.addAttribute(osName);

            String msg = FriendlyLogMessage.createLogMessage(
                "DRIVERS_NOT_PRESENT", new String[] {
                    device.getIdracIP(), osName
                });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }

        return false;
    }


    /**
     * Copy driver from staging to library server.
     *
     * @param scvmm The registered SCVMM.
     * @param libShare The name of the library Share.
     * @param serverUuid Server uuid.
     * @param stagingFolder Staging folder.
     *
     * @return true if the drivers were copied.
     *
     * @throws com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException
     */
    private boolean CopyDriverToLibServerFromStaging(RegisteredSCVMM scvmm, String libShare, String serverUuid, String stagingFolder) throws RuntimeSpectreException {
        // Asks the gateway to copy this server's drivers from the staging folder to the library
        // share. The stored gateway password is decrypted and then re-encrypted for the gateway. A
        // thrown post, a null response or a non-success code each writes
        // COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED and throws; success writes the succeeded
        // message and returns true.
        log.debug("inside CopyDriverToLibServerFromStaging");

        GatewayResponse response = null;
        ReqCopyDriversToLibShare request = new ReqCopyDriversToLibShare();

        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);
        request.setStagingFolder(stagingFolder);
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));

        // The pattern matches a single backslash. "CORP\svc" sends domain CORP and user svc, "svc"
        // sends only the user, and "CORP\svc\x" still sends CORP and svc. The same split is used
        // by the other share requests below.
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
        if (splitStrings.length >= 2) {
            request.setVgUserDomain(splitStrings[0]);
            request.setVgUserName(splitStrings[1]);
        } else {
            request.setVgUserName(splitStrings[0]);
        }

        log.debug("Trying to CopyDriverToLibServerFromStaging : Library Share :" + request.getLibShare());
        log.debug("request.getServerUuid :" + request.getServerUuid());
        log.debug("request.Staging folder() :" + request.getStagingFolder());
        log.debug("request.VG user domain(); " + request.getVgUserDomain());
        log.debug("request.VG user user(); " + request.getVgUserName());


        try {
            response = scvmmIntegrationAdapter.postResponse(false, "SCCopyDriversToLibServer", request, VirtualizationGateWayResponse.class, userName);
        } catch (Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());

            String msg = FriendlyLogMessage.createLogMessage(
                "COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[] {
                    serverUuid
                });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }

        if (null == response) {
            log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage(
                "COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[] {
                    serverUuid
                });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;

        }

        log.debug("response.getResponse is: " + response.getCode());
        log.debug("response.getDescription() is: " + response.getDescription());

        log.debug("inside CopyDriverToLibServerFromStaging-VG-exit");
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getDescription());
        if (PsResponseEnum.SUCCESS.equals(response.getCode())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage(
                "COPYING_DRIVERS_TO_LIBRARY_SERVER_SUCCEEDED", new String[] {
                    serverUuid
                });
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        } else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());

            String msg = FriendlyLogMessage.createLogMessage(
                "COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[] {
                    serverUuid
                });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }

    }

    
	private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm, 
    		String libShare, String serverUuid) throws RuntimeSpectreException 
    {
		// Registers the staging share with the library through the gateway. The share path sent is
		// serverUuid, while libShare appears only in the user-facing messages. The gateway user
		// name is sent whole, without the domain split used elsewhere. Every failure throws after
		// writing MAKING_IG_AS_LIBRARY_SERVER_FAILED.
		log.debug("inside AddLibraryServerAndLibraryShareToSCVMM");
		
		GatewayResponse response = null;
		ReqAddIGToLibrary request = new ReqAddIGToLibrary();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		request.setIGPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());
		
		log.debug("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :" + request.getIGfqdn());
		log.debug("request.getServerUuid :"+ request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCAddIGToLibrary", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}

		log.debug("response.getResponse is: "+ response.getCode());
		log.debug("response.getDescription() is: " + response.getDescription());
		
		log.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String[]{libShare});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
	}

	
	private boolean DeleteDriverFromLibServer(RegisteredSCVMM scvmm, 
    		String libShare, String serverUuid)
    {
		// Asks the gateway to delete this server's drivers from the library share. Unlike the copy
		// call, it reports failure by returning false: a failed post, a null response or a
		// non-success code writes the failure message and returns false.
		log.debug("inside DeleteDriverFromLibServer");
		
		GatewayResponse response = null;
		ReqDeleteDriversFromLibShare request = new ReqDeleteDriversFromLibShare();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
		request.setVgPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		String[] splitStrings = scvmm.getVgUserName().split("\\\\");
		if(splitStrings.length >= 2) {
			request.setVgUserDomain(splitStrings[0]);
			request.setVgUserName(splitStrings[1]);
		} else {
			// no domain part: the whole value is the user name
			request.setVgUserName(splitStrings[0]);
		}
		log.debug("Trying to DeleteDriverFromLibServerFromStaging : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :"+ request.getServerUuid());
		log.debug("request.VG user domain(); " + request.getVgUserDomain());
		log.debug("request.VG user user(); " + request.getVgUserName());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCDeleteDriversFromLibServer", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", 
                    new String[]{request.getLibShare(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getLibShare(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		
		log.debug("inside DeleteDriverFromLibServer-VG-exit");
		
		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
                    new String[]{request.getLibShare(), serverUuid}); 

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getLibShare(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}

	
	private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid)
    {
		// Removes the server's share from the library server and reports the result as a boolean
		// instead of throwing. prepForLCDriverInjection and performDeployISO can therefore call it
		// during cleanup without losing the original error. Its messages reuse the delete-drivers
		// keys with the gateway FQDN and the uuid.
		log.debug("inside RemoveShareFromLibServer");
		
		GatewayResponse response = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		request.setIGPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());
		
		log.debug("Trying to RemoveShareFromLibServer : Library server :" + request.getIGfqdn());
		log.debug("request.getServerUuid :"+ request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCRemoveIGShare", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		
		log.debug("inside RemoveShareFromLibServer-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
                    new String[]{request.getIGfqdn(), serverUuid}); 

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}

	
	private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm, String libShare, 
    		String serverUuid, String hostProfile, String newHostProfile) throws RuntimeSpectreException {
		// Asks the gateway to tag the copied drivers and add them to a new host profile, built
		// from hostProfile under the name newHostProfile. Failures write TAGGING_DRIVERS_FAILED
		// and throw.
		log.debug("inside TagDriversAndAddToHostProfile");
		
		GatewayResponse response = null;
		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
		request.setHostProfile(hostProfile);
		request.setNewHostProfile(newHostProfile);
		
		log.debug("Trying to TagDriversAndAddToHostProfile : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :"+ request.getServerUuid());
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		log.debug("request.NewHostprofile folder() :" + request.getNewHostProfile());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCTagDriversAndAddToHostProfile", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		
		log.debug("inside TagDriversAndAddToHostProfile-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_SUCCEEDED", new String[]{serverUuid});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
	}

	
	private boolean DeleteHostProfile(RegisteredSCVMM scvmm, String hostProfile) throws RuntimeSpectreException {
		// Deletes a host profile by name through the gateway. A failed post, a null response or a
		// non-success code only writes DELETE_HOST_PROFILE_FAILED and returns false, so the method
		// can run in finally blocks without replacing a pending exception.
		log.debug("inside DeleteHostProfile");
		
		GatewayResponse response = null;
		ReqDeleteHostprofile request = new ReqDeleteHostprofile();
		request.setHostProfile(hostProfile);
		
		log.debug("Trying to DeleteHostProfile : ");
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCDeleteHostProfile", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}

		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_SUCCEEDED", new String[]{hostProfile});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}

	
	
	private String ResolveHostNameToIP(String hostName) throws IOException {
		log.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname " + hostName);
		// Resolves a name through DNSJavaResolver only when it looks like an FQDN or a host name.
		// Any other string returns null, which both callers turn into 310037.
		if(DNSJavaResolver.isFQDN(hostName) || DNSJavaResolver.isHostName(hostName)) {
			DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
			return(new String(dNSRecord.getIpAddress()));
		} else {
			return null;
		}
	}

	
	private boolean UnpackAndShareAndWait (RegisteredSCVMM scvmm, DeployableServer server, 
			ServerDevice svr, Device host, String osName, String stagingFolder) throws RuntimeSpectreException {

		// Has the LC unpack the drivers for osName and share them to the staging folder on the
		// gateway host. The gateway FQDN is resolved to an IP first; a null result or an
		// IOException raises 310037 with a RESOLVING_HOSTNAME_TO_IP_FAILED message. Any exception
		// from UnpackAndShare itself becomes 310038, and its result is returned otherwise.
		String staginServerIp = null;
		// 2 is the value connectWinPEISOToIdrac uses for a CIFS share.
		int shareType = 2;
		try{
			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());
			// This 310037 is not an IOException, so it leaves the try without passing through the
			// catch below.
			if(staginServerIp == null){
				log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
		        String msg = FriendlyLogMessage.createLogMessage( 
		                "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});
		        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;	
			}
		} catch(IOException e){
			log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310037);
			exception.addAttribute(scvmm.getVgFqdn());
	        String msg = FriendlyLogMessage.createLogMessage( 
	                "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp);
		String[] userToks = scvmm.getVgUserName().split("\\\\");
		String stagingUser = null;
		String stagingDomain = null;
		if(userToks.length >= 2){
			stagingUser = userToks[1];
			stagingDomain = userToks[0];
		}else{
			stagingUser = userToks[0];
			stagingDomain = null;
		}
		
		// The password is handed to the controller decrypted and is masked in the log line below.
		String vgPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());
		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp + " staging username: "
				+ stagingUser + " stagingFolder: " + stagingFolder + " idrac IP " + server.getiDRACIP()
				+ " idrac user name " + host.getLoginName() + " idrac password ### ");
		try {
			log.debug("UnpackAndShareAndWait() - Sending UnpackAndShare command to LC of idrac : "+
			server.getiDRACIP());
			return(UnpackAndShare (host, server.getServiceTag(), server.getiDRACIP(), 
				host.getLoginName(), host.getLoginPassword(), staginServerIp, 
				stagingFolder, shareType, stagingUser, vgPassword, stagingDomain, osName));			
		} catch (Exception e) {
			log.error("UnpackAndShareAndWait() - Unpack and Share command failed for iDrac IP : " + server.getiDRACIP());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310038);
			exception.addAttribute(server.getiDRACIP());
	        String msg = FriendlyLogMessage.createLogMessage( 
	                "UNPACK_AND_SHARE_DRIVERS_FAILED", new String[]{server.getiDRACIP()});
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
	}


	    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm , String serverUuid) throws RuntimeSpectreException
	    {
	    	// Creates the LCDRIVER sub-share keyed by the server uuid on the gateway, with the
	    	// gateway account split into domain and user. Every failure writes
	    	// CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED and throws, so prepForLCDriverInjection
	    	// sets stagingStat only after the share exists.
	    	log.debug("inside CreateStagingShareInVG");
	    	String returnValue = null;
	     	GatewayResponse response = null;
	        ReqSMBShare request = new ReqSMBShare();
	        request.setSubShare("LCDRIVER");
	        request.setShareGUID(serverUuid);
	        request.setAccPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
	        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
	        if (splitStrings.length>= 2)
	        {
	        	request.setAccDomain(splitStrings[0]);
	        	request.setAccUser(splitStrings[1]);
	        }
	        else
	        {
	        	request.setAccUser(splitStrings[0]);
	        }
	        
	        log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
	        log.debug("request.VG user domain(); " + request.getAccDomain());
	        log.debug("request.VG user user(); " + request.getAccUser());
			try
			{
				response = scvmmIntegrationAdapter.postResponse(false ,"SCCIMCreateShare" , request,
						VirtualizationGateWayResponse.class,userName);
			}
			catch (Exception e)
			{
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
						+ e.getMessage());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}

			if (response == null)
			{
				log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
				String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}				
			
			log.debug("inside CreateStagingShareInVG-VG-exit");
            log.debug("call came from VG into Tejas, getErrorCode is :" +response.getCode() );
            
			if (PsResponseEnum.SUCCESS.equals(response.getCode()))
			{
				log.debug("Not Raising exception, since getDescription is + :"+response.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				return true;
			}
			else
			{
				log.debug("Raising exception, since getDescription is :"+response.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
	            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
	            exception.addAttribute(response.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
									new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	            throw exception;
			}
	    }


	    
	    
	    private void DeleteStagingShareInVG(RegisteredSCVMM scvmm , String serverUuid) throws RuntimeSpectreException
	    {
	    	// Removes the LCDRIVER sub-share for the server uuid. Despite its throws clause, it
	    	// returns normally on every failure after writing
	    	// DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED, so cleanup paths keep going.
	    	log.debug("inside DeleteStagingShareInVG");
	      	VirtualizationGateWayResponse response = null;
	        ReqSMBShare request = new ReqSMBShare();
	        request.setSubShare("LCDRIVER");
	        request.setShareGUID(serverUuid);
	        request.setAccPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
	        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
	        if (splitStrings.length>= 2)
	        {
	        	request.setAccDomain(splitStrings[0]);
	        	request.setAccUser(splitStrings[1]);
	        }
	        else
	        {
	        	request.setAccUser(splitStrings[0]);
	        }
	        
	        log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
	        log.debug("request.VG user domain(); " + request.getAccDomain());
	        log.debug("request.VG user user(); " + request.getAccUser());
			try
			{
				GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false ,"SCCIMRemoveSMBShare" , request,
						VirtualizationGateWayResponse.class,userName);
				// The response is rewrapped the same way as in runNewSCVMHost, so the same
				// contains check on the code string decides success.
				if (gresponse != null)
				{
					response = new VirtualizationGateWayResponse();
					response.setResponse(gresponse.getCode().toString());
					response.setDescription(gresponse.getDescription());
					response.setERRORDESCRIPTION(gresponse.getDescription());
				}
			}
			catch (Exception e)
			{
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
						+ e.getMessage());
				String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				return;
			}

			if (response == null)
			{
				log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
				String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				return;
			}				
			
            log.debug("response.getResponse is: " + response.getResponse());
            log.debug("response.getERRORCODE is: " + response.getERRORCODE());
            log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
            log.debug("response.getDescription() is: " + response.getDescription());
			log.debug("inside DeleteStagingShareInVG-VG-exit");
            log.debug("call came from VG into Tejas, getErrorCode is :" +response.getERRORCODE() );
            
			if (VG_SUCCESS_RESPONSE.contains(response.getResponse()))
			{
				log.debug("Not Raising exception, since getDescription is + :"+response.getDescription());
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"+response.getERRORDESCRIPTION());
				String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				return;
			}
			else
			{
				log.debug("Raising exception, since getDescription is :"+response.getDescription());
				log.debug("Raising exception, since getERRORDESCRIPTION is :"+response.getERRORDESCRIPTION());
				String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
						new String[] { serverUuid });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	            return;
			}
	    }


		
				
		



		/**
		 * This method calls the VG method to get the SC job status for the new VM Host created.
		 * 
		 * @param jobGuid
		 * @param isIntermediateState
		 * @param isISOBoot
		 * @throws RuntimeSpectreException
		 */
		private void getJobStatusOfNewSCVMHost(String jobGuid, boolean isIntermediateState, boolean isISOBoot)
				throws RuntimeSpectreException
		{
			// Polls a new-host job once a minute in one of two modes. In the intermediate mode it
			// returns as soon as the job reaches a milestone: with isISOBoot, progress of at least
			// 37 and one of four deploy description codes; without it, progress of at least 38 and
			// RebootAndWaitInstallationFinishSubtask; or progress 100 in either case. If the
			// status leaves Running before that, it raises the new-host job failure. In the final
			// mode it waits for completion and succeeds only at progress 100.
			log.info("inside getJobStatusOfNewSCVMHost jobGuid: " + jobGuid);
			ResJobStatus response = null;				

			if (isIntermediateState)
			{
				log.info("checking for Intermediate State");
				do
				{
					response = this.getSCJobStatus(jobGuid);

					log.info("call came from VG into Tejas, response.getStatusString() is :"
							+ response.getStatusString());
					log.info("in if, since getProgressValue is + :" + response.getProgressValue());

					int progress = Integer.parseInt(response.getProgressValue());
					String descriptionCode = response.getDescriptionCode();

					// Example: with isISOBoot true, a snapshot of progress 40 with code
					// DeployVHDSubtask returns at once, with no sleep. Progress 30 with the same
					// code sleeps a minute and polls again. Codes are compared ignoring case.
					if (isISOBoot && progress >= 37
							&& ((DEPLOY_USING_LAN.compareToIgnoreCase(descriptionCode)==0)
									|| ("DeployUsingBITSOverHTTPSProgress".compareToIgnoreCase(descriptionCode)==0)
									|| ("DeployVHDSubtask".compareToIgnoreCase(descriptionCode)==0)
									|| ("ConvertVHDSubtask".compareToIgnoreCase(descriptionCode)==0)))
					{
						log.debug("OS deployment has booted to ISO : response.getDescriptionCode : "
								+ response.getDescriptionCode());
						return;
					}
					else if (!isISOBoot && progress >= 38
							&& "RebootAndWaitInstallationFinishSubtask".compareToIgnoreCase(descriptionCode)==0)
					{
						log.info("OS deployment has booted to harddisk : response.getDescriptionCode : "
								+ response.getDescriptionCode());
						return;
					}
					else
					{
						log.info("in else, since getCmdletName is + :" + response.getCmdletName());
						log.info("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
						log.info("in else, since getProgressValue is + :" + response.getProgressValue());
						log.info("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
						log.info("in else, since getStatusString is + :" + response.getStatusString());
						log.info("in else, since getProblem is + :" + response.getProblem());
						log.info("in else, since getErrorType is + :" + response.getErrorType());

						int progressValue = Integer.parseInt(response.getProgressValue());
						// Progress 100 ends the intermediate wait in either mode, so a job that
						// finished between polls is not reported as a failure.
						if (progressValue == 100)
						{
							log.info("Job in scvmm is successfull, returning");
							return;
						}
					}
					
					try
					{
						Thread.sleep(ONE_MIN_IN_MILLIS);
					}
					catch (Exception e)
					{
						log.info("Raising exception, since Thread.sleep failed :");
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
						throw exception;
					}

				}
				while(VG_JOB_RUNNING.compareToIgnoreCase(response.getStatusString()) == 0);
				
				// Reached only when a snapshot's status is no longer Running and no milestone
				// matched, for example a job that failed at progress 20.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
						.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				exception.addAttribute(jobGuid);

				throw exception;				
			}
			
			int progress = 0;
			// Final mode uses the same exit rule as getJobStatusOfFindSCComputer, with a sleep
			// after every poll including the last.
			do
			{
				response = this.getSCJobStatus(jobGuid);								
				
				log.info("call came from VG into Tejas, response.getStatusString() is :"
						+ response.getStatusString());
				
			
				log.info("in else, since getProgressValue is + :" + response.getProgressValue());				
				progress = Integer.parseInt(response.getProgressValue());
				
				log.info("in else, since getCmdletName is + :" + response.getCmdletName());
				log.info("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
				log.info("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());			
				
				log.info("in else, since getStatusString is + :" + response.getStatusString());
				log.info("in else, since getProgressValue is + :" + response.getProgressValue());
				log.info("in else, since getProblem is + :" + response.getProblem());
				log.info("in else, since getErrorType is + :" + response.getErrorType());

				try
				{
					Thread.sleep(ONE_MIN_IN_MILLIS);
				}
				catch (Exception e)
				{
					log.info("Raising exception, since Thread.sleep failed :");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
					throw exception;
				}

			
			}while (VG_JOB_COMPLETE.compareToIgnoreCase(response.getIsCompleted()) != 0 && VG_JOB_RUNNING.compareToIgnoreCase(response.getStatusString()) == 0);
			if (progress == 100)
			{
				log.info("Job is successfull");
				return;
			}
			else
			{
				log.info("getDescription is :" + response.getDescriptionCode());
				log.info("getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
				log.info("getProblem is + :" + response.getProblem());

				log.info("Raising exception, since new-scvmhost job failed.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
						.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				exception.addAttribute(jobGuid);

				throw exception;
			}
		}



		/**
		 * This method sends the GET host by smbios GUID request to the VG.
		 * 
		 * @param svr
		 * @param uuid
		 * @return ResGetHostBySMBIOS response
		 * @throws RuntimeSpectreException
		 */
		private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice svr, String uuid)
				throws RuntimeSpectreException
		{
			// Asks the gateway whether a host with this SMBIOS GUID already exists. Only a SUCCESS
			// response is turned into a result: its console details are matched, ignoring case,
			// against the GETHOSTBYSMBIOSPS names and copied to the matching fields. A non-success
			// code is therefore reported the same way as a null response, and a failed post raises
			// the connection error. Both errors carry the name of the server's first host.
			ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
			ResGetHostBySMBIOS response = null;

			request.setSmBiosGuid(uuid);

			logger.debug("Trying to get : Host with SMBIOS GUID from SCVMM:-" + request.getSmBiosGuid());
			try
			{
				GatewayResponse gresponse =scvmmIntegrationAdapter.postResponse(false ,"GetHostBySmbiosGuid" , request, ResGetHostBySMBIOS.class,userName);
				if (gresponse != null && gresponse.getCode().equals(PsResponseEnum.SUCCESS))
				{
					response = new ResGetHostBySMBIOS();
					response.setERRORCODE(gresponse.getCode().toString());
					response.setERRORDESCRIPTION(gresponse.getDescription());
					List<PSObject> pslist = gresponse.getConsoleDetails();
					for (int i = 0; i < pslist.size(); i++)					
					{						
						// Each key fills at most one field through the else-if chain. Unknown keys
						// are skipped, and a repeated key keeps the last value.
						if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString()))
							response.setSmbiosGuid(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString()))
							response.setHostName(pslist.get(i).getValue());
						else if (pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString()))
							response.setIdracIp(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString()))
							response.setProtocol(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString()))
							response.setMarkedForDeletion(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString()))
							response.setClusterFQDN(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString()))
							response.setFQDN(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString()))
							response.setOsName(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString()))
							response.setOsVersion(pslist.get(i).getValue());
						else if(pslist.get(i).getKey().equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString()))
							response.setGroupName(pslist.get(i).getValue());
					}	
				}
			}
			catch (Exception e)
			{
				logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				exception.addAttribute(svr.getHost().get(0).getHostName());

				throw exception;
			}

			if (response == null)
			{
				logger.debug("Raising exception, since null response came for GetHostBySmbiosGuid from VG:"
						+ svr.getHost().get(0).getHostName());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
				exception.addAttribute(svr.getHost().get(0).getHostName());

				throw exception;

			}

			logger.debug("response.getERRORCODE is: " + response.getERRORCODE());
			logger.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
			logger.debug("response.getIdracIp() is: " + response.getIdracIp());
			logger.debug("response.getMarkedForDeletion() is: " + response.getMarkedForDeletion());
			logger.debug("response.getProtocol() is: " + response.getProtocol());
			logger.debug("response.getSmbiosGuid() is: " + response.getSmbiosGuid());
			return response;
		}


    /**
     * Prepares LC driver injection and returns the host profile name the deployment should use.
     * The steps run in order: LC ready check, driver presence check, staging share, second LC
     * ready check, unpack and share, library registration, then tagging into a per-server host
     * profile. Any failure undoes the flagged steps that had succeeded and returns mainHostProfile
     * unchanged, which performDeployISO reads as the signal not to retry.
     */
    private String prepForLCDriverInjection(Device host, DeployableServer server, RegisteredSCVMM scvmm, ServerDevice svr, String mainHostProfile, SessionDetail sessionDetail )
    {
        boolean                 unpackstat = false;
        boolean                 driverCopyStat = false;
        boolean                 tagStat = false;
        boolean                 stagingStat = false;
        String                  msg = null;
        String                  usedHostProfile = mainHostProfile;

        log.debug("Inside prepForLCDriverInjection");

        try
        {
            String osName = osProfile.getHypervVersion();

            // LC must be ready for the next command
            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true ) 
            {
                // A busy LC is reported through ExceptionUtilities with the LC-busy code. The
                // catch below treats any exception from that call like every other failure in this
                // method.
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            if (CheckIfDriverExistsInLC(host, osName) == false)
            {
                logger.error("Drivers not found for " + osName + " in server " + server.getiDRACIP()) ;
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310036);
                exception.addAttribute(server.getiDRACIP());
                exception.addAttribute(osName);

                msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT", new String[]{server.getiDRACIP(), osName});                    
                logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                Thread.sleep(1000L);
                throw exception;
            }

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : driver exists in LC");
            }

            /* publish status that we are going to apply LC drivers  */
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
            "APPLYING_LC_DRIVERS_START");

            // The staging share is named after the platform GUID, the same id used for the library
            // share and for the per-server host profile suffix.
            stagingStat = CreateStagingShareInVG(scvmm, svr.getPlatformGUID());
            
            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : Staging share created");
            }

            // Example: with gateway FQDN gw and GUID G, stagingShare is \\gw\G and stagingFolder
            // is /G. The first goes to the library and tagging requests; the second tells the LC
            // where to unpack.
            String stagingShare = new String("\\\\" + scvmm.getVgFqdn());
            stagingShare += "\\";
            stagingShare += svr.getPlatformGUID();

            String stagingFolder = new String("/");
            stagingFolder += svr.getPlatformGUID();

            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            unpackstat = UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : UnpackAndShareAndWait successfull");
            }

            driverCopyStat = AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID());

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");
            }

            if ( driverCopyStat) 
            {
                log.debug("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);

                // Example: the 25-character name ProfileForRackServersEast is cut to its first 24
                // characters, giving ProfileForRackServersEas_G, while a short name like Base
                // becomes Base_G.
                if ( mainHostProfile.length() > 24 )
                {
                  usedHostProfile = mainHostProfile.substring(0,24) + "_" + svr.getPlatformGUID(); 
                }
                else
                {
                 usedHostProfile = mainHostProfile + "_" + svr.getPlatformGUID();    
                }
                
                tagStat = TagDriversAndAddToHostProfile(scvmm, stagingShare, svr.getPlatformGUID(), mainHostProfile, usedHostProfile);
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : TagDriversAndAddToHostProfile successfull");
                }
            
                /* publish status done  */
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "APPLYING_LC_DRIVERS_END");
            
            }

            return usedHostProfile;
        }
        catch (Exception e)
        {
            // Only the steps whose flag was set are undone: the library share, the staging share
            // and the tagged host profile. Each is undone through a call that logs its own failure
            // instead of throwing.
            if(log.isDebugEnabled())
            {
                log.debug("preparing for LC driver injection failed because of following error." + e.getMessage());
            }

            if ( driverCopyStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Removing Share From LibServer");
                }
                RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
            }
            if ( stagingStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Deleting Staging Share In VG");
                }
                DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
            }
            if ( tagStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Deleting HostProfile");
                }
                DeleteHostProfile(scvmm, usedHostProfile);
            }


            msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION", new String[]{server.getiDRACIP()});    
            logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);

            // Returning the main profile makes performDeployISO set retrySCVMMDeploy, so a later
            // job failure is not retried.
            return mainHostProfile;
        }
    }


    private Boolean connectWinPEISOToIdrac(RegisteredSCVMM scvmm, DeployableServer server, Device host, Boolean is11gMachine) throws RuntimeSpectreException
    {
        // Attaches the deployment ISO from the gateway host's share to the server, using the
        // gateway account split into domain and user, and the gateway FQDN resolved to an IP.
        // 11th-generation servers use connectToNetworkISO, others configurableBootToNetworkISO,
        // and the attach result is returned. A RuntimeSpectreException passes through; an
        // unresolved FQDN raises 310037. Every other exception, including an IOException from the
        // lookup, becomes 267094 with the controller address and the message.
        if(log.isDebugEnabled())
        {
            log.debug("inside connectWinPEISOToIdrac");
        }
        try
        {
            boolean  connectionStat = false;
            String  msg = null;
            

            String  isoName = osProfile.getIsoLocation(); 
            String  shareTypeStr = osProfile.getShareType();

            // CIFS maps to 2, and any other share type, including a null one, maps to 0.
            int shareType = 2;
            if ("CIFS".equalsIgnoreCase(shareTypeStr)) 
            {
                shareType = 2;
            }
            else 
            {
                shareType = 0;
            }

            String[] userToks = scvmm.getVgUserName().split("\\\\");
            String ISOUserName = null;
            String ISODomain = null;
            if (userToks.length >= 2) 
            {
                ISOUserName = userToks[1];
                ISODomain = userToks[0];
            }
            else 
            {
                ISOUserName = userToks[0];
                ISODomain = null;
            }
  
            String  ISOPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());

            // The ISO is looked for in the ISO folder of the gateway share, while the driver
            // unpack uses a folder named after the platform GUID.
            String StagingFolder = "ISO";
            String staginServerIp = null;
        
            staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());
            
            if (staginServerIp == null)
            {
                log.error("connectWinPEISOToIdrac() - Could not resolve from host name to IP for host : " +  scvmm.getVgFqdn());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310037);
                exception.addAttribute(scvmm.getVgFqdn());

                msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});                
                logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                throw exception;
            }

            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac() - Resolved IP for staging host: " +  staginServerIp);
            }

            if(logger.isDebugEnabled())
            {

                // Both passwords are masked in this debug line.
                logger.debug(new StringBuilder().append("StagingFolder: ").append(StagingFolder).append(" IPAddress: ")
                                .append(server.getiDRACIP()).append(" server.getServiceTag(): ")
                                .append(server.getServiceTag()).append(" host.getLoginName(): ")
                                .append(host.getLoginName()).append(" host.getLoginPassword(): ")
                                .append("### ").append(" staginServerIp: ").append(staginServerIp)
                                .append(" shareType: ").append(shareType).append(" ISOUserName: ")
                                .append(ISOUserName).append(" ISOPassword: ").append("### ")
                                .append(" ISODomain: ").append(ISODomain).append(" shareTypeStr: ")
                                .append(shareTypeStr).append(" isoName: ").append(isoName).append("is11gMachine : ")
                                .append(is11gMachine).toString());
            }
            if(is11gMachine)
            {
                connectionStat = connectToNetworkISO(host,  server.getServiceTag(), 
                                                server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), 
                                                staginServerIp, StagingFolder, shareType,  
                                                ISOUserName,  ISOPassword,  ISODomain,  isoName);
            }
            else
            {
                connectionStat = configurableBootToNetworkISO( host,  server.getServiceTag(),
                                                 server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(),
                                                 staginServerIp, StagingFolder, shareType,
                                                 ISOUserName,  ISOPassword,  ISODomain,  isoName);
            }
            
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac : network ISO connection successfull");
            }

            /* send friendly logging message to GUI */
            msg = FriendlyLogMessage.createLogMessage("CONNECTED_WINPE_ISO_TO_IDRAC", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            Thread.sleep(1000L);


            return  connectionStat;
        }
        catch(RuntimeSpectreException e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac : RuntimeSpectreException  generated");
            }
            throw e;
        }
        catch(InterruptedException e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac:interrupt exception generated");
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
        catch(Exception e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac: exception generated" );
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }


    /**
     * Runs one OS deployment attempt: attach the ISO, start the new-host job, wait for the ISO
     * boot, release the ISO, then wait for the job to finish. Release differs by generation. Other
     * servers detach with up to three tries, while 11th-generation servers skip the ISO boot
     * image, wait until the server boots from disk, and then disconnect the network ISO.
     * ISOConnectionState tracks whether the ISO is still attached, so the finally block can
     * release it after any failure.
     */
    private Boolean performSCVMMOSDeployment(Device host, DeployableServer server,String usedHostProfile,ServerDevice svr,RegisteredSCVMM scvmm, String SMBIOSGuid, SessionDetail sessionDetail, Boolean is11gMachine) throws RuntimeSpectreException
    {
        if(log.isDebugEnabled())
        {
            log.debug("inside performSCVMMOSDeployment");
        }
        boolean ISOConnectionState = false;
        Boolean LCJobFailure = false;
        String  msg = null;
        try
        {
            // Two readiness checks guard the attempt: isReadyForNextLCCmd before the ISO is
            // attached, and isReadyForNextCmd before the job is started.
            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            ISOConnectionState = connectWinPEISOToIdrac(scvmm, server, host, is11gMachine);
            
            if(log.isDebugEnabled())
            {
                log.debug("performSCVMMOSDeployment : ISOConnectionState : " + ISOConnectionState );
            }


            String hostGroup = osProfile.getScvmmDetails().getHostGroup();
            // The connection profile's name becomes the account name sent to the gateway.
            int  cpId = server.getConnectionProfileId().intValue();
            ConnectionProfile connProfile = connectionProfileMgr.getConnectionProfile(cpId);
            String cpName = connProfile.getName();
            // discoveryIdentifier and jobIdentifier are random UUIDs that appear only in the debug
            // line. The job id sent to the gateway is the separate newSCVMjobID.
            String discoveryIdentifier = UUID.randomUUID().toString();
            String jobIdentifier = discoveryIdentifier;

            if(logger.isDebugEnabled())
            {
               logger.debug("SMBIOSGuid: " + SMBIOSGuid + " IPAddress: " 
                                + server.getiDRACIP() 
                                + " server.getServiceTag(): "  +  server.getServiceTag() + " host.getIP(): " + host.getIP()
                                + " server.getNicForMgmtTasks(): "  +  server.getNicForMgmtTasks()  + " server.isUseDHCPForIP(): "  +  server.isUseDHCPForIP()
                                + " server.getLogicalNetwork(): "  +  server.getLogicalNetwork()  + " server.getSubNetmask(): "  +  server.getSubNetmask()
                                + " server.getIpAddress(): "  +  server.getIpAddress() + " server.getServiceTag(): "  + server.getServiceTag()
                                + " hostProfile: " + usedHostProfile + " hostGroup: "+ hostGroup + " jobIdentifier: " + jobIdentifier 
                                + " discoveryIdentifier: " + discoveryIdentifier + " cpName: " + cpName  ) ;
            }

            String  newSCVMjobID = UUID.randomUUID().toString();

            String model = svr.getModel() ;

            logger.debug("model: "+ model);

            String Protocol = SMASH;

            // Example: an 11th-generation server whose model contains the blade prefix uses IPMI.
            // The same model on a later generation, or a rack model, keeps SMASH.
            if(model.contains(POWER_EDGE_M) && is11gMachine)
            {    
                Protocol = IPMI;
            }

            if (hwProfileMgr.isReadyForNextCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
             }
            
            msg = FriendlyLogMessage.createLogMessage("INVOKING_OS_DEPLOYMENT_IN_SCVMM", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            Thread.sleep(1000L);

            // host.getIP() is sent as the controller address, and the server's IP pool fills the
            // Subnet argument. The returned description is the job GUID polled below.
            String retIDNewScvmHost = runNewSCVMHost(host.getIP(), hostGroup, 
                                usedHostProfile, server.isUseDHCPForIP(), server.getNicForMgmtTasks(), cpName, SMBIOSGuid,                
                                newSCVMjobID,  server.getLogicalNetwork(), server.getServiceTag(), server.getIpAddress(), server.getIpPool(),
                                server.getHostName(), Protocol); 
            // Two minutes pass before the first status poll.
            Thread.sleep(TWO_MINS_IN_MILISECS);

            if (!is11gMachine)
            {        
                logger.info("Machine is not of 11th Generation");
                getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);
            
                /*this job completion percentage SMASH returns is 37%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "37"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
                logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
            
                boolean isDetachSuccessful = false;
                int detachTryCount = 0;
            
                // detachAndCleanup does not throw, so the loop ends after a true result or three
                // attempts. ISOConnectionState is cleared either way, so the finally block does
                // not detach again.
                do{
                    detachTryCount++;
                    isDetachSuccessful = detachAndCleanup(host, server);
                    if(isDetachSuccessful)
                       logger.info("Successfully detached the ISO");
                }while(!isDetachSuccessful && (detachTryCount < MAX_TRY_FOR_DETACH));
            
                ISOConnectionState = false;
            }
            else
            {
                getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);

                /*this job completion percentage SMASH returns is 37%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "37"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);

                // On 11th-generation servers the ISO boot image is skipped first, then the job is
                // followed until the server boots from disk, and only then is the network ISO
                // disconnected.
                skipISOBootImage(server.getiDRACIP(),host.getLoginName(), host.getLoginPassword());
                getJobStatusOfNewSCVMHost(retIDNewScvmHost,true,false);

                /*this job completion percentage SMASH returns is 40%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "40"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
                Thread.sleep(1000L);
                disconnectNetworkISO (host,  server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());

                ISOConnectionState = false; 
            }

            // In final mode the wait returns only at progress 100; otherwise it raises the
            // new-host job failure.
            getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false);

            /*this job completion percentage SMASH returns is 90%*/
            msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "90"});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);

            // Other generations get a second detach and job clear after the job completes, with
            // any failure only logged.
            if(!is11gMachine)
            {
                detachAndCleanup(host, server);
                ISOConnectionState = false;
            }            
                        
            Thread.sleep(1000L);

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_SUCCESSFUL");
            Thread.sleep(1000L);
            msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_SUCCESS", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            
           if (logger.isDebugEnabled()) {

            logger.debug("Completed performDeployISO on server iDRAC IP: " + server.getiDRACIP());
           }

            return LCJobFailure;
        }   
        catch(RuntimeSpectreException e)
        {
            log.debug("performSCVMMOSDeployment : new-scvm host failed because of : " + e.getMessage());
            throw e;
        }
        catch(InterruptedException e)
        {
            log.debug("performSCVMMOSDeployment : interrupt exception generated");
            // An interrupted sleep becomes 267094, and the finally block still releases an
            // attached ISO.
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
        catch(Exception e)
        {
            log.debug("performSCVMMOSDeployment : exception generated :" + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }        
        finally
        {  
            // Example: if the first job wait throws, ISOConnectionState is still true and the ISO
            // is released here. If the attach itself returned false, nothing is released. On
            // 11th-generation servers a failed disconnect is retried once after resetIDRAC, and a
            // second failure is only logged, so the original exception still propagates.
            if (ISOConnectionState == true)
            { // the ISO is still attached, so release it
                if (is11gMachine == false)
                {
                    if(logger.isDebugEnabled())
                    {
                        logger.debug("performSCVMMOSDeployment : de-attaching ISO since deploy ISO failed and Exception raised"
                        + "for idrac : " + server.getiDRACIP());
                    }

                    detachAndCleanup(host, server);
                }
                else
                {
                    if(logger.isDebugEnabled())
                    {
                        logger.debug("performSCVMMOSDeployment : disconnecting ISO since deploy ISO failed and Exception raised"
                        + "for idrac : " + server.getiDRACIP());
                    }

                    try 
                    {
                        disconnectNetworkISO(host,  server.getServiceTag(),
                                     server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
                    }
                    catch(Exception e)
                    {
                        try
                        {
                            resetIDRAC(host, server);
                            disconnectNetworkISO(host,  server.getServiceTag(),
                            server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
                        }
                        catch(Exception e1)
                        {
                            if(logger.isDebugEnabled())
                            {
                                logger.debug("performSCVMMOSDeployment : disconnecting ISO failed even after retry"
                                        + "for idrac : " + server.getiDRACIP());
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Validates the server and environment, then runs the OS deployment, retrying once without LC
     * drivers. The checks run in order: static addressing needs a logical network and an IP pool;
     * the service tag comparison; the deployable group exists; cancellation; management NIC
     * resolution; device record; boot source settings; a registered and enrolled console; and the
     * console must not already know this SMBIOS GUID. The per-server profile and shares are
     * cleaned up in finally.
     */
    private String performDeployISO(Device host, DeployableServer server)
            throws RuntimeSpectreException {

        String isoName = null;
        boolean LCJobFailureState = false;
        boolean unpackstat = false, driverCopyStat = false, tagStat = false, stagingStat = false;
        boolean is11gMachine = false;
        String msg = null;
        RegisteredSCVMM scvmm = null;
        ServerDevice svr = null;
        String mainHostProfile = "";
        String usedHostProfile = "";
        Boolean retrySCVMMDeploy = false; // work-around used to avoid retrying
                                          // the deploy twice when there is an
                                          // LC job failure w/o LCDriverInjection

        log.debug("inside performDeployISO");

        try {
            msg = FriendlyLogMessage.createLogMessage("TASK_DEPLOYMENT_ISO_INSTALL_PREPARE",
                    new String[] {server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_PREPARE");

            // Example: a static-address server with a logical network but an empty IP pool fails
            // here with 267211. A DHCP server skips the check.
            if (!server.isUseDHCPForIP() && (server.getLogicalNetwork() == null
                    || server.getLogicalNetwork().equalsIgnoreCase("") || server.getIpPool() == null
                    || server.getIpPool().equalsIgnoreCase(""))) {
                logger.error("attributes required for static network configuration is null or empty: "
                        + server.getServiceTag());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267211);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }

            if (logger.isDebugEnabled())
                logger.debug("Calling handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());
            SessionDetail sessionDetail = new SessionDetail();
            sessionDetail.setIpAddress(server.getiDRACIP());
            sessionDetail.setUserName(host.getLoginName());
            sessionDetail.setPassword(host.getLoginPassword());
            hwProfileMgr.handleCompareServiceTag(sessionDetail);
            if (logger.isDebugEnabled())
                logger.debug("Completed handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());

            // This local group hides the inherited group field for the rest of the method.
            // getClientName and the history helpers still read the field.
            DeployableGroup group = deploymentRepository.findDeployableGroupById(server.getGroupId());
            if (group == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267067);
                exception.addAttribute(String.valueOf(server.getGroupId()));
                throw exception;
            }

            if (isCancelled()) {
                cancelled(host);
                return null;
            }

            // clientName and nicForMgmt are only logged, but getNicForMgmt still raises 267109 or
            // 267107 when the chosen NIC cannot be resolved.
            String clientName = getClientName();
            if (logger.isDebugEnabled())
                logger.debug("Client id is : " + clientName);

            String nicForMgmt = getNicForMgmt(server, sessionDetail);
            if (logger.isDebugEnabled())
                logger.debug("Nic For Mgmg is : " + nicForMgmt);
            if (isCancelled()) {
                cancelled(host);
                return null;
            }

            List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
            if (CollectionUtils.isEmpty(svrs)) {
                logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP()
                        + " Server not found.");

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }
            svr = svrs.get(0);

            // Boot source settings are read from the controller only as a precondition: a null or
            // empty list raises 267171 with the service tag.
            List<BootSourceSettingDetails> bootSettings = serverConfigMgr
                    .findBootSettings(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
            if (bootSettings == null || (bootSettings.isEmpty())) {
                logger.error("No boot source settings found on host: " + server.getServiceTag());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267171);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }

            if (svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
                is11gMachine = true;
            }

            if (is11gMachine == true) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Host " + sessionDetail.getIpAddress() + " is an 11G system");
                }
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("Host " + sessionDetail.getIpAddress() + " is not an 11G system");
                }
            }

            // Get the SCVMM obj here...
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
            // Only the first registered console is used. Its FQDN is looked up among the enrolled
            // consoles, and an empty list or no enrolled match raises 267008.
            scvmm = CollectionUtils.isEmpty(scvmmList) ? null : ((SpectreConfigurationMgr) SpringUtil.getBean("spectreConfigurationMgr"))
                    .getEnrolledConsoleByHostname(scvmmList.get(0).getScvmmFqdn());
            // If no SCVMM present..
            if (scvmm == null) {
                logger.error("No registered SCVMM found");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }

            String SMBIOSGuid = svr.getPlatformGUID();
            logger.debug("checking with SCVMM if already exists for server " + server.getIpAddress());
            ResGetHostBySMBIOS response = null;

            // check whether the SMBios GUID is already known to SCVMM
            response = CreateAndSendGetHostFromSMBiosRequestToVG(svr, SMBIOSGuid);
            // A GUID the console already knows, compared ignoring case, raises 267210 so the
            // server is not added twice.
            if (response.getSmbiosGuid().toLowerCase().equals(SMBIOSGuid.toLowerCase())) {
                logger.error("The server with SMBios GUID " + SMBIOSGuid
                        + "already exists in SCVMM, Not adding to database, Plz delete and try discovery");
                msg = FriendlyLogMessage.createLogMessage("SERVER_ALREADY_EXISTS_IN_SCVMM",
                        new String[] {server.getIpAddress()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                throw ExceptionUtilities.getSpectreRuntimeException(267210, SMBIOSGuid);
            }

            logger.debug("Server is not present in SCVMM, Server GUID " + SMBIOSGuid);

            // prepare for LC driver injection
            mainHostProfile = osProfile.getScvmmDetails().getHostProfile();
            usedHostProfile = mainHostProfile;

            // With LC drivers enabled, a used profile that differs from the main one means
            // preparation succeeded. An equal one means it failed, and retrySCVMMDeploy then
            // blocks a second attempt.
            if (osProfile.isUseLCDrivers() == true) {
                usedHostProfile = prepForLCDriverInjection(host, server, scvmm, svr, mainHostProfile, sessionDetail);

                if (mainHostProfile.equals(usedHostProfile)) // main profile kept: no
                                                             // retry of the deployment
                {
                    retrySCVMMDeploy = true;
                }
            }

            try {
                LCJobFailureState = performSCVMMOSDeployment(host, server, usedHostProfile, svr, scvmm, SMBIOSGuid,
                        sessionDetail, is11gMachine);
            } catch (RuntimeSpectreException e) {
                int errorID = e.getErrorID();
                // Worked case: LC drivers on, preparation succeeded, and the attempt fails with
                // either new-host job error. The shares are removed, retrySCVMMDeploy is set, and
                // the deployment is repeated with the main profile. Any other error, LC drivers
                // being off, or a failed preparation rethrows at once.
                if (osProfile.isUseLCDrivers() == false || retrySCVMMDeploy == true
                        || !(errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
                                .getErrorCode()
                                || errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
                                        .getErrorCode())) {
                    throw e;
                }
                msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION",
                        new String[] {server.getiDRACIP()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
                DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());

                // Set before the retry so the finally block does not remove the shares a second
                // time. The per-server profile is still deleted there.
                retrySCVMMDeploy = true;
                performSCVMMOSDeployment(host, server, mainHostProfile, svr, scvmm, SMBIOSGuid, sessionDetail,
                        is11gMachine);
            }

        } catch (RuntimeSpectreException e) {
            int errorID = e.getErrorID();
            // For the three job failure codes, the controller address is appended as an extra
            // attribute before the failure message is written.
            if (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE.getErrorCode()
                    || errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE.getErrorCode()
                    || errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
                            .getErrorCode()) {
                e.addAttribute(server.getiDRACIP());
            }
            msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED",
                    new String[] {server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            if (logger.isDebugEnabled())
                logger.debug("Error while calling performDeployISO on server iDRAC IP: " + server.getiDRACIP()
                        + " Error is: " + e.getMessage());
            throw e;
        } catch (InterruptedException e) {
            msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED",
                    new String[] {server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            if (logger.isDebugEnabled())
                logger.debug("Error while callingg performDeployISO on server iDRAC IP: " + server.getiDRACIP()
                        + " Error is: " + e.getMessage());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        } catch (Exception e) {
            msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_FAILED",
                    new String[] {server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            if (logger.isDebugEnabled())
                logger.debug("Error while callinggg performDeployISO on server iDRAC IP: " + server.getiDRACIP()
                        + " Error is: " + e.getMessage());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        } finally {
            // do the cleanup
            if (!mainHostProfile.equals(usedHostProfile) && osProfile.isUseLCDrivers() == true) {
                // This cleanup applies only when a per-server profile was created. If an early
                // check failed before mainHostProfile was assigned, both names are still empty and
                // nothing is cleaned.
                if (retrySCVMMDeploy == false) // the retry path already removed
                                               // the shares
                {
                    RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
                    DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
                }
                DeleteHostProfile(scvmm, usedHostProfile);
            }

        }

        return isoName;
    }


    /**
     * Maps the task's client id to a client type name by scanning the enum's list of values. The
     * first entry whose value equals the id wins, and SPECTRE is kept when none does.
     */
    private String getClientName() {
        String clientName = ClientTypeEnum.SPECTRE.name();
        Map<String, Long> clientMap = ClientTypeEnum.getLOV();
        Iterator iterator = clientMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> pairs = (Map.Entry) iterator.next();
            if (pairs.getValue().longValue() == group.getTask().getClientId()) {
                clientName = ClientTypeEnum.valueOf(pairs.getKey()).name();
                break;
            }
        }
        return clientName;
    }


    /**
     * Chooses the MAC to send as the management NIC. Only blades return NIC details. When there
     * are details and the first NIC's permanent and flex MACs differ, the user's value must match
     * some NIC; a permanent match returns the permanent MAC only when that NIC's flex MAC is
     * blank, and no match raises 267109. In every other case the user's value is returned as
     * given.
     */
    public String getNicForMgmt(DeployableServer server, SessionDetail sessionDetail) {

        List<IdracNICDetails> lstNICDetails = fetchHostNICDetails(server, sessionDetail);
        // If we have no NIC info (non-blade systems), use the one provided by
        // user
        String nicForMgmtTask = server.getNicForMgmtTasks();
        if (lstNICDetails != null && lstNICDetails.size() > 0
                && !lstNICDetails.get(0).getPermanentMacAddress().equalsIgnoreCase(
                        lstNICDetails.get(0).getFlexMacAddress())) {
            // nicForMgmtTask may be either the flex MAC or the permanent MAC;
            // match it against both and prefer the flex MAC when one is set

            for (int i = 0; i < lstNICDetails.size(); i++) {
                // Example: for a NIC whose permanent MAC is P1 and flex MAC is F1, a user value of
                // F1 or P1 both return F1. P2, which matches nothing, raises 267109.
                if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getFlexMacAddress())) {
                    logger.info("[2] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
                // just in case user has entered the permanentMAC
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && (lstNICDetails.get(i).getFlexMacAddress() == null
                                || lstNICDetails.get(i).getFlexMacAddress().trim().length() <= 0)) {
                    logger.info("[3] Nic to use: " + lstNICDetails.get(i).getPermanentMacAddress());
                    return lstNICDetails.get(i).getPermanentMacAddress();
                }
                // permanent MAC equals the requested MAC and a flex MAC is available
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && (lstNICDetails.get(i).getFlexMacAddress() != null
                                || lstNICDetails.get(i).getFlexMacAddress().trim().length() > 0)) {
                    logger.info("[4] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
            }

            logger.error("Error while calling getNicForMgmt");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267109);
            exception.addAttribute(nicForMgmtTask);
            throw exception;
        }
        logger.info("[1] Nic to use: " + nicForMgmtTask);
        return nicForMgmtTask;
    }


    /**
     * Fetches the host NIC details; only blades return them, other systems
     * return null.
     */

    private List<IdracNICDetails> fetchHostNICDetails(DeployableServer server, SessionDetail sessionDetail) {
        // Returns NIC details only for blades, recognised by a model containing the blade prefix,
        // by having provisionMgr refresh them over the session; other servers get null. A missing
        // device record raises 267008. Any exception during the refresh other than a
        // RuntimeSpectreException becomes 267107.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling fetchHostNICDetails on server: " + server.getiDRACIP());
        }
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP()
                    + " Server not found.");

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }
        ServerDevice svr = svrs.get(0);
        List<IdracNICDetails> lstNICs = null;

        if (svr.getModel().contains(POWER_EDGE_M)) {
            if (logger.isDebugEnabled())
                logger.debug("server: " + server.getiDRACIP() + " is a blade");
            try {
                lstNICs = provisionMgr.updateHostNicDetails(sessionDetail);
            } catch (RuntimeSpectreException e) {
                logger.error("Error while calling updateHostNicDetails on server: " + server.getiDRACIP());
                throw e;
            } catch (Exception e) {
                logger.error("Error while calling updateHostNicDetails on server: " + server.getiDRACIP());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267107);
                exception.addAttribute(server.getiDRACIP());
                throw exception;
            }

        }

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting fetchHostNICDetails on server: " + server.getiDRACIP());
        }
        return lstNICs;
    }


    /**
     * Writes a status to the device record and to the deployable record. DEPLOYED first attaches a
     * new host, named from the server and versioned from the OS profile, and reassigns the update
     * group. The deployable record is re-read by id before its status is set.
     * ServerStatusEnum.valueOf(status.name()) requires a constant of the same name, or it throws
     * IllegalArgumentException.
     */
    private void updateServerStatus(DeployableServer server, OperationalStatusEnum status)
            throws RuntimeSpectreException {
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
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
            /*
             * Updating the Host info only after a successful OSD
             */

            logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");
            Host host = new Host();
            host.setHostName(server.getHostName());
            logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
            // osProfile must be set here. processTask writes DEPLOYED only inside its osProfile
            // block.
            host.setOsVersion(osProfile.getHypervVersion());
            logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());

            List<Host> hostList = new ArrayList<Host>();
            hostList.add(host);
            host.setServer(svr);
            // The host list is replaced, not appended to, so any earlier host entries are dropped
            // from this record.
            svr.setHost(hostList);

            processGroupAssignmentAfterOSD(svr);

        }

        // The operational status carries the enum's numeric id, with its name as the description.
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(status.getId().longValue());
        opStatus.setDescription(status.toString());
        svr.setOperationalStatus(opStatus);
        provisionRepository.updateServerStatus(svr);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }

        DeployableServer latestServer = deploymentRepository.findDeployableServerById(server.getServerId());
        if (latestServer == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(server.getiDRACIP());
            throw exception;
        }

        latestServer.setStatus(ServerStatusEnum.valueOf(status.name()));
        deploymentRepository.createOrUpdateDeployableServer(latestServer);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }
        server = latestServer;
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }
    }


    @Override
    protected void cleanup() {

        // The parent's cleanup runs first, then four collaborators are released. A later
        // processTask or status update would fail on them, so cleanup ends this instance's use.
        super.cleanup();

        deploymentRepository = null;
        connProfileRepository = null;
        provisionRepository = null;
        serverConfigMgr = null;

    }




    public void setConnProfileRepository(ConnectionProfileRepository connProfileRepository) {
        this.connProfileRepository = connProfileRepository;
    }


    /**
     * @param osProfile
     */
    public void setOsProfile(OperatingSystemProfile osProfile) {
        // A non-null profile turns on the OS deployment phase. It also skips the controller
        // settings step of hardware configuration and supplies the hypervisor version checked on
        // 11th-generation servers.
        this.osProfile = osProfile;
    }


	/**
	 * A non-null profile turns on hardware configuration. It also makes processTask wait for LC
	 * ready before deployment, and fall back to CONFIGURED rather than UNCONFIGURED when
	 * deployment fails.
	 */
	public void setHardwareProfile(HardwareProfile hardwareProfile) {
		this.hardwareProfile = hardwareProfile;
	}


	public void setVmConsoleRepository(DeviceManagementConsoleRepository vmConsoleRepository) {
		this.vmConsoleRepository = vmConsoleRepository;
	}


	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}


	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * The parent's handling runs first. The deployable record is then re-read for this host and
	 * marked UNCONFIGURED, raising 267066 if the record no longer exists.
	 */
	@Override
	protected void cancelled(Device host) {
		super.cancelled(host);
		if(logger.isDebugEnabled())
			logger.debug("Calling cancelled for iDRAC: "+host.getName());
		DeployableServer server = deploymentRepository.findDeployableServerById( host.getEntityId());
   		if (server == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267066);
			exception.addAttribute(host.getName());
			throw exception;
		}
		updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
		if(logger.isDebugEnabled())
			logger.debug("Exiting cancelled for iDRAC: "+host.getName());		
	}
	
	/**
	 * Reports TASK_SUMMARY_YES when any step raised bWarning during the run, and TASK_SUMMARY_NO
	 * otherwise.
	 */
	protected String getHostSuccessMessge(Device host) {
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostSuccessMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
			if(bWarning)
				return "TASK_SUMMARY_YES";
			else
				return "TASK_SUMMARY_NO";
	}

	/**
	 * Every host error uses TASK_SUMMARY_YES, whatever bWarning holds.
	 */
	protected String getHostErrorMessageCode(Device host) {
		if(logger.isDebugEnabled())
		    logger.debug("Calling getHostErrorMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
		return "TASK_SUMMARY_YES";
	}


	public void setProvisionMgr(ProvisionMgr provisionMgr) {
		this.provisionMgr = provisionMgr;
	}

	/**
	 * Uses the same mapping from bWarning as getHostSuccessMessge.
	 */
	protected String getHostCancelMessge(Device host)
	{
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostCancelMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
			if(bWarning)
				return "TASK_SUMMARY_YES";
			else
				return "TASK_SUMMARY_NO";
	}

	protected String getHostCancelMessgeDetail(Device host) {
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostCancelMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
		return "TASK_DEPLOYMENT_CANCELLED";
	}

	@Override
	protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host){
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostLoginRequiredErrorMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
		return new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_SUMMARY_YES");
	}

	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * Collects LC logs through the firmware log manager. processTask calls it after each firmware
	 * attempt, whatever the outcome.
	 */
	private void getLcLogsFromIdrac(Device host)
	{
		fwUpdateLogMgr.getLcLogs(host);
	}



	public void setTaskScheduleMgr(TetrisTaskScheduler taskScheduleMgr) {
		this.taskScheduleMgr = taskScheduleMgr;
	}


	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}


	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}


	public DeploymentProgressMgr getDeploymentProgressMgr() {
		return deploymentProgressMgr;
	}


	public void setDeploymentProgressMgr(DeploymentProgressMgr deploymentProgressMgr) {
		this.deploymentProgressMgr = deploymentProgressMgr;
	}


	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}


	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

 	
	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}


	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}


	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}


	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}


	//Device and Server Adapter setter & getter 
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}


	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}


	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}


	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}


	public UpdateSource getUpdateSource() {
		return updateSource;
	}


	/**
	 * A non-null source turns on the firmware phase. The phase still runs only when the manager
	 * finds an applicable update and an updatable selected component.
	 */
	public void setUpdateSource(UpdateSource updateSource) {
		this.updateSource = updateSource;
	}


	public boolean isContinueOSDIfFwUpdateFails() {
		return continueOSDIfFwUpdateFails;
	}


	public void setContinueOSDIfFwUpdateFails(boolean continueOSDIfFwUpdateFails) {
		this.continueOSDIfFwUpdateFails = continueOSDIfFwUpdateFails;
	}


	public FwUpdateMgr getFwUpdateMgr() {
		return fwUpdateMgr;
	}


	public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
		this.fwUpdateMgr = fwUpdateMgr;
	}


	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}


	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}


	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}


	public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}


	public ComparisonService getComparisonService() {
		return comparisonService;
	}


	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}


	public String getNfsRepoLocation() {
		return nfsRepoLocation;
	}


	public void setNfsRepoLocation(String nfsRepoLocation) {
		this.nfsRepoLocation = nfsRepoLocation;
	}


	public long getUpdateConfigID() {
		return updateConfigID;
	}


	public void setUpdateConfigID(long updateConfigID) {
		this.updateConfigID = updateConfigID;
	}


	public FwUpdateLogMgr getFwUpdateLogMgr() {
		return fwUpdateLogMgr;
	}


	public void setFwUpdateLogMgr(FwUpdateLogMgr fwUpdateLogMgr) {
		this.fwUpdateLogMgr = fwUpdateLogMgr;
	}
}
