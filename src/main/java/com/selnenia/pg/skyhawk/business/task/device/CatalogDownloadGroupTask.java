package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.integration.update.PDKRepositoryDAO;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Group task that runs a catalog download against one placeholder device.
 */
public class CatalogDownloadGroupTask extends SpectreBaseTask{

	private static final Logger logger = Logger.getLogger(DeviceStatusCheckGroupTask.class);
	/**
	 * Static, so beans resolved once are shared by every instance and every child task created
	 * later.
	 */
	private static PDKRepositoryDAO pdkRepositoryDAO = null;
	private static HardwareUpdateService hardwareUpdateService = null;

	@Override
	protected void setupDataForTask() {
		logger.info("Entering CatalogDownloadGroupTask:setupDataForTask()");
		initRequiredBeans();
	}

	private void initRequiredBeans() throws BeansException {
		try {
			// Lookups run only while the field is still null; a failed lookup is logged and
			// rethrown, so the task does not go on with a null DAO or service.
			if (pdkRepositoryDAO == null)
				setPDKRepositoryDAO((PDKRepositoryDAO)appContext.getBean("pdkRepositoryDAO"));
			if (hardwareUpdateService == null)
				setHardwareUpdateService((HardwareUpdateService)appContext.getBean("hardwareUpdateService"));
		} catch (Exception e) {
			logger.error("Failed to set pdRepsotiroyDAO", e);
			throw new IllegalStateException("Failed to initialise required beans", e);
		} 

	}


	@Override
	protected String getTaskGroupName() {
		// No groupName field is declared here, so this returns whatever the base class supplies.
		return groupName;
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask(){
		CatalogDownloadGroupSubTask task = new CatalogDownloadGroupSubTask();
		task.setPDKRepositoryDAO(pdkRepositoryDAO);
		task.setHardwareUpdateService(hardwareUpdateService);
		return task;
	}

	public static PDKRepositoryDAO getPDKRepositoryDAO() {
		return pdkRepositoryDAO;
	}


	/**
	 * Returns the single placeholder device used as the catalog download target,
	 * creating and saving it if it does not exist yet.
	 */
	@Override
	protected List<Device> getDevices(){
		logger.debug("Calling catalog download task");
		List<Device> devices = new LinkedList<Device>();
		Device existingdevice = null;
		try {
			// The fixed name "23" is the placeholder device key; a lookup failure is rethrown
			// rather than treated as not found.
			existingdevice = inventoryService.findDevice("23");
		} catch (Exception e) {
			logger.error("Failed to look up catalog download device", e);
			throw new IllegalStateException("Failed to look up catalog download device", e);
		}
		if (existingdevice == null) {
			Device tempDevice = new Device();
			// The IP field holds a label, not an address, so it reads as the target in task
			// output.
			tempDevice.setIP("Catalog downloader");
			tempDevice.setName("23");
			devices.add(tempDevice);
			inventoryService.saveDevice(tempDevice);
		}
		else {
			devices.add(existingdevice);
		}

		return devices;
	}


	@Override
	protected void cleanUp() {
		super.cleanUp();
	}

	public static void setPDKRepositoryDAO(PDKRepositoryDAO pdkRepositoryDAO) {
		CatalogDownloadGroupTask.pdkRepositoryDAO = pdkRepositoryDAO;
	}

	public static HardwareUpdateService getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public static void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
		CatalogDownloadGroupTask.hardwareUpdateService = hardwareUpdateService;
	}

}
