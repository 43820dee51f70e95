/*
 * Builds the device list for a device-inventory task group, and when the group ends it logs a
 * user-facing summary. setupDataForTask fetches the infrastructure manager bean into a static
 * field. getDevices reads the task's XML parameters, or with none takes every chassis the utility
 * check allows. It turns the first non-empty GUID list (chassis, else servers, else IOMs) into
 * Device records and saves any that are not yet known. cleanUp reads the GUID lists that
 * getDevices stored and builds a comma-separated list of service tags for the success or failure
 * message.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeviceInventoryGroupTask extends SpectreBaseTask {

	private static final Logger logger = Logger
			.getLogger(DeviceInventoryGroupTask.class);

	/**
	 * Shared by all instances. While it is null, initRequiredBeans retries the bean lookup; once
	 * it is set, later tasks reuse it.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	/**
	 * The group name is the inventory task type's enum name.
	 */
	private static String groupName = TaskTypeEnum.SH_DEVICE_INVENTORY.name();
	
	/**
	 * These three lists and the flag are filled by getDevices and read again by cleanUp, so
	 * cleanUp only reports what getDevices collected on the same instance.
	 */
	private List<String> chassisGuidList = null;
	private List<String> serverGuidList = null;
	private List<String> IOMGuidList = null;
	/**
	 * Copied from the request. It stays false for a full rack inventory, which has no request.
	 */
	private boolean isInventoryChassisOnly = false;
	
	@Override
	protected SpectreBaseSubTask getNewChildTask(){
		// Each child gets the same manager, inventory service and scheduler repository that this
		// task holds.
		DeviceInventoryGroupSubTask task = new DeviceInventoryGroupSubTask();
		task.setInfrastructureDeviceMgr(this.getInfrastructureDeviceMgr());
		task.setInventoryService(this.inventoryService);
		task.setTaskSchedulerRepository(this.taskSchedulerRepository);
		return task;
	}

	@Override
	protected String getTaskGroupName() {
		return groupName;
	}

	@Override
	protected void setupDataForTask() {
		logger.info("Entering DeviceInventoryGroupTask:setupDataForTask()");
		// The bean lookup must happen here, before getDevices, which dereferences the static
		// manager.
		initRequiredBeans();
	}

	/**
	 * A failed lookup is logged and not rethrown, so the static field keeps whatever value it had.
	 */
	private void initRequiredBeans() throws BeansException{
		if(DeviceInventoryGroupTask.infrastructureDeviceMgr == null){
			try {	
				setInfrastructureDeviceMgr((InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr"));
			}catch (Exception e) {
				logger.error("Failed to set infraServiceMgr", e);
			}
		}
	}
	
	@Override
	protected List<Device> getDevices() {
		
		 logger.debug("Calling getDevices for Device Inventory task");
		 LinkedList<Device> devices = new LinkedList<Device>();
		 
		 // Blank parameters select the full-rack path below; otherwise the XML is parsed into the
		 // request.
		 String params = task.getParameters();
		 InfrastructureDeviceInventoryRequest inventoryInfo = null;
		 // Add chassis
			if (StringUtils.isNotBlank(params)) {
				inventoryInfo = XmlHelper
						.xmlToObject(params, false,
								InfrastructureDeviceInventoryRequest.class);
				// The request's own lists are edited in place. removeAll drops every empty string
				// and every null, so ["a", "", null, "b"] becomes ["a", "b"].
				this.chassisGuidList = inventoryInfo.getChassisGuid();
				// Remove empty strings
				this.chassisGuidList.removeAll(Arrays.asList("",null));
				this.serverGuidList = inventoryInfo.getServerGuid();
				// Remove empty strings
				this.serverGuidList.removeAll(Arrays.asList("",null));
				this.IOMGuidList = inventoryInfo.getIOMGuid();
				// Remove empty strings
				this.IOMGuidList.removeAll(Arrays.asList("",null));
				// Stored for cleanUp, which then leaves servers and IOMs out of the summary.
				this.isInventoryChassisOnly = inventoryInfo.isInventoryChassisOnly();
			}else{
				// no parameters, so full rack inventory
				List<ChassisInventory> chassisList = infrastructureDeviceMgr.getAllChassisDevices(null).getDeviceList();
				if(null != chassisList && !chassisList.isEmpty()){
					this.chassisGuidList =  new ArrayList<String>();
					for (ChassisInventory chassisInventory : chassisList) {
						//adding chassis to inventory list only when it is ok to run inventory on it.
						if (InfrastructureDeviceUtils.IsDeviceOKToRunInventory(chassisInventory))
							this.chassisGuidList.add(chassisInventory.getId());
					}
				}
			}
			// Each GUID is also used as the device IP and name. A GUID whose lookup throws is
			// skipped, so no new device is created or saved for it.
			if(this.chassisGuidList != null && !this.chassisGuidList.isEmpty()){
				// Chassis devices also get the chassis-only flag from the request, but only when a
				// request was parsed.
				for(String currentChassis : this.chassisGuidList) {
						Device existingdevice = null;
						try{
							 existingdevice = this.inventoryService.findDevice(currentChassis);
						}catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						if(existingdevice == null){
							Device tempDevice = new Device();
							tempDevice.setIsChassis();
							tempDevice.setIP(currentChassis);
							tempDevice.setName(currentChassis);
							if(inventoryInfo != null){//can be null in full rack inventory case 
								tempDevice.setbInventoryChassisOnly(inventoryInfo.isInventoryChassisOnly());
							}
							devices.add(tempDevice);
							this.inventoryService.saveDevice(tempDevice);
						}else{
							existingdevice.setIsChassis();
							if(inventoryInfo != null){//can be null in full rack inventory case
								existingdevice.setbInventoryChassisOnly(inventoryInfo.isInventoryChassisOnly());
							}
							devices.add(existingdevice);
						}
				}
				// Set after the loop, so GUIDs skipped because their lookup threw are not counted
				// as chassis tasks.
				this.setNumberOfChassisTasks(devices.size());
			}else if(this.serverGuidList != null && !this.serverGuidList.isEmpty()){
					// Servers are used only when no chassis GUID remains. A request naming both
					// chassis and servers builds devices for the chassis alone.
					for(String currentServer : this.serverGuidList) {
						Device existingdevice = null;
						try{
							existingdevice = this.inventoryService.findDevice(currentServer);
						}catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						if(existingdevice == null){
							Device tempDevice = new Device();
							tempDevice.setIsServer();
							tempDevice.setIP(currentServer);
							tempDevice.setName(currentServer);
							devices.add(tempDevice);
							this.inventoryService.saveDevice(tempDevice);
						}else{
							existingdevice.setIsServer();
							devices.add(existingdevice);
						}
					}
			}else if(this.IOMGuidList != null && !this.IOMGuidList.isEmpty()){
				// IOMs are used only when both the chassis and server lists are empty or null.
				for(String currentIOM : this.IOMGuidList) {
					Device existingdevice = null;
					try{
						existingdevice = this.inventoryService.findDevice(currentIOM);
					}catch (Exception e) {
						e.printStackTrace();
						continue;
					}
					if(existingdevice == null){
						Device tempDevice = new Device();
						tempDevice.setIsIOM();
						tempDevice.setIP(currentIOM);
						tempDevice.setName(currentIOM);
						devices.add(tempDevice);
						this.inventoryService.saveDevice(tempDevice);
					}else{
						existingdevice.setIsIOM();
						devices.add(existingdevice);
					}
				}
			}

		// Devices come back in GUID order, minus skipped GUIDs. The list is empty when every list
		// was empty or null.
		return devices;
	}

	/**
	 * Static, so setting it replaces the manager for every instance and for every child built
	 * afterwards.
	 */
	public static void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		DeviceInventoryGroupTask.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public static InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	@Override
	protected void cleanUp() {
		// The base cleanup runs before the summary is built.
		super.cleanUp();
		StringBuffer deviceList = new StringBuffer();
		
		// The summary is built and logged only when chassis GUIDs exist, so a server-only or
		// IOM-only request logs nothing here.
		if(this.chassisGuidList != null && !this.chassisGuidList.isEmpty()) {
			for(String currChassisGuid : this .chassisGuidList ) {
				ChassisInventory currChassis = this.infrastructureDeviceMgr.getChassisByGUID(currChassisGuid);
				if(null != currChassis) {
					// A separator goes before every entry but the first, giving for example
					// "Chassis - A1, Server - B2". GUIDs with no inventory record add nothing.
					if(deviceList.length() > 0 ) deviceList.append(", ");
					deviceList.append("Chassis - " + currChassis.getServiceTag());
				}
			}
			// Server and IOM tags are added only when the request did not ask for chassis alone.
			if( !this.isInventoryChassisOnly) {
				if( null != serverGuidList && serverGuidList.size() > 0) {
					for(String currServerGuid : this .serverGuidList ) {
						ServerInventory currServer = this.infrastructureDeviceMgr.getServerByGUID(currServerGuid);
						if(null != currServer) {
							if(deviceList.length() > 0 ) deviceList.append(", ");
							deviceList.append("Server - " + currServer.getServiceTag());
						}
					}
				}
				if( null != IOMGuidList && IOMGuidList.size() > 0) {
					for(String currIomGuid : this .IOMGuidList ) {
						IOMInventory currIOM = this.infrastructureDeviceMgr.getIOMByGUID(currIomGuid);
						if(null != currIOM) {
							if(deviceList.length() > 0 ) deviceList.append(", ");
							deviceList.append("IOM - " + currIOM.getServiceTag());
						}
					}
				}
			}
			// log 
			if( taskExHistory.getStatus() == TaskStatus.SUCCESSFUL ) {
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
						this.getTask().getCreatedBy(), "DV_INVENTORY_SUCCESS", deviceList.toString() ) ;
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);
			}else{
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
						this.getTask().getCreatedBy(), "DV_INVENTORY_FAILURE", deviceList.toString() ) ;
				logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
			}
		}
	}
	
	@Override
	protected String getTaskExecutorName(){
		// Names the executor pool this group's work runs on.
		return "inventoryPool";
	}
}
