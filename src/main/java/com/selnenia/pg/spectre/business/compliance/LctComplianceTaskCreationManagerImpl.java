/*
 * Turns a compliance run request into a persisted server group and a scheduled task.
 * createComplianceTask settles the job name and has createAndScheduleLctComplianceTask build and
 * persist a group with one entry per requested server. It then builds a Task whose single console
 * entity points at the saved group id, adds the task to the scheduler, and schedules it when the
 * returned id is non-negative. The repository and scheduler are injected by Spring through
 * @Autowired. createComplianceTask does not call validateLctComplianceJobName, so it does not
 * itself reject duplicate names.
 */
package com.selnenia.pg.spectre.business.compliance;

import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
import com.selnenia.pg.spectre.integration.compliance.jpa.ComplianceDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class LctComplianceTaskCreationManagerImpl implements LctComplianceTaskCreationManager{

	private static Logger logger = Logger.getLogger(LctComplianceTaskCreationManagerImpl.class);
	private @Autowired ComplianceDaoRepository lctComplianceRepository;

	private @Autowired TetrisTaskScheduler taskSchedulerMgr;
	/**
	 * Instance field; createComplianceTask keeps its job name in a local variable instead, so
	 * concurrent calls on one instance do not share it.
	 */
	String jobName = null;
	
	
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * Lets the scheduler be set directly as well as by field injection.
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * Builds and persists the group but schedules nothing. servers must be non-null, and an empty
	 * list persists a group with no servers. Returns the group carrying its generated id.
	 */
	public LctComplianceServerGroup createAndScheduleLctComplianceTask(String jobName, String jobDesc, Long lctId,List<ServersForCompliance> servers, String consoleFqdn, String deviceTypeView) {
		logger.info("Entering the method createAndScheduleLctComplianceTask()");
		LctComplianceServerGroup lctComplianceServerGroup = new LctComplianceServerGroup();
		lctComplianceServerGroup.setName(jobName);
		lctComplianceServerGroup.setDescription(jobDesc);
		lctComplianceServerGroup.setLctId(lctId);
		lctComplianceServerGroup.setDeviceview(deviceTypeView);
		logger.debug("console_fqdn:" +consoleFqdn);
		lctComplianceServerGroup.setConsoleFqdn(consoleFqdn);

		List<LctComplianceServer> lctComplianceServerList = new ArrayList<LctComplianceServer>();
		for (ServersForCompliance server : servers) {
			LctComplianceServer lctComplianceServer = new LctComplianceServer();
			logger.debug("server.getServerId():" + server.getServerId());
			logger.debug("server.getServiceTag():" + server.getServiceTag());
			lctComplianceServer.setInfraDeviceId(server.getServerId());
			lctComplianceServer.setServiceTag(server.getServiceTag());
			lctComplianceServerList.add(lctComplianceServer);
		}
		lctComplianceServerGroup = persistLctComplianceRequestForExecution(lctComplianceServerGroup, lctComplianceServerList);
		return lctComplianceServerGroup;
	}
	
/**
 * Order matters: the group is saved first because its generated id is stamped on every server
 * before the server list is saved.
 */
private LctComplianceServerGroup persistLctComplianceRequestForExecution(
			LctComplianceServerGroup lctComplianceServerGroup, List<LctComplianceServer> devices) {
		Long lctDeployableServerGroupId = lctComplianceRepository.createOrUpdateLctComplianceServerGroup(lctComplianceServerGroup);
		for (LctComplianceServer device : devices) {
			device.setGroupId(lctDeployableServerGroupId);
		}
		logger.debug("server list size:" + devices.size());
		lctComplianceRepository.createOrUpdateLctComplianceServerList(devices);
		// scheduleLctComplianceJob reads this group id for the task's console entity, so it must
		// be set before that call.
		lctComplianceServerGroup.setGroupId(lctDeployableServerGroupId);
		return lctComplianceServerGroup;
	}
	
	/** creates schedulable compliance job using supplied lctDeployableServerGroup 
	 **/
	public Task scheduleLctComplianceJob(LctComplianceServerGroup lctDeployableServerGroup, int size, String schedule,
			String userName, String consoleFqdn, String clientName) {		
		// Only builds the Task; nothing is persisted or scheduled here. Any exception is logged
		// and rethrown as RuntimeSpectreException with error ID 110010 and the original message,
		// for example an IllegalArgumentException from valueOf when clientName names no
		// ClientTypeEnum constant.
		try{
			Task task = new Task();
			task.setName(lctDeployableServerGroup.getName());
			task.setDescription(lctDeployableServerGroup.getDescription());
			task.setCreatedBy(userName);
			task.setCollectionSize(size);
			task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
		   
		    List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		    ConsoleEntity consoleEntity = null;
		    
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);
		    consoleEntity  = new ConsoleEntity();
		    consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		    consoleEntity.setConsole(console);
		    // Links the task to the persisted server group through its group id.
		    consoleEntity.setEntityId(lctDeployableServerGroup.getGroupId());
		    consoleEntities.add(consoleEntity);
		    task.setConsoleEntities(consoleEntities);
		    task.setSchedule(schedule);
		    
			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.LCTCOMPLIANCE);
			taskType.setId(TaskTypeEnum.LCTCOMPLIANCE.getId());
			
			task.setTaskType(taskType);
						
			return task;
		}catch (Exception e) {
			logger.error("schedule LctComplianceJob threw exception: " + e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(110010);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}
	
	/**
	 * Produces 17 digits, from year through milliseconds, in the default time zone. A new
	 * SimpleDateFormat is made per call because that class is not thread-safe.
	 */
	public String getCurrentTimeStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}

	@Override
	public void validateLctComplianceJobName(String name) {
		// A non-null lookup means the name is taken; the error carries ID 110011 and the name as
		// its attribute.
		if (lctComplianceRepository.findLctComplianceGroupByName(name) != null) {
			logger.error("Lct Compliance task with name: " + name + " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(110011);
			exception.addAttribute(name);
			throw exception;
		}
		
	}
	
	/**
	 * Returns the scheduler's task id, even when it is negative and scheduling was skipped.
	 */
	@Override
	public Long createComplianceTask(RunComplianceRequest lctComplianceRequest, String userName)throws Exception {
		logger.info("Entering the method createComplianceTask()");
		logger.info(" Job Name is : "+lctComplianceRequest.getJobName());
		logger.info(" Job Name is : "+lctComplianceRequest.getJobDesc());
		String jobName;
		// Only a null name is replaced, by Compliance_ followed by the 17-digit timestamp; an
		// empty name is kept.
		if (lctComplianceRequest.getJobName() != null) {
			jobName = lctComplianceRequest.getJobName();
		}else {
			jobName = "Compliance_" + getCurrentTimeStamp();
		}
		
		// The host name is trimmed for the stored group and for the task console address below.
		LctComplianceServerGroup lctDeployableServerGroup = createAndScheduleLctComplianceTask(jobName,
					   lctComplianceRequest.getJobDesc(),
					   lctComplianceRequest.getLctId(),
					   lctComplianceRequest.getServersForCompliance(),					   									   
					   lctComplianceRequest.getConsoleContextParam().getHostName().trim(),
					   lctComplianceRequest.getDeviceTypeFlag());

		// The collection size is the number of requested servers; the schedule is passed as null
		// and the client name as SPECTRE.
		Task lctDeployTask = scheduleLctComplianceJob(lctDeployableServerGroup, lctComplianceRequest.getServersForCompliance().size(),
						null, userName,
						lctComplianceRequest.getConsoleContextParam().getHostName().trim(), "SPECTRE");
			
		long taskId = taskSchedulerMgr.addTask(lctDeployTask);
		if(taskId >= 0){
		taskSchedulerMgr.scheduleTask(taskId); }
		logger.info("Exiting the method createComplianceTask(), lctDeployableServerGroup:" + lctDeployableServerGroup);
		logger.info("lctDeployableServerGroup id:" + lctDeployableServerGroup.getLctId() + ", taskid:"+ taskId);
		return taskId;
	}


}
