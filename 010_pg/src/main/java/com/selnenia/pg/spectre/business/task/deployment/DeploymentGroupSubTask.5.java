package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCopyDriversToLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteDriversFromLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sub-task that drives OS deployment through the SCVMM virtualization gateway. It polls gateway
 * jobs, runs host deployment, checks Lifecycle Controller driver packs and manages drivers on the
 * library share. Every gateway call goes through scvmmIntegrationAdapter.postResponse with the
 * cmdlet name as the second argument and userName as the caller.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {
    
    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    
    private PasswordHelperImpl passwordHelper;
    
    private String userName;
        
    /**
     * Delay between job-status polls. At one minute per poll, a job that runs for N minutes takes
     * about N+1 polls.
     */
    private int ONE_MIN_IN_MILLIS = 60000;
            
    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    // Get the JobStatus of FindSC Computer.  This method makes a web service call to the SCVMM Integration module to 
    // fetch the status of the VG Job whose JobID is supplied as argument
    private void getJobStatusOfFindSCComputer(String jobGuid) throws RuntimeSpectreException {

        log.debug("inside getJobStatusOfFindSCComputer");

        int progress = 0;
        ResJobStatus response = null;
        do {
        
            response = getSCJobStatus(jobGuid);
            
            log.debug("call came from VG into Tejas, response.getStatusString() is :" + response.getStatusString());
            log.debug("in if, since getProgressValue is + :" + response.getProgressValue());
            // Progress must be a decimal integer string. A null or non-numeric value throws
            // NumberFormatException, which the loop does not catch.
            progress = Integer.parseInt(response.getProgressValue());                
            log.debug("in else, since getCmdletName is + :" + response.getCmdletName());
            log.debug("in else, since getDescriptionCode is + :" + response.getDescriptionCode());
            log.debug("in else, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            log.debug("in else, since getStatusString is + :" + response.getStatusString());
            log.debug("in else, since getProgressValue is + :" + response.getProgressValue());
            log.debug("in else, since getProblem is + :" + response.getProblem());
            log.debug("in else, since getErrorType is + :" + response.getErrorType());
            
                                    
            // An interrupt during the wait is turned into a thread-sleep failure error, which ends
            // polling at once.
            try {
              Thread.sleep(ONE_MIN_IN_MILLIS);
            } catch (Exception e) {
                log.debug("Raising exception, since Thread.sleep failed :");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE.getErrorCode());
                throw exception;
            }
              
        } while ((("True".compareToIgnoreCase(response.getIsCompleted()) != 0) && ("Running".compareToIgnoreCase(response.getStatusString()) == 0)));
                
        // Job is completed with Success?
        if (progress == 100) {
            log.debug("Job is successfull");
            return;
        } // Job is completed with Failure?
        else {
            log.debug("Raising exception, since new-scvmhost job failed.");

            log.debug("getDescription is :" + response.getDescriptionCode());
            log.debug("getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            log.debug("getProblem is + :" + response.getProblem());
          
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE.getErrorCode());
            exception.addAttribute(response.getERRORDESCRIPTION());
            exception.addAttribute(jobGuid);
            throw exception;
            
        }
    }

    /**
     * Asks the gateway to deploy an OS and register the server as an SCVMM host, using the
     * SCExecOSDeployment cmdlet. On success it returns the gateway's description text. A
     * connection failure, a null reply or a non-success reply throws, and each error carries the
     * iDRAC address.
     */
    private String runNewSCVMHost(String iDracIPAdress, String hostGroup, String hostProfile, boolean isDHCP, String MACAddrMgmtNIC,
            String cpName, String smBiosId, String jobID, String LogicalNWName, String serviceTag, String IPAddress, String Subnet,
            String hostName, String protocol) throws RuntimeSpectreException {

        log.debug("inside runNewSCVMHost");
        VirtualizationGateWayResponse response = null;
        ReqOSD request = new ReqOSD();        

        // The run-as account name sent to the gateway is the caller's name with a fixed prefix.
        // For example, "Acct1" is sent as "Dell_Acct1".
        cpName = "Dell_" + cpName;
        
        request.setCpName(cpName);
        request.setIDracIPAddress(iDracIPAdress);
        request.setHostProfileName(hostProfile);
        request.setSmBiosId(smBiosId);
        request.setHostGroupName(hostGroup);
        request.setHostName(hostName);
        // The gateway expects the DHCP flag as the text "true" or "false", not as a boolean.
        request.setIsDHCP(Boolean.toString(isDHCP));
        request.setMacAddress(MACAddrMgmtNIC);
        request.setJobIdentifier(jobID);
        request.setLogNWName(LogicalNWName);
        request.setServerSvcTag(serviceTag);
        request.setStaticIPAddress(IPAddress);
        request.setSubnet(Subnet);
        request.setProtocol(protocol); 
        
        log.debug("Trying to new-scvmhost : Run As Account Name :" + request.getCpName());
        log.debug("request.getIDracIPAdress(iDracIPAdress) :" + request.getIDracIPAddress());
        log.debug("request.getHostProfile(hostProfile) :" + request.getHostProfileName());
        log.debug("request.getSmBiosId(SmBIOSID); " + request.getSmBiosId());
        log.debug("request.getHostGroup() :" + request.getHostGroupName());
        log.debug("request.getIsDHCP() :" + request.getIsDHCP());        
        log.debug("request.getMACAddrMgmtNIC() :" + request.getMacAddress());
        log.debug("request.getJobIdentifier :" + request.getJobIdentifier());        
        log.debug("request.getLogNWName : " + request.getLogNWName());
        log.debug("request.getServerSvcTag() :" + request.getServerSvcTag());
        log.debug("request.getStaticIPAddress() :" + request.getStaticIPAddress());
        log.debug("request.getSubnet() :" + request.getSubnet());
        log.debug("request.getHostName() :" + request.getHostName());
        log.debug("request.getProtocol() :" + request.getProtocol());
        
        
        try {
            // Any exception from the adapter is reported as a connection failure. The original
            // exception's message goes only to the debug log.
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCExecOSDeployment", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch (Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                                              e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;
          }
        
        
        log.debug("inside runNewSCVMHost:::NewSCVMHost-VG-exit");
        // A null reply is treated as its own error code, separate from a failed reply.
        if (response != null) {
            log.debug("response.getResponse is: " + response.getResponse());
            log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
            log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
            log.debug("response.getDescription() is: " + response.getDescription());
            log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());
        } else {
            log.debug("Raising exception, since null response came for New-SCVMHost from VG for IDRAC:" + iDracIPAdress);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(iDracIPAdress);
            throw exception;            
        } 
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            
            return response.getDescription();
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getERRORDESCRIPTION());
            exception.addAttribute(iDracIPAdress);
            throw exception;
        }
        
    }
    /*
     * Checks whether the Lifecycle Controller of the device has a driver pack for the given OS
     */
    private boolean CheckIfDriverExistsInLC(Device device, String osName) throws RuntimeSpectreException {
        try {
            // Any failure here, including a null list, is reported as error 310036, with the iDRAC
            // address and OS name attached. A user-facing "drivers not present" message is logged
            // as well.
            List<String> osVersionsList = deploymentRepository.getDriverPackInfo(device.getIdracIP(), device.getLoginName(), device.getLoginPassword());    
            Iterator<String> i = osVersionsList.iterator(); 
            String s;
            while(i.hasNext()) {
                s = i.next();
                if(osName.equalsIgnoreCase(s.trim())){
                    log.info("Driver Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);
                    return true;   
                }
            }
        } catch(Exception e) {
            log.debug("Raising exception, since exception raised by GetDriverPackInfo Command for idrac : " + device.getIdracIP());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310036);
            exception.addAttribute(device.getIdracIP());
            exception.addAttribute(osName);
            String msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT", new String[]{device.getIdracIP(),osName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;    
        }
        log.info("Driver Not Found in Idrac :" + device.getIdracIP() + " for OsVersion: " + osName);
        return false;
    }
    
    /*
     * Copies drivers from the staging folder to the SCVMM library share
     */    
    private boolean CopyDriverToLibServerFromStaging(RegisteredSCVMM scvmm, String libShare, 
                                                     String serverUuid,String stagingFolder) throws RuntimeSpectreException {
        log.debug("inside CopyDriverToLibServerFromStaging");
        VirtualizationGateWayResponse response = null;
        ReqCopyDriversToLibShare request = new ReqCopyDriversToLibShare();
        
        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);
        request.setStagingFolder(stagingFolder);                        

        // The stored password is decrypted, then encrypted again in the form the gateway expects.
        // A null stored password depends on PasswordHelperImpl's handling.
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));        
        // The regex splits on a single backslash. "CORP\svc" gives domain "CORP" and user "svc". A
        // name with no backslash is sent as the user only, with no domain set. Any parts after the
        // second are dropped.
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
        if(splitStrings.length >= 2) {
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
        
        
        // As with host deployment, every adapter exception is reported as a connection failure.
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCCopyDriversToLibServer", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        // Null is checked before the response fields are read or logged, so the logging below
        // always has a response object.
        if (response == null) {
            log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;            
        } 
        log.debug("response.getResponse is: " + response.getResponse());
        log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
        log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
        log.debug("response.getDescription() is: " + response.getDescription());
        
        log.debug("inside CopyDriverToLibServerFromStaging-VG-exit");
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        // A non-success reply is reported with the gateway's description rather than its error
        // description.
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_SUCCEEDED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage("COPYING_DRIVERS_TO_LIBRARY_SERVER_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
    }
   
    /*
     * Adds the integration gateway to SCVMM as a library server and library share
     */    
    private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm, String igName, String igUuid) throws RuntimeSpectreException {
        log.debug("inside AddLibraryServerAndLibraryShareToSCVMM");
        VirtualizationGateWayResponse response = null;
        ReqAddIGToLibrary request = new ReqAddIGToLibrary();
                
        request.setIGSharePath(igUuid);
        request.setIGfqdn(scvmm.getVgFqdn());
        // The password is re-encrypted for the gateway, the same way as in the copy step.
        request.setIGPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
        // Unlike the copy and delete steps, the user name is sent whole, with any domain prefix
        // left unsplit.
        request.setIGUser(scvmm.getVgUserName());
        
        log.debug("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :" + request.getIGfqdn());
        log.debug("request.getServerUuid :" + request.getIGSharePath());
        log.debug("request.VG user user(); " + request.getIGUser());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCAddIGToLibrary", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
        if (response == null) {
            log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;            
        }   
        log.debug("response.getResponse is: " + response.getResponse());
        log.debug("response.getERRORCODE is: " + response.getERRORCODE());            
        log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
        log.debug("response.getDescription() is: " + response.getDescription());            
        
        log.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{igName});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
        }
    }
    /*
     * Deletes the server's drivers from the library share; failures are logged and reported as false
     */
    private boolean DeleteDriverFromLibServer(RegisteredSCVMM scvmm, String libShare, String serverUuid) {
        log.debug("inside DeleteDriverFromLibServer");
        VirtualizationGateWayResponse response = null;
        ReqDeleteDriversFromLibShare request = new ReqDeleteDriversFromLibShare();
        
        request.setLibShare(libShare);
        request.setServerUuid(serverUuid);                
        request.setVgPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
        String[] splitStrings = scvmm.getVgUserName().split("\\\\");
        if(splitStrings.length >= 2) {
            request.setVgUserDomain(splitStrings[0]);
            request.setVgUserName(splitStrings[1]);
        } else {
            request.setVgUserName(splitStrings[0]);
        }
        
        log.debug("Trying to DeleteDriverFromLibServerFromStaging : Library Share :" + request.getLibShare());
        log.debug("request.getServerUuid :" + request.getServerUuid());        
        log.debug("request.VG user domain(); " + request.getVgUserDomain());
        log.debug("request.VG user user(); " + request.getVgUserName());
        
        
        try {
            response = scvmmIntegrationAdapter.postResponse(false,
                                                            "SCDeleteDriversFromLibServer", request,
                                                            VirtualizationGateWayResponse.class,
                                                            userName);
        } catch(Exception e) {
            log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " +
                e.getMessage());
            // The library share and server UUID are both passed to the message, in that order, for
            // every outcome of this method.
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
        }
        if (response == null) {
            log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;            
        }   
        log.debug("inside DeleteDriverFromLibServer-VG-exit");                
        log.debug("call came from VG into Tejas, getErrorCode is :" + response.getERRORCODE());                
        if ("SUCCESS".contains(response.getResponse())) {
            log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
            log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
            
            
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
        }
        else {
            log.debug("Raising exception, since getDescription is :" + response.getDescription());
            log.debug("Raising exception, since getERRORDESCRIPTION is :" + response.getERRORDESCRIPTION());
            String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", new String[]{request.getLibShare(),serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
        }
    }
}
