/*
 * Runs a cluster firmware update as one request for the whole cluster, not one request per server.
 * getDevices reads the scheduled group, takes the cluster FQDN from the group name and records the
 * group id and name through setters. It returns at most one Device, named after the cluster and
 * carrying the credentials of the first device from the scheduled set. getNewChildTask passes
 * clusterUpdateGroupId, clusterUpdateGroupName and the shared managers and repositories to the
 * subtask. It is meant to follow getDevices so that the group values are already set.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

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
		subTask.setProvisionRepository(this.provisionRepository);
		subTask.setFwUpdateMgr(fwUpdateMgr);
		subTask.setJobTrackMngr(jobTrackMngr);
		subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
		subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
		subTask.setNfsRepoLocation(nfsRepoLocation);
		subTask.setRefreshInventoryMgr(refreshInventoryMgr);
		subTask.setComparisonService(comparisonService);
		// The group task id comes from the first console entity, and an empty entity list throws
		// IndexOutOfBoundsException.
		subTask.setGroupTaskID(task.getConsoleEntities().get(0).getEntityId());
		subTask.setIntegrationGateway(integrationGateway);
		subTask.setPasswordHelper(this.passwdHelper);
		subTask.setRegisteredSCVMMRepo(registeredSCVMMRepo);
		subTask.setClusterUpdateGroupId(clusterUpdateGroupId);
		subTask.setClusterUpdateGroupName(clusterUpdateGroupName);
		subTask.setInfrastructureDAO(infrastructureDAO);
		subTask.setConsoleFQDN(getConsoleFQDN());
		subTask.setConnectionProfileDAO(connectionProfileDAO);
		subTask.setServerDeviceRepository(serverDeviceRepository);

		logger.info("In ClusterUpdateGroupTask().  Console fqdn is: "+
				task.getConsoleEntities().get(0).getConsole().getNetworkAddress());
		return subTask;
	}

	@Override
	public List<Device> getDevices() {

		if(logger.isDebugEnabled())
		logger.debug("Calling getDevices for Cluster firmware update task");

		LinkedList<Device> devices = new LinkedList<>();
		List<ConsoleEntity> entities = null;
		entities = task.getConsoleEntities();
		Device dev = null;
		Set<InfrastructureDevice> servers = updatableGroupMngr.getAllFwScheduledDevices(entities.get(0).getEntityId());
		// The group is dereferenced without a check, so a null result ends getDevices with a
		// NullPointerException.
		InfrastructureGroup infraGroup = updatableGroupMngr.getFwScheduledGroup(entities.get(0).getEntityId());
		String groupName = infraGroup.getGroupName();
		long groupId = infraGroup.getGroupId();
		logger.info("CAU::Cluster Firmware Group Task :: Group name is:   " + groupName);
		logger.info("CAU::Cluster Firmware Group Task :: Group id is:   " + groupId);

		// extract cluster fqdn from group name - group name pattern is:
		// Cluster_cluster01.example_Group
		// since the pattern is as above, no other delimiter in the middle, we
		// should be fine getting the
		// cluster FQDN.
		String clusterFQDN = groupName.split("Cluster_")[1];
		clusterFQDN = clusterFQDN.split("_Group")[0];

		setClusterUpdateGroupId(groupId);
		setClusterUpdateGroupName(groupName);

		logger.info("Cluster Firmware Group Task :: Devices are " + servers);

		// Which device counts as first depends on the iteration order of the set, and an empty set
		// returns an empty list.
		for (Iterator<InfrastructureDevice> iterator = servers.iterator(); iterator.hasNext();) {
			InfrastructureDevice server = iterator.next();

			// only first device shall be processed since a single request is to
			// be proned
			// for the entire cluster.
			dev = new Device();

			logger.info("Device identity/svctag is: " + server.getDeviceId() + "/" + server.getServiceTag());
			// The full record is reloaded so that its device management list can be read for the
			// credential lookup.
			server = infrastructureDAO.findFullObjectByID(server.getDeviceId());

			dev.setInfradeviceId(server.getDeviceId());
			dev.setIsHost(true);
			// The cluster FQDN, not the server's own name, becomes the task name that identifies
			// this single request.
			dev.setTaskName(clusterFQDN);

			// The credentials come from the iDRAC entry for the first management IP, and a lookup
			// failure is logged while the device is still returned without them.
			try {
				IDRACInfo idracInfo = getInventoryService()
						.getIDracInfoForHostIP(server.getDeviceManagement().get(0).getIpAddress());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());

			} catch (Exception e) {
				logger.error("Error while getting Idrac inforamtion from inventory service for device "
						+ server.getDeviceId(), e);
			}
			devices.add(dev);
			logger.info("Device identity/svctag is: " + dev.getName());
			logger.info("Returning from getDevices().......");
			break;
		}
		return devices;
	}

	@Override
	protected String getTaskExecutorName() {
		return "clusterFirmwareUpdateThreadPool";
	}

}
