/*
 * Builds the IPMI-over-LAN task group for one device. setupDataForTask fetches the server
 * configuration manager and adds the device found from the task parameters to the list returned by
 * getDevices. getNewChildTask gives that manager to each new SetIpmiOverLanGroupSubTask. The
 * manager is set only in init, so setupDataForTask must run before getNewChildTask, and cleanUp
 * nulls it again.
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

public class SetIpmiOverLanGroupTask extends SpectreBaseTask {

    private static final Logger logger = Logger.getLogger(SetIpmiOverLanGroupTask.class);
    private ServerConfigurationMgr serverConfigurationMgr;
    LinkedList<Device> list = new LinkedList<Device>();

    @Override
    public List<Device> getDevices() {
	return list;
    }

    @Override
    protected String getTaskGroupName() {
	logger.info("Entering getTaskGroupName():" + TaskTypeEnum.IPMIOVERLAN.name());
	// For parameters "serviceTag=BCD1234:setEnable=true", the name ends
	// "(SvcTag:serviceTag=BCD1234:setEnable=true)".
	return TaskTypeEnum.IPMIOVERLAN.name() + "(SvcTag:" + task.getParameters() + ")";
    }

    @Override
    protected void setupDataForTask() {
	logger.info("Entering setupDataForTask()");
	String params = task.getParameters();

	// init runs before the device lookup, so an undefined serverConfigMgr bean fails setup with no
	// device added.
	init();

	Device applianceDummy = findDeviceByIP(params, null);
	list.add(applianceDummy);
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
	logger.info("Entering getNewChildTask()");
	SetIpmiOverLanGroupSubTask task = new SetIpmiOverLanGroupSubTask();
	// Each child shares the one manager fetched in init. It is null if setupDataForTask has not
	// run or cleanUp already has.
	task.setServerConfigMgr(serverConfigurationMgr);
	return task;
    }

    private void init() throws BeansException {
	serverConfigurationMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
    }

    @Override
    protected void cleanUp() {
	super.cleanUp();
	serverConfigurationMgr = null;
    }
}
