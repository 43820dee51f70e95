/*
 * Runs WinPE driver-injection jobs: it stores the job request, registers a Tetris task aimed at
 * the first registered SCVMM server, and reports job status either by polling the VG service or by
 * reading the database. InjectDriversToWinPe calls PersistWinPeInputData and then ScheduleTask in
 * one transaction. The WinPeDetail they share carries the generated UUID and the row id into the
 * task's console entity. GetJobStatus builds VG credentials from a cached SCVMM registration that
 * getScvmmServerEntity loads lazily. Failures are rethrown as RuntimeSpectreException with numeric
 * error ids such as 310039, 310040, 310041 and 310044.
 */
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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements operations that will applied on WinPe such as, update WinPe image,check Status of WinPe related jobs.
 * 
 *
 */
public class WinPeMngrImpl implements WinPeMngr
{
    private static final Logger log = Logger.getLogger(WinPeMngrImpl.class);
    /**
     * 1000 * 60 = 60000 milliseconds. GetJobStatus sleeps this long before each repeat status
     * request to VG.
     */
    private final int SLEEP_ONE_MINUTE = 1000 * 60;
    /**
     * This bounds the loop that runs after the first VG call, so GetJobStatus makes at most 10 VG
     * calls in total and spends at most about nine minutes asleep.
     */
    private final int MAX_RETRY = 9; // Will check the status every minute for 9 minutes
    private final String isoExtn = ".iso";

    /**
     * Cached SCVMM registration shared across calls on this instance. It is set by
     * getScvmmServerEntity or setScvmmServerEntity and read by GetJobStatus.
     */
    private RegisteredSCVMM scvmmServerEntity;
    @Autowired
    private WinPeUpdateRepository repository;

    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;

    @Autowired
    private RegisteredSCVMMRepository registeredSCVMMRepo;

    @Autowired
    private SpectreConfigurationMgr spectreConfigurationMgr;

    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    @Autowired
    private PasswordHelperImpl passwordHelper;

    public PasswordHelperImpl getPasswordHelper()
    {
        return passwordHelper;
    }

    public void setPasswordHelper(PasswordHelperImpl passwordHelper)
    {
        this.passwordHelper = passwordHelper;
    }

    public SpectreConfigurationMgr getSpectreConfigurationMgr()
    {
        return spectreConfigurationMgr;
    }

