/*
 * Runs one server action over a list of GUIDs, with one child sub-task for each resulting device.
 * getDevices parses the task XML, strips blank GUIDs and turns each GUID into a Device, reading it
 * as a server GUID or a deployment GUID depending on the flag. It attaches the whole parameter XML
 * to each device so the child can read the action. It also records the action and builds a
 * comma-separated list of readable names; cleanUp uses both to log one user-facing message whose
 * key joins the action and the outcome. The two beans are looked up once into static fields that
 * every child receives.
 */
package com.selnenia.pg.skyhawk.business.task.server;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * Main task for running multiple instances of a smaller task against multiple
 * devices.
 */

public class ServerActionGroupTask extends SpectreBaseTask {
    private static final Logger logger = Logger
            .getLogger(ServerActionGroupTask.class);
    
    /**
     * Static and filled only while null, so the first successful lookup is kept for all later
     * instances.
     */
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    private static DeploymentRepository deploymentProfileDAO = null;

    private static String groupName = TaskTypeEnum.SH_SERVER_ACTION.name();
    /**
     * Per instance; filled by getDevices and read by cleanUp in the user-facing message.
     */
    private StringBuilder userReadableParams = new StringBuilder();
    /**
     * Null until getDevices runs; cleanUp switches on it.
     */
    private ServerActionTaskParameter.ServerAction actionToPerform = null;
    
    @Override
    protected SpectreBaseSubTask getNewChildTask() {
        ServerActionGroupSubTask task = new ServerActionGroupSubTask();
        task.setInfrastructureDeviceMgr(ServerActionGroupTask
                .getInfrastructureDeviceMgr());
        // The repository comes from the static field, so it is null if the bean lookup has never
        // succeeded.
        task.setRepository(deploymentProfileDAO);
        return task;
    }

    @Override
    protected String getTaskGroupName() {
        return ServerActionGroupTask.groupName;
    }

    @Override
    protected void setupDataForTask() {
        logger.info("Entering ServerActionTask:setupDataForTask()");
        initRequiredBeans();
    }

    /**
     * Each bean is fetched only while its field is null; one exception is caught and logged, so a
     * later bean may be left unset.
     */
    private void initRequiredBeans() throws BeansException {

        try {
            // setup the specific bean required by the child task

            if (ServerActionGroupTask.deploymentProfileDAO == null)
                ServerActionGroupTask.deploymentProfileDAO = (DeploymentRepository)appContext.getBean("deploymentProfileDAO");
            
            if (ServerActionGroupTask.infrastructureDeviceMgr == null)
                ServerActionGroupTask.infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext
                        .getBean("infraServiceMgr");
        } catch (Exception e) {
            logger.error("Failed to set required beans", e);
        }
    }

