/*
 * Builds an HD boot job for a single device. setupDataForTask loads four managers from appContext
 * and looks up the device whose IP is the task parameter, getDevices returns that one-element
 * list, and getNewChildTask passes the managers to a new HdBootGroupSubTask. setupDataForTask must
 * run before getNewChildTask, otherwise the subtask receives null managers.
 */
package com.selnenia.pg.spectre.business.task.hdboot;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class HdBootGroupTask extends SpectreBaseTask {

	private static final Logger logger = Logger.getLogger(HdBootGroupTask.class);
	private HardwareProfileMgr hwProfileMgr;
	private DeploymentRepository deploymentRepository;
	private ServerConfigurationMgr serverConfigMgr;
	private BootConfigMgr bootManager;

	/**
	 * Each setupDataForTask call appends one more device here, and cleanUp does not clear it.
	 */
	LinkedList<Device> list = new LinkedList<Device>();

	@Override
	public List<Device> getDevices() {

		return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():" + TaskTypeEnum.BOOTTOHD.name());
		// A task parameter of P gives the group name "BOOTTOHD(SvcTag:P)".
		return TaskTypeEnum.BOOTTOHD.name() + "(SvcTag:" + task.getParameters() + ")";
	}

	@Override
	protected void setupDataForTask()
	{
		logger.info("Entering setupDataForTask()");
		String params = task.getParameters();
		init();
		// The lookup passes null as its second argument, and its result is added to the list
		// without a check.
		Device dev = findDeviceByIP(params, null);
		list.add(dev);
	}

	@Override
	protected SpectreBaseSubTask getNewChildTask()
	{
		logger.info("Entering getNewChildTask()");
		HdBootGroupSubTask task = new HdBootGroupSubTask();
		task.setHwProfileMgr(hwProfileMgr);
		task.setDeploymentRepository(deploymentRepository);
		task.setServerConfigMgr(serverConfigMgr);
		task.setBootManager(bootManager);
		return task;
	}
	
	/**
	 * A missing bean makes getBean throw the unchecked BeansException, which leaves
	 * setupDataForTask before any device is added.
	 */
	private void init() throws BeansException
	{
		hwProfileMgr =  (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
		deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
		bootManager = (BootConfigMgr) appContext.getBean("bootConfigMgr");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		hwProfileMgr = null;
		deploymentRepository = null;
		serverConfigMgr = null;
		bootManager = null;
	}
}
