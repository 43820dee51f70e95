/*
 * Runs a WinPE update job for one host through a virtualization gateway. processTask loads the
 * WinPeDetail by the host's entity id and records IN_PROGRESS in the task history and the
 * repository. It then posts a driver-injection request through scvmmIntegrationAdapter and asks
 * winPeMgr for the job status. Only when that status reads SUCCESS does it post an ISO-creation
 * request, whose result decides the final SUCCESS or FAILED state. Each state change is saved
 * through updateWinPeJobStatus and written to the group's task history. Gateway credentials come
 * from a cached RegisteredSCVMM record, and the caller name set by setCreatedBy goes with every
 * gateway post. All collaborators must be set through the setters before processTask runs.
 */
package com.selnenia.pg.spectre.business.task.WinPeUpdate;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.winpemanager.WinPeMngr;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeJobStatusEnum;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateWinPEISO;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqWinPEDriverInjection;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;

import org.apache.log4j.Logger;

public class WinPeUpdateGroupSubTask extends TetrisBaseSubTask 
{
	private static final Logger logger = Logger.getLogger(WinPeUpdateGroupSubTask.class);
	private WinPeMngr winPeMgr;
	private String sErrMsg="";
	private RegisteredSCVMM scvmmServerEntity;
	/**
	 * Used both to load the job's WinPeDetail and to save each status change back.
	 */
	private WinPeUpdateRepository WinPeRepository;
	private SpectreConfigurationMgr spectreConfigurationMgr;
	private PasswordHelperImpl passwordHelper;
	/**
	 * Caller name sent as the last argument of every postResponse call; it is separate from the
	 * local userName in startWinPeJobOnVg, which holds the gateway account user.
	 */
	private String userName;
	/**
	 * Compared, ignoring case, with the job status from winPeMgr and with the ISO-creation
	 * response text.
	 */
	public static final String VG_SUCCESS_RESPONSE= "SUCCESS";
	
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	public void setCreatedBy(String user)
	{
		this.userName=user;
	}
	public PasswordHelperImpl getPasswordHelper()
	{
	return passwordHelper;
	}
	public void setPasswordHelper( PasswordHelperImpl passwordHelper)
	{
	this.passwordHelper= passwordHelper;
	}
	/**
	 * @return the spectreConfigurationMgr
	 */
	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}
	/**
	 * @param spectreConfigurationMgr the spectreConfigurationMgr to set
	 */
	public void setSpectreConfigurationMgr(
			SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	/**
	 * Passing true forces a reload from spectreConfigurationMgr; with false the cached record is
	 * reused unless it is still null, and startWinPeJobOnVg passes false.
	 */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj) 
	{
		if(getNewObj || scvmmServerEntity==null)
		{
			log.info("getScvmmServerEntity");
			log.info("getScvmmServerEntity spectreConfigurationMgr "+spectreConfigurationMgr);
			log.info("getScvmmServerEntity scvmmServerEntity "+scvmmServerEntity);
			
			scvmmServerEntity=spectreConfigurationMgr.getRegisteredSCVMMServer();
		}
		return scvmmServerEntity;
	}
	public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}
	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}
	@Override
	protected void processTask(Device host) throws Exception 
	{
		logger.info("WinPeUpdate subTask called for host: ");
		try
		{
		logger.info("Call Virtualization Gateway");
		logger.info("Entity id :"+ host.getEntityId());
		// A missing detail throws inside the try, so the catch below still writes a FAILED history
		// entry before rethrowing.
		WinPeDetail detail = WinPeRepository.findWinPeDetailsById(host.getEntityId());
		if(detail==null)
		{
			RuntimeSpectreException exception= new RuntimeSpectreException();
			exception.setErrorID(310031);
			 exception.addAttribute(host.getName());
			 throw exception;
		}
		// Progress is recorded in history and in the repository before the gateway is contacted,
		// so a later failure always follows an IN_PROGRESS state.
		updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Win PE Update Job In Progress.");
		updateWinPeJobStatus(detail,WinPeJobStatusEnum.IN_PROGRESS);
		boolean jobScheduled = startWinPeJobOnVg(detail,host);
		logger.info("StartWinPeJobOnVg JobScheduled (ret val from VG) "+jobScheduled);
		logger.info("Get the status of job from VG for :"+ host.getEntityId());
		
		// False means the gateway answered with a non-zero error code; connection problems do not
		// return false but surface as a RuntimeSpectreException.
		if(true==jobScheduled)
		{
			// A null status would make equalsIgnoreCase throw NullPointerException, which the
			// catch turns into a FAILED history entry.
			String status=this.winPeMgr.GetJobStatus(detail);
			logger.info("Status of job from VG  :"+status);
			
			if(status.equalsIgnoreCase(VG_SUCCESS_RESPONSE))
			{
				logger.debug("Status of job from VG .Inside SUCCESS block :"+status);
				String msg=FriendlyLogMessage.createLogMessage("WINPE_DRIVER_INJECTION_SUCCESSFUL", new String[] { detail.getName() });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS,msg); 
				 // The ISO is built only after driver injection reported SUCCESS, and its boolean
				 // result alone chooses SUCCESS or FAILED for the job.
				 boolean isoCreationResult=createIsoFromWim(detail, host);
				 if(isoCreationResult){
					 logger.info("winPE iso creation succesful");
					 String mesg=FriendlyLogMessage.createLogMessage("WINPE_JOB_SUCCESSFUL", new String[] { detail.getName() });
	 				 	log.log(SpectreLogLevel.USER_FACING_SUCCESS,mesg); 
	 				 	updateWinPeJobStatus(detail,WinPeJobStatusEnum.SUCCESS);
				 		updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, mesg);
				 }else{ 
					 logger.info("winPE iso creation failed");
					 String mesg=FriendlyLogMessage.createLogMessage("WINPE_ISO_CREATION_FAILED", new String[] { detail.getName() });
					 log.log(SpectreLogLevel.USER_FACING_ERROR,mesg); 
					 updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
					 updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			     }
			}
			else
			{
				 String mesg=FriendlyLogMessage.createLogMessage("WINPE_JOB_FAILED", new String[] { detail.getName() });
				 log.log(SpectreLogLevel.USER_FACING_ERROR,mesg); 
				 updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
				 updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
		
			}
		}
		else
		{
			 // Scheduling was rejected, so the job is closed as FAILED without asking for its
			 // status.
			 String mesg=FriendlyLogMessage.createLogMessage("WINPE_JOB_FAILED", new String[] { detail.getName() });
			 updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
			 updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
		}
		}
		catch(Exception e)
		{
			String  mesg = FriendlyLogMessage.createLogMessage("WINPE_JOB_EXCEPTION", new String[] {} );
			 updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			 logger.log(SpectreLogLevel.USER_FACING_ERROR,mesg); 
			 throw e;
		} catch (Throwable e) {
			 String  mesg = FriendlyLogMessage.createLogMessage("WINPE_JOB_EXCEPTION", new String[] {} );
			 logger.log(SpectreLogLevel.USER_FACING_ERROR,mesg);
			 updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			throw new RuntimeException(e);
		}
	}

	/**
	 * The status is set on the caller's detail object and then the whole detail is saved, so the
	 * in-memory object and the stored row stay in step.
	 */
	private void updateWinPeJobStatus(WinPeDetail detail ,WinPeJobStatusEnum status) throws RuntimeSpectreException{
		
		if (logger.isDebugEnabled()) logger.debug("Calling updateWinPeJobStatus for status: " +  status.getLabel());
		detail.setStatus(status);
		WinPeRepository.createWinPeUpdateJobData(detail);
		if (logger.isDebugEnabled()) logger.debug("Exiting updateWinPeJobStatus for status: " +  status.getLabel());
	}
	private boolean startWinPeJobOnVg(WinPeDetail detail ,Device host) throws RuntimeSpectreException{
		String userName="";
		ReqWinPEDriverInjection request;
		try{
			logger.info("Inside StartWinPeJobOnVg");
			// This class contain all the dto to be sent to VG for winpe driver injection.
			request= new ReqWinPEDriverInjection();
			
			logger.info("Inside created request object");
			//TODO: Check the case when no entry for SCVMM Server set in SPECTRE Appliance DB
			
			scvmmServerEntity = getScvmmServerEntity(false);
			logger.info("scvmmServerEntity "+scvmmServerEntity);
			String vgUserName=scvmmServerEntity.getVgUserName();
			// Userdomain and name is passed as SCVMMNAME\\ADMINISTRATOR
			// For VG request we need to split it as
			//  a. Domain = SCVMMNAME
			//	b. User = ADMINISTRATOR
			
			String[] splitStrings=vgUserName.split("\\\\");
			
			logger.info("vgUserName "+vgUserName);
			// The regex "\\\\" matches one backslash, so "DOMAIN\USER" splits into DOMAIN and
			// USER; a name with no backslash gives a one-element array, and reading index 1
			// throws, which ends in the connection-failure error.
			String vgDomain=splitStrings[0];
			log.debug("SCVMM VG Domain Name is :-"+vgDomain);
			userName=splitStrings[1];
			log.debug("SCVMM VG Domain User Name is :-"+userName);
			// The stored password is decrypted and then encrypted again in the form the gateway
			// request expects.
			String password = passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
		    request.setVgPassword(passwordHelper.encryptPasswordForVG(password));
			request.setVgUserDomain(vgDomain);
			request.setVgUserName(userName);
			request.setDTKPath(detail.getDtkDriverPath());
			request.setJobName(detail.getName());
			// Publish is sent as the literal string "TRUE".
			request.setPublish("TRUE");
			request.setWimPath(detail.getImagePath());
			request.setCustomIsoName(detail.getCustomIsoName());
			
			logger.info("Calling Virtualization Gateway with request data");
			
			// The caller name field is sent here, not the local domain user parsed above.
			VirtualizationGateWayResponse response=scvmmIntegrationAdapter.postResponse(false,"SCVMMWinPEDriverInjection", request, VirtualizationGateWayResponse.class,this.userName);
			 // Success is judged by the error code's text equal to "0"; any other code returns
			 // false after logging the gateway's description.
			 if (response.getERRORCODE().toString().equalsIgnoreCase("0")){
 				log.info("startWinPeJobOnVg : Driver injection in progress.");
 				log.log(SpectreLogLevel.USER_FACING_INFO, "Win PE Job is in progress.");
 				return true;
 			}
			else {
			log.info("startWinPeJobOnVg : WINPE job failed in VG");
			 log.log(SpectreLogLevel.USER_FACING_ERROR, "Win PE Job failed with error : "+response.getDescription());
		
			 return false;
			}
			}
		catch(Exception e){
			// Any failure, including parse errors and null records, saves FAILED and is replaced
			// by an error carrying only the VG connection failure ID, with the original message
			// logged at debug level.
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
		    updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
			RuntimeSpectreException exception= new RuntimeSpectreException();
		 	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
		 	throw exception;				
		}
			
	}
	
	
	private boolean createIsoFromWim(WinPeDetail detail,Device host) throws RuntimeSpectreException
	{
		String fileNameWithOutExt=""; String wimFileName="";
		ReqCreateWinPEISO request;
		try{
			logger.info("Inside createIsoFromWim");
			request= new ReqCreateWinPEISO();
			logger.info("Inside created request object");
			logger.info("Inside createIsoFromWim: WIM folder name is"+detail.getName());
			// The WIM folder is named after the detail, the same value sent as the job name in the
			// injection request.
			request.setWIMFolderName(detail.getName());
			request.setCustomIsoName(detail.getCustomIsoName());
			VirtualizationGateWayResponse response=scvmmIntegrationAdapter.postResponse(false,"SCWinPEISOCreation", request, VirtualizationGateWayResponse.class,this.userName);
			// This step judges success by the response text, whereas the injection step checks the
			// error code.
			if (response.getResponse().equalsIgnoreCase(VG_SUCCESS_RESPONSE)){
				log.info("createIsoFromWim : iso created sucessfully");
				
				String mesg=FriendlyLogMessage.createLogMessage("WINPE_ISO_SUCCESS", new String[] { detail.getCustomIsoName() });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				return true;
			}
			
			else {
				String mesg=FriendlyLogMessage.createLogMessage("WINPE_ISO_FAILED", new String[] { detail.getCustomIsoName() ,response.getDescription() });
				log.info("createIsoFromWim : iso creation failed");
				log.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
				return false;
			}
		}
		catch(Exception e){
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage()+ e.getStackTrace());
			
		    // Same conversion as in startWinPeJobOnVg: FAILED is saved before the
		    // connection-failure error is thrown.
		    updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
			RuntimeSpectreException exception= new RuntimeSpectreException();
		 	exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
		 	throw exception;				
		}
			
	}
	
	/*
	 * Returns the error message recorded while processing the task.
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}
	
	/*
	 * Releases references and clears the error message.
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
		// Only winPeMgr is released; the repository, adapter and cached registration keep their
		// references.
		winPeMgr = null;
		sErrMsg = "";
	}

	/*
	 * The system authentication credentials are not required before this
	 * task can be run.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * The setter name differs from the field it fills, winPeMgr, which processTask uses to read
	 * the job status.
	 */
	public void setWinPeUpdateMgr(WinPeMngr winPeMngr) {
		this.winPeMgr = winPeMngr;
	}

	public void setWinPeRepository(WinPeUpdateRepository repo)
	{
		this.WinPeRepository = repo;
	}

	/**
	 * Every history entry from this class goes through here with the summary key TASK_SUMMARY_YES;
	 * the shown callers pass no params.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params)
	{
		String summary = "TASK_SUMMARY_YES";
		this.group.updateTaskHistoryDetail(status, host, summary, detail, params);
	}
}
