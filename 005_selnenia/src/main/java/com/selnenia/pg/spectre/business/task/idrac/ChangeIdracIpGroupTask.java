/*
 * Builds the iDRAC IP change task group for one device. setupDataForTask fetches the server
 * configuration manager and adds the device found from the task parameters to the list returned by
 * getDevices. getNewChildTask gives that manager to each new ChangeIdracIpGroupSubTask. The
 * manager is set only in init, so setupDataForTask has to run before getNewChildTask.
 */
package com.selnenia.pg.spectre.business.task.idrac;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class ChangeIdracIpGroupTask extends SpectreBaseTask {

    private static final Logger logger = Logger.getLogger(ChangeIdracIpGroupTask.class);
    private ServerConfigurationMgr serverConfigurationMgr;
    LinkedList<Device> list = new LinkedList<Device>();

    @Override
    public List<Device> getDevices() {
	return list;
    }

    @Override
    protected String getTaskGroupName() {
	logger.info("Entering getTaskGroupName():" + TaskTypeEnum.CHANGEIPINFO.name());
	return TaskTypeEnum.CHANGEIPINFO.name() + "(SvcTag:" + task.getParameters() + ")";
    }

    @Override
    protected void setupDataForTask() {
	logger.info("Entering setupDataForTask()");
	String params = task.getParameters();

	// If the serverConfigMgr bean is not defined, getBean throws before any device is added.
	init();

	Device applianceDummy = findDeviceByIP(params, null);
	list.add(applianceDummy);
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
	logger.info("Entering getNewChildTask()");
	ChangeIdracIpGroupSubTask task = new ChangeIdracIpGroupSubTask();
	task.setServerConfigMgr(serverConfigurationMgr);
	return task;
    }

    private void init() throws BeansException {
	serverConfigurationMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
    }

    @Override
    protected void cleanUp() {
	super.cleanUp();
	// After this, a child built by getNewChildTask would receive a null manager.
	serverConfigurationMgr = null;
    }
}
