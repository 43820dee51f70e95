/*
 * Builds the task group for a PXE boot request. setupDataForTask fetches four collaborator beans
 * from the Spring context and resolves the task parameters to a single device, which getDevices
 * then exposes. getNewChildTask creates a PxebootGroupSubTask wired with those beans. The same
 * parameter string is the device lookup key here and the service tag in the subtask. cleanUp
 * releases the bean references once the run ends.
 */
package com.selnenia.pg.spectre.business.task.pxeboot;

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

/**
 * Task class that enables execution of a pxeboot task type.
 */

public class PxebootGroupTask extends SpectreBaseTask {
    private final static Logger     logger        = Logger.getLogger(PxebootGroupTask.class);
    private HardwareProfileMgr      hwProfileMgr;
    private DeploymentRepository deploymentRepository;
    private ServerConfigurationMgr serverConfigMgr;
    private BootConfigMgr bootManager;
    /**
     * setupDataForTask fills this with one entry; getDevices returns this list itself, not a copy.
     */
    LinkedList<Device>              list          = new LinkedList<Device>();

    @Override
    public List<Device> getDevices() {
        return list;
    }

    /*
     * Based on the task type, the name here is obtained.
     */
    @Override
    protected String getTaskGroupName() {
        logger.info("Entering getTaskGroupName():"+TaskTypeEnum.PXEBOOT.name());
        // With parameters "ABC123" this returns "PXEBOOT(SvcTag:ABC123)".
        return TaskTypeEnum.PXEBOOT.name()+"(SvcTag:"+task.getParameters()+")";
    }

    /*
     * Performs all the setup required before a task can be executed.
     */
    @Override
    protected void setupDataForTask() {
        logger.info("Entering setupDataForTask()");
        String params = task.getParameters(); // Here the params is an entire string
        
        // init must run before getNewChildTask, because the child is wired from these fields. A
        // BeansException from a missing bean is not caught here.
        init();

        // The parameter string is resolved through findDeviceByIP with a null second argument, and
        // the result is the list's only device.
        Device applianceDummy = findDeviceByIP(params,null);
        list.add(applianceDummy);
    }

    /*
     * Get the child task for the group task
     */
    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");
        // Each call creates a new subtask that shares this task's bean references.
        PxebootGroupSubTask task = new PxebootGroupSubTask();
        task.setHwProfileMgr(hwProfileMgr);
        task.setDeploymentRepository(deploymentRepository);
        task.setServerConfigMgr(serverConfigMgr);
        task.setBootManager(bootManager);
        return task;
    }

    private void init() throws BeansException {
        // The bean names must exist in the Spring context, and each cast assumes the bean has the
        // expected type.
        hwProfileMgr = (HardwareProfileMgr)appContext.getBean("hardwareProfileMgr");
        deploymentRepository = (DeploymentRepository)appContext.getBean("deploymentDAO");
        serverConfigMgr = (ServerConfigurationMgr)appContext.getBean("serverConfigMgr");
        bootManager = (BootConfigMgr)appContext.getBean("bootConfigMgr");
    }
    
    @Override
    protected void cleanUp() {
        super.cleanUp();
        // Nulled after the base cleanUp; a child created later would get null collaborators.
        hwProfileMgr= null;
        deploymentRepository = null;
        serverConfigMgr = null;
        bootManager = null;
    }
}
