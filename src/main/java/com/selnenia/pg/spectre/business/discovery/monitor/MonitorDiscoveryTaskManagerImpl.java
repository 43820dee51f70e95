/*
 * Builds a recurring discovery-for-monitoring task for a device group and hands it to the task
 * scheduler. crateMonitorDiscoveryTask first checks the shared de-enroll flag, then passes the
 * request's console host name to monitorDeviceJob, which assembles the Task, then adds it to the
 * scheduler and starts it. If a de-enroll is under way, it instead deletes the stored association,
 * group and configuration records and throws error 2015. The two repositories are fetched from the
 * Spring context when an instance is built, while the scheduler is field-injected.
 */
package com.selnenia.pg.spectre.business.discovery.monitor;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgrImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.MonitorDiscoveryTaskManager;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class MonitorDiscoveryTaskManagerImpl implements MonitorDiscoveryTaskManager {

	/**
	 * Read once, when the class loads; the field initializers below call getBean on it, so the
	 * context must already be available when the first instance is created.
	 */
	protected static ApplicationContext appContext = SpringUtil.getApplicationContext();
	private static Logger logger = Logger.getLogger(MonitorDiscoveryTaskManagerImpl.class);
	
	/**
	 * Instance state kept across calls: the first call on an instance sets it to "Monitoring_"
	 * plus the 17-digit timestamp, and every later call finds it non-null and sets it to the empty
	 * string.
	 */
	String jobName=null;
	
	private SCOMIntegrationRepository scomintegrationRepository = (SCOMIntegrationRepository) appContext.getBean("scomintegrationRepository");
	private ProvisionRepository provisionRepository=(ProvisionRepository) appContext.getBean("provisionRepository");
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	public MonitorDiscoveryTaskManagerImpl() {
	}
	
	public String getCurrentTimeStamp() {
		 
		   // The pattern yields 17 digits (year 4, month, day, hour, minute and second 2 each,
		   // millis 3), and a new formatter is made on each call rather than shared.
		   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		   Date now = new Date();
		   String strDate = dateFormat.format(now);
		   return strDate;
	}

	public long crateMonitorDiscoveryTask(
			DiscoveryConfigurationGroup configurationGroup,
			DiscoverDevicesRequest devicesRequest, String schedule, int collectionSize) throws Exception {

		long taskId;
		if (!SpectreConfigurationMgrImpl.denrollInProgress) {
			if(jobName!=null){
				jobName="";
			}else{
				jobName ="Monitoring"+"_"+ getCurrentTimeStamp();
			}
			

			// The console host name is passed as both the user name and the console FQDN argument.
			Task monitoringTask = monitorDeviceJob	(
					configurationGroup,
					devicesRequest.getConsoleContextParam().getHostName(),
					devicesRequest.getConsoleContextParam().getHostName(),
					devicesRequest,
					schedule,
					collectionSize);
				
			taskId = taskSchedulerMgr.addTask(monitoringTask);				
			// Only a non-negative id from addTask is scheduled; the id is logged in either case
			// and returned to the caller.
			if (taskId >= 0) {
				taskSchedulerMgr.scheduleTask(taskId);
			}
			logger.info("Monitoring task ID.."+taskId);
		} else {
			// These deletions run before the exception, so the configuration stored for this
			// request is removed even though no task is created.
			provisionRepository.deleteFromDeviceAssociation();
			provisionRepository.deleteFromDiscoveryConfigurationGroup();
			provisionRepository.deleteFromConfiguration();
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(2015);
			ex.addAttribute("De-enroll in progress.Please enroll SCOM and try again");
			throw ex;
		}

		return taskId;
	}

	public Task monitorDeviceJob(DiscoveryConfigurationGroup group,
			String userName, String consoleFqdn,
			DiscoverDevicesRequest devicesRequest, String schedule, int collectionSize) {

		try {

			Task task = new Task();
			task.setDescription(devicesRequest.getDescription());

			task.setCreatedBy(devicesRequest.getUserDescriptor());
			// Every monitoring task is recurring with interval 1, whatever schedule the caller
			// passed.
			task.setRecurring(true);
			task.setInterval(1);
			task.setCollectionSize(collectionSize);

			String discoverView = devicesRequest.getDiscoverDeviceView();
            logger.info("discovery view type.."+discoverView);
			// A null view throws NullPointerException here, which the catch turns into error 2012.
			// A view matching none of the four names leaves the task name unset and keeps the
			// caller's schedule.
			if (discoverView.equalsIgnoreCase("serverview")) {
				task.setName(devicesRequest.getName() + "_Server");
				// The schedule is "0@" followed by the stored interval with "000" appended, so an
				// interval of 15 gives "0@15000".
				schedule = "0@"	+ scomintegrationRepository.getDiscoveryInterval("Server") + "000";
			}
			else if (discoverView.equalsIgnoreCase("chassisview")) {
				task.setName(devicesRequest.getName() + "_Chassis");
				schedule = "0@"+ scomintegrationRepository.getDiscoveryInterval("Chassis")+ "000";
			} else if (discoverView.equalsIgnoreCase("networkswitchview")) {
				task.setName(devicesRequest.getName() + "_NetworkSwitch");
				schedule = "0@"+ scomintegrationRepository.getDiscoveryInterval("Network Switches")+ "000";
			} else if (discoverView.equalsIgnoreCase("me4storageview")) {
				task.setName(devicesRequest.getName() + "_ME4Storage");
				schedule = "0@"+ scomintegrationRepository.getDiscoveryInterval("ME4 Storage")+ "000";
			}

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			Console console = new Console();
			console.setNetworkAddress(devicesRequest.getConsoleContextParam()
					.getHostName());
			ConsoleEntity consoleEntity = new ConsoleEntity();
			// The entity is always typed SERVER_GROUP and points at the group's discovery id,
			// whichever device view was chosen.
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(group.getDiscoveryGroupId());
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
			task.setSchedule(schedule);

			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.DISCOVERYFORMONITORING);
			taskType.setId(TaskTypeEnum.DISCOVERYFORMONITORING.getId());
			task.setTaskType(taskType);

			return task;

		} catch (Exception ee) {
			logger.error(
					"schedule Monitoring Job threw exception: "
							+ ee.getMessage(), ee);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(2012);
			ex.addAttribute(ee.getMessage());
			throw ex;
		}
	}
}
