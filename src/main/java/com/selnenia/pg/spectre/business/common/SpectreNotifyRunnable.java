/*
 * After SpectreRunnable's optional delay, acts on one host address according to its task type.
 * INVENTORY runs the scheduler's task now, SH_HEALTH_STATUS_CHECK schedules a status check for the
 * device with that management IP, and every other type requests chassis inventory with retries.
 * The Spring context and both manager beans are looked up lazily and cached in static fields
 * shared by all instances. Every exception is caught and logged, so none reaches the pool thread.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class SpectreNotifyRunnable extends SpectreRunnable {
	private String targetHost;
    private static final Logger logger = Logger
            .getLogger(SpectreNotifyRunnable.class);
    static private ApplicationContext appContext = null;
    private TaskTypeEnum  taskType;
    static private TaskSchedulerMgr taskSchedulerMgr = null;
    static private InfrastructureDeviceMgr infraMgr = null;

	public SpectreNotifyRunnable(int secondsToDelayThread, String target, TaskTypeEnum taskType) {
		this.targetHost = target;
		this.numOfSecondsToDelayThread = secondsToDelayThread;
		this.taskType = taskType;
	}
	
	@Override
	protected void executeTask() {
		logger.info(" SpectreNotifyRunnable: executeTask");
		
        try {
            // Looked up once for the class; if SpringUtil still returns null, this run does
            // nothing and a later instance tries again.
            if(appContext == null) {
            	appContext = SpringUtil.getApplicationContext();
            }
            if(appContext != null) {
            	if (taskType == TaskTypeEnum.INVENTORY) {
	                if (taskSchedulerMgr == null) {
	                	taskSchedulerMgr = (TaskSchedulerMgr) appContext.getBean("spectreTaskSchedulerMgr");
	                }
	
	                if(taskSchedulerMgr != null) {
	                	// execute the inventory task right now
	                	taskSchedulerMgr.runTaskNow(targetHost);
	                }
            	}
            	else
            	{
                    if (infraMgr == null) {
                    	infraMgr =  (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
                    }

                    if(infraMgr != null) {
	                    if (taskType == TaskTypeEnum.SH_HEALTH_STATUS_CHECK) {
	                    	try {
	                    		logger.info(" Task Type = " + taskType + ". Hence calling getSystemHealthStatusByIP for IP " + targetHost); 
	                    		
	                    		InfrastructureDevice device = infraMgr.findDeviceByManagementIP(targetHost);
	                    		
	                    		if (device != null && device.getId() != null)
	                    		{
	                    			// Schedules only when the device passes the inventory check
	                    			// and its operational state is not in progress, so a job
	                    			// already running is not started again.
	                    			if (InfrastructureDeviceUtils.IsDeviceOKToRunInventory(device) && InfrastructureDeviceUtils.IsDeviceInProgress(device.getOperationalState()) == false)
	                    			{
	                    				logger.info(" Device Exists and is in okay state. Hence scheduling a job now. ID = " + device.getId()  + " IP = " + targetHost);
	                    			
	                    				infraMgr.scheduleStatusCheckJobRunNow(device.getId(), "system");
	                    			}
	                    		}
							} catch (Exception e) {
									logger.info(" Exception while scheduling status check job from SNMP trap", e);								
							}
	                    }
	                    else
	                    {
	                    	boolean bStop = false;
	                    	int iCount = 0;
	                    	
	                    	// iCount runs 1 to 6: each failure with iCount at most 5 waits one
	                    	// minute, and the sixth failure stops the loop, giving up to six
	                    	// attempts over about five minutes.
	                    	while (bStop == false)
	                    	{
	                    		iCount++;
		                    	try {
									infraMgr.inventoryDiscoveredChassisByIP(targetHost);
									bStop = true;
								} catch (Exception e) {
									logger.info(" Exception while scheduling chassis inventory job from SNMP trap");			
									
									if (iCount > 5) // retry for 5 times
									{
										bStop = true;
									}else{
										// An interrupt during this wait throws
										// InterruptedException, which leaves the loop through the
										// outer catch.
										Thread.sleep(1 * 60 * 1000); // wait for 1 minute and try again 
									}
								}  
	                    	}
	                    }
                    }
            	}
            }
        } catch(Exception e1) { 
        	// Logs only the exception's toString, without a stack trace.
        	logger.error(e1.toString());
        }
	}
}
