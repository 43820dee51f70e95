/*
 * Builds the device list for a firmware update of one scheduled group and creates the subtasks
 * that update those devices. getDevices reads the group id and the console address from the first
 * console entity. For each scheduled device it loads the full records and treats the device as a
 * server, a named chassis or a fallback entry. It sets a task name, the IP fields and a hotfix
 * share update path, which ChasisUpdateGroupSubTask.processTask uses to pick its branch.
 * getNewChildTask gives each subtask this task's managers and the same group id.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ChasisUpdateGroupTask extends FirmwareUpdateGroupTask {
	private static final Logger logger = Logger.getLogger(ChasisUpdateGroupTask.class);

	/**
	 * Only NGM is compared, through toString and case-insensitively, so a chassis type string such
	 * as "ngm" also selects the chassis update path.
	 */
	private enum CHASSIS_TYPE {
		NGM, CMC;
	}

	@Override
	protected String getTaskGroupName() {
		return "Firmware Update";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		ChasisUpdateGroupSubTask subTask = new ChasisUpdateGroupSubTask();
		subTask.setUpdateMethod(getUpdateMethod());
		subTask.setUpdateSource(getUpdateSouce());
		subTask.setProvisionRepository(this.provisionRepository);
		subTask.setFwUpdateMgr(fwUpdateMgr);
		subTask.setJobTrackMngr(jobTrackMngr);
		subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
		subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
		subTask.setNfsRepoLocation(nfsRepoLocation);
		subTask.setRefreshInventoryMgr(refreshInventoryMgr);
		subTask.setComparisonService(comparisonService);
		// The group task id is the entity id of the first console entity, so an empty console
		// entity list fails here with an IndexOutOfBoundsException.
		subTask.setGroupTaskID(task.getConsoleEntities().get(0).getEntityId());

		return subTask;
	}

	@Override
	public List<Device> getDevices() {

		logger.info("Calling getDevices for Chasis firmware update task");

		LinkedList<Device> devices = new LinkedList<>();
		List<ConsoleEntity> entities = null;
		entities = task.getConsoleEntities();
		// This address filters hosts by console: a host whose first console FQDN differs from it
		// is skipped below.
		String consoleAddr=entities.get(0).getConsole().getNetworkAddress();
		logger.info("ConsoleAddr: " + consoleAddr);
		Device dev = null;
		Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0).getEntityId());
		logger.info("Chassis Firmware Group Task :: Devices are " + servers);
		for (InfrastructureDevice server : servers) {
			dev = new Device();
			
				if(logger.isDebugEnabled())
				logger.info("Device identity/svctag is: " + server.getDeviceId() + "/" + server.getServiceTag());
			// The loop variable is replaced with the fully loaded record, and every later read of
			// device management, service tag and identifier uses this object.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
			try {
				logger.info("device id:"+server.getDeviceId());
				ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(server.getDeviceId());
				ChassisDevice chassisDevice=serverDeviceRepository.findFullChassisObjectById(server.getDeviceId());
				
			logger.info("infradevice: " + infraDevice);
			logger.info("chasisDevice: " + chassisDevice);
				if (infraDevice != null) {
					logger.info("Calling Server Firmware Update");
					
					if (infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()) {
						// A null console address skips every host, and comparison is
						// case-insensitive, so "CONSOLE.example" matches a host FQDN of
						// "console.example".
						if(!(consoleAddr != null && consoleAddr.equalsIgnoreCase(infraDevice.getHost().get(0).getConsoleFqdn()))){
							//skip if the host is not part of this console 
							continue;
						}
						dev.setIsHost(true);
						dev.setTaskName(infraDevice.getHost().get(0).getHostName());
					} else {
						// A server with no host entries is named after its first management IP.
						dev.setTaskName(server.getDeviceManagement().get(0).getIpAddress());
					}
					dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER.getValue());
					dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
					dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());

				} else if (chassisDevice != null && chassisDevice.getHost_name()!=null) {

					// Check if its a NGM Or CMC
					logger.info("Calling NGM Chassis Firmware Update");
					dev.setIsHost(true);
					dev.setTaskName((chassisDevice.getHost_name()));
					// Only an NGM chassis gets the CHASSIS path; any other chassis keeps a null
					// path, which the subtask treats as a CMC device and only logs a message for.
					if (chassisDevice.getChassis_type() != null && !chassisDevice.getChassis_type().isEmpty() && chassisDevice.getChassis_type().equalsIgnoreCase(CHASSIS_TYPE.NGM.toString())) {
						dev.setHotfixShareUpdatePath(DeviceTypeEnum.CHASSIS.getValue());

					}
					dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
					dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());

				} else {
					logger.info("Other than Server or NGM Chassis");
					// Null parts become empty strings, so service tag "ABC123" with a null
					// identifier yields "ABC123", which is then used as both the name and the IP.
					String serviceTag = server.getServiceTag() != null ? server.getServiceTag() : "";
					String identifier = server.getIdentifier() != null ? server.getIdentifier() : "";
					String deviceName = serviceTag + identifier;
					dev.setTaskName(deviceName);
					dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER.getValue());
					dev.setIP(deviceName);
					dev.setIdracIP(deviceName);
				}
				// This name is temporary, because the name is set again to the service tag after
				// the try block.
				dev.setName(dev.getTaskName());
				logger.info("device name - final:::: " + dev.getName());
			} catch (Exception ex) {
				// A lookup failure skips the device so it is not added partly filled.
				logger.error("Exception occurred in fetching the host name for device: " + server.getDeviceId(), ex);
				continue;
			}

			dev.setInfradeviceId(server.getDeviceId());
			dev.setName(server.getServiceTag());

			// A credential lookup failure is only logged, and the device is still added without a
			// login name or password.
			try {
				IDRACInfo idracInfo = getInventoryService()
						.getIDracInfoForHostIP(server.getDeviceManagement().get(0).getIpAddress());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());

			} catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for IP :: " + e.getMessage());
			}
			// Devices are appended in the iteration order of the scheduled-device set.
			devices.add(dev);
			if(logger.isDebugEnabled())
			logger.debug("Device identity/svctag is: " + dev.getName());

		}

		return devices;
	}

	@Override
	protected String getTaskExecutorName() {
		return "chasisFirmwareUpdateThreadPool";
	}
}
