/*
 * Group task for attaching a server to a deployment. setupDataForTask pulls the repositories from
 * the application context. getDevices turns the request into at most one Device that stands for
 * the deployment and saves it in inventory. getNewChildTask builds an AttachDeploymentGroupSubTask
 * for each device and hands it the repositories and services. cleanUp logs a user-facing success
 * or failure message that names the deployment, using the names getDevices gathered in
 * userReadableParams.
 */
package com.selnenia.pg.skyhawk.business.task.deploy;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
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

public class AttachDeploymentGroupTask extends SpectreBaseTask
{
    private final static Logger logger = Logger.getLogger(AttachDeploymentGroupTask.class);
    /**
     * Static, so it is shared by every instance; it is fetched once, by the first setupDataForTask
     * that finds it null.
     */
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    private DeploymentRepository deploymentProfileDAO = null;
    private TemplateRepository templateRepository = null;
    /**
     * Each getDevices call appends the deployment name, comma-separated after the first; the
     * result becomes the second argument of cleanUp's message.
     */
    private StringBuilder userReadableParams = new StringBuilder();
    

        
    /**
     * The enum constant's toString value serves as this task's group name.
     */
    private static String  groupName =  TaskTypeEnum.SH_ATTACH_DEPLOYMENT.toString();

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getNewChildTask()
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() 
	{
		// The sub-task gets whatever the fields hold at this moment, so setupDataForTask must have
		// run first or it receives nulls. inventoryService and taskSchedulerRepository are
		// inherited fields.
		AttachDeploymentGroupSubTask task= new AttachDeploymentGroupSubTask();
		task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
		task.setDeploymentProfileDAO(deploymentProfileDAO);
		task.setTemplateRepository(templateRepository);
		task.setInventoryService(inventoryService);
		task.setTaskScheduler(taskSchedulerRepository);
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
		logger.info("Entering AttachDeploymentTask:setupDataForTask()");
		initRequiredBeans (); //initializes the required DAOs
		
	}
	/**
	 * The deployment repository and the manager are fetched only when null, so an instance set
	 * earlier is kept, while templateDAO is fetched every time. Any lookup failure is logged and
	 * swallowed, leaving the unfetched beans null.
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
			templateRepository = (TemplateRepository) appContext.getBean("templateDAO");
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
	    logger.debug("Calling getDevices for Attach Deployment task");

        LinkedList<Device> devices = new LinkedList<Device>();
        String params = this.task.getParameters();
        AttachDeploymentRequest taskInfo =XmlHelper.xmlToObject(params, false, AttachDeploymentRequest.class);
        // If no profile matches the reference, the returned list is empty and no sub-task work is
        // created.
        DeploymentProfile deploymentProfile = deploymentProfileDAO.findDeploymentById(taskInfo.getDeploymentRef());
        ServerInventory targetServer = null;
        if (deploymentProfile != null)
        {
				if(userReadableParams.length() > 0)
					userReadableParams.append(", ");
				userReadableParams.append(deploymentProfile.getName());

				// A target server is looked up only for MANUAL selection; for any other type it
				// stays null and the device label falls back to the deployment name.
				if(taskInfo.getServerSelectionType() == ServerSelectionType.MANUAL) {
				    targetServer = infrastructureDeviceMgr.getServerByGUID(taskInfo.getServerGuid());
				}
				Device existingdevice = null;
				try {
				    // A lookup failure is printed and treated like "not found", so a new Device is
				    // created.
				    existingdevice = this.inventoryService.findDevice(deploymentProfile.getId());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if(existingdevice == null) {
					// The Device's name holds the deployment id and its IP field holds a display
					// label, for example "Server - " plus the service tag. The parameters carry
					// the full request so the sub-task can parse it again.
					Device tempDevice = new Device();
					tempDevice.setIsServer();
					if(targetServer != null) {
					    tempDevice.setIP("Server - " + targetServer.getServiceTag());
					} else {
					    tempDevice.setIP(deploymentProfile.getName());
					}
					tempDevice.setName(deploymentProfile.getId());
					tempDevice.setParameters(this.task.getParameters());
					tempDevice.setEntityId(this.task.getId());
					devices.add(tempDevice);
					// New and existing devices alike are saved with the current label, parameters
					// and task id before the list is returned.
					inventoryService.saveDevice(tempDevice);
				} else {
					existingdevice.setIsServer();
					if(targetServer != null) {
					    existingdevice.setIP("Server - " + targetServer.getServiceTag());
                    } else {
                        existingdevice.setIP(deploymentProfile.getName());
                    }
					existingdevice.setParameters(this.task.getParameters());
					existingdevice.setEntityId(this.task.getId());
					inventoryService.saveDevice(existingdevice);
					devices.add(existingdevice);
				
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

        // The key becomes "SP_ATTACH_DEPLOYMENT_SUCCESS" with INFORMATION severity only for
        // SUCCESSFUL status; every other status gives "SP_ATTACH_DEPLOYMENT_FAILURE" with
        // CRITICAL.
        StringBuffer messageKeyBuffer = new StringBuffer();
        FriendlyLogMessage.Severity sev = null;
        messageKeyBuffer.append("SP_ATTACH_DEPLOYMENT_");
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

        // The arguments are the message key, then the collected deployment names, attributed to
        // the user who created the task.
        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(sev,
        		FriendlyLogMessage.Category.DEPLOYMENT,
        		this.getTask().getCreatedBy(),
        		new String[]{messageKeyBuffer.toString(),
        		userReadableParams.toString()});

        // Both outcomes are logged at USER_FACING_SUCCESS level; only the severity and key tell
        // success from failure.
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return;

    }
	public DeploymentRepository getDeploymentProfileDAO() {
		return deploymentProfileDAO;
	}

	public void setDeploymentProfileDAO(DeploymentRepository deploymentProfileDAO) {
		this.deploymentProfileDAO = deploymentProfileDAO;
	}

	public TemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	public void setTemplateRepository(TemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

    @Override
    protected String getTaskExecutorName() {
        // a pool with a session per sub-task: its sub-tasks walk the template and chassis data they loaded
        return "deploymentAttachThreadPool";
    }
}
