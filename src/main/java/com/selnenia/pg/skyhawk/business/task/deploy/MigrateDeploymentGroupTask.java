/*
 * Sets up a migrate-deployment task group. It loads the repository and device manager beans and
 * turns the task's MigrateDeploymentRequest into one device that stands for the deployment
 * profile. It then creates MigrateDeploymentGroupSubTask children wired with those beans.
 * setupDataForTask has to run before getDevices and getNewChildTask, since both use the beans it
 * loads. The profile name collected in getDevices is reused in cleanUp to log a user-facing
 * success or failure message.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerSelectionType;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class MigrateDeploymentGroupTask extends SpectreBaseTask {
	
    private static final Logger logger = Logger
            .getLogger(MigrateDeploymentGroupTask.class);
    
    
    /**
     * Static, so the beans loaded by the first task are shared by every later instance;
     * initRequiredBeans fetches them only while they are null.
     */
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    private static DeploymentRepository deploymentProfileDAO = null;
    /**
     * A per-instance, comma-separated list of profile names, used in the cleanUp log message.
     */
    private StringBuilder userReadableParams=new StringBuilder();
	/**
	 * The group name is the enum constant name itself, SH_MIGRATE_DEPLOYMENT, not its label as in
	 * ServerDeployGroupTask.
	 */
	private static String groupName=TaskTypeEnum.SH_MIGRATE_DEPLOYMENT.name();

    @Override
    protected SpectreBaseSubTask getNewChildTask() {
    	MigrateDeploymentGroupSubTask task=new MigrateDeploymentGroupSubTask();
    	// Uses the static getter and field, so every child gets the same shared instances.
    	task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
        task.setDeploymentProfileDAO(deploymentProfileDAO);
        return task;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getTaskGroupName()
     */
    @Override
    protected String getTaskGroupName() {
    	return groupName;
    }        

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#setupDataForTask()
     */
    @Override
    protected void setupDataForTask() {
        logger.info("Migrate Deployment: Setting up data for task");
        initRequiredBeans();

    }

    /**
     * Load required beans.
     * 
     */
    private void initRequiredBeans() throws BeansException {
        // A failing lookup is logged and swallowed, which leaves that field null for getDevices
        // and for the children.
        try {
            if (null == deploymentProfileDAO) {
                deploymentProfileDAO = (DeploymentRepository) appContext.getBean("deploymentProfileDAO");
            }

            if (null == infrastructureDeviceMgr)
            {
                infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
            }
                        
        } catch (Exception e) {
            logger.error("Failed to set required beans", e);
        }
    }

    /*
     * Builds the device representing the deployment to be migrated.
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getDevices()
     */
    @Override
    protected List<Device> getDevices() {
    	logger.debug("Migrate Deployment: Calling getDevices for Migrate Deployment task");
    	
        LinkedList<Device> devices = new LinkedList<Device>();
        String params = task.getParameters();
        // The task parameters are the request XML; the same string is copied onto the device so
        // the sub-task can parse it again.
        MigrateDeploymentRequest taskInfo = XmlHelper.xmlToObject(params, false, MigrateDeploymentRequest.class);

        DeploymentProfile deploymentProfile = deploymentProfileDAO.findDeploymentById(taskInfo.getDeploymentRef());
        ServerInventory targetServer = null;
        // An unknown deployment reference yields an empty list, so no sub-task runs.
        if(deploymentProfile!=null){
        	if (userReadableParams.length() > 0) {
                userReadableParams.append(", ");
            }
        	userReadableParams.append(deploymentProfile.getName());
        	
			// Only a manual selection names a target server up front; otherwise the device label
			// falls back to the profile name.
			if (taskInfo.getServerSelectionType() == ServerSelectionType.MANUAL) {
				targetServer = infrastructureDeviceMgr.getServerByGUID(taskInfo
						.getTargetServerGuid());
			}
			Device existingdevice = null;
			// An inventory lookup error is printed and treated as no device, so a new one is
			// created below.
			try {
				existingdevice = this.inventoryService
						.findDevice(deploymentProfile.getId());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (existingdevice == null) {
				// A new device is named by the profile id and saved to inventory; an existing
				// device is only updated in memory here.
				Device tempDevice = new Device();
				tempDevice.setIsServer();
				if (targetServer != null) {
					// Example: a target with service tag ABC123 gives the label "Server - ABC123".
					tempDevice.setIP("Server - "
							+ targetServer.getServiceTag());
				} else {
					tempDevice.setIP(deploymentProfile.getName());
				}
				tempDevice.setName(deploymentProfile.getId());
				tempDevice.setParameters(task.getParameters());
				devices.add(tempDevice);
				this.inventoryService.saveDevice(tempDevice);
			} else {
				existingdevice.setIsServer();
				if (targetServer != null) {
					existingdevice.setIP("Server - "
							+ targetServer.getServiceTag());
				} else {
					existingdevice.setIP(deploymentProfile.getName());
				}
				existingdevice.setParameters(task.getParameters());
				devices.add(existingdevice);
			}
		}
        return devices;

    }

    public static InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

    @Override
    protected void cleanUp() {
    	super.cleanUp();
    	StringBuffer messageKeyBuffer = new StringBuffer();
    	FriendlyLogMessage.Severity sev;
    	messageKeyBuffer.append("SP_MIGRATE_DEPLOYMENT_");
        // The key ends in SUCCESS only for a SUCCESSFUL status; any other status gives
        // SP_MIGRATE_DEPLOYMENT_FAILURE with critical severity.
        if(taskExHistory.getStatus().equals(TaskStatus.SUCCESSFUL)){
        	messageKeyBuffer.append("SUCCESS");
        	sev=FriendlyLogMessage.Severity.INFORMATION;
        }else{
        	messageKeyBuffer.append("FAILURE");
        	sev=FriendlyLogMessage.Severity.CRITICAL;
        }
        // The message carries the key and the collected profile names, and is attributed to the
        // task's creator.
        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(sev,
        			FriendlyLogMessage.Category.DEPLOYMENT, getTask().getCreatedBy(), 
        			new String[]{ messageKeyBuffer.toString(),
                    	userReadableParams.toString() });
        	logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }
    

    @Override
    protected String getTaskExecutorName() {
        // a pool with a session per sub-task: its sub-tasks walk the template and chassis data they loaded
        return "deploymentAttachThreadPool";
    }
}
