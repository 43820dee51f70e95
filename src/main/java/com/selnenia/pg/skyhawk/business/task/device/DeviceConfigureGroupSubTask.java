/*
 * Configures one device of a configure-device task group and, for a chassis, queues the IOMs and
 * servers it contains. processTask picks a configuration service by device type and gives it the
 * shared management template and an optional profile built from the matching chassis identity. It
 * then runs the service while the device's GUID is locked. Afterwards the device is relabelled
 * with its type and service tag and saved. A chassis that configured without error adds its
 * qualifying members to the group's device queue, each with a WAITING history entry whose parent
 * is the chassis's history id. Each chassis run decrements the group's chassis task count once, on
 * success or failure, and any error text captured here replaces the base class's host error
 * messages.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.ChassisConfigurationService;
import com.selnenia.pg.skyhawk.business.device.DeviceConfigService;
import com.selnenia.pg.skyhawk.business.device.IOMConfigurationService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerConfigurationService;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ChassisProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.DeviceProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.IOMProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.ServerProfile;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DeviceConfigureGroupSubTask extends SpectreBaseSubTask{
	
	/**
	 * Device being processed; set at the start of processTask.
	 */
	protected Device host = null;
	private InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private InventoryService inventoryService = null;
	private TaskSchedulerRepository taskSchedulerRepository = null;
	private ChassisWiringScheme wiringScheme = null;
	/**
	 * When true, a chassis itself is not configured and only its members in DISCOVERED state are
	 * queued; when false, the chassis is configured and every member whose state is not
	 * NOT_SUPPORTED is queued.
	 */
	private boolean bConfigureOnlyDiscoveredDevices = false;
	/**
	 * Template with the user's dynamic values, passed unchanged to every configDevicebyGUID call.
	 */
	private ManagementTemplate managementTemplateWithTemplateData = null;  
	/**
	 * Identities from the request; getProfile searches them for the entry matching the device
	 * being configured.
	 */
	private List<ChassisIdentity> chassisIdentityList = null;  
  
	public DeviceConfigureGroupSubTask(){
		
	}
	
	/**
	 * Configures the given device and rethrows any configuration failure after recording its error
	 * text; the finally block still relabels and saves the device.
	 */
	@Override
	protected void processTask(Device host) throws Exception {
		this.host = host;
		String deviceGUID = host.getName();
		ChassisInventory chassisInventory = null;
		// Records whether the chassis task count was already decremented, so the outer finally
		// does not decrement it a second time.
		boolean chassisTaskDecremented = false;
		try {
		// The inner try covers configuration only; because its catch rethrows, the member queueing
		// below runs only when configuration did not throw.
		try {
			DeviceConfigService service = getDeviceConfigurationService(host);
			if (service == null) {
				throw new RuntimeException("No device to configure. Failing task");
			}

			// In discovered-only mode a chassis is not configured here, but its members are still
			// collected and queued below.
			if (!host.getIsChassis() || !bConfigureOnlyDiscoveredDevices) { 
				service.setTask(this,host);
				service.initialize();	
				service.setDeviceProfile(getProfile(deviceGUID, host));
				
				// The lock is released here on success and again in the catch block, so a failure
				// inside configDevicebyGUID does not leave the GUID locked.
				InfrastructureDeviceUtils.lockDevice(deviceGUID);
				service.configDevicebyGUID(deviceGUID, managementTemplateWithTemplateData);
				InfrastructureDeviceUtils.unlockDevice(deviceGUID);		
			}
		} catch (Exception e) {
			InfrastructureDeviceUtils.unlockDevice(deviceGUID);
			if (e instanceof RuntimeSpectreException) {
				SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				// The fault's message and details are used only when the fault maps to a known
				// error ID and has a message; otherwise the exception's own message is used for
				// both.
				if (msg!=null && msg.getFaultInfo()!=null && msg.getFaultInfo().getID()!=CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage()!=null) {
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsgDetails = msg.getFaultInfo().getDetails();
				} else {
					sErrorMsg = e.getMessage();
					sErrorMsgDetails = e.getMessage();
				}
			} else {
				sErrorMsg = e.getMessage();
				sErrorMsgDetails = e.getMessage();
			}
			// Gives getHostErrorMessge a non-empty message to return, for example when the
			// exception carried no message.
			if (sErrorMsg == null || sErrorMsg.length() == 0) {
				sErrorMsg = "Failed to configure the device: " + host.getIdracIP();
			}
			// A failed chassis queues no members, so its place in the chassis count is released
			// here before rethrowing.
			if (host.getIsChassis()) {
				chassisTaskDecremented = true;
				group.decrementNumberOfChassisTasks();
			}
			throw e;
		} finally {			
			// Replaces the display IP with a type-and-tag label, e.g. "Server - " plus the service
			// tag, when the inventory record has a tag; an IOM tag containing "ns." is not used.
			if (host.getIsChassis()) {
				chassisInventory = infrastructureDeviceMgr.getChassisByGUID(deviceGUID);
				if (chassisInventory!=null && chassisInventory.getServiceTag() != null && chassisInventory.getServiceTag().length() > 0) {
					host.setIP("Chassis - " + chassisInventory.getServiceTag());
				}
			} else if (host.getIsIOM()) {
				IOMInventory inventory = infrastructureDeviceMgr.getIOMByGUID(host.getName());
				if (inventory != null && inventory.getServiceTag() != null && inventory.getServiceTag().length() > 0 && !inventory.getServiceTag().contains("ns.")) {
					host.setIP("IOM - " + inventory.getServiceTag());
				}
			} else if (host.getIsServer()){	 
				ServerInventory inventory = infrastructureDeviceMgr.getServerByGUID(host.getName());
				if (inventory !=null && inventory.getServiceTag() != null && inventory.getServiceTag().length() > 0) {
					host.setIP("Server - " + inventory.getServiceTag());
				}
			}		
			// Runs whether configuration succeeded or failed, so the relabelled device is
			// persisted either way.
			inventoryService.saveDevice(host);    
		}
		if (host.getIsChassis()) {	
			List<String> iomGuidList = new ArrayList<String>();
			List<String> serverGuidList = new ArrayList<String>();
			// Members with no inventory record are skipped, and device types other than IOM and
			// SERVER are ignored.
			if (chassisInventory != null && chassisInventory.getDeviceAssociationList() != null && !chassisInventory.getDeviceAssociationList().isEmpty()) {
				for (DeviceAssociation currentDevice : chassisInventory.getDeviceAssociationList()) {  
					if (currentDevice.getInfrastructureDeviceInventory() != null) {
						if (bConfigureOnlyDiscoveredDevices){	// user chose to configure all DISCOVERED devices only. else all supported devices are configured					
							if (currentDevice.getInfrastructureDeviceInventory().getOperationalState()==OperationalStatus.DISCOVERED) {  
								if(currentDevice.getInfrastructureDeviceInventory().getDevice()==DeviceType.IOM){
									iomGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
								}else if (currentDevice.getInfrastructureDeviceInventory().getDevice()==DeviceType.SERVER){
									serverGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
								}
							}
						}
						else{	
							if (currentDevice.getInfrastructureDeviceInventory().getOperationalState() != OperationalStatus.NOT_SUPPORTED ) {
								if(currentDevice.getInfrastructureDeviceInventory().getDevice()==DeviceType.IOM){
									iomGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
								}else if (currentDevice.getInfrastructureDeviceInventory().getDevice()==DeviceType.SERVER){
									serverGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
								}
							}
						}				
					}  
				}  

				// The chassis's own history entry becomes the parent of its members' entries; this
				// is null when the chassis has no entry in the group's map.
				Long parentTaskId = getTaskId(host.getName()); 

				// IOMs are queued before servers.
				if (!iomGuidList.isEmpty()){ 	
					addToDeviceQueue(iomGuidList, DeviceType.IOM, parentTaskId); 
				}

				if (!serverGuidList.isEmpty()){ 
					addToDeviceQueue(serverGuidList, DeviceType.SERVER, parentTaskId); 
				}
			}   
			chassisTaskDecremented = true;
			group.decrementNumberOfChassisTasks();
		}  
		} finally {
			// Covers exceptions thrown outside the catch, such as from the inventory lookups,
			// saving or queueing, so the group's chassis count is still released.
			if (host.getIsChassis() && !chassisTaskDecremented) {
				group.decrementNumberOfChassisTasks();
			}
		}
	}

	/**
	 * Resolves each GUID to a device and adds it to the group queue with the given type flag, then
	 * raises the group's host total by the number queued and records their history entries.
	 */
	private void addToDeviceQueue(List<String> deviceGuids,
			DeviceType deviceType, Long parentId) {
		Device existingdevice;
		LinkedList<Device> devices=new LinkedList<Device>();
		for(String currentDevice : deviceGuids){ 
			existingdevice=null;
			try{
				// A device whose lookup fails is skipped rather than created as a new placeholder,
				// without aborting the whole list.
				existingdevice = inventoryService.findDevice(currentDevice);
			} catch (Exception e) {
				e.printStackTrace();
				continue;
			}		
			// The placeholder keeps the GUID as its name and a label noting that its service tag
			// is unknown, until that device's own processTask relabels it.
			if(existingdevice==null){
				Device tempDevice=new Device();	 
				if(deviceType.equals(DeviceType.IOM)){
					tempDevice.setIsIOM();
					tempDevice.setIP("IOM - (servicetag-not-known)");   
				} else if(deviceType.equals(DeviceType.SERVER)){
					tempDevice.setIsServer();
					tempDevice.setIP("Server - (servicetag-not-known)");
				}    
				tempDevice.setName(currentDevice);
				tempDevice.setHasGuid();   
				devices.add(tempDevice);  
				inventoryService.saveDevice(tempDevice);    
				group.getDeviceQueue().add(tempDevice);	  
			}
			else{   
				if(deviceType.equals(DeviceType.IOM)){
					existingdevice.setIsIOM();
				}else if (deviceType.equals(DeviceType.SERVER)){
					existingdevice.setIsServer();
				}
				existingdevice.setHasGuid();
				devices.add(existingdevice);
				group.getDeviceQueue().add(existingdevice);
			}		  
		}
		// Skipped when the list was empty or every lookup failed, so no zero-count update and no
		// empty batch save take place.
		if(!devices.isEmpty()){ 
			group.increaseTotalHostsOverAll(devices.size()); 
			initialiseTaskExecutionDetailHistory(devices, parentId);	   
		}  
	}  
  
	/**
	 * Error text from the last failed processTask, returned by the error-message overrides in
	 * place of the base class's text.
	 */
	private String sErrorMsg = null; 
	private String sErrorMsgDetails = null;
	/**
	 * Creates one WAITING history entry per device and registers each in the group's detail map
	 * under the device name, so getTaskId can find it. All entries are saved in one repository
	 * call.
	 */
	private synchronized void initialiseTaskExecutionDetailHistory(List<Device> devices, Long parentId) {	
		List<TaskExecutionDetailHistory> detailList = new LinkedList<TaskExecutionDetailHistory>();	
		for (Device host : devices) {
			TaskExecutionDetailHistory dtlHistory = new TaskExecutionDetailHistory();  
			group.getDtlMap().put(host.getName(), dtlHistory);   
			dtlHistory.setStartTime(SpectreUtils.getUTCDate());
			dtlHistory.setTaskExecutionHistory(group.taskExHistory);
			dtlHistory.setDevice(host);
			dtlHistory.setStatus(TaskStatus.WAITING);
			dtlHistory.setParentId(parentId);
			detailList.add(dtlHistory);	  
		}
		taskSchedulerRepository.saveTaskExHistDetails(detailList);  
	}

	/**
	 * Prefers the message captured in processTask and falls back to the base class when none was
	 * set.
	 */
	@Override
	protected String getHostErrorMessge(Device host) {
		if (sErrorMsg != null && sErrorMsg.length() != 0) {
			return sErrorMsg;
		}
		return super.getHostErrorMessge(host);
	}
	/**
	 * Same fallback rule as the message, applied to the details.
	 */
	@Override
	protected String getHostErrorMessgeDetail(Device host, Exception e) {
		if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0) {
			return sErrorMsgDetails;
		}
		return super.getHostErrorMessgeDetail(host, e);
	}

	/**
	 * Checks chassis first, then IOM, then server; a null return makes processTask fail. The
	 * wiring scheme applies only to chassis configuration and is left unset when none was given.
	 */
	private DeviceConfigService getDeviceConfigurationService(Device host) {
		if (host.getIsChassis()) {
			ChassisConfigurationService service = new ChassisConfigurationService();
			if (wiringScheme != null) service.setWiringScheme(wiringScheme);
			return service; 
		} else if (host.getIsIOM()) {
			return new IOMConfigurationService();
		} else if (host.getIsServer()){
			return new ServerConfigurationService();  
		}					
		return null;
	} 

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public void setInfrastructureDeviceMgr(InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public void setWiringScheme(ChassisWiringScheme wiringScheme) {
		this.wiringScheme = wiringScheme;
	} 

	/**
	 * Returns the id of the history entry mapped to that device name, or null when none is mapped.
	 */
	public Long getTaskId(String host){ 
		TaskExecutionDetailHistory dtlHistory = group.getDtlMap().get(host);	
	   Long retVal = null;
	   if (dtlHistory!=null) {
	       retVal = dtlHistory.getId();
	   }
	   return retVal;
	}
	
	/**
	 * Matches GUIDs case-insensitively, returning the first hit. A chassis is matched against the
	 * chassis identities, while a server or IOM is matched against each chassis's nested
	 * identities. Returns null when the list is null or empty or nothing matches, and the service
	 * then receives a null profile.
	 */
	private DeviceProfile getProfile(String deviceGuid,Device host){
		
		if (null == chassisIdentityList || chassisIdentityList.isEmpty())return null;
		
		for (ChassisIdentity currentChassis : chassisIdentityList) {  
			if(host.getIsChassis()){
				if (currentChassis.getGuid().equalsIgnoreCase(deviceGuid)){
					ChassisProfile profile = convertChassisIdentityToProfile(currentChassis);
					return profile;
				}
			}else if (host.getIsServer()){
				for (ServerIdentity currentServer : currentChassis.getServerIdentity()){
					if (currentServer.getGuid().equalsIgnoreCase(deviceGuid)){
						ServerProfile profile = convertServerIdentityToProfile(currentServer);
						return profile;
					}
				}				
			}else if (host.getIsIOM()){
				for (IOMIdentity currentIOM : currentChassis.getIOMIdentity()){
					if (currentIOM.getGuid().equalsIgnoreCase(deviceGuid)){
						IOMProfile profile = convertIOMIdentityToProfile(currentIOM);
						return profile;
					}
				}				
			}
			
		}
		return null;	

	}
	/**
	 * Only non-blank identity values are copied, so a blank entry leaves the profile field unset.
	 */
	private IOMProfile convertIOMIdentityToProfile(IOMIdentity identity) {
		IOMProfile result = new IOMProfile();
		if (StringUtils.isNotBlank(identity.getHostName())) result.setHostName(identity.getHostName());
		return result;
	}

	private ServerProfile convertServerIdentityToProfile(ServerIdentity identity) {
		ServerProfile result = new ServerProfile();
		if (StringUtils.isNotBlank(identity.getAssetTag())) result.setAssetTag(identity.getAssetTag());
		if (StringUtils.isNotBlank(identity.getDNSName())) result.setDnsName(identity.getDNSName());
		return result;
	}

	private ChassisProfile convertChassisIdentityToProfile(ChassisIdentity identity) {
		ChassisProfile result = new ChassisProfile();
		if (StringUtils.isNotBlank(identity.getAisle())) result.setAisle(identity.getAisle());
		if (StringUtils.isNotBlank(identity.getDataCenter())) result.setDataCenter(identity.getDataCenter());
		if (StringUtils.isNotBlank(identity.getDNSName())) result.setDnsName(identity.getDNSName());
		if (StringUtils.isNotBlank(identity.getName())) result.setName(identity.getName());
		// The power cap is not a string, so it is only checked for null.
		if (identity.getPowerCap() != null) result.setPowerCap(identity.getPowerCap());
		if (StringUtils.isNotBlank(identity.getRack())) result.setRack(identity.getRack());
		if (StringUtils.isNotBlank(identity.getRackSlot())) result.setRackSlot(identity.getRackSlot());
		return result;
	}

	public void setbConfigureOnlyDiscoveredDevices(
			boolean bConfigureOnlyDiscoveredDevices) {
		this.bConfigureOnlyDiscoveredDevices = bConfigureOnlyDiscoveredDevices;
	}

	public void setTaskSchedulerRepository(
			TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	} 

	public void setManagementTemplateWithTemplateData(
			ManagementTemplate managementTemplateWithTemplateData) {
		this.managementTemplateWithTemplateData = managementTemplateWithTemplateData;
	}

	public void setChassisIdentityList(List<ChassisIdentity> chassisIdentityList) {
		this.chassisIdentityList = chassisIdentityList;
	} 
		
}
