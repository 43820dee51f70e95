/*
 * Parent task for creating a chassis controller template from a reference chassis.
 * `setupDataForTask` fetches three manager beans from the Spring context into static fields.
 * `getDevices` yields a single device record carrying the task parameters, and `getNewChildTask`
 * builds a `ChassisControllerTemplateFromReferenceSubTask` wired with those managers. The managers
 * are null until `initialize` has run, so setup must precede child creation.
 */
package com.selnenia.pg.skyhawk.business.task.template;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class ChassisControllerTemplateFromReferenceTask extends SpectreBaseTask
{
  
    private static final Logger log = Logger.getLogger(ChassisControllerTemplateFromReferenceTask.class);
    /**
     * Static, so every instance of this task shares these managers, and each is looked up only
     * while it is still null.
     */
    private static ChassisControllerTemplateMgr chassiscontrollertemplateMgr;  
    private static InfrastructureDeviceMgr infrastructureDeviceMgr;
    private static    CredentialMgr credentialMgr;
   
    protected void setupDataForTask()
    {
        initialize();
    }
    

    protected SpectreBaseSubTask getNewChildTask()
    {
    	ChassisControllerTemplateFromReferenceSubTask task = new ChassisControllerTemplateFromReferenceSubTask();  	
    	task.setChasissControllerTemplateMgr(chassiscontrollertemplateMgr);
    	task.setInfrastructureDeviceMgr(infrastructureDeviceMgr);
    	task.setCredentialMgr(credentialMgr);
        return task;
    }

                  
    @Override
    protected List<Device> getDevices() {
    	log.debug("Calling Create Chassis Template from reference Chassis task");   
    	
    	// Exactly one device is returned in every path; the subtask runs once per device.
    	LinkedList<Device> devices = new LinkedList<Device>();
        Device existingdevice = null;
        try { 
        	// A lookup exception is only printed and treated like a missing record, which leads to
        	// a new record being created.
        	existingdevice = inventoryService.findDevice("24");
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
        if (existingdevice == null) {
        	// The new record's IP field holds a label and its name holds the same key used in the
        	// lookup; it is saved so later runs find and reuse it.
        	Device tempDevice = new Device();     
        	tempDevice.setIP("Create Chassis Template");    
        	tempDevice.setName("24");
        	tempDevice.setParameters(task.getParameters());            	
        	devices.add(tempDevice);         
        	inventoryService.saveDevice(tempDevice);
        }
        else {        	
        	// An existing record is reused with the current task's parameters; this branch does
        	// not save it again.
        	existingdevice.setParameters(task.getParameters());            
        	devices.add(existingdevice);	
        }
        
        return devices;
    }

    
    protected String getTaskGroupName()
    {
        // Reuses the reference-server task type label for this chassis task group.
        return TaskTypeEnum.SH_REFERENCE_SERVER.getLabel();
    }

    
    private void initialize() {
             	  	
        log.info("Entering initialize");
        // The application context is obtained lazily, only when the base class has not already set
        // it.
        if (null == appContext) {
            appContext = SpringUtil.getApplicationContext();
        }
        
        if (chassiscontrollertemplateMgr == null) {
        	chassiscontrollertemplateMgr = (ChassisControllerTemplateMgr) appContext
                    .getBean("chassisControllerTemplateServiceMgr");
        }
        if (infrastructureDeviceMgr == null) {
        	infrastructureDeviceMgr = (InfrastructureDeviceMgr) 
            appContext.getBean("infraServiceMgr");
        }
        
        if (credentialMgr == null) {
            credentialMgr = (CredentialMgr) appContext.getBean("credentialManager");
        }
    }
  
    
}
