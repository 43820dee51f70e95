package com.selnenia.pg.spectre.business.winpemanager;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqWinPEDriverInjectionStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class WinPeMngrImpl.
 */
public class WinPeMngrImpl implements WinPeMngr {

	/** The Constant log. */
	private static final Logger log = Logger.getLogger(WinPeMngrImpl.class);

	/** The repository. */
	@Autowired
	private WinPeUpdateRepository repository;

	/** The scvmm integration adapter. */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	/** The task scheduler mgr. */
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	/** The registered scvmm repo. */
	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	/** The spectre configuration mgr. */
	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;
	
	/** The scvmm entity. */
	private RegisteredSCVMM scvmmServerEntity;
	
	/** The one minute. */
	private final int SLEEP_ONE_MINUTE=60000;
	
	/** The max retry. */
	private final int MAX_RETRY=9;

	/** The iso file extension. */
	private final String isoExtn=".iso";
	
	/** The password helper. */
	@Autowired
	private PasswordHelperImpl passwordHelper;
	
	/**
	 * Gets the password helper.
	 *
	 * @return the password helper
	 */
	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	/**
	 * Sets the password helper.
	 *
	 * @param passwordHelper the new password helper
	 */
	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	
	/**
	 * Gets the spectre configuration mgr.
	 *
	 * @return the spectre configuration mgr
	 */
	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	/**
	 * Sets the spectre configuration mgr.
	 *
	 * @param spectreConfigurationMgr the new spectre configuration mgr
	 */
	public void setSpectreConfigurationMgr(
			SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	
	/**
	 * Gets the scvmm server entity.
	 *
	 * @param getNewObj the get new obj
	 * @param consoleFqdn the console fqdn
	 * @return the scvmm server entity
	 */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj,String consoleFqdn) {
		// Passing true forces a fresh lookup by host name, and the result replaces the cached
		// entity for every later call.
		if(getNewObj || scvmmServerEntity==null){
		scvmmServerEntity= spectreConfigurationMgr
				.getEnrolledConsoleByHostname(consoleFqdn);
		}
		return scvmmServerEntity;
	}
	
	/**
	 * Sets the scvmm server entity.
	 *
	 * @param scvmmServerEntity the new scvmm server entity
	 */
	public void setScvmmServerEntity(
			RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}

