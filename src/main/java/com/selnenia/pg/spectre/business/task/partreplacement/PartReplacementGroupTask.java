/*
 * Builds the device list for a part-replacement group task and equips each child sub-task with
 * shared beans. setupDataForTask pulls the beans from the application context, so it must run
 * before getDevices or getNewChildTask, which dereference them. getDevices reads the
 * part-replacement configurable servers for the first console entity, names each Device after a
 * host name or its iDRAC IP, and fills credentials from inventory. A device is dropped when that
 * credential lookup throws. cleanUp then releases the manager, repository and inventory
 * references.
 */
package com.selnenia.pg.spectre.business.task.partreplacement;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.partreplacement.PartReplacementMgr;
import com.selnenia.pg.spectre.business.partreplacement.PartReplacementRepository;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class PartReplacementGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger.getLogger(PartReplacementGroupTask.class);
	private PartReplacementMgr partReplacementMgr = null;
	private PartReplacementRepository repository = null;
	private InventoryService inventoryService = null;
	private ServerDeviceRepository serverDeviceRepository = null;
    private TetrisLicenseManager tejasLicenseManagerImpl;
	
	LinkedList<Device> list = new LinkedList<Device>();

	@Override
	protected List<Device> getDevices() {
		logger.info("Inside getDevices  PartReplacementGroupTask ...");
		if (logger.isDebugEnabled()) {
			logger.debug("Calling getDevices for part replacement task");
		}
		List<Device> devices = new LinkedList<Device>();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		// Only the first console entity's id selects the servers; an empty entity list makes
		// get(0) throw IndexOutOfBoundsException before any device is built.
		List<PartReplacementDetail> servers = repository
				.getAllPRConfigurableHosts(entities.get(0).getEntityId());
		
		logger.info("PartReplacementGroupTask  servers.size()..." + servers.size());
		for (PartReplacementDetail entity : servers) {
			Device dev = new Device();
			if (logger.isDebugEnabled()) {
				logger.info("Device identity/svctag is: " + entity.getServerId() + "/");
			}
			try {
				logger.debug("device id:" + entity.getServerId());
				
				// Both lookups use the same server id, one for a full server record and one for a
				// chassis record; either may be null.
				ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(entity.getServerId());
				ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(entity.getServerId());
				logger.debug("infradevice:" + infraDevice);
				logger.debug("chasisDevice:" + chassisDevice);
				// Task name precedence: the first Host's name on the server record, else the
				// chassis host_name, else the iDRAC IP. For example, a server with no hosts and a
				// null chassis host_name gets its iDRAC IP as task name.
				if (infraDevice != null && (infraDevice.getHost() != null) && !infraDevice.getHost().isEmpty()) {
					dev.setIsHost(true);
					dev.setTaskName(infraDevice.getHost().get(0).getHostName());
				} else if (chassisDevice != null && chassisDevice.getHost_name() != null) {
					dev.setIsHost(true);
					dev.setTaskName(chassisDevice.getHost_name());
				} else
					dev.setTaskName(entity.getiDracIP());
				logger.debug("device name:" + dev.getName());
			} catch (Exception e) {
				logger.debug("Exception occurred in fetching the host name");
			}
			// These fields come straight from the detail row and the first entity, so they are set
			// even when the name lookup above failed. Name is the service tag, while both IP and
			// iDRAC IP hold the iDRAC address.
			dev.setEntityId(entities.get(0).getEntityId());
			dev.setInfradeviceId(entity.getServerId());
			dev.setName(entity.getServiceTag());
			dev.setIP(entity.getiDracIP());
			dev.setIdracIP(entity.getiDracIP());
			// Credentials come from inventory by iDRAC IP; if the lookup fails, the device is
			// skipped.
			try {
				IDRACInfo idracInfo = getInventoryService().getIDracInfoForHostIP(entity.getiDracIP());
				dev.setLoginName(idracInfo.getUserName());
				dev.setLoginPassword(idracInfo.getPassword());
			} catch (Exception e) {
				logger.error("Failed to get iDRAC credentials for " + entity.getiDracIP()
						+ ", skipping device " + entity.getServerId(), e);
				continue;
			}
			devices.add(dev);
		}
		return devices;
	}

	/**
	 * Credentials are filled per device inside getDevices, so this hook and the two lookups below
	 * do nothing.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {

	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		return null;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		init();
	}

    /*
     * Get access to the beans needed on initialization
     */
	private void init() throws BeansException {
		// Each bean is fetched by name and cast; a missing bean raises BeansException and a bean
		// of another type raises ClassCastException.
		partReplacementMgr = (PartReplacementMgr) appContext.getBean("partReplacementMgr");
		repository = (PartReplacementRepository) appContext.getBean("partReplacementDAO");
		inventoryService = (InventoryService) appContext.getBean("inventoryService");
        tejasLicenseManagerImpl = (TejasLicenseManagerImpl) appContext.getBean("tejasLicenseManagerImpl");
		serverDeviceRepository =  (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
   } 

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():PartReplacement");
		return "PartReplacement";
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask() of PartReplacementGroupTask");
		// A fresh sub-task per call, sharing this task's manager, repository and license manager;
		// inventory and server-device beans stay with the group task.
		PartReplacementSubTask task = new PartReplacementSubTask();
		task.setPartReplacementMgr(partReplacementMgr);
		task.setRepository(repository);
		task.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
		logger.info("task" + task);
		return task;
	}
	
	@Override
	protected void cleanUp() {
		// Base clean-up runs first. After this, getDevices and getNewChildTask need
		// setupDataForTask to run again to restore the cleared beans.
		super.cleanUp();

		partReplacementMgr = null;
		repository = null;
		inventoryService = null;
	}

	@Override
	protected String getTaskExecutorName() {
		return "partreplacementTaskThreadPool";
	}

	public PartReplacementRepository getRepository() {
		return repository;
	}

	public void setRepository(PartReplacementRepository repository) {
		this.repository = repository;
	}

	/**
	 * getDevices reads inventory through this getter, not the field. A value set through the
	 * setter is replaced when setupDataForTask runs init.
	 */
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}
}
