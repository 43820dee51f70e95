/*
 * Runs a cluster firmware update as a group task whose work is handed to ClusterUpdateGroupSubTask
 * instances. getDevices uses the id of the task's first console entity to fetch the scheduled
 * servers and the scheduled group, and records the group's id and name on this task. It then turns
 * one server into a Device carrying its management IP and iDRAC login. getNewChildTask copies the
 * shared managers and those group values into each new sub task, so a sub task sees the group id
 * and name only if getDevices ran before it was created.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class is used for processing cluster firmware update tasks 
 *
 */
public class ClusterUpdateGroupTask extends FirmwareUpdateGroupTask {
	private static final Logger logger = Logger.getLogger(ClusterUpdateGroupTask.class);
	
	@Override
	protected String getTaskGroupName() {
		return "Firmware Update";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		
		ClusterUpdateGroupSubTask subTask = new ClusterUpdateGroupSubTask();
		subTask.setUpdateMethod(getUpdateMethod());
		subTask.setUpdateSource(getUpdateSouce());
		subTask.setConnectionProfileMgr(connectionProfileMgr);
		subTask.setProvisionRepository(provisionRepository);
		subTask.setFwUpdateMgr(fwUpdateMgr);
		subTask.setJobTrackMngr(jobTrackMngr);
		subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
		subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
		subTask.setNfsRepoLocation(nfsRepoLocation);
		subTask.setRefreshInventoryMgr(refreshInventoryMgr);
		subTask.setComparisonService(comparisonService);
		// The group task id comes from the first console entity, so the task must carry at least
		// one; List.get(0) on an empty list throws IndexOutOfBoundsException.
		subTask.setGroupTaskID(((ConsoleEntity)this.task.getConsoleEntities().get(0)).getEntityId());
		
		//add all the required beans to the subtask
		subTask.setIntegrationGateway(integrationGateway);
		subTask.setPasswordHelper(passwdHelper);
		subTask.setRegisteredSCVMMRepo(registeredSCVMMRepo);
		// These two values are whatever getDevices last stored on this task, not a fresh lookup.
		subTask.setClusterUpdateGroupId(clusterUpdateGroupId);
		subTask.setClusterUpdateGroupName(clusterUpdateGroupName);
		subTask.setInfrastructureDAO(infrastructureDAO);
		return subTask;
	}
	
	@Override
	public List<Device> getDevices() {
		if(logger.isDebugEnabled()){
			logger.debug("Calling getDevices for Cluster firmware update task");
		}
		//add infrastructure device for sub group task
		LinkedList<Device> devices = new LinkedList<Device>();
		
		List<ConsoleEntity> entities = this.task.getConsoleEntities();
		
		// Which server comes "first" below depends on this Set's iteration order, not on any sort
		// done here.
		Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0).getEntityId());
		
		//CAU
		InfrastructureGroup infraGroup = updatableGroupMngr.getFwScheduledGroup(entities.get(0).getEntityId());
		String groupName = infraGroup.getGroupName();
		long groupId = infraGroup.getGroupId();
		logger.info("CAU::Cluster Firmware Group Task :: Group name is:   "+groupName);
		logger.info("CAU::Cluster Firmware Group Task :: Group id is:   "+groupId);
		// The group id and name are kept on this task so getNewChildTask can pass them on to the
		// sub task.
		this.setClusterUpdateGroupId(groupId);
		this.setClusterUpdateGroupName(groupName);
		//CAU
	
		logger.info("Cluster Firmware Group Task :: Devices are "+servers);
		
		// Only the first scheduled device is handed to the sub task
		Iterator iterator = servers.iterator();
		// With no scheduled servers the method returns an empty list.
		if(iterator.hasNext()){
			InfrastructureDevice server = (InfrastructureDevice)iterator.next();
			Device dev = new Device();
			logger.info("Device identity/svctag is: " + server.getDeviceId() + "/"
					+ server.getServiceTag());
			// The summary object is replaced by the one the DAO loads by id, and the IP below is
			// read from that loaded object's first DeviceManagement entry.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());
			dev.setInfradeviceId(server.getDeviceId());
			dev.setName(server.getServiceTag());
			
			dev.setIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
			// The same management address is used both as the device IP and as the iDRAC IP.
			dev.setIdracIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
			try {
				// The iDRAC user name and password are looked up by that address.
				IDRACInfo idracInfo = getInventoryService().getIDracInfoForHostIP(((DeviceManagement) (server.getDeviceManagement().get(0))).getIpAddress());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());
			} catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for IP", e);
				// On any lookup failure the list is returned before the add, so it comes back
				// empty and no device is handed on.
				return devices;
			}
			devices.add(dev);
			logger.info("Device identity/svctag is: " + dev.getName());
			logger.info("Returning from getDevices().......");	
		}
		return devices;
	}
	
	@Override
	protected String getTaskExecutorName() {
		// Sub tasks run on the executor registered under this name.
		return "clusterFirmwareUpdateThreadPool";
	}
}