	/**
	 * Gets the scvmm integration adapter.
	 *
	 * @return the scvmm integration adapter
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	/**
	 * Sets the scvmm integration adapter.
	 *
	 * @param scvmmIntegrationAdapter the new scvmm integration adapter
	 */
	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * Gets the registered scvmm repo.
	 *
	 * @return the registered scvmm repo
	 */
	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	/**
	 * Sets the registered scvmm repo.
	 *
	 * @param registeredSCVMMRepo the new registered scvmm repo
	 */
	public void setRegisteredSCVMMRepo(
			RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	/**
	 * Gets the task scheduler mgr.
	 *
	 * @return the task scheduler mgr
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * Sets the task scheduler mgr.
	 *
	 * @param taskSchedulerMgr the new task scheduler mgr
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * Gets the repository.
	 *
	 * @return the repository
	 */
	public WinPeUpdateRepository getRepository() {
		return repository;
	}

	/**
	 * Sets the repository.
	 *
	 * @param repository the new repository
	 */
	public void setRepository(WinPeUpdateRepository repository) {
		this.repository = repository;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.winpemanager.WinPeMngr#InjectDriversToWinPe(com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput, boolean, java.lang.String)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long InjectDriversToWinPe(WinPeInput winPeInput, boolean bRunNow,String schedule) throws Exception{
		// The job row is persisted before the task is created, so a failure in ScheduleTask leaves
		// the saved row unless the surrounding transaction rolls it back.
		WinPeDetail winPeDetail=	PersistWinPeInputData(winPeInput,bRunNow,schedule);
		long taskId=ScheduleTask(winPeDetail,bRunNow,winPeInput.getUserName(),schedule,winPeInput);
		return taskId;
	}

	/**
	 * Persist win pe input data.
	 *
	 * @param winPeInput the win pe input
	 * @param bRunNow the b run now
	 * @param schedule the schedule
	 * @return the win pe detail
	 */
	private WinPeDetail PersistWinPeInputData(WinPeInput winPeInput,
			boolean bRunNow,String schedule) {
		try{
			log.info("Inside PersistWinPeInputData");
			WinPeDetail driversDetail = new WinPeDetail();
			// Job names must be unique. A duplicate name fails with error 310044 and the name as
			// its attribute, before anything is written.
			boolean bFound=repository.findWinPeJobName(winPeInput.getJobName());
			if(true==bFound)
			{
				log.info("Inside PersistWinPeInputData:job name already exists");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310044);
				exception.addAttribute(winPeInput.getJobName());
				throw exception;
				
			}
			long jobId = 0;
			String jobUuid = getUUID();
			driversDetail.setDtkDriverPath(winPeInput.getDtkDriverPath());
			driversDetail.setImagePath(winPeInput.getWinPeFilePath());
			driversDetail.setCustomIsoName(winPeInput.getCustomIsoName());
			if(winPeInput.isApplyToPxe())
			{
			driversDetail.setPublish("true");
			}
			else
			{
			driversDetail.setPublish("false");	
			}
			driversDetail.setName(winPeInput.getJobName());
			driversDetail.setUuid(jobUuid);
			// The credential profile must be a decimal integer string. Anything else raises
			// NumberFormatException, which the generic catch below reports as error 310039.
			driversDetail.setCredentialId(Integer.parseInt(winPeInput.getCredentialProfile()));
			
			jobId = repository.createWinPeUpdateJobData(driversDetail);
			log.debug("Job id created WIN_PE is"+jobId);
			return driversDetail;
		}
		catch (RuntimeSpectreException se)
		{
			log.info("PersistWinPeInputData failed with an exception");
			String sLog = null;
			sLog = FriendlyLogMessage.createLogMessage("WINPE_SCHEDULE_TASK_FAILED");
			log.log(SpectreLogLevel.USER_FACING_ERROR, sLog);
			throw se;
		}
		catch(Exception exe){
			
			log.error("PersistWinPeInputData " + exe.getMessage(), exe);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310039);
			exception.addAttribute(exe.getMessage());
			throw exception;
		}
	}

	/**
	 * Schedule task.
	 *
	 * @param driversDetail the drivers detail
	 * @param bRunnow the b runnow
	 * @param user the user
	 * @param schedule the schedule
	 * @param input the input
	 * @return the long
	 */
	private long ScheduleTask(WinPeDetail driversDetail, boolean bRunnow,
			String user, String schedule,WinPeInput input) {
		if (log.isDebugEnabled())
			log.debug("Calling WinPeMngrimpl:ScheduleTask");
		try {
			Task task = new Task();
			task.setName(driversDetail.getName());
			task.setClientId(ClientTypeEnum.valueOf("SPECTRE").getId());
			task.setCreatedBy(user);
			task.setDescription("Win PE Image Update");
			long taskid = 0;
			if (bRunnow) {
				task.setDisabled(false);
				// A run-now task is saved enabled and with no schedule. Otherwise it is saved
				// disabled and carries the caller's schedule string.
				schedule = null;
			} else {
				task.setDisabled(true);
			}
			List<ConsoleEntity> consoleEntityList = new ArrayList<ConsoleEntity>();
			Console ScvmmConsole = null;
			ConsoleEntity ScvmmConsoleEntity = null;
			ScvmmConsole = new Console();
			// The console host name is required, because it becomes the task's console network
			// address. A null host name fails with error 310040.
			if(input.getConsoleContextParam().getHostName()==null)
			{
				log.error("WinPeMngrimpl:ScheduleTask - registeredSCVMMRepo instance is null");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310040);
				exception.addAttribute("registeredSCVMMIP");
				throw exception;
			
			}
			ScvmmConsole.setNetworkAddress(input.getConsoleContextParam().getHostName());
			ScvmmConsoleEntity = new ConsoleEntity();
			
			// The console entity is named by the job UUID and points at the persisted job's id.
			// This is how the scheduled task links back to its WinPE job row.
			ScvmmConsoleEntity.setName(driversDetail.getUuid());
			ScvmmConsoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			ScvmmConsoleEntity.setConsole(ScvmmConsole);
			ScvmmConsoleEntity.setEntityId(driversDetail.getId());
			consoleEntityList.add(ScvmmConsoleEntity);
			task.setConsoleEntities(consoleEntityList);
			task.setSchedule(schedule);

			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.WINPEUPDATE);
			taskType.setId(TaskTypeEnum.WINPEUPDATE.getId());

			task.setTaskType(taskType);

			String msg = FriendlyLogMessage
					.createLogMessage("WINPE_TASK_CREATION_SUCCESS");
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);

			taskid = taskSchedulerMgr.addTask(task);
			// Only a non-negative id from addTask is passed on to scheduleTask. A negative id is
			// still returned to the caller unchanged.
			if (taskid >= 0) {
				log.info("WinPeMngrimpl:ScheduleTask- Scheduling task,taskId : "
						+ taskid);
					taskSchedulerMgr.scheduleTask(taskid);
			}
			log.info("Returning from the method WinPeMngrimpl:ScheduleTask");
			// Any exception from task construction or scheduling is wrapped as error 310040 with
			// the original message attached.
			return taskid;
		} catch (Exception exe) {

			log.error("WinPeMngrimpl:ScheduleTask threw exception: "
					+ exe.getMessage(), exe);

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310040);
			exception.addAttribute(exe.getMessage());
			throw exception;

		}

	}

	/**
	 * Gets the uUID.
	 *
	 * @return the uUID
	 */
	private String getUUID() {

		// A random UUID with '-' replaced by '_' gives 36 characters of hex and underscores, for
		// example 1b4e28ba_2d71_4f6e_9b2c_0e1f2a3b4c5d.
		String uuid = java.util.UUID.randomUUID().toString();
		uuid = uuid.replace('-', '_');
		return uuid;

	}
	
	/* (non-Javadoc)
 * @see com.selnenia.pg.spectre.business.winpemanager.WinPeMngr#GetJobStatus(com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail, java.lang.String, java.lang.String)
 */
 @Override
		public String GetJobStatus(WinPeDetail winpedetail,String consoleFqdn, String user)throws Exception{
		 String sUserName="";
		 String sJobResponse="";
		   try {
			   	log.info("Inside GetJobStatus");
			 	log.debug("consoleFqdn:"+consoleFqdn);
			 	log.debug("user:"+user);
			 	// The gateway entity is looked up for this consoleFqdn on every call and kept in
			 	// a local variable, so each call uses its own console's entity.
			 	RegisteredSCVMM scvmmServerEntity=spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);
			   	log.debug("scvmmServerEntity.getVgFqdn():"+scvmmServerEntity.getVgFqdn());
			 	boolean bstatus=false;
			 	String sResult="";
			   log.info("Autowired values:"+scvmmServerEntity);
			   
			   String sDomainName=scvmmServerEntity.getVgUserName();
				String[] splitStrings = sDomainName.split("\\\\");
				String sVGDomain=splitStrings[0];
				log.debug("SCVMM VG Domain Name is :-" + sVGDomain);
				sUserName=splitStrings[1];
				log.debug("SCVMM VG Domain User Name is :-" + sUserName);
			   
		   	   //prepare request for SCVMM VG
		   	   ReqWinPEDriverInjectionStatus vGinput=new ReqWinPEDriverInjectionStatus();
		   	   // The stored gateway password is decrypted and then re-encrypted with the
		   	   // gateway-specific scheme. The request therefore never carries the stored
		   	   // ciphertext or the plain text.
		   	   String sVgPswd=passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
		   	   winpedetail.getImagePath();
		   	  
		   	   vGinput.setVgPassword(passwordHelper.encryptPasswordForVG(sVgPswd));
		   	   vGinput.setVgUserDomain(sVGDomain);
		   	   vGinput.setVgUserName(sUserName);
		   	   vGinput.setJobName(winpedetail.getName());
		   	   log.info("Calling VG with request data...");
		   	   GatewayResponse gResponse = null;
		   	gResponse = scvmmIntegrationAdapter.postResponse(true,
							"SCVMMWinPEInjectionJobStatus", vGinput,
							VirtualizationGateWayResponse.class, user,
							consoleFqdn);
		   	   
		   	   
		   	   // The request has already been sent once above, so at most 1 + MAX_RETRY = 10
		   	   // requests go out. With a one-minute sleep before each retry, this call can block a
		   	   // thread for about nine minutes. If none of the responses reports "validResponse",
		   	   // the loop ends quietly and an empty string is returned rather than an exception.
		   	   for(int i = 0;i < MAX_RETRY ; i++)
					{
		   	   
							String sJobStatus=gResponse.getDescription();
					    	// A status counts as done only when the description contains
					    	// "validResponse". The response code, not the description, is then
					    	// returned.
					    	if(sJobStatus.toString().contains("validResponse"))
							{
					    		log.debug("Job Status from VG is :-"+sJobResponse);
								sJobResponse=gResponse.getCode().toString();
								sResult=sJobResponse;
								break;
							}
					    	
					    	else
							{
								log.debug("Job Status from VG is :-"+sJobStatus+" . Hence sleeping for 60 secs..");
								Thread.sleep(SLEEP_ONE_MINUTE);
								log.debug("Woke up from sleep.Connecting to VG to get response again..");
								gResponse=null;
								gResponse = scvmmIntegrationAdapter.postResponse(true,
										"SCVMMWinPEInjectionJobStatus", vGinput,
										VirtualizationGateWayResponse.class, user,
										consoleFqdn);
								sJobStatus=gResponse.getDescription();
								log.debug("Job Status from VG is :-"+sJobStatus+" . Hence sleeping for 60 secs..");
								if(sJobStatus.toString().contains("validResponse"))
								{
									log.debug("Job Status from VG is :-"+sJobResponse);
									
									sJobResponse=gResponse.getCode().toString();
									sResult=sJobResponse;
									
									break;
								}
							}
					}	
				   
				   log.info("Returning response vlue from VG:"+sJobResponse);
				   return sResult;
		   } catch (Exception exe) {

				log.error("GetJobStatus threw exception: " + exe.getMessage(), exe);
				RuntimeSpectreException wpException = new RuntimeSpectreException();
				wpException.setErrorID(310040);
				wpException.addAttribute(exe.getMessage());
				throw wpException;

			}
		 }
		
		/* (non-Javadoc)
		 * @see com.selnenia.pg.spectre.business.winpemanager.WinPeMngr#GetJobStatusFromDB(long)
		 */
		 @Override
			public String GetJobStatusFromDB(long id)throws Exception{
			 
				   try {
					   log.error("Entering GetJobStatusFromDBfor id:"+id);
					 // A missing row or a missing status leads to a NullPointerException, which is
					 // reported as error 310041.
					 WinPeDetail detail=  repository.findWinPeDetailsById(id);
					 return (detail.getStatus().getValue());
			   
				   }
				   catch (Exception exe) {
						log.error("GetJobStatusFromDB threw exception: " + exe.getMessage(), exe);
						RuntimeSpectreException wpException = new RuntimeSpectreException();
						wpException.setErrorID(310041);
						wpException.addAttribute(exe.getMessage());
						throw wpException;

					}
		   
	}
		 
	

}
