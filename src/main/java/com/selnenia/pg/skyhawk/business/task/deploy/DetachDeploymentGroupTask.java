/*
 * Group task for detaching deployments from their servers. setupDataForTask pulls the deployment
 * repository and the infrastructure manager from the application context into static fields.
 * getDevices makes one Device per requested deployment that exists, named by the deployment id,
 * which the sub-task reads back. getNewChildTask gives each DetachDeploymentGroupSubTask the
 * repository and manager. cleanUp logs a user-facing message whose key and severity follow the
 * final task status and which lists the deployment names collected in getDevices.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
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

public class DetachDeploymentGroupTask extends SpectreBaseTask
{
    private final static Logger logger = Logger.getLogger(DetachDeploymentGroupTask.class);
    /**
     * Both repository fields are static, so every instance shares them once the first
     * setupDataForTask has filled them.
     */
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    private static DeploymentRepository deploymentProfileDAO = null;
    /**
     * Collects the found deployment names, comma-separated, for cleanUp's message.
     */
    private StringBuilder userReadableParams = new StringBuilder();
    

        
    /**
     * The enum constant's name() value serves as the group name.
     */
    private static String  groupName =  TaskTypeEnum.SH_DETACH_DEPLOYMENT.name();

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getNewChildTask()
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() 
	{
		DetachDeploymentGroupSubTask task= new DetachDeploymentGroupSubTask();
		task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
		// The sub-task needs this repository to look up each deployment's server, so
		// setupDataForTask must have run first.
		task.setRepository(deploymentProfileDAO);
		return task;
	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getTaskGroupName()
	 */
	@Override
	protected String getTaskGroupName() {
		return groupName;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#setupDataForTask()
	 */
	@Override
	protected void setupDataForTask() 
	{
		logger.info("Entering DetachDeploymentTask:setupDataForTask()");
		initRequiredBeans (); //initializes the required DAOs
	}

	/**
	 * Each bean is fetched only while its field is null; a lookup failure is logged and swallowed,
	 * leaving that field null.
	 */
	private void initRequiredBeans () throws BeansException 
	{
		try
		{
			if (deploymentProfileDAO==null)
			{
				deploymentProfileDAO = (DeploymentRepository) appContext.getBean("deploymentProfileDAO");
			}
			if(infrastructureDeviceMgr == null)
			{
			    infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
			}
		}
		catch (Exception e) 
		{
			logger.error("Failed to set required beans", e);
		}

	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getDevices()
	 */
	@Override
	protected List<Device> getDevices() {
	    logger.debug("Calling getDevices for detach Deployment task");

        LinkedList<Device> devices = new LinkedList<Device>();
        String params = this.task.getParameters();
        DetachDeploymentRequest taskInfo =XmlHelper.xmlToObject(params, false, DetachDeploymentRequest.class);
        // Ids with no matching profile are skipped. For example, references [A, X, B] where only A
        // and B exist give two devices and names "A-name, B-name".
        for(String currentDeploy : taskInfo.getDeploymentRef()) {
            DeploymentProfile deploymentProfile = deploymentProfileDAO.findDeploymentById(currentDeploy);
            if (deploymentProfile != null)
            {
                    if(userReadableParams.length() > 0)
                        userReadableParams.append(", ");
                    userReadableParams.append(deploymentProfile.getName());

                    Device existingdevice = null;
                    try {
                        // A lookup failure is printed and treated as "not found", so a new Device
                        // is created and saved.
                        existingdevice = this.inventoryService.findDevice(deploymentProfile.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if(existingdevice == null) {
                        // Only newly created devices are saved to inventory here; an existing
                        // device is updated in memory and added to the list.
                        Device tempDevice = new Device();
                        tempDevice.setIsServer();
                        tempDevice.setIP(deploymentProfile.getName());
                        tempDevice.setName(deploymentProfile.getId());
                        // Each device carries the whole request, including every deployment
                        // reference; the sub-task takes the flags from it and its own deployment
                        // id from the device name.
                        tempDevice.setParameters(this.task.getParameters());
                        devices.add(tempDevice);
                        inventoryService.saveDevice(tempDevice);
                    } else {
                        existingdevice.setIsServer();
                        existingdevice.setIP(deploymentProfile.getName());
                        existingdevice.setParameters(this.task.getParameters());
                        devices.add(existingdevice);
                    
                    }
            }
        }
		return devices;
	}

    public static InfrastructureDeviceMgr getInfrastructureDeviceMgr() 
    {
        return infrastructureDeviceMgr;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#cleanUp()
     */
    @Override
    protected void cleanUp() {

        super.cleanUp();

        // The key becomes "SP_DETACH_DEPLOYMENT_SUCCESS" with INFORMATION severity only for
        // SUCCESSFUL status, and otherwise "SP_DETACH_DEPLOYMENT_FAILURE" with CRITICAL.
        StringBuffer messageKeyBuffer = new StringBuffer();
        FriendlyLogMessage.Severity sev = null;
        messageKeyBuffer.append("SP_DETACH_DEPLOYMENT_");
        if(this.taskExHistory.getStatus().equals(TaskStatus.SUCCESSFUL))
        {
        	messageKeyBuffer.append("SUCCESS");

        	sev = FriendlyLogMessage.Severity.INFORMATION;
        }
        else
        {
        	messageKeyBuffer.append("FAILURE");
        	sev = FriendlyLogMessage.Severity.CRITICAL;
        }

        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(sev,
        		FriendlyLogMessage.Category.DEPLOYMENT,
        		this.getTask().getCreatedBy(),
        		new String[]{messageKeyBuffer.toString(),
        		userReadableParams.toString()});

        // Both outcomes are logged at USER_FACING_SUCCESS level, with the severity and key telling
        // them apart.
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return;

    }
}
