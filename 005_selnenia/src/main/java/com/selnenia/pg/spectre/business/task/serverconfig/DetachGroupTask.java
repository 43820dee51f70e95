/*
 * Sets up a detach task group for one device and creates DetachGroupSubTask children that share
 * the server configuration manager fetched during setup. setupDataForTask has to run before
 * getNewChildTask, because init is what loads the bean the children receive; cleanUp releases it.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DetachGroupTask extends SpectreBaseTask {
    private static final Logger logger = Logger.getLogger(DetachGroupTask.class);
    private ServerConfigurationMgr serverConfigMgr;
    LinkedList<Device> list = new LinkedList<Device>();

    @Override
    public List<Device> getDevices() {
        return list;
    }

    @Override
    protected String getTaskGroupName() {
        logger.info("Entering getTaskGroupName():" + TaskTypeEnum.DETACH.name());
        // Unlike the RAID group name, this name does not include the task parameters.
        return TaskTypeEnum.DETACH.name();
    }

    @Override
    protected void setupDataForTask() {
        logger.info("Entering setupDataForTask()");
        String params = task.getParameters();
        init();
        // The raw parameter string is used to look up the single device, which is appended to
        // list.
        Device applianceDummy = findDeviceByIP(params, null);
        list.add(applianceDummy);
        logger.info("Exiting setupDataForTask()");
    }


    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");
        DetachGroupSubTask task = new DetachGroupSubTask();
        task.setServerConfigMgr(serverConfigMgr);
        logger.info("Exiting getNewChildTask()");
        return task;
    }

    private void init() throws BeansException {
        // Looked up by bean name; a missing name makes getBean throw a BeansException out of
        // setupDataForTask.
        serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
    }

    @Override
    protected void cleanUp() {
        super.cleanUp();
        serverConfigMgr = null;
    }

}