    @Override
    protected List<Device> getDevices() {
        logger.debug("Calling getDevices for Device Onboarding task");
        List<Device> devices = new LinkedList<Device>();
        ServerActionTaskParameter taskInfo = null;
        String params = task.getParameters();
        taskInfo = XmlHelper.xmlToObject(params, false, 
        		ServerActionTaskParameter.class);
        List<String> GuidList = taskInfo.getGuids();
        // Saved for cleanUp, which runs after the devices have been handed out.
        this.actionToPerform = taskInfo.getActionToPerform();
        if (GuidList != null)
            GuidList.removeAll(Arrays.asList("", null));
        if(GuidList != null && !GuidList.isEmpty()){        	
            for (String currentDeploy : GuidList) {
            	// The flag applies to the whole task, so every GUID in one task is read the same
            	// way.
            	if(!taskInfo.isDeploymentGuid()){
            		Device existingdevice = null;
        			try{
        				// A failed lookup is printed and treated as not found, so a new Device is
        				// created and saved.
        				existingdevice = inventoryService.findDevice(currentDeploy);
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        			
        			if(existingdevice == null){
        				Device tempDevice = new Device(); 
        				tempDevice.setIsServer();
        				tempDevice.setIP(currentDeploy);
        				tempDevice.setName(currentDeploy);
        				tempDevice.setParameters(task.getParameters());
        				// Added before the save; an exception from saveDevice is not caught here
        				// and leaves getDevices.
        				devices.add(tempDevice);
        				inventoryService.saveDevice(tempDevice); 
        			}else{
        				existingdevice.setIsServer();
        				existingdevice.setParameters(task.getParameters());
        				devices.add(existingdevice);
        			}
                    if (userReadableParams.length() > 0)
                    	userReadableParams.append(", ");
                    // For an existing device the readable name is its stored label, otherwise the
                    // raw GUID.
                    userReadableParams.append(existingdevice != null ? existingdevice.getIP() : currentDeploy);
            	} else { 
            		DeploymentProfile deploymentProfile = deploymentProfileDAO
                            .findDeploymentById(currentDeploy);
            		ServerInventory currentServer = null;
	                // An unknown deployment GUID is skipped: no device is added and no name is
	                // appended.
	                if (deploymentProfile != null) {
	                    if (userReadableParams.length() > 0)
	                    	userReadableParams.append(", ");
	                    userReadableParams.append(deploymentProfile.getName());
	                    currentServer = deploymentProfile.getServerInventory();
	                    Device existingdevice = null;
	                    try{
	                    	existingdevice = inventoryService.findDevice(currentDeploy);
	                    }catch(Exception e){
	                    	e.printStackTrace();
	                    }	                        
	                   
	                    if(existingdevice == null){
	                        Device tempDevice = new Device(); 
	                        tempDevice.setIsServer();
	                        //If actual server exists, use this service tag for display
	                        if(currentServer != null){
	                        	// When the profile has a server, the label shows its service tag;
	                        	// otherwise it shows the profile name.
	                        	tempDevice.setIP("Server - " + currentServer.getServiceTag());
	                        }
	                        else{
	                        	tempDevice.setIP(deploymentProfile.getName());
	                        }
	                        tempDevice.setName(currentDeploy);
	                        tempDevice.setParameters(task.getParameters());
	                        devices.add(tempDevice);
	                        inventoryService.saveDevice(tempDevice);                          
	                    }
	                    else{      
	                        existingdevice.setIsServer();
	                        if(currentServer != null){
	                        	// The label on an existing record is rewritten on each run to
	                        	// match the profile's current server.
	                        	existingdevice.setIP("Server - " + currentServer.getServiceTag());
	                        }
	                        else{
	                        	existingdevice.setIP(deploymentProfile.getName());
	                        }
	                        existingdevice.setParameters(task.getParameters());
	                        devices.add(existingdevice);                             
	                    }
            	}
            }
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

        // Log a user-facing summary of the status for the whole batch of tasks
        StringBuffer messageKeyBuffer = new StringBuffer();
        FriendlyLogMessage.Severity sev = null;
        // Needs getDevices to have set the action; a switch on a null enum throws
        // NullPointerException.
        switch(this.actionToPerform) {
            case POWER_ON:
                messageKeyBuffer.append("SP_POWER_ON_");
                break;
            case POWER_OFF:
                messageKeyBuffer.append("SP_POWER_OFF_");
                break;
            case UNDEPLOY:
                messageKeyBuffer.append("SP_UNDEPLOY_");
                break;
            // DETACH adds no prefix, so its key is just SUCCESS or FAILURE.
            default:
                break;
        }

        // Any status other than SUCCESSFUL counts as failure; a successful POWER_OFF gives
        // "SP_POWER_OFF_SUCCESS" with INFORMATION severity.
        if (taskExHistory.getStatus().equals(TaskStatus.SUCCESSFUL)) {
            messageKeyBuffer.append("SUCCESS");
            sev = FriendlyLogMessage.Severity.INFORMATION;
        } else {
            messageKeyBuffer.append("FAILURE");
            sev = FriendlyLogMessage.Severity.CRITICAL;
        }

        // The message names the task creator, the key and the readable list of devices or
        // deployments.
        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(sev,
                FriendlyLogMessage.Category.DEPLOYMENT,
                this.getTask().getCreatedBy(), new String[] {
                    messageKeyBuffer.toString(),
                    userReadableParams.toString()
                });
        // Logged at the user-facing success level whatever the severity chosen above.
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }
    
    @Override
    protected String getTaskExecutorName() {
        return "actionThreadPool";
    }
}
