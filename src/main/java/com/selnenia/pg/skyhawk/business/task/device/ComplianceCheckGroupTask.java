/*
 * Runs compliance checks over infrastructure devices named by GUID in the task's XML parameters.
 * getDevices parses those parameters, drops empty and null GUIDs, and looks each GUID up in the
 * infrastructure device manager and in inventory. It then builds or reuses a Device whose type
 * flag matches the infrastructure device type; newly built devices are saved to inventory.
 * getNewChildTask gives each device a ComplianceCheckGroupSubTask that carries the static manager
 * and the scheduler repository. While devices are gathered, a readable list such as "Server - ABC,
 * IOM - XYZ" builds up in userReadableParams. cleanUp writes that list into a user-facing success
 * or failure log entry. setupDataForTask fetches the manager bean before devices are gathered.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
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

public class ComplianceCheckGroupTask extends SpectreBaseTask {

	private static final Logger logger = Logger.getLogger(ComplianceCheckGroupTask.class);
	/**
	 * Static, so every instance and sub task shares the same manager; it is set from the
	 * "infraServiceMgr" bean.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr;
	/**
	 * The group name is the enum name of SH_COMPLIANCE_CHECK.
	 */
	private static String groupName = TaskTypeEnum.SH_COMPLIANCE_CHECK.name();
	/**
	 * Held per task instance; written by getDevices and read by cleanUp.
	 */
	private StringBuilder userReadableParams = new StringBuilder();

	@Override
	protected SpectreBaseSubTask getNewChildTask(){
		ComplianceCheckGroupSubTask task = new ComplianceCheckGroupSubTask();
		task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
		task.setTaskSchedulerRepository(taskSchedulerRepository);
		return task;
	}

	@Override
	protected String getTaskGroupName() {
		return groupName;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering DeviceComplianceCheckGroupTask:setupDataForTask()");
		initRequiredBeans();
	}

	private void initRequiredBeans() throws BeansException {
		try {
			// A failed lookup is only logged, which leaves the static manager at its previous
			// value.
			setInfrastructureDeviceMgr((InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr"));
		} catch (Exception e) {
			logger.error("Failed to set infraServiceMgr", e);
		} 
	}

	@Override
	protected List<Device> getDevices(){
		logger.debug("Calling getDevices for Device Compliance Check task");
		List<Device> devices = new LinkedList<Device>();
		
		// From task parameter get guid of all devices to be compliance checked.
		String params = task.getParameters();
		// The parameters are parsed into the request object, and its GUID list drives device
		// selection.
		InfrastructureDeviceComplianceCheckRequest deviceInfo = XmlHelper.xmlToObject(params, false, InfrastructureDeviceComplianceCheckRequest.class);
		List<String> deviceGuidList = deviceInfo.getDeviceGuid();
		
		// For each device guid find the Device from inventory/discovery service
		if(deviceGuidList == null || deviceGuidList.isEmpty()){
			return devices;
		}
		InfrastructureDevice inventory;
		Device existingdevice;
		// Changes the request's list in place by removing every "" and null entry. For example,
		// ["a", "", null, "b"] becomes ["a", "b"].
		deviceGuidList.removeAll(Arrays.asList("",null));
		for (String currentdevice: deviceGuidList) {
			// GUIDs unknown to the manager are skipped and add nothing to the readable list.
			inventory = getInfrastructureDeviceMgr().getDeviceyGUID(currentdevice);
			if (inventory != null)
			{
				existingdevice = null;
				try {
					// If the inventory lookup fails, only this GUID is skipped, and the other
					// devices are still checked.
					existingdevice = inventoryService.findDevice(currentdevice);
				} catch (Exception e) {
					logger.error("Failed to look up device " + currentdevice + " in inventory; skipping it", e);
					continue;
				}
				// The separator comes after both lookups have succeeded, so skipped GUIDs leave no
				// stray comma; it goes before every entry after the first.
				if (userReadableParams.length() > 0)
					userReadableParams.append(", ");
				
				if (existingdevice == null) {
					Device tempDevice = new Device();
					
					// Any device type other than SERVER or CHASSIS is treated as an IOM.
					if (inventory.getDevice() == DeviceType.SERVER) {
						tempDevice.setIsServer();
						// The IP field holds a readable label rather than an address, built from
						// the type and the service tag.
						tempDevice.setIP("Server - " + inventory.getServiceTag());
						userReadableParams.append("Server - " + inventory.getServiceTag());
					}
					else if (inventory.getDevice() == DeviceType.CHASSIS){
						tempDevice.setIsChassis();
						tempDevice.setIP("Chassis - " + inventory.getServiceTag());
						userReadableParams.append("Chassis - " + inventory.getServiceTag());
					}
					else {
						tempDevice.setIP("IOM - " + inventory.getServiceTag());
						tempDevice.setIsIOM();
						userReadableParams.append("IOM - " + inventory.getServiceTag());
					}
					// The GUID becomes the device name, which the sub task later uses to lock and
					// check the device.
					tempDevice.setName(currentdevice);
					tempDevice.setParameters(task.getParameters());
					
					devices.add(tempDevice);
					// Each new device is saved to inventory, so a later run finds it and takes the
					// existing-device branch.
					inventoryService.saveDevice(tempDevice);
				}
				else {
					// An existing device gets its type flag reset from the current infrastructure
					// type, but its IP label is left unchanged.
					if (inventory.getDevice() == DeviceType.SERVER) {
						existingdevice.setIsServer();
						userReadableParams.append("Server - " + inventory.getServiceTag());
					}
					else if (inventory.getDevice() == DeviceType.CHASSIS) {
						existingdevice.setIsChassis();
						userReadableParams.append("Chassis - " + inventory.getServiceTag());
					}
					else {
						existingdevice.setIsIOM();
						userReadableParams.append("IOM - " + inventory.getServiceTag());
					}
					// Every device carries the full task parameters, not just its own GUID.
					existingdevice.setParameters(task.getParameters());
					devices.add(existingdevice);
				}
				
			}
		}
		return devices;
	}

	public static void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		ComplianceCheckGroupTask.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public static InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}
	
	@Override
	protected void cleanUp() {
		super.cleanUp();

		FriendlyLogMessage msg;
		// Any status other than SUCCESSFUL logs the failure message. Both messages include the
		// task creator and the readable device list.
		if (taskExHistory.getStatus() == TaskStatus.SUCCESSFUL) {
			msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
					getTask().getCreatedBy(),
					new String[] { "DV_COMPLIANCE_CHECK_SUCCESS", userReadableParams.toString() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} else {
			msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
					getTask().getCreatedBy(),
					new String[] { "DV_COMPLIANCE_CHECK_FAILURE", userReadableParams.toString() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
	}

	@Override
	protected String getTaskExecutorName() {
		// Runs this task on the executor named "inventoryPool".
		return "inventoryPool";
	}

}
