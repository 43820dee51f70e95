/*
 * Runs one device's part of an LC boot media creation job. It loads the boot media record for the
 * device's entity id and marks both the record and the task history in progress. It then asks the
 * Virtualization Gateway, through the SCVMM integration adapter, to create boot media from the
 * WinPE image path into the boot media path, and records success or failure on the record and the
 * task history. The SCVMM server entity is looked up from the console entity's network address and
 * kept in a field, so the console entity, configuration manager, repository and adapter must be
 * set before processing starts.
 */
package com.selnenia.pg.spectre.business.task.lcbootmedia;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaJobStatusEnum;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateLCBootMedia;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import org.apache.log4j.Logger;

/**
 * LCBootMediaGroupSubTask sub task implementation for each target device 
 * 
 */
public class LCBootMediaGroupSubTask extends TetrisBaseSubTask {
	
	private static final Logger logger = Logger.getLogger(LCBootMediaGroupSubTask.class);
	
    /**
     * Returned as the host error message code and reset to empty by cleanup.
     */
    private String sErrMsg = "";

    private RegisteredSCVMM scvmmServerEntity;
    
    private LCBootMediaRepository lCBootMediaRepository;
    
    private SpectreConfigurationMgr spectreConfigurationMgr;
    
    private PasswordHelperImpl passwordHelper;
    
    /**
     * Creating user set through setCreatedBy and sent to the gateway with each request; it is
     * separate from the user name parsed out of the VG account in startLCBootMediaCreationJobOnVG.
     */
    private String userName;

	private ConsoleEntity consoleEntity;

	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	public void setCreatedBy(String userName) {
		this.userName = userName;
	}
    
    public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
    
    public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(
			SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	
	/**
	 * Passing true forces a fresh lookup; otherwise the cached entity is returned and only looked
	 * up when still null. The lookup dereferences consoleEntity and spectreConfigurationMgr, so
	 * both must be set first.
	 */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj){
		if(getNewObj || (null == scvmmServerEntity)){
			log.info("getScvmmServerEntity");
			log.info("getScvmmServerEntity spectreConfigurationMgr " + spectreConfigurationMgr);
			log.info("getScvmmServerEntity scvmmServerEntity "+scvmmServerEntity);
			log.debug("console entity:"+consoleEntity);
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleEntity.getConsole().getNetworkAddress());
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
    protected void processTask(Device host) throws Exception {
    	
		logger.info("WinPeUpdate subTask called for host: ");

		try {

			boolean isBootMediaCreated;
			logger.info("Call Virtualization Gateway");
			logger.info("Entity id :"+host.getEntityId());
			logger.debug("host.getid:"+host.getId());
			// A missing record raises error 310031 with the host name before any status is
			// written, so the record is never marked in progress; the catch below still marks the
			// task history failed.
			LCBootMediaDetails lcBootMediaDetails = lCBootMediaRepository.findLCBootMediaDetailsByID(host.getEntityId());
			if(null == lcBootMediaDetails)
			{
				RuntimeSpectreException exp = new RuntimeSpectreException();	
				exp.setErrorID(310031);
				exp.addAttribute(host.getName());
				throw exp;
			}
			// Update task history status to InProgress
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
					"LC Boot Media Creation Job In Progress.");
			
			// Persisting IN_PROGRESS before the gateway call makes the running state visible for
			// as long as the call lasts.
			updateLCBootMediaJobStatus(lcBootMediaDetails ,LCBootMediaJobStatusEnum.IN_PROGRESS);
			
			// True only when the gateway response code matches SUCCESS; a gateway or lookup
			// exception never returns here but surfaces as a VG connection failure error.
			isBootMediaCreated = startLCBootMediaCreationJobOnVG(lcBootMediaDetails, host);
			logger.info("startLCBootMediaCreationJobOnVG JobScheduled (ret val from VG) " + isBootMediaCreated);
			
			logger.info("Get the status of job from VG for :"+host.getEntityId());
			String message;
			if(true ==isBootMediaCreated)
			{
				message = FriendlyLogMessage.createLogMessage("LC_BOOTMEDIA_CREATION_SUCCESSFUL", new String[] {lcBootMediaDetails.getName()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS,message);
				updateLCBootMediaJobStatus(lcBootMediaDetails ,LCBootMediaJobStatusEnum.SUCCESS);
				updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host,message);

			}
			else 
			{
				String mesg = FriendlyLogMessage.createLogMessage("LC_BOOTMEDIA_CREATION_FAILED",new String[] {lcBootMediaDetails.getName()});
				updateLCBootMediaJobStatus(lcBootMediaDetails ,LCBootMediaJobStatusEnum.FAILED);
				updateTaskHistoryDetail(TaskStatus.FAILED, host,mesg);
				logger.error("Boot Media Creation failed");
				// Raised after the record and history are already marked FAILED; when it
				// propagates, the catch below writes the history as failed a second time with the
				// generic exception message.
				ExceptionUtilities.handleRuntimeSpectre(310050, new String[0]);
			}

		}  
		catch(Exception ex) {
			String mesg = FriendlyLogMessage.createLogMessage("LC_BOOTMEDIA_CREATION_EXCEPTION", new String[0]);
			updateTaskHistoryDetail(TaskStatus.FAILED, host,mesg);
			throw ex;
		}
   		catch (Throwable e) {
   			String mesg = FriendlyLogMessage.createLogMessage("LC_BOOTMEDIA_CREATION_EXCEPTION", new String[0]);
   			updateTaskHistoryDetail(TaskStatus.FAILED, host,mesg);
			throw new RuntimeException(e);
		}

    }

