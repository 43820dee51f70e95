/*
 * Inventories one device per call: it picks a chassis, IOM or server inventory service from the
 * device's type flags, runs it under a lock on the device name, and keeps a fault message and
 * details for the base class's error reporting. Whatever the outcome, it then relabels the
 * device's IP field with the service tag from the stored record and saves the device. For a
 * chassis it goes on to queue member IOMs and servers in the group's shared device queue, create
 * WAITING history rows for them, perhaps schedule a re-onboard job, and decrement the group's
 * chassis task count. Only after that does it rethrow any chassis failure.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.ChassisInventoryService;
import com.selnenia.pg.skyhawk.business.device.DeviceInventoryService;
import com.selnenia.pg.skyhawk.business.device.IOMInventoryService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerInventoryService;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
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

public class DeviceInventoryGroupSubTask extends SpectreBaseSubTask{

	/**
	 * These three collaborators must be set through the setters before processTask runs, since the
	 * methods below use them without null checks.
	 */
	private InfrastructureDeviceMgr infrastructureDeviceMgr;
	private InventoryService inventoryService;
	private TaskSchedulerRepository taskSchedulerRepository;
	
	public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public TaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}
	
	/**
	 * Assigned only in processTask's catch block and read by the two overridden message methods.
	 * Nothing here clears them.
	 */
	private String sErrorMsg = null;
	private String sErrorMsgDetails = null;
	
	@Override
	protected String getHostErrorMessge(Device host) {
		// A recorded message replaces the base message even when it is empty, because only null
		// falls back.
		if (sErrorMsg == null)
			return super.getHostErrorMessge(host);
		else
			return sErrorMsg;

	}
	
	@Override
	protected String getHostErrorMessgeDetail(Device host,Exception ex) {
		// Unlike the message, the details fall back to the base class when they are empty as well
		// as when they are null.
		if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0)
			return sErrorMsgDetails;
		else
			return super.getHostErrorMessgeDetail(host, ex);

	}

	@Override
	protected void processTask(Device device) throws Exception {
							
        // inventory holds the chassis record read in the finally block so the queueing step can
        // reuse it. chassisInventoryException holds a chassis failure until that step has run.
        ChassisInventory inventory = null; 
        DeviceInventoryService service = null;
        Exception chassisInventoryException = null;
        
		try {
		//inventory chassis config steps and inventory from iDRAC
            service = getDeviceInventoryService(device);
            service.initialize();
            service.setTask(this, device);
            
            // The lock covers only InventoryDevice. The catch unlocks too, so a failing inventory
            // does not leave the name locked; it also unlocks when the failure came before
            // lockDevice.
            InfrastructureDeviceUtils.lockDevice(device.getName());
            
        
            service.InventoryDevice(device.getName());
            InfrastructureDeviceUtils.unlockDevice(device.getName());
            
		}catch (Exception e) {                
       	 InfrastructureDeviceUtils.unlockDevice(device.getName());
       	 
       	 // A RuntimeSpectreException is turned into a SOAP fault whose message and details are
       	 // used, unless the fault ID is UnknownException or its message is null. In that case, and
       	 // for every other exception, the exception's own message fills both fields.
       	 if (e instanceof RuntimeSpectreException)            	
		    {
			 SpectreFaultMsg msg = new  SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			    if (msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null )
			    {
			    	sErrorMsg = msg.getFaultInfo().getMessage();
			    	sErrorMsgDetails = msg.getFaultInfo().getDetails();
			    }
			    else
			    {
			    	sErrorMsg = e.getMessage();
			    	sErrorMsgDetails  = e.getMessage();
			    }
		    }
		    else
		    {
		    	sErrorMsg = e.getMessage();
		    	sErrorMsgDetails = e.getMessage();
		    }
       	 if (sErrorMsg == null || sErrorMsg.length() == 0)
       		 sErrorMsg = "Failed to inventory the device: " + device.getIP();
       	
       	// IOM and server failures propagate at once, though the finally block still relabels and
       	// saves first. A chassis failure is held back so its members are still queued and the
       	// chassis count is still decremented.
       	if (!device.getIsChassis())
       		throw e;
       	chassisInventoryException = e;
       	//Chassis error would be handled seperately outside catch block
       }finally {
       
        	//Lookup the devicename in the name table and get servicetag
           //for iDRAC devices, in Device name shows the device type the device is getting inventoried
     
        	if (device.getIsChassis()) {    
        		
        		// The device name carries the GUID used to fetch the stored record. If no record
        		// is found, the IP field is left unchanged.
        		inventory = getInfrastructureDeviceMgr().getChassisByGUID(device.getName()); 
        		
        	if(inventory!=null){
		        	// A service tag counts only if it is non-empty and does not contain "ns.". For
		        	// example, tag ABC1234 sets the IP field to "Chassis - ABC1234", and any other
		        	// tag gives the unknown-servicetag label. Unlike the IOM and server branches,
		        	// this one does not copy a management IP into idracIP.
		        	if(inventory.getServiceTag()!=null && inventory.getServiceTag().length()>0 && !inventory.getServiceTag().contains("ns."))
		        		device.setIP("Chassis - " + inventory.getServiceTag());
		        	else
		        		device.setIP("Chassis - (unknown-servicetag)");        	    				
		        }                    
            } else if (device.getIsIOM()) {
            	IOMInventory iomInventory = getInfrastructureDeviceMgr().getIOMByGUID(device.getName()); 
		        if(iomInventory!=null){
		        	if(iomInventory.getServiceTag()!=null && iomInventory.getServiceTag().length()>0 && !iomInventory.getServiceTag().contains("ns.")) {
		        		device.setIP("IOM - " + iomInventory.getServiceTag());
		        		// The IP field now holds a display label, so the real management address
		        		// is kept in idracIP, but only when the tag is usable.
		        		device.setIdracIP(iomInventory.getManagementIP());
		        	}
		        	else
		        		device.setIP("IOM - (unknown-servicetag)"); 
		        }                     				
            } else if (device.getIsServer()) {   	
            	ServerInventory serverInventory = getInfrastructureDeviceMgr().getServerByGUID(device.getName()); 
		        if(serverInventory!=null){
		        	if(serverInventory.getServiceTag()!=null && serverInventory.getServiceTag().length()>0 && !serverInventory.getServiceTag().contains("ns.")) {
		        		device.setIP("Server - " + serverInventory.getServiceTag());
		        		device.setIdracIP(serverInventory.getManagementIP());
		        	}
		        	else
		        		device.setIP("Server - (unknown-servicetag)"); 
		        }             				
            }	
        	
        	// This save sits in finally, so the relabelled device is stored whether inventory
        	// succeeded or failed.
        	inventoryService.saveDevice(device);
       }
           
            
        if (device.getIsChassis()) {
            
            //Queues IOM and Servers for inventory as soon as it gets their guids 
            List<String> iomGuidList = new ArrayList<String>();
            List<String> serverGuidList = new ArrayList<String>();
            // getDeviceInventoryService creates a ChassisInventoryService for chassis devices. Its
            // orphan lists come from the inventory run above.
            ChassisInventoryService chassisInventoryService = (ChassisInventoryService)service;
            boolean bReOnboardThisChassis =false;
            //queue all the IOM and server if inventory is not null and devicesList in chassisInventory is not null
            if(inventory!=null && inventory.getDeviceAssociationList() !=null && 
            		(inventory.getDeviceAssociationList().isEmpty() == false ))
            {           	
            	
            	for(DeviceAssociation currentDevice: inventory.getDeviceAssociationList())
            	{
            		      		
            		if (currentDevice.getInfrastructureDeviceInventory() != null)
            		{
	            		// A member is considered only if it is OK to run inventory and it is
	            		// either not in progress or is PENDING_INVENTORY. Without the chassis-only
	            		// flag, every such IOM or server is queued. With the flag, only onboarded
	            		// members in ERROR or ORPHANED state are queued.
	            		if ((InfrastructureDeviceUtils.IsDeviceOKToRunInventory(currentDevice.getInfrastructureDeviceInventory()) == true) && 
	            			(InfrastructureDeviceUtils.IsDeviceInProgress(currentDevice.getInfrastructureDeviceInventory().getOperationalState()) == false  || currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.PENDING_INVENTORY) )
	                	{                		
		                	if (currentDevice.getInfrastructureDeviceInventory().getDevice()  == DeviceType.IOM) 
		                	{
		                		//Inventory all discovered and onboarded IOMs in the chassis
		                		if(device.isbInventoryChassisOnly() == false)
		                			iomGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
		                		else if(currentDevice.getInfrastructureDeviceInventory().isOnboarded() && (currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.ERROR || currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.ORPHANED))
		                			iomGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
		                	}
		                	else if (currentDevice.getInfrastructureDeviceInventory().getDevice()  == DeviceType.SERVER) 
		                	{
		                		//Inventory all discovered and onboarded servers in the chassis
		                		if(device.isbInventoryChassisOnly() == false)
		                			serverGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
		                		else if(currentDevice.getInfrastructureDeviceInventory().isOnboarded() && (currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.ERROR || currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.ORPHANED))
		                			serverGuidList.add(currentDevice.getInfrastructureDeviceInventory().getId());
		                	}
	                	}
	                	
	                	// This check sits outside the eligibility test, so any member in
	                	// DISCOVERED state flags the chassis for re-onboarding, even one that was
	                	// not queued.
	                	if(currentDevice.getInfrastructureDeviceInventory().getOperationalState() == OperationalStatus.DISCOVERED)
	                		bReOnboardThisChassis = true;    
            		}
            	}
            	            	            	
            	//Also queue the orphaned IOMs and servers found by the chassis inventory
            	if(chassisInventoryService.getOrphanedIOMs()!=null && chassisInventoryService.getOrphanedIOMs().size()>0)
            	{
            		// Orphans are read only when the association list is non-empty, because these
            		// loops sit inside that check. They are appended after the association
            		// members.
            		for(int k =0; k<chassisInventoryService.getOrphanedIOMs().size(); k++){
            			iomGuidList.add(chassisInventoryService.getOrphanedIOMs().get(k));
            		}
            	}
            	
            	if(chassisInventoryService.getOrphanedServers()!=null && chassisInventoryService.getOrphanedServers().size()>0)
            	{
            		for(int k =0; k<chassisInventoryService.getOrphanedServers().size(); k++){
            			serverGuidList.add(chassisInventoryService.getOrphanedServers().get(k));
            		}
            	}
            	
            	// The parent ID is the ID of this chassis's own history row, found by device name
            	// in the group's detail map, or null if no row is registered. It becomes the
            	// parent of every new row.
            	Long parentTaskId = getTaskId(device.getName());
            	if(iomGuidList.isEmpty() == false)
            		addToDeviceQueue(iomGuidList,  DeviceType.IOM, parentTaskId);
            	
            	if(serverGuidList.isEmpty() == false)
            		addToDeviceQueue(serverGuidList,  DeviceType.SERVER, parentTaskId);
            	
            	// The request names only this chassis by GUID, is limited to discovered devices
            	// and is submitted as "system". A failure is only logged, so the chassis count
            	// below is still decremented.
            	if(bReOnboardThisChassis == true)
            	{
            		ConfigureChassisRequest parameters = new ConfigureChassisRequest();
            		parameters.setConfigureOnlyDiscoveredDevices(true);
            		ChassisIdentity identity = new ChassisIdentity();
            		identity.setGuid(inventory.getId());
            		parameters.getChassisIdentity().add(identity);
            		
            		try{getInfrastructureDeviceMgr().validateAndScheduleReOnboardJob(parameters, "system");}
            		catch(Exception e)
            		{log.error("Error while calling reonboard from inventory:", e);}
            	}
            }   
            
            
            //Decrease Chassis tasks after Iom and Server have been added to device queue,as this value used to 
            //keep SH_DISCOVER_DEVICE in running state until all chassis tasks are done
            group.decrementNumberOfChassisTasks();
            
            // The deferred chassis failure is rethrown only after the members are queued and the
            // count is decremented.
            if(chassisInventoryException != null)
            	throw chassisInventoryException;
        	
            
        }
        
        
	}
	
	/**
	 * For each GUID it reuses the stored Device or creates one, sets the type flag and the
	 * has-GUID flag, and adds it to the group queue. Only newly created devices are saved here. An
	 * empty list changes nothing.
	 */
	private void addToDeviceQueue(List<String> deviceGuids, DeviceType deviceType, Long parentId) {
		
		LinkedList<Device> devices = new LinkedList<Device>();
		
		for(String currentDevice:deviceGuids){
			
			Device existingdevice = null;

			try {
				// A device whose lookup fails is printed and skipped, so no new Device is created
				// or saved for it.
				existingdevice = inventoryService.findDevice(currentDevice);
			} catch (Exception e) {
				// A failed lookup prints the stack trace and skips that GUID, so no Device is
				// created, queued or counted for it.
				e.printStackTrace();
				continue;
			}
			
			if(existingdevice == null){
				Device tempDevice = new Device();
				// A device type other than IOM or SERVER leaves the new device with no type flag,
				// and processTask would later get a null service for it.
				if (deviceType.equals(DeviceType.IOM))
				tempDevice.setIsIOM();
				else if(deviceType.equals(DeviceType.SERVER))
                tempDevice.setIsServer();
				tempDevice.setName(currentDevice);
				tempDevice.setHasGuid();
				devices.add(tempDevice);
				inventoryService.saveDevice(tempDevice);
				group.getDeviceQueue().add(tempDevice);				
			}
			else{
				if(deviceType.equals(DeviceType.IOM))
				existingdevice.setIsIOM();
				else if(deviceType.equals(DeviceType.SERVER))
				existingdevice.setIsServer();
				existingdevice.setHasGuid();
				devices.add(existingdevice);				
				group.getDeviceQueue().add(existingdevice);				
			}
		
		}
		
		// Totals grow by the number of devices actually queued. For example, three GUIDs with one
		// failed lookup add 2.
		if (devices.isEmpty()==false) {
            group.increaseTotalHostsOverAll(devices.size());
            initialiseTaskExecutionDetailHistory(devices, parentId);
        }
	}
	
	/**
	 * Synchronized on this sub task. Each device gets one WAITING row stamped with the current UTC
	 * time, linked to the group's execution history and the parent ID. The rows are saved in one
	 * batch.
	 */
	private synchronized void initialiseTaskExecutionDetailHistory(List<Device> devices, Long parentId) {

        List<TaskExecutionDetailHistory> detailList = new LinkedList<TaskExecutionDetailHistory>();

        for (Device host : devices) {
            TaskExecutionDetailHistory dtlHistory = new TaskExecutionDetailHistory();
            // Registering the row by device name lets getTaskId find it later. A second row for
            // the same name replaces the first in the map.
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
	 * Flags are checked in the order chassis, IOM, server, so a device marked as more than one
	 * type gets the first match.
	 */
	private DeviceInventoryService getDeviceInventoryService(Device device) {

        if (device.getIsChassis()) {
            return new ChassisInventoryService();
        } else if (device.getIsIOM()) {
            return new IOMInventoryService();
        } else if (device.getIsServer()) {
            return new ServerInventoryService();
        } else {
            return null;
        }       
        
    }

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}
	
	public Long getTaskId(String host) {

        // Returns the ID of the history row registered for this host name, or null when no row is
        // in the map.
        TaskExecutionDetailHistory dtlHistory = group.getDtlMap().get(host);
        Long retVal = null;
        if (dtlHistory != null) {
            retVal = dtlHistory.getId();
        }
        return retVal;
    }

}
