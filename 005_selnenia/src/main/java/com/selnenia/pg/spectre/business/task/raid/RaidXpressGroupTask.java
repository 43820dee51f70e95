/*
 * Builds and drives an express-RAID task group for a single device named by the task parameter.
 * setupDataForTask fetches the provision repository, the hardware profile manager and the server
 * configuration manager from the application context. It then adds one device found from the
 * parameter to the list that getDevices returns. getNewChildTask passes those three beans to each
 * new RaidXpressGroupSubTask, so setup must run before any children are created; cleanUp drops the
 * references afterwards.
 */
package com.selnenia.pg.spectre.business.task.raid;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class RaidXpressGroupTask extends SpectreBaseTask {
	
	private static final Logger logger = Logger.getLogger(RaidXpressGroupTask.class);
	private HardwareProfileMgr hwProfileMgr = null;
	/**
	 * Devices the group runs over; each setupDataForTask call appends one entry, and nothing here
	 * removes it.
	 */
	LinkedList<Device> list = new LinkedList<Device>();
	private ProvisionRepository provisionRepository; // used to look up servers by service tag
	private ServerConfigurationMgr serverConfigMgr;
	

	@Override
	public List<Device> getDevices()  {
		return list;		
	}
	
 
	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" +TaskTypeEnum.XPRESSRAID.name());
		// The group name embeds the parameters; for example, parameter BCD1234 gives
		// XPRESSRAID(SvcTag:BCD1234).
		return TaskTypeEnum.XPRESSRAID.name()+ "(SvcTag:"+task.getParameters() +")";
	}
	
	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		init();
		
		Device applianceDummy = findDeviceByIP(params, null);
        list.add(applianceDummy);
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		RaidXpressGroupSubTask task = new RaidXpressGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setProvisionRepository(provisionRepository);
		task.setServerConfigMgr(serverConfigMgr);
		return task;
	}

	/**
	 * Gets the beans from the application context.
	 * 
	 * @throws BeansException
	 */
	private void init() throws BeansException {
		// Beans are looked up by name; a missing name makes getBean throw a BeansException, which
		// propagates out of setupDataForTask.
		provisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		hwProfileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		hwProfileMgr = null;
		provisionRepository = null;
		serverConfigMgr = null;
		
	}


}
