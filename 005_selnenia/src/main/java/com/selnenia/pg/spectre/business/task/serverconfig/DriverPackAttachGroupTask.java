/*
 * Sets up a driver-pack attach group for one device and creates DriverPackAttachGroupSubTask
 * children. setupDataForTask loads the server configuration manager and the deployment repository
 * from the application context and adds one device to list. getNewChildTask passes both beans to
 * each child, so setup has to run first.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DriverPackAttachGroupTask extends SpectreBaseTask {
    private static final Logger logger = Logger.getLogger(DriverPackAttachGroupTask.class);
    private ServerConfigurationMgr serverConfigMgr;
    private DeploymentRepository deploymentRepository;
    LinkedList<Device> list = new LinkedList<Device>();
    
    @Override
    public List<Device> getDevices() {
        return list;
    }

    @Override
    protected String getTaskGroupName() {
        logger.info("Entering getTaskGroupName():" + TaskTypeEnum.DRIVERPACKATTACH.name());
        return TaskTypeEnum.DRIVERPACKATTACH.name();
        
    }

    @Override
    protected void setupDataForTask() {
        logger.info("Entering setupDataForTask()");
        // findDeviceByIP receives the full parameter string, including the part after ';' that the
        // subtask reads as the OS name.
        String params = task.getParameters();
        init();
        Device applianceDummy = findDeviceByIP(params, null);
        list.add(applianceDummy);
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");
        DriverPackAttachGroupSubTask task = new DriverPackAttachGroupSubTask();
        task.setSrvrMgr(serverConfigMgr);
        task.setDeployRepository(deploymentRepository);
        return task;
    }

    /**
     * Gets the beans from the application context.
     * 
     * @throws BeansException
     */
    private void init() throws BeansException {
        serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
        // Looked up by bean name; a missing name makes getBean throw a BeansException out of
        // setupDataForTask.
        deploymentRepository = (DeploymentRepository)appContext.getBean("deploymentDAO");
    }

    @Override
    protected void cleanUp() {
        super.cleanUp();
        // Base cleanup runs first; afterwards only serverConfigMgr is cleared here.
        serverConfigMgr = null;
    }

}
