/*
 * Runs a firmware update as a group task over every host whose firmware update record is pending
 * for one console. setupDataForTask fetches the collaborating beans from the application context,
 * loads the pending records, resolves each one to a device, marks it in progress and saves the
 * records. getDevices then posts an event and a user-facing log message with the host count, and
 * returns that list. getNewChildTask gives each per-host subtask the beans gathered in setup, so
 * setupDataForTask must run before the other two or hosts and the beans are still null.
 */
package com.selnenia.pg.spectre.business.task.firmwareupdate;

import com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType;
import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.VMConsoleRepository;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateMgr;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.RacadmCommandsRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class FirmwareUpdateGroupTask extends SpectreBaseTask {
	private static Logger logger = Logger.getLogger(FirmwareUpdateGroupTask.class);
	private List<Device> hosts = null;
	private FirmwareUpdateRepository firmwareUpdateRepository = null;
	private RacadmCommandsRepository racadmCommandsRepository = null;
	private FirmwareUpdateMgr firmwareUpdateMgr = null;
	private ProvisionMgr provisionMgr = null;
	private ServerConfigurationRepository serverConfigurationDAO = null;
	private String consoleNetworkAddress = null;
	private VMConsoleRepository vmConsoleRepository = null;
	private HardwareUpdateService hardwareUpdateService = null;
	/**
	 * Resolved when the instance is built, unlike the other beans, which are only fetched in
	 * setupDataForTask.
	 */
	private EventService notifier = (EventService) appContext.getBean("eventService");
	private Event customEvent = null;

	@Override
	protected List<Device> getDevices() {
		// A new event is created on each call, with the console address set during setup as its
		// source.
		customEvent = notifier.CreateCustomEvent(CommonConstants.VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID);
		customEvent.setSourceName(consoleNetworkAddress);
		// An empty list is still returned; only the event text and the log level differ. With
		// three hosts the else branch posts "Preparing Firmware update for 3 host(s)." and logs at
		// info level.
		if (hosts.size() == 0) {
			customEvent.setMessage("No Hosts to run firmware update");
			notifier.PostEvent(customEvent);
			
			String msg = FriendlyLogMessage.createLogMessage("NO_HOSTS_FOR_FIRMWAREUPDATE", new String[0]);
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		} else {
			customEvent.setMessage("Preparing Firmware update for " + hosts.size() + " host(s).");
			notifier.PostEvent(customEvent);
			
			String msg = FriendlyLogMessage.createLogMessage("FIRMWARE_UPDATE_START", new String[]{Integer.toString(hosts.size())});
	        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		
		return hosts;
	}

	@Override
	protected void setupDataForTask() {
		firmwareUpdateRepository = ((FirmwareUpdateRepository) appContext.getBean("firmwareUpdateRepository"));
		racadmCommandsRepository = ((RacadmCommandsRepository) appContext.getBean("racadmCommandsDAO"));
		firmwareUpdateMgr = (FirmwareUpdateMgr) appContext.getBean("firmwareUpdateMgr");
		serverConfigurationDAO =  ((ServerConfigurationRepository) appContext.getBean("serverConfigurationDAO"));
		vmConsoleRepository = (VMConsoleRepository) appContext.getBean("vCenterAdaptorDAO");
		hardwareUpdateService = ((HardwareUpdateService) appContext.getBean("hardwareUpdateService"));
		provisionMgr = (ProvisionMgr) appContext.getBean("provisionService");
		hosts = new LinkedList<Device>();
		// Only the first console entity is read, so an empty console entity list throws here
		// before any record is loaded.
		consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
		// Only records in PENDING status for this console are picked up, so records already moved
		// to IN_PROGRESS are not gathered again.
		List<FirmwareUpdate> firmwareUpdates = firmwareUpdateRepository.getFirmwareUpdatesByStatus(FirmwareUpdateStatus.PENDING, consoleNetworkAddress);
		for (FirmwareUpdate firmwareUpdate : firmwareUpdates) {
			// The record's id, turned into a string, is passed as the device name, looked up with
			// in-band credentials.
			Device host = this.findDeviceByName(firmwareUpdate.getId()+"", CredentialType.InBandCredential);
			// The status changes only on the in-memory record; nothing is stored until the single
			// batch save below, so an exception inside the loop leaves every record still pending.
			firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.IN_PROGRESS.value());			
			hosts.add(host);
		}
		
		firmwareUpdateRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);
	}

	@Override
	protected String getTaskGroupName() {
		return TaskTypeEnum.FIRMWARE_UPDATE.getLabel();
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask() {
		// Every subtask receives the same repository and manager instances that this group task
		// fetched, not copies of its own.
		FirmwareUpdateGroupSubTask subtask = new FirmwareUpdateGroupSubTask();
		subtask.setFirmwareUpdateRepository(firmwareUpdateRepository);
		subtask.setRacadmCommandsRepository(racadmCommandsRepository);
		subtask.setFirmwareUpdateMgr(firmwareUpdateMgr);
		subtask.setServerConfigurationDAO(serverConfigurationDAO);
		subtask.setVmConsoleRepository(vmConsoleRepository);
		subtask.setHardwareUpdateService(hardwareUpdateService);
		subtask.setProvisionMgr(provisionMgr);
		return subtask;
	}
}
