/*
 * Turns an assign-and-apply request into a stored server group with one server row per requested
 * server, then builds a scheduler task that points at that group and hands it to the task
 * scheduler. createLctApplyTask drives the flow: createAndScheduleLctApplyTask builds the group,
 * persistLctDeployRequestForExecution saves it, scheduleLctDeploymentJob builds the Task in
 * memory, and the scheduler adds and schedules it. The group must be saved before the task is
 * built, because the task's console entity carries the group id. The injected repositories are
 * also used to check that a job name is not already taken and to build a CSV of pool attribute
 * rows for an lct.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServer;
import com.selnenia.pg.spectre.integration.lctapply.entity.LctDeployableServerGroup;
import com.selnenia.pg.spectre.integration.lctapply.jpa.LctApplyRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignApplyServers;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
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
import com.selnenia.pg.tetris.commons.utilities.PoolValue;
import com.selnenia.pg.tetris.commons.utilities.PoolValueUtility;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class LctApplyTaskCreationManagerImpl implements
		LctApplyTaskCreationManager {

	private static Logger logger = Logger
			.getLogger(LctApplyTaskCreationManagerImpl.class);

	/**
	 * Used for saving groups and servers and for looking up a group by name.
	 */
	@Autowired
	private LctApplyRepository lctApplyRepository;
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	/**
	 * Used only by getExportPoolValue to load the lct.
	 */
	@Autowired
	private LctDaoRepository lctRepository;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * @return com.selnenia.pg.spectre.integration.lctapply.jpa.LctApplyRepository
	 *         Returns the dao for the lct apply service
	 */

	public LctApplyRepository getLctApplyRepository() {
		return lctApplyRepository;
	}

	/**
	 * @param lctApplyRepository
	 *            setter for Lct Apply Repository
	 */

	public void setLctApplyRepository(LctApplyRepository lctApplyRepository) {
		this.lctApplyRepository = lctApplyRepository;
	}

	/**
	 * @return com.selnenia.pg.tetris.business.task.TetrisTaskScheduler returns the
	 *         task scheduler dao
	 */

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * @param taskSchedulerMgr
	 *            setter for the task scheduler
	 */

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * @param jobName
	 * @param jobDesc
	 * @param lctId
	 * @param attributePoolValue
	 * @param servers
	 * @param consoleFqdn
	 * @param consoleType
	 * @param deviceTypeView
	 * @return LctDeployableServerGroup
	 *         builds and persists the server group for a lct apply task
	 */
	public LctDeployableServerGroup createAndScheduleLctApplyTask(
			String jobName, String jobDesc, Long lctId,
			List<String> attributePoolValue, List<AssignApplyServers> servers,
			String consoleFqdn, String consoleType, String deviceTypeView) {
		logger.info("Entering the method createAndScheduleLctApplyTask()");
		String importPoolValues;
		LctDeployableServerGroup lctDeployableServerGroup = new LctDeployableServerGroup();

		lctDeployableServerGroup.setName(jobName);
		lctDeployableServerGroup.setDescription(jobDesc);
		lctDeployableServerGroup.setLctId(lctId);
		logger.info("importPoolValues : " + attributePoolValue);
		// The pool values are stored on the group as a single string built by PoolValueUtility.
		importPoolValues = createCSV(attributePoolValue);
		lctDeployableServerGroup.setImportpoolvalues(importPoolValues);

		logger.debug("console_fqdn:" + consoleFqdn);
		lctDeployableServerGroup.setConsoleFqdn(consoleFqdn);

		logger.debug("console_type:" + consoleType);
		lctDeployableServerGroup.setConsoleType(consoleType);
		lctDeployableServerGroup.setDeviceTypeView(deviceTypeView);

		List<LctDeployableServer> lctDeployableServerList = new ArrayList<LctDeployableServer>();

		// Builds one server entity per requested server with no group id yet; that id is stamped
		// during persistence. A null servers list throws NullPointerException here.
		for (AssignApplyServers server : servers) {
			LctDeployableServer lctDeployableServer = new LctDeployableServer();
			logger.debug("server.getServerId():" + server.getServerId());
			logger.debug("server.getIDRACIP():" + server.getIDRACIP());
			logger.debug("server.getServiceTag():" + server.getServiceTag());
			lctDeployableServer.setInfraDeviceId(server.getServerId());
			lctDeployableServer.setiDRACIP(server.getIDRACIP());
			lctDeployableServer.setServiceTag(server.getServiceTag());
			lctDeployableServerList.add(lctDeployableServer);
		}
		// Returns the same group object, now carrying the id it was saved under.
		lctDeployableServerGroup = persistLctDeployRequestForExecution(
				lctDeployableServerGroup, lctDeployableServerList);
		return lctDeployableServerGroup;

	}

	/**
	 * @param lctDeployableServerGroup
	 * @param devices
	 * @return LctDeployableServerGroup persist a lct deployable server group
	 */

	private LctDeployableServerGroup persistLctDeployRequestForExecution(
			LctDeployableServerGroup lctDeployableServerGroup,
			List<LctDeployableServer> devices) {
		// The group is saved first so that its returned id can be set on every device before the
		// server list is saved; saving the servers first would leave them without a group id.
		Long lctDeployableServerGroupId = lctApplyRepository
				.createOrUpdateLctDeployableServerGroup(lctDeployableServerGroup);
		for (LctDeployableServer device : devices) {
			device.setGroupId(lctDeployableServerGroupId);
		}
		logger.debug("server list size:" + devices.size());
		lctApplyRepository.createOrUpdateLctDeployableServerList(devices);
		// Sets the id on the caller's object so that scheduleLctDeploymentJob can point the task's
		// console entity at the saved group.
		lctDeployableServerGroup.setGroupId(lctDeployableServerGroupId);
		return lctDeployableServerGroup;
	}

	/**
	 * @param lctDeployableServerGroup
	 * @param size
	 * @param schedule
	 * @param userName
	 * @param consoleFqdn
	 * @param clientName
	 * @return Task builds the task for a lct deployment job
	 */

	public Task scheduleLctDeploymentJob(
			LctDeployableServerGroup lctDeployableServerGroup, int size,
			String schedule, String userName, String consoleFqdn,
			String clientName) {
		try {
			Task task = new Task();
			task.setName(lctDeployableServerGroup.getName());
			task.setDescription(lctDeployableServerGroup.getDescription());
			task.setCreatedBy(userName);
			task.setCollectionSize(size);
			// valueOf throws for a name that is not an enum constant, and for null; the catch
			// below turns that into error 460010.
			task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
			// A non-null schedule is a cron expression for a later run, so the task is created
			// disabled; null means run now, so it is created enabled.
			if (schedule != null) {
				task.setDisabled(true);
			} else
				task.setDisabled(false);

			// Builds a single console entity of type SERVER_GROUP whose entity id is the saved
			// group id, linking the task to the group's servers.
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);
			consoleEntity = new ConsoleEntity();
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(lctDeployableServerGroup.getGroupId());
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);

			task.setSchedule(schedule);
			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.LCTAPPLY);
			taskType.setId(TaskTypeEnum.LCTAPPLY.getId());
			task.setTaskType(taskType);
			return task;
		} catch (Exception e) {
			logger.error(
					"schedule LctDeploymentJob threw exception: "
							+ e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(460010);
			exception.addAttribute(e.getMessage());
			throw exception;
		}

	}

	/**
	 * @param name
	 *            check if the lct name exists with an existing job
	 */

	@Override
	public void validateLctDeployJobName(String name) {
		// A non-null lookup result means a group with this name already exists, so error 460011 is
		// thrown with the name as its attribute.
		if (lctApplyRepository.findLctDeployableGroupByName(name) != null) {
			logger.error("Lct Deploy task with name: " + name
					+ " already exists");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(460011);
			exception.addAttribute(name);
			throw exception;
		}
	}

	/**
	 * @param lctApplyRequest
	 * @param userName
	 * @return Long taskId
	 *         create a new lct apply task
	 */

	@Override
	public Long createLctApplyTask(AssignAndApplyNowXSDRequest lctApplyRequest,
			String userName) throws Exception {
		logger.info("Entering the method createLctApplyTask()");
		// The job name, console host name and console type are trimmed, so a null value for any of
		// them throws NullPointerException; the description is passed as given.
		LctDeployableServerGroup lctDeployableServerGroup = createAndScheduleLctApplyTask(
				lctApplyRequest.getJobName().trim(),
				lctApplyRequest.getJobDesc(), lctApplyRequest.getLctId(),
				lctApplyRequest.getAttributePoolValue(),
				lctApplyRequest.getAssignApplyServers(),
				lctApplyRequest.getConsoleContextParam().getHostName().trim(),
				lctApplyRequest.getConsoleContextParam().getConsoleType()
						.trim(), lctApplyRequest.getDeviceTypeFlag());

		// The collection size is the number of servers in the request, which matches the number of
		// server rows just saved.
		Task lctDeployTask = scheduleLctDeploymentJob(lctDeployableServerGroup,
				lctApplyRequest.getAssignApplyServers().size(),
				getLctDeployTaskSchedule(lctApplyRequest), userName,
				lctApplyRequest.getConsoleContextParam().getHostName(),
				"SPECTRE");
		// The id returned by addTask is handed to scheduleTask only when it is zero or more; a
		// negative id is returned to the caller without scheduling.
		long taskId = taskSchedulerMgr.addTask(lctDeployTask);

		if (taskId >= 0) {
			taskSchedulerMgr.scheduleTask(taskId);
		}

		logger.info("Exiting the method createLctApplyTask(), lctDeployableServerGroup:"
				+ lctDeployableServerGroup);
		logger.info("lctDeployableServerGroup id:"
				+ lctDeployableServerGroup.getLctId() + ", taskid:" + taskId);

		return taskId;
	}

	/**
	 * @param attributePoolValue
	 * @return String
	 */
	public String createCSV(List<String> attributePoolValue) {
		// Delegates to PoolValueUtility.createCSVString and returns its result.
		String importPoolValueSring = "";
		importPoolValueSring = PoolValueUtility
				.createCSVString(attributePoolValue);
		return importPoolValueSring.toString();
	}

	/**
	 * @param lctApplyRequest
	 * @return String schedule
	 */

	private String getLctDeployTaskSchedule(
			AssignAndApplyNowXSDRequest lctApplyRequest) {
		String schedule = null;
		// Returns null when the request has no schedule time or asks to run now; otherwise it
		// converts the schedule time to a cron expression. For example, runNow true gives null, so
		// the task is created enabled.
		if (lctApplyRequest.getScheduleTime() != null
				&& !lctApplyRequest.getScheduleTime().isRunNow()) {
			schedule = TaskDTOAssembler.getCronExpression(lctApplyRequest
					.getScheduleTime());
			logger.debug("Job: " + lctApplyRequest.getJobName()
					+ " is scheduled to run at " + schedule);
		}
		return schedule;
	}

	/**
	 * @param lctId
	 * @param serviceTags
	 * @return String of Export Pool Values
	 */

	@Override
	public String getExportPoolValue(Long lctId, List<String> serviceTags) {
		logger.debug("Start getExportPoolValue()");
		try {

			// A missing lct, or one without component config, causes a NullPointerException that
			// the catch below turns into error 440018.
			Lct lct = lctRepository.getLifeCycleTemplateById(lctId);
			String exportPoolValueheader = "serviceTag,fqdd,poolAttributeName,poolAttributeValue";
			String exportPoolValueFinal = "";
			// The pool values come from the lct JSON first; the virtual component step is then
			// given the component config JSON and the same deviceProfile list that the loop reads.
			List<PoolValue> deviceProfile = PoolValueUtility
					.exportSCPPoolValue(lct.getLctJson());
			PoolValueUtility
					.exportVirtualComponentPoolValue(lct.getLctComponentConfig()
							.getLctComponentConfigJson(), deviceProfile);
			// Writes one row for every pairing of service tag and pool value, so 2 tags and 3 pool
			// values give 6 rows. Each row holds the tag, fqdd and attribute name followed by a
			// trailing comma, which leaves the value column of the header empty.
			for (int k = 0; k < serviceTags.size(); k++) {
				for (int p = 0; p < deviceProfile.size(); p++) {
					logger.debug(serviceTags.get(k) + ","
							+ deviceProfile.get(p).getFqdd() + ","
							+ deviceProfile.get(p).getPoolAttributeName() + ","
							);
					exportPoolValueFinal = exportPoolValueFinal
							+ serviceTags.get(k) + ","
							+ deviceProfile.get(p).getFqdd() + ","
							+ deviceProfile.get(p).getPoolAttributeName() + ","
							+ "\n";
				}
			}
			// The header is added only when at least one row was written; empty tags or no pool
			// values return an empty string and log an informational message instead of a success
			// message.
			if (!exportPoolValueFinal.isEmpty()) {
				exportPoolValueFinal = exportPoolValueheader + "\n" + exportPoolValueFinal;
				String msg = FriendlyLogMessage.createLogMessage(
						"EXPORT_POOL_VALUE_SUCCESS", new String[] { lct.getLctName() });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				String msg = FriendlyLogMessage.createLogMessage(
						"EXPORT_POOL_NO_VALUE", new String[] { });
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			}
			logger.debug("End getExportPoolValue()");
			return exportPoolValueFinal;
		} catch (Exception e) {
			RuntimeSpectreException error = new RuntimeSpectreException();
			error.setErrorID(440018);
			throw error;
		}
	}
}
