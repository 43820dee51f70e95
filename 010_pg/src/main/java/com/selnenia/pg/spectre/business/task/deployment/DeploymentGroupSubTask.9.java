package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwJobTrackMngr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateLogMgr;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Deployment sub-task that boots servers to an ISO. It resolves the management NIC for blades and
 * keeps the server status in step across the provisioning and deployment repositories.
 * Collaborators are injected through setters, except the SCVMM adapter, which is autowired.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

    /** The Connection profile repository. */
    private ConnectionProfileRepository connProfileRepository;

    /** The connection profile mgr. */
    private ConnectionProfileMgr connectionProfileMgr;

    /** The provision mgr. */
    private ProvisionMgr provisionMgr;

    /** The device management console repository. */
    private DeviceManagementConsoleRepository vmConsoleRepository;

    /** The task schedule mgr. */
    private TetrisTaskScheduler taskScheduleMgr;

    /** The deployment progress mgr. */
    private DeploymentProgressMgr deploymentProgressMgr;

    /** The registered scvmm repo. */
    private RegisteredSCVMMRepository registeredSCVMMRepo;

    /** The os profile. */
    private OperatingSystemProfile osProfile;

    /** The hardware profile. */
    private HardwareProfile hardwareProfile;

    /** The server config mgr. */
    private ServerConfigurationMgr serverConfigMgr;

    /** The password helper. */
    private PasswordHelperImpl passwordHelper;

    /** The b warning. */
    private boolean bWarning = false;

    /** The server device repository. */
    private ServerDeviceRepository serverDeviceRepository;

    private UpdateCenterCore updateCenterCore;

    private UpdateSource updateSource;

    /** The FwUpdateMgr to update the server firmware. */
    private FwUpdateMgr fwUpdateMgr;

    /** The FwUpdateLogMgr used to fetch the LC logs. */
    private FwUpdateLogMgr fwUpdateLogMgr;

    /** The FwUpdateJobMgr to update the server firmware. */
    private FwJobTrackMngr jobTrackMngr;

    private RefreshInventoryMgr refreshInventoryMgr;

    /**
     * This controls whether OS deployment goes on after a firmware update failure. It defaults to
     * false.
     */
    private boolean continueOSDIfFwUpdateFails;

    /** The nfs repo location. */
    private String nfsRepoLocation;

    /** The update configuration Id. */
    private long updateConfigID;

    private ComparisonService comparisonService;

    /** The scvmm integration adapter. */
    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    /**
     * Gets the client name.
     *
     * @return the client name
     */
    private String getClientName() {
        // This defaults to SPECTRE when no client type's id matches the task's client id.
        String clientName = ClientTypeEnum.SPECTRE.name();

        final Map<String, Long> clientMap = ClientTypeEnum.getLOV();
        Iterator iterator = clientMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> pairs = (Map.Entry<String, Long>) iterator.next();
            // Entries are matched on their numeric id, and the first match wins. valueOf throws
            // IllegalArgumentException if a key in the list is not an enum constant name.
            if (pairs.getValue().longValue() == group.getTask().getClientId()) {
                clientName = ClientTypeEnum.valueOf(pairs.getKey()).name();
                break;
            }
        }
        return clientName;
    }

    /**
     * Finds which is the Management Nic (Flex will use Flex address).
     *
     * @param server the server
     * @param sessionDetail the session detail
     * @return the nic for mgmt
     */
    public String getNicForMgmt(DeployableServer server, SessionDetail sessionDetail) {
        // This is null for any server that is not a blade, so non-blades skip the mapping and
        // return the task's NIC at the end of the method.
        List<IdracNICDetails> lstNICDetails = fetchHostNICDetails(server, sessionDetail);
        String nicForMgmtTask = server.getNicForMgmtTasks();

        if ((lstNICDetails != null) && (lstNICDetails.size() > 0)) {
            // Only the first inventory entry is checked here. If its permanent MAC equals its flex
            // MAC, flex addressing adds nothing, so the task's own NIC is returned unchanged.
            if (lstNICDetails.get(0).getPermanentMacAddress().equalsIgnoreCase(lstNICDetails.get(0).getFlexMacAddress())) {
                logger.info("[1] Nic to use: " + nicForMgmtTask);
                return nicForMgmtTask;
            }

            // need to map to NIC to use based on Task and Inventory data

            for (int i = 0; i < lstNICDetails.size(); i++) {
                // Management NIC = FLEX

                if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getFlexMacAddress())) {
                    logger.info("[2] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
                // Management NIC - LOM -- flex is not there return LOM
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && ((lstNICDetails.get(i).getFlexMacAddress() == null) || lstNICDetails.get(i).getFlexMacAddress().trim().length() <= 0)) {
                    logger.info("[3] Nic to use: " + lstNICDetails.get(i).getPermanentMacAddress());
                    return lstNICDetails.get(i).getPermanentMacAddress();
                }
                // Management Nic -- LOM -- flex is there return FLEX
                else if (nicForMgmtTask.equalsIgnoreCase(lstNICDetails.get(i).getPermanentMacAddress())
                        && ((lstNICDetails.get(i).getFlexMacAddress() != null) || lstNICDetails.get(i).getFlexMacAddress().trim().length() > 0)) {
                    // A LOM match with a flex address present returns the flex MAC, so the caller
                    // always manages the blade through its flex address when one exists.
                    logger.info("[4] Nic to use: " + lstNICDetails.get(i).getFlexMacAddress());
                    return lstNICDetails.get(i).getFlexMacAddress();
                }
            }

            // Blade inventory was found but no entry matches the task's NIC. The call fails with
            // error 267109 carrying that NIC rather than guessing one.
            logger.error("Error while calling getNicForMgmt");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267109);
            exception.addAttribute(nicForMgmtTask);
            throw exception;
        }

        // This is reached when the NIC list is null (not a blade) or empty. The task's NIC is used
        // as given.
        logger.info("[1] Nic to use: " + nicForMgmtTask);
        return nicForMgmtTask;
    }

    /**
     * Fetches the host NIC details from iDRAC for blades; returns null for other types.
     *
     * @param server the server
     * @param sessionDetail the session detail
     * @return the data
     */
    private List<IdracNICDetails> fetchHostNICDetails(DeployableServer server, SessionDetail sessionDetail) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling fetchHostNICDetails on server: " + server.getiDRACIP());
        }
        // Servers are looked up by service tag. An empty result fails with error 267008 carrying
        // the service tag.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            logger.error("Error while calling fetchHostNICDetails on server: " + server.getiDRACIP() + " Server not found.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }

        // When several servers share the service tag, only the first one returned is used.
        ServerDevice svr = svrs.get(0);
        List<IdracNICDetails> lstNICs = null;

        // A server counts as a blade only if its model name contains "PowerEdge M". Every other
        // model returns null without contacting the iDRAC.
        if (svr.getModel().contains("PowerEdge M")) {
            if (logger.isDebugEnabled()) {
                logger.debug("server: " + server.getiDRACIP() + " is a blade");
            }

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
     * Update server status.
     *
     * @param server the server
     * @param status the status
     * @throws RuntimeSpectreException the runtime spectre exception
     */
    private void updateServerStatus(DeployableServer server, OperationalStatusEnum status) throws RuntimeSpectreException {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        // A missing server fails with error 267008, the same code used by fetchHostNICDetails.
        // Only the first server with the tag is updated.
        List<ServerDevice> svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
        if (CollectionUtils.isEmpty(svrs)) {
            if (logger.isDebugEnabled()) {
                logger.debug("Error while calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP()
                                + " Server not found.");
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267008);
            exception.addAttribute(server.getServiceTag());
            throw exception;
        }

        ServerDevice svr = svrs.get(0);
        // A host record is built only on DEPLOYED. It replaces the server's host list with a
        // single entry holding the host name and the Hyper-V version from the OS profile, so
        // osProfile must be set before a deployment completes.
        if (OperationalStatusEnum.DEPLOYED == status) {
            logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");
            Host host = new Host();
            host.setHostName(server.getHostName());
            logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
            host.setOsVersion(osProfile.getHypervVersion());
            logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());
            List<Host> hostList = new ArrayList<Host>();
            hostList.add(host);
            host.setServer(svr);
            svr.setHost(hostList);
            // Group assignment runs before the operational status is written, and it acts on the
            // same server object that is saved below.
            processGroupAssignmentAfterOSD(svr);
        }

        // The status id and its string form are stored together on a new OperationalStatus, so
        // each call replaces the previous status object rather than editing it.
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(status.getId());
        opStatus.setDescription(status.toString());
        svr.setOperationalStatus(opStatus);
        provisionRepository.updateServerStatus(svr);

        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        // The deployable server is reloaded by ID so the new status is written onto the persisted
        // copy, not the possibly stale instance passed in. If the record is gone, the call fails
        // with error 267066 after the provisioning update has already been saved.
        DeployableServer latestServer = deploymentRepository.findDeployableServerById(server.getServerId());

        if (latestServer == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(server.getiDRACIP());
            throw exception;
        }

        latestServer.setStatus(status);
        deploymentRepository.createOrUpdateDeployableServer(latestServer);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on DeployableServer for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

        server = latestServer;
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
        }

    }

    /*
     * (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask#cleanup()
     */
    @Override
    protected void cleanup() {
        // The base cleanup runs first, then these references are cleared. Any method that uses the
        // deployment, connection profile, provisioning or server config repositories will fail
        // with a NullPointerException after cleanup.
        super.cleanup();
        this.deploymentRepository = null;
        this.connProfileRepository = null;
        this.provisionRepository = null;
        this.serverConfigMgr = null;
    }

    /**
     * Sets the connection profile repository.
     *
     * @param connProfileRepository the new connection profile repository
     */
    public void setConnProfileRepository(ConnectionProfileRepository connProfileRepository) {
        this.connProfileRepository = connProfileRepository;
    }

    /**
     * Sets the os profile.
     *
     * @param osProfile the new os profile
     */
    public void setOsProfile(OperatingSystemProfile osProfile) {
        this.osProfile = osProfile;
    }

    /**
     * Sets the hardware profile.
     *
     * @param hardwareProfile the new hardware profile
     */
    public void setHardwareProfile(HardwareProfile hardwareProfile) {
        this.hardwareProfile = hardwareProfile;
    }

    /**
     * Sets the vm console repository.
     *
     * @param vmConsoleRepository the new vm console repository
     */
    public void setVmConsoleRepository(DeviceManagementConsoleRepository vmConsoleRepository) {
        this.vmConsoleRepository = vmConsoleRepository;
    }

    /**
     * Gets the connection profile mgr.
     *
     * @return the connection profile mgr
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * Sets the connection profile mgr.
     *
     * @param connectionProfileMgr the new connection profile mgr
     */
    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * Marks the deployable server of the cancelled host as unconfigured.
     *
     * @param host the host
     */
    @Override
    protected void cancelled(Device host) {
        // The base handling runs before the local status change. A deployable server missing for
        // the host's entity id fails with error 267066 carrying the host name.
        super.cancelled(host);

        if (logger.isDebugEnabled()) {
            logger.debug("Calling cancelled for iDRAC: " + host.getName());
        }

        DeployableServer server = deploymentRepository.findDeployableServerById(host.getEntityId());

        if (server == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267066);
            exception.addAttribute(host.getName());
            throw exception;
        }

        // On cancel, the server is marked UNCONFIGURED in both the provisioning and deployment
        // records.
        updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
        if (logger.isDebugEnabled()) {
            logger.debug("Exiting cancelled for iDRAC: " + host.getName());
        }
    }

    /**
     * Gets the host success message code.
     *
     * @param host the host
     * @return the host success message code
     */
    protected String getHostSuccessMessge(Device host) {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostSuccessMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The success summary reports TASK_SUMMARY_YES only while bWarning is set, and
        // TASK_SUMMARY_NO otherwise.
        if (bWarning) {
            return "TASK_SUMMARY_YES";
        }

        return "TASK_SUMMARY_NO";
    }

    /**
     * Gets the host error message code.
     *
     * @param host the host
     * @return the host error message code
     */
    protected String getHostErrorMessageCode(Device host) {

        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostErrorMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The error summary is always TASK_SUMMARY_YES. bWarning is only logged here.
        return "TASK_SUMMARY_YES";
    }

    /**
     * Sets the provision mgr.
     *
     * @param provisionMgr the new provision mgr
     */
    public void setProvisionMgr(ProvisionMgr provisionMgr) {
        this.provisionMgr = provisionMgr;
    }

    /**
     * Gets the host cancel message code.
     *
     * @param host the host
     * @return the host cancel message code
     */
    protected String getHostCancelMessge(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The cancel summary follows the same bWarning rule as the success summary.
        if (bWarning) {
            return "TASK_SUMMARY_YES";
        }

        return "TASK_SUMMARY_NO";
    }

    /**
     * Gets the host cancel message detail code.
     *
     * @param host the host
     * @return the host cancel message detail code
     */
    protected String getHostCancelMessgeDetail(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostCancelMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        // The cancel detail code is fixed and does not depend on bWarning.
        return "TASK_DEPLOYMENT_CANCELLED";
    }

    /**
     * Gets the host login required error message.
     *
     * @param host the host
     * @return the localized message
     */
    @Override
    protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host) {
        if (logger.isDebugEnabled()) {
            logger.debug("Calling getHostLoginRequiredErrorMessge for iDRAC: " + host.getName() + " returned: " + bWarning);
        }

        LocalizedMessage localizedMsg;
        // A login-required failure always yields a user-facing error with TASK_SUMMARY_YES,
        // whatever bWarning holds.
        localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_SUMMARY_YES");
        return localizedMsg;
    }



    /**
     * Checks if auth info is required.
     *
     * @return false
     */
    protected boolean isAuthInfoRequired() {
        // This task never asks for authentication info.
        return false;
    }


    /**
     * Gets the lc logs from idrac.
     *
     * @param host the host
     */
    private void getLcLogsFromIdrac(Device host) {
        // Fetching the Lifecycle Controller logs for the host is left entirely to fwUpdateLogMgr,
        // so that manager must be set before this is called.
        fwUpdateLogMgr.getLcLogs(host);
    }


    /**
     * Sets the task schedule mgr.
     *
     * @param taskScheduleMgr the new task schedule mgr
     */
    public void setTaskScheduleMgr(TetrisTaskScheduler taskScheduleMgr) {
        this.taskScheduleMgr = taskScheduleMgr;
    }

    /**
     * Gets the server config mgr.
     *
     * @return the server config mgr
     */
    public ServerConfigurationMgr getServerConfigMgr() {
        return serverConfigMgr;
    }

    /**
     * Sets the server config mgr.
     *
     * @param serverConfigMgr the new server config mgr
     */
    public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
        this.serverConfigMgr = serverConfigMgr;
    }

    /**
     * Gets the deployment progress mgr.
     *
     * @return the deployment progress mgr
     */
    public DeploymentProgressMgr getDeploymentProgressMgr() {
        return deploymentProgressMgr;
    }

    /**
     * Sets the deployment progress mgr.
     *
     * @param deploymentProgressMgr the new deployment progress mgr
     */
    public void setDeploymentProgressMgr(DeploymentProgressMgr deploymentProgressMgr) {
        this.deploymentProgressMgr = deploymentProgressMgr;
    }


    /**
     * Gets the scvmm integration adapter.
     *
     * @return the scvmm integration adapter
     */
    public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
        return scvmmIntegrationAdapter;
    }

    /**
     * Sets the scvmm integration adapter.
     *
     * @param scvmmIntegrationAdapter the scvmm integration adapter
     */
    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
        this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
    }

    /**
     * Gets the registered scvmm repo.
     *
     * @return the registered scvmm repo
     */
    public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
        return registeredSCVMMRepo;
    }

    /**
     * Sets the registered scvmm repo.
     *
     * @param registeredSCVMMRepo the new registered scvmm repo
     */
    public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
        this.registeredSCVMMRepo = registeredSCVMMRepo;
    }

    /**
     * Gets the password helper.
     *
     * @return the password helper
     */
    public PasswordHelperImpl getPasswordHelper() {
        return passwordHelper;
    }

    /**
     * Sets the password helper.
     *
     * @param passwordHelper the new password helper
     */
    public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
        this.passwordHelper = passwordHelper;
    }

    /**
     * Gets the server device repository.
     *
     * @return the server device repository
     */
    public ServerDeviceRepository getServerDeviceRepository() {
        return serverDeviceRepository;
    }

    /**
     * Sets the server device repository.
     *
     * @param serverDeviceRepository the new server device repository
     */
    public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }

    /**
     * Gets the update center core.
     *
     * @return the update center core
     */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    /**
     * Sets the update center core.
     *
     * @param updateCenterCore the new update center core
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    /**
     * Gets the update source.
     *
     * @return the update source
     */
    public UpdateSource getUpdateSource() {
        return updateSource;
    }

    /**
     * Sets the update source.
     *
     * @param updateSource the new update source
     */
    public void setUpdateSource(UpdateSource updateSource) {
        this.updateSource = updateSource;
    }

    /**
     * Checks if is continue osd if fw update fails.
     *
     * @return true, if is continue osd if fw update fails
     */
    public boolean isContinueOSDIfFwUpdateFails() {
        return continueOSDIfFwUpdateFails;
    }

    /**
     * Sets the continue osd if fw update fails.
     *
     * @param continueOSDIfFwUpdateFails the new continue osd if fw update fails
     */
    public void setContinueOSDIfFwUpdateFails(boolean continueOSDIfFwUpdateFails) {
        this.continueOSDIfFwUpdateFails = continueOSDIfFwUpdateFails;
    }

    /**
     * Gets the fw update mgr.
     *
     * @return the fw update mgr
     */
    public FwUpdateMgr getFwUpdateMgr() {
        return fwUpdateMgr;
    }

    /**
     * Sets the fw update mgr.
     *
     * @param fwUpdateMgr the new fw update mgr
     */
    public void setFwUpdateMgr(FwUpdateMgr fwUpdateMgr) {
        this.fwUpdateMgr = fwUpdateMgr;
    }

    /**
     * Gets the job track mngr.
     *
     * @return the job track mngr
     */
    public FwJobTrackMngr getJobTrackMngr() {
        return jobTrackMngr;
    }

    /**
     * Sets the job track mngr.
     *
     * @param jobTrackMngr the new job track mngr
     */
    public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
        this.jobTrackMngr = jobTrackMngr;
    }

    /**
     * Gets the refresh inventory mgr.
     *
     * @return the refresh inventory mgr
     */
    public RefreshInventoryMgr getRefreshInventoryMgr() {
        return refreshInventoryMgr;
    }

    /**
     * Sets the refresh inventory mgr.
     *
     * @param refreshInventoryMgr the new refresh inventory mgr
     */
    public void setRefreshInventoryMgr(RefreshInventoryMgr refreshInventoryMgr) {
        this.refreshInventoryMgr = refreshInventoryMgr;
    }

    /**
     * Gets the comparison service.
     *
     * @return the comparison service
     */
    public ComparisonService getComparisonService() {
        return this.comparisonService;
    }

    /**
     * Sets the comparison service.
     *
     * @param comparisonService the new comparison service
     */
    public void setComparisonService(ComparisonService comparisonService) {
        this.comparisonService = comparisonService;
    }

    /**
     * Gets the nfs repo location.
     *
     * @return the nfs repo location
     */
    public String getNfsRepoLocation() {
        return nfsRepoLocation;
    }

    /**
     * Sets the nfs repo location.
     *
     * @param nfsRepoLocation the new nfs repo location
     */
    public void setNfsRepoLocation(String nfsRepoLocation) {
        this.nfsRepoLocation = nfsRepoLocation;
    }

    /**
     * Gets the update configuration ID.
     *
     * @return the update configuration ID
     */
    public long getUpdateConfigID() {
        return updateConfigID;
    }

    /**
     * Sets the update configuration ID.
     *
     * @param updateConfigID the new update configuration ID
     */
    public void setUpdateConfigID(long updateConfigID) {
        this.updateConfigID = updateConfigID;
    }

    /**
     * Gets the fw update log mgr.
     *
     * @return the FW update log mgr
     */
    public FwUpdateLogMgr getFwUpdateLogMgr() {
        return fwUpdateLogMgr;
    }

    /**
     * Sets the fw update log mgr.
     *
     * @param fwUpdateLogMgr the new FW update log mgr
     */
    public void setFwUpdateLogMgr(FwUpdateLogMgr fwUpdateLogMgr) {
        this.fwUpdateLogMgr = fwUpdateLogMgr;
    }
}
