/*
 * Builds the task group for a disable-PXE request. setupDataForTask fetches four collaborator
 * beans from the Spring context and resolves the task parameters to a single device, which
 * getDevices then exposes. getNewChildTask creates a DisablePxeGroupSubTask wired with the same
 * beans. The parameter string serves both as the device lookup key here and as the service tag in
 * the subtask. cleanUp releases the bean references after the run.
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
 * Task class that enables execution of a disable PXE task type.
 */

public class DisablePxeGroupTask extends SpectreBaseTask {
    private final static Logger     logger        = Logger.getLogger( DisablePxeGroupTask.class);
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
        logger.info("Entering getTaskGroupName():"+TaskTypeEnum.DISABLEPXE.name());
        // With parameters "ABC123" this returns "DISABLEPXE(SvcTag:ABC123)".
        return TaskTypeEnum.DISABLEPXE.name()+"(SvcTag:"+task.getParameters()+")";
    }

    /*
     * Performs all the setup required before a task can be executed.
     */
    @Override
    protected void setupDataForTask() {
        logger.info("Entering setupDataForTask()");
        String params = task.getParameters();
        
        // init must run before getNewChildTask, because the child is wired from these fields. A
        // BeansException from a missing bean leaves this method unhandled.
        init();

        // The parameter string is resolved through findDeviceByIP with a null second argument, and
        // the result becomes the list's only device.
        Device applianceDummy = findDeviceByIP(params,null);
        list.add(applianceDummy);
    }

    /*
     * Get the child task for the group task
     */
    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");
        // Each call builds a fresh subtask that shares this task's bean references.
        DisablePxeGroupSubTask task = new DisablePxeGroupSubTask();
        task.setHwProfileMgr(hwProfileMgr);
        task.setDeploymentRepository(deploymentRepository);
        task.setServerConfigMgr(serverConfigMgr);
        task.setBootManager(bootManager);
        return task;
    }

    private void init() throws BeansException {
        // The bean names must match the Spring context; each cast assumes the bean has the
        // expected type.
        hwProfileMgr = (HardwareProfileMgr)appContext.getBean("hardwareProfileMgr");
        deploymentRepository = (DeploymentRepository)appContext.getBean("deploymentDAO");
        serverConfigMgr = (ServerConfigurationMgr)appContext.getBean("serverConfigMgr");
        bootManager = (BootConfigMgr)appContext.getBean("bootConfigMgr");
    }
    
    @Override
    protected void cleanUp() {
        super.cleanUp();
        // Nulled after the base cleanUp; a child created after this point would receive null
        // collaborators.
        hwProfileMgr= null;
        deploymentRepository = null;
        serverConfigMgr = null;
        bootManager = null;
    }
}
