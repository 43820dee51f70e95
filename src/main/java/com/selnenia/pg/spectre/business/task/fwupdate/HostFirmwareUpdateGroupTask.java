package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class is used as a task to update the firmware of multiple discovered servers.
 * Servers are updated by creating sub tasks.
 * 
 */
public class HostFirmwareUpdateGroupTask extends FirmwareUpdateGroupTask{

	private static final Logger logger = Logger
			.getLogger(HostFirmwareUpdateGroupTask.class);	

	/**
	 * Method to get the task group Name; this is used for the tracking information from  
	 * progress service.
	 * 
	 * @return Task Group Name
	 */
	@Override
	protected String getTaskGroupName() {
		return "Firmware Update";
	}

	/**
	 * Builds one child task per device, passing on the group's update settings and managers. The
	 * new child is a HostFirmwareUpdateGroupSubTask.
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		HostFirmwareUpdateGroupSubTask subTask = new HostFirmwareUpdateGroupSubTask();
    	subTask.setUpdateMethod(getUpdateMethod());
    	// The update source getter is called by its spelling in the parent class, getUpdateSouce.
    	subTask.setUpdateSource(getUpdateSouce());
    	subTask.setProvisionRepository(provisionRepository);
    	subTask.setFwUpdateMgr(fwUpdateMgr);
    	subTask.setJobTrackMngr(jobTrackMngr);
    	subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
    	subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
    	subTask.setNfsRepoLocation(nfsRepoLocation);
    	subTask.setRefreshInventoryMgr(refreshInventoryMgr);
    	subTask.setComparisonService(comparisonService);
    	// Only the first console entity's id is used as the group task id, so the task must carry
    	// at least one console entity or this throws.
    	subTask.setGroupTaskID(task.getConsoleEntities().get(0).getEntityId());
    	return subTask;
	}

	/**
	 * Method to return the name of the task executor
	 * 
	 * @return name of Executor service
	 */
	protected String getTaskExecutorName() {
		return "hostFirmwareUpdateThreadPool";
	}

	/**
	 * Lists the devices scheduled for firmware update in this group, reading host names and iDRAC
	 * credentials for each one. A device is skipped when it has a host whose console FQDN
	 * differs from this console's network address, when its host lookup fails, or when it has no
	 * management entry.
	 */
	@Override
	public List<Device> getDevices() {
		if(logger.isDebugEnabled()){
		logger.debug("Calling getDevices for Host firmware update task");
		}
		 LinkedList<Device> devices = new LinkedList<Device>(); 
		 Device dev;
		 List<ConsoleEntity> entities= task.getConsoleEntities();
		 // The match against a host's console FQDN ignores case. A different console FQDN drops
		 // the device from the list.
		 String consoleHostName=task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
         Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0).getEntityId());
         logger.info("Host Firmware Group Task :: Devices are "+servers);
		 for (InfrastructureDevice server : servers) {
			
			dev = new Device();
			if(logger.isDebugEnabled())
				logger.debug("Device identity/svctag is: "+server.getDeviceId()+"/"+server.getServiceTag());

			// Reloads the full record so that the device management entries and the service tag
			// are filled in. The IP lookups below read only the first device management entry.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
			try{
				logger.debug("device id:"+server.getDeviceId());
				ServerDevice infraDevice =serverDeviceRepository.findFullObjectById(server.getDeviceId());			
				ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById((server.getDeviceId()));
				logger.debug("infradevice:"+infraDevice);
				logger.debug("chasisDevice:"+chassisDevice);
			// A server host takes priority over a chassis host name. When neither exists, the task
			// name falls back to the management IP.
			if(infraDevice !=null && infraDevice.getHost() !=null && !infraDevice.getHost().isEmpty()){
				if(consoleHostName != null && consoleHostName.equalsIgnoreCase(infraDevice.getHost().get(0).getConsoleFqdn())){
					
					dev.setIsHost(true);
					dev.setTaskName(infraDevice.getHost().get(0).getHostName());
				}else{
					continue;
				}
			}
			else if(chassisDevice != null && chassisDevice.getHost_name() != null){
				dev.setIsHost(true);
				dev.setTaskName(chassisDevice.getHost_name());
			}
			else{
				
				dev.setTaskName(server.getDeviceManagement().get(0).getIpAddress());
			}
			logger.debug("device name:"+dev.getName());
			}catch (Exception e) {
				logger.error("Exception occurred in fetching the host name", e);
				continue;
			}
			if (null == server.getDeviceManagement() || server.getDeviceManagement().isEmpty()) {
				logger.error("No management entry found for device " + server.getDeviceId() + ", skipping it");
				continue;
			}
			dev.setInfradeviceId(server.getDeviceId());
			dev.setName(server.getServiceTag());
			dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
			dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
			try {
				IDRACInfo idracInfo = getInventoryService().getIDracInfoForHostIP(server.getDeviceManagement().get(0).getIpAddress());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());
			} catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for device "
						+ server.getDeviceId(), e);
			}
			devices.add(dev);
			if(logger.isDebugEnabled())
				logger.debug("Device identity/svctag is: "+dev.getName());
		}
		return devices;
	}

}
