/*
 * Onboards one device of a group task, and for a chassis it queues the chassis's servers and IOMs
 * as further devices of the same group. processTask chooses a chassis, IOM or server onboarding
 * service from the device's type flags. It locks the device by name or by getIdracIP, onboards it,
 * then labels the device with its service tag and saves it, whether or not onboarding succeeded.
 * Error text captured on failure is returned through the host error-message overrides. Queued
 * devices go onto the group's shared device queue, detail map and host count. Each gets a WAITING
 * execution-detail record whose parent id is the chassis's record id.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.ChassisOnboardingService;
import com.selnenia.pg.skyhawk.business.device.DeviceOnboardingService;
import com.selnenia.pg.skyhawk.business.device.IOMOnboardingService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerOnBoardingService;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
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
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceOnboardingGroupSubTask extends SpectreBaseSubTask {

	/**
	 * Set at the start of processTask and handed to the server onboarding service.
	 */
	protected Device host = null;
	private InfrastructureDeviceMgr infrastructureDeviceMgr;
	private InventoryService inventoryService;
	
	/**
	 * Injected by the group task; used to save execution-detail records for queued devices.
	 */
	private TaskSchedulerRepository taskSchedulerRepository;
	
	public TaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	@Override
	protected void processTask(Device host) throws Exception {
		// Must be stored before getDeviceOnBoardingService, because the server branch copies
		// this.host into its service.
		this.host = host;
		DeviceOnboardingService service = null;
		String deviceGUID = null;
		ChassisInventory chassisInventory = null;
		try {
			service = getDeviceOnBoardingService(host);
			if (null != service) {
				service.setTask(this, host);
				service.initialize();
				// Devices with a GUID are locked and onboarded by name. Others use getIdracIP, and
				// only this IP path yields a GUID in deviceGUID.
				if(host.getHasGuid()){
					InfrastructureDeviceUtils.lockDevice(host.getName());
					// Unlocking here runs only if onboarding returned; on a throw, the catch block
					// unlocks the same key.
					service.onBoardDevicebyGUID(host.getName(), host.getTemplateGuid());
					InfrastructureDeviceUtils.unlockDevice(host.getName());
				}
				else{
					InfrastructureDeviceUtils.lockDevice(host.getIdracIP());
					deviceGUID = service.onBoardDevicebyIP(host.getIdracIP(), host.getTemplateGuid(),
							host.getCredentialGuid());
					InfrastructureDeviceUtils.unlockDevice(host.getIdracIP());
				}
			} else {
				throw new RuntimeException("No device to onboard. Failing task");
			}
		} catch (Exception e) {
			// Unlocks by the same key chosen for the lock: the name when the device has a GUID,
			// otherwise the IP.
			if(host.getHasGuid())
				InfrastructureDeviceUtils.unlockDevice(host.getName());
			else
				InfrastructureDeviceUtils.unlockDevice(host.getIdracIP());
			if(e instanceof RuntimeSpectreException)
			{
				// The fault's message and details are used only when the fault has a known ID and
				// a non-null message. Otherwise the exception message fills both fields.
				SpectreFaultMsg msg = new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				
				if((msg!=null)&&(msg.getFaultInfo()!=null)&&(msg.getFaultInfo().getID()!=CommonErrEnum.UnknownException.toInt())&&(msg.getFaultInfo().getMessage()!=null))
				{
					this.sErrorMsg = msg.getFaultInfo().getMessage();
					this.sErrorMsgDetails = msg.getFaultInfo().getDetails();					
				}
				else
				{
					this.sErrorMsg = e.getMessage();
					this.sErrorMsgDetails = e.getMessage();
				}
			}else{
				this.sErrorMsg = e.getMessage();
				this.sErrorMsgDetails = e.getMessage();
			}
			// An empty result falls back to a generic text, e.g. "Failed to onboard the device: "
			// followed by getIdracIP.
			if(this.sErrorMsg == null || this.sErrorMsg.length() == 0)
				this.sErrorMsg = "Failed to onboard the device: " + host.getIdracIP();
			// Rethrown after the error text is recorded, so the code after the finally block runs
			// only on success.
			throw e;
		} finally {
			// The chassis is relabelled only when deviceGUID was set, which happens only after a
			// successful IP-path onboard. A chassis onboarded by GUID keeps chassisInventory null.
			if (host.getIsChassis() && deviceGUID != null) {
				
				chassisInventory = this.getInfrastructureDeviceMgr().getChassisByGUID(deviceGUID);
				if(null != chassisInventory){
					
					// The detail record is read under the old name before the rename, then stored
					// again under the GUID so that getTaskId below can find it. The old key is
					// left in the map.
					TaskExecutionDetailHistory dtl = group.getDtlMap().get(host.getName());
					host.setName(deviceGUID);
					if(chassisInventory.getServiceTag() != null && chassisInventory.getServiceTag().length() > 0)
						host.setIP("Chassis - " + chassisInventory.getServiceTag());
					else
						host.setIP("Chassis - (unknown-servicetag)");
					synchronized(group){
						if( dtl != null) group.getDtlMap().put(host.getName(), dtl); 
					}
				}
			}else if (host.getIsIOM()){
				IOMInventory inventory = this.getInfrastructureDeviceMgr().getIOMByGUID(host.getName());
				if(null != inventory){
					// An IOM tag containing "ns." is shown as unknown, like a null or empty tag.
					if(inventory.getServiceTag() != null && inventory.getServiceTag().length() > 0 && !inventory.getServiceTag().contains("ns."))
						host.setIP("IOM - " + inventory.getServiceTag());
					else
						host.setIP("IOM - (unknown-servicetag)");
				}
				
			}else if (host.getIsServer()){
				ServerInventory inventory = this.getInfrastructureDeviceMgr().getServerByGUID(host.getName());
				if(null != inventory){
					if(inventory.getServiceTag() != null && inventory.getServiceTag().length() > 0)
						host.setIP("Server - " + inventory.getServiceTag());
					else
						host.setIP("Server - (unknown-servicetag)");
				}
				
			}
			// Saves the relabelled device on both success and failure, because this is inside
			// finally.
			this.inventoryService.saveDevice(host);
		}
		
		// Children are collected from chassisInventory. It is null on the GUID path or when the
		// lookup fails, and then nothing is queued.
		if (host.getIsChassis()) {
			List<String> iomGuidList = new ArrayList<String>();
			List<String> serverGuidList = new ArrayList<String>();
			
			if (chassisInventory != null) {
				if ((null != chassisInventory.getDeviceAssociationList()) && !chassisInventory.getDeviceAssociationList().isEmpty()){
									
					for (DeviceAssociation currentDevice : chassisInventory.getDeviceAssociationList()) {
						// Only associations that have an inventory record and pass
						// IsDeviceOKToOnBoard are queued. Device types other than IOM and SERVER
						// are ignored.
						if ((null != currentDevice.getInfrastructureDeviceInventory())&&InfrastructureDeviceUtils.IsDeviceOKToOnBoard(currentDevice.getInfrastructureDeviceInventory().getOperationalState())){
							if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.IOM) {
								iomGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
							} else if (currentDevice.getInfrastructureDeviceInventory().getDevice() == DeviceType.SERVER) {
								serverGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
							}
						}
					}					
				}
			}

			// Null when no detail record is stored under the chassis GUID or its id is unset.
			Long parentTaskId = getTaskId(host.getName());
			// Now add devices to taskqueue which will be picked off by
			// childnodes
			if (!iomGuidList.isEmpty())
				this.addToDeviceQueue(iomGuidList, DeviceType.IOM, host.getParameters(), parentTaskId);

			if (!serverGuidList.isEmpty())
				this.addToDeviceQueue(serverGuidList, DeviceType.SERVER, host.getParameters(), parentTaskId);
			

			// The chassis count drops after every successful chassis, even one that queued no
			// children.
			group.decrementNumberOfChassisTasks();
		}
	}

	/**
	 * Parses the parameters on every call and returns the server or IOM template. For any other
	 * device, including a chassis, it returns null.
	 */
	private String getGuid(Device host, String params) {
		InfrastructureDeviceOnBoardRequest onBoardInfo = XmlHelper
				.xmlToObject(params, false,
						InfrastructureDeviceOnBoardRequest.class);
		if (host.getIsServer()){
			return onBoardInfo.getServerTemplate();
		}else if(host.getIsIOM()){
			return onBoardInfo.getIOMTemplate();
		}
		return null;
	}

	/**
	 * Puts each GUID on the shared group queue with its template. New devices are saved first and
	 * labelled with a placeholder service tag. A GUID whose lookup throws is skipped.
	 */
	private void addToDeviceQueue(List<String> deviceGuids, DeviceType deviceType, String params, Long parentId) {
		// Collects both new and existing devices, for the host count and the detail records.
		LinkedList<Device> devices = new LinkedList<Device>();
		for (String currentDevice : deviceGuids) {
			Device existingdevice = null;
			try{
				existingdevice = this.inventoryService.findDevice(currentDevice);
			}catch (Exception e) {
				e.printStackTrace();
				continue;
			}
			if(existingdevice == null){	
			Device tempDevice = new Device();
			if (deviceType.equals(DeviceType.IOM)) {
				tempDevice.setIsIOM();
				// A placeholder label; processTask replaces it with the real service tag once the
				// device is onboarded.
				tempDevice.setIP("IOM - (servicetag-not-known)");
			}
			else if (deviceType.equals(DeviceType.SERVER)){
				tempDevice.setIsServer();
				tempDevice.setIP("Server - (servicetag-not-known)");
			}
			tempDevice.setName(currentDevice);
			// The GUID flag makes processTask take the by-name path, with the name holding the
			// GUID.
			tempDevice.setHasGuid();
			tempDevice.setTemplateGuid(getGuid(tempDevice, params));
			devices.add(tempDevice);
			this.inventoryService.saveDevice(tempDevice);
			// Existing devices are queued without being saved again here.
			group.getDeviceQueue().add(tempDevice);
			}else{
				if (deviceType.equals(DeviceType.IOM)) {
					existingdevice.setIsIOM();
				}else if (deviceType.equals(DeviceType.SERVER)){
					existingdevice.setIsServer();
				}
				existingdevice.setHasGuid();
				existingdevice.setTemplateGuid(getGuid(existingdevice, params));
				devices.add(existingdevice);
				group.getDeviceQueue().add(existingdevice);
			}
		}
		if (!devices.isEmpty()) {
			// The host total grows only by the devices queued; GUIDs whose lookup threw are not
			// counted.
			group.increaseTotalHostsOverAll(devices.size());
			// now create task execution history
			initialiseTaskExecutionDetailHistory(devices, parentId);
		}
	}

	/**
	 * Per subtask instance: set in the catch block of processTask and read by the two
	 * error-message overrides.
	 */
	private String sErrorMsg = null;
	private String sErrorMsgDetails = null;

	/**
	 * Synchronized on this subtask. Each record starts now in UTC, is WAITING, is tied to the
	 * group's history and parent id, and all are saved in one batch.
	 */
	private synchronized void initialiseTaskExecutionDetailHistory(List<Device> devices, Long parentId) {

		List<TaskExecutionDetailHistory> detailList = new LinkedList<TaskExecutionDetailHistory>();
		
		for (Device host : devices) {
			TaskExecutionDetailHistory dtlHistory = new TaskExecutionDetailHistory();
			// Keyed by device name, which here is the GUID, matching the key processTask later
			// reads.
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
	
	@Override
	protected String getHostErrorMessge(Device host ){
		// A null or empty captured message falls back to the base class text.
		if( sErrorMsg == null || sErrorMsg.length() == 0 ) return super.getHostErrorMessge(host);
		return sErrorMsg;
	}
	
	@Override
	protected String getHostErrorMessgeDetail(Device host, Exception e ){
		if( sErrorMsgDetails == null || sErrorMsgDetails.length() == 0) return super.getHostErrorMessgeDetail(host,e) ;
		return sErrorMsgDetails;
	}

	/**
	 * The chassis service gets the IOM and server templates from the host's parameters, and the
	 * wiring diagram only when one is set. The server service gets the group and host. Any other
	 * device returns null, which makes processTask throw.
	 */
	private DeviceOnboardingService getDeviceOnBoardingService(Device host) {
		if (host.getIsChassis()) {
			ChassisOnboardingService service = new ChassisOnboardingService();
			InfrastructureDeviceOnBoardRequest onBoardInfo = XmlHelper
					.xmlToObject(host.getParameters(), false,
							InfrastructureDeviceOnBoardRequest.class);

			service.setIOMTemplate(onBoardInfo.getIOMTemplate());
			if (host.getWiringGuid() != null) {
				service.setIOMWiringDiagram(host.getWiringGuid());
			}
			service.setServerTemplate(onBoardInfo.getServerTemplate());
			return service;
		} else if (host.getIsIOM()) {
			return new IOMOnboardingService();
		} else if (host.getIsServer()) {
			ServerOnBoardingService service = new ServerOnBoardingService();
			service.group = group;
			service.host = this.host;
			return service;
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

	public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}
	
	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public InventoryService getInventoryService() {
		return inventoryService;
	}
	
	/**
	 * Returns the id of the detail record stored under this key, or null when there is none.
	 */
	public Long getTaskId(String host){
		TaskExecutionDetailHistory dtlHistory = group.getDtlMap().get(host);
		Long  retVal = null;
		if( dtlHistory != null) retVal =  dtlHistory.getId();
		return retVal;
	}
}
