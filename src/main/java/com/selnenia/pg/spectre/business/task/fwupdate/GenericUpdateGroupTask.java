/*
 * Builds the device list and the child tasks for a generic group firmware update. getDevices loads
 * every device scheduled for the group named by the task's first console entity. It turns each one
 * into a Device carrying its service tag, its first management IP, iDRAC credentials from the
 * inventory service, and a host name and task name. getNewChildTask gives each child the same
 * collaborators, the same update source and method, and the group ID from that same first console
 * entity. Both methods therefore need the task to have at least one console entity, and the
 * child's checks apply to the same group that produced the device list.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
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

/*
 * Parent task for the generic group firmware update: fetches the
 * scheduled hosts/chassis and submits a child task for each of them.
 */
public class GenericUpdateGroupTask extends FirmwareUpdateGroupTask {
	private static final Logger logger = Logger
			.getLogger(GenericUpdateGroupTask.class);

	@Override
	protected String getTaskGroupName() {
		return "Firmware Update";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		GenericUpdateGroupSubTask subTask = new GenericUpdateGroupSubTask();
		subTask.setUpdateMethod(getUpdateMethod());
		subTask.setUpdateSource(getUpdateSouce());
		subTask.setProvisionRepository(provisionRepository);
		subTask.setFwUpdateMgr(fwUpdateMgr);
		subTask.setJobTrackMngr(jobTrackMngr);
		subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
		subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
		subTask.setNfsRepoLocation(nfsRepoLocation);
		subTask.setRefreshInventoryMgr(refreshInventoryMgr);
		subTask.setComparisonService(comparisonService);
		// This is the same entity ID that getDevices passes to getAllFwScheduledDevices, so each
		// child's updatability check uses the group whose devices it receives.
		subTask.setGroupTaskID((task.getConsoleEntities().get(0)).getEntityId());
		return subTask;
	}

	@Override
	public List<Device> getDevices() {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling getDevices for Generic group firmware update task");
		}
		LinkedList<Device> devices = new LinkedList<Device>();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		// The returned list follows the iteration order of this set. One Device is built per
		// scheduled device, except those skipped below for having no management entry.
		Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0)
						.getEntityId());
		logger.info("Generic Firmware Group Task :: Devices are "+servers);
		for (InfrastructureDevice server : servers) {
			Device dev = new Device();
			if (logger.isDebugEnabled()) {
				logger.debug("Device identity/svctag is: "
						+ server.getDeviceId() + "/"
						+ server.getServiceTag());
			}
			ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(server.getDeviceId());
			// The host name comes from the first linked host if there is one. If there is none but
			// management entries exist, it is set to an empty string. If neither exists, it stays
			// unset.
			if((null!=serverDevice)&& (null != serverDevice.getHost()) && !serverDevice.getHost().isEmpty()){
				dev.setHostName((serverDevice.getHost().get(0)).getHostName());
				logger.info("set Host Name ");
			}
			else if( (null != serverDevice) && null != serverDevice.getDeviceManagement()
					&& !serverDevice.getDeviceManagement().isEmpty()){
				dev.setHostName("");
				logger.info("set Host Name as empty ");
			}
			
			// The scheduled entry is replaced by the full infrastructure object, and every later
			// step in the loop reads from this reloaded object.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
			try{
				logger.debug("device id:"+server.getDeviceId());	
				ServerDevice infraDevice=serverDeviceRepository.findFullObjectById(server.getDeviceId());
				ChassisDevice chassisDevice=serverDeviceRepository.findFullChassisObjectById(server.getDeviceId());
				logger.debug("infradevice:"+infraDevice);
				logger.debug("chasisDevice:"+chassisDevice);
				// The task name is chosen in this order: the first host's name, then the chassis
				// host name (both of which also mark the device as a host), then the first
				// management IP address.
				if( (null!= infraDevice) && (null != infraDevice.getHost()) && !infraDevice.getHost().isEmpty())
				{
					dev.setIsHost(true);
					dev.setTaskName((infraDevice.getHost().get(0)).getHostName());
				}
				else if((null!= chassisDevice) && (null != chassisDevice.getHost_name()))
				{		
					dev.setIsHost(true);
					dev.setTaskName(chassisDevice.getHost_name());
				}
				else
				{
					dev.setTaskName((server.getDeviceManagement().get(0)).getIpAddress());
				}
				logger.debug("device name:"+dev.getName());
			}
			catch(Exception e) {
				// Any failure while choosing the name is logged at debug level and swallowed,
				// including an empty management list at the IP fallback. The device then keeps no
				// task name and continues through the steps below.
				logger.debug("Exception occurred in fetching the host name");
			}
			// This check runs after the name lookup, so a device can reach it with its task name
			// unset and still be skipped here.
			if (null == server.getDeviceManagement() || server.getDeviceManagement().isEmpty()) {
				logger.error("No management entry found for device " + server.getDeviceId() + ", skipping it");
				continue;
			}
			dev.setInfradeviceId(server.getDeviceId());
			dev.setName(server.getServiceTag());
			// The first management IP serves as both device IP and iDRAC IP; a device with no
			// management entry is skipped above.
			dev.setIP((server.getDeviceManagement().get(0)).getIpAddress());
			dev.setIdracIP((server.getDeviceManagement().get(0)).getIpAddress());
			try{
    			// Missing iDRAC credentials are only logged, so the device is still added with no
    			// login name or password and the sub task fails it for the missing login.
    			IDRACInfo idracInfo=getInventoryService().getIDracInfoForHostIP((server.getDeviceManagement().get(0)).getIpAddress());
    			dev.setLoginName(idracInfo.getUserName());
    			dev.setLoginPassword(idracInfo.getPassword());
    		}catch(Exception e){
    			logger.error("Error while getting Idrac inforamtion from inventory service for device "
    					+ server.getDeviceId(), e);
    		}
			// Devices are appended in loop order and returned as a LinkedList.
			devices.add(dev);
			if (logger.isDebugEnabled()) {
				logger.debug("Device identity/svctag is: "
						+ dev.getName());
			}
		}
		return devices;
	}
	
	@Override
	protected String getTaskExecutorName() {
		// The executor name is the only scheduling detail this class overrides; the name of the
		// task group comes from getTaskGroupName.
		return "genericGroupFirmwareUpdateThreadPool";
	}

}