	/**
	 * Sets the status on the entity and saves it through createLCBootMediaJobData; the same call
	 * is used for every status change of one record.
	 */
	private void updateLCBootMediaJobStatus(LCBootMediaDetails lcBootMediaDetails,LCBootMediaJobStatusEnum lcBootMediaJobStatusEnum) throws RuntimeSpectreException {
		if (logger.isDebugEnabled())
			logger.debug("Calling updateLCBootMediaJobStatus for status: "
					+ lcBootMediaJobStatusEnum.getLabel());

		lcBootMediaDetails.setStatus(lcBootMediaJobStatusEnum);
		lCBootMediaRepository.createLCBootMediaJobData(lcBootMediaDetails);
	
		if (logger.isDebugEnabled())
			logger.debug("Exiting updateLCBootMediaJobStatus for status: "
					+ lcBootMediaJobStatusEnum.getLabel());
	}
	
	private boolean startLCBootMediaCreationJobOnVG(
			LCBootMediaDetails bootMediaDetail, Device host) throws RuntimeSpectreException {
		String [] splitStrings = null;
		String vgUserName = "";
		String vgDomain = "";
		String userName="";
		try {
			logger.info("Inside startLCBootMediaCreationJobOnVG");
			ReqCreateLCBootMedia req = new ReqCreateLCBootMedia();
			logger.info("Inside created request object");
			scvmmServerEntity = getScvmmServerEntity(false);
			vgUserName = scvmmServerEntity.getVgUserName();
			// The regex matches a single backslash, so "CORP\admin" yields domain "CORP" and user
			// "admin", while a name without a backslash yields that whole name as domain and an
			// empty user.
			splitStrings = vgUserName.split("\\\\");
			logger.info("vgUserName "+vgUserName);
			vgDomain = splitStrings[0];
			log.debug("SCVMM VG Domain Name is :-"+ vgDomain);	
			userName = splitStrings.length > 1 ? splitStrings[1] : "";
			log.debug("SCVMM VG Domain User Name is :-"+userName);
			
			
			log.debug("WinPE Image Location :-"+ bootMediaDetail.getWinPeImagePath());
			log.debug("Boot Media Location :-"+ bootMediaDetail.getLcBootMediaImagePath());
			
			req.setSourceSharePath(bootMediaDetail.getWinPeImagePath());
			req.setDestSharePath(bootMediaDetail.getLcBootMediaImagePath());
			
			 logger.info("Calling Virtualization Gateway with request data");
						
			// Posts the "CreateLCBootMedia" operation with the creating user to the SCVMM server's
			// FQDN and expects a VirtualizationGateWayResponse body.
			GatewayResponse response  = scvmmIntegrationAdapter.postResponse(true, "CreateLCBootMedia", req, VirtualizationGateWayResponse.class,this.userName,scvmmServerEntity.getScvmmFqdn());
			
			// The code is compared to the SUCCESS name ignoring case; any other code counts as
			// failure and its description goes to the user-facing error log.
			if(response.getCode().toString().equalsIgnoreCase(PsResponseEnum.SUCCESS.toString())){
				log.info("startLCBootMediaCreationJobOnVG : Boot Media Creation in progress.");
				log.log(SpectreLogLevel.USER_FACING_INFO,"Boot Media Creation Job is in progress.");
				return true;
			}
			else{
				log.info("startLCBootMediaCreationJobOnVG : Boot Media Creation job failed in VG");
				log.log(SpectreLogLevel.USER_FACING_ERROR, "Boot Media Creation Job failed with error : "+response.getDescription());
				return false;
			
			
			}
		}
		catch(Exception ex)
		{ 
			// Reached for any exception in the block, such as a missing SCVMM entity, a null VG
			// user name or a gateway error; the original message is logged only at debug level.
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+ex.getMessage());
			// Marks the record FAILED here because processTask's catch only updates the task
			// history, not the record.
			updateLCBootMediaJobStatus(bootMediaDetail ,LCBootMediaJobStatusEnum.FAILED);
			RuntimeSpectreException  spectreEx = new RuntimeSpectreException();
			spectreEx.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw spectreEx;
		}
		
	}
    

	@Override
    protected String getHostErrorMessageCode(Device host) {
    	return sErrMsg;
    }
    
    @Override
    protected void cleanup() {
        // Base cleanup runs first, then the error message is cleared so a reused sub task does not
        // report a previous host's error.
        super.cleanup();
        sErrMsg = "";
    }

    /**
     * This implementation returns false.
     */
    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

	public ConsoleEntity getConsoleEntity() {
		return consoleEntity;
	}

	public void setConsoleEntity(ConsoleEntity consoleEntity) {
		this.consoleEntity = consoleEntity;
	}

	public LCBootMediaRepository getlCBootMediaRepository() {
		return lCBootMediaRepository;
	}

	public void setlCBootMediaRepository(LCBootMediaRepository lCBootMediaRepository) {
		this.lCBootMediaRepository = lCBootMediaRepository;
	}
	
    private void updateTaskHistoryDetail(TaskStatus taskStatus,
    		Device chassisDevice, String additionalInfo,
    		String... additionalInfoParams) {
		// Each history update goes to the group with the "TASK_SUMMARY_YES" key so its result is
		// included in the task summary.
		String SUMMERIZE_RESULTS = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(taskStatus, chassisDevice,
				SUMMERIZE_RESULTS, additionalInfo, additionalInfoParams);

	}


}
