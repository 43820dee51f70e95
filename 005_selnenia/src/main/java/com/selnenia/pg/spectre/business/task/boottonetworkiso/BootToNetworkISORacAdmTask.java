package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Task group for the racadm boot-to-network-ISO operation; the task parameters hold the address
 * used to find the single target device.
 */
public class BootToNetworkISORacAdmTask extends SpectreBaseTask {

	private static final Logger logger = Logger.getLogger(BootToNetworkISORacAdmTask.class);

	private ServerConfigurationMgr serverConfigMgr = null;
	private OperatingSystemProfileRepository osRepository;
	
	LinkedList<Device> list = new LinkedList<Device>();

	/**
	 * This method is called by system framework.
	 * 
	 */
	@Override
	protected void setupDataForTask() {

		logger.info("Entering setupDataForTask()");

		/**
		 * During asset creation asset Service Tag is stored in task parameter.
		 * Lets extract it.
		 */
		String params = task.getParameters();

		// The beans must be loaded before any child task is created, since getNewChildTask hands
		// them on as they are.
		init();
		/**
		 * Now for this task there will be only 1 device
		 */
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);

	}

	/**
	 * Using context, init all required members
	 * 
	 * @throws BeansException
	 */
	private void init() throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		osRepository = (OperatingSystemProfileRepository) appContext.getBean("osProfileDAO");
	}

	/**
	 * Returns unique name which can be used to track
	 */
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.BOOTTONETWORKISORACADM.name());
		return TaskTypeEnum.BOOTTONETWORKISORACADM.name();
	}

	/**
	 * Returns new child task whenever create task is called.
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() {

		logger.info("Entering getNewChildTask()");
		BootToNetworkISORacAdmSubTask task = new BootToNetworkISORacAdmSubTask();
		task.setServerConfigMgr(serverConfigMgr);
		task.setOsRepository(osRepository);
		return task;

	}
	
	/**
	 * Upon task completion/failure this method will be called by task framework
	 */
	@Override
	protected void cleanUp() {
		// The fields are cleared only after the base cleanup has run.
		super.cleanUp();
		osRepository = null;
		serverConfigMgr = null;
	}

}
