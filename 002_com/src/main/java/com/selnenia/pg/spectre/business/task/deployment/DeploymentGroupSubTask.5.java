package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCopyDriversToLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sub task that drives SCVMM deployment steps through the virtualization gateway. It covers host
 * creation, job polling, checking drivers in the iDRAC Lifecycle Controller, and copying drivers
 * to the library share. Each failure is mapped to a RuntimeSpectreException with an error ID.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    private PasswordHelperImpl passwordHelper;
    private String userName;
    /**
     * Poll interval, in milliseconds, for the job status loop.
     */
    private int ONE_MIN_IN_MILLIS = 60000;
    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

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
                // Console details are read only on SUCCESS. For any other code the caller still
                // gets a ResJobStatus whose job fields stay unset, with only ERRORCODE and
                // ERRORDESCRIPTION filled in.
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    log.info("Response is SUCCESS");
                    List<PSObject> pslist = gresponse.getConsoleDetails();

                    // Keys are matched exactly and case-sensitively. Unknown keys are ignored, and
                    // if a key appears twice, the last value wins. A null value is stored as "" so
                    // that callers can compare the strings without null checks.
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
        log.info("inside getJobStatusOfFindSCComputer");
        int progress = 0;
        ResJobStatus response = null;
        // Poll the job once a minute while it is not completed and still running.
        do {
            response = getSCJobStatus(jobGuid);
            log.info("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
            log.info("in if, since getProgressValue is + :" + response.getProgressValue());
            // ProgressValue must be a decimal integer. An empty or non-numeric value makes
            // parseInt throw NumberFormatException, which is not caught here and leaves the loop.
            progress = Integer.parseInt(response.getProgressValue());

            log.info("in else, since getCmdletName is + :" + response.getCmdletName());
            log.info("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
            log.info("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            log.info("in else, since getStatusString is + :" + response.getStatusString());
            log.info("in else, since getProgressValue is + :" + response.getProgressValue());
            log.info("in else, since getProblem is + :" + response.getProblem());
            log.info("in else, since getErrorType is + :" + response.getErrorType());

            try {
                // The sleep runs after every poll, including the final one, so each call takes at
                // least one minute per poll.
                Thread.sleep(ONE_MIN_IN_MILLIS);
            } catch (final Exception e) {
                // Any interruption of the sleep ends polling with a thread-sleep failure error
                // instead of retrying.
                log.info("Raising exception, since Thread.sleep failed :");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
                throw exception;
            }


        } while ("True".compareToIgnoreCase(response.getIsCompleted()) != 0 && "Running".compareToIgnoreCase(response.getStatusString()) == 0);

        // Only the progress read on the last poll decides the result. A job that stops at, say, 95
        // with status "Completed" is reported as a failure.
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

        log.info("inside runNewSCVMHost");
        VirtualizationGateWayResponse response = null;
        ReqOSD request = new ReqOSD();
        // The Run As account name is sent with a "Dell_" prefix.
        cpName = "Dell_" + cpName;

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
            scvmmIntegrationAdapter.postResponse(false, "SCExecOSDeployment", request, VirtualizationGateWayResponse.class, userName);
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
            // This is a substring test on "SUCCESS", so an empty response string also counts as
            // success.
            if ("SUCCESS".contains(response.getResponse())) {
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
        log.debug("inside CopyDriverToLibServerFromStaging");

        GatewayResponse response = null;
        ReqCopyDriversToLibShare request = new ReqCopyDriversToLibShare();

        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);
        request.setStagingFolder(stagingFolder);
        // The stored password is decrypted and then re-encrypted in the form the gateway expects,
        // so the stored form is never sent.
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));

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
        // SUCCESS is the only code treated as success. Every other code is raised with the gateway
        // description attached.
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
}
