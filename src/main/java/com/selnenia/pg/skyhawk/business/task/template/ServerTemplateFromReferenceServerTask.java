/*
 * Waits for a reference server to reach a usable state and then records the outcome of the
 * template task. There are no per-device subtasks: `getDevices` and `getNewChildTask` return null,
 * and `runTasks` does the work directly. It decrypts the template id and connection fields from
 * the task parameters and polls the infrastructure device by management IP, sleeping between
 * attempts. Task history ends as SUCCESSFUL or FAILED, and the template's status is set to FAILED
 * by id on any failure. `setupDataForTask` must run first so both managers are loaded.
 */
package com.selnenia.pg.skyhawk.business.task.template;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.util.List;

import org.apache.log4j.Logger;

public class ServerTemplateFromReferenceServerTask extends SpectreBaseTask
{
    private static final Logger log = Logger.getLogger(ServerTemplateFromReferenceServerTask.class);
    private ServerTemplateMgr serverTemplateMgr;
    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    /**
     * Six attempts with a 300000 ms (five minute) sleep after each non-accepted state, so polling
     * gives up after at most six sleeps, about 30 minutes.
     */
    private static int RETRY_COUNT = 6;    
    private static int SLEEP_5_MINUTES = 300000; 
    
    protected void setupDataForTask()
    {
        initialize();
    }
    

    @Override
    protected List<Device> getDevices()
    {
        return null;
    }
    protected String getTaskGroupName()
    {
        return TaskTypeEnum.SH_REFERENCE_SERVER.getLabel();
    }

    @Override
    protected SpectreBaseSubTask getNewChildTask()
    {
        return null;
    }

    @Override
    protected void runTasks()
    {
        updateTaskHistory(TaskStatus.IN_PROGRESS, "Running " + getTaskGroupName() + " for 1 host.");
        String ipAddress;
        // Parameters hold the encrypted template id, IP address, user name and password, separated by '|'
        String temp[] = task.getParameters().split("\\|");
        // A fresh entity is used only for its decrypt method; no credential is loaded or stored.
        CredentialEntity c2 = new CredentialEntity();
        SessionDetail sd = new SessionDetail();
        ipAddress = c2.decrypt(temp[1]);
        sd.setIpAddress(ipAddress);
        sd.setUserName(c2.decrypt(temp[2]));
        sd.setPassword(c2.decrypt(temp[3]));
        String templateId = c2.decrypt(temp[0]);
        InfrastructureDevice infraDevice = null;
        // Starts true and every early exit clears it, so it stays true only if all six attempts
        // saw a non-null state outside the accepted set.
        boolean waitedTooLong = true;
       for (int i =0; i < RETRY_COUNT; i++)
         {
             infraDevice = infrastructureDeviceMgr.findDeviceByManagementIP(ipAddress);
             if (infraDevice != null && infraDevice.getOperationalState() != null){
                 // ERROR, ONBOARDING_ERROR, INUSE, DISCOVERED and READY all end the wait; any
                 // other non-null state causes another sleep.
                 if(infraDevice.getOperationalState().equals(OperationalStatus.ERROR) || infraDevice.getOperationalState().equals(OperationalStatus.ONBOARDING_ERROR) ||infraDevice.getOperationalState().equals(OperationalStatus.INUSE) || infraDevice.getOperationalState().equals(OperationalStatus.DISCOVERED) || infraDevice.getOperationalState().equals(OperationalStatus.READY))
                 {
                     log.info("Entering tempalte creation with server status " + infraDevice.getOperationalState());
                     try
                     {
                         // If recording success throws RuntimeSpectreException, the task is marked
                         // FAILED instead and the template status becomes FAILED.
                         updateTaskHistory(TaskStatus.SUCCESSFUL, "Sucessfull " + getTaskGroupName() + " for 1 host.");
                     }
                     catch (RuntimeSpectreException ex)
                     {
                         updateTaskHistory(TaskStatus.FAILED, ex.getMessage());
                         serverTemplateMgr.updateServerTemplateStatusByID(templateId, TemplateStatus.FAILED);
                     }
                     waitedTooLong = false;
                     break;                                      
                 }
                 else
                 {
                     log.info("Wait for 5 more minutes, current server status is " + infraDevice.getOperationalState());
                     try
                     {
                         // The sleep also runs on the sixth attempt before the loop ends, which is
                         // where the 30 minute total comes from.
                         Thread.sleep(SLEEP_5_MINUTES);
                     }
                     catch (Exception ex)
                     {
                         // An interrupted or failed sleep ends polling as a failure; clearing the
                         // flag keeps the timeout branch from writing a second failure.
                         updateTaskHistory(TaskStatus.FAILED, ex.getMessage());
                         serverTemplateMgr.updateServerTemplateStatusByID(templateId, TemplateStatus.FAILED);
                         waitedTooLong = false;
                         break;
                     }                     
                     
                 }
              } 
             else {
                                  
                 // A missing device, or one with no operational state, is treated as success at
                 // once without waiting.
                 try
                 {
                     updateTaskHistory(TaskStatus.SUCCESSFUL, "Sucessfull " + getTaskGroupName() + " for 1 host.");
                 }
                 catch (RuntimeSpectreException ex)
                 {
                     updateTaskHistory(TaskStatus.FAILED, ex.getMessage());
                     serverTemplateMgr.updateServerTemplateStatusByID(templateId, TemplateStatus.FAILED);
                 }
                 waitedTooLong = false;
                 break;                  
                 
             }   
                          
        }
          
        // `infraDevice` is non-null here, because a null lookup always leaves the loop with the
        // flag cleared.
        if(waitedTooLong){       
            log.info("Waited more than 1 hour, the server status is  " + infraDevice.getOperationalState());
            updateTaskHistory(TaskStatus.FAILED, "Reference Server is in use, please try it later");
            serverTemplateMgr.updateServerTemplateStatusByID(templateId, TemplateStatus.FAILED);  
       }
               
    }
    

    private void initialize()
    {
        log.info("Entering initialize");
        if (null == appContext)
        {
            appContext = SpringUtil.getApplicationContext();
        }
        
        // Unlike the chassis task's static cache, both managers are looked up on every setup into
        // instance fields.
        serverTemplateMgr = (ServerTemplateMgr) appContext.getBean("serverTemplateMgr");
        infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
    }
}
