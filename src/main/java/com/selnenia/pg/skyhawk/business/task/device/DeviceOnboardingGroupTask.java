/*
 * Turns an onboarding request, stored as XML in the task's parameters, into the devices that this
 * group task hands to DeviceOnboardingGroupSubTask children built by getNewChildTask. Each device
 * is then reported in a user-facing log message in cleanUp. getDevices handles only one kind of
 * device per request, in this order: chassis, then servers, then IOMs. It picks the first kind
 * whose list is non-empty and whose template is set, then finds or creates each device in
 * inventory, marks it with its kind and the template, saves it, and returns it. getDevices also
 * fills chassisIPList, chassisOnboarded and the two readable-list builders that cleanUp reads, so
 * cleanUp's message reflects only what getDevices recorded.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeviceOnboardingGroupTask extends SpectreBaseTask
{
	private static final Logger logger = Logger.getLogger(DeviceOnboardingGroupTask.class);
	private static String groupName = TaskTypeEnum.SH_DEVICE_ONBOARDING.name();
	private InfrastructureDeviceMgr infrastructureDeviceMgr;

	private List<ChassisOnboardData> chassisIPList = null;
	/**
	 * True only when the chassis branch of getDevices ran; cleanUp lists chassis only in that
	 * case.
	 */
	private boolean chassisOnboarded = false;
	List<String> serverIPList = null;
	List<String> IOMIPList = null;
	
	List<String> serverGUIDIP = null;
	List<String> iomGUIDIP = null;

	/**
	 * stringbuilder to hold the server ip list
	 */
	private StringBuilder userReadableParams = new StringBuilder();

	/**
	 * stringbuilder to hold the IOM ip list
	 */
	private StringBuilder userReadableParamsIOM = new StringBuilder();
	
	@Override
	protected SpectreBaseSubTask getNewChildTask()
	{
		// The device manager passed here is the one fetched by setupDataForTask, so it is null if
		// that lookup failed or has not run yet.
		DeviceOnboardingGroupSubTask task = new DeviceOnboardingGroupSubTask();
		task.setInfrastructureDeviceMgr(getInfrastructureDeviceMgr());
		task.setInventoryService(inventoryService);
		task.setTaskSchedulerRepository(taskSchedulerRepository);
		return task;
	}

	@Override
	protected String getTaskGroupName()
	{
		return groupName;
	}

	private void initRequiredBeans() throws BeansException
	{
		try
		{
			// A failed lookup is only logged, not rethrown, so the task carries on with a null
			// device manager.
			setInfrastructureDeviceMgr((InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr"));
		}
		catch (Exception e)
		{
			logger.error("Failed to set credentialMgr", e);
		}
	}

	@Override
	protected void setupDataForTask()
	{
		logger.info("Entering DeviceOnboardingGroupTasksetupDataForTask()");
		initRequiredBeans();
	}

	@Override
	protected List<Device> getDevices()
	{
		logger.debug("Calling getDevices for Device Onboarding task");

		LinkedList<Device> devices = new LinkedList<Device>();

		String params = task.getParameters();
		InfrastructureDeviceOnBoardRequest onBoardInfo = XmlHelper
				.xmlToObject(params, false, InfrastructureDeviceOnBoardRequest.class);

		// The request's own lists are filtered in place. Each getter below must return a non-null,
		// modifiable list, or the removal calls throw.
		chassisIPList = onBoardInfo.getChassisOnboardData();
		// Remove null entries and entries with a blank IP
		Iterator<ChassisOnboardData> chassisIt = chassisIPList.iterator();
		while (chassisIt.hasNext())
		{
			ChassisOnboardData chassisData = chassisIt.next();
			if (chassisData == null || StringUtils.isBlank(chassisData.getChassisIP()))
			{
				chassisIt.remove();
			}
		}

		serverIPList = onBoardInfo.getServerIP();
		// Remove null and blank strings
		serverIPList.removeAll(Arrays.asList("", null));

		IOMIPList = onBoardInfo.getIOMIP();
		// Remove null and blank strings
		IOMIPList.removeAll(Arrays.asList("", null));
		
		List<String> serverGuidList = onBoardInfo.getServerGuid();
		// Remove null and blank strings
		serverGuidList.removeAll(Arrays.asList("", null));
		
		List<String> IOMGuidList = onBoardInfo.getIOMGuid();
		// Remove null and blank strings
		IOMGuidList.removeAll(Arrays.asList("", null));

		// Because the branches are exclusive, a request with chassis and a chassis template
		// ignores any servers or IOMs it also lists.
		if (chassisIPList != null && !chassisIPList.isEmpty()
				&& StringUtils.isNotBlank(onBoardInfo.getChassisTemplate()))
		{
			chassisOnboarded = true;
			for (ChassisOnboardData currentChassis : chassisIPList)
			{
				Device existingdevice = null;

				try
				{
					// A chassis whose lookup throws is skipped, so no new Device is created for it.
					existingdevice = inventoryService.findDeviceByIDRACIP(currentChassis.getChassisIP());
				}
				catch (Exception e)
				{
					logger.error("Failed to look up device in inventory; skipping it", e);
					continue;
				}

				Device tempDevice = null;
				if (existingdevice == null)
				{
					tempDevice = new Device();
					// Only newly created chassis get this display IP; an existing inventory record
					// keeps its own IP, which cleanUp does not use for chassis anyway.
					tempDevice.setIP("Chassis - " + currentChassis.getChassisIP());
				}
				else
				{
					tempDevice = existingdevice;
				}

				tempDevice.setIsChassis();
				tempDevice.setIdracIP(currentChassis.getChassisIP());
				tempDevice.setName(currentChassis.getChassisIP());
				tempDevice.setTemplateGuid(onBoardInfo.getChassisTemplate());
				// Every device receives the full request XML, not just its own entry.
				tempDevice.setParameters(task.getParameters()); //overall onboard task parameter
				tempDevice.setCredentialGuid(onBoardInfo.getCredentials());

				// If chassis wiring specified save it. Otherwise keep the old one.
				if (StringUtils.isNotBlank(currentChassis.getWiringGuid()))
					tempDevice.setWiringGuid(currentChassis.getWiringGuid());

				// The device is added before it is saved, so if saveDevice throws, the exception
				// leaves getDevices and the built list is lost.
				devices.add(tempDevice);
				inventoryService.saveDevice(tempDevice);
			}
			// This counts only chassis actually added, so it is smaller than chassisIPList when
			// some lookups failed.
			setNumberOfChassisTasks(devices.size());
		}
		else if (((serverIPList != null && !serverIPList.isEmpty()) || (serverGuidList != null && !serverGuidList.isEmpty()))
				&& StringUtils.isNotBlank(onBoardInfo.getServerTemplate()))
		{
			// IPs take precedence: when both IPs and GUIDs are given, the GUIDs are ignored.
			// hasGuid then decides whether each entry is looked up with findDevice or
			// findDeviceByIDRACIP, and whether it is marked with setHasGuid or stored as the iDRAC
			// IP.
			List<String> serverListtoOnboard = null;
			boolean hasGuid = false;
			if((serverIPList != null && !serverIPList.isEmpty())){
				serverListtoOnboard = serverIPList; 
			}else{
				serverListtoOnboard = serverGuidList;
				hasGuid = true;
			}
			
			// Without this, a repeated address would produce the same device twice; for example
			// [a, b, a] becomes [a, b]. The chassis list is not deduplicated.
			eliminateDuplicates(serverListtoOnboard);

			for (String currentServer : serverListtoOnboard)
			{
				Device existingdevice = null;

				try
				{
					if(hasGuid){
						existingdevice = inventoryService.findDevice(currentServer);
					}else{
						existingdevice = inventoryService.findDeviceByIDRACIP(currentServer);
					}
				}
				catch (Exception e)
				{
					logger.error("Failed to look up device in inventory; skipping it", e);
					continue;
				}

				Device tempDevice = null;
				if (existingdevice == null)
				{
					tempDevice = new Device();
					// New servers have no known service tag yet, so this fixed placeholder is what
					// appears in the readable list.
					tempDevice.setIP("Server - " + "(servicetag-not-known)");
				}
				else
				{
					tempDevice = existingdevice;
				}

				// This builds a comma-separated list of display IPs, for example "Server -
				// (servicetag-not-known), X", which cleanUp appends to its message.
				if (userReadableParams.length() > 0)
				{
					userReadableParams.append(", ");
				}
				userReadableParams.append(tempDevice.getIP());

				tempDevice.setIsServer();
				// The name holds whichever identifier was used, either the IP or the GUID.
				tempDevice.setName(currentServer);
				tempDevice.setTemplateGuid(onBoardInfo.getServerTemplate());
				tempDevice.setParameters(task.getParameters());
				
				if(hasGuid){
					tempDevice.setHasGuid();
				}else{
					tempDevice.setIdracIP(currentServer);
				}
				
				devices.add(tempDevice);
				inventoryService.saveDevice(tempDevice);
			}

		}
		else if (((IOMIPList != null && !IOMIPList.isEmpty()) || (IOMGuidList != null && !IOMGuidList.isEmpty()))
				&& StringUtils.isNotBlank(onBoardInfo.getIOMTemplate()))
		{
			List<String> IOMList = null;
			boolean hasGuid = false;
			if((IOMIPList != null && !IOMIPList.isEmpty())){
				IOMList = IOMIPList;
			}else{
				IOMList = IOMGuidList;
				hasGuid = true;
			}
			
			eliminateDuplicates(IOMList);
			
			for (String currentIOM : IOMList)
			{
				Device existingdevice = null;

				try
				{
					if(hasGuid){
						existingdevice = inventoryService.findDevice(currentIOM);
					}else{
						existingdevice = inventoryService.findDeviceByIDRACIP(currentIOM);
					}
				}
				catch (Exception e)
				{
					logger.error("Failed to look up device in inventory; skipping it", e);
					continue;
				}

				Device tempDevice = null;
				if (existingdevice == null)
				{
					tempDevice = new Device();
					tempDevice.setIP("IOM - " + "(servicetag-not-known)");
				}
				else
				{
					tempDevice = existingdevice;
				}

				if (userReadableParamsIOM.length() > 0)
				{
					userReadableParamsIOM.append(", ");
				}
				userReadableParamsIOM.append(tempDevice.getIP());

				tempDevice.setIsIOM();
				tempDevice.setName(currentIOM);
				tempDevice.setTemplateGuid(onBoardInfo.getIOMTemplate());
				tempDevice.setParameters(task.getParameters());
				
				if(hasGuid){
					tempDevice.setHasGuid();
				}else{
					tempDevice.setIdracIP(currentIOM);
				}

				// Here the device is saved before it is added, the opposite order from the chassis
				// and server branches.
				inventoryService.saveDevice(tempDevice);

				devices.add(tempDevice);
			}
		}

		return devices;
	}

/**
 * Rewrites the list in place; LinkedHashSet keeps the first occurrence of each value in its
 * original order.
 */
private void eliminateDuplicates(List<String> unprocessedList){
	Set<String> setItems = new LinkedHashSet<String>(unprocessedList);
	unprocessedList.clear();
	unprocessedList.addAll(setItems);
}

	/**
	 * Set infrastructure device manager
	 * 
	 * @param infrastructureDeviceMgr
	 */
	public void setInfrastructureDeviceMgr(InfrastructureDeviceMgr infrastructureDeviceMgr)
	{
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	/**
	 * get infrastructure device manager
	 * 
	 * @return the infrastructure device manager
	 */
	public InfrastructureDeviceMgr getInfrastructureDeviceMgr()
	{
		return infrastructureDeviceMgr;
	}

	@Override
	protected void cleanUp()
	{
		super.cleanUp();

		StringBuffer deviceList = new StringBuffer();
		// Chassis are listed only when the chassis branch ran in getDevices.
		List<ChassisOnboardData> onboardedChassis = chassisOnboarded ? chassisIPList : new LinkedList<ChassisOnboardData>();
		for (ChassisOnboardData currChassisIP : onboardedChassis)
		{
			String currChassis = currChassisIP.getChassisIP();
			if (currChassis != null)
			{
				if (deviceList.length() > 0)
				{
					deviceList.append(", ");
				}

				deviceList.append("Chassis - " + currChassis);
			}
		}
		// No separator is needed between the three parts, because only one branch of getDevices
		// runs, so at most one part is non-empty.
		deviceList.append(userReadableParams.toString());

		deviceList.append(userReadableParamsIOM.toString());

		// Any status other than SUCCESSFUL, including one that was never set, produces the
		// critical failure message. The message key and the device list are passed together as its
		// parameters.
		if (this.taskExHistory.getStatus() == TaskStatus.SUCCESSFUL)
		{
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask().getCreatedBy(),
					new String[] { "DV_ONBOARD_SUCCESS", (deviceList.toString()) });

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
		else
		{
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask().getCreatedBy(),
					new String[] { "DV_ONBOARD_FAILURE", (deviceList.toString()) });

			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
	}

	@Override
	protected String getTaskExecutorName()
	{
		return "discoveryOnboardingPool";
	}

}