    public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr)
    {
        this.spectreConfigurationMgr = spectreConfigurationMgr;
    }

    /**
     * If the configuration manager returns null, nothing is cached, so the next call with
     * getNewObj false queries it again.
     */
    public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj)
    {
        // If getNewObj is true or singleton object of RegisteredSCVMM is not instantiate the singleton object.
        if (getNewObj || scvmmServerEntity == null)
        {
            // pull the mapping information from spectre configuration Repository
            scvmmServerEntity = spectreConfigurationMgr.getRegisteredSCVMMServer();
        }
        return scvmmServerEntity;
    }

    public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity)
    {
        this.scvmmServerEntity = scvmmServerEntity;
    }

    public SCVMMIntegrationAdapter getScvmmIntegrationAdapter()
    {
        return scvmmIntegrationAdapter;
    }

    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter)
    {
        this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
    }

    public RegisteredSCVMMRepository getRegisteredSCVMMRepo()
    {
        return registeredSCVMMRepo;
    }

    public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo)
    {
        this.registeredSCVMMRepo = registeredSCVMMRepo;
    }

    public TetrisTaskScheduler getTaskSchedulerMgr()
    {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr)
    {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    public WinPeUpdateRepository getRepository()
    {
        return repository;
    }

    public void setRepository(WinPeUpdateRepository repository)
    {
        this.repository = repository;
    }

    /**
     * Saves the DTK and WinPE inputs and schedules the WinPE update task.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long InjectDriversToWinPe(WinPeInput winPeUpdateRequest, boolean bRunNow, String scheduleTime) throws Exception
    {
        // Save Input data to Spectre DB
        WinPeDetail winPeDetail = PersistWinPeInputData(winPeUpdateRequest, bRunNow, scheduleTime);
        // Schedule the job with scheduling interval from request as input(UI)
        long jobId = ScheduleTask(winPeDetail, bRunNow, winPeUpdateRequest.getUserName(), scheduleTime);
        // This is the Tetris task id from ScheduleTask, not the id of the stored WinPE row. Both
        // private steps throw unchecked RuntimeSpectreException, so under Spring's default
        // rollback rule a scheduling failure also undoes the row saved by PersistWinPeInputData.
        return jobId;

    }

    /**
     * This function will persist the inputs related to WINPE task to database and also will creates the job..
     * 
     * @param winPeUpdateRequest
     * @return WinPeDetail
     * @throws RuntimeSpectreException
     */
    private WinPeDetail PersistWinPeInputData(WinPeInput winPeUpdateRequest, boolean bRunNow, String scheduleTime)
    {
        try
        {
            log.info("Inside PersistWinPeInputData");

            WinPeDetail winPeDetail = new WinPeDetail();

            // The duplicate-name check runs before anything is written, so a repeated job name
            // leaves the database untouched.
            boolean jobNameExist = repository.findWinPeJobName(winPeUpdateRequest.getJobName());

            if (true == jobNameExist)
            {
                log.info("Inside PersistWinPeInputData:job name already exists");
                RuntimeSpectreException spectreEx = new RuntimeSpectreException();
                // Error 310044 carries the clashing job name. The first catch below logs a
                // user-facing message and rethrows this same exception without wrapping it.
                spectreEx.setErrorID(310044);
                spectreEx.addAttribute(winPeUpdateRequest.getJobName());
                throw spectreEx;
            }
            long jobId = 0;

            // Each job gets a fresh UUID, which ScheduleTask later uses as the console entity
            // name.
            String uuid = getUUID();
            winPeDetail.setDtkDriverPath(winPeUpdateRequest.getDtkDriverPath());
            winPeDetail.setImagePath(winPeUpdateRequest.getWinPeFilePath());
            winPeDetail.setCustomIsoName(winPeUpdateRequest.getCustomIsoName());
            // The PXE flag is stored as the text "true" or "false", not as a boolean.
            if (winPeUpdateRequest.isApplyToPxe())
            {
                winPeDetail.setPublish("true");

            }
            else
            {
                winPeDetail.setPublish("false");
            }
            winPeDetail.setName(winPeUpdateRequest.getJobName());
            winPeDetail.setUuid(uuid);

            // The returned id is only logged. ScheduleTask instead reads getId() from the
            // winPeDetail object returned below.
            jobId = repository.createWinPeUpdateJobData(winPeDetail);
            log.debug("Job id created WIN_PE is" + jobId);

            return winPeDetail;
        }
        catch (RuntimeSpectreException spectreRuntime)
        {
            log.info("PersistWinPeInputData failed with an exception");
            String msg = null;
            msg = FriendlyLogMessage.createLogMessage("WINPE_SCHEDULE_TASK_FAILED");
            log
                    .log(SpectreLogLevel.USER_FACING_ERROR,
                            msg);
            // Spectre errors, including the duplicate-name 310044, reach the caller unchanged.
            throw spectreRuntime;
            
        }
        catch (Exception excep)
        {
            log.error("PersistWinPeInputData " + excep.getMessage(), excep);

            // Any other failure, such as a repository error, becomes error 310039 with the
            // original message as its attribute.
            RuntimeSpectreException spectreEx = new RuntimeSpectreException();
            spectreEx.setErrorID(310039);
            spectreEx.addAttribute(excep.getMessage());
            throw spectreEx;
        }
    }

    /**
     * This function will schedule the task for WINPE using scheduling time interval provided by UI
     * 
     * @param winPeDetail
     * @param scheduledtTime
     * @return jobId
     * @throws RuntimeSpectreException
     */
    private long ScheduleTask(WinPeDetail winPeDetail, boolean bRunNow, String userName, String scheduledtTime)
    {
        if (log.isDebugEnabled())
        {
            log.debug("Calling WinPeMngrimpl:ScheduleTask");
        }
        try
        {
            // Creating an Tetris task object
            Task task = new Task();

            // The task is named after the WinPE job
            task.setName(winPeDetail.getName());

            // The Java valueOf throws IllegalArgumentException if "SPECTRE" is not a
            // ClientTypeEnum constant, and the catch below turns that into 310040.
            task.setClientId(ClientTypeEnum.valueOf("SPECTRE").getId());
            task.setCreatedBy(userName);
            task.setDescription("Win PE Image Update");

            // A run-now task is enabled and has no schedule. A deferred task is created disabled
            // and keeps the schedule text passed in from the UI.
            if (bRunNow)
            {
                task.setDisabled(false);
                // This reassigns the parameter so that task.setSchedule further down receives null
                // for run-now jobs.
                scheduledtTime = null;
            }
            else
            {
                task.setDisabled(true);
            }

            List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
            ConsoleEntity consoleEntity = null;
            Console console = new Console();

            // This throw is inside the try, so the catch at the end rewraps it. The caller then
            // sees 310040 with this exception's message, not "registeredSCVMMIP".
            if (null == registeredSCVMMRepo)
            {
                log.error("WinPeMngrimpl:ScheduleTask - registeredSCVMMRepo instance is null");
                RuntimeSpectreException spectreEx = new RuntimeSpectreException();
                spectreEx.setErrorID(310040);
                spectreEx.addAttribute("registeredSCVMMIP");
                throw spectreEx;
            }

            // A null list is rejected below. An empty list makes get(0) throw
            // IndexOutOfBoundsException, which also ends as 310040.
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
            
            if(scvmmList == null)
            {
            	log.error("WinPeMngrimpl:ScheduleTask - No registered SCVMM found");
                RuntimeSpectreException spectreEx = new RuntimeSpectreException();
                spectreEx.setErrorID(310040);
                spectreEx.addAttribute("registeredSCVMMIP");
                throw spectreEx;
            }
            
            // Only the first registered SCVMM is used, however many are registered.
            RegisteredSCVMM scvmm = scvmmList.get(0);
            
            if(scvmm == null)
            {
            	log.error("WinPeMngrimpl:ScheduleTask - No registered SCVMM found");
                RuntimeSpectreException spectreEx = new RuntimeSpectreException();
                spectreEx.setErrorID(310040);
                spectreEx.addAttribute("registeredSCVMMIP");
                throw spectreEx;
            }
            
            // The task's console is addressed by that SCVMM's FQDN.
            console.setNetworkAddress(scvmm
                    .getScvmmFqdn());
            // creating a console Entity for the tetris task
            consoleEntity = new ConsoleEntity();
            // The console entity links the task to this job through the UUID as its name and the
            // WinPE row id as its entity id.
            consoleEntity.setName(winPeDetail.getUuid());
            consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
            consoleEntity.setConsole(console);
            consoleEntity.setEntityId(winPeDetail.getId());
            consoleEntities.add(consoleEntity);
            // End of creating ConsoleEntity.Now add this it to the Task

            task.setConsoleEntities(consoleEntities);
            // This is null when bRunNow is true, and the caller's schedule string otherwise.
            task.setSchedule(scheduledtTime);

            TaskType winPETaskType = new TaskType();
            winPETaskType.setName(TaskTypeEnum.WINPEUPDATE);
            winPETaskType.setId(TaskTypeEnum.WINPEUPDATE.getId());
            task.setTaskType(winPETaskType);

            String msg = FriendlyLogMessage.createLogMessage("WINPE_TASK_CREATION_SUCCESS");
            log
                    .log(SpectreLogLevel.USER_FACING_INFO,
                            msg);

            // Add the task to the Tetris scheduler and schedule it
            long taskId = taskSchedulerMgr.addTask(task);
            // The task is handed to scheduleTask only when addTask gives a non-negative id. A
            // negative id is still returned to the caller, unscheduled.
            if (taskId >= 0)
            {
                log.info("WinPeMngrimpl:ScheduleTask- Scheduling task,taskId : " + taskId);
                taskSchedulerMgr.scheduleTask(taskId);
            }

            log.info("Returning from the method WinPeMngrimpl:ScheduleTask");
            // Maps to taskId in Tetris
            return taskId;
        }
        catch (Exception exception)
        {
            log.error("WinPeMngrimpl:ScheduleTask threw exception: " + exception.getMessage(), exception);
            // Every failure inside the try ends here, including the three 310040 errors thrown
            // above. Each becomes a new 310040 whose attribute is the caught exception's message.
            RuntimeSpectreException spectreEx = new RuntimeSpectreException();
            spectreEx.setErrorID(310040);
            spectreEx.addAttribute(exception.getMessage());
            throw spectreEx;
        }
    }

    /**
     * This function return the UUID
     * 
     * @return uuid
     */
    private String getUUID()
    {
        // Getting the Random UUID
        String uuid = UUID.randomUUID().toString();
        // Replace dashes with underscores
        uuid = uuid.replace('-', '_');
        // For example, a random "xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" UUID comes back as
        // "xxxxxxxx_xxxx_xxxx_xxxx_xxxxxxxxxxxx".
        return uuid;
    }

    /**
     * Gets the status of the job for given input winpe details
     * 
     * @param winpeDetail
     *            object of to get status for
     * @return status of winpe update job
     * @throws exception
     *             if error occurs
     */
    @Override
    public String GetJobStatus(WinPeDetail winpeDetail)
            throws Exception
    {
        // These start empty, so a job that never reaches a final state returns "".
        String vgDomainUserName = "";
        String vgUserName = "";
        String vgDomainName = "";
        String response = "";
        try
        {
            log.info("Inside GetJobStatus");
            // Getting the registered RegisteredSCVMM server instance
            scvmmServerEntity = getScvmmServerEntity(false);

            boolean vgKnowsAboutJob = false;
            int i = 0;
            String resp = "";

            log.info("Autowired values:" + scvmmServerEntity);
            // VG user name has the form DOMAIN\USER
            vgDomainUserName = scvmmServerEntity.getVgUserName();

            // The regex "\\\\" matches one backslash, so "DOMAIN\svcuser" splits into "DOMAIN" and
            // "svcuser". A name without a backslash makes index 1 throw
            // ArrayIndexOutOfBoundsException, which surfaces as 310040.
            String[] splitStrings = vgDomainUserName.split("\\\\");
            vgDomainName = splitStrings[0];
            log.debug("SCVMM VG Domain Name is :-" + vgDomainName);

            vgUserName = splitStrings[1];
            log.debug("SCVMM VG Domain User Name is :-" + vgUserName);

            ReqWinPEDriverInjectionStatus intJobStatusReq = new ReqWinPEDriverInjectionStatus();

            // The stored password is decrypted first and then re-encrypted in the form the VG
            // expects.
            String password = passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
            // encrypt password before sending to vgServer
            intJobStatusReq.setVgPassword(passwordHelper.encryptPasswordForVG(password));

            intJobStatusReq.setVgUserDomain(vgDomainName);
            intJobStatusReq.setVgUserName(vgUserName);
            intJobStatusReq.setJobName(winpeDetail.getName());

            log.info("Calling VG with request data...");
            VirtualizationGateWayResponse vgServerResponse = null;
            // Calling SCVMMIntegration Adapter
            vgServerResponse = scvmmIntegrationAdapter.postResponse(false, "SCVMMWinPEInjectionJobStatus", intJobStatusReq,
                    VirtualizationGateWayResponse.class);
            //Poll at a specified interval(1 min) for up to 9 mins
            for (i = 0; i < MAX_RETRY; i++)
            {
                // Only the first iteration can take this branch with a final status, because the
                // else branch breaks on its own when a later response is final. A first response
                // of "SUCCESS" or "FAILED" therefore returns with no sleep.
                if ("FAILED".equalsIgnoreCase(vgServerResponse.getResponse()) || "SUCCESS".equalsIgnoreCase(vgServerResponse.getResponse()))
                {
                	//VG server already returned a final status
                    log.debug("Job Status from VG is :-" + resp);
                    resp = vgServerResponse.getResponse();
                    response = resp;
                    break;
                }
                else
                {
                    log.debug("Job Status from VG is :-" + resp + " . Hence sleeping for 60 secs..");

                    // An interrupt during the sleep throws InterruptedException, which the catch
                    // below reports as 310040.
                    Thread.sleep(SLEEP_ONE_MINUTE);

                    log.debug("Woke up from sleep.Connecting to VG to get response again..");
                    vgServerResponse = null;
                    vgServerResponse = scvmmIntegrationAdapter.postResponse(false, "SCVMMWinPEInjectionJobStatus", intJobStatusReq,
                            VirtualizationGateWayResponse.class);
                    //Get the response string from VG Server
                    resp = vgServerResponse.getResponse();

                    log.debug("Job Status from VG is :-" + resp);

                    // Matching ignores case, so "success" or "Failed" also end polling. A null
                    // response string would throw NullPointerException here.
                    if (resp.equalsIgnoreCase("FAILED") || resp.equalsIgnoreCase("SUCCESS"))
                    {
                    	//Break the loop if VG returns FAILED or SUCCESS
                        vgKnowsAboutJob = true;
                        // This assignment, like the one for the first response, fills the return
                        // value. resp is logged, but it is not what the caller gets.
                        response = resp;
                        log.debug("VG RESPONSE TRUE");
                        break;
                    }
                }
            }

            log.info("Returning response vlue from VG:" + resp);

            // Example: the first response is "RUNNING", so iteration 0 sleeps and asks again and
            // gets "SUCCESS", and "SUCCESS" is returned after about one minute. If nine repeat
            // requests all come back non-final, "" is returned.
            return response;
        }
        catch (Exception e)
        {
            log.error("GetJobStatus threw exception: " + e.getMessage(), e);
            // Any failure in the status lookup is rethrown as 310040 with the caught exception's
            // message as its attribute.
            RuntimeSpectreException spectreEx = new RuntimeSpectreException();
            spectreEx.setErrorID(310040);
            spectreEx.addAttribute(e.getMessage());
            throw spectreEx;
        }
    }

    /**
     * Gets the task status from DB
     * 
     * @param jobId
     * @return
     * @throws Exception
     */
    @Override
    public String GetJobStatusFromDB(long jobId) throws Exception
    {
        try
        {
            log.error("Entering GetJobStatusFromDBfor id:" + jobId);
            // The status comes from the stored WinPE row, so no VG call is made.
            WinPeDetail winpeDetail = repository.findWinPeDetailsById(jobId);

            // A missing row or a null status throws NullPointerException, which the catch below
            // turns into 310041.
            return winpeDetail.getStatus().getValue();
        }
        catch (Exception excep)
        {
            log.error("GetJobStatusFromDB threw exception: " + excep.getMessage(), excep);
            RuntimeSpectreException spectreEx = new RuntimeSpectreException();
            spectreEx.setErrorID(310041);
            spectreEx.addAttribute(excep.getMessage());
            throw spectreEx;

        }
    }
}
