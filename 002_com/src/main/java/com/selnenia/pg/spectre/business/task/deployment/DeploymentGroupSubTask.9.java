package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

    private ConnectionProfileRepository connProfileRepository;

    private ProvisionMgr provisionMgr;

    private RegisteredSCVMMRepository registeredSCVMMRepo;

    private OperatingSystemProfile osProfile;

    private ServerConfigurationMgr serverConfigMgr;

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

            // Static addressing needs both a logical network and an IP pool. A null or empty value
            // for either fails with 267211, but only when DHCP is off.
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
            // The service tag is checked over the iDRAC session before any deployment state is
            // read or changed.
            hwProfileMgr.handleCompareServiceTag(sessionDetail);
            if (logger.isDebugEnabled())
                logger.debug("Completed handleCompareServiceTag on server iDRAC IP: " + server.getiDRACIP());

            DeployableGroup group = deploymentRepository.findDeployableGroupById(server.getGroupId());
            if (group == null) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267067);
                exception.addAttribute(Long.toBinaryString(server.getGroupId()));
                throw exception;
            }

            // Cancellation is polled between the long-running steps. On cancel the method returns
            // null after marking the host cancelled rather than throwing.
            if (isCancelled()) {
                cancelled(host);
                return null;
            }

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
            // When several servers share the service tag, the first one returned is used.
            svr = svrs.get(0);

            List<BootSourceSettingDetails> bootSettings = serverConfigMgr
                    .findBootSettings(server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
            // A host with no boot source settings cannot boot to the ISO, so a null or empty list
            // fails with 267171.
            if (bootSettings == null || (bootSettings.isEmpty())) {
                logger.error("No boot source settings found on host: " + server.getServiceTag());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(267171);
                exception.addAttribute(server.getServiceTag());
                throw exception;
            }

            // The generation string is compared to Generation11. The resulting flag is passed to
            // the OS deployment so 11G systems can be handled separately.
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
            List<RegisteredSCVMM> scvmmList = (List<RegisteredSCVMM>) registeredSCVMMRepo.getAllRegisteredSCVMM();
            // Only the first registered SCVMM is used. If none is registered, the call fails with
            // 267008, the same code used for a missing server.
            scvmm = CollectionUtils.isEmpty(scvmmList) ? null : scvmmList.get(0);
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
            // The GUID comparison ignores case. A host that SCVMM already knows by this SMBIOS
            // GUID stops the deployment with error 267210 before anything is staged.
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

            if (osProfile.isUseLCDrivers() == true) {
                usedHostProfile = prepForLCDriverInjection(host, server, scvmm, svr, mainHostProfile, sessionDetail);

                // If prepForLCDriverInjection returned the main profile, there is no LC profile to
                // fall back from. Marking the retry as used stops a second deployment with the
                // same profile.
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
                // A failed deployment is retried only when all three of these hold: LC drivers are
                // enabled, retrying is still allowed, and the error is one of the two SC job
                // host-creation failures. Every other error is rethrown unchanged.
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
                // The shares created for LC driver injection are removed before the retry. They
                // must go first because the finally block will not remove them once
                // retrySCVMMDeploy is true.
                RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
                DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());

                // The flag is set before the second attempt. This way a failure of the retry is
                // not retried again, and the finally block knows the shares are gone.
                retrySCVMMDeploy = true;
                performSCVMMOSDeployment(host, server, usedHostProfile, svr, scvmm, SMBIOSGuid, sessionDetail,
                        is11gMachine);
            }

        } catch (RuntimeSpectreException e) {
            int errorID = e.getErrorID();
            // These three SC job failures get the iDRAC IP appended as an extra attribute so the
            // user-facing error names the server. All other RuntimeSpectreExceptions pass through
            // as they are.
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
                // The retry path already removed the library share and the staging share, so
                // removing them here again is skipped. The temporary host profile is deleted in
                // either case.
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
     * Returns the LOV name whose id equals the task's client id, falling back to SPECTRE when
     * nothing matches. Here group is the inherited field, not the local in performDeployISO.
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

    public String getNicForMgmt(DeployableServer server, SessionDetail sessionDetail) {

        List<IdracNICDetails> lstNICDetails = fetchHostNICDetails(server, sessionDetail);
        // If we have no NIC info (non-blade systems), use the one provided by
        // user
        String nicForMgmtTask = server.getNicForMgmtTasks();
        // The matching below runs only when NIC details exist and the first NIC's permanent MAC
        // differs from its flex MAC. Otherwise the user-supplied NIC is returned as is: non-blades
        // return null details, and some blades report equal MACs.
        if (lstNICDetails != null && lstNICDetails.size() > 0
                && !lstNICDetails.get(0).getPermanentMacAddress().equalsIgnoreCase(
                        lstNICDetails.get(0).getFlexMacAddress())) {
            // nicForMgmtTask may be either the flex MAC or the permanent MAC;
            // match it against both and prefer the flex MAC when one is set

            for (int i = 0; i < lstNICDetails.size(); i++) {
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

            // Reaching here means the requested NIC matched no NIC on the blade, which fails with
            // 267109 and names the requested value.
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

        // Blades are detected by a model name containing "PowerEdge M". Only they query NIC
        // details, so every other model returns null.
        if (svr.getModel().contains("PowerEdge M")) {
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

        // Host name and OS version are recorded only for DEPLOYED, and group assignment runs
        // before the new status is saved. Other statuses change only the operational status.
        if (OperationalStatusEnum.DEPLOYED == status) {
            /*
             * Updating the Host info only after a successful OSD
             */

            logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");
            Host host = new Host();
            host.setHostName(server.getHostName());
            logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
            host.setOsVersion(osProfile.getHypervVersion());
            logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());

            List<Host> hostList = new ArrayList<Host>();
            hostList.add(host);
            // The link is set on both sides, from the host to the server and from the server to
            // its host list.
            host.setServer(svr);
            svr.setHost(hostList);

            processGroupAssignmentAfterOSD(svr);

        }

        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(status.getId().longValue());
        opStatus.setDescription(status.toString());
        svr.setOperationalStatus(opStatus);
        provisionRepository.updateServerStatus(svr);
        if (logger.isDebugEnabled()) {
            logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: "
                    + server.getiDRACIP());
        }

        // The deployable server is re-read by id so the status is written onto the stored record
        // rather than the caller's copy. A missing record fails with 267066 after the provision
        // status has already been saved.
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

        // The base cleanup runs first. After it, this task's repository and manager references are
        // cleared.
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
        this.osProfile = osProfile;
    }

}
