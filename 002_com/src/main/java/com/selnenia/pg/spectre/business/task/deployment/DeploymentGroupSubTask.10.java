package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	private ConnectionProfileMgr connectionProfileMgr;
	private ProvisionMgr provisionMgr;
	private DeviceManagementConsoleRepository vmConsoleRepository;
	private TetrisTaskScheduler taskScheduleMgr;
	private DeploymentProgressMgr deploymentProgressMgr;
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	private HardwareProfile hardwareProfile;
	private ServerConfigurationMgr serverConfigMgr;
	private PasswordHelperImpl passwordHelper;
	/**
	 * Warning flag that drives the success and cancel summaries. It is a single field on the
	 * subtask, not one per host, so every host that the same instance handles shares one value.
	 */
	private boolean bWarning = false;
	
	// Device and Server Adapters
	private ServerDeviceRepository serverDeviceRepository;
	
	private UpdateCenterCore updateCenterCore;
	private UpdateSource updateSource;
	private FwUpdateMgr fwUpdateMgr;
	private FwUpdateLogMgr fwUpdateLogMgr;
	private FwJobTrackMngr jobTrackMngr;
	private RefreshInventoryMgr refreshInventoryMgr;
	/**
	 * Setting for whether OS deployment continues when a firmware update fails. It is only stored
	 * and exposed through its getter and setter here.
	 */
	private boolean continueOSDIfFwUpdateFails;
	private String nfsRepoLocation;
	/**
	 * The update configuration id is a primitive long, so it reads 0 until setUpdateConfigID is
	 * called.
	 */
	private long updateConfigID;
	private ComparisonService comparisonService;
	/**
	 * This field is autowired and also has a public setter, so either the container or the code
	 * that sets up the subtask can supply the adapter.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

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
	@Override
	protected void cancelled(Device host) {
		// The base class runs its cancel handling first, and only then is this server's stored
		// status changed.
		super.cancelled(host);
		if(logger.isDebugEnabled())
			logger.debug("Calling cancelled for iDRAC: "+host.getName());
		DeployableServer server = deploymentRepository.findDeployableServerById( host.getEntityId());
   		// A host whose entity id has no deployable server can't be reset. The method throws error
   		// 267066, carrying the host name, rather than leaving the cancel half done.
   		if (server == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267066);
			exception.addAttribute(host.getName());
			throw exception;
		}
		// Only reached once the server record was found, because the null check above throws
		// first. After a cancel the server goes back to UNCONFIGURED, so a later deployment run
		// can pick it up again.
		updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
		if(logger.isDebugEnabled())
			logger.debug("Exiting cancelled for iDRAC: "+host.getName());		
	}	
	/**
	 * Picks the summary key for a host that succeeded. The key is "TASK_SUMMARY_YES" when a
	 * warning was recorded during the run, otherwise "TASK_SUMMARY_NO".
	 */
	protected String getHostSuccessMessge(Device host) {
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostSuccessMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
			// bWarning only starts as false, and nothing shown here sets it. The cancel message
			// below follows the same rule, so the two summaries always agree.
			if(bWarning)
				return "TASK_SUMMARY_YES";
			else
				return "TASK_SUMMARY_NO";
	}
	/**
	 * Every failed host gets "TASK_SUMMARY_YES", no matter what bWarning holds. The flag only
	 * shows up in the debug log.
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
	 * Picks the summary key for a cancelled host. It uses the same bWarning rule as the success
	 * summary.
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
	/**
	 * The detail text for a cancelled host is always the fixed key "TASK_DEPLOYMENT_CANCELLED".
	 */
	protected String getHostCancelMessgeDetail(Device host) {
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostCancelMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
		return "TASK_DEPLOYMENT_CANCELLED";
	}
	@Override
	protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host){
		if(logger.isDebugEnabled())
			logger.debug("Calling getHostLoginRequiredErrorMessge for iDRAC: "+host.getName()+" returned: "+bWarning);		
		LocalizedMessage localizedMsg=new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_SUMMARY_YES");					
		return localizedMsg;
	}
	/**
	 * Returning false tells the base task not to demand credentials for each host before running
	 * this subtask.
	 */
	protected boolean isAuthInfoRequired() {
		return false;
	}
	/**
	 * Pulls the lifecycle logs from the host through fwUpdateLogMgr. That manager is only present
	 * once setFwUpdateLogMgr has been called.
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
