/*
 * Refreshes the health status of one device as a subtask. It chooses a chassis, IOM or server
 * inventory service from the device's type flags, locks the device by name, calls
 * updateHealthStatusByGuid with that name, and then unlocks it. On failure it releases the lock if
 * it holds it, stores a message and a detail taken from the exception, and rethrows; the two
 * overridden error-message getters return those stored values in place of the base ones.
 * processTask uses none of the device manager, inventory service or scheduler repository that the
 * setters inject.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.device.ChassisInventoryService;
import com.selnenia.pg.skyhawk.business.device.DeviceInventoryService;
import com.selnenia.pg.skyhawk.business.device.IOMInventoryService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerInventoryService;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

public class DeviceStatusCheckGroupSubTask extends SpectreBaseSubTask
{
    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    private InventoryService inventoryService;
    private TaskSchedulerRepository taskSchedulerRepository;

    public DeviceStatusCheckGroupSubTask()
    {
        super();
    }
    public InfrastructureDeviceMgr getInfrastructureDeviceMgr()
    {
        return infrastructureDeviceMgr;
    }

    public void setInfrastructureDeviceMgr(InfrastructureDeviceMgr infrastructureDeviceMgr)
    {
        this.infrastructureDeviceMgr = infrastructureDeviceMgr;
    }

    public InventoryService getInventoryService()
    {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService)
    {
        this.inventoryService = inventoryService;
    }

    public TaskSchedulerRepository getTaskSchedulerRepository()
    {
        return taskSchedulerRepository;
    }

    public void setTaskSchedulerRepository(TaskSchedulerRepository taskSchedulerRepository)
    {
        this.taskSchedulerRepository = taskSchedulerRepository;
    }
    
    /**
     * Both values start as null and are set only in the catch of processTask. They stay set on
     * this instance afterwards, so a later call to the getters returns the last failure's text.
     */
    private String sErrorMsg = null;
    private String sErrorMsgDetails = null;
    @Override
    protected String getHostErrorMessge(Device host)
    {
        if(sErrorMsg == null)
            return super.getHostErrorMessge(host);
        return sErrorMsg;
    }
    @Override
    protected String getHostErrorMessgeDetail(Device host, Exception e){
        // An empty detail string falls back to the base detail, while an empty sErrorMsg is
        // returned as is.
        if(this.sErrorMsgDetails == null || this.sErrorMsgDetails.length() == 0)
            return super.getHostErrorMessgeDetail(host, e);
        return this.sErrorMsgDetails;
    }
    @Override
    protected void processTask(Device device) throws Exception
    { 
        log.info("Performing statusCheck for" + device.getName());
        
       DeviceInventoryService service = null;
       service = getDeviceInventoryService(device);
       // This check sits outside the try, so a device with none of the three flags does not set
       // sErrorMsg or sErrorMsgDetails.
       if (service == null)
       {
           SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.
                   SKYHAWK_DEVICE_NOT_FOUND.
                   getErrorCode(), 
                   device.getName());
       }

       boolean locked = false;
       try
       {
       // Taken inside the try so that a failing lock call still records its error message in the catch.
       InfrastructureDeviceUtils.lockDevice(device.getName());
       // Records that an unlock is owed, so the catch releases the lock only if it was actually
       // taken.
       locked = true;

       
           service.updateHealthStatusByGuid(device.getName()); 

           // The flag is cleared before unlocking, so if unlockDevice itself throws, the catch
           // does not try to unlock a second time.
           locked = false;
           InfrastructureDeviceUtils.unlockDevice(device.getName());

       }
       catch (Exception e) {
           
           if (locked)
           {
               InfrastructureDeviceUtils.unlockDevice(device.getName());
           }
           
           // A RuntimeSpectreException is converted into a SOAP fault to get its friendly message
           // and details. If the fault ID is UnknownException or it has no message, the raw
           // exception message is used for both values instead.
           if (e instanceof RuntimeSpectreException) {
               SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                       .createFaultInstance(e));
               if (msg != null && msg.getFaultInfo() != null
                       && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() 
                       && msg.getFaultInfo().getMessage() != null)
               {
                   sErrorMsg = msg.getFaultInfo().getMessage();
                   sErrorMsgDetails = msg.getFaultInfo().getDetails();
               }
               else
               {
                   sErrorMsg = e.getMessage();
                   sErrorMsgDetails = e.getMessage();
               }
           } else
           {
               sErrorMsg = e.getMessage();
               sErrorMsgDetails = e.getMessage();
           }
           
           // The original exception is rethrown unchanged after the messages are stored.
           throw e;
       } 

    }
    
    /**
     * Flags are checked in the order chassis, IOM, server, so a device flagged as more than one
     * kind gets the first match. A new service instance is created on every call.
     */
    private DeviceInventoryService getDeviceInventoryService(Device device){
        
        if(device.getIsChassis())
        {
            return new ChassisInventoryService();
        }
        else if(device.getIsIOM())
        {
            return new IOMInventoryService();
        }
        else if(device.getIsServer())
        {
            return new ServerInventoryService();
        }
        
        return null;
    }
    
    @Override
    protected boolean isAuthInfoRequired(){
        return false;
    }

}
