package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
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

public class OSDeploymentMgrImpl implements OSDeploymentMgr {
	
	private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);
	
	@Autowired
	private ServerConfigurationMgr serverConfigMgr;
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter; 
	
	@Autowired
	private PasswordHelperImpl passwordHelper;
	
	@Autowired
	private DeploymentRepository deploymentDAO;
	
	/**
	 * Asks the Virtualization Gateway for the status of one SCVMM job and copies the returned
	 * key/value pairs into a ResJobStatus. Throws RuntimeSpectreException when the call fails or
	 * returns null.
	 */
	private ResJobStatus getSCJobStatus(String jobGuid, String userName, String consoleFqdn) throws RuntimeSpectreException {
		
		logger.info("inside getSCJobStatus of OSDeploymentMgrImpl");
		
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
		
		// A null gateway response is a hard error for job status, unlike the delete helpers below,
		// which only log and return.
		if(gresponse!=null)
		{
			logger.info("Response is not NULL");
			logger.info("response.getERRORCODE is: " + gresponse.getCode());
			logger.info("response.getERRORDESCRIPTION is: " + gresponse.getDescription());
			// The console details are parsed only when the code is SUCCESS. Any other non-null
			// code returns an empty ResJobStatus with all fields null, so callers must tell "not
			// parsed" from "empty".
			if(gresponse.getCode().equals(PsResponseEnum.SUCCESS))
			{
				logger.info("Response is SUCCESS");
				List<PSObject> pslist = gresponse.getConsoleDetails();
				// Each recognised key is copied into the matching field, and a null value becomes
				// "". Unknown keys are ignored. If a key appears twice, the last one wins. A null
				// details list throws NullPointerException here.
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
	 * Tells the iDRAC to skip booting from the attached ISO. A false result and any exception both
	 * surface as error 267069.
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
	
	/**
	 * Disconnects the network ISO from the iDRAC. Device and service tag are accepted but not
	 * used. Failures surface as error 267069, the same as skipISOBootImage.
	 */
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
	 * Best-effort teardown: detach the ISO, then clear the iDRAC job queue. Never throws, and
	 * returns whether the detach succeeded.
	 */
	private boolean detachAndCleanup(Device host) {
		boolean isISODetachSuccessful = false;
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling detachISO for " + host.getIdracIP());
			}
			// Uses the Device's own iDRAC credentials. The result is kept even if the later
			// CLEARALL throws.
			isISODetachSuccessful = deploymentDAO.detachISO(host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
			
			if (logger.isDebugEnabled()) {
				logger.info("Calling CLEARALL for server with iDRAC IP: " + host.getIdracIP());
			}
			SessionDetail sessionDetail = new SessionDetail();
			sessionDetail.setIpAddress(host.getIdracIP());
			sessionDetail.setUserName(host.getLoginName());
			sessionDetail.setPassword(host.getLoginPassword());
	
			// JID_CLEARALL asks the iDRAC to delete every job in its queue, not just the ones this
			// flow created. It runs even when detachISO returned false. It only fails to run if
			// detachISO throws.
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
	 * Removes this server's share from the library server through the gateway. The share path is
	 * the server UUID. Every failure is reported as a user-facing log entry and false, never as an
	 * exception.
	 */
	private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid, String userName, String consoleFqdn) {
		logger.info("inside RemoveShareFromLibServer");
		GatewayResponse gresponse = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		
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
	 * Removes the LCDRIVER sub-share staged for this server UUID. It returns normally whether or
	 * not the removal worked; the outcome is only in the user-facing log.
	 */
	private void DeleteStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid, String userName, String consoleFqdn) throws RuntimeSpectreException {
		logger.info("inside DeleteStagingShareInVG");
		GatewayResponse gresponse = null;
		ReqSMBShare request = new ReqSMBShare();
		
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);
		// decrypt the VG user password first
		request.setAccPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		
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
	 * Deletes the named SCVMM host profile through the gateway. It returns true only on SUCCESS.
	 * Exceptions and null responses are logged as user-facing errors and give false, so the
	 * declared RuntimeSpectreException is never thrown from here.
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

}
