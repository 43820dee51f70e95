/*
 * Sets up a deploy task group that deploys a set of deployment profiles, with one sub-task per
 * profile. setupDataForTask loads the profile and template repositories from the Spring context.
 * getDevices turns each console entity of the task into a device for its profile's server, and
 * getNewChildTask creates ServerDeployGroupSubTask children wired with both repositories. The
 * device parameters carry the profile id, which each sub-task reads to find its work.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class ServerDeployGroupTask extends SpectreBaseTask {
    private static Logger logger = Logger.getLogger(ServerDeployGroupTask.class);

    private DeploymentRepository deploymentProfileDAO;
    private TemplateRepository templateRepository;

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#setupDataForTask()
     */
    @Override
    protected void setupDataForTask() {
        // Load the required beans
        initialize();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getTaskGroupName()
     */
    @Override
    protected String getTaskGroupName() {
        // Uses the enum label as the group name.
        return TaskTypeEnum.SH_DEPLOY_DEVICE.getLabel();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getNewChildTask()
     */
    @Override
    protected SpectreBaseSubTask getNewChildTask() {

        ServerDeployGroupSubTask subTask = new ServerDeployGroupSubTask();
        subTask.setRepository(deploymentProfileDAO);
        subTask.setTemplateRepository(templateRepository);
        return subTask;
    }

    @Override
    protected List<Device> getDevices() {
        // Create a device for each deployment profile entity of the task
        LinkedList<Device> devices = new LinkedList<Device>();
        List<ConsoleEntity> entities = task.getConsoleEntities();
        // Each console entity's name is a deployment profile id.
        for (ConsoleEntity entity : entities) {
            DeploymentProfile deploymentProfile = deploymentProfileDAO.findDeploymentById(entity
                    .getName());
            // The device is looked up by the server's management IP with out-of-band credentials,
            // then relabeled from the profile's server.
            Device dev = findDeviceByIP(deploymentProfile.getServerInventory().getManagementIP(),
                    CredentialType.OutOfBandCredential);
            dev.setName(deploymentProfile.getServerInventory().getServiceTag());
            // Example: service tag ABC123 gives the name ABC123 and the label "Server - ABC123",
            // and the management IP is kept as the iDRAC IP.
            dev.setIP("Server - " + deploymentProfile.getServerInventory().getServiceTag());
            dev.setIdracIP(deploymentProfile.getServerInventory().getManagementIP());
            // set the deployment profile id into the parameter for the sub task
            dev.setParameters(entity.getName());
            dev.setEntityId(entity.getId());
            devices.add(dev);
            // Each device is saved to inventory before the list is returned.
            inventoryService.saveDevice(dev);
        }

        return devices;

    }

    private void initialize() {
        logger.info("Entering initialize");
        // Falls back to the application context from SpringUtil when none is set; unlike the
        // migrate task, the beans are fetched again on every setup into instance fields.
        if (null == appContext) {
            appContext = SpringUtil.getApplicationContext();
        }
        deploymentProfileDAO = (DeploymentRepository) appContext.getBean("deploymentProfileDAO");
        templateRepository = (TemplateRepository) appContext.getBean("templateDAO");
    }

    @Override
    protected String getTaskExecutorName() {
        // Sub-tasks run on the deployThreadPool executor.
        return "deployThreadPool";
    }
}
