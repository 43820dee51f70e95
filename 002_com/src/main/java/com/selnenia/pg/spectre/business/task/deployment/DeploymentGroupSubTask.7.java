package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import java.util.List;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask
{

	   private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class); 

		private PasswordHelperImpl passwordHelper;
		
		private String userName;

		private int ONE_MIN_IN_MILLIS = 60000;

		@Autowired
		private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm , String serverUuid) throws RuntimeSpectreException
	    {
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
				scvmmIntegrationAdapter.postResponse(false ,"SCCIMRemoveSMBShare" , request,
						VirtualizationGateWayResponse.class,userName);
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
            
			if ("SUCCESS".contains(response.getResponse()))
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

					if (isISOBoot && progress >= 37
							&& (("DeployUsingLAN".compareToIgnoreCase(descriptionCode)==0)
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
				while("Running".compareToIgnoreCase(response.getStatusString()) == 0);
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
						.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				exception.addAttribute(jobGuid);

				throw exception;				
			}
			
			int progress = 0;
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

			
			}while ("True".compareToIgnoreCase(response.getIsCompleted()) != 0 && "Running".compareToIgnoreCase(response.getStatusString()) == 0);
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
				exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());

				throw exception;
			}

			if (response == null)
			{
				logger.debug("Raising exception, since null response came for GetHostBySmbiosGuid from VG:"
						+ ((Host) svr.getHost().get(0)).getHostName());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
				exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());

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
}
