/*
 * Builds the remove-hypervisor task group for one device. setupDataForTask fetches three managers
 * from the application context and adds the device found from the task parameters to the list
 * returned by getDevices. getNewChildTask hands those managers to each new
 * RemoveHypervisorGroupSubTask. Because the managers are set only in init, setupDataForTask has to
 * run before getNewChildTask, and cleanUp nulls them again.
 */
package com.selnenia.pg.spectre.business.task.hypervisor;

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

public class RemoveHypervisorGroupTask extends SpectreBaseTask {

    private static final Logger logger = Logger.getLogger(RemoveHypervisorGroupTask.class);
    private HardwareProfileMgr hwProfileMgr;
    /**
     * Each setupDataForTask call appends one entry, and getDevices returns this same list rather
     * than a copy.
     */
    LinkedList<Device> list = new LinkedList<Device>();
    private ProvisionRepository provisionRepository;
    private ServerConfigurationMgr serverConfigMgr;

    @Override
    public List<Device> getDevices() {
	return list;
    }

    @Override
    protected String getTaskGroupName() {
	logger.info("Entering getTaskGroupName():" + TaskTypeEnum.REMOVEHYPERVISOR.name());
	// With parameters "BCD1234", the name is the enum constant's name followed by
	// "(SvcTag:BCD1234)".
	return TaskTypeEnum.REMOVEHYPERVISOR.name() + "(SvcTag:" + task.getParameters() + ")";
    }

    @Override
    protected void setupDataForTask() {
	logger.info("Entering setupDataForTask()");
	String params = task.getParameters();

	// getBean throws a BeansException when a bean name is not defined, so a missing bean stops
	// setup before any device is added.
	init();
	Device applianceDummy = findDeviceByIP(params, null);
	list.add(applianceDummy);
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
	logger.info("Entering getNewChildTask()");
	RemoveHypervisorGroupSubTask task = new RemoveHypervisorGroupSubTask();
	task.setHwProfileMgr(hwProfileMgr);
	task.setProvisionRepository(provisionRepository);
	// Each child shares these manager instances; they are null if setupDataForTask has not run yet
	// or cleanUp has already run.
	task.setServerConfigMgr(serverConfigMgr);
	return task;
    }

    private void init() throws BeansException {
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
