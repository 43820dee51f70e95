/*
 * Builds the device-delete group task: it reads an InfrastructureDeviceDeleteRequest from the task
 * parameters and turns its chassis, IOM or server GUIDs into Device entries for the
 * DeviceDeleteGroupSubTask instances made by getNewChildTask. For each chassis, the associated
 * IOMs and servers are listed before the chassis itself, and the chassis gets setHasGuid when it
 * has associations, which is what makes its subtask wait for them. Entries come from the inventory
 * service when one already exists for the id and are created and saved otherwise. setupDataForTask
 * loads the shared InfrastructureDeviceMgr that getDevices and getNewChildTask rely on, and
 * cleanUp logs the labels gathered in getDevices as a user-facing success or failure message.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeviceDeleteGroupTask extends SpectreBaseTask {
	private static final Logger logger = Logger.getLogger(DeviceDeleteGroupTask.class);
	/**
	 * Static, so every instance of this task shares one manager and the most recent setter call
	 * wins.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr;
	/**
	 * Group name is the SH_DEVICE_DELETE task type name.
	 */
	private static String groupName = TaskTypeEnum.SH_DEVICE_DELETE.name();
    /**
     * Per-instance, comma-separated list of device labels such as "Chassis - <tag>", filled by
     * getDevices and read only by cleanUp.
     */
    private StringBuilder userReadableParams = new StringBuilder ();
	/**
	 * Each subtask receives the shared manager and this task's scheduler repository, which the
	 * chassis polling in the subtask needs.
	 */
	@Override
	protected SpectreBaseSubTask getNewChildTask() {
		DeviceDeleteGroupSubTask task = new DeviceDeleteGroupSubTask();
		task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
        task.setTaskSchedulerRepository(this.taskSchedulerRepository);
		return task;
	}

	@Override
	protected String getTaskGroupName() {
		return groupName;
	}

	@Override
	protected void setupDataForTask() {
		 logger
		    .info("Entering DeviceInventoryGroupTask:setupDataForTask()");

		 // Initialize required beans
		 initRequiredBeans ();
	}

	/**
	 * Any failure to fetch the infraServiceMgr bean is logged and swallowed, leaving the static
	 * manager with whatever value it already had.
	 */
	private void initRequiredBeans() throws BeansException {

         try {

              setInfrastructureDeviceMgr((InfrastructureDeviceMgr) appContext
                    .getBean ("infraServiceMgr"));
         } catch (Exception e) {
              logger.error ("Failed to set credentialMgr",e);
         }
    }

	/**
	 * Returns children before their chassis, then any IOM or server GUIDs; every entry carries the
	 * full request XML as its parameters, so each subtask can read the force flag and chassis
	 * GUIDs.
	 */
	@Override
	protected List<Device> getDevices() {
        logger.debug("Calling getDevices for Device Delete task");
        LinkedList<Device> devices = new LinkedList<Device>();
       	String params = task.getParameters();
    	com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest deleteInfo = null;
    	deleteInfo = XmlHelper.xmlToObject(
                params, false,com.selnenia.pg.skyhawk.presentation.
                webservice.infrastructuredeviceservice
                .model
                .InfrastructureDeviceDeleteRequest.class);

        List<String> chassisGuidList = deleteInfo.getChassisGuid();
        if(chassisGuidList!=null && !chassisGuidList.isEmpty()){
            // Drops every empty and null GUID so lookups below are made only for real values.
            chassisGuidList.removeAll(Arrays.asList("", null));
            Iterator<String> chassisGuidItr = chassisGuidList.iterator();
            while (chassisGuidItr.hasNext()) {
                String currentChassis = chassisGuidItr.next();
                com.selnenia.pg.skyhawk.business.entity.ChassisInventory inventory = getInfrastructureDeviceMgr()
                        .getChassisByGUID(currentChassis);
                // Only a chassis with associations gets a label here and has its children listed;
                // one without associations is still listed itself below but adds nothing to
                // userReadableParams.
                if (inventory != null && inventory.getDeviceAssociationList() != null
                        && !inventory.getDeviceAssociationList().isEmpty()) {
                    if (userReadableParams.length() > 0) {
                        userReadableParams.append (", ");}
                    userReadableParams.append ("Chassis - "+ inventory.getServiceTag());
                    Iterator<DeviceAssociation> itr = inventory.getDeviceAssociationList()
                            .iterator();
                    while (itr.hasNext()) {
                        DeviceAssociation currentDevice = itr.next();
                        // Associations without an inventory record are skipped entirely.
                        if (currentDevice.getInfrastructureDeviceInventory() != null) {
                            Device existingdevice = null;
                            try {
                                // A device whose lookup fails is skipped rather than treated as
                                // unknown and created fresh.
                                existingdevice = inventoryService
                                        .findDevice(currentDevice
                                                .getInfrastructureDeviceInventory().getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }
                            // No stored device for this id: a new one is built, added and saved.
                            if (existingdevice == null) {
                                Device tempDevice = new Device();
                                // An association of any type other than IOM or SERVER is still
                                // listed, with no type flag and no label set.
                                if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.IOM) {
                                    tempDevice.setIsIOM();
                                    // A null or empty service tag, or one containing "ns.",
                                    // produces the "(unknown-servicetag)" label instead of the
                                    // tag.
                                    if (currentDevice.getInfrastructureDeviceInventory().getServiceTag() != null
                                            && currentDevice.getInfrastructureDeviceInventory().getServiceTag()
                                            .length() > 0 && !currentDevice.getInfrastructureDeviceInventory().
                                            getServiceTag().contains("ns.")) {
                                        tempDevice.setIP("IOM - "+ currentDevice.getInfrastructureDeviceInventory().getServiceTag());
                                    } else {
                                        tempDevice.setIP("IOM - (unknown-servicetag)");
                                    }
                                } else if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.SERVER) {
                                    tempDevice.setIsServer();
                                    if (currentDevice.getInfrastructureDeviceInventory().getServiceTag() != null
                                            && currentDevice.getInfrastructureDeviceInventory().getServiceTag()
                                            .length() > 0&& !currentDevice.getInfrastructureDeviceInventory().
                                            getServiceTag().contains("ns.")) {
                                        tempDevice.setIP("Server - "+ currentDevice.getInfrastructureDeviceInventory().getServiceTag());
                                    } else {
                                        tempDevice.setIP("Server - (unknown-servicetag)");
                                    }
                                }
                                tempDevice.setName(currentDevice
                                        .getInfrastructureDeviceInventory().getId());
                                // The parent host name is the chassis inventory id, linking each
                                // child to its chassis.
                                tempDevice.setParentHostName(inventory.getId());
                                tempDevice.setParameters(params);
                                devices.add(tempDevice);
                                inventoryService.saveDevice(tempDevice);
                            }else{
                                // A stored device is retyped, renamed to the inventory id,
                                // re-parented and saved so it matches the current inventory.
                                if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.IOM) {
                                    existingdevice.setIsIOM();
                                } else if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.SERVER) {
                                    existingdevice.setIsServer();
                                }
                                existingdevice.setName(currentDevice
                                        .getInfrastructureDeviceInventory().getId());
                                existingdevice.setParentHostName(inventory.getId());
                                existingdevice.setParameters(params);
                                devices.add(existingdevice);
                                inventoryService.saveDevice(existingdevice);
                            }

                        }
                    }
                }
                // The chassis entry is added after its children, so the children's detail rows
                // exist for the chassis subtask to poll.
                if (inventory != null) {
                    Device existingdevice = null;
                    try {
                        // A failed lookup skips this chassis entirely and moves on to the next
                        // GUID.
                        existingdevice = inventoryService.findDevice(currentChassis);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (existingdevice == null) {
                        Device tempDevice = new Device();
                        tempDevice.setIsChassis();
                        tempDevice.setIP("Chassis - "+ inventory.getServiceTag());
                        tempDevice.setName(currentChassis);
                        tempDevice.setParameters(task.getParameters());
                        if (inventory.getDeviceAssociationList() != null
                                && !inventory.getDeviceAssociationList().isEmpty()) {
                            // HasGuid is what makes DeviceDeleteGroupSubTask wait for the children
                            // before deleting this chassis.
                            tempDevice.setHasGuid();
                        }
                        devices.add(tempDevice);
                        inventoryService.saveDevice(tempDevice);
                    }else{
                        // A chassis found in the inventory service is updated and listed but not
                        // saved again here.
                        existingdevice.setIsChassis();
                        if (inventory.getDeviceAssociationList() != null
                                && !inventory.getDeviceAssociationList().isEmpty()) {
                            existingdevice.setHasGuid();
                        }
                        existingdevice.setParameters(task.getParameters());
                        devices.add(existingdevice);
                    }

                }
            }
        }
        // IOM GUIDs take precedence: the server list is read only when the IOM list is null or
        // empty, so if both are given the server GUIDs are ignored.
        List<String> deviceGuidList = deleteInfo.getIOMGuid();
        if(deviceGuidList==null || deviceGuidList.isEmpty()){
            deviceGuidList = deleteInfo.getServerGuid();
        }
        if(deviceGuidList!=null && !deviceGuidList.isEmpty()){
            deviceGuidList.removeAll(Arrays.asList("", null));
            Iterator<String> deviceGuidItr = deviceGuidList.iterator();
            while(deviceGuidItr.hasNext()){
               String currentdevice = deviceGuidItr.next();
               // A GUID with no inventory record is silently skipped, as is one whose
               // stored-device lookup throws.
               InfrastructureDevice inventory = getInfrastructureDeviceMgr().getDeviceyGUID(currentdevice);
               if (inventory != null) {
                    Device existingdevice = null;
                    try {
                        existingdevice = inventoryService.findDevice(currentdevice);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    // The separator is added before each label only when something is already
                    // listed, so the first label has no leading comma.
                    if (userReadableParams.length() > 0) {
                        userReadableParams.append (", ");}
                    if (existingdevice == null) {
                        Device tempDevice = new Device();
                        // Any inventory type other than SERVER is handled as an IOM.
                        if (inventory.getDevice() == DeviceType.SERVER) {
                            tempDevice.setIsServer();
                            tempDevice.setIP("Server - "+ inventory.getServiceTag());
                            userReadableParams.append ("Server - "+ inventory.getServiceTag () );
                        }else{
                            tempDevice.setIP("IOM - "+ inventory.getServiceTag());
                            tempDevice.setIsIOM();
                            userReadableParams.append ("IOM - "+ inventory.getServiceTag () );
                            }

                        tempDevice.setName(currentdevice);
                        tempDevice.setParameters(task.getParameters());
                        devices.add(tempDevice);
                        inventoryService.saveDevice(tempDevice);
                    }else{
                         // A stored device is retyped and given fresh parameters, but unlike the
                         // chassis children it is not saved again.
                         if (inventory.getDevice() == DeviceType.SERVER) {
                             existingdevice.setIsServer();
                             userReadableParams.append ("Server - "+ inventory.getServiceTag () );
                          }else{
                              existingdevice.setIsIOM();
                              userReadableParams.append ("IOM - "+ inventory.getServiceTag () );
                          }
                          existingdevice.setParameters(task.getParameters());
                          devices.add(existingdevice);

                          }

                    }
               }
            }
		return devices;
	}

	/**
	 * Writes the static field, so it affects every instance of this task.
	 */
	public static void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		DeviceDeleteGroupTask.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public static InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

    /**
     * The task's execution history status after the base cleanup picks the message: SUCCESSFUL
     * gives an informational success entry, any other status a critical failure entry, both naming
     * the task creator and the collected labels.
     */
    @Override
    protected void cleanUp() {
        super.cleanUp();
        if (taskExHistory.getStatus() == TaskStatus.SUCCESSFUL){
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage (FriendlyLogMessage.Severity.INFORMATION,
                    FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask ()
                            .getCreatedBy (),
                    new String[] {"DV_DELETE_SUCCESS", userReadableParams.toString ()});
            logger.log (SpectreLogLevel.USER_FACING_SUCCESS, msg);
        }else{
            FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage (FriendlyLogMessage.Severity.CRITICAL,
                    FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask ()
                            .getCreatedBy (),
                    new String[] {"DV_DELETE_FAILURE", userReadableParams.toString ()});
            logger.log (SpectreLogLevel.USER_FACING_ERROR, msg);
        }

    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseTask#getTaskExecutorName()
     */
    @Override
    protected String getTaskExecutorName ()
    {
        // This task runs on the executor named discoveryOnboardingPool.
        return "discoveryOnboardingPool";
    }

}
