package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class OSDeploymentMgrImpl implements OSDeploymentMgr {
    private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);
    /**
     * Polling for the unpack job allows up to 45 retries of 60000 ms each, about 45 minutes,
     * before jobStatusCheckCmd gives up.
     */
    private int MAX_RETRY_COUNT_FOR_UNPACK = 45;
    private int SLEEP_IN_MILLIS_FOR_UNPACK = 60000;
    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
    @Autowired
    private HardwareProfileMgr hardwareProfileMgr;
    @Autowired
    private PasswordHelperImpl passwordHelper;
    @Autowired
    private DeploymentRepository deploymentDAO;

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

            String osName = osProfile.getHypervVersion();

            // Check if LC is busy
            if (!hardwareProfileMgr.isReadyForNextLCCmd(sessionDetail)) {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                        new String[]{sessionDetail.getIpAddress()});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

                // Raise Exception saying "LC is Busy"
                ExceptionUtilities
                        .handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            // Check if Driver exists
            if (!CheckIfDriverExistsInLC(host, osName)) {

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
            logger.info("prepForLCDriverInjection : Staging share created");

            // Call Unpack And Share and wait
            String stagingShare = "\\\\" + scvmm.getVgFqdn() + "\\" + svr.getPlatformGUID();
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

            unpackstat = UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);

            logger.info("prepForLCDriverInjection : UnpackAndShareAndWait successfull");

            // Call AddLibraryServerAndLibraryShareToSCVMM
            driverCopyStat = AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID(),
                    createdBy, consoleFqdn);

            logger.info("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");

            // Call TagDrivers and add to Host Profile
            if (driverCopyStat == true) {

                logger.info("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);

                // SCVMM host profile names are kept short by cutting the main name to its first 24
                // characters before adding "_" and the platform GUID. A 30-character name keeps
                // characters 0 to 23; "Prof" becomes "Prof_<guid>". The GUID suffix gives each
                // server its own profile.
                if (mainHostProfile.length() > 24)
                    usedHostProfile = mainHostProfile.substring(0, 24) + "_" + svr.getPlatformGUID();
                else
                    usedHostProfile = mainHostProfile + "_" + svr.getPlatformGUID();

                tagStat = TagDriversAndAddToHostProfile(scvmm, stagingShare, svr.getPlatformGUID(),
                        mainHostProfile, usedHostProfile, createdBy, consoleFqdn);

                logger.info("prepForLCDriverInjection : TagDriversAndAddToHostProfile successfull");

            }

            // If driverCopyStat is false, no tagging happens and usedHostProfile still equals
            // mainHostProfile.
            return usedHostProfile;

        } catch (Exception e) {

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

            // tagStat is set only when TagDriversAndAddToHostProfile returns. The per-server
            // profile is deleted only when that call got that far.
            if (tagStat == true) {
                logger.info("prepForLCDriverInjection : Deleting HostProfile");
                DeleteHostProfile(scvmm, usedHostProfile, createdBy, consoleFqdn);
            }

            msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION",
                    new String[]{server.getiDRACIP()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            return mainHostProfile;
        }

    }

    /**
     * Returns true only when an OS name from the LC driver pack list matches osName, ignoring case
     * and surrounding spaces. Returns false when no entry matches. Any error while reading the
     * list is turned into the same "drivers not present" error (310036) that the caller raises
     * when nothing is found.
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
     * Returns true only on a SUCCESS code from VG. A transport error, a null response or any other
     * code each raises a distinct error ID, so the method never returns false.
     */
    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid, String createdBy,
            String consoleFqdn) throws RuntimeSpectreException {

        logger.info("inside CreateStagingShareInVG");

        String returnValue = null;
        GatewayResponse response = null;

        ReqSMBShare request = new ReqSMBShare();
        request.setSubShare("LCDRIVER");
        request.setShareGUID(serverUuid);
        // The stored VG password is decrypted and then re-encrypted in the form the VG expects. It
        // is never sent as stored.
        request.setAccPassword(
                passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));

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
     * The VG host name is resolved to an IP first, because the LC is given the share by IP. Both a
     * null result and an IOException give error 310037.
     */
    private boolean UnpackAndShareAndWait(RegisteredSCVMM scvmm, DeployableServer server, ServerDevice svr, Device host,
            String osName, String stagingFolder) throws RuntimeSpectreException {

        String staginServerIp = null;

        // CIFS = 2, NFS = 0
        int shareType = 2;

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

        // Unlike the share request, the LC gets the plain decrypted password.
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
     * Returns true once the unpack job has been polled without error; every failure propagates as
     * an exception.
     */
    protected boolean UnpackAndShare(Device device, String serviceTag, String iDRACIPAddress, String iDRACUserName,
            String iDRACPassword, String shareIPAddress, String sharePath, int shareType, String shareUserName,
            String sharePassword, String domain, String osName) throws Exception {

        logger.info("Entered UnpackAndShare for iDRAC: " + iDRACIPAddress);

        try {
            // callCount is an instance field. It is reset on each unpack so the log counts
            // attempts per operation. Concurrent calls on the same instance share it.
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
     * Counter used only for log messages about how many times unpackAndShareAndPoll ran.
     */
    private int callCount = 1;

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

            // CIFS is the default. 0 selects NFS, 2 selects CIFS, and any other value stays CIFS.
            ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
            if (shareType == 0) {
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;
            }
            if (shareType == 2) {
                shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
            }

            CommandResponse commandResponse = deploymentDAO.unpackAndShare(iDRACIPAddress, iDRACUserName,
                    iDRACPassword, shareIPAddress, sharePath, osName, shareTypeEnum, shareUserName, sharePassword,
                    domain);

            // A failed command response is raised as 267069 with the command name, iDRAC IP and LC
            // details as attributes.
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

                // This call blocks until the job finishes or the retry limit is hit, using the
                // interval and count fields above.
                deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName, iDRACPassword,
                        commandResponse.getJobID(), commandResponse.getResourceURI(),
                        SLEEP_IN_MILLIS_FOR_UNPACK, MAX_RETRY_COUNT_FOR_UNPACK, false);
            }

        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267069);
            exception.addAttribute("unpackAndShare");
            exception.addAttribute(iDRACIPAddress);
            exception.addAttribute(e.getMessage());

            throw exception;
        }
        // callCount was already raised by the log call at entry, so this shows the next attempt
        // number.
        logger.debug("Exiting unpackAndShareAndPoll " + (callCount) + " time for iDRAC: " + iDRACIPAddress);
    }

}
