/*
 * Builds the device list for the health status check task group and creates a sub-task for the
 * devices, each wired with the infrastructure manager and the scheduler repository.
 * setupDataForTask looks up the manager bean and stores it in a static field, and getDevices and
 * getNewChildTask both read that field, so they depend on it having been set. With a blank task
 * parameter, getDevices walks the chassis, server and IOM inventories in that order and keeps only
 * entries that pass IsDeviceOKToRunInventory. For each kept entry it reuses or saves a Device
 * record and tags its type. Servers and IOMs also take their chassis as parent host when that
 * chassis passes the same check. A non-blank parameter is looked up as one device and added, typed
 * by its DeviceType.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceListDTO;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeviceStatusCheckGroupTask extends SpectreBaseTask
{
    private static final Logger logger = Logger.getLogger(DeviceStatusCheckGroupTask.class);
   
    /**
     * Static, so one value is shared by every instance of this task; initRequiredBeans overwrites
     * it on each setup.
     */
    private static InfrastructureDeviceMgr infrastructureDeviceMgr;
   
    /**
     * The group name comes from the task type enum, so it matches that enum constant's name
     * exactly.
     */
    private static String groupName = TaskTypeEnum.SH_HEALTH_STATUS_CHECK.name();
    
    @Override
    protected SpectreBaseSubTask getNewChildTask()
    {
        DeviceStatusCheckGroupSubTask task =  new DeviceStatusCheckGroupSubTask();
        // The child gets the manager from the static field, so it is null here if the bean lookup
        // in setup failed on the first run.
        task.setInfrastructureDeviceMgr(DeviceStatusCheckGroupTask.getInfrastructureDeviceMgr());
        task.setTaskSchedulerRepository(taskSchedulerRepository);
        return task;
    }
    @Override
    protected String getTaskGroupName()
    {
        return DeviceStatusCheckGroupTask.groupName;
    }
    @Override
    protected void setupDataForTask()
    {
        logger.info("Entering DeviceStatusCheckGroupTask:setupDataForTask()");
        initRequiredBeans();
    }
    
    private void initRequiredBeans() throws BeansException{

        //Retrieve the infraServiceMgr bean from the context

        try {
            // If the lookup or the cast throws, the setter is never reached and the static field
            // keeps its earlier value, which is null on the first run.
            DeviceStatusCheckGroupTask.setInfrastructureDeviceMgr((InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr"));
         } catch (Exception e) {
            logger.error("Failed to set infraServiceMgr", e);
        }
    }
    
    //Collect the chassis, server and IOM devices that are OK to run inventory on
    @Override
    protected List<Device> getDevices(){
        
            logger.debug("Calling getDevices for Device Status Check task");
            
          // Devices keep the order in which they are added: chassis first, then servers, then
          // IOMs.
          List<Device> devices = new LinkedList<Device>();
            
            String params =task.getParameters();
            
            // isBlank is true for null, an empty string and whitespace only, so all three take the
            // all-devices path.
            if (StringUtils.isBlank(params)) { //If the parameter is blank, pull all devices
            
            InfrastructureDeviceListDTO<ChassisInventory> chassisListDTO = DeviceStatusCheckGroupTask.getInfrastructureDeviceMgr().getAllChassisDevices(null);
            // A null DTO, a null list or an empty list all skip the chassis pass. The server and
            // IOM passes still run after it.
            if(chassisListDTO != null && chassisListDTO.getDeviceList() != null && !chassisListDTO.getDeviceList().isEmpty()) {

                List<ChassisInventory> chassisInventoryFromDB = chassisListDTO.getDeviceList();              
                
                Device currentDevice = null;
                Device existingdevice = null;                
                for(ChassisInventory currentChassis : chassisInventoryFromDB) {
                   
                    // An entry that fails the check is skipped entirely: no Device is looked up,
                    // saved or added.
                    if(InfrastructureDeviceUtils.IsDeviceOKToRunInventory(currentChassis)){
                        
                        try{
                            // The inventory id is the Device name, so it is also the lookup key;
                            // any exception here or in the save is logged and only this chassis is
                            // dropped.
                            existingdevice = inventoryService.findDevice(currentChassis.getId());
                        
                        if(existingdevice == null){                         
                            currentDevice = new Device();
                            currentDevice.setName(currentChassis.getId());
                            // The IP field holds a display label, not an address; a service tag of
                            // ABC12 gives "Chassis - ABC12".
                            currentDevice.setIP("Chassis - " + currentChassis.getServiceTag());
                            currentDevice.setIsChassis();
                            // A new record is saved before it is added, so the next run's
                            // findDevice returns it and takes the else branch.
                            inventoryService.saveDevice(currentDevice);
                            devices.add(currentDevice);                             
                        }
                        else{   
                            // An existing record is re-tagged as a chassis in memory only; it is
                            // not saved again here.
                            existingdevice.setIsChassis();                            
                            devices.add(existingdevice); 
                        }
                    }catch(Exception e){
                        logger.error("", e);
                    }
                    }
                }
               
                
            }
                
                // Servers are collected whether or not any chassis was found.
                InfrastructureDeviceListDTO<ServerInventory> serverListDTO = DeviceStatusCheckGroupTask.getInfrastructureDeviceMgr().getAllServerDevices(null);
                if(serverListDTO != null && serverListDTO.getDeviceList() != null && !serverListDTO.getDeviceList().isEmpty()) {

                    List<ServerInventory> serverInventoryFromDB = serverListDTO.getDeviceList();
                    Device device;
                           
                    
                    for(ServerInventory currentServer : serverInventoryFromDB) {

                        // Same gate as the chassis pass; servers that fail it are left out of the
                        // list.
                        if(InfrastructureDeviceUtils.IsDeviceOKToRunInventory(currentServer)){
                        
                        try{
                        
                        // An existing record is reused as is; only a missing one is created,
                        // labelled "Server - " plus the service tag, and saved.
                        device = inventoryService.findDevice(currentServer.getId());
                        if(device == null){                         
                            device = new Device();
                            device.setName(currentServer.getId());
                            device.setIP("Server - " + currentServer.getServiceTag());
                            inventoryService.saveDevice(device);                       
                        }
                        
                        // Reads the static field directly; it holds the same value the getter
                        // returns.
                        DeviceAssociation devAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(currentServer.getId());
                        logger.debug("deviceAssociation " + devAssociation);
                        if(devAssociation != null){
                            ChassisInventory chassisInv = devAssociation.getChassisInventory();
                            logger.debug("chassisInv " + chassisInv);
                        if(chassisInv != null){
                        // The parent host is set only when the associated chassis itself passes
                        // the check; otherwise it is not changed here.
                        if (InfrastructureDeviceUtils.IsDeviceOKToRunInventory(chassisInv)) {
                            logger.debug("set parent host name " + chassisInv.getId());
                            device.setParentHostName(chassisInv.getId());
                        }
                        }
                        }
                        // The server flag and any parent host are set on the in-memory object
                        // after any save, just before it joins the list.
                        device.setIsServer();                           
                        devices.add(device);
                        }catch(Exception e){
                            logger.error("", e);
                        }
                        }
                    }
                }
                
                // Mirrors the server pass for IOMs, with an "IOM - " label and the IOM flag.
                InfrastructureDeviceListDTO<IOMInventory> iomListDTO = DeviceStatusCheckGroupTask.getInfrastructureDeviceMgr().getAllIOMDevices(null);
                if(iomListDTO != null && iomListDTO.getDeviceList() != null && !iomListDTO.getDeviceList().isEmpty()) {

                    List<IOMInventory> iomInventoryFromDB = iomListDTO.getDeviceList();
                    Device device;
                           
                    
                    for(IOMInventory currentIOM : iomInventoryFromDB) {

                        if(InfrastructureDeviceUtils.IsDeviceOKToRunInventory(currentIOM)){
                        
                        try{
                        
                        device = inventoryService.findDevice(currentIOM.getId());
                        if(device == null){                         
                            device = new Device();
                            device.setName(currentIOM.getId());
                            device.setIP("IOM - " + currentIOM.getServiceTag());
                            inventoryService.saveDevice(device);                       
                        }
                        
                        DeviceAssociation devAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(currentIOM.getId());
                        
                        if(devAssociation != null){
                            
                            ChassisInventory chassisInv = devAssociation.getChassisInventory();
                        if(chassisInv != null){
                        // As for servers, a chassis that fails the check does not become the IOM's
                        // parent host.
                        if (InfrastructureDeviceUtils.IsDeviceOKToRunInventory(chassisInv)) {
                            device.setParentHostName(chassisInv.getId());
                        }
                        }
                        }
                        device.setIsIOM();                          
                        devices.add(device);
                        }catch(Exception e){
                            logger.error("", e);
                        }
                        }
                    }
                }
                
            // An empty result is only logged; the empty list is still returned.
            if (devices.isEmpty()) {
                // This is logged when no chassis, server or IOM was collected.
                logger.info("No devices found to perform health check");
            }} else { //The parameter is passed in, pull only this device
            					// The parameter is used as a GUID; a null result adds nothing and
            					// the method returns an empty list.
            					InfrastructureDevice device = infrastructureDeviceMgr.getDeviceyGUID(params);
            					try{
            						if(device != null) {
            							Device existingdevice = null;
            							existingdevice = inventoryService.findDevice(device.getId());
            							if(existingdevice == null){             						
            								Device tempDevice = new Device();            								
            								tempDevice.setName(device.getId());
            								
            								// A type other than server, IOM or chassis gets no
            								// type flag and no label, yet is still saved and
            								// added.
            								if(device.getDevice() == DeviceType.SERVER){
            									tempDevice.setIsServer();
            									tempDevice.setIP("Server - " + device.getServiceTag());
            							    } else if (device.getDevice() == DeviceType.IOM) {
            							   	tempDevice.setIsIOM();
            							   	tempDevice.setIP("IOM - " + device.getServiceTag());
            							    } else if (device.getDevice() == DeviceType.CHASSIS) {
            							   	tempDevice.setIsChassis();
            							   	tempDevice.setIP("Chassis - " + device.getServiceTag());
            							    }
            								// The device is added only after saveDevice returns,
            								// so a failing save leaves the list empty.
            								inventoryService.saveDevice(tempDevice);
            								devices.add(tempDevice);            								
            							}
            							else {            								
            								// The server test is a separate if and IOM or chassis
            								// is an else-if chain; because the type has one value,
            								// at most one flag is set.
            								if(device.getDevice() == DeviceType.SERVER){
            									existingdevice.setIsServer();
            								}
            								if(device.getDevice() == DeviceType.IOM){
            									existingdevice.setIsIOM();
            								} else if (device.getDevice() == DeviceType.CHASSIS) {
         							    	   existingdevice.setIsChassis();
         							       } 
            								devices.add(existingdevice);             								
            							}             							
            						}
            					}
            					catch(Exception e){
            						// Any failure in this single-device path is logged and an
            						// empty list is returned.
            						logger.error("", e);
            					}
        }
        return devices;
        
    }

    /**
     * @param infrastructureDeviceMgr the infrastructureDeviceMgr to set
     */
    public static void setInfrastructureDeviceMgr(
            InfrastructureDeviceMgr infrastructureDeviceMgr)
    {
        // Assigns the static field, so the value reaches every instance and every child created
        // afterwards.
        DeviceStatusCheckGroupTask.infrastructureDeviceMgr = infrastructureDeviceMgr;
    }

    /**
     * @return the infrastructureDeviceMgr
     */
    public static InfrastructureDeviceMgr getInfrastructureDeviceMgr()
    {
        return infrastructureDeviceMgr;
    }
    
    @Override
    protected void cleanUp() {
        super.cleanUp();
    }

    @Override
    protected String getTaskExecutorName() {
        // Child tasks of this group run on the executor registered under this name.
        return "statusCheckPool";
    }
}
