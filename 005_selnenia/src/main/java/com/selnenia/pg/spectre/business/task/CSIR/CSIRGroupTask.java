/*
 * Group task for CSIR that prepares the shared services and the device list, then creates the
 * CSIRGroupSubTask children. setupDataForTask must run first, because it loads the three managers
 * from the application context that getNewChildTask hands to each child. Calling getNewChildTask
 * before it would give the children null managers. cleanUp drops these references again.
 */
package com.selnenia.pg.spectre.business.task.CSIR;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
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
 * Group task that manages the child CSIR sub-tasks
 *
 */
public class CSIRGroupTask extends SpectreBaseTask
{
    private static final Logger logger = Logger.getLogger(CSIRGroupTask.class);

    // Need references to ServerConfigMgr to call back for device information
    private ServerConfigurationMgr                 serverConfigMgr;
    private DeploymentRepository                    deploymentRepository;
    private ProvisionMgr provisionMgr;

    // The output of setupDataForTask injected into a queue that will be used by orchestrator in method getDevices()
    LinkedList<Device> list = new LinkedList<Device>();


    @Override
    public List<Device> getDevices()
    {
        return list;
    }

    @Override
    protected String getTaskGroupName()
    {
        logger.info("Entering getTaskGroupName():" + TaskTypeEnum.CSIR.name());
        // This group is for the all the CSIR task child items.
        return TaskTypeEnum.CSIR.name();
    }

    @Override
    protected void setupDataForTask()
    {
        logger.info("Entering setupDataForTask()");

        // The whole parameter string is used here, in the same form the sub-task later splits on
        // ";".
        String params = task.getParameters();

        //init the services appropriately
        init();

        // The complete parameter string, not one split field, is passed to findDeviceByIP with a
        // null second argument. The result is the single entry the orchestrator sees for this
        // setupDataForTask call.
        Device applianceDummy = this.findDeviceByIP(params, null);
        list.add(applianceDummy);
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask()
    {
        logger.info("Entering getNewChildTask()");
        // Every child gets the same manager instances that init loaded into this group task.
        CSIRGroupSubTask task = new CSIRGroupSubTask();
        task.setSrvrMgr(this.serverConfigMgr);
        task.setDeployRepository(this.deploymentRepository);
        task.setProvisionMgr(this.provisionMgr);
        return task;
    }

    private void init() throws BeansException
    {
        // Beans are looked up by the names "serverConfigMgr", "deploymentDAO" and
        // "provisionService", and a missing bean surfaces as the declared BeansException.
        this.serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");
        this.deploymentRepository = (DeploymentRepository) appContext.getBean("deploymentDAO");
        this.provisionMgr = (ProvisionMgr) appContext.getBean("provisionService");
    }

    @Override
    protected void cleanUp()
    {
        super.cleanUp();
        this.serverConfigMgr = null;
        this.deploymentRepository = null;
        this.provisionMgr = null;
    }
}
