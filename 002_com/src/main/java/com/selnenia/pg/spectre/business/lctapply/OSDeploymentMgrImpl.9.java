package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMNonWindowsOSDActivity;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMWindowsOSDStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class OSDeploymentMgrImpl implements OSDeploymentMgr {

    private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);

    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    @Autowired
    private PasswordHelperImpl passwordHelper;

    @Autowired
    private DeploymentRepository deploymentDAO;

    private int MAX_RETRY_COUNT = 20;
    private int SLEEP_IN_MILLIS = 30 * 1000;

    private int callCount = 1;

    /**
     * This method sends a boot-to-network-ISO request to the iDRAC and then polls the returned
     * job. It polls up to MAX_RETRY_COUNT (20) times at SLEEP_IN_MILLIS (30 s) intervals, which
     * allows about ten minutes. Any failure leaves as a RuntimeSpectreException with error 267069.
     */
    private void bootToNetworkISOAndPoll(Device device, String serviceTag, String iDRACIPAddress,
            String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType,
            String shareUserName, String sharePassword, String domain, String strImageName) throws RuntimeSpectreException {
        try {
            // callCount is an unsynchronized instance field that counts calls on this bean for
            // logging only.
            logger.info("Calling bootToNetworkISOAndPoll " + (callCount++)+ " time for iDRAC: " + iDRACIPAddress);
            // shareTypeEnum is computed but never passed on; the raw shareType int goes to the
            // repository.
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
            // A successful response carrying job ID "0" means no job was queued, so there is
            // nothing to poll and it is treated as a failure.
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
        	// Unexpected exceptions are wrapped with the same error ID and attributes as the
        	// explicit failures, so callers see one error shape.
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
     * This is synchronized on the bean, so only one collection request goes through this instance
     * at a time. consoleCred must hold at least the user name at index 0 and the password at index
     * 1.
     */
    @Override
    public synchronized void createSCCMCollection(
            NonWindowsOSProfile nonWindowsOsProfile, String consoleType,
            String consoleFqdn, String[] consoleCred, String createdBy) {
        logger.info("!!!!synchronized!!! ");
        ReqSCCMNonWindowsOSDActivity request = new ReqSCCMNonWindowsOSDActivity();
        request.setVMMServerHost(consoleFqdn);
        request.setDelUserName(consoleCred[0]);
        request.setDelPwd(passwordHelper.encryptPasswordForVG(consoleCred[1]));
        // For example, OS name "RHEL" gives "Managed Dell Lifecycle Controller0RHEL1".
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
        // A non-success code only produces a user-facing error log; nothing is thrown, so callers
        // cannot tell from the return whether the collection exists.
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
     * This method polls the gateway for the Windows deployment status, then always tries to detach
     * the ISO, disconnect the network ISO and, if flagged, detach the LC drivers, whatever the
     * outcome. It returns true only on a SUCCESS code. A null gateway response throws before any
     * cleanup runs.
     */
    public boolean trackSCCMWindowsOSD(String consoleFqdn,
            RegisteredSCVMM scvmm, String createdBy, String serviceTag,
            Device host, Boolean isLCDriverAttached) {
        String msg = "";
        boolean osdStatus = false;

        ReqSCCMWindowsOSDStatus request = new ReqSCCMWindowsOSDStatus();
        request.setVMMServerHost(consoleFqdn);
        // The stored gateway password is decrypted and then re-encrypted in the form the gateway
        // request expects.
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
            } while ((!isDetachSuccessful) && detachTryCount < 3);
            logger.debug("disconnecting the network iso");
            disconnectNetworkISO(host, host.getName(), host.getIdracIP(),
                    host.getLoginName(), host.getLoginPassword());
            logger.debug("disconnected the network iso");
            // isLCDriverAttached is a Boolean; null here throws NullPointerException during
            // unboxing.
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

        // The detach is tried at most three times and stops at the first success. The outcome
        // affects only logging.
        boolean isDetachSuccessful = false;
        int detachTryCount = 0;
        do {
            detachTryCount++;
            isDetachSuccessful = detachAndCleanup(host);
            if (isDetachSuccessful)
                logger.info("Successfully detached the ISO");
        } while ((!isDetachSuccessful) && detachTryCount < 3);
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
     * This method optionally stages the profile's ISO onto vFlash, reboots the host into it, and
     * falls back to booting the network LC media ISO when the profile allows it. It returns
     * whether the final boot path succeeded. Every non-Spectre exception is rethrown as error
     * 267094 carrying the iDRAC IP.
     */
    private Boolean rebootToVFlash(boolean stagingRequired,
            RegisteredSCVMM scvmm, Device host, Boolean is11gMachine,
            SCCMOperatingSystemProfile osProfile, SessionDetail sessionDetail)
                    throws RuntimeSpectreException {
        logger.info("inside rebootToVFlash, Staging : " + stagingRequired);

        boolean connectionStat = true;
        String msg = null;
        try {
            if (stagingRequired) {
                // ISO name is a UNC path: \\server\folder\...\image.iso
                String fullPath = osProfile.getIsoName();
                // Splitting on a single backslash turns "\\server\folder\image.iso" into ["", "",
                // "server", "folder", "image.iso"], so paths[2] is the host, paths[3] is the first
                // folder and the last element is the ISO file name. A path with fewer than four
                // segments throws ArrayIndexOutOfBoundsException, which the generic catch below
                // rethrows as error 267094.
                String[] paths = fullPath.split("\\\\");

                String ipAddress = paths[2];
                String tempStr = paths[3];
                String isoName = paths[paths.length - 1];
                // The staging folder bounds come from the first occurrence of a character, not
                // from a position. With "\\srv\iso\win.iso", 'i' first appears at index 6, so the
                // folder is "iso". If the folder's first letter also appears earlier in the server
                // name, or the ISO's first letter appears before the file name, the substring
                // boundaries move and the result is wrong or throws.
                int firstIndexOfStagingFolder = fullPath.indexOf(tempStr
                        .charAt(0));
                int lastIndexOfStagingFolder = fullPath.indexOf(isoName
                        .charAt(0)) - 1;
                String StagingFolder = fullPath.substring(
                        firstIndexOfStagingFolder, lastIndexOfStagingFolder);

                String shareTypeStr = osProfile.getShareType();
                // Only "CIFS" (any case) maps to 2; every other value, null included, maps to 0.
                // These are the codes the ISO commands expect for the share protocol.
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
                // A host name is resolved here, and a null result stops the deployment before the
                // target is touched. The error reports the gateway FQDN, not the unresolved
                // staging host.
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

                // The result is only logged, so the download is attempted even if the old vFlash
                // image could not be removed.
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
                
                // With network fallback on, a failed download is logged as info and connectionStat
                // stays false. The vFlash boot is then skipped and control drops to the network
                // ISO fallback. With fallback off, the failure ends the call with error 310037.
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

            // This is also reached when no staging is needed: connectionStat starts true, so the
            // host boots from whatever image is already on vFlash.
            if (connectionStat) {
                logger.info("rebootToVFlash() -  Rebooting to ISO from VFlash");
                msg = FriendlyLogMessage.createLogMessage(
                        "OSD_SCCM_REBOOT_VFLASH_INFO",
                        new String[] { scvmm.getVgFqdn() });
                logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

                // The call waits a fixed three minutes before sending the boot request. An
                // interrupt during the wait is reported as error 267094.
                Thread.sleep(180000);

                connectionStat = bootToVFlash(osProfile.isNetworkfallback(), host,
                        host.getName(), host.getIdracIP(),
                        host.getLoginName(), host.getLoginPassword());

            }

            // The fallback runs both after a failed download and after a failed vFlash boot. Its
            // result becomes this method's return value.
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
     * With network fallback on, any failure is turned into a false return so the caller can switch
     * to the network ISO. With fallback off, the original exception is rethrown unchanged.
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

}
