/*
 * Runs one WinPE update job for a device and records each outcome. It loads the job record by the
 * device's entity id and marks it in progress. It then asks the virtualization gateway to start
 * driver injection and polls the job status through the WinPE manager. On success it asks the
 * gateway to build an ISO from the WIM image. Every result is written both to the job record's
 * status and to the group's task history. The collaborators and the console entity are injected
 * through setters and must be set before processTask runs, because the console's network address
 * drives both the SCVMM lookup and the status poll.
 */
package com.selnenia.pg.spectre.business.task.WinPeUpdate;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.winpemanager.WinPeMngr;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeJobStatusEnum;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateWinPEISO;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqWinPEDriverInjection;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import org.apache.log4j.Logger;

/**
 * this class is responsible for interacting with winPemanager
 */
public class WinPeUpdateGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger.getLogger(WinPeUpdateGroupSubTask.class);
	private WinPeMngr winPeMgr;

	/**
	 * Value reported by getHostErrorMessageCode; cleanup resets it to the empty string.
	 */
	private String sErrMsg = "";
	
	private ConnectionProfileRepository tetrisConnectionProfileDAO;
    /**
     * Cache filled by getScvmmServerEntity and reused by later calls unless a fresh lookup is
     * forced.
     */
    private RegisteredSCVMM scvmmServerEntity;

	private WinPeUpdateRepository WinPeRepository;
	private SpectreConfigurationMgr spectreConfigurationMgr;
	private PasswordHelperImpl passwordHelper;
	/**
	 * Set by setCreatedBy and passed as the acting user to GetJobStatus and to the
	 * driver-injection post; createIsoFromWim overwrites it with the Windows user name from the
	 * job's credential.
	 */
	private String userName;

	/**
	 * Its console network address is the hostname for the SCVMM lookup, the address given to
	 * GetJobStatus and the target FQDN for ISO creation.
	 */
	private ConsoleEntity consoleEntity;
	/**
	 * Compared case-insensitively, so a returned status of "Success" also counts as success.
	 */
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	public ConnectionProfileRepository getTetrisConnectionProfileDAO() {
		return tetrisConnectionProfileDAO;
	}

	public void setTetrisConnectionProfileDAO(ConnectionProfileRepository tetrisConnectionProfileDAO) {
		this.tetrisConnectionProfileDAO = tetrisConnectionProfileDAO;
	}
	public void setCreatedBy(String user) {
		this.userName = user;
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
	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	

    /**
     * Returns the cached entity unless getNewObj is true or nothing is cached yet, in which case
     * it looks up the enrolled console by the console entity's network address. Both
     * spectreConfigurationMgr and consoleEntity must be set before a lookup.
     */
    public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj) {
		if(getNewObj || scvmmServerEntity==null){
                log.info("getScvmmServerEntity");
                log.info("getScvmmServerEntity spectreConfigurationMgr " + spectreConfigurationMgr);
                log.info("getScvmmServerEntity scvmmServerEntity "+ scvmmServerEntity);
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
	/**
	 * Control runs in this order: load the job, mark it in progress, start driver injection, poll
	 * status, then create the ISO. Each failing step writes FAILED to the job record and the task
	 * history, then passes error code 310046 to ExceptionUtilities.
	 */
	protected void processTask(Device host) throws Exception {
		logger.info("WinPeUpdate subTask called for host: ");
		WinPeDetail detail = null;
		try {
			logger.info("Call Virtualization Gateway");

			// each time when this task is initiated request object id as input parameter
			// i.e. host.getEntityId()
			logger.info("Entity id :"+host.getEntityId());
			// now get driverFolder, image folder, controller params
			
			logger.debug("host.getid:"+host.getId());
					
			// The job is found by the device's entity id, not by its id.
			detail = WinPeRepository.findWinPeDetailsById(host.getEntityId());
			
			// A missing job record raises error 310031 with the host name as its attribute; no job
			// status is written because there is no record.
			if (detail == null)
			{
				//throw exception
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(host.getName());
				throw exception;
			}
			
			logger.info("WINPE_UPDATE_JOB_IN_PROGRESS");
			String msgWINPEProgress = FriendlyLogMessage.createLogMessage("WINPE_JOB_PROGRESS", detail.getName());
			log.log(SpectreLogLevel.USER_FACING_INFO,msgWINPEProgress);
			
			// Task history is updated before the job record, so a failure while saving the record
			// still leaves an in-progress history entry that the catch below marks failed.
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "Win PE Update Job In Progress.");

			updateWinPeJobStatus(detail,WinPeJobStatusEnum.IN_PROGRESS);
			
			// specific to VG
			boolean jobScheduled = startWinPeJobOnVg(detail,host);
			logger.info("StartWinPeJobOnVg JobScheduled (ret val from VG) "+jobScheduled);
			logger.info("Get the status of job from VG for :"+host.getEntityId());
			
			// jobScheduled is false when the job has no credential id or the gateway answers with
			// a code other than SUCCESS.
			if (true == jobScheduled)
			{
				logger.info("WINPE_DRIVER_INJECTION_IN_PROGRESS");
				String msgDriverInjectionProgress = FriendlyLogMessage.createLogMessage("WINPE_DRIVER_INJECTION_PROGRESS", detail.getName());
				log.log(SpectreLogLevel.USER_FACING_INFO,msgDriverInjectionProgress);
				
				// Status comes from the WinPE manager, given the job, the console address and the
				// field userName, and is compared case-insensitively with VG_SUCCESS_RESPONSE.
				String status = winPeMgr.GetJobStatus(detail,consoleEntity.getConsole().getNetworkAddress(),userName);

				logger.info("Status of job from VG  :" + status);
				if (status.equalsIgnoreCase(VG_SUCCESS_RESPONSE))
				{
					logger.debug(	"Status of job from VG .Inside SUCCESS block :" + status	);
					
					String msg = FriendlyLogMessage	.createLogMessage("WINPE_DRIVER_INJECTION_SUCCESSFUL",detail.getName());
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					
					// invoke iso creation
					log.info("createIsoFromWim : iso created in progress");
					String mesgISOCreationProgress = FriendlyLogMessage
							.createLogMessage("WINPE_ISO_PROGRESS",
									detail.getCustomIsoName());
					log.log(SpectreLogLevel.USER_FACING_SUCCESS,
							mesgISOCreationProgress);

					
					// If job success
					// Inovke iso creation from win PE 
					boolean isoCreationResult = this.createIsoFromWim(detail, host, consoleEntity.getConsole().getNetworkAddress());
					
					if (true == isoCreationResult)
					{
						logger.info("winPE iso creation succesful");
						String mesg = FriendlyLogMessage	.createLogMessage("WINPE_JOB_SUCCESSFUL",detail.getName());
						log.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
						// updating the sucessful status to DB
						updateWinPeJobStatus(detail,WinPeJobStatusEnum.SUCCESS);
						updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, mesg);
					}
					else
					{
						// iso creation failed
						logger.info("winPE iso creation failed");
						String mesg = FriendlyLogMessage.createLogMessage(		"WINPE_ISO_CREATION_FAILED",	detail.getName()	);
						log.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
						updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
						
						updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
                        
						ExceptionUtilities
								.handleRuntimeSpectre(
										310046,
										new String[0]);
					}
				}
				else
				{
					// not sucess status
					// throw exception win pe failed
					String mesg = FriendlyLogMessage
							.createLogMessage("WINPE_JOB_FAILED",	detail.getName());
					log.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
					// update DB
					updateWinPeJobStatus(detail, WinPeJobStatusEnum.FAILED);
					
					updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);

					ExceptionUtilities.handleRuntimeSpectre(		310046,	new String[0]);
				}
			}
			else
			{
				String mesg = FriendlyLogMessage.createLogMessage(		"WINPE_JOB_FAILED", detail.getName());
				updateWinPeJobStatus(detail, WinPeJobStatusEnum.FAILED);
				updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
				logger.error("WinPE update failed");
				ExceptionUtilities.handleRuntimeSpectre(
						310046, new String[0]);
			}
			
		} catch (Exception e) {
        	String mesg = FriendlyLogMessage.createLogMessage("WINPE_JOB_EXCEPTION");
        	updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
        	if (detail != null && detail.getStatus() != WinPeJobStatusEnum.FAILED) {
        		updateWinPeJobStatus(detail, WinPeJobStatusEnum.FAILED);
        	}
			throw e;
		} catch (Throwable e) {
			String mesg = FriendlyLogMessage.createLogMessage("WINPE_JOB_EXCEPTION");
			updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sets the status on the entity before saving it, so the in-memory status that processTask's
	 * catch checks always matches the last status saved.
	 */
	private void updateWinPeJobStatus(WinPeDetail detail, WinPeJobStatusEnum status) throws RuntimeSpectreException {
		
		if (logger.isDebugEnabled())
		{
			logger.debug("Calling updateWinPeJobStatus for status: "+ status.getLabel());
		}

		detail.setStatus(status);
		WinPeRepository.createWinPeUpdateJobData(detail);
		
		if (logger.isDebugEnabled())
		{
			logger.debug("Exiting updateWinPeJobStatus for status: "+ status.getLabel());
		}

	}

	/**
	 * 
	 * This method is used to call VG to start WINPE driver injection
	 * 
	 * @param detail
	 * @return true if sucess, false if failure
	 * @throws RuntimeSpectreException
	 */
	private boolean startWinPeJobOnVg(WinPeDetail detail,Device host)
			throws RuntimeSpectreException {
		// This local shadows the field userName, so the gateway post below names this.userName
		// explicitly.
		String userName="";
		try {
			logger.info("Inside StartWinPeJobOnVg");
			ReqWinPEDriverInjection request = new ReqWinPEDriverInjection();

			logger.info("Inside created request object");
			// Passing false reuses the cached SCVMM entity when one exists.
			scvmmServerEntity = getScvmmServerEntity(false);	
			logger.info("scvmmServerEntity " + scvmmServerEntity);
			
			if(scvmmServerEntity != null)
            {
                logger.debug("scvmmServerEntity.getVgFqdn():"
                        + scvmmServerEntity.getVgFqdn());                
                logger.debug("scvmmServerEntity.getScvmmFqdn():"
                        + scvmmServerEntity.getScvmmFqdn());
            }
			
			String vgUserName = scvmmServerEntity.getVgUserName();
			// Splits on a single backslash: "CORP\svc" gives domain "CORP" and user "svc", while a
			// name with no backslash leaves the domain equal to the whole name and the user
			// unchanged.
			String[] splitStrings = vgUserName.split("\\\\");
			logger.info("vgUserName " + vgUserName);
			
			String vgDomain = splitStrings[0];
            log.debug("SCVMM VG Domain Name is :-"+ vgDomain );
            userName = splitStrings.length > 1 ? splitStrings[1] : vgUserName;
            log.debug("SCVMM VG Domain User Name is :-"+ userName );
			request.setDTKPath(detail.getDtkDriverPath());
			request.setJobName(detail.getName());
			// The publish flag is sent as the string "TRUE", not as a boolean.
			request.setPublish("TRUE");
			request.setWimPath(detail.getImagePath());
			request.setCustomIsoName(detail.getCustomIsoName());
			
			String consoleCredentialXML = "";
			String domainName = "";
			String pass = "";

			CredentialParams cpParams = null;
			
			log.info(" Enter findCredentialsParamXMLByProfileId1");
			
			log.info(" detail.getCredentialId(): " + detail.getCredentialId());
			
			// A missing credential id returns false instead of throwing, which sends processTask
			// into its generic failure branch.
			if (detail.getCredentialId() == null)
			{
				logger.info("returning from startWinPeJobOnVg,CredentialId can'n be null.");
				return false;
			}
			
			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(detail
							.getCredentialId());
			
			
			log.info(" Exit findCredentialsParamXMLByProfileId" + consoleCredentialXML);
			
			log.info("consoleCredentialXML: " + consoleCredentialXML);
			// The stored credential XML is parsed into CredentialParams, and its Windows section
			// supplies the domain, user and encrypted password.
			cpParams = XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			// Only the first label of a dotted domain is sent: "sales.corp.local" becomes "sales",
			// and an undotted domain is kept whole.
			if (cpParams.getWindows().getDomain().contains(".")) {
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
			} else {
				domainName = cpParams.getWindows().getDomain();
			}
			userName = cpParams.getWindows().getUserName();

			pass = cpParams.getWindows().getPassword();
			log.info("user: " + userName + "cred");
			// The stored password is decrypted here and sent in the request.
			String password = passwordHelper.decryptUserPassword(pass);

			request.setVgPassword(password);
			request.setVgUserDomain(domainName);
			request.setVgUserName(userName);

			logger.debug("request.getDTKPath():"+request.getDTKPath());
			logger.debug("request.getWimPath():"+request.getWimPath());
			
			logger.info("Calling Virtualization Gateway with request data");
			
			// The driver-injection operation is posted to the SCVMM FQDN of the enrolled console
			// under the acting user from setCreatedBy.
			GatewayResponse response = this.scvmmIntegrationAdapter.postResponse(true,
	                "SCVMMWinPEDriverInjection",
	                request,
	                VirtualizationGateWayResponse.class,
	                this.userName,
	                scvmmServerEntity.getScvmmFqdn());

			// Only a SUCCESS code returns true; any other code logs the gateway's description and
			// falls through to return false.
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				log.info("startWinPeJobOnVg : Driver injection in progress.");
				log.log(SpectreLogLevel.USER_FACING_INFO,"Win PE Job is in progress.");
		        return true;
			}
			else
			{
				log.info("startWinPeJobOnVg : WINPE job failed in VG");
				log.log(SpectreLogLevel.USER_FACING_ERROR,"Win PE Job failed with error : " + response.getDescription());
			}
			
		} catch (Exception e) {
		    log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
		    //update status to DB
		    updateWinPeJobStatus(detail,WinPeJobStatusEnum.FAILED);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(235504);
            throw exception;
		}

		return false;
	}

	/**
	 * Repeats the credential lookup of startWinPeJobOnVg and posts an ISO-creation request for the
	 * job's image path and custom ISO name to consoleFqdn. Returns true only on a SUCCESS code.
	 */
	private boolean createIsoFromWim(WinPeDetail detail,Device host,String consoleFqdn) throws RuntimeSpectreException {
		String fileNameWithOutExt = "";
		String wimFileName = "";
		try {
			logger.info("Inside createIsoFromWim");
			ReqCreateWinPEISO request = new ReqCreateWinPEISO();
			logger.info("Inside created request object");

			// set values in req obj
			
			logger.info("Inside createIsoFromWim: WIM folder name is"+ detail.getImagePath());
			
			request.setWIMFolderName(detail.getImagePath());
			request.setCustomIsoName(detail.getCustomIsoName());
			
			String consoleCredentialXML = "";
			String domainName = "";
			String pass = "";

			CredentialParams cpParams = null;
			
			log.info(" Enter findCredentialsParamXMLByProfileId1");
			
			log.info(" detail.getCredentialId(): " + detail.getCredentialId());
						
			// With no credential id it returns false without logging, and processTask then reports
			// an ISO creation failure.
			if (detail.getCredentialId() == null)
			{
				return false;
			}
			
			consoleCredentialXML = tetrisConnectionProfileDAO
					.findCredentialsParamXMLByProfileId(detail
							.getCredentialId());			
			
			log.info(" Exit findCredentialsParamXMLByProfileId" + consoleCredentialXML);
			
			log.info("consoleCredentialXML: " + consoleCredentialXML);
			cpParams = XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			if (cpParams.getWindows().getDomain().contains(".")) {
				domainName = cpParams.getWindows().getDomain().split("\\.")[0];
			} else {
				domainName = cpParams.getWindows().getDomain();
			}
			// This assigns the field, so the acting user seen by any later call on this instance
			// becomes the credential's user name.
			userName = cpParams.getWindows().getUserName();

			pass = cpParams.getWindows().getPassword();
			log.debug("user: " + userName + "cred");
			String password = passwordHelper.decryptUserPassword(pass);

			request.setVgPassword(password);
			request.setVgUserDomain(domainName);
			request.setVgUserName(userName);
			
			// Invoke VG layer
			GatewayResponse response = this.scvmmIntegrationAdapter.postResponse(true,
	                "SCWinPEISOCreation",
	                request,
	                VirtualizationGateWayResponse.class,
	                userName,
	        		consoleFqdn);
			
			// On SUCCESS it logs a success message naming the custom ISO, and on any other code it
			// logs a failure message carrying the gateway's description.
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {			
				log.info("createIsoFromWim : iso created sucessfully");
				
				String mesg = FriendlyLogMessage.createLogMessage(		"WINPE_ISO_SUCCESS", detail.getCustomIsoName());
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				
				return true;
			
	
			} else {
				String mesg = FriendlyLogMessage.createLogMessage(					"WINPE_ISO_FAILED",					detail.getCustomIsoName(),response.getDescription());
				log.info("createIsoFromWim : iso creation failed");
				log.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
				
				return false;
			}

		} catch (Exception e) {
		    log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage()+e.getStackTrace());
		    //update status to DB
		    updateWinPeJobStatus(detail, WinPeJobStatusEnum.FAILED);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            throw exception;
		}		
	}

	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	/**
	 * After the base cleanup it clears the WinPE manager and the message code, so
	 * setWinPeUpdateMgr must be called again before this instance runs another job. The cached
	 * SCVMM entity and userName are kept.
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
		winPeMgr = null;
		sErrMsg = "";
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public void setWinPeUpdateMgr(WinPeMngr winPeMngr) {
		this.winPeMgr = winPeMngr;
	}

	public void setWinPeRepository(WinPeUpdateRepository repo) {
		this.WinPeRepository = repo;
	}

	public ConsoleEntity getConsoleEntity() {
		return consoleEntity;
	}

	public void setConsoleEntity(ConsoleEntity consoleEntity) {
		this.consoleEntity = consoleEntity;
	}
	
    /**
     * Every history update from this class goes through here, which adds the summary key
     * "TASK_SUMMARY_YES" and forwards any params to the group.
     */
    private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
    	String summary = "TASK_SUMMARY_YES";
        group.updateTaskHistoryDetail(status, host, summary, detail, params);
    }
}
