/*
 * Implements the part replacement manager on top of injected repositories.
 * createDeviceGroupConfigInstance saves a group configuration and returns its id.
 * persistPartReplacementDetails reloads each selected device and saves one detail row per server,
 * taking the configuration id for the device's group from a map. triggerPartReplacementConfigTask
 * builds an in-memory Task whose single console entity carries a configuration id and a group
 * name. The methods keep nothing between calls and work only from their arguments and the
 * repositories.
 */
package com.selnenia.pg.spectre.business.partreplacement;

import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementDetail;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementGroupConfig;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class PartReplacementMgrImpl implements PartReplacementMgr
{

	private static final Logger log = Logger.getLogger(PartReplacementMgrImpl.class);

	/**
	 * Receives both the detail rows and the group configurations; the ids it returns become the
	 * detail id and the configuration id.
	 */
	@Autowired
	private PartReplacementRepository repository;

	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

	/**
	 * Used to reload each selected device in full, because only the id and service tag of the
	 * passed devices are read.
	 */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	long groupId = 0;

	private String schedule;

	private TaskTypeEnum myTaskType = TaskTypeEnum.PARTREPLACEMENT;

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository()
	{
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository)
	{
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr()
	{
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr)
	{
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public PartReplacementRepository getRepository()
	{
		return repository;
	}

	public void setRepository(PartReplacementRepository repository)
	{
		this.repository = repository;
	}

	public DeviceManagementConsoleRepository getDeviceMgmtConsoleRepository()
	{
		return deviceMgmtConsoleRepository;
	}

	public void setDeviceMgmtConsoleRepository(DeviceManagementConsoleRepository deviceMgmtConsoleRepository)
	{
		this.deviceMgmtConsoleRepository = deviceMgmtConsoleRepository;
	}

	@Override
	public void findAllSelectedConfigurableServers(HashMap<String, Long> groupConfigIdMap, List<Long> preSelectedDeviceList,
			List<Long> groupIdList)
	{

	}

	/**
	 * Saves one detail row per server device, in list order; rows already saved for earlier
	 * devices are not undone here if a later device throws.
	 */
	public void persistPartReplacementDetails(List<InfrastructureDevice> selectedDevices, HashMap<String, Long> groupConfigIdMap)
	{

		log.info("Inside persistPartReplacementDetails");

		for (InfrastructureDevice serverEntity : selectedDevices) {
			log.info("Finding Full Infrastructure Device with Device Software and Credentials for ID: "
					+ serverEntity.getDeviceId());
			// The full record is fetched because device type, management entries and group are
			// read from it, while the server id and service tag still come from the passed object.
			InfrastructureDevice infraDeviceObject = infrastructureDeviceRepository
					.findFullObjectByID(serverEntity.getDeviceId());
			// Devices that are not found, or whose type is not SERVER, are skipped without any
			// error.
			if (infraDeviceObject != null
					&& infraDeviceObject.getDeviceType().getEnum() == DeviceTypeEnum.SERVER) {
				// Only the first management entry's IP is used; a device with an empty management
				// list throws IndexOutOfBoundsException here and ends the whole loop.
				DeviceManagement deviceManagement = infraDeviceObject.getDeviceManagement().get(0);
				InfrastructureGroup infraGroup = infraDeviceObject.getInfraGroup();
				String ipAddress = deviceManagement.getIpAddress();
				log.info("Device with IP obtained: " + ipAddress);
				{
					log.info("looping thru serverEntity");

					// For each device perform the following
					// Create PartReplacement details object
					PartReplacementDetail detail = new PartReplacementDetail();
					detail.setiDracIP(ipAddress);
					log.info("idracIP==" + detail.getiDracIP());
					detail.setGroupId(infraGroup.getGroupId());
					log.info("groupid==" + detail.getGroupId());
					log.info("groupConfigIdMap==" + groupConfigIdMap.get(String.valueOf(infraGroup.getGroupId())));
					// The key is the group id as a decimal string, so group 42 reads entry "42"; a
					// missing entry yields null, and unboxing that into the long setter throws
					// NullPointerException.
					detail.setGroupConfigId(groupConfigIdMap.get(String.valueOf(infraGroup.getGroupId())));
					log.info("GroupConfigId==" + detail.getGroupConfigId());
					detail.setServerId(serverEntity.getDeviceId());
					log.info("serverId==" + detail.getServerId());
					detail.setServiceTag(serverEntity.getServiceTag());
					log.info("serviceTag==" + detail.getServiceTag());
					detail.setUuid(getUUID());
					log.info("Server Device Details to be persisted...");
					// Persist PartReplacement
					log.info("Persist Part Replacement Input Data...");

					// createPRInputJobData returns the new row's id; the row's status starts as
					// SCHEDULED from the entity's default.
					long pr_detailid = repository.createPRInputJobData(detail);
					detail.setId(pr_detailid);
					log.info("After Persisting part replacement" + pr_detailid);

				}
			}
		}
	}

	/**
	 * Copies the job name, description and three setting strings into a new configuration with no
	 * instance id, and returns the id that createOrUpdateConfig reports.
	 */
	public long createDeviceGroupConfigInstance(String jobName, String jobDesc, String csiorSetting, String partFirmwareUpdateSetting,
			String partConfigUpdateSetting, String scheduleTime) throws RuntimeSpectreException
	{

		log.info("Inside createDeviceGroupConfigInstance");
		PartReplacementGroupConfig prGroupConfig = new PartReplacementGroupConfig();

		prGroupConfig.setJobName(jobName);
		prGroupConfig.setJobDesc(jobDesc);
		prGroupConfig.setCsiorSetting(csiorSetting);
		prGroupConfig.setPartFwUpdateSetting(partFirmwareUpdateSetting);
		prGroupConfig.setPartConfigUpdateSetting(partConfigUpdateSetting);

		long configId = repository.createOrUpdateConfig(prGroupConfig);
		log.info("Exiting createDeviceGroupConfigInstance===" + configId);

		return configId;
	}

	/**
	 * Builds and returns a Task in memory; nothing in this method stores or schedules it.
	 */
	public Task triggerPartReplacementConfigTask(String name, String description, String user,
			boolean bRunNow, long configId, String groupName, TaskTypeEnum taskTypeEnum, String consoleFqdn) throws Exception
	{

		log.info("Inside triggerPartReplacementConfigTask");
		Task task;
		try {

			log.info("create new task");
			task = new Task();
			log.info("created task instance");
			task.setName(name);
			log.info("taskname" + task.getName());
			task.setDescription(description);
			log.debug("Created By" + user);
			task.setCreatedBy(user);
			task.setCollectionSize(0);
			task.setClientId(0L);

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;

			// The console is identified only by its network address, and the single server-group
			// entity under it carries configId as its entity id and groupName as its name.
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);

			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(groupName);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(configId);
			consoleEntities.add(consoleEntity);
			log.info("Console Entity has been created successfully.");

			task.setConsoleEntities(consoleEntities);

			TaskType taskType = new TaskType();
			taskType.setName(taskTypeEnum);
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);

		} catch (Exception e) {
			// Logs the message and rethrows the same exception, so the caller sees the original
			// type and no Task is returned.
			log.info("Exception occured");
			log.error(e.getMessage());
			throw e;

		}
		log.info("Exiting triggerPartReplacementConfigTask");
		return task;
	}

	/**
	 * Produces a random UUID in its 36-character text form with the four hyphens turned into
	 * underscores, giving 8_4_4_4_12 groups of hex digits, well within the 250-character uuid
	 * column.
	 */
	private String getUUID() {
		String uuid = UUID.randomUUID().toString();
		uuid = uuid.replace('-', '_');
		return uuid;
	}

	/**
	 * Reads the request-scoped USER_LOGGED attribute. Outside a web request getRequestAttributes
	 * returns null; the NullPointerException that follows is caught and logged, and "Unknown" is
	 * returned. Inside a request that lacks the attribute, the result is null rather than
	 * "Unknown".
	 */
	private String getUserName() {
		log.info("Entering getUserName()...");
		String user = "Unknown";
		try {
			user = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);

		} catch (Exception e) {
			log.info("Exception in getUserName()...");
			log.info(e, e);
		}

		log.info("Returning from getUserName().Retreived user is: " + user);
		return user;
	}

	/**
	 * Formats the current time in the default time zone as 17 digits: four for the year, two each
	 * for month, day, 24-hour hour, minute and second, then three for milliseconds. Each call
	 * makes its own formatter, so callers never share a SimpleDateFormat.
	 */
	public String getCurrentTimeStamp() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}
}
