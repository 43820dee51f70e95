/*
 * Chassis firmware update group task. getDevices turns every device scheduled for the task's first
 * console entity into a Device carrying its service tag, management IP and iDRAC credentials.
 * getNewChildTask builds a ChasisUpdateGroupSubTask with the update method, the source and the
 * shared managers. The first console entity's ID serves both as the scheduling key and as the sub
 * task's groupTaskID, so the task needs at least one console entity.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ChasisUpdateGroupTask extends FirmwareUpdateGroupTask {
	private static final Logger logger = Logger.getLogger(ChasisUpdateGroupTask.class);
	
	@Override
	protected String getTaskGroupName() {
		return "Firmware Update";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		
		ChasisUpdateGroupSubTask subTask = new ChasisUpdateGroupSubTask();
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
		// This is the same entity ID that getDevices uses to look up the scheduled devices.
		subTask.setGroupTaskID(((ConsoleEntity)this.task.getConsoleEntities().get(0)).getEntityId());
		return subTask;
	}
	
	@Override
	public List<Device> getDevices() {
		
		if(logger.isDebugEnabled()){
			logger.debug("Calling getDevices for Chasis firmware update task");
		}
		
		LinkedList<Device> devices = new LinkedList<Device>();
		
		List<ConsoleEntity> entities = this.task.getConsoleEntities();
		
		Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0).getEntityId());

	
		logger.info("Chasis Firmware Group Task :: Devices are "+servers);
		
		for(InfrastructureDevice server : servers){
			
			Device dev = new Device();
			if(logger.isDebugEnabled()){
			logger.debug("Device identity/svctag is: " + server.getDeviceId() + "/"
					+ server.getServiceTag());
			}
			// The scheduled set entry is replaced by the full object loaded by ID, which supplies
			// the device management list read below.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
			dev.setInfradeviceId(server.getDeviceId());
			dev.setName(server.getServiceTag());
			
			// Only the first management entry is used, for both the host IP and the iDRAC IP.
			dev.setIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
			dev.setIdracIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
			try {
				IDRACInfo idracInfo = getInventoryService().getIDracInfoForHostIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());
			} catch (Exception e) {
				// A failed credential lookup is only logged; the device is still added, with no
				// login name or password set.
				logger.error("Error while getting Idrac inforamtion from inventory service for IP");
			}
			
				devices.add(dev);
				if(logger.isDebugEnabled()){
				logger.debug("Device identity/svctag is: " + dev.getName());
				}
				
		}
		
		return devices;
	}
	
	@Override
	protected String getTaskExecutorName() {
		// Executor name reported to the base task; the cluster task uses a different one.
		return "chasisFirmwareUpdateThreadPool";
	}

}
